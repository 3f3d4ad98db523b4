/*
 * Turns a name container, which is an array of tag strings, into boolean flags. The flags say
 * which identifier forms a name may take, or which single kind of user input it is. The protected
 * constructor walks the array once and sets one flag per recognised tag. It then rejects
 * contradictory mixes with InternalNameException, so every constructed instance has passed those
 * checks. The getters expose the flags, and the public setters change them later without running
 * any check again. The many nested holder classes carry no state of their own: each binds field
 * names to a tag array, either one shared from NameConstants or, in USER_INPUT and HARD_CODED, a
 * literal one-tag array spelled exactly as the constructor expects.
 */
package com.ibm.iaccess.plugins.db.naming;

import static com.ibm.iaccess.plugins.db.naming.NameConstants.CATALOG_SQL_NAME;
import static com.ibm.iaccess.plugins.db.naming.NameConstants.CATALOG_SYSTEM_NAME;
import static com.ibm.iaccess.plugins.db.naming.NameConstants.CATALOG_SYSTEM_NAME_NO_QUOTES;
import static com.ibm.iaccess.plugins.db.naming.NameConstants.CATALOG_USER_PROFILE;
import static com.ibm.iaccess.plugins.db.naming.NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
import static com.ibm.iaccess.plugins.db.naming.NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
import static com.ibm.iaccess.plugins.db.naming.NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
import static com.ibm.iaccess.plugins.db.naming.NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
import static com.ibm.iaccess.plugins.db.naming.NameConstants.HOLDS_SYSTEM_ORDINARY_ONLY;

/**
 * The only constructor is protected, so only subclasses and code in this package can create an
 * instance. The nested holders are static, so they need no instance and are reached through the
 * class name alone.
 */
public class NameOrigin
{
  /**
   * Keeps the very array passed to the constructor, not a copy. The flags are derived from it
   * once, so if the caller edits its array afterwards this field sees the change, but every flag
   * stays as it was computed.
   */
  private final String[] m_nameContainer;

  /**
   * Six category flags start here and run down to m_bSqlOrdinaryIdentifier. Each starts false and
   * is turned on by the constructor when its tag appears, and each also sets categorySeen. That is
   * what forbids pairing any of them with user input.
   */
  private boolean m_bSystemDelimitedIdentifier = false;
  private boolean m_bSystemOrdinaryIdentifier = false;
  private boolean m_bSystemDelimitedIdentifierWithoutQuotes = false;
  private boolean m_bSqlCompressedDelimitedIdentifier = false;
  private boolean m_bSqlExpandedDelimitedIdentifier = false;
  private boolean m_bSqlOrdinaryIdentifier = false;
  /**
   * Five user-input flags. After construction at most one of them is true, and never together with
   * any of the six category flags above.
   */
  private boolean m_bUserInputSystemIdentifier = false;
  private boolean m_bUserInputSqlIdentifier = false;
  private boolean m_bUserInputSqlScript = false;
  private boolean m_bUserInputSQLIdentifierWithWildCard = false;
  private boolean m_bUserInputSystemIdentifierWithWildCard = false;
  /**
   * Summary flag, true only when exactly one user-input tag was seen. It is assigned once at the
   * end of the constructor, and no setter touches it, so flipping a user-input flag through its
   * setter later leaves this value unchanged.
   */
  private boolean m_bSomeKindOfUserInput = false;

  // Reads the name categories of the container and rejects incompatible combinations
  protected NameOrigin(String[] nameContainer) throws InternalNameException
  {
    // Stored before validation. If any check below throws, the constructor never returns, so no
    // caller ever receives an instance built from a container that failed the checks.
    m_nameContainer = nameContainer;
    // Becomes true for any of the six identifier-category tags but stays false for the five
    // user-input tags. The test that keeps user input apart from categories, after the loop,
    // depends on this split.
    boolean categorySeen = false;

    // A null array fails here with NullPointerException. A null element fails at the first equals
    // call, because equals is invoked on the element itself. An empty array sets no flag, passes
    // every check, and leaves isAnyTypeOfUserInput false. A repeated tag simply sets the same flag
    // again.
    for (String nameValue : m_nameContainer)
    {
      // Matching uses String.equals, so it is exact and case-sensitive. A tag in lower case, or
      // with surrounding spaces, falls through every branch to the final else and is rejected.
      if (nameValue.equals("SYSTEM_DELIMITED_IDENTIFIER"))
      {
        setSystemDelimitedIdentifier(true);
        categorySeen = true;
      }
      else if (nameValue.equals("SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES"))
      {
        setSystemDelimitedIdentifierWithoutQuotes(true);
        categorySeen = true;
      }
      else if (nameValue.equals("SYSTEM_ORDINARY_IDENTIFIER"))
      {
        setSystemOrdinaryIdentifier(true);
        categorySeen = true;
      }
      else if (nameValue.equals("SQL_EXPANDED_DELIMITED_IDENTIFIER"))
      {
        setSqlExpandedDelimitedIdentifier(true);
        categorySeen = true;
      }
      else if (nameValue.equals("SQL_COMPRESSED_DELIMITED_IDENTIFIER"))
      {
        setSqlCompressedDelimitedIdentifier(true);
        categorySeen = true;
      }
      else if (nameValue.equals("SQL_ORDINARY_IDENTIFIER"))
      {
        setSqlOrdinaryIdentifier(true);
        categorySeen = true;
      }
      else if (nameValue.equals("USER_INPUT_SYSTEM_IDENTIFIER"))
      {
        // The user-input branches set their flag but leave categorySeen alone. They are counted
        // later from the flags, not per occurrence in the array.
        setUserInputSystemIdentifier(true);
      }
      else if (nameValue.equals("USER_INPUT_SQL_IDENTIFIER"))
      {
        setUserInputSqlIdentifier(true);
      }
      else if (nameValue.equals("USER_INPUT_SQL_SCRIPT"))
      {
        setUserInputSqlScript(true);
      }
      else if (nameValue.equals("USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD"))
      {
        setUserInputSQLIdentifierWithWildCard(true);
      }
      else if (nameValue.equals("USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD"))
      {
        setUserInputSystemIdentifierWithWildCard(true);
      }
      else
      {
        // The first unrecognised tag ends the loop. The message carries the offending value, and
        // any tags after it are never examined.
        throw new InternalNameException("Invalid name container", nameValue);
      }
    }

    // All the combination checks run only after the whole array has been read, so tag order makes
    // no difference. For example, {"SQL_EXPANDED_DELIMITED_IDENTIFIER",
    // "SQL_COMPRESSED_DELIMITED_IDENTIFIER"} and its reverse both throw here.
    if (isSqlCompressedDelimitedIdentifier() && isSqlExpandedDelimitedIdentifier())
      throw new InternalNameException("Container cannot have a compressed and expanded SQL identifier");

    // The quoted and unquoted system delimited forms exclude each other. Either one alone passes,
    // and so does either one with SYSTEM_ORDINARY_IDENTIFIER.
    if (isSystemDelimitedIdentifier() && isSystemDelimitedIdentifierWithoutQuotes())
      throw new InternalNameException("Container cannot have a system delimited identifier and a system delimited identifier without quotes");

    // Any of the three SQL categories together with system delimited or system ordinary throws,
    // for example {"SQL_ORDINARY_IDENTIFIER", "SYSTEM_ORDINARY_IDENTIFIER"}. The no-quotes system
    // flag is not part of this test, so {"SQL_ORDINARY_IDENTIFIER",
    // "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES"} gets past it.
    if ((isSqlCompressedDelimitedIdentifier() || isSqlExpandedDelimitedIdentifier() || isSqlOrdinaryIdentifier())
    && (isSystemDelimitedIdentifier() || isSystemOrdinaryIdentifier()))
      throw new InternalNameException("Container cannot have a system and sql identifier");

    // Counts distinct kinds of user input, one per flag rather than one per tag. So
    // {"USER_INPUT_SQL_SCRIPT", "USER_INPUT_SQL_SCRIPT"} gives a count of 1 and is accepted.
    int userInputCount = 0;

    if (isUserInputSqlIdentifier())
      userInputCount++;

    if (isUserInputSystemIdentifier())
      userInputCount++;

    if (isUserInputSqlScript())
      userInputCount++;

    if (isUserInputSQLIdentifierWithWildCard())
      userInputCount++;

    if (isUserInputSystemIdentifierWithWildCard())
      userInputCount++;

    // Two different user-input tags, such as USER_INPUT_SQL_IDENTIFIER and
    // USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD, give a count of 2 and throw here. The plain and
    // wildcard forms count as separate kinds.
    if (userInputCount > 1)
      throw new InternalNameException("Name container cannot have more then one kind of user input");

    // User input must stand alone. {"SQL_ORDINARY_IDENTIFIER", "USER_INPUT_SQL_IDENTIFIER"} sets
    // categorySeen and gives a count of 1, so it throws here even though each tag is valid on its
    // own.
    if (categorySeen && userInputCount > 0)
      throw new InternalNameException("Name container cannot have user input with some other name category");

    // Counts above 1 have already thrown, so a nonzero count at this point means exactly one
    // user-input kind.
    if (userInputCount == 1)
      m_bSomeKindOfUserInput = true;
  }


