/*
 * Swaps the active device on a daemon thread: run deactivates the previous device, if any, and
 * drops it from the caller's activation list once it reports inactive, then activates the new
 * device with the main frame as its parent and adds it to the list only if activation succeeded.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;

import java.util.List;

/**
 * Thread to deactivate the previous device and activate the new device.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
final class DataxferDeviceProcessThread extends AcsDaemonThread 
{
	private DataxferDevice m_previousDev = null;
	private DataxferDevice m_device = null;
	private DataxferApplicationContext m_context  = null;
	private List<DataxferDevice> m_activationList = null;
	private String m_fileName = null;
	
	
	DataxferDeviceProcessThread(String name, DataxferApplicationContext context, DataxferDevice previousDev, 
			DataxferDevice device, List<DataxferDevice> activationList, String fileName)
	{
		super(name);
		m_previousDev = previousDev;
		m_device = device;
		m_context = context;
		m_fileName = fileName;
		m_activationList = activationList; 
	}
	
	
	@Override
    public void run()
	{
		if (null != m_previousDev) 
		{
			m_previousDev.deactivate();
			if (!m_previousDev.isActivated()) 
			{
				m_activationList.remove(m_previousDev);
			}
		}
		// A file name is only set on an external device that is not yet active, and only when the
		// name is non-empty; isExternal makes the cast valid.
		if ((m_device.isExternal()) && (!m_device.isActivated()) && (!m_fileName.isEmpty())) 
		{
			DataxferDeviceExternal extDevice = (DataxferDeviceExternal)m_device;
			extDevice.setFileName(m_fileName);
		}

		m_device.setParentComponent(m_context.getMainFrame());
		m_device.activate();
		// A failed activation leaves the list unchanged.
		if (m_device.isActivated())
		{
			m_activationList.add(m_device);
		}
	}
	
}
