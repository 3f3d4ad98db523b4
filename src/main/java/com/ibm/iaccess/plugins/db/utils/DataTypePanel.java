/*
 * Builds a Swing panel for choosing an SQL data type and its attributes (length, length unit,
 * allocate size, precision, scale, encoding, CCSID and normalization) and copies them to and from
 * a DataTypeAttributes object. Three factory methods pick a constructor. Create mode shows a
 * loading row, queries the catalog types off the event thread and then fills an enabled combo; the
 * two definition modes show an existing type and disable every input. Whenever the type changes,
 * initGUIForDifferentType clears the panel and one per-type init method re-adds the shared widgets
 * and resets their defaults. loadDataTypeAttributes must run after that layout step, because the
 * layout step would otherwise overwrite the loaded values. The parent object type string decides
 * which types are queried and whether allocate and normalize inputs appear.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsBusyIcon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.DataTypeConstants;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.objects.DataTypeAttributes;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectList;
import com.ibm.iaccess.plugins.db.objects.Type;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The class to create the data type panel that is shared with multiple dialogs.
 *
 * A different GUI is displayed depending on the data type selected.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class DataTypePanel extends AcsJPanel implements AcsConstants, DataTypeConstants, Constants {
    private static final long serialVersionUID = 1L;

    // For decimal precision
    private static final String FIVE_STR = "5";

    // For timestamp
    private static final String SIX_STR = "6";

    // For data links
    private static final String TWO_HUNDRED_STR = "200";

    /**
     * Localized label for the single-precision FLOAT choice; saveDataTypeAttributes maps it to
     * precision 24 by comparing the trimmed combo text against this exact string, so the label and
     * the comparison must stay the same object.
     */
    private static final String SINGLE_PRECISION =
        Utils.mri("FLOAT_SINGLE_PRECISION_SELECTION");
    /**
     * Localized label for the double-precision FLOAT choice; it maps to precision 53 on save and
     * is the item initFloatGUI preselects.
     */
    private static final String DOUBLE_PRECISION =
        Utils.mri("FLOAT_DOUBLE_PRECISION_SELECTION");
    /**
     * Display text for the 16-digit DECFLOAT choice, wrapped by DecfloatPrecisionOption; save and
     * load compare the enum constants, not this text.
     */
    private static final String PRECISION_16 =
        Utils.mri("DECFLOAT_PRECISION_16_SELECTION");
    /**
     * Display text for the 34-digit DECFLOAT choice, which initDecfloatGUI selects by default and
     * which save and load fall back to for any precision other than 16.
     */
    private static final String PRECISION_34 =
        Utils.mri("DECFLOAT_PRECISION_34_SELECTION");

    /**
     * Choices for the LOB length-unit combo. toString returns the localized label, and that label
     * is exactly what setLengthUnit stores and what loadDataTypeAttributes matches again. The
     * persisted unit is therefore display text, not the enum name, and it round-trips only while
     * the same labels are in effect.
     */
    private enum LengthUnitOption
    {
        BYTES (Utils.mri(AcsMriKeys_db.BYTES)),
        KILOBYTES(Utils.mri(AcsMriKeys_db.KILOBYTES)),
        MEGABYTES(Utils.mri(AcsMriKeys_db.MEGABYTES)),
        GIGABYTES(Utils.mri(AcsMriKeys_db.GIGABYTES));

        private final String m_displayValue;

        LengthUnitOption(String displayValue)
        {
            m_displayValue = displayValue;
        }

        /**
         * Overridden so the combo renders the label, and so toString() doubles as the value
         * written to the attributes object.
         */
        @Override
        public String toString()
        {
            return m_displayValue;
        }
    }

    /**
     * Encoding choices shared by the CHARACTER and VARCHAR layouts through one combo instance. Its
     * listener in initGUICustom shows the CCSID field only for USE_CCSID. It shows the normalize
     * checkbox only for UTF8, and only when the parent type allows normalization. FOR_BIT_DATA
     * exists only in this enum, not in the other encoding sets.
     */
    private enum CharacterEncodingOption
    {
        DATA_TYPE_DEFAULT(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
        USE_CCSID(Utils.mri(AcsMriKeys_db.USE_CCSID)),
        FOR_BIT_DATA(Utils.mri(AcsMriKeys_db.FOR_BIT_DATA)),
        FOR_SBCS_DATA(Utils.mri(AcsMriKeys_db.FOR_SBCS_DATA)),
        FOR_MIXED_DATA(Utils.mri(AcsMriKeys_db.FOR_MIXED_DATA)),
        /**
         * The UTF8 label is a fixed literal rather than a localized resource, so the encoding
         * saved for this option is the same string in every locale.
         */
        UTF8("UTF-8");

        private final String m_displayValue;

        CharacterEncodingOption(String displayValue)
        {
            m_displayValue = displayValue;
        }

        @Override
        public String toString()
        {
            return m_displayValue;
        }
    }

    /**
     * Encoding choices for CLOB: the character set without FOR_BIT_DATA, with UTF8 as the only
     * choice that can reveal the normalize checkbox.
     */
    private enum ClobEncodingOption
    {
        DATA_TYPE_DEFAULT(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
        USE_CCSID(Utils.mri(AcsMriKeys_db.USE_CCSID)),
        FOR_SBCS_DATA(Utils.mri(AcsMriKeys_db.FOR_SBCS_DATA)),
        FOR_MIXED_DATA(Utils.mri(AcsMriKeys_db.FOR_MIXED_DATA)),
        UTF8("UTF-8");
        private final String m_displayValue;

        ClobEncodingOption(String displayValue)
        {
            m_displayValue = displayValue;
        }

        @Override
        public String toString()
        {
            return m_displayValue;
        }
    }

    /**
     * Only two choices. The DATALINK layout never adds the normalize checkbox, so its listener
     * toggles just the CCSID label and field.
     */
    private enum DataLinkEncodingOption
    {
        DATA_TYPE_DEFAULT(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
        USE_CCSID(Utils.mri(AcsMriKeys_db.USE_CCSID));

        private final String m_displayValue;

        DataLinkEncodingOption(String displayValue)
        {
            m_displayValue = displayValue;
        }

        @Override
        public String toString()
        {
            return m_displayValue;
        }
    }

    /**
     * Used by the DBCLOB, GRAPHIC and VARGRAPHIC layouts and by their save and load branches.
     * UTF16 is the only choice here that can reveal the normalize checkbox.
     */
    private enum DbClobEncodingOption
    {
        DATA_TYPE_DEFAULT(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
        USE_CCSID(Utils.mri(AcsMriKeys_db.USE_CCSID)),
        UTF16("UTF-16");

        private final String m_displayValue;

        DbClobEncodingOption(String displayValue)
        {
            m_displayValue = displayValue;
        }

        @Override
        public String toString()
        {
            return m_displayValue;
        }
    }

    /**
     * Wraps the two DECFLOAT labels so that selections compare by constant. Save turns
     * PRECISION_16_SELECTION into 16 and anything else into 34.
     */
    private enum DecfloatPrecisionOption
    {
        PRECISION_16_SELECTION(PRECISION_16),
        PRECISION_34_SELECTION(PRECISION_34);

        private final String m_displayValue;

        DecfloatPrecisionOption(String displayValue)
        {
            m_displayValue = displayValue;
        }

        @Override
        public String toString()
        {
            return m_displayValue;
        }
    }

    /**
     * The widest encoding set: both UTF8 and UTF16 reveal the normalize checkbox when the parent
     * type supports it, and the FOR ... DATA choices hide all three dependent widgets.
     */
    private enum XmlEncodingOption
    {
        DATA_TYPE_DEFAULT(Utils.mri(AcsMriKeys_db.DATA_TYPE_DEFAULT)),
        USE_CCSID(Utils.mri(AcsMriKeys_db.USE_CCSID)),
        FOR_SBCS_DATA(Utils.mri(AcsMriKeys_db.FOR_SBCS_DATA)),
        FOR_MIXED_DATA(Utils.mri(AcsMriKeys_db.FOR_MIXED_DATA)),
        UTF8("UTF-8"),
        UTF16("UTF-16");

        private final String m_displayValue;

        XmlEncodingOption(String displayValue)
        {
            m_displayValue = displayValue;
        }

        @Override
        public String toString()
        {
            return m_displayValue;
        }
    }

    // Combo box for the data type which is recreated once the type list is loaded, so it cannot be final
    private AcsJComboBox<String> m_dataTypeCombo = new AcsJComboBox<>();

    /**
     * Environment used by the catalog query in getDataTypeList and asked whether the system is
     * sysbase when building the ASP filter; marked transient so it is left out of serialization.
     */
    private final transient DBEnvironment m_env;

    /**
     * This combo and the other unit, encoding and precision combos are built once from fixed
     * values and kept for the panel's life. The per-type init methods re-add them to the grid and
     * reset their selection, so a value picked for one type does not carry over after a type
     * switch.
     */
    private final AcsJComboBox<LengthUnitOption> m_lengthUnitCombo
        = new AcsJComboBox<>(LengthUnitOption.values());

    private final AcsJComboBox<CharacterEncodingOption> m_characterEncodingCombo
        = new AcsJComboBox<>(CharacterEncodingOption.values());

    private final AcsJComboBox<ClobEncodingOption> m_clobEncodingCombo
        = new AcsJComboBox<>(ClobEncodingOption.values());

    private final AcsJComboBox<DataLinkEncodingOption> m_dataLinkEncodingCombo
        = new AcsJComboBox<>(DataLinkEncodingOption.values());

    private final AcsJComboBox<DbClobEncodingOption> m_dbClobEncodingCombo
        = new AcsJComboBox<>(DbClobEncodingOption.values());

    private final AcsJComboBox<DecfloatPrecisionOption> m_decfloatPrecisionCombo
        = new AcsJComboBox<>(DecfloatPrecisionOption.values());

    private final AcsJComboBox<XmlEncodingOption> m_xmlEncodingCombo
        = new AcsJComboBox<>(XmlEncodingOption.values());

    /**
     * Holds plain strings, and initFloatGUI makes it editable. Its item can therefore be either of
     * the two precision labels or a typed number such as 30, and the FLOAT save branch handles all
     * three cases.
     */
    private final AcsJComboBox<String> m_floatPrecisionCombo
        = new AcsJComboBox<>(new String[] { SINGLE_PRECISION, DOUBLE_PRECISION });

    /**
     * Text fields shared between type layouts and read on save through parseInt. An empty field
     * becomes 0, and each layout writes its own default text when it is built.
     */
    private final JTextField m_lengthText = new JTextField();
    private final JTextField m_allocateText = new JTextField();
    private final JTextField m_ccsidText = new JTextField();
    private final JTextField m_precisionText = new JTextField();
    private final JTextField m_scaleText = new JTextField();

    /**
     * This label, the CCSID field and the normalize checkbox are added by several layouts and then
     * shown or hidden by the encoding listeners. Visibility is toggled, rather than the widgets
     * being removed, so the grid cells stay reserved.
     */
    private final JLabel m_ccsidLabel
        = new JLabel(Utils.mri(AcsMriKeys_db.LBL_CCSID));

    /**
     * Its state is written by saveDataTypeAttributes even when it is hidden. Every layout that
     * adds it also clears it for that reason.
     */
    private final JCheckBox m_normalizeDataCheck
        = new JCheckBox(Utils.mri(AcsMriKeys_db.DATA_TYPE_NORMALIZE_DATA_CHECK));

    /**
     * Object that save writes into and load reads from; replaced by the constructors,
     * setDataTypeObject and reloadDataTypeAttributes.
     */
    private transient DataTypeAttributes m_dataType = null;

    /**
     * Created by initLoadingGUI in create mode only, and hidden once the type list arrives on the
     * event thread.
     */
    private JLabel m_loadingLabel = null;

    /**
     * Never null after construction, because a null argument becomes an empty string. An empty
     * string matches none of the parent-type checks, so allocate and normalize are offered and no
     * inclusion, exclusion, distinct or array filtering applies.
     */
    private String m_parentObjectType = null;

    /**
     * ASP number as text. When it is non-empty and the environment is not sysbase, it is trimmed
     * and appended to the distinct/array part of the catalog filter.
     */
    private String m_aspToRestrictTo = null;

    private boolean m_bManageDefaultsWhenTypeSelected = true;

    /**
     * Constructor for the object info panel to create an object.
     *
     * @param parentObjectType The object type of the parent used to filter the data types
     * @param aspToRestrictTo the IASP number restriction for the component types
     */
    private DataTypePanel(DBEnvironment env, String parentObjectType,
        String aspToRestrictTo)
    {
        m_env = env;
        m_parentObjectType = Objects.isNull(parentObjectType) ? "" : parentObjectType;
        m_aspToRestrictTo = aspToRestrictTo;
        // A fresh, empty attributes object that saveDataTypeAttributes fills later from the
        // widgets.
        m_dataType = new DataTypeAttributes();
        // initLayout must come before any add call so that the grid weights apply. initCreateGUI
        // shows the loading row and returns while the catalog query runs elsewhere.
        initLayout();
        initCreateGUI();
        // Attaches the encoding visibility listeners and sets the preferred size; done last in
        // each constructor.
        initGUICustom();
    }

    /**
     * Constructor for the object information panel to display an object's properties.
     *
     * @param dataType The data type attributes to display
     */
    private DataTypePanel(DBEnvironment env, String parentObjectType, DataTypeAttributes dataType)
    {
        // Definition mode keeps the caller's attributes object, so a later save writes straight
        // into it. The ASP restriction stays null because this path never queries the catalog.
        m_env = env;
        m_parentObjectType = Objects.isNull(parentObjectType) ? "" : parentObjectType;
        m_dataType = dataType;
        initLayout();
        // Builds a one-item combo from the stored type, lays out and loads its attributes, then
        // disables every input.
        initDefinitionGUINotLoadTypeList();
        initGUICustom();
    }

    private DataTypePanel(DBEnvironment env, String parentObjectType, String aspToRestrictTo,
        boolean bManageDefaultsWhenTypeSelected)
    {
        m_env = env;
        m_parentObjectType = Objects.isNull(parentObjectType) ? "" : parentObjectType;
        // This definition variant queries the catalog for the full type list, so it records the
        // ASP restriction that buildWhereClause uses.
        m_aspToRestrictTo = aspToRestrictTo;
        m_bManageDefaultsWhenTypeSelected = bManageDefaultsWhenTypeSelected;
        initLayout();
        // Shows the placeholder type row, loads the list asynchronously, then selects the stored
        // type, loads its attributes and disables the inputs on the event thread.
        initDefinitionGUIAndLoadTypeList();
        initGUICustom();
    }

    /**
     * Return a new data type panel when creating object.
     */
    public static DataTypePanel getInstanceForCreate(DBEnvironment env, String parentObjectType, String aspToRestrictTo)
    {
        // Create mode: enabled inputs, a type list from the catalog and an empty attributes object
        // to fill.
        return new DataTypePanel(env, parentObjectType, aspToRestrictTo);
    }

    /**
     * Return a new data type panel when displaying object.
     */
    public static DataTypePanel getInstanceForDefinition(DBEnvironment env, String parentObjectType, DataTypeAttributes dataType)
    {
        // Read-only display of the given attributes with a one-item combo and no catalog query.
        return new DataTypePanel(env, parentObjectType, dataType);
    }

    /**
     * Return a new data type panel when displaying object.
     *
     * @param aspToRestrictTo the IASP number restriction for the data type
     * @param bManageDefaultsWhenTypeSelected Whether to manage defaults when a type is selected
     */
    public static DataTypePanel getInstanceForDefinition(DBEnvironment env, String parentObjectType,
        String aspToRestrictTo, boolean bManageDefaultsWhenTypeSelected)
    {
        // Read-only display whose combo holds the catalog list, with the current type appended if
        // it is missing.
        return new DataTypePanel(env, parentObjectType, aspToRestrictTo, bManageDefaultsWhenTypeSelected);
    }

    /**
     * Replaces the target object only. Widgets are not refreshed, so a later save writes the
     * current widget values into this new object.
     */
    public void setDataTypeObject(DataTypeAttributes dataType) {
        m_dataType = dataType;
    }

    /**
     * Returns the same reference that save writes into, not a copy.
     */
    public DataTypeAttributes getDataTypeObject()
    {
        return m_dataType;
    }

    /**
     * Copies widget values for the selected type into m_dataType, branching on the exact type
     * name. Types without a branch, such as INTEGER or a distinct type, only get their name set.
     * Numeric fields go through parseInt: an empty field saves 0, while a non-numeric one shows a
     * message and throws NumberFormatException out of this method. In that case the attributes set
     * before that field already hold their new values.
     */
    public void saveDataTypeAttributes() {
        String dataType = m_dataTypeCombo.getSelectedItemAsType();
        m_dataType.setDataType(dataType);
        // BINARY keeps only a length; it has no unit, allocate or encoding.
        if ("BINARY".equals(dataType)) {
            m_dataType.setLength(parseInt(m_lengthText.getText().trim()));
        }
        else if ("BLOB".equals(dataType)) {
            m_dataType.setLength(parseInt(m_lengthText.getText().trim()));
            m_dataType.setLengthUnit(m_lengthUnitCombo.getSelectedItemAsType().toString());
            // Allocate is read only when the parent type shows that field. Otherwise the object's
            // previous allocate value is left as it was.
            if (isAllocateSupported()) {
                m_dataType.setAllocate(parseInt(m_allocateText.getText().trim()));
            }
        }
        else if ("CHARACTER".equals(dataType) || "GRAPHIC".equals(dataType)) {
            m_dataType.setLength(parseInt(m_lengthText.getText().trim()));
            // The CCSID text is saved even when the field is hidden for a non-CCSID encoding. The
            // layouts reset it to 0, so a hidden field normally carries 0.
            m_dataType.setCCSID(parseInt(m_ccsidText.getText().trim()));
            // getEncodingMethod picks the combo that matches this type; GRAPHIC reads the DBCLOB
            // encoding combo.
            m_dataType.setEncodingMethod(getEncodingMethod(dataType));
            m_dataType.setIsNormalized(m_normalizeDataCheck.isSelected());
        }
        else if ("CLOB".equals(dataType) || "DBCLOB".equals(dataType)) {
            // CLOB and DBCLOB share this branch, but getEncodingMethod still reads a different
            // combo for each.
            m_dataType.setLength(parseInt(m_lengthText.getText().trim()));
            m_dataType.setLengthUnit(m_lengthUnitCombo.getSelectedItemAsType().toString());
            if (isAllocateSupported()) {
                m_dataType.setAllocate(parseInt(m_allocateText.getText().trim()));
            }
            m_dataType.setCCSID(parseInt(m_ccsidText.getText().trim()));
            m_dataType.setEncodingMethod(getEncodingMethod(dataType));
            m_dataType.setIsNormalized(m_normalizeDataCheck.isSelected());
        }
        else if ("DATALINK".equals(dataType)) {
            // DATALINK saves no length unit and no normalize flag, matching what its layout shows.
            m_dataType.setLength(parseInt(m_lengthText.getText().trim()));
            if (isAllocateSupported()) {
                m_dataType.setAllocate(parseInt(m_allocateText.getText().trim()));
            }
            m_dataType.setCCSID(parseInt(m_ccsidText.getText().trim()));
            m_dataType.setEncodingMethod(getEncodingMethod(dataType));
        }
        else if ("DECFLOAT".equals(dataType)) {
            // Only the 16-digit option yields 16; any other selection, including none, saves 34.
            m_dataType.setNumericPrecision(DecfloatPrecisionOption.PRECISION_16_SELECTION.equals(m_decfloatPrecisionCombo.getSelectedItemAsType()) ? 16 : 34);
        }
        else if ("DECIMAL".equals(dataType) || "NUMERIC".equals(dataType)) {
            m_dataType.setNumericPrecision(parseInt(m_precisionText.getText().trim()));
            m_dataType.setNumericScale(parseInt(m_scaleText.getText().trim()));
        }
        else if ("FLOAT".equals(dataType)) {
            // Example: the single label saves 24 and the double label saves 53. A typed " 30 "
            // trims to "30" and saves 30. After a load the combo text is the stored number, for
            // instance "53", which takes the parse branch and still saves 53.
            String txt = m_floatPrecisionCombo.getSelectedItemAsType().trim();
            if (SINGLE_PRECISION.equals(txt)) {
                m_dataType.setNumericPrecision(24);
            }
            else if (DOUBLE_PRECISION.equals(txt)) {
                m_dataType.setNumericPrecision(53);
            }
            else {
                m_dataType.setNumericPrecision(parseInt(txt));
            }
        }
        else if ("TIMESTAMP".equals(dataType)) {
            // TIMESTAMP reuses the decimal precision field but stores the value as the date-time
            // precision.
            m_dataType.setDataTimePrecision(parseInt(m_precisionText.getText().trim()));
        }
        else if ("VARBINARY".equals(dataType)) {
            m_dataType.setLength(parseInt(m_lengthText.getText().trim()));
            if (isAllocateSupported()) {
                m_dataType.setAllocate(parseInt(m_allocateText.getText().trim()));
            }
        }
        else if ("VARCHAR".equals(dataType) || "VARGRAPHIC".equals(dataType)) {
            m_dataType.setLength(parseInt(m_lengthText.getText().trim()));
            if (isAllocateSupported()) {
                m_dataType.setAllocate(parseInt(m_allocateText.getText().trim()));
            }
            m_dataType.setCCSID(parseInt(m_ccsidText.getText().trim()));
            m_dataType.setEncodingMethod(getEncodingMethod(dataType));
            m_dataType.setIsNormalized(m_normalizeDataCheck.isSelected());
        }
        else if ("XML".equals(dataType)) {
            // XML has no length field; only allocate, CCSID, encoding and normalize are saved.
            if (isAllocateSupported()) {
                m_dataType.setAllocate(parseInt(m_allocateText.getText().trim()));
            }
            m_dataType.setCCSID(parseInt(m_ccsidText.getText().trim()));
            m_dataType.setEncodingMethod(getEncodingMethod(dataType));
            m_dataType.setIsNormalized(m_normalizeDataCheck.isSelected());
        }
    }

    /**
     * Swaps in another attributes object and rebuilds the read-only view from it. The rebuild
     * replaces the combo, lays out for the new type and leaves every input disabled, even if the
     * panel was editable before.
     */
    public void reloadDataTypeAttributes(DataTypeAttributes dataType) {
        m_dataType = dataType;
        // Layout and load happen here; the encoding listeners are not attached again, so they are
        // not duplicated.
        initDefinitionGUINotLoadTypeList();
    }


    /**
     * Displays the GUI backed by a list of column data types but doesn't block because it is called from the EDT
     */
    private void initCreateGUI()
    {
        // Puts the type label and a busy indicator in row 0 so the panel has content while the
        // list loads.
        initLoadingGUI();

        // Retrieve the list of data types
        AcsGuiUtils.runOffEDT(() ->
        {
            // getDataTypeList logs and swallows query failures. An empty or partial list therefore
            // reaches the event-thread step rather than an exception.
            final List<String> dataTypeList = getDataTypeList();  // Potentially blocking operation

            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
            {
                // Hides the loading label rather than removing it; initGUIForDifferentType below
                // clears the whole panel anyway.
                AcsGuiUtils.setVisible(false, new Component[] { m_loadingLabel });

                // Initialize the data type combo box and GUI
                m_dataTypeCombo = new AcsJComboBox<>(dataTypeList.toArray(new String[dataTypeList.size()]));
                // The listener goes on the new combo only; the placeholder combo from field
                // initialization never gets one. Only SELECTED is handled because Swing also fires
                // DESELECTED for the previous item, which would rebuild the panel twice per
                // change.
                m_dataTypeCombo.addItemListener(e -> {
                    if (e.getStateChange() == ItemEvent.SELECTED)
                    {
                        initGUIForDifferentType(m_dataTypeCombo.getSelectedItemAsType());
                        // The combo is removed and re-added during the rebuild, so focus is
                        // requested again to keep the keyboard on it.
                        m_dataTypeCombo.requestFocusInWindow();
                    }
                });
                // Builds the layout for the first list item immediately, because the listener was
                // added after the combo already had its initial selection. An empty list gives a
                // null selection, which falls to the default layout.
                initGUIForDifferentType(m_dataTypeCombo.getSelectedItemAsType());
            }, false);
        });
    }

    /**
     * Displays the GUI that is not backed by a list of column data types.
     */
    private void initDefinitionGUINotLoadTypeList()
    {
        // A missing or empty type shows only the label and the placeholder combo. Otherwise a
        // one-item combo is built so the stored type displays without a catalog query.
        final String dType = m_dataType.getDataType();
        if (Objects.isNull(dType) || dType.isEmpty())  {
            initDefaultGUI();
        } else {
            m_dataTypeCombo = new AcsJComboBox<>(new String[] { dType });
            initGUIForDifferentType(m_dataTypeCombo.getSelectedItemAsType());
            // Must follow initGUIForDifferentType, whose per-type init methods write defaults such
            // as length 1 that would otherwise replace the stored values.
            loadDataTypeAttributes();
        }
        // Inputs are disabled in both branches, so this view is read-only even when no type is
        // set.
        enableAllComponents(false);
    }

    /**
     * Initializes the GUI and retrieves the list of column data types to populate the combo box.
     *
     * This method does not block because:
     * 1. It is called from the EDT
     * 2. The blocking operation to get the list of data types is offloaded
     */
    private void initDefinitionGUIAndLoadTypeList()
    {
        // Shows the label and the placeholder combo until the list arrives.
        initDefaultGUI();

        // Retrieve the list of data types
        final ArrayList<String> dataTypeList = new ArrayList<>();
        AcsGuiUtils.runOffEDT(() ->
        {
            // isFound records whether the stored type name appears anywhere in the catalog list,
            // using exact, case-sensitive string equality; the loop keeps adding names after a
            // match.
            boolean isFound = false;
            for (String typeName : getDataTypeList()) {  // Potentially blocking
                if (!isFound && typeName.equals(m_dataType.getDataType())) {
                    isFound = true;
                }
                dataTypeList.add(typeName);
            }

            // Add the current data type if it is not in the retrieved list
            if (!isFound) {
                // Example: a list of BIGINT and CHARACTER with a stored type X becomes BIGINT,
                // CHARACTER, X, so setSelectedItem below can select X.
                dataTypeList.add(m_dataType.getDataType());
            }

            AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions(() ->
            {
                // Initialize the data type combo box and GUI
                m_dataTypeCombo = new AcsJComboBox<>(dataTypeList.toArray(new String[dataTypeList.size()]));
                // No item listener is attached in this mode, so the layout is built explicitly for
                // the selection just made.
                m_dataTypeCombo.setSelectedItem(m_dataType.getDataType());
                initGUIForDifferentType(m_dataTypeCombo.getSelectedItemAsType());
                // Loaded after the layout for the same reason as in the one-item path: the layout
                // step writes defaults.
                loadDataTypeAttributes();
                // Disabled last, after the new combo exists, so the replacement combo is the one
                // that gets disabled.
                enableAllComponents(false);
            }, false);
        });
    }

    /**
     * Re-generates the panel according to the data type selected.
     *
     * @param dataType The data type selected for the column
     */
    private void initGUIForDifferentType(final String dataType)
    {
        // Clearing first lets the shared widgets be re-added at new grid positions; a Swing
        // component has only one parent. The old layout's freshly created labels are discarded
        // here.
        this.removeAll();

        // Types with no extra attributes show only the type row. Any unrecognised name, such as a
        // distinct type, reaches the final else and gets the same row.
        if (isDataType(dataType, "BIGINT", "DATE", "INTEGER", "ROWID", "SMALLINT", "TIME")) {
            initDefaultGUI();
        }
        else if ("BINARY".equals(dataType)) {
            initBinaryGUI();
        }
        else if ("BLOB".equals(dataType)) {
            initBlobGUI();
        }
        else if ("CHARACTER".equals(dataType)) {
            initCharacterGUI();
        }
        else if ("CLOB".equals(dataType)) {
            initClobGUI();
        }
        else if ("DATALINK".equals(dataType)) {
            initDatalinkGUI();
        }
        else if ("DBCLOB".equals(dataType)) {
            initDbclobGUI();
        }
        else if ("DECFLOAT".equals(dataType)) {
            initDecfloatGUI();
        }
        else if ("DECIMAL".equals(dataType) || "NUMERIC".equals(dataType)) {
            // DECIMAL and NUMERIC share one layout with precision and scale fields.
            initDecimalGUI();
        }
        else if ("FLOAT".equals(dataType)) {
            initFloatGUI();
        }
        else if ("GRAPHIC".equals(dataType)) {
            initGraphicGUI();
        }
        else if ("TIMESTAMP".equals(dataType)) {
            initTimestampGUI();
        }
        else if ("VARBINARY".equals(dataType)) {
            initVarbinaryGUI();
        }
        else if ("VARCHAR".equals(dataType)) {
            initVarcharGUI();
        }
        else if ("VARGRAPHIC".equals(dataType)) {
            initVargraphicGUI();
        }
        else if ("XML".equals(dataType)) {
            initXmlGUI();
        }
        else {
            // Also reached for a null type, for example when the loaded list was empty.
            initDefaultGUI();
        }

        // Validate this component off thread because the layout may have changed
        AcsGuiUtils.offThreadValidate(new Component[] { this });
    }

    /**
     * Attaches one visibility listener per encoding combo. Each listener acts only on SELECTED
     * events and toggles the shared CCSID label, CCSID field and normalize checkbox. The CCSID
     * pair is shown only for USE_CCSID, and the checkbox only for a UTF option that
     * isNormalizeSupported allows. Because the listeners fire only on selection changes, the
     * per-type init methods also hide those widgets directly.
     */
    private void initGUICustom()
    {
        m_characterEncodingCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    CharacterEncodingOption option =
                        m_characterEncodingCombo.getSelectedItemAsType();
                    // The default and FOR ... DATA choices need no CCSID, so all three dependent
                    // widgets are hidden.
                    if (CharacterEncodingOption.DATA_TYPE_DEFAULT.equals(option)
                        || CharacterEncodingOption.FOR_BIT_DATA.equals(option)
                        || CharacterEncodingOption.FOR_SBCS_DATA.equals(option)
                        || CharacterEncodingOption.FOR_MIXED_DATA.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                        m_normalizeDataCheck.setVisible(false);
                    }
                    else if (CharacterEncodingOption.USE_CCSID.equals(option)) {
                        m_ccsidLabel.setVisible(true);
                        m_ccsidText.setVisible(true);
                        m_normalizeDataCheck.setVisible(false);
                    }
                    else if (CharacterEncodingOption.UTF8.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                        // Example: with parent type PARAMETER, isNormalizeSupported is false and
                        // choosing UTF-8 keeps the checkbox hidden; with COLUMN it becomes
                        // visible.
                        m_normalizeDataCheck.setVisible(isNormalizeSupported());
                    }
                }
            }
        });

        m_clobEncodingCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    ClobEncodingOption option = m_clobEncodingCombo.getSelectedItemAsType();
                    if (ClobEncodingOption.DATA_TYPE_DEFAULT.equals(option)
                        || ClobEncodingOption.FOR_SBCS_DATA.equals(option)
                        || ClobEncodingOption.FOR_MIXED_DATA.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                        m_normalizeDataCheck.setVisible(false);
                    }
                    else if (ClobEncodingOption.USE_CCSID.equals(option)) {
                        m_ccsidLabel.setVisible(true);
                        m_ccsidText.setVisible(true);
                        m_normalizeDataCheck.setVisible(false);
                    }
                    else if (ClobEncodingOption.UTF8.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                        m_normalizeDataCheck.setVisible(isNormalizeSupported());
                    }
                }
            }
        });

        // The DATALINK layout never adds the checkbox, so this listener leaves the checkbox alone.
        m_dataLinkEncodingCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    DataLinkEncodingOption option = m_dataLinkEncodingCombo.getSelectedItemAsType();
                    if (DataLinkEncodingOption.DATA_TYPE_DEFAULT.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                    }
                    else if (DataLinkEncodingOption.USE_CCSID.equals(option)) {
                        m_ccsidLabel.setVisible(true);
                        m_ccsidText.setVisible(true);
                    }
                }
            }
        });

        // Serves the DBCLOB, GRAPHIC and VARGRAPHIC layouts, which all place this combo; only
        // UTF16 can reveal the normalize checkbox.
        m_dbClobEncodingCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    DbClobEncodingOption option = m_dbClobEncodingCombo.getSelectedItemAsType();
                    if (DbClobEncodingOption.DATA_TYPE_DEFAULT.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                        m_normalizeDataCheck.setVisible(false);
                    }
                    else if (DbClobEncodingOption.USE_CCSID.equals(option)) {
                        m_ccsidLabel.setVisible(true);
                        m_ccsidText.setVisible(true);
                        m_normalizeDataCheck.setVisible(false);
                    }
                    else if (DbClobEncodingOption.UTF16.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                        m_normalizeDataCheck.setVisible(isNormalizeSupported());
                    }
                }
            }
        });

        m_xmlEncodingCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // Both UTF choices reveal the checkbox when supported, while the FOR ... DATA
                    // choices hide everything, as for CLOB.
                    XmlEncodingOption option = m_xmlEncodingCombo.getSelectedItemAsType();
                    if (XmlEncodingOption.DATA_TYPE_DEFAULT.equals(option)
                        || XmlEncodingOption.FOR_SBCS_DATA.equals(option)
                        || XmlEncodingOption.FOR_MIXED_DATA.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                        m_normalizeDataCheck.setVisible(false);
                    }
                    else if (XmlEncodingOption.USE_CCSID.equals(option)) {
                        m_ccsidLabel.setVisible(true);
                        m_ccsidText.setVisible(true);
                        m_normalizeDataCheck.setVisible(false);
                    }
                    else if (XmlEncodingOption.UTF8.equals(option)
                        || XmlEncodingOption.UTF16.equals(option)) {
                        m_ccsidLabel.setVisible(false);
                        m_ccsidText.setVisible(false);
                        m_normalizeDataCheck.setVisible(isNormalizeSupported());
                    }
                }
            }
        });

        // A fixed preferred size keeps the panel's requested size the same whichever type layout
        // is shown.
        this.setPreferredSize(new Dimension(400, 180));
    }

    /**
     * Returns whether a column supports modifying the ALLOCATE size based on the parent object type.
     *
     * Modifying the ALLOCATE size for a parameter or array type is not supported here.
     */
    private boolean isAllocateSupported() {
        // Allocate is offered for every parent type except the five listed, and an empty parent
        // type allows it. The layouts and saveDataTypeAttributes both call this, so the allocate
        // field is shown and read under the same condition.
        return !"ARRAYTYPE".equals(m_parentObjectType)
            && !"GLOBALVARIABLE".equals(m_parentObjectType)
            && !"PARAMETER".equals(m_parentObjectType)
            && !"FU".equals(m_parentObjectType)
            && !"PARAMETER_XML_CAST_DATA".equals(m_parentObjectType);
    }


    /**
     * Returns whether a column supports setting NORMALIZE based on the parent object type.
     *
     * Modifying the NORMALIZE setting for a parameter or global variable is not supported here.
     */
    private boolean isNormalizeSupported() {
        // Three parent types hide normalize. ARRAYTYPE and FU still allow it, unlike for allocate.
        return !"GLOBALVARIABLE".equals(m_parentObjectType)
            && !"PARAMETER".equals(m_parentObjectType)
            && !"PARAMETER_XML_CAST_DATA".equals(m_parentObjectType);
    }

    /**
     * Returns whether to allow distinct types based on the parent object type.
     *
     * For column, function, global variable and parameter, distinct SQL types can be
     * specified besides the data types listed.
     *
     * Some of the possible parent object type strings are listed here.
     *    "PARAMETER",       Parameter
     *    "GLOBALVARIABLE",  Global variable
     *    "COLUMN",          Column
     *    "ARRAYTYPE",       Array
     *    "FU"               Function
     *
     * @return true to allow distinct types, otherwise false
     */
    private boolean isAllowDistincts() {
        // For these four parent types, METATYPE 'T' rows join the built-in types in the query; any
        // other value, including empty, gets built-in types only.
        return "COLUMN".equals(m_parentObjectType)
            || "FU".equals(m_parentObjectType)
            || "GLOBALVARIABLE".equals(m_parentObjectType)
            || "PARAMETER".equals(m_parentObjectType);
    }

    /**
     * Returns whether to allow array types based on the parent object type.
     *
     * For parameter type, array types are included besides the data types listed.
     *
     * @return true to allow arrays, otherwise false
     */
    private boolean isAllowArrays() {
        // Only PARAMETER adds METATYPE 'A'. It is also a distinct-type parent, so its filter lists
        // both 'T' and 'A'.
        return "PARAMETER".equals(m_parentObjectType);
    }

    /**
     * Returns the list of explicitly included SQL types, before any exclusions.
     *
     * This currently applies to the parent object type PARAMETER_XML_CAST_DATA.
     * For this case the list is small for just the lobs, varchars, varbinary, binary, character,
     * and graphics data types.
     *
     * @return the list of included data types, or null if there is no inclusion list.
     */
    private ArrayList<String> getInclusionList() {
        // A null result signals no inclusion filter; buildWhereClause treats null and empty the
        // same way.
        ArrayList<String> inclusionList = null;

        // Nine type names are listed, and the same list later filters distinct and array types by
        // source type.
        if ("PARAMETER_XML_CAST_DATA".equals(m_parentObjectType)) {
            inclusionList = new ArrayList<>();

            inclusionList.add("BINARY");
            inclusionList.add("BLOB");
            inclusionList.add("CHARACTER");
            inclusionList.add("CLOB");
            inclusionList.add("DBCLOB");
            inclusionList.add("GRAPHIC");
            inclusionList.add("VARBINARY");
            inclusionList.add("VARCHAR");
            inclusionList.add("VARGRAPHIC");
        }
        return inclusionList;
    }

    /**
     * Returns the list of explicitly excluded SQL types.
     *
     * This is currently applied to the parent object type of GLOBALVARIABLE and ARRAYTYPE,
     * which exclude the DATALINK and ROWID SQL types.
     */
    private ArrayList<String> getExclusionList() {
        // Null means no exclusions; only ARRAYTYPE and GLOBALVARIABLE produce a list, and both
        // exclude the same two names.
        ArrayList<String> exclusionList = null;

        if ("ARRAYTYPE".equals(m_parentObjectType)
            || "GLOBALVARIABLE".equals(m_parentObjectType)) {
            exclusionList = new ArrayList<>();
            exclusionList.add("DATALINK");
            exclusionList.add("ROWID");
        }
        return exclusionList;
    }

    /**
     * Builds the WHERE clause for retrieving data types.
     *
     * This filters to the list of Data Types or Distinct Types
     *
     *   Data Types:
     *     METATYPE = 'S' AND TYPENAME IN ('aaa', ...) AND TYPENAME NOT IN ('aaa', ...)
     *   Distinct Types:
     *     METATYPE IN ('T', 'A') AND IASPNUMBER = n AND SRCTYPE IN ('aaa', ...)
     *     AND SRCTYPE NOT IN ('aaa', ...)
     *
     * @return the WHERE clause for the db object query.
     */
    private String buildWhereClause() {
        // Each list becomes one fragment that is reused twice: after TYPENAME for built-in types
        // and after SRCTYPE for distinct and array types.
        ArrayList<String> inclusionList = getInclusionList();
        boolean isInclusions = (Objects.nonNull(inclusionList) && !inclusionList.isEmpty());
        StringBuilder inclusions = new StringBuilder(250);
        if (isInclusions) {
            inclusions.append("IN (");
            for (int i = 0; i < inclusionList.size(); i++) {
                if (i > 0) {
                    inclusions.append(", ");
                }
                // Items are single-quoted and comma-separated, with a trailing space after the
                // closing parenthesis. For example, the exclusion list yields NOT IN ('DATALINK',
                // 'ROWID') .
                inclusions.append("'" + inclusionList.get(i) + "'");
            }
            inclusions.append(") ");
        }

        ArrayList<String> exclusionList = getExclusionList();
        boolean isExclusions = (Objects.nonNull(exclusionList) && !exclusionList.isEmpty());
        StringBuilder exclusions = new StringBuilder(250);
        if (isExclusions) {
            exclusions.append("NOT IN (");
            for (int i = 0; i < exclusionList.size(); i++) {
                if (i > 0) {
                    exclusions.append(", ");
                }
                exclusions.append("'" + exclusionList.get(i) + "'");
            }
            exclusions.append(") ");
        }

        // Built-in types always form the first group. For ARRAYTYPE this yields WHERE ( METATYPE =
        // 'S' AND TYPENAME NOT IN ('DATALINK', 'ROWID') ) . With no parent type it yields just
        // WHERE ( METATYPE = 'S' ) .
        StringBuilder whereClause = new StringBuilder(250);
        whereClause.append("WHERE ( METATYPE = 'S' ");
        if (isInclusions) {
            whereClause.append("AND TYPENAME " + inclusions);
        }
        if (isExclusions) {
            whereClause.append("AND TYPENAME " + exclusions);
        }
        whereClause.append(") ");

        boolean isAllowDistincts = isAllowDistincts();
        boolean isAllowArrays = isAllowArrays();

        // The second group is added only for distinct or array parents. Example for PARAMETER with
        // ASP "3" on a non-sysbase system: WHERE ( METATYPE = 'S' ) OR ( METATYPE IN ('T', 'A')
        // AND IASPNUMBER = 3 ) , where the doubled space comes from the leading blank of the ASP
        // fragment.
        if (isAllowDistincts || isAllowArrays) {
            whereClause.append("OR ( METATYPE IN (");
            if (isAllowDistincts) {
                whereClause.append("'T'");
            }
            if (isAllowArrays) {
                if (isAllowDistincts) {
                    whereClause.append(", ");
                }
                whereClause.append("'A'");
            }
            whereClause.append(") ");

            // The ASP restriction applies only to this distinct/array group and only when the
            // environment is not sysbase; built-in types are never filtered by ASP.
            if (!m_env.isSysbase()) {
                if (!AcsStringUtil.isNullOrEmptyString(m_aspToRestrictTo)) {
                    whereClause.append(" AND IASPNUMBER = " + m_aspToRestrictTo.trim() + " ");
                }
            }
            // Inclusions and exclusions filter distinct and array types by source type. For
            // GLOBALVARIABLE, a distinct type sourced from ROWID is therefore dropped as well.
            if (isInclusions) {
                whereClause.append("AND SRCTYPE " + inclusions);
            }
            if (isExclusions) {
                whereClause.append("AND SRCTYPE " + exclusions);
            }
            whereClause.append(") ");
        }

        return whereClause.toString();
    }

    /**
     * Gets a list of data types to populate the DATA TYPE combobox.
     *
     * @return a list of data types
     */
    private List<String> getDataTypeList()
    {
        // Runs the catalog type query with the built filter and collects each type's qualified
        // display name in the order returned. Those names are what the combo shows and what
        // saveDataTypeAttributes stores as the type.
        final ArrayList<String> dataTypeList = new ArrayList<>();
        String whereClause = buildWhereClause();
        try {
            for (DbObject dbo : DbObjectList.getTypes(m_env, null, null, whereClause))
            {
                // The cast expects every object from getTypes to be a Type.
                Type dt = (Type) dbo;
                String displayName = dt.getQualifiedDisplayName(m_env);
                dataTypeList.add(displayName);
            }
        }
        catch (SQLException | NameException e) {
            // On failure the error is logged and the names gathered so far are returned, possibly
            // none, so callers always get a list.
            Utils.logException("Exception trying to get data type list for a panel combobox", e);
        }
        return dataTypeList;
    }

    /**
     * Parse a string to convert to an integer.
     *
     * @param text The string to parse for converting to an integer
     */
    private int parseInt(final String text)
    {
        // Empty text gives 0, and callers trim first, so blank fields also give 0. Text that is
        // not an int, such as "12a" or "9999999999", posts an information message naming the text
        // and then rethrows.
        try
        {
            return !text.isEmpty() ? Integer.parseInt(text) : 0;
        }
        catch (final NumberFormatException ex)
        {
            // Message Dialog and rethrow exception
            AcsGuiUtils.runOnEDT(() -> AcsMsgUtil.msg(this, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                MessageFormat.format(Utils.mri("INVALID_NUMBER"), new Object[] { text })) }));
            // Rethrown so the save stops at the bad field instead of storing a substitute value.
            // The message is posted through runOnEDT so it shows on the event thread whatever
            // thread calls this.
            throw ex;
        }
    }

    /**
     * Loads the data type attributes into the components.
     */
    private void loadDataTypeAttributes()
    {
        // Pushes every stored attribute into its widget regardless of type, then sets the
        // type-specific choices. Numbers become text through String.valueOf, so a stored 0 shows
        // as "0". Both callers run it right after the layout step.
        final String dataType = m_dataType.getDataType();
        // The shown callers use combos without an item listener, so this selection does not
        // trigger a layout rebuild.
        m_dataTypeCombo.setSelectedItem(dataType);

        m_lengthText.setText(String.valueOf(m_dataType.getLength()));
        m_scaleText.setText(String.valueOf(m_dataType.getNumericScale()));
        m_ccsidText.setText(String.valueOf(m_dataType.getCCSID()));
        m_allocateText.setText(String.valueOf(m_dataType.getAllocate()));
        m_normalizeDataCheck.setSelected(m_dataType.isNormalized());
        // One precision field serves both the TIMESTAMP and DECIMAL layouts, so its source value
        // depends on the type.
        m_precisionText.setText("TIMESTAMP".equals(dataType)
            ? String.valueOf(m_dataType.getDateTimePrecision())
            : String.valueOf(m_dataType.getNumericPrecision()));

        // Example: a null, empty or bytes label selects BYTES, and the kilobyte label selects
        // KILOBYTES. Any other string leaves the unit set by the layout, which is MEGABYTES for
        // LOB types.
        final String lengthUnit = m_dataType.getLengthUnit();
        if (Objects.isNull(lengthUnit) || lengthUnit.isEmpty()
            || LengthUnitOption.BYTES.toString().equals(lengthUnit)) {
            m_lengthUnitCombo.setSelectedItem(LengthUnitOption.BYTES);
        }
        else if (LengthUnitOption.KILOBYTES.toString().equals(lengthUnit)) {
            m_lengthUnitCombo.setSelectedItem(LengthUnitOption.KILOBYTES);
        }
        else if (LengthUnitOption.MEGABYTES.toString().equals(lengthUnit)) {
            m_lengthUnitCombo.setSelectedItem(LengthUnitOption.MEGABYTES);
        }
        else if (LengthUnitOption.GIGABYTES.toString().equals(lengthUnit)) {
            m_lengthUnitCombo.setSelectedItem(LengthUnitOption.GIGABYTES);
        }

        if ("FLOAT".equals(dataType)) {
            // The float precision is shown as its number, for example 24, rather than as the
            // single label; the save branch parses it back.
            m_floatPrecisionCombo.setText(String.valueOf(m_dataType.getNumericPrecision()));
        }
        else if ("DECFLOAT".equals(dataType)) {
            // Exactly 16 selects the 16 option; any other stored value, including 0, selects 34.
            m_decfloatPrecisionCombo.setSelectedItem(m_dataType.getNumericPrecision() == 16 ?
                DecfloatPrecisionOption.PRECISION_16_SELECTION : DecfloatPrecisionOption.PRECISION_34_SELECTION);
        }

        // Each encoding match compares the stored string with an option's display label. An
        // unmatched value keeps the DATA_TYPE_DEFAULT selection made by the layout.
        final String encoding = m_dataType.getEncodingMethod();
        if ("CHARACTER".equals(dataType) || "VARCHAR".equals(dataType)) {
            if (CharacterEncodingOption.DATA_TYPE_DEFAULT.toString().equals(encoding)) {
                m_characterEncodingCombo.setSelectedItem(CharacterEncodingOption.DATA_TYPE_DEFAULT);
            }
            else if (CharacterEncodingOption.USE_CCSID.toString().equals(encoding)) {
                m_characterEncodingCombo.setSelectedItem(CharacterEncodingOption.USE_CCSID);
            }
            else if (CharacterEncodingOption.FOR_BIT_DATA.toString().equals(encoding)) {
                m_characterEncodingCombo.setSelectedItem(CharacterEncodingOption.FOR_BIT_DATA);
            }
            else if (CharacterEncodingOption.FOR_SBCS_DATA.toString().equals(encoding)) {
                m_characterEncodingCombo.setSelectedItem(CharacterEncodingOption.FOR_SBCS_DATA);
            }
            else if (CharacterEncodingOption.FOR_MIXED_DATA.toString().equals(encoding)) {
                m_characterEncodingCombo.setSelectedItem(CharacterEncodingOption.FOR_MIXED_DATA);
            }
            else if (CharacterEncodingOption.UTF8.toString().equals(encoding)) {
                m_characterEncodingCombo.setSelectedItem(CharacterEncodingOption.UTF8);
            }
        }
        else if ("CLOB".equals(dataType)) {
            if (ClobEncodingOption.DATA_TYPE_DEFAULT.toString().equals(encoding)) {
                m_clobEncodingCombo.setSelectedItem(ClobEncodingOption.DATA_TYPE_DEFAULT);
            }
            else if (ClobEncodingOption.USE_CCSID.toString().equals(encoding)) {
                m_clobEncodingCombo.setSelectedItem(ClobEncodingOption.USE_CCSID);
            }
            else if (ClobEncodingOption.FOR_SBCS_DATA.toString().equals(encoding)) {
                m_clobEncodingCombo.setSelectedItem(ClobEncodingOption.FOR_SBCS_DATA);
            }
            else if (ClobEncodingOption.FOR_MIXED_DATA.toString().equals(encoding)) {
                m_clobEncodingCombo.setSelectedItem(ClobEncodingOption.FOR_MIXED_DATA);
            }
            else if (ClobEncodingOption.UTF8.toString().equals(encoding)) {
                m_clobEncodingCombo.setSelectedItem(ClobEncodingOption.UTF8);
            }
        }
        else if ("DATALINK".equals(dataType)) {
            if (DataLinkEncodingOption.DATA_TYPE_DEFAULT.toString().equals(encoding)) {
                m_dataLinkEncodingCombo.setSelectedItem(DataLinkEncodingOption.DATA_TYPE_DEFAULT);
            }
            else if (DataLinkEncodingOption.USE_CCSID.toString().equals(encoding)) {
                m_dataLinkEncodingCombo.setSelectedItem(DataLinkEncodingOption.USE_CCSID);
            }
        }
        else if ("DBCLOB".equals(dataType)
                || "GRAPHIC".equals(dataType)
                || "VARGRAPHIC".equals(dataType)) {
            // GRAPHIC and VARGRAPHIC share the DBCLOB encoding combo and its options, matching
            // getEncodingMethod on save.
            if (DbClobEncodingOption.DATA_TYPE_DEFAULT.toString().equals(encoding)) {
                m_dbClobEncodingCombo.setSelectedItem(DbClobEncodingOption.DATA_TYPE_DEFAULT);
            }
            else if (DbClobEncodingOption.USE_CCSID.toString().equals(encoding)) {
                m_dbClobEncodingCombo.setSelectedItem(DbClobEncodingOption.USE_CCSID);
            }
            else if (DbClobEncodingOption.UTF16.toString().equals(encoding)) {
                m_dbClobEncodingCombo.setSelectedItem(DbClobEncodingOption.UTF16);
            }
        }
        else if ("XML".equals(dataType)) {
            if (XmlEncodingOption.DATA_TYPE_DEFAULT.toString().equals(encoding)) {
                m_xmlEncodingCombo.setSelectedItem(XmlEncodingOption.DATA_TYPE_DEFAULT);
            }
            else if (XmlEncodingOption.USE_CCSID.toString().equals(encoding)) {
                m_xmlEncodingCombo.setSelectedItem(XmlEncodingOption.USE_CCSID);
            }
            else if (XmlEncodingOption.FOR_SBCS_DATA.toString().equals(encoding)) {
                m_xmlEncodingCombo.setSelectedItem(XmlEncodingOption.FOR_SBCS_DATA);
            }
            else if (XmlEncodingOption.FOR_MIXED_DATA.toString().equals(encoding)) {
                m_xmlEncodingCombo.setSelectedItem(XmlEncodingOption.FOR_MIXED_DATA);
            }
            else if (XmlEncodingOption.UTF8.toString().equals(encoding)) {
                m_xmlEncodingCombo.setSelectedItem(XmlEncodingOption.UTF8);
            }
            else if (XmlEncodingOption.UTF16.toString().equals(encoding)) {
                m_xmlEncodingCombo.setSelectedItem(XmlEncodingOption.UTF16);
            }
        }
    }

    /**
     * Enables all components in the panel according to the given flag.
     */
    private void enableAllComponents(final boolean flag)
    {
        // Covers every input widget but no label. m_dataTypeCombo is read when this runs, so the
        // call must come after the combo is replaced, as the definition paths do.
        AcsGuiUtils.enableComponents(flag, new Component[] { m_dataTypeCombo,
            m_lengthText, m_scaleText, m_ccsidText,
            m_allocateText, m_lengthUnitCombo, m_normalizeDataCheck, m_characterEncodingCombo,
            m_clobEncodingCombo, m_dataLinkEncodingCombo, m_dbClobEncodingCombo,
            m_xmlEncodingCombo, m_floatPrecisionCombo, m_decfloatPrecisionCombo,
            m_precisionText });
    }

    /**
     * Returns whether the specified data type string matches any of the specified data type strings.
     *
     * @return true if the data type matches one of the given strings, otherwise false
     */
    private boolean isDataType(String dataTypeString, String... isDataTypes) {
        // Null-safe exact matching: a null type or a null array yields false, and the first equal
        // entry stops the loop. Example: isDataType("DATE", "BIGINT", "DATE") is true, while
        // isDataType("date", "DATE") is false.
        boolean matches = false;
        if (Objects.nonNull(dataTypeString) && Objects.nonNull(isDataTypes)) {
            for (String dataType : isDataTypes) {
                if (dataTypeString.equals(dataType)) {
                    matches = true;
                    break;
                }
            }
        }
        return matches;
    }

    /**
     * Returns the encoding method string for the specified data type based on the
     *     GUI's encoding combo box setting.
     *
     * @param dataType The data type name
     *
     * @return the encoding method string, or an empty string if the data type has no encoding.
     */
    private String getEncodingMethod(final String dataType) {
        // Returns the selected option's display label for the matching combo. Types without an
        // encoding combo get an empty string, which save still passes to setEncodingMethod.
        String encoding = "";
        if ("CHARACTER".equals(dataType)) {
            encoding = m_characterEncodingCombo.getSelectedItemAsType().toString();
        }
        else if ("VARCHAR".equals(dataType)) {
            encoding = m_characterEncodingCombo.getSelectedItemAsType().toString();
        }
        else if ("CLOB".equals(dataType)) {
            encoding = m_clobEncodingCombo.getSelectedItemAsType().toString();
        }
        else if ("DATALINK".equals(dataType)) {
            encoding = m_dataLinkEncodingCombo.getSelectedItemAsType().toString();
        }
        else if ("DBCLOB".equals(dataType) || "GRAPHIC".equals(dataType) || "VARGRAPHIC".equals(dataType)) {
            encoding = m_dbClobEncodingCombo.getSelectedItemAsType().toString();
        }
        else if ("XML".equals(dataType)) {
            encoding = m_xmlEncodingCombo.getSelectedItemAsType().toString();
        }
        return encoding;
    }

    private void initLayout()
    {
        // Six rows and five columns with minimum sizes. Only the last row has weight, so extra
        // height goes below the inputs and they stay at the top. Only column 4 has weight, so the
        // right-hand field column takes extra width, and the 80-pixel minimums keep columns 2 and
        // 4 from collapsing.
        final GridBagLayout layout = new GridBagLayout();
        layout.rowWeights = new double[] { 0, 0, 0, 0, 0, 1 };
        layout.rowHeights = new int[] { 1, 1, 1, 1, 1, 1 };
        layout.columnWeights = new double[] { 0, 0, 0, 0, 1.0 };
        layout.columnWidths = new int[] { 5, 5, 80, 5, 80 };
        this.setLayout(layout);
    }

    //  ==========================================================
    // |  Data Type:  LOADING                                     |
    // ============================================================
    private void initLoadingGUI()
    {
        // Uses the same label, cell and insets as every layout's type row, so only column 1
        // changes when the combo takes the loading label's place.
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        // The busy icon animates while the query runs; the label is hidden afterwards, not
        // removed.
        m_loadingLabel = new JLabel(Utils.mri(AcsMriKeys_db.LOADING),
            new AcsBusyIcon().startAnimation(), JLabel.LEADING);
        this.add(m_loadingLabel,
            new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    }

    //  ==========================================================
    // |  Data Type:  TYPE_COMBO                                  |
    // ============================================================
    private void initDefaultGUI()
    {
        // Only the type row is shown, with the combo in a single cell, unlike the two- or
        // four-column span of the detailed layouts.
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    }

    /**
     * The layouts share one grid scheme: column 0 holds the type label, column 1 sub-labels,
     * column 2 the first field, column 3 a second label and column 4 a second field. The combo
     * spans 2 columns when columns 3 and 4 are unused and 4 columns otherwise.
     */
    private void initBinaryGUI()
    {
        // Variable used: length
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 2, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        // Each layout writes its defaults after adding its widgets, such as length 1 here. In
        // create mode a type switch therefore discards earlier entries.
        m_lengthText.setText("1");
    }

    /**
     * LOB layout with length, unit and an optional allocate row. When allocate is absent, row 2
     * stays empty rather than the later rows moving up.
     */
    private void initBlobGUI()
    {
        // Variable used: m_length, allocate, lengthUnit
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_UNIT_LABEL)),
            new GridBagConstraints(3, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthUnitCombo,
            new GridBagConstraints(4, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        if (isAllocateSupported()) {
            this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL)),
                new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            this.add(m_allocateText,
                new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            // The allocate default of 0 is set only when the field is shown. A hidden field keeps
            // any older text, which save does not read.
            m_allocateText.setText("0");
        }

        m_lengthText.setText("1");
        // LOB layouts default to a length of 1 in megabytes.
        m_lengthUnitCombo.setSelectedItem(LengthUnitOption.MEGABYTES);
    }

    /**
     * The encoding row holds the combo, followed by the CCSID label and field on the same row; the
     * normalize checkbox spans row 3.
     */
    private void initCharacterGUI()
    {
        // Variable used: m_length, encoding, ccsid
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL)),
            new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_characterEncodingCombo,
            new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidLabel,
            new GridBagConstraints(3, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidText,
            new GridBagConstraints(4, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(m_normalizeDataCheck,
            new GridBagConstraints(1, 3, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        m_lengthText.setText("1");
        // The default is selected before hiding. If the combo already showed DATA_TYPE_DEFAULT, no
        // listener fires, so the explicit setVisible call below is what guarantees the hidden
        // state.
        m_characterEncodingCombo.setSelectedItem(CharacterEncodingOption.DATA_TYPE_DEFAULT);
        m_ccsidText.setText("0");
        AcsGuiUtils.setVisible(false, new Component[] { m_ccsidLabel, m_ccsidText, m_normalizeDataCheck });
        // Cleared because the checkbox value is saved whether or not it is visible.
        m_normalizeDataCheck.setSelected(false);
    }

    /**
     * Like BLOB, plus an encoding row. Encoding stays on row 3 and normalize on row 4 whether or
     * not the allocate row is present.
     */
    private void initClobGUI()
    {
        // Variable used: m_length, allocate, encoding, ccsid
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_UNIT_LABEL)),
            new GridBagConstraints(3, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthUnitCombo,
            new GridBagConstraints(4, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        if (isAllocateSupported()) {
            this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL)),
                new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            this.add(m_allocateText,
                new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            m_allocateText.setText("0");
        }
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL)),
            new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_clobEncodingCombo,
            new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidLabel,
            new GridBagConstraints(3, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidText,
            new GridBagConstraints(4, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(m_normalizeDataCheck,
            new GridBagConstraints(1, 4, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        m_lengthText.setText("1");
        m_lengthUnitCombo.setSelectedItem(LengthUnitOption.MEGABYTES);
        m_clobEncodingCombo.setSelectedItem(ClobEncodingOption.DATA_TYPE_DEFAULT);
        m_ccsidText.setText("0");
        AcsGuiUtils.setVisible(false, new Component[] { m_ccsidLabel, m_ccsidText, m_normalizeDataCheck });
        m_normalizeDataCheck.setSelected(false);
    }

    /**
     * Length defaults to 200, with an optional allocate row and a two-choice encoding. There is no
     * length unit and no normalize checkbox.
     */
    private void initDatalinkGUI()
    {
        // Variable used: m_length, allocate, encoding
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        if (isAllocateSupported()) {
            this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL)),
                new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            this.add(m_allocateText,
                new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            m_allocateText.setText("0");
        }
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL)),
            new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataLinkEncodingCombo,
            new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidLabel,
            new GridBagConstraints(3, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidText,
            new GridBagConstraints(4, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        m_lengthText.setText(TWO_HUNDRED_STR);
        m_dataLinkEncodingCombo.setSelectedItem(DataLinkEncodingOption.DATA_TYPE_DEFAULT);
        m_ccsidText.setText("0");
        // Only two widgets are hidden here because this layout never adds the checkbox.
        AcsGuiUtils.setVisible(false, new Component[] { m_ccsidLabel, m_ccsidText });
    }

    /**
     * Same grid as CLOB but with the DBCLOB encoding combo, whose UTF16 choice can reveal
     * normalize.
     */
    private void initDbclobGUI()
    {
        // Variable used: m_length, allocate, encoding, ccsid
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_UNIT_LABEL)),
            new GridBagConstraints(3, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthUnitCombo,
            new GridBagConstraints(4, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        if (isAllocateSupported()) {
            this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL)),
                new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            this.add(m_allocateText,
                new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            m_allocateText.setText("0");
        }
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL)),
            new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dbClobEncodingCombo,
            new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidLabel,
            new GridBagConstraints(3, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidText,
            new GridBagConstraints(4, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(m_normalizeDataCheck,
            new GridBagConstraints(1, 4, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        m_lengthText.setText("1");
        m_lengthUnitCombo.setSelectedItem(LengthUnitOption.MEGABYTES);
        m_dbClobEncodingCombo.setSelectedItem(DbClobEncodingOption.DATA_TYPE_DEFAULT);
        m_ccsidText.setText("0");
        AcsGuiUtils.setVisible(false, new Component[] { m_ccsidLabel, m_ccsidText, m_normalizeDataCheck });
        m_normalizeDataCheck.setSelected(false);
    }

    /**
     * Precision is a two-choice combo, so the type combo spans only columns 1 and 2.
     */
    private void initDecfloatGUI()
    {
        // Variable used: precision
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 2, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_PRECISION_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_decfloatPrecisionCombo,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        // 34 is the default, matching the fallback used by save and load.
        m_decfloatPrecisionCombo.setSelectedItem(DecfloatPrecisionOption.PRECISION_34_SELECTION);
    }

    /**
     * Precision and scale sit side by side in row 1, which needs the four-column span of the type
     * combo.
     */
    private void initDecimalGUI()
    {
        // Variable used: precision, scale
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_PRECISION_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_precisionText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_SCALE_LABEL)),
            new GridBagConstraints(3, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_scaleText,
            new GridBagConstraints(4, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        // The defaults are precision 5 and scale 0.
        m_precisionText.setText(FIVE_STR);
        m_scaleText.setText("0");
    }

    /**
     * Only columns 1 and 2 are used, so the type combo spans two columns.
     */
    private void initFloatGUI()
    {
        // Variable used: precision
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 2, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_PRECISION_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_floatPrecisionCombo,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        m_floatPrecisionCombo.setSelectedItem(DOUBLE_PRECISION);
        // Made editable so a precision number can be typed in place of the two labels. It is set
        // each time this layout is built, and no shown code turns it off.
        m_floatPrecisionCombo.setEditable(true);
    }

    /**
     * Like CHARACTER, but with the DBCLOB encoding combo and without an allocate row.
     */
    private void initGraphicGUI()
    {
        // Variable used: m_length, encoding, ccsid
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL)),
            new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dbClobEncodingCombo,
            new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidLabel,
            new GridBagConstraints(3, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidText,
            new GridBagConstraints(4, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(m_normalizeDataCheck,
            new GridBagConstraints(1, 3, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        m_lengthText.setText("1");
        m_dbClobEncodingCombo.setSelectedItem(DbClobEncodingOption.DATA_TYPE_DEFAULT);
        m_ccsidText.setText("0");
        AcsGuiUtils.setVisible(false, new Component[] { m_ccsidLabel, m_ccsidText, m_normalizeDataCheck });
        m_normalizeDataCheck.setSelected(false);
    }

    /**
     * A single precision field that TIMESTAMP saves as the date-time precision.
     */
    private void initTimestampGUI()
    {
        // Variable used: precision
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 2, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_PRECISION_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_precisionText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        // The default is 6, taken from SIX_STR.
        m_precisionText.setText(SIX_STR);
    }

    /**
     * Length plus an optional allocate row; there is no encoding, unlike VARCHAR.
     */
    private void initVarbinaryGUI()
    {
        // Variable used: m_length, allocate
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        if (isAllocateSupported()) {
            this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL)),
                new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            this.add(m_allocateText,
                new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            m_allocateText.setText("0");
        }

        m_lengthText.setText("1");
    }

    /**
     * Combines CHARACTER's encoding combo with the optional allocate row, which pushes encoding to
     * row 3 and normalize to row 4.
     */
    private void initVarcharGUI()
    {
        // Variable used: length, allocate, encoding, ccsid, normalize
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        if (isAllocateSupported()) {
            this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL)),
                new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            this.add(m_allocateText,
                new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            m_allocateText.setText("0");
        }
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL)),
            new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_characterEncodingCombo,
            new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidLabel,
            new GridBagConstraints(3, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidText,
            new GridBagConstraints(4, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(m_normalizeDataCheck,
            new GridBagConstraints(1, 4, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        m_lengthText.setText("1");
        m_characterEncodingCombo.setSelectedItem(CharacterEncodingOption.DATA_TYPE_DEFAULT);
        m_ccsidText.setText("0");
        AcsGuiUtils.setVisible(false, new Component[] { m_ccsidLabel, m_ccsidText, m_normalizeDataCheck });
        m_normalizeDataCheck.setSelected(false);
    }

    /**
     * VARCHAR's layout with the DBCLOB encoding combo in place of the character encoding combo.
     */
    private void initVargraphicGUI()
    {
        // Variable used: m_length, allocate, encoding, ccsid
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LENGTH_LABEL)),
            new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_lengthText,
            new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        if (isAllocateSupported()) {
            this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL)),
                new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            this.add(m_allocateText,
                new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            m_allocateText.setText("0");
        }
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL)),
            new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_dbClobEncodingCombo,
            new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidLabel,
            new GridBagConstraints(3, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidText,
            new GridBagConstraints(4, 3, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(m_normalizeDataCheck,
            new GridBagConstraints(1, 4, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        m_lengthText.setText("1");
        m_dbClobEncodingCombo.setSelectedItem(DbClobEncodingOption.DATA_TYPE_DEFAULT);
        m_ccsidText.setText("0");
        AcsGuiUtils.setVisible(false, new Component[] { m_ccsidLabel, m_ccsidText, m_normalizeDataCheck });
        m_normalizeDataCheck.setSelected(false);
    }

    /**
     * No length field: allocate, when shown, sits on row 1 and encoding on row 2, so rows shift up
     * compared with the LOB layouts.
     */
    private void initXmlGUI()
    {
        // Variable used: allocate, encoding, ccsid, normalize
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_LABEL)),
            new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

        this.add(m_dataTypeCombo,
            new GridBagConstraints(1, 0, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        // If allocate is hidden, row 1 is empty and encoding still stays on row 2.
        if (isAllocateSupported()) {
            this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ALLOCATE_LABEL)),
                new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
            this.add(m_allocateText,
                new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
            m_allocateText.setText("0");
        }
        this.add(new JLabel(Utils.mri(AcsMriKeys_db.DATA_TYPE_ENCODING_LABEL)),
            new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_xmlEncodingCombo,
            new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidLabel,
            new GridBagConstraints(3, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        this.add(m_ccsidText,
            new GridBagConstraints(4, 2, 1, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        this.add(m_normalizeDataCheck,
            new GridBagConstraints(1, 3, 4, 1, 0, 0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

        m_xmlEncodingCombo.setSelectedItem(XmlEncodingOption.DATA_TYPE_DEFAULT);
        m_ccsidText.setText("0");
        AcsGuiUtils.setVisible(false, new Component[] { m_ccsidLabel, m_ccsidText, m_normalizeDataCheck });
        m_normalizeDataCheck.setSelected(false);
    }

}
