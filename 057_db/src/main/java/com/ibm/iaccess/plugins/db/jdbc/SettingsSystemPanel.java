/*
 * Builds the system tab of a JDBC settings dialog: default schema, library list, isolation level
 * with its dependent commit and locking options, cursor sensitivity and decimal properties. The
 * constructor lays out the controls, wires an isolation-level listener and applies defaults. load
 * copies a JdbcProperties into the controls, and save validates the schema entries and writes
 * every control back. The isolation level drives the rest: manageIsolationLevelOptions, run from
 * the listener and from restoreDefaults, rebuilds the concurrent-access choices and enables or
 * clears the two commit checkboxes, so the level must be set before the options that depend on it.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.AutoCommit;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.ConcurrentAccessResolution;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.CursorHold;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.CursorSensitivity;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.IsolationLevel;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.Libraries;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.MaxPrecision;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.MaxScale;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.MinDivide;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.RoundingMode;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties.TrueAutoCommit;
import com.ibm.iaccess.plugins.db.jdbc.SettingsDialog.Section;
import com.ibm.iaccess.plugins.db.jdbc.SettingsDialog.SettingsTab;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.StringJoiner;
import java.util.stream.Stream;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Tab panel whose fields are the controls themselves. The panel's state lives only in those
 * controls, and load, save and restoreDefaults move values between them and a JdbcProperties.
 */
@Copyright("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n" + "(C) Copyright Example Corp. 2012, 2022.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n") //$NON-NLS-1$
public class SettingsSystemPanel extends SettingsTab {

