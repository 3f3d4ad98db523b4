/*
 * Collects a schema and a name in a small modal-style dialog and turns them into an ObjectFilter
 * for the show statements filter. The constructor builds a two-row grid of labelled text fields
 * above a button pane. The OK action stores the trimmed texts as a new ObjectFilter. Callers show
 * the dialog and then read getObjectFilter, which stays null unless OK was pressed.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.ShowStmtsFilterPanel.ObjectFilter;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URI;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Asks for the schema and the name of a referenced object to add to the show statements filter.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class ShowStmtsObjAddDialog extends AcsJDialog
{
    static final long serialVersionUID = 1L;
    private final JTextField m_schema = new JTextField(20);
    private final JTextField m_name = new JTextField(20);
    /**
     * Null until the OK action runs; it is the only value the dialog hands back.
     */
    private ObjectFilter m_objectFilter;

    public ShowStmtsObjAddDialog(Component parent)
    {
        super(parent, Utils.mri(AcsMriKeys_db.SHOW_ADDOBJS_TITLE));
        // Grid column 0 holds the labels at their natural width, column 1 the fields, which take
        // all extra width (weightx 1.0) and stretch horizontally.
        getContentPane().setLayout(new GridBagLayout());
        getContentPane().add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_SCHEMA)), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        getContentPane().add(m_schema, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
        getContentPane().add(new JLabel(Utils.mri(AcsMriKeys_db.LBL_NAME)), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        getContentPane().add(m_name, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
        // The OK action trims both fields, so blank entries give empty strings rather than null in
        // the resulting filter.
        AcsButtonPane buttons = new AcsButtonPane(true, true, false, (URI) null);
        // OK takes the entered object; cancelling leaves none
        buttons.setOkApplyAction(() -> m_objectFilter = new ObjectFilter(m_schema.getText().trim(), m_name.getText().trim()));
        // The buttons span both columns in row 2 and sit at the line end, below the fields.
        getContentPane().add(buttons, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.LINE_END, GridBagConstraints.NONE, new Insets(10, 5, 5, 5), 0, 0));
        // Pressing Enter in either field fires OK, which runs the action that sets m_objectFilter.
        getRootPane().setDefaultButton(buttons.getOkButton());
        // Sizes the dialog to the grid's preferred size, so the 20-column fields set its width.
        pack();
    }

    /** The object entered, or null when the dialog was cancelled. */
    public ObjectFilter getObjectFilter()
    {
        return m_objectFilter;
    }
}
