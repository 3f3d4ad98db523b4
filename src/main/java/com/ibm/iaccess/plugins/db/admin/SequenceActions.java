/*
 * Supplies the context menu and action dispatch for selected sequences. The only sequence-specific
 * action, DEFINITION, is both the menu's default entry and the handler's default action. It opens
 * one definition dialog per selected sequence. Generate SQL, permissions, comments and delete
 * entries are added through inherited helpers, and handleAction lets the base class try each
 * action before its own switch.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Sequence;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class SequenceActions extends CommonActions {

	public enum SequenceAction implements DbAction {
		DEFINITION	(AcsMriKeys_db.MENUITEM_DEFINITION);
		
		private final String mriKey;
		SequenceAction(String mriKey) { this.mriKey = mriKey; }
		public String getText() { return Utils.mri(mriKey); } 
		@Override
		public Class<SequenceActions> getActionHandler() { return SequenceActions.class; }
	}
	
	public SequenceActions(DBEnvironment env) {
		super(env);
	}

	/* (non-Javadoc)
	 * @see com.ibm.iaccess.plugins.db.admin.DbActionHandler#getPopupMenu(java.awt.event.ActionListener, com.ibm.iaccess.plugins.db.objects.DbObjectList)
	 */
	@Override
	public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list) {
		AcsJPopupMenu menu = new AcsJPopupMenu();

		// An invalid selection gives an empty menu.
		if(!isValidList(list)) return menu;

		// Default action
		menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), listener)));		
		
		addGenerateSql(menu, listener, list);
		addPermissions(menu, listener, list);
		addComments(menu, listener, list);
		menu.add(new JPopupMenu.Separator());
		addDelete(menu, listener, list);
		
		return menu;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.iaccess.plugins.db.admin.DbActionHandler#getDefaultAction()
	 */
	@Override
	public DbAction getDefaultAction()  {
		return SequenceAction.DEFINITION;
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.iaccess.plugins.db.admin.DbActionHandler#handleAction(com.ibm.iaccess.plugins.db.admin.DbActionHandler.DbAction, com.ibm.iaccess.plugins.db.objects.DbObjectList)
	 */
	@Override
	public boolean handleAction(DbAction action, DbObjectList list) {
		// Allow CommonActions to try first and then handle specially
		if(super.handleAction(action, list))
			return true;
		
		// The selection is narrowed to its Sequence objects with getAllOfType before dispatch.
		if(action instanceof SequenceAction && isValidList(list)) {
			Sequence[] sequences = list.getAllOfType(Sequence.class);
			
			switch((SequenceAction)action) {
				case DEFINITION:
					definition(sequences);
					break;
				default:
					AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") });
			}
				
			// The result of actionHandled is returned for every sequence action on a valid list.
			return actionHandled(action, list);
		}
		
		// False when the action is not a SequenceAction or the list is invalid.
		return false;
	}
	
	public void definition(Sequence... sequences) {
		// Each sequence gets its own dialog and a new task manager tied to m_parent; an empty
		// array shows nothing.
		for(Sequence sequence : sequences)
			new SequenceDefinition(m_env, new AcsUserTaskManager(m_parent), sequence, false).show();
	}	
}
