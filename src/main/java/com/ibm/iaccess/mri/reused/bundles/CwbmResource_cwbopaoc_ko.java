/*
 * A Java ListResourceBundle that supplies the Korean display text for the cwbopaoc message keys:
 * window titles, column headings, connection states, menu tooltips and validation or error
 * messages. `ResourceBundle.getBundle` picks this class for a Korean locale because of the `_ko`
 * suffix on the base bundle name. The inherited lookup then calls `getContents` once to build its
 * key-to-text map. Keys with no entry here fall back to a parent bundle in the chain, if one
 * exists; otherwise `MissingResourceException` is thrown.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * Resources for cwbopaoc Korean translatable
 */
@Copyright_ko("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2016.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbopaoc_ko extends ListResourceBundle
{    
    /**
     * Each row is a two-element pair: a key taken from the `CwbMriKeys_cwbopaoc` constants, then
     * its translated text. `ListResourceBundle` casts every key to `String` and throws
     * `NullPointerException` if a key or value is null. If a key appears twice, the later row
     * overwrites the earlier one in the lookup map. Row order has no effect on lookups. Entries
     * with `%1$s` or `%2$s` use positional `java.util.Formatter` specifiers. For example,
     * formatting `IDS_PANEL_TITLE` with arguments A and B puts A at `%1$s` and B at `%2$s`,
     * wherever the translation places them. Every `\\n` in these literals is a backslash followed
     * by `n`, not a line break, so any line splitting happens wherever the text is displayed.
     */
    private final Object m_contents[][] = {
            { CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "\uc561\uc138\uc2a4 \uc554\ud638 \uc9c0\uc815" },
            { CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s" },
            { CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR, "DST \uc0ac\uc6a9\uc790 ID \ubc0f \uc554\ud638\ub97c " +
                                                                "\uc720\ud6a8\uc131 \uac80\uc99d\ud558\ub294 \uc911\uc5d0 \ud1b5\uc2e0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. " +
                                                                "\ub2e4\uc2dc \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
            { CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE, "DST \uc0ac\uc6a9\uc790 ID\ub098 \uc554\ud638\uac00 " +
                                                                "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
            { CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING, "%1$s\uc5d0 \ub300\ud55c \uc720\ud6a8\uc131\uc744 " +
                    "\uac80\uc99d\ud558\ub294 \uc911\uc5d0 \ud1b5\uc2e0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.\\n\uc624\ub958 \ucf54\ub4dc: %2$s" },
            { CwbMriKeys_cwbopaoc.IDS_COMPLETE, "\uc644\ub8cc" },
            { CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "\uad6c\uc131" },
            { CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED, "Windows \uc18c\ucf13 \ucd08\uae30\ud654\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME, "\uc2dc\uc2a4\ud15c \uc774\ub984 %1$s\uc740(\ub294) " +
                    "\uc774\ubbf8 \uc0ac\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR, "\uc11c\ube44\uc2a4 \uac8c\uc774\ud2b8\uc6e8\uc774 \uc8fc\uc18c\uc5d0 " +
                                                    "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ud558\ub098 \uc774\uc0c1\uc758 \ubb38\uc790\uac00 \uc788\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT, "\uc11c\ube44\uc2a4 \uac8c\uc774\ud2b8\uc6e8\uc774 \uc8fc\uc18c\uac00 " +
                                                "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. TCP/IP \uc8fc\uc18c\ub294 \uac01\uac01 0 - 255 \ubc94\uc704\uc758 \ucd5c\ub300 3\uc790\ub9bf\uc218\ub85c, \ub9c8\uce68\ud45c\ub85c \ubd84\ub9ac\ub41c \ub124\uac1c\uc758 \ubd80\ubd84\uc73c\ub85c \uc774\ub8e8\uc5b4\uc9d1\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_GATE1NULL, "\uc11c\ube44\uc2a4 \uac8c\uc774\ud2b8\uc6e8\uc774 \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET, "%1$s \uc2dc\uc2a4\ud15c\uc774 " +
                                                                "\ube44\uc815\uc0c1\uc801\uc73c\ub85c \uc5f0\uacb0\uc744 \ub2eb\uc558\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR,
                    "\uc5d0\ubbac\ub808\uc774\ud130 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \ud504\ub85c\ud30c\uc77c %1$s\uc5d0 " +
                            "\uc624\ub958\uac00 \uc788\uc2b5\ub2c8\ub2e4. \uc5d0\ubbac\ub808\uc774\ud130 \uc138\uc158\uc774 \uc2dc\uc791\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE, "Operations Console \ub4f1\ub85d\uc815\ubcf4" },
            { CwbMriKeys_cwbopaoc.IDS_PW_INVALID, "\uc785\ub825\ud55c \uc554\ud638\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\\n\uc720\ud6a8\ud55c \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_RCP, "\uc81c\uc5b4\ud310" },
            { CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER, "PC \uc0ac\uc6a9\uc790 \uc774\ub984(%1$s)\uc5d0\ub294 Operations Console " +
                                                            "\uad6c\uc131\uc744 \uc218\uc815, \uc0ad\uc81c \ub610\ub294 \uc791\uc131\ud560 \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. " +
                                                            "\uad8c\ud55c\uc5d0 \ub300\ud574\uc11c\ub294 PC \uad00\ub9ac\uc790\uc5d0\uac8c \ubb38\uc758\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "\uc5f0\uacb0" },
            { CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE, "IBM i Operations Console \uad6c\uc131" },
            { CwbMriKeys_cwbopaoc.IDS_CONSOLE, "\ucf58\uc194" },
            { CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED,
                    "\ucf58\uc194 \uc138\uc158 %1$s\uc744(\ub97c) \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\\n%2$s" },
            { CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED,"\uc5f0\uacb0\ub428" },
            { CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING,"\uc5f0\uacb0 \uc911" },
            { CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING,"\ub2e4\uc2dc \uc5f0\uacb0 \uc911" },
            { CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED,"\ub2e8\uc808" },
            { CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING,"\ub2e8\uc808 \uc911" },
            {CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR, "PC \uc11c\ube44\uc2a4 \ud234 \uc7a5\uce58 \uc554\ud638\uc640 \uc2dc\uc2a4\ud15c \uc11c\ube44\uc2a4 \ud234 \uc7a5\uce58 \uc554\ud638\uac00 " +
                                                       "\uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\\\uc11c\ube44\uc2a4 \ud234 \uc7a5\uce58 ID %1$s\uc774(\uac00) \uc774\ubbf8 \uc0ac\uc6a9 \uc911\uc774\uac70\ub098 \uc2dc\uc2a4\ud15c\uc5d0\uc11c " +
                                                       "\uc554\ud638\ub97c \uc7ac\uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.\\n\\n" },
            { CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "\ud65c\ub3d9 \uc911\uc774 \uc544\ub2d8" },
            { CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE, "\uc11c\ube44\uc2a4 \ud234 \uc7a5\uce58 ID \uc9c0\uc815" },
            { CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION, "\ud30c\ud2f0\uc158 \ubc88\ud638\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "\uc0c1\ud0dc" },
            { CwbMriKeys_cwbopaoc.ID_MENU_CONNECT,
                    "\uc120\ud0dd\ud55c Operations Console \uc5f0\uacb0\uc5d0 \uc5f0\uacb0\ud569\ub2c8\ub2e4.\\n\uc5f0\uacb0" },
            { CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT,
                    "\uc120\ud0dd\ud55c Operations Console \uc5f0\uacb0\uc744 \ub2e8\uc808\ud569\ub2c8\ub2e4.\\n\ub2e8\uc808" },
            { CwbMriKeys_cwbopaoc.ID_MENU_DELETE, "\uc120\ud0dd\ud55c \uc5f0\uacb0\uc744 \uc0ad\uc81c\ud569\ub2c8\ub2e4.\\n\uc0ad\uc81c" },
            { CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE,
                    "\uc120\ud0dd\ud55c \uc5f0\uacb0\uc5d0 \ub300\ud55c \uc2dc\uc2a4\ud15c \ucf58\uc194\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4.\\n\ucf58\uc194" },
            { CwbMriKeys_cwbopaoc.ID_MENU_CPANEL,
                    "\uc120\ud0dd\ud55c \uc5f0\uacb0\uc5d0 \ub300\ud55c \ub9ac\ubaa8\ud2b8 \uc81c\uc5b4\ud310\uc744" +
                            " \ud45c\uc2dc\ud569\ub2c8\ub2e4.\\n\ub9ac\ubaa8\ud2b8 \uc81c\uc5b4\ud310" },
            { CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "\uba54\uc138\uc9c0\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW,
                    "\uc0c8 Operations Console \uc5f0\uacb0\uc744 \uad6c\uc131\ud569\ub2c8\ub2e4.\\n\uc0c8\ub85c \uad6c\uc131" },
            { CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER, "\uac00\uae4c\uc6b4 \uc2dc\uc2a4\ud15c\uc744 \ucc3e\uc2b5\ub2c8\ub2e4.\\n\uac10\uc9c0" },
            { CwbMriKeys_cwbopaoc.ID_APP_EXIT, "IBM i Operations Console\uc5d0\uc11c \ub098\uac10" },
            { CwbMriKeys_cwbopaoc.ID_HELP, "\ub3c4\uc6c0\ub9d0 \ud45c\uc2dc" },
            { CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE,
                    "\ub9ac\ubaa8\ud2b8 \uc81c\uc5b4\ud310 - %1$s \ud30c\ud2f0\uc158 %2$s" },
            { CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "\ud30c\ud2f0\uc158" },
            { CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG,
                    "\uc554\ud638 \uae38\uc774\uac00 \ud5c8\uc6a9\ub41c \ucd5c\ub300 \uae38\uc774\ubcf4\ub2e4 " +
                            "\uae41\ub2c8\ub2e4.\\n\ubcf4\ub2e4 \uc9e7\uc740 \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624.\\n\uc77c\ubc18\uc801\uc73c\ub85c \uc554\ud638\ub294 6\uacfc 128\uc790 \uc0ac\uc774\uc785\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT,
                    "\uc554\ud638 \uae38\uc774\uac00 \ud5c8\uc6a9\ub41c \ucd5c\uc18c \uae38\uc774\ubcf4\ub2e4 \uc9e7\uc2b5\ub2c8\ub2e4.\\n\ubcf4\ub2e4 \uae34 \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624.\\n\uc77c\ubc18\uc801\uc73c\ub85c \uc554\ud638\ub294 6\uacfc 128\uc790 \uc0ac\uc774\uc785\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED, "%1$s\uc5d0 \ub300\ud55c \uc554\ud638\uac00 \ub9cc\uae30\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\\n\uc9c0\uae08 \uc554\ud638\ub97c \ubcc0\uacbd\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
            { CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE, "\uc785\ub825\ud55c \uc554\ud638\uac00 " +
                                                            "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\\n\ub2e4\uc74c\uc5d0 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 " +
                                                            "\uc554\ud638\ub97c \uc785\ub825\ud558\uba74 \uc0ac\uc6a9\uc790 ID\uac00 \uc791\ub3d9 \ubd88\uac00\ub2a5\ud558\uac8c \ub429\ub2c8\ub2e4.\\n\uc720\ud6a8\ud55c " +
                                                            "\uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED, "\uc785\ub825\ud55c \uc554\ud638\uac00 \uc774\uc804\uc5d0 " +
                                                   "\uc0ac\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\\n\uc0c8 \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION, "\uad8c\ud55c\ubd80\uc5ec \uc9c0\uc5f0 \uc911" },
            { CwbMriKeys_cwbopaoc.IDS_POWEROFF,
                    "\uc774 \ub9ac\ubaa8\ud2b8 \uc81c\uc5b4\ud310\uc740 \uc2dc\uc2a4\ud15c\uc744 \uc7ac\uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc804\uc6d0\uc744 \ub0b4\ub9ac\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
            { CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID,
                    "\uc785\ub825 \ud544\ub4dc %1$s\uc5d0 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ub370\uc774\ud130\uac00 \uc788\uc2b5\ub2c8\ub2e4.\\n\uc774 \ud544\ub4dc\uc5d0 \uc720\ud6a8\ud55c \ub370\uc774\ud130\ub97c " +
                            "\uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO, "\uc778\ud130\ud398\uc774\uc2a4 \uc815\ubcf4 \uc9c0\uc815" },
            { CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID,
                    "\uc11c\ube44\uc2a4 \ud234 \uc7a5\uce58 ID\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME, "\uc720\ud6a8\ud55c \uc2dc\uc2a4\ud15c \uc774\ub984\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN,
                    "\uc720\ud6a8\ud55c \uc2dc\uc2a4\ud15c \uc77c\ub828\ubc88\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_IPINVCHAR, "TCP/IP \uc8fc\uc18c\uc5d0 \uc720\ud6a8\ud558\uc9c0 " +
                                                    "\uc54a\uc740 \ud558\ub098 \uc774\uc0c1\uc758 \ubb38\uc790\uac00 \uc788\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT, "TCP/IP \uc8fc\uc18c\uac00 " +
                    "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. TCP/IP \uc8fc\uc18c\ub294 \uac01\uac01 0 - 255 \ubc94\uc704\uc758 \ucd5c\ub300 3\uc790\ub9bf\uc218\ub85c, \ub9c8\uce68\ud45c\ub85c \ubd84\ub9ac\ub41c \ub124\uac1c\uc758 \ubd80\ubd84\uc73c\ub85c \uc774\ub8e8\uc5b4\uc9d1\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_IPNULL,
                    "TCP/IP \uc8fc\uc18c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_LAN_TEXT,
                    "\ub124\ud2b8\uc6cc\ud06c\uc5d0 \ud65c\ub3d9 \uc911\uc778 \ud558\ub098 \uc774\uc0c1\uc758 PC\ub294 \uc2dc\uc2a4\ud15c \ub610\ub294 \ud30c\ud2f0\uc158\uc5d0 " +
                            "\ub300\ud55c \ucf58\uc194\ub85c \ud55c \ubc88\uc5d0 \ud558\ub098\uc529 \uc791\ub3d9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
            {CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW,
                    "\uc561\uc138\uc2a4 \uc554\ud638 \ud655\uc778\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc561\uc138\uc2a4 \uc554\ud638\uc640 \ud655\uc778 \uc554\ud638\uac00 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\\n\\n" +
                            "\uc554\ud638\ub97c \ub2e4\uc2dc \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
            { CwbMriKeys_cwbopaoc.IDS_NO, "\uc544\ub2c8\uc624" },
            { CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW,
                    "\uc561\uc138\uc2a4 \uc554\ud638\ub97c \uc785\ub825\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.\\n" +
                            "Operations Console \uc11c\ube44\uc2a4 \ud234 \uc7a5\uce58 ID\uc640 \uc554\ud638\ub97c \ubcf4\ud638\ud558\ub294 \uc561\uc138\uc2a4 \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE,
                    "\uc5f0\uacb0 \uc5f4\uc744 \uc774\ub3d9\ud558\uac70\ub098 \uc228\uae38 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "\uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc74c" },
            { CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR,
                    "\uc11c\ube0c\ub124\ud2b8 \ub9c8\uc2a4\ud06c\uc5d0 \uc720\ud6a8\ud558\uc9c0 " +
                            "\uc54a\uc740 \ud558\ub098 \uc774\uc0c1\uc758 \ubb38\uc790\uac00 \uc788\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT, "\uc11c\ube0c\ub124\ud2b8 \ub9c8\uc2a4\ud06c " +
                    "\uc8fc\uc18c\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. TCP/IP \uc8fc\uc18c\ub294 \uac01\uac01 0 - 255 \ubc94\uc704\uc758 " +
                    "\ucd5c\ub300 3\uc790\ub9bf\uc218\ub85c, \ub9c8\uce68\ud45c\ub85c \ubd84\ub9ac\ub41c \ub124\uac1c\uc758 \ubd80\ubd84\uc73c\ub85c \uc774\ub8e8\uc5b4\uc9d1\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_SUBNETNULL, "\uc11c\ube0c\ub124\ud2b8 \ub9c8\uc2a4\ud06c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "\uc11c\ube44\uc2a4 \ud638\uc2a4\ud2b8 \uc774\ub984 \uc9c0\uc815" },
            { CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT, "\ub4f1\ub85d\uc815\ubcf4 \ub300\ud654\uc0c1\uc790\ub97c \ud1b5\ud574 \uc124\uc815\ub41c \uac12\uc740 " +
                    "\ub2e4\uc74c\uc5d0 \uc5f0\uacb0\ud560 \ub54c\uae4c\uc9c0 \uc124\uc815\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION,
                    "\uc2dc\uc2a4\ud15c \uc5f0\uacb0\uc774 \ubcf4\uc548 \uc5f0\uacb0\uc774 \uc544\ub2d9\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED, "\uc0ac\uc6a9\uc790 ID %1$s\uc774(\uac00) \uc791\ub3d9 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.\\n\uc2dc\uc2a4\ud15c \uad00\ub9ac\uc790\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID, "\uc785\ub825\ud55c \uc0ac\uc6a9\uc790 ID\uac00 " +
                                                "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\\n\uc720\ud6a8\ud55c \uc0ac\uc6a9\uc790 ID\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID, "\uc785\ub825\ud55c \uc0ac\uc6a9\uc790 ID\uc758 " +
                                                "\uae38\uc774\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\\n\uc720\ud6a8\ud55c \uc0ac\uc6a9\uc790 ID\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING,
                    "\uc0ac\uc6a9\uc790 ID \ub610\ub294 \uc554\ud638\uac00 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc720\ud6a8\ud55c \uc0ac\uc6a9\uc790 ID\uc640 \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN, "\uc785\ub825\ud55c \uc0ac\uc6a9\uc790 ID\ub97c " +
                                                "\uc54c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\\n\uc720\ud6a8\ud55c \uc0ac\uc6a9\uc790 ID\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED, "%1$s \uc0ac\uc6a9\uc790\uc5d0\uac8c " +
                                                                "\uc774 \uc870\uc791\uc744 \uc218\ud589\ud560 \uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD,
                    "\uc785\ub825\ud55c \ud604\uc7ac \uc561\uc138\uc2a4 \uc554\ud638\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\\n\uc720\ud6a8\ud55c \uc561\uc138\uc2a4 \uc554\ud638\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
            { CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG, "%1$s\uc5d0 \ub300\ud55c \uad6c\uc131\uc744 \uc0ad\uc81c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
            { CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE, "%1$s \uad6c\uc131\uc5d0 \ub300\ud55c SRC " +
                                                            "\uc774\ub825 \ud30c\uc77c\uc744 \uc0ad\uc81c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
            { CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE,
                    "SRC \uc774\ub825 \ud30c\uc77c %1$s\uc744(\ub97c) \ucc3e\uac70\ub098 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR, "\uc11c\ube44\uc2a4 \ud234 \uc7a5\uce58 ID %1$s\uc774(\uac00) \uc791\ub3d9 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR,
                    "\uc11c\ube44\uc2a4 \ud234 \uc7a5\uce58 ID %1$s\uc744(\ub97c) %2$s \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "IBM i Operations Console" },
            { CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES,
                    "Operations Console \uc5f0\uacb0 \uad6c\uc131\uc744 \ubcc0\uacbd\ud569\ub2c8\ub2e4.\\n\ub4f1\ub85d\uc815\ubcf4" },
            { CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON, "\uc120\ud0dd\ud55c \ubaa8\ub4e0 \uc5f0\uacb0\uc5d0 " +
                                                        "\uc561\uc138\uc2a4 \uc554\ud638 \ubc0f \uc804\uc6a9 \uc11c\ube44\uc2a4 \ud234 \uc554\ud638\ub97c \uc0ac\uc6a9\ud569\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.ID_SRC_HISTORY, "\uc2dc\uc2a4\ud15c \ucc38\uc870 \ucf54\ub4dc\uc758 \uc774\ub825 \ud45c\uc2dc" },
            { CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT, "\uacbd\uace0 \ubc0f \ud655\uc778 \uba54\uc138\uc9c0 \ud45c\uc2dc" },
            { CwbMriKeys_cwbopaoc.ID_SRC_DELETE, "\uc774 \uad6c\uc131\uc5d0 \ub300\ud55c SRC \uc774\ub825 \ud30c\uc77c \uc9c0\uc6b0\uae30" },
            { CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY, "\ucd08\uae30 IPL\uc5d0\uc11c \ubaa8\ub4e0 SRC \uc774\ub825\uc744 \ud45c\uc2dc\ud569\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK, "\uad6c\uc131\uc744 \ub450 \ubc88 \ud074\ub9ad\ud558\uba74 \ubcf4\uae30" +
                                                       "\uac00 \ud3bc\uccd0\uc9d1\ub2c8\ub2e4." },
            {CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK, "\uad6c\uc131\uc744 \ub450 \ubc88 \ud074\ub9ad" +
                                                    "\ud558\uba74 \uc5f0\uacb0\uc774 \uc2dc\ub3c4\ub429\ub2c8\ub2e4."},
            { CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS, "\uc228\uaca8\uc9c4 \uad6c\uc131\uc774 \ud45c\uc2dc\ub429\ub2c8\ub2e4." },
            { CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON, "\ub2e8\uc77c \uc0ac\uc778 \uc628 \uc0ac\uc6a9" },
            { CwbMriKeys_cwbopaoc.IDS_WELCOME, "\uc2dc\uc791" },
            { CwbMriKeys_cwbopaoc.IDS_YES, "\uc608" },
            { CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "\uc774 \uc5f4 \uc228\uae30\uae30" }
    };
    
    /**
     * Get the resource mapping (overrides ListResourceBundle)
     * 
     * @return the resource mapping
     */
    @Override
    public Object[][] getContents()
    {
        // The same array object is returned on every call, without copying. `ListResourceBundle`
        // reads it once, on the first lookup, and caches the resulting map. Edits made to the
        // array after that first lookup are not seen by later `getString` or `getObject` calls on
        // this bundle instance.
        return m_contents;
    }
}
