/*
 * Base of the panels configured by properties: it holds one Properties object that subclasses read
 * and write through the protected field. The constructors replace a null argument with an empty
 * set.
 */
package com.ibm.eNetwork.beans.HOD;

import java.awt.LayoutManager;
import java.util.Properties;

import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * A visual bean configured by a set of properties.
 */
public class HODPanelBean extends HPanel
{
    protected Properties properties;

    public HODPanelBean()
    {
        this(new Properties());
    }

    public HODPanelBean(Properties props)
    {
        super();
        properties = (props == null) ? new Properties() : props;
    }

    public HODPanelBean(LayoutManager layout, Properties props)
    {
        super(layout);
        properties = (props == null) ? new Properties() : props;
    }

    public Properties getProperties()
    {
        return properties;
    }

    /**
     * Unlike the constructors, this stores a null argument as given.
     */
    public void setProperties(Properties props)
    {
        properties = props;
    }
}
