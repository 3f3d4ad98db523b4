/*
 * Maps named items to shared arrays of name-category labels, and turns one such array into a
 * checked set of boolean flags. Each nested class groups static String[] fields under one class
 * name; all but two classes alias arrays from NameConstants, and HARD_CODED and USER_INPUT hold
 * literal one-label arrays. A caller picks a field and hands its array to the protected
 * constructor. The constructor reads every label, sets the matching flag, and rejects unknown
 * labels or conflicting combinations with InternalNameException. It also records whether the array
 * described exactly one kind of user input, which the is methods then report.
 */
package com.ibm.iaccess.plugins.db.naming;

import com.ibm.iaccess.Copyright;

/**
 * Instances can only be built from a String[] of category labels, and only from this package or a
 * subclass, because the constructor is protected. The arrays reachable through the nested classes,
 * such as QSYS2_SYSCOLUMNS.COLUMN_NAME, are the containers the constructor is written to accept.
 * The nested classes hold no instance state and are reached through their static fields alone.
 */
@Copyright
(
	"Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2016.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure "+
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class NameOrigin
{
	// Each field of QSYS2_SYSTABLES refers to one of four NameConstants arrays: CATALOG_SQL_NAME,
	// CATALOG_SYSTEM_NAME, CATALOG_USER_PROFILE or CATALOG_SYSTEM_NAME_NO_QUOTES. The array, not
	// the field name, decides the flags. Two fields that point at the same array therefore give
	// NameOrigin objects with identical flags.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSTABLES
	{
		// final fixes only the reference, not the contents. TABLE_NAME, TABLE_SCHEMA and the
		// BASE_TABLE_* SQL fields below all hold the very same NameConstants.CATALOG_SQL_NAME
		// array object. Writing to an element through any of them would change the labels seen
		// through every alias of that array in every nested class.
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		// CATALOG_USER_PROFILE is also used by the *_OWNER, *_DEFINER, PACKAGE_CREATOR, DBXOWN and
		// CREATED_BY fields in this file. Whatever labels it holds must be among those the
		// constructor recognizes, or construction from any of these fields throws.
		public static final String[] TABLE_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		// The SYSTEM_* fields point at CATALOG_SYSTEM_NAME instead of the SQL array. Moving a
		// field from one array to the other changes every flag a NameOrigin built from it reports,
		// because the constructor's result depends only on the labels in the array.
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] BASE_TABLE_CATALOG = NameConstants.CATALOG_SQL_NAME;
		public static final String[] BASE_TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] BASE_TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		// BASE_TABLE_MEMBER is the only field in this file that uses
		// CATALOG_SYSTEM_NAME_NO_QUOTES. The constructor treats SYSTEM_DELIMITED_IDENTIFIER and
		// SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES as mutually exclusive, so an array holding both
		// labels fails construction.
		public static final String[] BASE_TABLE_MEMBER = NameConstants.CATALOG_SYSTEM_NAME_NO_QUOTES;
	}
	// A reduced form of the QSYS2_SYSTABLES fields. VIEW_OWNER stands where TABLE_OWNER does,
	// SYSTEM_VIEW_* stands where SYSTEM_TABLE_* does, and there are no BASE_TABLE_* fields. The
	// same three shared catalog arrays are reused.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSVIEWS
	{
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] VIEW_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_VIEW_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_VIEW_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// COLUMN_NAME, TABLE_NAME, TABLE_SCHEMA and the USER_DEFINED_TYPE_* pair use the SQL array,
	// TABLE_OWNER uses the user-profile array, and every SYSTEM_ field uses the system array.
	// QSYS2_SYSFIELDS below repeats this layout without TABLE_OWNER and adds FIELD_PROC.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSCOLUMNS
	{
		public static final String[] COLUMN_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		// SYSTEM_COLUMN_NAME, SYSTEM_TABLE_NAME and SYSTEM_TABLE_SCHEMA each give the system-array
		// counterpart of an SQL-array field above. Callers choose between the two forms by
		// choosing the field.
		public static final String[] SYSTEM_COLUMN_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] USER_DEFINED_TYPE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] USER_DEFINED_TYPE_NAME = NameConstants.CATALOG_SQL_NAME;
	}

	// The same items as QSYS2_SYSCOLUMNS, mapped to the same arrays, except for FIELD_PROC at the
	// end.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSFIELDS
	{
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] COLUMN_NAME = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_COLUMN_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] USER_DEFINED_TYPE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] USER_DEFINED_TYPE_NAME = NameConstants.CATALOG_SQL_NAME;
		// FIELD_PROC is the one field of this class that uses a HOLDS_* array rather than a
		// CATALOG_* one, here HOLDS_SYSTEM_DELIMITED_OR_ORDINARY.
		public static final String[] FIELD_PROC = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// Pairs SQL-array fields with SYSTEM_ counterparts on the system array. HISTORY_TABLE_SCHEMA
	// goes with SYSTEM_HISTORY_TABLE_SCHEMA, HISTORY_TABLE_NAME with SYSTEM_HISTORY_TABLE_NAME,
	// and so on. PERIOD_NAME has no system counterpart here.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSHISTORYTABLES
	{
		public static final String[] HISTORY_TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] HISTORY_TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PERIOD_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_HISTORY_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_HISTORY_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Every SQL-array field except PERIOD_NAME has a SYSTEM_ counterpart on CATALOG_SYSTEM_NAME,
	// including the begin and end column names. That gives seven SQL fields and six system fields.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSPERIODS
	{
		public static final String[] PERIOD_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] BEGIN_COLUMN_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] END_COLUMN_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] HISTORY_TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] HISTORY_TABLE_NAME = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_HISTORY_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_HISTORY_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_BEGIN_COLUMN_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_END_COLUMN_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Three fields use CATALOG_USER_PROFILE: INDEX_OWNER, TABLE_OWNER and INDEX_DEFINER. The
	// INDEX_* and TABLE_* names and schemas use the SQL array, and their SYSTEM_ counterparts use
	// the system array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSINDEXES
	{
		public static final String[] INDEX_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEX_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEX_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_INDEX_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_INDEX_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] INDEX_DEFINER = NameConstants.CATALOG_USER_PROFILE;
	}

	// Partition and sort-sequence fields here use different arrays. INDEX_PARTITION,
	// SORT_SEQUENCE_SCHEMA and SORT_SEQUENCE_NAME use CATALOG_SYSTEM_NAME, while TABLE_PARTITION
	// and OWNING_INDEX_PARTITION use CATALOG_SQL_NAME. QSYS2_SYSPARTITIONINDEXES maps its own
	// INDEX_PARTITION to CATALOG_SQL_NAME, so same-named fields in different classes are not
	// interchangeable.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSINDEXSTAT
	{
		public static final String[] INDEX_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEX_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEX_PARTITION = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] INDEX_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		// TABLE_PARTITION is on the SQL array even though INDEX_PARTITION two lines up is on the
		// system array. Passing the wrong one of these fields would flip the resulting NameOrigin
		// between the SQL and system flag groups.
		public static final String[] TABLE_PARTITION = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SORT_SEQUENCE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SORT_SEQUENCE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] OWNING_INDEX_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] OWNING_INDEX_NAME = NameConstants.CATALOG_SQL_NAME;
		// The OWNING_* group has its own owner on the user-profile array, and its own system
		// schema and name on the system array, separate from the main index fields.
		public static final String[] OWNING_INDEX_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] OWNING_SYSTEM_INDEX_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] OWNING_SYSTEM_INDEX_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] OWNING_INDEX_PARTITION = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_INDEX_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_INDEX_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		// SYSTEM_TABLE_MEMBER uses the full CATALOG_SYSTEM_NAME array, whereas
		// QSYS2_SYSTABLES.BASE_TABLE_MEMBER uses the no-quotes variant.
		public static final String[] SYSTEM_TABLE_MEMBER = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Index key fields. INDEX_NAME, COLUMN_NAME and INDEX_SCHEMA use the SQL array, INDEX_OWNER
	// uses the user-profile array, and the three SYSTEM_ fields use the system array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSKEYS
	{
		public static final String[] INDEX_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEX_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] COLUMN_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEX_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_COLUMN_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_INDEX_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_INDEX_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Constraint fields. SYSTEM_CONSTRAINT_SCHEMA is declared among the SQL fields but refers to
	// CATALOG_SYSTEM_NAME. Where a field sits in the class has no effect; only the array it
	// references counts.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSCST
	{
		public static final String[] CONSTRAINT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] CONSTRAINT_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SYSTEM_CONSTRAINT_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Only three fields. ON_VIOLATION_COLUMN_NAME is set apart from the two catalog-array
	// constraint fields.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSCHKCST
	{
		public static final String[] CONSTRAINT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] CONSTRAINT_NAME = NameConstants.CATALOG_SQL_NAME;

		// Uses HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY rather than a CATALOG_* array. Its flags
		// therefore come from whatever labels that array holds, not from CATALOG_SQL_NAME.
		public static final String[] ON_VIOLATION_COLUMN_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// Key-constraint fields. The five SQL-array fields come first, then SYSTEM_COLUMN_NAME,
	// TABLE_OWNER on the user-profile array, and the SYSTEM_TABLE_* pair.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSKEYCST
	{
		public static final String[] CONSTRAINT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] CONSTRAINT_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] COLUMN_NAME = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_COLUMN_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		// TABLE_OWNER sits among system-array fields but refers to CATALOG_USER_PROFILE.
		public static final String[] TABLE_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Referential-constraint fields. Four use the SQL array, and the single
	// SYSTEM_CONSTRAINT_SCHEMA uses the system array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSREFCST
	{
		public static final String[] CONSTRAINT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] CONSTRAINT_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] UNIQUE_CONSTRAINT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] UNIQUE_CONSTRAINT_NAME = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_CONSTRAINT_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Package fields fall into three groups. Nine fields use CATALOG_SQL_NAME, among them
	// PACKAGE_CATALOG and PROGRAM_CATALOG. PACKAGE_OWNER and PACKAGE_CREATOR use
	// CATALOG_USER_PROFILE. Six SYSTEM_ fields use CATALOG_SYSTEM_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSPACKAGE
	{
		public static final String[] PACKAGE_CATALOG = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PACKAGE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PACKAGE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PACKAGE_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] PACKAGE_CREATOR = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] DEFAULT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PROGRAM_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PROGRAM_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PROGRAM_CATALOG = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_PACKAGE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_PACKAGE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_DEFAULT_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_PROGRAM_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_PROGRAM_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		// SYSTEM_VERSIONED_PACKAGE_NAME follows the same SYSTEM_ prefix rule as the other five
		// system fields and refers to the same shared system array.
		public static final String[] SYSTEM_VERSIONED_PACKAGE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Routine fields. The specific, routine and source names and schemas use the SQL array, and
	// ROUTINE_DEFINER uses the user-profile array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSROUTINES
	{
		public static final String[] SPECIFIC_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SPECIFIC_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] ROUTINE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] ROUTINE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] ROUTINE_DEFINER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] SOURCE_SPECIFIC_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SOURCE_SPECIFIC_NAME = NameConstants.CATALOG_SQL_NAME;
		// EXTERNAL_SCHEMA_NAME, EXTERNAL_PROGRAM_NAME and EXTERNAL_PROGRAM_MEMBER use the system
		// array even though they lack the SYSTEM_ prefix. The prefix is only a naming habit and
		// decides nothing.
		public static final String[] EXTERNAL_SCHEMA_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] EXTERNAL_PROGRAM_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] EXTERNAL_PROGRAM_MEMBER = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Routine-dependency fields. Four use CATALOG_SQL_NAME, and two _PRE_72 twins use a different
	// array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSROUTINEDEP
	{
		public static final String[] SPECIFIC_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SPECIFIC_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] OBJECT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		// OBJECT_SCHEMA_PRE_72 and OBJECT_NAME_PRE_72 refer to
		// HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY instead of CATALOG_SQL_NAME. The caller chooses
		// which twin to pass; the constructor has no notion of these suffixes.
		public static final String[] OBJECT_SCHEMA_PRE_72 = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] OBJECT_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] OBJECT_NAME_PRE_72 = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// Parameter fields. All five use CATALOG_SQL_NAME, so any of them yields the same flags.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSPARMS
	{
		public static final String[] SPECIFIC_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SPECIFIC_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PARAMETER_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] DATA_TYPE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] DATA_TYPE_NAME = NameConstants.CATALOG_SQL_NAME;
	}

	// PROGRAM_SCHEMA, PROGRAM_NAME and DEFAULT_SCHEMA use the SQL array. The SYSTEM_PROGRAM_* pair
	// and the sort-sequence pair use the system array, as the sort-sequence fields of
	// QSYS2_SYSINDEXSTAT do.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSPROGRAMSTAT
	{
		public static final String[] PROGRAM_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] PROGRAM_NAME = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_PROGRAM_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_PROGRAM_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] DEFAULT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SORT_SEQUENCE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SORT_SEQUENCE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Trigger fields. TRIGGER_SCHEMA, TRIGGER_NAME, EVENT_OBJECT_SCHEMA, EVENT_OBJECT_TABLE,
	// TRIGGER_PROGRAM_NAME and the four ACTION_REFERENCE_* fields use CATALOG_SQL_NAME.
	// SYSTEM_TRIGGER_SCHEMA, TRIGGER_PROGRAM_LIBRARY and both _PRE_V6R1 twins use
	// CATALOG_SYSTEM_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSTRIGGERS
	{
		public static final String[] TRIGGER_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		// TRIGGER_SCHEMA_PRE_V6R1 and EVENT_OBJECT_SCHEMA_PRE_V6R1 give the same items as their
		// unsuffixed fields but refer to the system array. A NameOrigin built from the suffixed
		// field lands in the system flag group rather than the SQL one.
		public static final String[] TRIGGER_SCHEMA_PRE_V6R1 = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] TRIGGER_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SYSTEM_TRIGGER_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] EVENT_OBJECT_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] EVENT_OBJECT_SCHEMA_PRE_V6R1 = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] EVENT_OBJECT_TABLE = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TRIGGER_PROGRAM_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TRIGGER_PROGRAM_LIBRARY = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] ACTION_REFERENCE_OLD_ROW = NameConstants.CATALOG_SQL_NAME;
		public static final String[] ACTION_REFERENCE_NEW_ROW = NameConstants.CATALOG_SQL_NAME;
		public static final String[] ACTION_REFERENCE_OLD_TABLE = NameConstants.CATALOG_SQL_NAME;
		public static final String[] ACTION_REFERENCE_NEW_TABLE = NameConstants.CATALOG_SQL_NAME;
	}

	// Unlike the same-named fields in QSYS2_SYSTRIGGERS, TRIGGER_SCHEMA and EVENT_OBJECT_SCHEMA
	// here refer to CATALOG_SYSTEM_NAME. The two classes' schema fields therefore do not yield the
	// same flags.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSTRIGUPD
	{
		public static final String[] TRIGGER_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] TRIGGER_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] EVENT_OBJECT_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] EVENT_OBJECT_TABLE = NameConstants.CATALOG_SQL_NAME;
		// TRIGGERED_UPDATE_COLUMNS is on the SQL array like TRIGGER_NAME and EVENT_OBJECT_TABLE.
		public static final String[] TRIGGERED_UPDATE_COLUMNS = NameConstants.CATALOG_SQL_NAME;
	}

	// Sequence fields. The names, schemas and user-defined-type pair use the SQL array, and
	// SEQUENCE_DEFINER uses the user-profile array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSSEQUENCES
	{
		public static final String[] SEQUENCE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SEQUENCE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] USER_DEFINED_TYPE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] USER_DEFINED_TYPE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SEQUENCE_DEFINER = NameConstants.CATALOG_USER_PROFILE;

		// The shortened SYSTEM_SEQ_ prefix still maps to CATALOG_SYSTEM_NAME, like every
		// SYSTEM_-prefixed catalog field in this class.
		public static final String[] SYSTEM_SEQ_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_SEQ_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// User-defined type fields. SOURCE_SCHEMA and SOURCE_TYPE use the SQL array with the type
	// schema and name, USER_DEFINED_TYPE_DEFINER uses the user-profile array, and the
	// SYSTEM_TYPE_* pair uses the system array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSTYPES
	{
		public static final String[] USER_DEFINED_TYPE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] USER_DEFINED_TYPE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] USER_DEFINED_TYPE_DEFINER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] SOURCE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SOURCE_TYPE = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SYSTEM_TYPE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TYPE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Variable fields. QSYS2_RETURN_VARIABLE_VALUES further down exposes VARIABLE_SCHEMA and
	// VARIABLE_NAME on the same CATALOG_SQL_NAME array, so those fields yield identical flags here
	// and there.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSVARIABLES
	{
		public static final String[] VARIABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] VARIABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] VARIABLE_DEFINER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] SYSTEM_VAR_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_VAR_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] USER_DEFINED_TYPE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] USER_DEFINED_TYPE_NAME = NameConstants.CATALOG_SQL_NAME;
	}

	// A single field on the SQL catalog array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSCATALOGS
	{
		public static final String[] CATALOG_NAME = NameConstants.CATALOG_SQL_NAME;
	}

	// SCHEMA_NAME uses the SQL catalog array, but its system counterpart uses a HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSSCHEMAS
	{
		public static final String[] SCHEMA_NAME = NameConstants.CATALOG_SQL_NAME;

		// Refers to HOLDS_SYSTEM_DELIMITED_OR_ORDINARY rather than CATALOG_SYSTEM_NAME, as does
		// QSYS2_SYSLIMITS.SYSTEM_SCHEMA_NAME. The two classes agree with each other but not with
		// the SYSTEM_* fields of the catalog classes above.
		public static final String[] SYSTEM_SCHEMA_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// Fields fall into four groups: table schema, table name and partition, the NLSS pair, and a
	// key list.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSIXADV
	{
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		// TABLE_SCHEMA_PRE_V7R1 moves TABLE_SCHEMA from the SQL array to the system array, in the
		// same way the _PRE_V6R1 twins in QSYS2_SYSTRIGGERS do.
		public static final String[] TABLE_SCHEMA_PRE_V7R1 = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;

		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] PARTITION_NAME = NameConstants.CATALOG_SYSTEM_NAME;

		// Both NLSS fields and PARTITION_NAME above use the system array.
		public static final String[] NLSS_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] NLSS_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;

		// KEY_NAME_IN_LIST uses HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY, the same array as
		// PROCESS_DETAILED_MONITOR.KEY_NAME_IN_LIST.
		public static final String[] KEY_NAME_IN_LIST = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// Partitioned-index fields. INDEX_PARTITION and TABLE_PARTITION both use CATALOG_SQL_NAME
	// here, and SYSTEM_TABLE_MEMBER and the sort-sequence pair use CATALOG_SYSTEM_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSPARTITIONINDEXES
	{
		// COLUMN_NAMES is the one field of this class on a HOLDS_* array,
		// HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY.
		public static final String[] COLUMN_NAMES = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] INDEX_PARTITION = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEX_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEX_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_INDEX_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_INDEX_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_MEMBER = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;

		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_PARTITION = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SORT_SEQUENCE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SORT_SEQUENCE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Partition statistics. The three SQL-array fields are matched by three system-array fields,
	// SYSTEM_TABLE_MEMBER among them.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSPARTITIONSTAT
	{
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_PARTITION = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_MEMBER = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// MQT partition fields. The MQT_* names and TABLE_* names use the SQL array, and the five
	// SYSTEM_ fields use the system array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSPARTITIONMQTS
	{
		public static final String[] MQT_PARTITION = NameConstants.CATALOG_SQL_NAME;
		public static final String[] MQT_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] MQT_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_MEMBER = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_MQT_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_MQT_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;

		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_PARTITION = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
	}

	// Written without underscores, as INDEXSCHEMA, ALIASNAME and so on. All nine fields use
	// CATALOG_SQL_NAME, and this class has no system or user-profile fields.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSTEXTINDEXES
	{
		public static final String[] INDEXSCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] INDEXNAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLESCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLENAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] ALIASSCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] ALIASNAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] STAGINGTABLENAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] EVENTTABLENAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] OFINDEXTABLENAME = NameConstants.CATALOG_SQL_NAME;
	}

	// All five fields, including FUNCTIONSCHEMA and FUNCTIONNAME, use CATALOG_SQL_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSTEXTCOLUMNS
	{
		public static final String[] COLUMNNAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLESCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLENAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] FUNCTIONSCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] FUNCTIONNAME = NameConstants.CATALOG_SQL_NAME;
	}

	// XSROBJECTSCHEMA and XSROBJECTNAME use the SQL array, XSR_SCHEMA_DEFINER uses the
	// user-profile array, and the SYSTEM_XSR_* pair uses the system array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_XSROBJECTS
	{
		public static final String[] XSROBJECTSCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] XSROBJECTNAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] XSR_SCHEMA_DEFINER = NameConstants.CATALOG_USER_PROFILE;

		public static final String[] SYSTEM_XSR_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_XSR_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// Three fields, all on CATALOG_SQL_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_XSRANNOTATIONINFO
	{
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] COLUMN_NAME = NameConstants.CATALOG_SQL_NAME;
	}

	// RCAC_OWNER uses the user-profile array and the SYSTEM_ fields use the system array. Every
	// other field, including TBCORRELATION and COLUMN_NAME, uses the SQL array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSCONTROLS
	{
		public static final String[] RCAC_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] RCAC_OWNER = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] RCAC_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;

		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		// TBCORRELATION is on CATALOG_SQL_NAME, like the table and column names around it.
		public static final String[] TBCORRELATION = NameConstants.CATALOG_SQL_NAME;
		public static final String[] COLUMN_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SYSTEM_COLUMN_NAME = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// A single system-schema field on HOLDS_SYSTEM_DELIMITED_OR_ORDINARY, matching
	// QSYS2_SYSSCHEMAS.SYSTEM_SCHEMA_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_SYSLIMITS
	{
		public static final String[] SYSTEM_SCHEMA_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// Spreads its fields over five arrays: HOLDS_SYSTEM_DELIMITED_OR_ORDINARY for DBXFIL and
	// DBXLIB, CATALOG_USER_PROFILE for DBXOWN, HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY for
	// DBXLFI through DBXAFL, HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY for DBXAMB, and
	// HOLDS_SYSTEM_ORDINARY_ONLY for DBXDEFINER.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS_QADBXFIL
	{
		public static final String[] DBXFIL = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBXLIB = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		// DBXOWN shares the user-profile array with the catalog owner fields, even though its
		// neighbours use HOLDS_* arrays.
		public static final String[] DBXOWN = NameConstants.CATALOG_USER_PROFILE;
		public static final String[] DBXLFI = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] DBXLB2 = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] DBXADB = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] DBXALB = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] DBXAFL = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		// DBXAMB and QIWS_QQQDBVE.SYSTEM_SCHEMA are the two fields in this file that use
		// HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY.
		public static final String[] DBXAMB = NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
		// DBXDEFINER is the only field in this file that uses HOLDS_SYSTEM_ORDINARY_ONLY.
		public static final String[] DBXDEFINER = NameConstants.HOLDS_SYSTEM_ORDINARY_ONLY;
	}

	// Four fields use the system HOLDS_* array, and DBFLB2 uses the SQL compressed one.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS_QADBLDEP
	{
		public static final String[] DBFFIL = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBFLIB = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBFFDP = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBFLDP = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBFLB2 = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
	}

	// Alternates between two arrays. DBCCFL, DBCCFF, DBCCNL, DBCPFL, DBCPFF and DBCULB use
	// HOLDS_SYSTEM_DELIMITED_OR_ORDINARY, while DBCCN2, DBCCNM, DBCUNM and DBCUL2 use
	// HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS_QADBRKCL
	{
		public static final String[] DBCCFL = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBCCN2 = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] DBCCFF = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBCCNL = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBCCNM = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] DBCPFL = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBCPFF = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBCUNM = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] DBCULB = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBCUL2 = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
	}

	// A single field on the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QUSRSYS_QAUGDBLL
	{
		public static final String[] SCHEMA_COLUMN = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// DIAGRAMNAME uses the SQL expanded array, while DIAGRAMLIBRARY and DIAGRAMSHORTNAME use the
	// system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QUSRSYS_QAUGDBNAV
	{
		public static final String[] DIAGRAMNAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] DIAGRAMLIBRARY = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DIAGRAMSHORTNAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}


	// Three fields use the system HOLDS_* array, and CREATED_BY uses the catalog user-profile
	// array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QUSRSYS_QAUGDBPMD2
	{
		public static final String[] SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DATA_FILES = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] CREATED_BY = NameConstants.CATALOG_USER_PROFILE;
	}

	// Both fields use HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY, so they yield identical flags.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class REGISTRY_PREFERENCES
	{
		public static final String[] SCHEMA_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// SCHEMA uses the SQL expanded HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class AS400_JDBC_DATASOURCE
	{
		public static final String[] SCHEMA = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// JDBCDATABASE uses the same SQL expanded array as AS400_JDBC_DATASOURCE.SCHEMA.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class AS400_JDBC_CONNECTION_PROPERTIES
	{
		public static final String[] JDBCDATABASE = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// SQL_IDENTIFIER and SCHEMA use the SQL expanded array, and SYSTEM_IDENTIFIER uses the system
	// HOLDS_* array. This class is declared without final and can be subclassed.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class OBJECT_MANAGEMENT_LIST
	{
		public static final String[] SQL_IDENTIFIER = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] SYSTEM_IDENTIFIER = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] SCHEMA = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// A single field on the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QGYOLOBJ
	{
		public static final String[] RECEIVER_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// SCHEMA_OR_SYSTEM_NAME appears here, in QIWS_QZDGRLCK and in QDBRTVFD, each time on
	// HOLDS_SYSTEM_DELIMITED_OR_ORDINARY.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QUSRJOBI
	{
		public static final String[] SCHEMA_OR_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// Both fields use the SQL expanded HOLDS_* array. The catalog classes' INDEX_NAME fields use
	// CATALOG_SQL_NAME instead, so the two are not interchangeable.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QIWS_GET_INDEXES
	{
		public static final String[] INDEX_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] INDEX_PARTITION = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}
	
	// Both MQT fields use the SQL expanded HOLDS_* array, unlike QSYS2_SYSPARTITIONMQTS, which
	// uses the catalog SQL array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QIWS_GET_MQTS
	{
		public static final String[] MQT_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] MQT_PARTITION = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;		
	}

	// Output file, schema and member all use the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QIWS_QZDGDBGS
	{
		public static final String[] OUTPUT_FILE = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] OUTPUT_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] OUTPUT_MEMBER = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// This journal name and schema pair also appears in QIWS_QZDGJRNI_OUTPUT and in both
	// QSYS2_DISPLAY_JOURNAL classes, always on HOLDS_SYSTEM_DELIMITED_OR_ORDINARY.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QIWS_QZDGDSPF
	{
		public static final String[] JOURNAL_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// A single generated-file field on the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QIWS_QZDGDBPM
	{
		public static final String[] GENERATED_FILE_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// Journal and receiver names and schemas, all four on the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QIWS_QZDGJRNI_OUTPUT
	{
		public static final String[] JOURNAL_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// A single field on the system HOLDS_* array, the same as QUSRJOBI.SCHEMA_OR_SYSTEM_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QIWS_QZDGRLCK
	{
		public static final String[] SCHEMA_OR_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}
	
	// TABLE_CATALOG, TABLE_SCHEMA and TABLE_NAME all use CATALOG_SQL_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class SYSIBM_VIEWS
	{
		public static final String[] TABLE_CATALOG = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
	}

	// TABLE_NAME and TABLE_SCHEMA use the SQL catalog array, and the SYSTEM_TABLE_* pair and
	// SCHEMA_FILTER use the system catalog array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class HEALTH_CENTER
	{
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		// SCHEMA_FILTER lacks the SYSTEM_ prefix but still maps to CATALOG_SYSTEM_NAME.
		public static final String[] SCHEMA_FILTER = NameConstants.CATALOG_SYSTEM_NAME;
	}

	// HISTORY_SCHEMA uses the system HOLDS_* array, while HISTORY_NAME uses the SQL expanded one.
	// The schema and name therefore fall into different flag groups.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_HEALTH_XXXX
	{
		public static final String[] HISTORY_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] HISTORY_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// QSYS_QDBSTDSS, QSYS_QDBSTUSS and QSYS_QDBSTLDSS each expose only TABLE_SYSTEM_SCHEMA, on
	// HOLDS_SYSTEM_DELIMITED_OR_ORDINARY.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QSYS_QDBSTDSS
	{
		public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QSYS_QDBSTUSS
	{
		public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QSYS_QDBSTLDSS
	{
		public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// STATISTICSNAME and COLUMN_NAME use the SQL expanded array, and TABLE_SYSTEM_SCHEMA uses the
	// system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QSYS_QDBSTRSS
	{
		public static final String[] STATISTICSNAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] COLUMN_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// TABLE_NAME uses the SQL compressed array while COLUMN_NAME and STATISTICSNAME use the SQL
	// expanded one. A container cannot hold both compressed and expanded labels, so these fields
	// stay separate. The *_SYSTEM_* fields and TABLE_PARTITION_NAME use the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QSYS_QDBSTLRSS
	{
		public static final String[] STATISTICSNAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_NAME = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_PARTITION_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] COLUMN_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] COLUMN_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// The same mapping as QSYS_QDBSTLRSS, without TABLE_PARTITION_NAME.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QSYS_QDBSTLSS
	{
		public static final String[] STATISTICSNAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_NAME = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] COLUMN_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] COLUMN_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// Mixes catalog and HOLDS_* arrays. TABLE_NAME uses the SQL catalog array, SYSTEM_TABLE_SCHEMA
	// the system catalog array, and COLUMN_NAME the SQL expanded HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class VE_STATS_ADVISOR 
	{
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] COLUMN_NAME = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;  
	}
	
	// DBXRDBN uses CATALOG_SQL_NAME, while DBRPNM and DBRPLB use the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS_QADBXRMTNM
	{
		public static final String[] DBXRDBN = NameConstants.CATALOG_SQL_NAME;
		public static final String[] DBRPNM = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] DBRPLB = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// A single system-name field on HOLDS_SYSTEM_DELIMITED_OR_ORDINARY.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class IFS_PATH
	{
		public static final String[] SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// When we do not have a variable to hold a name use one of
	// these to check for Name.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class HARD_CODED
	{
		// These are literal one-label arrays, written exactly as the constructor compares them.
		// Only this class and USER_INPUT hold literals instead of NameConstants aliases. For
		// example, new NameOrigin(SQL_ORDINARY) sets only the SQL ordinary flag, marks a name as
		// seen, passes every check, and leaves isAnyTypeOfUserInput false.
		public static final String[] SQL_EXPANDED_DELIMITED = { "SQL_EXPANDED_DELIMITED_IDENTIFIER" };
		// Passed alone, SYSTEM_DELIMITED sets only the system delimited flag. Combined in one
		// array with any SQL label, it would fail the constructor's SQL-versus-system check.
		public static final String[] SYSTEM_DELIMITED = { "SYSTEM_DELIMITED_IDENTIFIER" };
		// SQL_ORDINARY is one of the three SQL flags that the constructor keeps apart from system
		// delimited and system ordinary.
		public static final String[] SQL_ORDINARY = { "SQL_ORDINARY_IDENTIFIER" };
		// SYSTEM_ORDINARY is the system counterpart of SQL_ORDINARY. Combining the two labels in
		// one container throws.
		public static final String[] SYSTEM_ORDINARY = { "SYSTEM_ORDINARY_IDENTIFIER" };
	}
	
	// System name, schema and partition name, all three on the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class STATUS_FILE
	{
		public static final String[] SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] SYSTEM_PARTITION_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}
	
	// FILE_CST and FILE_CST_LIB_EXPANDED use the SQL expanded array. FILE_CST_LIB, FILE_MBR and
	// SYSTEM_NAME use the system HOLDS_* array, so FILE_CST_LIB and its _EXPANDED twin yield
	// different flag groups.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QRECOVERY_QADBERAP
	{
		public static final String[] FILE_CST = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] FILE_CST_LIB = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] FILE_CST_LIB_EXPANDED = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] FILE_MBR = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}
	
	// A single field on the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class DISPLAY
	{
		public static final String[] SYSTEM_NAME_FROM_IFS = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// KEY_NAME_IN_LIST shares the SQL expanded array with QSYS2_SYSIXADV.KEY_NAME_IN_LIST.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class PROCESS_DETAILED_MONITOR
	{
		public static final String[] KEY_NAME_IN_LIST = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}
	
	// NAME and SCHEMA use the SQL compressed array, and SYSTEM_SCHEMA uses the system no-quotes
	// HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QIWS_QQQDBVE
	{
		public static final String[] NAME = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] SCHEMA = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
	}

	// The status table and table fields use the catalog arrays, while the INDEX_BUILD_* and
	// TABLE_ALTER_TRIGGER fields use HOLDS_* arrays.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class QSYS_DATABASE_STATUS
	{
		public static final String[] STATUS_TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] STATUS_TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] STATUS_SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] TABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] TABLE_NAME = NameConstants.CATALOG_SQL_NAME;
		public static final String[] SYSTEM_TABLE_SCHEMA = NameConstants.CATALOG_SYSTEM_NAME;
		public static final String[] SYSTEM_TABLE_NAME = NameConstants.CATALOG_SYSTEM_NAME;
		// INDEX_BUILD_SCHEMA, INDEX_BUILD_NAME and INDEX_BUILD_PARTITION use the system HOLDS_*
		// array. INDEX_BUILD_CONSTRAINT and TABLE_ALTER_TRIGGER use the SQL expanded one.
		public static final String[] INDEX_BUILD_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] INDEX_BUILD_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] INDEX_BUILD_CONSTRAINT = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] INDEX_BUILD_PARTITION = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] TABLE_ALTER_TRIGGER = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	// All eight fields, from the journal and receiver names through OBJECT_MEMBER and
	// PROGRAM_NAME, use HOLDS_SYSTEM_DELIMITED_OR_ORDINARY.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_DISPLAY_JOURNAL
	{
		public static final String[] JOURNAL_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] OBJECT_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] OBJECT_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] OBJECT_MEMBER = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] PROGRAM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}
	
	// The four journal and receiver fields of QSYS2_DISPLAY_JOURNAL, on the same array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_DISPLAY_JOURNAL_ENTRY_INFO
	{
		public static final String[] JOURNAL_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_RECEIVER_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] JOURNAL_RECEIVER_SYSTEM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// Both fields use CATALOG_SQL_NAME, like the same-named fields of QSYS2_SYSVARIABLES.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class QSYS2_RETURN_VARIABLE_VALUES
	{
		public static final String[] VARIABLE_SCHEMA = NameConstants.CATALOG_SQL_NAME;
		public static final String[] VARIABLE_NAME = NameConstants.CATALOG_SQL_NAME;
	}
	
	// Literal labels for the five user-input kinds, one label per array. Passing any of them sets
	// exactly one user-input flag, skips hasName through continue, and gives a count of one, so
	// isAnyTypeOfUserInput becomes true. For example, new NameOrigin(USER_INPUT.SQL_SCRIPT) makes
	// isUserInputSqlScript() true and leaves every name flag false.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static final class USER_INPUT
	{
		// SYSTEM_IDENTIFIER and SQL_IDENTIFIER here are separate kinds. An array holding both
		// labels would give a user-input count of 2 and throw.
		public static final String[] SYSTEM_IDENTIFIER = { "USER_INPUT_SYSTEM_IDENTIFIER" };
		public static final String[] SQL_IDENTIFIER = { "USER_INPUT_SQL_IDENTIFIER" };
		public static final String[] SQL_SCRIPT = { "USER_INPUT_SQL_SCRIPT" };
		// The two wildcard kinds have their own flags, distinct from the plain identifier kinds
		// above.
		public static final String[] SQL_IDENTIFIER_WITH_WILDCARD = { "USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD" };
		public static final String[] SYSTEM_IDENTIFIER_WITH_WILDCARD = { "USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD" };
	}

	// PHCSTN_COMPRESSED and PHCSTN_EXPANDED map one item to the SQL compressed and SQL expanded
	// arrays. MLNAME and MBBOM use the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class DSPFD
	{
		public static final String[] PHCSTN_COMPRESSED = NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String[] PHCSTN_EXPANDED = NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String[] MLNAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] MBBOM = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}
	
	// All four fields use HOLDS_SYSTEM_DELIMITED_OR_ORDINARY.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	public static class DSPOBJD
	{
		public static final String[] ODOBNM = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] ODLBNM = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] ODJRNM = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String[] ODJRLB = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}
	
	// A single input-parameter field on the system HOLDS_* array.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	static public class QSYS2_OBJECT_STATISTICS
	{
		public static final String[] IN_PARM_SYSTEM_PROGRAM_SCHEMA = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}
	
	// SCHEMA_OR_SYSTEM_NAME on the same array as QUSRJOBI and QIWS_QZDGRLCK.
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
			"5733-XJ1\n" +
			"(C) Copyright IBM Corp. 2012, 2016.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure "+
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	static public class QDBRTVFD
	{
		public static final String[] SCHEMA_OR_SYSTEM_NAME = NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	// System-category flags, each false until the constructor meets its label. After a successful
	// construction, the delimited and delimited-without-quotes flags are never both true.
	private boolean m_bSystemDelimitedIdentifier              = false;
	private boolean m_bSystemOrdinaryIdentifier               = false;
	private boolean m_bSystemDelimitedIdentifierWithoutQuotes = false;

	// SQL delimited flags. After a successful construction, compressed and expanded are never both
	// true, and neither appears with system delimited or system ordinary.
	private boolean m_bSqlCompressedDelimitedIdentifier = false;
	private boolean m_bSqlExpandedDelimitedIdentifier   = false;

	// The third SQL flag, checked against the system flags together with the two delimited ones.
	private boolean m_bSqlOrdinaryIdentifier            = false;

	// These are kinds of user input
	private boolean m_bUserInputSystemIdentifier        = false;
	private boolean m_bUserInputSqlIdentifier           = false;
	private boolean m_bUserInputSqlScript               = false;
	// The two wildcard flags count toward the same one-kind limit as the three plain user-input
	// flags.
	private boolean m_bUserInputSQLIdentifierWithWildCard  = false;
	private boolean m_bUserInputSystemIdentifierWithWildCard = false;
	
	// Derived once, at the end of the constructor: true only when exactly one user-input kind was
	// seen and no name label was. No setter writes it.
	private boolean m_bSomeKindOfUserInput              = false;
	
	// The caller's array, stored by reference without copying. Because the nested classes share
	// their arrays, this may be the same object as many static fields.
	private final String[] m_nameContainer;
	
	// Reads nameContainer once, turning each recognized label into its flag, then checks the
	// combination, throwing InternalNameException on the first rule broken. Labels are matched
	// with String.equals, so case and spacing must match exactly. An empty array passes every
	// check and leaves all flags false. A null array, or a null element, raises
	// NullPointerException from the loop or from name.equals. Repeating a label sets the same flag
	// again and changes nothing.
	protected NameOrigin( String[] nameContainer ) throws InternalNameException
	{
		m_nameContainer = nameContainer;
		
		// Set only by system and SQL name categories, not by user input
		boolean hasName = false;
		// The outcome does not depend on label order, because each branch only sets a flag and
		// every combination check runs after the loop. An unknown label aborts at once, and the
		// partly set object is never returned to the caller.
		for( String name : m_nameContainer )
		{
			// The six name-category branches fall through to the hasName assignment after the if
			// chain. The five user-input branches below end in continue and skip it.
			if( name.equals( "SYSTEM_DELIMITED_IDENTIFIER" ) )
			{
				setSystemDelimitedIdentifier( true );
			}
			else if( name.equals( "SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES" ) )
			{
				setSystemDelimitedIdentifierWithoutQuotes( true );
			}
			else if( name.equals( "SYSTEM_ORDINARY_IDENTIFIER" ) )
			{
				setSystemOrdinaryIdentifier( true );
			}
			else if( name.equals( "SQL_EXPANDED_DELIMITED_IDENTIFIER" ) )
			{
				setSqlExpandedDelimitedIdentifier( true );
			}
			else if( name.equals( "SQL_COMPRESSED_DELIMITED_IDENTIFIER" ) )
			{
				setSqlCompressedDelimitedIdentifier( true );
			}
			else if( name.equals( "SQL_ORDINARY_IDENTIFIER" ) )
			{
				setSqlOrdinaryIdentifier( true );
			}
			else if( name.equals( "USER_INPUT_SYSTEM_IDENTIFIER" ) )
			{
				setUserInputSystemIdentifier( true );
				// continue skips hasName = true, which is how the later check tells user input
				// apart from name categories. Without it, every user-input array would set hasName
				// and a count of 1, and so fail the hasName && userInputCount > 0 check.
				continue;
			}
			else if( name.equals( "USER_INPUT_SQL_IDENTIFIER" ) )
			{
				setUserInputSqlIdentifier( true );
				continue;
			}
			else if( name.equals( "USER_INPUT_SQL_SCRIPT" ) )
			{
				setUserInputSqlScript( true );
				continue;
			}
			else if( name.equals( "USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD" ) )
			{
				setUserInputSQLIdentifierWithWildCard( true );
				continue;
			}
			else if( name.equals( "USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD" ) )
			{
				setUserInputSystemIdentifierWithWildCard( true );
				continue;
			}
			else
			{
				// Any label outside the eleven recognized ones stops construction and attaches
				// that label to the exception. This includes a label that differs only in case.
				throw new InternalNameException( "Invalid name container", name );
			}
		
			// Reached only from the six name-category branches.
			hasName = true;
		}
		// Exclusive pairs are checked first. For example, a container holding
		// SQL_COMPRESSED_DELIMITED_IDENTIFIER and SQL_EXPANDED_DELIMITED_IDENTIFIER sets both
		// flags in the loop and fails here.
		if( (isSqlCompressedDelimitedIdentifier() && isSqlExpandedDelimitedIdentifier()) )
		{
			throw new InternalNameException( "Container cannot have a compressed and expanded SQL identifier" );
		}
		// SYSTEM_DELIMITED_IDENTIFIER together with SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES fails
		// here, whatever their order in the array.
		if( (isSystemDelimitedIdentifier() && isSystemDelimitedIdentifierWithoutQuotes()) )
		{
			throw new InternalNameException( "Container cannot have a system delimited identifier anda system delimited identifier without quotes" );
		}
		// Any of the three SQL flags together with system delimited or system ordinary fails. For
		// example, a container holding SQL_ORDINARY_IDENTIFIER and SYSTEM_ORDINARY_IDENTIFIER
		// passes both earlier checks and throws here.
		if( (isSqlCompressedDelimitedIdentifier() || isSqlExpandedDelimitedIdentifier() || isSqlOrdinaryIdentifier()) &&
			(isSystemDelimitedIdentifier() || isSystemOrdinaryIdentifier()) )
		{
			throw new InternalNameException( "Container cannot have a system and sql identifier" );
		}
		// Counts distinct user-input kinds from the flags, not from array entries. A label
		// repeated twice still counts once, so USER_INPUT_SQL_SCRIPT listed twice gives 1 and
		// passes.
		int userInputCount = 0;
		if( isUserInputSqlIdentifier() ) userInputCount++;
		if( isUserInputSystemIdentifier() ) userInputCount++;
		if( isUserInputSqlScript() ) userInputCount++;
		if( isUserInputSQLIdentifierWithWildCard() ) userInputCount++;
		if( isUserInputSystemIdentifierWithWildCard() ) userInputCount++;
		// Two different kinds, such as USER_INPUT_SQL_IDENTIFIER with USER_INPUT_SQL_SCRIPT, give
		// a count of 2 and fail here.
		if( userInputCount > 1 )
		{
			throw new InternalNameException( "Name container cannot have more then one kind of user input" );
		}
		// hasName is true once any name-category label has been seen. A container holding
		// SQL_ORDINARY_IDENTIFIER and USER_INPUT_SQL_IDENTIFIER gives hasName true and a count of
		// 1, and fails, so user input must stand alone.
		if( hasName && userInputCount > 0 )
		{
			throw new InternalNameException( "Name container cannot user input with some other name category" );
		}
		// Set only after every check has passed. With a count of 0 it keeps its false default.
		if( userInputCount == 1 )
		{
			m_bSomeKindOfUserInput = true;
		}
	}

	// The is accessors return each flag as the constructor left it, or as a later setter call
	// changed it.
	public boolean isUserInputSqlIdentifier() {
		return m_bUserInputSqlIdentifier;
	}

	// The public setters change one flag and run none of the constructor's checks. The exclusivity
	// rules are therefore guaranteed only for the flags as construction left them, and
	// isAnyTypeOfUserInput does not follow later changes.
	public void setUserInputSqlIdentifier(boolean m_bUserInputSqlIdentifier) {
		this.m_bUserInputSqlIdentifier = m_bUserInputSqlIdentifier;
	}

	public boolean isUserInputSqlScript() {
		return m_bUserInputSqlScript;
	}

	public void setUserInputSqlScript(boolean m_bUserInputSqlScript) {
		this.m_bUserInputSqlScript = m_bUserInputSqlScript;
	}

	public boolean isUserInputSystemIdentifier() {
		return m_bUserInputSystemIdentifier;
	}

	public void setUserInputSystemIdentifier(boolean m_bUserInputSystemIdentifier) {
		this.m_bUserInputSystemIdentifier = m_bUserInputSystemIdentifier;
	}

	public boolean isSqlCompressedDelimitedIdentifier() {
		return m_bSqlCompressedDelimitedIdentifier;
	}

	public void setSqlCompressedDelimitedIdentifier(boolean m_bSqlCompressedDelimitedIdentifier) {
		this.m_bSqlCompressedDelimitedIdentifier = m_bSqlCompressedDelimitedIdentifier;
	}

	public boolean isSqlExpandedDelimitedIdentifier() {
		return m_bSqlExpandedDelimitedIdentifier;
	}

	public void setSqlExpandedDelimitedIdentifier(boolean m_bSqlExpandedDelimitedIdentifier) {
		this.m_bSqlExpandedDelimitedIdentifier = m_bSqlExpandedDelimitedIdentifier;
	}

	public boolean isSqlOrdinaryIdentifier() {
		return m_bSqlOrdinaryIdentifier;
	}

	public void setSqlOrdinaryIdentifier(boolean m_bSqlOrdinaryIdentifier) {
		this.m_bSqlOrdinaryIdentifier = m_bSqlOrdinaryIdentifier;
	}

	public boolean isSystemDelimitedIdentifier() {
		return m_bSystemDelimitedIdentifier;
	}

	public void setSystemDelimitedIdentifier(boolean m_bSystemDelimitedIdentifier) {
		this.m_bSystemDelimitedIdentifier = m_bSystemDelimitedIdentifier;
	}

	public boolean isSystemDelimitedIdentifierWithoutQuotes() {
		return m_bSystemDelimitedIdentifierWithoutQuotes;
	}

	// Changes only the no-quotes flag. The constructor's exclusion against system delimited is not
	// re-applied here.
	public void setSystemDelimitedIdentifierWithoutQuotes( boolean m_bSystemDelimitedIdentifierWithoutQuotes) {
		this.m_bSystemDelimitedIdentifierWithoutQuotes = m_bSystemDelimitedIdentifierWithoutQuotes;
	}

	public boolean isSystemOrdinaryIdentifier() {
		return m_bSystemOrdinaryIdentifier;
	}

	public void setSystemOrdinaryIdentifier(boolean m_bSystemOrdinaryIdentifier) {
		this.m_bSystemOrdinaryIdentifier = m_bSystemOrdinaryIdentifier;
	}

	public boolean isUserInputSQLIdentifierWithWildCard() {
		return m_bUserInputSQLIdentifierWithWildCard;
	}

	public void setUserInputSQLIdentifierWithWildCard(boolean m_bUserInputSQLIdentifierWithWildCard) {
		this.m_bUserInputSQLIdentifierWithWildCard = m_bUserInputSQLIdentifierWithWildCard;
	}

	public boolean isUserInputSystemIdentifierWithWildCard() {
		return m_bUserInputSystemIdentifierWithWildCard;
	}

	// Changes only the system wildcard flag, with no recount of user-input kinds.
	public void setUserInputSystemIdentifierWithWildCard( boolean bUserInputSystemIdentifierWithWildCard ) {
		this.m_bUserInputSystemIdentifierWithWildCard = bUserInputSystemIdentifierWithWildCard;
	}
	
	// Returns the value fixed at construction: true when the container held exactly one user-input
	// kind and no name labels. It is not recomputed from the individual flags, so setter calls
	// made afterwards do not change it.
	public boolean isAnyTypeOfUserInput()
	{
		return m_bSomeKindOfUserInput;
	}
}
