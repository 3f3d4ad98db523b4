/*
 * Builds the data-action popup menu for tables, partitions, aliases and views, and runs each
 * chosen action once per object type in the selection. handleAction splits the selected list by
 * type and calls view, clear, copy or initialize; other actions get a not-implemented message.
 * view turns each object into a SELECT query, first creating a QTEMP alias when the object is a
 * partition, and passes it to the static resultSetViewer. resultSetViewer wires a refresh getter,
 * a double-click word-wrap toggle and two close paths onto a result set window, then shows it on
 * the event thread. clear and initialize build CLRPFM and INZPFM commands from the system schema
 * and name, and copy reprompts its CPYF command after each SQLException until it runs or the
 * prompt returns an empty string.
 */
package com.ibm.iaccess.plugins.db.admin;

import com.ibm.as400.access.AS400JDBCCallableStatement;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsResultSetWindow;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.objects.Alias;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.objects.TablePartition;
import com.ibm.iaccess.plugins.db.objects.View;
import com.ibm.iaccess.plugins.db.utils.AcsUserTaskManager;
import com.ibm.iaccess.plugins.db.utils.AuimlTaskMessage;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
* Actions on the data of tables, table partitions, aliases and views
*/
public class DataActions extends DbActionHandler implements Constants {
	
	/**
	 * Only VIEW, CLEAR, COPY and INITIALIZE have handlers; EDIT, EXPORT, IMPORT and REORGANIZE
	 * reach the default branch of handleAction, which shows a not-implemented message.
	 */
	public enum DataAction implements DbAction {
		VIEW("View..."),
		EDIT("Edit..."),
		CLEAR("Clear..."),
		COPY("Copy..."),
		EXPORT("Export..."),
		IMPORT("Import..."),
		INITIALIZE("Initialize..."),
		REORGANIZE("Reorganize...");
		private final String mriKey;
		private DataAction(String mriKey) {
			this.mriKey = mriKey;
		}
		public String getText() {
			return Utils.mri(mriKey);
		}
		public Class<DataActions> getActionHandler() {
			return DataActions.class;
		}
	}

	public DataActions(DBEnvironment env) {
		super(env);
	}

	@Override
	public AcsJPopupMenu getPopupMenu(ActionListener al, DbObjectList list) {
		// The list argument is not consulted, so the menu is the same for any selection.
		AcsJPopupMenu menu = new AcsJPopupMenu();
		menu.add(createMenuItem(DataAction.VIEW, al));
		menu.add(new JPopupMenu.Separator());
		menu.add(createMenuItem(DataAction.CLEAR, al));
		menu.add(createMenuItem(DataAction.COPY, al));
		menu.add(createMenuItem(DataAction.INITIALIZE, al));
		return menu;
	}

	@Override
	public DbAction getDefaultAction() {
		return DataAction.VIEW;
	}

