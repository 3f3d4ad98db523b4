package com.ibm.iaccess.plugins.db.utils;

/**
 * Naming exception for internal errors whose message is not shown to the user.
 */
public class DbuInternalNamingException extends DbuNamingException
{
    private static final long serialVersionUID = 1L;
    
	/** 
     * The std constructor takes a supplied message string.
     *  
	 * @param message This message should not be shown to a user and it 
	 * will not be.  
	 */
	protected DbuInternalNamingException(String message) 
    {
        super(message);
        // Set after super so this flag overrides whatever the base constructor chose.
        m_bCanShowToUser = false;
    }
    
	/** 
     * Constructor that identifies a single bad name. 
     * 
	 * @param message This message should not be shown to a user and it will not be
	 * @param badName The offending name if there is one.
     * 
	 */
	protected DbuInternalNamingException(java.lang.String message, String badName) 
    {
        this(message);
        this.m_badName = badName;
    }

	/**
	 * Constructor that identifies a container of bad names. 
	 * 
	 * @param message This message should not be shown to a user and it will not be
	 * @param badNames The name container that has the data.
	 */
	protected DbuInternalNamingException(java.lang.String message, 
                                         java.lang.String[] badNames) 
    {
        // The bad names are joined with ", " after a fixed prefix. A null array throws
        // NullPointerException.
        this(message);
        StringBuffer msg = new StringBuffer(250);
        msg.append("DbuNamingException container: ");
        for (int i=0; i < badNames.length; i++)
        {
            if (i > 0)
            {
                msg.append(", ");
            }
            msg.append(badNames[i]);
        }
    }

    /**
     * Wraps a nested exception.
     */
    protected DbuInternalNamingException(java.lang.Exception nested) 
    {
        super(nested);
    }
}
