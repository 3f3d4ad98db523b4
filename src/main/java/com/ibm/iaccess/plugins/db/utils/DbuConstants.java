package com.ibm.iaccess.plugins.db.utils;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.plugins.db.sqlperformance.PerformanceConstants;

//=================================================================================================
/**
 A Constants class...  This class must not be instantiated
**/
//=================================================================================================
public interface DbuConstants extends PerformanceConstants
{
	/**
	 @name General<br>
	 */
	///@{

	/**
	 * This is the type-code for a database table
	 * It corresponds to DDS 'PF DATA'
	 */
	// Table
	public static final String TABLE = "TB";
	/**
	 * This is the type-code for a database Index
	 * It corresponds to DDS 'LF'
	 */
	// Index
	public static final String INDEX = "IX";
	/**
	 * This is the type-code for a database View
	 * It corresponds to a non-materialized query table
	 */
	// View
	public static final String VIEW = "VW";
	/**
	 * This is the type-code for a database Physical File
	 * It corresponds to DDS 'PF SOURCE'
	 */
	// Physical File
	public static final String PHYSICALFILE = "PF";
	/**
	 * This is the type-code for Logical File
	 * It corresponds to DDS 'LF'
	 */
	// Logical File
	public static final String LOGICALFILE = "LF";
	/**
	 * This is the type-code for a database Materialized Query Table
	 * It corresponds to DDS 'PF DATA' defined as a Materialized Query Table
	 */
	// Materialized query table
	public static final String TABLEMQT = "MQ";
	/**
	 * This is the type-code for a database Unique index
	 * It corresponds to a UNIQUE constraint
	 */
	// Unique Constraint
	public static final String UNIQUEKEY = "UNIQUE";
	/**
	 * This is the type-code for a database Check constraint
	 * It corresponds to a CHECK constraint
	 */
	// Check Constraint
	public static final String CHECKCONSTRAINT = "CHECK";
	/**
	 * This is the type-code for a database Foreign Key
	 * It corresponds to FOREIGN KEY
	 */
	// Foreign Key
	public static final String FOREIGNKEY = "FOREIGN KEY";
	/**
	 * This is the type-code for a database Primary Key
	 * It corresponds to PRIMARY KEY
	 */
	// Primary Key
	public static final String PRIMARYKEY = "PRIMARY KEY";
	/**
	 * This is the type-code for a database Journal
	 */
	public static final String JOURNAL = "JOURNAL"; // Journal Object
	/**
	 * This is the type-code for a database Journal Receiver
	 * The type is 'JRNRCV'
	 */
	public static final String JOURNALRECEIVER = "JRNRCV"; // Journal receiver
	/**
	 * This is the type-code for a database Trigger Object
	 */
	public static final String TRIGGER = "TRIGGER"; // Trigger
	/**
	 * This is the type-code for a database Alias object
	 * The type is '*ALIAS'
	 */
	public static final String ALIAS = "AL"; // Alias All
	/**
	 * This is the type-code for a database table-alias object
	 * The type is '*ALIAS TO FILE'
	 */
	public static final String TABLEALIAS = "ALIASTB"; // Alias File
	/**
	 * This is the type-code for a database view-alias object
	 * The type is '*ALIAS TO VIEW'
	 */
	public static final String VIEWALIAS = "ALIASVW"; // Alias View
	/**
	 * This is the type-code for a database Function object
	 * The type is '*USRDFN'
	 */
	public static final String FUNCTION = "FU"; // *USRDFN
	/**
	 * This is the type-code for a database Procedure object
	 * The type is '*USRSTGPROC'
	 */
	public static final String PROCEDURE = "PR"; // *USRSTGPROC
	/**
	 * This is the type-code for a database builtin datatype object
	 */
	public static final String BUILTINTYPE = "BUILTINTYPE"; // Builtin type object
	/**
	 * This is the type-code for a database Array type Object
	 */
	public static final String ARRAYTYPE = "ARRAYTYPE"; // Array type types
	/**
	 * This is the type-code for a database Distinct type Object
	 */
	public static final String DISTINCTTYPE = "DISTINCTTYPE"; // Distinct type
	/**
	 * This is the type-code for a Native trigger
	 */
	public static final String NATIVETRIGGER = "NATIVE TRIGGER";
	/**
	 * This is the type-code for an SQL trigger
	 */
	public static final String SQLTRIGGER = "SQL TRIGGER";
	/**
	 * This is the type-code for a database SQL Package object
	 * The type is '*SQLPKG'
	 */
	public static final String SQLPACKAGE = "SQL PACKAGE";
	//==== PERFORMANCE OBJECTS ===============================================
	/**
	 * This is the type-code for 'Detailed' SQL Performance Monitor
	 */
	public static final String DETAILEDSQLPERFMON = "DETAILED SQL PERFORMANCE MONITOR";
	/**
	 * This is the type-code for 'Summary' SQL Performance Monitor
	 */
	public static final String SUMMARYSQLPERFMON = "SUMMARY SQL PERFORMANCE MONITOR";
	/**
	 * This is the type-code for 'SQL Cache Snapshot' Performance Monitor.
	 */
	public static final String PLANCACHESNAPSHOT = "PLAN CACHE SNAP SHOT";
	/**
	 * This is the type-code for 'SQL Cache Event monitor' Performance Monitor.
	 */
	public static final String PLANCACHEEVENTMONITOR = "PLAN CACHE EVENT MONITOR";
	/**
	 * This is the type-code for Statistic data used for job statistics
	 */
	public static final String STATISTICDATA = "STATISTIC DATA";
	/**
	 * This is the type-code for the Statistic request data
	 */
	public static final String STATISTICREQUEST = "STATISTIC REQUEST";
	//==== PERFORMANCE OBJECTS ===============================================
	/**
	 * Database Object
	 */
	public static final String DATABASE = "DATABASE"; // Database object
	/**
	 * Column Object
	 */
	public static final String COLUMN = "COLUMN"; // Column object
	/**
	 * Hash Partitioning scheme Object
	 */
	public static final String HASHPARTITION = "HASHPARTITION"; // Hash partitioning
	/**
	 * Range Partitioning scheme Object
	 */
	public static final String RANGEPARTITION = "RANGEPARTITION"; // Range partitioning
	/**
	 * Sequence object
	 */
	public static final String SEQUENCE = "SEQUENCE"; // sequence
	/**
	 * NavigatorMap object
	 */
	public static final String NAVIGATORMAP = "NAVIGATORMAP"; // Navigator map
	/**
	 * Schema Object
	 */
	public static final String SCHEMA = "SCHEMA"; // Schema object
	/**
	 * Procedure parameter
	 */
	public static final String PARAMETER = "PARAMETER";

	/**
	 * Type codes are plain strings compared by value, so each must differ from every other type
	 * code in this interface. These three spell the full word rather than a two-letter form like
	 * "TB" or "IX". Literal String fields are compile-time constants that are copied into the
	 * classes that use them, so changing a value needs every user recompiled.
	 */
	public static final String GLOBALVARIABLE = "GLOBALVARIABLE";

	/**
	 * Paired with UI_XSR_OBJECT ("XSRObject"). equals is case sensitive, so "XSROBJECT" and
	 * "XSRObject" never match each other.
	 */
	public static final String XSROBJECT = "XSROBJECT";

	/**
	 * Paired with UI_OMNIFIND_TEXT_INDEX and OMNIFIND_TEXT_INDEX_ICON. The three values differ, so
	 * a lookup must use the constant from the matching group.
	 */
	public static final String OMNIFINDTEXTINDEX = "OMNIFINDTEXTINDEX";                // Text Index object

	/**
	 * Row Permission object.
	 */
	public static final String ROWPERMISSION = "ROWPERMISSION";                // ROWPERMISSION object

	/**
	 * Column Mask object.
	 */
	public static final String COLUMNMASK = "COLUMNMASK";                // COLUMNMASK object

	/// used to type an object as an "advised index" (not to be created)
	public static final String ADVISED_INDEX = "AX";

	/// used to type an object as a "temporary index" (used during various operations)
	public static final String TEMPORARYINDEX = "TEMPORARY INDEX";

	/// used to type an object as a Java Stored Procedure (UDR is short for Java UDR)
	public static final String UDR = "UDR";

	/// used to signify that a routine or global variable has no library
	public static final String UDRLIB = "NoLib";

	/// used to color an operation as black
	public static final String BLACK = "Black";

	/// used to color an operation as blue (reference plan type 1)
	public static final String BLUE = "Blue";

	/// used to color an operation as green (reference plan type 2)
	public static final String GREEN = "Green";

	/// used to color an operation as red (potential pitfall)
	public static final String RED = "Red";

	/// used to color an operation as yellow (possible span)
	public static final String YELLOW = "Yellow";

	/// used to display a circle above a query operation
	public static final String CIRCLE = "Circle";

	/// used to display a rectangle above a query operation
	public static final String RECTANGLE = "Rectangle";

	/// used to display a square above a query operation
	public static final String SQUARE = "Square";

	/// used to display a triangle above a query operation
	 public static final String TRIANGLE = "Triangle";

