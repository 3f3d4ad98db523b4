package com.ibm.as400.access;

import com.ibm.iaccess.baselite.AcsStringUtil;

/**
 * Performs preconfiguration before creating an {@link AS400Library} object.
 * This class is a helper class for {@link AS400Library}.
 * 
 * @see com.ibm.as400.access.AS400ContainerInput
 * @see com.ibm.as400.access.AS400FileInput
 * @see com.ibm.as400.access.AS400PfInput
 * @see com.ibm.as400.access.AS400LfInput
 * @see com.ibm.as400.access.AS400LibraryInput
 * @see com.ibm.as400.access.AS400SrcFileInput
 * @see com.ibm.as400.access.AS400MemberInput
 * 
 */
@com.ibm.iaccess.Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AS400LibraryInput extends AS400Input 
{
    /**
     * Bitmask representation of information to return. Library name.
     * 
     * @see com.ibm.as400.access.AS400Input#getInfoToReturnMask()
     */
    public static final int BIT_LIB_INFO_NAME = 0x01;
    /**
     * Bitmask representation of information to return. Library owner.
     * 
     * @see com.ibm.as400.access.AS400Input#getInfoToReturnMask()
     */
    public static final int BIT_LIB_INFO_OWNER = 0x02;
    /**
     * Bitmask representation of information to return. Library description.
     * 
     * @see com.ibm.as400.access.AS400Input#getInfoToReturnMask()
     */
    public static final int BIT_LIB_INFO_DESC = 0x03;
    /** Library name. */
    private String m_libName;
    
    /**
     * Creates a {@code AS400LibraryInput} instance with the library name {@code *USRLIBL}.
     */
    public AS400LibraryInput()
    {
        // The no-argument form never leaves the name null; it starts from the *USRLIBL special
        // value.
        m_libName = "*USRLIBL";
    }
    
    /**
     * Creates a {@code AS400LibraryInput} instance using the value of another.
     * The library name and the return info mask are copied.
     * This parameter cannot be null.
     *
     * @param obj AS400LibraryInput {@code Object}.
     */
    public AS400LibraryInput(AS400LibraryInput obj)
    {
        // Only the name and the mask are copied, and the name is stored as is, without the
        // fallback the String constructor applies; a null argument throws NullPointerException.
        setLibraryName(obj.getLibraryName());
        setInfoReturnMask(obj.getInfoToReturnMask());
    }
    
    /**
     * Creates a {@code AS400LibraryInput} instance using the given library name.
     * An invalid name falls back to {@code *USRLIBL}.
     *
     * @param libName String library name.
     *
     * @see AS400LibraryInput#setLibraryName(String)
     */
    public AS400LibraryInput(String libName)
    {
        // Input that AcsStringUtil.validOrDefault rejects is replaced by *USRLIBL, so the name
        // starts with a usable value.
        this.m_libName = AcsStringUtil.validOrDefault(libName,"*USRLIBL");        
    }
    
    //
    // METHODS.
    //
    
    /**
     * Retrieve the current library name in the preconfigured object.
     * @return Library name of this {@code AS400LibraryInput}.
     */
    public String getLibraryName()
    {        
        return this.m_libName;
    }
    
    /**
     * Set the library name in the preconfigured object.
     * @param name Name of library.
     */
    public void setLibraryName(String name)
    {
        // No check is made here, unlike the String constructor, so null or empty names are stored
        // unchanged.
        this.m_libName = name;
    }
    
    /**
     * Returns a string ready for printing.
     * 
     * @return String representation of the m_libName value.
     */
    @Override
    public String toString()
    {
        // Appending "" yields the text "null" for a null name instead of returning null.
        return this.m_libName + "";
    }    
}
