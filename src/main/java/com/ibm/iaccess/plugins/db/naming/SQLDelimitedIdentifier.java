/*
 * Represents a quoted SQL name, storing its text without the outer quotes and with each doubled
 * quote collapsed. It renders that text back for SQL references, literals, CL parameters and
 * display. The constructor compresses expanded input when needed, then validate runs the
 * superclass checks. Next, any name that is also a valid ordinary identifier is refused by
 * throwing OrdinaryIdentifierException with that ordinary object, which NameFactory returns
 * instead. Characters whose CCSID 37 bytes fall in the rejected ranges are refused, and variant
 * characters are checked. The output methods choose the compressed or expanded form from the
 * container categories passed in.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.as400.access.CharConverter;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;

/**
 * A delimited (quoted) SQL name. m_internalName holds the compressed form: no surrounding quotes
 * and no doubled quotes. Length 1 to 128.
 */
@Copyright
public class SQLDelimitedIdentifier extends SQLIdentifier
{
    private static final int MAX_SQL_DELIMITED_NAME_LENGTH = 128;
    private static final int MIN_SQL_DELIMITED_NAME_LENGTH = 1;
    private static final int LITERAL = 0;
    private static final int OBJECT_NAME = 1;

    protected SQLDelimitedIdentifier(String inputName, String nameCategory) throws NameException
    {
        // Compressed input is stored after validation; expanded input loses its quotes first, so
        // "A""B" is stored as A"B. Any other category is an internal error.
        if (nameCategory.equals("SQL_COMPRESSED_DELIMITED_IDENTIFIER"))
        {
            m_internalName = validate(inputName);
        }
        else if (nameCategory.equals("SQL_EXPANDED_DELIMITED_IDENTIFIER"))
        {
            m_internalName = validate(compressDelimitedName(inputName));
        }
        else
        {
            throw new InternalNameException("Invalid name category", nameCategory);
        }
    }

    @Override
    protected String validate(String name) throws NameException
    {
        // The superclass check runs first, and its returned text is what the delimited and variant
        // checks see.
        String validName = validateSQLDelimitedIdentifier(super.validate(name));
        checkForVariantCharacters(validName);
        return validName;
    }

    /**
     * Throws OrdinaryIdentifierException carrying the ordinary form if the name can be written as
     * an ordinary identifier; rejects characters that are below 0x40 or 0xFF in CCSID 37.
     */
    protected static String validateSQLDelimitedIdentifier(String id) throws NameException
    {
        SQLOrdinaryIdentifier ordId = null;
        try
        {
            // When the text already passes as an ordinary name, the delimited form is not kept;
            // the ordinary object is thrown to the caller instead.
            ordId = new SQLOrdinaryIdentifier(id, "SQL_ORDINARY_IDENTIFIER");
        }
        catch (NameException de)
        {
        }
        if (ordId != null)
        {
            throw new OrdinaryIdentifierException(ordId);
        }
        CharConverter cvt;
        try
        {
            // CCSID 37 is the fixed code page for the byte-range test, whatever CCSID the job
            // uses.
            cvt = new CharConverter(37);
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new InternalNameException(e);
        }
        for (byte cb : cvt.stringToByteArray(id))
        {
            int c = cb & 0xFF;
            // Bytes 0x00 through 0x3F and 0xFF are refused; every other byte passes this test.
            if (c <= 0x3F || c == 0xFF)
            {
                throw new NameException(AcsMriKeys_db.NAME_INVALID_HEX_RANGE, id);
            }
        }
        return id;
    }

    /** An expanded container gives '"A''B"' for A'B, a compressed one 'A''B'. */
    @Override
    public String toSqlLiteralData(String[] nameContainer) throws NameException
    {
        NameOrigin container = new NameOrigin(nameContainer);
        if (container.isSqlExpandedDelimitedIdentifier())
        {
            // Quotes are doubled twice: first as an object name, then as a literal. For example,
            // A"B becomes "A""B", which then gives '"A""B"'.
            return "'" + doubleDelimiters(getExpandedName(), LITERAL) + "'";
        }
        if (container.isSqlCompressedDelimitedIdentifier())
        {
            return "'" + doubleDelimiters(m_internalName, LITERAL) + "'";
        }
        throw new InternalNameException("nameContainer invalid for SQL delimited identifier: ", nameContainer);
    }

