/*
 * Builds lists of catalog objects (global variables, indexes, journals and journal receivers) by
 * composing SQL text against QSYS2 catalog views, running it on the environment's JDBC connection
 * and turning each result row into a DbObject added to a DbObjectList. Each builder chooses
 * columns by release through atVRMOrHigher and puts literal columns under the same names on older
 * releases, so the row readers can use the same column numbers everywhere. Filters come from the
 * most specific argument supplied. When the caller passes an existing object, it is refilled from
 * the row rather than a new one being created. The journal builder first runs a DSPOBJD command
 * into a QTEMP outfile and then queries that file. Columns are read by position, so the select
 * list and the getString/getInt indexes must change together.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

/**
 * A Vector of DbObject that adds only static builders; implementing Constants makes the release
 * constants given to atVRMOrHigher usable without qualification.
 */
public class DbObjectList extends Vector<DbObject> implements Constants {

    /**
     * Filter precedence is a non-empty schemas list, then var, then systemVarSchema; with none of
     * them the query has no WHERE clause and lists every global variable.
     */
    public static DbObjectList getGlobalVariables
      (DBEnvironment dbEnv, GlobalVariable var, SystemIdentifier systemVarSchema, ArrayList<Schema> schemas) throws Exception {
    	DbObjectList globalVariableList = new DbObjectList();
        // Below V7R1M0 no query is run and the empty list is returned.
        if (!dbEnv.atVRMOrHigher(V7R1M0))
             return globalVariableList;
        
    	StringBuilder sqlStmt = new StringBuilder(250);
    	sqlStmt.append("SELECT VARIABLE_NAME, VARIABLE_SCHEMA, SYSTEM_VAR_NAME, SYSTEM_VAR_SCHEMA, ");
    	sqlStmt.append("DATA_TYPE, USER_DEFINED_TYPE_SCHEMA, USER_DEFINED_TYPE_NAME, ");
    	sqlStmt.append("VARIABLE_DEFINER, VARIABLE_CREATED, IASPNUMBER, VARIABLE_TEXT, DEFAULT, " );
    	sqlStmt.append("LENGTH, SCALE, PRECISION, CCSID, VARIABLE_OWNER, " );
    	// Releases below V7R2M0 select the literal 6 under the DATETIME_PRECISION name, so column
    	// 18 exists on every release.
    	sqlStmt.append(dbEnv.atVRMOrHigher(V7R2M0) ? "DATETIME_PRECISION " : "6 AS DATETIME_PRECISION ");
    	// getSeparator supplies the qualifier between QSYS2 and the view name for the connection's
    	// naming mode.
    	sqlStmt.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSVARIABLES ");
    	// An empty schemas list is treated like null and falls through to the var and
    	// systemVarSchema filters.
    	if (schemas != null && schemas.size() > 0) {
            // For schemas A and B this builds VARIABLE_SCHEMA IN (a, b), where a and b are
            // rendered by toSqlLiteralData.
            sqlStmt.append("WHERE VARIABLE_SCHEMA IN (");
            for (int row=0; row < schemas.size(); ++row) {
                // A comma goes before every entry except the first.
                sqlStmt.append(row > 0 ? ", " : "");
                Schema s =  schemas.get(row);
                sqlStmt.append(s.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA));
            }
            sqlStmt.append(") ");    		
    	} else if (var != null) {
            sqlStmt.append("WHERE ");
            // The system names are preferred when set, otherwise the SQL names are used; schema
            // and name are chosen independently, so one condition may use a system name and the
            // other an SQL name.
            if (var.getSystemSchema() != null) {
                sqlStmt.append("SYSTEM_VAR_SCHEMA = " + var.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA));
            } else {
                sqlStmt.append("VARIABLE_SCHEMA = " + var.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA));
            }
            sqlStmt.append(" AND ");
            
            if (var.getSystemName() != null) {
                sqlStmt.append("SYSTEM_VAR_NAME = " + var.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_NAME));
            } else {
               sqlStmt.append("VARIABLE_NAME = " + var.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_NAME));
            }
    		sqlStmt.append(" ");
    	} else if (systemVarSchema != null) {
            sqlStmt.append("WHERE SYSTEM_VAR_SCHEMA = ");
            sqlStmt.append(systemVarSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA) + " ");
    	}
		AcsLogUtil.logFine("Global Variable Query -->  " + sqlStmt.toString());
        Statement stmt = null;
        try {
           // Closing the Statement in the finally block also closes its ResultSet under JDBC
           // rules.
           stmt = dbEnv.getConnection().createStatement();
           ResultSet rs = stmt.executeQuery(sqlStmt.toString());
           while(rs.next()) {
        	  // Columns 1 to 4 are the SQL and system forms of the name and schema, wrapped with
        	  // their catalog origin.
        	  SQLIdentifier varName =
        	     NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_NAME);
        	  SQLIdentifier varSchema =
         	     NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSVARIABLES.VARIABLE_SCHEMA);
        	  SystemIdentifier sysVarName =
          	     NameFactory.createSystemIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_NAME);
        	  SystemIdentifier sysVarSchema =
           	     NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSVARIABLES.SYSTEM_VAR_SCHEMA);
           	  // Without var, a new object is made for each row; with var, the caller's object is
           	  // overwritten with the row's names and added, so the caller sees the catalog values.
           	  GlobalVariable globalVar = null;
           	  if (var == null)
           		  globalVar = DbObjectFactory.createGlobalVariable(varName, varSchema, sysVarName, sysVarSchema);
        	  else
        	  {
        		  globalVar = var;
        	          globalVar.setName(varName);
        	          globalVar.setSchema(varSchema);
        	          globalVar.setSystemName(sysVarName);
        	          globalVar.setSystemSchema(sysVarSchema);
        	  }
           	   
           	  // A non-null UDT schema marks a user-defined type. The data type is then shown as
           	  // schema, separator and type name, for example schema S, type T and separator "."
           	  // give S.T. Otherwise the built-in DATA_TYPE from column 5 is used.
           	  if (rs.getString(6) != null) {
           		globalVar.setUDTSchema(NameFactory.createSQLIdentifier(rs.getString(6),
           		    NameOrigin.QSYS2_SYSVARIABLES.USER_DEFINED_TYPE_SCHEMA));
           		globalVar.setUDTName(NameFactory.createSQLIdentifier(rs.getString(7),
           	            NameOrigin.QSYS2_SYSVARIABLES.USER_DEFINED_TYPE_NAME));
           		globalVar.setDataType(globalVar.getUDTSchema().toDisplay() + dbEnv.getSeparator() + globalVar.getUDTName().toDisplay());
           	  } else
           		globalVar.setDataType(rs.getString(5));
           	  globalVar.setDefiner(rs.getString(8));
           	  // A null creation time or text becomes an empty string, while a null default becomes
           	  // the string NULL.
           	  globalVar.setDateCreated((rs.getString(9) == null ? "" : rs.getString(9)));
           	  globalVar.setText((rs.getString(11) == null ? "" : rs.getString(11)));
           	  globalVar.setDefaultValue(rs.getString(12) == null ? "NULL" : rs.getString(12));
           	  // JDBC getInt returns 0 for SQL NULL, so a missing ASP, length, scale or precision
           	  // is stored as 0.
           	  globalVar.setAsp(rs.getInt(10));
           	  globalVar.setLength(rs.getInt(13));
           	  globalVar.setNumericScale(rs.getInt(14));
           	  globalVar.setNumericPrecision(rs.getInt(15));
           	  // Column 18 is the datetime precision selected last; it is read here out of order.
           	  globalVar.setDataTimePrecision(rs.getInt(18));
           	  // CCSID handling also receives dbEnv.
           	  globalVar.setCCSID(rs.getInt(16), dbEnv);
        	  globalVar.setOwner(rs.getString(17));
        	  globalVariableList.add(globalVar);
           }
        } finally { Utils.closeStmt(stmt); }
    	return globalVariableList;
    }
    
    /**
     * Lists indexes with their key columns. The query joins SYSINDEXES to SYSKEYS, which gives one
     * row per key column, and rows are then folded into one Index per index. Filter precedence is
     * index, then list (a table name), then indxList (an index name), then schema alone. Every
     * branch except the index branch reads schema, so schema must be non-null when index is null.
     */
    public static DbObjectList getIndexes(DBEnvironment dbEnv, Index index, SQLIdentifier list,
                                          SQLIdentifier indxList, SQLIdentifier schema) throws Exception {
         
        DbObjectList indexList = new DbObjectList();                                     
        StringBuilder sqlStmt = new StringBuilder(250);
        
        // Select index information.
        sqlStmt.append("SELECT IX.NAME, IX.CREATOR, IX.UNIQUERULE, IX.SYS_IDNAME, IX.SYS_TNAME, ");
        sqlStmt.append("IX.SYS_DNAME, IX.TBNAME, IX.SYS_IXNAME, IX.DBNAME, IX.TBDBNAME, ");

        // Select key information.
        sqlStmt.append("KY.COLNAME, KY.COLSEQ, KY.ORDERING, ");
        // Each release-dependent column keeps its position through a literal on older releases: 14
        // ASP, 15 spanning, 16 system column name, 17 to 20 key expression and search condition,
        // 21 text, 22 and 23 include aggregates, 24 media preference, 25 keep in memory.
        sqlStmt.append(dbEnv.atVRMOrHigher(V5R2M0) ? "IX.IASPNUMBER, " : "0 AS IASPNUMBER, ");
        sqlStmt.append(dbEnv.atVRMOrHigher(V5R3M0) ? "IX.IS_SPANNING_INDEX, " : "'YES' AS IS_SPANNING_INDEX, ");
        sqlStmt.append("SYSTEM_COLUMN_NAME, ");
        
        // Before V6R1M0, 'N' for both flags means no key expression and no search condition is
        // ever applied.
        if (dbEnv.atVRMOrHigher(V6R1M0)) {
            sqlStmt.append("KY.COLUMN_IS_EXPRESSION, KY.KEY_EXPRESSION, IX.INDEX_HAS_SEARCH_CONDITION, IX.SEARCH_CONDITION, ");
        } else {
            sqlStmt.append("'N' AS COLUMN_IS_EXPRESSION, '' AS KEY_EXPRESSION, ");
            sqlStmt.append("'N' AS INDEX_HAS_SEARCH_CONDITION, '' AS SEARCH_CONDITION, ");
        }
        
        // index text
        sqlStmt.append(dbEnv.atVRMOrHigher(V5R4M0) ? "IX.INDEX_TEXT, " : "'' AS INDEX_TEXT, ");

        // include aggregates
        sqlStmt.append(dbEnv.atVRMOrHigher(V7R1M0) ? "IX.IXHASINCEX, " : "'N' AS IXHASINCEX, ");

        // aggregates text
        sqlStmt.append(dbEnv.atVRMOrHigher(V7R1M0) ? "IX.IXINCEXPR, " : "'' AS IXINCEXPR, ");
    
        // media preference, keep in memory
        sqlStmt.append(dbEnv.atVRMOrHigher(V7R1M0) ? "IXS.MEDIA_PREFERENCE, " : "'ANY' AS MEDIA_PREFERENCE, ");
        // The last select column has no trailing comma because FROM follows.
        sqlStmt.append(dbEnv.atVRMOrHigher(V7R1M0) ? "IXS.KEEP_IN_MEMORY " : "'NO' AS KEEP_IN_MEMORY ");        

        sqlStmt.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSINDEXES IX ");
        sqlStmt.append("INNER JOIN QSYS2" + dbEnv.getSeparator() + "SYSKEYS KY ");
        // Keys are matched to their index by both the system schema and the system index name.
        sqlStmt.append("ON IX.SYS_IDNAME = KY.SYS_IDNAME AND IX.SYS_IXNAME = KY.SYS_IXNAME ");

        // The LATERAL subquery reduces the SYSINDEXSTAT rows of each index to one with MAX and
        // GROUP BY, so the join adds columns without repeating key rows.
        if (dbEnv.atVRMOrHigher(V7R1M0)) {
           sqlStmt.append(", LATERAL (SELECT MAX(MEDIA_PREFERENCE) AS MEDIA_PREFERENCE, MAX(KEEP_IN_MEMORY) AS KEEP_IN_MEMORY ");
           sqlStmt.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSINDEXSTAT ");
           sqlStmt.append("WHERE SYS_IXDNAM = IX.SYS_IDNAME AND SYS_IXNAME = IX.SYS_IXNAME GROUP BY SYS_IXDNAM, SYS_IXNAME) AS IXS ");
        }
        
        // WHERE is always written, so one of the branches below must add a condition.
        sqlStmt.append("WHERE ");
        if (index != null) {
            if (index.getSystemSchema() != null) {
                sqlStmt.append("IX.SYS_IDNAME = " + index.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_SCHEMA));
            } else {
                sqlStmt.append("IX.DBNAME = " + index.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA));
            }
            sqlStmt.append(" AND ");
            if (index.getSystemName() != null) {
                sqlStmt.append("IX.SYS_IXNAME = " + index.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_NAME));
            } else {
                sqlStmt.append("IX.NAME = " + index.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME));
            }
            sqlStmt.append(" ");
        } else if (list != null) {
            // list names a table, so this selects every index built over that table in schema.
            sqlStmt.append("IX.TBDBNAME = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA));
            sqlStmt.append(" AND IX.TBNAME = " + list.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME) + " ");
        } else if (indxList != null) {
            sqlStmt.append("IX.DBNAME = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA));
            sqlStmt.append(" AND IX.NAME = " + indxList.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME) + " ");
        } else {
            // With no index and no name filter, every index in schema is listed.
            sqlStmt.append("IX.DBNAME = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA) + " ");
        }
        // The ordering keeps all rows of one index together and in key-sequence order, which the
        // folding loop relies on.
        sqlStmt.append("ORDER BY IX.SYS_IDNAME, IX.NAME, KY.COLSEQ");
        AcsLogUtil.logFine("Index Query -->  " + sqlStmt.toString());
        Statement stmt = null;
        try {
           stmt = dbEnv.getConnection().createStatement();
           ResultSet rs = stmt.executeQuery(sqlStmt.toString());
           // indexName and indexSchema hold the previous row's index. They start empty, so the
           // first row always creates an index.
           Index newIndex = null;
           String indexName = "";
           String indexSchema = "";
           while(rs.next()) {
              String whereClause = null;
              // When column 17 is Y the key column is an expression, and column 18 holds that
              // expression for the key element.
              if (rs.getString(17).trim().equals("Y")) {
                 whereClause = rs.getString(18);
              }
              IndexKeyElement element =
                 new IndexKeyElement(NameFactory.createSQLIdentifier(rs.getString(11), NameOrigin.QSYS2_SYSKEYS.COLUMN_NAME),
                                     NameFactory.createSystemIdentifier(rs.getString(16), NameOrigin.QSYS2_SYSKEYS.SYSTEM_COLUMN_NAME),
                                     rs.getString(12).trim(),
                                     KeyElement.ORDER.whatOrder(rs.getString(13).trim()),
                                     whereClause);
              
              // Rows of the same index follow each other; further rows only add key columns.
              if (indexName.equals(rs.getString(1).trim()) && indexSchema.equals(rs.getString(9).trim()))
                 newIndex.getKey().addElement(element);
              else {
                  // A row with a new name or schema starts a new Index built from the index-level
                  // columns.
                  SQLIdentifier name =
                      NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME);
                  SystemIdentifier sysName =
                     NameFactory.createSystemIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_NAME);
                  SQLIdentifier schm =
                     NameFactory.createSQLIdentifier(rs.getString(9), NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA);
                  SystemIdentifier sysSchm =
                      NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_SCHEMA);        		
                  // When the caller passed an index, that object is renamed from the row and
                  // reused instead of a new one being created.
                  if (index != null) {
                      newIndex = index;
                      newIndex.setName(name);
                      newIndex.setSchema(schm);
                      newIndex.setSystemSchema(sysSchm);
                      newIndex.setSystemName(sysName);
                  }
                  else
                      newIndex = DbObjectFactory.createIndex(name, schm, sysName, sysSchm);
        
                  // A null index text becomes an empty string.
                  newIndex.setText((rs.getString(21) == null ? "" : rs.getString(21)));
                  newIndex.setIndexType(rs.getString(3));
                  newIndex.setOwner(rs.getString(2));
                  newIndex.setTableName(NameFactory.createSQLIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME));
                  newIndex.setTableSchema(NameFactory.createSQLIdentifier(rs.getString(10), NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA));
                  newIndex.setSystemTableName(NameFactory.createSystemIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_NAME));
                  newIndex.setSystemTableSchema(NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_SCHEMA));
                  newIndex.setAsp(rs.getInt(14));
                  newIndex.setIndexSpanning(rs.getString(15));
                  // These comparisons turn the catalog strings into booleans: SSD means the SSD
                  // media preference and YES means keep in memory. On older releases the literals
                  // 'ANY' and 'NO' give false.
                  newIndex.setMediaPreferenceSSD((rs.getString(24).equals("SSD")));
                  newIndex.setKeepInMemory((rs.getString(25).equals("YES")));
                  // The search condition from column 20 is set only when column 19 is Y.
                  if (rs.getString(19).trim().equals("Y"))
                      newIndex.setWhereClause(rs.getString(20));
                  // The underlying object is always reported as a table.
                  newIndex.setTableType("TB");           
                  newIndex.setIncludeAggregates(rs.getString(22).equals("Y"));
                  newIndex.setAggregates((rs.getString(23) == null ? "" : rs.getString(23)));
                  
                  // The new Key starts with this row's element; later rows of the same index
                  // append to it.
                  Key key = new Key();
                  key.addElement(element);
                  newIndex.setKey(key);
                  indexList.add(newIndex);        
              }
              // The previous index is remembered after every row, whether it started a new index
              // or extended one.
              indexName = rs.getString(1).trim();
              indexSchema = rs.getString(9).trim();
           }
        } finally { Utils.closeStmt(stmt); }
        return indexList;
    }

    /**
     * Build a list of journals and/or journal receivers.
     * <br><i>Implementation note: this list is built by creating
     * an output file with the results of a DSPOBJD command, and then
     * running a select on that file.</i>
     *
     *  @param  dbEnv        The environment
     *  @param  schema       The schema whose journal objects are listed when
     *                       no table is given; its name is also used as the
     *                       schema of the journal receivers.
     *  @param  table        If not null, then the resultant list will
     *                       contain just the journal objects of this table's
     *                       journal (conditioned on the objType parm).
     *                       Otherwise the resultant list will contain all journal
     *                       objects in the specified schema.
     *
     *  @param  objType      Indicates what journal object types to list.
     *                       Accepted values are:
     *                       <ul>
     *                          <li>null - resultant list will be empty
     *                          <li>"" - This indicates that both
     *                          *JRN and *JRNRCV obj types should be listed.
     *                          <li>JOURNAL
     *                          <li>JRNRCV
     *                       </ul>
     **/
    public static DbObjectList getJournals(DBEnvironment dbEnv, 
                                           Schema        schema, 
                                           Table         table, 
                                           String        objType) throws Exception
    {
       // Verify input parms
       DbObjectList resultList = new DbObjectList();
       // A null objType returns an empty list before any command is run.
       if (objType == null) return resultList;
       try
       {
          String  clcmd = "";
          if (table != null)
          {
             // If this table is not currently journaled, then
             // simply return the (empty) list
             if (table.isTableCurrentlyJournaled(dbEnv) == false) {
                // An unjournaled table has no journal to describe, so the empty list is returned
                // without running DSPOBJD.
                return resultList;
             }
             /*
              * format for journal info:
              *
              * ODLBNM     Library name of the object
              * ODOBNM     Name of the object
              * ODOBTP     Object type (*JRN or *JRNRCV)
              * ODOBTX     Object text description
              * ODOBOW     Object owner
              * ODJRNM     Name of the journal
              * ODJRLB     Library name of the journal
              */
             clcmd = "DSPOBJD OBJ(" + table.getJournalSchemaSystemName().toClParameter() + "/" +
                                       table.getJournalSystemName().toClParameter()       +
                     ") OBJTYPE(";
          }
          else
          {
        	  // Without a table, every journal object in the schema's library is listed, so schema
        	  // must be non-null here.
        	  clcmd = "DSPOBJD OBJ(" + schema.getSystemName().toClParameter() + "/*ALL) OBJTYPE(";
          }

          // arriving here, we have a legal clcmd string beginning, expecting
          // to add a obj type as well.
          if (AcsStringUtil.isNullOrEmptyString(objType) || objType.equals("JOURNAL"))
          {
             // objType "" gives OBJTYPE(*JRN *JRNRCV), "JOURNAL" gives OBJTYPE(*JRN ), and
             // "JRNRCV" gives OBJTYPE(*JRNRCV).
             clcmd += "*JRN ";
          }
          if (AcsStringUtil.isNullOrEmptyString(objType) || objType.equals("JRNRCV"))
          {
             clcmd += "*JRNRCV";
          }
          clcmd += ") OUTPUT(*OUTFILE) OUTFILE(QTEMP/";
          // The outfile gets a generated unique name in QTEMP, the job's temporary library, and
          // OUTMBR(*FIRST *REPLACE) replaces the member's contents if it already exists.
          String outfile = Utils.generateUniqueSystemName();

          clcmd += outfile + ") OUTMBR(*FIRST *REPLACE)";

          // Run the cl command to generate the results in the outfile
          Utils.runClCommandOnJdbcConnection(clcmd, dbEnv);
          
          // Query the results from the outfile
          StringBuilder sqlStmt = new StringBuilder(250);
          sqlStmt.append("SELECT ODLBNM, ODOBNM, ODOBTP, ODOBTX, ODOBOW, ODJRNM, ODJRLB, ");
          // Column 8 is the SQL schema name from SYSSCHEMAS; before V6R1M0 it is the empty literal
          // and no join is made.
          sqlStmt.append(dbEnv.atVRMOrHigher(V6R1M0) ? "S.SCHEMA_NAME " : " '' AS SCHEMA_NAME ");
          sqlStmt.append("FROM QTEMP" + dbEnv.getSeparator() +outfile);
          if (dbEnv.atVRMOrHigher(V6R1M0))
          {
             // The left outer join keeps every outfile row. A receiver matches on the library of
             // its journal (ODJRLB), while a journal also matches on its own library through the
             // OR below.
             sqlStmt.append(" LEFT OUTER JOIN QSYS2" + dbEnv.getSeparator() + "SYSSCHEMAS S ");
             sqlStmt.append("ON ODJRLB = S.SYSTEM_SCHEMA_NAME ");
             
             // The *JRN match is added only when journals were requested.
             if (AcsStringUtil.isNullOrEmptyString(objType) || objType.equals("JOURNAL"))
                sqlStmt.append("OR (ODLBNM = S.SYSTEM_SCHEMA_NAME AND ODOBTP = '*JRN')");
          }
          AcsLogUtil.logFine("Journal/Receiver DSPOBJD Outfile Query -->  " + sqlStmt.toString());
          Statement stmt = null;
           
          try
          {
             // Prepare the query(s)
             stmt = dbEnv.getConnection().createStatement();
             ResultSet rs = stmt.executeQuery(sqlStmt.toString());
       
             // Create one DbObject per resultSet record returned, and add to resultset
             boolean bCreateTableInAList;
             DbObject obj;
             while(rs.next()) 
             {
                // Rows of any type other than *JRN or *JRNRCV clear this flag and are skipped.
                bCreateTableInAList = true;
                SystemIdentifier journalName = null;
                SystemIdentifier journalSystemSchema = null;
                SQLIdentifier    journalSchema = null;
                  
                // ODOBTP is compared after trim because the outfile field can carry trailing
                // blanks.
                if (rs.getString(3).trim().equals("*JRN"))
                { // journal case
                   journalName = NameFactory.createSystemIdentifier   (rs.getString(2), NameOrigin.DSPOBJD.ODOBNM);
                   journalSystemSchema = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.DSPOBJD.ODLBNM);
                   // Without an SQL schema name (before V6R1, or no SYSSCHEMAS match)
                   // the system schema name is used.
                   if (AcsStringUtil.isNullOrEmptyString(rs.getString(8)))
                   {
                      // An empty column 8 means no SQL schema name is known, so the system library
                      // name is converted and used instead.
                      journalSchema = NameFactory.convertToSQLIdentifier(journalSystemSchema);
                   }
                   else
                   {
                      journalSchema = NameFactory.createSQLIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
                   }
                   obj = DbObjectFactory.createJournal(journalName, journalSchema, journalSystemSchema);
                   
                } // journal case
                else if (rs.getString(3).trim().equals("*JRNRCV"))
                { // receiver case
                   if (AcsStringUtil.isNullOrEmptyString(rs.getString(8)))
                   {
                      journalSchema = null;
                   }
                   else
                   {
                      journalSchema = NameFactory.createSQLIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
                   }
                   journalName = NameFactory.createSystemIdentifier   (rs.getString(2), NameOrigin.DSPOBJD.ODOBNM); 
                   journalSystemSchema = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.DSPOBJD.ODLBNM);
                   // The receiver's own schema comes from the schema argument rather than the row,
                   // and may be null when no schema was given; column 8 describes the journal's
                   // library instead.
                   obj = DbObjectFactory.createJournalReceiver(journalName, (schema != null ? schema.getName() : null), journalSystemSchema);
                   ((JournalReceiver)obj).setJournalName(AcsStringUtil.isNullOrEmptyString(rs.getString(6)) ? null : NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.DSPOBJD.ODJRNM));
                   SystemIdentifier receiverJournalSystemSchema = AcsStringUtil.isNullOrEmptyString(rs.getString(7)) ? null : NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.DSPOBJD.ODJRLB);
                   ((JournalReceiver)obj).setJournalSystemSchema(receiverJournalSystemSchema);                
                   // Without an SQL schema name, the journal's system schema name is used.
                   ((JournalReceiver)obj).setJournalSchema(journalSchema != null ? journalSchema : NameFactory.convertToSQLIdentifier(receiverJournalSystemSchema));  
                } // receiver case
                else
                {
                   bCreateTableInAList = false;
                   obj = null;
                }        
                
                if (bCreateTableInAList)
                { 
                   // Text and owner come from the DSPOBJD description fields 4 and 5 for both
                   // journals and receivers.
                   obj.setText(rs.getString(4));
                   obj.setOwner(rs.getString(5));                    
                   resultList.add(obj);
                }
             } //- end while(rs.next())
          } //- end of try
          finally
          {
             // Close up the statement
             Utils.closeStmt(stmt); 
          }
       }
       catch (SQLException e) 
       {
          // 
          // Trace the exception and continue
          //
          Utils.logException("Exception retrieving journal/receiver list",e);
          // An SQLException is logged and not rethrown, so the method still returns a list. For
          // CPF2123 and CPF2124 the list is emptied; for other messages any rows collected before
          // the failure are returned. Other exception types propagate to the caller.
          String sCPFNumber;
          sCPFNumber = Utils.getCpfMessageFromSQLException(e);
          if (sCPFNumber.equals("CPF2123"))
          {
             AcsLogUtil.logFine("Returning empty list due to " + sCPFNumber);              
             resultList.removeAllElements();              
          }
          else if (sCPFNumber.equals("CPF2124"))
          {
             AcsLogUtil.logFine("Returning empty list due to " + sCPFNumber); 
             resultList.removeAllElements();          
          }         
       } 
       // The list is returned on the normal path and after a caught SQLException.
       return resultList;
    }

}