	//=============================================================================================
	/**
     A collection of constants used for comparison checks for various releases.
	 **/
	//=============================================================================================
	//=============================================================================================
	public static final int V5R1M0 = AS400.generateVRM(5, 1, 0);  // V5R1
	/**
	 * generateVRM packs version, release and modification as (version << 16) | (release << 8) |
	 * modification, so V5R2M0 is 327680 + 512 = 328192. Because the version sits in the highest
	 * bits, plain int comparisons order releases correctly, as long as release and modification
	 * each stay below 256. These fields are set by a method call, so they are not compile-time
	 * constants. They are computed when this interface is initialized, and reading them needs the
	 * AS400 class at run time.
	 */
	public static final int V5R2M0 = AS400.generateVRM(5, 2, 0);  // V5R2
	/**
	 * 5 << 16 is 327680, plus 3 << 8 is 768, giving 328448. That is greater than V5R2M0 (328192)
	 * and less than V5R4M0.
	 */
	public static final int V5R3M0 = AS400.generateVRM(5, 3, 0);  // V5R3
	//=============================================================================================
	public static final int V5R4M0 = AS400.generateVRM(5, 4, 0);  // V5R4
	/**
	 * 6 << 16 is 393216, plus 1 << 8 is 256, giving 393472. Any V6 value is greater than every V5
	 * value, whatever the release digits.
	 */
	public static final int V6R1M0 = AS400.generateVRM(6, 1, 0);  // V6R1
	/**
	 * 7 << 16 is 458752, plus 256, giving 459008. A test such as vrm >= V7R1M0 is true for V7R1
	 * and every later release, including FUTURE_RELEASE (6513507).
	 */
	public static final int V7R1M0 = AS400.generateVRM(7, 1, 0);  // V7R1
    /**
     * 458752 + 512 = 459264.
     */
    public static final int V7R2M0 = AS400.generateVRM(7, 2, 0);  // V7R2
    /**
     * 458752 + 768 = 459520. This is the highest named release here; only FUTURE_RELEASE is above
     * it.
     */
    public static final int V7R3M0 = AS400.generateVRM(7, 3, 0);  // V7R3

  //=============================================================================================
	// Placeholder for a release newer than any known release
	//=============================================================================================
	public static final int FUTURE_RELEASE = AS400.generateVRM(99, 99, 99);

	/// used as the "magic number" to reset and disable filtering in dialogs where multiplicity wrappers are used
	public static final int NO_FILTERING = -1;

	/// used for passing data input by the user in the XML Cast function panel and the plan cache predicate panel
	public static final String PARAMETER_XML_CAST_DATA = "PARAMETER_XML_CAST_DATA";

	/// UI databases folder
	public static final String UI_DATABASES_FOLDER = "DatabasesFolder";
	/// UI sysbase database folder
	public static final String UI_SYSBASE_DATABASE_FOLDER = "SysbaseDatabaseFolder";
	/// UI database folder
	public static final String UI_DATABASE_FOLDER = "DatabaseFolder";
	/// UI schemas folder
	public static final String UI_SCHEMAS_FOLDER = "SchemasFolder";
	/// UI sysbase schema folder
	public static final String UI_SYSBASE_SCHEMA_FOLDER = "SysbaseSchemaFolder";
	/// UI iasp schema folder
	public static final String UI_IASP_SCHEMA_FOLDER = "IASPSchemaFolder";
	/// UI all objects folder
	public static final String UI_ALL_OBJECTS_FOLDER = "AllObjectsFolder";
 	/// UI aliases folder
	public static final String UI_ALIAS_FOLDER = "AliasesFolder";
 	/// UI column masks folder
	public static final String UI_COLUMN_MASK_FOLDER = "ColumnMasksFolder";
 	/// UI constraints folder
	public static final String UI_CONSTRAINT_FOLDER = "ConstraintsFolder";
 	/// UI functions folder
	public static final String UI_FUNCTION_FOLDER = "FunctionsFolder";
	/// UI global variable folder
	public static final String UI_GLOBAL_VARIABLE_FOLDER = "GlobalVariablesFolder";
 	/// UI indexes folder
	public static final String UI_INDEX_FOLDER = "IndexesFolder";
 	/// UI journal receivers folder
	public static final String UI_JOURNAL_RECEIVER_FOLDER = "ReceiversFolder";
 	/// UI journals folder
	public static final String UI_JOURNAL_FOLDER = "JournalsFolder";
 	/// UI procedures folder
	public static final String UI_PROCEDURE_FOLDER = "ProceduresFolder";
 	/// UI sequences folder
	public static final String UI_SEQUENCE_FOLDER = "SequencesFolder";
 	/// UI SQL packages folder
	public static final String UI_PACKAGE_FOLDER = "SQLPackagesFolder";
 	/// UI row permission folder
	public static final String UI_ROW_PERMISSION_FOLDER = "RowPermissionsFolder";
 	/// UI tables folder
	public static final String UI_TABLE_FOLDER = "TablesFolder";
 	/// UI Triggers folder
	public static final String UI_TRIGGER_FOLDER = "TriggersFolder";
 	/// UI Types folder
	public static final String UI_TYPE_FOLDER = "TypesFolder";
 	/// UI views folder
	public static final String UI_VIEW_FOLDER = "ViewsFolder";
 	/// UI XSR objects folder
	public static final String UI_XSR_OBJECT_FOLDER = "XSRObjectFolder";
	/// UI database maintenance folder
	public static final String UI_DATABASE_MAINTENANCE_FOLDER = "DatabaseMaintenanceFolder";
	/// UI check pending constraints folder
	public static final String UI_CHECK_PENDING_CONSTRAINTS_FOLDER = "ManageConstraintsFolder";
	/// UI index builds folder
	public static final String UI_INDEX_BUILDS_FOLDER = "IndexBuildsFolder";
	/// UI index rebuilds folder
	public static final String UI_INDEX_REBUILDS_FOLDER = "IndexRebuildsFolder";
	/// UI table alters folder
	public static final String UI_TABLE_ALTERS_FOLDER = "TableAltersFolder";
	/// UI table reorganizations folder
	public static final String UI_TABLE_REORGANIZATIONS_FOLDER = "TableReorganizationsFolder";
	/// UI OmniFind Text Index Builds folder
	public static final String UI_OMNIFIND_TEXT_INDEX_BUILDS_FOLDER = "OmniFindTextIndexBuildsFolder";
	/// UI database navigator folder
	public static final String UI_DATABASENAVIGATOR_FOLDER = "DatabaseNavigatorFolder";
	/// UI performance monitor folder
	public static final String UI_PERFORMANCE_MONITOR_FOLDER = "PerformanceMonitorFolder";

	/// UI PLAN CACHE FOLDER
	public static final String UI_PLAN_CACHE_FOLDER = "PlanCacheFolder";                                	   // plan cache folder name
	/// UI PLAN CACHE SNAP SHOT FOLDER
	public static final String UI_PLAN_CACHE_SNAPSHOT_FOLDER = "PlanCacheSnapshotFolder";    				   // plan cache snap shot folder name
	/// UI PLAN CACHE EVENT MONITOR FOLDER
	public static final String UI_PLAN_CACHE_EVENT_MONITOR_FOLDER = "PlanCacheEventMonitorFolder";			   // plan cache event monitor folder name

	/// UI Transactions folder
	public static final String UI_TRANSACTIONS_FOLDER = "Transactions";
	/// UI Database Transactions folder
	public static final String UI_DBTRANSACTIONS_FOLDER = "DBTransactionsFolder";
	/// UI Global Transactions folder
	public static final String UI_GLOBALTRANSACTIONS_FOLDER = "GlobalTransactionsFolder";

	/// UI OmniFind folder
	public static final String UI_OMNIFIND_FOLDER = "OmniFindFolder";
	/// UI OmniFind Text indexes folder
	public static final String UI_OMNIFIND_TEXT_INDEX_FOLDER = "OmniFindTextIndexesFolder";
	/// UI OmniFind Text Search server folder
	public static final String UI_OMNIFIND_TEXT_SERVER_FOLDER = "OmniFindTextSearchServerFolder";

	/// UI Index Advisor folder
	public static final String UI_INDEX_ADVISOR_FOLDER = "IndexAdvisorFolder";
	/// UI condensed index advice folder
	public static final String UI_CONDENSED_INDEX_ADVICE_FOLDER = "CondensedIndexAdviceFolder";
	/// UI related objects folder
	public static final String UI_RELATED_OBJECTS_FOLDER = "RelatedObjectsFolder";
	/// UI access paths folder
	public static final String UI_SHOW_INDEXES_FOLDER = "AccessPathsFolder";
	/// UI show index partitions folder
	public static final String UI_SHOW_INDEX_PARTITIONS_FOLDER = "ShowIndexPartitionsFolder";

	/// UI MQTs folder
	public static final String UI_MQTS_FOLDER = "MQTsFolder";
	/// UI MQT partitions folder
	public static final String UI_MQT_PARTITIONS_FOLDER = "MQTPartitionsFolder";
	/// UI table partitions folder
	public static final String UI_TABLE_PARTITIONS_FOLDER = "TablePartitionsFolder";

	/// UI 'Varied Off IASP' database
	public static final String UI_VARIED_OFF_IASP_DATABASE = "VariedOffIASPDatabase";
	/// UI 'Switched IASP' database
	public static final String UI_SWITCHED_IASP_DATABASE = "SwitchedIASPDatabase";
	/// UI 'Remote' database
	public static final String UI_REMOTE_DATABASE = "RemoteDatabase";
	/// UI 'Unknown' database
	public static final String UI_UNKNOWN_DATABASE = "UnknownDatabase";
	/// UI table string
	public static final String UI_TABLE = "Table";
	/// UI materialized query table string
	public static final String UI_MQT_TABLE = "MQTTable";
	/// UI index string
	public static final String UI_INDEX = "Index";
	/// UI view string
	public static final String UI_VIEW = "View";
	/// UI alias string
	public static final String UI_ALIAS = "Alias";
	/// UI table alias string
	public static final String UI_TABLE_ALIAS   = "TableAlias";
	/// UI view alias string
	public static final String UI_VIEW_ALIAS    = "ViewAlias";
	/// UI function string
	public static final String UI_FUNCTION = "Function";
	/// UI procedure string
	public static final String UI_PROCEDURE = "Procedure";
	/// UI trigger string
	public static final String UI_TRIGGER = "Trigger";
	/// UI distinct data type string
	public static final String UI_DISTINCT_TYPE = "Type";
	/// UI ARRAY data type string
	public static final String UI_ARRAY_TYPE = "ArrayType";
	/// UI SQL package string
	public static final String UI_SQL_PACKAGE = "SQLPackage";
	/// UI journal string
	public static final String UI_JOURNAL = "Journal";
	/// UI journal receiver string
	public static final String UI_JOURNAL_RECEIVER = "Receiver";
	/// UI check constraint string
	public static final String UI_CHECK_CONSTRAINT = "CheckConstraint";
	/// UI unique key string
	public static final String UI_UNIQUE_KEY = "UniqueKey";
	/// UI foreign key string
	public static final String UI_FOREIGN_KEY = "ForeignKey";
	/// UI primary key string
	public static final String UI_PRIMARY_KEY = "PrimaryKey";
	/// UI sequence string
	public static final String UI_SEQUENCE = "Sequence";
	/// UI table partition string
	public static final String UI_TABLE_PARTITION = "TablePartition";
	/// UI navigator string
	public static final String UI_NAVIGATOR_MAP = "NavigatorMap";
	/// UI performance monitor string
 	public static final String UI_PERFORMANCE_MONITOR = "PerformanceMonitor";
	/// plan cache snapshot
	public static final String UI_PLAN_CACHE_SNAP_SHOT = "PlanCacheSnapShot";
	/// plan cache event monitor
	public static final String UI_PLAN_CACHE_EVENT_MONITOR = "PlanCacheEventMonitor";
  	/// UI Non-relational database string
	public static final String UI_NON_RELATIONAL = "NonRelational";
	/// UI advised indexstring
	public static final String UI_ADVISED_INDEX = "AdvisedIndex";
	/// UI global variable string
	public static final String UI_GLOBAL_VARIABLE = "GlobalVariable";

