/*
 * Builds the context menu for selected schemas and dispatches the chosen action. Two sub-handlers
 * are created alongside this one: CreateActions for the New submenu and IndexAdvisorActions for
 * the index advisor submenu. setParent passes the parent component on to both of them.
 * handleAction tries CommonActions first, then the create and index advisor handlers by action
 * type, and only then the schema's own actions.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Schema actions
 */
public class SchemaActions extends CommonActions {

	public enum SchemaAction implements DbAction {
		CHANGE_TEXT			("&Change Text..."),
		PASTE				(AcsMriKeys_commonswing.MENUITEM_PASTE),
		PASTE_DEFINITION	("Paste De&finition"),
		PROPERTIES			("Properties");
		
		private final String mriKey;
		SchemaAction(String mriKey) { this.mriKey = mriKey; }
		public String getText() { return Utils.mri(mriKey); }		
		@Override
		public Class<SchemaActions> getActionHandler() { return SchemaActions.class; }
	}

	/* 'New' sub menu action handler 
	 */
	private final CreateActions m_createActions;
	
	/* Index advisor sub menu action handler 
	 */
	private final IndexAdvisorActions m_indexAdvisorActions;

	public SchemaActions(DBEnvironment env) {
		super(env);
		m_createActions 		= new CreateActions(env);	
		m_indexAdvisorActions	= new IndexAdvisorActions(env);	
	}

	/* (non-Javadoc)
	 * @see com.ibm.iaccess.plugins.db.admin.CommonActions#setParent(java.awt.Component)
	 */
	@Override
	public void setParent(Component parent) {
		super.setParent(parent);
		m_createActions.setParent(parent);
		m_indexAdvisorActions.setParent(parent);
	}	
	
	@Override
	public AcsJPopupMenu getPopupMenu(ActionListener listener, DbObjectList list) {
		AcsJPopupMenu menu = new AcsJPopupMenu();

		// An invalid selection yields an empty menu rather than null.
		if(!isValidList(list)) return menu;
		
		// Generate SQL
		addGenerateSql(menu, listener, list);
		menu.add(new JPopupMenu.Separator());
		
		// Index Advisor 
		menu.add(createSubMenu(Utils.mri(AcsMriKeys_db.INDEX_ADVISOR), m_indexAdvisorActions.getPopupMenu(listener, list)));
		menu.add(new JPopupMenu.Separator());
		
		// Permissions, Delete, Rename
		addPermissions(menu, listener, list);
		addDelete(menu, listener, list);
		addRename(menu, listener, list);
		menu.add(new JPopupMenu.Separator());
		
		// create sub-menu
		if(list.getAllOfType(Schema.class).length == 1) {	
			menu.add(createSubMenu(Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW), m_createActions.getPopupMenu(listener, list)));
		}				
		
		return menu;
	}  
	
	@Override
	public DbAction getDefaultAction() {
		return SchemaAction.PROPERTIES;
	}	
	
	@Override
	public boolean handleAction(DbActionHandler.DbAction action, DbObjectList list) {
		// Actions the base class recognises are resolved first, and a true result ends dispatch
		// here.
		if(super.handleAction(action, list))
			return true;
				
		if(action instanceof CreateActions.CreateAction) {
			// handle create action
			return m_createActions.handleAction(action, list);
		} else if(action instanceof IndexAdvisorActions.IndexAdvisorAction) {
			return m_indexAdvisorActions.handleAction(action, list);
		} else if(action instanceof SchemaActions.SchemaAction && isValidList(list)) {
			switch((SchemaAction)action) {
				// PROPERTIES, the default action, does nothing here but still reaches
				// actionHandled; every other schema action shows a not-yet-implemented information
				// message first.
				case PROPERTIES:
					break;				
				default:
					AcsMsgUtil.msg(m_parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented") });
			}
			
			return actionHandled(action, list);
		}
		
		// False means no handler in the chain took the action, which includes a schema action on
		// an invalid list.
		return false;
	}
}
