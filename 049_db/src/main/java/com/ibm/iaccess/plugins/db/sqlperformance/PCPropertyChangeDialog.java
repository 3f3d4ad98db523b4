/*
 * Edits one plan cache property at a time. A combo box lists the given property rows, and choosing
 * one replaces the center area with a panel of radio choices for that property: keep current,
 * default, minimum, maximum, a spinner value, or reset. OK/Apply takes the panel in the center and
 * runs its apply action on a daemon thread, which calls ShowStmtsSPCaller.modifyPlanCacheProperty
 * and then refreshes the owning tab. initGUI must run before initGUICustom, because the second
 * wires the combo, center panel and button pane that the first creates.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsConstants;
import com.ibm.iaccess.base.AcsDaemonThread;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.sqlperformance.PCPlanCacheTab.PCRowDetails;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
*<p>Dialog that allows the user to set properties for a plan cache.
*/
@Copyright(  "Licensed Materials - Property of IBM\n"+
             "5733-XJ1\n"+
             "(C) Copyright IBM Corp. 2012, 2018.\n"+
             "All Rights Reserved.\n"+
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "+
             "Schedule Contract with IBM Corp.\n")
public class PCPropertyChangeDialog extends AcsJDialog
{
    /**
     * Rows offered in the combo; the selected row's item number, current, default, min, max and
     * units build the edit panel.
     */
    private final List<PCRowDetails> m_props;
    private JPanel m_centerPanel;
    private AcsButtonPane m_buttonPane;
    private AcsJComboBox m_comboProp;
    private final PCPlanCacheTab m_tab;
    /**
     * Row to preselect; when null the first row is chosen, so the list must then not be empty or
     * setSelectedIndex(0) throws.
     */
    private final PCRowDetails m_selectedRow;

    public PCPropertyChangeDialog(final PCPlanCacheTab tab, final List<PCRowDetails> props, final PCRowDetails selectedRow)
    {
        super(tab);
        m_props = props;
        m_tab = tab;
        m_selectedRow = selectedRow;
        initGUI();
        initGUICustom();
    }

    private void initGUICustom()
    {
        m_comboProp.addActionListener(new ActionListener()
        {
            public void actionPerformed(final ActionEvent e)
            {
                final PCRowDetails selection = (PCRowDetails)m_comboProp.getSelectedItem();
                // The regex strips everything from a leading "*" through the last "(" and then a
                // trailing ")", so "*AUTO(512)" becomes "512"; item number, min and max must parse
                // as integers or Integer.valueOf throws inside this listener.
                PCPropertyChangePanel panel = new PCPropertyChangePanel(
                    Integer.valueOf(selection.m_itemNumber), selection.m_currentValue.replaceAll("\\*.*\\(", "").replaceAll("\\)$", ""),
                    selection.m_dftValue, Integer.valueOf(selection.m_minValue), Integer.valueOf(selection.m_maxValue), selection.m_valueUnits);
                // The center only ever holds this one panel, which the apply action later fetches
                // as component 0.
                m_centerPanel.removeAll();
                m_centerPanel.add(panel);
                Dimension before = getSize();
                pack();
                Dimension after = getSize();
                // Width never shrinks when switching to a narrower property (500 wide before, 420
                // after pack stays 500), while height follows the new panel.
                setSize(Math.max(before.width, after.width), after.height);
            }
        });
        // The listener is registered first so that this initial selection builds the first panel.
        if (null == m_selectedRow) {
            m_comboProp.setSelectedIndex(0);
        }
        else {
            m_comboProp.setSelectedItem(m_selectedRow);
        }
        pack();
        Dimension before = getSize();
        // After packing to the first panel, 100 pixels of extra width are added and the result
        // becomes the maximum size.
        setSize(100 + before.width, before.height);
        setMaximumSize(getSize());
        m_buttonPane.setOkApplyAction(new Runnable()
        {
            public void run()
            {
                // The environment is read on the calling thread and captured for the worker.
                final DBEnvironment env = m_tab.getEnvironment();
                // The property update and refresh run on a separate daemon thread rather than the
                // event thread.
                new AcsDaemonThread(new Runnable()
                {
                    public void run()
                    {
                        ((PCPropertyChangePanel)m_centerPanel.getComponent(0)).getApplyAction(env).run();
                        // Runs after the apply action returns, including when it returned early
                        // for an unchanged value or after it reported an error.
                        m_tab.refresh(env);
                    }
                }, "PCPropertyModify-").start();
            }
        });
        setTitle(Utils.mri(AcsMriKeys_db.PC_CONFIG_TITLE));
    }

