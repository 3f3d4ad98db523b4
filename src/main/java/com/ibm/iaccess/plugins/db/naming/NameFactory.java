/*
 * Turns raw text into SQL or system identifier objects and picks how to parse it from the category
 * array given, which NameOrigin interprets. User-input categories trim the text and fold unquoted
 * text to uppercase, then try the ordinary form before a delimited one. Wildcard categories first
 * test a copy with the wildcards replaced by Q to decide whether to fold the case. Other
 * categories try each allowed constructor in turn, collecting the failures and logging them before
 * throwing. When delimited text is also valid as an ordinary name, the constructor signals this
 * with OrdinaryIdentifierException, and the factory returns the ordinary object it carries. The
 * quiet wrappers, system-generated placeholders, bookending and the SQL/system conversions all go
 * through the two create methods.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Makes name objects and, while parsing, decides whether a name is valid for the categories its
 * name container (see NameOrigin) lists.
 */
@Copyright
public abstract class NameFactory
{
    /**
     * Single-category arrays passed to the recursive and converting calls below, so those calls
     * reach the user-input branches of this factory.
     */
    private static final String[] USER_INPUT_SQL = { "USER_INPUT_SQL_IDENTIFIER" };
    private static final String[] USER_INPUT_SYSTEM = { "USER_INPUT_SYSTEM_IDENTIFIER" };

    public static SQLIdentifier createSQLIdentifier(String name, String[] categories) throws NameException
    {
        // Null, empty or all-blank text is refused before any category is examined.
        if (name == null || name.trim().length() <= 0)
        {
            throw new NameException(AcsMriKeys_db.NAME_NOT_VALID, name);
        }
        // Collects each failed attempt; depending on the branch, either the last of them or a
        // generic not-valid error is thrown.
        NameOrigin container = new NameOrigin(categories);
        List<NameException> exceptions = new ArrayList<NameException>(6);

        if (container.isUserInputSQLIdentifierWithWildCard())
        {
            try
            {
                name = name.trim();
                // Each * or % becomes Q so the wildcard-free shape can be tested: my*tab gives
                // myQtab. If that copy parses as ordinary, the real text has its quotes stripped,
                // is upper-cased to MY*TAB and is parsed again as user input.
                String possibleOrName = name.replaceAll("[*%]", "Q");
                if (createSQLIdentifier(possibleOrName, USER_INPUT_SQL) instanceof SQLOrdinaryIdentifier)
                {
                    return createSQLIdentifier(name.replaceAll("\"", "").toUpperCase(Locale.ENGLISH), USER_INPUT_SQL);
                }
                return createSQLIdentifier(name, USER_INPUT_SQL);
            }
            catch (NameException e)
            {
                // The bad name reported is the trimmed text the user gave, not the Q-substituted
                // test copy or the upper-cased retry.
                e.setBadName(name);
                throw e;
            }
        }
        else if (container.isUserInputSqlIdentifier())
        {
            name = name.trim();
            // Text that opens with a quote is first read as an expanded delimited name and then
            // retried as a compressed one. If its content is also ordinary, the ordinary object is
            // returned.
            if (name.startsWith("\""))
            {
                try
                {
                    return new SQLDelimitedIdentifier(name, "SQL_EXPANDED_DELIMITED_IDENTIFIER");
                }
                catch (OrdinaryIdentifierException e)
                {
                    return (SQLIdentifier) e.getNameObject();
                }
                catch (NameException e)
                {
                    exceptions.add(e);
                }
                try
                {
                    return new SQLDelimitedIdentifier(name, "SQL_COMPRESSED_DELIMITED_IDENTIFIER");
                }
                catch (NameException e)
                {
                    exceptions.add(e);
                }
            }
            else
            {
                try
                {
                    // Only the ordinary attempt uses upper-cased text; the compressed delimited
                    // fallback keeps the user's original case.
                    return new SQLOrdinaryIdentifier(name.toUpperCase(Locale.ENGLISH));
                }
                catch (NameException e)
                {
                    exceptions.add(e);
                }
                try
                {
                    return new SQLDelimitedIdentifier(name, "SQL_COMPRESSED_DELIMITED_IDENTIFIER");
                }
                catch (NameException e)
                {
                    exceptions.add(e);
                }
            }
            // Both attempts failed, and the later one, the compressed delimited try, is the
            // exception thrown.
            throw exceptions.get(exceptions.size() - 1);
        }
        else if (container.isUserInputSqlScript())
        {
            try
            {
                // Script input is not trimmed here and has no fallback, so any failure other than
                // the ordinary signal propagates straight from the constructor.
                if (name.startsWith("\""))
                {
                    return new SQLDelimitedIdentifier(name, "SQL_EXPANDED_DELIMITED_IDENTIFIER");
                }
                return new SQLOrdinaryIdentifier(name.toUpperCase(Locale.ENGLISH));
            }
            catch (OrdinaryIdentifierException e)
            {
                return (SQLIdentifier) e.getNameObject();
            }
        }

        // For all other categories, each allowed form is tried in turn, the ordinary form first.
        // Only one delimited form is ever tried, and the expanded form wins when both are listed.
        if (container.isSqlOrdinaryIdentifier())
        {
            try
            {
                // Here the text is used exactly as given, without trimming or case folding.
                return new SQLOrdinaryIdentifier(name, "SQL_ORDINARY_IDENTIFIER");
            }
            catch (NameException e)
            {
                exceptions.add(e);
            }
        }
        if (container.isSqlExpandedDelimitedIdentifier())
        {
            try
            {
                return new SQLDelimitedIdentifier(name, "SQL_EXPANDED_DELIMITED_IDENTIFIER");
            }
            catch (OrdinaryIdentifierException e)
            {
                AcsLogUtil.logFine("Ordinary identifier passed as a delimited identifier: " + name);
                return (SQLIdentifier) e.getNameObject();
            }
            catch (NameException e)
            {
                exceptions.add(e);
            }
        }
        else if (container.isSqlCompressedDelimitedIdentifier())
        {
            try
            {
                return new SQLDelimitedIdentifier(name, "SQL_COMPRESSED_DELIMITED_IDENTIFIER");
            }
            catch (NameException e)
            {
                exceptions.add(e);
            }
        }
        // Every collected failure is logged, but the caller gets the generic not-valid error. The
        // same error is thrown when no category matched at all.
        dumpExceptions(exceptions, name);
        throw new NameException(AcsMriKeys_db.NAME_NOT_VALID, name);
    }

