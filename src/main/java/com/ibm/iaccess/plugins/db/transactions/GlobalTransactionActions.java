/*
 * Builds the right-click menu for one selected global transaction and carries out the menu choices
 * by calling matching methods on the Transaction. getPopupMenu reads the transaction's state
 * strings, compares them with localized text from Utils.mri, and decides which state-changing
 * items to enable. handleAction maps each enum constant to a private method. The four
 * state-changing actions run on the global daemon pool and refresh the parent view only when the
 * Transaction call returns 0. The viewing actions run on the calling thread.
 */
package com.ibm.iaccess.plugins.db.transactions;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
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

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")

public class GlobalTransactionActions extends DbActionHandler implements Constants
{
	/**
	 * Each constant holds a message key that is resolved to menu text through Utils.mri, and each
	 * names this class as its handler.
	 */
	public enum GlobalTransactionAction implements DbAction {
		FORCE_COMMIT("FORCE_COMMIT_MENU"),
		FORCE_ROLLBACK("FORCE_ROLLBACK_MENU"),
		CANCEL_RESYNCHRONIZATION("CANCEL_RESYNCHRONIZATION"),
		FORGET_TRANSACTION("FORGET_TRANSACTION_MENU_ITEM"),
		JOBS(AcsMriKeys_db.MENUITEM_JOB_DETAILS),
		LOCKED_OBJECTS("LOCKED_OBJECTS"),
		RESOURCE_STATUS("RESOURCE_STATUS"),
		PROPERTIES("PROPERTIES");

		private final String mriKey;

		GlobalTransactionAction(String mriKey)
		{
			this.mriKey=mriKey;
		}

		/**
		 * Looks up the key on every call instead of storing the resolved text when the constant is
		 * built.
		 */
		public String getText()
		{
			return Utils.mri(mriKey);
		}


		public Class<GlobalTransactionActions> getActionHandler()
		{
			return GlobalTransactionActions.class;
		}
	}

	public GlobalTransactionActions(DBEnvironment env) {
		super(env);
	}

	public void setParent(Component parent) {
		super.setParent(parent);
	}

