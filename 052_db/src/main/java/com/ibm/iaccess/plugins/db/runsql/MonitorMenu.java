/*
 * Builds the Monitor menu of the SQL script window, which acts on the single monitor the window
 * stores as user-initiated and also opens the performance center. Each time the menu opens,
 * menuSelected reads that monitor to show or hide its submenu and to enable Start and End. A
 * chosen item's command string goes to actionPerformed. It reads the stored monitor on the calling
 * thread, then fetches the connection environment on a pooled daemon thread inside a please-wait
 * dialog before running the branch. Only Start and Delete write a monitor, or null, back to the
 * window.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.AnalysisOverview;
import com.ibm.iaccess.plugins.db.sqlperformance.ControlFileManager;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.iaccess.plugins.db.sqlperformance.NewMonitorWizard;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceCenter;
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

public class MonitorMenu extends JMenu implements ActionListener, MenuListener, Constants
{
  /**
   * actionPerformed matches these command strings with equals, so each value must stay distinct.
   */
  public static final class Actions
  {
    public static final String 
      START      = "START",
      END        = "END",
      ANALYZE    = "ANALYZE",
      STATEMENTS = "STATEMENTS",
      DELETE     = "DELETE",
      PROPERTIES = "PROPERTIES",
      SPC        = "SPC";
  }
  
  private final RunSqlScripts m_rss;
  private final JMenuItem m_miStart;
  /**
   * This separator and the submenu below it are visible only while the window holds a monitor.
   */
  private final JPopupMenu.Separator m_miSeparator;
  private final JMenu m_menuMonitor;
  private final JMenuItem m_miEnd;
  
  public MonitorMenu(RunSqlScripts env)
  {
    super(Utils.mri(AcsMriKeys_db.MENU_MONITOR));
    // Registered so that menuSelected can refresh item states and the submenu title every time the
    // menu opens.
    addMenuListener(this);
    m_rss = env;
    
    m_miStart = Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR), Actions.START);

    add(m_miSeparator = new JPopupMenu.Separator());

    // The title starts empty because menuSelected replaces it with the monitor's name before the
    // submenu can be seen.
    add(m_menuMonitor = new JMenu(""));

    m_miEnd = Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_END), Actions.END);
    m_menuMonitor.addSeparator();
    Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE), Actions.ANALYZE);
    Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS), Actions.STATEMENTS);
    m_menuMonitor.addSeparator();

    Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_DELETE), Actions.DELETE);
    m_menuMonitor.addSeparator();

    Utils.addMenuItem(m_menuMonitor, Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES), Actions.PROPERTIES);

    addSeparator();
    
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_CENTER), Actions.SPC);
    
    // Connects the items' command strings to actionPerformed below.
    Utils.setActionListenerForMenu(this, this);
  }
  
  @Override
  public void actionPerformed(ActionEvent ae)
  {
    final String action = ae.getActionCommand();
    // The monitor is captured before the worker starts, so every branch acts on the monitor that
    // was current when the item was chosen. The items that use it sit in the submenu, which
    // menuSelected hides when it is null.
    final DBMonitor monitor = m_rss.getUserInitiatedMonitor();

    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    {
      @Override
      public void run()
      {
        // The action is wrapped in a please-wait dialog owned by the script window, and run() is
        // called from the pool thread rather than the event thread.
        new AcsPleaseWaitDialog(m_rss, true, new Runnable()
        {
          @Override
          public void run()
          {
            // Restore focus to the script editor.
            m_rss.setFocusInScriptEditor();

            DBEnvironment env;

            // Without a connection the action is only logged and dropped, with no message to the
            // user.
            try
            {
              // Now check for the DBEnvironment that we need for this action.
              env = m_rss.getEnvironment();
            }
            catch (RunSqlScripts.NotConnectedException e)
            {
              Utils.logException("No connection to perform user action", e); //$NON-NLS-1$
              return;
            }
            if (Actions.START.equals(action))
            {
              // The wizard is primed with this connection's server job. If priming fails, the
              // failure is logged at fine level and the wizard is still shown, just without that
              // job.
              final NewMonitorWizard wiz = new NewMonitorWizard(env, new AcsUserTaskManager(m_rss), true);
              try
              {
                wiz.setInitialJob(env.getServerJob(), env);
                wiz.enablePrimedJobRestrictions();
              }
              catch (Exception e)
              {
                AcsLogUtil.logFine(e);
              }
              wiz.show();
              DBMonitor monitor = wiz.getMonitor();
              // Only a monitor returned by the wizard is announced and stored. Storing it is what
              // makes the submenu appear on the next menuSelected.
              if (monitor != null)
              {
                m_rss.getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_START_SUCCESS, monitor.getName()));
                m_rss.setUserInitiatedMonitor(monitor);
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
                // The prompt names the monitor's data as schema, environment separator, then file
                // name. For example, schema A, separator "." and file B give A.B.
                String s = Utils.mri(AcsMriKeys_db.MSG_CONFIRM_DELETE_ASSOCIATED_DATA,
                  monitor.getSystemSchema() + env.getSeparator() + monitor.getFileName(),
                  monitor.getName());
                AcsInquiryMessage msg = new AcsInquiryMessage(s,
                  new AcsInquiryMessage.InquiryChoice [] { AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
                // The user's yes or no becomes the flag passed to delete. The returned boolean
                // picks the success or failure message, and only success clears the stored
                // monitor.
                boolean b = new ControlFileManager(env).delete(monitor, AcsMsgUtil.inqmsg(m_rss, msg).equals(AcsInquiryMessage.InquiryChoice.YES));
                String s2 = b ? AcsMriKeys_db.MSG_DBMONITOR_DELETE_SUCCESS : AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED;
                m_rss.getMessages().postCommandMessage(Utils.mri(s2, monitor.getName()));
                if (b)
                  m_rss.setUserInitiatedMonitor(null);
              }
              catch (Exception e)
              {
                // Any exception from the prompt or the delete is logged as severe and reported as
                // a failed delete.
                AcsLogUtil.logSevere(e);
                m_rss.getMessages().postCommandMessage(Utils.mri(AcsMriKeys_db.MSG_DBMONITOR_DELETE_FAILED, monitor.getName()));
              }
            }
            else if (Actions.ANALYZE.equals(action))
            {
              new AnalysisOverview(env, monitor, m_rss).setVisible(true);
            }
            else if (Actions.STATEMENTS.equals(action))
            {
              // The statement view is built on this worker thread with loading deferred until
              // display, and only setVisible is handed to the event thread.
              final ShowStmts ss = new ShowStmts(m_rss, env, monitor, null);
              ss.setLoadOnDisplay(true);

              AcsGuiUtils.runOnEDT(new Runnable()
              {
                @Override
                public void run()
                {
                  ss.setVisible(true);
                }
              });
            }
            else if (Actions.PROPERTIES.equals(action))
            {
              new Properties(env, monitor, m_rss).show();
            }
            else if (Actions.SPC.equals(action))
            {
              // The performance center opens on its database-monitor list for this connection's
              // system and database.
              final PerformanceCenter pc = new PerformanceCenter(env.getSystemConfig(), env.getDatabaseName(), PerformanceCenter.PerformanceDataList.DBMONITORS, m_rss);
              AcsGuiUtils.runOnEDT(new Runnable()
              {
                @Override
                public void run()
                {
                  pc.setLocationRelativeTo(m_rss);
                  pc.setVisible(true);
                }
              });
            }
            else
            {
              AcsLogUtil.logFine("Unhandled action in " + getClass().getName() + ":" + " " + action);
            }
          }
        }, true).run();
      }
    });

  }

  
  @Override
  public void menuSelected(MenuEvent me)
  {
    // Start is enabled when there is no monitor or it is not started, and End only when one is
    // started. For example, a stored but ended monitor shows its named submenu with Start enabled
    // and End disabled.
    DBMonitor m = m_rss.getUserInitiatedMonitor();
    AcsGuiUtils.enableComponents(m == null || !m.isStarted(), new Component[] { m_miStart });
    AcsGuiUtils.setVisible(m != null, new Component[] { m_miSeparator, m_menuMonitor });
    
    m_menuMonitor.setText(m == null ? "" : m.getName());
    
    AcsGuiUtils.enableComponents(m != null && m.isStarted(), new Component[] { m_miEnd });
  }

  @Override
  public void menuDeselected(MenuEvent me)
  {
  }
  
  @Override
  public void menuCanceled(MenuEvent me)
  {
  }
}
