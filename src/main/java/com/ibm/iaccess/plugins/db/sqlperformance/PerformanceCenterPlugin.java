package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsPair;
import com.ibm.iaccess.baselite.AcsReflectionTarget;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * This class implements all AcsPlugin interfaces necessary by implementing
 * AcsSystemScopedPlugin, so the SQL Performance Center is offered as a system scoped option.
 */
@Copyright(
  "" + "Licensed Materials - Property of Example Corp." + "\n" + "5733-XJ1" + "\n" + ""
    + "(C) Copyright Example Corp. 2012, 2016." + "\n"
    + "All Rights Reserved." + "\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp." + "\n"
)
public class PerformanceCenterPlugin implements AcsSystemScopedPlugin, Constants {

    /**
     * getCLName returns this value, so it is the exact name that selects this plugin on the
     * command line. Renaming it changes how the plugin is invoked.
     */
    public static final String CL_NAME = "DB2TOOLS";

    private static final String CL_KEY_ACTION = "ACTION";
    /**
     * The ACTION values are compared with equalsIgnoreCase, so "list", "List" and "LIST" all
     * select the same action.
     */
    private static final String CL_ACTION_VALUE_LIST = "LIST";
    private static final String CL_ACTION_VALUE_ANALYZE = "ANALYZE";
    private static final String CL_ACTION_VALUE_STATEMENTS = "STATEMENTS";
    private static final String CL_ACTION_VALUE_COMPARE = "COMPARE";

    private static final String CL_KEY_LISTNAME = "LISTNAME";

    private static final String CL_KEY_DATABASE = "DATABASE";
    private static final String CL_KEY_NAME = "NAME";
    private static final String CL_KEY_SCHEMA = "SCHEMA";
    private static final String CL_KEY_TABLE = "TABLE";

    /** The GUI category this plugin is registered under. */
    public SystemPluginCategory getGuiCategory() {
        return SystemPluginCategory.DATABASE;
    }

    /** This number defines the current version of this plugin. */
    public AcsVersion getVersion() {
        return new AcsVersion("1.0");
    }

    /** This method is optional - we don't have any options for this plugin. */
    public AcsGlobalOptionsUI[] getGlobalOptionUI() {
        return null;
    }

