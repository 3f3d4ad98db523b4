/*
 * Holds at most one of an identifier object or a special-value string. Each setter stores its
 * argument and clears the other field, and each constructor fills at most one, so hasName and
 * hasValue are never both true. toDisplay shows whichever is held. clone gives a shallow copy.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;

/** Holds either a name or a special value such as *FIRST or *ALL (or nothing yet). */
@Copyright
public class IdentifierOrSpecialValue implements Cloneable
{
    private AbstractIdentifier m_name = null;
    private String m_value = null;

    public IdentifierOrSpecialValue()
    {
    }

    public IdentifierOrSpecialValue(String specialValue)
    {
        m_value = specialValue;
    }

    /** @param isSpecialValue whether the name's text is to be held as a special value */
    public IdentifierOrSpecialValue(AbstractIdentifier name, boolean isSpecialValue)
    {
        // With isSpecialValue, only the name's display text is kept as the value and the
        // identifier object is dropped; name must be non-null in that case, since toDisplay is
        // called on it.
        if (isSpecialValue)
            m_value = name.toDisplay();
        else
            m_name = name;
    }

    public void setName(AbstractIdentifier name)
    {
        m_name = name;
        m_value = null;
    }

    public void setValue(String value)
    {
        m_value = value;
        m_name = null;
    }

    public AbstractIdentifier getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    public boolean hasName()
    {
        return m_name != null;
    }

    public boolean hasValue()
    {
        return m_value != null;
    }

    public boolean hasSomething()
    {
        return hasName() || hasValue();
    }

    public String toDisplay()
    {
        // A name takes precedence over a value; with neither, the result is an empty string rather
        // than null, which toString also returns.
        return hasName() ? m_name.toDisplay() : hasValue() ? m_value : "";
    }

    @Override
    public Object clone()
    {
        try
        {
            // Object.clone copies fields shallowly, so the copy shares the same identifier object
            // and value string as the original.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Cannot happen because the class implements Cloneable; it is rethrown unchecked so
            // clone declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString()
    {
        return toDisplay();
    }
}