	/**
	 * Returns a popup menu containing the menu items valid for the supplied list, which may be empty.
	 */
	public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list) {

		// An invalid list, or a list with more than one entry, gets this empty menu back; only a
		// single selection gets items.
		AcsJPopupMenu menu = new AcsJPopupMenu();
		if (!isValidList(list)) return menu;
		boolean singleSelection = list.size() == 1;
		if (singleSelection) {
			// Element 0 of the filtered array is read without a length check, so the single entry
			// must be a Transaction.
			Transaction transaction = list.getAllOfType(Transaction.class)[0];
			boolean commitRollbackEnabled = false;
			boolean rollbackEnabled = false;

			// States are compared with localized text, so these fields must hold the translated
			// words rather than raw codes. A null state field would throw here, because equals is
			// called on the field itself.
			String sUWState = transaction.m_sUWState;
			// For example, a unit-of-work state of PREPARED with no heuristic operation enables
			// both commit and rollback. If a heuristic operation is already recorded, the code
			// falls to the branch-state check, which can enable rollback at most.
			if((sUWState.equals(Utils.mri("PREPARED"))||sUWState.equals(Utils.mri("LAST_AGENT_PENDING")))&&
				(transaction.m_sHeuristicOperation==null))
			{
				commitRollbackEnabled = true;
				rollbackEnabled = true;
			}
			else
			{
				String sBranchState = transaction.m_sBranchState;
				// Only the ACTIVE, IDLE and ROLLBACK_ONLY branch states enable rollback alone; any
				// other branch state leaves both items disabled.
				if (sBranchState.equals(Utils.mri("ACTIVE")) 
						|| sBranchState.equals(Utils.mri("IDLE"))
						|| sBranchState.equals(Utils.mri("ROLLBACK_ONLY")))
				{
					rollbackEnabled=true;
				}
			}

			// Disabled items are still added, so the menu keeps the same layout whatever state the
			// transaction is in.
			DbMenuItem commitItem = createMenuItem(GlobalTransactionActions.GlobalTransactionAction.FORCE_COMMIT, listener);
			commitItem.setEnabled(commitRollbackEnabled);
			menu.add(commitItem);

			DbMenuItem rollbackItem = createMenuItem(GlobalTransactionActions.GlobalTransactionAction.FORCE_ROLLBACK, listener);
			rollbackItem.setEnabled(rollbackEnabled);
			menu.add(rollbackItem);

			// Enabled only when the resync-in-progress field equals the localized word for yes.
			boolean cancelResyncEnabled = transaction.m_sResyncInProgress.equals(Utils.mri(CwbMriKeys_cwbmsg.CWB_MSG_YES));
			DbMenuItem cancelResyncItem = createMenuItem(GlobalTransactionActions.GlobalTransactionAction.CANCEL_RESYNCHRONIZATION, listener);
			cancelResyncItem.setEnabled(cancelResyncEnabled);
			menu.add(cancelResyncItem);

			boolean forgetItemEnabled = false;
			String sBranchState = transaction.m_sBranchState;
			// The first way to enable forget is a branch state matching this key, which is used as
			// spelled.
			if(sBranchState.equals(Utils.mri("HEURISITCALLY_COMPLETED")))
			{
				forgetItemEnabled = true;
			}
			// The second way to enable forget is an XATL-type transaction with a prepared branch
			// whose heuristic operation is commit or rollback. The non-empty check runs before the
			// equals calls on m_sHeuristicOperation.
			if(transaction.getType().equals("XATL") && 
					sBranchState.equals(Utils.mri("PREPARED")) &&
					AcsStringUtil.isValidNonEmptyString(transaction.m_sHeuristicOperation) && 
					(transaction.m_sHeuristicOperation.equals(Utils.mri("COMMIT")) ||
					transaction.m_sHeuristicOperation.equals(Utils.mri("ROLLBACK"))))
			{
				forgetItemEnabled = true;
			}
			DbMenuItem forgetItem = createMenuItem(GlobalTransactionActions.GlobalTransactionAction.FORGET_TRANSACTION, listener);
			forgetItem.setEnabled(forgetItemEnabled);
			menu.add(forgetItem);

			menu.add(new JPopupMenu.Separator());
			
			menu.add(Utils.setL1cAction(createMenuItem(GlobalTransactionAction.JOBS, listener)));
			// Locked objects is offered only for XATL-type transactions.
			if(transaction.getType().equals("XATL"))
			{
				menu.add(createMenuItem(GlobalTransactionAction.LOCKED_OBJECTS, listener));
			}
			menu.add(createMenuItem(GlobalTransactionAction.RESOURCE_STATUS, listener));
			menu.add(new JPopupMenu.Separator());
			// Properties goes last and is marked through Utils.setDefaultAction as the default
			// entry.
			menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));
		}

		return menu;
	}

	public DbAction getDefaultAction()
	{
		return GlobalTransactionAction.PROPERTIES;
	}
	
	/**
	 * Returns false for an invalid list or an action of another type. Otherwise it acts on the
	 * first Transaction in the list, even when the list holds several.
	 */
	public boolean handleAction(DbAction action, DbObjectList list)
	{
		if (!isValidList(list))
		{
			return false;
		}

		if (action instanceof GlobalTransactionActions.GlobalTransactionAction)
		{
			Transaction transaction = list.getAllOfType(Transaction.class)[0];
			switch ((GlobalTransactionActions.GlobalTransactionAction) action)
			{
			case FORCE_COMMIT: forceCommit(transaction); break;
			case FORCE_ROLLBACK: forceRollback(transaction); break;
			case CANCEL_RESYNCHRONIZATION: cancelResync(transaction); break;
			case FORGET_TRANSACTION: forgetTransaction(transaction); break;
			case JOBS: jobDetails(transaction); break;
			case LOCKED_OBJECTS: lockedObjects(transaction); break;
			case RESOURCE_STATUS: resourceStatus(transaction); break;
			case PROPERTIES: properties(transaction); break;
			
			// Every current constant has its own case, so this branch runs only for a constant
			// added without one, and it shows an information message.
			default: AcsMsgUtil.msg(m_parent, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented")}); break;
			}
			// The result comes from the base class. A state-changing action may still be running
			// in the background here, so the result does not reflect its outcome.
			return actionHandled(action, list);
		}
		
		return false;
	}

	private void forceCommit(final Transaction txn)
	{
		// The server call runs off the calling thread. A return of 0 triggers refreshParent; any
		// other value leaves the view as it is.
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			public void run()
			{
				if(txn.forceCommit(m_env, m_parent) == 0)
				{
					refreshParent();
				}
			}
		});
		
	}
	
	private void forceRollback(final Transaction txn)
	{
		// Works like forceCommit: it runs in the background and refreshes only when the call
		// returns 0.
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			public void run()
			{
				if(txn.forceRollback(m_env, m_parent) == 0)
				{
					refreshParent();
				}
			}
		});
		
	}
	
	private void cancelResync(final Transaction txn)
	{
		// Works like forceCommit: it runs in the background and refreshes only when the call
		// returns 0.
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			public void run()
			{
				if(txn.cancelResync(m_env, m_parent) == 0)
				{
					refreshParent();
				}
			}
		});
		
	}
	
	private void forgetTransaction(final Transaction txn)
	{
		// Works like forceCommit: it runs in the background and refreshes only when the call
		// returns 0.
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			public void run()
			{
				if(txn.forgetTransaction(m_env, m_parent) == 0)
				{
					refreshParent();
				}
			}
		});
		
	}
	
	/**
	 * The viewing actions call the Transaction directly on the calling thread and never refresh
	 * the parent.
	 */
	private void jobDetails(final Transaction txn)
	{
		txn.showJobDetails(m_env, m_parent);
	}

	private void lockedObjects(final Transaction txn)
	{
		txn.showLockedObjects(m_env, m_parent);
	}
	
	private void resourceStatus(final Transaction txn)
	{
		txn.resourceStatus(m_env, m_parent);
	}

	private void properties(final Transaction txn)
	{
		txn.properties(m_env, m_parent);
	}
}
