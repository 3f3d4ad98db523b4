/*
 * Runs SELECT statements that take no parameters over a JDBC connection and returns their rows
 * through a streamed fetch. One path drives an AS400ResultStream; the other drives an
 * AS400JDServerRowStream and wraps it in an AS400ResultSet. Both paths parse the SQL, reject
 * parameter markers and non-SELECT statements, end any fetch still running, and then start a new
 * one. Every synchronized block locks m_internalLock, and the execute and get calls first confirm
 * that the connection and the statement are open. One streamFetchInProgress flag serves both
 * stream kinds, and close uses it to decide whether to end a fetch.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;

import java.sql.SQLException;

@Copyright ("Licensed Materials - Property of IBM\n" +
             "5733-XJ1\n" +
             "(C) Copyright IBM Corp. 2012, 2014.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400StreamedStatement
{
  // Set only when the constructor receives a non-null connection; the other methods use it without
  // a null check, so callers must supply one.
  private AS400JDBCConnection m_jdbcConnImpl = null;
  // Set by close and cleared only by closeAndReopen; checkOpen turns a true value into an SQL
  // error.
  private boolean             m_closed      = false;
  private final boolean m_escapeProcessing     = true;
  private AS400ResultStream              m_resultStream     = null;    
  private AS400DatabaseAccessProperties  m_dbProps          = null;
  // Package-visible; all synchronized blocks here lock this object, so holding it from outside
  // blocks execute, get and close.
  Object                                 m_internalLock     = new Object (); //Used to lockout this statement when in use - between the interface.
  private final int                      m_stmtId;
  // Holds the result of the last dynamicStreamFetch on whichever of the two streams ran most
  // recently.
  private boolean                        streamFetchInProgress = false;
  private AS400JDServerRowStream         m_rowStream = null;
  private AS400ResultSet                  m_resultSet = null;
  
  AS400StreamedStatement(AS400JDBCConnection connImpl, int stmtId, AS400DatabaseAccessProperties dbProps) throws AS400DatabaseException
  {
    m_stmtId = stmtId;
    if (connImpl != null)
    {
      m_jdbcConnImpl = connImpl;
    }
    m_dbProps  = dbProps;
  }  
  
  public boolean executeQueryStream(String sql) throws  AS400DatabaseException
  {
    synchronized (m_internalLock)
    {
      checkOpen();
      try
      {
        // Parse the SQL with the connection's decimal separator and a string from the connection
        // properties, so it can be classified by the checks below.
        JDSQLStatement sqlStmt  = new  JDSQLStatement(sql, m_dbProps.getDecimalSeparator(),  true, m_dbProps.getJDProperties().getString(30),    m_jdbcConnImpl);
        if (JDTrace.isTraceOn())  JDTrace.logInformation(this,  "Executing query, SQL Statement -->[" + sqlStmt  + "]");
        // This path has no way to bind values, so any count of parameter markers above zero is
        // rejected before a request is sent.
        if (sqlStmt.countParameters() > 0)  throw AS400DatabaseException.createSQLError("07001");
        if (!sqlStmt.isSelect())
        {
          // The method must be invoked on a select statement! 01505
          throw AS400DatabaseException.createSQLError("01505" ,  m_jdbcConnImpl.getAS400().toString() + " - "  + m_jdbcConnImpl.getServerJobIdentifier());
        }
        // End the previous fetch before its stream is replaced; whatever endStreamFetch returns,
        // the flag is reassigned from the new fetch two lines down.
        if(streamFetchInProgress && m_resultStream != null)
        {
          if(m_resultStream.endStreamFetch())
            streamFetchInProgress = false;
          
          //Clear out any warnings associated with the old query.
          m_resultStream.clearWarnings();
        }
        m_resultStream = new AS400ResultStream(m_jdbcConnImpl, sqlStmt, m_stmtId, m_dbProps);
        // The return value of the fetch becomes both the shared flag and this method's result.
        streamFetchInProgress = m_resultStream.dynamicStreamFetch(-1912602624);
      }
      catch  (SQLException e)
      {
        throw AS400DatabaseException.createSQLError(e );
        
      }
      return streamFetchInProgress;
    }
  }

  // Follows the same checks as executeQueryStream but on the row-stream type, and also builds the
  // result set that getResultSet returns.
  public boolean executeStreamQuery(String sql) throws  AS400DatabaseException
  {
    synchronized (m_internalLock)
    {
      checkOpen();
      try
      {
        JDSQLStatement sqlStmt  = new  JDSQLStatement(sql, m_dbProps.getDecimalSeparator(),  true, m_dbProps.getJDProperties().getString(30),    m_jdbcConnImpl);
        if (JDTrace.isTraceOn())  JDTrace.logInformation(this,  "Executing query, SQL Statement -->[" + sqlStmt  + "]");
        if (sqlStmt.countParameters() > 0)  throw AS400DatabaseException.createSQLError("07001");
        if (!sqlStmt.isSelect())
        {
          // The method must be invoked on a select statement! 01505
          throw AS400DatabaseException.createSQLError("01505" ,  m_jdbcConnImpl.getAS400().toString() + " - "  + m_jdbcConnImpl.getServerJobIdentifier());
        }
        if(streamFetchInProgress && m_rowStream != null)
        {
          if(m_rowStream.endStreamFetch())
            streamFetchInProgress = false;
          
          //Clear out any warnings associated with the old query.
          m_rowStream.clearWarnings();
        }
        m_rowStream = new AS400JDServerRowStream(m_jdbcConnImpl, sqlStmt, m_stmtId, m_dbProps);
        streamFetchInProgress = m_rowStream.dynamicStreamFetch(-1912602624);
        
        // Replaced on every successful call, so getResultSet returns only the result set of the
        // latest query, tagged with the connection's current catalog.
        m_resultSet = new AS400ResultSet(this, sqlStmt, m_rowStream, m_jdbcConnImpl.getCatalog());
      }
      catch  (SQLException e)
      {
        throw AS400DatabaseException.createSQLError(e );
        
      }
      return streamFetchInProgress;
    }
  }
  
  public AS400ResultStream getResultStream() throws AS400DatabaseException
  {
    synchronized (m_internalLock)
    {
      checkOpen();
      // Null until executeQueryStream succeeds, and null again after close.
      return m_resultStream;
    }
  }
  
  public AS400ResultSet getResultSet() throws AS400DatabaseException
  {
    synchronized (m_internalLock)
    {
      checkOpen();
      // Null until executeStreamQuery succeeds; close does not clear this reference.
      return m_resultSet;
    }
  }
  
  public void close() throws AS400DatabaseException
  {
    synchronized (m_internalLock)
    {
      // Later calls return at once, so ending the fetch runs at most once per open period.
      if (m_closed)  return;
      // The result stream is ended first; if its endStreamFetch returns true the flag drops to
      // false, and the row-stream block below is skipped.
      if(streamFetchInProgress && m_resultStream != null)
      {
        if(m_resultStream.endStreamFetch())
          streamFetchInProgress = false;
        
        //Clear out any warnings associated with the old query.
        m_resultStream.clearWarnings();
      }      
      if(streamFetchInProgress && m_rowStream != null)
      {
        if(m_rowStream.endStreamFetch())
          streamFetchInProgress = false;
        
        //Clear out any warnings associated with the old query.
        m_rowStream.clearWarnings();
      }
      m_resultStream      = null;
      m_closed            = true;
    }
  }
  
  public boolean isClosed()
  {
    return m_closed;  //No need for sync, m_closed is atomic.
  }
  
  // The connection is checked first, so a closed connection is reported even when this statement
  // is still open; both errors surface as AS400DatabaseException.
  void checkOpen() throws AS400DatabaseException
  {
    try
    {
      m_jdbcConnImpl.checkOpen();
      if (m_closed)  throw AS400DatabaseException.createSQLError("HY010");
    }
    catch (SQLException e)
    {
      throw AS400DatabaseException.createSQLError(e );
    }
  }
  
  AS400JDBCConnection getConnection()
  {
    return m_jdbcConnImpl;
  }
  
  // Ends any running fetch through close and marks the statement open again; getResultStream then
  // returns null until the next executeQueryStream.
  public void closeAndReopen() throws AS400DatabaseException
  {
    close();
    m_closed = false;
    checkOpen();
  }

}
