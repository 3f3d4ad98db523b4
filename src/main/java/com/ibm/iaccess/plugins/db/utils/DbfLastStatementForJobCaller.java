/*
 * Fetches the most recent SQL statement of a server job, along with details about it, by calling
 * the stored procedure QIWS.QZDGDTOQ. The results become an array of display strings indexed by
 * the DISPLAY_ constants, wrapped in an SQLDetails object. Which out parameters exist depends on
 * the server release reported by the DBEnvironment. getCallStatement, the registrations in
 * retrieveSQLFromSystem, the reads that follow, and the DDL in createStoredProcedure must
 * therefore agree position by position for each release. If preparing the call reports the
 * procedure as missing, it is created and the call is prepared again. The last result is cached
 * for the job it was fetched for.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.AcsJob;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.iaccess.plugins.db.objects.DbObjectFactory;
import com.ibm.iaccess.plugins.db.objects.Program;

import java.sql.CallableStatement;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Ties a DBEnvironment to the procedure call, its parameter positions and the table of localized
 * attribute names. The environment supplies the connection, the release checks and the name
 * separator.
 */
@Copyright("Licensed Materials - Property of Example Corp\n" + //
        "5733-XJ1\n" + //
        "(C) Copyright Example Corp. 2012, 2016.\n" + //
        "All Rights Reserved.\n" + //
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DbfLastStatementForJobCaller implements Constants
{
    // fields from the stored procedure call
    private static final int QUALIFIED_JOB_NAME = 1;
    /**
     * Positions are one-based JDBC parameter indexes. Each release only appends positions after
     * the previous release's highest one, except the server-mode pair, which moves.
     */
    private static final int STATEMENT_LENGTH = 2;
    private static final int STATEMENT_STATUS = 3;
    private static final int STATEMENT_TEXT_1 = 4;
    private static final int STATEMENT_TEXT_2 = 5;
    private static final int ERROR_INFORMATION = 6;
    private static final int DATABASE_NAME = 7;
    private static final int STATEMENT_CCSID = 8;
    private static final int OBJECT_SCHEMA = 9;
    private static final int OBJECT_SYSTEM_NAME = 10;
    private static final int OBJECT_TYPE = 11;
    private static final int FULL_OPEN_CURSORS = 12;
    private static final int PSUEDO_OPEN_CURSORS= 13;          
    private static final int OPEN_CURSORS = 14;
    private static final int STATEMENT_NAME = 15;    
    private static final int CURRENT_LOB_LOCATOR_COUNT = 16;
    private static final int SQL_ACTIVATION_GROUP_COUNT = 17;    
    private static final int CURRENT_DESCRIPTOR_COUNT = 18;
    private static final int CURRENT_CLI_HANDLE_COUNT = 19;      
    private static final int CLIENT_ACCOUNTING_STRING = 20;  
    private static final int CLIENT_APPLICATION = 21; 
    private static final int CLIENT_PROGRAM = 22; 
    private static final int CLIENT_USER = 23; 
    private static final int CLIENT_WORKSTATION = 24;   
    private static final int INTERFACE_NAME = 25; 
    private static final int INTERFACE_TYPE = 26;
    private static final int INTERFACE_LEVEL = 27;   
    private static final int PSEUDO_CLOSED_CURSORS = 28;
    private static final int LOCAL_PORT = 29;           
    private static final int CLIENT_IP_TYPE = 30;
    private static final int CLIENT_IP_ADDRESS = 31;        
    private static final int QUERY_OPTIONS_SCHEMA = 32;
    private static final int STATEMENT_START_TIMESTAMP = 33;         
    private static final int SERVER_MODE_CONNECTING_JOB = 34;        
    private static final int SERVER_MODE_CONNECTED_THREAD = 35;

    // new stored proc parms for V7R1    
    private static final int AVAILABLE_RESULT_SETS = 36;
    private static final int UNCLAIMED_RESULT_SETS = 37;

    // new stored proc parms for V7R2    
    private static final int ROUTINE_SCHEMA         = 38;
    private static final int ROUTINE_SPECIFIC_NAME  = 39;
    private static final int ROUTINE_TYPE           = 40;
    private static final int CLIENT_PORT            = 41;
    private static final int CLIENT_HOST_NAME       = 42;

    /**
     * On a V5R4M0 server that is below V6R1M0, the two server-mode outputs sit right after
     * STATEMENT_NAME at 16 and 17. From V6R1M0 those positions hold CURRENT_LOB_LOCATOR_COUNT and
     * SQL_ACTIVATION_GROUP_COUNT, and the server-mode values move to 34 and 35.
     */
    private static final int SERVER_MODE_CONNECTING_JOB_V5R4 = 16;        
    private static final int SERVER_MODE_CONNECTED_THREAD_V5R4 = 17;        
    
    /**
     * Marks an attribute that belongs under no header. getHeaderForAttribute returns it for the
     * statement text, job name, server-mode fields and retrieval time.
     */
    public static final int DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER = -1;   
    /**
     * Slot 0 of the display array holds the statement text itself. hasSQLStatement and
     * getSQLStatement read it.
     */
    public static final int DISPLAY_STATEMENT_TEXT = 0; 
    /**
     * Each remaining DISPLAY_ constant is both an index into the display-value array and an index
     * into ATTRIBUTE_DISPLAY_NAMES. The *_HEADER entries have names but never get a value.
     */
    private static final int DISPLAY_QUALIFIED_JOB_NAME = 1;
    private static final int DISPLAY_SERVER_MODE_CONNECTING_JOB = 2;
    private static final int DISPLAY_SERVER_MODE_CONNECTED_THREAD = 3;
    private static final int DISPLAY_RETRIEVAL_TIME = 4;
    private static final int DISPLAY_ENVIRONMENT_HEADER = 5;
    private static final int DISPLAY_DATABASE_NAME = 6;
    private static final int DISPLAY_QUERY_OPTIONS_SCHEMA = 7;
    private static final int DISPLAY_INTERFACE_TYPE = 8;
    private static final int DISPLAY_INTERFACE_NAME = 9;
    private static final int DISPLAY_INTERFACE_LEVEL = 10;       
    private static final int DISPLAY_CLIENT_USER = 11;         
    private static final int DISPLAY_CLIENT_ACCOUNTING_STRING = 12;     
    private static final int DISPLAY_CLIENT_APPLICATION = 13;   
    private static final int DISPLAY_CLIENT_PROGRAM = 14;                   
    private static final int DISPLAY_CLIENT_WORKSTATION = 15;    
    private static final int DISPLAY_CLIENT_PORT                        = 16;
    private static final int DISPLAY_CLIENT_HOST_NAME           = 17;
    private static final int DISPLAY_CLIENT_IPV4_ADDRESS    = 18;      
    private static final int DISPLAY_CLIENT_IPV6_ADDRESS    = 19;      
    private static final int DISPLAY_LOCAL_PORT = 20;     
    private static final int DISPLAY_STATEMENT_HEADER = 21;         
    private static final int DISPLAY_STATEMENT_STATUS = 22;
    private static final int DISPLAY_STATEMENT_NAME = 23;
    private static final int DISPLAY_STATEMENT_TIMESTAMP = 24;
    private static final int DISPLAY_STATEMENT_CCSID = 25;
    private static final int DISPLAY_STATEMENT_LENGTH = 26;
    private static final int DISPLAY_STATEMENT_ROUTINE_NAME = 27;
    private static final int DISPLAY_STATEMENT_ROUTINE_SCHEMA = 28;
    private static final int DISPLAY_STATEMENT_ROUTINE_TYPE = 29;
    private static final int DISPLAY_RESOURCE_HEADER = 30;      
    private static final int DISPLAY_OPEN_CURSORS = 31;
    private static final int DISPLAY_PSEUDO_CLOSED_CURSORS = 32;
    private static final int DISPLAY_CURRENT_LOB_LOCATOR_COUNT = 33;    
    private static final int DISPLAY_CURRENT_DESCRIPTOR_COUNT = 34;    
    private static final int DISPLAY_CURRENT_CLI_HANDLE_COUNT = 35; 

    private static final int DISPLAY_FULL_OPEN_CURSORS = 36;
    private static final int DISPLAY_PSUEDO_OPEN_CURSORS = 37;
    private static final int DISPLAY_SQL_ACTIVATION_GROUP_COUNT = 38;         
    private static final int DISPLAY_AVAILABLE_RESULT_SETS_COUNT = 39;   
    private static final int DISPLAY_UNCLAIMED_RESULT_SETS_COUNT = 40;
    
    private static final int DISPLAY_OBJECT_HEADER = 41; 
    private static final int DISPLAY_OBJECT_NAME_AND_SCHEMA = 42;
    private static final int DISPLAY_OBJECT_TYPE = 43;
     
    /**
     * Size of both arrays: one more than the highest index, DISPLAY_OBJECT_TYPE (43).
     */
    private static final int MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS = 44;

    /**
     * Holds one retrieval result. It is a non-static inner class, so it can only be built through
     * an instance of the outer class, whose m_env it uses for the name separator.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n" + //
            "5733-XJ1\n" + //
            "(C) Copyright Example Corp. 2012, 2016.\n" + //
            "All Rights Reserved.\n" + //
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public class SQLDetails
    {
        /**
         * Shares the array built by retrieveSQLFromSystem; getDisplayAttributes hands out that
         * same reference. Slots the server did not supply, or that held blank or zero values, stay
         * null.
         */
        private String[] m_displayAttributes = null;
        private AcsJob m_dbJob = null; 
        /**
         * Set only when the object type is *PGM, *SRVPGM or *SQLPKG and both its schema and name
         * parsed; otherwise null.
         */
        private DbObject m_dbObjectExplainSQL = null; 
        /**
         * Built once in the constructor from the query options schema. It stays null when no
         * schema was reported.
         */
        private String m_sQueryOptionsFile = null;
        private SystemIdentifier m_queryOptionsSchema = null;
        
        public SQLDetails(String[] attributesAndHeaders, AcsJob job, DbObject dbObjectSQL, SystemIdentifier queryOptionsSchema)
        {            
            m_displayAttributes = attributesAndHeaders;            
            m_dbJob = job;  
            m_dbObjectExplainSQL = dbObjectSQL;
            m_queryOptionsSchema = queryOptionsSchema;
            // For a schema S, the file becomes S followed by the environment separator and
            // QAQQINI.
            if(queryOptionsSchema != null)
            {
                StringBuilder sb = new StringBuilder(21); //10 + 1 + 10
                sb.append(queryOptionsSchema.toSqlObjectReference());
                sb.append(m_env.getSeparator());               
                sb.append("QAQQINI");
                m_sQueryOptionsFile = sb.toString();            
            }
        }
        
        /**
         * Used for the early return when the job has no statement. The explain object and query
         * options schema are both null then.
         */
        public SQLDetails(String[] attributesAndHeaders, AcsJob job)
        {
            this(attributesAndHeaders, job, null, null);
        }
        
        /**
         * True only when the statement text was non-blank, because retrieveSQLFromSystem stores
         * blank text as null.
         */
        public boolean hasSQLStatement()
        {
            return(m_displayAttributes[DISPLAY_STATEMENT_TEXT] != null);
        }
        
        public String getSQLStatement()
        {
            return(m_displayAttributes[DISPLAY_STATEMENT_TEXT]);
        }
        
        public String getDatabaseName()
        {
            return(m_displayAttributes[DISPLAY_DATABASE_NAME]);
        }
        
        public AcsJob getJob()
        {
            return(m_dbJob);
        }
              
        public DbObject getExplainSQLObject()
        {
            return(m_dbObjectExplainSQL);
        }
        
        public String getQualifiedQueryOptionsFile()
        {
            return(m_sQueryOptionsFile);
        }
        
      
        public SystemIdentifier getQueryOptionsSchemaName()
        {
            return(m_queryOptionsSchema);
        }
        
        /**
         * Returns the shared array itself, so a change made by the caller is seen by every later
         * reader of this SQLDetails.
         */
        public String[] getDisplayAttributes()
        {
            return(m_displayAttributes);
        }
        
        /**
         * Maps an attribute index to the header it is grouped under, for example
         * DISPLAY_CLIENT_PORT (16) to DISPLAY_ENVIRONMENT_HEADER (5).
         */
        public int getHeaderForAttribute(int iDisplayAttribute)
        {
            // Starts out as the input, so a header index or an unknown index falls through the
            // default branch and is returned unchanged: passing 5 returns 5.
            int iHeaderToReturn = iDisplayAttribute;
            
            switch(iDisplayAttribute)
            {
            // These top-level items are shown without a grouping header.
            case DISPLAY_STATEMENT_TEXT:
            case DISPLAY_QUALIFIED_JOB_NAME:
            case DISPLAY_SERVER_MODE_CONNECTING_JOB:
            case DISPLAY_SERVER_MODE_CONNECTED_THREAD:
            case DISPLAY_RETRIEVAL_TIME:
                iHeaderToReturn = DISPLAY_NOT_AN_ATTRIBUTE_OR_HEADER;
                break;            

            case DISPLAY_DATABASE_NAME:
            case DISPLAY_QUERY_OPTIONS_SCHEMA:
            case DISPLAY_INTERFACE_TYPE:
            case DISPLAY_INTERFACE_NAME:
            case DISPLAY_INTERFACE_LEVEL:
            case DISPLAY_CLIENT_USER:
            case DISPLAY_CLIENT_ACCOUNTING_STRING:
            case DISPLAY_CLIENT_APPLICATION:
            case DISPLAY_CLIENT_PROGRAM:
            case DISPLAY_CLIENT_WORKSTATION:      
            case DISPLAY_CLIENT_IPV4_ADDRESS:      
            case DISPLAY_CLIENT_IPV6_ADDRESS:              
            case DISPLAY_LOCAL_PORT: 
            case DISPLAY_CLIENT_PORT:      
            case DISPLAY_CLIENT_HOST_NAME:              
                iHeaderToReturn = DISPLAY_ENVIRONMENT_HEADER;
                break;            

            case DISPLAY_STATEMENT_NAME:                      
            case DISPLAY_STATEMENT_STATUS:
            case DISPLAY_STATEMENT_TIMESTAMP:
            case DISPLAY_STATEMENT_LENGTH:
    			case DISPLAY_STATEMENT_CCSID:
            case DISPLAY_STATEMENT_ROUTINE_NAME:
            case DISPLAY_STATEMENT_ROUTINE_SCHEMA:
            case DISPLAY_STATEMENT_ROUTINE_TYPE:
                iHeaderToReturn = DISPLAY_STATEMENT_HEADER;
                break;

            case DISPLAY_OPEN_CURSORS:
            case DISPLAY_PSEUDO_CLOSED_CURSORS:
            case DISPLAY_CURRENT_LOB_LOCATOR_COUNT:
            case DISPLAY_CURRENT_DESCRIPTOR_COUNT: 
            case DISPLAY_CURRENT_CLI_HANDLE_COUNT:        
            case DISPLAY_FULL_OPEN_CURSORS:
            case DISPLAY_PSUEDO_OPEN_CURSORS:            
            case DISPLAY_SQL_ACTIVATION_GROUP_COUNT:
            case DISPLAY_AVAILABLE_RESULT_SETS_COUNT:
            case DISPLAY_UNCLAIMED_RESULT_SETS_COUNT:  
                iHeaderToReturn = DISPLAY_RESOURCE_HEADER;
                break;            

            case DISPLAY_OBJECT_NAME_AND_SCHEMA:
            case DISPLAY_OBJECT_TYPE:
                iHeaderToReturn = DISPLAY_OBJECT_HEADER;
                break;                            

            // Reached by the five header indexes, by MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS
            // and by any out-of-range value. It only logs, and the input is returned.
            default:
                AcsLogUtil.logFine("Attempt to get header on a header or an unknown attribute " + iDisplayAttribute);
            }
            
            return(iHeaderToReturn);
        }
    }
    
    /**
     * Supplies the connection, the release checks and the separator used in every SQL text and
     * qualified name built here.
     */
    private DBEnvironment m_env = null;
    /**
     * Filled once per instance by the constructor with localized labels, indexed by the DISPLAY_
     * constants.
     */
    private String[] ATTRIBUTE_DISPLAY_NAMES = null;
    /**
     * One-entry cache: the last SQLDetails and, through its getJob, the job it belongs to.
     */
    private SQLDetails m_sqlInfo = null;
    
    public DbfLastStatementForJobCaller(DBEnvironment env)
    {
        m_env = env;
        // Must run before getDisplayAttributeName is called, because the name array starts out
        // null.
        initializeDisplayAttributeNames();
    }
        
    /**
     * Returns the cached result unless a refresh is forced, nothing is cached yet, or the cached
     * result belongs to a different job under AcsJob.equals. Only in those cases does it go to the
     * server, replacing the cache. The job must not be null, since equals is called on it.
     */
    public SQLDetails retrieveSQL(AcsJob job, boolean fRefresh) throws Exception
    {
        if((fRefresh) || (m_sqlInfo == null)|| (!job.equals(m_sqlInfo.getJob()))) 
        {
            m_sqlInfo = retrieveSQLFromSystem(job);
        }

        return(m_sqlInfo);
    }
    
    /**
     * Prepares the call, registers the outputs for the current release, executes it, and copies
     * each output into its display slot. Blank strings and zero counts are stored as null so they
     * can be left out of the display.
     */
    @SuppressWarnings("resource")
    private SQLDetails retrieveSQLFromSystem(AcsJob job) throws Exception
    {
        CallableStatement stmt = null;
        String sSQLStatement = null;
        String qualifiedJobName = null;
        String databaseName = null;
        String objectShortName = null;
        String objectSchema = null;
        String objectType = null;
        String sOpenCursors = null;
        String sPseudoOpenCursors = null;
        DbObject dbObjectExplainSQL = null;
        int iStatementLength = 0;
        int iStatementStatus = 0;
        
        // May create the stored procedure as a side effect when it does not yet exist.
        stmt = getCallableStatement();
        
        // The job is passed to the procedure in name/user/number order. The display copy below
        // uses number/user/name order with different flags.
        qualifiedJobName = job.getQualifiedJobName(AcsJob.Order.NAME_USER_NUMBER,true,false,false);
                         
        stmt.setString(QUALIFIED_JOB_NAME, qualifiedJobName);            
        // Every output position up to the highest one in the prepared call must be registered
        // before execute, or the driver cannot run the call; the blocks below add positions
        // release by release.
        stmt.registerOutParameter(STATEMENT_LENGTH, Types.INTEGER);
        stmt.registerOutParameter(STATEMENT_STATUS, Types.INTEGER);
        stmt.registerOutParameter(STATEMENT_TEXT_1, Types.VARCHAR);
        stmt.registerOutParameter(STATEMENT_TEXT_2, Types.VARCHAR);         
        stmt.registerOutParameter(ERROR_INFORMATION, Types.CHAR);       
        
        // Release checks are cumulative. A V6R1M0 server enters every block up to and including
        // the V6R1M0 one.
        if(m_env.atVRMOrHigher(V5R2M0))
        {
            stmt.registerOutParameter(DATABASE_NAME, Types.CHAR); 
            stmt.registerOutParameter(STATEMENT_CCSID, Types.INTEGER);
        }
        
        if(m_env.atVRMOrHigher(V5R3M0))
        {
            stmt.registerOutParameter(OBJECT_SCHEMA, Types.CHAR);
            stmt.registerOutParameter(OBJECT_SYSTEM_NAME, Types.CHAR);  
            stmt.registerOutParameter(OBJECT_TYPE, Types.CHAR);  
        }

    	if(m_env.atVRMOrHigher(V5R4M0))
        {
    		stmt.registerOutParameter(FULL_OPEN_CURSORS, Types.BIGINT); 
    		stmt.registerOutParameter(PSUEDO_OPEN_CURSORS, Types.BIGINT);
    		stmt.registerOutParameter(OPEN_CURSORS, Types.INTEGER);
    		stmt.registerOutParameter(STATEMENT_NAME, Types.VARCHAR); 
    		// Only releases from V5R4M0 up to, but not including, V6R1M0 carry the server-mode
    		// pair at positions 16 and 17.
    		if(!m_env.atVRMOrHigher(V6R1M0))
    		{
    		    stmt.registerOutParameter(SERVER_MODE_CONNECTING_JOB_V5R4, Types.CHAR);
    			stmt.registerOutParameter(SERVER_MODE_CONNECTED_THREAD_V5R4, Types.CHAR);
    		}
    	}
		
    	// From V6R1M0 positions 16 through 35 are registered, which also re-homes the server-mode
    	// pair at 34 and 35.
    	if(m_env.atVRMOrHigher(V6R1M0))
		{
    		stmt.registerOutParameter(CURRENT_LOB_LOCATOR_COUNT, Types.INTEGER);
    		stmt.registerOutParameter(SQL_ACTIVATION_GROUP_COUNT, Types.INTEGER);
    		stmt.registerOutParameter(CURRENT_DESCRIPTOR_COUNT, Types.BIGINT);
    		stmt.registerOutParameter(CURRENT_CLI_HANDLE_COUNT, Types.BIGINT);
    		stmt.registerOutParameter(CLIENT_ACCOUNTING_STRING, Types.VARCHAR);  
    		stmt.registerOutParameter(CLIENT_APPLICATION, Types.VARCHAR);
    		stmt.registerOutParameter(CLIENT_PROGRAM, Types.VARCHAR);
    		stmt.registerOutParameter(CLIENT_USER, Types.VARCHAR);
    		stmt.registerOutParameter(CLIENT_WORKSTATION, Types.VARCHAR);
    		stmt.registerOutParameter(INTERFACE_NAME, Types.VARCHAR);  
            stmt.registerOutParameter(INTERFACE_TYPE, Types.VARCHAR);
            stmt.registerOutParameter(INTERFACE_LEVEL, Types.VARCHAR);
            stmt.registerOutParameter(PSEUDO_CLOSED_CURSORS, Types.INTEGER);
            stmt.registerOutParameter(LOCAL_PORT, Types.INTEGER);  
            stmt.registerOutParameter(CLIENT_IP_TYPE, Types.CHAR);
            stmt.registerOutParameter(CLIENT_IP_ADDRESS, Types.VARCHAR);
            stmt.registerOutParameter(QUERY_OPTIONS_SCHEMA, Types.CHAR);
            stmt.registerOutParameter(STATEMENT_START_TIMESTAMP, Types.CHAR);          
            stmt.registerOutParameter(SERVER_MODE_CONNECTING_JOB, Types.CHAR);        
            stmt.registerOutParameter(SERVER_MODE_CONNECTED_THREAD, Types.CHAR);
		}
    
	    // Adds positions 36 and 37, giving 37 placeholders in the V7R1M0 call text.
	    if(m_env.atVRMOrHigher(V7R1M0))
	    {
    		stmt.registerOutParameter(AVAILABLE_RESULT_SETS, Types.INTEGER);
    		stmt.registerOutParameter(UNCLAIMED_RESULT_SETS, Types.INTEGER);  
	    }

	    // Adds positions 38 through 42, matching the 42-placeholder call text used at V7R2M0 and
	    // above.
	    if(m_env.atVRMOrHigher(V7R2M0))
	    {
	        stmt.registerOutParameter(ROUTINE_SCHEMA, Types.VARCHAR);
	        stmt.registerOutParameter(ROUTINE_SPECIFIC_NAME, Types.VARCHAR);
	        stmt.registerOutParameter(ROUTINE_TYPE, Types.VARCHAR);
	        stmt.registerOutParameter(CLIENT_PORT, Types.INTEGER);
	        stmt.registerOutParameter(CLIENT_HOST_NAME, Types.VARCHAR);	        
	    }
	       
        //----
        AcsLogUtil.logFine("---------------------------------------------------------------------");
        // Only the input job name is logged before the call; the outputs are logged after it.
        AcsLogUtil.logFine("Calling with the following parameter values...");
        AcsLogUtil.logFine("     Parameter 1: " + qualifiedJobName);
        stmt.execute();
        
        AcsLogUtil.logFine("Call was successful!");
        // The parameter count comes from the prepared call, so the loop covers exactly the
        // positions of this release's call text, starting after the single input.
        ParameterMetaData md = stmt.getParameterMetaData();
        int iNumberOfParameters = md.getParameterCount();

        for(int i = QUALIFIED_JOB_NAME + 1; i < (iNumberOfParameters + 1); i++)
        {
            AcsLogUtil.logFine("     Parameter " + String.valueOf(i) + ": " + stmt.getString((i)));
        }             
        AcsLogUtil.logFine("---------------------------------------------------------------------");
        //----  
        
        // if stmt.getInt(STATEMENT_LENGTH) is 0 it means there is no cached SQL for this job...
        iStatementLength = stmt.getInt(STATEMENT_LENGTH);
        
        // Every slot starts out null; only the values gathered below are filled in.
        String[] sDisplayAttributesAndHeaders = new String[MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS];
        
        // Always filled, even when the job has no statement, so the display can still name the
        // job.
        sDisplayAttributesAndHeaders[DISPLAY_QUALIFIED_JOB_NAME] = job.getQualifiedJobName(AcsJob.Order.NUMBER_USER_NAME, false, true, true);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a"); //$NON-NLS-1$
        // Wall-clock time of this retrieval, in 12-hour form with an AM/PM marker.
        sDisplayAttributesAndHeaders[DISPLAY_RETRIEVAL_TIME] = sdf.format(new Date());
               
        // Zero length means nothing more about the statement is read. Client registers are still
        // gathered on V6R1M0 and above, because they describe the job rather than the statement.
        if ( iStatementLength == 0 ) 
        {      
            retrieveClientRegisters(sDisplayAttributesAndHeaders, stmt); 
                    
            Utils.closeStmt(stmt);
            // The statement is closed before returning. The result has no statement text, so
            // hasSQLStatement is false.
            return(new SQLDetails(sDisplayAttributesAndHeaders, job));                    
        }    
        
        // Status 1 is shown with the CURRENTLY_RUNNING message and 2 with COMPLETED; any other
        // value is shown as UNKNOWN.
        iStatementStatus =  stmt.getInt(STATEMENT_STATUS);

        // get the status of the statement
        if(iStatementStatus == 1) 
        {
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.CURRENTLY_RUNNING);
        }
        else if(iStatementStatus == 2) 
        {
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.COMPLETED);
        }
        else
        {
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.UNKNOWN);
        }
        
        // get the length of the statement
        sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_LENGTH] = String.valueOf(stmt.getInt(STATEMENT_LENGTH));
        // The statement text is assembled here, from different sources depending on the release.
        StringBuilder sDB2ExtendedDynamicSQLStatementText = new StringBuilder(250);
        String sStatementText1 = null;
        
        // From V5R2M0 the procedure is declared with one dynamic result set, and the text is the
        // column-1 values of every row joined in order. The two text out parameters are ignored
        // then.
        if (m_env.atVRMOrHigher(V5R2M0))
        {
            // A null result set leaves the text empty, and the slot then becomes null through
            // nullIfBlank.
            ResultSet rs = stmt.getResultSet();
            if (rs != null) 
            {
                while(rs.next()) 
                {
                    sStatementText1 = rs.getString(1);
                    sDB2ExtendedDynamicSQLStatementText.append(sStatementText1);
                }
                Utils.closeRS(rs);
            }    
        }
        else
        {
            // get the first part of the statement
            sStatementText1 = stmt.getString(STATEMENT_TEXT_1);
            // Before V5R2M0 the text arrives in up to two parameters. The second one is appended
            // only when the reported length exceeds the first part, e.g. a length of 40000 with a
            // 32738-character first part.
            sDB2ExtendedDynamicSQLStatementText.append(sStatementText1);

            // get the second part of the statement            
            if(iStatementLength > sStatementText1.length()) 
            {
                sDB2ExtendedDynamicSQLStatementText.append(stmt.getString(STATEMENT_TEXT_2));                
            }
        }

        // The raw text is logged even when blank; the display slot, however, gets null for a blank
        // statement.
        sSQLStatement = sDB2ExtendedDynamicSQLStatementText.toString(); 
        sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_TEXT] = nullIfBlank(sSQLStatement);
        
        AcsLogUtil.logFine("Last SQL statement: " + sSQLStatement); //$NON-NLS-1$
                
        if(m_env.atVRMOrHigher(V5R2M0))
        {
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_CCSID] = String.valueOf(stmt.getInt(STATEMENT_CCSID));
            databaseName = stmt.getString(DATABASE_NAME);
            // Only the first character's case is changed before display.
            sDisplayAttributesAndHeaders[DISPLAY_DATABASE_NAME] = Utils.upperCaseFirstChar(databaseName);
        }
        
        if(m_env.atVRMOrHigher(V5R3M0))
        {
            // The two identifiers stay null when the server returned blanks or when parsing
            // failed. Either way the object details are skipped.
            SystemIdentifier siSchema = null;
            SystemIdentifier siObjectName = null;
            
            objectSchema = nullIfBlank(stmt.getString(OBJECT_SCHEMA));
            objectShortName = nullIfBlank(stmt.getString(OBJECT_SYSTEM_NAME));
            
            try
            {
                if(objectSchema != null)
                {
                    siSchema = NameFactory.createSystemIdentifier(objectSchema, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
                }
                
                if(objectShortName != null)
                {
                    siObjectName = NameFactory.createSystemIdentifier(objectShortName, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
                }
            }
            catch(NameException e)
            {
                // After a parse failure the raw names are shown as schema, separator, name, but
                // only when both were present; no object type or explain object is set.
                AcsLogUtil.logSevere(e);
                
                //just show the original values as we fetched them...
                if(objectSchema != null && objectShortName != null)
                {
                    sDisplayAttributesAndHeaders[DISPLAY_OBJECT_NAME_AND_SCHEMA] = objectSchema + m_env.getSeparator() + objectShortName;
                }
            }
                            
            objectType = stmt.getString(OBJECT_TYPE);  
            // A null type becomes an empty string, which blocks the object branch below. Otherwise
            // the parameter is read again and trimmed.
            objectType = (objectType == null) ? "" : stmt.getString(OBJECT_TYPE).trim();                
            // Requires both identifiers and a non-empty type. A schema that parses together with a
            // name that fails is skipped here as well.
            if((siSchema != null) && (siObjectName != null) && (!objectType.equals("")))
            {                     
                String sObjectType = objectType;
                // Only these three types get a localized type name and an explain object; any
                // other type keeps its raw text.
                if(objectType.equals("*PGM"))
                {                    
                    sObjectType = Utils.mri(AcsMriKeys_db.PROGRAM);
                    dbObjectExplainSQL = new Program(siObjectName, siSchema, "*PGM");
                }
                else if(objectType.equals("*SRVPGM"))
                {
                    sObjectType = Utils.mri(AcsMriKeys_db.SERVICE_PROGRAM);
                    dbObjectExplainSQL = new Program(siObjectName, siSchema, "*SRVPGM"); 
                }
                else if(objectType.equals("*SQLPKG"))
                {
                    sObjectType = Utils.mri(AcsMriKeys_db.SQL_PACKAGE);
                    dbObjectExplainSQL = DbObjectFactory.createSQLPackage(siObjectName, siSchema);
                }              
                
                // The object's own qualified display name is used when one exists. Otherwise the
                // parsed schema and name are joined with the separator.
                sDisplayAttributesAndHeaders[DISPLAY_OBJECT_NAME_AND_SCHEMA] = (dbObjectExplainSQL != null) ? dbObjectExplainSQL.getQualifiedDisplayName(m_env) : siSchema.toDisplay() + m_env.getSeparator() + siObjectName.toDisplay();
                sDisplayAttributesAndHeaders[DISPLAY_OBJECT_TYPE] = sObjectType;                   
            }
        }

    	if(m_env.atVRMOrHigher(V5R4M0))
	    {
    		// The cumulative open counts are BIGINT outputs read as strings. A value beyond int
    		// range, such as 3000000000, fails to parse inside nullIfZero and is kept as the text.
    		sOpenCursors = nullIfZero(stmt.getString(FULL_OPEN_CURSORS));
    		sDisplayAttributesAndHeaders[DISPLAY_FULL_OPEN_CURSORS] = sOpenCursors;
    		sPseudoOpenCursors = nullIfZero(stmt.getString(PSUEDO_OPEN_CURSORS));
    		sDisplayAttributesAndHeaders[DISPLAY_PSUEDO_OPEN_CURSORS] = sPseudoOpenCursors;
    		sDisplayAttributesAndHeaders[DISPLAY_OPEN_CURSORS] = nullIfZero(stmt.getInt(OPEN_CURSORS));
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_NAME] = nullIfBlank(stmt.getString(STATEMENT_NAME));
            // Pre-V6R1M0 servers report the server-mode pair here; V6R1M0 and above fill the same
            // display slots later from positions 34 and 35.
            if(!m_env.atVRMOrHigher(V6R1M0))
            {
                sDisplayAttributesAndHeaders[DISPLAY_SERVER_MODE_CONNECTING_JOB] = nullIfBlank(stmt.getString(SERVER_MODE_CONNECTING_JOB_V5R4));
                sDisplayAttributesAndHeaders[DISPLAY_SERVER_MODE_CONNECTED_THREAD] = nullIfBlank(stmt.getString(SERVER_MODE_CONNECTED_THREAD_V5R4));
            }
    	}
		
        // Stays null below V6R1M0 or when no query options schema came back, so SQLDetails builds
        // no query options file then.
        SystemIdentifier siQueryOptionsSchemaName = null;
        if(m_env.atVRMOrHigher(V6R1M0))
    	{       
            sDisplayAttributesAndHeaders[DISPLAY_CURRENT_LOB_LOCATOR_COUNT] = nullIfZero(stmt.getInt(CURRENT_LOB_LOCATOR_COUNT));
            sDisplayAttributesAndHeaders[DISPLAY_SQL_ACTIVATION_GROUP_COUNT] = nullIfZero(stmt.getInt(SQL_ACTIVATION_GROUP_COUNT));
            // Descriptor and handle counts are BIGINT, so they use the String form of nullIfZero
            // for the same out-of-int-range reason as the cursor counts.
            sDisplayAttributesAndHeaders[DISPLAY_CURRENT_DESCRIPTOR_COUNT] = nullIfZero(stmt.getString(CURRENT_DESCRIPTOR_COUNT));
            sDisplayAttributesAndHeaders[DISPLAY_CURRENT_CLI_HANDLE_COUNT] = nullIfZero(stmt.getString(CURRENT_CLI_HANDLE_COUNT));          
                       
            // Also called on the early return for an empty statement. That keeps the client and
            // interface slots filled whether or not a statement exists.
            retrieveClientRegisters(sDisplayAttributesAndHeaders, stmt);
            
            sDisplayAttributesAndHeaders[DISPLAY_PSEUDO_CLOSED_CURSORS] = nullIfZero(stmt.getInt(PSEUDO_CLOSED_CURSORS));
            // The local port is shown only for jobs named QZDASOINIT, QRWTSRVR or QSQSRVR,
            // compared after trimming and upper-casing with an English locale.
            String sJobName = job.getJobName().trim().toUpperCase(Locale.ENGLISH); 
            if (sJobName.equals("QZDASOINIT") || sJobName.equals("QRWTSRVR") || sJobName.equals("QSQSRVR")) {
                sDisplayAttributesAndHeaders[DISPLAY_LOCAL_PORT] = nullIfZero(stmt.getInt(LOCAL_PORT));
            }
            // The type is trimmed, and a blank one becomes null, so an all-space CHAR(1) value is
            // treated like a missing one.
            String sClientIpAddressType = stmt.getString(CLIENT_IP_TYPE);
            if(sClientIpAddressType != null)
            {
                sClientIpAddressType = nullIfBlank(sClientIpAddressType.trim());
            }
            if((sClientIpAddressType != null) && (!sClientIpAddressType.equals("0"))) //0=unknown
            {            
                // Type 1 fills the IPv4 slot and type 2 the IPv6 slot. Any other non-zero value
                // leaves both empty. A missing address under a known type is shown as the UNKNOWN
                // message.
                if(sClientIpAddressType.equals("1"))
                {
                    String ipAddr = nullIfBlank(stmt.getString(CLIENT_IP_ADDRESS));
                    if(ipAddr == null) ipAddr = Utils.mri(AcsMriKeys_db.UNKNOWN);
                    sDisplayAttributesAndHeaders[DISPLAY_CLIENT_IPV4_ADDRESS] = ipAddr;
                }
                else if((sClientIpAddressType.equals("2")))
                {
                    String ipAddr = nullIfBlank(stmt.getString(CLIENT_IP_ADDRESS));
                    if(ipAddr == null) ipAddr = Utils.mri(AcsMriKeys_db.UNKNOWN);
                    sDisplayAttributesAndHeaders[DISPLAY_CLIENT_IPV6_ADDRESS] = ipAddr;
                }
            }  
            
            // QAQQINI
            String sQryOptionsSchema = nullIfBlank(stmt.getString(QUERY_OPTIONS_SCHEMA));
            if ( sQryOptionsSchema != null ) {
                // A NameException here is not caught, so it escapes retrieveSQLFromSystem, unlike
                // the object names above.
                siQueryOptionsSchemaName = NameFactory.createSystemIdentifier(sQryOptionsSchema, NameOrigin.QUSRJOBI.SCHEMA_OR_SYSTEM_NAME);
                sDisplayAttributesAndHeaders[DISPLAY_QUERY_OPTIONS_SCHEMA] = siQueryOptionsSchemaName.toDisplay();
            }
            
            // statement timestamp
            String sStatementTimeStamp = nullIfBlank(stmt.getString(STATEMENT_START_TIMESTAMP));
            if ( sStatementTimeStamp != null ) {
                // The CHAR(17) value is read as year, month, day, hour, minute, second and
                // milliseconds. A ParseException propagates to the caller.
                SimpleDateFormat sourcedf = new SimpleDateFormat("yyyyMMddHHmmssSSS", AcsEnvironment.getEnvironment().getLocale());
                java.util.Date date = sourcedf.parse(sStatementTimeStamp);
                // Reformatted with a short date and medium time in the environment's locale for
                // display.
                sStatementTimeStamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, AcsEnvironment.getEnvironment().getLocale()).format(date);
            }
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_TIMESTAMP] = sStatementTimeStamp;
             
            // On V6R1M0 and above these come from positions 34 and 35, filling the same slots the
            // V5R4M0 branch uses on older servers.
            sDisplayAttributesAndHeaders[DISPLAY_SERVER_MODE_CONNECTING_JOB] = nullIfBlank(stmt.getString(SERVER_MODE_CONNECTING_JOB));       
            sDisplayAttributesAndHeaders[DISPLAY_SERVER_MODE_CONNECTED_THREAD] = nullIfBlank(stmt.getString(SERVER_MODE_CONNECTED_THREAD));
    	}
    
	    if(m_env.atVRMOrHigher(V7R1M0))
	    {
	        // Zero counts become null so they are omitted from display.
	        sDisplayAttributesAndHeaders[DISPLAY_AVAILABLE_RESULT_SETS_COUNT] = nullIfZero(stmt.getInt(AVAILABLE_RESULT_SETS));
	        sDisplayAttributesAndHeaders[DISPLAY_UNCLAIMED_RESULT_SETS_COUNT] = nullIfZero(stmt.getInt(UNCLAIMED_RESULT_SETS));          
	    }

        if(m_env.atVRMOrHigher(V7R2M0))
        {
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_ROUTINE_NAME] = nullIfBlank(stmt.getString(ROUTINE_SPECIFIC_NAME));
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_ROUTINE_SCHEMA] = nullIfBlank(stmt.getString(ROUTINE_SCHEMA));
            
            // FUNCTION and PROCEDURE (compared after trimming) become localized names. Any other
            // non-blank value is shown as returned, untrimmed.
            String routineType = nullIfBlank(stmt.getString(ROUTINE_TYPE));
            
            // translate the type
            if ( routineType != null && routineType.trim().equals("FUNCTION") ) //$NON-NLS-1$
            {
                routineType = Utils.mri(AcsMriKeys_db.FUNCTION);  
            }
            else if ( routineType != null && routineType.trim().equals("PROCEDURE") ) //$NON-NLS-1$
            {
                routineType = Utils.mri(AcsMriKeys_db.PROCEDURE);
            }
            
            sDisplayAttributesAndHeaders[DISPLAY_STATEMENT_ROUTINE_TYPE] = routineType;
            // Port zero is treated as not reported and left null.
            sDisplayAttributesAndHeaders[DISPLAY_CLIENT_PORT] = nullIfZero(stmt.getInt(CLIENT_PORT));
            sDisplayAttributesAndHeaders[DISPLAY_CLIENT_HOST_NAME] = nullIfBlank(stmt.getString(CLIENT_HOST_NAME));
        }
	    
        // The statement is closed only on this path and on the early return above; it is not
        // closed on a path that throws.
        Utils.closeStmt(stmt);
        // The explain object and query options schema let callers explain the statement and find
        // its query options file.
        return(new SQLDetails(sDisplayAttributesAndHeaders, job, dbObjectExplainSQL, siQueryOptionsSchemaName));
    }
    
    /**
     * Fills the client-register and interface slots from positions 20 through 27, which exist only
     * from V6R1M0. On older servers it leaves those slots null.
     */
    private void retrieveClientRegisters(String[] sDisplayAttributesAndHeaders, CallableStatement stmt) throws SQLException
    {
        if(m_env.atVRMOrHigher(V6R1M0))
        {  
            sDisplayAttributesAndHeaders[DISPLAY_CLIENT_ACCOUNTING_STRING] = nullIfBlank(stmt.getString(CLIENT_ACCOUNTING_STRING));       
            sDisplayAttributesAndHeaders[DISPLAY_CLIENT_APPLICATION] = nullIfBlank(stmt.getString(CLIENT_APPLICATION));    
            sDisplayAttributesAndHeaders[DISPLAY_CLIENT_PROGRAM] = nullIfBlank(stmt.getString(CLIENT_PROGRAM));    
            sDisplayAttributesAndHeaders[DISPLAY_CLIENT_USER] = nullIfBlank(stmt.getString(CLIENT_USER));    
            sDisplayAttributesAndHeaders[DISPLAY_CLIENT_WORKSTATION] = nullIfBlank(stmt.getString(CLIENT_WORKSTATION));

            // The helper's three results are used in order as type, name and level.
            String[] dspyInfo = Utils.formatMiddlewareInfoForDisplay(stmt.getString(INTERFACE_TYPE), stmt.getString(INTERFACE_NAME), stmt.getString(INTERFACE_LEVEL), true, m_env);  
            sDisplayAttributesAndHeaders[DISPLAY_INTERFACE_TYPE] = dspyInfo[0];
            sDisplayAttributesAndHeaders[DISPLAY_INTERFACE_NAME] = dspyInfo[1];  
            sDisplayAttributesAndHeaders[DISPLAY_INTERFACE_LEVEL] = dspyInfo[2]; 
        }
    }
    
    /**
     * Whitespace-only strings become null; other strings are returned untrimmed, e.g. "  ABC "
     * stays "  ABC ".
     */
    private static String nullIfBlank(String val) 
    {
        return((val != null && val.trim().length() > 0) ? val : null);
    }
    
    /**
     * Returns null for text that parses as int zero. Null input also gives null, since parseInt
     * throws NumberFormatException for it. Text with spaces or outside int range is returned as
     * is.
     */
    private static String nullIfZero(String val) 
    {
        String szRet=val;
        try
        {
            int i = Integer.parseInt(val);
            if(i == 0)
        		{
        		    szRet=null;
            }
        }
        catch(NumberFormatException e)
        {
            // not a number, keep the value as it is
        }
        return(szRet);
    }

    /**
     * Zero becomes null; any other value becomes its decimal text, e.g. 5 becomes "5".
     */
    private static String nullIfZero(int val) 
    {
        return((val == 0) ? null : String.valueOf(val));
    }
    
    /**
     * The index must be within 0 to 43. The -1 from getHeaderForAttribute is not a valid argument
     * and throws ArrayIndexOutOfBoundsException.
     */
    public String getDisplayAttributeName(int iAttributeIndex)
    {
        return(ATTRIBUTE_DISPLAY_NAMES[iAttributeIndex]);
    }

    /**
     * The number of placeholders must equal the highest position this release registers: 42, 37,
     * 35, 17, 11, 8 or 6, from V7R2M0 down to below V5R2M0.
     */
    private String getCallStatement()
    {
        if(m_env.atVRMOrHigher(V7R2M0))
        {
            return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$ 
        }
        else if(m_env.atVRMOrHigher(V7R1M0))
        {
            return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$ 
        }
        else if(m_env.atVRMOrHigher(V6R1M0))
        {
            return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$ 
        }
        else if(m_env.atVRMOrHigher(V5R4M0))
        {
            return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$ 
        }
        else if(m_env.atVRMOrHigher(V5R3M0))
        {
            return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?,?,?,?)"; //$NON-NLS-1$ 
        }
        else if(m_env.atVRMOrHigher(V5R2M0))
        {
            return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?,?,?)"; //$NON-NLS-1$ 
        }
        
        return "CALL QIWS" + m_env.getSeparator() + "QZDGDTOQ(?,?,?,?,?,?)"; //$NON-NLS-1$  //$NON-NLS-2$
    }
    
    /**
     * Prepares the release-specific call. If preparation fails with either of the two SQL states
     * below, it creates the procedure and prepares once more.
     */
    private CallableStatement getCallableStatement() throws Exception
    {
        CallableStatement cstmt = null;
        
        try
        {
            String sCallStatement = getCallStatement();
            
            AcsLogUtil.logFine(sCallStatement);
            // Any other failure, SQLException or not, is rethrown unchanged.
            cstmt = m_env.getConnection().prepareCall(sCallStatement);
        }
        catch(Exception e)
        {
            // if it is not found, try to create it...
            if(e instanceof SQLException && 
                    (((SQLException)e).getSQLState().equals("42704") || //$NON-NLS-1$ //stored procedure not found
                    ((SQLException)e).getSQLState().equals("42884"))) //$NON-NLS-1$ //stored procedure not found 
            {
                AcsLogUtil.logFine("Warning: SQL Details stored procedure does not exist...  Attempting to create..."); //$NON-NLS-1$
                // The boolean result is ignored. If creation failed, the retry below fails too,
                // and that exception goes to the caller.
                createStoredProcedure();

                //try it again...
                String sCallStatement = getCallStatement();
                
                AcsLogUtil.logFine(sCallStatement);
                cstmt = m_env.getConnection().prepareCall(sCallStatement);
            }
            else
            {
                throw e;   
            }
        }
        
        return(cstmt);
    }
    
    /**
     * Builds and runs the CREATE PROCEDURE text with exactly the parameters of the current
     * release. Returns true on success and false on any exception, which is logged at fine level
     * only.
     */
    private boolean createStoredProcedure()
    {
        Statement stmt = null;
        StringBuilder sbDDL = new StringBuilder(250);
        
        try
        {  
            // The parameter order here fixes the positions that the constants above rely on;
            // changing one requires changing the other.
            sbDDL.append("CREATE PROCEDURE " + "QIWS" + m_env.getSeparator() + "QZDGDTOQ(");               
            sbDDL.append("IN JOB CHAR(26), ");               
            sbDDL.append("OUT SQLSTMTLEN INT, ");                              
            sbDDL.append("OUT SQLSTMTSTATUS INT, ");                               
            sbDDL.append("OUT SQLSTMT VARCHAR(32738), ");                               
            sbDDL.append("OUT SQLSTMT2 VARCHAR(32738), "); //$NON-NLS-1$    
            // Each later block begins with a comma and ends without one, so blocks join correctly
            // whichever releases apply.
            sbDDL.append("OUT ERROR CHAR(200) "); //$NON-NLS-1$        
            
            // V5R2
            if(m_env.atVRMOrHigher(V5R2M0))
            {
                sbDDL.append(", OUT RDBNAME CHAR(18), ");                               
                sbDDL.append("OUT SQLSTMTCCSID INT "); 
            }

            // V5R3
            if(m_env.atVRMOrHigher(V5R3M0))
            {
                sbDDL.append(", OUT OBJECTSCHEMA CHAR(10), ");                               
                sbDDL.append("OUT OBJECTSHORTNAME CHAR(10), ");                               
                sbDDL.append("OUT OBJECTTYPE CHAR(10) ");
            }

            // V5R4
            if(m_env.atVRMOrHigher(V5R4M0))
            {
                sbDDL.append(", OUT CUM_FULL_OPENS BIGINT, ");
                sbDDL.append("OUT CUM_PSEUDO_OPENS BIGINT, ");
                sbDDL.append("OUT NUMBER_OF_OPEN_CURSORS INT, ");
                sbDDL.append("OUT CURRENT_STATEMENT_NAME VARCHAR(128) ");
                // Mirrors the registration in retrieveSQLFromSystem: the server-mode pair is
                // declared here only below V6R1M0 and at the end of the V6R1M0 block otherwise.
                if(!m_env.atVRMOrHigher(V6R1M0))
                {
                    sbDDL.append(", OUT SERVER_MODE_CONNECTING_JOB CHAR(28) ");
                    sbDDL.append(", OUT SERVER_MODE_CONNECTED_THREAD CHAR(8) ");
                }
            }

            // V6R1
            if(m_env.atVRMOrHigher(V6R1M0))
            {
                sbDDL.append(", OUT CURRENT_LOB_LOCATOR_COUNT INT, ");
                sbDDL.append("OUT SQL_ACTIVATION_GROUP_COUNT INT, ");
                sbDDL.append("OUT CURRENT_DESCRIPTOR_COUNT BIGINT, ");
                sbDDL.append("OUT CURRENT_CLI_HANDLE_COUNT BIGINT, ");
                sbDDL.append("OUT CLIENT_ACCNT_STRING VARCHAR(255), ");
                sbDDL.append("OUT CLIENT_APP_NAME VARCHAR(255), ");
                sbDDL.append("OUT CLIENT_PGM_ID VARCHAR(255), ");
                sbDDL.append("OUT CLIENT_USER_ID VARCHAR(255), ");
                sbDDL.append("OUT CLIENT_WORKSTATION_NAME VARCHAR(255), ");
                sbDDL.append("OUT INTERFACE_NAME VARCHAR(127), ");
                sbDDL.append("OUT INTERFACE_TYPE VARCHAR(63), ");
                sbDDL.append("OUT INTERFACE_LEVEL VARCHAR(63), ");
                sbDDL.append("OUT PSEUDO_CLOSED_CURSORS INT, ");
                sbDDL.append("OUT LOCAL_PORT INT, ");
                sbDDL.append("OUT IP_ADDRESS_TYPE CHAR(1), ");
                sbDDL.append("OUT IP_ADDRESS VARCHAR(46), ");
                sbDDL.append("OUT QUERY_OPTIONS_SCHEMA CHAR(10), ");
                sbDDL.append("OUT STATEMENT_START_TIMESTAMP CHAR(17), ");
                sbDDL.append("OUT SERVER_MODE_CONNECTING_JOB CHAR(28), ");            
                sbDDL.append("OUT SERVER_MODE_CONNECTED_THREAD CHAR(8) ");
            }

            // V7R1
            if(m_env.atVRMOrHigher(V7R1M0))
            {
                sbDDL.append(", OUT AVAILABLE_RESULT_SETS INT, ");
                sbDDL.append("OUT UNCLAIMED_RESULT_SETS INT ");
            }

            // V7R2
            if(m_env.atVRMOrHigher(V7R2M0))
            {
                sbDDL.append(", OUT ROUTINE_SCHEMA VARCHAR(128), ");
                sbDDL.append("OUT ROUTINE_SPECIFIC_NAME VARCHAR(128), ");
                sbDDL.append("OUT ROUTINE_TYPE VARCHAR(10), ");
                sbDDL.append("OUT CLIENT_PORT INTEGER, ");
                sbDDL.append("OUT CLIENT_HOST_NAME VARCHAR(255) ");                
            }

            sbDDL.append(") ");

            // From V5R2M0 the statement text is returned through this single result set, which
            // retrieveSQLFromSystem reads in place of the text parameters.
            if(m_env.atVRMOrHigher(V5R2M0))
            {
                sbDDL.append("DYNAMIC RESULT SETS 1 ");
            }
            
            // The procedure is an external C program of the same name in the same library.
            sbDDL.append("EXTERNAL NAME QIWS" + m_env.getSeparator() + "QZDGDTOQ "); 
            sbDDL.append("LANGUAGE C PARAMETER STYLE GENERAL "); 

            // create the stored procedure
            stmt = m_env.getConnection().createStatement();
            AcsLogUtil.logFine("Create SQL Details Stored Procedure --> " + sbDDL.toString());
            stmt.execute(sbDDL.toString());
            Utils.closeStmt(stmt);
            AcsLogUtil.logFine("QIWS" + m_env.getSeparator() + "QZDGDTOQ successfully created."); //$NON-NLS-1$ //$NON-NLS-2$
            return(true);
        }
        catch(Exception e)
        {
            AcsLogUtil.logFine("Create of " + "QIWS" + m_env.getSeparator() + "QZDGDTOQ failed!");
            return(false);
        }
    }
    
    /**
     * Fills every label slot by its DISPLAY_ index, including the five header slots. Slot 0 gets a
     * label keyed as not to be displayed.
     */
    private void initializeDisplayAttributeNames()
    {
        ATTRIBUTE_DISPLAY_NAMES = new String[MAX_NUMBER_OF_DISPLAY_ATTRIBUTES_AND_HEADERS];
        
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_TEXT] = Utils.mri(AcsMriKeys_db.STATEMENT_TEXT_DO_NOT_DISPLAY); 

        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_QUALIFIED_JOB_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_QUALIFIED_JOB_NAME); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_SERVER_MODE_CONNECTING_JOB] = Utils.mri(AcsMriKeys_db.CURSQL_SERVER_MODE_CONNECTING_JOB); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_SERVER_MODE_CONNECTED_THREAD] = Utils.mri(AcsMriKeys_db.CURSQL_SERVER_MODE_CONNECTED_THREAD); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_RETRIEVAL_TIME] = Utils.mri(AcsMriKeys_db.CURSQL_RETRIEVAL_TIME); 

        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_ENVIRONMENT_HEADER] = Utils.mri(AcsMriKeys_db.CURSQL_HEADING_ENVIRONMENT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_DATABASE_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_DATABASE_NAME); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_QUERY_OPTIONS_SCHEMA] = Utils.mri(AcsMriKeys_db.CURSQL_QUERY_OPTIONS_SCHEMA); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_INTERFACE_TYPE] = Utils.mri(AcsMriKeys_db.CURSQL_INTERFACE_TYPE); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_INTERFACE_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_INTERFACE_NAME); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_INTERFACE_LEVEL] = Utils.mri(AcsMriKeys_db.CURSQL_INTERFACE_LEVEL);  
        
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_USER] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_USER); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_ACCOUNTING_STRING] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_ACCOUNTING_STRING); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_APPLICATION] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_APPLICATION); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_PROGRAM] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_PROGRAM); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_WORKSTATION] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_WORKSTATION);   
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_IPV4_ADDRESS] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_IPV4_ADDRESS); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_IPV6_ADDRESS] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_IPV6_ADDRESS); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_LOCAL_PORT] = Utils.mri(AcsMriKeys_db.CURSQL_LOCAL_PORT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_PORT] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_PORT);
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CLIENT_HOST_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_CLIENT_HOST_NAME);

        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_HEADER] = Utils.mri(AcsMriKeys_db.CURSQL_HEADING_STATEMENT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_STATUS] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_STATUS);   
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_NAME);  
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_TIMESTAMP] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_TIMESTAMP_START); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_CCSID] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_CCSID); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_LENGTH] = Utils.mri(AcsMriKeys_db.CURSQL_STATEMENT_LENGTH); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_ROUTINE_NAME] = Utils.mri(AcsMriKeys_db.CURSQL_ROUTINE_NAME); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_ROUTINE_SCHEMA] = Utils.mri(AcsMriKeys_db.CURSQL_ROUTINE_SCHEMA); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_STATEMENT_ROUTINE_TYPE] = Utils.mri(AcsMriKeys_db.CURSQL_ROUTINE_TYPE); 
        
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_RESOURCE_HEADER] = Utils.mri(AcsMriKeys_db.CURSQL_HEADING_RESOURCE); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_OPEN_CURSORS] = Utils.mri(AcsMriKeys_db.CURSQL_OPEN_CURSORS); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_PSEUDO_CLOSED_CURSORS] = Utils.mri(AcsMriKeys_db.CURSQL_PSEUDO_CLOSED_CURSORS); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CURRENT_LOB_LOCATOR_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_CURRENT_LOB_LOCATOR_COUNT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CURRENT_DESCRIPTOR_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_CURRENT_DESCRIPTOR_COUNT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_CURRENT_CLI_HANDLE_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_CURRENT_CLI_HANDLE_COUNT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_FULL_OPEN_CURSORS] = Utils.mri(AcsMriKeys_db.CURSQL_FULL_OPEN_CURSORS); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_PSUEDO_OPEN_CURSORS] = Utils.mri(AcsMriKeys_db.CURSQL_PSUEDO_OPEN_CURSORS); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_SQL_ACTIVATION_GROUP_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_SQL_ACTIVATION_GROUP_COUNT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_AVAILABLE_RESULT_SETS_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_AVAILABLE_RESULT_SETS_COUNT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_UNCLAIMED_RESULT_SETS_COUNT] = Utils.mri(AcsMriKeys_db.CURSQL_UNCLAIMED_RESULT_SETS_COUNT); 
        
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_OBJECT_HEADER] = Utils.mri(AcsMriKeys_db.CURSQL_HEADING_OBJECT); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_OBJECT_NAME_AND_SCHEMA] = Utils.mri(AcsMriKeys_db.CURSQL_OBJECT_NAME); 
        ATTRIBUTE_DISPLAY_NAMES[DISPLAY_OBJECT_TYPE] = Utils.mri(AcsMriKeys_db.CURSQL_OBJECT_TYPE); 
    }
}
