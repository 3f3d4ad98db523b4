/*
 * Shared constants for the database plugin: release levels, SQL text fragments and library names,
 * special values, encoding schemes, CCSIDs, SQL states, message IDs, mode and category codes,
 * language IDs and icon file names. As an interface extending AcsConstants, every field is
 * implicitly public static final, and a class that implements it can use these and the inherited
 * names without qualifying them. Fields set from literals are compile-time constants that are
 * copied into the classes that read them, so changing one needs those classes recompiled. Fields
 * set by method calls are filled in when the interface is initialized instead.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public interface Constants extends AcsConstants {

    /**
     * AS400.generateVRM packs version, release and modification into one int with the version in
     * the highest bits, so a later release always gives a larger value and these can be compared
     * with less-than or greater-than. Because they come from a method call, they are not
     * compile-time constants and cannot be used as switch case labels.
     */
    int V5R1M0 = AS400.generateVRM(5, 1, 0);
    int V5R2M0 = AS400.generateVRM(5, 2, 0);
    int V5R3M0 = AS400.generateVRM(5, 3, 0);
    int V5R4M0 = AS400.generateVRM(5, 4, 0);
    int V6R1M0 = AS400.generateVRM(6, 1, 0);
    int V7R1M0 = AS400.generateVRM(7, 1, 0);
    int V7R2M0 = AS400.generateVRM(7, 2, 0);
    int V7R3M0 = AS400.generateVRM(7, 3, 0);

    /**
     * Plain int literal, so it is a compile-time constant copied into each class that reads it.
     */
    int RS_FETCH_SIZE = 100;

    // file extensions
    String SQL_FILE_EXT = ".sql";
    /**
     * Each extension keeps its leading dot, so it is appended directly to a base file name without
     * adding a separator.
     */
    String DDL_FILE_EXT = ".ddl";
    String JDBC_FILE_EXT = ".jdbc";
    String JPG_FILE_EXT = ".jpg";

    String SQL = "SQL";
    String UCS2_STR = "UCS-2";

    String STARSYSBASE = "*SYSBAS";
    String SYSBASE = "*LOCAL";

    // keywords
    String SQLORDERBY_STR = "ORDER BY";
    /**
     * These keywords carry no leading or trailing spaces, so code that splices them into SQL text
     * must add the separating blanks itself.
     */
    String SQLFORREADONLY_STR = "FOR READ ONLY";
    String SQLASCENDING_STR = "ASC";
    String SQLDESCENDING_STR = "DESC";
    /**
     * The standard SQL not-equal operator, kept as a string so it can be concatenated into
     * generated predicates.
     */
    String SQLNOTEQUAL_STR = "<>";

    /**
     * The angle brackets keep this display marker distinct from the bare NULL keyword on the next
     * line.
     */
    String NULL_DISPLAY_VALUE = "<NULL>";
    String NULL_STR = "NULL";

    /**
     * In SQL LIKE patterns "%" matches any run of characters, so it serves as a wildcard when
     * building patterns.
     */
    String PERCENT_STR = "%";
    String ELLIPSIS_STR = "...";

    /**
     * Taking charAt(0) of a one-character string gives the double-quote char, but as a method call
     * it is not a compile-time constant and cannot be a switch case label.
     */
    char DQUOTE_CHAR = "\"".charAt(0);

    /**
     * Boolean.toString gives the lowercase "true" and "false", so comparisons against these
     * strings are case-sensitive unless the caller ignores case.
     */
    String TRUE_STR = Boolean.TRUE.toString();
    String FALSE_STR = Boolean.FALSE.toString();

    // JDBC client info property names
    String APPLICATION_NAME = "ApplicationName";
    /**
     * Client info property names are matched as exact strings, so their spelling and case must not
     * change.
     */
    String CLIENT_PROGRAM_ID = "ClientProgramID";
    String CLIENT_USER = "ClientUser";
    String CLIENT_HOST_NAME = "ClientHostname";
    String CLIENT_ACCOUNTING = "ClientAccounting";

    // SQL identifiers
    String QGPL = "QGPL";
    String QIWS = "QIWS";
    String QRECOVERY = "QRECOVERY";
    String QSYS = "QSYS";
    String QSYS2 = "QSYS2";
    String QTEMP = "QTEMP";
    String QUSRSYS = "QUSRSYS";
    String QRCY = "QRCY";
    String SYSCATALOGS = "SYSCATALOGS";
    String QAUGDBLL = "QAUGDBLL";
    String QAUGDBPMD2 = "QAUGDBPMD2";
    String QAQQINI = "QAQQINI";
    String QAUGDBVW = "QAUGDBVW";
    String QAUDJRN = "QAUDJRN";
    String QZDGDBGS = "QZDGDBGS";

    /**
     * Only the constant is defined here; enforcing the 50-character limit is left to the code that
     * uses it.
     */
    int MAX_LABEL_LENGTH = 50;

    //constants related to built-in functions
    String PARAMETER_XML_CAST_DATA    = "PARAMETER_XML_CAST_DATA";

    // IBM i SQL object types
    String SQL_PROGRAM = "*SQL";
    /**
     * Object type values keep their leading asterisk, as do all the special values that follow.
     */
    String SQL_PACKAGE = "*SQLPKG";

    // constant special values
    String STARGEN = "*GEN";
    String STARSYS = "*SYS";
    String STARSAME = "*SAME";
    String STARUSER = "*USER";
    String STARFIRST = "*FIRST";
    String STARCURRENT = "*CURRENT";
    String STARIMMEDIATE = "*IMMEDIATE";
    String STARNONE = "*NONE";
    String STARESTIMATE = "*ESTIMATE";
    String STARBACKGROUND = "*BACKGROUND";
    String STARSYSTEM = "*SYSTEM";

    /**
     * Special values are plain strings, so comparisons against user or system input should allow
     * for case and surrounding blanks if the input can carry them.
     */
    String STARALL = "*ALL";
    String STARCHANGE = "*CHANGE";
    String STARUSE = "*USE";

    String STAROBJMGT = "*OBJMGT";
    String STARCMD = "*CMD";
    String STARLIBL = "*LIBL";
    String STARCURLIB = "*CURLIB";
    String STAROBJOPR = "*OBJOPR";
    String STARREAD = "*READ";

    String STARLIB = "*LIB";

    // constant authority strings
    String SELECT_PRIVILEGE = "SELECT";

    // sort sequence special values
    String SRTSEQ_INTERNAL_HEX = "*HEX";
    /**
     * The four sort sequence special values differ from one another only in the text after the
     * asterisk.
     */
    String SRTSEQ_INTERNAL_JOB = "*JOB";
    String SRTSEQ_INTERNAL_LANGIDSHR = "*LANGIDSHR";
    String SRTSEQ_INTERNAL_LANGIDUNQ = "*LANGIDUNQ";

    /**
     * Every value here is at most 0x7808, below the 0x7FFF limit of a short, so the hex literals
     * compile without a cast; a value above that limit would need one.
     */
    short ENCODING_SCHEME_EBCDIC_SBCS = 0x1100;       // EBCDIC SBCS encoding scheme
    short ENCODING_SCHEME_EBCDIC_PURE_DBCS = 0x1200;  // EBCDIC pure DBCS encoding scheme
    short ENCODING_SCHEME_EBCDIC_MIXED_DBCS_NO_SO_SI = 0x1300; // EBCDIC SBCS/DBCS mixed encoding scheme without shift out/in
    short ENCODING_SCHEME_EBCDIC_MIXED_DBCS = 0x1301; // EBCDIC SBCS/DBCS mixed encoding scheme with shift out/in
    short ENCODING_SCHEME_IBM_PC_DATA_SBCS = 0x2100;  // IBM PC data SBCS encoding scheme
    short ENCODING_SCHEME_IBM_PC_DATA_PURE_DBCS = 0x2200; // IBM PC data pure DBCS encoding scheme
    short ENCODING_SCHEME_IBM_PC_DATA_MIXED_DBCS = 0x2300;// IBM PC data SBCS/DBCS mixed encoding scheme
    short ENCODING_SCHEME_IBM_PC_DISPLAY = 0x3100;    // IBM PC display encoding scheme
    short ENCODING_SCHEME_IBM_PC_DISPLAY_PURE_DBCS = 0x3200; // IBM PC display pure DBCS encoding scheme
    short ENCODING_SCHEME_IBM_PC_DISPLAY_MIXED_DBCS = 0x3300; // IBM PC display SBCS/DBCS mixed encoding scheme
    short ENCODING_SCHEME_ISO_8_SBCS = 0x4100;        // ISO 8-bit SBCS encoding scheme
    short ENCODING_SCHEME_ISO_8_ASCII = 0x4105;       // ISO 8-bit ASCII encoding scheme
    short ENCODING_SCHEME_IBM_EUC = 0x4403;           // IBM EUC encoding scheme
    short ENCODING_SCHEME_ISO_7 = 0x5100;             // ISO 7-bit encoding scheme
    short ENCODING_SCHEME_ISO_2022_TCPIP = 0x5404;    // ISO 2022 TCP/IP encoding scheme
    short ENCODING_SCHEME_UCS2 = 0x7200;              // UCS2 encoding scheme
    short ENCODING_SCHEME_UTF8 = 0x7808;              // UTF-8 encoding scheme

    /**
     * CCSIDs range from 0 to 65535 inclusive, the full unsigned 16-bit range, and CCSID_HEX equals
     * CCSID_MAX_VALUE.
     */
    int CCSID_UTF_16 = 1200;
    int CCSID_UTF_8 = 1208;
    int CCSID_UCS2 = 13488;
    int CCSID_HEX = 65535;
    int CCSID_MIN_VALUE = 0;
    int CCSID_MAX_VALUE = 65535;

    int SYSTEM_ASP = 0;

	// SQL states
	String DATATRUNCATION01004 = "01004";
	/**
	 * SQL states are five-character strings meant to be compared with SQLException.getSQLState();
	 * the first two characters give the standard class, for example 01 for a warning, 23 for an
	 * integrity constraint violation and 42 for a syntax or access rule error.
	 */
	String DATAVIOLATESALLPARTITIONKEYS22525 = "22525";
	String DATAVIOLATESFOREIGNKEYCONSTRAINT23503 = "23503";
	String DATAVIOLATESUNIQUEKEYCONSTRAINTORINDEX23505 = "23505";
	String DATAVIOLATESCHECKCONSTRAINT23513 = "23513";
	/**
	 * This field and the one on the next line hold the same state "42704", so a check against
	 * either one matches the same errors, and the two cannot be separate case labels in a single
	 * switch.
	 */
	String STOREDPROCEDUREDOESNOTEXIST42704 = "42704";
	String FILEDOESNOTEXIST42704 = "42704";
	String DATABASENOTAVAILABLE							= "42705";
	String STOREDPROCEDUREWITHMATCHINGSIGNATUREDOESNOTEXIST42884 = "42884";
	String INQUIRYMESSAGERECEIVEDCANCELREPLY57014 = "57014";
	String UNABLETOACCESSEXTERNALPROGRAM42724 = "42724";
	String NOTAUTHORIZEDTOOBJECT42501 = "42501";
	String UNABLETOACCESSOBJECTS57011 = "57011";
	String UNDEFINEDCOLUMNORPARAMETERNAME42703 = "42703";
	String OBJECTALREADYEXISTS42710 = "42710";

	// message IDs
	String NOOBJECTSOFTYPEEXIST = "CPF2123";
	/**
	 * Message IDs are seven-character strings compared as text, and some of them contain letters
	 * after the prefix (CPF3C26).
	 */
	String NOSPECIFIEDOBJECTSDISPLAYED = "CPF2124";

	String OBJECTDOESNOTEXIST = "CPF9801";
	String NOTAUTHORIZEDTOOBJECT = "CPF9802";
	String SCHEMADOESNOTEXIST = "CPF9810";
	String NOTAUTHORIZEDTOSCHEMA = "CPF9820";

	String REPLYLISTENTRYDOESNOTEXIST = "CPF2556";

	String NOTAUTHORIZEDTOCHGRPYLE = "CPF0006";

	String NOTAUTHORIZEDTOFILE = "CPF0991";

	String FILEDOESNOTEXIST = "CPF0939";

	String OBJECTSNOTALLOCATED = "CPF1085";
	String CANNOTALLOCATEOBJECT = "CPF1002";
	String FILEEXISTSBUTHASNOMEMBERS="CPF3C26";
	String REORGANIZECANCELED="CPF2982";

	// definition modes
	int CREATE_NEW_DEFINITION          = 0;
	/**
	 * The definition modes are the distinct values 0 through 5, so a mode can be stored or passed
	 * as a single int.
	 */
	int CREATE_NEW_PRIMED_DEFINITION   = 1;
	int ALTER_NEW_DEFINITION           = 2;
	int ALTER_EXISTING_DEFINITION      = 3;
	int ALTER_EXISTING_DEFINITION_IN_MQT   = 4;
	int DISPLAY_DEFINITION_READ_ONLY   = 5;

	String RETRIEVE_DATA_DOES_NOT_APPLY = "The retrieveData method does not apply for this object type: ";

    int DEFAULT_BUFFER_SIZE = 250;

	String[] LANGUAGE_IDS                =new String[]{
        "AFR",   // Afrikaans
        "ARA",   // Arabic
        "BEL",   // Belarusian
        "BGR",   // Bulgarian
        "CAT",   // Catalan
        "CHS",   // Simplified Chinese
        "CHT",   // Traditional Chinese
        "CSY",   // Czech
        "DAN",   // Danish
        "DES",   // German(Swiss)
        "DEU",   // German(Standard)
        "ELL",   // Greek
        "ENA",   // English USA Caps
        "ENB",   // English Canada Caps
        "ENG",   // English(English/International
        "ENP",   // English (English/Paginated)
        "ENU",   // English USA
        "ESP",   // Spanish
        "EST",   // Estonian
        "FAR",   // Farsi
        "FIN",   // Finnish
        "FRA",   // French
        "FRB",   // French Belgian
        "FRC",   // French Canadian
        "FRS",   // French (Swiss)
        "GAE", 	 // Gaelic (Ireland)
        "HEB",   // Hebrew
        "HRV",   // Croatian
        "HUN",   // Hungarian
        "ISL",   // Icelandic
        "ITA",   // Italian
        "ITS",   // Italian (Swiss)
        "JPN",   // Japanese
        "KOR",   // Korean
        "LAO",   // Laothian
        "LTU",   // Lithuanian
        "LVA",   // Latvian
        "MKD",   // Macedonian
        "NLB",   // Dutch Belgian
        "NLD",   // Dutch
        "NON",   // Norwegian Nynorsk
        "NOR",   // Norwegian
        "PLK",   // Polish
        "PTB",   // Portuguese (Brazil)
        "PTG",   // Portuguese (Standard)
        "RMS", 	 // Rhaeto-Romanic Swiss
        "ROM",   // Romanian
        "RUS",   // Russian
        "SKY",   // Slovakian
        "SLO",   // Slovenian
        "SQI",   // Albanian
        "SRB",   // Serbian
        "SRL",   // Serbian Latin
        "SVE",   // Swedish
        "THA",   // Thai
        "TRK",   // Turkish
        "UKR",   // Ukrainian
        "URD",   // Urdu
        "VIE"    // Vietnamese
	};

    /**
     * Built-in function categories run from 0 to 9, and 0 selects all categories rather than one
     * group; the final static modifiers add nothing inside an interface.
     */
    final static int ALL_BUILT_IN_FUNCTIONS        = 0;
	final static int BUILT_IN_CAST_FUNCTIONS        = 1;
	final static int BUILT_IN_COLUMN_FUNCTIONS      = 2;
	final static int BUILT_IN_DATALINK_FUNCTIONS    = 3;
	final static int BUILT_IN_DATETIME_FUNCTIONS    = 4;
	final static int BUILT_IN_MISCELLANEOUS_FUNCTIONS = 5;
	final static int BUILT_IN_NUMERIC_FUNCTIONS		= 6;
	final static int BUILT_IN_PARTITIONING_FUNCTIONS= 7;
	final static int BUILT_IN_STRING_FUNCTIONS      = 8;
	final static int BUILT_IN_XML_FUNCTIONS         = 9;

	/**
	 * These expression contexts reuse the values 0 through 3, which overlap the function
	 * categories above, so an int from one set cannot be told apart from one in the other without
	 * knowing which set it came from.
	 */
	final static int EXPRESSION_FOR_CHECK_CONSTRAINTS           = 0;
	final static int EXPRESSION_FOR_INDEX_DERIVED_KEYS          = 1;
	final static int EXPRESSION_FOR_INDEX_WHERE_CLAUSES         = 2;
	final static int FUNCTIONS_ALLOWED_FOR_SOURCED_UDF          = 3;

	// icon file names
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	final class Icons {
		/**
		 * Icon entries are bare file names with no directory, so the code that loads them must
		 * supply the location; the nested class is implicitly public and static because it is
		 * declared inside an interface.
		 */
		public static final String RSS = "undbs16.gif";
		public static final String VE = "veappicon.gif";
		public static final String SQL = "sql16.gif";
		public static final String DB_MONITOR = "performancemonitor16.gif";
		public static final String PC_SNAPSHOT = "snapshot16.gif";
		public static final String PC_EVENT_MONITOR = "plancacheeventmonitor16.gif";
		public static final String PLAN_CACHE = "plancache16.gif";
		public static final String NEW = "16newdef.gif";
		public static final String OPEN = "16open.gif";
		public static final String SAVE = "16save.gif";
		public static final String CUT = "16cut.gif";
		public static final String COPY = "16copy.gif";
		public static final String PASTE = "16paste.gif";
		public static final String INSERT_GENSQL = "insertgensql.gif";
		public static final String RUN_ALL = "RunAll16.gif";
		public static final String RUN_FROM_SELECTED = "RunFromSelected16.gif";
		public static final String RUN_SELECTED = "RunSelected16.gif";
		public static final String STOP = "16stop.gif";
		public static final String CANCEL = "16cancelreq.gif";
		public static final String EXPLAIN = "VExplain16.gif";
		public static final String RUN_AND_EXPLAIN = "RunVExplain16.gif";
		public static final String EXPLAIN_WHILE_RUNNING = "ExplainWhileRunningVExplain16.gif";
		public static final String PRINT = "16print.gif";
		public static final String CONFIG = "16config.gif";
		public static final String PROPERTIES = "16properties.gif";
		public static final String GLOBAL_VARIABLE = "globalvariable16.gif";
		public static final String SPECIAL_REGISTER = "immutableproperty.gif";
		public static final String ADVISED_INDEX = "recommendindex.gif";
		public static final String ORIENT_LEFT = "leftortnbtn.gif";
		public static final String ORIENT_RIGHT = "rightortnbtn.gif";
		public static final String ORIENT_TOP = "toportnbtn.gif";
		public static final String ORIENT_BOTTOM = "bottomortnbtn.gif";
		public static final String SIZE_TO_FIT = "sizetofitbtn.gif";
		public static final String ZOOM_IN = "zoominbtn.gif";
		public static final String ZOOM_OUT = "zoomoutbtn.gif";
		public static final String OVERVIEW = "overviewbtn.gif";
		public static final String REFRESH = "refresh.gif";
		public static final String REFRESH_DISABLED = "refresh_disabled.gif";
		public static final String STATISTICS_AND_INDEX_ADVISOR = "db3025.gif";
		public static final String REQUEST_NEW_PLAN = "requestnewplan.gif";
		public static final String QUERY_DIAG = "querydiag.gif";
		public static final String SAVE_BTN = "savebtn.gif";
	}

}
