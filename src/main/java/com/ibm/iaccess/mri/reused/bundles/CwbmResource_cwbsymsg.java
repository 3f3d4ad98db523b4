/*
 * Supplies the English text for sign-on, password-change, Kerberos, profile-token and
 * password-cache messages as a ListResourceBundle, pairing each key constant with its message
 * string. Callers look up a key through the ResourceBundle API, and the bundle calls getContents
 * to fill its table. Parameterised texts use positional java.util.Formatter specifiers, so %1$s
 * and %2$s take the first and second arguments whatever the word order. For example, formatting
 * the CWBSY1010 text with "USER1", "SYS1" and 5 gives "Password for user USER1 on system SYS1 will
 * expire in 5 days". The logon help text is split into one entry per printed line, numbered 1 to
 * 16.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.ListResourceBundle;

/**
 * The annotation attaches the licence notice text to the class. ListResourceBundle does not read
 * annotations, so it has no effect on key lookup or on the messages returned.
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2018.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbsymsg extends ListResourceBundle
{
    /**
     * Returns the content for this resource bundle
     */
    @Override
    public Object[][] getContents()
    {
        // The array is returned as it is, without a copy. ListResourceBundle calls this when a key
        // is first looked up and loads every pair into its own lookup table, so the order of
        // entries does not matter and CWBSY1040 can sit before CWBSY1011. Each key must be a
        // String. A null key or value makes that load throw NullPointerException, and for a
        // repeated key the later value wins. Entries with no CWBSY number, such as titles and
        // questions, are returned like any other. Leading blanks in the help lines keep their
        // columns aligned when the lines are printed in order.
        return m_contents;
    }

    /**
     * cwbsymsg resource bundle contents
     */
    private final Object[][] m_contents =
    {
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID, "CWBSY0001 - User %1$s on system %2$s does not exist" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_WRONG_PASSWORD, "CWBSY0002 - Password for user %1$s on system %2$s is not correct" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, "CWBSY0003 - Password for user %1$s on system %2$s has expired" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED, "CWBSY0011 - User %1$s on system %2$s has been disabled" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_EQUAL, "CWBSY0255 - New password and confirm new password not the same" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG, "CWBSY0257 - New password is longer than maximum allowed length" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT, "CWBSY0258 - New password is shorter than minimum allowed length" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER, "CWBSY0259 - New password contains a character used more than once" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS, "CWBSY0260 - New password contains two numbers next to each other" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS, "CWBSY0261 - New password contains a character repeated consecutively" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED, "CWBSY0262 - New password matches a previously used password" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_DISALLOWED_CHAR, "CWBSY0263 - New password uses an installation disallowed character" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC, "CWBSY0264 - New password must contain a number" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_MATCHES_OLD, "CWBSY0266 - New password matches old password in one or more character positions" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_ALLOWED, "CWBSY0267 - New password is not allowed" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID, "CWBSY0268 - New password contains the user ID as part of the password" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD, "CWBSY0270 - User profile will be disabled with next invalid password" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE, "CWBSY0271 - No password (*NONE) associated with the user profile" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM, "CWBSY0272 - New password disallowed by password approval program (QPWDVLDPGM)" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CHG_NOT_ALLOWED, "CWBSY0273 - Password change not allowed at this time"},
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID, "CWBSY0274 - Password value not valid"},
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_COMM_FAILED, "CWBSY1000 - Communication error while validating security information on system %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, "CWBSY1002 - Server exit program rejected user %1$s on system %2$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_SYSNAME, "CWBSY1003 - system name is invalid - %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_INTERNAL_ERROR, "CWBSY1004 - Internal error occurred" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_UID_EMPTY, "CWBSY1005 - User ID field cannot be empty" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID, "CWBSY1006 - User ID is invalid" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD, "CWBSY1007 - Password is invalid" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR, "CWBSY1008 - General security error occurred rc=%1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR, "CWBSY1009 - Server exit program error occurred rc=%1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_TO_EXPIRE, "CWBSY1010 - Password for user %1$s on system %2$s will expire in %3$s days" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_WINDOWS_LOGON_FAIL, "CWBSY1040 - Windows logon credentials are unavailable" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND, "CWBSY1011 - Kerberos client credentials not found" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND, "CWBSY1012 - Kerberos service principal not found for system %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED, "CWBSY1013 - Kerberos server cannot be contacted" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST, "CWBSY1014 - Kerberos authentication not supported on system %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_NOT_AVAILABLE, "CWBSY1015 - Kerberos not available on this version of the operating system" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED, "CWBSY1016 - Kerberos server is not configured or cannot be contacted from system %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID, "CWBSY1017 - Kerberos credentials not valid on system %1$s rc=%2$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE, "CWBSY1018 - Kerberos credentials could not be mapped to user on system %1$s rc=%2$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS, "CWBSY1019 - Kerberos credentials successfully mapped to user %1$s on system %2$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID, "CWBSY1030 - Profile token not valid on system %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM, "CWBSY1031 - Maximum number of profile tokens have been generated for system %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE, "CWBSY1032 - Profile token cannot be regenerated on system %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS, "Password for user %1$s on system %2$s has been successfully changed" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS_NETPR, "IBM i password has been successfully changed for %1$s" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_FAILURE, "Change password failed for %1$s user %2$s because of the following error:" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_QUESTION, "Do you want to change your password now?" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_SIGNON_TITLE, "Signon to IBM i" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_TITLE, "Change IBM i Password" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_TITLE, "Logon Utility" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_SUCCESS, "User ID and password successfully stored in IBM i Access for Windows cache" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_USERID, "CWBSY2007 - User ID parameter was not specified" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_PWD, "CWBSY2008 - Password parameter was not specified" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP1, "To add entries to the IBM i Access for Windows cache:" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP2, "CWBLOGON systemName /u userID /p password" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP3, "  systemName  - designates the IBM i system name to store user ID and" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP4, "                password information for." },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP5, "  /u userID   - designates the IBM i user ID to store in the IBM i Access" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP6, "                for Windows password cache." },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP7, "  /p password - designates the IBM i password to associate with the user ID" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP8, "                provided. Enclose the password in double quotation marks if" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP9, "                it contains embedded blanks." },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP10, "To remove entries from the IBM i Access for Windows cache, use one of the following:" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP11, "CWBLOGON systemName /u userID /c" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP12, "CWBLOGON systemName /c" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP13, "CWBLOGON /c" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP14, "  /c - indicates to clear entries from the IBM i Access for Windows password cache." },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP15, "       If no user ID is specified, all user ID's will be removed for the" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP16, "       system. If no system name is specified, all entries will be removed." },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_NETPR_INFO, "Displaying network provider entries" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_CLEAR_CACHE_INFO, "User ID and password information cleared from IBM i Access for Windows cache" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_USERID_QUESTION, "Do you want to provide a different user ID now?" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_QUESTION, "Do you want to provide a different password now?" },
        { CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_CASE_WARNING, "Letters in passwords must be typed using the correct case." }
    };
}
