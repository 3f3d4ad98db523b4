package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.DataxferAttrs;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferDataListener;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferApplicationContext
{
	/**
	 * Holds one attrs object per tab, in the same order as the tabs, each a DataxferDownloadAttrs
	 * or DataxferUploadAttrs. Index i must always describe tab i.
	 */
	private final List<Object>	m_dtAttrsList;

	private DataxferApplication	m_app;

	// Reference to the device associated with launch of application
	private DataxferDevice m_device = null;

	private Clipboard m_clipboard = null;
	
	private final List<DataxferDataListener> m_listenerList = new ArrayList<DataxferDataListener>();

	private boolean				m_isDisposed = false;

	
	DataxferApplicationContext()
	{
		m_dtAttrsList = new ArrayList<Object>();
	}

	
	// ///////////////////////////////////////////////////////////////////////
	//
	// Non public methods
	//
	// ///////////////////////////////////////////////////////////////////////
	
	
	/**
	 * Sets the dataxfer application for this context.
	 * @param app Application := DataxferApplication.
	 * @throws IllegalArgumentException if the application is already set
	 */
	protected void setDataxferApplication(DataxferApplication app)
	{
		setApplication(app);
	}
	
	
	/**
	 * Saves reference to device that initiated launch of application.
	 * 
	 * @param device External dataxfer device.
	 */
	protected void setExternalDevice(DataxferDevice device)
	{
		m_device = device;
	}
	
	
	public DataxferDevice getExternalDevice()
	{
		return m_device;
	}
	

	// ///////////////////////////////////////////////////////////////////////
	//
	// Public methods
	//
	// ///////////////////////////////////////////////////////////////////////

	
	/**
	 * Removes a listener from the list of DataxferDataListeners.
	 * @param listener Listener to remove := DataxferDataListener.
	 */
	public void removeListener(DataxferDataListener listener)
	{
		m_listenerList.remove(listener);
	}
	
	
	/**
	 * Returns the list of DataxferDataListeners.
	 * @return List<DataxferDataListener> The list of DataxferDataListeners.
	 */
	public List<DataxferDataListener> getListenerList()
	{
		return m_listenerList;
	}
	
	
	/**
	 * Main frame of application's GUI.
	 * @return The main frame of the application.
	 */
	public AcsJFrame getMainFrame()
	{
		return m_app.getMainFrame();
	}
	
	
	/**
	 * Current tab being displayed.
	 * @return int Current tab being displayed.
	 */
	public int getCurrentTabIndex()
	{
		return m_app.getCurrentTabIndex();
	}
	
	
	/**
	 * Returns true if the corresponding tab is a download transfer request.
	 * @param tabIndex Tab index; := int
	 * @return boolean True if the corresponding tab is a download tranfer request.
	 */
	public boolean isTabDownload(int tabIndex)
	{
		boolean isDownload = false;
		// An index past the end returns false instead of throwing.
		if (m_dtAttrsList.size() >= (tabIndex + 1))
		{
			Object attrs = m_dtAttrsList.get(tabIndex);
			isDownload = attrs instanceof DataxferDownloadAttrs;
		}
		return isDownload;
	}
	
	
	/**
	 * Returns true if the corresponding tab is an upload transfer request.
	 * @param tabIndex Tab index; := int
	 * @return boolean True if the corresponding tab is an upload tranfer request.
	 */
	public boolean isTabUpload(int tabIndex)
	{
		boolean isUpload = false;
		if (m_dtAttrsList.size() >= (tabIndex + 1))
		{
			Object attrs = m_dtAttrsList.get(tabIndex);
			isUpload = attrs instanceof DataxferUploadAttrs;
		}
		return isUpload;
	}
	
	
	/**
	 * Gets the download attributes of a tab.
	 * If the tab has none yet, default attributes are created and stored at that index.
	 * @param tabIndex Index of download transfer tab; := int
	 * @return Attributes for downloading.
	 */
    public DataxferDownloadAttrs getDataxferDownloadAttrs(int tabIndex)
	{
		// add(tabIndex) accepts only tabIndex equal to the current size, so tabs must be created
		// in order. With 2 entries, index 2 appends and index 3 throws IndexOutOfBoundsException.
		// If the slot already holds upload attrs, the cast throws ClassCastException.
		if (m_dtAttrsList.size() < (tabIndex + 1))
		{
			DataxferDownloadAttrs attrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Cwbtf_From);
			m_dtAttrsList.add(tabIndex, attrs);
			return attrs;
		}
		return (DataxferDownloadAttrs) m_dtAttrsList.get(tabIndex);
	}
	
	
	public DataxferUploadAttrs getDataxferUploadAttrs(int tabIndex)
	{
		// The same rules apply as for downloads. An index equal to the size appends, a larger
		// index throws, and a download entry in the slot fails the cast.
		if (m_dtAttrsList.size() < (tabIndex + 1))
		{
			DataxferUploadAttrs attrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_To);
			m_dtAttrsList.add(tabIndex, attrs);
			return attrs;
		}
		return (DataxferUploadAttrs) m_dtAttrsList.get(tabIndex);
	}
	
	
	/**
	 * If a transfer tab is closed then remove its associated DownloadAttrs from the cached list.
	 * @param tabIndex Index of tab that was closed; := int
	 */
	public void removeDataxferDownloadAttrs(int tabIndex)
	{
		// Removing shifts later entries down by one, which keeps indices aligned with the
		// remaining tabs. Both remove methods drop the entry whatever its type.
		if (m_dtAttrsList.size() >= (tabIndex + 1))
		{
			m_dtAttrsList.remove(tabIndex);
		}
	}
	
	
	public void removeDataxferUploadAttrs(int tabIndex)
	{
		if (m_dtAttrsList.size() >= (tabIndex + 1))
		{
			m_dtAttrsList.remove(tabIndex);
		}
	}
	
	
	/**
	 * Returns a client property of the main frame's root pane.
	 * @param key Key; := String
	 */
	public String getProperty(String key)
	{
		// The value is cast to String, so a key holding another type throws ClassCastException.
		// One example is "Application.initTopLevelPane", which show sets to a Boolean.
		return (String) m_app.getMainFrame().getRootPane().getClientProperty(key);
	}
	
	
	public void setProperty(String key, String value)
	{
		m_app.getMainFrame().getRootPane().putClientProperty(key, value);
	}
	
	/**
	 * Gets the system clipboard, or a private clipboard if access to the system clipboard is denied.
	 * 
	 * @return The clipboard.
	 */
	public Clipboard getClipboard()
	{
		if (m_clipboard == null)
		{
			// The clipboard is looked up once and cached. If the system clipboard is denied, a
			// private clipboard is used that other applications cannot see.
			try
			{
				m_clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			}
			catch (SecurityException ex)
			{
				m_clipboard = new Clipboard("dataxfer");
			}
		}
		return m_clipboard;
	}
	
	
	/**
	 * Exits the Dataxfer GUI.
	 */
	public void exitGUI()
	{
		// This does nothing once dispose has cleared m_app. The other methods use m_app without a
		// check.
		if (null != m_app)
		{
			m_app.exitGUI();
		}
	}
	
	
	public void openNewUploadTab()
	{
		m_app.openNewUploadTab();
	}
	
	
	/**
	 * Opens new upload tab.
	 * @param clientDtfRequestFile The DTF to be used as the basis for the new tab; := AcsFile. 
	 */
	public void openNewUploadTab(AcsFile clientDtfRequestFile)
	{
		try 
		{
			m_app.openNewUploadTab(clientDtfRequestFile);
		} 
		catch (DataxferException ex) 
		{
			DataxferClientEnv.logSevere(ex);
			// If opening from the file fails, the error is logged and a blank upload tab opens
			// instead.
			m_app.openNewUploadTab();
		}	
	}
	

	public void openNewDownloadTab()
	{
		m_app.openNewDownloadTab();
	}
	
	
	/**
	 * Opens new download tab.
	 * @param clientDtfRequestFile The DTF to be used as the basis for the new tab; := AcsFile. 
	 */
	public void openNewDownloadTab(AcsFile clientDtfRequestFile)
	{
		try 
		{
			m_app.openNewDownloadTab(clientDtfRequestFile);
		} 
		catch (DataxferException ex) 
		{
			DataxferClientEnv.logSevere(ex);
			m_app.openNewDownloadTab();
		}	
	}
	
	
	public void openTransferRequest(AcsFile clientDtfRequestFile)
	{
		// The tab count is used as the index, so the request opens after the last tab.
		m_app.openTransferRequest(clientDtfRequestFile, m_app.getTabCount());
	}
	
	
	/**
	 * Creates a default download transfer request file and writes it to the specified file.
	 * @param clientDtfFileName Name of file to be written; := String.
	 */
	public static void createEmptyDownloadRequest(String clientDtfFileName)
	{
		// Failures are only logged, so the caller cannot tell whether the file was written.
		try
		{
			DataxferDownloadAttrs emptyDownloadAttrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Cwbtf_From);
			emptyDownloadAttrs.writeFile(clientDtfFileName);
		}
		catch (DataxferException dtException)
		{
			DataxferClientEnv.logSevere(dtException);
		}
	}
	
	
	/**
	 * Creates a default upload request file and writes it to the specified file.
	 * @param clientDtfFileName Name of file to be written; := String.
	 */
	public static void createEmptyUploadRequest(String clientDtfFileName)
	{
		try
		{
			DataxferUploadAttrs emptyUploadAttrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_To);
			emptyUploadAttrs.writeFile(clientDtfFileName);
		}
		catch (DataxferException dtException)
		{
			DataxferClientEnv.logSevere(dtException);
		}
	}

	
	/**
	 * Frees resources owned by this object.
	 */
	public void dispose()
	{
		// Clearing m_app also lets setApplication accept an application again.
		m_listenerList.clear();
		m_isDisposed = true;
		m_app = null;
	}
	
	
	/**
	 * Returns true, if dispose was called previously.
	 * @return boolean True, if dispose was called, false otherwise.
	 */
	public boolean isDisposed()
	{
		return m_isDisposed;
	}
	
	
	/** 
	 * Returns true if DataxferApp was started for an external device.
	 * @return True if DataxferApp was started for an external device, false otherwise.
	 */
	public boolean isStartedExternalDevice()
	{
		return m_app.isStartedExternalDevice();
	}
	
	
	/**
	 * Brings GUI to top. 
	 */
	public void requestTopWindow()
	{
		// A minimized frame is restored first, since toFront alone does not restore it.
		if (((m_app.getMainFrame().getExtendedState()) & Frame.ICONIFIED) == Frame.ICONIFIED)
		{
			m_app.getMainFrame().setExtendedState(Frame.NORMAL);
		}
		m_app.getMainFrame().toFront();
	}
	
	
	/**
	 * Brings GUI to top and, if the specified File is loaded on a tab, makes that tab the current tab.
	 * If such a tab is found, the method returns true, otherwise it returns false.
	 * @param fileToLoad File to bring to top on a tab; := File
	 * @return boolean True if a tab was brought to top.
	 */
	public boolean requestFocusWithTab(File fileToLoad)
	{
		boolean isOpen = false;
		for (int i=0; i<m_dtAttrsList.size(); i++)
		{
			DataxferAttrs attrs = (DataxferAttrs) m_dtAttrsList.get(i);
			// The first tab whose request file matches is selected. The window is brought to the
			// front even when no tab matches.
			if (attrs.getRequestFile().equals(fileToLoad)) 
			{
				isOpen = true;
				m_app.setCurrentTabIndex(i);
				break;
			}
		}
		
		requestTopWindow();

		return isOpen;
	}

	
	// ///////////////////////////////////////////////////////////////////////
	//
	// Private methods
	//
	// ///////////////////////////////////////////////////////////////////////
	
	
	private synchronized void setApplication(DataxferApplication app)
	{
		// A context accepts only one application while one is bound. A second call throws
		// IllegalArgumentException.
		if (m_app != null)
		{
			throw new IllegalArgumentException();
		}
		m_app = app;
	}

	/**
	 * Gets the corresponding transfer attributes.
	 * @param tabIndex Tab index; := int
	 * @return Dataxfer attributes; := DataxferAttrs.
	 */
	public DataxferAttrs getDataxferAttrs(int tabIndex) 
	{
		// This has no bounds check, unlike the other tab lookups, so an invalid index throws.
		return (DataxferAttrs) m_dtAttrsList.get(tabIndex);
	}
	
}
