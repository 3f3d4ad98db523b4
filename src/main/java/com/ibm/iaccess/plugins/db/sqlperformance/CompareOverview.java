/*
 * Opens a frame with two combo boxes over the same array of performance data sets, plus inputs for
 * the compare filters. Pressing Compare, which is also the Enter key's default button, copies the
 * inputs into a new CompareFilter and opens a CompareStatements window for the two chosen sets.
 * The frame stays open afterwards, so several compares can be run from it, and only Cancel
 * disposes it. The row helper lays out label and field pairs on a four-column grid.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * Chooses the two data sets to compare at statement level (among the ones given) and the compare
 * filters, then shows the compared statements.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class CompareOverview extends AcsJFrame
{
    static final long serialVersionUID = 1L;
    private final DBEnvironment m_env;
    /**
     * Both combo boxes are built over the same array, so the same entry can be chosen twice;
     * compare rejects that case.
     */
    private final JComboBox<PerformanceData> m_dataOne;
    private final JComboBox<PerformanceData> m_dataTwo;
    private final JTextField m_schemaMaskOne = new JTextField("%", 10);
    private final JTextField m_schemaMaskTwo = new JTextField("%", 10);
    /**
     * Bounds of 0 to Integer.MAX_VALUE with step 1 allow only non-negative whole numbers.
     */
    private final JSpinner m_minimumRuntime = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
    private final JComboBox<CompareFilter.RuntimeUnit> m_runtimeUnit = new JComboBox<CompareFilter.RuntimeUnit>(CompareFilter.RuntimeUnit.values());
    private final JSpinner m_minimumDifference = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
    private final JCheckBox m_multiplePlans = new JCheckBox(Utils.mri(AcsMriKeys_db.LBL_STATEMENTS_WITH_MULTIPLE_PLANS));

    public CompareOverview(DBEnvironment env, Component parent, PerformanceData[] data)
    {
        super(Utils.mri(AcsMriKeys_db.TITLE_COMPARE_OVERVIEW, env.getSystemAndDBForPanelTitle()), parent);
        m_env = env;
        m_dataOne = new JComboBox<PerformanceData>(data);
        m_dataTwo = new JComboBox<PerformanceData>(data);
        // With two or more sets, the second box preselects the second entry so the default pair
        // differs. With one set, both boxes show the same entry and compare reports an error.
        if (data.length > 1)
        {
            m_dataTwo.setSelectedIndex(1);
        }
        // Matches the default unit that CompareFilter itself starts with.
        m_runtimeUnit.setSelectedItem(CompareFilter.RuntimeUnit.SECONDS);

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(Utils.mri(AcsMriKeys_db.LBL_COMPARE_DATA_AT_STATEMENT_LEVEL)));
        row(panel, 0, Utils.mri(AcsMriKeys_db.COMPARE_FILE_ONE_LABEL), m_dataOne, Utils.mri(AcsMriKeys_db.LBL_SCHEMA_MASK), m_schemaMaskOne);
        row(panel, 1, Utils.mri(AcsMriKeys_db.COMPARE_FILE_TWO_LABEL), m_dataTwo, Utils.mri(AcsMriKeys_db.LBL_SCHEMA_MASK), m_schemaMaskTwo);
        // A null label2 leaves column 2 empty, so the unit combo box sits in column 3 beside the
        // runtime spinner.
        row(panel, 2, Utils.mri(AcsMriKeys_db.LBL_MINIMUM_RUNTIME), m_minimumRuntime, null, m_runtimeUnit);
        row(panel, 3, Utils.mri(AcsMriKeys_db.LBL_MINIMUM_DIFFERENCE), m_minimumDifference, null, null);
        // The check box spans all four columns on row 4, below the four rows placed by row.
        panel.add(m_multiplePlans, new GridBagConstraints(0, 4, 4, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        // Removes mnemonic markers from the menu text, so "&Compare" becomes "Compare".
        JButton compare = new JButton(Utils.mri(AcsMriKeys_db.MENUITEM_COMPARE).replace("&", ""));
        compare.addActionListener(e -> compare());
        JButton cancel = new JButton(Utils.mri(AcsMriKeys_commonswing.BUTTON_CANCEL));
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEADING, 5, 0));
        buttons.add(compare);
        buttons.add(cancel);

        getContentPane().setLayout(new GridBagLayout());
        getContentPane().add(panel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        getContentPane().add(buttons, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        getRootPane().setDefaultButton(compare);
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Column 0 holds the label, column 1 the field (the only one given extra width), column 2 a
     * second label and column 3 a second field; a null argument leaves its column empty.
     */
    private static void row(JPanel panel, int row, String label, Component field, String label2, Component field2)
    {
        Insets in = new Insets(5, 5, 0, 5);
        panel.add(new JLabel(label), new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, in, 0, 0));
        panel.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, in, 0, 0));
        if (label2 != null)
        {
            panel.add(new JLabel(label2), new GridBagConstraints(2, row, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, in, 0, 0));
        }
        if (field2 != null)
        {
            panel.add(field2, new GridBagConstraints(3, row, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL, in, 0, 0));
        }
    }

    /** Shows the compared statements of two different data sets with the filters entered. */
    private void compare()
    {
        PerformanceData one = (PerformanceData) m_dataOne.getSelectedItem();
        PerformanceData two = (PerformanceData) m_dataTwo.getSelectedItem();
        // Uses an identity test, so choosing the same entry in both boxes is rejected; both
        // selections are null when the array is empty.
        if (one == null || two == null || one == two)
        {
            AcsMsgUtil.msg(this, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.MSG_COMPARE_REQUIRES_TWO_DATA_SETS));
            return;
        }
        CompareFilter filter = new CompareFilter();
        // A blank mask is passed on as an empty string, not as the "%" that the field starts with.
        filter.schemaMaskOne = m_schemaMaskOne.getText().trim();
        filter.schemaMaskTwo = m_schemaMaskTwo.getText().trim();
        // The spinner's whole number is widened to a double; CompareFilter.getHTML later casts it
        // back to long for display.
        filter.minimumRuntime = ((Number) m_minimumRuntime.getValue()).doubleValue();
        filter.runtimeUnit = (CompareFilter.RuntimeUnit) m_runtimeUnit.getSelectedItem();
        filter.minimumDifference = ((Number) m_minimumDifference.getValue()).intValue();
        filter.multiplePlans = m_multiplePlans.isSelected();
        try
        {
            // Each compare opens a new window, and this frame stays open.
            new CompareStatements(m_env, one, two, filter, this).setVisible(true);
        }
        catch (RuntimeException e)
        {
            // Only runtime exceptions are caught here; they are logged at fine level and shown
            // against this frame.
            AcsLogUtil.logFine(e);
            AcsMsgUtil.msg(this, e);
        }
    }
}
