/*
 * Runs the consolidator stored procedure for a Visual Explain instance and returns the result set
 * it produces. callVEConsolidator picks the procedure name, the query-ID parameter type and the
 * parameter count from the server release reported by the environment. It tries to prepare the
 * call, and if preparation fails with SQL state 42704 or 42884 it creates the procedure definition
 * and prepares again. It then binds the query ID and parameter text, runs the query and reads
 * output parameter 3 as a result code. A non-zero code becomes a user-facing message, sets the
 * data-thread failure flag on the owning instance and is thrown as ConsolidatorException. Other
 * SQL errors are rethrown as plain Exceptions carrying a shortened message.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

//----------------------------------------------------------------------------
//
//  Description:
//      This class handles all interaction with the Query Optimizer Consolidator
//      stored procedures.
//
//----------------------------------------------------------------------------

@Copyright("Licensed Materials - Property of Acme Widgets\n5733-XJ1\n(C) Copyright Acme Widgets 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets.\n")
public class
      VeStoredProcedureCaller
{

   /*************************************************************************/
   /* Inner class for handling consolidator exceptions.                     */
   /*************************************************************************/
   @Copyright("Licensed Materials - Property of Acme Widgets\n5733-XJ1\n(C) Copyright Acme Widgets 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets.\n")
   public class
         ConsolidatorException
               extends Exception
   {
     static final long serialVersionUID = -2473019763228847541L;

     private int
         m_errorCode = 0;
     private String
         m_message = "";

     /**
      * This is a non-static inner class, so each instance is tied to an enclosing caller;
      * callVEConsolidator builds one from output parameter 3 and the chosen message text.
      */
     public
         ConsolidatorException(
            int             errorCode,
            String         message)
     {
       m_errorCode = errorCode;
       m_message   = message;

       return;
     }

     public int
         getErrorCode()
     {
       return (m_errorCode);
     }

     /**
      * The superclass constructor is never given a message, so this override is what hands the
      * stored text to callers and loggers.
      */
     public String
         getMessage()
     {
       return (m_message);
     }
   } // End of inner class ConsolidatorException.

   /* Hard coded error codes. Not returned to user    */
   @Copyright("Licensed Materials - Property of Acme Widgets\n5733-XJ1\n(C) Copyright Acme Widgets 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets.\n")
   public static final class ERROR_CODES {
      /**
       * These are compared with output parameter 3. Only 93, 94, 98, 99 and the MISSING_QQ codes
       * get their own message key in callVEConsolidator; 71 to 75 and 90 to 92 fall through to the
       * generic message.
       */
      public final static int INVALID_DATE_FORMAT               = 71;
      public final static int INVALID_DATE_SEPARATOR            = 72;
      public final static int INVALID_TIME_FORMAT               = 73;
      public final static int INVALID_TIME_SEPARATOR            = 74;
      public final static int INVALID_DECIMAL_POINT             = 75;
      public final static int NO_RECORDS_IN_FILE                = 90;
      public final static int FAILED_TO_READ_RECORDS            = 91;
      public final static int STATEMENT_NO_LONGER_ACTIVE        = 92;
      public final static int PARTIAL_GRAPH_RETURNED            = 93;
      public final static int SQE_NO_EXPLAINABLE_STATEMENT      = 94;
      public final static int EXPLAIN_ONLY_GRAPH_INCOMPLETE     = 98;
      public final static int FUNCTION_NOT_YET_SUPPORTED        = 99;

      public final static int MISSING_QQ1000_RECORD             = 1000;

      public final static int MISSING_QQ3000_RECORD             = 3000;
      public final static int MISSING_QQ3001_RECORD             = 3001;
      public final static int MISSING_QQ3002_RECORD             = 3002;
      public final static int MISSING_QQ3003_RECORD             = 3003;
      public final static int MISSING_QQ3004_RECORD             = 3004;
      public final static int MISSING_QQ3014_RECORD             = 3014;
      public final static int MISSING_QQ3021_RECORD             = 3021;
      public final static int MISSING_QQ3022_RECORD             = 3022;
      public final static int MISSING_QQ3023_RECORD             = 3023;
      public final static int MISSING_QQ3025_RECORD             = 3025;
      public final static int MISSING_QQ3028_RECORD             = 3028;
   }

   /**
    * Owning Visual Explain instance; it supplies the environment, the query ID and the parameter
    * text, and its failure flag is set on error.
    */
   private VisualExplain                     m_appInstance             = null;
   private final Component                   m_componentToSetErrorMessagesModal = null;
   private DBEnvironment                     m_env                     = null;

   /**
    * The environment is captured once here, so every later release check and connection request
    * uses that one object.
    */
   VeStoredProcedureCaller(VisualExplain parm_veInstance)
   {
        super();
        this.m_appInstance = parm_veInstance;
        this.m_env = m_appInstance.getEnvironment();
        return;
   }

