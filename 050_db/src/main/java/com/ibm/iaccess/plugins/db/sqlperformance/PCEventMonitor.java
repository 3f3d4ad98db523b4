/*
 * Models a plan cache event monitor: a Monitor of type PC_EVENT_MONITOR that also carries a
 * monitor ID. When ending one, ControlFileManager runs a lookup by name if this ID is null or
 * empty, then passes the ID prefixed with "MI" and matches it against the returned rows.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;

import javax.swing.ImageIcon;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class PCEventMonitor extends Monitor 
    {
	public static final ImageIcon ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("plancacheeventmonitor16.gif"); //$NON-NLS-1$

    /**
     * Stays null after construction until setMonitorID is called.
     */
    private String m_monitorID;

	public PCEventMonitor(String name, String schema, String memo)
		{
		super(name, schema, memo, Type.PC_EVENT_MONITOR);
		}
	
    public void setMonitorID(String monitorID)
	    {
    	this.m_monitorID = monitorID;
	    }

    public String getMonitorID()
	    {
	    return m_monitorID;
	    }
    
    @Override
    public ImageIcon getIcon()
    	{
    	return ICON;
    	}
    }
