/*
 * Backs up the client's configuration into one zip file. A temporary work directory gets one
 * subfolder per plugin for its migration package, a settings.xml holding every exported setting,
 * and a copy of the user's CA certificate file named cacerts. The whole directory is then zipped
 * to the target path. The command line and the GUI both end in doBackup: the command line uses the
 * FILE argument or a default path, while the GUI uses a save dialog and asks before overwriting.
 * Success and failure are reported to the user through message utilities rather than thrown to the
 * caller.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsFSNameConverter;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSSLUtils;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")/*
 *     This is an Acs plugin that handles the Backup command.
 *
 *     BACKUP [PROMPT|FILE=c:<some file>]
 *
 */

public class AcsBackup implements AcsGlobalScopedPlugin
{
    /**
     * File name of the settings export, written at the root of the work directory next to the
     * Plugins folder and cacerts.
     */
    protected static final String SETTINGS_FILE_NAME = "settings.xml";

    /**
     * Left empty, so if this plugin is among those passed to doBackup, its folder under Plugins
     * stays empty.
     */
    public void createMigrationPackage(File packageFolder) 
    {
        // we do not support being a subscriber to migrate packages
    }

    public void checkPrerequisites()  throws AcsPrerequisiteException 
    {
        // no prereqs
    }
    
