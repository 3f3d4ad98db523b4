/*
 * A dialog that asks for a name and schema and then saves the selected statements, identified by
 * their join-field values, into a performance data file on the host. The constructor stores the
 * source, join fields, target and environment; it then builds the layout and afterwards wires the
 * listeners, in that order. Pressing OK or Enter runs MyListener, which validates the input,
 * registers a new destination when the name or schema changed, and calls saveTheData. saveTheData
 * either calls the snapshot stored procedure for a live plan cache or runs one SQL CREATE TABLE or
 * INSERT statement. Callers read wasSaveSuccessful and getTargetDataSet after the dialog closes.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.SchemaComboBox;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

@Copyright(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure"
        + " restricted by GSA ADP Schedule Contract with IBM Corp.\n")
/*
 * Dialog to gather the name of the data file to save selected rows to.
 *
 */
public class SaveStatementsDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;

    final private JTextField nameEdit = new JTextField();
    private SchemaComboBox schemaCombo;
    final private JButton okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
    final private JButton cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
    /**
     * The data set whose rows are copied; its type chooses between the stored-procedure path and
     * the SQL path in saveTheData.
     */
    final private PerformanceData m_sourceData;
    /**
     * Replaced by MyListener when the user enters a different name or schema, so getTargetDataSet
     * returns the destination that was actually written.
     */
    private PerformanceData m_targetData;
    /**
     * Each entry is placed inside an X'...' literal, so it is expected to be the hexadecimal form
     * of a QQJFLD value.
     */
    final private List<String> m_joinFields;
    final private DBEnvironment m_env;

    /**
     * Set only after saveToSnapshot returns or the SQL statement executes without throwing.
     */
    private boolean m_bSaveSuccessful = false;
    // True while m_targetData is registered but its table has not yet been created.
    private boolean m_bTableCreatePending = false;

    /**
     * Constructor for a new SaveTo operation.
     *
     * {@code targetDataSet} may be {@code null} to represent an initial empty Name and Schema.
     */
    public SaveStatementsDialog(Window parent, PerformanceData sourceDataSet, List<String> joinFields,
            PerformanceData targetDataSet, DBEnvironment env) {
        // A save from the live plan cache produces a snapshot, so the title shows the snapshot
        // display type instead of the live cache type.
        super(parent, Utils.mri(AcsMriKeys_db.TITLE_SAVE_STATEMENTS,
                sourceDataSet.getType() == PerformanceData.Type.LIVE_PLAN_CACHE
                        ? PerformanceData.Type.PC_SNAPSHOT.getDisplayType() : sourceDataSet.getDisplayType()));
        // The parent is dereferenced here, so it must not be null.
        List<Image> images = parent.getIconImages();
        if(!images.isEmpty())
        {
            setIconImage(images.get(0));
        }

        m_sourceData = sourceDataSet;
        m_joinFields = joinFields;
        m_targetData = targetDataSet;
        m_env = env;

        // initGUI must run first because it creates schemaCombo, which initGUICustom initializes
        // and MyListener captures in its component array.
        initGUI();
        initGUICustom();
    }

    private void initGUI() {
        setLayout(new BorderLayout());
        AcsJPanel mainPanel = new AcsJPanel();
        add(mainPanel, BorderLayout.CENTER);
        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.rowWeights = new double[] { 0.0, 0.0 };
        gridBagLayout.rowHeights = new int[] { 0, 0 };
        // Only the second column has weight, so the name field and schema combo absorb any extra
        // width while the labels keep their preferred size.
        gridBagLayout.columnWeights = new double[] { 0.0, 1.0 };
        gridBagLayout.columnWidths = new int[] { 0, 5 };
        mainPanel.setLayout(gridBagLayout);

        mainPanel.add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_NAME)), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        mainPanel.add(nameEdit, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        mainPanel.add(new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA)), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.BASELINE_LEADING, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        schemaCombo = new SchemaComboBox(m_env, true, true);
        mainPanel.add(schemaCombo, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.BASELINE, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

        AcsJPanel buttonPanel = new AcsJPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    private void initGUICustom() {
        AcsGuiUtils.emphasizeBottomButtons(new JButton[] { okBtn, cancelBtn });
        if (Objects.nonNull(m_targetData)) {
            nameEdit.setText(m_targetData.getName());
        }

        // Selects the existing target's schema, or passes null when no target was given.
        schemaCombo.initialize(Objects.isNull(m_targetData) ? null : m_targetData.m_systemSchema);

        // MyListener is used to handle when the button is clicked
        final AcsActionAdapter.AcsActionListener listener = new MyListener();
        // One adapter serves both Enter in the name field and the OK button, so both routes run
        // the same validation and save.
        AcsActionAdapter aal = new AcsActionAdapter(listener, true);

        nameEdit.addActionListener(aal);
        okBtn.addActionListener(aal);
        // Cancel only closes the dialog; a save already running notices through isCanceled that
        // the dialog is no longer visible.
        cancelBtn.addActionListener(event -> AcsGuiUtils.runOnEDT(this::close));

        pack();

        /*
         * Set name dialog sizes
         */
        AcsGuiUtils.setBothSizes(this, new Dimension(375, 125));
    }

    public boolean wasSaveSuccessful()
    {
        return m_bSaveSuccessful;
    }

    public PerformanceData getTargetDataSet()
    {
        return m_targetData;
    }

    /**
     * Save the data selected to the data set file.
     *
     * @param createTable
     *            - true if creating a new file, false if inserting into an existing file
     */
    public void saveTheData(boolean createTable) throws AcsException, SQLException, IOException {
        // If we are saving data from the live Plan Cache, then save it directly to a snapshot
        if(m_sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE)
        {
            // The createTable flag is ignored on this path; the stored procedure writes the
            // snapshot itself.
            ShowStmtsSPCaller.saveToSnapshot(m_env, m_targetData, m_joinFields, false);
            m_bSaveSuccessful = true;
            return;
        }
        // At this point, assume we are saving from some snapshot or monitor data...
        String targetFile = m_targetData.getSystemSchema() + m_env.getSeparator() + m_targetData.getFileName();
        // Both names are qualified as schema, separator, file name, using the separator supplied
        // by the environment.
        String sourceFile = m_sourceData.getSystemSchema() + m_env.getSeparator() + m_sourceData.getFileName();

        StringBuilder sb = new StringBuilder(1000);

        // A new table is created with the matching rows copied in, in a single statement.
        if (createTable)
        {
            // Create a new table from the selected rows
            sb.append("CREATE TABLE ");
            sb.append(targetFile);
            sb.append(" AS (SELECT * FROM ");
            sb.append(sourceFile);
            sb.append(buildSourceWhereClause());
            sb.append("OR QQRID = 3018) WITH DATA");  // ... and the rows with record id 3018
        }
        else
        {
            sb.append("INSERT INTO ");
            sb.append(targetFile);
            // The common table expression lists the QQJFLD values already in the target, so rows
            // whose statements were saved earlier are filtered out.
            String currentList = "CURRENT_LIST";
            sb.append(" WITH " + currentList + " AS ");
            sb.append("(SELECT DISTINCT QQJFLD FROM ").append(targetFile).append(") ");
            sb.append("SELECT * FROM ");
            sb.append(sourceFile);
            sb.append(buildSourceWhereClause());
            // Don't insert duplicates
            sb.append("AND QQJFLD NOT IN (SELECT QQJFLD FROM " + currentList + ") ");
        }

        AcsLogUtil.logFine("Save Statements to Performance Data File -> " + sb.toString());

        // The statement is closed by try-with-resources; any SQLException propagates to the caller
        // and leaves m_bSaveSuccessful unchanged.
        try (Statement s = m_env.getConnection().createStatement())
        {
            s.execute(sb.toString());
            m_bSaveSuccessful = true;
        }
    }

    /*
     * The where clause is the list of all selected join fields
     */
    private String buildSourceWhereClause()
    {
        // For join fields "0A1B" and "FF" this returns " WHERE QQJFLD IN (X'0A1B', X'FF')"; an
        // empty list yields " WHERE QQJFLD IN ()".
        StringBuilder sb = new StringBuilder(1000);

        sb.append(" WHERE QQJFLD IN (");

        for (int i = 0; i < m_joinFields.size(); i++)
        {
            if (i != 0)
            {
                sb.append(", ");
            }
            sb.append("X'");
            sb.append(m_joinFields.get(i));
            sb.append("'");
        }

        sb.append(")");

        return sb.toString();
    }

    @Copyright(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2020.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure"
            + " restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    class MyListener implements AcsActionAdapter.AcsActionListener {

        /**
         * Captured when MyListener is constructed, so schemaCombo must already exist. Cancel is
         * left out so it stays usable while a save runs.
         */
        final Component[] comps = {
                nameEdit,
                schemaCombo,
                okBtn
        };

        @Override
        public void acsPreActionPerformed(ActionEvent ev) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Disables input before the action runs, so a second OK cannot start a parallel save.
            AcsGuiUtils.enableComponents(false, comps);
        }

        @Override
        public void acsActionPerformed(ActionEvent ev) {
            // Records the field that was last being validated, so the finally block returns focus
            // to the input that failed.
            JComponent focusComponent = null;
            try {
                // Stop if the dialog was closed meanwhile
                if (isCanceled())
                {
                    return;
                }

                String name = nameEdit.getText();
                focusComponent = nameEdit;
                PerformanceData.validateName(name);
                focusComponent = schemaCombo;
                Schema schema = schemaCombo.validateSelection();
                // The uniqueness check is skipped when name and schema both match the current
                // target, because that case appends to an existing file rather than creating one.
                if (Objects.isNull(m_targetData) || !m_targetData.getName().equals(name)
                        || !m_targetData.getSystemSchema().equals(schema.getSystemName().toSqlObjectReference())) {
                    PerformanceData.isNameUnique(name, m_env);
                }

                // Check again after the validation
                if (isCanceled())
                {
                    return;
                }

                saveTheData(name, schema.getSystemName().toSqlObjectReference());

                // The dialog is closed before the success message, so the message is shown over
                // the parent window.
                close();

                // Display a success message
                AcsGuiUtils.runOnEDT(() -> AcsMsgUtil.msg(getParent(),
                        new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE,
                                Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_SUCCESS, name, schema)) }));

            } catch (Exception ex) {

                AcsLogUtil.logFine(ex);

                // After a cancel the dialog is hidden and isCanceled has already warned, so the
                // error dialog appears only while this dialog is still open.
                if (isVisible())
                {
                    AcsMsgUtil.msg(SaveStatementsDialog.this, ex);
                }
            } finally {
                // UI state is restored only while the dialog is open, and the restore is posted
                // through runOnEDT.
                if (isVisible()) {
                    final JComponent fc = focusComponent;
                    AcsGuiUtils.runOnEDT(() -> {
                        AcsGuiUtils.enableComponents(true, comps);
                        if (Objects.nonNull(fc)) {
                            if (fc == nameEdit)
                            {
                                nameEdit.selectAll();
                            }
                            fc.requestFocusInWindow();
                        }

                        SaveStatementsDialog.this.setCursor(Cursor.getDefaultCursor());
                    });
                }
            }
        }

        /**
         * The same name and schema test as acsActionPerformed decides whether a new destination
         * must be registered.
         */
        private void saveTheData(String name, String schema)
                throws SQLException, AcsException, IOException {
            // A new destination is registered and its table is created
            if (Objects.isNull(m_targetData) || !m_targetData.getName().equals(name)
                    || !m_targetData.getSystemSchema().equals(schema))
            {
                // A live plan cache source is registered as a snapshot, which matches the dialog
                // title.
                PerformanceData.Type t =
                        m_sourceData.getType() == PerformanceData.Type.LIVE_PLAN_CACHE
                        ? PerformanceData.Type.PC_SNAPSHOT : m_sourceData.getType();
                // The control file manager returns the host file name for the new entry; it is
                // trimmed before being stored in the new PerformanceData.
                String fileName = new ControlFileManager(m_env).register(name, schema, t);
                m_targetData = PerformanceData.create(t, name, schema, fileName.trim());
                m_bTableCreatePending = true;
            }

            SaveStatementsDialog.this.saveTheData(m_bTableCreatePending);
            // The flag is cleared only after the save succeeds. If CREATE TABLE throws,
            // m_targetData already holds the new destination and the flag stays true, so a retry
            // with the same name and schema skips registration and still creates the table instead
            // of inserting.
            m_bTableCreatePending = false;
        }

        /**
         * Returns true, after showing a cancellation warning on the parent, once the dialog has
         * been hidden.
         */
        private boolean isCanceled()
        {
            if (!isVisible())
            {
                /* The dialog was closed; do not save */
                AcsMsgUtil.msg(getParent(),
                        new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE,
                                Utils.mri(AcsMriKeys_db.MSG_STATEMENT_SAVE_CANCELLED)) });
                return true;
            }
            return false;
        }
    }
}
