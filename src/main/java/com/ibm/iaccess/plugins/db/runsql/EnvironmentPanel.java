package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

/**
 * A GUI panel containing all aspects of the current environment
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class EnvironmentPanel extends AcsJPanel {
    private static final long serialVersionUID = 1L;

    /**
     * For displaying the various environment aspects, like Global Variables and
     * Special Registers
     */
    private final AcsJTable table = new AcsJTable();

    private final JButton refreshBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH));

    private final RunSqlScripts rss;

    /**
     * Column widths are sized from the data only once per installed model. Every place that
     * installs a new model sets this back to false.
     */
    private boolean bColumnWidthsInitialized = false;

    /**
     * Constructor.
     * 
     * @param rss the RunSqlScripts
     */
    public EnvironmentPanel(RunSqlScripts rss) {
        this.rss = rss;
        setName(Utils.mri(AcsMriKeys_db.CURSQL_HEADING_ENVIRONMENT));
        initGUI();
    }

    /**
     * Initialize the content.
     */
    private void initGUI() {
        GridBagLayout pnlEnvironmentLayout = new GridBagLayout();
        // Column 0 (the table) takes all extra width and column 1 (the button) keeps its preferred
        // size.
        pnlEnvironmentLayout.rowWeights = new double[] { 1 };
        pnlEnvironmentLayout.rowHeights = new int[] { 1 };
        pnlEnvironmentLayout.columnWeights = new double[] { 1, 0 };
        pnlEnvironmentLayout.columnWidths = new int[] { 100, 15 };
        setLayout(pnlEnvironmentLayout);

        // Add the table that holds the environment metadata
        JScrollPane spTable = new JScrollPane();
        add(spTable, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        spTable.setViewportView(table);
        table.setModel(new EnvironmentTableModel());
        table.setCellSelectionEnabled(true);

        // Add the button(s) to refresh environment metadata
        add(refreshBtn, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        // The refresh runs SQL, so it is moved off the EDT. Passing true makes it run in that
        // background thread rather than being queued again.
        refreshBtn.addActionListener(e -> AcsGuiUtils.runOffEDT(() -> refresh(true)));
    }

    protected void enableRefresh(boolean bEnable) {
        AcsGuiUtils.enableComponents(bEnable, new Component[] { refreshBtn });
    }

    /**
     * Reset the contents when there's no connection.
     */
    protected void reset() {
        // Installing a fresh model makes any refresh still running on the old model stop at its
        // next validateStillCurrentModel check.
        AcsGuiUtils.runOnEDT(() -> table.setModel(new EnvironmentTableModel()));
        bColumnWidthsInitialized = false;
    }

    /**
     * Reload the contents with potentially-changed values.
     * @param bWait True means wait for the refreshing to complete,
     *  False means do NOT wait.  
     */
    protected void refresh(boolean bWait) {

        // The new model is installed synchronously before any fetching starts. An earlier refresh
        // still filling its own model then fails its current-model check and stops, leaving only
        // this one to apply results.
        EnvironmentTableModel etm = new EnvironmentTableModel();
        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> table.setModel(etm), false);
        bColumnWidthsInitialized = false;
        Runnable task = () -> {
                // The refresh control stays disabled while fetching. The EDT block below turns it
                // back on, including after a missing connection or a superseded model.
                rss.getOutputPanel().enableEnvironmentRefresh(false);
                AcsGuiUtils.runOnEDT(() -> this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)));
                try {
                    etm.refresh();
                } catch (RunSqlScripts.NotConnectedException e) {
                    Utils.logException("No connection to refresh global variables and special registers", e);
                } catch (NoLongerTheModelException e) {
                    AcsLogUtil.logFine("Stopping because the model has changed");
                }
                // The table updates run synchronously on the EDT, so the cursor and button are
                // restored before this task returns.
                AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() -> {
                    if (!bColumnWidthsInitialized) {
                        table.resizeColumnsBasedOnData();
                        bColumnWidthsInitialized = true;
                    }
                    table.setHeaderRows(etm.getHeaderRows());
                    table.setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("globalvariable16.gif"),
                            etm.getVariableRows());
                    table.setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("immutableproperty.gif"),
                            etm.getRegisterRows());
                    this.setCursor(Cursor.getDefaultCursor());
                    rss.getOutputPanel().enableEnvironmentRefresh(true);
                }, false);
        }; 
        // With bWait true the work runs on the calling thread; otherwise it runs on the global
        // daemon pool.
        if (bWait) {
            task.run();
        } else {
            AcsThreadPool.runInGlobalDaemonPool(task);
        }
    }

    /** Provide displayable string for null (or not) values. */
    private static String toDisplay(String value) {
        // A null database value is shown as the configured null display text, not as an empty
        // cell.
        return Objects.isNull(value) ? Settings.getInstance().getNullDisplayValue() : value;
    }

    /**
     * The table model for displaying environment aspects.
     */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class EnvironmentTableModel extends AbstractTableModel {

        private static final long serialVersionUID = 1L;

        private final String[] columnNames = new String[] { Utils.mri(AcsMriKeys_db.COLUMN_NAME), //
                Utils.mri(AcsMriKeys_db.COLUMN_VALUE) };

        /**
         * This list is only ever replaced whole in refresh, never edited in place. Readers
         * therefore see either the old rows or the complete new set.
         */
        private ArrayList<Object[]> m_rows = new ArrayList<>();

        /**
         * Each refresh builds a new model, so this flag starts false every time and the built-in
         * initialization is attempted again on each refresh.
         */
        private boolean m_bBuiltInGlobalVariablesInitialized = false;

        /**
         * The index lists point into the rows list being built in refresh, which becomes m_rows.
         * They are only ever appended to, so each model is filled once.
         */
        private final ArrayList<Integer> m_headerRows = new ArrayList<>();

        private final ArrayList<Integer> m_variableRows = new ArrayList<>();

        private final ArrayList<Integer> m_registerRows = new ArrayList<>();

        /** Constructor */
        public EnvironmentTableModel() {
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
            return m_rows.size();
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }

        @Override
        public Object getValueAt(int row, int column) {
            return m_rows.get(row)[column];
        }

        /**
         * Fetch and return the array of rows that should be displayed with distinct
         * headers.
         * 
         * @return the array of row indices that should be displayed with distinct
         *         headers.
         */
        public Integer[] getHeaderRows() {
            // Each getter returns a new array, so callers cannot change the model's lists.
            return m_headerRows.toArray(new Integer[0]);
        }

        /**
         * Fetch and return the array of rows that should be displayed with Global
         * Variable icons.
         * 
         * @return the array of row indices that should be displayed with Global
         *         Variable icons.
         */
        public Integer[] getVariableRows() {
            return m_variableRows.toArray(new Integer[0]);
        }

        /**
         * Fetch and return the array of rows that should be displayed with Special
         * Register icons.
         * 
         * @return the array of row indices that should be displayed with Special
         *         Register icons.
         */
        public Integer[] getRegisterRows() {
            return m_registerRows.toArray(new Integer[0]);
        }

        /**
         * Refresh the Environment contents with updated current values.
         * @throws NoLongerTheModelException 
         * @throws RunSqlScripts.NotConnectedException 
         */
        public void refresh() throws RunSqlScripts.NotConnectedException, NoLongerTheModelException {
            // This check stops a superseded model before it touches the connection.
            validateStillCurrentModel();
            // Values are fetched only while the session is idle. Otherwise the rows stay as they
            // are and no change event is fired.
            DBEnvironment environment = (Objects.nonNull(rss)
                    && rss.getSessionState() == RunSqlScripts.SessionState.IDLE) ? rss.getEnvironment() : null;
            if (Objects.nonNull(environment)) {
                // Since part of retrieving/initializing the global variables and special
                // registers may involve
                // setting them, this is equivalent to an internal statement
                environment.setConnectionUsedForInternalStatements();
                // Built-in variables are initialized before the variables are read, so they can
                // return values other than null.
                intializeBuiltInGlobalVariables(environment);
                // Rows are collected in a local list and swapped in with one assignment, so the
                // table never sees a half-built list.
                ArrayList<Object[]> rows = new ArrayList<>();
                retrieveGlobalVariables(rows, environment);
                retrieveSpecialRegisters(rows, environment);
                m_rows = rows;
                fireTableDataChanged();
            }
        }

        /**
         * Append the Global Variables to the given rows.
         * 
         * @param rows        a non-null rows array
         * @param environment the non-null Environment to fetch from
         */
        private void retrieveGlobalVariables(ArrayList<Object[]> rows, DBEnvironment environment) throws NoLongerTheModelException {
            try (Statement s = environment.getConnection().createStatement()) {
                validateStillCurrentModel();
                // The qualifier separator comes from the environment rather than being fixed in
                // the statement.
                String sql = "CALL QSYS2" + environment.getSeparator() + "RETURN_VARIABLE_VALUES()";
                AcsLogUtil.logFine("Global Variables -> " + sql);
                s.execute(sql);
                try (ResultSet rs = s.getResultSet()) {
                    boolean bFoundAny = false;
                    // A null result set means the call returned none. No rows and no header are
                    // added then.
                    while (Objects.nonNull(rs) && rs.next()) {
                        validateStillCurrentModel();
                        // The section header is added only once at least one variable exists, so
                        // with no variables the section is omitted entirely.
                        if (!bFoundAny) {
                            // Add a header
                            rows.add(new Object[] { Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES), "" });
                            // The header row index is the last index after the add. With two rows
                            // already present, the header sits at index 2.
                            m_headerRows.add(rows.size() - 1);
                            bFoundAny = true;
                        }
                        
                        String variableSchema = rs.getString(1);
                        // A null or empty schema leaves the name unqualified for display.
                        SQLIdentifier schema = (AcsStringUtil.isNullOrEmptyString(variableSchema)) ? null 
                                : NameFactory.createSQLIdentifier(variableSchema, NameOrigin.QSYS2_RETURN_VARIABLE_VALUES.VARIABLE_SCHEMA);
                        SQLIdentifier variableName = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_RETURN_VARIABLE_VALUES.VARIABLE_NAME);
                        // Variable name
                        rows.add(new Object[] { NameTools.formatObjectNameForDisplay(
                                variableName, 
                                schema,
                                environment), 
                                // Variable value
                                toDisplay(rs.getString(3)) });
                        m_variableRows.add(rows.size() - 1);
                    }
                }
            } catch (SQLException | NameException e) {
                Utils.logException("Failed to retrieve global variables", e);
            }
            validateStillCurrentModel();
        }

        /**
         * Append the Special Registers to the given rows. Special Registers values are
         * retrieved using a single VALUES query.
         * 
         * @param rows        a non-null rows array
         * @param environment the non-null Environment to fetch from
         */
        private void retrieveSpecialRegisters(ArrayList<Object[]> rows, DBEnvironment environment) throws NoLongerTheModelException {
            // Retrieve the special registers as name/value pairs of one VALUES table
            String sql = new StringBuilder("SELECT * FROM (VALUES") //
                    .append("('CURRENT CLIENT_ACCTNG', CURRENT CLIENT_ACCTNG), ") //
                    .append("('CURRENT CLIENT_APPLNAME', CURRENT CLIENT_APPLNAME), ") //
                    .append("('CURRENT CLIENT_PROGRAMID', CURRENT CLIENT_PROGRAMID), ") //
                    .append("('CURRENT CLIENT_USERID', CURRENT CLIENT_USERID), ") //
                    .append("('CURRENT CLIENT_WRKSTNNAME', CURRENT CLIENT_WRKSTNNAME), ") //
                    .append("('CURRENT DATE', CAST(CURRENT DATE AS VARCHAR(128))), ") //
                    .append("('CURRENT DEBUG MODE', CURRENT DEBUG MODE), ")

                    .append("('CURRENT DECFLOAT ROUNDING MODE', CURRENT DECFLOAT ROUNDING MODE), ") //
                    .append("('CURRENT DEGREE', CURRENT DEGREE), ") //
                    .append("('CURRENT IMPLICIT XMLPARSE OPTION', CURRENT IMPLICIT XMLPARSE OPTION), ") //
                    .append("('CURRENT PATH', CURRENT PATH), ") //
                    .append("('CURRENT SCHEMA', CURRENT SCHEMA), ") //
                    .append("('CURRENT SERVER', CURRENT SERVER), ") //
                    .append(environment.atVRMOrHigher(Constants.V7R3M0)
                            ? "('CURRENT TEMPORAL SYSTEM_TIME', CAST(CURRENT TEMPORAL SYSTEM_TIME AS VARCHAR(128))), " : "") //
                    .append("('CURRENT TIME', CAST(CURRENT TIME AS VARCHAR(128))), ") //

                    .append("('CURRENT TIMESTAMP', CAST(CURRENT TIMESTAMP AS VARCHAR(128))), ") //
                    .append(environment.atVRMOrHigher(Constants.V7R2M0) ? "('CURRENT USER', CURRENT USER), " : "") //
                    .append("('CURRENT TIMEZONE', CAST(CURRENT TIMEZONE AS VARCHAR(128))), ") //
                    .append("('SESSION_USER', SESSION_USER), ") //
                    .append("('SYSTEM_USER', SYSTEM_USER), ") //
                    .append("('USER', USER) ") //                    
                    .append(") AS REGISTERS(NAME, VALUE) ") //
                    .toString();

            // In the VALUES list above, date and time registers are cast to VARCHAR(128) so the
            // VALUE column has one string type across all rows. The TEMPORAL and USER rows are
            // only included at the versions checked.
            validateStillCurrentModel();
            AcsLogUtil.logFine("Special Registers -> " + sql);
            try (Statement s = environment.getConnection().createStatement()) {
                try (ResultSet rs = s.executeQuery(sql)) {
                    boolean bFoundAny = false;
                    // executeQuery always returns a result set, so no null check is needed here,
                    // unlike the CALL above.
                    while (rs.next()) {
                        validateStillCurrentModel();
                        if (!bFoundAny) {
                            // Add a header
                            rows.add(new Object[] { Utils.mri(AcsMriKeys_db.SPECIAL_REGISTERS), "" });
                            m_headerRows.add(rows.size() - 1);
                            bFoundAny = true;
                        }

                        // Column 1 is the register's literal name and column 2 its current value.
                        rows.add(new Object[] { rs.getString(1), toDisplay(rs.getString(2)) });
                        m_registerRows.add(rows.size() - 1);
                    }
                }
            } catch (SQLException e) {
                Utils.logException("Failed to retrieve special registers", e);
            }
            validateStillCurrentModel();
        }

        /**
         * Initialize/populate the Built-In Global Variables context freshly.
         * 
         * @param environment the non-null Environment to fetch from
         */
        private void intializeBuiltInGlobalVariables(DBEnvironment environment) throws NoLongerTheModelException {
            // This runs at most once per model and only at V7R2M0 or higher. The flag is set only
            // after the statement succeeds, so a failed attempt is not retried within the same
            // model.
            if (!m_bBuiltInGlobalVariablesInitialized && environment.atVRMOrHigher(Constants.V7R2M0)) {
                try (Statement s = environment.getConnection().createStatement()) {
                    // This call will perform an initialization of the Built-In Global Variables
                    // that affect the
                    // overall environment (such as the 7.2 CLIENT_*, PACKAGE_*, ROUTINE_*
                    // variables) so that
                    // subsequent retrievals are able to return values other than null.
                    String sql = new StringBuilder("VALUES(") //
                            .append("QSYS2.JOB_NAME, ") //
                            .append("SYSIBM.CLIENT_HOST, ") //
                            .append("SYSIBM.CLIENT_IPADDR, ") //
                            .append("SYSIBM.CLIENT_PORT, ") //
                            .append("SYSIBM.PACKAGE_NAME, ") //
                            .append("SYSIBM.PACKAGE_SCHEMA, ") //
                            .append("SYSIBM.PACKAGE_VERSION, ") //
                            .append("SYSIBM.ROUTINE_SCHEMA, ") //
                            .append("SYSIBM.ROUTINE_SPECIFIC_NAME, ") //
                            .append("SYSIBM.ROUTINE_TYPE)") // 
                            .toString();
                    validateStillCurrentModel();
                    AcsLogUtil.logFine("Built-in Global Variables -> " + sql);
                    s.execute(sql);
                    // The result set is never read. The statement is executed only for its side
                    // effect on the job.
                    m_bBuiltInGlobalVariablesInitialized = true;
                } catch (SQLException e) {
                    Utils.logException("Failed to initialize built-in global variables", e);
                }
            }
            validateStillCurrentModel();
        }

        /**
         * Throw an exception if this model is no longer the one for the EnvironmentPanel
         * in the main body of the EnvironmentPanel's table.
         * 
         * @throws NoLongerTheModelException if this model is no longer the one for the
         *                                   EnvironmentPanel in the main body of the
         *                                   EnvironmentPanel's table.
         */
        private void validateStillCurrentModel() throws NoLongerTheModelException {
            // This is an identity comparison. The panel installs a new model on every refresh and
            // reset, so any older run sees a different model and stops.
            if (table.getModel() != this) {
                throw new NoLongerTheModelException();
            }
        }
    }

    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private static class NoLongerTheModelException extends AcsException {

        private static final long serialVersionUID = 1L;

        /**
         * This is thrown to abandon a refresh whose model the panel has replaced. refresh() only
         * logs it.
         */
        protected NoLongerTheModelException() {
            super("This is no longer the active model");
        }
    }
}
