/*
 * Models one partition of a partitioned table and turns its pending change into SQL script text. A
 * partition is either hash or range; range partitions carry per-column start and end bounds, which
 * getPartitionClause renders as STARTING FROM / ENDING AT text. The state field (CREATE by
 * default, then ALTER, DROP or EXISTING) selects in getScript whether an add, alter or drop
 * partition fragment is built. delete sets DROP and runs that fragment behind an ALTER TABLE on
 * the owning table. saveBackupClone keeps one deep copy taken at its first call, and moving to
 * EXISTING discards it. retrieveData confirms the partition exists, then for range partitions on
 * newer releases reads media preference and keep-in-memory from the catalog.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class TablePartition extends DbObject implements DbObject.Scriptable, DbObject.Deletable, DbObject.Queryable, DbObject.PhysicalFile {
    /**
     * Snapshot made by saveBackupClone; stays null until then and is cleared whenever the state
     * becomes EXISTING.
     */
    private TablePartition m_clone = null;
    /**
     * New partitions start in CREATE, so getScript builds an add-partition fragment unless the
     * state is changed.
     */
    private State m_state = State.CREATE;
    /**
     * Read only by the DROP script for hash partitions: true gives DELETE ROWS, false gives
     * PRESERVE ROWS; range partitions always get DELETE ROWS.
     */
    private boolean m_bBlastDataOnDelete = true;

    /**
     * Kept as text; in CREATE scripts for a system-generated name it is compared with the
     * localized system-generated label to decide whether a PARTITION clause is written.
     */
    private String m_partitionNumber = null;
    /**
     * One entry per partitioning column, in key order; getPartitionClause, getPartitionKey and
     * updatePartitionKeyColumnNames all rely on entry i matching key element i.
     */
    private List<TablePartitionKey> m_partitionKeyList = new ArrayList<TablePartitionKey>();
    /**
     * Both inclusivity flags apply to the whole start or end bound, not to single columns.
     */
    private boolean m_bIncludeStartValues = true;
    private boolean m_bIncludeEndValues = true;

    /**
     * Written as UNIT SSD or UNIT ANY only for range partitions at V7R1M0 or later;
     * retrieveAdditionalData sets it true when the catalog value is 0xff.
     */
    private boolean m_bMediaPreferenceSSD = false;
    /**
     * Written as KEEP IN MEMORY YES or NO only for range partitions at V7R2M0 or later.
     */
    private boolean m_bKeepInMemory = false;

    /**
     * Owning table, null until setTableObject; used by equals, getQualifiedDisplayName, the
     * catalog query and delete's ALTER TABLE.
     */
    private Table m_table = null;

    /**
     * The SQL name is derived from the system name and both schemas start null; setType replaces
     * an unknown type with HASHPARTITION.
     */
    protected TablePartition(SystemIdentifier sysName, String partitionNumber, String type) {
        super(NameFactory.convertToSQLIdentifier(sysName), null, sysName, null);
        setPartitionNumber(partitionNumber);
        setType(type);
    }

    @Override
    public void setSystemName(SystemIdentifier name) {
        // The SQL name is then recomputed from the new system name, so the two always stay in
        // step.
        super.setSystemName(name);
        setName(NameFactory.convertToSQLIdentifier(name));
    }

    public void setType(String type) {
        // Only the two exact literals are kept; any other value, such as "RANGE", is logged and
        // stored as HASHPARTITION. The type must not be null, since equals is called on it.
        if (type.equals("HASHPARTITION") ||
            type.equals("RANGEPARTITION")) {
            m_type = type;
        }
        else {
            AcsLogUtil.logFine("Invalid type for TablePartition object.  Using default type value.");
            m_type = "HASHPARTITION";
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two partitions are equal only when the base comparison holds and both have equal owning
        // tables or both have none.
        boolean bRet = false;

        if (o instanceof TablePartition) {
            Table table2 = ((TablePartition)o).getTableObject();
            bRet = (super.equals(o) && (
                    ((this.m_table == null && table2 == null) ||
                     (this.m_table != null && 
                      this.m_table.equals(table2)))));
        }
        return bRet;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void setState(State state) {
        // A null state counts as EXISTING, and reaching EXISTING drops any backup clone.
        m_state = state == null ? State.EXISTING : state;
        if (m_state == State.EXISTING) {
            m_clone = null;
        }
    }

    @Override
    public State getState() {
        return m_state;
    }
    
    public void setBlastDataOnDelete(boolean bBlastDataOnDelete) {
        m_bBlastDataOnDelete = bBlastDataOnDelete;
    }
    
    public boolean shouldBlastDataOnDelete() {
        return m_bBlastDataOnDelete;
    }

    //  Copies all attributes from one TablePartition object to this one.
    public void copyAttributes(TablePartition partition) {
        // setSystemName below overwrites this name with one derived from the source's system name,
        // so the copied SQL name ends up following the system name.
        setName(partition.getName());
        setSchema(partition.getSchema());
        setSystemName(partition.getSystemName());
        setSystemSchema(partition.getSystemSchema());
        setText(partition.getText());
        setPartitionNumber(partition.getPartitionNumber());
        setType(partition.getType());
        setTableObject(partition.getTableObject());
        setIncludeStartValues(partition.isIncludeStartValues());
        setIncludeEndValues(partition.isIncludeEndValues());
        setMediaPreferenceSSD(partition.isMediaPreferenceSSD());
        setKeepInMemory(partition.isKeepInMemory());

        // Each key entry is rebuilt, so this object shares no TablePartitionKey with the source;
        // the owning Table reference, by contrast, is shared.
        ArrayList<TablePartitionKey> list = new ArrayList<TablePartitionKey>();
        for (TablePartitionKey src : partition.getParitionKeyList()) {
            list.add(new TablePartitionKey(src.getColumnName(),
                                           src.getStartValue(),
                                           src.isStartWithMinValue(),
                                           src.getEndValue(),
                                           src.isEndWithMaxValue(),
                                           src.isIncludesNulls()));
        }
        setParitionKeyList(list);

        // State is copied last; if it is EXISTING, setState also clears this object's own backup
        // clone.
        setState(partition.getState());
    }

    //  This is a deep copy including all partition key information
    @Override
    public Object clone() {
        // The factory builds the object from the system name and type, then copyAttributes fills
        // in the rest; the blast-data flag and the backup clone are not carried over by
        // copyAttributes.
        TablePartition partition = DbObjectFactory.createTablePartition(m_systemName, m_type);
        partition.copyAttributes(this);
        return partition;
    }

    //  Creates a clone of this object to save the state of the object
    //  at a given point in time, unless one is already saved.
    public void saveBackupClone() {
        // Only the first call after a reset takes a snapshot; later calls keep that earlier copy.
        if (m_clone == null) {
            m_clone = (TablePartition)clone();
        }
    }

    //  Resets the backup clone -- basically clearing it out...
    public void resetBackupClone() {
        m_clone = null;
    }

    //  Returns the clone of this backup object
    //  will be null if saveBackupClone() is never called
    public TablePartition getBackupClone() {
        return m_clone;
    }

    public boolean compare(TablePartition partition) {
        AcsLogUtil.logFine("TablePartition.compare() is not complete");
        // Compares system name, partition number, both inclusivity flags, key count, SSD and
        // memory flags, then each key pair; type, text and owning table take no part.
        boolean bRet = getSystemName().equals(partition.getSystemName()) &&
                getPartitionNumber().equals(partition.getPartitionNumber()) &&
                isIncludeStartValues() == partition.isIncludeStartValues() &&
                isIncludeEndValues() == partition.isIncludeEndValues() &&
                m_partitionKeyList.size() == partition.getParitionKeyList().size() &&
                isMediaPreferenceSSD() == partition.isMediaPreferenceSSD() &&
                isKeepInMemory() == partition.isKeepInMemory();

        if (bRet) {
            // Keys are matched by position, so the same columns in another order compare unequal;
            // the sizes were already checked equal, so get(i) stays in range.
            for (int i = 0; i < m_partitionKeyList.size(); ++i) {
                if(!m_partitionKeyList.get(i).compare(partition.getParitionKeyList().get(i))) {
                    bRet = false;
                    break;
                }
            }
        }
        return bRet;
    }

    @Override
    public String getDisplayType() {
        String value;
        // Falls back to the localized unknown label for any type other than the two partition
        // literals.
        if (getType().equals("RANGEPARTITION")) {
            value = Utils.mri(AcsMriKeys_db.RANGE_PARTITION);
        }
        else if (getType().equals("HASHPARTITION")) {
            value = Utils.mri(AcsMriKeys_db.HASH_PARTITION);
        }
        else {
            value = Utils.mri(AcsMriKeys_db.UNKNOWN);
        }
        return value;
    }

    public void setPartitionNumber(String partitionNumber) {
        m_partitionNumber = partitionNumber;
    }

    public String getPartitionNumber() {
        return m_partitionNumber;
    }

    public void setParitionKeyList(List<TablePartitionKey> keyList) {
        m_partitionKeyList = keyList;
    }

    public List<TablePartitionKey> getParitionKeyList() {
        return m_partitionKeyList;
    }

    public void setIncludeStartValues(boolean bInclusive) {
        m_bIncludeStartValues = bInclusive;
    }

    public boolean isIncludeStartValues() {
        return m_bIncludeStartValues;
    }

    public void setIncludeEndValues(boolean bInclusive) {
        m_bIncludeEndValues = bInclusive;
    }

    public boolean isIncludeEndValues() {
        return m_bIncludeEndValues;
    }

    public boolean isMediaPreferenceSSD() {
        return m_bMediaPreferenceSSD;
    }

    public void setMediaPreferenceSSD(boolean bMediaPreferenceSSD) {
        this.m_bMediaPreferenceSSD = bMediaPreferenceSSD;
    }

    public boolean isKeepInMemory() {
        return m_bKeepInMemory;
    }

    public void setKeepInMemory(boolean bKeepInMemory) {
        this.m_bKeepInMemory = bKeepInMemory;
    }

    public void setTableObject(Table table) {
        m_table = table;
    }

    public Table getTableObject() {
        return m_table;
    }

    @Override
    public Table getPhysicalFile() {
        return getTableObject();
    }

    @Override
    public String getPhysicalFileMember() {
        return getSystemName().toClParameter();
    }

    public String getPartitionClause() {
        String clause = "";
        // Hash partitions yield an empty string. For keys A (50 to 56) and B (MINVALUE start,
        // MAXVALUE end), both inclusive, the result is "STARTING FROM (50, MINVALUE) INCLUSIVE
        // ENDING AT (56, MAXVALUE) INCLUSIVE " with a trailing space for the clauses callers
        // append next.
        if (!m_type.equals("HASHPARTITION")) {
            StringBuilder sb = new StringBuilder(250);
            sb.append("STARTING FROM (");
            for (int i = 0; i < m_partitionKeyList.size(); ++i) {
                if (i > 0) {
                    sb.append(", ");
                }
                TablePartitionKey key = m_partitionKeyList.get(i);
                // The MINVALUE flag wins over any stored start value; stored values are inserted
                // as-is, without quoting.
                sb.append(key.isStartWithMinValue() ? "MINVALUE" : key.getStartValue());
            }
            sb.append(") ");
            sb.append(isIncludeStartValues() ? "INCLUSIVE " : "EXCLUSIVE ");

            sb.append("ENDING AT (");
            for (int i = 0; i < m_partitionKeyList.size(); ++i) {
                if (i > 0) {
                    sb.append(", ");
                }
                TablePartitionKey key = m_partitionKeyList.get(i);
                // Likewise the MAXVALUE flag wins over any stored end value.
                sb.append(key.isEndWithMaxValue() ? "MAXVALUE" : key.getEndValue());
            }
            sb.append(") ");
            sb.append(isIncludeEndValues() ? "INCLUSIVE " : "EXCLUSIVE ");
            clause = sb.toString();
        }
        return clause;
    }

    public String getDisplayPartitionKeyColumns() {
        StringBuilder sb = new StringBuilder(250);
        for (int i = 0; i < m_partitionKeyList.size(); ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            TablePartitionKey key = m_partitionKeyList.get(i);
            // Column display names joined by ", " in key order; empty text when there are no keys.
            sb.append(key.getColumnName().toDisplay());
        }
        return sb.toString();
    }

    public Key getPartitionKey(Key key) {
        // With null, a new Key gets one unordered element per partition column, numbered "0", "1"
        // and so on; a passed Key is only updated, with element i taken to match partition key i.
        boolean bCreate = false;
        if (key == null) {
            key = new Key();
            bCreate = true;
        }
        KeyElement element = null;
        for(int i = 0; i < m_partitionKeyList.size(); ++i) {
            TablePartitionKey partKey = m_partitionKeyList.get(i);
            if (bCreate) {
                element = new KeyElement(partKey.getColumnName(), String.valueOf(i), KeyElement.ORDER.NONE, "");
                key.addElement(element);
            }
            
            // For a column that includes nulls and has no null setting yet, a MINVALUE start marks
            // nulls first, otherwise a MAXVALUE end marks nulls last; an existing setting is kept.
            if (partKey.isIncludesNulls() == true) {
                element = key.elementAt(i);
                if (element.getNullValues().equals("")) {
                    if (partKey.isStartWithMinValue()) {
                        element.setNullValues(Utils.mri(AcsMriKeys_db.NULLS_FIRST));
                    }
                    else if (partKey.isEndWithMaxValue()) {
                        element.setNullValues(Utils.mri(AcsMriKeys_db.NULLS_LAST));
                    }
                }
            }
        }
        return key;
    }
    
    public void updatePartitionKeyColumnNames(Key key) {
        // Copies column names by position, so the key needs at least as many elements as there are
        // partition keys.
        for(int i = 0; i < m_partitionKeyList.size(); ++i) {
            TablePartitionKey partKey = m_partitionKeyList.get(i);
            partKey.setColumnName(key.elementAt(i).getColumnName());
        }
    }
    
    public void updatePartitionKeys(Key key) {
        // Rebuilds the list in the key's order: matching entries move over with their bounds, new
        // columns get a full range, MINVALUE to MAXVALUE without nulls, and unmatched entries are
        // dropped. Example: old [A, B] with key [B, C] gives [B with its old bounds, new C], and A
        // is discarded.
        ArrayList<TablePartitionKey> newKeyList = new ArrayList<TablePartitionKey>();
        
        for (int i = 0; i < key.size(); ++i) {
            KeyElement element = key.elementAt(i);
            boolean bFound = false;
            int partIndex = 0;
            while(!bFound && partIndex < m_partitionKeyList.size()) {
                TablePartitionKey partKey = m_partitionKeyList.get(partIndex);
                if (partKey.getColumnName().equals(element.getColumnName())) {
                    bFound = true;
                    newKeyList.add(partKey);
                    // Removing the match means a column repeated in the key gets a fresh entry
                    // instead of the same object twice.
                    m_partitionKeyList.remove(partIndex);
                }
                else {
                    ++partIndex;
                }
            }
            if (!bFound) {
                newKeyList.add(new TablePartitionKey(element.getColumnName(), "MINVALUE", true, "MAXVALUE", true, false));
            }
        }
        
        m_partitionKeyList = newKeyList;
    }

    public void dump() {
        // Writes every attribute and each key's bounds to the fine-level log.
        AcsLogUtil.logFine("\n\n");
        AcsLogUtil.logFine("Parition Name =        " + getDisplayName());
        AcsLogUtil.logFine("Parition Number =      " + getPartitionNumber());
        AcsLogUtil.logFine("Partition Type =       " + getType());
        AcsLogUtil.logFine("Start Inclusive =      " + isIncludeStartValues());
        AcsLogUtil.logFine("End Inclusive =        " + isIncludeEndValues());
        AcsLogUtil.logFine("Blast Data On Delete = " + shouldBlastDataOnDelete());
        AcsLogUtil.logFine("Media Preference SSD = " + isMediaPreferenceSSD());
        AcsLogUtil.logFine("Keep in Memory =       " + isKeepInMemory());
        for (TablePartitionKey key : m_partitionKeyList) {
            AcsLogUtil.logFine("*********  Partition Key Value  **********");
            AcsLogUtil.logFine("Column Name =   " + key.getColumnName());
            AcsLogUtil.logFine("Start With Min Value = " + key.isStartWithMinValue());
            AcsLogUtil.logFine("End With Max Value =   " + key.isEndWithMaxValue());
            AcsLogUtil.logFine("Start Value =   " + key.getStartValue());
            AcsLogUtil.logFine("End Value =     " + key.getEndValue());
        }
    }

    @Override
    public String getQualifiedDisplayName(DBEnvironment env) {
        // Needs the owning table set; the table's qualified name and this display name fill a
        // localized pattern.
        return Utils.mri(AcsMriKeys_db.QUALIFIED_OBJECT_AND_PARTITION_NAME,
                         m_table.getQualifiedDisplayName(env),
                         getDisplayName());
    }

    @Override
    public Script getScript(DBEnvironment env) {
        // Builds a fragment, not a full statement: ALTER and DROP start with ALTER PARTITION or
        // DROP PARTITION, CREATE with an optional PARTITION name; delete shows the DROP fragment
        // being prefixed with ALTER TABLE. EXISTING gives null, and an exception is logged and
        // whatever was built so far is returned.
        Script script = null;

        try {
            switch(getState()) {
            case ALTER: {
                //  ALTER PARTITION QGPL.PARTKEY STARTING FROM (50) INCLUSIVE ENDING AT (56) INCLUSIVE
                script = new Script();
                StringBuilder sb = new StringBuilder(250);
                sb.append("ALTER PARTITION ").append(m_systemName.toSqlObjectReference()).append(" ")
                  .append(getPartitionClause());
                  
                // The UNIT clause needs a range partition at V7R1M0 or later; the KEEP IN MEMORY
                // clause below needs V7R2M0.
                if (m_type.equals("RANGEPARTITION") && env.atVRMOrHigher(Constants.V7R1M0)) {
                    sb.append((m_bMediaPreferenceSSD ? "UNIT SSD " : "UNIT ANY "));
                }
                if (m_type.equals("RANGEPARTITION") && env.atVRMOrHigher(Constants.V7R2M0)) {
                    sb.append((m_bKeepInMemory ? "KEEP IN MEMORY YES " : "KEEP IN MEMORY NO "));
                }
                
                script.add(new ScriptOperation(Script.ALTER_PARTITION,
                                               Script.SQL_STATEMENT,
                                               sb.toString(),
                                               false,
                                               Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, 
                                                         getDisplayName(), 
                                                         getDisplayType()), 
                                               env));
                break;
            }
            case DROP: {
                //  DROP PARTITION QGPL.PARTKEY PRESERVE ROWS 
                script = new Script();
                StringBuilder sb = new StringBuilder(250);
                sb.append("DROP PARTITION ")
                  .append(m_systemName.toSqlObjectReference());
                sb.append(" ");
                
                // Only hash partitions consult the blast-data flag; every other type drops with
                // DELETE ROWS.
                if (m_type.equals("HASHPARTITION")) {
                    if (m_bBlastDataOnDelete) {
                        sb.append("DELETE ROWS ");
                    }
                    else {
                        sb.append("PRESERVE ROWS ");
                    }
                }
                else {
                    sb.append("DELETE ROWS ");
                }
                
                script.add(new ScriptOperation(Script.DROP_PARTITION,
                                               Script.SQL_STATEMENT,
                                               sb.toString(),
                                               false,
                                               Utils.mri(AcsMriKeys_db.DELETING_OBJECT, 
                                                         getDisplayName(), 
                                                         getDisplayType()), 
                                               env));
                break;
            }
            case CREATE: {
                //  ALTER TABLE QGPL.PARITION ADD PARTITION FEB2 
                //  STARTING FROM (56)
                //  INCLUSIVE 
                //  ENDING AT (59)
                //  INCLUSIVE 
                script = new Script();
                StringBuilder sb = new StringBuilder(250);
                // A user name is written as PARTITION name; a system-generated name writes the
                // partition number instead, unless it equals the localized system-generated label,
                // in which case no PARTITION clause is written.
                if (!(m_systemName instanceof SystemGeneratedIdentifier)) {
                    sb.append("PARTITION ").append(m_systemName.toSqlObjectReference()).append(" ");
                }
                else {
                    if (!getPartitionNumber().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED))) {
                        sb.append("PARTITION ").append(getPartitionNumber()).append(" ");
                    }
                }
                sb.append(getPartitionClause());
                
                // Same release rules as the ALTER case: UNIT from V7R1M0, KEEP IN MEMORY from
                // V7R2M0, and range partitions only.
                if (m_type.equals("RANGEPARTITION") && env.atVRMOrHigher(Constants.V7R1M0)) {
                    sb.append((m_bMediaPreferenceSSD ? "UNIT SSD " : "UNIT ANY "));
                }
                if (m_type.equals("RANGEPARTITION") && env.atVRMOrHigher(Constants.V7R2M0)) {
                    sb.append((m_bKeepInMemory ? "KEEP IN MEMORY YES " : "KEEP IN MEMORY NO "));
                }
                
                script.add(new ScriptOperation(Script.ADD_PARTITION,
                                               Script.SQL_STATEMENT,
                                               sb.toString(),
                                               false,
                                               Utils.mri(AcsMriKeys_db.CREATING_OBJECT, 
                                                         getDisplayName(), 
                                                         getDisplayType()), 
                                               env));
                break;
            }
            case EXISTING:
            default:
                break;
            }
        }
        catch(Exception e) {
            AcsLogUtil.logFine("Exception getting table partition script: " + e.getMessage());
        }

        return script;
    }

    @Override
    public boolean delete(DeleteOption option, DBEnvironment env) throws SQLException {
        // Leaves the state at DROP. The first operation of the drop script runs behind the owning
        // table's name, giving for example "ALTER TABLE <table> DROP PARTITION P1 DELETE ROWS ".
        setState(State.DROP);
        
        ScriptOperation scriptOp = getScript(env).get(0);

        return new ScriptOperation(Script.ALTER_TABLE,
                                                 Script.SQL_STATEMENT,
                                                 "ALTER TABLE " + getTableObject().getQualifiedNameForSQL(env) + " " + scriptOp.getStatement(),
                                                 true,
                                                 scriptOp.getDescription(), 
                                                 env).execute();
    }

    @Override
    public void retrieveData(DBEnvironment env) throws NotFoundException, NameException, SQLException {
        // Looks up partitions matching this object; an empty result throws NotFoundException,
        // otherwise the range-only attributes are loaded.
        DbObjectList list = DbObjectList.getTablePartitions(env, this);
        if (list.isEmpty()) {
            throw new NotFoundException(this, env);
        }

        retrieveAdditionalData(env);
    }

    public void retrieveAdditionalData(DBEnvironment env) throws NameException, SQLException {
        // Runs only for range partitions at V7R1M0 or later; otherwise the SSD and memory flags
        // keep their values. The query filters SYSPARTITIONSTAT by the table's system schema, its
        // system name and this partition name, with env.getSeparator supplying the QSYS2 qualifier
        // separator.
        if (env.atVRMOrHigher(Constants.V7R1M0)  && getType().equals("RANGEPARTITION")) {
            StringBuilder sb = new StringBuilder(250);
            sb.append("SELECT MEDIA_PREFERENCE, KEEP_IN_MEMORY FROM QSYS2")
              .append(env.getSeparator())
              .append("SYSPARTITIONSTAT WHERE SYSTEM_TABLE_SCHEMA = ")
              .append(m_table.getSystemSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPARTITIONSTAT.SYSTEM_TABLE_SCHEMA))
              .append("AND SYSTEM_TABLE_NAME = ").append(m_table.getSystemName().toSqlLiteralData(NameOrigin.QSYS2_SYSPARTITIONSTAT.SYSTEM_TABLE_NAME))
              .append("AND TABLE_PARTITION = ").append(m_name.toSqlLiteralData(NameOrigin.QSYS2_SYSPARTITIONSTAT.TABLE_PARTITION));
    
            AcsLogUtil.logFine("Range Partition Attribute Query -> " + sb.toString());
            try (Statement s = env.getConnection().createStatement();
                 ResultSet rs = s.executeQuery(sb.toString())) {
                // Only the first row is read, and no row leaves both flags unchanged; a
                // MEDIA_PREFERENCE of 0xff sets SSD, and a KEEP_IN_MEMORY of "1" sets keep in
                // memory.
                if (rs.next()) {
                    setMediaPreferenceSSD(rs.getInt(1) == 0xff);
                    setKeepInMemory(rs.getString(2).equals("1"));
                }
            }
        }
    }
}
