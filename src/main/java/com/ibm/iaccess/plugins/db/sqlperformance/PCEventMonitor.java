/*
 * Represents a plan cache event monitor as a Monitor tagged with the PC_EVENT_MONITOR type,
 * carrying a monitor ID that is set separately and a shared icon.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;

import javax.swing.ImageIcon;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class PCEventMonitor extends Monitor
{
	/**
	 * Loaded once when the class initializes and returned by getIcon for every instance.
	 */
	public static final ImageIcon ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("plancacheeventmonitor16.gif");

	/**
	 * Stays null until setMonitorID is called, since the constructor does not set it.
	 */
	private String m_monitorID;

	/**
	 * @see Monitor
	 */
	public PCEventMonitor(String _uid, String _owner, String _id)
	{
		super(_uid, _owner, _id, PerformanceData.Type.PC_EVENT_MONITOR);
	}

	/**
	 * Set the monitor id for this monitor
	 */
	public void setMonitorID(String _id)
	{
		m_monitorID = _id;
	}

	/**
	 * Get the monitor id for this monitor
	 */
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
