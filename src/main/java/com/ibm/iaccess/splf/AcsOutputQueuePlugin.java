/*
 * Plugs the spooled-file/output-queue feature into a system-scoped plug-in framework. It supplies
 * the command-line name, localized texts, a Ctrl+P shortcut and one global options panel, and it
 * opens the output-queue frame for a chosen system. The command-line start path calls the GUI
 * start path with no parent component. The feature is offered only for systems that have a host
 * name. The debug, migration, dump and prerequisite hooks do nothing.
 */
package com.ibm.iaccess.splf;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsOutputQueuePlugin implements AcsSystemScopedPlugin 
{
	/**
	 * This wrapper routes every local lookup through AcsResourceUtil under a short name.
	 */
	private static String getString(String key)
	{
		return AcsResourceUtil.getString(key);
	}

	public String getCLName() 
	{
		// This is the name the command line uses to select this plug-in.
		return "SPLF";
	}

	public Map<String, String> getCLArgsAndDescriptions() 
	{
		return null;
	}

	public String getDescription() 
	{
		return getString(AcsMriKeys_splf.PLUGIN_HOVERTEXT);
	}

	public ImageIcon getImage() 
	{
		return null;
	}

	public String getGUIText() 
	{
		return getString(AcsMriKeys_splf.PLUGIN_GUITEXT);
	}

	public KeyStroke getKeyStroke() 
	{
		// The shortcut is Ctrl+P, built from the P key code and the Control modifier mask.
		return KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK);
	}

	public String getName() 
	{
		return getString(AcsMriKeys_splf.PLUGIN_NAME);
	}

	public AcsVersion getVersion() 
	{
		return new AcsVersion("1.0");
	}

	public void gatherDebugData(File destinationDirectory) 
	{
		// Nothing to gather for this plug-in.
	}

	public void createMigrationPackage(File destinationDir) 
	{
		// Nothing to do.
	}

	public void restoreFromMigrationPackage(File sourceDir) 
	{
		// Nothing to do.
	}

	public void writeDumpData(Writer w) throws IOException 
	{
		// Nothing to write.
	}

	public boolean isAllowedForSystem(AcsSystemConfig systemConfig) 
	{
		// Systems without a configured host name are excluded from this plug-in.
		return systemConfig.hasHostName();
	}

	public boolean isAvailableGui() 
	{
		return true;
	}

	public boolean isNewProcessPreferred() 
	{
		return false;
	}

	public void checkPrerequisites() throws AcsPrerequisiteException 
	{
		// No prerequisites to check.
	}

	public AcsGlobalOptionsUI[] getGlobalOptionUI() 
	{
		// A new panel is built on each call, so it loads the property values current at that
		// moment.
		return new AcsGlobalOptionsUI[]{new AcsOutQOptionsPanel()};
	}

	public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig systemConfig) 
	{
		return null;
	}

	public void startFromCL(AcsSystemConfig systemConfig,
			AcsCommandLineArgs args) throws AcsCommandLineException 
	{
		// The command-line arguments are ignored, and the null parent means any error message from
		// startFromGUI has no owner component.
		startFromGUI(null, systemConfig);
	}

	public void startFromGUI(Component parent,
			AcsSystemConfig systemConfig) 
	{
		try
		{
			// If constructing the frame throws AcsException, the error is printed, logged as
			// severe and shown to the user relative to parent.
			new AcsOutputQueueFrame(systemConfig);
		}
		catch (AcsException e)
		{
			e.printStackTrace();
			AcsLogUtil.logSevere(e);
			AcsMsgUtil.msg(parent, e);
		}
	}

	public SystemPluginCategory getGuiCategory() {
		return SystemPluginCategory.OTHER;
	}
}
