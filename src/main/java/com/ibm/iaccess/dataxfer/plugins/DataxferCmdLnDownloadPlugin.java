/*
 * Implements the CLDOWNLOAD command. It turns the command-line arguments into a download request,
 * writes that request to a temporary file, and runs it through the same file-based download path
 * used for saved requests. The source is either a host file or an SQL statement. The target is
 * either a client file, whose type comes from its extension, or the display. The command is only
 * allowed for systems that have a host name. Errors during the run are reported through the
 * message utility, and the temporary file is deleted afterwards whether or not the run succeeds.
 */
package com.ibm.iaccess.dataxfer.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferDownload;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 *
 * Data Transfer command line plugin for the CLDOWNLOAD command.
 *
 */
@Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" )

public class DataxferCmdLnDownloadPlugin implements AcsSystemScopedPlugin
{

    /**
     * This method returns an object that represents options for the plugin
     * that can be configured by GUI.
     * @return <code>AcsGlobalOptionsUI[]</code> GUI options that can be configured, this implementation returns an empty list.
     */
    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return new AcsGlobalOptionsUI[] { };
    }

    public String getName()
    {
        // The plugin name comes from the translated resources, and getGUIText reuses it.
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_NAME);
    }


    public String getDescription()
    {
        return DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_DESC);
    }

    public String getGUIText()
    {
        return getName();
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    public KeyStroke getKeyStroke()
    {
        // No keystroke association needed, this plugin is used on command line only
        return null;
    }

    public String getCLName()
    {
        return "CLDOWNLOAD";
    }

    public Map<String, String> getCLArgsAndDescriptions()
    {
        // Insertion order is kept, so help lists the arguments as they are put here; the keys
        // carry syntax hints such as <system_name>.
        Map<String, String> argsAndDescriptions = new LinkedHashMap<String, String>();
        argsAndDescriptions.put("system=<system_name>", DataxferClientEnv.getString(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));               //$NON-NLS-1$
        argsAndDescriptions.put("userid=", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SYNTAX_USERID));                   //$NON-NLS-1$
        argsAndDescriptions.put("hostfile=", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_HELP_HOSTFILE));        //$NON-NLS-1$
        argsAndDescriptions.put("clientfile=", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_HELP_CLIENTFILE));  //$NON-NLS-1$
        argsAndDescriptions.put("sql", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_HELP_SQL));                //$NON-NLS-1$
        argsAndDescriptions.put("display=<1/0>", DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_HELP_DISPLAY));     //$NON-NLS-1$
        return argsAndDescriptions;
    }

    public ImageIcon getImage()
    {
        return null;
    }

    /**
     * This plugin's main functionality is not GUI based, but rather a command line based (CL) Data Transfer function
     */
    public boolean isAvailableGui()
    {
        return false;
    }

    public void checkPrerequisites() throws AcsPrerequisiteException
    {}

    public void gatherDebugData(File destDir)
    {}

    public void createMigrationPackage(File archivedRequiredDataFile) throws AcsException
    {}

    public void restoreFromMigrationPackage(File dir) throws AcsException
    {}

    public void writeDumpData(Writer w) throws IOException
    {}

    /**
     * Returns null here, where getGlobalOptionUI returns an empty array.
     */
    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig asc)
    {
        return null;
    }

    /**
     * Nothing to do right now
     */
    public void startFromGUI(Component parentComp, AcsSystemConfig systemConfig)
    {
    }

    /**
     * Builds a download request from the command line arguments, writes it to a
     * temporary file and runs it.
     * @exception AcsCommandLineException
     */
    public void startFromCL(AcsSystemConfig systemConfig, AcsCommandLineArgs sargs) throws AcsCommandLineException
    {
        // Headless mode is set before argument checks so that messages are not shown in a GUI.
        AcsEnvironment.INSTANCE.switchToHeadlessEnvironment();

        /* Check the argument combinations */
        sargs.validateNoUnexpectedArgs( new String[]{ "SYSTEM", "HOSTFILE", "CLIENTFILE", "USERID", "SQL", "DISPLAY" } );
        // HOSTFILE may not appear with SQL, nor DISPLAY with CLIENTFILE. Together with the two
        // checks that follow, this leaves one source and one target.
        sargs.validateNoMutuallyExclusiveArgs(new AcsPair[]{new AcsPair("HOSTFILE", "SQL"),new AcsPair("DISPLAY", "CLIENTFILE")});
        sargs.validateOneOfThese(new String[]{"SQL", "HOSTFILE"});
        sargs.validateOneOfThese(new String[]{"CLIENTFILE", "DISPLAY"});
        // Unlike DTBATCH, no stray arguments are accepted.
        sargs.validateNoStrayArgs();

        DataxferDownloadAttrs dtdAttrs = new DataxferDownloadAttrs(DataxferConst.DataxferOrigin.Rtopcb);
        // The request targets the host name of the selected system, which isAllowedForSystem
        // requires to exist.
        dtdAttrs.setHostInfoHostName(systemConfig.getHostName());

        String hostfile = sargs.get("HOSTFILE");
        // No HOSTFILE means SQL was given, so the request switches to SQL-statement mode with that
        // text. The SQL text is not trimmed, unlike the host file name.
        if (null == hostfile)
        {
            dtdAttrs.setPropertiesSQLStmt(true);
            dtdAttrs.setSQLSelectStmt(sargs.get("SQL")); //$NON-NLS-1$
        }
        else
        {
            dtdAttrs.setHostInfoHostFile(hostfile.trim());
        }

        boolean usedisplay = sargs.containsKey("DISPLAY");
        if (!usedisplay)
        {
            // The checks above require CLIENTFILE whenever DISPLAY is absent, so trim is applied
            // to a given value here.
            String clientfile = sargs.get("CLIENTFILE").trim();
            // Stored as an absolute path, so the temporary request file does not depend on a
            // relative name.
            dtdAttrs.setClientInfoClientFile(new AcsFile(clientfile).getAbsolutePath());
            // Text after the last period. For example, out\report.XLSX gives XLSX.
            String fext = clientfile.replaceAll(".*\\.", "");  //$NON-NLS-1$  //$NON-NLS-2$
            // Csv is the default, kept when no type matches, including a name with no period.
            DataxferConst.DtClientFileType enumtype = DataxferConst.DtClientFileType.Csv;
            for (DataxferConst.DtClientFileType dctfe : DataxferConst.DtClientFileType.acsValues())
            {
                // Each type's extension is compared without its leading period, ignoring case. The
                // first match wins.
                if (dctfe.getExtension().replaceFirst("^\\.","").equalsIgnoreCase(fext))    // Matches extension name (Don't add period)  //$NON-NLS-1$
                {
                    enumtype = dctfe;
                    break;
                }
            }
            dtdAttrs.setClientInfoClientFileType(enumtype);
            // Client file output is always written as UTF-8.
            dtdAttrs.setClientInfoFileEncoding("UTF-8"); //$NON-NLS-1$
        }
        else
        {
            // Display output sets no client file, type or encoding.
            dtdAttrs.setClientInfoOutputDevice(DataxferConst.DtfOutputDevice.Display);
        }

        File tempAttrFile = null;
        try
        {
            tempAttrFile = AcsFileUtils.createTempFile();
            // The request is written to disk first because execution takes a file path, like a
            // saved request.
            dtdAttrs.writeFile(tempAttrFile.getAbsolutePath());
            boolean isEncryptionEnabled=  false;
			// USERID may be absent, giving null; the password is always null.
			DataxferDownload.executeFromFile(isEncryptionEnabled,sargs.get("USERID"), null, tempAttrFile.getAbsolutePath());
        }
        catch(Exception e)
        {
        	// Failures are reported, not rethrown, so startFromCL returns normally after a failed
        	// download.
        	AcsMsgUtil.msg(null, e);
        }
        finally
        {
            // Deleted whether the run succeeded or not. It stays null only if creating the
            // temporary file failed.
            if (null != tempAttrFile) tempAttrFile.delete();
        }
    }

    public SystemPluginCategory getGuiCategory() {
        return SystemPluginCategory.OTHER;
    }

    public boolean isAllowedForSystem(AcsSystemConfig config) {
        // Offered only for systems with a host name, the value copied into the request.
        return config.hasHostName();
    }

    public boolean isNewProcessPreferred() {
        return false;
    }

    /**
     * Test entry point: runs an SQL query to the display against a test system configuration.
     */
    public static void main(String[] args)
    {
    	AcsLaunchPad.initAcsEnvironmentForTesting(args);
        AcsEnvironment.INSTANCE.switchToHeadlessEnvironment();

        try {
            AcsCommandLineArgs acla = new AcsCommandLineArgs(new String[]{ "/sql=select * from qiws/qcustcdt", "/display" } );
            new DataxferCmdLnDownloadPlugin().startFromCL(AcsSystemConfig.getExistingOrNew("testsystem.example"),acla);
        } catch (Exception e) {
            e.printStackTrace();
            AcsMsgUtil.msg(null, e);
        }
    }
}
