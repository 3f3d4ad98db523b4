package com.ibm.iaccess.plugins.db;

import com.ibm.as400.access.AS400;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsConstants;

/**
 * Interface of database plugin constants
 * 
 * @see com.ibm.iaccess.baselite.AcsConstants
 **/
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public interface Constants extends AcsConstants
{
	/**
	 * Each value packs version, release and modification into one int with AS400.generateVRM, so
	 * later releases compare greater. For example, V7R1M0 is 7*65536 + 1*256 + 0 = 459008, above
	 * V6R1M0's 393472.
	 */
	int V5R1M0 = AS400.generateVRM(5, 1, 0);
	int V5R2M0 = AS400.generateVRM(5, 2, 0);
	int V5R3M0 = AS400.generateVRM(5, 3, 0);
	int V5R4M0 = AS400.generateVRM(5, 4, 0);
	int V6R1M0 = AS400.generateVRM(6, 1, 0);
	int V7R1M0 = AS400.generateVRM(7, 1, 0);
	int V7R2M0 = AS400.generateVRM(7, 2, 0);
	int V7R3M0 = AS400.generateVRM(7, 3, 0);
	int V7R4M0 = AS400.generateVRM(7, 4, 0);
	
	int RS_FETCH_SIZE = 100;
	
	//file extension type	
	String SQL_FILE_EXT     = ".sql";	
	String JDBC_FILE_EXT    = ".jdbc";
	String JPG_FILE_EXT     = ".jpg";
	
	/** JDBC provider specific keywords... */
	String SQLORDERBY_STR		= "ORDER BY";
	String SQLFORREADONLY_STR	= "FOR READ ONLY";
	String SQLASCENDING_STR		= "ASC";
	String SQLDESCENDING_STR	= "DESC";	
	String SQLNOTEQUAL_STR		= "<>";	
	
	String NULL_STR = "NULL";	
	String PERCENT_STR = "%";
	String ELLIPSIS_STR = "...";	
	
	/**
	 * Held as a char, not a String, so it can be compared against single characters with ==.
	 */
	char DQUOTE_CHAR = "\"".charAt(0);

	/**
	 * Boolean.toString gives lowercase "true" and "false", so comparisons against these are
	 * case-sensitive.
	 */
	String TRUE_STR = Boolean.TRUE.toString();
	String FALSE_STR = Boolean.FALSE.toString();
	
	/** Connection properties... */
	String APPLICATION_NAME	    		= "ApplicationName"; //$NON-NLS-1$
	String CLIENT_PROGRAM_ID      		= "ClientProgramID"; //$NON-NLS-1$
	String CLIENT_USER            		= "ClientUser"; //$NON-NLS-1$
	String CLIENT_HOST_NAME       		= "ClientHostname"; //$NON-NLS-1$
	String CLIENT_ACCOUNTING      		= "ClientAccounting"; //$NON-NLS-1$

	/**
	 * System library names are spelled in uppercase, the form used in lookups. A mixed-case
	 * spelling will not match.
	 */
	String QGPL		    				= "QGPL"; //$NON-NLS-1$
	String QIWS		    				= "QIWS"; //$NON-NLS-1$
	String QRECOVERY		    		= "QRECOVERY";//$NON-NLS-1$
	String QSYS		    				= "QSYS"; //$NON-NLS-1$
	String QSYS2		    			= "QSYS2"; //$NON-NLS-1$
	String QTEMP		    			= "QTEMP"; //$NON-NLS-1$
	String QUSRSYS		    			= "QUSRSYS"; //$NON-NLS-1$
	String QRCY     		     		= "QRCY"; //$NON-NLS-1$
	
	String SYSCATALOGS					= "SYSCATALOGS"; //$NON-NLS-1$
	
	String QAUGDBLL						="QAUGDBLL"; //$NON-NLS-1$
    String QAUGDBPMD2					= "QAUGDBPMD2"; //$NON-NLS-1$
    String QAQQINI						= "QAQQINI"; //$NON-NLS-1$
	  
    /**
     * These special values keep their leading '*' and are passed through unchanged.
     */
    String SRTSEQ_INTERNAL_HEX 														    = "*HEX"; //$NON-NLS-1$  
    String SRTSEQ_INTERNAL_JOB 															= "*JOB";//$NON-NLS-1$
    String SYS                                                                          = "*SYS";		 //$NON-NLS-1$    	
    String STARALL                                                                      = "*ALL"; //$NON-NLS-1$ 
    
	@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	final class Icons
	{
		 public static final String RSS   		 	= "undbs16.gif"; 
		 public static final String VE   		 	= "veappicon.gif";
		 public static final String SQL   		 	= "sql16.gif";
		 public static final String DB_MONITOR   		 	= "performancemonitor16.gif";
		 public static final String PC_SNAPSHOT     = "snapshot16.gif";
		 public static final String PC_EVENT_MONITOR = "plancacheeventmonitor16.gif";
		 public static final String PLAN_CACHE = "plancache16.gif";
		 public static final String NEW 		 	= "16newdef.gif";
		 public static final String OPEN 		 	= "16open.gif";
		 public static final String SAVE 		 	= "16save.gif";
		 public static final String CUT 		 	= "16cut.gif";
		 public static final String COPY 		 	= "16copy.gif";
		 public static final String PASTE 		 	= "16paste.gif";
		 public static final String INSERT_GENSQL 		 	= "insertgensql.gif"; //$NON-NLS-1$
		 public static final String RUN_ALL 		 	= "RunAll16.gif";
		 public static final String RUN_FROM_SELECTED	= "RunFromSelected16.gif";
		 public static final String RUN_SELECTED 		= "RunSelected16.gif";
		 public final static String STOP		 			= "16stop.gif"	;
		 public final static String CANCEL                 = "16cancelreq.gif";
		 public static final String EXPLAIN  		 		= "VExplain16.gif";
		 public static final String RUN_AND_EXPLAIN  	= "RunVExplain16.gif";
		 public static final String EXPLAIN_WHILE_RUNNING= "ExplainWhileRunningVExplain16.gif";
		 public static final String PRINT 		 	= "16print.gif";
		 public static final String CONFIG 		 	= "16config.gif";
		 public static final String PROPERTIES 		 	= "16properties.gif";
		 public static final String GLOBAL_VARIABLE		 	= "globalvariable16.gif";
		 public static final String SPECIAL_REGISTER = "immutableproperty.gif"; 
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
		 public static final String REQUEST_NEW_PLAN = "requestnewplan.gif"; //$NON-NLS-1$
		 public static final String QUERY_DIAG = "querydiag.gif"; //$NON-NLS-1$
		 public static final String SAVE_BTN = "savebtn.gif"; //$NON-NLS-1$
	}

	/** The SQL language identifiers a sort sequence or text index can name. */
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

	/** How a definition dialog is used: to define a new object, change one being defined or an existing one, or only show it. */
	enum DialogMode { CREATE_NEW_DEFINITION, ALTER_NEW_DEFINITION, ALTER_EXISTING_DEFINITION, DISPLAY_DEFINITION_READ_ONLY }
}
