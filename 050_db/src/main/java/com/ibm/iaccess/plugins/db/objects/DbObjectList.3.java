/*
 * Builds catalog queries as SQL text for the connection of a DBEnvironment, runs them, and turns
 * the rows into lists of constraint and relational database directory objects. The columns and
 * source tables depend on the release level the environment reports, and constant placeholder
 * columns stand in where a column is missing so that every result position stays fixed.
 * getConstraints folds the rows of one constraint, ordered by key column sequence, into a single
 * object with a multi-column key. getForeignKeys calls getConstraints for the foreign keys and
 * again for each parent key. getDatabases reads directory entries, puts the system base entry
 * first, and runs a CL command to add one when none was read.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

/**
 * A Vector of DbObject, so results keep query order and can be indexed; each static method here
 * builds and returns a new list.
 */
public class DbObjectList extends Vector<DbObject> implements Constants
{


/**  
 * 
 * gets list of constraints (other than CHECK constraints) in the specified schemas or, if no schemas
 * are passed in, those selected by the given constraint, table, constraint name or schema name
 * 
 * 
 * @param conDb database subsystem containing connection
 * @param con constraint to get
 * @param tbl table to get constraints for
 * @param cstName name of constraint to get
 * @param schemaName name of schema the table or constraint belongs to
 * @param type type of constraint to get
 * @param constraintSchemas ArrayList of schemas to get constraints for (if specified)
 * @param getCheckPending set to true if only constraints in check pending state should be returned
 * @return DbObjectList of constraints. Each constraint's key contains one element per key column.
 * @throws Exception
 */
public static DbObjectList getConstraints( DBEnvironment conDb,
                                     Constraint con,
                                     SQLIdentifier tbl,
                                     SQLIdentifier cstName,
                                     SQLIdentifier schemaName,
                                     String type,
                                     ArrayList<Schema> constraintSchemas,
                                     boolean getCheckPending) throws Exception
  {
    // Returned as is, so the list is empty when no row matches.
    DbObjectList allConstraints = new DbObjectList();


    ////////// Form sql statement ////////////
    StringBuilder pstmtString = new StringBuilder(250);
    // Starts as the caller's type but is replaced by the given constraint's own type when con is
    // passed.
    String constraintType = type;

    // Fourteen columns are read by position below. Column 3 is the system schema from V6R1, and
    // the SQL schema repeated before that. Placeholders keep columns 11 to 14 in place on older
    // releases: ASP number 0, enabled 'YES', check pending 'NO' and empty text. The left outer
    // join keeps constraints that have no key column rows.
    pstmtString = pstmtString.append("SELECT CST.RELNAME"+", " //1
       +  "CST.CDBNAME,"+" "
       + (conDb.atVRMOrHigher(Constants.V6R1M0) ?  "CST.SYS_CDNAME," : "CST.CDBNAME,")+" "
       +  "CST.TYPE,"+" "
       + "CST.TBNAME,"+" "
       + "CST.TDBNAME,"+" "
       + "CST.SYS_TNAME,"+" "
       + "CST.SYS_DNAME,"+" "
       + "KY.COLNAME,"+" "
       + "KY.COLSEQ,"+" " //10
       + (conDb.atVRMOrHigher(Constants.V5R2M0) ? "CST.IASPNUMBER," :"0 AS IASPNUMBER,")+" "
       + (conDb.atVRMOrHigher(Constants.V5R3M0) ? "CST.ENABLED," :"'YES' AS ENABLED,")+" "
	   + (conDb.atVRMOrHigher(Constants.V5R3M0) ? "CST.CHECK_PENDING," :"'NO' AS CHECK_PENDING,")+" "
		+ (conDb.atVRMOrHigher(Constants.V6R1M0) ? "CST.CONSTRAINT_TEXT " :"'' AS CONSTRAINT_TEXT ") // 14
       + "FROM QSYS2"+conDb.getSeparator()+"SYSCST CST"+" "
       + "LEFT OUTER JOIN "
	       + "QSYS2"+conDb.getSeparator()+"SYSKEYCST KY"+" "
       + "ON CST.CDBNAME = KY.CDBNAME AND CST.RELNAME = KY.RELNAME ");

    // One selection branch applies, tried in this order: schema list, constraint, table,
    // constraint name, schema name.
    pstmtString = pstmtString.append("WHERE ");

    // A non-empty schema list wins over every other selection argument, including con; two schemas
    // give CST.CDBNAME IN (first, second), with ", " only between literals.
    if (constraintSchemas!=null && constraintSchemas.size()>0)
 	{
   	  pstmtString = pstmtString.append("CST.CDBNAME IN (");
   	  for (int i=0; i < constraintSchemas.size();i++)
	    {
	 	 pstmtString = pstmtString.append((i>0 ? ", ":"")+constraintSchemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
	    }
   	  pstmtString = pstmtString.append(")");
	}
    else if (con != null)
    {
      // A constraint with an SQL schema is matched on CDBNAME; otherwise its system schema is
      // matched on SYS_CDNAME from V6R1, or converted to an SQL identifier and matched on CDBNAME
      // on older releases, which do not select SYS_CDNAME.
      if(con.getSchema() != null) {
        pstmtString = pstmtString.append("CST.CDBNAME = "+con.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
      } else {
        if (conDb.atVRMOrHigher(Constants.V6R1M0)) 	{
          pstmtString = pstmtString.append("CST.SYS_CDNAME = "+con.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA));
        } else {
          pstmtString = pstmtString.append("CST.CDBNAME = "+NameFactory.convertToSQLIdentifier(con.getSystemSchema()).toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
        }
      }
      pstmtString = pstmtString.append( " AND CST.RELNAME = "+con.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
      // The type filter below then follows the constraint passed in rather than the type argument.
      constraintType = con.getType();
    } else if( tbl != null )
    {
      // The table branch takes schemaName as the table's schema, so the caller supplies both
      // names.
      pstmtString = pstmtString.append("CST.TDBNAME = "+schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA));
      pstmtString = pstmtString.append(" AND CST.TBNAME = "+tbl.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.TABLE_NAME));
    } else if( cstName != null )
    {
      // The constraint name branch likewise needs schemaName as the constraint's schema.
      pstmtString = pstmtString.append("CST.CDBNAME = "+schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
      pstmtString = pstmtString.append("AND CST.RELNAME = "+cstName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME));
    } else if(schemaName != null)
    {
      pstmtString = pstmtString.append("CST.CDBNAME = "+schemaName.toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
    }
    pstmtString = pstmtString.append(" AND ");

    //always make sure CHECK constraints are excluded
    if (constraintType != null)
    {
      // Only the three key types are matched exactly; any other type text, or none, falls back to
      // excluding CHECK constraints, so CHECK rows are never returned.
      if(constraintType.equals("UNIQUE"))
      {
        pstmtString = pstmtString.append("CST.TYPE = 'UNIQUE' ");
      } else if (constraintType.equals("PRIMARY KEY")){
        pstmtString = pstmtString.append("CST.TYPE = 'PRIMARY KEY' ");
      } else if (constraintType.equals("FOREIGN KEY")) {
        pstmtString = pstmtString.append("CST.TYPE = 'FOREIGN KEY' ");
      } else { //exclude CHECK constraints
        pstmtString = pstmtString.append("CST.TYPE <> 'CHECK' ");
      }
    } else { //exclude CHECK constraints
    	pstmtString = pstmtString.append("CST.TYPE <> 'CHECK' ");
    }


	//only return constraints in check pending state
	if(getCheckPending==true) {
       // Appended after the type condition, which ends with a space.
       pstmtString.append("AND CST.CHECK_PENDING = 'YES' ");
	}
	// Ordering by schema and constraint name keeps all rows of one constraint together and lists
	// its key columns by sequence; the folding loop below depends on that grouping.
	pstmtString = pstmtString.append("ORDER BY CST.CDBNAME, CST.RELNAME, KY.COLSEQ");

    AcsLogUtil.logFine("Constraint Query -->  "+pstmtString);

    ////////// Execute sql statement and process returned result set ////////////

    Statement stmt = null;
    // The finally block closes the statement whether the query and row processing succeed or
    // throw; exceptions reach the caller.
    try
    {
      stmt = conDb.getConnection().createStatement();
      ResultSet rs = stmt.executeQuery(pstmtString.toString());

      // These three hold the constraint being built and its identity across loop iterations.
      Constraint dbCst = null;
      SQLIdentifier prevDbCstName = null;
      SystemIdentifier prevDbCstSystemSchema = null;

      while(rs.next())
      {
    	  SQLIdentifier dbCstName = NameFactory.createSQLIdentifier(rs.getString(1),NameOrigin.QSYS2_SYSCST.CONSTRAINT_NAME);
    	  SQLIdentifier dbCstSchemaName = NameFactory.createSQLIdentifier(rs.getString(2),NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA);
    	  // Column 3 carries the SQL schema before V6R1, so it is then named with the pre-V6R1
    	  // schema origin.
    	  SystemIdentifier dbCstSystemSchema = NameFactory.createSystemIdentifier(rs.getString(3),
				(conDb.atVRMOrHigher(Constants.V6R1M0) ? NameOrigin.QSYS2_SYSCST.SYSTEM_CONSTRAINT_SCHEMA : NameConstants.PRE_V6R1_SCHEMA_NAME));
        String dbCstType;
        // Type text is trimmed before comparison; any other type gets a localized unknown text,
        // and such a constraint is then given no key.
        if(rs.getString(4).trim().equals("UNIQUE"))
        {
          dbCstType = "UNIQUE";
        } else if (rs.getString(4).trim().equals("PRIMARY KEY"))
        {
          dbCstType = "PRIMARY KEY";
        } else if (rs.getString(4).trim().equals("FOREIGN KEY")) {
          dbCstType = "FOREIGN KEY";
        } else {
          dbCstType = Utils.mri(AcsMriKeys_db.UNKNOWN);
        }
    	// For a constraint without key rows the outer join returns nulls, giving a null column
    	// name and an empty sequence.
    	SQLIdentifier dbColumnName = rs.getString(9) == null ? null : NameFactory.createSQLIdentifier(rs.getString(9),NameOrigin.QSYS2_SYSKEYCST.COLUMN_NAME);
        String dbColumnSequence = rs.getString(10) == null ?  "" : rs.getString(10).trim();
        
        
        // further rows of the same constraint add another key column
        if( dbCstName.equals(prevDbCstName) && dbCstSystemSchema.equals(prevDbCstSystemSchema) )
        {
          // A row with the previous constraint's name and system schema only adds a key element. A
          // primary key on columns A and B arrives as two rows with COLSEQ 1 and 2: the first
          // creates the constraint, the second appends B.
          KeyElement ke = new KeyElement(dbColumnName, dbColumnSequence, KeyElement.ORDER.NONE, "");

          if (dbCstType.equals("UNIQUE"))
          {
            ((UniqueKey)dbCst).getKey().addElement(ke);
          } else if (dbCstType.equals("PRIMARY KEY"))
          {
            ((PrimaryKey)dbCst).getKey().addElement(ke);
          } else if (dbCstType.equals("FOREIGN KEY"))
          {
            ((ForeignKey)dbCst).getKey().addElement(ke);
          }

        } else {

          // When con is passed, that object is filled in from the row and returned instead of a
          // new one.
          if( con != null ) {
            dbCst = con;
			dbCst.setName( dbCstName );
			dbCst.setSchema( dbCstSchemaName );
			dbCst.setSystemSchema( dbCstSystemSchema );
          } else {
            dbCst = DbObjectFactory.createConstraint(dbCstName, dbCstSchemaName, dbCstSystemSchema, dbCstType);
          }

          // Marks the constraint as existing.
          dbCst.setState(DbObject.State.EXISTING); //constraints queried are existing
          dbCst.setText(rs.getString(14));
    	  // Table identifiers are built only from the first row of each constraint.
    	  SQLIdentifier dbTblName = NameFactory.createSQLIdentifier(rs.getString(5),NameOrigin.QSYS2_SYSCST.TABLE_NAME); 
    	  SQLIdentifier dbTblSchemaName = NameFactory.createSQLIdentifier(rs.getString(6),NameOrigin.QSYS2_SYSCST.TABLE_SCHEMA);  
    	  SystemIdentifier dbTblSystemName = NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_NAME);
    	  SystemIdentifier dbTblSystemSchema = NameFactory.createSystemIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSCST.SYSTEM_TABLE_SCHEMA);
          dbCst.setConstrainedTable( DbObjectFactory.createTable(dbTblName, dbTblSchemaName, dbTblSystemName, dbTblSystemSchema));
          // Column 11 is 0 on releases before V5R2 because of the placeholder.
          dbCst.setAsp(rs.getInt(11));
          // Enabled and check pending are stored only for foreign keys. Enabled is 1 when the
          // trimmed text is YES, 0 for other text, 2 when null; "YES " trims to YES and gives 1.
          // Check pending is compared untrimmed.
          if (dbCst instanceof ForeignKey)
          {
            String enabled = rs.getString(12);
            ((ForeignKey)dbCst).setEnabled(enabled==null ? 2 :
                                           (enabled.trim().equals("YES") ? 1 : 0));

            ((ForeignKey)dbCst).setCheckPending(rs.getString(13) == null ? false : rs.getString(13).equals("YES"));

          }

          /* now include the column(s) that make up the constraint key */
          Key key = new Key();
          // The key starts with the first row's column; later rows append to this same Key through
          // getKey.
          key.addElement( new KeyElement(dbColumnName, dbColumnSequence, KeyElement.ORDER.NONE, ""));
          if (dbCstType.equals("UNIQUE"))
          {
            ((UniqueKey)dbCst).setKey(key);
          } else if (dbCstType.equals("PRIMARY KEY"))
          {
            ((PrimaryKey)dbCst).setKey(key);
          } else if (dbCstType.equals("FOREIGN KEY"))
          {
            ((ForeignKey)dbCst).setKey(key);
          }

          // Each constraint is added once, on its first row; the identity for the next comparison
          // is read back from the object after its setters ran.
          allConstraints.add(dbCst);
          prevDbCstName = dbCst.getName();
          prevDbCstSystemSchema = dbCst.getSystemSchema();
       	}
      }

    } finally {
      // Runs on every exit from the try block.
      Utils.closeStmt(stmt);
    }
    return allConstraints;
  }
/**  
 * 
 * gets list of RDB directory entries; if all entries are requested and no local system entry
 * exists, one is created
 * 
 * 
 * @param conDb database subsystem containing connection
 * @param dbObj database whose entry is read and filled in, or null for all entries
 * @param localOnly set to true if only local entries should be returned
 * @return DbObjectList of databases
 * @throws Exception
 */
public static DbObjectList getDatabases(DBEnvironment conDb, Database dbObj, boolean localOnly) throws Exception
{
	DbObjectList rdbEntries = new DbObjectList();
    // Records whether any row was the system base entry; it decides whether one is created after
    // the query.
    boolean sysbaseExists = false;
    StringBuilder pstmtString = new StringBuilder(250);
    // Twenty-one columns are read by position below. From V5R2 the directory table is joined to
    // SYSCATALOGS on name and LOCATION to supply columns 17 to 21; earlier releases read a
    // different table and select placeholders there. Column 21 selects DBXRTPD again, also read as
    // column 9.
    pstmtString = pstmtString.append("SELECT "
        +"DBXRDBN"+", " //1
        +"DBXRDEV"+", " // 2
        +"DBXRMOD"+", " // 3
        +"DBXRMTN"+", " // 4
        +"DBXRLCL"+", " // 5

        +"DBXRNET"+", " // 6
        +"DBXRTPN"+", " // 7
        +"DBXRDBT"+", " // 8
        +"DBXRTPD"+", " // 9
        +"HEX(DBXRSEC)"+", " // 10

        +"DBRPNM"+", " // 11
        +"DBRPLB"+", " // 12
        +"DBRPLV"+", " // 13
        +"HEX(DBTFLGS)"+", " // 14
        +"DBTPORT"+", " //15
        +"DBTXRLC"+" "  //16


        +(conDb.atVRMOrHigher(Constants.V5R2M0) ? ", RDBTYPE " : ", '' AS RDBTYPE ")
        +(conDb.atVRMOrHigher(Constants.V5R2M0) ? ", RDBASPSTAT " : ", '' AS RDBASPSTAT ")
        +(conDb.atVRMOrHigher(Constants.V5R2M0) ? ", RDBASPGRP " : ", '' AS RDBASPGRP ")
        +(conDb.atVRMOrHigher(Constants.V5R2M0) ? ", RDBASPNUM " : ", 0 AS RDBASPNUM ")
        +(conDb.atVRMOrHigher(Constants.V5R2M0) ? ", DBXRTPD " : ", '' AS DBXRTPD ")
        +(conDb.atVRMOrHigher(Constants.V5R2M0) ?
                 "FROM QSYS"+conDb.getSeparator()+"QADBXRMTNM "+"INNER JOIN QSYS2"+conDb.getSeparator()+"SYSCATALOGS ON DBXRDBN = LOCATION "
                 : "FROM QSYS"+conDb.getSeparator()+"QADBXRDBD "));

    pstmtString = pstmtString.append("WHERE ");

    // localOnly takes priority over dbObj. From V5R2 it requires LOCAL type, an AVAILABLE or blank
    // ASP status, and a location other than ME and MYSELF; earlier releases require remote
    // location '*LOCAL'.
    if (localOnly){
      if (conDb.atVRMOrHigher(Constants.V5R2M0)){
        pstmtString = pstmtString.append("RDBTYPE = 'LOCAL' AND (RDBASPSTAT = 'AVAILABLE' OR RDBASPSTAT = '') AND LOCATION <> 'ME' AND LOCATION <> 'MYSELF' ");

		} else {
        pstmtString = pstmtString.append("DBXRMTN = '*LOCAL' ");
      }
    } else {
      // Without a database every entry except the names ME and MYSELF is read; with one, only the
      // row of its name.
      if (dbObj==null){
        pstmtString = pstmtString.append("DBXRDBN <> 'ME' AND DBXRDBN <> 'MYSELF' ");
      } else {
        pstmtString = pstmtString.append("DBXRDBN = "+dbObj.getName().toSqlLiteralData(NameOrigin.QSYS_QADBXRMTNM.DBXRDBN)+" ");
      }
    }
    // On releases before V5R2 RDBTYPE is the empty placeholder, so order there comes from the name
    // alone.
    pstmtString = pstmtString.append("ORDER BY RDBTYPE, DBXRDBN ");
    AcsLogUtil.logFine("RDB Directory Query -->  "+pstmtString.toString());

    Statement stmt = null;
    try
    {
      stmt = conDb.getConnection().createStatement();
      ResultSet rs = stmt.executeQuery(pstmtString.toString());

      while(rs.next()) {

        // With dbObj given, each row's values are written into that object and it is what gets
        // added; otherwise each row gets a new Database.
        Database dbTmp = dbObj == null 
                       ? DbObjectFactory.createDatabase(NameFactory.createSQLIdentifier(rs.getString(1),NameOrigin.QSYS_QADBXRMTNM.DBXRDBN)) 
                       : dbObj;
        
		dbTmp.setAPPCDeviceName(rs.getString(2));
        dbTmp.setAPPCRemoteLocationModeName(rs.getString(3));
        dbTmp.setAPPCRemoteLocationName(rs.getString(4));
        dbTmp.setAPPCLocalLocationName(rs.getString(5));

        dbTmp.setAPPCRemoteNetworkIdentifier(rs.getString(6));
        dbTmp.setAPPCTransactionProgramName(rs.getString(7));
        dbTmp.setText(rs.getString(8));
        dbTmp.setAPPCTransactionProgramDisplayName(rs.getString(9));
        dbTmp.setSecurityMechanism(rs.getString(10));

        // A null or empty program name or library is stored as null rather than as an identifier.
        String ardProgramNamePerhapsNull = rs.getString(11);
        SystemIdentifier ardProgramName = AcsStringUtil.isNullOrEmptyString(ardProgramNamePerhapsNull) ?
        		null : NameFactory.createSystemIdentifier(ardProgramNamePerhapsNull,NameOrigin.QSYS_QADBXRMTNM.DBRPNM);
        dbTmp.setARDProgramName(ardProgramName);
        
        String ardProgramSchemaNamePerhapsNull = rs.getString(12);
        SystemIdentifier ardProgramSchemaName = AcsStringUtil.isNullOrEmptyString(ardProgramSchemaNamePerhapsNull) ?
        		null : NameFactory.createSystemIdentifier(ardProgramSchemaNamePerhapsNull,NameOrigin.QSYS_QADBXRMTNM.DBRPLB);
        dbTmp.setARDProgramSchemaName(ardProgramSchemaName);
        
        dbTmp.setARDProgramLevel(rs.getString(13));
        dbTmp.setDirectoryInternalFlags(rs.getString(14));
        dbTmp.setServerPort( rs.getString(15) );
        dbTmp.setRemoteLocation(rs.getString(16));
        dbTmp.setDBType(rs.getString(17));
        dbTmp.setStatus(rs.getString(18));
        dbTmp.setASPGroup(rs.getString(19)==null ? "" : rs.getString(19));
        // The ASP number is read as text; null or blank gives 0, and " 3 " trims to 3.
        dbTmp.setAsp(new Integer(((rs.getString(20)==null) || rs.getString(20).trim().equals("")) ? "0":(rs.getString(20).trim())));
        // The alias is taken from column 21 only from V5R2 and when the port text set above is
        // non-empty; otherwise it is empty.
        dbTmp.setAlias((conDb.atVRMOrHigher(Constants.V5R2M0) && dbTmp.getServerPort().length()>0)
                       ? (rs.getString(21)==null ? "" : rs.getString(21)) :"");

        // System base entries are inserted at index 0 so they lead the list; other entries keep
        // query order after them.
        if(dbTmp.isSysbase())
        {
          sysbaseExists = true;
          rdbEntries.insertElementAt(dbTmp, 0);
        } else {
          rdbEntries.add(dbTmp);
        }
      }
    } finally {
      Utils.closeStmt(stmt);
    }

    // Runs only when all entries were requested and none was the system base, including the
    // localOnly case without dbObj. The name comes from the system name, ADDRDBDIRE adds the entry
    // with remote location *LOCAL, and a matching object is put at the front without querying
    // again; a failing command throws to the caller.
    if (dbObj==null && !sysbaseExists)
    {
      SQLIdentifier sysbaseName  = NameTools.createDefaultRDBNameFromSystemName(conDb.getSystemName());
      String crtRDBEntryCommand = "ADDRDBDIRE RDB("+sysbaseName.toClStringParameterValue()+") RMTLOCNAME(*LOCAL)";

      AcsLogUtil.logFine("No Sysbase entry exists on this system - creating entry now");
      AcsLogUtil.logFine("Creating database: "+crtRDBEntryCommand);
      Utils.runClCommandOnJdbcConnection(crtRDBEntryCommand,conDb);

      Database dbTmp = new Database( sysbaseName );

      dbTmp.setRemoteLocation("*LOCAL");
      dbTmp.setStatus("AVAILABLE");
      rdbEntries.insertElementAt(dbTmp, 0);
    }
	
	return rdbEntries;
}

/**  
 * 
 * get foreign keys; for a primary or unique key, the foreign key referencing it, otherwise the
 * selected foreign keys with their parent keys and rules
 * 
 * 
 * @param conDb database subsystem containing connection
 * @param con constraint to get foreign keys for
 * @param tbl table to get foreign keys for
 * @param cstName name of constraint
 * @param cstSchemaName name of constraint schema
 * @param getCheckPending set to true if only constraints in check pending state should be returned
 * @return DbObjectList of foreign keys
 * @throws Exception
 */
public static DbObjectList getForeignKeys( DBEnvironment conDb, 
                                    Constraint con,
                                    SQLIdentifier tbl,
                                    SQLIdentifier cstName,
                                    SQLIdentifier cstSchemaName,
                                    boolean getCheckPending) throws Exception
{
  DbObjectList allForeignKeyReferences = new DbObjectList();
  // For a primary or unique key this finds the foreign keys in SYSREFCST that reference it; each
  // returned key has only its names and con as parent key, with no key columns, rules or state
  // set.
  if(con!=null && (con instanceof PrimaryKey || con instanceof UniqueKey))
  {
	  StringBuilder pstmtString = new StringBuilder(250);
	  pstmtString.append("SELECT "
		  +"CDBNAME"+", " //1
		  +"RELNAME"+", " //2
		  +(conDb.atVRMOrHigher(Constants.V6R1M0) ?  "SYS_CDNAME" : "CDBNAME")+" "//3
		  +"FROM QSYS2"+conDb.getSeparator()+"SYSREFCST ");
	  // The referenced key is matched on its name here and, below, on its SQL schema or else its
	  // system schema.
	  pstmtString.append("WHERE UNQNAME = "+con.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_NAME)+" AND ");

      if(con.getSchema() != null) {
         pstmtString.append("UNQDBNAME = "+con.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_SCHEMA));
      } else {
        if (conDb.atVRMOrHigher(Constants.V6R1M0)) {
          pstmtString.append("SYS_CDNAME = "+con.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.SYSTEM_CONSTRAINT_SCHEMA));
        } else {
          pstmtString.append("CDBNAME = "+NameFactory.convertToSQLIdentifier(con.getSystemSchema()).toSqlLiteralData(NameOrigin.QSYS2_SYSCST.CONSTRAINT_SCHEMA));
        }
      }

	  AcsLogUtil.logFine("Foreign Key Constraint Query -->  "+pstmtString.toString());

	  Statement stmt2 = null;
	  try
		{
		  stmt2 = conDb.getConnection().createStatement();
		  ResultSet rs2 = stmt2.executeQuery(pstmtString.toString());

		  // Every referencing foreign key found is returned.
		  while (rs2.next())
		  {
            // Column 3 is the system schema from V6R1 and the SQL schema before that, so the
            // origin follows the release.
            ForeignKey fkey = DbObjectFactory.createForeignKey( NameFactory.createSQLIdentifier(rs2.getString(2),NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_NAME), 
                                                                NameFactory.createSQLIdentifier(rs2.getString(1),NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_SCHEMA), 
                                                                NameFactory.createSystemIdentifier(rs2.getString(3), 
                                                                   (conDb.atVRMOrHigher(Constants.V6R1M0) ? NameOrigin.QSYS2_SYSREFCST.SYSTEM_CONSTRAINT_SCHEMA : NameConstants.PRE_V6R1_SCHEMA_NAME)));
            fkey.setParentKey(con);
			allForeignKeyReferences.add( fkey );
		  }
		}
		finally
		{
		  Utils.closeStmt(stmt2);
		}

    } else {
      // Otherwise the foreign keys come from getConstraints with type FOREIGN KEY, which also
      // supplies key columns, constrained table, enabled and check pending; a non-null con is
      // passed on and filled in there.
      DbObjectList allConstraints = getConstraints(conDb,
    		                                       con,  //Constraint
    		                                       tbl,  //SQLIdentifier
    		                                       cstName,  //SQLIdentifier
    		                                       cstSchemaName,  //SQLIdentifier
    		                                       "FOREIGN KEY",
                                                   null, //ArrayList<Schema> constraintSchemas
                                                   getCheckPending);
		
      for (int i = 0; i < allConstraints.size(); i++)
	    {
          // The cast relies on the FOREIGN KEY type filter in the query.
          ForeignKey fkey = (ForeignKey)allConstraints.get(i);
		  StringBuilder pstmtString = new StringBuilder(250);
		  pstmtString.append("SELECT "
			 +"UNQDBNAME"+", " //1
			 +"UNQNAME"+", " //2
			 +"DELETE"+", " //3
			 +"UPDATE"+" "		 //4
		     +"FROM QSYS2"+conDb.getSeparator()+"SYSREFCST ");
		  // Each foreign key's SYSREFCST row is found by its name and SQL schema; only the first
		  // row is read.
		  pstmtString.append("WHERE RELNAME = "+fkey.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_NAME)+" AND ");
		  pstmtString.append("CDBNAME = "+fkey.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSREFCST.CONSTRAINT_SCHEMA));

		  AcsLogUtil.logFine("Foreign Key Constraint Parent Constraint Query -->  "+pstmtString.toString());

		  Statement stmt2 = null;
		  try
			{
			  stmt2 = conDb.getConnection().createStatement();
			  ResultSet rs2 = stmt2.executeQuery(pstmtString.toString());

			  if (rs2.next())
				{
				  String parentKeyName = rs2.getString(2);
				  String parentKeySchemaName = rs2.getString(1);


				  // The parent is looked up only when both names are non-empty. getConstraints is
				  // called with no type, so any non-CHECK constraint of that name matches, and the
				  // check pending flag is passed through, so a parent not in check pending is then
				  // not found and the parent is cleared.
				  if (AcsStringUtil.isValidNonEmptyString(parentKeyName) && (AcsStringUtil.isValidNonEmptyString(parentKeySchemaName)))
				  {
					DbObjectList parentKeys = getConstraints(conDb,
                                                             null, //Constraint con
                                                             null, //SQLIdentifier tbl
                                                          NameFactory.createSQLIdentifier(rs2.getString(2),NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_NAME), //SQLIdentifier cstName
                                                          NameFactory.createSQLIdentifier(rs2.getString(1),NameOrigin.QSYS2_SYSREFCST.UNIQUE_CONSTRAINT_SCHEMA), //SQLIdentifier schemaName
                                                             null,   //String type
                                                             null,  //ArrayList<Schema> constraintSchemas
                                                             getCheckPending);

					if (parentKeys.size() > 0)
					{
					  // The first match supplies both the parent key and, through its constrained
					  // table, the parent table.
					  Constraint parentKey = (Constraint)parentKeys.get(0);

					  fkey.setParentTable(parentKey.getConstrainedTable());
					  fkey.setParentKey(parentKey);
					} else {
					  fkey.setParentTable(null);
					  fkey.setParentKey(null);
					}
				  }
				  // Delete and update rules are stored trimmed.
				  fkey.setDeleteRule(rs2.getString(3).trim());
				  fkey.setUpdateRule(rs2.getString(4).trim());
				  fkey.setState(DbObject.State.EXISTING);
				  // A foreign key is added only when its SYSREFCST row exists; without one it is
				  // left out of the result.
				  allForeignKeyReferences.add(fkey);
				}
			} finally {
			  Utils.closeStmt(stmt2);
			}
	   }
    }
  return allForeignKeyReferences;
}


} // END DbObjectList
