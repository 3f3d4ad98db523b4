/*
 * Restores application settings from a backup zip, reached from the command line or from a file
 * dialog. Both paths turn the chosen file into a URL and call doRestore, which extracts the zip to
 * a new temporary directory, imports settings.xml, gives each plugin its own subdirectory to
 * restore from, and then merges the cacerts file. The plugin hooks for backup, debug data and
 * dumps are left empty.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFSNameConverter;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSSLUtils;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsRestore implements AcsGlobalScopedPlugin
{
	private static String resourceString(String key)
	{
		return AcsResourceUtil.getString(key);
	}

	@Override
	public void checkPrerequisites() throws AcsPrerequisiteException
	{
		// nothing to do
	}

	@Override
	public void createMigrationPackage(File dstDirectory)
	{
		// nothing to do since this isn't used for backup
	}

	@Override
	public void gatherDebugData(File dstDirectory)
	{
		// nothing to do
	}

	@Override
	public Map<String, String> getCLArgsAndDescriptions()
	{
		// A LinkedHashMap keeps the help entries in insertion order. Only the file argument is
		// listed, although startFromCL also reads url.
		LinkedHashMap<String, String> map = new LinkedHashMap<>();
		map.put("file=< file>", resourceString(AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE));
		return map;
	}

	/**
	 * @see com.ibm.iaccess.base.plugins.AcsPlugin#getCLName()
	 */
	@Override
	public String getCLName()
	{
		return "RESTORE";
	}

	@Override
	public String getDescription()
	{
		return resourceString(AcsMriKeys_acsclhelp.ACSRESTORE_DESC);
	}

	@Override
	public String getGUIText()
	{
		return resourceString(AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT);
	}

	/**
	 * @see com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin#getGuiCategory()
	 */
	@Override
	public GlobalPluginCategory getGuiCategory()
	{
		return GlobalPluginCategory.MENU_FILE;
	}

	@Override
	public AcsGlobalOptionsUI[] getGlobalOptionUI()
	{
		return new AcsGlobalOptionsUI[0];
	}

	@Override
	public ImageIcon getImage()
	{
		return null;
	}

	@Override
	public KeyStroke getKeyStroke()
	{
		return null;
	}

	@Override
	public String getName()
	{
		return resourceString(AcsMriKeys_acsclhelp.ACSRESTORE_NAME);
	}

	@Override
	public AcsVersion getVersion()
	{
		return new AcsVersion("1.0");
	}

	@Override
	public boolean isAvailableGui()
	{
		return false;
	}

	@Override
	public boolean isNewProcessPreferred()
	{
		return false;
	}

	@Override
	public void restoreFromMigrationPackage(File srcDirectory)
	{
		// nothing to do since this isn't used for backup
	}

	@Override
	public void startFromGUI(Component parent)
	{
		final AcsSimpleFileChooserDialog dlg = new AcsSimpleFileChooserDialog(parent, getDescription(),
				null, AcsJFileChooser.AcsJFileChooserType.Open);
		dlg.setTitle(getGUIText());
		dlg.setDescriptionText(resourceString(AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT));
		// This title replaces the GUI text set two lines above, so the import dialog title is the
		// one shown.
		dlg.setTitle(resourceString(AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE));
		dlg.applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
		AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dlg, true, false);
		// The flag is read only after the visibility call returns. It becomes true only through
		// the OK action registered in the dialog.
		if (dlg.wasOkPressed())
		{
			try
			{
				// The chosen file is made absolute and turned into a URL, so GUI and command-line
				// restores go through the same doRestore entry point.
				doRestore(dlg.getFile().getAbsoluteFile().toURI().toURL());
				// The success message is shown only if doRestore returned normally. Any exception
				// it throws is shown by the catch below instead.
				AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART) });
			}
			catch (Exception e)
			{
				AcsMsgUtil.msg(parent, e);
			}
		}
	}

	@Override
	public void startFromCL(AcsCommandLineArgs cmdLineArgs)
	{
		try
		{
			// Giving both file and url makes this throw, and the outer catch reports it like any
			// other failure.
			cmdLineArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] { new AcsPair("file", "url") });
			String fileStr = cmdLineArgs.get("file"); // $NON-NLS-1$
			String urlStr = cmdLineArgs.get("url"); // $NON-NLS-1$
			// <l> neither given: restore from the default file
			if (null == fileStr && null == urlStr)
			{
				fileStr = AcsBackup.getDefaultFileName();
			}
			// A file path takes priority over a URL. For example, url=... alone leaves fileStr
			// null and uses new URL(urlStr), while no arguments at all fall back to the default
			// file name.
			doRestore(null == fileStr ? new URL(urlStr) : new AcsFile(fileStr).toURI().toURL());
		}
		catch (Exception e)
		{
			AcsMsgUtil.msg(null, e);
		}
	}

	/**
	 * The annotation names a caller that reaches this method by reflection, so its name and
	 * signature must stay as they are.
	 */
	@AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.handleAutoImportFile()")
	public static void doRestore(URL fileURL) throws IOException, AcsSettingsManagerException
	{
		AcsLogUtil.logFine("Restoring from '" + fileURL + "'"); // $NON-NLS-1$ //$NON-NLS-2$
		AcsFile migDir = AcsFileUtils.createTempDir();
		AcsLogUtil.logFine("Using working directory '" + migDir + "'"); // $NON-NLS-1$ //$NON-NLS-2$
		AcsFileUtils.extractAllFilesFromZip(fileURL, migDir);
		AcsFile tmp = new AcsFile(migDir + FILESEP + "settings.xml");
		// Settings are imported before any plugin runs. An exception here propagates, and no
		// plugin or cacerts restore is attempted.
		AcsEnvironment.getEnvironment().getSettingsManager().importFromXml(new FileInputStream(tmp));
		for (AcsPlugin plugin : AcsCmdLineUtils.getAllPlugins())
		{
			AcsFile pluginDir = new AcsFile(migDir.getAbsolutePath() + FILESEP + "Plugins" + FILESEP +
					AcsFSNameConverter.realToFs(AcsCmdLineUtils.getUniqueStringForPlugin(plugin)));
			// The directory is created even when the zip held nothing for this plugin, so every
			// plugin gets a directory that exists.
			pluginDir.mkdirs();
			try
			{
				plugin.restoreFromMigrationPackage(pluginDir);
			}
			catch (AcsException e)
			{
				// Only AcsException is caught per plugin, so one failing plugin does not stop the
				// rest. Other exception types end the restore.
				AcsLogUtil.logWarning(e); // <l> log & keep going
			}
		}
		AcsLogUtil.logFine("Restoring of plugins complete."); // $NON-NLS-1$
		try
		{
			AcsSSLUtils.mergeOtherCaKeyStoreFile(new AcsFile(migDir + FILESEP + "cacerts"));
		}
		catch (Exception e)
		{
			// A failed cacerts merge is logged and does not fail the restore, since the settings
			// and plugins are already restored.
			AcsLogUtil.logSevere(e); // <l> log & keep going
		}
		AcsLogUtil.logFine("Restoring of cacerts complete."); // $NON-NLS-1$
	}

	@Override
	public void writeDumpData(Writer out) throws IOException
	{
		// nothing to do since this isn't used for backup
	}
}
