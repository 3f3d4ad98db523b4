/*
 * Holds one column of a statistic. The column is identified by its SQL name and system name, which
 * only the constructor sets. Its column attributes are read in and set one at a time. Every value
 * other than the names is a plain field with a setter, a getter and no checks.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

/**
 * The column a statistic is collected on, with its attributes as the statistics procedures report them.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class StatisticColumnData
{
    /**
     * Both names are final and set only by the constructor, so a column with another name needs a
     * new object.
     */
    private final SQLIdentifier m_name;
    private final SystemIdentifier m_systemName;
    /**
     * Numeric attributes default to 0 and text attributes to null until their setters run.
     */
    private int m_columnIndex;
    private String m_translationTableLib;
    private String m_translationTable;
    private String m_text;
    private String m_sQLType;
    /**
     * The lengths, and the null-capable and default flags further down, are kept as the text they
     * were given, not parsed into numbers or booleans.
     */
    private String m_charLength;
    private String m_byteLength;
    private int m_scale;
    private int m_precision;
    private int m_radix;
    private String m_lengthDisplayed;
    private String m_nullCapable;
    private String m_hasDefault;
    private int m_ordinalPosition;

    public int getColumnIndex() { return m_columnIndex; }
    public void setColumnIndex(int v) { m_columnIndex = v; }
    public String getTranslationTableLib() { return m_translationTableLib; }
    public void setTranslationTableLib(String v) { m_translationTableLib = v; }
    public String getTranslationTable() { return m_translationTable; }
    public void setTranslationTable(String v) { m_translationTable = v; }
    public String getText() { return m_text; }
    public void setText(String v) { m_text = v; }
    public String getSQLType() { return m_sQLType; }
    public void setSQLType(String v) { m_sQLType = v; }
    public String getCharLength() { return m_charLength; }
    public void setCharLength(String v) { m_charLength = v; }
    public String getByteLength() { return m_byteLength; }
    public void setByteLength(String v) { m_byteLength = v; }
    public int getScale() { return m_scale; }
    public void setScale(int v) { m_scale = v; }
    public int getPrecision() { return m_precision; }
    public void setPrecision(int v) { m_precision = v; }
    public int getRadix() { return m_radix; }
    public void setRadix(int v) { m_radix = v; }
    public String getLengthDisplayed() { return m_lengthDisplayed; }
    public void setLengthDisplayed(String v) { m_lengthDisplayed = v; }
    public String getNullCapable() { return m_nullCapable; }
    public void setNullCapable(String v) { m_nullCapable = v; }
    public String getHasDefault() { return m_hasDefault; }
    public void setHasDefault(String v) { m_hasDefault = v; }
    public int getOrdinalPosition() { return m_ordinalPosition; }
    public void setOrdinalPosition(int v) { m_ordinalPosition = v; }

    /**
     * Either name may be null; nothing here checks them.
     */
    public StatisticColumnData(SQLIdentifier name, SystemIdentifier systemName)
    {
        m_name = name;
        m_systemName = systemName;
    }

    public SQLIdentifier getName() { return m_name; }
}
