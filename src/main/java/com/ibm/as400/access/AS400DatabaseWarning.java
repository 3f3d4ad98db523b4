package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

import java.sql.SQLWarning;

/**
* Database connection warning class.
*/
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
  public class AS400DatabaseWarning extends SQLWarning implements AcsConstants
  {
    private static final long serialVersionUID = 1L;

    /**
     * Stays "" unless a non-empty job id is given.
     */
    private String m_jobID_ = "";

    /**
    * Creates an AS400DatabaseWarning from a pre existing warning.
    */
    private AS400DatabaseWarning(SQLWarning warn)
    {
      super (warn.getMessage(), warn.getSQLState(), warn.getErrorCode(), warn);
    }

    private AS400DatabaseWarning(SQLWarning warn, String jobId)
    {
      // Copies message, SQL state and error code, and keeps warn as the cause. A null warn throws
      // NullPointerException.
      super (warn.getMessage(), warn.getSQLState(), warn.getErrorCode(), warn);
      m_jobID_ = "";
      if (jobId != null && jobId.length() > 0){
        m_jobID_ = jobId;
      }
    }

    /**
    * Allows callers to set the next database warning for this database warning.
    * @param next next database warning.
    */
    public void setNextDbWarning(AS400DatabaseWarning next){
      // getNextWarning reads this same chain.
      super.setNextException(next);
    }
  /**
   * The job id is kept only when it is non-empty.
   */
  public static final AS400DatabaseWarning createSQLWarningFromServer(String message, String sqlState,  int errorCode, String jobId)
    {
      if (jobId != null && jobId.length() > 0){
        return new AS400DatabaseWarning(new SQLWarning(message, sqlState, errorCode), jobId);
      }
    return new AS400DatabaseWarning(new SQLWarning(message, sqlState, errorCode));
    }

  /**
    * Used to create a warning from a pre existing warning.
    */
  public static final AS400DatabaseWarning createSQLWarning(SQLWarning warn, String jobId)
  {
  return new AS400DatabaseWarning(warn, jobId);
  }

    /**
    * Used to create a warning from a pre existing warning.
    */
  public static final AS400DatabaseWarning createSQLWarning(SQLWarning warn)
  {
  return new AS400DatabaseWarning(warn);
  }

    /**
    * Used to create a warning from a sql state.
    */
  public static final AS400DatabaseWarning createSQLWarning(String sqlState) {
      String flag = JDError.getReason(sqlState);
      // Uses the same -99999 error code as AS400DatabaseException for warnings built from a SQL
      // state alone.
      SQLWarning warn = new SQLWarning(flag,sqlState,-99999);
      return new AS400DatabaseWarning(warn);
  }

  /**
    * Used to create a warning from a sql state.
    */
  public static final AS400DatabaseWarning createSQLWarning(String sqlState, String jobId) {
      String flag = JDError.getReason(sqlState);
      SQLWarning warn = new SQLWarning(flag,sqlState,-99999);
      return new AS400DatabaseWarning(warn, jobId);
  }


  /**
    * Used to create a warning from a sql state.
    */
  public static final AS400DatabaseWarning createSQLWarning(String sqlState, Throwable cause) {
      String flag = JDError.getReason(sqlState);
      SQLWarning warn = new SQLWarning(flag,sqlState,-99999, cause);
      return new AS400DatabaseWarning(warn);
  }
  }
