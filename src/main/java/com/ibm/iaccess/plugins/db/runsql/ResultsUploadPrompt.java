/*
 * Asks for a target schema and table name, then copies the rows of a ResultsTable into that table.
 * On OK the inputs are checked in order: first the schema selection, then the table name parsed as
 * an SQL identifier, then, unless replace is ticked, that no object with that name already exists.
 * A focus target moves forward with each check, so after a failure the field at fault receives
 * focus. Once the checks pass, the dialog closes and the upload runs with the table's activity
 * listener switched off. A finally block restores the cursor, re-enables the controls and
 * refocuses.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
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
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.SQLException;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class ResultsUploadPrompt extends AcsJDialog {

    private static final long serialVersionUID = 1L;

    private final AcsJLabel schemaComboLbl = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA));
    private final SchemaComboBox schemaCombo;

    private final AcsJLabel tableLbl = new AcsJLabel(Utils.mri(AcsMriKeys_db.LBL_TABLE));
    private final JTextField tableEdit = new JTextField();

    private final JCheckBox replaceChk = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_REPLACE_TABLE_IF_EXISTS));

    /**
     * Buttons flow from the leading edge, with 5-pixel horizontal and 10-pixel vertical gaps.
     */
    private final AcsJPanel buttons = new AcsJPanel(new FlowLayout(FlowLayout.LEADING, 5, 10));
    private final JButton okBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_OK));
    private final JButton cancelBtn = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));

    final private ResultsTable rsTable; // generate from/show results of this ResultsTable

    // Prompt the user for information required to copy the results that this ResultsTable is showing to a DB2 table.
    public ResultsUploadPrompt(ResultsTable rsTable) {
        // The title includes the table's system and database label.
        super(rsTable,
                Utils.mri(AcsMriKeys_db.TITLE_UPLOAD_RESULTS, rsTable.getEnvironment().getSystemAndDBForPanelTitle()));

        this.rsTable = rsTable;

        // Connected to same system/database as rsTable
        schemaCombo = new SchemaComboBox(rsTable.getEnvironment(), /* incl.system schemas */ true,
                /* incl.QTEMP */ true); // only schemas from this db, and also QTEMP
        // The combo is populated before initGUI places it.
        schemaCombo.initialize(null);

        initGUI();
        initGUICustom();
    }

    private void initGUI() {
        setLayout(new BorderLayout());

        AcsJPanel central = new AcsJPanel();
        {
            {
                GridBagLayout gridbag = new GridBagLayout();
                // There are three rows, for schema, table name and the replace option. Only the
                // second column has weight, so the combo and text field take any extra width; 25
                // and 250 are the minimum column widths.
                gridbag.rowWeights = new double[] { 0.0, 0.0, 0.0 };
                gridbag.rowHeights = new int[] { 0, 0, 0 };
                gridbag.columnWeights = new double[] { 0.0, 1.0 };
                gridbag.columnWidths = new int[] { 25, 250 };
                central.setLayout(gridbag);
            }
            // schema
            central.add(schemaComboLbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
            central.add(schemaCombo, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
            // table name
            central.add(tableLbl, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            central.add(tableEdit, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
            // replace
            central.add(replaceChk, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        }

        AcsJPanel south = new AcsJPanel();
        {
            { // buttons
                GridBagLayout gridbag = new GridBagLayout();
                gridbag.rowWeights = new double[] { 0.0 };
                gridbag.rowHeights = new int[] { 0 };
                gridbag.columnWeights = new double[] { 1.0 };
                // A single weighted column lets the button panel stretch across the bottom, while
                // its leading FlowLayout keeps OK and Cancel at the start.
                gridbag.columnWidths = new int[] { 50 };
                south.setLayout(gridbag);
            }
            buttons.add(okBtn);
            buttons.add(cancelBtn);

            south.add(buttons, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BASELINE_LEADING,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        }

        add(central, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
    }

    private void initGUICustom() {
        // setLabelFor ties each label to its field, which Swing uses for accessibility and label
        // mnemonics.
        schemaComboLbl.setLabelFor(schemaCombo);
        tableLbl.setLabelFor(tableEdit);

        // The pre-action step shows a wait cursor and disables the components returned by
        // getComponents before the main step runs; the finally block below undoes both.
        okBtn.addActionListener(new AcsActionAdapter(new AcsActionAdapter.AcsActionListener() {
            public void acsPreActionPerformed(ActionEvent e) {
                ResultsUploadPrompt.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                AcsGuiUtils.enableComponents(false, getComponents());
            }

            public void acsActionPerformed(ActionEvent e) {
                // whatToFocus is moved forward before each check, so when a check throws, it names
                // the field whose input failed: first the schema combo, then the name field. After
                // the name check it stays on tableEdit, so an existing-table error also focuses
                // the name.
                JComponent whatToFocus = null;
                final DBEnvironment environment = rsTable.getEnvironment();
                try {
                    whatToFocus = schemaCombo;
                    Schema schema = schemaCombo.validateSelection();
                    whatToFocus = tableEdit;
                    // The typed text is parsed as a user-entered SQL identifier, and a
                    // NameException lands in the first catch. The field is then rewritten on the
                    // EDT with sqlID.toDisplay(), so the user sees the form that will be used.
                    SQLIdentifier sqlID = NameFactory.createSQLIdentifier(tableEdit.getText(), NameOrigin.USER_INPUT.SQL_IDENTIFIER);
                    AcsGuiUtils.runOnEDT(() -> tableEdit.setText(sqlID.toDisplay()));
                    boolean replaceTable = replaceChk.isSelected();
                    // Existence is checked only when replace is off; with replace on, replaceTable
                    // is passed to the upload instead.
                    if (!replaceTable) {
                        checkTable(schema, sqlID, environment);
                    }

                    // Errors from the checks above are shown while the dialog is still visible;
                    // the catches only show a message box while isVisible() is true.
                    AcsGuiUtils.runOnEDT(ResultsUploadPrompt.this::close);

                    rsTable.enableActivityListener(false); // turn off while writing to table
                    try {
                        rsTable.uploadDataToDb2Table(
                                NameTools.formatObjectNameForSQL(sqlID, schema.getName(), environment),
                                replaceTable);
                    } finally {
                        // Because this is in a finally block, the listener is switched back on
                        // even if the upload throws.
                        rsTable.enableActivityListener(true);
                    }
                } catch (NameException e_) {
                    // The name error is wrapped in a no-dump error message built from its
                    // localized text; return still runs the finally block below.
                    if (isVisible()) {
                        AcsMsgUtil.msg(ResultsUploadPrompt.this,
                                new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, e_.getLocalizedMessage())));
                    }
                    return;
                } catch (AcsException | SQLException e_) {
                    if (isVisible()) {
                        AcsMsgUtil.msg(ResultsUploadPrompt.this, e_);
                    }
                    return;
                } finally {
                    // Runs on success and on failure alike, undoing the pre-action step.
                    ResultsUploadPrompt.this.setCursor(Cursor.getDefaultCursor());
                    AcsGuiUtils.enableComponents(true, getComponents());
                    // The focus target is copied to a final local so the lambda can use it. For
                    // the name field its text is also selected, ready to be retyped.
                    final JComponent whatToFocus_ = whatToFocus;
                    AcsGuiUtils.runOnEDT(() -> {
                        if (Objects.nonNull(whatToFocus_)) {
                            if (whatToFocus_ == tableEdit) {
                                tableEdit.selectAll();
                            }
                            whatToFocus_.requestFocusInWindow();
                        }
                    });
                }
            }
        }, true));

        cancelBtn.addActionListener((ActionEvent ae) -> {
            // Cancel only closes the dialog; nothing is validated or uploaded.
            AcsGuiUtils.runOnEDT(ResultsUploadPrompt.this::close);
        });

        pack();
    }

    // Check that no SqlObject with the same name exists in the system.
    // If it does, throw an AcsException
    private static void checkTable(Schema sch, SQLIdentifier tab, DBEnvironment environment)
            throws AcsException, SQLException, NameException {
        // A failed conversion to a system name is ignored and leaves systemName null.
        SystemIdentifier systemName = null;
        try {
            systemName = NameFactory.convertToSystemIdentifier(tab);
        } catch (NameException e) {
        }
        DbObject sqlObject = null;
        try {
            // The SQL identifier is passed only when no system identifier could be derived;
            // otherwise the lookup is given the system names of both the object and the schema.
            sqlObject = DbObject.getTypeAndCreateObject(Objects.nonNull(systemName) ? null : tab, sch.getName(),
                    systemName, sch.getSystemName(), environment);
        } catch (NotFoundException e) {
            // no such object, so the name is free
        }
        // Any object found, whatever its type, counts as a clash, and the message names it by its
        // qualified display name.
        if (Objects.nonNull(sqlObject)) {
            throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                    AcsMriKeys_db.NAME_NOT_UNIQUE, new String[] { sqlObject.getQualifiedDisplayName(environment) }));
        }
    }
}
