/*
 * Registers a global plugin under the command-line name "pcs". It does not appear in the GUI, and
 * its only action is a command-line start that asks the session manager for its session count and
 * discards the result. Every other hook is empty or returns null. Unlike the session manager
 * plugin, getCLArgsAndDescriptions returns null rather than an empty map.
 */
package com.ibm.iaccess.hod.plugins;

import com.ibm.eNetwork.HOD.acs.SessionManager;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * The Start Session Plugin
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsStartSessionPlugin implements AcsGlobalScopedPlugin
{
	private static final AcsVersion acsVersion = new AcsVersion("1.0"); //$NON-NLS-1$
	public void checkPrerequisites() throws AcsPrerequisiteException
	{
		AcsEmulator.checkPrerequisites();
	}
	public Map<String, String> getCLArgsAndDescriptions()
	{
		// Null, not an empty map, so callers must handle a missing argument list here.
		return null;
	}
	public String getCLName()
	{
		return "pcs"; //$NON-NLS-1$
	}
	public String getDescription()
	{
		return AcsResourceUtil.getString(AcsMriKeys_hod.PCS_HELP);
	}
	public String getGUIText()
	{
		return this.getName();
	}
	public GlobalPluginCategory getGuiCategory()
	{
		// The NONE category, together with isAvailableGui returning false, keeps this plugin out
		// of the GUI.
		return GlobalPluginCategory.NONE;
	}
	public AcsGlobalOptionsUI[] getGlobalOptionUI()
	{
		return null;
	}
	public ImageIcon getImage()
	{
		return null;
	}
	public KeyStroke getKeyStroke()
	{
		return null;
	}
	public String getName()
	{
		return AcsResourceUtil.getString(AcsMriKeys_hod.PCS_NAME);
	}
	public AcsVersion getVersion()
	{
		return acsVersion;
	}
	public boolean isAvailableGui()
	{
		return false;
	}
	/**
	 * Does nothing, since the plugin is not available from the GUI.
	 */
	public void startFromGUI(Component parent)
	{
	}
	/**
	 * The arguments are not read, and nothing in the body throws the declared
	 * AcsCommandLineException.
	 */
	public void startFromCL(AcsCommandLineArgs cla)
		throws AcsCommandLineException
	{
		// need session count
		SessionManager.getSessionCount();
	}
	public boolean isNewProcessPreferred()
	{
		return false;
	}
	public void createMigrationPackage(File migrationDir)
	throws AcsException
	{
	}
	public void gatherDebugData(File debugDir)
	{
	}
	public void restoreFromMigrationPackage(File migrationDir)
	throws AcsException
	{
	}
	public void writeDumpData(Writer output)
	throws IOException
	{
	}
}