	/**
	 * The UI_ keys are a separate vocabulary from the type codes. This one is mixed case, and
	 * OMNIFINDTEXTINDEX is upper case, so they do not compare equal.
	 */
	public static final String UI_OMNIFIND_TEXT_INDEX = "OmniFindTextIndex";
	/**
	 * No type code with this value appears in the general group, unlike UI_OMNIFIND_TEXT_INDEX,
	 * which pairs with OMNIFINDTEXTINDEX.
	 */
	public static final String UI_OMNIFIND_TEXT_SERVER = "OmniFindTextServer";
	/**
	 * Differs from XSROBJECT only in letter case, so equals tells them apart and equalsIgnoreCase
	 * does not.
	 */
	public static final String UI_XSR_OBJECT = "XSRObject";
	 /// UI row permission
    public static final String UI_ROW_PERMISSION       = "RowPermission";
	 /// UI column mask
    public static final String UI_COLUMN_MASK         = "ColumnMask";
	/// UI QSYSOBJECT
	public static final String UI_QSYSOBJECT         = "QSYSObject";
	/// UI FILEOBJECT
	public static final String UI_FILEOBJECT         = "File";
	/// UI List Manager
	public static final String UI_LIST_MANAGER           = "LIST MANAGER";

	//==== SQL Errors and Warnings ===========================================
	/**
	 @name  SQL Errors and Warnings<br>
	 */
	//=========================================================================

 	/** This is the SQLSTATE for the <I>Data Truncation</I> warning.
	 * 00000 - Successful completion
	 * 01xxx - Warning
	 */
	public static final String DATATRUNCATION01004 = "01004";

 	/** This is the SQLSTATE for the <I>Data Violates All Partition Keys</I> warning.
	 * 22xxx - Data Exception
	 */
	public static final String DATAVIOLATESALLPARTITIONKEYS22525 = "22525";


	/** This is the SQLSTATE for the <I>Data Violates foreign key Constraint</I> warning.
	 *  23xxx - Integrity Constraint Violation
	 */
	public static final String DATAVIOLATESFOREIGNKEYCONSTRAINT23503 = "23503";

	/** This is the SQLSTATE for the <I>Data Violates unique key Constraint</I> warning.
	 *  23xxx - Integrity Constraint Violation
	 */
	public static final String DATAVIOLATESUNIQUEKEYCONSTRAINTORINDEX23505 = "23505";

	/** This is the SQLSTATE for the <I>Data Violates check Constraint</I> warning.
	 *  23xxx - Integrity Constraint Violation
	 */
	public static final String DATAVIOLATESCHECKCONSTRAINT23513 = "23513";

	/** This is the SQLSTATE for the <I>Stored procedure does not exist</I> warning/exception
        42xxx - Syntax or access violation errors
	 */
	public static final String STOREDPROCEDUREDOESNOTEXIST42704 = "42704";

	/** This is the SQLSTATE for the <I>File does not exist</I> warning/exception
        42xxx - Syntax or access violation errors
	 */
	public static final String FILEDOESNOTEXIST42704 = "42704";

    /** This is the SQLSTATE for the <I>DATABASE NOT AVAILABLE</I> exception
	*   42705 - Database Not Available
	*/
    public static final String DATABASENOTAVAILABLE = "42705";

	/** This is the SQLSTATE for the <I>Stored procedure with matching signature does not exist</I> exception
	  * 42xxx - Syntax or access violation errors
	  */
	public static final String STOREDPROCEDUREWITHMATCHINGSIGNATUREDOESNOTEXIST42884 = "42884";

	/** This is the SQLSTATE for the <I>Query time limit exceeded</I> error.
	 * 57005 indicates that the time of execution for this query exceeded the system administrator imposed limit.
	 */
	public static final String QRYTIMLMTEXCEEDED57005 = "57005";

	/** This is the SQLSTATE for the exception when user presses 'cancel' on the system reply list message.
	 */
	public static final String INQUIRYMESSAGERECEIVEDCANCELREPLY57014 = "57014";

	/** This is the SQLSTATE for the <I>Unable to access external program</I> error.
	 */
	public static final String UNABLETOACCESSEXTERNALPROGRAM42724 = "42724";

	/** This is the SQLSTATE for the <I>Not authorized to object</I> error.
	 * 42501 indicates permission denied.
	 */
	public static final String NOTAUTHORIZEDTOOBJECT42501 = "42501";

	/** This is the SQLSTATE for the <I>Unable to access objects</I> error.
	 */
	public static final String UNABLETOACCESSOBJECTS57011 = "57011";
	/** This is the SQLSTATE for the <I>Undefined column or parameter</I> error.
	 * 42703 indicates invalid column name in DDL statement.
	 */
	public static final String UNDEFINEDCOLUMNORPARAMETERNAME42703 = "42703";
	
	/** This is the SQLSTATE for the <I>Object already exists</I> error.
	 */
	public static final String OBJECTALREADYEXISTS42710 = "42710";
	
	/** This is the SQLSTATE for the <I>Routine already exists</I> error.
	 */
	public static final String ROUTINEALREADYEXISTS42723 = "42723";
	//============================================================
	// SQLCODE's
	//============================================================
	/** This is the SQLCODE for -444 SQL ERROR - External Program not Found.
	 * -444 indicates that server was unable to locate the trigger object when it was fired
	 */
	public static final int EXTERNALPROGRAMNOTFOUND_SQLCODE = -444;

	/** This is the SQLCODE for -443 SQL ERROR - External ROUTINE ERROR.
	 * -443 indicates that trigger handled the error and passed back an invalid SQLSTATE.
	 */
	public static final int TRIGGEREXTROUTINEERROR_SQLCODE = -443;

	/** This is the SQLCODE for -206 SQL ERROR - Column not in specified table. */
	public static final int COLUMNNOTINSPECIFIEDTABLE_SQLCODE = -206;

	//============================================================
	// Generic CPF error messages
	//============================================================

	/// Generic CPF error message -- No objects of the specified type exist CPF2123.
	public static final String NOOBJECTSOFTYPEEXIST = "CPF2123";
	/// Generic CPF error message -- No specified objects displayed CPF2124.
	public static final String NOSPECIFIEDOBJECTSDISPLAYED = "CPF2124";
	/// Generic CPF error message -- Object CCCC in LLLL type *TTTTTT not found. CPF9801.
	public static final String OBJECTDOESNOTEXIST = "CPF9801";
	/// Generic CPF error message -- Not authorized to object CCCC in LLLL type *TTTTTT AAAAAA. CPF9802.
	public static final String NOTAUTHORIZEDTOOBJECT = "CPF9802";
	/// Generic CPF error message -- Schema CCCC in *SCHEMA not found. CPF9810.
	public static final String SCHEMADOESNOTEXIST = "CPF9810";
	/// Generic CPF error message -- Not authorized to schema CCCC in *SCHEMA. CPF9820.
	public static final String NOTAUTHORIZEDTOSCHEMA = "CPF9820";
	/// Generic CPF error message -- Reply list entry does not exist CPF2556.
	public static final String REPLYLISTENTRYDOESNOTEXIST = "CPF2556";
	/// Generic CPF error message -- Not authorized to change the owner, primary group, or authority for member. CPF0006.
	public static final String NOTAUTHORIZEDTOCHGRPYLE = "CPF0006";
	/// Generic CPF error message -- Not authorized to member. CPF0991.
	public static final String NOTAUTHORIZEDTOFILE = "CPF0991";
	/// Generic CPF error message -- File CCCC in LLLLL not found. CPF0939.
	public static final String FILEDOESNOTEXIST = "CPF0939";
	/// Generic CPF error message -- Cannot allocate one or more objects for file CCCC in LLLLL. CPF1085.
	public static final String OBJECTSNOTALLOCATED = "CPF1085";
	/// Generic CPF error message -- Cannot allocate object type *TTTTT. CPF1002.
	public static final String CANNOTALLOCATEOBJECT = "CPF1002";
	/// Generic CPF error -- File CCCC created in LLLLL has no members. CPF3C26.
	public static final String FILEEXISTSBUTHASNOMEMBERS = "CPF3C26";
	/// Generic CPF error message: Reorganize of member CCCC in file DDDD in LLLL type *TTTTT canceled. CPF2982.
	public static final String REORGANIZECANCELED = "CPF2982";

