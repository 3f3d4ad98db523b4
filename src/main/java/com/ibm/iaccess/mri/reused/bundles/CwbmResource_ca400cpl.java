/*
 * Supplies the English texts for the CwbMriKeys_ca400cpl keys as a ListResourceBundle. Each row of
 * m_contents pairs one key constant with its text, and getContents hands the table to
 * ResourceBundle, which builds the lookup map on first use. Some keys share a text, such as
 * IDS_LOG and IDS_SRVFILE both mapping to "Type", but they stay separate rows that can change
 * independently. The $IAWIN_PRODUCTNAME$ token is stored as-is, and nothing in this class replaces
 * it. Doubled backslashes, as in \\n, put a literal backslash into the text.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the CwbMriKeys_ca400cpl keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbmResource_ca400cpl extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { CwbMriKeys_ca400cpl.IDS_SRVTAB, "Service" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_GENERAL, "General" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_HISTLOG, "History Log" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_DATATRACE, "Detail Trace" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_TRACEFILE, "Detail trace file" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_BROWSE, "Browse..." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_SETHIST, "History Log Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_SETTRACE, "Detail Trace Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CPCAPTION, "Control Panel" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CA400NAME, "$IAWIN_PRODUCTNAME$ Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CA400DESC, "$IAWIN_PRODUCTNAME$" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_VERSION, "Version" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_RELEASE, "Release" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_MODLEVEL, "Modification Level" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ENTRACE, "Entry Point Trace" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_SETENTRACE, "Entry Point Trace Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_NLS, "Language" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CHGLANG, "Change Language" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ENTFILE, "Entry point trace file" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_RMTCMD, "Incoming Remote Command" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, "Add Authorized User" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CHGPWTITLE, "Change Password" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_SERVICELEVEL, "Service Level" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CADEV, "Client - Developers" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CAWRITE, "Client - Writers" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CAART, "Client - Designers" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CATEST, "Client - Testers" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CAADM, "Client - Administrators" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_LOG, "Type" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_SYSTEM, "System" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_UID, "User ID" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_AUTOSTART, "Autostart" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CACHEERR, "Unable to access the password cache." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ENTRYDEF, "The entry is already defined." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_PWMATCH, "The passwords you entered do not match." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_OTHERTAB, "Other" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_SRVFILE, "Type" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, "Passwords" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_AS400CONN, "Host System Connection" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_DFTUSER, "Default User" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_NONE, "None" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, "Diagnostic Tools" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_SELECT_DIR, "Select Directory" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_DEFAULT, "Default" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT, "A character conversion override value is not correct. Valid values\\n\\n-  can be set to blanks\\n\\n-  must be shorter than 6 numeric characters\\n\\n-  can be set to" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER, "You selected filtering by component but did not define a filter. Use the 'Set Filter' button to define the filter before you leave this dialog." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_EVERY_TIME, "Always" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_NEVER, "Never" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_YES, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_NO, "No" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_PERIODICALLY, "Periodically" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_INVALID_DATE, "A date that is not valid was entered." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI, "An error occurred updating the printer driver MRI for the specified language." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40-bit" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56-bit" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128-bit" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_KEYDB_FILE, "Key database file" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB, "The specified file is not a key database file. Key database files must have the file extension .KDB." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_SSLTAB, "Secure Sockets" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG, "The name specified for the key database file is too long." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW, "New Console" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL, "Normal" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "Detached" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_PC5250, "PC5250" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_BLANK_PATH, "The specified path is blank. Enter a path, use the 'Browse' button, or select another option." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ADMINTAB, "Administration System" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "Add System and User" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "The system and user must be specified." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "Unable to contact the specified system." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "The specified system and user values cannot be used." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER, "The specified system is not an administration system." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_USER, "User" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED, "No current administration system" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION, "In every client session" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN, "The current administration profile cannot be removed." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED, "The administration system settings on the PC have changed. All currently active applications must be closed and restarted for the changed settings to take effect." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE, "No changed settings were found." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE, "The PC was scanned for administration system settings. All currently active applications must be closed and restarted for the changed settings to take effect." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "The system is not an administration system." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "The user is not administered by this system." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "The user does not exist on this system." }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT, "Prompt for migration" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "Automatic migration" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "Do not migrate" }, //$NON-NLS-1$
        { CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT, "The FIPS compliance setting has changed. Windows should be shut down and restarted for this setting to take effect." }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the table itself, not a copy, so all callers see one array. ListResourceBundle
        // loads it once, lazily, and rejects the whole bundle with NullPointerException if any row
        // has a null key or text. A row whose key equals an earlier row's key replaces that
        // earlier text. A key absent from the table makes lookups fall through to any parent
        // bundle, and otherwise throw MissingResourceException.
        return m_contents;
    }
}
