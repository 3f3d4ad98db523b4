package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Objects;
import java.util.Vector;

// Vector of database objects
public class DbObjectList extends Vector<DbObject> implements Constants {

    // Get a List of all local database indexes for the given criteria
    public static DbObjectList getIndexes(DBEnvironment connection, Index oIdx, SQLIdentifier sqlTableName,
                                              SQLIdentifier sqlIxName, SQLIdentifier sqlSchema) throws SQLException, NameException {
        IndexKeyElement indexKeyElement = null;
        Index index = null;
        String currentIndexName = "";
        String currentIndexSchema = "";
        DbObjectList resultSetList = new DbObjectList();

        StringBuilder sql = new StringBuilder(250);
        // IX.DBNAME/IX.NAME are schema/index name
        // IX.TBDBNAME/IX.TBNAME are schema/table name of file index is built over
        sql.append("SELECT IX.NAME, IX.CREATOR, IX.UNIQUERULE, IX.SYS_IDNAME, IX.SYS_TNAME, IX.SYS_DNAME, IX.TBNAME, ");
        sql.append("IX.SYS_IXNAME, IX.DBNAME, IX.TBDBNAME, KY.COLNAME, KY.COLSEQ, KY.ORDERING, IX.IASPNUMBER, IX.IS_SPANNING_INDEX, ");
        sql.append("SYSTEM_COLUMN_NAME, KY.COLUMN_IS_EXPRESSION, KY.KEY_EXPRESSION, IX.INDEX_HAS_SEARCH_CONDITION, IX.SEARCH_CONDITION, ");
        sql.append("IX.INDEX_TEXT, ");
        // Before 7.1 these four columns are constant literals, so columns 22 to 25 keep their
        // positions for the reader below. The reader fetches every column by number, so any change
        // to this select list must match the getString indexes.
        sql.append((connection.atVRMOrHigher(Constants.V7R1M0) ? "IX.IXHASINCEX, " : "'N' AS IXHASINCEX, "));
        sql.append((connection.atVRMOrHigher(Constants.V7R1M0) ? "IX.IXINCEXPR, " : "'' AS IXINCEXPR, "));
        sql.append((connection.atVRMOrHigher(Constants.V7R1M0) ? "IXS.MEDIA_PREFERENCE, " : "'ANY' AS MEDIA_PREFERENCE, "));
        sql.append((connection.atVRMOrHigher(Constants.V7R1M0) ? "IXS.KEEP_IN_MEMORY " : "'NO' AS KEEP_IN_MEMORY "));

        // Build common portion of join
        sql.append("FROM QSYS2" + connection.getSeparator() + "SYSINDEXES IX ");
        sql.append("INNER JOIN QSYS2" + connection.getSeparator() + "SYSKEYS KY ");
        sql.append("ON IX.SYS_IDNAME = KY.SYS_IDNAME AND IX.SYS_IXNAME = KY.SYS_IXNAME ");

        // Support Lateral Query only if on 7.1+
        if (connection.atVRMOrHigher(Constants.V7R1M0)) {
            // On 7.1 and later the statistics rows are grouped per index, so each index joins to
            // one row and its key rows are not multiplied. MAX picks one MEDIA_PREFERENCE and
            // KEEP_IN_MEMORY value per index.
            sql.append(", LATERAL (SELECT MAX(MEDIA_PREFERENCE) AS MEDIA_PREFERENCE, MAX(KEEP_IN_MEMORY) AS KEEP_IN_MEMORY ");
            sql.append("FROM QSYS2" + connection.getSeparator() + "SYSINDEXSTAT ");
            sql.append("WHERE SYS_IXDNAM = IX.SYS_IDNAME AND SYS_IXNAME = IX.SYS_IXNAME GROUP BY SYS_IXDNAM, SYS_IXNAME) AS IXS ");
        }

        // Customize return dependent upon specific objects given
        sql.append("WHERE ");
        // Only one filter is used, checked in this order: a given index, then a table name, then
        // an index name, then the whole schema. Every branch after the first needs sqlSchema.
        if (Objects.nonNull(oIdx)) {
            // Support both new name values and system name check
            if (Objects.nonNull(oIdx.getSystemSchema())) {
                // The system schema is used when set. The SQL schema is used only when it is null.
                sql.append("IX.SYS_IDNAME = " + oIdx.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_SCHEMA));
            }
            else {
                sql.append("IX.DBNAME = " + oIdx.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA));
            }
            sql.append(" AND ");
            // Support both new name values and system name check
            if (Objects.nonNull(oIdx.getSystemName())) {
                sql.append("IX.SYS_IXNAME = " + oIdx.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_NAME));
            }
            else {
                sql.append("IX.NAME = " + oIdx.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME));
            }
            sql.append(" ");
        }
        else if (Objects.nonNull(sqlTableName)) {
            sql.append("IX.TBDBNAME = " + sqlSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA));
            sql.append(" AND IX.TBNAME = " + sqlTableName.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME) + " ");
        }
        else if (Objects.nonNull(sqlIxName)) {
            sql.append("IX.DBNAME = " + sqlSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA));
            sql.append(" AND IX.NAME = " + sqlIxName.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME) + " ");
        }
        else {
            sql.append("IX.DBNAME = " + sqlSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA) + " ");
        }
        sql.append("ORDER BY IX.SYS_IDNAME, IX.NAME, KY.COLSEQ");

        AcsLogUtil.logFine("Index Query -> " + sql.toString());
        try (Statement stmt = connection.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
             ResultSet rs = stmt.executeQuery(sql.toString())) {
            while (rs.next()) {
                try {
                    String likeValue = null;
                    // The key expression in column 18 is passed only when column 17 marks the key
                    // column as an expression. Otherwise null is passed.
                    if (rs.getString(17).trim().equals("Y")) {
                        likeValue = rs.getString(18);
                    }
                    // A key element is built for every row, whether the row starts a new index or
                    // adds to the current one.
                    indexKeyElement = new IndexKeyElement(NameFactory.createSQLIdentifier(rs.getString(11), NameOrigin.QSYS2_SYSKEYS.COLUMN_NAME),
                        NameFactory.createSystemIdentifier(rs.getString(16), NameOrigin.QSYS2_SYSKEYS.SYSTEM_COLUMN_NAME),
                        rs.getString(12).trim(),
                        KeyElement.ORDER.whatOrder(rs.getString(13).trim()), likeValue);
                    // Further key columns of the index read in the previous row
                    if (currentIndexName.equals(rs.getString(1).trim()) && currentIndexSchema.equals(rs.getString(9).trim())) {
                        // This relies on ORDER BY IX.SYS_IDNAME, IX.NAME, KY.COLSEQ. All key rows
                        // of one index arrive together and in key sequence, and index was set by
                        // the earlier row that set currentIndexName.
                        index.getKey().addElement(indexKeyElement);
                    }
                    else {
                        SQLIdentifier ixName = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME);
                        SystemIdentifier sysIxName = NameFactory.createSystemIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_NAME);
                        SQLIdentifier tNameSchema = NameFactory.createSQLIdentifier(rs.getString(9), NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA);
                        SystemIdentifier sysTNameSchema = NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_SCHEMA);
                        if (Objects.nonNull(oIdx)) {
                            // The caller's Index object is filled in and added to the list, so the
                            // caller's object itself carries the retrieved names and attributes.
                            index = oIdx;
                            index.setName(ixName);
                            index.setSchema(tNameSchema);
                            index.setSystemSchema(sysTNameSchema);
                            index.setSystemName(sysIxName);
                        }
                        else {
                            index = DbObjectFactory.createIndex(ixName, tNameSchema, sysIxName, sysTNameSchema);
                        }
                        // A null index text is stored as an empty string.
                        index.setText((Objects.isNull(rs.getString(21))) ? "" : rs.getString(21));
                        index.setIndexType(rs.getString(3));
                        index.setOwner(rs.getString(2));
                        index.setTableName(NameFactory.createSQLIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME));
                        index.setTableSchema(NameFactory.createSQLIdentifier(rs.getString(10), NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA));
                        index.setSystemTableName(NameFactory.createSystemIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_NAME));
                        index.setSystemTableSchema(NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_SCHEMA));
                        index.setAsp(rs.getInt(14));
                        index.setIndexSpanning(rs.getString(15));
                        // Before 7.1 these are retrieved in query as 'ANY'/'NO'
                        index.setMediaPreferenceSSD(rs.getString(24).equals("SSD"));
                        index.setKeepInMemory(rs.getString(25).equals("YES"));
                        if (rs.getString(19).trim().equals("Y")) {
                            index.setWhereClause(rs.getString(20));
                        }
                        // Every index returned here is marked with table type "TB".
                        index.setTableType("TB");
                        // Set whether INCLUDE columns is present
                        index.setIncludeAggregates(rs.getString(22).equals("Y") ? true : false);
                        index.setAggregates(Objects.isNull(rs.getString(23)) ? "" : rs.getString(23));
                        Key key = new Key();
                        key.addElement(indexKeyElement);
                        index.setKey(key);
                        resultSetList.add(index);
                        // The trimmed names are stored so they match the trimmed values compared
                        // for the next row.
                        currentIndexName = rs.getString(1).trim();
                        currentIndexSchema = rs.getString(9).trim();
                    }
                }
                catch (NameException exception) {
                    // A row whose names cannot be built is logged and skipped, and reading
                    // continues with the next row.
                    AcsLogUtil.logFine(exception);
                }
            }
        }
        return resultSetList;
    }

    // Overload to get table index information
    public static DbObjectList getIndexes(DBEnvironment connection, Table table) throws SQLException, NameException {
        DbObjectList resultSetList = new DbObjectList();

        // Both a table name (SQL or system) and a schema (SQL or system) are required. Otherwise
        // an empty list is returned and no query runs.
        if (Objects.isNull(table) || (Objects.isNull(table.getName()) && Objects.isNull(table.getSystemName())) ||
            (Objects.isNull(table.getSchema()) && Objects.isNull(table.getSystemSchema()))) {
            AcsLogUtil.logFine("Invalid table info provided for index retrieval");
            return resultSetList;
        }

        StringBuilder sql = new StringBuilder(250);
        // IX.DBNAME/IX.NAME are schema/index name
        // IX.TBDBNAME/IX.TBNAME are schema/table name of file index is built over
        sql.append("SELECT NAME, DBNAME, SYS_IDNAME, SYS_IXNAME, TBNAME, TBDBNAME, SYS_TNAME, SYS_DNAME, CREATOR, IASPNUMBER, INDEX_TEXT ");
        sql.append("FROM QSYS2" + connection.getSeparator() + "SYSINDEXES IX ");

        // Customize return dependent upon specific objects given
        sql.append("WHERE ");
        // The SQL schema and name are preferred here. The system forms are used only when the SQL
        // forms are null.
        if (Objects.nonNull(table.getSchema())) {
            sql.append("TBDBNAME = " + table.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA) + " ");
        }
        else {
            sql.append("SYS_DNAME = " + table.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_SCHEMA) + " ");
        }
        if (Objects.nonNull(table.getName())) {
            sql.append("AND TBNAME = " + table.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME) + " ");
        }
        else {
            sql.append("AND SYS_TNAME = " + table.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_NAME) + " ");
        }
        sql.append("ORDER BY SYS_IDNAME, IX.NAME");

        AcsLogUtil.logFine("Table Index Query -> " + sql.toString());
        try (Statement stmt = connection.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
             ResultSet rs = stmt.executeQuery(sql.toString())) {
            // This overload reads one row per index and never sets a key on the Index objects.
            while (rs.next()) {
                try {
                    SQLIdentifier ixName = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSINDEXES.INDEX_NAME);
                    SystemIdentifier sysIxName = NameFactory.createSystemIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_NAME);
                    Index index = DbObjectFactory.createIndex(ixName, NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSINDEXES.INDEX_SCHEMA),
                        sysIxName, NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_INDEX_SCHEMA));
                    index.setTableName(NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSINDEXES.TABLE_NAME));
                    index.setTableSchema(NameFactory.createSQLIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSINDEXES.TABLE_SCHEMA));
                    index.setSystemTableName(NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_NAME));
                    index.setSystemTableSchema(NameFactory.createSystemIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSINDEXES.SYSTEM_TABLE_SCHEMA));
                    index.setOwner(rs.getString(9));
                    index.setAsp(rs.getInt(10));
                    // A null index text is stored as an empty string.
                    index.setText((Objects.isNull(rs.getString(11))) ? "" : rs.getString(11));
                    resultSetList.add(index);
                }
                catch (NameException exception) {
                    AcsLogUtil.logFine(exception);
                }
            }
        }
        return resultSetList;
    }

    // Return list of journal and/or receiver objects accessible by DB
    // An empty selectObj lists both journals and receivers
    public static DbObjectList getJournals(DBEnvironment connection, Schema schema, Table table, String selectObj)
        throws SQLException, NameException {
        DbObjectList resultSetList = new DbObjectList();

        // Nothing to list without a selection
        if (Objects.isNull(selectObj)) {
            return resultSetList;
        }

        try {
            String command;
            if (Objects.nonNull(table)) {
                // A table that is not currently journaled yields an empty list, and no command is
                // run.
                if (table.isTableCurrentlyJournaled(connection)) {
                    command = "DSPOBJD OBJ(" + table.getJournalSchemaSystemName().toClParameter() + "/" + 
                        table.getJournalSystemName().toClParameter() + ") OBJTYPE(";
                }
                else {
                    return resultSetList;
                }
            }
            else {
                // Without a table, all journals and receivers in the schema's library are listed,
                // so schema must then be non-null.
                command = "DSPOBJD OBJ(" + schema.getSystemName().toClParameter() + "/*ALL) OBJTYPE(";
            }
            // Add *JRN and/or *JRNRCV to request
            if (AcsStringUtil.isNullOrEmptyString(selectObj) || selectObj.equals("JOURNAL")) {
                command += "*JRN ";
            }
            if (AcsStringUtil.isNullOrEmptyString(selectObj) || selectObj.equals("JRNRCV")) {
                command += "*JRNRCV";
            }
            // Write the object descriptions to a uniquely named outfile in QTEMP
            command += ") OUTPUT(*OUTFILE) OUTFILE(QTEMP/";
            // The unique outfile name keeps separate calls from reading each other's output.
            // *REPLACE clears the member if the name already exists.
            String outfileName = Utils.generateUniqueSystemName();
            command += outfileName + ") OUTMBR(*FIRST *REPLACE)";

            // The outfile must exist before the query below. QTEMP belongs to the job, so the
            // command and the query must run on the same connection.
            Utils.runClCommandOnJdbcConnection(command, connection);

            StringBuilder sql = new StringBuilder(250);
            // ODLBNM -> Lib name, ODOBNM -> Object name, ODOBTP -> Object type, ODOBTX -> Object text
            // ODOBOW -> Object owner, ODJRNM -> Journal name, ODJRLB -> Journal lib(Sys_name),    S.SCHEMA_NAME -> Journal library alias
            sql.append("SELECT ODLBNM, ODOBNM, ODOBTP, ODOBTX, ODOBOW, ODJRNM, ODJRLB, S.SCHEMA_NAME ");
            sql.append("FROM QTEMP" + connection.getSeparator() + outfileName);
            // Left join to gain SQL alias schema name
            sql.append(" LEFT OUTER JOIN QSYS2" + connection.getSeparator() + "SYSSCHEMAS S ON ODJRLB = S.SYSTEM_SCHEMA_NAME ");
            // Journals also match on their own library
            if (AcsStringUtil.isNullOrEmptyString(selectObj) || selectObj.equals("JOURNAL")) {
                // This extends the ON condition, so a journal also picks up the SQL name of the
                // library it resides in.
                sql.append("OR (ODLBNM = S.SYSTEM_SCHEMA_NAME AND ODOBTP = '*JRN')");
            }
            AcsLogUtil.logFine("Journal/Receiver DSPOBJD Outfile Query -> " + sql.toString());
            try (Statement stmt = connection.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
                 ResultSet rs = stmt.executeQuery(sql.toString())) {
                while (rs.next()) {
                    try {
                        DbObject journal = null;
                        boolean isRecordGood = true;
                        SQLIdentifier sqlSchema = null;
                        SystemIdentifier sysName = null;
                        SystemIdentifier sysSchema = null;
                        if (rs.getString(3).trim().equals("*JRN")) {
                            sysName = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.DSPOBJD.ODOBNM);
                            sysSchema = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.DSPOBJD.ODLBNM);
                            // A journal with no SQL schema alias gets an SQL schema converted from
                            // its system library name.
                            sqlSchema = AcsStringUtil.isNullOrEmptyString(rs.getString(8)) ? NameFactory.convertToSQLIdentifier(sysSchema) :
                                NameFactory.createSQLIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
                            journal = DbObjectFactory.createJournal(sysName, sqlSchema, sysSchema);
                        }
                        else if (rs.getString(3).trim().equals("*JRNRCV")) {
                            sqlSchema = AcsStringUtil.isNullOrEmptyString(rs.getString(8)) ? null :
                                NameFactory.createSQLIdentifier(rs.getString(8), NameOrigin.QSYS2_SYSSCHEMAS.SCHEMA_NAME);
                            sysName = NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.DSPOBJD.ODOBNM);
                            sysSchema = NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.DSPOBJD.ODLBNM);
                            // The receiver's SQL schema is the given schema's name, or null when
                            // no schema was passed.
                            journal = DbObjectFactory.createJournalReceiver(sysName, Objects.nonNull(schema) ? schema.getName() : null, sysSchema);
                            ((JournalReceiver)journal).setJournalName(AcsStringUtil.isNullOrEmptyString(rs.getString(6)) ? null :
                                NameFactory.createSystemIdentifier(rs.getString(6), NameOrigin.DSPOBJD.ODJRNM));
                            SystemIdentifier journalSysSchema = AcsStringUtil.isNullOrEmptyString(rs.getString(7)) ? null :
                                NameFactory.createSystemIdentifier(rs.getString(7), NameOrigin.DSPOBJD.ODJRLB);
                            ((JournalReceiver)journal).setJournalSystemSchema(journalSysSchema);
                            ((JournalReceiver)journal).setJournalSchema(Objects.nonNull(sqlSchema) ? sqlSchema :
                                NameFactory.convertToSQLIdentifier(journalSysSchema));
                        }
                        else {
                            // Object types other than *JRN and *JRNRCV are skipped.
                            isRecordGood = false;
                        }
                        if (isRecordGood) {
                            journal.setText(rs.getString(4));
                            journal.setOwner(rs.getString(5));
                            resultSetList.add(journal);
                        }
                    }
                    catch (NameException exception) {
                        AcsLogUtil.logFine(exception);
                    }
                }
            }
        }
        catch (SQLException exception) {
            Utils.logException("Exception retrieving journal/receiver list", exception);
            String exceptionPrefixMsgId = Utils.getCpfMessageFromSQLException(exception);
            // These CPF messages yield an empty list
            if (exceptionPrefixMsgId.equals("CPF2123") || exceptionPrefixMsgId.equals("CPF2124")) {
                AcsLogUtil.logFine("Returning empty list due to " + exceptionPrefixMsgId);
                resultSetList.removeAllElements();
            }
        }
        return resultSetList;
    }

}
