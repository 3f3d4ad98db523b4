-- Stand-in host database (stubs/): what the SQL Performance Center and Visual Explain call beside the monitor control
-- file QUSRSYS.QAUGDBPMD2 of standin-host-schema.sql: the monitor control program QIWS/QZDGDBPM as a procedure
-- and the statements of a monitor's data file (QSYS2.LIST_EXPLAINABLE_DETAILED).
CREATE SCHEMA IF NOT EXISTS QIWS;
CREATE ALIAS IF NOT EXISTS QIWS.QZDGDBPM FOR 'com.ibm.as400.access.StandInPerformanceMonitors.qzdgdbpm';
CREATE ALIAS IF NOT EXISTS QSYS2.LIST_EXPLAINABLE_DETAILED FOR 'com.ibm.as400.access.StandInPerformanceMonitors.listExplainableDetailed';
