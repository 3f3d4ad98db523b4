/*
 * Binds the connection environment and one table so that callers can run the statistics procedures
 * without passing them each time. Each method hands its arguments straight on to
 * StatisticsProcedureCaller and lets its SQLException or ReturnCodeException through.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;

import java.sql.SQLException;

/**
 * The statistics of one table, read and changed through the statistics procedures.
 */
@Copyright(Copyright.CURRENT_COPYRIGHT)
public class StatisticsDataManager
{
  private final DBEnvironment m_env;
  private final DbObject m_table;

  public StatisticsDataManager(DBEnvironment env, DbObject table)
  {
    m_env = env;
    m_table = table;
  }

  /** Fills the statistic's common values and value ranges. */
  public void getStatisticRangesAndFrequentValues(Statistic stat) throws SQLException, StatisticsProcedureCaller.ReturnCodeException
  {
    StatisticsProcedureCaller.getStatisticRangesAndFrequentValues(m_env, m_table, stat);
  }

  public void changeStatisticCollection(String blockingOption, SQLIdentifier newName, String agingMode, byte[] internalID, String partitionName)
    throws SQLException, StatisticsProcedureCaller.ReturnCodeException
  {
    // The fixed table goes in after the internal ID, in the order the caller's method takes, while
    // the partition name still comes with each call.
    StatisticsProcedureCaller.changeStatisticCollection(m_env, blockingOption, newName, agingMode, internalID, m_table, partitionName);
  }
}
