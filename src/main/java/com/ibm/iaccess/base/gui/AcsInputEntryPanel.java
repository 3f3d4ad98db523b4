/*
 * Builds a single-column form in which each row is its own flow-layout panel, usually holding a
 * label and one input control. Every add method creates a row panel, records it in innerPanels,
 * fills it and then appends it to mainPanel, whose grid grows by one row per entry. Rows can later
 * be hidden and restored by naming any component they hold. getPanel should be called once all
 * rows exist, because only then are the two columns given uniform preferred sizes.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsResourceUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsInputEntryPanel implements AcsConstants
{
    /**
     * Every row panel in creation order, hidden ones included; nothing is ever removed, so indexes
     * into it are creation indexes rather than visible positions.
     */
    private final Vector<JPanel> innerPanels;
    /**
     * Rows taken out of mainPanel by hideRow; each one still stays in innerPanels.
     */
    private final Vector<JPanel> hiddenPanels;
    private final JPanel mainPanel;
    /**
     * The grid starts with one row, so the first added row fills it and only later rows need to
     * grow the row count.
     */
    private boolean firstEntry;
    private final GridLayout layout;
    private int columnTwoWidth = 130;
    /**
     * Read only when a row panel is created, so setVerticalGap changes rows added after the call.
     */
    private int m_vgap = 5;

    public AcsInputEntryPanel()
    {
        firstEntry = true;

        innerPanels = new Vector<JPanel>();
        hiddenPanels = new Vector<JPanel>();

        // With a non-zero row count and at most that many children, GridLayout computes a single
        // column, so rows stack vertically with equal heights.
        layout = new GridLayout(1, 1);
        mainPanel = new AcsJPanel(layout);
    }

    public Component getComponentAtRow(int row)
    {
        if (row >= 0 && row < innerPanels.size())
        {
            try
            {
                // Index 1 is the control in a label-plus-control row; single-component rows have
                // no index 1, and Container throws an ArrayIndexOutOfBoundsException (an
                // IndexOutOfBoundsException) that selects the fallback.
                return innerPanels.elementAt(row).getComponent(1);
            }
            catch (IndexOutOfBoundsException e)
            {
                return innerPanels.elementAt(row).getComponent(0);
            }
        }

        return null;
    }

    public int getRowForComponent(Component component)
    {
        JPanel jp;

        try
        {
            // Holds the negated count of hidden rows seen so far, turning a creation index into a
            // visible position. Example: with row 1 hidden, a component in row 2 gives 2 + (-1) =
            // 1.
            int hiddenRows = 0;
            for (int i = 0; i < innerPanels.size(); i++)
            {
                jp = innerPanels.elementAt(i);
                if (hiddenPanels.contains(jp))
                {
                    --hiddenRows;
                }

                for (int j = 0; j < jp.getComponentCount(); ++j)
                {
                    if (jp.getComponent(j).equals(component))
                    {
                        return i + hiddenRows;
                    }
                }
            }
        }
        catch (Throwable t)
        {
        }

        // Also reached when any exception was swallowed above.
        return -1;
    }

    public JPanel getRow(int row)
    {
        // The index counts hidden rows too, because it reads innerPanels.
        if (row < 0 || row >= innerPanels.size())
        {
            return null;
        }

        return innerPanels.elementAt(row);
    }

    public JButton addJButtonRow(String labelString, String buttonText)
    {
        JPanel panel = getInnerPanel();

        // Container.add returns the component it was given, which is why the result can be cast
        // back to JLabel.
        JLabel label = (JLabel) panel.add(getLabel(labelString, null));

        JButton button = new JButton(AcsResourceUtil.getString(buttonText));
        // Linking the label to the control lets the label's mnemonic and accessible name refer to
        // it.
        label.setLabelFor(button);
        AcsCommon.setBackground(button);
        panel.add(button);

        addRowToGrid(panel);

        return button;
    }

    public JCheckBox addJCheckBoxRow(String labelString)
    {
        JPanel panel = getInnerPanel();

        JCheckBox checkbox = new JCheckBox(AcsResourceUtil.getString(labelString));
        AcsCommon.setBackground(checkbox);

        panel.add(checkbox);

        addRowToGrid(panel);

        return checkbox;
    }

    public AcsJComboBox addJComboBoxRow(String labelString, String... args)
    {
        JPanel panel = getInnerPanel();

        JLabel label = (JLabel) panel.add(getLabel(labelString, null));

        Vector<String> v = new Vector<String>();
        for (int i = 0; i < args.length; ++i)
        {
            // Each argument is resolved through the resource lookup before display; with no
            // arguments the combo box is empty.
            v.add(AcsResourceUtil.getString(args[i]));
        }

        AcsJComboBox cb = new AcsJComboBox(v);
        label.setLabelFor(cb);
        panel.add(cb);

        addRowToGrid(panel);

        return cb;
    }

    public void addJComponentRow(JComponent component)
    {
        JPanel panel = getInnerPanel();
        panel.add(component);
        addRowToGrid(panel);
    }

    public void addJComponentRow(String labelString, JComponent component)
    {
        JPanel panel = getInnerPanel();
        JLabel label = (JLabel) panel.add(getLabel(labelString, null));
        label.setLabelFor(component);
        panel.add(component);

        addRowToGrid(panel);
    }

    public void addJComponentRow(JComponent component1, JComponent component2)
    {
        JPanel panel = getInnerPanel();
        panel.add(component1);
        panel.add(component2);

        addRowToGrid(panel);
    }

    public JRadioButton addJRadioButtonRow(ButtonGroup group, String labelString)
    {
        JPanel panel = getInnerPanel();

        JRadioButton rb = new JRadioButton(AcsResourceUtil.getString(labelString));
        AcsCommon.setBackground(rb);

        group.add(rb);
        panel.add(rb);

        addRowToGrid(panel);

        return rb;
    }

    public JTextField addJTextFieldRow(String labelString)
    {
        return (addJTextFieldRow(labelString, null));
    }

    public JTextField addJTextFieldRow(String labelString, String tip)
    {
        return (addJTextFieldRow(labelString, tip, "", true));
    }

    public JTextField addJTextFieldRow(String labelString, String tip,
            String text, boolean editable)
    {
        JPanel panel = getInnerPanel();

        // The same tip is resolved for both the label and the field's tooltip; null or empty tips
        // add none.
        JLabel label = (JLabel) panel.add(getLabel(labelString, tip));

        JTextField textField = getTextField(tip);
        label.setLabelFor(textField);
        panel.add(textField);

        addRowToGrid(panel);

        // Text and editability are applied after the field is placed in its row.
        textField.setText(text);
        textField.setEditable(editable);

        return textField;
    }

    public JLabel getJLabelByComponent(JComponent component)
    {
        try
        {
            for (int i = 0; i < innerPanels.size(); ++i)
            {
                // Only the second component of a row is matched, so single-component rows and
                // label components themselves never match.
                if (innerPanels.elementAt(i).getComponentCount() > 1)
                {
                    if (innerPanels.elementAt(i).getComponent(1).equals(component))
                    {
                        Component c0 = innerPanels.elementAt(i).getComponent(0);

                        // The first component is returned only when it is a label, as in
                        // two-component rows added with a label string.
                        if (c0 instanceof JLabel)
                        {
                            return (JLabel) c0;
                        }
                    }
                }
            }
        }
        catch (Throwable t)
        {
        }

        return null;
    }

    public int hideRow(JComponent component)
    {
        try
        {
            for (int i = 0; i < innerPanels.size(); ++i)
            {
                JPanel jp = innerPanels.elementAt(i);

                for (int j = 0; j < jp.getComponentCount(); ++j)
                {
                    if (jp.getComponent(j).equals(component))
                    {
                        // Rows are matched by any component they hold. The returned index is the
                        // creation index in innerPanels, not the visible position.
                        hiddenPanels.add(jp);
                        mainPanel.remove(jp);
                        // Revalidates immediately so the remaining rows are laid out again without
                        // the removed panel.
                        mainPanel.validate();
                        return i;
                    }
                }
            }
        }
        catch (Throwable t)
        {
            AcsLogUtil.logSevere(t);
        }

        return -1;
    }

    public boolean showHiddenRow(JComponent component, int where)
    {
        try
        {
            for (int i = 0; i < hiddenPanels.size(); ++i)
            {
                JPanel jp = hiddenPanels.elementAt(i);

                for (int j = 0; j < jp.getComponentCount(); ++j)
                {
                    if (jp.getComponent(j).equals(component))
                    {
                        // where is an index among mainPanel's current children, with -1 meaning
                        // append; an out-of-range value makes add throw, which is logged below,
                        // and the row stays hidden.
                        mainPanel.add(jp, where);
                        // Removing inside the loop is harmless because the method returns straight
                        // afterwards.
                        hiddenPanels.remove(i);
                        mainPanel.validate();
                        return true;
                    }
                }
            }
        }
        catch (Throwable t)
        {
            AcsLogUtil.logSevere(t);
        }

        return false;
    }

    public void setChildrenEnabled(boolean enabled)
    {
        // Walks only components currently in mainPanel, so hidden rows keep their enabled state.
        recursiveChildrenEnable(mainPanel.getComponents(), enabled);
    }

    public void setMinimumColumnTwoWidth(int width)
    {
        // Negative widths are ignored; the value takes effect at the next getPanel call.
        if (width >= 0)
        {
            columnTwoWidth = width;
        }
    }

    public JPanel getPanel()
    {
        // Sizes are recomputed on every call, so rows added after an earlier call are sized only
        // when this is called again.
        setUniformPreferredSizes();
        return mainPanel;
    }

    private void addRowToGrid(JPanel panel)
    {
        // Together with the constructor's single row, this keeps the grid's row count equal to the
        // number of added rows.
        if (firstEntry)
        {
            firstEntry = false;
        }
        else
        {
            layout.setRows(layout.getRows() + 1);
        }

        mainPanel.add(panel);
    }

    private JPanel getInnerPanel()
    {
        // Leading alignment with a horizontal gap of 10 keeps the label and control side by side.
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEADING, 10, m_vgap));
        innerPanels.add(panel);
        return panel;
    }

    private JLabel getLabel(String text, String tip)
    {
        JLabel label = new JLabel(AcsResourceUtil.getString(text));

        if (tip != null && tip.length() > 0)
        {
            label.setToolTipText(AcsResourceUtil.getString(tip));
        }

        return label;
    }

    public AcsInputEntryPanel setVerticalGap(int vgap)
    {
        m_vgap = vgap;
        // Returns this so the call can be chained straight after construction.
        return this;
    }

    private JTextField getTextField(String tip)
    {
        JTextField tf = new JTextField();

        if (tip != null && tip.length() > 0)
        {
            tf.setToolTipText(AcsResourceUtil.getString(tip));
        }

        return tf;
    }

    private void setUniformPreferredSizes()
    {
        // dn collects the label column size and dv the control column size over rows of exactly
        // two components, hidden rows included.
        Dimension dn = new Dimension(0, 0);
        Dimension dv = new Dimension(0, 0);

        For_Loop: 
        for (int i = 0; i < innerPanels.size(); ++i)
        {
            if (innerPanels.elementAt(i).getComponentCount() != 2)
            {
                continue For_Loop;
            }
            Dimension d0 = innerPanels.elementAt(i).getComponent(0).getPreferredSize();

            // The whole stored size is replaced whenever either dimension of this component
            // exceeds it, so width and height always come from a single component.
            if (d0.width > dn.width || d0.height > dn.height)
            {
                dn.setSize(d0.width, d0.height);
            }

            Dimension d1 = innerPanels.elementAt(i).getComponent(1).getPreferredSize();

            if (d1.width > dv.width || d1.height > dv.height)
            {
                dv.setSize(d1.width, d1.height);
            }
        }

        // Floors the control column at columnTwoWidth: a widest control of 90 pixels is widened to
        // the default 130.
        if (dv.width < columnTwoWidth)
        {
            dv.setSize(columnTwoWidth, dv.height);
        }

        For_Loop: 
        for (int i = 0; i < innerPanels.size(); ++i)
        {
            if (innerPanels.elementAt(i).getComponentCount() != 2)
            {
                continue For_Loop;
            }
            
            // Every two-component row receives the same pair of sizes, lining the columns up
            // across rows.
            innerPanels.elementAt(i).getComponent(0).setPreferredSize(dn);
            innerPanels.elementAt(i).getComponent(1).setPreferredSize(dv);
        }
    }

    private void recursiveChildrenEnable(Component[] components, boolean enabled)
    {
        if (components != null)
        {
            For_Loop: 
            for (int i = 0; i < components.length; ++i)
            {
                if (components[i] == null)
                {
                    continue For_Loop;
                }

                components[i].setEnabled(enabled);

                // Swing components are all Containers, so this also reaches internal children such
                // as the parts of a combo box.
                if (components[i] instanceof java.awt.Container)
                {
                    recursiveChildrenEnable(((java.awt.Container) components[i]).getComponents(),
                            enabled);
                }
            }
        }
    }
}
