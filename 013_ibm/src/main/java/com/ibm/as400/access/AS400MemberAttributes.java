/*
 * Holds the library, file, member name and description of one database file member as plain
 * strings. Package-private setters fill the fields and public getters read them back.
 * getFieldValueByBit maps the AS400MemberInput info constants to these fields, so callers can pick
 * a value by the same constant they put in an input's return mask.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.baselite.AcsStringUtil;

/**
 * Attributes of a database file member.
 *
 */
@com.ibm.iaccess.Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400MemberAttributes extends AS400Output
{
    private String m_libName, m_filName, m_mbrName, m_mbrDesc;
    
    /**
     * Constructor for AS400MemberAttributes.
     *
     */
    AS400MemberAttributes()
    {
            // All four fields start as empty strings rather than null, so a new object reports
            // isEmpty() as true and its getters return "" until a setter fills them.
            m_libName = "";
                    m_filName = "";
            m_mbrName = "";
            m_mbrDesc = "";
    }

    /**
     * Returns true when AcsStringUtil finds none of the four fields to be a valid non-empty
     * string; a single filled field, such as the member name, makes it false.
     */
    public boolean isEmpty()
    {
        return !AcsStringUtil.isAnyValidNonEmptyStrings(m_libName, m_filName, m_mbrName, m_mbrDesc);
    }
    
    public String getLibraryName()
    {
        return m_libName;
    }
    
    /**
     * setLibraryName.
     * @param pLibName String.
     */
    void setLibraryName(String pLibName)
    {
        m_libName = pLibName;
    }
    
    
    /**
     * Gets the file name of the member.
     * @return File name.
     */
    public String getFileName()
    {
        return this.m_filName;
    }
    
    /**
     * setFileName.
     * @param pFileName String.
     */
    void setFileName(String pFileName)
    {
        m_filName = pFileName;
    }
    
    
    public String getMemberName()
    {
        return this.m_mbrName;
    }

    /**
     * setMemberName.
     * @param pMbrName String.
     */
    void setMemberName(String pMbrName)
    {
        m_mbrName = pMbrName;
    }
    
    public String getMemberDesc()
    {
        return m_mbrDesc;
    }
    
    /**
     * setMemberDesc.
     * @param pMbrDesc String.
     */
    void setMemberDesc(String pMbrDesc)
    {
        m_mbrDesc = pMbrDesc;
    }
    
    
    @Override
    public Object getFieldValueByBit( int pInfoRetBit )
    {
        // The switch compares whole values, not single bits, so each case matches exactly one
        // constant: 0x03 returns the member name and 0x04 the description.
        switch( pInfoRetBit )
        {
            case AS400MemberInput.BIT_MBR_INFO_LIB:
                return m_libName;
            case AS400MemberInput.BIT_MBR_INFO_FILE:
                return m_filName;
            case AS400MemberInput.BIT_MBR_INFO_NAME:
                return m_mbrName;
            case AS400MemberInput.BIT_MBR_INFO_DESC:
                return m_mbrDesc;
            // Any other value, such as 0 or 0x05, falls through to return null.
            default:
                break;
        }
        
        return null;
    }

    @Override
    public Object getAttributeNameByBit(int bitmask)
    {
        return "<unimplemented>";
    }
    
    /**
     * Prints only the member name, which is empty until setMemberName is called.
     */
    @Override
    public String toString() {
        return this.m_mbrName;
    }
}
