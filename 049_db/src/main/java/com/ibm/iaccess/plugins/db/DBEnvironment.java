/*
 * Wraps one host system for the database tools and lazily manages a single JDBC connection to it.
 * The constructor gets the AS400 object from the system configuration, checks that database
 * actions are allowed, and settles the JDBC properties and client registers. getConnection opens
 * the connection on first need, tunes its server job, sends client info and loads the Database
 * object whose name and ASP data most getters read. Many accessors call getConnection themselves,
 * so asking for the database name, the AS400 object or a product check can open a connection as a
 * side effect. Job commands, QAQQINI overrides and monitor options all act on the current
 * connection's server job, and close ends the connection and relinquishes the AS400 object.
 */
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
import com.ibm.iaccess.base.AcsBaseUtilities;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.AcsTimeElapsedCalculator;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.base.AcsVRM;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.launch.AcsLaunchLocator;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.jdbc.JdbcProperties;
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

@Copyright("COPYRIGHT_NOTICE")
@SuppressWarnings("nls")
public class DBEnvironment implements Constants {

    /**
     * Supplies the host name and the AS400 object, and is passed on unchanged when newInstance
     * copies an environment.
     */
    private final AcsSystemConfig m_system;
    private final String m_systemName;
    /**
     * Obtained once in the constructor and never replaced; close hands it back through
     * AcsSystemConfig.relinquishAS400Connection.
     */
    private final AS400 m_as400;           // AS400 object
    /**
     * The reference is final but the contents are not: the constructor edits a caller-supplied
     * object in place, and the separator and flag getters below re-read it on every call.
     */
    private final JdbcProperties m_jdbcProperties;
    /**
     * Sent with setClientInfo each time a new connection is made; the constructor always puts
     * ClientAccounting into it, replacing any caller value.
     */
    private final Properties m_clientRegisters; 

    private AS400JDBCConnection m_connection;           // JDBC connection
    /**
     * Tri-state: null means the monitor option for the current connection is unknown, so the next
     * setStatementMonitoringOption call always issues its CALL; TRUE or FALSE records the last
     * option that succeeded.
     */
    private Boolean m_bConnectionUsedForInternalStatements;
   
    /**
     * Lazily cached product answers; null means not yet asked, and the cached value survives
     * reconnection.
     */
    private Boolean m_bOmniFindInstalled = null;
    private Boolean m_bDB2MultiSystemInstalled = null;
    private Boolean m_bSMPInstalled = null;
    
    /**
     * True only after a SAVE_CURRENT override succeeded on the current connection; getConnection
     * clears it when it opens a new one.
     */
    private boolean m_bOverrideQaqqini = false;
    private boolean m_bTestConnectionAndRecover = true;
    
    /**
     * May be null or empty at first; getConnection replaces it with the Database display name.
     */
    private String m_databaseName;
    private Database m_database;

    /**
     * Zero means unknown and makes getCCSID query the server job.
     */
    private int m_serverJobCcsid = 0;
    private int m_serverJobDefaultCcsid = 0;
    /**
     * Built once from getCCSID(false, false); a later getCCSID refresh does not rebuild it.
     */
    private CharConverter m_unicodeToJobCcsidConverter = null;
    
    /**
     * Passes null properties and registers, so the constructor builds both from defaults.
     */
    public static DBEnvironment newInstance(AcsSystemConfig system, String database, Component parent) throws AcsException, SQLException {
        return new DBEnvironment(system, database, null, null, parent);
    }
    
    public static DBEnvironment newInstance(AcsSystemConfig system, String database, JdbcProperties jdbcProperties, Properties clientRegisters, Component parent) throws AcsException, SQLException {
        return new DBEnvironment(system, database, jdbcProperties, clientRegisters, parent);
    }
    
    /**
     * Reuses base's system and database name with clones of its JDBC properties and client
     * registers; the new instance opens its own connection when first asked.
     */
    public static DBEnvironment newInstance(DBEnvironment base, Component parent) throws AcsException, SQLException {
        return new DBEnvironment(base.getSystemConfig(), base.getDatabaseName(), (JdbcProperties) base.getJdbcProperties().clone(), (Properties) base.getClientRegisters().clone(), parent);
    }
    
