/*
 * Holds one column statistic of a table: its name, the table and partition it belongs to, its
 * collection and aging state, its counts, and the columns, frequent values and value ranges it
 * covers. The name is set only by the constructor. Every other value is set and read through a
 * plain setter and getter with no checks, so a field not yet set stays null or zero.
 * getTableNameForSPCall picks the table reference handed to the statistics procedures, and
 * validateUserEnteredStatisticName turns typed text into the identifier a new Statistic is built
 * with.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.naming.NameException;
import com.ibm.iaccess.plugins.db.naming.NameFactory;
import com.ibm.iaccess.plugins.db.naming.NameOrigin;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;
import com.ibm.ui.framework.IllegalUserDataException;

import java.util.List;

/**
 * One column statistic of a table as the QSYS statistics procedures (QDBSTLSS, QDBSTLRSS) report
 * it, with its frequent values and value ranges (QDBSTLDSS).
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class Statistic
{
    /**
     * The only identity of the statistic and there is no setter for it, so changing the name means
     * building a new Statistic.
     */
    private SQLIdentifier m_name;
    private String m_aSPDevice;
    /**
     * The table can be known by its SQL name, its system name or both; getTableNameForSPCall
     * prefers the system name, and the schema is kept apart from either.
     */
    private SQLIdentifier m_tableName;
    private SystemIdentifier m_tableSystemName;
    private SystemIdentifier m_tableSystemSchema;
    private String m_partitionName;
    /**
     * The cur fields and the plain record, deleted record and insert/update/delete counts are
     * separate values set one by one; nothing in this class derives one from the other.
     */
    private long m_curRecords;
    private long m_curDeletedRecords;
    private String m_curLastChanged;
    private long m_curInsUpdDel;
    private String m_blockedFromCollecting;
    private int m_statisticSize;
    /**
     * The setter keeps the array it is given and the getter returns that same array, so a caller
     * that changes its contents changes the statistic too.
     */
    private byte[] m_internalID;
    private String m_creator;
    private String m_created;
    private String m_statsLastModifiedProfile;
    private String m_statsLastModified;
    private String m_agingMode;
    private String m_agingStatus;
    private String m_translationAttr;
    private long m_records;
    private long m_deletedRecords;
    private long m_numInsertsUpdatesDeletes;
    private long m_distinctValues;
    private long m_nullValues;
    /**
     * These lists stay null until their setters are called, and the getters return the stored list
     * itself, not a copy.
     */
    private List<StatisticColumnData> m_columns;
    private List<CommonValue> m_commonValues;
    private List<ValueRange> m_valueRanges;
    private String m_nLSSUserInput;
    private String m_nLSSUserInputLangID;

    public String getASPDevice() { return m_aSPDevice; }
    public void setASPDevice(String v) { m_aSPDevice = v; }
    public SQLIdentifier getTableName() { return m_tableName; }
    public void setTableName(SQLIdentifier v) { m_tableName = v; }
    public SystemIdentifier getTableSystemName() { return m_tableSystemName; }
    public void setTableSystemName(SystemIdentifier v) { m_tableSystemName = v; }
    public SystemIdentifier getTableSystemSchema() { return m_tableSystemSchema; }
    public void setTableSystemSchema(SystemIdentifier v) { m_tableSystemSchema = v; }
    public String getPartitionName() { return m_partitionName; }
    public void setPartitionName(String v) { m_partitionName = v; }
    public long getCurRecords() { return m_curRecords; }
    public void setCurRecords(long v) { m_curRecords = v; }
    public long getCurDeletedRecords() { return m_curDeletedRecords; }
    public void setCurDeletedRecords(long v) { m_curDeletedRecords = v; }
    public String getCurLastChanged() { return m_curLastChanged; }
    public void setCurLastChanged(String v) { m_curLastChanged = v; }
    public long getCurInsUpdDel() { return m_curInsUpdDel; }
    public void setCurInsUpdDel(long v) { m_curInsUpdDel = v; }
    public String getBlockedFromCollecting() { return m_blockedFromCollecting; }
    public void setBlockedFromCollecting(String v) { m_blockedFromCollecting = v; }
    public int getStatisticSize() { return m_statisticSize; }
    public void setStatisticSize(int v) { m_statisticSize = v; }
    public byte[] getInternalID() { return m_internalID; }
    public void setInternalID(byte[] v) { m_internalID = v; }
    public String getCreator() { return m_creator; }
    public void setCreator(String v) { m_creator = v; }
    public String getCreated() { return m_created; }
    public void setCreated(String v) { m_created = v; }
    public String getStatsLastModifiedProfile() { return m_statsLastModifiedProfile; }
    public void setStatsLastModifiedProfile(String v) { m_statsLastModifiedProfile = v; }
    public String getStatsLastModified() { return m_statsLastModified; }
    public void setStatsLastModified(String v) { m_statsLastModified = v; }
    public String getAgingMode() { return m_agingMode; }
    public void setAgingMode(String v) { m_agingMode = v; }
    public String getAgingStatus() { return m_agingStatus; }
    public void setAgingStatus(String v) { m_agingStatus = v; }
    public String getTranslationAttr() { return m_translationAttr; }
    public void setTranslationAttr(String v) { m_translationAttr = v; }
    public long getRecords() { return m_records; }
    public void setRecords(long v) { m_records = v; }
    public long getDeletedRecords() { return m_deletedRecords; }
    public void setDeletedRecords(long v) { m_deletedRecords = v; }
    public long getNumInsertsUpdatesDeletes() { return m_numInsertsUpdatesDeletes; }
    public void setNumInsertsUpdatesDeletes(long v) { m_numInsertsUpdatesDeletes = v; }
    public long getDistinctValues() { return m_distinctValues; }
    public void setDistinctValues(long v) { m_distinctValues = v; }
    public long getNullValues() { return m_nullValues; }
    public void setNullValues(long v) { m_nullValues = v; }
    public List<StatisticColumnData> getColumns() { return m_columns; }
    public void setColumns(List<StatisticColumnData> v) { m_columns = v; }
    public List<CommonValue> getCommonValues() { return m_commonValues; }
    public void setCommonValues(List<CommonValue> v) { m_commonValues = v; }
    public List<ValueRange> getValueRanges() { return m_valueRanges; }
    public void setValueRanges(List<ValueRange> v) { m_valueRanges = v; }
    public String getNLSSUserInput() { return m_nLSSUserInput; }
    public void setNLSSUserInput(String v) { m_nLSSUserInput = v; }
    public String getNLSSUserInputLangID() { return m_nLSSUserInputLangID; }
    public void setNLSSUserInputLangID(String v) { m_nLSSUserInputLangID = v; }

    /**
     * Only the name is set here; every other field keeps its default (null, or 0 for numbers)
     * until its setter runs.
     */
    public Statistic(SQLIdentifier name)
    {
        m_name = name;
    }

    public SQLIdentifier getName() { return m_name; }

    /**
     * A statistic built with a null name shows as an empty string rather than failing.
     */
    public String getDisplayName()
    {
        return (m_name == null) ? "" : m_name.toDisplay();
    }

    /** The object type the statistic was read for; the procedures take their default when it is null. */
    public String getObjectType()
    {
        return null;
    }

    /** The table as the procedures take it: its system name where known, else its SQL name. */
    public String getTableNameForSPCall()
    {
        // Example: with both names set, the object reference of the system name is used and the
        // SQL name is not looked at.
        if (m_tableSystemName != null)
            return m_tableSystemName.toSqlObjectReference();
        if (m_tableName != null)
            return m_tableName.toSqlObjectReference();
        // With neither name the error is logged and an empty string comes back, so the caller gets
        // no exception and must cope with an empty table reference.
        Utils.logException("ERROR!!!", new Exception("No table name available for pending SP call."));
        return "";
    }

    /** Checks a statistic name the user typed: an SQL identifier of at most 128 characters without an inner double quote. */
    public static SQLIdentifier validateUserEnteredStatisticName(String sname) throws IllegalUserDataException
    {
        SQLIdentifier sqlname;
        try {
            // A NameException from parsing is turned into the IllegalUserDataException this method
            // declares, so a badly formed name reaches the caller the same way as a too long one.
            sqlname = NameFactory.createSQLIdentifier(sname, NameOrigin.USER_INPUT.SQL_IDENTIFIER);
        } catch (NameException e) {
            throw e.toIllegalUserDataException();
        }
        String display = sqlname.toDisplay();
        // The 128-character limit applies to the display form of the parsed name, while the
        // message quotes the text as the user typed it.
        if (display.length() > 128)
            throw new IllegalUserDataException(Utils.mri(AcsMriKeys_db.STATISTIC_NAME_TOO_LONG, sname));
        // The quote check runs only when the display form has more than two characters, and it
        // looks at the text from the second character up to, but not including, the last two.
        if (display.length() > 2 && display.substring(1, display.length() - 2).indexOf('"') > 0)
            throw new IllegalUserDataException(Utils.mri(AcsMriKeys_db.STATISTIC_NAME_CONTAINS_DOUBLE_QUOTE, sname));
        return sqlname;
    }

    /** A frequent value and how many rows hold it. */
    public static class CommonValue
    {
        /**
         * Both values are final, so a CommonValue never changes after it is built.
         */
        private final long m_count;
        private final String m_value;

        public CommonValue(long count, String value)
        {
            m_count = count;
            m_value = value;
        }

        public long getCount() { return m_count; }
        public String getValue() { return m_value; }
    }

    /** A range of values and how many rows fall in it. */
    public static class ValueRange
    {
        /**
         * All values are final and set once by the constructor.
         */
        private final long m_count;
        private final String m_lowerValue;
        private final String m_upperValue;
        private final String m_rangeName;

        public ValueRange(long count, String lowerValue, String upperValue, String rangeName)
        {
            m_count = count;
            m_lowerValue = lowerValue;
            m_upperValue = upperValue;
            m_rangeName = rangeName;
        }

        public long getCount() { return m_count; }
        public String getLowerValue() { return m_lowerValue; }
        public String getUpperValue() { return m_upperValue; }
    }
}