	//============================================================
	// Commonly used Strings
	//============================================================
	/**  Number 0 */
	public static final String NUMBER0= "0";
	/**  Number 1 */
    public static final String NUMBER1= "1";
	/**  Number 2 */
    public static final String NUMBER2= "2";
	/**  Number 3 */
    public static final String NUMBER3= "3";
	/**  Number 4 */
    public static final String NUMBER4= "4";
	/**  Number 5 */
    public static final String NUMBER5= "5";
	/**  Number 6 */
    public static final String NUMBER6= "6";
	/**  Number 7 */
    public static final String NUMBER7= "7";
	/**  Number 8 */
    public static final String NUMBER8= "8";
	/**  Number 9 */
    public static final String NUMBER9= "9";
	/**  Number 01 */
    public static final String NUMBER01= "01";
	/**  Number 02 */
    public static final String NUMBER02= "02";
    /**  Number 03 */
    public static final String NUMBER03= "03";
	/**  Number 04 */
    public static final String NUMBER04= "04";
    /**  Number 05 */
    public static final String NUMBER05= "05";
	/**  Number 06 */
    public static final String NUMBER06= "06";
	/**  Number 07 */
    public static final String NUMBER07= "07";
	/**  Number 08 */
    public static final String NUMBER08= "08";
	/**  Number 09 */
    public static final String NUMBER09= "09";
	/**  Number 10 */
    public static final String NUMBER10= "10";

	//============================================================

	/** Relational Database type "Sysbase" */
	public static final int RDB_TYPE_SYSBASE  = 0;
	/** Realational Database type "Local" */
	public static final int RDB_TYPE_LOCAL    = 1;
	/** Realational Database type "Switched IASP" */
	public static final int RDB_TYPE_IASP     = 2;
	/** Relational Database type "Varied Off IASP" */
	public static final int RDB_TYPE_IASP_REMOTE = 3;
	/**  Relational Database type "externally defined" */
	public static final int RDB_TYPE_REMOTE   = 4;

	//============================================================================================
	//   Constants for RDB Name
	//============================================================================================
	/** String for Relational Database type "Sysbase" */
	public static final String STARSYSBASE    = "*SYSBAS";
    /** String for Relational Database type "Local" */
	public static final String SYSBASE        = "*LOCAL";
	/** String for Relational Database type "Local" */
	public static final String LOCAL          = "LOCAL";
	/** String for Program access type */
	public static final String ARDPROGRAM     = "*ARDPGM";
	/** String for Loopback service type */
	public static final String LOOPBACK       = "LOOPBACK";
	/** String for DRDA service type */
	public static final String DRDA           = "*DRDA";
	/** String for DRDA port number */
	public static final String DRDA_PORT_NUMBER = "446";
	//============================================================================================
	//   Constants for remote RDB type
	//============================================================================================
	/** String for remote RDB defined by system name */
	public static final String SYSTEM_DEFINED = "*LOC";
	/** String for remote RDB defined by network attribute */
	public static final String USE_NETWORK_ATTRIBUTE = "*NETATR";
	//============================================================================================
	//   Constants for protocol type
	//============================================================================================
	/** String for TCPIP protocol type */
	public static final String TCPIP = "*IP";
	/** String for SNA protocol type */
	public static final String SNA = "*SNA";
	//============================================================================================
	//   Constants for connection mode type
	//============================================================================================
	/** String for blank connection mode */
	public static final String BLANK_MODE = "BLANK";
	//============================================================================================
	//   Constants for RDB status
	//============================================================================================
	/** Available state of RDB */
	public static final String AVAILABLE = "AVAILABLE";
	/** Active state of RDB */
	public static final String ACTIVE    = "ACTIVE";
	/** Unknown state of RDB */
	public static final String UNKNOWN   = "UNKNOWN";
	/** Variedon state of RDB */
	public static final String VARIEDON     = "VARYON";
	/** Varied off state of RDB */
	public static final String VARIEDOFF    = "VARYOFF";
	//============================================================================================
	//   Constants for User Authentication Method
	//============================================================================================
	/** String for user id authentication method */
	public static final String USERID = "*USRID";
	/** String for user id and password authentication method */
	public static final String USERID_AND_PASSWORD = "*USRIDPWD";
	/** String for encrypted authentication method */
	public static final String ENCRYPTED = "*ENCRYPTED";
	/** String for kerberos authentication method */
	public static final String KERBEROS = "*KERBEROS";
	//============================================================================================
	//   Constants for Lower Case Support
	//============================================================================================
	/** Allow Lower Case Support */
	public static final String ALLOW_LOWER = "*ALWLOWER";
	/** No Allow Lower Case Support */
	public static final String NO_ALLOW_LOWER = "*NOALWLOWER";
	//============================================================================================
	// Following are the combination of user attribute(Upper/Lower Case) and Authentication method
	//============================================================================================
	/** String for encrypted user and allow lower authentication method */
	public static final String ENCRYPTED_ALLOW_LOWER_HEX = "0";
	/** String for encrypted user and no allow lower authentication method */
	public static final String ENCRYPTED_HEX = "1";
	/** String for user id and lower case allow authentication method */
	public static final String USERID_ALLOW_LOWER_HEX = "2";
	/** String for user id and no lower case allow authentication method */
	public static final String USERID_HEX = "3";
	/** String for user id and password and allow lower case authentication method */
	public static final String USERID_AND_PASSWORD_ALLOW_LOWER_HEX = "4";
	/** String for user id and password and no lower case allow authentication method */
	public static final String USERID_AND_PASSWORD_HEX = "5";
	/** String for kerberos and allow lower case authentication method */
	public static final String KERBEROS_ALLOW_LOWER_HEX = "6";
	/** String for kerberos and no allow lower case authentication method */
	public static final String KERBEROS_HEX = "7";
	/**
	@name References<br>
    These are used for foreign keys for various panels.
	 */
  	/** No delete */
	public static final int DELETE_OPTION_NONE = 0;
	/** Cascade type of delete */
	public static final int DELETE_OPTION_CASCADE = 1;
	/** Restrict type of delete */
	public static final int DELETE_OPTION_RESTRICT = 2;
	/** Column option for view "All"*/
	public static final String ALL = "All";
	/** Column option for Expanded view */
	public static final String EXPAND = "Expand";
	/** Column option for Location view */
	public static final String LOCATION = "Location";
	/** Column option for visible comment level */
	public static final String VISIBLE = "Visible";
	/** Column option for Both (System and display) view */
	public static final String BOTH = "Both";
	//============================================================================================
	//   Constants for Object Type
	//============================================================================================
	/** System generated name*/
	public static final String SYSTEM_GENNED_NAME = "SYSTEM GENNED NAME";
	/** Root name */
	public static final String ROOT = "ROOT";
	/** Not a container name */
	public static final String NOTACONTAINER = "NOTACONTAINER";
	/** SQL program extension */
	public static final String SQL_PROGRAM = "*SQL";
    /** External program extension */
	public static final String EXTERNAL_PROGRAM = "*PGM";
    /** Service program extension */
	public static final String SERVICE_PROGRAM = "*SRVPGM";
	/** SQL Package extension */
    public static final String SQL_PACKAGE = "*SQLPKG";

	/** Program name extension */
	public static final String PROGRAM_EXTENSION = ".PGM";
	/** Service progam name extension */
	public static final String SERVICEPROGRAM_EXTENSION = ".SRVPGM";

	/** Abstraction layer does little or no enforcement of text/comment attributes size.  Use this prudently. */
	public static final int MAX_COMMENT_LENGTH = 2000;
	/** Abstraction layer does little or no enforcement of label attributes size.  Use this prudently. */
	public static final int MAX_LABEL_LENGTH = 50;
	/** Abstraction layer does little or no enforcement of column heading attributes size.  Use this prudently. */
	public static final int MAX_COLUMN_HEADING_LENGTH = 20;
	/** Abstraction layer does little or no enforcement of sequence comment attribute size.  Use this prudently. */
	public static final int MAX_SEQUENCE_COMMENT_LENGTH = 500;
	/** Abstraction layer does little or no enforcement of schema text attribute size.  Use this prudently. */
	public static final int MAX_SCHEMA_TEXT_LENGTH = 50;
	/** Performance monitor name length. */
	public static final int MAX_MONITOR_NAME_LENGTH = 30;
    /** Temp monitor name prefix */
	public static final String TEMP_MONITOR_NAME_PREFIX = "Q_TMPMON_";
	/** Monitor control file record */
	public static final String MONITOR_CONTROL_FILE_RECORD = "QDBPM";
 	/** Performance Monitor unknown status */
	public static final int MONITOR_UNKNOWN = -1;
 	/** Performance Monitor started status */
	public static final int MONITOR_STARTED = 1;
 	/** Performance Monitor paused status */
	public static final int MONITOR_PAUSED = 3;
 	/** Performance Monitor ended status */
	public static final int MONITOR_ENDED = 4;
 	/** Performance Monitor imported status */
	public static final int MONITOR_IMPORTED = 6;
  	/** Performance Monitor captured status */
	public static final int MONITOR_CAPTURED = 7;
 	/** Performance Monitor deleted status */
	public static final int MONITOR_DELETED = 99;
	/** Plan cache snapshot used for querying the plan cache */
	public static final String PLAN_CACHE_SNAPSHOT_INDICATOR = "PLAN";
	/** Plan cache event monitor used for querying the plan cache */
	public static final String PLAN_CACHE_EVENT_MONITOR_INDICATOR = "EVENT";

 	/** QDBPM special file type for monitor Table Scans */
	public static final int MONITOR_TABLE_SCANS_FILE = 0;
 	/** QDBPM special file type for monitor Indexes Used */
	public static final int MONITOR_INDEXES_USED_FILE = 10;
 	/** QDBPM special file type for monitor Index Creation */
	public static final int MONITOR_INDEX_CREATION_FILE = 20;
 	/** QDBPM special file type for monitor Data Sorts */
	public static final int MONITOR_DATA_SORTS_FILE = 30;
 	/** QDBPM special file type for monitor Temporary File Use */
	public static final int MONITOR_TEMPORARY_FILE_USE_FILE = 40;
    /** QDBPM special file type for monitor Indexes Considered */
	public static final int MONITOR_INDEXES_CONSIDERED_FILE = 70;
    /** QDBPM special file type for monitor Subselect */
	public static final int MONITOR_SUBSELECT_FILE = 80;
    /** QDBPM special file type for monitor Host Variable Use */
	public static final int MONITOR_HOST_VARIABLE_USE_FILE = 100;
 	/** QDBPM special file type for monitor Base Data */
	public static final int MONITOR_BASE_DATA_FILE = 180;
 	/** QDBPM special file type for monitor Statement Text */
	public static final int MONITOR_STATEMENT_TEXT_FILE = 190;

