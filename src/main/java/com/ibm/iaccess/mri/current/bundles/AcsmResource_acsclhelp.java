/*
 * Supplies the English texts for command-line help, utility names, descriptions and GUI labels
 * through the standard ListResourceBundle mechanism. Each text is keyed by a constant from
 * AcsMriKeys_acsclhelp. The single table m_contents pairs each key with its text. getContents
 * hands that table to the base class, which builds its lookup map from it the first time a lookup
 * needs it. getString and getObject on this bundle then find a text by key. Several texts carry
 * positional format specifiers such as %1$s and %4$d. A caller that formats them must supply the
 * arguments in that order, and each argument must be of a kind its specifier accepts.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_acsclhelp keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_acsclhelp extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "Name of a system configuration to create or change" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "Set the default user ID for this system" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Replace the current settings" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "Set the default path for 5250 session profiles" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "Enable/disable SSL (1=on, 0=off)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Delete the system configuration" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_NAME, "Configuration Utility" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_DESC, "Configures system configurations for the current user" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "The file to create" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "Back up all user settings" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Backup Utility" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Export Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "Restore all user settings" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Restore Utility" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "The file to restore from" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Import Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPROPS_DESC, "Configure global preferences" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPROPS_NAME, "Preferences" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Collects debug data for service" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medic (debug data collection)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Package Service Logs" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_NAME, "Signon Utility" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Signs on to the specified system or clears the password from the cache" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "Clears the password cache (instead of signing on)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "Specifies a user ID" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "Specifies a password" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOG_DESC, "Adjusts the threshold for logging messages for service" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOG_NAME, "Log Utility" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "Specify one of the following logging levels: OFF, INFO, SEVERE, WARNING, FINEST" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Generate Service Logs" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Takes a snapshot of the currently active threads for service" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Also request a heap dump" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "SSL Certificate Download Utility" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "Downloads a certificate authority from the host system to be used to establish a secure connection." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "Download SSL Certificate" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_NAME, "Connection Verification" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>Verifies the connection to the host system by trying to connect to the following services: \n<ul> \n <li>Central Server\n <li>Command\n <li>Database\n <li>Data Queues\n <li>File\n <li>Print\n <li>Record Level Access\n <li>Signon\n</ul>\n</html>" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Verify Connection" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "Verifying connection to the %1$s service..." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- Done! --------------" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Trying to connect to service '%1$s' on host '%2$s', ssl=%3$d, timeout=%4$d." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tUsing port number %d." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "Hardware Console Type and Host" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "Hardware Console" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "Port %s" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Maintenance Utility" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMAINT_DESC, "Performs a variety of maintenance tasks" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Reset for Maintenance" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Import Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "This function imports the configuration of the current user from the specified file." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Export Configuration" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "This function saves the configuration of the current user to the specified file." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "Name of a system" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "Specify whether a graphical user interface is shown" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "Specify a list of specific ports" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "Specify a timeout in seconds" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "Specify whether to connect using SSL" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "Specify whether basic server authentication is performed when SSL is used" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_NAME, "Remote Command" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_DESC, "Runs a remote command" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "Remote Command" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s: %2$s (type=%3$s, severity=%4$d)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "Command to run" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_DELETE, "Delete the configuration of one or more systems" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM, "Deleting a Windows environment also deletes all of its defined system configurations.\n\nAre you sure you want to delete this environment?" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_DESC, "Manage system configurations between $PRODUCTNAME$ and a traditional Windows environment" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "Enter the name of the Windows environment to create" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "Delete the selected Windows environment and all of its systems" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "Environment" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "Export one or more system configurations to the traditional Windows environment" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "Copy Connections" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "Import one or more system configurations from the traditional Windows environment" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_JAVA, "$PRODUCTNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_NAME, "Migrate Configurations" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "System configuration '%1$s' was not found." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "Name of a system configuration to import, export or delete" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "$IAWIN_PRODUCTNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "Comma-separated list of system names" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, "Password Change Utility" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC, "Lets the user change system passwords." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_LIST, "List the system configurations" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_SVCADDR, "Set the service host name of the LAN console" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_ACCEPTALLCERTS, "Specify whether all certificates are accepted when SSL is used" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.LABEL_DONE, "Done" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MSG_RESTRICTED_FUNCS, "The function %1$s is restricted or is not available." }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the field itself, not a copy. ListResourceBundle reads the array once, when a
        // lookup first needs it, and copies each pair into a hash map. Each row must therefore
        // hold a String key and a non-null value, or that load throws. If two rows shared a key,
        // the later row would win. Example: the ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING text
        // formatted with "Database", "sys1", 1 and 30 gives "Trying to connect to service
        // 'Database' on host 'sys1', ssl=1, timeout=30." Under java.util.Formatter rules, %3$d and
        // %4$d need integral arguments, so passing strings in those positions fails.
        return m_contents;
    }
}
