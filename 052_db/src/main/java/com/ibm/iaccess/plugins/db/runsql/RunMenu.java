/*
 * Builds the Run menu of the SQL script window: run all, run from the selection, run the
 * selection, stop after current, cancel request, syntax check, object references and the system
 * debugger, most with keyboard shortcuts. enableActions is the outside switch. canRun governs the
 * run, check, references and debugger items, and isRunning governs the two stop items.
 * actionPerformed handles stop-after-current directly. Every other command goes to a pooled daemon
 * thread that fetches the connection environment, returns focus to the editor and passes the work
 * to a new RunProcessor, the window, or launchDebugger.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iseries.debug.IleDebugContext;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.sql.SQLException;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class RunMenu extends JMenu implements ActionListener, Constants
{
  /**
   * actionPerformed compares these strings with equals, so each value must stay distinct.
   */
  public static final class Actions
  {
    public static final String 
      RUN_ALL            = "RUN_ALL",
      RUN_FROM_SELECTED  = "RUN_FROM_SELECTED",
      RUN_SELECTED       = "RUN_SELECTED",
      STOP_AFTER_CURRENT = "STOP_AFTER_CURRENT",
      CANCEL_REQUEST     = "CANCEL_REQUEST",
      SYNTAX_CHECK       = "SYNTAX_CHECK",
      SHOW_OBJECT_REFERENCES = "SHOW_OBJECT_REFERENCES",
      DEBUGGER           = "DEBUGGER";
  }
  
  private final RunSqlScripts m_rss;
  private final JMenuItem m_miRunAll, m_miRunFromSelected, m_miRunSelected;
  private final JMenuItem m_miStopAfterCurrent, m_miCancelRequest;
  private final JMenuItem m_miSyntaxCheck, m_miShowObjRefs;
  private final JMenuItem m_miSystemDebugger;
  
  public RunMenu(RunSqlScripts rss)
  {
    super(Utils.mri(AcsMriKeys_db.MENU_RUN));
    
    m_rss = rss;
    
    m_miRunAll        = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_ALL), Actions.RUN_ALL);
    // Run all uses Shift+A. Run from selected below uses Shift+R and run selected uses plain R, so
    // those two share a key and differ only by Shift.
    AcsGuiUtils.setMenuShortcut(m_miRunAll, KeyEvent.VK_A, InputEvent.SHIFT_DOWN_MASK).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("RunAll16.gif")); //$NON-NLS-1$
    
    m_miRunFromSelected = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_FROM_SELECTED), Actions.RUN_FROM_SELECTED);
    AcsGuiUtils.setMenuShortcut(m_miRunFromSelected, KeyEvent.VK_R, InputEvent.SHIFT_DOWN_MASK).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("RunFromSelected16.gif")); //$NON-NLS-1$
    
    m_miRunSelected     = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_RUN_SELECTED), Actions.RUN_SELECTED);
    AcsGuiUtils.setMenuShortcut(m_miRunSelected, KeyEvent.VK_R, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("RunSelected16.gif")); //$NON-NLS-1$
    
    addSeparator();
    
    m_miStopAfterCurrent = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_STOP_AFTER_CURRENT), Actions.STOP_AFTER_CURRENT);
    AcsGuiUtils.setMenuShortcut(m_miStopAfterCurrent, KeyEvent.VK_CANCEL, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16stop.gif"));//$NON-NLS-1$

    m_miCancelRequest = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_CANCEL_REQUEST), Actions.CANCEL_REQUEST);
    AcsGuiUtils.setMenuShortcut(m_miCancelRequest, KeyEvent.VK_F3, 0).setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("16cancelreq.gif"));//$NON-NLS-1$
    
    addSeparator();
    
    m_miSyntaxCheck = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SYNTAX_CHECK), Actions.SYNTAX_CHECK);
    AcsGuiUtils.setMenuShortcut(m_miSyntaxCheck, KeyEvent.VK_X, InputEvent.SHIFT_DOWN_MASK);
    
    m_miShowObjRefs = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_OBJECT_REFERENCES), Actions.SHOW_OBJECT_REFERENCES);
    AcsGuiUtils.setMenuShortcut(m_miShowObjRefs, KeyEvent.VK_F6, InputEvent.SHIFT_DOWN_MASK);
    
    m_miSystemDebugger  = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SYSTEM_DEBUGGER), Actions.DEBUGGER);
    AcsGuiUtils.setMenuShortcut(m_miSystemDebugger, KeyEvent.VK_D, InputEvent.SHIFT_DOWN_MASK);    
    
    // The menu starts with running allowed and both stop items disabled.
    enableActions(true, false);
    Utils.setActionListenerForMenu(this, this);
  }
  
  @Override
  public void actionPerformed(ActionEvent ae)
  {
    final String action = ae.getActionCommand();
    // handled directly, without a worker thread
    if (Actions.STOP_AFTER_CURRENT.equals(action))
    {
      m_rss.stopAfterCurrent();
      return;
    }
    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    {
      @Override
      public void run()
      {
        DBEnvironment env;

        try
        {
          // Now check for the DBEnvironment that we need for this action.
          env = m_rss.getEnvironment();
        }
        catch (RunSqlScripts.NotConnectedException e)
        {
          // Show no error to the user in this case.
          logNotConnected(e);
          m_rss.setFocusInScriptEditor();
          return;
        }        
        
        // Focus is returned to the editor before the command runs, the same as on the
        // not-connected path.
        m_rss.setFocusInScriptEditor();        
        
        if (Actions.RUN_ALL.equals(action))
        {
          // Each run, check or parse command gets a fresh RunProcessor built from the window and
          // this environment.
          new RunProcessor(m_rss, env).runAll();
        }
        else if (Actions.RUN_FROM_SELECTED.equals(action))
        {
          new RunProcessor(m_rss, env).runFromSelected();
        }
        else if (Actions.RUN_SELECTED.equals(action))
        {
          new RunProcessor(m_rss, env).runSelected();
        }
        else if (Actions.SYNTAX_CHECK.equals(action))
        {
          new RunProcessor(m_rss, env).syntaxCheckSelected();
        }
        else if (Actions.SHOW_OBJECT_REFERENCES.equals(action))
        {
          new RunProcessor(m_rss, env).parseSelected();
        }
        else if (Actions.CANCEL_REQUEST.equals(action))
        {
          // Cancel goes to the window's active statement rather than to a RunProcessor.
          m_rss.cancelActiveStatement();
        }
        else if (Actions.DEBUGGER.equals(action))
        {
          launchDebugger(env);
        }
        else
          AcsLogUtil.logFine("Unhandled action in " + getClass().getName() + ":" + " " + action); //$NON-NLS-1$ //$NON-NLS-2$
      }

      private void logNotConnected(RunSqlScripts.NotConnectedException e)
      {
        AcsLogUtil.logFine("No connection to perform user action"); //$NON-NLS-1$
        AcsLogUtil.logFine(e);
      }
    });
    
  }
  
  /**
   * The two flags are independent. For example, enableActions(false, true) disables the six run,
   * check, references and debugger items and enables stop and cancel.
   */
  public void enableActions(boolean canRun, boolean isRunning)
  {
    AcsGuiUtils.enableComponents(canRun,
      new Component[] { m_miRunAll, m_miRunFromSelected, m_miRunSelected, m_miShowObjRefs, m_miSyntaxCheck, m_miSystemDebugger });
    AcsGuiUtils.enableComponents(isRunning,
      new Component[] { m_miStopAfterCurrent, m_miCancelRequest });
  }
  
  /**
   * Synchronized on this menu, so concurrent calls perform the restriction check and thread start
   * one at a time. The method returns once the debugger thread is started.
   */
  private synchronized void launchDebugger(final DBEnvironment env)
  {
    // When the SYSDBG plugin is restricted, an error message is shown and no debugger starts.
    if (AcsClientRestrictions.isPluginRestricted("SYSDBG"))
    {
      AcsMsgUtil.msg(m_rss, new AcsMessage[] {
        new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC) });
      return;
    }

    // The debugger runs on its own daemon thread named "Graphical Debugger", so the pool thread is
    // not held by it.
    new AcsDaemonThread(new Runnable()
    {
      @Override
      public void run()
      {
        try
        {
          // The arguments give the system name, the user and this connection's server job as a
          // qualified name ordered number, user, name, followed by -exit no.
          String[] args = {
            "-s", env.getSystemName(), //$NON-NLS-1$
            "-u", env.getUser(), //$NON-NLS-1$
            "-j", env.getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false), //$NON-NLS-1$
            "-exit", "no"}; //$NON-NLS-1$ //$NON-NLS-2$

          m_rss.getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_STARTING_GRAPHICAL_DEBUGGER));
          IleDebugContext.createIleDebugger(args);
        }
        catch (SQLException e)
        {
          // An SQLException raised while building the arguments or starting the debugger is shown
          // to the user through the script window.
          AcsMsgUtil.msg(m_rss, e);
        }
      }
    }, "Graphical Debugger").start(); //$NON-NLS-1$
  }
}
