package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBEnvironment;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.IdentifierOrSpecialValue;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemGeneratedIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.iaccess.plugins.db.utils.NotFoundException;
import com.ibm.iaccess.plugins.db.utils.Script;
import com.ibm.iaccess.plugins.db.utils.ScriptOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A Db2 for i table, including materialized query tables and partitioned tables.
 *
 */
public class Table extends DataObject
  implements DbObject.Scriptable, DbObject.Deletable, DbObject.Renamable, DbObject.PhysicalFile, DbObject.UsageCounts, DbObject.Queryable
{
  /**
   * An enumeration of legal table partitioning values
   *
   */
  public static enum PARTITIONING
  {
    NONE,
    HASH,
    RANGE
  }

  /**
   * An enumeration of temporal table types
   *
   */
  public static enum TEMPORAL_TYPE
  {
    SYSTEM('S'), // System-period temporal table
    HISTORY('H'),        // History table
    NONE('N');                 // Non-temporal table

    private final char m_typeChar;

    private TEMPORAL_TYPE(char c)
    {
      m_typeChar = c;
    }

    public char getCharValue()
    {
      return m_typeChar;
    }

    public static TEMPORAL_TYPE whatType(char c)
    {
      for (TEMPORAL_TYPE t : TEMPORAL_TYPE.values())
      {
        if (t.getCharValue() == c)
          return t;
      }
      // An unknown type character maps to NONE rather than failing.
      return NONE;
    }

    public String getDisplayType()
    {
      switch (this)
      {
        case SYSTEM:
          return Utils.mri(AcsMriKeys_db.TEMPORAL_SYSTEM_PERIOD);
        case HISTORY:
          return Utils.mri(AcsMriKeys_db.TEMPORAL_HISTORY);
        default:
          return "";
      }
    }
  }

  /**
   * An enumeration of table versioning status values
   *
   */
  public static enum VERSIONING_STATUS
  {
    ENABLED('E'),         // Enabled
    DEFINED('D'),         // Defined, not yet enabled
    NONE(' ');                  // No versioning information for table

    private final char m_statusChar;

    private VERSIONING_STATUS(char c)
    {
      m_statusChar = c;
    }

    public char getCharValue()
    {
      return m_statusChar;
    }

    public static VERSIONING_STATUS whatStatus(char c)
    {
      for (VERSIONING_STATUS t : VERSIONING_STATUS.values())
      {
        if (t.getCharValue() == c)
          return t;
      }
      // An unknown status character maps to NONE. NONE's own character is a space, so a blank
      // catalog value maps to NONE as well.
      return NONE;
    }

    public String getDisplayStatus()
    {
      switch (this)
      {
        case ENABLED:
          return Utils.mri(AcsMriKeys_db.ENABLED);
        case DEFINED:
          return Utils.mri(AcsMriKeys_db.DEFINED);
        default:
          return "";
      }
    }
  }

  /**
   * A null clone means the table is new or has not been edited; the change checks then report
   * pending changes.
   */
  private Table m_clone = null;
  private State m_state = State.EXISTING;
  /**
   * Only columns in EXISTING or ALTER state are counted, which is what removeColumn() relies on.
   */
  private int m_existingColumnCount = 0;

  private DbObjectList m_columnList = null;
  private DbObjectList m_uniqueKeyList = null;
  private DbObjectList m_primaryKeyList = null;
  private DbObjectList m_foreignKeyList = null;
  private DbObjectList m_checkConstraintList = null;

  // Existing dependents (columns, keys, and partitions) that are to be dropped
  private DbObjectList m_columnsKeysAndPartitionsToDrop = null;

  /**
   * This holds keys and partitions moved out of the drop list; they are scripted only as a
   * comment.
   */
  private DbObjectList m_keysAndPartitionsAlreadyDropped = null;

  private boolean m_bMediaPreferenceSSD = false;
  private boolean m_bKeepInMemory = false;
  private boolean m_bVolatile = false;

  // If available, the record format for use in the compatibility mode
  private SystemIdentifier m_recordFormatName = null;
  // The CCSID, once retrieved
  private Integer m_nCCSID = null;
  // The computed nonhex CCSID; ie, if 65535, substituted the 5250 CCSID from the system
  private Integer m_nCCSIDNot65535 = null ;

  // V7R2 - Whether this table is row/column access controlled
  private boolean m_bRowAccessControl = false;
  private boolean m_bColumnAccessControl = false;

  // V7R3   Temporal table attributes
  private TEMPORAL_TYPE m_temporalType = TEMPORAL_TYPE.NONE;
  private VERSIONING_STATUS m_versioningStatus = VERSIONING_STATUS.NONE;
  private Table m_historyTable = null;
  private Table m_temporalTable = null;
  private boolean m_bOnDeleteAddExtraRow = false;
  private boolean m_bSystemPeriodDefined = false;


  // MQT attributes
  private boolean m_bMQTOptimizationEnabled = false;
  private boolean m_bMQTPopulateTable = false;
  private String m_mqtMaintainedBy = "";
  private String m_mqtRefreshMode = "";
  private String m_mqtLastRefreshed = "";
  private String m_mqtQueryText = "";
  private String m_mqtCommitIsolationLevel = "";

  // True if restore of table is deferred, ie, will be populated later
  private boolean m_bRestoreDeferred = false;

  // Partitioning/partitions
  private PARTITIONING  m_partitioningType = PARTITIONING.NONE; // Partitioning type - none, hash, or range
  private boolean       m_bPartitioned = false;                  // True if partitioned; false otherwise
  private DbObjectList  m_partitionList = null;                  // The list of partitions
  private Key           m_tablePartitioningKey = null;           // The table's partitioning key
  /**
   * For a loaded table this also equals the size of the partition list.
   */
  private int           m_partitionCount = 0;                    // For hash: the number of partitions

  // Table journaling
  private boolean           m_bCurrentlyJournaled = false;  // true if this file is journaled
  private SystemIdentifier  m_journalSystemName = null;     // System name of journal (null if m_bCurrentlyJournaled is false)
  private SystemIdentifier  m_journalSchemaSystemName = null;       // System name of journal library (null if m_bCurrentlyJournaled is false)

  /**
   * Constructor.
   *
   * @param  sqlName        The SQL name of this table.
   * @param  sqlSchema      The SQL schema of this table.
   * @param  systemName     The system name of this table.
   * @param  systemSchema   The system schema of this table.
   * @param  type           The type of this table.
   */
  protected Table(SQLIdentifier sqlName,
                  SQLIdentifier sqlSchema,
                  SystemIdentifier systemName,
                  SystemIdentifier systemSchema,
                  String type)
  {
    super(sqlName,
          sqlSchema,
          systemName,
          systemSchema);

    setType(type);
  }

  /**
   * Sets the type of this table.
   *
   * @param type The basic table type: Table = "TB" or materialized query table = "MQ".
   */
  public void setType(String type)
  {
    // Any value other than "TB" or "MQ", including null, becomes "TB". This keeps isSimpleTable()
    // and isMQT() mutually exclusive.
    if (Objects.nonNull(type) && (type.equals("TB") || (type.equals("MQ"))))
    {
      m_type = type;
    }
    else
    {
      m_type = "TB";
    }
  }

  /**
   * Returns this table.
   *
   * @return This table.
   */
  @Override
  public Table getPhysicalFile()
  {
    return this;
  }

  /**
   * Returns null; a table does not have members.
   *
   * @return null; a table does not have members.
   */
  @Override
  public String getPhysicalFileMember()
  {
    return null;
  }

  /**
   * Sets the state of this table.
   *
   * @param state The state of this table.
   */
  @Override
  public void setState(State state)
  {
    // Null means EXISTING. Returning to EXISTING discards the clone, so the next edit takes a
    // fresh snapshot.
    m_state = Objects.isNull(state) ? State.EXISTING : state;

    if (m_state == State.EXISTING)
    {
      m_clone = null;
    }
  }

  /**
   * Returns the state of this table.
   *
   * @return The state of this table.
   */
  @Override
  public State getState()
  {
    return m_state;
  }

  /**
   * Returns the existing column count of this table.
   *
   * @return The existing column count of this table.
   */
  public int getExistingColumnCount()
  {
    return m_existingColumnCount;
  }

  /**
   * Sets the existing column count of this table.
   *
   * @param existingColumnCount The existing column count of this table.
   */
  public void setExistingColumnCount(int existingColumnCount)
  {
    m_existingColumnCount = existingColumnCount;
  }

  /**
   * Returns true if this table is VOLATILE; false otherwise.
   *
   * @return  true if this table is VOLATILE; false otherwise.
   */
  public boolean isVolatile()
  {
    return m_bVolatile;
  }

  /**
   * Sets whether this table is VOLATILE.
   *
   * @param bFlag     true if this table is to be VOLATILE; false otherwise.
   */
  public void setVolatile(boolean bFlag)
  {
    m_bVolatile = bFlag;
  }

  /**
   * Returns true if the SSD media preference is enabled for this table; false otherwise.
   *
   * @return True if the SSD media preference is enabled for this table; false otherwise.
   */
  public boolean isMediaPreferenceSSD()
  {
    return m_bMediaPreferenceSSD;
  }

  /**
   * Sets whether the SSD media preference is enabled for this table.
   *
   * @param bMediaPreferenceSSD True if the SSD media preference should be enabled for this table; false if not.
   */
  public void setMediaPreferenceSSD(boolean bMediaPreferenceSSD)
  {
    m_bMediaPreferenceSSD = bMediaPreferenceSSD;
  }

  /**
   * Returns true if this table should be kept in memory; false otherwise.
   *
   * @return True if this table should be kept in memory; false otherwise.
   */
  public boolean isKeepInMemory()
  {
    return m_bKeepInMemory;
  }

  /**
   * Sets whether this table should be kept in memory.
   *
   * @param bKeepInMemory True if this table should be kept in memory; false otherwise.
   */
  public void setKeepInMemory(boolean bKeepInMemory)
  {
    m_bKeepInMemory = bKeepInMemory;
  }

  /**
   * Returns true if this table has row access control; false otherwise.
   *
   * @return          true if this table has row access control; false otherwise.
   */
  public boolean isRowAccessControl()
  {
    return m_bRowAccessControl;
  }

  /**
   * Sets whether this table has row access control.
   *
   * @param bRowAccessControl
   *                  true if this table has row access control; false if not.
   */
  public void setRowAccessControl(boolean bRowAccessControl)
  {
    m_bRowAccessControl = bRowAccessControl;
  }

  /**
   * Returns true if this table has column access control; false otherwise.
   *
   * @return          true if this table has column access control; false otherwise.
   */
  public boolean isColumnAccessControl()
  {
    return m_bColumnAccessControl;
  }

  /**
   * Sets whether this table has column access control.
   *
   * @param bColumnAccessControl
   *                  true if this table has column access control; false if not.
   */
  public void setColumnAccessControl(boolean bColumnAccessControl)
  {
    m_bColumnAccessControl = bColumnAccessControl;
  }

  /**
   * Returns true if this table as a period for SYSTEM_TIME defined; otherwise, false.
   *
   * @return          true if this table as a period for SYSTEM_TIME defined; otherwise, false.
   */
  public boolean isSystemPeriodDefined()
  {
    return m_bSystemPeriodDefined;
  }

  /**
   * Sets whether this table as a period for SYSTEM_TIME defined; otherwise, false.
   *
   * @param bSystemPeriodDefined
   *                  true if this table as a period for SYSTEM_TIME defined; otherwise, false.
   */
  public void setSystemPeriodDefined(boolean bSystemPeriodDefined)
  {
    m_bSystemPeriodDefined = bSystemPeriodDefined;
  }

  /**
   * Gets the table's temporal type, if any.
   *
   * @return          The temporal type of this table.
   */
  public TEMPORAL_TYPE getTemporalType()
  {
    return m_temporalType;
  }

  /**
   * Sets the table's temporal type.
   *
   * @param type      The temporal type of this table.
   */
  public void setTemporalType(TEMPORAL_TYPE type)
  {
    m_temporalType = Objects.isNull(type) ? TEMPORAL_TYPE.NONE : type;
  }

  /**
   * Returns true if this table is a temporal table.
   *
   * @return          true if this table is a temporal table; false otherwise.
   */
  public boolean isSystemTemporalTable()
  {
    return TEMPORAL_TYPE.SYSTEM.equals(m_temporalType);
  }

  /**
   * Returns true if this table is a history table.
   *
   * @return          true if this table is a history table; false otherwise.
   */
  public boolean isHistoryTable()
  {
    return TEMPORAL_TYPE.HISTORY.equals(m_temporalType);
  }

  /**
   * Returns the table's temporal versioning status.
   *
   * @return          The table's temporal versioning status.
   */
  public VERSIONING_STATUS getVersioningStatus()
  {
    return m_versioningStatus;
  }

  /**
   * Sets the table's temporal versioning status.
   *
   * @param status    The table's temporal versioning status.
   */
  public void setVersioningStatus(VERSIONING_STATUS status)
  {
    m_versioningStatus = Objects.isNull(status) ? VERSIONING_STATUS.NONE : status;
  }

  /**
   * Returns true if versioning is enabled for this table; otherwise, returns false.
   *
   * @return          true if versioning is enabled for this table; otherwise, returns false.
   */
  public boolean isVersioningEnabled()
  {
    return VERSIONING_STATUS.ENABLED.equals(m_versioningStatus);
  }

  /**
   * Returns the table's temporal table, if defined; otherwise, null.
   *
   * @return          The table's temporal table, if defined; otherwise, null.
   */
  public Table getTemporalTable()
  {
    return m_temporalTable;
  }

  /**
   * Sets the table's temporal table, if defined; otherwise, null.
   *
   * @param temporalTable
   *                  The table's temporal table, if defined; otherwise, null.
   */
  public void setTemporalTable(Table temporalTable)
  {
    m_temporalTable = temporalTable;
  }

  /**
   * Returns the table's history table, if defined; otherwise, null.
   *
   * @return          The table's history table, if defined; otherwise, null.
   */
  public Table getHistoryTable()
  {
    return m_historyTable;
  }

  /**
   * Sets the table's history table, if defined; otherwise, null.
   *
   * @param historyTable
   *                  The table's history table, if defined; otherwise, null.
   */
  public void setHistoryTable(Table historyTable)
  {
    m_historyTable = historyTable;
  }

  /**
   * Returns true if an extra row should be added to the table's history table
   * for DELETE operations; otherwise, false.
   *
   * @return          true if an extra row should be added to the table's history table
   *                  for DELETE operations; otherwise, false.
   */
  public boolean isOnDeleteAddExtraRow()
  {
    return m_bOnDeleteAddExtraRow;
  }

  /**
   * Sets whether an extra row should be added to the table's history table
   * for DELETE operations; otherwise, false.
   *
   * @param bOnDeleteAddExtraRow
   *                  true if an extra row should be added to the table's
   *                  history table for DELETE operations; otherwise, false.
   */
  public void setOnDeleteAddExtraRow(boolean bOnDeleteAddExtraRow)
  {
    m_bOnDeleteAddExtraRow = bOnDeleteAddExtraRow;
  }

  /**
   * Whether this table is journaled.
   *
   * @return m_bCurrentlyJournaled The flag saying whether this table is journaled.
   */
  public boolean isCurrentlyJournaled()
  {
    return m_bCurrentlyJournaled;
  }

  /**
   * Sets the journal state of this table.
   *
   * @param m_bCurrentlyJournaled The flag saying whether this table is journaled.
   */
  public void setCurrentlyJournaled(boolean m_bCurrentlyJournaled)
  {
    this.m_bCurrentlyJournaled = m_bCurrentlyJournaled;
  }

  /**
   * Returns the journal system name.
   *
   * @return The journal system name.
   */
  public SystemIdentifier getJournalSystemName()
  {
    return m_journalSystemName;
  }

  /**
   * Sets the journal system name.
   *
   * @param m_journalSystemName The system name of the journal.
   */
  public void setJournalSystemName(SystemIdentifier m_journalSystemName)
  {
    this.m_journalSystemName = m_journalSystemName;
  }

  /**
   * Returns the journal system schema name.
   *
   * @return The journal system schema name.
   */
  public SystemIdentifier getJournalSchemaSystemName()
  {
    return m_journalSchemaSystemName;
  }

  /**
   * Sets the journal system schema name.
   *
   * @param m_journalSchemaSystemName The system schema name of the journal.
   */
  public void setJournalSystemSchemaName(SystemIdentifier m_journalSchemaSystemName)
  {
    this.m_journalSchemaSystemName = m_journalSchemaSystemName;
  }

  /**
   * Returns the record format name to be associated with this table.
   *
   * @return This table's record format name, if any; otherwise, null.
   */
  public SystemIdentifier getRecordFormatName()
  {
    return m_recordFormatName;
  }

  /**
   * Sets the record format name to be associated with this file.
   *
   * @param recordFormatName This table's record format name, if any; otherwise, null.
   */
  public void setRecordFormatName(SystemIdentifier recordFormatName)
  {
    m_recordFormatName = recordFormatName;
  }

  /**
   * Returns whether the restore of this table is deferred.
   *
   * @return          true if the restore of this table is deferred; false otherwise.
   */
  public boolean isRestoreDeferred()
  {
    return m_bRestoreDeferred;
  }

  /**
   * Sets an indication of whether the restore of this table is deferred.
   *
   * @param bRestoreDeferred
   *                  An indication of whether the restore of this table is deferred.
   */
  public void setRestoreDeferred(boolean bRestoreDeferred)
  {
    m_bRestoreDeferred = bRestoreDeferred;
  }

  /**
   * @return true if query optimization is enabled for this MQT.
   */
  public boolean isMQTOptimizationEnabled()
  {
    return m_bMQTOptimizationEnabled;
  }

  /**
   * Set the flag that states whether query optimization is enabled for this MQT.
   *
   * @param bMQTOptimizationEnabled True if query optimization is enabled for this MQT.
   */
  public void setMqtOptimizationEnabled(boolean bMQTOptimizationEnabled)
  {
    m_bMQTOptimizationEnabled = bMQTOptimizationEnabled;
  }

  /**
   * @return true if this MQT is to be populated immediately.
   */
  public boolean isMQTPopulateTable()
  {
    return m_bMQTPopulateTable;
  }

  /**
   * Set the flag that states whether this table is to be populated.
   *
   * @param bMQTPopulateTable The flag that states whether this table is to be populated.
   */
  public void setMqtPopulateTable(boolean bMQTPopulateTable)
  {
    m_bMQTPopulateTable = bMQTPopulateTable;
  }

  /**
   * Returns the MQT maintenance style.
   *
   * @return The MQT maintenance style
   */
  public String getMQTMaintainedBy()
  {
    return m_mqtMaintainedBy;
  }

  /**
   * Set the MQT maintenance style.
   *
   * @param value The MQT maintenance style
   */
  public void setMQTMaintainedBy(String value)
  {
    m_mqtMaintainedBy = Objects.isNull(value) ? "" : value;
  }

  /**
   * Returns the MQT refresh mode.
   *
   * @return The MQT refresh mode.
   */
  public String getMQTRefreshMode()
  {
    return m_mqtRefreshMode;
  }

  /**
   * Set the MQT refresh mode.
   *
   * @param value The MQT refresh mode.
   */
  public void setMQTRefreshMode(String value)
  {
    m_mqtRefreshMode = Objects.isNull(value) ? "" : value;
  }

  /**
   * Returns the MQT last refresh timestamp.
   *
   * @return The MQT last refresh timestamp.
   */
  public String getMQTLastRefreshed()
  {
    return m_mqtLastRefreshed;
  }

  /**
   * Set the MQT last refresh timestamp.
   *
   * @param value The MQT last refresh timestamp.
   */
  public void setMQTLastRefreshed(String value)
  {
    m_mqtLastRefreshed = Objects.isNull(value) ? "" : value;
  }

  /**
   * Returns the MQT query text for this table.
   *
   * @return The MQT query text for this table.
   */
  public String getMQTQueryText()
  {
    return m_mqtQueryText;
  }

  /**
   * Set the MQT query text for this table.
   *
   * @param value The MQT query text for this table.
   */
  public void setMQTQueryText(String value)
  {
    m_mqtQueryText = Objects.isNull(value) ? "" : value;
  }

  /**
   * Returns the MQT commit isolation level for this table.
   *
   * @return The MQT commit isolation level for this table.
   */
  public String getMQTCommitIsolationLevel()
  {
    return m_mqtCommitIsolationLevel;
  }

  /**
   * Set the MQT commit isolation level for this table.
   *
   * @param value The MQT commit isolation level for this table.
   */
  public void setMQTCommitIsolationLevel(String value)
  {
    m_mqtCommitIsolationLevel = Objects.isNull(value) ? "" : value;
  }

  /**
   * Whether this table is partitioned, ie, has a partition by clause
   *
   * @return True if this table has a partition by attribute; false otherwise
   */
  public boolean isPartitioned()
  {
    return m_bPartitioned;
  }

  /**
   * Set whether this table is partitioned, ie, whether it has a partition by clause.
   *
   * @param bPartitioned True if this table has a partition by attribute; false otherwise
   */
  public void setPartitioned(boolean bPartitioned)
  {
    m_bPartitioned = bPartitioned;
  }

  /**
   * Returns true if this is a simple table, false otherwise.
   *
   * @return True if this is a simple table, false otherwise.
   */
  public boolean isSimpleTable()
  {
    return getType().equals("TB");
  }

  /**
   * Returns true if this is a materialized query table, false otherwise.
   *
   * @return True if this is a materialized query table, false otherwise.
   */
  public boolean isMQT()
  {
    return getType().equals("MQ");
  }

  /**
   * Returns the partitioning type of this table, which may be one of:
   *   NONE, HASH, RANGE
   *
   * @return The partitioning type of this table
   */
  public PARTITIONING getPartitioningType()
  {
    return m_partitioningType;
  }

  /**
   * Sets the partitioning type of this table.
   *
   * @param partitioningType The new partitioning type.
   */
  public void setPartitioningType(PARTITIONING partitioningType)
  {
    m_partitioningType = Objects.isNull(partitioningType) ? PARTITIONING.NONE : partitioningType;
  }

  /**
   * Returns true if this table has HASH partitioning; false otherwise
   *
   * @return True if hash partitioning is set, false otherwise.
   */
  public boolean isHashPartitioned()
  {
    return PARTITIONING.HASH.equals(m_partitioningType);
  }

  /**
   * Returns true if this table has RANGE partitioning; false otherwise
   *
   * @return  True if this table has RANGE partitioning; false otherwise
   */
  public boolean isRangePartitioned()
  {
    return PARTITIONING.RANGE.equals(m_partitioningType);
  }

  /**
   * Returns the number of partitions for this table.
   *
   * @return          The number of partitions for this table.
   */
  public int getPartitionCount()
  {
    return m_partitionCount;
  }

  /**
   * Sets the number of partitions for this table.
   *
   * @param partitionCount
   *                  The number of partitions for this table.
   */
  public void setPartitionCount(int partitionCount)
  {
    m_partitionCount = partitionCount;
  }

  /**
   * Returns the partitioning key for this table, or null if it is not yet set
   *
   * @return The partitioning key for this table, or null if it is not yet set
   */
  public Key getTablePartitioningKey()
  {
    return m_tablePartitioningKey;
  }

  /**
   * Sets the partitioning key for this table.
   *
   * @param tablePartitioningKey The new table's partitioning key.
   */
  public void setTablePartitioningKey(Key tablePartitioningKey)
  {
    m_tablePartitioningKey = tablePartitioningKey;
  }

  /**
   * Saves a clone of the original table in the clone attribute, to support understanding what
   * has been changed on the ALTER.
   */
  public void saveOriginalAsClone()
  {
    // If already cloned, then nothing to do
    if (Objects.nonNull(m_clone))
    {
      return;
    }

    // The check above makes this idempotent, so the first snapshot stays the baseline for later
    // edits. Columns and keys are not copied, because their changes are tracked by each object's
    // own state.
    m_clone = (Table)super.clone();

    m_clone.setVolatile(isVolatile());
    m_clone.setMediaPreferenceSSD(isMediaPreferenceSSD());
    m_clone.setKeepInMemory(isKeepInMemory());
    m_clone.setRowAccessControl(isRowAccessControl());
    m_clone.setColumnAccessControl(isColumnAccessControl());
    m_clone.setSystemPeriodDefined(isSystemPeriodDefined());

    m_clone.setMqtOptimizationEnabled(isMQTOptimizationEnabled());
    m_clone.setMQTMaintainedBy(getMQTMaintainedBy());
    m_clone.setMqtPopulateTable(isMQTPopulateTable());
    m_clone.setMQTRefreshMode(getMQTRefreshMode());
    m_clone.setMQTLastRefreshed(getMQTLastRefreshed());
    m_clone.setMQTQueryText(getMQTQueryText());
    m_clone.setMQTCommitIsolationLevel(getMQTCommitIsolationLevel());
    m_clone.setPartitioningType(getPartitioningType());
    m_clone.setPartitioned(isPartitioned());
    m_clone.setPartitionCount(getPartitionCount());

    // Temporal attributes
    m_clone.setTemporalType(getTemporalType());
    m_clone.setVersioningStatus(getVersioningStatus());
    // The history and temporal tables are cloned so that later edits to them do not change the
    // baseline.
    m_clone.setHistoryTable(Objects.isNull(getHistoryTable()) ? null : (Table)getHistoryTable().clone());
    m_clone.setTemporalTable(Objects.isNull(getTemporalTable()) ? null : (Table)getTemporalTable().clone());
    m_clone.setOnDeleteAddExtraRow(isOnDeleteAddExtraRow());
  }

  /**
   * Returns the clone of this table (used when support altering a table).
   *
   * @return Clone of table; null if not cloned
   */
  public Table getClone()
  {
    return m_clone;
  }

  /**
   * Returns the display type of the table: materialized query, system-period temporal,
   * history, or plain table (locale-specific).
   */
  @Override
  public String getDisplayType()
  {
    if (isMQT())
    {
      return  Utils.mri(AcsMriKeys_db.TABLE_MATERIALIZED_QUERY);
    }
    if (isSystemTemporalTable())
    {
      return Utils.mri(AcsMriKeys_db.TABLE_SYSTEM_PERIOD_TEMPORAL);
    }
    if (isHistoryTable())
    {
      return Utils.mri(AcsMriKeys_db.TABLE_HISTORY);
    }
    return Utils.mri(AcsMriKeys_db.TABLE);
  }

  /**
   * Returns the display of the MQT refresh mode (locale specific).
   *
   * @return The display of the MQT refresh mode (locale specific).
   */
  public String getDisplayMQTRefreshMode()
  {
    if (getMQTRefreshMode().equals("DEFERRED"))
    {
      return Utils.mri(AcsMriKeys_db.DEFERRED);
    }
    if (getMQTRefreshMode().equals("IMMEDIATE"))
    {
      return Utils.mri(AcsMriKeys_db.IMMEDIATE);
    }
    return "";
  }

  /**
   * Returns the display of the MQT maintenance style.
   *
   * @return The display of the MQT maintenance style.
   */
  public String getDisplayMQTMaintainedBy()
  {
    if (getMQTMaintainedBy().equals("USER"))
    {
      return Utils.mri(AcsMriKeys_db.USER);
    }
    if (getMQTMaintainedBy().equals("SYSTEM"))
    {
      return Utils.mri(AcsMriKeys_db.SYSTEM);
    }
    return "";
  }

  /**
   * Returns the formatted MQT last refresh timestamp (locale-specific)
   *
   * @return The formatted MQT last refresh timestamp (locale-specific)
   */
  public String getDisplayMQTLastRefreshed()
  {
    if (!isMQT())
    {
      return "";
    }

    // An empty timestamp means the table was never refreshed.
    if (getMQTLastRefreshed().equals(""))
    {
      return Utils.mri(AcsMriKeys_db.NEVER);
    }
    else
    {
      return Utils.formatTimestampForDisplay(getMQTLastRefreshed());
    }
  }

  /**
   * Returns the display MQT commit isolation level (locale-specific)
   *
   * @return The display MQT commit isolation level (locale-specific)
   */
  public String getDisplayMQTCommitIsolationLevel()
  {
    if (getMQTCommitIsolationLevel().equals("NC"))
    {
      return Utils.mri(AcsMriKeys_db.NO_COMMIT);
    }
    if (getMQTCommitIsolationLevel().equals("UR"))
    {
      return Utils.mri(AcsMriKeys_db.UNCOMMITTED_READ);
    }
    if (getMQTCommitIsolationLevel().equals("CS"))
    {
      return Utils.mri(AcsMriKeys_db.CURSOR_STABILITY);
    }
    if (getMQTCommitIsolationLevel().equals("CL"))
    {
      return Utils.mri(AcsMriKeys_db.CURSOR_STABILITY_WITH_KEEP_LOCKS);
    }
    if (getMQTCommitIsolationLevel().equals("RS"))
    {
      return Utils.mri(AcsMriKeys_db.READ_STABILITY);
    }
    if (getMQTCommitIsolationLevel().equals("RR"))
    {
      return Utils.mri(AcsMriKeys_db.REPEATABLE_READ);
    }
    return "";
  }

  /**
   * Returns if the restore of the table is deferred (locale-specific)
   *
   * @return          if the restore of the table is deferred (locale-specific)
   */
  public String getDisplayIsRestoreDeferred()
  {
    return Utils.mri(isRestoreDeferred() ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
  }

  /**
   * Returns whether this table is partitioned (locale-specific)
   *
   * @return Whether this table is partitioned (locale-specific)
   */
  public String getDisplayIsPartitioned()
  {
    return Utils.mri(isPartitioned() ? CwbMriKeys_cwbmsg.CWB_MSG_YES : CwbMriKeys_cwbmsg.CWB_MSG_NO);
  }

  /**
   * Returns  the display temporal table type (locale-specific).
   *
   * @return    The display temporal table type (locale-specific).
   */
  public String getDisplayTemporalType()
  {
    return Objects.isNull(m_temporalType) ? "" : m_temporalType.getDisplayType();
  }

  /**
   * Returns the display versioning status (locale-specific).
   *
   * @return    The display versioning status (locale-specific).
   */
  public String getDisplayVersioningStatus()
  {
    return Objects.isNull(m_versioningStatus) ? "" : m_versioningStatus.getDisplayStatus();
  }

  /**
   * Return true if there are unsaved trivial or non-trivial changes pending,
   * false otherwise.
   *
   * @return True if changes are pending, false otherwise
   */
  public boolean areChangesPending(DBEnvironment dbEnv)
  {
    // A new table can be considered to have changes pending
    if (Objects.isNull(getClone()))
    {
      return true;
    }

    // Sequentially check each element that has been changed and return true if any are changed
    if (!getType().equals(m_clone.getType())                             // Table vs materialized query
        || isVolatile() != m_clone.isVolatile()                          // Volatile status has changed
        || isMediaPreferenceSSD() != m_clone.isMediaPreferenceSSD()      // Media preference for SSD has changed
        || isKeepInMemory() != m_clone.isKeepInMemory()                  // KeepInMemory preference has changed
        || isRowAccessControl() != m_clone.isRowAccessControl()          // Row access control activated/deactivated
        || isColumnAccessControl() != m_clone.isColumnAccessControl()    // Column access control activated/deactivated
        || isSystemPeriodDefined() != m_clone.isSystemPeriodDefined()    // Temporal table ADD/DROP PERIOD changed for SYSTEM_TIME
        || !getText().equals(m_clone.getText())                          // Text label changed
        || areTemporalChangesPending(dbEnv)                              // Temporal table type or versioning status changed
        || areMQTAttributeChangesPending()                               // Query text or other MQT attributes changed
        || arePartitioningChangesPending()                               // New or changed partitioning attributes
        || anyColumnsAddedChangedOrDeleted(dbEnv)                        // Any columns changed, added, dropped
        || anyConstraintsAddedOrChanged(dbEnv)                           // Any key or constraints changed or added
        || anyPartitionsAddedOrChanged(dbEnv)                            // Any partitions changed or added?
        || areThereObjectsToDelete()                                     // Anything to drop?
        )
    {
      // The checks stop at the first change. The later ones load column, key and partition lists
      // as a side effect.
      return true;
    }
    return false;
  }

  /**
   * Checks for temporal changes pending.
   * Note: this is done here because CREATE/ALTER TABLE for temporal attributes is available in 7.3 and higher only.
   *
   * @param dbEnv     The connection environment.
   * @return          true or false.
   */
  public boolean areTemporalChangesPending(DBEnvironment dbEnv)
  {
    // A new table can be considered to have changes pending
    if (Objects.isNull(getClone()))
    {
      return true;
    }

    // Only allowable V7R3 and higher; no changes if pre-7.3
    boolean bChanges = dbEnv.atVRMOrHigher(Constants.V7R3M0)
      && (!getTemporalType().equals(m_clone.getTemporalType())
         || !getVersioningStatus().equals(m_clone.getVersioningStatus())
         || (isOnDeleteAddExtraRow() != m_clone.isOnDeleteAddExtraRow()));

    // Before V7R3 this is always false, even when the temporal fields differ from the clone.
    return bChanges;
  }

  /**
   * Return true if any of the MQT attributes have been changed, false otherwise.
   *
   * @return True if MQT fields have changed, false otherwise.
   */
  public boolean areMQTAttributeChangesPending()
  {
    // A new table can be considered to have changes pending
    if (Objects.isNull(getClone()))
    {
      return true;
    }

    // MQTs only: compare other MQT attributes besides text
    boolean bChanges = !getMQTQueryText().equals(m_clone.getMQTQueryText())
      || (isMQTPopulateTable() != m_clone.isMQTPopulateTable())
      || (isMQTOptimizationEnabled() != m_clone.isMQTOptimizationEnabled());

    return bChanges;
  }

  /**
   * Return true if any partitioning changes have been made, false otherwise.
   *
   * @return True if partitioning changes have been made, false otherwise.
   */
  public boolean arePartitioningChangesPending()
  {
    // A new table can be considered to have changes pending
    if (Objects.isNull(getClone()))
    {
      return true;
    }

    // Compare the partitioning attributes
    boolean bChanges = isPartitioned() != m_clone.isPartitioned()
      || getPartitioningType() != m_clone.getPartitioningType()
      || getPartitionCount() != m_clone.getPartitionCount();

    // Only the flag, the type and the count are compared. Edited partitions are found through
    // their own state.
    return bChanges;
  }

  /**
   * Returns true if object(s) are pending to be dropped from the collection.
   *
   * @return          true if object(s) are pending to be dropped from the collection; false otherwise.
   */
  public boolean areThereObjectsToDelete()
  {
    return (Objects.nonNull(m_columnsKeysAndPartitionsToDrop)
           && !m_columnsKeysAndPartitionsToDrop.isEmpty());
  }

  /**
   * Returns the list of columns, keys, and partitions that are to be dropped from the table.
   *
   * @return The list of columns, keys, and partitions that are to be dropped from the table.
   */
  public DbObjectList getColumnsKeysAndPartitionsToDrop()
  {
    return m_columnsKeysAndPartitionsToDrop;
  }

  /**
   * Returns the list of keys and partitions that have already been dropped.
   */
  public DbObjectList getKeysAndPartitionsAlreadyDropped()
  {
    return m_keysAndPartitionsAlreadyDropped;
  }

  /**
   * Moves all keys, check constraints, and partitions from the list of objects to drop
   * to the list of already dropped objects; columns stay in the list of objects to drop.
   */
  public void moveKeysAndPartitionsThatNoLongerExistToAlreadyDroppedList()
  {
    if (Objects.isNull(m_columnsKeysAndPartitionsToDrop))
    {
      return;
    }

    // The loop walks backwards so that remove(i) does not shift entries that have not yet been
    // visited. Columns stay in the drop list.
    for (int i = m_columnsKeysAndPartitionsToDrop.size() - 1; i >= 0; i--)
    {
      DbObject dep = m_columnsKeysAndPartitionsToDrop.get(i);
      if (dep instanceof PrimaryKey
         || dep instanceof UniqueKey
         || dep instanceof ForeignKey
         || dep instanceof CheckConstraint
         || dep instanceof TablePartition)
      {
        m_columnsKeysAndPartitionsToDrop.remove(i);
        if (Objects.isNull(m_keysAndPartitionsAlreadyDropped))
        {
          m_keysAndPartitionsAlreadyDropped = new DbObjectList();
        }
        m_keysAndPartitionsAlreadyDropped.add(dep);
      }
    }
  }

  /**
   * Returns a list of new dependent DbObjects for this DbObject,
   * or an empty list if there are none.  New dependent objects are those
   * that have a State of CREATE, ie,
   * one or more of:
   *   - New primary, unique, foreign, or check keys
   *   - New partitions
   *
   * @param dbEnv             The database environment
   *
   * @return A list of new dependent DbObjects, or an empty list if there are none.  This does not include
   * newly-created columns.
   */
  public DbObjectList getNewDependents(DBEnvironment dbEnv)
  {
    DbObjectList dependents = new DbObjectList();

    try
    {
      // Newly-added primary keys
      for (DbObject dep : getPrimaryKeyList(dbEnv))
      {
        PrimaryKey primaryKey = (PrimaryKey)dep;
        if (primaryKey.getState() == State.CREATE)
        {
          dependents.add(primaryKey);
        }
      }

      // Newly-added unique keys
      for (DbObject dep : getUniqueKeyList(dbEnv))
      {
        UniqueKey uniqueKey = (UniqueKey)dep;
        if (uniqueKey.getState() == State.CREATE)
        {
          dependents.add(uniqueKey);
        }
      }

      // Newly-added foreign keys
      for (DbObject dep : getForeignKeyList(dbEnv))
      {
        ForeignKey foreignKey = (ForeignKey)dep;
        if (foreignKey.getState() == State.CREATE)
        {
          dependents.add(foreignKey);
        }
      }

      // Newly-added check constraints
      for (DbObject dep : getCheckConstraintList(dbEnv))
      {
        CheckConstraint checkConstraint = (CheckConstraint)dep;
        if (checkConstraint.getState() == State.CREATE)
        {
          dependents.add(checkConstraint);
        }
      }

      // Newly-added partitions
      for (DbObject dep : getPartitionList(dbEnv))
      {
        TablePartition partition = (TablePartition)dep;
        if (partition.getState() == State.CREATE)
        {
          dependents.add(partition);
        }
      }
    }
    catch (Exception e)
    {
      // Dependents gathered before a failure are still returned.
      Utils.logException("Failed to get new dependent list", e);
    }

    return dependents;
  }

  /**
   * Gets the list of columns for this table.  If this table is new,
   * the list starts out empty.
   *
   * @param dbEnv             The database environment
   *
   * @return The list of columns for this table.
   *
   * @throws NameException    If a name exception occurs.
   */
  public DbObjectList getColumnList(DBEnvironment dbEnv) throws NotFoundException, NameException, SQLException
  {
    if (Objects.isNull(m_columnList))
    {
      if (getState() == State.CREATE)
      {
        m_columnList = new DbObjectList();
      }
      else
      {
        m_columnList = DbObjectList.getColumns(dbEnv, this);
      }
      // The existing column count is taken only when the list is first loaded. For a new table it
      // is 0, so removeColumn() never throws for its columns.
      setExistingColumnCount(m_columnList.size());
    }

    return m_columnList;
  }

  /**
   * Sets the list of columns for this table.
   *
   * @param columnList
   */
  public void setColumnList(DbObjectList columnList)
  {
    m_columnList = columnList;
  }

  /**
   * Adds the specified column to the list of columns for this table.
   *
   * @param col               The column to be added.
   *
   * @return                  True always
   */
  public boolean addColumn(Column col)
  {
    // m_columnList must already be loaded through getColumnList(). Adding a column moves an
    // EXISTING table to ALTER.
    m_columnList.add(col);
    if (getState() == State.EXISTING)
    {
      setState(State.ALTER);
    }
    return true;
  }

  /**
   * Determines whether or not the name specified for the column
   * is unique within the Db2 for i file.
   *
   * @param column            The column to check.
   * @param excludedColumn    A column that should be excluded from the checks.
   * @param bCheckNames       Whether or not to check both the SQL
   *                          and system names against column names,
   *                          short names, and each other.
   *
   * @param dbEnv             The database environment
   *
   * @return                  true if the column name is unique within the Db2 for i file;
   *                          false otherwise.
   * @throws Exception        If the column has an invalid UDT that is
   *                          defined in a different ASP than the table,
   *                          or if a name or generated value conflicts.
   */
  public boolean isColumnUnique(Column column, Column excludedColumn, boolean bCheckNames, DBEnvironment dbEnv) throws Exception
  {
    // Always check the asp if this is a UDT
    if (column.isBasedOnUDT())
    {
      // Get the column type
      DbObject type = DbObjectFactory.createDistinctType(column.getUDTName(), column.getUDTSchema());
      try
      {
        type.retrieveData(dbEnv);
      }
      catch (Exception e)
      {
        // Ignored; the ASP check below is still done
      }

      // Check the UDT against the asps of this table
      if (((DistinctType)type).getAsp() != m_asp)
      {
        // The ASP is compared even if retrieveData() failed, using whatever getAsp() returns for
        // the unretrieved type.
        throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_UDT_NOT_IN_TABLE_ASP, column.getDisplayName()));
      }
    }

    // A versioned system-period temporal table may not have an IDENTITY, ROWID, or ROW CHANGE column
    if (isSystemTemporalTable() && isVersioningEnabled())
    {
      // This rejects the column whenever the table already has any identity, ROWID or row change
      // column, whatever kind of column is being checked.
      if (Objects.nonNull(getIdentityColumn(dbEnv))
        || Objects.nonNull(getROWIDColumn(dbEnv))
        || Objects.nonNull(getRowChangeColumn(dbEnv)))
      {
        throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_GENERATED_TYPE_NOT_ALLOWED_IN_VERSIONED_TABLE, column.getDisplayName()));
      }
    }

    // Compare against every other column of the table
    for (DbObject dep : m_columnList)
    {
      Column col = (Column)dep;
      if (column == col || excludedColumn == col)
      {
        continue;
      }

      // If names should be checked, the SQL and system names must not match those of another column
      if (bCheckNames)
      {
        if (column.getName().equals(col.getName()))
        {
          throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_SQL_NAME_MATCHES_OTHER_SQL_NAME, column.getDisplayName()));
        }
        if (column.getName().equals(col.getSystemName()))
        {
          throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_SQL_NAME_MATCHES_OTHER_SHORT_NAME, column.getDisplayName()));
        }
        // Skip the following test if system-generated since more than one may be the same,
        // but once committed to the system they'll be unique
        if (!(column.getSystemName() instanceof SystemGeneratedIdentifier)
            && column.getSystemName().equals(col.getSystemName()))
        {
          // The shown condition checks only this column's system name for being system-generated;
          // the other column's system name may still be generated.
          throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_SHORT_NAME_MATCHES_OTHER_SHORT_NAME, column.getDisplayName()));
        }
        if (column.getSystemName().equals(col.getName()))
        {
          throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_SHORT_NAME_MATCHES_OTHER_SQL_NAME, column.getDisplayName()));
        }
      }

      // Generated value conflicts are only checked against columns with a different name
      if (column.getName().equals(col.getName()))
      {
        continue;
      }

      // For generated values that permit only one per table, check for generated value conflicts
      Object[] args = {column.getDisplayName(), col.getDisplayName(), column.getDisplayGeneratedValue()};
      // Generated value conflicts are only tested when names differ. For example, two identity
      // columns named ID and ID2 throw, and the message names both columns.
      if ((column.isIdentity() && col.isIdentity())
           || (column.isRowID() && col.isRowID())
           || (column.isRowChangeTimestamp() && col.isRowChangeTimestamp())
           || (column.isRowBeginTimestamp() && col.isRowBeginTimestamp())
           || (column.isRowEndTimestamp() && col.isRowEndTimestamp())
           || (column.isTransactionStartIDTimestamp() && col.isTransactionStartIDTimestamp()))
      {
        throw new Exception(Utils.mri(AcsMriKeys_db.COLUMN_INVALID_GENERATED_VALUE_ALREADY_SPECIFIED, args));
      }
    }

    return true;
  }

  /**
   * Determines whether or not the name specified for the constraints is unique across all constraints for this table.
   * A system-generated constraint name is always considered unique.
   *
   * @param name              Constraint name to search for.
   * @param dbEnv             The database environment
   *
   * @return                  true if the constraint name is unique within the Db2 for i file;
   *                          false otherwise.
   * @throws Exception        If the constraint name is not unique.
   */
  public boolean isConstraintNameUnique(SQLIdentifier name, DBEnvironment dbEnv) throws Exception
  {
    // Assume true if system-generated
    if (name instanceof SQLGeneratedIdentifier)
    {
      return true;
    }

    // Add all of the constraints to a list for comparison
    DbObjectList constraints = new DbObjectList();
    try
    {
      constraints.append(getPrimaryKeyList(dbEnv));
      constraints.append(getUniqueKeyList(dbEnv));
      constraints.append(getForeignKeyList(dbEnv));
      constraints.append(getCheckConstraintList(dbEnv));
    }
    catch (Exception e)
    {
      Utils.logException("Exception retrieving constraint lists - constraint name checking may not be valid", e);
    }

    // Look for a name match
    for (DbObject dep : constraints)
    {
      // The check uses whatever lists loaded successfully, so a failed load can let a duplicate
      // through. A match throws rather than returning false.
      if (name.equals(dep.getName()))
      {
        throw new Exception(Utils.mri(AcsMriKeys_db.CONSTRAINT_NAME_NOT_UNIQUE, name.toDisplay()));
      }
    }

    return true;
  }

  /**
   * Checks if any columns have been added, changed, or deleted, ie, must be created or altered.
   *
   * @param dbEnv             The database environment
   *
   * @return                  true if any columns have been added, changed, or deleted; false otherwise.
   */
  public boolean anyColumnsAddedChangedOrDeleted(DBEnvironment dbEnv)
  {
    return anyColumnsAddedOrChanged(dbEnv) || anyColumnsDeleted();
  }

  /**
   * Checks if any columns have been added or changed, ie, must be created or altered.
   * This will NOT check any deleted columns.
   *
   * @param dbEnv             The database environment
   *
   * @return                  true if any columns have been added or changed; false otherwise.
   */
  public boolean anyColumnsAddedOrChanged(DBEnvironment dbEnv)
  {
    try
    {
      // Iterate thru all columns ones and return true when any are new or changed
      for (DbObject dep : getColumnList(dbEnv))
      {
        if (((Column)dep).getState() == State.CREATE || ((Column)dep).getState() == State.ALTER)
        {
          return true;
        }
      }
    }
    catch (Exception e)
    {
      Utils.logException(Table.class.getCanonicalName() + ".anyColumnsChanged", e);
    }

    return false;
  }

  /**
   * Checks if any columns have been deleted, ie, must be dropped.
   *
   * @return                  true if any columns have been deleted; false otherwise.
   */
  public boolean anyColumnsDeleted()
  {
    try
    {
      if (Objects.nonNull(m_columnsKeysAndPartitionsToDrop))
      {
        // Iterate thru all objects to drop and return true when any are columns (vs constraints, which are also deleted)
        for (DbObject dep : m_columnsKeysAndPartitionsToDrop)
        {
          // Keys and partitions in the drop list do not count here; only Column instances do.
          if (dep instanceof Column)
          {
            return true;
          }
        }
      }
    }
    catch (Exception e)
    {
      Utils.logException(Table.class.getCanonicalName() + ".anyColumnsDeleted", e);
    }

    return false;
  }

  /**
   * Checks if any key constraints (primary, unique, foreign, or check) have been added
   * or changed, ie, must be created or altered.
   *
   * @param dbEnv             The database environment
   *
   * @return                  true if any key constraints have been added or changed; false otherwise.
   */
  public boolean anyConstraintsAddedOrChanged(DBEnvironment dbEnv)
  {
    try
    {
      // Primary keys
      for (DbObject dep : getPrimaryKeyList(dbEnv))
      {
        if (((PrimaryKey)dep).getState() == State.CREATE
            || ((PrimaryKey)dep).getState() == State.ALTER)
        {
          return true;
        }
      }

      // Unique keys
      for (DbObject dep : getUniqueKeyList(dbEnv))
      {
        if (((UniqueKey)dep).getState() == State.CREATE
            || ((UniqueKey)dep).getState() == State.ALTER)
        {
          return true;
        }
      }

      // Foreign keys
      for (DbObject dep : getForeignKeyList(dbEnv))
      {
        if (((ForeignKey)dep).getState() == State.CREATE
            || ((ForeignKey)dep).getState() == State.ALTER)
        {
          return true;
        }
      }

      // Check constraints
      for (DbObject dep : getCheckConstraintList(dbEnv))
      {
        if (((CheckConstraint)dep).getState() == State.CREATE
            || ((CheckConstraint)dep).getState() == State.ALTER)
        {
          return true;
        }
      }
    }
    catch (Exception e)
    {
      Utils.logException(Table.class.getCanonicalName() + ".anyConstraintsAddedOrChanged", e);
    }

    return false;
  }

  /**
   * Checks if any partitions have been added or changed, ie, must be created or altered.
   *
   * @param dbEnv             The database environment
   *
   * @return                  true if any partitions have been added or changed; false otherwise.
   */
  public boolean anyPartitionsAddedOrChanged(DBEnvironment dbEnv)
  {
    try
    {
      // Partitions
      for (DbObject dep : getPartitionList(dbEnv))
      {
        if (((TablePartition)dep).getState() == State.CREATE
            || ((TablePartition)dep).getState() == State.ALTER)
        {
          return true;
        }
      }
    }
    catch (Exception e)
    {
      Utils.logException(Table.class.getCanonicalName() + ".anyPartitionsAddedOrChanged", e);
    }

    return false;
  }

  /**
   * Finds the new columns in this table whose UDT is in the given ASP, and the new
   * foreign keys whose parent table is in the given ASP.
   *
   * @param aspID             The ASP to check against.
   * @param dbEnv             The database environment
   *
   * @return                  A list of new columns based on UDTs in the given ASP,
   *                          plus new foreign keys whose parent table is in the given ASP.
   */
  public DbObjectList getColumnsAndForeignKeysDependentOnObjectsInTheASP(int aspID, DBEnvironment dbEnv)
  {
    DbObjectList deps = new DbObjectList();

    // Add new columns based on UDTs in the given ASP
    for (DbObject dep : m_columnList)
    {
      // m_columnList and m_foreignKeyList must already be loaded.
      Column col = (Column)dep;

      // If new column and based on UDT
      if (col.getState() == State.CREATE
          && col.isBasedOnUDT())
      {
        // Get the column type
        DbObject type = DbObjectFactory.createDistinctType(col.getUDTName(), col.getUDTSchema());
        try
        {
          type.retrieveData(dbEnv);
        }
        catch (NotFoundException | NameException | SQLException e1)
        {
          Utils.logException("Couldn't retrieve type details", e1);
        }

        // If the UDT's ASP matches the given ASP
        if (((DistinctType)type).getAsp() == aspID)
        {
          // If retrieveData() failed, the comparison uses whatever getAsp() returns for the
          // unretrieved type.
          deps.add(col);
        }
      }
    }

    // Add foreign keys that are newly added and are a child of a parent in the given ASP
    for (DbObject dep : m_foreignKeyList)
    {
      ForeignKey fk = (ForeignKey)dep;

      // If new foreign key and parent is in the target asp
      if (fk.getState() == State.CREATE
          && fk.getParentTable().getAsp() == aspID)
      {
        deps.add(fk);
      }
    }

    return deps;
  }

  /**
   * Returns a list of primary, unique, and foreign keys that contain the specified column.
   *
   * @param column    The column that is being deleted or renamed.
   *
   * @return          A list of constraints impacted if a column is deleted or renamed;
   *                  if none is impacted, then this is an empty list.
   */
  public DbObjectList getConstraintsDependentOnThisColumn(Column column)
  {
    DbObjectList deps = new DbObjectList();

    // Add any primary/unique/foreign keys that contain this column
    // Primary keys
    for (DbObject dep : m_primaryKeyList)
    {
      // The key lists must already be loaded. A key is added once for each of its columns that
      // matches.
      PrimaryKey pk = (PrimaryKey)dep;
      for (Column col : pk.getKeyColumns())
      {
        if (column.getName().equals(col.getName()))
        {
          deps.add(pk);
        }
      }
    }

    // Unique keys
    for (DbObject dep : m_uniqueKeyList)
    {
      UniqueKey uk = (UniqueKey)dep;
      for (Column col : uk.getKeyColumns())
      {
        if (column.getName().equals(col.getName()))
        {
          deps.add(uk);
        }
      }
    }

    // Foreign keys
    for (DbObject dep : m_foreignKeyList)
    {
      ForeignKey fk = (ForeignKey)dep;
      for (Column col : fk.getKeyColumns())
      {
        if (column.getName().equals(col.getName()))
        {
          deps.add(fk);
        }
      }
    }

    return deps;
  }

  /**
   * Returns a list of columns with one or more of the names in the specified list and belonging to this table.
   *
   * @param columnNames       A list of identifiers of the columns whose DbObject objects should be returned. Eg, the selected components in the Primary Key List page.
   * @param dbEnv             The database environment
   *
   * @return                  A list of columns whose names match one or more of the specified list.
   */
  public DbObjectList getColumnObjectsForGivenNames(List<SQLIdentifier> columnNames, DBEnvironment dbEnv)
  {
    DbObjectList columnObjects = new DbObjectList();

    try
    {
      // For all given column names
      for (SQLIdentifier name : columnNames)
      {
        // Add the first column with this name
        for (DbObject dep : getColumnList(dbEnv))
        {
          // Results follow the order of columnNames, using the first match for each name. Names
          // that do not match are skipped.
          if (((Column)dep).getName().equals(name))
          {
            columnObjects.add((Column)dep);
            break;
          }
        }
      }
    }
    catch (NotFoundException | NameException | SQLException e)
    {
      Utils.logException(Table.class.getCanonicalName() + ".getColumnObjectsForGivenNames", e);
    }

    return columnObjects;
  }

  /**
   * Returns a list of columns belonging to this table that is not one of the names in the specified list.
   * Eg, use to get a list of columns not already in the parent's list of primary keys.
   *
   * @param columnNames       A list of identifiers of the columns that should be excluded.
   * @param dbEnv             The database environment
   *
   * @return                  A list of columns whose names match none of the specified list.
   *
   */
  public DbObjectList getColumnObjectsExceptForGivenNames(List<SQLIdentifier> columnNames, DBEnvironment dbEnv)
  {
    DbObjectList columnObjects = new DbObjectList();

    try
    {
      // Iterate thru all columns and copy any not already in the given list to the new list
      for (DbObject dep : getColumnList(dbEnv))
      {
        Column column = (Column)dep;
        boolean bExclude = false;
        for (SQLIdentifier name : columnNames)
        {
          if (column.getName().equals(name))
          {
            bExclude = true;
            break;
          }
        }
        if (!bExclude)
        {
          columnObjects.add(column);
        }
      }
    }
    catch (Exception e)
    {
      Utils.logException(Table.class.getCanonicalName() + ".getColumnObjectsExceptForGivenNames", e);
    }

    return columnObjects;
  }

  /**
   * Returns the special generated column of the given type, if any exists; otherwise, returns null;
   *
   * @param type              The type of special column to find.
   * @param dbEnv             The database environment
   *
   * @return                  A Column object of the given type, if found; otherwise, null.
   */
  private Column getSpecialGeneratedColumn(Column.GENERATED_TYPE type, DBEnvironment dbEnv)
  {
    try
    {
      for (DbObject dep : getColumnList(dbEnv))
      {
        Column column = (Column)dep;
        // The first column with the requested generated type is returned.
        if (type.equals(column.getGeneratedType()))
        {
          return column;
        }
      }
    }
    catch (Exception e)
    {
      Utils.logException(Table.class.getCanonicalName() + ".getSpecialGeneratedColumn", e);
    }

    return null;
  }

  /**
   * Returns the IDENTITY column of the table, if any exists; otherwise, null.
   *
   * @param dbEnv             The database environment
   *
   * @return                  A Column object that is an IDENTITY column if
   *                          found; otherwise, null.
   */
  public Column getIdentityColumn(DBEnvironment dbEnv)
  {
    return getSpecialGeneratedColumn(Column.GENERATED_TYPE.IDENTITY, dbEnv);
  }

  /**
   * Returns the ROWID column of the table, if any exists; otherwise, null.
   *
   * @param dbEnv             The database environment
   *
   * @return                  A Column object that is a ROWID column if
   *                          found; otherwise, null.
   */
  public Column getROWIDColumn(DBEnvironment dbEnv)
  {
    return getSpecialGeneratedColumn(Column.GENERATED_TYPE.ROWID, dbEnv);
  }

  /**
   * Returns the row change column of the table, if any exists; otherwise, null.
   *
   * @param dbEnv             The database environment
   *
   * @return                  A Column object that is a row change column if
   *                          found; otherwise, null.
   */
  public Column getRowChangeColumn(DBEnvironment dbEnv)
  {
    return getSpecialGeneratedColumn(Column.GENERATED_TYPE.ROW_CHANGE, dbEnv);
  }

  /**
   * Returns the row begin column of the table, if any exists; otherwise, null.
   *
   * @param dbEnv             The database environment
   *
   * @return                  A Column object that is a row begin column if
   *                          found; otherwise, null.
   */
  public Column getTemporalBeginColumn(DBEnvironment dbEnv)
  {
    return getSpecialGeneratedColumn(Column.GENERATED_TYPE.ROW_BEGIN, dbEnv);
  }

  /**
   * Returns the row end column of the table, if any exists; otherwise, null.
   *
   * @param dbEnv             The database environment
   *
   * @return                  A Column object that is a row end column if
   *                          found; otherwise, null.
   */
  public Column getTemporalEndColumn(DBEnvironment dbEnv)
  {
    return getSpecialGeneratedColumn(Column.GENERATED_TYPE.ROW_END, dbEnv);
  }

  /**
   * Returns the transaction start ID column of the table, if any exists; otherwise, null.
   *
   * @param dbEnv             The database environment
   *
   * @return                  A Column object that is a transaction start ID column if
   *                          found; otherwise, null.
   */
  public Column getTemporalTransactionStartIDColumn(DBEnvironment dbEnv)
  {
    return getSpecialGeneratedColumn(Column.GENERATED_TYPE.TRANSACTION_START_ID, dbEnv);
  }

  /**
   * Returns a list of the columns in the table excluding the given columns. Eg, use to get a list of columns not in a primary key, unique key, or partitioning key.
   *
   * @param excludedColumns   The columns to exclude.
   * @param dbEnv             The database environment
   *
   * @return                  A list of columns minus the given columns.
   *
   */
  public DbObjectList getColumnObjectsExceptForGivenColumns(DbObjectList excludedColumns, DBEnvironment dbEnv)
  {
    DbObjectList columnObjects = new DbObjectList();

    try
    {
      // Iterate thru the table's column list and add as needed to the new list
      for (DbObject dep : getColumnList(dbEnv))
      {
        Column column = (Column)dep;

        // For each table column
        boolean bInclude = true;
        for (DbObject excludedCol : excludedColumns)
        {
          // Excluded if it is the same object
          if (column == excludedCol)
          {
            // Exclusion is by object identity, not by name.
            bInclude = false;
            break;
          }
        }

        if (bInclude)
        {
          columnObjects.add(column);
        }
      }
    }
    catch (Exception e)
    {
      Utils.logException(Table.class.getCanonicalName() + ".getColumnObjectsExceptForGivenColumns", e);
    }

    return columnObjects;
  }

  /**
   * Removes a column from the list of columns for this table (assumes checks have already occurred).
   *
   * @param col               The column to be removed.
   *
   * @return                  true if the column was removed; false otherwise.
   *
   * @throws Exception        If removing the last existing column.
   */
  public boolean removeColumn(Column col) throws Exception
  {
    // Look for column in list and stop search when found
    boolean bFound = false;
    // The search is by object identity, not by name, so an equal but different Column object is
    // not found.
    int i = m_columnList.size() - 1;
    while (!bFound && i > -1)
    {
      if (m_columnList.get(i) == col)
      {
        bFound = true;
      }
      else
      {
        i--;
      }
    }

    // If not found, nothing to do
    if (!bFound)
    {
      return false;
    }

    // If the table still exists, then it has been changed, so mark it as such
    if (getState()  == State.EXISTING)
    {
      setState(State.ALTER);
    }

    // If not a new column, changes must be recorded and the number of columns decremented
    if ((col.getState()  == State.EXISTING)
       || (col.getState()  == State.ALTER))
    {
      // If this is the last-remaining existing column, throw an error instead
      if (getExistingColumnCount() == 1)
      {
        // Only columns in EXISTING or ALTER state count toward getExistingColumnCount(). For
        // example, with two existing columns and one new one, the first existing column can be
        // removed, but the second then throws. New columns can always be removed.
        throw new Exception(Utils.mri(AcsMriKeys_db.CANNOT_REMOVE_LAST_EXISTING_COLUMN));
      }

      // Otherwise, drop the column and record the column drop
      setExistingColumnCount(getExistingColumnCount() - 1);
      // An existing column is marked DROP and queued for the ALTER script. A new column is simply
      // removed, because it was never created.
      col.setState(State.DROP);
      if (Objects.isNull(m_columnsKeysAndPartitionsToDrop))
      {
        m_columnsKeysAndPartitionsToDrop = new DbObjectList();
      }
      m_columnsKeysAndPartitionsToDrop.add(col);
    }

    // Remove the column from the current list
    m_columnList.remove(i);

    return true;
  }

  /**
   * Moves a column up one position in the list of columns for this table.
   *
   * @param col               The column to be moved.
   *
   * @return                  true if the column was moved; false otherwise.
   */
  public boolean moveColumnUp(Column col)
  {
    try
    {
      // Look for column in list and stop search when found
      boolean bFound = false;
      int i = 0;
      while (!bFound && i < m_columnList.size())
      {
        if (m_columnList.get(i) == col)
        {
          bFound = true;
        }
        else
        {
          i++;
        }
      }

      // If not found, nothing to do
      if (!bFound)
      {
        return false;
      }

      // Swap with object at next lower index
      Column saveDbObject = (Column)m_columnList.get(i - 1);
      // At index 0 there is no lower neighbour; any exception from the swap is logged and reported
      // as false.
      m_columnList.set(i - 1, m_columnList.get(i));
      m_columnList.set(i, saveDbObject);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Moves  a column down one position in the list of columns for this table.
   *
   * @param col               The column to be moved.
   *
   * @return                  true if the column was moved; false otherwise.
   */
  public boolean moveColumnDown(Column col)
  {
    try
    {
      // Look for column in list and stop search when found
      boolean bFound = false;
      int i = m_columnList.size() - 1;
      while (!bFound && i > -1)
      {
        if (m_columnList.get(i) == col)
        {
          bFound = true;
        }
        else
        {
          i--;
        }
      }

      // If not found, nothing to do
      if (!bFound)
      {
        return false;
      }

      // Swap with object at next higher index
      Column saveDbObject = (Column)m_columnList.get(i + 1);
      // At the last index there is no higher neighbour; any exception from the swap is logged and
      // reported as false.
      m_columnList.set(i + 1, m_columnList.get(i));
      m_columnList.set(i, saveDbObject);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Gets the list of primary keys for this table.  The list may have zero
   * or one primary key.
   *
   * @param dbEnv             The database environment
   *
   * @return                  The list of primary keys for this table (or maybe have no primary key).
   *
   * @throws SQLException     If an error occurs.
   * @throws NameException    If an error occurs.
   */
  public DbObjectList getPrimaryKeyList(DBEnvironment dbEnv) throws SQLException, NameException
  {
    if (Objects.isNull(m_primaryKeyList))
    {
      if (getState() == State.CREATE)
      {
        m_primaryKeyList = new DbObjectList();
      }
      else
      {
        m_primaryKeyList = DbObjectList.getConstraints(dbEnv,
                                                       null,
                                                       getName(),
                                                       null, getSchema(),
                                                       "PRIMARY KEY", null, false);
        // Find and add the columns for each constraint
        for (DbObject dep : m_primaryKeyList)
        {
          PrimaryKey pk = (PrimaryKey)dep;
          // Key columns are matched by name against this table's columns. Names that do not match
          // are left out.
          pk.setKeyColumns(Stream.of(getColumnObjectsForGivenNames(pk.getKey().getColumnNameObjects(), dbEnv).getAllOfType(Column.class)).collect(Collectors.toList()));
        }
      }
    }

    return m_primaryKeyList;
  }

  /**
   * Sets the list of primary keys for this table.
   *
   * @param primaryKeyList
   */
  public void setPrimaryKeyList(DbObjectList primaryKeyList)
  {
    m_primaryKeyList = primaryKeyList;
  }

  /**
   * Adds the specified primary key to the list of primary keys for this table,
   * unless the table already has a primary key.
   *
   * @param primaryKey        The primary key to be added.
   *
   * @return                  true added, false is not added.
   */
  public boolean addPrimaryKey(PrimaryKey primaryKey)
  {
    // At most one primary key is kept. A second one is rejected, and the table state does not
    // change.
    if (!m_primaryKeyList.isEmpty())
    {
      return false;
    }
    m_primaryKeyList.add(primaryKey);

    // If the table still exists, then it has been changed, so mark it as such
    if (getState()  == State.EXISTING)
    {
      setState(State.ALTER);
    }

    return true;
  }

  /**
   * Removes a primary key from the list of primary key for this table.
   * An existing or altered primary key is marked as a DROP.
   *
   * @param primaryKey        The primary key to be removed.
   *
   * @return                  true if the primary key was removed; false otherwise.
   */
  public boolean removePrimaryKey(PrimaryKey primaryKey)
  {
    try
    {
      // Look for primary key in list and stop search when found
      boolean bFound = false;
      int i = m_primaryKeyList.size() - 1;
      while (!bFound && i > -1)
      {
        if (m_primaryKeyList.get(i) == primaryKey)
        {
          bFound = true;
        }
        else
        {
          i--;
        }
      }

      // If not found, nothing to do
      if (!bFound)
      {
        return false;
      }

      // If the table still exists, then it has been changed, so mark it as such
      if (getState()  == State.EXISTING)
      {
        setState(State.ALTER);
      }

      // If the primary key exists or was altered, then drop it; a new one doesn't need to be dropped.
      if ((primaryKey.getState()  == State.EXISTING)
         || (primaryKey.getState()  == State.ALTER))
      {
        // A new primary key is simply removed, because it was never created and has nothing to
        // drop.
        primaryKey.setState(State.DROP);
        if (Objects.isNull(m_columnsKeysAndPartitionsToDrop))
        {
          m_columnsKeysAndPartitionsToDrop = new DbObjectList();
        }
        m_columnsKeysAndPartitionsToDrop.add(primaryKey);
      }

      // Remove the primary key from the current list
      m_primaryKeyList.remove(i);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Gets the list of unique keys for this table.
   *
   * @param dbEnv             The database environment
   *
   * @return                  The list of unique keys for this table.
   *
   * @throws SQLException     If an error occurs.
   * @throws NameException    If an error occurs.
   */
  public DbObjectList getUniqueKeyList(DBEnvironment dbEnv) throws SQLException, NameException
  {
    if (Objects.isNull(m_uniqueKeyList))
    {
      if (getState() == State.CREATE)
      {
        m_uniqueKeyList = new DbObjectList();
      }
      else
      {
        m_uniqueKeyList = DbObjectList.getConstraints(dbEnv,
                                                      null,
                                                      getName(),
                                                      null,
                                                      getSchema(),
                                                      "UNIQUE", null, false);
        // Find and add the columns for each constraint
        for (DbObject dep : m_uniqueKeyList)
        {
          UniqueKey uk = (UniqueKey)dep;
          uk.setKeyColumns(Stream.of(getColumnObjectsForGivenNames(uk.getKey().getColumnNameObjects(), dbEnv).getAllOfType(Column.class)).collect(Collectors.toList()));
        }
      }
    }

    return m_uniqueKeyList;
  }

  /**
   * Sets the list of unique keys for this table.
   *
   * @param uniqueKeyList
   */
  public void setUniqueKeyList(DbObjectList uniqueKeyList)
  {
    m_uniqueKeyList = uniqueKeyList;
  }

  /**
   * Adds the specified unique key to the list of unique keys for this table.
   *
   * @param uniqueKey         The unique key to be added.
   *
   * @return                  true always.
   */
  public boolean addUniqueKey(UniqueKey uniqueKey)
  {
    m_uniqueKeyList.add(uniqueKey);

    // If the table still exists, then it has been changed, so mark it as such
    if (getState()  == State.EXISTING)
    {
      setState(State.ALTER);
    }
    return true;
  }

  /**
   * Removes a unique key from the list of unique keys for this table.
   *
   * @param uniqueKey         The unique key to be removed.
   *
   * @return                  true if removed, false if not removed.
   */
  public boolean removeUniqueKey(UniqueKey uniqueKey)
  {
    try
    {
      // Look for unique key in unique key list and stop search when found
      boolean bFound = false;
      int i = m_uniqueKeyList.size() - 1;
      while (!bFound && i > -1)
      {
        if (m_uniqueKeyList.get(i) == uniqueKey)
        {
          bFound = true;
        }
        else
        {
          i--;
        }
      }

      // If not found, nothing to do
      if (!bFound)
      {
        return false;
      }

      // If the table still exists, then it has been changed, so mark it as such
      if (getState()  == State.EXISTING)
      {
        setState(State.ALTER);
      }

      // If the unique key exists or was altered, then drop it; a new one doesn't need to be dropped.
      if ((uniqueKey.getState()  == State.EXISTING)
         || (uniqueKey.getState()  == State.ALTER))
      {
        uniqueKey.setState(State.DROP);
        if (Objects.isNull(m_columnsKeysAndPartitionsToDrop))
        {
          m_columnsKeysAndPartitionsToDrop = new DbObjectList();
        }
        m_columnsKeysAndPartitionsToDrop.add(uniqueKey);
      }

      // Remove the unique key from the current list
      m_uniqueKeyList.remove(i);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Gets the list of foreign keys for this table.
   *
   * @param dbEnv             The database environment
   *
   * @return                  The list of foreign keys for this table.
   *
   * @throws SQLException     If an error occurs.
   * @throws NameException    If an error occurs.
   */
  public DbObjectList getForeignKeyList(DBEnvironment dbEnv) throws SQLException, NameException
  {
    if (Objects.isNull(m_foreignKeyList))
    {
      if (getState() == State.CREATE)
      {
        m_foreignKeyList = new DbObjectList();
      }
      else
      {
        m_foreignKeyList = DbObjectList.getForeignKeys(dbEnv,
                                                       null,
                                                       getName(),
                                                       null,
                                                       getSchema(), false);
        // Find and add the columns for each constraint
        for (DbObject dep : m_foreignKeyList)
        {
          ForeignKey fk = (ForeignKey)dep;
          fk.setKeyColumns(Stream.of(getColumnObjectsForGivenNames(fk.getKey().getColumnNameObjects(), dbEnv).getAllOfType(Column.class)).collect(Collectors.toList()));
        }
      }
    }

    return m_foreignKeyList;
  }

  /**
   * Sets the list of foreign keys for this table.
   *
   * @param foreignKeyList
   */
  public void setForeignKeyList(DbObjectList foreignKeyList)
  {
    m_foreignKeyList = foreignKeyList;
  }

  /**
   * Adds the specified foreign key to the list of foreign keys for this table.
   *
   * @param foreignKey        The foreign key to be added.
   *
   * @return                  true always.
   */
  public boolean addForeignKey(ForeignKey foreignKey)
  {
    m_foreignKeyList.add(foreignKey);

    // If the table still exists, then it has been changed, so mark it as such
    if (getState()  == State.EXISTING)
    {
      setState(State.ALTER);
    }
    return true;
  }

  /**
   * Removes a foreign key from the list of foreign keys for this table.
   *
   * @param foreignKey        The foreign key to be removed.
   *
   * @return                  true if removed, false if not removed.
   */
  public boolean removeForeignKey(ForeignKey foreignKey)
  {
    try
    {
      // Look for foreign key in foreign key list and stop search when found
      boolean bFound = false;
      int i = m_foreignKeyList.size() - 1;
      while (!bFound && i > -1)
      {
        if (m_foreignKeyList.get(i) == foreignKey)
        {
          bFound = true;
        }
        else
        {
          i--;
        }
      }

      // If not found, nothing to do
      if (!bFound)
      {
        return false;
      }

      // If the table still exists, then it has been changed, so mark it as such
      if (getState()  == State.EXISTING)
      {
        setState(State.ALTER);
      }

      // If the foreign key exists or was altered, then drop it; a new one doesn't need to be dropped.
      if ((foreignKey.getState()  == State.EXISTING)
         || (foreignKey.getState()  == State.ALTER))
      {
        foreignKey.setState(State.DROP);
        if (Objects.isNull(m_columnsKeysAndPartitionsToDrop))
        {
          m_columnsKeysAndPartitionsToDrop = new DbObjectList();
        }
        m_columnsKeysAndPartitionsToDrop.add(foreignKey);
      }

      // Remove the foreign key from the current list
      m_foreignKeyList.remove(i);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Gets the list of check constraints for this table.
   *
   * @param dbEnv             The database environment
   *
   * @return                  The list of check constraints for this table.
   *
   * @throws SQLException     If an error occurs.
   * @throws NameException    If an error occurs.
   */
  public DbObjectList getCheckConstraintList(DBEnvironment dbEnv) throws SQLException, NameException
  {
    if (Objects.isNull(m_checkConstraintList))
    {
      if (getState() == State.CREATE)
      {
        m_checkConstraintList = new DbObjectList();
      }
      else
      {
        m_checkConstraintList = DbObjectList.getCheckConstraints(dbEnv,
                                                                 null,
                                                                 null,
                                                                 getName(),
                                                                 getSchema(), null, false);
      }
    }

    return m_checkConstraintList;
  }

  /**
   * Sets the list of check constraints for this table.
   *
   * @param checkConstraintList
   */
  public void setCheckConstraintList(DbObjectList checkConstraintList)
  {
    m_checkConstraintList = checkConstraintList;
  }

  /**
   * Adds the specified check constraint to the list of check constraints for this table.
   *
   * @param constraint      The check constraint to be added.
   *
   * @return                  true always.
   */
  public boolean addCheckConstraint(CheckConstraint constraint)
  {
    m_checkConstraintList.add(constraint);

    // If the table still exists, then it has been changed, so mark it as such
    if (getState()  == State.EXISTING)
    {
      setState(State.ALTER);
    }

    return true;
  }

  /**
   * Removes a check constraint from the list of check constraint for this table.
   *
   * @param constraint      The check constraint to be removed.
   *
   * @return                  true if removed, false if not removed.
   */
  public boolean removeCheckConstraint(CheckConstraint constraint)
  {
    try
    {
      // Look for constraint in list and stop search when found
      boolean bFound = false;
      int i = m_checkConstraintList.size() - 1;
      while (!bFound && i > -1)
      {
        if (m_checkConstraintList.get(i) == constraint)
        {
          bFound = true;
        }
        else
        {
          i--;
        }
      }

      // If not found, nothing to do
      if (!bFound)
      {
        return false;
      }

      // If the table still exists, then it has been changed, so mark it as such
      if (getState()  == State.EXISTING)
      {
        setState(State.ALTER);
      }

      // If the constraint exists or was altered, then drop it; a new one doesn't need to be dropped.
      if ((constraint.getState()  == State.EXISTING)
         || (constraint.getState()  == State.ALTER))
      {
        constraint.setState(State.DROP);
        if (Objects.isNull(m_columnsKeysAndPartitionsToDrop))
        {
          m_columnsKeysAndPartitionsToDrop = new DbObjectList();
        }
        m_columnsKeysAndPartitionsToDrop.add(constraint);
      }

      // Remove the constraint from the current list
      m_checkConstraintList.remove(i);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Gets the list of partitions
   *
   * @param dbEnv             The database environment
   *
   * @return                  If a new table, returns an empty list; if an existing table, returns the list of partitions for this table
   *
   * @throws SQLException     If an error occurs.
   * @throws NameException    If an error occurs.
   * @throws NotFoundException If an error occurs.
   */
  public DbObjectList getPartitionList(DBEnvironment dbEnv) throws SQLException, NameException, NotFoundException
  {
    if (Objects.isNull(m_partitionList))
    {
      // If new file, always create a new empty list
      if (getState() == State.CREATE)
      {
        m_partitionList = new DbObjectList();
        setPartitioned(false);
        setPartitioningType(PARTITIONING.NONE);
      }

      // Otherwise, construct the list and set partitioning attributes
      else if (isPartitioned())
      {
        m_partitionList = DbObjectList.getTablePartitions(dbEnv, this);
        // m_partitionCount is refreshed from the catalog only when the list is first loaded.
        m_partitionCount = m_partitionList.size();
        if (!m_partitionList.isEmpty())
        {
          // The first partition's type decides the partitioning type for the whole table. Only
          // range partitions need retrieveAdditionalData().
          if (((TablePartition)m_partitionList.get(0)).getType().equals("HASHPARTITION"))
          {
            setPartitioningType(PARTITIONING.HASH);
          }
          else
          {
            setPartitioningType(PARTITIONING.RANGE);
            for (DbObject dep : m_partitionList)
            {
              ((TablePartition)dep).retrieveAdditionalData(dbEnv);
            }
          }
        }
        else
        {
          // If the table is flagged as partitioned but the catalog returns no partitions, the flag
          // is cleared to match.
          setPartitioned(false);
          setPartitioningType(PARTITIONING.NONE);
        }
      }
      else
      {
        m_partitionList = new DbObjectList();
        setPartitioned(false);
        setPartitioningType(PARTITIONING.NONE);
      }
    }

    return m_partitionList;
  }

  /**
   * Sets the list of partitions for this table.
   *
   * @param partitionList The list of new partitions.
   */
  public void setPartitionList(DbObjectList partitionList)
  {
    m_partitionList = partitionList;
  }

  /**
   * Adds the specified partition to the list of partitions for this table.
   *
   * @param partition Table partition object
   *
   * @return                  true if the partition was added; false otherwise.
   */
  public boolean addPartition(TablePartition partition)
  {
    try
    {
      m_partitionList.add(partition);

      // If the table still exists, then it has been changed, so mark it as such
      if (getState()  == State.EXISTING)
      {
        setState(State.ALTER);
      }
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Removes a partition from the list of partitions for this table.
   *
   * @param partition The partition to be removed.
   *
   * @return Flag that states whether the removal was successful.
   * @throws Exception
   */
  public boolean removePartition(TablePartition partition) throws Exception
  {
    // Look for partition in list and stop search when found
    boolean bFound = false;
    int i = m_partitionList.size() - 1;
    while (!bFound && i > -1)
    {
      if (m_partitionList.get(i) == partition)
      {
        bFound = true;
      }
      else
      {
        i--;
      }
    }

    // If not found, nothing to do
    if (!bFound)
    {
      return false;
    }

    // If the table still exists, then it has been changed, so mark it as such
    if (getState()  == State.EXISTING)
    {
      setState(State.ALTER);
    }

    // If the partition exists or was altered, then drop it; a new one doesn't need to be dropped.
    if ((partition.getState()  == State.EXISTING)
       || (partition.getState()  == State.ALTER))
    {
      // Only partitions that already exist are queued for a drop. New ones are just removed from
      // the list.
      partition.setState(State.DROP);
      if (Objects.isNull(m_columnsKeysAndPartitionsToDrop))
      {
        m_columnsKeysAndPartitionsToDrop = new DbObjectList();
      }
      m_columnsKeysAndPartitionsToDrop.add(partition);
    }

    // Remove the partition from the current list
    m_partitionList.remove(i);

    return true;
  }

  /**
   * Moves the specified partition up one position in the list of partitions.
   *
   * @param partition The partition to be moved.
   *
   * @return Flag that states whether the move succeeded.
   */
  public boolean movePartitionUp(TablePartition partition)
  {
    try
    {
      // Look for partition in list and stop search when found
      boolean bFound = false;
      int i = 0;
      while (!bFound && i < m_partitionList.size())
      {
        if (m_partitionList.get(i) == partition)
        {
          bFound = true;
        }
        else
        {
          i++;
        }
      }

      // If not found, nothing to do
      if (!bFound)
      {
        return false;
      }

      // Swap with object at next lower index
      TablePartition saveDbObject = (TablePartition)m_partitionList.get(i - 1);
      m_partitionList.set(i - 1, m_partitionList.get(i));
      m_partitionList.set(i, saveDbObject);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Moves  a partition down one position in the list of partitions for this table.
   *
   * @param partition The partition to move down.
   *
   * @return Flag that states whether the move succeeded.
   */
  public boolean movePartitionDown(TablePartition partition)
  {
    try
    {
      // Look for partition in list and stop search when found
      boolean bFound = false;
      int i = m_partitionList.size() - 1;
      while (!bFound && i > -1)
      {
        if (m_partitionList.get(i) == partition)
        {
          bFound = true;
        }
        else
        {
          i--;
        }
      }

      // If not found, nothing to do
      if (!bFound)
      {
        return false;
      }

      // Swap with object at next higher index
      TablePartition saveDbObject = (TablePartition)m_partitionList.get(i + 1);
      m_partitionList.set(i + 1, m_partitionList.get(i));
      m_partitionList.set(i, saveDbObject);
    }
    catch (Exception e)
    {
      AcsLogUtil.logFine(e.getMessage());
      return false;
    }

    return true;
  }

  /**
   * Checks if the given new/edited table partition violates any rules that will
   * prevent the partitioned table from being created or altered.
   *
   * @param newPartition          The new or edited partition to be checked
   * @param currentPartition      The current partition as it exists, if it exists; otherwise, null
   * @return                      Returns true if the partition is unique.
   *
   * @throws Exception            If a rule is violated.
   */
  public boolean isPartitionUnique(TablePartition newPartition, TablePartition currentPartition) throws Exception
  {
    // If this is a new table without any partitions, the partition will be unique so return true
    if (Objects.isNull(m_partitionList))
    {
      // Before the partition list is loaded, every partition counts as unique.
      return true;
    }

    // If the partition name was specified, ensure it will not conflict with another partition system name
    boolean bCheckPartitionName = false;
    if (!(newPartition.getSystemName() instanceof SystemGeneratedIdentifier))
    {
      bCheckPartitionName = true;
    }

    // If the partition number was specified, ensure it will not conflict with another partition number
    boolean bCheckPartitionNumber = false;
    // The partition number holds the localized SYSTEM_GENERATED text when none was given, so the
    // comparison is against that MRI string.
    if (!newPartition.getPartitionNumber().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
    {
      bCheckPartitionNumber = true;
    }

    // Check the name, number (if specified) and partitioning key
    for (DbObject dep : m_partitionList)
    {
      TablePartition thisPartition = (TablePartition)dep;

      // Skip if the partition itself
      if (newPartition == thisPartition)
      {
        // Identity comparison means an equal copy of the same partition is still checked against
        // itself.
        continue;
      }

      // Skip if the partition is being edited
      if (Objects.nonNull(currentPartition) && currentPartition == thisPartition)
      {
        continue;
      }

      // If name was specified and matches raise error
      if (bCheckPartitionName)
      {
        if (newPartition.getSystemName().equals(thisPartition.getSystemName()))
        {
          throw new Exception(Utils.mri(AcsMriKeys_db.DUPLICATE_PARTITION_NAME));
        }
      }

      // If number was specified and matches raise error
      if (bCheckPartitionNumber)
      {
        if (newPartition.getPartitionNumber().equals(thisPartition.getPartitionNumber()))
        {
          throw new Exception(Utils.mri(AcsMriKeys_db.DUPLICATE_PARTITION_NUMBER));
        }
      }

      // If the start and end values match for all key parts, then this is a duplicate
      boolean allKeysMatch = true;
      // Key parts are compared by position, and thisPartition must have at least as many key parts
      // as newPartition. With an empty key list, allKeysMatch stays true and any other partition
      // counts as a duplicate.
      for (int i = 0; i < newPartition.getParitionKeyList().size(); i++)
      {
        TablePartitionKey key = newPartition.getParitionKeyList().get(i);
        TablePartitionKey key2 = thisPartition.getParitionKeyList().get(i);

        if (!key.getStartValue().equals(key2.getStartValue()) || !key.getEndValue().equals(key2.getEndValue()))
        {
          allKeysMatch = false;
          break;
        }
      }

      // If all keys match, then raise a DUPLICATE_PARTITION_KEY error
      if (allKeysMatch)
      {
        throw new Exception(Utils.mri(AcsMriKeys_db.DUPLICATE_PARTITION_KEY));
      }
    }

    // This partition is unique relative to other partitions
    return true;
  }

  /**
   * If a partitioning key has been specified for this table, this propagates the name
   * of the column per key element to the list of partitions that belong to this table.
   */
  public void updatePartitionKeyColumnNames()
  {
    if (Objects.isNull(m_tablePartitioningKey) || Objects.isNull(m_partitionList))
    {
      AcsLogUtil.logFine("No partitioning information available for updating partition key column names");
      return;
    }

    // Otherwise, update the columns assigned to the specified key element
    for (DbObject dep : m_partitionList)
    {
      TablePartition partition = (TablePartition)dep;
      // Partitions loaded before the partitioning key was set get their key column names from that
      // key.
      partition.updatePartitionKeyColumnNames(m_tablePartitioningKey);
    }
  }

  /**
   * If a partitioning key has been specified for this table, this updates the
   * partition keys of each partition to match it.
   */
  public void updatePartitionKeys()
  {
    if (Objects.isNull(m_tablePartitioningKey) || Objects.isNull(m_partitionList))
    {
      AcsLogUtil.logFine("No partitioning information available for updating partition keys");
      return;
    }

    // Otherwise, update the key entries per partition to match the partitioning key
    for (DbObject dep : m_partitionList)
    {
      TablePartition partition = (TablePartition)dep;
      partition.updatePartitionKeys(m_tablePartitioningKey);
    }
  }

  /**
   * If a Materialized Query Table, refresh the table.
   *
   * @param dbEnv enviroment
   * @return true or false
   *
   * @exception Exception If a Db2 error occurs.
   */
  public boolean refreshTable(DBEnvironment dbEnv) throws Exception
  {
    // Throw an error if not an MQT
    if (!isMQT())
    {
      // Only a table of type "MQ" can be refreshed; any other table throws before SQL runs.
      throw new Exception(Utils.mri(AcsMriKeys_db.CANNOT_REFRESH_NON_MQT, getQualifiedDisplayName(dbEnv)));
    }

    // Otherwise build and run the statement
    StringBuilder sql = new StringBuilder("REFRESH TABLE ");
    sql.append(getQualifiedNameForSQL(dbEnv));
    AcsLogUtil.logFine("Refreshing table -> " + sql.toString());

    try (Statement stmt = dbEnv.getConnection().createStatement();)
    {
      stmt.execute(sql.toString());
    }

    return true;
  }

  /**
   * Sets the schema in newly added dependent objects.
   */
  public void setSchemaInNewDependents()
  {
    // Columns
    for (DbObject dep : m_columnList)
    {
      // Only dependents in CREATE state are updated, and all dependent lists must already be
      // loaded.
      if (((Column)dep).getState() == State.CREATE)
      {
        ((Column)dep).setSchema(getSchema());
        ((Column)dep).setSystemSchema(getSystemSchema());
      }
    }

    // Primary keys
    for (DbObject dep : m_primaryKeyList)
    {
      if (((PrimaryKey)dep).getState() == State.CREATE)
      {
        dep.setSchema(getSchema());
        dep.setSystemSchema(getSystemSchema());
      }
    }

    // Unique keys
    for (DbObject dep : m_uniqueKeyList)
    {
      if (((UniqueKey)dep).getState() == State.CREATE)
      {
        dep.setSchema(getSchema());
        dep.setSystemSchema(getSystemSchema());
      }
    }

    // Foreign keys
    for (DbObject dep : m_foreignKeyList)
    {
      if (((ForeignKey)dep).getState() == State.CREATE)
      {
        dep.setSchema(getSchema());
        dep.setSystemSchema(getSystemSchema());
      }
    }

    // Check constraints
    for (DbObject dep : m_checkConstraintList)
    {
      if (((CheckConstraint)dep).getState() == State.CREATE)
      {
      dep.setSchema(getSchema());
      dep.setSystemSchema(getSystemSchema());
      }
    }
  }

  /**
   * Updates the key column elements of primary/unique/foreign keys when a column is renamed,
   * so that the keys refer to the new column name.
   *
   * @param oldName           The old SQL name of the column.
   * @param newName           The new SQL name of the column.
   */
  public void updateConstraintsWithNewColumnName(SQLIdentifier oldName, SQLIdentifier newName)
  {
    // If a primary key uses the old name instead of the new one, replace it with the new one
    for (DbObject dep : m_primaryKeyList)
    {
      Key pkKey = ((PrimaryKey)dep).getKey();
      for (int i = 0; i < pkKey.size(); i++)
      {
        KeyElement eltPk = pkKey.elementAt(i);
        // Only the first matching element in each key is renamed.
        if (eltPk.getColumnName().equals(oldName))
        {
          eltPk.setColumnName(newName);
          break;
        }
      }
    }

    // If a unique key uses the old name instead of the new one, replace it with the new one
    for (DbObject dep : m_uniqueKeyList)
    {
      Key ukKey = ((UniqueKey)dep).getKey();
      for (int i = 0; i < ukKey.size(); i++)
      {
        KeyElement eltUk = ukKey.elementAt(i);
        if (eltUk.getColumnName().equals(oldName))
        {
          eltUk.setColumnName(newName);
          break;
        }
      }
    }

    // If a foreign key uses the old name instead of the new one, replace it with the new one
    for (DbObject dep : m_foreignKeyList)
    {
      Key fkKey = ((ForeignKey)dep).getKey();
      for (int i = 0; i < fkKey.size(); i++)
      {
        KeyElement eltPk = fkKey.elementAt(i);
        if (eltPk.getColumnName().equals(oldName))
        {
          eltPk.setColumnName(newName);
          break;
        }
      }
    }
  }

   /**
   * Returns the script for this table according to its state:
   * for a new table, the SQL to create the table with its columns, keys, and partitions;
   * for an altered table, the SQL to alter the table and its columns, keys, and partitions;
   * for a dropped table, the SQL to drop it.
   *
   * @param dbEnv             The database environment
   *
   * @return                  A script that includes the SQL necessary for this object, or null on error.
   */
  @Override
  public Script getScript(DBEnvironment dbEnv)
  {
    Script opScript = null;

    try
    {
      String qualifiedSQLName = getQualifiedNameForSQL(dbEnv);
      String qualifiedDisplayName = getQualifiedDisplayName(dbEnv);

      switch (getState())
      {
        // Delete table
        case DROP:
        {
          // delete() reuses only this first statement and appends the drop option keyword to it.
          // The trailing space separates that keyword from the table name.
          opScript = new Script(new ScriptOperation(Script.DROP_TABLE, Script.OperationType.SQL,
                                "DROP TABLE " + qualifiedSQLName + " ",
                                Utils.mri(AcsMriKeys_db.DELETING_OBJECT, qualifiedDisplayName, getDisplayType())));
          break;
        }

        // Create new table, including column and key information
        case CREATE:
        {
          // The CREATE TABLE statement is assembled in mainSQL and added last as action 200.
          // Label, constraint and rename operations are added to opScript while it is being built.
          opScript = new Script();

          StringBuilder mainSQL = new StringBuilder(250);
          mainSQL.append("CREATE TABLE ").append(qualifiedSQLName).append(" ");

          // V7R1M0 or higher -- add the optional short name if specified and not system-generated
          if (dbEnv.atVRMOrHigher(Constants.V7R1M0))
          {
            // If the system name was specified, differs from the SQL name, and is not system-generated
            if (!m_systemName.equals(m_name) && !(m_systemName instanceof SystemGeneratedIdentifier))
            {
              // From V7R1 the system name goes into CREATE TABLE as FOR SYSTEM NAME. Before V7R1
              // the same condition produces a separate RENAME further down, so the two conditions
              // must stay identical.
              mainSQL.append("FOR SYSTEM NAME ").append(m_systemName.toSqlObjectReference()).append(" ");
            }
          }

          // If materialized query table, then all is needed is the AS statement
          if (isMQT())
          {
            // An MQT takes its columns from the query, so only the AS clause is written. No column
            // list, constraints or partitioning are added.
            mainSQL.append("AS ").append(getMQTClause());
          }

          // If not materialized query, then append any columns, headings, and labels
          else
          {
            // Optional column headings
            StringBuilder ddlHeadings = new StringBuilder(250);
            // Both LABEL ON COLUMN builders start with the opening parenthesis and are closed
            // after the loop. They reach the script only if at least one heading or label was
            // seen.
            ddlHeadings.append("LABEL ON COLUMN ").append(qualifiedSQLName).append(" ( ");

            // Optional column labels
            StringBuilder ddlLabels = new StringBuilder(250);
            ddlLabels.append("LABEL ON COLUMN ").append(qualifiedSQLName).append(" ( ");

            // Optional columns, including definition, headings and labels
            Script colScr = new Script();
            // Each column script may hold a definition, a heading and a label operation. These are
            // split by action code below.
            for (DbObject dep : getColumnList(dbEnv))
            {
              Column col = (Column)dep;
              colScr.append(col.getScript(dbEnv));
            }

            // Process the script results by retrieving the type of each statement and modifying the main script buffer, if needed
            boolean bColumn = false;
            boolean bHeading = false;
            boolean bLabel = false;
            // The parenthesis opened here stays open until after the period and the constraints,
            // so all of them end up in one element list.
            mainSQL.append("(");
            for (ScriptOperation scrOp : colScr)
            {
              // In a CREATE, column operations with action codes other than 3006, 3100 and 3101
              // are ignored.
              switch (scrOp.getAction())
              {
                // Add the column to the main SQL
                case Script.ADD_COLUMN:
                {
                  // bColumn marks that a definition was already written, so commas go only between
                  // entries. For example, columns A, B and C give "(A ..., B ..., C ...".
                  if (bColumn)
                  {
                    mainSQL.append(",").append(" ");
                  }
                  mainSQL.append(scrOp.getStatement());
                  bColumn = true;
                  break;
                }

                // Column heading
                case Script.HEADING_COLUMN:
                {
                  // Headings are comma-separated in the same way as column definitions, using
                  // their own first-entry flag.
                  if (bHeading)
                  {
                    ddlHeadings.append(",").append(" ");
                  }
                  ddlHeadings.append(scrOp.getStatement());
                  bHeading = true;
                  break;
                }

                // Column label
                case Script.LABEL_COLUMN:
                {
                  if (bLabel)
                  {
                    ddlLabels.append(",").append(" ");
                  }
                  ddlLabels.append(scrOp.getStatement());
                  bLabel = true;
                  break;
                }
              }
            }

            ddlHeadings.append(" ").append(")");
            ddlLabels.append(" ").append(")");

            if (bHeading)
            {
              opScript.add(new ScriptOperation(Script.TABLE_COLUMN_HEADINGS, Script.OperationType.SQL,
                                               ddlHeadings.toString(),
                                               Utils.mri(AcsMriKeys_db.SETTING_COLUMN_HEADINGS_FOR, qualifiedDisplayName)));
            }

            if (bLabel)
            {
              opScript.add(new ScriptOperation(Script.TABLE_COLUMN_LABELS, Script.OperationType.SQL,
                                               ddlLabels.toString(),
                                               Utils.mri(AcsMriKeys_db.SETTING_COLUMN_LABELS_FOR, qualifiedDisplayName)));
            }

            // Temporal table period, if defined -- versioning is not added here
            if (dbEnv.atVRMOrHigher(Constants.V7R3M0) && isSystemPeriodDefined())
            {
              // The period needs both the begin and the end column. If either is missing, only a
              // log entry is written and CREATE TABLE is built without a period.
              if (Objects.nonNull(getTemporalBeginColumn(dbEnv)) && Objects.nonNull(getTemporalEndColumn(dbEnv)))
              {
                mainSQL.append(",").append(" ");
                mainSQL.append("PERIOD SYSTEM_TIME (").append(getTemporalBeginColumn(dbEnv).getName().toSqlObjectReference()).append(",").append(" ");
                mainSQL.append(getTemporalEndColumn(dbEnv).getName().toSqlObjectReference()).append(")").append(" ");
              }
              else
              {
                AcsLogUtil.logFine("ERROR in Table.getScript: Temporal table period columns are null when trying to add system period");
              }
            }

            // Optional primary keys
            for (DbObject dep : getPrimaryKeyList(dbEnv))
            {
              PrimaryKey pk = (PrimaryKey)dep;
              Script keyScript = pk.getScript(dbEnv);
              // Only the first operation of a key script is inlined as the constraint clause.
              // Operations with action 3050 are carried over as separate steps, and any others are
              // not used.
              mainSQL.append(",").append(" ").append(keyScript.get(0).getStatement());
              opScript.append(keyScript.getOperations(Script.LABEL_CONSTRAINT));
            }

            // Optional unique keys
            for (DbObject dep : getUniqueKeyList(dbEnv))
            {
              UniqueKey uk = (UniqueKey)dep;
              Script keyScript = uk.getScript(dbEnv);
              mainSQL.append(",").append(" ").append(keyScript.get(0).getStatement());
              opScript.append(keyScript.getOperations(Script.LABEL_CONSTRAINT));
            }

            // Optional foreign keys
            for (DbObject dep : getForeignKeyList(dbEnv))
            {
              ForeignKey fk = (ForeignKey)dep;
              Script keyScript = fk.getScript(dbEnv);
              mainSQL.append(",").append(" ").append(keyScript.get(0).getStatement());
              opScript.append(keyScript.getOperations(Script.LABEL_CONSTRAINT));
            }

            // Optional check constraints added here
            for (DbObject dep : getCheckConstraintList(dbEnv))
            {
              CheckConstraint ck = (CheckConstraint)dep;
              Script keyScript = ck.getScript(dbEnv);
              mainSQL.append(",").append(" ").append(keyScript.get(0).getStatement());
              opScript.append(keyScript.getOperations(Script.LABEL_CONSTRAINT));
            }

            // This closes the element list opened before the first column.
            mainSQL.append(" ").append(")").append(" ");

            // Add partitioning, if defined
            if (isPartitioned())
            {
              // When isPartitioned() is true, m_tablePartitioningKey must be set, because its
              // elements supply the column list. For example, HASH on (A, B) with a count of 4
              // gives "PARTITION BY HASH (A, B) INTO 4 PARTITIONS ".
              mainSQL.append("PARTITION BY ");
              if (PARTITIONING.HASH.equals(getPartitioningType()))
              {
                mainSQL.append("HASH ");
              }
              else if (PARTITIONING.RANGE.equals(getPartitioningType()))
              {
                mainSQL.append("RANGE ");
              }

              mainSQL.append("(");
              for (int i = 0; i < m_tablePartitioningKey.size(); i++)
              {
                KeyElement element = m_tablePartitioningKey.elementAt(i);
                if (i > 0)
                {
                  mainSQL.append(",").append(" ");
                }
                mainSQL.append(element.getColumnName().toSqlObjectReference());

                // If range partitioning, append the NULL values statement
                if (PARTITIONING.RANGE.equals(getPartitioningType()))
                {
                  // getNullValues() holds the localized display text, so it is compared with the
                  // MRI strings rather than with SQL keywords. Any other value adds no NULLS
                  // clause.
                  if (element.getNullValues().equals(Utils.mri(AcsMriKeys_db.NULLS_FIRST)))
                  {
                    mainSQL.append(" NULLS FIRST");
                  }
                  else if (element.getNullValues().equals(Utils.mri(AcsMriKeys_db.NULLS_LAST)))
                  {
                    mainSQL.append(" NULLS LAST");
                  }
                }
              }
              mainSQL.append(")").append(" ");

              if (PARTITIONING.HASH.equals(getPartitioningType()))
              {
                // For HASH partitioning, specify the number of partitions
                mainSQL.append("INTO ").append(m_partitionCount).append(" PARTITIONS ");
              }
              else if (PARTITIONING.RANGE.equals(getPartitioningType()))
              {
                // For RANGE partitioning, specify each new partition
                mainSQL.append("(");
                // Each range partition contributes only the first statement of its own script, and
                // the statements are joined with commas inside one pair of parentheses.
                for (int i = 0; i < getPartitionList(dbEnv).size(); i++)
                {
                  if (i > 0)
                  {
                    mainSQL.append(",").append(" ");
                  }
                  TablePartition pkey = (TablePartition)getPartitionList(dbEnv).get(i);
                  mainSQL.append(pkey.getScript(dbEnv).get(0).getStatement());
                }
                mainSQL.append(")").append(" ");
              }
            }
          }

          // Volatile?
          mainSQL.append(isVolatile() ? "VOLATILE " : "NOT VOLATILE ");

          // Any record format name to set? -- not if system-generated
          if (Objects.nonNull(m_recordFormatName) && !(m_recordFormatName instanceof SystemGeneratedIdentifier))
          {
            mainSQL.append("RCDFMT ").append(m_recordFormatName.toSqlObjectReference()).append(" ");
          }

          // V7R1 and higher - add storage
          if (dbEnv.atVRMOrHigher(Constants.V7R1M0))
          {
            // The UNIT clause is only written from V7R1. Earlier releases get no media preference
            // clause.
            mainSQL.append(m_bMediaPreferenceSSD ? "UNIT SSD " : "UNIT ANY ");
          }

          // V7R2 and higher - add KEEP IN MEMORY
          if (dbEnv.atVRMOrHigher(Constants.V7R2M0))
          {
            // From V7R2 the memory preference is part of CREATE TABLE. On exactly V7R1 the CHGPF
            // command below is used instead, and before V7R1 it is not scripted.
            mainSQL.append(m_bKeepInMemory ? "KEEP IN MEMORY YES " : "KEEP IN MEMORY NO ");
          }

          // Append the full and completed SQL and description
          opScript.add(new ScriptOperation(Script.CREATE_TABLE, Script.OperationType.SQL,
                                           mainSQL.toString(),
                                           Utils.mri(AcsMriKeys_db.CREATING_OBJECT, qualifiedDisplayName, getDisplayType())));

          // V7R1: if KEEP IN MEMORY is turned on, the option must be set using a CL command
          if (dbEnv.atExactVRM(Constants.V7R1M0) && m_bKeepInMemory && !(getSystemName() instanceof SystemGeneratedIdentifier))
          {
            // CHGPF addresses the file by system schema and system name. For that reason it is
            // only built when the system name is not system-generated.
            StringBuilder cl = new StringBuilder(250);
            cl.append("CHGPF FILE(").append(getSystemSchema().toClParameter()).append("/").append(getSystemName().toClParameter());
            cl.append(") KEEPINMEM(*YES)");

            String desc = Utils.mri(AcsMriKeys_db.SETTING_MEMORY_PREFERENCE_FOR, qualifiedDisplayName);
            opScript.add(new ScriptOperation(Script.CHANGE_MEMORY_PREFERENCE, Script.OperationType.CL, cl.toString(), desc));
          }

          // Before V7R1, set the system name with a separate RENAME, if it was specified, differs from the SQL name, and is not system-generated
          if (!dbEnv.atVRMOrHigher(Constants.V7R1M0))
          {
            // This uses the same condition as FOR SYSTEM NAME above, so exactly one of the two
            // paths applies, depending on the release.
            if (!m_systemName.equals(m_name) && !(m_systemName instanceof SystemGeneratedIdentifier))
            {
              String renameSQL = "RENAME " + qualifiedSQLName + " TO SYSTEM NAME " + m_systemName.toSqlObjectReference();
              String description = Utils.mri(AcsMriKeys_db.SETTING_SYSTEM_NAME, m_systemName.toDisplay(), qualifiedDisplayName);

              opScript.add(new ScriptOperation(Script.SET_TABLE_SYSTEM_NAME, Script.OperationType.SQL,
                                               renameSQL,
                                               description));
            }
          }

          // Text label
          if( AcsStringUtil.isValidNonEmptyString( getText() ) )
          {
             // A table label is only written when getText() is a valid non-empty string.
             opScript.add(new ScriptOperation(Script.LABEL_TABLE, Script.OperationType.SQL,
                                              "LABEL ON TABLE " + qualifiedSQLName + " IS '" + Utils.formatLiteralValueForCommand(getText()) + "'" + " ",
                                              Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, qualifiedDisplayName)));
          }

          break;
        }

        // Alter table
        case ALTER:
        {
          // For most simplicity, keep the basic ALTER TABLE name prefix handy
          String alterTablePrefix = "ALTER TABLE " + qualifiedSQLName + " ";

          // If any altered columns or constraints, then the main ALTER TABLE is needed
          boolean bAlterTableIsNeeded = false;
          // The ALTER branch reads m_clone directly, so saveOriginalAsClone() must have run before
          // the table reached ALTER state. ddlAlterTable gathers every clause that can share one
          // statement. The bare prefix is never emitted, because bAlterTableIsNeeded must be set
          // by a real clause.
          opScript = new Script();

          // Start the main ALTER TABLE statement
          StringBuilder ddlAlterTable = new StringBuilder(250);
          ddlAlterTable.append(alterTablePrefix);

          // Extra step for dropping partitioning, if the table is no longer partitioned
          if (!isPartitioned() && m_clone.isPartitioned())
          {
            // Dropping partitioning here and dropping the MQT attribute below each get a separate
            // statement. They are not clauses of the main ALTER TABLE.
            opScript.add(new ScriptOperation(Script.ALTER_TABLE_DROP_PARTITIONING, Script.OperationType.SQL,
                         alterTablePrefix + "DROP PARTITIONING",
                         Utils.mri(AcsMriKeys_db.DROPPING_TABLE_PARTITIONING, qualifiedDisplayName)));
          }

          // Extra step for dropping the MQT attribute, if this table is no longer an MQT
          if (isSimpleTable() && m_clone.isMQT())
          {
            opScript.add(new ScriptOperation(Script.ALTER_TABLE_DROP_MQT, Script.OperationType.SQL,
                         alterTablePrefix + "DROP MATERIALIZED QUERY",
                         Utils.mri(AcsMriKeys_db.DROPPING_TABLE_MATERIALIZED_QUERY_ATTRIBUTE, qualifiedDisplayName)));
          }

          DbObjectList deps = null;
          // Write out the keys and partitions already dropped as a comment, if any
          if (Objects.nonNull(m_keysAndPartitionsAlreadyDropped))
          {
            Script depOps = new Script();
            for (DbObject dep : m_keysAndPartitionsAlreadyDropped)
            {
              depOps.append(((Scriptable)dep).getScript(dbEnv));
            }
            if (!depOps.isEmpty())
            {
              depOps.sort();
              bAlterTableIsNeeded = true;
            }

            // If there are any given, then start a block comment
            if (!depOps.isEmpty())
            {
              // The line breaks keep the block comment on its own lines within the generated
              // statement text.
              ddlAlterTable.append("\r\n");
              ddlAlterTable.append("/* ");
            }

            for (ScriptOperation scrOp : depOps)
            {
              ddlAlterTable.append(scrOp.getStatement() + " ");
            }

            // Finish the block comment, if any were written out
            if (!depOps.isEmpty())
            {
              ddlAlterTable.append(" */").append(" ").append("\r\n");
            }
          }

          // Process the columns, keys, and partitions to drop
          if (Objects.nonNull(m_columnsKeysAndPartitionsToDrop))
          {
            Script depOps = new Script();
            StringBuilder ddlDropColumns = new StringBuilder(250);
            ddlDropColumns.append(alterTablePrefix);

            for (DbObject dep : m_columnsKeysAndPartitionsToDrop)
            {
              // Every dependent in the drop list must implement Scriptable, because its own script
              // provides the drop clause; the cast fails for anything else.
              Script dropScr = ((Scriptable)dep).getScript(dbEnv);

              // If the dependent is a dropped column that is replaced by a new column with the same SQL or system name,
              // the drop must be executed in its own ALTER TABLE before the new column is added.
              if (dep instanceof Column)
              {
                // The flag is set when a new column reuses the dropped column's SQL name or system
                // name, not when a constraint uses it. Such a drop cannot share the main ALTER
                // TABLE with the ADD COLUMN that reuses the name.
                boolean bUsedInANewConstraint = false;
                for (DbObject dep2 : getColumnList(dbEnv))
                {
                  Column col = (Column)dep2;
                  if (col.getState() == State.CREATE)
                  {
                    if (dep2.getName().equals(dep.getName()))
                    {
                      bUsedInANewConstraint = true;
                      break;
                    }

                    // A matching system name also counts as the same column
                    if (dep2.getSystemName().equals(dep.getSystemName()))
                    {
                      bUsedInANewConstraint = true;
                      break;
                    }
                  }
                }

                if (bUsedInANewConstraint)
                {
                  // This command must be executed before the create and alter statements
                  ddlDropColumns.append(dropScr.get(0).getStatement()).append(" ");
                }
                else
                {
                  // A dropped column whose name no new column reuses is treated like a dropped key
                  // or partition, and its clause goes into the main ALTER TABLE.
                  depOps.append(dropScr);
                }
              }
              else
              {
                depOps.append(dropScr);
              }
            }

            // Write the separate column drops, if any are needed
            if (ddlDropColumns.length() > alterTablePrefix.length())
            {
                // ddlDropColumns only grows past the bare prefix when at least one clashing column
                // drop was appended. Those drops get their own ALTER TABLE operation with action
                // 302, separate from the main statement.
                opScript.add(new ScriptOperation(Script.ALTER_TABLE_DROP_COLUMN, Script.OperationType.SQL,
                                                 ddlDropColumns.toString(),
                                                 Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, qualifiedDisplayName, getDisplayType())));
            }

            // The remaining drops go into the main ALTER TABLE statement
            if (!depOps.isEmpty())
            {
              // Drop clauses are put in the order that Script.sort() gives, not in the order the
              // objects were removed, before they join the main statement.
              depOps.sort();
              bAlterTableIsNeeded = true;
            }

            // Add the sorted statements, if any exist
            for (ScriptOperation scrOp : depOps)
            {
              ddlAlterTable.append(scrOp.getStatement() + " ");
            }
          }

          // Collect the scripts of the altered columns
          Script colScr = new Script();
          // Only columns in ALTER state are scripted here. New columns are handled further down,
          // and dropped columns were handled in the drop section above.
          for (DbObject dep : getColumnList(dbEnv))
          {
            Column col = (Column)dep;
            if (col.getState() == State.ALTER)
            {
              colScr.append(col.getScript(dbEnv));
            }
          }

          // Now process the altered columns according to the operation type:
          // headings, labels, altered column clauses, and renames
          StringBuilder ddlHeadings = new StringBuilder(250);
          ddlHeadings.append("LABEL ON COLUMN ").append(qualifiedSQLName).append(" ( ");
          StringBuilder ddlLabels = new StringBuilder(250);
          ddlLabels.append("LABEL ON COLUMN ").append(qualifiedSQLName).append(" ( ");
          boolean bHeading = false;
          boolean bLabel = false;
          // Only action codes 3100 and 3101 (headings and labels), 3004 (altered column clause)
          // and 307/310 (renames) are used. Operations with any other code from an altered
          // column's script are ignored.
          for (ScriptOperation scrOp : colScr)
          {
            switch (scrOp.getAction())
            {
              // Column heading
              case Script.HEADING_COLUMN:
              {
                if (bHeading)
                {
                  ddlHeadings.append(",").append(" ");
                }
                ddlHeadings.append(scrOp.getStatement());
                bHeading = true;
                break;
              }

              // Column label
              case Script.LABEL_COLUMN:
              {
                if (bLabel)
                {
                  ddlLabels.append(",").append(" ");
                }
                ddlLabels.append(scrOp.getStatement());
                bLabel = true;
                break;
              }

              // Append the altered column to the main SQL
              case Script.ALTER_COLUMN:
              {
                ddlAlterTable.append(scrOp.getStatement());
                bAlterTableIsNeeded = true;
                break;
              }

              // Renames are separate ALTER TABLE statements
              case Script.ALTER_TABLE_DROP_NOT_NULL:
              case Script.ALTER_TABLE:
              {
                // A rename keeps the action code and description of the column's operation. The
                // table prefix is added here because the column script supplies only the clause.
                opScript.add(new ScriptOperation(scrOp.getAction(), Script.OperationType.SQL,
                             alterTablePrefix + scrOp.getStatement(),
                             scrOp.getDescription()));
                break;
              }
            }
          }

          // Altered range partitions
          if (isPartitioned() && m_clone.isPartitioned())
          {
            // Existing range partitions are altered only when the table was partitioned before and
            // still is. When partitioning is newly added, the whole ADD PARTITION BY is built
            // further down. Hash partitions are never altered one by one.
            if (PARTITIONING.RANGE.equals(getPartitioningType()))
            {
              for (DbObject dep : getPartitionList(dbEnv))
              {
                TablePartition pkey = (TablePartition)dep;
                if (pkey.getState() == State.ALTER)
                {
                  ddlAlterTable.append(pkey.getScript(dbEnv).get(0).getStatement());
                  bAlterTableIsNeeded = true;
                }
              }
            }
          }

          // Now process the new columns:
          // -For all new columns, include them as part of the ADD clause here.
          // -Set the optional column heading
          // -Set the optional column label
          Script addColScr = new Script();
          // Each new column is placed before the next column after it that is EXISTING or ALTER.
          // For example, with columns A (existing), N (new), M (new) and B (existing), both N and
          // M get "BEFORE B". A new column with no existing column after it gets no BEFORE clause.
          for (int i = 0; i < getColumnList(dbEnv).size(); i++)
          {
            Column col = (Column)getColumnList(dbEnv).get(i);
            if (col.getState()  == State.CREATE)
            {
              // Add the column as a script entry
              Script newColScr = col.getScript(dbEnv);

              // Determine the first column after this one that exists (NOT new), and if found, append a BEFORE clause to the add statement
              for (int j = i + 1; j < getColumnList(dbEnv).size(); j++)
              {
                Column existingCol = (Column)getColumnList(dbEnv).get(j);
                if (existingCol.getState() == State.EXISTING || existingCol.getState() == State.ALTER)
                {
                  // "BEFORE" is appended directly to the column statement, so the column script's
                  // first statement must end with a space.
                  newColScr.get(0).setStatement(newColScr.get(0).getStatement() + "BEFORE " + existingCol.getName().toSqlObjectReference() + " ");
                  break;
                }
              }
              addColScr.append(newColScr);
              bAlterTableIsNeeded = true;
            }
          }

          // New column headings and labels go into the same builders as those of altered columns,
          // so one LABEL ON COLUMN statement covers both.
          for (ScriptOperation addOp : addColScr)
          {
            switch (addOp.getAction())
            {
              // Add the column to the main SQL
              case Script.ADD_COLUMN:
              {
                // ADD COLUMN clauses share the main ALTER TABLE. bAlterTableIsNeeded was already
                // set when the new column was collected.
                ddlAlterTable.append("ADD COLUMN ").append(addOp.getStatement());
                break;
              }

              // Column heading
              case Script.HEADING_COLUMN:
              {
                if (bHeading)
                {
                  ddlHeadings.append(",").append(" ");
                }
                ddlHeadings.append(addOp.getStatement());
                bHeading = true;
                break;
              }

              // Column label
              case Script.LABEL_COLUMN:
              {
                if (bLabel)
                {
                  ddlLabels.append(",").append(" ");
                }
                ddlLabels.append(addOp.getStatement());
                bLabel = true;
                break;
              }
            }
          }

          // Set the SQL for column heading and labels, if any were found
          ddlHeadings.append(" ").append(")");
          ddlLabels.append(" ").append(")");

          if (bHeading)
          {
            opScript.add(new ScriptOperation(Script.TABLE_COLUMN_HEADINGS, Script.OperationType.SQL,
                                             ddlHeadings.toString(),
                                             Utils.mri(AcsMriKeys_db.SETTING_COLUMN_HEADINGS_FOR, qualifiedDisplayName)));
          }

          if (bLabel)
          {
            opScript.add(new ScriptOperation(Script.TABLE_COLUMN_LABELS, Script.OperationType.SQL,
                                             ddlLabels.toString(),
                                             Utils.mri(AcsMriKeys_db.SETTING_COLUMN_LABELS_FOR, qualifiedDisplayName)));
          }

          // Now process the partitions, and if any are new, add them here
          // Note: drop partitions were written out already in the drop section
          if (isPartitioned() && m_clone.isPartitioned())
          {
            // For range partitioning, add any new partitions
            if (PARTITIONING.RANGE.equals(getPartitioningType()))
            {
              for (DbObject dep : getPartitionList(dbEnv))
              {
                TablePartition pkey = (TablePartition)dep;
                if (pkey.getState() == State.CREATE)
                {
                  // "PARTITION " is written only when both the partition name and the partition
                  // number are system-generated. In every other case the partition's own statement
                  // follows "ADD " directly.
                  ddlAlterTable.append("ADD ");
                  // If the partition name is system-generated and the number was not requested, specify ADD PARTITION, not just ADD
                  if ((pkey.getSystemName() instanceof SystemGeneratedIdentifier)
                      && pkey.getPartitionNumber().equals(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
                  {
                    ddlAlterTable.append("PARTITION ");
                  }
                  ddlAlterTable.append(pkey.getScript(dbEnv).get(0).getStatement());
                  bAlterTableIsNeeded = true;
                }
              }
            }

            // For HASH partitioning, add partitions if the count increased
            else if (PARTITIONING.HASH.equals(getPartitioningType()))
            {
              // Add the number of additional partitions required to get to the new count
              if (m_partitionCount > m_clone.getPartitionCount())
              {
                // Hash partitioning can only grow here. For example, going from 4 to 6 partitions
                // gives "ADD PARTITION 2 HASH PARTITION ". An equal or lower count writes nothing.
                ddlAlterTable.append("ADD PARTITION ").append(m_partitionCount - m_clone.getPartitionCount()).append(" HASH PARTITION ");
                bAlterTableIsNeeded = true;
              }
            }
          }

          // Add or update any key constraints
          for (DbObject dep : getPrimaryKeyList(dbEnv))
          {
            PrimaryKey pk = (PrimaryKey)dep;
            // A new key is added as an ADD clause in the main ALTER TABLE, and only its operations
            // with action 3050 follow as separate steps. An altered key contributes its whole
            // script as separate operations, outside the main statement.
            if (pk.getState()  == State.CREATE)
            {
              Script keyScript = pk.getScript(dbEnv);
              ddlAlterTable.append("ADD ").append(keyScript.get(0).getStatement());
              bAlterTableIsNeeded = true;

              // After the alter write out the add constraint
              opScript.append(keyScript.getOperations(Script.LABEL_CONSTRAINT));
            }
            else if (pk.getState() == State.ALTER)
            {
              Script keyScript = pk.getScript(dbEnv);
              opScript.append(keyScript);
            }
          }
          for (DbObject dep : getUniqueKeyList(dbEnv))
          {
            UniqueKey uk = (UniqueKey)dep;
            if (uk.getState()  == State.CREATE)
            {
              Script keyScript = uk.getScript(dbEnv);
              ddlAlterTable.append("ADD ").append(keyScript.get(0).getStatement());
              bAlterTableIsNeeded = true;

              // After the alter write out the add constraint
              opScript.append(keyScript.getOperations(Script.LABEL_CONSTRAINT));
            }
            else if (uk.getState() == State.ALTER)
            {
              Script keyScript = uk.getScript(dbEnv);
              opScript.append(keyScript);
            }
          }
          for (DbObject dep : getForeignKeyList(dbEnv))
          {
            ForeignKey fk = (ForeignKey)dep;
            if (fk.getState()  == State.CREATE)
            {
              Script keyScript = fk.getScript(dbEnv) ;
              ddlAlterTable.append("ADD ").append(keyScript.get(0).getStatement());
              bAlterTableIsNeeded = true;

              // After the alter write out the add constraint
              opScript.append(keyScript.getOperations(Script.LABEL_CONSTRAINT));
            }
            else if (fk.getState() == State.ALTER)
            {
              Script keyScript = fk.getScript(dbEnv);
              opScript.append(keyScript);
            }
          }
          for (DbObject dep : getCheckConstraintList(dbEnv))
          {
            CheckConstraint ck = (CheckConstraint)dep;
            if (ck.getState()  == State.CREATE)
            {
              Script keyScript = ck.getScript(dbEnv);
              ddlAlterTable.append("ADD ").append(ck.getScript(dbEnv).get(0).getStatement());
              bAlterTableIsNeeded = true;

              // After the alter write out the add constraint
              opScript.append(keyScript.getOperations(Script.LABEL_CONSTRAINT));
            }
            else if (ck.getState() == State.ALTER)
            {
              Script keyScript = ck.getScript(dbEnv);
              opScript.append(keyScript);
            }
          }

          // MQT attribute: separate statements are needed for add/alter, although the syntax is similar.
          if (isMQT())
          {
            StringBuilder ddlMQT = new StringBuilder(250);
            ddlMQT.append(alterTablePrefix);

            // If the original table was not an MQT, then add the new attribute
            if (m_clone.isSimpleTable())
            {
              // ADD MATERIALIZED QUERY is used when the original was a plain table. ALTER
              // MATERIALIZED QUERY is used only when MQT attributes changed. An unchanged MQT gets
              // neither.
              ddlMQT.append("ADD MATERIALIZED QUERY ").append(getMQTClause());
              opScript.add(new ScriptOperation(Script.ALTER_TABLE_ADD_MQT, Script.OperationType.SQL,
                                               ddlMQT.toString(),
                                               Utils.mri(AcsMriKeys_db.ADDING_MATERIALIZED_QUERY_ATTRIBUTE, qualifiedDisplayName)));
            }

            // If this table was already an MQT, then change its existing attribute
            else if (m_clone.isMQT() && areMQTAttributeChangesPending())
            {
              ddlMQT.append("ALTER MATERIALIZED QUERY ").append(getMQTClause());
              opScript.add(new ScriptOperation(Script.ALTER_TABLE_ALTER_MQT, Script.OperationType.SQL,
                                               ddlMQT.toString(),
                                               Utils.mri(AcsMriKeys_db.ALTERING_MATERIALIZED_QUERY_ATTRIBUTE, qualifiedDisplayName)));
            }
          }

          // For partitioning, if not partitioned before, then add the new partition keyword and details
          if (isPartitioned() && !m_clone.isPartitioned())
          {
            // Newly added partitioning is a separate operation, 350. It uses the same key and
            // partition shape as CREATE TABLE, but starts with "ADD PARTITION BY".
            StringBuilder partitionBuilder = new StringBuilder(250);
            partitionBuilder.append(alterTablePrefix).append("ADD PARTITION BY ");

            if (PARTITIONING.HASH.equals(getPartitioningType()))
            {
              partitionBuilder.append("HASH ");
            }
            else if (PARTITIONING.RANGE.equals(getPartitioningType()))
            {
              partitionBuilder.append("RANGE ");
            }

            partitionBuilder.append("(");
            for (int i = 0; i < m_tablePartitioningKey.size(); i++)
            {
              KeyElement element = m_tablePartitioningKey.elementAt(i);
              if (i > 0)
              {
                partitionBuilder.append(",").append(" ");
              }
              partitionBuilder.append(element.getColumnName().toSqlObjectReference());

              // If range partitioning, append the NULL values statement
              if (PARTITIONING.RANGE.equals(getPartitioningType()))
              {
                if (element.getNullValues().equals(Utils.mri(AcsMriKeys_db.NULLS_FIRST)))
                {
                  partitionBuilder.append(" NULLS FIRST");
                }
                else if (element.getNullValues().equals(Utils.mri(AcsMriKeys_db.NULLS_LAST)))
                {
                  partitionBuilder.append(" NULLS LAST");
                }
              }
            }
            partitionBuilder.append(")").append(" ");

            if (PARTITIONING.HASH.equals(getPartitioningType()))
            {
              // For HASH partitioning, specify the number of partitions
              partitionBuilder.append("INTO ").append(m_partitionCount).append(" PARTITIONS ");
            }
            else if (PARTITIONING.RANGE.equals(getPartitioningType()))
            {
              // For RANGE partitioning, specify each new partition
              partitionBuilder.append("(");
              for (int i = 0; i < getPartitionList(dbEnv).size(); i++)
              {
                if (i > 0)
                {
                  partitionBuilder.append(",").append(" ");
                }
                TablePartition pkey = (TablePartition)getPartitionList(dbEnv).get(i);
                partitionBuilder.append(pkey.getScript(dbEnv).get(0).getStatement());
              }
              partitionBuilder.append(")");
            }

            opScript.add(new ScriptOperation(Script.ALTER_TABLE_ADD_PARTITIONING, Script.OperationType.SQL,
                                             partitionBuilder.toString(),
                                             Utils.mri(AcsMriKeys_db.ADDING_PARTITIONING_FOR_TABLE, qualifiedDisplayName)));
          }

          // Now add table attributes that are part of the main alter table statement

          // Volatile, if changed
          if (isVolatile() != m_clone.isVolatile())
          {
            ddlAlterTable.append(isVolatile() ? "VOLATILE " : "NOT VOLATILE ");
            bAlterTableIsNeeded = true;
          }

          // Set whether the media preference is SSD if supported and changed from the original
          if (dbEnv.atVRMOrHigher(Constants.V7R1M0)
              && (isMediaPreferenceSSD() != m_clone.isMediaPreferenceSSD()))
          {
            ddlAlterTable.append("ALTER UNIT ").append(m_bMediaPreferenceSSD ? "SSD " : "ANY ");
            bAlterTableIsNeeded = true;
          }

          // V7R2 and higher - change whether the table is keep in memory, if it was changed
          if (dbEnv.atVRMOrHigher(Constants.V7R2M0)
              && (isKeepInMemory() != m_clone.isKeepInMemory()))
          {
            ddlAlterTable.append("ALTER KEEP IN MEMORY ").append(m_bKeepInMemory ? "YES " : "NO ");
            bAlterTableIsNeeded = true;
          }

          // V7R2 and higher - change whether the table has row/column access control, if changed
          if (dbEnv.atVRMOrHigher(Constants.V7R2M0))
          {
            // Access control changes get their own ALTER TABLE, which uses action 310 like the
            // main one. Row and column changes can share it. For example, activating row control
            // and deactivating column control gives "... ACTIVATE ROW ACCESS CONTROL DEACTIVATE
            // COLUMN ACCESS CONTROL ".
            StringBuilder ddlSecurity = new StringBuilder(250);
            ddlSecurity.append(alterTablePrefix);
            boolean bSecurityChanged = false;

            // Access control changes go into a separate statement
            if (isRowAccessControl() != m_clone.isRowAccessControl())
            {
              ddlSecurity.append(isRowAccessControl() ? "ACTIVATE " : "DEACTIVATE ");
              ddlSecurity.append("ROW ACCESS CONTROL ");
              bSecurityChanged = true;
            }
            if (isColumnAccessControl() != m_clone.isColumnAccessControl())
            {
              ddlSecurity.append(isColumnAccessControl() ? "ACTIVATE " : "DEACTIVATE ").append("COLUMN ACCESS CONTROL ");
              bSecurityChanged = true;
            }

            // If anything was changed, add a security-specific alter table statement
            if (bSecurityChanged)
            {
            opScript.add(new ScriptOperation(Script.ALTER_TABLE, Script.OperationType.SQL,
                            ddlSecurity.toString(),
                            Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, qualifiedDisplayName, getDisplayType())));
            }
          }

          // For temporal tables (V7R3 and higher), script any system period or versioning changes
          if (dbEnv.atVRMOrHigher(Constants.V7R3M0))
          {
            // Temporal changes are only scripted from V7R3. A newly defined period becomes an ADD
            // PERIOD clause in the main ALTER TABLE, while versioning changes are separate
            // statements.
            if (isSystemPeriodDefined())
            {
              // If a new period for SYSTEM_TIME was defined, add it in the main ALTER TABLE
              if (!m_clone.isSystemPeriodDefined())
              {
                Column beginCol = getTemporalBeginColumn(dbEnv);
                Column endCol = getTemporalEndColumn(dbEnv);

                // Get names for SQL statement
                ddlAlterTable.append("ADD PERIOD SYSTEM_TIME (");
                ddlAlterTable.append(Objects.isNull(beginCol) ? "" : beginCol.getName().toSqlObjectReference());
                ddlAlterTable.append(",").append(" ");
                ddlAlterTable.append(Objects.isNull(endCol) ? "" : endCol.getName().toSqlObjectReference());
                ddlAlterTable.append(")").append(" ");
                bAlterTableIsNeeded = true;
              }

              // If this table has versioning enabled, but had no versioning defined before, add the versioning now
              if (getVersioningStatus().equals(VERSIONING_STATUS.ENABLED) && m_clone.getVersioningStatus().equals(VERSIONING_STATUS.NONE))
              {
                // Versioning is added only when the status moves from NONE to ENABLED. A change to
                // or from DEFINED scripts nothing here.
                StringBuilder ddlVersioning = new StringBuilder(250);
                ddlVersioning.append(alterTablePrefix).append("ADD VERSIONING USE HISTORY TABLE ");
                ddlVersioning.append(Objects.isNull(getHistoryTable()) ? "" : getHistoryTable().getQualifiedNameForSQL(dbEnv)).append(" ");
                if (isOnDeleteAddExtraRow())
                {
                  ddlVersioning.append("ON DELETE ADD EXTRA ROW ");
                }

                opScript.add(new ScriptOperation(Script.ALTER_TABLE_ADD_VERSIONING, Script.OperationType.SQL,
                                                 ddlVersioning.toString(),
                                                 Utils.mri(AcsMriKeys_db.ADDING_TABLE_VERSIONING, qualifiedDisplayName)));
              }

              // If versioning was removed, drop it
              else if (getVersioningStatus().equals(VERSIONING_STATUS.NONE) && !m_clone.getVersioningStatus().equals(VERSIONING_STATUS.NONE))
              {
                // Versioning is dropped while the period stays defined, using action 308. Dropping
                // both the period and versioning is handled in the next branch.
                opScript.add(new ScriptOperation(Script.ALTER_TABLE_DROP_VERSIONING, Script.OperationType.SQL,
                                                 alterTablePrefix + "DROP VERSIONING",
                                                 Utils.mri(AcsMriKeys_db.DROPPING_TABLE_VERSIONING, qualifiedDisplayName)));
              }
            }

            // When SYSTEM_TIME is no longer defined and it was defined before ...
            else if (!isSystemPeriodDefined() && m_clone.isSystemPeriodDefined())
            {
              // If versioning was defined, drop it first
              if (!m_clone.getVersioningStatus().equals(VERSIONING_STATUS.NONE))
              {
                // Versioning is dropped before the period, using actions 308 and 309. Removing
                // this step would leave a period drop while versioning still exists.
                opScript.add(new ScriptOperation(Script.ALTER_TABLE_DROP_VERSIONING, Script.OperationType.SQL,
                                                 alterTablePrefix + "DROP VERSIONING",
                                                 Utils.mri(AcsMriKeys_db.DROPPING_TABLE_VERSIONING, qualifiedDisplayName)));
              }

              // Delete the period
              opScript.add(new ScriptOperation(Script.ALTER_TABLE_DROP_SYSTEM_PERIOD, Script.OperationType.SQL,
                                               alterTablePrefix + "DROP PERIOD SYSTEM_TIME",
                                               Utils.mri(AcsMriKeys_db.DROPPING_TABLE_PERIOD, qualifiedDisplayName)));
            }
          }

          // Include the main ALTER TABLE statement only if needed
          if (bAlterTableIsNeeded)
          {
            // The main ALTER TABLE is added last, but Script.sort() reorders all operations before
            // the script is returned.
            opScript.add(new ScriptOperation(Script.ALTER_TABLE, Script.OperationType.SQL,
                                             ddlAlterTable.toString(),
                                             Utils.mri(AcsMriKeys_db.ALTERING_OBJECT, qualifiedDisplayName, getDisplayType())));
          }

          // V7R1: change whether the table is keep in memory, if it was changed, must be done via CL script
          if (dbEnv.atExactVRM(Constants.V7R1M0))
          {
            // Only on exactly V7R1 is the memory preference changed through CHGPF. From V7R2 it is
            // an ALTER KEEP IN MEMORY clause, and before V7R1 it is not scripted at all.
            if (isKeepInMemory() != m_clone.isKeepInMemory())
            {
              StringBuilder cl = new StringBuilder(250);
              cl.append("CHGPF FILE(").append(getSystemSchema().toClParameter()).append("/").append(getSystemName().toClParameter());
              cl.append(") KEEPINMEM(").append(m_bKeepInMemory ? "*YES" : "*NO").append(")");

              String desc = Utils.mri(AcsMriKeys_db.SETTING_MEMORY_PREFERENCE_FOR, qualifiedDisplayName);
              opScript.add(new ScriptOperation(Script.CHANGE_MEMORY_PREFERENCE, Script.OperationType.CL, cl.toString(), desc));
            }
          }

          // Change the text, if it was changed
          if (Objects.nonNull(getClone()) && !getText().equals(getClone().getText()))
          {
            // Unlike CREATE, this label is written even when the new text is empty, so clearing
            // the text produces LABEL ON TABLE ... IS ''.
            String description = Utils.mri(AcsMriKeys_db.SETTING_LABEL_TEXT_FOR, qualifiedDisplayName);

            String statement = "LABEL ON TABLE " + qualifiedSQLName + " IS '"
              + Utils.formatLiteralValueForCommand(getText()) + "'";
            opScript.add(new ScriptOperation(Script.LABEL_TABLE, Script.OperationType.SQL,
                                             statement,
                                             description));
          }
          break;
        }
      }

      // Sort all script operations and then return the result
      if (Objects.nonNull(opScript))
      {
        // Operations are collected in whatever order is convenient above and then ordered by
        // Script.sort(). The add order therefore does not set the final script order.
        opScript.sort();
      }
    }
    catch (Exception e)
    {
      // Any exception is logged. The method then returns whatever opScript holds, which may be
      // null or a partly built script.
      Utils.logException(Table.class.getCanonicalName() + " getScript error", e);
    }
    return opScript;
  }

  /**
   * Returns the MQT clause used after AS / ADD MATERIALIZED QUERY / ALTER MATERIALIZED QUERY
   * when creating or altering the table.
   *
   * @return The MQT clause for create or alter
   */
  private String getMQTClause()
  {
    // The refresh mode and maintained-by fields are not used here; the clause always says REFRESH
    // DEFERRED and MAINTAINED BY USER. For example, a populated table with optimization enabled
    // gives "(query) DATA INITIALLY IMMEDIATE REFRESH DEFERRED MAINTAINED BY USER ENABLE QUERY
    // OPTIMIZATION ".
    StringBuilder sql = new StringBuilder(250);

    // The query text in parentheses
    sql.append("(").append(getMQTQueryText()).append(") DATA INITIALLY ");

    // Immediate/deferred population
    sql.append(isMQTPopulateTable() ? "IMMEDIATE " : "DEFERRED ");

    // Refresh is always deferred
    sql.append("REFRESH DEFERRED ");

    // Always maintained by user
    sql.append("MAINTAINED BY USER ");

    // The optimization choice
    sql.append(isMQTOptimizationEnabled() ? "ENABLE " : "DISABLE ");

    sql.append("QUERY OPTIMIZATION ");

    return sql.toString();
  }

  /**
   * Retrieves the CCSID from Db2 for i by executing the DSPFD command to QTEMP/QAUGDBTBPS,
   * selecting from this file, and saving the CCSID and the system's non-hex CCSID.
   * Subsequent calls return the stored values.
   *
   * @param bAllowHex         Whether the actual CCSID may be returned even if it is not a valid non-hex CCSID.
   * @param dbEnv             The database environment
   * @return                  The CCSID of the file, or the non-hex value (the 5250 CCSID of the system) if required.
   * @exception               SQLException If an error occurs.
   */
  public int getCCSID(boolean bAllowHex, DBEnvironment dbEnv) throws SQLException
  {
    // If the CCSID has not yet been fetched ...
    if (Objects.isNull(m_nCCSID))
    {
      // Assemble the DSPFD command and run it
      StringBuilder cl = new StringBuilder(250);
      // The outfile lives in QTEMP and OUTMBR(*REPLACE) overwrites it, so each call sees only this
      // file's attributes.
      cl.append("DSPFD FILE(").append(getSystemSchema().toClParameter()).append("/").append(getSystemName().toClParameter()).append(")");
      cl.append(" TYPE(*ATR) FILEATR(*PF) OUTPUT(*OUTFILE) OUTFILE(QTEMP/QAUGDBTBPS) OUTMBR(*FIRST *REPLACE)");
      Utils.runClCommandOnJdbcConnection(cl.toString(), dbEnv);

      // Now select the CCSID from this file and set its value
      StringBuilder selectOF = new StringBuilder();
      selectOF.append("SELECT PHCSID FROM QTEMP").append(dbEnv.getSeparator()).append("QAUGDBTBPS");
      AcsLogUtil.logFine("Select CCSID for table -> " + selectOF.toString());
      try (Statement stmt = dbEnv.getConnection().createStatement();
        ResultSet rs = stmt.executeQuery(selectOF.toString());)
      {
        // Only the first row is read. Both cached values are set only when a row is returned, and
        // the non-hex fallback is fetched at the same time so that later calls need no second
        // lookup.
        if (rs.next())
        {
          m_nCCSID = Integer.valueOf(rs.getInt(1));

          // For the non-hex CCSID, get the system's 5250 CCSID from the dbEnv.
          m_nCCSIDNot65535 = Integer.valueOf(dbEnv.getCCSID(false, false));
        }

        // Log the CCSID information
        StringBuilder sb = new StringBuilder(100 );
        sb.append("\nCCSID information for ").append(getQualifiedDisplayName(dbEnv));
        sb.append("\nActual(");
        sb.append( String.valueOf(m_nCCSID ));
        sb.append(")\nNonHex(").append(m_nCCSIDNot65535).append(")");
        AcsLogUtil.logFine( sb.toString() );
      }
    }

    // Return the actual CCSID, or the non-hex CCSID if hex is not allowed and the actual one is not valid
    int CCSID = (int)m_nCCSID;
    // Both 0 and values of 65535 or more count as not valid for non-hex use. For example, 37 is
    // returned as is. With bAllowHex false, 65535 is replaced by the system's 5250 CCSID. With
    // bAllowHex true, 65535 is returned unchanged.
    if (!bAllowHex && (CCSID <= 0 || CCSID >= 65535))
    {
      CCSID = (int)m_nCCSIDNot65535;
    }
    return CCSID;
  }

  /**
   * Delete the table after marking the DbObject's state as DROP.
   *
   * @param option    The option to use when dropping the table.
   * @param dbEnv     The database environment
   *
   * @return True if the table was deleted, false is not deleted.
   *
   * @exception SQLException If an error occurs.
   */
  @Override
  public boolean delete(DeleteOption option, DBEnvironment dbEnv) throws SQLException
  {
    // The state must be DROP before getScript() is called, so that the DROP TABLE branch is taken.
    setState(DbObject.State.DROP);
    // The option keyword is appended to "DROP TABLE name ", relying on that statement's trailing
    // space.
    ScriptOperation opDelete = new ScriptOperation(Script.DROP_TABLE, Script.OperationType.SQL,
                                                   getScript(dbEnv).get(0).getStatement() + DeleteOption.getKeyword(option),
                                                   Utils.mri(AcsMriKeys_db.DELETING_OBJECT, getQualifiedDisplayName(dbEnv), getDisplayType()));
    return opDelete.execute(dbEnv);
  }

  /**
   * Determines if the table is journaled by retrieving the table data.
   *
   * @param dbEnv The database environment.
   *
   * @return True if the table is journaled, false otherwise.
   */
  public boolean isTableCurrentlyJournaled(DBEnvironment dbEnv)
  {
    try
    {
      // This reloads all table attributes, not just the journaling ones. A failure reports the
      // table as not journaled.
      retrieveData(dbEnv);
      return isCurrentlyJournaled();
    }
    catch (NotFoundException | SQLException | NameException ex)
    {
      AcsLogUtil.logFine("Could not retrieve journal data for table: "
                         + getQualifiedDisplayName(dbEnv));
      return false;
    }
  }

  /**
   * Retrieve all table data, including attributes that are specific to
   * particular Db2 for i revisions and releases.
   */
  @Override
  public void retrieveData(DBEnvironment dbEnv) throws NotFoundException, SQLException, NameException
  {
    // Retrieve the basic table data first and throw a not found if none can be retrieved
    DbObjectList tables = DbObjectList.getTables(dbEnv, this, null);
    // Only whether the table list is empty is tested here. The attributes below come from separate
    // queries.
    if (tables.isEmpty())
    {
      throw new NotFoundException(this, dbEnv);
    }

    // Reset the additional attributes before they are retrieved below
    m_bVolatile = false;
    // These flags are reset first, so a failed QZDGDSPF call leaves them false rather than holding
    // values from an earlier retrieval. The journaling fields are not reset here.
    m_bMediaPreferenceSSD = false;
    m_bKeepInMemory = false;

    // For Db2 for i temporal tables, set the defaults that may be changed later
    m_historyTable = null;
    // The temporal links and versioning status are cleared so that a table that no longer has a
    // period does not keep stale links.
    m_temporalTable = null;
    m_versioningStatus = VERSIONING_STATUS.NONE;
    m_bOnDeleteAddExtraRow = false;

    // Before V7R3 no temporal catalog is queried, so all temporal values keep the defaults set
    // above.
    if (dbEnv.atVRMOrHigher( Constants.V7R3M0 ) )
    {
      // Get the history table and versioning information, if any
      if (!getTemporalType().equals(Table.TEMPORAL_TYPE.HISTORY))
      {
        // The temporal type must already be known before this call, because it picks which catalog
        // is queried. A returned row can only set the system period flag to true; no row leaves
        // the flag as it was.
        StringBuilder ddlTemporalTableCheck = new StringBuilder(250);
        ddlTemporalTableCheck.append("SELECT HISTORY_TABLE_NAME, SYSTEM_HISTORY_TABLE_NAME, HISTORY_TABLE_SCHEMA, SYSTEM_HISTORY_TABLE_SCHEMA, ");
        ddlTemporalTableCheck.append("ON_DELETE_ADD_EXTRA_ROW, VERSIONING_STATUS FROM QSYS2").append(dbEnv.getSeparator()).append("SYSPERIODS ");
        ddlTemporalTableCheck.append("WHERE TABLE_NAME = ").append((this.getName().toSqlLiteralData(NameOrigin.QSYS2_SYSPERIODS.TABLE_NAME)));
        ddlTemporalTableCheck.append(" AND TABLE_SCHEMA = ").append(this.getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSPERIODS.TABLE_SCHEMA));

        AcsLogUtil.logFine("Table Period Query -> " + ddlTemporalTableCheck.toString());

        // Execute the query and process the results, which will return none if no period is defined
        try (Statement stmt = dbEnv.getConnection().createStatement();
          ResultSet rs = stmt.executeQuery(ddlTemporalTableCheck.toString());)
        {
          // If any rows returned, SYSTEM_TIME periods are defined
          if (rs.next())
          {
            // Set the flag that SYSTEM_TIME periods are defined
            setSystemPeriodDefined(true);

            // Get both the SQL and system attributes for the history table name and schema, if defined
            SQLIdentifier hTableName = Objects.isNull(rs.getString(1)) ? null : NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSPERIODS.HISTORY_TABLE_NAME);
            SQLIdentifier hTableSchema = Objects.isNull(rs.getString(3)) ? null : NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSPERIODS.HISTORY_TABLE_SCHEMA);
            SystemIdentifier hSystemTableName = Objects.isNull(rs.getString(2)) ? null : NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSPERIODS.SYSTEM_HISTORY_TABLE_NAME);
            SystemIdentifier hSystemTableSchema = Objects.isNull(rs.getString(4)) ? null : NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSPERIODS.SYSTEM_HISTORY_TABLE_SCHEMA);

            // Table must have a name and a schema defined
            if ((Objects.nonNull(hTableName) || Objects.nonNull(hSystemTableName))
                && (Objects.nonNull(hTableSchema) || Objects.nonNull(hSystemTableSchema)))
            {
              // Save the history table information
              m_historyTable = DbObjectFactory.createTable(hTableName, hTableSchema, hSystemTableName, hSystemTableSchema);
              // A history table is recorded only when some form of both its name and its schema is
              // known. It is then marked as HISTORY.
              m_historyTable.setTemporalType(Table.TEMPORAL_TYPE.HISTORY);
            }

            // Extra row on DELETE - set flag if 'YES'
            String extraRowString = rs.getString(5);
            // Only the exact value "YES" turns the flag on; null or any other value leaves it
            // false.
            m_bOnDeleteAddExtraRow = Objects.nonNull(extraRowString) && extraRowString.equals("YES");

            // Get versioning status of table
            String versionStatusString = rs.getString(6);
            // Only the first character is mapped. For example, "E" gives ENABLED and "D" gives
            // DEFINED, while null, empty or an unknown character gives NONE.
            m_versioningStatus = AcsStringUtil.isValidNonEmptyString(versionStatusString) ?
              VERSIONING_STATUS.whatStatus(versionStatusString.charAt(0)) : VERSIONING_STATUS.NONE;
          }
        }
      }

      // For a history table, get the temporal table it belongs to
      else if (getTemporalType().equals(Table.TEMPORAL_TYPE.HISTORY))
      {
        // For a history table, the catalog is searched by its history name to find the temporal
        // table that owns it.
        StringBuilder ddlHistoryTCheck = new StringBuilder(250);
        ddlHistoryTCheck.append("SELECT TABLE_NAME, SYSTEM_TABLE_NAME, TABLE_SCHEMA, SYSTEM_TABLE_SCHEMA ");
        ddlHistoryTCheck.append("FROM QSYS2").append(dbEnv.getSeparator()).append("SYSHISTORYTABLES ");
        ddlHistoryTCheck.append("WHERE HISTORY_TABLE_NAME = ").append(getName().toSqlLiteralData(NameOrigin.QSYS2_SYSHISTORYTABLES.HISTORY_TABLE_NAME));
        ddlHistoryTCheck.append(" AND HISTORY_TABLE_SCHEMA = ").append(getSchema().toSqlLiteralData(NameOrigin.QSYS2_SYSHISTORYTABLES.HISTORY_TABLE_SCHEMA));

        AcsLogUtil.logFine("History Table Query -> " + ddlHistoryTCheck.toString());

        // Execute the query and process the results, which will return none if not a history table
        try (Statement stmt = dbEnv.getConnection().createStatement();
          ResultSet rs = stmt.executeQuery(ddlHistoryTCheck.toString());)
        {
          // If the table is a history table, save the temporal table information
          if (rs.next())
          {
            // Get both the SQL and system attributes for the temporal table name and schema, if defined
            SQLIdentifier pTableName = Objects.isNull(rs.getString(1)) ? null : NameFactory.createSQLIdentifier(rs.getString(1), NameOrigin.QSYS2_SYSHISTORYTABLES.TABLE_NAME);
            SQLIdentifier pTableSchema = Objects.isNull(rs.getString(3)) ? null : NameFactory.createSQLIdentifier(rs.getString(3), NameOrigin.QSYS2_SYSHISTORYTABLES.TABLE_SCHEMA);
            SystemIdentifier pSystemTableName = Objects.isNull(rs.getString(2)) ? null : NameFactory.createSystemIdentifier(rs.getString(2), NameOrigin.QSYS2_SYSHISTORYTABLES.SYSTEM_TABLE_NAME);
            SystemIdentifier pSystemTableSchema = Objects.isNull(rs.getString(4)) ? null : NameFactory.createSystemIdentifier(rs.getString(4), NameOrigin.QSYS2_SYSHISTORYTABLES.SYSTEM_TABLE_SCHEMA);

            // Table must have a name and a schema defined
            if ((Objects.nonNull(pTableName) || Objects.nonNull(pSystemTableName))
              && (Objects.nonNull(pTableSchema) || Objects.nonNull(pSystemTableSchema)))
            {
              // Save the parent table information
              m_temporalTable = DbObjectFactory.createTable(pTableName, pTableSchema, pSystemTableName, pSystemTableSchema);
              // The owning table is marked SYSTEM so that code reading it sees a system-period
              // temporal table.
              m_temporalTable.setTemporalType(Table.TEMPORAL_TYPE.SYSTEM);;
            }
          }
        }
      }
    }

    // Call the QIWS.QZDGDSPF API to get journaling and other file attributes
    try (ResultSet rs = Utils.callQzdgdspf(m_systemName, new IdentifierOrSpecialValue("*FIRST"), m_systemSchema, dbEnv))
    {
      // Result columns are read by position from the QZDGDSPF output for the first member.
      if (rs.next())
      {
        // A "1" in column 94 means that the file is journaled
        if (rs.getString(94).equals("1"))
        {
          // Columns 92 and 93 hold the journal name and journal library
          m_bCurrentlyJournaled = true;
          // Journal names are kept only when the journaled flag is "1". Otherwise both are cleared
          // to null.
          m_journalSystemName  = NameFactory.createSystemIdentifier(rs.getString(92), NameOrigin.QIWS_QZDGDSPF.JOURNAL_SYSTEM_NAME);
          m_journalSchemaSystemName  = NameFactory.createSystemIdentifier(rs.getString(93), NameOrigin.QIWS_QZDGDSPF.JOURNAL_SYSTEM_SCHEMA);
        }
        else
        {
          m_bCurrentlyJournaled = false;;
          m_journalSystemName  = null;
          m_journalSchemaSystemName  = null;
        }

        // The volatile value is trimmed before it is compared, unlike the other flags.
        m_bVolatile = rs.getString(105).trim().equals("1");
        // SSD preference is only read from V7R1; on earlier releases it stays false.
        m_bMediaPreferenceSSD = dbEnv.atVRMOrHigher(Constants.V7R1M0) && rs.getString(110).equals("1");

        // The KEEPINMEM attribute is in column 114, if the result set has it
        m_bKeepInMemory = dbEnv.atVRMOrHigher(Constants.V7R1M0) && (rs.getMetaData().getColumnCount() >= 114) && rs.getString(114).equals("1");
      }
    }
    catch (SQLException | NameException e )
    {
      // On failure the flags keep the false values set above, and the journaling fields keep
      // whatever they held before.
      Utils.logException("QIWS.QZDGDSPF call to retrieve additional table attributes failed.", e);
    }
  }
}
