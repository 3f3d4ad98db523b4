// Stand-in for the host client library's column value (com.ibm.as400.access.SQLData): one value of a reply row as the
// host's database server sends it (character data, a 2-byte length and the bytes), read as the Java types asked for.
package com.ibm.as400.access;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

abstract class SQLData implements Cloneable
{
    private final int m_nativeType, m_type, m_maxLength;
    private final String m_typeName;
    private String m_value;
    private int m_actualSize, m_truncated;

    SQLData(int nativeType, int type, String typeName, int maxLength)
    {
        m_nativeType = nativeType;
        m_type = type;
        m_typeName = typeName;
        m_maxLength = maxLength;
    }

    /** Takes a value; text longer than the column is cut, and the cut is reported by getTruncated. */
    void set(Object value)
    {
        m_value = value == null ? null : value.toString();
        m_actualSize = m_value == null ? 0 : m_value.length();
        m_truncated = Math.max(0, m_actualSize - m_maxLength);
        if (m_truncated > 0)
            m_value = m_value.substring(0, m_maxLength);
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e);
        }
    }

    int getSQLType() { return m_nativeType; }
    int getType() { return m_type; }
    String getTypeName() { return m_typeName; }
    int getDisplaySize() { return m_maxLength; }
    /**
     * Precision is the column length and the scale is 0 for every type in this stub, whereas the
     * library's decimal and numeric values report their declared precision and scale.
     */
    int getPrecision() { return m_maxLength; }
    int getScale() { return 0; }
    int getTruncated() { return m_truncated; }
    int getActualSize() { return m_actualSize; }

    void convertToRawBytes(byte[] raw, int offset, ConvTable ct) throws SQLException
    {
        byte[] b = ct.stringToByteArray(m_value == null ? "" : m_value);
        raw[offset] = (byte) (b.length >> 8);
        raw[offset + 1] = (byte) b.length;
        System.arraycopy(b, 0, raw, offset + 2, Math.min(b.length, raw.length - offset - 2));
    }

    void convertFromRawBytes(byte[] raw, int offset, ConvTable ct) throws SQLException
    {
        set(ct.byteArrayToString(raw, offset + 2, ((raw[offset] & 0xFF) << 8) | (raw[offset + 1] & 0xFF)));
    }

    String getString() throws SQLException { return m_value; }
    Object getObject() throws SQLException { return m_value; }
    byte[] getBytes() throws SQLException { return m_value == null ? null : m_value.getBytes(java.nio.charset.StandardCharsets.UTF_8); }
    boolean getBoolean() throws SQLException { return m_value != null && m_value.trim().matches("(?i)1|y|yes|true"); }
    short getShort() throws SQLException { return getBigDecimal(-1).shortValue(); }
    int getInt() throws SQLException { return getBigDecimal(-1).intValue(); }
    long getLong() throws SQLException { return getBigDecimal(-1).longValue(); }
    float getFloat() throws SQLException { return getBigDecimal(-1).floatValue(); }
    double getDouble() throws SQLException { return getBigDecimal(-1).doubleValue(); }

    /** A scale of -1 keeps the value's own scale; no value is 0. */
    BigDecimal getBigDecimal(int scale) throws SQLException
    {
        try
        {
            BigDecimal d = m_value == null || m_value.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(m_value.trim());
            return scale < 0 ? d : d.setScale(scale, java.math.RoundingMode.HALF_UP);
        }
        catch (NumberFormatException e)
        {
            throw new SQLException("Data type mismatch: " + m_value, "22018", e);
        }
    }

    /**
     * These three readers ignore the Calendar argument and parse the text in the JVM's default
     * time zone, unlike the library, which applies the calendar it is given.
     */
    Date getDate(Calendar cal) throws SQLException { return m_value == null ? null : Date.valueOf(m_value.trim()); }
    Time getTime(Calendar cal) throws SQLException { return m_value == null ? null : Time.valueOf(m_value.trim()); }
    Timestamp getTimestamp(Calendar cal) throws SQLException { return m_value == null ? null : Timestamp.valueOf(m_value.trim()); }
}
