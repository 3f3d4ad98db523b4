package com.ibm.iaccess.plugins.db.objects;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Schema;
import com.ibm.iaccess.plugins.db.naming.NameConstants;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

/**
 * A Vector of catalog objects; the static methods below each build one list from system catalog
 * views or a system API.
 */
public class DbObjectList extends Vector<DbObject> implements Constants {

    public static DbObjectList getTables(DBEnvironment ctx, Table table, SystemIdentifier sysSchema, SQLIdentifier column, boolean partitionsOnly)
        throws SQLException, NameException {
        DbObjectList tableList = new DbObjectList();

        StringBuilder query = new StringBuilder(250);
        query.append("SELECT TABLES.NAME, TABLES.SYS_TNAME, TABLES.DBNAME, TABLES.SYS_DNAME, TABLES.CREATOR, TABLES.LABEL, ");
        query.append("TABLES.ALTEREDTS, TABLES.TYPE, TABLES.IASPNUMBER, TABLES.ENABLED, TABLES.MAINTAIN, TABLES.REFRESH, ");
        query.append("TABLES.REFRESHDTS, TABLES.MQTDEF, TABLES.ISOLATION, TABLES.PART_TABLE, TABLES.MQTRSTDFR, ");
        // Releases before 7.2 lack the CONTROL column. A constant keeps the column count stable,
        // so CONTROL is always column 18 when the rows are read below.
        query.append(ctx.atVRMOrHigher(Constants.V7R2M0) ? "TABLES.CONTROL, " : "'' AS CONTROL, ");
        // Before 7.3 there is no TEMPORAL_TYPE column, so the constant 'N' stands in and keeps it
        // as column 19.
        query.append(ctx.atVRMOrHigher(Constants.V7R3M0) ? "TABLES.TEMPORAL_TYPE " : "'N' AS TEMPORAL_TYPE ");
        query.append("FROM QSYS2" + ctx.getSeparator() + "SYSTABLES TABLES ");
        // The inner join keeps only tables that have the given column. The column filter itself is
        // added further down.
        if(Objects.nonNull(column)) {
            query.append("INNER JOIN QSYS2" + ctx.getSeparator() + "SYSCOLUMNS SYSCOLS ");
            query.append("ON TABLES.NAME = SYSCOLS.TABLE_NAME AND TABLES.DBNAME = SYSCOLS.TABLE_SCHEMA ");
        }
        // A given table is matched by system names when they are set and by SQL names otherwise.
        // Schema and name are chosen independently of each other.
        if(Objects.nonNull(table)) {
            query.append("WHERE ");
            if(Objects.nonNull(table.getSystemSchema())){
                query.append("TABLES.SYS_DNAME = " + table.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA));
            } else {
                query.append("TABLES.DBNAME = " + table.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA));
            }
            query.append(" AND ");
            if(Objects.nonNull(table.getSystemName())){
                query.append("TABLES.SYS_TNAME = " + table.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME));
            } else {
                query.append("TABLES.NAME = " + table.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.TABLE_NAME));
            }
            query.append(" ");
        } else if(Objects.nonNull(sysSchema)) {
            query.append("WHERE TABLES.SYSTEM_TABLE_SCHEMA = " + sysSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA) + " ");
        }
        // These clauses start with AND, so callers must supply table or sysSchema for the WHERE
        // above to exist. Partitions only: type P with file type S; otherwise tables, partitioned
        // tables and MQTs.
        if(partitionsOnly) {
            query.append("AND TABLES.TYPE = 'P' AND TABLES.FILE_TYPE = 'S' ");
        } else {
            query.append("AND TABLES.TYPE IN ('T', 'P', 'M') ");
        }
        // Also relies on the WHERE above; it narrows the join to rows for this one column.
        if(Objects.nonNull(column)) {
            query.append("AND SYSCOLS.COLUMN_NAME = " + column.toSqlLiteralData(NameOrigin.QSYS2_SYSCOLUMNS.COLUMN_NAME) + " ");
        }
        // Ordered by SQL schema, then SQL table name.
        query.append( "ORDER BY TABLES.DBNAME, TABLES.NAME ");

        AcsLogUtil.logFine("Table Query -> " + query.toString());

        try(Statement statement = ctx.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet results = statement.executeQuery(query.toString())
        ) {
            while(results.next()) {
                // A row whose names fail to build is logged and skipped, so one bad name does not
                // fail the whole list.
                try {
                    SQLIdentifier name = NameFactory.createSQLIdentifier(results.getString(1), NameOrigin.QSYS2_SYSTABLES.TABLE_NAME);
                    SQLIdentifier schema    = NameFactory.createSQLIdentifier(results.getString(3), NameOrigin.QSYS2_SYSTABLES.TABLE_SCHEMA);
                    SystemIdentifier sysName   = NameFactory.createSystemIdentifier(results.getString(2), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_NAME);
                    SystemIdentifier systemSchema = NameFactory.createSystemIdentifier(results.getString(4), NameOrigin.QSYS2_SYSTABLES.SYSTEM_TABLE_SCHEMA);
                    Table tableObject = null;

                    // Without a table a new object is made per row. With one, that same instance
                    // is refreshed and added.
                    if(Objects.isNull(table)) {
                        tableObject = DbObjectFactory.createTable(name, schema, sysName, systemSchema);
                    } else {
                        tableObject = table;
                        tableObject.setName(name);
                        tableObject.setSchema(schema);
                        tableObject.setSystemSchema(systemSchema);
                        tableObject.setSystemName(sysName);
                        tableObject.setState(DbObject.State.EXISTING);
                        // Child lists loaded for the earlier state of this table are dropped so
                        // they are not kept after the refresh.
                        tableObject.setColumnList(null);
                        tableObject.setCheckConstraintList(null);
                        tableObject.setUniqueKeyList(null);
                        tableObject.setPrimaryKeyList(null);
                        tableObject.setForeignKeyList(null);
                        tableObject.setPartitionList(null);
                    }
                    tableObject.setOwner(results.getString(5));
                    tableObject.setText(results.getString(6));
                    tableObject.setLastChanged(results.getString(7));
                    tableObject.setAsp(results.getInt(9));
                    // Only type M is an MQT; T and P both become TB.
                    tableObject.setType(results.getString(8).trim().equals("M") ? "MQ" : "TB");
                    // A null ENABLED counts as disabled.
                    tableObject.setMqtOptimizationEnabled(Objects.nonNull(results.getString(10)) ? results.getString(10).trim().equals("YES") : false);
                    tableObject.setMQTMaintainedBy(results.getString(11));
                    tableObject.setMQTRefreshMode(results.getString(12));
                    tableObject.setMQTLastRefreshed(results.getString(13));
                    tableObject.setMQTQueryText(results.getString(14));
                    tableObject.setMQTCommitIsolationLevel(results.getString(15));
                    tableObject.setPartitioned(results.getString(16).equals("YES"));
                    // A null MQTRSTDFR counts as not deferred.
                    tableObject.setRestoreDeferred(Objects.nonNull(results.getString(17)) ? results.getString(17).trim().equals("Y") : false);

                    // CONTROL codes: C is column access control, R is row access control, B is
                    // both. Empty, as on older releases, turns column access control off.
                    String acValues = results.getString(18).trim();
                    if(acValues.equals("")) {
                        tableObject.setColumnAccessControl(false);
                    } else {
                        if(acValues.equals("C") || acValues.equals("B")) tableObject.setColumnAccessControl(true);
                        if(acValues.equals("R") || acValues.equals("B")) tableObject.setRowAccessControl(true);
                    }
                    String temporalType = results.getString(19);                    
                    // A null or empty value means no temporal type; otherwise only the first
                    // character is used.
                    tableObject.setTemporalType(AcsStringUtil.isNullOrEmptyString(temporalType) ? Table.TEMPORAL_TYPE.NONE : Table.TEMPORAL_TYPE.whatType(temporalType.charAt(0)));

                    tableList.add(tableObject);
                } catch (NameException ne) {
                    AcsLogUtil.logFine(ne);
                }
            }
        }
        return tableList;
    }

    /**
     * A null objectOpt gives an empty list. If objectOpt is a TablePartition, only its own member
     * is returned and that instance is updated. Otherwise every partition is returned as a new
     * object.
     */
    public static DbObjectList getTablePartitions(DBEnvironment ctx, DbObject.PhysicalFile objectOpt) throws NotFoundException, NameException, SQLException {
        DbObjectList partitions = new DbObjectList();
        final String PARTITION    = "com.ibm.iaccess.plugins.db.utils.qdbrtvfd";
        final String HASHPARTITION  = "HASHPARTITION";
        final String RANGEPARTITION = "RANGEPARTITION";

        if(Objects.isNull(objectOpt)) return partitions;

        // The API needs the system name and schema, and key lookup needs the SQL schema, so any
        // missing one triggers a fetch of the table's data.
        Table partitionedTable = objectOpt.getPhysicalFile();
        if(Objects.isNull(partitionedTable.getSystemName()) || Objects.isNull(partitionedTable.getSystemSchema()) || Objects.isNull(partitionedTable.getSchema())){
            partitionedTable.retrieveData(ctx);
        }
        AcsLogUtil.logFine("Retrieving partition list for " + partitionedTable.getSystemSchema().toDisplay() + ctx.getSeparator() + partitionedTable.getSystemName().toDisplay());

        try {
            ProgramCallDocument pcd = new ProgramCallDocument(ctx.getAS400(), PARTITION);
            pcd.setValue("qdbrtvfd.qualNameI.name", partitionedTable.getSystemName().toSqlObjectReference());
            pcd.setValue("qdbrtvfd.qualNameI.lib", partitionedTable.getSystemSchema().toSqlObjectReference());
            boolean successful = false;
            int     loopCount = 0;
            // Retry the API call until the receiver holds the complete information
            while(successful == false && loopCount++ < 5) {
                try {
                    // loopCount was already incremented, so 2 or more means this is a repeat call.
                    if(loopCount >= 2) {
                        AcsLogUtil.logFine("Having to call API " + loopCount + "th time because initial size was too small!!!!");
                    }
                    successful = pcd.callProgram("qdbrtvfd");
                    if (successful) {
                        AcsLogUtil.logFine("No exception was thrown, however we need to check if the entire information was retrieved.");
                        successful = checkQdbrtvfdSize(pcd);
                    }
                    else
                    {
                        AS400Message[] pcdMsgs = pcd.getMessageList("qdbrtvfd");
                        for (AS400Message msg : pcdMsgs) {
                            AcsLogUtil.logFine("Error calling qdbrtvfd: " + msg.getText());
                        }
                        return partitions;
                    }
                } catch(PcmlException pcmle){
                    AcsLogUtil.logFine("Exception retrieving dspfd info: " + pcmle.getMessage());
                    checkQdbrtvfdSize(pcd);
                }catch(OutOfMemoryError memoryError) {
                    AcsLogUtil.logFine("Exception calling the QDBRTVFD API due to memory allocation was not enough.");
                    checkQdbrtvfdSize(pcd);
                }
            }

            // H is hash and R is range partitioning. Null or any other code yields an empty list.
            String partType  = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.hashorRange");
            int partitionCount;
            List<TablePartitionKey> hashKeyList = null;

            if(Objects.isNull(partType)) {
                AcsLogUtil.logFine("Unexpected partitioning type: " + partType + " - returning empty partition list");
                return partitions;
            } else if(partType.equals("H")) {
                partType = HASHPARTITION;
            } else if(partType.equals("R")) {
                partType = RANGEPARTITION;
            } else {
                AcsLogUtil.logFine("Unexpected partitioning type: " + partType + " - returning empty partition list");
                return partitions;
            }
            partitionCount = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.numbPartStructs");

            // Hash keys are the same for every partition. They are read once, and that one list
            // instance is shared by all partitions below.
            if(partType.equals(HASHPARTITION)) {
                hashKeyList = new ArrayList<TablePartitionKey>();
                int numKeys = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.HashKeyHead.numbHashKeys");
                for(int i = 0; i < numKeys; i++) {
                    int[] hashIndex = new int[]{i};
                    String hashKey  = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.HashKeyHead.HashKey.keyName", hashIndex);
                    // The API returns only a system column name. The reference gets the table's
                    // schemas so it can be looked up in the column list. If no match is found, the
                    // system name is converted to an SQL identifier.
                    Column keyRef = new Column((SQLIdentifier)null, NameFactory.createSystemIdentifier(hashKey, NameConstants.CATALOG_SYSTEM_NAME));
                    keyRef.setSchema(partitionedTable.getSchema());
                    keyRef.setSystemSchema(partitionedTable.getSystemSchema());

                    Column resolvedColumn = (Column) partitionedTable.getColumnList(ctx).get(keyRef);
                    SQLIdentifier sqlKeyName = Objects.nonNull(resolvedColumn) ? resolvedColumn.getName() : NameFactory.convertToSQLIdentifier(keyRef.getSystemName());
                    TablePartitionKey hashPartRef = new TablePartitionKey(sqlKeyName, "", false, "", false, false);
                    hashKeyList.add(hashPartRef);
                }
            }

            for(int i = 0; i < partitionCount; i++) {
                int[] otherIndexes  = new int[]{i};
                int    memberNumber = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.partition.partNumber", otherIndexes);
                String partitionName = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.partName", otherIndexes);

                TablePartition currentPartition = null;
                // objectOpt is non-null here because of the early return above. Members other than
                // the requested partition are skipped.
                if(Objects.nonNull(objectOpt) && objectOpt instanceof TablePartition) {
                    if(!objectOpt.getPhysicalFileMember().equals(partitionName)) continue;
                    currentPartition = (TablePartition)objectOpt;
                    currentPartition.setType(partType);
                    currentPartition.setPartitionNumber(String.valueOf(memberNumber));
                    currentPartition.setSchema(partitionedTable.getSchema());
                } else {
                    currentPartition = DbObjectFactory.createTablePartition(NameFactory.createSystemIdentifier(partitionName, NameConstants.CATALOG_SYSTEM_NAME), partType);
                    currentPartition.setSystemSchema(partitionedTable.getSystemSchema());
                    currentPartition.setSchema(partitionedTable.getSchema());
                    currentPartition.setPartitionNumber(String.valueOf(memberNumber));
                }

                currentPartition.setTableObject(partitionedTable);
                currentPartition.setState(DbObject.State.EXISTING);
                List<TablePartitionKey> partitionKeyList = null;

                if(partType.equals(HASHPARTITION)) {
                    currentPartition.setParitionKeyList(hashKeyList);
                } else {
                    partitionKeyList = new ArrayList<TablePartitionKey>();
                    int numKeys = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.partition.numbRangeKeys", otherIndexes);
                    // The second index is overwritten with k before each use, giving {partition,
                    // key}.
                    int[] rangeIndexes = new int[]{i, 1};
                    boolean setValues = false;
                    for(int k = 0; k < numKeys; k++) {
                        rangeIndexes[1] = k;
                        String rangeColumn = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.rangeName", rangeIndexes);
                        Column keyRef = new Column((SQLIdentifier)null, NameFactory.createSystemIdentifier(rangeColumn, NameConstants.CATALOG_SYSTEM_NAME));
                        keyRef.setSchema(partitionedTable.getSchema());
                        keyRef.setSystemSchema(partitionedTable.getSystemSchema());
                        Column resolvedColumn = (Column) partitionedTable.getColumnList(ctx).get(keyRef);
                        SQLIdentifier sqlKeyName = Objects.nonNull(resolvedColumn) ? resolvedColumn.getName() : NameFactory.convertToSQLIdentifier(keyRef.getSystemName());

                        String smallUnbound = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValUnbound", rangeIndexes);
                        String bigUnbound   = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValUnbound", rangeIndexes);
                        String smallInclude = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValInclusive", rangeIndexes);
                        String bigInclude   = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValInclusive", rangeIndexes);
                        String nullIncluded = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.includeNullValues", rangeIndexes);
                        String smallValue   = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValue", rangeIndexes);
                        String bigValue     = pcd.getStringValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValue", rangeIndexes);

                        // Inclusive start and end are stored per partition, taken from the first
                        // range key only.
                        if(!setValues) {
                            currentPartition.setIncludeStartValues(smallInclude.equals("Y") ? true : false);
                            currentPartition.setIncludeEndValues(bigInclude.equals("Y") ? true : false);
                            setValues = true;
                        }
                        // Each flag is true only for "Y"; any other value means false.
                        TablePartitionKey rangeKey = new TablePartitionKey(sqlKeyName, smallValue, smallUnbound.equals("Y") ? true : false, bigValue, bigUnbound.equals("Y") ? true : false, nullIncluded.equals("Y") ? true : false);
                        partitionKeyList.add(rangeKey);
                    }
                    currentPartition.setParitionKeyList(partitionKeyList);
                }
                partitions.add(currentPartition);
            }
        } catch (PcmlException pcme) {
            AcsLogUtil.logSevere(pcme);
        }
        return partitions;
    }
    
    /**
     * schemaList takes precedence over tableOpt. If both are null or schemaList is empty, all text
     * indexes are listed.
     */
    public static DbObjectList getTextIndexes(DBEnvironment ctx, Table tableOpt, List<Schema> schemaList) throws SQLException, NotFoundException, NameException {
        DbObjectList textIndexes = new DbObjectList();

        StringBuilder query = new StringBuilder(250);
        query.append("SELECT INDEXNAME, INDEXSCHEMA, TABLENAME, TABLESCHEMA, TABLEIASP, REMARKS ");
        query.append("FROM QSYS2" + ctx.getSeparator() + "SYSTEXTINDEXES ");
        if(Objects.nonNull(schemaList) && !schemaList.isEmpty()) {
            query.append("WHERE INDEXSCHEMA IN (");
            for(int i = 0; i < schemaList.size(); i++) {
                query.append(i > 0 ? ", " : "");
                query.append(schemaList.get(i).getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXSCHEMA));
            }
            query.append(") ");
        } else if(Objects.nonNull(tableOpt)) {
            // The filter needs the SQL name and schema, so they are fetched when either is
            // missing.
            if(Objects.isNull(tableOpt.getName()) || Objects.isNull(tableOpt.getSchema())) tableOpt.retrieveData(ctx);
            query.append("WHERE TABLESCHEMA = " + tableOpt.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.TABLESCHEMA));
            query.append(" AND TABLENAME = " + tableOpt.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.TABLENAME));
        }

        AcsLogUtil.logFine("OmniFind Text Index Query -> " + query);

        try(Statement statement = ctx.getConnection().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ResultSet results = statement.executeQuery(query.toString())
        ) {
            while(results.next()) {
                // Rows with names that cannot be built are logged and skipped.
                try {
                    SQLIdentifier name    = NameFactory.createSQLIdentifier(results.getString(1), NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXNAME);
                    SQLIdentifier schema  = NameFactory.createSQLIdentifier(results.getString(2), NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXSCHEMA);
                    SQLIdentifier tabname = NameFactory.createSQLIdentifier(results.getString(3), NameOrigin.QSYS2_SYSTEXTINDEXES.TABLENAME);
                    SQLIdentifier tabschema = NameFactory.createSQLIdentifier(results.getString(4), NameOrigin.QSYS2_SYSTEXTINDEXES.TABLESCHEMA);

                    OmniFindTextIndex index = DbObjectFactory.createTextIndex(name, schema);
                    index.tableName = tabname;
                    index.tableSchema = tabschema;
                    index.setAsp(results.getInt(5));
                    String remarks = results.getString(6);
                    // Null remarks become an empty text.
                    index.setText(Objects.isNull(remarks) ? "" : remarks);
                    textIndexes.add(index);
                } catch (NameException ne) {
                    AcsLogUtil.logFine(ne);
                }
            }
        }
        return textIndexes;
    }

}
