/*
 * Builds a Swing panel of JDBC connection settings (schemas, commit isolation, cursor behavior,
 * concurrent access and decimal options) and converts them to and from string properties held in a
 * JdbcProperties object. The constructor lays out the widgets, resets them to defaults and then
 * loads any given properties, so initGUI must run before any other method touches the fields.
 * setSettings maps each known property value to a combo selection or checkbox state, and
 * saveSettings maps the current selections back to property strings. Small private enums carry
 * each combo's display text and its position in that combo. A listener on the isolation combo
 * enables the two commit checkboxes and swaps the concurrent access choices to fit the chosen
 * level.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * Container for system settings
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class SettingsSystemPanel extends AcsJPanel implements JdbcConstants
{
    private JLabel    sqlDefaultSchemaLabel;
    /**
     * Editable combo whose only listed item is USE_SERVER_LIBL; any other value is typed text,
     * which getLibraries trims and setLibraries writes back through setSelectedItem.
     */
    private JComboBox<String> sqlDefaultSchema;
    private JLabel    schemaListLabel;
    /**
     * Free-text schema list; getLibraries splits it into entries and setLibraries fills it with
     * everything after the default schema.
     */
    private JTextArea schemaList;
    private JLabel    commitModeLabel;
    /**
     * Items are the CommitMode display texts in declaration order, so CommitMode.getIndex equals
     * the combo position of each level.
     */
    private JComboBox<String> commitMode;
    /**
     * Both checkboxes are enabled only while an isolation level other than NC is selected;
     * restoreDefaultSettings and CommitModeItemListener disable and clear them for NC.
     */
    private JCheckBox trueAutoCommit;
    private JCheckBox cursorHold;
    private JLabel    concurrentAccessResolutionlabel;
    /**
     * Its model is replaced by CommitModeItemListener whenever the isolation level changes, so
     * which items it holds depends on commitMode.
     */
    private JComboBox<String> concurrentAccessResolution;
    private JLabel    cursorSensitivityLabel;
    private JComboBox<String> cursorSensitivity;
    private JLabel    maxPrecisionLabel; 
    private JComboBox<String> maxPrecision;
    private JLabel    maxScaleLabel;
    private JComboBox<String> maxScale;
    private JLabel    mixDivideScaleLabel; 
    private JComboBox<String> minDivideScale;
    private JLabel    decFloatRoundingModeLabel;
    /**
     * Holds Round constants rather than strings, so the selection can be cast back to Round to
     * read its property value.
     */
    private JComboBox<Round> decFloatRoundingMode;

    /**
     * Display texts from Utils.mri; selections are compared against these exact strings, and the
     * concurrent access models are built from the same instance fields.
     */
    private final String USE_SERVER_LIBL      = Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_LIBL);
    private final String CONCURRENTACCESS_NS  = Utils.mri(AcsMriKeys_db.JDBC_CONCURRENTACCESS_NS);
    private final String CONCURRENTACCESS_UCC = Utils.mri(AcsMriKeys_db.JDBC_CONCURRENTACCESS_UCC);
    private final String CONCURRENTACCESS_WO  = Utils.mri(AcsMriKeys_db.JDBC_CONCURRENTACCESS_WO);
    private final String CONCURRENTACCESS_SLR = Utils.mri(AcsMriKeys_db.JDBC_CONCURRENTACCESS_SLR);
    
    
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private enum CommitMode
    {
        /**
         * Each index is the constant's position in the commitMode combo, which is built in this
         * order; toString returns the text the combo shows, and getTransactionIsolation compares
         * selections against it.
         */
        NC(Utils.mri(AcsMriKeys_db.JDBC_COMMIT_NC_NONE), 0),
        CS(Utils.mri(AcsMriKeys_db.JDBC_COMMIT_CS), 1),
        UR(Utils.mri(AcsMriKeys_db.JDBC_COMMIT_UR_CHG), 2),
        RS(Utils.mri(AcsMriKeys_db.JDBC_COMMIT_RS_ALL), 3),
        RR(Utils.mri(AcsMriKeys_db.JDBC_COMMIT_RR), 4);
        
        private final String text;
        private final int index;
        
        private CommitMode(String text, int index)
        {
            this.text = text;
            this.index = index;
        }
        
        @Override
        public String toString()
        {
            return text;
        }
        
        public int getIndex() {return index;}
    }
    
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private enum MinDivide
    {
        /**
         * Texts are the digits written to and read from the minimum divide scale property, and
         * indexes match their positions in the minDivideScale model.
         */
        SCALE0("0", 0),
        SCALE1("1", 1),
        SCALE2("2", 2),
        SCALE3("3", 3),
        SCALE4("4", 4),
        SCALE5("5", 5),
        SCALE6("6", 6),
        SCALE7("7", 7),
        SCALE8("8", 8),
        SCALE9("9", 9);
        
        private final String text;
        private final int index;
        
        private MinDivide(String text, int index)
        {
            this.text = text;
            this.index = index;
        }
        
        @Override
        public String toString()
        {
            return text;
        }
        
        public int getIndex() {return index;}
    }
    
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private enum Round
    {
        /**
         * The first argument is the text shown in the combo, the second the value written to the
         * decfloat rounding mode property; index follows the combo order, so HALFEVEN at 4 is the
         * default chosen by restoreDefaultSettings.
         */
        CEILING(Utils.mri(AcsMriKeys_db.JDBC_ROUND_CEILING),    "ceiling", 0),
        DOWN(Utils.mri(AcsMriKeys_db.JDBC_ROUND_DOWN),         "down", 1),
        FLOOR(Utils.mri(AcsMriKeys_db.JDBC_ROUND_FLOOR),        "floor", 2),
        HALFDOWN(Utils.mri(AcsMriKeys_db.JDBC_ROUND_HALF_DOWN), "half down", 3),
        HALFEVEN(Utils.mri(AcsMriKeys_db.JDBC_ROUND_HALF_EVEN), "half even", 4),
        HALFUP(Utils.mri(AcsMriKeys_db.JDBC_ROUND_HALF_UP),     "half up", 5),
        UP(Utils.mri(AcsMriKeys_db.JDBC_ROUND_UP),           "up", 6);
        
        private final String text;
        private final int index;
        /**
         * Read directly by getDecFloatRoundingMode and setDecFloatRoundingMode, the latter
         * comparing it ignoring case.
         */
        private String propertyVal;
        
        private Round(String text, String propertyVal, int index)
        {
            this.text = text;
            this.propertyVal = propertyVal;
            this.index = index;
        }
        
        @Override
        public String toString()
        {
            return text;
        }
        
        public int getIndex() {return index;}
    }
    
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private enum Cursor
    {
        /**
         * Indexes match the cursorSensitivity combo order; setCursorSensitivity matches property
         * values against name() ignoring case, so "insensitive" selects INSENSITIVE.
         */
        ASENSITIVE(Utils.mri(AcsMriKeys_db.JDBC_CURSOR_ASENSITIVE), 0),
        SENSITIVE(Utils.mri(AcsMriKeys_db.JDBC_CURSOR_SENSITIVE), 1),
        INSENSITIVE(Utils.mri(AcsMriKeys_db.JDBC_CURSOR_INSENSITIVE), 2);
        
        private final String text;
        private final int index;
        
        private Cursor(String text, int index)
        {
            this.text = text;  
            this.index = index;
        }
        
        @Override
        public String toString()
        {
            return text;
        }
        
        public int getIndex() {return index;}
    }
    
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private enum MaxPrecision
    {
        /**
         * Only 31 and 63 are offered; setMaxPrecision ignores any other property value and keeps
         * the current selection.
         */
        _31("31", 0),
        _63("63", 1);
        
        private final String text;
        private final int index;
        
        private MaxPrecision(String text, int index)
        {
            this.text = text;
            this.index = index;
        }
        
        @Override
        public String toString()
        {
            return text;
        }
        
        public int getIndex() {return index;}
    }

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private enum MaxScale
    {
        /**
         * Text and index both equal the scale itself, 0 through 63, so a scale's position in the
         * maxScale combo is its numeric value.
         */
        MS_0 ("0" ,  0),
        MS_1 ("1" ,  1),
        MS_2 ("2" ,  2),
        MS_3 ("3" ,  3),
        MS_4 ("4" ,  4),
        MS_5 ("5" ,  5),
        MS_6 ("6" ,  6),
        MS_7 ("7" ,  7),
        MS_8 ("8" ,  8),
        MS_9 ("9" ,  9),
        MS_10("10", 10),
        MS_11("11", 11),
        MS_12("12", 12),
        MS_13("13", 13),
        MS_14("14", 14),
        MS_15("15", 15),
        MS_16("16", 16),
        MS_17("17", 17),
        MS_18("18", 18),
        MS_19("19", 19),
        MS_20("20", 20),
        MS_21("21", 21),
        MS_22("22", 22),
        MS_23("23", 23),
        MS_24("24", 24),
        MS_25("25", 25),
        MS_26("26", 26),
        MS_27("27", 27),
        MS_28("28", 28),
        MS_29("29", 29),
        MS_30("30", 30),
        MS_31("31", 31),
        MS_32("32", 32),
        MS_33("33", 33),
        MS_34("34", 34),
        MS_35("35", 35),
        MS_36("36", 36),
        MS_37("37", 37),
        MS_38("38", 38),
        MS_39("39", 39),
        MS_40("40", 40),
        MS_41("41", 41),
        MS_42("42", 42),
        MS_43("43", 43),
        MS_44("44", 44),
        MS_45("45", 45),
        MS_46("46", 46),
        MS_47("47", 47),
        MS_48("48", 48),
        MS_49("49", 49),
        MS_50("50", 50),
        MS_51("51", 51),
        MS_52("52", 52),
        MS_53("53", 53),
        MS_54("54", 54),
        MS_55("55", 55),
        MS_56("56", 56),
        MS_57("57", 57),
        MS_58("58", 58),
        MS_59("59", 59),
        MS_60("60", 60),
        MS_61("61", 61),
        MS_62("62", 62),
        MS_63("63", 63);
    

        private final String text;
        private final int index;

        private MaxScale(String text, int index)
        {
            this.text = text;
            this.index = index;
        }

        @Override
        public String toString()
        {
            return text;
        }

        public int getIndex()
        {
            return index;
        }

        /**
         * Builds the maxScale combo items from values() in declaration order, which keeps each
         * item's position equal to its getIndex.
         */
        public static String[] getComboChoices()
        {
            ArrayList<String> ret = new ArrayList<>();
            MaxScale[] values = MaxScale.values();
            for (MaxScale ms : values)
            {
                ret.add(ms.toString());
            }

            return ret.toArray(new String[ret.size()]);
        }

        /**
         * Exact, case-sensitive match on the text; a null or unmatched value such as "64" or "07"
         * yields MS_31 rather than null.
         */
        public static MaxScale getByText(String text)
        {
            for (MaxScale value : values())
            {
                if (value.text.equals(text))
                    return value;
            }
            
            return MS_31;
        }
    }
    
    
    /**
     * Order matters: the widgets must exist before defaults are applied, and
     * restoreDefaultSettings makes the schema combo editable before setSettings selects schema
     * names that are not in its list.
     */
    public SettingsSystemPanel(JdbcProperties props)
    {
        initGUI();
        restoreDefaultSettings();
        setSettings(props);
    }

    // *************************************************************************************************
    // PUBLIC METHODS
    // *************************************************************************************************
    
    /**
     * Restores all settings to default
     */
    public void restoreDefaultSettings()
    {
        // The combo is made editable here because an uneditable JComboBox ignores setSelectedItem
        // for items absent from its list, and setLibraries relies on selecting typed schema names.
        sqlDefaultSchema.setSelectedIndex(0);
        sqlDefaultSchema.setEditable(true);
        schemaList.setText("");
        // NC is already the first item, so this normally fires no selection event; that is why the
        // checkboxes are disabled and cleared explicitly below instead of through
        // CommitModeItemListener.
        commitMode.setSelectedIndex(CommitMode.NC.getIndex());
        trueAutoCommit.setEnabled(false);
        trueAutoCommit.setSelected(false);
        cursorHold.setEnabled(false);
        cursorHold.setSelected(false);
        // Index 0 is the first concurrent access item and the first cursor sensitivity, precision
        // and divide scale item: no setting, asensitive, 31 and 0.
        concurrentAccessResolution.setSelectedIndex(0);
        cursorSensitivity.setSelectedIndex(0);
        maxPrecision.setSelectedIndex(0);
        // Maximum scale defaults to 31 and rounding to half even, both picked by enum index rather
        // than by position literals.
        maxScale.setSelectedIndex(MaxScale.MS_31.getIndex());
        minDivideScale.setSelectedIndex(0);
        decFloatRoundingMode.setSelectedIndex(Round.HALFEVEN.getIndex());
    }
    
    /**
     * Writes the current panel settings into the given properties.
     */
    public void saveSettings(JdbcProperties props) throws AcsInvalidArgumentException
    {
        // Writes every property except concurrent access resolution on each call; the get helpers
        // translate display texts into property strings.
        props.setProperty("libraries", getLibraries());
        props.setProperty("transaction isolation", getTransactionIsolation());
        // Under isolation none (NC) the commit properties are forced off: auto commit, true
        // autocommit and cursor hold all become FALSE_STR whatever the box states. Otherwise auto
        // commit follows the true autocommit box, so read committed with the box ticked writes
        // TRUE_STR to both.
        boolean useCommitInfo = !commitMode.getSelectedItem().equals(CommitMode.NC.toString());
        props.setProperty("auto commit", (useCommitInfo && trueAutoCommit.isSelected()) ? TRUE_STR : FALSE_STR);
        props.setProperty("true autocommit", useCommitInfo ? getTrueAutoCommit() : FALSE_STR);
        props.setProperty("cursor hold", useCommitInfo ? getCursorHold() : FALSE_STR);
        
        // Only set this property if it differs from the default
        if (!concurrentAccessResolution.getSelectedItem().equals(CONCURRENTACCESS_NS))
        {
            // When the no-setting label is shown, nothing is written here, so an entry already
            // present in props keeps its value.
            props.setProperty("concurrent access resolution", getConcurrentAccess());
        }
        
        props.setProperty("cursor sensitivity", getCursorSensitivity());
        // These combos hold plain strings, so their selected text is written as is, for example
        // "31" for maximum scale.
        props.setProperty("maximum precision", (String) maxPrecision.getSelectedItem());
        props.setProperty("maximum scale", (String) maxScale.getSelectedItem());
        props.setProperty("minimum divide scale", (String) minDivideScale.getSelectedItem());
        props.setProperty("decfloat rounding mode", getDecFloatRoundingMode());
    }

    /**
     * Loads the panel settings from the given properties.
     */
    public void setSettings(JdbcProperties props)
    {
        // Each property is applied only when its key is present, so absent keys keep what the
        // controls already show, normally the defaults from restoreDefaultSettings.
        if (props.containsKey("libraries"))
        {
            setLibraries(props.getProperty("libraries"));
        }
        
        if (props.containsKey("transaction isolation"))
        {
            String ti = props.getProperty("transaction isolation");
            
            // Changing the level fires CommitModeItemListener, which enables the checkboxes and
            // rebuilds the concurrent access model, so checkbox states and concurrent access must
            // be applied after this call.
            setTransactionIsolation(ti);
            
            // Under isolation none the checkboxes stay disabled and cleared, so any stored values
            // for them are skipped.
            if (!ti.equalsIgnoreCase("none"))
            {
                if (props.containsKey("true autocommit"))
                {
                    setCheckBox(trueAutoCommit, props.getProperty("true autocommit"));
                }
                
                if (props.containsKey("cursor hold"))
                {
                    setCheckBox(cursorHold, props.getProperty("cursor hold"));
                }
            }
        }
        
        if (props.containsKey("concurrent access resolution"))
        {
            // Runs after the isolation level so the value is picked from the rebuilt model; a code
            // whose label that model lacks, such as "1" under any level but read committed, leaves
            // the current selection unchanged.
            setConcurrentAccess(props.getProperty("concurrent access resolution"));
        }
        
        if (props.containsKey("cursor sensitivity"))
        {
            setCursorSensitivity(props.getProperty("cursor sensitivity"));
        }
        
        if (props.containsKey("maximum precision"))
        {
            setMaxPrecision(props.getProperty("maximum precision"));
        }
        
        if (props.containsKey("maximum scale"))
        {
            setMaxScale(props.getProperty("maximum scale"));
        }
        
        if (props.containsKey("minimum divide scale"))
        {
        	setMinDivideScale(props.getProperty("minimum divide scale"));
        }
        
        if (props.containsKey("decfloat rounding mode"))
        {
        	setDecFloatRoundingMode(props.getProperty("decfloat rounding mode"));
        }
    }
    

    // *************************************************************************************************
    // PRIVATE METHODS
    // *************************************************************************************************
    
    // Get information of panel
    /**
     * Get information of the schemas section
     * @return the library list (e.g. "QGPL, PRODLIB1")
     */
    private String getLibraries()
    {
        // Starts with the default schema and appends each list entry; if the split yields "A B"
        // and " C" for default MYLIB, the result is "MYLIB, A, B, C".
        StringBuilder sb = new StringBuilder();
        String defaultSchema = (String)sqlDefaultSchema.getSelectedItem();
        // The server library list choice is written as *LIBL and a typed schema is trimmed; if the
        // typed schema trims to empty, the buffer stays empty and the first list entry gets no
        // leading separator.
        sb.append(defaultSchema.equals(USE_SERVER_LIBL) ? "*LIBL" : defaultSchema.trim());
        String lst = schemaList.getText();
        if (AcsStringUtil.isValidNonEmptyString(lst))
        {
            // Split on commas outside quotes; whitespace inside an entry also separates library names
            for (String libName : AcsStringUtil.splitOnCommaUnquoted(lst))
            {
                if (AcsStringUtil.isValidNonEmptyString(libName))
                {
                    // The regex matches each run of one or more whitespace characters, so "A  B"
                    // becomes "A, B"; the ", " prefix is added only when the buffer already has
                    // text.
                    sb.append((sb.length()>0?", ":"") + libName.trim().replaceAll("\\s\\s*", ", "));
                }
            }
        }
        return sb.toString();
    }
    /**
     * Set information of the schemas section
     * @param value the library list (e.g. "*LIBL", "*LIBL, PRODLIB1", "MYLIB", "MYLIB, PRODLIB1")
     */
    private void setLibraries(String value)
    {
        // Splits a saved list at its first comma into the default schema and the remaining
        // entries.
        int index = value.indexOf(",");
        String levels;
        if (value.startsWith("*LIBL"))
        {
            sqlDefaultSchema.setSelectedItem(USE_SERVER_LIBL);
            // Drops the five characters of *LIBL, or six when there is a comma, treating that
            // comma as the one right after *LIBL; "*LIBL,X" leaves "X" and "*LIBL" leaves nothing.
            levels = index > 0 ? value.substring(6) : value.substring(5);
        }
        else if (index > 0)
        {
            // For "MYLIB, PRODLIB1" the combo receives "MYLIB" and the remainder is trimmed to
            // "PRODLIB1".
            sqlDefaultSchema.setSelectedItem(value.substring(0, index));
            levels = value.substring(index + 1).trim();
        }
        else
        {
            sqlDefaultSchema.setSelectedItem(value);
            levels = "";
        }
        // An empty remainder leaves the schema list text unchanged rather than clearing it.
        if (!levels.equals(""))
        {
            schemaList.setText(levels);
        }
    }
    
    /**
     * Maps the selected display text back to the isolation property value; a label matching none
     * of the five falls through to read uncommitted.
     */
    private String getTransactionIsolation()
    {
        String mode = (String)commitMode.getSelectedItem();
        if (mode.equals(CommitMode.NC.toString()))
        {
            return "none";
        }
        else if (mode.equals(CommitMode.CS.toString()))
        {
            return "read committed";
        }
        else if (mode.equals(CommitMode.UR.toString()))
        {
            return "read uncommitted";
        }
        else if (mode.equals(CommitMode.RS.toString()))
        {
            return "repeatable read";
        }
        else if (mode.equals(CommitMode.RR.toString()))
        {
            return "serializable";
        }
        
        return "read uncommitted";
    }
    /**
     * Matches the five property values ignoring case; any other value keeps the current level and
     * so fires no listener event.
     */
    private void setTransactionIsolation(String ti)
    {
        if (ti.equalsIgnoreCase("none"))
        {
            commitMode.setSelectedIndex(CommitMode.NC.getIndex());
        }
        else if (ti.equalsIgnoreCase("read committed"))
        {
            commitMode.setSelectedIndex(CommitMode.CS.getIndex());
        }
        else if (ti.equalsIgnoreCase("read uncommitted"))
        {
            commitMode.setSelectedIndex(CommitMode.UR.getIndex());
        }
        else if (ti.equalsIgnoreCase("repeatable read"))
        {
            commitMode.setSelectedIndex(CommitMode.RS.getIndex());
        }
        else if (ti.equalsIgnoreCase("serializable"))
        {
            commitMode.setSelectedIndex(CommitMode.RR.getIndex());
        }
    }
    
    
    /**
     * Sets a checkbox. It is ticked only when the value equals TRUE_STR
     * ignoring case, and any other text clears it.
     */
    private void setCheckBox(AbstractButton box, String value)
    {
        box.setSelected(value.equalsIgnoreCase(TRUE_STR));
    }


    // Helper methods for retrieving and setting values
    private String getTrueAutoCommit()
    {
        // Both helpers report the box state as TRUE_STR or FALSE_STR, the same strings setCheckBox
        // reads back.
        return trueAutoCommit.isSelected() ? TRUE_STR : FALSE_STR;
    }
    private String getCursorHold()
    {
        return cursorHold.isSelected() ? TRUE_STR : FALSE_STR;
    }
    /**
     * Maps labels to codes 1 (UCC) and 2 (WO), with every other label giving 3; saveSettings skips
     * the no-setting label before calling this, so only SLR reaches the final branch there.
     */
    private String getConcurrentAccess()
    {
        String chosen = (String)concurrentAccessResolution.getSelectedItem();
        if (chosen.equals(CONCURRENTACCESS_UCC))
        {
            return "1";
        }
        else if (chosen.equals(CONCURRENTACCESS_WO))
        {
            return "2";
        }
        else
        {
            return "3";
        }
    }
    /**
     * Unknown codes leave the selection unchanged, and no code selects the no-setting label.
     */
    private void setConcurrentAccess(String ca)
    {
        if (ca.equals("1"))
        {
            concurrentAccessResolution.setSelectedItem(CONCURRENTACCESS_UCC);
        }
        else if (ca.equals("2"))
        {
            concurrentAccessResolution.setSelectedItem(CONCURRENTACCESS_WO);
        }
        else if (ca.equals("3"))
        {
            concurrentAccessResolution.setSelectedItem(CONCURRENTACCESS_SLR);
        }
    }
    /**
     * Writes lower-case names that setCursorSensitivity reads back through name() ignoring case;
     * any label other than the first two gives "insensitive".
     */
    private String getCursorSensitivity()
    {
        String chosen = (String)cursorSensitivity.getSelectedItem();
        if (chosen.equals(Cursor.ASENSITIVE.toString()))
        {
            return "asensitive";
        }
        else if (chosen.equals(Cursor.SENSITIVE.toString()))
        {
            return "sensitive";
        }
        else 
        {
            return "insensitive";
        }
    }
    private void setCursorSensitivity(String value)
    {
        if (value.equalsIgnoreCase(Cursor.ASENSITIVE.name()))
        {
            cursorSensitivity.setSelectedIndex(Cursor.ASENSITIVE.getIndex());
        }
        else if (value.equalsIgnoreCase(Cursor.SENSITIVE.name()))
        {
            cursorSensitivity.setSelectedIndex(Cursor.SENSITIVE.getIndex());
        }
        else if (value.equalsIgnoreCase(Cursor.INSENSITIVE.name()))
        {
            cursorSensitivity.setSelectedIndex(Cursor.INSENSITIVE.getIndex());
        }
    }
    private void setMaxPrecision(String value)
    {
        // Exact string match, so a value such as " 31" with a space keeps the current selection.
        if (value.equals(MaxPrecision._31.toString()))
        {
            maxPrecision.setSelectedIndex(MaxPrecision._31.getIndex());
        }
        else if (value.equals(MaxPrecision._63.toString()))
        {
            maxPrecision.setSelectedIndex(MaxPrecision._63.getIndex());
        }
    }
    private void setMaxScale(String value)
    {
        // getByText already falls back to MS_31, so any unknown text selects scale 31 through its
        // index.
        MaxScale scale = MaxScale.getByText(value);
        maxScale.setSelectedIndex(scale == null ? MaxScale.MS_31.getIndex() : scale.getIndex());
    }
    private void setMinDivideScale(String value)
    {
        // Exact match against the digits 0 through 9; other text, such as "10", keeps the current
        // selection.
        if (value.equals(MinDivide.SCALE0.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE0.getIndex());
        }
        else if (value.equals(MinDivide.SCALE1.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE1.getIndex());
        }
        else if (value.equals(MinDivide.SCALE2.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE2.getIndex());
        }
        else if (value.equals(MinDivide.SCALE3.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE3.getIndex());
        }
        else if (value.equals(MinDivide.SCALE4.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE4.getIndex());
        }
        else if (value.equals(MinDivide.SCALE5.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE5.getIndex());
        }
        else if (value.equals(MinDivide.SCALE6.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE6.getIndex());
        }
        else if (value.equals(MinDivide.SCALE7.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE7.getIndex());
        }
        else if (value.equals(MinDivide.SCALE8.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE8.getIndex());
        }
        else if (value.equals(MinDivide.SCALE9.toString()))
        {
            minDivideScale.setSelectedIndex(MinDivide.SCALE9.getIndex());
        }
    }
    private String getDecFloatRoundingMode()
    {
        // The combo items are Round constants, so the selection casts directly and its
        // propertyVal, such as "half even", is returned.
        Round chosen = (Round)decFloatRoundingMode.getSelectedItem();
        return chosen.propertyVal;
    }
    private void setDecFloatRoundingMode(String value)
    {
        // Compares ignoring case and stops at the first match; an unmatched value keeps the
        // current choice.
        for (Round r : Round.values())
        {
            if (r.propertyVal.equalsIgnoreCase(value))
            {
                decFloatRoundingMode.setSelectedItem(r);
                return;
            }
        }
    }
    
    
    // *************************************************************************************************
    // GUI
    // *************************************************************************************************

    private void initGUI()
    {
        try
        {
            GridBagLayout thisLayout = new GridBagLayout();
            // Rows alternate 3 and 7 pixel heights with components on the odd rows; only the last
            // row and last column carry weight 1.0, so all extra space goes there and the controls
            // stay packed at the top left.
            thisLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
            thisLayout.rowHeights = new int[]   {  3,   7,   3,   7,   3,   7,   3,   7,   3,   7,   3,   7,   3,   7,   3,   7,   3,   7,   3};
            thisLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
            thisLayout.columnWidths = new int[]{3, 40, 40, 7, 3, 7, 3};

            this.setLayout(thisLayout);
            
            // Panel #1 - Schemas
            //========================================
            
            sqlDefaultSchemaLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_DFTSCHEMA_LABEL));
            this.add(sqlDefaultSchemaLabel, new GridBagConstraints(1 , 1, 1 , 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            
            // Starts with the single server library list choice; restoreDefaultSettings later
            // makes it editable for typed schema names.
            sqlDefaultSchema = new JComboBox<>(new String[]{USE_SERVER_LIBL});
            // Spans columns 2 through 6 and fills horizontally, so it widens with the panel.
            this.add(sqlDefaultSchema, new GridBagConstraints(2 , 1, 5 , 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            
            schemaListLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_SCHEMALIST_LABEL));
            this.add(schemaListLabel, new GridBagConstraints(1 , 3, 6, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            
            schemaList = new JTextArea();
            // Four visible rows with word wrap and no horizontal scrollbar, so long lists wrap and
            // scroll vertically only.
            schemaList.setRows(4);
            schemaList.setLineWrap(true);
            schemaList.setWrapStyleWord(true);
            schemaList.setToolTipText(Utils.formatHintText(Utils.mri(AcsMriKeys_db.JDBC_SCHEMA_LIST_TOOLTIP), 100, 10, null));
            JScrollPane scroll = new JScrollPane(schemaList);
            scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.add(scroll, new GridBagConstraints(1 , 5, 6, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            
            // Middle - Cursors
            //========================================
            
            this.add(getMiddlePanel(), new GridBagConstraints(1 , 9, 6, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            
            // The middle panel, cursor sensitivity and decimal panel sit on rows 9, 13 and 17,
            // leaving rows 7, 11 and 15 as empty gaps.
            cursorSensitivityLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_CURSSENS_LABEL));
            this.add(cursorSensitivityLabel, new GridBagConstraints(1 , 13, 1 , 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            
            cursorSensitivity = new JComboBox<>(new String[]{Cursor.ASENSITIVE.toString(), Cursor.SENSITIVE.toString(), Cursor.INSENSITIVE.toString()});
            this.add(cursorSensitivity, new GridBagConstraints(2 , 13, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            
            this.add(getDecimalPropertiesPanel(), new GridBagConstraints(1 , 17, 6, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
        catch (Exception e)
        {
            // Any exception while building is logged at fine level and not rethrown; fields not
            // yet assigned stay null.
            AcsLogUtil.logFine(e);
        }
    }
    
    
    
    
    /**
     * Assigns commitMode, both checkboxes and the concurrent access combo; initGUI calls it before
     * restoreDefaultSettings uses those fields.
     */
    private JPanel getMiddlePanel()
    {
        JPanel mpanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        layout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
        layout.rowHeights = new int[]   {3, 7, 3, 7, 3, 7, 3, 7, 3};
        layout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0};
        layout.columnWidths =    new int[]   {3, 15, 3, 7, 3};
        mpanel.setLayout(layout);
        
        commitModeLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_ISOLATIONLVL_LABEL));
        mpanel.add(commitModeLabel, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        commitMode = new JComboBox<>(new String[]{
                CommitMode.NC.toString(), 
                CommitMode.CS.toString(), 
                CommitMode.UR.toString(), 
                CommitMode.RS.toString(), 
                CommitMode.RR.toString(),
            });
        mpanel.add(commitMode, new GridBagConstraints(3 , 1, 1 , 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The listener is added after the items, so the combo's initial selection fires no event;
        // the checkboxes it touches are created on the following lines.
        commitMode.addItemListener(new CommitModeItemListener());
        
        trueAutoCommit = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_ENABLE_TRUE_AUTOCOMMIT));
        mpanel.add(trueAutoCommit, new GridBagConstraints(2, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        cursorHold = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_HOLD_CURSORS_XTRANS));
        mpanel.add(cursorHold, new GridBagConstraints(2, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        concurrentAccessResolutionlabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_CONC_ACC_RES_LABEL));
        mpanel.add(concurrentAccessResolutionlabel, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        // These initial choices match what the listener sets for NC, the default isolation level.
        concurrentAccessResolution = new JComboBox<>(new String[]{
                CONCURRENTACCESS_NS,
                CONCURRENTACCESS_SLR
            });
        mpanel.add(concurrentAccessResolution, new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        return mpanel;
    }
    
    /**
     * Builds the titled decimal group with label and combo pairs on rows 1, 3, 5 and 7, assigning
     * maxPrecision, maxScale, minDivideScale and decFloatRoundingMode.
     */
    private JPanel getDecimalPropertiesPanel()
    {
        JPanel decPropertiesPanel = new JPanel();
        decPropertiesPanel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.JDBC_DEC_PROPS)));
        GridBagLayout layout = new GridBagLayout();
        layout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
        layout.rowHeights = new int[]   {3, 7, 3, 7, 3, 7, 3, 7, 3};
        layout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0};
        layout.columnWidths =    new int[]   {3, 7, 3, 7, 3};
        decPropertiesPanel.setLayout(layout);
        
        maxPrecisionLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_MAX_PREC_LABEL));
        decPropertiesPanel.add(maxPrecisionLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        
        maxPrecision = new JComboBox<>(new String[]{
                MaxPrecision._31.toString(),
                MaxPrecision._63.toString()
            });
        decPropertiesPanel.add(maxPrecision, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        maxScaleLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_MAX_SCALE_LABEL));
        decPropertiesPanel.add(maxScaleLabel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        maxScale = new JComboBox<>(MaxScale.getComboChoices());
        decPropertiesPanel.add(maxScale, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        mixDivideScaleLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_MINIMUM_DIV_SCALE_LABEL));
        decPropertiesPanel.add(mixDivideScaleLabel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Items follow MinDivide declaration order, so each position equals its getIndex.
        DefaultComboBoxModel minDivideScaleModel = new DefaultComboBoxModel<>(new String[]{
            MinDivide.SCALE0.toString(),
            MinDivide.SCALE1.toString(),
            MinDivide.SCALE2.toString(),
            MinDivide.SCALE3.toString(),
            MinDivide.SCALE4.toString(),
            MinDivide.SCALE5.toString(),
            MinDivide.SCALE6.toString(),
            MinDivide.SCALE7.toString(),
            MinDivide.SCALE8.toString(),
            MinDivide.SCALE9.toString()
        });
        minDivideScale = new JComboBox<>(minDivideScaleModel);
        decPropertiesPanel.add(minDivideScale, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        decFloatRoundingModeLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_DFROUNDMODE_LABEL));
        decPropertiesPanel.add(decFloatRoundingModeLabel, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Constants are added in declaration order so each sits at its own index, HALFEVEN at 4;
        // the combo shows each constant's toString text.
        DefaultComboBoxModel decFloatRoundingModeModel = new DefaultComboBoxModel<>(new Round[]{
            Round.CEILING,
            Round.DOWN,
            Round.FLOOR,
            Round.HALFDOWN,
            Round.HALFEVEN,
            Round.HALFUP,
            Round.UP
        });
        decFloatRoundingMode = new JComboBox<>(decFloatRoundingModeModel);
        decPropertiesPanel.add(decFloatRoundingMode, new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        
        return decPropertiesPanel;
    }
    
    
    // *************************************************************************************************
    // AUXILIARY CLASSES
    // *************************************************************************************************

    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class CommitModeItemListener implements ItemListener
    {
        @Override
        public void itemStateChanged(ItemEvent event)
        {
            // Acts only on SELECTED events, since a selection change also fires a DESELECTED event
            // for the previous item.
            if (event.getStateChange() == ItemEvent.SELECTED)
            {
                Object item = event.getItem();

                // Compares by display text. Each branch replaces the concurrent access model with
                // the choices for that level, and a new DefaultComboBoxModel built from an array
                // selects its first item, so every level change resets concurrent access to the
                // no-setting label.
                if (item.toString().equals(CommitMode.NC.toString()))
                {
                    // With isolation none both checkboxes are cleared as well as disabled,
                    // matching the FALSE_STR values saveSettings writes for NC.
                    trueAutoCommit.setEnabled(false);
                    trueAutoCommit.setSelected(false);

                    cursorHold.setEnabled(false);
                    cursorHold.setSelected(false);

                    DefaultComboBoxModel model = new DefaultComboBoxModel<>(new String[]{
                        CONCURRENTACCESS_NS,
                        CONCURRENTACCESS_SLR
                    });
                    concurrentAccessResolution.setModel(model);
                }
                else if (item.toString().equals(CommitMode.CS.toString()))
                {
                    // The other levels enable the boxes but keep their current ticks; read
                    // committed is the only level that offers all four concurrent access choices.
                    trueAutoCommit.setEnabled(true);

                    cursorHold.setEnabled(true);

                    DefaultComboBoxModel model = new DefaultComboBoxModel<>(new String[]{
                        CONCURRENTACCESS_NS,
                        CONCURRENTACCESS_UCC,
                        CONCURRENTACCESS_WO,
                        CONCURRENTACCESS_SLR,
                    });
                    concurrentAccessResolution.setModel(model);
                }
                else if (item.toString().equals(CommitMode.UR.toString()))
                {
                    // Read uncommitted offers the same two choices as NC.
                    trueAutoCommit.setEnabled(true);

                    cursorHold.setEnabled(true);

                    DefaultComboBoxModel model = new DefaultComboBoxModel<>(new String[]{
                        CONCURRENTACCESS_NS,
                        CONCURRENTACCESS_SLR
                    });
                    concurrentAccessResolution.setModel(model);
                }
                else if (item.toString().equals(CommitMode.RS.toString()))
                {
                    // Repeatable read adds only the WO choice to the no-setting and SLR pair.
                    trueAutoCommit.setEnabled(true);

                    cursorHold.setEnabled(true);

                    DefaultComboBoxModel model = new DefaultComboBoxModel<>(new String[]{
                        CONCURRENTACCESS_NS,
                        CONCURRENTACCESS_WO,
                        CONCURRENTACCESS_SLR
                    });
                    concurrentAccessResolution.setModel(model);
                }
                else if (item.toString().equals(CommitMode.RR.toString()))
                {
                    // Serializable offers only the no-setting label, so saveSettings writes no
                    // concurrent access property under it.
                    trueAutoCommit.setEnabled(true);

                    cursorHold.setEnabled(true);

                    DefaultComboBoxModel model = new DefaultComboBoxModel<>(new String[]{
                        CONCURRENTACCESS_NS
                    });
                    concurrentAccessResolution.setModel(model);
                }
            }
        }
    }
}
