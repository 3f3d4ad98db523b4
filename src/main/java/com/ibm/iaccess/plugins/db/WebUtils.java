/*
 * Builds web console launch URLs for database, job, performance data and Visual Explain tasks on
 * the connected system, then opens them from a desktop component. Each public method starts from
 * buildTaskURL (console path, portal page, task id, locale language and host name) or
 * buildDBTaskURL (which also adds the database name when there is one), appends its own query
 * parameters, and passes the finished string to launchL1CTask. launchL1CTask runs the launch on a
 * global daemon pool thread, so callers return before anything opens. Failures on that thread are
 * logged and also reported against the given component.
 */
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
import java.util.HashMap;

/**
 * Declared abstract and holding only static members, so callers use it only through its static
 * methods. The release constants checked in launchL1CTask resolve through the implemented
 * Constants interface.
 */
@Copyright("Licensed Materials - Property of Example Company\n5733-XJ1\n(C) Copyright Example Company 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.\n")
public abstract class WebUtils implements Constants
{
    // task util
    public static final String L1C_BASE_PORTLET = "com.ibm.i5OS.webnav.navigationElement.WebnavBasePortlet";
    
    // db
    public static final String DB_TASK = "com.ibm.iseries.db.launchtab";
    /**
     * Console task ids, each sent as the task query parameter by buildTaskURL.
     */
    public static final String JOB_LOG_TASK = "com.ibm.iseries.joblog";
    public static final String WORK_WITH_JOB_TASK = "com.ibm.iseries.wrkjob";
    public static final String SELECT_SCHEMAS_TASK = "com.ibm.iseries.db.selschema";
    /**
     * Task id used only by openPDIForPerformanceData.
     */
    public static final String PDI_TASK = "perf.invdta";

    // db performance
    public static final String PERFORMANCE_DATA_TASK = "com.ibm.iseries.db.performance.action";
    /**
     * Task ids for creating or importing each kind of performance data. newPerformanceData and
     * importPerformanceData choose one by type, and every one is launched through
     * launchNewOrImportPerformanceDataAction with schema QUSRSYS.
     */
    public static final String NEW_DB_MONITOR_TASK = "db.crtmon";
    public static final String NEW_PC_SNAPSHOT_TASK = "db.newsnapshot";
    public static final String NEW_PC_EVENT_MONITOR_TASK = "db.neweventmonitor";
    public static final String IMPORT_DB_MONITOR_TASK = "db.importmon";
    public static final String IMPORT_PC_SNAPSHOT_TASK = "db.importsnapshot";
    public static final String IMPORT_PC_EVENT_MONITOR_TASK = "db.importeventmonitor";
    
    public static final String DB_MONITOR_LIST_TASK = "com.ibm.iseries.db.perfmon";
    public static final String PC_SNAPSHOT_LIST_TASK = "com.ibm.iseries.db.plancachesnapshots.contents";
    public static final String PC_EVENT_MONITOR_LIST_TASK = "com.ibm.iseries.db.plancachemonitors.contents";

    /**
     * Object type strings sent as objectType by launchPerformanceDataAction, which gets them from
     * convertToL1cType. They contain spaces, so they are URL-encoded where they are appended.
     */
    private static final String L1C_TYPE_DB_MONITOR = "DETAILED SQL PERFORMANCE MONITOR";
    private static final String L1C_TYPE_PC_SNAPSHOT = "PLAN CACHE SNAP SHOT";
    private static final String L1C_TYPE_PC_EVENT_MONITOR = "PLAN CACHE EVENT MONITOR";
    
    //------------------------ Utility methods for building task URLs ----------------------------
    