	@Override
	public boolean handleAction(DbAction action, DbObjectList list) {
		// Returns false without doing anything when the action is not a DataAction or the list
		// fails isValidList; otherwise the result comes from actionHandled.
		if (action instanceof DataAction && isValidList(list)) {
			switch ((DataAction) action) {
			case VIEW:
				// Each getAllOfType call picks one object kind out of a mixed selection. Example:
				// two tables and a view give one view call with the two tables, one with the view,
				// and two with empty arrays that loop zero times.
				view(list.getAllOfType(Alias.class));
				view(list.getAllOfType(Table.class));
				view(list.getAllOfType(TablePartition.class));
				view(list.getAllOfType(View.class));
				break;
			case CLEAR:
				// Only tables and partitions are cleared; aliases and views in the selection are
				// ignored for this action.
				clear(list.getAllOfType(Table.class));
				clear(list.getAllOfType(TablePartition.class));
				break;
			case COPY:
				copy(list.getAllOfType(Alias.class));
				copy(list.getAllOfType(Table.class));
				copy(list.getAllOfType(TablePartition.class));
				copy(list.getAllOfType(View.class));
				break;
			case INITIALIZE:
				initialize(list.getAllOfType(Table.class));
				initialize(list.getAllOfType(TablePartition.class));
				break;
			default:
				AcsMsgUtil.msg(m_parent, 
					new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, action.getText() + " not yet implemented"));
				break;
			}
			return actionHandled(action, list);
		}
		return false;
	}

	/**
	 * Partitions are queried through a new alias in QTEMP over the parent table's partition; every
	 * other object is queried by its name and schema as formatted for SQL by the environment.
	 */
	public <T extends DbObject & DbObject.Queryable> void view(T ... objs) {
		for (T obj : objs) {
			String tempName = null;
			if (obj instanceof TablePartition) {
				TablePartition partition = (TablePartition) obj;
				Table parentTable = partition.getTableObject();
				// A new system identifier is generated for each partition and qualified with
				// QTEMP, the job's temporary library.
				tempName = NameTools.formatObjectNameForSQL(NameTools.generateUniqueSystemIdentifier(), NameConstants.QTEMP, m_env);
				// Create the alias to the specific partition
				StringBuilder aliasStmt = new StringBuilder();
				aliasStmt.append("CREATE ALIAS " + tempName + " FOR ");
				aliasStmt.append(NameTools.formatObjectNameForSQL(parentTable.getName(), parentTable.getSchema(), m_env));
				// Example: a partition P1 of MYLIB.SALES gives CREATE ALIAS QTEMP.<generated> FOR
				// MYLIB.SALES(P1), with separators as chosen by formatObjectNameForSQL.
				aliasStmt.append("(" + partition.getName().toSqlObjectReference() + ")");
				Statement stmt = null;
				try {
					 AcsLogUtil.logFine("Create alias for table partition: " + aliasStmt);
					 stmt = m_env.getConnection().createStatement();
					 stmt.execute(aliasStmt.toString());
				} catch(Exception e) {
					AcsLogUtil.logSevere(e);
				} finally {
					// The statement is closed whether or not CREATE ALIAS succeeded.
					Utils.closeStmt(stmt);
				}
			} else {
				tempName = NameTools.formatObjectNameForSQL(obj.getName(), obj.getSchema(), m_env);
			}
			// The title combines the qualified display name of the object with the environment's
			// system and database label.
			resultSetViewer("SELECT * FROM " + tempName, 
							Utils.mri(AcsMriKeys_db.TITLE_CONTENTS, obj.getQualifiedDisplayName(m_env), m_env.getSystemAndDBForPanelTitle()),
							m_env, m_parent);	
		}
	}

	/**
	 * Display a result set viewer for the specified query
	 * @param query a query expected to return a result set
	 * @param title the windows title
	 * @param env the DBEnvironment
	 * @param component the parent
	 */
	public static void resultSetViewer(String query, String title, final DBEnvironment env,  Component component ) {
		// Delegates with no component above the rows and no close task.
		resultSetViewer(query, title, env, component, null, null);
	}

	/**
	 * Display a result set viewer for the specified query, with a component above the rows and a
	 * task run when the window closes.
	 * @param aboveTable shown above the rows, or null
	 * @param onClose run off the event thread when the window closes, or null
	 */
	public static void resultSetViewer(String query, String title, final DBEnvironment env,  Component component, JComponent aboveTable, final Runnable onClose ) {
		// The table is created before the getter because the getter uses it as the parent of its
		// SQL error messages.
		final AcsResultSetTable table = new AcsResultSetTable() ;
		// the result set is fetched through the window's refresh getter
		AcsResultSetWindow.RefreshedResultSetGetter rsGetter = new AcsResultSetWindow.RefreshedResultSetGetter() {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n" +
							"5733-XJ1\n" +
							"(C) Copyright Example Vendor 2012, 2016.\n" +
							"All Rights Reserved.\n" +
							"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" ;
			// Called for each fetch: prepares the query as a scrollable, read-only statement and
			// returns the open result set; on SQLException it shows the SQL state, error code and
			// message, then throws HideWindowException wrapping the cause.
			public ResultSet getRefreshResultSet() throws AcsException {
				ResultSet rs =null;
				try { 
					AcsLogUtil.logFine("ResultSet Viewer Statement: " + query);
					// The cast requires the connection to come from the IBM Toolbox for Java JDBC
					// driver; any other statement type throws ClassCastException, which this catch
					// does not handle.
					AS400JDBCCallableStatement clStmt = (AS400JDBCCallableStatement) env.getConnection().prepareCall( 
							query, 
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
					rs = clStmt.executeQuery() ;
					return rs ;
				} catch (SQLException e ) {
					AcsLogUtil.logFine(e);
					AcsMsgUtil.msg(table, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, 
							Utils.mri(AcsMriKeys_db.MSG_SQL_ERROR, e.getSQLState(), e.getErrorCode(), e.getMessage())));
					throw new AcsResultSetWindow.RefreshedResultSetGetter.HideWindowException( e)  ;
				}
			}
		};
		final AcsResultSetWindow rsw = new AcsResultSetWindow(component, title,table, true, aboveTable, rsGetter, null ) ;
		rsw.getTable().getTable().addMouseListener( new MouseAdapter()  {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n" +
							"5733-XJ1\n" +
							"(C) Copyright Example Vendor 2012, 2016.\n" +
							"All Rights Reserved.\n" +
							"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" ;
			public void mouseClicked(MouseEvent evt) {
				// Only a double-click that no other listener consumed acts; with no selected row
				// getSelectedRow returns -1 and nothing is toggled.
				if (evt.isConsumed() || 2 != evt.getClickCount()) return;
				int row = rsw.getTable().getTable().getSelectedRow() ;
				if( 0 <= row ) rsw.getTable().getTable().toggleRowHeightForWordWrap(row) ;
			}
		});
		rsw.getTable().getTable().setCellSelectionEnabled(true) ;	// enable selecting ranges and cut and paste
		// note it makes no sense to wait for a getter to be cancelled when the result set window is closing 
		final Runnable closer = new Runnable() {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n" +
							"5733-XJ1\n" +
							"(C) Copyright Example Vendor 2012, 2016.\n" +
							"All Rights Reserved.\n" +
							"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" ;

			// Cancelling first means onClose runs only after the table's cancel call has returned.
			public void run() {
				rsw.getTable().cancel() ; // to dispose of any statement(s) remaining in progress
				if (onClose != null) onClose.run();
			}
		};
		// The window-closing event and the window's own close listener each schedule the same
		// closer, so either way of closing cancels the table and runs onClose.
		rsw.addWindowListener( new WindowAdapter() {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n" +
							"5733-XJ1\n" +
							"(C) Copyright Example Vendor 2012, 2016.\n" +
							"All Rights Reserved.\n" +
							"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" ;
			public void windowClosing(WindowEvent evt) {
				// runOffEDT keeps cancel and onClose off the event thread, as the javadoc above
				// promises for onClose.
				AcsGuiUtils.runOffEDT(closer) ;
			}
		});
		rsw.addCloseListener( new ActionListener() {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n" +
							"5733-XJ1\n" +
							"(C) Copyright Example Vendor 2012, 2016.\n" +
							"All Rights Reserved.\n" +
							"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n" ;
			public void actionPerformed(ActionEvent evt) {
				AcsGuiUtils.runOffEDT(closer) ;
			}
		});
		// shown on the event thread: shown from a worker, its header was sized there and on the event thread at once (deadlock)
		AcsGuiUtils.runOnEDT(() -> rsw.setVisible(true)) ;
	}

	/**
	 * The table comes from getPhysicalFile and the member from getPhysicalFileMember; a null
	 * member becomes MBR(*ALL). Example: MYLIB/ORDERS with no member gives CLRPFM (MYLIB/ORDERS)
	 * MBR(*ALL), passed with the key CONFIRM_CLEAR_DATA to promptAndRunClCommand. The member text
	 * is inserted as returned, without toClParameter.
	 */
	public <T extends DbObject & DbObject.PhysicalFile> void clear(T ... physicalFiles) {
		for (T file : physicalFiles) {
			// get the parent table to use the SystemName/SystemTableSchema combination
			Table table = file.getPhysicalFile();
			String member = file.getPhysicalFileMember();
			Utils.promptAndRunClCommand("CLRPFM (" + table.getSystemSchema().toClParameter() + "/" + table.getSystemName().toClParameter() + ") MBR(" +
					(member == null ? "*ALL" : member) + ")", "CONFIRM_CLEAR_DATA", AcsGuiUtils.getParentFrame(m_parent), m_env);
		}
	}
	
	/*
	 * Run the "INZPFM" on the specified physical files
	 */
	public <T extends DbObject & DbObject.PhysicalFile> void initialize(T ... physicalFiles)  {
		for (T file : physicalFiles) {
			// get the parent table to use the SystemName/SystemTableSchema combination
			Table table = file.getPhysicalFile();
			String member = file.getPhysicalFileMember();
			Utils.promptAndRunClCommand("INZPFM (" + table.getSystemSchema().toClParameter() + "/" + table.getSystemName().toClParameter() + 
					(member == null ? ")" : ") MBR(" + member + ")"), AcsGuiUtils.getParentFrame(m_parent), m_env);
		}
	}
	
	/**
	 * Run the Copy a file command
	 */
	public <T extends DbObject & DbObject.Queryable> void copy(T ... queryables) {
		for (T file : queryables) {
			boolean tryAgain = true;
			DbObject actualFile = file;
			String member = null;
			if (file instanceof TablePartition) {
				actualFile = ((TablePartition) file).getTableObject();
				member = ((TablePartition) file).getSystemName().toClParameter();
			}
			String preparedCommand = "CPYF FROMFILE(" + actualFile.getSystemSchema().toClParameter() + "/" + actualFile.getSystemName().toClParameter() +
					(member == null ? ")" : ") FROMMBR(" + member + ")");
			// prompt again after a failed run
			while (tryAgain) {
				tryAgain = false;
				// The prompt's result replaces preparedCommand, so after a failure the user is
				// reprompted with their last edited command, not the first one.
				preparedCommand = Utils.promptClCommand(preparedCommand, AcsGuiUtils.getParentFrame(m_parent), m_env);
				// A null or empty result leaves tryAgain false, ending the loop without running
				// anything.
				if (AcsStringUtil.isValidNonEmptyString(preparedCommand)) {
					try {
						Utils.runClCommandOnJdbcConnection(preparedCommand, m_env);
					} catch (SQLException e) {
						AcsLogUtil.logFine(e);
						tryAgain = true;
						// The SQL error is shown through a task message on a new task manager for
						// the parent, and the loop then prompts again.
						new AuimlTaskMessage(e, m_env, new AcsUserTaskManager(m_parent)).display();
					}
				}
			}
		}
	}
}