    //============================================================================================
	/**
	@name Stored Procedure Return Codes <br>
	 */
	///@{
  	/** Stored Procedure call success */
	public static final int DBNAV_SP_CALL_SUCCESS = 0;
   	/** Stored Procedure call failure */
	public static final int DBNAV_SP_CALL_FAILED = 1;
    /** Call to stored procedure is not needed */
	public static final int DBNAV_SP_CALL_NO_ACTION = 3;
 	/** Database navigator call to stored procedure entry not found. */
	public static final int DBNAV_SP_CALL_ENTRY_NOT_FOUND = 4;

	///@}

	/** Main Panel target id for swing container */
	public static final int TARGETPANEL_MAIN = 0;
	/** Database navigator panel target id for swing container */
	public static final int TARGETPANEL_DBNAV = 1;

	/** Panel View Contents purpose */
	public static final int VIEW_CONTENTS = 0;
	/** Panel Edit Contents purpose */
	public static final int EDIT_CONTENTS = 1;

    //============================================================
	/**
	@name SQL Command Constants <br>
	 */
	///@{

	/** *GEN */
	public static final String GEN = "*GEN";
	/** *SYS */
	public static final String SYS = "*SYS";
	/** *SAME */
	public static final String SAME = "*SAME";
	/** *USER */
	public static final String USER = "*USER";
	/** *FIRST */
	public static final String FIRST = "*FIRST";
	/** *CURRENT */
	public static final String CURRENT = "*CURRENT";
	/** *IMMEDIATE */
	public static final String IMMEDIATE = "*IMMEDIATE";
	/** *NONE */
	public static final String NONE = "*NONE";
	/** *ESTIMATE */
	public static final String ESTIMATE = "*ESTIMATE";
	/** *BACKGROUND */
	public static final String BACKGROUND = "*BACKGROUND";
	/** *SYSTEM */
	public static final String SYSTEM = "*SYSTEM";	
	/** *ALL */
	public static final String STARALL = "*ALL";
	/** *CHANGE */
	public static final String CHANGE_AUTHORITY = "*CHANGE";
	/** *USE */
	public static final String USE_AUTHORITY = "*USE";
    /** *OBJMGT */
	public static final String OBJECT_MANAGEMENT_AUTHORITY = "*OBJMGT";
	/** *CMD */
	public static final String COMMAND = "*CMD";
	/** *LIBL */
	public static final String LIBRARY_LIST = "*LIBL";
	/** *CURLIB */
	public static final String CURRENT_LIBRARY = "*CURLIB";
    /** *OBJOPR */
	public static final String OBJOPR_AUTHORITY = "*OBJOPR";
	/** *READ */
	public static final String READ_AUTHORITY = "*READ";
	/** select */
	public static final String SELECT_PRIVILEGE = "SELECT";
	/** <NULL> */
	public static final String NULL_DISPLAY_VALUE = "<NULL>";
	/** max number of asps for releases prior to V5R1 */
	public static final int PRE_V5R1_SYSTEM_ASP_LIMIT = 16;
	/** max number of asps for releases V5R1 and later */
	public static final int V5R1_AND_UP_SYSTEM_ASP_LIMIT = 32;
	/** the system ASP number */
	public static final int SYSTEM_ASP = 0;

	//============================================================
	/**
	@name IR Constants<br>
	 */
	///@{

	/// the icon for a generic database navigator
	public static final int DBNAV_ICON = 0;
	/// the icon for a generic database navigator map
	public static final int DBNAV_MAP_ICON = 1;
	/// the icon for a global or database transactions folder
	public static final int TRANSACTIONS_FOLDER_ICON = 2;
	/// the icon for a database transaction
	public static final int DATABASE_TRANSACTION_ICON = 3;
	/// the icon for a Java local transaction (XA with lock update)
	public static final int XAJL_TRANSACTION_ICON = 4;
	/// the icon for a Transact SQL transaction (XA without lock update)
	public static final int XATL_TRANSACTION_ICON = 5;
	/// the icon for a database folder
	public static final int DATABASES_FOLDER_ICON = 6;
    /// the icon for a local database
	public static final int LOCAL_DATABASE_ICON = 7;
    /// the icon for a remote database
	public static final int REMOTE_DATABASE_ICON = 8;
	/// the icon for a schemas folder
	public static final int SCHEMAS_FOLDER_ICON = 9;
    /// the icon for a sysbase schema
	public static final int SYSBASE_SCHEMA_ICON = 10;
    /// the icon for a iasp schema
	public static final int IASP_SCHEMA_ICON = 11;
	/// the icon for a performance monitor folder
	public static final int PERFORMANCE_MONITOR_FOLDER_ICON = 12;
    /// the icon for a table
	public static final int TABLE_ICON = 13;
	/// the icon for a index
	public static final int INDEX_ICON = 14;
	/// the icon for a view
	public static final int VIEW_ICON = 15;
	/// the icon for a alias
	public static final int ALIAS_ICON = 16;
    /// the icon for a function
	public static final int FUNCTION_ICON = 17;
	/// the icon for a procedure
	public static final int PROCEDURE_ICON = 18;
    /// the icon for a trigger
	public static final int TRIGGER_ICON = 19;
	/// the icon for a distinct type
	public static final int DISTINCT_TYPE_ICON = 20;
	/// the icon for a SQL package
	public static final int SQL_PACKAGE_ICON = 21;
    /// the icon for a journal
	public static final int JOURNAL_ICON = 22;
	/// the icon for a receiver
	public static final int RECEIVER_ICON = 23;
	/// the icon for a performance monitor
	public static final int PERFORMANCE_MONITOR_ICON = 24;
    /// the icon for a varied off IASP database
	public static final int VARIED_OFF_IASP_DATABASE_ICON = 25;
	/// the icon for a switched IASP database
	public static final int SWITCHED_IASP_DATABASE_ICON = 26;
    /// the icon for a unknown database
	public static final int UNKNOWN_DATABASE_ICON = 27;
	/// the icon for a primary key
	public static final int PRIMARY_KEY_ICON = 28;
    /// the icon for a unique key
	public static final int UNIQUE_KEY_ICON = 29;
    /// the icon for a foreign key
	public static final int FOREIGN_KEY_ICON = 30;
	/// the icon for a check constraint
	public static final int CHECK_CONSTRAINT_ICON = 31;
    /// the icon for a table alias
	public static final int TABLE_ALIAS_ICON = 32;
	/// the icon for a view alias
	public static final int VIEW_ALIAS_ICON = 33;
	/// the icon for a sysbase database
	public static final int SYSBASE_DATABASE_ICON = 34;
    /// the icon for a all objects folder
	public static final int ALL_OBJECTS_FOLDER_ICON = 35;
	/// the icon for a sequence
	public static final int SEQUENCE_ICON = 36;
    /// the icon for a constraints folder
	public static final int CONSTRAINTS_FOLDER_ICON = 37;
	/// the icon for a materialized query table
	public static final int MQT_TABLE_ICON = 38;
	/// the icon for a table partition
	public static final int TABLE_PARTITION_ICON = 39;
	/// the icon for a advised index
	public static final int ADVISED_INDEX_ICON = 40;
	/// the icon for the system plan cache
	public static final int SYSTEM_PLAN_CACHE_ICON = 41;
    /// the icon for a plan cache snapshot
	public static final int PLAN_CACHE_SNAPSHOT_ICON = 42;
    /// the icon for a plan cache event monitor
	public static final int PLAN_CACHE_EVENT_MONITOR_ICON = 43;
	/// the icon for a global variable
	public static final int GLOBAL_VARIABLE_ICON = 44;
	/// the icon for a user defined type
	public static final int USER_DEFINED_TYPE_ICON = 45;
  	/// the icon for a array type
	public static final int ARRAY_TYPE_ICON = 46;

	/**
	 * Icon ids run 0 to 53 in this interface with no gaps, and 47 and 48 fill the slot between
	 * ARRAY_TYPE_ICON (46) and XSR_OBJECT_ICON (49). A new icon takes 54 or above. Only
	 * ROW_PERMISSION_ICON and COLUMN_MASK_ICON share an id, reusing 35 by reference to
	 * ALL_OBJECTS_FOLDER_ICON.
	 */
	public static final int OMNIFIND_TEXT_INDEX_ICON = 47;
	/**
	 * The server id (48) is one above the text index id (47). Both are distinct from every other
	 * icon id here.
	 */
	public static final int OMNIFIND_TEXT_SERVER_ICON = 48;

	/// the icon for a xsr object
  	public static final int XSR_OBJECT_ICON = 49;
	/// the icon for a database maintenance folder
	public static final int DATABASE_MAINTENANCE_ICON = 50;

	/// the icon for a logical file
	public static final int LOGICAL_FILE_ICON = 51;
	/// the icon for a keyed logical file
	public static final int KEYED_LOGICAL_FILE_ICON = 52;
	/// the icon for a keyed physical file
	public static final int KEYED_PHYSICAL_FILE_ICON = 53;
	
	/// the icon for a row permission (shares the all objects folder icon)
	public static final int ROW_PERMISSION_ICON  = ALL_OBJECTS_FOLDER_ICON;
	/// the icon for a column mask (shares the all objects folder icon)
	public static final int COLUMN_MASK_ICON     = ALL_OBJECTS_FOLDER_ICON;

	/// the default size of a message buffer
	public static final int DEFAULT_BUFFER_SIZE = 250;

	//============================================================
	/**
	@name Generic Testcase Constants<br>
	 */
	///@{

	/// generic testcase constant AlterExistingTable -- original object exists at start of testcase
	public static final int EXISTING_STATE = 0;
	/// generic testcase constant AlterExistingTable -- original object is created as part of testcase
	public static final int CREATE_STATE = 1;
	/// generic testcase constant AlterExistingTable -- original object is altered as part of testcase
	public static final int ALTER_STATE = 2;
	/// generic testcase constant AlterExistingTable -- original object is dropped as part of testcase
	public static final int DROP_STATE = 3;

