/*
 * Holds one transfer field's name, column heading, FDF type, length and scale as values that never
 * change after construction. DataxferFDFFile creates these when loading each field section or when
 * a caller adds a field. It reads them back through the getters when writing each field section.
 */
package com.ibm.iaccess.dataxfer.app;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.dataxfer.DataxferConst;

@Copyright("Licensed Materials - Property of Example Vendor\n" + "5733-XJ1\n"
        + "(C) Copyright Example Vendor Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n")
public class DataxferFieldDef implements AcsConstants {

    private final String m_fldName; // Field name string
    private final DataxferConst.FdfFieldType m_fldType; // FDF field type
    private final int m_fldLen; // Field length
    /**
     * Decimal positions of the field. Load rejects a scale larger than the length, and write omits
     * it when it is zero or the type is Ascii or Wchar.
     */
    private final int m_fldScale;
    private final String m_heading;

    /**
     * Defines a single field in a transfer.
     */

    public DataxferFieldDef(String fldName, String columnHeading,
            DataxferConst.FdfFieldType type, int len, int scale) {
        // Null name and heading are stored as empty strings, so the getters never return null.
        m_fldName = (null == fldName) ? "" : fldName;
        m_fldType = type;
        m_fldLen = len;
        m_fldScale = scale;
        m_heading = (null == columnHeading) ? "" : columnHeading;
    }

    public String getFieldName() {
        return m_fldName;
    }

    public String getColumnHeading() {
        return m_heading;
    }

    public DataxferConst.FdfFieldType getFieldType() {
        return m_fldType;
    }

    /**
     * Gives the type's numeric code as decimal text, the form written as the field-type value in
     * the FDF.
     */
    public String getFieldTypeAsString() {
        return Integer.toString(m_fldType.getValue());
    }

    public int getFieldLen() {
        return m_fldLen;
    }

    public int getFieldScale() {
        return m_fldScale;
    }
}