    /**
     * Throws AcsInvalidArgumentException for a null system. No JDBC connection is opened here;
     * that waits for the first getConnection call.
     */
    private DBEnvironment(AcsSystemConfig system, String database, JdbcProperties jdbcProperties, Properties clientRegisters, Component parent) throws AcsException, SQLException {
        if (system == null) {
            throw new AcsInvalidArgumentException();
        }

        m_system = system;
        m_systemName = m_system.getHostName();
        
        // Use the overloaded method in AcsSystemConfig that takes a GUI component 
        AcsTimeElapsedCalculator timer = new AcsTimeElapsedCalculator(); 
        m_as400 = m_system.getAS400Connection(parent);
        AcsLogUtil.logFine("Getting AS400 object took " + timer.timeSince());
        
        Utils.verifyDBActionsAreAllowed(parent, m_as400);
        
        m_databaseName = database;
        
        // Null properties get the defaults; otherwise the caller's object is edited in place, with
        // database name set or removed and user and secure overwritten from the AS400 object so
        // the login matches it.
        if (jdbcProperties == null) {
            m_jdbcProperties = getDefaultJdbcProperties(m_as400, m_databaseName);
        } else {
            m_jdbcProperties = jdbcProperties;
            if (AcsStringUtil.isValidNonEmptyString(database)) {
                m_jdbcProperties.setProperty("database name", database);
            } else {
                m_jdbcProperties.remove("database name");
            }
            m_jdbcProperties.setProperty("user", m_as400.getUserId());
            m_jdbcProperties.setProperty("secure", ((m_as400 instanceof SecureAS400) ? TRUE_STR : FALSE_STR));
        }

        // When the caller supplies registers, ClientAccounting is written into that same object.
        m_clientRegisters = (clientRegisters == null) ? getDefaultClientRegisters() : clientRegisters; 
        // This is a custom clientInfo setting for Client Support Reporter
        m_clientRegisters.put("ClientAccounting", getClientAccountingForCSR(m_as400));
}

    // ----------------------------------------------------------------
    
    public AcsSystemConfig getSystemConfig() {
        return m_system;
    }
    
    public String getSystemName() {
        return m_systemName;
    }

    public String getUser() {
        return m_as400.getUserId();
    }
    
    public JdbcProperties getJdbcProperties() {
        return m_jdbcProperties;
    }

    public Properties getClientRegisters() {
        return m_clientRegisters;
    }
    
    // ----------------------------------------------------------------

    public String getDatabaseName() {                                                                                     
        // An unknown name is filled in by connecting; a failed connection is only logged, and the
        // name stays null or empty.
        if (AcsStringUtil.isNullOrEmptyString(m_databaseName)) {
            try {
                getConnection();
            } catch (Exception e) {
                AcsLogUtil.logWarning(e);
            }
        }
        return m_databaseName;
    }
    
    /**
     * If the database isn't known yet, will attempt to connect. 
     */
    public Database getDatabase() {
        if (m_database == null) {
            try {
                // Failures are only logged; callers then receive null, and the getters near the
                // end substitute fixed fallbacks.
                getConnection();
            } catch (Exception e) {
                AcsLogUtil.logWarning(e);
            }
        }
        return m_database;
    }

    /**
     * Opens or re-checks the JDBC connection before handing out the AS400 object; a failure is
     * logged as severe and the object is still returned.
     */
    public AS400 getAS400() {
        try {
            getConnection();
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
        return m_as400;
    }
    
    /**
     * Any failure yields 0; an AS400SecurityException with return code 25 is returned silently,
     * while every other failure is logged.
     */
    public int getVrm() {
        try {
            return m_as400.getVRM();
        } catch (Exception e) {
            if (! ((e instanceof AS400SecurityException) && (((AS400SecurityException) e).getReturnCode() == 25))) {
                Utils.logException("Error getting VRM", e); //$NON-NLS-1$
            }
            return 0;
        }
    }
    
    /**
     * Same failure rule as getVrm, returning a 0.0.0 AcsVRM instead of 0.
     */
    public AcsVRM getAcsVrm() {
        try {
            return new AcsVRM(m_as400.getVersion(), m_as400.getRelease(), m_as400.getModification());
        } catch (Exception e) {
            if (! ((e instanceof AS400SecurityException) && (((AS400SecurityException) e).getReturnCode() == 25))) {
                Utils.logException("Error getting VRM", e); //$NON-NLS-1$
            }
            return new AcsVRM(0,0,0);
        }
    }
    
    public boolean atVRMOrHigher(int vrm) {
        try {
            return m_as400.getVRM() >= vrm; 
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);  // give up, assume we're at the requested VRM or higher
            return true;
        }
    }
    