  /**
   * True when USER_INPUT_SQL_IDENTIFIER was in the container, unless the setter has changed it
   * since.
   */
  public boolean isUserInputSqlIdentifier()
  {
    return m_bUserInputSqlIdentifier;
  }


  /**
   * Each setter writes a single flag and nothing else. None of the constructor's exclusivity
   * checks run again, and m_bSomeKindOfUserInput is not recalculated, so keeping the flags
   * consistent after construction is up to the caller.
   */
  public void setUserInputSqlIdentifier(boolean userInputSqlIdentifier)
  {
    m_bUserInputSqlIdentifier = userInputSqlIdentifier;
  }


  /**
   * Set from USER_INPUT_SQL_SCRIPT. When it is true right after construction, the constructor
   * turned on no category flag and no other user-input flag.
   */
  public boolean isUserInputSqlScript()
  {
    return m_bUserInputSqlScript;
  }


  public void setUserInputSqlScript(boolean userInputSqlScript)
  {
    m_bUserInputSqlScript = userInputSqlScript;
  }


  /**
   * Set from USER_INPUT_SYSTEM_IDENTIFIER, the plain form. The wildcard variant has its own flag
   * and counts as a different kind, so a container holding both is refused.
   */
  public boolean isUserInputSystemIdentifier()
  {
    return m_bUserInputSystemIdentifier;
  }


  public void setUserInputSystemIdentifier(boolean userInputSystemIdentifier)
  {
    m_bUserInputSystemIdentifier = userInputSystemIdentifier;
  }


  /**
   * Set from SQL_COMPRESSED_DELIMITED_IDENTIFIER. After construction it is never true together
   * with the expanded SQL flag, with system delimited, or with system ordinary.
   */
  public boolean isSqlCompressedDelimitedIdentifier()
  {
    return m_bSqlCompressedDelimitedIdentifier;
  }


  public void setSqlCompressedDelimitedIdentifier(boolean sqlCompressedDelimitedIdentifier)
  {
    m_bSqlCompressedDelimitedIdentifier = sqlCompressedDelimitedIdentifier;
  }


  /**
   * Set from SQL_EXPANDED_DELIMITED_IDENTIFIER. It may coexist with SQL_ORDINARY_IDENTIFIER,
   * because no check forbids that pair.
   */
  public boolean isSqlExpandedDelimitedIdentifier()
  {
    return m_bSqlExpandedDelimitedIdentifier;
  }


  public void setSqlExpandedDelimitedIdentifier(boolean sqlExpandedDelimitedIdentifier)
  {
    m_bSqlExpandedDelimitedIdentifier = sqlExpandedDelimitedIdentifier;
  }


  /**
   * Set from SQL_ORDINARY_IDENTIFIER. It may be combined with one of the two SQL delimited forms,
   * or with the no-quotes system form, but not with system delimited or system ordinary.
   */
  public boolean isSqlOrdinaryIdentifier()
  {
    return m_bSqlOrdinaryIdentifier;
  }


  public void setSqlOrdinaryIdentifier(boolean sqlOrdinaryIdentifier)
  {
    m_bSqlOrdinaryIdentifier = sqlOrdinaryIdentifier;
  }


  /**
   * Set from SYSTEM_DELIMITED_IDENTIFIER. After construction it excludes the no-quotes system form
   * and all three SQL forms.
   */
  public boolean isSystemDelimitedIdentifier()
  {
    return m_bSystemDelimitedIdentifier;
  }


  public void setSystemDelimitedIdentifier(boolean systemDelimitedIdentifier)
  {
    m_bSystemDelimitedIdentifier = systemDelimitedIdentifier;
  }


  /**
   * Set from SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES. It counts as a category for the user-input
   * test, but it is left out of the SQL-versus-system test.
   */
  public boolean isSystemDelimitedIdentifierWithoutQuotes()
  {
    return m_bSystemDelimitedIdentifierWithoutQuotes;
  }


  public void setSystemDelimitedIdentifierWithoutQuotes(boolean systemDelimitedIdentifierWithoutQuotes)
  {
    m_bSystemDelimitedIdentifierWithoutQuotes = systemDelimitedIdentifierWithoutQuotes;
  }


