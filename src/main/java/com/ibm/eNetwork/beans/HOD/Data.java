package com.ibm.eNetwork.beans.HOD;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JComponent;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HLabel;

/**
 * One setting of a configuration panel: the property it edits, its label and its input field.
 * Slaves are settings enabled or disabled by this one's value.
 */
public abstract class Data
{
    protected final String property;
    protected final Environment env;
    protected final HLabel label;
    protected final PropertyChangeSupport changes = new PropertyChangeSupport(this);
    private String adminValue = "true";
    private final Vector<Object[]> slaves = new Vector<Object[]>();

    protected Data(String labelText, String property, Environment env)
    {
        this.property = property;
        this.env = env;
        this.label = new HLabel(env == null ? labelText : env.nls(labelText));
    }

    public String getProperty()
    {
        return property;
    }

    public abstract String getValue();

    public abstract void setValue(String value);

    public abstract JComponent getDataField();

    public HLabel getLabelField()
    {
        return label;
    }

    /**
     * Whether the administrator allows the user to change it ("true" unless locked).
     */
    public String getAdminValue()
    {
        return adminValue;
    }

    public void setAdminValue(String v)
    {
        adminValue = v;
    }

    public boolean isEnabled()
    {
        return getDataField().isEnabled();
    }

    public void setEnabled(boolean b)
    {
        getDataField().setEnabled(b);
        label.setEnabled(b);
    }

    public void setAccessName(String name)
    {
        getDataField().getAccessibleContext().setAccessibleName(name);
    }

    public void setAccessDesc(String desc)
    {
        getDataField().getAccessibleContext().setAccessibleDescription(desc);
    }

    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        changes.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        changes.removePropertyChangeListener(l);
    }

    /**
     * The slave is enabled or disabled by this setting's value: values maps a value to
     * "enable"/"disable", other values give the default.
     */
    public void addSlave(Data slave, Properties values, String defaultState)
    {
        slaves.addElement(new Object[] { slave, values, defaultState });
        updateSlaves();
    }

    protected void valueChanged(String old)
    {
        changes.firePropertyChange(property, old, getValue());
        updateSlaves();
    }

    protected void updateSlaves()
    {
        String v = getValue();
        for (Object[] s : slaves)
        {
            String state = ((Properties) s[1]).getProperty(v == null ? "" : v, (String) s[2]);
            ((Data) s[0]).setEnabled("enable".equals(state));
        }
    }
}
