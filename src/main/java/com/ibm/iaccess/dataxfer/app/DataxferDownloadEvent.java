/*
 * An event asking for a download, carrying the download attributes and, when built from result-set
 * metadata, the column count and one FDF field type for each column. Each type comes from the
 * column's SQL type name, type code, precision and scale, together with the client file type in
 * the attributes. A queue id of zero or more marks the download as going to a queue, and the
 * metadata constructor without an id passes -1. The constructor taking only attributes and an id
 * leaves the column count at 0, the type list empty and isDownloadToQueue false.
 */
package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * DataxferEvent implementation specialized for downloads
 *
 */
public class DataxferDownloadEvent extends DataxferEvent
{
    /* count of columns*/
    private int m_colCnt = 0;
    /* download to queue*/
    private boolean m_isDownloadToQueue = false;
    /* FDF Field Types */
    private final List<DataxferConst.FdfFieldType> m_colTypeList =
        new ArrayList<DataxferConst.FdfFieldType>();
    /* Download Attributes */
    private final DataxferDownloadAttrs m_attrs;


    /**
     * Constructs a DownloadEvent to request a SQL based download using resultset metadata
     */
    public DataxferDownloadEvent(DataxferActionType actionType, DataxferDownloadAttrs attrs, ResultSetMetaData data, int uniqueQueueId) throws SQLException 
    {
        super(actionType, uniqueQueueId);

        m_colCnt = data.getColumnCount(); 
        // For example, queue id 3 gives true, and the default -1 gives false.
        m_isDownloadToQueue = (uniqueQueueId >= 0);

        // JDBC numbers columns from 1, so list index i holds the type of column i+1.
        for (int col = 1; col <= m_colCnt; col++)
        {
            final int scale =  data.getScale(col);
            final int precision = data.getPrecision(col);
            final String typeString = data.getColumnTypeName(col);
            final int type = data.getColumnType(col);
            // attrs is read here before it is stored, so a null attrs fails with a
            // NullPointerException once there is at least one column.
            m_colTypeList.add(DataxferConst.FdfFieldType.getBySqlType(typeString, type, precision, scale, attrs.getClientInfoClientFileType()));
        }

        m_attrs = attrs;
    }

    /**
     * Constructs a DownloadEvent to request a SQL based download using resultset metadata
     */
    public DataxferDownloadEvent(DataxferActionType actionType, DataxferDownloadAttrs attrs, ResultSetMetaData data) throws SQLException
    {
        this(actionType, attrs, data, -1);
    }


    public DataxferDownloadEvent(DataxferActionType actionType, DataxferDownloadAttrs attrs, int uniqueQueueId)
    {
        super(actionType, uniqueQueueId);
        m_attrs = attrs;
    }

    public int getColumnCount()
    {
        return m_colCnt;
    }

    public List<DataxferConst.FdfFieldType>  getFieldTypes()
    {
        // Returns the event's own list rather than a copy, so changes made by a caller are seen by
        // every other holder of this event.
        return m_colTypeList;
    }

    public boolean isDownloadToQueue()
    {
        return m_isDownloadToQueue ;
    }

    public DataxferDownloadAttrs getDownloadAttrs()
    {
        return m_attrs;
    }

    @Override
    public DataxferEventType getEventType()
    {
        return DataxferEventType.Download;
    }
}
