/*
 * Calls the system statistics procedures through JDBC to list existing statistic requests, create
 * new statistics and submit update requests. getStatisticsRequests turns each row of the QDBSTLRSS
 * result set into a DbfStatisticRequest that holds its DbfStatistic objects. createStatistics
 * stages each statistic's columns as rows in the work table QTEMP QDBSTRSS, groups the queued
 * statistics by table, and calls QDBSTRSS once per group, clearing the table between calls.
 * updateStatistics calls QDBSTUSS once per statistic. Each method turns a nonzero return code into
 * an Exception. The elapsed times that createStatistics sums are read afterwards through
 * getTotalProcessingTime.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Vector;

@SuppressWarnings("unchecked")
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbfStatsProcedureCaller implements Constants
{

  /**
   * Callable statements are prepared on first use and kept between calls. getStatisticsRequests,
   * createStatistics and updateStatistics prepare m_requestsCstmt, m_newRequestCstmt and
   * m_updateCstmt when they are null and reuse them later, even when a later call passes a
   * different DBEnvironment.
   */
  CallableStatement m_statDataCstmt = null;
  CallableStatement m_newRequestCstmt = null;
  CallableStatement m_detailsCstmt = null;
  CallableStatement m_deleteCstmt = null;
  CallableStatement m_updateCstmt = null;
  CallableStatement m_requestsCstmt = null;
  CallableStatement m_deleteRequestCstmt = null;
  CallableStatement m_deleteStatisticCstmt = null;
  
  /**
   * Sum of the elapsed times from output parameter 10 of every create call. createStatistics
   * resets it to 0 once the work table is ready, so it covers only the latest run.
   */
  int m_totalProcessingTime = 0;

  
  
  //------------------------------------------------------------------
  public DbfStatsProcedureCaller()
  {

  }
  
  
  //------------------------------------------------------------------
  
  /**
   * Get a list of all of the available statistics on a system.
   * List element objects are of type DbfStatisticRequest.
   * 
   * @return the statistic requests
   * @throws Exception 
   */
  public Vector<DbfStatisticRequest> getStatisticsRequests(DBEnvironment env) throws Exception
  {    
    AcsLogUtil.logFine("Retrieving statistic requests...");
    
    Vector<DbfStatisticRequest> requests = new Vector<DbfStatisticRequest>();
    
    // The procedure name is qualified with the separator the environment supplies. The five
    // markers are one input and four INTEGER outputs.
    String callString = "CALL QSYS" + env.getSeparator() + "QDBSTLRSS(?,?,?,?,?)";
    
    
    // Prepared only when null. It is set back to null after a successful listing, so each
    // successful call prepares a new statement.
    if (m_requestsCstmt == null)
      {
      m_requestsCstmt = env.getConnection().prepareCall(callString); 
      }

    AcsLogUtil.logFine("Call statement: " + callString);
    AcsLogUtil.logFine("---------------------------------------------------------------------");
    AcsLogUtil.logFine("Calling with the following parameter values...");

    // Parameter 1 picks the result format: 15 at V5R4M0 or later, 7 on older releases.
    int format = env.atVRMOrHigher(V5R4M0) ? 15 : 7; // get 0F00 or more by default    
    
    m_requestsCstmt.setInt(1, format);
    AcsLogUtil.logFine("     Parameter 1: " + format);
    
    // Of the four outputs, only parameter 2 is read, as the return code.
    m_requestsCstmt.registerOutParameter(2, java.sql.Types.INTEGER);
    AcsLogUtil.logFine("     Parameter 2: ?");
    
    m_requestsCstmt.registerOutParameter(3, java.sql.Types.INTEGER);
    AcsLogUtil.logFine("     Parameter 3: ?");
 
    m_requestsCstmt.registerOutParameter(4, java.sql.Types.INTEGER);
    AcsLogUtil.logFine("     Parameter 4: ?");
    
    m_requestsCstmt.registerOutParameter(5, java.sql.Types.INTEGER);
    AcsLogUtil.logFine("     Parameter 5: ?");

    AcsLogUtil.logFine("---------------------------------------------------------------------");
    
    // The list arrives as a result set, and the output parameters are read after the execution.
    ResultSet requestResults = m_requestsCstmt.executeQuery();
    
    int rc = m_requestsCstmt.getInt(2);
    
    AcsLogUtil.logFine("Return code: " + rc);
    
    // Rows are read only for return code 0. Any other code throws without reading them and leaves
    // the statement cached for the next call.
    if (rc == 0)//success
    {
      Object columnValue = null;

      Statement statement = null;
      
      Vector columnNamesList = new Vector();

      // Each row becomes one DbfStatisticRequest, appended in result set order.
      while (requestResults.next())
      {
        Vector statistics = new Vector();
        
        String tableName = requestResults.getString(4);
        String tableSystemName = requestResults.getString(3);
        String tableSystemSchema = requestResults.getString(2);
        String partitionName = requestResults.getString(5);
        
        AcsLogUtil.logFine("Table name: " + tableName);
        AcsLogUtil.logFine("System table name: " + tableSystemName);
        AcsLogUtil.logFine("Table schema: " + tableSystemSchema);
        AcsLogUtil.logFine("Partition name: " + partitionName);
        
        // A null or empty name becomes a null identifier instead of being parsed, so a missing SQL
        // name, system name, schema or partition reaches DbfStatisticRequest as null.
        SQLIdentifier tableNameSqlId = AcsStringUtil.isNullOrEmptyString(tableName) ? null : NameFactory.createSQLIdentifier(tableName, NameOrigin.QSYS_QDBSTLRSS.TABLE_NAME);
        SystemIdentifier tableSysNameSystemId = AcsStringUtil.isNullOrEmptyString(tableSystemName) ? null : NameFactory.createSystemIdentifier(tableSystemName, NameOrigin.QSYS_QDBSTLRSS.TABLE_SYSTEM_NAME);
        SystemIdentifier tableSysSchemaSystemId = AcsStringUtil.isNullOrEmptyString(tableSystemSchema) ? null : NameFactory.createSystemIdentifier(tableSystemSchema, NameOrigin.QSYS_QDBSTLRSS.TABLE_SYSTEM_SCHEMA);
        SystemIdentifier partitionNameSystemId = AcsStringUtil.isNullOrEmptyString(partitionName) ? null : NameFactory.createSystemIdentifier(partitionName, NameOrigin.QSYS_QDBSTLRSS.TABLE_PARTITION_NAME);
        DbfStatisticRequest statRequest = new DbfStatisticRequest(tableNameSqlId, tableSysNameSystemId, tableSysSchemaSystemId, partitionNameSystemId);
        
        // The remaining request attributes are copied by column position, from column 1 to column
        // 28. The internal ID (column 6) and the message data (column 26) stay raw bytes.
        statRequest.setdatabaseName(requestResults.getString(1));        
        statRequest.setInternalID(requestResults.getBytes(6));
        statRequest.setrequestor(requestResults.getString(7));
        statRequest.setrequested(requestResults.getString(8));
        statRequest.setrequestStatus(requestResults.getString(9));
        statRequest.settimeStarted(requestResults.getString(10));
        statRequest.setprogress(requestResults.getInt(13));
        statRequest.setestimate(requestResults.getInt(14));
        statRequest.setmessageID(requestResults.getString(15));
        statRequest.setmessageData(requestResults.getBytes(26));
        statRequest.setmessageFileLib(requestResults.getString(27));
        statRequest.setmessageFile(requestResults.getString(28));
        
        //------------------------------------
        //The rest of the information is for each column included in stats
        //the following loop processes it all, creating new DbfStatics objects
        //as needed, and adding column info as appropriate
        //------------------------------------  
        int numStatsForThisRequest = requestResults.getInt(16);
        
        AcsLogUtil.logFine("Number of statistics for this request: " + numStatsForThisRequest);

        //get through all elements, determine individual statistic names, set this information in DbfStatistics objects, add them to the proper DbfStatisticRequest object
        for (int i = 0; i < numStatsForThisRequest; i++)
          {
          // The statistic count from column 16 decides how many DbfStatistic objects are built,
          // each from the current row. A count of 3 gives the request three statistics, each with
          // one column entry, and a count of 0 or less gives an empty list.
          String statisticName = requestResults.getString(18);   
          String columnName = requestResults.getString(23);          
        
          String columnSystemName = requestResults.getString(22);
          
          AcsLogUtil.logFine("Statistic name: " + statisticName);
          AcsLogUtil.logFine("Column name: " + columnName);
          AcsLogUtil.logFine("Column system name: " + columnSystemName);

          // An empty statistic name becomes a null identifier, as the table names do.
          DbfStatistic stat = new DbfStatistic(AcsStringUtil.isNullOrEmptyString(statisticName) ? null : NameFactory.createSQLIdentifier(statisticName, NameOrigin.QSYS_QDBSTLRSS.STATISTICSNAME));
              
          stat.setagingMode(requestResults.getString(19));
       
          // Each statistic gets a new one-element vector that holds a single DbfStatsColumnData,
          // built from the column SQL name (column 23) and system name (column 22).
          DbfStatsColumnData col = new DbfStatsColumnData(AcsStringUtil.isNullOrEmptyString(columnName) ? null : NameFactory.createSQLIdentifier(columnName, NameOrigin.QSYS_QDBSTLRSS.COLUMN_NAME), AcsStringUtil.isNullOrEmptyString(columnSystemName) ? null : NameFactory.createSystemIdentifier(columnSystemName, NameOrigin.QSYS_QDBSTLRSS.COLUMN_SYSTEM_NAME));
          col.setcolumnIndex(requestResults.getInt(20));
          col.setTranslationTableLib(requestResults.getString(23));
          col.setTranslationTable(requestResults.getString(24));
          Vector columns = new Vector();
          columns.add(col);
          stat.setColumns(columns);
          
          statistics.add(stat);
        }
        
        statRequest.setStatistics(statistics);
        requests.add(statRequest);        
      }            
           
      //success: clean-up
      Utils.closeStmt(m_requestsCstmt);
      // The closed statement is dropped so that the next call prepares a fresh one instead of
      // reusing a closed statement.
      m_requestsCstmt = null;
    }
    else//error
      {
      // The message is looked up through Utils.mri, and the procedure's other outputs are not
      // read.
      throw new Exception(Utils.mri(AcsMriKeys_db.CHECK_JOBLOG)); //"Check the joblog for errors."
      }
    
    // An empty vector comes back when the procedure returns no rows.
    return requests;
  }
  
  /**
   * Consumes newStats: each statistic is removed once its rows are staged, so the caller's vector
   * is empty after a normal return. requestName goes to every procedure call as parameter 5, and
   * the method returns 0 whenever it returns at all.
   */
  public int createStatistics(Vector<DbfStatistic> newStats, String requestName, DBEnvironment env) throws Exception
  {
    AcsLogUtil.logFine("Creating new statistics...");
    
    //create* table
    try
      {      
      // The work table holds one row per column of each statistic in the current group. The
      // procedure finds it through the library and table names passed as parameters 7 and 8.
      StringBuilder table = new StringBuilder(250);
      
      //build the create statement
      table.append("CREATE TABLE QTEMP" + env.getSeparator() + "QDBSTRSS ");
    
      // The INSERT below fills these columns by position: index, name, aging mode, column count
      // and column index, then the NLSS language ID into TRANSTABLELIBRARY, the NLSS user input
      // into TRANSTABLE, and finally the column name.
      table.append("(STATISTICSINDEX INTEGER NOT NULL,");
      table.append("STATISTICSNAME VARCHAR(128) ALLOCATE(128) CCSID 37 NOT NULL WITH DEFAULT '*GEN',");
      table.append("AGINGMODE CHAR(10) CCSID 37 NOT NULL WITH DEFAULT '*SYS',");
      table.append("COLUMNCOUNT INTEGER NOT NULL,");
      table.append("COLUMNINDEX INTEGER NOT NULL,");
      table.append("TRANSTABLELIBRARY CHAR(10) CCSID 37 NOT NULL WITH DEFAULT '',");
      table.append("TRANSTABLE CHAR(10) CCSID 37 NOT NULL WITH DEFAULT '',");
      table.append("COLUMNNAME VARCHAR(128) ALLOCATE(30) CCSID 37 NOT NULL)");   
          
      AcsLogUtil.logFine("Create table statement new stat = " + table.toString());
    
      Statement createTable = null;
      try
      {
		// The statement is closed in the finally block whether or not the CREATE succeeds.
		createTable = env.getConnection().createStatement();     
		createTable.execute(table.toString());
      }
      finally
      {
    	Utils.closeStmt(createTable);
      }
      
      }
    catch (SQLException e)
      {
    	  
      // Only this SQL state is recovered from. Any other SQLException from the CREATE is rethrown
      // before any statistic is touched.
      if (e.getSQLState().equals("42710")) // Table already exists -- this is OK
        {
    	  AcsLogUtil.logFine("Temp table already exists...  Clearing data...");
        
    	  //the file exists, initialize it by clearing all data (it's still likely to have data from before)
        StringBuilder clear = new StringBuilder(250);
      
        // Without this delete, rows left from an earlier run in the same job would be submitted
        // with the new ones.
        clear.append("DELETE FROM QTEMP" + env.getSeparator() + "QDBSTRSS");
        
        AcsLogUtil.logFine(clear.toString());
        
        Statement clearTable = null;
        
        try
	  	{
        clearTable = env.getConnection().createStatement();        	
        clearTable.execute(clear.toString());
        }      
        finally
        {
          Utils.closeStmt(clearTable);
        }        
        }
      else
        {
        throw e;
        }
      }

    // The reset comes after the table is ready, so a failed CREATE leaves the previous total in
    // place.
    m_totalProcessingTime = 0;
    
    
    //separate the new stats, one request for each table separately
    AcsLogUtil.logFine("Number of new statistics requested: " + newStats.size());
    
    Statement statement = null;
    // Each pass takes one statistic as the key, moves every queued statistic on the same table
    // into the work table, makes one procedure call for them and clears the table. The loop ends
    // when the vector is empty, so an empty input makes no calls.
    while (newStats.size() > 0)
      {  
      //this is the number
      int numNewStatsOnCall = 0;
      
      int startingSize = newStats.size();
      // The key statistic is the last element of the vector. Its schema, table names and partition
      // are used for the whole call.
      DbfStatistic firstStat = newStats.get(startingSize - 1);
      
      String tableNameForSPCall = firstStat.getTableNameForSPCall();
      
      SystemIdentifier tableSystemSchema = firstStat.getTableSystemSchema();

      SQLIdentifier tableName = firstStat.getTableName();
      SystemIdentifier tableSystemName = firstStat.getTableSystemName();

      
      // a special case for aliases, they must be treated differently
      // to make the call dependent on the naming conventions, it must be the first member
      String partitionName = firstStat.getPartitionName();
      // For the alias object types ALIASTB, ALIASVW and AL, the partition parameter is "*FIRST"
      // instead of the statistic's own partition name.
      if (firstStat.getObjectType().equals("ALIASTB") ||
          firstStat.getObjectType().equals("ALIASVW") ||          
          firstStat.getObjectType().equals("AL"))
        partitionName = "*FIRST";

      
      //go through stat list, see if anything else matches (same table etc)
      //attempt to make eligible stats into one SP call at a time
      for (int i=startingSize; i > 0; i--)
        {
        // A statistic joins the call when its system schema matches the key's and either its
        // system table name matches a non-null key system name or its SQL table name matches.
        // Walking from the end lets remove(i - 1) drop a match without shifting entries not yet
        // visited. With size 3 the indexes go 2, 1, 0, and removing 1 leaves 0 in place.
        DbfStatistic testStat = newStats.get(i - 1); //one less than active i
        
        //see if we can combine tstat with fstat's SP call
        //they must match on library and table
        
        if (tableSystemSchema.equals(testStat.getTableSystemSchema()) &&
            ( (tableSystemName != null && tableSystemName.equals(testStat.getTableSystemName()) ||
               tableName.equals(testStat.getTableName()) ) ) )
          {
          //add browser statistic items to the vload/vstat temp file table, so this stat can be added.
          //This should set up all its columns as well.
          
          Vector columns = testStat.getColumns(); 
            
          AcsLogUtil.logFine("Statistic column count: " + columns.size());
            
          // One INSERT is made per column of this statistic, and all rows of the statistic share
          // the same statistic index.
          for (Iterator it = columns.iterator(); it.hasNext();) 
          {            
            DbfStatsColumnData col = (DbfStatsColumnData)it.next();
            
            //create a string for insert
        	AcsLogUtil.logFine("NLSS User Input:" + testStat.getNLSSUserInput());
            AcsLogUtil.logFine("NLSS User Input Lang ID:" + testStat.getNLSSUserInputLangID());
            // Null NLSS values are replaced by empty strings on the statistic itself, because
            // replace is called on them below and a null would throw.
            if(testStat.getNLSSUserInput() == null) {
        		testStat.setNLSSUserInput("");
            }
            if(testStat.getNLSSUserInputLangID() == null) {
        		testStat.setNLSSUserInputLangID("");
            }
            StringBuilder item = new StringBuilder(250);
                    
            // INSERT INTO VSTT VALUES (1,'*GEN','*SYS',1,1,'','',' ')
            item.append("INSERT INTO QTEMP" + env.getSeparator() + "QDBSTRSS VALUES(");        
            // The index counts statistics in this call from 1, not columns: two matching
            // statistics with two and one columns give rows indexed 1, 1, 2. An unnamed statistic
            // is inserted as '*GEN'.
            item.append(new Integer(numNewStatsOnCall + 1).toString()); //statistics index
            item.append(", ");
            
            // statsName type is SQLName, therefore for the SQL insert there is no need to compute:   
              item.append(testStat.getName() == null ? "'*GEN'" : testStat.getName().toSqlLiteralData(NameOrigin.QSYS_QDBSTRSS.STATISTICSNAME)); //must have this                 
            item.append(", '");
            item.append(testStat.getagingMode());
            // Column count and column index are written as 1 on every row, whatever index the
            // column object holds.
            item.append("', 1, 1, '");          
            // quotes are doubled so the values stay inside the SQL string literals
            item.append(testStat.getNLSSUserInputLangID().replace("'", "''"));
            item.append("', '");
            item.append(testStat.getNLSSUserInput().replace("'", "''"));
            item.append("', ");
            
            // columnName type is SQLName, therefore for the SQL insert there is no need to compute: 
            item.append(col.getName() == null ? "" : col.getName().toSqlLiteralData(NameOrigin.QSYS_QDBSTRSS.COLUMN_NAME));
                    
            item.append(")");
        
            AcsLogUtil.logFine("Insert statistic record = " + item.toString());
            
            try
	  		  {
            // A new statement is created for each row and closed in the finally block, so a failed
            // insert still releases it before the exception propagates.
            statement = env.getConnection().createStatement();        	
            // add an entry for this column of this specific statistic
            statement.execute(item.toString());
            }
          finally
            {
            //close statement regardless of success or failure  
            Utils.closeStmt(statement);
            }
            
            }
          
          //increment the number of requested stats on this call
          numNewStatsOnCall++;
        
          //remove this statistic from the queue -- it has been included on the SP call
          newStats.remove(i - 1);
          }
        }    
      
      AcsLogUtil.logFine("Number of new statistics requested on this SP call: " + numNewStatsOnCall);
      
      //now we have all statistics for the object being processed in the tables
      
      String callString = "CALL QSYS" + env.getSeparator() + "QDBSTRSS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      
      
      // The schema is padded for an API parameter. The table name comes from
      // getTableNameForSPCall, and the partition comes from the alias check above.
      String tschema = tableSystemSchema.toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTRSS.TABLE_SYSTEM_SCHEMA);
      String tname = tableNameForSPCall;
      String pname = partitionName;
      String sname = requestName;
      // These two values tell the procedure where to read the staged rows, so they must name the
      // table created above.
      String stempLibrary = "QTEMP";
      String stattable = "QDBSTRSS";
      
      // Prepared once and reused for every group and every later call. Unlike the listing
      // statement, it is not closed here.
      if (m_newRequestCstmt == null)
        {
        m_newRequestCstmt = env.getConnection().prepareCall(callString);     
        }
      
      AcsLogUtil.logFine("Call statement: " + callString);
      AcsLogUtil.logFine("---------------------------------------------------------------------");
      AcsLogUtil.logFine("Calling with the following parameter values...");

      // The first input is the literal "*CURRENT".
      m_newRequestCstmt.setString(1, "*CURRENT");
      AcsLogUtil.logFine("     Parameter 1: *CURRENT");
      
      m_newRequestCstmt.setString(2, tschema);
      AcsLogUtil.logFine("     Parameter 2: " + tschema);
      
      m_newRequestCstmt.setString(3, tname);
      AcsLogUtil.logFine("     Parameter 3: " + tname);
      
      m_newRequestCstmt.setString(4, pname);
      AcsLogUtil.logFine("     Parameter 4: " + pname);
   
      m_newRequestCstmt.setString(5, sname);
      AcsLogUtil.logFine("     Parameter 5: " + sname);
      
      //INTEGER = Type 4.
      m_newRequestCstmt.setInt(6, numNewStatsOnCall);
      // Parameter 6 tells the procedure how many statistic indexes are staged. That can be fewer
      // than the rows when a statistic has several columns.
      AcsLogUtil.logFine("     Parameter 6: " + numNewStatsOnCall);
      
      m_newRequestCstmt.setString(7, stempLibrary);
      AcsLogUtil.logFine("     Parameter 7: " + stempLibrary);
      
      m_newRequestCstmt.setString(8, stattable);
      AcsLogUtil.logFine("     Parameter 8: " + stattable);
            
      //set parameters --
      //outputs are numeric (INTEGER = TYPE 4).  
      //Other two are byte arrays, bytearray = type -3, and string = 1
      m_newRequestCstmt.registerOutParameter(9, java.sql.Types.INTEGER); //this is the return code; 4 = integer
      AcsLogUtil.logFine("     Parameter 9: ?");
      
      m_newRequestCstmt.registerOutParameter(10, java.sql.Types.INTEGER);
      AcsLogUtil.logFine("     Parameter 10: ?");
      
      // Parameters 9 to 15 are outputs, and only 9 and 10 are read after the call.
      m_newRequestCstmt.registerOutParameter(11, java.sql.Types.VARBINARY);
      AcsLogUtil.logFine("     Parameter 11: ?");
      
      m_newRequestCstmt.registerOutParameter(12, java.sql.Types.CHAR); 
      AcsLogUtil.logFine("     Parameter 12: ?");
      
      m_newRequestCstmt.registerOutParameter(13, java.sql.Types.CHAR);
      AcsLogUtil.logFine("     Parameter 13: ?");
      
      m_newRequestCstmt.registerOutParameter(14, java.sql.Types.VARCHAR);
      AcsLogUtil.logFine("     Parameter 14: ?");
      
      m_newRequestCstmt.registerOutParameter(15, java.sql.Types.CHAR);
      AcsLogUtil.logFine("     Parameter 15: ?");

      AcsLogUtil.logFine("---------------------------------------------------------------------");
      
      m_newRequestCstmt.execute();
      
      // Parameter 9 is the return code, and parameter 10 is the elapsed time added to the running
      // total.
      int submitReturnCode = m_newRequestCstmt.getInt(9);
      int elapsedTime = m_newRequestCstmt.getInt(10);
      
      AcsLogUtil.logFine("Return code: " + submitReturnCode);
      AcsLogUtil.logFine("Elapsed time: " + elapsedTime);
      
      // On failure, the statistics of this group are already removed from newStats and their rows
      // stay in the work table. The next createStatistics call finds the table existing and clears
      // it first.
      if (submitReturnCode != 0) //failure
        {
        throw new Exception(Utils.mri(AcsMriKeys_db.CHECK_JOBLOG)); //"Check the joblog for errors."
        }      
      
      //add to total processing time
      m_totalProcessingTime = m_totalProcessingTime + elapsedTime;
      
      //clean up all index entries by clearing the table for another round.
      //build the delete
      StringBuilder delete = new StringBuilder(250);
      
      // Clearing after each successful call keeps the next group's rows, which start again at
      // index 1, from mixing with this group's.
      delete.append("DELETE FROM ");
      delete.append("QTEMP");
          
      delete.append(env.getSeparator());
      delete.append("QDBSTRSS");

      
      AcsLogUtil.logFine("Clear all statistic records: " + delete.toString());
    
      Statement clearTable = null;
      try
        {
        clearTable = env.getConnection().createStatement();
        clearTable.execute(delete.toString());
        }
      finally
        {
        Utils.closeStmt(clearTable);
        }
      }
    
    // Errors surface as exceptions, so the result is always 0.
    return 0;
  }
  
  
  /**
   * Submits one QDBSTUSS call per statistic and stops at the first nonzero return code, by which
   * point the earlier statistics are already submitted. statsList itself is not modified.
   */
  public int updateStatistics(Vector<DbfStatistic> statsList, String requestName, DBEnvironment env) throws Exception
  {
    AcsLogUtil.logFine("Updating statistics...");
   
    //recollection
    String callString = "CALL QSYS" + env.getSeparator() + "QDBSTUSS(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    
    // Prepared once and reused for every statistic and every later call.
    if (m_updateCstmt == null)
      {
      m_updateCstmt = env.getConnection().prepareCall(callString);     
      }
    
    Iterator it = statsList.iterator(); 
    while (it.hasNext())
      {
      DbfStatistic stat = (DbfStatistic)it.next(); 
      
      AcsLogUtil.logFine("Statistic name: " + stat.getDisplayName());
      AcsLogUtil.logFine("Statistic ID: " + stat.getinternalID());
      AcsLogUtil.logFine("Table name: " + stat.getTableName());
      AcsLogUtil.logFine("Table system name: " + stat.getTableSystemName());
      AcsLogUtil.logFine("Table system schema: " + stat.getTableSystemSchema());
      AcsLogUtil.logFine("Partition name: " + stat.getPartitionName());
      
      AcsLogUtil.logFine("Call statement: " + callString);
      AcsLogUtil.logFine("---------------------------------------------------------------------");
      AcsLogUtil.logFine("Calling with the following parameter values...");

      SystemIdentifier tableSystemSchema = stat.getTableSystemSchema();      

      m_updateCstmt.setString(1, "*CURRENT");
      AcsLogUtil.logFine("     Parameter 1: *CURRENT");
      
      // The schema is padded with the QDBSTUSS origin, and the padding is computed again for the
      // log line.
      m_updateCstmt.setString(2, tableSystemSchema.toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTUSS.TABLE_SYSTEM_SCHEMA));
      AcsLogUtil.logFine("     Parameter 2: " + tableSystemSchema.toPaddedApiOrStoredProcedureParameter(NameOrigin.QSYS_QDBSTUSS.TABLE_SYSTEM_SCHEMA));
      
      m_updateCstmt.setString(3, stat.getTableNameForSPCall());
      AcsLogUtil.logFine("     Parameter 3: " + stat.getTableNameForSPCall());

      // The partition is passed as stored. The "*FIRST" substitution that createStatistics makes
      // for aliases does not happen here.
      m_updateCstmt.setString(4, stat.getPartitionName());
      AcsLogUtil.logFine("     Parameter 4: " + stat.getPartitionName());

    
      // The internal ID bytes, as read from column 6 of the listing, select the existing
      // statistic. The log line decodes them with the platform default charset.
      m_updateCstmt.setBytes(5, stat.getinternalID());
      AcsLogUtil.logFine("     Parameter 5: " + new String(stat.getinternalID()));
      
      m_updateCstmt.setString(6, requestName);
      AcsLogUtil.logFine("     Parameter 6: " + requestName);
      
      // Parameters 7 and 8 are the literal "*SAME", and parameter 9 is the string "9".
      m_updateCstmt.setString(7, "*SAME");
      AcsLogUtil.logFine("     Parameter 7: *SAME");
      
      m_updateCstmt.setString(8, "*SAME");
      AcsLogUtil.logFine("     Parameter 8: *SAME");
      
      m_updateCstmt.setString(9, "9");
      AcsLogUtil.logFine("     Parameter 9: 9");
            
      //set parameters --
      
      m_updateCstmt.registerOutParameter(10, java.sql.Types.INTEGER);
      // Parameters 10 to 17 are outputs, and only 10 is read, as the return code.
      AcsLogUtil.logFine("     Parameter 10: ?");
      
      m_updateCstmt.registerOutParameter(11, java.sql.Types.CHAR);
      AcsLogUtil.logFine("     Parameter 11: ?");
      
      m_updateCstmt.registerOutParameter(12, java.sql.Types.CHAR);
      AcsLogUtil.logFine("     Parameter 12: ?");
      
      m_updateCstmt.registerOutParameter(13, java.sql.Types.VARCHAR);
      AcsLogUtil.logFine("     Parameter 13: ?");

      m_updateCstmt.registerOutParameter(14, java.sql.Types.CHAR);    
      AcsLogUtil.logFine("     Parameter 14: ?");
      
      m_updateCstmt.registerOutParameter(15, java.sql.Types.CHAR);
      AcsLogUtil.logFine("     Parameter 15: ?");
      
      m_updateCstmt.registerOutParameter(16, java.sql.Types.VARCHAR);
      AcsLogUtil.logFine("     Parameter 16: ?");
      
      m_updateCstmt.registerOutParameter(17, java.sql.Types.CHAR);
      AcsLogUtil.logFine("     Parameter 17: ?");
      
      AcsLogUtil.logFine("---------------------------------------------------------------------");
      
      m_updateCstmt.execute();
          
      int returnCode = m_updateCstmt.getInt(10);
      
      AcsLogUtil.logFine("Return code: " + returnCode);
 
      if (returnCode != 0)
        {
        throw new Exception(Utils.mri(AcsMriKeys_db.CHECK_JOBLOG)); //"Check the joblog for errors."
        }      
      }
   
    return 0;
  }
  
  /**
   * Returns the elapsed time summed by the latest createStatistics. It is 0 before any create run
   * and after a run with an empty vector.
   */
  public int getTotalProcessingTime()
  {
    return m_totalProcessingTime;
  }
}
