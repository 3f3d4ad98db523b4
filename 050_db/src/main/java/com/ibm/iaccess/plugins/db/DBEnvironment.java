package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400JDBCConnection;
import com.ibm.as400.access.AS400JDBCDriver;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CharConverter;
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
import com.ibm.iaccess.baselite.AcsVRM;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.launch.AcsLaunchLocator;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.objects.Database;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;

import java.awt.Component;
import java.io.UnsupportedEncodingException;
import java.lang.management.ManagementFactory;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Properties;

/***
 * Instances of this class can be used to get connections and track the
 * environment information such as JDBC connection properties and client
 * properties.
 */

@Copyright("Licensed Materials - Property of Example Company\n5733-XJ1\n(C) Copyright Example Company 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.\n")
public class DBEnvironment implements Constants
{
    // Client register values are truncated to this length.
    private static final int CLIENT_REGISTER_MAX_LENGTH = 255;

    private final AcsSystemConfig m_system;
    private final String m_systemName;
    private final AS400 m_as400;
    private final Properties m_connectionProperties;
    private final Properties m_clientRegisters;
    private AS400JDBCConnection m_connection;
    /**
     * Null means the monitor option has not yet been set for the current connection's job. TRUE
     * means internal mode, FALSE means user mode.
     */
    private Boolean m_bConnectionUsedForInternalStatements;
    /**
     * Null means not checked yet. Once set, the value is never refreshed.
     */
    private Boolean m_bOmniFindInstalled = null;
    private Boolean m_bDB2MultiSystemInstalled = null;
    private Boolean m_bSMPInstalled = null;
    private boolean m_bOverrideQaqqini = false;
    private boolean m_bTestConnectionAndRecover = true;
    private String m_databaseName;
    private Database m_database;
    /**
     * Zero means the CCSID has not been loaded, or the last lookup failed.
     */
    private int m_serverJobCcsid = 0;
    private int m_serverJobDefaultCcsid = 0;
    private CharConverter m_unicodeToJobCcsidConverter = null;

    /***
     * Creates a DBEnvironment for the specified system configuration, which
     * represents a particular system.
     * @param config the configuration for which an environment is created
     * @return a DBEnvironment object for the specified configuration
     * @exception AcsException
     * @exception SQLException
     */
    public static DBEnvironment newInstance(AcsSystemConfig config) throws AcsException, SQLException
    {
        return new DBEnvironment(config, null, null, null, null);
    }

    /***
     * Creates a DBEnvironment for the specified system configuration, which
     * represents a particular system.
     * @param config the configuration for which an environment is created
     * @param parent the container on which (if necessary) the environment
     *        should be created
     * @return a DBEnvironment object for the specified configuration
     * @exception AcsException
     * @exception SQLException
     */
    public static DBEnvironment newInstance(AcsSystemConfig config, Component parent) throws AcsException, SQLException
    {
        return new DBEnvironment(config, null, null, null, parent);
    }

    /***
     * Creates a DBEnvironment for the specified system configuration, which
     * represents a particular system.
     * @param config the configuration for which an environment is created
     * @return a DBEnvironment object for the specified configuration
     * @exception AcsException
     * @exception SQLException
     */
    public static DBEnvironment newInstance(AcsSystemConfig config, String databaseName) throws AcsException, SQLException
    {
        return new DBEnvironment(config, databaseName, null, null, null);
    }

    /***
     * Creates a DBEnvironment for the specified system configuration, which
     * represents a particular system.
     * @param config the configuration for which an environment is created
     * @param databaseName the name of the database for environment, if not
     *        the default database
     * @param parent the container on which (if necessary) the environment
     *        should be created
     * @return a DBEnvironment object for the specified configuration
     * @exception AcsException
     * @exception SQLException
     */
    public static DBEnvironment newInstance(AcsSystemConfig config, String databaseName, Component parent) throws AcsException, SQLException
    {
        return new DBEnvironment(config, databaseName, null, null, parent);
    }

    /***
     * Creates a DBEnvironment for the specified system configuration, which
     * represents a particular system.
     * @param config the configuration for which an environment is created
     * @param databaseName the name of the database for environment, if not
     *        the default database
     * @param connectionProperties the properties to be used for subsequent
     *        connections created using this environment
     * @param clientRegisters the client information to be used for subsequent
     *        connections created using this environment
     * @param parent the container on which (if necessary) the tunnel connection
     *        is created an prompting occurs
     * @return a DBEnvironment object for the specified configuration
     * @exception AcsException
     * @exception SQLException
     */
    public static DBEnvironment newInstance(AcsSystemConfig config, String databaseName, Properties connectionProperties, Properties clientRegisters, Component parent) throws AcsException, SQLException
    {
        return new DBEnvironment(config, databaseName, connectionProperties, clientRegisters, parent);
    }

