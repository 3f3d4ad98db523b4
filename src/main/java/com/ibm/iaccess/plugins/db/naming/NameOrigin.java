/*
 * Classifies what identifier forms a database name may take, based on where the name came from. A
 * protected constructor reads an array of fixed token strings and sets one boolean flag per
 * recognized token. It rejects unknown tokens and conflicting mixes with InternalNameException.
 * The nested holder classes expose public String[] constants, one per column, parameter or field
 * of a named source, and every holder except USER_INPUT and HARD_CODED takes its arrays from
 * NameConstants, so callers pick a token set by holder and field name. After construction the
 * flags are read through the is-methods; the user-input summary is computed once in the
 * constructor, while the public setters change single flags without rerunning any of its checks.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;

@Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class NameOrigin
{

    // One flag per identifier token the constructor recognizes. All start false, and the
    // constructor sets only those whose token appears in the container, so an empty container
    // leaves every flag false.
    private boolean     m_bSystemDelimitedIdentifier                = false;
    private boolean     m_bSystemOrdinaryIdentifier                 = false;
    // Kept apart from the plain system delimited flag: the constructor rejects both together, but
    // its system-versus-SQL check does not read this flag.
    private boolean     m_bSystemDelimitedIdentifierWithoutQuotes   = false;
    private boolean     m_bSqlCompressedDelimitedIdentifier         = false;
    private boolean     m_bSqlExpandedDelimitedIdentifier           = false;
    private boolean     m_bSqlOrdinaryIdentifier                    = false;
    // The five user-input flags from here down are counted together after the constructor's loop;
    // at most one of them may be true for a container to be accepted.
    private boolean     m_bUserInputSystemIdentifier                = false;
    private boolean     m_bUserInputSqlIdentifier                   = false;
    private boolean     m_bUserInputSqlScript                       = false;
    private boolean     m_bUserInputSQLIdentifierWithWildCard       = false;
    private boolean     m_bUserInputSystemIdentifierWithWildCard    = false;
    // Derived at the end of the constructor and true only when exactly one user-input token kind
    // was present. No setter writes it, so later changes to the user-input flags leave it at its
    // construction-time value.
    private boolean     m_bSomeKindOfUserInput                      = false;
    // The array handed to the constructor, stored by reference without copying; the field is
    // final, so it keeps pointing at that same array object, and any later change to the caller's
    // array elements is visible through it.
    private final String[] m_nameContainer;

    // Maps columns of QSYS2_SYSTABLES to token arrays: each public field is named after a column
    // and refers to the NameConstants array describing the name forms that column holds. Fields
    // with a SYSTEM_ prefix take CATALOG_SYSTEM_NAME, the owner column takes CATALOG_USER_PROFILE,
    // and the remaining names take CATALOG_SQL_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSTABLES
    {

        // These fields refer to the very array objects held by NameConstants, so TABLE_NAME,
        // TABLE_SCHEMA and the BASE_TABLE_ SQL fields are one identical reference; an identity
        // comparison cannot tell which column a given array came from.
        public final static String[] TABLE_NAME     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_OWNER    = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] TABLE_SCHEMA   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TABLE_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] BASE_TABLE_CATALOG     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] BASE_TABLE_SCHEMA      = NameConstants.CATALOG_SQL_NAME;
        public final static String[] BASE_TABLE_NAME        = NameConstants.CATALOG_SQL_NAME;
        // BASE_TABLE_MEMBER is the only field in this holder set to CATALOG_SYSTEM_NAME_NO_QUOTES
        // instead of CATALOG_SYSTEM_NAME; keep that distinction when adding or copying member
        // columns.
        public final static String[] BASE_TABLE_MEMBER      = NameConstants.CATALOG_SYSTEM_NAME_NO_QUOTES;

        // The private constructor blocks ordinary instantiation, and the throw also stops
        // reflective calls that bypass access checks, so the holder serves only as a namespace for
        // its static arrays.
        private QSYS2_SYSTABLES()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSVIEWS in the same layout as QSYS2_SYSTABLES: VIEW_OWNER uses
    // CATALOG_USER_PROFILE, the two SYSTEM_ columns use CATALOG_SYSTEM_NAME, and the view name and
    // schema use CATALOG_SQL_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSVIEWS
    {

        public final static String[] TABLE_NAME         = NameConstants.CATALOG_SQL_NAME;
        public final static String[] VIEW_OWNER         = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] TABLE_SCHEMA       = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_VIEW_NAME   = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_VIEW_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;

        // Same guard as the other holders: any attempt to construct one, including through
        // reflection, ends in IllegalStateException.
        private QSYS2_SYSVIEWS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSVIEWDEP, which names both a view and the object or table it refers
    // to. Each side has its SQL-name columns on CATALOG_SQL_NAME and its SYSTEM_ columns on
    // CATALOG_SYSTEM_NAME, and VIEW_OWNER and TABLE_OWNER use CATALOG_USER_PROFILE.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSVIEWDEP
    {

        public final static String[] VIEW_NAME                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] VIEW_OWNER                 = NameConstants.CATALOG_USER_PROFILE;
        // OBJECT_NAME and OBJECT_SCHEMA have no SYSTEM_ counterparts in this holder, so a caller
        // needing a system form for the dependent object has only the SYSTEM_TABLE_ fields to
        // choose from.
        public final static String[] OBJECT_NAME                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] OBJECT_SCHEMA              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] VIEW_SCHEMA                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_VIEW_NAME           = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_VIEW_SCHEMA         = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA        = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] TABLE_NAME                 = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_OWNER                = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] TABLE_SCHEMA               = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSVIEWDEP()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSCOLUMNS. Column names come as a pair, COLUMN_NAME on the SQL name
    // array and SYSTEM_COLUMN_NAME on the system name array, and the user-defined type columns
    // also use CATALOG_SQL_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSCOLUMNS
    {

        public final static String[] COLUMN_NAME            = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_NAME             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_OWNER            = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] TABLE_SCHEMA           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_COLUMN_NAME     = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        // The user-defined type fields have no SYSTEM_ variant here; both use CATALOG_SQL_NAME.
        public final static String[] USER_DEFINED_TYPE_SCHEMA   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] USER_DEFINED_TYPE_NAME     = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSCOLUMNS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSFIELDS. It follows the SQL-name and SYSTEM_ pairing of
    // QSYS2_SYSCOLUMNS, with one field that departs from the catalog arrays.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSFIELDS
    {

        public final static String[] TABLE_SCHEMA               = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_NAME                 = NameConstants.CATALOG_SQL_NAME;
        public final static String[] COLUMN_NAME                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_COLUMN_NAME         = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA        = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] USER_DEFINED_TYPE_SCHEMA   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] USER_DEFINED_TYPE_NAME     = NameConstants.CATALOG_SQL_NAME;
        // FIELD_PROC takes HOLDS_SYSTEM_DELIMITED_OR_ORDINARY rather than one of the CATALOG_
        // arrays, so it is classified by a different NameConstants set than the other columns in
        // this holder.
        public final static String[] FIELD_PROC                 = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS2_SYSFIELDS()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSHISTORYTABLES: every SQL schema or name for the history table and
    // its base table has a matching SYSTEM_ field, and the period name uses CATALOG_SQL_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSHISTORYTABLES
    {

        public final static String[] HISTORY_TABLE_SCHEMA           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] HISTORY_TABLE_NAME             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] PERIOD_NAME                    = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_SCHEMA                   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_NAME                     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_HISTORY_TABLE_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_HISTORY_TABLE_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA            = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME              = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSHISTORYTABLES()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSPERIODS. Besides table and history-table names, the begin and end
    // column names each come in an SQL form and a SYSTEM_ form, split between CATALOG_SQL_NAME and
    // CATALOG_SYSTEM_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSPERIODS
    {

        public final static String[] PERIOD_NAME                    = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_SCHEMA                   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_NAME                     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] BEGIN_COLUMN_NAME              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] END_COLUMN_NAME                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] HISTORY_TABLE_SCHEMA           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] HISTORY_TABLE_NAME             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA            = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME              = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_HISTORY_TABLE_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_HISTORY_TABLE_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_BEGIN_COLUMN_NAME       = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_END_COLUMN_NAME         = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSPERIODS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSINDEXES. INDEX_OWNER, TABLE_OWNER and INDEX_DEFINER all use
    // CATALOG_USER_PROFILE; index and table names use the SQL array, and their SYSTEM_ fields use
    // the system array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSINDEXES
    {

        public final static String[] INDEX_NAME             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] INDEX_OWNER            = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] TABLE_NAME             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_OWNER            = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] TABLE_SCHEMA           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] INDEX_SCHEMA           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_INDEX_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_INDEX_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] INDEX_DEFINER          = NameConstants.CATALOG_USER_PROFILE;

        private QSYS2_SYSINDEXES()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSTABLESTAT, limited to the table schema and name in SQL and SYSTEM_
    // form.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSTABLESTAT
    {
    	
    	public final static String[] TABLE_SCHEMA           		= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] TABLE_NAME           			= NameConstants.CATALOG_SQL_NAME;	
    	public final static String[] SYSTEM_TABLE_SCHEMA           	= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_TABLE_NAME           	= NameConstants.CATALOG_SYSTEM_NAME;
    	
        // Throws on any construction attempt, so only the static fields above are ever used.
        private QSYS2_SYSTABLESTAT()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSINDEXSTAT, covering the index, its table, an owning index and a sort
    // sequence. Partition and sort sequence fields are assigned one by one rather than by prefix,
    // so check each field when adding a column.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSINDEXSTAT
    {
    	
    	public final static String[] INDEX_SCHEMA           				= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] INDEX_NAME           					= NameConstants.CATALOG_SQL_NAME;
    	// INDEX_PARTITION uses CATALOG_SYSTEM_NAME, while TABLE_PARTITION and
    	// OWNING_INDEX_PARTITION below use CATALOG_SQL_NAME.
    	public final static String[] INDEX_PARTITION           				= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] INDEX_OWNER           					= NameConstants.CATALOG_USER_PROFILE;
    	public final static String[] TABLE_SCHEMA           				= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] TABLE_NAME           					= NameConstants.CATALOG_SQL_NAME;	
    	public final static String[] TABLE_PARTITION           				= NameConstants.CATALOG_SQL_NAME;
    	// Both sort sequence fields use CATALOG_SYSTEM_NAME although they carry no SYSTEM_ prefix.
    	public final static String[] SORT_SEQUENCE_SCHEMA           		= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SORT_SEQUENCE_NAME           			= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] OWNING_INDEX_SCHEMA           			= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] OWNING_INDEX_NAME           			= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] OWNING_INDEX_OWNER           			= NameConstants.CATALOG_USER_PROFILE;
    	public final static String[] OWNING_SYSTEM_INDEX_SCHEMA           	= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] OWNING_SYSTEM_INDEX_NAME           	= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] OWNING_INDEX_PARTITION           		= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] SYSTEM_INDEX_SCHEMA           			= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_INDEX_NAME           			= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_TABLE_SCHEMA           			= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_TABLE_NAME           			= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_TABLE_MEMBER           			= NameConstants.CATALOG_SYSTEM_NAME;
    	
        private QSYS2_SYSINDEXSTAT()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    
    // Column map for QSYS2_SYSKEYS: the key column and its index in SQL form on CATALOG_SQL_NAME,
    // their SYSTEM_ counterparts on CATALOG_SYSTEM_NAME, and INDEX_OWNER on CATALOG_USER_PROFILE.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
      "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSKEYS
    {

        public final static String[] COLUMN_NAME            = NameConstants.CATALOG_SQL_NAME;
        public final static String[] INDEX_NAME             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] INDEX_OWNER            = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] INDEX_SCHEMA           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_COLUMN_NAME     = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_INDEX_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_INDEX_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSKEYS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSCST. The constraint name has only an SQL field, while the constraint
    // schema and the table have both SQL and SYSTEM_ fields.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSCST
    {

        public final static String[] CONSTRAINT_SCHEMA          = NameConstants.CATALOG_SQL_NAME;
        public final static String[] CONSTRAINT_NAME            = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_CONSTRAINT_SCHEMA   = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] TABLE_SCHEMA               = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_NAME                 = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TABLE_NAME          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA        = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSCST()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSCHKCST; only the constraint schema and name use the catalog SQL
    // array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSCHKCST
    {

        public final static String[] CONSTRAINT_SCHEMA              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] CONSTRAINT_NAME                = NameConstants.CATALOG_SQL_NAME;
        // ON_VIOLATION_COLUMN_NAME takes HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY, a different
        // NameConstants set from the CATALOG_SQL_NAME used by the constraint fields above.
        public final static String[] ON_VIOLATION_COLUMN_NAME       = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

        private QSYS2_SYSCHKCST()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSKEYCST: constraint, table and column names in SQL form, system names
    // for column and table, and TABLE_OWNER as a user profile.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSKEYCST
    {

        public final static String[] CONSTRAINT_SCHEMA         = NameConstants.CATALOG_SQL_NAME;
        public final static String[] CONSTRAINT_NAME           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_SCHEMA              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_NAME                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] COLUMN_NAME               = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_COLUMN_NAME        = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] TABLE_OWNER               = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] SYSTEM_TABLE_NAME         = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA       = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSKEYCST()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSREFCST. Both the referencing constraint and the unique constraint it
    // points to are SQL names; SYSTEM_CONSTRAINT_SCHEMA is the only system-name field.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSREFCST
    {

        public final static String[] CONSTRAINT_SCHEMA              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] CONSTRAINT_NAME                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] UNIQUE_CONSTRAINT_SCHEMA       = NameConstants.CATALOG_SQL_NAME;
        public final static String[] UNIQUE_CONSTRAINT_NAME         = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_CONSTRAINT_SCHEMA       = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSREFCST()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSPACKAGE. Package, program and default schema names use the SQL array
    // with SYSTEM_ counterparts on the system array, and both owner and creator use
    // CATALOG_USER_PROFILE.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
      "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSPACKAGE
    {
    	
    	public final static String[] PACKAGE_CATALOG           = NameConstants.CATALOG_SQL_NAME;
    	public final static String[] PACKAGE_SCHEMA            = NameConstants.CATALOG_SQL_NAME;
    	public final static String[] PACKAGE_NAME              = NameConstants.CATALOG_SQL_NAME;
    	public final static String[] PACKAGE_OWNER             = NameConstants.CATALOG_USER_PROFILE;
    	public final static String[] PACKAGE_CREATOR           = NameConstants.CATALOG_USER_PROFILE;
    	public final static String[] DEFAULT_SCHEMA            = NameConstants.CATALOG_SQL_NAME;
    	public final static String[] PROGRAM_NAME              = NameConstants.CATALOG_SQL_NAME;
    	public final static String[] PROGRAM_SCHEMA            = NameConstants.CATALOG_SQL_NAME;
    	public final static String[] PROGRAM_CATALOG           = NameConstants.CATALOG_SQL_NAME;
    	public final static String[] SYSTEM_PACKAGE_NAME       = NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_PACKAGE_SCHEMA     = NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_DEFAULT_SCHEMA     = NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_PROGRAM_NAME       = NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_PROGRAM_SCHEMA     = NameConstants.CATALOG_SYSTEM_NAME;
    	// SYSTEM_VERSIONED_PACKAGE_NAME is a system-name field with no SQL-name partner in this
    	// holder.
    	public final static String[] SYSTEM_VERSIONED_PACKAGE_NAME  = NameConstants.CATALOG_SYSTEM_NAME;
    	

        private QSYS2_SYSPACKAGE()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSROUTINES. Specific, routine and source-specific names use
    // CATALOG_SQL_NAME, ROUTINE_DEFINER is a user profile, and every EXTERNAL_ field uses
    // CATALOG_SYSTEM_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSROUTINES
    {

        public final static String[] SPECIFIC_SCHEMA            = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SPECIFIC_NAME              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] ROUTINE_SCHEMA             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] ROUTINE_NAME               = NameConstants.CATALOG_SQL_NAME;
        public final static String[] ROUTINE_DEFINER            = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] SOURCE_SPECIFIC_SCHEMA     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SOURCE_SPECIFIC_NAME       = NameConstants.CATALOG_SQL_NAME;
        public final static String[] EXTERNAL_SCHEMA_NAME       = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] EXTERNAL_PROGRAM_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] EXTERNAL_PROGRAM_MEMBER    = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSROUTINES()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSROUTINEDEP. The object schema and name each have a plain field and a
    // _PRE_72 field that map to different arrays, so a caller must pick the field that fits the
    // data it is reading.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSROUTINEDEP
    {

        public final static String[] SPECIFIC_SCHEMA        = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SPECIFIC_NAME          = NameConstants.CATALOG_SQL_NAME;
        public final static String[] OBJECT_SCHEMA          = NameConstants.CATALOG_SQL_NAME;
        // The _PRE_72 fields use HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY, while their plain
        // counterparts use CATALOG_SQL_NAME.
        public final static String[] OBJECT_SCHEMA_PRE_72   = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public final static String[] OBJECT_NAME            = NameConstants.CATALOG_SQL_NAME;
        public final static String[] OBJECT_NAME_PRE_72     = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        
        private QSYS2_SYSROUTINEDEP()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSPARMS; every field, including the data type schema and name, uses
    // CATALOG_SQL_NAME and none has a system-name variant.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSPARMS
    {

        public final static String[] SPECIFIC_SCHEMA    = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SPECIFIC_NAME      = NameConstants.CATALOG_SQL_NAME;
        public final static String[] PARAMETER_NAME     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] DATA_TYPE_SCHEMA   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] DATA_TYPE_NAME     = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSPARMS()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSPROGRAMSTAT: program schema and name in SQL and SYSTEM_ form, the
    // default schema as an SQL name, and the sort sequence fields on the system array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSPROGRAMSTAT
    {
    	
    	public final static String[] PROGRAM_SCHEMA             		= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] PROGRAM_NAME           			= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] SYSTEM_PROGRAM_NAME           		= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SYSTEM_PROGRAM_SCHEMA           	= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] DEFAULT_SCHEMA           			= NameConstants.CATALOG_SQL_NAME;
    	public final static String[] SORT_SEQUENCE_SCHEMA           	= NameConstants.CATALOG_SYSTEM_NAME;
    	public final static String[] SORT_SEQUENCE_NAME           		= NameConstants.CATALOG_SYSTEM_NAME;
    	
        private QSYS2_SYSPROGRAMSTAT()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSTRIGGERS. Trigger, event object and transition reference names use
    // CATALOG_SQL_NAME; TRIGGER_PROGRAM_LIBRARY and SYSTEM_TRIGGER_SCHEMA use CATALOG_SYSTEM_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSTRIGGERS
    {

        public final static String[] TRIGGER_SCHEMA                 = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TRIGGER_NAME                   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TRIGGER_SCHEMA          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] EVENT_OBJECT_SCHEMA            = NameConstants.CATALOG_SQL_NAME;
        public final static String[] EVENT_OBJECT_TABLE             = NameConstants.CATALOG_SQL_NAME;
        // TRIGGER_PROGRAM_NAME uses CATALOG_SQL_NAME while its library field uses
        // CATALOG_SYSTEM_NAME.
        public final static String[] TRIGGER_PROGRAM_NAME           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TRIGGER_PROGRAM_LIBRARY        = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] ACTION_REFERENCE_OLD_ROW       = NameConstants.CATALOG_SQL_NAME;
        public final static String[] ACTION_REFERENCE_NEW_ROW       = NameConstants.CATALOG_SQL_NAME;
        public final static String[] ACTION_REFERENCE_OLD_TABLE     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] ACTION_REFERENCE_NEW_TABLE     = NameConstants.CATALOG_SQL_NAME;
        // ACTION_REFERENCE_QUOTED_VALUE uses HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY, the only
        // field in this holder outside the CATALOG_ arrays.
        public final static String[] ACTION_REFERENCE_QUOTED_VALUE  = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

        private QSYS2_SYSTRIGGERS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSTRIGUPD. In this holder the two schema fields use
    // CATALOG_SYSTEM_NAME, while the trigger, event table and updated column names use
    // CATALOG_SQL_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSTRIGUPD
    {

        public final static String[] TRIGGER_SCHEMA             = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] TRIGGER_NAME               = NameConstants.CATALOG_SQL_NAME;
        public final static String[] EVENT_OBJECT_SCHEMA        = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] EVENT_OBJECT_TABLE         = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TRIGGERED_UPDATE_COLUMNS   = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSTRIGUPD()
        {
            throw new IllegalStateException("Utility class");
        }
        
    }

    // Column map for QSYS2_SYSSEQUENCES: sequence and user-defined type names on the SQL array,
    // the short SYSTEM_SEQ_ fields on the system array, and SEQUENCE_DEFINER as a user profile.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSSEQUENCES
    {

        public final static String[] SEQUENCE_SCHEMA            = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SEQUENCE_NAME              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] USER_DEFINED_TYPE_SCHEMA   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] USER_DEFINED_TYPE_NAME     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SEQUENCE_DEFINER           = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] SYSTEM_SEQ_SCHEMA          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_SEQ_NAME            = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSSEQUENCES()
        {
            throw new IllegalStateException("Utility class");
        }
        
    }

    // Column map for QSYS2_SYSTYPES: type and source names on the SQL array, SYSTEM_TYPE_ fields
    // on the system array, and the definer as a user profile.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSTYPES
    {

        public final static String[] USER_DEFINED_TYPE_SCHEMA   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] USER_DEFINED_TYPE_NAME     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] USER_DEFINED_TYPE_DEFINER  = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] SOURCE_SCHEMA              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SOURCE_TYPE                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TYPE_SCHEMA         = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TYPE_NAME           = NameConstants.CATALOG_SYSTEM_NAME;
        
        
        private QSYS2_SYSTYPES()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSVARIABLES, matching QSYS2_SYSSEQUENCES: variable and type names in
    // SQL form, SYSTEM_VAR_ fields in system form, and a definer profile.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSVARIABLES
    {

        public final static String[] VARIABLE_SCHEMA            = NameConstants.CATALOG_SQL_NAME;
        public final static String[] VARIABLE_NAME              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] VARIABLE_DEFINER           = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] SYSTEM_VAR_SCHEMA          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_VAR_NAME            = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] USER_DEFINED_TYPE_SCHEMA   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] USER_DEFINED_TYPE_NAME     = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSVARIABLES()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Column map for QSYS2_SYSVARIABLEDEP; the variable and the object it refers to are both given
    // only as SQL names.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSVARIABLEDEP
    {

        public final static String[] VARIABLE_SCHEMA    = NameConstants.CATALOG_SQL_NAME;
        public final static String[] VARIABLE_NAME      = NameConstants.CATALOG_SQL_NAME;
        public final static String[] OBJECT_SCHEMA      = NameConstants.CATALOG_SQL_NAME;
        public final static String[] OBJECT_NAME        = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSVARIABLEDEP()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSCATALOGS with a single SQL-name field.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSCATALOGS
    {

        public final static String[] CATALOG_NAME           = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSCATALOGS()
        {
            throw new IllegalStateException("Utility class");
        }
        
    }  
    
    // Column map for QSYS2_SYSSCHEMAS. SCHEMA_NAME uses CATALOG_SQL_NAME, but SYSTEM_SCHEMA_NAME
    // uses HOLDS_SYSTEM_DELIMITED_OR_ORDINARY rather than the CATALOG_SYSTEM_NAME used by SYSTEM_
    // fields elsewhere.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSSCHEMAS
    {

        public final static String[] SCHEMA_NAME = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_SCHEMA_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS2_SYSSCHEMAS()
        {
            throw new IllegalStateException("Utility class");
        }

    }  
    
    // Column map for QSYS2_SYSIXADV. Besides the usual SQL and SYSTEM_ table fields, it carries a
    // partition name, an NLSS table pair and a key list field.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSIXADV
    {

        public final static String[] TABLE_SCHEMA               = NameConstants.CATALOG_SQL_NAME;
        // TABLE_SCHEMA_PRE_V7R1 uses the system array, while TABLE_SCHEMA uses the SQL array;
        // callers choose between the two fields.
        public final static String[] TABLE_SCHEMA_PRE_V7R1      = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA        = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] TABLE_NAME                 = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TABLE_NAME          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] PARTITION_NAME             = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] NLSS_TABLE_SCHEMA          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] NLSS_TABLE_NAME            = NameConstants.CATALOG_SYSTEM_NAME;
        // KEY_NAME_IN_LIST uses HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY; PROCESS_DETAILED_MONITOR
        // defines a field of the same name on the same array.
        public final static String[] KEY_NAME_IN_LIST           = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

        private QSYS2_SYSIXADV()
        {
            throw new IllegalStateException("Utility class");
        }

    }  
    
    // Column map for QSYS2_SYSPARTITIONINDEXES. Index and table names and their partitions use the
    // SQL array, the SYSTEM_ fields and sort sequence fields use the system array, and
    // COLUMN_NAMES uses HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSPARTITIONINDEXES
    {

    	public final static String[] COLUMN_NAMES           		= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    	public final static String[] INDEX_PARTITION                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] INDEX_NAME                     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] INDEX_SCHEMA                   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA            = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_INDEX_NAME              = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_INDEX_SCHEMA            = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_MEMBER            = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME              = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] TABLE_NAME                     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_PARTITION                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_SCHEMA                   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SORT_SEQUENCE_SCHEMA           = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SORT_SEQUENCE_NAME             = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSPARTITIONINDEXES()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSPARTITIONSTAT: table schema, name and partition as SQL names, and
    // system schema, name and member as system names.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSPARTITIONSTAT
    {

        public final static String[] TABLE_SCHEMA                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_NAME                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_PARTITION             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA         = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_MEMBER         = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME           = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_SYSPARTITIONSTAT()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSPARTITIONMQTS, giving the MQT and its table in SQL and SYSTEM_ form
    // along with their partition fields.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSPARTITIONMQTS
    {

        public final static String[] MQT_PARTITION               = NameConstants.CATALOG_SQL_NAME;
        public final static String[] MQT_NAME                    = NameConstants.CATALOG_SQL_NAME;
        public final static String[] MQT_SCHEMA                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA         = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_MEMBER         = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_MQT_NAME             = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_MQT_SCHEMA           = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_NAME           = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] TABLE_NAME                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_PARTITION             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_SCHEMA                = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSPARTITIONMQTS()
        {
            throw new IllegalStateException("Utility class");
        }

    }  
    
    // Column map for QSYS2_SYSTEXTINDEXES. Field names here have no underscores, and every field,
    // including the staging and event table names, uses CATALOG_SQL_NAME, with no system-name
    // variants.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSTEXTINDEXES
    {

        public final static String[] INDEXSCHEMA                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] INDEXNAME                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLESCHEMA                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLENAME                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] ALIASSCHEMA                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] ALIASNAME                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] STAGINGTABLENAME           = NameConstants.CATALOG_SQL_NAME;
        public final static String[] EVENTTABLENAME             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] OFINDEXTABLENAME           = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSTEXTINDEXES()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSTEXTCOLUMNS; column, table and function names all use
    // CATALOG_SQL_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSTEXTCOLUMNS
    {

        public final static String[] COLUMNNAME                 = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLESCHEMA                = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLENAME                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] FUNCTIONSCHEMA             = NameConstants.CATALOG_SQL_NAME;
        public final static String[] FUNCTIONNAME               = NameConstants.CATALOG_SQL_NAME;

        private QSYS2_SYSTEXTCOLUMNS()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_XSROBJECTS: object schema and name in SQL form, SYSTEM_XSR_ fields in
    // system form, and the schema definer as a user profile.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_XSROBJECTS
    {

        public final static String[] XSROBJECTSCHEMA            = NameConstants.CATALOG_SQL_NAME;   
        public final static String[] XSROBJECTNAME              = NameConstants.CATALOG_SQL_NAME;
        public final static String[] XSR_SCHEMA_DEFINER         = NameConstants.CATALOG_USER_PROFILE;
        public final static String[] SYSTEM_XSR_SCHEMA          = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_XSR_NAME            = NameConstants.CATALOG_SYSTEM_NAME;
        
        private QSYS2_XSROBJECTS()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_XSRANNOTATIONINFO; table schema, table and column are SQL names only.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_XSRANNOTATIONINFO
    {

        public final static String[] TABLE_SCHEMA               = NameConstants.CATALOG_SQL_NAME;   
        public final static String[] TABLE_NAME                 = NameConstants.CATALOG_SQL_NAME;
        public final static String[] COLUMN_NAME                = NameConstants.CATALOG_SQL_NAME;
        
        private QSYS2_XSRANNOTATIONINFO()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSCONTROLS. RCAC_OWNER is a user profile, the RCAC, table, correlation
    // and column names use CATALOG_SQL_NAME, and the SYSTEM_ table and column fields use
    // CATALOG_SYSTEM_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSCONTROLS
    {

        public final static String[] RCAC_OWNER                     = NameConstants.CATALOG_USER_PROFILE;   
        public final static String[] RCAC_NAME                      = NameConstants.CATALOG_SQL_NAME;
        public final static String[] RCAC_SCHEMA                    = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_NAME                     = NameConstants.CATALOG_SQL_NAME;
        public final static String[] TABLE_SCHEMA                   = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_TABLE_NAME              = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] SYSTEM_TABLE_SCHEMA            = NameConstants.CATALOG_SYSTEM_NAME;
        public final static String[] TBCORRELATION                  = NameConstants.CATALOG_SQL_NAME;
        public final static String[] COLUMN_NAME                    = NameConstants.CATALOG_SQL_NAME;
        public final static String[] SYSTEM_COLUMN_NAME             = NameConstants.CATALOG_SYSTEM_NAME;
        
        private QSYS2_SYSCONTROLS()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for QSYS2_SYSLIMITS with one field, on HOLDS_SYSTEM_DELIMITED_OR_ORDINARY like
    // SYSTEM_SCHEMA_NAME in QSYS2_SYSSCHEMAS.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_SYSLIMITS
    {

        public final static String[] SYSTEM_SCHEMA_NAME             = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        
        private QSYS2_SYSLIMITS()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for QSYS_QADBXFIL. Unlike the QSYS2_ holders, it draws mostly on the HOLDS_
    // arrays, and it uses four different HOLDS_ sets plus the user profile array, so each field's
    // array has to be looked up individually.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS_QADBXFIL
    {

        public static final String[] DBXFIL         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBXLIB         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBXOWN         = NameConstants.CATALOG_USER_PROFILE;
        // The fields from here through DBXAFL share HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY,
        // the compressed form; the constructor rejects a container holding both compressed and
        // expanded SQL delimited tokens.
        public static final String[] DBXLFI         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] DBXLB2         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] DBXADB         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] DBXALB         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] DBXAFL         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        // DBXAMB is set to HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY, and DBXDEFINER below is
        // set to HOLDS_SYSTEM_ORDINARY_ONLY; neither is shared with the other fields of this
        // holder.
        public static final String[] DBXAMB         = NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
        public static final String[] DBXDEFINER     = NameConstants.HOLDS_SYSTEM_ORDINARY_ONLY;

        private QSYS_QADBXFIL()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for QSYS_QADBLDEP: four fields on HOLDS_SYSTEM_DELIMITED_OR_ORDINARY and DBFLB2 on
    // the compressed SQL array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS_QADBLDEP
    {

        public static final String[] DBFFIL         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBFLIB         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBFFDP         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBFLDP         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBFLB2         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        
        private QSYS_QADBLDEP()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for QSYS_QADBRKCL. Fields alternate between HOLDS_SYSTEM_DELIMITED_OR_ORDINARY and
    // HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY, so a neighbouring field is no guide to a new
    // one's array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS_QADBRKCL
    {
        
        public static final String[] DBCCFL         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBCCN2         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] DBCCFF         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBCCNL         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBCCNM         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] DBCPFL         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBCPFF         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBCUNM         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] DBCULB         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBCUL2         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        
        private QSYS_QADBRKCL()
        {
            throw new IllegalStateException("Utility class");
        }
        
    }
    
    // Field map for QUSRSYS_QAUGDBLL with one schema field on the system delimited-or-ordinary
    // array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QUSRSYS_QAUGDBLL
    {
        
        public static final String[] SCHEMA_COLUMN  = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        
        private QUSRSYS_QAUGDBLL()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QUSRSYS_QAUGDBPMD2: schema, table and data file fields on the system
    // delimited-or-ordinary array, and CREATED_BY as a user profile.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QUSRSYS_QAUGDBPMD2
    {
        
        public static final String[] SCHEMA         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE          = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DATA_FILES     = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] CREATED_BY     = NameConstants.CATALOG_USER_PROFILE;
        
        private QUSRSYS_QAUGDBPMD2()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for QUSRSYS_QAUGDBNAV. DIAGRAMNAME uses the expanded SQL array, while the library
    // and short name use the system delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QUSRSYS_QAUGDBNAV
    {
        
        public static final String[] DIAGRAMNAME        = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] DIAGRAMLIBRARY     = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DIAGRAMSHORTNAME   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        
        private QUSRSYS_QAUGDBNAV()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Column map for SYSIBM_VIEWS; catalog, schema and name are all SQL names.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class SYSIBM_VIEWS
    {
        
        public static final String[] TABLE_CATALOG      = NameConstants.CATALOG_SQL_NAME;
        public static final String[] TABLE_SCHEMA       = NameConstants.CATALOG_SQL_NAME;
        public static final String[] TABLE_NAME         = NameConstants.CATALOG_SQL_NAME;
        
        private SYSIBM_VIEWS()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for HEALTH_CENTER. It mirrors the catalog SQL and SYSTEM_ table fields and adds
    // SCHEMA_FILTER on the system array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class HEALTH_CENTER
    {
        
        public static final String[] TABLE_NAME             = NameConstants.CATALOG_SQL_NAME;
        public static final String[] TABLE_SCHEMA           = NameConstants.CATALOG_SQL_NAME;
        public static final String[] SYSTEM_TABLE_NAME      = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] SYSTEM_TABLE_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] SCHEMA_FILTER          = NameConstants.CATALOG_SYSTEM_NAME;
        
        private HEALTH_CENTER()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for QSYS2_HEALTH_XXXX: HISTORY_SCHEMA uses the system delimited-or-ordinary array
    // and HISTORY_NAME the expanded SQL array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_HEALTH_XXXX
    {
        
        public static final String[] HISTORY_SCHEMA     = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] HISTORY_NAME       = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    
        private QSYS2_HEALTH_XXXX()
        {
            throw new IllegalStateException("Utility class");
        }
        
    }
    
    // Field map for QSYS2_RETURN_VARIABLE_VALUES; variable schema and name use CATALOG_SQL_NAME,
    // as in QSYS2_SYSVARIABLES.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS2_RETURN_VARIABLE_VALUES
    {
        
        
        public static final String[] VARIABLE_SCHEMA         = NameConstants.CATALOG_SQL_NAME;
        public static final String[] VARIABLE_NAME           = NameConstants.CATALOG_SQL_NAME;
        
        
        private QSYS2_RETURN_VARIABLE_VALUES()
        {
            throw new IllegalStateException("Utility class");
        }
        
    }
    
    // Field map for QSYS_QADBXRMTNM: DBXRDBN uses the catalog SQL array, and the two DBRP fields
    // use the system delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QSYS_QADBXRMTNM
    {
        
        
        public static final String[] DBXRDBN     = NameConstants.CATALOG_SQL_NAME;
        public static final String[] DBRPNM      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] DBRPLB      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        
        
        private QSYS_QADBXRMTNM()
        {
            throw new IllegalStateException("Utility class");
        }
        
    }
    
    // Token arrays for names typed by a user rather than read from a source. Each array holds
    // exactly one of the five user-input tokens the constructor recognizes, one per user-input
    // flag, so a container built from any single one passes every check and ends with
    // isAnyTypeOfUserInput true.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class USER_INPUT
    {
        
        
        // Matches the constructor's USER_INPUT_SYSTEM_IDENTIFIER branch: the user-input count
        // becomes 1, no identifier token is detected, and construction succeeds.
        public static final String[] SYSTEM_IDENTIFIER                =
                {
                    "USER_INPUT_SYSTEM_IDENTIFIER"
                };    
        public static final String[] SQL_IDENTIFIER                   =
                {
                    "USER_INPUT_SQL_IDENTIFIER"
                };
        // Sets the SQL script flag; combining this array's token with, for example, the
        // SQL_IDENTIFIER token gives a user-input count of 2 and the constructor throws.
        public static final String[] SQL_SCRIPT                       =
                {
                    "USER_INPUT_SQL_SCRIPT"
                };
        // The wildcard variants are counted as their own kinds, so the SQL identifier token and
        // the SQL identifier wildcard token cannot appear in one container.
        public static final String[] SQL_IDENTIFIER_WITH_WILDCARD     =
                {
                    "USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD"
                };
        public static final String[] SYSTEM_IDENTIFIER_WITH_WILDCARD  =
                {
                    "USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD"
                };
        
        // Throws on construction; the arrays are reached only through the class name.
        private USER_INPUT()
        {
            throw new IllegalStateException("Utility class");
        }
        
    }
    
    // Field map for REGISTRY_PREFERENCES; both schema and table name use
    // HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class REGISTRY_PREFERENCES
    {
    	 public static final String[] SCHEMA_NAME   = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
         public static final String[] TABLE_NAME    = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

         private REGISTRY_PREFERENCES()
         {
             throw new IllegalStateException("Utility class");
         }

    }
    
    // Field map for AS400_JDBC_DATASOURCE with one schema field on the expanded SQL array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class AS400_JDBC_DATASOURCE
    {
        public static final String[] SCHEMA    = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        
        private AS400_JDBC_DATASOURCE()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for AS400_JDBC_CONNECTION_PROPERTIES with one field on the expanded SQL array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class AS400_JDBC_CONNECTION_PROPERTIES
    {
        public static final String[] JDBCDATABASE    = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        
        private AS400_JDBC_CONNECTION_PROPERTIES()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for OBJECT_MANAGEMENT_LIST. It keeps one field per identifier family: SQL
    // identifiers and schemas on the expanded SQL array, system identifiers on the system
    // delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class OBJECT_MANAGEMENT_LIST
    {
        public static final String[] SQL_IDENTIFIER = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] SYSTEM_IDENTIFIER = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] SCHEMA = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

        private OBJECT_MANAGEMENT_LIST()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for QGYOLOBJ with one receiver schema field on the system delimited-or-ordinary
    // array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class QGYOLOBJ
    {
         public static final String[] RECEIVER_SCHEMA   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

         private QGYOLOBJ()
         {
             throw new IllegalStateException("Utility class");
         }

    }
    
    // Field map for QUSRJOBI; SCHEMA_OR_SYSTEM_NAME uses the system delimited-or-ordinary array,
    // the same as the field of that name in QIWS_QZDGRLCK and QDBRTVFD.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QUSRJOBI
    {
        public static final String[] SCHEMA_OR_SYSTEM_NAME   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QUSRJOBI()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QIWS_GET_INDEXES: index name and partition both use the expanded SQL array,
    // unlike the catalog holders, where index names use CATALOG_SQL_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QIWS_GET_INDEXES
    {
        public static final String[] INDEX_NAME         = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] INDEX_PARTITION    = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

        private QIWS_GET_INDEXES()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QIWS_GET_MQTS; MQT name and partition use the expanded SQL array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QIWS_GET_MQTS
    {

        public static final String[] MQT_NAME           = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] MQT_PARTITION      = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

        private QIWS_GET_MQTS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QIWS_QZDGDBGS: output file, schema and member all use the system
    // delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QIWS_QZDGDBGS
    {
        public static final String[] OUTPUT_FILE     = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] OUTPUT_SCHEMA   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] OUTPUT_MEMBER   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QIWS_QZDGDBGS()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for QIWS_QZDGDSPF with the journal system name and schema on the system
    // delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QIWS_QZDGDSPF
    {
        public static final String[] JOURNAL_SYSTEM_NAME    = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_SYSTEM_SCHEMA  = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QIWS_QZDGDSPF()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QIWS_QZDGDBPM with one generated file name on the system delimited-or-ordinary
    // array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QIWS_QZDGDBPM
    {

        public static final String[] GENERATED_FILE_NAME    = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QIWS_QZDGDBPM()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for QIWS_QZDGJRNI_OUTPUT. Journal and journal receiver names and schemas all use
    // the system delimited-or-ordinary array; QIWS_QZDGRCVI_OUTPUT lists the same four fields in
    // another order.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QIWS_QZDGJRNI_OUTPUT
    {
        public static final String[] JOURNAL_SYSTEM_NAME            = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_SYSTEM_SCHEMA          = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QIWS_QZDGJRNI_OUTPUT()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QIWS_QZDGRCVI_OUTPUT; the same four journal and receiver fields as
    // QIWS_QZDGJRNI_OUTPUT, each on the system delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QIWS_QZDGRCVI_OUTPUT
    {
        public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_SYSTEM_NAME            = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_SYSTEM_SCHEMA          = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QIWS_QZDGRCVI_OUTPUT()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QIWS_QZDGRLCK with one field on the system delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QIWS_QZDGRLCK
    {
        public static final String[] SCHEMA_OR_SYSTEM_NAME  = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QIWS_QZDGRLCK()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS2_DISPLAY_JOURNAL. Every field, from journal and receiver names to the
    // object member and program name, uses HOLDS_SYSTEM_DELIMITED_OR_ORDINARY.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class QSYS2_DISPLAY_JOURNAL
    {
        public static final String[] JOURNAL_SYSTEM_NAME            = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_SYSTEM_SCHEMA          = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] OBJECT_SYSTEM_SCHEMA           = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] OBJECT_SYSTEM_NAME             = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] OBJECT_MEMBER                  = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] PROGRAM_NAME                   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS2_DISPLAY_JOURNAL()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS2_DISPLAY_JOURNAL_ENTRY_INFO, repeating the first four journal fields of
    // QSYS2_DISPLAY_JOURNAL on the same array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class QSYS2_DISPLAY_JOURNAL_ENTRY_INFO
    {
        public static final String[] JOURNAL_SYSTEM_NAME            = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_SYSTEM_SCHEMA          = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS2_DISPLAY_JOURNAL_ENTRY_INFO()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS2_DATABASE_STATUS. The status and target table fields use the CATALOG_
    // arrays, while the index build and table alter fields use HOLDS_ arrays.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS2_DATABASE_STATUS
    {
        public static final String[] STATUS_TABLE_SCHEMA        = NameConstants.CATALOG_SQL_NAME;
        public static final String[] STATUS_TABLE_NAME          = NameConstants.CATALOG_SQL_NAME;
        public static final String[] STATUS_TABLE_SYSTEM_NAME   = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] TABLE_SCHEMA               = NameConstants.CATALOG_SQL_NAME;
        public static final String[] TABLE_NAME                 = NameConstants.CATALOG_SQL_NAME;
        public static final String[] TABLE_SYSTEM_SCHEMA        = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] TABLE_SYSTEM_NAME          = NameConstants.CATALOG_SYSTEM_NAME;
        // The index build schema, name and partition use the system delimited-or-ordinary array,
        // but INDEX_BUILD_CONSTRAINT and TABLE_ALTER_TRIGGER use the expanded SQL array.
        public static final String[] INDEX_BUILD_SCHEMA         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] INDEX_BUILD_NAME           = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] INDEX_BUILD_CONSTRAINT     = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] INDEX_BUILD_PARTITION      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_ALTER_TRIGGER        = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;

        private QSYS2_DATABASE_STATUS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS2_RECORD_LOCK_INFO: table schema and name as SQL names, with TABLE_SYSTEM_
    // fields on the system array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS2_RECORD_LOCK_INFO
    {
        public static final String[] TABLE_SCHEMA           = NameConstants.CATALOG_SQL_NAME;
        public static final String[] TABLE_NAME             = NameConstants.CATALOG_SQL_NAME;
        public static final String[] TABLE_SYSTEM_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] TABLE_SYSTEM_NAME      = NameConstants.CATALOG_SYSTEM_NAME;

        private QSYS2_RECORD_LOCK_INFO()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for OBJECT_LOCK_INFO. Only OBJECT_SCHEMA and OBJECT_NAME use the SQL array; every
    // other field, including program, module and procedure names, uses CATALOG_SYSTEM_NAME.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class OBJECT_LOCK_INFO
    {
        public static final String[] OBJECT_SCHEMA          = NameConstants.CATALOG_SQL_NAME;
        public static final String[] OBJECT_NAME            = NameConstants.CATALOG_SQL_NAME;
        public static final String[] SYSTEM_OBJECT_SCHEMA   = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] SYSTEM_OBJECT_NAME     = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] SYSTEM_TABLE_MEMBER    = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] PROGRAM_LIBRARY_NAME   = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] PROGRAM_NAME           = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] MODULE_LIBRARY         = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] MODULE_NAME            = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] PROCEDURE_NAME         = NameConstants.CATALOG_SYSTEM_NAME;

        private OBJECT_LOCK_INFO()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QRECOVERY_QADBERAP. The constraint name and the expanded library use the
    // expanded SQL array, while the library, member and system name use the system
    // delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QRECOVERY_QADBERAP
    {
        public static final String[] FILE_CST               = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] FILE_CST_LIB           = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] FILE_CST_LIB_EXPANDED  = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] FILE_MBR               = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] SYSTEM_NAME            = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QRECOVERY_QADBERAP()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS_QDBSTDSS with one system schema field; QSYS_QDBSTUSS and QSYS_QDBSTLDSS
    // define the same field on the same array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS_QDBSTDSS
    {
        public static final String[] TABLE_SYSTEM_SCHEMA    = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS_QDBSTDSS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS_QDBSTUSS, identical in content to QSYS_QDBSTDSS.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS_QDBSTUSS
    {

        public static final String[] TABLE_SYSTEM_SCHEMA    = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS_QDBSTUSS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS_QDBSTLDSS, identical in content to QSYS_QDBSTDSS.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS_QDBSTLDSS
    {
        public static final String[] TABLE_SYSTEM_SCHEMA    = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS_QDBSTLDSS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS_QDBSTRSS: statistics and column names on the expanded SQL array, and the
    // table system schema on the system delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS_QDBSTRSS
    {
        public static final String[] STATISTICSNAME   	= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] COLUMN_NAME    	= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS_QDBSTRSS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS_QDBSTLRSS. TABLE_NAME uses the compressed SQL array while STATISTICSNAME
    // and COLUMN_NAME use the expanded one, so a single row mixes both SQL delimited forms across
    // fields.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS_QDBSTLRSS
    {
        public static final String[] STATISTICSNAME     = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_NAME         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_SYSTEM_NAME  = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_PARTITION_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] COLUMN_NAME        = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] COLUMN_SYSTEM_NAME     = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS_QDBSTLRSS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS_QDBSTLSS, the same as QSYS_QDBSTLRSS without the partition field.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS_QDBSTLSS
    {
        public static final String[] STATISTICSNAME     = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_NAME         = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_SYSTEM_NAME  = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] COLUMN_NAME        = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] COLUMN_SYSTEM_NAME     = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QSYS_QDBSTLSS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QSYS2_OBJECT_STATISTICS. The short object and library names and the program
    // schema parameter use the system delimited-or-ordinary array, while the long name and long
    // schema use the compressed SQL array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QSYS2_OBJECT_STATISTICS
    {
        public static final String[] IN_PARM_SYSTEM_PROGRAM_SCHEMA  = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] OBJNAME                        = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] OBJLONGNAME                    = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] OBJLIB                         = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] OBJLONGSCHEMA                  = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;

        private QSYS2_OBJECT_STATISTICS()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Field map for QDBRTVFD with one field on the system delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class QDBRTVFD
    {
        public static final String[] SCHEMA_OR_SYSTEM_NAME  = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private QDBRTVFD()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for DSPFD. The same field appears in compressed and expanded SQL form, and the
    // constructor rejects a container holding both forms, so a caller picks one of the two fields.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class DSPFD
    {
        public static final String[] PHCSTN_COMPRESSED    = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] PHCSTN_EXPANDED      = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        public static final String[] MLNAME               = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] MBBOM                = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        

        private DSPFD()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for DSPOBJD: object, library and journal names and libraries all use the system
    // delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class DSPOBJD
    {
        public static final String[] ODOBNM      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] ODLBNM      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] ODJRNM      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] ODJRLB      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        
        private DSPOBJD()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for VE_STATS_ADVISOR: table name and system schema on the CATALOG_ arrays, and the
    // column name on the expanded SQL array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class VE_STATS_ADVISOR
    {
        public static final String[] TABLE_NAME             = NameConstants.CATALOG_SQL_NAME;
        public static final String[] SYSTEM_TABLE_SCHEMA    = NameConstants.CATALOG_SYSTEM_NAME;
        public static final String[] COLUMN_NAME            = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
        
        private VE_STATS_ADVISOR()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for IFS_PATH with one system name field on the system delimited-or-ordinary array;
    // DISPLAY defines a similar field on the same array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class IFS_PATH
    {
    	
    	public static final String[] SYSTEM_NAME	=	NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

    	private IFS_PATH()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Single-token arrays for fixed identifier forms. Each element is spelled exactly as one of
    // the constructor's identifier branches, so each array alone passes validation with
    // bSqlTokenDetected true and no user-input flags set.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static class HARD_CODED
    {
    	
    	// Sets only the expanded SQL delimited flag; joined with a container holding the
    	// compressed token it would fail the compressed-versus-expanded check.
    	public static final String[] SQL_EXPANDED_DELIMITED	=	
                {
                    "SQL_EXPANDED_DELIMITED_IDENTIFIER"
                };
        // Sets the system delimited flag; merging this token with SQL_ORDINARY's token into one
        // container fails the system-versus-SQL check.
        public static final String[] SYSTEM_DELIMITED	=	
                {
                    "SYSTEM_DELIMITED_IDENTIFIER"
                };
        public static final String[] SQL_ORDINARY	=	
                {
                    "SQL_ORDINARY_IDENTIFIER"
                };
        // Sets the system ordinary flag, which the constructor may combine with the system
        // delimited flag but not with any SQL flag.
        public static final String[] SYSTEM_ORDINARY	=	
                {
                    "SYSTEM_ORDINARY_IDENTIFIER"
                };

    	// Throws on construction; the token arrays are used through the class name only.
    	private HARD_CODED()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for DISPLAY with one field on the system delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class DISPLAY
    {
        public static final String[] SYSTEM_NAME_FROM_IFS   = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        
        private DISPLAY()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for PROCESS_DETAILED_MONITOR; its key list field uses the same expanded SQL array
    // as QSYS2_SYSIXADV.KEY_NAME_IN_LIST.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class PROCESS_DETAILED_MONITOR
    {
    	public static final String[] KEY_NAME_IN_LIST   = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
    	
    	private PROCESS_DETAILED_MONITOR()
        {
            throw new IllegalStateException("Utility class");
        }
    }
    
    // Field map for QIWS_QQQDBVE. Name and schema use the compressed SQL array, and the system
    // schema uses the system delimited-without-quotes-or-ordinary array, which
    // QSYS_QADBXFIL.DBXAMB also uses.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class QIWS_QQQDBVE
    {
        public static final String[] NAME          = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] SCHEMA        = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
        public static final String[] SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;

        private QIWS_QQQDBVE()
        {
            throw new IllegalStateException("Utility class");
        }

    }
    
    // Field map for STATUS_FILE: system name, schema and partition name all use the system
    // delimited-or-ordinary array.
    @Copyright
    ("Licensed Materials - Property of IBM\n" +
     "5733-XJ1\n" +
     "(C) Copyright IBM Corp. 2012, 2021.\n" + 
     "All Rights Reserved.\n" +
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public static final class STATUS_FILE
    {
        public static final String[] SYSTEM_NAME   		      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] SYSTEM_SCHEMA   	      = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
        public static final String[] SYSTEM_PARTITION_NAME    = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;

        private STATUS_FILE()
        {
            throw new IllegalStateException("Utility class");
        }

    }

    // Validates the token container and records which identifier forms it allows. A null array
    // makes the enhanced for loop throw NullPointerException and a null element fails at its
    // equals call, while an empty array passes every check and yields an origin with all flags
    // false. InternalNameException is thrown on the first unknown token, on compressed with
    // expanded SQL, on system delimited with its without-quotes form, on SQL with system delimited
    // or ordinary, on two user-input kinds, or on user input with any identifier token.
    protected NameOrigin(String[] nameContainer) throws InternalNameException
    {
        // The reference is kept as given; if a later check throws, the constructor never returns
        // the object, so no caller sees an origin whose container failed validation.
        m_nameContainer = nameContainer;

        // Becomes true when any of the six identifier-form tokens appears; the user-input tokens
        // never set it. It is used after the loop only to reject user input mixed with identifier
        // forms.
        boolean bSqlTokenDetected = false;
        // Each element is matched by exact, case-sensitive equals in a single if-else chain, so
        // one element sets at most one flag. Repeating a token only sets the same flag again and
        // is not an error: {SQL_ORDINARY_IDENTIFIER, SQL_ORDINARY_IDENTIFIER} builds the same
        // origin as a single entry.
        for (String element : m_nameContainer)
        {
            if (element.equals("SYSTEM_DELIMITED_IDENTIFIER"))
            {
                setSystemDelimitedIdentifier(true);
                bSqlTokenDetected = true;
            }
            else if (element.equals("SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES"))
            {
                // The without-quotes form has its own flag and still counts as an identifier
                // token, so it also blocks user input in the same container.
                setSystemDelimitedIdentifierWithoutQuotes(true);
                bSqlTokenDetected = true;
            }
            else if (element.equals("SYSTEM_ORDINARY_IDENTIFIER"))
            {
                setSystemOrdinaryIdentifier(true);
                bSqlTokenDetected = true;
            }
            else if (element.equals("SQL_EXPANDED_DELIMITED_IDENTIFIER"))
            {
                setSqlExpandedDelimitedIdentifier(true);
                bSqlTokenDetected = true;
            }
            else if (element.equals("SQL_COMPRESSED_DELIMITED_IDENTIFIER"))
            {
                setSqlCompressedDelimitedIdentifier(true);
                bSqlTokenDetected = true;
            }
            else if (element.equals("SQL_ORDINARY_IDENTIFIER"))
            {
                setSqlOrdinaryIdentifier(true);
                bSqlTokenDetected = true;
            }
            else if (element.equals("USER_INPUT_SYSTEM_IDENTIFIER"))
            {
                // The five user-input branches set their flag but not bSqlTokenDetected; they are
                // counted separately once the loop ends.
                setUserInputSystemIdentifier(true);
            }
            else if (element.equals("USER_INPUT_SQL_IDENTIFIER"))
            {
                setUserInputSqlIdentifier(true);
            }
            else if (element.equals("USER_INPUT_SQL_SCRIPT"))
            {
                setUserInputSqlScript(true);
            }
            else if (element.equals("USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD"))
            {
                setUserInputSQLIdentifierWithWildCard(true);
            }
            else if (element.equals("USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD"))
            {
                setUserInputSystemIdentifierWithWildCard(true);
            }
            else
            {
                // Any other string ends construction at once, with the offending element passed to
                // the exception; flags set by earlier elements are discarded along with the
                // unfinished object. For example, a lower-case "sql_ordinary_identifier" fails
                // here because matching is case-sensitive.
                throw new InternalNameException("Invalid name container", element); //$NON-NLS-1$
            }
        }

        // The compressed and expanded SQL delimited forms exclude each other: a container with
        // both tokens fails here even when nothing else is present.
        if (isSqlCompressedDelimitedIdentifier() && isSqlExpandedDelimitedIdentifier())
        {
            throw new InternalNameException("Container cannot have a compressed and expanded SQL identifier"); //$NON-NLS-1$
        }

        // The plain system delimited form and its without-quotes form exclude each other, checked
        // in the same way as the SQL pair above.
        if (isSystemDelimitedIdentifier() && isSystemDelimitedIdentifierWithoutQuotes())
        {
            throw new InternalNameException("Container cannot have a system delimited identifier and a system delimited identifier without quotes"); //$NON-NLS-1$
        }

        // Any SQL flag together with system delimited or system ordinary fails. The without-quotes
        // system flag is not tested here, so {SQL_ORDINARY_IDENTIFIER,
        // SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES} passes all three pair checks, as do combinations
        // within one family such as {SYSTEM_DELIMITED_IDENTIFIER, SYSTEM_ORDINARY_IDENTIFIER} or
        // {SQL_ORDINARY_IDENTIFIER, SQL_EXPANDED_DELIMITED_IDENTIFIER}.
        if ((isSqlCompressedDelimitedIdentifier() || isSqlExpandedDelimitedIdentifier() || isSqlOrdinaryIdentifier()) && (isSystemDelimitedIdentifier() || isSystemOrdinaryIdentifier()))
        {
            throw new InternalNameException("Container cannot have a system and sql identifier"); //$NON-NLS-1$
        }

        // Just do a quick sanity check - do we have only user input and
        // also some other name category?
        int userInputCategoryCount = 0;

        // Each of the five user-input flags adds one, giving a count from 0 to 5. Because
        // duplicates set a flag only once, {USER_INPUT_SQL_SCRIPT, USER_INPUT_SQL_SCRIPT} still
        // counts as 1.
        if (isUserInputSqlIdentifier())
        {
            userInputCategoryCount += 1;
        }

        if (isUserInputSystemIdentifier())
        {
            userInputCategoryCount += 1;
        }

        if (isUserInputSqlScript())
        {
            userInputCategoryCount += 1;
        }

        if (isUserInputSQLIdentifierWithWildCard())
        {
            userInputCategoryCount += 1;
        }

        if (isUserInputSystemIdentifierWithWildCard())
        {
            userInputCategoryCount += 1;
        }

        // Two different user-input kinds fail here: USER_INPUT_SQL_IDENTIFIER with
        // USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD gives a count of 2 and throws.
        if (userInputCategoryCount > 1)
        {
            throw new InternalNameException("Name container cannot have more then one kind of user input"); //$NON-NLS-1$
        }

        // A container holds either user input alone or identifier forms alone:
        // {USER_INPUT_SYSTEM_IDENTIFIER, SYSTEM_ORDINARY_IDENTIFIER} has a count of 1 and a
        // detected identifier token, so it throws.
        if (bSqlTokenDetected == true)
        {
            if (userInputCategoryCount > 0)
            {
                throw new InternalNameException("Name container cannot have user input with some other name category"); //$NON-NLS-1$
            }
        }

        // Reached only after every check has passed. A count of 1 means exactly one user-input
        // kind and, by the previous check, no identifier token, so the summary flag becomes true;
        // with a count of 0 it stays false.
        if (userInputCategoryCount == 1)
        {
            m_bSomeKindOfUserInput = true;
        }
    }

    // Plain flag read; true after construction only if the container held
    // USER_INPUT_SQL_IDENTIFIER, unless a setter changed it since.
    public boolean isUserInputSqlIdentifier()
    {
        return m_bUserInputSqlIdentifier;
    }

    // Public setters like this one write only their own flag. They rerun none of the constructor's
    // mutual-exclusion checks and do not update the summary user-input flag, so values set here
    // are not checked against each other.
    public void setUserInputSqlIdentifier(boolean bUserInputSqlIdentifier)
    {
        this.m_bUserInputSqlIdentifier = bUserInputSqlIdentifier;
    }

    // True after construction only when the container held USER_INPUT_SQL_SCRIPT; counted with the
    // other user-input flags by the constructor.
    public boolean isUserInputSqlScript()
    {
        return m_bUserInputSqlScript;
    }

    public void setUserInputSqlScript(boolean bUserInputSqlScript)
    {
        this.m_bUserInputSqlScript = bUserInputSqlScript;
    }

    // Read by the constructor's user-input count; set from USER_INPUT_SYSTEM_IDENTIFIER.
    public boolean isUserInputSystemIdentifier()
    {
        return m_bUserInputSystemIdentifier;
    }

    public void setUserInputSystemIdentifier(boolean bUserInputSystemIdentifier)
    {
        this.m_bUserInputSystemIdentifier = bUserInputSystemIdentifier;
    }

    // Used in two constructor checks: against the expanded SQL flag and, as an SQL form, against
    // the system delimited and system ordinary flags.
    public boolean isSqlCompressedDelimitedIdentifier()
    {
        return m_bSqlCompressedDelimitedIdentifier;
    }

    public void setSqlCompressedDelimitedIdentifier(boolean bSqlCompressedDelimitedIdentifier)
    {
        this.m_bSqlCompressedDelimitedIdentifier = bSqlCompressedDelimitedIdentifier;
    }

    // Participates in the same two constructor checks as the compressed flag.
    public boolean isSqlExpandedDelimitedIdentifier()
    {
        return m_bSqlExpandedDelimitedIdentifier;
    }

    public void setSqlExpandedDelimitedIdentifier(boolean bSqlExpandedDelimitedIdentifier)
    {
        this.m_bSqlExpandedDelimitedIdentifier = bSqlExpandedDelimitedIdentifier;
    }

    // An SQL form for the system-versus-SQL check only; it may coexist with either SQL delimited
    // flag.
    public boolean isSqlOrdinaryIdentifier()
    {
        return m_bSqlOrdinaryIdentifier;
    }

    public void setSqlOrdinaryIdentifier(boolean bSqlOrdinaryIdentifier)
    {
        this.m_bSqlOrdinaryIdentifier = bSqlOrdinaryIdentifier;
    }

    // Checked against the without-quotes flag and against every SQL flag during construction.
    public boolean isSystemDelimitedIdentifier()
    {
        return m_bSystemDelimitedIdentifier;
    }

    public void setSystemDelimitedIdentifier(boolean bSystemDelimitedIdentifier)
    {
        this.m_bSystemDelimitedIdentifier = bSystemDelimitedIdentifier;
    }

    // Read by the constructor's pair check against the plain system delimited flag; it takes no
    // part in the system-versus-SQL check.
    public boolean isSystemDelimitedIdentifierWithoutQuotes()
    {
        return m_bSystemDelimitedIdentifierWithoutQuotes;
    }

    public void setSystemDelimitedIdentifierWithoutQuotes(boolean bSystemDelimitedIdentifierWithoutQuotes)
    {
        this.m_bSystemDelimitedIdentifierWithoutQuotes = bSystemDelimitedIdentifierWithoutQuotes;
    }

    // Checked against the SQL flags during construction, but may coexist with either system
    // delimited flag.
    public boolean isSystemOrdinaryIdentifier()
    {
        return m_bSystemOrdinaryIdentifier;
    }

    public void setSystemOrdinaryIdentifier(boolean bSystemOrdinaryIdentifier)
    {
        this.m_bSystemOrdinaryIdentifier = bSystemOrdinaryIdentifier;
    }

    // Set from USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD, counted as its own user-input kind
    // separate from the non-wildcard SQL identifier.
    public boolean isUserInputSQLIdentifierWithWildCard()
    {
        return m_bUserInputSQLIdentifierWithWildCard;
    }

    public void setUserInputSQLIdentifierWithWildCard(boolean bUserInputSQLIdentifierWithWildCard)
    {
        this.m_bUserInputSQLIdentifierWithWildCard = bUserInputSQLIdentifierWithWildCard;
    }

    // Set from USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD and counted separately from the plain
    // system identifier kind.
    public boolean isUserInputSystemIdentifierWithWildCard()
    {
        return m_bUserInputSystemIdentifierWithWildCard;
    }

    public void setUserInputSystemIdentifierWithWildCard(boolean bUserInputSystemIdentifierWithWildCard)
    {
        this.m_bUserInputSystemIdentifierWithWildCard = bUserInputSystemIdentifierWithWildCard;
    }

    // Returns the summary fixed at the end of construction: true only if exactly one user-input
    // token kind was present. It does not look at the current user-input flags, so later setter
    // calls do not change its result.
    public boolean isAnyTypeOfUserInput()
    {
        return m_bSomeKindOfUserInput;
    }
}
