/*
 * Holds an unquoted system name of up to ten characters and produces its literal, reference,
 * display and parameter forms. It shares the SQL ordinary character pattern and the period-quoting
 * and display helpers of SQLOrdinaryIdentifier. The two kinds therefore differ mainly in length
 * limits and in which name containers they accept. The two-argument constructor validates its
 * input, while the three-argument one stores the given internal name as it is.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.util.regex.Pattern;

/** An unquoted system name of 1 to 10 characters, checked against the SQL ordinary pattern. */
@Copyright
public class SystemOrdinaryIdentifier extends SystemIdentifier
{
    protected static final int MIN_SYSTEM_ORDINARY_NAME_LENGTH = 1;
    protected static final int MAX_SYSTEM_ORDINARY_NAME_LENGTH = 10;

    /**
     * The same compiled Pattern object, so system and SQL ordinary names admit the same
     * characters; only the 10-character maximum differs.
     */
    private static final Pattern systemOrdinaryPattern = SQLOrdinaryIdentifier.sqlOrdinaryPattern;

    protected SystemOrdinaryIdentifier(String name) throws NameException
    {
        this(name, "SYSTEM_ORDINARY_IDENTIFIER");
    }

    protected SystemOrdinaryIdentifier(String name, String nameClass) throws NameException
    {
        // Only this one literal class is accepted; anything else is an internal error rather than
        // a user naming error.
        if (!nameClass.equals("SYSTEM_ORDINARY_IDENTIFIER"))
        {
            throw new InternalNameException("Invalid name class passed to SystemOrdinaryIdentifier", name);
        }
        m_internalName = validate(name);
    }

    /** Stores the given internal name without validation; only the "NLS" name class is accepted. */
    protected SystemOrdinaryIdentifier(String internalName, String name, String nameClass)
    {
        if (!nameClass.equals(NameConstants.NLS_UNIQUE_NAME_FROM_CATALOG))
        {
            throw new NullPointerException();
        }
        m_internalName = internalName;
    }

    @Override
    protected String validate(String name) throws NameException
    {
        String validName = super.validate(name);
        if (!systemOrdinaryPattern.matcher(validName).matches())
        {
            throw new NameException(AcsMriKeys_db.NAME_INVALID_SYSTEM_ORDINARY_IDENTIFIER, validName);
        }
        return validName;
    }

    @Override
    public String toSqlLiteralData(String[] parentNames) throws NameException
    {
        // Unlike the SQL ordinary form, only a system ordinary container is accepted here; e.g.
        // LIB01 becomes 'LIB01'.
        if (!new NameOrigin(parentNames).isSystemOrdinaryIdentifier())
        {
            throw new InternalNameException("nameContainer invalid for sql ordinary identifier");
        }
        return "'" + m_internalName + "'";
    }

    @Override
    public String toSqlLiteralWithWildCard(String[] parentNames) throws NameException
    {
        return toSqlLiteralData(parentNames).replaceAll("[*]", "%");
    }

    @Override
    public String toSqlObjectReference()
    {
        // Follows the SQL ordinary rule: a name with a period is expanded to delimited form, and
        // any other name is returned unchanged.
        return SQLOrdinaryIdentifier.sqlObjectReferenceMustBeQuoted(m_internalName) ? SQLDelimitedIdentifier.expandName(m_internalName) : m_internalName;
    }

    @Override
    public String toDisplay()
    {
        return toSqlObjectReference();
    }

    @Override
    public String toDisplay(int nameType)
    {
        return nameType == NameConstants.DISPLAY_UPPER_FIRST_CHAR_ONLY ? SQLOrdinaryIdentifier.upperFirstCharOnly(toDisplay()) : toDisplay();
    }

    @Override
    public String toStoredProcedureParameterWithWildCard()
    {
        return m_internalName;
    }

    @Override
    public String toContainer(String[] parentNames)
    {
        try
        {
            // Null when the container is not a system ordinary one or when NameOrigin rejects the
            // array.
            return new NameOrigin(parentNames).isSystemOrdinaryIdentifier() ? m_internalName : null;
        }
        catch (InternalNameException e)
        {
            return null;
        }
    }

    @Override
    protected int getMaximumLength()
    {
        return MAX_SYSTEM_ORDINARY_NAME_LENGTH;
    }

    @Override
    protected int getMinimumLength()
    {
        return MIN_SYSTEM_ORDINARY_NAME_LENGTH;
    }
}
