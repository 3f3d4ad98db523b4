/*
 * Builds SQL queries against the QSYS2 catalog views SYSROUTINE, SYSPARMS and SYSSEQUENCES, runs
 * them on the environment's connection, and turns each row into routine, parameter or sequence
 * objects. The select lists depend on the server release reported by atVRMOrHigher. On older
 * releases a literal with the same alias takes the place of a missing column, so the row readers
 * can use fixed column positions. getRoutines and getSequences either refresh the object the
 * caller passes in or build new ones through DbObjectFactory. Both parameter lookups share one
 * query builder that filters on row type, and every query closes its Statement in a finally block
 * through Utils.closeStmt.
 */
package com.ibm.iaccess.plugins.db.objects;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

/**
 *  Class for maintaining a list of database objects.
 *  It provides various accessors to retrieve objects.
 */

public class DbObjectList extends Vector<DbObject> implements Constants
{

  /**
   *  Utility to get a list of routines from the environment.
   *
   *  @param environment environment
   *  @param routine routine to match on
   *  @param specificNameFilter specific name to match on
   *  @param routineNameFilter routine to match on
   *  @param objectNameFilter table name to match on
   *  @param schemaFilter schema filter
   *  @param schemas list of schemas to retrieve
   *  @param routineType routine type to match on (FU or PR)
   *
   *  @return the list of objects of the type
   *
   *  @exception Exception unmonitored exception
   */
  public static DbObjectList getRoutines (DBEnvironment environment,
                                          Routine routine,
                                          SQLIdentifier specificNameFilter,
                                          SQLIdentifier routineNameFilter,
                                          SQLIdentifier objectNameFilter,
                                          SQLIdentifier schemaFilter,
                                          ArrayList<Schema> schemas,
                                          String routineType)
  throws Exception
  {
    // Result list. It stays empty when no row matches, or when the table-dependency branch runs on
    // a release below V5R2 and returns early.
    DbObjectList routines = new DbObjectList();

    StringBuilder query = new StringBuilder(250);
    query.append("SELECT RT.RTNNAME, RT.RTNTYPE, RT.PARM_STYLE, ");
    // Before V6R1 an empty-string literal stands in for LABEL, so position 4 is still the label
    // that setText reads below.
    query.append(environment.atVRMOrHigher(V6R1M0) ? "RT.LABEL, " : "'' AS LABEL, ");
    query.append("RT.EXTNAME, RT.LANGUAGE, RT.BODY, RT.ORIGIN, RT.SPECNAME, RT.RTNSCHEMA, ");
    query.append("RT.DEFINER, RT.ALTEREDTS, RT.TYPE, RT.IASPNUMBER, RT.RTNCREATE, ");
    query.append("RT.DETERMINE, RT.DATAACCESS, RT.SQL_PATH, RT.RESULTS, RT.EXT_ACTION, ");
    query.append("RT.SCRATCHPAD, RT.FINAL_CALL, RT.PARALLEL, RT.DBINFO, RT.SRCSCHEMA, ");
    query.append("RT.SRCNAME, RT.CARD, RT.FENCED, RT.CMTONRET, RT.NEWSAVEPTL, RT.DEBUG_MODE, ");
    query.append(environment.atVRMOrHigher(V6R1M0) ? "RT.DECFLTRND, " : "'' AS DECFLTRND, ");
    // The full routine definition is fetched only when a single routine is being loaded. List
    // queries get an empty literal at position 33, so setBody receives an empty string for them.
    query.append(routine != null ? "RT.ROUTINEDEF, " : "'' AS ROUTINEDEF, "); //only for show routine details
    // Position 34 is the system schema name. Before V6R1 the SQL schema name is repeated there,
    // and the identifier is later built with the pre-V6R1 name origin to match.
    query.append(environment.atVRMOrHigher(V6R1M0) ? "S.SYSTEM_SCHEMA_NAME, " : "RT.RTNSCHEMA, ");
    // SECURE is position 35. The 'N' literal on releases before V7R2 makes setIsSecure false.
    query.append(environment.atVRMOrHigher(V7R2M0) ? "RT.SECURE " : "'N' AS SECURE ");

    query.append("FROM QSYS2" + environment.getSeparator() + "SYSROUTINE RT ");
    // The LEFT OUTER JOIN keeps routines that have no SYSSCHEMAS row; for those, the system schema
    // column comes back null.
    if (environment.atVRMOrHigher(V6R1M0))
      query.append("LEFT OUTER JOIN QSYS2" + environment.getSeparator() + "SYSSCHEMAS S ON RT.RTNSCHEMA = S.SCHEMA_NAME ");

    // Only one filter applies, taken in this order: schema list, single routine, specific name,
    // routine name, dependent table, and finally schemaFilter alone. Each branch opens a WHERE
    // clause, so the clauses appended after the chain can begin with AND.
    if (schemas != null && schemas.size() > 0)
    {
      //get routines for multiple schemas in one call
      query.append("WHERE RT.RTNSCHEMA IN (");
      // The literals are joined with commas; for two schemas A and B this produces "IN (<A
      // literal>, <B literal>) ".
      for (int i=0; i<schemas.size(); i++)
      {
        query.append((i > 0) ? ", " : "");
        query.append(schemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA));
      }
      query.append(") ");
    }
    else if (routine != null)
    {
      //get info on one routine
      query.append("WHERE RT.RTNSCHEMA = " + routine.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " ");
      // When the routine has a specific name, it takes precedence over the routine name, which is
      // used only when no specific name is set. If neither is set, only a log line is written and
      // the query matches the whole schema.
      if (routine.getSpecificName() != null)
        query.append("AND RT.SPECNAME = " + routine.getSpecificName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_NAME) + " ");
      else if (routine.getName() != null)
        query.append("AND RT.RTNNAME = " + routine.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME) + " ");
      else AcsLogUtil.logFine("WARNING!  Routine object with no name set passed to getRoutineList");
      // This narrows the query to the routine's own type. A non-null routineType can add a second
      // RTNTYPE clause below.
      if (routine.getType().equals("FU")) query.append("AND RT.RTNTYPE = 'FUNCTION' ");
      else if (routine.getType().equals("PR")) query.append("AND RT.RTNTYPE = 'PROCEDURE' ");
    }
    else if (specificNameFilter != null)
    {
      //get info on single routine based on specific name filter passed in
      query.append("WHERE RT.RTNSCHEMA = " + schemaFilter.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA));
      // schemaFilter is dereferenced without a null check, so callers that use the specific-name
      // filter must also supply a schema.
      query.append(" AND RT.SPECNAME = " + specificNameFilter.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.SPECIFIC_NAME) + " ");
    }
    else if (routineNameFilter != null)
    {
      //get only a single routine matching passed in name filter
      query.append("WHERE ");
      // Without a schema filter, the name matches routines in every schema.
      if (schemaFilter != null) query.append("RT.RTNSCHEMA = " + schemaFilter.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " AND ");
      query.append("RT.RTNNAME = " + routineNameFilter.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME) + " ");
    }
    else if (objectNameFilter != null)
    {
      //get routines associated with some table
      if (!environment.atVRMOrHigher(V5R2M0)) return routines;
      // The dependency join goes after the FROM and LEFT JOIN clauses and before WHERE. With a
      // RIGHT OUTER JOIN, dependency rows that have no matching routine get null RT columns, and
      // the later RT.ORIGIN <> 'S' test drops them because a comparison with null is not true.
      query.append("RIGHT OUTER JOIN QSYS2" + environment.getSeparator() + "SYSROUTINEDEP DP ");
      query.append("ON (DP.SPECSCHEMA = RT.SPECSCHEMA AND DP.SPECNAME = RT.SPECNAME) ");

      query.append("WHERE DP.BSCHEMA = ");
      // The name origin passed for the literal depends on the release (V7R2 or later versus
      // earlier), and so does the one for the object name below.
      query.append(schemaFilter.toSqlLiteralData(environment.atVRMOrHigher(V7R2M0)
                                                 ? NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_SCHEMA
                                                 : NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_SCHEMA_PRE_72));
      query.append(" AND DP.BNAME = ");
      query.append(objectNameFilter.toSqlLiteralData(environment.atVRMOrHigher(V7R2M0)
                                                     ? NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_NAME
                                                     : NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_NAME_PRE_72));
      // Only dependencies on objects of type TABLE are matched. schemaFilter must be non-null on
      // this path.
      query.append(" AND DP.BTYPE = 'TABLE' ");
    }
    else query.append("WHERE RT.RTNSCHEMA = " +schemaFilter.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " ");
    // Any value other than "FU" or "PR" adds no type clause.
    if (routineType != null)
    {
      if (routineType.equals("FU"))
        query.append("AND RT.RTNTYPE = 'FUNCTION' ");
      else if (routineType.equals("PR"))
        query.append("AND RT.RTNTYPE = 'PROCEDURE' ");
    }
    // This clause is added for every query and removes rows whose ORIGIN is 'S'.
    query.append("AND RT.ORIGIN <> 'S' " );
    // The sort groups the rows by schema, then by type, and within those by specific name.
    query.append("ORDER BY RT.RTNSCHEMA, RT.RTNTYPE, RT.SPECNAME ");

    AcsLogUtil.logFine("Routine Query -->  " + query);
    // Initialised to null so the finally block can reference it even if createStatement throws.
    Statement stmt = null;
    try
    {
      stmt = environment.getConnection().createStatement();
      ResultSet rs = stmt.executeQuery(query.toString());
      // The object for the current row. It is either the caller's routine, reused for every row,
      // or a new factory object.
      Routine rObj = null;
      while (rs.next())
      {
        SQLIdentifier specificName = NameFactory.createSQLIdentifier(rs.getString(9), NameOrigin.QSYS2_SYSROUTINES.SPECIFIC_NAME);
        SQLIdentifier routineName = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME);
        SQLIdentifier schema = NameFactory.createSQLIdentifier(rs.getString(10), NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA);
        // Column 34 holds either SYSTEM_SCHEMA_NAME or RTNSCHEMA, matching the select list built
        // above.
        SystemIdentifier systemSchema =
             NameFactory.createSystemIdentifier(rs.getString(34), environment.atVRMOrHigher(V6R1M0)
                                                            ? NameOrigin.QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME
                                                            : NameConstants.PRE_V6R1_SCHEMA_NAME);

        // The catalog type text is trimmed and mapped to "FU" or "PR". These codes drive the
        // factory and the Function or Procedure casts below.
        String type = null;
        if (rs.getString(2).trim().equals("FUNCTION"))
          type = "FU";
        else if (rs.getString(2).trim().equals("PROCEDURE"))
          type = "PR";

        // When a routine was passed in, each row refreshes that same instance and adds it to the
        // list, so the caller's object ends up holding catalog values.
        if (routine != null)
        {
          rObj = routine;
          // Old parameters and return values are cleared so that none from an earlier load remain.
          // Callers reload them with getRoutineParameters or getFunctionReturnValues.
          rObj.clearParameters();
          if (rObj instanceof Function)
              ((Function) rObj).clearReturnValues();

          // refresh the names from the catalog values
          rObj.setName(routineName);
          // The schema and names are overwritten from the catalog; the routine name was set just
          // above. This replaces whatever identifiers the caller used to find the routine.
          rObj.setSchema(schema);
          rObj.setSystemSchema(systemSchema);
          rObj.setSpecificName(specificName);
          rObj.setType(type);
        }
        else rObj = DbObjectFactory.createRoutine(routineName, schema, specificName, systemSchema, type);
        // Nullable text columns are stored as empty strings rather than null.
        rObj.setText((rs.getString(4) == null ? "" : rs.getString(4)));
        rObj.setExternalProgramLanguage((rs.getString(6) == null ? "" : rs.getString(6)));
        // This passes the language set one line earlier, so setExternalProgramLanguage must run
        // first.
        rObj.setProgramInfo((rs.getString(5) == null ? "" : rs.getString(5)),
                            rObj.getExternalProgramLanguage(), false);
        rObj.setBodyType(rs.getString(7));
        rObj.setParameterStyle(rs.getString(3));
        rObj.setSQLDataAccess((rs.getString(17) == null ? "" : rs.getString(17)));
        rObj.setSQLPath((rs.getString(18) == null ? "" : rs.getString(18)));
        // DBINFO is true only for "YES"; null and any other value give false.
        rObj.setPassDBInfo((rs.getString(24) == null ? false : rs.getString(24).equals("YES")));
        rObj.setDefiner(rs.getString(11));
        rObj.setLastChanged((rs.getString(12) == null ? "" : rs.getString(12)));
        rObj.setDateCreated((rs.getString(15) == null ? "" : rs.getString(15)));
        rObj.setDecfloatRoundingMode((rs.getString(32) == null ? "" : rs.getString(32)));
        rObj.setBody(rs.getString(33));
        // Under JDBC, getInt returns 0 for a SQL NULL ASP number.
        rObj.setAsp(rs.getInt(14));

        // These casts rely on the object being a Function whenever the type code is "FU", and a
        // Procedure for "PR".
        if (type.equals("FU"))
        {
          ((Function)rObj).setIsDeterministic(rs.getString(16).equals("YES"));
          ((Function)rObj).setExternalAction((rs.getString(20) == null ? false : rs.getString(20).equals("E")));
          ((Function)rObj).setScratchPad((rs.getString(21) == null ? 0 : rs.getInt(21)));
          ((Function)rObj).setFinalCall((rs.getString(22) == null ? false : rs.getString(22).equals("YES")));
          ((Function)rObj).setCanRunInParallel((rs.getString(23) == null ? false : rs.getString(23).equals("YES")));
          ((Function)rObj).setOrigin(rs.getString(8));
          // Cardinality is text converted to a BigInteger, so "1000" becomes 1000; a null column
          // leaves the cardinality null.
          String strCardinality = rs.getString(27);
          ((Function)rObj).setCardinality(strCardinality == null ? null : new BigInteger(strCardinality));
          ((Function)rObj).setIsFenced((rs.getString(28) == null ? false : rs.getString(28).equals("YES")));
          ((Function)rObj).setIsSecure((rs.getString(35) == null ? false : rs.getString(35).equals("Y")));
          ((Function)rObj).setFunctionType(rs.getString(13));

          // The source specific schema and name are set only when the catalog columns are
          // non-null; otherwise both stay null.
          SQLIdentifier sSpecSchema = (rs.getString(25) == null ? null
                                                                : NameFactory.createSQLIdentifier(rs.getString(25),
                                                                                                  NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_SCHEMA));
          SQLIdentifier sSpecName   = (rs.getString(26) == null ? null
                                                                : NameFactory.createSQLIdentifier(rs.getString(26),
                                                                                                  NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_NAME));
          ((Function)rObj).setSourceSpecificSchema(sSpecSchema);
          ((Function)rObj).setSourceSpecificName(sSpecName);
        }
        else if (type.equals("PR"))
        {
          ((Procedure)rObj).setDynamicResultSets(rs.getInt(19));
          ((Procedure)rObj).setTransactionControl(rs.getString(29));
          ((Procedure)rObj).setNewSavepointLevel((rs.getString(30) == null ? false : rs.getString(30).equals("YES")));
          ((Procedure)rObj).setDebugMode(rs.getString(31));
        }
        //add the routine to the list
        routines.add(rObj);
      }
    }
    finally
    {
      // Runs whether the loop finishes or throws, so the statement is closed on every path.
      Utils.closeStmt(stmt);
    }
    return routines;
  }

  /**
   *  Get the parameters for a function or procedure based on some rows in category. If rowCategory is
   *  null, then do all parms.
   *
   *  @param environment environment
   *  @param routine routine to match on
   *  @param rowCategory the category of parameters to fetch
   *
   *  @return the list of parameters of the specified category, or all if none specified
   *
   *  @exception Exception unmonitored exception
   */
  protected static ArrayList<Parameter> getRoutineParameters (DBEnvironment environment,
                                                              Routine routine,
                                                              String[] rowCategory)
  throws Exception
  {
    StringBuilder query = new StringBuilder(250);

    // Column positions used below: 1 row type, 2 data type, 3 scale, 4 precision, 5 CCSID, 6
    // length, 7 and 8 type schema and name, 9 locator flag, 10 number, 11 name, 12 mode, 13
    // normalize, 14 remarks, 15 default, 16 datetime precision.
    query.append("SELECT ROWTYPE, DATA_TYPE, SCALE, PRECISION, CCSID, CHARLEN, TYPESCHEMA, ");
    query.append("TYPENAME, ASLOCATOR, PARMNO, PARMNAME, PARMMODE, NORMALIZE, REMARKS, ");
    // Releases before V7R1 get a null default, and releases before V7R2 get a fixed datetime
    // precision of 6.
    query.append(environment.atVRMOrHigher(V7R1M0) ? "DEFAULT, " : "CAST(NULL AS VARCHAR(1)) AS DEFAULT, ");
    query.append(environment.atVRMOrHigher(V7R2M0) ? "DATPRC " : "6 AS DATPRC ");

    query.append("FROM QSYS2" + environment.getSeparator() + "SYSPARMS ");
    // The routine's specific name and schema must be non-null. Routines built by getRoutines have
    // both set from the catalog.
    query.append("WHERE SPECNAME = " + routine.getSpecificName().toSqlLiteralData(NameOrigin.QSYS2_SYSPARMS.SPECIFIC_NAME));
    query.append(" AND SPECSCHEMA = " + routine.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPARMS.SPECIFIC_SCHEMA));
    // A null or empty category array adds no ROWTYPE filter, so rows of every type are returned.
    if (rowCategory != null
        &&
        rowCategory.length > 0)
    {
      query.append(" AND ROWTYPE IN (");
      for (int i=0; i< rowCategory.length; i++)
      {
        if (i > 0) query.append(", ");
        // Each category is upper-cased and quoted; for example {"C","R"} becomes "IN ('C', 'R') ".
        query.append("'"+rowCategory[i].toUpperCase()+"'");
      }
      query.append(") ");
    }
    // Ordering by PARMNO keeps the list in parameter-number order.
    query.append("ORDER BY PARMNO ");
    AcsLogUtil.logFine("Routine Parameter Query -->  " + query);
    Statement stmt = null;
    ArrayList<Parameter> parms = new ArrayList<Parameter>();
    try
    {
      stmt = environment.getConnection().createStatement();
      ResultSet rs = stmt.executeQuery(query.toString());

      while (rs.next())
      {
        // A parameter with no catalog name gets a null identifier.
        SQLIdentifier parmName = rs.getString(11) == null ? null
                                                          : NameFactory.createSQLIdentifier(rs.getString(11),
                                                                                            NameOrigin.QSYS2_SYSPARMS.PARAMETER_NAME);

        Parameter p = new Parameter(parmName);
        // The data type attributes are obtained from the new parameter and filled in by the
        // setters below.
        DataTypeAttributes dt = p.getDataTypeAttributes();

        p.setNumber(rs.getInt(10));
        p.setMode(rs.getString(12));
        p.setType(rs.getString(1));
        // The data type is set from the trimmed catalog type name together with the user-defined
        // type schema and name, before the length, precision and CCSID settings that follow.
        p.setDataTypeUsingCatalogValues(environment, rs.getString(2).trim(), rs.getString(7), rs.getString(8));

        dt.setLength(rs.getInt(6));
        // The length unit is always the translated "bytes" label, whatever the data type.
        dt.setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));
        dt.setNumericPrecision(rs.getInt(4));
        dt.setNumericScale(rs.getInt(3));
        dt.setDataTimePrecision(rs.getInt(16));
        dt.setCCSID(rs.getInt(5), environment);
        // A null or "NO" NORMALIZE value gives false, and any other value gives true.
        dt.setIsNormalized((rs.getString(13) == null || rs.getString(13).trim().equals("NO")) ?  false : true);

        // ASLOCATOR is trimmed without a null check, so the column is expected to be non-null.
        p.setAsLocator(rs.getString(9).trim().equals("YES"));
        p.setComment((rs.getString(14) == null ? "" : rs.getString(14)));
        // The default can be null, and it always is on releases before V7R1 because of the null
        // literal.
        p.setDefaultValue(rs.getString(15));

        parms.add(p);
      }
    }
    finally
    {
      Utils.closeStmt(stmt);
    }
    // Empty when no catalog rows matched.
    return parms;
  }

  /**
   *  Method to get parameters of type 'P'.
   *
   *  @param environment environment
   *  @param routine routine to match on
   *
   *  @return the list of parameters of category 'P'.
   *
   *  @exception Exception unmonitored exception
   */
  public static ArrayList<Parameter> getRoutineParameters (DBEnvironment environment, Routine routine)
  throws Exception
  {
    // Returns only rows of type 'P', the routine's parameters.
    return getRoutineParameters(environment, routine, new String[]{"P"});
  }

  /**
   *  Method to get return values for a scalar function. Returns rowtype of 'C' or 'R'.
   *
   *  @param environment environment
   *  @param function function to match on
   *
   *  @return the list of return values
   *
   *  @exception Exception unmonitored exception
   */
  public static ArrayList<Parameter> getFunctionReturnValues (DBEnvironment environment, Function function)
  throws Exception
  {
    // Returns rows of type 'C' or 'R', ordered by parameter number like all results of the shared
    // query.
    return getRoutineParameters(environment, function, new String[]{"C","R"});
  }

  /**
   *  Utility to get a list of sequences from the environment.
   *
   *  @param environment environment
   *  @param sequence sequence to match on
   *  @param schema schema to match on
   *  @param schemas list of schemas to retrieve
   *
   *  @return the list of objects of the type
   *
   *  @exception Exception unmonitored exception
   */
  public static DbObjectList getSequences (DBEnvironment environment,
                                           Sequence sequence,
                                           SQLIdentifier schema,
                                           ArrayList<Schema> schemas)
  throws Exception
  {
    DbObjectList sequences = new DbObjectList();
    StringBuilder query = new StringBuilder(250);

    // Column positions: 1 name, 2 schema, 3 maximum, 4 minimum, 5 increment, 6 cycle, 7 cache, 8
    // order, 9 data type, 10 precision, 11 and 12 type schema and name, 13 start, 14 maximum
    // assigned, 15 definer, 16 altered, 17 text, 18 and 19 system name and schema, 20 ASP.
    query.append("SELECT SEQNAME, SEQSCHEMA, MAXVALUE, MINVALUE, INCREMENT, CYCLE, CACHE, ");
    query.append("ORDER, DATA_TYPE, PRECISION, TYPESCHEMA, TYPENAME, START, ");
    query.append("MAXASNVAL, DEFINER, ALTEREDTS, SEQUENCE_TEXT, SYSSNAME, SYSSCHEMA, ");
    // Releases before V5R2 get ASP 0 from a literal.
    query.append(environment.atVRMOrHigher(V5R2M0) ? "IASP_NUMBER " : "0 AS IASP_NUMBER ");

    query.append("FROM QSYS2" + environment.getSeparator() + "SYSSEQUENCES ");
    // Only one filter applies: the schema list, then a single sequence, then the plain schema
    // argument.
    if (schemas != null && schemas.size() > 0)
    {
      query.append("WHERE SEQSCHEMA IN (");
      for (int i=0; i<schemas.size(); i++)
      {
        query.append((i > 0) ? ", " : "");
        query.append(schemas.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA));
      }
      query.append(") ");
    }
    else if (sequence != null)
    {
      query.append("WHERE ");
      // The SQL schema is used when present; otherwise the sequence's system schema, which must
      // then be set.
      if (sequence.getSchema() != null)
        query.append("SEQSCHEMA = " + sequence.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA));
      else
        query.append("SYSSCHEMA = " + sequence.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_SCHEMA));
      query.append(" AND ");
      // The system name is used when present; otherwise the SQL name. This is the opposite
      // preference from the schema test above.
      if (sequence.getSystemName() != null)
        query.append("SYSSNAME = " + sequence.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_NAME));
      else
        query.append("SEQNAME = " + sequence.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_NAME));
      query.append(" ");
    }
    else query.append("WHERE SEQSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA) + " ");
    // The final clause needs no trailing space. Each WHERE branch above ends with a space before
    // it.
    query.append("ORDER BY SEQNAME");

    AcsLogUtil.logFine("Sequence Query -->  " + query.toString());

    Statement stmt = null;
    try
    {
      stmt = environment.getConnection().createStatement();
      ResultSet rs = stmt.executeQuery(query.toString());

      Sequence sObj = null;
      while (rs.next())
      {
        SQLIdentifier name = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_NAME);
        SystemIdentifier systemName = NameFactory.createSystemIdentifier(rs.getString(18), NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_NAME);
        SQLIdentifier schemaObj = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSSEQUENCES.SEQUENCE_SCHEMA);
        SystemIdentifier systemSchema = NameFactory.createSystemIdentifier(rs.getString(19), NameOrigin.QSYS2_SYSSEQUENCES.SYSTEM_SEQ_SCHEMA);

        // A passed-in sequence is refreshed in place. Its restart value is cleared and the restart
        // flag turned off so that no earlier restart setting is kept.
        if (sequence != null)
        {
          sObj = sequence;
          sObj.setName(name);
          sObj.setSchema(schemaObj);
          sObj.setSystemName(systemName);
          sObj.setSystemSchema(systemSchema);
          sObj.getSequenceIdentityObject().setRestartValue(null);
          sObj.getSequenceIdentityObject().setRestart(false);
        }
        else sObj = DbObjectFactory.createSequence(name, schemaObj, systemName, systemSchema);

        sObj.setDefiner(rs.getString(15));
        sObj.setText((rs.getString(17) == null ? "" : rs.getString(17)));
        sObj.setAsp(rs.getInt(20));
        sObj.setLastChanged((rs.getString(16) == null ? "" : rs.getString(16)));
        // An empty data type is stored as BIGINT. The column is read with equals, so it must be
        // non-null.
        sObj.setDataType((rs.getString(9).equals("") ? "BIGINT" : rs.getString(9)));
        sObj.setDistinctTypeName((rs.getString(12) == null ? null : NameFactory.createSQLIdentifier(rs.getString(12), NameOrigin.QSYS2_SYSSEQUENCES.USER_DEFINED_TYPE_NAME)));
        sObj.setDistinctTypeSchema((rs.getString(11) == null ? null : NameFactory.createSQLIdentifier(rs.getString(11), NameOrigin.QSYS2_SYSSEQUENCES.USER_DEFINED_TYPE_SCHEMA)));
        sObj.setDataTypePrecision(rs.getString(10));
        // When nothing has been assigned yet, the translated "not assigned" text is stored instead
        // of null.
        sObj.getSequenceIdentityObject().setMaxAssigned((rs.getString(14) == null ? Utils.mri(AcsMriKeys_db.NOT_ASSIGNED) : rs.getString(14)));
        sObj.getSequenceIdentityObject().setStart(rs.getString(13));
        sObj.getSequenceIdentityObject().setIncrement(rs.getString(5));
        sObj.getSequenceIdentityObject().setMinimum(rs.getString(4));
        sObj.getSequenceIdentityObject().setMaximum(rs.getString(3));
        // A null CYCLE or ORDER is treated as "NO", and both flags are true only for "YES".
        String cycle = rs.getString(6) == null ? "NO" : rs.getString(6);
        String order = rs.getString(8) == null ? "NO" : rs.getString(8);
        sObj.getSequenceIdentityObject().setCycle(cycle.equals("YES"));
        sObj.getSequenceIdentityObject().setOrder(order.equals("YES"));
        sObj.getSequenceIdentityObject().setCache(rs.getString(7));
        sequences.add(sObj);
        }
      }
    finally
      {
      Utils.closeStmt(stmt);
      }
    // Empty when no sequence rows matched.
    return sequences;
    }

  }
