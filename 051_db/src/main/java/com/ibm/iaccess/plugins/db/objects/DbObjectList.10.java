package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

/**
 * A Vector of catalog objects, filled by static queries against the QSYS2 catalog views.
 */
public class DbObjectList extends Vector<DbObject> implements Constants {

    /**
     * Filters apply in a fixed order: schemas, then type, then name, then associatedTable, else
     * schema alone. The name, associatedTable and fallback branches dereference schema, so it must
     * be non-null there. A NameException on a row only skips that row.
     */
    public static DbObjectList getTriggers(DBEnvironment dbEnv,
                            Trigger type,
                            SQLIdentifier name,
                            SQLIdentifier associatedTable,
                            SQLIdentifier schema,
                            List<Schema> schemas,
                            String filter) throws SQLException, NameException {
        DbObjectList list = new DbObjectList();
        StringBuilder sql = new StringBuilder(250);
        boolean sortbyOrderSQNO = false;

        sql.append("SELECT TRIGSCHEMA, ");
        sql.append("SYS_TDNAME, ");
        sql.append("TRIGNAME, ");
        sql.append("TRIGEVENT, ");
        sql.append("TABSCHEMA, ");
        sql.append("TABNAME, ");
        sql.append("ORDERSEQNO, ");
        sql.append("GRANULAR, ");
        sql.append("TRIGTIME, ");
        sql.append("TRIGMODE, ");
        sql.append("OLD_ROW, ");
        sql.append("NEW_ROW, ");
        sql.append("OLD_TABLE, ");
        sql.append("NEW_TABLE, ");
        sql.append("SQL_PATH, ");
        sql.append("CREATE_DTS, ");
        sql.append("TRIGPGM, ");
        sql.append("TRIGPGMLIB, ");
        sql.append("OPERATIVE, ");
        sql.append("ENABLED, ");
        sql.append("THDSAFE, ");
        sql.append("MLTTHDACN, ");
        sql.append("ALWREPCHG, ");
        sql.append("TRGUPDCND, ");
        sql.append("T.LABEL, ");
        sql.append("TRIGGER_DEFINER, ");
        // Fallbacks on older releases keep every column at the same ordinal, because the loop
        // below reads by position (SECURE is 27, EVENTINSERT to EVENTDELETE are 28 to 30, MIRRORED
        // is 31). Any column added or removed here shifts every later index.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R2M0) ? "T.SECURE, " : "\'\' AS SECURE, ");
        // Before V7R1M0 each event flag is derived from TRIGEVENT, so at most one of the three is
        // 'Y'.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "T.EVENTINSERT, " : "CASE TRIGEVENT WHEN \'INSERT\' THEN \'Y\' ELSE \'N\' END AS EVENTINSERT, ");
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "T.EVENTUPDATE, " : "CASE TRIGEVENT WHEN \'UPDATE\' THEN \'Y\' ELSE \'N\' END AS EVENTUPDATE, ");
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "T.EVENTDELETE, " : "CASE TRIGEVENT WHEN \'DELETE\' THEN \'Y\' ELSE \'N\' END AS EVENTDELETE, ");
        // MIRRORED is always 'N' before V7R4M0.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R4M0) ? "T.MIRRORED " : "\'N\' AS MIRRORED ");

        // The separator comes from the environment, so the qualified view name follows the
        // connection's naming mode.
        sql.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSTRIGGER T ");

        if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
            sql.append("WHERE TRIGSCHEMA IN (");
            for (int nI = 0; nI < schemas.size(); nI++) {
                sql.append(nI > 0 ? ", " : "");
                sql.append(schemas.get(nI).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA));
            }
            sql.append(") ");
        }
        else if (Objects.nonNull(type)) {
            sql.append("WHERE ");
            // Uses the SQL schema when set, otherwise the system schema.
            if (Objects.nonNull(type.getSchema())) {
                sql.append("TRIGSCHEMA = ");
                sql.append(type.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA));
            }
            else {
                sql.append("SYS_TDNAME = " + type.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.SYSTEM_TRIGGER_SCHEMA));
            }
            sql.append(" AND ");
            sql.append("TRIGNAME = " + type.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME) + " ");
        }
        else if (Objects.nonNull(name)) {
            sql.append("WHERE ");
            sql.append("TRIGSCHEMA = ");
            sql.append(schema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA));
            sql.append(" AND ");
            sql.append("TRIGNAME = " + name.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME) + " ");
        }
        else if (Objects.nonNull(associatedTable)) {
            // Triggers of one table are ordered by ORDERSEQNO. Every other branch sorts by schema
            // and name.
            sortbyOrderSQNO = true;
            sql.append("WHERE ");
            sql.append("TABNAME = " + associatedTable.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_TABLE) );
            sql.append("  AND ");
            sql.append("TABSCHEMA = ");
            sql.append(schema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA));
            sql.append(" ");
        }
        else {
            sql.append("WHERE ");
            sql.append("TRIGSCHEMA = ");
            sql.append(schema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA));
            sql.append(" ");
        }

        // Only these two filter values narrow the query; any other value is ignored. A plain AND
        // is correct here because every branch above has already written a WHERE.
        if (Objects.nonNull(filter)) {
            if (filter.equals("SQL TRIGGER")) {
                sql.append("AND ");
                sql.append("SQL_PATH IS NOT NULL ");
            }
            else if (filter.equals("NATIVE TRIGGER")) {
                sql.append("AND ");
                sql.append("SQL_PATH IS NULL ");
            }
        }

        sql.append("ORDER BY " + (sortbyOrderSQNO ? "ORDERSEQNO" : "TRIGSCHEMA, TRIGNAME" ));

        AcsLogUtil.logFine("Trigger Query -> " + sql);

        try (Statement stmt = dbEnv.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY , ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = stmt.executeQuery(sql.toString())) {

            while (rs.next()) {
                try {
                    SQLIdentifier triggerName = NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME);
                    SQLIdentifier triggerSchema = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA);
                    SystemIdentifier systemTriggerSchema = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTRIGGERS.SYSTEM_TRIGGER_SCHEMA);

                    SQLIdentifier tableName = NameFactory.createSQLIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_TABLE);
                    SQLIdentifier tableSchema = NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA);

                    Trigger triggerObj = null;
                    if (Objects.isNull(type)) {
                        triggerObj = DbObjectFactory.createTrigger(triggerName, triggerSchema, systemTriggerSchema);
                    }
                    else {
                        // The caller's Trigger is reused, so each row overwrites its fields, and
                        // the list gets that same instance once per matching row.
                        triggerObj = type;
                        triggerObj.setName(triggerName);
                        triggerObj.setSchema(triggerSchema);
                        triggerObj.setSystemSchema(systemTriggerSchema);
                    }
                    triggerObj.setSequenceNumber(rs.getInt(7));
                    triggerObj.setText(rs.getString(25));
                    triggerObj.setTriggerEvent(rs.getString(4).trim());
                    // Per-event flags are read only for MULTI triggers. For single-event triggers
                    // they stay at whatever the Trigger already holds.
                    if (triggerObj.getTriggerEvent().equals("MULTI")) {
                        triggerObj.setInsertEvent(rs.getString(28).startsWith("Y"));
                        triggerObj.setUpdateEvent(rs.getString(29).startsWith("Y"));
                        triggerObj.setDeleteEvent(rs.getString(30).startsWith("Y"));
                    }
                    triggerObj.setTableName(tableName);
                    triggerObj.setTableSchema(tableSchema);
                    triggerObj.setActionOrientation(rs.getString(8).trim());
                    triggerObj.setTriggerTime(rs.getString(9).trim());
                    triggerObj.setMode(rs.getString(10).trim());
                    triggerObj.setThreadSafe(rs.getString(21).trim());
                    triggerObj.setIsOperative(rs.getString(19).startsWith("Y"));
                    triggerObj.setEnabled(rs.getString(20).startsWith("Y"));
                    triggerObj.setMultiThreadAction(rs.getString(22).trim());
                    // This flag is tested against "YES", while the other flags test a single "Y".
                    triggerObj.setRepeatedChgs(rs.getString(23).startsWith("YES"));
                    triggerObj.setUpdateCondition(rs.getString(24));
                    triggerObj.setDefiner(rs.getString(26));
                    triggerObj.setDateCreated(rs.getString(16));
                    String sqlPath = rs.getString(15);
                    // Turns the blank-separated SQL_PATH into a comma list, for example "QSYS
                    // QSYS2  MYLIB" becomes "QSYS, QSYS2, MYLIB". Trimming first keeps a leading
                    // or trailing comma out.
                    triggerObj.setSQLPath((Objects.isNull(sqlPath) ? "" : sqlPath.trim().replaceAll("\\s+", ", ")));
                    // A trigger counts as SQL exactly when SQL_PATH is non-null, the same test the
                    // "SQL TRIGGER" filter uses.
                    triggerObj.setIsSQLTrigger(Objects.nonNull(sqlPath));

                    String triggerRefName = rs.getString(11);
                    // Correlation and transition-table names are optional, and a null column stays
                    // null rather than becoming an identifier.
                    triggerObj.setOldRowCorrelationName(Objects.isNull(triggerRefName) ? null : NameFactory.createSQLIdentifier(triggerRefName, NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_OLD_ROW));

                    triggerRefName = rs.getString(12);
                    triggerObj.setNewRowCorrelationName(Objects.isNull(triggerRefName) ? null : NameFactory.createSQLIdentifier(triggerRefName, NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_NEW_ROW));

                    triggerRefName = rs.getString(13);
                    triggerObj.setOldTransitionTableName(Objects.isNull(triggerRefName) ? null : NameFactory.createSQLIdentifier(triggerRefName, NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_OLD_TABLE));

                    triggerRefName = rs.getString(14);
                    triggerObj.setNewTransitionTableName(Objects.isNull(triggerRefName) ? null : NameFactory.createSQLIdentifier(triggerRefName, NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_NEW_TABLE));

                    triggerObj.setProgramName(NameFactory.createSystemIdentifier(rs.getString(17), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_PROGRAM_LIBRARY));
                    triggerObj.setProgramSchemaName(NameFactory.createSystemIdentifier(rs.getString(18), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_PROGRAM_LIBRARY));
                    triggerObj.setSecure(rs.getString(27).startsWith("Y"));
                    triggerObj.setMirrored(rs.getString(31).startsWith("Y"));
                    list.add(triggerObj);
                }
                catch(NameException e) {
                    AcsLogUtil.logFine(e);
                }
            }//end while
        }
        return list;
    }


    /**
     * Builds Type objects from QSYS2 SYSTYPES. When type is given, every row is written into that
     * one object. A NameException on a row only skips that row.
     */
    public static DbObjectList getTypes(DBEnvironment dbEnv, Type type, List<Schema> schemas, String additionalFilterInfo) throws SQLException, NameException {
        DbObjectList list = new DbObjectList();

        StringBuilder sql = new StringBuilder(250);

        sql.append("SELECT TYPENAME, ");
        sql.append("TYPESCHEMA, ");
        sql.append("DEFINER, ");
        sql.append("SRCSCHEMA, ");
        sql.append("SRCTYPE, ");
        sql.append("SYSTSCHEMA, ");
        sql.append("SYSTNAME, ");
        sql.append("METATYPE, ");
        sql.append("LENGTH, ");
        sql.append("PRECISION, ");
        sql.append("SCALE, CCSID, ");
        sql.append("ALLOCATE, ");
        sql.append("IASPNUMBER, ");
        sql.append("NORMALIZE, ");
        sql.append("TYPE_TEXT, ");
        sql.append("CRTTIME, ");
        // Before V7R1M0 the maximum cardinality is reported as 0.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R1M0) ? "MAXCARD, " : "0 AS MAXCARD, ");
        // Before V7R2M0 the datetime precision is reported as 6.
        sql.append(dbEnv.atVRMOrHigher(Constants.V7R2M0) ? "DATPRC, " : "6 AS DATPRC, ");
        if (dbEnv.isWeakTypeSupported()) {
            sql.append("TYPERULES ");
        }
        else {
            // A one-blank literal rather than an empty one, so charAt(0) in the DistinctType step
            // always has a character to read.
            sql.append("\' \' AS TYPERULES ");
        }
        sql.append("FROM QSYS2" + dbEnv.getSeparator() + "SYSTYPES ");

        if (Objects.nonNull(schemas) && !schemas.isEmpty()) {
            sql.append("WHERE TYPESCHEMA IN (");
            for (int nI = 0; nI < schemas.size(); nI++) {
                sql.append(nI > 0 ? ", " : "");
                sql.append(schemas.get(nI).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA));
            }
            // Listing by schema leaves out METATYPE 'S' rows. The ORDER BY below would otherwise
            // put them first.
            sql.append(") AND METATYPE <> \'S\' ");
        }
        else if (Objects.nonNull(type)) {
            sql.append("WHERE ");
            // Uses the SQL schema when set, otherwise the system schema.
            if (Objects.nonNull(type.getSchema())) {
                sql.append("TYPESCHEMA = " + type.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA));
            }
            else {
                sql.append("SYSTSCHEMA = " + type.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_SCHEMA));
            }
            sql.append(" AND ");
            // Matches on the system name when the Type has one, otherwise on the SQL name.
            if (Objects.isNull(type.getSystemName())) {
                sql.append("TYPENAME = " + type.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_NAME));
            } else {
                sql.append("SYSTNAME = " + type.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_NAME));
            }
            sql.append(" ");
        }
        else if (Objects.nonNull(additionalFilterInfo) && additionalFilterInfo.length() > 0) {
            // The text is appended as given, so it must carry its own WHERE keyword. It is used
            // only when neither schemas nor type is given.
            sql.append(additionalFilterInfo + " ");
        }

        sql.append("ORDER BY CASE METATYPE WHEN " + "\'S\'" + " THEN 0 ELSE 1 END, TYPESCHEMA, TYPENAME ");

        AcsLogUtil.logFine("Type Query -> " + sql.toString());

        try (Statement stmt = dbEnv.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY , ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = stmt.executeQuery(sql.toString())) {

            while (rs.next()) {
                try {
                    SQLIdentifier typeName = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_NAME);
                    SystemIdentifier systemTypeName = NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_NAME);
                    SQLIdentifier typeSchema = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTYPES.USER_DEFINED_TYPE_SCHEMA);
                    SystemIdentifier systemTypeSchema = NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSTYPES.SYSTEM_TYPE_SCHEMA);
                    SQLIdentifier sourceType = Objects.isNull(rs.getString(5)) ? null : NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSTYPES.SOURCE_TYPE);
                    SQLIdentifier sourceSchema = Objects.isNull(rs.getString(4)) ? null : NameFactory.createSQLIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSTYPES.SOURCE_SCHEMA);
                    String metatype = rs.getString(8);

                    Type typeObj = null;
                    if (Objects.nonNull(type)) {
                        typeObj = type;
                        typeObj.setName(typeName);
                        typeObj.setSchema(typeSchema);
                        typeObj.setSystemName(systemTypeName);
                        typeObj.setSystemSchema(systemTypeSchema);
                    }
                    else {
                        // The concrete Type subclass comes from METATYPE. The instanceof checks
                        // below then decide which extra columns apply.
                        typeObj = DbObjectFactory.createType(typeName, typeSchema, systemTypeName, systemTypeSchema, Type.convertMetaTypeToInternalType(metatype));

                    }
                    typeObj.setAsp(rs.getInt(14));
                    typeObj.setDefiner(rs.getString(3));
                    typeObj.setMetatype(metatype);

                    if (typeObj instanceof UserDefinedType) {
                        UserDefinedType udtObj = (UserDefinedType)typeObj;
                        udtObj.setSourceType(sourceType);
                        udtObj.setSourceSchema(sourceSchema);

                        DataTypeAttributes dta = udtObj.getDataTypeAttributes();
                        // The data type name is the source type column, or empty when it is null.
                        dta.setDataType(Objects.isNull(rs.getString(5)) ? "" : rs.getString(5));
                        dta.setLength(rs.getInt(9));
                        dta.setNumericPrecision(rs.getInt(10));
                        dta.setNumericScale(rs.getInt(11));
                        dta.setDataTimePrecision(rs.getInt(19));
                        dta.setCCSID(rs.getInt(12));
                        dta.setAllocate(rs.getInt(13));
                        // A null NORMALIZE column counts as not normalized.
                        dta.setIsNormalized(Objects.nonNull(rs.getString(15)) && rs.getString(15).equals("YES"));
                    }

                    if (typeObj instanceof ArrayType) {
                        ArrayType array = (ArrayType)typeObj;
                        array.setMaximumCardinality(rs.getLong(18));
                    }

                    // Null text and creation time become empty strings.
                    typeObj.setText(Objects.isNull(rs.getString(16)) ? "" : rs.getString(16));
                    typeObj.setDateCreated(Objects.isNull(rs.getString(17)) ? "" : rs.getString(17));

                    if (typeObj instanceof DistinctType) {
                        DistinctType distinctType = (DistinctType)typeObj;
                        distinctType.setTypeRule(DistinctType.TYPE_RULES.whatType(rs.getString(20).charAt(0)));
                    }
                    list.add(typeObj);
                }
                catch(NameException e) {
                    AcsLogUtil.logFine(e);
                }
            }
        }
        return list;
    }

}
