/*
 * Shows the statistics advisor's recommendations from a VisualExplain instance as a checkbox table
 * and sends the checked rows as statistic requests. The table model is built once, when the panel
 * is constructed. Besides the display rows, it keeps parallel per-row arrays of parsed
 * identifiers, raw name strings, sort sequence text and statistic IDs. Button clicks and mouse
 * presses all reach one PanelListener, which either toggles checkboxes or calls updateStatsData
 * with a request type. updateStatsData turns each checked row into a Statistic on the calling
 * thread and splits the results into updates and creations by their ID. It then runs the procedure
 * calls and result messages in a background task behind a please-wait dialog.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsPleaseWaitDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Table;
import com.ibm.iaccess.plugins.db.utils.SortSequence;
import com.ibm.iaccess.plugins.db.utils.Statistic;
import com.ibm.iaccess.plugins.db.utils.StatisticColumnData;
import com.ibm.iaccess.plugins.db.utils.StatisticsProcedureCaller;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * List of statistic recommendations for the current query, from the results of
 * the advisor tool.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class VeAdvisorStatisticsPanel extends AcsJPanel implements Constants {
	public static final int STAT_LIB_NAME = 1;
	public static final int STAT_TABLE_NAME = 2;
	public static final int STAT_COLUMN_NAME = 3;
	public static final int STAT_STATUS = 4;
	public static final int STAT_IMPORTANCE = 5;
	public static final int STAT_ID = 6;
	public static final int STAT_ATTRIBUTE_NUM = 8;
	public static final int STAT_NLSS = 8;
	/**
	 * Marks a procedure call that was never made. Keeping it apart from SUCCESS lets the result
	 * check in updateStatsData tell "not called" from "called and succeeded".
	 */
	private static final int NOT_CALLED = -1111;
	private static final int SUCCESS = 0;
	private static final String HEX_ZEROS = "00000000000000000000000000000000"; //$NON-NLS-1$
	private AcsJTable m_table;
	private StatisticsAdvisorTableModel m_tableModel;
	private JButton m_buttonSelectAll;
	private JButton m_buttonDeselectAll;
	private JButton m_buttonEstimateTime;
	private JButton m_buttonCollectImmediatly;
	private JButton m_buttonCollectInBackgroud;
	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initGUI registers it on the table and the buttons.
	 */
	private final PanelListener m_listener = new PanelListener();
	private final VisualExplain m_ve;

	public VeAdvisorStatisticsPanel(VisualExplain ve) {
		// Must be set before initGUI, because building the table model calls load, which reads the
		// advisor data and the environment through m_ve.
		m_ve = ve;
		initGUI();
	}

	private void initGUI() {
		setLayout(new BorderLayout());

		JLabel recommendationsLabel = new JLabel(
				Utils.mri(AcsMriKeys_db.STATISTICS_ADVISOR_RECOMMENDATION));
		recommendationsLabel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(), BorderFactory
						.createEmptyBorder(10, 10, 10, 10)));

		add(recommendationsLabel, BorderLayout.NORTH);

		AcsJScrollPane scrollPane = new AcsJScrollPane();
		add(scrollPane, BorderLayout.CENTER);

		m_table = new AcsJTable();
		scrollPane.setViewportView(m_table);
		// The model loads every row in its constructor, so the column sizing and the row-height
		// loop below already see the real data.
		m_table.setModel(m_tableModel = new StatisticsAdvisorTableModel());
		m_table.setFillsViewportHeight(true);
		m_table.setRowSelectionAllowed(true);
		m_table.setColumnSelectionAllowed(false);
		m_table.resizeColumnsBasedOnData();
		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		m_table.addMouseListener(m_listener);

		// One pass over the loaded rows so that long names wrap instead of being cut off. Rows are
		// never added later, so this is not repeated.
		for (int i = 0; i < m_table.getRowCount(); i++) {
			m_table.expandRowHeightForWordWrap(i, true, Integer.MAX_VALUE);
		}

		JPanel buttonPanel = new JPanel();
		add(buttonPanel, BorderLayout.SOUTH);
		m_buttonSelectAll = new JButton(
				Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_ALL));
		buttonPanel.add(m_buttonSelectAll);
		m_buttonSelectAll.addActionListener(m_listener);

		m_buttonDeselectAll = new JButton(
				Utils.mri(AcsMriKeys_db.MENUITEM_DESELECT_ALL));
		buttonPanel.add(m_buttonDeselectAll);
		m_buttonDeselectAll.addActionListener(m_listener);

		m_buttonEstimateTime = new JButton(
				Utils.mri(AcsMriKeys_db.ESTIMATE_TIME));
		buttonPanel.add(m_buttonEstimateTime);
		m_buttonEstimateTime.addActionListener(m_listener);

		m_buttonCollectImmediatly = new JButton(
				Utils.mri(AcsMriKeys_db.COLLECT_IMMEDDIATLY));
		buttonPanel.add(m_buttonCollectImmediatly);
		m_buttonCollectImmediatly.addActionListener(m_listener);

		m_buttonCollectInBackgroud = new JButton(
				Utils.mri(AcsMriKeys_db.COLLECT_IN_BACKGROUND));
		buttonPanel.add(m_buttonCollectInBackgroud);
		m_buttonCollectInBackgroud.addActionListener(m_listener);

	}

	/**
	 * Holds the display rows plus parallel arrays where slot n and rows entry n describe the same
	 * advisor row. load fills both in one loop and nothing removes rows. updateStatsData relies on
	 * this by reading the arrays with table row indexes.
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class StatisticsAdvisorTableModel extends AbstractTableModel {
		/**
		 * The order must match the switch in getValueAt: index 0 is the checkbox, then column,
		 * table, schema, reason, sort sequence and importance.
		 */
		private final String columnNames[] = {
				Utils.mri(AcsMriKeys_db.COLLECT),
				Utils.mri(AcsMriKeys_db.COLUMN),
				Utils.mri(AcsMriKeys_db.TABLE),
				Utils.mri(AcsMriKeys_db.SCHEMA),
				Utils.mri(AcsMriKeys_db.REASON),
				Utils.mri(AcsMriKeys_db.SORT_SEQUENCE),
				Utils.mri(AcsMriKeys_db.IMPORTANCE)};

		private final ArrayList<RowModel> rows = new ArrayList<RowModel>();
		/**
		 * A null entry here means the name could not be parsed during load. The matching m_s
		 * string then still holds the raw advisor text, so updateStatsData can try parsing it
		 * again.
		 */
		private SQLIdentifier m_columnNames[];
		private SQLIdentifier m_tableNames[];
		private SystemIdentifier m_schemaNames[];
		private String m_sColumn[];
		private String m_sTable[];
		private String m_sSchema[];
		private String m_sSortSequence[];
		private Object m_statisticIds[];

		public StatisticsAdvisorTableModel() {
			load();
		}

		/**
		 * Reads each advisor row as an Object[]: schema at 0, table at 1, column at 2, a status
		 * code at 3, importance text at 4, statistic ID at 5, and sort language and name at 6 and
		 * 7. Each name is parsed into an identifier, and its string is replaced by the display
		 * form. On a naming exception the error is logged, the identifier is left null and the raw
		 * string is kept. An empty data vector gives zero-length arrays and an empty table.
		 */
		private void load() {
			Vector< ? > statsData = (m_ve.getStatsData());
			int rows = statsData.size();
			m_columnNames = new SQLIdentifier[rows];
			m_tableNames = new SQLIdentifier[rows];
			m_schemaNames = new SystemIdentifier[rows];
			m_sColumn = new String[rows];
			m_sTable = new String[rows];
			m_sSchema = new String[rows];
			m_statisticIds = new Object[rows];
			m_sSortSequence = new String[rows];

			for (int row = 0; row < rows; row++) {
				Object stat[] = (Object[]) (statsData.get(row));

				m_sColumn[row] = (String) stat[2];// column
				try {
					m_columnNames[row] = NameFactory.createSQLIdentifier(
							m_sColumn[row],
							NameOrigin.VE_STATS_ADVISOR.COLUMN_NAME);
					m_sColumn[row] = m_columnNames[row].toDisplay();
				} catch (Exception e) {
					Utils.logException("Naming exception", e);
					m_columnNames[row] = null;
				}
				m_sTable[row] = (String) stat[1];// Table
				try {
					m_tableNames[row] = NameFactory.createSQLIdentifier(
							m_sTable[row],
							NameOrigin.VE_STATS_ADVISOR.TABLE_NAME);
					m_sTable[row] = m_tableNames[row].toDisplay();
				} catch (Exception e) {
					Utils.logException("Naming exception", e);
					m_tableNames[row] = null;
				}
				m_sSchema[row] = (String) stat[0];
				try {
					m_schemaNames[row] = NameFactory.createSystemIdentifier(
							m_sSchema[row],
							NameOrigin.VE_STATS_ADVISOR.SYSTEM_TABLE_SCHEMA);
					m_sSchema[row] = m_schemaNames[row].toDisplay();
				} catch (Exception e) {
					Utils.logException("Naming exception", e);
					m_schemaNames[row] = null;
				}
				// "N" becomes the no-statistic label, "S" the stale-statistics label, and any
				// other code the unknown label. This text is passed as the row's reason, while
				// stat[4] is what the Importance column shows.
				String importance = (String) stat[3];

				String c_importance;
				if (importance.equals("N")) {
					c_importance = Utils.mri(AcsMriKeys_db.NO_STATISTIC);
				} else if (importance.equals("S")) {
					c_importance = Utils.mri(AcsMriKeys_db.STALE_STATS);
				} else {
					c_importance = Utils.mri(AcsMriKeys_db.UNKNOWN);
				}
				// The ID is stored as it is. updateStatsData later casts it to byte[] and uses it
				// to choose between updating an existing statistic and creating a new one.
				m_statisticIds[row] = stat[5];

				// A missing sort name, or a language of *HEX in any case, shows the localized hex
				// label. Otherwise the text is language, environment separator, name: language A,
				// separator /, name B gives "A/B". updateStatsData later parses this back into its
				// two parts.
				if ((String) stat[7] != null) {
					String sortLang = (String) stat[6];
					String sortName = (String) stat[7];
					if (sortLang.equalsIgnoreCase("*HEX")) {
						m_sSortSequence[row] = Utils
								.mri(AcsMriKeys_db.SORT_SEQUENCE_HEX);
					} else {
						m_sSortSequence[row] = sortLang
								+ m_ve.getEnvironment().getSeparator()
								+ sortName;
					}

				} else {
					m_sSortSequence[row] = Utils
							.mri(AcsMriKeys_db.SORT_SEQUENCE_HEX);
				}

				addRow(new RowModel(false, m_sColumn[row], m_sTable[row],
						m_sSchema[row], c_importance, m_sSortSequence[row],
						(String) stat[4]));

			}
		}

		/**
		 * Appends one row and notifies table listeners of an insertion; load calls it once per
		 * advisor row.
		 */
		public void addRow(RowModel row) {
			rows.add(row);
			fireTableRowsInserted(rows.size(), rows.size());
		}

		@Override
		public int getColumnCount() {
			return columnNames.length;
		}

		@Override
		public String getColumnName(int column) {
			return columnNames[column];
		}

		@Override
		public int getRowCount() {
			return rows.size();
		}

		@Override
		public Class< ? > getColumnClass(int columnIndex) {
			return (columnIndex == 0) ? JCheckBox.class : String.class;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			RowModel rowModel = rows.get(rowIndex);
			switch (columnIndex) {
			case 0: {
				return rowModel.collected;
			}
			case 1: {
				return rowModel.column;
			}
			case 2: {
				return rowModel.table;
			}
			case 3: {
				return rowModel.schema;
			}
			case 4: {
				return rowModel.reason;
			}
			case 5: {
				return rowModel.sortSequence;
			}
			case 6: {
				return rowModel.importance;
			}
			}
			return ""; //$NON-NLS-1$
		}

		/**
		 * One display row. Each row gets its own checkbox instance, which holds the user's collect
		 * choice.
		 */
		@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
		private class RowModel {
			JCheckBox collected;
			String column;
			String table;
			String schema;
			String reason;
			String sortSequence;
			String importance;

			/**
			 * fs sets the initial checkbox state; load always passes false, so every row starts
			 * unchecked.
			 */
			public RowModel(boolean fs, String cn, String tn, String sn,
					String r, String st, String i) {
				collected = new JCheckBox("", fs); //$NON-NLS-1$
				collected.setHorizontalAlignment(JCheckBox.LEFT);
				column = cn;
				table = tn;
				schema = sn;
				reason = r;
				sortSequence = st;
				importance = i;
			}

		}

	}

	/**
	 * local class for bindings
	 * 
	 */
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	class PanelListener implements ActionListener, MouseListener {

		/**
		 * Finds the button that fired by reference comparison. Select and deselect set all
		 * checkboxes, while the other three buttons call updateStatsData with *ESTIMATE,
		 * *IMMEDIATE or *BACKGROUND. The repaint below runs after every action.
		 */
		@Override
		public void actionPerformed(ActionEvent arg0) {
			Object source = arg0.getSource();
			if (m_buttonSelectAll == source) {
				selectAll(true);
			} else if (m_buttonDeselectAll == source) {
				selectAll(false);
			} else if (m_buttonEstimateTime == source) {
				updateStatsData("*ESTIMATE"); //$NON-NLS-1$
			} else if (m_buttonCollectImmediatly == source) {
				updateStatsData("*IMMEDIATE"); //$NON-NLS-1$
			} else if (m_buttonCollectInBackgroud == source) {
				updateStatsData("*BACKGROUND"); //$NON-NLS-1$
			}

			// Repaint so the checkbox states are shown correctly
			AcsGuiUtils.offThreadRepaint(m_table);

		}

		@Override
		public void mouseClicked(MouseEvent e) {
		}

		@Override
		public void mouseEntered(MouseEvent e) {
		}

		@Override
		public void mouseExited(MouseEvent e) {
		}

		/**
		 * Converts the view column to the model column, so the checkbox column is still recognized
		 * after the user drags columns into another order. rowAtPoint gives -1 below the last row,
		 * and the row check skips that case. A hit flips the stored checkbox directly and
		 * repaints, because the model has no setValueAt path.
		 */
		@Override
		public void mousePressed(MouseEvent e) {
			int col = m_table.columnAtPoint(e.getPoint());
			col = m_table.convertColumnIndexToModel(col);
			int row = m_table.rowAtPoint(e.getPoint());
			if ((0 == col) && (0 <= row)) {

				JCheckBox cb = (JCheckBox) m_table.getModel().getValueAt(row,
						col);
				cb.setSelected(!cb.isSelected());
				AcsGuiUtils.offThreadRepaint(m_table);
			}
		}

		@Override
		public void mouseReleased(MouseEvent e) {
		}

	}

	/**
	 * Update statistics
	 * 
	 * @param reqType
	 */
	public void updateStatsData(String reqType) {
		DBEnvironment env = m_ve.getEnvironment();

		// Rows with a usable statistic ID go to existingStatistics and the rest to newStatistics.
		// Both lists are final so the background task below can read them after this method
		// returns.
		final Vector<Statistic> existingStatistics = new Vector<Statistic>();
		final Vector<Statistic> newStatistics = new Vector<Statistic>();

		// Walks table row indexes and uses the same index into the model's parallel arrays; only
		// checked rows produce a Statistic.
		for (int row = 0; row < m_table.getRowCount(); row++) {
			if (((JCheckBox) m_table.getModel().getValueAt(row, 0)).isSelected()) {
				Statistic stat = new Statistic(null);

				SystemIdentifier schemaNames = m_tableModel.m_schemaNames[row];

				// A schema or table name that failed to parse during load is parsed again from its
				// raw string, and an empty string yields null. If either parse throws, the
				// exception is logged and the statistic keeps whatever was set before the failure.
				try {
					stat.setTableSystemSchema((schemaNames != null) ? schemaNames
							: (AcsStringUtil
									.isNullOrEmptyString(m_tableModel.m_sSchema[row]) ? null
									: NameFactory
											.createSystemIdentifier(
													m_tableModel.m_sSchema[row],
													NameOrigin.VE_STATS_ADVISOR.SYSTEM_TABLE_SCHEMA)));
					SQLIdentifier tableName = m_tableModel.m_tableNames[row];

					stat.setTableName((tableName != null) ? tableName
							: (AcsStringUtil
									.isNullOrEmptyString(m_tableModel.m_sTable[row]) ? null
									: NameFactory
											.createSQLIdentifier(
													m_tableModel.m_sTable[row],
													NameOrigin.VE_STATS_ADVISOR.TABLE_NAME)));
				} catch (Exception ex) {
					AcsLogUtil.logSevere(ex);
				}

				stat.setinternalID((byte[]) m_tableModel.m_statisticIds[row]);
				stat.setagingMode("*SYS"); //$NON-NLS-1$

				// The stored sort text is first compared with the localized job and hex labels.
				// Anything else is treated as language, separator, name and split by SortSequence
				// into a language ID at index 0 and a sequence name at index 1. If parsing fails,
				// both are set to empty strings and the request goes ahead.
				if (m_tableModel.m_sSortSequence[row].equals(Utils
						.mri(AcsMriKeys_db.SORT_SEQUENCE_JOB))) {
					stat.setNLSSUserInput("*JOB"); //$NON-NLS-1$
				} else if (m_tableModel.m_sSortSequence[row].equals(Utils
						.mri(AcsMriKeys_db.SORT_SEQUENCE_HEX))) {
					stat.setNLSSUserInput("*HEX"); //$NON-NLS-1$
				} else {
					String[] sort;

					try {
						sort = SortSequence.parseAndValidateSortSequence(env,
								m_tableModel.m_sSortSequence[row], true);
						stat.setNLSSUserInputLangID(sort[0]);
						stat.setNLSSUserInput(sort[1]);
					} catch (Exception e) {
						stat.setNLSSUserInput(""); //$NON-NLS-1$
						stat.setNLSSUserInputLangID(""); //$NON-NLS-1$
					}
				}

				Vector<StatisticColumnData> stat_column = new Vector<StatisticColumnData>();

				// Same retry as for the table name; a column that still cannot be parsed is passed
				// to StatisticColumnData as null.
				SQLIdentifier column = m_tableModel.m_columnNames[row];
				try {
					if (column == null) {
						column = AcsStringUtil
								.isNullOrEmptyString(m_tableModel.m_sColumn[row]) ? null
								: NameFactory.createSQLIdentifier(
										m_tableModel.m_sColumn[row],
										NameOrigin.VE_STATS_ADVISOR.COLUMN_NAME);
					}
				} catch (Exception ex) {
					AcsLogUtil.logSevere(ex);
				}

				stat.setPartitionName("*ALL"); // $NON-NLS-1$
				stat_column.add(new StatisticColumnData(column, null));

				stat.setColumns(stat_column);
				// if the hex string ID is not a null or hex "0" string, we
				// update the existing statistic

				if ((m_tableModel.m_statisticIds[row] != null)
						&& (((byte[]) m_tableModel.m_statisticIds[row]).length > 0)
						&& !(Utils
								.convertToHex((byte[]) m_tableModel.m_statisticIds[row]))
								.equals(HEX_ZEROS)) {
					existingStatistics.add(stat);
				}// we create new if it is null or hex "0" string
				else {
					newStatistics.add(stat);
				}

			}

		}

		// The database work runs in a background task behind a please-wait dialog, so the event
		// thread stays responsive. The task reads reqType, env and the two lists captured from
		// this call.
		AcsPleaseWaitDialog.runTaskAsynchronously(this, new Runnable() {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			@Override
			public void run() {

				// Create a single list to collect performance data from them
				// all
				Vector<Statistic> allStatistics = new Vector<Statistic>();
				allStatistics.addAll(existingStatistics);
				allStatistics.addAll(newStatistics);

				// Get System table names for all the tables involved in the
				// statistics and apply them to the respective statistics
				HashMap<String, Table> tablesFound = new HashMap<String, Table>();
				// Looks up the system table name for each statistic, caching Table objects by
				// qualified display name so a table shared by several statistics is retrieved
				// once. A retrieval failure is logged and not cached. The next statistic on the
				// same table then tries again, and the failing one gets no system name.
				Iterator<Statistic> iStat = allStatistics.iterator();
				while (iStat.hasNext()) {
					Statistic stat = iStat.next();
					Table table = DbObjectFactory.createTable(
							stat.getTableName(), stat.getTableSystemSchema());
					Table tableFound = tablesFound.get(table
							.getQualifiedDisplayName(env));
					if (tableFound == null) {
						try {
							table.retrieveData(env);
							stat.setTableSystemName(table.getSystemName());
							tablesFound.put(
									table.getQualifiedDisplayName(env), table);
						} catch (Exception e) {
							AcsLogUtil.logSevere(e);
						}
					} else {
						stat.setTableSystemName(tableFound.getSystemName());
					}
				}

				StatisticsProcedureCaller cmd = new StatisticsProcedureCaller();
				int statusCodeUpdate = NOT_CALLED;
				int statusCodeCreate = NOT_CALLED;
				try {
					// For an estimate, existing statistics also go through createStatistics;
					// otherwise they are updated. Each list is sent only if it is non-empty, so an
					// empty list leaves its status at NOT_CALLED.
					if (existingStatistics.size() > 0) {
						if (reqType.equals("*ESTIMATE")) //$NON-NLS-1$
							statusCodeUpdate = cmd.createStatistics(
									existingStatistics, reqType, env);
						else
							statusCodeUpdate = cmd.updateStatistics(
									existingStatistics, reqType, env);
					}
					if (newStatistics.size() > 0)
						statusCodeCreate = cmd.createStatistics(newStatistics,
								reqType, env);
				} catch (Exception e) {
					VisualExplain.displayException(e,
							VeAdvisorStatisticsPanel.this);
				}

				// Both statuses still at NOT_CALLED means nothing was checked or the first call
				// threw, so no result message is shown.
				if ((statusCodeUpdate == NOT_CALLED)
						&& (statusCodeCreate == NOT_CALLED)) {
					return;
				}
				// Success means every call that ran returned SUCCESS. For example, update SUCCESS
				// with create NOT_CALLED passes, while update SUCCESS with create returning any
				// other code shows the failure message.
				if (((statusCodeUpdate == SUCCESS) && (statusCodeCreate == SUCCESS))
						|| ((statusCodeUpdate == SUCCESS) && (statusCodeCreate == NOT_CALLED))
						|| ((statusCodeUpdate == NOT_CALLED) && (statusCodeCreate == SUCCESS))) {
					// An estimate reports the caller's total processing time and leaves the checks
					// in place. A completed collection reports success and clears every checkbox.
					if (reqType.equals("*ESTIMATE")) //$NON-NLS-1$
					{
						String processingTime = String.valueOf(cmd
								.getTotalProcessingTime());
						VisualExplain
								.displayMessage(
										new AcsMessage(
												AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
												Utils.mri(AcsMriKeys_db.STATISTICS_ESTIMATED_PROCESSING_TIME),
												new String[] { processingTime }),
										VeAdvisorStatisticsPanel.this);

					} else {
						VisualExplain
								.displayMessage(
										new AcsMessage(
												AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
												Utils.mri(AcsMriKeys_db.STATISTICS_ACTION_SUCCESS)),
										VeAdvisorStatisticsPanel.this);
						selectAll(false);
					}
				} else {
					VisualExplain
							.displayMessage(
									new AcsMessage(
											AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
											Utils.mri(AcsMriKeys_db.STATISTICS_ACTION_FAILURE)),
									VeAdvisorStatisticsPanel.this);
				}
			}
		});
	}

	/**
	 * Sets every row's checkbox on the event dispatch thread, so the background task in
	 * updateStatsData can call it as well as the button handlers. It repaints the table
	 * afterwards.
	 */
	public void selectAll(final boolean _selected) {
		AcsGuiUtils.runOnEDT(new Runnable() {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			@Override
			public void run() {
				for (int i = 0; i < m_table.getRowCount(); i++) {
					((JCheckBox) m_table.getModel().getValueAt(i, 0))
							.setSelected(_selected);
				}
				AcsGuiUtils.offThreadRepaint(m_table);
			}
		});
	}
}
