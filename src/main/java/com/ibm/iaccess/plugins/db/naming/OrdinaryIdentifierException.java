package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;

/** Thrown while validating a delimited name that is also a valid ordinary identifier; getNameObject gives that ordinary one. */
@Copyright
public class OrdinaryIdentifierException extends InternalNameException
{
    private static final long serialVersionUID = 1L;

    private final AbstractIdentifier m_ordinaryName;

    protected OrdinaryIdentifierException(AbstractIdentifier ordinaryName)
    {
        super(null, ordinaryName.toSqlObjectReference());
        m_ordinaryName = ordinaryName;
    }

    protected AbstractIdentifier getNameObject()
    {
        return m_ordinaryName;
    }
}
