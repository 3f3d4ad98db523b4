package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.as400.access.AS400JDBCDriver;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.PTF;
import com.ibm.as400.access.Product;
import com.ibm.as400.access.SecureAS400;
import com.ibm.as400.access.SystemValue;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsTimeElapsedCalculator;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.launch.AcsLaunchLocator;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;

import java.awt.Component;
import java.lang.management.ManagementFactory;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

// --------------------------------------------------------------------------------------------
// Helper class to track connection properties along with a connection to the server.
// For JDBC connectivity, an additional IASP name may be defined.
//
// Most applications should call factory methods newInstance().
// --------------------------------------------------------------------------------------------
@Copyright ("Licensed Materials - Property of IBM\n"
    + "5733-XJ1\n"
    + "(C) Copyright IBM Corp. 2012, 2015.\n"
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DBEnvironment
implements Constants
{
	private final AcsSystemConfig m_system;
	private final String          m_systemName;
	private final AS400           m_as400;               // set once in constructor
	private final Properties      m_connectionProperties;
	private final Properties      m_clientRegisters; 
	
	private AS400JDBCConnection m_connection;
	// Three states: null means no monitor option has been set on the current server job, true
	// means option 1, false means option 3.
	private Boolean             m_bConnectionUsedForInternalStatements; 
	private boolean             m_bOverrideQaqqini=false;
	private boolean             m_bTestConnectionAndRecover=true;
	
	private String       m_databaseName;
	private Database     m_database;
	private com.ibm.iaccess.plugins.db.objects.Database m_databaseObject;
	private Boolean      m_bOmniFindInstalled;
	private DatabaseList m_dbList;

	
	/**
	 * Get a new DBEnvironment for the specified system config
	 */
	public static DBEnvironment newInstance (AcsSystemConfig systemConfig) 
	throws AcsException, SQLException
	{
		return new DBEnvironment (systemConfig, 
                                null,      // databaseName 
                                null,      // connection properties
                                null,      // client registers
                                null);     // parent
	}

	
	/**
	 * Get a new DBEnvironment for the specified system config with parent
	 */
	public static DBEnvironment newInstance (AcsSystemConfig systemConfig, Component parent)
	throws AcsException, SQLException
	{
		return new DBEnvironment (systemConfig, null, null, null, parent);
	}
	
	
	/**
	 * Get a new DBEnvironment for the specified system config and DB name
	 */
	public static DBEnvironment newInstance (AcsSystemConfig systemConfig, String databaseName)
	throws AcsException, SQLException
	{
		return new DBEnvironment (systemConfig, databaseName, null, null, null);
	}

	
	/**
	 * Get a new DBEnvironment for the specified system config, DB name, and parent
	 */
	public static DBEnvironment newInstance (AcsSystemConfig systemConfig, String databaseName, Component parent)
	throws AcsException, SQLException
	{
		return new DBEnvironment (systemConfig, databaseName, null, null, parent);
	}
	
	
	/**
	 * Get a new DBEnvironment for the specified system config, DB name, connection properties, and parent
	 */
	public static DBEnvironment newInstance (AcsSystemConfig systemConfig,
                                             String          databaseName,
                                             Properties      connectionProperties,
                                             Properties      clientRegisters, 
                                             Component       parent)
	throws AcsException, SQLException
	{
		return new DBEnvironment (systemConfig, databaseName, connectionProperties, clientRegisters, parent);
	}
	
	
	/**
	 * Get a new DBEnvironment for the given parameters except use a new parent
	 */
	public static DBEnvironment newInstance (DBEnvironment dbEnvironment,
								             Component     parent)
	throws AcsException, SQLException
	{
		// The properties are cloned because the constructor writes the database name, user, secure
		// and ClientAccounting entries into them. Without the clone, the source environment would
		// be changed.
		return new DBEnvironment (dbEnvironment.getSystemConfig(),
							      dbEnvironment.getDatabaseName(),
							      (Properties) dbEnvironment.getConnectionProperties().clone(),
							      (Properties) dbEnvironment.getClientRegisters().clone(),
							      parent);
	}
	

	/**
	 * Constructor.
	 */
	private DBEnvironment (AcsSystemConfig systemConfig, 
                           String          databaseName,
						   Properties      connectionProperties,
						   Properties      clientRegisters, 
						   Component       parent)
	throws AcsException, SQLException
	{
		// don't allow a DBEnvironment with a null systemConfig instance 
		if (systemConfig == null) {
			throw new AcsInvalidArgumentException();
		}
		
		m_system = systemConfig;
		m_systemName = m_system.getHostName();
		
		// --------------------------------------------------------------
		// Get the AS400 object for the system
		// --------------------------------------------------------------
		AcsTimeElapsedCalculator teCalc = new AcsTimeElapsedCalculator();
		
		m_as400 = m_system.getAS400Connection (parent);
		AcsLogUtil.logFine ("Getting AS400 object took " + teCalc.timeSince());

		// --------------------------------------------------------------
		// Create connection properties (use the given ones or defaults)
		// --------------------------------------------------------------
		m_databaseName = databaseName;

		// Caller-supplied properties are used as given, and the same object is modified here.
		// Defaults such as block size are added only when none are supplied.
		if (connectionProperties == null) {
			m_connectionProperties = getDefaultConnectionProperties (m_as400, m_databaseName);
		}
		else {
			m_connectionProperties = connectionProperties;

			// make sure the dbName is correct and up to date
			if (AcsStringUtil.isValidNonEmptyString (databaseName)) {
				m_connectionProperties.setProperty ("database name", databaseName);
			}
			else {
				m_connectionProperties.remove ("database name");
			}
			
			// make sure the user and secure are correct
			m_connectionProperties.setProperty ("user", m_as400.getUserId());
			m_connectionProperties.setProperty ("secure", (m_as400 instanceof SecureAS400) ? TRUE_STR : FALSE_STR);
		}

		// --------------------------------------------------------------
		// Create client registers (copy properties or use defaults)
		// --------------------------------------------------------------
		m_clientRegisters = (clientRegisters == null) 
                            ? getDefaultClientRegisters() 
                            : clientRegisters;

		// always overwrite CSR ClientAccounting with accurate information about the 
		// local system.  Specifically, because the OS type and version are sent up.   
		// (can't use values from the other system as-is) 
		m_clientRegisters.put ("ClientAccounting", getClientAccountingForCSR (m_as400));
	}
	

	/**
	 * Get the system config associated with this DBEnvironment
	 */
	public AcsSystemConfig getSystemConfig()
	{
		return m_system;
	}
	
	
	/**
	 * Get the name or IP address of the system
	 */
	public String getSystemName() 
	{
		return m_systemName;
	}

	
	/**
	 * Get the User associated with this connection
	 */
	public String getUser()
	{
		return m_as400.getUserId();
	}
	
	
	/**
	 * Get the default/sysbase or user specified IASP
	 */
	public String getDatabaseName()
	{
		// make sure we've determined the database name
		if (m_databaseName == null) {
			// This can open a connection as a side effect. It returns null if the server cannot be
			// reached and no name was given.
			try {
				getConnection();
			} 
			catch (Exception e) {
				AcsLogUtil.logWarning (e);  // ok, server might not be reachable
			}
		}
		
		return m_databaseName;
	}
	
	
	/**
	 * Get the Database object for this connection.  May contain the sysbase
	 * or IASP.
	 */
	public Database getDatabase() 
	{
		// make sure we've determined the database name
		if (m_database == null) {
			try {
				getConnection();
			} 
			catch (Exception e) {
				AcsLogUtil.logWarning (e);  // ok, server might not be reachable
			}
		}
		
		return m_database;
	}
	

	/**
	 * The database of this connection as a catalog object (the schema browser's tree and actions
	 * work on it); read from the catalog once.
	 */
	public com.ibm.iaccess.plugins.db.objects.Database getDatabaseObject()
	{
		if (m_databaseObject == null && getDatabase() != null) {
			try {
				m_databaseObject = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifierQuiet(getDatabaseName(), NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));
				m_databaseObject.retrieveData(this);
			}
			catch (Exception e) {
				AcsLogUtil.logWarning (e);
			}
		}
		return m_databaseObject;
	}

	/**
	 * Returns whether OmniFind Text Search Server for DB2 for i (5733OMF) is installed; checked once.
	 */
	public boolean isOmniFindProductInstalled()
	{
		if (m_bOmniFindInstalled == null) {
			try {
				m_bOmniFindInstalled = new Product(getAS400(), "5733OMF").isInstalled();
			}
			catch (Exception e) {
				Utils.logException("Error determining if OmniFind for DB2 for i is installed", e);
				m_bOmniFindInstalled = false;
			}
		}
		return m_bOmniFindInstalled;
	}

	public String getTimeSeparator()
	{
		String timeSep = m_connectionProperties.getProperty("time separator");
		return AcsStringUtil.isValidNonEmptyString(timeSep) ? timeSep.trim() : ":";
	}

	public Schema getDefaultSchema()
	{
		Schema s = null;
		String defaultSchemaName = null;
		if (AcsStringUtil.isValidNonEmptyString(defaultSchemaName)) {
			try {
				s = DbObjectFactory.createSchema(NameFactory.createSQLIdentifier(defaultSchemaName, NameOrigin.REGISTRY_PREFERENCES.SCHEMA_NAME));
				s.retrieveData(this);
			}
			catch (Exception e) {
				s = null;
			}
		}
		return s;
	}


	/**
	 * Get the connection properties to be used for connection creation
	 */
	public Properties getConnectionProperties()
	{
		return m_connectionProperties;
	}
	
	
	/**
	 * Get the client registers to be used for querying data from server
	 */
	public Properties getClientRegisters()
	{
		return m_clientRegisters;
	}
	
	
	/**
	 * Return an AS400 connection
	 */
	public AS400 getAS400 ()
	{
		// get the connection, if we're not already connected 
		try {
			getConnection();
		}
		catch (Exception e) {
			AcsLogUtil.logSevere (e);
		}
		
		return m_as400;
	}
	
	
	/**
	 * Return the AS/400's version, release, and modification.
	 * Returns 0 if unable to determine
	 */
	public int getVrm()
	{
		int vrm = 0;
		try
		{
			// getAS400 first tries to connect over JDBC, so this call can be slow when no
			// connection exists yet.
			vrm = getAS400().getVRM();
		} 
		catch (Exception e)
		{
			// for this security return code, treat as unknown VRM without logging
			if ((e instanceof AS400SecurityException) 
			&&  ((AS400SecurityException) e).getReturnCode() == 25) {
				return 0;
			}

			// otherwise, just treat as unknown VRM
			AcsLogUtil.logFine ("Error getting VRM");
			AcsLogUtil.logFine (e);
		}
		return vrm;
	}
	
	
	/**
	 * Allow callers to control whether to attempt to test and recover the connection
	 * on every connection request.  By default, every connection is tested
	 * for aliveness.  If connection is dead, a new one will be obtained.  
	 */
	public void setTestConnectionAndRecover (boolean bTestAndRecover)
	{
		m_bTestConnectionAndRecover = bTestAndRecover;
	}
	
	
	/**
	 * Get a JDBC connection to the server.  If an existing one already exists,
	 * that one is returned.  Otherwise, an attempt is made to make one.  The close()
	 * method will close the connection
	 */
	public AS400JDBCConnection getConnection()
	throws SQLException
	{
		AcsLogUtil.logEntryPoint (this);
		AcsLogUtil.logFine ("Request for connection...");
		
		// if have connection, verify it.
		if (m_connection != null) {
            
            AcsLogUtil.logFine ("Existing connection: " + getServerJob());
		    // With testing turned off, the cached connection is returned unchecked, even if it has
		    // been closed.
		    if (!m_bTestConnectionAndRecover) {
                return m_connection;
            }
			
			// if connection died, for any reason, we'll null it out, and
			// get it again
			else if (!isConnectionLive()) {
				AcsLogUtil.logFine ("Existing connection is closed!");
				m_connection = null;
			}
		}
		
		// no usable connection, so get a new one
		if (m_connection==null) {
			// A new connection means a new server job. The cached monitor option and the QAQQINI
			// override flag belong to the old job and must be cleared, or
			// setStatementMonitoringOption and overrideQaqqini would skip their calls on the new
			// job.
			m_bConnectionUsedForInternalStatements = null;
			m_bOverrideQaqqini = false;
				
			AcsLogUtil.logFine ("Getting new connection...");
			AS400JDBCDriver driver = new AS400JDBCDriver();
			m_connection = (AS400JDBCConnection)
			driver.connect (m_as400, m_connectionProperties, null);

			AcsLogUtil.logFine ("New connection: " + getServerJob());

			// Every new connection starts marked for internal statements (monitor option 1) until
			// a caller switches it to user statements.
			setConnectionUsedForInternalStatements();
			
			// Set JOB Inquiry message reply to the system default reply
			// This will avoid hanging at a job that's waiting on an answer
			try {
				// The command runs through CommandCall in a job separate from the JDBC server job,
				// so the JDBC job is named explicitly. A failure is only logged.
				String command = "CHGJOB JOB(" 
                                 + getServerJob().getQualifiedJobName (AcsJob.Order.NUMBER_USER_NAME, false, true, false)
                                 + ") INQMSGRPY(*DFT)";
				AcsLogUtil.logFine (command);
				new CommandCall (m_as400).run (command);
			}
			catch (Exception e) {
				AcsLogUtil.logFine (e);
			}
			
			try {
				AcsLogUtil.logFine ("Setting client registers: " + m_clientRegisters);
				m_connection.setClientInfo (m_clientRegisters);
			}
			catch (SQLException e) {
				AcsLogUtil.logFine (e);
			}
			
			// --------------------------------------------------------------
			// Determine which database and setup if IASP
			// --------------------------------------------------------------
			DatabaseList dbList = getDatabases();
					
			// get the database name, if user didn't explicitly provide one.
			// Use JDBC specified.  If not set, use the sysbase.
			if (AcsStringUtil.isNullOrEmptyString (m_databaseName)) {
				String catalog = m_connection.getCatalog();
				if (AcsStringUtil.isAnyValidNonEmptyStrings (catalog)) {
					m_databaseName = catalog.toUpperCase();
				}
				else {
					m_databaseName =  (dbList == null || dbList.getSysbase() == null) 
									  ? null 
                                      : dbList.getSysbase().getName();
				}
			}
			
			// if dbList didn't come up successfully, we won't have population for
			// m_database.  If populated, find the database that user asked to use.
			// If the specified database isn't found, default to not have a database
			m_database = (dbList == null) 
				         ? null 
				         : dbList.get (m_databaseName);

			// if the IASP wasn't found or it failed to get the list of
			// databases, treat as *SYSBASE
			if (m_database == null)
			{}
			
			// if connected to the sysbase, no ASP group is needed
			else if (m_database.isSysbase())
			{}
			
			// if connected to a non-sysbase DB, let's ensure that the
			// ASP group is set for the thread.
			else {
				try {
					AcsLogUtil.logFine ("JDBC connection requested for IASP.  Attempt to set the ASP group");

					// SETASPGRP is sent only when the chosen database is not the sysbase. A
					// failure is logged as a warning and the connection is still returned.
					String command = "SETASPGRP ASPGRP(" + m_database.aspGroup + ")";
					AcsLogUtil.logFine (command);
					new CommandCall (m_as400).run (command);
				}
				catch (Exception e) {
					AcsLogUtil.logFine ("Failed to set the ASP group!  Might be some unpredictable behavior using the connection."); 
					AcsLogUtil.logWarning (e); // service folks might want to know
				}
			}
		}

		return AcsLogUtil.logReturnValue (this, m_connection);
	}
	
	
	/**
	 * Test the connection (Query) and return true if connection is valid, false if 
	 * it throws an exception  
	 */
	private boolean isConnectionLive()
	throws SQLException
	{
		// isClosed alone does not prove the server job is still reachable. Preparing a trivial
		// statement is the real test, and any exception counts as dead.
		if (m_connection.isClosed())
			return false;
			
		try {
			m_connection.prepareStatement("values(0)").close();
		} 
		catch (Exception e) {
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Close the underlying connection.  A new connection will be created if needed again.
	 */
	public void close()
	{
		AcsLogUtil.logEntryPoint (this);
		AcsLogUtil.logFine ("DBEnvironment close requested...");

        try {
    		if (m_connection != null) {
    			m_connection.close();
    		}
        }
        catch (SQLException sqle) {
            AcsLogUtil.logFine (sqle);
        }
        finally {
             // The reference is dropped even if close failed, so the next getConnection always
             // builds a new connection.
             m_connection = null;
        }
        // The AS400 object is handed back to the system config, but m_as400 still refers to it. A
        // later getConnection reconnects through the same object.
        AcsSystemConfig.relinquishAS400Connection (m_as400);
	}
	
	
	/**
	 * Change Job setting DFTWAIT.  This will cause "Lock Timeout" errors to
	 * return more quickly.  Any value less than 1 is reset to 30 sec.
	 */
	public void setDefaultWait (int seconds)
	{
		// Values of zero or below become 30 seconds, for example -5 gives DFTWAIT(30).
		if (seconds < 1) {
			seconds = 30;
		}
		
		try {
			String command = "CHGJOB JOB(" 
							  + getServerJob().getQualifiedJobName (AcsJob.Order.NUMBER_USER_NAME, false, true, false) + 
							  ") DFTWAIT(" + String.valueOf (seconds) + ")";
			AcsLogUtil.logFine (command);
			new CommandCall (m_as400).run (command);
		}
		catch (Exception e) {
			AcsLogUtil.logFine ("Failed to change default wait time");
			AcsLogUtil.logFine (e);
		}
	}
	
	
	/**
	 * Change query time limit for the job.  A negative value uses the system value.
	 */
	public void setQueryTimeLimit (int seconds)
	{
		String qtime = String.valueOf (seconds);
		// Zero is sent as QRYTIMLMT(0). Only negative values map to *SYSVAL.
		if (seconds < 0) {
			qtime = "*SYSVAL";
		}
		
		try {
			String command = "CHGQRYA JOB(" 
				  	   + getServerJob().getQualifiedJobName (AcsJob.Order.NUMBER_USER_NAME, false, true, false) + 
				  	   ") QRYTIMLMT(" + qtime + ")";
			AcsLogUtil.logFine (command);
			new CommandCall (m_as400).run (command);
		}
		catch (Exception e) {
			AcsLogUtil.logFine ("Failed to change query time limit");
			AcsLogUtil.logFine (e);
		}
	}
	
	
	/**
	 * Mark the current connection as used for user statements (monitor option 3).
	 */
	public void setConnectionUsedForUserStatements()
	{
		setStatementMonitoringOption (false);
	}
	
	
	/**
	 * Mark the current connection as used for internal statements (monitor option 1).
	 */
	public void setConnectionUsedForInternalStatements()
	{
		setStatementMonitoringOption (true);
	}
	
	
	/**
	 * Set the statement monitoring options for the connection's server job.
	 */
	private void setStatementMonitoringOption (boolean bInternal)
	{
		// if we've already made the call with user's request, nothing to do
		if (m_bConnectionUsedForInternalStatements != null && bInternal==m_bConnectionUsedForInternalStatements) {
			return;
		}
		
		// don't make an effort unless connected to V6R1 or later
		if (m_connection == null || !atVRMOrHigher (V6R1M0))
			return;
		
		// call QSYS2.SET_MONITOR_OPTION on the server to manage
		// monitoring for the server job
		String call = "CALL QSYS2" 
				      + getSeparator() 
				      + "SET_MONITOR_OPTION(" 
				      + (bInternal ? "1" : "3")
				      + ")";
		Statement stmt = null;
		
		// no problem if this call fails, it is only logged
		AcsLogUtil.logFine ("Setting monitor option: " + call);
		try {
			stmt = m_connection.createStatement();
			stmt.execute (call);
			m_bConnectionUsedForInternalStatements = bInternal;
		}
		catch (Exception e) {
			AcsLogUtil.logFine ("Failed to set the monitor option for the connection");
			AcsLogUtil.logFine (e);
		}
		finally {
			Utils.closeStmt(stmt);
		}
	}

	
	// toString yields the number sent as the first procedure argument: SAVE_CURRENT gives "1",
	// CHANGE_VALUE "2", RESET "3".
	private enum OverrideQaqqiniOption {
		SAVE_CURRENT(1),
		CHANGE_VALUE(2),
		RESET(3);
		
		private final int value;

		OverrideQaqqiniOption(int value) {
		     this.value = value;
		}

		@Override
		public String toString() {
		    return String.valueOf(value);
		}
	};
	
	/**
	 * Returns true if the QAQQINI settings have been overridden for the job
	 */
	public boolean isQaqqiniOverridden()
	{
		return m_bOverrideQaqqini;
	}

	
	/**
	 * Save the current QAQQINI settings so that values can be overridden for the job
	 */
	public boolean overrideQaqqini()
	{
        // only done once per connection
        if (m_bOverrideQaqqini==false) {
        	// The current settings are saved only once per connection. The flag is cleared when a
        	// new connection is made.
        	m_bOverrideQaqqini = callQaqqiniOverride (OverrideQaqqiniOption.SAVE_CURRENT, null, null);
        }
		return m_bOverrideQaqqini;
	}

	
	/** 
	 * Change a QAQQINI value for the job 
	 */
	public boolean changeQaqqiniValue (String queryOption, String queryOptionValue)
	{
		// A value can be changed only after the save succeeded. If the save fails, false is
		// returned without calling the procedure.
		if (overrideQaqqini() == false) {
			return m_bOverrideQaqqini;
		}
		return callQaqqiniOverride (OverrideQaqqiniOption.CHANGE_VALUE, queryOption, queryOptionValue);
	}
	
	
	/** 
	 * Reset the QAQQINI settings to their saved state, if the settings were overridden
	 */
	public boolean resetQaqqiniOverride()
	{
        // The flag is cleared only when the reset call succeeds. The return value tells whether an
        // override is still in effect.
        if (m_bOverrideQaqqini) {
        	if (callQaqqiniOverride (OverrideQaqqiniOption.RESET, null, null)) {
        		m_bOverrideQaqqini = false;
        	}
        }
		return m_bOverrideQaqqini;
	}
	
	
	/**
	 * Call the stored procedure on the server to override QAQQINI values
	 */
	private boolean callQaqqiniOverride (OverrideQaqqiniOption optionId, String queryOption, String queryOptionValue)
	{
		StringBuilder proc = new StringBuilder();
		proc.append("CALL QSYS2");
		proc.append(getSeparator());
		proc.append("OVERRIDE_QAQQINI (");
		proc.append(optionId.toString());
		proc.append(", ");
		proc.append("'");
		// The text is trimmed and single quotes are doubled, so O'X is sent as 'O''X'. A null or
		// empty argument is sent as ''. Example result: CALL QSYS2.OVERRIDE_QAQQINI (2, 'OPT',
		// 'VAL').
		proc.append((AcsStringUtil.isValidNonEmptyString (queryOption) ? queryOption.trim().replace("'", "''") : ""));
		proc.append("', ");
		proc.append("'");
		proc.append((AcsStringUtil.isValidNonEmptyString (queryOptionValue) ? queryOptionValue.trim().replace("'", "''") : ""));
		proc.append("')");
		
		Statement stmt = null;
		try {
			AcsLogUtil.logFine ("Changing QAQQINI settings for " + getServerJob().toString() + ": " + proc);
			stmt = m_connection.createStatement();
			stmt.execute (proc.toString());
		} 
		catch (Exception e) {
			AcsLogUtil.logFine ("Failed to change QAQQINI settings");
			AcsLogUtil.logFine (e);
			return false;
		}
		finally {
			Utils.closeStmt(stmt);
		}
		return true;
	}
	
	
	/**
	 * Get the server job ID
	 */
	public AcsJob getServerJob()
	throws SQLException
	{
		// Getting the job id may itself open a connection. getConnection calls this method only
		// after m_connection is set.
		if (m_connection == null) {
			getConnection();
		}
		String jobId = m_connection.getServerJobIdentifier();
		// The server job identifier is read as fixed columns: 0-10 job name, 10-20 user, 20-26 job
		// number. AcsJob takes them in the order number, user, name. An identifier shorter than 26
		// characters makes substring throw.
		AcsJob acsJob = new AcsJob (jobId.substring (20, 26),
				                    jobId.substring (10, 20),
				                    jobId.substring (0, 10),
				                    getSystemName());
		return acsJob;			
	}
	
	
	/**
	 * Return true if connected to specified VRM or higher
	 */
    public boolean atVRMOrHigher (int vrtToCompare)
	{
    	// An unreadable VRM counts as at-or-higher, so version-gated calls are still attempted.
    	boolean atOrHigher = true;
		try
		{
			int vrt = m_as400.getVRM();
			atOrHigher = (vrt >= vrtToCompare);
		} 
		catch (Exception e)
		{
			// if we can't figure it out, just assume the best...
			AcsLogUtil.logSevere (e);
		}
		return atOrHigher;
	}
	
	
	/**
	 * Return true if connected to specified VRM
	 */
    public boolean atExactVRM (int vrtToCompare)
	{
    	// An unreadable VRM also counts as an exact match.
    	boolean atVRT = true;
		try
		{
			int vrt = m_as400.getVRM();
			atVRT = (vrt == vrtToCompare);
		} 
		catch (Exception e)
		{
			// if we can't figure it out, just assume the best...
			AcsLogUtil.logSevere (e);
			atVRT = true;
		}
		return atVRT;
	}

	private int m_serverJobCcsid = 0;
	private int m_serverJobDefaultCcsid = 0;

	/**
	 * The CCSID of the server job, read once (again with forceRefresh). Where it is 65535 the job's
	 * default CCSID is given, unless allowJobDefault asks for the job CCSID as it is.
	 */
	public int getCCSID(boolean forceRefresh, boolean allowJobDefault)
	{
		if (m_serverJobCcsid == 0 || forceRefresh)
		{
			try
			{
				AcsJob sj = getServerJob();
				Job job = new Job(getAS400(), sj.getJobName(), sj.getJobUser(), sj.getJobNumber());
				// job attribute keys: 302 = job CCSID, 412 = job default CCSID
				m_serverJobCcsid = ((Integer) job.getValue(302)).intValue();
				m_serverJobDefaultCcsid = ((Integer) job.getValue(412)).intValue();
			}
			catch (Exception e)
			{
				m_serverJobCcsid = 0;
			}
		}
		return (allowJobDefault == false && m_serverJobCcsid == 65535) ? m_serverJobDefaultCcsid : m_serverJobCcsid;
	}

	/** True where the PTF is loaded or applied on the system. */
	public boolean isPTFApplied(String ptfNumber, String productNumber, String releaseNumber)
	{
		try
		{
			String loadedStatus = new PTF(getAS400(), ptfNumber, productNumber, releaseNumber).getLoadedStatus();
			return loadedStatus.equals("2") || loadedStatus.equals("3") || loadedStatus.equals("6");
		}
		catch (Exception e)
		{
			Utils.logException("Check for PTF failed!", e);
			return false;
		}
	}

	private Boolean m_bWeakTypeSupported = null;

	/** Weak types exist from V7R5, and in V7R4 with PTF SI73032. */
	public boolean isWeakTypeSupported()
	{
		if (null == m_bWeakTypeSupported)
			m_bWeakTypeSupported = atVRMOrHigher(AS400.generateVRM(7, 5, 0)) || (atExactVRM(V7R4M0) && isPTFApplied("SI73032", "5770SS1", "V7R4M0"));
		return m_bWeakTypeSupported;
	}

	/** *LOCAL where there is no database, else the database's ASP group name. */
	public String getDatabaseLocationName()
	{
		Database database = getDatabase();
		return database == null ? "*LOCAL" : database.aspGroup;
	}

	
	/**
	 * Get the separator to be used for schema identification, either "." or "/"
	 */
	public String getSeparator ()
	{
		String sep = ".";
		
		// pull out what user specified
		String value = m_connectionProperties.getProperty("naming");
		// Only "system" naming, in any case and with surrounding blanks, gives "/". Every other
		// value, or none, gives ".".
		if (AcsStringUtil.isValidNonEmptyString (value) && value.trim().equalsIgnoreCase ("system")) {
			sep = "/";
		}
		
		return sep;
	}
	
	
	/**
	 * If user has extended metaData property set, this will return true
	 */
	public boolean isExtendedMetaData ()
	{
		// pull out what user specified
		String value = m_connectionProperties.getProperty("extended metadata");
		return (AcsStringUtil.isValidNonEmptyString (value) && value.trim().equalsIgnoreCase (TRUE_STR));
	}
	
	
	/**
	 * Get the user specified decimal separator that they prefer for display 
	 * Will default to "." if not specified or invalid.  
	 */
	public String getDecimalSeparator ()
	{
		// pull out what user specified
		String value = m_connectionProperties.getProperty("decimal separator");
		return (AcsStringUtil.isValidNonEmptyString (value)) 
				? value.trim() 
				: ".";
	}

	
	/**
	 * Return true if binary data should be translated
	 */
	public boolean isTranslateBinary ()
	{
		// pull out what user specified
		String value = m_connectionProperties.getProperty("translate binary");
		return (AcsStringUtil.isValidNonEmptyString (value) && value.trim().equalsIgnoreCase (TRUE_STR));
	}
	
	
	/**
	 * Return true if "full open" should be forced on the connection
	 */
	public boolean isFullOpen()
	{
		// pull out what user specified
		String value = m_connectionProperties.getProperty ("full open");
		return (AcsStringUtil.isValidNonEmptyString (value) && value.trim().equalsIgnoreCase (TRUE_STR));
	}

	
	/**
	 * Return the system and db in format to display to user in panel title
	 */
	public String getSystemAndDBForPanelTitle()
	{
		String title;
		// Without a database name the title is the system name alone. Otherwise the system and
		// database are formatted through the db message text.
		if (AcsStringUtil.isNullOrEmptyString (m_databaseName)) {
			title = m_systemName;
		}
		else {
			title = Utils.mri (AcsMriKeys_db.TITLE_SYSTEM_AND_DB, m_systemName, m_databaseName); 
		}
		return title;
	}
	
	
	/**
	 * Return a properties object with default values for client registers
	 */
	public static Properties getDefaultClientRegisters()
	{
		Properties clientRegisters = new Properties(); 
		clientRegisters.put ("ApplicationName", Utils.mri ("$PRODUCTNAME$")); 
		clientRegisters.put ("ClientProgramID", getClientProgramForCSR()); 
		clientRegisters.put ("ClientHostname",  AcsBaseUtilities.getLocalHost().getCanonicalHostName()); 
		// An unset user.name becomes an empty string rather than null.
		clientRegisters.put ("ClientUser",      System.getProperty ("user.name", ""));
		return clientRegisters;
	}

	
	/**
	 * Return a properties object with default values for client registers using the 
	 * specified Application name appended to the main product name.  
	 */
	public static Properties getDefaultClientRegistersWithAppName (String appName)
	{
		Properties clientRegisters = getDefaultClientRegisters();
		// The combined name is limited to 255 characters, with trailing dots when cut.
		clientRegisters.put ("ApplicationName", 
				             AcsStringUtil.truncateToLengthWithTrailingDots
				             ((Utils.mri ("$PRODUCTNAME$") +  " - " + appName), 255));
		return clientRegisters;
	}

	
	/**
	 * Return a string with information about the operating system being used and 
	 * other relevant details for the CSR ClientAccounting register.
	 */
	private static String getClientAccountingForCSR (AS400 as400)
	{
		// The value has the form "<os name>;SSL=<true|false>;admin_user=<true|false>", for example
		// "Linux;SSL=true;admin_user=false". It is cut to 255 characters.
		StringBuilder sb = new StringBuilder (255);
		sb.append (ManagementFactory.getOperatingSystemMXBean().getName());
		sb.append (";");
		sb.append ("SSL=");
		sb.append (as400 instanceof SecureAS400);
		sb.append (";");
		sb.append ("admin_user=");
		sb.append (AcsUtilities.isAdminUser());
		return AcsStringUtil.truncateToLengthWithTrailingDots (sb.toString(), 255);
	}
	
	
	/**
	 * Return the client program value to send to CSR: the URL the client was launched from.
	 */
	private static String getClientProgramForCSR()
	{
		return AcsStringUtil.truncateToLengthWithTrailingDots (AcsLaunchLocator.getLocator().getUrl().toString(), 255);
	}

	
	/**
	 * Return a properties object with default values for a JDBC connection 
	 */
	public static Properties getDefaultConnectionProperties (AS400 as400_in, String databaseName_in)
	{
		
		Properties properties = new Properties();
		
		// --------------------------------------------------------------
		// store the db name
		// --------------------------------------------------------------
		if (AcsStringUtil.isValidNonEmptyString (databaseName_in)) {
			properties.setProperty ("database name", databaseName_in);
		}
		
		// --------------------------------------------------------------
		// store user ID and indicate whether to use a secure connection 
		// --------------------------------------------------------------
		if (as400_in != null) {
			properties.setProperty ("user",   as400_in.getUserId());
			properties.setProperty ("secure", as400_in instanceof SecureAS400 ? TRUE_STR : FALSE_STR);
		}
		
		// --------------------------------------------------------------
		// defaults for JDBC (all string values lower case)
		// --------------------------------------------------------------
		properties.setProperty ("transaction isolation", "none");
		properties.setProperty ("errors",                "full");
		properties.setProperty ("block size",            "512");      
		properties.setProperty ("data compression",      TRUE_STR);
		properties.setProperty ("lob threshold",         "2500000");
		return properties;
	}


	/**
	 * Returns if the Database object is for the SYSBASE or an IASP
	 */
	public boolean isSysbase()
	{
		// if database hasn't been determined, try to determine it
		// via a connection to the server
		if (m_database == null) {         
			try {
				getConnection();
			}
			catch (Exception e) {
				AcsLogUtil.logWarning (e);
			}
		}
		
		// a sysbase or unknown db is considered to be isSysbase()
		return (m_database==null) ? true : m_database.isSysbase();
	}
	
	
	/**
	 * Gets the asp of the Database
	 */
	public int getAsp()
	{
		// if database hasn't been determined, try to determine it
		// via a connection to the server
		if (m_database == null) {         
			try {
				getConnection();
			}
			catch (Exception e) {
				AcsLogUtil.logWarning (e);
			}
		}
		
		// a sysbase or unknown db has ASP 0
		return (m_database==null) ? 0 : m_database.getAsp();
	}

	
	/**
	 * Return the control file schema.  If the ASP ID is > 32 (known IASP, use QRCY<ASP>), else use "QUSRSYS"
	 */
	public String getControlFileSchema()
	{
		// if database hasn't been determined, try to determine it
		// via a connection to the server
		if (m_database == null) {         
			try {
				getConnection();
			}
			catch (Exception e) {
				AcsLogUtil.logWarning (e);
			}
		}
		// a sysbase or unknown db has ASP QUSRSYS
		return (m_database==null) ? "QUSRSYS" : m_database.getControlFileSchema();
	}

	/**
	 * Return the recovery file schema.  If the ASP ID is > 32 (known IASP, use QRCY<ASP>), else use "QRECOVERY"
	 */
	public String getRecoverySchema()
	{
		int asp = getAsp();
		return (asp > 32) ? "QRCY" + String.format("%05d", asp) : "QRECOVERY";
	}
	

	/**
	 * Get the system date from server
	 */
	public String getDateFromServer()
	throws Exception
	{
		SystemValue sysVal = new SystemValue (m_as400, "QDATE");
		// With a java.sql.Date value, toString gives yyyy-mm-dd, so the result is yyyymmdd.
		return ((Date)sysVal.getValue()).toString().replaceAll("-","");
	}

	
	/**
	 * Get the system time from server
	 */
	public String getTimeFromServer()
	throws Exception
	{
		SystemValue sysVal = new SystemValue (m_as400, "QTIME");
		// With a java.sql.Time value, toString gives hh:mm:ss, so the result is hhmmss.
		return ((Date)sysVal.getValue()).toString().replaceAll(":","");
	}

	
	/**
	 * Get the available databases, sysbase first
	 */
	public DatabaseList getDatabases()
	{
		// The list is built once per DBEnvironment and kept even when the query failed. A failed
		// query caches an empty list, and it is never re-queried.
		if (m_dbList != null)
			return m_dbList;
		
		AcsTimeElapsedCalculator teCalc = new AcsTimeElapsedCalculator();
		
		// The field is assigned before the query runs. Any exception leaves the rows read so far,
		// or none, in the cached list.
		m_dbList = new DatabaseList();
		ResultSet rs = null;
    	try {
	    	StringBuilder sb = new StringBuilder();
	    	// A null RDBASPNUM becomes ASP 0, so such a row counts as the sysbase. Ordering by ASP
	    	// puts the sysbase first in the list.
	    	sb.append("SELECT LOCATION, RDBASPGRP, IFNULL(RDBASPNUM, 0) AS ASP FROM "); 
	    	sb.append("QSYS2" + getSeparator() + "SYSCATALOGS");
	    	sb.append(" WHERE RDBTYPE = 'LOCAL' AND RDBASPSTAT = 'AVAILABLE' ORDER BY ASP ");
            sb.append("FOR READ ONLY");
	    	
	    	AcsLogUtil.logFine ("Database Query -> " + sb.toString());
	    	// getConnection is called here while getConnection itself calls getDatabases. No
	    	// recursion follows, because m_connection is already set by then and the existing
	    	// connection is returned.
	    	Statement stmt = getConnection().createStatement (ResultSet.TYPE_SCROLL_INSENSITIVE, 
	    			                                          ResultSet.CONCUR_READ_ONLY);
	    	rs = stmt.executeQuery (sb.toString());
	    	while (rs.next()) {
	    		m_dbList.add (new Database (rs.getString (1), rs.getString (2), rs.getInt (3)));
	    	}
		}
		catch (Exception e) {
			AcsLogUtil.logSevere (e);
		}
    	finally {
    		Utils.closeRSandStmt (rs);
    	}
    	
		AcsLogUtil.logFine ("Getting database list took " + teCalc.timeSince());
		
		return m_dbList;
	}

	
	// --------------------------------------------------------------------------------------------
	// To handle database selection, we need a list of databases and a Database object,
	// which also provides the control file schema.  Package those in small embedded classes.
	// --------------------------------------------------------------------------------------------
	@Copyright ("Licensed Materials - Property of IBM\n"
	        + "5733-XJ1\n"
	        + "(C) Copyright IBM Corp. 2012, 2015.\n"
	        + "All Rights Reserved.\n"
	        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public class DatabaseList
			extends ArrayList<Database>
	{
		/**
		 * @return database names in an ArrayList (user and sysbase)
		 */
		public ArrayList<String> names()
		{
			ArrayList<String> list = new ArrayList<String> (this.size());
			for (Database db : this) {
				list.add (db.name);
			}
			return list;
		}
		
		public Database getSysbase()
		{
			// The first database with ASP 0 is returned. Because of the query ordering, that is
			// the first entry.
			for (Database database : this) {
				if (database.isSysbase()) {
					return database;
				}
			}
			
			return null;
		}
		
		public Database get (String dbName)
		{
			// The name is matched ignoring case, and the first match wins.
			if (AcsStringUtil.isNullOrEmptyString (dbName)) {
				return getSysbase();
			}
			
			for (Database database : this) {
				if (database.name.equalsIgnoreCase (dbName)) {
					return database;
				}
			}
			
			return null;
		}
		
	}
	
	
	// Inner class for Database
	@Copyright ("Licensed Materials - Property of IBM\n"
	        + "5733-XJ1\n"
	        + "(C) Copyright IBM Corp. 2012, 2015.\n"
	        + "All Rights Reserved.\n"
	        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public class Database
	{
		private final String name;      // location name from the catalog
		private final String aspGroup;
		private final int    asp;  		
		
		public Database (String name_in, String aspGroup_in, int asp_in)
		{
			name     = name_in;            
			aspGroup = aspGroup_in;
			asp      = asp_in;
		}
		
		
		public String getControlFileSchema()
		{
			// Only ASP numbers above 32 get their own schema, zero-padded to five digits: asp 144
			// gives "QRCY00144". ASPs 0 through 32 all use QUSRSYS.
			return (asp > 32) ?  "QRCY" + String.format("%05d", asp) : "QUSRSYS"; 
		}

		
		
		public boolean isSysbase() 
		{
			// ASP 0 marks the sysbase. Rows with no ASP number are read in as 0.
			return (asp == 0); 
		}
		
		
		public int getAsp()
		{
			return asp;
		}
		
		
		public String toString()
		{
			return name;
		}
		
		
		public String getName()
		{
			return name;
		}
		
	}
	
}
