/*
 * Builds the View menu of the SQL scripts window and carries out each of its commands against the
 * RunSqlScripts window passed in. Each item is created with a command string from Actions, and
 * actionPerformed compares the event's command against those strings. Job log, job details, SQL
 * details and custom border need the window's database environment, so they are run on a
 * background thread behind a please-wait dialog. The others act on the window directly and write
 * any changed preference through the shared Settings object. enableActions lets a caller switch
 * the connection-dependent items on or off together.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;
import com.ibm.iaccess.plugins.db.sqlperformance.SqlDetailsForJobs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

@Copyright("Licensed Materials - Property of IBM\n"+
           "5733-XJ1\n"+
           "(C) Copyright IBM Corp. 2012, 2017.\n"+
           "All Rights Reserved.\n"+
           "US Government Users Restricted Rights - Use, duplication or disclosure "+
           "restricted by GSA ADP Schedule Contract with IBM Corp.\n")

@SuppressWarnings("serial")
public class ViewMenu 
extends JMenu
implements ActionListener, Constants
{
    /**
     * Command strings shared by the items built in the constructor and the comparisons in
     * actionPerformed. Each value must differ from the others, or two items would run the same
     * branch.
     */
    @Copyright("Licensed Materials - Property of IBM\n"+
               "5733-XJ1\n"+
               "(C) Copyright IBM Corp. 2012, 2017.\n"+
               "All Rights Reserved.\n"+
               "US Government Users Restricted Rights - Use, duplication or disclosure "+
               "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class Actions
    {
        public static final String JOB_LOG                 = "JOB_LOG";
        public static final String JOB_DETAILS             = "JOB_DETAILS";
        public static final String SQL_DETAILS             = "SQL_DETAILS";
        public static final String CLEAR_ERRORS            = "CLEAR_ERRORS";
        public static final String CLEAR_MESSAGES          = "CLEAR_MESSAGES";
        public static final String CLOSE_ALL_RESULTS       = "CLOSE_ALL_RESULTS";
        public static final String GLOBAL_VARS_SPECIAL_REGS = "GLOBAL_VARIABLES";
        public static final String FONT                   = "FONT";
        public static final String BORDER                  = "BORDER";
        public static final String LINE_NUMBERS            = "LINE_NUMBERS";
        public static final String UNDOCK_MSGS_OUTPUT      = "UNDOCK_MSGS_OUTPUT";
        public static final String DOCK_MSGS_OUTPUT        = "DOCK_MSGS_OUTPUT";
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // Member data
    //
    //////////////////////////////////////////////////////////////////////////
    private final Settings m_settings = Settings.getInstance();
    /**
     * Window that the commands act on; it also supplies the database environment and is the parent
     * of the please-wait dialog.
     */
    private final RunSqlScripts m_rss;
    /**
     * Submenu holding the pair of check items that choose where the messages and output pane is
     * shown.
     */
    private JMenu m_menuDock;
    /**
     * These four items are kept so that enableActions can switch them together; they are the ones
     * that need a connection.
     */
    private final JMenuItem m_miJobLog;
    private final JMenuItem m_miJobDetails;
    private final JMenuItem m_miSqlDetails;
    private final JMenuItem m_customBorderAction;
    private final JCheckBoxMenuItem m_cbLineNumbers;
    /**
     * The docked and undocked check items are kept opposite by hand in actionPerformed, since they
     * are not in a button group.
     */
    private final JCheckBoxMenuItem m_cbDocked;
    private final JCheckBoxMenuItem m_cbUndocked;
    private final JCheckBoxMenuItem m_globalVarsSpecialRegsChk;

    //////////////////////////////////////////////////////////////////////////
    //
    // Methods
    //
    //////////////////////////////////////////////////////////////////////////

    /**
     * Constructor.
     */
    public ViewMenu(final RunSqlScripts rss)
    {
        // The menu title and every item label come from the message resources through Utils.mri.
        super(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW));
        m_rss = rss;
        // The item is created inside the call, so the shortcut is attached to the job log item
        // before the field is set.
        AcsGuiUtils.setMenuShortcut(m_miJobLog = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_JOB_LOG), Actions.JOB_LOG), KeyEvent.VK_J, 0);
        m_miJobDetails = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_JOB_DETAILS), Actions.JOB_DETAILS);
        m_miSqlDetails = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SQL_DETAILS), Actions.SQL_DETAILS);
        addSeparator();
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_ERRORS), Actions.CLEAR_ERRORS);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CLEAR_MESSAGES), Actions.CLEAR_MESSAGES);
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CLOSE_ALL_RESULTS), Actions.CLOSE_ALL_RESULTS);
        addSeparator();
        // The starting check state comes from the saved environment-tab setting, so the menu
        // matches what the window shows.
        m_globalVarsSpecialRegsChk = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES_AND_SPECIAL_REGISTERS), 
                                                           Actions.GLOBAL_VARS_SPECIAL_REGS, 
                                                           m_settings.isShowEnvironmentTab());
        addSeparator();
        // F2 is attached to the line numbers check item, whose starting state comes from the saved
        // setting.
        AcsGuiUtils.setMenuShortcut(m_cbLineNumbers = Utils.addCheckBoxMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_LINE_NUMBERS), Actions.LINE_NUMBERS, 
                                           m_settings.isShowLineNumbers()), KeyEvent.VK_F2, 0);
        addSeparator();
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_FONT), Actions.FONT);
        m_customBorderAction = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.TITLE_CUSTOM_BORDER), Actions.BORDER);
        addSeparator();
        add(m_menuDock = new JMenu(Utils.mri(AcsMriKeys_db.MENU_OUTPUT_AND_MESSAGES)));
        // Both dock items start from the one undock setting, so exactly one of them is checked
        // when the menu is built.
        m_cbDocked = Utils.addCheckBoxMenuItem(m_menuDock, Utils.mri(AcsMriKeys_db.MENUITEM_LOWER_PANE), Actions.DOCK_MSGS_OUTPUT, !m_settings.isUndockMsgsOutputPane());
        m_cbUndocked = Utils.addCheckBoxMenuItem(m_menuDock, Utils.mri(AcsMriKeys_db.MENUITEM_SEPARATE_WINDOW), Actions.UNDOCK_MSGS_OUTPUT, m_settings.isUndockMsgsOutputPane());
        // Runs last so that the listener is registered once every item, including the dock
        // submenu, has been added.
        Utils.setActionListenerForMenu(this, this);
    }

    /**
     * Handle an action.
     * 
     * @param e The event.
     */
    public void actionPerformed(final ActionEvent e)
    {
        final String actionCommand = e.getActionCommand();
        // Commands that need a connection are handed to a background task, and the method returns
        // true for them, so none falls through to the branches below or to the unhandled log.
        if (processActionsThatRequireConnection(e))
        {
            return;
        }
        else if (Actions.CLEAR_ERRORS.equals(actionCommand))
        {            
            m_rss.clearErrorHighlight();
        }
        else if (Actions.CLEAR_MESSAGES.equals(actionCommand))
        {            
            m_rss.clearMessageTab();
        }
        else if (Actions.CLOSE_ALL_RESULTS.equals(actionCommand))
        {            
            m_rss.closeAllResults();
        }
        else if (Actions.GLOBAL_VARS_SPECIAL_REGS.equals(actionCommand))
        {
            // Swing has already toggled the check item when the event arrives, so isSelected gives
            // the new state. The window is updated first, then the setting is saved in this
            // thread.
            boolean selected = m_globalVarsSpecialRegsChk.isSelected();
            m_rss.showGlobalVariables(selected, true);
            m_settings.setShowEnvironmentTab(selected);
            m_settings.save();
        }
        else if (Actions.FONT.equals(actionCommand))
        {
            m_rss.showFontChooser();
        }        
        else if (Actions.LINE_NUMBERS.equals(actionCommand))
        {
            // Unlike the environment tab, this setting is saved through
            // saveAsynchAndEatExceptions, so a failed save does not reach the user.
            m_rss.setShowLineNumbers(m_cbLineNumbers.isSelected());
            m_settings.setShowLineNumbers(m_cbLineNumbers.isSelected());
            m_settings.saveAsynchAndEatExceptions();
        }
        else if (Actions.DOCK_MSGS_OUTPUT.equals(actionCommand))
        {
            // The setting changes before the pane is moved. The partner item then takes the
            // inverse of the clicked one: clicking Lower pane while undocked checks it, so
            // Separate window is cleared.
            m_settings.setUndockMsgsOutputPane(false);
            m_rss.placeMsgsAndOutputProperly(false);
            m_cbUndocked.setSelected(!m_cbDocked.isSelected());
            m_settings.saveAsynchAndEatExceptions();
        }
        else if (Actions.UNDOCK_MSGS_OUTPUT.equals(actionCommand))
        {
            // Mirror of the docked branch: clicking Separate window while docked checks it, so
            // Lower pane is cleared, and the pane is moved out.
            m_settings.setUndockMsgsOutputPane(true);
            m_rss.placeMsgsAndOutputProperly(true);
            m_cbDocked.setSelected(!m_cbUndocked.isSelected());
            m_settings.saveAsynchAndEatExceptions();
        }
        else
        {
            // Any other command, such as a label with no matching string, is only logged at fine
            // level.
            AcsLogUtil.logFine("Unhandled action in "+this.getClass().getName()+":"+" "+actionCommand);
        }
    }

    /**
     * Returns whether the event's command is one of the four that need the window's environment,
     * and if so starts that work on another thread. The caller stops dispatching when this returns
     * true, even though the work has not finished.
     */
    private boolean processActionsThatRequireConnection(final ActionEvent e)
    {
        final String action = e.getActionCommand();
        final boolean requiresConnection = Actions.JOB_LOG.equals(action)
                                        || Actions.JOB_DETAILS.equals(action)
                                        || Actions.SQL_DETAILS.equals(action)
                                        || Actions.BORDER.equals(action);
        if (requiresConnection)
        {
            // The work runs on the global daemon pool so that the event thread is not held while
            // the environment and server job are used.
            AcsThreadPool.runInGlobalDaemonPool(new Runnable() 
            {
                public static final String COPYRIGHT = 
                        "Licensed Materials - Property of IBM\n"+
                        "5733-XJ1\n"+
                        "(C) Copyright IBM Corp. 2012, 2017.\n"+
                        "All Rights Reserved.\n"+
                        "US Government Users Restricted Rights - Use, duplication or disclosure "+
                        "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                public void run() 
                {
                    // The please-wait dialog is parented to the scripts window and wraps the body
                    // below; its run is called from the pool thread.
                    new AcsPleaseWaitDialog(m_rss, true, new Runnable()
                    {
                        public void run()
                        {
                            Object result = null;
                            try
                            {
                                // The environment is fetched once for all four commands, so the
                                // border dialog is shown only when this succeeds.
                                DBEnvironment env = m_rss.getEnvironment();
                                if (Actions.JOB_LOG.equals(action)) 
                                {
                                    try
                                    {
                                        boolean newInstance = false;
                                        DBEnvironment myEnv;
                                        try
                                        {
                                            // A separate environment is tried first; newInstance
                                            // tells showJobLog whether it got one. On any failure
                                            // the shared environment is used and the flag stays
                                            // false.
                                            myEnv = DBEnvironment.newInstance(env, m_rss);
                                            newInstance = true;
                                        }
                                        catch (Exception e)
                                        {
                                            myEnv = env;
                                        }
                                        // The job always comes from the shared environment. Here e
                                        // is the menu ActionEvent, because the catch variable
                                        // above is out of scope, and its source is passed as the
                                        // component.
                                        env.getServerJob().showJobLog(
                                            myEnv, newInstance, m_rss, (Component) e.getSource());
                                    }
                                    catch (Exception e1)
                                    {
                                        // Errors from each command are shown in a message dialog
                                        // parented to the window that holds this menu.
                                        AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(ViewMenu.this), e1);
                                    }
                                }
                                else 
                                if (Actions.JOB_DETAILS.equals(action)) 
                                {
                                    try
                                    {
                                        WebUtils.workWithJob(env, m_rss);
                                    }
                                    catch (Exception e1)
                                    {
                                        AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(ViewMenu.this), e1);
                                    }
                                }
                                else 
                                if (Actions.SQL_DETAILS.equals(action)) 
                                {
                                    try
                                    {
                                        // The details window is built on the pool thread and only
                                        // made visible on the event thread through runOnEDT.
                                        final SqlDetailsForJobs details = new SqlDetailsForJobs(
                                            env, env.getServerJob(), m_rss, true);
                                        AcsGuiUtils.runOnEDT(new Runnable()
                                        {
                                            public static final String COPYRIGHT = 
                                                    "Licensed Materials - Property of IBM\n"+
                                                    "5733-XJ1\n"+
                                                    "(C) Copyright IBM Corp. 2012, 2017.\n"+
                                                    "All Rights Reserved.\n"+
                                                    "US Government Users Restricted Rights - Use, duplication or disclosure "+
                                                    "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                                            public void run() { details.setVisible(true); }
                                        });
                                    }
                                    catch (Exception e1)
                                    {
                                        AcsMsgUtil.msg(AcsGuiUtils.getParentWindow(ViewMenu.this), e1);
                                    }
                                }
                                else 
                                if (Actions.BORDER.equals(action)) 
                                {
                                    // No server call is made here; the dialog is opened on the
                                    // event thread once the environment fetch above has succeeded.
                                    AcsGuiUtils.runOnEDT(new Runnable()
                                    {
                                        public static final String COPYRIGHT = 
                                                "Licensed Materials - Property of IBM\n"+
                                                "5733-XJ1\n"+
                                                "(C) Copyright IBM Corp. 2012, 2017.\n"+
                                                "All Rights Reserved.\n"+
                                                "US Government Users Restricted Rights - Use, duplication or disclosure "+
                                                "restricted by GSA ADP Schedule Contract with IBM Corp.\n";
                                        public void run() { m_rss.showCustomBorderDialog(); }}); 
                                }
                            }
                            catch (RunSqlScripts.NotConnectedException e)
                            {
                                // A NotConnectedException from anywhere in this block is only
                                // logged at fine level, so the user sees no message when there is
                                // no connection.
                                AcsLogUtil.logFine("No connection to perform user action: "+action);
                                AcsLogUtil.logFine(e);
                            }
                        }
                    }, true).run();
                }
            });
        }
        // The flag is returned at once, before the background task finishes.
        return requiresConnection;
    }

    /**
     * Enable (or disable) actions
     * 
     * @param enable Indicates whether the actions should be enabled.
     */
    public void enableActions(boolean enable)
    {
        // Applies enable to the four connection-dependent items and leaves every other item as it
        // is.
        AcsGuiUtils.enableComponents(enable, new Component[]
        {
            m_miJobLog,
            m_miJobDetails,
            m_miSqlDetails,
            m_customBorderAction
        });
    }
}