	/// generic testcase constant
	public static final int GENERIC_OPERATION = 0;

    /// generic testcase constant
	public static final int DROP_INDEX = 10;
	/// generic testcase constant
	public static final int DROP_ALIAS = 20;
	/// generic testcase constant
	public static final int DROP_VIEW = 30;
	/// generic testcase constant
	public static final int DROP_TABLE = 40;
	/// generic testcase constant
	public static final int DROP_USER_DEFINED_TYPE = 50;

	/// generic testcase constant
	public static final int DROP_SCHEMA = 90;

	/// generic testcase constant
	public static final int CREATE_STANDARD_LIBRARY = 99;
	/// generic testcase constant
	public static final int CREATE_SCHEMA = 100;
	/// generic testcase constant
	public static final int LABEL_SCHEMA = 150;

	/// generic testcase constant
	public static final int CREATE_TABLE = 200;
	/// generic testcase constant
	public static final int ALTER_TABLE_DROP_PARTITIONING = 300;
	/// generic testcase constant
	public static final int ALTER_TABLE_DROP_MQT = 305;
	/// generic testcase constant
	public static final int ALTER_TABLE_DROP_NOT_NULL = 307;
	/// generic testcase constant
	public static final int ALTER_TABLE = 310;
	/// generic testcase constant
	public static final int ALTER_TABLE_ADD_MQT = 320;
	/// generic testcase constant
	public static final int ALTER_TABLE_ALTER_MQT = 330;
	/// generic testcase constant
	public static final int ALTER_TABLE_ADD_PARTITIONING = 350;
	/// generic testcase constant
	public static final int SET_TABLE_SHORT_NAME = 400;
	/// generic testcase constant
	public static final int LABEL_TABLE = 450;
    /// generic testcase constant
	public static final int TABLE_COLUMN_LABELS = 475;
	/// generic testcase constant
	public static final int TABLE_COLUMN_HEADINGS = 480;
	/// generic testcase constant
	public static final int ADD_INDEX = 500;
	/// generic testcase constant
	public static final int ALTER_INDEX = 525;
	/// generic testcase constant
	public static final int INDEX_LABEL = 550;
	/// generic testcase constant
	public static final int INDEX_LABEL_CHANGED = 551;

    /// generic testcase constant
	public static final int ADD_ALIAS = 600;
	/// generic testcase constant
	public static final int ALIAS_LABEL = 650;
	/// generic testcase constant
	public static final int ALIAS_LABEL_CHANGED = 651;

 	/// generic testcase constant
	public static final int CREATE_VIEW = 680;
	/// generic testcase constant
	public static final int SET_VIEW_SYSTEM_NAME = 690;

	/// generic testcase constant
	public static final int ADD_TYPE = 700;
	/// generic testcase constant
	public static final int TYPE_LABEL = 750;

 	/// generic testcase constant
	public static final int ADD_SEQUENCE = 800;
    /// generic testcase constant
	public static final int ALTER_SEQUENCE = 825;
    /// generic testcase constant
	public static final int SEQUENCE_LABEL = 850;
 	/// generic testcase constant
	public static final int DROP_SEQUENCE = 875;

	/// generic testcase constant
	public static final int TRIGGER_CREATE = 890;
	/// generic testcase constant
	public static final int TRIGGER_LABEL = 891;
	/// generic testcase constant
	public static final int ALTER_TRIGGER = 892;

 	/// generic testcase constant
	public static final int DROP_ROUTINE = 900;
	/// generic testcase constant
	public static final int CREATE_ROUTINE = 910;
	/// generic testcase constant
	public static final int ALTER_ROUTINE = 920;
	/// generic testcase constant
	public static final int LABEL_ROUTINE = 930;

	/// generic testcase constant
	public static final int ADD_VARIABLE = 1000;
	/// generic testcase constant
	public static final int ALTER_VARIABLE = 1001;
	/// generic testcase constant
	public static final int VARIABLE_LABEL = 1002;
	/// generic testcase constant
	public static final int DROP_VARIABLE = 1003;

    /// generic testcase constant
	public static final int ADD_XSR_OBJECT = 1050;
	/// generic testcase constant
	public static final int ALTER_XSR_OBJECT = 1051;
	/// generic testcase constant
	public static final int XSR_OBJECT_LABEL = 1052;
	/// generic testcase constant
	public static final int DROP_XSR_OBJECT = 1053;

	/// generic testcase constant
	public static final int DROP_TEXT_INDEX = 1060;

	/// generic testcase constant
	public static final int ADD_PERMISSION = 1070;
	/// generic testcase constant
	public static final int ALTER_PERMISSION  = 1071;
	/// generic testcase constant
	public static final int PERMISSION_LABEL  = 1072;
	/// generic testcase constant    
 	public static final int DROP_PERMISSION  = 1073;
	
	/// generic testcase constant
	public static final int ADD_COLUMN_MASK = 1080;
	/// generic testcase constant
	public static final int ALTER_COLUMN_MASK  = 1081;
	/// generic testcase constant
	public static final int COLUMN_MASK_LABEL  = 1082;
	/// generic testcase constant    
 	public static final int DROP_COLUMN_MASK  = 1083;

    /// generic testcase constant
	public static final int LABEL_CONSTRAINT = 3050;
    /// generic testcase constant
	public static final int COMMENT_PARAMETER = 3060;

	/// generic testcase constant
	public static final int DROP_CONSTRAINT = 3001;
	/// generic testcase constant
	public static final int DROP_PARTITION = 3002;
	/// generic testcase constant
	public static final int DROP_COLUMN = 3003;
	/// generic testcase constant
	public static final int ALTER_COLUMN = 3004;
	/// generic testcase constant
	public static final int ALTER_PARTITION = 3005;
	/// generic testcase constant
	public static final int ADD_COLUMN = 3006;
	/// generic testcase constant
	public static final int ADD_PARTITION = 3007;
 	/// generic testcase constant
	public static final int ADD_CONSTRAINT = 3008;
	/// generic testcase constant
	public static final int CHANGE_MEMORY_PREFERENCE = 3009;
	
	/// generic testcase constant
	public static final int HEADING_COLUMN = 3100;
	/// generic testcase constant
	public static final int LABEL_COLUMN = 3101;

	/// generic testcase constant
	public static final int DATA_TYPE_SEGMENT = 0;
	/// generic testcase constant
	public static final int SEQUENCE_IDENTITY_SEGMENT = 0;
	/// generic testcase constant
	public static final int SQL_STATEMENT = 0;
	/// generic testcase constant
	public static final int CL_COMMAND = 1;


	//============================================================

	/// this is the in-context help file from iSeries Manager
	public static final String DBF_AUIML_FILE  = "com.ibm.as400.opnav.dbfunction.DBFMRI";

	/// this is the in-context help file from iSeries Web
	public static final String DBF2_AUIML_FILE  = "com.ibm.as400.opnav.dbfunction.DBFMRI2";

	/// this is the in-context help file from iSeries Manager Debugger
	public static final String DBG_AUIML_FILE  = "com.ibm.as400.opnav.dbfunction.DBGMRI";

	/// this is the in-context help file from iSeries Manager Performance
	public static final String DBP_AUIML_FILE  = "com.ibm.as400.opnav.dbfunction.DBPMRI";

	/// this is the in-context help file from iSeries Manager Utilities
	public static final String DBU_AUIML_FILE  = "com.ibm.as400.opnav.dbfunction.DBUMRI";

	/// this is the in-context help file from iSeries Manager Transactions
	public static final String DBX_AUIML_FILE  = "com.ibm.as400.opnav.dbtxn.DBXMRI";

    /// this is the in-context help file reference for the String Table
	 public static final String STRING_TABLE     = "com.ibm.as400.opnav.dbfunction.STRING_TABLE";

    /// this is the root to the location of the in-context help file images
	 public static final String GIF_PATH     = "com/ibm/as400/opnav/dbutil/";

    /// this is the class name for the desktop application launcher
	public static final String WEB_TASK_LAUNCHER  = "com.ibm.as400.opnav.dbweb.TaskLauncher";

	 /// built-in function type - all functions
	public static final int ALL_BUILT_IN_FUNCTIONS                 = 0;
	 /// built-in function type - cast functions
	public static final int BUILT_IN_CAST_FUNCTIONS                = 1;
	/// built-in function type - column functions
	public static final int BUILT_IN_COLUMN_FUNCTIONS              = 2;
	/// built-in function type - datalink functions
	public static final int BUILT_IN_DATALINK_FUNCTIONS            = 3;
	/// built-in function type - datetime functions
	public static final int BUILT_IN_DATETIME_FUNCTIONS            = 4;
	/// built-in function type - miscellaneous functions
	public static final int BUILT_IN_MISCELLANEOUS_FUNCTIONS       = 5;
	/// built-in function type - numeric functions
	public static final int BUILT_IN_NUMERIC_FUNCTIONS             = 6;
	/// built-in function type - partitioning inspector functions
	public static final int BUILT_IN_PARTITIONING_FUNCTIONS        = 7;
	/// built-in function type - string functions
	public static final int BUILT_IN_STRING_FUNCTIONS              = 8;
	/// built-in function type - xml functions
	public static final int BUILT_IN_XML_FUNCTIONS                 = 9;

	/// expression category - guide the user to write a legal expression
	public static final int EXPRESSION_FOR_CHECK_CONSTRAINTS       = 0;
	/// expression category - guide the user to write a legal expression
	public static final int EXPRESSION_FOR_INDEX_DERIVED_KEYS      = 1;
	/// expression category - guide the user to write a legal expression
	public static final int EXPRESSION_FOR_INDEX_WHERE_CLAUSES     = 2;
	/// expression category - guide the user to write a legal expression
	public static final int FUNCTIONS_ALLOWED_FOR_SOURCED_UDF      = 3;

