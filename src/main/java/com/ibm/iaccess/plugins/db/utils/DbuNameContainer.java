/*
 * Checks a container of category names and records which identifier kinds it allows. Each known
 * string sets one flag. An unknown string or an invalid mix throws DbuInternalNamingException, so
 * any instance that exists holds a consistent set. The nested classes name containers for
 * particular name sources, all drawn from DbuNameConstants or single user-input entries. Callers
 * query the resulting flags through the boolean getters.
 */
package com.ibm.iaccess.plugins.db.utils;

/**
 * Says which kinds of identifier a name may be, from a container of category names; the nested
 * classes hold the containers of the places names come from.
 */
public class DbuNameContainer
{
    /**
     * Each user-input container holds one entry, because the constructor allows at most one input
     * kind and none mixed with identifier categories.
     */
    public static final class USER_INPUT
    {
        public static final String[] SYSTEM_IDENTIFIER = { "USER_INPUT_SYSTEM_IDENTIFIER" };
        public static final String[] SQL_IDENTIFIER = { "USER_INPUT_SQL_IDENTIFIER" };
        public static final String[] SQL_SCRIPT = { "USER_INPUT_SQL_SCRIPT" };
        public static final String[] SQL_IDENTIFIER_WITH_WILDCARD = { "USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD" };
        public static final String[] SYSTEM_IDENTIFIER_WITH_WILDCARD = { "USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD" };
    }

    /** The forms DbuDatabaseObject keeps its names in. */
    public static final class AS_PREVIOUSLY_STORED
    {
        public static final String[] DBU_DATABASE_OBJECT_LONG_NAME = DbuNameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] DBU_DATABASE_OBJECT_SHORT_NAME = DbuNameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBU_DATABASE_OBJECT_SCHEMA_NAME = DbuNameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    }

    public static final class QIWS_QQQDBVE
    {
        public static final String[] SYSTEM_SCHEMA = DbuNameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
    }

    public static final class QSYS2_SYSROUTINES
    {
        public static final String[] ROUTINE_NAME = DbuNameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] ROUTINE_SCHEMA = DbuNameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    }

    public static final class QSYS2_SYSTABLES
    {
        public static final String[] TABLE_NAME = DbuNameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    }

    /**
     * These identifier flags and the input flags below stay false unless their string appears in
     * the container.
     */
    private boolean m_sqlCompressed, m_sqlExpanded, m_sqlOrdinary, m_systemDelimited, m_systemDelimitedNoQuotes, m_systemOrdinary;
    private boolean m_inputSql, m_inputSystem, m_inputScript, m_inputSqlWild, m_inputSystemWild;

    public DbuNameContainer(String[] container) throws DbuInternalNamingException
    {
        // category records whether any identifier category was seen; input counts input kinds,
        // duplicates included.
        boolean category = false;
        int input = 0;
        for (String c : container)
        {
            // A switch on a String throws NullPointerException when an entry is null.
            switch (c)
            {
            case "SQL_COMPRESSED_DELIMITED_IDENTIFIER": m_sqlCompressed = category = true; break;
            case "SQL_EXPANDED_DELIMITED_IDENTIFIER": m_sqlExpanded = category = true; break;
            case "SQL_ORDINARY_IDENTIFIER": m_sqlOrdinary = category = true; break;
            case "SYSTEM_DELIMITED_IDENTIFIER": m_systemDelimited = category = true; break;
            case "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES": m_systemDelimitedNoQuotes = category = true; break;
            case "SYSTEM_ORDINARY_IDENTIFIER": m_systemOrdinary = category = true; break;
            case "USER_INPUT_SQL_IDENTIFIER": m_inputSql = true; input++; break;
            case "USER_INPUT_SYSTEM_IDENTIFIER": m_inputSystem = true; input++; break;
            case "USER_INPUT_SQL_SCRIPT": m_inputScript = true; input++; break;
            case "USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD": m_inputSqlWild = true; input++; break;
            case "USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD": m_inputSystemWild = true; input++; break;
            // An unrecognised entry fails at once, and the message carries the offending string.
            default: throw new DbuInternalNamingException("Invalid name container", c);
            }
        }
        // Rejects both SQL delimited forms together, both system delimited forms together, any SQL
        // category with system delimited or system ordinary, more than one input entry, and any
        // input entry mixed with a category. For example, {SQL_ORDINARY_IDENTIFIER,
        // SYSTEM_ORDINARY_IDENTIFIER} throws, while an empty container passes with every flag
        // false.
        if ((m_sqlCompressed && m_sqlExpanded) || (m_systemDelimited && m_systemDelimitedNoQuotes)
            || ((m_sqlCompressed || m_sqlExpanded || m_sqlOrdinary) && (m_systemDelimited || m_systemOrdinary))
            || input > 1 || (category && input > 0))
            throw new DbuInternalNamingException("Invalid combination in name container");
    }

    public boolean isSqlCompressedDelimitedIdentifier() { return m_sqlCompressed; }
    public boolean isSqlExpandedDelimitedIdentifier() { return m_sqlExpanded; }
    public boolean isSqlOrdinaryIdentifier() { return m_sqlOrdinary; }
    public boolean isSystemDelimitedIdentifier() { return m_systemDelimited; }
    public boolean isSystemDelimitedIdentifierWithoutQuotes() { return m_systemDelimitedNoQuotes; }
    public boolean isSystemOrdinaryIdentifier() { return m_systemOrdinary; }
    public boolean isUserInputSqlIdentifier() { return m_inputSql; }
    public boolean isUserInputSystemIdentifier() { return m_inputSystem; }
    public boolean isUserInputSqlScript() { return m_inputScript; }
    public boolean isUserInputSQLIdentifierWithWildCard() { return m_inputSqlWild; }
    public boolean isUserInputSystemIdentifierWithWildCard() { return m_inputSystemWild; }
}
