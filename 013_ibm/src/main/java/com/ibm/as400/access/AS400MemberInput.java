package com.ibm.as400.access;

import com.ibm.iaccess.baselite.AcsStringUtil;

/**
 * Performs <b>preconfiguration before creating an
 * {@link AS400DatabaseMember} object</b>.
 * This class is a helper class for {@link AS400DatabaseMember}.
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
public class AS400MemberInput extends AS400Input
{
    /** 
     * Bitmask representation of information to return. Library name.
     */
    public static final int BIT_MBR_INFO_LIB  = 0x01;
    /** 
     * Bitmask representation of information to return. File name.
     */
    public static final int BIT_MBR_INFO_FILE = 0x02;
    /** 
     * Bitmask representation of information to return. Member name.
     */
    public static final int BIT_MBR_INFO_NAME = 0x03;
    /**
     * Bitmask representation of information to return. Member description.
     */
    public static final int BIT_MBR_INFO_DESC = 0x04;    
    
    // Contents.
    private String m_libName;
    private String m_filName;
    private String m_mbrName;
    private String m_mbrDesc;    
    
    
    /**
     * Copies an existing {@code AS400MemberInput} instance.
     * @param input Any existing {@code AS400MemberInput} instance.
     * The library, file and member names, the member description
     * and the return info mask are copied.
     */
    public AS400MemberInput(AS400MemberInput input)
    {        
        // The setters store values as given, so nulls in the source are copied without the
        // empty-string defaulting the three-argument constructor applies.
        this.setFileName( input.getFileName() );
        this.setLibraryName( input.getLibraryName() );
        this.setMemberDesc( input.getMemberDescription() );
        this.setMemberName( input.getMemberName() );
        
        // The mask is the only inherited state copied here.
        this.setInfoReturnMask( input.getInfoToReturnMask() );
    }
    
    /**
     * Constructs an {@code AS400MemberInput} instance using the
     * given library name, file name, and member name.  
     * @param libName Name of library to contain the new member.
     * @param pfName Name of physical file to contain the new member.
     * @param mbrName Name of new member in file.
     */
    public AS400MemberInput(String libName, String pfName, String mbrName)
    {   
        // Set to validated Strings, default to empty Strings.
        this.m_libName = AcsStringUtil.validOrEmpty(libName);
        // Rejected names become empty strings, so these three start non-null.
        this.m_filName = AcsStringUtil.validOrEmpty(pfName);
        this.m_mbrName = AcsStringUtil.validOrEmpty(mbrName);
        // The description starts null, unlike the names, so callers of getMemberDescription must
        // handle null.
        this.m_mbrDesc = null;
    }
    
    // Accessors.
    
    /**
     * Get the current value for {@code AS400DatabaseMember} library name.
     * @return Library name.
     */
    public String getLibraryName()
    {
        return this.m_libName;
    }
    
    /**
     * Set a value for {@code AS400DatabaseMember} library name.
     * @param libName Library Name
     * @return This {@code AS400MemberInput} instance.
     */
    public final AS400MemberInput setLibraryName(String libName)
    {
        // The setters are final because the copy constructor calls them, and an override could
        // otherwise run before a subclass is initialized. They return this for chaining, as in new
        // AS400MemberInput(l, f, m).setMemberDesc(d).
        this.m_libName = libName;
        return this;
    }    
    
    /**
     * Get the current physical file name.
     * @return {@code String} of physical file name.
     */
    public String getFileName()
    {
        return this.m_filName;
    }
    
    /**
     * Set the physical file name.
     * @param filName {@code String} of the physical file name.
     * @return This {@code AS400MemberInput} instance.
     */
    public final AS400MemberInput setFileName(String filName)
    {
        this.m_filName = filName;
        return this;
    }
    
    /**
     * Returns the member name of this {@code AS400MemberInput}.
     * @return {@code String} member name.
     */
    public String getMemberName()
    {
        return this.m_mbrName;
    }
    
    /**
     * Set the member name for this {@code AS400MemberInput}.
     * @param name Member name.
     * @return This {@code AS400MemberInput} instance.
     */
    public final AS400MemberInput setMemberName(String name)
    {
        this.m_mbrName = name;
        return this;
    }
    
    /**
     * setMemberDescription.
     * @param description Member description.
     * @return This {@code AS400MemberInput} instance.
     */        
    public final AS400MemberInput setMemberDesc(String description)
    {
        this.m_mbrDesc = description;
        return this;
    }
    
    /**
     * Gets member description.
     * @return String
     */
    public String getMemberDescription()
    {
        return this.m_mbrDesc;
    }
    
    @Override
    public String toString()
    {
        return null;
    }
}
