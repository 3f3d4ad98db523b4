/*
 * Lets the user pick one plan cache property from a combo box and change its value. Each combo
 * selection builds a PCPropertyChangePanel from that row's current, default, minimum, maximum and
 * units values, and swaps it into the center panel. OK/Apply starts a daemon thread, which takes
 * the panel in the center, runs its apply action against the tab's environment, then refreshes the
 * tab. The panel turns the chosen radio button into a value string and a use-default flag for
 * ShowStmtsSPCaller.modifyPlanCacheProperty.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DBEnvironment;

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
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class PCPropertyChangeDialog extends AcsJDialog
{
    /**
     * After the first combo selection, this holds exactly one PCPropertyChangePanel, which the
     * apply thread reads as component 0.
     */
    private JPanel m_centerPanel;
    private AcsButtonPane m_buttonPane;
    private JComboBox m_comboProp;
    private final List<PCPlanCacheTab.PCRowDetails> m_props;
    private final PCPlanCacheTab m_tab;
    /**
     * When non-null, this row is preselected in the combo; when null, the first row is.
     */
    private final PCPlanCacheTab.PCRowDetails m_selectedRow;

    public PCPropertyChangeDialog(PCPlanCacheTab _tab, List<PCPlanCacheTab.PCRowDetails> _propList, PCPlanCacheTab.PCRowDetails _selectedRow)
    {
        super(_tab);
        m_props = _propList;
        m_tab = _tab;
        m_selectedRow = _selectedRow;
        // initGUI must run first, because initGUICustom wires listeners onto the combo and button
        // pane that initGUI creates.
        initGUI();
        initGUICustom();
    }

    private void initGUICustom()
    {
        // The listener is added before the initial selection below, so that selection already
        // builds and installs the first panel.
        m_comboProp.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                PCPlanCacheTab.PCRowDetails  item = (PCPlanCacheTab.PCRowDetails) m_comboProp.getSelectedItem();
                // Strip a leading "*...(" prefix and a trailing ")" to get the bare value
                String val = item.m_currentValue.replaceAll("\\*.*\\(", "").replaceAll("\\)$", "");
                // Integer.valueOf throws NumberFormatException if the row's item number, minimum
                // or maximum is not a decimal integer string.
                PCPropertyChangePanel panel = new PCPropertyChangePanel(Integer.valueOf(item.m_itemNumber), val,
                         item.m_dftValue, Integer.valueOf(item.m_minValue), Integer.valueOf(item.m_maxValue), item.m_valueUnits);
                // The old panel is removed before the new one is added, since the 1x1 grid holds a
                // single cell.
                m_centerPanel.removeAll();
                m_centerPanel.add(panel);
                Dimension oldSize = getSize();
                pack();
                Dimension newSize = getSize();
                // The width never shrinks while the height follows the new panel: old 500x300 and
                // packed 420x260 give 500x260.
                setSize(Math.max(oldSize.width, newSize.width), newSize.height);
            }});
        if (null == m_selectedRow)
        {
            // setSelectedIndex(0) throws IllegalArgumentException when the property list is empty.
            m_comboProp.setSelectedIndex(0);
        } else
        {
            m_comboProp.setSelectedItem(m_selectedRow);
        }
        // After packing, the dialog is widened by 100 pixels, so a preferred width of 300 becomes
        // 400.
        pack();       
        Dimension pref = getSize();
        setSize(100 + pref.width, pref.height);

        // The size set just above becomes the maximum, so later repacks in the combo listener
        // request no more than this.
        setMaximumSize(getSize());
        m_buttonPane.setOkApplyAction(new Runnable()
        {
            
            public void run()
            {
                // The environment is read on the calling thread and captured for the background
                // runnable.
                final DBEnvironment env = m_tab.getEnvironment();
                // The stored procedure call and the refresh run off the event thread, so the
                // dialog stays responsive.
                new AcsDaemonThread(new Runnable()
                {
                    
                    public void run()
                    {
                        // This relies on the combo listener having already placed a
                        // PCPropertyChangePanel at index 0.
                        PCPropertyChangePanel panel = (PCPropertyChangePanel) m_centerPanel.getComponent(0);
                        Runnable r = panel.getApplyAction(env);
                        r.run();
                        // The tab is refreshed even when the apply action returned early for *SAME
                        // or caught an exception.
                        m_tab.refresh(env);
                    }}, "PCPropertyModify-").start(); //$NON-NLS-1$
        }});
        setTitle(AcsResourceUtil.getString(AcsMriKeys_db.PC_CONFIG_TITLE));
    }

    private void initGUI()
    {
        try
        {
            BorderLayout thisLayout = new BorderLayout();
            getContentPane().setLayout(thisLayout);
            // The model is built from an array copy of the list; a non-empty array makes its first
            // element the initial selection.
            DefaultComboBoxModel model = new DefaultComboBoxModel<PCPlanCacheTab.PCRowDetails>(m_props.toArray(new PCPlanCacheTab.PCRowDetails[0]));
            m_comboProp = new JComboBox();
            getContentPane().add(m_comboProp, BorderLayout.NORTH);
            m_comboProp.setModel(model);
            {
                m_centerPanel = new JPanel();
                // A single-cell grid makes the one property panel fill the whole center area.
                GridLayout panelLayout = new GridLayout(1, 1);
                panelLayout.setColumns(1);
                panelLayout.setHgap(5);
                panelLayout.setVgap(5);
                getContentPane().add(m_centerPanel, BorderLayout.CENTER);
                m_centerPanel.setLayout(panelLayout);
            }
            m_buttonPane = new AcsButtonPane(true, true, false, (AcsHelpIcon) null);
            add(m_buttonPane, BorderLayout.SOUTH);
            // This starting size is replaced by the pack and resize in initGUICustom.
            this.setSize(400, 300);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Class to provide a dynamic GUI depending on the property that's selected.
     *
     */
    @Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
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
         * This is the property number passed to the stored procedure; items 9 and 27 get special
         * handling below.
         */
        private final int m_itemID;
        private final String m_currentValue;
        private final String m_dftVal;
        private final int m_minVal;
        private final int m_maxVal;
        private final String m_units;
        /**
         * This is the starting spinner value, chosen in the constructor by a fallback chain and
         * clamped to the range in initGUI.
         */
        private final int m_initialSpinnerValue;

        /**
         * Initial constructor.
         * @param _itemID Numeric id for item selected in dropdown.
         * @param _currentVal current value
         * @param _dftVal default value
         * @param _min minimum value
         * @param _max maximum value
         * @param _units The units
         */
        public PCPropertyChangePanel(int _itemID, String _currentVal, String _dftVal, int _min, int _max, String _units)
        {
            m_itemID = _itemID;
            m_currentValue = _currentVal;
            // For item 9, the default shown and applied is "*AUTO", whatever default the row
            // supplied.
            m_dftVal = _itemID == 9 ? "*AUTO" : _dftVal; //$NON-NLS-1$
            m_minVal = _min;
            m_maxVal = _max;
            // Units are trimmed, and become "" when null or empty, so later formatting can append
            // them without checks.
            m_units = AcsStringUtil.isValidNonEmptyString(_units) ? _units.trim() : ""; //$NON-NLS-1$
            int tmp;
            // The fallback order is the current value, then the default, then the midpoint:
            // current "*X" and default "*Y" with min 1 and max 10 give (10+1)/2 = 5.
            try
            {
                tmp = Integer.parseInt(m_currentValue);
            }
            catch (NumberFormatException e1)
            {
                try
                {
                    tmp = Integer.parseInt(m_dftVal);
                }
                catch (NumberFormatException e2)
                {
                    tmp = (m_maxVal + m_minVal)/2;
                }
            }
            m_initialSpinnerValue = tmp;
            // initGUI must run before initGUICustom, which hides, selects and wires the components
            // it creates.
            initGUI();
            initGUICustom();
        }
        

        private void initGUICustom()
        {
            List<JComponent> hideList = new LinkedList<JComponent>();
            // Every item except 27 loses the reset-thresholds choice.
            if (27 != m_itemID)
            {
                hideList.add(m_radioResetThresholds);
            }
            // Item 27 keeps only *SAME and reset thresholds; the default, min, max and specify
            // choices and the spinner are hidden.
            if (27 == m_itemID)
            {
                hideList.addAll(Arrays.asList(
                        new JComponent[] {m_radioDeft, m_radioMax, m_radioMin, m_radioSpecify, m_spinnerValue}));
            }
            for (JComponent entry : hideList)
            {
                entry.setEnabled(false);
                entry.setVisible(false);
                if (entry instanceof AbstractButton)
                {
                    // Hidden buttons are also taken out of the group, so they take no part in its
                    // single selection.
                    m_buttonGroup.remove((AbstractButton) entry);
                }
            }
            // *SAME starts selected, so applying without a change returns before any call is made;
            // the spinner stays disabled until Specify is chosen.
            m_radioSame.setSelected(true);
            m_spinnerValue.setEnabled(false);
            m_radioSpecify.addItemListener(new ItemListener()
            {
                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    // The spinner is enabled exactly while Specify is selected, and disabled again
                    // when another radio button takes the selection.
                    m_spinnerValue.setEnabled(m_radioSpecify.isSelected());
                }});
        }
       

        private void initGUI()
        {
            try
            {
                GridBagLayout thisLayout = new GridBagLayout();
                // The form has eight rows; only the last one absorbs extra height, which keeps the
                // controls packed at the top, and column 1 takes the extra width.
                thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
                thisLayout.rowHeights = new int[] {0, 0,0,0,0,0,0,0};
                thisLayout.columnWeights = new double[] {0.0, 1.0};
                thisLayout.columnWidths = new int[] {60, 7};
                this.setLayout(thisLayout);
                {
                    String watermarkText = ""; //$NON-NLS-1$
                    if (AcsStringUtil.isValidNonEmptyString(m_units))
                    {
                        // "%" is appended directly and other units after a space, so 50 shows as
                        // "50%" or "50 MB".
                        watermarkText = m_units.equals("%") ? m_units : " " + m_units; //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    
                    m_radioSame = new JRadioButton();
                    this.add(m_radioSame, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    {
                        m_radioSame.setText(String.format("*SAME (%1$s%2$s)", m_currentValue, watermarkText)); //$NON-NLS-1$
                    }
                    // The first call here creates the button group lazily; the later direct uses
                    // of m_buttonGroup depend on it already existing.
                    getM_buttonGroup().add(m_radioSame);
                    m_radioDeft = new JRadioButton();
                    // Row 1 is left empty. The radio buttons use rows 0, 2, 3 and 4, Specify and
                    // the spinner share row 5, and reset thresholds uses row 6.
                    this.add(m_radioDeft, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    {
                        m_radioDeft.setText(String.format("*DEFAULT (%1$s%2$s)", m_dftVal, watermarkText)); //$NON-NLS-1$
                    }
                    getM_buttonGroup().add(m_radioDeft);
                    String minStr = String.format("Minimum value (%1$d%2$s)", m_minVal, watermarkText); //$NON-NLS-1$
                    m_radioMin = new JRadioButton();
                    this.add(m_radioMin, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    {
                        m_radioMin.setText(minStr);
                    }
                    getM_buttonGroup().add(m_radioMin);
                    String maxStr = String.format("Maximum value (%1$d%2$s)", m_maxVal, watermarkText); //$NON-NLS-1$
                    m_radioMax = new JRadioButton();
                    this.add(m_radioMax, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                    {
                        m_radioMax.setText(maxStr);
                    }
                    getM_buttonGroup().add(m_radioMax);
                    // The initial value is kept within [min, max], as this constructor throws
                    // IllegalArgumentException otherwise.
                    SpinnerNumberModel model = new SpinnerNumberModel(Math.max(m_minVal, Math.min(m_maxVal, m_initialSpinnerValue)), m_minVal, m_maxVal, 1);
                    m_spinnerValue = new JSpinner();
                    this.m_spinnerValue.setModel(model);
                    this.add(m_spinnerValue, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                }

                m_radioResetThresholds = new JRadioButton();
                m_radioResetThresholds.setText("Reset activity threshold values"); //$NON-NLS-1$
                m_buttonGroup.add(m_radioResetThresholds);
                this.add(m_radioResetThresholds, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                m_radioSpecify = new JRadioButton();
                // With units "MB", the label reads "Specify a value (MB):"; without units, it
                // reads "Specify a value:".
                m_radioSpecify.setText(String.format("Specify a value%1$s:", AcsStringUtil.isNullOrEmptyString(m_units) ? "" : (" (" + m_units + ")"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                m_buttonGroup.add(m_radioSpecify);
                // The right inset of 10 separates the Specify label from the spinner in column 1.
                this.add(m_radioSpecify, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.LINE_START, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Lazily creates the shared group on first use and returns the same instance afterward.
         */
        private ButtonGroup getM_buttonGroup()
        {
            if(m_buttonGroup == null)
            {
                m_buttonGroup = new ButtonGroup();
            }
            return m_buttonGroup;
        }
        
        /**
         * 
         * @param _env
         * @return The runnable that will actually perform the apply action.
         */
        public Runnable getApplyAction(final DBEnvironment _env)
        {
            return new Runnable()
            {
                
                public void run()
                {
                    try
                    {
                        String value = ""; //$NON-NLS-1$
                        boolean useDefault = false;
                        if (m_radioDeft.isSelected())
                        {
                            value = m_dftVal;
                            useDefault = true;
                        }
                        else if (m_radioSame.isSelected())
                        {
                            // *SAME means no change, so the stored procedure is not called.
                            return;
                        }
                        else
                        {
                            if (m_radioMax.isSelected())
                            {
                                value = "" + m_maxVal; //$NON-NLS-1$
                            }
                            else if (m_radioMin.isSelected())
                            {
                                value = "" + m_minVal; //$NON-NLS-1$
                            }
                            else if (m_radioResetThresholds.isSelected())
                            {
                                // Resetting thresholds sends the value "0".
                                value = "0"; //$NON-NLS-1$
                            }
                            else if (m_radioSpecify.isSelected())
                            {
                                // The spinner holds an Integer, so 42 is sent as "42".
                                value = "" + m_spinnerValue.getValue(); //$NON-NLS-1$
                            }
                        }
                        // useDefault is true only for *DEFAULT, where the value passed is the
                        // default string, or "*AUTO" for item 9.
                        ShowStmtsSPCaller.modifyPlanCacheProperty(_env, m_itemID, value, useDefault);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // Failures are printed and shown in a message box tied to this panel, and
                        // are not rethrown to the calling thread.
                        AcsMsgUtil.msg(PCPropertyChangePanel.this, e);
                    }
                }
            };
        }
       
    }
}
