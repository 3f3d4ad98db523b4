package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJScrollPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.WebUtils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 *
 * This is the page that contains category and option selection.  When
 * a category is selected, the details table is populated showing associated metrics.   An extra column
 * is included on the table to present dropdowns showing associated reports/drill-in actions.
 *
 */
@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
public class AnalysisOverview extends AcsJFrame implements
		ActionListener, AnalysisConstants
{
	private DBEnvironment m_env;
	private boolean m_bPrivateEnv = false;
	private final PerformanceData m_data;
	private PerformanceData m_targetDataForCopy = null; // set if save statements used
	private boolean m_bDisposed = false;
	private final Hashtable<AnalysisReportViewer, AnalysisReportViewer> m_children = new Hashtable<AnalysisReportViewer, AnalysisReportViewer>();
	private final Hashtable<String, DetailsTableModel> m_models = new Hashtable<String, DetailsTableModel>();
	private AnalysisReportEngine m_reportEngine;
	private JMenu m_menuFile;
	private JMenuItem m_menuExit;
	private JMenu m_menuActions;
	private JMenuItem m_menuPDI;
	private JMenu m_menuOptions;
	private JMenu m_menuReportOption;
	private JRadioButtonMenuItem m_menuReportOptionRun, m_menuReportOptionView;
	AcsJScrollPane m_scrollPane;
	private AcsJComboBox m_comboCategory;
	private AcsJTable m_tableCategoryDetails;
	private final DisplaySettings m_displaySettings = new DisplaySettings(this.getClass(), 600,450, 600,450);

	/**
	 *
	 * This is the constructor for the AnalysisOverview.java object.
	 *
	 * @param env
	 * @param data
	 * @param parentComponent
	 */
	public AnalysisOverview(DBEnvironment env, PerformanceData data, Component parentComponent)
	{
		super(Utils.mri(AcsMriKeys_db.TITLE_ANALYSIS_OVERVIEW, data.getName(), env.getSystemAndDBForPanelTitle()), parentComponent);
		// This check runs before any field is set, so a restricted plug-in never reaches the GUI
		// setup.
		if (AcsClientRestrictions.isPluginRestricted("DB2TOOLS")) {
			throw new RuntimeException(new AcsException(new AcsMessage(
					AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
					AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
		}
		m_env = env;
		m_data = data;
		initGUI();
		initGUICustom();
	}

	/**
	 * This is the method for the GUI components of the pane.
	 *
	 */

	private void initGUI()
	{
		try
		{
			GridBagLayout gb = new GridBagLayout();
			gb.rowWeights = new double[]
			{0.0,1.0};
			gb.rowHeights = new int[]
			{1,50};
			gb.columnWeights = new double[]
			{0.0, 1.0};
			gb.columnWidths = new int[]
			{5,25};
			getContentPane().setLayout(gb);
			getContentPane().add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_CATEGORY)),
					new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
					GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
			// This placeholder item stays, with the combo disabled, until the category model
			// replaces it on the EDT.
			getContentPane().add(m_comboCategory = new AcsJComboBox(new String[] { Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST) }),
					new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
							GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
			m_scrollPane = new AcsJScrollPane();
			// The busy icon fills the pane until the first details table replaces it.
			m_scrollPane.setViewportView(new JLabel(new AcsBusyIcon()));
			getContentPane().add(
					m_scrollPane,
					new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.ABOVE_BASELINE_LEADING,
							GridBagConstraints.BOTH, new Insets(10, 5, 5, 5), 0, 0));
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
		}
	}

	/**
	 * This is the method for setting the default GUI settings.
	 *
	 */
	private void initGUICustom()
	{
		setIconImage(m_data.getIconImage());
		initMenus();
		// The category combo stays disabled until the categories are loaded.
		m_comboCategory.setEnabled(false);
		m_comboCategory.addActionListener(new AcsActionAdapter(new CategoryComboListener()));
		this.pack();
		m_displaySettings.applyTo(this);
	}

	/**
	 * This is the method to initialize the menus for the window
	 *
	 */

	private void initMenus()
	{
		JMenuBar mb = new JMenuBar();
		mb.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));
		m_menuFile.add(m_menuExit = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));
		mb.add(m_menuActions = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS)));
		m_menuActions.add(m_menuPDI = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INVESTIGATE)));
		m_menuActions.addSeparator();
		m_menuActions.add(new SummaryReportMenuItem(new AnalysisReport("DE", Utils.mri(AcsMriKeys_db.ANALYSIS_REPORTS))));

		// Options Menu
		mb.add(m_menuOptions = new JMenu(Utils.mri(AcsMriKeys_db.MENU_OPTIONS)));
		m_menuOptions.add(m_menuReportOption = new JMenu(Utils.mri(AcsMriKeys_db.MENU_REPORT_SELECTION)));
		m_menuReportOptionRun = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VIEW_RESULTS_OPTION), true);
		m_menuReportOption.add(m_menuReportOptionRun);
		m_menuReportOptionView = new JRadioButtonMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_MODIFY_QUERY_OPTION));
		m_menuReportOption.add(m_menuReportOptionView);
		ButtonGroup bgroup = new ButtonGroup();
		bgroup.add(m_menuReportOptionRun);
		bgroup.add(m_menuReportOptionView);



		// Add ActionListener to all JMenuItems
		for (int i=0; i < mb.getMenuCount(); i++)
		{
		   JMenu menu = mb.getMenu(i);
		   for (int j=0; j < menu.getItemCount(); j++)
		   {
		      JMenuItem item = menu.getItem(j);
		      // Separators come back as null items, and SummaryReportMenuItem handles its own
		      // actions, so both are skipped here; items with blank text are skipped as well.
		      if ( item != null && !(item instanceof SummaryReportMenuItem) &&
		    		  item.getText() != null && item.getText().trim().length() > 0) item.addActionListener(this);
		   }
		}
		setJMenuBar(mb);
	}

	/**
	 *
	 * This is the component for a Report JMenuItem for a category
	 *
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
	private class SummaryReportMenuItem extends JMenuItem implements ActionListener
	{
		private final AnalysisReport m_report;

		public SummaryReportMenuItem(AnalysisReport report)
		{
			super(report.getTitle());
			addActionListener(this);
			m_report = report;
		}
		public void actionPerformed(ActionEvent e)
		{
			processReportSelection(m_report);
		}
	};

	/**
	 *
	 * This is the implementation of ActionListener interface
	 *
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		AcsLogUtil.logFine("Action taken: " + source);
		if (source.equals(m_menuExit))
		{
			this.close();
		}
		else if (source.equals(m_menuPDI))
		{
			WebUtils.openPDIForPerformanceData(m_env, this, m_data);
		}
	}

	/**
	 *
	 * This is the method to process a Report selection for viewing.  It has an option specified by
	 * radio menu item showing the query SQL if requested. If that item is not selected then the raw report
	 * data is presented.
	 *
	 * @param report AnalysisReport
	 */
	private void processReportSelection(final AnalysisReport report)
	{
		AcsGuiUtils.runOnEDT(new Runnable() {
			public void run() {
				// The "DE" report always opens a viewer, even when the modify-query option is
				// selected.
				if (m_menuReportOptionView.isSelected() && !report.getID().equals("DE"))
					m_reportEngine.showReportSQL(report, AnalysisReportEngine.RunOption.GET_QUERY_USE_SQL_NAMING, AnalysisOverview.this);
				else
					new AnalysisReportViewer(m_data, AnalysisOverview.this, report, m_env, AnalysisOverview.this).setVisible(true);
			}});
	}

	/**
	 * Controls visibility of this dialog.
	 *
	 * @param visible
	 *            Boolean visibility setting
	 */
	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if (visible)
		{
			setLocation(m_displaySettings.getLocation());
			new InitializerThread().start();
		}
	}

	/**
	 * Override dispose
	 */
	@Override
	public void dispose()
	{
		// The flag is set first so that background loaders that check isDisposed stop showing
		// error dialogs for a closed window.
		m_bDisposed = true;
		m_models.clear();
		m_displaySettings.save(this);
		super.dispose();
		// This runs after super.dispose so that isVisible is already false, letting cleanup go
		// ahead unless child viewers are still registered.
		turnOffTheLightsIfLastToLeave();
	}

	/**
	 * Indicator of disposed state.
	 *
	 * @return true if this object is disposed.
	 */
	private boolean isDisposed()
	{
		return m_bDisposed;
	}


	/**
	 * Get the DBEnvironment reference and then the report engine.
	 *
	 * @throws Exception
	 */
	protected void initialize(Component parent) throws Exception {
		try
		{
		   // need control file environment here, so we have a private environment (private control file)
		   // to disconnect later
		   m_env = DBEnvironment.newInstance(m_env, parent);
		   m_bPrivateEnv = true;
		} catch (Exception e) {
			// we'll catch this when connecting to the SP
			AcsLogUtil.logFine(this.getClass().getCanonicalName()+": Unable to obtain private DBEnvironment");
		}
		// The window may have been closed while the environment was being obtained; in that case
		// the data check and the engine are skipped.
		if (isDisposed()) return;

		m_data.verifyDataExistsAndUserHasAuthority(m_env);
		m_reportEngine = new AnalysisReportEngine(m_env, m_data);
	}

	/**
	 *
	 * This initializes the process to load the reports and categories
	 *
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
	private class InitializerThread extends AcsDaemonThread {
		public InitializerThread()
		{
			super(new Runnable() {

				final AnalysisOverview ao = AnalysisOverview.this;

				public void run()
				{
					ResultSet rs = null;
					try
					{
						if (!ao.isDisposed())
						{
							AnalysisOverview.this.initialize(ao);

							rs = m_reportEngine.runReport(
									new AnalysisReport("GS", Utils.mri(AcsMriKeys_db.GENERAL_SUMMARY)),
									AnalysisReportEngine.RunOption.GET_RESULTS,
									m_env.getControlFileSchema(),
									"QAUGDBPMD2"
									);
							ArrayList<String[]> categories = new ArrayList<String[]>();
							boolean sep = false;
							while (!rs.isClosed() && rs.next())
							{
								String id = rs.getString(1); String name = rs.getString(2);
								// Ids are classified by fixed character positions: a 'G' in the
								// third position marks a category for the combo, and any other id
								// whose second character is neither 'B' nor 'P' becomes an extra
								// Actions menu entry. Every id therefore needs at least three
								// characters; a shorter one throws, and the catch below reports
								// the error and closes the window.
								if (id.charAt(2) == 'G')
									categories.add(new String[] {name, id });
								// we don't put in summary report if it's category/report already automatically handled
								else if (id.charAt(1) != 'B' && id.charAt(1) != 'P')
								{
									if (!sep)
									{
										m_menuActions.addSeparator();
										sep = true;
									}
									m_menuActions.add(new SummaryReportMenuItem(new AnalysisReport(id, name)));
								}
							}
							// Create combo model and change it on the EDT
							AcsGuiUtils.runOnEDT(new Runnable() {public void run() {
								// If the summary returns no category rows, categories.get(0) below
								// throws, and the catch shows an error and closes this window.
								ao.m_comboCategory.setModel(ao.new CategoryComboModel(categories.toArray(new String[categories.size()][2])));
								ao.m_comboCategory.setEnabled(true);
							}});

							// Load the details of the first category
							new DetailLoaderThread(categories.get(0)[1]).start();
						}
					}
					catch (Exception e)
					{
						AcsLogUtil.logSevere(e);
						if (ao.isDisposed()) return;

						if (e instanceof AcsException) AcsMsgUtil.msg(AnalysisOverview.this, e);
						else AcsMsgUtil.errorMsg(AnalysisOverview.this, e.getMessage());

						ao.close();
					}
					finally
					{
						// The result set and its statement are closed on both the success and the
						// failure path.
						Utils.closeRSandStmt(rs);
					}
				}
			});
		}
	}


	/**
	 *
	 * This is the loader thread to get the details for the table
	 *
	 */

	@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
	private class DetailLoaderThread extends AcsDaemonThread {
		public DetailLoaderThread(String reportID)
		{
			super(new Runnable() {

				final AnalysisOverview ao = AnalysisOverview.this;

				public void run()
				{
					// The loader does nothing for a hidden frame. InitializerThread is started
					// from setVisible(true), so the first load happens only after the frame is
					// shown.
					if (ao.isVisible())
					{
						// While a started Monitor is collecting, data keeps changing, so its
						// models are rebuilt on every selection and never cached. Other data sets
						// build each category once and reuse it from m_models.
						final boolean reload = m_data instanceof Monitor && (((Monitor)m_data).isStarted());
						final DetailsTableModel model;

						if (reload || !m_models.containsKey(reportID))
						{
							// call procedure
							AcsLogUtil.logFine("Calling SP to load model for "  + reportID);
							// Building the model runs the report query here on the loader thread,
							// keeping the database call off the EDT; only the table swap below
							// runs on the EDT.
							model = new DetailsTableModel(new AnalysisReport(reportID));
							if (!reload)
								m_models.put(reportID, model);
						}
						else
						{
							AcsLogUtil.logFine("Using model from hashtable for "  + reportID);
							model = m_models.get(reportID);
						}

						// update on EDT
						AcsGuiUtils.runOnEDT(new Runnable() {
							public void run()
							{
								ao.updateDetailsTable(model);
							}
						});
					}
			}});
		}
	}


	/**
	 *
	 * This is the method that updates the details table after selecting a category from the combo box
	 *
	 *
	 */
	private void updateDetailsTable(DetailsTableModel model)
	{
		if (m_tableCategoryDetails == null)
		{
			m_tableCategoryDetails = new AcsJTable();
			m_scrollPane.setViewportView(m_tableCategoryDetails);
			m_tableCategoryDetails.setFillsViewportHeight(true);
			m_tableCategoryDetails.setRowSelectionAllowed(false);
			m_tableCategoryDetails.setColumnSelectionAllowed(false);
			m_tableCategoryDetails.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			m_tableCategoryDetails.getSelectionModel().addListSelectionListener(new SelectionListener());
			// We right align the values column for presentation
			m_tableCategoryDetails.setColumnAlignment(1, SwingConstants.TRAILING);
		}
		// retain/restore user-set column widths, else use default widths
		int[] colwidths = m_tableCategoryDetails.getColumnWidths();
		m_tableCategoryDetails.setModel(model);
		m_tableCategoryDetails.setColumnWidths(
				colwidths.length == 0 ? model.getDefaultColumnWidths() : colwidths);
		// Disable column reordering:
		m_tableCategoryDetails.getTableHeader().setReorderingAllowed(false);
	}

	/**
	 *
	 * This is model (combo form) for the category
	 *
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
	class CategoryComboModel extends DefaultComboBoxModel
	{
		private final Hashtable<String, String> m_items; // name to ID hashtable

		public CategoryComboModel(String[][] data)
		{
			super();
			m_items = new Hashtable<String, String>(data.length);
			// Note - Since DefaultComboBoxModel does not accept arrays
			// we do this the hard way, we put the data in a hashtable
			// Populate content and make available for getting Report ID for a selection
			for (String[] row: data) {
				// Keys are category names, so a duplicate name maps to the ID of the last row with
				// that name, while both entries still appear in the combo. A null name would throw
				// from Hashtable.put.
				m_items.put(row[0], row[1]);
				super.addElement(row[0]);
			}
		}
		/**
		 * Find report ID for selected category.
		 *
		 * @return String for report ID
		 */
		public String getCategoryReportID()
		{
			// Returns null when the selected name is not in the table, for example the placeholder
			// text.
			return m_items.get(getSelectedItem());
		}
	};

	/**
	 *
	 * This is the listener for the category combo
	 *
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
	class CategoryComboListener implements AcsActionAdapter.AcsActionListener {
		public void acsActionPerformed(ActionEvent e)
		{
			// Load the selected category's details in a background thread:
			new DetailLoaderThread(
					((CategoryComboModel)((AcsJComboBox)e.getSource()).getModel()).getCategoryReportID()).start();
	    }

		public void acsPreActionPerformed(ActionEvent e) {};
	}

	/**
	 *
	 * This is the DetailsTableModel model
	 *
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
	private class DetailsTableModel extends AbstractTableModel {

		private final String[] columnNames = {
				Utils.mri(AcsMriKeys_db.COLUMN_METRIC),
				Utils.mri(AcsMriKeys_db.COLUMN_VALUE),
				Utils.mri(AcsMriKeys_db.COLUMN_REPORTS) };

		/**
		 * The widths follow the order of columnNames: metric, value, reports.
		 */
		private final int columnWidths[] = {200, 100, 250};
		// Data only goes as far as categories
		private final ArrayList<RowModel> data = new ArrayList<RowModel>();

		public DetailsTableModel(AnalysisReport report)
		{
			super();
			load(report);
		}

		private void load(AnalysisReport report)
		{
			ResultSet rs = null;

			try {

				// Execute results and related reports query(strings) from a report detail query
				rs = m_reportEngine.runReport(report);

				// First resultset
				if (rs.next()) {
					ResultSetMetaData rsmd = rs.getMetaData();
					int cnt = rsmd.getColumnCount();
					// Create some actual rows
					Locale locale = AcsEnvironment.getEnvironment().getLocale();
					for (int i=1; i < cnt+1; i++)
					{
						// make a nice decimal grouped and formatted string representing number
						// for display, while at the same time leaving the BigDecimal for sorting by ACS presentation control
						BigDecimal bdmlen = rs.getBigDecimal(i) == null ? new BigDecimal(0) : rs.getBigDecimal(i);
						// The fraction digits follow the BigDecimal's scale, so a scale-2 value of
						// 1234.5 shows as "1,234.50" in an English locale, followed by two spaces.
						// A null column gives a zero of scale 0, and getDouble returns 0 for SQL
						// NULL, so it shows as "0". The BigDecimal is kept alongside the text so
						// the table can sort by number.
						String dispstr = String.format(locale, "%,."+bdmlen.scale()+"f", rs.getDouble(i))
						+ " " // 1 space looks nicer next to metric on tables (for right aligned col)
						+" "; // 1 space is left margin for next to SQL on tables (for left aligned col)
						AcsJTable.FormattedNumber fn = new AcsJTable.FormattedNumber(bdmlen, dispstr);

						addRow(new RowModel(rsmd.getColumnLabel(i), fn));
					}
				}

				// Second resultset, for reports
				Statement stmt = rs.getStatement();
				Utils.closeRS(rs);
				if (stmt.getMoreResults()) {
					rs = stmt.getResultSet();
					while (rs.next())
					{
						// Column 3 of the second result set is a 1-based position into the metric
						// rows built from the first result set, so a value of 1 attaches the
						// report to the first metric. A position outside the rows read throws and
						// is reported by the catch below.
						int pos = rs.getInt(3) - 1;
						RowModel rm = data.get(pos);
						String id = rs.getString(1); String name = rs.getString(2);
						// A non-null column 4 passes the row's metric value as text to the report,
						// for example 1234.5 becomes "1234.5"; otherwise the report gets null.
						String val = rs.getString(4) == null ? null : String.valueOf(rm.value.doubleValue());
						rm.addReport(new AnalysisReport(id, name, val));
					}
				}
			} catch (Exception e) {
				AcsLogUtil.logSevere(e);
				if (isDisposed()) return;

				AcsMsgUtil.msg(AnalysisOverview.this, e);
			} finally {
				Utils.closeRSandStmt(rs);
			}
		}

		public int[] getDefaultColumnWidths() {
			return columnWidths;
		}

		public void addRow(RowModel row)
		{
			data.add(row);
			fireTableRowsInserted(data.size(), data.size());
		}

		public int getColumnCount()
		{
			return columnNames.length;
		}

		@Override
		/**
		 * Names of columns
		 */
		public String getColumnName(int column)
		{
			return columnNames[column];
		}
		/**
		 * Number of rows
		 */
		public int getRowCount()
		{
			return data.size();
		}

		/**
		 * Only combo columns are editable
		 */
		@Override
		public boolean isCellEditable(int row, int col)
		{
			return getValueAt(row, col) instanceof AcsJComboBox;
		}

		/**
		 * Classes of columns
		 */
		@Override
		public Class<?> getColumnClass(int col)
		{
			// Column 2 holds the per-row report combo, column 1 the formatted number, and column 0
			// the metric label.
			return col == 2 ? AcsJComboBox.class : col == 1 ? AcsJTable.FormattedNumber.class :
				String.class;
		}
		/**
		 * Values of cells
		 */
		public Object getValueAt(int row, int col)
		{
			RowModel dr = data.get(row);
			switch (col) {
			case 0:return dr.text;
			case 1:return dr.value;
			case 2:return dr.comboReports;
			default: return "";
			}
		}

		/**
		 *
		 * This is the model that represents a row
		 *
		 */
		@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
		private class RowModel implements ActionListener
		{
			String text;
			AcsJTable.FormattedNumber value;
			AcsJComboBox comboReports;

			public RowModel(String txt, AcsJTable.FormattedNumber formattedNumber)
			{
				text = txt;
				value = formattedNumber;
			}
			public void addReport(AnalysisReport report)
			{
				// Add Reports if value is non-zero, else no reports
				if (value.doubleValue()==0.0)
					return;
				if (comboReports==null)
				{
					// Index 0 is a prompt string, not an AnalysisReport, so selecting it does
					// nothing in actionPerformed below.
					comboReports = new AcsJComboBox(new String[] {Utils.mri(AcsMriKeys_db.SELECT_REPORT)});
					comboReports.setEnabled(true);
					comboReports.addActionListener(this);
				}
				comboReports.addItem(report);
			}

			public void actionPerformed(ActionEvent e)
			{
				Object o = comboReports.getSelectedItem();
				if (o instanceof AnalysisReport)
				{
					// reset selection so we can choose again
					AcsGuiUtils.runOnEDT(new Runnable() {
						public void run() { comboReports.setSelectedIndex(0); }});
					processReportSelection((AnalysisReport)o);
				}
			}
		}
	}

	/**
	 *
	 * This is the table selection listener
	 *
	 */
	@Copyright("Licensed Materials - Property of Sample Vendor Inc.\n5733-XJ1\n(C) Copyright Sample Vendor Inc. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n")
	class SelectionListener implements ListSelectionListener
	{
		/**
		 * Pops up the combo list of reports when a cell of the reports column is selected
		 */
		public void valueChanged(ListSelectionEvent e) {
			try {
				// Only the final selection event is handled, so the popup opens once per click.
				if (e.getValueIsAdjusting())
					return;
				int[] cols = m_tableCategoryDetails.getSelectedColumns();
				int[] rows = m_tableCategoryDetails.getSelectedRows();
				if (rows.length <= 0 || cols.length <= 0)
					return;
				int row = rows[0];
				int col = cols[0];

				if (col == 2) {
					// The cell editor must be started before the combo can take focus and open its
					// popup.
					m_tableCategoryDetails.editCellAt(row, col);
					Object o = m_tableCategoryDetails.getModel().getValueAt(row, col);
					if (o instanceof AcsJComboBox) {
						AcsJComboBox combo = (AcsJComboBox) o;
						combo.requestFocusInWindow();
						combo.showPopup();
					}
				}
			}
			catch (Exception ex) { AcsLogUtil.logSevere(ex); }
		}
	}

	/**
	 * Get the report engine
	 * @return AnalysisReportEngine
	 */
	public AnalysisReportEngine getReportEngine()
	{
		return m_reportEngine;
	}

	/**
	 * Save statements to a new data set.
	 *
	 * @param parent the viewer requesting the save
	 * @param statements list of SQL statements
	 */
	public synchronized void saveStatementsToNewDataSet(
			AnalysisReportViewer parent,
			ArrayList<String> statements)
	{
		/* Create and show SaveSQL dialog */
		final SaveStatementsDialog dialog = new SaveStatementsDialog(parent, m_data, statements, m_targetDataForCopy, m_env);
		dialog.setLocationRelativeTo(parent);
		AcsGuiUtils.runOnEDT(new Runnable() {
			public void run() {
				dialog.setVisible(true);
				// Keep target data set to prevent proliferating data sets
				if (dialog.wasSaveSuccessful())
					m_targetDataForCopy = dialog.getTargetDataSet();
			}});
	}

	/**
	 * Children must register in this so we know when to destroy ourselves
	 *
	 * @param childFrame
	 *            AnalysisReportViewer
	 */
	public void registerAsChild(AnalysisReportViewer childFrame)
	{
		if (childFrame == null) return;

		synchronized (m_children) {
			m_children.put(childFrame, childFrame);
		}
	}

	/**
	 * Child unregistration when it has been disposed.
	 *
	 * @param childFrame
	 *            AnalysisReportViewer
	 */
	public void unRegisterAsChild(AnalysisReportViewer childFrame)
	{
		if (childFrame == null) return;

		synchronized (m_children) {
			m_children.remove(childFrame);
		}

		// may need to dispose this if no active children
		turnOffTheLightsIfLastToLeave();
	}

	public void turnOffTheLightsIfLastToLeave()
	{
		synchronized (m_children) {
			// Shutdown happens only after this frame is hidden or disposed and every registered
			// child viewer has unregistered, whichever comes last. Only an environment created by
			// initialize is closed; an environment passed to the constructor is left open.
			if (!isVisible() && m_children.size() == 0) {
				m_reportEngine = null;
				if (m_bPrivateEnv && m_env != null) m_env.close();
				m_env = null;
			}
		}
	}

	/**
	 * Launches a viewer for the given report from a background thread.
	 * @param env
	 * @param data
	 * @param report
	 * @param parent
	 */
	public static void launchReport(final DBEnvironment env, final PerformanceData data, final AnalysisReport report, final Component parent)
	{
		new AcsDaemonThread(new Runnable() {
			public void run() {
				final AnalysisOverview ao = new AnalysisOverview(env, data, parent);
				try
				{
					ao.initialize(parent);
				}
				catch (Exception e)
				{
					AcsLogUtil.logSevere(e);
					if (!ao.isDisposed())
						AcsMsgUtil.msg(parent, e);
					return;
				}

				// The overview is never shown here; it supplies the initialized report engine and
				// environment to the viewer. After the viewer is shown, dispose only releases the
				// environment once no registered child remains.
				final AnalysisReportViewer arv = new AnalysisReportViewer(data, ao, report, env, parent);

				AcsGuiUtils.runOnEDT(new Runnable() {
					public void run() {
						arv.setVisible(true);
						ao.dispose();
					}});
			}}).start();
	}
	public static void main(String [] args) {

        AcsLaunchPad.initAcsEnvironmentForTesting(args);
		DBEnvironment env;
		try
		{
		   env = DBEnvironment.newInstance(AcsSystemConfig.getExistingOrNew("testsys.example"), "testsys.example");
		   new AnalysisOverview(env, new DBMonitor("amon56", "SAMPLELIB", "QZG0000355"), null).setVisible(true);
		}
		catch (Exception e) { e.printStackTrace(); AcsMsgUtil.msg(null, e); }
	}
}
