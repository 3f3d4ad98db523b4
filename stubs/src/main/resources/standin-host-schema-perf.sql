-- Stand-in host database (stubs/): what the SQL Performance Center and Visual Explain call beside the monitor control
-- file QUSRSYS.QAUGDBPMD2 of standin-host-schema.sql: the monitor control program QIWS/QZDGDBPM as a procedure, the
-- statements of a monitor's data file (QSYS2.LIST_EXPLAINABLE_DETAILED), the plan cache (QSYS2.ANALYZE_PLAN_CACHE) and its
-- changes (QSYS2.MODIFY_PLAN_CACHE, QSYS2.MODIFY_PLAN_CACHE_PROPERTIES), the analysis of a monitor's data
-- (QSYS2.PROCESS_DETAILED_MONITOR) and the compare of two monitors' data (QSYS2.COMPARE_MONITOR2), the optimizer's plan
-- consolidator for Visual Explain (QIWS.QQQDBVE2, QQQDBVE before 5.3), and the job's monitor option
-- (QSYS2.SET_MONITOR_OPTION); and the stand-in's own routines through which a program's driver reaches the process that
-- serves the database: the plan cache's runs (PUBLIC.STANDIN_PLAN_CACHE_RUN and _ROWS) and what a routine answered beside
-- its first result set (PUBLIC.STANDIN_ANSWER).
CREATE SCHEMA IF NOT EXISTS QIWS;
CREATE ALIAS IF NOT EXISTS QIWS.QZDGDBPM FOR 'com.ibm.as400.access.StandInPerformanceMonitors.qzdgdbpm';
CREATE ALIAS IF NOT EXISTS QSYS2.LIST_EXPLAINABLE_DETAILED FOR 'com.ibm.as400.access.StandInPerformanceMonitors.listExplainableDetailed';
CREATE ALIAS IF NOT EXISTS QSYS2.ANALYZE_PLAN_CACHE FOR 'com.ibm.as400.access.StandInPlanCache.analyzePlanCache';
CREATE ALIAS IF NOT EXISTS QSYS2.MODIFY_PLAN_CACHE FOR 'com.ibm.as400.access.StandInPlanCache.modifyPlanCache';
CREATE ALIAS IF NOT EXISTS QSYS2.MODIFY_PLAN_CACHE_PROPERTIES FOR 'com.ibm.as400.access.StandInPlanCache.modifyPlanCacheProperties';
CREATE ALIAS IF NOT EXISTS QSYS2.PROCESS_DETAILED_MONITOR FOR 'com.ibm.as400.access.StandInMonitorAnalysis.processDetailedMonitor';
CREATE ALIAS IF NOT EXISTS QSYS2.COMPARE_MONITOR2 FOR 'com.ibm.as400.access.StandInMonitorAnalysis.compareMonitor2';
CREATE ALIAS IF NOT EXISTS QIWS.QQQDBVE2 FOR 'com.ibm.as400.access.StandInVisualExplain.qqqdbve2';
CREATE ALIAS IF NOT EXISTS QIWS.QQQDBVE FOR 'com.ibm.as400.access.StandInVisualExplain.qqqdbve2';
CREATE ALIAS IF NOT EXISTS QSYS2.SET_MONITOR_OPTION FOR 'com.ibm.as400.access.StandInPerformanceMonitors.setMonitorOption';
CREATE ALIAS IF NOT EXISTS PUBLIC.STANDIN_PLAN_CACHE_RUN FOR 'com.ibm.as400.access.StandInPlanCache.enterRun';
CREATE ALIAS IF NOT EXISTS PUBLIC.STANDIN_PLAN_CACHE_ROWS FOR 'com.ibm.as400.access.StandInPlanCache.enterRows';
CREATE ALIAS IF NOT EXISTS PUBLIC.STANDIN_ANSWER FOR 'com.ibm.as400.access.AS400JDBCStatement.answered';
-- SQL Details for Jobs: the statement a job runs now or ran last (QIWS.QZDGDTOQ, from the plan cache); the job's own query
-- options (QSYS2.OVERRIDE_QAQQINI, kept in QTEMP.QAQQINI of the job's session)
CREATE ALIAS IF NOT EXISTS QIWS.QZDGDTOQ FOR 'com.ibm.as400.access.StandInPrograms.qzdgdtoq';
CREATE ALIAS IF NOT EXISTS QSYS2.OVERRIDE_QAQQINI FOR 'com.ibm.as400.access.StandInPrograms.overrideQaqqini';
