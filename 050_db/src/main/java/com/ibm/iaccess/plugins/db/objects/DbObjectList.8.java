/*
 * Builds lists of database objects for one table or set of schemas, using three separate static
 * routines. Table partitions come from a program call to QDBRTVFD through a PCML document, which
 * is retried while the receiver turns out to be incomplete. Text indexes and triggers come from
 * SQL queries against QSYS2 catalog views over the environment's connection. Each query has its
 * WHERE clause built from whichever filter argument is supplied first, and its statement is closed
 * in a finally block. Names read from the system are turned into SQLIdentifier or SystemIdentifier
 * objects through NameFactory, tagged with the catalog column they came from.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.as400.access.AS400Message;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;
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
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Vector;

/**
 * A Vector of DbObject that only adds static builders; each builder returns a new list it creates
 * itself.
 */
public class DbObjectList extends Vector<DbObject> implements Constants
{
    /**
     * Accepts a Table, or a TablePartition whose owning table is used; anything else, including
     * null, throws. When a partition is passed, the result is limited to that partition object,
     * updated in place.
     */
    public static DbObjectList getTablePartitions(DBEnvironment en, DbObject dbo) throws Exception
    {
        DbObjectList list = null;
        ProgramCallDocument pcd = null;
        String type = null;
        Table targetTable = null;
        TablePartition tp = null;

        if (dbo != null)
        {
            if (dbo instanceof Table)
                targetTable = (Table) dbo;
            else if (dbo  instanceof TablePartition)
            {
                tp = (TablePartition) dbo;
                targetTable = tp.getTableObject();
            }
            else
                throw new Exception(Utils.mri(AcsMriKeys_db.NO_TABLE_OR_PARTITION_INFO_PROVIDED));
        }
        else
            throw new Exception(Utils.mri(AcsMriKeys_db.NO_TABLE_OR_PARTITION_INFO_PROVIDED));

        // The program call needs the system name and system schema, and partitions later copy the
        // SQL schema, so all three are loaded from the system when any is missing.
        if (targetTable.getSystemName() == null || targetTable.getSystemSchema() == null || targetTable.getSchema() == null)
            targetTable.retrieveData(en);

        AcsLogUtil.logFine("Retrieving partition list for " +
                targetTable.getSystemSchema().toDisplay() + en.getSeparator() + targetTable.getSystemName().toDisplay());

        // The PCML document takes the table's system name and library as the qualified input name;
        // the same document is reused on every retry.
        pcd = new ProgramCallDocument(en.getAS400(),"com.ibm.iaccess.plugins.db.utils.qdbrtvfd");
        pcd.setValue("qdbrtvfd.qualNameI.name",targetTable.getSystemName().toSqlObjectReference());
        pcd.setValue("qdbrtvfd.qualNameI.lib",targetTable.getSystemSchema().toSqlObjectReference());

        boolean qdbrtvfdCallSuccessful = false;
        int maxAttempts = 5;
        int attempts = 0;//no number of calls initially
        boolean success = false;

        // The post-increment makes the test see 0 to 4 against the limit of 5, so there are at
        // most five calls, and attempts is 1 during the first one. After the fifth unsuccessful
        // pass the loop simply ends and the receiver values are read anyway.
        while (!qdbrtvfdCallSuccessful && (attempts++<maxAttempts)) {
            try {//the program call may fail when not enough memory was allocated for the receiver
                if (attempts >=2)
                    AcsLogUtil.logFine("Having to call API " + attempts +"th time because initial size was too small!!!!");
                success = pcd.callProgram("qdbrtvfd");

                // A false return is not a PcmlException, so the Exception thrown below is not
                // caught by this loop and leaves the method carrying the first message's text.
                if (!success)
                {
                    AS400Message[] messageList = pcd.getMessageList("qdbrtvfd");
                    //log all messages returned from qdbrtvfd call to the trace file
                    for (int m = 0; m < messageList.length; ++m) {
                        AcsLogUtil.logFine("Error calling qdbrtvfd: " + messageList[m].getText());
                    }
                    throw new Exception(messageList[0].getText());
                }
                else //no exception was thrown in this call
                {
                    AcsLogUtil.logFine("No exception was thrown, however we need to check if the entire information was retrieved.");
                    // A normal return only ends the loop when checkQdbrtvfdSize reports true;
                    // otherwise another call is made.
                    qdbrtvfdCallSuccessful  = checkQdbrtvfdSize(pcd);
                }
            }
            catch (PcmlException pe) {
                AcsLogUtil.logFine("Exception retrieving dspfd info: " + pe.getMessage());
                checkQdbrtvfdSize(pcd);// We do not care about the return value if we are getting an exception in this call.
            }
            catch (OutOfMemoryError oome) {
                AcsLogUtil.logFine("Exception calling the QDBRTVFD API due to memory allocation was not enough.");
                checkQdbrtvfdSize(pcd);// We do not care about the return value if we are getting an exception in this call.
            }
        }

        // The partition header gives a one-letter type; "H" becomes HASHPARTITION and "R" becomes
        // RANGEPARTITION. A null or any other value returns the empty list without reading
        // partitions.
        type = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.hashorRange");
        list = new DbObjectList();

        if (type == null) {
            AcsLogUtil.logFine("Unexpected partitioning type: " +type + " - returning empty partition list");
            return list;
        }
        if (type.equals("H")) {
            type = "HASHPARTITION";
        }
        else {
            if (type.equals("R")){
                type = "RANGEPARTITION";
            }
            else
            {
                AcsLogUtil.logFine("Unexpected partitioning type: " +type + " - returning empty partition list");
                return list;
            }
        }

        // Number of partition entries in the receiver; each entry is read below by its index i.
        int numParts = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.numbPartStructs");
        String key = null;
        Vector keyList = null;
        TablePartitionKey tpk = null;
        int[] index2 = null;
        int partitionNumber = 0;
        int numKeys = 0;

        // Hash keys belong to the table, not to a partition, so they are read once. The single
        // Vector built here is later set on every partition, meaning all hash partitions share the
        // same key list object.
        if (type.equals("HASHPARTITION"))
        {
            keyList = new Vector();
            int numHashKeys = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.HashKeyHead.numbHashKeys");
            for (int j=0; j<numHashKeys; ++j) {
                // each key value names a column of the table
                key = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.HashKeyHead.HashKey.keyName",new int[]{j});
                // A probe Column carrying only the system name and the table's schemas is used to
                // look up the real column. If the lookup finds it, its SQL name is used; otherwise
                // the system name is converted into an SQL identifier.
                SystemIdentifier si = NameFactory.createSystemIdentifier(key, NameConstants.CATALOG_SYSTEM_NAME);
                Column c = new Column((SQLIdentifier)null, si);
                c.setSchema(targetTable.getSchema());
                c.setSystemSchema(targetTable.getSystemSchema());

                Column c2 = (Column) targetTable.getColumnList(en).get(c);
                SQLIdentifier cName = (c2 != null ? c2.getName() :NameFactory.convertToSQLIdentifier(c.getSystemName()));
                // for hash partition list the key name is the column name; start/end values are not known
                tpk = new TablePartitionKey(cName, "", false,"", false,false);
                keyList.add(tpk);
            }
        }
        for (int i=0; i<numParts; ++i){
            partitionNumber = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.partition.partNumber", new int[] {i});
            SystemIdentifier partitionSystemName = NameFactory.createSystemIdentifier((String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.partName", new int[] {i}), NameConstants.CATALOG_SYSTEM_NAME);
            TablePartition tpart = null;

            // With a TablePartition argument, only entries whose system name equals its name are
            // kept, and the caller's object is filled in rather than a new one created. Every
            // other entry is skipped by continue.
            if (dbo != null  && dbo instanceof TablePartition)
            {
                if (dbo.getSystemName().equals(partitionSystemName))
                {
                    tpart = (TablePartition) dbo;
                    tpart.setType(type);
                    tpart.setPartitionNumber(String.valueOf(partitionNumber));
                    tpart.setSchema(targetTable.getSchema());
                }
                else
                    continue;
            }
            else
            {
                // For a Table argument, every entry becomes a new partition object carrying the
                // table's schemas and the partition number as text.
                tpart = DbObjectFactory.createTablePartition(partitionSystemName, type);
                tpart.setSystemSchema(targetTable.getSystemSchema());
                tpart.setSchema(targetTable.getSchema());
                tpart.setPartitionNumber(String.valueOf(partitionNumber));
            }

            // Shared by both paths: each kept partition is linked back to its table and marked as
            // existing.
            tpart.setTableObject(targetTable);
            tpart.setState(DbObject.State.EXISTING);
            if (type.equals("HASHPARTITION"))
              tpart.setParitionKeyList(keyList);
            else
            {
               // Range partitions get a new key Vector each, unlike hash partitions, because every
               // partition has its own start and end values.
               keyList = new Vector();

               numKeys = pcd.getIntValue("qdbrtvfd.receiver.partitionHeader.partition.numbRangeKeys", new int[]{i});
               // The second index slot is overwritten with j before each read, so its starting
               // value of 1 is never used.
               index2 = new int[]{i,1};
               boolean partitionPropertiesSet = false;

               for (int j=0; j<numKeys; j++)
                {
                  index2[1] = j;//needed for API retrieval
                  SystemIdentifier si = NameFactory.createSystemIdentifier( (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.range.rangeName", index2), NameConstants.CATALOG_SYSTEM_NAME);
                  Column c = new Column((SQLIdentifier)null, si);
                  c.setSchema(targetTable.getSchema());
                  c.setSystemSchema(targetTable.getSystemSchema());
                  Column c2 = (Column) targetTable.getColumnList(en).get(c);
                  SQLIdentifier cName = (c2 != null ? c2.getName() :NameFactory.convertToSQLIdentifier(c.getSystemName()));

                  String startUnbound = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValUnbound", index2);
                  String endUnbound = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValUnbound", index2);
                  String startInclusive = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValInclusive",index2);
                  String endInclusive = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValInclusive",index2);
                  String includeNulls = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.range.includeNullValues",index2);
                  String startValue = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.range.startValue",index2);
                  String endValue = (String)pcd.getValue("qdbrtvfd.receiver.partitionHeader.partition.range.endValue", index2);

                  // Inclusive-start and inclusive-end are partition-level flags taken from the
                  // first range key only; later keys' inclusive values are read but not applied.
                  if (!partitionPropertiesSet)
                  {
                      tpart.setIncludeStartValues(startInclusive.equals("Y"));
                      tpart.setIncludeEndValues(endInclusive.equals("Y"));
                      partitionPropertiesSet = true;
                  }
                  // Each "Y" flag from the receiver becomes true. For example, startUnbound "Y"
                  // and endUnbound "N" give a key that is unbounded at the start and bounded at
                  // endValue.
                  tpk = new TablePartitionKey(cName,startValue,(startUnbound.equals("Y")),endValue,(endUnbound.equals("Y")), (includeNulls.equals("Y"))  );
                  keyList.add(tpk);
                }
                tpart.setParitionKeyList(keyList);
            }

            list.add(tpart);
        } // outer for loop

        return list;
    }

    /**
     * The schema list, when non-empty, takes precedence over targetTable. With neither supplied,
     * no WHERE clause is added and every row of the view is returned.
     */
    public static DbObjectList getTextIndexes(DBEnvironment en, Table targetTable, ArrayList<Schema> schemaList) throws Exception
    {
        DbObjectList objList = new DbObjectList();
        StringBuilder query = new StringBuilder(250);

        query.append("SELECT INDEXNAME, INDEXSCHEMA, TABLENAME, TABLESCHEMA, TABLEIASP, REMARKS ");
        query.append("FROM QSYS2" + en.getSeparator() + "SYSTEXTINDEXES ");

        // Schema names are rendered as quoted SQL literals joined with ", ". For example, two
        // schemas give IN ('A', 'B').
        if (schemaList != null && schemaList.size() > 0)
        {//a list of schemas is provided
            query.append("WHERE INDEXSCHEMA IN (");
            SQLIdentifier currentSQLIdentifier = null;
            for (int i = 0; i < schemaList.size(); i++)
            {
                query.append(i > 0 ? ", " : "");
                currentSQLIdentifier = schemaList.get(i).getName();
                query.append(currentSQLIdentifier.toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXSCHEMA));
            }
            query.append(") ");
        }
        else if (targetTable != null)
        {
            // The table's SQL name and schema are needed as literals in the filter, so they are
            // loaded first when either is missing.
            if (targetTable.getName() == null || targetTable.getSchema() == null)
                targetTable.retrieveData(en);

            query.append("WHERE TABLESCHEMA = " + targetTable.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.TABLESCHEMA));
            query.append(" AND TABLENAME = " + targetTable.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTEXTINDEXES.TABLENAME));
        }
        AcsLogUtil.logFine("OmniFind Text Index Query -->  " + query);

        ResultSet rs = null;
        Statement stmt = null;

        try
        {
            stmt = en.getConnection().createStatement();
            rs = stmt.executeQuery(query.toString());

            String tmp = null;
            // Columns are read by position, matching the SELECT list: 1 index name, 2 index
            // schema, 3 table name, 4 table schema, 5 ASP, 6 remarks.
            while (rs.next())
            {
                SQLIdentifier ind2 = NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXNAME);
                SQLIdentifier ind2Schema = NameFactory.createSQLIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTEXTINDEXES.INDEXSCHEMA);
                SQLIdentifier tname = NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSTEXTINDEXES.TABLENAME);
                SQLIdentifier tSchema = NameFactory.createSQLIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSTEXTINDEXES.TABLESCHEMA);

