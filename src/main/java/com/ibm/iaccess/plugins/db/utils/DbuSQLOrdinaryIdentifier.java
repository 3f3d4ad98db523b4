/*
 * Models an SQL ordinary (unquoted) identifier. The constructor stores either the raw name or, for
 * the quoted category, the name unwrapped by DbuSQLDelimitedIdentifier.compressDelimitedName;
 * validate then applies the inherited checks and the ordinary-name pattern. The pattern admits no
 * quote characters, so the output methods embed m_internalName without escaping and add double
 * quotes only when the name contains a period. DbuSQLDelimitedIdentifier constructs this class to
 * detect names that need no delimiters.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DbuSQLOrdinaryIdentifier extends DbuSQLIdentifier
{

    private final static int MAX_SQL_ORDINARY_NAME_LENGTH = 128;
    private final static int MIN_SQL_ORDINARY_NAME_LENGTH = 1;

    /**
     * A name must start with an uppercase A–Z, $, #, @ or one of the four listed non-ASCII
     * characters. It may continue with those plus digits, underscore and period. Lowercase
     * letters, spaces and quotes are rejected, so ABC and A.B match but abc does not.
     */
    final static Pattern sqlOrdinaryPattern = Pattern.compile("^[A-Z$#@\u00A3\u00E0\u00D6\u00A7][.A-Z0-9_$#@\u00A3\u00E0\u00D6\u00A7]*$");

    protected DbuSQLOrdinaryIdentifier(String inputName) throws DbuNamingException
    {
        this(inputName, "SQL_ORDINARY_IDENTIFIER");
    }


    protected DbuSQLOrdinaryIdentifier(String inputName, String nameCategory) throws DbuNamingException
    {
        // Categories are matched by reference. The string literals passed in this document are
        // interned by Java and therefore match, and anything else throws
        // DbuInternalNamingException.
        if (nameCategory == "SQL_ORDINARY_IDENTIFIER")
        {
            m_internalName = inputName;
        }
        else if (nameCategory == "SQL_ORDINARY_IDENTIFIER_QUOTED")
        {
            m_internalName = DbuSQLDelimitedIdentifier.compressDelimitedName(inputName);
        }
        else
        {
            throw new DbuInternalNamingException("Non-ordinary name class passed to DBU_SQLOrdinaryIdentifier", inputName);
        }
        // Validation runs on the stored, already unwrapped name, so a quoted input such as "ABC"
        // is checked as ABC.
        m_internalName = validate(m_internalName);
    }

    protected String validate(String id) throws DbuNamingException
    {
        String validName = super.validate(id);

        Matcher match = sqlOrdinaryPattern.matcher(validName);
        
        if (!match.matches())
        {
            throw new DbuNamingException("NAME_INVALID_SQL_ORDINARY_IDENTIFIER", validName);
        }

        return validName;
    }


   public String toSqlLiteralData(String[] nameContainer)
        throws DbuNamingException
    {
        DbuNameContainer container = new DbuNameContainer(nameContainer);
        // Unlike toContainer, this also accepts a system ordinary container. The name is quoted as
        // it stands because the pattern keeps single quotes out of it.
        if (!container.isSqlOrdinaryIdentifier() && !container.isSystemOrdinaryIdentifier())
        {
            throw new DbuInternalNamingException("nameContainer invalid for sql ordinary identifier");
        }
        StringBuffer returnValue = new StringBuffer(260);
        returnValue.append("'");
        returnValue.append(m_internalName);
        returnValue.append("'");
        return (returnValue.toString());
    }


    public String toSqlLiteralWithWildCard(String[] nameContainer)
        throws DbuNamingException
    {
        String origLiteral = toSqlLiteralData(nameContainer);
        String literal = origLiteral.replaceAll("[*]", "%");

        return literal;
    }

    public String toSqlObjectReference()
    {
        // A period is legal in an ordinary name but would read as a qualifier separator, so such a
        // name is emitted quoted: A.B becomes "A.B".
        if (sqlObjectReferenceMustBeQuoted(m_internalName))
        {
            return DbuSQLDelimitedIdentifier.expandName(m_internalName);
        }
        else
        {
            return (m_internalName);
        }
    }


    protected static boolean sqlObjectReferenceMustBeQuoted(String inputName)
    {
        boolean returnValue = false;
        if (inputName.indexOf(".") >= 0)
        {
            returnValue = true;
        }
        return (returnValue);
    }



    public String toDisplay()
    {
        return toSqlObjectReference();
    }

    public String toDisplay(int type)
    {
        switch (type)
        {
            case 1:
                // Type 1 capitalizes only the first character, so MYTABLE becomes Mytable. For a
                // quoted reference the first character is the quote, so "A.B" becomes "a.b".
                return upperFirstCharOnly(toDisplay());
            default:
                return toDisplay();
        }
    }

    protected static String upperFirstCharOnly(String inputStr)
    {
        if (inputStr == null || inputStr.length() == 0)
        {
            return inputStr;
        }
        String car = inputStr.substring(0,1);
        String cdr = inputStr.substring(1);
        // The first character is uppercased with the English locale, and the rest is lowercased
        // with the default locale.
        car = car.toUpperCase(Locale.ENGLISH);
        cdr = cdr.toLowerCase();
        return car+cdr;
    }

    public String toStoredProcedureParameterWithWildCard(DBEnvironment env)
    {
        // Returned unchanged for every environment, with no wildcard translation.
        return m_internalName;
    }

    public String toClStringParameterValue()
    {
        // Capacity is exact: the name plus two single quotes, with nothing inside needing escapes.
        StringBuffer worker = new StringBuffer(m_internalName.length() + 2);
        worker.append("'");
        worker.append(m_internalName);
        worker.append("'");
        return worker.toString();
    }

    public String toContainer(String[] nameContainer)
    {
        boolean ok = true;
        try {
            DbuNameContainer container = new DbuNameContainer(nameContainer);
            // Only the SQL ordinary container yields the name; any other container, or one that
            // DbuNameContainer rejects, yields null.
            if (!container.isSqlOrdinaryIdentifier())
            {
                ok = false;
            }
        }
        catch (DbuInternalNamingException e) {
            ok = false;
        }
        if (ok)
        {
            return (m_internalName);
        }
        else
        {
            return (null);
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
