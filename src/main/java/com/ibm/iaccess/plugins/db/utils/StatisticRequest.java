/*
 * Describes one background statistics collection request. The table, system schema and partition
 * it targets are set only by the constructor. Its status, progress, message and statistics are
 * filled in one by one through setters. toString builds the label for the request list from the
 * schema, table and partition, leaving out whatever is null.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

import java.util.List;

/**
 * A request to collect statistics in the background (QSYS.QDBSTLRSS): the table (and partition)
 * it is for, its state and the statistics it holds.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class StatisticRequest
{
    /**
     * The four identifying values are final, so a request for another table or partition needs a
     * new object.
     */
    private final SQLIdentifier m_tableName;
    private final SystemIdentifier m_tableSystemName;
    private final SystemIdentifier m_tableSystemSchema;
    private final SystemIdentifier m_partitionName;
    private String m_databaseName;
    private byte[] m_internalID;
    private String m_requestor;
    private String m_requested;
    private String m_requestStatus;
    private String m_timeStarted;
    /**
     * Progress and estimate are plain ints that default to 0; nothing here bounds them or relates
     * one to the other.
     */
    private int m_progress;
    private int m_estimate;
    private String m_messageID;
    /**
     * Like the internal ID, the message data array is stored and handed back as given, not copied.
     */
    private byte[] m_messageData;
    private String m_messageFileLib;
    private String m_messageFile;
    /**
     * Null until setStatistics runs.
     */
    private List<Statistic> m_statistics;

    public String getDatabaseName() { return m_databaseName; }
    public void setDatabaseName(String v) { m_databaseName = v; }
    public byte[] getInternalID() { return m_internalID; }
    public void setInternalID(byte[] v) { m_internalID = v; }
    public String getRequestor() { return m_requestor; }
    public void setRequestor(String v) { m_requestor = v; }
    public String getRequested() { return m_requested; }
    public void setRequested(String v) { m_requested = v; }
    public String getRequestStatus() { return m_requestStatus; }
    public void setRequestStatus(String v) { m_requestStatus = v; }
    public String getTimeStarted() { return m_timeStarted; }
    public void setTimeStarted(String v) { m_timeStarted = v; }
    public int getProgress() { return m_progress; }
    public void setProgress(int v) { m_progress = v; }
    public int getEstimate() { return m_estimate; }
    public void setEstimate(int v) { m_estimate = v; }
    public String getMessageID() { return m_messageID; }
    public void setMessageID(String v) { m_messageID = v; }
    public byte[] getMessageData() { return m_messageData; }
    public void setMessageData(byte[] v) { m_messageData = v; }
    public String getMessageFileLib() { return m_messageFileLib; }
    public void setMessageFileLib(String v) { m_messageFileLib = v; }
    public String getMessageFile() { return m_messageFile; }
    public void setMessageFile(String v) { m_messageFile = v; }
    public List<Statistic> getStatistics() { return m_statistics; }
    public void setStatistics(List<Statistic> v) { m_statistics = v; }

    public StatisticRequest(SQLIdentifier tableName, SystemIdentifier tableSystemName, SystemIdentifier tableSystemSchema, SystemIdentifier partitionName)
    {
        m_tableName = tableName;
        m_tableSystemName = tableSystemName;
        m_tableSystemSchema = tableSystemSchema;
        m_partitionName = partitionName;
    }

    /** The table as schema.table (partition), as the request list shows it. */
    @Override
    public String toString()
    {
        // The SQL name is preferred over the system name for the table part, and the schema is
        // prefixed only when it is non-null. Example: a schema displaying as LIB, a null SQL name
        // and a system name displaying as T1 give LIB.T1.
        String table = (m_tableSystemSchema == null ? "" : m_tableSystemSchema.toDisplay() + ".")
                + (m_tableName != null ? m_tableName.toDisplay() : m_tableSystemName == null ? "" : m_tableSystemName.toDisplay());
        // With a partition displaying as P1 that label becomes LIB.T1 (P1); without a partition
        // the table text is returned alone.
        return m_partitionName == null ? table : table + " (" + m_partitionName.toDisplay() + ")";
    }
}
