/*
 * Exposes Run SQL Scripts to the launcher. It supplies the name, icon, category, description and
 * file extensions, and it opens the RunSqlScripts window from the GUI, from a command line, or
 * when a file is handed to it. startFromCL checks the argument keys and the FILE/SQL exclusivity
 * on the caller's thread. It then resolves the database, SQL text and system, and builds the
 * window on the event dispatch thread. Each launch path creates a fresh RunSqlScripts and calls
 * one of its show overloads without keeping the reference. Migration zips and restores the Run SQL
 * Scripts directory, and both directions use the name rss.zip in the given directory.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsFile;
import com.ibm.iaccess.base.AcsFileUtils;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsPair;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsPrerequisiteException;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.plugins.AcsFileHandlerPlugin;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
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

/**
 * Implements the GUI and CL plumbing for RunSqlScripts, including the meta-info like
 * name, icon, GUI (menu), CL syntax and so forth.
 * 
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class RunSqlScriptsPlugin implements AcsGlobalScopedPlugin, AcsFileHandlerPlugin
{
  /**
   *  Returns the command-line argument to be used when launching the plugin from character mode.
   */
  @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
  public String getCLName()
  {
    // CL_NAME and getFileExtensions both come from the Plugin.RSS entry, so the command-line name
    // and the handled file types stay tied to one plugin definition.
    return CL_NAME;
  }
  
  /**
   *  Returns the icon to be paired with the plugin in the plugin list (or null if there is no icon).
   */
  public ImageIcon getImage() {
    return  AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif");
  }
  
  public AcsVersion getVersion()
  {
    return new AcsVersion("1.0");
  }

  /*
   * @see AcsPlugin#isAvailableGui()
   */
  public boolean isAvailableGui()
  {
    return true;
  }

  /*
   * @see AcsPlugin#isNewProcessPreferred()
   */
  public boolean isNewProcessPreferred()
  {
    return false;
  }

  /*
   * @see AcsPlugin#checkPrerequisites()
   */
  public void checkPrerequisites() throws AcsPrerequisiteException
  {
    // no prerequisite for the moment
  }

  /*
   * @see AcsPlugin#gatherDebugData(File)
   */
  public void gatherDebugData(File _dir)
  {
    // no data for the moment
  }

  /*
   * @see AcsPlugin#writeDumpData(Writer)
   */
  public void writeDumpData(Writer _w) throws IOException
  {
    // no data for the moment
  }

  /*
   * @see AcsPlugin#getGlobalOptionUI()
   */
  public AcsGlobalOptionsUI[] getGlobalOptionUI()
  {
    return null;
  }

  /*
   * @see AcsPlugin#getKeyStroke()
   */
  public KeyStroke getKeyStroke()
  {
    return null;
  }
  
  public String getName() 
  {
    // getName and getGUIText use the same MRI key, so the plugin-list name and the menu text
    // always match.
    return Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS);
  }

  public GlobalPluginCategory getGuiCategory()
  {
    return AcsGlobalScopedPlugin.GlobalPluginCategory.DATABASE;
  }

  public String getGUIText() {
    return Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS);
  }

  public String getDescription()
  {
    return Utils.mri(AcsMriKeys_db.HTML_RUN_SQL_SCRIPTS_DESC);
  }

  /*
   * @see AcsFileHandlerPlugin#getFileExtensions()
   */
  public String[] getFileExtensions() {
    // The handled extensions are taken from Plugin.RSS rather than listed here.
    return AcsPlugin.Plugin.RSS.getFileExtensions();
  }
  
  public void startFromGUI(final Component _parent)
  {
    AcsGuiUtils.runOnEDT(new Runnable()
    {
      public void run() {
        // The null is cast to String so that the compiler picks the String overload of show; an
        // untyped null would be ambiguous with the AcsFile overload. The window opens on the
        // system selected in the main window, with no database and autorun off.
        new RunSqlScripts(_parent).show(AcsCommon.getGryphonSelectedSystem(), null, (String)null, false);
      }
    });    
  }

  public void startFromCL(final AcsCommandLineArgs clArgs) throws AcsCommandLineException
  {
    // quick syntax checking at this point.. the rest come later
    clArgs.validateNoUnexpectedArgs(new String[] { CL_KEY_SYSTEM, CL_KEY_DATABASE, CL_KEY_FILE, CL_KEY_SQL, CL_KEY_AUTORUN });
    // A script comes either from a file or from inline text, so giving both FILE and SQL is
    // rejected before any window is built.
    clArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] { new AcsPair(CL_KEY_FILE, CL_KEY_SQL) });

    // Missing or empty values become null, so show receives null rather than "" for an unset
    // database or SQL.
    final String database = AcsStringUtil.isValidNonEmptyString(clArgs.get(CL_KEY_DATABASE)) ? clArgs.get(CL_KEY_DATABASE) : null;
    final String sql = AcsStringUtil.isValidNonEmptyString(clArgs.get(CL_KEY_SQL)) ? clArgs.get(CL_KEY_SQL) : null;
    
    // the system
    final AcsSystemConfig system;
    if (clArgs.containsKey(CL_KEY_SYSTEM))
    {
      // An existing configuration with that name is reused, or a new one is made. An empty name is
      // reported as a bad value for SYSTEM, with "" as the value.
      try { system = AcsSystemConfig.getExistingOrNew(clArgs.get(CL_KEY_SYSTEM)); }
      catch (AcsSystemConfig.EmptySystemNameException x)
      { throw AcsCommandLineException.getBadValueException(CL_KEY_SYSTEM, ""); }
    }
    else
    {
      // Without SYSTEM, show receives a null system.
      system = null;
    }

    // AUTORUN defaults to false when it is absent.
    final boolean bAutoRun = clArgs.getBooleanParmValue(CL_KEY_AUTORUN, false);
    // Inline SQL that starts with two dashes, two spaces and the localized GENERATE_SQL text
    // counts as generated SQL. For example, such text makes bFromGenSql true, so show receives
    // false as its fourth argument, while "select * from t" makes it true. When sql is null the
    // flag is false.
    final boolean bFromGenSql = AcsStringUtil.isValidNonEmptyString(sql) ? sql.startsWith("--  " + Utils.mri("GENERATE_SQL")) : false;
    
    // actually start up the GUI...
    AcsGuiUtils.runOnEDT(new Runnable()
    {
      public void run()
      {
        RunSqlScripts rss = new RunSqlScripts(null);
        // FILE takes precedence, and the mutual-exclusion check above means sql is unused on this
        // branch.
        if (clArgs.containsKey(CL_KEY_FILE))
        {
          rss.show(system, database, new AcsFile(clArgs.get(CL_KEY_FILE)), bAutoRun);
        }
        else
        {
          rss.show(system, database, sql, !bFromGenSql, bAutoRun);
        }
        // that's it, folks.  There's no need to keep the reference, 
        // it'll just go out of scope at the end of the method anyway.
      }
    });    
  }
  
  public void handleFile(final AcsFile _f) 
  {
    AcsGuiUtils.runOnEDT(new Runnable() {
      public void run() {
        // Each handed file gets its own new window, with no system or database and autorun off.
        new RunSqlScripts(null).show(null, null, _f, false); // simulate a double-click on the file
      }
    });    
  }
  
  public Map<String, String> getCLArgsAndDescriptions()
  {
    // LinkedHashMap keeps insertion order, so help lists the options as SYSTEM, DATABASE, FILE,
    // SQL, AUTORUN. An entry key looks like "SQL=<sql>".
    Map<String, String> args = new LinkedHashMap<String, String>();
    args.put(CL_KEY_SYSTEM+"="+Utils.mri(AcsMriKeys_db.CLHELP_SYSTEM_OPT), Utils.mri(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));
    args.put(CL_KEY_DATABASE+"="+Utils.mri(AcsMriKeys_db.CLHELP_DATABASE_OPT), Utils.mri(AcsMriKeys_db.CLHELP_DATABASE_OPT));
    args.put(CL_KEY_FILE+"="+Utils.mri(AcsMriKeys_db.CLHELP_FILE_OPT), Utils.mri(AcsMriKeys_db.CLHELP_FILE_DESC));
    args.put(CL_KEY_SQL+"=<sql>", Utils.mri(AcsMriKeys_db.CLHELP_SQL_DESC));
    args.put(CL_KEY_AUTORUN+"=<0/1>", Utils.mri(AcsMriKeys_db.CLHELP_AUTORUN_DESC));
    return args;
  }

  public void createMigrationPackage(File _migrationDir) throws AcsException 
  {
    // Create and restore must build the same rss.zip path inside the migration directory, or the
    // restore will not find the package.
    File zip = new File(_migrationDir.getAbsolutePath()+FILESEP+"rss.zip");
    try {
      // The Run SQL Scripts directory, passed through mkdirs2, is the source whose contents go
      // into the zip.
      AcsFileUtils.createZipFile(zip, new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS).mkdirs2());
    } 
    catch (IOException x) 
    {
      // The IOException is wrapped so that callers deal with AcsException only.
      throw new AcsException(x);
    }
  }

  public void restoreFromMigrationPackage(File _migrationDir) throws AcsException
  {
    try { 
      File zip = new File(_migrationDir.getAbsolutePath()+FILESEP+"rss.zip");
      // Files are extracted back into the same directory that createMigrationPackage zipped.
      AcsFileUtils.extractAllFilesFromZip(zip, new AcsFile(AcsDirectoryNames.RUN_SQL_SCRIPTS).mkdirs2());
    }
    catch (Exception x)
    {
      // Unlike create, any exception is wrapped here, not only IOException.
      throw new AcsException(x);
    }
  }