    public static SystemIdentifier createSystemIdentifier(String name, String[] categories) throws NameException
    {
        if (name == null || name.trim().length() <= 0)
        {
            throw new NameException(AcsMriKeys_db.NAME_NOT_VALID, name);
        }
        NameOrigin container = new NameOrigin(categories);
        List<NameException> exceptions = new ArrayList<NameException>(6);

        if (container.isUserInputSystemIdentifierWithWildCard())
        {
            try
            {
                // Each * becomes % before testing, so % is the wildcard kept in the name that is
                // parsed. For example, ab* becomes ab%, and its test copy abQ decides whether the
                // case is folded.
                name = name.trim().replaceAll("\\*", "%");
                String possibleOrName = name.replaceAll("%", "Q");
                if (createSystemIdentifier(possibleOrName, USER_INPUT_SYSTEM) instanceof SystemOrdinaryIdentifier)
                {
                    return createSystemIdentifier(name.replaceAll("\"", "").toUpperCase(Locale.ENGLISH), USER_INPUT_SYSTEM);
                }
                return createSystemIdentifier(name, USER_INPUT_SYSTEM);
            }
            catch (NameException e)
            {
                e.setBadName(name);
                throw e;
            }
        }
        else if (container.isUserInputSystemIdentifier())
        {
            name = name.trim();
            // Quoted input is tried only as a quoted system delimited name. Any failure except the
            // ordinary signal propagates at once, without the unquoted attempts.
            if (name.startsWith("\""))
            {
                try
                {
                    return new SystemDelimitedIdentifier(name, "SYSTEM_DELIMITED_IDENTIFIER");
                }
                catch (OrdinaryIdentifierException e)
                {
                    return (SystemIdentifier) e.getNameObject();
                }
            }
            try
            {
                return new SystemOrdinaryIdentifier(name.toUpperCase(Locale.ENGLISH));
            }
            catch (NameException e)
            {
                exceptions.add(e);
            }
            try
            {
                return new SystemDelimitedIdentifier(name, "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES");
            }
            catch (OrdinaryIdentifierException e)
            {
                return (SystemIdentifier) e.getNameObject();
            }
            catch (NameException e)
            {
                exceptions.add(e);
            }
            // Both unquoted attempts failed; the exception thrown is the one from the no-quotes
            // delimited try.
            throw exceptions.get(exceptions.size() - 1);
        }
        else if (container.isUserInputSqlScript())
        {
            // Script input is trimmed but has no fallback; failures propagate from the
            // constructors.
            name = name.trim();
            if (name.startsWith("\""))
            {
                return new SystemDelimitedIdentifier(name, "SYSTEM_DELIMITED_IDENTIFIER");
            }
            return new SystemOrdinaryIdentifier(name.toUpperCase(Locale.ENGLISH));
        }
        if (container.isSystemOrdinaryIdentifier())
        {
            try
            {
                return new SystemOrdinaryIdentifier(name);
            }
            catch (NameException e)
            {
                exceptions.add(e);
            }
        }
        // As in the SQL case, only one delimited form is tried, and the quoted form wins when both
        // are listed.
        if (container.isSystemDelimitedIdentifier())
        {
            try
            {
                return new SystemDelimitedIdentifier(name, "SYSTEM_DELIMITED_IDENTIFIER");
            }
            catch (OrdinaryIdentifierException e)
            {
                return (SystemIdentifier) e.getNameObject();
            }
            catch (NameException e)
            {
                exceptions.add(e);
            }
        }
        else if (container.isSystemDelimitedIdentifierWithoutQuotes())
        {
            try
            {
                return new SystemDelimitedIdentifier(name, "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES");
            }
            catch (OrdinaryIdentifierException e)
            {
                return (SystemIdentifier) e.getNameObject();
            }
            catch (NameException e)
            {
                exceptions.add(e);
            }
        }
        dumpExceptions(exceptions, name);
        // When ordinary names are allowed, a failure here is not final: the unparsed text comes
        // back wrapped with the NLS-unique marker. Such categories therefore never throw once the
        // blank check has passed.
        if (container.isSystemOrdinaryIdentifier())
        {
            // The catalog holds names unique in the job's CCSID only; give the name back as it is.
            AcsLogUtil.logFine("Name is NLS unique, so returning the name back to the caller. [" + name + "]");
            return new SystemOrdinaryIdentifier(name, null, NameConstants.NLS_UNIQUE_NAME_FROM_CATALOG);
        }
        if (exceptions.size() > 0)
        {
            throw exceptions.get(exceptions.size() - 1);
        }
        // Reached only when no listed category applied, so no attempt was made and the list is
        // empty.
        throw new InternalNameException("Invalid name category", name);
    }

