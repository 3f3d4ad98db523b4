package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

@Copyright ("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.\n")
///////////////////////////////////////
//AS400JDServerRowStream holds the state of rows streamed from the //
//server for a statement. //
public class AS400JDServerRowStream {

    //Static DD ID constants
    static private final int ID_EXTSTMTTEXT = 0x3831; //14385
    static private final int ID_STMTTEXT = 0x3807; //14343
    static private final int ID_STMTTYPE = 0x3812; //14354
    static private final int ID_DESCOPT = 0x380A; //14346
    static private final int ID_SYNCCOUNT = 0x3816; //14358
    static private final int ID_SQL_CSID = 0xE004; //57348
    static private final int ID_GETRESULTS = 0x1F00; //7936

    //The following constants represent the value of the DescribeOption DD (DESCOPT).
    static private final byte DESC_ALIAS = (byte) 0xD5; //-43
    static private final byte DESC_SYSTEM = (byte) 0xE2; //-30
    static private final byte DESC_LABEL = (byte) 0xD3; //-45
    static private final byte DESC_UNSPECIFIED = (byte) 0xFF; //-1

    static private final short ST_UNDETER = 0; // statement type: undetermined

    // Statement type: other
    static private final short ST_OTHER = 1;

    static private final short ST_SELECT = 2; // SELECT statement
    static private final short ST_CALL = 3; // CALL statement
    static private final short ST_COMMIT = 4; // COMMIT statement
    static private final short ST_ROLLBACK = 5; // ROLLBACK statement
    static private final short ST_DRDA = 6; // DRDA statement
    static private final short ST_BLOCKINSERT = 7; // block INSERT statement
    static private final short ST_BLOCKMERGE = 8; // block MERGE statement

    /**
     * The server is OK.
     **/
    private static final int SERVER_OK = 0;

    /**
     * The server had a problem with the function.
     **/
    private static final int SERVER_SQL_FUNC = 1;

    /**
     * The server had a problem with the parameter(s).
     **/
    private static final int SERVER_SQL_PARM = 2;

    /**
     * The server had an ROI function problem.
     **/
    private static final int SERVER_ROI_FUNC = 3;

    /**
     * The server had an ROI parameter problem.
     **/
    private static final int SERVER_ROI_PARM = 4;

    /**
     * The server had an NDB function problem.
     **/
    private static final int SERVER_NDB_FUNC = 5;

    /**
     * The server had an NDB parameter problem.
     **/
    private static final int SERVER_NDB_PARM = 6;

    /**
     * The server had a general problem.
     **/
    private static final int SERVER_GENERAL = 7;

    /**
     * The server had an exit program problem.
     **/
    private static final int SERVER_EXIT_PGM = 8;

    /**
     * The server had an MTS problem.
     **/
    private static final int SERVER_MTS = 9;

    //Error codes corresponding to error class 2.
    static private final int ERR_HOST_STREAM_NEXT_FETCH_ERROR = 702;
    static private final int ERR_HOST_LAST_STREAM_CHUNK = 704;

    static private final int ERR_HOST_NO_DATA_RETURNED = 1;
    static private final int ERR_HOST_NO_DATA = 100;

    // Private data.

    private AS400JDBCConnection m_jdbcConnImpl = null;

    private JDSQLStatement m_sqlStatement = null;

    private final DBDataFormat m_dataFormat = null;

    private AS400DatabaseAccessProperties m_dbProps = null;

    private final DBData m_resultData = null;
    private final JDServerRow m_rowData = null;
    private final DBExtendedColumnDescriptors m_extColDesc = null;

    private final SQLConversionSettings m_settings = null;

    private final AS400DatabaseException m_dbException = null;
    private AS400DatabaseWarning m_dbWarning = null;

    private int m_stmtId = 0;

    private int m_syncCnt = 0;

    private boolean m_lastStreamChunk = false;

    private Locale m_locale = null;

    private final boolean m_streamFetchInProgress = false;

    private final int m_colCount = 0;
    private final int m_rowLength = 0;
    private final int m_currRowCnt = 0;
    private final int m_resultSetType = ResultSet.TYPE_FORWARD_ONLY;

    private boolean m_variableFieldCompressionSupported = false;

    private int m_bufferSize = 0;

    private final boolean m_empty = false;
    private final boolean m_emptyChecked = false;

    private int m_arrayIndex = -1;
    private int m_totalRowCnt = 0;

