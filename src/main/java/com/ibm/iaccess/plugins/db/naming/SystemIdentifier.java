package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;

/** Base for system (short) names. */
@Copyright
public abstract class SystemIdentifier extends AbstractIdentifier
{
    public String toClParameter()
    {
        return m_internalName;
    }

    /** The internal name padded with blanks to at least 10 characters, for API and procedure parameter lists. */
    public String toPaddedApiOrStoredProcedureParameter(String[] parentNames)
    {
        StringBuilder buffer = new StringBuilder(20);
        buffer.append(m_internalName);
        for (int i = m_internalName.length(); i < 10; i++)
        {
            buffer.append(' ');
        }
        return buffer.toString();
    }
}
