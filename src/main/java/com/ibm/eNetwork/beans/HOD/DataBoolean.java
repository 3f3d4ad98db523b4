/*
 * A two-choice setting made of two grouped radio buttons, labelled through the environment when
 * there is one. Its value is whether the true button is selected, as "true" or "false". Any switch
 * of selection reports a change to listeners and updates slaves.
 */
package com.ibm.eNetwork.beans.HOD;

import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * A true/false setting shown as two choices (the false one first unless trueFirst).
 */
public class DataBoolean extends Data
{
    private final HPanel field = new HPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private final JRadioButton yes, no;

    public DataBoolean(String labelText, String property, String falseKey, String trueKey, Environment env)
    {
        this(labelText, property, falseKey, trueKey, false, env, null, null);
    }

    public DataBoolean(String labelText, String property, String falseKey, String trueKey, Environment env,
            String falseDesc, String trueDesc)
    {
        this(labelText, property, falseKey, trueKey, false, env, falseDesc, trueDesc);
    }

    public DataBoolean(String labelText, String property, String falseKey, String trueKey, boolean trueFirst,
            Environment env, String falseDesc, String trueDesc)
    {
        super(labelText, property, env);
        // Without an environment the keys are shown as given, as Data does for the label.
        no = new JRadioButton(env == null ? falseKey : env.nls(falseKey));
        yes = new JRadioButton(env == null ? trueKey : env.nls(trueKey));
        if (falseDesc != null)
            no.getAccessibleContext().setAccessibleDescription(falseDesc);
        if (trueDesc != null)
            yes.getAccessibleContext().setAccessibleDescription(trueDesc);
        ButtonGroup g = new ButtonGroup();
        g.add(no);
        g.add(yes);
        // trueFirst only changes the order the buttons are laid out in, not which one means true.
        field.add(trueFirst ? yes : no);
        field.add(trueFirst ? no : yes);
        // Starts on false, so getValue gives "false" before any setValue.
        no.setSelected(true);
        // In the group every switch selects or deselects the true button, so this one listener
        // sees each change; the old value passed is null.
        yes.addItemListener(e -> valueChanged(null));
    }

    public String getValue()
    {
        return Boolean.toString(yes.isSelected());
    }

    public void setValue(String value)
    {
        // parseBoolean gives false for null or any text but "true" (in any case), so such values
        // select the false button.
        boolean b = Boolean.parseBoolean(value);
        yes.setSelected(b);
        no.setSelected(!b);
        // When the selection does not change no item event fires, so the slaves are updated here
        // directly.
        updateSlaves();
    }

    public void setEnabled(boolean b)
    {
        // Data disables the panel and label; the buttons inside the panel need their own calls.
        super.setEnabled(b);
        yes.setEnabled(b);
        no.setEnabled(b);
    }

    public JComponent getDataField()
    {
        return field;
    }
}
