/*
 * Runs the Visual Explain consolidator stored procedure for the current query and returns the
 * result set it produces. callVEConsolidator builds a CALL from the environment's separator and
 * prepares it. If preparing fails with SQLState 42704 or 42884, it creates the procedure and
 * prepares the call again. It binds the query ID bytes and the parameter string taken from the
 * owning VisualExplain, runs the call and reads the out parameters. A nonzero return code becomes
 * a message, marks the app as failed and is thrown as a ConsolidatorException; SQL failures are
 * rethrown as a plain Exception carrying at most 200 characters of text.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsResourceUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

/********************************************************************************
 *                                                                               *
 * Description:  This Class provides the Java interface to execute                *
 *               the Stored Procedure to invoke the Consolidator to gather the   *
 *               Query data.                                                      *
 *                                                                               *
 *********************************************************************************/

@Copyright("Licensed Materials - Property of Acme Systems\n5733-XJ1\n(C) Copyright Acme Systems 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n")
public class VeStoredProcedureCaller implements Constants
{

	//
	// Local Class defining the error codes
	// used by the stored procedure impl.
	//
	@Copyright("Licensed Materials - Property of Acme Systems\n5733-XJ1\n(C) Copyright Acme Systems 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n")
	static public final class ERROR_CODES
	{
		// General Errors
		static public final int INVALID_DATE_FORMAT                 = 71;
		/**
		 * Codes 71 to 75 have no case in callVEConsolidator, so they get the generic error message
		 * unless the procedure supplies its own text.
		 */
		static public final int INVALID_DATE_SEPARATOR              = 72;
		static public final int INVALID_TIME_FORMAT                 = 73;
		static public final int INVALID_TIME_SEPARATOR              = 74;
		static public final int INVALID_DECIMAL_POINT               = 75;

		// Errors returned from Consolidator
		static public final int NO_RECORDS_IN_FILE                  = 90;
		/**
		 * NO_RECORDS_IN_FILE, FAILED_TO_READ_RECORDS and STATEMENT_NO_LONGER_ACTIVE also have no
		 * case of their own, so they fall to the generic-error default.
		 */
		static public final int FAILED_TO_READ_RECORDS              = 91;
		static public final int STATEMENT_NO_LONGER_ACTIVE          = 92;
		static public final int PARTIAL_GRAPH_RETURNED          	= 93;
		static public final int SQE_NO_EXPLAINABLE_STATEMENT        = 94;
		static public final int EXPLAIN_ONLY_GRAPH_INCOMPLETE       = 98;
		static public final int FUNCTION_NOT_YET_SUPPORTED          = 99;

		// Missing record errors
		static public final int MISSING_QQ1000_RECORD				= 1000;
		/**
		 * Every missing-record code, from QQ1000 through QQ3028, is mapped by callVEConsolidator
		 * to the same invalid-data message.
		 */
		static public final int MISSING_QQ3000_RECORD				= 3000;
		static public final int MISSING_QQ3001_RECORD				= 3001;
		static public final int MISSING_QQ3002_RECORD				= 3002;
		static public final int MISSING_QQ3003_RECORD				= 3003;
		static public final int MISSING_QQ3004_RECORD				= 3004;
		static public final int MISSING_QQ3014_RECORD				= 3014;
		static public final int MISSING_QQ3021_RECORD				= 3021;
		static public final int MISSING_QQ3022_RECORD				= 3022;
		static public final int MISSING_QQ3023_RECORD				= 3023;
		static public final int MISSING_QQ3025_RECORD				= 3025;
		static public final int MISSING_QQ3028_RECORD				= 3028;
	}

	//
	// Local Class to define the exception
	// thrown by the Stored Procedure impl
	//
	@Copyright("Licensed Materials - Property of Acme Systems\n5733-XJ1\n(C) Copyright Acme Systems 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n")
	public class ConsolidatorException extends Exception
	{
		static final long serialVersionUID   = -2473019763228847541L;
		/**
		 * m_errorCode holds the procedure's nonzero return code, and m_message holds either the
		 * trimmed procedure text or the localized fallback text.
		 */
		private int      	m_errorCode   	 = 0;
		private String		m_message		 = "";		//$NON-NLS-1$

		//
		// Constructor
		//
		public ConsolidatorException(int errorCode, String message)
		{
			m_errorCode 		= errorCode;
			m_message       	= message;
		}

		//
		// Getter methods
		//
		public int getErrorCode()     { return m_errorCode;  }
		/**
		 * Overridden because the constructor never passes the text to Exception's own constructor,
		 * so the inherited getMessage would return null.
		 */
		@Override
		public String getMessage()    { return m_message;	}
	}

	// Instance of the Visual Explain Application Java class
	private VisualExplain m_appInstance     = null;
	private DBEnvironment m_env               = null;

