package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.as400.access.Job;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;

/**
 *  This class is used with performance collection object maintenance.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class ControlFileManager implements AnalysisConstants
	{
    /**
     * Every call goes through this one statement with 18 placeholders. %1$s takes the
     * environment's separator between library and procedure name. The placeholder positions must
     * stay in step with the index constants below and with the parameter list in
     * createStoredProcedure.
     */
    private static final String CALL_STATEMENT = "CALL QIWS%1$sQZDGDBPM(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$
    
    /**
     * Parameter positions are 1-based, as JDBC expects. Some positions mean different things
     * depending on the function ID, so two constants can share a value: 3 holds job names or the
     * new name, 4 holds file flags or the deletion flag, and 6 holds the library or the target
     * library.
     */
    private static final int FUNCTION_ID        = 1; // PARM1 - function ID
    private static final int NAME               = 2; // PARM2 - file name
    private static final int JOB_NAMES          = 3; // PARM3 - job names
    private static final int NEW_NAME           = 3; // PARM3 - new file name (for rename)
    private static final int FILE_FLAGS         = 4; // PARM4 - file flags
    private static final int DATA_DELETION_FLAG = 4; // PARM4 - data deletion flag (for delete)
    
    private static final int STORAGE_LIMIT      = 5; // PARM5 - storage limit
    private static final int SCHEMA             = 6; // PARM6 - library
    private static final int NEW_SCHEMA         = 6; // PARM6 - library (for rename)
    private static final int JOB_COUNT          = 7; // PARM7 - job count
    private static final int USER_ID            = 8; // PARM8 - user ID
    private static final int TYPE_INDICATOR     = 9; // PARM9 character type indicator
    private static final int START_DATE         = 10; // PARM10 start date
    private static final int START_TIME         = 11; // PARM11 start time
    private static final int RETURN_STRING_1    = 12; // PARM12 return data area 1
    private static final int RETURN_STRING_2    = 13; // PARM13 return data area 2 (for register)
    private static final int RETURN_CODE        = 14; // PARM14 return code
    private static final int END_DATE           = 15; // PARM15 end date
    private static final int END_TIME           = 16; // PARM16 end time
    private static final int ASP_NUMBER         = 17; // PARM17 asp number
    private static final int FILTERING          = 18; // PARM18 filtering criteria

    /**
     * Function IDs go in P1, which is declared CHAR(2), so each code must stay exactly two
     * characters.
     */
    public static final String VERIFY_ENTRIES                  = "05";  //$NON-NLS-1$
    public static final String START_DB_MONITOR 	           = "07";  //$NON-NLS-1$
    public static final String END_DB_MONITOR   	           = "08";  //$NON-NLS-1$
    public static final String DELETE           	           = "09";  //$NON-NLS-1$
    public static final String RENAME_AND_MOVE_VE_MONITOR      = "12";  //$NON-NLS-1$
    public static final String RENAME          				   = "14";  //$NON-NLS-1$
    public static final String REGISTER_NEW     			   = "15";  //$NON-NLS-1$
    
    /**
     * Sent in position 4, which is CHAR(20). Both strings are 15 characters, so both fit.
     */
    private static final String DELETE_DATA = "DELETE DATA YES"; //$NON-NLS-1$
    private static final String DO_NOT_DELETE_DATA = "DELETE DATA NO"; //$NON-NLS-1$
    
    /**
     * This is 19 characters, within the CHAR(20) declared for P4. It is sent as-is.
     */
    private static final String DB_MONITOR_FILE_FLAGS  = "0000000000000000010"; //$NON-NLS-1$
    /**
     * Every call passes this in position 5, so no caller can set a storage limit.
     */
    private static final String NO_STORAGE_SIZE_LIMIT  = "-1"; //$NON-NLS-1$
    
    /**
     * Return codes are read from P14. Callers treat both 0 and 1 as success; 2 and any other value
     * count as failure.
     */
    public static final int SUCCESS         = 0;
    public static final int PARTIAL_SUCCESS = 1;
    public static final int TOTAL_FAILURE   = 2;
    
    /**
     * Supplies the connection, separator, user, ASP number and server date and time for every
     * call.
     */
    private final DBEnvironment m_env;
    
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    private class Parameters extends HashMap<Object, String> 
    	{
    	/**
    	 *  Getter with default 
    	 */
		public String get(Object key, String dflt) 
    		{
			// Uses containsKey rather than a null check, so a key stored with a null value returns
			// null, not the default.
			return containsKey(key) ? super.get(key) : dflt;
    		}
    	}
    
    public ControlFileManager(DBEnvironment env)
    	{
    	m_env = env;
    	}
    
    /**
     * Start the monitor.
     */
    public synchronized boolean startMonitor(String name, String schema, Object... jobs) throws Exception
        {
        // Entries in jobs may be String (used as-is), Job (wrapped in AcsJob) or AcsJob. Anything
        // else is logged, skipped and not counted. With no jobs, position 3 is empty and the count
        // is 0. A return code of 2 throws, while a partial success still returns true.
        CallableStatement stmt = null;
        int returnCode = -1;
        
        try
	    	{
	        Parameters p = new Parameters();
	
	        p.put(FUNCTION_ID,    START_DB_MONITOR);
	        p.put(NAME,           name);
	        p.put(SCHEMA,         schema);
	        p.put(FILE_FLAGS,     DB_MONITOR_FILE_FLAGS);
	
	        // Concatenate the job names; only String, Job and AcsJob entries are used.
	        String jobNames = ""; //$NON-NLS-1$
	        int jobCount = 0;
	        
	        for (int i=0; i<jobs.length; i++)
	        	{
	        	Object oJob = jobs[i];
	        	
	        	if (oJob instanceof String)
	        		{
		        	jobNames = jobNames + oJob; 
		        	jobCount ++;
			        }
	        	else
		        	{
		        	if (oJob instanceof Job)
		        		oJob = new AcsJob((Job)oJob);
	
		        	if (!(oJob instanceof AcsJob))
		        		AcsLogUtil.logFine("ERROR - Skipping object #" + String.valueOf(i) + " of " + jobs.length + " in job list because the object type is " + oJob.getClass().getName() + " but the valid object types are Job or AcsJob."); 
		        	else
		        		{
		        		AcsJob j = (AcsJob)oJob;
					
		        		// Formatted in name, user, number order.
		        		String qjn = j.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER, true, false, false);
	
		        		jobNames = jobNames +qjn; 
		        		jobCount ++;
		        		}
		        	}
	        	}
	        
	        p.put(JOB_NAMES, jobNames);
	        p.put(JOB_COUNT, String.valueOf(jobCount));
	
	        p.put(FILTERING, ""); //$NON-NLS-1$
	        
	        String date = m_env.getDateFromServer();
	        String time = m_env.getTimeFromServer();
	        p.put(START_DATE, date);
	        p.put(START_TIME, time);
	        
	        stmt = callStoredProcedure(p);
	        
	        returnCode = stmt.getInt(RETURN_CODE);
	        // Only code 2 becomes an exception, carrying the translated "can't start" message.
	        // Other codes outside 0 and 1 fall through to a false return.
	        if (returnCode == TOTAL_FAILURE)
	        	throw new Exception(AcsResourceUtil.getString(AcsMriKeys_db.SPC_MSG_CANT_START_PERFMON));        	
	            	
        	} catch (Throwable e)
        		{
	        	// There is no finally, so the statement is closed here on the error path and again
	        	// after the try on the normal path. The caught Throwable is rethrown unchanged.
	        	Utils.closeStmt(stmt);
	        	throw e;
        		}
        
        boolean bSuccess = (returnCode == SUCCESS) || (returnCode == PARTIAL_SUCCESS);
        
        Utils.closeStmt(stmt);
        
        return bSuccess;
        }    
    	
    /**
     * End the monitor.
     */
    public synchronized boolean endMonitor(Monitor monitor) throws Exception
        {      
        // Plan cache event monitors end through ANALYZE_PLAN_CACHE instead of the QZDGDBPM call.
        // Other monitors must send their creation date and time as the start date and time, so
        // missing values are filled by a lookup by name.
        CallableStatement stmt = null;
        
        try
	    	{
	    	// --------------------------------------------------------------
	    	// If this is an event monitor, ... do a little different algorithm.
            if(monitor instanceof PCEventMonitor)
            	{
            	return endEventMonitor((PCEventMonitor)monitor, m_env);
            	}
	    	// --------------------------------------------------------------	    	
	    	
	        // If date/time created isn't set, look the monitor up.
	    	
        	if (AcsStringUtil.isNullOrEmptyString(monitor.getDateCreated()) ||
        	    AcsStringUtil.isNullOrEmptyString(monitor.getTimeCreated()))
        		{
        		AcsLogUtil.logFine("Monitor '" + monitor.getName() + "' missing start date/time...  running lookup."); 
        		    	
        		PerformanceData m = PerformanceData.lookup(monitor.getName(), false, m_env);
        		    	
        		if (m == null || !(m instanceof Monitor))
        			{
        			// Lookup turned up nothing.
            		AcsLogUtil.logFine("Lookup returned no hits... aborting request to end monitor '" + monitor.getName() + "'"); 
            		return false;
        			}

        		// From here on the looked-up object is used, so setStarted(false) below marks that
        		// object, not the one the caller passed in.
        		monitor = (Monitor)m;
        		}
        	
	        Parameters p = new Parameters();
	
	        p.put(FUNCTION_ID,   END_DB_MONITOR);
	        p.put(NAME,          monitor.getName());
	        p.put(SCHEMA,        monitor.getSystemSchema());
	        p.put(START_DATE,    monitor.getDateCreated());
	        p.put(START_TIME,    monitor.getTimeCreated());
	        p.put(END_DATE,      m_env.getDateFromServer());
	        p.put(END_TIME,      m_env.getTimeFromServer());

	        stmt = callStoredProcedure(p);
        	
	        // The started flag is cleared only when the code is 0 or 1; any other code returns
	        // false and leaves the flag as it was.
	        int returnCode = stmt.getInt(RETURN_CODE);
	        boolean bSuccess = (returnCode == SUCCESS) || (returnCode == PARTIAL_SUCCESS);
	        
	        if (bSuccess)
	        	monitor.setStarted(false);
	                                   
	        return bSuccess;
	        
	    	} finally
	    		{
	    		Utils.closeStmt(stmt);
	    		}
        }
    
    // ---------------------------------------------------------------------------
    // Ends a plan cache event monitor - 
    // ---------------------------------------------------------------------------
    private synchronized boolean endEventMonitor(PCEventMonitor em, DBEnvironment env)
    	{   	
    	// Relies on the local started flag alone: a monitor not marked started returns false with
    	// no server call. Returns true only when a result row's first column equals the monitor
    	// ID. SQL errors are logged and give false rather than throwing.
    	if (!em.isStarted())
    		return false;
    	
    	// Make sure the monitor has id.  If not, get it ...
    	
    	if (AcsStringUtil.isNullOrEmptyString(em.getMonitorID()))
    		{
    		AcsLogUtil.logFine("Event monitor '" + em.getName() + "' missing monitor ID...  running lookup."); 
    		    	
    		PerformanceData m = PerformanceData.lookup(em.getName(), false, env);
    		    	
    		if (m == null || !(m instanceof PCEventMonitor))
    			{
    			// Lookup turned up nothing.
        		AcsLogUtil.logFine("Lookup returned no hits... aborting request to end event monitor '" + em.getName() + "'"); 
        		return false;
    			}

    		// From here the looked-up object is used, so it, not the caller's object, is the one
    		// marked ended.
    		em = (PCEventMonitor)m;
    		}
    	
    	// --------------------------------------------------------------------------
		// We have an event monitor.

    	CallableStatement	cstmt		= null;
    	ResultSet           result      = null;
    	
    	String storedProcedure			= null;
    	
    	boolean bEnded = false;
    	
    	try 
    		{
    		storedProcedure = "CALL QSYS2" + env.getSeparator() + "ANALYZE_PLAN_CACHE(?,?,?,?,?)"; //$NON-NLS-1$ //$NON-NLS-2$

    		// The ID is sent with an "MI" prefix, so ID "123" goes out as "MI123". Result rows are
    		// compared against the bare ID.
    		String monitorKey = "MI" + em.getMonitorID();
			
          	// Scroll-insensitive, read-only result set.
          	cstmt = env.getConnection().prepareCall(storedProcedure, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        	
			AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
		    AcsLogUtil.logFine(storedProcedure);

		    int nParam = 1;

		    // There are five inputs, in this order: the fixed value "52", two empty strings, an
		    // empty byte array and the monitor key.
		    cstmt.setString(nParam, "52"); //$NON-NLS-1$
		    AcsLogUtil.logFine(String.format("Parameter %1$d: %2$s", nParam, "52")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		    nParam ++;
		    
		    cstmt.setString(nParam, ""); //$NON-NLS-1$
		    AcsLogUtil.logFine(String.format("Parameter %1$d: %2$s", nParam, "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		    nParam ++;
		    
		    cstmt.setString(nParam, ""); //$NON-NLS-1$
		    AcsLogUtil.logFine(String.format("Parameter %1$d: %2$s", nParam, "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		    nParam ++;

		    cstmt.setBytes(nParam, new byte[0]);  //$NON-NLS-1$
		    AcsLogUtil.logFine(String.format("Parameter %1$d: %2$s", nParam, "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		    nParam ++;

		    cstmt.setString(nParam, monitorKey);   
		    AcsLogUtil.logFine(String.format("Parameter %1$d: %2$s", nParam, monitorKey)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		    
		    AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
		    
			result = cstmt.executeQuery();
            
			// Every row is read. Any matching row marks the monitor ended, so a duplicate match
			// changes nothing.
			while(result.next())
				{
				// A returned row with this monitor's ID means it was ended.

				if (result.getString(1).equals(em.getMonitorID()))
					{
					bEnded = true;
		    		em.setStarted(false);
					}
				}
    		} catch (SQLException sqle) 
    			{
    			// After an SQL error the method returns false and the monitor stays marked
    			// started.
    			AcsLogUtil.logSevere(sqle);
    			} finally
    				{
    				Utils.closeRSandStmt(result);
    				}
    	
		return bEnded;
    	}
    
    /**
     * Delete the performance data object, ending it first if it is a started monitor.
     */
    public synchronized boolean delete(PerformanceData pd, boolean bDeleteData) throws Exception
        {
        // A started monitor is ended first. If ending throws, the exception is only logged and the
        // delete is still sent; a false return from endMonitor does not stop it either.
        // bDeleteData chooses the text sent in position 4.
        CallableStatement stmt = null;
        
        try 
	    	{
	    	if (pd instanceof Monitor)
	    		{
	    		// If this is a monitor, then make sure it's ended.

	    		if (((Monitor)pd).isStarted())
	    			try 
	    				{
	    				endMonitor((Monitor)pd);
	    			} catch (Exception e) 
	    				{
	    				// Failure to end is only logged.
	    				AcsLogUtil.logFine(e); 
	    				}
	    		}
	    	
	        Parameters p = new Parameters();
	
	        p.put(FUNCTION_ID, DELETE);
	        p.put(NAME,        pd.getName());
	        p.put(SCHEMA,      pd.getSystemSchema());        
	        p.put(FILE_FLAGS,  bDeleteData ? DELETE_DATA : DO_NOT_DELETE_DATA);
	        
	        stmt = callStoredProcedure(p);
	        
	        int returnCode = stmt.getInt(RETURN_CODE);
	        boolean bSuccess = (returnCode == SUCCESS) || (returnCode == PARTIAL_SUCCESS);
	        
	        return bSuccess;
	        
	    	} finally
	    		{
	    		Utils.closeStmt(stmt);
	    		}        
        }    
    
	/**
	 * Rename a performance data object
	 * 
	 * @param pd - performance data object
	 * @param newName - new name
	 * @return success/fail
	 */
    public synchronized boolean rename(PerformanceData pd, String newName) throws Exception
        {
        // The local name changes only when the server returns 0 or 1. The schema is sent
        // unchanged.
        CallableStatement stmt = null;
        try
	    	{
	        Parameters p = new Parameters();
	
	        p.put(FUNCTION_ID, RENAME);
	        p.put(NAME,        pd.getName());	       
	        // Position 3, which other functions use for job names.
	        p.put(NEW_NAME,    newName);
	        p.put(SCHEMA,      pd.getSystemSchema());
	           
	        stmt = callStoredProcedure(p);
	        
	        int returnCode = stmt.getInt(RETURN_CODE);
	        boolean bSuccess = (returnCode == SUCCESS) || (returnCode == PARTIAL_SUCCESS);
	        
	        if (bSuccess)
	        	{
	        	pd.setName(newName);
	        	}
	        
	        return bSuccess;
        
	    	} finally
	    		{
	    		Utils.closeStmt(stmt);
	    		}
        }    
    
	
	/**
	 * Rename and move temporary performance data to a new name and schema.
	 */
	public synchronized boolean renameAndMoveVeData(PerformanceData pd, String newName, String newSystemSchema) throws Exception
	    {
	    // Only temporary data can be renamed and moved.
		
		if (pd == null || !pd.isTemporary())
			return false;
		
	    // Nothing is sent unless the new name and schema pass this check.
	    if (!AcsStringUtil.isAnyValidNonEmptyStrings(new String[] {newName, newSystemSchema}))
	    	return false;
	    
	    CallableStatement stmt = null;
	    
	    try
	    	{
		    Parameters p = new Parameters();
		
		    p.put(FUNCTION_ID, RENAME_AND_MOVE_VE_MONITOR);
		    p.put(NAME,        pd.getName());	       
		    p.put(NEW_NAME,    newName);
		    // Position 6 carries the target schema here, not pd's current one. pd.getName()
		    // identifies the source.
		    p.put(SCHEMA,      newSystemSchema);
		    
		    stmt = callStoredProcedure(p);
		    
		    int returnCode = stmt.getInt(RETURN_CODE);
		    boolean bSuccess = (returnCode == SUCCESS) || (returnCode == PARTIAL_SUCCESS);
		    
		    if (bSuccess)
		    	{
		    	// Name and schema are updated together, and only when the code is 0 or 1.
		    	pd.setName(newName);
		    	pd.setSystemSchema(newSystemSchema);
		    	}
		    
		    return bSuccess;
	    	
	    	} finally
	    		{
	    		Utils.closeStmt(stmt);
	    		}
	    }
	
    /**
     * Register new performance data with the performance monitor.
     */
    public synchronized String register(String fileName, String schema, PerformanceData.Type type) throws Exception 
        {             
    	// Start and end date and time are both set to the server's current time. The value
    	// returned is P13's text, which is declared CHAR(200).
    	CallableStatement stmt = null;
        
        try
	    	{
	        Parameters p = new Parameters();
	
	        p.put(FUNCTION_ID, REGISTER_NEW);    	
	        p.put(NAME,        fileName);
	        p.put(SCHEMA,      schema);
	    	
	        String startDate = m_env.getDateFromServer();
	        String startTime = m_env.getTimeFromServer();
	        p.put(START_DATE, startDate);
	        p.put(START_TIME, startTime);

	        p.put(END_DATE, startDate);
	        p.put(END_TIME, startTime);
	        
	        // Only plan cache snapshot and event monitor types set a type indicator; every other
	        // type sends it empty.
	        switch (type) 
	    		{
				case PC_SNAPSHOT: 		 p.put(TYPE_INDICATOR, "PLAN");  break; //$NON-NLS-1$
				case PC_EVENT_MONITOR: 	 p.put(TYPE_INDICATOR, "EVENT"); break; //$NON-NLS-1$
				default: break;
	    		}
	        	        
	        stmt = callStoredProcedure(p);
	        
	        // --------------------------------------------------------------------------
	        // If an event monitor register we must also update the event monitor record.
	        if(PCEventMonitor.Type.PC_EVENT_MONITOR.equals(type))
	        	{
	        	PreparedStatement stmt2 = null;

	        	try
		        	{
		        	StringBuilder sql = new StringBuilder(500);
		        	
					sql.append("UPDATE QUSRSYS" + m_env.getSeparator() + "QAUGDBPMD2" + " ");       //$NON-NLS-1$ //$NON-NLS-2$
		        	sql.append("SET \"Data Monitored\" = '', ");   //$NON-NLS-1$
		        	sql.append("\"Status\" = 6 ");                 //$NON-NLS-1$
		        	sql.append("WHERE \"Name\" = ? ");  //$NON-NLS-1$
		        	sql.append("AND \"Save Library\" = ? ");  //$NON-NLS-1$
		        	sql.append("AND \"Created by\" = ? "); //$NON-NLS-1$
		        	
					AcsLogUtil.logFine("Update Plan Cache Event Monitor Record --> " + sql.toString()); //$NON-NLS-1$

					stmt2 = m_env.getConnection().prepareStatement(sql.toString());
					stmt2.setString(1, fileName);
					stmt2.setString(2, schema);
					stmt2.setString(3, m_env.getUser());
					@SuppressWarnings("unused")
					boolean bSuccess = stmt2.execute();
	        		
	        		} catch (Exception e)
	        			{
	        			AcsLogUtil.logFine(e);
	        			} finally
	        				{
	        				Utils.closeStmt(stmt2);
	        				}
	        	}
			
		    return stmt.getString(RETURN_STRING_2);
	        
	    	} finally
	    		{
		    	Utils.closeStmt(stmt);
	    		}
       }    

    /**
     * Verify DB Performance Monitor entries.  Doesn't pass back any information 
     * regarding the state of the monitor files; failures are only logged.
     */
    public synchronized void verifyEntries() 
        {
    	// Errors of any kind are logged and swallowed, and the caller gets no result.
    	CallableStatement stmt = null;
        
        try
	    	{
	        Parameters p = new Parameters();
	
	        p.put(FUNCTION_ID, VERIFY_ENTRIES);
	        	        
	        // The server's current date and time are sent as the end date and time; the start
	        // fields go empty.
	        String endDate = m_env.getDateFromServer();
	        String endTime = m_env.getTimeFromServer();
	        p.put(END_DATE, endDate);
	        p.put(END_TIME, endTime);
	        
	        stmt = callStoredProcedure(p);
	        
	    	} catch (Exception e)
	    		{
	    		AcsLogUtil.logFine(e);
	    		} finally 
	    			{
	    			Utils.closeStmt(stmt);
	    			}
        }
 
    /**
     *  Invoke the performance monitor stored procedure with the given parameters.  
     *  If the stored procedure does not exist, then create it and try to execute.
     */
    private synchronized CallableStatement callStoredProcedure(Parameters p) throws Exception 
    	{
        // setup the procedure and register output parameters
    	
        CallableStatement stmt = setupCallStatement();
        
        // All 18 positions are bound on every call. Inputs missing from p go as empty strings, and
        // storage limit, user ID and ASP number come from constants or the environment, not from
        // p.
        AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
        AcsLogUtil.logFine(String.format(CALL_STATEMENT, m_env.getSeparator()));
        
        // FUNCTION_ID has no default, and every caller puts one.
        setParameter(stmt, FUNCTION_ID,      p.get(FUNCTION_ID));
        setParameter(stmt, NAME,             p.get(NAME, "")); //$NON-NLS-1$
        setParameter(stmt, JOB_NAMES,        p.get(JOB_NAMES, "")); //$NON-NLS-1$
        setParameter(stmt, FILE_FLAGS,       p.get(FILE_FLAGS, "")); //$NON-NLS-1$
        setParameter(stmt, STORAGE_LIMIT,    NO_STORAGE_SIZE_LIMIT); 
        setParameter(stmt, SCHEMA,           p.get(SCHEMA, "")); //$NON-NLS-1$
        setParameter(stmt, JOB_COUNT,        p.get(JOB_COUNT, "1")); //$NON-NLS-1$
        setParameter(stmt, USER_ID,          m_env.getUser());
        setParameter(stmt, TYPE_INDICATOR,   p.get(TYPE_INDICATOR, "")); //$NON-NLS-1$
        setParameter(stmt, START_DATE,       p.get(START_DATE, "")); //$NON-NLS-1$
        setParameter(stmt, START_TIME,       p.get(START_TIME, "")); //$NON-NLS-1$
        setParameter(stmt, END_DATE,         p.get(END_DATE, "")); //$NON-NLS-1$
        setParameter(stmt, END_TIME,         p.get(END_TIME, "")); //$NON-NLS-1$
        setParameter(stmt, ASP_NUMBER,       String.valueOf(m_env.getAsp()));
        setParameter(stmt, FILTERING,        p.get(FILTERING, "")); //$NON-NLS-1$
                       
        // Output positions 12 to 14 must be registered before execute. Their types match the OUT
        // declarations in createStoredProcedure.
        stmt.registerOutParameter(RETURN_STRING_1, Types.CHAR);
        stmt.registerOutParameter(RETURN_STRING_2, Types.CHAR);
        stmt.registerOutParameter(RETURN_CODE,     Types.SMALLINT);
        
        AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$

        stmt.execute();
        
        // The statement is returned still open so callers can read the outputs, and each caller
        // closes it.
        AcsLogUtil.logFine("Return code: "     + String.valueOf(stmt.getInt(RETURN_CODE))); //$NON-NLS-1$
        AcsLogUtil.logFine("Return string 1: " + stmt.getString(RETURN_STRING_1)); //$NON-NLS-1$
        AcsLogUtil.logFine("Return string 2: " + stmt.getString(RETURN_STRING_2)); //$NON-NLS-1$
        AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
    
        // Success if we got here.
        return stmt;
        }
    
    /**
     *  Set a parameter to the given value.
     */
    private synchronized void setParameter(CallableStatement stmt, int index, String val) throws SQLException 
        {
        // Every value, including names and the user, goes to the fine log before it is bound.
        AcsLogUtil.logFine(String.format("Parameter %1$d: %2$s", index, val)); //$NON-NLS-1$
        stmt.setString(index, val);
        }
        
     /**
     *  Setup the call statement - Creates the (IBM i) stored procedure if required.
     */
    private synchronized CallableStatement setupCallStatement() throws Exception 
        {
        try 
            {
            // The prepare is tried first. Only SQLStates 42704 and 42884 lead to creating the
            // procedure; any other SQL error is rethrown.
            return m_env.getConnection().prepareCall(String.format(CALL_STATEMENT, m_env.getSeparator()));
            } 
        catch (SQLException sqle) 
            {
            // if we catch SQLState 42704 (stored procedure does not exist) or 42884 (no suitable stored procedure) we should create the procedure
            String sqlState = sqle.getSQLState();
            if (!sqlState.equals("42704") && !sqlState.equals("42884")) //$NON-NLS-1$ //$NON-NLS-2$ 
                {
                throw sqle;
                }

            // The stored procedure does not currently exist, create it and try to call it again
            createStoredProcedure();
            // The create is attempted once per call, and a second failure here propagates.
            return m_env.getConnection().prepareCall(String.format(CALL_STATEMENT, m_env.getSeparator()));
            }
        } // setupCallStatement()
    
    /**
     *  Create the stored procedure.
     */
    private synchronized void createStoredProcedure() throws Exception 
        {
        // Parameter modes and order must match the index constants: P12 and P13 are OUT CHAR(200),
        // P14 is OUT SMALLINT, and all others are IN. The declared sizes bound what callers send,
        // e.g. 30 characters for a name in P2 and 5200 for all job names together in P3.
        StringBuilder buf = new StringBuilder(1000);
        
        buf.append("CREATE PROCEDURE QIWS" + m_env.getSeparator() + "QZDGDBPM");               //$NON-NLS-1$ //$NON-NLS-2$
        buf.append("(IN P1 CHAR(2), IN P2 CHAR(30), IN P3 CHAR(5200), IN P4 CHAR(20), IN P5 CHAR(10), "); //$NON-NLS-1$
        buf.append("IN P6 CHAR(10), IN P7 CHAR(3), IN P8 CHAR(10), IN P9 CHAR(10), IN P10 CHAR(9), ");     //$NON-NLS-1$
        buf.append("IN P11 CHAR(7), OUT P12 CHAR(200), OUT P13 CHAR(200), ");             //$NON-NLS-1$
        buf.append("OUT P14 SMALLINT, IN P15 CHAR(9), IN P16 CHAR(7), IN P17 CHAR(6), IN P18 VARCHAR(10000)) ");                     //$NON-NLS-1$
        buf.append("RESULT SET 1 EXTERNAL NAME QIWS" + m_env.getSeparator() + "QZDGDBPM" + " ");  //$NON-NLS-1$ //$NON-NLS-2$
        buf.append("LANGUAGE C PARAMETER STYLE GENERAL"); //$NON-NLS-1$

        AcsLogUtil.logFine(buf);
            
        Statement stmt = m_env.getConnection().createStatement();
        try 
            {
            stmt.execute(buf.toString());
            } 
        finally 
            {
            // Closed even if the CREATE fails; the failure still propagates.
            Utils.closeStmt(stmt);
            }
        } // createStoredProcedure()

	} // class ControlFileManager
