package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;

/**
 * Used to configure a JDBC connection.
 * This panel contains fields for a connection's: Translation settings.
 */
@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class SettingsTranslationPanel extends AcsJPanel implements JdbcConstants
{
    private JCheckBox translate65535;
    private JCheckBox translateHex;

    /** Creates the Settings tab panel. */
    public SettingsTranslationPanel(JdbcProperties props)
    {
        // Initialize the custom graphical interface
        initGUI();

        // Set the panel defaults and override with connection values
        restoreDefaultSettings();
        // initGUI must run first because it creates both check boxes. Defaults are applied before
        // props so that absent keys keep them.
        setSettings(props);
    }

    /** Sets the panel's check boxes to their default values. */
    public void restoreDefaultSettings()
    {
        translate65535.setSelected(false);
        translateHex.setSelected(false);
    }

    /**
     * Saves the JDBC settings associated with this tab panel.
     * @param props - the JDBC properties to save the settings to.
     */
    public void saveSettings(JdbcProperties props) throws AcsInvalidArgumentException
    {
        // The translate65535 box is stored under the key "translate binary".
        props.setProperty("translate binary", getTranslate65535());
        props.setProperty("translate hex", getTranslateHex());
    }

    /**
     * Sets the JDBC settings associated with this tab panel.
     * @param props - the JDBC properties that contain the connection settings.
     */
    public void setSettings(JdbcProperties props)
    {
        // Only keys present in props change a box. Absent keys leave it as it is.
        if (props.containsKey("translate binary"))
            setTranslate65535(props.getProperty("translate binary"));

        if (props.containsKey("translate hex"))
            setTranslateHex(props.getProperty("translate hex"));
    }

    /** Get the translate 65535 setting. */
    private String getTranslate65535()
    {
        return (translate65535.isSelected() ? TRUE_STR : FALSE_STR);
    }

    /** Set the translate 65535 setting. */
    private void setTranslate65535(String value)
    {
        // TRUE_STR is matched ignoring case. Any other value clears the box.
        translate65535.setSelected((value.equalsIgnoreCase(TRUE_STR) ? true : false));
    }

    /** Get the translate hex setting. */
    private String getTranslateHex()
    {
        // This property is saved as "binary" or "character", not as TRUE_STR or FALSE_STR.
        return (translateHex.isSelected() ? "binary" : "character");
    }

    /** Set the translate hex setting. */
    private void setTranslateHex(String value)
    {
        // Only "binary", ignoring case, checks the box. "character" or any other value clears it.
        translateHex.setSelected((value.equalsIgnoreCase("binary") ? true : false));
    }

    /** Builds the panel's layout and components. */
    private void initGUI() {
        try {
            GridBagLayout thisLayout = new GridBagLayout();
            // Weight only on the last row keeps both boxes at the top. Weight on the last column
            // pushes extra width to the right.
            thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
            thisLayout.rowHeights = new int[] {3, 7, 3, 7, 3};
            thisLayout.columnWeights = new double[] {0.0, 0.0, 1.0};
            thisLayout.columnWidths = new int[] {3, 25, 3};
            this.setLayout(thisLayout);
            {
                translate65535 = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_XLATE65535));
                this.add(translate65535, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
            {
                translateHex = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_INTERPRET_HEXASBIN));
                this.add(translateHex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            }
        } catch (Exception e) {
            // The exception is only logged and not rethrown, so the panel may be left partly
            // built.
            AcsLogUtil.logFine(e);
        }
    }
}