    private void initGUI()
    {
        // Any exception while building is printed and swallowed, which can leave the dialog partly
        // built.
        try {
            BorderLayout thisLayout = new BorderLayout();
            this.getContentPane().setLayout(thisLayout);
            {
                // Combo items follow the list order, which setSelectedIndex(0) depends on.
                m_comboProp = new AcsJComboBox(m_props.toArray(new PCRowDetails[]{}));
                getContentPane().add(m_comboProp, BorderLayout.NORTH);
            }
            {
                m_centerPanel = new JPanel();
                getContentPane().add(m_centerPanel, BorderLayout.CENTER);
                // A single-cell grid lets the one property panel fill the center.
                GridLayout jPanel1Layout = new GridLayout(1, 1);
                jPanel1Layout.setColumns(1);
                jPanel1Layout.setHgap(5);
                jPanel1Layout.setVgap(5);
                m_centerPanel.setLayout(jPanel1Layout);
            }
            {
                m_buttonPane = new AcsButtonPane(true, true, false, (AcsHelpIcon)null);
                this.add(m_buttonPane, BorderLayout.SOUTH);
            }
            // Placeholder size; initGUICustom later packs and resizes.
            this.setSize(400, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Copyright(  "Licensed Materials - Property of IBM\n"+
            "5733-XJ1\n"+
            "(C) Copyright IBM Corp. 2012, 2018.\n"+
            "All Rights Reserved.\n"+
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "+
            "Schedule Contract with IBM Corp.\n")
    private static class PCPropertyChangePanel extends JPanel implements AcsConstants
    {
        private ButtonGroup m_buttonGroup;
        private JRadioButton m_radioDeft;
        private JRadioButton m_radioResetThresholds;
        private JRadioButton m_radioSpecify;
        private JSpinner m_spinnerValue;
        private JRadioButton m_radioMax;
        private JRadioButton m_radioMin;
        private JRadioButton m_radioSame;

        /**
         * Item number sent with each update; items 9 and 27 change the default text and the
         * choices offered.
         */
        private final int m_itemID;
        private final String m_currentValue;
        private final String m_dftVal;
        private final int m_minVal;
        private final int m_maxVal;
        private final String m_units;
        /**
         * Spinner start value before it is clamped to the range.
         */
        private final int m_initialSpinnerValue;

        public PCPropertyChangePanel(final int itemID, final String currentValue, final String dft, final int min,
                                                                           final int max, final String units)
        {
            m_itemID = itemID;
            m_currentValue = currentValue;
            m_dftVal = (9 == m_itemID) ? "*AUTO": dft; // item 9 uses *AUTO as its default
            m_minVal = min;
            m_maxVal = max;
            // Units are trimmed, or empty when missing, so later code never sees null.
            m_units = (AcsStringUtil.isValidNonEmptyString(units) ? units.trim(): "");

            // If the current value is not numeric, start the spinner at the default value,
            // and if that is not numeric either, at the middle of the range

            int tempSpinVal;
            try {
                tempSpinVal = Integer.parseInt(m_currentValue);
            }
            catch (NumberFormatException nfe) {
                try {
                    tempSpinVal = Integer.parseInt(m_dftVal);
                }
                catch (NumberFormatException nfe1) {
                    // both current and dft value not integers so set spinner midway in range
                    tempSpinVal = (m_maxVal + m_minVal) / 2;
                }
            }

            // For example, current "ABC" on item 9 (default "*AUTO") with range 0 to 100 falls
            // through both parses and starts at 50.
            m_initialSpinnerValue = tempSpinVal;
            initGUI();
            // initGUI creates the buttons and spinner that initGUICustom hides and wires.
            initGUICustom();
        }

        private void initGUICustom()
        {
            // Components to hide for this item.
            List<JComponent> cs = new LinkedList<JComponent>();
            
            // the reset option is only offered for item 27, which offers nothing else
            if (27 != m_itemID)
            {
                cs.add(m_radioResetThresholds);
            }
            if (27 == m_itemID)
            {
                cs.addAll(Arrays.asList(m_radioDeft, m_radioMax, m_radioMin, m_radioSpecify, m_spinnerValue));
            }
            
            // Each listed control is disabled, hidden and removed from the group, so item 27 shows
            // only Same and Reset while other items show all choices except Reset.
            for (JComponent c : cs)
            {
                c.setEnabled(false);
                c.setVisible(false);
                if (c instanceof AbstractButton)
                {
                    m_buttonGroup.remove((AbstractButton)c);
                }
            }

            // Same is preselected, so applying with no change sends nothing.
            m_radioSame.setSelected(true);
            m_spinnerValue.setEnabled(false);
            // The spinner is editable only while Specify is selected.
            m_radioSpecify.addItemListener(new ItemListener()
            {
                public void itemStateChanged(final ItemEvent e)
                {
                    m_spinnerValue.setEnabled(m_radioSpecify.isSelected());
                }
            });
        }

        private void initGUI()
        {
            try {
                GridBagLayout thisLayout = new GridBagLayout();
                // Eight rows, with the last taking all extra height so the controls stay at the
                // top; row 1 holds no component.
                thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
                thisLayout.rowHeights = new int[] {0, 0, 0, 0, 0, 0, 0, 0};
                thisLayout.columnWeights = new double[] {0.0, 1.0};
                // Column 0 holds the Specify button and column 1 the spinner beside it; column 1
                // takes extra width.
                thisLayout.columnWidths = new int[] {60, 7};
                this.setLayout(thisLayout);
                {
                    String units = "";
                    if (AcsStringUtil.isValidNonEmptyString(m_units))
                    {
                        // "%" is appended directly to the number, while other units get a
                        // separating space.
                        units = (m_units.equals("%") ? m_units: " " + m_units);
                    }
                    m_radioSame = new JRadioButton();
                    this.add(m_radioSame, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioSame.setText(String.format(Utils.mri(AcsMriKeys_db.PLAN_CACHE_SAME), m_currentValue, units));
                    // The first call here creates the group lazily; later lines use m_buttonGroup
                    // directly and rely on it already existing.
                    getM_buttonGroup().add(m_radioSame);
                }
                {
                    m_radioDeft = new JRadioButton();
                    this.add(m_radioDeft, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioDeft.setText(String.format(Utils.mri(AcsMriKeys_db.PLAN_CACHE_DEFAULT), m_dftVal, units));
                    getM_buttonGroup().add(m_radioDeft);
                }
                {
                    m_radioMin = new JRadioButton();
                    this.add(m_radioMin, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioMin.setText(String.format(Utils.mri(AcsMriKeys_db.PLAN_CACHE_MINIMUM), m_minVal, units));
                    getM_buttonGroup().add(m_radioMin);
                }
                {
                    m_radioMax = new JRadioButton();
                    this.add(m_radioMax, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioMax.setText(String.format(Utils.mri(AcsMriKeys_db.PLAN_CACHE_MAXIMUM), m_maxVal, units));
                    getM_buttonGroup().add(m_radioMax);
                }
                {
                    m_spinnerValue = new JSpinner();
                    this.add(m_spinnerValue, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    // SpinnerNumberModel requires the initial value to lie between min and max, so
                    // it is kept within them.
                    m_spinnerValue.setModel(new SpinnerNumberModel(Math.max(m_minVal, Math.min(m_maxVal, m_initialSpinnerValue)), m_minVal, m_maxVal, 1));
                }
                {
                    m_radioResetThresholds = new JRadioButton();
                    this.add(m_radioResetThresholds, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    m_radioResetThresholds.setText(Utils.mri(AcsMriKeys_db.PLAN_CACHE_RESET));
                    m_buttonGroup.add(m_radioResetThresholds);
                }
                {
                    m_radioSpecify = new JRadioButton();
                    // Shares row 5 with the spinner, with a 10-pixel gap on its right.
                    this.add(m_radioSpecify, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
                    // Units appear as " (units)" only when non-empty.
                    m_radioSpecify.setText(String.format(Utils.mri(AcsMriKeys_db.PLAN_CACHE_SPECIFY),(AcsStringUtil.isNullOrEmptyString(m_units) ? "" : " (" + m_units + ")") ));
                    m_buttonGroup.add(m_radioSpecify);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        private ButtonGroup getM_buttonGroup()
        {
            if (m_buttonGroup == null)
            {
                m_buttonGroup = new ButtonGroup();
            }
            return m_buttonGroup;
        }
        
        /**
         * The returned Runnable reads which button is selected when it runs, not when it is
         * created.
         */
        public Runnable getApplyAction(final DBEnvironment env)
        {
            return new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Only the default choice sets this flag; the default text is still passed
                        // as the value.
                        boolean useDefault = false;
                        String newVal = "";
                        if (m_radioDeft.isSelected())
                        {
                            newVal = m_dftVal;
                            useDefault = true;
                        }
                        else if (m_radioSame.isSelected())
                        {
                            // Unchanged value: nothing is sent to the server.
                            return;
                        }
                        else if (m_radioMax.isSelected())
                        {
                            newVal = m_maxVal + "";
                        }
                        else if (m_radioMin.isSelected())
                        {
                            newVal = m_minVal + "";
                        }
                        else if (m_radioResetThresholds.isSelected())
                        {
                            // Reset is sent as the value "0".
                            newVal = "0";
                        }
                        else if (m_radioSpecify.isSelected())
                        {
                            // The spinner's numeric value is sent in text form.
                            newVal = m_spinnerValue.getValue() + "";
                        }
                        ShowStmtsSPCaller.modifyPlanCacheProperty(env, m_itemID, newVal, useDefault);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // Errors are shown to the user and not rethrown, so the caller's refresh
                        // still runs.
                        AcsMsgUtil.msg(PCPropertyChangePanel.this, e);
                    }
                }
            };
        }
    }
}
