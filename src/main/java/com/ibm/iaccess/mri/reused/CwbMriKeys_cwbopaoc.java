/*
 * Holds the text keys for the CwbmResource_cwbopaoc bundle as 97 public static final String
 * fields. Each is set by a separate AcsMriHelper.generateKey() call when the class initializes,
 * and a static block afterwards registers the bundle by class name with AcsMriHelper. Reading any
 * key from elsewhere is what triggers that initialization, so key creation and registration happen
 * together, once, before the first value is returned. Every member is static.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbopaoc;

/**
 * The CwbMriKeys_cwbopaoc represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwbopaoc
{
    /**
     * Registers the CwbmResource_cwbopaoc bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The class literal gives the bundle's name via getName without initializing the bundle
        // class itself. An outside call to this method initializes this class first if needed, so
        // the static block's registration always precedes the call's own.
        AcsMriHelper.registerBundle(CwbmResource_cwbopaoc.class.getName());
    }

    /**
     * The constructor sets nothing; its only effect is that the first new on this class
     * initializes it, generating all keys and registering the bundle.
     */
    public CwbMriKeys_cwbopaoc()
    {
    }

    /**
     * These initializers run in declaration order during class initialization, one generateKey
     * call per field with no arguments, so a field's key depends on its call and not on its name.
     * An unchecked exception from any of them aborts initialization with
     * ExceptionInInitializerError, and later accesses fail with NoClassDefFoundError.
     */
    public static final String IDS_COMPLETE = AcsMriHelper.generateKey();
    public static final String IDS_WELCOME = AcsMriHelper.generateKey();
    public static final String IDS_CONFIGURATION_COL = AcsMriHelper.generateKey();
    public static final String ID_MENU_CPANEL = AcsMriHelper.generateKey();
    public static final String ID_MENU_MESSAGES = AcsMriHelper.generateKey();
    /**
     * IDS_YES and IDS_NO are separate keys from their own calls; nothing here links them to the
     * yes and no fields of the other key classes in this package.
     */
    public static final String IDS_YES = AcsMriHelper.generateKey();
    public static final String IDS_NO = AcsMriHelper.generateKey();
    public static final String IDS_ANY_MSG = AcsMriHelper.generateKey();
    public static final String IDS_INPUT_FIELD_NOT_VALID = AcsMriHelper.generateKey();
    public static final String IDR_MAINFRAME = AcsMriHelper.generateKey();
    public static final String ID_MENU_CONNECT = AcsMriHelper.generateKey();
    public static final String ID_MENU_DISCONNECT = AcsMriHelper.generateKey();
    public static final String ID_MENU_CONSOLE = AcsMriHelper.generateKey();
    public static final String ID_MENU_CONFIGURE_NEW = AcsMriHelper.generateKey();
    public static final String ID_MENU_DISCOVER = AcsMriHelper.generateKey();
    public static final String ID_MENU_PROPERTIES = AcsMriHelper.generateKey();
    public static final String ID_MENU_DELETE = AcsMriHelper.generateKey();
    public static final String IDR_HIDECOL_H = AcsMriHelper.generateKey();
    public static final String ID_APP_EXIT = AcsMriHelper.generateKey();
    public static final String ID_HELP = AcsMriHelper.generateKey();
    public static final String IDP_SOCKETS_INIT_FAILED = AcsMriHelper.generateKey();
    public static final String IDS_COMM_ERROR_CONNECTING = AcsMriHelper.generateKey();
    public static final String IDS_TERM_NEXT_CONNECT = AcsMriHelper.generateKey();
    public static final String IDS_PW_INVALID = AcsMriHelper.generateKey();
    public static final String IDS_RCP = AcsMriHelper.generateKey();
    public static final String IDS_ACCESS_PWD_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_SPECIFY_PARTITION = AcsMriHelper.generateKey();
    public static final String IDS_PROFILE_CREATE_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_INTERFACE_INFO = AcsMriHelper.generateKey();
    public static final String IDS_LAN_TEXT = AcsMriHelper.generateKey();
    public static final String IDS_SERVICE_DEVICE = AcsMriHelper.generateKey();
    public static final String IDS_SYSTEM_NAME = AcsMriHelper.generateKey();
    public static final String IDS_MISMATCH_SDI_PW = AcsMriHelper.generateKey();
    public static final String IDS_NOACCESS_PW = AcsMriHelper.generateKey();
    public static final String IDS_PASSWORD_REUSED = AcsMriHelper.generateKey();
    public static final String IDS_RESYNC_ERR = AcsMriHelper.generateKey();
    public static final String IDS_USER_ID_PW_MISSING = AcsMriHelper.generateKey();
    public static final String IDS_PASSWORD_INVALID_DISABLE = AcsMriHelper.generateKey();
    public static final String IDS_PASSWORD_EXPIRED = AcsMriHelper.generateKey();
    public static final String IDS_INACTIVE_CPANEL = AcsMriHelper.generateKey();
    public static final String IDS_CONNECTION_WIZARD_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_CONNECTION_COL = AcsMriHelper.generateKey();
    public static final String IDS_PARTITION_COL = AcsMriHelper.generateKey();
    public static final String IDS_STATUS_COL = AcsMriHelper.generateKey();
    public static final String IDS_POWEROFF = AcsMriHelper.generateKey();
    public static final String IDS_PANEL_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_CONSOLE = AcsMriHelper.generateKey();
    public static final String IDS_PROPERTY_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_INVALID_DEVICE_ID = AcsMriHelper.generateKey();
    public static final String IDS_INVALID_SYSTEM_SN = AcsMriHelper.generateKey();
    public static final String IDS_PASSWORD_2LONG = AcsMriHelper.generateKey();
    public static final String IDS_PASSWORD_2SHORT = AcsMriHelper.generateKey();
    public static final String IDS_USE_SINGLE_SIGNON = AcsMriHelper.generateKey();
    public static final String IDS_CURRENT_ACCESS_PASSWORD_BAD = AcsMriHelper.generateKey();
    public static final String IDS_DELETE_CONFIG = AcsMriHelper.generateKey();
    public static final String IDS_DUPLICATE_SYSNAME = AcsMriHelper.generateKey();
    public static final String IDS_DEVICE_DISABLED_ERR = AcsMriHelper.generateKey();
    public static final String IDS_DEVICE_NOT_FOUND_ERR = AcsMriHelper.generateKey();
    public static final String ID_SRC_HISTORY = AcsMriHelper.generateKey();
    public static final String ID_WARNINGS_PROMPT = AcsMriHelper.generateKey();
    public static final String ID_ALL_SRC_HISTORY = AcsMriHelper.generateKey();
    public static final String IDS_DELETE_SRC_FILE = AcsMriHelper.generateKey();
    public static final String IDS_DELETE_SRC_UNABLE = AcsMriHelper.generateKey();
    public static final String ID_SRC_DELETE = AcsMriHelper.generateKey();
    public static final String ID_EXPAND_DBLCLK = AcsMriHelper.generateKey();
    public static final String ID_CONNECT_DBLCLK = AcsMriHelper.generateKey();
    public static final String ID_SHOWALLCONFIGS = AcsMriHelper.generateKey();
    public static final String IDS_CONSOLE_SESSION_FAILED = AcsMriHelper.generateKey();
    /**
     * The five IDS_STATE_ fields are plain String constants, not an enum, so nothing in this class
     * limits a variable holding one of them to this set. Each field's value still comes only from
     * its own call in this sequence.
     */
    public static final String IDS_STATE_CONNECTED = AcsMriHelper.generateKey();
    public static final String IDS_STATE_CONNECTING = AcsMriHelper.generateKey();
    public static final String IDS_STATE_RECONNECTING = AcsMriHelper.generateKey();
    public static final String IDS_STATE_DISCONNECTING = AcsMriHelper.generateKey();
    public static final String IDS_STATE_DISCONNECTED = AcsMriHelper.generateKey();
    public static final String IDS_PENDING_AUTHORIZATION = AcsMriHelper.generateKey();
    public static final String IDS_USER_ID_INVALID = AcsMriHelper.generateKey();
    public static final String IDS_UNAUTH_SESSION = AcsMriHelper.generateKey();
    public static final String IDS_NOT_AVAILABLE = AcsMriHelper.generateKey();
    public static final String IDS_IPNULL = AcsMriHelper.generateKey();
    public static final String IDS_SUBNETNULL = AcsMriHelper.generateKey();
    public static final String IDS_IPINVCHAR = AcsMriHelper.generateKey();
    public static final String IDS_SUBNETINVCHAR = AcsMriHelper.generateKey();
    public static final String IDS_GATE1INVCHAR = AcsMriHelper.generateKey();
    public static final String IDS_SUBNETINVFORMAT = AcsMriHelper.generateKey();
    public static final String IDS_IPINVFORMAT = AcsMriHelper.generateKey();
    public static final String IDS_GATE1INVFORMAT = AcsMriHelper.generateKey();
    public static final String IDS_GATE1NULL = AcsMriHelper.generateKey();
    public static final String IDS_USER_ID_DISABLED = AcsMriHelper.generateKey();
    public static final String IDS_INVALID_SYSNAME = AcsMriHelper.generateKey();
    public static final String ID_SINGLE_SIGNON = AcsMriHelper.generateKey();
    public static final String IDS_HOST_CLOSED_SOCKET = AcsMriHelper.generateKey();
    public static final String IDS_USER_NOT_AUTHORIZED = AcsMriHelper.generateKey();
    public static final String IDS_RESTRICTEDUSER = AcsMriHelper.generateKey();
    public static final String IDS_ASYNC_AUTH_FAILURE = AcsMriHelper.generateKey();
    public static final String IDS_ASYNC_AUTH_COMM_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_NOCOLUMN_MOVE = AcsMriHelper.generateKey();
    public static final String IDS_USER_ID_UNKNOWN = AcsMriHelper.generateKey();
    /**
     * The static block follows this last field, so every key above exists before registration. A
     * new static field placed after the block would be assigned only once registerBundle has
     * already run, because static initializers execute in textual order.
     */
    public static final String IDS_USER_ID_LEN_INVALID = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Class initialization runs this block once per class loader under the JVM's
        // initialization lock. Concurrent first readers therefore block until registration
        // returns, and none of them sees an unassigned key.
        registerBundle();
    }
}
