/*
 * Supplies the Korean text for the sign-on and security messages as a java.util.ListResourceBundle
 * subclass. Following the standard bundle naming rule, ResourceBundle.getBundle picks this class
 * for a Korean locale when the base name ends in CwbmResource_cwbsymsg. Keys not found here fall
 * back to the parent bundle. Each key is a constant from CwbMriKeys_cwbsymsg, and its value is a
 * display string. On the first lookup, ListResourceBundle calls getContents and copies the pairs
 * into its own map, so every later getString call is served from that map rather than from the
 * array.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.ListResourceBundle;

/**
 * The annotation takes one compile-time constant string, joined from pieces that each end in a
 * newline, so its value spans several lines. ListResourceBundle does not read annotations, so this
 * does not change which keys or values a lookup returns.
 */
@Copyright_ko(
"Licensed Materials - Property of Example Corp\n"+
"5733-XJ1\n"+
"(C) Copyright Example Corp. 2012, 2016.\n"+
"All Rights Reserved.\n"+
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n"
)
public class CwbmResource_cwbsymsg_ko extends ListResourceBundle
{
  private final Object[][] m_contents = 
  { 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID, "CWBSY0001 - %2$s \uc2dc\uc2a4\ud15c\uc5d0 %1$s \uc0ac\uc6a9\uc790\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_WRONG_PASSWORD, "CWBSY0002 - %2$s \uc2dc\uc2a4\ud15c\uc758 %1$s \uc0ac\uc6a9\uc790 \uc554\ud638\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, "CWBSY0003 - %2$s \uc2dc\uc2a4\ud15c\uc758 %1$s \uc0ac\uc6a9\uc790 \uc554\ud638\uac00 \ub9cc\uae30\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED, "CWBSY0011 - %2$s \uc2dc\uc2a4\ud15c\uc758 %1$s \uc0ac\uc6a9\uc790 \uc554\ud638\uac00 \uc791\ub3d9 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4." },
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_EQUAL, "CWBSY0255 - \uc0c8 \uc554\ud638\uc640 \ud655\uc778 \uc554\ud638\uac00 \ub3d9\uc77c\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG, "CWBSY0257 - \uc0c8 \uc554\ud638\uc758 \uae38\uc774\uac00 \ucd5c\ub300 \ud5c8\uc6a9 \uae38\uc774\ubcf4\ub2e4 \uae41\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT, "CWBSY0258 - \uc0c8 \uc554\ud638\uc758 \uae38\uc774\uac00 \ucd5c\uc18c \ud5c8\uc6a9 \uae38\uc774\ubcf4\ub2e4 \uc9e7\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER, "CWBSY0259 - \uc0c8 \uc554\ud638\uc5d0 \ud55c\ubc88 \uc774\uc0c1 \uc0ac\uc6a9\ub41c \ubb38\uc790\uac00 \ub4e4\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS, "CWBSY0260 - \uc0c8 \uc554\ud638\uc5d0 \ub450 \uc22b\uc790\uac00 \uc11c\ub85c \uc774\uc6c3\ud574 \uc788\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS, "CWBSY0261 - \uc0c8 \uc554\ud638\uc5d0 \uc5f0\uc18d\uc801\uc73c\ub85c \ubc18\ubcf5\ub418\ub294 \ubb38\uc790\uac00 \ub4e4\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED, "CWBSY0262 - \uc0c8 \uc554\ud638\uac00 \uc774\uc804\uc5d0 \uc0ac\uc6a9\ub418\uc5c8\ub358 \uc554\ud638\uc640 \uc77c\uce58\ud569\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_DISALLOWED_CHAR, "CWBSY0263 - \uc0c8 \uc554\ud638\uac00 \uc124\uce58 \ubd88\uac00\ub2a5\ud55c \ubb38\uc790\ub97c \uc0ac\uc6a9\ud569\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC, "CWBSY0264 - \uc0c8 \uc554\ud638\uc5d0\ub294 \uc22b\uc790\uac00 \ud3ec\ud568\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_MATCHES_OLD, "CWBSY0266 - \uc0c8 \uc554\ud638\uc758 \ud558\ub098 \uc774\uc0c1\uc758 \ubb38\uc790\uac00 \uae30\uc874 \uc554\ud638\uc758 \uc704\uce58\uc640 \uc77c\uce58\ud569\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_ALLOWED, "CWBSY0267 - \uc0c8 \uc554\ud638\uac00 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID, "CWBSY0268 - \uc0c8 \uc554\ud638\uc5d0 \uc554\ud638\uc758 \uc77c\ubd80\ubd84\uc73c\ub85c \uc0ac\uc6a9\uc790 ID\uac00 \ub4e4\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." },
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD, "CWBSY0270 - \uc0ac\uc6a9\uc790 \ud504\ub85c\ud30c\uc77c\uc774 \ub2e4\uc74c\uc758 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \uc554\ud638\ub85c \uc778\ud574 \uc791\ub3d9 \ubd88\uac00\ub2a5\ud558\uac8c \ub429\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE, "CWBSY0271 - \uc0ac\uc6a9\uc790 \ud504\ub85c\ud30c\uc77c\uacfc \uc5f0\uad00\ub41c \uc554\ud638\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.(*NONE)" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM, "CWBSY0272 - \uc0c8 \uc554\ud638\uac00 \uc554\ud638 \uc2b9\uc778 \ud504\ub85c\uadf8\ub7a8(QPWDVLDPGM)\uc5d0 \uc758\ud574 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CHG_NOT_ALLOWED, "CWBSY0273 - \uc9c0\uae08 \uc554\ud638 \ubcc0\uacbd\uc744 \ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID, "CWBSY0274 - \uc554\ud638 \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_COMM_FAILED, "CWBSY1000 - %1$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ubcf4\uc548 \uc815\ubcf4\uc758 \uc720\ud6a8\uc131\uc744 \uac80\uc99d\ud558\ub294 \uc911\uc5d0 \ud1b5\uc2e0 \uc624\ub958\uac00 \ubc1c\ud589\ud588\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, "CWBSY1002 - \uc11c\ubc84 \ub098\uac10 \ud504\ub85c\uadf8\ub7a8\uc774 %2$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c %1$s \uc0ac\uc6a9\uc790\ub97c \uac70\ubd80\ud588\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_SYSNAME, "CWBSY1003 - \uc2dc\uc2a4\ud15c \uc774\ub984\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4 - %1$s" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_INTERNAL_ERROR, "CWBSY1004 - \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_UID_EMPTY, "CWBSY1005 - \uc0ac\uc6a9\uc790 ID \ud544\ub4dc\ub294 \ubc18\ub4dc\uc2dc \uc785\ub825\uc744 \ud574\uc57c \ud569\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID, "CWBSY1006 - \uc0ac\uc6a9\uc790 ID\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD, "CWBSY1007 - \uc554\ud638\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR, "CWBSY1008 - \uc77c\ubc18 \ubcf4\uc548 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ub9ac\ud134 \ucf54\ub4dc=%1$s" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR, "CWBSY1009 - \uc11c\ubc84 \ub098\uac10 \ud504\ub85c\uadf8\ub7a8 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ub9ac\ud134 \ucf54\ub4dc=%1$s" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_TO_EXPIRE, "CWBSY1010 - %2$s \uc2dc\uc2a4\ud15c\uc758 %1$s \uc0ac\uc6a9\uc790 \uc554\ud638\uac00 %3$s\uc77c \ud6c4 \ub9cc\uae30\ub429\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_WINDOWS_LOGON_FAIL, "CWBSY1040 - Windows \ub85c\uadf8\uc628 \ubcf4\uc99d\uc11c\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, 
 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND, "CWBSY1011 - Kerberos \ud074\ub77c\uc774\uc5b8\ud2b8 \ubcf4\uc99d\uc11c\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND, "CWBSY1012 - %1$s \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c Kerberos \uc11c\ube44\uc2a4 \ud504\ub9b0\uc2dc\ud384\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED, "CWBSY1013 - Kerberos \uc11c\ubc84\uc5d0 \uc811\uadfc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST, "CWBSY1014 - %1$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c Kerberos \uc778\uc99d\uc774 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_NOT_AVAILABLE, "CWBSY1015 - Kerberos\ub97c \uc774 \ubc84\uc804\uc758 \uc624\ud37c\ub808\uc774\ud305 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED, "CWBSY1016 - Kerberos \uc11c\ubc84\uac00 \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uac70\ub098 %1$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc811\uadfc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID, "CWBSY1017 - Kerberos \uc2e0\uc784 \uc815\ubcf4\uac00 %1$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ub9ac\ud134 \ucf54\ub4dc=%2$s" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE, "CWBSY1018 - Kerberos \uc2e0\uc784 \uc815\ubcf4\ub97c %1$s \uc2dc\uc2a4\ud15c\uc758 \uc0ac\uc6a9\uc790\uc5d0 \ub9f5\ud551\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub9ac\ud134 \ucf54\ub4dc=%2$s" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS, "CWBSY1019 - Kerberos \uc2e0\uc784 \uc815\ubcf4\ub97c %2$s \uc2dc\uc2a4\ud15c\uc758 %1$s \uc0ac\uc6a9\uc790\uc5d0\uac8c \ub9f5\ud551\ud588\uc2b5\ub2c8\ub2e4." }, 
 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID, "CWBSY1030 - \ud504\ub85c\ud30c\uc77c \ud1a0\ud070\uc774 %1$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM, "CWBSY1031 - %1$s \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \ucd5c\ub300 \ud504\ub85c\ud30c\uc77c \ud1a0\ud070 \uc218\uac00 \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE, "CWBSY1032 - %1$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud504\ub85c\ud30c\uc77c \ud1a0\ud070\uc744 \uc7ac\uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." }, 
 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS, "%2$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c %1$s \uc0ac\uc6a9\uc790\uc758 \uc554\ud638\uac00 \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS_NETPR, "%1$s\uc5d0 \ub300\ud55c IBM i \uc554\ud638\uac00 \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_FAILURE, "\ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 %2$s \uc2dc\uc2a4\ud15c\uc758 %1$s \uc0ac\uc6a9\uc790\uc5d0 \ub300\ud55c \uc554\ud638 \ubcc0\uacbd\uc774 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_QUESTION, "\uc9c0\uae08 \uc554\ud638\ub97c \ubcc0\uacbd\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_SIGNON_TITLE, "IBM i\uc5d0 \uc0ac\uc778 \uc628" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_TITLE, "IBM i \uc554\ud638 \ubcc0\uacbd" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_TITLE, "\ub85c\uadf8\uc628 \uc720\ud2f8\ub9ac\ud2f0" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_SUCCESS, "\uc0ac\uc6a9\uc790 ID \ubc0f \uc554\ud638\uac00 Windows\uc6a9 IBM i Access \uce90\uc2dc\uc5d0 \uc800\uc7a5\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_USERID, "CWBSY2007 - \uc0ac\uc6a9\uc790 ID \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_PWD, "CWBSY2008 - \uc554\ud638 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP1, "Windows\uc6a9 IBM i Access \uce90\uc2dc\uc5d0 \ud56d\ubaa9\uc744 \ucd94\uac00\ud558\ub294 \ubc29\ubc95:" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP2, "CWBLOGON systemName /u userID /p password" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP3, "  systemName  - \uc0ac\uc6a9\uc790 ID\uc640 \uc554\ud638 \uc815\ubcf4\ub97c \uc800\uc7a5\ud560" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP4, "                IBM i \uc2dc\uc2a4\ud15c \uc774\ub984\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP5, "  /u userID   - Windows\uc6a9 IBM i Access \uc554\ud638 \uce90\uc2dc\ub97c \uc800\uc7a5\ud560" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP6, "                IBM i \uc0ac\uc6a9\uc790 ID\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP7, "  /p password - \uc81c\uacf5\ub41c \uc0ac\uc6a9\uc790 ID\uc640 \uc5f0\uad00\uc2dc\ud0ac IBM i \uc554\ud638\ub97c" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP8, " \uc9c0\uc815\ud569\ub2c8\ub2e4. \uc0bd\uc785\ub41c \uacf5\ubc31\uc774 \uc788\ub294 \uacbd\uc6b0" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP9, "                \uc554\ud638\ub97c \ud070\ub530\uc634\ud45c \uc548\uc5d0 \ub123\uc73c\uc2ed\uc2dc\uc624." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP10, "Windows\uc6a9 IBM i Access \uce90\uc2dc\uc5d0\uc11c \ud56d\ubaa9\uc744 \uc81c\uac70\ud558\ub824\uba74 \ub2e4\uc74c \uc911 \ud558\ub098\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP11, "CWBLOGON systemName /u userID /c" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP12, "CWBLOGON systemName /c" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP13, "CWBLOGON /c" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP14, "  /c - Windows\uc6a9 IBM i Access \uc554\ud638 \uce90\uc2dc\uc5d0\uc11c \ud56d\ubaa9\uc744 \uc9c0\uc6b0\ub3c4\ub85d \ud45c\uc2dc\ud569\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP15, "       \uc0ac\uc6a9\uc790 ID\ub97c \uc9c0\uc815\ud558\uc9c0 \uc54a\uc73c\uba74 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \ubaa8\ub4e0 \uc0ac\uc6a9\uc790 ID\uac00 \uc81c\uac70\ub429\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP16, "       \uc2dc\uc2a4\ud15c \uc774\ub984\uc744 \uc9c0\uc815\ud558\uc9c0 \uc54a\uc73c\uba74 \ubaa8\ub4e0 \ud56d\ubaa9\uc774 \uc81c\uac70\ub429\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_NETPR_INFO, "\ub124\ud2b8\uc6cc\ud06c \uc81c\uacf5\uc790 \ud56d\ubaa9 \ud45c\uc2dc" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_CLEAR_CACHE_INFO, "Windows\uc6a9 IBM i Access \uce90\uc2dc\uc5d0\uc11c \uc0ac\uc6a9\uc790 ID \ubc0f \uc554\ud638 \uc815\ubcf4\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4." }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_USERID_QUESTION, "\uc9c0\uae08 \ub2e4\ub978 \uc0ac\uc6a9\uc790 ID\ub97c \uc785\ub825\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_QUESTION, "\uc9c0\uae08 \ub2e4\ub978 \uc554\ud638\ub97c \uc785\ub825\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" }, 
  { CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_CASE_WARNING, "\uc554\ud638 \ubb38\uc790\ub294 \uc62c\ubc14\ub978 \ucf00\uc774\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc785\ub825\ud574\uc57c \ud569\ub2c8\ub2e4." }, 
  };

  /**
   * ListResourceBundle calls this once, when it first builds its lookup map. Any key a caller can
   * request from this locale must therefore appear in the returned array at that moment.
   */
  @Override
  public Object[][] getContents()
  {
    // The field itself is returned, not a copy, so every call sees the same array instance.
    // Because the map is built only on the first lookup, changing this array afterwards would not
    // change what getString returns through this bundle.
    return m_contents;
  }
}
