package com.ibm.iaccess.plugins.db.objects;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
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
 * Class which defines a list of Db2 objects.
 * Its static methods list objects that belong to other objects,
 * such as lists of columns that belong to a table.
 */
public class DbObjectList extends Vector<DbObject> implements Constants
  {
  // STATIC METHODS
  ///////////////////////////////////////////////////////////////////////////////
  
  /**
   * Returns a list of columns given a file object.
   *
   * @param env The DB2 environment involved.
   * @param obj The file whose columns should be retrieved.
   *
   * @return The list of columns defined for the file, or null if no file is given.
   *
   * @throws Exception If an error occurs.
   */
  static public DbObjectList getColumns(DBEnvironment env, DataObject obj) throws Exception {
    // A null file yields null rather than an empty list, so callers must check for it.
    if (obj == null) {
      Utils.logException("ERROR: Can not retrieve column list for null object", new Exception("Null object provided"));
      return null;
    }

    DbObjectList obs = new DbObjectList();

    // retrieve the object data if any of its names is missing
    if (obj.getSchema() == null || obj.getName() == null || obj.getSystemSchema() == null || obj.getSystemName() == null ) {
      // The WHERE clause needs the schema and name, and the pre-V6R1 DSPFFD needs the system
      // schema and name, so all four must be filled before the query is built.
      obj.retrieveData(env);
    }

    // Before V6R1 the column headings and other field attributes are taken
    // from a DSPFFD outfile in QTEMP
    // On V6R1 we can use the QSYS2.SYSCOLUMNS2 view
    if (!env.atVRMOrHigher(Constants.V6R1M0)) {
      // QTEMP belongs to the job, so the outfile must be built on the same JDBC connection the
      // query below uses, and before that query runs. *REPLACE overwrites the member left by an
      // earlier call.
      Utils.runClCommandOnJdbcConnection(
          "DSPFFD FILE(" +
          obj.getSystemSchema().toClParameter() +
          "/" +
          obj.getSystemName().toClParameter() +
          ") OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBCOL) OUTMBR(*FIRST *REPLACE)", env);
    }

    StringBuilder q = new StringBuilder(250);

    // Rows are read by position, 1 to 43, so every version branch below must add exactly one
    // select item in the same slot. For example, SYS_DNAME is item 39 and DATPRC is item 43.
    // Adding or removing an item shifts every later getString/getInt index.
    q.append("SELECT C.NAME, C.SYS_CNAME, C.DBNAME, C.COLNO, C.COLTYPE, C.LENGTH, C.PRECISION, ");
    q.append("C.SCALE, C.NULLS, C.DEFAULT, C.CCSID, C.DFTVALUE, C.LABELTEXT, ");
    // The column heading is split into three 20-character parts: positions 1-20, 21-40 and 41-60.
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "SUBSTR(C.COLUMN_HEADING, 1,  20) AS HEADING_1, " : "D.WHCHD1, ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "SUBSTR(C.COLUMN_HEADING, 21, 20) AS HEADING_2, " : "D.WHCHD2, ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "SUBSTR(C.COLUMN_HEADING, 41, 20) AS HEADING_3, " : "D.WHCHD3, ");
    if (env.atVRMOrHigher(Constants.V6R1M0)) {
      // On V6R1 and later the variable-length flag is derived from the type name. For a character
      // DISTINCT type, storage equal to the octet length means fixed (10 and 10 give 'N'). A
      // surplus of 2 or 29 bytes means variable (10 and 12 give 'Y'). Any other surplus gives
      // blank, and types matched by no branch give NULL. Blank and NULL are both read as not
      // variable.
      q.append("CASE WHEN C.DATA_TYPE IN ('CHAR', 'GRAPHIC', 'BINARY') THEN 'N' ");
      q.append("WHEN C.DATA_TYPE IN ('VARCHAR', 'VARG', 'VARBIN', 'BLOB', 'CLOB', 'DBCLOB') THEN 'Y' ");
      q.append("WHEN C.DATA_TYPE = 'DISTINCT' AND C.CHARACTER_MAXIMUM_LENGTH IS NOT NULL THEN ");
      q.append("CASE WHEN C.STORAGE = C.CHARACTER_OCTET_LENGTH THEN 'N' ");
      q.append("WHEN (C.STORAGE - C.CHARACTER_OCTET_LENGTH) IN (2, 29) THEN 'Y' ");
      q.append("ELSE '' END ");
      q.append("END AS VARIABLE_LENGTH, ");
    } else {
      q.append("D.WHVARL, ");
    }
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.INLINE_LENGTH, " : "D.WHALLC, ");
    // Before V6R1 the datalink flags come back as hex text such as "01"; from V6R1 on they come
    // back as numbers. The two branches that read these flags must stay in step with this.
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.DATALINK_LINK_CONTROL, " : "HEX(D.WHDBFC), ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.DATALINK_INTEGRITY, " : "HEX(D.WHDBFI), ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.DATALINK_READ_PERMISSION, " : "HEX(D.WHDBRP), ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.DATALINK_WRITE_PERMISSION, " : "HEX(D.WHDBWP), ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.DATALINK_RECOVERY, " : "HEX(D.WHDBRC), ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.DATALINK_UNLINK_CONTROL, " : "HEX(D.WHDBOU), ");
    q.append("C.TYPESCHEMA, C.TYPENAME, ");
    // Before V5R2 the identity items are typed constants, so the slot count and types stay the
    // same. Their NULL values later mean no start, increment or limits, and CYCLE and ORDER read
    // as "NO".
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.IDENTITY, " : "'NO' AS IDENTITY, ");
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.GENERATED, " : "'' AS GENERATED, ");
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.START, " : "CAST(NULL AS DECIMAL(31, 0)) AS START, ");
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.INCREMENT, " : "CAST(NULL AS DECIMAL(31, 0)) AS INCREMENT, ");
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.MINVALUE, " : "CAST(NULL AS DECIMAL(31, 0)) AS MINVALUE, ");
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.MAXVALUE, " : "CAST(NULL AS DECIMAL(31, 0)) AS MAXVALUE, ");
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.CYCLE, " : "CAST(NULL AS VARCHAR(3)) AS CYCLE, ");
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.CACHE, " : "CAST(NULL AS INTEGER) AS CACHE, ");
    q.append(env.atVRMOrHigher(Constants.V5R2M0) ? "C.ORDER, " : "CAST(NULL AS VARCHAR(3)) AS ORDER, ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.NORMALIZE, " : (env.atVRMOrHigher(Constants.V5R3M0) ? "D.WHNRML, " : "0 AS WHNRML, "));
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.DDS_TYPE, " : "D.WHFLDT, ");
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ? "C.HIDDEN, " : "'N' AS HIDDEN, ");
    q.append("C.SYS_DNAME, ");
    q.append(env.atVRMOrHigher(Constants.V7R1M0) ? "C.FLDPROC, " : "'N' AS FLDPROC, ");
    q.append(env.atVRMOrHigher(Constants.V7R1M0) ? "F.FIELD_PROC, " : "'' AS FIELD_PROC, ");
    q.append(env.atVRMOrHigher(Constants.V7R1M0) ? "F.PARMLIST, " : "'' AS PARMLIST, ");
    // Before V7R2 the timestamp precision is always 6.
    q.append(env.atVRMOrHigher(Constants.V7R2M0) ? "C.DATPRC " : "6 AS DATPRC ");
    q.append("FROM QSYS2");
    q.append(env.getSeparator());
    q.append(env.atVRMOrHigher(Constants.V6R1M0) ?  "SYSCOLUMNS2 C " : "SYSCOLUMNS C ");
    // Before V6R1 join the DSPFFD outfile
    if (!env.atVRMOrHigher(Constants.V6R1M0))
    {
       // The outer join keeps every catalog column even when the outfile has no matching field.
       // Such rows get NULL for every D column.
       q.append("LEFT OUTER JOIN QTEMP" + env.getSeparator() + "QAUGDBCOL D ");
       q.append("ON D.WHFILE = C.SYS_TNAME AND D.WHLIB = C.SYS_DNAME AND D.WHFLDE = C.SYS_CNAME ");
    }
    if (env.atVRMOrHigher(Constants.V7R1M0)) {
      q.append("LEFT OUTER JOIN QSYS2" + env.getSeparator() + "SYSFIELDS F ");
      q.append("ON F.DBNAME = C.DBNAME AND F.TBNAME = C.TBNAME AND F.NAME = C.NAME ");
    }
    q.append("WHERE C.DBNAME = ");
    q.append(obj.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA));
    q.append(" AND C.TBNAME = ");
    q.append(obj.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_NAME));
    // Ordering by column number makes the list follow the table's column order.
    q.append(" ORDER BY C.COLNO");

    AcsLogUtil.logFine("Column Query -->  " + q.toString());

    Statement stmt = null;
    try {
      stmt = env.getConnection().createStatement();
      ResultSet rs = stmt.executeQuery(q.toString());

      while (rs.next()) {
        Column column = new Column (NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSCOLUMNS.COLUMN_NAME),
                                    NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_COLUMN_NAME));

        column.setSchema(NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA));
        column.setSystemSchema(NameFactory.createSystemIdentifier(rs.getString(39), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_TABLE_SCHEMA));
        column.setText(rs.getString(13) == null ? "" : rs.getString(13) );

        // Trailing blanks are removed so the exact name comparisons below match.
        String dataType = rs.getString(5).trim();
        
        column.setColumnNumber(rs.getInt(4));

        column.getDataTypeAttributes().setLength(rs.getInt(6));
        column.getDataTypeAttributes().setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));  // All lengths are in bytes
        column.getDataTypeAttributes().setNumericPrecision(rs.getInt(7));
        column.getDataTypeAttributes().setNumericScale(rs.getInt(8));
        column.getDataTypeAttributes().setDataTimePrecision(rs.getInt(43));
        
        column.getDataTypeAttributes().setCCSID(rs.getInt(11), env);

        ///////////////////////
        // Default handling  //
        ///////////////////////

        char defaultType = rs.getString(10).charAt(0);
        boolean hasDefault = rs.getString(9).equals("Y");

        // No default value is shown when the default type is 'N' or no value is returned

        String defaultValue = rs.getString(12);
        // A default type of 'N' and a NULL default value both show the NO_DEFAULT text.
        if (defaultType == 'N' || defaultValue == null) {
          defaultValue = Utils.mri(AcsMriKeys_db.NO_DEFAULT);
        }

        
        // Set value and default type as determined above

        column.setValueAttributes(defaultType, defaultValue, hasDefault);
        

        // Before V6R1 HIDDEN is the constant 'N', so no column is marked hidden.
        column.setImplicitlyHidden(rs.getString(38).equals("P")); // Only P identifies column as implicitly hidden

        
        // Set Column Heading values - for pre V6R1 this is done from data in QTEMP
        
        column.setColumnHeading1(rs.getString(14));
        column.setColumnHeading2(rs.getString(15));
        column.setColumnHeading3(rs.getString(16));

        
        // Allocated length and datalink attributes

        column.getDataTypeAttributes().setAllocate(rs.getInt(18));
        // Delete-on-unlink is true for the value 0 ("00" before V6R1), while the other flags are
        // true for 1. A NULL attribute leaves its flag false.
        if (env.atVRMOrHigher(Constants.V6R1M0)) {
          column.setDatalinkFileControl(rs.getString(19) == null ? false :rs.getInt(19) == 1);
          column.setDatalinkAllowRead(rs.getString(21) == null ? false : rs.getInt(21) == 1);
          column.setDatalinkAllowWrite(rs.getString(22) == null ? false : rs.getInt(22) == 1);
          column.setDatalinkDeleteOnUnlink(rs.getString(24) == null ? false : rs.getInt(24) == 0);
        } else {
          column.setDatalinkFileControl(rs.getString(19) == null ? false : rs.getString(19).equals("01"));
          column.setDatalinkAllowRead(rs.getString(21) == null ? false : rs.getString(21).equals("01"));
          column.setDatalinkAllowWrite(rs.getString(22) == null ? false : rs.getString(22).equals("01"));
          column.setDatalinkDeleteOnUnlink(rs.getString(24) == null ? false : rs.getString(24).equals("00"));
        }

        column.getDataTypeAttributes().setIsNormalized(rs.getInt(36) == 1);
      

        // Set UDT name and UDT schema (if applicable)

        column.setUDTName((rs.getString(26) == null) || !dataType.equals("DISTINCT")
                          ? null
                          : NameFactory.createSQLIdentifier(rs.getString(26), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_NAME));

        column.setUDTSchema((rs.getString(25) == null) || !dataType.equals("DISTINCT")
                            ? null
                            : NameFactory.createSQLIdentifier(rs.getString(25), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_SCHEMA));


        // Set identity values (if applicable)

        column.getIdentityAttributes().setStart(rs.getString(29));
        column.getIdentityAttributes().setIncrement(rs.getString(30));
        column.getIdentityAttributes().setMinimum(rs.getString(31));
        column.getIdentityAttributes().setMaximum(rs.getString(32));
        column.getIdentityAttributes().setCycle((rs.getString(33) == null ? "NO" : rs.getString(33)).equals("YES"));
        column.getIdentityAttributes().setCache(rs.getString(34));
        column.getIdentityAttributes().setOrder((rs.getString(35) == null ? "NO" : rs.getString(35)).equals("YES"));


        // Set type - must be done after UDT info set as it is influenced

        boolean isVariableLength = (rs.getString(17) == null) ? false : rs.getString(17).trim().equals("Y");

        // This must follow setUDTName and setUDTSchema, because a DISTINCT column shows its type's
        // qualified name. UTF8 and UTF16 map to fixed or varying names according to the
        // variable-length flag. Unlisted types keep the catalog name.
        if (dataType.equals("DISTINCT")) { dataType = NameTools.formatObjectNameForDisplay(column.getUDTName(), column.getUDTSchema(), env); }
        else if (dataType.equals("UTF8") && !isVariableLength) { dataType = "CHARACTER"; }
        else if (dataType.equals("UTF8") && isVariableLength) { dataType = "VARCHAR"; }
        else if (dataType.equals("UTF16") && !isVariableLength) { dataType = "GRAPHIC"; }
        else if (dataType.equals("UTF16") && isVariableLength) { dataType = "VARGRAPHIC"; }
        else if (dataType.equals("VARBIN")) { dataType = "VARBINARY"; }
        else if (dataType.equals("CHAR")) { dataType = "CHARACTER"; }
        else if (dataType.equals("VARG")) { dataType = "VARGRAPHIC"; }
        else if (dataType.equals("TIMESTMP")) { dataType = "TIMESTAMP"; }  

        column.getDataTypeAttributes().setDataType(dataType);


        // set native type

        column.getDataTypeAttributes().setNativeDataType(new Character(rs.getString(37).charAt(0)));


        // set variable-length flag

        column.getDataTypeAttributes().setVariableLength(isVariableLength);
        

        // set FIELDPROC (if applicable)

        boolean implementsFieldProc = rs.getString(40).trim().equals("Y");
        column.setImplementsFieldProcedure(implementsFieldProc);

        if (implementsFieldProc) {

          // FIELD_PROC may be qualified. "LIB/PGM" gives schema LIB and program PGM; with no slash
          // the schema is null and the whole value is the program.
          String name = rs.getString(41);

          // parse schema and program name out if schema is included

          int idx = name.indexOf("/");

          column.setFieldProcedureSchema(idx < 0 ? null : NameFactory.createSystemIdentifier(name.substring(0, idx),
                                                                                             NameOrigin.QSYS2_SYSFIELDS.FIELD_PROC));
          column.setFieldProcedureProgram(NameFactory.createSystemIdentifier(name.substring(idx < 0 ? 0 : idx + 1), NameOrigin.QSYS2_SYSFIELDS.FIELD_PROC));

          // get parameter list - minus outer parenthesis (if not present return blank string)

          String parms = (rs.getString(42) == null) ? "" : rs.getString(42).trim();
          // "(1, 2)" becomes "1, 2". A value without both outer parentheses is kept as trimmed.
          if (parms.startsWith("(") && parms.endsWith(")")) { parms = parms.substring(1, parms.length() - 1); }
          column.setFieldProcedureParameterList(parms);
        }
        else {
          column.setFieldProcedureParameterList("");  // set to blank instead of null
        }


        // set state

        column.setState(DbObject.State.EXISTING);

        obs.add(column);
      }
    }
    finally {
      // Closing the statement also closes its result set, whether the loop finished or threw.
      Utils.closeStmt(stmt);
    }

    return obs;
  }

  ///////////////////////////////////////////////////////////////////////////////

  /**
   * Returns a list of column masks. The system catalog view SYSCONTROLS
   * is used to retrieve mask names and owning information. The masks are
   * selected by whichever of the following arguments is given first
   * (in order of precedence):
   *
   * <li> By multiple schemas.
   * <li> By a column mask (its system schema or schema, and its name).
   * <li> By a system table schema and table name.
   * <li> By a system table schema.
   *
   * <p>If none is given, all column masks are returned.
   *
   * <p>A keyword list of returned information follows:
   *
   * <blockquote><pre>
   *   1.  RCAC_NAME
   *   2.  RCAC_SCHEMA
   *   3.  SYSTEM_TABLE_SCHEMA
   *   4.  RCAC_OWNER
   *   5.  CREATE_TIME
   *   6.  TABLE_NAME
   *   7.  TABLE_SCHEMA
   *   8.  COLUMN_NAME
   *   9.  TBCORRELATION
   *   10. ENABLE
   *   11. RULETEXT
   *   12. LABEL
   * </pre></blockquote>
   *
   * <p>NOTE: <i>If a column mask is specified, that object itself is updated
   * with the retrieved attributes and added to the returned list.</i>
   *
   * <p>Before V7R2 an empty list is returned.
   *
   * @param environment The current connection.
   * @param mask The column mask, or null.
   * @param name The name of table or file to list column masks.
   * @param sysSchema The system schema of table or file to list column masks.
   * @param schemas A list of schemas to list column masks.
   *
   * @return The list of masks defined in the specified context.
   *
   * @throws Exception If an error occurs.
   */
  static public DbObjectList getColumnMasks(DBEnvironment environment,
                                            ColumnMask mask,
                                            SQLIdentifier name,
                                            SystemIdentifier sysSchema,
                                            ArrayList<Schema> schemas) throws Exception {
    DbObjectList obs = new DbObjectList();

    // Before V7R2 the result is an empty list, never null.
    if (!environment.atVRMOrHigher(Constants.V7R2M0)) {
      return obs;  // column masks are only listed on V7R2 or later
    }

    StringBuilder q = new StringBuilder(250);

    // build SQL statement

    q.append("SELECT RCAC_NAME, RCAC_SCHEMA, SYSTEM_TABLE_SCHEMA, ");
    q.append("RCAC_OWNER, CREATE_TIME, TABLE_NAME, TABLE_SCHEMA, ");
    q.append("COLUMN_NAME, TBCORRELATION, ENABLE, RULETEXT, LABEL ");
    q.append("FROM QSYS2" + environment.getSeparator() + "SYSCONTROLS ");
    // CONTROL_TYPE 'M' limits the rows to column masks.
    q.append("WHERE CONTROL_TYPE = 'M' ");

    // get list of masks for multiple schema

    if (schemas != null && schemas.size() > 0) {
      q.append("AND RCAC_SCHEMA IN (");

      for (int i = 0; i < schemas.size(); i++) {
        // A comma goes before every schema but the first, so two schemas give IN (a, b).
        q.append(i > 0 ? ", " : "");
        q.append(schemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
      }
      q.append(") ");
    }

    // get list of masks for single column mask

    else if (mask != null) {
      q.append("AND ");
      // The system schema is used when set; otherwise the SQL schema must be set. The mask name is
      // always required.
      if (mask.getSystemSchema() != null) {
        q.append("SYSTEM_TABLE_SCHEMA = " + mask.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
      }
      else {
        q.append("RCAC_SCHEMA = " + mask.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA));
      }
      q.append(" AND RCAC_NAME = " + mask.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME) + " ");
    }

    // get list of masks for specific table/file

    else if (name != null) {
      // Selecting by table uses sysSchema as well as name, so both must be given.
      q.append("AND SYSTEM_TABLE_SCHEMA = " + sysSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA));
      q.append(" AND TABLE_NAME = " + name.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME) + " ");
    }

    // get list of masks for system schema (system table schema)

    else if (sysSchema != null) {
      q.append("AND SYSTEM_TABLE_SCHEMA = " + sysSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA) + " ");
    }

    // run query

    AcsLogUtil.logFine("Column Mask Query -->  " + q.toString());

    Statement stmt = null;
    try {
      stmt = environment.getConnection().createStatement();
      ResultSet rs = stmt.executeQuery(q.toString());

      while (rs.next()) {
        SQLIdentifier name1 = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSCONTROLS.RCAC_NAME);
        SQLIdentifier schema = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSCONTROLS.RCAC_SCHEMA);
        SystemIdentifier sysSchema1 = NameFactory.createSystemIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSCONTROLS.SYSTEM_TABLE_SCHEMA);

        // When a mask is given, that one instance is updated and added for each returned row
        // instead of a new mask being created.
        ColumnMask mask1 = mask != null
                           ? mask
                           : DbObjectFactory.createColumnMask(name1, schema,
                                                              null, sysSchema1);

        // a given mask takes the retrieved names

        if (mask != null) {
          mask1.setName(name1);
          mask1.setSchema(schema);
          mask1.setSystemSchema(sysSchema1);
        }

        // set owner information

        mask1.setOwner(rs.getString(4));

        // set table affinity

        mask1.setTableName(NameFactory.createSQLIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSCONTROLS.TABLE_NAME));
        mask1.setTableSchema(NameFactory.createSQLIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSCONTROLS.TABLE_SCHEMA));
        mask1.setColumnName(NameFactory.createSQLIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSCONTROLS.COLUMN_NAME));
        // A blank correlation name leaves the mask's correlation name unset.
        if (! rs.getString(9).trim().equals("")) {
          mask1.setCorrelationName(NameFactory.createSQLIdentifier(rs.getString(9), NameOrigin.QSYS2_SYSCONTROLS.TBCORRELATION));
        }

        // miscellaneous 

        mask1.setDateCreated(rs.getString(5) == null ? "" : rs.getString(5));
        // Any value starting with "Y" counts as enabled.
        mask1.setEnabled(rs.getString(10).startsWith("Y"));
        mask1.setCaseExpression(rs.getString(11) == null ? "" : rs.getString(11));
        mask1.setText(rs.getString(12) == null ? "" : rs.getString(12));

        obs.add(mask1);
      }
    }
    finally {
      Utils.closeStmt(stmt);
    }

    return obs;
  }
}
