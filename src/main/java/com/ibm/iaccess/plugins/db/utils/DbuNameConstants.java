/*
 * Lists the name containers that DbuNameContainer accepts. Each pairs a delimited form with the
 * ordinary identifier form of the same family, SQL or system, so they pass its combination checks.
 */
package com.ibm.iaccess.plugins.db.utils;

/** The name containers: the identifier categories a stored or entered name may have. */
public class DbuNameConstants
{
    public static final String[] HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY = { "SQL_COMPRESSED_DELIMITED_IDENTIFIER", "SQL_ORDINARY_IDENTIFIER" };
    public static final String[] HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY = { "SQL_EXPANDED_DELIMITED_IDENTIFIER", "SQL_ORDINARY_IDENTIFIER" };
    public static final String[] HOLDS_SYSTEM_DELIMITED_OR_ORDINARY = { "SYSTEM_DELIMITED_IDENTIFIER", "SYSTEM_ORDINARY_IDENTIFIER" };
    public static final String[] HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY = { "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES", "SYSTEM_ORDINARY_IDENTIFIER" };
}
