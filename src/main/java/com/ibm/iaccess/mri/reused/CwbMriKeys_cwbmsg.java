/*
 * Holds the text-message keys for the CwbmResource_cwbmsg bundle as 102 public static final String
 * fields, each filled by its own AcsMriHelper.generateKey() call during class initialization, and
 * then passes that bundle's class name to AcsMriHelper.registerBundle from a static block. The
 * initializers are method calls, not constant expressions, so the first read of any key from other
 * code initializes the class. The key calls then run top to bottom and registration follows them.
 * The class keeps no instance state; callers only read the static fields.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbmsg;

/**
 * The CwbMriKeys_cwbmsg represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwbmsg
{
    /**
     * Registers the CwbmResource_cwbmsg bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // CwbmResource_cwbmsg.class names the bundle class without running its static
        // initializers, and getName yields its fully qualified binary name, which is the only
        // value handed over. If a caller outside this class invokes this method before anything
        // else has touched the class, class initialization runs first. The static block below has
        // then already passed the same name once before this call's own pass.
        AcsMriHelper.registerBundle(CwbmResource_cwbmsg.class.getName());
    }

    /**
     * Instances carry no fields of their own. Running this constructor with new initializes the
     * class if needed, so the first construction in a class loader also produces every key and
     * registers the bundle; later constructions do neither.
     */
    public CwbMriKeys_cwbmsg()
    {
    }

    /**
     * None of these initializers is a compile-time constant, so other classes read each field at
     * run time rather than having a value copied into them, and that first read runs all 102
     * generateKey calls in this order. If any call, or the registration, throws an unchecked
     * exception, the first access gets ExceptionInInitializerError and every later use of the
     * class gets NoClassDefFoundError.
     */
    public static final String CWB_MSG_COMMUNICATIONS_ERROR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_BUSY_DRIVE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_LEVEL = AcsMriHelper.generateKey();
    public static final String CWB_MSG_PROTECTION_VIOLATION = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NET_WRITE_FAULT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_ALREADY_ASSIGNED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_END_OF_FILE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_GENERIC_SECURITY_ERROR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_GENERIC_LICENSE_ERROR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_PROD_OR_COMP_NOT_SET = AcsMriHelper.generateKey();
    public static final String CWB_MSG_GENERIC_CONFIG_ERROR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_GLOBAL_CFG_FAILED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_PROD_RETRIEVE_FAILED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_COMP_RETRIEVE_FAILED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_COMP_CFG_FAILED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_LIMITED_CAPABILITIES_USERID = AcsMriHelper.generateKey();
    /**
     * generateKey is called with no argument, so the field's name is never passed to it; what ties
     * a key to a field is the call itself and its place in the sequence. Inserting, deleting or
     * moving a line here changes which call, counted from the first, fills each later field.
     */
    public static final String CWB_MSG_API_ERROR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_FUNCTION = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_PARAMETER = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_API_PARAMETER = AcsMriHelper.generateKey();
    public static final String CWB_MSG_HOST_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NOT_COMPATIBLE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_PATH_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_HANDLE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_API_HANDLE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_BUFFER_OVERFLOW = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NOT_ENOUGH_MEMORY = AcsMriHelper.generateKey();
    public static final String CWB_MSG_CA_NOT_STARTED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_SERVER_PROGRAM_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_USER_CANCELLED_COMMAND = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_UNICODE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_CPIC_VERSION_ERROR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NO_VIEWER = AcsMriHelper.generateKey();
    public static final String CWB_MSG_MODULE_NOT_LOADABLE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_CACC_OS2 = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NOT_PKG = AcsMriHelper.generateKey();
    public static final String CWB_MSG_HLP_NFOUND = AcsMriHelper.generateKey();
    public static final String CWB_MSG_REQUIRE_OS2 = AcsMriHelper.generateKey();
    public static final String CWB_MSG_ACCESS_DENIED = AcsMriHelper.generateKey();
    /**
     * CWB_MSG_YES and CWB_MSG_NO are filled by their own calls like every other field here;
     * nothing in this class makes them equal to the similarly named yes and no fields in the other
     * key classes of this package.
     */
    public static final String CWB_MSG_YES = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NO = AcsMriHelper.generateKey();
    public static final String CWB_MSG_SHR_VIOLAT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INV_DRIVE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_CHANGE_DRIVE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_FILE_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String CWB_MSG_DRIVE_NOT_READY = AcsMriHelper.generateKey();
    public static final String CWB_MSG_DIRENT_NAVAIL = AcsMriHelper.generateKey();
    public static final String CWB_MSG_WRITE_PROT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_READ_ONLY = AcsMriHelper.generateKey();
    public static final String CWB_MSG_WRITE_FAULT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_READ_FAULT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_GENERAL_FAILURE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_GEN_OS_ERR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_TBL_INVENT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_SELECT_LIST = AcsMriHelper.generateKey();
    public static final String CWB_MSG_OR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_PRESESC = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INV_COM = AcsMriHelper.generateKey();
    public static final String CWB_MSG_CNFGNF = AcsMriHelper.generateKey();
    public static final String CWB_MSG_ABORT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_COPYRITE = AcsMriHelper.generateKey();
    /**
     * The trailing digits in these two names are not passed to or read by generateKey; each field
     * is a separate key, and neither can be derived from the other.
     */
    public static final String CWB_MSG_GOVTUSERS1 = AcsMriHelper.generateKey();
    public static final String CWB_MSG_GOVTUSERS2 = AcsMriHelper.generateKey();
    public static final String CWB_MSG_LICENSED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_VERREL = AcsMriHelper.generateKey();
    public static final String CWB_MSG_PCSUPP = AcsMriHelper.generateKey();
    public static final String CWB_MSG_ENTESC = AcsMriHelper.generateKey();
    public static final String CWB_MSG_OS2 = AcsMriHelper.generateKey();
    public static final String CWB_MSG_OPT_OS2 = AcsMriHelper.generateKey();
    public static final String CWB_MSG_FILE_EXISTS = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NO_ROUTER = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVSYNTAX = AcsMriHelper.generateKey();
    public static final String CWB_MSG_PRGM_END = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_FSD_NAME = AcsMriHelper.generateKey();
    public static final String CWB_MSG_UERETCODE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NETWORK_NAME = AcsMriHelper.generateKey();
    public static final String CWB_MSG_64BIT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_32BIT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_FILE_IO_ERROR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_POINTER = AcsMriHelper.generateKey();
    public static final String CWB_MSG_DIAGNOSTIC = AcsMriHelper.generateKey();
    public static final String CWB_MSG_BAD_NETWORK_PATH = AcsMriHelper.generateKey();
    public static final String CWB_MSG_NETWORK_BUSY = AcsMriHelper.generateKey();
    public static final String CWB_MSG_DEVICE_NOT_EXIST = AcsMriHelper.generateKey();
    public static final String CWB_MSG_UNEXPECTED_NETWORK_ERROR = AcsMriHelper.generateKey();
    public static final String CWB_MSG_ALREADY_SETUP = AcsMriHelper.generateKey();
    public static final String CWB_MSG_CANNOT_START_PROCESS = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_METHOD_PARM = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_PROPERTY_PARM = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_PROPERTY_VALUE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_OBJECT_NOT_INITIALIZED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_OBJECT_ALREADY_INITIALIZED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_INVALID_DQ_ORDER = AcsMriHelper.generateKey();
    public static final String CWB_MSG_DATA_TRANSFER_REQUIRED = AcsMriHelper.generateKey();
    public static final String CWB_MSG_UNSUPPORTED_XFER_REQUEST = AcsMriHelper.generateKey();
    public static final String CWB_MSG_ASYNC_REQUEST_ACTIVE = AcsMriHelper.generateKey();
    public static final String CWB_MSG_REQUEST_TIMED_OUT = AcsMriHelper.generateKey();
    public static final String CWB_MSG_CANNOT_SET_PROP_NOW = AcsMriHelper.generateKey();
    public static final String CWB_MSG_OBJ_STATE_NO_LONGER_VALID = AcsMriHelper.generateKey();
    /**
     * The static block follows this line in the source, and Java runs static initializers in
     * textual order. A field added anywhere above it is therefore generated before registration,
     * while a static field declared after the block would be assigned only after registerBundle
     * has already run.
     */
    public static final String CWB_MSG_GENERIC_PROBLEM = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // The JVM runs this block once per class loader while holding the class initialization
        // lock. Threads reaching the class at the same time wait until all keys exist and
        // registration has returned before any of them reads a field.
        registerBundle();
    }
}