    /**
     * Localized display text that stands for the server library list. buildLibrariesProperty
     * writes it as *LIBL, and load maps *LIBL back to it, so the property never holds this text.
     */
    private static final String USE_SERVER_LIBL = Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_LIBL);

    private final JLabel sqlDefaultSchemaLbl = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_DFTSCHEMA_LABEL));
    /**
     * Starts with the server-library-list choice as its only item; initGUICustom makes it editable
     * so any schema name can be typed.
     */
    private final AcsJComboBox<String> sqlDefaultSchemaCombo = new AcsJComboBox<>(new String[] { USE_SERVER_LIBL });

    private final JLabel libraryListLbl = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_SCHEMALIST_LABEL));
    private final JTextArea libraryListText = new JTextArea();
    /**
     * The text area is wrapped so it can scroll vertically when more than its four visible rows
     * are entered.
     */
    private final JScrollPane libraryListScrollPane = new JScrollPane(libraryListText);

    private final JLabel isolationLevelLbl = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_ISOLATIONLVL_LABEL));
    /**
     * Enum-backed combos list every constant of their enum; only the concurrent-access combo has
     * its model swapped later.
     */
    private final AcsJComboBox<IsolationLevel> isolationLevelCombo = new AcsJComboBox<>(IsolationLevel.values());
    private final JCheckBox trueAutoCommitChk = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_ENABLE_TRUE_AUTOCOMMIT));
    private final JCheckBox cursorHoldChk = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_HOLD_CURSORS_XTRANS));
    private final JLabel concurrentAccessResolutionLbl = new JLabel(
            Utils.mri(AcsMriKeys_db.JDBC_CONC_ACC_RES_LABEL));
    private final AcsJComboBox<ConcurrentAccessResolution> concurrentAccessResolutionCombo = new AcsJComboBox<>(
            ConcurrentAccessResolution.values());
    private final JLabel cursorSensitivityLbl = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_CURSSENS_LABEL));
    private final AcsJComboBox<CursorSensitivity> cursorSensitivityCombo = new AcsJComboBox<>(
            CursorSensitivity.values());

    private final Section decimalSection = new Section(Utils.mri(AcsMriKeys_db.JDBC_DEC_PROPS));

    private final JLabel maxPrecisionLbl = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_MAX_PREC_LABEL));
    private final AcsJComboBox<MaxPrecision> maxPrecisionCombo = new AcsJComboBox<>(MaxPrecision.values());
    private final JLabel maxScaleLbl = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_MAX_SCALE_LABEL));
    private final AcsJComboBox<MaxScale> maxScaleCombo = new AcsJComboBox<>(MaxScale.values());
    private final JLabel minDivideScaleLbl = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_MINIMUM_DIV_SCALE_LABEL));
    private final AcsJComboBox<MinDivide> minDivideScaleCombo = new AcsJComboBox<>(MinDivide.values());
    private final JLabel decFloatRoundingModeLbl = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_DFROUNDMODE_LABEL));
    private final AcsJComboBox<RoundingMode> decFloatRoundingModeCombo = new AcsJComboBox<>(RoundingMode.values());

    /**
     * Order matters: the controls must exist and the listener must be registered before
     * restoreDefaults selects values, so the defaults also fix the dependent options.
     */
    protected SettingsSystemPanel() {
        super(Utils.mri(AcsMriKeys_db.JDBC_SYSTEM_TAB));
        initGUI();
        initGUICustom();
        restoreDefaults();
    }

    /**
     * Thirteen rows (0 to 12) hold controls. The fourteenth row has weight 1 and holds nothing, so
     * it takes all spare height and keeps the form at the top. Column 2 alone has weight 1 and
     * takes spare width.
     */
    private void initGUI() {
        GridBagLayout thisLayout = new GridBagLayout();
        // Fourteen entries, one more than the rows that get components, so the last entry is the
        // empty filler row.
        thisLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1 };
        thisLayout.rowHeights = new int[] { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };
        thisLayout.columnWeights = new double[] { 0.0, 0.0, 1 };
        thisLayout.columnWidths = new int[] { 5, 5, 5 };
        setLayout(thisLayout);

        add(sqlDefaultSchemaLbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(10, 5, 0, 5), 0, 0));

        add(sqlDefaultSchemaCombo, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));

        add(libraryListLbl, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        // The library list spans all three columns on its own row under its label, unlike the
        // label/control pairs in columns 0 and 1.
        add(libraryListScrollPane, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        add(isolationLevelLbl, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        add(isolationLevelCombo, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        add(trueAutoCommitChk, new GridBagConstraints(0, 4, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        add(cursorHoldChk, new GridBagConstraints(0, 5, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        add(concurrentAccessResolutionLbl, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        add(concurrentAccessResolutionCombo, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
                GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        add(cursorSensitivityLbl, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        // Unlike the other combos this one uses NONE fill, so it keeps its preferred width even
        // though it spans two columns.
        add(cursorSensitivityCombo, new GridBagConstraints(1, 7, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        add(decimalSection, new GridBagConstraints(0, 8, 3, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(15, 5, 0, 5), 0, 0));

        add(maxPrecisionLbl, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        add(maxPrecisionCombo, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        add(maxScaleLbl, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        add(maxScaleCombo, new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        add(minDivideScaleLbl, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        add(minDivideScaleCombo, new GridBagConstraints(1, 11, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        add(decFloatRoundingModeLbl, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        add(decFloatRoundingModeCombo, new GridBagConstraints(1, 12, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    }

    /**
     * Settings that the GridBag constraints cannot express, plus the one event hook on the panel.
     */
    private void initGUICustom() {
        sqlDefaultSchemaCombo.setEditable(true);

        libraryListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        libraryListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Four visible rows with word wrapping and no horizontal bar, so long lists wrap instead
        // of widening the panel.
        libraryListText.setRows(4);
        libraryListText.setLineWrap(true);
        libraryListText.setWrapStyleWord(true);
        libraryListText.setToolTipText(
                Utils.formatHintText(Utils.mri(AcsMriKeys_db.JDBC_SCHEMA_LIST_TOOLTIP), 100, 10));

        // Only SELECTED events act; the DESELECTED event that Swing sends for the old item during
        // the same change is ignored, so the options are rebuilt once per change.
        isolationLevelCombo.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED)
                manageIsolationLevelOptions((IsolationLevel) e.getItem());
        });
    }

    /**
     * Rebuilds the concurrent-access choices allowed for the given level and enables or disables
     * the autocommit and cursor-hold checkboxes. Replacing the model drops the previous selection.
     * A DefaultComboBoxModel built from an array selects its first item, so callers that want a
     * specific resolution must set it after this runs.
     */
    private void manageIsolationLevelOptions(IsolationLevel isolationLevel) {
        boolean enableAutoCommitOptions = true;
        ArrayList<ConcurrentAccessResolution> concurrentAccessResolutionOptions = new ArrayList<>();

        switch (isolationLevel) {
        // NO_COMMIT disables the commit options and then shares the UNCOMMITTED_READ option list
        // through the intended fall-through.
        case NO_COMMIT:
            enableAutoCommitOptions = false;
            // fall through!
        case UNCOMMITTED_READ:
            Collections.addAll(concurrentAccessResolutionOptions,
                    ConcurrentAccessResolution.NOT_SPECIFIED, ConcurrentAccessResolution.SKIP_LOCKED_ROWS);
            break;
        // REPEATABLE_READ offers only NOT_SPECIFIED, so the combo has a single choice for this
        // level.
        case REPEATABLE_READ:
            Collections.addAll(concurrentAccessResolutionOptions, ConcurrentAccessResolution.NOT_SPECIFIED);
            break;
        case READ_STABILITY:
            Collections.addAll(concurrentAccessResolutionOptions, ConcurrentAccessResolution.NOT_SPECIFIED,
                    ConcurrentAccessResolution.WAIT_FOR_OUTCOME, ConcurrentAccessResolution.SKIP_LOCKED_ROWS);
            break;
        // Any other level, including one added to the enum later, offers every resolution.
        default:
            Collections.addAll(concurrentAccessResolutionOptions, ConcurrentAccessResolution.values());
        }

        concurrentAccessResolutionCombo
                .setModel(new DefaultComboBoxModel<>(concurrentAccessResolutionOptions
                        .toArray(new ConcurrentAccessResolution[concurrentAccessResolutionOptions.size()])));

        AcsGuiUtils.enableComponents(enableAutoCommitOptions, new Component[] { trueAutoCommitChk, cursorHoldChk });

        // Disabled checkboxes are also cleared, so a hidden checked state cannot reach save. save
        // also masks them with commitIsEnabled.
        if (!enableAutoCommitOptions) {
            trueAutoCommitChk.setSelected(false);
            cursorHoldChk.setSelected(false);
        }
    }

    /**
     * Returns the libraries property as a ", "-joined list whose first entry is the default
     * schema, or *LIBL, followed by the library-list entries in order. For example, default MYLIB
     * and list text "A, B C" yield the reference for MYLIB, then those for A, B and C. Throws
     * NameException for an invalid schema or a repeated entry.
     */
    private String buildLibrariesProperty() throws NameException {
        StringJoiner allLibs = new StringJoiner(", ", "", ""); //$NON-NLS-1$ //$NON-NLS-2$
        String defaultSchema = (String) sqlDefaultSchemaCombo.getSelectedItem();
        // An empty combo text or the localized server-list text, in any case, selects the *LIBL
        // branch.
        if (!AcsStringUtil.isNullOrEmptyString(defaultSchema)
                && !defaultSchema.equalsIgnoreCase(USE_SERVER_LIBL)) {
            // validate the default schema the user selected
            SQLIdentifier defaultSchemaIdentifier = NameFactory.createSQLIdentifier(defaultSchema,
                    NameOrigin.USER_INPUT.SQL_IDENTIFIER);
            String sqlString = defaultSchemaIdentifier.toSqlObjectReference();
            // A reference with a space is rejected even if the identifier factory accepted it.
            if (sqlString.contains(" ")) { //$NON-NLS-1$
                throw new NameException(AcsMriKeys_db.SCHEMA_NAME_NOT_VALID, sqlString);
            }
            // The reference is rebuilt from the identifier rather than copied from sqlString; both
            // come from the same call.
            allLibs.add(defaultSchemaIdentifier.toSqlObjectReference());
        } else {
            allLibs.add("*LIBL"); // use server libl. //$NON-NLS-1$
        }

        String libListText = libraryListText.getText();
        if (AcsStringUtil.isValidNonEmptyString(libListText)) {
            // Holds only library-list entries, so duplicates are detected among those entries and
            // not against the default schema.
            HashSet<SystemIdentifier> libraryEntries = new HashSet<>(); // keep track of entries to reject duplications.

            // Commas outside quotes split the text first; each piece is then split on whitespace,
            // so "A B,C" gives three entries.
            String[] libEntries = AcsStringUtil.splitOnCommaUnquoted(libListText);
            for (String entries : libEntries) {
                for (String entry : entries.split("[\\s]+")) { //$NON-NLS-1$
                    if (AcsStringUtil.isValidNonEmptyString(entry)) {
                        SystemIdentifier schema = NameFactory.createSystemIdentifier(entry,
                                NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);

                        // Duplicate detection relies on SystemIdentifier equality, so two
                        // spellings count as one entry when their identifiers compare equal.
                        if (libraryEntries.contains(schema)) {
                            throw new NameException(AcsMriKeys_db.JDBC_LIBRARY_LIST_DUPLICATE_ENTRY,
                                    schema.toSqlObjectReference());
                        } else {
                            libraryEntries.add(schema);
                            allLibs.add(schema.toSqlObjectReference());
                        }
                    }
                }
            }
        }

        // With no library-list entries the result is just the first entry, for example "*LIBL".
        return allLibs.toString();
    }

    /**
     * Reverses buildLibrariesProperty for the libraries, then selects the isolation level before
     * its dependents, because that selection can fire the listener and rebuild the
     * concurrent-access model.
     */
    @Override
    protected void load(JdbcProperties jdbcProperties) {
        String libList = Libraries.fromProperties(jdbcProperties);

        // An empty or missing libraries property shows the server-list choice; the library-list
        // text is left as it was.
        if (AcsStringUtil.isNullOrEmptyString(libList)) {
            // set to default
            sqlDefaultSchemaCombo.setSelectedItem(USE_SERVER_LIBL);
        } else {
            // separate list items
            String[] libraries = AcsStringUtil.splitOnCommaUnquoted(libList);
            // splitOnCommaUnquoted is relied on to return at least one element here, since libList
            // is non-empty.
            final String defaultLibraryName = libraries[0];
            // set UI
            sqlDefaultSchemaCombo.setSelectedItem("*LIBL".equalsIgnoreCase(defaultLibraryName) ? //$NON-NLS-1$
                    USE_SERVER_LIBL : defaultLibraryName);
            // skip the first entry, it is the default schema
            StringJoiner libListJoiner = new StringJoiner(", ", "", ""); //$NON-NLS-1$ //$NON-NLS-2$
            // Entries after the first are rejoined with ", ". For example "*LIBL, A, B" shows the
            // server-list choice and the text "A, B".
            Stream.of(libraries).skip(1).forEachOrdered(libListJoiner::add);
            libraryListText.setText(libListJoiner.toString());
        }

        final IsolationLevel isolationLevel = IsolationLevel.fromProperties(jdbcProperties);
        // Under NO_COMMIT the two checkboxes are forced off, whatever the stored flags say,
        // matching the disabled state set by manageIsolationLevelOptions.
        final boolean commitIsEnabled = isolationLevel != IsolationLevel.NO_COMMIT;

        isolationLevelCombo.setSelectedItem(isolationLevel);
        /*
         * The isolation level drives the options that are available in the three
         * dependent settings below in the UI. If the isolation level changes, then the
         * three dependent options must be reset in the UI prior to setting the values.
         */
        trueAutoCommitChk.setSelected(commitIsEnabled && TrueAutoCommit.fromProperties(jdbcProperties));
        // Setting the checkboxes comes after the isolation-level selection, so the listener's
        // clearing for NO_COMMIT cannot undo these values.
        cursorHoldChk.setSelected(commitIsEnabled && CursorHold.fromProperties(jdbcProperties));
        // Must follow the isolation-level selection: if done first, the model swap triggered by a
        // level change would discard this selection.
        concurrentAccessResolutionCombo
                .setSelectedItem(ConcurrentAccessResolution.fromProperties(jdbcProperties));
        cursorSensitivityCombo.setSelectedItem(CursorSensitivity.fromProperties(jdbcProperties));

        // The decimal settings are independent of the isolation level, so their order does not
        // matter.
        maxPrecisionCombo.setSelectedItem(MaxPrecision.fromProperties(jdbcProperties));
        maxScaleCombo.setSelectedItem(MaxScale.fromProperties(jdbcProperties));
        minDivideScaleCombo.setSelectedItem(MinDivide.fromProperties(jdbcProperties));
        decFloatRoundingModeCombo.setSelectedItem(RoundingMode.fromProperties(jdbcProperties));
    }

    /**
     * Writes every control into the properties. The libraries are built first, so a NameException
     * from an invalid or duplicate name leaves the properties unchanged by this method.
     */
    @Override
    protected void save(JdbcProperties jdbcProperties) throws NameException {
        // getSelectedItemAsType returns the selected item in its stored type, so the cast matches
        // the enum the combo was built with.
        final IsolationLevel isolationLevel = (IsolationLevel) isolationLevelCombo.getSelectedItemAsType();
        final boolean commitIsEnabled = isolationLevel != IsolationLevel.NO_COMMIT;

        Libraries.toProperties(jdbcProperties, buildLibrariesProperty());

        // The same checkbox drives both AutoCommit and TrueAutoCommit, so the two properties are
        // always saved with equal values.
        AutoCommit.toProperties(jdbcProperties, commitIsEnabled && this.trueAutoCommitChk.isSelected());
        TrueAutoCommit.toProperties(jdbcProperties, commitIsEnabled && this.trueAutoCommitChk.isSelected());
        CursorHold.toProperties(jdbcProperties, commitIsEnabled && this.cursorHoldChk.isSelected());

        // Each enum constant writes itself, so saving needs no mapping from the combo's choice to
        // a property value.
        isolationLevel.toProperties(jdbcProperties);
        ((ConcurrentAccessResolution) concurrentAccessResolutionCombo.getSelectedItemAsType())
                .toProperties(jdbcProperties);
        ((CursorSensitivity) cursorSensitivityCombo.getSelectedItemAsType()).toProperties(jdbcProperties);
        ((MaxPrecision) maxPrecisionCombo.getSelectedItemAsType()).toProperties(jdbcProperties);
        ((MaxScale) maxScaleCombo.getSelectedItemAsType()).toProperties(jdbcProperties);
        ((MinDivide) minDivideScaleCombo.getSelectedItemAsType()).toProperties(jdbcProperties);
        ((RoundingMode) decFloatRoundingModeCombo.getSelectedItemAsType()).toProperties(jdbcProperties);
    }

    /**
     * Resets every control to its default. It is also the last step of the constructor, so a new
     * panel shows these values.
     */
    @Override
    protected void restoreDefaults() {
        sqlDefaultSchemaCombo.setSelectedItem(USE_SERVER_LIBL);
        // Unlike load with an empty property, defaults also clear the library-list text.
        libraryListText.setText(""); //$NON-NLS-1$
        isolationLevelCombo.setSelectedItem(IsolationLevel.DEFAULT);
        // Called directly because setSelectedItem fires no SELECTED event when the default is
        // already selected, and the dependent options must still be set on first construction.
        manageIsolationLevelOptions(IsolationLevel.DEFAULT);
        // Comes after the options rebuild; otherwise the model swap would replace this selection
        // with the first item in the list.
        concurrentAccessResolutionCombo.setSelectedItem(ConcurrentAccessResolution.DEFAULT);
        cursorSensitivityCombo.setSelectedItem(CursorSensitivity.DEFAULT);

        maxPrecisionCombo.setSelectedItem(MaxPrecision.DEFAULT);
        maxScaleCombo.setSelectedItem(MaxScale.DEFAULT);
        minDivideScaleCombo.setSelectedItem(MinDivide.DEFAULT);
        decFloatRoundingModeCombo.setSelectedItem(RoundingMode.DEFAULT);
    }
}
