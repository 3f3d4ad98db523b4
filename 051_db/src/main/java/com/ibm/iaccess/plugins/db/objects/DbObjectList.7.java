package com.ibm.iaccess.plugins.db.objects;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.math.BigInteger;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public class DbObjectList extends Vector<DbObject>
    implements Constants {

  /**
   * Reads routine rows from QSYS2.SYSROUTINE, joined to SYSSCHEMAS for the system schema name, and
   * returns them ordered by schema, type and specific name. When a routine is given, that object
   * is filled in and added to the list.
   */
  public static DbObjectList getRoutines(DBEnvironment dbe,
                                         Routine routine,
                                         SQLIdentifier specificName,
                                         SQLIdentifier routineName,
                                         SQLIdentifier dependencyName,
                                         SQLIdentifier schema,
                                         List<Schema> schemas,
                                         String routineType)               // FU for Functions, PR for procedures or null for all routines
  throws SQLException, NameException {
    String SELECT = "SELECT ";
    String FROM_QSYS2 = "FROM QSYS2" + dbe.getSeparator();
    String SYSRTN = "SYSROUTINE";
    String SYSRD = "SYSROUTINEDEP";

    DbObjectList routines = new DbObjectList();

    StringBuilder sb = new StringBuilder(250);

    sb.append(SELECT);
    sb.append("RT.RTNNAME, RT.RTNTYPE, RT.PARM_STYLE, RT.LABEL, RT.EXTNAME, RT.LANGUAGE, RT.BODY, RT.ORIGIN, RT.SPECNAME, RT.RTNSCHEMA, ");
    sb.append("RT.DEFINER, RT.ALTEREDTS, RT.TYPE, RT.IASPNUMBER, RT.RTNCREATE, RT.DETERMINE, RT.DATAACCESS, RT.SQL_PATH, RT.RESULTS, RT.EXT_ACTION, ");
    sb.append("RT.SCRATCHPAD, RT.FINAL_CALL, RT.PARALLEL, RT.DBINFO, RT.SRCSCHEMA, ");
    sb.append("RT.SRCNAME, RT.CARD, RT.FENCED, RT.CMTONRET, RT.NEWSAVEPTL, RT.DEBUG_MODE, RT.DECFLTRND, ");
    // The SELECT column order must not change, because rows are read by column index. ROWDEF is
    // fetched only when a routine is passed in; otherwise an empty string holds index 33.
    sb.append(Objects.nonNull(routine) ? "RT.ROUTINEDEF, " : "'' AS ROUTINEDEF, ");
    sb.append("S.SYSTEM_SCHEMA_NAME, ");
    // Before V7R2M0 a constant 'N' fills index 35, so the function's secure flag reads as false.
    sb.append(dbe.atVRMOrHigher(V7R2M0) ? "RT.SECURE " : "'N' AS SECURE ");
    sb.append(FROM_QSYS2 + SYSRTN + " RT ");
    sb.append("LEFT OUTER JOIN QSYS2" + dbe.getSeparator() + "SYSSCHEMAS S ON RT.RTNSCHEMA = S.SCHEMA_NAME ");

    // Filters are applied in this order: the schema list, then the routine, then the specific
    // name, then the routine name, then the dependency. Only the first one that is set is used.
    if (Objects.nonNull(schemas) && !schemas.isEmpty()) {


      sb.append("WHERE RT.RTNSCHEMA IN (");

      for (int a = 0; a < schemas.size(); a++) {
        sb.append(a > 0 ? ", " : "");
        // Each schema becomes a literal, and they are separated by commas. Two schemas give "IN
        // (A, B)".
        sb.append(schemas.get(a).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA));
      }

      sb.append(") ");


    } else if (Objects.nonNull(routine)) {



      sb.append("WHERE RT.RTNSCHEMA = " + routine.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " ");
      if (Objects.nonNull(routine.getSpecificName())) {

        sb.append("AND RT.SPECNAME = " + routine.getSpecificName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_NAME) + " ");

      } else if (Objects.nonNull(routine.getName())) {

        sb.append("AND RT.RTNNAME = " + routine.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME) + " ");

      } else {
        AcsLogUtil.logFine("WARNING!  Routine object with no name set passed to getRoutineList");
      }
      // The routine's own class limits the type on top of its name match.
      if (routine instanceof Function) {
        sb.append("AND RT.RTNTYPE = 'FUNCTION' ");
      } else if (routine instanceof Procedure) {
        sb.append("AND RT.RTNTYPE = 'PROCEDURE' ");
      }
    } else if (Objects.nonNull(specificName)) {

      // The schema argument must be non-null here and in the dependency and fallback branches.
      sb.append("WHERE RT.RTNSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA));
      sb.append(" AND RT.SPECNAME = " + specificName.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.SPECIFIC_NAME) + " ");
    } else if (Objects.nonNull(routineName)) {



      sb.append("WHERE ");

      if (Objects.nonNull(schema)) {
        sb.append("RT.RTNSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " AND ");
      }
      sb.append("RT.RTNNAME = " + routineName.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME) + " ");


    } else if (Objects.nonNull(dependencyName)) {



      // This second join must come before the WHERE clause. It keeps only routines that depend on
      // the named object of type TABLE.
      sb.append("RIGHT OUTER JOIN QSYS2" + dbe.getSeparator() + SYSRD + " DP ");
      sb.append("ON (DP.SPECSCHEMA = RT.SPECSCHEMA AND DP.SPECNAME = RT.SPECNAME) ");
      sb.append("WHERE DP.BSCHEMA = ");
      // The NameOrigin for the dependency columns depends on the server release. The same check is
      // used for the object name below.
      sb.append(schema.toSqlLiteralData(dbe.atVRMOrHigher(V7R2M0) ? NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_SCHEMA : NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_SCHEMA_PRE_72));
      sb.append(" AND DP.BNAME = ");
      sb.append(dependencyName.toSqlLiteralData(dbe.atVRMOrHigher(V7R2M0) ? NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_NAME : NameOrigin.QSYS2_SYSROUTINEDEP.OBJECT_NAME_PRE_72));
      sb.append(" AND DP.BTYPE = \'TABLE\' ");
    } else {



      sb.append("WHERE RT.RTNSCHEMA = " + schema.toSqlLiteralData(NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA) + " ");

    }

    // This narrows any of the branches above. Values other than "FU" and "PR" add no filter.
    if (Objects.nonNull(routineType)) {
      if (routineType.equals("FU")) {
        sb.append("AND RT.RTNTYPE = 'FUNCTION' ");
      } else if (routineType.equals("PR")) {
        sb.append("AND RT.RTNTYPE = 'PROCEDURE' ");
      }
    }


    // Every branch above ends in a WHERE clause, so this filter and the routine type filter can
    // always start with AND. Rows whose ORIGIN is 'S' are never returned.
    sb.append("AND RT.ORIGIN <> 'S' ORDER BY RT.RTNSCHEMA, RT.RTNTYPE, RT.SPECNAME ");


    AcsLogUtil.logFine("Routine Query -> " + sb);


      try (Statement Select = dbe.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
           ResultSet resultset = Select.executeQuery(sb.toString());) {




        // When a routine is passed in, every row is written into that same object. Its parameters
        // and return values are cleared first.
        for (Routine thisRtn = null; resultset.next(); )
          try {

            // If a name fails to parse, a NameException is thrown. It is caught below, and only
            // that row is skipped.
            SQLIdentifier specificName_ = NameFactory.createSQLIdentifier(resultset.getString(9), NameOrigin.QSYS2_SYSROUTINES.SPECIFIC_NAME);
            SQLIdentifier routineName_ = NameFactory.createSQLIdentifier(resultset.getString(1), NameOrigin.QSYS2_SYSROUTINES.ROUTINE_NAME);
            SQLIdentifier routineSchema_ = NameFactory.createSQLIdentifier(resultset.getString(10), NameOrigin.QSYS2_SYSROUTINES.ROUTINE_SCHEMA);
            SystemIdentifier systemSchemaName = NameFactory.createSystemIdentifier(resultset.getString(34), NameOrigin.QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME);

            if (Objects.nonNull(routine)) {

              thisRtn = routine;
              thisRtn.clearParameters();
              if (thisRtn instanceof Function) {
                ((Function) thisRtn).clearReturnValues();
              }
              thisRtn.setName(routineName_);
              thisRtn.setSchema(routineSchema_);
              thisRtn.setSystemSchema(systemSchemaName);
              thisRtn.setSpecificName(specificName_);
            } else {
              String rtnType = null;
              // Any type other than FUNCTION or PROCEDURE leaves rtnType null for the factory.
              if (resultset.getString(2).trim().equals("FUNCTION")) {
                rtnType = "FU";
              } else if (resultset.getString(2).trim().equals("PROCEDURE")) {
                rtnType = "PR";
              }

              thisRtn = DbObjectFactory.createRoutine(routineName_, routineSchema_, specificName_, systemSchemaName, rtnType);
            }
            thisRtn.setText(Objects.isNull(resultset.getString(4)) ? "" : resultset.getString(4));
            thisRtn.setExternalProgramLanguage(Objects.isNull(resultset.getString(6)) ? "" : resultset.getString(6));
            thisRtn.setProgramInfo(Objects.isNull(resultset.getString(5)) ? "" : resultset.getString(5), thisRtn.getExternalProgramLanguage(), false);
            thisRtn.setBodyType(resultset.getString(7));
            thisRtn.setParameterStyle(resultset.getString(3));
            thisRtn.setSQLDataAccess(Objects.isNull(resultset.getString(17)) ? "" : resultset.getString(17));
            String sqlPath = resultset.getString(18);
            // Runs of whitespace in the path become comma separators. For example, "QSYS   QSYS2"
            // becomes "QSYS, QSYS2".
            thisRtn.setSQLPath(Objects.isNull(sqlPath) ? "" : sqlPath.trim().replaceAll("\\s+", ", "));
            thisRtn.setPassDBInfo(Objects.nonNull(resultset.getString(24)) && resultset.getString(24).equals("YES"));
            thisRtn.setDefiner(resultset.getString(11));
            thisRtn.setLastChanged(Objects.isNull(resultset.getString(12)) ? "" : resultset.getString(12));
            thisRtn.setDateCreated(Objects.isNull(resultset.getString(15)) ? "" : resultset.getString(15));
            thisRtn.setDecfloatRoundingMode(Objects.isNull(resultset.getString(32)) ? "" : resultset.getString(32));
            thisRtn.setBody(resultset.getString(33));

            // JDBC getInt returns 0 for SQL NULL.
            thisRtn.setAsp(resultset.getInt(14));

            if (thisRtn instanceof Function) {
              ((Function) thisRtn).setIsDeterministic(resultset.getString(16).equals("YES"));
              ((Function) thisRtn).setExternalAction(Objects.nonNull(resultset.getString(20)) && resultset.getString(20).equals("E"));
              ((Function) thisRtn).setScratchPad(Objects.isNull(resultset.getString(21)) ? 0 : resultset.getInt(21));
              ((Function) thisRtn).setFinalCall(Objects.nonNull(resultset.getString(22)) && resultset.getString(22).equals("YES"));
              ((Function) thisRtn).setCanRunInParallel(Objects.nonNull(resultset.getString(23)) && resultset.getString(23).equals("YES"));
              ((Function) thisRtn).setOrigin(resultset.getString(8));
              String cardinalityText = resultset.getString(27);
              ((Function) thisRtn).setCardinality(Objects.isNull(cardinalityText) ? null : new BigInteger(cardinalityText));
              ((Function) thisRtn).setIsFenced(Objects.nonNull(resultset.getString(28)) && resultset.getString(28).equals("YES"));
              ((Function) thisRtn).setIsSecure(Objects.nonNull(resultset.getString(35)) && resultset.getString(35).equals("Y"));

              ((Function) thisRtn).setFunctionType(resultset.getString(13));

              SQLIdentifier srcSpecificSchema = Objects.isNull(resultset.getString(25)) ? null : NameFactory.createSQLIdentifier(resultset.getString(25), NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_SCHEMA);
              SQLIdentifier srcSpecificName = Objects.isNull(resultset.getString(26)) ? null : NameFactory.createSQLIdentifier(resultset.getString(26), NameOrigin.QSYS2_SYSROUTINES.SOURCE_SPECIFIC_NAME);
              ((Function) thisRtn).setSourceSpecificSchema(srcSpecificSchema);
              ((Function) thisRtn).setSourceSpecificName(srcSpecificName);

            } else if (thisRtn instanceof Procedure) {
              ((Procedure) thisRtn).setDynamicResultSets(resultset.getInt(19));
              ((Procedure) thisRtn).setTransactionControl(resultset.getString(29));
              ((Procedure) thisRtn).setNewSavepointLevel(Objects.nonNull(resultset.getString(30)) && resultset.getString(30).equals("YES"));
              ((Procedure) thisRtn).setDebugMode(resultset.getString(31));
            }

            routines.add(thisRtn);
          } catch (NameException nex) {
            AcsLogUtil.logFine(nex);
          }

      }


    return routines;
  }

  /**
   * Reads rows from QSYS2.SYSPARMS for the routine's specific name and schema, ordered by PARMNO.
   * The routine must have a specific name and a schema set.
   */
  protected static ArrayList<Parameter> getRoutineParameters(DBEnvironment dbe,
                                                             Routine routine,
                                                             String[] rowTypes)
  throws SQLException, NameException {


    StringBuilder sb = new StringBuilder(250);
    sb.append("SELECT ROWTYPE, DATA_TYPE, SCALE, PRECISION, CCSID, CHARLEN, TYPESCHEMA, ");
    sb.append("TYPENAME, ASLOCATOR, PARMNO, PARMNAME, PARMMODE, NORMALIZE, REMARKS, ");
    // Before V7R1M0 a NULL column holds index 15, so the default value is null. Before V7R2M0
    // index 16 is the constant 6.
    sb.append(dbe.atVRMOrHigher(V7R1M0) ? "DEFAULT, ":"CAST(NULL AS VARCHAR(1)) AS DEFAULT, ");
    sb.append(dbe.atVRMOrHigher(V7R2M0) ?"DATPRC ":"6 AS DATPRC ");
    sb.append("FROM QSYS2" + dbe.getSeparator() + "SYSPARMS ");
    sb.append("WHERE SPECNAME = " + routine.getSpecificName().toSqlLiteralData(NameOrigin.QSYS2_SYSPARMS.SPECIFIC_NAME));
    sb.append(" AND SPECSCHEMA = " + routine.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPARMS.SPECIFIC_SCHEMA));

    // A null or empty rowTypes array returns all row types. Each entry is upper-cased and quoted.
    if (Objects.nonNull(rowTypes) && rowTypes.length > 0) {
      sb.append(" AND ROWTYPE IN (");
      for (int i = 0; i < rowTypes.length; i++) {
        if (i > 0) sb.append(", ");
        sb.append("\'" + rowTypes[i].toUpperCase() + "'");
      }
      sb.append(") ");
    }
    sb.append("ORDER BY PARMNO ");

    AcsLogUtil.logFine("Routine Parameter Query -> " + sb);

    ArrayList params = new ArrayList<>();





    try (Statement select = dbe.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
         ResultSet resultset = select.executeQuery(sb.toString());) {


      Parameter param = null;

      while (resultset.next()) {

        try {


          // A parameter name can be null, for example on result columns. In that case the
          // Parameter is built with no name.
          SQLIdentifier parmName = Objects.isNull(resultset.getString(11)) ? null : NameFactory.createSQLIdentifier(resultset.getString(11), NameOrigin.QSYS2_SYSPARMS.PARAMETER_NAME);
          param = new Parameter(parmName);
          DataTypeAttributes dta = param.getDataTypeAttributes();
          param.setNumber(resultset.getInt(10));
          param.setMode(resultset.getString(12));
          param.setType(resultset.getString(1));
          param.setDataTypeUsingCatalogValues(dbe, resultset.getString(2).trim(), resultset.getString(7), resultset.getString(8));
          dta.setLength(resultset.getInt(6));
          // Length is always reported in bytes, whatever the data type.
          dta.setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));
          dta.setNumericPrecision(resultset.getInt(4));
          dta.setNumericScale(resultset.getInt(3));
          dta.setDataTimePrecision(resultset.getInt(16));
          dta.setCCSID(resultset.getInt(5));
          // A NULL value or "NO" means not normalized. Any other value counts as normalized.
          dta.setIsNormalized(!(Objects.isNull(resultset.getString(13)) || resultset.getString(13).trim().equals("NO")));
          param.setAsLocator(resultset.getString(9).trim().equals("YES"));
          param.setComment(Objects.isNull(resultset.getString(14)) ? "" : resultset.getString(14));
          param.setDefaultValue(resultset.getString(15));

          params.add(param);

        } catch (NameException nex) {
          AcsLogUtil.logFine(nex);
        }
      }

    }


    return params;
  }


  public static ArrayList<Parameter> getRoutineParameters(DBEnvironment dbe, Routine routine)
  throws SQLException, NameException {
    // Only input and output parameter rows, of row type P.
    return getRoutineParameters(dbe, routine, new String[]{"P"});
  }

  public static ArrayList<Parameter> getFunctionReturnValues(DBEnvironment dbe, Function function)
  throws SQLException, NameException {
    // Function return values are stored as row types C and R.
    return getRoutineParameters(dbe, function, new String[]{"C", "R"});
  }


}
