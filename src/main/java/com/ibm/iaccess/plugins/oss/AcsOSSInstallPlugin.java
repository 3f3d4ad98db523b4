/*
 * Registers a global plugin called "Open Source Package Management" for the Tools menu, with the
 * command-line name OSSSETUP and version 1.0. Starting it from the GUI or the command line opens
 * the same AcsYumManagerUI window. The other hooks return null, false or do nothing: no options
 * UI, arguments, key stroke, image, debug data, migration data or dump data.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class AcsOSSInstallPlugin implements AcsGlobalScopedPlugin
{
	@Override
	public AcsGlobalOptionsUI[] getGlobalOptionUI()
	{
		// No global option UI of its own
		return null;
	}

	@Override
	public String getName()
	{
		return "Open Source Package Management";
	}

	@Override
	public String getDescription()
	{
		return "Manage or install open source packages.";
	}

	@Override
	public String getGUIText()
	{
		// Reuses getName so the menu text and the plugin name always match.
		return getName();
	}

	@Override
	public AcsVersion getVersion()
	{
		return new AcsVersion("1.0");
	}

	@Override
	public KeyStroke getKeyStroke()
	{
		return null;
	}

	@Override
	public String getCLName()
	{
		return "OSSSETUP";
	}

	@Override
	public Map<String, String> getCLArgsAndDescriptions()
	{
		// No command line args
		return null;
	}

	@Override
	public ImageIcon getImage()
	{
		return null;
	}

	@Override
	public boolean isAvailableGui()
	{
		return false;
	}

	@Override
	public void checkPrerequisites() throws AcsPrerequisiteException
	{
		// No-op
	}

	@Override
	public void gatherDebugData(File settingsDir)
	{
	}

	@Override
	public void createMigrationPackage(File writeDirectory) throws AcsException
	{
	}

	@Override
	public void restoreFromMigrationPackage(File readDirectory) throws AcsException
	{
	}

	@Override
	public void writeDumpData(Writer w) throws IOException
	{
		// No-op
	}

	@Override
	public void startFromGUI(Component parent)
	{
		// Builds a new window and shows it at once; from the command line the parent is null.
		new AcsYumManagerUI(parent).setVisible(true);
	}

	@Override
	public GlobalPluginCategory getGuiCategory()
	{
		return GlobalPluginCategory.MENU_TOOLS;
	}

	@Override
	public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException
	{
		// Any command-line arguments are ignored and the same window opens with no parent
		// component.
		startFromGUI(null);
	}

	@Override
	public boolean isNewProcessPreferred()
	{
		return false;
	}
}
