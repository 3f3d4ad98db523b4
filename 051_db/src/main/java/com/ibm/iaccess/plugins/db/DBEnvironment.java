package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.as400.access.AS400JDBCDriver;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CharConverter;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.PTF;
import com.ibm.as400.access.Product;
import com.ibm.as400.access.RequestNotSupportedException;
import com.ibm.as400.access.SecureAS400;
import com.ibm.as400.access.SystemValue;
import com.ibm.as400.access.User;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsBaseUtilities;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.AcsVRM;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.base.gui.AcsHelpAboutDialog;
import com.ibm.iaccess.launch.AcsLaunchLocator;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;

import java.awt.Component;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.management.ManagementFactory;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *	Context and environment details for the various components of the Db2 for i plugin.
 *<p>
 *	Containerizing the main context and environment details in a single object makes it
 *	easy pass the necessary context between the various components such as AcsDbMgmt, 
 *	Database, Schema, etc. and limits the number of arguments (and changes to those 
 *	arguments) that are necessary.
 */
@Copyright ("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DBEnvironment implements Constants {
    
    /** system whose DB objects are being acted upon*/
	private final AcsSystemConfig m_system;

	/** connection to perform the CL commands and remote stored procedure calls against the server */
	private final AS400 m_as400;

	/** JDBC connection properties */
	private final JdbcProperties m_jdbcProperties;
	
	/** Client Info information used for connecting such as client hostname, applicationname, user */
	private final Properties m_clientRegisters;

	/** database (RDB) that is being acted upon -- can be null/empty string*/
	private String m_databaseName;

	/** Database object that is being acted upon -- can be null */
	private Database m_database;
	
	/** DB connection to perform the queries for server data against the server */
	private AS400JDBCConnection m_connection;
	
	/** FALSE = a user connection (default) and TRUE = an internal connection (used for dashboard type queries **/
	private Boolean m_bConnectionUsedForInternalStatements;
		
	/** Indicates if the QAQQINI file should be overridden for the JDBC connection */
	private boolean m_bOverrideQaqqini = false;
	
	/** Flag indicates whether to check the connection validity in #getConnection() if using existing connection */ 
	private boolean m_bTestConnectionAndRecover = true;
	
	/** CCSID of the AS/400 job */
	private int m_serverJobCcsid = 0;

	/** Default CCSID of the AS/400 job */
	private int m_serverJobDefaultCcsid = 0;

	/** AS/400 job Unicode to job CCSID char converter */
	private CharConverter m_unicodeToJobCcsidConverter = null;
	
	/** Server translated varchar (default) date time format */
	private String m_db2VarcharDateTimeFormat;
	
	/** user home directory */
	private String m_ifsHomeDirectory = null;

	/**
	 * Create DB environment.
	 * @param system system for DB objects to be acted upon.
	 * @param databaseName Db2 for i database (RDB) name for DB objects to be acted upon.
	 * @param parent parent component which will need the DBEnvironment
	 * @return a new DBEnvironment.
	 */
    public static DBEnvironment newInstance(AcsSystemConfig system, String databaseName, 
    		Component parent) throws AcsException {
   		return new DBEnvironment(system, databaseName, null, null, parent);
    }
    
	/**
	 * Create DB environment.
	 * System and database not opened to preserve JDBC settings.
	 * @param system system for DB objects to be acted upon.
	 * @param databaseName Db2 for i database (RDB) name for DB objects to be acted upon.
	 * @param jdbcProperties JDBC connection properties
	 * @param clientRegisters Properties containing client registers
	 * @param parent parent component which will need the DBEnvironment
	 * @return a new DBEnvironment.
	 */
    public static DBEnvironment newInstance(AcsSystemConfig system, String databaseName, 
    		JdbcProperties jdbcProperties, Properties clientRegisters,
    		Component parent) throws AcsException {
   		return new DBEnvironment(system, databaseName, jdbcProperties, clientRegisters, parent);
    }
	
	/**
	 * Create DB environment by cloning another.
	 * @param environment DB environment to be cloned.
	 * @param parent parent component which will need the DBEnvironment
	 * @return a new DBEnvironment.
	 */
	public static DBEnvironment newInstance(DBEnvironment environment, Component parent) throws AcsException {
		if (Objects.isNull(environment)) throw new AcsInvalidArgumentException();
   		// Properties and registers are cloned so that the constructor's changes to them do not
   		// alter the source environment.
   		return new DBEnvironment(environment.getSystemConfig(), environment.getDatabaseName(), 
   				(JdbcProperties)environment.getJdbcProperties().clone(), 
   				(Properties)environment.getClientRegisters().clone(),
   				parent);
	}
	
	/**
	 * Constructor.
	 * System and database are not opened to preserve JDBC settings.
	 * @param system system for DB objects to be acted upon.
	 * @param databaseName Db2 for i database (RDB) name for DB objects to be acted upon.
	 * @param jdbcProperties JDBC connection properties
	 * @param clientRegisters Properties containing client registers
	 * @param parent parent component which will need the DBEnvironment
	 */
	private DBEnvironment(AcsSystemConfig system, String databaseName, 
			JdbcProperties jdbcProperties, Properties clientRegisters, Component parent) throws AcsException {
		
		if (Objects.isNull(system)) throw new AcsInvalidArgumentException(new Exception("System is null!")); //$NON-NLS-N$
		if (Objects.isNull(parent)) throw new AcsInvalidArgumentException(new Exception("Parent is null!")); //$NON-NLS-N$

		m_system = system;
		// m_as400 must be set before the JDBC properties, because the user and secure settings are
		// read from it.
		m_as400 = m_system.getAS400Connection(parent);

		//first make sure we can do this...
		Utils.verifyDBActionsAreAllowed(parent, m_as400);
		
		//now do some initialization...
		m_databaseName = databaseName;

		if (Objects.isNull(jdbcProperties)) {
			m_jdbcProperties = getDefaultJdbcProperties(m_as400, m_databaseName);
		}
		else {
			// The caller's JdbcProperties object is kept and modified in place: database name,
			// user and secure are forced to match this system and database.
			m_jdbcProperties = jdbcProperties;
			
			if (AcsStringUtil.isValidNonEmptyString(databaseName)) {
				m_jdbcProperties.setProperty("database name", databaseName);
			}
			else {
				// With no database name, any name left over from the source properties is removed
				// so the connection uses the default RDB.
				m_jdbcProperties.remove("database name");
			}
			
			m_jdbcProperties.setProperty("user", m_as400.getUserId());
			m_jdbcProperties.setProperty("secure", (m_as400 instanceof SecureAS400) ? TRUE_STR : FALSE_STR);
		}
		
		//initialize clients register for purposes of connecting
		m_clientRegisters = Objects.isNull(clientRegisters) ? getDefaultClientRegisters() : clientRegisters;
		// Always overwritten, including in caller-supplied registers. The caller's Properties
		// object is stored and modified, not copied.
		m_clientRegisters.put("ClientAccounting", getClientAccountingForCSR(m_as400));
	}
	
    /** 
     * @return system for DB objects to be acted upon.
     */
    public AcsSystemConfig getSystemConfig() {
        return m_system;
    }
    
    /**
     * @return system name for DB objects to be acted upon.
     */
    public String getSystemName() {
        return m_system.getHostName();
    }
    
	/**
	 * Get user.
	 * @return The user.
	 */
	public String getUser() {
		return m_as400.getUserId();
	}

	/** 
	 * @return JDBC connection properties.
	 */
	public JdbcProperties getJdbcProperties() {
		return m_jdbcProperties;
	}
	
	/** 
	 * @return JDBC client registers.
	 */
	public Properties getClientRegisters() {
		return m_clientRegisters;
	}
	
	/*
	 * @return Db2 for i database (RDB) name for objects to be acted upon, 
     * or null/empty string if system object.
     * @see #getDatabase()
     */
    public String getDatabaseName() {
    	/*
    	 * If the name is empty, try getting it from a connection.
    	 */
    	if (AcsStringUtil.isNullOrEmptyString(m_databaseName)) {
    		// May open a connection. If that fails, the null or empty name is returned unchanged.
    		try {
				getConnection();
			}
			catch (SQLException e) {
				AcsLogUtil.logWarning(e);
			}
    	}
        return m_databaseName;
    }
	
    /** 
     * If the database object has not been retrieved yet, a connection is made
     * and the database information is retrieved from it.  The result may be null
     * if the database information cannot be retrieved.
     * 
     * @return Database object for the Db2 for i database this DBEnvironment acts upon
     */
    public Database getDatabase() {
    	/*
    	 * If the object is not set, try getting it from a connection.
    	 */
    	if (Objects.isNull(m_database)) {
    		// Null when the connection or database retrieval fails. Each call then retries.
    		try {
				getConnection();
			}
			catch (SQLException e) {
				AcsLogUtil.logWarning(e);
			}
    	}
    	return m_database;
    }
    
    /**
	 * @return The connection for running commands on a server.
	 */
	public AS400 getAS400() {
		try {
			// Opening the JDBC connection is a side effect. A failure is only logged, and m_as400
			// is still returned.
			getConnection();
		} 
		catch (SQLException e) {
			AcsLogUtil.logSevere(e);
		}
		return m_as400;
	}

	/**
	 * Get the version/release/mod for the AS400.
	 * @return The version/release/mod.
	 */
	public int getVrm() {
		try {
			return  m_as400.getVRM();
		}
		catch (AS400SecurityException e) {
			// Security exceptions with return code 25 are not logged. Every failure returns 0.
			if (e.getReturnCode() != 25) {
                Utils.logException(ERROR_GETTING_VRM, e);
			}
		}
		catch (IOException e) {
            Utils.logException(ERROR_GETTING_VRM, e);
		}
		
		return 0;
	}
	
	/**
	 * Get the version/release/mod for the AS400.
	 * @return The version/release/mod.
	 */
	public AcsVRM getAcsVrm() {
		try {
			return  new AcsVRM(m_as400.getVersion(), m_as400.getRelease(), m_as400.getModification());
		}
		catch (AS400SecurityException e) {
			if (e.getReturnCode() != 25) {
                Utils.logException(ERROR_GETTING_VRM, e);
			}
		}
		catch (IOException e) {
            Utils.logException(ERROR_GETTING_VRM, e);
		}
		
		// 0/0/0 is returned when the VRM cannot be read, so it sorts below every real release.
		return new AcsVRM(0,0,0);
	}

	/**
	 * Determine if the AS400 VRM is at least that installed.
	 * @param vrm The VRM to compare to
	 * @return true or false; true if the VRM is at least that installed.
	 */
	public boolean atVRMOrHigher(int vrm) {

		try {
			return m_as400.getVRM() >= vrm;
		}
		catch (AS400SecurityException e) {
        	AcsLogUtil.logSevere(e);
		}
		catch (IOException e) {
        	AcsLogUtil.logSevere(e);
		}				

		// When the VRM cannot be read, every version check passes. isWeakTypeSupported() and
		// similar methods then report true without checking PTFs.
		return true; //be lenient just in case
			

	}
	
	/**
	 * Determine if the AS400 VRM is exactly that installed.
	 * @param vrm The VRM to compare to
	 * @return true or false; true if the VRM is exactly that installed.
	 */
	public boolean atExactVRM(int vrm) {

		try {
			return m_as400.getVRM() == vrm;
		}
		catch (AS400SecurityException e) {
        	AcsLogUtil.logSevere(e);
		}
		catch (IOException e) {
        	AcsLogUtil.logSevere(e);
		}				

		// When the VRM cannot be read, this reports an exact match as well.
		return true; //be lenient just in case
	}

	/**
	 * Returns true if this DBEnvironment uses the same 
	 * system and database as the specified DBEnvironment.
	 * 
	 * @param dbEnvironment DBEnvironment to compare
	 */
	public boolean isConnectedToSame(DBEnvironment dbEnvironment) {
		// Both sides may open connections, because their database names are read through
		// getDatabaseName().
		return 
			Objects.nonNull(dbEnvironment) &&
			AcsStringUtil.validOrDefault(getSystemName(), "").equals(dbEnvironment.getSystemName()) &&
			AcsStringUtil.validOrDefault(getDatabaseName(), "").equals(dbEnvironment.getDatabaseName());
	}
	
	/**
	 * Enable/disable the test for a connection before using an existing connection.
	 * 
	 * @param testConnectionAndRecover true to test for a connection and reacquire one if not connected, false otherwise
	 * @see #getConnection() 
	 */
	public void setTestConnectionAndRecover(boolean testConnectionAndRecover) {
		m_bTestConnectionAndRecover = testConnectionAndRecover;
	}
	
	/**
	 * Get JDBC connection for DB objects to be acted upon.
	 * @return The connection for running a query on the server.
	 */
	public AS400JDBCConnection getConnection() throws SQLException {
		AcsLogUtil.logEntryPoint(this);
		AcsLogUtil.logFine("Request for connection: " + getSystemAndDBForPanelTitle() + " " + getAcsVrm() + "  From: " + Thread.currentThread().getStackTrace()[2]);
		if (Objects.nonNull(m_connection)) {
			AcsLogUtil.logFine("Existing connection: " + getServerJob());
			// With testing disabled, an existing connection is returned even if it has been
			// closed.
			if (!m_bTestConnectionAndRecover) {
				return m_connection;
			}
			if (isConnectionLive()) {
				AcsLogUtil.logFine("Connection test... ready for use");
			}
			else {
				// Connection is not live. Need to re-create.
				AcsLogUtil.logFine("Connection test... connection is closed");
				// Dropping the dead connection makes the block below build a new one and rerun all
				// per-job setup.
				m_connection = null;
			}
		}
	
		if (Objects.isNull(m_connection) ) {
			// A fresh server job carries no monitor option and no QAQQINI override, so both flags
			// are reset. With the flag null, the call below always issues SET_MONITOR_OPTION
			// instead of skipping it as already set.
			m_bConnectionUsedForInternalStatements = null;
			m_bOverrideQaqqini = false;
			AcsLogUtil.logFine("Getting NEW connection...  system=" + m_as400.getSystemName() + ", jdbcProperties=" + m_jdbcProperties); //$NON-NLS-N$
			 m_connection = (AS400JDBCConnection) new AS400JDBCDriver().connect(m_as400, m_jdbcProperties, null);
			 // Setup runs under the new connection's lock so that close(), which locks the same
			 // object, cannot close it half-way through. m_connection is assigned before the steps
			 // below, so their own calls to getServerJob() or getConnection() reuse it instead of
			 // opening another.
			 synchronized (m_connection) {
				AcsLogUtil.logFine("New connection: " + getServerJob());
				
				// set monitor option to show in WRKXRMSTP output and like
				setConnectionUsedForInternalStatements();
				
				// ensure that when user inquiry messages are issued by the server
				// job, the default reply is used.  Prevents job from lockup that
				// would otherwise happen when executing CALL, for example, under 
				// commitment control.
				setInquiryMessageReplyToDefault();
				
				// set client registry info
				setClientRegisters();
				
				// retrieve database information and lock in RDB name if it changed
				intializeDatabase();
			 }
		}

		return (AS400JDBCConnection)AcsLogUtil.logReturnValue(this, m_connection);
	}
	
	/** Ensures that when user inquiry messages are issued by the server job, the default reply is used.  Prevents job from lockup that
	 * would otherwise happen when executing CALL, for example, under commitment control.
	 */
	private void setInquiryMessageReplyToDefault() {
		try {
			// The command is sent over m_as400, not over the JDBC connection, so the JDBC server
			// job has to be named explicitly.
			String jobString = getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false); //to the correct JDBC server job!!
			String script = "CHGJOB JOB(" + jobString + ") INQMSGRPY(*DFT)"; //$NON-NLS-N$
			AcsLogUtil.logFine(script);
			CommandCall commandCall = new CommandCall(m_as400);
			commandCall.run(script);
		}
		catch (InterruptedException e) {
			AcsLogUtil.logFine(e.toString());
			Thread.currentThread().interrupt();
		} catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | PropertyVetoException e) {
			AcsLogUtil.logFine(e.toString());
		}
	}

	private void setClientRegisters() {
		// The client registers are set on the current JDBC server job.
		try {
			AcsLogUtil.logFine("Setting client registers: " + m_clientRegisters);
			m_connection.setClientInfo(m_clientRegisters);
		} catch (SQLClientInfoException e) {
			AcsLogUtil.logFine(e);
		}

	}
	
	/**
	 * Initialize the database name and object.
	 */
	private void intializeDatabase() {
		try {
			// The catalog replaces whatever name was passed in. If a later step fails,
			// m_databaseName keeps this raw catalog value and setAspGroupIfIasp() is skipped.
			m_databaseName = m_connection.getCatalog();
			m_database = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(m_databaseName,
					NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));

			m_database.retrieveData(this);

			// lock in name as original case and quote if necessary
			m_databaseName = m_database.getDisplayName();

			// cause the ASP group to be set for this connection if we are on an IASP.
			setAspGroupIfIasp();

		}
		catch (NotFoundException | NameException | SQLException e) {
			Utils.logException("Failed to retrieve database info", e);
		}
	}

	/**
	 * Set the ASP group if using an IASP.
	 */
	private void setAspGroupIfIasp() {
		// Runs only for a database that is not the system base.
		if (Objects.nonNull(m_database) && !m_database.isSysbase()) {
			try {
				String cl = "SETASPGRP ASPGRP" + "(" + m_database.getASPGroup() + ")"; //$NON-NLS-N$
				AcsLogUtil.logFine("JDBC connection requested for IASP.  Attempt to set the ASP group -> " + cl); //$NON-NLS-N$
				CommandCall commandCall = new CommandCall(m_as400);
				commandCall.run(cl);
			} 
			catch (InterruptedException e) {
				AcsLogUtil.logFine("Failed to set the ASP group!  Might be some unpredictable behavior using the connection."); //$NON-NLS-N$
				AcsLogUtil.logWarning(e);
				Thread.currentThread().interrupt();
			}		
			catch (AS400SecurityException | ErrorCompletingRequestException | IOException | PropertyVetoException e) {
				AcsLogUtil.logFine("Failed to set the ASP group!  Might be some unpredictable behavior using the connection."); //$NON-NLS-N$
				AcsLogUtil.logWarning(e);
			}		
		}
	}
	
	private boolean isConnectionLive() {
		try {
			// A one-second validity check. Any SQLException counts as not live.
			return Objects.nonNull(m_connection) && !m_connection.isClosed() && m_connection.isValid(1);
		}
		catch (SQLException e) {
			return false;
		}
	}

	public void close() {
		AcsLogUtil.logFine("DBEnvironment close requested...  From: " + Thread.currentThread().getStackTrace()[2]);
		AcsLogUtil.logEntryPoint(this);
		// Close connection
		try {
			// Avoid closing the connection concurrently with an action on the connection.
			if (Objects.nonNull(m_connection)) {
				// Locks the same object getConnection() holds during setup, so a close cannot
				// interleave with it. m_connection is cleared in finally even when close() throws,
				// so the next getConnection() opens a new one.
				synchronized(m_connection) {
					m_connection.close();
				}
			}
		} 
		catch (SQLException e) {
			// Catch exceptions and don't worry about them. Log the exception though.
			AcsLogUtil.logFine(e.toString());
		}
		finally {
			m_connection = null;
		}
		
		// Runs after the JDBC connection is closed, and runs whether or not that close failed.
		AcsSystemConfig.relinquishAS400Connection(m_as400);
		
		AcsLogUtil.logReturn(this);
	}

	/**
	 * Sets the default wait time for messages sent to the job.
	 * 
	 * @param seconds time in seconds
	 */
	public void setDefaultWait(int seconds) {
		try {
			AcsJob acsJob = getServerJob();
			String jobString = acsJob.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false);
			// Zero or negative seconds become 30. Example: setDefaultWait(0) sends DFTWAIT(30).
			String script = "CHGJOB JOB(" + jobString + ") DFTWAIT(" + (seconds > 0 ? seconds : 30) + ")"; //$NON-NLS-N$
			AcsLogUtil.logFine(script);
			CommandCall commandCall = new CommandCall(m_as400);
			commandCall.run(script);
		}
		catch (InterruptedException e) {
			Utils.logException("Failed to change default wait time", e);
			Thread.currentThread().interrupt();
		}
		catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | PropertyVetoException e) {
			Utils.logException("Failed to change default wait time", e);
		}
	}
	
	/**
	 * Set query time limit.
	 * 
	 * @param limit the query time limit, or a negative value to use the system value.
	 */
	public void setQueryTimeLimit(int limit) {
		try {
			AcsJob acsJob = getServerJob();
			String jobString = acsJob.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false);
			// Any negative limit sends *SYSVAL; 0 is sent as 0.
			String script = "CHGQRYA JOB(" + jobString + ") QRYTIMLMT(" + (limit >= 0 ? limit : "*SYSVAL") + ")"; //$NON-NLS-N$ //$NON-NLS-N$
			AcsLogUtil.logFine(script);
			CommandCall commandCall = new CommandCall(m_as400);
			commandCall.run(script);
		}
		catch (InterruptedException e) {
			Utils.logException("Failed to change query time limit", e);
			Thread.currentThread().interrupt();
		}
		catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | PropertyVetoException e) {
			Utils.logException("Failed to change query time limit", e);
		}
	}
	
	/**
	 * Indicate that this connection will be used for user defined statements
	 */
	public void setConnectionUsedForUserStatements() {
		setStatementMonitoringOption(false);
	}
	
	/**
	 * Indicate that this connection will be used for internally generated statements
	 */
	public void setConnectionUsedForInternalStatements() {
		setStatementMonitoringOption(true);
	}

	/**
	 * Sets the SQL statement monitoring option.  1 means that the statements will be treated 
	 * as internal SQL statements, 3 for user defined.
	 * 
	 * @param internal true if set to internal, false for user defined
	 */
	private void setStatementMonitoringOption(boolean internal) {

		if (Objects.nonNull(m_bConnectionUsedForInternalStatements)) {
			if (m_bConnectionUsedForInternalStatements.equals(internal)) {
				//already set appropriately.  Don't do it again.
				return;
			}
		}
		
		if (!isConnectionLive()) { // nothing we can do at this point
			return;
		}
		
		// The separator follows the naming property. Example: under system naming, internal use
		// produces "CALL QSYS2/SET_MONITOR_OPTION(1)"; otherwise it is "CALL
		// QSYS2.SET_MONITOR_OPTION(1)".
		String procedureName = "CALL QSYS2" + getSeparator() + "SET_MONITOR_OPTION(";
		String script = procedureName + (internal ? "1" : "3") + ")";
		
		AcsLogUtil.logFine("Setting monitor option: " + script);
		
		try (Statement st = m_connection.createStatement()) {
			st.execute(script);
			// The option is recorded only after the CALL succeeds, so a failed attempt is retried
			// on the next request. When the connection is not live, nothing is recorded.
			m_bConnectionUsedForInternalStatements = internal;
		}
		catch (SQLException e) {
			Utils.logException("Failed to set the monitor option for the connection", e);
		}
	}
	
	/**
	 * @return Whether the QAQQINI file has been overridden for this connection.
	 */
	public boolean isQaqqiniOverridden() {
		return m_bOverrideQaqqini;
	}
	
	/**
	 * Performs the override of the QAQQINI file for the database job running the SQL on behalf
	 * of this connection.
	 * 
	 * @return whether the operation succeeds
	 */
	public boolean overrideQaqqini() {
		if (!m_bOverrideQaqqini) {
			// Saving happens only once per connection. Later calls return the recorded result
			// without calling the server.
			m_bOverrideQaqqini = callQaqqiniOverride(OverrideQaqqiniOption.SAVE_CURRENT, null, null);
		}
		return m_bOverrideQaqqini;
	}

	/**
	 * Replace the value for an entry in the QAQQINI file 
	 * @param attribute the attribute name of the entry to be replaced
	 * @param value the value to replace the existing value with
	 * @return whether the operation succeeds
	 */
	public boolean changeQaqqiniValue(String attribute, String value) {
		// If the override cannot be established, this returns false and no value is changed.
		if (!overrideQaqqini()) 
			return m_bOverrideQaqqini;
		else
			return callQaqqiniOverride(OverrideQaqqiniOption.CHANGE_VALUE, attribute, value);
	}
	
	/**
	 * Resets back to the QAQQINI saved state and removes the override for this connection
	 * @return whether the override is still in effect
	 */
	public boolean resetQaqqiniOverride() {
		// The return value reports whether the override is still in effect, so true means the
		// reset failed.
		if (m_bOverrideQaqqini && callQaqqiniOverride(OverrideQaqqiniOption.RESET, null, null)) {
			m_bOverrideQaqqini = false;
		}
		return m_bOverrideQaqqini;
	}

	/**
	 * The options available for OVERRIDE_QAQQINI
	 */
	@Copyright ("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private enum OverrideQaqqiniOption {
		SAVE_CURRENT(1), 
		CHANGE_VALUE(2), 
		RESET(3);
		
		private final int value;

		private OverrideQaqqiniOption(int value) {
			this.value = value;
		}
		
		@Override
		public String toString() {
			// The SQL text built in callQaqqiniOverride uses this string, so changing it changes
			// the option number sent to the server.
			return String.valueOf(value);
		}
	}

	/**
	 * Calls QSYS2.OVERRIDE_QAQQINI to either save, change, or reset the QQINI file or setting
	 * @param option the OverrideQaqqiniOption to perform
	 * @param attribute the attribute name of the QAQQINI to save/replace
	 * @param value the value of the attribute that would replace the current value
	 * @return whether the operation was successful
	 */
	private boolean callQaqqiniOverride(OverrideQaqqiniOption option, String attribute, String value) {
		
		// Null attribute or value becomes ''. Example: CHANGE_VALUE with "A" and "B" gives "CALL
		// QSYS2.OVERRIDE_QAQQINI (2, 'A', 'B')". The option number comes from the enum's
		// toString().
		String script = "CALL QSYS2" + getSeparator() + "OVERRIDE_QAQQINI (" + option.toString() + ", '" + 
				AcsStringUtil.validOrDefault(attribute, "").trim() + "', '" + 
				AcsStringUtil.validOrDefault(value, "").trim() + "')"; 

		try (Statement st = (Objects.isNull(m_connection) ? getConnection() : m_connection).createStatement()) {
			AcsLogUtil.logFine("Changing QAQQINI settings for " + getServerJob().toString() + ": " + script);
			st.execute(script);
			return true;
		}
		catch (SQLException e) {
			Utils.logException("Failed to change QAQQINI settings", e);
			return false;
		}
	}
		
	/**
	 * Returns the JOBNO/JOBUSER/JOBNAME combination for this JDBC connection
	 * 
	 * @return an AcsJob object that represents the server job for this JDBC
	 *         connection
	 */
	public AcsJob getServerJob() throws SQLException {
	
		//make sure we *have* a connection
		if (Objects.isNull(m_connection)) getConnection();
		
		// identifier layout: job name (10), job user (10), job number (6)
		String rawValue = m_connection.getServerJobIdentifier();
		// AcsJob takes number, user, name, the reverse of the identifier layout. Example:
		// "QZDASOINITQUSER     123456" gives number "123456", user "QUSER     " and name
		// "QZDASOINIT" (name and user are padded to 10).
		return new AcsJob(
				rawValue.substring(20, 26),
				rawValue.substring(10, 20),
				rawValue.substring(0, 10),
				getSystemName());
	}
	
	/**
	 * Determines if a specified PTF is installed on the server.
	 * @param ptfNumber The PTF to check for
	 * @param productNumber The PTF product it belongs to
	 * @param releaseNumber The VRM the PTF applies to
	 * @return true or false; true if the PTF is installed
	 */
	public boolean isPTFApplied(String ptfNumber, String productNumber, String releaseNumber) {
		PTF ptf;
		boolean applied = false;
		
		try {
			ptf = new PTF(getAS400(), ptfNumber, productNumber, releaseNumber);
		
			String loadedStatus = ptf.getLoadedStatus();
			
	        AcsLogUtil.logFine("PTF status is " + loadedStatus + " for " + ptfNumber + " " + productNumber + " " + releaseNumber);
			
			// Only loaded status "2", "3" or "6" counts as applied. Any exception, including a
			// failure to open the connection through getAS400(), gives false.
			applied = loadedStatus.equals("2") ||
					  loadedStatus.equals("3") ||
					  loadedStatus.equals("6");
		} catch (Exception e) {
			Utils.logException("Check for PTF failed!", e);
		}

		return applied;
	}

    private Boolean m_bWeakTypeSupported = null;
    public final static String COMPARE_FILE_PTF = "SI72844";
	
    /** 
     * Indicates if weak type creation is supported for this system.  Weak type 
     * is available in V7R5 or higher, or in V7R4 with the SI73032 PTF applied.
     */
	public boolean isWeakTypeSupported() {
		// null means not yet checked. The result, including false, is cached for the life of this
		// environment.
		if (Objects.isNull(m_bWeakTypeSupported)) {
	    	m_bWeakTypeSupported = 
	    			atVRMOrHigher(V7R5M0) || 
	    				(atExactVRM(V7R4M0) && isPTFApplied("SI73032", "5770SS1", "V7R4M0"));
		}
        return m_bWeakTypeSupported;
	}
	
	private Boolean m_bQsys2CompareFileSupported = null;
	
	/**
	 * @see #COMPARE_FILE_PTF
	 */
	public boolean isQsys2CompareFileSupported() {
		if (Objects.isNull(m_bQsys2CompareFileSupported)) {
			m_bQsys2CompareFileSupported = 
					atVRMOrHigher(V7R5M0) || 
					(atExactVRM(V7R4M0) &&
							isPTFApplied("SI72844", "5770SS1", "V7R4M0"));
		}
		return m_bQsys2CompareFileSupported;
	}

	private Boolean m_bSequenceSystemNameSupported = null;
	
	public boolean isSequenceSystemNameSupported() {
		if (Objects.isNull(m_bSequenceSystemNameSupported)) {
			m_bSequenceSystemNameSupported = 
					atVRMOrHigher(V7R5M0) || 
					(atExactVRM(V7R4M0) && isPTFApplied("SI74324", "5770SS1", "V7R4M0")) ||
					(atExactVRM(V7R3M0) && isPTFApplied("SI74326", "5770SS1", "V7R3M0"));
		}
		return m_bSequenceSystemNameSupported;
	}
	
	private Boolean m_bOmniFindInstalled = null;
	public boolean isOmniFindProductInstalled() {
		if (Objects.isNull(m_bOmniFindInstalled)) {
    		try {
    			Product product = new Product(getAS400(), "5733OMF"); //$NON-NLS-N$
    			m_bOmniFindInstalled = product.isInstalled();
    		} catch (Exception e) {
				Utils.logException("Error determining if OmniFind for Db2 for i is installed", e);
				// Unlike the option checks below, a failed check here counts as not installed.
				m_bOmniFindInstalled = false;
    		}
		}
		return m_bOmniFindInstalled.booleanValue();
	}

    private Boolean m_bDB2MultiSystemInstalled = null;
	public boolean isDB2MultiSystemProductInstalled() {
		if (Objects.isNull(m_bDB2MultiSystemInstalled)) {
    		try {
    			Product product = new Product(getAS400(), "*OPSYS", "27"); //$NON-NLS-N$
    			m_bDB2MultiSystemInstalled = product.isInstalled();
    			if (!m_bDB2MultiSystemInstalled) {
    				AcsLogUtil.logFine("Db2 MultiSystem: Product (" + "*OPSYS" + " option " +"27" + ") is not installed.");	
    			}
    		} catch (Exception e) {
				Utils.logException("Error determing if Db2 MultiSystem is installed", e);
				// A failed check counts as installed, and that result is cached, so it is not
				// retried.
				m_bDB2MultiSystemInstalled  = true; 
    		}
		}
		return m_bDB2MultiSystemInstalled.booleanValue();
	}
	
	private Boolean m_bSMPInstalled = null;
	public boolean isSymmetricMultiprocessingProductInstalled() {
		if (Objects.isNull(m_bSMPInstalled)) {
    		try {
    			Product product = new Product(getAS400(), "*OPSYS", "26"); //$NON-NLS-N$
    			m_bSMPInstalled = product.isInstalled();
    			if (!m_bSMPInstalled) {
    				AcsLogUtil.logFine("Parallelism: SMP Product (" + "*OPSYS" + " option " + "26" + ") is not installed.");	
    			}
    		} catch (Exception e) {
				Utils.logException("Error determing if SMP is installed", e);
				// A failed check counts as installed, and that result is cached.
				m_bSMPInstalled = true; 
    		}
		}
		return m_bSMPInstalled.booleanValue();
	}

	/**
	 * Retrieves the CCSID of the AS/400 job
	 * @param forceRefresh true to always get from the AS/400
	 * @param allowJobDefault true to get the job CCSID, false to get the
	 * default CCSID if the job CCSID is 65535
	 * @return the CCSID of the AS/400 job
	 */
	public int getCCSID(boolean forceRefresh, boolean allowJobDefault) {
		
		// 0 means unknown, so the job is queried until a value is obtained.
		if (m_serverJobCcsid == 0 || forceRefresh) {
			try {
				AcsJob sj = getServerJob();
				Job job = new Job(getAS400(), sj.getJobName(), sj.getJobUser(), sj.getJobNumber());
				// job attribute keys: 302 = job CCSID, 412 = job default CCSID
				m_serverJobCcsid = ((Integer)job.getValue(302)).intValue();
				m_serverJobDefaultCcsid = ((Integer)job.getValue(412)).intValue();
				AcsLogUtil.logFine("Job CCSID: " + m_serverJobCcsid + "\n" +
						"Job Default CCSID: " + m_serverJobDefaultCcsid);
				
			} catch (Exception e) {
				// Reset to 0 so the next call retries. The default CCSID keeps its previous value.
				m_serverJobCcsid = 0;
			}
		}
		
		// Example: job CCSID 65535 with default 37 and allowJobDefault false returns 37; with
		// allowJobDefault true it returns 65535.
		return (allowJobDefault == false && m_serverJobCcsid == 65535) ? m_serverJobDefaultCcsid : m_serverJobCcsid;
	}
	
	public CharConverter getUnicodeToJobCcsidConverter() {
		
		if (Objects.isNull(m_unicodeToJobCcsidConverter)) {

			// Uses the job default CCSID when the job CCSID is 65535. The converter is cached; if
			// creation fails it stays null and creation is retried on the next call.
			int jobCcsid = getCCSID(false, false);
			try {
				m_unicodeToJobCcsidConverter = new CharConverter(jobCcsid);
			} catch (UnsupportedEncodingException e) {
				Utils.logException("Unable to create converter due to invalid CCSID " + jobCcsid, e);
			}
		}
		return m_unicodeToJobCcsidConverter;
	}
    
    /**
     * Gets the separator (. or /) for this Environment based on the naming 
     * format in the JDBC properties.
     * 
     * @return separator (. by default or / if naming is "system"
     */
    public String getSeparator() {
    	// check for a naming format change
		String naming = m_jdbcProperties.getProperty("naming");
		// Only "system", ignoring case and surrounding spaces, selects "/". Any other value, or no
		// value, gives ".".
		if (AcsStringUtil.isValidNonEmptyString(naming) && naming.trim().equalsIgnoreCase("system")) {
			return "/";
		}
		return ".";
    }
	
    /**
     * Indicates whether extended meta data should be used.
     * 
     * @return true or false, false by default
     */
    public boolean isExtendedMetaData() {
    	// check for a change
		String emd = m_jdbcProperties.getProperty("extended metadata");
		// Only a value equal to TRUE_STR, ignoring case and spaces, turns the option on.
		if (AcsStringUtil.isValidNonEmptyString(emd) && emd.trim().equalsIgnoreCase(TRUE_STR)) {
			return true;
		}
		return false;
	
    }
    
    /**
     * Gets the decimal separator in use for this Environment based on the decimal 
     * separator in the JDBC properties.
     * 
     * @return separator ("." by default)
     */
    public String getDecimalSeparator() {
    	// check for the value
		String ds = m_jdbcProperties.getProperty("decimal separator");
		if (AcsStringUtil.isValidNonEmptyString(ds)) {
			return ds.trim();
		}
		return ".";
    }
    
    /**
     * Gets the date separator in use for this Environment based on the date 
     * separator in the JDBC properties.
     * 
     * @return separator ("/" by default)
     */
    public String getDateSeparator() {
    	// check for the value
		String ds = m_jdbcProperties.getProperty("date separator");
		if (AcsStringUtil.isValidNonEmptyString(ds)) {
			return ds.trim();
		}
		return "/";
    }
    
    /**
     * Gets the time separator in use for this Environment based on the time 
     * separator in the JDBC properties.
     * 
     * @return separator (":" by default)
     */
    public String getTimeSeparator() {
    	// check for the value
		String ds = m_jdbcProperties.getProperty("time separator");
		if (AcsStringUtil.isValidNonEmptyString(ds)) {
			return ds.trim();
		}
		return ":";
    }
    
    /**
     * Gets the cursor sensitivity in use for this environment based on the
     * cursor sensitivity in the JDBC properties.
     * 
     * @return the cursor sensitivity ("asensitive" by default)
     */
    public String getCursorSensitivity() {
    	// check for the value
		String cursorSenstitivity = m_jdbcProperties.getProperty("cursor sensitivity");
		if (AcsStringUtil.isValidNonEmptyString(cursorSenstitivity)) {
			return cursorSenstitivity.trim();
		}
		return "asensitive";
    }
    
    /**
     * Indicates whether translate binary is on.
	 * @return true or false, false by default
	 */
	public boolean isTranslateBinary() {
		// check for a change
		String translateBinary = m_jdbcProperties.getProperty("translate binary");
		if (AcsStringUtil.isValidNonEmptyString(translateBinary) && translateBinary.trim().equalsIgnoreCase(TRUE_STR)) {
			return true;
		}
		return false;
	}
    
    /**
     * Indicates whether full open is on.
	 * @return true or false, false by default
	 */
	public boolean isFullOpen() {
		// check for a change
		String fullOpen = m_jdbcProperties.getProperty("full open");
		if (AcsStringUtil.isValidNonEmptyString(fullOpen) && fullOpen.trim().equalsIgnoreCase(TRUE_STR)) {
			return true;
		}
		return false;
	}

    /**
     * Returns the system and database using the format <b>system, database</b> for this environment.
     * @return a String containing the system and database name
     */
    public String getSystemAndDBForPanelTitle() {
    	// Reads the field directly rather than through getDatabaseName(). getConnection() calls
    	// this method, and getDatabaseName() calls getConnection() when the name is empty, so
    	// going through it would recurse.
    	if (AcsStringUtil.isNullOrEmptyString(m_databaseName)) {
    		return m_system.getHostName();
    	}
        return Utils.mri(AcsMriKeys_db.TITLE_SYSTEM_AND_DB, m_system.getHostName(), m_databaseName);
    }
 	
	/**
	 * Get default client registers to identify the user, application, etc for
	 * use when connecting the database. 
	 * 
	 * @return Default client registers
	 */
	public static Properties getDefaultClientRegisters() {

		Properties ret = new Properties();

		// application name
		ret.put("ApplicationName", Utils.mri("$PRODUCTNAME$"));

		// client program name, urls, etc
		ret.put("ClientProgramID", getClientProgramForCSR());

		// fully-qualified client host name
		ret.put("ClientHostname", AcsBaseUtilities.getLocalHost().getCanonicalHostName());

		// client user
		ret.put("ClientUser", System.getProperty("user.name", ""));
		
		return ret;
	}

	/**
	 * Get default client registers with customized application name to identify 
	 * the user, application, etc for use when connecting the database. 
	 * 
	 * @param appName Additional application information in the form <code>$PRODUCTNAME$ + " - " + appName</code>
	 * @return Default client registers
	 */
	public static Properties getDefaultClientRegistersWithAppName(String appName) {

		Properties ret = getDefaultClientRegisters();

		// modify the existing application name
		ret.put("ApplicationName", AcsStringUtil.truncateToLengthWithTrailingDots(
						Utils.mri("$PRODUCTNAME$")+ " - " + appName, 255));
		
		return ret;
	}

	 /**
	 * Builds a customized ClientAccounting string for use with the connection registry
	 * as an aid in tracking the source of the connection.
	 * 
	 * @param as400
	 */
	private static String getClientAccountingForCSR(AS400 as400) {
		
		String ret = "";
		
		// OS name and version
		ret += ManagementFactory.getOperatingSystemMXBean().getName() + ";";
	
		// SSL?
		ret += ("SSL=" + (as400 instanceof SecureAS400)) + ";";
		
		// admin user?
		ret += ("admin_user=" + AcsUtilities.isAdminUser());
		
		// Example result: "Linux;SSL=true;admin_user=false", cut to 255 characters.
		return AcsStringUtil.truncateToLengthWithTrailingDots(ret, 255);
	}

	/**
	 * Gets something that's useful as client program information.
	 *
	 * @return brief description/id for this instance of action
	 */
	private static String getClientProgramForCSR() {
		String clientProgram = AcsLaunchLocator.getLocator().getUrl().toString();
		String buildInfo = AcsHelpAboutDialog.getBuildInformation(null);
		buildInfo = buildInfo.replace("\n", " | ");
		String infoStr = clientProgram + " | " + buildInfo;
		return AcsStringUtil.truncateToLengthWithTrailingDots(infoStr, 255);
	}

	/**
	 * Get the default set of JDBC properties.
	 * @param as400 server connection - may be <code>null</code>
	 * @param databaseName Db2 for i database (RDB) name or empty string if system object.
	 * @return JDBC properties with default values for DB.
	 */
	public static JdbcProperties getDefaultJdbcProperties(AS400 as400, String databaseName) {
		
		JdbcProperties ret = new JdbcProperties();
		
		if (AcsStringUtil.isValidNonEmptyString(databaseName)) {
			ret.setProperty("database name", databaseName);
		}
		
		// With a null AS400, user and secure are left unset.
		if (Objects.nonNull(as400)) {
			ret.setProperty("user", as400.getUserId());		
			ret.setProperty("secure", (as400 instanceof SecureAS400) ? TRUE_STR : FALSE_STR);
		}
		GlobalDbSettings.NamingConvention conv = GlobalDbSettings.getInstance().getNamingConvention();
		// Naming follows the global setting at the time these properties are built. Later changes
		// to the setting do not affect an existing environment.
		ret.setProperty("naming", GlobalDbSettings.NamingConvention.SYSTEM.equals(conv) ? "system" : "sql");
		ret.setProperty("query optimize goal","1");
		/* We always run with isolation level none on the front-end. */
		ret.setProperty("transaction isolation","none");
		ret.setProperty("errors","full");
		ret.setProperty("block size", "512");
		ret.setProperty("data compression", TRUE_STR);
		ret.setProperty("lob threshold", "2500000");

		return ret;
	}

	public boolean isSysbase() {
		Database db = getDatabase();
		// Treats an unavailable database as the system base.
		return Objects.isNull(db) || db.isSysbase();
	}
	
	/**
	 * @return The ASP for this database.  0 if no database is available.
	 */
	public int getAsp() {
		Database db = getDatabase(); 
		return Objects.isNull(db) ? 0 : db.getAsp();
	}
	
	/**
	 * @return The location name for this database.  *LOCAL if no database is available.
	 */
	public String getDatabaseLocationName() {
		Database db = getDatabase(); 
		// *LOCAL when no database is available; otherwise the ASP group name.
		return Objects.isNull(db) ? "*LOCAL" : db.getASPGroup();
	}
	
	/**
	 * @return The control file schema name in the current database.
	 * @see Database#getControlFileSchema()
	 */
	public String getControlFileSchema() {
		Database db = getDatabase(); 
		return Objects.isNull(db) ? "QUSRSYS" : db.getControlFileSchema();
	}
	
	/**
	 * @return The recovery file schema name in the current database.
	 * @see Database#getRecoverySchema()
	 */
	public String getRecoverySchema() {
		Database db = getDatabase(); 
		return Objects.isNull(db) ? "QRECOVERY" : db.getRecoverySchema();
	}
	
	public Schema getDefaultSchema() {

		Schema ret = null;
		
		String defaultSchemaName = null; 
		if (AcsStringUtil.isValidNonEmptyString(defaultSchemaName)) {
			try {
				ret = DbObjectFactory.createSchema(NameFactory
						.createSQLIdentifier(defaultSchemaName, NameOrigin.REGISTRY_PREFERENCES.SCHEMA_NAME));
				ret.retrieveData(this);
			} catch (NotFoundException | SQLException | NameException e) {
				ret = null;
			}
		}
		
		return ret;
	}

	/**
	 * @param force true to retrieve the home directory again
	 * @return user home directory on IFS
	 */
	public String getHomeDirectory(boolean force) {

		// check if we are already set for this environment
		if (AcsStringUtil.isNullOrEmptyString(m_ifsHomeDirectory) || force) {

			// not set - assume that it's root.
			String homeDir = "/";

			// "/" is used when the user has no home directory, when it does not exist on the IFS,
			// or when lookup fails. That fallback is cached like a real value until force is true.
			try {
				User user = new User(getAS400(), getUser());
				user.loadUserInformation();
				String userHomeDir = user.getHomeDirectory();

				// if there is one, does it exist?
				if (AcsStringUtil.isValidNonEmptyString(userHomeDir)
						&& new IFSFile(getAS400(), userHomeDir).exists()) {
					homeDir = userHomeDir;
				}
			} catch (Exception ex) {
				AcsLogUtil.logWarning("Error retrieving user home directory.  Defaulting to root. " + ex.toString());
			}
			m_ifsHomeDirectory =
					homeDir;
		}
		AcsLogUtil.logFine("User home directory: " + m_ifsHomeDirectory);
		return m_ifsHomeDirectory;
	}
	
	private SystemIdentifier checkForQtempAlternativeOverride() {
		// check for an override
		SystemIdentifier ret = null;
		final String prop = "com.ibm.iaccess.QtempAlternative";
		String propValue = System.getProperty(prop); 
		if (AcsStringUtil.isValidNonEmptyString(propValue)) {

			AcsLogUtil.logFine(prop + "=" + propValue);

			// check each pair in the property
			String[] pairs = propValue.split(",");
			for (String s : pairs) {
				String[] pair = s.split("/");
				// The property format is "system/library" pairs separated by commas. A malformed
				// pair is logged and skipped.
				if (pair.length != 2) {
					AcsLogUtil.logWarning(prop
							+ " property contains an invalid system/library pair: " + s);
				}
				else if (getSystemName().equalsIgnoreCase(pair[0].trim())) {
					String SchemaName = pair[1].trim(); 
					AcsLogUtil.logFine("QTEMP alternative override specified: " + SchemaName);
					try {
						ret = NameFactory.createSystemIdentifier(SchemaName, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
						break;
					} catch (NameException e) {
						Utils.logException(prop
								+ " property contains an invalid library name: " + SchemaName, e);
					}
				}
			}
		}
		return ret;
	}
	
	public Schema getQtempAlternative() {
		
		// is there an override?
		SystemIdentifier sysId = checkForQtempAlternativeOverride();
		
		// no override.  Check libraries to make sure that they are 
		// at least an OK choice.
		if (Objects.isNull(sysId)) {
			// Candidates are tried in this order, and the first on which Utils.checkSchema accepts
			// *CHANGE is used.
			for (SystemIdentifier candidate : new SystemIdentifier[] { NameConstants.QGPL, NameConstants.QNAVACS, NameConstants.QUSRSYS })
				try {
					Utils.checkSchema(this, candidate, "*CHANGE");
					// found one that is ok
					sysId = candidate;
					break;
				} 
				catch (AcsException e) {
					AcsLogUtil.logFine("Cannot use " + candidate.toDisplay() + " as QTEMP alternative" + "\n" + e.toString());
				}
		}
		
		// fall back to the schema named after the user
		if (Objects.isNull(sysId)) {
			// Falls back to the schema named after the connecting user when no candidate passes.
			sysId = NameFactory.createSystemIdentifierQuiet(getUser(), NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
		}
		
		AcsLogUtil.logFine("Using " + sysId.toDisplay() + " as QTEMP alternative");

		return DbObjectFactory.createSchema(NameFactory.convertToSQLIdentifier(sysId), sysId);
	}
	
	private static final String ERROR_GETTING_VRM = "Error getting VRM";
	
	/**
	 * Builds and returns the date and time conversion format in Db2 short
	 * pattern to be added to queries and calls where the Db2 server will
	 * format date and/or time columns as varchar and display in local
	 * client format.  
	 * 
	 */
	public String getDb2VarcharDateTimeFormat() {
		
		// Built once from the client's default locale and cached for the life of this environment.
		if (AcsStringUtil.isNullOrEmptyString(m_db2VarcharDateTimeFormat)) {

			// determine the client date separator and replace the .'s in
			// date and time patterns
			SimpleDateFormat sdf = new SimpleDateFormat();
			// The separator is the first non-word character in the default locale's short pattern.
			// Example: "M/d/yy h:mm a" gives "/". With no such character, "/" is used.
			Pattern p = Pattern.compile("[^\\w]");
			Matcher m = p.matcher(sdf.toPattern());
			String forwardSlash = "/";
			String sep =
					m.find() ? m.group(0) : forwardSlash;

			// set up to use the best date pattern with the newly discovered
			// date separator
			String datePattern =
					Utils.BEST_DATE_PATTERN.replaceAll("[^a-zA-Z" +
							"\\-\\./,';: " + "]", sep).toUpperCase(AcsEnvironment.getLocale()).
					replaceFirst("[" + "\\-\\./,';: " + "]$", "");

			// get the time pattern
			String timePattern =
					Utils.BEST_TIME_PATTERN.replace("mm", "MI").toUpperCase(AcsEnvironment.getLocale());

			// get the 12 hour vs. 24 hour time format
			String timePart;
			if (atVRMOrHigher(V7R1M0)) {
				if (timePattern.contains("A")) {
					// Example: "H:MI A" becomes "H:MI AM ", which is trimmed later. Without an A
					// marker, "HH:MI" becomes "HH24:MI".
					timePart = timePattern.replaceAll("[ ]*A[ ]*", " AM ");
				}
				else {
					timePart = timePattern.replace("HH", "HH24");
				}
			}
			else {
				// Before V7R1 only the 24-hour form is produced, and the AM/PM marker is dropped.
				timePart = timePattern.replace("HH", "HH24").replace("A", "");
			}

			m_db2VarcharDateTimeFormat =
					datePattern.trim() + " " + timePart.trim();
		}
		return m_db2VarcharDateTimeFormat;
	}

	public String getDateFromServer() {
		
		String ret = "";
		
		try {
			SystemValue systemValue = new SystemValue(m_as400, "QDATE");
			Date serverDate = (Date)systemValue.getValue();
			ret = serverDate.toString().replace("-", "");
		} catch (InterruptedException e) {
			Utils.logException("Failed to retrieve QDATE from system", e);
			Thread.currentThread().interrupt();
		} catch (AS400SecurityException | ErrorCompletingRequestException | IOException
				| ObjectDoesNotExistException | RequestNotSupportedException e) {
			Utils.logException("Failed to retrieve QDATE from system", e);
		}
		
		if (AcsStringUtil.isNullOrEmptyString(ret)) {
			Calendar localCal = Calendar.getInstance();
			// Fallback is the client's clock as eight digits, year-month-day. Calendar months are
			// 0-based, hence the +1.
			ret = String.format("%04d%02d%02d", localCal.get(Calendar.YEAR), 
				localCal.get(Calendar.MONTH) + 1, localCal.get(Calendar.DATE));
		}
		
		return ret;
	}
	
	public String getTimeFromServer() {
		String ret = "";
		
		try {
			SystemValue systemValue = new SystemValue(m_as400, "QTIME");
			Date serverTime = (Date)systemValue.getValue();
			ret = serverTime.toString().replace(":", "");
		} catch (InterruptedException e) {
			Utils.logException("Failed to retrieve QTIME from system", e);
			Thread.currentThread().interrupt();
		} catch (AS400SecurityException | ErrorCompletingRequestException | IOException
				| ObjectDoesNotExistException | RequestNotSupportedException e) {
			Utils.logException("Failed to retrieve QTIME from system", e);
		}
		
		if (AcsStringUtil.isNullOrEmptyString(ret)) {
			Calendar localCal = Calendar.getInstance();
			// Fallback is the client's clock as six digits on a 24-hour clock.
			ret = String.format("%02d%02d%02d", localCal.get(Calendar.HOUR_OF_DAY), 
				localCal.get(Calendar.MINUTE), localCal.get(Calendar.SECOND));
		}
		
		return ret;
	}

	/**
	 * Returns the user library list.
	 * 
	 * @return the user library list
	 */
	public String[] getUserLibraryList() {

		// Starts empty, so a failure returns an empty array rather than null.
		String[] ret = new String[0]; 
		
		try {
			AcsJob acsJob = getServerJob();
			Job job = acsJob.toIAccessJob(this);
			ret = job.getUserLibraryList();
		}
		catch (InterruptedException e) {
			AcsLogUtil.logWarning(e);
			Thread.currentThread().interrupt();
		}
		catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e) {
			AcsLogUtil.logWarning(e);
		}
		
		return ret;
	}
	
	/**
	 * Sets the user library list
	 * 
	 * @param libl the user library list
	 */
	public void setUserLibraryList(String[] libl) {
		try {
			if (Objects.nonNull(libl)) {
				// A null list does nothing. Names are joined with single spaces, so an empty array
				// sends "CHGLIBL LIBL()".
				String cmd = "CHGLIBL LIBL(" + String.join(" ", libl) + ")";
				Utils.runClCommandOnJdbcConnection(cmd, this);
			}
		} catch (SQLException e) {
			AcsLogUtil.logSevere(e);
		}
	}
}
