package com.ibm.iaccess.plugins.db.maintenance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJTableResultSet;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.SortColumn;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.admin.AbstractList;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class MaintenanceStatusList extends AbstractList {

	/**
	 * Maintenance status list types.
	 */
	public static enum ListType {
		/**
		 * The id is passed to QSYS2.DATABASE_STATUS and also forms part of the sticky-column key.
		 * The name labels the log line and the returned result set.
		 */
		INDEX_BUILDS("QDBIXB", Utils.mri("INDEX_BUILDS_FOLDER")), //$NON-NLS-1$ //$NON-NLS-2$
		TABLE_ALTERS("QDBALT", Utils.mri("TABLE_ALTERS_FOLDER")), //$NON-NLS-1$ //$NON-NLS-2$
		TABLE_REORGANIZATIONS("QDBRGZ", Utils.mri("TABLE_REORGANIZE_FOLDER")), //$NON-NLS-1$ //$NON-NLS-2$
		TEXT_INDEX_BUILDS("QDBTIX", Utils.mri("TEXT_INDEX_BUILDS_FOLDER")); //$NON-NLS-1$ //$NON-NLS-2$

		private final String id;
		private final String name;

		ListType(String id, String name) {
			this.id = id;
			this.name = name;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
	
	private MaintenanceStatusListModel m_tableModel = null;
	private final ReentrantLock modelLock = new ReentrantLock();
	
	// The type of the maintenance status list.
	private ListType m_listType = null;
	
    
    /**
     * Indices in the result set for fetching attributes from the table returned by it
     * (QSYS2.DATABASE_STATUS).
     */
	private static final class Query {
		/** The maintenance object's schema. */
		private static final int STATUS_TABLE_SCHEMA = 1;
		
		/** The maintenance object's name. */
		private static final int STATUS_TABLE_NAME = 2;
		
		/** The maintenance object's system name. */
		private static final int STATUS_TABLE_SYSTEM_NAME = 3;

		/** The object being maintained's schema. */
		private static final int MAINTAINED_OBJECT_SCHEMA = STATUS_TABLE_SYSTEM_NAME + 1;
		
		/** The object being maintained's name. */
		private static final int MAINTAINED_OBJECT_NAME = MAINTAINED_OBJECT_SCHEMA + 1;
		
		/** The object being maintained's system schema. */
		private static final int MAINTAINED_OBJECT_SYSTEM_SCHEMA = MAINTAINED_OBJECT_NAME + 1;
		
		/** The object being maintained's system name. */
		private static final int MAINTAINED_OBJECT_SYSTEM_NAME = MAINTAINED_OBJECT_SYSTEM_SCHEMA + 1;
		
		/** The type of object being maintained. */
		private static final int MAINTAINED_OBJECT_TYPE = MAINTAINED_OBJECT_SYSTEM_NAME + 1;

		/** The status. */
		private static final int STATUS = MAINTAINED_OBJECT_TYPE + 1;

		/** The object being maintained's index build info. */
		private static final int INDEX_BUILD_INFO = STATUS + 1;

		/** The start time of the maintenance job. */
		private static final int START_TIME = INDEX_BUILD_INFO + 1;
		
		/** The elapsed time of the maintenance job. */
		private static final int ELAPSED_TIME = START_TIME + 1;
		
		/** The name of the constraint associated with the job. */
		private static final int CONSTRAINT_NAME = ELAPSED_TIME + 1;
		
		/** The name of the partition associated with the maintenance job. */
		private static final int PARTITION_NAME = CONSTRAINT_NAME + 1;
	}
	
    /**
     * Indices of the columns to be added to the table.
     */
	private static final class TableColumns {
		/** Name of the maintained object. */
		private static final int COLUMN_NAME = 1;
		
		/** System name of the maintained object. */
		private static final int COLUMN_SYSTEM_NAME = 2;
		
		/** Schema of the maintained object. */
		private static final int COLUMN_SCHEMA = 3;
		
		/** System schema of the maintained object. */
		private static final int COLUMN_SYSTEM_SCHEMA = 4;
		
		/** Type of the maintained object. */
		private static final int COLUMN_TYPE = 5;
		
		/** Maintenance status. */
		private static final int COLUMN_STATUS = 6;
		
		/** Start time of the maintenance job. */
		private static final int DATE_STARTED = 7;
		
		/** Elapsed time of the maintenance job. */
		private static final int ELAPSED_TIME_COLUMN = 8;
		
		/** Constraint name. */
		private static final int CONSTRAINT = 9;
		
		/** Partition name. */
		private static final int COLUMN_PARTITION = 10;
	}
	
	
	
	/**
	 * Represents the table model for the list.
	 */
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class MaintenanceStatusListModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;
		private String[] m_columnNames = new String[0];

		/** DBEnvironment used to run the query. */
		private final DBEnvironment m_spEnv;
		// True if its a private environment and we should close it
		private boolean m_bPrivateEnv = false;
		
		private final ArrayList<MaintenanceStatusObject> m_statusObjects = new ArrayList<MaintenanceStatusObject>();
		private final ArrayList<Object[]> m_rows = new ArrayList<Object[]>();

		/**
		 * Creates a table model for maintenance status.
		 * 
		 * @param environment
		 *            The DB environment for the main view.
		 */
		public MaintenanceStatusListModel(DBEnvironment environment) {
			initializeColumns();
			
			DBEnvironment privateEnvironment = environment;
			m_bPrivateEnv = false;
			
			// A private environment is tried first. If that fails, the shared one is used and
			// m_bPrivateEnv stays false, so close() never closes the shared environment.
			try {
				privateEnvironment = DBEnvironment.newInstance(environment, m_rsTable);
				m_bPrivateEnv = true;
			} catch (Exception e) {
				// unable to obtain new environment, re-use existing and hope for the best
				AcsLogUtil.logFine("Unable to obtain private DBEnvironment"); //$NON-NLS-1$
			}
			m_spEnv = privateEnvironment;
		}

		private void initializeColumns() {
			ArrayList<String> columns = new ArrayList<String>();
			columns.add(Utils.mri(AcsMriKeys_db.COLUMN_NAME));
			columns.add(Utils.mri(AcsMriKeys_db.COLUMN_SYSTEM_NAME));
			columns.add(Utils.mri(AcsMriKeys_db.COLUMN_SCHEMA));
			columns.add(Utils.mri(AcsMriKeys_db.COLUMN_SYSTEM_SCHEMA));
			columns.add(Utils.mri(AcsMriKeys_db.COLUMN_TYPE));
			columns.add(Utils.mri(AcsMriKeys_db.COLUMN_STATUS));
			columns.add(Utils.mri(AcsMriKeys_db.DATE_STARTED));
			columns.add(Utils.mri("ELAPSED_TIME_COLUMN")); //$NON-NLS-1$

			// Only INDEX_BUILDS adds the constraint and partition headers. m_listType is already
			// set when this runs, because the model is created lazily in getResultSet, after the
			// outer constructor has finished.
			if (ListType.INDEX_BUILDS.equals(m_listType)) {
				columns.add(Utils.mri("CONSTRAINT")); //$NON-NLS-1$
				columns.add(Utils.mri(AcsMriKeys_db.COLUMN_PARTITION));
			}

			m_columnNames = columns.toArray(new String[columns.size()]);
			addAlignmentOverride(TableColumns.DATE_STARTED, Alignment.TRAILING);
		}

		@Override
		public int getColumnCount() {
			return m_columnNames.length;
		}

		@Override
		public String getColumnName(int column) {
			return m_columnNames[column];
		}

		@Override
		public int getRowCount() {
			return m_rows.size();
		}

		@Override
		public boolean isCellEditable(int row, int col) {
			return false;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			return m_rows.get(rowIndex)[columnIndex];
		}
		
		/**
		 * Loads the table's data.
		 * @throws SQLException
		 */
		public void load() throws SQLException {
			// Both lists are cleared before the query runs, so a failing query leaves the model
			// empty rather than holding the previous rows.
			m_rows.clear();
			m_statusObjects.clear();
			// call database_status('<maintenance object type>',
			// '<order by clause>')
			try(Statement statement = m_spEnv.getConnection().createStatement()) {
				String callStatement = buildCallStatement();
				AcsLogUtil.logFine(m_listType.getName() + " list call -> " + callStatement); //$NON-NLS-1$
				ResultSet resultSet = statement.executeQuery(callStatement);
				
				// Number of columns returned by the procedure
				int columnCount = resultSet.getMetaData().getColumnCount();
				
				while (resultSet.next()) {
					try {
						SQLIdentifier statusTableName = NameFactory.createSQLIdentifier(resultSet.getString(Query.STATUS_TABLE_NAME), NameOrigin.QSYS2_DATABASE_STATUS.STATUS_TABLE_NAME);
						SQLIdentifier statusTableSchema = NameFactory.createSQLIdentifier(resultSet.getString(Query.STATUS_TABLE_SCHEMA), NameOrigin.QSYS2_DATABASE_STATUS.STATUS_TABLE_SCHEMA);
						SystemIdentifier statusTableSystemName = NameFactory.createSystemIdentifier(resultSet.getString(Query.STATUS_TABLE_SYSTEM_NAME), NameOrigin.QSYS2_DATABASE_STATUS.STATUS_TABLE_SYSTEM_NAME);
						
						MaintenanceStatusObject statusObject = new MaintenanceStatusObject(statusTableName, statusTableSchema, statusTableSystemName, m_listType);
						
						int status = resultSet.getInt(Query.STATUS);
						statusObject.setStatus(MaintenanceStatusObject.STATUS.valueOf(status));
						statusObject.setStartTime(resultSet.getString(Query.START_TIME));
						// Result set positions are 1-based and chained: schema 4, name 5, system
						// schema 6, system name 7, type 8, status 9, start time 11, elapsed time
						// 12, constraint 13, partition 14. Inserting a position shifts every later
						// one. Elapsed time is read only when at least 12 columns come back.
						if (columnCount >= Query.ELAPSED_TIME) {
							statusObject.setElapsedTime(resultSet.getString(Query.ELAPSED_TIME));
						}
						
						SQLIdentifier maintainObjectName = NameFactory.createSQLIdentifier(resultSet.getString(Query.MAINTAINED_OBJECT_NAME), NameOrigin.QSYS2_DATABASE_STATUS.TABLE_NAME);
						SQLIdentifier maintainObjectSchema = NameFactory.createSQLIdentifier(resultSet.getString(Query.MAINTAINED_OBJECT_SCHEMA), NameOrigin.QSYS2_DATABASE_STATUS.TABLE_SCHEMA);
						SystemIdentifier maintainObjectSystemName = NameFactory.createSystemIdentifier(resultSet.getString(Query.MAINTAINED_OBJECT_SYSTEM_NAME), NameOrigin.QSYS2_DATABASE_STATUS.TABLE_SYSTEM_NAME);
						SystemIdentifier maintainObjectSysSchema = NameFactory.createSystemIdentifier(resultSet.getString(Query.MAINTAINED_OBJECT_SYSTEM_SCHEMA), NameOrigin.QSYS2_DATABASE_STATUS.TABLE_SYSTEM_SCHEMA);

						// get object type. switch on the list type, get the query type
						String objectType = AcsStringUtil.isNullOrEmptyString(resultSet.getString(Query.MAINTAINED_OBJECT_TYPE)) ? "" : resultSet.getString(Query.MAINTAINED_OBJECT_TYPE).trim(); //$NON-NLS-1$
						switch (m_listType) {
							case INDEX_BUILDS:
								objectType = determineType(objectType, "IX", "T", "M", "I", "P", "L"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
								break;
							case TABLE_ALTERS:
							case TABLE_REORGANIZATIONS:
								objectType = determineType(objectType, "TB", "T", "M", "P", "L", "V"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
								break;
							case TEXT_INDEX_BUILDS:
								objectType = "OMNIFINDTEXTINDEX"; //$NON-NLS-1$
								break;
						}

						// create the object and add it to the lists
						DbObject statusTable = DbObjectFactory.create(maintainObjectName, 
								maintainObjectSchema, 
								maintainObjectSystemName, 
								maintainObjectSysSchema, 
								objectType);

						statusObject.setMaintainedObject(statusTable);
						m_statusObjects.add(statusObject);
						
						ArrayList<Object> row = new ArrayList<Object>();
						row.add(statusTable.getDisplayName());
						row.add(statusTable.getSystemName().toDisplay());
						row.add(statusTable.getDisplaySchema());
						row.add(statusTable.getSystemSchema().toDisplay());
						
						String displayType = ""; //$NON-NLS-1$
						// Physical and logical files are labelled as keyed files instead of using
						// the object's own display type.
						if("PF".equals(objectType)){ //$NON-NLS-1$
							displayType = Utils.mri(AcsMriKeys_db.KEYED_PHYSICAL_FILE);
						} else if ("LF".equals(objectType)){ //$NON-NLS-1$
							displayType = Utils.mri(AcsMriKeys_db.KEYED_LOGICAL_FILE);
						} else {
							displayType = statusTable.getDisplayType();
						}
						row.add(displayType);
						row.add(statusObject.getDisplayStatus());
						row.add(statusObject.getDisplayStartTime());
						row.add(statusObject.getDisplayElapsedTime());

						// The constraint and partition cells are read only when the result set
						// has at least 13 columns; index-build rows otherwise get empty cells.
						if (columnCount >= Query.CONSTRAINT_NAME) {
							String name = resultSet.getString(Query.CONSTRAINT_NAME);
							row.add(AcsStringUtil.isNullOrEmptyString(name) ? "" : //$NON-NLS-1$
								NameFactory.createSQLIdentifier(name, NameOrigin.QSYS2_DATABASE_STATUS.INDEX_BUILD_CONSTRAINT).toDisplay());
							
							name = resultSet.getString(Query.PARTITION_NAME);
							// An empty partition name is shown as the all-partitions text.
							row.add(AcsStringUtil.isNullOrEmptyString(name) ? Utils.mri("ALL_PARTITIONS") : //$NON-NLS-1$
								NameFactory.createSystemIdentifier(name, NameOrigin.QSYS2_DATABASE_STATUS.INDEX_BUILD_PARTITION).toDisplay());
						} else if (ListType.INDEX_BUILDS.equals(m_listType)) {
							row.add(""); //$NON-NLS-1$
							row.add(""); //$NON-NLS-1$
						}
						
						m_rows.add(row.toArray(new Object[row.size()]));
					} catch (NameException e) {
						// A name that cannot be built ends that row. The row is logged and
						// skipped, and the loop goes on with the next one.
						AcsLogUtil.logInfo(e);
					}
				}
			}
		}

		/**
		 * A code listed in types is mapped by its first character to a two-letter object type. Any
		 * other code, including an empty string, gives defaultType. For INDEX_BUILDS, "P" gives
		 * "PF" and "X" gives "IX".
		 */
		private String determineType(String suggestiveType, String defaultType, String... types) {
			boolean matchFound = false;
			for (String type : types) {
				if (type.equals(suggestiveType)) {
					matchFound = true;
					break;
				}
			}
			
			if (matchFound) {
				switch (suggestiveType.charAt(0)) {
				case 'P':
					return "PF"; //$NON-NLS-1$
				case 'L':
					return "LF"; //$NON-NLS-1$
				case 'M':
					return "MQ"; //$NON-NLS-1$
				case 'T':
					return "TB"; //$NON-NLS-1$
				case 'I':
					return "IX"; //$NON-NLS-1$
				case 'V':
					return "VW"; //$NON-NLS-1$
				}
			} else {
				return defaultType;
			}
			// This is reached only when a matched code starts with a letter the switch does not
			// handle.
			return defaultType;
		}

		/** Close the table model */
		public void close() {
			// close the environment
			if (m_bPrivateEnv) {
				AcsGuiUtils.runOffEDT(new Runnable() {

					@Override
					public void run() {
						m_spEnv.close();
					}
				});
			}
		}

		/**
		 * Returns a representation of the database object at the specified row.
		 * 
		 * @param row -
		 *            row for which we're requesting an object representation
		 * @return a representation of the database object for the row
		 * specified.
		 */
		public MaintenanceStatusObject getDbObject(int row) {
			MaintenanceStatusObject dbObject = null;
			// A row at or past the end of the list gives null.
			if (m_statusObjects != null && row < m_statusObjects.size()) {
				dbObject = m_statusObjects.get(row);
			}
			return dbObject;
		}
	}

	/**
	 * Creates a MaintenanceStatusList object.
	 * 
	 * @param environment - The DBEnvironment to use.
	 * @param type - The type of statuses.
	 */
	public MaintenanceStatusList(DBEnvironment environment, ListType type) {
		super(environment, new MaintenanceStatusListActions(environment));
		// A null type falls back to INDEX_BUILDS, because the rest of the class uses m_listType
		// without null checks.
		m_listType = type == null ? ListType.INDEX_BUILDS : type;
		// Each list type gets its own sticky-column key, for example the canonical class name
		// followed by "~QDBIXB".
		m_stickyColumnsId = this.getClass().getCanonicalName() + '~' + m_listType.getId();
		//Initialize the sort columns.
        m_sortColumns = new SortColumn[] {
		    new SortColumn(TableColumns.COLUMN_SCHEMA, true),
		    new SortColumn(TableColumns.COLUMN_NAME, true)
		};
		// Sort overrides name result set positions, not table columns. The ordering passed to the
		// procedure therefore refers to positions such as 5 for the maintained object name, and
		// changing a Query position changes the sort.
		addSortOverride(TableColumns.COLUMN_NAME, String.valueOf(Query.MAINTAINED_OBJECT_NAME));
		addSortOverride(TableColumns.COLUMN_SYSTEM_NAME, String.valueOf(Query.MAINTAINED_OBJECT_SYSTEM_NAME));
		addSortOverride(TableColumns.COLUMN_SCHEMA, String.valueOf(Query.MAINTAINED_OBJECT_SCHEMA));
		addSortOverride(TableColumns.COLUMN_SYSTEM_SCHEMA, String.valueOf(Query.MAINTAINED_OBJECT_SYSTEM_SCHEMA));
		addSortOverride(TableColumns.COLUMN_TYPE, String.valueOf(Query.MAINTAINED_OBJECT_TYPE));
		addSortOverride(TableColumns.COLUMN_STATUS, String.valueOf(Query.STATUS));
		addSortOverride(TableColumns.DATE_STARTED, String.valueOf(Query.START_TIME));
		addSortOverride(TableColumns.ELAPSED_TIME_COLUMN, String.valueOf(Query.ELAPSED_TIME));
		addSortOverride(TableColumns.CONSTRAINT, String.valueOf(Query.CONSTRAINT_NAME));
		addSortOverride(TableColumns.COLUMN_PARTITION, String.valueOf(Query.PARTITION_NAME));
	}

	/* (non-Javadoc)
	 * @see com.ibm.iaccess.plugins.db.admin.AbstractList#getResultSet()
	 */
	@Override
	protected ResultSet getResultSet() throws SQLException {
		// The lock stops load, which clears and refills the model's lists, from overlapping
		// another load or the close queued by close().
		modelLock.lock();
		try {
			if (m_tableModel == null) {
				m_tableModel = new MaintenanceStatusListModel(m_env);
			}
			
			m_tableModel.load();
			return new AcsJTableResultSet(new JTable(m_tableModel), m_listType.getName());
		} finally {
			modelLock.unlock();
		}
	}
	
	@Override
	protected void close() {
		super.close();
		// The close runs off the event dispatch thread under the same lock as getResultSet, so it
		// waits for a running load to finish. Afterwards the next getResultSet builds a fresh
		// model and environment.
		AcsGuiUtils.runOffEDT(new Runnable() {
			@Override
			public void run() {
			    modelLock.lock();
			    try {
				    if (m_tableModel != null) {
				    	m_tableModel.close();
				    }
				    m_tableModel = null;
			    } finally {
			    	modelLock.unlock();
			    }
			}
		});
	}

	/**
	 * Builds the call statement to be used by the table model to load the table.
	 * 
	 * @return a database call statement.
	 */
	protected String buildCallStatement() {
		StringBuilder callStatementBuilder = new StringBuilder(250); 
		
		// With a "." separator this builds CALL QSYS2.DATABASE_STATUS('QDBIXB%', '<ordering>') for
		// index builds. The list id is always followed by % in the first argument.
		callStatementBuilder.append("CALL QSYS2" + m_env.getSeparator() + "DATABASE_STATUS('" + m_listType.getId() + "%', "); //$NON-NLS-1$ //$NON-NLS-2$
		addOrderByClause(callStatementBuilder);
		callStatementBuilder.append(")"); //$NON-NLS-1$
		
		return callStatementBuilder.toString();
	}
	
	/**
	 * Adds the ORDER BY clause to the stored procedure.
	 */
	@Override
	protected void addOrderByClause(StringBuilder query) {
		StringBuilder orderBy = new StringBuilder();
		super.addOrderByClause(orderBy);
		
		// Get rid of the "ORDER BY" and wrap what's left in single quotes.
		query.append("'" + orderBy.toString().replaceFirst("ORDER BY ", "") + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/* (non-Javadoc)
	 * @see com.ibm.iaccess.plugins.db.admin.AbstractList#getDbObject(int)
	 */
	@Override
	public DbObject getDbObject(int row) {
		return m_tableModel.getDbObject(row);
	}

}
