/*
 * Generates 73 message keys through AcsMriHelper.generateKey, one for each public static final
 * field in declaration order. It then registers the osstools resource bundle with AcsMriHelper
 * from the static block at the end. The bundle is named by a string literal rather than a class
 * literal, so this class holds no compile-time reference to the bundle class. Class initialization
 * runs all 73 generateKey calls and then the single static registration. It is started by the
 * first read of any key, the first call to registerBundle or the first construction.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;

/**
 * The AcsMriKeys_osstools represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_osstools
{
    /**
     * Registers the AcsmResource_osstools bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The name is a plain string, so the compiler does not check it. It must stay equal to the
        // bundle's fully qualified class name, and a typo or a rename of the bundle class is not
        // caught at compile time. Calling this method from outside before initialization registers
        // twice: once from the static block and once from this body.
        AcsMriHelper.registerBundle("com.ibm.iaccess.mri.current.bundles.AcsmResource_osstools");
    }

    /**
     * All state is static; creating an instance does nothing beyond triggering class
     * initialization on first use.
     */
    public AcsMriKeys_osstools()
    {
    }

    /**
     * The initializer is a method call, not a constant expression, so these fields are not
     * constant variables. Other classes read them at runtime instead of inlining them, and no key
     * can serve as a switch case label or an annotation element value.
     */
    public static final String ADDITIONAL_OPS = AcsMriHelper.generateKey();
    public static final String AUTH_MECHANISM = AcsMriHelper.generateKey();
    public static final String AVAILABLE_PACKAGES = AcsMriHelper.generateKey();
    public static final String CANCEL_BUTTON = AcsMriHelper.generateKey();
    public static final String CLEARING_REPOSITORY = AcsMriHelper.generateKey();
    public static final String CLEAR_REPOSITORY_BEFORE_DWNLOAD = AcsMriHelper.generateKey();
    public static final String CLONE_OFFLINE = AcsMriHelper.generateKey();
    public static final String CLONE_REPOSITORY = AcsMriHelper.generateKey();
    public static final String CLONE_REPO_OFFLINE = AcsMriHelper.generateKey();
    public static final String COLUMN_CREATEFILE = AcsMriHelper.generateKey();
    public static final String COLUMN_CRTUPD = AcsMriHelper.generateKey();
    public static final String CONNECTION = AcsMriHelper.generateKey();
    public static final String CONNECTION_COLON = AcsMriHelper.generateKey();
    public static final String CONNECT_TO_SSH = AcsMriHelper.generateKey();
    public static final String CONNECT_TO_SSH_DOTDOTDOT = AcsMriHelper.generateKey();
    public static final String CONTAINER = AcsMriHelper.generateKey();
    public static final String CREATE_NGINX_CONFIG = AcsMriHelper.generateKey();
    public static final String CREATE_UPDATE_REPOSITORY = AcsMriHelper.generateKey();
    public static final String DESTINATION_IFS = AcsMriHelper.generateKey();
    public static final String DISABLE_INTERNET_REPOSITORIES = AcsMriHelper.generateKey();
    public static final String DISCONNECT = AcsMriHelper.generateKey();
    public static final String EMPTY_REPOSITORY = AcsMriHelper.generateKey();
    public static final String ENTER_AUTH_INFO = AcsMriHelper.generateKey();
    public static final String FILE = AcsMriHelper.generateKey();
    public static final String FIND_FILES = AcsMriHelper.generateKey();
    public static final String FILTER_DOTDOTDOT = AcsMriHelper.generateKey();
    public static final String GATHERING_FILES = AcsMriHelper.generateKey();
    public static final String IBM_DEFAULT = AcsMriHelper.generateKey();
    public static final String INFORMATION = AcsMriHelper.generateKey();
    public static final String INSTALL = AcsMriHelper.generateKey();
    public static final String INSTALLED_PACKAGES = AcsMriHelper.generateKey();
    public static final String INSTALLING_DOTDOTDOT = AcsMriHelper.generateKey();
    public static final String INSTALLING_OSS_ENV = AcsMriHelper.generateKey();
    public static final String INSTALL_NOW_QUESTION = AcsMriHelper.generateKey();
    /**
     * Reading any single key, such as this one, forces initialization of the whole class. All 73
     * keys therefore exist, and the bundle is registered, before the value reaches the caller.
     */
    public static final String LOAD_SOFTWARE_INTO_CHROOT = AcsMriHelper.generateKey();
    public static final String NOT_CONNECTED = AcsMriHelper.generateKey();
    public static final String NOT_SUFFICIENT_AUTHORITY = AcsMriHelper.generateKey();
    public static final String OK_BUTTON = AcsMriHelper.generateKey();
    public static final String OSS_NOT_INSTALLED = AcsMriHelper.generateKey();
    public static final String OSS_PACKAGE_MGMT = AcsMriHelper.generateKey();
    public static final String PACKAGE = AcsMriHelper.generateKey();
    public static final String PACKAGE_FILTER_COLON = AcsMriHelper.generateKey();
    public static final String PASSWORD_COLON = AcsMriHelper.generateKey();
    public static final String PLEASE_WAIT = AcsMriHelper.generateKey();
    public static final String REFRESH = AcsMriHelper.generateKey();
    public static final String REINSTALL = AcsMriHelper.generateKey();
    public static final String REMOVE = AcsMriHelper.generateKey();
    public static final String REPOSITORY = AcsMriHelper.generateKey();
    public static final String REPO_ERR_MSG = AcsMriHelper.generateKey();
    /**
     * The JVM runs class initialization once per class loader, under its initialization lock. A
     * second thread that reads a key while initialization is in progress waits until the static
     * block has finished.
     */
    public static final String REPO_TRY_NUM = AcsMriHelper.generateKey();
    public static final String RETRY_QUESTION = AcsMriHelper.generateKey();
    public static final String SENDING_OSS_ENV = AcsMriHelper.generateKey();
    public static final String SENDING_SETUP_SCRIPT = AcsMriHelper.generateKey();
    public static final String SOURCE_REPOSITORY = AcsMriHelper.generateKey();
    public static final String SPECIFY_LOCATION_COLON = AcsMriHelper.generateKey();
    public static final String SSH_KEY_OPTIONAL_COLON = AcsMriHelper.generateKey();
    public static final String SYSTEM_COLON = AcsMriHelper.generateKey();
    public static final String UNEXPECTED_OUTPUT_COLON = AcsMriHelper.generateKey();
    public static final String UPDATES_AVAILABLE = AcsMriHelper.generateKey();
    public static final String UPGRADE = AcsMriHelper.generateKey();
    public static final String USER_COLON = AcsMriHelper.generateKey();
    public static final String UTILITIES = AcsMriHelper.generateKey();
    public static final String VERIFY_OSS_ENV = AcsMriHelper.generateKey();
    public static final String VERSION = AcsMriHelper.generateKey();
    public static final String VIEW = AcsMriHelper.generateKey();
    public static final String PROXY_MODE = AcsMriHelper.generateKey();
    public static final String OPTION_NONE = AcsMriHelper.generateKey();
    public static final String OPTION_SSHTUNNEL = AcsMriHelper.generateKey();
    public static final String START = AcsMriHelper.generateKey();
    public static final String STOP = AcsMriHelper.generateKey();
    public static final String PROXY_COMMANDS = AcsMriHelper.generateKey();
    public static final String ERROR_COLON_STRING = AcsMriHelper.generateKey();
    /**
     * As the last field, this makes call 73 of generateKey. Keys added later belong above the
     * static block, or they would be generated only after registration.
     */
    public static final String HTTP_PROXY = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // If generateKey or this call throws, initialization fails with
        // ExceptionInInitializerError, and every later use of the class fails with
        // NoClassDefFoundError.
        registerBundle();
    }
}
