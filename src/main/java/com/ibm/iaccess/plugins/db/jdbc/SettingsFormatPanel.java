/*
 * Builds a Swing panel for six JDBC format settings (naming convention, decimal separator, and the
 * format and separator for time and for date) and converts between combo-box choices and JDBC
 * property strings. Each setting is a nested enum whose constants carry localized display text,
 * which the combo box shows through toString, and a property value; getPropName gives the property
 * key and fromPropValue maps a stored value back to a constant. The constructor builds the widgets
 * first, then applies defaults, then overlays values read from a JdbcProperties, so any value that
 * fromPropValue rejects keeps its default. saveSettings writes the six current selections back as
 * property strings. Item listeners on the two format boxes enable or disable the matching
 * separator label and box whenever a new format is selected.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.GlobalDbSettings;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
The SettingsFormatPanel class shows the format-related JDBC settings.
**/

@Copyright("Licensed Materials - Property of IBM\n" +
		   "5733-XJ1\n" +
		   "(C) Copyright IBM Corp. 2012, 2018.\n" +
		   "All Rights Reserved.\n" +
		   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		   "Schedule Contract with IBM Corp.\n")
public class SettingsFormatPanel extends AcsJPanel implements JdbcConstants
{
    /**
     * The two separator labels are enabled and disabled together with their combo boxes, both by
     * the item listeners and by restoreDefaultSettings.
     */
    private JLabel  nameConventionLabel;
    private JLabel  decimalSeparatorLabel;
    private JLabel  timeFormatLabel;
    private JLabel  timeSeparatorLabel;
    private JLabel  dateFormatLabel;
    private JLabel  dateSeparatorLabel;

    /**
     * Each combo box is filled with every constant of its enum in declaration order, so the first
     * constant stays selected until a default or saved value replaces it; saveSettings casts
     * getSelectedItem back to the enum type.
     */
    private JComboBox<Naming> namingConvention;
    private JComboBox<DecimalSeparator> decimalSeparator;
    private JComboBox<TimeFormat> timeFormat;
    private JComboBox<TimeSeparator> timeSeparator;
    private JComboBox<DateFormat> dateFormat;
    private JComboBox<DateSeparator> dateSeparator;

    /**
     * Constants for the JDBC property value for a naming convention.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
		       "5733-XJ1\n" +
		       "(C) Copyright IBM Corp. 2012, 2018.\n" +
		       "All Rights Reserved.\n" +
		       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		       "Schedule Contract with IBM Corp.\n")
    public enum Naming
    {
        /**
         * The display text is looked up once, when the enum is first initialised; unlike the
         * separator enums, the property value is derived in getPropValue rather than stored.
         */
        SQL(Utils.mri(AcsMriKeys_db.JDBC_NAMING_SQL)),
        SYSTEM(Utils.mri(AcsMriKeys_db.JDBC_NAMING_SYSTEM));
        
        private final String text;
        
        Naming(String text)
        {
            this.text = text;
        }
        
        /**
         * Returning the localized text makes the combo box show it instead of the constant name;
         * the other enums do the same.
         */
        @Override
        public String toString()
        {
            return this.text;
        }

        /** Returns the JDBC property value for this naming convention.
         * @return "sql" for Naming.SQL, or "system" for Naming.SYSTEM
         */
        public String getPropValue()
        {
            // Any constant other than SQL maps to "system", so SQL gives "sql" and SYSTEM gives
            // "system".
            return Naming.SQL == this ? "sql" : "system"; //$NON-NLS-1$ //$NON-NLS-2$
        }

