/*
 * Registers Run SQL Scripts with the launcher as a database plugin. It starts from the GUI, from a
 * command line named "RSS" that takes SYSTEM, DATABASE, FILE, SQL and AUTORUN, or when a .sql file
 * is opened. Every start makes a new RunSqlScripts window and calls its show method with a system,
 * a database, a file or SQL text, and an autorun flag. It also zips the scripts directory to
 * rss.zip for migration and unpacks it again on restore. main is a small driver that starts the
 * command line path with a sample SQL argument.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.plugins.AcsFileHandlerPlugin;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright(CurrentCopyright.NOTICE)
public class RunSqlScriptsPlugin implements AcsGlobalScopedPlugin, AcsFileHandlerPlugin
{
    // ================================================
    // Command Line
    // ================================================

    public  static final String  CL_NAME = "RSS";

    //arguments which can be processed from command line; for help and validation
    private static final String CL_KEY_SYSTEM   = "SYSTEM"; // system name (not required)
    /**
     * These keys are the only ones accepted by startFromCL and listed by getCLArgsAndDescriptions.
     */
    private static final String CL_KEY_DATABASE = "DATABASE"; // database belonging to the selected system (not required)
    private static final String CL_KEY_FILE     = "FILE";  // the file path
    private static final String CL_KEY_SQL      = "SQL";   // sql command string
    private static final String CL_KEY_AUTORUN  = "AUTORUN"; // run automatically (not required and defaults to false)


    // ================================================
    // AcsGlobalScopedPlugin implementation
    // ================================================

    public  GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.DATABASE;
    }

    public  AcsVersion getVersion()
    {
        // The plugin reports a fixed version string.
        return new AcsVersion("1.0");
    }

    public  AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return null; // No user interface for RunSqlScripts preferences
    }

    public  KeyStroke getKeyStroke()
    {
        return null;
    }

    /**
     * The annotation names the method that reaches this one by reflection, so its name and
     * signature need to stay as they are.
     */
    @AcsReflectionTarget(value="com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
    public  String getCLName()
    {
        return CL_NAME;
    }

    public  ImageIcon getImage()
    {
        return AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif");
    }

    public  boolean isAvailableGui()
    {
        return true;
    }

    public  boolean isNewProcessPreferred()
    {
        return false;
    }

    /**
     * No prerequisites are checked, so this never throws.
     */
    public  void checkPrerequisites() throws AcsPrerequisiteException
    {
    }

    public void gatherDebugData(final File dir) {
    }

    public void writeDumpData(final Writer writer) throws IOException {
    }

    public  String getName()
    {
        return Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS);
    }

    public  String getGUIText()
    {
        return Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS);
    }

    public  String getDescription()
    {
        return Utils.mri(AcsMriKeys_db.HTML_RUN_SQL_SCRIPTS_DESC);
    }

    public  void startFromGUI(Component src)
    {
        RunSqlScripts rss = new RunSqlScripts(src);
        // Opens on the system currently selected in the main window, with no database; the null is
        // cast to String to pick the SQL-text overload of show, and autorun is off.
        rss.show(AcsCommon.getGryphonSelectedSystem(), null, (String) null, false);
    }

    public  void startFromCL(AcsCommandLineArgs parms) throws AcsCommandLineException
    {
        // Rejects any key outside the five above, and fails if FILE and SQL are both given.
        parms.validateNoUnexpectedArgs(new String[] { CL_KEY_SYSTEM, CL_KEY_DATABASE, CL_KEY_FILE, CL_KEY_SQL, CL_KEY_AUTORUN });
        parms.validateNoMutuallyExclusiveArgs( new AcsPair[]{ new AcsPair(CL_KEY_FILE, CL_KEY_SQL) } );

        String database = null;
        // A missing or empty DATABASE or SQL value is treated as absent and passed to show as
        // null.
        if (parms.containsKey(CL_KEY_DATABASE) && AcsStringUtil.isValidNonEmptyString(parms.get(CL_KEY_DATABASE)))
            database = parms.get(CL_KEY_DATABASE);
        String sql = null;
        if (parms.containsKey(CL_KEY_SQL) && AcsStringUtil.isValidNonEmptyString(parms.get(CL_KEY_SQL)))
            sql = parms.get(CL_KEY_SQL);

        AcsSystemConfig system = null;
        // A SYSTEM value gives an existing or new configuration; an empty name is reported as a
        // bad SYSTEM value with an empty value.
        if (parms.containsKey(CL_KEY_SYSTEM))
        {
            try
            {
                system = AcsSystemConfig.getExistingOrNew(parms.get(CL_KEY_SYSTEM));
            }
            catch (AcsSystemConfig.EmptySystemNameException e)
            {
                throw AcsCommandLineException.getBadValueException(CL_KEY_SYSTEM, "");
            }
        }

        RunSqlScripts rss = new RunSqlScripts(null);
        // FILE opens that file and otherwise the SQL text, which may be null; AUTORUN defaults to
        // false when absent.
        if (parms.containsKey(CL_KEY_FILE))
            rss.show(system, database, new AcsFile(parms.get(CL_KEY_FILE)), parms.getBooleanParmValue(CL_KEY_AUTORUN, false));
        else
            rss.show(system, database, sql, parms.getBooleanParmValue(CL_KEY_AUTORUN, false));
    }

    // ================================================
    // AcsFileHandlerPlugin implementation
    // ================================================

    public  String[] getFileExtensions()
    {
        return new String[] { ".sql" };
    }

    public  void handleFile(File file)
    {
        RunSqlScripts rss = new RunSqlScripts(null);
        // A file opened by extension gets no system or database and never runs automatically.
        rss.show(null, null, new AcsFile(file.getPath()), false);
    }

    public  Map<String, String> getCLArgsAndDescriptions()
    {
        // A LinkedHashMap keeps insertion order, so help lists the options in this order; each key
        // is the option name, "=", and a placeholder.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put(CL_KEY_SYSTEM + "=" + AcsResourceUtil.getString(AcsMriKeys_db.CLHELP_SYSTEM_OPT), Utils.mri(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));
        params.put(CL_KEY_DATABASE + "=" + AcsResourceUtil.getString(AcsMriKeys_db.CLHELP_DATABASE_OPT), AcsResourceUtil.getString(AcsMriKeys_db.CLHELP_DATABASE_OPT));
        params.put(CL_KEY_FILE + "=" + AcsResourceUtil.getString(AcsMriKeys_db.CLHELP_FILE_OPT), AcsResourceUtil.getString(AcsMriKeys_db.CLHELP_FILE_DESC));
        params.put(CL_KEY_SQL + "=<sql>", AcsResourceUtil.getString(AcsMriKeys_db.CLHELP_FILE_DESC));
        params.put(CL_KEY_AUTORUN + "=<0/1>", AcsResourceUtil.getString(AcsMriKeys_db.CLHELP_AUTORUN_DESC));
        return params;
    }

    // ================================================
    // Migration
    // ================================================

    public void createMigrationPackage(File path) throws AcsException
    {
        File zipFile = new File(path.getAbsolutePath() + FILESEP + "rss.zip");
        try
        {
            // Zips the scripts directory into rss.zip under the given path, and any IOException is
            // wrapped in AcsException.
            AcsFileUtils.createZipFile(zipFile, new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS).mkdirs2());
        }
        catch (IOException e)
        {
            throw new AcsException(e);
        }
    }

    public void restoreFromMigrationPackage(File path) throws AcsException
    {
        try
        {
            // Unpacks rss.zip into the scripts directory; every exception, not only IOException,
            // is wrapped in AcsException.
            AcsFileUtils.extractAllFilesFromZip(new File(path.getAbsolutePath() + FILESEP + "rss.zip"), new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS).mkdirs2());
        }
        catch (Exception e)
        {
            throw new AcsException(e);
        }
    }

    /**
     * Test driver that sets up the environment and starts with one SQL argument holding three
     * statements separated by semicolons and blank lines, with no system given.
     */
    public static void main(String[] args)
    {
        AcsLaunchPad.initAcsEnvironmentForTesting(args);

        try
        {

            RunSqlScriptsPlugin rss =  new RunSqlScriptsPlugin();

            AcsCommandLineArgs args2 = new AcsCommandLineArgs(
                    new String[]{"/sql=select * from qiws.qcustcdt;\n\n\n\n\n\n\n;select * from a.b;select * from c.d"});

            rss.startFromCL(args2);
        }
        catch (AcsCommandLineException e)
        {
            e.printStackTrace();
            AcsLogUtil.logFine(e);
        }
    }

}
