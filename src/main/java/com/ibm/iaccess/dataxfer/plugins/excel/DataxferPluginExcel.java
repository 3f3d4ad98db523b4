/*
 * Starts a data-transfer application for an Excel device, or reuses the one already running. All
 * instances share one static context: the first launch creates it, and later launches open a new
 * tab in it and bring its window forward.
 */
package com.ibm.iaccess.dataxfer.plugins.excel;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.device.DataxferExcelDevice;
import com.ibm.iaccess.dataxfer.gui.DataxferApplication;
import com.ibm.iaccess.dataxfer.gui.DataxferApplicationContext;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public  class DataxferPluginExcel extends DataxferExcelDevice
{
	/**
	 * Null until the first launch; replaced when the existing context has been disposed.
	 */
	private static DataxferApplicationContext m_context;

	public static void main(String args[]) 
	{
		DataxferPluginExcel dpe = new DataxferPluginExcel();
		dpe.launch("DT_START_WITH_DOWNLOAD_EXTERNAL_DEVICE");	
	}

	public void launch(String startMode)
	{
		// Reuse the running application if there is one, otherwise start a new one
		if (null != m_context && !m_context.isDisposed())
		{
			// Any mode other than this exact string opens an upload tab.
			if (startMode.equals("DT_START_WITH_DOWNLOAD_EXTERNAL_DEVICE"))
				m_context.openNewDownloadTab();
			else
				m_context.openNewUploadTab();
			
			m_context.requestTopWindow();
		}
		else
		{
			// Loaded just before a new context is created.
			System.loadLibrary("acsexcel");
			m_context = DataxferApplication.launchExternal(
					this
			,       startMode
					);			
		}
	}

	public boolean isDisposed() 
	{ 
		// Requires a prior launch, since m_context is not null-checked here.
		return m_context.isDisposed(); 
	}

	public void requestTopWindow()
	{
		if (null != m_context)
			m_context.requestTopWindow();
	}
}
