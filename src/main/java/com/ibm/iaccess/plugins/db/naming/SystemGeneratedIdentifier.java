package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

/**
 * A placeholder for a name the system supplies. It cannot reach SQL: the literal methods throw,
 * and the reference, container and parameter methods return null.
 */
@Copyright
public class SystemGeneratedIdentifier extends SystemIdentifier
{
    public SystemGeneratedIdentifier()
    {
        // A fixed marker that is never validated; display uses the localized text instead.
        m_internalName = "zzzz System-Generated zzzzz";
    }

    @Override
    protected int getMaximumLength()
    {
        return 0;
    }

    @Override
    protected int getMinimumLength()
    {
        return 0;
    }

    @Override
    public String toSqlLiteralData(String[] nameContainer) throws NameException
    {
        throw new InternalNameException("SystemGeneratedIdentifier is a place holder and cannot be used in an SQL statement");
    }

    @Override
    public String toSqlLiteralWithWildCard(String[] nameContainer) throws NameException
    {
        throw new InternalNameException("SystemGeneratedIdentifier is a place holder and cannot be used in an SQL statement");
    }

    @Override
    public String toSqlObjectReference()
    {
        return null;
    }

    @Override
    public String toDisplay()
    {
        return Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED);
    }

    @Override
    public String toDisplay(int displayType)
    {
        return toDisplay();
    }

    @Override
    public String toStoredProcedureParameterWithWildCard()
    {
        return null;
    }

    @Override
    public String toContainer(String[] nameContainer)
    {
        return null;
    }

    /** Every placeholder equals every other. */
    @Override
    public boolean equals(Object o)
    {
        return o instanceof SystemGeneratedIdentifier;
    }

    @Override
    public int hashCode()
    {
        return m_internalName.hashCode();
    }
}
