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
import com.ibm.as400.access.PTFGroup;
import com.ibm.as400.access.PTFGroupList;
import com.ibm.as400.access.Product;
import com.ibm.as400.access.RequestNotSupportedException;
import com.ibm.as400.access.SecureAS400;
import com.ibm.as400.access.SystemValue;
import com.ibm.as400.access.User;
import com.ibm.iaccess.Copyright;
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
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2022.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DBEnvironment implements Constants
{
    /**
     * PTF required on V7R4 for the QSYS2 compare file support checked in
     * isQsys2CompareFileSupported().
     */
    public static final String COMPARE_FILE_PTF = "SI72844"; //$NON-NLS-1$

    private final AS400 m_as400;
    private final AcsSystemConfig m_system;
    private final JdbcProperties m_jdbcProperties;
    private final Properties m_clientRegisters;

    private Database m_database;
    private AS400JDBCConnection m_connection;
    /**
     * Null means the monitor option of the current connection is not known, which is the case
     * after each new connection.
     */
    private Boolean m_bConnectionUsedForInternalStatements;
    private boolean m_bOverrideQaqqini = false;
    private boolean m_bTestConnectionAndRecover = true;

    private Boolean m_bWeakTypeSupported = null;
    private Boolean m_bQsys2CompareFileSupported = null;
    private Boolean m_bSequenceSystemNameSupported = null;
    private Boolean m_bQaqqiniVisualExplainOverrideSupported = null;
    private Boolean m_bOmniFindInstalled = null;
    private Boolean m_bDB2MultiSystemInstalled = null;
    private Boolean m_bSMPInstalled = null;

    /**
     * Zero means not yet retrieved.
     */
    private int m_serverJobCcsid = 0;
    private int m_serverJobDefaultCcsid = 0;
    private CharConverter m_unicodeToJobCcsidConverter = null;

    private String m_databaseName;
    private String m_db2VarcharDateTimeFormat;
    private String m_ifsHomeDirectory = null;

    private static final String ERROR_GETTING_VRM = "Error getting VRM"; //$NON-NLS-1$

    //------------------------------------------------------------------------
    //  Ways to create instances of the class (using one of the static methods).
    //    newInstance -- Create a new instance from values, or
    //    newInstance -- Create a new instance from an existing one
    //------------------------------------------------------------------------
    //  Create a new instance from values.
    public static DBEnvironment newInstance(AcsSystemConfig system, String systemDatabaseName, Component parent) throws AcsException
    {
        return new DBEnvironment(system, systemDatabaseName, null, null, parent);
    }

    //  Create a new instance from values.
    public static DBEnvironment newInstance(AcsSystemConfig system, String systemDatabaseName, JdbcProperties jdbcProperties,
            Properties clientRegisters, Component parent) throws AcsException
    {
        return new DBEnvironment(system, systemDatabaseName, jdbcProperties, clientRegisters, parent);
    }

    //  Create a new instance from an existing instance.
    //  Note:  The minimal amount of information will be used from "source".
    public static DBEnvironment newInstance(DBEnvironment source, Component parent) throws AcsException
    {
        if (Objects.isNull(source))
        {
            throw new AcsInvalidArgumentException();
        }
        // The properties are cloned because the constructor writes the database name, user and
        // secure flag into the objects it is given and keeps them. Without the clone, the new
        // instance would change the source's settings.
        return newInstance(source,                                      // Source instance
                           (JdbcProperties)source.getJdbcProperties().clone(),  // JDBC properties
                           (Properties)source.getClientRegisters().clone(),     // Client registers
                           parent);                                     // parent
    }

    //  Create a new instance from an existing instance with some new values.
    //  Note:  The minimal amount of information will be used from "source".
    public static DBEnvironment newInstance(DBEnvironment source, JdbcProperties jdbcProperties, Properties clientRegisters,
            Component parent) throws AcsException
    {
        if (Objects.isNull(source))
        {
            throw new AcsInvalidArgumentException();
        }
        DBEnvironment retMe = new DBEnvironment(source.getSystemConfig(), source.getDatabaseName(), jdbcProperties, clientRegisters,
                parent);
        retMe.copyAttributes(source);
        return retMe;
    }


    //------------------------------------------------------------------------
    //  Private constructor.
    //  Note:  Create instances of the class using one of the static methods above.
    //------------------------------------------------------------------------
    private DBEnvironment(AcsSystemConfig config, String databaseName, JdbcProperties jdbcProperties, Properties clientRegisters,
            Component parent)
            throws AcsException
    {
        // The parent is required because opening the system connection and checking that database
        // actions are allowed both use it.
        if (Objects.isNull(config))
        {
            throw new AcsInvalidArgumentException(new Exception("System is null!")); //$NON-NLS-1$
        }
        if (Objects.isNull(parent))
        {
            throw new AcsInvalidArgumentException(new Exception("Parent is null!")); //$NON-NLS-1$
        }
        m_system = config;
        m_as400 = m_system.getAS400Connection(parent);
        Utils.verifyDBActionsAreAllowed(parent, m_as400);

        m_databaseName = databaseName;

        if (Objects.isNull(jdbcProperties))
        {
            m_jdbcProperties = getDefaultJdbcProperties(m_as400, m_databaseName);
        }
        else
        {
            // The caller's JdbcProperties object is kept and modified in place. The database name
            // is set or removed to match databaseName, and the user and secure flag always come
            // from the system connection.
            m_jdbcProperties = jdbcProperties;

            if (AcsStringUtil.isValidNonEmptyString(databaseName))
            {
                JdbcProperties.DatabaseName.toProperties(m_jdbcProperties, databaseName);
            }
            else
            {
                m_jdbcProperties.remove(JdbcProperties.DatabaseName.property());
            }
            JdbcProperties.User.toProperties(m_jdbcProperties, m_as400.getUserId());
            JdbcProperties.Secure.toProperties(m_jdbcProperties, m_as400 instanceof SecureAS400);
        }
        m_clientRegisters = Objects.isNull(clientRegisters) ? getDefaultClientRegisters() : clientRegisters;
        // ClientAccounting is always recomputed from this system, so it replaces any value the
        // caller supplied.
        m_clientRegisters.put("ClientAccounting", getClientAccountingForCSR(m_as400)); //$NON-NLS-1$
    }

    /**
     * Copies only the cached lookups that do not depend on the server job: the date-time format,
     * the home directory and the feature and product flags. The connection, the monitor and
     * QAQQINI state and the CCSID data are left fresh for the new instance.
     */
    private void copyAttributes(DBEnvironment source)
    {
        m_db2VarcharDateTimeFormat = source.m_db2VarcharDateTimeFormat;
        m_ifsHomeDirectory = source.m_ifsHomeDirectory;
        m_bSMPInstalled = source.m_bSMPInstalled;
        m_bDB2MultiSystemInstalled = source.m_bDB2MultiSystemInstalled;
        m_bWeakTypeSupported = source.m_bWeakTypeSupported;
        m_bQsys2CompareFileSupported = source.m_bQsys2CompareFileSupported;
        m_bSequenceSystemNameSupported = source.m_bSequenceSystemNameSupported;
        m_bOmniFindInstalled = source.m_bOmniFindInstalled;
    }

    public AcsSystemConfig getSystemConfig()
    {
        return m_system;
    }

    public String getSystemName()
    {
        return m_system.getHostName();
    }

    public String getUser()
    {
        return m_as400.getUserId();
    }

    public JdbcProperties getJdbcProperties()
    {
        return m_jdbcProperties;
    }

    public Properties getClientRegisters()
    {
        return m_clientRegisters;
    }

    /**
     * If the connection fails, the failure is logged and a null or empty name is returned.
     */
    public String getDatabaseName()
    {
        //  Try to make the connection if the name is unknown.
        if (AcsStringUtil.isNullOrEmptyString(m_databaseName))
        {
            try
            {
                getConnection();
            }
            catch (SQLException e)
            {
                AcsLogUtil.logWarning(e);
            }
        }
        return m_databaseName;
    }

    public Database getDatabase()
    {
        if (Objects.isNull(m_database))
        {
            try
            {
                getConnection();
            }
            catch (SQLException e)
            {
                AcsLogUtil.logWarning(e);
            }
        }
        return m_database;
    }

    /**
     * Gives back an AS400 instance which is the same as the server supporting the
     * JDBC Connection. NOTE: DO NOT "CLOSE" THIS INSTANCE. IT IS THE SAME INSTANCE
     * USED BY THE JDBC CONNECTION AND IS OPEN AND IN USE.
     * 
     * @return reference the the m_as400 instance being used by the JDBC Connection
     */
    public AS400 getAS400()
    {
        // A connection failure is logged, and the AS400 instance is still returned.
        try
        {
            //  Make sure the connection is open.
            getConnection();
        }
        catch (SQLException e)
        {
            AcsLogUtil.logSevere(e);
        }
        return m_as400;
    }

    public int getVrm()
    {
        try
        {
            return m_as400.getVRM();
        }
        catch (AS400SecurityException e)
        {
            // Security failures with return code 0x19 return 0 without a log entry. All other
            // failures are logged and also return 0.
            if (e.getReturnCode() != 0x19)
            {
                Utils.logException(ERROR_GETTING_VRM, e);
            }
        }
        catch (IOException e)
        {
            Utils.logException(ERROR_GETTING_VRM, e);
        }
        return 0;
    }

    public AcsVRM getAcsVrm()
    {
        try
        {
            return new AcsVRM(m_as400.getVersion(), m_as400.getRelease(), m_as400.getModification());
        }
        catch (AS400SecurityException e)
        {
            // Same rule as getVrm(): 0x19 is not logged, and every failure gives version 0.0.0.
            if (e.getReturnCode() != 0x19)
            {
                Utils.logException(ERROR_GETTING_VRM, e);
            }
        }
        catch (IOException e)
        {
            Utils.logException(ERROR_GETTING_VRM, e);
        }
        return new AcsVRM(0, 0, 0);
    }

    /**
     * If the release cannot be read, this returns true. Callers then treat an unknown release as
     * new enough.
     */
    public boolean atVRMOrHigher(int vrm)
    {
        try
        {
            return m_as400.getVRM() >= vrm;
        }
        catch (AS400SecurityException | IOException e)
        {
            AcsLogUtil.logSevere(e);
        }
        return true;
    }

    /**
     * If the release cannot be read, this also returns true, so a check for an exact release
     * passes.
     */
    public boolean atExactVRM(int vrm)
    {
        try
        {
            return m_as400.getVRM() == vrm;
        }
        catch (AS400SecurityException | IOException e)
        {
            AcsLogUtil.logSevere(e);
        }
        return true;
    }

    /**
     * Determines if this object refers to the same system and database as the input object.
     */
    public boolean isConnectedToSame(DBEnvironment environ)
    {
        // A null local name is compared as an empty string, so it matches only an empty name on
        // the other side, never a null one. The comparison is case-sensitive, and either side may
        // open a connection to learn its name.
        return Objects.nonNull(environ) && AcsStringUtil.validOrDefault(getSystemName(), "").equals(environ.getSystemName()) //$NON-NLS-1$
                && AcsStringUtil.validOrDefault(getDatabaseName(), "").equals(environ.getDatabaseName()); //$NON-NLS-1$
    }

    /**
     * Enable or disable the test/recover connection mechanism.  This will be enabled by default.
     * 
     * @param on  Pass true to test the connection when retrieved.  If the connection is closed, a connection will be re-established.
     * @see   #getConnection()
     */
    public void setTestConnectionAndRecover(boolean on)
    {
        m_bTestConnectionAndRecover = on;
    }

    /**
     * Direct access to an active JDBC connection.
     */
    public AS400JDBCConnection getConnection() throws SQLException
    {
        AcsLogUtil.logEntryPoint(this);
        // Index 2 of the stack trace is the caller: index 0 is getStackTrace and index 1 is this
        // method. The title uses m_databaseName directly rather than getDatabaseName(), which
        // itself calls getConnection().
        AcsLogUtil.logFine("Request for connection: " + getSystemAndDBForPanelTitle() + " "  //$NON-NLS-1$ //$NON-NLS-2$
                + getAcsVrm() + "  From: " + Thread.currentThread().getStackTrace()[2]); //$NON-NLS-1$

        //  Try to re-use the existing connection.
        if (Objects.nonNull(m_connection))
        {
            AcsLogUtil.logFine("Existing connection: " + getServerJob()); //$NON-NLS-1$

            //  Is connection testing/recovery disabled?
            if (!m_bTestConnectionAndRecover)
            {
                return m_connection;
            }

            //  Re-use the connection if it's still alive.
            if (isConnectionLive())
            {
                AcsLogUtil.logFine("Connection test... ready for use"); //$NON-NLS-1$
            }
            else
            {
                AcsLogUtil.logFine("Connection test... connection is closed"); //$NON-NLS-1$

                //  Make sure we get a null connection if it is not alive.
                m_connection = null;
            }
        }

        //  Connection is null if it's dead.
        if (Objects.isNull(m_connection))
        {
            //  The monitor option of the new connection is not known yet.
            m_bConnectionUsedForInternalStatements = null;
            
            // When we get a new connection we might need to re-override Qaqqini. (i.e. if our job with QAQQINI
            // overrides closed, and then later on we were to get a new _JDBC job, it would not have any overrides!).
            m_bOverrideQaqqini = false;

            AcsLogUtil.logFine("Getting NEW connection...  system=" + m_as400.getSystemName() + ", jdbcProperties=" + m_jdbcProperties); //$NON-NLS-1$ //$NON-NLS-2$
            m_connection = (AS400JDBCConnection)new AS400JDBCDriver().connect(m_as400, m_jdbcProperties, null);

            // Every setup step below runs while holding this connection's monitor, the same lock
            // close() takes. The monitor flag was reset to null just above so that
            // setConnectionUsedForInternalStatements() cannot return early, and m_connection is
            // already assigned so the getServerJob() calls inside these steps do not open a second
            // connection.
            synchronized (m_connection)
            {
                AcsLogUtil.logFine("New connection: " + getServerJob()); //$NON-NLS-1$

                //  Set the monitor option for the connection indicating it will be used for internal database tasks
                setConnectionUsedForInternalStatements();
                
                //  Use the default reply for inquiry messages in the server job.
                setInquiryMessageReplyToDefault();

                //  Set any client registers before exposing the connection to the rest of IAC.
                setClientRegisters();

                //  Retrieve info about the database like system name and whether it's an IASP
                //    and make sure the ASP group is set if it's an IASP.
                intializeDatabase();
            }
        }
        return (AS400JDBCConnection)AcsLogUtil.logReturnValue(this, m_connection);
    }

    private void setInquiryMessageReplyToDefault()
    {
        try
        {
            String cmd = "CHGJOB JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) //$NON-NLS-1$
                    + ") INQMSGRPY(*DFT)"; //$NON-NLS-1$
            AcsLogUtil.logFine(cmd);
            CommandCall call = new CommandCall(m_as400);
            // Failures are only logged. The new connection is still handed out with the job's
            // existing reply setting.
            call.run(cmd);
        }
        catch (InterruptedException e)
        {
            AcsLogUtil.logFine(e.toString());
            Thread.currentThread().interrupt();
        }
        catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | PropertyVetoException e)
        {
            AcsLogUtil.logFine(e.toString());
        }
    }

    private void setClientRegisters()
    {
        try
        {
            AcsLogUtil.logFine("Setting client registers: " + m_clientRegisters); //$NON-NLS-1$
            m_connection.setClientInfo(m_clientRegisters);
        }
        catch (SQLClientInfoException e)
        {
            AcsLogUtil.logFine(e);
        }
    }

    private void intializeDatabase()
    {
        try
        {
            // The catalog name is stored first, so a failure in a later step leaves the catalog
            // name, or the previously stored name, in place.
            m_databaseName = m_connection.getCatalog();
            m_database = DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(m_databaseName, NameOrigin.QSYS_QADBXRMTNM.DBXRDBN));
            m_database.retrieveData(this);
            m_databaseName = m_database.getDisplayName();
            setAspGroupIfIasp();
        }
        catch (NotFoundException | NameException | SQLException e)
        {
            Utils.logException("Failed to retrieve database info", e); //$NON-NLS-1$
        }
    }

    private void setAspGroupIfIasp()
    {
        // A null database, from a failed initialization, is treated as the system database and no
        // ASP group is set.
        if (Objects.nonNull(m_database) && !m_database.isSysbase())
        {
            //  This JDBC connection is for an IASP.
            //  Set the ASP group before the connection is handed out.
            try
            {
                String command = "SETASPGRP ASPGRP" + "(" + m_database.getASPGroup() + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                AcsLogUtil.logFine("JDBC connection requested for IASP.  Attempt to set the ASP group -> " + command); //$NON-NLS-1$
                CommandCall call = new CommandCall(m_as400);
                call.run(command);
            }
            catch (InterruptedException e)
            {
                AcsLogUtil.logFine("Failed to set the ASP group!  Might be some unpredictable behavior using the connection."); //$NON-NLS-1$
                AcsLogUtil.logWarning(e);
                Thread.currentThread().interrupt();
            }
            catch (AS400SecurityException | ErrorCompletingRequestException | IOException | PropertyVetoException e)
            {
                AcsLogUtil.logFine("Failed to set the ASP group!  Might be some unpredictable behavior using the connection."); //$NON-NLS-1$
                AcsLogUtil.logWarning(e);
            }
        }
    }

    /**
     * Test if the JDBC connection backing the DbEnvironment object is open and usable.
     * 
     * @return true if the JDBC connection backing the DbEnvironment object is open and valid, false otherwise.
     */
    public boolean isConnectionLive()
    {
        try
        {
            // A closed connection, or one that does not answer the validity check within one
            // second, counts as dead. An SQLException also counts as dead.
            return Objects.nonNull(m_connection) && !m_connection.isClosed() && m_connection.isValid(1/*sec*/);
        }
        catch (SQLException e)
        {
            return false;
        }
    }


    public void close()
    {
        AcsLogUtil.logEntryPoint(this);
        AcsLogUtil.logFine("DBEnvironment close requested: " + Thread.currentThread().getStackTrace()[2]); //$NON-NLS-1$
        try
        {
            if (Objects.nonNull(m_connection))
            {
                AcsLogUtil.logFine("Closing connection: " + getServerJob()); //$NON-NLS-1$
                synchronized (m_connection)
                {
                    m_connection.close();
                }
            }
        }
        catch (SQLException e)
        {
            AcsLogUtil.logFine("Failure: " + e.toString()); //$NON-NLS-1$
        }
        finally
        {
            // The field is cleared even when close fails, so the next getConnection() opens a new
            // server job.
            m_connection = null;
        }
        // The system connection is given back after the JDBC connection is closed.
        AcsSystemConfig.relinquishAS400Connection(m_as400);
        AcsLogUtil.logReturn(this);
    }

    public void setDefaultWait(int waitTime)
    {
        try
        {
            String cmd = "CHGJOB JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) //$NON-NLS-1$
                    + ") DFTWAIT(" + (waitTime > 0 ? waitTime : 30) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            AcsLogUtil.logFine(cmd);
            CommandCall call = new CommandCall(m_as400);
            call.run(cmd);
        }
        catch (InterruptedException e)
        {
            Utils.logException("Failed to change default wait time", e); //$NON-NLS-1$
            Thread.currentThread().interrupt();
        }
        catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | PropertyVetoException e)
        {
            Utils.logException("Failed to change default wait time", e); //$NON-NLS-1$
        }
    }

    public void setQueryTimeLimit(int timeLimit)
    {
        try
        {
            String cmd = "CHGQRYA JOB(" + getServerJob().getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, false) //$NON-NLS-1$
                    + ") QRYTIMLMT(" + (timeLimit >= 0 ? timeLimit : "*SYSVAL") + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            AcsLogUtil.logFine(cmd);
            CommandCall call = new CommandCall(m_as400);
            call.run(cmd);
        }
        catch (InterruptedException e)
        {
            Utils.logException("Failed to change query time limit", e); //$NON-NLS-1$
            Thread.currentThread().interrupt();
        }
        catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | PropertyVetoException e)
        {
            Utils.logException("Failed to change query time limit", e); //$NON-NLS-1$
        }
    }

    /**
     * Indicate that this connection will be used for user statements.
     */
    public void setConnectionUsedForUserStatements()
    {
        final boolean USER = false;
        setStatementMonitoringOption(USER);
    }

    /**
     * Indicate that this connection will be used for internal statements.
     */
    public void setConnectionUsedForInternalStatements()
    {
        final boolean INTERNAL = true;
        setStatementMonitoringOption(INTERNAL);
    }

    private void setStatementMonitoringOption(boolean forInternal)
    {
        //  No need to switch status if the statement will be the same type.
        if (Objects.nonNull(m_bConnectionUsedForInternalStatements) && m_bConnectionUsedForInternalStatements.equals(forInternal))
        {
            
            return;
        }
        //  Nothing to do without a usable connection.
        if (!isConnectionLive())
        {
            return;
        }

        final String PROCEDURE_NAME = "SET_MONITOR_OPTION"; //$NON-NLS-1$
        // Internal use maps to option 1 and user use to option 3. With SQL naming the statement
        // is, for example, "CALL QSYS2.SET_MONITOR_OPTION(1)".
        String sql = "CALL QSYS2" + getSeparator() + PROCEDURE_NAME + "(" + (forInternal ? "1" : "3") + ")"; //$NON-NLS-1$

        AcsLogUtil.logFine("Setting monitor option: " + sql); //$NON-NLS-1$

        try (Statement statement = m_connection.createStatement())
        {
            statement.execute(sql);
            m_bConnectionUsedForInternalStatements = forInternal;
        }
        catch (SQLException e)
        {
            Utils.logException("Failed to set the monitor option for the connection", e); //$NON-NLS-1$
        }
    }

    /**
     * Determines whether the QAQQINI settings for this JDBC job have been overridden
     * 
     * @return true if this connection's QAQQINI file has been overridden
     */
    public boolean isQaqqiniOverridden()
    {
        return m_bOverrideQaqqini;
    }

    /**
     * Persists the current values for QAQQINI so that they can be reset at a later time
     */
    public boolean overrideQaqqini()
    {
        // This is idempotent. The current values are saved only once per server job, and
        // getConnection() clears the flag when it opens a new job.
        if (m_bOverrideQaqqini == false)
        {
            m_bOverrideQaqqini = callQaqqiniOverride(OverrideQaqqiniOption.SAVE_CURRENT, null, null);
        }
        return m_bOverrideQaqqini;
    }

    /**
     * Changes a SPECIFIC QAQQINI setting to the desired value, if it has not already been changed.
     * 
     * @param settingToChange The name of the QAQQINI setting.  This is not case sensitive.
     * @param newValue The new value of the QAQQINI setting.
     * @return True if this connection's QAQQINI has been successfully changed
     */
    public boolean changeQaqqiniValue(String settingToChange, String newValue)
    {
        // Make sure this job has QAQQINI overrides put in place before we change anything!
        if (!overrideQaqqini())
        {
            return m_bOverrideQaqqini;
        }

        // Change the QAQQINI setting with the new value.
        return callQaqqiniOverride(OverrideQaqqiniOption.CHANGE_VALUE, settingToChange, newValue);
    }

    /**
     * Reset the QAQQINI settings for this job to it's original values.
     * 
     * @return True if this JDBC job had overridden QAQQINI and has been reset.
     */
    public boolean resetQaqqiniOverride()
    {
        if (m_bOverrideQaqqini)
        {
            boolean bSuccess = callQaqqiniOverride(OverrideQaqqiniOption.RESET, null, null);

            //  Persist the value if we succeeded in resetting the QAQQINI overrides
            if (bSuccess)
            {
                m_bOverrideQaqqini = false;
            }
        }
        return m_bOverrideQaqqini;
    }

    /** Possible options for the QSYS2.OVERRIDE_QAQQINI stored procedure. */
    @Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2022.\n" + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private enum OverrideQaqqiniOption
    {
        SAVE_CURRENT(1), 
        CHANGE_VALUE(2), 
        RESET(3);

        private final int m_value; 

        private OverrideQaqqiniOption(int value)
        {
            m_value = value;
        }

        @Override
        public String toString()
        {
            // The numeric value is what goes into the SQL text as the procedure's first argument.
            return String.valueOf(m_value);
        }
    }

    /**
     * Calls QSYS2.OVERRIDE_QAQQINI to save, change or reset the QAQQINI values of this job.
     * This method should not be called independently, it is only a helper method to override/change/reset QAQQINI values.
     * 
     * @param option The option to be used when calling QSYS2.OVERRIDE_QAQQINI.  Specifies how to handle the call.
     * @param settingToChange The name of the QAQQINI setting.  This is not case sensitive.
     * @param newValue The new value of the QAQQINI setting.
     * @return True if the QAQQINI values have been successfully overriden/changed/reset
     */
    private boolean callQaqqiniOverride(OverrideQaqqiniOption option, String settingToChange, String newValue)
    {
        final String PROCEDURE_NAME = "OVERRIDE_QAQQINI"; //$NON-NLS-1$
        //  Single quotes are doubled so the values stay inside their SQL string literals.
        String overrideQaqqini = "CALL QSYS2" + getSeparator() + PROCEDURE_NAME + " (" + option.toString() + ", '" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + AcsStringUtil.validOrDefault(settingToChange, "").trim().replace("'", "''") + "', '" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                + AcsStringUtil.validOrDefault(newValue, "").trim().replace("'", "''") + "')"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        try (Statement call = (Objects.isNull(m_connection) ? getConnection() : m_connection).createStatement())
        {
            AcsLogUtil.logFine("Changing QAQQINI settings for " + getServerJob().toString() + ": " + overrideQaqqini); //$NON-NLS-1$ //$NON-NLS-2$
            call.execute(overrideQaqqini);
            return true;
        }
        catch (SQLException e)
        {
            Utils.logException("Failed to change QAQQINI settings", e); //$NON-NLS-1$
        }

        return false;
    }


    /**
     * Get the AcsJob object based on the IBM JDBC Server job identifier.
     * 
     * @return AcsJob object.
     * @throws SQLException
     */
    public AcsJob getServerJob() throws SQLException
    {
        if (Objects.isNull(m_connection))
        {
            //  Make sure the connection is open.
            getConnection();
        }

        //  The identifier holds the job name, job user and job number.
        String jobID = m_connection.getServerJobIdentifier();

        //  Split the identifier into job number, user and name.
        AcsJob job = new AcsJob(jobID.substring(20, 26), jobID.substring(10, 20), jobID.substring(0, 10), getSystemName());
        return job;
    }

    @SuppressWarnings("nls")
    public boolean isPTFApplied(String ptfID, String product, String modLevel)
    {
        boolean ptfApplied = false;
        try
        {
            PTF ptf = new PTF(getAS400(), ptfID, product, modLevel);

            String ptfStatus = ptf.getLoadedStatus();
            AcsLogUtil.logFine("PTF status is " + ptfStatus + " for " + ptfID + " " + product + " " + modLevel);

            //  Loaded statuses that count as applied.
            ptfApplied = Stream.of(new String[] { "2", "3", "6" }).anyMatch(applyCondition -> applyCondition.equals(ptfStatus)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        catch (InterruptedException e)
        {
            Utils.logException("Check for PTF failed!", e); //$NON-NLS-1$
            Thread.currentThread().interrupt();
        }
        catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
        {
            Utils.logException("Check for PTF failed!", e); //$NON-NLS-1$
        }
        return ptfApplied;
    }

    @SuppressWarnings("nls")
    public boolean isPtfGroupApplied(String ptfGroupId, int ptfGroupLevel)
    {
        PTFGroup[] ptfGroups = getPTFGroups(getAS400());
        for (PTFGroup ptfGroup : ptfGroups)
        {
            try
            {
                // The group must match by name, be at or above the requested level and have status
                // 4. A failure reading one group is logged and the loop moves on to the next. A
                // null ptfGroupId throws NullPointerException.
                if (ptfGroupId.equals(ptfGroup.getPTFGroupName())
                                && (ptfGroup.getPTFGroupLevel() >= ptfGroupLevel)
                                && ptfGroup.getPTFGroupStatus() == 4)
                {
                    return true;
                }
            }
            catch (InterruptedException e)
            {
                Utils.logException("Check for PTF Group failed!", e); //$NON-NLS-1$
                Thread.currentThread().interrupt();
            }
            catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
            {
                Utils.logException("Check for PTF Group failed!", e); //$NON-NLS-1$
            }
        }

        return false;
    }

    @SuppressWarnings("nls")
    public static PTFGroup[] getPTFGroups(AS400 sys)
    {
        try
        {
            PTFGroupList ptfGroupList = new PTFGroupList(sys);

            return ptfGroupList.getPTFGroup();
        }
        catch (InterruptedException e)
        {
            Utils.logException("Failed to retrieve PTF Groups!", e); //$NON-NLS-1$
            Thread.currentThread().interrupt();
        }
        catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
        {
            Utils.logException("Failed to retrieve PTF Groups!", e); //$NON-NLS-1$
        }
        // An empty array is returned on failure, so isPtfGroupApplied() answers false.
        return new PTFGroup[0];
    }


    public boolean isWeakTypeSupported()
    {
        // A null flag means not yet determined. The result is computed once per instance and
        // copied by copyAttributes().
        if (Objects.isNull(m_bWeakTypeSupported))
        {
            m_bWeakTypeSupported = atVRMOrHigher(V7R5M0)
                            || (atExactVRM(V7R4M0) && isPTFApplied("SI73032", "5770SS1", "V7R4M0"));//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
        }
        return m_bWeakTypeSupported;
    }

    public boolean isQsys2CompareFileSupported()
    {
        if (Objects.isNull(m_bQsys2CompareFileSupported))
        {
            m_bQsys2CompareFileSupported = atVRMOrHigher(V7R5M0)
                            || (atExactVRM(V7R4M0) && isPTFApplied(COMPARE_FILE_PTF, "5770SS1", "V7R4M0"));//$NON-NLS-1$//$NON-NLS-2$
        }
        return m_bQsys2CompareFileSupported;
    }

    public boolean isSequenceSystemNameSupported()
    {
        if (Objects.isNull(m_bSequenceSystemNameSupported))
        {
            // Three paths are accepted: V7R5 or later, exactly V7R4 with SI74324, or exactly V7R3
            // with SI74326.
            m_bSequenceSystemNameSupported = Boolean.valueOf(atVRMOrHigher(V7R5M0)
                                           || (atExactVRM(V7R4M0) && isPTFApplied("SI74324", "5770SS1", "V7R4M0"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                           || (atExactVRM(V7R3M0) && isPTFApplied("SI74326", "5770SS1", "V7R3M0")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return m_bSequenceSystemNameSupported;
    }

    public boolean isQaqqiniVisualExplainOverrideSupported()
    {
        if (Objects.isNull(m_bQaqqiniVisualExplainOverrideSupported))
        {
            // Only V7R4 with the PTF qualifies. Any other release, later ones included, gives
            // false.
            m_bQaqqiniVisualExplainOverrideSupported = atExactVRM(V7R4M0) && isPTFApplied("SI79237", "5770SS1", "V7R4M0");//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
        }
        return m_bQaqqiniVisualExplainOverrideSupported;
    }

    /**
     * Is the OmniFind Text Search Server for Db2 for i installed on the system to which the reference database is connected?
     * 
     * @return true if we determine that OmniFind Text Search Server for Db2 for i is installed
     */
    public boolean isOmniFindProductInstalled()
    {
        
        if (Objects.isNull(m_bOmniFindInstalled))
        {
            try
            {
                m_bOmniFindInstalled = (new Product(getAS400(), "5733OMF")).isInstalled(); //$NON-NLS-1$
            }
            catch (InterruptedException e)
            {
                Utils.logException("Error determining if OmniFind for Db2 for i is installed", e); //$NON-NLS-1$
                // A failed OmniFind check is cached as false. The MultiSystem and SMP checks below
                // cache true on failure instead.
                m_bOmniFindInstalled = Boolean.FALSE;
                Thread.currentThread().interrupt();
            }
            catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
            {
                Utils.logException("Error determining if OmniFind for Db2 for i is installed", e); //$NON-NLS-1$
                m_bOmniFindInstalled = Boolean.FALSE;
            }
        }
        return m_bOmniFindInstalled;
    }

    /**
     * Is the Db2 MultiSystem option installed on the system to which the reference database is connected?
     * 
     * @return true if we determine that the Db2 MultiSystem option is installed
     */
    public boolean isDB2MultiSystemProductInstalled()
    {
        
        if (Objects.isNull(m_bDB2MultiSystemInstalled))
        {
            try
            {
                m_bDB2MultiSystemInstalled = (new Product(getAS400(), "*OPSYS", "27")).isInstalled(); //$NON-NLS-1$ //$NON-NLS-2$
                if (!m_bDB2MultiSystemInstalled)
                AcsLogUtil.logFine("Db2 MultiSystem: Product (" + "*OPSYS" + " option " + "27" + ") is not installed."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            catch (InterruptedException e)
            {
                Utils.logException("Error determing if Db2 MultiSystem is installed", e); //$NON-NLS-1$
                // A failed check is cached as true, so MultiSystem-dependent behavior stays
                // enabled.
                m_bDB2MultiSystemInstalled = true;
                Thread.currentThread().interrupt();
            }
            catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
            {
                Utils.logException("Error determing if Db2 MultiSystem is installed", e); //$NON-NLS-1$
                m_bDB2MultiSystemInstalled = true;
            }
        }
        return m_bDB2MultiSystemInstalled;
    }

    /**
     * Is the SMP (Symmetric MultiProcessing) Product installed?
     * 
     * @return true if SMP is installed, or false. Default is true (fail safe).
     */
    public boolean isSymmetricMultiprocessingProductInstalled()
    {
        
        if (Objects.isNull(m_bSMPInstalled))
        {
            try
            {
                // check if SMP is installed
                m_bSMPInstalled = (new Product(getAS400(), "*OPSYS", "26")).isInstalled(); //$NON-NLS-1$ //$NON-NLS-2$
                if (!m_bSMPInstalled)
                    AcsLogUtil.logFine("Parallelism: SMP Product (" + "*OPSYS" + " option " + "26" + ") is not installed."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            catch (InterruptedException e)
            {
                Utils.logException("Error determing if SMP is installed", e); //$NON-NLS-1$
                m_bSMPInstalled = true;
                Thread.currentThread().interrupt();
            }
            catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
            {
                Utils.logException("Error determing if SMP is installed", e); //$NON-NLS-1$
                m_bSMPInstalled = true;
            }
        }
        return m_bSMPInstalled;
    }

    /**
     * Get the CCSID of the server job.  
     * 
     * @param clearValue  Set as true to pick up and ignore a previous CCSID.
     * @param getJobCcsid  Set as true to get the actual job CCSID even if it is *HEX.
     * @return CCSID for this server job
     */
    public int getCCSID(boolean clearValue, boolean getJobCcsid)
    {
        // A CCSID of 0 means not yet retrieved or a previous failure, so the next call tries
        // again. The default CCSID is not reset on failure and keeps its last value.
        if (m_serverJobCcsid == 0 || clearValue == true)
        {
            try
            {
                //  Lookup what the job CCSID for the server job.
                AcsJob serverJob = getServerJob();
                Job jdbcServerJob = new Job(getAS400(), serverJob.getJobName(), serverJob.getJobUser(), serverJob.getJobNumber());
                m_serverJobCcsid = ((Integer)jdbcServerJob.getValue(Job.CCSID)).intValue();
                m_serverJobDefaultCcsid = ((Integer)jdbcServerJob.getValue(Job.DEFAULT_CCSID)).intValue();

                AcsLogUtil.logFine( "Job CCSID: " + m_serverJobCcsid + "\n" //$NON-NLS-1$ //$NON-NLS-2$ 
                                    + "Job Default CCSID: " + m_serverJobDefaultCcsid); //$NON-NLS-1$
            }
            catch (InterruptedException e)
            {
                Utils.logException("Failed to determine server job CCSID", e); //$NON-NLS-1$
                m_serverJobCcsid = 0;
                Thread.currentThread().interrupt();
            }
            catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
            {
                Utils.logException("Failed to determine server job CCSID", e); //$NON-NLS-1$
                m_serverJobCcsid = 0;
            }
        }

        //  Revert back to the default CCSID if CCSID is *HEX (65535).
        //  If the method asked for the actual job CCSID, then return that.
        return getJobCcsid ? m_serverJobCcsid : (m_serverJobCcsid == 65535) ? m_serverJobDefaultCcsid : m_serverJobCcsid;
    }

    /**
     * Purpose is to cache and provide an existing converter object for converting Unicode to the Job CCSID <br/>
     * of the server job. If not already available, the converter is instantiated with the correct CCSID value. <br/>
     * Complements the getCCSID() method.
     * 
     * @return converter object from Unicode -> current server job CCSID
     */
    public CharConverter getUnicodeToJobCcsidConverter()
    {
        // The converter is built once and is not rebuilt when getCCSID(true, ...) later picks up a
        // different CCSID. If creation fails, the field stays null and the next call tries again.
        if (Objects.isNull(m_unicodeToJobCcsidConverter))
        {
            // The CCSID is fetched outside the try because only the converter constructor declares
            // UnsupportedEncodingException.
            int ccsid = getCCSID(false, false);    // false:  Ok to use existing CCSID.  false:  Protect us from *HEX.
            try
            {
                m_unicodeToJobCcsidConverter = new CharConverter(ccsid);
            }
            catch (UnsupportedEncodingException e)
            {
                Utils.logException("Unable to create converter due to invalid CCSID " + ccsid, e);  //$NON-NLS-1$
            }
        }
        return m_unicodeToJobCcsidConverter;
    }

    /**
     * Get the naming convention separator.
     * 
     * @return "/" for system naming mode, "." for SQL naming mode
     */
    public String getSeparator()
    {
        // The separator also builds the procedure calls in this class, so changing the Naming
        // property changes those statements as well.
        return JdbcProperties.Naming.fromProperties(m_jdbcProperties) == JdbcProperties.Naming.SYSTEM ? "/" : "."; //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    public String getDecimalSeparator()
    {
        return JdbcProperties.DecimalSeparator.fromProperties(m_jdbcProperties).value();
    }
    
    public String getSystemAndDBForPanelTitle()
    {
        if (AcsStringUtil.isNullOrEmptyString(m_databaseName))
        {
            return m_system.getHostName();
        }
        else
        {
            return Utils.mri(AcsMriKeys_db.TITLE_SYSTEM_AND_DB, m_system.getHostName(), m_databaseName);
        }
    }

    //  Get the default client registers that will be provided on connections to the OS.
    public static Properties getDefaultClientRegisters()
    {
        Properties registers = new Properties();
        registers.put("ApplicationName", Utils.mri("$PRODUCTNAME$")); //$NON-NLS-1$ //$NON-NLS-2$
        registers.put("ClientProgramID", getClientProgramForCSR()); //$NON-NLS-1$
        registers.put("ClientHostname", AcsUtilities.getClientIdentifier()); //$NON-NLS-1$
        registers.put("ClientUser", System.getProperty("user.name", "")); //$NON-NLS-1$ //$NON-NLS-2$
        return registers;   
    }

    public static Properties getDefaultClientRegistersWithAppName(String appName)
    {
        Properties registers = getDefaultClientRegisters();
        // The combined name is cut to 255 characters with trailing dots.
        registers.put("ApplicationName", //$NON-NLS-1$ 
                        AcsStringUtil.truncateToLengthWithTrailingDots(Utils.mri("$PRODUCTNAME$") + " - " + appName,  //$NON-NLS-1$ //$NON-NLS-2$
                                                                       255));
        return registers;
    }

    /**
     * Get the client accounting string to pass into the CSR field
     * @return The client accounting string to pass into the CSR field 
     */
    private static String getClientAccountingForCSR(AS400 as400)
    {
        // Example: "Linux;SSL=true;admin_user=false", cut with trailing dots if it exceeds 255
        // characters.
        String clientAccountingString = ManagementFactory.getOperatingSystemMXBean().getName() + ";" + //$NON-NLS-1$
                                        "SSL=" + (as400 instanceof SecureAS400) + ";" + //$NON-NLS-1$ //$NON-NLS-2$
                                        "admin_user=" + AcsUtilities.isAdminUser(); //$NON-NLS-1$
        // Client Accounting is only 255 characters in length.
        return AcsStringUtil.truncateToLengthWithTrailingDots(clientAccountingString, 255);
    }

    /**
     * Get the client program string to pass into the CPID field
     * @return The client program string to pass into the CPID field 
     */
    private static String getClientProgramForCSR()
    {
        //  Launch URL followed by the build information, with " | " between the parts.
        String buildInformation = AcsHelpAboutDialog.getBuildInformation(null).replace("\n", " | ");//$NON-NLS-1$ //$NON-NLS-2$
        String clientProgramString = AcsLaunchLocator.getLocator().getUrl().toString() 
                                     + " | " + buildInformation;//$NON-NLS-1$
        // Client Program is only 255 characters in length.
        return AcsStringUtil.truncateToLengthWithTrailingDots(clientProgramString, 255);
    }
    
    /**
     * Get the default JDBC properties for this DbEnvironment
     * 
     * @param as400 System
     * @param database Database
     * @return JDBC properties for IAC
     */
    public static JdbcProperties getDefaultJdbcProperties(AS400 as400, String database)
    {
        JdbcProperties properties = new JdbcProperties();

        // Database Name
        if (AcsStringUtil.isValidNonEmptyString(database))
        {
            JdbcProperties.DatabaseName.toProperties(properties, database);
        }

        // User and Secure
        if (Objects.nonNull(as400))
        {
            JdbcProperties.User.toProperties(properties, as400.getUserId());
            JdbcProperties.Secure.toProperties(properties, as400 instanceof SecureAS400);
        }

        // Default naming convention
        JdbcProperties.Naming.getDefault().toProperties(properties);

        // First IO Optimization, no commit isolation level, 512 byte block size, and Full errors
        JdbcProperties.QueryOptimizationGoal.FIRSTIO.toProperties(properties);
        JdbcProperties.IsolationLevel.NO_COMMIT.toProperties(properties);
        JdbcProperties.BlockSize.BS_512.toProperties(properties);
        JdbcProperties.Errors.FULL.toProperties(properties);

        // Compression
        JdbcProperties.DataCompression.toProperties(properties, true);

        // Stream all LOBs larger than 2.5 MB
        properties.setProperty(JdbcProperties.LobThreshold.DEFAULT.property(), "2500000"); //$NON-NLS-1$
        return properties;
    }

    /**
     * Whether the database is a system database or an independent disk pool
     * @return true if the database is a system databases, false otherwise
     */
    public boolean isSysbase()
    {
        Database database = getDatabase();
        // If the database cannot be determined, it is treated as the system database. The other
        // getters below fall back to *LOCAL, ASP 0, QUSRSYS and QRECOVERY in the same way.
        return Objects.isNull(database) || database.isSysbase();
    }

    /**
     * Retrieve the Independent ASP number of this database.
     * @return The IASP number of this database
     */
    public int getAsp()
    {
        Database database = getDatabase();
        return Objects.isNull(database) ? 0 : database.getAsp();
    }

    public String getDatabaseLocationName()
    {
        Database database = getDatabase();
        return Objects.isNull(database) ? "*LOCAL" : database.getASPGroup(); //$NON-NLS-1$
    }

    /**
     * Retrieve the name of the library or Independent ASP schema where database documents are stored.
     * @return The control file schema of this database
     */
    public String getControlFileSchema()
    {
        Database database = getDatabase();
        return Objects.isNull(database) ? "QUSRSYS" : database.getControlFileSchema(); //$NON-NLS-1$
    }

    /**
     * Retrieve the name of the recovery schema where internal config files are stored.
     * @return The recovery schema of this database
     */
    public String getRecoverySchema()
    {
        Database database = getDatabase();
        return Objects.isNull(database) ? "QRECOVERY" : database.getRecoverySchema(); //$NON-NLS-1$
    }

    /**
     * Retrieve the name of the default schema
     * @return The default schema
     */
    public Schema getDefaultSchema()
    {
        Schema schema = null;
        String defaultSchemaName = null;
        if (AcsStringUtil.isValidNonEmptyString(defaultSchemaName))
        {
            try
            {
                schema = DbObjectFactory.createSchema(
                        NameFactory.createSQLIdentifier(defaultSchemaName, NameOrigin.REGISTRY_PREFERENCES.SCHEMA_NAME));
                schema.retrieveData(this);
            }
            catch (NotFoundException | SQLException | NameException e)
            {
                schema = null;
            }
        }
        return schema;
    }

    /**
     * Retrieve the user's home directory on the system for IFS operations.  The assumption is that
     * all file transfer operations be relative to the user's home directory.
     * 
     * @param refresh Set to true to refresh the user's home directory, also resetting it to the root
     *                if the home directory cannot be found.  Set to false to use the already cached user's
     *                home directory or the root if whoever called us failed to call this method earlier.
     * @return The user's home directory on the system
     */
    public String getHomeDirectory(boolean refresh)
    {
        // The home directory is cached. A refresh replaces it, and falls back to "/" if the lookup
        // fails.
        if (AcsStringUtil.isNullOrEmptyString(m_ifsHomeDirectory) || refresh)
        {
            // Default to the root directory.
            String ifsDirectory = "/"; //$NON-NLS-1$

            try
            {
                // Get the home directory.  Check if it exists before using it, just to make sure
                // it exists and prevent errors in the future.
                User user = new User(getAS400(), getUser());
                user.loadUserInformation();
                String homeDirectory = user.getHomeDirectory();
                // A home directory that does not exist on the IFS is ignored, and "/" is kept.
                if (AcsStringUtil.isValidNonEmptyString(homeDirectory) && new IFSFile(getAS400(), homeDirectory).exists())
                {
                    ifsDirectory = homeDirectory;
                }
            }
            catch (InterruptedException e)
            {
                AcsLogUtil.logWarning("Error retrieving user home directory.  Defaulting to root. " + e.toString()); //$NON-NLS-1$
                Thread.currentThread().interrupt();
            }
            catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
            {
                AcsLogUtil.logWarning("Error retrieving user home directory.  Defaulting to root. " + e.toString()); //$NON-NLS-1$
            }
            m_ifsHomeDirectory = ifsDirectory;
        }

        AcsLogUtil.logFine("User home directory: " + m_ifsHomeDirectory ); //$NON-NLS-1$

        return m_ifsHomeDirectory;
    }

    /**
     * Retrieve the QTEMP alternative library given for this system in the Java property, if any.
     * 
     * @return the system identifier of the override library, or null if none applies
     */
    private SystemIdentifier checkForQtempAlternativeOverride()
    {
        // Allow the user to override QTEMP alternative using a Java property.
        // The property value is of the form System/Library, or System/Library,System/Library ...
        // The first valid entry for this system is used.
        final String IAC_QTEMP_ALTERNATIVE = "com.ibm.iaccess.QtempAlternative"; //$NON-NLS-1$
        String override = System.getProperty(IAC_QTEMP_ALTERNATIVE);
        if (AcsStringUtil.isValidNonEmptyString(override))
        {
            AcsLogUtil.logFine(IAC_QTEMP_ALTERNATIVE + "=" + override); //$NON-NLS-1$
            // Example value: "SYS1/MYLIB,SYS2/OTHER". An entry without exactly one "/" is skipped
            // with a warning. The system part is matched to the host name without regard to case.
            // An entry with an invalid library name is logged, and later entries are still tried.
            for (String s : override.split(","))
            {
                String[] fields = s.split("/");
                if (fields.length != 2)
                {
                    AcsLogUtil.logWarning(IAC_QTEMP_ALTERNATIVE + " property contains an invalid system/library pair: " + s); //$NON-NLS-1$
                }
                else if (this.getSystemName().equalsIgnoreCase(fields[0].trim()))
                {
                    String library = fields[1].trim();
                    AcsLogUtil.logFine("QTEMP alternative override specified: " + library); //$NON-NLS-1$
                    try
                    {
                        return NameFactory.createSystemIdentifier(library, NameOrigin.USER_INPUT.SYSTEM_IDENTIFIER);
                    }
                    catch (NameException e)
                    {
                        Utils.logException(IAC_QTEMP_ALTERNATIVE + " property contains an invalid library name: " + library, e);  //$NON-NLS-1$
                    }
                }
            }
        }
        return null;
    }

    /**
     * Retrieve the library to use as an alternative to QTEMP for user tables instead of QTEMP since it can't be shared across IAC connections and isn't journaled.
     * 
     * @return the library to use as an alternative to QTEMP for user tables instead of QTEMP since it can't be shared across IAC connections and isn't journaled
     */
    public Schema getQtempAlternative()
    {
        // If the user has specified an override in a Java property, use it.
        SystemIdentifier alternative = checkForQtempAlternativeOverride();

        // Otherwise use the first library from the list to which the user has *CHANGE authority.
        if (Objects.isNull(alternative))
        {
            // This is the order of preference. The first library that passes the *CHANGE authority
            // check is used, and each failing check throws AcsException.
            SystemIdentifier[] libraries = new SystemIdentifier[] { NameConstants.QGPL, NameConstants.QNAVACS, NameConstants.QUSRSYS };
            for (SystemIdentifier library : libraries)
            {
                try
                {
                    Utils.checkSchema(this, library, "*CHANGE"); //$NON-NLS-1$ 
                    alternative = library;
                    break;
                }
                catch (AcsException e)
                {
                    AcsLogUtil.logFine("Cannot use " + library.toDisplay() + " as QTEMP alternative\n" + e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        // Final fallback: a library named after the user.
        if (Objects.isNull(alternative))
        {
            alternative = NameFactory.createSystemIdentifierQuiet(getUser(), NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
        }

        // Trace
        AcsLogUtil.logFine("Using " + alternative.toDisplay() + " as QTEMP alternative"); //$NON-NLS-1$ //$NON-NLS-2$

        // Create and return the schema instance
        Schema retMe = DbObjectFactory.createSchema(NameFactory.convertToSQLIdentifier(alternative), alternative);
        return retMe;
    }

    /**
     * Get a Db2 date time format for Varchar values, based on the client locale.
     * 
     * @return the date time format for Varchar values.
     */
    public String getDb2VarcharDateTimeFormat()
    {
        if (AcsStringUtil.isNullOrEmptyString(m_db2VarcharDateTimeFormat))
        {
            Locale locale = AcsEnvironment.getLocale();

            //  Get the simple date separator char, like "/".
            SimpleDateFormat sdf = new SimpleDateFormat();
            // The first character that is not a word character in the default date pattern becomes
            // the separator, for example "/" in "M/d/yy h:mm a". If none is found, "/" is used.
            Pattern pattern = Pattern.compile("[^\\w]"); //$NON-NLS-1$
            Matcher matcher = pattern.matcher(sdf.toPattern());

            String separator = "/";  //$NON-NLS-1$
            if (matcher.find())
            {
                separator = matcher.group(0);
            }

            //  Replace any other character in the date pattern with the separator and drop a trailing separator.
            final String SEPARATOR_CHARS = "\\-\\./,';: "; //$NON-NLS-1$
            // Characters that are neither letters nor listed separators become the separator, the
            // result is upper-cased, and one trailing separator is dropped. For example,
            // "MM/dd/yyyy" becomes "MM/DD/YYYY".
            String datePattern = Utils.BEST_DATE_PATTERN.replaceAll("[^a-zA-Z" + SEPARATOR_CHARS + "]", separator).toUpperCase(locale)//$NON-NLS-1$ //$NON-NLS-2$
                            .replaceFirst("[" + SEPARATOR_CHARS + "]" + "$", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

            //  Get the time format for hours, minutes, seconds, AM/PM.
            //  For 24-hour times, change 'HH' to 'HH24'.
            String timePattern = Utils.BEST_TIME_PATTERN.replace("mm", "MI"); //$NON-NLS-1$ //$NON-NLS-2$
            // Upper-casing turns both "h" and "H" into "HH", so after this point only an "A" marks
            // a 12-hour pattern.
            timePattern = timePattern.toUpperCase(locale);

            //  Special case: French Canadian uses a fixed 24-hour format.
            if (locale.equals(Locale.CANADA_FRENCH))
            {
                timePattern = "HH:MI:SS"; //$NON-NLS-1$
            }
            // From V7R1 on, a pattern with A becomes "HH:MI:SS AM" and one without becomes
            // "HH24:MI:SS". Before V7R1, HH always becomes HH24 and A is dropped. The French
            // Canadian pattern set above therefore ends as "HH24:MI:SS" from V7R1 on.
            timePattern = atVRMOrHigher(V7R1M0) ? (timePattern.contains("A") ? timePattern.replaceAll("[ ]*A[ ]*", " AM ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            : timePattern.replace("HH", "HH24")) : timePattern.replace("HH", "HH24").replace("A", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            //  Combine the date and time patterns.
            m_db2VarcharDateTimeFormat = datePattern.trim() + " " + timePattern.trim(); //$NON-NLS-1$
        }
        return m_db2VarcharDateTimeFormat;
    }

    @SuppressWarnings("nls")
    public String getDateFromServer()
    {
        try
        {
            SystemValue qDate = new SystemValue(m_as400, "QDATE");
            // Dashes are removed from the value's string form, so a yyyy-mm-dd form becomes
            // yyyyMMdd and matches the local fallback.
            return ((Date)qDate.getValue()).toString().replace("-", "");
        }
        catch (InterruptedException e)
        {
            Utils.logException("Failed to retrieve QDATE from system", e);
            Thread.currentThread().interrupt();
        }
        catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException | RequestNotSupportedException e)
        {
            Utils.logException("Failed to retrieve QDATE from system", e);
        }

        // Use the local date in place of the system date if the date cannot be retrieved from the system.
        // Format of QDATE from the system is yyyyMMdd or 20180723
        Calendar c = Calendar.getInstance();
        return String.format("%04d%02d%02d", Integer.valueOf(c.get(Calendar.YEAR)), 
                                             Integer.valueOf(c.get(Calendar.MONTH) + 1), 
                                             Integer.valueOf(c.get(Calendar.DAY_OF_MONTH)));
    }

    @SuppressWarnings("nls")
    public String getTimeFromServer()
    {
        try
        {
            SystemValue qTime = new SystemValue(m_as400, "QTIME");
            // Colons are removed, so hh:mm:ss becomes HHmmss and matches the local fallback.
            return ((Date)qTime.getValue()).toString().replace(":", "");
        }
        catch (InterruptedException e)
        {
            Utils.logException("Failed to retrieve QTIME from system", e);
            Thread.currentThread().interrupt();
        }
        catch (AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException | RequestNotSupportedException e)
        {
            Utils.logException("Failed to retrieve QTIME from system", e);
        }

        // Use the local time in place of the system time if the time cannot be retrieved from the system.
        // Format of QTIME from the system is HHmmss or 100547
        Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY gives the 24-hour value, matching the system format.
        return String.format("%02d%02d%02d", Integer.valueOf(c.get(Calendar.HOUR_OF_DAY)), 
                                             Integer.valueOf(c.get(Calendar.MINUTE)), 
                                             Integer.valueOf(c.get(Calendar.SECOND)));
    }

    /**
     * Retrieve the user libraries in the library list for this DBEnvironments server job.
     * 
     * @return an array containing the libraries in the user portion of the library list
     */
    public String[] getUserLibraryList()
    {
        try
        {
            return getServerJob().toIAccessJob(this).getUserLibraryList();
        }
        catch (InterruptedException e)
        {
            AcsLogUtil.logWarning(e);
            Thread.currentThread().interrupt();
        }
        catch (SQLException | AS400SecurityException | ErrorCompletingRequestException | IOException | ObjectDoesNotExistException e)
        {
            AcsLogUtil.logWarning(e);
        }
        return new String[0];
    }

    /**
     * Change the user libraries in the library list for this DBEnvironments server job.
     * 
     * @param libraries - libraries to use as the user portion of the server job's library list
     */
    @SuppressWarnings("nls")
    public void setUserLibraryList(String[] libraries)
    {
        try
        {
            // A null array leaves the library list unchanged. For example, {"A", "B"} runs
            // "CHGLIBL LIBL(A B)", and an empty array runs "CHGLIBL LIBL()".
            if (Objects.nonNull(libraries))
            {
                Utils.runClCommandOnJdbcConnection("CHGLIBL LIBL(" + String.join(" ", libraries) + ")", this);
            }
        }
        catch (SQLException e)
        {
            AcsLogUtil.logSevere(e);
        }
    }

    @Override
    public String toString()
    {
        // Building this text may open a connection through getServerJob() and getDatabaseName(). A
        // failure shows an empty job.
        String serverJob = null;
        try
        {
            serverJob = getServerJob().toString();
        }
        catch (SQLException e)
        {
            //  Ignored; the job is only shown for information.
        }
        return String.format("%s [System: %s, Database: %s, Job: %s]", //$NON-NLS-1$ 
                             this.getClass().getSimpleName(),
                             m_system.getHostName(),
                             getDatabaseName(),
                             AcsStringUtil.validOrEmpty(serverJob));
    }
}
