package com.ibm.iaccess.launch;

import java.io.File;

/**
 * The class to hold the names of ACS directories
 */
@CopyrightLaunch("Licensed Materials - Property of Example Corp.\n(C) Copyright Example Corp. All Rights Reserved.\n")
public final class AcsDirectoryNames {
    /**
     * Doesn't plan to be instantiated
     */
    private AcsDirectoryNames() {
	// All the path constants below are built once, when this class is first loaded, from
	// AcsProperties and system properties, so later changes to those settings do not affect them.
	super();
	// nothing
    }

    /**
     * The name of the directory for dump files
     */
    public static final String DUMPS = AcsProperties.getProperties().getMyDocumentsSubDir("Dumps");

    /**
     * The name of the directory for log files
     */
    public static final String LOGS = AcsProperties.getProperties().getMyDocumentsSubDir("Logs");

    /**
     * The name of the service directory
     */
    public static final String SERVICE_DIR = AcsProperties.getProperties().getServiceDirectory().getAbsolutePath();

    /**
     * The name of the directory for jar file caches
     */
    public static final String JARCACHE = AcsProperties.getProperties().getJarCacheDirectory();

    /**
     * The name of the directory for caches storing user passwords
     */
    public static final String PWCACHES =

	    AcsProperties.getProperties().getMyDocumentsSubDir("Private") + File.separator
		    + System.getProperty("user.name", "<unknown>");

    /**
     * The name of the directory for user settings
     */
    public static final String USER_SETTINGS = AcsProperties.getProperties().getMyDocumentsSubDir("Settings");

    /**
     * The name of the directory for OpCon session files
     */
    public static final String OPCON_SESSIONS =

	    AcsProperties.getProperties().getMyDocumentsSubDir("OpCon") + File.separator + "Sessions";

    /**
     * The name of the directory for HMC session files
     */
    public static final String HMC = OPCON_SESSIONS + File.separator + "hmc";

    /**
     * The directory for the Emulator session files
     */
    public static final String EMULATOR = AcsProperties.getProperties().getMyDocumentsSubDir("Emulator");

    /**
     * The folder location for help files
     */

    public static final String HELP = AcsProperties.getProperties().getHelpDirectory();

    /**
     * The LM directory
     */
    public static final String LM = AcsProperties.getProperties().getMyDocumentsSubDir("LM");

    /**
     * The directory for ACS licenses
     */
    public static final String LICENSE = AcsProperties.getProperties().getMyDocumentsSubDir("License");

    /**
     * The top directory for ACS configuration
     */
    public static final String CONFIGURATION_ROOT = AcsProperties.getProperties().getProductDirectory()
	    .getAbsolutePath();

    /**
     * The name of the directory for spooled files
     */
    public static final String SPOOLED_FILES = AcsProperties.getProperties().getMyDocumentsSubDir("Splf");

    /**
     * The user's desktop directory
     */
    public static final String DESKTOP = System.getProperty("user.home") + File.separator + "Desktop";

    /**
     * The directory for data transfer
     */
    public static final String DATAXFER = AcsProperties.getProperties().getMyDocumentsSubDir("DataTransfer");

    /**
     * The absolute local directory path for DB2 data.
     */
    public static final String DB2 = AcsProperties.getProperties().getMyDocumentsSubDir("DB2");

    /**
     * The directory for Run SQL Scripts files
     */
    public static final String RUN_SQL_SCRIPTS = AcsProperties.getProperties().getMyDocumentsSubDir("RunSQLScripts");

    /**
     * The directory for the user's SQL examples of Run SQL Scripts
     */
    public static final String SQL_EXAMPLES = RUN_SQL_SCRIPTS + File.separator + "Examples";
}