  /**
   * Set from SYSTEM_ORDINARY_IDENTIFIER. It may accompany either system delimited form, but no SQL
   * form.
   */
  public boolean isSystemOrdinaryIdentifier()
  {
    return m_bSystemOrdinaryIdentifier;
  }


  public void setSystemOrdinaryIdentifier(boolean systemOrdinaryIdentifier)
  {
    m_bSystemOrdinaryIdentifier = systemOrdinaryIdentifier;
  }


  /**
   * Set from USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD. For the one-kind rule it is separate from
   * USER_INPUT_SQL_IDENTIFIER.
   */
  public boolean isUserInputSQLIdentifierWithWildCard()
  {
    return m_bUserInputSQLIdentifierWithWildCard;
  }


  public void setUserInputSQLIdentifierWithWildCard(boolean userInputSQLIdentifierWithWildCard)
  {
    m_bUserInputSQLIdentifierWithWildCard = userInputSQLIdentifierWithWildCard;
  }


  /**
   * Set from USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD. For the one-kind rule it is separate from
   * USER_INPUT_SYSTEM_IDENTIFIER.
   */
  public boolean isUserInputSystemIdentifierWithWildCard()
  {
    return m_bUserInputSystemIdentifierWithWildCard;
  }


  public void setUserInputSystemIdentifierWithWildCard(boolean userInputSystemIdentifierWithWildCard)
  {
    m_bUserInputSystemIdentifierWithWildCard = userInputSystemIdentifierWithWildCard;
  }


  /**
   * Returns the summary flag computed in the constructor rather than OR-ing the five user-input
   * flags. It therefore reports the state at construction time, even if a user-input setter has
   * been called since.
   */
  public boolean isAnyTypeOfUserInput()
  {
    return m_bSomeKindOfUserInput;
  }