                OmniFindTextIndex tind2 = DbObjectFactory.createTextIndex(ind2, ind2Schema);
                tind2.tableName = tname;
                tind2.tableSchema = tSchema;
                tind2.setAsp(rs.getInt(5));
                tmp = rs.getString(6);
                // A null REMARKS value is stored as an empty string, so the text is never null.
                tind2.setText(tmp == null ? "" : tmp);
                objList.add(tind2);
            }
        }
        finally
        {
            // Only the statement is passed for closing; the result set variable is not closed
            // separately here.
            Utils.closeStmt(stmt);
        }

        return objList;
    }

    /**
     * Filters are tried in this order: schemaList, targetTrigger, triggerName, eventTableName, and
     * otherwise triggerSchema alone. The last three branches use triggerSchema, so it must be
     * non-null whenever schemaList and targetTrigger are both absent.
     */
    public static DbObjectList getTriggers(DBEnvironment en, Trigger targetTrigger, SQLIdentifier triggerName, SQLIdentifier eventTableName,
        SQLIdentifier triggerSchema, ArrayList<Schema> schemaList, String triggerType)throws Exception
    {
        DbObjectList Aux = new DbObjectList();
        StringBuilder query = new StringBuilder(250);

        boolean orderBySeq = false;

        query.append("SELECT TRIGSCHEMA, ");
        // Before V6R1 the second column repeats TRIGSCHEMA, so that every later column keeps the
        // same position the result loop reads by index.
        query.append((en.atVRMOrHigher(Constants.V6R1M0)?"SYS_TDNAME, ":"TRIGSCHEMA, "));
        query.append("TRIGNAME, TRIGEVENT, TABSCHEMA, TABNAME, ORDERSEQNO, ");
        query.append("GRANULAR, TRIGTIME, TRIGMODE, OLD_ROW, NEW_ROW, OLD_TABLE, NEW_TABLE, ");
        query.append("SQL_PATH, CREATE_DTS, TRIGPGM, TRIGPGMLIB, OPERATIVE, ENABLED, THDSAFE, ");
        query.append("MLTTHDACN, ALWREPCHG, TRGUPDCND, ");
        // On older releases, literal empty strings stand in for LABEL, TRIGGER_DEFINER and SECURE
        // so positions 25 to 27 still exist. SECURE therefore reads as "" there, and
        // startsWith("Y") yields false.
        query.append((en.atVRMOrHigher(V6R1M0)?"T.LABEL, ":"'' AS LABEL, "));
        query.append((en.atVRMOrHigher(V6R1M0)?"TRIGGER_DEFINER, ":"'' AS TRIGGER_DEFINER, "));
        query.append((en.atVRMOrHigher(V7R2M0)?"T.SECURE, ":"'' AS SECURE, "));
        // Before V7R1 the three event flags are derived from TRIGEVENT. For example, TRIGEVENT
        // 'UPDATE' gives 'N', 'Y', 'N' in positions 28 to 30.
        query.append((en.atVRMOrHigher(V7R1M0)?"T.EVENTINSERT, ":"CASE TRIGEVENT WHEN 'INSERT' THEN 'Y' ELSE 'N' END AS EVENTINSERT, "));
        query.append((en.atVRMOrHigher(V7R1M0)?"T.EVENTUPDATE, ":"CASE TRIGEVENT WHEN 'UPDATE' THEN 'Y' ELSE 'N' END AS EVENTUPDATE, "));
        query.append((en.atVRMOrHigher(V7R1M0)?"T.EVENTDELETE ":"CASE TRIGEVENT WHEN 'DELETE' THEN 'Y' ELSE 'N' END AS EVENTDELETE "));

        query.append("FROM QSYS2" + en.getSeparator() + "SYSTRIGGER T ");

        // Before V6R1 the schema's system name is compared instead of its SQL name, because that
        // release's TRIGSCHEMA holds system names.
        if (schemaList != null && schemaList.size() > 0)
        {//a list of schemas is provided

            query.append("WHERE TRIGSCHEMA IN (");
            SQLIdentifier currentSQLIdentifier = null;
            for (int i = 0; i < schemaList.size(); i++)
            {
                query.append(i > 0 ? ", " : "");
                currentSQLIdentifier = schemaList.get(i).getName();
                query.append(en.atVRMOrHigher(Constants.V6R1M0) ?
                    currentSQLIdentifier.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA) :
                    schemaList.get(i).getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA_PRE_V6R1) );
            }
            query.append(") ");
        }
        else if (targetTrigger != null)
        {
            query.append("WHERE ");
            // When the target trigger has no SQL schema, the query matches SYS_TDNAME against its
            // system schema instead.
            if (targetTrigger.getSchema() != null)
            {
                query.append("TRIGSCHEMA = ");
                query.append(en.atVRMOrHigher(Constants.V6R1M0) ?
                    targetTrigger.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA) :
                    targetTrigger.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA_PRE_V6R1) );
            }
            else
            {
                // no SQL schema known: match on the system schema
                query.append("SYS_TDNAME = " + targetTrigger.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.SYSTEM_TRIGGER_SCHEMA) );
            }
            query.append(" AND TRIGNAME = " + targetTrigger.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME) + " ");
        }
        else if (triggerName != null)
        {
            // A named trigger is located by schema plus name; before V6R1 the SQL schema is
            // converted to its system form first.
            query.append("WHERE TRIGSCHEMA = ");
            query.append(en.atVRMOrHigher(Constants.V6R1M0) ?
                triggerSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA) :
                NameFactory.convertToSystemIdentifier(triggerSchema).toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA_PRE_V6R1));
            query.append(" AND TRIGNAME = " + triggerName.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME) + " ");
        }
        else if (eventTableName != null)
        {
            // Triggers for one event table are ordered by their sequence number rather than by
            // name, which the ORDER BY below relies on.
            orderBySeq = true;
            query.append("WHERE TABNAME = " + eventTableName.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_TABLE));
            query.append("  AND TABSCHEMA = ");
            query.append(en.atVRMOrHigher(Constants.V6R1M0) ?
                triggerSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA) :
                NameFactory.convertToSystemIdentifier(triggerSchema).toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA_PRE_V6R1) );
            query.append(" ");
        }
        else
        {
            // Fallback: every trigger in triggerSchema.
            query.append("WHERE TRIGSCHEMA = ");
            query.append(en.atVRMOrHigher(Constants.V6R1M0) ?
                triggerSchema.toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA) :
                NameFactory.convertToSystemIdentifier(triggerSchema).toSqlLiteralData(NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA_PRE_V6R1) );
            query.append(" ");
        }

        // Every branch above has already opened a WHERE clause, so these filters can start with
        // AND. A non-null SQL_PATH marks an SQL trigger; any other triggerType value adds no
        // filter.
        if (triggerType != null)
        {
            if (triggerType.equals("SQL TRIGGER"))
            {
                query.append("AND SQL_PATH IS NOT NULL ");
            }
            else if (triggerType.equals("NATIVE TRIGGER"))
            {
                query.append("AND SQL_PATH IS NULL ");
            }
        }
        query.append("ORDER BY " + (orderBySeq == true  ?  "ORDERSEQNO" : "TRIGSCHEMA, TRIGNAME"));

        AcsLogUtil.logFine("Trigger Query -->  " + query);

        ResultSet rs = null;
        Statement stmt = null;

        try
        {
            stmt = en.getConnection().createStatement();
            rs = stmt.executeQuery(query.toString());

            while (rs.next())
            {
                SQLIdentifier currentTriggerName = NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_NAME);
                // Before V6R1 the schema column holds a system name, which is wrapped as a
                // SystemIdentifier and then converted to an SQL identifier.
                SQLIdentifier currentTriggerSchema = (en.atVRMOrHigher(Constants.V6R1M0)) ?
                    NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA) :
                    NameFactory.convertToSQLIdentifier(NameFactory.createSystemIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_SCHEMA_PRE_V6R1));
                SystemIdentifier currentSystemTriggerSchema = ((en.atVRMOrHigher(Constants.V6R1M0)) ?
                    NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSTRIGGERS.SYSTEM_TRIGGER_SCHEMA) :
                    NameFactory.createSystemIdentifier(rs.getString(2), NameConstants.PRE_V6R1_SCHEMA_NAME));
                SQLIdentifier currentTableName = NameFactory.createSQLIdentifier(rs.getString(6), NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_TABLE);
                SQLIdentifier currentTableSchema = (en.atVRMOrHigher(Constants.V6R1M0)) ?
                    NameFactory.createSQLIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA) :
                    NameFactory.convertToSQLIdentifier(NameFactory.createSystemIdentifier(rs.getString(5), NameOrigin.QSYS2_SYSTRIGGERS.EVENT_OBJECT_SCHEMA_PRE_V6R1));

                // With a targetTrigger, every row is written into that same object and it is added
                // once per row; otherwise each row gets a new Trigger.
                Trigger currentTrigger = (targetTrigger ==  null ?  DbObjectFactory.createTrigger(currentTriggerName, currentTriggerSchema, currentSystemTriggerSchema) : targetTrigger);

                currentTrigger.setSequenceNumber(rs.getInt(7));
                currentTrigger.setText (rs.getString(25));
                // TRIGEVENT is trimmed before the "MULTI" comparison, which is the only case where
                // the separate per-event flags are read.
                currentTrigger.setTriggerEvent(rs.getString(4).trim());

                if (currentTrigger.getTriggerEvent().equals("MULTI"))
                { //28 EVENTINSERT, 29 EVENTUPDATE, 30 EVENTDELETE
                    currentTrigger.setInsertEvent(rs.getString(28).startsWith("Y"));
                    currentTrigger.setUpdateEvent(rs.getString(29).startsWith("Y"));
                    currentTrigger.setDeleteEvent(rs.getString(30).startsWith("Y"));
                }
                currentTrigger.setTableName(currentTableName);
                currentTrigger.setTableSchema(currentTableSchema);
                currentTrigger.setActionOrientation(rs.getString(8).trim());
                currentTrigger.setTriggerTime(rs.getString(9).trim());
                currentTrigger.setMode(rs.getString(10).trim());
                currentTrigger.setThreadSafe(rs.getString(21).trim());
                currentTrigger.setIsOperative(rs.getString(19).startsWith("Y"));
                currentTrigger.setEnabled(rs.getString(20).startsWith("Y"));
                currentTrigger.setMultiThreadAction(rs.getString(22).trim());
                // ALWREPCHG is tested for "YES", while the other flags here only need a leading
                // "Y".
                currentTrigger.setRepeatedChgs(rs.getString(23).startsWith("YES"));
                currentTrigger.setUpdateCondition(rs.getString(24));

                currentTrigger.setDefiner(rs.getString(26));
                currentTrigger.setDateCreated(rs.getString(16));
                if (rs.getString(15) != null)
                    currentTrigger.setSQLPath(rs.getString(15).trim());
                // A trigger counts as an SQL trigger exactly when SQL_PATH is non-null, which
                // matches the SQL TRIGGER filter used in the query.
                currentTrigger.setIsSQLTrigger(rs.getString(15) != null);

                // Correlation and transition table names are optional; a null column leaves the
                // matching property null rather than creating an identifier.
                currentTrigger.setOldRowCorrelationName((rs.getString(11) == null ?  null :
                    NameFactory.createSQLIdentifier(rs.getString(11), NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_OLD_ROW)));

                currentTrigger.setNewRowCorrelationName((rs.getString(12) == null ?  null :
                    NameFactory.createSQLIdentifier(rs.getString(12), NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_NEW_ROW)));

                currentTrigger.setOldTransitionTableName((rs.getString(13) == null ?  null :
                    NameFactory.createSQLIdentifier(rs.getString(13), NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_OLD_TABLE)));

                currentTrigger.setNewTransitionTableName((rs.getString(14) == null ?  null :
                    NameFactory.createSQLIdentifier(rs.getString(14), NameOrigin.QSYS2_SYSTRIGGERS.ACTION_REFERENCE_NEW_TABLE)));

                currentTrigger.setProgramName(NameFactory.createSystemIdentifier(rs.getString(17),NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_PROGRAM_LIBRARY));
                currentTrigger.setProgramSchemaName(NameFactory.createSystemIdentifier(rs.getString(18),NameOrigin.QSYS2_SYSTRIGGERS.TRIGGER_PROGRAM_LIBRARY));
                currentTrigger.setSecure(rs.getString(27).startsWith("Y"));
                Aux.add(currentTrigger);
            }
        }
        finally
        {
            Utils.closeStmt(stmt);
        }

        return Aux;
    }

}
