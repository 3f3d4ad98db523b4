package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.help.AcsHelpEngine;

import java.io.File;
import java.net.URI;
import java.util.Locale;

/**
 * A <em>class</em> which returns the base "help is available" icon.  No
 * instances of this class are needed.  Static method provides the AcsHelpIcon as
 * requested.
 * <p> 
 * Provides a clickable icon indicating that help is available.
 * Falls back to the default help icon if for some reason the help 
 * system is not available.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsBaseHelpIcon {

	/**
	 * Directory the base help was unpacked to.
	 */	
	private static File m_helpBaseDir=null;

	/**
	 * Holds static methods only and is not instantiated.
	 */
	private AcsBaseHelpIcon(){		
	}
	
	static public AcsHelpIcon getIcon(String helpstringtail)
	{
		try
		{	

			// Runs on every call, so m_helpBaseDir is reassigned each time an icon is requested.
			unpackHelp();

			URI m_baseHelpIconHelpUri = null;

			// The tail is appended as raw text to the directory URI, so it must be a relative path
			// with legal URI characters. Otherwise a URISyntaxException leads to the fallback
			// icon.
			m_baseHelpIconHelpUri = new URI(m_helpBaseDir.toURI().toString()+helpstringtail);
			
			return new AcsHelpIcon(m_baseHelpIconHelpUri);
		}
		catch ( Exception ex )
		{
			// Something went wrong...
			AcsLogUtil.logSevere(ex);
		}
		
		// Reached after any exception, including a help-initialization failure rethrown by
		// unpackHelp.
		return AcsHelpIcon.getFallbackHelpIcon();
	}

	/* **
	 * Unpacks the base help jar and remembers its directory.
	 */
	private static void unpackHelp()
					throws AcsHelpEngine.AcsHelpInitException 
	{
		try {
			m_helpBaseDir = AcsHelpEngine.initializeHelp("/languages/acsbasehelp.jar",
					 									 "SystemConfig",
					 									 Locale.getDefault());
		} catch (AcsHelpEngine.AcsHelpInitException e) {
			AcsLogUtil.logWarning(e);
			// Rethrown after logging so getIcon returns the fallback icon; the failure is logged
			// again there.
			throw e;
		}
		
	}
 }
