/*
 * Restores a saved configuration from a zip archive, started either from a file-chooser dialog or
 * from the command line. Both paths turn their input into a URL and call doRestore. doRestore
 * extracts the archive into a new temporary directory and imports settings.xml while keeping the
 * current locale. It then gives every plugin from AcsCmdLineUtils.getAllPlugins its own folder
 * under Plugins, merges the saved cacerts key store and finally adjusts the global configuration.
 * The migration, debug-data and dump hooks that other plugins implement do nothing here.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFSNameConverter;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsFileUtils;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.AcsSSLUtils;
import com.ibm.iaccess.base.AcsVersion;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsPrerequisiteException;
import com.ibm.iaccess.base.exception.AcsSettingsManagerException;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsRestore implements AcsGlobalScopedPlugin
{
    private static String nls(String key)
    {
        return AcsResourceUtil.nls(key);
    }

    @Override
    public void checkPrerequisites() throws AcsPrerequisiteException
    {
        // nothing to do
    }

    @Override
    public void gatherDebugData(File folder)
    {
        // nothing to do
    }

    @Override
    public void createMigrationPackage(File folder)
    {
        // nothing to do
    }

    @Override
    public void restoreFromMigrationPackage(File folder)
    {
        // nothing to do
    }

    @Override
    public void writeDumpData(Writer writer) throws IOException
    {
        // nothing to do
    }

    @Override
    public Map<String, String> getCLArgsAndDescriptions()
    {
        // A LinkedHashMap keeps the help entries in insertion order. Only the file argument is
        // listed, although startFromCL also reads url.
        Map<String, String> R = new LinkedHashMap<String, String>();
        R.put("file=< file>", nls(AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE));
        return R;
    }

    @Override
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
    public String getCLName()
    {
        // The annotation marks this as looked up from AcsEnvironment.getCommandLinePlugin; the
        // name itself comes from the RESTORE entry of Plugin.
        return Plugin.RESTORE.getName();
    }

    @Override
    public String getDescription()
    {
        return nls(AcsMriKeys_acsclhelp.ACSRESTORE_DESC);
    }

    @Override
    public String getGUIText()
    {
        return nls(AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT);
    }

    @Override
    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.MENU_FILE;
    }

    @Override
    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return new AcsGlobalOptionsUI[] {};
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
        return nls(AcsMriKeys_acsclhelp.ACSRESTORE_NAME);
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
    public void startFromGUI(Component parent)
    {
        AcsSimpleFileChooserDialog dialog = new AcsSimpleFileChooserDialog(parent, getDescription(), null,
                                                                           AcsJFileChooser.AcsJFileChooserType.Open);
        dialog.setTitle(getGUIText());
        dialog.setDescriptionText(nls(AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT));
        dialog.setTitle(nls(AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE));
        dialog.applyComponentOrientation(AcsGuiUtils.getComponentOrientation());
        AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dialog, true, false);
        // The restore runs only when the OK action ran; closing the dialog any other way leaves
        // wasOkPressed false and nothing happens.
        if (dialog.wasOkPressed())
        {
            try
            {
                // The chosen file is made absolute and converted to a file URL, the same form
                // startFromCL builds. Any failure in the restore is reported to the user in place
                // of the success message, which tells them a restart is needed.
                doRestore(dialog.getFile().getAbsoluteFile().toURI().toURL());
                final AcsMessage[] message = {new AcsMessage(AcsMessage.MESSAGETYPE.SUCCESS_MESSAGE,
                                                             AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART)};
                AcsMsgUtil.msg(parent, message);
            }
            catch (Exception e)
            {
                AcsMsgUtil.msg(parent, e);
            }
        }
    }

    @Override
    public void startFromCL(AcsCommandLineArgs cl)
    {
        try
        {
            // file and url may not both be given; a violation lands in the catch below.
            cl.validateNoMutuallyExclusiveArgs(new AcsPair("file", "url"));
            String filename = cl.get("file");
            String url = cl.get("url");
            // Picks the source: an explicit file wins, a url alone leaves filename null, and with
            // neither the backup's default file name is used. For example, with only url given,
            // filename becomes null and the next line builds new URL(url); with no arguments the
            // default backup file is restored.
            filename = (null != filename) ? filename : (null != url) ? null : AcsBackup.getDefaultFileName();
            doRestore((null != filename) ? new AcsFile(filename).toURI().toURL() : new URL(url));
        }
        catch (Exception e)
        {
            // Errors are reported with no parent component because there is no window on this
            // path.
            AcsMsgUtil.msg(null, e);
        }
    }

    @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.handleAutoImportFile()")
    public static void doRestore(URL file_url) throws IOException, AcsSettingsManagerException
    {
        AcsLogUtil.logFine("Restoring from '" + file_url + "'");
        // Each restore extracts into a fresh temporary directory, and every later path
        // (settings.xml, Plugins, cacerts) is resolved inside it.
        AcsFile target_directory = AcsFileUtils.createTempDir();
        AcsLogUtil.logFine("Using working directory '" + target_directory + "'");
        AcsFileUtils.extractAllFilesFromZip(file_url, target_directory);
        // Archives with an entry name containing _version_1. are treated as the older layout. This
        // flag picks the 1.0 or 2.0 key used below to find each plugin's folder.
        boolean version_one = AcsFileUtils.isStringInAnyEntryName(file_url, "_version_1.");

        // backup the current locale information
        Locale locale = Locale.getDefault();
        // The current locale's country, language and variant are passed as defaults to the getters
        // and read before the import, because importing settings.xml may overwrite them; they are
        // written back and saved right after.
        AcsGlobalConfig G = AcsGlobalConfig.getGlobalConfig();
        String locale_country = G.getLocaleCountry(locale.getCountry());
        String locale_language = G.getLocaleLanguage(locale.getLanguage());
        String locale_variant = G.getLocaleVariant(locale.getVariant());

        // import the settings
        AcsFile settings_file = new AcsFile(target_directory + FILESEP + "settings.xml");
        // The import must come after the locale is read and before it is written back; moving it
        // would either lose the user's locale or leave the imported one in place.
        AcsEnvironment.getEnvironment().getSettingsManager().importFromXml(new FileInputStream(settings_file));

        // set their locale back to what it was
        G.setLocaleCountry(locale_country);
        G.setLocaleLanguage(locale_language);
        G.setLocaleVariant(locale_variant);
        // Persists the restored locale values on top of the imported settings.
        G.save();

        // loop through all plugins
        for (AcsPlugin plugin : AcsCmdLineUtils.getAllPlugins())
        {
            // Each plugin's folder name is derived from the plugin and the archive version, then
            // converted by AcsFSNameConverter.realToFs before being joined under Plugins.
            String version = AcsCmdLineUtils.getUniqueStringForBackupRestore(plugin, version_one ? "1.0" : "2.0");
            String directory_path = target_directory.getAbsolutePath() + FILESEP + "Plugins"
                                      + FILESEP + AcsFSNameConverter.realToFs(version);
            AcsFile directory = new AcsFile(directory_path);
            // mkdirs is called so every plugin is handed a directory path even when the archive
            // held nothing for it.
            directory.mkdirs();

            try
            {
                // An AcsException from one plugin is only logged as a warning, so the remaining
                // plugins are still restored; other exception types propagate out of doRestore.
                plugin.restoreFromMigrationPackage(directory);
            }
            catch (AcsException e)
            {
                AcsLogUtil.logWarning(e);
            }
        }
        AcsLogUtil.logFine("Restoring of plugins complete.");

        // Restore the cacerts we saved
        try
        {
            // A missing or unreadable cacerts file, or any failure while merging it, is logged as
            // severe and does not abort the restore.
            AcsFile cacerts_file = new AcsFile(target_directory + FILESEP + "cacerts");
            AcsSSLUtils.mergeOtherCaKeyStoreFile(cacerts_file);
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
        AcsLogUtil.logFine("Restoring of cacerts complete.");

        // do any other environment mangling now
        AcsGlobalConfig.adjustGlobalConfigAfterRestore();
    }

    @Override
    public boolean isNewProcessPreferred()
    {
        return false;
    }

}