    /**
     * As in atVRMOrHigher, a failure to read the VRM answers true.
     */
    public boolean atExactVRM(int vrm) {
        try {
            return m_as400.getVRM() == vrm; 
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);  // give up, assume we're at the requested VRM 
            return true;
        }
    }
    
    // When false, getConnection returns an existing connection without testing whether it is still live.
    public void setTestConnectionAndRecover(boolean b) {
        m_bTestConnectionAndRecover = b;
    }
    
	/**
	 * Will get the connection used to access the database.  If a prior connection had not been gotten, one
	 * will get created and this "factory-fresh" connection will get returned.  Otherwise, the existing connection 
     * will be returned if it is open.  If the connection is closed, a new connection will get made.
	 */
	public AS400JDBCConnection getConnection() throws SQLException {
	    AcsLogUtil.logEntryPoint(this);
        // Element 0 of the trace is getStackTrace, 1 is this method, so 2 is the caller being
        // logged.
        AcsLogUtil.logFine("Called by: " + Thread.currentThread().getStackTrace()[2]);
        
        // getAcsVrm here asks the AS400 object for version data, even when an existing connection
        // is returned.
        AcsLogUtil.logFine("Request for connection: " + getSystemAndDBForPanelTitle() + " " + getAcsVrm());
	    if (m_connection != null) {
	        AcsLogUtil.logFine("Existing connection: " + getServerJob());
	        // With testing switched off an existing connection is returned untested; with it on, a
	        // dead one is dropped and rebuilt by the block below.
	        if (m_bTestConnectionAndRecover == true) {
    	        if (isConnectionLive() == false) {
        			AcsLogUtil.logFine("Existing connection is closed!");
    	            m_connection = null; 
        		}
	        } else {
	            return m_connection;
	        }
	    } 
	    
	    // Covers both the first call and a connection just dropped as dead.
	    if (m_connection == null) {
	        // State tied to the old server job is reset: monitor option unknown and no QAQQINI
	        // override in effect.
	        m_bConnectionUsedForInternalStatements = null;
            m_bOverrideQaqqini = false;
	        
	        AcsLogUtil.logFine("Getting NEW connection...  system=" + m_as400.getSystemName() + ", jdbcProperties=" + m_jdbcProperties);
	        AS400JDBCDriver driver = new AS400JDBCDriver();
	        // The driver connects with the AS400 object and the property set rather than a URL
	        // string.
	        m_connection = (AS400JDBCConnection)driver.connect(m_as400, m_jdbcProperties, null);
	        AcsLogUtil.logFine("New connection: " + getServerJob());
	        
	        // Because the flag was just reset to null, this always issues the monitor-option CALL
	        // on the new connection.
	        setConnectionUsedForInternalStatements();
	        
	        try {  // Best effort, if it fails, we're still OK
    	        // Runs against the new connection's server job through a separate CommandCall; any
    	        // failure is only logged.
    	        String command = "CHGJOB JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) + ") INQMSGRPY(*DFT)";
    	        AcsLogUtil.logFine(command);
    	        CommandCall cmdCall = new CommandCall(m_as400);
    	        cmdCall.run(command);
	        } catch (Exception e) {
	            AcsLogUtil.logFine(e);
	        }
	        
	        try {
	            AcsLogUtil.logFine("Setting client registers: " + m_clientRegisters);
	            // A failure to set client info is logged and the connection is still used.
	            m_connection.setClientInfo(m_clientRegisters);
	        } catch (SQLException t) {
	            AcsLogUtil.logFine(t);
	        }

	        // The Database object is named from the connection's catalog.
	        m_database = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifierQuiet(m_connection.getCatalog(), NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));
	        try {
	            // A failed retrieve is only logged; m_database stays set and its display name is
	            // still read next.
	            m_database.retrieveData(this);
            } catch (Exception e) {
                Utils.logException("Failed to retrieve database info", e);
            }
	        m_databaseName = m_database.getDisplayName();
	        
	        // Let's try to set the asp group for the user
	        if (m_database != null && m_database.isSysbase() == false) {
    	        try {                   // Best effort, if it fails, we're still OK
    	            AcsLogUtil.logFine("JDBC connection requested for IASP.  Attempt to set the ASP group");
    	            String command = "SETASPGRP ASPGRP(" + m_database.getASPGroup() + ")";
    	            AcsLogUtil.logFine(command);
    	            CommandCall cmdCall = new CommandCall(m_as400);
                    cmdCall.run(command);
                } catch (Exception e) {
                    AcsLogUtil.logFine("Failed to set the ASP group!  Might be some unpredictable behavior using the connection.");
                    AcsLogUtil.logWarning(e);
                }
	        }
	    }
        return (AS400JDBCConnection) AcsLogUtil.logReturnValue(this, m_connection);
	}
	
	/**
	 * Prepares "values(0)" to determine whether the current JDBC connection is live.
	 */
	private boolean isConnectionLive() throws SQLException {
	    // Only isClosed can throw out of here; any exception while preparing the probe statement
	    // counts as a dead connection. The statement is never executed and is closed in finally.
	    if (m_connection.isClosed()) {
	        return false;
	    } else {
	        PreparedStatement pstmt = null;
	        try {
	            pstmt = m_connection.prepareStatement("values(0)");
	            return true;
	        } catch (Exception e) {
	            // connection is not OK, abandon the JDBC connection object
	            return false;
	        } finally {
	            Utils.closeStmt(pstmt);
	        }
	    }
	}
	
	/**
	 * Closes the JDBC connection and relinquishes the AS400 connection.
	 *
	 */
    public void close() {
    	
	    // m_connection is nulled in finally even when close throws, so a later getConnection
	    // builds a new connection.
	    AcsLogUtil.logFine("DBEnvironment close requested...");
	    AcsLogUtil.logEntryPoint(this);
        AcsLogUtil.logFine("Called by: " + Thread.currentThread().getStackTrace()[2]);
        
	    try {
    		if (m_connection != null) {
    			m_connection.close();
    		}
        } catch (SQLException e) {
            AcsLogUtil.logFine(e);
        } finally {
        	m_connection = null;
        }
        
        // Runs whether or not a connection existed or closed cleanly.
        AcsSystemConfig.relinquishAS400Connection(m_as400);

	    AcsLogUtil.logReturn(this);
    }
    
    public void setDefaultWait(int nseconds) {
        // Zero and negative values become 30, so setDefaultWait(0) sends DFTWAIT(30).
        if (nseconds < 1) {
            nseconds = 30;
        }
        
        try {
            // getServerJob may open a connection first; any failure, including the command, is
            // logged and not rethrown.
            String command = "CHGJOB JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) + ") DFTWAIT(" + String.valueOf(nseconds) + ")";
            AcsLogUtil.logFine(command);
            CommandCall cmdCall = new CommandCall(m_as400);
            cmdCall.run(command);
        } catch (Exception e) {
            Utils.logException("Failed to change default wait time", e);
        }
    }
    
    public void setQueryTimeLimit(int nseconds) {
        // A negative value sends *SYSVAL; zero and positive values go as given, so -1 gives
        // QRYTIMLMT(*SYSVAL) and 120 gives QRYTIMLMT(120).
        String timit = String.valueOf(nseconds);
        if (nseconds < 0) {
            timit = "*SYSVAL";
        }
    	
        try {
            String command = "CHGQRYA JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) + ") QRYTIMLMT(" + timit + ")";
            AcsLogUtil.logFine(command);
            CommandCall cmdCall = new CommandCall(m_as400);
            cmdCall.run(command);
        } catch (Exception e) {
            Utils.logException("Failed to change query time limit", e);
        }
    }
    
    public void setConnectionUsedForUserStatements() {
        setStatementMonitoringOption(false);
    }
    
    public void setConnectionUsedForInternalStatements() {
        setStatementMonitoringOption(true);
    }
    
    private void setStatementMonitoringOption(boolean internal) {
        // Skips the CALL when the last successful option already matches; without a connection the
        // flag is left as is, so the next call after connecting still runs.
        if (m_bConnectionUsedForInternalStatements != null && internal == m_bConnectionUsedForInternalStatements.booleanValue()) {
            // do nothing
        } else if (m_connection == null) {
            // no connection to set the option on
        } else {
            // Option 1 for internal use and 3 for user statements; with system naming this reads
            // CALL QSYS2/SET_MONITOR_OPTION(1), with sql naming CALL QSYS2.SET_MONITOR_OPTION(3).
            String callStmt = "CALL QSYS2" + getSeparator() + "SET_MONITOR_OPTION(" + (internal ? "1" : "3") + ")";
            Statement cstmt = null;
            
            AcsLogUtil.logFine("Setting monitor option: " + callStmt);
            try {
                cstmt = m_connection.createStatement();

                cstmt.execute(callStmt);
                // Recorded only after the CALL succeeds, so a failed attempt is retried on the
                // next request.
                m_bConnectionUsedForInternalStatements = internal;
            } catch (Exception e) {
                Utils.logException("Failed to set the monitor option for the connection", e);
            } finally {
                Utils.closeStmt(cstmt);
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    
    public boolean isQaqqiniOverridden() {
        return m_bOverrideQaqqini;
    }
    
    /**
     * Calls the procedure only until one SAVE_CURRENT succeeds; a failure leaves the flag false so
     * the next call tries again.
     */
    public boolean overrideQaqqini() {
        // if already succeeded, return immediately
        if (!m_bOverrideQaqqini) {
            m_bOverrideQaqqini = callQaqqiniOverride(OverrideQaqqiniOption.SAVE_CURRENT, null, null);
        }
        return m_bOverrideQaqqini;
    }
    
    /**
     * Values are changed only after the override is in place; the result is false when the
     * override failed, otherwise the outcome of the change call itself.
     */
    public boolean changeQaqqiniValue(String queryOptionName, String queryOptionNewValue) {
        if (overrideQaqqini() == false) {
            // override failed, don't try to change values
            return m_bOverrideQaqqini;
        } else {
            return callQaqqiniOverride(OverrideQaqqiniOption.CHANGE_VALUE, queryOptionName, queryOptionNewValue);
        }
    }
    
    /**
     * Returns the override state left behind: false after a successful reset or when nothing was
     * overridden, true when the reset call failed.
     */
    public boolean resetQaqqiniOverride() {
        if (m_bOverrideQaqqini) {
            // no need to change value if not overridden
            if (callQaqqiniOverride(OverrideQaqqiniOption.RESET, null, null)) {
                // reset succeeded
                m_bOverrideQaqqini = false;
            }
        }
        return m_bOverrideQaqqini;
    }
    
    @Copyright("COPYRIGHT_NOTICE")
    private enum OverrideQaqqiniOption {
        SAVE_CURRENT(1),
        CHANGE_VALUE(2),
        RESET(3);
        
        private final int value;
        private OverrideQaqqiniOption(int n) {
            value = n;
        }
        
        public String toString() {
            return String.valueOf(value);
        }
    }
    
    private boolean callQaqqiniOverride(OverrideQaqqiniOption action, String queryOptionName, String queryOptionNewValue) {
        StringBuilder callStmt = new StringBuilder();

        // Single quotes are doubled so the values stay inside their SQL string literals
        callStmt.append("CALL QSYS2" + getSeparator() + "OVERRIDE_QAQQINI (");
        // Example with sql naming: CHANGE_VALUE, " OPT " and "it's" build CALL
        // QSYS2.OVERRIDE_QAQQINI (2, 'OPT', 'it''s'); null or empty names become ''.
        callStmt.append(action.toString() + ", '");
        callStmt.append((AcsStringUtil.isValidNonEmptyString(queryOptionName) ? queryOptionName.trim().replace("'", "''") : "") + "', '");
        callStmt.append((AcsStringUtil.isValidNonEmptyString(queryOptionNewValue) ? queryOptionNewValue.trim().replace("'", "''") : "") + "')");
    
        Statement cstmt = null;
        try {
            // getServerJob opens a connection if none exists, so m_connection is set before
            // createStatement below.
            AcsLogUtil.logFine("Changing QAQQINI settings for " + getServerJob().toString() + ": " + callStmt);
            cstmt = m_connection.createStatement();

            cstmt.execute(callStmt.toString());
            return true;
        } catch (Exception e) {
            Utils.logException("Failed to change QAQQINI settings", e);
            return false;
        } finally {
            Utils.closeStmt(cstmt);
        }
    }
    
    // --------------------------------------------------------------------------------------------
    
    public AcsJob getServerJob() throws SQLException {
        // Connects only when there is no connection at all; an existing one is not tested for
        // liveness.
        if (m_connection == null) {
            getConnection();
        }
        // Identifier layout: job name (10), job user (10), job number (6)
        String job = m_connection.getServerJobIdentifier();
        // Example: "MYJOB     USERA     123456" gives number "123456", user "USERA     " and name
        // "MYJOB     ", passed in that order with trailing blanks kept.
        return new AcsJob(job.substring(20,26), job.substring(10,20), job.substring(0,10), getSystemName());
    }
    
    public boolean isPTFApplied(String product, String release, String ptfId) {
        boolean b = false;
        try {
            PTF p = new PTF(getAS400(), product, release, ptfId);
            String loadStatus = p.getLoadedStatus();
            AcsLogUtil.logFine("PTF status is " + loadStatus + " for " + product + " " + release + " " + ptfId);
            // A null status throws inside the try, and that or any other failure leaves the result
            // false.
            b = loadStatus.equals("2") || loadStatus.equals("3") || loadStatus.equals("6"); // Applied | Permanently Applied | Super-Cedes
        } catch (Exception e) {
            Utils.logException("Check for PTF failed!", e);
        }
        return b;
    }
    
    public boolean isOmniFindProductInstalled() {
        // The first call decides; a failed lookup caches false, so it is not retried.
        if (m_bOmniFindInstalled == null) {
            try {
                Product p =  new Product(getAS400(), "5733OMF");
                m_bOmniFindInstalled = new Boolean(p.isInstalled());
            } catch (Exception e) {
                Utils.logException("Error determining if OmniFind for DB2 for i is installed", e);
                m_bOmniFindInstalled = new Boolean(false);
            }
        }
        
        return m_bOmniFindInstalled;
    }
    
    public boolean isDB2MultiSystemProductInstalled() {
        // Unlike the previous check, a failed lookup caches true and is not retried.
        if (m_bDB2MultiSystemInstalled == null) {
            try {
                Product p =  new Product(getAS400(), "*OPSYS", "27");
                m_bDB2MultiSystemInstalled = new Boolean(p.isInstalled());
                
                if (!m_bDB2MultiSystemInstalled) {
                    AcsLogUtil.logFine("DB2 MultiSystem: Product (*OPSYS option 27) is not installed.");
                }
            } catch (Exception e) {
                Utils.logException("Error determing if DB2 MultiSystem is installed", e);
                // Assume it is installed
                m_bDB2MultiSystemInstalled = new Boolean(true);
            }
        }
        
        return m_bDB2MultiSystemInstalled;
    }
    
    public boolean isSymmetricMultiprocessingProductInstalled() {
        // A failed lookup caches true, as in the previous check.
        if (m_bSMPInstalled == null) {
            try {
                Product p =  new Product(getAS400(), "*OPSYS", "26");
                m_bSMPInstalled = new Boolean(p.isInstalled());

                if (!m_bSMPInstalled) {
                    AcsLogUtil.logFine("Parallelism: SMP Product (*OPSYS option 26) is not installed.");
                }
            } catch (Exception e) {
                Utils.logException("Error determing if SMP is installed", e);
                m_bSMPInstalled = new Boolean(true);
            }
        }

        return m_bSMPInstalled;
    }
    
    public int getCCSID(boolean refresh, boolean reportAsIs) {
        // A refresh request or an unknown value queries the server job; a failure resets only
        // m_serverJobCcsid to 0, so the next call retries while the default CCSID keeps its old
        // value.
        if (m_serverJobCcsid == 0 || refresh) {
            try {
                AcsJob job = getServerJob();
                // Job attributes 302 and 412 are read as Integers into the job and default CCSID
                // fields.
                Job j = new Job(getAS400(), job.getJobName(), job.getJobUser(), job.getJobNumber());
                m_serverJobCcsid = ((Integer) j.getValue(302)).intValue();
                m_serverJobDefaultCcsid = ((Integer) j.getValue(412)).intValue();
                AcsLogUtil.logFine("Job CCSID: " + String.valueOf(m_serverJobCcsid));
                AcsLogUtil.logFine("Job Default CCSID: " + String.valueOf(m_serverJobDefaultCcsid));
            } catch (Exception e) {
                // Unknown
                m_serverJobCcsid = 0;
            }
        }
        
        // Example: job CCSID 65535 with default 37 returns 37 for getCCSID(false, false) and 65535
        // for getCCSID(false, true).
        if (reportAsIs == false && m_serverJobCcsid == 65535) {
            return m_serverJobDefaultCcsid;
        } else {
            return m_serverJobCcsid;
        }
    }
    
    public CharConverter getUnicodeToJobCcsidConverter() {
        if (m_unicodeToJobCcsidConverter == null) {
            // If the CCSID lookup failed, 0 reaches the CharConverter constructor; an
            // UnsupportedEncodingException returns null without caching, so the next call tries
            // again.
            int ccsid = getCCSID(false, false);
            try {
                m_unicodeToJobCcsidConverter = new CharConverter(ccsid); 
            } catch (UnsupportedEncodingException badCcsid) {
                Utils.logException("Unable to create converter due to invalid CCSID " + ccsid, badCcsid);
                return null;
            }
        }
        return m_unicodeToJobCcsidConverter;
    }

    // ----------------------------------------------------------------
    
    public String getSeparator() {
        String naming = m_jdbcProperties.getProperty("naming");
        // Only "system", ignoring case and surrounding blanks, yields "/"; sql, a missing property
        // or any other value yields ".".
        return (AcsStringUtil.isValidNonEmptyString(naming) && naming.trim().equalsIgnoreCase("system")) ? "/" : ".";  
    }
    
    public boolean isExtendedMetaData() {
        String extendedMetaData = m_jdbcProperties.getProperty("extended metadata");
        // This and the other boolean property getters are true only when the trimmed value equals
        // TRUE_STR ignoring case; missing or empty means false.
        return (AcsStringUtil.isValidNonEmptyString(extendedMetaData) && extendedMetaData.trim().equalsIgnoreCase(TRUE_STR));  
    }
    
    public String getDecimalSeparator() {
        String decimalSep = m_jdbcProperties.getProperty("decimal separator");
        // This and the next three getters return the trimmed property, or a fixed default when it
        // is missing or empty.
        return (AcsStringUtil.isValidNonEmptyString(decimalSep)) ? decimalSep.trim() : ".";  
    }
    
    public String getDateSeparator() {
        String dateSep = m_jdbcProperties.getProperty("date separator");
        return (AcsStringUtil.isValidNonEmptyString(dateSep)) ? dateSep.trim() : "/";
    }
    
    public String getTimeSeparator() {
        String timeSep = m_jdbcProperties.getProperty("time separator");
        return (AcsStringUtil.isValidNonEmptyString(timeSep)) ? timeSep.trim() : ":";
    }

    public String getCursorSensitivity() {
        String rtnVal = m_jdbcProperties.getProperty("cursor sensitivity");
        return (AcsStringUtil.isValidNonEmptyString(rtnVal)) ? rtnVal.trim() : "asensitive";
    }

    public boolean isTranslateBinary() {
        String transBin = m_jdbcProperties.getProperty("translate binary");
        return (AcsStringUtil.isValidNonEmptyString(transBin) && transBin.trim().equalsIgnoreCase(TRUE_STR));  
    }
    
    public boolean isFullOpen() {
        String fullOpen = m_jdbcProperties.getProperty("full open");
        return (AcsStringUtil.isValidNonEmptyString(fullOpen) && fullOpen.trim().equalsIgnoreCase(TRUE_STR));  
    }
    
    // ----------------------------------------------------------------
    
    public String getSystemAndDBForPanelTitle() {
        // Does not connect; until a database name is known the title is the system name alone.
        if (AcsStringUtil.isNullOrEmptyString(m_databaseName)) {
            return m_systemName;
        } else {
            return Utils.mri(AcsMriKeys_db.TITLE_SYSTEM_AND_DB, m_systemName, m_databaseName);
        }
    } 
    
    // ----------------------------------------------------------------
    
    public static Properties getDefaultClientRegisters() {
        // A new object on each call, so callers may change it without affecting other
        // environments.
        Properties p = new Properties();
        p.put("ApplicationName", Utils.mri("$PRODUCTNAME$")); //$NON-NLS-1$
        p.put("ClientProgramID", getClientProgramForCSR()); //$NON-NLS-1$
        p.put("ClientHostname", AcsBaseUtilities.getLocalHost().getCanonicalHostName()); //$NON-NLS-1$
        p.put("ClientUser", System.getProperty("user.name", "")); //$NON-NLS-1$ //$NON-NLS-2$
        return p;
    }
    
    /**
     * Default client registers with the given name appended to the ApplicationName.
     */
    public static Properties getDefaultClientRegistersWithAppName(String appName) {
    	Properties p = getDefaultClientRegisters();
    	// The combined name is truncated to 255 characters with trailing dots.
    	p.put("ApplicationName", AcsStringUtil.truncateToLengthWithTrailingDots(Utils.mri("$PRODUCTNAME$") + " - " + appName, 255)); //$NON-NLS-1$
        return p;
    }
    
    // This is a custom clientInfo setting for Client Support Reporter
    private static String getClientAccountingForCSR(AS400 system) {
        // Example value before truncation: "Linux;SSL=false;admin_user=true", with SSL true only
        // for a SecureAS400 object.
        return AcsStringUtil.truncateToLengthWithTrailingDots(ManagementFactory.getOperatingSystemMXBean().getName() + ";" +
        	"SSL=" + (system instanceof SecureAS400) + ";" + 
        	"admin_user=" + AcsUtilities.isAdminUser(), 255);
    }

    private static String getClientProgramForCSR() {
    	return AcsStringUtil.truncateToLengthWithTrailingDots(AcsLaunchLocator.getLocator().getUrl().toString(), 255);
    }
    
    /**
     * A null system is allowed and leaves user and secure unset; the database name is set only
     * when non-empty.
     */
    public static JdbcProperties getDefaultJdbcProperties(AS400 system, String databaseName) {
        JdbcProperties p = new JdbcProperties();
        if (AcsStringUtil.isValidNonEmptyString(databaseName)) {
            p.setProperty("database name", databaseName);
        }
        
        // Fill in values for user and secure from the AS400 object
        if (system != null) {
            p.setProperty("user", system.getUserId());
            p.setProperty("secure", ((system instanceof SecureAS400) ? TRUE_STR : FALSE_STR));
        }
        
        // The naming convention used by default is based on the configured global setting.
        GlobalDbSettings.NamingConvention namingConvention = GlobalDbSettings.getInstance().getNamingConvention();
        // Only the SYSTEM setting maps to system naming; any other value, including null, gives
        // sql.
        p.setProperty("naming", (GlobalDbSettings.NamingConvention.SYSTEM.equals(namingConvention) ? "system" : "sql"));
        p.setProperty("query optimize goal", "1"); //$NON-NLS-1$
        p.setProperty("transaction isolation", "none"); //$NON-NLS-1$
        p.setProperty("errors", "full"); //$NON-NLS-1$
        p.setProperty("block size", "512"); //$NON-NLS-1$
        p.setProperty("data compression", TRUE_STR);

        // Set the property used by the JDBC driver for LOB handling
        p.setProperty("lob threshold", "2500000");
        
        return p;
    }

    // ----------------------------------------------------------------

    public boolean isSysbase() {
        // Each getter here goes through getDatabase, which may connect; when no Database is
        // available they fall back to true, 0, *LOCAL, QUSRSYS and QRECOVERY.
        Database db = getDatabase();
        return db == null ? true : db.isSysbase();
    }

    public int getAsp() {
        Database db = getDatabase();
        return db == null ? 0 : db.getAsp();    
    }
    
    // Typically will be *LOCAL or *SYSBAS 
    public String getDatabaseLocationName() {
        Database db = getDatabase();
        return db == null ? "*LOCAL" : db.getASPGroup();     //$NON-NLS-1$ 
    }
    
    public String getControlFileSchema() {
        Database db = getDatabase();
        return db == null ? "QUSRSYS" : db.getControlFileSchema();    //$NON-NLS-1$ 
    }
    
    public String getRecoverySchema() {
        Database db = getDatabase();
        return db == null ? "QRECOVERY" : db.getRecoverySchema();   //$NON-NLS-1$
    }

    public Schema getDefaultSchema() {
        Schema defaultSchema = null;
        String schemaPreference = null;
        if (AcsStringUtil.isValidNonEmptyString(schemaPreference)) {
            try {
                defaultSchema = DbObjectFactory.createSchema(NameFactory.createSQLIdentifier(schemaPreference, NameOrigin.REGISTRY_PREFERENCES.SCHEMA_NAME));
                defaultSchema.retrieveData(this);
            } catch (Exception e) {
                defaultSchema = null;
            }
        }

        return defaultSchema;
    }

    // --------------------------------------------------------------------------------------------
    
    public String getDateFromServer() throws Exception{
        // Reads the QDATE system value and removes dashes from its text form; host failures and a
        // non-Date value propagate to the caller.
        return ((Date)(new SystemValue(m_as400, "QDATE").getValue())).toString().replaceAll("-","");
    }

    public String getTimeFromServer() throws Exception{
        // Same approach for QTIME, removing colons instead of dashes.
        return ((Date)(new SystemValue(m_as400, "QTIME").getValue())).toString().replaceAll(":","");
    }

}