  /**
   * Each holder class groups public constant arrays under one name. Many fields point at the same
   * array object; here TABLE_NAME, TABLE_SCHEMA and three BASE_TABLE fields all reference
   * CATALOG_SQL_NAME. The final modifier fixes only the reference, so writing into an element
   * through any one field changes it for every field that shares that array.
   */
  public static final class QSYS2_SYSTABLES
  {
    /**
     * The private constructor keeps the holder from being instantiated. The throw also stops
     * reflective construction that bypasses the access check. Every holder below repeats this
     * pattern.
     */
    private QSYS2_SYSTABLES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_OWNER = CATALOG_USER_PROFILE;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] BASE_TABLE_CATALOG = CATALOG_SQL_NAME;
    public static final String[] BASE_TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] BASE_TABLE_NAME = CATALOG_SQL_NAME;
    /**
     * This is the only field in the file bound to CATALOG_SYSTEM_NAME_NO_QUOTES; the other
     * system-name fields in this holder take CATALOG_SYSTEM_NAME.
     */
    public static final String[] BASE_TABLE_MEMBER = CATALOG_SYSTEM_NAME_NO_QUOTES;
  }

  /**
   * Follows the same split as QSYS2_SYSTABLES. Plain names use CATALOG_SQL_NAME, the owner uses
   * CATALOG_USER_PROFILE, and the SYSTEM_ prefixed fields use CATALOG_SYSTEM_NAME.
   */
  public static final class QSYS2_SYSVIEWS
  {
    private QSYS2_SYSVIEWS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] VIEW_OWNER = CATALOG_USER_PROFILE;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_VIEW_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_VIEW_SCHEMA = CATALOG_SYSTEM_NAME;
  }

  /**
   * Covers both sides of a dependency: the VIEW_ fields and the OBJECT_ and TABLE_ fields. The
   * side that has an owner field gets CATALOG_USER_PROFILE for it, and each SYSTEM_ name gets
   * CATALOG_SYSTEM_NAME.
   */
  public static final class QSYS2_SYSVIEWDEP
  {
    private QSYS2_SYSVIEWDEP() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] VIEW_NAME = CATALOG_SQL_NAME;
    public static final String[] VIEW_OWNER = CATALOG_USER_PROFILE;
    public static final String[] OBJECT_NAME = CATALOG_SQL_NAME;
    public static final String[] OBJECT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] VIEW_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_VIEW_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_VIEW_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_OWNER = CATALOG_USER_PROFILE;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
  }

  /**
   * Column-level holder. USER_DEFINED_TYPE_SCHEMA and USER_DEFINED_TYPE_NAME take the same
   * SQL-name array as the table and column names, so all of them share one array object.
   */
  public static final class QSYS2_SYSCOLUMNS
  {
    private QSYS2_SYSCOLUMNS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] COLUMN_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_OWNER = CATALOG_USER_PROFILE;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_COLUMN_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] USER_DEFINED_TYPE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] USER_DEFINED_TYPE_NAME = CATALOG_SQL_NAME;
  }

  /**
   * Mirrors QSYS2_SYSCOLUMNS without the owner field, and adds FIELD_PROC.
   */
  public static final class QSYS2_SYSFIELDS
  {
    private QSYS2_SYSFIELDS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] COLUMN_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_COLUMN_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] USER_DEFINED_TYPE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] USER_DEFINED_TYPE_NAME = CATALOG_SQL_NAME;
    /**
     * FIELD_PROC is the one field in this holder bound to a HOLDS_ array rather than a CATALOG_
     * array.
     */
    public static final String[] FIELD_PROC = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Pairs each history table with its base table. Every plain name takes CATALOG_SQL_NAME and
   * every SYSTEM_ prefixed name takes CATALOG_SYSTEM_NAME.
   */
  public static final class QSYS2_SYSHISTORYTABLES
  {
    private QSYS2_SYSHISTORYTABLES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] HISTORY_TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] HISTORY_TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] PERIOD_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_HISTORY_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_HISTORY_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * Same SQL-versus-SYSTEM_ rule as the previous holder, extended to the begin and end column
   * names.
   */
  public static final class QSYS2_SYSPERIODS
  {
    private QSYS2_SYSPERIODS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] PERIOD_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] BEGIN_COLUMN_NAME = CATALOG_SQL_NAME;
    public static final String[] END_COLUMN_NAME = CATALOG_SQL_NAME;
    public static final String[] HISTORY_TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] HISTORY_TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_HISTORY_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_HISTORY_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_BEGIN_COLUMN_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_END_COLUMN_NAME = CATALOG_SYSTEM_NAME;
  }


  /**
   * Three fields here take CATALOG_USER_PROFILE: INDEX_OWNER, TABLE_OWNER and INDEX_DEFINER. The
   * rest follow the SQL-name and SYSTEM_ split.
   */
  public static final class QSYS2_SYSINDEXES
  {
    private QSYS2_SYSINDEXES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] INDEX_NAME = CATALOG_SQL_NAME;
    public static final String[] INDEX_OWNER = CATALOG_USER_PROFILE;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_OWNER = CATALOG_USER_PROFILE;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] INDEX_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_INDEX_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_INDEX_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] INDEX_DEFINER = CATALOG_USER_PROFILE;
  }

  /**
   * Four fields covering only the table's schema and name, each in its SQL and its system form.
   */
  public static final class QSYS2_SYSTABLESTAT
  {
    private QSYS2_SYSTABLESTAT() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * The partition and sort-sequence fields do not follow the SYSTEM_ prefix rule. INDEX_PARTITION
   * and both SORT_SEQUENCE fields take CATALOG_SYSTEM_NAME, while TABLE_PARTITION and
   * OWNING_INDEX_PARTITION take CATALOG_SQL_NAME. Check each field here rather than inferring its
   * array from its name.
   */
  public static final class QSYS2_SYSINDEXSTAT
  {
    private QSYS2_SYSINDEXSTAT() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] INDEX_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] INDEX_NAME = CATALOG_SQL_NAME;
    public static final String[] INDEX_PARTITION = CATALOG_SYSTEM_NAME;
    public static final String[] INDEX_OWNER = CATALOG_USER_PROFILE;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_PARTITION = CATALOG_SQL_NAME;
    public static final String[] SORT_SEQUENCE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SORT_SEQUENCE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] OWNING_INDEX_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] OWNING_INDEX_NAME = CATALOG_SQL_NAME;
    public static final String[] OWNING_INDEX_OWNER = CATALOG_USER_PROFILE;
    public static final String[] OWNING_SYSTEM_INDEX_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] OWNING_SYSTEM_INDEX_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] OWNING_INDEX_PARTITION = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_INDEX_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_INDEX_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_MEMBER = CATALOG_SYSTEM_NAME;
  }

  /**
   * Index and key-column fields. The one owner field takes CATALOG_USER_PROFILE.
   */
  public static final class QSYS2_SYSKEYS
  {
    private QSYS2_SYSKEYS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] INDEX_NAME = CATALOG_SQL_NAME;
    public static final String[] INDEX_OWNER = CATALOG_USER_PROFILE;
    public static final String[] COLUMN_NAME = CATALOG_SQL_NAME;
    public static final String[] INDEX_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_COLUMN_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_INDEX_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_INDEX_SCHEMA = CATALOG_SYSTEM_NAME;
  }

  /**
   * Constraint and table fields. Only the schemas and the table name get a SYSTEM_ counterpart;
   * the constraint name has SQL form only.
   */
  public static final class QSYS2_SYSCST
  {
    private QSYS2_SYSCST() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] CONSTRAINT_SCHEMA =  CATALOG_SQL_NAME;
    public static final String[] CONSTRAINT_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_CONSTRAINT_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
  }

  /**
   * Besides the two constraint fields, ON_VIOLATION_COLUMN_NAME takes
   * HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY instead of a CATALOG_ array.
   */
  public static final class QSYS2_SYSCHKCST
  {
    private QSYS2_SYSCHKCST() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] CONSTRAINT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] CONSTRAINT_NAME = CATALOG_SQL_NAME;
    public static final String[] ON_VIOLATION_COLUMN_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * Key-constraint holder that adds the column and table-owner fields to the usual SQL and SYSTEM_
   * split.
   */
  public static final class QSYS2_SYSKEYCST
  {
    private QSYS2_SYSKEYCST() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] CONSTRAINT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] CONSTRAINT_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] COLUMN_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_COLUMN_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_OWNER = CATALOG_USER_PROFILE;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
  }

  /**
   * Referencing and referenced constraint names all use CATALOG_SQL_NAME. Only the constraint
   * schema has a SYSTEM_ form.
   */
  public static final class QSYS2_SYSREFCST
  {
    private QSYS2_SYSREFCST() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] CONSTRAINT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] CONSTRAINT_NAME = CATALOG_SQL_NAME;
    public static final String[] UNIQUE_CONSTRAINT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] UNIQUE_CONSTRAINT_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_CONSTRAINT_SCHEMA = CATALOG_SYSTEM_NAME;
  }

  /**
   * Two user-profile fields appear here, PACKAGE_OWNER and PACKAGE_CREATOR. Every SYSTEM_ prefixed
   * field, SYSTEM_VERSIONED_PACKAGE_NAME included, takes CATALOG_SYSTEM_NAME.
   */
  public static final class QSYS2_SYSPACKAGE
  {
    private QSYS2_SYSPACKAGE() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] PACKAGE_CATALOG = CATALOG_SQL_NAME;
    public static final String[] PACKAGE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] PACKAGE_NAME = CATALOG_SQL_NAME;
    public static final String[] PACKAGE_OWNER = CATALOG_USER_PROFILE;
    public static final String[] PACKAGE_CREATOR = CATALOG_USER_PROFILE;
    public static final String[] DEFAULT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] PROGRAM_NAME = CATALOG_SQL_NAME;
    public static final String[] PROGRAM_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] PROGRAM_CATALOG = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_PACKAGE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_PACKAGE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_DEFAULT_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_PROGRAM_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_PROGRAM_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_VERSIONED_PACKAGE_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * The three EXTERNAL_ fields take CATALOG_SYSTEM_NAME even though they lack a SYSTEM_ prefix.
   * ROUTINE_DEFINER takes CATALOG_USER_PROFILE.
   */
  public static final class QSYS2_SYSROUTINES
  {
    private QSYS2_SYSROUTINES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SPECIFIC_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SPECIFIC_NAME = CATALOG_SQL_NAME;
    public static final String[] ROUTINE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] ROUTINE_NAME = CATALOG_SQL_NAME;
    public static final String[] ROUTINE_DEFINER = CATALOG_USER_PROFILE;
    public static final String[] SOURCE_SPECIFIC_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SOURCE_SPECIFIC_NAME = CATALOG_SQL_NAME;
    public static final String[] EXTERNAL_SCHEMA_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] EXTERNAL_PROGRAM_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] EXTERNAL_PROGRAM_MEMBER = CATALOG_SYSTEM_NAME;
  }

  public static final class QSYS2_SYSROUTINEDEP
  {
    private QSYS2_SYSROUTINEDEP() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SPECIFIC_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SPECIFIC_NAME = CATALOG_SQL_NAME;
    public static final String[] OBJECT_SCHEMA = CATALOG_SQL_NAME;
    /**
     * The _PRE_72 fields pair with OBJECT_SCHEMA and OBJECT_NAME, but they take
     * HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY instead of CATALOG_SQL_NAME. Choosing between the
     * two fields therefore also chooses the array.
     */
    public static final String[] OBJECT_SCHEMA_PRE_72 = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] OBJECT_NAME = CATALOG_SQL_NAME;
    public static final String[] OBJECT_NAME_PRE_72 = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

  }

  /**
   * Every field here, including the data-type schema and name, takes CATALOG_SQL_NAME.
   */
  public static final class QSYS2_SYSPARMS
  {
    private QSYS2_SYSPARMS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SPECIFIC_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SPECIFIC_NAME = CATALOG_SQL_NAME;
    public static final String[] PARAMETER_NAME = CATALOG_SQL_NAME;
    public static final String[] DATA_TYPE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] DATA_TYPE_NAME = CATALOG_SQL_NAME;
  }

  /**
   * Both SORT_SEQUENCE fields take CATALOG_SYSTEM_NAME despite having no SYSTEM_ prefix.
   */
  public static final class QSYS2_SYSPROGRAMSTAT
  {
    private QSYS2_SYSPROGRAMSTAT() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] PROGRAM_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] PROGRAM_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_PROGRAM_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_PROGRAM_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] DEFAULT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SORT_SEQUENCE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SORT_SEQUENCE_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * TRIGGER_PROGRAM_LIBRARY takes CATALOG_SYSTEM_NAME while TRIGGER_PROGRAM_NAME takes
   * CATALOG_SQL_NAME. The four ACTION_REFERENCE row and table fields also use the SQL-name array.
   */
  public static final class QSYS2_SYSTRIGGERS
  {
    private QSYS2_SYSTRIGGERS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TRIGGER_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TRIGGER_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TRIGGER_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] EVENT_OBJECT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] EVENT_OBJECT_TABLE = CATALOG_SQL_NAME;
    public static final String[] TRIGGER_PROGRAM_NAME = CATALOG_SQL_NAME;
    public static final String[] TRIGGER_PROGRAM_LIBRARY = CATALOG_SYSTEM_NAME;
    public static final String[] ACTION_REFERENCE_OLD_ROW = CATALOG_SQL_NAME;
    public static final String[] ACTION_REFERENCE_NEW_ROW = CATALOG_SQL_NAME;
    public static final String[] ACTION_REFERENCE_OLD_TABLE = CATALOG_SQL_NAME;
    public static final String[] ACTION_REFERENCE_NEW_TABLE = CATALOG_SQL_NAME;
    /**
     * ACTION_REFERENCE_QUOTED_VALUE is the one field in this holder bound to a HOLDS_ array.
     */
    public static final String[] ACTION_REFERENCE_QUOTED_VALUE = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  public static final class QSYS2_SYSTRIGUPD
  {
    private QSYS2_SYSTRIGUPD() {
      throw new IllegalStateException("Utility class");
    }

    /**
     * Both schema fields in this holder take CATALOG_SYSTEM_NAME, while the trigger, table and
     * column names take CATALOG_SQL_NAME.
     */
    public static final String[] TRIGGER_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] TRIGGER_NAME = CATALOG_SQL_NAME;
    public static final String[] EVENT_OBJECT_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] EVENT_OBJECT_TABLE = CATALOG_SQL_NAME;
    public static final String[] TRIGGERED_UPDATE_COLUMNS = CATALOG_SQL_NAME;
  }

  /**
   * SEQUENCE_DEFINER takes CATALOG_USER_PROFILE. The SYSTEM_SEQ_ fields take the system-name
   * array.
   */
  public static final class QSYS2_SYSSEQUENCES
  {
    private QSYS2_SYSSEQUENCES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SEQUENCE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SEQUENCE_NAME = CATALOG_SQL_NAME;
    public static final String[] USER_DEFINED_TYPE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] USER_DEFINED_TYPE_NAME = CATALOG_SQL_NAME;
    public static final String[] SEQUENCE_DEFINER = CATALOG_USER_PROFILE;
    public static final String[] SYSTEM_SEQ_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_SEQ_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * Type holder. SOURCE_SCHEMA and SOURCE_TYPE share the SQL-name array with the type name.
   */
  public static final class QSYS2_SYSTYPES
  {
    private QSYS2_SYSTYPES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] USER_DEFINED_TYPE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] USER_DEFINED_TYPE_NAME = CATALOG_SQL_NAME;
    public static final String[] USER_DEFINED_TYPE_DEFINER = CATALOG_USER_PROFILE;
    public static final String[] SOURCE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SOURCE_TYPE = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TYPE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TYPE_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * Same layout as the sequence holder: a definer profile, SYSTEM_VAR_ fields in system form, and
   * the rest as SQL names.
   */
  public static final class QSYS2_SYSVARIABLES
  {
    private QSYS2_SYSVARIABLES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] VARIABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] VARIABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] VARIABLE_DEFINER = CATALOG_USER_PROFILE;
    public static final String[] SYSTEM_VAR_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_VAR_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] USER_DEFINED_TYPE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] USER_DEFINED_TYPE_NAME = CATALOG_SQL_NAME;
  }

  /**
   * All four dependency fields take CATALOG_SQL_NAME, with no system-name counterpart.
   */
  public static final class QSYS2_SYSVARIABLEDEP
  {
    private QSYS2_SYSVARIABLEDEP() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] VARIABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] VARIABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] OBJECT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] OBJECT_NAME = CATALOG_SQL_NAME;
  }

  /**
   * Single-field holder: the catalog name as an SQL name.
   */
  public static final class QSYS2_SYSCATALOGS
  {
    private QSYS2_SYSCATALOGS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] CATALOG_NAME = CATALOG_SQL_NAME;
  }

  public static final class QSYS2_SYSSCHEMAS
  {
    private QSYS2_SYSSCHEMAS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SCHEMA_NAME = CATALOG_SQL_NAME;
    /**
     * SYSTEM_SCHEMA_NAME takes HOLDS_SYSTEM_DELIMITED_OR_ORDINARY rather than CATALOG_SYSTEM_NAME,
     * unlike the SYSTEM_ fields in most catalog holders above.
     */
    public static final String[] SYSTEM_SCHEMA_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  public static final class QSYS2_SYSIXADV
  {
    private QSYS2_SYSIXADV() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    /**
     * TABLE_SCHEMA_PRE_V7R1 takes the system-name array where TABLE_SCHEMA takes the SQL-name
     * array, so callers picking one of the pair also pick the naming rules. KEY_NAME_IN_LIST uses
     * the expanded SQL HOLDS_ array.
     */
    public static final String[] TABLE_SCHEMA_PRE_V7R1 = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] PARTITION_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] NLSS_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] NLSS_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] KEY_NAME_IN_LIST = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * COLUMN_NAMES is the one HOLDS_ field here. INDEX_PARTITION and TABLE_PARTITION both take
   * CATALOG_SQL_NAME, and both SORT_SEQUENCE fields take CATALOG_SYSTEM_NAME.
   */
  public static final class QSYS2_SYSPARTITIONINDEXES
  {
    private QSYS2_SYSPARTITIONINDEXES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] COLUMN_NAMES = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] INDEX_PARTITION = CATALOG_SQL_NAME;
    public static final String[] INDEX_NAME =CATALOG_SQL_NAME;
    public static final String[] INDEX_SCHEMA =CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_INDEX_NAME =CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_INDEX_SCHEMA =CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_MEMBER =CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_NAME =CATALOG_SQL_NAME;
    public static final String[] TABLE_PARTITION = CATALOG_SQL_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SORT_SEQUENCE_SCHEMA =CATALOG_SYSTEM_NAME;
    public static final String[] SORT_SEQUENCE_NAME =CATALOG_SYSTEM_NAME;
  }

  /**
   * Partition holder where the member, like the other SYSTEM_ fields, takes CATALOG_SYSTEM_NAME.
   */
  public static final class QSYS2_SYSPARTITIONSTAT
  {
    private QSYS2_SYSPARTITIONSTAT() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_PARTITION = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_MEMBER = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * Same pattern as QSYS2_SYSPARTITIONSTAT, extended with MQT names in SQL and system form.
   */
  public static final class QSYS2_SYSPARTITIONMQTS
  {
    private QSYS2_SYSPARTITIONMQTS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] MQT_PARTITION = CATALOG_SQL_NAME;
    public static final String[] MQT_NAME = CATALOG_SQL_NAME;
    public static final String[] MQT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_MEMBER = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_MQT_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_MQT_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_PARTITION = CATALOG_SQL_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
  }

  /**
   * Field names here have no underscores, and every one, the staging, event and index table names
   * included, takes CATALOG_SQL_NAME.
   */
  public static final class QSYS2_SYSTEXTINDEXES
  {
    private QSYS2_SYSTEXTINDEXES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] INDEXSCHEMA = CATALOG_SQL_NAME;
    public static final String[] INDEXNAME = CATALOG_SQL_NAME;
    public static final String[] TABLESCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLENAME = CATALOG_SQL_NAME;
    public static final String[] ALIASSCHEMA = CATALOG_SQL_NAME;
    public static final String[] ALIASNAME = CATALOG_SQL_NAME;
    public static final String[] STAGINGTABLENAME  = CATALOG_SQL_NAME;
    public static final String[] EVENTTABLENAME  = CATALOG_SQL_NAME;
    public static final String[] OFINDEXTABLENAME  = CATALOG_SQL_NAME;
  }

  /**
   * All five fields are SQL names.
   */
  public static final class QSYS2_SYSTEXTCOLUMNS
  {
    private QSYS2_SYSTEXTCOLUMNS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] COLUMNNAME = CATALOG_SQL_NAME;
    public static final String[] TABLESCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLENAME = CATALOG_SQL_NAME;
    public static final String[] FUNCTIONSCHEMA = CATALOG_SQL_NAME;
    public static final String[] FUNCTIONNAME = CATALOG_SQL_NAME;
  }

  /**
   * XSR_SCHEMA_DEFINER takes CATALOG_USER_PROFILE, and the two SYSTEM_XSR_ fields take the
   * system-name array.
   */
  public static final class QSYS2_XSROBJECTS
  {
    private QSYS2_XSROBJECTS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] XSROBJECTSCHEMA = CATALOG_SQL_NAME;
    public static final String[] XSROBJECTNAME = CATALOG_SQL_NAME;
    public static final String[] XSR_SCHEMA_DEFINER = CATALOG_USER_PROFILE;
    public static final String[] SYSTEM_XSR_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_XSR_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * Three SQL-name fields only.
   */
  public static final class QSYS2_XSRANNOTATIONINFO
  {
    private QSYS2_XSRANNOTATIONINFO() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] COLUMN_NAME = CATALOG_SQL_NAME;
  }

  /**
   * RCAC_OWNER takes CATALOG_USER_PROFILE, and TBCORRELATION shares the SQL-name array.
   */
  public static final class QSYS2_SYSCONTROLS
  {
    private QSYS2_SYSCONTROLS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] RCAC_NAME = CATALOG_SQL_NAME;
    public static final String[] RCAC_OWNER =  CATALOG_USER_PROFILE;
    public static final String[] RCAC_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME =  CATALOG_SQL_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA =  CATALOG_SYSTEM_NAME;
    public static final String[] TBCORRELATION =  CATALOG_SQL_NAME;
    public static final String[] COLUMN_NAME =  CATALOG_SQL_NAME;
    public static final String[] SYSTEM_COLUMN_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * Single HOLDS_ field for a system schema name.
   */
  public static final class QSYS2_SYSLIMITS
  {
    private QSYS2_SYSLIMITS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SYSTEM_SCHEMA_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Field names are kept exactly as written. Five different arrays appear in this holder, so look
   * each field up individually.
   */
  public static final class QSYS_QADBXFIL
  {
    private QSYS_QADBXFIL() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] DBXFIL = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBXLIB = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBXOWN = CATALOG_USER_PROFILE;
    public static final String[] DBXLFI = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] DBXLB2 = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] DBXADB = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] DBXALB = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] DBXAFL = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    /**
     * HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY is used only here and by
     * QIWS_QQQDBVE.SYSTEM_SCHEMA.
     */
    public static final String[] DBXAMB = HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
    /**
     * The only field in the file bound to HOLDS_SYSTEM_ORDINARY_ONLY.
     */
    public static final String[] DBXDEFINER = HOLDS_SYSTEM_ORDINARY_ONLY;
  }

  /**
   * Four system-form fields and one compressed SQL field, DBFLB2.
   */
  public static final class QSYS_QADBLDEP
  {
    private QSYS_QADBLDEP() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] DBFFIL = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBFLIB = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBFFDP = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBFLDP = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBFLB2 = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
  }

  /**
   * Alternates between the system-delimited array and the compressed SQL array field by field.
   */
  public static final class QSYS_QADBRKCL
  {
    private QSYS_QADBRKCL() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] DBCCFL = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBCCN2 = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] DBCCFF = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBCCNL = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBCCNM = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] DBCPFL = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBCPFF = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBCUNM = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] DBCULB = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBCUL2 = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
  }
  /**
   * Single system-form field.
   */
  public static final class QUSRSYS_QAUGDBLL
  {

    private QUSRSYS_QAUGDBLL() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SCHEMA_COLUMN = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }
  /**
   * CREATED_BY takes CATALOG_USER_PROFILE. The other three fields take the system-delimited HOLDS_
   * array.
   */
  public static final class QUSRSYS_QAUGDBPMD2
  {
    private QUSRSYS_QAUGDBPMD2() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DATA_FILES = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] CREATED_BY = CATALOG_USER_PROFILE;
  }

  /**
   * DIAGRAMNAME uses the expanded SQL array, while the library and short name use the system
   * array.
   */
  public static final class QUSRSYS_QAUGDBNAV
  {
    private QUSRSYS_QAUGDBNAV() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] DIAGRAMNAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] DIAGRAMLIBRARY = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DIAGRAMSHORTNAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Three SQL-name fields.
   */
  public static final class SYSIBM_VIEWS
  {
    private SYSIBM_VIEWS() {
      throw new IllegalStateException("Utility class");
    }
    public static final String[] TABLE_CATALOG = CATALOG_SQL_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
  }

  /**
   * SCHEMA_FILTER takes CATALOG_SYSTEM_NAME alongside the two SYSTEM_ fields.
   */
  public static final class HEALTH_CENTER
  {
    private HEALTH_CENTER() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SCHEMA_FILTER = CATALOG_SYSTEM_NAME;
  }


  /**
   * The schema and the name use different families: the schema is system form, the name is
   * expanded SQL.
   */
  public static final class QSYS2_HEALTH_XXXX
  {
    private QSYS2_HEALTH_XXXX() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] HISTORY_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] HISTORY_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * Both variable fields are SQL names.
   */
  public static final class QSYS2_RETURN_VARIABLE_VALUES
  {
    private QSYS2_RETURN_VARIABLE_VALUES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] VARIABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] VARIABLE_NAME = CATALOG_SQL_NAME;
  }

  /**
   * DBXRDBN takes CATALOG_SQL_NAME. The two other fields take the system HOLDS_ array.
   */
  public static final class QSYS_QADBXRMTNM
  {
    private QSYS_QADBXRMTNM() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] DBXRDBN = CATALOG_SQL_NAME;
    public static final String[] DBRPNM = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] DBRPLB = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Each field holds one literal tag that the constructor recognises. Passing SQL_SCRIPT, for
   * instance, sets m_bUserInputSqlScript, gives a count of 1, and leaves categorySeen false, so
   * every check passes and isAnyTypeOfUserInput returns true. Each field is a distinct array
   * instance, but it is still shared by everyone who reads that field.
   */
  public static final class USER_INPUT
  {
    private USER_INPUT() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SYSTEM_IDENTIFIER = {"USER_INPUT_SYSTEM_IDENTIFIER"};
    public static final String[] SQL_IDENTIFIER = {"USER_INPUT_SQL_IDENTIFIER"};
    public static final String[] SQL_SCRIPT = {"USER_INPUT_SQL_SCRIPT"};
    public static final String[] SQL_IDENTIFIER_WITH_WILDCARD = {"USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD"};
    public static final String[] SYSTEM_IDENTIFIER_WITH_WILDCARD = {"USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD"};
  }

  /**
   * Both fields use the expanded SQL HOLDS_ array.
   */
  public static final class REGISTRY_PREFERENCES
  {
    private REGISTRY_PREFERENCES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SCHEMA_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * Single expanded-SQL field.
   */
  public static final class AS400_JDBC_DATASOURCE
  {
    private AS400_JDBC_DATASOURCE() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SCHEMA = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * Single expanded-SQL field.
   */
  public static final class AS400_JDBC_CONNECTION_PROPERTIES
  {
    private AS400_JDBC_CONNECTION_PROPERTIES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] JDBCDATABASE = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * This and many later holders are declared without final. Their only constructor is private,
   * though, so code outside NameOrigin cannot extend them.
   */
  public static class OBJECT_MANAGEMENT_LIST
  {
    private OBJECT_MANAGEMENT_LIST() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SQL_IDENTIFIER = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] SYSTEM_IDENTIFIER = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] SCHEMA = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * Single system-form field.
   */
  public static final class QGYOLOBJ
  {
    private QGYOLOBJ() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] RECEIVER_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Single system-form field.
   */
  public static class QUSRJOBI
  {
    private QUSRJOBI() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SCHEMA_OR_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Both the name and the partition use the expanded SQL array.
   */
  public static class QIWS_GET_INDEXES
  {
    private QIWS_GET_INDEXES() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] INDEX_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] INDEX_PARTITION = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * Same shape as QIWS_GET_INDEXES, for MQT fields.
   */
  public static class QIWS_GET_MQTS
  {
    private QIWS_GET_MQTS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] MQT_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] MQT_PARTITION = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }


  /**
   * Mixes three families: TABLE_NAME as an SQL name, SYSTEM_TABLE_SCHEMA as a system name, and
   * COLUMN_NAME through the expanded SQL HOLDS_ array.
   */
  public static class VE_STATS_ADVISOR
  {
    private VE_STATS_ADVISOR() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_TABLE_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] COLUMN_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * Output file, schema and member all use the system-delimited HOLDS_ array.
   */
  public static class QIWS_QZDGDBGS
  {
    private QIWS_QZDGDBGS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] OUTPUT_FILE = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] OUTPUT_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] OUTPUT_MEMBER = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Journal name and schema in system form.
   */
  public static class QIWS_QZDGDSPF
  {
    private QIWS_QZDGDSPF() {
      throw new IllegalStateException("Utility class");
    }
    public static final String[] JOURNAL_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Receiver and journal names, all in system form.
   */
  public static class QIWS_QZDGRCVI_OUTPUT
  {
    private QIWS_QZDGRCVI_OUTPUT() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }
  /**
   * Same four fields as the previous holder, listed in another order, with the same array.
   */
  public static class QIWS_QZDGJRNI_OUTPUT
  {
    private QIWS_QZDGJRNI_OUTPUT() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] JOURNAL_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }


  /**
   * Single system-form field.
   */
  public static class QIWS_QZDGDBPM
  {
    private QIWS_QZDGDBPM() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] GENERATED_FILE_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Single system-form field.
   */
  public static class QIWS_QZDGRLCK
  {
    private QIWS_QZDGRLCK() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SCHEMA_OR_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }


  /**
   * Every field, the program name included, uses the system-delimited HOLDS_ array.
   */
  public static final class QSYS2_DISPLAY_JOURNAL
  {
    private QSYS2_DISPLAY_JOURNAL() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] JOURNAL_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] OBJECT_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] OBJECT_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] OBJECT_MEMBER = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] PROGRAM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * The journal and receiver subset of QSYS2_DISPLAY_JOURNAL, bound to the same array.
   */
  public static final class QSYS2_DISPLAY_JOURNAL_ENTRY_INFO
  {
    private QSYS2_DISPLAY_JOURNAL_ENTRY_INFO() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] JOURNAL_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Mixes catalog and HOLDS_ arrays. The INDEX_BUILD_ schema, name and partition use system form,
   * while INDEX_BUILD_CONSTRAINT and TABLE_ALTER_TRIGGER use expanded SQL.
   */
  public static class QSYS2_DATABASE_STATUS
  {
    private QSYS2_DATABASE_STATUS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] STATUS_TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] STATUS_TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] STATUS_TABLE_SYSTEM_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_SYSTEM_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_SYSTEM_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] INDEX_BUILD_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] INDEX_BUILD_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] INDEX_BUILD_CONSTRAINT = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] INDEX_BUILD_PARTITION = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_ALTER_TRIGGER = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }


  /**
   * Table schema and name in SQL and system form.
   */
  public static class QSYS2_RECORD_LOCK_INFO
  {
    private QSYS2_RECORD_LOCK_INFO() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] TABLE_NAME = CATALOG_SQL_NAME;
    public static final String[] TABLE_SYSTEM_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] TABLE_SYSTEM_NAME = CATALOG_SYSTEM_NAME;
  }

  /**
   * Apart from the two SQL-name object fields, every field, the program, module and procedure
   * names included, takes CATALOG_SYSTEM_NAME.
   */
  public static class OBJECT_LOCK_INFO
  {
    private OBJECT_LOCK_INFO() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] OBJECT_SCHEMA = CATALOG_SQL_NAME;
    public static final String[] OBJECT_NAME = CATALOG_SQL_NAME;
    public static final String[] SYSTEM_OBJECT_SCHEMA = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_OBJECT_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] SYSTEM_TABLE_MEMBER = CATALOG_SYSTEM_NAME;
    public static final String[] PROGRAM_LIBRARY_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] PROGRAM_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] MODULE_LIBRARY = CATALOG_SYSTEM_NAME;
    public static final String[] MODULE_NAME = CATALOG_SYSTEM_NAME;
    public static final String[] PROCEDURE_NAME = CATALOG_SYSTEM_NAME;

  }


  public static class QRECOVERY_QADBERAP
  {
    private QRECOVERY_QADBERAP() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] FILE_CST = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

    public static final String[] FILE_CST_LIB = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

    /**
     * FILE_CST_LIB and FILE_CST_LIB_EXPANDED describe the same library in system and in expanded
     * SQL form. Choosing a field also chooses which rules apply.
     */
    public static final String[] FILE_CST_LIB_EXPANDED = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

    public static final String[] FILE_MBR = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

    public static final String[] SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * This holder and the next two each expose only a system-form schema.
   */
  public static class QSYS_QDBSTDSS
  {
    private QSYS_QDBSTDSS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  public static class QSYS_QDBSTUSS
  {
    private QSYS_QDBSTUSS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }


  public static class QSYS_QDBSTLDSS
  {
    private QSYS_QDBSTLDSS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] TABLE_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }


  /**
   * STATISTICSNAME and COLUMN_NAME use expanded SQL, and the schema uses system form.
   */
  public static class QSYS_QDBSTRSS
  {
    private QSYS_QDBSTRSS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] STATISTICSNAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] COLUMN_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * This holder uses both SQL delimited forms: TABLE_NAME is compressed, while STATISTICSNAME and
   * COLUMN_NAME are expanded. The system-name fields use the system-delimited array.
   */
  public static class QSYS_QDBSTLRSS
  {
    private QSYS_QDBSTLRSS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] STATISTICSNAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_NAME = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_PARTITION_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] COLUMN_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] COLUMN_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }


  /**
   * Same bindings as QSYS_QDBSTLRSS without the partition field.
   */
  public static class QSYS_QDBSTLSS
  {
    private QSYS_QDBSTLSS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] STATISTICSNAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_NAME = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] TABLE_SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] COLUMN_NAME = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] COLUMN_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * The long names OBJLONGNAME and OBJLONGSCHEMA use compressed SQL. The short names and the
   * parameter schema use system form.
   */
  public static class QSYS2_OBJECT_STATISTICS
  {
    private QSYS2_OBJECT_STATISTICS() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] IN_PARM_SYSTEM_PROGRAM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] OBJNAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] OBJLONGNAME = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] OBJLIB = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] OBJLONGSCHEMA = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
 }


  /**
   * Single system-form field.
   */
  public static class QDBRTVFD
  {
    private QDBRTVFD() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SCHEMA_OR_SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * PHCSTN_COMPRESSED and PHCSTN_EXPANDED offer the same field under the two SQL delimited forms.
   * MLNAME and MBBOM are system form.
   */
  public static class DSPFD
  {
    private DSPFD() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] PHCSTN_COMPRESSED = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] PHCSTN_EXPANDED = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    public static final String[] MLNAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] MBBOM = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
 }


  /**
   * All four fields use the system-delimited HOLDS_ array.
   */
  public static class DSPOBJD
  {
    private DSPOBJD() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] ODOBNM = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] ODLBNM = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] ODJRNM = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[] ODJRLB = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Single system-form field.
   */
  public static class IFS_PATH
  {
    private IFS_PATH() {
      throw new IllegalStateException("Utility class");
    }
    public static final String[] SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Each array holds one category tag, so a container built from any of them turns on exactly one
   * flag and passes every check. For example, SYSTEM_DELIMITED sets only
   * m_bSystemDelimitedIdentifier and leaves isAnyTypeOfUserInput false. No compressed or no-quotes
   * form is offered here.
   */
  public static class HARD_CODED
  {
    private HARD_CODED() {
      throw new IllegalStateException("Utility class");
    }
    public static final String[] SQL_EXPANDED_DELIMITED = {"SQL_EXPANDED_DELIMITED_IDENTIFIER"};
    public static final String[] SYSTEM_DELIMITED = {"SYSTEM_DELIMITED_IDENTIFIER"};
    public static final String[] SQL_ORDINARY = {"SQL_ORDINARY_IDENTIFIER"};
    public static final String[] SYSTEM_ORDINARY = {"SYSTEM_ORDINARY_IDENTIFIER"};
  }

  /**
   * Single system-form field.
   */
  public static final class DISPLAY
  {
    private DISPLAY() {
      throw new IllegalStateException("Utility class");
    }
    public static final String[] SYSTEM_NAME_FROM_IFS = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }

  /**
   * Single expanded-SQL field, bound like QSYS2_SYSIXADV.KEY_NAME_IN_LIST.
   */
  public static final class PROCESS_DETAILED_MONITOR
  {
    private PROCESS_DETAILED_MONITOR() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] KEY_NAME_IN_LIST = HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
  }

  /**
   * The name and schema use compressed SQL, while SYSTEM_SCHEMA uses the no-quotes system array
   * shared only with QSYS_QADBXFIL.DBXAMB.
   */
  public static final class QIWS_QQQDBVE
  {
    private QIWS_QQQDBVE() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] NAME = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] SCHEMA = HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[] SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
  }

  /**
   * Name, schema and partition all use the system-delimited HOLDS_ array.
   */
  public static final class STATUS_FILE
  {
    private STATUS_FILE() {
      throw new IllegalStateException("Utility class");
    }

    public static final String[] SYSTEM_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
   public static final String[] SYSTEM_SCHEMA = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
   public static final String[] SYSTEM_PARTITION_NAME = HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
  }
 }
