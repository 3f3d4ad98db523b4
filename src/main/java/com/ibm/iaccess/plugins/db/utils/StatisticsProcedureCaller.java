package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.objects.DbObject;
import com.ibm.ui.framework.UserTaskManager;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Static helpers around the QSYS statistics stored procedures. Each call builds its CALL text with
 * the environment's separator, logs every parameter, and turns a non-zero return-code output into
 * ReturnCodeException. Only createStatistics and its time total use instance state.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class StatisticsProcedureCaller
{
  /**
   * Calls the QSYS.QDBSTLRSS SP to retrieve the 'create statistic' requests.
   *
   * @param env The db.plugin DBEnvironment object.
   *
   * @throws SQLException
   */
  @SuppressWarnings("resource")
  public static List<StatisticRequest> getStatisticsRequests(final DBEnvironment env) throws SQLException, ReturnCodeException, NameException
  {
    // Log...
    AcsLogUtil.logFine("Retrieving statistic requests...");

    // The CALL statement for the QDBSTLRSS SP.
    String callStmt = "CALL QSYS" + env.getSeparator() + "QDBSTLRSS(?,?,?,?,?)";

    // Call the SP...
    try (final CallableStatement stmt = env.getConnection().prepareCall(callStmt))
    {
      // The result set is not closed on its own; closing the CallableStatement at the end of the
      // try closes it too.
      AcsLogUtil.logFine("Call statement -> " + callStmt);
      AcsLogUtil.logFine("---------------------------------------------------------------------");
      AcsLogUtil.logFine("Calling with the following parameter values...");

      // Parameter 1
      stmt.setInt(1, 15);
      // Parameter 1 is a fixed input. Parameter 2 is the return code checked right after the call,
      // and parameters 3 to 5 are registered but never read.
      AcsLogUtil.logFine("     Parameter 1: 15");

      // Parameter 2
      stmt.registerOutParameter(2, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 2: ?");

      // Parameter 3
      stmt.registerOutParameter(3, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 3: ?");

      // Parameter 4
      stmt.registerOutParameter(4, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 4: ?");

      // Parameter 5
      stmt.registerOutParameter(5, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 5: ?");

      AcsLogUtil.logFine("---------------------------------------------------------------------");

      // Perform call...
      final ResultSet rs = stmt.executeQuery();

      // Check the success of the call ...
      checkSuccess(stmt.getInt(2));

      // Construct a list to hold our StatisticRequest objects.
      List<StatisticRequest> list = new ArrayList<StatisticRequest>();

      // Iterate over the result set to extract the needed information...
      while (rs.next())
      {
        // Retrieve the ResultSet data...
        final String tableName = rs.getString(4);
        // Result columns: 1 database name, 2 schema, 3 system table name, 4 table name, 5
        // partition. A null or empty name becomes a null identifier instead of going through
        // NameFactory.
        final String tableSysName = rs.getString(3);
        final String tableSchema = rs.getString(2);
        final String partitionName = rs.getString(5);

        AcsLogUtil.logFine("Table name: " + tableName);
        AcsLogUtil.logFine("System table name: " + tableSysName);
        AcsLogUtil.logFine("Table schema: " + tableSchema);
        AcsLogUtil.logFine("Partition name: " + partitionName);

        // The SQL table name...
        SQLIdentifier tableSQLName = AcsStringUtil.isNullOrEmptyString(tableName) ? null : NameFactory.createSQLIdentifier(tableName, NameOrigin.QSYS_QDBSTLRSS.TABLE_NAME);

        // The system table name...
        SystemIdentifier tableSysIdentifer = AcsStringUtil.isNullOrEmptyString(tableSysName) ? null : NameFactory.createSystemIdentifier(tableSysName, NameOrigin.QSYS_QDBSTLRSS.TABLE_SYSTEM_NAME);

        // The system table schema...
        SystemIdentifier tableSysSchemaIdentifer = AcsStringUtil.isNullOrEmptyString(tableSchema) ? null : NameFactory.createSystemIdentifier(tableSchema, NameOrigin.QSYS_QDBSTLRSS.TABLE_SYSTEM_SCHEMA);

        // The system partition name...
        SystemIdentifier partitionSysNameIdentifier = AcsStringUtil.isNullOrEmptyString(partitionName) ? null : NameFactory.createSystemIdentifier(partitionName, NameOrigin.QSYS_QDBSTLRSS.TABLE_PARTITION_NAME);
        // Construct a StatisticRequest object.
        StatisticRequest statisticRequest = new StatisticRequest(tableSQLName, tableSysIdentifer, tableSysSchemaIdentifer, partitionSysNameIdentifier);

        // Construct and populate this object with the retrieved metadata
        statisticRequest.setDatabaseName(rs.getString(1));
        // deleteStatisticRequests passes this internal ID as parameter 1 of QDBSTCRSS to identify
        // the request.
        statisticRequest.setInternalID(rs.getBytes(6));
        statisticRequest.setRequestor(rs.getString(7));
        statisticRequest.setRequested(rs.getString(8));
        statisticRequest.setRequestStatus(rs.getString(9));
        statisticRequest.setTimeStarted(rs.getString(10));
        // getInt returns 0 for SQL NULL, so a missing progress or estimate reads as 0.
        statisticRequest.setProgress(rs.getInt(13));
        statisticRequest.setEstimate(rs.getInt(14));
        statisticRequest.setMessageID(rs.getString(15));
        statisticRequest.setMessageData(rs.getBytes(26));
        statisticRequest.setMessageFileLib(rs.getString(27));
        statisticRequest.setMessageFile(rs.getString(28));

        // How many statistics this request holds.
        int nbrOfStatistics = rs.getInt(16);

        // Log...
        AcsLogUtil.logFine("Number of statistics for this request: " + nbrOfStatistics);

        // Construct a list to hold the Statistic objects for this StatisticRequest.
        List<Statistic> statisticsList = new ArrayList<Statistic>();

        // One Statistic object per statistic of this request, built from the current row.
        for (int i = 0; i < nbrOfStatistics; i++)
        {
          // The statistics name...
          final String statisticsName = rs.getString(18);

          // The column name...
          final String colName = rs.getString(23);

          // The system column name...
          final String colSysName = rs.getString(22);

          // Log...
          AcsLogUtil.logFine("Statistic name: " + statisticsName);
          AcsLogUtil.logFine("Column name: " + colName);
          AcsLogUtil.logFine("Column system name: " + colSysName);

          // Construct a new Statistic object and populate it with the retrieved metadata...
          Statistic currentStatistic = new Statistic(AcsStringUtil.isNullOrEmptyString(statisticsName) ? null : NameFactory.createSQLIdentifier(statisticsName, NameOrigin.QSYS_QDBSTLRSS.STATISTICSNAME));
          currentStatistic.setAgingMode(rs.getString(19));

          // Construct a new Statistic Column object and populate it with the retrieved data.
          StatisticColumnData statColData = new StatisticColumnData(AcsStringUtil.isNullOrEmptyString(colName) ? null : NameFactory.createSQLIdentifier(colName, NameOrigin.QSYS_QDBSTLRSS.COLUMN_NAME), AcsStringUtil.isNullOrEmptyString(colSysName) ? null : NameFactory.createSystemIdentifier(colSysName,
              NameOrigin.QSYS_QDBSTLRSS.COLUMN_SYSTEM_NAME));
          statColData.setColumnIndex(rs.getInt(20));
          statColData.setTranslationTableLib(rs.getString(23));
          statColData.setTranslationTable(rs.getString(24));

          // Add the StatisticColumnData object to the Statistic's list containing StatisticColumnData objects.
          currentStatistic.setColumns(Arrays.asList(statColData));

          // Add this newly created Statistic object to the list held by the StatisticRequest object.
          statisticsList.add(currentStatistic);
        }

        // A count of 0 or less leaves the request with an empty, non-null statistics list.
        statisticRequest.setStatistics(statisticsList);

        // Add this newly created StatisticRequest object to the list the SP created.
        list.add(statisticRequest);
      }

      // Return the list of StatisticRequest objects...
      return list;
    }
  }

  /**
   * Retrieves the statistics with the given table name.
   *
   * @param env The db.plugin DBEnvironment object.
   * @param table The DbObject specifying the table on which we wish to retrieve statistics.
   * @param partition the partition name.
   *
   * @throws SQLException
   */
  public static List<Statistic> getStatistics(final DBEnvironment env, DbObject table, String partition) throws SQLException, ReturnCodeException, NameException
  {
    // Log...
    AcsLogUtil.logFine("Retrieving statistics...");

    // Construct a List to hold the Statistic objects.
    List<Statistic> list = new ArrayList<Statistic>();

    // The CALL statement for the QDBSTLSS SP...
    String callStmt = "CALL QSYS" + env.getSeparator() + "QDBSTLSS(?,?,?,?,?,?,?,?)";
    // Both are sent as strings, and neither varies between calls.
    String control = "*CURRENT"; // Control value.
    String numRows = "1"; // Number of rows.

    // Call the SP...
    try (final CallableStatement stmt = env.getConnection().prepareCall(callStmt))
    {
      AcsLogUtil.logFine("Call statement -> " + callStmt);
      AcsLogUtil.logFine("---------------------------------------------------------------------");
      AcsLogUtil.logFine("Calling with the following parameter values...");

      // Parameter 1
      stmt.setString(1, control);
      AcsLogUtil.logFine("     Parameter 1: " + control);

      // Parameter 2
      String tableSchema = table.getSystemSchema().toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTLSS.TABLE_SYSTEM_SCHEMA);
      stmt.setString(2, tableSchema);
      AcsLogUtil.logFine("     Parameter 2: " + tableSchema);

      // Parameter 3
      {
        // This call uses the table's system name, not its SQL name.
        String tableSysName = table.getSystemName().toSqlObjectReference();
        stmt.setString(3, tableSysName);
        AcsLogUtil.logFine("     Parameter 3: " + tableSysName);
      }

      // Parameter 4
      stmt.setString(4, partition);
      AcsLogUtil.logFine("     Parameter 4: " + partition);

      // Parameter 5
      stmt.setString(5, numRows);
      AcsLogUtil.logFine("     Parameter 5: " + numRows);

      // Parameter 6
      stmt.registerOutParameter(6, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 6: ?");

      // Parameter 7
      stmt.registerOutParameter(7, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 7: ?");

      // Parameter 8
      stmt.registerOutParameter(8, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 8: ?");

      AcsLogUtil.logFine("---------------------------------------------------------------------");

      // Perform call...
      final ResultSet rs = stmt.executeQuery();

      // Check the success of the call ...
      checkSuccess(stmt.getInt(6));

      // Get the returned information for this specific call
      int nbrOfResultRows = stmt.getInt(7);
      // The return code was checked before any row is read, so a failed call throws and returns no
      // partial list. Both counts are only logged; the loop reads rows until the result set ends,
      // whatever they report.
      int statisticsCount = stmt.getInt(8);

      // Log...
      AcsLogUtil.logFine("Result rows: " + nbrOfResultRows);
      AcsLogUtil.logFine("Statistics count: " + statisticsCount);

      // Iterate over the result set to extract the needed information...
      while (rs.next())
      {
        // Retrieve the ResultSet data...
        final String tableName = rs.getString(4);
        final String tableSysName = rs.getString(3);
        final String tableSysSchema = rs.getString(2);
        final String statName = rs.getString(13);

        // The column information...
        final String colName = rs.getString(29);
        final String colSysName = rs.getString(28);

        // Log...
        AcsLogUtil.logFine("Table name: " + tableName);
        AcsLogUtil.logFine("Table system name: " + tableSysName);
        AcsLogUtil.logFine("Table system schema: " + tableSysSchema);
        AcsLogUtil.logFine("Statistic name: " + statName);
        AcsLogUtil.logFine("Column name: " + colName);
        AcsLogUtil.logFine("Column system name: " + colSysName);

        // Construct a new Statistic object and populate it with the retrieved data...
        Statistic stat = new Statistic(AcsStringUtil.isNullOrEmptyString(statName) ? null : NameFactory.createSQLIdentifier(statName, NameOrigin.QSYS_QDBSTLSS.STATISTICSNAME));
        stat.setASPDevice(rs.getString(1));
        stat.setTableName(AcsStringUtil.isNullOrEmptyString(tableName) ? null : NameFactory.createSQLIdentifier(tableName, NameOrigin.QSYS_QDBSTLSS.TABLE_NAME));
        stat.setTableSystemName(AcsStringUtil.isNullOrEmptyString(tableSysName) ? null : NameFactory.createSystemIdentifier(tableSysName, NameOrigin.QSYS_QDBSTLSS.TABLE_SYSTEM_NAME));
        stat.setTableSystemSchema(AcsStringUtil.isNullOrEmptyString(tableSysSchema) ? null : NameFactory.createSystemIdentifier(tableSysSchema, NameOrigin.QSYS_QDBSTLSS.TABLE_SYSTEM_SCHEMA));
        stat.setPartitionName(rs.getString(5));
        stat.setCurRecords(rs.getLong(6));
        stat.setCurDeletedRecords(rs.getLong(7));
        stat.setCurLastChanged(rs.getString(8));
        stat.setCurInsUpdDel(rs.getLong(9));
        stat.setBlockedFromCollecting(rs.getString(10));
        stat.setStatisticSize(rs.getInt(11));
        stat.setInternalID(rs.getBytes(12));
        stat.setCreator(rs.getString(14));
        stat.setCreated(rs.getString(15));
        stat.setStatsLastModifiedProfile(rs.getString(44));
        stat.setStatsLastModified(rs.getString(45));
        stat.setAgingMode(rs.getString(18));
        // Only "1" maps to YES; every other value maps to NO.
        stat.setAgingStatus(rs.getString(19).equals("1") ? Utils.mri("YES") : Utils.mri("NO"));
        stat.setTranslationAttr(rs.getString(20));
        stat.setRecords(rs.getLong(21));
        stat.setDeletedRecords(rs.getLong(22));
        stat.setNumInsertsUpdatesDeletes(rs.getLong(23));
        stat.setDistinctValues(rs.getLong(24));
        stat.setNullValues(rs.getLong(25));

        // Construct a new Statistic Column object and populate it with the retrieved data.
        StatisticColumnData statColData = new StatisticColumnData(AcsStringUtil.isNullOrEmptyString(colName) ? null : NameFactory.createSQLIdentifier(colName, NameOrigin.QSYS_QDBSTLSS.COLUMN_NAME), AcsStringUtil.isNullOrEmptyString(colSysName) ? null
            : NameFactory.createSystemIdentifier(colSysName, NameOrigin.QSYS_QDBSTLSS.COLUMN_SYSTEM_NAME));
        statColData.setText(rs.getString(42).trim());
        statColData.setColumnIndex(rs.getInt(27));
        statColData.setTranslationTableLib(rs.getString(31));
        statColData.setTranslationTable(rs.getString(32));
        statColData.setSQLType(rs.getString(33).trim());
        statColData.setCharLength(String.valueOf(rs.getInt(34)).trim());
        statColData.setByteLength(String.valueOf(rs.getInt(35)).trim());
        statColData.setScale(rs.getInt(36));
        statColData.setPrecision(rs.getInt(37));
        statColData.setRadix(rs.getInt(38));

        // Gather all the pieces needed to construct the length that will be
        // displayed on the UI.
        String lengthDisplayed = null;

        // Worked example: a column with character length 10 shows "10". With character length 0,
        // precision 7 and scale 2 it shows "7,2", and with a negative scale only "7".
        if (rs.getInt(34) != 0) // CharLength
        {
          // For character format...
          lengthDisplayed = statColData.getCharLength();
        }
        else
        {
          // For all other formats, use the 'precision'.
          lengthDisplayed = String.valueOf(statColData.getPrecision());

          if (statColData.getScale() >= 0)
          {
            // Add a comma to the current lengthDisplayed and append the scale
            // if the 'scale' is equal to or greater than 0...
            lengthDisplayed += ("," + statColData.getScale());
          }
        }

        // Set the length...
        statColData.setLengthDisplayed(lengthDisplayed);
        // Only "0" maps to NO; every other value maps to YES.
        statColData.setNullCapable(rs.getString(40).equals("0") ? Utils.mri("NO") : Utils.mri("YES"));
        statColData.setHasDefault(rs.getString(41));
        statColData.setOrdinalPosition(rs.getInt(43));

        // Add the StatisticColumnData object to the Statistic's list containing StatisticColumnData objects.
        stat.setColumns(Arrays.asList(statColData));

        // Add this statistic to the master list...
        list.add(stat);
      }

      // Return the results...
      return list;
    }
  }

  /**
   * Total processing time reported by the SP calls of the last createStatistics run.
   */
  private long m_totalProcessingTime = 0;

  /**
   * Return the total processing time for all statistics requests that were part of a single call.
   */
  public long getTotalProcessingTime()
  {
    // Meaningful only after createStatistics: the sum of output parameter 10 over that run's SP
    // calls, in the unit the SP reports.
    return m_totalProcessingTime;
  }

  /**
   * Calls the QDBSTRSS SP to request the creation of new statistics.
   *
   * @param list The Statistic list holding the information about the
   *             statistic objects to be created.
   * @param timePeriodLimitSeconds The time period limit passed to the SP.
   *
   * @return int Always 0.
   *
   * @throws SQLException
   */
  public int createStatistics(final List<Statistic> list, String timePeriodLimitSeconds, DBEnvironment env) throws SQLException, ReturnCodeException, NameException
  {
    // The method never drops the QTEMP table it creates. Each run therefore creates its own under
    // a newly generated name, and the table stays until the job ends, because QTEMP belongs to the
    // job.
    AcsLogUtil.logFine("Creating new statistics...");

    // The CALL statement for the QDBSTRSS SP...
    String callStmt = new StringBuilder("CALL QSYS").append(env.getSeparator()).append("QDBSTRSS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").toString();

    // Generate a unique temp table name...
    String uniqueTableName = Utils.generateUniqueSystemName();

    // Prepare the QTEMP table holding the statistic information.
    String createTempTableStr = new StringBuilder(250)
                        .append("CREATE TABLE ")
                        .append("QTEMP")
                        .append(env.getSeparator())
                        .append(uniqueTableName)
                        .append("(")
                        .append("STATISTICSINDEX INTEGER NOT NULL, ")
                        .append("STATISTICSNAME VARCHAR(128) ALLOCATE(128) CCSID 37 " + "NOT NULL WITH DEFAULT '*GEN', ")
                        .append("AGINGMODE CHAR(10) CCSID 37 NOT NULL WITH DEFAULT " + "'*SYS', ")
                        .append("COLUMNCOUNT INTEGER NOT NULL, ")
                        .append("COLUMNINDEX INTEGER NOT NULL, ")
                        .append("TRANSTABLELIBRARY CHAR(10) CCSID 37 NOT NULL WITH DEFAULT '', ")
                        .append("TRANSTABLE CHAR(10) CCSID 37 NOT NULL WITH DEFAULT '', ")
                        .append("COLUMNNAME VARCHAR(128) ALLOCATE(30) CCSID 37 NOT NULL)")
                        .toString();

    // The delete statement used for deleting the contents of the statistics
    // table after a particular call.
    String deleteTableStr = new StringBuilder("DELETE FROM ").append("QTEMP").append(env.getSeparator()).append(uniqueTableName).toString();

    // First, create the table in QTEMP to use to pass to the statistics SP as the
    // statistics collection containing the information about the requested
    // statistic objects to create.
    try (Statement stmt = env.getConnection().createStatement())
    {
      // Log...
      AcsLogUtil.logFine("Create statistics table -> " + createTempTableStr);

      // Call...
      stmt.execute(createTempTableStr);
    }
    // Reset only after the QTEMP table was created, so a failed CREATE leaves the previous run's
    // total. If a later SP call fails, the total covers only the calls completed before it.
    m_totalProcessingTime = 0;
    List<Statistic> dupeStatisticsList = null;

    // Log...
    AcsLogUtil.logFine("Number of new statistics requested: " + list.size());

    // One SP call per table until every requested statistic was handled.
    while (!list.isEmpty())
    {
      // Number of statistics requested on this SP call.
      int duplicatesCount = 0;

      // The size of our list.
      int sizeOfList = list.size();

      // Get the last Statistic object...
      Statistic lastStatistic = list.get(sizeOfList - 1);

      // Initialize the table schema, table name, object type, and partition...
      String tableName = lastStatistic.getTableNameForSPCall();
      // The last entry sets this pass's table and is compared with itself as well, so each pass
      // removes at least that entry and the outer loop ends.
      SystemIdentifier tableSysSchemaIdentifier = lastStatistic.getTableSystemSchema();
      SQLIdentifier tableSQLNameIdentifier = lastStatistic.getTableName();
      SystemIdentifier tableSysNameIdentifier = lastStatistic.getTableSystemName();
      String partitionName = lastStatistic.getPartitionName();
      String objectType = lastStatistic.getObjectType();

      // For any type of Alias the partition value *FIRST is used.
      if (objectType.equals("ALIASTB") || objectType.equals("ALIASVW") || objectType.equals("AL"))
      {
        partitionName = "*FIRST";
      }

      // Each pass copies the statistics of one table into the QTEMP table. The loop walks from the
      // end, so removing entry i-1 never shifts an entry it has yet to visit. An entry joins the
      // group when its system schema matches and either its system name matches (only when the
      // last entry has one) or its SQL name matches. The list passed in is consumed: handled
      // entries are removed, so it must be modifiable, and it is empty after a run that completes.
      // VALUES is positional: statistic index, name or '*GEN', aging mode, 1, 1, NLSS language ID,
      // NLSS input, column name. So the language ID goes into TRANSTABLELIBRARY and the NLSS input
      // into TRANSTABLE. All columns of one statistic share the 1-based index duplicatesCount + 1.
      // Afterwards duplicatesCount equals the number of statistics in the group, and that count is
      // passed as parameter 6. Single quotes are doubled inside the literals, so it's becomes
      // 'it''s'.
      try (Statement innerStmt = env.getConnection().createStatement())
      {
        // -----------------------------------------------------------------------
        // Start processing the User's list from the end to the beginning BUT HOP
        // over any Statistic objects that don't belong to the same table as the
        // last Statistic object.
        // -----------------------------------------------------------------------
        // We must start from the end since our list will be pared down as we
        // transfer records into our statistic table.
        for (int i = sizeOfList; i > 0; i--)
        {
          // Get the Statistic object...
          final Statistic currStatistic = list.get(i - 1);
          
          //Log NLSS user input
          AcsLogUtil.logFine("NLSS User Input:" + currStatistic.getNLSSUserInput());
          AcsLogUtil.logFine("NLSS User Input Lang ID:" + currStatistic.getNLSSUserInputLangID());
          
          //if NLSS words not set, use an empty default value.
          if(Objects.isNull(currStatistic.getNLSSUserInput())) {
        	  // The insert calls replace on both NLSS values, so a null here would end in a
        	  // NullPointerException. These defaults are written into the caller's Statistic
        	  // objects, including entries for other tables that this pass skips.
        	  currStatistic.setNLSSUserInput(""); 
          }
          
          if(Objects.isNull(currStatistic.getNLSSUserInputLangID())) {
        	  currStatistic.setNLSSUserInputLangID("");
          }

          // Make sure the table schema, table system name, and table name are the
          // same for this Statistic. The comparison of the system name is skipped if 
          // the system name is not available.
          if (tableSysSchemaIdentifier.equals(currStatistic.getTableSystemSchema()) &&
              (((null != tableSysNameIdentifier) && tableSysNameIdentifier.equals(currStatistic.getTableSystemName())) ||
               (tableSQLNameIdentifier.equals(currStatistic.getTableName()))))
          {
            // Get the Statistic's list of columns...
            List<StatisticColumnData> columns = currStatistic.getColumns();
            
            // Log...
            AcsLogUtil.logFine("Statistic column count: " + columns.size());

            // Iterate over the column list...
            for (StatisticColumnData column : columns)
            {
              // Create this next record...
              StringBuilder insertSQL = new StringBuilder(250)
                                    .append("INSERT INTO ")
                                    .append("QTEMP")
                                    .append(env.getSeparator())
                                    .append(uniqueTableName)
                                    .append(" VALUES(")
                                    .append(String.valueOf(duplicatesCount + 1))
                                    .append(",")
                                    .append(" ")
                                    .append(Objects.isNull(currStatistic.getName()) ? "'*GEN'" : currStatistic.getName().toSqlLiteralData(NameOrigin.QSYS_QDBSTRSS.STATISTICSNAME))
                                    .append(",")
                                    .append(" ")
                                    .append("'" + String.valueOf(currStatistic.getAgingMode()).replace("'", "''") + "'")
                                    .append(",")
                                    .append(" ")
                                    .append("1")
                                    .append(",")
                                    .append(" ")
                                    .append("1")
                                    .append(",")
                                    .append(" ")
                                    .append("'" + currStatistic.getNLSSUserInputLangID().replace("'", "''") + "'")
                                    .append(",")
                                    .append(" ")
                                    .append("'" + currStatistic.getNLSSUserInput().replace("'", "''") + "'")
                                    .append(",")
                                    .append(" ")
                                    .append(Objects.isNull(column.getName()) ? "" : column.getName().toSqlLiteralData(NameOrigin.QSYS_QDBSTRSS.COLUMN_NAME))
                                    .append(")");

              // Log...
              AcsLogUtil.logFine("Insert statistic record -> " + insertSQL.toString());

              // Insert this QTEMP record...
              innerStmt.execute(insertSQL.toString());
            }

            // Increment our duplicate count...
            duplicatesCount++;

            // Remove this Statistic object from the user's list.
            list.remove(i - 1);
          }
        }
      }

      // Log...
      AcsLogUtil.logFine("Number of new statistics requested on this SP call: " + duplicatesCount);

      // Create the CallableStatement...
      try (CallableStatement callStmt1 = env.getConnection().prepareCall(callStmt))
      {
        AcsLogUtil.logFine("Call statement -> " + callStmt);
        AcsLogUtil.logFine("---------------------------------------------------------------------");
        AcsLogUtil.logFine("Calling with the following parameter values...");

        // Parameter 1 (the control)
        String control = "*CURRENT";
        callStmt1.setString(1, control);
        AcsLogUtil.logFine("     Parameter 1: " + control);

        // Parameter 2 (the table schema)
        final String schema = tableSysSchemaIdentifier.toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTRSS.TABLE_SYSTEM_SCHEMA);
        callStmt1.setString(2, schema);
        AcsLogUtil.logFine("     Parameter 2: " + schema);

        // Parameter 3 (the table name)
        callStmt1.setString(3, tableName);
        AcsLogUtil.logFine("     Parameter 3: " + tableName);

        // Parameter 4 (the partition name)
        callStmt1.setString(4, partitionName);
        AcsLogUtil.logFine("     Parameter 4: " + partitionName);

        // Parameter 5 (the time period limit)
        callStmt1.setString(5, timePeriodLimitSeconds);
        AcsLogUtil.logFine("     Parameter 5: " + timePeriodLimitSeconds);

        // Parameter 6 (number of statistics in the table)
        callStmt1.setInt(6, duplicatesCount);
        AcsLogUtil.logFine("     Parameter 6: " + duplicatesCount);

        // Parameter 7
        callStmt1.setString(7, "QTEMP");
        // Parameters 7 and 8 name the QTEMP table filled above; it must still hold this group's
        // rows when the SP runs.
        AcsLogUtil.logFine("     Parameter 7: QTEMP");

        // Parameter 8
        callStmt1.setString(8, uniqueTableName);
        AcsLogUtil.logFine("     Parameter 8: " + uniqueTableName);

        // Parameter 9
        callStmt1.registerOutParameter(9, Types.INTEGER);
        AcsLogUtil.logFine("     Parameter 9: ?");

        // Parameter 10
        callStmt1.registerOutParameter(10, Types.INTEGER);
        AcsLogUtil.logFine("     Parameter 10: ?");

        // Parameter 11
        callStmt1.registerOutParameter(11, Types.VARBINARY);
        AcsLogUtil.logFine("     Parameter 11: ?");

        // Parameter 12
        callStmt1.registerOutParameter(12, Types.CHAR);
        AcsLogUtil.logFine("     Parameter 12: ?");

        // Parameter 13
        callStmt1.registerOutParameter(13, Types.CHAR);
        AcsLogUtil.logFine("     Parameter 13: ?");

        // Parameter 14
        callStmt1.registerOutParameter(14, Types.VARCHAR);
        AcsLogUtil.logFine("     Parameter 14: ?");

        // Parameter 15
        callStmt1.registerOutParameter(15, Types.CHAR);
        AcsLogUtil.logFine("     Parameter 15: ?");

        AcsLogUtil.logFine("---------------------------------------------------------------------");

        // Do the actual call...
        callStmt1.execute();

        // Check the success of the call ...
        checkSuccess(callStmt1.getInt(9));

        // The elapsed time reported by the SP for this call.
        final int timeRequested = callStmt1.getInt(10);

        // Log...
        AcsLogUtil.logFine("Elapsed time: " + timeRequested);
        // Accumulate the individual time to create all of the statistics
        // requested in the same SP call.
        m_totalProcessingTime += timeRequested;
        // Clean out the QTEMP table...
        AcsLogUtil.logFine("Clear all statistic records -> " + deleteTableStr);

        // Now clear out the QTEMP table.
        try (Statement deleteStatement = env.getConnection().createStatement())
        {
          // Emptied after each call so the next table's pass starts with no rows from this one,
          // and each SP call sees only its own group. A non-zero return code throws before this
          // point, which leaves the rows in place and the unhandled statistics in the list.
          deleteStatement.execute(deleteTableStr);
        }
      }
    }

    // Always 0. Failures arrive as SQLException or ReturnCodeException, and the time total is read
    // through getTotalProcessingTime.
    return 0;
  }

  /**
   * Asks the user to confirm, then calls QDBSTDSS once per statistic on one reused statement.
   * Errors are shown to the user, not thrown, and the first failure stops the loop, so statistics
   * after it are not deleted. Returns false when the user declines or the first call fails. Once a
   * call has succeeded, it returns true even if a later call fails.
   */
  public static boolean deleteStatistics(final DBEnvironment env, UserTaskManager taskManager, final List<Statistic> list)
  {
    // Get permission from the user before deleting these statistics.

    boolean deletions = false;
    // A display() result of 3 is taken as the user's yes; any other answer deletes nothing and
    // returns false.
    int answer = new AuimlTaskMessage(Utils.mri("STATISTICS_REMOVAL_CONFIRMATION"),
                                      4,
                                      Utils.mri("PANEL_TITLE_REMOVE_STATISTICS"),
                                      3,
                                      env,
                                      taskManager).display();

    // If they said yes then by all means delete away...
    if (answer == 3)
    {
      // Log...
      AcsLogUtil.logFine("Deleting statistics...");

      // The CALL statement for the QDBSTDSS SP...
      final String callStmt = "CALL QSYS" + env.getSeparator() + "QDBSTDSS(?,?,?,?,?,?,?,?,?,?,?)";

      try
      {
        // Call the SP for each Statistic object...
        try (final CallableStatement stmt = env.getConnection().prepareCall(callStmt))
        {
          // Every parameter is set again on each pass, because JDBC keeps a parameter's value
          // until it is replaced or cleared; leaving one out would send the previous statistic's
          // value.
          for (Statistic stat : list)
          {
            AcsLogUtil.logFine("Call statement -> " + callStmt);
            AcsLogUtil.logFine("---------------------------------------------------------------------");
            AcsLogUtil.logFine("Calling with the following parameter values...");

            // Parameter 1
            stmt.setString(1, "*CURRENT");
            AcsLogUtil.logFine("     Parameter 1: *CURRENT");

            // Parameter 2
            {
              final String schema = stat.getTableSystemSchema().toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTDSS.TABLE_SYSTEM_SCHEMA);
              stmt.setString(2, schema);
              AcsLogUtil.logFine("     Parameter 2: " + schema);
            }

            // Parameter 3
            {
              final String table = stat.getTableNameForSPCall();
              stmt.setString(3, table);
              AcsLogUtil.logFine("     Parameter 3: " + table);
            }

            // Parameter 4
            {
              final String partition = stat.getPartitionName();
              stmt.setString(4, partition);
              AcsLogUtil.logFine("     Parameter 4: " + partition);
            }

            // Parameter 5
            {
              stmt.setBytes(5, stat.getInternalID());
              Utils.traceHex("     Parameter 5: ", stat.getInternalID(), 1);
            }

            // Parameter 6
            stmt.registerOutParameter(6, Types.INTEGER);
            AcsLogUtil.logFine("     Parameter 6: ?");

            // Parameter 7
            stmt.registerOutParameter(7, Types.INTEGER);
            AcsLogUtil.logFine("     Parameter 7: ?");

            // Parameter 8
            stmt.registerOutParameter(8, Types.CHAR);
            AcsLogUtil.logFine("     Parameter 7: ?");

            // Parameter 9
            stmt.registerOutParameter(9, Types.CHAR);
            AcsLogUtil.logFine("     Parameter 8: ?");

            // Parameter 10
            stmt.registerOutParameter(10, Types.VARCHAR);
            AcsLogUtil.logFine("     Parameter 10: ?");

            // Parameter 11
            stmt.registerOutParameter(11, Types.CHAR);
            AcsLogUtil.logFine("     Parameter 11: ?");

            AcsLogUtil.logFine("---------------------------------------------------------------------");

            // Perform the call...
            stmt.execute();

            // Check the success of the call ...
            deletions = checkSuccess(stmt.getInt(6));
          }
        }
      }
      catch (ReturnCodeException rce)
      {
        AuimlTaskMessage msg = new AuimlTaskMessage(rce,
                                                    1,
                                                    null,
                                                    2,
                                                    env, taskManager);
        msg.display();
      }
      catch (SQLException sqle)
      {
        AuimlTaskMessage msg = new AuimlTaskMessage(sqle, env, taskManager);
        msg.display();
      }
    }

    // Return whether or not we went ahead and deleted the statistics the
    // user handed to us.
    return deletions;
  }

  /**
   * Calls the QDBSTCRSS SP to request the cancellation of statistic requests.
   *
   * @param list The StatisticRequest list whose internal IDs identify the
   *             statistic requests to be cancelled.
   * @param cancelOption The cancel option passed to the SP.
   * @param env The db.plugin DBEnvironment object.
   *
   * @return false if the user declined the confirmation (only asked when *NONE is specified), otherwise true.
   *
   */
  @SuppressWarnings("resource")
  public static boolean deleteStatisticRequests(final DBEnvironment env, UserTaskManager taskManager, final List<StatisticRequest> list, String cancelOption)
  {
    // Confirmation is asked only for *NONE; every other option proceeds at once. cancelOption must
    // not be null, since equals is called on it.
    boolean go = true;

    // Get permission from the user before processing.
    if (cancelOption.equals("*NONE"))
    {
      go = new AuimlTaskMessage(Utils.mri("STATISTICS_REQUESTS_REMOVAL_CONFIRMATION"),
                                4,
                                Utils.mri("PANEL_TITLE_REMOVE_STATISTICS_REQUESTS"),
                                3,
                                env, taskManager).display() == 3;
    }

    if (go)
    {
      // Log...
      AcsLogUtil.logFine("Deleting statistic requests...");

      // The CALL statement for the QDBSTCRSS SP...
      final String callStmt = "CALL QSYS" + env.getSeparator() + "QDBSTCRSS(?,?,?,?)";

      try
      {
        // Call the SP for each Statistic object...
        try (final CallableStatement stmt = env.getConnection().prepareCall(callStmt))
        {
          // Log...
          AcsLogUtil.logFine("Call statement -> " + callStmt);

          // Call the cancellation procedure for each of the StatisticRequest objects...
          for (StatisticRequest statReq : list)
          {
            AcsLogUtil.logFine("---------------------------------------------------------------------");
            AcsLogUtil.logFine("Calling with the following parameter values...");

            // Parameter 1 (request ID)
            final byte[] id = statReq.getInternalID();
            // The internal ID is the one getStatisticsRequests read from result column 6.
            stmt.setBytes(1, id);
            Utils.traceHex("     Parameter 1: ", id, 1);

            // Parameter 2 (cancelation option)
            stmt.setString(2, cancelOption);
            AcsLogUtil.logFine("     Parameter 2: " + cancelOption);

            // Parameter 3 (return code)
            stmt.registerOutParameter(3, Types.INTEGER);
            AcsLogUtil.logFine("     Parameter 3: ?");

            // Parameter 4
            stmt.registerOutParameter(4, Types.INTEGER);
            AcsLogUtil.logFine("     Parameter 4: ?");

            AcsLogUtil.logFine("---------------------------------------------------------------------");

            // Perform the call...
            stmt.execute();

            // Check the success of the call ...
            checkSuccess(stmt.getInt(3));
          }
        }
      }
      catch (SQLException | ReturnCodeException ex)
      {
        AuimlTaskMessage msg = new AuimlTaskMessage(ex, env, taskManager);
        msg.display();
      }
    }

    // Also true when an SP call failed: the error has already been shown, and requests after the
    // failing one were not processed.
    return go;
  }

  /**
   * Calls the QDBSTUSS SP to update the statistics.
   *
   * @param list A list of Statistic objects describing the statistics we wish to update.
   * @param timePeriodLimitSeconds The time period limit passed to the SP.
   * @param env The db.plugin DBEnvironment object.
   *
   * @throws SQLException
   */
  public static int updateStatistics(final List<Statistic> list, String timePeriodLimitSeconds, DBEnvironment env) throws SQLException, ReturnCodeException
  {
    // Log...
    AcsLogUtil.logFine("Updating statistics...");

    // The CALL statement for the QDBSTUSS SP...
    String callStmt = "CALL QSYS" + env.getSeparator() + "QDBSTUSS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Call the SP for each Statistic object in our list...
    try (CallableStatement stmt = env.getConnection().prepareCall(callStmt))
    {
      // One call per statistic on a reused statement. The first non-zero return code throws, and
      // statistics earlier in the list stay updated.
      for (Statistic stat : list)
      {
        // Log...
        AcsLogUtil.logFine("Statistic name: " + stat.getDisplayName());
        AcsLogUtil.logFine("Call statement -> " + callStmt);
        AcsLogUtil.logFine("---------------------------------------------------------------------");
        AcsLogUtil.logFine("Calling with the following parameter values...");

        // Parameter 1
        stmt.setString(1, "*CURRENT");
        AcsLogUtil.logFine("     Parameter 1: *CURRENT");

        // Parameter 2
        String s = stat.getTableSystemSchema().toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTUSS.TABLE_SYSTEM_SCHEMA);
        stmt.setString(2, s);
        AcsLogUtil.logFine("     Parameter 2: " + s);

        // Parameter 3
        s = stat.getTableNameForSPCall();
        stmt.setString(3, s);
        AcsLogUtil.logFine("     Parameter 3: " + s);

        // Parameter 4
        s = stat.getPartitionName();
        stmt.setString(4, s);
        AcsLogUtil.logFine("     Parameter 4: " + s);

        // Parameter 5
        stmt.setBytes(5, stat.getInternalID());
        Utils.traceHex("     Parameter 5: ", stat.getInternalID(), 1);

        // Parameter 6
        stmt.setString(6, timePeriodLimitSeconds);
        AcsLogUtil.logFine("     Parameter 6: " + timePeriodLimitSeconds);

        // Parameter 7
        stmt.setString(7, "*SAME");
        AcsLogUtil.logFine("     Parameter 7: *SAME");

        // Parameter 8
        stmt.setString(8, "*SAME");
        AcsLogUtil.logFine("     Parameter 8: *SAME");

        // Parameter 9
        String nbrReturnRows = "9";
        stmt.setString(9, nbrReturnRows);
        AcsLogUtil.logFine("     Parameter 9: " + nbrReturnRows);

        // Parameter 10
        stmt.registerOutParameter(10, Types.INTEGER);
        AcsLogUtil.logFine("     Parameter 10: ?");

        // Parameter 11
        stmt.registerOutParameter(11, Types.CHAR);
        AcsLogUtil.logFine("     Parameter 11: ?");

        // Parameter 12
        stmt.registerOutParameter(12, Types.CHAR);
        AcsLogUtil.logFine("     Parameter 12: ?");

        // Parameter 13
        stmt.registerOutParameter(13, Types.VARCHAR);
        AcsLogUtil.logFine("     Parameter 13: ?");

        // Parameter 14
        stmt.registerOutParameter(14, Types.CHAR);
        AcsLogUtil.logFine("     Parameter 14: ?");

        // Parameter 15
        stmt.registerOutParameter(15, Types.CHAR);
        AcsLogUtil.logFine("     Parameter 15: ?");

        // Parameter 16
        stmt.registerOutParameter(16, Types.VARCHAR);
        AcsLogUtil.logFine("     Parameter 16: ?");

        // Parameter 17
        stmt.registerOutParameter(17, Types.CHAR);
        AcsLogUtil.logFine("     Parameter 17: ?");

        AcsLogUtil.logFine("---------------------------------------------------------------------");

        // Execute the statement...
        stmt.execute();

        // Check the success of the call ...
        checkSuccess(stmt.getInt(10));
      }
    }

    return 0;
  }

  /**
   * Populates a Statistic object's 'ranges' and 'common values' list.
   *
   * @param env The db.plugin DBEnvironment object.
   * @param table The DbObject specifying the table (or Alias) to query.
   * @param stat The Statistic object
   *
   * @throws SQLException
   */
  @SuppressWarnings("resource")
  public static void getStatisticRangesAndFrequentValues(final DBEnvironment env, DbObject table, Statistic stat) throws SQLException, ReturnCodeException
  {
    // Log...
    AcsLogUtil.logFine("Retrieve common value and range information...");

    // The CALL statement for the QDBSTLDSS SP...
    String callStmt = "CALL QSYS" + env.getSeparator() + "QDBSTLDSS(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Call the SP...
    try (final CallableStatement stmt = env.getConnection().prepareCall(callStmt))
    {
      AcsLogUtil.logFine("Call statement -> " + callStmt);
      AcsLogUtil.logFine("---------------------------------------------------------------------");
      AcsLogUtil.logFine("Calling with the following parameter values...");

      // Parameter 1
      stmt.setString(1, "*CURRENT");
      AcsLogUtil.logFine("     Parameter 1: *CURRENT");

      // Parameter 2
      {
        final String tableSchema = table.getSystemSchema().toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTLDSS.TABLE_SYSTEM_SCHEMA);
        stmt.setString(2, tableSchema);
        AcsLogUtil.logFine("     Parameter 2: " + tableSchema);
      }

      // Parameter 3
      {
        final String tableSysName = table.getSystemName().toSqlObjectReference();
        stmt.setString(3, tableSysName);
        AcsLogUtil.logFine("     Parameter 3: " + tableSysName);
      }

      // Parameter 4
      {
        String partition = stat.getPartitionName();
        stmt.setString(4, partition);
        AcsLogUtil.logFine("     Parameter 4: " + partition);
      }

      // Parameter 5
      {
        stmt.setBytes(5, stat.getInternalID());
        Utils.traceHex("     Parameter 5: ", stat.getInternalID(), 1);
      }

      // Parameter 6
      stmt.setInt(6, 3);
      AcsLogUtil.logFine("     Parameter 6: 3");

      // Parameter 7 - return code
      stmt.registerOutParameter(7, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 7: ?");

      // Parameter 8
      stmt.registerOutParameter(8, Types.CHAR);
      AcsLogUtil.logFine("     Parameter 8: ?");

      // Parameter 9
      stmt.registerOutParameter(9, Types.CHAR);
      AcsLogUtil.logFine("     Parameter 9: ?");

      // Parameter 10
      stmt.registerOutParameter(10, Types.VARCHAR);
      AcsLogUtil.logFine("     Parameter 10: ?");

      // Parameter 11
      stmt.registerOutParameter(11, Types.CHAR);
      AcsLogUtil.logFine("     Parameter 11: ?");

      // Parameter 12
      stmt.registerOutParameter(12, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 12: ?");

      // Parameter 13 - Number of common value rows
      stmt.registerOutParameter(13, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 13: ?");

      // Parameter 14 - Number of value range rows
      stmt.registerOutParameter(14, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 14: ?");

      AcsLogUtil.logFine("---------------------------------------------------------------------");

      // Perform call...
      stmt.execute();

      // Check the success of the call ...
      checkSuccess(stmt.getInt(7));

      // Get the returned information for this specific call
      int nbrOfCommonValueRows = stmt.getInt(13);
      int nbrOfValueRangeRows = stmt.getInt(14);

      // Log...
      AcsLogUtil.logFine("Common values count: " + nbrOfCommonValueRows);
      AcsLogUtil.logFine("Ranges count: " + nbrOfValueRangeRows);

      // Iterate over the result set to extract the needed information for
      // the commons values table (result set #1)...
      List<Statistic.CommonValue> commonValues = new ArrayList<Statistic.CommonValue>();
      // With a count of 0 the result set is not read. The statistic still gets an empty list,
      // never null.
      if (nbrOfCommonValueRows > 0)
      {
        // The first result set holds the common values: column 1 is the count, column 4 the value.
        try (final ResultSet rs = stmt.getResultSet())
        {
          // this result set is associated with the 'common values'...
          while (rs.next())
          {
            commonValues.add(new Statistic.CommonValue(rs.getLong(1), getDisplayValue(rs, 4)));
          }
        }
      }
      stat.setCommonValues(commonValues);

      // Iterate over the result set to extract the needed information for
      // the value ranges table (result set 2)...
      List<Statistic.ValueRange> valueRanges = new ArrayList<Statistic.ValueRange>();
      if (nbrOfValueRangeRows > 0)
      {
        // Get the next result set which should be the one associated with the 'value ranges'
        if (stmt.getMoreResults())
        {
          // getMoreResults closes the common-values result set and moves to the next one; when it
          // returns false the range list stays empty.
          try (final ResultSet rs = stmt.getResultSet())
          {
            while (rs.next())
            {
              // Range columns: 2 count, 3 range name, 6 low value, 7 high value.
              long count = rs.getLong(2);
              String lowValue = getDisplayValue(rs, 6);
              String highValue = getDisplayValue(rs, 7);
              String rangeName = AcsStringUtil.validOrEmpty(rs.getString(3)).trim();
              valueRanges.add(new Statistic.ValueRange(count, lowValue, highValue, rangeName));
            }
          }
        }
      }
      stat.setValueRanges(valueRanges);
    }
  }

  /**
   * Formats one value column of the QDBSTLDSS result sets for display; non-BOOLEAN values are read
   * as strings and trimmed.
   */
  private static String getDisplayValue(ResultSet rs, int col) throws SQLException
  {
    // BOOLEAN columns are shown as true/false, or empty when null.
    if (Types.BOOLEAN == rs.getMetaData().getColumnType(col))
    {
      // getBoolean returns false for SQL NULL, so wasNull must be checked right after it to tell a
      // NULL from a stored false.
      boolean b = rs.getBoolean(col);
      return rs.wasNull() ? "" : String.valueOf(b); //$NON-NLS-1$
    }
    return AcsStringUtil.validOrEmpty(rs.getString(col)).trim();
  }

  /**
   * Calls the QDBSTUSS SP to change the collection of a statistic.
   *
   * @param env
   * @param blockingOption
   * @param newSQLObjectName
   * @param newStatisticsName
   * @param internalID
   * @param table
   * @param partitionName
   *
   * @throws SQLException
   */
  @SuppressWarnings("resource")
  public static void changeStatisticCollection(final DBEnvironment env, String blockingOption, SQLIdentifier newSQLObjectName, String newStatisticsName, byte[] internalID, DbObject table, String partitionName) throws SQLException, ReturnCodeException
  {
    // Log...
    AcsLogUtil.logFine("Change statistic collection...");
    AcsLogUtil.logFine("Blocking option: " + blockingOption + ", Partition name: " + partitionName);

    // The CALL statement for the QDBSTUSS SP...
    String callStmt = "CALL QSYS" + env.getSeparator() + "QDBSTUSS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    // Call the SP...
    try (final CallableStatement stmt = env.getConnection().prepareCall(callStmt))
    {
      AcsLogUtil.logFine("Call statement -> " + callStmt);
      AcsLogUtil.logFine("---------------------------------------------------------------------");
      AcsLogUtil.logFine("Calling with the following parameter values...");

      // Parameter 1
      stmt.setString(1, "*CURRENT");
      AcsLogUtil.logFine("     Parameter 1: *CURRENT");

      // Parameter 2
      {
        final String s = table.getSystemSchema().toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTUSS.TABLE_SYSTEM_SCHEMA);
        stmt.setString(2, s);
        AcsLogUtil.logFine("     Parameter 2: " + s);
      }

      // Parameter 3
      {
        final String s = table.getSystemName().toSqlObjectReference();
        stmt.setString(3, s);
        AcsLogUtil.logFine("     Parameter 3: " + s);
      }

      // Parameter 4
      {
        final String s = partitionName;
        stmt.setString(4, s);
        AcsLogUtil.logFine("     Parameter 4: " + s);
      }

      // Parameter 5
      stmt.setBytes(5, internalID);
      Utils.traceHex("     Parameter 5: ", internalID, 1);

      // Parameter 6
      {
        final String s = "*SAME";
        stmt.setString(6, s);
        AcsLogUtil.logFine("     Parameter 6: " + s);
      }

      // Parameter 7 - new statistics name
      {
        final String s = newStatisticsName;
        stmt.setString(7, s);
        AcsLogUtil.logFine("     Parameter 7: " + s);
      }

      // Parameter 8 - new SQL name
      {
        // A null new SQL name is sent as *SAME; newStatisticsName and blockingOption are passed as
        // given.
        final String s = Objects.isNull(newSQLObjectName) ? "*SAME" : newSQLObjectName.toSqlObjectReference();
        stmt.setString(8, s);
        AcsLogUtil.logFine("     Parameter 8: " + s);
      }

      // Parameter 9 - blocking option
      {
        final String s = blockingOption;
        stmt.setString(9, s);
        AcsLogUtil.logFine("     Parameter 9: " + s);
      }

      // Parameter 10 - return code of call
      stmt.registerOutParameter(10, Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 10: ?");

      // Parameter 11
      stmt.registerOutParameter(11, Types.CHAR);
      AcsLogUtil.logFine("     Parameter 11: ?");

      // Parameter 12
      stmt.registerOutParameter(12, Types.CHAR);
      AcsLogUtil.logFine("     Parameter 12: ?");

      // Parameter 13
      stmt.registerOutParameter(13, Types.VARCHAR);
      AcsLogUtil.logFine("     Parameter 13: ?");

      // Parameter 14
      stmt.registerOutParameter(14, Types.CHAR);
      AcsLogUtil.logFine("     Parameter 14: ?");

      // Parameter 15
      stmt.registerOutParameter(15, Types.CHAR);
      AcsLogUtil.logFine("     Parameter 15: ?");

      // Parameter 16
      stmt.registerOutParameter(16, Types.VARCHAR);
      AcsLogUtil.logFine("     Parameter 16: ?");

      // Parameter 17
      stmt.registerOutParameter(17, Types.CHAR);
      AcsLogUtil.logFine("     Parameter 17: ?");

      AcsLogUtil.logFine("---------------------------------------------------------------------");

      // Execute the statement...
      stmt.execute();

      // Check the success of the call ...
      checkSuccess(stmt.getInt(10));
    }
  }

  /**
   * Check that the return code from the call was 0.
   * 
   * @param rc int The return code.
   * @return true if the return code equals 0.
   * @throws ReturnCodeException if the return code is not 0.
   */
  private static boolean checkSuccess(int rc) throws ReturnCodeException
  {
    // Log...
    AcsLogUtil.logFine("Return code: " + rc);
    
    // The return code itself is only logged; the thrown exception carries just the CHECK_JOBLOG
    // message.
    if (rc != 0)
    {
      throw new ReturnCodeException();
    }

    // Never returns false, so callers that store the result only ever see true.
    return true;
  }

  /**
   * ReturnCodeException is thrown when one of our SP calls returns a non-zero return code.
   *
   */
  public static class ReturnCodeException extends Exception
  {
    private static final long serialVersionUID = 1L;

    public ReturnCodeException()
    {
      // No return code or cause is kept, so a caller can only show this message.
      super(Utils.mri("CHECK_JOBLOG"));
    }
  }
}
