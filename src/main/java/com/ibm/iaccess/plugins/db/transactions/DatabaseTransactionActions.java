package com.ibm.iaccess.plugins.db.transactions;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.DbActionHandler;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * 
 * Actions supported once user selects transaction or list of transactions
 * in the Database Transactions List.
 *
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class DatabaseTransactionActions extends DbActionHandler implements Constants
{
  public static enum DatabaseTransactionAction implements DbAction
  {
    FORCE_COMMIT("FORCE_COMMIT_MENU"),
    FORCE_ROLLBACK("FORCE_ROLLBACK_MENU"),
    CANCEL_RESYNCHRONIZATION("CANCEL_RESYNCHRONIZATION"),
    JOBS(AcsMriKeys_db.MENUITEM_JOB_DETAILS),
    RESOURCE_STATUS("RESOURCE_STATUS"),
    PROPERTIES("PROPERTIES");

    private final String mriKey;

    private DatabaseTransactionAction(String mriKey)
    {
      this.mriKey = mriKey;
    }

    @Override
    public String getText()
    {
      return Utils.mri(mriKey);
    }

    @Override
    public Class<DatabaseTransactionActions> getActionHandler()
    {
      return DatabaseTransactionActions.class;
    }
  }

  /**
   * Constructor
   * @param env DBEnvironment
   */
  public DatabaseTransactionActions(DBEnvironment env)
  {
    super(env);
  }

  /**
   * Set the parent component.
   * @param parent Parent component for dialogs.
   */
  @Override
  public void setParent(Component parent)
  {
    super.setParent(parent);
  }

  /**
   * Returns a popup menu consisting of the supported actions based on
   * the user selection in the Database Transactions List.
   * @param al ActionListener responsible for handling the action event of the
   *           menu items.
   * @param list  DbObjectList containing user selection from the
   *              Database Transactions List.
   * @return AcsJPopupMenu built for the selection.
   */
  @Override
  public AcsJPopupMenu getPopupMenu(ActionListener al, DbObjectList list)
  {
    AcsJPopupMenu menu = new AcsJPopupMenu();

    if (!isValidList(list)) return menu;

    if (list.size() == 1)
    {
      Transaction txn = list.getAllOfType(Transaction.class)[0];

      boolean enableCommit = false;
      boolean enableRollback = false;

      /*
       *  The transaction must be in PREPARED or LAST AGENT PENDING state
       *  to force it to committed or rolled back state, and no heuristic
       *  operation may have been recorded for it yet.
       */
      String uwstate = txn.m_sUWState;
      if ((uwstate.equals(Utils.mri("PREPARED")) || uwstate.equals(Utils.mri("LAST_AGENT_PENDING")))
          && (txn.m_sHeuristicOperation == null))
      {
        enableCommit=true;
        enableRollback=true;
      }

      //Commit
      DbMenuItem menuMember = createMenuItem(DatabaseTransactionAction.FORCE_COMMIT, al);
      menuMember.setEnabled(enableCommit);
      menu.add(menuMember);

      //Rollback
      menuMember = createMenuItem(DatabaseTransactionAction.FORCE_ROLLBACK, al);
      menuMember.setEnabled(enableRollback);
      menu.add(menuMember);

      //Cancel Resynchronization
      boolean bResyncInProgress = txn.m_sResyncInProgress.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES));
      menuMember = createMenuItem(DatabaseTransactionAction.CANCEL_RESYNCHRONIZATION, al);
      menuMember.setEnabled(bResyncInProgress);
      menu.add(menuMember);

      //Add separator
      menu.add(new JPopupMenu.Separator());

      //Job Details
      menuMember = createMenuItem(DatabaseTransactionAction.JOBS, al);
      menu.add(Utils.setL1cAction(menuMember));


      //Resource Status
      menuMember = createMenuItem(DatabaseTransactionAction.RESOURCE_STATUS, al);
      menu.add(menuMember);

      //Add separator
      menu.add(new JPopupMenu.Separator());

      //Default Action
      menuMember = createMenuItem(getDefaultAction(), al);
      menu.add(Utils.setDefaultAction(menuMember));
    }

    return menu;
  }

  
  /**
   * Indicates the default action for this type of object.
   * 
   * @return the DbAction
   */
  @Override
  public DbAction getDefaultAction()
  {
    return DatabaseTransactionAction.PROPERTIES;
  }

  
  /**
   * Handler which provides action as chosen from the popup menu
   * @param action  DbAction chosen from the menu
   * @param list    DbObjectList containing user selection from the 
   *                Database Transactions List
   * @return True if the action was handled. 
   *         False if the action was NOT handled.
   */
  @Override
  public boolean handleAction(DbAction action, DbObjectList list)
  {
    if (!isValidList(list)) return false;

    if (action instanceof DatabaseTransactionAction)
    {
      final Transaction txn = list.getAllOfType(Transaction.class)[0];
      switch ((DatabaseTransactionAction)action)
      {
        case FORCE_COMMIT:
          forceCommit(txn);
          break;
        case FORCE_ROLLBACK:
          forceRollback(txn);
          break;
        case CANCEL_RESYNCHRONIZATION:
          cancelResync(txn);
          break;
        case JOBS:
          jobDetails(txn);
          break;
        case RESOURCE_STATUS:
          resourceStatus(txn);
          break;
        case PROPERTIES:
          properties(txn);
          break;
        default:
          AcsMsgUtil.msg(m_parent, new AcsMessage[] {
              new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText()+" not yet implemented")
          });
      }
      return actionHandled(action, list);
    }
    return false;
  }


  /*
  ===============================================================================
  Action Handlers
  ===============================================================================
  */
  
  /**
   * Ask the Transaction object to force a commit of the transaction, and
   * refresh the parent when it succeeds.
   * @param txn Transaction which will get committed.
   */
  private void forceCommit(final Transaction txn)
  {
    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    {
      @Override
      public void run()
      {
        if (txn.forceCommit(m_env, m_parent) == 0)
          refreshParent();
      }
    });
  }

  /**
   * Ask the Transaction object to force a rollback of the transaction, and
   * refresh the parent when it succeeds.
   * @param txn Transaction which will get rolled back.
   */
  private void forceRollback(final Transaction txn)
  {
    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    {
      @Override
      public void run()
      {
        if (txn.forceRollback(m_env, m_parent) == 0)
          refreshParent();
      }
    });
  }

  /**
   * Ask the Transaction object to cancel resynchronization for the
   * transaction, and refresh the parent when it succeeds.
   * @param txn Transaction for which resynchronization will be cancelled.
   */
  private void cancelResync(final Transaction txn)
  {
    AcsThreadPool.runInGlobalDaemonPool(new Runnable()
    {
      @Override
      public void run()
      {
        if (txn.cancelResync(m_env, m_parent) == 0)
          refreshParent();
      }
    });
  }

  /**
   * Provide command to Transaction object to show information about the job
   * managing a transaction.
   * @param txn Transaction whose job information will be shown.
   */
  private void jobDetails(Transaction txn)
  {
    txn.showJobDetails(m_env, m_parent);
  }

  
  /**
   * Provide command to Transaction object to display resource status for a
   * transaction.
   * @param txn Transaction whose resource status will be shown.
   */
  private void resourceStatus(Transaction txn)
  {
    txn.resourceStatus(m_env, m_parent);
  }

  
  /**
   * Provide command to Transaction object to show properties dialog.
   * @param txn Transaction whose properties will be shown.
   */
  private void properties(Transaction txn)
  {
    txn.properties(m_env, m_parent);
  }
}
