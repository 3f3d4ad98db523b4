/*
 * Declares a set of message keys as public static final Strings. Each key gets its value from its
 * own AcsMriHelper.generateKey() call while the class initializes, in declaration order. The
 * static block at the end then passes the name of the CwbmResource_cwbtfbr bundle class to
 * AcsMriHelper.registerBundle. Callers use the constants as lookup keys, and resource-bundle
 * classes in this package pair key constants like these with their texts. Nothing here holds
 * instance state, so all work happens once, at class initialization.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbtfbr;

/**
 * The CwbMriKeys_cwbtfbr represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwbtfbr
{
    /**
     * Registers the CwbmResource_cwbtfbr bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Hands over the bundle's fully qualified class name as a String, not the Class object, so
        // AcsMriHelper receives only that name. The static block calls this once during
        // initialization. Because the method is public, a caller may also call it again directly,
        // and that does not re-run the class initialization.
        AcsMriHelper.registerBundle(CwbmResource_cwbtfbr.class.getName());
    }

    /**
     * Instances carry no state, since every key and the registration are static. Constructing one
     * triggers the one-time static initialization only if the class has not been initialized yet.
     */
    public CwbMriKeys_cwbtfbr()
    {
    }

    /**
     * The initializer is a method call, not a constant expression, so the value is not inlined
     * into other classes and is read at run time. The first read from another class therefore
     * initializes this class, running every generateKey call in declaration order and then the
     * registration, before the read returns.
     */
    public static final String IDS_PGMTITLE = AcsMriHelper.generateKey();
    public static final String IDS_RECVSUCCESS = AcsMriHelper.generateKey();
    public static final String IDS_RECVFAIL = AcsMriHelper.generateKey();
    public static final String IDS_PCFDFMATCH = AcsMriHelper.generateKey();
    public static final String IDS_STARTSRVFAIL = AcsMriHelper.generateKey();
    public static final String IDS_DISPNOTSUPP = AcsMriHelper.generateKey();
    public static final String IDS_NOTRECVFILE = AcsMriHelper.generateKey();
    public static final String IDS_KEYNOTFOUND = AcsMriHelper.generateKey();
    public static final String IDS_INVFILE = AcsMriHelper.generateKey();
    public static final String IDS_RTONOTRECV = AcsMriHelper.generateKey();
    public static final String IDS_INTERNALERROR = AcsMriHelper.generateKey();
    public static final String IDS_INVFILETYPE = AcsMriHelper.generateKey();
    public static final String IDS_NOTVALIDREQ = AcsMriHelper.generateKey();
    /**
     * The twelve USAGE_LINE keys are independent constants, each with its own generateKey call.
     * Nothing here ties them into a sequence, so code that shows them has to name each one.
     */
    public static final String IDS_USAGE_LINE_1 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_2 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_3 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_4 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_5 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_6 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_7 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_8 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_9 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_10 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_11 = AcsMriHelper.generateKey();
    public static final String IDS_USAGE_LINE_12 = AcsMriHelper.generateKey();
    public static final String IDS_INVSYSNAME = AcsMriHelper.generateKey();
    public static final String IDS_SNDSUCCESS = AcsMriHelper.generateKey();
    public static final String IDS_SNDFAIL = AcsMriHelper.generateKey();
    public static final String IDS_TOOMANYFILES = AcsMriHelper.generateKey();
    public static final String IDS_SNDHELP_1 = AcsMriHelper.generateKey();
    public static final String IDS_SNDHELP_2 = AcsMriHelper.generateKey();
    public static final String IDS_TABLE = AcsMriHelper.generateKey();
    public static final String IDS_RFROM_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_NOTVALIDSND_REQ = AcsMriHelper.generateKey();
    public static final String IDS_IGNORE_WARNINGS = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_INIT_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_REQUEST_FAILED = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_REQUEST_SUCCESS = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_UNKNOWN_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_CANNOT_SET_UID = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_CANNOT_SET_PWD = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_ELAPSED_TIME = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_TRUNCATION = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_ROUNDING = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_MISSING_DATA = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_UNTRANS_FIELD = AcsMriHelper.generateKey();
    public static final String IDS_SNDHELP_4 = AcsMriHelper.generateKey();
    public static final String IDS_NUMFILES = AcsMriHelper.generateKey();
    public static final String IDS_TOTTABLES = AcsMriHelper.generateKey();
    public static final String IDS_TRANSFILE = AcsMriHelper.generateKey();
    public static final String IDS_UNXLFIELDS = AcsMriHelper.generateKey();
    public static final String IDS_ROWSTRANS = AcsMriHelper.generateKey();
    public static final String IDS_DEP_FAIL = AcsMriHelper.generateKey();
    public static final String IDS_NO_LIST_FILE = AcsMriHelper.generateKey();
    public static final String IDS_SNDHELP_5 = AcsMriHelper.generateKey();
    public static final String IDS_SNDHELP_6 = AcsMriHelper.generateKey();
    public static final String IDS_SNDHELP_7 = AcsMriHelper.generateKey();
    public static final String IDS_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_PREVIOUS = AcsMriHelper.generateKey();
    public static final String IDS_NEXT = AcsMriHelper.generateKey();
    public static final String IDS_OUTOFMEM = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_UNKNOWN = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_ERROR_TYPE = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_WARNING_TYPE = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_ROW = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_COLUMN = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_DATA_ERR_MSGS = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_ISERIES_ACCESS_MESSAGES = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_USAGE = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_COMPLETION_TIME = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_ROWS_TRANSFERRED = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_NO_DATA_ERRORS = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_DATA_ERRORS_OCC = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_NO_DATA_WARN = AcsMriHelper.generateKey();
    public static final String IDS_RXPCB_DATA_WARN_OCC = AcsMriHelper.generateKey();
    public static final String IDS_EMPTY_LISTFILE = AcsMriHelper.generateKey();
    public static final String IDS_RTOPCB_PM1 = AcsMriHelper.generateKey();
    public static final String IDS_RTOPCB_PM2 = AcsMriHelper.generateKey();
    public static final String IDS_RTOPCB_PARVAL_MISSING = AcsMriHelper.generateKey();
    public static final String IDS_RTOPCB_PARVAL_NOTSUPPORTED = AcsMriHelper.generateKey();
    public static final String IDS_RTOPCB_PARVAL_NOTEXIST = AcsMriHelper.generateKey();
    /**
     * Java runs static field initializers and static blocks in textual order. A key added after
     * this line but above the static block is still generated before registration, while a key
     * declared below the block would be generated only after it.
     */
    public static final String IDS_RTOPCB_PM_WHERE_ERROR = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Runs once, when the class is initialized. If generateKey or registerBundle throws during
        // initialization, the JVM reports ExceptionInInitializerError, and later uses of the class
        // fail with NoClassDefFoundError.
        registerBundle();
    }
}
