/*
 * Builds a Swing menu of six database-monitor commands, all of which report to this menu as their
 * action listener. Each selection is handed to a global daemon pool thread, so the environment
 * lookup and any database work stay off the event thread. The worker asks the owning RunSqlScripts
 * for its environment and returns focus to the script editor. For START it then creates new
 * performance data of the DB_MONITOR type, and for any other command it writes a fine-level log
 * entry.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

@Copyright("Licensed Materials - Property of Acme Software\n5733-XJ1\n(C) Copyright Acme Software 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n")
public class MonitorMenu extends JMenu implements ActionListener, Constants
{
  /**
   * Owning script window, used both for its database environment and to put focus back in its
   * script editor after every selection.
   */
  private final RunSqlScripts m_rss;

  @Copyright("Licensed Materials - Property of Acme Software\n5733-XJ1\n(C) Copyright Acme Software 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n")
  public static final class Actions
  {
    public static final String START = "START";
    public static final String END = "END";
    public static final String ANALYZE = "ANALYZE";
    public static final String SHOW_STATEMENTS = "SHOW_STATEMENTS";
    public static final String DELETE = "DELETE";
    public static final String PROPERTIES = "PROPERTIES";
  }

  public MonitorMenu(RunSqlScripts rss)
  {
    super(Utils.mri(AcsMriKeys_db.MENU_MONITOR));
    m_rss = rss;

    // Items appear in the menu in the order they are added here.
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_START_PERFORMACE_MONITOR), Actions.START);
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_END), Actions.END);
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_ANALYZE), Actions.ANALYZE);
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_SHOW_STATEMENTS), Actions.SHOW_STATEMENTS);
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_DELETE), Actions.DELETE);
    Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.MENUITEM_PROPERTIES), Actions.PROPERTIES);
    Utils.setActionListenerForMenu(this, this);
  }

  @Override
  public void actionPerformed(final ActionEvent ae)
  {
    // The command is read on the event thread and captured as a final local so the pooled Runnable
    // can use it after this method returns.
    final String action = ae.getActionCommand();
    AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
      @Override
      public void run()
      {
        DBEnvironment env;
        try {
          env = m_rss.getEnvironment();
        } catch (RunSqlScripts.NotConnectedException nce) {
          AcsLogUtil.logFine("No connection to perform user action");
          AcsLogUtil.logFine(nce);
          m_rss.setFocusInScriptEditor();
          return;
        }
        // Focus goes back to the editor before the command runs, matching the not-connected path.
        m_rss.setFocusInScriptEditor();
      if (Actions.START.equals(action)) {
        WebUtils.newPerformanceData(env, m_rss, PerformanceData.Type.DB_MONITOR);
      } else {
        AcsLogUtil.logFine("Unhandled action in " + getClass().getName() + ":" + " " + action);
      }
      }
    });
  }
}
