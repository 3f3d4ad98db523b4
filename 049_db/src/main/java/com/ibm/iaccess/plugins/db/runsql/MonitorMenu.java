/*
 * A Swing menu that drives the single database monitor a RunSqlScripts instance treats as
 * user-initiated: start one with a wizard, end it, open its analysis or statement views, delete
 * it, or show its properties. The constructor builds a top-level start item, then a separator and
 * a submenu titled after the current monitor. menuSelected re-reads that monitor each time the
 * menu opens to set what is enabled and visible. actionPerformed records the command and monitor
 * on the calling thread and runs the work on a daemon pool thread; it returns to the event
 * dispatch thread only to open the analysis and statement windows. A successful start or delete
 * writes the new monitor, or null, back into RunSqlScripts.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisOverview;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.iaccess.plugins.db.sqlperformance.NewMonitorWizard;
import com.ibm.iaccess.plugins.db.sqlperformance.Properties;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmts;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The menu is its own action and menu listener, so one instance wires up all of its behaviour in
 * the constructor.
 */
@SuppressWarnings("serial")
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class MonitorMenu
  extends JMenu
  implements ActionListener, MenuListener, Constants
{
    /** Collection of actions that are supported by this menu. */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Actions
    {  
        /**
         * actionPerformed matches incoming action commands against these strings with equals, so
         * each must equal the command given to the matching item in the constructor.
         */
        public static final String START        = "START";        //$NON-NLS-1$
        public static final String END          = "END";          //$NON-NLS-1$
        public static final String ANALYZE      = "ANALYZE";      //$NON-NLS-1$
        public static final String STATEMENTS   = "STATEMENTS";   //$NON-NLS-1$
        public static final String DELETE       = "DELETE";       //$NON-NLS-1$
        public static final String PROPERTIES   = "PROPERTIES";   //$NON-NLS-1$
    }

    /**
     * Supplies the environment, the message area and the current monitor, which may change between
     * menu openings.
     */
    private final RunSqlScripts m_rss;
    /**
     * Kept so menuSelected can disable starting while a monitor is already running.
     */
    private final JMenuItem m_miStart;
    /**
     * Together with the submenu below, hidden whenever there is no current monitor.
     */
    private final JPopupMenu.Separator m_miSeparator;
    private final JMenu m_menuMonitor;
    /**
     * Enabled only while the current monitor exists and is started.
     */
    private final JMenuItem m_miEnd;


    /** Creates new MonitorMenu. */
    public MonitorMenu(RunSqlScripts runSqlScripts)
    {
        super(Utils.mri(AcsMriKeys_db.MENU_MONITOR));
        // Registered first so menuSelected refreshes item state before every display of the menu.
        addMenuListener(this);
        m_rss = runSqlScripts;
        m_miStart = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR), Actions.START);
        add(m_miSeparator = new JPopupMenu.Separator());
        // The empty title is a placeholder; menuSelected sets it to the current monitor's name.
        add(m_menuMonitor = new JMenu(""));
        m_miEnd = Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_END), Actions.END);
        m_menuMonitor.addSeparator();
        Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE), Actions.ANALYZE);
        Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS), Actions.STATEMENTS);
        m_menuMonitor.addSeparator();
        Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_DELETE), Actions.DELETE);
        m_menuMonitor.addSeparator();
        Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES), Actions.PROPERTIES);
        // Called only after every item, including those in the submenu, has been added.
        Utils.setActionListenerForMenu(this, this);
    }


    /** {@inheritDoc} */
    @Override
    public void actionPerformed(final ActionEvent e)
    {
        final String action = e.getActionCommand();
        // The monitor is read at click time, so the background task uses that monitor even if
        // RunSqlScripts switches to another before the task runs.
        final DBMonitor monitor = m_rss.getUserInitiatedMonitor();
        // The wizard, confirmation prompts and delete run here, leaving the event thread free.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Throws NotConnectedException when there is no connection; the outer catch
                    // logs it and the action is dropped with no message to the user.
                    final DBEnvironment env = m_rss.getEnvironment();
                    m_rss.setFocusInScriptEditor();
                    if (Actions.START.equals(action))
                    {
                        NewMonitorWizard wizard = new NewMonitorWizard(env, new AcsUserTaskManager(m_rss), true);
                        // A failure to prime the wizard with the server job is logged at fine
                        // level only, and the wizard is still shown without that setup.
                        try
                        {
                            wizard.setInitialJob(env.getServerJob(), env);
                            wizard.enablePrimedJobRestrictions();
                        }
                        catch(Exception ex)
                        {
                            AcsLogUtil.logFine(ex);
                        }
                        wizard.show();
                        DBMonitor dbmonitor = wizard.getMonitor();
                        // A null monitor means none was created; the current monitor is left
                        // unchanged and no message is posted.
                        if (dbmonitor != null)
                        {
                            m_rss.getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_START_SUCCESS, dbmonitor.getName()));
                            m_rss.setUserInitiatedMonitor(dbmonitor);
                        }
                    }
                    else if (Actions.END.equals(action))
                    {
                        m_rss.endUserInitiatedMonitor();
                    }
                    else if (Actions.DELETE.equals(action))
                    {
                        try
                        {
                            // Deleting takes two prompts: the first decides whether to delete at
                            // all; the second answer becomes the boolean passed to delete. For
                            // example, YES then NO calls manager.delete(monitor, false).
                            if (AcsInquiryMessage.InquiryChoice.YES.equals(
                                    AcsMsgUtil.inqmsg(m_rss, new AcsInquiryMessage(
                                            Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_OBJECTS),
                                            new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO }))))
                            {
                                // The data object is named as system schema, the environment's
                                // separator, then file name.
                                String mri = Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA,
                                        monitor.getSystemSchema() + env.getSeparator() + monitor.getFileName(),
                                        monitor.getName());
                                AcsInquiryMessage inquiryMessage = new AcsInquiryMessage(mri,
                                        new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
                                ControlFileManager manager = new ControlFileManager(env);
                                boolean success = manager.delete(monitor, AcsMsgUtil.inqmsg(m_rss, inquiryMessage).equals(AcsInquiryMessage.InquiryChoice.YES));
                                final String key = success ? AcsMriKeys_db.MSG_DBMONITOR_DELETE_SUCCESS : AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED;
                                m_rss.getMessages().postCommandMessage(Utils.mri(key, monitor.getName()));
                                // The monitor is cleared only on success, so after a failed delete
                                // it stays in the menu and can be retried.
                                if (success)
                                {
                                    m_rss.setUserInitiatedMonitor(null);
                                }
                            }
                        }
                        catch(Exception ex)
                        {
                            // Any exception in the delete path is logged as severe and reported to
                            // the user as a failed delete.
                            AcsLogUtil.logSevere(ex);
                            m_rss.getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED, monitor.getName()));
                        }
                    }
                    else if (Actions.ANALYZE.equals(action))
                    {
                        // The analysis window is built and shown on the event dispatch thread, not
                        // the pool thread.
                        AcsGuiUtils.runOnEDT(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                AnalysisOverview aOverview = new AnalysisOverview(env, monitor, m_rss);
                                aOverview.setVisible(true);
                            }
                        });
                    }
                    else if (Actions.STATEMENTS.equals(action))
                    {
                        // Like the analysis window, the statement view is created and shown on the
                        // event dispatch thread.
                        AcsGuiUtils.runOnEDT(new Runnable()
                        {

                            @Override
                            public void run()
                            {
                                ShowStmts viewStatements = new ShowStmts(m_rss, env, monitor, null);
                                viewStatements.setLoadOnDisplay(true);
                                viewStatements.setVisible(true);
                            }
                        });
                    }
                    else if (Actions.PROPERTIES.equals(action))
                    {
                        Properties p = new Properties(env, monitor, m_rss);
                        p.show();
                    }
                    else
                    {
                        // Unknown commands are only logged; nothing is shown to the user.
                        AcsLogUtil.logFine("Unhandled action in " + getClass().getName() + ":"+ " "+ action);
                    }
                }
                catch (RunSqlScripts.NotConnectedException e)
                {
                    AcsLogUtil.logFine("No connection to perform user action: "+action);
                    AcsLogUtil.logFine(e);
                }            
            }
        });

    }


    /** {@inheritDoc} */
    @Override
    public void menuSelected(MenuEvent e)
    {
        // Cases: no monitor gives Start enabled, submenu and separator hidden; a monitor not
        // started gives Start enabled, submenu shown, End disabled; a started monitor gives Start
        // disabled, End enabled.
        DBMonitor monitor = m_rss.getUserInitiatedMonitor();
        AcsGuiUtils.enableComponents(monitor == null || !monitor.isStarted(), new Component[] { m_miStart });
        AcsGuiUtils.setVisible(monitor != null, new Component[] { m_miSeparator, m_menuMonitor });
        m_menuMonitor.setText(monitor == null ? "" : monitor.getName());  //$NON-NLS-1$
        AcsGuiUtils.enableComponents(monitor != null && monitor.isStarted() , new Component[] { m_miEnd });
    }


    /** {@inheritDoc} */
    @Override public void menuDeselected(MenuEvent e) {}

    /** {@inheritDoc} */
    @Override public void menuCanceled(MenuEvent e) {}


}
