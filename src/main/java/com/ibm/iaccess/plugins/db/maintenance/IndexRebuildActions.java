/*
 * Offers the context-menu actions for entries in the index rebuild list and carries them out by
 * updating rows of the QADBERAP table in the environment's recovery schema. getPopupMenu shows the
 * rebuild-priority submenu and the parallel degree item, plus the generic object actions when
 * exactly one entry is selected, and handleAction routes the chosen action either to this class or
 * to AllObjectActions. Both update paths first prompt for a value on a daemon pool thread, then
 * run their UPDATE statements behind a please-wait dialog, one statement per selected object. The
 * parent is refreshed once afterwards if at least one update succeeded, and setParent passes the
 * dialog parent on to both nested handlers.
 */
package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.AllObjectActions;
import com.ibm.iaccess.plugins.db.admin.DbActionHandler;
import com.ibm.iaccess.plugins.db.admin.TableActions;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Index;
import com.ibm.iaccess.plugins.db.objects.NonRelational;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.sql.Statement;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * A class to handle actions specific to the Index Rebuild context.
 */
public class IndexRebuildActions extends DbActionHandler implements Constants {

	private final TableActions m_tableActions;
	private final AllObjectActions m_allObjectActions;
	
	/**
	 * Each constant holds the message key for its menu text, resolved through Utils.mri whenever
	 * getText is called, and names this class as its handler.
	 */
	public enum IndexRebuildAction implements DbAction
	{
		CHANGE_REBUILD_PRIORITY_HELD ("HELD"), 
		CHANGE_REBUILD_PRIORITY_OPEN("OPEN"), 
		CHANGE_REBUILD_PRIORITY_SEQ("CHANGE_REBUILD_PRIORITY_SEQUENCE_MENU_ITEM"), 
		REQUEST_PARALLEL_DEGREE("REQUEST_PARALLEL_DEGREE");
		
		private final String mriKey;
		
		private IndexRebuildAction(String mriKey)
		{
			this.mriKey = mriKey;
		}
		public String getText()
		{
			return Utils.mri(mriKey);
		}
		public Class<IndexRebuildActions> getActionHandler()
		{
			return IndexRebuildActions.class;
		}
	}

	/**
	 * Constructor for object of type IndexRebuildActions.
	 * 
	 * @param env Non-null DBEnvironment instance.
	 */
	public IndexRebuildActions(DBEnvironment env) {
		super(env);
		m_tableActions = new TableActions(env);
		m_allObjectActions = new AllObjectActions(env);
	}

	public void setParent(Component parent) {
		super.setParent(parent);
		m_tableActions.setParent(parent);
		m_allObjectActions.setParent(parent);
	}

	public AcsJPopupMenu getPopupMenu(final ActionListener listener, final DbObjectList dbList)
	{
		AcsJPopupMenu  popup = new AcsJPopupMenu();
		// An invalid selection yields an empty menu rather than null, so callers get a menu object
		// either way.
		if (!isValidList(dbList)) return popup;

    	/* ==================================================
    	 * 	Change Rebuild Priority  Menu 
    	 * ==================================================*/
    	JMenu priorityMenu = new JMenu(Utils.mri("CHANGE_REBUILD_PRIORITY_MENU_ITEM"));
    	priorityMenu.add(createMenuItem(IndexRebuildAction.CHANGE_REBUILD_PRIORITY_HELD, listener)); 
    	priorityMenu.add(createMenuItem(IndexRebuildAction.CHANGE_REBUILD_PRIORITY_OPEN, listener)); 
    	priorityMenu.add(createMenuItem(IndexRebuildAction.CHANGE_REBUILD_PRIORITY_SEQ, listener)); 
    	popup.add(priorityMenu);
   	    	
    	JMenuItem requestParallelMenuItem = createMenuItem(IndexRebuildAction.REQUEST_PARALLEL_DEGREE, listener);
    	popup.add(requestParallelMenuItem);
    	
    	// The generic object submenu is added only for a single selection, built from a
    	// one-element list and titled with that object's display type.
    	if(dbList.size()== 1)
    	{
	    	DbObject obj = dbList.get(0);
	    	if(obj != null)
	    	{
		    	popup.add(new JPopupMenu.Separator());   	
		    	JMenu topMenu = createSubMenu(obj.getDisplayType(), m_allObjectActions.getPopupMenu(listener,new DbObjectList(obj)));
		    	popup.add(topMenu);
	    	}
    	}
		return popup;
	}
	
