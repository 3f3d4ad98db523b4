/*
 * Holds shared literal values for the database plugin. These include release levels built with
 * AS400.generateVRM, SQL keywords and comment delimiters, asterisk-prefixed special values,
 * encoding-scheme and CCSID numbers, SQLSTATE codes, small integer mode and category codes, and,
 * in Icons, image file names. As interface fields they are implicitly public, static and final,
 * and a class implementing Constants reaches them, and those of AcsConstants, without
 * qualification. Only the VRM numbers, SQL_FILE_EXT, DQUOTE_CHAR and the two boolean strings are
 * computed, once, when the interface initializes.
 */
package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsConstants;

@Copyright(
        "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2018.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public interface Constants extends AcsConstants
{
    /**
     * Unqualified SQL means this "SQL" text everywhere except inside Icons, whose own SQL field
     * holds "sql.png" and hides this one there.
     */
    public final static String SQL = "SQL";
    
    /**
     * Each level is the single int that AS400.generateVRM packs from version, release and
     * modification, the same form AS400.getVRM reports for a system, so a connected release can be
     * compared numerically, as in getVRM() >= V7R1M0; the five are listed in ascending order.
     */
    public final static int V6R1M0 = AS400.generateVRM(6, 1, 0);
    public final static int V7R1M0 = AS400.generateVRM(7, 1, 0);
    public final static int V7R2M0 = AS400.generateVRM(7, 2, 0);
    public final static int V7R3M0 = AS400.generateVRM(7, 3, 0);
    public final static int V7R4M0 = AS400.generateVRM(7, 4, 0);
    
    public final static int RS_FETCH_SIZE = 100;
    
    /**
     * Puts a dot before whatever Exts.SQL.getExt() returns, so a return of "sql" yields ".sql";
     * because this runs at interface initialization, Exts is loaded as soon as any field of
     * Constants is first read.
     */
    public final static String SQL_FILE_EXT = "." + Exts.SQL.getExt();
    public final static String DDL_FILE_EXT = "";
    public final static String JDBC_FILE_EXT = "";
    public final static String JPG_FILE_EXT = ".jpg"; 
    
    public final static String UCS2_STR = "";
    /**
     * STARSYSBASE holds "*SYSBAS" while SYSBASE holds "*LOCAL"; the two are different values and
     * are not interchangeable.
     */
    public final static String STARSYSBASE = "*SYSBAS";
    public final static String SYSBASE = "*LOCAL";
    /**
     * The keyword texts carry no surrounding spaces, so code joining them into a statement adds
     * its own separators, as in query + " " + SQLORDERBY_STR + " COL1".
     */
    public final static String SQLORDERBY_STR = "ORDER BY";
    public final static String SQLFORREADONLY_STR = "FOR READ ONLY";
    public final static String SQLASCENDING_STR = "";
    public final static String SQLDESCENDING_STR = "DESC";
    public final static String SQLNOTEQUAL_STR = "<>";
    public final static String SQLLINECOMMENTPREFIX_STR = "-- ";
    public final static String SQLCOMMENTBLOCKOPEN_STR = "/* ";
    public final static String SQLCOMMENTBLOCKCLOSE_STR = " */";

    public final static String CL_TAG="";
    
    /**
     * The angle brackets keep the display marker "<NULL>" distinct from NULL_STR, which holds the
     * bare keyword "NULL".
     */
    public final static String NULL_DISPLAY_VALUE = "<NULL>";
    public final static String NULL_STR = "NULL";
    public final static String PERCENT_STR = "%";
    public final static String ELLIPSIS_STR = "...";
    /**
     * Taken as the first character of a one-character string, so the value is the double-quote
     * char itself.
     */
    public final static char   DQUOTE_CHAR = "\"".charAt(0);
    /**
     * Boolean.toString gives the lowercase texts "true" and "false".
     */
    public final static String TRUE_STR = Boolean.TRUE.toString();
    public final static String FALSE_STR = Boolean.FALSE.toString();
    /**
     * Exact-case name strings; a comparison with equals must match the case exactly, for example
     * the lowercase n in "ClientHostname".
     */
    public final static String APPLICATION_NAME = "ApplicationName";
    public final static String CLIENT_PROGRAM_ID = "ClientProgramID";
    public final static String CLIENT_USER = "ClientUser";
    public final static String CLIENT_HOST_NAME = "ClientHostname";
    public final static String CLIENT_ACCOUNTING = "ClientAccounting";
    
    public final static String QGPL = "";
    public final static String QIWS = "";
    /**
     * The non-empty library names here are uppercase, so matching them against user input with
     * equals needs that input in uppercase first.
     */
    public final static String QRECOVERY = "QRECOVERY";
    public final static String QSYS = "";
    public final static String QSYS2 = "";
    public final static String QTEMP = "QTEMP";
    public final static String QUSRSYS = "QUSRSYS";
    public final static String QRCY = "";
    public final static String SYSCATALOGS = "SYSCATALOGS";
    public final static String QAUGDBLL = "";
    public final static String QAUGDBPMD2 = "";
    public final static String QAQQINI = "";
    public final static String QAUGDBVW = "";
    public final static String QAUDJRN = "";
    public final static String QZDGDBGS = "";
    
    public final static int MAX_LABEL_LENGTH = 50;
    
    public final static String PARAMETER_XML_CAST_DATA = "PARAMETER_XML_CAST_DATA";
    /**
     * SQL_PROGRAM is "*SQL", with the asterisk, unlike the plain SQL constant "SQL".
     */
    public final static String SQL_PROGRAM = "*SQL";
    
    public final static String SQL_PACKAGE = "";
    
    /**
     * Object-type values such as "*DTAARA" and "*FILE" keep their leading asterisk, so they need
     * no prefixing before use.
     */
    public final static String DATA_AREA = "*DTAARA";
    
    public final static String DATA_QUEUE = "";
    
    public final static String MESSAGE_QUEUE = "";
    
    public final static String STARFILE = "*FILE";
    
    public final static String STARSQLUDT = "";
    
    public final static String STARSQLXSR = "";
    
    public final static String STARGEN = "*GEN";
    
    public final static String STARSYS = "";
    
    public final static String STARSAME = "*SAME";
    
    public final static String STARUSER = "*USER";
    
    public final static String STARFIRST = "*FIRST";
    
    public final static String STARCURRENT = "*CURRENT";
    
    public final static String STARIMMEDIATE = "*IMMEDIATE";
    
    public final static String STARNONE = "*NONE";
    
    public final static String STARESTIMATE = "*ESTIMATE";
    
    public final static String STARBACKGROUND = "*BACKGROUND";
    
    public final static String STARSYSTEM = "*SYSTEM";
    
    public final static String STARALL = "*ALL";
    
    public final static String STARCHANGE = "*CHANGE";
    
    public final static String STARUSE = "*USE";
    
    public final static String STAROBJMGT = "";
    
    public final static String STARCMD = "*CMD";
    
    public final static String STARLIBL = "*LIBL";
    
    public final static String STARCURLIB = "*CURLIB";
    
    public final static String STAROBJOPR = "*OBJOPR";
    
    public final static String STARREAD = "*READ";
    
    public final static String STARLIB = "*LIB";
    
    public final static String STARYES = "*YES";
    
    public final static String STARNO = "";
    
    public final static String STARENABLED = "*ENABLED";
    
    public final static String STARDISABLED = "*DISABLED";
    
    public final static String SELECT_PRIVILEGE = "SELECT";
    
    /**
     * Sort-sequence values, each keeping its asterisk, from "*HEX" to "*LANGIDUNQ".
     */
    public final static String SRTSEQ_INTERNAL_HEX = "*HEX";
    
    public final static String SRTSEQ_INTERNAL_JOB = "*JOB";
    
    public final static String SRTSEQ_INTERNAL_LANGIDSHR = "*LANGIDSHR";
    
    public final static String SRTSEQ_INTERNAL_LANGIDUNQ = "*LANGIDUNQ";
    
    /**
     * The encoding-scheme codes are hexadecimal short literals; the largest, 0x7808, is below
     * 0x7FFF, so every one fits a signed short without a cast and stays positive.
     */
    public final static short ENCODING_SCHEME_EBCDIC_SBCS = 0x1100;

    public final static short ENCODING_SCHEME_EBCDIC_PURE_DBCS = 0x1200;

    public final static short ENCODING_SCHEME_EBCDIC_MIXED_DBCS_NO_SO_SI = 0x1300;

    public final static short ENCODING_SCHEME_EBCDIC_MIXED_DBCS = 0x1301;

    public final static short ENCODING_SCHEME_IBM_PC_DATA_SBCS = 0x2100;

    public final static short ENCODING_SCHEME_IBM_PC_DATA_PURE_DBCS = 0x2200;

    public final static short ENCODING_SCHEME_IBM_PC_DATA_MIXED_DBCS = 0x2300;

    public final static short ENCODING_SCHEME_IBM_PC_DISPLAY = 0x3100;

    public final static short ENCODING_SCHEME_IBM_PC_DISPLAY_PURE_DBCS = 0x3200;

    public final static short ENCODING_SCHEME_IBM_PC_DISPLAY_MIXED_DBCS = 0x3300;

    public final static short ENCODING_SCHEME_ISO_8_SBCS = 0x4100;

    public final static short ENCODING_SCHEME_ISO_8_ASCII = 0x4105;

    public final static short ENCODING_SCHEME_IBM_EUC = 0x4403;

    public final static short ENCODING_SCHEME_ISO_7 = 0x5100;

    public final static short ENCODING_SCHEME_ISO_2022_TCPIP = 0x5404;

    public final static short ENCODING_SCHEME_UCS2 = 0x7200;

    public final static short ENCODING_SCHEME_UTF8 = 0x7808;
    
    /**
     * CCSIDs are ints because their range runs from CCSID_MIN_VALUE 0 to CCSID_MAX_VALUE 65535,
     * past a signed short's 32767; CCSID_HEX equals that maximum.
     */
    public final static int CCSID_UTF_16 = 1200;

    public final static int CCSID_UTF_8 = 1208;

    public final static int CCSID_UCS2 = 13488;

    public final static int CCSID_HEX = 65535;
    
    public final static int CCSID_MIN_VALUE = 0;
    
    public final static int CCSID_MAX_VALUE = 65535;
    
    public final static int SYSTEM_ASP = 0;

    /**
     * Each SQLSTATE is a five-character string, and the digits ending most names repeat the value;
     * DATABASENOTAVAILABLE has no such suffix and holds "42705".
     */
    public final static String DATATRUNCATION01004 = "01004";

    public final static String DATAVIOLATESALLPARTITIONKEYS22525 = "22525";

    public final static String DATAVIOLATESFOREIGNKEYCONSTRAINT23503 = "23503";

    public final static String DATAVIOLATESUNIQUEKEYCONSTRAINTORINDEX23505 = "23505";

    public final static String DATAVIOLATESCHECKCONSTRAINT23513 = "23513";

    /**
     * STOREDPROCEDUREDOESNOTEXIST42704 and FILEDOESNOTEXIST42704 both hold "42704", so a test on
     * the SQLSTATE alone cannot tell those two cases apart; the unsuffixed FILEDOESNOTEXIST
     * further down is a separate constant.
     */
    public final static String STOREDPROCEDUREDOESNOTEXIST42704 = "42704";

    public final static String FILEDOESNOTEXIST42704 = "42704";

    public final static String DATABASENOTAVAILABLE = "42705";

    public final static String STOREDPROCEDUREWITHMATCHINGSIGNATUREDOESNOTEXIST42884 = "42884";

    public final static String INQUIRYMESSAGERECEIVEDCANCELREPLY57014 = "57014";

    public final static String UNABLETOACCESSEXTERNALPROGRAM42724 = "42724";

    public final static String NOTAUTHORIZEDTOOBJECT42501 = "42501";

    public final static String UNABLETOACCESSOBJECTS57011 = "57011";

    public final static String UNDEFINEDCOLUMNORPARAMETERNAME42703 = "42703";

    public final static String OBJECTALREADYEXISTS42710 = "42710";

    public final static String NOOBJECTSOFTYPEEXIST = "";

    public final static String NOSPECIFIEDOBJECTSDISPLAYED = "";

    public final static String OBJECTDOESNOTEXIST = "";

    public final static String NOTAUTHORIZEDTOOBJECT = "";

    public final static String SCHEMADOESNOTEXIST = "";

    public final static String NOTAUTHORIZEDTOSCHEMA = "";

    public final static String REPLYLISTENTRYDOESNOTEXIST = "";

    public final static String NOTAUTHORIZEDTOCHGRPYLE = "";

    public final static String NOTAUTHORIZEDTOFILE = "";

    public final static String FILEDOESNOTEXIST = "";

    public final static String OBJECTSNOTALLOCATED = "";

    public final static String CANNOTALLOCATEOBJECT = "";

    public final static String FILEEXISTSBUTHASNOMEMBERS = "";

    public final static String REORGANIZECANCELED = "";

    /**
     * Six definition modes numbered 0 to 5 with distinct values, so a single int identifies which
     * mode applies.
     */
    public final static int CREATE_NEW_DEFINITION = 0;

    public final static int CREATE_NEW_PRIMED_DEFINITION = 1;

    public final static int ALTER_NEW_DEFINITION = 2;

    public final static int ALTER_EXISTING_DEFINITION = 3;

    public final static int ALTER_EXISTING_DEFINITION_IN_MQT = 4;

    public final static int DISPLAY_DEFINITION_READ_ONLY = 5;

    /**
     * Ends with ": " so an appended object type reads as "...object type: X".
     */
    public final static String RETRIEVE_DATA_DOES_NOT_APPLY = "The retrieveData method does not apply for this object type: ";

    public final static int DEFAULT_BUFFER_SIZE = 250;

    public final static String[] LANGUAGE_IDS = { "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "" };
    /**
     * Ten built-in function categories numbered 0 to 9, with 0 named for all of them.
     */
    public final static int ALL_BUILT_IN_FUNCTIONS = 0;

    public final static int BUILT_IN_CAST_FUNCTIONS = 1;

    public final static int BUILT_IN_COLUMN_FUNCTIONS = 2;

    public final static int BUILT_IN_DATALINK_FUNCTIONS = 3;

    public final static int BUILT_IN_DATETIME_FUNCTIONS = 4;

    public final static int BUILT_IN_MISCELLANEOUS_FUNCTIONS = 5;

    public final static int BUILT_IN_NUMERIC_FUNCTIONS = 6;

    public final static int BUILT_IN_PARTITIONING_FUNCTIONS = 7;

    public final static int BUILT_IN_STRING_FUNCTIONS = 8;

    public final static int BUILT_IN_XML_FUNCTIONS = 9;

    /**
     * These four expression contexts reuse 0 to 3, the same numbers as the first four function
     * categories, so an int holding one does not by itself say which group it came from.
     */
    public final static int EXPRESSION_FOR_CHECK_CONSTRAINTS = 0;

    public final static int EXPRESSION_FOR_INDEX_DERIVED_KEYS = 1;

    public final static int EXPRESSION_FOR_INDEX_WHERE_CLAUSES = 2;

    public final static int FUNCTIONS_ALLOWED_FOR_SOURCED_UDF = 3;

    public final static String QQ_DEBUG_VE_FLAG = "com.ibm.iaccess.QQDebugVisualExplain";
    
    public final static String SHRUG = "";
    

    /**
     * Icons holds only image file names, mixing .gif and .png, and nothing here loads an image.
     * Names such as "RunAll16.gif" keep mixed case, and class-path lookups inside a JAR match
     * entry names case-sensitively, so the text must match the file exactly.
     */
    @Copyright(
            "Licensed Materials - Property of IBM\n" +
                    "5733-XJ1\n" +
                    "(C) Copyright IBM Corp. 2012, 2018.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    public final static class Icons
    {
        /*
         * Root RSS
         */
        public static final String RSS = "undbs16.gif";

        /*
         * Visual Explain
         */
        public static final String VE = "veappicon.gif";

        /*
         * SQL Scripts
         */
        public static final String SQL = "sql.png";

        /*
         * Performance Monitor
         */
        public static final String DB_MONITOR = "performancemonitor16.gif";

        /*
         * Performance Collections
         */
        public static final String PC_SNAPSHOT = "snapshot16.gif";

        /**
         * PC_EVENT_MONITOR and PLAN_CACHE continue the performance-collections group begun by
         * PC_SNAPSHOT.
         */
        public static final String PC_EVENT_MONITOR = "plancacheeventmonitor16.gif";

        public static final String PLAN_CACHE = "plancache16.gif";

        /*
         * New, Open, Save, Cut, Copy, Paste
         */
        public static final String NEW = "";
        public static final String OPEN = "";
        public static final String SAVE = "savebtn.gif";
        public static final String CUT = "";
        public static final String COPY = "";
        public static final String PASTE = "";
        
        /*
         * Editing Buttons
         */
        public static final String FORMAT_SQL = "formatsql.png"; 
        /**
         * The insert-example and insert-generated-SQL images are .png files, like FORMAT_SQL above
         * them.
         */
        public static final String INSERT_EXAMPLE = "insertexamplesql.png";
        public static final String INSERT_GENSQL =  "insertgeneratedsql.png";

        /*
         * Used for Run & Explain, Run, Stop, Cancel, Explain
         */
        public static final String RUN_ALL = "RunAll16.gif";
        /**
         * Three run scopes have separate images: all statements, from the selected one onward, and
         * only the selected one.
         */
        public static final String RUN_FROM_SELECTED = "RunFromSelected16.gif"; 
        public static final String RUN_SELECTED = "RunSelected16.gif";
        public static final String STOP = "";
        public static final String CANCEL = "";
        /**
         * The explain images cover explain alone, run then explain, and explain while running.
         */
        public static final String EXPLAIN = "VExplain16.gif";
        public static final String RUN_AND_EXPLAIN = "RunVExplain16.gif";
        public static final String EXPLAIN_WHILE_RUNNING = "ExplainWhileRunningVExplain16.gif";
        
        /*
         * Print & Config & Properties
         */
        public static final String PRINT = "";
        public static final String CONFIG = "";
        public static final String PROPERTIES = "";

        /*
         * Edit Columns & Edit Sort & Filter on & Filter Off
         */
        public static final String EDIT_COLUMNS = "edit_columns.gif";

        /**
         * EDIT_SORT pairs with EDIT_COLUMNS; FILTER_OFF and FILTER_ON are separate images for the
         * two filter states.
         */
        public static final String EDIT_SORT = "edit_sort.gif";

        public static final String FILTER_OFF = "filter_off.png";

        public static final String FILTER_ON = "filter_on.png";

        /*
         * Global Variable & Special Register & Recommend Index & Job & JobLog & Health Center
         */
        public static final String GLOBAL_VARIABLE = "globalvariable16.gif";

        /**
         * The image file names here do not follow the constant names, such as
         * "immutableproperty.gif" for SPECIAL_REGISTER, so trace an image by its value.
         */
        public static final String SPECIAL_REGISTER = "immutableproperty.gif";

        public static final String ADVISED_INDEX = "recommendindex.gif";

        public static final String JOB = "job16.gif";

        public static final String JOB_LOG = "joblog.gif";

        public static final String HEALTH_CENTER = "databasehealthcenter16.gif";

        /*
         * Orientation Buttons: Left, Right, Up, Down
         */
        public static final String ORIENT_LEFT = "";

        /**
         * The orientation images share the form side + "ortnbtn.gif".
         */
        public static final String ORIENT_RIGHT = "rightortnbtn.gif";

        public static final String ORIENT_TOP = "toportnbtn.gif";

        public static final String ORIENT_BOTTOM = "bottomortnbtn.gif";

        /*
         * Size to Fit & Zoom In & Zoom Out & Overview
         */
        public static final String SIZE_TO_FIT = "sizetofitbtn.gif";

        /**
         * The zoom and overview images end in "btn.gif", like SIZE_TO_FIT.
         */
        public static final String ZOOM_IN = "zoominbtn.gif";

        public static final String ZOOM_OUT = "";

        public static final String OVERVIEW = "overviewbtn.gif";

        /*
         * Refresh
         */
        public static final String REFRESH = "refresh.gif";
        
        /**
         * REFRESH_DISABLED is a separate image for the disabled refresh state, alongside REFRESH.
         */
        public static final String REFRESH_DISABLED = "refresh_disabled.gif";

        /*
         * Statistics and Index Advisor & Request New Plan & Query Diagnostics
         */
        public static final String STATISTICS_AND_INDEX_ADVISOR = "db3025.gif";

        /**
         * REQUEST_NEW_PLAN and QUERY_DIAG follow STATISTICS_AND_INDEX_ADVISOR in the same group.
         */
        public static final String REQUEST_NEW_PLAN = "requestnewplan.gif";

        public static final String QUERY_DIAG = "querydiag.gif";

        /*
         * For Locks Explorer
         */
        public static final String LOCKED_ROW = "lockedrow.gif";
        /**
         * Each name is a bare file name with no folder part, so the code that loads it decides
         * where it is looked up.
         */
        public static final String LOCKS = "locks.gif";
        /*
         * SQL Details for Jobs
         * */
        public static final String SQL_DETAILS_FOR_JOBS = "currentsql16.gif";
    }

    
}