        /**
         * Returns the naming convention corresponding to the given JDBC property value for a naming convention.
         * Matching is not case-sensitive.
         *
         * @param ps the property string to match.
         *
         * @return the matching property value.
         *
         * @exception IllegalArgumentException if no matching naming convention is found.
         */
        public static Naming fromPropValue(String ps) throws IllegalArgumentException
        {
            // Case-insensitive shortcut for "system": "SYSTEM" returns SYSTEM here, while "Sql" is
            // matched by the loop below, which would also reach SYSTEM.
            if ("system".equalsIgnoreCase(ps)) { //$NON-NLS-1$
                return SYSTEM;
            }

            // No constant maps to the empty string, so unlike the other enums an empty or null
            // value is not matched to a default entry and reaches the throw below.
            for (Naming format : values()) {
                if (format.getPropValue().equalsIgnoreCase(ps)) return format;
            }

            // The message names the property and the rejected value, e.g. "Unexpected value for
            // property naming: foo"; setSettings only logs it.
            throw new IllegalArgumentException(String.format("Unexpected value for property %s: %s", 
                                                             getPropName(), ps));
        }
        
        /**
         * The key under which saveSettings writes this setting and setSettings reads it from
         * JdbcProperties.
         */
        static public String getPropName()
        {
            return "naming"; //$NON-NLS-1$
        }
    }
    
    /**
     * Constants for the JDBC property value for a decimal separator.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
		       "5733-XJ1\n" +
		       "(C) Copyright IBM Corp. 2012, 2018.\n" +
		       "All Rights Reserved.\n" +
		       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		       "Schedule Contract with IBM Corp.\n")
    public enum DecimalSeparator
    {
        /**
         * USE_SERVER_JOB maps to the empty property value, so a stored empty string selects it and
         * choosing it writes an empty string back.
         */
        USE_SERVER_JOB(Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), ""), //$NON-NLS-1$
        DOT(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_DOT), "."),                //$NON-NLS-1$
        COMMA(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_COMMA), ","); 			  //$NON-NLS-1$
        
        private final String text;
        private final String value;
        
        DecimalSeparator(String text, String value)
        {
            this.text = text;
            this.value = value;
        }
        
        @Override
        public String toString()
        {
            return this.text;
        }
        
        /**
         * Returns the stored value unchanged, e.g. COMMA gives ",".
         */
        public String getPropValue()
        {
            return this.value;
        }

        /**
         * Compares case-insensitively against each constant's stored value; a null argument
         * matches nothing, because equalsIgnoreCase returns false for null, and so it throws.
         */
        public static DecimalSeparator fromPropValue(String ps)
        {
            for (DecimalSeparator sep : values()) {
                if (sep.getPropValue().equalsIgnoreCase(ps)) return sep;
            }

            throw new IllegalArgumentException(
                String.format("Unexpected value for property %s: %s", getPropName(), ps));
        }
        
        public static String getPropName()
        {
            return "decimal separator"; //$NON-NLS-1$
        }
    }
    
    /**
     * Constants for the JDBC property value for a time format.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
		       "5733-XJ1\n" +
		       "(C) Copyright IBM Corp. 2012, 2018.\n" +
		       "All Rights Reserved.\n" +
		       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		       "Schedule Contract with IBM Corp.\n")
    private enum TimeFormat
    {
        /**
         * The boolean says whether a separator applies: only USE_SERVER_JOB and HMS pass true, so
         * the separator box is enabled only for those two.
         */
        USE_SERVER_JOB(Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), true),
        EUR(Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_EUR), false),
        HMS(Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_HMS), true),
        ISO(Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_ISO), false),
        JIS(Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_JIS), false),
        USA(Utils.mri(AcsMriKeys_db.JDBC_TIME_FMT_USA), false); 
        
        private final String text;
        private final boolean customizable;
        
        TimeFormat(String text, boolean separatorCustomizable)
        {
            this.text = text;
            this.customizable = separatorCustomizable;
        }
        
        @Override
        public String toString()
        {
            return this.text;
        }

        /** @return name().toLowerCase(locale-root), or an empty string for "use server default" */
        public String getPropValue()
        {
            // Example: HMS gives "hms" and USA gives "usa"; lower-casing with a fixed locale keeps
            // the result the same whatever the default locale is.
            return TimeFormat.USE_SERVER_JOB == this ? "" : name().toLowerCase(AcsConstants.LOCROOT); //$NON-NLS-1$
        }

        /**
         * Returns the time format corresponding to the given JDBC property value for a time format.
         * @param ps the property string to match.
         * @return the matching property value.
         * @exception IllegalArgumentException if no matching format is found.
         */
        public static TimeFormat fromPropValue(String ps)
        {
            // Because matching ignores case, a stored "HMS" or "Hms" both give HMS, and an empty
            // string gives USE_SERVER_JOB.
            for (TimeFormat format : values()) {
                if (format.getPropValue().equalsIgnoreCase(ps)) return format;
            }

            throw new IllegalArgumentException(
                String.format("Unexpected value for property %s: %s", getPropName(), ps));
        }
        
        /**
         * The key contains a space, as do the decimal, separator and date keys; setSettings and
         * saveSettings use it as is.
         */
        public static String getPropName()
        {
            return "time format";
        }

        /**
         * Returns true if the user can specify a separator to use with this time format. The separator is ignored
         * when EUR, ISO, JIS and USA are used.
         * @return true, if the format can be used with any separator, false otherwise
         */
        public boolean canCustomizeSeparator()
        {
            // Read by TimeItemChangeListener each time a time format is selected.
            return this.customizable;
        }
    }

    /**
     * Constants for the JDBC property value for a time separator.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
	    	   "5733-XJ1\n" +
		       "(C) Copyright IBM Corp. 2012, 2018.\n" +
		       "All Rights Reserved.\n" +
		       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		       "Schedule Contract with IBM Corp.\n")
    private enum TimeSeparator
    {
        /**
         * BLANK is stored as the letter "b", not as a space character; fromPropValue also accepts
         * "B".
         */
        USE_SERVER_JOB(Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), ""), //$NON-NLS-1$
        COLON(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_COLON), ":"),            //$NON-NLS-1$
        COMMA(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_COMMA), ","),            //$NON-NLS-1$
        DOT(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_DOT), "."),                //$NON-NLS-1$
        BLANK(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_BLANK), "b"); 		      //$NON-NLS-1$
        
        private final String text;
        private final String value;
        
        TimeSeparator(String text, String value)
        {
            this.text = text;
            this.value = value;
        }
        
        @Override
        public String toString()
        {
            return this.text;
        }
        
        public String getPropValue()
        {
            return this.value;
        }

        public static TimeSeparator fromPropValue(String ps)
        {
            // An empty string selects USE_SERVER_JOB; any value not listed, including null,
            // throws.
            for (TimeSeparator sep : values()) {
                if (sep.getPropValue().equalsIgnoreCase(ps)) return sep;
            }

            throw new IllegalArgumentException(
                String.format("Unexpected value for property %s: %s", getPropName(), ps));
        }
        
        public static String getPropName()
        {
            return "time separator"; //$NON-NLS-1$
        }
    }
    
    /**
     * Constants for the JDBC property value for a Date format.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
		       "5733-XJ1\n" +
		       "(C) Copyright IBM Corp. 2012, 2018.\n" +
		       "All Rights Reserved.\n" +
		       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		       "Schedule Contract with IBM Corp.\n")
    private enum DateFormat
    {
        /**
         * The separator-customizable date formats are USE_SERVER_JOB, DMY, MDY, YMD and JULIAN;
         * DateItemChangeListener enables the separator box only for these.
         */
        USE_SERVER_JOB(Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), true),
        EUR(Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_EUR), false),
        ISO(Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_ISO), false),
        JIS(Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_JIS), false),
        DMY(Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_DMY), true),
        MDY(Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_MDY), true),
        YMD(Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_YMD), true),
        USA(Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_USA), false), 
        JULIAN(Utils.mri(AcsMriKeys_db.JDBC_DATE_FMT_JUL), true);
        
        private final String text;
        private final boolean customizable;
        
        DateFormat(String text, boolean separatorCustomizable)
        {
            this.text = text;
            this.customizable = separatorCustomizable;
        }
        
        @Override
        public String toString()
        {
            return this.text;
        }

        /** @return name().toLowerCase(locale-root), or an empty string for "use server default" */
        public String getPropValue()
        {
            // Example: JULIAN gives "julian" and DMY gives "dmy".
            return DateFormat.USE_SERVER_JOB == this ? "" : name().toLowerCase(AcsConstants.LOCROOT); //$NON-NLS-1$
        }

        /**
         * Returns the date format corresponding to the given JDBC property value for a Date format.
         * @param ps the property string to match.
         * @return the matching property value.
         * @exception IllegalArgumentException if no matching format is found.
         */
        public static DateFormat fromPropValue(String ps)
        {
            // A stored "MDY" selects MDY; null or an unknown value such as "xyz" throws, and
            // setSettings then leaves the combo box unchanged.
            for (DateFormat format : values()) {
                if (format.getPropValue().equalsIgnoreCase(ps)) return format;
            }
            
            throw new IllegalArgumentException(
                String.format("Unexpected value for property %s: %s", getPropName(), ps));
        }
        
        public static String getPropName()
        {
            return "date format"; //$NON-NLS-1$
        }

        /**
         * Returns true if the user can specify a separator to use with this date format. The separator is ignored
         * when EUR, ISO, JIS and USA are used.
         * @return true, if the format can be used with any separator, false otherwise
         */
        public boolean canCustomizeSeparator()
        {
            return this.customizable;
        }
    }
    
    /**
     * Constants for the JDBC property value for a Date separator.
     */
    @Copyright("Licensed Materials - Property of IBM\n" +
		       "5733-XJ1\n" +
		       "(C) Copyright IBM Corp. 2012, 2018.\n" +
		       "All Rights Reserved.\n" +
		       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		       "Schedule Contract with IBM Corp.\n")
    private enum DateSeparator
    {
        /**
         * The separator values are the literal characters, except USE_SERVER_JOB (the empty
         * string) and BLANK ("b").
         */
        USE_SERVER_JOB(Utils.mri(AcsMriKeys_db.JDBC_USE_SERVER_DEFAULT), ""), //$NON-NLS-1$
        FORWARDSLASH(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_FSLASH), "/"),    //$NON-NLS-1$
        DASH(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_DASH), "-"),              //$NON-NLS-1$
        DOT(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_DOT), "."),                //$NON-NLS-1$
        COMMA(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_COMMA), ","),            //$NON-NLS-1$
        BLANK(Utils.mri(AcsMriKeys_db.JDBC_SEPARATOR_BLANK), "b"); 		      //$NON-NLS-1$
        
        private final String text;
        private final String value;
        
        DateSeparator(String text, String value)
        {
            this.text = text;
            this.value = value;
        }
        
        @Override
        public String toString()
        {
            return this.text;
        }
        
        public String getPropValue()
        {
            return this.value;
        }

        public static DateSeparator fromPropValue(String ps)
        {
            for (DateSeparator format : values()) {
                if (format.getPropValue().equalsIgnoreCase(ps)) return format;
            }

            throw new IllegalArgumentException(
                String.format("Unexpected value for property %s: %s", getPropName(), ps));
        }
        
        public static String getPropName()
        {
            return "date separator"; //$NON-NLS-1$
        }
    }
    
    /**
     * Constructor for the SettingsFormatPanel class.
     * @param currentProps  the current JDBC property settings
     */
    public SettingsFormatPanel(JdbcProperties currentProps)
    {
        // Initialize the GUI.
        initGUI();

        // Set the defaults for everything in case the form does not change them.
        restoreDefaultSettings();

        // Set the user's saved preferences.
        setSettings(currentProps);
    }

    /**
    Restore the default settings.
    **/
    public void restoreDefaultSettings()
    {
        // Set the naming convention.
        namingConvention.setSelectedItem(GlobalDbSettings.NamingConvention.SYSTEM.equals(
                                             GlobalDbSettings.getInstance().getNamingConvention())
            ? Naming.SYSTEM : Naming.SQL);

        // Set the decimal separator.
        decimalSeparator.setSelectedItem(DecimalSeparator.DOT);

        // Set the time format and separator.
        timeSeparatorLabel.setEnabled(false);
        // Selecting ISO fires the time format listener only when the selection actually changes,
        // and that already disables the separator; the explicit setEnabled calls around it keep
        // the label and box disabled when ISO was already selected and no event fires.
        timeFormat.setSelectedItem(TimeFormat.ISO);
        // The separator still gets a value while disabled, because saveSettings writes it whatever
        // its enabled state; with these defaults it writes ".".
        timeSeparator.setSelectedItem(TimeSeparator.DOT);
        timeSeparator.setEnabled(false);

        // Set the date format and separator.
        dateSeparatorLabel.setEnabled(false);
        // Same sequence as for time: ISO disables the date separator, and DASH is what
        // saveSettings then writes for it, "-".
        dateFormat.setSelectedItem(DateFormat.ISO);
        dateSeparator.setSelectedItem(DateSeparator.DASH);
        dateSeparator.setEnabled(false);
    }

    /**
     * Saves the form settings into the JDBC properties.
     * @param props the JDBC properties to change.
     */
    public void saveSettings(JdbcProperties props) throws AcsInvalidArgumentException
    {
        // All six properties are written on every call, including an empty string for any "use
        // server default" choice and the separator values even while their boxes are disabled.
        props.setProperty(Naming.getPropName(), ((Naming) namingConvention.getSelectedItem()).getPropValue());
        props.setProperty(DecimalSeparator.getPropName(), ((DecimalSeparator) decimalSeparator.getSelectedItem()).getPropValue());
        props.setProperty(TimeFormat.getPropName(), ((TimeFormat) timeFormat.getSelectedItem()).getPropValue());
        props.setProperty(TimeSeparator.getPropName(), ((TimeSeparator) timeSeparator.getSelectedItem()).getPropValue());
        props.setProperty(DateFormat.getPropName(), ((DateFormat) dateFormat.getSelectedItem()).getPropValue());
        props.setProperty(DateSeparator.getPropName(), ((DateSeparator) dateSeparator.getSelectedItem()).getPropValue());
    }

    /**
     * Sets the form settings to use the values from the current JDBC properties.
     * @param currentProps current JDBC properties
     */
    public void setSettings(JdbcProperties currentProps)
    {
        // Each setting is read in its own try block, so one bad value does not stop the others
        // from being applied; a rejected value keeps whatever the combo box held before.
        try {
            // A null currentProps makes getProperty throw NullPointerException, which the catch
            // below swallows, so each of the six settings keeps its default.
            namingConvention.setSelectedItem(Naming.fromPropValue(currentProps.getProperty(Naming.getPropName())));
        } catch (IllegalArgumentException x) {
            // Unrecognised values are only logged at fine level; the selection set by
            // restoreDefaultSettings stays in place.
            AcsLogUtil.logFine(x.getMessage());
        } catch (NullPointerException x) {
            // ignored
        }

        try {
            decimalSeparator.setSelectedItem(DecimalSeparator.fromPropValue(currentProps.getProperty(DecimalSeparator.getPropName())));
        } catch (IllegalArgumentException x) {
            AcsLogUtil.logFine(x.getMessage());
        } catch (NullPointerException x) {
            // ignored
        }

        try {
            // Setting the time format here fires TimeItemChangeListener when the value changes, so
            // the separator's enabled state follows the saved format.
            timeFormat.setSelectedItem(TimeFormat.fromPropValue(currentProps.getProperty(TimeFormat.getPropName())));
        } catch (IllegalArgumentException x) {
            AcsLogUtil.logFine(x.getMessage());
        } catch (NullPointerException x) {
            // ignored
        }

        try {
            // The separator is applied after the format and is restored even when the saved format
            // leaves the separator box disabled.
            timeSeparator.setSelectedItem(TimeSeparator.fromPropValue(currentProps.getProperty(TimeSeparator.getPropName())));
        } catch (IllegalArgumentException x) {
            AcsLogUtil.logFine(x.getMessage());
        } catch (NullPointerException x) {
            // ignored
        }

        try {
            // As for time, a changed date format selection triggers DateItemChangeListener, which
            // updates the separator's enabled state.
            dateFormat.setSelectedItem(DateFormat.fromPropValue(currentProps.getProperty(DateFormat.getPropName())));
        } catch (IllegalArgumentException x) {
            AcsLogUtil.logFine(x.getMessage());
        } catch (NullPointerException x) {
            // ignored
        }

        try {
            dateSeparator.setSelectedItem(DateSeparator.fromPropValue(currentProps.getProperty(DateSeparator.getPropName())));
        } catch (IllegalArgumentException x) {
            AcsLogUtil.logFine(x.getMessage());
        } catch (NullPointerException x) {
            // ignored
        }
    }

    /**
     * Builds all widgets and listeners; it has to run before restoreDefaultSettings and
     * setSettings, which use the fields assigned by the three panel builders.
     */
    private void initGUI()
    {
        try
        {
            GridBagLayout thisLayout = new GridBagLayout();
            // Seven rows: the three sub-panels sit in rows 1, 3 and 5 with 3-pixel spacer rows
            // between them, and the weight on the last row takes all extra height, so the content
            // stays at the top.
            thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
            thisLayout.rowHeights = new int[] {3, 7, 3, 7, 3, 7, 3};
            // Extra width goes to column 2; each sub-panel starts in column 1, spans columns 1 and
            // 2 and fills horizontally, so it stretches across everything right of the 3-pixel
            // column 0.
            thisLayout.columnWeights = new double[] {0.0, 0.0, 1.0};
            thisLayout.columnWidths = new int[] {3, 7, 3};
            this.setLayout(thisLayout);

            // The top panel, holding naming convention and decimal separator, goes in row 1 above
            // the time and date panels.
            this.add(getTopPanel(), new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0, 
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            this.add(getTimePanel(), new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0, 
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0)); 
            this.add(getDatePanel(), new GridBagConstraints(1, 5, 2, 1, 0.0, 0.0, 
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        } 
        catch (Exception x) {
           // Any exception while building the layout is logged at fine level and not rethrown, so
           // the constructor carries on.
           AcsLogUtil.logFine(x);
        }
    }

    private JPanel getTopPanel()
    {
        JPanel topPanel = new JPanel();
        GridBagLayout topPanelLayout = new GridBagLayout();
        topPanelLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
        // Labels sit in column 1 and combo boxes in column 3, on rows 1 and 3; column 5 has the
        // only non-zero column weight and absorbs extra width.
        topPanelLayout.rowHeights = new int[] {3, 7, 3, 7, 3};
        topPanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
        topPanelLayout.columnWidths = new int[] {3, 15, 3, 30, 3, 3};
        topPanel.setLayout(topPanelLayout);
            
        nameConventionLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_NAMING_CONVENTION));
        topPanel.add(nameConventionLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, 
                 GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        decimalSeparatorLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_DECIMAL_SEPARATOR));
        topPanel.add(decimalSeparatorLabel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, 
                     GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        namingConvention = new JComboBox<>(Naming.values());
        // Both boxes fill column 3, whose width is the larger of their preferred widths (at least
        // 30), so they line up at the same width instead of stretching with the panel.
        topPanel.add(namingConvention, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, 
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        decimalSeparator = new JComboBox<>(DecimalSeparator.values());
        topPanel.add(decimalSeparator, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, 
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        return topPanel;
    }

    private JPanel getTimePanel()
    {
        JPanel timePanel = new JPanel();
        // The titled border groups the time controls; the grid below uses the same row and column
        // sizes as the top panel.
        TitledBorder timePanelBorder = BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.TIME));
        timePanel.setBorder(timePanelBorder);

        GridBagLayout timePanelLayout = new GridBagLayout();
        timePanelLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
        timePanelLayout.rowHeights = new int[] {3, 7, 3, 7, 3};
        timePanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
        timePanelLayout.columnWidths = new int[] {3, 15, 3, 30, 3, 3};
        timePanel.setLayout(timePanelLayout);
        
        timeFormatLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_FORMAT));
        timePanel.add(timeFormatLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, 
                      GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        timeSeparatorLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_SEPARATOR));
        timePanel.add(timeSeparatorLabel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, 
                      GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        timeFormat = new JComboBox<>(TimeFormat.values());
        timePanel.add(timeFormat, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // The listener is added before timeSeparator is created, but it first runs on a later
        // selection change, such as restoreDefaultSettings selecting ISO, by which time the
        // separator field is assigned.
        timeFormat.addItemListener(new TimeItemChangeListener());

        timeSeparator = new JComboBox<>(TimeSeparator.values());
        timePanel.add(timeSeparator, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        return timePanel;
    }

    private JPanel getDatePanel()
    {
        JPanel datePanel = new JPanel();
        // The date panel repeats the time panel's structure: a titled border, format on row 1 and
        // separator on row 3.
        TitledBorder datePanelBorder = BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.DATE));        
        datePanel.setBorder(datePanelBorder);

        GridBagLayout datePanelLayout = new GridBagLayout();
        datePanelLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
        datePanelLayout.rowHeights = new int[] {3, 7, 3, 7, 3};
        datePanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
        datePanelLayout.columnWidths = new int[] {3, 15, 3, 30, 3, 3};
        datePanel.setLayout(datePanelLayout);
        
        dateFormatLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_FORMAT));
        datePanel.add(dateFormatLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, 
                      GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        dateSeparatorLabel = new JLabel(Utils.mri(AcsMriKeys_db.LBL_SEPARATOR));
        datePanel.add(dateSeparatorLabel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, 
                      GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        dateFormat = new JComboBox<>(DateFormat.values());
        datePanel.add(dateFormat, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Registered the same way as the time listener; its first call comes from
        // restoreDefaultSettings selecting ISO.
        dateFormat.addItemListener(new DateItemChangeListener());

        dateSeparator = new JComboBox<>(DateSeparator.values());
        datePanel.add(dateSeparator, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, 
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        return datePanel;
    }

    /**
    The TimeItemChangeListener class handles item selection events so that
    the Time separator combo box is only enabled for formats which can 
    actually use it.
    **/
    @Copyright("Licensed Materials - Property of IBM\n" +
			   "5733-XJ1\n" +
			   "(C) Copyright IBM Corp. 2012, 2018.\n" +
			   "All Rights Reserved.\n" +
			   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
			   "Schedule Contract with IBM Corp.\n")
    private class TimeItemChangeListener implements ItemListener
    {
        /**
        Event handler for an ItemEvent.
        **/
        @Override
        public void itemStateChanged(ItemEvent eventObject)
        {
            // A selection change also delivers a DESELECTED event for the old item; only the
            // SELECTED event for the new format is acted on.
            if (eventObject.getStateChange() == ItemEvent.SELECTED) {
                // The cast holds because this listener is only added to timeFormat, whose items
                // are all TimeFormat constants.
                TimeFormat currentTimeFormat = (TimeFormat) eventObject.getItem();
                // Example: selecting HMS enables the label and box, and selecting USA disables
                // both; the separator's selected value is left as it was.
                boolean status = currentTimeFormat.canCustomizeSeparator();
                timeSeparatorLabel.setEnabled(status);
                timeSeparator.setEnabled(status);
            }
        }
    }
    
    /**
    The DateItemChangeListener class handles item selection events so that
    the Date separator combo box is only enabled for formats which can 
    actually use it.
    **/
    @Copyright("Licensed Materials - Property of IBM\n" +
			   "5733-XJ1\n" +
			   "(C) Copyright IBM Corp. 2012, 2018.\n" +
			   "All Rights Reserved.\n" +
			   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
			   "Schedule Contract with IBM Corp.\n")
    private class DateItemChangeListener implements ItemListener
    {
        /**
        Event handler for an ItemEvent.
        **/
        @Override
        public void itemStateChanged(ItemEvent eventObject)
        {
            // Same rule as for time: selecting DMY enables the separator controls and EUR disables
            // them, while the chosen separator value is kept.
            if (eventObject.getStateChange() == ItemEvent.SELECTED) {
                // The cast holds because this listener is only added to dateFormat, whose items
                // are all DateFormat constants.
                DateFormat currentDateFormat = (DateFormat) eventObject.getItem();
                boolean status = currentDateFormat.canCustomizeSeparator();
                dateSeparatorLabel.setEnabled(status);
                dateSeparator.setEnabled(status);
            }
        }
    }
}