    /**
     * Only FILE is documented here, although startFromCL also accepts PROMPT.
     */
    public Map<String, String> getCLArgsAndDescriptions() 
    {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("file=< file>", AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE));
        return linkedHashMap;
    }

    public String getCLName() 
    {
        return "BACKUP";
    }

    public String getDescription() 
    {
        return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSBACKUP_DESC);
    }

    public String getGUIText() 
    {
        return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT);
    }

    public GlobalPluginCategory getGuiCategory() 
    {
        return GlobalPluginCategory.MENU_FILE;
    }

    public AcsGlobalOptionsUI [] getGlobalOptionUI() 
    {
        return new AcsGlobalOptionsUI[0];
    }

    public void gatherDebugData(File packageFolder) 
    {
        // nothing to do, this is a global plugin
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
        return AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSBACKUP_NAME);
    }

    public AcsVersion getVersion() 
    {
        return new AcsVersion("1.0");
    }

    public boolean isAvailableGui() 
    {
        return false;
    }

    public void restoreFromMigrationPackage(File packageFolder) 
    {
        // we do not support being a subscriber to migrate packages
    }

    public void writeDumpData(Writer writer) throws IOException 
    {
        // nothing to do; 
    }

    /**
     * Opens a save-mode file chooser. On OK it checks for an existing file, backs up every plugin
     * through doBackup and reports the absolute path of the zip. Cancel ends without writing
     * anything.
     */
    public void startFromGUI(Component parent) 
    {
        AcsSimpleFileChooserDialog dlg = new AcsSimpleFileChooserDialog(parent, getDescription(),
                null, AcsJFileChooser.AcsJFileChooserType.Save);
        dlg.setTitle(getGUIText());
        dlg.setDescriptionText(AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT));
        dlg.setTitle(AcsResourceUtil.getString(AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE));
        AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dlg, true, false);
        if (dlg.wasOkPressed())
        {
            try
            {
                File file = dlg.getFile();
                if (file.exists()) 
                {
                    AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg(parent, new AcsInquiryMessage(
                            AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE,
                            new String[] { file.getName() }, new AcsInquiryMessage.InquiryChoice[] { 
                                    AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO }));
                    // Any answer other than YES leaves the existing file untouched and ends
                    // without a backup.
                    if (AcsInquiryMessage.InquiryChoice.YES != choice)
                    {
                        return;
                    }
                }
                // Reassigned so the success message shows the path of the file doBackup actually
                // created.
                file = doBackup(file.getAbsolutePath(), AcsCmdLineUtils.getAllPlugins());
                AcsMsgUtil.msg(parent, new AcsMessage[] { new AcsMessage(
                        AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE,
                        AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED).setExtraInfo(
                        new String[] { file.getAbsolutePath() }) });
            }
            catch (Exception e) 
            {
                // Any exception from the backup, including I/O and settings export failures, is
                // shown against the parent window instead of propagating.
                AcsMsgUtil.msg(parent, e);
            }
        }
    }

    /**
     * PROMPT takes precedence and routes to the GUI path with no parent window. Otherwise the
     * backup goes to FILE or to the default path, with no overwrite check, unlike the GUI path.
     */
    public void startFromCL(AcsCommandLineArgs args) 
    {
        if (args.containsKey("PROMPT"))
        {
            startFromGUI(null);
        }
        else
        {
            String fileName = args.get("FILE");
            if (null == fileName)
            {
                fileName = getDefaultFileName();
            }
    
            try 
            {
                AcsFile file = doBackup(fileName, AcsCmdLineUtils.getAllPlugins());
                AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
                        AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED)
                        .setExtraInfo(new String[] { file.getAbsolutePath()});
                // Null parent, since the command-line path has no window to attach the message to.
                AcsMsgUtil.msg(null, new AcsMessage[] { msg });
            }
            catch (Exception e) 
            {
                AcsMsgUtil.msg(null, e);
            }
        }
    }

    /**
     * This method returns the default backup file name for use on the command line.
     * @return returns the default backup file name for use on the command line.
     */
    static String getDefaultFileName()
    {
        // Example: with a service directory of /home/u/svc and a separator of "/", the result is
        // /home/u/svc/acs_bak.zip.
        return AcsProperties.getProperties().getServiceDirectory() + FILESEP 
                + "acs_bak" + ".zip";
    }

    /**
     * This method creates the backup file.
     * 
     * @param fileName the full path of the backup file to create.
     * @return file the AcsFile that was created.
     */
    static AcsFile doBackup(String fileName, AcsPlugin[] plugins) throws IOException, 
            AcsSettingsManagerException 
    {
        // Steps run in a fixed order: plugin packages, then settings, then CA certificates, and
        // last the zip. A settings failure therefore stops the backup before any zip is written.
        AcsLogUtil.logFine("backing up to file '" + fileName + "'...");

        //
        // lets first gather the plugin data
        // 
        AcsFile backupDir = null;

        // create an empty backup dir to start with.
        backupDir = AcsFileUtils.createTempDir();
        AcsLogUtil.logFine("Using dir '" + backupDir + "' as the temporary work directory");
        // Registers the temporary directory for deletion on exit, so the work files do not outlive
        // the process once zipped.
        AcsFileUtils.deleteOnExit(backupDir);
        
        // Each plugin gets Plugins/<name> in the work directory. The name is its unique string
        // passed through realToFs before being used as a folder name.
        for (AcsPlugin plugin : plugins)
        {
            // create a directory that the plugin can use to write out its migrate package
            AcsFile dir = new AcsFile(backupDir.getAbsolutePath() + FILESEP 
                    + "Plugins" + FILESEP 
                    + AcsFSNameConverter.realToFs(
                            AcsCmdLineUtils.getUniqueStringForPlugin(plugin))); 
            dir.mkdirs();
            // An AcsException from one plugin is only logged, so one failing plugin does not stop
            // the others from being backed up; unchecked exceptions still propagate.
            try
            {
                plugin.createMigrationPackage(dir);
            }
            catch(AcsException e)
            {
                AcsLogUtil.logWarning(e);
            }
        }
        AcsLogUtil.logFine("Done backing up plugins");

        //
        // now write out the settings
        // 
        AcsFile settingsFile = new AcsFile(backupDir.getAbsolutePath() + FILESEP 
                + SETTINGS_FILE_NAME);
        FileOutputStream fos = null;
        // A failure from exportAll propagates as IOException or AcsSettingsManagerException and
        // aborts the backup; the finally block still closes the stream.
        try
        {
            fos = new FileOutputStream(settingsFile);
            AcsEnvironment.getEnvironment().getSettingsManager().exportAll(fos);
        }
        finally
        {
            if (null != fos)
            {
                try
                {
                    fos.close();
                }
                catch (IOException e)
                {
                    // A close failure is only logged, so it cannot replace an exception already
                    // thrown by exportAll.
                    AcsLogUtil.logWarning(e);
                }
            }
        }
        AcsLogUtil.logFine("Done backing up settings");

        //
        // now copy the user's ca certs file
        // 
        try
        {
            // An IOException while copying the CA certificate file is logged and skipped, so the
            // backup can complete without cacerts.
            AcsFileUtils.copyFile(new AcsFile(AcsSSLUtils.getCaCertFile()), new AcsFile(backupDir
                    .getAbsolutePath() + FILESEP + "cacerts"));
        } 
        catch (IOException e)
        {
            AcsLogUtil.logWarning(e);
        }
        AcsLogUtil.logFine("Done backing up ca certs");

        // 
        // finally, zip it all up
        // 
        AcsFile finalFile = null;

        finalFile = new AcsFile(fileName);
        // Zips the full work directory, meaning settings.xml, cacerts and all plugin folders, into
        // the file at fileName.
        AcsFileUtils.createZipFile(true, finalFile, backupDir);
        AcsLogUtil.logFine("Successfully created zip file '" + finalFile + "'");

        return finalFile;
    }
    
    public boolean isNewProcessPreferred()
    {
        return false;
    }
}