//   ========================================================================
//   =                            Constants                                 =
//   ========================================================================

  public static final String CL_NAME = Plugin.RSS.getName();

  /**
   * These keys feed the validation list in startFromCL and the help map in
   * getCLArgsAndDescriptions. A new key must be added to both, or it is either rejected or
   * undocumented.
   */
  private static final String CL_KEY_SYSTEM = "SYSTEM";
  private static final String CL_KEY_DATABASE = "DATABASE";
  private static final String CL_KEY_FILE = "FILE";
  private static final String CL_KEY_SQL = "SQL";
  private static final String CL_KEY_AUTORUN = "AUTORUN";
  
  // ========================================================================
  // =                                 MAIN                                 =
  // ========================================================================

  public static void main(String[] _args) 
  {
    // Test entry point: it sets up the environment first, because startFromCL and the window rely
    // on it.
    AcsLaunchPad.initAcsEnvironmentForTesting(_args);

    try {
      // The sample holds three statements split by semicolons, with a run of blank lines and a
      // stray semicolon between the first two. It is passed as a /sql= argument.
      String script = "select * from qiws.qcustcdt;\n\n\n\n\n\n\n;select * from a.b;select * from c.d";
      new RunSqlScriptsPlugin().startFromCL(new AcsCommandLineArgs(new String[] {"/sql="+script}));
    } catch (AcsCommandLineException x) { x.printStackTrace(); AcsLogUtil.logFine(x); }
  }
}
