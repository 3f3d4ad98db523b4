/*
 * Declares the keys for the shared texts of the AcsmResource_commonswing bundle, each a public
 * static final String from AcsMriHelper.generateKey. Field initializers run top to bottom, and the
 * trailing static block then registers the bundle. All of this happens at the first runtime read
 * of any key. The upload panel and the extract dialog reach this class through BUTTON_BROWSE and
 * JFILECHOOSER_LABEL_FILENAME.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_commonswing;

/**
 * The AcsMriKeys_commonswing represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_commonswing
{
    /**
     * Registers the AcsmResource_commonswing bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The name comes from the bundle class's literal, so a rename is caught at compile time.
        // Taking the literal does not run that class's initializers.
        AcsMriHelper.registerBundle(AcsmResource_commonswing.class.getName());
    }

    /**
     * Has no instance state; every member that matters is static.
     */
    public AcsMriKeys_commonswing()
    {
    }

    /**
     * None of these fields is a compile-time constant, since each is set by a method call. Code in
     * other classes reads the field at run time. That read initializes this class and registers
     * its bundle before the key value is used.
     */
    public static final String BUTTON_APPLY = AcsMriHelper.generateKey();
    /**
     * Read by the Browse buttons of AcsIfsUploadPanel and AcsKeymanExtractDialog. By the time
     * getString receives this key, reading the field has already registered the bundle.
     */
    public static final String BUTTON_BROWSE = AcsMriHelper.generateKey();
    public static final String BUTTON_CANCEL = AcsMriHelper.generateKey();
    public static final String BUTTON_HELP = AcsMriHelper.generateKey();
    public static final String BUTTON_OK = AcsMriHelper.generateKey();
    public static final String BUTTON_SAVE = AcsMriHelper.generateKey();
    public static final String KEY_ABOUT_TARGET = AcsMriHelper.generateKey();
    public static final String KEY_ACTIONS = AcsMriHelper.generateKey();
    public static final String KEY_BUILD_ID = AcsMriHelper.generateKey();
    public static final String KEY_BUILD_VERSION = AcsMriHelper.generateKey();
    public static final String KEY_CONFIGURATION_ROOT = AcsMriHelper.generateKey();
    public static final String KEY_CONNECTIONS = AcsMriHelper.generateKey();
    public static final String KEY_CONSOLE = AcsMriHelper.generateKey();
    public static final String KEY_CONSOLE_5250 = AcsMriHelper.generateKey();
    public static final String KEY_CONSOLE_5250_HELP = AcsMriHelper.generateKey();
    public static final String KEY_CONSOLE_HELP = AcsMriHelper.generateKey();
    public static final String KEY_CONSOLE_VCP = AcsMriHelper.generateKey();
    public static final String KEY_CONSOLE_VCP_HELP = AcsMriHelper.generateKey();
    public static final String KEY_DUMPS_DIRECTORY = AcsMriHelper.generateKey();
    public static final String KEY_ENABLE_ACCESS_MODE = AcsMriHelper.generateKey();
    public static final String KEY_ENABLE_DESCRIPTIONS = AcsMriHelper.generateKey();
    public static final String KEY_ENABLE_TOOLTIP_MSGS = AcsMriHelper.generateKey();
    public static final String KEY_END_ALL_PROCESSES = AcsMriHelper.generateKey();
    public static final String KEY_GENERAL = AcsMriHelper.generateKey();
    public static final String KEY_GENERAL_HELP = AcsMriHelper.generateKey();
    public static final String KEY_HMI = AcsMriHelper.generateKey();
    /**
     * KEY_HMI, KEY_HMI_1 and KEY_HMI_2 are three separate fields, each with its own generateKey
     * call.
     */
    public static final String KEY_HMI_1 = AcsMriHelper.generateKey();
    public static final String KEY_HMI_2 = AcsMriHelper.generateKey();
    public static final String KEY_HMI_ONSCREEN_HELP = AcsMriHelper.generateKey();
    public static final String KEY_HOLD_LICENSE_TIME = AcsMriHelper.generateKey();
    public static final String KEY_HOST_NAME = AcsMriHelper.generateKey();
    public static final String KEY_INFORMATION = AcsMriHelper.generateKey();
    public static final String KEY_INPUT_TOO_LONG = AcsMriHelper.generateKey();
    public static final String KEY_LAUNCHING = AcsMriHelper.generateKey();
    public static final String KEY_L1C = AcsMriHelper.generateKey();
    public static final String KEY_L1C_HELP = AcsMriHelper.generateKey();
    public static final String KEY_LAN_CONSOLE = AcsMriHelper.generateKey();
    public static final String KEY_LOCAL_SETTINGS = AcsMriHelper.generateKey();
    public static final String KEY_LOCALE = AcsMriHelper.generateKey();
    public static final String KEY_LOGGING_LEVEL = AcsMriHelper.generateKey();
    public static final String KEY_LOGS_DIRECTORY = AcsMriHelper.generateKey();
    public static final String KEY_MANAGE_CONSOLE = AcsMriHelper.generateKey();
    public static final String KEY_MANAGEMENT = AcsMriHelper.generateKey();
    public static final String KEY_MANAGEMENT_HELP = AcsMriHelper.generateKey();
    public static final String KEY_MB_SIZE = AcsMriHelper.generateKey();
    public static final String KEY_NOTES = AcsMriHelper.generateKey();
    public static final String KEY_PATH_COLON = AcsMriHelper.generateKey();
    public static final String KEY_PLUGIN_NOT_ALLOWED = AcsMriHelper.generateKey();
    public static final String KEY_PRODUCT_NAME = AcsMriHelper.generateKey();
    public static final String KEY_PROVIDED_BY = AcsMriHelper.generateKey();
    public static final String KEY_SELECT_CREATE_SYSTEM = AcsMriHelper.generateKey();
    public static final String KEY_SERVICE_DIRECTORY = AcsMriHelper.generateKey();
    public static final String KEY_SERVICE_TOOLS_NAME = AcsMriHelper.generateKey();
    public static final String KEY_SUPPORT_HOME_PAGE = AcsMriHelper.generateKey();
    public static final String KEY_SYSTEM = AcsMriHelper.generateKey();
    public static final String KEY_TOOLS = AcsMriHelper.generateKey();
    public static final String KEY_USE_SSL = AcsMriHelper.generateKey();
    public static final String KEY_UTILITIES = AcsMriHelper.generateKey();
    public static final String KEY_UTILITIES_HELP = AcsMriHelper.generateKey();
    public static final String KEY_VALUE = AcsMriHelper.generateKey();
    public static final String KEY_VERSION = AcsMriHelper.generateKey();
    public static final String KEY_VRM_FULL = AcsMriHelper.generateKey();
    public static final String KEY_WELCOME_DESCRIPTION = AcsMriHelper.generateKey();
    /**
     * Declaration order, not name prefix, sets the order of the generateKey calls. The MENU_ and
     * MENUITEM_ groups are placed by hand and need not stay together.
     */
    public static final String MENU_ADVANCED = AcsMriHelper.generateKey();
    public static final String MENU_EDIT = AcsMriHelper.generateKey();
    public static final String MENU_ACTIONS = AcsMriHelper.generateKey();
    public static final String MENU_FILE = AcsMriHelper.generateKey();
    public static final String MENU_HELP = AcsMriHelper.generateKey();
    public static final String MENU_VIEW = AcsMriHelper.generateKey();
    public static final String MENU_TOOLS = AcsMriHelper.generateKey();
    public static final String MENUITEM_ABOUT = AcsMriHelper.generateKey();
    public static final String MENUITEM_COPY = AcsMriHelper.generateKey();
    public static final String MENUITEM_CUT = AcsMriHelper.generateKey();
    public static final String MENUITEM_EXIT = AcsMriHelper.generateKey();
    public static final String MENUITEM_EXPORTSYS = AcsMriHelper.generateKey();
    public static final String MENUITEM_HELP_CONTENTS = AcsMriHelper.generateKey();
    public static final String MENUITEM_IMPORTSYS = AcsMriHelper.generateKey();
    public static final String MENUITEM_NEW = AcsMriHelper.generateKey();
    public static final String MENUITEM_OPEN = AcsMriHelper.generateKey();
    public static final String MENUITEM_PASTE = AcsMriHelper.generateKey();
    public static final String MENUITEM_PREFERENCES = AcsMriHelper.generateKey();
    public static final String MENUITEM_REFRESH = AcsMriHelper.generateKey();
    public static final String MENUITEM_SAVE = AcsMriHelper.generateKey();
    public static final String MENUITEM_SAVEAS = AcsMriHelper.generateKey();
    public static final String MENUITEM_SELECTALL = AcsMriHelper.generateKey();
    public static final String MENUITEM_UNSELECTALL = AcsMriHelper.generateKey();
    public static final String MENUITEM_STATUSBAR = AcsMriHelper.generateKey();
    public static final String MENUITEM_UNDO = AcsMriHelper.generateKey();
    public static final String BUTTON_REQUEST_DUMP = AcsMriHelper.generateKey();
    public static final String PLEASE_WAIT = AcsMriHelper.generateKey();
    public static final String SELECT_A_FILE = AcsMriHelper.generateKey();
    public static final String KEY_ASK_CONFIRM_GENERAL = AcsMriHelper.generateKey();
    public static final String BUTTON_OPEN_TARGET_DIR = AcsMriHelper.generateKey();
    public static final String TOOLTIP_DIALOG_BUTTON_OK = AcsMriHelper.generateKey();
    public static final String TOOLTIP_DIALOG_BUTTON_APPLY = AcsMriHelper.generateKey();
    public static final String TOOLTIP_DIALOG_BUTTON_CANCEL = AcsMriHelper.generateKey();
    public static final String TOOLTIP_DIALOG_BUTTON_HELP = AcsMriHelper.generateKey();
    public static final String BUTTON_WIZARD_BACK = AcsMriHelper.generateKey();
    public static final String BUTTON_WIZARD_NEXT = AcsMriHelper.generateKey();
    public static final String BUTTON_WIZARD_FINISH = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_BUTTON_OPEN = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_BUTTON_SAVE = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_BUTTON_CANCEL = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_BUTTON_OPEN_TOOLTIP = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_BUTTON_SAVE_TOOLTIP = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_BUTTON_CANCEL_TOOLTIP = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_LABEL_LOOKIN = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_LABEL_FILESOFTYPE = AcsMriHelper.generateKey();
    /**
     * Used as the file-name label in AcsKeymanExtractDialog, next to its path field.
     */
    public static final String JFILECHOOSER_LABEL_FILENAME = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_LABEL_FOLDERNAME = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_ICONTEXT_UPONELEVEL = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_ICONTEXT_CREATENEWFOLDER = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_ICONTEXT_LIST = AcsMriHelper.generateKey();
    public static final String JFILECHOOSER_ICONTEXT_DETAILS = AcsMriHelper.generateKey();
    public static final String BUTTON_DELETE = AcsMriHelper.generateKey();
    public static final String BUTTON_OPEN = AcsMriHelper.generateKey();
    public static final String KEY_SSL_DEFAULT_FOR_ALL = AcsMriHelper.generateKey();
    public static final String KEY_ENABLE_SSL_FIPS_MODE = AcsMriHelper.generateKey();
    public static final String KEY_SYNTAX = AcsMriHelper.generateKey();
    public static final String KEY_SYNTAX_WITH_ARGS = AcsMriHelper.generateKey();
    public static final String KEY_VALID_OPTIONS = AcsMriHelper.generateKey();
    public static final String KEY_COMMANDLINE_OPTIONS = AcsMriHelper.generateKey();
    /**
     * Keys from here on follow the same pattern. Any new one must go above the static block so it
     * is assigned before registration.
     */
    public static final String AVAILABLE_VERSION = AcsMriHelper.generateKey();
    public static final String CURRENT_VERSION = AcsMriHelper.generateKey();
    public static final String INQMSG_WANNA_CONTINUE = AcsMriHelper.generateKey();
    public static final String KEY_CLEAR = AcsMriHelper.generateKey();
    public static final String KEY_ENABLE_NETRC_READING = AcsMriHelper.generateKey();
    public static final String KEY_HTTPADMIN = AcsMriHelper.generateKey();
    public static final String KEY_IVM = AcsMriHelper.generateKey();
    public static final String KEY_OBJECT_COUNT = AcsMriHelper.generateKey();
    public static final String KEY_SPECCTRL = AcsMriHelper.generateKey();
    public static final String KEY_TAPEMGMT1 = AcsMriHelper.generateKey();
    public static final String KEY_TAPEMGMT2 = AcsMriHelper.generateKey();
    public static final String MENUITEM_CHECK_FOR_UPDATES = AcsMriHelper.generateKey();
    public static final String MENUITEM_DELETE_LINES = AcsMriHelper.generateKey();
    public static final String MENUITEM_FIND_NEXT = AcsMriHelper.generateKey();
    public static final String MENUITEM_FIND_PREVIOUS = AcsMriHelper.generateKey();
    public static final String MENUITEM_GO_TO_LINE = AcsMriHelper.generateKey();
    public static final String MENUITEM_JUMP_TO_PAIR = AcsMriHelper.generateKey();
    public static final String MENUITEM_REDO = AcsMriHelper.generateKey();
    public static final String MENUITEM_TOGGLE_COMMENTS = AcsMriHelper.generateKey();
    public static final String NO_UPDATES_AVAILABLE = AcsMriHelper.generateKey();
    public static final String UPDATE_IS_AVAILABLE = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // If a generateKey call or the registration throws here, class initialization fails with
        // ExceptionInInitializerError. Every later use of the class then gets
        // NoClassDefFoundError.
        registerBundle();
    }
}
