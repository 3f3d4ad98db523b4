package com.ibm.as400.access;

/**
 * Input for creating a source file.
 *
 */
@com.ibm.iaccess.Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AS400SrcFileInput extends AS400FileCreateInputBase
{
    /**
     * Both fields start at -1 until a setter runs. Being short, they cannot hold values above
     * 32767.
     */
    private short m_maxMbrs = -1;
    private short m_recLen = -1;
    // Member created together with the file.
    private String m_createdMemberDesc, m_createdMemberName;
    
    /**
     * Constructor for {@code AS400SrcFileInput}.
     * @param input {@code AS400SrcFileInput} input to copy to new
     * {@code AS400SrcFileInput} object.
     */
    public AS400SrcFileInput(AS400SrcFileInput input)
    {
        super(input);
        // Fields are read directly from the other instance, including the member name and
        // description.
        this.m_maxMbrs = input.m_maxMbrs;
        this.m_recLen = input.m_recLen;
        this.m_createdMemberDesc = input.m_createdMemberDesc;
        this.m_createdMemberName = input.m_createdMemberName;
    }
    
    /**
     * Constructs a {@code AS400SrcFileInput} object.
     * @param lib library name
     * @param objectName file name
     */
    public AS400SrcFileInput(String lib, String objectName)
    {
        // Max members and record length stay -1, and the member name and description stay null.
        super(lib, objectName);
    }
    
    /**
     * Gets record length.
     * @return short for m_recLen.
     */
    public short getRecLen()
    {
        return this.m_recLen;
    }
    
    /**
     * The value is stored unchecked; negative values are accepted.
     */
    public void setRecLen(short pMaxRecLen)
    {
        this.m_recLen = pMaxRecLen;
    }
    
    /**
     * Sets maximum members.
     * @param pMaxMbrs short
     */
    public void setMaxMbrs(short pMaxMbrs)
    {
        this.m_maxMbrs = pMaxMbrs;
    }
    
    public int getMaxMbrs()
    {
        // Widens the short to int, so -1 is returned as -1.
        return this.m_maxMbrs;
    }
    
    /**
     * Sets description of the member created with the file.
     * @param desc String
     */
    public void setCreatedMemberDescription(String desc)
    {
        this.m_createdMemberDesc = desc;
    }
    
    
    /**
     * Sets name of the member created with the file.
     * @param member String
     */
    public void setCreatedMemberName(String member)
    {
        this.m_createdMemberName = member;
    }
    
    public String getCreatedMemberName()
    {
        return this.m_createdMemberName;
    }

    public String getCreatedMemberDesc()
    {
        return this.m_createdMemberDesc;
    }   
}
