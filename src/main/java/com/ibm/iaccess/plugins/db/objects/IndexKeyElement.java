package com.ibm.iaccess.plugins.db.objects;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.naming.SQLIdentifier;
import com.ibm.iaccess.plugins.db.naming.SystemIdentifier;

/** A key column of an index; a derived key carries the expression it is computed by. */
@Copyright
public class IndexKeyElement extends KeyElement
{
    private SystemIdentifier m_systemKeyName;
    private String m_expression;

    /** @param expression the key expression, or null (or empty) for a plain column key */
    public IndexKeyElement(SQLIdentifier keyName, SystemIdentifier systemKeyName, String ordinalPosition, ORDER order, String expression)
    {
        super(keyName, ordinalPosition, order, null);
        m_systemKeyName = systemKeyName;
        m_expression = expression;
    }

    public SQLIdentifier getKeyName()
    {
        return getColumnName();
    }

    public SystemIdentifier getSystemKeyName()
    {
        return m_systemKeyName;
    }

    public String getExpression()
    {
        return m_expression;
    }

    public boolean isDerived()
    {
        return m_expression != null && m_expression.trim().length() > 0;
    }
}
