package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.math.BigDecimal;
import java.sql.DataTruncation;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted by GSA ADP " + "Schedule Contract with IBM Corp.\n") public class AS400ResultSet
{
// Constants.
public static final int TYPE_FORWARD_ONLY = ResultSet.TYPE_FORWARD_ONLY;

/**
 * Negative so that it compares below every real row number.
 */
private static final int NOT_KNOWN = -9999;

  private AS400JDBCConnection m_jdbcConnImpl = null;  // The JDBC connection for this statement.
  private String m_catalog = "";
  private final boolean m_closed;
  private int m_columnCount = 0;
  private Object m_internalLock = null;  // Allows 2 objects to share the same lock.
    private final int m_fetchSize = 0;
  private JDServerRow m_row = null;
  private boolean m_wasNull = false;
  private boolean m_wasDataMappingError = false;
  private AS400JDServerRowStream m_rowStream = null;

  private AS400StreamedStatement m_streamStmt = null;

  private AS400DatabaseWarning m_dbWarning = null;

  /**
   * After the last row this is one past m_totalRows.
   */
  private int  m_positionFromFirst = 0;              // 0 = before first row, otherwise the current row number
  private int  m_totalRows         = NOT_KNOWN;      // The number of rows, once the end has been reached.
  private int  m_highestKnownRow   = NOT_KNOWN;      // The highest row number reached so far.

  /**
  Constructor called by the stream classes.

  @param streamStmt The streamed statement, or null.
  @param statement  The SQL statement.
  @param rowStream  The row stream.
  @param catalog    The catalog name.
  **/
    AS400ResultSet(AS400StreamedStatement streamStmt,
              JDSQLStatement statement,
      AS400JDServerRowStream rowStream,
      String catalog)
    throws AS400DatabaseException
  {
      m_catalog = catalog;
      m_closed = false;

    // m_jdbcConnImpl is null exactly when m_streamStmt is null, which getMetaData() relies on.
    m_jdbcConnImpl = (streamStmt != null) ? streamStmt.getConnection() : null;
    // The statement's lock is shared so that the statement and its result sets serialize on one
    // monitor; a private lock is used only when there is no statement.
    m_internalLock = (streamStmt != null) ? streamStmt.m_internalLock : new Object();  // In case the streamStmt is null.

    // Store the objects for later use.
    m_rowStream       = rowStream;

    // The row object is fetched once and reused for every row, so the column count read below
    // stays fixed.
    m_row = m_rowStream.getRow();

    // We need to keep a copy of the statement so that the garbage collector does
    // not prematurely close the statement.
    m_streamStmt = streamStmt;

    // Extract the column count from the row.
    m_columnCount = m_rowStream.getRow().getFieldCount();

    if (JDTrace.isTraceOn()) {
         JDTrace.logOpen (this, m_streamStmt);
        // m_fetchSize is always 0 and is only reported here.
        JDTrace.logProperty (this, "Fetch size", m_fetchSize);
   }
  }

  /**
   * Clears any and all warnings on the result set.<p>
  **/
  public void clearWarnings()
    throws AS400DatabaseException
  {
    m_dbWarning = null;
  }

  /**
   * Finds the column index for the specified column name.
   * @param columnName The name of the column.
   * @return The index (1-based) of the column.
  **/
  public int findColumn (String columnName)
    throws AS400DatabaseException
  {
      synchronized (m_internalLock) {
          try {
              checkOpen ();
              // A null name is looked up as an empty name.
              return m_row.findField(columnName != null ? columnName : "");
          }
          catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
          }
      }
  }

  /**
   * Returns the JDBC BigDecimal value of the column specified.
   * A NULL SQL column value is returned as null.
   * @param columnIndex The column index (1-based).
   * @return The JDBC BigDecimal value of the column.
  **/
  public BigDecimal getBigDecimal (int columnIndex)
    throws AS400DatabaseException
  {
      synchronized (m_internalLock) {
          try {
              SQLData data = getValue(columnIndex);  // Get the column value.
              BigDecimal value = (data == null) ? null : data.getBigDecimal(-1);
              testDataTruncation (columnIndex, data, false);
              return value;
          }
          catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
          }
      }
  }

  /**
   * Returns the JDBC bytes value of the column specified.<p>
   * A NULL SQL column value is returned as null.
   * @param columnIndex The column index (1-based).
   * @return The JDBC bytes value of the column.
  **/
  public byte[]  getBytes(int columnIndex)
    throws AS400DatabaseException
  {
    byte[] retValue = null;
      int type;
      synchronized (m_internalLock) {
          try
          {
              // For SQL types other than the ones listed here, the raw bytes
              // of the row are returned instead of the converted value.
              SQLData data = getValue(columnIndex);

              if (data == null ||
                  (type=data.getSQLType()) == 2 || type == 29
                  || type == 3 || type == 4
                  || type == 6 || type == 20
                  || type == 31 || type == 25 || type == 40)
              {
                  // Only here is null returned; raw bytes are read for every other type.
                  retValue = (data == null) ? null : data.getBytes();
                  testDataTruncation (columnIndex, data, false);
              } else {
                  retValue = m_row.getRawBytes(columnIndex);
              }
          }
          catch (SQLException e)
          {
              throw AS400DatabaseException.createSQLError(e);
          }
      }
    return retValue;
  }

  /**
   * Returns the JDBC String value of the column specified.
   * A NULL SQL column value is returned as null.
   * @param columnIndex The column index (1-based).
   * @return The JDBC String value of the column.
  **/
  public String getString(int columnIndex)
    throws AS400DatabaseException
  {
      synchronized (m_internalLock) {
          try {
              SQLData data = getValue(columnIndex);
              String value = (data == null) ? null : data.getString();
              testDataTruncation (columnIndex, data, false);
              return value;
          }
          catch (SQLException e) {
            throw AS400DatabaseException.createSQLError(e);
          }
      }
  }

  // Determines if we are closed or not.
  void checkOpen()
    throws AS400DatabaseException
  {
    if (m_closed)
      AS400DatabaseException.createSQLError ("24000");
  }


  /**
  Indicates if the cursor is positioned before the first row.

  @return  true if before the first row of a non-empty result set, false otherwise.
  **/
  public boolean isBeforeFirst()
    throws AS400DatabaseException
  {
      synchronized (m_internalLock) {
          try {
              checkOpen ();
              // An empty result set is never reported as before the first row, even at position 0.
              if (m_positionFromFirst == 0 && !m_rowStream.isEmpty()) {
                  return true;
              }
              return false;
          } catch (SQLException e) {
              throw AS400DatabaseException.createSQLError(e);
          }
      }

  }

  /**
  Returns the metadata for the result set.

  @return  The metadata for the result set.
  **/
  public ResultSetMetaData getMetaData()
  throws SQLException
  {
      synchronized (m_internalLock)
      {
          ConvTable conv = null;
          DBExtendedColumnDescriptors extColDesc = null;

          if (m_streamStmt != null)
          {
              extColDesc = m_rowStream.getExtColDesc();
              // A converter is passed only when extended descriptors exist; otherwise both stay
              // null.
              if (extColDesc != null)
              {
                  conv = m_jdbcConnImpl.converter_;
              }
          }

          AS400JDBCResultSetMetaData rsmd = new AS400JDBCResultSetMetaData(
                                                                  m_catalog,
                                                                  AS400JDBCResultSet.CONCUR_READ_ONLY,
                                                                  "",
                                                                  m_row,     // This is what we get our row metadata from
                                                                  extColDesc,   // Extended column descriptors
                                                                  conv,         // The converter
                                                                  m_jdbcConnImpl);
          return rsmd;
      }
  }


 /**
  Returns the row number.

  @return  The row number.
  **/
  public int getRow()
  {
      // This is the stream's row number, not m_positionFromFirst, and it is read without taking
      // the lock.
      return m_rowStream.getRowNumber();
  }


  private SQLData getValue(int columnIndex)
      throws AS400DatabaseException
  {
      try {
          checkOpen();

          // First check if we are on a valid row.
          if (!m_rowStream.isValid()) {
              throw AS400DatabaseException.createSQLError("HY109");
          }

          // Validate the column index.
          if ((columnIndex < 1) || (columnIndex > m_columnCount)) {
              throw AS400DatabaseException.createSQLError("07009");
          }

          // Get the column state from the row.
          m_wasNull = m_row.isNull(columnIndex);
          m_wasDataMappingError = m_row.isDataMappingError(columnIndex);

          // These SQL types cannot be retrieved here when a stream statement is present.
          int type = m_row.getSQLType(columnIndex).getSQLType();
          // The type check runs only after the row and index are validated, so a bad index reports
          // 07009 rather than HY004.
          if ((type == 8 ||
                  type == 4 ||
                  type == 12 ||
                  type == 34 || type == 40)
                  && m_streamStmt != null)
          {
              throw AS400DatabaseException.createSQLError("HY004");
          }

          // SQL NULL and a data mapping error both return null, so callers tell them apart only
          // through m_wasNull and m_wasDataMappingError.
          return (m_wasNull || m_wasDataMappingError) ? null : m_row.getSQLData(columnIndex);

      } catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }
  }

  /**
   *  Tests a get/retrieve method for data truncation.
   *  Also add warning for data mapping errors.
   *  @param columnIndex The column index (1-based).
   *  @param data The value of the column.
   *  @param isUpdate True when called from an update method, false when called from a get method.
   *  @exception AS400DatabaseException If data truncation is detected.  Not thrown if a warning is generated.
   **/
  private void testDataTruncation(int columnIndex, SQLData data, boolean isUpdate)
      throws AS400DatabaseException
  {
      try {
          // With a mapping error the data is null, so this warning and the truncation warning
          // below never both come from one call; sizes of -1 mark them as unknown.
          if( m_wasDataMappingError ){
              // If we have a data mapping error, we need to post a warning
              DataTruncation jdTrunc = new DataTruncation(columnIndex, false, true, -1, -1);
              postWarning(AS400DatabaseWarning.createSQLWarning(jdTrunc));
          }

          if (data != null) {
              // Get data truncated information.
              int truncated = data.getTruncated();
              if (truncated > 0) { // There is truncation.
                  // If doing an update, throw an exception.

                  if (m_jdbcConnImpl != null && m_jdbcConnImpl.getVRM() >= JDUtilities.vrm610 && isUpdate) {
                      throw AS400DatabaseException.createSQLError("07006");
                  } else {

                      // The transfer size is what remains after truncation: an actual size of 10
                      // with 4 truncated reports 6.
                      int dataSize = data.getActualSize();

                      // Otherwise, generate a data truncation warning and continue.
                      DataTruncation jdTrunc = new DataTruncation(columnIndex, false, true, dataSize, dataSize - truncated);
                      postWarning(AS400DatabaseWarning.createSQLWarning(jdTrunc));
                  }
              }
          }
      } catch (SQLException e) {
          throw AS400DatabaseException.createSQLError(e);
      }

  }

  /**
   * Returns the type of the result set.<p>
   * This is always TYPE_FORWARD_ONLY.<p>
   **/
  public int getType()
    throws AS400DatabaseException
  {
      // The lock covers only the open check; the type is always TYPE_FORWARD_ONLY.
      synchronized (m_internalLock) {
          checkOpen();
      }
      return TYPE_FORWARD_ONLY;
  }


  void postWarning( AS400DatabaseWarning warning )
  {
      // The first warning stays at the head of the chain, and later ones are appended to it until
      // clearWarnings() resets the chain.
      if (m_dbWarning == null) {
          m_dbWarning = warning;
      } else {
          m_dbWarning.setNextDbWarning( warning );
      }
  }


