/*
 * Holds an unquoted SQL name and produces the forms the database layer needs: a quoted literal for
 * catalog queries, an object reference for statements, display text and CL or procedure
 * parameters. Both constructors store a name, compressing a delimited form first when asked, and
 * then run validate. validate chains the inherited check before matching the ordinary pattern, so
 * every built instance holds a name that matches sqlOrdinaryPattern. A name containing a period is
 * the one case turned into a delimited reference, and toDisplay reuses that reference.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

import java.util.Locale;
import java.util.regex.Pattern;

/** An unquoted SQL name of 1 to 128 characters, stored as given and checked against the ordinary pattern. */
@Copyright
public class SQLOrdinaryIdentifier extends SQLIdentifier
{
    private static final int MAX_SQL_ORDINARY_NAME_LENGTH = 128;
    private static final int MIN_SQL_ORDINARY_NAME_LENGTH = 1;

    /** First character A-Z or a listed special or national character; later ones may also be digits, _ or a period. */
    static final Pattern sqlOrdinaryPattern = Pattern.compile("^[A-Z$#@\u00A3\u00E0\u00D6\u00A7][.A-Z0-9_$#@\u00A3\u00E0\u00D6\u00A7]*$");

    protected SQLOrdinaryIdentifier(String inputName) throws NameException
    {
        this(inputName, SQL_ORDINARY_IDENTIFIER);
    }

    protected SQLOrdinaryIdentifier(String inputName, String nameCategory) throws NameException
    {
        // The category decides how the input is read: as given, or as a delimited name compressed
        // first. Any other category is an internal error, not a user naming error.
        if (nameCategory.equals(SQL_ORDINARY_IDENTIFIER))
        {
            m_internalName = inputName;
        }
        else if (nameCategory.equals(SQL_ORDINARY_IDENTIFIER_QUOTED))
        {
            m_internalName = SQLDelimitedIdentifier.compressDelimitedName(inputName);
        }
        else
        {
            throw new InternalNameException("Non-ordinary name class passed to SQLOrdinaryIdentifier", inputName);
        }
        // Runs after either branch, so a compressed delimited name must also pass the ordinary
        // pattern; a name such as abc fails, because the pattern admits upper-case letters only.
        m_internalName = validate(m_internalName);
    }

    private static final String SQL_ORDINARY_IDENTIFIER = "SQL_ORDINARY_IDENTIFIER";
    private static final String SQL_ORDINARY_IDENTIFIER_QUOTED = "SQL_ORDINARY_IDENTIFIER_QUOTED";

    @Override
    protected String validate(String id) throws NameException
    {
        // The pattern is matched against the result of the inherited check, not the raw input, and
        // that result is what gets stored.
        String validName = super.validate(id);
        if (!sqlOrdinaryPattern.matcher(validName).matches())
        {
            throw new NameException(AcsMriKeys_db.NAME_INVALID_SQL_ORDINARY_IDENTIFIER, validName);
        }
        return validName;
    }

    @Override
    public String toSqlLiteralData(String[] nameContainer) throws NameException
    {
        NameOrigin container = new NameOrigin(nameContainer);
        // Allowed for containers of either SQL or system ordinary names; the name is wrapped in
        // single quotes as it stands, e.g. ORDERS becomes 'ORDERS'.
        if (!container.isSqlOrdinaryIdentifier() && !container.isSystemOrdinaryIdentifier())
        {
            throw new InternalNameException("nameContainer invalid for sql ordinary identifier");
        }
        return "'" + m_internalName + "'";
    }

    @Override
    public String toSqlLiteralWithWildCard(String[] nameContainer) throws NameException
    {
        return toSqlLiteralData(nameContainer).replaceAll("[*]", "%");
    }

    @Override
    public String toSqlObjectReference()
    {
        // e.g. ORDERS is returned unchanged, while A.B goes through expandName so the period is
        // not read as a qualifier.
        return sqlObjectReferenceMustBeQuoted(m_internalName) ? SQLDelimitedIdentifier.expandName(m_internalName) : m_internalName;
    }

    /** A period would read as a qualifier separator, so such names are quoted. */
    protected static boolean sqlObjectReferenceMustBeQuoted(String inputName)
    {
        return inputName.indexOf('.') >= 0;
    }

    @Override
    public String toDisplay()
    {
        return toSqlObjectReference();
    }

    @Override
    public String toDisplay(int type)
    {
        return type == NameConstants.DISPLAY_UPPER_FIRST_CHAR_ONLY ? upperFirstCharOnly(toDisplay()) : toDisplay();
    }

    protected static String upperFirstCharOnly(String inputStr)
    {
        if (inputStr == null || inputStr.length() == 0)
        {
            return inputStr;
        }
        // The first character is upper-cased by English rules and the rest lowered, e.g. ORDERS
        // becomes Orders; null and empty input come back unchanged.
        return inputStr.substring(0, 1).toUpperCase(Locale.ENGLISH) + inputStr.substring(1).toLowerCase();
    }

    @Override
    public String toStoredProcedureParameterWithWildCard()
    {
        return m_internalName;
    }

    @Override
    public String toClStringParameterValue()
    {
        return "'" + m_internalName + "'";
    }

    @Override
    public String toContainer(String[] nameContainer)
    {
        try
        {
            // Null when the container is not an SQL ordinary one or when NameOrigin rejects the
            // container array.
            return new NameOrigin(nameContainer).isSqlOrdinaryIdentifier() ? m_internalName : null;
        }
        catch (InternalNameException e)
        {
            return null;
        }
    }

    @Override
    protected int getMaximumLength()
    {
        return MAX_SQL_ORDINARY_NAME_LENGTH;
    }

    @Override
    protected int getMinimumLength()
    {
        return MIN_SQL_ORDINARY_NAME_LENGTH;
    }
}
