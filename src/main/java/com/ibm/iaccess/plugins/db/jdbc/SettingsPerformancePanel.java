/*
 * Builds a Swing panel of performance options for a JDBC connection and moves them between its
 * controls and a JdbcProperties map. The constructor lays out the controls, applies fixed
 * defaults, and then overwrites them with any matching keys found in the properties. saveSettings
 * writes every control back under fixed property keys. On save, radio buttons and the block
 * criteria combo box become the strings "0", "1" or "2", and the large-object threshold is
 * converted from kilobytes to bytes; setSettings does the reverse for each key it finds. Three
 * private enums pair each combo box item's displayed text with its position in the list, and both
 * directions depend on that pairing.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Used to configure a JDBC connection.
 * This panel contains fields for a connection's: Performance settings.
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class SettingsPerformancePanel extends AcsJPanel implements JdbcConstants
{
    private JLabel qaqqiniLibraryLabel;
    /**
     * Holds the library name stored under "qaqqinilib"; saveSettings trims the text, so
     * surrounding spaces typed here are never stored.
     */
    private JTextField qaqqiniLibrary;
    private JCheckBox lazyClose;
    private JCheckBox prefetch;
    private JCheckBox dataCompression;
    private JLabel openLabel;
    /**
     * fullOpen and pseudoOpen share one ButtonGroup, so once defaults are applied exactly one of
     * them is selected. The saved "full open" value is read from pseudoOpen alone.
     */
    private JRadioButton fullOpen;
    private JRadioButton pseudoOpen;
    private JLabel optimizeLabel;
    /**
     * The three optimize goal buttons share one ButtonGroup and map, in this order, to the saved
     * strings "0", "1" and "2".
     */
    private JRadioButton defaultIO;
    private JRadioButton firstIO;
    private JRadioButton allIO;
    private JLabel recordBlockingLabel;
    private JLabel blockCriteriaLabel;
    /**
     * Shows the BlockCriteria texts; the selection is saved as "0", "1" or "2" by matching the
     * selected text, not its index.
     */
    private JComboBox<String> blockCriteria;
    private JLabel blockSizeLabel;
    /**
     * Items are kilobyte counts as text, and the selected text is written unchanged under "block
     * size".
     */
    private JComboBox<String> blockSize;
    private JLabel lobThresholdLabel;
    /**
     * Items are kilobyte counts as text, while the stored "lob threshold" is in bytes, so reading
     * and writing scale by 1024.
     */
    private JComboBox<String> lobThreshold;

    /** Enumeration of the BlockCriteria combo box possibilities */
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    private static enum BlockCriteria
    {
        /**
         * Each index must equal the position of that constant's text in the items array built in
         * initGUI. setBlockCriteria selects by index while getBlockCriteria matches by text, so
         * the two orders must agree. The texts are looked up when the enum class is initialized.
         */
        DISABLE(Utils.mri(AcsMriKeys_db.JDBC_DISABLE_RECORD_BLOCKING), 0),
        FORFETCH(Utils.mri(AcsMriKeys_db.JDBC_BLOCK_IF_FOR_FETCH_ONLY), 1),
        NOTUPDT(Utils.mri(AcsMriKeys_db.JDBC_BLOCK_EXCEPT_IFFORUPDATEOF), 2);

        private final String text;
        private final int index;

        BlockCriteria(String text, int index)
        {
            this.text = text;
            this.index = index;
        }

        /** Returns this enum's string representation. */
        @Override
        public String toString() { return text; }

        /** Returns this enum's corresponding item index. */
        public int getIndex() { return index; }
    }

    /** Enumeration of the BlockSize combo box possibilities */
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    private static enum BlockSize
    {
        /**
         * The text is both the kilobyte value shown in the combo box and the exact string compared
         * against the stored "block size". The index is its position in the model built in
         * initGUI, so a new size must be added here and there in the same order.
         */
        _0("0", 0),
        _8("8", 1),
        _16("16", 2),
        _32("32", 3),
        _64("64", 4),
        _128("128", 5),
        _256("256", 6),
        _512("512", 7);

        private final String text;
        private final int index;

        BlockSize(String text, int index)
        {
            this.text = text;
            this.index = index;
        }

        /** Returns this enum's string representation. */
        @Override
        public String toString() { return text; }

        /** Returns this enum's corresponding item index. */
        public int getIndex() { return index; }
    }

    /** Enumeration of the LobThreshold combo box possibilities */
    @Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
    private static enum LobThreshold
    {
        /**
         * The text is a kilobyte count and the index is its position in the combo box model; the
         * stored property is the count times 1024, so _64 is saved as "65536".
         */
        _0("0", 0),
        _32("32", 1),
        _64("64", 2),
        _128("128", 3),
        _256("256", 4),
        _512("512", 5),
        _1024("1024", 6),
        _2048("2048", 7),
        _4096("4096", 8),
        _8192("8192", 9),
        _16384("16384", 10);

        private final String text;
        private final int index;

        LobThreshold(String text, int index)
        {
            this.text = text;
            this.index = index;
        }

        /** Returns this enum's string representation. */
        @Override
        public String toString() { return text; }

        /** Returns this enum's corresponding item index. */
        public int getIndex() { return index; }
    }

    /** Creates the Settings tab panel. */
    public SettingsPerformancePanel(JdbcProperties props)
    {
        // Initialize the custom graphical interface
        initGUI();

        // Set the panel defaults and override with connection values
        restoreDefaultSettings();
        // initGUI must run before the other two calls because they dereference the controls it
        // creates. Defaults are applied first so that any key missing from props keeps its
        // default, since setSettings touches only the keys it finds.
        setSettings(props);
    }

    /** Sets the panel's controls to their default values. */
    public void restoreDefaultSettings()
    {
        // Defaults: an empty library, lazy close off, prefetch and compression on, pseudo open,
        // the default optimize goal, block criteria NOTUPDT (index 2), a 32 KB block size and a 32
        // KB large-object threshold.
        qaqqiniLibrary.setText("");
        lazyClose.setSelected(false);
        prefetch.setSelected(true);
        dataCompression.setSelected(true);
        // Selecting a button clears the other members of its ButtonGroup, so the call that passes
        // true decides each group's result.
        pseudoOpen.setSelected(true);
        fullOpen.setSelected(false);
        defaultIO.setSelected(true);
        firstIO.setSelected(false);
        allIO.setSelected(false);
        blockCriteria.setSelectedIndex(BlockCriteria.NOTUPDT.getIndex());
        blockSize.setSelectedIndex(BlockSize._32.getIndex());
        lobThreshold.setSelectedIndex(LobThreshold._32.getIndex());
    }

    /**
     * Saves the JDBC settings associated with this tab panel.
     * @param props - the JDBC properties to save the settings to.
     */
    public void saveSettings(JdbcProperties props) throws AcsInvalidArgumentException
    {
        // All nine keys are written on each save, including ones setSettings never saw, so the
        // properties end up holding the panel's full state.
        props.setProperty("qaqqinilib", qaqqiniLibrary.getText().trim());
        props.setProperty("lazy close", Boolean.toString(lazyClose.isSelected()));
        props.setProperty("prefetch", Boolean.toString(prefetch.isSelected()));
        props.setProperty("data compression", Boolean.toString(dataCompression.isSelected()));
        props.setProperty("full open", getFullOpen());
        props.setProperty("query optimize goal", getOptimizeGoal());
        props.setProperty("block criteria", getBlockCriteria());
        // Block size is saved as the combo box text itself, for example "32", with no conversion.
        props.setProperty("block size", (String) blockSize.getSelectedItem());
        // A selection of 32 is saved as "32768", because getLobThresholdBytes multiplies by 1024.
        props.setProperty("lob threshold", getLobThresholdBytes());
    }

    /**
     * Sets the JDBC settings associated with this tab panel.
     * @param props - the JDBC properties that contain the connection settings.
     */
    public void setSettings(JdbcProperties props)
    {
        // A key is applied only when it is present, so absent keys keep what the controls already
        // show, which after the constructor are the defaults. Each private setter maps an
        // unrecognized string to a fixed choice instead of leaving the control unchanged.
        if (props.containsKey("qaqqinilib"))
            qaqqiniLibrary.setText(props.getProperty("qaqqinilib"));

        if (props.containsKey("lazy close"))
            setCheckBox(lazyClose, props.getProperty("lazy close"));

        if (props.containsKey("prefetch"))
            setCheckBox(prefetch, props.getProperty("prefetch"));

        if (props.containsKey("data compression"))
            setCheckBox(dataCompression, props.getProperty("data compression"));

        if (props.containsKey("full open"))
            setFullOpen(props.getProperty("full open"));

        if (props.containsKey("query optimize goal"))
            setOptimizeGoal(props.getProperty("query optimize goal"));

        if (props.containsKey("block criteria"))
            setBlockCriteria(props.getProperty("block criteria"));

        if (props.containsKey("block size"))
            setBlockSize(props.getProperty("block size"));

        if (props.containsKey("lob threshold"))
            setLobThresholdBytes(props.getProperty("lob threshold"));
    }

    /**
     * Sets the selected state of the specified JCheckBox according to the provided value.
     * @param b - the JCheckBox
     * @param value - a String containing either TRUE_STR or FALSE_STR
     */
    private void setCheckBox(AbstractButton b, String value)
    {
        // The comparison with TRUE_STR ignores case; any other string, including FALSE_STR or a
        // misspelling, clears the box.
        b.setSelected((value.equalsIgnoreCase(TRUE_STR) ? true : false));
    }

    /** Get's the full open setting state. */
    private String getFullOpen()
    {
        // The result depends only on pseudoOpen: FALSE_STR when it is selected and TRUE_STR
        // otherwise. This relies on the ButtonGroup keeping exactly one of the pair selected.
        return (pseudoOpen.isSelected() ? FALSE_STR : TRUE_STR);
    }

    /** Sets the selected state of the full open radio buttons. */
    private void setFullOpen(String value)
    {
        // Only a case-insensitive match of TRUE_STR selects fullOpen, and every other value
        // selects pseudoOpen. A later getFullOpen therefore returns TRUE_STR or FALSE_STR, never
        // the raw input.
        if (value.equalsIgnoreCase(TRUE_STR))
        {
            fullOpen.setSelected(true);
            pseudoOpen.setSelected(false);
        }
        else
        {
            fullOpen.setSelected(false);
            pseudoOpen.setSelected(true);
        }
    }

    /** Get's the query optimize goal radio button's selected value */
    private String getOptimizeGoal()
    {
        // Checks the buttons in order and treats anything that is neither default nor first as
        // all, so the result is always "0", "1" or "2".
        if (defaultIO.isSelected()) return "0";
        else if (firstIO.isSelected()) return "1";
        else return "2";
    }

    /** Sets the selected state of the query optimize goal radio buttons. */
    private void setOptimizeGoal(String value)
    {
        // Matching is exact and case-sensitive: "0" picks defaultIO, "1" picks firstIO, and any
        // other string, such as "2" or " 1", picks allIO.
        if (value.equals("0"))
        {
            defaultIO.setSelected(true);
            firstIO.setSelected(false);
            allIO.setSelected(false);
        }
        else if (value.equals("1"))
        {
            defaultIO.setSelected(false);
            firstIO.setSelected(true);
            allIO.setSelected(false);
        }
        else
        {
            defaultIO.setSelected(false);
            firstIO.setSelected(false);
            allIO.setSelected(true);
        }
    }

    /** Get's the block criteria combo box's selected value */
    private String getBlockCriteria()
    {
        // Compares the selected item with each enum's text rather than reading the selected index,
        // and anything that matches neither DISABLE nor FORFETCH yields "2". For example, choosing
        // the FORFETCH entry saves "1".
        if (blockCriteria.getSelectedItem().equals(BlockCriteria.DISABLE.toString())) return "0";
        else if (blockCriteria.getSelectedItem().equals(BlockCriteria.FORFETCH.toString())) return "1";
        else return "2";
    }

    /** Sets the selected state of the block criteria combo box. **/
    private void setBlockCriteria(String value)
    {
        // Reverses getBlockCriteria: "0" and "1" select DISABLE and FORFETCH by index, and every
        // other string selects NOTUPDT.
        if (value.equals("0"))
            blockCriteria.setSelectedIndex(BlockCriteria.DISABLE.getIndex());
        else if (value.equals("1"))
            blockCriteria.setSelectedIndex(BlockCriteria.FORFETCH.getIndex());
        else
            blockCriteria.setSelectedIndex(BlockCriteria.NOTUPDT.getIndex());
    }

    /** Sets the selected state of the block size combo box. **/
    private void setBlockSize(String value)
    {
        // Compares the stored string exactly with each size's text. Unmatched input such as "1024"
        // or "32 " falls through to the last branch and selects 512.
        if (value.equals(BlockSize._0.toString()))
            blockSize.setSelectedIndex(BlockSize._0.getIndex());
        else if (value.equals(BlockSize._8.toString()))
            blockSize.setSelectedIndex(BlockSize._8.getIndex());
        else if (value.equals(BlockSize._16.toString()))
            blockSize.setSelectedIndex(BlockSize._16.getIndex());
        else if (value.equals(BlockSize._32.toString()))
            blockSize.setSelectedIndex(BlockSize._32.getIndex());
        else if (value.equals(BlockSize._64.toString()))
            blockSize.setSelectedIndex(BlockSize._64.getIndex());
        else if (value.equals(BlockSize._128.toString()))
            blockSize.setSelectedIndex(BlockSize._128.getIndex());
        else if (value.equals(BlockSize._256.toString()))
            blockSize.setSelectedIndex(BlockSize._256.getIndex());
        else
            blockSize.setSelectedIndex(BlockSize._512.getIndex());
    }

    /**
     * Converts a size in kilobytes to a size in bytes.
     * (bytes = kilobytes * 1024)
     */
    private String getLobThresholdBytes()
    {
        // The selected item always comes from the numeric LobThreshold list, and the largest,
        // 16384, gives 16777216, which fits in an int.
        int kiloBytes = Integer.parseInt((String)lobThreshold.getSelectedItem());
        return Integer.toString(kiloBytes * 1024);
    }

    /** Converts a size in bytes to a size in kilobytes. */
    private void setLobThresholdBytes(String value)
    {
        // Parses the byte count and divides by 1024 with integer division. For example, 65536
        // selects 64; 500 gives 0 and selects 0; 40000 gives 39, matches no entry and selects
        // 16384. Non-numeric input makes parseInt throw NumberFormatException, which propagates
        // out of setSettings and the constructor.
        int bytes = Integer.parseInt(value);
        int kiloBytes = bytes / 1024;
        String kilo_str = Integer.toString(kiloBytes);

        // Each branch compares the kilobyte string with one entry's text and selects that entry by
        // its index, so the texts and indexes must stay paired.
        if (kilo_str.equals(LobThreshold._0.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._0.getIndex());
        else if (kilo_str.equals(LobThreshold._32.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._32.getIndex());
        else if (kilo_str.equals(LobThreshold._64.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._64.getIndex());
        else if (kilo_str.equals(LobThreshold._128.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._128.getIndex());
        else if (kilo_str.equals(LobThreshold._256.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._256.getIndex());
        else if (kilo_str.equals(LobThreshold._512.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._512.getIndex());
        else if (kilo_str.equals(LobThreshold._1024.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._1024.getIndex());
        else if (kilo_str.equals(LobThreshold._2048.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._2048.getIndex());
        else if (kilo_str.equals(LobThreshold._4096.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._4096.getIndex());
        else if (kilo_str.equals(LobThreshold._8192.toString()))
            lobThreshold.setSelectedIndex(LobThreshold._8192.getIndex());
        else
            lobThreshold.setSelectedIndex(LobThreshold._16384.getIndex());
    }

    /** Builds the panel's layout and components. */
    private void initGUI()
    {
        try
        {
            GridBagLayout thisLayout = new GridBagLayout();
            // There are 31 rows and only the last has weight, so extra vertical space collects
            // below the controls and they stay at the top. In the same way, the last of the 8
            // columns takes extra width so the controls stay on the left. Controls sit on even
            // rows 0 to 28, and the odd rows give fixed gaps taken from rowHeights.
            thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
            thisLayout.rowHeights = new int[] {15, 7, 7, 3, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7,
                    7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
            thisLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
            thisLayout.columnWidths = new int[] {3, 50, 35, 3, 25, 3, 7, 3};
            this.setLayout(thisLayout);
            {
                // Each block creates one control and places it with GridBagConstraints(gridx,
                // gridy, gridwidth, gridheight, ...). Labels and check boxes start in column 1,
                // while radio buttons and combo box captions start in column 2 so they appear
                // indented under their group label.
                qaqqiniLibraryLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_USE_QAQQINI_LABEL));
                this.add(qaqqiniLibraryLabel, new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                qaqqiniLibrary = new JTextField();
                // The text field spans columns 4 and 5 and fills that cell horizontally.
                this.add(qaqqiniLibrary, new GridBagConstraints(4, 0, 2, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                lazyClose = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_ENABLE_LAZY_CLOSE));
                this.add(lazyClose, new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                prefetch = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_ENABLE_PREFETCH));
                this.add(prefetch, new GridBagConstraints(1, 4, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                dataCompression = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_ENABLE_COMPRESSION));
                this.add(dataCompression, new GridBagConstraints(1, 6, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                openLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_QRY_OPEN_TIME_LABEL));
                this.add(openLabel, new GridBagConstraints(1, 8, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            // Grouping makes the two open-mode buttons mutually exclusive, which getFullOpen
            // depends on.
            ButtonGroup bgOpenOptions = new ButtonGroup();
            {
                // The assignment inside add both stores the field and registers the button with
                // the group.
                bgOpenOptions.add(pseudoOpen = new JRadioButton(Utils.mri(AcsMriKeys_db.JDBC_PSEUDOOPEN_FOR_PERF)));
                this.add(pseudoOpen, new GridBagConstraints(2, 10, 5, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                bgOpenOptions.add(fullOpen = new JRadioButton(Utils.mri(AcsMriKeys_db.JDBC_PERFORM_FULL_OPEN)));
                this.add(fullOpen, new GridBagConstraints(2, 12, 5, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
           }
            {
                optimizeLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_QRY_OPT_GOAL_LABEL));
                this.add(optimizeLabel, new GridBagConstraints(1, 14, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            // This is a separate group, so the optimize goal choice does not affect the open-mode
            // choice.
            ButtonGroup bgIO = new ButtonGroup();
            {
                bgIO.add(defaultIO = new JRadioButton(Utils.mri(CwbMriKeys_ca400cpl.IDS_DEFAULT)));
                this.add(defaultIO, new GridBagConstraints(2, 16, 5, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                bgIO.add(firstIO = new JRadioButton(Utils.mri(AcsMriKeys_db.JDBC_QRY_OPT_FIRSTIO)));
                this.add(firstIO, new GridBagConstraints(2, 18, 5, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                bgIO.add(allIO = new JRadioButton(Utils.mri(AcsMriKeys_db.JDBC_QRY_OPT_ALLIO)));
                this.add(allIO, new GridBagConstraints(2, 20, 5, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                recordBlockingLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_RECORD_BLOCKING_LABEL));
                this.add(recordBlockingLabel, new GridBagConstraints(1, 22, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                blockCriteriaLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_CRITERIA_LABEL));
                this.add(blockCriteriaLabel, new GridBagConstraints(2, 24, 2, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                // Item order must follow each BlockCriteria index, because restoreDefaultSettings
                // and setBlockCriteria select by index.
                String items[] = new String[] { BlockCriteria.DISABLE.toString(),
                                                BlockCriteria.FORFETCH.toString(),
                                                BlockCriteria.NOTUPDT.toString() };
                blockCriteria = new JComboBox<>(items);
                this.add(blockCriteria, new GridBagConstraints(4, 24, 2, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                blockSizeLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_SIZEKB_LABEL));
                this.add(blockSizeLabel, new GridBagConstraints(2, 26, 2, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                // Model order must match the BlockSize indexes; for example, "32" sits at position
                // 3, the default index.
                DefaultComboBoxModel blockSizeModel =
                    new DefaultComboBoxModel<>(
                            new String[] { BlockSize._0.toString(),
                                           BlockSize._8.toString(),
                                           BlockSize._16.toString(),
                                           BlockSize._32.toString(),
                                           BlockSize._64.toString(),
                                           BlockSize._128.toString(),
                                           BlockSize._256.toString(),
                                           BlockSize._512.toString() });
                blockSize = new JComboBox<>(blockSizeModel);
                this.add(blockSize, new GridBagConstraints(4, 26, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                lobThresholdLabel = new JLabel(Utils.mri(AcsMriKeys_db.JDBC_LARGEOBJ_THRESHOLD));
                this.add(lobThresholdLabel, new GridBagConstraints(1, 28, 3, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
           }
            {
                // Model order must match the LobThreshold indexes; "32" at position 1 is the
                // default.
                DefaultComboBoxModel lobThresholdModel =
                    new DefaultComboBoxModel<>(
                            new String[] { LobThreshold._0.toString(),
                                           LobThreshold._32.toString(),
                                           LobThreshold._64.toString(),
                                           LobThreshold._128.toString(),
                                           LobThreshold._256.toString(),
                                           LobThreshold._512.toString(),
                                           LobThreshold._1024.toString(),
                                           LobThreshold._2048.toString(),
                                           LobThreshold._4096.toString(),
                                           LobThreshold._8192.toString(),
                                           LobThreshold._16384.toString() });
                lobThreshold = new JComboBox<>(lobThresholdModel);
                this.add(lobThreshold, new GridBagConstraints(4, 28, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
        }
        catch (Exception e)
        {
            // Any exception while building is logged at fine level and swallowed, so the
            // constructor goes on to the default and property calls with whatever controls were
            // created.
            AcsLogUtil.logFine(e);
        }
    }
}
