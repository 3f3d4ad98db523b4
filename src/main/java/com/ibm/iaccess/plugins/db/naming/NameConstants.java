/*
 * Shared naming constants for the database identifier classes: integer display modes that choose
 * how an identifier is rendered, two quote strings, prebuilt SystemIdentifier objects for
 * well-known system names, two length limits, and string tags naming the forms an identifier can
 * be held in. The tags are grouped into HOLDS_ arrays. The public CATALOG_ and PRE_V6R1_ fields
 * reuse those groups, so a caller picks a whole group by its use instead of listing tags. Every
 * member is static, and the SystemIdentifier objects are created when the class is first
 * initialized.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.Constants;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class NameConstants implements Constants
{
    /**
     * Display mode zero, which the one-argument toItemDescriptor and toValueDescriptor in
     * AbstractIdentifier pass on; with it the descriptor label comes from
     * toDisplay(DISPLAY_DEFAULT), and the descriptor name uses that same text after a non-empty
     * qualifier, or the no-argument toDisplay() when the qualifier is null or empty.
     */
    public static final int                   DISPLAY_DEFAULT                     = 0;

    // Uppercases the first letter of each word
    public static final int                   DISPLAY_UPPER_FIRST_CHAR_ONLY       = 1;

    // Applies wildcard rules.
    // 1. No wildcard characters: Surround with SINGLE quotes.
    // 2. Unquoted duplicate quotes, no wildcards: Dup quotes and surround with SINGLE quotes.
    // 3. Unquoted duplicate quotes and wildcards: Dup quotes and surround with DOUBLE quotes.
    // 4. Unquoted singles quotes and wildcards: Surround with DOUBLE quote.
    // 5. Quoted single quotes, no wildcards: Surround with DOUBLE quote and dup quotes.
    public static final int                   DISPLAY_WITH_WILDCARD               = 2;

    // Constants for use during validation
    protected static final String             DOUBLE_QUOTE                        = "\"";
    /**
     * Together with DOUBLE_QUOTE, these are the two delimiters that the wildcard display rules
     * above choose between: single quotes in rules 1 and 2, double quotes in rules 3 to 5.
     */
    protected static final String             SINGLE_QUOTE                        = "'";

    /**
     * Each well-known system name below is built once through NameFactory with the hard-coded
     * system-ordinary origin and then shared by every caller. AbstractIdentifier.equals compares
     * only the stored internal names, so any identifier, of any subclass, whose internal name
     * matches one of these is equal to it and has the same hash code.
     */
    public static final SystemIdentifier      QGPL                                = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QGPL",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QIWS                                = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QIWS",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QRECOVERY                           = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QRECOVERY",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QSYS                                = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QSYS",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QSYS2                               = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QSYS2",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QTEMP                               = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QTEMP",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QUSRSYS                             = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QUSRSYS",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QAUGDBPMD2                          = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QAUGDBPMD2",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QAUGDBVW                            = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QAUGDBVW",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QAQQINI                             = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QAQQINI",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QZDGDBGS                            = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QZDGDBGS",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);
    public static final SystemIdentifier      QAUDJRN                             = NameFactory
                                                                                          .createSystemIdentifierQuiet(
                                                                                                                       "QAUDJRN",
                                                                                                                       NameOrigin.HARD_CODED.SYSTEM_ORDINARY);

    // if an object used *LIBL, use this
    public static final SystemIdentifier      STARLIBL                            = NameFactory
                                                                                          .createSystemIdentifierSuperQuiet(
                                                                                                                            "*LIBL",
                                                                                                                            NameOrigin.HARD_CODED.SYSTEM_ORDINARY);

    /**
     * Limit of 128 for a name in compressed form; the expanded limit below is twice this before
     * the delimiters are added.
     */
    protected static final int                MAX_COMPRESSED_NAME_LENGTH          = 128;
    /**
     * Written as 256 + 2 so that the two surrounding delimiter characters count on top of a
     * 256-character body, giving 258; a 256-character body wrapped in a pair of quotes is exactly
     * at the limit.
     */
    protected static final int                MAX_EXPANDED_NAME_LENGTH_WITH_SURROUNDING_DELIMITERS = 256 + 2;
    protected static final String             NLS_UNIQUE_NAME_FROM_CATALOG        = "NLS";
    /**
     * Every tag below is a plain string whose value equals its field name, so a tag prints
     * readably in logs, and two tags are equal only when they are the same tag.
     */
    protected static final String             SQL_ORDINARY_IDENTIFIER             = "SQL_ORDINARY_IDENTIFIER";
    protected static final String             SQL_ORDINARY_IDENTIFIER_QUOTED      = "SQL_ORDINARY_IDENTIFIER_QUOTED";
    protected static final String             SQL_EXPANDED_DELIMITED_IDENTIFIER   = "SQL_EXPANDED_DELIMITED_IDENTIFIER";
    protected static final String             SQL_COMPRESSED_DELIMITED_IDENTIFIER = "SQL_COMPRESSED_DELIMITED_IDENTIFIER";
    protected static final String             SYSTEM_DELIMITED_IDENTIFIER         = "SYSTEM_DELIMITED_IDENTIFIER";
    protected static final String             SYSTEM_ORDINARY_IDENTIFIER          = "SYSTEM_ORDINARY_IDENTIFIER";
    protected static final String             SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES = "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES";

    /**
     * The three user-input tags follow the same rule, and the two wildcard tags below add a
     * _WITH_WILDCARD suffix to the identifier tags.
     */
    protected static final String             USER_INPUT_SQL_IDENTIFIER           = "USER_INPUT_SQL_IDENTIFIER";
    protected static final String             USER_INPUT_SYSTEM_IDENTIFIER        = "USER_INPUT_SYSTEM_IDENTIFIER";
    protected static final String             USER_INPUT_SQL_SCRIPT               = "USER_INPUT_SQL_SCRIPT";

    /**
     * AbstractIdentifier.hasWildCardCharacters counts only '%' and '*' as wildcards, so an
     * internal name such as CUST% has a wildcard while CUST_1 does not, even though it contains an
     * underscore.
     */
    protected static final String             USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD = "USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD";
    protected static final String             USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD = "USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD";

    /**
     * Tag groups: each HOLDS_ array lists a delimited form first and an ordinary form second,
     * except HOLDS_SYSTEM_ORDINARY_ONLY, which holds just the ordinary system tag.
     */
    protected static final String[]           HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY = new String[] { SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES,
                    SYSTEM_ORDINARY_IDENTIFIER };

    protected static final String[]           HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY = new String[] {
                    SQL_COMPRESSED_DELIMITED_IDENTIFIER, SQL_ORDINARY_IDENTIFIER };
    /**
     * Unlike the compressed group above it, this group pairs the expanded delimited SQL form with
     * the SQL ordinary form, and no public alias below refers to it.
     */
    protected static final String[]           HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY = new String[] {
                    SQL_EXPANDED_DELIMITED_IDENTIFIER, SQL_ORDINARY_IDENTIFIER };
    protected static final String[]           HOLDS_SYSTEM_DELIMITED_OR_ORDINARY  = new String[] { SYSTEM_DELIMITED_IDENTIFIER,
                    SYSTEM_ORDINARY_IDENTIFIER };

    /**
     * Only one tag, so an identifier described by this group lists no delimited form.
     */
    protected static final String[]           HOLDS_SYSTEM_ORDINARY_ONLY          = new String[] { SYSTEM_ORDINARY_IDENTIFIER };

    /**
     * The public aliases are assigned the HOLDS_ arrays themselves, not copies. For example,
     * CATALOG_SYSTEM_NAME_NO_QUOTES and PRE_V6R1_SCHEMA_NAME are the same array object, so an
     * element changed through one is seen through both. Static fields are initialized in textual
     * order, so each alias has to stay below the HOLDS_ array it reads; an alias moved above that
     * array would be read while it is still null.
     */
    public static final String[]              CATALOG_SQL_NAME                    = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
    public static final String[]              CATALOG_SYSTEM_NAME                 = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
    public static final String[]              CATALOG_SYSTEM_NAME_NO_QUOTES       = NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
    /**
     * User profiles get the ordinary-only group, so only the SYSTEM_ORDINARY_IDENTIFIER tag is
     * listed for them.
     */
    public static final String[]              CATALOG_USER_PROFILE                = NameConstants.HOLDS_SYSTEM_ORDINARY_ONLY;
    public static final String[]              PRE_V6R1_SCHEMA_NAME                = NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;

}