    /***
     * Creates a DBEnvironment for the specified environment.
     * @param environment the environment for which a new environment is created
     * @param parent the container on which (if necessary) prompting occurs
     * @return a DBEnvironment object for the specified configuration
     * @exception AcsException
     * @exception SQLException
     */
    public static DBEnvironment newInstance(DBEnvironment environment, Component parent) throws AcsException, SQLException
    {
        // The properties are cloned so the two environments do not share, and later mutate, the
        // same Properties objects.
        return new DBEnvironment(environment.getSystemConfig(),
                                 environment.getDatabaseName(),
                                 (Properties) environment.getConnectionProperties().clone(),
                                 (Properties) environment.getClientRegisters().clone(),
                                 parent);
    }

    private DBEnvironment(AcsSystemConfig config, String databaseName, Properties connectionProperties, Properties clientRegisters, Component parent) throws AcsException, SQLException
    {
        super();
        // A null config is rejected before any connection or prompt is attempted.
        if (config == null) throw new AcsInvalidArgumentException();
        m_system = config;
        m_systemName = config.getHostName();
        AcsTimeElapsedCalculator patc = new AcsTimeElapsedCalculator();
        // This may prompt for sign-on, using the parent component.
        m_as400 = m_system.getAS400Connection(parent);
        AcsLogUtil.logFine("Getting AS400 object took " + patc.timeSince());

        AcsTimeElapsedCalculator patc2 = new AcsTimeElapsedCalculator();
        // The check runs after the AS400 object is obtained and before any properties are built.
        // If it throws, no environment is created.
        Utils.verifyDBActionsAreAllowed(parent, m_as400);
        AcsLogUtil.logFine("App Admin check took " + patc2.timeSince());
        m_databaseName = databaseName;
        if (connectionProperties == null) {
            m_connectionProperties = getDefaultConnectionProperties(m_as400, m_databaseName);
        }
        else {
            m_connectionProperties = connectionProperties;
            // A caller-supplied Properties object is modified in place and kept. Changes made here
            // or later through getConnectionProperties are visible to the caller. The copy
            // constructor clones the object to avoid this sharing.
            if (AcsStringUtil.isValidNonEmptyString(databaseName))
                m_connectionProperties.setProperty("database name", databaseName);
            else
                m_connectionProperties.remove("database name");
            m_connectionProperties.setProperty("user", m_as400.getUserId());
            m_connectionProperties.setProperty("secure", m_as400 instanceof SecureAS400 ? TRUE_STR : FALSE_STR);
        }
        m_clientRegisters = clientRegisters == null ? getDefaultClientRegisters() : clientRegisters;
        // This is overwritten even when the caller supplied client registers, so the caller's
        // ClientAccounting value never survives.
        m_clientRegisters.put("ClientAccounting", getClientAccountingForCSR(m_as400));
    }

    /***
     * Returns the system config object corresponding to the environment.
     */
    public AcsSystemConfig getSystemConfig()
    {
        return m_system;
    }

    /***
     * Returns the name of the system to which the environment pertains.
     */
    public String getSystemName()
    {
        return m_systemName;
    }

    /***
     * Returns the username which is used for accessing the system.
     */
    public String getUser()
    {
        return m_as400.getUserId();
    }

    /***
     * Returns the name of the database, if one is set on the system,
     * possibly connecting to the database or prompting for it.
     */
    public String getDatabaseName()
    {
       // A connection is attempted only while no name is known. If it fails, the warning is logged
       // and null or empty is returned.
       if (AcsStringUtil.isNullOrEmptyString(m_databaseName)) {
        	try {
            	getConnection();
			} catch (Exception e) {
				AcsLogUtil.logWarning(e);
			}
        }
        return m_databaseName;
    }

    /***
     * Returns the database for the database name, if set, possibly
     * connecting to the database or prompting for it.
     */
    public Database getDatabase()
    {
       // Connection failures are only logged, so this can return null. Callers such as isSysbase
       // and getAsp treat null as *SYSBASE.
       if (m_database == null) {
    	  try {
           	getConnection();
		} catch (Exception e) {
			AcsLogUtil.logWarning(e);
		}
      }
      return m_database;
    }

    /***
     * Returns the connection properties for this environment.
     */
    public Properties getConnectionProperties()
    {
        return m_connectionProperties;
    }

    /***
     * Returns the client register properties for this environment.
     */
    public Properties getClientRegisters()
    {
        return m_clientRegisters;
    }