/**
 * Call the stored procedure to process the data
 *  
 * @param   quiet    -- If true, any errors are only logged and no dialogs are displayed.
 *
 * @return  ResultSet - recordset with consolidated data
 *
 */
   public ResultSet
         callVEConsolidator(
            boolean         quiet)
        throws Exception
   {
       CallableStatement           cstmt             = null;
       ResultSet                   rs                = null;

       try
       {
        String                         storedProcedureName       = null;
        String                         queryIdParameterDatatype  = null;
        String                         callString                = null;
        int                            callResultCode            = 0;


        // Releases at V5R3M0 or higher use QQQDBVE2 with a VARBINARY(46) query ID. Older ones use
        // QQQDBVE with VARCHAR(46) FOR BIT DATA.
        storedProcedureName = (  m_env.atVRMOrHigher(Constants.V5R3M0)
                               ? "QQQDBVE2"
                               : "QQQDBVE");

        queryIdParameterDatatype = (  m_env.atVRMOrHigher(Constants.V5R3M0)
                                    ? "VARBINARY(46)"
                                    : "VARCHAR(46) FOR BIT DATA");
        // V6R1M0 and later take a fifth parameter for server message text, so the call gets five
        // markers instead of four. The registration text and the binding of parameter 5 below make
        // the same release check and must stay in step with this one.
        callString = (  m_env.atVRMOrHigher(Constants.V6R1M0)
                      ? "CALL QIWS" + m_env.getSeparator() + storedProcedureName + "(?, ?, ?, ?, ?)"
                      : "CALL QIWS" + m_env.getSeparator() + storedProcedureName + "(?, ?, ?, ?)");  

        // Prepare the call statement for execution.
        // But first, see if we need to register the stored procedure;
        // check for the error SQL state and params.
        try
        {
            cstmt = m_env.getConnection().prepareCall(callString);
        }
        catch (SQLException s)
        {
            // Only these two SQL states lead to registering the procedure; any other SQLException
            // is rethrown and handled by the outer catch.
            if (s.getSQLState().equals("42704") ||
                s.getSQLState().equals("42884"))
            {
              String                      registerParms             = "";
              String                      registerString            = null;
              Statement                   stmt                      = null;                    

              // The OUT parameters mirror the call string: P3 and P4 as integers, plus P5 CHAR(72)
              // only on V6R1M0 and later.
              registerParms = (  m_env.atVRMOrHigher(Constants.V6R1M0)
                               ? "OUT P3 INTEGER, OUT P4 INTEGER, OUT P5 CHAR(72)"
                               : "OUT P3 INTEGER, OUT P4 INTEGER");

              // The definition maps the QIWS-qualified name to the external program QSYS QQQDBVE,
              // joined with the environment's separator, and declares one result set.
              registerString =   "CREATE PROCEDURE QIWS" + m_env.getSeparator() + storedProcedureName
                               + " (IN P1 " + queryIdParameterDatatype
                               + ", IN P2 CHAR(72), " + registerParms + " )"
                               + " RESULT SET 1 "
                               + " EXTERNAL NAME " + "QSYS" + m_env.getSeparator() + "QQQDBVE"
                               + " LANGUAGE C PARAMETER STYLE GENERAL";

              try
              {
                  stmt = m_env.getConnection().createStatement();
                  stmt.executeUpdate(registerString);
              }
              finally
              {
                  // The statement is closed in finally so it is released even when CREATE
                  // PROCEDURE fails; that failure then propagates to the outer SQLException
                  // handler.
                  Utils.closeStmt(stmt);
                  stmt = null;
              }
              // The second prepareCall is not guarded, so if it still fails the SQLException goes
              // to the outer handler.
              cstmt = m_env.getConnection().prepareCall(callString);
            }
            else
                throw s;    // a Java SQLException error which isn't currently handled
        }

        // The quiet flag is passed on, so building the parameter text follows the same dialog
        // policy as this call.
        String consolidatorParms = m_appInstance.getVEConsolidatorParms(quiet);

        this.logFine("Visual Explain:  About to call Consolidator....");
        this.logFine("Call Statement: " + callString);
        this.logFine("---------------------------------------------------------------------");

        this.logFine("Calling with the following parameter values...");
        // Parameter 1 is the query ID as raw bytes, matching the binary datatype chosen above.
        cstmt.setBytes(1, m_appInstance.getByteQueryID());
        cstmt.setString(2, consolidatorParms);
        this.logFine("Parameter 2: " + consolidatorParms);

        // Parameters 3 and 4 must be registered as OUT on every release before executing, or their
        // values cannot be read after the call.
        cstmt.registerOutParameter(3, java.sql.Types.INTEGER);
        this.logFine("Parameter 3: ?");

        cstmt.registerOutParameter(4, java.sql.Types.INTEGER);
        this.logFine("Parameter 4: ?");

        if (m_env.atVRMOrHigher(Constants.V6R1M0))
        {
          cstmt.registerOutParameter(5, java.sql.Types.CHAR);
          this.logFine("Parameter 5: ?");
        }

        this.logFine("---------------------------------------------------------------------");

        // Execute the stored procedure.
        rs = cstmt.executeQuery();

        this.logFine("Visual Explain:  Returned from calling Consolidator....");

        // The fetch size of 500 is only a row-count hint for the driver when the caller reads the
        // result set.
        rs.setFetchSize(500);
        // Parameter 3 is the consolidator's result code; 0 means success and the result set is
        // returned unchanged.
        callResultCode = cstmt.getInt(3);

        // See if we got an error condition back from the consolidation process.
        if (callResultCode != 0)
        {
          String sevErrorMessage = "";
          String errorId = null;

          // Server text in parameter 5 takes priority. errorId is chosen only when that text is
          // empty, and its text is shown instead.
          if (   m_env.atVRMOrHigher(Constants.V6R1M0)
              && cstmt.getString(5) != null
              && !cstmt.getString(5).trim().equals(""))
          {
            // Server text in parameter 5 is used trimmed; errorId stays null here, so the warning
            // log shows null as the MRI ID.
            sevErrorMessage = cstmt.getString(5).trim();
          }
          else
          {
            // For example, a result code of 3014 selects VISUAL_EXPLAIN_INVALID_DATA, and 92 falls
            // to the default generic key.
            switch (callResultCode)
            {
              case ERROR_CODES.PARTIAL_GRAPH_RETURNED:
                 errorId = AcsMriKeys_db.VISUAL_EXPLAIN_USE_RUN_AND_EXPLAIN_OPTION;
                 break;
              case ERROR_CODES.SQE_NO_EXPLAINABLE_STATEMENT:
                 errorId = AcsMriKeys_db.VISUAL_EXPLAIN_NO_EXPLAINABLE_STATEMENT_AVAILABLE;
                 break;
              case ERROR_CODES.EXPLAIN_ONLY_GRAPH_INCOMPLETE:
                 errorId = AcsMriKeys_db.VISUAL_EXPLAIN_EXPLAIN_ONLY_NO_PICTURE;
                 break;
              case ERROR_CODES.FUNCTION_NOT_YET_SUPPORTED:
                 errorId = AcsMriKeys_db.VISUAL_EXPLAIN_QUERY_TOO_COMPLEX;
                 break;
              case ERROR_CODES.MISSING_QQ3000_RECORD:
              case ERROR_CODES.MISSING_QQ3001_RECORD:
              case ERROR_CODES.MISSING_QQ3002_RECORD:
              case ERROR_CODES.MISSING_QQ3003_RECORD:
              case ERROR_CODES.MISSING_QQ3004_RECORD:
              case ERROR_CODES.MISSING_QQ3014_RECORD:
              case ERROR_CODES.MISSING_QQ3021_RECORD:
              case ERROR_CODES.MISSING_QQ3022_RECORD:
              case ERROR_CODES.MISSING_QQ3023_RECORD:
              case ERROR_CODES.MISSING_QQ3025_RECORD:
              case ERROR_CODES.MISSING_QQ3028_RECORD:
              case ERROR_CODES.MISSING_QQ1000_RECORD:
                 errorId = AcsMriKeys_db.VISUAL_EXPLAIN_INVALID_DATA;
                 break;
              default:
                 errorId = AcsMriKeys_db.VISUAL_EXPLAIN_GENERIC_ERROR;
              }
            // The numeric code is passed as text, so code 93 is supplied as "93" to the message
            // lookup along with the chosen key.
            sevErrorMessage = AcsResourceUtil._m(errorId, Integer.toString(callResultCode));
          }

          AcsLogUtil.logWarning("Consolidator error - rc = " + callResultCode +
                                " message = " + sevErrorMessage + " MRI ID to use = " + errorId);

          // In quiet mode the error is only logged; otherwise an error dialog owned by the Visual
          // Explain instance is shown before the exception is thrown.
          if (!quiet)
             AcsMsgUtil.msg(m_appInstance, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, sevErrorMessage) });

          // The owning instance's failure flag is set before the throw, so it is already true when
          // the caller handles the exception.
          m_appInstance.m_bDataThreadFailed = true;

          // ConsolidatorException is not an SQLException, so it skips the catch below and reaches
          // the caller with its code and message intact.
          throw (new ConsolidatorException(callResultCode, sevErrorMessage));
        } // end code for non-zero call result code
        return(rs);
      }
      catch (SQLException s)
      {
            // The full SQLException text is logged before the message is shortened for the
            // rethrown exception.
            AcsLogUtil.logWarning(s.toString());


            String desc = s.getMessage();
            // For example, a 250-character message is rethrown with only its first 200 characters.
            // A null message passes through as null.
            if (desc != null && desc.length() > 200) {

               // Cut overly long error messages down to 200 characters.

               desc = desc.substring(0,200);
            }

            // The new Exception carries only the text, so the SQL state and vendor code stay in
            // the logged SQLException and do not reach the caller.
            throw new Exception(desc);
      }
   } // end of method callVEConsolidator()


   /**
    * All progress logging in callVEConsolidator goes through this single pass-through to the fine
    * log level.
    */
   public void logFine(String text)
   {
       AcsLogUtil.logFine(text);
   }
   
   
} // end of class VeStoredProcedureCaller