	 public DbAction getDefaultAction()
	    {
	    	// No default action is offered for this list.
	    	return null;
	    }

	public boolean handleAction(DbAction action, final DbObjectList objectsSelected) {
		if (!isValidList(objectsSelected)) return false;

		// Actions that are not index rebuild actions go to AllObjectActions with only the first
		// selected object, matching the single-object submenu built by getPopupMenu.
		if (!(action instanceof IndexRebuildAction)){
			return m_allObjectActions.handleAction(action, new DbObjectList(objectsSelected.get(0)));	
		}

		switch ((IndexRebuildAction)action){
		case CHANGE_REBUILD_PRIORITY_HELD:
		case CHANGE_REBUILD_PRIORITY_OPEN:
		case CHANGE_REBUILD_PRIORITY_SEQ:
			// The three priority actions share one method, which picks the value to write from the
			// action itself.
			changeRebuildPriority((IndexRebuildAction)action, objectsSelected);
			break;
		case REQUEST_PARALLEL_DEGREE:
			requestParallelDegree(objectsSelected);
			break;
		default:
			AcsMsgUtil.msg(m_parent, new AcsMessage[]{new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented")});
			break;
		}
		// changeRebuildPriority and requestParallelDegree only hand their work to the thread pool,
		// so this reports the action before any UPDATE has finished.
		return actionHandled(action, objectsSelected);				
	}
    /**
     * This method allows to change Change Rebuild Priority
     */
    private void changeRebuildPriority(final IndexRebuildAction action, final DbObjectList list)
    {
       	// Ask for a sequence value if the action was to change the sequence.
    	AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
    		public void run() {
		    	// Starting at 0, below the minimum, forces at least one prompt for the sequence
		    	// action; for HELD and OPEN the value stays 0 and is never written.
		    	int sequence = 0;
		       	if (IndexRebuildAction.CHANGE_REBUILD_PRIORITY_SEQ.equals(action)) {
		    		Integer min = 1;
		    		Integer max = 99;

		    		// Keep requesting until we get a value within range, or they
		    		// cancel the dialog.
		    		try {
						String key = Utils.mri("VALID_VALUE_FOR_RANGE", min, max);
			    		String value = "75";
			    		// The last value typed becomes the default for the next prompt; for
			    		// example entering 150 fails the 1 to 99 check and the prompt reappears
			    		// showing 150, while text that is not a number leaves sequence unchanged
			    		// so the loop repeats as well.
			    		while (sequence < min || sequence > max) {
				    			value = AcsMsgUtil.txtInqMsg(m_parent, key, value, false, (String[])null);
				    			try {
				    				sequence = Integer.valueOf(value);
				    			}
				    			catch(NumberFormatException e){
				    				// Just loop around and let them try again.
				    			}
			    		}
		    		} catch (AcsCouldNotAllocateConsoleException e) {
		    			// If no console can be allocated the error is shown and nothing is
		    			// updated; cancelling the prompt also returns without any update.
		    			AcsMsgUtil.msg(m_parent, e);
		    			return;
		    		} catch (AcsUserCanceledException e) {
		    			// Swallow.
		    			return;
		    		}
		    	}

		    	// A final copy is needed because the inner Runnable can only capture effectively
		    	// final locals.
		    	final int sequence2 = sequence;
		    	AcsPleaseWaitDialog.runTaskAsynchronously(m_parent, new Runnable() {
		    		public void run() {
		    			// One statement serves all the updates and is closed when the loop ends;
		    			// failing to create it is only logged.
		    			try (Statement stmt = m_env.getConnection().createStatement()) {
					    	boolean updated = false;

					    	for (DbObject obj : list){
					    		try {
					    			StringBuilder sql = new StringBuilder("UPDATE "+m_env.getRecoverySchema()+m_env.getSeparator()+"QADBERAP SET NEW_SEQUENCE = ");
					    			// HELD writes the fixed value 100, OPEN writes 200, and the
					    			// sequence action writes the value the user entered.
					    			switch (action){
					    			case CHANGE_REBUILD_PRIORITY_HELD: {
					    				sql.append(100);
					    				break;
					    			}
					    			case CHANGE_REBUILD_PRIORITY_OPEN: {
					    				sql.append(200);
					    				break;
					    			}
					    			default: {
					    				sql.append(sequence2);
					    				break;
					    			}
					    			}
					    			// Rows are matched by system schema and object name, each
					    			// rendered as an SQL literal for its QADBERAP column.
					    			sql.append(" WHERE FILE_CST_LIB = "+obj.getSystemSchema().toSqlLiteralData(NameOrigin.QRECOVERY_QADBERAP.FILE_CST_LIB));
					    			sql.append(" AND FILE_CST = "+obj.getName().toSqlLiteralData(NameOrigin.QRECOVERY_QADBERAP.FILE_CST));
					    			SystemIdentifier partition = null;

					    			// Indexes look up their partition through the environment,
					    			// while non-relational objects already carry it; when no
					    			// partition is found the member condition is left out and
					    			// every row for that library and file is updated.
					    			if (obj instanceof Index){
					    				partition = ((Index)obj).retrievePartitionName(m_env);
					    			}
					    			else if (obj instanceof NonRelational){
					    				partition = ((NonRelational)obj).getPartitionName();
					    			}

					    			if (partition != null){
					    				sql.append(" AND FILE_MBR = "+partition.toSqlLiteralData(NameOrigin.QRECOVERY_QADBERAP.FILE_MBR));
					    			}

					    			AcsLogUtil.logFine("Index Rebuild Priority Update Statement -> "+sql.toString());
		    			    		stmt.execute(sql.toString());
						    		updated = true;
					    		}
					    		catch (Exception e){
					    			// A failure on one object is shown and the loop goes on with
					    			// the rest, so a partial update still leads to the refresh
					    			// below.
					    			displayError(e);
					    		}
					    	}
					    	// The parent is refreshed once, and only when at least one statement
					    	// ran without an exception.
					    	if (updated){
					    		refreshParent();
					    	}
		    			} catch (Exception e) {
		    				Utils.logException("Failed to change index rebuild priority", e);
		    			}
		    		}
		    	});    		
    		}
    	});
    }    
    
