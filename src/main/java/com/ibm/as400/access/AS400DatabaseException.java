package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.sql.SQLException;

/**
* Database connection exception class for database objects.
*/
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AS400DatabaseException extends SQLException implements AcsConstants
{
    /**
     * Changing this value breaks deserialization of instances that were serialized with the old
     * value.
     */
    static final long serialVersionUID = 1L;

    /**
     * Only "" or a non-empty job id is ever stored here, so getServerJobID never returns null.
     */
    private String m_jobID_ = "";   //server job id
    private boolean internalError_ = false;

    /**
    * Creates a database exception from a SQL exception, keeping the server job id.
    */
    private AS400DatabaseException(SQLException sqlEx, String jobIDVal)
    {
      // Copies message, SQL state and error code, and keeps sqlEx as the cause. A null sqlEx
      // throws NullPointerException.
      super (sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode(), sqlEx);
        m_jobID_ = "";
      if (jobIDVal != null && jobIDVal.length() > 0){
        m_jobID_ = jobIDVal;
      }
    }
  /**
   * Creates a database exception from a SQL exception without a server job id.
   * @param sqlEx
   */
  private AS400DatabaseException(SQLException sqlEx)
  {
    super (sqlEx.getMessage(), sqlEx.getSQLState(), sqlEx.getErrorCode(), sqlEx);
  }

    /**
    * Creates an AS400DatabaseException from a pre-existing exception.
    */
    private AS400DatabaseException(Exception ex)
    {
      // The message comes from ex.toString(). This constructor is the only path that marks an
      // internal error, and it is reached only through createInternalError.
      super (ex);
          internalError_ = true;
    }
  /**
     * Returns whether this is an internal error.
     * @return true if created from a non-SQL exception.
     **/
    public boolean isInternalError(){
      return internalError_;
    }

    /**
     * Returns the next DB exception.
     * @return next DB exception, as AS400DatabaseException, or null if there is none
     **/
    public AS400DatabaseException getNextDatabasesException(){
      // A chained AS400DatabaseException is returned as is. Any other next exception is wrapped in
      // a new instance through the constructor without a job id, and the wrapper keeps the rest of
      // the chain.
      SQLException next = super.getNextException();
      if (next == null) return null;
      if (next instanceof AS400DatabaseException) return (AS400DatabaseException) next;
      AS400DatabaseException wrapped = AS400DatabaseException.createSQLError(next);
      SQLException rest = next.getNextException();
      if (rest != null) wrapped.setNextException(rest);
      return wrapped;
    }

    /**
    * Allows callers to set the next database exception for this database exception.
    * @param next next database exception.
    */
    public void setNextDbException(AS400DatabaseException next){
      super.setNextException(next);
    }
    /**
    * Gets the server job id for this exception. If the job id is not available, an
    * empty string is returned.
    * @return server job id as a string.
    */
    public String getServerJobID(){
      return m_jobID_;
    }


    /**
    * Used to create an exception from a SQLState code.
    */
    public static final AS400DatabaseException createSQLError(String sqlState, String jobIDVal) {
        String flag = JDError.getReason(sqlState);
        // Every factory that builds from a SQL state alone uses error code -99999, and JDError
        // supplies the message text.
        SQLException sqlEx = new SQLException(flag,sqlState,-99999);
        return new AS400DatabaseException(sqlEx, jobIDVal);
    }


    /**
    * Used to create an exception from a SQL exception.
    */
    public static final AS400DatabaseException createSQLError(SQLException sqlEx)
    {
      return new AS400DatabaseException(sqlEx);
    }


    /**
    * Used to create an exception from a SQL exception, with job id info
    */
    public static final AS400DatabaseException createSQLError(SQLException sqlEx, String jobIDVal)
    {
      return new AS400DatabaseException(sqlEx, jobIDVal);
    }


    /**
     * A null or empty job id takes the constructor without a job id. Both paths leave
     * getServerJobID returning "".
     */
    public static final AS400DatabaseException createSQLErrorFromServer(String message, String sqlState,  int errorCode, String jobIDVal)
    {
        if (jobIDVal != null && jobIDVal.length() > 0){
          return new AS400DatabaseException(new SQLException(message, sqlState, errorCode), jobIDVal);
        }
      return new AS400DatabaseException(new SQLException(message, sqlState, errorCode));
    }

    /**
    * Used to create an exception from a SQL state.
    */
    public static final AS400DatabaseException createSQLError(String sqlState, Throwable cause) {
        String flag = JDError.getReason(sqlState);
        // cause becomes the cause of the inner SQLException, so it is reached through
        // getCause().getCause().
        return createSQLError(new SQLException(flag,sqlState,-99999, cause));
    }


    /**
    * Used to create an exception from a SQL state.
    */
    public static final AS400DatabaseException createSQLError(String sqlState) {
        String flag = JDError.getReason(sqlState);
        return createSQLError(new SQLException(flag,sqlState,-99999));
    }


  /**
   * isInternalError returns true only for exceptions created here.
   */
  public static final AS400DatabaseException createInternalError(Exception ex) {
        return new AS400DatabaseException(ex);
  }
}
