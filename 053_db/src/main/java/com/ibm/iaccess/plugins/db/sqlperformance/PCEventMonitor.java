/*
 * Models a plan cache event monitor as a Monitor of type PC_EVENT_MONITOR. It holds a monitor ID
 * that is set after construction and hands out a shared icon, along with the resource path of that
 * same icon.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;

import javax.swing.ImageIcon;

@Copyright("Licensed Materials - Property of IBM\n" + 
           "5733-XJ1\n" + 
           "(C) Copyright IBM Corp. 2012, 2021.\n" + 
           "All Rights Reserved.\n" + 
           "US Government Users Restricted Rights - Use, duplication or disclosure " + 
           "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class PCEventMonitor extends Monitor 
{
	/**
	 * Loaded once when the class initializes, so every instance returns this same icon object from
	 * getIcon.
	 */
	public static final ImageIcon ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("plancacheeventmonitor16.gif"); 
	
	/**
	 * Stays null until setMonitorID is called, because the constructor does not set it.
	 */
	private String m_monitorID;
	
	public PCEventMonitor(String name, String library, String description)
	{
		super(name, library, description, PerformanceData.Type.PC_EVENT_MONITOR);
	}
	
	public void setMonitorID(String monitorID) 
	{
		m_monitorID = monitorID;
	}
	
	public String getMonitorID() 
	{
		return m_monitorID;
	}
	
	@Override
	public String getIconPath()
	{
		return "mrm_resources/icons/plancacheeventmonitor16.gif";
	}
	
	@Override
	public ImageIcon getIcon()
	{
		return ICON;
	}	
}
