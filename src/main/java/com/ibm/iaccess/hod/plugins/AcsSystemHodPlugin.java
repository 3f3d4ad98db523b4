/*
 * Launches 5250 display sessions against a configured system, from either the GUI or the command
 * line. The GUI path passes the host name and SSL flag to the attach thread, and starts the
 * session manager directly if that call returns false. The command-line path checks the arguments
 * against ValidKeys, copies the ones present into an AcsCmdLine, and starts it. The plugin is
 * offered only for systems that have a host name.
 */
package com.ibm.iaccess.hod.plugins;

import com.ibm.eNetwork.HOD.acs.AcsCmdLine;
import com.ibm.eNetwork.HOD.acs.SessionManager;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAttachThread;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * The Emulation (system scoped) Plugin which is a wrapper for 5250/HOD. This
 * will actually do the work of launching sessions.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsSystemHodPlugin implements AcsSystemScopedPlugin
{
	private static final AcsVersion acsVersion = new AcsVersion("1.3"); //$NON-NLS-1$
	public AcsSystemHodPlugin()
	{
		// The hod message bundle is registered when the plugin is built, ahead of the
		// AcsMriKeys_hod lookups made by its getters.
		AcsMriKeys_hod.registerBundle();
	}
	public void checkPrerequisites() throws AcsPrerequisiteException
	{
		AcsEmulator.checkPrerequisites();
	}
	public void createMigrationPackage(File migrationDir)
	{
	}
	public void gatherDebugData(File debugDir)
	{
	}
	public Map<String, String> getCLArgsAndDescriptions()
	{
		// These keys serve only as help text. Validation uses ValidKeys, so a new argument must be
		// added in both places. A Hashtable keeps no order, so the help may list them in any
		// order.
		Hashtable<String, String> clArgList = new Hashtable<String, String>();
		clArgList.put("system=<system_name>", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_SYSTEM)); //$NON-NLS-1$
		clArgList.put("port=<port>", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_PORT)); //$NON-NLS-1$
		clArgList.put("width=<width>", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_WIDTH)); //$NON-NLS-1$
		clArgList.put("height=<height>", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_HEIGHT)); //$NON-NLS-1$
		clArgList.put("xpos=<xpos>", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_XPOS)); //$NON-NLS-1$
		clArgList.put("ypos=<ypos>", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_YPOS)); //$NON-NLS-1$
		clArgList.put("id=<id>", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_SESSION_ID)); //$NON-NLS-1$
		clArgList.put("name=<session_name>", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_TITLE)); //$NON-NLS-1$
		clArgList.put("wide", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_WIDE)); //$NON-NLS-1$
		clArgList.put("ssl", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_SSL)); //$NON-NLS-1$
		clArgList.put("sso", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_SSO)); //$NON-NLS-1$
		clArgList.put("prompt", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_PROMPT)); //$NON-NLS-1$
		clArgList.put("nosave", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_NOSAVE)); //$NON-NLS-1$
		clArgList.put("kerberos", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_KERBEROS)); //$NON-NLS-1$
		clArgList.put("fullscreen", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_FULLSCREEN)); //$NON-NLS-1$
		clArgList.put("wsid", AcsResourceUtil.getString(AcsMriKeys_hod.CLARG_WSID)); //$NON-NLS-1$
		return clArgList;
	}
	public String getCLName()
	{
		return "5250"; //$NON-NLS-1$
	}
	public String getDescription()
	{
		return AcsResourceUtil.getString(AcsMriKeys_hod.LAUNCH_EMULATOR_HELP);
	}
	public String getGUIText()
	{
		return AcsResourceUtil.getString(AcsMriKeys_hod.LAUNCH_EMULATOR);
	}
	public ImageIcon getImage()
	{
		ImageIcon img;
		try
		{
			img = new ImageIcon(
			ImageIO.read(this.getClass().getClassLoader().getResourceAsStream("workstation.gif"))); //$NON-NLS-1$
		}
		catch(Exception e)
		{
			img = null;
		}
		return img;
	}
	public KeyStroke getKeyStroke()
	{
		return null;
	}
	public String getName()
	{
		return AcsResourceUtil.getString(AcsMriKeys_hod.DISPLAY_SESSION);
	}
	public AcsVersion getVersion()
	{
		return acsVersion;
	}
	public boolean isAvailableGui()
	{
		return true;
	}
	public void restoreFromMigrationPackage(File migrationDir)
	{
	}
	public void writeDumpData(Writer output) throws IOException
	{
	}
	public AcsGlobalOptionsUI[] getGlobalOptionUI()
	{
		return null;
	}
	public SystemPluginCategory getGuiCategory()
	{
		return SystemPluginCategory.OTHER;
	}
	public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig config)
	{
		return null;
	}
	/**
	 * Systems without a host name are not offered this plugin.
	 */
	public boolean isAllowedForSystem(AcsSystemConfig config)
	{
		return config.hasHostName();
	}

	public boolean isNewProcessPreferred()
	{
		return false;
	}

	/**
	 * Called from the GUI
	 * @param parent - the parent component
	 * @param config - the system definition to use
	 */
	public void startFromGUI(Component parent, AcsSystemConfig config)
	{
		// Hand the start to the attach thread; start directly if that is not possible
		if(!AcsAttachThread.useAttachThread(new String[] {config.getHostName(), Boolean.toString(config.getUseSSL())}))
		{	// false means usage error
			// A false return is treated as a usage error. It is logged as severe, and the session
			// is started here with the same host name and SSL flag.
			AcsLogUtil.logSevere("LOGIC ERROR!"); //$NON-NLS-1$
			SessionManager.start(config.getHostName(), config.getUseSSL());
		}
	}

	/**
	 * Converts a numeric argument, so "80" gives 80. A value such as "8o" becomes an
	 * invalid-syntax exception that names the bad value, and the whole command-line start is
	 * abandoned.
	 */
	private int getIntValue(String value) throws AcsCommandLineException
	{
		try
		{
			return Integer.parseInt(value);
		}
		catch(Exception e)
		{
			// rethrow as command line exception
			throw AcsCommandLineException.getInvalidSyntaxException(value);
		}
	}

	/**
	 * Called from the Command Line
	 * @param config - the system definition to use
	 * @param cla - the command line args
	 */
	public void startFromCL(AcsSystemConfig config, AcsCommandLineArgs cla)
	{
		try
		{
			// Any unexpected key throws before a session is built. The catch below only shows a
			// message, so no session starts.
			cla.validateNoUnexpectedArgs(ValidKeys.getAllStrings());
			// this is the minimum amount of info to connect to a server.
			AcsCmdLine parms = new AcsCmdLine(cla.get(ValidKeys.SYSTEM.toString()));
			// Port, size and position are optional. Each is set only when given, and a bad number
			// in any of them stops the start.
			String port = cla.get(ValidKeys.PORT.toString());
			if(port != null)
				parms.setPort(getIntValue(port));
			String width = cla.get(ValidKeys.WIDTH.toString());
			if(width != null)
				parms.setFrameWidth(getIntValue(width));
			String height = cla.get(ValidKeys.HEIGHT.toString());
			if(height != null)
				parms.setFrameHeight(getIntValue(height));
			String x = cla.get(ValidKeys.XPOS.toString());
			if(x != null)
				parms.setFrameLocationX(getIntValue(x));
			String y = cla.get(ValidKeys.YPOS.toString());
			if(y != null)
				parms.setFrameLocationY(getIntValue(y));
			String id = cla.get(ValidKeys.ID.toString());
			// The id is used only if it is a single letter. For example, "a" is kept, while "ab"
			// or "1" is ignored without any error.
			if(id != null && id.length() == 1 && Character.isLetter(id.charAt(0)))
				parms.setSessionID(id);
			// The session name and workstation ID are passed even when absent, which means null.
			parms.setSessionName(cla.get(ValidKeys.NAME.toString()));
			parms.setWorkStationID(cla.get(ValidKeys.WSID.toString()));
			// Each flag defaults to false when its key is absent.
			parms.setNoSave(cla.getBooleanParmValue(ValidKeys.NOSAVE.toString(), false));
			parms.setPrompt(cla.getBooleanParmValue(ValidKeys.PROMPT.toString(), false));
			parms.setUseSSL(cla.getBooleanParmValue(ValidKeys.SSL.toString(), false));
			// The ACS protocol is turned off whenever the ssl key is present, whatever its value.
			// So "ssl=false" gives no SSL and no ACS protocol, while leaving out ssl gives no SSL
			// but keeps the ACS protocol.
			parms.setAcsProtocol(!cla.containsKey(ValidKeys.SSL.toString()));
			parms.setUseSingleSignOn(cla.getBooleanParmValue(ValidKeys.SSO.toString(), false));
			parms.setUseKerberos(cla.getBooleanParmValue(ValidKeys.KERBEROS.toString(), false));
			parms.setWide(cla.getBooleanParmValue(ValidKeys.WIDE.toString(), false));
			parms.setFullScreen(cla.getBooleanParmValue(ValidKeys.FULLSCREEN.toString(), false));
			SessionManager.start(parms);
		}
		catch(AcsCommandLineException e)
		{
			// The error is shown with no parent component.
			AcsMsgUtil.msg(null, e);
		}
	}

	/**
	 * The keys accepted on the command line.
	 */
	@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
	private enum ValidKeys
	{
		/**
		 * The strings are the exact keys read by startFromCL and accepted by
		 * validateNoUnexpectedArgs. The order of the constants sets the order that getAllStrings
		 * returns.
		 */
		SYSTEM("system"), //$NON-NLS-1$
		PORT("port"), //$NON-NLS-1$
		WIDTH("width"), //$NON-NLS-1$
		HEIGHT("height"), //$NON-NLS-1$
		XPOS("xpos"), //$NON-NLS-1$
		YPOS("ypos"), //$NON-NLS-1$
		WIDE("wide"), //$NON-NLS-1$
		SSL("ssl"), //$NON-NLS-1$
		ID("id"), //$NON-NLS-1$
		NAME("name"), //$NON-NLS-1$
		SSO("sso"), //$NON-NLS-1$
		KERBEROS("kerberos"), //$NON-NLS-1$
		NOSAVE("nosave"), //$NON-NLS-1$
		PROMPT("prompt"), //$NON-NLS-1$
		FULLSCREEN("fullscreen"), //$NON-NLS-1$
		WSID("wsid"), //$NON-NLS-1$
		;
		private final String key;
		ValidKeys(String key)
		{
			this.key = key;
		}
		@Override
		public String toString()
		{
			// Returning the key lets ValidKeys.X.toString() be used directly as the command-line
			// key.
			return key;
		}
		/**
		 * Builds a new array on each call, one entry per constant, for the unexpected-argument
		 * check.
		 */
		public static String[] getAllStrings()
		{
			Vector<String> list = new Vector<String>();
			for(ValidKeys validKey : ValidKeys.values())
				list.add(validKey.key);
			return(list.toArray(new String[0]));
		}
	}
}
