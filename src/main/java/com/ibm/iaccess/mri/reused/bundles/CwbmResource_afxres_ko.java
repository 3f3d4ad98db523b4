/*
 * Supplies Korean-locale text for a fixed set of message keys as a ListResourceBundle: the
 * constructor builds one key/value table, and getContents hands it to the base class. The
 * ResourceBundle machinery calls getContents the first time a key is looked up. It copies the
 * pairs into its own map and answers getString or getObject from that map from then on. Many
 * values carry positional placeholders such as %1$s that a caller fills in with a formatter, so
 * each message can place its arguments wherever the sentence needs them. The table is the only
 * state, and it is set once per instance.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;

import java.util.ListResourceBundle;

/**
 * The annotation holds only a notice text, and ListResourceBundle does not read it, so it has no
 * effect on which strings a lookup returns.
 */
@Copyright_ko(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_afxres_ko extends ListResourceBundle {
    /**
     * Each inner array is one pair: element 0 is a key constant and element 1 is the String shown
     * for it. The reference is final and set once in the constructor, but getContents returns the
     * array itself, so the rows are shared with its caller.
     */
    private final Object[][] m_contents;

    /**
     * ResourceBundle.getBundle creates locale variants reflectively through a public no-argument
     * constructor, once it has matched the _ko suffix against the requested Korean locale.
     * Removing this constructor or giving it parameters would stop getBundle from loading this
     * class, and lookups would fall back to a parent bundle.
     */
    public CwbmResource_afxres_ko() {
        // When the base class loads this table, it casts each first element to String and throws
        // NullPointerException for a null key or value. Every key constant must therefore be a
        // non-null String, and every value must be non-null. If two rows share a key, the later
        // row wins, and row order has no other effect. Placeholders use Formatter's explicit-index
        // form: String.format on the range text with "1" and "10" puts 1 at %1$s and 10 at %2$s,
        // whatever order the sentence uses. Some messages carry fixed numbers such as 0-255 in the
        // text itself. A doubled backslash in the source, as in \\n, leaves a backslash followed
        // by the next characters in the resulting String.
        this.m_contents = new Object[][]{
                {CwbMriKeys_afxres.AFX_IDS_OPENFILE, "\uc5f4\uae30"},
                {CwbMriKeys_afxres.AFX_IDS_SAVEFILE, "\ub2e4\ub978 \uc774\ub984\uc73c\ub85c \uc800\uc7a5"},
                {CwbMriKeys_afxres.AFX_IDS_ALLFILTER, "\ubaa8\ub4e0 \ud30c\uc77c(*.*)"},
                {CwbMriKeys_afxres.AFX_IDS_UNTITLED, "\uc81c\ubaa9\uc5c6\uc74c"},
                {CwbMriKeys_afxres.AFX_IDS_ABOUT, "%1$s\\205 \uc815\ubcf4"},
                {CwbMriKeys_afxres.AFX_IDS_MEMORY_EXCEPTION, "\uba54\ubaa8\ub9ac\uac00 \ubd80\uc871\ud569\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDS_NOT_SUPPORTED_EXCEPTION,
                        "\uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \uc870\uc791\uc774 \uc2dc\ub3c4\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDS_RESOURCE_EXCEPTION,
                        "\uc694\uccad\ud55c \uc790\uc6d0\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDS_USER_EXCEPTION,
                        "\uc54c \uc218 \uc5c6\ub294 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_INVALID_FILENAME,
                        "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ud30c\uc77c \uc774\ub984"},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_OPEN_DOC, "\ubb38\uc11c \uc5f4\uae30 \uc2e4\ud328"},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_SAVE_DOC, "\ubb38\uc11c \uc800\uc7a5 \uc2e4\ud328"},
                {CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE,
                        "\ubcc0\uacbd\uc0ac\ud56d\uc744 %1$s\uc5d0 \uc800\uc7a5\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_CREATE_DOC, "\ube48 \ubb38\uc11c \uc791\uc131 \uc2e4\ud328"},
                {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_LARGE,
                        "\ud30c\uc77c\uc774 \ub108\ubb34 \ucee4\uc11c \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_START_PRINT,
                        "\uc778\uc1c4 \uc791\uc5c5\uc744 \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_LAUNCH_HELP,
                        "\ub3c4\uc6c0\ub9d0\uc744 \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_INTERNAL_FAILURE,
                        "\ub0b4\ubd80 \uc560\ud50c\ub9ac\ucf00\uc774\uc158 \uc624\ub958\uc785\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_COMMAND_FAILURE, "\uba85\ub839 \uc2e4\ud328"},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_MEMORY_ALLOC,
                        "\uba54\ubaa8\ub9ac\uac00 \ubd88\ucda9\ubd84\ud558\uc5ec \uc870\uc791\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_GET_NOT_SUPPORTED,
                        "\uc77d\uae30 \uc804\uc6a9 \ub4f1\ub85d\uc815\ubcf4\ub97c \uc77d\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_SET_NOT_SUPPORTED,
                        "\uc77d\uae30 \uc804\uc6a9 \ub4f1\ub85d\uc815\ubcf4\ub97c \uae30\ub85d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_UNREG_DONE,
                        "\uc2dc\uc2a4\ud15c \ub808\uc9c0\uc2a4\ud2b8\ub9ac \ud56d\ubaa9\uc774 \uc81c\uac70\ub418\uc5b4 INI \ud30c\uc77c(\ud574\ub2f9\ud558\ub294\uaca8\uc6b0)\uc774 \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_UNREG_FAILURE,
                        "\ubaa8\ub4e0 \uc2dc\uc2a4\ud15c \ub808\uc9c0\uc2a4\ud2b8\ub9ac \ud56d\ubaa9(\ub610\ub294 INI \ud30c\uc77c)\uc774 \uc81c\uac70\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_FORMAT,
                        "\uc608\uae30\uce58 \uc54a\uc740 \ud30c\uc77c \ud615\uc2dd\uc785\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_PATH,
                        "%1$s\\n\uc774 \ud30c\uc77c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\\n\uc62c\ubc14\ub978 \uacbd\ub85c \ubc0f \ud30c\uc77c \uc774\ub984\uc774 \ubd80\uc5ec\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_DISK_FULL,
                        "\ubaa9\uc801\uc9c0 \ub514\uc2a4\ud06c \ub4dc\ub77c\uc774\ube0c\uac00 \uac00\ub4dd \ucc3c\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_READ,
                        "%1$s\uc5d0\uc11c \uc77d\uc744 \uc218 \uc5c6\uc74c. \ub2e4\ub978 \uc0ac\uc6a9\uc790\uac00 \uc0ac\uc6a9 \uc911\uc785\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_WRITE,
                        "%1$s\uc5d0 \uc4f8 \uc218 \uc5c6\uc74c. \uc77d\uae30 \uc804\uc6a9\uc774\uac70\ub098 \ub2e4\ub978 \uc0ac\uc6a9\uc790\uac00 \uc0ac\uc6a9 \uc911\uc785\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_READ,
                        "%1$s\uc744(\ub97c) \uc77d\ub294 \uc911\uc5d0 \uc608\uae30\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_WRITE,
                        "%1$s\uc744(\ub97c) \uc4f0\ub294 \uc911\uc5d0 \uc608\uae30\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_INT, "\uc815\uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL, "\uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_INT_RANGE,
                        "%1$s\uacfc %2$s \uc0ac\uc774\uc758 \uc815\uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_REAL_RANGE,
                        "%1$s\uacfc %2$s \uc0ac\uc774\uc758 \uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_STRING_SIZE,
                        "%1$s\uc790 \uc774\uc0c1\uc744 \uc785\ub825\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_RADIO_BUTTON, "\ubc84\ud2bc\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_BYTE,
                        "0-255 \uc774\ub0b4\uc758 \uc815\uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_UINT, "\uc591\uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_DATETIME,
                        "\ub0a0\uc9dc \ubc0f/\ub610\ub294 \uc2dc\uac04\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDP_PARSE_CURRENCY, "\ud1b5\ud654\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
                {CwbMriKeys_afxres.AFX_IDS_UNKNOWNTYPE, "\uc54c \uc218 \uc5c6\ub294 \uc720\ud615"},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_TO_NOTIFY,
                        "%1$s\\n\ubb38\uc11c\ub97c \ub808\uc9c0\uc2a4\ud130\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\\n\uc774\ubbf8 \ubb38\uc11c\uac00 \uc5f4\ub824 \uc788\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_NO_ERROR_AVAILABLE,
                        "\uc624\ub958 \uba54\uc138\uc9c0\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_NONE, "\ubc1c\uc0dd\ud55c \uc624\ub958\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_GENERIC,
                        "%1$s\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911\uc5d0 \uc54c \uc218 \uc5c6\ub294 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_NOT_FOUND,
                        "%1$s\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_PATH,
                        "%1$s\uc5d0 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \uacbd\ub85c\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_TOO_MANY_OPEN,
                        "\uc5f4\ub824 \uc788\ub294 \ud30c\uc77c\uc774 \ub108\ubb34 \ub9ce\uc73c\ubbc0\ub85c %1$s\uc744(\ub97c) \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_ACCESS_DENIED,
                        "%1$s\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\uac00 \uac70\ubd80\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_INVALID_FILE,
                        "\uc720\ud6a8\ud558\uc9c0 \uc54a\uc740 \ud30c\uc77c \ud578\ub4e4\uc774 %1$s\uacfc(\uc640) \uc5f0\uad00\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_REMOVE_CURRENT,
                        "%1$s\uc740(\ub294) \ud604\uc7ac \ub514\ub809\ud1a0\ub9ac\uc774\ubbc0\ub85c \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_DIR_FULL,
                        "\ub514\ub809\ud1a0\ub9ac\uac00 \uac00\ub4dd \ucc3c\uc73c\ubbc0\ub85c %1$s\uc744(\ub97c) \uc791\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_BAD_SEEK,
                        "%1$s\uc5d0\uc11c \ucc3e\uae30\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_HARD_IO,
                        "%1$s\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911\uc5d0 \ud558\ub4dc\uc6e8\uc5b4 I/O \uc624\ub958\uac00 \ubcf4\uace0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_SHARING,
                        "%1$s\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911\uc5d0 \uacf5\uc720 \uc704\ubc18\uc774 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_LOCKING,
                        "%1$s\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911\uc5d0 \uc7a0\uae08 \uc704\ubc18\uc774 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_DISKFULL,
                        "%1$s\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911\uc5d0 \ub514\uc2a4\ud06c\uac00 \uac00\ub4dd \ucc3c\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FILE_EOF,
                        "\ud55c\uacc4\ub97c \ucd08\uacfc\ud558\uc5ec %1$s\uc5d0 \uc561\uc138\uc2a4\ud558\ub824 \ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDS_UNNAMED_FILE,
                        "\uc774\ub984\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc740 \ud30c\uc77c"},
                {CwbMriKeys_afxres.AFX_IDP_ARCH_NONE, "\ubc1c\uc0dd\ud55c \uc624\ub958\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_ARCH_GENERIC,
                        "%1$s\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911\uc5d0 \uc54c \uc218 \uc5c6\ub294 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_ARCH_READONLY,
                        "\uc77d\uae30 %1$s\uc5d0 \ub300\ud574 \uc4f0\uae30\ub97c \uc2dc\ub3c4\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_ARCH_ENDOFFILE,
                        "\ud55c\uacc4\ub97c \ucd08\uacfc\ud558\uc5ec %1$s\uc5d0 \uc561\uc138\uc2a4\ud558\ub824 \ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_ARCH_WRITEONLY,
                        "\uc4f0\uae30 %1$s\uc5d0\uc11c \uc77d\uae30\ub97c \uc2dc\ub3c4\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_ARCH_BADINDEX,
                        "%1$s\uc758 \ud615\uc2dd\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_ARCH_BADCLASS,
                        "%1$s\uc5d0 \uc608\uae30\uce58 \uc54a\uc740 \uc624\ube0c\uc81d\ud2b8\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_ARCH_BADSCHEMA,
                        "%1$s\uc5d0 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc2a4\ud0a4\ub9c8\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_LOAD,
                        "\uba54\uc77c \uc2dc\uc2a4\ud15c \uc9c0\uc6d0\uc744 \ub85c\ub4dc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_INVALID_MAPI_DLL,
                        "\uba54\uc77c \uc2dc\uc2a4\ud15c DLL\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_SEND,
                        "\uba54\uc77c \uc1a1\uc2e0\uc774 \uba54\uc138\uc9c0\ub97c \ubcf4\ub0b4\ub294 \ub370 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
                {CwbMriKeys_afxres.AFX_IDS_OCC_SCALEUNITS_PIXELS, "\ud53d\uc140"}};
    }

    /**
     * The base class calls this lazily, on the first key lookup or key listing, and keeps the
     * pairs in its own map. Because of that, the table must be complete by the time the
     * constructor returns. Any key that is not in the table is looked up in the parent bundle
     * chain. If no bundle has it, getString throws MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        // The live field is returned rather than a copy, so a caller that edits a row changes this
        // instance's table. Lookups the base class has already loaded into its map do not see such
        // edits.
        return this.m_contents;
    }
}