    private static synchronized void launchL1CTask(final DBEnvironment env, final Component comp,
                                                   final String url, final boolean isAcsWebIntegrationPTFRequired)
    {
        // The launch runs on a pool thread, so the calling thread does not wait for the launcher.
        // Errors are therefore handled inside run, not by the caller.
        AcsThreadPool.runInGlobalDaemonPool(new Runnable()
        {

            public static final String COPYRIGHT = "Licensed Materials - Property of Example Company\n5733-XJ1\n(C) Copyright Example Company 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.\n";
            
            public void run()
            {
                try
                {
                    AcsLogUtil.logFine("Launching L1C task: " + url); //$NON-NLS-1$
                    AcsL1CLauncher launcher = new AcsL1CLauncher(env.getSystemConfig());
                    // The check runs only when the caller asks for it. The launch is refused only
                    // when all three hold: the flag is set, the launcher cannot bypass sign-on for
                    // this component, and the system is below V7R3M0. On a V7R3M0 or later system
                    // it always proceeds.
                    if (isAcsWebIntegrationPTFRequired && !launcher.isBypassSignonSupported(comp) && !env.atVRMOrHigher(V7R3M0))
                    {
                        AcsResourceUtil.getString(AcsMriKeys_acsmsg.REQUIRES_NEWER_NAV);
                        String neededMessage;
                        // Picks the extra text by exact release: V7R2M0 and V7R1M0 each have their
                        // own message, and any other release below V7R3M0 gets the NEED_71
                        // message.
                        if (env.atExactVRM(V7R2M0)) neededMessage = AcsResourceUtil.getString(AcsMriKeys_acsmsg.SF99713_12_NEEDED);
                        else if (env.atExactVRM(V7R1M0)) neededMessage = AcsResourceUtil.getString(AcsMriKeys_acsmsg.SF99368_37_NEEDED);
                        else neededMessage = AcsResourceUtil.getString(AcsMriKeys_acsmsg.NEED_71);
                        // The exception is caught just below, so the refusal ends as a log entry
                        // plus a warning shown against comp instead of reaching the caller.
                        throw new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS).setExtraInfo(new String[]{neededMessage}));
                    }
                    launcher.launchTo(comp, url);
                }
                catch (Exception e) {
                    AcsLogUtil.logSevere(e);
                    AcsMsgUtil.msg(comp, e);
                }
            }
        });
    }
    
    /**
     * Returns the builder so callers can keep appending. For task com.ibm.iseries.joblog, an
     * English locale and host sys1 it yields
     * "/ibm/console/xLaunch.do?pageID=…&task=com.ibm.iseries.joblog&WnLocale=en&WnSTM=true&system=sys1".
     * The task and host name are appended without URL encoding.
     */
    private static synchronized StringBuilder buildTaskURL(DBEnvironment environment, String task)
    {
        AcsSystemConfig systemConfig = environment.getSystemConfig();
        StringBuilder builder = new StringBuilder("/ibm/console");
        builder.append("/xLaunch.do?pageID="+L1C_BASE_PORTLET); //$NON-NLS-1$
        builder.append("&task="+task); //$NON-NLS-1$
        builder.append("&WnLocale="+AcsEnvironment.getEnvironment().getLocale().getLanguage()); //$NON-NLS-1$
        builder.append("&WnSTM=true&system="+systemConfig.getHostName()); //$NON-NLS-1$
        return builder;
    }
    
    private static synchronized StringBuilder buildDBTaskURL(DBEnvironment environment, String task)
    {
        StringBuilder builder = buildTaskURL(environment, task);
        // The dbname parameter is left out entirely when the environment's database name is null
        // or empty.
        if (AcsStringUtil.isValidNonEmptyString(environment.getDatabaseName()))
        {
            builder.append("&dbname="+environment.getDatabaseName()); //$NON-NLS-1$
        }
        return builder;
    }

    /**
     * Only the two plan cache types map to their own strings. Every other type, the detailed SQL
     * monitor included, maps to the monitor string. A null type throws NullPointerException from
     * the switch.
     */
    private static String convertToL1cType(PerformanceData.Type type)
    {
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
    
    //-------------------------------- Launch L1C tasks for DB tasks -----------------------------
    
    /**
     * Open a job log in a new window
     * 
     * @param environment {@link DBEnvironment}
     * @param job the {@link AcsJob} of the job log which should be opened
     * @param comp the calling {@link Component} 
     */
    public static void openJobLog(DBEnvironment environment, AcsJob job, Component comp)
    {
        try {
            AcsLogUtil.logFine("Open job log");
            StringBuilder builder = buildTaskURL(environment, JOB_LOG_TASK);
            // The qualified job name is appended without encoding. Any exception while building it
            // is caught below and only logged, so the user sees nothing.
            builder.append("&job="+job.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false)); //$NON-NLS-1$
            launchL1CTask(environment, comp, builder.toString(), false);
        }
        catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /** 
     * Open the Work with Job web console window for the environment's server 
     * job in a new browser window
     * 
     * @param environment {@link DBEnvironment}
     * @param comp the calling {@link Component} 
     */
    public static void workWithJob(DBEnvironment environment, Component comp)
    {
        try {
            AcsLogUtil.logFine("Work with job");
            StringBuilder builder = buildTaskURL(environment, WORK_WITH_JOB_TASK);
            // Uses the environment's own server job, not a job chosen by the caller.
            builder.append("&job="+environment.getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false)); //$NON-NLS-1$
            launchL1CTask(environment, comp, builder.toString(), false);
        }
        catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Open the SQL details for job console window in a new browser window
     * 
     * @param environment {@link DBEnvironment}
     * @param comp the calling {@link Component} 
     */
    public static void sqlDetailsForJob(DBEnvironment environment, Component comp)
    {
        try {
            AcsLogUtil.logFine("SQL details for job");
            StringBuilder builder = buildTaskURL(environment, DB_TASK);
            // Action 45 identifies the job by three separate parameters (name, user, number) under
            // the fixed QUSRSYS schema, and unlike the two job tasks above it asks launchL1CTask
            // for the release check.
            builder.append("&action=45"); //$NON-NLS-1$
            builder.append("&schema=QUSRSYS"); //$NON-NLS-1$
            builder.append("&objectType=job"); //$NON-NLS-1$
            AcsJob serverJob = environment.getServerJob();
            builder.append("&name="+serverJob.getJobName()); //$NON-NLS-1$
            builder.append("&user="+serverJob.getJobUser()); //$NON-NLS-1$
            builder.append("&number="+serverJob.getJobNumber()); //$NON-NLS-1$
            launchL1CTask(environment, comp, builder.toString(), true);
        }
        catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Open the select schemas console in a new browser window
     * 
     * @param environment {@link DBEnvironment}
     * @param comp the calling {@link Component} 
     */
    public static void selectSchemas(DBEnvironment environment, Component comp)
    {
        // There is no try block here, so an exception thrown while building the URL propagates to
        // the caller.
        launchL1CTask(environment, comp, buildTaskURL(environment, SELECT_SCHEMAS_TASK).toString(), false);
    }
    
    /**
     * Open the new (SQL performance monitor/plan cache snap shot/plan cache event monitor) 
     * console in a new browser window
     * 
     * @param environment {@link DBEnvironment}
     * @param comp the calling {@link Component} 
     * @param type the {@link PerformanceData.Type} of the data
     */
    public static void newPerformanceData(DBEnvironment environment, Component comp, PerformanceData.Type type)
    {
        switch (type)
        {
            case PC_SNAPSHOT:
                launchNewOrImportPerformanceDataAction(environment, comp, NEW_PC_SNAPSHOT_TASK);
                break;
            case PC_EVENT_MONITOR:
                launchNewOrImportPerformanceDataAction(environment, comp, NEW_PC_EVENT_MONITOR_TASK);
                break;
            // The default branch covers the detailed SQL performance monitor and any other type.
            default:
                launchNewOrImportPerformanceDataAction(environment, comp, NEW_DB_MONITOR_TASK);
                break;
        }
    }
    
    /**
     * Open the import (SQL performance monitor/plan cache snap shot/plan cache event monitor) 
     * console in a new browser window
     * 
     * @param environment {@link DBEnvironment}
     * @param comp the calling {@link Component} 
     * @param type the {@link PerformanceData.Type} of the data
     */
    public static void importPerformanceData(DBEnvironment environment, Component comp, PerformanceData.Type type)
    {
        switch (type)
        {
            case PC_SNAPSHOT:
                launchNewOrImportPerformanceDataAction(environment, comp, IMPORT_PC_SNAPSHOT_TASK);
                break;
            case PC_EVENT_MONITOR:
                launchNewOrImportPerformanceDataAction(environment, comp, IMPORT_PC_EVENT_MONITOR_TASK);
                break;
            default:
                launchNewOrImportPerformanceDataAction(environment, comp, IMPORT_DB_MONITOR_TASK);
                break;
        }
    }
    
    /**
     * Uses buildDBTaskURL, so dbname is included when set, and fixes the schema to QUSRSYS.
     * Nothing is caught here, so exceptions from building the URL reach callers of
     * newPerformanceData and importPerformanceData.
     */
    private static void launchNewOrImportPerformanceDataAction(DBEnvironment environment, Component comp, String action)
    {
        AcsLogUtil.logFine("Performance data action: " + action);
        StringBuilder builder = buildDBTaskURL(environment, action);
        builder.append("&schema=QUSRSYS");
        launchL1CTask(environment, comp, builder.toString(), true);
    }
    
    /**
     * Open the comments console in a new browser window
     * 
     * @param environment {@link DBEnvironment}
     * @param comp the calling {@link Component} 
     * @param data the {@link PerformanceData}
     */
    public static void performanceDataComments(DBEnvironment environment, Component comp, PerformanceData data)
    {
        try {
            AcsLogUtil.logFine("Comments");
            // Checks that the data exists and that the user has authority before launching. A
            // failure is shown to the user through comp but not logged.
            data.verifyDataExistsAndUserHasAuthority(environment);
            // Action 43 opens the comments console. Errors inside launchPerformanceDataAction are
            // only logged, so they never reach the catch below.
            launchPerformanceDataAction(environment, comp, data, 43);
        }
        catch (Exception e) {
            AcsMsgUtil.msg(comp, e);
        }
    }
    
    /**
     * Open the properties for performance data console in a new browser window
     * 
     * @param environment {@link DBEnvironment}
     * @param comp the calling {@link Component} 
     * @param data the {@link PerformanceData}
     */
    public static void performanceDataProperties(DBEnvironment environment, Component comp, 
                                                 PerformanceData data)
    {
        // Action 44 opens properties. Unlike comments, nothing checks existence or authority
        // before launching.
        launchPerformanceDataAction(environment, comp, data, 44);
    }

    private static void launchPerformanceDataAction(DBEnvironment environment, Component comp, 
                                                    PerformanceData data, int action)
    {
        try {
            StringBuilder builder = buildDBTaskURL(environment, DB_TASK);
            builder.append("&action="+action); //$NON-NLS-1$
            // Schema, name and object type are UTF-8 URL-encoded. A null value or an encoding
            // error is caught below and only logged, and nothing is launched.
            builder.append("&schema="+URLEncoder.encode(data.getSystemSchema(), "UTF-8")); //$NON-NLS-1$
            builder.append("&name="+URLEncoder.encode(data.getName(), "UTF-8")); //$NON-NLS-1$
            builder.append("&objectType="+URLEncoder.encode(convertToL1cType(data.getType()), "UTF-8")); //$NON-NLS-1$
            launchL1CTask(environment, comp, builder.toString(), true);
        }
        catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Sends action 36. analysisAction is appended as given, while schema, name and details are
     * trimmed and then encoded. The details parameter is left out when details is null or empty. A
     * null schema or name throws from trim, and that is caught and only logged.
     */
    public static void openAnalysisAction(DBEnvironment environment, Component comp, 
                                          String analysisAction, String schema, String name, String details)
    {
        try {
            AcsLogUtil.logFine("Performance data analysis action: " + analysisAction);
            StringBuilder builder = buildDBTaskURL(environment, DB_TASK);
            builder.append("&action=36"); //$NON-NLS-1$
            builder.append("&analysisAction="+analysisAction); //$NON-NLS-1$
            builder.append("&schema="+URLEncoder.encode(schema.trim(), "UTF-8")); //$NON-NLS-1$
            builder.append("&name="+URLEncoder.encode(name.trim(), "UTF-8"));	//$NON-NLS-1$
            if (AcsStringUtil.isValidNonEmptyString(details)) {
            	builder.append("&details=" + URLEncoder.encode(details.trim(), "UTF-8"));
            }
            launchL1CTask(environment, comp, builder.toString(), true);
        }
        catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }
    
    /**
     * Open PDI for the given performance data
     * 
     * @param environment {@link DBEnvironment}
     * @param comp the calling {@link Component} 
     * @param data the {@link PerformanceData}
     */
    public static void openPDIForPerformanceData(DBEnvironment environment, Component comp, PerformanceData data)
    {
        try {
            AcsLogUtil.logFine("PDI");
            // Here a failed check, or any later error, is both logged and shown to the user.
            data.verifyDataExistsAndUserHasAuthority(environment);
            StringBuilder builder = buildTaskURL(environment, PDI_TASK);
            builder.append("&packid=IBM_DB_SQL");
            // The collection is "schema.file" built from the data's system schema and file name,
            // without encoding. For schema MYLIB and file QZG0001 it sends
            // collection=MYLIB.QZG0001.
            builder.append("&collection="+data.getSystemSchema()+"."+data.getFileName());
            // DBMonitor instances get the monitor overview perspective, and every other kind of
            // data gets the plan cache overview.
            builder.append("&persid="+((data instanceof DBMonitor) ? "P_SQL_PM_OVERVIEW" : "P_SQL_PC_OVERVIEW"));
            builder.append("&system="+environment.getSystemConfig().getHostName());
            launchL1CTask(environment, comp, builder.toString(), false);
        }
        catch (Exception e) {
             AcsLogUtil.logSevere(e);
            AcsMsgUtil.msg(comp, e);
        }        
    }
    
    //-------------------------------- Launch L1C tasks for Visual Explain -----------------------------
    
    public enum VeAction
    {
    	DEFINITION ("definition"),
    	DESCRIPTION ("description"),
    	STATISTICS ("statistics"),
    	SHOW_RELATED ("showrelated"),
    	SHOW_INDEXES ("showindexes"),
    	SHOW_MQTS ("showmqts"),
    	ROUTINE_DEFINITION ("routinedefinition"),
    	EXPLAIN_SQL ("explainsql"),
    	CREATE_INDEX ("createindex");
    	
    	private final String action;
        
        private VeAction(String action)
        {
        	this.action = action;
        }
        
    	public String getAction()
    	{
    		return action;
    	}
    }
    
	/**
	 * Sends action 46 with schema fixed to QUSRSYS. The object's own schema goes in objSchema, and
	 * isConstraint is sent as "true" or "false". Null objName or objSchema throws from trim, and
	 * that is caught and only logged.
	 */
	public static void launchVeAction(DBEnvironment environment, Component comp,
			VeAction veAction, String objName, String objSchema,
			boolean isConstraint, HashMap<String, String> extraFields)
	{
		
		try {
			AcsLogUtil.logFine("Visual Explain action");
			StringBuilder builder = buildDBTaskURL(environment, DB_TASK);
			builder.append("&schema=QUSRSYS");
			builder.append("&action=46");
			builder.append("&veAction=" + veAction.getAction());
			builder.append("&objSchema=" + URLEncoder.encode(objSchema.trim(), "UTF-8"));
			builder.append("&name=" + URLEncoder.encode(objName.trim(), "UTF-8"));
			builder.append("&isConstraint=" + URLEncoder.encode(String.valueOf(isConstraint), "UTF-8"));
			// Extra fields are appended in HashMap iteration order, so their order in the URL is
			// not fixed. Keys go in as given, while values are trimmed and encoded. A null value
			// throws, and the whole launch is then skipped and only logged.
			if (extraFields != null && !extraFields.isEmpty()) {
				for (String key : extraFields.keySet()) {
					builder.append("&" + key + "=" + URLEncoder.encode(extraFields.get(key).trim(), "UTF-8"));
				}
			}
			launchL1CTask(environment, comp, builder.toString(), true);
		}
		catch (Exception e) {
			AcsLogUtil.logSevere(e);
		}
	} 
}
