package com.ibm.eNetwork.beans.HOD;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * A setting with a list of choices: choices maps the shown text (or its message key) to the
 * property value. Shown as radio buttons (one under the other) or as a drop-down list; sorted
 * orders the choices by their shown text, otherwise by their values (which callers number).
 */
public class DataChoice extends Data
{
    private final Map<String, String> choices = new TreeMap<String, String>();
    private final JComboBox<String> combo;
    private final HPanel radios;
    private final ButtonGroup group = new ButtonGroup();
    private final Map<String, JRadioButton> buttons = new TreeMap<String, JRadioButton>();

    public DataChoice(String labelText, String property, Properties choices, boolean asRadio, boolean sorted, Environment env)
    {
        super(labelText, property, env);
        for (String k : choices.stringPropertyNames())
            this.choices.put(env == null ? k : env.nls(k), choices.getProperty(k));
        List<Map.Entry<String, String>> order = new ArrayList<Map.Entry<String, String>>(this.choices.entrySet());
        if (!sorted)
            order.sort(Map.Entry.comparingByValue());
        if (asRadio)
        {
            combo = null;
            radios = new HPanel(new GridLayout(0, 1, 0, 2));
            for (Map.Entry<String, String> e : order)
            {
                JRadioButton b = new JRadioButton(e.getKey());
                b.setSelected(buttons.isEmpty()); // until a value is set: the first choice
                b.addItemListener(ev -> valueChanged(null));
                group.add(b);
                radios.add(b);
                buttons.put(e.getValue(), b);
            }
        }
        else
        {
            radios = null;
            combo = new JComboBox<String>();
            for (Map.Entry<String, String> e : order)
                combo.addItem(e.getKey());
            combo.addActionListener(e -> valueChanged(null));
        }
    }

    public String getValue()
    {
        if (combo != null)
            return combo.getSelectedItem() == null ? null : choices.get(combo.getSelectedItem());
        for (Map.Entry<String, JRadioButton> e : buttons.entrySet())
        {
            if (e.getValue().isSelected())
                return e.getKey();
        }
        return null;
    }

    public void setValue(String value)
    {
        if (combo != null)
        {
            for (Map.Entry<String, String> e : choices.entrySet())
            {
                if (e.getValue().equals(value))
                    combo.setSelectedItem(e.getKey());
            }
        }
        else if (buttons.get(value) != null)
            buttons.get(value).setSelected(true);
        updateSlaves();
    }

    /**
     * For the connection protocol choice: whether the protocol chosen encrypts (TLS/SSL).
     */
    public boolean isSSL()
    {
        String v = getValue();
        return v != null && (v.contains("TLS") || v.contains("SSL"));
    }

    public void setEnabled(boolean b)
    {
        super.setEnabled(b);
        for (JRadioButton r : buttons.values())
            r.setEnabled(b);
    }

    public JComponent getDataField()
    {
        return combo != null ? combo : radios;
    }
}
