/*
 * Shows and edits a JDBC connection's access type, remarks source, extended metadata and
 * bidirectional data settings. The constructor lays the controls out in a GridBagLayout: two
 * labelled rows, then a titled group for metadata and another for bidi, and filler below.
 * setSettings reads each value from a JdbcProperties into its control, and saveSettings writes
 * each control back. The constructor fills in the defaults first and then applies the props it is
 * given.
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

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Used to configure a JDBC connection.
 * This panel contains fields for a connection's: metadata, access type, remarks source and
 * bidirectional data settings.
 */
@Copyright
public class SettingsOtherPanel extends AcsJPanel implements JdbcConstants
{
    /**
     * Each combo lists every value of its JdbcProperties enum, so the selected item can be cast
     * back to that enum when saving.
     */
    private final JCheckBox extendedMetaData = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_EXTENDED_METADATA_CHK));
    private final JComboBox<JdbcProperties.AccessType> access = new JComboBox<JdbcProperties.AccessType>(JdbcProperties.AccessType.values());
    private final JComboBox<JdbcProperties.RemarkSource> remarks = new JComboBox<JdbcProperties.RemarkSource>(JdbcProperties.RemarkSource.values());
    private final JComboBox<JdbcProperties.BidiStringType> bidiType = new JComboBox<JdbcProperties.BidiStringType>(JdbcProperties.BidiStringType.values());
    private final JCheckBox bidiImplicit = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_BIDI_IMPLICIT_REORDERING_CHK));
    private final JCheckBox bidiNumeric = new JCheckBox(Utils.mri(AcsMriKeys_db.JDBC_BIDI_NUMERIC_ORDERING_CHK));

    public SettingsOtherPanel(JdbcProperties props)
    {
        setLayout(new GridBagLayout());
        // The group panels are filled first and placed on the main panel later, after the labelled
        // rows.
        final JPanel meta = group(AcsMriKeys_db.JDBC_EXTENDED_METADATA_GRP);
        add(meta, extendedMetaData, 0);
        final JPanel bidi = group(AcsMriKeys_db.JDBC_BIDIRECTIONAL_DATA_GRP);
        addLabelled(bidi, 0, AcsMriKeys_db.JDBC_BIDI_STRING_TYPE_LABEL, bidiType);
        add(bidi, bidiImplicit, 1);
        add(bidi, bidiNumeric, 2);
        // addLabelled returns the next free row, so the two labelled rows land at 0 and 1, then
        // metadata at 2, bidi at 3 and the filler at 4.
        int row = 0;
        row = addLabelled(this, row, AcsMriKeys_db.JDBC_ACCESS_TYPE_LABEL, access);
        row = addLabelled(this, row, AcsMriKeys_db.JDBC_REMARKSSRC_LABEL, remarks);
        add(this, meta, row++);
        add(this, bidi, row++);
        // An empty label with weights 1.0 in both directions takes all spare space, keeping the
        // rows above it packed at the top.
        add(new JLabel(), new GridBagConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The fields are set to defaults before props is applied.
        restoreDefaultSettings();
        setSettings(props);
    }

    private static JPanel group(String key)
    {
        final JPanel p = new JPanel(new GridBagLayout());
        p.setBorder(BorderFactory.createTitledBorder(Utils.mri(key)));
        return p;
    }

    private static void add(JPanel to, JComponent c, int row)
    {
        // Spans both grid columns and stretches horizontally with weightx 1.0, so group panels and
        // check boxes use the full width.
        to.add(c, new GridBagConstraints(0, row, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * The label sits in column 0 with no weight; the field sits in column 1 with weightx 1.0 but
     * no fill, so it keeps its preferred size. Returns row + 1 so calls can be chained.
     */
    private static int addLabelled(JPanel to, int row, String key, JComponent field)
    {
        to.add(new JLabel(Utils.mri(key)), new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        to.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        return row + 1;
    }

    /** Sets the panel's fields to their default values. */
    public void restoreDefaultSettings()
    {
        // A new, empty JdbcProperties holds no keys, so each read in setSettings falls back to its
        // default.
        setSettings(new JdbcProperties());
    }

    /** Saves the settings of this tab into props. */
    public void saveSettings(JdbcProperties props) throws AcsInvalidArgumentException
    {
        // Check boxes pass their state to the matching property; combo items are cast back to
        // their enum, which writes itself into props.
        JdbcProperties.ExtendedMetaData.toProperties(props, extendedMetaData.isSelected());
        ((JdbcProperties.AccessType) access.getSelectedItem()).toProperties(props);
        ((JdbcProperties.RemarkSource) remarks.getSelectedItem()).toProperties(props);
        ((JdbcProperties.BidiStringType) bidiType.getSelectedItem()).toProperties(props);
        JdbcProperties.BidiImplicitReordering.toProperties(props, bidiImplicit.isSelected());
        JdbcProperties.BidiNumericOrdering.toProperties(props, bidiNumeric.isSelected());
    }

    /** Shows the settings that props holds; absent keys give the defaults. */
    public void setSettings(JdbcProperties props)
    {
        // Each control is set from its own property, so the order of these calls does not matter.
        extendedMetaData.setSelected(JdbcProperties.ExtendedMetaData.fromProperties(props));
        access.setSelectedItem(JdbcProperties.AccessType.fromProperties(props));
        remarks.setSelectedItem(JdbcProperties.RemarkSource.fromProperties(props));
        bidiType.setSelectedItem(JdbcProperties.BidiStringType.fromProperties(props));
        bidiImplicit.setSelected(JdbcProperties.BidiImplicitReordering.fromProperties(props));
        bidiNumeric.setSelected(JdbcProperties.BidiNumericOrdering.fromProperties(props));
    }
}
