package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Constructor;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Contains a persistent context for Dataxfer.
 * Downloads and uploads should be added to the same context.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public abstract class DataxferApplication
{
	// /////////////////////////////////////////////////////////////////////////
	//
	// Constants
	//
	// /////////////////////////////////////////////////////////////////////////
	
	public static final int DT_BUTTON_HEIGHT_PAD = 7;
	
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	public static enum DataxferAppConstraint
	{
		DT_START("START"),															// No tabs open, wait for user input
		DT_START_WITH_DOWNLOAD("START_WITH_DOWNLOAD"),
		DT_START_WITH_UPLOAD("START_WITH_UPLOAD"),
		DT_START_WITH_DOWNLOAD_AND_UPLOAD("START_WITH_DOWNLOAD_AND_UPLOAD"),		// download and upload
		/* Started for an external device with download. */
		DT_START_WITH_DOWNLOAD_EXTERNAL_DEVICE("DT_START_WITH_DOWNLOAD_EXTERNAL_DEVICE"),
		/* Started for an external device with upload. */
		DT_START_WITH_UPLOAD_EXTERNAL_DEVICE("DT_START_WITH_UPLOAD_EXTERNAL_DEVICE"),
		/* Started for an external device only. */
		DT_START_WITH_EXTERNAL_DEVICE("DT_START_WITH_EXTERNAL_DEVICE"); 
		
		
		/**
		 * toString returns this string, and getConstraint matches against it. The first four
		 * values drop the DT_ prefix but the external-device values keep it, so callers must pass
		 * these exact strings.
		 */
		private String m_appConstraint = "";

		
		private DataxferAppConstraint(String constraint)
		{
			m_appConstraint = constraint;
		}
		
		
		/**
		 * The external-device variant also counts as upload. DT_START_WITH_DOWNLOAD_AND_UPLOAD
		 * does not; isStartWithDownloadAndUpload covers that value.
		 */
		public boolean isStartWithUpload()
		{
			return ((this == DataxferAppConstraint.DT_START_WITH_UPLOAD) || (this == DataxferAppConstraint.DT_START_WITH_UPLOAD_EXTERNAL_DEVICE)); 
		}
		
		
		public boolean isStartWithDownload()
		{
			return ((this == DataxferAppConstraint.DT_START_WITH_DOWNLOAD) || (this == DataxferAppConstraint.DT_START_WITH_DOWNLOAD_EXTERNAL_DEVICE)); 
		}
		
		
		public boolean isStartWithDownloadAndUpload()
		{
			return (this == DataxferAppConstraint.DT_START_WITH_DOWNLOAD_AND_UPLOAD);
		}
		
		
		/** 
		 * Returns true if DataxferApp was started for an external device.
		 * @return True if DataxferApp was started for an external device, false otherwise.
		 */
		public boolean isStartedExternalDevice()
		{
			return ((this == DT_START_WITH_DOWNLOAD_EXTERNAL_DEVICE) || 
					(this == DT_START_WITH_UPLOAD_EXTERNAL_DEVICE) || 
					(this == DT_START_WITH_EXTERNAL_DEVICE));
		}
		
		
		public boolean isStartWithNoTabs()
		{
			return (this == DataxferAppConstraint.DT_START);
		}
		
		
		@Override
		public String toString()
		{
			return m_appConstraint;
		}
		
		
		/**
		 * Returns the constraint with the given name, or DT_START_WITH_DOWNLOAD_AND_UPLOAD if none matches.
		 */
		public static DataxferAppConstraint getConstraint(String constraint)
		{
			DataxferAppConstraint[] allConstraints = DataxferAppConstraint.values();
			for (DataxferAppConstraint dtConstraint : allConstraints)
			{
				if (dtConstraint.toString().equals(constraint))
				{
					return dtConstraint;
				}
			}
			// An unknown name or null (equals never matches null) falls back to download and
			// upload, not to DT_START.
			return DT_START_WITH_DOWNLOAD_AND_UPLOAD;
		}
	}

	
	// /////////////////////////////////////////////////////////////////////////
	//
	// Frame and launch state
	//
	// /////////////////////////////////////////////////////////////////////////
	
	private AcsJFrame		m_frame				= null;
	/**
	 * This is static, so it is shared by all instances. The runnable in launch sets it on the
	 * event thread, and show reads it to place the frame.
	 */
	private static JFrame	m_appParent			= null;
	
	protected DataxferAppConstraint m_appConstraint;
	
	/**
	 * This is static and is written from two places: the calling thread in launchExternal and the
	 * event-thread runnable in launch.
	 */
	protected static boolean m_invokedFromShortcut = false;
	
	// /////////////////////////////////////////////////////////////////////////
	//
	// Variables
	//
	// /////////////////////////////////////////////////////////////////////////
	
	private DataxferApplicationContext	m_dataxferContext;
	
	// /////////////////////////////////////////////////////////////////////////
	//
	// Constructors
	//
	// /////////////////////////////////////////////////////////////////////////
	
	
	abstract int getTabCount();
	abstract int getCurrentTabIndex();
	abstract void openNewDownloadTab();
	abstract boolean openNewDownloadTab(AcsFile clientDtfFile) throws DataxferException;
	abstract void openNewUploadTab();
	abstract boolean openNewUploadTab(AcsFile clientDtfFile) throws DataxferException;
	abstract void openTransferRequest(AcsFile requestFile, int tabIndex);
	abstract void exitGUI();
	abstract void setCurrentTabIndex(int index);
	
	protected DataxferApplication()
	{
		// This binds the context to this application. setApplication throws if a second
		// application is bound, so a context serves one application.
		m_dataxferContext = new DataxferApplicationContext();
		m_dataxferContext.setDataxferApplication(this);
	}
	
	
	
	// ///////////////////////////////////////////////////////////////////////
	//
	// Public
	//
	// ///////////////////////////////////////////////////////////////////////
	
	
	public DataxferApplicationContext getContext()
	{
		if (null == m_dataxferContext)
		{
			m_dataxferContext = new DataxferApplicationContext();
		}
		return m_dataxferContext;
	}
	

	// ///////////////////////////////////////////////////////////////////////
	//
	// Overridden by GUI
	//
	// ///////////////////////////////////////////////////////////////////////
	
	
	/**
	 * Sets up the GUI. Overridden by GUI implementation.
	 */
	protected void startup()
	{
		
	}
	
	/**
	 * Action to take place when pressing Enter key. Base implementation is to do nothing.
	 * Overridden by GUI implementation.
	 * @param evtSource Event source for the action; := Object.
	 */
	protected void executeEnterKey(Object evtSource)
	{
		
	}
	
	/**
	 * Action to take place when pressing close tab key. Base implementation is to do nothing.
	 * Overridden by GUI implementation.
	 * @param evtSource Event source for the action; := Object.
	 */
	protected void executeCloseTabKey(Object evtSource)
	{
		
	}
	
	/**
	 * Cleans up the GUI. Overridden by GUI implementation.
	 */
	protected void shutdown()
	{
		
		// The client environment is closed first. A failure there is only logged, and the context
		// is still disposed.
		DataxferClientEnv txEnv = DataxferClientEnv.getEnvironmentInstance();
		
		try
		{
			txEnv.closeClientEnvironment();
		}
		catch (DataxferException dtException)
		{
			DataxferClientEnv.logSevere(dtException);
		}
		// After this the context no longer refers to this application, and isDisposed returns
		// true.
		m_dataxferContext.dispose();
	}
	
	
	// ///////////////////////////////////////////////////////////////////////
	//
	// Launch methods
	//
	// ///////////////////////////////////////////////////////////////////////
	
	/**
	 * Launches the Datatransfer application.
	 * @param appClass Type of Dataxfer application to create; := Class<? extends DataxferApplication>.
	 * @param parent Parent frame of the application, or null.
	 * @param constraint Value for the application constraint: download only, upload only, both; := String[].
	 * @param invokedFromShortcut True if invoked from shortcut; := boolean.
	 * @param externalDevice External device, or a request file to open; := Object.
	 * @return DataxferApplicationContext The dataxfer application's data context
	 */
	public final static synchronized <T extends DataxferApplication> DataxferApplicationContext launch(
			final Class<? extends DataxferApplication> appClass,
			final Component parent, final String[] constraint, final boolean invokedFromShortcut, final Object externalDevice)
	{
		DataxferApplicationContext context = null;
		try
		{
			// appClass must declare a no-argument constructor. A reflection failure goes to
			// processInternalException, and launch then returns null.
			Constructor<?> appConstructor = appClass.getDeclaredConstructor(new Class[0]);
			final DataxferApplication app = (DataxferApplication) appConstructor.newInstance(new Object[0]);
			// The context is taken before startup is scheduled, so the caller gets it even though
			// the GUI is built later on the event thread.
			context = app.getContext();
			// Only a DataxferDevice is stored here. A File passed in the same argument is opened
			// as a request in the runnable below.
			if ((null != externalDevice) && externalDevice instanceof DataxferDevice)
			{
				context.setExternalDevice((DataxferDevice)externalDevice);
			}
			// Only the first element is read. A null or empty array throws here and is caught
			// below. The returned context then belongs to an application whose startup was never
			// scheduled.
			app.setConstraint(DataxferAppConstraint.getConstraint(constraint[0]));
			
			// startup runs later on the Swing event thread, so launch returns before any window
			// exists.
			SwingUtilities.invokeLater(new Runnable()
			{
				public static final String COPYRIGHT = 
						"Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\n"
						+"All Rights Reserved.\n"
						+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
				
				public void run()
				{
					try
					{
						// A null parent is accepted. A non-null parent that is not a JFrame throws
						// ClassCastException, which is reported through processInternalException.
						DataxferApplication.m_appParent = (JFrame)parent;
						DataxferApplication.m_invokedFromShortcut = invokedFromShortcut;
						
						app.startup();
						
						// A request file passed in place of a device is opened in the first tab
						if ((externalDevice != null) && (externalDevice instanceof File))
						{
							app.openTransferRequest(AcsFile.fromFile((File)externalDevice), 0);
						}
					}
					catch (Exception t)
					{
						processInternalException(t);
					}
				}});
		}
		catch (final Exception t)
		{
			processInternalException(t);
		}
		return context;
	}
	
	
	/**
	 * Initializes the environment and launches the Dataxfer GUI.
	 * If no constraint is given, both download and upload are started.
	 * @param invokedFromShortcut True if invoked from shortcut; := boolean.
	 * 
	 * @return DataxferApplicationContext The dataxfer application context
	 */
	public final static synchronized <T extends DataxferApplication> DataxferApplicationContext launchExternal(
			final Class<? extends DataxferApplication> appclass, final Component parent,
			final String[] constraint, final boolean invokedFromShortcut, final Object externalDevice)
	{
		String[] passConstraint = constraint;
		try
		{
			DataxferApplication.m_invokedFromShortcut = invokedFromShortcut;
			
			// An exception here is only reported, and launch still runs below with whatever
			// constraint array was prepared.
			AcsLaunchPad.initAcsEnvironmentForTesting(new String[0]);
			// A null or empty constraint array becomes a single DT_START_WITH_DOWNLOAD_AND_UPLOAD
			// entry.
			if ((null == passConstraint) || (0 == passConstraint.length))
			{
				passConstraint = new String[] { DataxferAppConstraint.DT_START_WITH_DOWNLOAD_AND_UPLOAD.toString() };
			}
		}
		catch (Exception ex)
		{
			processInternalException(ex);
		}
		return DataxferApplication.launch(DataxferAppGUI.class, null,
				passConstraint, false, externalDevice);
	}
	
	
	/**
	 * Launches the Dataxfer GUI with the given constraint.
	 * 
	 * @param pristine Application constraint; := String.
	 * @return DataxferApplicationContext used that is used to interface with this instance of the GUI.
	 */
	public final static synchronized <T extends DataxferApplication> DataxferApplicationContext launchExternal(
			String pristine)
	{
		// The single string becomes element 0, the only element launch reads.
		String[] passConstraint = { pristine };
		return DataxferApplication.launchExternal(DataxferAppGUI.class, null, passConstraint, false, null);
	}
	
	
	/**
	 * Launches the Dataxfer GUI for the given external device.
	 * 
	 * @param device Transient external device
	 * @param launchType Download/Upload request; := String.
	 * @return DataxferApplicationContext used that is used to interface with this instance of the GUI.
	 */
	public final static synchronized <T extends DataxferApplication> DataxferApplicationContext launchExternal(
			DataxferDevice device, String launchType)
	{
		String[] pristine = { launchType };
		return DataxferApplication.launchExternal(DataxferAppGUI.class, null, pristine, false, device);
	}
	
	
	/**
	 * Closes the client environment and disposes the DataxferContext.
	 */
	public final void exit()
	{
		shutdown();
	}
	
	
	/**
	 * Returns the application's main frame. Child frames may be opened
	 * using the application's main frame as an owner frame.
	 * @return AcsJFrame The application's main frame.
	 */
	public final AcsJFrame getMainFrame()
	{
		// The frame is created once and cached. Its Enter and close-tab key events are forwarded
		// to the overridable executeEnterKey and executeCloseTabKey.
		if (m_frame == null)
		{
			String title = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_APPLICATION_TITLE);
			m_frame = new AcsJFrame(title)
            {
                private static final long serialVersionUID = 1L;

                public static final String COPYRIGHT = 
                    "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\n"
                    +"All Rights Reserved.\n"
                    +"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
                
                public void executeEnterKeyEvent(Object evtSource)
                {
                    DataxferApplication.this.executeEnterKey(evtSource);
                }

                public void executeCloseTabKeyEvent(Object evtSource)
                {
                    DataxferApplication.this.executeCloseTabKey(evtSource);
                }
            };
			m_frame.setName("mainFrame");
			m_frame.setIconImage(AcsJarAccessor.getLogo().getImage());
		}
		return m_frame;
	}
	
	
	/**
	 * Shows the GUI.
	 * @param contentPane GUI contents.
	 */
	protected void show(JComponent contentPane)
	{
		final AcsJFrame frame = getMainFrame();
		// The content is added on every call, including calls after the first show.
		frame.getContentPane().add(contentPane, BorderLayout.CENTER);

		JComponent root = frame.getRootPane();
		final String KEY = "Application.initTopLevelPane";
		// The client property marks a frame that was already set up. Later calls only make it
		// visible again, skipping pack and skipping a second window listener.
		if (root.getClientProperty(KEY) != null && ((Boolean) root.getClientProperty(KEY)).booleanValue())
		{
			frame.setVisible(true);
		}
		else
		{
			root.putClientProperty(KEY, Boolean.TRUE);
			frame.pack();
			// The frame is centered on the parent only when a parent was given and the platform is
			// not choosing the location.
			if ((null != m_appParent) && !frame.isLocationByPlatform())
			{
				frame.setCenteredOnce(false);
				frame.setLocationRelativeTo(m_appParent);
			}
			frame.addWindowListener(new DataxferFrameListener());
			// Closing the window does not hide or dispose the frame. Only DataxferFrameListener
			// reacts, by calling exit and therefore shutdown.
			frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			frame.setVisible(true);
		}
	}
	
	
	/** 
	 * Returns true if DataxferApp was started for an external device.
	 * @return True if DataxferApp was started for an external device, false otherwise.
	 */
	public boolean isStartedExternalDevice()
	{
		// m_appConstraint is set by launch before startup. Before that it is null and this call
		// throws.
		return m_appConstraint.isStartedExternalDevice();
	}
	
	
	protected void setConstraint(DataxferAppConstraint appConstraint)
	{
		m_appConstraint = appConstraint;
	}
	
	
	private static void processInternalException(final Exception ex)
	{
		// Any exception is wrapped as an internal error, logged, and then passed to the
		// environment's handler.
		DataxferException txException =  DataxferException.internalError(ex);
		DataxferClientEnv.logSevere(txException);
		(DataxferClientEnv.getEnvironmentInstance()).handleAcsException(txException);
	}
	
	
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class DataxferFrameListener extends WindowAdapter
    {
		@Override
		public void windowClosing(WindowEvent ev)
		{
            DataxferApplication.this.exit();
		}
	}
	
}
