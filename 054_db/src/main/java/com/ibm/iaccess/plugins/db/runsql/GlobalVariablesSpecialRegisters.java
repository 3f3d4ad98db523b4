package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsJTable;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.utils.DbuNameContainer;
import com.ibm.iaccess.plugins.db.utils.DbuNameFactory;
import com.ibm.iaccess.plugins.db.utils.DbuSQLIdentifier;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

/**
 * This is the panel for showing the global variables.<br>
 * 
 **/
public class GlobalVariablesSpecialRegisters extends AcsJPanel implements Constants {

    private final RunSqlScripts m_rss;
    private AcsJTable m_table;
    private JButton m_refreshBtn;
    private boolean m_bColumnWidthsInitialized = false;

    public GlobalVariablesSpecialRegisters(RunSqlScripts rss) {
        super();
        m_rss = rss;
        initGUI();
    }

    private void initGUI() {

        // The list column takes all extra width (weight 1.0). The button column stays at its
        // minimum (weight 0.0), so only the table grows when the panel is resized.
        GridBagLayout thisLayout = new GridBagLayout();
        thisLayout.rowWeights = new double[] { 1.0 };
        thisLayout.rowHeights = new int[] { 1 };
        thisLayout.columnWeights = new double[] { 1.0, 0.0 };
        thisLayout.columnWidths = new int[] { 100, 15 };
        this.setLayout(thisLayout);
        JScrollPane jScrollPane1 = new JScrollPane();
        // The constraint weights are 0.0, so the column weights on the layout decide how extra
        // space is shared.
        this.add(jScrollPane1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.BOTH,
                new Insets(5, 5, 5, 0), 0, 0));
        jScrollPane1.setBorder(BorderFactory.createLoweredBevelBorder());
        {
            m_table = new AcsJTable();
            jScrollPane1.setViewportView(m_table);
            m_table.setModel(new GVTableModel());

            // When you click anywhere in the table, the selection should be on the cell not the row, and the cell should be showing a perimeter around it.
            m_table.setCellSelectionEnabled(true);
        }
        {
            m_refreshBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.MENUITEM_REFRESH));
            this.add(m_refreshBtn, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                    new Insets(5, 5, 0, 5), 0, 0));
            // The button is disabled before the action and re-enabled only after refresh(true)
            // returns, so this button cannot start a second refresh while one is running.
            m_refreshBtn.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {

                public void acsPreActionPerformed(ActionEvent ae) {
                    enableRefresh(false);
                }

                public void acsActionPerformed(ActionEvent ae) {
                    refresh(true);
                    enableRefresh(true);
                }
            }, true));
        }
    }

    /** Runnable so that this method can be run on EDT. */
    public void enableRefresh(final boolean bEnable) {

        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                m_refreshBtn.setEnabled(bEnable);
            }
        });
    }

    /** Clear out existing data from the table, reset variables. */
    public void reset() {

        // Installing a new model makes an in-flight refresh stop at its next
        // validateStillCurrentModel check. The flag below is cleared in the calling thread, not on
        // the EDT.
        AcsGuiUtils.runOnEDT(new Runnable() {
            public void run() {
                m_table.setModel(new GVTableModel());
            }
        });
        m_bColumnWidthsInitialized = false;
    }

    /**
     * Run code to refresh the data in the table.
     * 
     * @param runNow if true this will be run immediately in this thread.
     *               if false it will be run in a different thread.
     */
    public void refresh(boolean runNow) {

        // Immediately replace with an empty model.
        final GVTableModel model = new GVTableModel();
        // The empty model must be on the table before the worker starts. Otherwise the worker's
        // first validateStillCurrentModel check would see the old model and stop at once.
        AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
            public void run() {
                m_table.setModel(model);
            }
        }, true);
        // This lets the first completed load of the new model fit the column widths to its data.
        m_bColumnWidthsInitialized = false;

        Runnable runnable = new Runnable() {
            public void run() {

                try {
                    AcsTimeElapsedCalculator aet = new AcsTimeElapsedCalculator();
                    // Only NotConnectedException and NoLongerTheModelException reach these
                    // handlers; model.refresh catches and logs everything else. In all three cases
                    // the EDT update below still runs.
                    model.refresh();
                    AcsLogUtil.logFine("Global variables refresh took " + aet.timeSince());
                } catch (RunSqlScripts.NotConnectedException e) {
                    AcsLogUtil.logFine("No connection to refresh global variables and special registers");
                    AcsLogUtil.logFine(e);
                } catch (GVTableModel.NoLongerTheModelException e) {
                    // The model that is being refreshed is no longer on the table.
                    // Stop running.
                    AcsLogUtil.logFine("Stopping because the model has changed");
                }

                // Back to EDT to update the table(s).
                AcsGuiUtils.runOnEDT(new Runnable() {
                    public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n";

                    public void run() {

                        // Widths are fitted once per model. Both refresh and reset clear the flag,
                        // so each new model gets one resize.
                        if (m_bColumnWidthsInitialized == false) {
                            m_table.resizeColumnsBasedOnData();
                            m_bColumnWidthsInitialized = true;
                        }

                        // These index lists match m_rows because the model fills both with the
                        // same running row counter.
                        m_table.setHeaderRows(model.getHeaderRows());
                        m_table.setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("globalvariable16.gif"), model.getVariableRows());
                        m_table.setRowIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("immutableproperty.gif"), model.getRegisterRows());
                    }
                });
            }
        };

        // With runNow true, the queries run in the caller's thread. Otherwise they run in the
        // global daemon pool and this method returns at once.
        if (runNow)
            runnable.run();
        else
            AcsThreadPool.runInGlobalDaemonPool(runnable);
    }

    @Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")
    private class GVTableModel extends AbstractTableModel {

        /**
         * Every row array has columnNames.length entries: index 0 is the name and index 1 is the
         * value.
         */
        private final String[] columnNames = new String[] { Utils.mri(AcsMriKeys_db.COLUMN_NAME), Utils.mri(AcsMriKeys_db.COLUMN_VALUE) };
        private ArrayList<Object[]> m_rows = new ArrayList<Object[]>();
        /**
         * Every refresh creates a new model, so this check runs once for each refresh.
         */
        private boolean m_bBuiltInGlobalVariablesInitialized = false;
        /**
         * These lists hold indexes into m_rows. They are filled while rows are built in tempRows,
         * so they describe the rows that m_rows will hold after the swap at the end.
         */
        private ArrayList<Integer> m_headerRows = new ArrayList<Integer>();
        private ArrayList<Integer> m_variableRows = new ArrayList<Integer>();
        private ArrayList<Integer> m_registerRows = new ArrayList<Integer>();

        public GVTableModel() {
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

        public boolean isCellEditable(int row, int column) {
            return false;
        }

        public Object getValueAt(int row, int column) {
            return m_rows.get(row)[column];
        }

        /**
         * Get an array of all the table rows that represent headers.
         * 
         * @return an array of all the table rows that represent headers.
         */
        public Integer[] getHeaderRows() {
            // Each call returns a new array, so callers cannot change the lists.
            return m_headerRows.toArray(new Integer[0]);
        }

        /**
         * Get an array of all the table rows that represent global variables.
         * 
         * @return an array of all the table rows that represent global variables.
         */
        public Integer[] getVariableRows() {
            return m_variableRows.toArray(new Integer[0]);
        }
        
        /**
         * Get an array of all the table rows that represent special registers.
         * 
         * @return an array of all the table rows that represent special registers.
         */
        public Integer[] getRegisterRows() {
            return m_registerRows.toArray(new Integer[0]);
        }
        
        /**
         * Run the SQL statements and fill in the data into the table.
         * Set a flag indicating which rows are header rows, which rows are for global variables, and which are for special registers.
         * 
         * @throws RunSqlScripts.NotConnectedException -- thrown if the user is not connected to a system.
         * @throws NoLongerTheModelException  -- thrown if a different model has been set since this model started.
         */
        public void refresh() throws RunSqlScripts.NotConnectedException, NoLongerTheModelException {

            // Build up a list of listed results. Don't update the actual storage of the table until done.
            // This way the table does not show half the rows from one SQL statement and the other half from the next SQL statement.
            ArrayList<Object[]> tempRows = new ArrayList<Object[]>();

            // Used for knowing which rows are headers, global variables, and special registers.
            int current_row = 0;

            // NoLongerTheModelException thrown inside the try blocks below is caught by their
            // catch (Exception) and logged. The checks placed between the blocks rethrow it and
            // end the refresh.
            validateStillCurrentModel();
            DBEnvironment dbe = m_rss.getEnvironment(); // throws NotConnectedException
            dbe.setConnectionUsedForInternalStatements();
            Statement stmt = null;

            // find out built in global variables as they may not be in RETURN_VARIABLE_VALUES(). For example SYSIBM.CLIENT_PORT.

            if (m_bBuiltInGlobalVariablesInitialized == false) {
                // The statement is run only to learn whether the built-in variables can be read.
                // Its result is discarded, and a failure is logged without stopping the rest of
                // the refresh.
                if (dbe.atVRMOrHigher(Constants.V7R2M0)) {
                    try {
                        String strGV = "VALUES(" //$NON-NLS-1$
                                + "SYSIBM.CLIENT_HOST, " //$NON-NLS-1$
                                + "SYSIBM.CLIENT_IPADDR, " //$NON-NLS-1$
                                + "SYSIBM.CLIENT_PORT, " //$NON-NLS-1$
                                + "SYSIBM.PACKAGE_NAME, " //$NON-NLS-1$
                                + "SYSIBM.PACKAGE_SCHEMA, " //$NON-NLS-1$
                                + "SYSIBM.PACKAGE_VERSION, " //$NON-NLS-1$
                                + "SYSIBM.ROUTINE_SCHEMA, " //$NON-NLS-1$
                                + "SYSIBM.ROUTINE_SPECIFIC_NAME, " //$NON-NLS-1$
                                + "SYSIBM.ROUTINE_TYPE" //$NON-NLS-1$
                                + ")"; //$NON-NLS-1$
                        AcsLogUtil.logFine("Built-in Global Variables --> " + strGV);
                        // The same Statement variable is reused for each query. Each finally
                        // closes it before the next block assigns a new one.
                        stmt = dbe.getConnection().createStatement();
                        validateStillCurrentModel();
                        stmt.execute(strGV);
                        // Since we got no error... this must be v7r2 or higher.
                        // No result to process. Having it help us know if it is v7r2 is enough.
                        validateStillCurrentModel();
                        m_bBuiltInGlobalVariablesInitialized = true;
                    } catch (Exception e) {
                        AcsLogUtil.logFine("Failed to retrieve built-in global variables");
                        AcsLogUtil.logSevere(e);
                    } finally {
                        Utils.closeStmt(stmt);
                    }
                }
            }

            validateStillCurrentModel();

            try {

                String strQ = "CALL QSYS2" + dbe.getSeparator() + "RETURN_VARIABLE_VALUES()";

                AcsLogUtil.logFine("Global Variables --> " + strQ);

                stmt = dbe.getConnection().createStatement();
                validateStillCurrentModel();
                stmt.execute(strQ);
                ResultSet rs = stmt.getResultSet();

                // A section header is added only when the first result row arrives, so an empty
                // result adds no header. For example, three variables give a header at row 0 and
                // variables at rows 1 to 3. The special registers header then starts at row 4.
                boolean bHeaderShowing = false;
                while (rs != null && rs.next()) {
                    validateStillCurrentModel();
                    if (bHeaderShowing == false) {
                        m_headerRows.add(current_row++);
                        tempRows.add(new Object[] { Utils.mri(AcsMriKeys_db.GLOBAL_VARIABLES), "" }); //$NON-NLS-1$
                        bHeaderShowing = true;
                    }
                    Object[] rowData = new Object[columnNames.length];
                    String strSchema = rs.getString(1);
                    // When the schema is null or empty, the whole name cell is shown as an empty
                    // string, not just the variable name.
                    DbuSQLIdentifier schema = AcsStringUtil.isNullOrEmptyString(strSchema) ? null : DbuNameFactory.createSQLIdentifier(strSchema, DbuNameContainer.QSYS2_RETURN_VARIABLE_VALUES.VARIABLE_SCHEMA);
                    DbuSQLIdentifier name = DbuNameFactory.createSQLIdentifier(rs.getString(2), DbuNameContainer.QSYS2_RETURN_VARIABLE_VALUES.VARIABLE_NAME);
                    rowData[0] = (schema == null) ? "" : (schema.toDisplay() + dbe.getSeparator() + name.toDisplay());
                    // An SQL NULL value is shown as the literal text "<NULL>", not as an empty
                    // cell.
                    rowData[1] = (rs.getString(3) == null) ? "<NULL>" : rs.getString(3);
                    tempRows.add(rowData);
                    m_variableRows.add(current_row++);
                }

            } catch (Exception e) {
                AcsLogUtil.logFine("Failed to retrieve global variables");
                AcsLogUtil.logSevere(e);
            } finally {
                Utils.closeStmt(stmt);
            }

            validateStillCurrentModel();

            try {
                StringBuilder sb = new StringBuilder();
                // Every entry ends in ", " except the last one, USER, which must stay last for the
                // VALUES list to be valid. Entries under a version check are included only when
                // the server is at that release or higher.
                sb.append("SELECT * FROM (VALUES"); //$NON-NLS-1$
                if (dbe.atVRMOrHigher(Constants.V6R1M0)) {
                    sb.append("('CURRENT CLIENT_ACCTNG', CURRENT CLIENT_ACCTNG), "); //$NON-NLS-1$
                    sb.append("('CURRENT CLIENT_APPLNAME', CURRENT CLIENT_APPLNAME), "); //$NON-NLS-1$
                    sb.append("('CURRENT CLIENT_PROGRAMID', CURRENT CLIENT_PROGRAMID), "); //$NON-NLS-1$
                    sb.append("('CURRENT CLIENT_USERID', CURRENT CLIENT_USERID), "); //$NON-NLS-1$
                    sb.append("('CURRENT CLIENT_WRKSTNNAME', CURRENT CLIENT_WRKSTNNAME), "); //$NON-NLS-1$
                }
                // Date and time registers are cast to VARCHAR(128) so that every row of the VALUE
                // column is character data.
                sb.append("('CURRENT DATE', CAST(CURRENT DATE AS VARCHAR(128))), "); //$NON-NLS-1$
                sb.append("('CURRENT DEBUG MODE', CURRENT DEBUG MODE), "); //$NON-NLS-1$
                if (dbe.atVRMOrHigher(Constants.V6R1M0))
                    sb.append("('CURRENT DECFLOAT ROUNDING MODE', CURRENT DECFLOAT ROUNDING MODE), "); //$NON-NLS-1$
                sb.append("('CURRENT DEGREE', CURRENT DEGREE), "); //$NON-NLS-1$
                if (dbe.atVRMOrHigher(Constants.V7R1M0)) {
                    sb.append("('CURRENT IMPLICIT XMLPARSE OPTION', CURRENT IMPLICIT XMLPARSE OPTION), "); //$NON-NLS-1$
                }
                sb.append("('CURRENT PATH', CURRENT PATH), "); //$NON-NLS-1$
                sb.append("('CURRENT SCHEMA', CURRENT SCHEMA), "); //$NON-NLS-1$
                sb.append("('CURRENT SERVER', CURRENT SERVER), "); //$NON-NLS-1$
                if (dbe.atVRMOrHigher(Constants.V7R3M0)) {
                    sb.append("('CURRENT TEMPORAL SYSTEM_TIME', CAST(CURRENT TEMPORAL SYSTEM_TIME AS VARCHAR(128))), "); //$NON-NLS-1$
                }
                sb.append("('CURRENT TIME', CAST(CURRENT TIME AS VARCHAR(128))), "); //$NON-NLS-1$
                sb.append("('CURRENT TIMESTAMP', CAST(CURRENT TIMESTAMP AS VARCHAR(128))), "); //$NON-NLS-1$
                if (dbe.atVRMOrHigher(Constants.V7R2M0)) {
                    sb.append("('CURRENT USER', CURRENT USER), "); //$NON-NLS-1$
                }
                sb.append("('CURRENT TIMEZONE', CAST(CURRENT TIMEZONE AS VARCHAR(128))), "); //$NON-NLS-1$
                sb.append("('SESSION_USER', SESSION_USER), "); //$NON-NLS-1$
                sb.append("('SYSTEM_USER', SYSTEM_USER), "); //$NON-NLS-1$
                sb.append("('USER', USER) "); //$NON-NLS-1$
                sb.append(") AS REGISTERS(NAME, VALUE) "); //$NON-NLS-1$

                AcsLogUtil.logFine("Special Registers --> " + sb.toString());

                stmt = dbe.getConnection().createStatement();
                validateStillCurrentModel();
                // The query builds its rows from VALUES, so the result set is never null here,
                // unlike the CALL above.
                ResultSet rs = stmt.executeQuery(sb.toString());
                validateStillCurrentModel();
                boolean bHeaderShowing = false;
                while (rs.next()) {
                    validateStillCurrentModel();
                    if (bHeaderShowing == false) {
                        m_headerRows.add(current_row++);
                        tempRows.add(new Object[] { Utils.mri(AcsMriKeys_db.SPECIAL_REGISTERS), "" }); //$NON-NLS-1$
                        bHeaderShowing = true;
                    }
                    Object[] rowData = new Object[columnNames.length];
                    rowData[0] = rs.getString(1);
                    rowData[1] = (rs.getString(2) == null) ? "<NULL>" : rs.getString(2); //$NON-NLS-1$
                    tempRows.add(rowData);
                    m_registerRows.add(current_row++);
                }
            } catch (Exception e) {
                AcsLogUtil.logFine("Failed to retrieve special registers");
                AcsLogUtil.logSevere(e);
            } finally {
                Utils.closeStmt(stmt);
            }

            // The model is checked once more before the swap, so a model that is no longer on the
            // table never publishes rows.
            validateStillCurrentModel();

            // Don't add the rows bit by bit as the data is added. When all the data is available, then set it.
            // This way the display would not be jumpy with items adding/changing as they were added.
            final ArrayList<Object[]> finalRows = tempRows;
            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(new Runnable() {
                public void run() {
                    m_rows = finalRows;

                    fireTableDataChanged();
                }
            }, true);
        }

        private class NoLongerTheModelException extends AcsException {
            protected NoLongerTheModelException() {
                super("This is no longer the active model");
            }
        }

        /**
         * Make sure that this is still the active model on this table.
         * If it is not, then throw an error. This is used to help stop a thread that is doing this async
         * from continuing when the refresh called on a different model.
         */
        private void validateStillCurrentModel() throws NoLongerTheModelException {
            // This is an identity check: a new model that holds the same data still counts as a
            // different model.
            if (m_table.getModel() != this)
                throw new NoLongerTheModelException();
        }
    }
}
