/*
 * Turns a list of name-category strings into a set of boolean flags that describe how a name from
 * a given source is formed. The nested classes are a lookup table: each public static final
 * String[] field names a column, parameter or value of one source and points at a category array,
 * almost always one shared from NameConstants. Code passes one of these arrays to the protected
 * constructor. The constructor matches every string against eleven known category strings, sets
 * the matching flags, and then rejects combinations that may not appear together. After that,
 * callers read the result through the is* methods, and isAnyTypeOfUserInput reports whether
 * exactly one user-input category was present when the object was built.
 */
package com.ibm.iaccess.plugins.db.naming;

/**
 * The instance part of this class holds only the flags and the array it was built from. The static
 * nested classes are plain holders of constants and are never instantiated here. A NameOrigin can
 * be built only through the protected constructor, so only subclasses and code in this package can
 * create one. Any of these code paths must pass an array whose strings the constructor recognizes.
 */
public class NameOrigin
{
	///////////////////////////////////////////////////////////////////////////////
	// Data dictionary
	///////////////////////////////////////////////////////////////////////////////

	public static final class QSYS2_SYSTABLES
	{
		/**
		 * Fields in these classes only copy a reference to a NameConstants array, so many fields
		 * share the same array object. For example, TABLE_NAME, TABLE_SCHEMA and BASE_TABLE_NAME
		 * here all refer to NameConstants.CATALOG_SQL_NAME. Changing the category of one column
		 * means pointing its field at a different array. Changing the NameConstants array itself
		 * would affect every field that shares it.
		 */
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String BASE_TABLE_CATALOG[] 		= NameConstants.CATALOG_SQL_NAME;
		public static final String BASE_TABLE_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String BASE_TABLE_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		/**
		 * This is the only field in this class that uses the NO_QUOTES variant of the system-name
		 * array, so a NameOrigin built from it may carry a different flag from SYSTEM_TABLE_NAME.
		 * Keep the two distinct if the member column's category is reviewed.
		 */
		public static final String BASE_TABLE_MEMBER[] 			= NameConstants.CATALOG_SYSTEM_NAME_NO_QUOTES;
	}

