/*
 * Declares the lookup keys for the ca400cpl texts and links them to the CwbmResource_ca400cpl
 * bundle. Each public static final String receives its value from a separate
 * AcsMriHelper.generateKey() call while the class initializes, in the order the fields are
 * written. Once every field is assigned, the trailing static block calls registerBundle to hand
 * the bundle's class name to AcsMriHelper. The keys are not compile-time constants, so any outside
 * read of one initializes this class first and performs that registration.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_ca400cpl;

/**
 * The CwbMriKeys_ca400cpl represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_ca400cpl
{
    /**
     * Registers the CwbmResource_ca400cpl bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Uses Class.getName() on the bundle's class literal to get its fully qualified binary
        // name, the form a ResourceBundle base name takes. This keeps the registered name tied to
        // the real class. The class literal does not initialize CwbmResource_ca400cpl. The method
        // is public and may also be called directly, besides the call in the static block.
        AcsMriHelper.registerBundle(CwbmResource_ca400cpl.class.getName());
    }

    /**
     * No instance state exists, because all members are static. Constructing an object still
     * initializes the class and so triggers the registration.
     */
    public CwbMriKeys_ca400cpl()
    {
    }

    /**
     * First key. Values are assigned by one generateKey call per field, in declaration order.
     * Adding, deleting or reordering lines changes which call each following field gets. The
     * stored String is only what generateKey returns; no text lives in this class.
     */
    public static final String IDS_SRVTAB = AcsMriHelper.generateKey();
    public static final String IDS_GENERAL = AcsMriHelper.generateKey();
    public static final String IDS_HISTLOG = AcsMriHelper.generateKey();
    public static final String IDS_DATATRACE = AcsMriHelper.generateKey();
    public static final String IDS_TRACEFILE = AcsMriHelper.generateKey();
    public static final String IDS_BROWSE = AcsMriHelper.generateKey();
    public static final String IDS_SETHIST = AcsMriHelper.generateKey();
    public static final String IDS_SETTRACE = AcsMriHelper.generateKey();
    public static final String IDS_CPCAPTION = AcsMriHelper.generateKey();
    public static final String IDS_CA400NAME = AcsMriHelper.generateKey();
    public static final String IDS_CA400DESC = AcsMriHelper.generateKey();
    public static final String IDS_VERSION = AcsMriHelper.generateKey();
    public static final String IDS_RELEASE = AcsMriHelper.generateKey();
    public static final String IDS_MODLEVEL = AcsMriHelper.generateKey();
    public static final String IDS_ENTRACE = AcsMriHelper.generateKey();
    public static final String IDS_SETENTRACE = AcsMriHelper.generateKey();
    public static final String IDS_NLS = AcsMriHelper.generateKey();
    public static final String IDS_CHGLANG = AcsMriHelper.generateKey();
    public static final String IDS_ENTFILE = AcsMriHelper.generateKey();
    public static final String IDS_RMTCMD = AcsMriHelper.generateKey();
    public static final String IDS_ADDUSRTITLE = AcsMriHelper.generateKey();
    public static final String IDS_CHGPWTITLE = AcsMriHelper.generateKey();
    public static final String IDS_SERVICELEVEL = AcsMriHelper.generateKey();
    public static final String IDS_CADEV = AcsMriHelper.generateKey();
    public static final String IDS_CAWRITE = AcsMriHelper.generateKey();
    public static final String IDS_CAART = AcsMriHelper.generateKey();
    public static final String IDS_CATEST = AcsMriHelper.generateKey();
    public static final String IDS_CAADM = AcsMriHelper.generateKey();
    public static final String IDS_LOG = AcsMriHelper.generateKey();
    public static final String IDS_SYSTEM = AcsMriHelper.generateKey();
    public static final String IDS_UID = AcsMriHelper.generateKey();
    public static final String IDS_AUTOSTART = AcsMriHelper.generateKey();
    public static final String IDS_CACHEERR = AcsMriHelper.generateKey();
    public static final String IDS_ENTRYDEF = AcsMriHelper.generateKey();
    public static final String IDS_PWMATCH = AcsMriHelper.generateKey();
    public static final String IDS_OTHERTAB = AcsMriHelper.generateKey();
    public static final String IDS_SRVFILE = AcsMriHelper.generateKey();
    public static final String IDS_PASSWORDSTAB = AcsMriHelper.generateKey();
    public static final String IDS_AS400CONN = AcsMriHelper.generateKey();
    public static final String IDS_DFTUSER = AcsMriHelper.generateKey();
    public static final String IDS_NONE = AcsMriHelper.generateKey();
    public static final String IDS_LOGTRCTAB = AcsMriHelper.generateKey();
    public static final String IDS_SELECT_DIR = AcsMriHelper.generateKey();
    public static final String IDS_DEFAULT = AcsMriHelper.generateKey();
    public static final String IDS_CP_ERROR_TEXT = AcsMriHelper.generateKey();
    public static final String IDS_MSG_NO_FILTER = AcsMriHelper.generateKey();
    public static final String IDS_EVERY_TIME = AcsMriHelper.generateKey();
    public static final String IDS_NEVER = AcsMriHelper.generateKey();
    public static final String IDS_YES = AcsMriHelper.generateKey();
    public static final String IDS_NO = AcsMriHelper.generateKey();
    public static final String IDS_PERIODICALLY = AcsMriHelper.generateKey();
    public static final String IDS_INVALID_DATE = AcsMriHelper.generateKey();
    public static final String IDS_ERROR_UPD_MRI = AcsMriHelper.generateKey();
    public static final String IDS_ENCRYPTION_40_BIT = AcsMriHelper.generateKey();
    public static final String IDS_ENCRYPTION_56_BIT = AcsMriHelper.generateKey();
    public static final String IDS_ENCRYPTION_128_BIT = AcsMriHelper.generateKey();
    public static final String IDS_KEYDB_FILE = AcsMriHelper.generateKey();
    public static final String IDS_MSG_NOT_KEYDB = AcsMriHelper.generateKey();
    public static final String IDS_SSLTAB = AcsMriHelper.generateKey();
    public static final String IDS_MSG_KEYDB_TOO_LONG = AcsMriHelper.generateKey();
    public static final String IDS_CMDMODE_NEW = AcsMriHelper.generateKey();
    public static final String IDS_CMDMODE_NORMAL = AcsMriHelper.generateKey();
    public static final String IDS_CMDMODE_DETACHED = AcsMriHelper.generateKey();
    public static final String IDS_PC5250 = AcsMriHelper.generateKey();
    public static final String IDS_BLANK_PATH = AcsMriHelper.generateKey();
    public static final String IDS_ADMINTAB = AcsMriHelper.generateKey();
    public static final String IDS_ADD_SYSTEM_AND_USER = AcsMriHelper.generateKey();
    public static final String IDS_USERID_SYSTEM_REQUIRED = AcsMriHelper.generateKey();
    public static final String IDS_UNABLE_TO_CONTACT_SYSTEM = AcsMriHelper.generateKey();
    public static final String IDS_CONNECT_WAS_INVALID = AcsMriHelper.generateKey();
    public static final String IDS_NOT_ADMIN_SERVER = AcsMriHelper.generateKey();
    public static final String IDS_USER = AcsMriHelper.generateKey();
    public static final String IDS_NO_ADMIN_SPECIFIED = AcsMriHelper.generateKey();
    public static final String IDS_EVERY_CLIENT_SESSION = AcsMriHelper.generateKey();
    public static final String IDS_CANT_REMOVE_ADMIN = AcsMriHelper.generateKey();
    public static final String IDS_ADMIN_SCAN_CHANGED = AcsMriHelper.generateKey();
    public static final String IDS_ADMIN_SCAN_NO_CHANGE = AcsMriHelper.generateKey();
    public static final String IDS_ADMIN_SCAN_COMPLETE = AcsMriHelper.generateKey();
    public static final String IDS_NO_LONGER_ADMIN_SYSTEM = AcsMriHelper.generateKey();
    public static final String IDS_NO_LONGER_ADMIN_USER = AcsMriHelper.generateKey();
    public static final String IDS_USER_PROFILE_DOES_NOT_EXIST = AcsMriHelper.generateKey();
    /**
     * These three names carry an IDC_ prefix instead of IDS_, but the code treats them no
     * differently. They are generated in sequence and registered along with the rest.
     */
    public static final String IDC_PC5250_MIGRATION_PROMPT = AcsMriHelper.generateKey();
    public static final String IDC_PC5250_MIGRATION_AUTO = AcsMriHelper.generateKey();
    public static final String IDC_PC5250_MIGRATION_DONOT = AcsMriHelper.generateKey();
    /**
     * Last key. Add new keys after this line but above the static block, so that each one is
     * assigned before registerBundle runs.
     */
    public static final String IDS_FIPS_CHG_REQ_REBOOT = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Static initializers run in textual order, so a key declared after this block would still
        // be null at registration. The call happens once per class initialization.
        registerBundle();
    }
}
