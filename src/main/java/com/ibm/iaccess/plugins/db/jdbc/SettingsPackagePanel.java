/*
 * Shows and edits a JDBC connection's SQL package settings in a two-column GridBagLayout. The
 * extended dynamic check box controls the rest: enableFields turns the five package controls on or
 * off to match it. It runs from an item listener on that box and again at the end of setSettings.
 * saveSettings writes each control into JdbcProperties, and setSettings reads them back. Defaults
 * are applied in the constructor before the given props.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Used to configure a JDBC connection.
 * This panel contains fields for a connection's: SQL package settings.
 */
@Copyright
public class SettingsPackagePanel extends AcsJPanel implements JdbcConstants
{
    private final JCheckBox extendedDynamic = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_ENABLE_EXT_DYNAMIC));
    private final JTextField packageName = new JTextField(10);
    private final JTextField packageLibrary = new JTextField(10);
    /**
     * Index 0 means use and index 1 means use and add; this index is stored as a boolean, true for
     * index 1.
     */
    private final JComboBox<String> packageAdd = new JComboBox<String>(new String[] { Utils.mri(AcsMriKeys_db.JDBC_USE), Utils.mri(AcsMriKeys_db.JDBC_USE_AND_ADD) });
    private final JCheckBox packageCache = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_CACHE_PKG_LOCAL));
    private final JComboBox<JdbcProperties.PackageError> packageError = new JComboBox<JdbcProperties.PackageError>(JdbcProperties.PackageError.values());

    public SettingsPackagePanel(JdbcProperties props)
    {
        setLayout(new GridBagLayout());
        int row = 0;
        // The check box spans both columns and takes the first row, so the labelled rows start at
        // 1.
        add(extendedDynamic, new GridBagConstraints(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        row = addRow(row, AcsMriKeys_db.JDBC_SQLPACKAGE_LABEL, packageName);
        row = addRow(row, AcsMriKeys_db.SCHEMA, packageLibrary);
        row = addRow(row, AcsMriKeys_db.JDBC_USE_AND_ADD, packageAdd);
        add(packageCache, new GridBagConstraints(0, row++, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        row = addRow(row, AcsMriKeys_db.JDBC_UNUSABLE_PKG_LABEL, packageError);
        add(new JLabel(), new GridBagConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // the package fields only count with extended dynamic support
        extendedDynamic.addItemListener(e -> enableFields());
        restoreDefaultSettings();
        setSettings(props);
    }

    private int addRow(int row, String key, JComponent field)
    {
        add(new JLabel(Utils.mri(key)), new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        return row + 1;
    }

    /**
     * Enables the package controls only while extended dynamic support is selected.
     */
    private void enableFields()
    {
        final boolean on = extendedDynamic.isSelected();
        // The extended dynamic box itself is left out of this list, so it stays enabled.
        for (JComponent c : new JComponent[] { packageName, packageLibrary, packageAdd, packageCache, packageError })
            c.setEnabled(on);
    }

    /** Sets the panel's fields to their default values. */
    public void restoreDefaultSettings()
    {
        // An empty JdbcProperties gives the default for every key.
        final JdbcProperties none = new JdbcProperties();
        setSettings(none);
    }

    /** Saves the settings of this tab into props. */
    public void saveSettings(JdbcProperties props) throws AcsInvalidArgumentException
    {
        JdbcProperties.ExtendedDynamic.toProperties(props, extendedDynamic.isSelected());
        // Name and library are stored trimmed, so surrounding blanks typed in the fields are not
        // saved.
        JdbcProperties.Package.toProperties(props, packageName.getText().trim());
        JdbcProperties.PackageLibrary.toProperties(props, packageLibrary.getText().trim());
        // Index 1 (use and add) saves true; index 0 saves false.
        JdbcProperties.PackageAdd.toProperties(props, 1 == packageAdd.getSelectedIndex());
        JdbcProperties.PackageCache.toProperties(props, packageCache.isSelected());
        ((JdbcProperties.PackageError) packageError.getSelectedItem()).toProperties(props);
    }

    /** Shows the settings that props holds; absent keys give the defaults. */
    public void setSettings(JdbcProperties props)
    {
        extendedDynamic.setSelected(JdbcProperties.ExtendedDynamic.fromProperties(props));
        packageName.setText(JdbcProperties.Package.fromProperties(props));
        packageLibrary.setText(JdbcProperties.PackageLibrary.fromProperties(props));
        // Maps the boolean back to a combo index: true selects 1, false selects 0.
        packageAdd.setSelectedIndex(JdbcProperties.PackageAdd.fromProperties(props) ? 1 : 0);
        packageCache.setSelected(JdbcProperties.PackageCache.fromProperties(props));
        packageError.setSelectedItem(JdbcProperties.PackageError.fromProperties(props));
        // Swing fires an item event only when the check box state changes, so this call keeps the
        // controls in step when the loaded value equals the current one.
        enableFields();
    }
}