	/**
	 * The same field name does not guarantee the same category across classes. Look up the field
	 * through the class that matches the actual source rather than reusing a same-named field from
	 * a neighbouring class.
	 */
	public static final class QSYS2_SYSVIEWS
	{
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String VIEW_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_VIEW_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_VIEW_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSVIEWDEP
	{
		public static final String VIEW_NAME[]					= NameConstants.CATALOG_SQL_NAME;
		public static final String VIEW_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String OBJECT_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String OBJECT_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String VIEW_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_VIEW_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_VIEW_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSCOLUMNS
	{
		public static final String COLUMN_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_COLUMN_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String USER_DEFINED_TYPE_SCHEMA[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String USER_DEFINED_TYPE_NAME[] 	= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSFIELDS
	{
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String COLUMN_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_COLUMN_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String USER_DEFINED_TYPE_SCHEMA[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String USER_DEFINED_TYPE_NAME[] 	= NameConstants.CATALOG_SQL_NAME;
		/**
		 * FIELD_PROC points at a HOLDS_ array instead of one of the CATALOG_ arrays used by the
		 * other columns of this class. A NameOrigin built from it can therefore end up with
		 * different flags from its siblings, even though they share the class.
		 */
		public static final String FIELD_PROC[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS2_SYSHISTORYTABLES
	{
		public static final String HISTORY_TABLE_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String HISTORY_TABLE_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String PERIOD_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SCHEMA[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_HISTORY_TABLE_SCHEMA[] 	= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_HISTORY_TABLE_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 				= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSPERIODS
	{
		public static final String PERIOD_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SCHEMA[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String BEGIN_COLUMN_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String END_COLUMN_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String HISTORY_TABLE_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String HISTORY_TABLE_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 				= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_HISTORY_TABLE_SCHEMA[] 	= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_HISTORY_TABLE_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_BEGIN_COLUMN_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_END_COLUMN_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSINDEXES
	{
		public static final String INDEX_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String INDEX_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String TABLE_SCHEMA[]				= NameConstants.CATALOG_SQL_NAME;
		public static final String INDEX_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_INDEX_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_INDEX_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String INDEX_DEFINER[] 				= NameConstants.CATALOG_USER_PROFILE;
	}

	public static final class QSYS2_SYSINDEXSTAT
	{
		public static final String INDEX_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String INDEX_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		/**
		 * In this class INDEX_PARTITION is mapped to the system-name array, while TABLE_PARTITION
		 * and OWNING_INDEX_PARTITION are mapped to the SQL-name array. Callers that treat all
		 * partition columns alike would get different NameOrigin flags for them.
		 */
		public static final String INDEX_PARTITION[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String INDEX_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_PARTITION[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SORT_SEQUENCE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SORT_SEQUENCE_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String OWNING_INDEX_SCHEMA[] 		= NameConstants.CATALOG_SQL_NAME;
		public static final String OWNING_INDEX_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String OWNING_INDEX_OWNER[] 		= NameConstants.CATALOG_USER_PROFILE;
		public static final String OWNING_SYSTEM_INDEX_SCHEMA[]	= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String OWNING_SYSTEM_INDEX_NAME[]	= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String OWNING_INDEX_PARTITION[]		= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_INDEX_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_INDEX_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_MEMBER[] 		= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSKEYS
	{
		public static final String INDEX_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String INDEX_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String COLUMN_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String INDEX_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_COLUMN_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_INDEX_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_INDEX_SCHEMA[]	 	= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSCST
	{
		public static final String CONSTRAINT_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String CONSTRAINT_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_CONSTRAINT_SCHEMA[] 	= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSCHKCST
	{
		public static final String CONSTRAINT_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String CONSTRAINT_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		/**
		 * ON_VIOLATION_COLUMN_NAME is the only field in this class that uses the
		 * expanded-delimited HOLDS_ array. CONSTRAINT_SCHEMA and CONSTRAINT_NAME use the SQL
		 * catalog array.
		 */
		public static final String ON_VIOLATION_COLUMN_NAME[] 	= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS2_SYSKEYCST
	{
		public static final String CONSTRAINT_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String CONSTRAINT_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String COLUMN_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_COLUMN_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSREFCST
	{
		public static final String CONSTRAINT_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String CONSTRAINT_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String UNIQUE_CONSTRAINT_SCHEMA[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String UNIQUE_CONSTRAINT_NAME[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_CONSTRAINT_SCHEMA[] 	= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSPACKAGE
	{
		public static final String PACKAGE_CATALOG[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String PACKAGE_SCHEMA[]	 				= NameConstants.CATALOG_SQL_NAME;
		public static final String PACKAGE_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String PACKAGE_OWNER[] 					= NameConstants.CATALOG_USER_PROFILE;
		public static final String PACKAGE_CREATOR[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String DEFAULT_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String PROGRAM_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String PROGRAM_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String PROGRAM_CATALOG[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_PACKAGE_NAME[]			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_PACKAGE_SCHEMA[]			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_DEFAULT_SCHEMA[]			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_PROGRAM_NAME[]			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_PROGRAM_SCHEMA[]			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_VERSIONED_PACKAGE_NAME[] 	= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSROUTINES
	{
		public static final String SPECIFIC_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SPECIFIC_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String ROUTINE_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String ROUTINE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String ROUTINE_DEFINER[] 			= NameConstants.CATALOG_USER_PROFILE;
		public static final String SOURCE_SPECIFIC_SCHEMA[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String SOURCE_SPECIFIC_NAME[] 		= NameConstants.CATALOG_SQL_NAME;
		public static final String EXTERNAL_SCHEMA_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String EXTERNAL_PROGRAM_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String EXTERNAL_PROGRAM_MEMBER[] 	= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSROUTINEDEP
	{
		public static final String SPECIFIC_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SPECIFIC_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String OBJECT_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		/**
		 * OBJECT_SCHEMA and OBJECT_NAME each have a _PRE_72 twin mapped to a different category
		 * array. Code that reads this source has to choose between the twins itself, because
		 * nothing in this class selects one automatically.
		 */
		public static final String OBJECT_SCHEMA_PRE_72[] 		= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String OBJECT_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String OBJECT_NAME_PRE_72[] 		= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS2_SYSPARMS
	{
		public static final String SPECIFIC_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SPECIFIC_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String PARAMETER_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String DATA_TYPE_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String DATA_TYPE_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSPROGRAMSTAT
	{
		public static final String PROGRAM_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String PROGRAM_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_PROGRAM_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_PROGRAM_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String DEFAULT_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SORT_SEQUENCE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SORT_SEQUENCE_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSTRIGGERS
	{
		public static final String TRIGGER_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String TRIGGER_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TRIGGER_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String EVENT_OBJECT_SCHEMA[] 		= NameConstants.CATALOG_SQL_NAME;
		public static final String EVENT_OBJECT_TABLE[] 		= NameConstants.CATALOG_SQL_NAME;
		public static final String TRIGGER_PROGRAM_NAME[] 		= NameConstants.CATALOG_SQL_NAME;
		public static final String TRIGGER_PROGRAM_LIBRARY[] 	= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String ACTION_REFERENCE_OLD_ROW[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String ACTION_REFERENCE_NEW_ROW[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String ACTION_REFERENCE_OLD_TABLE[] = NameConstants.CATALOG_SQL_NAME;
		public static final String ACTION_REFERENCE_NEW_TABLE[] = NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSTRIGUPD
	{
		/**
		 * TRIGGER_SCHEMA and EVENT_OBJECT_SCHEMA here use the system-name array. In
		 * QSYS2_SYSTRIGGERS, the same-named fields use the SQL-name array. These two classes are
		 * not interchangeable for schema columns.
		 */
		public static final String TRIGGER_SCHEMA[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TRIGGER_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String EVENT_OBJECT_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String EVENT_OBJECT_TABLE[] 		= NameConstants.CATALOG_SQL_NAME;
		public static final String TRIGGERED_UPDATE_COLUMNS[] 	= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSSEQUENCES
	{
		public static final String SEQUENCE_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SEQUENCE_NAME[]	 			= NameConstants.CATALOG_SQL_NAME;
		public static final String USER_DEFINED_TYPE_SCHEMA[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String USER_DEFINED_TYPE_NAME[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String SEQUENCE_DEFINER[]			= NameConstants.CATALOG_USER_PROFILE;
		public static final String SYSTEM_SEQ_SCHEMA[]			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_SEQ_NAME[]			= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSTYPES
	{
		public static final String USER_DEFINED_TYPE_SCHEMA[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String USER_DEFINED_TYPE_NAME[]		= NameConstants.CATALOG_SQL_NAME;
		public static final String USER_DEFINED_TYPE_DEFINER[] 	= NameConstants.CATALOG_USER_PROFILE;
		public static final String SOURCE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SOURCE_TYPE[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TYPE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TYPE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSVARIABLES
	{
		public static final String VARIABLE_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String VARIABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String VARIABLE_DEFINER[] 			= NameConstants.CATALOG_USER_PROFILE;
		public static final String SYSTEM_VAR_SCHEMA[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_VAR_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String USER_DEFINED_TYPE_SCHEMA[] 	= NameConstants.CATALOG_SQL_NAME;
		public static final String USER_DEFINED_TYPE_NAME[] 	= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSCATALOGS
	{
		public static final String CATALOG_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSSCHEMAS
	{
		public static final String SCHEMA_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		/**
		 * SYSTEM_SCHEMA_NAME uses a HOLDS_ array, not CATALOG_SYSTEM_NAME, which the SYSTEM_*
		 * columns of most catalog classes above use. QSYS2_SYSLIMITS below maps its column the
		 * same way.
		 */
		public static final String SYSTEM_SCHEMA_NAME[]				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS2_SYSIXADV
	{
		public static final String TABLE_SCHEMA[] 					= NameConstants.CATALOG_SQL_NAME;
		/**
		 * TABLE_SCHEMA_PRE_V7R1 keeps a separate mapping for the same column name. It uses the
		 * system-name array, while TABLE_SCHEMA uses the SQL-name array. Choosing which field to
		 * use is left to the caller.
		 */
		public static final String TABLE_SCHEMA_PRE_V7R1[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_NAME[] 				= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String PARTITION_NAME[] 				= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String NLSS_TABLE_SCHEMA[] 				= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String NLSS_TABLE_NAME[] 				= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String KEY_NAME_IN_LIST[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS2_SYSPARTITIONINDEXES
	{
		public static final String COLUMN_NAMES[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		/**
		 * Here INDEX_PARTITION uses the SQL-name array, the opposite of
		 * QSYS2_SYSINDEXSTAT.INDEX_PARTITION. COLUMN_NAMES is the only field in this class mapped
		 * to the expanded-delimited HOLDS_ array.
		 */
		public static final String INDEX_PARTITION[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String INDEX_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String INDEX_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_INDEX_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_INDEX_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_MEMBER[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_PARTITION[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SORT_SEQUENCE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SORT_SEQUENCE_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSPARTITIONSTAT
	{
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_PARTITION[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_MEMBER[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSPARTITIONMQTS
	{
		public static final String MQT_PARTITION[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String MQT_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String MQT_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_MEMBER[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_MQT_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_MQT_SCHEMA[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_PARTITION[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSTEXTINDEXES
	{
		public static final String INDEXSCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String INDEXNAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLESCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLENAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String ALIASSCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String ALIASNAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String STAGINGTABLENAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String EVENTTABLENAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String OFINDEXTABLENAME[] 			= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSTEXTCOLUMNS
	{
		public static final String COLUMNNAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLESCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLENAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String FUNCTIONSCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String FUNCTIONNAME[] 				= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_XSROBJECTS
	{
		public static final String XSROBJECTSCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String XSROBJECTNAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String XSR_SCHEMA_DEFINER[] 		= NameConstants.CATALOG_USER_PROFILE;
		public static final String SYSTEM_XSR_SCHEMA[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_XSR_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_XSRANNOTATIONINFO
	{
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String COLUMN_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS2_SYSCONTROLS
	{
		public static final String RCAC_NAME[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String RCAC_OWNER[] 				= NameConstants.CATALOG_USER_PROFILE;
		public static final String RCAC_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TBCORRELATION[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String COLUMN_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_COLUMN_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_SYSLIMITS
	{
		public static final String SYSTEM_SCHEMA_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS_QADBXFIL
	{
		/**
		 * The fields of this class draw on five different arrays: system delimited-or-ordinary,
		 * user profile, SQL compressed, system without quotes, and system ordinary only. Each
		 * field gets its own NameOrigin flags. Keep each column paired with its array when
		 * editing.
		 */
		public static final String DBXFIL[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBXLIB[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBXOWN[] 					= NameConstants.CATALOG_USER_PROFILE;
		public static final String DBXLFI[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String DBXLB2[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String DBXADB[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String DBXALB[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String DBXAFL[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String DBXAMB[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
		/**
		 * DBXDEFINER uses HOLDS_SYSTEM_ORDINARY_ONLY, while DBXOWN uses the user-profile catalog
		 * array. The two columns are not mapped alike.
		 */
		public static final String DBXDEFINER[] 				= NameConstants.HOLDS_SYSTEM_ORDINARY_ONLY;
	}

	public static final class QSYS_QADBLDEP
	{
		public static final String DBFFIL[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBFLIB[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBFFDP[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBFLDP[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBFLB2[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS_QADBRKCL
	{
		public static final String DBCCFL[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBCCN2[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String DBCCFF[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBCCNL[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBCCNM[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String DBCPFL[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBCPFF[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBCUNM[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String DBCULB[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBCUL2[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
	}

	public static final class QUSRSYS_QAUGDBLL
	{
		public static final String SCHEMA_COLUMN[]				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class QUSRSYS_QAUGDBPMD2
	{
		public static final String SCHEMA[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String TABLE[] 						= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DATA_FILES[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String CREATED_BY[] 				= NameConstants.CATALOG_USER_PROFILE;
	}

	public static final class QUSRSYS_QAUGDBNAV
	{
		public static final String DIAGRAMNAME[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String DIAGRAMLIBRARY[] 			= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DIAGRAMSHORTNAME[] 			= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class SYSIBM_VIEWS
	{
		public static final String TABLE_CATALOG[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class HEALTH_CENTER
	{
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SCHEMA_FILTER[] 				= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static final class QSYS2_HEALTH_XXXX
	{
		public static final String HISTORY_SCHEMA[] 			= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String HISTORY_NAME[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS2_RETURN_VARIABLE_VALUES
	{
		public static final String VARIABLE_SCHEMA[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String VARIABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
	}

	public static final class QSYS_QADBXRMTNM
	{
		public static final String DBXRDBN[] 					= NameConstants.CATALOG_SQL_NAME;
		public static final String DBRPNM[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String DBRPLB[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class USER_INPUT
	{
		/**
		 * These arrays are written out in place instead of taken from NameConstants. Each holds
		 * one string that the constructor matches in a user-input branch. For example, passing
		 * SQL_SCRIPT sets only m_bUserInputSqlScript and makes userInputCount 1, so
		 * isAnyTypeOfUserInput returns true. Each array has exactly one element, so none of them
		 * can trip the more-than-one-user-input check on its own.
		 */
		public static final String SYSTEM_IDENTIFIER[] 				= { "USER_INPUT_SYSTEM_IDENTIFIER" };
		public static final String SQL_IDENTIFIER[] 				= { "USER_INPUT_SQL_IDENTIFIER" };
		public static final String SQL_SCRIPT[] 					= { "USER_INPUT_SQL_SCRIPT" };
		public static final String SQL_IDENTIFIER_WITH_WILDCARD[] 	= { "USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD" };
		public static final String SYSTEM_IDENTIFIER_WITH_WILDCARD[]= { "USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD" };
	}

	public static final class REGISTRY_PREFERENCES
	{
		public static final String SCHEMA_NAME[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String TABLE_NAME[]					= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static final class AS400_JDBC_DATASOURCE
	{
		public static final String SCHEMA[]						= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static final class AS400_JDBC_CONNECTION_PROPERTIES
	{
		public static final String JDBCDATABASE[]				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	/**
	 * Unlike most holder classes here, OBJECT_MANAGEMENT_LIST and several classes below are
	 * declared without final, so they can be extended. Their fields are still final and static.
	 */
	public static class OBJECT_MANAGEMENT_LIST
	{
		public static final String SQL_IDENTIFIER[] 			= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String SYSTEM_IDENTIFIER[] 			= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String SCHEMA[]						= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static final class QGYOLOBJ
	{
		public static final String RECEIVER_SCHEMA[] 			= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QUSRJOBI
	{
		public static final String SCHEMA_OR_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QIWS_GET_INDEXES
	{
		public static final String INDEX_NAME[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String INDEX_PARTITION[] 			= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static class QIWS_GET_MQTS
	{
		public static final String MQT_NAME[] 					= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String MQT_PARTITION[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static class QIWS_QZDGDBGS
	{
		public static final String OUTPUT_FILE[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String OUTPUT_SCHEMA[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String OUTPUT_MEMBER[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QIWS_QZDGDSPF
	{
		public static final String JOURNAL_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_SYSTEM_SCHEMA[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QIWS_QZDGDBPM
	{
		public static final String GENERATED_FILE_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QIWS_QZDGJRNI_OUTPUT
	{
		public static final String JOURNAL_SYSTEM_NAME[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_SYSTEM_SCHEMA[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_RECEIVER_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_RECEIVER_SYSTEM_SCHEMA[] 	= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QIWS_QZDGRLCK
	{
		public static final String SCHEMA_OR_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS2_DISPLAY_JOURNAL
	{
		public static final String JOURNAL_SYSTEM_NAME[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_SYSTEM_SCHEMA[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_RECEIVER_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_RECEIVER_SYSTEM_SCHEMA[] 	= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String OBJECT_SYSTEM_SCHEMA[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String OBJECT_SYSTEM_NAME[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String OBJECT_MEMBER[] 						= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String PROGRAM_NAME[] 						= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class QSYS2_DISPLAY_JOURNAL_ENTRY_INFO
	{
		public static final String JOURNAL_SYSTEM_NAME[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_SYSTEM_SCHEMA[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_RECEIVER_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String JOURNAL_RECEIVER_SYSTEM_SCHEMA[] 	= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS2_DATABASE_STATUS
	{
		public static final String STATUS_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SQL_NAME;
		public static final String STATUS_TABLE_NAME[] 			= NameConstants.CATALOG_SQL_NAME;
		public static final String STATUS_TABLE_SYSTEM_NAME[] 	= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SYSTEM_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_SYSTEM_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String INDEX_BUILD_SCHEMA[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String INDEX_BUILD_NAME[] 			= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String INDEX_BUILD_CONSTRAINT[] 	= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String INDEX_BUILD_PARTITION[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String TABLE_ALTER_TRIGGER[] 		= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS2_RECORD_LOCK_INFO
	{
		public static final String TABLE_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String TABLE_SYSTEM_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String TABLE_SYSTEM_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static class OBJECT_LOCK_INFO
	{
		public static final String OBJECT_SCHEMA[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String OBJECT_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_OBJECT_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_OBJECT_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String SYSTEM_TABLE_MEMBER[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String PROGRAM_LIBRARY_NAME[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String PROGRAM_NAME[] 				= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String MODULE_LIBRARY[] 			= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String MODULE_NAME[] 				= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String PROCEDURE_NAME[] 			= NameConstants.CATALOG_SYSTEM_NAME;
	}

	public static class QRECOVERY_QADBERAP
	{
		public static final String FILE_CST[]					= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String FILE_CST_LIB[]				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		/**
		 * FILE_CST_LIB and FILE_CST_LIB_EXPANDED map the constraint library two ways, system
		 * delimited-or-ordinary and SQL expanded. The caller must pick the field that matches the
		 * form actually read.
		 */
		public static final String FILE_CST_LIB_EXPANDED[]		= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String FILE_MBR[]					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String SYSTEM_NAME[]				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS_QDBSTDSS
	{
		public static final String TABLE_SYSTEM_SCHEMA[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS_QDBSTUSS
	{
		public static final String TABLE_SYSTEM_SCHEMA[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS_QDBSTLDSS
	{
		public static final String TABLE_SYSTEM_SCHEMA[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS_QDBSTRSS
	{
		public static final String STATISTICSNAME[] 			= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String COLUMN_NAME[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String TABLE_SYSTEM_SCHEMA[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS_QDBSTLRSS
	{
		public static final String STATISTICSNAME[] 			= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String TABLE_NAME[] 				= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String TABLE_SYSTEM_NAME[] 			= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String TABLE_SYSTEM_SCHEMA[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String TABLE_PARTITION_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String COLUMN_NAME[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String COLUMN_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS_QDBSTLSS
	{
		public static final String STATISTICSNAME[] 			= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String TABLE_NAME[] 				= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String TABLE_SYSTEM_NAME[] 			= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String TABLE_SYSTEM_SCHEMA[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String COLUMN_NAME[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String COLUMN_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QSYS2_OBJECT_STATISTICS
	{
		public static final String IN_PARM_SYSTEM_PROGRAM_SCHEMA[]	= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class QDBRTVFD
	{
		public static final String SCHEMA_OR_SYSTEM_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class DSPFD
	{
		/**
		 * PHCSTN_COMPRESSED and PHCSTN_EXPANDED cover the same value in the two SQL delimited
		 * forms. A single NameOrigin may not carry both, because the constructor rejects
		 * compressed and expanded SQL together.
		 */
		public static final String PHCSTN_COMPRESSED[] 			= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String PHCSTN_EXPANDED[] 			= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
		public static final String MLNAME[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String MBBOM[] 						= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class DSPOBJD
	{
		public static final String ODOBNM[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String ODLBNM[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String ODJRNM[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String ODJRLB[] 					= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static class VE_STATS_ADVISOR
	{
		public static final String TABLE_NAME[] 				= NameConstants.CATALOG_SQL_NAME;
		public static final String SYSTEM_TABLE_SCHEMA[] 		= NameConstants.CATALOG_SYSTEM_NAME;
		public static final String COLUMN_NAME[] 				= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static class IFS_PATH
	{
		public static final String SYSTEM_NAME[]				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	///////////////////////////////////////////////////////////////////////////////
	// Hard coded name categories
	///////////////////////////////////////////////////////////////////////////////
	public static class HARD_CODED
	{
		/**
		 * Apart from USER_INPUT, these are the only other category arrays whose strings are
		 * written out in this class. Each holds one name-type string, so a NameOrigin built from
		 * one sets exactly one flag and bNameTypeFound. For example, SQL_EXPANDED_DELIMITED makes
		 * isSqlExpandedDelimitedIdentifier return true and every other is* method return false.
		 */
		public static final String SQL_EXPANDED_DELIMITED[] 		= { "SQL_EXPANDED_DELIMITED_IDENTIFIER" };
		public static final String SYSTEM_DELIMITED[] 				= { "SYSTEM_DELIMITED_IDENTIFIER" };

		/**
		 * There is no HARD_CODED entry for the compressed SQL category or for the system category
		 * without quotes. The constructor does recognize both strings, so arrays holding them must
		 * come from elsewhere.
		 */
		public static final String SQL_ORDINARY[] 					= { "SQL_ORDINARY_IDENTIFIER" };
		public static final String SYSTEM_ORDINARY[] 				= { "SYSTEM_ORDINARY_IDENTIFIER" };
	}

	public static final class DISPLAY
	{
		public static final String SYSTEM_NAME_FROM_IFS[]		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	public static final class PROCESS_DETAILED_MONITOR
	{
		public static final String KEY_NAME_IN_LIST[] 			= NameConstants.HOLDS_SQL_EXPANDED_DELIMITED_OR_ORDINARY;
	}

	public static final class QIWS_QQQDBVE
	{
		/**
		 * NAME and SCHEMA use the compressed-SQL array, while SYSTEM_SCHEMA uses the system array
		 * without quotes. Each field builds its own NameOrigin, so the exclusivity checks in the
		 * constructor apply per field and never across these three.
		 */
		public static final String NAME[] 						= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String SCHEMA[] 					= NameConstants.HOLDS_SQL_COMPRESSED_DELIMITED_OR_ORDINARY;
		public static final String SYSTEM_SCHEMA[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_NO_QUOTES_OR_ORDINARY;
	}

	public static final class STATUS_FILE
	{
		/**
		 * All three fields of this class share the same system delimited-or-ordinary array.
		 */
		public static final String SYSTEM_NAME[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;;
		public static final String SYSTEM_SCHEMA[] 				= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
		public static final String SYSTEM_PARTITION_NAME[] 		= NameConstants.HOLDS_SYSTEM_DELIMITED_OR_ORDINARY;
	}

	/**
	 * These flags start as false and are set to true only by the constructor's matching loop or by
	 * a direct setter call. After construction, each is true exactly when its category string was
	 * in the array, unless a setter has changed it since.
	 */
	private boolean m_bSystemDelimitedIdentifier						= false;
	private boolean m_bSystemOrdinaryIdentifier							= false;
	/**
	 * This flag is checked against m_bSystemDelimitedIdentifier but is left out of the
	 * system-versus-SQL check at the constructor's end. So a container may pair it with an SQL
	 * category without an exception.
	 */
	private boolean m_bSystemDelimitedIdentifierWithoutQuotes			= false;

	/**
	 * At most one of the compressed and expanded flags can be true after a successful
	 * construction, because the constructor throws when both are set.
	 */
	private boolean m_bSqlCompressedDelimitedIdentifier					= false;
	private boolean m_bSqlExpandedDelimitedIdentifier					= false;
	private boolean m_bSqlOrdinaryIdentifier							= false;
	
	/**
	 * The five user-input flags are mutually exclusive after construction. The constructor counts
	 * how many are set and throws when the count exceeds one, and it also throws when any of them
	 * is combined with a name-type flag.
	 */
	private boolean m_bUserInputSystemIdentifier						= false;
	private boolean m_bUserInputSqlIdentifier							= false;
	private boolean m_bUserInputSqlScript								= false;
	
	private boolean m_bUserInputSQLIdentifierWithWildCard				= false;
	private boolean m_bUserInputSystemIdentifierWithWildCard			= false;
	/**
	 * This value is derived once, at the end of the constructor, from the five user-input flags.
	 * Later setter calls do not recompute it, so isAnyTypeOfUserInput reports the state as it was
	 * at construction.
	 */
	private boolean m_bSomeKindOfUserInput								= false;

	/**
	 * This field stores the caller's array reference as given, with no copy. The instance
	 * therefore shares the same array object as the static field it was built from.
	 */
	private final String m_nameContainer[];
	
	/**
	 * Accepts a category array and classifies it in two passes. First, every string is matched
	 * against the eleven known category strings. Second, the resulting flags are checked against
	 * the exclusivity rules. A null array or a null element raises NullPointerException at the
	 * loop or at equals. An empty array passes every check and leaves all flags, including
	 * isAnyTypeOfUserInput, false. A repeated string only sets the same flag again and is
	 * accepted.
	 */
	protected NameOrigin(String nameContainer[])
		throws InternalNameException
	{
		m_nameContainer = nameContainer;

		// This records whether any of the six name-type strings was seen. The user-input branches
		// leave it unchanged, which lets the later mixing check tell name-type and user-input
		// categories apart.
		boolean bNameTypeFound = false;
		// Matching uses equals, so it is case-sensitive and exact. A string that differs only in
		// case falls through to the else branch and aborts construction with
		// InternalNameException.
		for (String identifier : m_nameContainer)
		{
			if (identifier.equals("SYSTEM_DELIMITED_IDENTIFIER"))
			{
				setSystemDelimitedIdentifier(true);
				bNameTypeFound = true;
			}
			else if (identifier.equals("SYSTEM_DELIMITED_IDENTIFIER_NO_QUOTES")) 
			{
				setSystemDelimitedIdentifierWithoutQuotes(true);
				bNameTypeFound = true;				
			}
			else if (identifier.equals("SYSTEM_ORDINARY_IDENTIFIER"))
			{
				setSystemOrdinaryIdentifier(true);
				bNameTypeFound = true;
			}
			else if (identifier.equals("SQL_EXPANDED_DELIMITED_IDENTIFIER"))
			{
				setSqlExpandedDelimitedIdentifier(true);
				bNameTypeFound = true;
			}
			else if (identifier.equals("SQL_COMPRESSED_DELIMITED_IDENTIFIER"))
			{
				setSqlCompressedDelimitedIdentifier(true);
				bNameTypeFound = true;
			}
			else if (identifier.equals("SQL_ORDINARY_IDENTIFIER")) 
			{
				setSqlOrdinaryIdentifier(true);
				bNameTypeFound = true;				
			}
			else if (identifier.equals("USER_INPUT_SYSTEM_IDENTIFIER"))
			{
				// The user-input branches set only their flag and do not mark bNameTypeFound. They
				// are counted after the loop, from the flags themselves.
				setUserInputSystemIdentifier(true);
			}
			else if (identifier.equals("USER_INPUT_SQL_IDENTIFIER")) 
			{
				setUserInputSqlIdentifier(true);
			}
			else if (identifier.equals("USER_INPUT_SQL_SCRIPT"))
			{
				setUserInputSqlScript(true);
			}
			else if (identifier.equals("USER_INPUT_SQL_IDENTIFIER_WITH_WILDCARD")) 
			{
				setUserInputSQLIdentifierWithWildCard(true);
			}
			else if (identifier.equals("USER_INPUT_SYSTEM_IDENTIFIER_WITH_WILDCARD")) 
			{
				setUserInputSystemIdentifierWithWildCard(true);
			}
			else
			{
				// Any unrecognised string stops construction at that element. This happens before
				// the combination checks below run. For example, an array of
				// {"SQL_ORDINARY_IDENTIFIER", "X"} sets the ordinary flag and then throws on "X",
				// passing the offending string as the second argument.
				throw new InternalNameException("Invalid name container", identifier);
			}
		}
		
		// Container can not have a compressed and expanded sql identifier
		if (isSqlCompressedDelimitedIdentifier() && isSqlExpandedDelimitedIdentifier())
		{
			// Compressed and expanded SQL are mutually exclusive. For example,
			// {"SQL_COMPRESSED_DELIMITED_IDENTIFIER", "SQL_EXPANDED_DELIMITED_IDENTIFIER"} sets
			// both flags in the loop and then fails here.
			throw new InternalNameException("Container cannot have a compressed and expanded SQL identifier");
		}
		if (isSystemDelimitedIdentifier() && isSystemDelimitedIdentifierWithoutQuotes())
		{
			// The two system delimited forms, with and without quotes, may not both be present.
			// Other system combinations are not rejected here; for example, delimited together
			// with ordinary passes.
			throw new InternalNameException("Container cannot have a system delimited identifier anda system delimited identifier without quotes");
		}
		// Container can not have a system and sql identifier
		if((isSqlCompressedDelimitedIdentifier() || isSqlExpandedDelimitedIdentifier() || isSqlOrdinaryIdentifier()) && (isSystemDelimitedIdentifier() || isSystemOrdinaryIdentifier()) )
		{
			// Any SQL flag combined with system delimited or system ordinary fails. For example,
			// {"SQL_ORDINARY_IDENTIFIER", "SYSTEM_ORDINARY_IDENTIFIER"} throws here. The no-quotes
			// system flag is not part of this test. SQL categories combined with each other, such
			// as expanded plus ordinary, are allowed.
			throw new InternalNameException("Container cannot have a system and sql identifier");
		}

		// This counts distinct user-input flags rather than array elements. So
		// {"USER_INPUT_SQL_SCRIPT", "USER_INPUT_SQL_SCRIPT"} counts as 1 and is accepted, while
		// {"USER_INPUT_SQL_SCRIPT", "USER_INPUT_SQL_IDENTIFIER"} counts as 2.
		int userInputCount = 0;

		if (isUserInputSqlIdentifier())
		{
			userInputCount++;
		}
		if (isUserInputSystemIdentifier())
		{
			userInputCount++;
		}
		if (isUserInputSqlScript()) 
		{
			userInputCount++;
		}
		if (isUserInputSQLIdentifierWithWildCard())
		{
			userInputCount++;
		}
		if (isUserInputSystemIdentifierWithWildCard())
		{
			userInputCount++;
		}

		// Container can not have more then one kind of user input
		if (userInputCount > 1)
		{
			// This is reached when two or more different user-input strings were present, for
			// example a count of 2 from a script and an SQL identifier together.
			throw new InternalNameException("Name container cannot have more then one kind of user input");
		}

		// Container can not have user input interlope with non-user input
		if (bNameTypeFound && userInputCount > 0)
		{
			// This rejects any mix of a name-type string with a user-input string. For example,
			// {"SQL_ORDINARY_IDENTIFIER", "USER_INPUT_SQL_IDENTIFIER"} sets bNameTypeFound and
			// userInputCount to 1, and throws here even though each check above passed.
			throw new InternalNameException("Name container cannot user input with some other name category");
		}
		
		if (userInputCount == 1)
		{
			// Past the checks, userInputCount is either 0 or 1, so this sets the flag exactly when
			// one user-input category was present.
			m_bSomeKindOfUserInput = true;
		}
	}

	/**
	 * Every is* accessor returns its stored flag directly, with no computation, and reflects
	 * either the constructor's result or the last setter call.
	 */
	public boolean isUserInputSqlIdentifier()
	{
		return m_bUserInputSqlIdentifier;
	}

	/**
	 * The setters are public, so the flags can change after construction without the constructor's
	 * exclusivity checks running again. They also do not update m_bSomeKindOfUserInput.
	 */
	public void setUserInputSqlIdentifier(boolean userInputSqlIdentifier)
	{
		m_bUserInputSqlIdentifier = userInputSqlIdentifier;
	}
	
	public boolean isUserInputSqlScript()
	{
		return m_bUserInputSqlScript;
	}
	
	public void setUserInputSqlScript(boolean userInputSqlScript)
	{
		m_bUserInputSqlScript = userInputSqlScript;
	}

	public boolean isUserInputSystemIdentifier()
	{
		return m_bUserInputSystemIdentifier;
	}

	public void setUserInputSystemIdentifier(boolean userInputSystemIdentifier)
	{
		m_bUserInputSystemIdentifier = userInputSystemIdentifier;
	}

	/**
	 * True when the array held the compressed SQL string. After a successful construction, a true
	 * result means isSqlExpandedDelimitedIdentifier returns false.
	 */
	public boolean isSqlCompressedDelimitedIdentifier()
	{
		return m_bSqlCompressedDelimitedIdentifier;
	}

	public void setSqlCompressedDelimitedIdentifier(boolean compressedSQLIdentifier)
	{
		m_bSqlCompressedDelimitedIdentifier = compressedSQLIdentifier;
	}

	public boolean isSqlExpandedDelimitedIdentifier()
	{
		return m_bSqlExpandedDelimitedIdentifier;
	}

	public void setSqlExpandedDelimitedIdentifier(boolean expandedSQLIdentifier)
	{
		m_bSqlExpandedDelimitedIdentifier = expandedSQLIdentifier;
	}
	
    public boolean isSqlOrdinaryIdentifier()
	{
		return m_bSqlOrdinaryIdentifier;
	}

	public void setSqlOrdinaryIdentifier(boolean ordinarySQLIdentifier)
	{
		m_bSqlOrdinaryIdentifier = ordinarySQLIdentifier;
	}


	public boolean isSystemDelimitedIdentifier()
	{
		return m_bSystemDelimitedIdentifier;
	}

	/**
	 * The constructor calls this setter when it matches SYSTEM_DELIMITED_IDENTIFIER. A later call
	 * here does not re-run the conflict checks against the SQL flags or the no-quotes flag.
	 */
	public void setSystemDelimitedIdentifier(boolean delimitedSystemIdentifier)
	{
		m_bSystemDelimitedIdentifier = delimitedSystemIdentifier;
	}

	public boolean isSystemDelimitedIdentifierWithoutQuotes()
	{
		return m_bSystemDelimitedIdentifierWithoutQuotes;
	}

	/**
	 * This writes only the no-quotes flag and leaves m_bSystemDelimitedIdentifier untouched, even
	 * though the constructor treats the two as mutually exclusive.
	 */
	public void setSystemDelimitedIdentifierWithoutQuotes(boolean delimitedSystemIdentifier)
	{
		m_bSystemDelimitedIdentifierWithoutQuotes = delimitedSystemIdentifier;
	}
	
	public boolean isSystemOrdinaryIdentifier()
	{
		return m_bSystemOrdinaryIdentifier;
	}

	public void setSystemOrdinaryIdentifier(boolean ordinarySystemIdentifier)
	{
		m_bSystemOrdinaryIdentifier = ordinarySystemIdentifier;
	}

	/**
	 * True only for arrays holding the SQL-with-wildcard user-input string. After construction,
	 * isAnyTypeOfUserInput is then also true.
	 */
	public boolean isUserInputSQLIdentifierWithWildCard()
	{
		return m_bUserInputSQLIdentifierWithWildCard;
	}

	public void setUserInputSQLIdentifierWithWildCard(boolean userInputSQLIdentifierWithWildCard )
	{
		m_bUserInputSQLIdentifierWithWildCard = userInputSQLIdentifierWithWildCard;
	}

	public boolean isUserInputSystemIdentifierWithWildCard()
	{
		return m_bUserInputSystemIdentifierWithWildCard;
	}

	public void setUserInputSystemIdentifierWithWildCard(boolean userInputSystemIdentifierWithWildCard)
	{
		m_bUserInputSystemIdentifierWithWildCard = userInputSystemIdentifierWithWildCard;
	}
	
	/**
	 * This returns the value computed once in the constructor: true when exactly one of the five
	 * user-input strings was present and no name-type string was. For USER_INPUT.SYSTEM_IDENTIFIER
	 * it returns true. For HARD_CODED.SQL_ORDINARY, or for an empty array, it returns false.
	 */
	public boolean isAnyTypeOfUserInput()
	{
		return m_bSomeKindOfUserInput;
	}
}