    @Override
    public String toSqlLiteralWithWildCard(String[] nameContainer) throws NameException
    {
        // Only * is mapped to %; a % already in the name is left as it is.
        return toSqlLiteralData(nameContainer).replaceAll("[*]", "%");
    }

    @Override
    public String toDisplay()
    {
        return toSqlObjectReference();
    }

    @Override
    public String toDisplay(int type)
    {
        return type == NameConstants.DISPLAY_WITH_WILDCARD ? toDisplayWithWildCard() : toDisplay();
    }

    /** With * and % taken out, an empty or ordinary rest shows the bare name, anything else the quoted one. */
    private String toDisplayWithWildCard()
    {
        // Example: with AB* stored, stripping the wildcards leaves AB. If AB parses as ordinary,
        // AB* is shown bare; otherwise the quoted form is shown.
        String tmp = getCompressedName().replaceAll("[*%]", "");
        if (tmp.length() <= 0)
        {
            // A name made only of * and % is shown bare.
            return getCompressedName();
        }
        try
        {
            new SQLOrdinaryIdentifier(tmp);
            return getCompressedName();
        }
        catch (NameException e)
        {
            return toDisplay();
        }
    }

    @Override
    public String toStoredProcedureParameterWithWildCard()
    {
        return toDisplayWithWildCard().replaceAll("[*]", "%");
    }

    @Override
    public String toClStringParameterValue()
    {
        return "'" + doubleDelimiters(getExpandedName(), LITERAL) + "'";
    }

    @Override
    public String toContainer(String[] nameContainer)
    {
        try
        {
            NameOrigin container = new NameOrigin(nameContainer);
            // Any other container, or a category list that NameOrigin rejects, gives null.
            if (container.isSqlCompressedDelimitedIdentifier())
            {
                return m_internalName;
            }
            else if (container.isSqlExpandedDelimitedIdentifier())
            {
                return getExpandedName();
            }
            return null;
        }
        catch (InternalNameException e)
        {
            return null;
        }
    }

    /** LITERAL doubles single quotes, OBJECT_NAME doubles double quotes. */
    protected static String doubleDelimiters(String inputName, int context)
    {
        if (inputName == null)
        {
            return null;
        }
        switch (context)
        {
            case LITERAL:
                return inputName.replace("'", "''");
            case OBJECT_NAME:
                return inputName.replace("\"", "\"\"");
            default:
                return inputName;
        }
    }

    @Override
    public String toSqlObjectReference()
    {
        return getExpandedName();
    }

    /** Drops the outer quotes of the trimmed input and turns each inner "" into one "; a lone inner quote is rejected. */
    protected static String compressDelimitedName(String inputName) throws NameException
    {
        if (inputName == null)
        {
            return null;
        }
        // Trimmed input shorter than two characters, or not opening and closing with a quote, is
        // refused.
        String s = inputName.trim();
        if (s.length() < 2 || s.charAt(0) != '"' || s.charAt(s.length() - 1) != '"')
        {
            throw new NameException(AcsMriKeys_db.NAME_INVALID_SQL_EXPANDED_DELIMITED_IDENTIFIER, s);
        }
        StringBuilder compressedName = new StringBuilder(128);
        int lastChar = s.length() - 1;
        // Only the inner characters are walked. Each quote must be followed by a second one, and
        // the pair becomes a single quote. For example, "A""B" gives A"B, while "A"B" is refused.
        for (int i = 1; i < lastChar; i++)
        {
            char thisChar = s.charAt(i);
            if (thisChar == '"')
            {
                // The bound i + 1 < lastChar keeps the closing quote from pairing with an inner
                // one: in "A"" the middle quote has no partner and is refused.
                if ((i + 1 < lastChar) && s.charAt(i + 1) == '"')
                {
                    i++;
                }
                else
                {
                    throw new NameException(AcsMriKeys_db.NAME_INVALID_SQL_EXPANDED_DELIMITED_IDENTIFIER, s);
                }
            }
            compressedName.append(thisChar);
        }
        return compressedName.toString();
    }

    public String getCompressedName()
    {
        return m_internalName;
    }

    public String getExpandedName()
    {
        return expandName(m_internalName);
    }

    /** Wraps in double quotes, doubling any quote inside: A"B gives "A""B". */
    protected static String expandName(String inputName)
    {
        return "\"" + doubleDelimiters(inputName, OBJECT_NAME) + "\"";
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
