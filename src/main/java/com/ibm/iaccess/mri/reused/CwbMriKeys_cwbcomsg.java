/*
 * Defines the key fields for one message bundle and registers that bundle once, when the class is
 * initialized. Each public static final String field is filled by its own AcsMriHelper.generateKey
 * call as initialization walks down the declarations. Only then does the static block at the end
 * call registerBundle, which names the bundle through the imported CwbmResource_cwbcomsg class.
 * Reading any field from another class is enough to start this sequence.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbcomsg;

/**
 * The CwbMriKeys_cwbcomsg represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwbcomsg
{
    /**
     * Registers the CwbmResource_cwbcomsg bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Using CwbmResource_cwbcomsg.class.getName() ties the registered name to the imported
        // class, so a rename or move is caught by the compiler. Evaluating the class literal loads
        // that class, which must be on the class path, but does not run its static initializers.
        AcsMriHelper.registerBundle(CwbmResource_cwbcomsg.class.getName());
    }

    /**
     * There is no instance state. The keys are reached through the class name, so constructing an
     * object adds nothing except that, on first use, it triggers class initialization.
     */
    public CwbMriKeys_cwbcomsg()
    {
    }

    /**
     * Each field is final and assigned exactly once, from the generateKey call on its own line.
     * String is immutable, so holders of a key cannot alter it, and the set of keys is fixed once
     * initialization finishes.
     */
    public static final String CWBCO_MSG_STACK_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_STACK_NOT_COMPAT = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SOCKETS_ERROR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PORTMAPPER_CONN_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_HOSTSERVER_PORT_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_HOSTSERVER_CONN_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_STACK_DESC = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_NO_ADDR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_NO_PORT = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_HOSTSERVER_CONN_WARN = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_VERIFIED_WARNINGS = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_VERIFY_FAILED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_VERIFY_CANCELLED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PREV3_SYSTEM = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_STACK_NOT_READY = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SIGNON_REPLY_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SYSCONFIG_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SYSPORT = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_LOCALPORT = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_CANNOT_CANCEL = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_CONNECTOK = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_DDM = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_MAPI = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_USF = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_WEB_ADMIN = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_TELNET = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_MGMT_CENTRAL = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_SVCTOOLS = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_OPCONSOLE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_LINUXCONSOLE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_XDA = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PORT_LOOKUP_STANDARD = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_IN_USE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_CONNECT_SERVICE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_NO_SERVICE_NAME = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_HANDSHAKE_COMPLETE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_KDB = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_SOC_INIT_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_ERROR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_COL_MESSAGEID = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_COL_MESSAGETEXT = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_CANCEL_REQUEST = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_INFO_PREFIX = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_WARN_PREFIX = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_ERR_PREFIX = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_GETPROC_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_LOAD_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_NOT_AVAIL = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_NOT_SETUP = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP_GHBN = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP_CACHE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_ERR_SYSOBJ_PARM = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_ERR_SYSOBJ_CREATE = AcsMriHelper.generateKey();
    /**
     * The generateKey calls run strictly in textual order. A declaration placed between existing
     * ones shifts which call produces the value of each later field.
     */
    public static final String CWBCO_MSG_LOCALADDRESS = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_PROCESS_SECURITY = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_VERIFYINPROGRESS = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_INTERNAL_ERROR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_NAME_IS_ADDRESS = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP_ALWAYS = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP_1HOUR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_CANCEL_INSTRUCTIONS = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_VERIFYING = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SYSADDRESS = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_VERIFIED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_HOSTSERVER_CONN_OK = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PORTMAPPER_CONN_OK = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PING_SYNTAX = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PING_SYNTAX2 = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_RTV_ERR_INFO = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_CWBPING_TITLE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_ALLOCATING = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_REACHED_SIGNON_TP = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP_1DAY = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP_1WEEK = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP_NEVER = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PORT_LOOKUP = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PORT_LOOKUP_LOCAL = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_PORT_LOOKUP_SERVER = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_OTHER = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_CENTRAL = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_NETFILE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_NETPRINT = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_DATABASE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_ODBC = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_DATAQUEUES = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_REMOTECMD = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SERVICE_SECURITY = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_RESET = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_TIMEOUT = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_REFUSED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_NOTTRUSTED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_USER_TIMEOUT = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_PWD_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_JAVA_ERR = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_USER_TIMEOUT_SENDRCV = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_FIPS_ACTIVE = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_FIPS_OPT_IGNORED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_FIPS_ENABLED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_FIPS_DISABLED = AcsMriHelper.generateKey();
    public static final String CWBCO_MSG_FIPS_UNAVAILABLE = AcsMriHelper.generateKey();
    public static final String IDD_ALL = AcsMriHelper.generateKey();
    public static final String IDD_PROGRAMS = AcsMriHelper.generateKey();
    /**
     * Keys added later must stay above the static block. A field declared after the block is
     * initialized only after registerBundle has run.
     */
    public static final String IDD_PC5250_TITLE = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Because this block comes last, registration sees every field already assigned. If it
        // throws, the class is left in an erroneous state: the first access gets
        // ExceptionInInitializerError, and every later one gets NoClassDefFoundError.
        registerBundle();
    }
}
