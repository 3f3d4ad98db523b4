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

@Copyright(
        "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2016.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AnalysisOverview extends AcsJFrame implements ActionListener,
    AnalysisConstants
{
    private DBEnvironment m_env;
    private boolean m_bPrivateEnv = false; // Environment passed in vs. retrieved
    private final PerformanceData m_data;
    // Target data set of the last successful save, reused for later saves.
    private PerformanceData m_targetDataForCopy = null;
    private boolean m_bDisposed = false;
    /**
     * Used as a set of open report viewers, each mapped to itself. Every access synchronizes on
     * this table, because registration and cleanup come from several threads.
     */
    private final Hashtable<AnalysisReportViewer,AnalysisReportViewer> m_children =
        new Hashtable<AnalysisReportViewer,AnalysisReportViewer>();
    /**
     * Caches the details table model per category report ID, so switching back to a category does
     * not rerun its report. Cleared on dispose.
     */
    private final Hashtable<String,DetailsTableModel> m_models =
        new Hashtable<String,DetailsTableModel>();
    private AnalysisReportEngine m_reportEngine;

    // Main Menu //////////////////////////////////////////////////////////////
    private JMenu m_menuFile;
    private JMenuItem m_menuExit;

    private JMenu m_menuActions;
    private JMenuItem m_menuPDI;

    private JMenu m_menuOptions;
    private JMenu m_menuReportOption;
    private JRadioButtonMenuItem m_menuReportOptionRun;
    private JRadioButtonMenuItem m_menuReportOptionView;

    // Main Components ////////////////////////////////////////////////////////
    AcsJScrollPane m_scrollPane;
    private AcsJComboBox m_comboCategory;
    private AcsJTable m_tableCategoryDetails;

    private final DisplaySettings m_displaySettings =
        new DisplaySettings(getClass(), 600, 450, 600, 450);

    /**
     * Standard constructor.
     * 
     * @param env database environment
     * @param data performance data
     * @param comp parent component
     */
    public AnalysisOverview(DBEnvironment env, PerformanceData data, Component comp)
    {
        // Both arguments are read for the title before anything else runs, so neither env nor data
        // may be null.
        super(Utils.mri(AcsMriKeys_db.TITLE_ANALYSIS_OVERVIEW, data.getName(), env
            .getSystemAndDBForPanelTitle()), comp);

        // The restriction check throws before any field or component is set up, so a restricted
        // client never gets a usable frame.
        if (AcsClientRestrictions.isPluginRestricted("DB2TOOLS"))
        {
            throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
        }

        m_env = env;
        m_data = data;

        // Setup the GUI components.
        initGUI();
        initGUICustom();
    }

    private void initGUI()
    {
        try
        {
            GridBagLayout layout = new GridBagLayout();
            // Column 0 holds the label and column 1 the combo. Row 1 holds the scroll pane, and
            // all extra height goes to that row.
            layout.rowWeights = new double[]
            { 0.0, 1.0 };
            layout.rowHeights = new int[]
            { 1, 50 };
            layout.columnWeights = new double[]
            { 0.0, 1.0 };
            layout.columnWidths = new int[]
            { 5, 25 };
            this.getContentPane().setLayout(layout);
            this.getContentPane().add(
                new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_CATEGORY)),
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE,
                    new Insets(5, 5, 0, 0), 0, 0));
            this.getContentPane().add(
                m_comboCategory = new AcsJComboBox(new String[]
                { Utils.mri(AcsMriKeys_db.MSG_RETRIEVING_LIST) }), new GridBagConstraints(1, 0, 1, 1, 0.0,
                    0.0, GridBagConstraints.BASELINE_LEADING, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
            m_scrollPane = new AcsJScrollPane();
            m_scrollPane.setViewportView(new JLabel(new AcsBusyIcon()));
            this.getContentPane().add(
                m_scrollPane,
                new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.ABOVE_BASELINE_LEADING, GridBagConstraints.BOTH,
                    new Insets(10, 5, 5, 5), 0, 0));

        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e); // Shouldn't get here!
        }
    }

    private void initGUICustom()
    {
        setIconImage(m_data.getIconImage());

        initMenus();

        // Default the list to disabled. It will be enabled when populated.
        m_comboCategory.setEnabled(false);
        m_comboCategory.addActionListener(new AcsActionAdapter(new CategoryComboListener()));

        pack();
        m_displaySettings.applyTo(this);
    }

    private void initMenus()
    {
        JMenuBar bar = new JMenuBar();

        // File
        bar.add(m_menuFile = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));
        m_menuFile.add(m_menuExit = new JMenuItem(Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT)));

        // Actions
        bar.add(m_menuActions = new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_ACTIONS)));
        m_menuActions.add(m_menuPDI = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_INVESTIGATE)));
        // Add default report
        m_menuActions.addSeparator();
        m_menuActions.add(new SummaryReportMenuItem(new AnalysisReport(
            "DE", Utils.mri(AcsMriKeys_db.ANALYSIS_REPORTS))));

        // Options
        bar.add(m_menuOptions = new JMenu(Utils.mri(AcsMriKeys_db.MENU_OPTIONS)));
        m_menuOptions.add(m_menuReportOption = new JMenu(Utils.mri(AcsMriKeys_db.MENU_REPORT_SELECTION)));
        m_menuReportOptionRun = new JRadioButtonMenuItem(
            Utils.mri(AcsMriKeys_db.MENUITEM_VIEW_RESULTS_OPTION), true);
        m_menuReportOption.add(m_menuReportOptionRun);
        m_menuReportOptionView = new JRadioButtonMenuItem(
            Utils.mri(AcsMriKeys_db.MENUITEM_MODIFY_QUERY_OPTION));
        m_menuReportOption.add(m_menuReportOptionView);

        ButtonGroup group = new ButtonGroup();
        group.add(m_menuReportOptionRun);
        group.add(m_menuReportOptionView);

        // SummaryReportMenuItem registers its own listener, so it is skipped here to avoid
        // handling each selection twice. JMenu.getItem returns null for separators, and items with
        // blank text are also skipped.
        for (int i = 0; i < bar.getMenuCount(); i++)
        {
            JMenu menu = bar.getMenu(i);
            for (int itemIndex = 0; itemIndex < menu.getItemCount(); itemIndex++)
            {
                JMenuItem item = menu.getItem(itemIndex);
                if (item != null && !(item instanceof SummaryReportMenuItem) && item.getText() != null
                    && item.getText().trim().length() > 0)
                {
                    item.addActionListener(this);
                }
            }
        }

        setJMenuBar(bar);
    }

    @SuppressWarnings("synthetic-access")
    @Copyright(
            "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2016.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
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
    }

    public void actionPerformed(ActionEvent e)
    {
        // All actions taken here, including menu and combo box selections
        Object obj = e.getSource();
        AcsLogUtil.logFine("Action taken: " + obj);

        // File //////////////////////////////////////////////////////////////
        if (obj.equals(m_menuExit))
        {
            close();
        }

        //Actions ///////////////////////////////////////////////////////////
        if (obj.equals(m_menuPDI))
        {
            WebUtils.openPDIForPerformanceData(m_env, this, m_data);
        }
    }

    private void processReportSelection(final AnalysisReport report)
    {
        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // The default "DE" report always opens a viewer, even when the modify-query option
                // is selected.
                if (m_menuReportOptionView.isSelected() && !report.getID().equals("DE"))
                {
                    m_reportEngine.showReportSQL(report, AnalysisReportEngine.RunOption.GET_QUERY_USE_SQL_NAMING,
                        AnalysisOverview.this);
                }
                else
                {
                    new AnalysisReportViewer(m_data, AnalysisOverview.this, report, m_env,
                        AnalysisOverview.this).setVisible(true);
                }
            }
        });
    }

    public void setVisible(boolean b)
    {
        super.setVisible(b);
        // Each time the frame is shown, a new initializer thread starts and reloads the
        // categories. The saved location is applied after the frame becomes visible.
        if (b)
        {
            setLocation(m_displaySettings.getLocation());
            new InitializerThread().start();
        }
    }

    public void dispose()
    {
        // Set before anything else, so background loaders that check isDisposed() stop showing
        // errors.
        m_bDisposed = true;
        m_models.clear();
        m_displaySettings.save(this);
        super.dispose();
        // Runs after super.dispose() because cleanup only happens once the frame is no longer
        // visible.
        turnOffTheLightsIfLastToLeave();
    }

    private boolean isDisposed()
    {
        return m_bDisposed;
    }

    /**
     * Runs off the event thread; it may block on a remote connection. If the frame is disposed
     * meanwhile, it returns early and m_reportEngine stays null.
     */
    protected void initialize(Component comp) throws Exception
    {
        // Try to get a private environment; fall back to the one passed in.
        try
        {
            // On failure the passed-in environment is kept and m_bPrivateEnv stays false. Cleanup
            // therefore closes only an environment this frame opened itself.
            m_env = DBEnvironment.newInstance(m_env, comp);
            m_bPrivateEnv = true;
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(getClass().getCanonicalName() + ": Unable to obtain private DBEnvironment");
        }

        if (isDisposed())
        {
            return;
        }

        m_data.verifyDataExistsAndUserHasAuthority(m_env);
        m_reportEngine = new AnalysisReportEngine(m_env, m_data);
    }

    @SuppressWarnings("synthetic-access")
    @Copyright(
            "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2016.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class InitializerThread extends AcsDaemonThread
    {
        public InitializerThread()
        {
            super(new Runnable()
            {
                final AnalysisOverview ao = AnalysisOverview.this;

                public void run()
                {
                    ResultSet rs = null;
                    try
                    {
                        if (!ao.isDisposed())
                        {
                            // This could take a while for remote connections
                            initialize(ao);

                            // The general summary lists category headings and report IDs. Each row
                            // has the ID in column 1 and the title in column 2.
                            rs = m_reportEngine.runReport(new AnalysisReport("GS", Utils
                                .mri(AcsMriKeys_db.GENERAL_SUMMARY)), AnalysisReportEngine.RunOption.GET_RESULTS, m_env
                                .getControlFileSchema(), "QAUGDBPMD2");

                            // Run the summary report to get the category list and the
                            // specific report detail list (for each category).
                            ArrayList<String[]> categories = new ArrayList<String[]>();
                            boolean secondLevelActionsAdded = false;

                            // Reads the ID positionally: a third character of 'G' marks a
                            // category, and a second character of 'B' or 'P' marks a hidden
                            // report. Every ID must have at least three characters.
                            while (!rs.isClosed() && rs.next())
                            {
                                String id = rs.getString(1);
                                String title = rs.getString(2);

                                if (id.charAt(2) == 'G') // Third char of ID is "G"
                                {
                                    // It's a group (category) heading
                                    categories.add(new String[]
                                    { title, id });
                                }
                                else if ((id.charAt(1) == 'B') || (id.charAt(1) == 'P'))
                                {
                                    // Reports with "B" or "P" as second char are not shown
                                    continue;
                                }
                                else
                                {
                                    // Build up the second-level actions reports
                                    if (!secondLevelActionsAdded)
                                    {
                                        // Only one separator is added, and only before the first
                                        // report that goes into the Actions menu.
                                        m_menuActions.addSeparator();
                                        secondLevelActionsAdded = true;
                                    }
                                    m_menuActions.add(new SummaryReportMenuItem(new AnalysisReport(id, title)));
                                }
                            }

                            // Fill the category combo on the event thread.
                            AcsGuiUtils.runOnEDT(new Runnable()
                            {
                                public void run()
                                {
                                    // Fill combo box with the category names (dropdown menu items)
                                    ao.m_comboCategory.setModel(new CategoryComboModel(categories
                                        .toArray(new String[categories.size()][2])));
                                    ao.m_comboCategory.setEnabled(true);
                                }
                            });

                            // Start loading the initial details table starting with first report
                            // for this category. It is critical to do this in another thread!!!
                            String categoryToSelect = categories.get(0)[1];
                            // Requires at least one category row. With none, get(0) throws, and
                            // the catch below shows the error and closes the frame. The first
                            // category is loaded without waiting for a combo event.
                            new DetailLoaderThread(categoryToSelect).start();
                        }
                    }
                    catch (Exception e)
                    {
                        AcsLogUtil.logSevere(e);
                        // A failure after the user closed the frame is only logged. Otherwise the
                        // error is shown and the overview closes, because it has no data to show.
                        if (ao.isDisposed()) // Don't display error! Our parent has been disposed
                        {
                            return; // so they should have already cleaned up if necessary.
                        }
                        if (e instanceof AcsException)
                            AcsMsgUtil.msg(AnalysisOverview.this, e);
                        else
                            AcsMsgUtil.errorMsg(AnalysisOverview.this, e.getMessage());

                        ao.close();
                        return; // after sending error message, don't do anything else
                    }
                    finally
                    {
                        Utils.closeRSandStmt(rs);
                    }
                }
            }); // end runnable
        }
    }

    @SuppressWarnings("synthetic-access")
    @Copyright(
            "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2016.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class DetailLoaderThread extends AcsDaemonThread
    {
        public DetailLoaderThread(final String reportID)
        {
            super(new Runnable()
            {
                final AnalysisOverview ao = AnalysisOverview.this;

                public void run() // Do this off the event thread
                {
                    // A hidden or closed frame skips both the load and the table update.
                    if (ao.isVisible()) // Always check this when coming off other threads
                    {
                        final DetailsTableModel tm;
                        // Data from a started Monitor is never cached and is always reloaded from
                        // the server. All other report models are reused once built.
                        boolean isMonitorActive = m_data instanceof Monitor
                            && (((Monitor) m_data).isStarted());

                        if (!isMonitorActive && m_models.containsKey(reportID))
                        {
                            // Use the model we already created
                            AcsLogUtil.logFine("Using model from hashtable for " + reportID);
                            tm = m_models.get(reportID);
                        }
                        else
                        {
                            // Create and cache a new model
                            AcsLogUtil.logFine("Calling SP to load model for " + reportID);
                            // The constructor runs the report synchronously, which is why this
                            // must stay off the event thread.
                            tm = new DetailsTableModel(new AnalysisReport(reportID));
                            if (!isMonitorActive)
                            {
                                m_models.put(reportID, tm);
                            }
                        }

                        // Update GUI with selected details table after
                        // returning to AWT event-dispatching thread.
                        AcsGuiUtils.runOnEDT(new Runnable()
                        {
                            public void run()
                            {
                                ao.updateDetailsTable(tm);
                            }
                        });
                    }
                }// end run()
            });// end runnable
        }
    }// end DetailLoaderThread

    /**
     * Swaps in the given model. The table is built once, on the first call, replacing the busy
     * icon. Column 1, the value, is right-aligned.
     */
    private void updateDetailsTable(DetailsTableModel tm) // Always accessed from the AWT event-dispatching thread.
    {
        if (m_tableCategoryDetails == null)
        {
            // Create the table once and replace the busy indicator
            m_tableCategoryDetails = new AcsJTable();
            m_scrollPane.setViewportView(m_tableCategoryDetails);

            m_tableCategoryDetails.setFillsViewportHeight(true);
            m_tableCategoryDetails.setRowSelectionAllowed(false);
            m_tableCategoryDetails.setColumnSelectionAllowed(false);
            m_tableCategoryDetails.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            m_tableCategoryDetails.getSelectionModel().addListSelectionListener(new SelectionListener());

            // Set number-column alignment
            m_tableCategoryDetails.setColumnAlignment(1, SwingConstants.TRAILING);
        }

        // Save old column widths - allows user customizations to carry over for the new model
        // if there are any, otherwise use the model's defaults.
        int[] widths = m_tableCategoryDetails.getColumnWidths();
        // Widths are read before setModel resets the columns. An empty array falls back to the
        // model defaults of 200, 100 and 250.
        m_tableCategoryDetails.setModel(tm);
        m_tableCategoryDetails
            .setColumnWidths((widths.length == 0) ? tm.getDefaultColumnWidths() : widths);

        // Stop user reordering of the columns
        m_tableCategoryDetails.getTableHeader().setReorderingAllowed(false);

    }

    @SuppressWarnings("synthetic-access")
    @Copyright(
            "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2016.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class CategoryComboModel extends DefaultComboBoxModel
    {
        private final Hashtable<String,String> m_items;

        /**
         * Each item is {display text, report ID}. Items are keyed by text, so a duplicate title
         * keeps only the last ID while both entries appear in the list.
         */
        public CategoryComboModel(String[][] items)
        {
            m_items = new Hashtable<String,String>(items.length);

            // Store first column (text) as key and second column (id) as data
            for (String[] item : items)
            {
                m_items.put(item[0], item[1]);
                super.addElement(item[0]);
            }
        }

        /**
         * Returns null when the selection is not one of the stored titles, such as the initial
         * "retrieving" placeholder model.
         */
        public String getCategoryReportID()
        {
            return m_items.get(getSelectedItem());
        }
    }

    @Copyright(
            "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2016.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class CategoryComboListener implements AcsActionAdapter.AcsActionListener
    {
        public void acsActionPerformed(ActionEvent e)
        {
            AcsJComboBox combo = (AcsJComboBox) e.getSource();
            CategoryComboModel ccm = (CategoryComboModel) combo.getModel();
            // Every combo action, including reselecting the current category, starts a new loader.
            // Only non-monitor models come from the cache.
            String summaryOfDetailsReportID = ccm.getCategoryReportID();

            // This could take a while, spawn a new thread.
            new DetailLoaderThread(summaryOfDetailsReportID).start();
        }

        public void acsPreActionPerformed(ActionEvent e)
        {
            // Ignore for now
        }
    }

    @SuppressWarnings({ "serial", "synthetic-access" })
    @Copyright(
            "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2016.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class DetailsTableModel extends AbstractTableModel
    {
        private final String[] columnNames =
        {
            Utils.mri(AcsMriKeys_db.COLUMN_METRIC),
            Utils.mri(AcsMriKeys_db.COLUMN_VALUE),
            Utils.mri(AcsMriKeys_db.COLUMN_REPORTS) };
        // Default widths for the metric, value and reports columns, in the same order as
        // columnNames.
        private final int[] columnWidths =
        { 200, 100, 250 };
        private final ArrayList<RowModel> data;

        public DetailsTableModel(AnalysisReport report)
        {
            data = new ArrayList<RowModel>();
            load(report);
        }

        // Fills the rows from two result sets of one statement. The first row of the first set
        // supplies the metrics, one table row per column. The second set attaches drill-down
        // reports to those rows. On error the message is shown and the model keeps whatever rows
        // were added.
        private void load(AnalysisReport report)
        {
            ResultSet rs = null;

            try
            {
                rs = m_reportEngine.runReport(report);

                if (rs.next())
                {
                    ResultSetMetaData rsmd = rs.getMetaData();
                    int columns = rsmd.getColumnCount();
                    Locale loc = AcsEnvironment.getEnvironment().getLocale();

                    for (int i = 1; i < columns + 1; i++)
                    {
                        // A null column is shown as zero. A zero value also means the row gets no
                        // reports combo.
                        final BigDecimal dec = (rs.getBigDecimal(i) == null) ? new BigDecimal(0) : rs
                            .getBigDecimal(i);
                        // The decimal places follow the column's scale. For example, scale 2 gives
                        // "%,.2f", so 1234.5 shows as "1,234.50" in a US locale.
                        StringBuilder format = new StringBuilder("%,.").append(dec.scale()).append("f");
                        double doubleValue = rs.getDouble(i);
                        String displayValue = String.format(loc, format.toString(), doubleValue);
                        displayValue += " " + " "; // add a few spaces so column isn't right up against border

                        AcsJTable.FormattedNumber number = new AcsJTable.FormattedNumber(dec, displayValue);
                        addRow(new RowModel(rsmd.getColumnLabel(i), number));
                    }
                }

                // Grab and close the first result set before moving on to
                // the second. We must update the model before returning to
                // the caller.
                Statement stmt = rs.getStatement();
                Utils.closeRS(rs);

                // The second result set is read even when the first was empty. In that case any
                // row it points to does not exist.
                if (stmt.getMoreResults())
                {
                    rs = stmt.getResultSet();

                    while (rs.next())
                    {
                        // Column 3 is the 1-based position of the metric row: 3 maps to
                        // data.get(2). Row order follows the column order of the first result set.
                        int index = rs.getInt(3) - 1; // 0-based list
                        RowModel model = data.get(index);

                        String rptID = rs.getString(1);
                        String rptTitle = rs.getString(2);
                        // When column 4 is not null, the report gets the row's value as text in
                        // place of that column. For example, 12 becomes "12.0".
                        String targetTable = (rs.getString(4) == null) ? null : String.valueOf(model.value
                            .doubleValue());

                        model.addReport(new AnalysisReport(rptID, rptTitle, targetTable));
                    }
                }
            }
            catch (Exception e)
            {
                // Log original exception for writeLog capability
                AcsLogUtil.logSevere(e);

                // Only bother showing the error if we have not been disposed yet
                if (!isDisposed()) // i.e. the user still cares
                {
                    AcsMsgUtil.msg(AnalysisOverview.this, e);
                }
                return; // No need to continue - error shown above.
            }
            finally
            {
                Utils.closeRSandStmt(rs);
            }
        }// end load()

        public int[] getDefaultColumnWidths()
        {
            return columnWidths;
        }

        public void addRow(RowModel rm)
        {
            data.add(rm);
            fireTableRowsInserted(data.size(), data.size());
        }

        public int getColumnCount()
        {
            return columnNames.length;
        }

        public String getColumnName(int column)
        {
            return columnNames[column];
        }

        public int getRowCount()
        {
            return data.size();
        }

        public boolean isCellEditable(int row, int col)
        {
            // Only cells holding a reports combo are editable, which lets the combo act as the
            // cell editor.
            return (getValueAt(row, col) instanceof AcsJComboBox);
        }

        public Class<?> getColumnClass(int col)
        {
            // Column 2 holds a combo, or null for rows with no reports. Column 1 holds the
            // formatted number, and column 0 the metric label.
            return ((col == 2) ? AcsJComboBox.class : ((col == 1) ? AcsJTable.FormattedNumber.class
                : String.class));
        }

        public Object getValueAt(int row, int col)
        {
            RowModel rowModel = data.get(row);

            switch (col)
            {
            case 0:
                return rowModel.text;
            case 1:
                return rowModel.value;
            case 2:
                return rowModel.comboReports; // Triggers the row's event listener
                // when user selects a report.
            default:
                return "";
            }
        }

        @SuppressWarnings("synthetic-access")
        @Copyright(
                "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2016.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure " +
                "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
        private class RowModel implements ActionListener
        {
            String text;
            AcsJTable.FormattedNumber value;
            AcsJComboBox comboReports;

            public RowModel(String text, AcsJTable.FormattedNumber value)
            {
                this.text = text;
                this.value = value;
            }

            public void addReport(AnalysisReport report)
            {
                // Rows whose value is zero never get a combo, so their reports cell stays empty
                // and cannot be edited.
                if (value.doubleValue() == 0) // Don't show reports for zero values
                    return;

                // The combo is created on the first report, with a prompt string at index 0.
                // Reports follow it in arrival order.
                if (comboReports == null)
                {
                    comboReports = new AcsJComboBox(new String[]
                    { Utils.mri(AcsMriKeys_db.SELECT_REPORT) });
                    comboReports.setEnabled(true); // combo enabled now
                    comboReports.addActionListener(this);
                }
                comboReports.addItem(report);
            }

            public void actionPerformed(ActionEvent e)
            {
                // Picking the prompt string is ignored, because it is not an AnalysisReport.
                Object clickedObj = comboReports.getSelectedItem();
                if (clickedObj instanceof AnalysisReport)
                {
                    // Reset selection so it behaves more like a button and
                    // so that selecting the same report more than once works.
                    AcsGuiUtils.runOnEDT(new Runnable()
                    {
                        public void run()
                        {
                            comboReports.setSelectedIndex(0);
                        }
                    });

                    // Legitimate selection - show the report associated 
                    // with the selected item in the dropdown.
                    processReportSelection((AnalysisReport) clickedObj);
                }
            }
        }// end RowModel
    }

    @Copyright(
            "Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2016.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class SelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            try
            {
                if (e.getValueIsAdjusting())
                {
                    // Respond only when not in adjusting state.
                    return;
                }

                // Only support single-selection in the details table
                int[] selectedRows = m_tableCategoryDetails.getSelectedRows();
                int[] selectedColumns = m_tableCategoryDetails.getSelectedColumns();

                // If the selected row or column count is zero, then we have been 
                // told not to process. Either the table is blank or the user has 
                // blindly clicked on no cell.
                if (selectedRows.length <= 0 || selectedColumns.length <= 0)
                {
                    return;
                }

                int row = selectedRows[0];
                int col = selectedColumns[0];

                // Selecting a reports cell starts editing and opens the popup at once, so one
                // click shows the report list.
                if (col == 2) // Only column 2 shows the available reports combo
                {
                    // Activate or deactivate combo in this column
                    m_tableCategoryDetails.editCellAt(row, col);

                    // Extract combo and show it *immediately*
                    Object val = m_tableCategoryDetails.getModel().getValueAt(row, col);
                    // Rows with no reports return null here, and nothing opens.
                    if (val instanceof AcsJComboBox)
                    {
                        AcsJComboBox combo = (AcsJComboBox) val;
                        combo.requestFocusInWindow();
                        combo.showPopup();
                    }
                }
            }
            catch (Exception ex)
            {
                AcsLogUtil.logSevere(ex);
            }
        }
    }

    /**
     * Null until initialize() completes, and null again after the last window closes.
     */
    public AnalysisReportEngine getReportEngine()
    {
        return m_reportEngine;
    }

    /**
     * Shows a dialog to save the passed in SQL statements to a data set. The target data set of a
     * successful save is remembered for the next save.
     * 
     * @param report the report viewer requesting the save
     * @param sqlStatements SQL statements to save
     */
    public synchronized void saveStatementsToNewDataSet(AnalysisReportViewer report,
                                                        ArrayList<String> sqlStatements)
    {
        // The previous successful target is passed in as the starting data set.
        final SaveStatementsDialog dialog = new SaveStatementsDialog(report, m_data, sqlStatements,
            m_targetDataForCopy, m_env);
        dialog.setLocationRelativeTo(report);

        AcsGuiUtils.runOnEDT(new Runnable()
        {
            public void run()
            {
                // The dialog is modal, so the success check runs only after the user closes it.
                dialog.setVisible(true); // The dialogue blocks here waiting for input
                if (dialog.wasSaveSuccessful())
                {
                    // The target is remembered only after a successful save. A cancelled or failed
                    // save keeps the earlier one.
                    m_targetDataForCopy = dialog.getTargetDataSet();
                }
            }
        });
    }

    /**
     * Null viewers are ignored. A registered viewer keeps the report engine and environment alive
     * after this frame is hidden.
     */
    public void registerAsChild(AnalysisReportViewer report)
    {
        if (report == null)
            return;

        // This method can be called from multiple threads. Keep this safe.
        synchronized (m_children)
        {
            m_children.put(report, report);
        }
    }

    public void unRegisterAsChild(AnalysisReportViewer report)
    {
        if (report == null)
            return;
        // This method can be called from multiple threads. Keep this safe.
        synchronized (m_children)
        {
            m_children.remove(report);
        }
        // The last viewer to close triggers cleanup if the overview is already hidden.
        turnOffTheLightsIfLastToLeave();
    }

    public void turnOffTheLightsIfLastToLeave()
    {
        // This method can be called from multiple threads. Allow 
        // only one thread to shutdown - the last and final thread.
        synchronized (m_children)
        {
            // Cleanup runs only when the frame is hidden and no viewers remain. Holding the lock
            // keeps a viewer from registering halfway through shutdown.
            if (!isVisible() && m_children.size() == 0) // All child views have been closed
            {
                m_reportEngine = null;
                final DBEnvironment envToClose = m_bPrivateEnv ? m_env : null;

                // Disconnect the private environment in a separate thread
                new AcsDaemonThread(new Runnable()
                {
                    public void run()
                    {
                        // Closing happens on a separate daemon thread, so a slow disconnect does
                        // not block the caller, which may be the event thread.
                        if (envToClose != null)
                        {
                            envToClose.close();
                        }
                    }
                }, "Analysis Overview Cleanup").start();

                m_env = null;
            }
        }
    }

    // Public access to allow consumers to immediately launch a particular report
    public static void launchReport(final DBEnvironment env, final PerformanceData data,
                                    final AnalysisReport report, final Component comp)
    {
        // Off the event thread, lengthy initialization code will follow.
        new AcsDaemonThread(new Runnable()
        {
            public void run()
            {
                // The overview is never shown here. It exists only to own the environment and
                // report engine for the viewer, so the category loader never runs.
                final AnalysisOverview ao = new AnalysisOverview(env, data, comp);
                try
                {
                    // Runs on this daemon thread; it may block on a remote connection. A failure
                    // reports the error against comp and opens no viewer.
                    ao.initialize(comp); // This could take a second
                }
                catch (Exception e)
                {
                    AcsLogUtil.logSevere(e);
                    if (ao.isDisposed()) // Don't display error, our parent has been disposed
                    {
                        return; // so they should have already cleaned up if necessary.
                    }
                    AcsMsgUtil.msg(comp, e);
                    return; // Don't do anything after this point - error shown above.
                }

                // We are required to create and show the report viewer on the AWT-EDT
                final AnalysisReportViewer arv = new AnalysisReportViewer(data, ao, report, env, comp);
                // The viewer is made visible before the hidden overview is disposed. Cleanup in
                // dispose() then depends on whether any viewer is still registered.
                AcsGuiUtils.runOnEDT(new Runnable()
                {
                    public void run()
                    {
                        arv.setVisible(true);
                        ao.dispose(); // Just dispose
                    }
                });
            }
        }).start();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args)
    {
        // Stand-alone entry that opens an overview for a DBMonitor on a named host. It is not
        // reachable from the client.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);

        try
        {
            DBEnvironment env = DBEnvironment.newInstance(
                AcsSystemConfig.getExistingOrNew("testsys.example"), "testsys.example");
            AnalysisOverview frame = new AnalysisOverview(env, new DBMonitor("amon56", "TESTLIB",
                "QZG0000355"), null);
            frame.setVisible(true);
        }
        catch (Exception e1)
        {
            e1.printStackTrace(); // This is not a client-accessible test utility.
            AcsMsgUtil.msg(null, e1);
        }
    }
}
