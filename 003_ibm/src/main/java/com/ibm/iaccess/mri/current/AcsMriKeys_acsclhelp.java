/*
 * Holds the message keys for the command-line help bundle as string constants, then registers that
 * bundle with the shared resource manager. Each constant gets its value from
 * AcsMriHelper.generateKey, which forwards to the provider that AcsMriHelper looks up by
 * reflection during its own initialization. Java's class-initialization rules fix the order of
 * events: the field initializers run top to bottom, and then the static block registers the
 * bundle. So every key already exists when registration happens. Reading any constant, or calling
 * registerBundle, starts this sequence the first time the class is initialized.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_acsclhelp;

/**
 * AcsMriKeys_acsclhelp
 * Message keys for the AcsmResource_acsclhelp bundle. The keys are generated
 * when the class is initialized, after which the bundle is registered.
*/
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_acsclhelp {
    /**
     * Each initializer makes one generateKey call. The calls run one at a time in the order the
     * fields are written, so moving, adding or removing a field changes which call supplies each
     * later field's value. If AcsMriHelper failed to look up its provider, its initialization
     * throws ExceptionInInitializerError. This class then fails to initialize too, and any later
     * use of it fails as well.
     */
    public final static String ACSCFG_HELP_SYSTEM = AcsMriHelper.generateKey();
    public final static String ACSCFG_HELP_UID = AcsMriHelper.generateKey();
    public final static String ACSCFG_HELP_R = AcsMriHelper.generateKey();
    public final static String ACSCFG_HELP_5250PATH = AcsMriHelper.generateKey();
    public final static String ACSCFG_HELP_SSL = AcsMriHelper.generateKey();
    public final static String ACSCFG_HELP_DEL = AcsMriHelper.generateKey();
    public final static String ACSCFG_HELP_SVCADDR = AcsMriHelper.generateKey();
    public final static String ACSCFG_HELP_LIST = AcsMriHelper.generateKey();
    public final static String ACSCFG_NAME = AcsMriHelper.generateKey();
    public final static String ACSCFG_DESC = AcsMriHelper.generateKey();
    public final static String ACSBACKUP_HELP_FILE = AcsMriHelper.generateKey();
    public final static String ACSBACKUP_DESC = AcsMriHelper.generateKey();
    public final static String ACSBACKUP_NAME = AcsMriHelper.generateKey();
    public final static String ACSRESTORE_DESC = AcsMriHelper.generateKey();
    public final static String ACSRESTORE_NAME = AcsMriHelper.generateKey();
    public final static String ACSRESTORE_HELP_FILE = AcsMriHelper.generateKey();
    public final static String ACSRESTORE_GUITEXT = AcsMriHelper.generateKey();
    public final static String ACSPROPS_DESC = AcsMriHelper.generateKey();
    public final static String ACSPROPS_NAME = AcsMriHelper.generateKey();
    public final static String ACSMEDIC_DESC = AcsMriHelper.generateKey();
    public final static String ACSMEDIC_NAME = AcsMriHelper.generateKey();
    public final static String ACSMEDIC_GUITEXT = AcsMriHelper.generateKey();
    public final static String ACSLOGON_NAME = AcsMriHelper.generateKey();
    public final static String ACSLOGON_DESC = AcsMriHelper.generateKey();
    public final static String ACSLOGON_HELP_C = AcsMriHelper.generateKey();
    public final static String ACSLOGON_HELP_USERID = AcsMriHelper.generateKey();
    public final static String ACSLOGON_HELP_PASSWORD = AcsMriHelper.generateKey();
    public final static String ACSLOG_DESC = AcsMriHelper.generateKey();
    public final static String ACSLOG_NAME = AcsMriHelper.generateKey();
    public final static String ACSLOG_HELP_LEVEL = AcsMriHelper.generateKey();
    public final static String ACSDUMP_NAME = AcsMriHelper.generateKey();
    public final static String ACSDUMP_DESC = AcsMriHelper.generateKey();
    public final static String ACSDUMP_HELP_HEAPDUMP = AcsMriHelper.generateKey();
    public final static String ACSCERTDOWNLOADER_NAME = AcsMriHelper.generateKey();
    public final static String ACSCERTDOWNLOADER_DESC = AcsMriHelper.generateKey();
    public final static String ACSCERTDOWNLOADER_GUITEXT = AcsMriHelper.generateKey();
    /**
     * The keys are not grouped by prefix. ACSBACKUP_GUITEXT sits here, away from the other
     * ACSBACKUP keys. As with every field, its place in this list, not its name, decides when its
     * generateKey call is made.
     */
    public final static String ACSBACKUP_GUITEXT = AcsMriHelper.generateKey();
    public final static String ACSPING_NAME = AcsMriHelper.generateKey();
    public final static String ACSPING_DESC = AcsMriHelper.generateKey();
    public final static String ACSPING_GUITEXT = AcsMriHelper.generateKey();
    public final static String ACSPING_VERIFYINGSTR = AcsMriHelper.generateKey();
    public final static String HWCONSOLE_CONFIG_PANEL_TILE = AcsMriHelper.generateKey();
    public final static String HWCONSOLE_CONFIG_TAB_NAME = AcsMriHelper.generateKey();
    public final static String ACSPING_PORT_STR = AcsMriHelper.generateKey();
    public final static String ACSMAINT_NAME = AcsMriHelper.generateKey();
    public final static String ACSMAINT_DESC = AcsMriHelper.generateKey();
    public final static String ACSMAINT_GUITEXT = AcsMriHelper.generateKey();
    public final static String ACSRESTORE_IMPORT_DIALOG_TITLE = AcsMriHelper.generateKey();
    public final static String ACSRESTORE_IMPORT_DIALOG_TEXT = AcsMriHelper.generateKey();
    public final static String ACSBACKUP_EXPORT_DIALOG_TITLE = AcsMriHelper.generateKey();
    public final static String ACSBACKUP_EXPORT_DIALOG_TEXT = AcsMriHelper.generateKey();
    public final static String GENERAL_CLHELP_SYSTEM = AcsMriHelper.generateKey();
    public final static String ACSPING_HELP_GUI = AcsMriHelper.generateKey();
    public final static String ACSPING_HELP_PORTS = AcsMriHelper.generateKey();
    public final static String ACSPING_HELP_TIMEOUT = AcsMriHelper.generateKey();
    public final static String ACSPING_HELP_SSL = AcsMriHelper.generateKey();
    public final static String ACSPING_HELP_SERVERAUTH = AcsMriHelper.generateKey();
    public final static String ACSPING_HELP_ACCEPTALLCERTS = AcsMriHelper.generateKey();
    public final static String ACSPING_CONSOLE_DONE = AcsMriHelper.generateKey();
    public final static String ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING = AcsMriHelper.generateKey();
    public final static String ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT = AcsMriHelper.generateKey();
    public final static String RMTCMD_NAME = AcsMriHelper.generateKey();
    public final static String RMTCMD_DESC = AcsMriHelper.generateKey();
    public final static String RMTCMD_GUITEXT = AcsMriHelper.generateKey();
    public final static String RMTCMD_FORMATSTR_MSG = AcsMriHelper.generateKey();
    public final static String RMTCMD_HELP_CMD = AcsMriHelper.generateKey();
    public final static String MIGRATE_DELETE = AcsMriHelper.generateKey();
    public final static String MIGRATE_DELETE_CONFIRM = AcsMriHelper.generateKey();
    public final static String MIGRATE_DESC = AcsMriHelper.generateKey();
    public final static String MIGRATE_ENV_CREATE = AcsMriHelper.generateKey();
    public final static String MIGRATE_ENV_DELETE = AcsMriHelper.generateKey();
    public final static String MIGRATE_ENVIRONMENT = AcsMriHelper.generateKey();
    public final static String MIGRATE_EXPORT = AcsMriHelper.generateKey();
    public final static String MIGRATE_GUITEXT = AcsMriHelper.generateKey();
    public final static String MIGRATE_IMPORT = AcsMriHelper.generateKey();
    public final static String MIGRATE_JAVA = AcsMriHelper.generateKey();
    public final static String MIGRATE_NAME = AcsMriHelper.generateKey();
    public final static String MIGRATE_NOSYS = AcsMriHelper.generateKey();
    public final static String MIGRATE_SYSTEM = AcsMriHelper.generateKey();
    public final static String MIGRATE_WINDOWS = AcsMriHelper.generateKey();
    public final static String ACSPWCHANGE_HELP_SYSTEMS = AcsMriHelper.generateKey();
    public final static String ACSPWCHANGE_NAME = AcsMriHelper.generateKey();
    public final static String ACSPWCHANGE_DESC = AcsMriHelper.generateKey();
    public final static String MSG_RESTRICT_PLG_NOTMANAGED = AcsMriHelper.generateKey();
    public final static String MSG_RESTRICT_PLG_STATE_RESTRICTED = AcsMriHelper.generateKey();
    public final static String MSG_RESTRICT_PLG_STATE_UNRESTRICTED = AcsMriHelper.generateKey();
    public final static String RESTRICT_DT_GUI_DESC = AcsMriHelper.generateKey();
    public final static String RESTRICT_DT_UPLOAD_REQ_DESC = AcsMriHelper.generateKey();
    public final static String RESTRUCT_DT_DOWNLOAD_REQ_DESC = AcsMriHelper.generateKey();
    public final static String RESTRICT_DT_CLDOWNLOAD_PLUGIN_DESC = AcsMriHelper.generateKey();
    public final static String RESTRICT_GUI_EXPORT_REGFILE = AcsMriHelper.generateKey();
    public final static String RESTRICT_GUI_FUNCTIONS_INSET = AcsMriHelper.generateKey();
    public final static String RESTRICT_GUI_TAB_LABEL = AcsMriHelper.generateKey();
    public final static String RESTRICT_NAME = AcsMriHelper.generateKey();
    public final static String RESTRICT_DESC = AcsMriHelper.generateKey();
    public final static String RESTRICT_HELP_RESTRICT = AcsMriHelper.generateKey();
    public final static String RESTRICT_HELP_UNRESTRICT = AcsMriHelper.generateKey();
    public final static String RESTRICT_HELP_LIST = AcsMriHelper.generateKey();
    public final static String RESTRICT_HELP_EXPORTREG = AcsMriHelper.generateKey();
    public final static String RESTRICT_HELP_IMPORT = AcsMriHelper.generateKey();
    public final static String RESTRICT_HELP_EXPORT = AcsMriHelper.generateKey();
    public final static String RESTRICT_DOTREG_FILE_DESC = AcsMriHelper.generateKey();
    public final static String RESTRICTVIEWER_GUITEXT = AcsMriHelper.generateKey();
    public final static String MSG_RESTRICTED_FUNCS = AcsMriHelper.generateKey();
    public final static String RESTRICTVIEWER_NAME = AcsMriHelper.generateKey();
    /**
     * This is the last field initializer. Static initializers run in textual order, so the static
     * block below executes only after this line has run.
     */
    public final static String RESTRICTVIEWER_DESC = AcsMriHelper.generateKey();

    static {
        // This runs after every field above has received its key, because static initialization
        // follows source order. If the block were placed above the fields, the bundle would be
        // registered before any key had been generated.
        registerBundle();
    }

    /**
     * Passes the bundle's fully qualified class name as a string, so the provider identifies the
     * bundle by name rather than by a class reference. The method is public static, so the first
     * outside call triggers class initialization. That initialization already registers once
     * through the static block, and then the call itself registers again. What a repeated
     * registration does depends on the provider.
     */
    public static void registerBundle() {
        // The provider interface returns a boolean from registerBundle, but
        // AcsMriHelper.registerBundle is void and discards it. This method therefore has no way to
        // report whether the provider accepted the bundle name.
        AcsMriHelper.registerBundle( AcsmResource_acsclhelp.class.getName() );
    }
}
