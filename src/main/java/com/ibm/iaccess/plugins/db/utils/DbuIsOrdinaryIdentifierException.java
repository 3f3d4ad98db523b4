package com.ibm.iaccess.plugins.db.utils;

/**   * The getNameObject() method is used to retrieve the ordinary identifier   *   *   */
public class DbuIsOrdinaryIdentifierException extends DbuInternalNamingException
{
	
    private static final long serialVersionUID = 1L;
    
    private final DbuAbstractIdentifier m_ordinaryName;

	protected DbuIsOrdinaryIdentifierException(DbuAbstractIdentifier edi)
    {

        // The message is null; the bad name recorded is the identifier's SQL object reference.
        super(null, edi.toSqlObjectReference());
        // The identifier itself is kept so catchers can recover it through getNameObject.
        this.m_ordinaryName = edi;
    }
	
	/**
	 * Returns the ordinary identifier this exception was created for.
     *	 
     * @return The name that was ordinary.
	 */
	protected DbuAbstractIdentifier getNameObject()
    {
        return m_ordinaryName;
    }
}