	/// flag for specifying the user does not want to partition the table - default
	public static final int NO_PARTITIONING                        = 0;
	/// flag for specifying the user wants to partition the table using HASH
	public static final int PARTITION_BY_HASH                      = 1;
	/// flag for specifying the user wants to partition the table using RANGE
	public static final int PARTITION_BY_RANGE                     = 2;

	/// the object is new - any change dialogs are in CREATE mode
	public static final int CREATE_NEW_DEFINITION                  = 0;
	/// the object is new - the initial SRCFMT value is set to F (FIXED)
	public static final int CREATE_NEW_PRIMED_DEFINITION           = 1;
	/// the object is new - any changed dialogs are in ALTER mode
	public static final int ALTER_NEW_DEFINITION                   = 2;
	/// the object exists - any changed dialogs are in ALTER mode
	public static final int ALTER_EXISTING_DEFINITION              = 3;
	/// the object is a materialized query table - any changed dialogs are in ALTER mode
	public static final int ALTER_EXISTING_DEFINITION_IN_MQT       = 4;
	/// any changed dialogs are in DISPLAY mode (read only, no changes allowed)
	public static final int DISPLAY_DEFINITION_READ_ONLY           = 5;

	/// used for indicating to JI that this is an index partition specification for MQT or Partition creation
	public static final String SIMPLE_KEY_COLUMNS_ONLY   		   = "Simple";
    /// used for indicating to DBIC that this is a the partition spec of table partitioning
	public static final String TABLE_PARTITIONING_KEY    = "TablePartitioningKey";

	/// Constant for 'In the case of Check Pending Constraints, view the contents of this table'
	public static final int VIEW_OBJECT_CONTENTS = 0;

	/// Constant for 'In the case of Check Pending Constraints, edit this constraint'
	public static final int EDIT_CP_CONSTRAINT_CONTENTS = 1;

	/// string used to construct a message to a call to an uninitialized object's retrieveData method
	public static final String INVALID_OBJECT_STATE              = "Invalid object state: ";

	/// string used to construct a message to a call to a specific object's retrieveData method
	public static final String RETRIEVE_DATA_DOES_NOT_APPLY     = "The retrieveData method does not apply for this object type: ";

	/// string used to construct a message to a call to a specific object's getScript method
	public static final String GETSCRIPT_DOES_NOT_APPLY         = "The getScript method does not apply for this object type: ";

    /// this is the Eclipse help plugin (documentation)
	public static final String ECLIPSE_HELP_PLUGIN  = "com.ibm.iseries.dv.help.doc";
	/// this is the Eclipse wm help plugin (documentation)
	public static final String ECLIPSE_WM_HELP_PLUGIN  = "com.ibm.iseries.wm.help.doc";

 	/// the HTML page for view table/view contents help
	public static final String HELP_VIEW_TABLE_OR_VIEW_CONTENTS     = "com/ibm/as400/opnav/dbfunction/DBFMRITask/DBF_view_contents.html";

	/// this HTML page which explains how to change query filters
	public static final String HELP_EDIT_QUERY_OPTIONS_FILE         = "com/ibm/as400/opnav/dbfunction/DBFMRI/DBF_Change_Query_Attributes.SPECIFY_OPTIONS_FILE_CHK.html";
    /// this HTML page which explains how to edit constraints in check pending
	public static final String HELP_EDIT_CHECK_PENDING_CONSTRAINTS  = "com/ibm/as400/opnav/dbfunction/DBFMRITask/DBF_check_pending_resultView.html";
    /// this HTML page which explains SQL access plan columns
	public static final String HELP_EXPLAIN_SQL = "com/ibm/as400/opnav/dbfunction/DBFMRITask/DBF_explain_sql.html";
    /// this HTML page which explains access path list columns
	public static final String HELP_SHOW_INDEX_COLUMNS = "com/ibm/as400/opnav/dbfunction/DBFMRITask/DBF_show_index_columns.html";
    /// this HTML page which explains index advisor list columns
	public static final String HELP_INDEX_ADVISOR_COLUMNS = "com/ibm/as400/opnav/dbfunction/DBFMRITask/DBF_index_advisor_columns.html";
    /// this HTML page which explains manage related object list columns
	public static final String HELP_MANAGE_INDEX_REBUILDS_COLUMNS = "com/ibm/as400/opnav/dbfunction/DBFMRITask/DBF_manage_index_columns.html";
     /// this HTML page which explains show materialized query table list columns
	public static final String HELP_SHOW_MQTS_COLUMNS = "com/ibm/as400/opnav/dbfunction/DBFMRITask/DBF_show_mqt_columns.html";
   /// this HTML page which explains show related object list columns
	public static final String HELP_SHOW_RELATED_COLUMNS = "com/ibm/as400/opnav/dbfunction/DBFMRITask/DBF_show_related_columns.html";
    /// this HTML page which explains what to do when a lock holder or waiter is haning the current job
	public static final String HELP_LOCK_HOLDERS = "com/ibm/as400/opnav/WorkMgmt/WorkMgmtTaskHelp/work_lock_holders.html";
    /// help page for import/export progress (none available)
	public static final String HELP_IMPORTEXPORT_PROGRESS = null;

  	///@}
	/**
     @name System Objects<br>
    	These are constants representing system object names with a specific meaning.
	 */
	public static final String QGPL          = "QGPL";
	/**
	 * All names in this group are upper case and at most ten characters, the length limit for
	 * system object names. QAUGDBPMD2 uses all ten. A new entry must keep to both rules.
	 */
	public static final String QIWS          = "QIWS";
	public static final String QRECOVERY     = "QRECOVERY";
	public static final String QSYS          = "QSYS";
	/**
	 * QSYS2 is the system library that holds the SQL catalog views. It is a separate library from
	 * QSYS, not a variant name for it.
	 */
	public static final String QSYS2         = "QSYS2";
	/**
	 * QTEMP is private to each job. An object placed there by one connection is not visible from
	 * another job's connection.
	 */
	public static final String QTEMP         = "QTEMP";
	public static final String QUSRSYS       = "QUSRSYS";
	public static final String QAUGDBPMD     = "QAUGDBPMD";
	public static final String QAUGDBPMD2    = "QAUGDBPMD2";
	public static final String QAUGDBVW      = "QAUGDBVW";

    public static final String QAUGDBNAV     = "QAUGDBNAV";

	/**
	 * QAQQINI is the name of the query options file. Only the name is fixed here; the library it
	 * is read from is chosen elsewhere.
	 */
	public static final String QAQQINI       = "QAQQINI";
	/**
	 * QAUDJRN is the system security audit journal. It is listed with the libraries here even
	 * though it is a journal object.
	 */
	public static final String QAUDJRN       = "QAUDJRN";
     public static final String QZDGDBGS      = "QZDGDBGS";

	/**
     @name Symbols<br>
    	These are constants representing various symbols.
	 */
	public static final String COMMA               = ",";
	/**
	 * Each symbol is a one-character String, not a char, so it joins with + and compares with
	 * equals, never with ==.
	 */
	public static final String PERIOD              = ".";
	/**
	 * A single space character. It is not BLANK_MODE, whose value is the word "BLANK".
	 */
	public static final String BLANK               = " ";
	public static final String COLON               = ":";
	public static final String SEMICOLON           = ";";
	public static final String FORWARD_SLASH       = "/";
	/**
	 * The Java escape makes this one backslash character, so BACK_SLASH.length() is 1.
	 */
	public static final String BACK_SLASH          = "\\";
	public static final String DASH                = "-";
	/**
	 * The escape makes this a single double-quote character, length 1.
	 */
	public static final String DOUBLE_QUOTE        = "\"";
	/**
	 * A single apostrophe. SQL string literals double it to escape it, and that doubling is not
	 * done here.
	 */
	public static final String SINGLE_QUOTE        = "'";
	/**
	 * A single tab character, length 1.
	 */
	public static final String TAB                 = "\t";
	/**
	 * The same asterisk that begins the special values in this interface, such as "*LIBL" and
	 * "*NONE".
	 */
	public static final String SPLAT               = "*";
	/**
	 * The value is two characters, a carriage return followed by a line feed, not a lone line
	 * feed. Code that splits on it or measures its length must allow for both characters:
	 * LINE_FEED.length() is 2.
	 */
	public static final String LINE_FEED           = "\r\n";

	//============================================================
	/**
     @name Performance Monitor Size Units<br>
    	These are constants representing the size units for the performance panel.
	 */

	public static final int UNIT_INVALID   = -1;
	/**
	 * These values are indexes into UNITS, running 0 to 6 with no gaps. UNIT_INVALID (-1) is not a
	 * valid index, and UNITS[-1] throws ArrayIndexOutOfBoundsException, so test for it before
	 * indexing.
	 */
	public static final int UNIT_BYTES     = 0;
	/**
	 * The steps are one apart, matching the UNITS order from BYTES up to EXABYTES.
	 */
	public static final int UNIT_KILOBYTES = 1;
	public static final int UNIT_MEGABYTES = 2;
	public static final int UNIT_GIGABYTES = 3;
	public static final int UNIT_TERABYTES = 4;
	public static final int UNIT_PETABYTES = 5;
	/**
	 * The highest index, 6, equals UNITS.length - 1. A unit added above it must be appended to
	 * UNITS as well.
	 */
	public static final int UNIT_EXABYTES  = 6;

	/**
	 * Each entry's position must equal the UNIT_ constant above it, so UNITS[UNIT_GIGABYTES] is
	 * "GIGABYTES". A new unit needs both a new constant and an entry at that same index. final
	 * fixes only the array reference; a write to an element would be seen by every reader of
	 * UNITS.
	 */
	public static final String[] UNITS = {
	  "BYTES",
	  "KILOBYTES",
	  "MEGABYTES",
	  "GIGABYTES",
	  "TERABYTES",
	  "PETABYTES",
	  "EXABYTES"
	};

