/*
 * Holds a fixed set of text-message keys as static String fields, each filled by one
 * AcsMriHelper.generateKey() call when the class is first initialized, and then hands the
 * AcsmResource_connections bundle name to AcsMriHelper. Java runs static field initializers and
 * static blocks in source order. So every key is generated, top to bottom, before the closing
 * static block calls registerBundle. Reading any key or calling registerBundle from outside starts
 * that initialization. The class keeps no instance state.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_connections;

/**
 * The AcsMriKeys_connections represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_connections
{
    /**
     * Registers the AcsmResource_connections bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Passes the bundle's fully qualified class name as a string,
        // "com.ibm.iaccess.mri.current.bundles.AcsmResource_connections". A class literal does not
        // initialize that bundle class. Calling this method from outside first initializes
        // AcsMriKeys_connections, and that initialization has already called it once from the
        // static block. An outside call therefore registers the same name a second time.
        AcsMriHelper.registerBundle(AcsmResource_connections.class.getName());
    }

    /**
     * Creating an instance adds nothing, because every member is static. If the class has not been
     * initialized yet, the constructor call still forces all key generation and the bundle
     * registration.
     */
    public AcsMriKeys_connections()
    {
    }

    /**
     * The first generateKey call of this class. Each field gets whatever that call returns, and
     * these fields are assigned in declaration order. Moving a line changes when its call happens
     * relative to the others.
     */
    public static final String KEY_ADD_SYSTEM = AcsMriHelper.generateKey();
    /**
     * These fields are not compile-time constants, because their initializers are method calls.
     * Other classes therefore read them at run time instead of copying a literal. They also cannot
     * serve as case labels in a switch statement.
     */
    public static final String KEY_ADD_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_ASK_DELETE_SYSTEM = AcsMriHelper.generateKey();
    public static final String KEY_CA_DOWNLOAD_DESCRIPTION = AcsMriHelper.generateKey();
    public static final String KEY_CA_DOWNLOAD_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_CERTIFICATE_AUTHORITY = AcsMriHelper.generateKey();
    public static final String KEY_CONNECTION = AcsMriHelper.generateKey();
    public static final String KEY_DEFAULT_USER = AcsMriHelper.generateKey();
    public static final String KEY_DELETE = AcsMriHelper.generateKey();
    public static final String KEY_DELETE_SYSTEMS = AcsMriHelper.generateKey();
    public static final String KEY_DELETE_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_DESCRIPTION = AcsMriHelper.generateKey();
    public static final String KEY_DESCRIPTION_COLON = AcsMriHelper.generateKey();
    public static final String KEY_DESCRIPTION_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_DISCOVER = AcsMriHelper.generateKey();
    public static final String KEY_DISCOVER_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_EDIT_SYSTEM = AcsMriHelper.generateKey();
    public static final String KEY_EDIT_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_FORMAT = AcsMriHelper.generateKey();
    public static final String KEY_GENERAL = AcsMriHelper.generateKey();
    public static final String KEY_HMI_1_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_HMI_2_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_HMI_HELP = AcsMriHelper.generateKey();
    public static final String KEY_HOSTNAME_IP_ADDRESS = AcsMriHelper.generateKey();
    public static final String KEY_IP_ADDRESS = AcsMriHelper.generateKey();
    public static final String KEY_IP_ADDRESS_COLON = AcsMriHelper.generateKey();
    public static final String KEY_IP_ADDRESS_INVALID = AcsMriHelper.generateKey();
    public static final String KEY_IP_ADDRESS_INVALID_TITLE = AcsMriHelper.generateKey();
    public static final String KEY_IP_ADDRESS_IPV4_FORMAT = AcsMriHelper.generateKey();
    public static final String KEY_IP_ADDRESS_IPV6_FORMAT = AcsMriHelper.generateKey();
    public static final String KEY_IP_ADDRESS_LOOKUP = AcsMriHelper.generateKey();
    public static final String KEY_MANAGE_CONSOLE_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_MANAGE_SYSTEMS = AcsMriHelper.generateKey();
    public static final String KEY_MANAGE_SYSTEMS_HELP = AcsMriHelper.generateKey();
    public static final String KEY_NAME_REQUIRED = AcsMriHelper.generateKey();
    public static final String KEY_NEW = AcsMriHelper.generateKey();
    public static final String KEY_NEW_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_NO_SYS_SELECTED = AcsMriHelper.generateKey();
    public static final String KEY_ONE_MONTH = AcsMriHelper.generateKey();
    public static final String KEY_OPERATING_SYSTEM = AcsMriHelper.generateKey();
    public static final String KEY_PASSWORD_PROMPT = AcsMriHelper.generateKey();
    public static final String KEY_PENDING_CHANGES_EXIST = AcsMriHelper.generateKey();
    public static final String KEY_PERFORMANCE = AcsMriHelper.generateKey();
    public static final String KEY_PROMPT_ALWAYS = AcsMriHelper.generateKey();
    public static final String KEY_PROMPT_NONE = AcsMriHelper.generateKey();
    public static final String KEY_PROMPT_ONCE = AcsMriHelper.generateKey();
    public static final String KEY_PROMPT_SESSION = AcsMriHelper.generateKey();
    public static final String KEY_PROMPT_SHARED = AcsMriHelper.generateKey();
    public static final String KEY_SAVE = AcsMriHelper.generateKey();
    public static final String KEY_SAVE_SLASH_NEW = AcsMriHelper.generateKey();
    public static final String KEY_SAVE_SLASH_NEW_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_SAVE_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_SECURE_SOCKETS_LAYER = AcsMriHelper.generateKey();
    public static final String KEY_SECURITY = AcsMriHelper.generateKey();
    public static final String KEY_SERIAL_NUMBER = AcsMriHelper.generateKey();
    public static final String KEY_SERVICE_NAME_COLON = AcsMriHelper.generateKey();
    public static final String KEY_SERVICE_NAME_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_SERVICE_TOOLS_SERVER = AcsMriHelper.generateKey();
    /**
     * If any generateKey call above or below throws, class initialization fails with
     * ExceptionInInitializerError. The registration in the static block never runs, and later uses
     * of the class throw NoClassDefFoundError.
     */
    public static final String KEY_SIGNON_TIMEOUT = AcsMriHelper.generateKey();
    public static final String KEY_SYSTEM_CONSOLE = AcsMriHelper.generateKey();
    public static final String KEY_SYSTEM_EXISTS = AcsMriHelper.generateKey();
    public static final String KEY_SYSTEM_NAME = AcsMriHelper.generateKey();
    public static final String KEY_SYSTEM_NAME_COLON = AcsMriHelper.generateKey();
    public static final String KEY_SYSTEM_NAME_THE_SAME = AcsMriHelper.generateKey();
    public static final String KEY_SYSTEM_NAME_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_SYSTEM_IP = AcsMriHelper.generateKey();
    public static final String KEY_TRY_NEW_SYSTEM = AcsMriHelper.generateKey();
    public static final String KEY_TYPE_MODEL = AcsMriHelper.generateKey();
    public static final String KEY_USE_SSL_CONNECTION = AcsMriHelper.generateKey();
    public static final String KEY_VERIFY_CONNECT = AcsMriHelper.generateKey();
    public static final String KEY_VERIFY_CONNECT_TOOLTIP = AcsMriHelper.generateKey();
    public static final String KEY_VERIFY_CONNECT_PRETEXT = AcsMriHelper.generateKey();
    public static final String KEY_VERIFY_SSL_CONNECTION = AcsMriHelper.generateKey();
    public static final String KEY_VERIFY_SSL_CONNECTION_TT = AcsMriHelper.generateKey();
    public static final String KEY_AFTER_STARTUP = AcsMriHelper.generateKey();
    public static final String KEY_ALWAYS = AcsMriHelper.generateKey();
    public static final String KEY_NEVER_SPECIFY_IP = AcsMriHelper.generateKey();
    public static final String KEY_ONE_DAY = AcsMriHelper.generateKey();
    public static final String KEY_ONE_HOUR = AcsMriHelper.generateKey();
    public static final String KEY_ONE_WEEK = AcsMriHelper.generateKey();
    /**
     * Last key generated before registration. A field declared after the static block would only
     * receive its value after registerBundle had returned.
     */
    public static final String KEY_VALUE_REQUIRED = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Calls the public method above, which is the only place the bundle name is built, so the
        // name passed here and by an outside call is the same.
        registerBundle();
    }
}
