/*
 * Declares the lookup keys for the afxres message texts and links them to the CwbmResource_afxres
 * bundle. Each public static final String gets its value from its own AcsMriHelper.generateKey()
 * call during class initialization, in declaration order. The trailing static block then calls
 * registerBundle, which hands AcsMriHelper the bundle's class name. The keys come from a method
 * call, so they are not compile-time constants and are not inlined into callers. As a result, the
 * first read of any key from other code initializes this class, and that initialization also
 * performs the registration.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_afxres;

/**
 * The CwbMriKeys_afxres represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_afxres
{
    /**
     * Registers the CwbmResource_afxres bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Passes the bundle's binary class name from Class.getName(), the dotted form used as a
        // ResourceBundle base name. Using the class literal keeps the name correct if the bundle
        // class is renamed, and a missing class fails at compile time. Taking the class literal
        // does not itself initialize CwbmResource_afxres. This method is public, so it can be
        // called again outside the static block below.
        AcsMriHelper.registerBundle(CwbmResource_afxres.class.getName());
    }

    /**
     * Holds no state, since every member is static, and keys are read without an instance.
     * Creating an instance still triggers class initialization and so the bundle registration.
     */
    public CwbMriKeys_afxres()
    {
    }

    /**
     * First key. Each field gets its own generateKey call, and the calls are made in the order the
     * fields appear. Inserting, removing or moving a declaration therefore changes which call each
     * later field receives. The String stored here is whatever generateKey returns; this class
     * holds no display text.
     */
    public static final String AFX_IDS_OPENFILE = AcsMriHelper.generateKey();
    public static final String AFX_IDS_SAVEFILE = AcsMriHelper.generateKey();
    public static final String AFX_IDS_ALLFILTER = AcsMriHelper.generateKey();
    public static final String AFX_IDS_UNTITLED = AcsMriHelper.generateKey();
    public static final String AFX_IDS_ABOUT = AcsMriHelper.generateKey();
    public static final String AFX_IDS_MEMORY_EXCEPTION = AcsMriHelper.generateKey();
    public static final String AFX_IDS_NOT_SUPPORTED_EXCEPTION = AcsMriHelper.generateKey();
    public static final String AFX_IDS_RESOURCE_EXCEPTION = AcsMriHelper.generateKey();
    public static final String AFX_IDS_USER_EXCEPTION = AcsMriHelper.generateKey();
    public static final String AFX_IDP_INVALID_FILENAME = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_TO_OPEN_DOC = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_TO_SAVE_DOC = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ASK_TO_SAVE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_TO_CREATE_DOC = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_TOO_LARGE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_TO_START_PRINT = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_TO_LAUNCH_HELP = AcsMriHelper.generateKey();
    public static final String AFX_IDP_INTERNAL_FAILURE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_COMMAND_FAILURE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_MEMORY_ALLOC = AcsMriHelper.generateKey();
    public static final String AFX_IDP_GET_NOT_SUPPORTED = AcsMriHelper.generateKey();
    public static final String AFX_IDP_SET_NOT_SUPPORTED = AcsMriHelper.generateKey();
    public static final String AFX_IDP_UNREG_DONE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_UNREG_FAILURE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_INVALID_FORMAT = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_INVALID_PATH = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_DISK_FULL = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_ACCESS_READ = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_ACCESS_WRITE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_IO_ERROR_READ = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_IO_ERROR_WRITE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_INT = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_REAL = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_INT_RANGE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_REAL_RANGE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_STRING_SIZE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_RADIO_BUTTON = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_BYTE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_UINT = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_DATETIME = AcsMriHelper.generateKey();
    public static final String AFX_IDP_PARSE_CURRENCY = AcsMriHelper.generateKey();
    public static final String AFX_IDS_UNKNOWNTYPE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_TO_NOTIFY = AcsMriHelper.generateKey();
    public static final String AFX_IDP_NO_ERROR_AVAILABLE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_NONE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_GENERIC = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_NOT_FOUND = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_BAD_PATH = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_TOO_MANY_OPEN = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_ACCESS_DENIED = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_INVALID_FILE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_REMOVE_CURRENT = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_DIR_FULL = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_BAD_SEEK = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_HARD_IO = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_SHARING = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_LOCKING = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_DISKFULL = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FILE_EOF = AcsMriHelper.generateKey();
    public static final String AFX_IDS_UNNAMED_FILE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ARCH_NONE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ARCH_GENERIC = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ARCH_READONLY = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ARCH_ENDOFFILE = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ARCH_WRITEONLY = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ARCH_BADINDEX = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ARCH_BADCLASS = AcsMriHelper.generateKey();
    public static final String AFX_IDP_ARCH_BADSCHEMA = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_MAPI_LOAD = AcsMriHelper.generateKey();
    public static final String AFX_IDP_INVALID_MAPI_DLL = AcsMriHelper.generateKey();
    public static final String AFX_IDP_FAILED_MAPI_SEND = AcsMriHelper.generateKey();
    /**
     * Last key. New keys belong between this line and the static block so that they are assigned
     * before registration.
     */
    public static final String AFX_IDS_OCC_SCALEUNITS_PIXELS = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Java runs static initializers strictly top to bottom. A key field declared below this
        // block would therefore still be null when registration happens. The call is made once,
        // when the class initializes.
        registerBundle();
    }
}