	/**
	 * Every code in this group is exactly two letters. All 24 differ from one another, and only
	 * INDEX_PARTITION collides with a type code, sharing "PR" with PROCEDURE.
	 */
	public static final String SINGLE_WORST_MIN_TIME = "WR";
	public static final String RUN_SINCE             = "ST";
	public static final String QUERY_TEXT            = "TE";
	public static final String INCLUDE_SYSTEM_QUERIES= "IS";
	public static final String INDEX_ADVISED         = "IA";
	public static final String STATS_ADVISED         = "SA";
	public static final String CURRENTLY_RUNNING     = "CU";
	/**
	 * "MR" and "MT" differ only in their second letter, so a test on the first character alone
	 * cannot tell TOPN_MOST_RUN from TOPN_TOTAL_RUNTIME.
	 */
	public static final String TOPN_MOST_RUN         = "MR";
	public static final String TOPN_TOTAL_RUNTIME    = "MT";
	public static final String USER_PROFILE          = "UR";
	/**
	 * The value "UJ" bears no letters of the field name, so search by the value when tracing where
	 * it is read or written.
	 */
	public static final String QQJFLD                = "UJ";
	/**
	 * "LI" and "FI" are the values of REF_SCHEMA and REF_OBJECT; the codes do not echo the field
	 * names.
	 */
	public static final String REF_SCHEMA            = "LI";
	public static final String REF_OBJECT            = "FI";
	public static final String SQL_FOR_JOB           = "JO";
	public static final String EVENT_MONITOR_ID      = "MI";
	/**
	 * The three KEYS_ codes share the first letter K, so only the second letter tells them apart.
	 */
	public static final String KEYS_ADVISED          = "KA";
	public static final String KEYS_MATCH            = "KM";
	public static final String KEYS_LEADING          = "KL";
	public static final String NLSS_SCHEMA           = "NL";
	public static final String NLSS_TABLE            = "NT";
	/**
	 * "PR" is also the value of PROCEDURE, so a bare "PR" string cannot say which of the two was
	 * meant. Keep these two-letter codes apart from the object type codes when comparing by value.
	 */
	public static final String INDEX_PARTITION       = "PR";
	public static final String TYPE_ADVISED          = "TY";
	public static final String INDEX_PAGE_SIZE       = "PZ";
	public static final String EVI_INCLUDES          = "EI";
	//============================================================
	/**
     @name TABLE LANGUAGES<br>
    	This is a list of language identifiers available for sort sequence tables.
    */
	public static final String[] LANGIDS = {
	  "AFR","ARA","BEL","BGR","CAT","CHS","CHT","CSY","DAN","DES","DEU","ELL","ENA","ENB","ENG","ENP","ENU","ESP","EST",
	  "FAR","FIN","FRA","FRB","FRC","FRS","GAE","HEB","HRV","HUN","ISL","ITA","ITS","JPN","KOR","LAO","LTU","LVA","MKD",
	  "NLB","NLD","NON","NOR","PLK","PTB","PTG","RMS","ROM","RUS","SKY","SLO","SQI","SRB","SRL","SVE","THA","TRK","UKR",
	  "URD","VIE"
	};

	/**
	 * Each value starts with an asterisk. That separates these special values from the
	 * three-letter entries in LANGIDS, which never start with one.
	 */
	public static final String SRTSEQ_INTERNAL_HEX         = "*HEX";
	public static final String SRTSEQ_INTERNAL_JOB         = "*JOB";
	/**
	 * The two *LANGID values differ only in their last three letters, SHR and UNQ, so comparisons
	 * must use the whole string.
	 */
	public static final String SRTSEQ_INTERNAL_LANGIDSHR   = "*LANGIDSHR";
	public static final String SRTSEQ_INTERNAL_LANGIDUNQ   = "*LANGIDUNQ";

	//=============================================================================================
	/**
	 @name Encoding Scheme<br>
	*/
	///@{
	/// @see com.ibm.as400.access.CharConverter                               4352
	public static final short ENCODING_SCHEME_EBCDIC_SBCS                 = 0x1100;
	/// @see com.ibm.as400.access.CharConverter                               4608 
	public static final short ENCODING_SCHEME_EBCDIC_PURE_DBCS            = 0x1200;
	/// @see com.ibm.as400.access.CharConverter                               4864 
	public static final short ENCODING_SCHEME_EBCDIC_MIXED_DBCS_NO_SO_SI  = 0x1300;
	/// @see com.ibm.as400.access.CharConverter                               4865 
	public static final short ENCODING_SCHEME_EBCDIC_MIXED_DBCS           = 0x1301;
	/// @see com.ibm.as400.access.CharConverter                               8448
	public static final short ENCODING_SCHEME_IBM_PC_DATA_SBCS            = 0x2100;
	/// @see com.ibm.as400.access.CharConverter                               8704    
	public static final short ENCODING_SCHEME_IBM_PC_DATA_PURE_DBCS       = 0x2200;
	/// @see com.ibm.as400.access.CharConverter                               8960
	public static final short ENCODING_SCHEME_IBM_PC_DATA_MIXED_DBCS      = 0x2300;
	/// @see com.ibm.as400.access.CharConverter                              12544
	public static final short ENCODING_SCHEME_IBM_PC_DISPLAY              = 0x3100;
	/// @see com.ibm.as400.access.CharConverter                              12800
	public static final short ENCODING_SCHEME_IBM_PC_DISPLAY_PURE_DBCS    = 0x3200;
	/// @see com.ibm.as400.access.CharConverter                              13056
	public static final short ENCODING_SCHEME_IBM_PC_DISPLAY_MIXED_DBCS   = 0x3300;
	/// @see com.ibm.as400.access.CharConverter                              16640
	public static final short ENCODING_SCHEME_ISO_8_SBCS                  = 0x4100;
	/// @see com.ibm.as400.access.CharConverter                              16645
	public static final short ENCODING_SCHEME_ISO_8_ASCII                 = 0x4105;
	/// @see com.ibm.as400.access.CharConverter                              17411 
	public static final short ENCODING_SCHEME_IBM_EUC                     = 0x4403;
	/// @see com.ibm.as400.access.CharConverter                              20736
	public static final short ENCODING_SCHEME_ISO_7                       = 0x5100;
	/// @see com.ibm.as400.access.CharConverter                              21508  
	public static final short ENCODING_SCHEME_ISO_2022_TCPIP              = 0x5404;
	/// @see com.ibm.as400.access.CharConverter                              29184  
	public static final short ENCODING_SCHEME_UCS2                        = 0x7200;
	/// @see com.ibm.as400.access.CharConverter                              30728  
	public static final short ENCODING_SCHEME_UTF8                        = 0x7808;	
	
	/// CCSID for UTF-16
	public static final int   CCSID_UTF_16                                =   1200;  	
	/// CCSID for UTF-8
	public static final int   CCSID_UTF_8                                 =   1208;	
	/// CCSID for UCS-2
	public static final int   CCSID_UCS2                                  =  13488;  
    /// Constant for HEX  
	public static final int   CCSID_HEX                                   =  65535;
	/// the MINIMUM value for a CCSID
	public static final int   CCSID_MIN_VALUE                             =      0;
	/// the MAXIMUM value for a CCSID
	public static final int   CCSID_MAX_VALUE                             =  65535;


	///@}

	/**
	 @name Databse Constraint Constants<br>
	 */
	///@{

	/// the constraint is disabled
	public static final int   CONSTRAINT_DISABLED                         =      0;
	/// the constraint is enabled
	public static final int   CONSTRAINT_ENABLED                          =      1;
	/// the constraint is defined in a disabled state (QSYS2 structure only)
	public static final int   CONSTRAINT_DEFINED                          =      2;

	/// program debug port range
	/// the MINIMUM value for a PORT
	public static final int   PORT_MIN_VALUE                              =      0;
	/// the MAXIMUM value for a PORT
	public static final int   PORT_MAX_VALUE                              =  65535;

	/// general SQL Code range
	/// the MINIMUM value for a SQL CODE
	public static final int   SQL_CODE_MIN_VALUE                          = -99999;
	/// the MAXIMUM value for a SQL CODE
	public static final int   SQL_CODE_MAX_VALUE                          =  99999;

	/// Maximum size of SQL statements in generic tables.
	public static final int   SQL_STATEMENT_DISPLAY_TRUNCATION_LIMIT      = 500;
	/// Maximum size of SQL statements in generic tables on Web panels.
	public static final int   SQL_STATEMENT_DISPLAY_TRUNCATION_LIMIT_WEB  = 150;

	/// Hint truncation on Web panels
	public static final int   HINT_TEXT_MAX_LENGTH_ON_WEB                 = 250;

    /// *SECADM role - This is the database (user) group that is required to perform actions requiring QIBM_DB_SECADM custom authority.
	public static final String   DB_SECADM                        = "QIBM_DB_SECADM";

	/// *SQLADM role - This is the database (user) group that is required to perform actions requiring QIBM_DB_SQLADM custom authority.
	public static final String   DB_SQLADM                        = "QIBM_DB_SQLADM";	

	/// *SYSADM role - This is the database (user) group that is required to perform actions requiring QIBM_DB_SYSADM custom authority.
	public static final String   DB_SYSADM                        = "QIBM_DB_SYSADM";
	

   //============================================================================================
	/**
	@name SORT TYPES <br>
	 */
	///@{
	public final class SORT
		{
		/**
		 * A class nested in an interface is implicitly static and public, so callers write
		 * DbuConstants.SORT.BY_NAME. The values run 1 to 7 with no zero, and must stay distinct
		 * for a caller to tell one sort key from another.
		 */
		public static final int BY_SYSTEM_NAME               = 1;
		/**
		 * BY_NAME (2) and BY_SYSTEM_NAME (1) are separate keys. A caller that sorts by one does
		 * not get the other's order.
		 */
		public static final int BY_NAME                      = 2;
		public static final int BY_SYSTEM_SCHEMA             = 3;
		public static final int BY_TYPE                      = 4;
		public static final int BY_TEXT                      = 5;
		/**
		 * The display variants, 6 and 7, follow the plain name and type keys, 2 and 4. A new key
		 * takes 8 or above so existing numbers keep their meaning.
		 */
		public static final int BY_DISPLAY_NAME              = 6;
		public static final int BY_DISPLAY_TYPE              = 7;
		}

}