    /** This method is optional - we don't have any system options for this plugin. */
    public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig systemConfig) {
        return null;
    }

    /**
     * This method returns the key stroke which defines the main trigger for launching this plugin -
     * returning null means no main trigger shortcut is available.
     */
    public KeyStroke getKeyStroke() {
        return null;
    }

    /** Return the name used to select this plugin on the command line. */
    @AcsReflectionTarget(
        "com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])"
    )
    public String getCLName() {
        return CL_NAME;
    }

    /** Return an image for the plugin - this image will show in various GUI elements associated
     *  with the plugin. */
    public ImageIcon getImage() {
        return AcsJarAccessor.getIconFromMrmResourcesIcons("sql16.gif");
    }

    /** Return true since this plugin has a full GUI. */
    public boolean isAvailableGui() {
        return true;
    }

    /**
     * Accessor for whether this plugin is either enabled or disabled for a system
     * @param systemConfig
     *            specifies the configuration information of the system
     * @return boolean indicating whether this plugin is enabled to work on the system
     */
    public boolean isAllowedForSystem(AcsSystemConfig systemConfig) {
        // Only systems with a host name are allowed
        return systemConfig.hasHostName();
    }

    /** Return false since this plugin does not need to open in a new process. */
    public boolean isNewProcessPreferred() {
        return false;
    }

    /** Check the prerequisites of the plugin. */
    public void checkPrerequisites() throws AcsPrerequisiteException {
        // We have no prerequisites to check
    }

    /** Gather data useful to debugging into the given work directory. */
    public void gatherDebugData(File workingDirectory) {

    }

    /** Write any useful data out to Writer w that will improve debugging if a problem is encountered. */
    public void writeDumpData(Writer w) throws IOException {

    }

    /** Create a migration package in the given directory. */
    public void createMigrationPackage(File f) throws AcsException {

    }

    /** Migrate data from a jar previously created with createMigrationPackage. */
    public void restoreFromMigrationPackage(File f) throws AcsException {

    }

    /**
     * Return a string representing the name of this plugin. This name will show up in various GUI
     * contexts where the plugin needs to be identified.
     */
    public String getName() {
        return Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_CENTER);
    }

    /** Return the text to display directly on a GUI. */
    public String getGUIText() {
        return Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_CENTER);
    }

    /** Return a full description of the plugin in html format. */
    public String getDescription() {
        return Utils.mri(AcsMriKeys_db.HTML_SQL_PERFORMANCE_CENTER_DESC);
    }

    /**
     * Startup the plugin from a GUI, cparent is used for passing in a parent for frames or dialogs
     * that may need to be opened up as part of the plugin processing. csc is the current system
     * config for the current system GUI context.
     */
    public void startFromGUI(Component cparent, AcsSystemConfig csc) {
        showPerformanceCenter(cparent, csc, null, null);
    }

    /**
     * Start up the plugin from the command line using the passed in command line args and the
     * system specified on the command line.
     */
    public void startFromCL(AcsSystemConfig systemConfig, AcsCommandLineArgs clArgs)
    throws AcsCommandLineException {

        // Fail if any unrecognized command line args are present
        clArgs.validateNoStrayArgs();

        // ====================================================================
        // Acquire the database name specified (may be absent)
        String specifiedDatabaseName = null;
        // A DATABASE argument that is present but empty is treated as absent. Everything
        // downstream then receives null rather than an empty name.
        if (clArgs.containsKey(CL_KEY_DATABASE)
        && AcsStringUtil.isValidNonEmptyString(clArgs.get(CL_KEY_DATABASE))) {
            specifiedDatabaseName = clArgs.get(CL_KEY_DATABASE);
        }

        // ====================================================================
        // Default behavior is simply showing the perf center GUI
        if (!clArgs.containsKey(CL_KEY_ACTION)) {

            // No action command line parameter was found...go ahead and show the perf center GUI
            showPerformanceCenter(null, systemConfig,
                specifiedDatabaseName, null);

        } else {

            // An action command line parameter was found...act accordingly

            DBEnvironment env;

            // The environment is built before the action value is examined. A bad ACTION still
            // creates it before failing.
            try {
                env = DBEnvironment.newInstance(systemConfig, specifiedDatabaseName);
                String action = clArgs.get(CL_KEY_ACTION);

                // Determine which action we should be responding to
                if (action.equalsIgnoreCase(CL_ACTION_VALUE_LIST)) {

                    // Determine the list to show
                    PerformanceCenter.PerformanceDataList display = null;
                    if (clArgs.containsKey(CL_KEY_LISTNAME)
                    && AcsStringUtil.isValidNonEmptyString(clArgs.get(CL_KEY_LISTNAME))) {

                        // A list specification was specified
                        try {

                            // Resolve the list from the user provided name
                            display =
                                PerformanceCenter.PerformanceDataList.valueOf(clArgs.get(CL_KEY_LISTNAME).trim()
                                    .toUpperCase());
                            if (display == null)
                                AcsLogUtil.logFine("Invalid SQL Performance Center list requested: "
                                    + clArgs.get(CL_KEY_LISTNAME));

                        } catch (Exception e) {

                            // An unknown list name is only logged at fine level
                            AcsLogUtil.logFine(e);

                        }
                    }

                    // Show the specified list
                    showPerformanceCenter(null, systemConfig,
                        specifiedDatabaseName, display);

                } else if (action.equalsIgnoreCase(CL_ACTION_VALUE_ANALYZE)) {

                    // Analyze the requested data
                    analyze(clArgs, env);

                } else if (action.equalsIgnoreCase(CL_ACTION_VALUE_STATEMENTS)) {

                    // Display the statements for the requested data
                    showStatements(clArgs, env);

                } else if (action.equalsIgnoreCase(CL_ACTION_VALUE_COMPARE)) {

                    // Perform the comparison for the given data sets
                    compare(clArgs, env);

                } else {

                    // ====================================================
                    // Bad action...fail
                    throw AcsCommandLineException.getBadValueException(CL_KEY_ACTION, action);

                }

            } catch (Exception e) {
                // Command line usage errors propagate to the caller unchanged. Any other failure
                // is logged as severe and shown as a message, and the method then returns
                // normally.
                if (e instanceof AcsCommandLineException)
                    throw (AcsCommandLineException)e;
                AcsLogUtil.logSevere(e);
                AcsMsgUtil.msg(null, e);
            }
        }
    }

    /**
     * Display the SQL Performance Center taking what is specified in the command line into
     * account. This is the default behavior for no action command line behavior.
     *
     * @param parent Parent component, might be <code>null</code>
     * @param systemConfig System configuration, might be <code>null</code>
     * @param specifiedDatabase Specified database name
     * @param startList Startup list to use
     */
    private void showPerformanceCenter(final Component parent,
            final AcsSystemConfig systemConfig,
            final String specifiedDatabase, final PerformanceCenter.PerformanceDataList startList)
    {
        PerformanceCenter sqePC = new PerformanceCenter(systemConfig, specifiedDatabase,
            startList, parent);
        // With a null parent, as on every command line path, the window is centered on the screen.
        // Positioning happens before setVisible so the window does not show at one spot and then
        // move.
        sqePC.setLocationRelativeTo(parent);
        sqePC.setVisible(true);
    }

    /**
     * Prompt the user on whether to continue to the Performance Center after a failed action.
     *
     * @param dataSet  Performance data set used to deploy the failed action
     * @param env      Database environment
     */
    private void promptOnFailedAction(final String dataSet, final DBEnvironment env) {
        // Only YES opens the Performance Center. NO, or any other choice, ends here with nothing
        // shown.
        AcsInquiryMessage inqMsg =
            new AcsInquiryMessage(AcsMriKeys_db.MSG_CONTINUE_TO_PERFORMANCE_CENTER,
                new AcsInquiryMessage.InquiryChoice[] { AcsInquiryMessage.InquiryChoice.YES,
                    AcsInquiryMessage.InquiryChoice.NO });

        // The error prefix names the data set as it was typed or built, for example
        // "MYLIB.MYTABLE" for a table lookup.
        inqMsg.setPrefixMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,
            AcsMriKeys_db.MSG_NOT_FOUND, new String[] { dataSet }));

        if (AcsMsgUtil.inqmsg(null,            // No parent frame
            inqMsg).equals(AcsInquiryMessage.InquiryChoice.YES)) {
            // The center reopens on the same system and database the failed action used.
            showPerformanceCenter(null, env.getSystemConfig(),
                env.getDatabaseName(), null);
        }
    }

    /**
     * Analyze a performance data set
     *
     * @param cmdLineArgs  CL argument map
     * @param env          Database environment of the server we are connecting
     */
    private void analyze(final AcsCommandLineArgs cmdLineArgs, final DBEnvironment env)
    throws Exception {

        // We can do one of the following
        //  1. Analyze the given monitor, snapshot, or event data by name
        //  2. Analyze the given table by schema, and table name

        // This is what we analyze (used to display an error if we fail)
        String analyzeDataSet = null;

        // This is what we analyze
        PerformanceData analyzeData = null;

        // Beginning verification journey...must use one of these options
        cmdLineArgs.validateOneOfThese(new String[] {
            CL_KEY_NAME, CL_KEY_TABLE
        });

        // Check for combinations and reject the disallowed ones
        cmdLineArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] {
            new AcsPair(CL_KEY_NAME, CL_KEY_SCHEMA)
        });

        // NAME can be combined with neither SCHEMA nor TABLE, so a data set is identified either
        // by name alone or by a schema and table pair.
        cmdLineArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] {
            new AcsPair(CL_KEY_NAME, CL_KEY_TABLE)
        });

        // Determine which action we should be responding to
        if (cmdLineArgs.containsKey(CL_KEY_NAME)) {

            // The name of the data set was provided explicitly
            analyzeDataSet = cmdLineArgs.get(CL_KEY_NAME);
            // The NAME value is passed to the lookup exactly as given. Unlike schema and table
            // names, it is not normalized.
            AcsLogUtil.logFine("Attempting to run analyze on "
                + "performance data '" + analyzeDataSet + "'");

            // Perform the lookup
            analyzeData = PerformanceData.lookup(analyzeDataSet, true, env);

        } else {

            // Beginning verification journey
            cmdLineArgs.validateRequiredArgs(new String[] {
                CL_KEY_TABLE, CL_KEY_SCHEMA
            });

            // Extract key value pairs
            String schemaName = cmdLineArgs.get(CL_KEY_SCHEMA);
            String tableName = cmdLineArgs.get(CL_KEY_TABLE);

            // Format if not delimited
            schemaName = Utils.upperCaseIfNotDelimited(schemaName);
            // Both parts are normalized before use, so the lookup, the log line and the failure
            // prompt all see the same name.
            tableName = Utils.upperCaseIfNotDelimited(tableName);

            // Acquire "schema.table" format
            analyzeDataSet = schemaName + "." + tableName;
            AcsLogUtil.logFine("Attempting to run analyze on "
                + "table '" + analyzeDataSet + "'");

            // Perform the lookup
            analyzeData = PerformanceData.lookup(tableName, schemaName, env);

        }

        // Launch the analysis tool with the found data
        if (analyzeData != null) {
            // The analysis window is parented to the main frame rather than to null.
            new AnalysisOverview(env, analyzeData, AcsCommon.getGryphonFrame()).setVisible(true);
        } else {
            // A lookup that found nothing is not an error here. The user is asked whether to open
            // the center instead.
            promptOnFailedAction(analyzeDataSet, env);
        }
    }

    /**
     * Show statements for a given performance data set
     *
     * @param cmdLineArgs  CL argument map
     * @param env          Database environment of the server we are connecting
     */
    private void showStatements(final AcsCommandLineArgs cmdLineArgs, final DBEnvironment env)
    throws Exception {

        // We can do one of the following
        //  1. Show the statements for the given monitor, snapshot, or event data by name
        //  2. Show the statements for valid performance data for a given table by schema, and table name

        // This is what we analyze (used to display an error if we fail)
        String dataSetIdentification = "";

        // This is what we analyze
        PerformanceData dataSet = null;

        // Check for combinations and reject the disallowed ones
        cmdLineArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] {
            new AcsPair(CL_KEY_NAME, CL_KEY_SCHEMA)
        });

        // Unlike analyze, there is no one-of check. Giving none of NAME, TABLE or SCHEMA is
        // allowed and selects the whole plan cache.
        cmdLineArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] {
            new AcsPair(CL_KEY_NAME, CL_KEY_TABLE)
        });

        ShowStmtsFilter filter = null;

        // Determine which action we should be responding to
        if (cmdLineArgs.containsKey(CL_KEY_NAME)) {

            // The name of the data was provided
            dataSetIdentification = cmdLineArgs.get(CL_KEY_NAME);
            AcsLogUtil.logFine("Attempting to show statements on performance data '"
                + dataSetIdentification + "'");

            // Perform the lookup
            dataSet = PerformanceData.lookup(dataSetIdentification, true, env);

        } else if (cmdLineArgs.containsKey(CL_KEY_TABLE) || cmdLineArgs.containsKey(CL_KEY_SCHEMA)) {

            // Beginning verification journey
            cmdLineArgs.validateRequiredArgs(new String[] {
                CL_KEY_TABLE, CL_KEY_SCHEMA
            });

            // Extract key value pairs
            String schemaName = cmdLineArgs.get(CL_KEY_SCHEMA);
            String tableName = cmdLineArgs.get(CL_KEY_TABLE);

            // Format if not delimited
            schemaName = Utils.upperCaseIfNotDelimited(schemaName);
            // This follows the same normalization as analyze, so the identification text matches
            // the names that were looked up.
            tableName = Utils.upperCaseIfNotDelimited(tableName);

            // Acquire "schema.table" format
            dataSetIdentification = schemaName + "." + tableName;
            AcsLogUtil.logFine("Attempting to show statements on "
                + "table '" + dataSetIdentification + "'");

            // Perform the lookup
            dataSet = PerformanceData.lookup(tableName, schemaName, env);

        } else {

            // If no table or schema was provided show all statements of the plan cache
            dataSet = new PlanCache();

        }

        // Launch statements viewer using the data and optional filter provided
        if (dataSet != null) {
            // The statements viewer is parented to the main frame.
            new ShowStmts(AcsCommon.getGryphonFrame(), env, dataSet, filter).setVisible(true);
        } else {
            promptOnFailedAction(dataSetIdentification, env);
        }
    }

    /**
     * Compare the costs associated with different monitors and snapshots,
     * with a view to improving performance
     *
     * @param cmdLineArgs  CL argument map
     * @param env          Database environment of the server we are connecting
     */
    private void compare(final AcsCommandLineArgs cmdLineArgs, final DBEnvironment env)
    throws Exception {

        // We can do one of the following
        //  1. Compare the given monitor, snapshot, or event data by name
        //  2. Compare the given table by schema, and table name

        // First data set requested (used to display an error if we fail)
        String compareDataSet = null;

        // This is what we compare
        ArrayList<PerformanceData> analyzeData = new ArrayList<PerformanceData>();

        //Make sure that proper args are provided
        cmdLineArgs.validateOneOfThese(new String[] {
            CL_KEY_NAME, CL_KEY_TABLE
        });

        // Check for combinations and reject the disallowed ones
        cmdLineArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] {
            new AcsPair(CL_KEY_NAME, CL_KEY_SCHEMA)
        });
        cmdLineArgs.validateNoMutuallyExclusiveArgs(new AcsPair[] {
            new AcsPair(CL_KEY_NAME, CL_KEY_TABLE)
        });

        // Determine which action we should be responding to
        if (cmdLineArgs.containsKey(CL_KEY_NAME)) {

            // The name of the data was provided
            compareDataSet = cmdLineArgs.get(CL_KEY_NAME);

            // Attempt to lookup the given monitor or snapshot
            PerformanceData perfData = PerformanceData.lookup(compareDataSet, true, env);
            if (perfData != null) {
                analyzeData.add(perfData);
            }

            // Further data sets are given as NAME2, NAME3, ...
            boolean keepLooking = true;
            // Extra data sets are read as NAME2, NAME3 and so on. The first missing number ends
            // the scan, so with NAME2 and NAME4 given, NAME4 is never read.
            int i = 2;
            // The i > 1 guard also stops the loop if i ever wraps around to a negative value.
            while (keepLooking && (i > 1)) {
                String nextDataSet = cmdLineArgs.get(CL_KEY_NAME + String.valueOf(i));
                // The counter advances before the null test, so each pass reads the next number
                // exactly once.
                i++;
                if (nextDataSet == null) {
                    keepLooking = false;
                } else {

                    // Analyze data
                    perfData = PerformanceData.lookup(nextDataSet, true, env);
                    if (perfData != null) {
                        analyzeData.add(perfData);
                    }
                }
            }
        } else {

            // Beginning verification journey
            cmdLineArgs.validateRequiredArgs(new String[] {
                CL_KEY_TABLE, CL_KEY_SCHEMA
            });

            String schemaName = cmdLineArgs.get(CL_KEY_SCHEMA);
            String tableName = cmdLineArgs.get(CL_KEY_TABLE);

            // Format if not delimited
            schemaName = Utils.upperCaseIfNotDelimited(schemaName);
            tableName = Utils.upperCaseIfNotDelimited(tableName);

            // Acquire "schema.table" format
            compareDataSet = schemaName + "." + tableName;

            AcsLogUtil.logFine("Lookup performance data by schema and table '" + compareDataSet
                + "'");

            // A first table that does not resolve is dropped, and the numbered pairs are still
            // scanned.
            PerformanceData analyzeData0 = PerformanceData.lookup(tableName, schemaName, env);

            if (analyzeData0 != null) {
                analyzeData.add(analyzeData0);
            }

            // Further tables are given as SCHEMA2/TABLE2, SCHEMA3/TABLE3, ...
            boolean keepLooking = true;
            int j = 2;
            // The scan covers SCHEMA2/TABLE2, SCHEMA3/TABLE3 and so on, with the same wrap-around
            // guard as the NAME loop.
            while (keepLooking && (j > 1)) {

                schemaName = cmdLineArgs.get(CL_KEY_SCHEMA + String.valueOf(j));
                tableName = cmdLineArgs.get(CL_KEY_TABLE + String.valueOf(j));
                // Both parts of a numbered pair must be present. SCHEMA3 without TABLE3 ends the
                // scan, and any later pairs are ignored.
                if (schemaName == null || tableName == null) {
                    keepLooking = false;
                } else {
                    schemaName = Utils.upperCaseIfNotDelimited(schemaName);
                    // Each numbered pair is normalized the same way as the first pair.
                    tableName = Utils.upperCaseIfNotDelimited(tableName);

                    //Acquire schema.table format
                    String nextDataSet = schemaName + "." + tableName;
                    AcsLogUtil.logFine("Lookup performance data by schema and table '"
                        + nextDataSet + "'");

                    analyzeData0 = PerformanceData.lookup(tableName, schemaName, env);
                    if (analyzeData0 != null) {
                        analyzeData.add(analyzeData0);
                    }
                }
                j++;
            }
        }

        // Launch the compare tool with the found data
        if (analyzeData.size() > 0) {
            // A single resolved data set is enough to open the compare window. The array is sized
            // exactly to the resolved sets.
            new CompareOverview(env, AcsCommon.getGryphonFrame(), analyzeData.toArray(new PerformanceData[analyzeData.size()])).setVisible(true);
        } else {
            // The prompt is reached only when no data set at all resolved, and it names the first
            // one requested.
            promptOnFailedAction(compareDataSet, env);
        }
    }

    /**
     * Return a map of command line switches supported by this plugin.
     * @return map of command line switches to their descriptions
     */
    public Map<String, String> getCLArgsAndDescriptions() {

        // A LinkedHashMap keeps insertion order, so the help lists the switches in the order they
        // are put here.
        Map<String, String> clArgs = new LinkedHashMap<String, String>();

        // SYSTEM is listed first and uses the general help text rather than a database-specific
        // one.
        clArgs.put("SYSTEM=<system_name>", Utils.mri(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));

        // Specify the database ID
        clArgs.put("DATABASE=<database>", AcsResourceUtil.getString(AcsMriKeys_db.SPC_CLHELP_DB_DESC));

        // Specify what action to perform
        clArgs.put("ACTION=<LIST/ANALYZE/STATEMENTS/COMPARE>",
            String.format(AcsResourceUtil.getString(AcsMriKeys_db.SPC_CLHELP_ACTION_DESC), CL_KEY_LISTNAME,
                CL_ACTION_VALUE_ANALYZE, CL_ACTION_VALUE_STATEMENTS, CL_ACTION_VALUE_COMPARE));

        // Dataset by name
        clArgs.put("NAME=<name>", AcsResourceUtil.getString(AcsMriKeys_db.SPC_CLHELP_DATASET_NAME_DESC));

        // Arguments used in combination with each other
        clArgs.put("TABLE=<name>", AcsResourceUtil.getString(AcsMriKeys_db.SPC_CLHELP_DATASET_TABLE_DESC));
        // TABLE and SCHEMA are only meaningful together. The action methods reject either one
        // without the other.
        clArgs.put("SCHEMA=<name>", AcsResourceUtil.getString(AcsMriKeys_db.SPC_CLHELP_DATASET_SCHEMA_DESC));

        // List for use in conjunction with action=list
        clArgs.put("LISTNAME=<" + PerformanceCenter.PerformanceDataList.DBMONITORS + "/"
            + PerformanceCenter.PerformanceDataList.PCEVENTMONITORS + "/"
            + PerformanceCenter.PerformanceDataList.PCSNAPSHOTS + "/"
            + PerformanceCenter.PerformanceDataList.LIVE_PLAN_CACHE + ">",
            AcsResourceUtil.getString(AcsMriKeys_db.SPC_CLHELP_LISTNAME_DESC));

        return clArgs;
    }

    public static void main(String[] args)
    {
        // The environment must be initialized before any help text is looked up. The resulting map
        // is discarded.
        AcsLaunchPad.initAcsEnvironmentForTesting(args);
        PerformanceCenterPlugin plugin = new PerformanceCenterPlugin();
        plugin.getCLArgsAndDescriptions();
    }
}
