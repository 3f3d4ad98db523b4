/*
 * Gives the Run SQL Scripts window a Monitor menu for one user-started performance monitor that
 * the owning window holds. Each time the menu opens, menuSelected reads that monitor and decides
 * whether Start is enabled, whether the submenu named after the monitor is shown, and whether End
 * is enabled. A chosen item is handled on a daemon pool thread. Start and delete run on that
 * thread and replace or clear the owner's monitor. Analyze and statements windows are built on the
 * event thread. Analyze, statements, properties and delete each act on whatever monitor the owner
 * returns at that moment.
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
import java.sql.SQLException;
import java.util.Objects;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class MonitorMenu extends JMenu implements ActionListener, MenuListener, Constants
{
    private final RunSqlScripts rss;

    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static final class Actions
    {
        public static final String START        = "START";       //$NON-NLS-1$
        public static final String END          = "END";         //$NON-NLS-1$
        public static final String ANALYZE      = "ANALYZE";     //$NON-NLS-1$
        public static final String STATEMENTS   = "STATEMENTS";  //$NON-NLS-1$
        public static final String DELETE       = "DELETE";      //$NON-NLS-1$
        public static final String PROPERTIES   = "PROPERTIES";  //$NON-NLS-1$

        private Actions() {}
    }

    /**
     * Kept so menuSelected can enable Start; the separator and submenu below are shown or hidden
     * together.
     */
    private final JMenuItem miStart;
    private final JPopupMenu.Separator separator = new JPopupMenu.Separator();
    /**
     * Submenu for the held monitor; its empty text is replaced with the monitor's name each time
     * the menu opens.
     */
    private final JMenu monitorMenu = new JMenu(""); //$NON-NLS-1$
    /**
     * Lives in the submenu and is enabled only while the held monitor is started.
     */
    private final JMenuItem miEnd;

    public MonitorMenu(RunSqlScripts rss)
    {
        super(Utils.mri(AcsMriKeys_db.MENU_MONITOR));
        // Lets menuSelected refresh item states just before the menu is shown.
        addMenuListener(this);

        this.rss = rss;
        miStart = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR), Actions.START);
        add(separator);
        add(monitorMenu);
        miEnd = Utils.addMenuItem(monitorMenu, Utils.mri(AcsMriKeys_db.MENUITEM_END), Actions.END);
        monitorMenu.addSeparator();
        Utils.addMenuItem(monitorMenu, Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE), Actions.ANALYZE);
        Utils.addMenuItem(monitorMenu, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS), Actions.STATEMENTS);
        monitorMenu.addSeparator();
        Utils.addMenuItem(monitorMenu, Utils.mri(AcsMriKeys_db.MENUITEM_DELETE), Actions.DELETE);
        monitorMenu.addSeparator();
        Utils.addMenuItem(monitorMenu, Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES), Actions.PROPERTIES);

        Utils.setActionListenerForMenu(this, this);
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
        String actionCommand = actionEvent.getActionCommand();
        AcsLogUtil.logFine("Run SQL Scripts selected action: " + actionCommand);

        // Moves the work off the event thread, so fetching the environment and starting or
        // deleting a monitor does not freeze the window.
        AcsThreadPool.runInGlobalDaemonPool( () -> {
            try
            {
                DBEnvironment environment = rss.getEnvironment();
                rss.setFocusInScriptEditor();

                if (Actions.START.equals(actionCommand)) startMonitor(environment);
                else if (Actions.END.equals(actionCommand)) rss.endUserInitiatedMonitor();
                else if (Actions.DELETE.equals(actionCommand)) deleteMonitor(environment);
                else if (Actions.ANALYZE.equals(actionCommand)) {
                    // Queued to the event thread; the monitor is read inside the lambda, so the
                    // value used is the one held when it runs.
                    AcsGuiUtils.runOnEDT( () -> new AnalysisOverview(environment, rss.getUserInitiatedMonitor(), rss).setVisible(true) );
                }
                else if (Actions.STATEMENTS.equals(actionCommand)) {
                    AcsGuiUtils.runOnEDT( () ->
                    {
                        ShowStmts stmts = new ShowStmts(rss, environment, rss.getUserInitiatedMonitor(), null);
                        stmts.setLoadOnDisplay(true);
                        stmts.setVisible(true);
                    });
                }
                else if (Actions.PROPERTIES.equals(actionCommand)) new Properties(environment, rss.getUserInitiatedMonitor(), rss).show();
            }
            catch (RunSqlScripts.NotConnectedException e)
            {
                // A missing connection is only logged and focus is returned to the editor; no
                // message is posted.
                AcsLogUtil.logFine("No connection to perform action: " + actionCommand); //$NON-NLS-1$
                rss.setFocusInScriptEditor();
            }
        });
    }

    /**
     * Opens the new-monitor wizard primed with the connection's server job. If getting or setting
     * that job throws SQLException, the error is only logged, the job restrictions are not
     * enabled, and the wizard still opens. Once show returns, a non-null monitor from the wizard
     * is reported as started and becomes the owner's held monitor. A null result leaves the held
     * monitor unchanged.
     */
    private void startMonitor(DBEnvironment environment)
    {
        NewMonitorWizard wizard = new NewMonitorWizard(environment, new AcsUserTaskManager(rss), true);
        try {
            wizard.setInitialJob(environment.getServerJob(), environment);
            wizard.enablePrimedJobRestrictions();
        } catch (SQLException e) {
            AcsLogUtil.logFine(e);
        }
        wizard.show();

        DBMonitor monitor = wizard.getMonitor();
        if (Objects.nonNull(monitor))
        {
            rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_START_SUCCESS, monitor.getName()));
            rss.setUserInitiatedMonitor(monitor);
        }
    }

    /**
     * Asks two YES/NO questions. A NO to the first ends the method with nothing deleted. The
     * second names the monitor's data file as system schema, environment separator and file name,
     * so schema LIB, separator "/" and file MON1 give LIB/MON1. Whether the answer is YES is
     * passed as the boolean to ControlFileManager.delete. Only a successful delete clears the held
     * monitor. A failed one, or an SQLException, posts the failure message and keeps the monitor,
     * so the menu still shows it.
     */
    private void deleteMonitor(DBEnvironment environment)
    {
        DBMonitor userInitiatedMonitor = rss.getUserInitiatedMonitor();

        try
        {
            AcsInquiryMessage message = new AcsInquiryMessage(Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_OBJECTS),
                                                              new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
            message.setOverriddenTitle(Utils.mri(AcsMriKeys_db.DB_MONITOR));
            if (AcsInquiryMessage.InquiryChoice.YES.equals(AcsMsgUtil.inqmsg(rss, message)))
            {
                String s = Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA,
                                     userInitiatedMonitor.getSystemSchema() + environment.getSeparator() +
                                     userInitiatedMonitor.getFileName(),
                                     userInitiatedMonitor.getName());
                message = new AcsInquiryMessage(s, new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
                message.setOverriddenTitle(Utils.mri(AcsMriKeys_db.DB_MONITOR));
                boolean delete = new ControlFileManager(environment).delete(userInitiatedMonitor, AcsMsgUtil.inqmsg(rss, message).equals(AcsInquiryMessage.InquiryChoice.YES));
                String s1 = delete ? AcsMriKeys_db.MSG_DBMONITOR_DELETE_SUCCESS : AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED;
                rss.postCommandMessage(Utils.mri(s1, userInitiatedMonitor.getName()));
                // Clearing the monitor hides the submenu the next time the menu opens.
                if (delete) rss.setUserInitiatedMonitor(null);
            }
        }
        catch (SQLException e)
        {
            AcsLogUtil.logSevere(e);
            rss.postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED, userInitiatedMonitor.getName()));
        }
    }

    @Override
    public void menuSelected(MenuEvent menuEvent)
    {
        DBMonitor userInitiatedMonitor = rss.getUserInitiatedMonitor();
        // Start is enabled when no monitor is held or the held one is not started. For example, an
        // ended monitor gives Start enabled, the submenu visible and End disabled, while a running
        // one gives the reverse for Start and End.
        AcsGuiUtils.enableComponents( (Objects.isNull(userInitiatedMonitor) || !userInitiatedMonitor.isStarted()), new Component[]{miStart});
        AcsGuiUtils.setVisible(Objects.nonNull(userInitiatedMonitor), new Component[]{separator, monitorMenu});
        monitorMenu.setText(Objects.isNull(userInitiatedMonitor) ? "" : userInitiatedMonitor.getName());
        AcsGuiUtils.enableComponents((Objects.nonNull(userInitiatedMonitor) && userInitiatedMonitor.isStarted()), new Component[]{miEnd});
    }

    @Override
    public void menuDeselected(MenuEvent menuEvent) {}

    @Override
    public void menuCanceled(MenuEvent menuEvent) {}

}
