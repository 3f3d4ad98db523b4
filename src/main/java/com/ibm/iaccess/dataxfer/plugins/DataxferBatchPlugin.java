/*
 * Runs saved Data Transfer request files from the command line under the DTBATCH name, with no
 * GUI. startFromCL collects file names from the file argument and any stray arguments, then hands
 * each one to doFile. doFile dispatches on the file extension. Upload and download requests run
 * directly once the matching command plugin is found installed. A saved-tabs file is expanded into
 * its member files, and each of these goes back through doFile. The haltOnError flag decides
 * whether a failure stops the run or is reported and skipped. The other plugin hooks are empty or
 * return fixed values.
 */
package com.ibm.iaccess.dataxfer.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.dataxfer.DataxferSavedTabs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferDownload;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.app.DataxferUpload;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" )

public class DataxferBatchPlugin implements AcsGlobalScopedPlugin
{
    static final boolean allowPasswordArgList = false;

    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return new AcsGlobalOptionsUI[] {};
    }

    public String getName()
    {
        return "Data Transfer batch executor";
    }

    public String getDescription()
    {
        return "Data Transfer batch executor";
    }

    public String getGUIText()
    {
        return "Data Transfer batch executor";
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }

    public String getCLName()
    {
        return "DTBATCH";
    }

    /**
     * A LinkedHashMap keeps insertion order, so help lists file before userid.
     */
    public Map<String, String> getCLArgsAndDescriptions()
    {
        Map<String, String> argsAndDescriptions = new LinkedHashMap<String, String>();
        argsAndDescriptions.put("file=", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_SYNTAX_FILE));  //$NON-NLS-1$
        argsAndDescriptions.put("userid=", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SYNTAX_USERID));     //$NON-NLS-1$
        return argsAndDescriptions;
    }

    public ImageIcon getImage()
    {
        return null;
    }

    /**
     * Returns true if this plugin provides a GUI interface.  False otherwise.
     */
    public boolean isAvailableGui()
    {
        return false;
    }

    public void checkPrerequisites() throws AcsPrerequisiteException {}
    public void gatherDebugData(File destDir) {}
    public void createMigrationPackage(File archivedRequiredDataFile) throws AcsException {}
    public void restoreFromMigrationPackage(File destDir) throws AcsException {}
    public void writeDumpData(Writer w) throws IOException {}
    public void startFromGUI(Component parentComp) {}

    public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException
    {
        // Headless mode is set before any validation or message output takes place.
        AcsEnvironment.INSTANCE.switchToHeadlessEnvironment();

        /* Reject any arguments other than file and userid */
        args.validateNoUnexpectedArgs( new String[]{ "file", "userid", "haltOnError" } );                      //$NON-NLS-1$  //$NON-NLS-2$

        List<String> filesToProcess = new ArrayList<String>();

        String file = args.get("file");                                                         //$NON-NLS-1$
        if ( null != file ) filesToProcess.add(file);
        // Stray arguments are also treated as file names. For example, file=a.dttx with stray
        // b.dtfx runs a.dttx and then b.dtfx.
        filesToProcess.addAll(args.getStrayArgs());
        /* If no files found ...   */
        if ( filesToProcess.isEmpty() )
        {
            // Reached only when no file was given in either form, so this check reports the
            // missing file argument.
            args.validateRequiredArgs( new String[]{ "file" } );                                //$NON-NLS-1$
        }
        String userid = args.get("userid");
        // The password is never taken from the arguments; null is passed down to every execute
        // call.
        String password = null;

      /* Check for haltOnError parm - if true then don't process any more files if exception occurs */
        boolean haltOnError = args.getBooleanParmValue("haltOnError", false);

        // There are two levels of catch. The inner one reports the error and moves to the next
        // file. When haltOnError is set, the inner one rethrows instead, and the outer one reports
        // that exception and ends the loop, so later files are skipped.
        try
        {
            for (String fileNameFull : filesToProcess)
            {
                try
                {
                    doFile(userid, password, fileNameFull, haltOnError);
                }
                catch(Exception ex)
                {
                    if ( haltOnError ) throw ex;
                    AcsMsgUtil.msg(null, ex);
                }
            }
        }
        catch(Exception ex)
        {
            AcsMsgUtil.msg(null, ex);
        }
    }

    /**
     * Runs one request file. When haltOnError is true, any failure, including one from a member of
     * a saved-tabs file, propagates to the caller.
     */
    private void doFile(String userid, String password, String fileNameFull, boolean haltOnError) throws Exception
    {
        // The greedy match strips everything up to the last period, and the comparison ignores
        // case. For example, C:\jobs\Sales.DTTX gives DTTX, which matches dttx. A name with no
        // period keeps the whole string and ends up at the invalid-request exception.
        String extension = fileNameFull.replaceAll(".*\\.",  "");                                // text after the last period
        if (extension.equalsIgnoreCase("dttx"))                                                 //$NON-NLS-1$
        {
            /* Only continue if upload command is allowed to be executed. */
            validatePluginAllowed(new DataxferUploadPlugin().getCLName());
            DataxferUpload.executeFromFile(true, userid, password, fileNameFull);
        }
        else if (extension.equalsIgnoreCase("dtfx"))                                            //$NON-NLS-1$
        {
            /* Only continue if download command is allowed to be executed. */
            validatePluginAllowed(new DataxferDownloadPlugin().getCLName());
            DataxferDownload.executeFromFile(true, userid, password, fileNameFull);
        }
        else if (extension.equalsIgnoreCase(".dtbx".replaceFirst("^\\.",""))) //$NON-NLS-1$ //$NON-NLS-2$
        {
            // Each file listed in the saved tabs goes through doFile with the same haltOnError. A
            // listed dtbx file would itself be expanded in turn.
            DataxferSavedTabs savedTabs = DataxferSavedTabs.loadFromFile(new AcsFile(fileNameFull));
            for (AcsFile fileFromSavedTab : savedTabs.getFiles())
            {
                try
                {
                    doFile(userid, password, fileFromSavedTab.getPath(), haltOnError);
                }
                catch(Exception ex)
                {
                    // Rethrown to the caller. At the top level, this stops the remaining files as
                    // well.
                    if ( haltOnError ) throw ex;
                    AcsMsgUtil.msg(null, ex);
                }
            }
        }
        else
        {
            // Any other extension is rejected as an invalid or corrupt request.
            throw DataxferException.requestInvalidOrCorrupt();
        }
    }

    /**
     * Returns normally if any installed plugin has a command-line name equal to the given one,
     * ignoring case. Otherwise it throws an informational restricted-function message that names
     * the command.
     */
    private void validatePluginAllowed(String pluginCmdLineName) throws AcsException
    {
        AcsPlugin[] plugins = AcsEnvironment.getEnvironment().getAllPlugins();
        for (int i = 0; i < plugins.length; i++)
        {
            if (plugins[i].getCLName().equalsIgnoreCase(pluginCmdLineName))
            {
                return;
            }
        }

        AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsclhelp.MSG_RESTRICTED_FUNCS, new String[]{pluginCmdLineName});
        throw new AcsException(msg);
    }

    /**
     * The batch run stays in the current process.
     */
    public boolean isNewProcessPreferred() {
        return false;
    }

    /**
     * Returns the OTHER category; the plugins in this class are not available from the GUI.
     */
    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.OTHER;
    }
}
