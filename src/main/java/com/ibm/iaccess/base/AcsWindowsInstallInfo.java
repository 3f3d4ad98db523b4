package com.ibm.iaccess.base;

import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.base.natives.AcsRegistrySnapshot;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.io.File;
import java.io.IOException;

/**
 * Access install info on current host for windows. This may be invoked
 * on a non windows platform, in which case an exception will be thrown 
 * on construction. Such a code structure may be used in places where
 * it is not known what platform is running, and help prevent windows specific
 * code bleeding into other platforms. 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsWindowsInstallInfo implements AcsConstants 
{
	//
	// Constants
	//
	private static final String g_PCOMMPrefsKey = "HKCU\\Software\\IBM\\Personal Communications\\CurrentVersion\\Preferences"; //$NON-NLS-1$
	
	/**
	 * Subkey of the Client Access CurrentVersion key; under it, each installed component has its
	 * own subkey.
	 */
	private static final String INSTALL_COMPS_STR = "Selectively_Installable_Components";
	
	//
	// Exceptions
	//
	
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class ComponentNotInstalledException extends AcsException
	{
		private static final long serialVersionUID = 1L;

		private ComponentNotInstalledException(InstallComponent c)
		{
			super( c.getNotInstalledMessage());
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class InfoGatheringException extends AcsException
	{
		private static final long serialVersionUID = 1L;

		private InfoGatheringException()
		{
			super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, 
								 AcsMriKeys_acsmsg.MSG_NATIVE_INSTALL_UHOH));
		}
		public InfoGatheringException(Exception e)
		{
			super(e,
				  new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, 
						  	     AcsMriKeys_acsmsg.MSG_NATIVE_INSTALL_UHOH));
		}
	}
	
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public enum InstallComponent
	{
		/**
		 * The first argument is the component's subkey name under
		 * Selectively_Installable_Components. The second is the display name shown in the
		 * not-installed message.
		 */
		JRE(
			"Java Runtime Environment", 
			mri.nls(AcsMriKeys_acsmsg.IDS_JRE)), 
		PC5250(
			"Emulator",
			mri.nls(CwbMriKeys_ca400cpl.IDS_PC5250)),
		SSL(
		    "Secure Sockets",
			mri.nls(CwbMriKeys_ca400cpl.IDS_SSLTAB));

		private final String m_mriName;
		private final String m_regName;
	
		InstallComponent(String reg, String mri)
		{
			m_regName = reg;
			m_mriName = mri;
		}
		AcsMessage getNotInstalledMessage()
		{
			// SSL has its own message. Every other component gets the generic message naming its
			// display name.
			switch(this)
			{
			case SSL:
				return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
						CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL);
			case JRE:
			case PC5250:
			default:
				return new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, 
									  AcsMriKeys_acsmsg.MSG_NATIVE_COMPNOTTHERE,
									  m_mriName);
			}
		}
		String getRegName()
		{
			return m_regName;
		}
	}	
	
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class NotWindowsException extends WindowsProductNotInstalledException
	{
		private static final long serialVersionUID = 1L;
		public NotWindowsException()
		{
			super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, 
								 AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY));
		} 
	}
	
	@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static class WindowsProductNotInstalledException extends AcsException
	{
		private static final long serialVersionUID = 1L;
		protected WindowsProductNotInstalledException(AcsMessage aMsg)
		{
			super(aMsg);
		}
		private WindowsProductNotInstalledException()
		{
			super(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, 
							 	 AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED));
		}
		public WindowsProductNotInstalledException(Exception e)
		{
			super(e,
				  new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, 
						  	     AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED));
		}
	}
	
	
	
	//
	// Statics
	//
	private static AcsFile g_allUsersAppDataDir = null;
	/**
	 * Set only after a successful lookup. A failure leaves the field null, so the next call
	 * searches again.
	 */
	private static AcsFile g_allUsersDocsDir = null;
	
	/**
	 * Tries PUBLIC plus "Application Data", then PUBLIC plus "AppData\Roaming", then the registry
	 * value "Common AppData". Throws InfoGatheringException when none gives a path.
	 */
	public static AcsFile getAllUsersAppDataDirectory() throws InfoGatheringException
	{
		// quick failout
		if (null != g_allUsersAppDataDir)
			return g_allUsersAppDataDir;
		
		// There is no simple way to get to this information via Java APIs.
		// However, there is a variable "Public", which is properly driven
		// by control panel functions. 
		String pub = System.getenv("PUBLIC"); //$NON-NLS-1$
		
		// the path from "here" is in different places depending on Vista 
		// or not Vista. Check both.
		if (AcsStringUtil.isValidNonEmptyString(pub))
		{
			String[] relDirs = new String[] 
			                              {
												"Application Data", //$NON-NLS-1$ // an XP thing
											    "AppData" + File.separator + "Roaming" //$NON-NLS-1$ //$NON-NLS-2$ // a Vista thing
			                              };
			
			for(String relDir : relDirs)
			{
				AcsFile aFile = new AcsFile(pub + File.separator + relDir);
				
				if (aFile.exists() && aFile.isDirectory())
					return g_allUsersAppDataDir = aFile;
			}
		}
		
		// no happiness, try the registry
		String regRet = getShellFolder("Common AppData");
		
		if (AcsStringUtil.isValidNonEmptyString(regRet))
			return g_allUsersAppDataDir = new AcsFile(regRet);
		
		// Reached only when the registry value is empty, so this always throws.
		return validateReturnVal(null);
	}
	
	/**
	 * Tries PUBLIC plus "Documents", then "My Documents", then "Common Documents". Only a path
	 * found under PUBLIC is made canonical.
	 */
	public static AcsFile getAllUsersDocumentsDirectory() throws InfoGatheringException
	{
		// quick failout
		if (null != g_allUsersDocsDir)
			return g_allUsersDocsDir;
		
		// There is no simple way to get to this information via Java APIs.
		// However, there is a variable "Public", which is properly driven
		// by control panel functions. 
		String pub = System.getenv("PUBLIC"); //$NON-NLS-1$
		
		// the path from "here" is in different places depending on Vista 
		// or not Vista. Check both.
		if (AcsStringUtil.isValidNonEmptyString(pub))
		{
			String[] relDirs = new String[] 
			                              {
												"Documents", //$NON-NLS-1$ // an Vista+ thing
											    "My Documents" //$NON-NLS-1$ // a XP thing
											
			                              };
			
			for(String relDir : relDirs)
			{
				AcsFile aFile = new AcsFile(pub + File.separator + relDir);
				
				if (aFile.exists() && aFile.isDirectory())
					return g_allUsersDocsDir = aFile.getCanonicalFileIfPossible();
			}
		}
		
		// no happiness, try the registry
		String regRet = getShellFolder("Common Documents");
		
		if (AcsStringUtil.isValidNonEmptyString(regRet))
			return g_allUsersDocsDir = new AcsFile(regRet);
		
		return validateReturnVal(null);
	}
	
	/**
	 * Get the appdata. Works on Vista and XP
	 * @return location of this users personal appdata
	 * @throws InfoGatheringException if no such directory is found
	 */
	public static AcsFile getCurrentUsersAppDataDirectory() throws InfoGatheringException
	{
		// Resolved from user.home only. There is no registry fallback and nothing is cached.
		for(String relDir : new String[] 
		                              {
										"Application Data", //$NON-NLS-1$ // an XP thing
									    "AppData" + File.separator + "Roaming" //$NON-NLS-1$ //$NON-NLS-2$ // a Vista thing
		                              })
		{
			AcsFile f = new AcsFile(System.getProperty("user.home") + File.separator + relDir); //$NON-NLS-1$
			
			if (f.exists() && f.isDirectory())
				return f.getCanonicalFileIfPossible();
		}
		
		return validateReturnVal(null);
	}
	
	/**
	 * @return pcomm directory
	 * @throws InfoGatheringException
	 */
	public static AcsFile getPCOMMDirectory() throws InfoGatheringException
	{
		// Needs no instance, so there is no Windows check. The registry value wins. Otherwise the
		// result is, for example, <all users app data>\IBM\Client Access\Emulator\private, which
		// is not checked to exist.
		try {
			final String pcommPrefsKey = g_PCOMMPrefsKey;
			final String pcommPrefsVal = "Profile Directory"; //$NON-NLS-1$
			String rawVal = new AcsRegistrySnapshot(pcommPrefsKey, true).getStringValue(pcommPrefsKey, pcommPrefsVal, true);

			if (AcsStringUtil.isValidNonEmptyString(rawVal))
				return new AcsFile(rawVal);

			// If no registry key exists for PCOMM, derive the path from
			// the all users application data directory.
			try {
				return  new AcsFile(getAllUsersAppDataDirectory() + File.separator + 
									"IBM" + File.separator + //$NON-NLS-1$
									"Client Access" + File.separator + //$NON-NLS-1$
									"Emulator" + File.separator + //$NON-NLS-1$
									"private"); //$NON-NLS-1$
			} catch (NullPointerException npe) {
				throw new InfoGatheringException(npe);
			}
		}
		catch(IOException e)
		{
			throw new InfoGatheringException(e);
		}
	}
	
	/**
	 * Reads the user shell folders value first, then the machine value. Any failure, including a
	 * missing value, reaches the caller as an InfoGatheringException wrapping the cause.
	 */
	private static String getShellFolder(String pluralStr) throws InfoGatheringException
	{
		try
		{
			String keybase = "HKLM\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders"; //$NON-NLS-1$
			AcsRegistrySnapshot reg = new AcsRegistrySnapshot(keybase, true);
			reg = reg.readKey("HKCU\\Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\User Shell Folders", true); //$NON-NLS-1$
			
			String rawVal1 = reg.getStringValue("HKCU\\Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\User Shell Folders", pluralStr, true); //$NON-NLS-1$
			if (AcsStringUtil.isValidNonEmptyString(rawVal1))
				return rawVal1;
			
			String rawVal2 = reg.getStringValue("HKLM\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders", pluralStr, true); //$NON-NLS-1$
			return validateReturnVal(rawVal2);
		}
		catch(Exception e)
		{
			AcsLogUtil.logFine(e);
			throw new InfoGatheringException(e);
		}
	}
	
	/**
	 * Returns t unchanged, or throws when it is null, so every failed lookup ends in the same
	 * exception type.
	 */
	private static <T> T validateReturnVal(T t) throws InfoGatheringException
	{
		if (null == t)
			throw new InfoGatheringException();
		return t;
	}
	
	private static void verifyWindows() throws WindowsProductNotInstalledException
	{
		if (!AcsUtilities.isWindows())
			throw new WindowsProductNotInstalledException();
	}
	

	//
	// Fields
	//
	private final AcsRegistrySnapshot m_reg;

	
	/**
	 * @throws WindowsProductNotInstalledException 
	 */
	public AcsWindowsInstallInfo() throws WindowsProductNotInstalledException
	{
		// quick failout to avoid unnecessary resource usage
		verifyWindows();
		
		// Product name and install path must both be present. Any failure here becomes
		// WindowsProductNotInstalledException wrapping the cause.
		try
		{
			String keybase = "HKLM\\Software\\IBM\\Client Access\\CurrentVersion"; //$NON-NLS-1$
			m_reg = new AcsRegistrySnapshot(keybase,true).readKey("HKCU\\Software\\IBM\\Client Access Express\\CurrentVersion", true); //$NON-NLS-1$
			
			// read the CA install path and version; 
			getInstalledProductName();
			getInstallPath();
		}
		catch(Exception e)
		{
			throw new WindowsProductNotInstalledException(e);
		}
		
		// try to preload some keys; these may not exist, which is OK.
		try
		{
			// Optional keys are loaded into the snapshot for later lookups. A missing key is only
			// logged.
			m_reg.readKey("HKCU\\Software\\IBM\\Personal Communications\\CurrentVersion\\Preferences",true); //$NON-NLS-1$
		}
		catch(IOException ioe)
		{
			AcsLogUtil.logFine(ioe);
		}
		try
		{
			m_reg.readKey("HKLM\\SOFTWARE\\IBM\\GSK8\\CurrentVersion",true); //$NON-NLS-1$
		}
		catch(IOException ioe)
		{
			AcsLogUtil.logFine(ioe);
		}
		
		try
		{
			m_reg.readKey("HKLM\\SOFTWARE\\IBM\\GSK7\\CurrentVersion",true); //$NON-NLS-1$
		}
		catch(IOException ioe)
		{
			AcsLogUtil.logFine(ioe);
		}
		
	}
	
	/**
	 * @return gskit directory
	 * @throws InfoGatheringException 
	 * @throws ComponentNotInstalledException 
	 */
	public AcsFile getGSKitDirectory() throws ComponentNotInstalledException, InfoGatheringException 
	{
		// Requires the SSL component.
		verifyComponentInstalled(InstallComponent.SSL);
		
		// 8 is preferred, 7 is a fallback
		final String GSKIT7KEY = "HKLM\\SOFTWARE\\IBM\\GSK7\\CurrentVersion"; //$NON-NLS-1$
		final String GSKIT8KEY = "HKLM\\SOFTWARE\\IBM\\GSK8\\CurrentVersion"; //$NON-NLS-1$
		final String GSKitVal = "InstallPath"; //$NON-NLS-1$
		
		// try 8, then 7, and validate each path
		String rawVal8 = m_reg.getStringValue(GSKIT8KEY, GSKitVal, true);
		// GSK8 is tried before GSK7. Each path is used only if it exists as a directory.
		if (null != rawVal8)
		{
			// the dir name may be in the registry but not on disk.
			// Validate before returning
			AcsFile val = new AcsFile(rawVal8);
			if (val.exists() && val.isDirectory())
				return val;			
		}
		
		String rawVal7 = m_reg.getStringValue(GSKIT7KEY, GSKitVal, true);
		if (null != rawVal7)
		{	
			AcsFile val = new AcsFile(rawVal7);
			if (val.exists() && val.isDirectory())
				return val;
		}
		
		return validateReturnVal(null);
	}
	/**
	 * Final because the constructor calls it, so a subclass cannot change construction.
	 */
	public final String getInstalledProductName() throws InfoGatheringException
	{
		// the ProductId (for example, Client Access ILS) is preferred here,
		// as opposed to the user set display name	
		final String productName = "ProductId"; //$NON-NLS-1$
		return validateReturnVal(m_reg.getStringValue("HKLM\\Software\\IBM\\Client Access\\CurrentVersion", productName, true));
	}
	public final String getInstallPath() throws InfoGatheringException
	{
		final String installPath = "InstallPath"; //$NON-NLS-1$
		return validateReturnVal(m_reg.getStringValue("HKLM\\Software\\IBM\\Client Access\\CurrentVersion", installPath, true));
	}
	
	/**
	 * @return jre directory
	 * @throws InfoGatheringException 
	 * @throws ComponentNotInstalledException 
	 */
	public AcsFile getJREDirectory() throws ComponentNotInstalledException, InfoGatheringException 
	{
		// Requires the JRE component. The path comes from its subkey and is returned in canonical
		// form when it exists as a directory.
		verifyComponentInstalled(InstallComponent.JRE);
		
		final String jrePath = "JRE install path"; //$NON-NLS-1$
		
		String regKey = "HKLM\\Software\\IBM\\Client Access\\CurrentVersion\\" + //$NON-NLS-1$
						INSTALL_COMPS_STR + "\\" +InstallComponent.JRE.getRegName(); //$NON-NLS-1$
		String rawVal = m_reg.getStringValue(regKey, jrePath, true);
		
		if (null != rawVal)
		{
			AcsFile val = new AcsFile(rawVal);
			if (val.exists() && val.isDirectory())
				return val.getCanonicalFileIfPossible();
		}
		
		return validateReturnVal(null);
	}
	
	// Two key stores. One of each type depending on value of UseDefaultKeyDatabase in the registry.

	public AcsFile getSSLKeyStoreLocation() throws ComponentNotInstalledException, InfoGatheringException
	{
		// By default this is <all users documents>\IBM\Client Access\cwbssldf.kdb and the file
		// must exist. A user-specified path is returned without an existence check.
		verifyComponentInstalled(InstallComponent.SSL);
		
		if (isUsingDefaultSSLKeyStoreLocation())
		{
			// default logic
			AcsFile fDir = getAllUsersDocumentsDirectory();
			
			if (null == fDir)
				return validateReturnVal(null);
			
			final String kdbDefaultFullPathName = fDir.getAbsolutePath() +
												  File.separator + 
											 	  "IBM" + File.separator + "Client Access" + //$NON-NLS-1$ //$NON-NLS-2$
											 	  File.separator + "cwbssldf.kdb"; //$NON-NLS-1$
			
			AcsFile keyStore = new AcsFile(kdbDefaultFullPathName);
			
			// if invalid, nothing to return
			if (!keyStore.exists())
				return validateReturnVal(null);
			
			// valid, we found it		
			return keyStore; 
		}
		else
		{
			// the user specified a location
			return new AcsFile(getUserSpecifiedSSLKeyStoreLocation());
		}
	}
	
	public String getUserSpecifiedSSLKeyStoreLocation() throws InfoGatheringException
	{
		// the user specified something. try to find it
		final String kdbPath = "KeyDatabaseName"; //$NON-NLS-1$
		String reg = "HKCU\\Software\\IBM\\Client Access Express\\CurrentVersion\\Secure Sockets"; //$NON-NLS-1$
		
		return validateReturnVal(m_reg.getStringValue(reg, kdbPath, true));
	}
	
	/**
	 * A component counts as installed when its subkey has an InstallPath value.
	 */
	public boolean isComponentInstalled(InstallComponent c)
	{
		String regKey = "HKLM\\Software\\IBM\\Client Access\\CurrentVersion\\"+ //$NON-NLS-1$
						INSTALL_COMPS_STR +
		                "\\" +c.getRegName(); //$NON-NLS-1$
		return null!= m_reg.getStringValue(regKey, "InstallPath", true);
	}
	
	public boolean isUsingDefaultSSLKeyStoreLocation() 
	{
		final String USE_DFLT_VAL = "UseDefaultKeyDatabase"; //$NON-NLS-1$
		String reg = "HKCU\\Software\\IBM\\Client Access Express\\CurrentVersion\\Secure Sockets"; //$NON-NLS-1$
		return m_reg.getBooleanValue(reg, USE_DFLT_VAL, true, true);
	}
	
	public void verifyComponentInstalled(InstallComponent c) throws ComponentNotInstalledException
	{
		if (!isComponentInstalled(c))
			throw new ComponentNotInstalledException(c);
	}
}