    public static SystemIdentifier createSystemGeneratedName()
    {
        return new SystemGeneratedIdentifier();
    }

    /** The localized "system generated" text gives a generated name; anything else is parsed. */
    public static SQLIdentifier createSQLIdentifierOrSystemGenerated(String name, String[] categories) throws NameException
    {
        // Case and surrounding blanks are ignored, so any casing of the localized text yields the
        // placeholder; null falls through to the normal parse, which refuses it.
        if (name != null && name.trim().equalsIgnoreCase(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
        {
            return new SQLGeneratedIdentifier();
        }
        return createSQLIdentifier(name, categories);
    }

    /** The localized "system generated" text gives a generated name; anything else is parsed. */
    public static SystemIdentifier createSystemIdentifierOrSystemGenerated(String name, String[] categories) throws NameException
    {
        if (name != null && name.trim().equalsIgnoreCase(Utils.mri(AcsMriKeys_db.SYSTEM_GENERATED)))
        {
            return new SystemGeneratedIdentifier();
        }
        return createSystemIdentifier(name, categories);
    }

    /** Returns null (and logs) if the name can't be made. */
    public static SQLIdentifier createSQLIdentifierQuiet(String name, String[] categories)
    {
        // Only NameException is caught; unchecked exceptions still reach the caller.
        try
        {
            return createSQLIdentifier(name, categories);
        }
        catch (NameException e)
        {
            AcsLogUtil.logFine(e);
        }
        return null;
    }

    /** Returns null (and logs) if the name can't be made. */
    public static SystemIdentifier createSystemIdentifierQuiet(String name, String[] categories)
    {
        try
        {
            return createSystemIdentifier(name, categories);
        }
        catch (NameException e)
        {
            AcsLogUtil.logFine(e);
        }
        return null;
    }

    /** Returns null if the name can't be made, without logging. */
    public static SystemIdentifier createSystemIdentifierSuperQuiet(String name, String[] categories)
    {
        try
        {
            // Every NameException is swallowed without logging, so the caller sees null for any
            // invalid name.
            return createSystemIdentifier(name, categories);
        }
        catch (NameException e)
        {
        }
        return null;
    }

    /** Makes a new SQL name from a leading string, the name and a trailing string. */
    public static SQLIdentifier bookendName(String before, SQLIdentifier name, String after) throws NameException
    {
        // Null parts are skipped, and the name is added in compressed-delimited-or-ordinary form.
        // For example, SAVE_ + MYTAB + _X gives SAVE_MYTAB_X, which is then parsed afresh as user
        // input. When all three parts are null, the empty text is refused as not valid.
        StringBuilder buffName = new StringBuilder(250);
        if (before != null)
        {
            buffName.append(before);
        }
        if (name != null)
        {
            buffName.append(name.toContainer(NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY));
        }
        if (after != null)
        {
            buffName.append(after);
        }
        return createSQLIdentifier(buffName.toString(), USER_INPUT_SQL);
    }

    /** The system identifier for an SQL identifier. */
    public static SystemIdentifier convertToSystemIdentifier(SQLIdentifier sqlName) throws NameException
    {
        if (sqlName instanceof SQLOrdinaryIdentifier)
        {
            // An ordinary SQL name is reparsed as user system input. A delimited one is passed in
            // compressed form and parsed as a system delimited name without quotes.
            return createSystemIdentifier(sqlName.toContainer(new String[] { "SQL_ORDINARY_IDENTIFIER" }), USER_INPUT_SYSTEM);
        }
        else if (sqlName instanceof SQLDelimitedIdentifier)
        {
            return createSystemIdentifier(sqlName.toContainer(new String[] { "SQL_COMPRESSED_DELIMITED_IDENTIFIER" }), new String[] { "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES" });
        }
        // Any other SQLIdentifier subclass, such as the system-generated placeholder, is refused.
        throw new InternalNameException("Unknown name object");
    }

    /** The SQL identifier for a system identifier; null if it can't be converted. */
    public static SQLIdentifier convertToSQLIdentifier(SystemIdentifier systemName)
    {
        try
        {
            if (systemName instanceof SystemOrdinaryIdentifier)
            {
                // Other system identifier kinds fall through and give null, as do names that fail
                // to parse.
                return createSQLIdentifier(systemName.toContainer(new String[] { "SYSTEM_ORDINARY_IDENTIFIER" }), new String[] { "SQL_ORDINARY_IDENTIFIER" });
            }
            else if (systemName instanceof SystemDelimitedIdentifier)
            {
                return createSQLIdentifier(systemName.toContainer(new String[] { "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES" }), NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY);
            }
        }
        catch (NameException e)
        {
            AcsLogUtil.logFine(e);
        }
        return null;
    }

    private static void dumpExceptions(List<NameException> exceptions, String name)
    {
        // Each failure is logged with the name that caused it; nothing is thrown here.
        for (NameException e : exceptions)
        {
            AcsLogUtil.logFine("Name is invalid: " + name + ": " + e);
        }
    }
}