/**
   * Checks the result set state before the cursor is positioned
   * and clears the warnings.
   *
   * @exception AS400DatabaseException If the result set is closed.
   **/
  private void beforePositioning(boolean always)
    throws AS400DatabaseException
  {
    checkOpen ();
    if (always && getType() == TYPE_FORWARD_ONLY)
    {
        AS400DatabaseException.createSQLError ("24000");
    }
    // Each positioning call starts with an empty warning chain, so warnings from the previous row
    // are dropped.
    clearWarnings();
  }

    /**
    Moves the cursor to the next row.

    @return true if there are more rows, false if there are no more rows.
    **/
    public boolean next()
      throws AS400DatabaseException
    {
        synchronized (m_internalLock) {
            try {
                beforePositioning (false);
                m_rowStream.next();

                if (!m_rowStream.isValid()) {
                    if (!m_rowStream.isEmpty()) {
                        // update total rows, but beware of invalid m_positionFromFirst

                        if (m_positionFromFirst >= 0) {
                            m_totalRows = m_positionFromFirst; // We just went past the last row
                            m_positionFromFirst++;
                        }
                    } else {
                        // Ensure m_highestKnownRow is our m_totalRows

                        if (m_highestKnownRow > 0) {
                            m_totalRows = m_highestKnownRow;
                            m_positionFromFirst = m_totalRows;
                        }
                    }
                    return false;
                } else {
                    // update m_positionFromFirst, but beware we may have inaccurate pos.

                    if (m_positionFromFirst >= 0) {
                        m_positionFromFirst++;
                    }

                    // NOT_KNOWN is below any real position, so the first valid row always replaces
                    // it.
                    if (m_positionFromFirst >= 0 && m_highestKnownRow < m_positionFromFirst)
                        m_highestKnownRow = m_positionFromFirst;

                    return true;
                }
            } catch (SQLException e) {
                throw AS400DatabaseException.createSQLError(e);
            }
        }
    }

}
