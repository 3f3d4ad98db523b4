/*
 * Streams a statement's result one cell at a time. The iterator walks the current block of row
 * data column by column. It converts each raw field into its own SQLData value and wraps that
 * value, with per-cell metadata, in a result cell. When the block ends before the next field does,
 * the iterator calls moreStreamData and resets its counters, or ends the stream fetch. Server
 * return codes become chained warnings or thrown database exceptions through processReturnCodes
 * and postDbMessage. Errors during iteration are stored in a shared field instead of being thrown,
 * so callers check hasExceptions after iterating.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.sql.DataTruncation;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Locale;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400ResultStream implements Iterable<ResultCell>
{
  private static final int ID_EXTSTMTTEXT = 14385;
  private static final int ID_STMTTEXT = 14343;
  private static final int ID_STMTTYPE = 14354;
  private static final int ID_DESCOPT = 14346;
  private static final int ID_SYNCCOUNT = 14358;
  private static final int ID_SQL_CSID = 57348;
  /**
   * Request id that processReturnCodes sends to ask the server for the stream status when a reply
   * carries no SQLCA.
   */
  private static final int ID_GETRESULTS = 7936;
  private static final byte DESC_ALIAS = -43;
  private static final byte DESC_SYSTEM = -30;
  private static final byte DESC_LABEL = -45;
  private static final byte DESC_UNSPECIFIED = -1;
  private static final short ST_UNDETER = 0;
  private static final short ST_OTHER = 1;
  private static final short ST_SELECT = 2;
  private static final short ST_CALL = 3;
  private static final short ST_COMMIT = 4;
  private static final short ST_ROLLBACK = 5;
  private static final short ST_DRDA = 6;
  private static final short ST_BLOCKINSERT = 7;
  private static final short ST_BLOCKMERGE = 8;
  /**
   * Error classes from a server reply; postDbMessage and processReturnCodes branch on them.
   */
  private static final int SERVER_OK = 0;
  private static final int SERVER_SQL_FUNC = 1;
  private static final int SERVER_SQL_PARM = 2;
  private static final int SERVER_ROI_FUNC = 3;
  private static final int SERVER_ROI_PARM = 4;
  private static final int SERVER_NDB_FUNC = 5;
  private static final int SERVER_NDB_PARM = 6;
  private static final int SERVER_GENERAL = 7;
  private static final int SERVER_EXIT_PGM = 8;
  private static final int SERVER_MTS = 9;
  /**
   * Return codes read with the error classes above; LAST_STREAM_CHUNK and NO_DATA_RETURNED make
   * processReturnCodes set m_lastStreamChunk.
   */
  private static final int ERR_HOST_STREAM_NEXT_FETCH_ERROR = 702;
  private static final int ERR_HOST_LAST_STREAM_CHUNK = 704;
  private static final int ERR_HOST_NO_DATA_RETURNED = 1;
  private static final int ERR_HOST_NO_DATA = 100;
  private AS400JDBCConnection m_jdbcConnImpl = null;
  private JDSQLStatement m_sqlStatement = null;
  private final DBDataFormat m_dataFormat = null;
  private AS400DatabaseAccessProperties m_dbProps = null;
  private final DBData m_resultData = null;
  private final JDServerRow m_rowData = null;
  private DBExtendedColumnDescriptors m_extColDesc = null;
  private final SQLConversionSettings m_settings = null;
  private final int m_colCount = 0;
  private final int m_currRowCnt = 0;
  private int m_stmtId = 0;
  private int m_syncCnt = 0;
  /**
   * Once true, hasNext stops at the end of the current block instead of asking moreStreamData for
   * another chunk.
   */
  private boolean m_lastStreamChunk = false;
  private Locale m_locale = null;
  private AS400ResultCellIterator m_iterator = null;
  private final boolean m_cancelled = false;
  /**
   * Head of the warning chain; postWarning appends every later warning to it.
   */
  private AS400DatabaseWarning m_dbWarning = null;
  /**
   * While true, each error path in the iterator calls endStreamFetch to close the fetch;
   * processReturnCodes clears it on a negative return code.
   */
  private boolean m_streamFetchInProgress = false;
  /**
   * Holds the last error from iteration, because hasNext and next report failure by returning
   * false or null rather than by throwing.
   */
  private AS400DatabaseException m_dbException = null;
  private int m_bufferSize = 0;
  private AS400ResultStreamMetadata m_metadata = null;

  /**
   * A null connection leaves m_jdbcConnImpl null. dbProps must be non-null because the buffer size
   * is read from it here. The default locale is captured once and passed to every cell.
   */
  AS400ResultStream(AS400JDBCConnection connection, JDSQLStatement sqlStatement, int stmtId, AS400DatabaseAccessProperties dbProps)
  {
    if (connection != null) {
      this.m_jdbcConnImpl = connection;
    }
    this.m_sqlStatement = sqlStatement;
    this.m_stmtId = stmtId;
    this.m_dbProps = dbProps;
    this.m_locale = Locale.getDefault();

    this.m_bufferSize = this.m_dbProps.getJDProperties().getInt(1);
  }

  public int getColumnCount()
  {
    return this.m_colCount;
  }

  public AS400DatabaseWarning getWarnings()
  {
    return this.m_dbWarning;
  }

  public AS400DatabaseException getExceptions()
  {
    return this.m_dbException;
  }

  public boolean hasWarnings()
  {
    return this.m_dbWarning != null;
  }

  public boolean hasExceptions()
  {
    return this.m_dbException != null;
  }

  /**
   * Built on the first call and cached. Extended descriptors set later with
   * setExtendedColumnMetadata therefore do not reach a metadata object that already exists.
   */
  public AS400ResultStreamMetadata getMetaData()
    throws AS400DatabaseException
  {
    if (this.m_metadata == null) {
      this.m_metadata = new AS400ResultStreamMetadata(this.m_rowData, this.m_dataFormat, this.m_extColDesc, this.m_jdbcConnImpl.converter_);
    }
    return this.m_metadata;
  }

  /**
   * Only one iterator exists per stream, so a second for-each loop continues from where the first
   * stopped instead of restarting.
   */
  public ResultCellIterator<ResultCell> iterator() {
    if (this.m_iterator == null) {
      this.m_iterator = new AS400ResultCellIterator();
    }
    return this.m_iterator;
  }

  /**
   * next() reads these descriptors, when present, for each cell's table, schema and label.
   */
  void setExtendedColumnMetadata(DBExtendedColumnDescriptors extColDesc)
  {
    this.m_extColDesc = extColDesc;
  }

  private void incrementSyncCount()
  {
    this.m_syncCnt += 1;
  }

  private boolean hasResultData()
  {
    return this.m_resultData != null;
  }

  private boolean hasMetadata()
  {
    return this.m_dataFormat != null;
  }

  synchronized boolean dynamicStreamFetch(int bufferSize)
    throws AS400DatabaseException
  {
    return false;
  }

  boolean moreStreamData() throws AS400DatabaseException
  {
    return false;
  }

  boolean endStreamFetch() throws AS400DatabaseException
  {
    return false;
  }

  /**
   * Drops the whole warning chain, not just its head.
   */
  void clearWarnings()
  {
    if (this.m_dbWarning != null)
      this.m_dbWarning = null;
  }

  /**
   * The first warning becomes the head; each later one goes to the head's setNextDbWarning.
   */
  private void postWarning(AS400DatabaseWarning warning)
  {
    if (this.m_dbWarning == null)
      this.m_dbWarning = warning;
    else
      this.m_dbWarning.setNextDbWarning(warning);
  }

  /**
   * Turns an error class and return code into a warning. SERVER_OK warns only on NO_DATA_RETURNED,
   * SERVER_SQL_FUNC only on NO_DATA, and SERVER_SQL_PARM on any code. SERVER_GENERAL is ignored,
   * and every other class warns without a server name.
   */
  private void postDbMessage(int errorClass, int returnCode, String serverName)
  {
    switch (errorClass) {
    case SERVER_OK:
      if (ERR_HOST_NO_DATA_RETURNED == returnCode) {
        AS400DatabaseWarning warning = AS400DatabaseWarning.createSQLWarning(JDError.getSQLWarning(this.m_jdbcConnImpl, this.m_jdbcConnImpl.getID(), errorClass, returnCode), serverName);
        postWarning(warning);
      }
      break;
    case SERVER_SQL_FUNC:
      if (ERR_HOST_NO_DATA == returnCode)
        postWarning(AS400DatabaseWarning.createSQLWarning(JDError.getSQLWarning(this.m_jdbcConnImpl, this.m_jdbcConnImpl.getID(), errorClass, returnCode), serverName));
      break;
    case SERVER_SQL_PARM:
      postWarning(AS400DatabaseWarning.createSQLWarning(JDError.getSQLWarning(this.m_jdbcConnImpl, this.m_jdbcConnImpl.getID(), errorClass, returnCode), serverName));
      break;
    case SERVER_GENERAL:
      break;
    default:
      // This branch passes the statement id to JDError, while the other branches pass the
      // connection id.
      SQLWarning sqlWarning = JDError.getSQLWarning(this.m_jdbcConnImpl, this.m_stmtId, errorClass, returnCode);
      postWarning(AS400DatabaseWarning.createSQLWarning(sqlWarning));
    }
  }

  /**
   * Acts only on SERVER_SQL_PARM with LAST_STREAM_CHUNK or STREAM_NEXT_FETCH_ERROR; any other
   * combination returns without effect. When an SQLCA is present, its SQLCODE replaces the return
   * code: a negative value throws and a positive value posts a warning.
   */
  private void processReturnCodes(int errorClass, int returnCode, DBReplySQLCA sqlca)
    throws AS400DatabaseException
  {
    try
    {
      if ((errorClass == SERVER_SQL_PARM) && ((returnCode == ERR_HOST_LAST_STREAM_CHUNK) || (returnCode == ERR_HOST_STREAM_NEXT_FETCH_ERROR)))
      {
        if (sqlca != null)
        {
          returnCode = sqlca.getSQLCode();
          String sqlState = sqlca.getSQLState(this.m_jdbcConnImpl.converter_);
          if (returnCode < 0) {
            throw AS400DatabaseException.createSQLErrorFromServer(JDError.getReason(sqlState), sqlState, returnCode, this.m_jdbcConnImpl.getAS400().toString());
          }
          if (returnCode > 0) {
            postWarning(AS400DatabaseWarning.createSQLWarningFromServer(JDError.getReason(sqlState), sqlState, returnCode, this.m_jdbcConnImpl.getAS400().toString()));
          }
        } else {
          DBSQLRequestDS request = null;
          DBReplyRequestedDS reply = null;
          try {
            // Without an SQLCA the server is asked directly for the stream status.
            request = DBDSPool.getDBSQLRequestDS(ID_GETRESULTS, 0, -2147483648, 0);
            reply = this.m_jdbcConnImpl.sendAndReceive(request);
            errorClass = reply.getErrorClass();
            returnCode = reply.getReturnCode();
            // A clean 0/0 reply means nothing follows, so the stream is marked finished.
            if ((errorClass == 0) && (returnCode == 0)) {
              this.m_lastStreamChunk = true;
            }
            // A negative reply clears both flags, so the iterator neither requests more data nor
            // tries to end the fetch again.
            if (returnCode < 0) {
              this.m_lastStreamChunk = true;
              this.m_streamFetchInProgress = false;
            }
          } finally {
            if (request != null) {
              request.returnToPool();
            }
            if (reply != null) {
              reply.returnToPool();
            }
          }
        }
        // At this point returnCode holds either the SQLCODE or the status reply's code. A negative
        // value goes to JDError.throwSQLException, whose SQLException is caught below and wrapped.
        if (returnCode < 0) {
          JDError.throwSQLException(this, this.m_jdbcConnImpl, this.m_stmtId, errorClass, returnCode);
        } else if (returnCode > 0) {
          if ((returnCode == ERR_HOST_LAST_STREAM_CHUNK) || (returnCode == ERR_HOST_NO_DATA_RETURNED)) {
            this.m_lastStreamChunk = true;
          }
          // The reply's error class decides whether a warning is posted. Example: class 2 with
          // code 704 marks the last chunk and, through the SERVER_SQL_PARM case, posts a warning.
          postDbMessage(errorClass, returnCode, this.m_jdbcConnImpl.getAS400().toString());
        }
      }
    }
    catch (SQLException e)
    {
      throw AS400DatabaseException.createSQLError(e);
    }
    catch (DBDataStreamException e)
    {
      throw AS400DatabaseException.createSQLError("HY000", e);
    }
  }

  /**
   * cellBlockCnt counts cells consumed in the current block and cellTotal counts them across all
   * blocks. rowIndex is the row the row data is positioned on. lastRowOffset and
   * lastRowLengthTracker add up the bytes of the block's first row to detect a partial block.
   */
  @Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  private class AS400ResultCellIterator
    implements ResultCellIterator<ResultCell>
  {
    int colCnt = 0;
    int cellBlockCnt = 0;
    int rowIndex = 0;
    int lastRowLengthTracker = 0;
    int lastRowOffset = 0;
    int cellTotal = 0;
    int m_col = 0;
    int m_row = 0;
    boolean m_isNull = false;

    AS400ResultCellIterator()
    {
      // colCnt is fixed here. If it is zero, the modulo in hasNext throws ArithmeticException,
      // which the generic catch records as an internal error.
      this.colCnt = AS400ResultStream.this.m_rowData.getFieldCount();
    }

    public synchronized boolean hasNext()
    {
      try
      {
        if (!AS400ResultStream.this.hasResultData()) {
          return false;
        }
        // 1-based column and 0-based row of the next cell in the current block
        this.m_col = ((this.cellBlockCnt + 1) % this.colCnt);
        if (this.m_col == 0) {
          this.m_col = this.colCnt;
        }
        // Example with colCnt 3: cellBlockCnt 2 gives (2+1)%3 == 0, so m_col is 3 and m_row is
        // 3/3-1 = 0. cellBlockCnt 3 gives m_col 1 and m_row 4/3 = 1.
        this.m_row = ((this.cellBlockCnt + 1) % this.colCnt == 0 ? (this.cellBlockCnt + 1) / this.colCnt - 1 : (this.cellBlockCnt + 1) / this.colCnt);
        // Cells are consumed in order, so the row data never needs to move more than one row at a
        // time.
        if (this.m_row > this.rowIndex) {
          AS400ResultStream.this.m_rowData.setRowIndex(++this.rowIndex);
        }
        // The length check runs only on the block's first row. It sums each column's field length
        // and compares the total, from the row offset, with the block's data length.
        if (this.rowIndex == 0) {
          if (this.lastRowOffset == 0) {
            this.lastRowOffset = AS400ResultStream.this.m_resultData.getRowDataOffset(this.rowIndex);
          }
          this.lastRowLengthTracker += AS400ResultStream.this.m_rowData.getLength(this.m_col);
          if (AS400ResultStream.this.m_resultData.getLength() < this.lastRowOffset + this.lastRowLengthTracker)
          {
            // The data ran out and the server already sent its last chunk, so iteration ends.
            if (AS400ResultStream.this.m_lastStreamChunk) {
              return false;
            }
            boolean moreStreamData = AS400ResultStream.this.moreStreamData();
            // A new chunk arrived, so every counter restarts and the next cell is read from the
            // start of the new block.
            if (moreStreamData) {
              this.cellBlockCnt = 0;
              this.rowIndex = 0;
              this.lastRowLengthTracker = 0;
              this.lastRowOffset = 0;
            } else if (AS400ResultStream.this.m_streamFetchInProgress) {
              try {
                AS400ResultStream.this.endStreamFetch();
              } catch (AS400DatabaseException e) {
                AS400ResultStream.this.m_dbException.setNextDbException(e);
              }
            }
            // True means a new block is ready; the cell is read from it by the following call.
            return moreStreamData;
          }
        }
        return true;
      }
      catch (AS400DatabaseException e) {
        if (AS400ResultStream.this.m_streamFetchInProgress) {
          try {
            AS400ResultStream.this.endStreamFetch();
          }
          catch (AS400DatabaseException e2)
          {
            e.setNextDbException(e2);
          }
        }
        AS400ResultStream.this.m_dbException = e;
        return false;
      }
      catch (SQLException e) {
        AS400ResultStream.this.m_dbException = AS400DatabaseException.createSQLError("HY000", e);
        return false;
      }
      catch (DBDataStreamException e) {
        AS400ResultStream.this.m_dbException = AS400DatabaseException.createSQLError("HY000", e);
        return false;
      } catch (Exception e) {
        AS400ResultStream.this.m_dbException = AS400DatabaseException.createInternalError(e);
      }
      return false;
    }

    /**
     * Returns null at the end or on error instead of throwing, so callers must check hasExceptions
     * to tell the two apart.
     */
    public synchronized ResultCell next()
    {
      try
      {
        if (!hasNext()) {
          return null;
        }
        Object value = null;
        try {
          value = getValue(this.m_col);
        } catch (SQLException e) {
          this.cellBlockCnt += 1;
          this.cellTotal += 1;
          if (hasNext()) {
            return next();
          }
          throw e;
        }
        this.cellBlockCnt += 1;
        // 1-based row across all blocks. Example with colCnt 3: cellTotal 4 gives 4%3 = 1, so row
        // 4/3+1 = 2; cellTotal 6 gives 6/3 = 2.
        int row = ++this.cellTotal % this.colCnt == 0 ? this.cellTotal / this.colCnt : this.cellTotal / this.colCnt + 1;
        AS400ResultCellMetadata metadata = new AS400ResultCellMetadata(AS400ResultStream.this.m_rowData.getSQLType(this.m_col), AS400ResultStream.this.m_dataFormat, this.m_col, row, AS400ResultStream.this.m_jdbcConnImpl.converter_, AS400ResultStream.this.m_settings, AS400ResultStream.this.m_dbProps);
        metadata.setNullable(AS400ResultStream.this.m_rowData.isNullable(this.m_col) > 0);
        if (AS400ResultStream.this.m_extColDesc != null) {
          DBColumnDescriptorsDataFormat columnDescriptors = AS400ResultStream.this.m_extColDesc.getColumnDescriptors(this.m_col, AS400ResultStream.this.m_jdbcConnImpl.converter_);
          metadata.setTableName(columnDescriptors.getBaseTableName(AS400ResultStream.this.m_jdbcConnImpl.converter_));
          metadata.setSchemaName(columnDescriptors.getBaseTableSchemaName(AS400ResultStream.this.m_jdbcConnImpl.converter_));
          metadata.setLabel(columnDescriptors.getColumnLabel(AS400ResultStream.this.m_jdbcConnImpl.converter_));
        }
        // Raw bytes are attached to the cell only when the access properties ask for them.
        if (!AS400ResultStream.this.m_dbProps.doIncludeRawBytes()) {
          return new AS400ResultCell(metadata, (SQLData)value, this.m_isNull, AS400ResultStream.this.m_locale);
        }
        return new AS400ResultCell(metadata, (SQLData)value, this.m_isNull, AS400ResultStream.this.m_locale, AS400ResultStream.this.m_rowData.getRawBytes(this.m_col));
      }
      catch (AS400DatabaseException e) {
        AS400ResultStream.this.m_dbException = e;
        if (AS400ResultStream.this.m_streamFetchInProgress) {
          try {
            AS400ResultStream.this.endStreamFetch();
          }
          catch (AS400DatabaseException e2)
          {
            AS400ResultStream.this.m_dbException.setNextDbException(e2);
          }
        }
        // On the last chunk a second endStreamFetch is attempted, and a failure there replaces the
        // stored error instead of being chained.
        if ((AS400ResultStream.this.m_lastStreamChunk) && (AS400ResultStream.this.m_streamFetchInProgress)) {
          try {
            AS400ResultStream.this.endStreamFetch();
          }
          catch (AS400DatabaseException e2)
          {
            AS400ResultStream.this.m_dbException = e2;
          }
        }
        return null; } catch (SQLException e) {
        AS400ResultStream.this.m_dbException = AS400DatabaseException.createSQLError(e);
        if (AS400ResultStream.this.m_streamFetchInProgress) {
          try {
            AS400ResultStream.this.endStreamFetch();
          }
          catch (AS400DatabaseException e2)
          {
            AS400ResultStream.this.m_dbException.setNextDbException(e2);
          }
        }
      }
      return null;
    }

    /**
     * Cells come from server buffers and cannot be removed.
     */
    public void remove()
    {
      throw new UnsupportedOperationException();
    }

    /**
     * Returns null for a null field or a data-mapping error. A mapping error also posts a
     * DataTruncation warning with both sizes given as -1.
     */
    private SQLData getValue(int column) throws AS400DatabaseException {
      try {
        if (!AS400ResultStream.this.m_streamFetchInProgress) {
          AS400DatabaseException.createSQLError("HY010");
        }
        this.m_isNull = AS400ResultStream.this.m_rowData.isNull(column);

        boolean dataMappingError = AS400ResultStream.this.m_rowData.isDataMappingError(column);

        SQLData sqlType = AS400ResultStream.this.m_rowData.getSQLType(column);
        int type = sqlType.getSQLType();
        // Columns whose SQL type code is one of these values are rejected with SQLSTATE HY004
        // whenever the stream has a statement.
        if (((type == 8) || (type == 4) || (type == 12) || (type == 34) || (type == 40))
            && (AS400ResultStream.this.m_sqlStatement != null)) {
          throw AS400DatabaseException.createSQLError("HY004");
        }

        if (this.m_isNull || dataMappingError)
        {
          if (dataMappingError) {
            AS400ResultStream.this.postWarning(AS400DatabaseWarning.createSQLWarning(new DataTruncation(column, false, true, -1, -1)));
          }
          return null;
        }

        int truncated = sqlType.getTruncated();
        // The warning reports actualSize and the transferred size actualSize - truncated. Example:
        // actual 10 with 4 truncated reports 6 transferred.
        if (truncated > 0) {
          int actualSize = sqlType.getActualSize();
          AS400ResultStream.this.postWarning(AS400DatabaseWarning.createSQLWarning(new DataTruncation(column, false, true, actualSize, actualSize - truncated)));
        }
        // The value is converted into a clone, so the object getSQLType handed out is left
        // unchanged.
        SQLData data = (SQLData)sqlType.clone();
        if (this.rowIndex >= 0) {
          // Each field is decoded with the converter for that column's own CCSID, not the
          // connection's default converter.
          data.convertFromRawBytes(AS400ResultStream.this.m_rowData.getRawBytes(column), 0, AS400ResultStream.this.m_jdbcConnImpl.getConverter(AS400ResultStream.this.m_rowData.getCCSID(column)));
        }

        return data;
      }
      catch (SQLException e)
      {
        throw AS400DatabaseException.createSQLError(e);
      }
    }
  }
}
