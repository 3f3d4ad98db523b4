/*
 * Holds the text keys for the CwbmResource_cwbsymsg bundle as 75 public static final String
 * fields, each set by its own AcsMriHelper.generateKey() call, and registers that bundle with
 * AcsMriHelper by class name from a static block after the last field. The first read of any field
 * from other code initializes the class, because the initializers are method calls rather than
 * constants. The calls therefore run in declaration order, followed by registration. Nothing is
 * kept per instance.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbsymsg;

/**
 * The CwbMriKeys_cwbsymsg represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwbsymsg
{
    /**
     * Registers the CwbmResource_cwbsymsg bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // getName on the class literal supplies the bundle's fully qualified binary name without
        // initializing the bundle class. An external call initializes this class first if needed,
        // so the static block's registration of the same name always precedes the call's own.
        AcsMriHelper.registerBundle(CwbmResource_cwbsymsg.class.getName());
    }

    /**
     * The empty constructor's only effect is that the first new initializes the class, creating
     * all keys and registering the bundle.
     */
    public CwbMriKeys_cwbsymsg()
    {
    }

    /**
     * Each generateKey call receives no argument, so a key is tied to its field only by its own
     * call and its position in this sequence. An unchecked exception from any call aborts class
     * initialization with ExceptionInInitializerError, and later uses get NoClassDefFoundError.
     */
    public static final String CWBSY_MSG_UNKNOWN_USERID = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_WRONG_PASSWORD = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PASSWORD_EXPIRED = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_USER_PROFILE_DISABLED = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_NOT_EQUAL = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_TOO_LONG = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_TOO_SHORT = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_REPEAT_CHARACTER = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_ADJACENT_DIGITS = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_CONSECUTIVE_CHARS = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_PREVIOUSLY_USED = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_DISALLOWED_CHAR = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_NEED_NUMERIC = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_MATCHES_OLD = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_NOT_ALLOWED = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_CONTAINS_USERID = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_LAST_INVALID_PWD = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_STAR_NONE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_QPWDVLDPGM = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_CHG_NOT_ALLOWED = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PW_VALUE_NOT_VALID = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_COMM_FAILED = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_EXIT_PGM_DENIED_REQUEST = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_INVALID_SYSNAME = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_INTERNAL_ERROR = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_UID_EMPTY = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_INVALID_USERID = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_INVALID_PASSWORD = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_GENERAL_SECURITY_ERROR = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_EXIT_PGM_ERROR = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PASSWORD_TO_EXPIRE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_WINDOWS_LOGON_FAIL = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_NOT_AVAILABLE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_MAPPED_USERID_FAILURE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PROFILE_TOKEN_INVALID = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PROFILE_TOKEN_MAXIMUM = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_CHGPWD_SUCCESS = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_CHGPWD_SUCCESS_NETPR = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_CHGPWD_FAILURE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_CHGPWD_QUESTION = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_SIGNON_TITLE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_CHGPWD_TITLE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_TITLE = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_SUCCESS = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_NO_USERID = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_NO_PWD = AcsMriHelper.generateKey();
    /**
     * The sixteen numbered CWBSY_MSG_LOGON_HELP fields are separate keys from consecutive calls.
     * The digits are not passed to generateKey, so code cannot build one of these keys from a
     * number and must name each field.
     */
    public static final String CWBSY_MSG_LOGON_HELP1 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP2 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP3 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP4 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP5 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP6 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP7 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP8 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP9 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP10 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP11 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP12 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP13 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP14 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP15 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_LOGON_HELP16 = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_NETPR_INFO = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_CLEAR_CACHE_INFO = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_USERID_QUESTION = AcsMriHelper.generateKey();
    public static final String CWBSY_MSG_PWD_QUESTION = AcsMriHelper.generateKey();
    /**
     * Because static initializers run in textual order and the static block follows this line,
     * every field above is set before registration. A static field declared below the block would
     * be assigned only after registerBundle had run.
     */
    public static final String CWBSY_MSG_PWD_CASE_WARNING = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Class initialization runs this block once per class loader while the JVM holds the
        // initialization lock. Threads that first reach the class concurrently wait until
        // registration returns before reading any key.
        registerBundle();
    }
}