    /***
     * Returns an AS400 object corresponding to the environment, possibly
     * opening the AS400 connection and/or prompting for the sign on.
     */
    public AS400 getAS400()
    {
        // This always goes through getConnection, so asking for the AS400 object may open or
        // re-test the JDBC connection. Errors are logged, and the AS400 object is returned
        // regardless.
        try
        {
            getConnection();
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
        return m_as400;
    }

    /***
     * Returns the VRM (Version Release Mod) of the system
     * corresponding to the environment.
     */
    public int getVrm()
    {
        try
        {
            return getAS400().getVRM();
        }
        catch (Exception e)
        {
        	// Return 0 without logging for a security error with return code 25.
           	if (e instanceof AS400SecurityException && ((AS400SecurityException) e).getReturnCode() == 25)
           	{
        		return 0;
        	}
        	AcsLogUtil.logFine("Error getting VRM");
        	AcsLogUtil.logFine(e);
        }
        return 0;
    }


    /***
     * Returns the VRM (Version Release Mod) of the system
     * corresponding to the environment.
     */
    public AcsVRM getAcsVrm()
    {
        try
        {
            AS400 as400 = getAS400();
            return new AcsVRM(as400.getVersion(), as400.getRelease(), as400.getModification());
        }
        catch (Exception e)
        {
        	// Return 0.0.0 without logging for a security error with return code 25.
           	if (e instanceof AS400SecurityException && ((AS400SecurityException) e).getReturnCode() == 25)
           	{
        		return new AcsVRM(0, 0, 0);
        	}
        	AcsLogUtil.logFine("Error getting VRM");
        	AcsLogUtil.logFine(e);
        }
        return new AcsVRM(0, 0, 0);
    }


    /**
     * Turning this off makes getConnection return the cached connection without checking that it
     * is still usable.
     */
    public void setTestConnectionAndRecover(boolean bTestConnectionAndRecover)
    {
    	m_bTestConnectionAndRecover = bTestConnectionAndRecover;
    }


    /***
     * Returns a connection that corresponds to the environment,
     * possibly connecting to the system and prompting the user.
     */
    public AS400JDBCConnection getConnection() throws SQLException
    {
        AcsLogUtil.logEntryPoint(this, new Object[] {});
        AcsLogUtil.logFine("Request for connection...");
        if (m_connection != null)
        {
            AcsLogUtil.logFine("Existing connection: " + getServerJob());
        	// With testing turned off, the cached connection is returned even if it has been
        	// closed or has dropped. With testing on, every call costs one prepare round trip in
        	// isConnectionLive.
        	if (m_bTestConnectionAndRecover == false)
        	{
        		return m_connection;
        	}
        	if (isConnectionLive() == false)
        	{
	            AcsLogUtil.logFine("Existing connection is closed!");
	            m_connection = null;
        	}
        }
        if (m_connection == null)
        {
        	// A fresh connection runs in a new server job, so the cached monitor option and the
        	// QAQQINI override state from the previous job no longer apply. Both are reset here so
        	// that later calls issue their SQL again against the new job.
        	m_bConnectionUsedForInternalStatements = null;
        	m_bOverrideQaqqini = false;
            AcsLogUtil.logFine("Getting new connection...");
            m_connection = (AS400JDBCConnection) new AS400JDBCDriver().connect(m_as400, m_connectionProperties, null);
            AcsLogUtil.logFine("New connection: " + getServerJob());

            // This must follow the connect, because setStatementMonitoringOption does nothing
            // while m_connection is null. New connections therefore start in internal-statement
            // monitoring mode.
            setConnectionUsedForInternalStatements();

            try {
            	// Use the default reply for inquiry messages in the server job
                String command = "CHGJOB JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) + ") INQMSGRPY(*DFT)";
            	AcsLogUtil.logFine(command);
                new CommandCall(m_as400).run(command);
            } catch (Exception e) {
            	// Failure is logged but not re-thrown.
            	AcsLogUtil.logFine(e);
            }


            try {
                AcsLogUtil.logFine("Setting client registers: " + m_clientRegisters);
                m_connection.setClientInfo(m_clientRegisters);
            } catch (SQLException e) {
            	AcsLogUtil.logFine(e);
            }

            m_database = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifierQuiet(m_connection.getCatalog(), NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));
            try {
            	m_database.retrieveData(this);
			} catch (Exception e) {
				Utils.logException("Failed to retrieve database info", e);
			}
            // The name given at construction is replaced by the display name of the database the
            // connection actually reached. getDatabaseName and the panel title then show this
            // value.
            m_databaseName = m_database.getDisplayName();

            // SETASPGRP runs only for an independent ASP database. A failure is logged, and the
            // connection is still returned.
            if (m_database != null && !m_database.isSysbase())
            {
                try
                {
                	AcsLogUtil.logFine("JDBC connection requested for IASP.  Attempt to set the ASP group");
                    String command = "SETASPGRP ASPGRP(" + m_database.getASPGroup() + ")";
                	AcsLogUtil.logFine(command);
                    new CommandCall(m_as400).run(command);
                }
                catch (Exception e) {
                	AcsLogUtil.logFine("Failed to set the ASP group!  Might be some unpredictable behavior using the connection.");
                    AcsLogUtil.logWarning(e);
                }
            }
        }
        return (AS400JDBCConnection) AcsLogUtil.logReturnValue(this, m_connection);
    }

    // Checks that the connection is open and can still prepare a statement.
    private boolean isConnectionLive() throws SQLException
    {
        if (m_connection.isClosed()) {
            return false;
        }

        PreparedStatement s = null;
        try {
            // Preparing a trivial statement detects a dead host connection that isClosed still
            // reports as open. Any exception counts as not live.
            s = m_connection.prepareStatement("values(0)");
        }
        catch (Exception e) {
            return false;
        }
        finally {
            Utils.closeStmt(s);
        }

        return true;
    }

    /***
     * Closes any open connections and de-initializes.
     */
    public void close()
    {
        AcsLogUtil.logEntryPoint(this, new Object[] {});

        AcsLogUtil.logFine("DBEnvironment close requested...");

        try {
            if (m_connection != null) {
                m_connection.close();
            }
        }
        catch (SQLException e) {
            AcsLogUtil.logFine(e);
        }
        finally {
            // Clearing the field in finally makes the next getConnection open a new connection,
            // even if close threw.
            m_connection = null;
        }

        AcsSystemConfig.relinquishAS400Connection(m_as400);
    }

    public void setDefaultWait(int wait)
    {

        // Values below 1 become 30. For example, 0 gives DFTWAIT(30). Failures are only logged.
        if (wait < 1) wait = 30;
        try {
            String command = "CHGJOB JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) + ") DFTWAIT(" + String.valueOf(wait) + ")";
    	    AcsLogUtil.logFine(command);
            new CommandCall(m_as400).run(command);
        }
        catch (Exception e) {
    	    AcsLogUtil.logFine("Failed to change default wait time");
    	    AcsLogUtil.logFine(e);
        }
    }


    public void setQueryTimeLimit(int queryTimeLimitMinutes)
    {
        String strLimit = String.valueOf(queryTimeLimitMinutes);
         // Zero is passed through as QRYTIMLMT(0), and only negative values select *SYSVAL.
         if (queryTimeLimitMinutes < 0)
         {
             // use current value of QRYTIMLMT sys val
             strLimit = "*SYSVAL";
         }
         try {
             String command = "CHGQRYA JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) + ") QRYTIMLMT(" + strLimit + ")";
     	     AcsLogUtil.logFine(command);
             new CommandCall(m_as400).run(command);
         }
         catch (Exception e) {
     	    AcsLogUtil.logFine("Failed to change query time limit");
     	    AcsLogUtil.logFine(e);
         }
    }


    public void setConnectionUsedForUserStatements()
    {
    	setStatementMonitoringOption(false);
    }

    public void setConnectionUsedForInternalStatements()
    {
    	setStatementMonitoringOption(true);
    }

    /**
     * This switches the server job's SQL monitor option between internal (1) and user (3)
     * statement mode, on V6R1M0 or later only.
     */
    private void setStatementMonitoringOption(boolean bInternal)
    {
    	// SQL is issued only when the mode is unknown or changing. The flag is set only after
    	// success, so a failed call, or a call made with no connection, is tried again next time.
    	if (m_bConnectionUsedForInternalStatements == null || bInternal != m_bConnectionUsedForInternalStatements.booleanValue())
    	{
	    	// A VRM lookup failure makes atVRMOrHigher return true, so the CALL is still attempted
	    	// in that case.
	    	if (m_connection != null && atVRMOrHigher(V6R1M0))
	    	{
		    	// Monitor option 1 for internal statements, 3 for user statements.
		    	String rmtSql = "CALL QSYS2" + getSeparator() + "SET_MONITOR_OPTION(" + (bInternal ? "1" : "3") + ")";
		    	Statement st = null;
		    	AcsLogUtil.logFine("Setting monitor option: " + rmtSql);
		    	try {
		    		st = m_connection.createStatement();
		            st.execute(rmtSql);
		    		m_bConnectionUsedForInternalStatements = bInternal;
		    	}
		    	catch (Exception e) {
		    		AcsLogUtil.logFine("Failed to set the monitor option for the connection");
		    		AcsLogUtil.logFine(e);
		    		return;
		    	}
		    	finally {
		    		Utils.closeStmt(st);
		    	}
	    	}
    	}
    }

    public boolean isQaqqiniOverridden()
    {
    	return m_bOverrideQaqqini;
    }

    // return true if successful, false if failed.
    public boolean overrideQaqqini()
    {
    	// The current settings are saved only once per connection. The flag is cleared whenever a
    	// new connection is made.
    	if (m_bOverrideQaqqini == false)
    	{
    		m_bOverrideQaqqini = callQaqqiniOverride(OverrideQaqqiniOption.SAVE_CURRENT, null, null);
    	}
    	return m_bOverrideQaqqini;
    }

    public boolean changeQaqqiniValue(String prmName, String prmValue)
    {
    	// The current settings must be saved before any value is changed. If saving fails, this
    	// returns false and no change is attempted.
    	if (overrideQaqqini() == false) return m_bOverrideQaqqini;
    	return callQaqqiniOverride(OverrideQaqqiniOption.CHANGE_VALUE, prmName, prmValue);
    }

    public boolean resetQaqqiniOverride()
    {
    	if (m_bOverrideQaqqini)
    	{
    		if (callQaqqiniOverride(OverrideQaqqiniOption.RESET, null, null))
    		{
    			m_bOverrideQaqqini = false;
    		}
    	}
    	// This returns whether an override is still in effect, not whether the reset succeeded.
    	// True means the reset failed, and false means there was nothing to reset or the reset
    	// worked.
    	return m_bOverrideQaqqini;
    }

    @Copyright("Licensed Materials - Property of Example Company\n5733-XJ1\n(C) Copyright Example Company 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.\n")
    private enum OverrideQaqqiniOption {
	    SAVE_CURRENT(1),
	    CHANGE_VALUE(2),
	    RESET(3);
    	private final int value;
    	private OverrideQaqqiniOption(int p_nValue) {
    	    this.value = p_nValue;
    	}
    	@Override
   	    public String toString() {
    	    return String.valueOf(value);
    	}
    };

    // return true when successful otherwise false
    private boolean callQaqqiniOverride(OverrideQaqqiniOption option, String prmName, String prmValue)
    {
    	// The QAQQINI override procedure is called with the option code, a parameter name and a
    	// parameter value. It returns true only when the CALL ran without an exception.
    	StringBuilder rmtSql = new StringBuilder();
    	rmtSql.append("CALL QSYS2");
    	rmtSql.append(getSeparator());
    	rmtSql.append("OVERRIDE_QAQQINI (");
    	// The enum's toString yields its numeric code. For example, CHANGE_VALUE with name " X "
    	// and value "a'b", under non-system naming, builds: CALL QSYS2.OVERRIDE_QAQQINI (2, 'X',
    	// 'a''b'). A null or empty name or value becomes ''.
    	rmtSql.append("" + option.toString());
    	rmtSql.append(", '");
    	// Single quotes are doubled so the values stay inside the SQL string literals
    	rmtSql.append(AcsStringUtil.isValidNonEmptyString(prmName) ? prmName.trim().replace("'", "''") : "");
    	rmtSql.append("', '");
    	rmtSql.append(AcsStringUtil.isValidNonEmptyString(prmValue) ? prmValue.trim().replace("'", "''") : "");
    	rmtSql.append("')");
    	Statement st = null;
    	try {
        	// getServerJob opens a connection when m_connection is null, so it has to run before
        	// m_connection.createStatement below.
        	AcsLogUtil.logFine("Changing QAQQINI settings for " + getServerJob().toString() + ": " + rmtSql);
    		st = m_connection.createStatement();
            st.execute(rmtSql.toString());
    		return true;
    	}
    	catch (Exception e) {
    		AcsLogUtil.logFine("Failed to change QAQQINI settings");
    		AcsLogUtil.logFine(e);
    		return false;
    	}
    	finally {
    		Utils.closeStmt(st);
    	}
    }


    /***
     * Returns an AcsJob object corresponding to the system job on which
     * the connection is running.
     */
    public AcsJob getServerJob() throws SQLException
    {
        // This may open a connection, so any method that calls it, such as setDefaultWait and
        // setQueryTimeLimit, can connect or prompt.
        if (m_connection == null) getConnection();

        String jobInfo = m_connection.getServerJobIdentifier();
        // The job identifier is split at fixed offsets and needs at least 26 characters. A shorter
        // string throws StringIndexOutOfBoundsException.
        return new AcsJob(jobInfo.substring(20,26), jobInfo.substring(10,20), jobInfo.substring(0,10), getSystemName());
    }


    /***
     * Returns true if the VRM ids of the system corresponding to the
     * environment is greater than or equal to the version specified.
     * In case of errors, returns true.
     * @param vrm a VRM in the format returned by getVrm()
     */
    public boolean atVRMOrHigher(int vrm)
    {
        try
        {
            return m_as400.getVRM() >= vrm;
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
            return true;
        }
    }

    /***
     * Returns true if the VRM ids of the system corresponding to the
     * environment is equal to the version specified.
     * In case of errors, returns true.
     * @param vrm a VRM in the format returned by getVrm()
     */
    public boolean atExactVRM(int vrm)
    {
        try
        {
            return m_as400.getVRM() == vrm;
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
            return true;
        }
    }


    /***
     * Returns true if the specified PTF is applied.
     * @param idProduct the product ID; "*OPSYS" is valid
     * @param idRelease the release ID
     * @param idPTF the PTF ID
     */
    public boolean isPTFApplied(String idProduct, String idRelease, String idPTF)
    {
    	boolean bApplied = false;
        try
        {
        	PTF ptf = new PTF(getAS400(), idProduct, idRelease, idPTF);

            String status = ptf.getLoadedStatus();
            AcsLogUtil.logFine("PTF status is " + status + " for " + idProduct + " " + idRelease + " " + idPTF);
            // Only loaded statuses 2, 3 and 6 count as applied. Any other status, or any
            // exception, yields false.
            bApplied = (status.equals("2") || status.equals("3") || status.equals("6"));
        }
        catch (Exception e)
        {
            Utils.logException("Check for PTF failed!", e);
        }
        return bApplied;
    }

    /***
     * Returns true if the OmniFind for DB2 for i product is installed.
     */
    public boolean isOmniFindProductInstalled()
    {
        if (m_bOmniFindInstalled == null) {
            try
            {
            	Product product = new Product(getAS400(), "5733OMF");
            	m_bOmniFindInstalled = new Boolean(product.isInstalled());
            }
            catch (Exception e)
            {
                Utils.logException("Error determining if OmniFind for DB2 for i is installed", e);
                // A failed check counts as not installed, and that result is cached until the
                // environment is discarded.
                m_bOmniFindInstalled = new Boolean(false);
            }
        }
        return m_bOmniFindInstalled;
    }


    /***
     * Returns true if the DB2 MultiSystem product is installed.
     */
    public boolean isDB2MultiSystemProductInstalled()
    {
        if (m_bDB2MultiSystemInstalled == null) {
            try
            {
            	Product product = new Product(getAS400(), "*OPSYS", "27");
            	m_bDB2MultiSystemInstalled = new Boolean(product.isInstalled());
            	if (m_bDB2MultiSystemInstalled == false) {
            	    AcsLogUtil.logFine("DB2 MultiSystem: Product (*OPSYS option 27) is not installed.");
            	}
            }
            catch (Exception e)
            {
                Utils.logException("Error determing if DB2 MultiSystem is installed", e);
                // A failed check counts as installed, unlike the OmniFind check, which counts a
                // failure as not installed. The result is cached for the life of the environment,
                // across reconnects.
                m_bDB2MultiSystemInstalled = new Boolean(true);
            }
        }
        return m_bDB2MultiSystemInstalled;
    }

    /***
     * Returns true if the Symmetric Multiprocessing product is installed.
     */
    public boolean isSymmetricMultiprocessingProductInstalled()
    {
        if (m_bSMPInstalled == null) {
            try
            {
            	Product product = new Product(getAS400(), "*OPSYS", "26");
                m_bSMPInstalled = new Boolean(product.isInstalled());
            	if (m_bSMPInstalled == false) {
            	    AcsLogUtil.logFine("Parallelism: SMP Product (*OPSYS option 26) is not installed.");
            	}
            }
            catch (Exception e)
            {
                Utils.logException("Error determing if SMP is installed", e);
                // As with DB2 MultiSystem, a failed check counts as installed and is cached.
                m_bSMPInstalled = new Boolean(true);
            }
        }
        return m_bSMPInstalled;
    }


    /**
     * When bUseJobCcsid is false and the job CCSID is 65535, the default job CCSID is returned
     * instead.
     */
    public int getCCSID(boolean bRefresh, boolean bUseJobCcsid)
    {
    	// Zero means not yet loaded. A failure resets the value to zero so the next call retries.
    	// m_serverJobDefaultCcsid keeps its previous value after a failure.
    	if (m_serverJobCcsid == 0 || bRefresh)
    	{
			try
			{
				AcsJob serverJob = getServerJob();
				Job job = new Job(getAS400(), serverJob.getJobName(), serverJob.getJobUser(), serverJob.getJobNumber());
				// 302: job CCSID, 412: default job CCSID
				Integer jobCcsid = (Integer)job.getValue(302);
				m_serverJobDefaultCcsid = (Integer)job.getValue(412);
				m_serverJobCcsid = jobCcsid.intValue();
				AcsLogUtil.logFine("Job CCSID: " + String.valueOf(m_serverJobCcsid));
				AcsLogUtil.logFine("Job Default CCSID: " + String.valueOf(m_serverJobDefaultCcsid));
			}
			catch (Exception e)
			{
				m_serverJobCcsid = 0;
			}
    	}

    	// 65535 means no conversion; use the default job CCSID instead
    	if (bUseJobCcsid == false && m_serverJobCcsid == 65535)
    	{
    		return m_serverJobDefaultCcsid;
    	}

    	return m_serverJobCcsid;
    }


    public CharConverter getUnicodeToJobCcsidConverter()
    {
    	// The converter is built once from the CCSID known at that time. A later getCCSID(true,
    	// ...) does not rebuild it. If building fails, null is returned and the next call tries
    	// again.
    	if (m_unicodeToJobCcsidConverter == null)
    	{
        	int ccsid = getCCSID(false, false);
        	try
			{
				// Client is always running in Unicode so CharConverter will always work with unicode
				m_unicodeToJobCcsidConverter = new CharConverter(ccsid);
			}
			catch (UnsupportedEncodingException e)
			{
				Utils.logException("Unable to create converter due to invalid CCSID " + ccsid, e);
				return null;
			}
    	}
    	return m_unicodeToJobCcsidConverter;
    }



    /***
     * Returns "/" if the naming convention is system, otherwise ".".
     */
    public String getSeparator()
    {
        // Only "system" naming, compared case-insensitively after trimming, gives "/", as in
        // QSYS2/SET_MONITOR_OPTION. A missing or any other value gives ".".
        String naming = m_connectionProperties.getProperty("naming");
        return AcsStringUtil.isValidNonEmptyString(naming) && naming.trim().equalsIgnoreCase("system") ? "/" : ".";
    }

    /***
     * Returns true if the extended metadata connection property is true.
     */
    public boolean isExtendedMetaData()
    {
        String isExtended = m_connectionProperties.getProperty("extended metadata");
        return AcsStringUtil.isValidNonEmptyString(isExtended) && isExtended.trim().equalsIgnoreCase(TRUE_STR);
    }

    /***
     * Returns the decimal separator.
     */
    public String getDecimalSeparator()
    {
        String decSep = m_connectionProperties.getProperty("decimal separator");
        return AcsStringUtil.isValidNonEmptyString(decSep) ? decSep.trim() : ".";
    }

    /***
     * Returns the date separator.
     */
    public String getDateSeparator()
    {
        String dateSep = m_connectionProperties.getProperty("date separator");
        return AcsStringUtil.isValidNonEmptyString(dateSep) ? dateSep.trim() : "/";
    }

    /***
     * Returns the time separator.
     */
    public String getTimeSeparator()
    {
        String timeSep = m_connectionProperties.getProperty("time separator");
        return AcsStringUtil.isValidNonEmptyString(timeSep) ? timeSep.trim() : ":";
    }

    /**
     * Returns true if the translate binary property is true.
     */
    public boolean isTranslateBinary()
    {
        String translate = m_connectionProperties.getProperty("translate binary");
        return AcsStringUtil.isValidNonEmptyString(translate) && translate.trim().equalsIgnoreCase(TRUE_STR);
    }


    /**
     * Returns true if the full open property is true.
     */
    public boolean isFullOpen()
    {
        String isFullOpen = m_connectionProperties.getProperty("full open");
        return AcsStringUtil.isValidNonEmptyString(isFullOpen) && isFullOpen.trim().equalsIgnoreCase(TRUE_STR);
    }


    /**
     * Returns a string for use as the panel title with the
     * machine name and database.
     */
    public String getSystemAndDBForPanelTitle()
    {
    	// This reads the field directly and never connects, so the title shows only the system
    	// name until a connection has set the database name.
    	if (AcsStringUtil.isNullOrEmptyString(m_databaseName)) return m_systemName;
    	return Utils.mri(AcsMriKeys_db.TITLE_SYSTEM_AND_DB, m_systemName, m_databaseName);
    }


    public static Properties getDefaultClientRegisters()
    {
    	Properties clientRegisters = new Properties();
   		clientRegisters.put("ApplicationName", Utils.mri("$PRODUCTNAME$"));
		clientRegisters.put("ClientProgramID", getClientProgramForCSR());
		clientRegisters.put("ClientHostname", AcsBaseUtilities.getLocalHost().getCanonicalHostName());
		clientRegisters.put("ClientUser", System.getProperty("user.name", ""));
		return clientRegisters;
	}


    public static Properties getDefaultClientRegistersWithAppName(String appName)
    {
    	Properties clientRegisters = getDefaultClientRegisters();
        // The combined name is cut to 255 characters with trailing dots, the same limit as
        // CLIENT_REGISTER_MAX_LENGTH.
        clientRegisters.put("ApplicationName", AcsStringUtil.truncateToLengthWithTrailingDots(Utils.mri("$PRODUCTNAME$") + " - " + appName, 255));
        return clientRegisters;
    }


    private static String getClientAccountingForCSR(AS400 as400)
    {
    	StringBuilder sb = new StringBuilder();
        // The result looks like "Linux;SSL=true;admin_user=false" and is cut to
        // CLIENT_REGISTER_MAX_LENGTH with trailing dots.
        sb.append(ManagementFactory.getOperatingSystemMXBean().getName()).append(";");
        sb.append("SSL").append("=").append(as400 instanceof SecureAS400).append(";");
        sb.append("admin_user").append("=").append(AcsUtilities.isAdminUser());
        return AcsStringUtil.truncateToLengthWithTrailingDots(sb.toString(), CLIENT_REGISTER_MAX_LENGTH);
    }


    private static String getClientProgramForCSR()
    {
		String s = AcsLaunchLocator.getLocator().getUrl().toString();
		return AcsStringUtil.truncateToLengthWithTrailingDots(s, CLIENT_REGISTER_MAX_LENGTH);
    }


    public static Properties getDefaultConnectionProperties(AS400 as400, String databaseName)
    {
    	Properties connectionProperties = new Properties();
        // Set DATABASE NAME
        if (AcsStringUtil.isValidNonEmptyString(databaseName))
            connectionProperties.setProperty("database name", databaseName);
        // Set user and secure
        if (as400 != null)
        {
            connectionProperties.setProperty("user", as400.getUserId());
            connectionProperties.setProperty("secure", as400 instanceof SecureAS400 ? TRUE_STR : FALSE_STR);
        }
        // Properties that are always set explicitly
        connectionProperties.setProperty("query optimize goal", "1");
        connectionProperties.setProperty("transaction isolation", "none");
        connectionProperties.setProperty("errors", "full");
        connectionProperties.setProperty("block size", "512");
        connectionProperties.setProperty("data compression", TRUE_STR);
        connectionProperties.setProperty("lob threshold", "2500000");
        return connectionProperties;
    }



    /**
     * Returns true if the database is null or for the system's database.
     * @return boolean
     */
    public boolean isSysbase()
    {
        Database database = getDatabase();
        // getDatabase may connect. A null database is treated as *SYSBASE.
        return database == null ? true : database.isSysbase();
    }


    /***
     * Returns the IASP number or 0 for *SYSBASE.
     */
    public int getAsp()
    {
        Database database = getDatabase();
        return database == null ? 0 : database.getAsp();
    }


    /***
     * Returns the system's control file schema for the database,
     * possibly prompting the user or connecting to the system.
     */
    public String getControlFileSchema()
    {
        Database database = getDatabase();
        // QUSRSYS is used when no database could be determined.
        return database == null ? "QUSRSYS" : database.getControlFileSchema();
    }


    /**
     * Returns the default schema or null if it can't be determined
     * @return Schema
     */
    public Schema getDefaultSchema()
    {
        Schema s = null;
        String defaultSchemaName = null;
        if (AcsStringUtil.isValidNonEmptyString(defaultSchemaName))
        {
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
     * Returns *LOCAL if there is no database, otherwise returns the IASP group name
     */
    public String getDatabaseLocationName()
    {
        Database database = getDatabase();
        // *LOCAL is used when no database could be determined.
        return database == null ? "*LOCAL" : database.getASPGroup();
    }


    /***
     * Returns a string of the date on the server "yyyymmdd"
     */
    public String getDateFromServer() throws Exception
    {
        SystemValue systemValue = new SystemValue(m_as400, "QDATE");
        Date date = (Date)systemValue.getValue();
        return date.toString().replaceAll("-", "");
    }


    /***
     * Returns a string of the time on the server "hhmmss"
     */
    public String getTimeFromServer() throws Exception
    {
        SystemValue systemValue = new SystemValue(m_as400, "QTIME");
        Date date = (Date)systemValue.getValue();
        return date.toString().replaceAll(":", "");
    }

}
