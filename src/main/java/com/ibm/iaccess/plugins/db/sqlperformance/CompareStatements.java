/*
 * Shows the SQL statements that two performance data sets have in common and how each statement's
 * figures differ between them. The constructor builds the window. setVisible then calls the QSYS2
 * COMPARE_MONITOR2 procedure on a daemon thread and hands its result set to a result set table,
 * which reads it asynchronously. StatementTableInitializer reacts to the table's working events:
 * it hides every column except the statement text and one difference column, then selects the
 * first row. Each selection formats the statement into the syntax pane and rebuilds the details
 * table from column triplets. Changing the sort attribute replaces the table and runs the
 * procedure again with an ORDER BY clause.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.etools.iseries.edit.sql.SQLFormatter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;
import com.ibm.iaccess.base.gui.AcsJSyntaxPane;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.gui.va.VaResultSetModel;
import com.ibm.iaccess.base.gui.va.VaWorkingEvent;
import com.ibm.iaccess.base.gui.va.VaWorkingListener;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RunSqlScripts;
import com.ibm.iaccess.plugins.db.runsql.SqlFmtSettings;
import com.ibm.iaccess.plugins.db.ve.VisualExplain;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import jsyntaxpane.DefaultSyntaxKit;
import jsyntaxpane.util.Configuration;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * Window comparing the SQL statements that two performance data sets have in common.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class CompareStatements extends AcsJFrame implements AnalysisConstants {
    
    /*
     * DisplaySettings IDs.
     */
    private static final String H_DIVIDER_LOC = "h-div"; //$NON-NLS-1$
    /**
     * Together with the key above, names the divider positions that dispose stores in the display
     * settings and initGUICustom reads back.
     */
    private static final String V_DIVIDER_LOC = "v-div"; //$NON-NLS-1$
    /**
     * Pixel positions used for the two dividers when no stored value exists yet.
     */
    private static final int DEFAULT_H_DIVIDER_LOC = 250;
    private static final int DEFAULT_V_DIVIDER_LOC = 175;

    /**
     * Last column of the details table; initGUICustom right-aligns columns 1 through this one,
     * which hold the two data set values and their difference.
     */
    private static final int TOTAL_RUNTIME_DIFF_COL = 3;

    /**
     * Replaced by a private environment in setVisible when one can be obtained, and set to null in
     * dispose.
     */
    private DBEnvironment m_env;
    /**
     * Prepared once by prepareCall and reused by callStoredProcedure. A sort change closes it and
     * sets it to null so it is prepared again, and dispose closes it on a cleanup thread.
     */
    private CallableStatement m_stmt = null;
    /**
     * True only after setVisible obtained its own environment; dispose closes the environment only
     * in that case, so a shared one is left open.
     */
    private boolean m_bPrivateEnv = false;
    private boolean m_bDisposed = false;
    /**
     * Set only around execute, so dispose can cancel a procedure call that is still running.
     */
    private boolean m_bSpCallRunning = false;
    /**
     * Decides whether parameter 11 is bound and whether the sort panel is shown once results
     * arrive.
     */
    private boolean m_bSortSupport = false; // whether the procedure accepts a sort clause parameter

    private final SQLFormatter m_formatter;
    private final PerformanceData m_dataSetOne;
    private final PerformanceData m_dataSetTwo;
    /**
     * Supplies procedure parameters 5 through 9 and the HTML text of the filter label.
     */
    private final CompareFilter m_filter;

    /**
     * Queried for the sort column and ORDER BY clause on every procedure call; filled from the
     * result columns after the first call.
     */
    private AttributeComboModel m_sortComboModel;
    private DetailTableModel m_detailsTableModel;

    /**
     * Used by formatValue for grouping and decimal separators.
     */
    final Locale locale = AcsEnvironment.getLocale();

    /**
     * Holds the window geometry and divider positions; the numbers are default sizes used when
     * nothing is stored. It is applied in initGUICustom and saved in dispose.
     */
    private final DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 900, 600, 800, 600);
    private JSplitPane m_horizontalSplitter;
    private JPanel m_sortPanel;
    private AcsJComboBox<Object> m_sortCombo;
    /**
     * Grid rows: 0 sort panel, 1 statement table, 2 totals panel, 3 filter label. The statement
     * table is removed and re-added at row 1 when the sort changes.
     */
    JPanel m_matchingStatementsPanel;
    private AcsResultSetTable m_statementTable;
    /**
     * Replaced each time addStatementTableListeners runs; callStoredProcedure stores the
     * column-arranging task here so it runs against the current table.
     */
    private StatementTableInitializer m_statementTableInitializer;
    private ContextMenu m_statementTableContextMenu;
    private JPanel m_statementsProcessedPanel;
    private AcsJLabel m_totalStatementsOneLbl;
    private AcsJLabel m_totalStatementsTwoLbl;
    private JPanel m_detailsPanel;
    private JSplitPane m_detailsSplitter;
    private AcsJSyntaxPane m_statementText;
    private AcsJTable m_detailsTable;

    public CompareStatements(DBEnvironment env, PerformanceData dataSetOne, PerformanceData dataSetTwo,
            CompareFilter filter, Component parent) {
        // The restriction check runs after the frame is constructed; a restricted plugin makes the
        // constructor throw, so no window is returned.
        super(Utils.mri(AcsMriKeys_db.TITLE_COMPARE_STATEMENTS, env.getSystemAndDBForPanelTitle()), parent);
        if (AcsClientRestrictions.isPluginRestricted(PerformanceCenterPlugin.CL_NAME)) {
            throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                    AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
        }

        m_env = env;
        m_dataSetOne = dataSetOne;
        m_dataSetTwo = dataSetTwo;
        m_filter = filter;
        // Adjusts the configuration that DefaultSyntaxKit returns for its class. PopupMenu is a
        // comma-separated list of action names with - as a separator, and the removed actions keep
        // editing commands out of the menu of the read-only pane.
        Configuration config = DefaultSyntaxKit.getConfig(DefaultSyntaxKit.class);
        CompareStatementsRssAction.register(config);
        config.put("PopupMenu", "work-with-statement,-,copy-to-clipboard,-,select-all,-,find,find-next"); //$NON-NLS-1$ //$NON-NLS-2$
        config.remove("Action.goto-line"); //$NON-NLS-1$
        config.remove("Action.show-abbs"); //$NON-NLS-1$
        config.remove("Action.complete-word"); //$NON-NLS-1$
        config.remove("Action.jump-to-pair"); //$NON-NLS-1$
        config.remove("Action.dup-lines-up"); //$NON-NLS-1$
        config.remove("Action.dup-lines-down"); //$NON-NLS-1$
        config.remove("Action.toggle-comments"); //$NON-NLS-1$
        config.remove("Action.delete-lines"); //$NON-NLS-1$

        // Used off the event thread by the selection listener to format the statement text.
        m_formatter = SqlFmtSettings.getInstance().getFormatter();
        // initGUICustom reads fields that initGUI creates, so the two calls must stay in this
        // order.
        initGUI();
        initGUICustom();
    }

    /**
     * Builds the component tree: a horizontal splitter holds the matching statements panel on the
     * left and a vertical details splitter on the right. Any exception is logged at severe level
     * and the window keeps whatever was built up to that point.
     */
    private void initGUI() {
        try {
            JPanel thisPanel = new JPanel();
            GridBagLayout thisPanelLayout = new GridBagLayout();
            thisPanelLayout.rowWeights = new double[] { 1.0 };
            thisPanelLayout.rowHeights = new int[] { 0 };
            thisPanelLayout.columnWeights = new double[] { 1.0 };
            thisPanelLayout.columnWidths = new int[] { 0 };
            thisPanel.setLayout(thisPanelLayout);
            getContentPane().add(thisPanel);
            {
                m_horizontalSplitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
                m_horizontalSplitter.setOneTouchExpandable(true);
                // A resize weight of 0 gives all extra width to the right, details side.
                m_horizontalSplitter.setResizeWeight(0);
                thisPanel.add(m_horizontalSplitter, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
                {
                    m_matchingStatementsPanel = new JPanel();
                    m_horizontalSplitter.add(m_matchingStatementsPanel, JSplitPane.LEFT);
                    GridBagLayout panelLayout = new GridBagLayout();
                    m_matchingStatementsPanel.setLayout(panelLayout);
                    // Only row 1, the statement table, takes extra height.
                    panelLayout.rowWeights = new double[] { 0, 1, 0, 0 };
                    panelLayout.rowHeights = new int[] { 0, 0, 0, 0 };
                    panelLayout.columnWeights = new double[] { 1.0 };
                    panelLayout.columnWidths = new int[] {};
                    m_matchingStatementsPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.MATCHING_STATEMENTS)));
                    {
                        m_sortPanel = new JPanel();
                        GridBagLayout sortPanelLayout = new GridBagLayout();
                        m_sortPanel.setLayout(sortPanelLayout);
                        {
                            m_matchingStatementsPanel.add(m_sortPanel, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                    GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
                            sortPanelLayout.rowWeights = new double[] { 0 };
                            sortPanelLayout.rowHeights = new int[] { 0 };
                            sortPanelLayout.columnWeights = new double[] { 0, 1 };
                            sortPanelLayout.columnWidths = new int[] { 0, 0 };
                            {
                                m_sortPanel.add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_ATTRIBUTE)), new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                        GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
                            }
                            {
                                // The model is stored in a field in the same expression, because
                                // callStoredProcedure reads the sort column and clause from it.
                                ComboBoxModel jComboBox1Model = (m_sortComboModel = new AttributeComboModel());
                                m_sortCombo = new AcsJComboBox<>(jComboBox1Model);
                                m_sortPanel.add(m_sortCombo, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START,
                                        GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
                            }
                        }
                    }
                    // Placed in a method because the sort listener calls it again to put a fresh
                    // table at row 1.
                    addStatementTable();
                    {
                        // Hidden by initGUICustom and shown only after the procedure returns its
                        // totals.
                        m_statementsProcessedPanel = new JPanel();
                        m_statementsProcessedPanel.setBorder(BorderFactory
                                .createTitledBorder(Utils.mri(AcsMriKeys_db.TITLE_TOTAL_STATEMENTS_PROCESSED)));
                        GridBagLayout jPanel1Layout = new GridBagLayout();
                        m_statementsProcessedPanel.setLayout(jPanel1Layout);
                        m_matchingStatementsPanel.add(m_statementsProcessedPanel, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                                GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
                        jPanel1Layout.rowWeights = new double[] { 0, 0 };
                        jPanel1Layout.rowHeights = new int[] { 0, 0 };
                        jPanel1Layout.columnWeights = new double[] { 0, 0, 1 };
                        jPanel1Layout.columnWidths = new int[] { 0, 0, 0 };
                        {
                            m_statementsProcessedPanel.add(new AcsJLabel(m_dataSetOne.getName() + ":"), //$NON-NLS-1$
                                    new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
                                            new Insets(0, 5, 0, 5), 0, 0));
                        }
                        {
                            m_totalStatementsOneLbl = new AcsJLabel();
                            m_statementsProcessedPanel.add(m_totalStatementsOneLbl, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                                    GridBagConstraints.LINE_END, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                        }
                        {
                            m_statementsProcessedPanel.add(new AcsJLabel(m_dataSetTwo.getName() + ":"), //$NON-NLS-1$
                                    new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE,
                                            new Insets(0, 5, 0, 5), 0, 0));
                        }
                        {
                            m_totalStatementsTwoLbl = new AcsJLabel();
                            m_statementsProcessedPanel.add(m_totalStatementsTwoLbl, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                                    GridBagConstraints.LINE_END, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
                        }
                    }
                    {
                        // The filter is rendered as an HTML label at row 3 and stays fixed for the
                        // life of the window.
                        JLabel lblFilter = new JLabel(m_filter.getHTML());
                        m_matchingStatementsPanel.add(lblFilter, new GridBagConstraints(0, 3, 1, 1, 0, 0,
                                GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(5, 5, 5, 0), 0, 0));
                    }
                }
                {
                    m_detailsPanel = new JPanel();
                    m_horizontalSplitter.add(m_detailsPanel, JSplitPane.RIGHT);
                    GridBagLayout jPanel1Layout = new GridBagLayout();
                    m_detailsPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.TITLE_STATEMENT_DETAILS)));
                    m_detailsPanel.setLayout(jPanel1Layout);
                    jPanel1Layout.rowWeights = new double[] { 1 };
                    jPanel1Layout.rowHeights = new int[] { 0 };
                    jPanel1Layout.columnWeights = new double[] { 1 };
                    jPanel1Layout.columnWidths = new int[] { 0 };
                    {
                        m_detailsSplitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
                        m_detailsPanel.add(m_detailsSplitter, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                        m_detailsSplitter.setOneTouchExpandable(true);
                        // A resize weight of .5 splits extra height evenly between the statement
                        // text and the details table.
                        m_detailsSplitter.setResizeWeight(.5);
                        {
                            JScrollPane topPane = new JScrollPane();
                            m_detailsSplitter.add(topPane, JSplitPane.TOP);
                            topPane.setViewportView(m_statementText = new AcsJSyntaxPane());
                        }
                        {
                            JScrollPane bottomPane = new JScrollPane();
                            m_detailsSplitter.add(bottomPane, JSplitPane.BOTTOM);
                            bottomPane.setBorder(BorderFactory.createLoweredBevelBorder());
                            {
                                bottomPane.setViewportView(m_detailsTable = new AcsJTable());
                                // The model is kept in a field so the selection listener can load
                                // details and the sort listener can reset them.
                                m_detailsTable.setModel(m_detailsTableModel = new DetailTableModel());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Hides the parts that depend on procedure output and fixes the details table layout, then
     * restores the stored size and divider positions.
     */
    private void initGUICustom() {
        // Stays hidden until the procedure call shows whether sorting is supported.
        m_sortPanel.setVisible(false);
        // Must run after initGUI, because the listeners attach to the table that addStatementTable
        // created.
        addStatementTableListeners();
        m_statementTableContextMenu = new ContextMenu();
        m_statementsProcessedPanel.setVisible(false);
        m_statementText.setLineNumbersVisible(false);
        m_statementText.setEditable(false);
        // The pane stays disabled until the first result set is being loaded.
        m_statementText.setEnabled(false);
        m_detailsTable.getTableHeader().setReorderingAllowed(false);
        m_detailsTable.setColumnsExpectedToBeSortable(false);
        // size the columns on their headers until the first row is selected
        m_detailsTable.resizeColumnsBasedOnColumnHeaders();
        for (int i=1; i<=TOTAL_RUNTIME_DIFF_COL; i++)
            m_detailsTable.setColumnAlignment(i, SwingConstants.TRAILING);
        // pack comes before applyTo so a stored size overrides the packed size; the dividers are
        // set after the frame has its final size.
        pack();
        m_displaySettings.applyTo(this);
        m_horizontalSplitter.setDividerLocation(m_displaySettings.getIntValue(H_DIVIDER_LOC, DEFAULT_H_DIVIDER_LOC));
        m_detailsSplitter.setDividerLocation(m_displaySettings.getIntValue(V_DIVIDER_LOC, DEFAULT_V_DIVIDER_LOC));
    }
    
    /**
     * Creates a new result set table each time. Removing the row sorter keeps view row indexes
     * equal to model row indexes, which launchRSS, launchVE and the selection listener rely on
     * when they pass the selected row as a model row.
     */
    private void addStatementTable() {
    	m_matchingStatementsPanel.add(m_statementTable = new AcsResultSetTable(),
    			new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH, new Insets(0, 5, 0,
    					5), 0, 0));
    	m_statementTable.getTable().getTableHeader().setReorderingAllowed(false);
        m_statementTable.getTable().setRowSorter(null);
        m_statementTable.getTable().setColumnsExpectedToBeSortable(false);
    	m_statementTable.setBitDataAsChar(true);
	}

    /**
     * Installs the working, selection, mouse and key listeners on the current statement table. It
     * runs again for each replacement table, and each call creates a new
     * StatementTableInitializer.
     */
    private void addStatementTableListeners() {
        final AcsJTable table = m_statementTable.getTable();
        m_statementTable.addWorkingListener(m_statementTableInitializer = new StatementTableInitializer());
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            // Kept per listener instance, so the details columns are sized from data only on the
            // first selection in each table.
            private boolean bResizeDetailsTable = true;
            public void valueChanged(ListSelectionEvent e) {
                // Acts only on the final event of a selection gesture.
                if (e.getValueIsAdjusting())
                    return;
                final int row = table.getSelectedRow();
                // When the selection is cleared and rows exist, row 0 is selected again; that
                // fires this listener a second time with row 0, so a statement always stays
                // selected.
                if (row < 0) {
                    if (table.getModel().getRowCount() > 0)
                        m_statementTable.getTable().getSelectionModel().setSelectionInterval(0, 0);
                    return;
                }
                // Formatting runs in the daemon pool to keep the event thread free, and the text
                // is set back on the event thread. The row is captured when the event fires.
                AcsThreadPool.runInGlobalDaemonPool(new Runnable() {
                    public void run() {
                    	// Set the SQL statement text
                        String formatted = null;
                        String unformatted = (String)m_statementTable.getModelValueAt(row, 0);
                        try {
                            // A formatter failure is logged at fine level, and the unformatted
                            // text is shown instead.
                            formatted = m_formatter.formatSQLStatement(unformatted);
                        } catch (Exception e) {
                            AcsLogUtil.logFine(e);
                        }
                        final String statement = formatted == null ? unformatted : formatted;
                        AcsGuiUtils.runOnEDT(new Runnable() {
                            public void run() {
                                m_statementText.setText(statement);
                                m_statementText.setCaretPosition(0);
                            }
                        });
                    }
                });
                // Runs on the calling thread, so the details may appear before the formatted
                // statement text.
                m_detailsTableModel.loadDetails(row);
                if (bResizeDetailsTable) {
                    // Sizes the details columns once, from the values of the first loaded
                    // statement.
                    m_detailsTable.resizeColumnsBasedOnData(10, 175);
                    bResizeDetailsTable = false;
                }
            }
        });
        table.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                showPopupIfTriggered(e);
            }
            
            public void mouseReleased(MouseEvent e) {
                showPopupIfTriggered(e);
            }

            // When some rows are selected and the click falls outside them, the selection moves to
            // the clicked row, or the method returns without a menu if the click is below the last
            // row. When nothing is selected, the menu is shown without changing the selection. The
            // event is consumed in every case.
            private void showPopupIfTriggered(MouseEvent e) {
                try {
                    if (!e.isPopupTrigger())
                        return;
                    // do the default table selection behavior by default, which is to just
                    // set the selected row to be the row the mouse hovered over when right-clicked
                    // unless there already are rows selected and the right-click is on one of those rows
                    int[] rows = table.getSelectedRows();
                    int row = table.rowAtPoint(e.getPoint());
                    if (rows.length > 0) {
                        boolean bRowIsSelected = false;
                        for (int i : rows)
                            if (i == row)
                                bRowIsSelected = true;
                        if (!bRowIsSelected) {
                            if (row < 0 || row >= table.getRowCount())
                                return;
                            table.setRowSelectionInterval(row, row);
                        }
                    }
                    // Stack element 1 is the handler that called this method, mousePressed or
                    // mouseReleased, so the log names the handler that triggered the menu.
                    StackTraceElement ste = new Exception().getStackTrace()[1];
                    AcsLogUtil.logFine("In " + ste.getClassName() + "." + ste.getMethodName() + " - Showing context menu"); //$NON-NLS-1$ //$NON-NLS-2$
                    m_statementTableContextMenu.show(table, e.getX(), e.getY());
                } finally {
                    e.consume();
                }
            }
        });
        table.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Display the context menu.
                if (e.getKeyCode()==KeyEvent.VK_CONTEXT_MENU) {
                    if (table.getSelectedRows().length > 0) {
                        Point p = Utils.getContextMenuLocationForTable(table);
                        m_statementTableContextMenu.show(table, p.x, p.y);
                    }
                    e.consume();
                }
            }
        });
    }
    
    /**
     * After showing the window, moves it to the stored location, then gets a connection and calls
     * the procedure on a daemon thread so the event thread does not block.
     */
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            setLocation(m_displaySettings.getLocation());
            final CompareStatements cs = this;
            new AcsDaemonThread(new Runnable() {
                public void run() {
                    try {
                        // If the window has been closed before the thread runs, the connection and
                        // the call are skipped.
                        if (cs.isVisible()) { // skip the work if the window was already closed
                            // use a private DBEnvironment when one can be obtained
                            try {
                                // When no private environment can be obtained, the shared one
                                // stays in m_env and m_bPrivateEnv stays false, so dispose will
                                // not close it.
                                m_env = DBEnvironment.newInstance(m_env, cs);
                                m_bPrivateEnv = true;
                            } catch (Exception e) {
                                AcsLogUtil.logFine(cs.getClass().getCanonicalName() + ": Unable to obtain private DBEnvironment"); //$NON-NLS-1$
                            }
                            callStoredProcedure();
                        }
                    } catch (Exception ex) {
                        AcsLogUtil.logSevere(ex);
                        if (cs.isDisposed())
                            return;
                        if (ex instanceof AcsException)
                            AcsMsgUtil.msg(CompareStatements.this, ex);
                        else
                            AcsMsgUtil.errorMsg(CompareStatements.this, ex.getMessage());
                        cs.close();
                    }
                }
            }, "Compare Statements Initializer").start(); //$NON-NLS-1$
        }
    }
    
    /**
     * Saves the divider positions and geometry, then cancels and closes on a daemon thread so a
     * slow cancel does not hold up the event thread.
     */
    public void dispose() {
        m_bDisposed = true;
        m_displaySettings.setIntValue(H_DIVIDER_LOC, m_horizontalSplitter.getDividerLocation());
        m_displaySettings.setIntValue(V_DIVIDER_LOC, m_detailsSplitter.getDividerLocation());
        m_displaySettings.save(this);
        // The environment is copied to a local before m_env is set to null below, because the
        // cleanup thread runs later.
        final DBEnvironment env = m_env;
        new AcsDaemonThread(new Runnable() {
            public void run() {
                try {
                    // Cancels only while execute is in progress on an open statement;
                    // Utils.closeStmt then runs whether or not the cancel succeeded.
                    if (m_bSpCallRunning && m_stmt != null && !m_stmt.isClosed())
                        m_stmt.cancel();
                } catch (Exception e) {
                    AcsLogUtil.logSevere(e);
                }
                Utils.closeStmt(m_stmt);
                if (m_bPrivateEnv && env != null)
                    env.close();
            }
        }, "Compare Statements Cleanup").start(); //$NON-NLS-1$
        m_env = null;
        super.dispose();
    }
    
    private boolean isDisposed() {
        return m_bDisposed;
    }
    
    /**
     * Opens the selected statement's text in Run SQL Scripts for the same system and database. It
     * does nothing when no row is selected or the text is null or empty.
     */
    public void launchRSS() {
        int selectedRow = m_statementTable.getTable().getSelectedRow();
        if (selectedRow < 0)
            return;
        String statement = (String) m_statementTable.getModelValueAt(selectedRow, 0);
        if (AcsStringUtil.isNullOrEmptyString(statement))
            return;
        new RunSqlScripts(this).show(m_env.getSystemConfig(), m_env.getDatabaseName(), statement, false);
    }
    
    /**
     * Reads the statement text and the last two result columns of the selected row. Those columns
     * hold hex strings that are decoded into a token for data set one and a token for data set two
     * and passed to Visual Explain. A string of odd length or with a non-hex character raises
     * DecoderException, which is logged and shown to the user.
     */
    public void launchVE() {
        try {
            int selectedRow = m_statementTable.getTable().getSelectedRow();
            if (selectedRow < 0)
                return;
            TableModel tm = m_statementTable.getTable().getModel();
            String statement = (String) tm.getValueAt(selectedRow, 0);
            byte[] p1Token = Hex.decodeHex(((String) tm.getValueAt(selectedRow, tm.getColumnCount() - 2)).toCharArray());
            byte[] p2Token = Hex.decodeHex(((String) tm.getValueAt(selectedRow, tm.getColumnCount() - 1)).toCharArray());
            VisualExplain.launchVEForCompare(VisualExplain.EXPLAIN, statement, m_env, m_dataSetOne, p1Token, m_dataSetTwo, p2Token, this);
        } catch (DecoderException e) {
            AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(this, e);
        }        
    }
    
    /**
     * Formats the selected statement as an action column value and opens the same target report
     * against each data set in turn.
     */
    public void launchAnalysisReport() {
        int selectedRow = m_statementTable.getTable().getSelectedRow();
        if (selectedRow < 0)
            return;
        String text = (String)m_statementTable.getModelValueAt(selectedRow, 0);
        text = AnalysisReportViewer.formatStatementAsActionColumn(text, m_env);
        AnalysisReport targetReport = new AnalysisReport("ERB0A3", Utils.mri(AcsMriKeys_db.SQL_STATEMENTS_WITH_SAME_TEXT), text); //$NON-NLS-1$
        // launch analysis details for both data collections to show corresponding data
        AnalysisOverview.launchReport(m_env, m_dataSetOne, targetReport, this);
        AnalysisOverview.launchReport(m_env, m_dataSetTwo, targetReport, this);
    }
    
    /**
     * First prepares the eleven-parameter call, whose last parameter is the sort clause. If that
     * prepare fails with SQLException, it marks sorting as unsupported and prepares the
     * ten-parameter form. The separator between QSYS2 and the procedure name comes from m_env, and
     * the result set is scroll-sensitive and read-only.
     */
    private void prepareCall() throws Exception {
        String sqlString = null;
        sqlString = String.format("CALL QSYS2%1$sCOMPARE_MONITOR2(?,?,?,?,?,?,?,?,?,?,?)", m_env.getSeparator()); //$NON-NLS-1$
        try {
            m_stmt = m_env.getConnection().prepareCall(sqlString, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            m_bSortSupport = true;
        } catch (SQLException e) {
            AcsLogUtil.logFine("No sort support in statement compare"); //$NON-NLS-1$
            m_bSortSupport = false;
            AcsLogUtil.logWarning(e);
            // try again without the sort clause parameter
            sqlString = String.format("CALL QSYS2%1$sCOMPARE_MONITOR2(?,?,?,?,?,?,?,?,?,?)", m_env.getSeparator()); //$NON-NLS-1$
            m_stmt = m_env.getConnection().prepareCall(sqlString, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }
        AcsLogUtil.logFine("Compare SQL Performance Data procedure call: " + sqlString); //$NON-NLS-1$
    }
    
    /**
     * Binds the inputs, runs the procedure, reads the two statement totals and hands the result
     * set to the table. Parameters 1 to 4 name the schema and file of each data set, and 5 and 6
     * are the schema masks from the filter.
     */
    private void callStoredProcedure() throws Exception {
        if (m_stmt == null)
            prepareCall();
        // Set the required input parameters
        AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
        AcsLogUtil.logFine("Calling with the following parameter values..."); //$NON-NLS-1$
        m_stmt.setString(1, m_dataSetOne.getSystemSchema());
        AcsLogUtil.logFine("Parameter 1: " + m_dataSetOne.getSystemSchema()); //$NON-NLS-1$
        m_stmt.setString(2, m_dataSetOne.getFileName());
        AcsLogUtil.logFine("Parameter 2: " + m_dataSetOne.getFileName()); //$NON-NLS-1$
        m_stmt.setString(3, m_dataSetTwo.getSystemSchema());
        AcsLogUtil.logFine("Parameter 3: " + m_dataSetTwo.getSystemSchema()); //$NON-NLS-1$
        m_stmt.setString(4, m_dataSetTwo.getFileName());
        AcsLogUtil.logFine("Parameter 4: " + m_dataSetTwo.getFileName()); //$NON-NLS-1$
        m_stmt.setString(5, m_filter.schemaMaskOne);
        AcsLogUtil.logFine("Parameter 5: " + m_filter.schemaMaskOne); //$NON-NLS-1$
        m_stmt.setString(6, m_filter.schemaMaskTwo);
        AcsLogUtil.logFine("Parameter 6: " + m_filter.schemaMaskTwo); //$NON-NLS-1$
        // minimum runtime in seconds
        double runtime = m_filter.minimumRuntime;
        if (m_filter.runtimeUnit.equals(CompareFilter.RuntimeUnit.MILLISECONDS))
            runtime *= .001;
        else if (m_filter.runtimeUnit.equals(CompareFilter.RuntimeUnit.MINUTES))
            runtime *= 60;
        m_stmt.setDouble(7, runtime);
        AcsLogUtil.logFine("Parameter 7: " + runtime); //$NON-NLS-1$
        m_stmt.setInt(8, m_filter.minimumDifference);
        AcsLogUtil.logFine("Parameter 8: " + m_filter.minimumDifference); //$NON-NLS-1$
        // Parameter 9 is both input and output: it goes in as -1 when multiple plans are requested
        // and 0 otherwise, and it comes back as the statement total for data set one.
        int multiplePlans = (m_filter.multiplePlans ? -1 : 0);
        m_stmt.setInt(9, multiplePlans);
        AcsLogUtil.logFine("Parameter 9: " + multiplePlans); //$NON-NLS-1$
        // Register the output parameters.
        m_stmt.registerOutParameter(9, java.sql.Types.INTEGER);
        m_stmt.registerOutParameter(10, java.sql.Types.INTEGER);
        if (m_bSortSupport) {
            // Before the combo is filled, the model has no items and the clause is the empty
            // string.
            m_stmt.setString(11, m_sortComboModel.getSortClause());
            AcsLogUtil.logFine("Parameter 11: " + m_sortComboModel.getSortClause()); //$NON-NLS-1$
        }
        AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
        // Execute the STP.
        m_bSpCallRunning = true;
        m_stmt.execute();
        m_bSpCallRunning = false;
        final int totalStatements_1 = m_stmt.getInt(9);
        final int totalStatements_2 = m_stmt.getInt(10);
        AcsLogUtil.logFine("Output Parameter 9: " + totalStatements_1); //$NON-NLS-1$
        AcsLogUtil.logFine("Output Parameter 10: " + totalStatements_2); //$NON-NLS-1$
        // Load the returned result set into the table.
        // VaResultSetTable initializes asynchronously; GUI updating is performed in
        // a working event stop listener. The block below is posted to the EDT when the rows start
        // being read, so it arranges the columns before the rows are shown and sized there.
        m_statementTableInitializer.m_arrangeColumns = new Runnable() {
            public void run() {
                m_totalStatementsOneLbl.setText(formatValue(String.valueOf(totalStatements_1)));
                m_totalStatementsTwoLbl.setText(formatValue(String.valueOf(totalStatements_2)));
                m_sortPanel.setVisible(m_bSortSupport);
                m_statementsProcessedPanel.setVisible(true);
                m_statementText.setEnabled(true);
                // Now that we've already initialized, hide all columns except
                // the first and the sort column.
                AcsJTable table = m_statementTable.getTable();
                table.setSortable(false);
                table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                AcsStickyColumnModel acm = (AcsStickyColumnModel)m_statementTable.getColumnModel();
                // Hides every column, then shows only the statement text and the sort column. The
                // new order puts the sort column first, so view column 0 is the difference,
                // aligned right, and view column 1 is the text, aligned left.
                for (int i=acm.getColumnCount()-1; i>=0; i--)
                    table.setColumnVisibleByDataModelIndex(i, false);
                table.setColumnVisibleByDataModelIndex(0, true);
                // Returns 3 until the combo has been filled, and afterwards the difference column
                // of the selected attribute.
                int sortIdx = m_sortComboModel.getSortColumnIndex();
                table.setColumnVisibleByDataModelIndex(sortIdx, true);
                acm.setNewColumnOrder(new int[] { sortIdx, 0 });
                table.setColumnAlignment(0, SwingConstants.RIGHT);
                table.setColumnAlignment(1, SwingConstants.LEFT);
                acm.getColumnWithDataModelIndex(sortIdx).getColumn().setHeaderValue(Utils.mri(AcsMriKeys_db.COLUMN_DIFFERENCE));
                // Fills the combo from this table's column names on the first call only; later
                // calls return at once because the model is already initialized.
                if (m_bSortSupport)
                    m_sortComboModel.initialize();
            }
        };
        // The table reads the result set asynchronously and reports progress through the working
        // listener registered in addStatementTableListeners.
        m_statementTable.setResultSet(m_stmt.getResultSet(), false);
    }

    /**
     * Right-click context menu for the statement result set table.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class ContextMenu extends AcsJPopupMenu implements ActionListener {
        /**
         * Each item is matched by identity in actionPerformed, so these fields must stay the same
         * instances that were added to the menu.
         */
        private final JMenuItem m_ve = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_VISUAL_EXPLAIN), AcsJarAccessor.getIconFromMrmResourcesIcons("veappicon.gif")); //$NON-NLS-1$
        private final JMenuItem m_sameTextReport = new JMenuItem(Utils.mri(AcsMriKeys_db.SQL_STATEMENTS_WITH_SAME_TEXT), m_dataSetOne.getIcon());
        private final JMenuItem m_workWithStatement = new JMenuItem(Utils.mri(AcsMriKeys_db.MENUITEM_WORK_WITH_SQL_STATEMENT), AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif")); //$NON-NLS-1$

        public ContextMenu() {
            add(m_ve);
            add(m_sameTextReport);
            add(m_workWithStatement);
            // Registers this menu as the action listener for its items.
            Utils.setActionListenerForMenu(this, this);
        }
        
        /**
         * Dispatches on the event source; each launch method returns without action when no row is
         * selected.
         */
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();
            AcsLogUtil.logFine("Action taken: " + source); //$NON-NLS-1$
            if (source == m_ve)
                launchVE();
            else if (source == m_sameTextReport)
                launchAnalysisReport();
            else if (source == m_workWithStatement)
                launchRSS();
        }
    }
    
    /**
     * Formats and internationalizes statistical values.
     * 
     * @param value the value or a placeholder.
     * @return the formatted value.
     */
    private String formatValue(String value) {
        // Uses the scale of the BigDecimal to keep the number's own decimal places. For example,
        // "1234.50" has scale 2 and becomes "1,234.50" in an English locale. Null, empty, "-" and
        // text that cannot be parsed, such as "NULL", are returned unchanged.
        if (!AcsStringUtil.isNullOrEmptyString(value) && !value.trim().equals("-")) { //$NON-NLS-1$
            try {
                return String.format(locale, "%,." + new BigDecimal(value).scale() + "f", new Double(value)); //$NON-NLS-1$ //$NON-NLS-2$
            } catch (NumberFormatException e) { /* ignored */ }
        }
        return value;
    }

    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class StatementTableInitializer implements VaWorkingListener {
        /**
         * Keeps the table setup to a single run per initializer; a new initializer is created for
         * each replacement table.
         */
        private boolean bDoneOurJob = false;
        private Runnable m_arrangeColumns;

        /**
         * Posts the column-arranging task once, then clears it so later start events do nothing.
         */
        public void startWorking(VaWorkingEvent e) {
            if (null != m_arrangeColumns)
                AcsGuiUtils.runOnEDT(m_arrangeColumns);
            m_arrangeColumns = null;
        }

        /**
         * Only posts initializeTable; the check for rows happens on the event thread.
         */
        public void stopWorking(VaWorkingEvent e) {
            // On the EDT, after the columns were arranged and the table's first sizing, which the
            // fetch thread posted there before this.
            AcsGuiUtils.runOnEDT(this::initializeTable);
        }

        /**
         * While the model has no rows, this returns without setting the done flag, so a later stop
         * event can try again.
         */
        private void initializeTable() {
            if (bDoneOurJob)
                return;
    		if (((VaResultSetModel)m_statementTable.getTable().getModel()).getRowCount() > 0) {
    			ListSelectionModel lsm = m_statementTable.getTable().getSelectionModel();
    			lsm.clearSelection();
                // Selecting row 0 fires the selection listener, which loads the statement text and
                // the details.
                lsm.setSelectionInterval(0, 0);
                // The first column in the view is the difference column after the reorder; its
                // computed width becomes its minimum, and spare width goes to the last, text
                // column.
                m_statementTable.getTable().resizeColumnsBasedOnData();
                // Don't let the user resize the sort column less than the minimum required width
                m_statementTable.getTable().getColumnModel().getColumn(0).setMinWidth(
                        m_statementTable.getTable().getColumnModel().getColumn(0).getWidth());
                m_statementTable.getTable().setAutoResizeMode(AcsJTable.AUTO_RESIZE_LAST_COLUMN);
                m_statementTable.getTable().requestFocusInWindow();
                bDoneOurJob = true;
    		}
        }
    }

    /*
     * Maintains the model for the drop-down at the top of the window which determines table column sorting.  Includes the column names
     * from the result set.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class AttributeComboModel extends DefaultComboBoxModel {
        /**
         * Internal class used to store sort information.
         */
        @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
        private class SortAttribute {
            private final String display;
            private final String sortColumn;
            private final int index;

            public SortAttribute(String display, String sortColumn, int index) {
                this.display = display;
                this.sortColumn = sortColumn;
                this.index = index;
            }

            @Override
            public String toString() {
                return display;
            }

            public String getSortColumn() {
                return sortColumn;
            }

            public int getSortColumnIndex() {
                return index;
            }
        }

        /**
         * Set after the first fill, so later procedure calls do not add duplicate items.
         */
        private boolean bInitialized = false;

        /**
         * Reads result columns in triplets starting at column 1; each triplet holds the data set
         * one value, the data set two value and their difference. For columns 1, 2 and 3, the item
         * shows column 1's name and sorts by column 3's name at index 3. Triplets whose first
         * column is QQJFLD are skipped, compared without regard to case. The first added item
         * becomes the selection.
         */
        public void initialize() {
            if (bInitialized)
                return;
            
            TableModel tm = m_statementTable.getTable().getModel();
            for (int i = 1; i < tm.getColumnCount(); i += 3) {
                if (!tm.getColumnName(i).equalsIgnoreCase("QQJFLD"))
                    addElement(new SortAttribute(tm.getColumnName(i), tm.getColumnName(i + 2), i + 2));
            }

            // The listener is added after the items, so filling the model does not start a new
            // procedure call.
            m_sortCombo.addActionListener(new AcsActionAdapter(new AttributeComboListener()));

            bInitialized = true;
        }
        
        /**
         * 3 is the fallback used before any item exists.
         */
        public int getSortColumnIndex() {
            return (getSize() > 0 ? ((SortAttribute) getSelectedItem()).getSortColumnIndex() : 3);
        }

        public String getSortClause() {
            return (getSize() > 0 ? "ORDER BY " + ((SortAttribute) getSelectedItem()).getSortColumn() : ""); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Listens for combo box changes and load the appropriate results in the table.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    class AttributeComboListener implements AcsActionAdapter.AcsActionListener {
        /**
         * Closes the current statement and sets it to null so callStoredProcedure prepares the
         * call again, which also re-checks sort support. The combo is enabled again only after the
         * call returns without an exception.
         */
        public void acsActionPerformed(ActionEvent e) {
            try {
                Utils.closeStmt(m_stmt);
                m_stmt = null;
                callStoredProcedure();
                AcsGuiUtils.runOnEDT(new Runnable() {
                    public void run() {
                        m_sortCombo.setEnabled(true);
                    }
                });
            } catch (Exception ex) {
                AcsLogUtil.logSevere(ex);
            }
        }

        /**
         * Disables the combo and removes the old table, whose cleanup runs off the event thread.
         * It clears the totals, details and text, then builds a new table with new listeners.
         * Because those listeners include a new initializer, the next call arranges the new table.
         */
        public void acsPreActionPerformed(ActionEvent e) {
            m_sortCombo.setEnabled(false);
            m_matchingStatementsPanel.remove(m_statementTable);
            final AcsResultSetTable oldTable = m_statementTable;
            AcsGuiUtils.runOffEDT(new Runnable() {
                public void run() {
                    oldTable.cleanup();
                }
            });
            m_statementsProcessedPanel.setVisible(false);
            m_detailsTableModel.reset();
            m_statementText.setText(""); //$NON-NLS-1$
            m_statementText.setCaretPosition(0);
            addStatementTable();
            addStatementTableListeners();
            AcsGuiUtils.offThreadRepaint(new Component[] {
            		m_matchingStatementsPanel, m_detailsPanel });
        }
    }
    
    /**
     * Table model which contains detailed statistics for the comparison of a
     * single SQL statement.
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class DetailTableModel extends AbstractTableModel {
        /**
         * The first two headers are the data set names; the last one is labelled as the difference
         * column.
         */
        private final String[] columnNames = { Utils.mri(AcsMriKeys_db.COLUMN_ATTRIBUTE), m_dataSetOne.getName(), m_dataSetTwo.getName(), Utils.mri(AcsMriKeys_db.COLUMN_DIFFERENCE) };
        private ArrayList<Object[]> m_rows = new ArrayList<>();

        public DetailTableModel() {
        }

        public int getColumnCount() {
            return columnNames.length;
        }        

        public String getColumnName(int column) {
            return columnNames[column];
        }

        public int getRowCount() {
            return m_rows.size();
        }

        public boolean isCellEditable(int row, int col) {
            return false;
        }

        public Object getValueAt(int row, int col) {
            return m_rows.get(row)[col];
        }

        /**
         * Builds one details row per result column triplet starting at column 1, holding the
         * attribute name, the two formatted values and the difference. A difference that is null
         * or the text NULL is shown as "-". Triplets whose first column is exactly QQJFLD are
         * skipped.
         */
        public void loadDetails(int row) {
            TableModel pvTableModel = m_statementTable.getTable().getModel();
            ArrayList<Object[]> rows = new ArrayList<>();
            for (int column = 1; column < pvTableModel.getColumnCount(); column += 3) {
                Object[] rowValues = new Object[columnNames.length];
                rowValues[0] = pvTableModel.getColumnName(column);
                if (!rowValues[0].equals("QQJFLD")) { //$NON-NLS-1$
                    rowValues[1] = formatValue(String.valueOf(m_statementTable.getModelValueAt(row, column)));
                    rowValues[2] = formatValue(String.valueOf(m_statementTable.getModelValueAt(row, column+1)));
                    String diff;
                    Object rawDiff = m_statementTable.getModelValueAt(row, column+2);
                    if (rawDiff == null || rawDiff.toString().trim().equalsIgnoreCase("NULL")) //$NON-NLS-1$
                    	diff = "-"; //$NON-NLS-1$
                    else
                    	diff = formatValue(String.valueOf(rawDiff));
                    rowValues[3] = diff;

                    rows.add(rowValues);
                }
            }
            // commit the values
            m_rows = rows;            
            fireTableDataChanged();
        }
        
        /**
         * Empties the details while the sort listener replaces the statement table.
         */
        public void reset() {
            m_rows = new ArrayList<>();
            fireTableDataChanged();
        }
    }
}
