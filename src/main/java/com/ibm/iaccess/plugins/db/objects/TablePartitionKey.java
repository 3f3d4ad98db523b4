/*
 * Holds one partitioning column's range bounds as mutable values, and compares two keys field by
 * field, treating null names and values as equal to each other.
 */
package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;

import java.util.Objects;

/** The bounds of one partitioning column in a range partition: start and end values, MINVALUE/MAXVALUE and nulls. */
@Copyright
public class TablePartitionKey
{
    private SQLIdentifier m_columnName;
    private String m_startValue;
    private boolean m_startWithMinValue;
    private String m_endValue;
    private boolean m_endWithMaxValue;
    /**
     * The only final field, with no setter, so whether nulls are included is fixed at
     * construction.
     */
    private final boolean m_includesNulls;

    public TablePartitionKey(SQLIdentifier columnName, String startValue, boolean startWithMinValue, String endValue, boolean endWithMaxValue, boolean includesNulls)
    {
        m_columnName = columnName;
        m_startValue = startValue;
        m_startWithMinValue = startWithMinValue;
        m_endValue = endValue;
        m_endWithMaxValue = endWithMaxValue;
        m_includesNulls = includesNulls;
    }

    public SQLIdentifier getColumnName() { return m_columnName; }
    public void setColumnName(SQLIdentifier columnName) { m_columnName = columnName; }
    public String getStartValue() { return m_startValue; }
    public void setStartValue(String startValue) { m_startValue = startValue; }
    public boolean isStartWithMinValue() { return m_startWithMinValue; }
    public void setStartWithMinValue(boolean b) { m_startWithMinValue = b; }
    public String getEndValue() { return m_endValue; }
    public void setEndValue(String endValue) { m_endValue = endValue; }
    public boolean isEndWithMaxValue() { return m_endWithMaxValue; }
    public void setEndWithMaxValue(boolean b) { m_endWithMaxValue = b; }
    public boolean isIncludesNulls() { return m_includesNulls; }

    /** Whether the other key has the same column and bounds. */
    public boolean compare(TablePartitionKey other)
    {
        // Objects.equals makes two null start or end values match; the boolean flags are compared
        // separately, so equal values with different MINVALUE/MAXVALUE flags do not match. other
        // must not be null.
        return Objects.equals(m_columnName, other.m_columnName) && Objects.equals(m_startValue, other.m_startValue)
            && m_startWithMinValue == other.m_startWithMinValue && Objects.equals(m_endValue, other.m_endValue)
            && m_endWithMaxValue == other.m_endWithMaxValue && m_includesNulls == other.m_includesNulls;
    }
}
