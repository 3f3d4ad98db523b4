/*
 * Supplies the base-language texts for the message keys defined in AcsMriKeys_acsmsg, as a
 * java.util.ListResourceBundle. Each row of the table pairs one key constant with its display
 * string; getContents hands the whole table to ListResourceBundle, which turns it into its own
 * key-to-text lookup the first time a text is requested. Many texts hold positional placeholders
 * in java.util.Formatter syntax such as %1$s or %d, so arguments must be supplied in the numbered
 * order. For example, formatting the MSG_CL_BAD_VALUE text with "-port" and "abc" gives "MSGCLS005
 * - The value specified for option -port is not valid ('abc')." Tokens between dollar signs, such
 * as $PRODUCTNAME$, are plain text in this table.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_acsmsg keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_acsmsg extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_acsmsg.INQMSG_DOWNLOAD_CERT, "Do you want to download a new certificate authority now?" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INQMSG_TRUST_CERT, "Are you sure you want to trust all certificates from this host?" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CL_BAD_SYNTAX, "MSGCLS004 - The syntax of the command is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE, "MSGCLS005 - The value specified for option %1$s is not valid ('%2$s')." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CL_INVALID_ARG, "MSGCLS002 - An option that is not valid was specified ('%1$s')." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG, "MSGCLS003 - A required option was not specified ('%1$s')." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CL_MUTUALLY_EXCLUSIVE_ARGS, "MSGCLS001 - Two mutually exclusive options were specified ('%1$s' and '%2$s')." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG_ONE_OF_THESE, "MSGCLS006 - None of the required options was specified." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR, "MSGSOCK002 - Unable to bind to the port." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR_WITH_PORT, "MSGSOCK003 - Unable to bind to port %1$s." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CO_NOROUTE2HOST, "MSGSOCK006 - An error occurred while attempting to connect a socket to a remote address and port." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CO_COULDNT_CONNECT, "MSGSOCK007 - Unable to connect." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CO_PORT_UNREACHABLE, "MSGSOCK004 - The remote port is not reachable." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CO_SOCKET_ERROR, "MSGSOCK001 - A socket error occurred." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CO_UNKNOWN_HOST, "MSGSOCK005 - The address of the remote host could not be determined." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_EOF_ERROR, "MSGGEN004 - Unexpected end of file or data stream." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FILE_EXT_UNRECOGNIZED, "MSGFI003 - The file extension was not recognized." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FILE_NOTFOUND, "MSGFI002 - The file was not found." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FILE_ZIPEXCEPTION, "MSGFI001 - An error occurred while compressing or decompressing a file." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FILE_NONEOPEN, "MSGFI004 - No file is open." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FILE_NOT_VALID, "MSGFI005 - The specified file (%1$s) does not appear to be valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED, "MSGGEN001 - The function did not complete successfully." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED, "MSGGEN002 - The function completed successfully." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_GENERIC_IOEXCEPTION, "MSGGEN003 - An input/output error occurred." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC, "MSGGEN006 - A security error occurred." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED, "MSGGEN007 - The user canceled the request." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR, "MSGGEN005 - Internal error." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NLS_ENCODING_UNSUPPORTED, "MSGNL002 - The character encoding is not supported." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NLS_ERR_CHAR_CONV, "MSGNL001 - An error occurred during character conversion." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM, "MSGSSL007 - A problem occurred with an SSL certificate." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_ERROR, "MSGSSL001 - An error was detected during a secure socket operation." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_HANDSHAKE_ERROR, "MSGSSL004 - An error was detected during the handshake phase of establishing a secure connection." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_KEY_ERROR, "MSGSSL005 - A bad SSL key was found." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_PEER_UNVERIFIED, "MSGSSL006 - The identity of the peer has not been verified." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_PROTOCOL_ERROR, "MSGSSL003 - A severe error was detected in the SSL protocol." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_SERVER_NOT_TRUSTED, "MSGSSL002 - The host server application is not trusted for secure socket connections" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID, "MSGSSL008 - The server does not have a valid certificate to establish trust." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_KEYLEN_DISALLOWED, "MSGSSL009 - An SSL certificate was found with a key length of %1$s, which is not allowed. The maximum allowed length is %2$s." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_EXPIRED, "MSGSSL010 - The SSL certificate has expired." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_NOT_YET_VALID, "MSGSSL011 - The SSL certificate is not yet valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE, "MSGSSL012 - FIPS compliance may not be available. Connection disabled." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE2, "MSGSSL013 - The Java Runtime Environment may not be configured for FIPS." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS, "The key store already contains an entry with the label '%1$s'" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_DOWNLOAD_NOW, "The host server application is not trusted for secure socket connections. \nDo you want to make a non-SSL connection to download the certificate authority now?" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA, "The following certificate authority was detected during SSL negotiations:\n\nIssuer: %1$s\nSubject: %2$s\nSignature algorithm: %3$s\nOID: %4$s\nValid from: %5$s\nValid to: %6$s\nSerial number: %7$s\nPublic key type: %8$s\n\nDo you want to add this certificate authority to your trusted set?" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART, "MSGGEN008 - The function completed successfully. You must restart the application for the change to take effect." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART_WORKSTATION, "MSGGEN009 - The function completed successfully. You may need to restart the workstation for the changes to take effect." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.REPLTEXT, "%1$s" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE, "MSGGEN009 - The expiration date for the product license has been reached." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MORE_DETAILS, "More Details..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.OPEN_FILE, "Open File..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CANNOT_COMPUTE_VALUE, "MSGGEN010 - Unable to compute the value." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_INVALID_ARG, "MSGGEN011 - An argument passed to an API call or to a program was not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION, "MSGGEN012 - An error occurred within an installed plug-in." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET, "MSGGEN013 - A prerequisite was not met." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_NAME, "Basic System Information Provider" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_DESC, "Shows basic information for a system." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PW_CHANGE_REQ_INVALID, "MSGGEN014 - The password change request is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID, "MSGGEN015 - The new password specified is not allowed." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_SAME_POS, "MSGGEN016 - The new password contains the same character in the same position as the previous password." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_NO_ALPHABETIC, "MSGGEN017 - The new password must contain at least one alphabetic character." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR, "MSGGEN018 - An error occurred during exit point processing." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SY_SYSLEVEL_INCORRECT, "MSGGEN019 - The requested action could not be performed because the system level is not correct." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SY_SPCAUT_INSUFFICIENT, "MSGGEN020 - The user of this program does not have the special authority required to perform the requested action." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SY_LIBAUT_INSUFFICIENT, "MSGGEN021 - The user does not have the authority to the library required to perform the requested action." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SY_OBJAUT_INSUFFICIENT, "MSGGEN022 - The user does not have the authority to the resource required to perform the requested action." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_LM_GENERIC, "MSGGEN023 - An error occurred while requesting the license." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.NOT_STARTED, "Not started" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TRYING, "Trying" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CANCELED, "Canceled" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FAILED, "Failed" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SUCCESS, "Success" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL, "Central Server" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND, "Command" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE, "Database" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE, "Data Queues" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE, "File" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT, "Print" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS, "Record Level Access" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON, "Signon" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.STATUS, "Status" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DONE, "Done" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_EMPTY_SYSTEM_NAME, "MSGGEN024 - The system name specified is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_COULD_NOT_ALLOCATE_CONSOLE, "MSGGEN025 - Unable to allocate a console to read user input." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SYSTEM_ALREADY_EXISTS, "MSGGEN026 - A system with this name already exists." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG, "Informational Message" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DLG_TITLE_INQMSG, "Inquiry Message" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DLG_TITLE_WARNMSG, "Warning" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG, "Error Message" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.YES_TO_ALL, "Yes to All" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.NO_TO_ALL, "No to All" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_ERR_COMM_DAEMON_JOB, "MSGGEN027 - Error communicating with the daemon process." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS, "MSGGEN028 - This operation is not allowed for the specified system." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM, "MSGGEN029 - A requested algorithm is not available." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING, "MSGGEN030 - The string '%1$s' is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SAVING_SYS_NO_SYSNAME, "MSGGEN031 - The system name will be shown as %1$s until a system name is specified." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR, "MSGGEN032 - An error occurred while initializing help." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND, "MSGGEN033 - No suitable web browser or file handler was found." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID, "MSGGEN034 - The $SYSNAME$ returned data that is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS, "MSGGEN035 - A saved object with the specified name (%1$s) already exists." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_USER_DIR_NOT_WRITEABLE, "MSGGEN036 - A problem occurred while accessing the product directory." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PLUGIN_INVALID_NAME, "MSGGEN037 - The specified plug-in was not found." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CONSOLE_USER_W_DEFT, "User (%s): " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CONSOLE_USER_NODEFT, "User: " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CONSOLE_OLD_PW, "Old password: " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CONSOLE_PW, "Password: " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CONSOLE_ENTER_NEW_PW, "Enter new password:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CONSOLE_REPEAT_NEW_PW, "Repeat new password:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_SYSTEM, "System:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_USER, "User:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_OLDPW, "Old password: " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_PW, "Password:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_PW_SSH, "Password for %1$s@%2$s:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_NEWPW, "New password:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_REPEAT_NEWPW, "Confirm new password:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_INFO_TITLE, "Signon Information" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_CHGPW_TITLE, "Change Password" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT, "Please wait" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS, "Signon in progress" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SUBSVAR_SYSNAME, "host system" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME, "Example Vendor" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME, "Example Client Solutions" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME, "Example Client for Windows" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.EULA_DOYOUACCEPT, "Do you accept the terms of this agreement? " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR, "MSGGEN038 - The license agreement could not be loaded." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_EULA_NOT_ACCEPTED, "MSGGEN039 - The end user license agreement must be accepted." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_LM_REJECTED_BY_EXIT_PGM, "MSGGEN040 - A license could not be requested because the registered exit program rejected the request." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_LM_ERROR_CALLING_EXIT_PGM, "MSGGEN041 - A license could not be requested because an error occurred while calling the registered exit program." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_LM_GRACE_PERIOD_EXPIRED, "MSGGEN042 - A license could not be requested because the grace period has expired." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.LABEL_BASE64ASCII, "Base64-encoded ASCII data" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.LABEL_BINARYDERDATA, "Binary DER data" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_APPADMIN_NOT_ALLOWED, "MSGGEN043 - The application administration settings prevent this function from running or completing. Contact your system administrator to have this restriction removed." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_CANNOT_NEWFOLDER, "MSGGEN044 - Creating a new folder is not supported." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC, "MSGGEN045 - This function is currently restricted. Contact your system administrator to have the restriction removed." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IDS_CHGIBMIPW, "Change Host System Passwords" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FORMATSTR_CONSOLE_CHANGINGPW, "Changing password for %s..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DLG_TITLE_LICENSE_AGREEMENT, "License Agreement" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IDS_EULA, "End User License Agreement" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IDS_COMBOBOX_SELECT_A_SYSTEM, "<Select a system>" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IDS_PROGRESS, "Progress" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IDS_KSENTRY_TRUSTED_CERT, "Trusted Certificates" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IDS_KSENTRY_PRIVATE_KEY, "Private Keys" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IDS_KSENTRY_SECRET_KEY, "Secret Keys" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_ENVAEXISTS, "MSGNTV001 - An environment with this name already exists." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_ENVNOEXIST, "MSGNTV002 - The specified environment no longer exists." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ACTIVEENV, "MSGNTV003 - The currently active environment cannot be deleted." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ONLYENV, "MSGNTV004 - The only environment cannot be deleted. To delete this environment, you must first create a new environment and make it the active environment." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED, "MSGNTV005 - No compatible $IAWIN_PRODUCTNAME$ product is installed." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY, "MSGNTV006 - This feature is only available on Windows-based operating systems." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD, "MSGNTV007 - Unable to load the native library." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_COMPNOTTHERE, "MSGNTV008 - The required component (%s) is not installed." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_NATIVE_INSTALL_UHOH, "MSGNTV009 - Unable to collect the required information about the Windows product installation environment." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HMC_ADV_CONFIG_REQUIRED, "MSGHMC001 - You must configure the advanced HMC properties to use this function." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HMC_OPTIONS_NOT_SET, "MSGHMC002 - Required HMC options are not configured." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_NOT_ENABLED, "MSGHMC003 - Fast path support is not enabled for this system." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_LPAR_NOEXIST, "MSGHMC004 - The configured logical partition does not exist." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_FSP_NOEXIST, "MSGHMC005 - The configured managed system does not exist." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_NOT_AN_HMC, "MSGHMC006 - The specified system does not appear to be an HMC." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HMC_UNABLE_TO_VALIDATE, "MSGHMC007 - Unable to validate whether this system is an HMC." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE, "MSGGEN045 - No graphical user interface is available." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INQMSG_SAVE_UNSAVED_TRUSTSTORE, "This key database has not been saved. Do you want to save it now?" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES, "MSGGEN046 - The application must be restarted to apply all changes." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.OPEN_WEB_PAGE, "Visit Web Site..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.VIEW_JOB_LOG, "View Job Log..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRING, "MSGGEN047 - The trial version of $PRODUCTNAME$ expires in %1$s days. For more information, see the following web site: %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRED, "MSGGEN048 - The trial version of $PRODUCTNAME$ has expired." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_UNSUPPORTED_CHAR, "MSGGEN049 - An unsupported character was entered." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.LABEL_GSS_PRINCIPAL, "Enter the principal name: " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIGNON_KINIT_PRINCIPAL, "Enter your password for Kerberos principal '%1$s':" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INQMSG_NEW_KERB_CREDS, "Do you want to enter new Kerberos credentials now?" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DLG_TITLE_HMC_ADV, "HMC Settings" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HMC_UI_GROUPBOX1, "Fast Path / Control Panel" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HMC_UI_PARTITION, "Partition:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HMC_UI_MGSYS, "Managed system:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HMC_UI_UID, "HMC user ID:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HMC_UI_CONNECTBROWSE, "Connect and Browse..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HMC_UI_ENABLE_FASTPATH, "Enable fast path" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HMC_MALFORMED_RESPONSE, "The HMC returned a malformed response." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FILEFILTER_BASE64ASCII, "Base64-encoded ASCII data (*.cer;*.crt;*.arm)" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FILEFILTER_BINARYDERDATA, "Binary DER data (*.cer;*.crt;*.der)" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IDS_JRE, "Java Runtime Environment" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_JGSS_ERROR, "MSGKRB001 - Kerberos error for system %1$s." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INQMSG_ACTION_MULTIPLE_PARTITIONS, "You are about to perform the action '%1$s' on %2$s partitions. Are you sure you want to do this?" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_MAY_NEED_L1CSTART, "You may need to start the server by running the following command: 'STRTCPSVR *HTTP HTTPSVR(*ADMIN)'" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_HOST_DOESNT_SUPPORT_BYPASS, "The host does not support bypassing signon" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_COULDNT_GET_AUTH_COOKIE, "Unable to retrieve the authentication session cookie" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_USERCIPHERS_UNSUPP, "MSGSSL014 - The user-specified cipher list does not contain any supported ciphers" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_USERPROTOS_UNSUPP, "MSGSSL015 - The user-specified protocol list does not contain any supported protocols" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_PROTOS_NOTLS, "MSGSSL016 - The list of supported protocols does not contain any non-SSL* protocols" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SCROLLABLE_RS_NEEDED, "This operation requires a scrollable result set" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_INVALID_COLUMN_NAME, "Column name is not valid." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.OPEN_IN_NEW_WINDOW, "Open in New Window" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SAVE_RESULTS, "Save Results..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.PRINT, "Print..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.RENAME_TAB, "Rename Tab" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CLOSE_OTHERS, "Close Others" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CLOSE_ALL, "Close All" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CLOSETAB_TOOLTIP, "Close tab" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.ENTER_NEW_NAME, "Enter a new name:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.COLUMNS, "Columns..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CUSTOMIZE_COLUMNS, "Customize Columns" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MOVE_UP, "Move Up" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MOVE_DOWN, "Move Down" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HIDE, "Hide" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SHOW, "Show" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.WIDTH_IN_PIXELS, "Width (pixels):" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.TOP, "Top" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.BOTTOM, "Bottom" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DEFAULT_ORDER, "Default Order" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.COLUMN, "Column" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.WIDTH, "Width" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.VISIBLE, "Visible" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CUSTOMIZE_FONT, "Customize Font" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FONT_COLON, "Font:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SIZE_COLON, "Size:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.BOLD, "Bold" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.ITALIC, "Italic" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FONT_CUSTOMIZATION, "Font Customization" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SAMPLE, "Sample" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.ERROR_COLON, "ERROR: " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.WORKING_DOTDOTDOT, "Working..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.ROWS_RETRIEVED, "Rows retrieved" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.RSTABLE_DONE, "Done: %d rows retrieved." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.RSTABLE_XCEL, "%d rows shown (loading canceled)." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.RSTABLE_MOREDATAAVL, "%d rows shown (more data available)." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SAVE_RESULTS_TITLE, "Save Results" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FILE_TYPE_COLON, "File type:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DETAILS_DOTDOTDOT, "Details..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.RSTABLE_INCL_COLUMN_HEADINGS, "Include column headings as the first row of output" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FILE_NAME_COLON, "File name:" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FILENAME_MUST_BE_SPECIFIED, "A file name must be specified." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.DO_YOU_WANT_TO_REPLACE_EXISTING_FILE, "Do you want to replace the existing file?" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.RSTABLE_SAVING_DATA, "Saving data to file." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.INQMSG_WANNA_OPEN_IT, "Do you want to open it? " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FILE_SAVED_SUCCESSFULLY, "The file was saved successfully." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SF99368_37_NEEDED, "You must install group PTF SF99368 level 37 or higher." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SF99713_12_NEEDED, "You must install group PTF SF99713 level 12 or higher." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.NEED_71, "You must be running release 7.1 or later of the host system." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SERVER_DOESNT_SUPPORT_THIS, "The server does not support this operation." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CONNECTING_DOTDOTDOT, "Connecting..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.ERROR_EXCL_POINT, "Error!" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.LISTENING_4_REQS, "Listening for requests " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.STOPPED, "Stopped" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.STOPPINGDOTDOTDOT, "Stopping..." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.L1C_PLG_NOT_FOUND, "Plug-in %1$s was not found or its use is restricted" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.L1C_PRB_LAUNCHING, "A problem occurred launching a request from the web. You may need to update the product. " }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.NAVIGATOR_REQS_TITLE, "Navigator Requests" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.START, "Start" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.STOP, "Stop" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.CONNECTION_INFO, "Connection Information" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SYSTEM, "System" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.RUNSQLSCRIPTS_TITLE, "Run SQL Scripts" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SPC_TITLE, "SQL Performance Center" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.SYSDEBUGGER_TITLE, "System Debugger" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.FIND, "Find" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_SEARCHSTRING_NOTFOUND, "Search string %s not found" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_QUICK_FIND, "Quick Find" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_IGNORE_CASE, "Ignore case" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_REG_EXP, "Reg Exp" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_WRAP, "Wrap" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_NOTFOUND, "Not found" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_FINDNREPLACE_TITLE, "Find and Replace" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.NEXT, "Next" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.PREVIOUS, "Previous" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.REPLACE_ALL, "Replace All" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_WRAP_AROUND, "Wrap around" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_WRAP_TOOLTIP, "Start again at the beginning when the end is reached" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.REGULAR_EXPRESSION, "Regular expression" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.IGNORE_CASE, "Ignore case" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.REPLACE, "Replace" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.JSP_NUM_REPLS_MADE, "%s replacements made" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.HIGHLIGHT, "Highlight" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.REQUIRES_NEWER_NAV, "This requires the web navigator, which does not yet support this function." }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.MSG_SQL_ERROR, "SQL State: %1$s  Vendor Code: %2$s  Message: %3$s" }, //$NON-NLS-1$
        { AcsMriKeys_acsmsg.NAVIGATOR_DESCRIPTION, "Handles requests sent from the web navigator to this workstation." }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a copy, so a caller could alter the shared rows.
        // ListResourceBundle reads this array once, on the first lookup, and copies the pairs into
        // a hash map. That map has three consequences: each key must be a String, or the load
        // fails with a ClassCastException; a null key or text makes the load throw a
        // NullPointerException; and if a key appears twice, the later row silently replaces the
        // earlier one. Adding a text therefore means adding one row with a new, non-null key.
        return m_contents;
    }
}
