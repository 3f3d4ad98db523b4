package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsL1CLauncher;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.plugins.db.sqlperformance.DBMonitor;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceData;

import java.awt.Component;
import java.net.URLEncoder;

/**
 * Class that has the core functionality of launching databases web task in Navigator
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class WebUtils implements Constants
{
	// Host server & tasks IDs used for tab
	public static final String L1C_BASE_PORTLET = "com.ibm.i5OS.webnav.navigationElement.WebnavBasePortlet"; //$NON-NLS-1$
	public static final String DB_TASK = "com.ibm.iseries.db.launchtab"; //$NON-NLS-1$
	public static final String JOB_LOG_TASK = "com.ibm.iseries.joblog"; //$NON-NLS-1$
	public static final String WORK_WITH_JOB_TASK = "com.ibm.iseries.wrkjob"; //$NON-NLS-1$
	public static final String SELECT_SCHEMAS_TASK = "com.ibm.iseries.db.selschema"; //$NON-NLS-1$
	public static final String PDI_TASK = "perf.invdta"; //$NON-NLS-1$
	public static final String NEW_DB_MONITOR_TASK = "db.crtmon"; //$NON-NLS-1$
	public static final String NEW_PC_SNAPSHOT_TASK = "db.newsnapshot"; //$NON-NLS-1$
	public static final String NEW_PC_EVENT_MONITOR_TASK = "db.neweventmonitor"; //$NON-NLS-1$
	public static final String IMPORT_DB_MONITOR_TASK = "db.importmon"; //$NON-NLS-1$
	public static final String IMPORT_PC_SNAPSHOT_TASK = "db.importsnapshot"; //$NON-NLS-1$
	public static final String IMPORT_PC_EVENT_MONITOR_TASK = "db.importeventmonitor"; //$NON-NLS-1$

	// Tasks IDs used from list panels
	public static final String DB_MONITOR_LIST_TASK = "com.ibm.iseries.db.perfmon"; //$NON-NLS-1$
	public static final String PC_SNAPSHOT_LIST_TASK = "com.ibm.iseries.db.plancachesnapshots.contents"; //$NON-NLS-1$
	public static final String PC_EVENT_MONITOR_LIST_TASK = "com.ibm.iseries.db.plancachemonitors.contents"; //$NON-NLS-1$

	// Extra parameters used in the task bar for DB monitors / snapshots tab
	private static final String L1C_TYPE_DB_MONITOR = "DETAILED SQL PERFORMANCE MONITOR"; //$NON-NLS-1$
	private static final String L1C_TYPE_PC_SNAPSHOT = "PLAN CACHE SNAP SHOT"; //$NON-NLS-1$
	private static final String L1C_TYPE_PC_EVENT_MONITOR = "PLAN CACHE EVENT MONITOR"; //$NON-NLS-1$
	
	/**
	 * Launches the given Navigator web task.
	 * 
	 * @param env
	 *            DB environment
	 * @param comp
	 *            Parent component for message boxes
	 * @param url
	 *            Web action the URL
	 */
	private static synchronized void launchL1CTask(final DBEnvironment env, final Component comp, 
			final String url, final boolean isAcsWebIntegrationPTFRequired)
	{
		// Launch on background thread
		AcsThreadPool.runInGlobalDaemonPool(new Runnable()
		{
			@Override
			public void run()
			{
				// Runs on the global daemon pool, so callers return before the launch happens.
				// Failures are logged and shown against comp from that pool thread.
				try
				{
					AcsLogUtil.logFine("Launching L1C task: " + url); //$NON-NLS-1$

					// Bypass-sign-on support is checked only when the caller asks for the PTF
					// check. Systems at V7R3 or higher skip the block below.
					AcsL1CLauncher navCheck = new AcsL1CLauncher(env.getSystemConfig());

					// Releases below V7R3 need a PTF level that supports bypassing sign-on
					if (isAcsWebIntegrationPTFRequired && !navCheck.isBypassSignonSupported(comp) && !env.atVRMOrHigher(V7R3M0))
					{
						String advice = AcsResourceUtil.getString(AcsMriKeys_acsmsg.REQUIRES_NEWER_NAV);
						if (env.atExactVRM(V7R2M0))
						{
							advice = AcsResourceUtil.getString(AcsMriKeys_acsmsg.SF99713_12_NEEDED);
						}
						else if (env.atExactVRM(V7R1M0))
						{
							advice = AcsResourceUtil.getString(AcsMriKeys_acsmsg.SF99368_37_NEEDED);
						}
						else
						{
							advice = AcsResourceUtil.getString(AcsMriKeys_acsmsg.NEED_71);
						}

						// Throwing here sends control to the catch, which shows this warning and
						// skips the launch.
						throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE,
								AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS)
								.setExtraInfo(new String[] {advice}));
					}

					navCheck.launchTo(comp, url);

				}
				catch (Exception e2)
				{
					AcsLogUtil.logSevere(e2);
					AcsMsgUtil.msg(comp, e2);
				}
			}
		});
	}
	
	/**
	 * Builds the base URL for launching a task.
	 * @param env The DB environment instance
	 * @param task The task ID
	 * @return The base url
	 */
	private static synchronized StringBuilder buildTaskURL(DBEnvironment env, String task)
	{
		AcsSystemConfig sc = env.getSystemConfig();
		// Build the partial URL string.
		StringBuilder parms = new StringBuilder("/ibm/console"); //$NON-NLS-1$
		parms.append("/xLaunch.do?pageID=" + L1C_BASE_PORTLET); //$NON-NLS-1$
		parms.append("&task=" + task);	 //$NON-NLS-1$
		parms.append("&WnLocale=" + AcsEnvironment.getEnvironment().getLocale().getLanguage()); //$NON-NLS-1$
		parms.append("&WnSTM=true&system=" + sc.getHostName()); //$NON-NLS-1$
		
		return parms;
	}

	/**
	 * Builds the base URL for launching a db task.
	 * @param env The DB environment instance
	 * @param task The task ID
	 * @return The base url
	 */
	private static synchronized StringBuilder buildDBTaskURL(DBEnvironment env, String task)
	{
		// Build the partial URL string.
		StringBuilder url = buildTaskURL(env, task);
		// Add DB
		if (AcsStringUtil.isValidNonEmptyString(env.getDatabaseName()))
		{
			url.append("&dbname=" + env.getDatabaseName()); //$NON-NLS-1$
		}
		
		return url;
	}

	private static String convertToL1cType(PerformanceData.Type type)
	{
		// Any type other than the two plan cache types maps to the detailed SQL monitor.
		switch (type)
		{
		case PC_SNAPSHOT:
			return L1C_TYPE_PC_SNAPSHOT;
		case PC_EVENT_MONITOR:
			return L1C_TYPE_PC_EVENT_MONITOR;

		default:
			return L1C_TYPE_DB_MONITOR;
		}
	}
	
	/**
	 * Open the job log through the web.
	 * 
	 * @param env
	 *            DB environment
	 * @param job A job object
	 * @param comp
	 *            Parent component for message boxes
	 */
	public static void openJobLog(DBEnvironment env, AcsJob job, Component comp)
    {
        try
        {
            AcsLogUtil.logFine("Open job log"); //$NON-NLS-1$
        	// The job name is qualified in number/user/name order.
        	StringBuilder parms = buildTaskURL(env, JOB_LOG_TASK);
        	// Add job parm
            parms.append("&job=" + job.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false)); //$NON-NLS-1$
        	
        	// Job tasks pass false, so no bypass-sign-on check is made.
        	launchL1CTask(env, comp, parms.toString(), false);	
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
	}

	/**
	 * Open the Work with Job panel through the web.
	 * 
	 * @param env
	 *            DB environment
	 * @param comp
	 *            Parent component for message boxes
	 */
	public static void workWithJob(DBEnvironment env, Component comp)
    {
        try
        {
            AcsLogUtil.logFine("Work with job"); //$NON-NLS-1$
        	StringBuilder parms = buildTaskURL(env, WORK_WITH_JOB_TASK);
        	// Add job parm
            parms.append("&job=" + env.getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false)); //$NON-NLS-1$
        	
        	launchL1CTask(env, comp, parms.toString(), false);	
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
	}

	public static void newPerformanceData(DBEnvironment env, Component comp, PerformanceData.Type type)
	{
		// Any type other than the two plan cache types launches the DB monitor task.
		switch (type)
		{
		case PC_SNAPSHOT:
			launchNewOrImportPerformanceDataAction(env, comp, NEW_PC_SNAPSHOT_TASK);
			break;
		case PC_EVENT_MONITOR:
			launchNewOrImportPerformanceDataAction(env, comp, NEW_PC_EVENT_MONITOR_TASK);
			break;

		default:
			launchNewOrImportPerformanceDataAction(env, comp, NEW_DB_MONITOR_TASK);
			break;
		}
	}
	
	public static void importPerformanceData(DBEnvironment env, Component comp, PerformanceData.Type type)
	{
		switch (type)
		{
		case PC_SNAPSHOT:
			launchNewOrImportPerformanceDataAction(env, comp, IMPORT_PC_SNAPSHOT_TASK);
			break;
		case PC_EVENT_MONITOR:
			launchNewOrImportPerformanceDataAction(env, comp, IMPORT_PC_EVENT_MONITOR_TASK);
			break;

		default:
			launchNewOrImportPerformanceDataAction(env, comp, IMPORT_DB_MONITOR_TASK);
			break;
		}
	}
	
	private static void launchNewOrImportPerformanceDataAction(DBEnvironment env, Component comp, String task)
	{
		AcsLogUtil.logFine("Performance data action: " + task); //$NON-NLS-1$
		StringBuilder parms = buildDBTaskURL(env, task);
		// New and import tasks always open with schema QUSRSYS.
		parms.append("&schema=QUSRSYS"); //$NON-NLS-1$
		
		launchL1CTask(env, comp, parms.toString(), true);
	}
	
	public static void performanceDataComments(DBEnvironment env, Component comp, PerformanceData data)
	{
        try
        {
            AcsLogUtil.logFine("Comments"); //$NON-NLS-1$
            // If the data is missing or the user lacks authority, a message is shown and nothing
            // is launched.
            data.verifyDataExistsAndUserHasAuthority(env);
            launchPerformanceDataAction(env, comp, data, 43);
        }
        catch (Exception e)
        {
        	AcsMsgUtil.msg(comp, e);
		}
	}
	
	public static void performanceDataProperties(DBEnvironment env, Component comp, PerformanceData data)
	{
        // This path does no existence or authority check before launching.
        launchPerformanceDataAction(env, comp, data, 44);
	}
	
	private static void launchPerformanceDataAction(DBEnvironment env, Component comp, PerformanceData data, 
			int action)
	{
        try
        {
        	// Unlike the other values, action is a bare int. The schema, name and type values are
        	// URL-encoded as UTF-8, and the schema uses the system name.
        	StringBuilder parms = buildDBTaskURL(env, DB_TASK);
        	// Add parms used for monitors / snapshots
        	parms.append("&action=" + action); //$NON-NLS-1$
            parms.append("&schema=" + URLEncoder.encode(data.getSystemSchema(), "UTF-8")); //$NON-NLS-1$

            parms.append("&name=" + URLEncoder.encode(data.getName(), "UTF-8")); //$NON-NLS-1$
            parms.append("&objectType=" + URLEncoder.encode(convertToL1cType(data.getType()), "UTF-8")); //$NON-NLS-1$

        	launchL1CTask(env, comp, parms.toString(), true);	
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
	}
	
	/**
	 * Open the Performance Data Investigator through the web for a {@link PerformanceData} object.
	 * 
	 * @param env
	 *            DB environment
	 * @param comp
	 *            Parent component for message boxes
	 * @param data The performance data object.
	 */
	public static void openPDIForPerformanceData(DBEnvironment env, Component comp, PerformanceData data)
    {
        try
        {
            AcsLogUtil.logFine("PDI"); //$NON-NLS-1$
            data.verifyDataExistsAndUserHasAuthority(env);
        	StringBuilder parms = buildTaskURL(env, PDI_TASK);
        	// Add parms used for monitors / snapshots
	        parms.append("&packid=IBM_DB_SQL"); //$NON-NLS-1$
	        // The collection is system schema and file name joined by a dot, with no URL encoding.
	        parms.append("&collection=" + data.getSystemSchema() //$NON-NLS-1$
	        		+ "." + data.getFileName()); //$NON-NLS-1$
	        // DBMonitor data opens the monitor overview perspective; any other data opens the plan
	        // cache overview.
	        parms.append("&persid=" //$NON-NLS-1$
	        		+ (data instanceof DBMonitor
	        				? "P_SQL_PM_OVERVIEW" : "P_SQL_PC_OVERVIEW")); //$NON-NLS-1$ //$NON-NLS-2$
	        parms.append("&system=" + env.getSystemConfig().getHostName()); //$NON-NLS-1$
        	launchL1CTask(env, comp, parms.toString(), false);	
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(comp, e);
        }
	}
	
}