    ///////////////////////////////////////////
    //Constructor that creates and returns an //
    // AS400JDServerRowStream object. //
    AS400JDServerRowStream(AS400JDBCConnection jdbcConnImpl, JDSQLStatement sqlStatement, int stmtId,
            AS400DatabaseAccessProperties dbAccessProps)
            throws AS400DatabaseException {

        if (jdbcConnImpl != null) {
            m_jdbcConnImpl = jdbcConnImpl;
        }
        m_sqlStatement = sqlStatement;
        m_stmtId = stmtId;
        m_dbProps = dbAccessProps;

        // The default locale is read once here and is not refreshed later.
        m_locale = Locale.getDefault();

        // SQLException from reading the connection properties is rethrown as
        // AS400DatabaseException.
        try {
            // Find out if the server supports variable field compression.
            if (m_jdbcConnImpl.getServerFunctionalLevel() >= 14
                    && m_jdbcConnImpl.getProperties().getBoolean(65)) {
                m_variableFieldCompressionSupported = true;
            }

            m_bufferSize = m_jdbcConnImpl.getProperties().getInt(1);

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    ///////////////////////////////////////////
    //Returns true if result set is empty. //
    public boolean isEmpty()
    {
        return false;
    }

    ///////////////////////////////////////////////
    //Moves the cursor to the next row and positions //
    //the row data on it. //
    public void next() throws AS400DatabaseException {

        try {

            // Below -1 the index moves forward and the row is counted. After the last chunk the
            // index goes back to 0 and no row is counted. At -1 it moves forward only when more
            // stream data is reported.
            if (m_arrayIndex < -1) {
                m_arrayIndex++;
                m_totalRowCnt++;
            } else if (m_lastStreamChunk) {
                //The last chunk has been received, so the array index is reset to zero.
                m_arrayIndex = 0;
            } else if (m_arrayIndex == -1 && !m_lastStreamChunk && moreStreamData()) {
                //This case deals with retrieving more data from the server.
                m_arrayIndex++;
                m_totalRowCnt++;
            }

            if (m_rowData != null) {
                m_rowData.setRowIndex(m_arrayIndex);
            }

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        }
    }

    //////////////////////////////////////////////
    //Determines if there is a current row on the stream. //
    public boolean isValid() {
        if ((m_resultData != null) && ((m_arrayIndex >= 0) && (m_arrayIndex < m_currRowCnt))) {
            return true;
        } else {
            return false;
        }
    }

    //////////////////////////////////////////////////////
    //This method retrieves the current row at which the //
    //cursor is currently located. //
    public JDServerRow getRow() {
        return m_rowData;
    }

    //////////////////////////////////////////////////////////////////
    //Closes the stream. Nothing needs to be released. //
    public void close() throws AS400DatabaseException
    {
    }

    //This method retrieves the index of the row you //
    //are currently on. //
    int getRowNumber() {
        // Counts only rows that next() advanced over. It is not reduced when the array index is
        // reset.
        return m_totalRowCnt;
    }

    //////////////////////////////////////////////////////////////
    //Dynamic stream fetching is not performed; always returns false. //
    synchronized boolean dynamicStreamFetch(int desiredCnt) throws AS400DatabaseException {
        return false;

    }

    ///////////////////////////////////////////////
    //Reports whether more stream data is available; always false. //
    //Called during next(). //
    boolean moreStreamData() throws AS400DatabaseException
    {
        return false;
    }

    ///////////////////////////////////////////////
    //Terminates stream fetching; always returns false. //
    boolean endStreamFetch() throws AS400DatabaseException {
        return false;
    }

    /////////////////////////////
    //Getter for descriptor of //
    //extended column fields. //
    DBExtendedColumnDescriptors getExtColDesc() {
        return m_extColDesc;
    }

    ////////////////////////////////////////////////////
    //Nulls out the client warning for the new query. //
    void clearWarnings() throws AS400DatabaseException {
        // Drops the whole warning chain, not only the head.
        m_dbWarning = null;
    }

    ///////////////////////////////////////////////////////
    //Uses the error class and return code of a reply to //
    //decide whether an error is thrown or a warning posted. //
    private void processReturnCodes(int errorClass, int returnCode, DBReplySQLCA dbr)
            throws AS400DatabaseException {
        try {
            // Only error class 2 with return code 704 or 702 is acted on. Every other combination
            // returns without any effect.
            if (errorClass == SERVER_SQL_PARM) {
                if (returnCode == ERR_HOST_LAST_STREAM_CHUNK || returnCode == ERR_HOST_STREAM_NEXT_FETCH_ERROR) {
                    int SQLCODE;
                    /**
                     * If a sqlca exists use it
                     */
                    if (dbr != null) {
                        SQLCODE = dbr.getSQLCode();
                        String sqlState = dbr.getSQLState(this.m_jdbcConnImpl.converter_);
                        if (SQLCODE < 0) {
                            throw AS400DatabaseException.createSQLErrorFromServer(
                                    JDError.getReason(sqlState), sqlState, SQLCODE,
                                    this.m_jdbcConnImpl.getAS400().toString());
                        } else if (SQLCODE > 0) {
                            this.postWarning(AS400DatabaseWarning.createSQLWarningFromServer(
                                    JDError.getReason(sqlState), sqlState, SQLCODE,
                                    this.m_jdbcConnImpl.getAS400().toString()));
                        }
                    } else {
                        // Send a request to the server and check its reply
                        DBSQLRequestDS request = null;
                        DBReplyRequestedDS reply = null;
                        try {
                            request = DBDSPool.getDBSQLRequestDS(ID_GETRESULTS, 0,
                                    Integer.MIN_VALUE, 0);
                            reply = this.m_jdbcConnImpl.sendAndReceive(request);
                            // The reply's error class goes into errorClass and its return code
                            // into SQLCODE. The checks below use them in that order, so error
                            // class 0 with return code 0 marks the last chunk.
                            errorClass = reply.getErrorClass();
                            SQLCODE = reply.getReturnCode();

                            // A clean reply marks the last stream chunk.
                            if (errorClass == 0 && SQLCODE == 0) {
                                this.m_lastStreamChunk = true;
                            }

                        } finally {
                            if (request != null)
                                request.returnToPool();
                            if (reply != null)
                                reply.returnToPool();
                        }
                    }

                    // A negative code throws. A positive code of 704 or 1 also marks the last
                    // chunk, and then a message is posted.
                    if (SQLCODE < 0) {
                        JDError.throwSQLException(this, this.m_jdbcConnImpl, this.m_stmtId, errorClass, SQLCODE);
                    } else if (SQLCODE > 0) {
                        // A code of 704 or 1 marks the last stream chunk.
                        if (SQLCODE == ERR_HOST_LAST_STREAM_CHUNK || SQLCODE == ERR_HOST_NO_DATA_RETURNED) {
                            this.m_lastStreamChunk = true;
                        }
                        this.postDbMessage(errorClass, SQLCODE, this.m_jdbcConnImpl.getAS400().toString());
                    }
                }
            }

        } catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
        } catch (DBDataStreamException e) {
            // A data stream failure is reported with SQLSTATE HY000.
            throw AS400DatabaseException.createSQLError("HY000", e);
        }
    }

    private void incrementSyncCount() {
        m_syncCnt++;
    }

    private boolean hasResultData() {
        return m_resultData != null;
    }

    private boolean hasMetadata() {
        return m_dataFormat != null;
    }

    // The first warning becomes the head of the chain, and each later one is appended through
    // setNextDbWarning.
    private void postWarning(AS400DatabaseWarning warning) {
        if (this.m_dbWarning == null) {
            this.m_dbWarning = warning;
        } else {
            this.m_dbWarning.setNextDbWarning(warning);
        }
    }

    private void postDbMessage(int errorClass, int returnCode, String systemName) {

        // Error class 0 warns only for return code 1, and error class 1 only for return code 100.
        // Error class 2 always warns and 7 posts nothing. Any other class warns using the statement
        // ID and no system name.
        switch (errorClass) {
            case SERVER_OK:
                if (returnCode == ERR_HOST_NO_DATA_RETURNED) {
                    this.postWarning(AS400DatabaseWarning.createSQLWarning(
                            JDError.getSQLWarning(this.m_jdbcConnImpl, this.m_jdbcConnImpl.getID(),
                                    errorClass, returnCode),
                            systemName));
                }
                break;

            case SERVER_SQL_FUNC:
                if (returnCode == ERR_HOST_NO_DATA) {
                    this.postWarning(AS400DatabaseWarning.createSQLWarning(
                            JDError.getSQLWarning(this.m_jdbcConnImpl, this.m_jdbcConnImpl.getID(),
                                    errorClass, returnCode),
                            systemName));
                }
                break;

            case SERVER_SQL_PARM:
                this.postWarning(AS400DatabaseWarning.createSQLWarning(
                        JDError.getSQLWarning(this.m_jdbcConnImpl, this.m_jdbcConnImpl.getID(),
                                errorClass, returnCode),
                        systemName));
                break;

            case SERVER_GENERAL:
                break;

            default:
                this.postWarning(AS400DatabaseWarning.createSQLWarning(
                        JDError.getSQLWarning(this.m_jdbcConnImpl, this.m_stmtId, errorClass, returnCode)));
                break;
        }
    }

}