    /**
     * This method allows to change Request Parallel Degree
     */
    private void requestParallelDegree(final DbObjectList list)
    {
       	// Ask for a parallel degree.
    	AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
    		public void run(){
		    	// As with the sequence prompt, 0 is out of range so the user is asked at least
		    	// once; here the accepted range is 1 to 9999 and the first default is 1.
		    	int parallel = 0;

		    	// Keep requesting until we get a value within range, or they
		    	// cancel the dialog.
		    	try {
		    		Integer min = 1;
		    		Integer max = 9999;
					String key = Utils.mri("VALID_VALUE_FOR_RANGE", min, max);
		    		String value = "1";
		    		while (parallel < min || parallel > max) {
			    		value = AcsMsgUtil.txtInqMsg(m_parent, key, value, false, (String[])null);
		    			try {
		    				parallel = Integer.valueOf(value);
		    			}
		    			catch (NumberFormatException e){
		    				// Ah well, just try again.
		    			}
		    		}
		    	} catch (AcsCouldNotAllocateConsoleException e) {
		    		AcsMsgUtil.msg(m_parent, e);
		    		return;
		    	} catch (AcsUserCanceledException e) {
		    		// Swallow.
		    		return;
		    	}

		    	final int parallel2 = parallel;
		    	AcsPleaseWaitDialog.runTaskAsynchronously(m_parent, new Runnable() {
		    		public void run() {
		    	    	// Perform the updates, then refresh ONCE.
		    	    	try (Statement stmt = m_env.getConnection().createStatement()) {
					    	boolean updated = false;

					    	for (DbObject obj : list){
					    		try {
					    			StringBuilder sql = new StringBuilder();
					    			sql.append( "UPDATE "+m_env.getRecoverySchema()+m_env.getSeparator());
					    			// Unlike the priority update, no member condition is added, so
					    			// every row for the file's library and name gets the new
					    			// degree.
					    			sql.append("QADBERAP SET CHANGE_PARALLEL_DEGREE = "+parallel2);
					    			sql.append(" WHERE FILE_CST_LIB = "+obj.getSystemSchema().toSqlLiteralData(NameOrigin.QRECOVERY_QADBERAP.FILE_CST_LIB));
					    			sql.append(" AND FILE_CST = "+obj.getName().toSqlLiteralData(NameOrigin.QRECOVERY_QADBERAP.FILE_CST));

					    			AcsLogUtil.logFine("Change Parallel Degree Update Statement -> "+sql.toString());
					    			stmt.execute(sql.toString());
						    		updated = true;
					    		}
					    		catch (Exception e){
					    			displayError(e);
					    		}
					    	}
					    	if (updated){
					    		refreshParent();
					    	}
		    	    	} catch (Exception e) {
		    	    		Utils.logException("Failed to create statement", e);
		    	    	}
		    		}
		    	});
    		}
    	});
    }	
}
