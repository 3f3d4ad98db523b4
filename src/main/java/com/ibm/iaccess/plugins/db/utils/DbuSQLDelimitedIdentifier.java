/*
 * Models an SQL delimited identifier and keeps it in compressed form, without the surrounding
 * double quotes and with each doubled inner quote collapsed to one. The constructor accepts either
 * that form or the expanded quoted form, which compressDelimitedName unwraps before validate runs.
 * validate applies the inherited checks, rejects any name that DbuSQLOrdinaryIdentifier also
 * accepts, and rejects CCSID 37 bytes in the low range or 0xFF. Each output method rebuilds its
 * text from m_internalName: expandName re-quotes it, doubleDelimiters escapes it for a quoting
 * context, and the wildcard variants turn asterisks into percent signs.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.as400.access.CharConverter;
import com.ibm.iaccess.plugins.db.DBEnvironment;

import java.io.UnsupportedEncodingException;

class DbuSQLDelimitedIdentifier
    extends DbuSQLIdentifier
{

    /**
     * Upper and lower bounds on the compressed name's length, reported through getMaximumLength
     * and getMinimumLength.
     */
    private final static int MAX_SQL_DELIMITED_NAME_LENGTH = 128;
    private final static int MIN_SQL_DELIMITED_NAME_LENGTH = 1;
    /**
     * Context codes for doubleDelimiters: LITERAL escapes single quotes for a string literal, and
     * OBJECT_NAME escapes double quotes for a quoted object name.
     */
    private final static int LITERAL = 0;
    private final static int OBJECT_NAME = 1;

    DbuSQLDelimitedIdentifier(String inputName, String nameCategory)
        throws DbuIsOrdinaryIdentifierException, DbuNamingException
    {
        // Categories are compared by content, and any value other than the two accepted ones ends
        // in DbuInternalNamingException.
        if (nameCategory.equals("SQL_COMPRESSED_DELIMITED_IDENTIFIER"))
        {
            m_internalName = validate(inputName);
        }
        else if (nameCategory.equals("SQL_EXPANDED_DELIMITED_IDENTIFIER"))
        {
            // Expanded input is unwrapped first, so both branches validate and store the same
            // compressed text; for example the expanded "A""B" is stored as A"B.
            m_internalName = validate(compressDelimitedName(inputName));
        }
        else
        {
            throw new DbuInternalNamingException("Invalid name category", nameCategory);
        }
    }

    protected String validate(String name)
        throws DbuIsOrdinaryIdentifierException, DbuNamingException
    {
        // The inherited checks run first, and the delimited-identifier and variant-character
        // checks then see the value they return.
        String validName = super.validate(name);
        validName = validateSQLDelimitedIdentifier(validName);
        checkForVariantCharacters(validName);
        return validName;
    }

    protected static String validateSQLDelimitedIdentifier(String id)
        throws DbuIsOrdinaryIdentifierException, DbuNamingException
    {
        // Probes whether the name is also a valid ordinary identifier. A DbuNamingException means
        // it is not, so the exception is swallowed and checking goes on. Success instead throws
        // DbuIsOrdinaryIdentifierException carrying the ordinary form, so ABC is rejected here
        // while abc fails the ordinary pattern and continues.
        DbuSQLOrdinaryIdentifier ordId = null;
        try
        {
            ordId = new  DbuSQLOrdinaryIdentifier(id, "SQL_ORDINARY_IDENTIFIER");
        }
        catch (DbuNamingException de)
        { }
        if (ordId != null)
        {
            throw new DbuIsOrdinaryIdentifierException(ordId);
        }
        // Check the name in EBCDIC (CCSID 37): bytes up to 0x3F and 0xFF are not allowed
        CharConverter cvt;
        try
        {
            // Failure to load CCSID 37 is reported as an internal naming error rather than as an
            // invalid name.
            cvt = new CharConverter(37);
        }
        catch (UnsupportedEncodingException enc)
        {
            throw new DbuInternalNamingException(enc);
        }
        byte[] nameInBytes = cvt.stringToByteArray(id, -1);
        for (byte cb : nameInBytes)
        {
            // Java bytes are signed, so a negative byte is rebuilt as its unsigned value from its
            // low seven bits plus the high bit: byte -1 gives 0x7F | 0x80 = 0xFF, and byte -64
            // gives 0x40 | 0x80 = 0xC0.
            int c = cb;
            boolean isNeg = cb < 0;
            if (isNeg)
            {
                byte hi = (byte)(cb & 0x7F);
                c = 0;
                c = c | hi | 0x80;
            }
            if ((c <= 0x3F || c == 0xFF))
            {
                throw new
                    DbuNamingException("NAME_INVALID_HEX_RANGE", id);
            }
        }
        return id;
    }

    public String toSqlLiteralData(String[] nameContainer)
        throws DbuNamingException
    {
        DbuNameContainer container = new DbuNameContainer(nameContainer);
        StringBuffer returnValue = new StringBuffer(258);
        // The container decides what goes inside the single-quoted literal: expanded gives the
        // double-quoted name, compressed gives the bare name, and single quotes are doubled in
        // both. Internal name it's yields '"it''s"' or 'it''s', and any other container throws.
        if (container.isSqlExpandedDelimitedIdentifier())
        {
            returnValue.append("'");
            returnValue.append(doubleDelimiters(getExpandedName(), LITERAL));
            returnValue.append("'");
            return (returnValue.toString());
        }

        if (container.isSqlCompressedDelimitedIdentifier())
        {
            returnValue.append("'");
            returnValue.append(doubleDelimiters(m_internalName, LITERAL));
            returnValue.append("'");
            return (returnValue.toString());
        }
        throw new DbuInternalNamingException("nameContainer invalid for SQL delimited identifier: ", nameContainer);
    }


    public String toSqlLiteralWithWildCard(String[] nameContainer)
        throws DbuNamingException
        {
        String origLiteral = toSqlLiteralData(nameContainer);
        // Every asterisk in the finished literal becomes the SQL LIKE wildcard %, so 'AB*' becomes
        // 'AB%'.
        String literal = origLiteral.replaceAll("[*]", "%");

        return literal;
    }

    /**
     * Gives the same result as toSqlObjectReference; toDisplay goes through this spelling.
     */
    @SuppressWarnings("unused")
	public String toSQLObjectReference()
    {
        return getExpandedName();
    }

    public String toDisplay()
    {
        return toSQLObjectReference();
    }

    public String toDisplay(int type)
    {

        // Display type 2 selects the wildcard-aware form, and every other value shows the
        // expanded, double-quoted name.
        switch(type)
        {
            case 2:
                return toDisplayWithWildCard();
            default:
                return toDisplay();
        }
    }

    private String toDisplayWithWildCard()
    {
        // Stripping * and % tests whether the remainder would need quoting. An all-wildcard name
        // such as * is shown bare, and so is a name whose remainder is ordinary, such as AB*
        // giving AB. Anything else, such as ab*, is shown expanded as "ab*".
        String tmp = new String(getCompressedName());
        tmp = tmp.replaceAll("[*%]","");
        if (tmp.length() <= 0)
        {
            return getCompressedName();
        }
        try
        {
            new DbuSQLOrdinaryIdentifier(tmp);
            return getCompressedName();
        }
        catch (DbuNamingException e)
        {
            return toDisplay();
        }
    }
    
    public String toStoredProcedureParameterWithWildCard(DBEnvironment env)
    {
        // Environments below V6R1M0 get the bare compressed name with * turned into %. A null
        // environment and newer releases get the wildcard display form, which may be
        // double-quoted, with the same replacement.
        if (env != null && !env.atVRMOrHigher(DbuConstants.V6R1M0)) {
            String tmp = getCompressedName().replaceAll("[*]", "%");
            return(tmp);
        }
        return toDisplayWithWildCard().replaceAll("[*]", "%");
    }

    public String toClStringParameterValue()
    {
        // A CL string parameter is the expanded name wrapped in single quotes with single quotes
        // doubled, so internal it's becomes '"it''s"'.
        StringBuffer worker = new StringBuffer(260);
        worker.append("'");
        worker.append(doubleDelimiters(getExpandedName(), LITERAL));
        worker.append("'");
        return worker.toString();
    }

    /**
     * Returns the form the container asks for, or null when the container is neither delimited
     * form or cannot be built.
     */
    public String toContainer(String[] nameContainer)
    {
        try
        {
            DbuNameContainer container = new DbuNameContainer(nameContainer);
            if (container.isSqlCompressedDelimitedIdentifier())
            {
                return m_internalName;
            }
            else if (container.isSqlExpandedDelimitedIdentifier())
            {
                return getExpandedName();
            }
            else
            {
                return null;
            }

        }
        catch (DbuInternalNamingException e)
        {
            return null;
        }
    }

    /**
     * Neither delimiter nor its doubled replacement contains a regex or replacement metacharacter,
     * so replaceAll acts as a plain substitution. An unknown context returns the input untouched,
     * and null stays null.
     */
    protected static String doubleDelimiters(String inputName, int context)
    {
        if (inputName == null)
        {
            return null;
        }
        String returnValue = inputName;

        String delim = null;
        String quote = null;
        switch (context)
        {
            case LITERAL:
                delim = "'";
                quote = "''";
                break;
            case OBJECT_NAME:
                delim = "\"";
                quote = "\"\"";
                break;
            default:
                return returnValue;

        }
        returnValue = inputName.replaceAll(delim, quote);
        return(returnValue);
    }


    public String toSqlObjectReference()
    {
        return getExpandedName();
    }

    /**
     * Expects the trimmed text to start and end with a double quote and copies everything between,
     * collapsing each pair of inner quotes into one. A lone double quote passes both end checks
     * and yields an empty string.
     */
    protected static String compressDelimitedName(String inputName) throws DbuNamingException
    {
        if (inputName == null)
        {
            return null;
        }
        String returnValue = inputName.trim();


        if (returnValue.charAt(0) != '"')
        {
            throw new
                DbuNamingException("NAME_INVALID_SQL_EXPANDED_DELIMITED_IDENTIFIER", returnValue);
        }
        if (returnValue.charAt(returnValue.length() -1 ) != '"')
        {
            throw new
                DbuNamingException("NAME_INVALID_SQL_EXPANDED_DELIMITED_IDENTIFIER", returnValue);
        }
        StringBuffer compressedName = new StringBuffer(128);
        int lastChar = returnValue.length() - 1;
        for (int i = 1; i < lastChar; i++)
        {
            char thisChar = returnValue.charAt(i);
            // An inner quote must be followed by another quote before the closing one. The i+1 <
            // lastChar test keeps the closing quote from completing a pair, so the four characters
            // "A"" are rejected while "A""B" becomes A"B.
            if (thisChar == '"')
            {
                if ( (i+1 < lastChar) && returnValue.charAt(i+1) == '"')
                {
                    i++;
                    compressedName.append(thisChar);
                }
                else
                {
                    throw new
                        DbuNamingException("NAME_INVALID_SQL_EXPANDED_DELIMITED_IDENTIFIER", returnValue);
                }
            }
            else
            {
                compressedName.append(thisChar);
            }
        }
        returnValue = compressedName.toString();

        return returnValue;
    }


    public String getCompressedName()
    {
        return (m_internalName);
    }

    public String getExpandedName()
    {
        return expandName(m_internalName);
    }

    protected static String expandName(String inputName)
    {
        // Doubles every embedded double quote and then wraps the result in double quotes, so A"B
        // becomes "A""B", the inverse of compressDelimitedName.
        StringBuffer returnValue = new StringBuffer(518);
        returnValue.append("\"");
        String object = doubleDelimiters(inputName, OBJECT_NAME);
        returnValue.append(object);
        returnValue.append("\"");
        return (returnValue.toString());
    }

	@Override
	protected int getMaximumLength() 
	{
		return MAX_SQL_DELIMITED_NAME_LENGTH;
	}

	@Override
	protected int getMinimumLength() 
	{
		return MIN_SQL_DELIMITED_NAME_LENGTH;
	}
}
