/*
 * Holds the keys for one message bundle as public static final String fields. The JVM initializes
 * the class on first use, which calls AcsMriHelper.generateKey once per field, top to bottom, and
 * then runs the static block that hands the bundle name to AcsMriHelper.registerBundle. Code
 * elsewhere passes these fields around as keys and never writes to them. The public registerBundle
 * method can also be called directly, but the class has already registered itself by the time that
 * call's body runs.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;

/**
 * The CwbMriKeys_cwb3uics represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwb3uics
{
    /**
     * Registers the CwbmResource_cwb3uics bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The name is a literal, not derived from a class reference, so a typo here compiles.
        // Because calling this static method first forces class initialization, whose static block
        // already calls it, an outside call passes the same name to AcsMriHelper a second time.
        AcsMriHelper.registerBundle("com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwb3uics");
    }

    /**
     * The constructor sets nothing, since every member is static. Creating an instance with new
     * still initializes the class if that has not happened yet, running every generateKey call and
     * the registration.
     */
    public CwbMriKeys_cwb3uics()
    {
    }

    /**
     * The initializer is a method call, so these fields are not compile-time constants. Other
     * classes read their values at run time instead of inlining them, reading any of them
     * initializes this class, and none can be used as a switch case label or an annotation element
     * value.
     */
    public static final String IC_SHORT_NAME = AcsMriHelper.generateKey();
    public static final String IC_SHORT_DESCRIPTION = AcsMriHelper.generateKey();
    public static final String ICM_CWB_LANGUAGE_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String ICM_CWB_DEFAULT_LANGUAGE_USED = AcsMriHelper.generateKey();
    public static final String ICM_CWB_DLL_NOT_LOADED = AcsMriHelper.generateKey();
    public static final String ICM_CWB_FUNCTION_NOT_SET = AcsMriHelper.generateKey();
    public static final String ICM_CWB_INVALID_PARAMETERS = AcsMriHelper.generateKey();
    public static final String ICM_CWB_VERSION_INVALID = AcsMriHelper.generateKey();
    public static final String ICM_CWB_CONFIG_ERROR = AcsMriHelper.generateKey();
    public static final String ICM_CWB_IC_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String ICM_CWB_CHANGE_LOCATION = AcsMriHelper.generateKey();
    public static final String ICM_CWB_CRITICAL_ERROR = AcsMriHelper.generateKey();
    public static final String ICM_CWB_GENERAL_ERROR = AcsMriHelper.generateKey();
    public static final String ICI_CWB_STARTING = AcsMriHelper.generateKey();
    public static final String ICI_CWB_SEARCHING = AcsMriHelper.generateKey();
    public static final String ICM_CWB_FUNCTION_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String IC_FULL_NAME = AcsMriHelper.generateKey();
    public static final String IC_LONG_NAME = AcsMriHelper.generateKey();
    public static final String IC_HT_INTERNET = AcsMriHelper.generateKey();
    public static final String IC_HT_LOCAL = AcsMriHelper.generateKey();
    /**
     * Each field gets its value from a separate generateKey call, and the calls run one after
     * another in the order written. Inserting, deleting or moving a declaration therefore changes
     * which call supplies the value of every field below it.
     */
    public static final String IC_BELGIAN_DUTCH = AcsMriHelper.generateKey();
    public static final String IC_BELGIAN_FRENCH = AcsMriHelper.generateKey();
    public static final String IC_SIMPLIFIED_CHINESE = AcsMriHelper.generateKey();
    public static final String IC_TRADITIONAL_CHINESE = AcsMriHelper.generateKey();
    public static final String IC_DANISH = AcsMriHelper.generateKey();
    public static final String IC_Dutch = AcsMriHelper.generateKey();
    public static final String IC_FRENCH = AcsMriHelper.generateKey();
    public static final String IC_JAPANESE = AcsMriHelper.generateKey();
    public static final String IC_NORWEGIAN = AcsMriHelper.generateKey();
    public static final String IC_ENGLISH = AcsMriHelper.generateKey();
    public static final String IC_Spanish = AcsMriHelper.generateKey();
    public static final String IC_SWEDISH = AcsMriHelper.generateKey();
    public static final String IC_ME_006_FILE_NOT_LOADED = AcsMriHelper.generateKey();
    public static final String IC_ME_007_INVALID_DIRECTORY = AcsMriHelper.generateKey();
    public static final String IC_ME_008_FILE_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String IC_ME_009_SETUP_NOT_STARTED = AcsMriHelper.generateKey();
    public static final String IC_JAVA_VERSION = AcsMriHelper.generateKey();
    public static final String IC_JAVASCRIPT_VERSION = AcsMriHelper.generateKey();
    public static final String IC_JAVA_JAVASCRIPT_VERSION = AcsMriHelper.generateKey();
    public static final String IC_LOCAL_JAVA_VERSION = AcsMriHelper.generateKey();
    public static final String IC_LOCAL_NONJAVA_VERSION2 = AcsMriHelper.generateKey();
    public static final String IC_NONJAVA_VERSION = AcsMriHelper.generateKey();
    public static final String IC_NON_JAVASCRIPT_VERSION = AcsMriHelper.generateKey();
    public static final String IC_SLOVENE = AcsMriHelper.generateKey();
    public static final String IC_PORTUGUESE = AcsMriHelper.generateKey();
    public static final String IC_FINNISH = AcsMriHelper.generateKey();
    public static final String IC_DUTCHMNCS = AcsMriHelper.generateKey();
    public static final String IC_CZECH = AcsMriHelper.generateKey();
    public static final String IC_POLISH = AcsMriHelper.generateKey();
    public static final String IC_KOREAN = AcsMriHelper.generateKey();
    public static final String IC_ROMANIAN = AcsMriHelper.generateKey();
    public static final String IC_SLOVAKIAN = AcsMriHelper.generateKey();
    public static final String IC_HEBREW = AcsMriHelper.generateKey();
    public static final String IC_ARABIC = AcsMriHelper.generateKey();
    public static final String IC_URDU = AcsMriHelper.generateKey();
    public static final String IC_ALBANIAN = AcsMriHelper.generateKey();
    public static final String IC_FRENCHMNCS = AcsMriHelper.generateKey();
    public static final String IC_ENGLISH_UPPER = AcsMriHelper.generateKey();
    public static final String IC_ESTONIAN = AcsMriHelper.generateKey();
    public static final String IC_RUSSIAN = AcsMriHelper.generateKey();
    public static final String IC_GREEK = AcsMriHelper.generateKey();
    public static final String IC_HUNGARIAN = AcsMriHelper.generateKey();
    public static final String IC_ICELANDIC = AcsMriHelper.generateKey();
    public static final String IC_LOATIAN = AcsMriHelper.generateKey();
    public static final String IC_LATVIAN = AcsMriHelper.generateKey();
    public static final String IC_LITHUANIAN = AcsMriHelper.generateKey();
    public static final String IC_MACEDONIAN = AcsMriHelper.generateKey();
    public static final String IC_PORTUGUESEMNCS = AcsMriHelper.generateKey();
    public static final String IC_THAI = AcsMriHelper.generateKey();
    public static final String IC_TURKISH = AcsMriHelper.generateKey();
    public static final String IC_VIETNAMESE = AcsMriHelper.generateKey();
    public static final String IC_UKRANIAN = AcsMriHelper.generateKey();
    public static final String ICM_CWB_BROWSER_NOT_LAUNCHED = AcsMriHelper.generateKey();
    public static final String ICM_CWB_JRE_NOT_STARTED = AcsMriHelper.generateKey();
    public static final String ICM_CWB_DEFAULT_BROWSER_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String ICM_CWB_JHELP_NOT_STARTED = AcsMriHelper.generateKey();
    public static final String ICM_CWB_FILE_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String ICM_CWB_PATH_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String IC_ADD_REMOVE = AcsMriHelper.generateKey();
    public static final String IC_ADD_REMOVE_COL = AcsMriHelper.generateKey();
    public static final String IC_TASKS = AcsMriHelper.generateKey();
    public static final String IC_UPDATE = AcsMriHelper.generateKey();
    public static final String IC_UPDATE_COL = AcsMriHelper.generateKey();
    public static final String IC_HELP_RELATED = AcsMriHelper.generateKey();
    public static final String IC_NOT_INSTALLED_400 = AcsMriHelper.generateKey();
    public static final String IC_NOT_INSTALLED_PC = AcsMriHelper.generateKey();
    public static final String IC_INSERT_CD = AcsMriHelper.generateKey();
    public static final String IC_NOT_INSTALLED = AcsMriHelper.generateKey();
    public static final String IC_PLEASE_INSTALL = AcsMriHelper.generateKey();
    public static final String IC_CONFIG_SEARCH = AcsMriHelper.generateKey();
    public static final String IC_BUILD_SEARCH = AcsMriHelper.generateKey();
    public static final String IC_ITALIAN = AcsMriHelper.generateKey();
    public static final String IC_ITALIANMNCS = AcsMriHelper.generateKey();
    public static final String IC_ISERIES_SELECTED = AcsMriHelper.generateKey();
    /**
     * A new key belongs above the static block. A field declared after the block would be assigned
     * only after registerBundle had already returned.
     */
    public static final String IC_PLEASE_SELECT = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // The JVM runs class initialization once, under a lock. Threads that touch the class at
        // the same time all wait until every key above is set and this registration has returned.
        registerBundle();
    }
}
