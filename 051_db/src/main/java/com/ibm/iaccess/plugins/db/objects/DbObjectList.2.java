package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.NameTools;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.Vector;

/**
 * A list of database objects. Includes queries that read the columns of a
 * data object from the system catalog and build a list of Column objects
 * from the results.
 */
public class DbObjectList extends Vector<DbObject> implements Constants {

    /**
     * Builds one Column per catalog row, in COLNO order. A null data object is logged and yields
     * null rather than a list. A row whose names raise NameException is logged at fine level and
     * skipped, so column numbers in the list can have gaps.
     */
    public static DbObjectList getColumns(DBEnvironment env, DataObject dataObject) throws NotFoundException, NameException, SQLException {
        if (Objects.isNull(dataObject)) {
            Utils.logException("ERROR: Can not retrieve column list for null object", new Exception("Null object provided"));
            return null;
        }

        DbObjectList list = new DbObjectList();

        // The schema and name are needed in the WHERE clause. If any of the four names is missing,
        // the whole object is refreshed from the system first.
        if (Objects.isNull(dataObject.getSchema())
            || Objects.isNull(dataObject.getName())
            || Objects.isNull(dataObject.getSystemSchema())
            || Objects.isNull(dataObject.getSystemName())) {

            dataObject.retrieveData(env);
        }


        StringBuilder sql = new StringBuilder(250);
        // The trailing numbers are JDBC column positions, and every getString or getInt below
        // depends on them. Adding or removing a select item shifts every later index.
        sql.append("SELECT C.NAME, C.SYS_CNAME, C.DBNAME, C.COLNO, C.COLTYPE, C.LENGTH, C.PRECISION, ");       //  1 -  7
        sql.append("C.SCALE, C.NULLS, C.DEFAULT, C.CCSID, C.DFTVALUE, C.LABELTEXT, ");                          //  8 - 13
        // COLUMN_HEADING is read as three 20-character pieces, covering characters 1-20, 21-40 and
        // 41-60.
        sql.append("SUBSTR(C.COLUMN_HEADING, 1,  20) AS HEADING_1, ");                                          // 14
        sql.append("SUBSTR(C.COLUMN_HEADING, 21, 20) AS HEADING_2, ");                                          // 15
        sql.append("SUBSTR(C.COLUMN_HEADING, 41, 20) AS HEADING_3, ");                                          // 16
        // This CASE yields 'N' for fixed-length types and 'Y' for varying ones. A DISTINCT type
        // with a character length is judged by STORAGE minus CHARACTER_OCTET_LENGTH: 0 means
        // fixed, 2 or 29 means varying, and anything else gives ''. Any other type gets NULL,
        // because the outer CASE has no ELSE. Both '' and NULL are read as fixed length at line
        // 138.
        sql.append("CASE WHEN C.DATA_TYPE IN ('CHAR', 'GRAPHIC', 'BINARY') THEN 'N' ");                         // 17
        sql.append("WHEN C.DATA_TYPE IN ('VARCHAR', 'VARG', 'VARBIN', 'BLOB', 'CLOB', 'DBCLOB') THEN 'Y' ");    // 17
        sql.append("WHEN C.DATA_TYPE = 'DISTINCT' AND C.CHARACTER_MAXIMUM_LENGTH IS NOT NULL THEN ");           // 17
        sql.append("CASE WHEN C.STORAGE = C.CHARACTER_OCTET_LENGTH THEN 'N' ");                                 // 17
        sql.append("WHEN (C.STORAGE - C.CHARACTER_OCTET_LENGTH) IN (2, 29) THEN 'Y' ");                         // 17
        sql.append("ELSE '' END END AS VARIABLE_LENGTH, ");                                                     // 17
        sql.append("C.INLINE_LENGTH, C.DATALINK_LINK_CONTROL, C.DATALINK_INTEGRITY, C.DATALINK_READ_PERMISSION, ");         // 18 - 21
        sql.append("C.DATALINK_WRITE_PERMISSION, C.DATALINK_RECOVERY, C.DATALINK_UNLINK_CONTROL, ");            // 22 - 24
        sql.append("C.TYPESCHEMA, C.TYPENAME, C.IDENTITY, C.GENERATED, C.START, C.INCREMENT, C.MINVALUE, C.MAXVALUE, ");      // 25 - 32
        sql.append("C.CYCLE, C.CACHE, C.ORDER, C.NORMALIZE, C.DDS_TYPE, C.HIDDEN, C.SYS_DNAME, ");              // 33 - 39
        // Below V7R1M0 and V7R2M0, constants stand in for the missing columns so positions 40 to
        // 43 stay fixed. The constant 'N' also keeps the field procedure branch from running.
        // DATPRC defaults to 6 on older releases.
        sql.append( env.atVRMOrHigher(Constants.V7R1M0) ? "C.FLDPROC, " : "'N' AS FLDPROC, ");                 // 40
        sql.append( env.atVRMOrHigher(Constants.V7R1M0) ? "F.FIELD_PROC, " : "'' AS FIELD_PROC, ");             // 41
        sql.append( env.atVRMOrHigher(Constants.V7R1M0) ? "F.PARMLIST, " : "'' AS PARMLIST, ");                 // 42
        sql.append( env.atVRMOrHigher(Constants.V7R2M0) ? "C.DATPRC " : "6 AS DATPRC ");                        // 43

        sql.append("FROM QSYS2"); sql.append(env.getSeparator()); sql.append("SYSCOLUMNS2 C ");

        // Uses the same release test as lines 61 and 62, which select F columns; the two must
        // change together. The LEFT OUTER join keeps columns that have no SYSFIELDS row, leaving
        // their F values null.
        if (env.atVRMOrHigher(Constants.V7R1M0)) {
            sql.append("LEFT OUTER JOIN QSYS2"); sql.append(env.getSeparator()); sql.append("SYSFIELDS F ");
            sql.append("ON F.DBNAME = C.DBNAME AND F.TBNAME = C.TBNAME AND F.NAME = C.NAME ");
        }

        // The names are embedded as SQL literals produced by toSqlLiteralData, not bound as
        // parameters.
        sql.append("WHERE C.DBNAME = "); sql.append(dataObject.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA)); // C.DBNAME is an SQL schema name

