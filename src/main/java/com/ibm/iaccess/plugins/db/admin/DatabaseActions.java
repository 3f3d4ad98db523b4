/*
 * Builds the popup menu for database entries and routes chosen actions to the right handler. It
 * owns an IndexAdvisorActions and a CreateActions built on the same environment, keeps their
 * parent in step with its own, and passes their enum actions to them. CommonAction goes to the
 * superclass after a DELETE pre-step, while its own two actions open the properties dialog or Run
 * SQL Scripts. The index advisor submenu, Run SQL Scripts and the New submenu appear only when the
 * selection holds exactly one database of type LOCAL.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

public class DatabaseActions extends CommonActions {
	
	private final IndexAdvisorActions m_indexAdvisorActions;
	private final CreateActions m_createActions;
	
	public enum DatabaseAction implements DbAction {
	RUN_SQL_SCRIPTS(AcsMriKeys_db.RUN_SQL_SCRIPTS),
	PROPERTIES(AcsMriKeys_db.MENUITEM_PROPERTIES);
	private final String mriKey;
	
	private DatabaseAction(String mriKey) {
		this.mriKey = mriKey;
	}
	
	public String getText() {
		return Utils.mri(mriKey);
	}
	
	public Class<DatabaseActions> getActionHandler() { 
		return DatabaseActions.class;
	}
	}

	public DatabaseActions(DBEnvironment env) {
		super(env);
		m_indexAdvisorActions = new IndexAdvisorActions(env);
		m_createActions = new CreateActions(env);
	}
	
	/**
	 * Passes the new parent to both delegates so their actions use the same component as this
	 * handler.
	 */
	@Override
	public void setParent(Component c) {
		super.setParent(c);
		m_indexAdvisorActions.setParent(c);
		m_createActions.setParent(c);
	}

	@Override
	public AcsJPopupMenu getPopupMenu(ActionListener al, DbObjectList list) {
		AcsJPopupMenu menu = new AcsJPopupMenu();
		
		// Make sure this list isn't faulty
		if (!isValidList(list)) {
			return menu;
		}
		
		Database[] dbs = list.getAllOfType(Database.class);
		// Only for a single local database
		if (dbs.length == 1 && dbs[0].getDBType().equals("LOCAL") ) {
			menu.add( createSubMenu(Utils.mri(AcsMriKeys_db.INDEX_ADVISOR), m_indexAdvisorActions.getPopupMenu(al, list)) );
			menu.add(createMenuItem(DatabaseAction.RUN_SQL_SCRIPTS, al));
			menu.add(new JPopupMenu.Separator());
		}
		CommonActions.addDelete(menu, al, list);
		menu.add(new JPopupMenu.Separator());
		if (dbs.length == 1 && dbs[0].getDBType().equals("LOCAL") ) {
			String newString = Utils.mri(AcsMriKeys_commonswing.MENUITEM_NEW);
			JMenu jmenu = new JMenu(newString);
			jmenu.add(createMenuItem(CreateActions.CreateAction.NEW_SQL_PACKAGE, al));
			menu.add(jmenu);
			menu.add(new JPopupMenu.Separator());
		}
		// Properties is always added last and is marked as the default item.
		menu.add(Utils.setDefaultAction(createMenuItem(getDefaultAction(), al)));
		return menu;
	}

	@Override
	public DbAction getDefaultAction() {
		return DatabaseAction.PROPERTIES;
	}

	@Override
	public boolean handleAction(DbAction action, DbObjectList list) {
		if (isValidList(list)) {
			Database[] dbs = list.getAllOfType(Database.class);
			
			if (action instanceof CommonAction) {
				switch ((CommonAction) action) {
				case DELETE:
					// Before DELETE falls through to the common handler, retrieveData runs on each
					// database; a failure is shown to the user, and both the loop and the delete
					// go on.
					for (Database db : dbs) {
						try { 
							db.retrieveData(m_env);
						} catch (Exception e) {
							AcsMsgUtil.msg(m_parent, e);
						}							
					}
				default:
					// fall through...
				}
				
				// Let the common actions handle the rest
				return super.handleAction(action, list);
			} else if (action instanceof IndexAdvisorActions.IndexAdvisorAction) {
				return m_indexAdvisorActions.handleAction(action, list);
			} else if (action instanceof CreateActions.CreateAction) {				
				return m_createActions.handleAction(action, list);
			} else if(action instanceof DatabaseAction) {
				switch((DatabaseAction) action) {
				case PROPERTIES:
					properties(dbs);
					break;
				case RUN_SQL_SCRIPTS:
					launchRSS(dbs);
					break;
				default:
					AcsMsgUtil.msg(m_parent, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
							action.getText() + " not yet implemented"));
					break;
				}
				return actionHandled(action, list);
			}
		}
		return false;
	}
	
	/**
	 * Opens Run SQL Scripts once for each LOCAL database, passing its name as an SQL reference;
	 * other types are skipped without a message.
	 */
	public void launchRSS(Database ... dbs) {
		for (Database db : dbs) {
			if (db.getDBType().equals("LOCAL") ) {
				new RunSqlScripts(m_parent).show(m_env.getSystemConfig(), db.getName().toSqlObjectReference(), (String) null, false);
			}
		}
	}

	/**
	 * Shows one properties dialog per database in turn and refreshes the parent after each dialog
	 * whose show returns true.
	 */
	public void properties(Database ... dbs) {
		for (Database db : dbs) {
			DatabaseProperties props = new DatabaseProperties(db, m_env, new AcsUserTaskManager(m_parent));
			if (props.show()) {
				refreshParent();
			}
		}
		
	}

}