	//
	// Constructor
	//
	VeStoredProcedureCaller(VisualExplain app)
	{
		// Keeps a reference to the app's environment; each call later asks it for the live
		// connection and the name separator.
		m_appInstance = app;
		m_env           = m_appInstance.getEnvironment();
	}

	/*******************************************************
     *                                                     *
	 * callVEConsolidator CALL Implementation              *
	 * - Call the VE Consolidator to Build the Query Graph *
	 *******************************************************/
	public ResultSet callVEConsolidator(boolean bPreview) throws Exception
	{
		// Declared before the prepare so either the first prepare or the retry after creating the
		// procedure can assign it; it is left open because closing a JDBC statement closes its
		// result set, which is returned to the caller.
		CallableStatement stpConsolidator = null;

		try
		{
	        /////////////////////////////////////////////////////////////////////////////////
	        //   CONSTRUCT THE FULL CALL STATEMENT
	        /////////////////////////////////////////////////////////////////////////////////
	        String call = "CALL QIWS" + m_env.getSeparator() + "QQQDBVE2(?, ?, ?, ?, ?)"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$

			/////////////////////////////////////////////////////////////////////////////////
			//   PREPARE THE CALL
			/////////////////////////////////////////////////////////////////////////////////
			try
			{

				// A failed prepare is what triggers procedure creation; the SQLState decides
				// whether creation is tried or the error is rethrown.
				stpConsolidator = m_env.getConnection().prepareCall(call);
			}
			catch (SQLException e)
			{
				// Check SQLState, if it is 42704 or 42884 then we need to create the sp
				if (e.getSQLState().equals("42704") || e.getSQLState().equals("42884")) //$NON-NLS-1$  //$NON-NLS-2$
                {
					/////////////////////////////////////////////////////////////////////////////////
					//   BUILD THE PROCEDURE CREATE SQL STRING
					/////////////////////////////////////////////////////////////////////////////////
                    String createSQL =
							"CREATE PROCEDURE QIWS" + m_env.getSeparator() + "QQQDBVE2(IN P1 VARBINARY(46), IN P2 CHAR(72), " +  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
							    "OUT P3 INTEGER, OUT P4 INTEGER, OUT P5 CHAR(72)" +  //$NON-NLS-1$
							    " ) RESULT SET 1  EXTERNAL NAME "+        //$NON-NLS-1$
							     "QSYS" + m_env.getSeparator() + "QQQDBVE " +   //$NON-NLS-1$  //$NON-NLS-2$
							       "LANGUAGE C " +     //$NON-NLS-1$
							       "PARAMETER STYLE GENERAL";   //$NON-NLS-1$


					/////////////////////////////////////////////////////////////////////////////////
                    //   EXECUTE THE CREATE PROCEDURE ON THE SYSTEM
					/////////////////////////////////////////////////////////////////////////////////
					Statement crtstmt = null;
                    // The create statement is closed in finally whether or not the CREATE
                    // succeeds; a CREATE failure leaves the inner catch and is wrapped by the
                    // outer catch.
                    try
					{
						crtstmt = m_env.getConnection().createStatement();
						crtstmt.executeUpdate(createSQL);
					}
					finally
					{
						Utils.closeStmt(crtstmt);
					}

					/////////////////////////////////////////////////////////////////////////////////
                    //   RE-PREPARE THE CALL FOR EXECUTION
					/////////////////////////////////////////////////////////////////////////////////
					stpConsolidator = m_env.getConnection().prepareCall(call);
				}
                else
				{
					// Any other SQLState reaches the outer catch, so the caller sees it as a plain
					// Exception.
					throw e;
				}
			}

			/////////////////////////////////////////////////////////////////////////////////
			//   CALL the stored procedure
			/////////////////////////////////////////////////////////////////////////////////
			String customDirParam = m_appInstance.getVEConsolidatorParms(bPreview);

			AcsLogUtil.logFine("Visual Explain:  About to call Consolidator...."); //$NON-NLS-1$
            AcsLogUtil.logFine("Call Statement: " + call); //$NON-NLS-1$
            AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$
			AcsLogUtil.logFine("Calling with the following parameter values..."); //$NON-NLS-1$
			// Parameter 1 matches the VARBINARY(46) input of the created procedure and parameter
			// 2, from getVEConsolidatorParms, matches its CHAR(72) input.
			stpConsolidator.setBytes(1,m_appInstance.getByteQueryID());
			AcsLogUtil.logFine("Parameter 1: " + Utils.convertToHex(m_appInstance.getByteQueryID()) ); //$NON-NLS-1$
			stpConsolidator.setString(2, customDirParam);
            AcsLogUtil.logFine("Parameter 2: " + customDirParam); //$NON-NLS-1$
            // Out parameters must be registered before executeQuery so that getInt(3) and
            // getString(5) can read them after the call.
            stpConsolidator.registerOutParameter(3, Types.INTEGER);
            AcsLogUtil.logFine("Parameter 3: ?");              // return code //$NON-NLS-1$
            stpConsolidator.registerOutParameter(4, Types.INTEGER);
            AcsLogUtil.logFine("Parameter 4: ?"); //$NON-NLS-1$
            stpConsolidator.registerOutParameter(5, Types.CHAR);
            AcsLogUtil.logFine("Parameter 5: ?");              // error message //$NON-NLS-1$
            AcsLogUtil.logFine("---------------------------------------------------------------------"); //$NON-NLS-1$

			// Retrieve the result set of the stored procedure
			ResultSet rs = stpConsolidator.executeQuery();
			AcsLogUtil.logFine("Visual Explain:  Returned from calling Consolidator...."); //$NON-NLS-1$
			// Rows are fetched 500 at a time; the result set exists before the return code is
			// examined.
			rs.setFetchSize(500);

			// Check the results
			int spRetCode = stpConsolidator.getInt(3);
			String messageID = null;
			String defaultMessage = ""; //$NON-NLS-1$

			// If we got an error ...
			if (spRetCode != 0)
			{
				// Prefer the message returned by the procedure; otherwise pick a message ID from the return code
				if (AcsStringUtil.isValidNonEmptyString(stpConsolidator.getString(5)) == true)
				{
					// The CHAR output is trimmed because a fixed-length CHAR value comes back
					// padded with blanks.
					defaultMessage = stpConsolidator.getString(5);
					defaultMessage = defaultMessage.trim();
				}
				else
				{
					// Reached only when out parameter 5 holds no usable text; for example rc 3014
					// selects VISUAL_EXPLAIN_INVALID_DATA, while rc 90, having no case, selects
					// VISUAL_EXPLAIN_GENERIC_ERROR.
					switch (spRetCode)
					{
						case ERROR_CODES.PARTIAL_GRAPH_RETURNED:
							{
								messageID = AcsMriKeys_db.VISUAL_EXPLAIN_USE_RUN_AND_EXPLAIN_OPTION;
							}
							break;

						case ERROR_CODES.SQE_NO_EXPLAINABLE_STATEMENT:
							{
								messageID = AcsMriKeys_db.VISUAL_EXPLAIN_NO_EXPLAINABLE_STATEMENT_AVAILABLE;
							}
							break;

						case ERROR_CODES.EXPLAIN_ONLY_GRAPH_INCOMPLETE:
							{
								messageID = AcsMriKeys_db.VISUAL_EXPLAIN_EXPLAIN_ONLY_NO_PICTURE;
							}
							break;

						case ERROR_CODES.FUNCTION_NOT_YET_SUPPORTED:
							{
								messageID = AcsMriKeys_db.VISUAL_EXPLAIN_QUERY_TOO_COMPLEX;
							}
							break;

						/////////////////////////////////////////////////////////////////////////////
						// Missing records are reported as invalid data
						/////////////////////////////////////////////////////////////////////////////
						case ERROR_CODES.MISSING_QQ1000_RECORD:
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
							{
								messageID = AcsMriKeys_db.VISUAL_EXPLAIN_INVALID_DATA;
							}
							break;

						default:
							{
								messageID = AcsMriKeys_db.VISUAL_EXPLAIN_GENERIC_ERROR;
							}
					}
					// The return code, such as "93", is passed as the substitution argument when
					// the message key is resolved.
					defaultMessage = AcsResourceUtil._m(messageID, Integer.toString(spRetCode));
				}

				// Both the dialog and the exception carry defaultMessage: the procedure's text, or
				// else the text of the chosen message ID.
				AcsLogUtil.logWarning("Consolidator error - rc = " + spRetCode + " message = " + defaultMessage + " MRI ID to use = " + messageID); //$NON-NLS-1$
				// In preview mode no dialog is shown, but the failure flag is still set and the
				// exception is still thrown.
				if (bPreview == false)
				     VisualExplain.displayMessage(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, defaultMessage), m_appInstance);
				// Marks the owning app's data thread as failed before the exception leaves this
				// method.
				m_appInstance.m_bDataThreadFailed = true;
				// ConsolidatorException is not an SQLException, so the outer catch lets it pass
				// through to the caller unchanged.
				throw (new ConsolidatorException(spRetCode, defaultMessage));
			}

			return rs;
		}
		catch (SQLException e)
		{
			AcsLogUtil.logWarning(e.toString());

		    // The full exception is logged above, but the new Exception carries only its text, cut
		    // to 200 characters; a 350-character message keeps its first 200, and a null message
		    // stays null.
		    String err = e.getMessage();
		    if (!(err == null) && err.length() > 200)
		        err = err.substring(0, 200);
			throw new Exception(err);
		}
	}
}