        sql.append(" AND C.TBNAME = "); sql.append(dataObject.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_NAME)); // TBNAME is an SQL table name

        sql.append(" ORDER BY C.COLNO");


        AcsLogUtil.logFine("Column (full attributes) Query -> " + sql.toString());

        try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {
            try (ResultSet result = stmt.executeQuery(sql.toString())) {

                while (result.next()) {
                    try {
                        Column column = new Column(NameFactory.createSQLIdentifier(result.getString(1), NameOrigin.QSYS2_SYSCOLUMNS.COLUMN_NAME),  // column name
                                                   NameFactory.createSystemIdentifier(result.getString(2), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_COLUMN_NAME));  // system column name

                        column.setSchema(NameFactory.createSQLIdentifier(result.getString(3), NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA));
                        column.setSystemSchema(NameFactory.createSystemIdentifier(result.getString(39), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_TABLE_SCHEMA));   // C.SYS_DNAME

                        column.setText(Objects.isNull(result.getString(13)) ? "" : result.getString(13)); // text description

                        // COLTYPE is trimmed so the equals comparisons below match padded catalog
                        // values.
                        String dataType = result.getString(5).trim();

                        column.setColumnNumber(result.getInt(4));
                        column.getDataTypeAttributes().setLength(result.getInt(6));
                        column.getDataTypeAttributes().setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));  // bytes
                        column.getDataTypeAttributes().setNumericPrecision(result.getInt(7));
                        column.getDataTypeAttributes().setNumericScale(result.getInt(8));
                        column.getDataTypeAttributes().setDataTimePrecision(result.getInt(43));
                        column.getDataTypeAttributes().setCCSID(result.getInt(11));
                        // The nullsAllowed flag is the first character of position 10 (C.DEFAULT),
                        // not of C.NULLS. Nullability comes from position 9 on the next line.
                        char nullsAllowed = result.getString(10).charAt(0);

                        boolean isNullCapable = result.getString(9).equals("Y");

                        String defaultValue = result.getString(12);

                        // A 'N' flag or a NULL DFTVALUE both show the localized no-default text.
                        if (nullsAllowed == 'N' || Objects.isNull(defaultValue))
                            defaultValue = Utils.mri(AcsMriKeys_db.NO_DEFAULT);

                        column.setValueAttributes(nullsAllowed, defaultValue, isNullCapable);

                        // Only HIDDEN = 'P' marks a column as implicitly hidden.
                        column.setImplicitlyHidden(result.getString(38).equals("P"));

                        column.setColumnHeading1(result.getString(14));
                        column.setColumnHeading2(result.getString(15));
                        column.setColumnHeading3(result.getString(16));

                        column.getDataTypeAttributes().setAllocate(result.getInt(18));
                        column.setDatalinkFileControl(Objects.nonNull(result.getString(19)) && result.getInt(19) == 1);
                        column.setDatalinkAllowRead(Objects.nonNull(result.getString(21)) && result.getInt(21) == 1);
                        column.setDatalinkAllowWrite(Objects.nonNull(result.getString(22)) && result.getInt(22) == 1);
                        // getString is checked before getInt because getInt returns 0 for SQL
                        // NULL. Without the check, a NULL here would read as 0 and turn on
                        // delete-on-unlink. For positions 19, 21 and 22 a NULL already reads as
                        // false, since 0 is not 1.
                        column.setDatalinkDeleteOnUnlink(Objects.nonNull(result.getString(24)) && result.getInt(24) == 0);
                        column.getDataTypeAttributes().setIsNormalized(result.getInt(36) == 1);  // normalize?

                        // UDT names are set only for DISTINCT columns. They must be set before
                        // line 140, which formats them as the displayed data type.
                        column.setUDTName(!Objects.isNull(result.getString(26)) && dataType.equals("DISTINCT") ? NameFactory.createSQLIdentifier(result.getString(26), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_NAME) : null);  // UDT name
                        column.setUDTSchema(!Objects.isNull(result.getString(25)) && dataType.equals("DISTINCT") ? NameFactory.createSQLIdentifier(result.getString(25), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_SCHEMA) : null); // UDT schema

                        column.getIdentityAttributes().setStart(result.getString(29));
                        column.getIdentityAttributes().setIncrement(result.getString(30));
                        column.getIdentityAttributes().setMinimum(result.getString(31));
                        column.getIdentityAttributes().setMaximum(result.getString(32));
                        // A NULL CYCLE or ORDER counts as NO.
                        column.getIdentityAttributes().setCycle((Objects.isNull(result.getString(33)) ? "NO" : result.getString(33)).equals("YES"));
                        column.getIdentityAttributes().setCache(result.getString(34));
                        column.getIdentityAttributes().setOrder((Objects.isNull(result.getString(35)) ? "NO" : result.getString(35)).equals("YES"));

                        boolean varLength = Objects.nonNull(result.getString(17)) && result.getString(17).trim().equals("Y");

                        // UTF8 and UTF16 map differently by varLength, so varLength must be
                        // computed first. Types not listed keep their catalog spelling.
                        if (dataType.equals("DISTINCT"))
                            dataType = NameTools.formatObjectNameForDisplay(column.getUDTName(), column.getUDTSchema(), env);
                        else if (dataType.equals("UTF8") && !varLength)
                            dataType = "CHARACTER";
                        else if (dataType.equals("UTF8") && varLength)
                            dataType = "VARCHAR";
                        else if (dataType.equals("UTF16") && !varLength)
                            dataType = "GRAPHIC";
                        else if (dataType.equals("UTF16") && varLength)
                            dataType = "VARGRAPHIC";
                        else if (dataType.equals("VARBIN"))
                            dataType = "VARBINARY";
                        else if (dataType.equals("CHAR"))
                            dataType = "CHARACTER";
                        else if (dataType.equals("VARG"))
                            dataType = "VARGRAPHIC";
                        else if (dataType.equals("TIMESTMP"))
                            dataType = "TIMESTAMP";


                        column.getDataTypeAttributes().setDataType(dataType);
                        column.getDataTypeAttributes().setNativeDataType(result.getString(37).charAt(0));

                        column.getDataTypeAttributes().setVariableLength(varLength);

                        boolean hasFieldProcedure = result.getString(40).trim().equals("Y");

                        column.setImplementsFieldProcedure(hasFieldProcedure);

                        if (hasFieldProcedure) {
                            String fldProc = result.getString(41);
                            // FIELD_PROC is split at the first '/'. For example, "LIB/PGM" gives
                            // schema LIB and program PGM. With no '/', the schema is null and the
                            // whole string is the program.
                            int location = fldProc.indexOf("/");

                            column.setFieldProcedureSchema(location < 0 ? null : NameFactory.createSystemIdentifier(fldProc.substring(0, location), NameOrigin.QSYS2_SYSFIELDS.FIELD_PROC));
                            column.setFieldProcedureProgram(NameFactory.createSystemIdentifier(fldProc.substring((location < 0 ? 0 : location + 1)), NameOrigin.QSYS2_SYSFIELDS.FIELD_PROC));

                            String parmList = Objects.isNull(result.getString(42)) ? "" : result.getString(42).trim();

                            // One enclosing pair of parentheses is removed, so "(1, 2)" becomes
                            // "1, 2". A value without both parentheses is kept as trimmed.
                            if (parmList.startsWith("(") && parmList.endsWith(")"))
                               parmList = parmList.substring(1, parmList.length() - 1);

                            column.setFieldProcedureParameterList(parmList);
                        } else {
                            column.setFieldProcedureParameterList("");
                        }

                        // Marks the column as read from the catalog rather than newly created.
                        column.setState(DbObject.State.EXISTING);

                        list.add(column);
                    } catch (NameException e) {
                        AcsLogUtil.logFine(e);
                    }
                }
            }
        }

        // If no catalog rows match, the result is an empty list, not null.
        return list;
    }

    // Queries for columns, minimal set of metadata
    public static DbObjectList getColumnsBasic(DBEnvironment env, DataObject dataObject) throws SQLException, NotFoundException, NameException {
        // Unlike getColumns, this method reads QSYS2 SYSCOLUMNS with no SYSFIELDS join. It skips
        // nullability, defaults, headings, datalink, identity and field procedure data, and its
        // column positions differ. A null data object is logged and yields null.
        if (Objects.isNull(dataObject)) {
            Utils.logException("ERROR: Can not retrieve column list for null object", new Exception("Null object provided"));
            return null;
        }

        DbObjectList list = new DbObjectList();

        if (Objects.isNull(dataObject.getSchema())
            || Objects.isNull(dataObject.getName())
            || Objects.isNull(dataObject.getSystemSchema())
            || Objects.isNull(dataObject.getSystemName())) {

            dataObject.retrieveData(env);
        }


        StringBuilder sql = new StringBuilder(250);
        // The trailing numbers are JDBC column positions, and they do not match those in
        // getColumns; for example, SYS_DNAME is 4 here.
        sql.append("SELECT C.NAME, C.SYS_CNAME, C.DBNAME, C.SYS_DNAME, C.COLNO, C.COLTYPE, C.LENGTH, C.PRECISION, ");     //  1 -  8
        sql.append("C.SCALE, C.CCSID, C.LABELTEXT, ");                                                                    //  9 - 11
        // Same variable-length rule as in getColumns. NULL or '' counts as fixed length at line
        // 267.
        sql.append("CASE WHEN C.DATA_TYPE IN ('CHAR', 'GRAPHIC', 'BINARY') THEN 'N' ");                         // 12
        sql.append("WHEN C.DATA_TYPE IN ('VARCHAR', 'VARG', 'VARBIN', 'BLOB', 'CLOB', 'DBCLOB') THEN 'Y' ");    // 12
        sql.append("WHEN C.DATA_TYPE = 'DISTINCT' AND C.CHARACTER_MAXIMUM_LENGTH IS NOT NULL THEN ");           // 12
        sql.append("CASE WHEN C.STORAGE = C.CHARACTER_OCTET_LENGTH THEN 'N' ");                                 // 12
        sql.append("WHEN (C.STORAGE - C.CHARACTER_OCTET_LENGTH) IN (2, 29) THEN 'Y' ");                         // 12
        sql.append("ELSE '' END END AS VARIABLE_LENGTH, C.TYPESCHEMA, C.TYPENAME, ");                          // 12, 13, 14
        // Below V7R2M0, the constant 6 stands in for DATPRC so position 15 still exists.
        sql.append( env.atVRMOrHigher(Constants.V7R2M0) ? "C.DATPRC " : "6 AS DATPRC ");                       // 15

        sql.append("FROM QSYS2"); sql.append(env.getSeparator()); sql.append("SYSCOLUMNS C ");

        sql.append("WHERE C.DBNAME = ");
        sql.append(dataObject.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA));

        sql.append(" AND C.TBNAME = ");
        sql.append(dataObject.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.TABLE_NAME));

        sql.append(" ORDER BY C.COLNO");


        AcsLogUtil.logFine("Column (basic attributes) Query -> " + sql.toString());

        try (Statement stmt = env.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {
            try (ResultSet result = stmt.executeQuery(sql.toString())) {

                while (result.next()) {
                    try {
                        Column column = new Column(NameFactory.createSQLIdentifier(result.getString(1), NameOrigin.QSYS2_SYSCOLUMNS.COLUMN_NAME),  // column name
                                                   NameFactory.createSystemIdentifier(result.getString(2), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_COLUMN_NAME));  // system column name

                        column.setSchema(NameFactory.createSQLIdentifier(result.getString(3), NameOrigin.QSYS2_SYSCOLUMNS.TABLE_SCHEMA));
                        column.setSystemSchema(NameFactory.createSystemIdentifier(result.getString(4), NameOrigin.QSYS2_SYSCOLUMNS.SYSTEM_TABLE_SCHEMA));   // C.SYS_DNAME

                        column.setText(Objects.isNull(result.getString(11)) ? "" : result.getString(11)); // text description

                        String dataType = result.getString(6).trim();

                        column.setColumnNumber(result.getInt(5));
                        column.getDataTypeAttributes().setLength(result.getInt(7));
                        column.getDataTypeAttributes().setLengthUnit(Utils.mri(AcsMriKeys_db.BYTES));  // bytes
                        column.getDataTypeAttributes().setNumericPrecision(result.getInt(8));
                        column.getDataTypeAttributes().setNumericScale(result.getInt(9));
                        column.getDataTypeAttributes().setDataTimePrecision(result.getInt(15));
                        column.getDataTypeAttributes().setCCSID(result.getInt(10));

                        column.setUDTName(!Objects.isNull(result.getString(14)) && dataType.equals("DISTINCT") ? NameFactory.createSQLIdentifier(result.getString(14), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_NAME) : null);  // UDT name
                        column.setUDTSchema(!Objects.isNull(result.getString(13)) && dataType.equals("DISTINCT") ? NameFactory.createSQLIdentifier(result.getString(13), NameOrigin.QSYS2_SYSCOLUMNS.USER_DEFINED_TYPE_SCHEMA) : null); // UDT schema

                        boolean varLength = Objects.nonNull(result.getString(12)) && result.getString(12).trim().equals("Y");

                        // Same type mapping as in getColumns. It relies on the UDT names set at
                        // lines 264-265 and on varLength.
                        if (dataType.equals("DISTINCT"))
                            dataType = NameTools.formatObjectNameForDisplay(column.getUDTName(), column.getUDTSchema(), env);
                        else if (dataType.equals("UTF8") && !varLength)
                            dataType = "CHARACTER";
                        else if (dataType.equals("UTF8") && varLength)
                            dataType = "VARCHAR";
                        else if (dataType.equals("UTF16") && !varLength)
                            dataType = "GRAPHIC";
                        else if (dataType.equals("UTF16") && varLength)
                            dataType = "VARGRAPHIC";
                        else if (dataType.equals("VARBIN"))
                            dataType = "VARBINARY";
                        else if (dataType.equals("CHAR"))
                            dataType = "CHARACTER";
                        else if (dataType.equals("VARG"))
                            dataType = "VARGRAPHIC";
                        else if (dataType.equals("TIMESTMP"))
                            dataType = "TIMESTAMP";


                        column.getDataTypeAttributes().setDataType(dataType);
                        column.getDataTypeAttributes().setVariableLength(varLength);

                        // Field procedures are not queried here, so the parameter list is always
                        // empty.
                        column.setFieldProcedureParameterList("");

                        column.setState(DbObject.State.EXISTING);

                        list.add(column);
                    } catch (NameException e) {
                        AcsLogUtil.logFine(e);
                    }
                }
            }
        }

        return list;
    }

}
