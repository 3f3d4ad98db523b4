/*
 * Connects SQL Performance Center to the plugin framework by describing it for the GUI and command
 * line and by opening the Performance Center or one of its data windows. A GUI start opens the
 * center with defaults. A command-line start with no ACTION does the same, optionally on a given
 * database. With an ACTION it builds a DBEnvironment and sends LIST to the center and ANALYZE,
 * STATEMENTS or COMPARE to analyze, showStatements or compare, which check their own argument
 * combinations, look up PerformanceData on the calling thread and then create windows on the event
 * dispatch thread. When a lookup finds nothing, the user is asked whether to open the Performance
 * Center instead.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsInquiryMessage;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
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
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.plugins.AcsSystemOptionsUI;
import com.ibm.iaccess.base.plugins.AcsSystemScopedPlugin;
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
 * SQL Performance Center plugin.
 * 
 * The CL's action parameter value of LIST is the same as opening this plugin, optionally
 * on the list given by LISTNAME. ANALYZE, STATEMENTS, and COMPARE open the matching window
 * for the performance data given by NAME, or by SCHEMA and TABLE.
 * 
 * SHOW STATEMENTS: Shows the statements of the given performance data, or of the plan cache
 * when neither a name nor a table is given.
 * 
 * ANALYZE: Shows the analysis overview of the given performance data.
 * 
 * COMPARE: Compares the given performance data; further entries are given as NAME2, NAME3, ...
 * or SCHEMA2/TABLE2, SCHEMA3/TABLE3, ...
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class PerformanceCenterPlugin implements AcsSystemScopedPlugin, Constants
{
	/**
	 * Plugin name that the launcher matches command-line requests against; getCLName returns it.
	 */
	public static final String CL_NAME = AcsPlugin.Plugin.DB2TOOLS.getName();
	  
	/**
	 * Argument keys below are looked up in AcsCommandLineArgs by these exact strings; action
	 * values are compared case-insensitively in startFromCL.
	 */
	private static final String CL_KEY_ACTION               = "ACTION"; 
	private static final String CL_ACTION_VALUE_LIST        = "LIST"; // show performance center
	private static final String CL_ACTION_VALUE_ANALYZE     = "ANALYZE";
	private static final String CL_ACTION_VALUE_STATEMENTS  = "STATEMENTS";
	private static final String CL_ACTION_VALUE_COMPARE     = "COMPARE";

	private static final String CL_KEY_LISTNAME             = "LISTNAME";

	private static final String CL_KEY_DATABASE             = "DATABASE";

	/**
	 * NAME excludes SCHEMA and TABLE in every action; SCHEMA and TABLE must be given together.
	 * COMPARE also reads numbered forms such as NAME2 or SCHEMA2/TABLE2.
	 */
	private static final String CL_KEY_NAME                 = "NAME";
	private static final String CL_KEY_SCHEMA               = "SCHEMA";
	private static final String CL_KEY_TABLE                = "TABLE";

	@Override
	public SystemPluginCategory getGuiCategory()
	{
		return SystemPluginCategory.DATABASE;
	}
	@Override
	public AcsVersion getVersion()
	{
		return new AcsVersion("1.0");
	}
	@Override
	public AcsGlobalOptionsUI[] getGlobalOptionUI()
	{
		// Returns null: the plugin offers no global options page.
		return null;
	}
	@Override
	public AcsSystemOptionsUI[] getSystemOptionUI(AcsSystemConfig sys)
	{
		// Returns null: the plugin offers no per-system options page.
		return null;
	}
	@Override
	public KeyStroke getKeyStroke()
	{
		return null;
	}
	/**
	 * Referenced by AcsEnvironment.getCommandLinePlugin.
	 */
	@AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
	public String getCLName()
	{
		return CL_NAME;
	}
	@Override
	public ImageIcon getImage()
	{
		return AcsJarAccessor.getIconFromMrmResourcesIcons("sql.png");
	}
	@Override
	public boolean isAvailableGui()
	{
		return true;
	}
	@Override
	public boolean isAllowedForSystem(AcsSystemConfig config)
	{
		// Only systems configured with a host name offer this plugin.
		return config.hasHostName();
	}
	@Override
	public boolean isNewProcessPreferred()
	{
		// Runs in the current process rather than a new one.
		return false;
	}
	@Override
	public void checkPrerequisites() throws AcsPrerequisiteException
	{}
	@Override
	public void gatherDebugData(File debugFolder)
	{}
	@Override
	public void writeDumpData(Writer outputWriter) throws IOException
	{}
	@Override
	public void createMigrationPackage(File migrationPackageRoot) throws AcsException
	{}
	@Override
	public void restoreFromMigrationPackage(File migrationPackageRoot) throws AcsException
	{}

	@Override
	public String getName()
	{
		return Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_CENTER);
	}
	@Override
	public String getGUIText()
	{
		return Utils.mri(AcsMriKeys_db.SQL_PERFORMANCE_CENTER);  
	} 
	@Override
	public String getDescription()
	{
		return Utils.mri(AcsMriKeys_db.HTML_SQL_PERFORMANCE_CENTER_DESC);
	}
	@Override
	public void startFromGUI(final Component parentComponent, AcsSystemConfig asc)
	{
		// A null database and a null list make PerformanceCenter use its defaults.
		showPerformanceCenter(parentComponent, asc, null, null);
	}
	/**
	 * This method handles requests for show performance center (no other parameters) as well as valid requests for the four actions defined.
	 */
	@Override
	public void startFromCL(AcsSystemConfig cfg, AcsCommandLineArgs args) throws AcsCommandLineException
	{		
		// Stray arguments are rejected before any action is chosen, so nothing opens for a
		// malformed command line.
		args.validateNoStrayArgs();
		String dbName = null;
		// An empty or blank-invalid DATABASE value is treated as absent, leaving dbName null for
		// the default database.
		if(args.containsKey(CL_KEY_DATABASE) && AcsStringUtil.isValidNonEmptyString(args.get(CL_KEY_DATABASE)))
			dbName = args.get(CL_KEY_DATABASE);


		if(!args.containsKey(CL_KEY_ACTION))
		{ // no action, just open performance center
			showPerformanceCenter(null, cfg, dbName, null);
		}
		else
		{
			try
			{
				// Created for any ACTION before the value is checked, so a failure here is logged
				// and shown by the catch below even when the action itself is unknown.
				DBEnvironment dbEnv = DBEnvironment.newInstance(cfg, dbName, null);
				String action = args.get(CL_KEY_ACTION);

				if(action.equalsIgnoreCase(CL_ACTION_VALUE_LIST))
				{
					PerformanceCenter.PerformanceDataList list = null;
					if(args.containsKey(CL_KEY_LISTNAME) && AcsStringUtil.isValidNonEmptyString(args.get(CL_KEY_LISTNAME)))
					{
						try {
							// The value is trimmed and upper-cased first, so " pcsnapshots " asks
							// for PCSNAPSHOTS. Any exception from this lookup is caught and logged
							// below, leaving list null so the center still opens, on its default
							// tab.
							list = PerformanceCenter.PerformanceDataList.valueOf(args.get(CL_KEY_LISTNAME).trim().toUpperCase());
							if(list == null)
								AcsLogUtil.logFine("Invalid SQL Performance Center list requested: "+args.get(CL_KEY_LISTNAME)); 
						}catch(Exception e) {
							AcsLogUtil.logFine(e);
						}
					}
					showPerformanceCenter(null, cfg, dbName, list);
				} 
				else if(action.equalsIgnoreCase(CL_ACTION_VALUE_ANALYZE))
				{	
					analyze(args, dbEnv); 
				}
				else if(action.equalsIgnoreCase(CL_ACTION_VALUE_STATEMENTS))
				{
					showStatements(args, dbEnv);
				}
				else if(action.equalsIgnoreCase(CL_ACTION_VALUE_COMPARE))
				{
					compare(args, dbEnv);
				}
				else
					throw AcsCommandLineException.getBadValueException(CL_KEY_ACTION, action);			
			}
			catch(Exception e)
			{ 
				// Argument errors are rethrown so the command-line caller can report them; any
				// other failure is logged and shown as a message with no parent window.
				if(e instanceof AcsCommandLineException)
					throw (AcsCommandLineException)e;
				else {
					AcsLogUtil.logSevere(e);
					AcsMsgUtil.msg(null, e);
				}
			}  
		}
	}
	/**
	 * @param parentComponent - Frame or Dialog to parent from, null for top level.
	 * @param acs - The AcsSystemConfig 
	 * @param dbName - Database name, null for default.
	 * @param whichTab - The table to display, null for default. 
	 */
	private void showPerformanceCenter(final Component parentComponent, final AcsSystemConfig acs, final String dbName, final PerformanceCenter.PerformanceDataList whichTab)
	{
		// The window is built and shown on the event dispatch thread, whether the caller is the
		// GUI or the command line.
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
			@Override
			public void run()
			{
				PerformanceCenter pc = new PerformanceCenter( acs, dbName, whichTab, parentComponent);
				// Places the window relative to parentComponent; from the command line the parent
				// is null.
				pc.setLocationRelativeTo(parentComponent);
				pc.setVisible(true);
			}
		}); 
	}
	/**
	 * Will prompt a yes/no message dialog for continue on to performance center.
	 */
	private void promptOnFailedAction(String associatedName, DBEnvironment dbenv)
	{
		// The inquiry offers only YES and NO; the prefix message names the object that was not
		// found.
		AcsInquiryMessage msg = new AcsInquiryMessage(AcsMriKeys_db.MSG_CONTINUE_TO_PERFORMANCE_CENTER, new AcsInquiryMessage.InquiryChoice[] {AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
		msg.setPrefixMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_db.MSG_NOT_FOUND, new String[]{associatedName}));
		// Only YES opens the Performance Center, using the same system and database as dbenv; NO
		// ends the action with no window.
		if(AcsMsgUtil.inqmsg(null, msg).equals(AcsInquiryMessage.InquiryChoice.YES))
			showPerformanceCenter(null, dbenv.getSystemConfig(), dbenv.getDatabaseName(), null);
	}
	private void analyze(AcsCommandLineArgs args, DBEnvironment dbenv) throws Exception
	{  
		// At least one of NAME or TABLE is required, and NAME may not be combined with SCHEMA or
		// TABLE.
		args.validateOneOfThese(new String[]{CL_KEY_NAME, CL_KEY_TABLE});	
		args.validateNoMutuallyExclusiveArgs(new AcsPair[]{new AcsPair( CL_KEY_NAME, CL_KEY_SCHEMA )});
		args.validateNoMutuallyExclusiveArgs(new AcsPair[]{new AcsPair( CL_KEY_NAME, CL_KEY_TABLE )});


		final PerformanceData pd;
		final String object;
		if(args.containsKey(CL_KEY_NAME))
		{ // if user entered the name, look up performance data by name
			object = args.get(CL_KEY_NAME);

			AcsLogUtil.logFine("Attempting to run analyze on performance data '"+object+"'"); //$NON-NLS-1$ //$NON-NLS-2$

			// The lookup runs on the calling thread; only the window work below goes to the event
			// dispatch thread.
			pd = PerformanceData.lookup(object, true, dbenv);
		}
		else
		{ // get table name info directly from given values
			// TABLE alone is not enough here: SCHEMA must also be present.
			args.validateRequiredArgs(new String[]{CL_KEY_TABLE, CL_KEY_SCHEMA});

			String library = args.get(CL_KEY_SCHEMA);
			String table   = args.get(CL_KEY_TABLE);

			// Undelimited names are upper-cased so that, for example, SCHEMA=mylib TABLE=perf1
			// gives object "MYLIB.PERF1", used for the log and for the not-found prompt.
			library = Utils.upperCaseIfNotDelimited(library);
			table = Utils.upperCaseIfNotDelimited(table);

			object = library+"."+table;

			AcsLogUtil.logFine("Attempting to run analyze on table '"+object+"'"); //$NON-NLS-1$ //$NON-NLS-2$

			pd = PerformanceData.lookup(table, library, dbenv);
		}
		// pd and object are final so this Runnable can capture them; a null pd means nothing
		// matched and the user is asked whether to open the center instead.
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
			public void run()
			{ 
				if(pd != null) 
					new AnalysisOverview(dbenv, pd, AcsCommon.getGryphonFrame()).setVisible(true);
				else
					promptOnFailedAction(object, dbenv);
			}
		});   
	}
	private void showStatements(AcsCommandLineArgs args, DBEnvironment dbenv) throws Exception
	{
		// Unlike analyze, neither NAME nor TABLE is required here; giving neither selects the plan
		// cache below.
		args.validateNoMutuallyExclusiveArgs(new AcsPair[]{new AcsPair( CL_KEY_NAME, CL_KEY_SCHEMA )});
		args.validateNoMutuallyExclusiveArgs(new AcsPair[]{new AcsPair( CL_KEY_NAME, CL_KEY_TABLE )});

		// insert available filters here
		ShowStmtsFilter filter = null;

		final String object;
		final PerformanceData pd;
		if(args.containsKey(CL_KEY_NAME))
		{ // if user entered the name, look up performance data by name
			object = args.get(CL_KEY_NAME);
			AcsLogUtil.logFine("Attempting to show statements on performance data '"+object+"'"); //$NON-NLS-1$ //$NON-NLS-2$

			pd = PerformanceData.lookup(object, true, dbenv);
		}
		else
		{ 
			// Either TABLE or SCHEMA alone enters this branch, and the next check then requires
			// both.
			if(args.containsKey(CL_KEY_TABLE) || args.containsKey(CL_KEY_SCHEMA))
			{ // get table name info directly from given values

				args.validateRequiredArgs(new String[]{CL_KEY_TABLE, CL_KEY_SCHEMA});

				String library = args.get(CL_KEY_SCHEMA);
				String table   = args.get(CL_KEY_TABLE);

				library = Utils.upperCaseIfNotDelimited(library);
				table = Utils.upperCaseIfNotDelimited(table);

				object = library+"."+table;
				AcsLogUtil.logFine("Attempting to show statements on table '"+object+"'"); //$NON-NLS-1$ //$NON-NLS-2$

				pd = PerformanceData.lookup(table, library, dbenv);
			}
			else
			{ // no name or table given, use the plan cache
				// The plan cache needs no lookup, so pd is never null on this path and the empty
				// object name never reaches the prompt.
				pd = new PlanCache();
				object = ""; //$NON-NLS-1$
			}
		}


		// ShowStmts receives the filter as set above.
		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
			@Override
			public void run()
			{  
				if(pd != null)
					new ShowStmts(AcsCommon.getGryphonFrame(), dbenv, pd, filter).setVisible(true);
				else
					promptOnFailedAction(object, dbenv);
			}
		});
	}
	private void compare(AcsCommandLineArgs args, DBEnvironment dbenv) throws Exception
	{
		// Same argument rules as analyze; the first entry comes from NAME or from SCHEMA/TABLE,
		// the rest from their numbered forms.
		args.validateOneOfThese(new String[]{CL_KEY_NAME, CL_KEY_TABLE});	
		args.validateNoMutuallyExclusiveArgs(new AcsPair[]{new AcsPair( CL_KEY_NAME, CL_KEY_SCHEMA )});
		args.validateNoMutuallyExclusiveArgs(new AcsPair[]{new AcsPair( CL_KEY_NAME, CL_KEY_TABLE )});

		final ArrayList<PerformanceData> pdata = new ArrayList<>();

		final String object;
		if(args.containsKey(CL_KEY_NAME))
		{
			object = args.get(CL_KEY_NAME);
			PerformanceData pd = PerformanceData.lookup(object, true, dbenv);
			// Entries that are not found are skipped without notice; the compare window opens with
			// whatever entries were found.
			if(pd != null)
				pdata.add(pd);

			int nextIndex = 2;
			// nextIndex is set to -1 to stop the loop. Reading stops at the first missing number,
			// so NAME, NAME2 and NAME4 compare only the first two.
			while(nextIndex > 1)
			{
				String leftovers = args.get(CL_KEY_NAME+nextIndex);
				if(leftovers != null)
				{
					pd = PerformanceData.lookup(leftovers, true, dbenv);
					if(pd != null)
						pdata.add(pd);
					nextIndex++;
				}
				else
					nextIndex = -1;
			}
		}
		else
		{
			args.validateRequiredArgs(new String[]{CL_KEY_TABLE, CL_KEY_SCHEMA});

			String library = args.get(CL_KEY_SCHEMA);
			String table = args.get(CL_KEY_TABLE);

			library = Utils.upperCaseIfNotDelimited(library);
			table = Utils.upperCaseIfNotDelimited(table);

			object = library+"."+table;
			AcsLogUtil.logFine("Lookup performance data by schema and table '"+object+"'"); //$NON-NLS-1$ //$NON-NLS-2$
			PerformanceData pd = PerformanceData.lookup(table, library, dbenv);
			if(pd != null)
				pdata.add(pd);

			int nextIndex = 2;
			while(nextIndex > 1)
			{
				String leftovers1 = args.get(CL_KEY_SCHEMA+nextIndex);
				String leftovers2 = args.get(CL_KEY_TABLE+nextIndex);
				// Both SCHEMAn and TABLEn must be present; if either is missing the loop ends, and
				// any higher-numbered pairs are ignored.
				if(leftovers1 == null || leftovers2 == null)
				{
					nextIndex = -1;
				} 
				else 
				{
					leftovers1 = Utils.upperCaseIfNotDelimited(leftovers1);
					leftovers2 = Utils.upperCaseIfNotDelimited(leftovers2);

					final String obj = leftovers1+"."+leftovers2;
					AcsLogUtil.logFine("Lookup performance data by schema and table '"+obj+"'"); //$NON-NLS-1$ //$NON-NLS-2$

					// Arguments are (table, schema), matching the single-entry lookup above.
					pd = PerformanceData.lookup(leftovers2, leftovers1, dbenv);
					if(pd!= null)
						pdata.add(pd);
					nextIndex++;
				}
			}
		}



		AcsGuiUtils.runOnEDT(new Runnable()
		{
			public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
			public void run()
			{ 
				// The prompt appears only when no entry at all was found, and then names the first
				// NAME or SCHEMA.TABLE.
				if(pdata.size() > 0)
					new CompareOverview(dbenv, AcsCommon.getGryphonFrame(), pdata.toArray(new PerformanceData[pdata.size()])).setVisible(true);
				else
					promptOnFailedAction(object, dbenv);
			}
		});
	}
	@Override
	public Map<String,String> getCLArgsAndDescriptions()
	{
		// LinkedHashMap keeps insertion order, so help lists the arguments in the order they are
		// added here.
		Map<String,String> retMap = new LinkedHashMap<String,String>();

		retMap.put("SYSTEM=<system_name>", Utils.mri(AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM));


		retMap.put("DATABASE=<database>", Utils.mri(AcsMriKeys_db.SPC_CLHELP_DB_DESC)); 

		// The four format arguments fill the message's placeholders in this order.
		retMap.put("ACTION=<LIST/ANALYZE/STATEMENTS/COMPARE>", String.format(Utils.mri(AcsMriKeys_db.SPC_CLHELP_ACTION_DESC), CL_KEY_LISTNAME, CL_ACTION_VALUE_ANALYZE, CL_ACTION_VALUE_STATEMENTS, CL_ACTION_VALUE_COMPARE));

		retMap.put(CL_KEY_NAME+"=<name>", Utils.mri(AcsMriKeys_db.SPC_CLHELP_DATASET_NAME_DESC));
		retMap.put(CL_KEY_TABLE+"=<name>", Utils.mri(AcsMriKeys_db.SPC_CLHELP_DATASET_TABLE_DESC));
		retMap.put(CL_KEY_SCHEMA+"=<name>", Utils.mri(AcsMriKeys_db.SPC_CLHELP_DATASET_SCHEMA_DESC));

		// The value list is built from the four list constants, joined with "/" between angle
		// brackets.
		retMap.put(CL_KEY_LISTNAME+"=<"+PerformanceCenter.PerformanceDataList.DBMONITORS+"/"+PerformanceCenter.PerformanceDataList.PCEVENTMONITORS+"/"+PerformanceCenter.PerformanceDataList.PCSNAPSHOTS+"/"+PerformanceCenter.PerformanceDataList.LIVE_PLAN_CACHE+">", Utils.mri(AcsMriKeys_db.SPC_CLHELP_LISTNAME_DESC));

		return retMap;
	}
	public static void main(String args[])
	{
		// Sets up the environment for testing and then builds the command-line help map.
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		PerformanceCenterPlugin cl = new PerformanceCenterPlugin();
		cl.getCLArgsAndDescriptions();

	}
}
