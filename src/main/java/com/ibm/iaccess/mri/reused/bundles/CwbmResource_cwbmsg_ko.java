/*
 * Supplies the Korean-locale message table for the cwbmsg key set as a ListResourceBundle, so the
 * standard ResourceBundle lookup can select this class by its "_ko" name suffix when a Korean
 * locale is requested. Each row pairs a key constant from CwbMriKeys_cwbmsg with its localized
 * text. Most texts begin with a "CWBnnnn - " message number, while some are bare labels or notice
 * lines. The bundle framework calls getContents, indexes the rows and hands back strings by key.
 * Texts carrying positional placeholders such as %1$s are returned unformatted, so filling them in
 * falls to whoever fetches the string.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.ListResourceBundle;

/**
 * The annotation attaches a licensing notice to the class as a single string whose lines are
 * separated by \n. It plays no part in key lookup, which ListResourceBundle drives only through
 * getContents.
 */
@Copyright_ko(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbmsg_ko extends ListResourceBundle {

    /**
     * Rows are {String key, String text} pairs, and ListResourceBundle needs every key to be a
     * String. A null key or value raises NullPointerException when the table is first loaded.
     * Placeholders are positional (%n$s), so the caller's argument order is fixed by number, not
     * by where a placeholder sits in the text. For example, CWB4010, CWB4011 and CWB8600 put %2$s
     * before %1$s, and CWB4021 takes five arguments with %3$s and %4$s ahead of %2$s. Any edit to
     * a text must keep its placeholder indexes unchanged. GOVTUSERS2 keeps two leading spaces as
     * part of its value, and several notice and product-name rows stay in English.
     */
    private final Object[][] m_contents = {
        { CwbMriKeys_cwbmsg.CWB_MSG_COMMUNICATIONS_ERROR, "CWB4019 - \uD1B5\uC2E0 \uC624\uB958" },
        { CwbMriKeys_cwbmsg.CWB_MSG_BUSY_DRIVE, "CWB0142 - \uC9C0\uC815\uB41C \uB4DC\uB77C\uC774\uBE0C\uAC00 \uC0AC\uC6A9 \uC911\uC785\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_LEVEL, "CWB0124 - \uC62C\uBC14\uB974\uC9C0 \uC54A\uC740 \uB808\uBCA8" },
        { CwbMriKeys_cwbmsg.CWB_MSG_PROTECTION_VIOLATION, "CWB0115 - \uB370\uC774\uD130 \uBC84\uD37C\uAC00 \uC0AC\uC6A9\uD560 \uC218 \uC788\uB294 \uC138\uADF8\uBA3C\uD2B8 \uB0B4\uC5D0 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_NET_WRITE_FAULT, "CWB0088 - \uB370\uC774\uD130\uB97C \uC2DC\uC2A4\uD15C\uC73C\uB85C \uC1A1\uC2E0\uD558\uB294 \uB370 \uD1B5\uC2E0\uC774 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_ASSIGNED, "CWB0085 - \uB4DC\uB77C\uC774\uBE0C\uAC00 \uC774\uBBF8 \uD560\uB2F9\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_END_OF_FILE, "CWB0038 - \uD30C\uC77C\uC758 \uB05D\uC5D0 \uB3C4\uB2EC\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_SECURITY_ERROR, "CWB4004 - \uC2DC\uC2A4\uD15C %1$s\uC5D0 \uB300\uD574 \uBCF4\uC548 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_LICENSE_ERROR, "CWB4002 - \uC2DC\uC2A4\uD15C %1$s\uC5D0 \uB300\uD55C \uB77C\uC774\uC13C\uC2A4\uB97C \uD655\uBCF4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_PROD_OR_COMP_NOT_SET, "CWB4003 - \uC81C\uD488\uC774\uB098 \uAD6C\uC131\uC694\uC18C\uAC00 \uC815\uC758\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_CONFIG_ERROR, "CWB4001 - \uAD6C\uC131 \uD30C\uC77C %1$s\uC5D0 \uC561\uC138\uC2A4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_GLOBAL_CFG_FAILED, "CWB4005 - \uAE00\uB85C\uBC8C \uAD6C\uC131 \uD30C\uC77C\uC5D0 \uC561\uC138\uC2A4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_PROD_RETRIEVE_FAILED, "CWB4006 - \uC81C\uD488 %1$s\uC744(\uB97C) \uAC80\uC0C9\uD558\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_COMP_RETRIEVE_FAILED, "CWB4007 - \uAD6C\uC131\uC694\uC18C %1$s\uC744(\uB97C) \uAC80\uC0C9\uD558\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_COMP_CFG_FAILED, "CWB4008 - %1$s\uC5D0 \uB300\uD55C \uAD6C\uC131\uC694\uC18C \uAD6C\uC131 \uD30C\uC77C\uC744 \uAC80\uC0C9\uD558\uB294 \uB370 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED, "CWB4009 - \uAD6C\uC131\uC694\uC18C %1$s \uC218\uC815 \uB808\uBCA8\uC744 \uAC31\uC2E0\uD558\uB294 \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_LIMITED_CAPABILITIES_USERID, "CWB4028 - \uAE30\uB2A5\uC744 \uC218\uD589\uD560 \uC218 \uC5C6\uB3C4\uB85D \uC0AC\uC6A9\uC790\uAC00 \uAE30\uB2A5\uC744 \uC81C\uD55C\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_API_ERROR, "CWB4016 - %1$s\uC5D0\uC11C \uC624\uB958 \uCF54\uB4DC %2$s\uC744(\uB97C) \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FUNCTION, "CWB0001 - %1$s \uD568\uC218\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PARAMETER, "CWB0087 - %1$s \uB9E4\uAC1C\uBCC0\uC218\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_PARAMETER, "CWB4011 - %2$s \uD568\uC218\uC758 %1$s \uB9E4\uAC1C\uBCC0\uC218\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_HOST_NOT_FOUND, "CWB4012 - %1$s \uC2DC\uC2A4\uD15C\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uAC70\uB098 \uD65C\uB3D9 \uC911\uC774 \uC544\uB2D9\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_NOT_COMPATIBLE, "CWB4013 - %1$s\uC740(\uB294) \uBC84\uC804 %2$s \uB9B4\uB9AC\uC2A4 %3$s \uB808\uBCA8 %4$s\uC774\uC5B4\uC57C \uD569\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_PATH_NOT_FOUND, "CWB0003 - \uACBD\uB85C\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC74C" },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_HANDLE, "CWB0006 - %1$s \uD578\uB4E4\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_HANDLE, "CWB4010 - %2$s \uD568\uC218 %1$s \uD578\uB4E4\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_BUFFER_OVERFLOW, "CWB0111 - \uC2DC\uC2A4\uD15C \uD638\uCD9C\uB85C \uC804\uB2EC\uB41C \uBC84\uD37C\uC758 \uD06C\uAE30\uAC00 \uB108\uBB34 \uC791\uC544\uC11C \uB9AC\uD134\uB41C \uB370\uC774\uD130\uB97C \uBCF4\uB958\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_NOT_ENOUGH_MEMORY, "CWB0008 - PC \uC790\uC6D0\uC774 \uCDA9\uBD84\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_CA_NOT_STARTED, "CWB4017 - \uACC4\uC18D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. IBM i Access\uAC00 \uC2DC\uC791\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_SERVER_PROGRAM_NOT_FOUND, "CWB4015 - IBM i \uD504\uB85C\uADF8\uB7A8 %1$s\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED, "CWB4020 - %1$s \uD568\uC218\uB97C \uC218\uD589\uD558\uAE30\uC5D0 \uCDA9\uBD84\uD55C \uC790\uC6D0\uC774 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_USER_CANCELLED_COMMAND, "CWB4000 - \uC0AC\uC6A9\uC790\uC758 \uC694\uCCAD\uC73C\uB85C \uBA85\uB839\uC774 \uCDE8\uC18C\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_UNICODE, "CWB0089 - Unicode \uBB38\uC790\uB97C \uBCC0\uD658\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_CPIC_VERSION_ERROR, "CWB4022 - \uC804\uC774\uC911 \uB300\uD654\uB294 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_NO_VIEWER, "CWB4023 - AFP \uC6CC\uD06C\uBCA4\uCE58 \uD45C\uC2DC\uAE30\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_MODULE_NOT_LOADABLE, "CWB4024 - %1$s \uBAA8\uB4C8\uC774 \uB85C\uB4DC\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uB9AC\uD134 \uCF54\uB4DC = %2$s" },
        { CwbMriKeys_cwbmsg.CWB_MSG_CACC_OS2, "OS/2\uC6A9 Client Access/400" },
        { CwbMriKeys_cwbmsg.CWB_MSG_NOT_PKG, "CWB0823 - \uC9C0\uC815\uB41C \uD30C\uC77C\uC774 \uD328\uD0A4\uC9C0 \uD30C\uC77C\uC774 \uC544\uB2D9\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_HLP_NFOUND, "CWB0857 - \uB3C4\uC6C0\uB9D0 \uD30C\uC77C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_REQUIRE_OS2, "CWB0858 - \uC774 \uD504\uB85C\uADF8\uB7A8\uC740 OS/2\uC5D0\uC11C \uC218\uD589\uB429\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED, "CWB0005 - \uC561\uC138\uC2A4\uAC00 \uAC70\uBD80\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_YES, "\uC608" },
        { CwbMriKeys_cwbmsg.CWB_MSG_NO, "\uC544\uB2C8\uC624" },
        { CwbMriKeys_cwbmsg.CWB_MSG_SHR_VIOLAT, "CWB0905 - \uACF5\uC720 \uC704\uBC18" },
        { CwbMriKeys_cwbmsg.CWB_MSG_INV_DRIVE, "CWB0015 - \uC9C0\uC815\uB41C \uB4DC\uB77C\uC774\uBE0C\uAC00 \uD2C0\uB9BD\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_CHANGE_DRIVE, "CWB0913 - %1$s \uB4DC\uB77C\uC774\uBE0C\uC5D0 \uB514\uC2A4\uCF13\uC744 \uB123\uACE0 \uACC4\uC18D\uD558\uB824\uBA74 Enter\uB97C \uB204\uB974\uC2ED\uC2DC\uC624." },
        { CwbMriKeys_cwbmsg.CWB_MSG_FILE_NOT_FOUND, "CWB0002 - %1$s \uD30C\uC77C\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_DRIVE_NOT_READY, "CWB0021 - \uB4DC\uB77C\uC774\uBE0C\uAC00 \uC900\uBE44\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_DIRENT_NAVAIL, "CWB0916 - \uB514\uB809\uD1A0\uB9AC \uD56D\uBAA9\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_WRITE_PROT, "CWB0917 - PC \uD30C\uC77C\uC5D0 \uAE30\uB85D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB514\uC2A4\uD06C\uC5D0 \uC4F0\uAE30 \uBCF4\uD638\uAC00 \uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_READ_ONLY, "CWB0920 - PC \uD30C\uC77C\uC774 \uC77D\uAE30 \uC804\uC6A9\uC774\uBBC0\uB85C \uAE30\uB85D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_WRITE_FAULT, "CWB0924 - \uC4F0\uAE30 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_READ_FAULT, "CWB0925 - \uC77D\uAE30 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERAL_FAILURE, "CWB0031 - \uC77C\uBC18\uC801\uC778 \uB514\uC2A4\uD06C \uACB0\uD568" },
        { CwbMriKeys_cwbmsg.CWB_MSG_GEN_OS_ERR, "CWB0930 - \uC624\uD37C\uB808\uC774\uD305 \uC2DC\uC2A4\uD15C\uC774 \uC624\uB958 \uCF54\uB4DC %1$s\uC744(\uB97C) \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_TBL_INVENT, "CWB0932 - %1$s: \uAD6C\uC131 \uD30C\uC77C\uC5D0 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC740 \uD56D\uBAA9\uC774 \uC788\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_SELECT_LIST, "\uB9AC\uC2A4\uD2B8\uC5D0\uC11C \uD56D\uBAA9\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
        { CwbMriKeys_cwbmsg.CWB_MSG_OR, "\uB610\uB294" },
        { CwbMriKeys_cwbmsg.CWB_MSG_PRESESC, "Esc\uB97C \uB20C\uB7EC \uCDE8\uC18C\uD558\uC2ED\uC2DC\uC624." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INV_COM, "CWB0944 - \uD504\uB85C\uADF8\uB7A8 \uC635\uC158\uC758 \uC798\uBABB \uC870\uD569\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_CNFGNF, "CWB0948 - %1$s\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_ABORT, "%1$s\uC744(\uB97C) \uACC4\uC18D\uD558\uB824\uBA74 Enter\uB97C \uB204\uB974\uACE0 \uCDE8\uC18C\uD558\uB824\uBA74 Esc\uB97C \uB204\uB974\uC2ED\uC2DC\uC624." },
        { CwbMriKeys_cwbmsg.CWB_MSG_COPYRITE, "(C) Copyright IBM Corporation and Others 1984, 2010.  All rights reserved." },
        { CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS1, "U.S. Government Users Restricted Rights - Use, duplication or disclosure" },
        { CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS2, "  restricted by GSA ADP Schedule Contract with IBM Corp." },
        { CwbMriKeys_cwbmsg.CWB_MSG_LICENSED, "Licensed Materials - Property of IBM" },
        { CwbMriKeys_cwbmsg.CWB_MSG_VERREL, "\uBC84\uC804 %1$s \uB9B4\uB9AC\uC2A4 %2$s \uB808\uBCA8 %3$s" },
        { CwbMriKeys_cwbmsg.CWB_MSG_PCSUPP, "IBM i Access" },
        { CwbMriKeys_cwbmsg.CWB_MSG_ENTESC, "\uACC4\uC18D\uD558\uB824\uBA74 Enter\uB97C \uB204\uB974\uACE0, \uCDE8\uC18C\uD558\uB824\uBA74 Esc\uB97C \uB204\uB974\uC2ED\uC2DC\uC624." },
        { CwbMriKeys_cwbmsg.CWB_MSG_OS2, "Operating System/2" },
        { CwbMriKeys_cwbmsg.CWB_MSG_OPT_OS2, "Optimized for Windows" },
        { CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, "CWB0080 - %1$s \uD30C\uC77C\uC774 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_NO_ROUTER, "CWB0980 - \uB77C\uC6B0\uD130\uAC00 \uC2DC\uC791\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVSYNTAX, "CWB0982 - \uC2DC\uC2A4\uD15C \uC774\uB984\uC5D0 \uB300\uD55C \uAD6C\uBB38\uC774 \uD2C0\uB9BD\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_PRGM_END, "CWB0986 - \uC2DC\uC2A4\uD15C %1$s %2$s \uD504\uB85C\uADF8\uB7A8\uC774 \uC608\uAE30\uCE58 \uC54A\uAC8C \uC885\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FSD_NAME, "CWB0252 - \uC874\uC7AC\uD558\uC9C0 \uC54A\uB294 \uD30C\uC77C \uC2DC\uC2A4\uD15C \uB4DC\uB77C\uC774\uBC84\uC5D0 \uB300\uD55C \uC561\uC138\uC2A4\uB97C \uC2DC\uB3C4\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_UERETCODE, "CWB0999 - \uC608\uAE30\uCE58 \uC54A\uC740 \uC624\uB958: \uC608\uAE30\uCE58 \uC54A\uC740 \uB9AC\uD134 \uCF54\uB4DC %1$s" },
        { CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_NAME, "Client Access \uB124\uD2B8\uC6CC\uD06C" },
        { CwbMriKeys_cwbmsg.CWB_MSG_64BIT, "(64\uBE44\uD2B8)" },
        { CwbMriKeys_cwbmsg.CWB_MSG_32BIT, "(32\uBE44\uD2B8)" },
        { CwbMriKeys_cwbmsg.CWB_MSG_FILE_IO_ERROR, "CWB4018 - %1$s \uD30C\uC77C\uC744 \uC5F4 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_POINTER, "CWB4014 - \uD3EC\uC778\uD130\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_DIAGNOSTIC, "CWB4021 - %1$s \uAD6C\uC131\uC694\uC18C\uAC00 \uD30C\uC77C %3$s  %4$s\uC758 %2$s \uD589\uC5D0\uC11C \uC608\uAE30\uCE58 \uC54A\uC740 \uC624\uB958\uB97C \uBC1C\uACAC\uD588\uC2B5\uB2C8\uB2E4. \uB9AC\uD134 \uCF54\uB4DC = %5$s" },
        { CwbMriKeys_cwbmsg.CWB_MSG_BAD_NETWORK_PATH, "CWB0053 - \uB124\uD2B8\uC6CC\uD06C \uACBD\uB85C\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_BUSY, "CWB0054 - \uB124\uD2B8\uC6CC\uD06C\uAC00 \uC0AC\uC6A9 \uC911\uC774\uAC70\uB098 \uC790\uC6D0\uC774 \uBD80\uC871\uD569\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_DEVICE_NOT_EXIST, "CWB0055 - \uB124\uD2B8\uC6CC\uD06C \uC790\uC6D0\uC774 \uB354 \uC774\uC0C1 \uC0AC\uC6A9 \uAC00\uB2A5\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_UNEXPECTED_NETWORK_ERROR, "CWB0059 - \uC608\uAE30\uCE58 \uC54A\uC740 \uB124\uD2B8\uC6CC\uD06C \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_SETUP, "CWB4025 - \uC124\uC815 \uC870\uC791\uC774 \uC774\uBBF8 \uC218\uD589\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_START_PROCESS, "CWB4026 - %1$s\uC744(\uB97C) \uC2DC\uC791\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC2DC\uC2A4\uD15C \uB9AC\uD134 \uCF54\uB4DC: %2$s" },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_METHOD_PARM, "CWB8600 - %2$s \uBA54\uC18C\uB4DC\uC758 %1$s \uB9E4\uAC1C\uBCC0\uC218\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_PARM, "CWB8601 - %2$s \uB4F1\uB85D\uC815\uBCF4\uC758 %1$s \uB9E4\uAC1C\uBCC0\uC218\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_VALUE, "CWB8602 - %1$s \uB4F1\uB85D\uC815\uBCF4\uC758 \uAC12\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_NOT_INITIALIZED, "CWB8603 - %1$s \uC624\uBE0C\uC81D\uD2B8\uAC00 \uCD08\uAE30\uD654\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_ALREADY_INITIALIZED, "CWB8604 - %1$s \uC624\uBE0C\uC81D\uD2B8\uAC00 \uC774\uBBF8 \uCD08\uAE30\uD654\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_DQ_ORDER, "CWB8605 - \uC624\uBE0C\uC81D\uD2B8\uAC00 %1$s \uB370\uC774\uD130 \uD050\uC5D0 \uC561\uC138\uC2A4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_DATA_TRANSFER_REQUIRED, "CWB8606 - \uC774 \uAE30\uB2A5\uC744 \uC218\uD589\uD558\uB824\uBA74 \uB370\uC774\uD130 \uC804\uC1A1\uC744 \uC124\uCE58\uD574\uC57C \uD569\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_UNSUPPORTED_XFER_REQUEST, "CWB8607 - \uC9C0\uC815\uB41C \uB370\uC774\uD130 \uC804\uC1A1 \uC694\uCCAD \uD30C\uC77C\uC774 ActiveX \uC790\uB3D9\uD654 \uC624\uBE0C\uC81D\uD2B8\uC5D0 \uC758\uD574 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_ASYNC_REQUEST_ACTIVE, "CWB8608 - \uC774 \uC624\uBE0C\uC81D\uD2B8\uC5D0 \uB300\uD574 \uBE44\uB3D9\uAE30 \uC870\uC791\uC774 \uC0AC\uC6A9 \uC911\uC77C \uACBD\uC6B0 \uC694\uCCAD\uC744 \uC644\uB8CC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_REQUEST_TIMED_OUT, "CWB8609 - \uC694\uCCAD\uC774 \uC644\uB8CC\uB418\uAE30 \uC804\uC5D0 \uC2DC\uAC04\uC885\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_SET_PROP_NOW, "CWB8610 - \uC9C0\uAE08 %1$s \uB4F1\uB85D\uC815\uBCF4\uB97C \uC124\uC815\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_OBJ_STATE_NO_LONGER_VALID, "CWB8611 - \uB354\uC774\uC0C1 \uC624\uBE0C\uC81D\uD2B8 \uC0C1\uD0DC\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_PROBLEM, "%1$s\uC5D0 \uBB38\uC81C\uAC00 \uC788\uC2B5\uB2C8\uB2E4(\uC624\uB958 %2$s). %3$s" }, };

    /**
     * ListResourceBundle calls this lazily, on the first lookup through the bundle, and copies the
     * rows into its own key map. Later getString, getObject and getKeys calls are answered from
     * that map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the stored field itself rather than a new array, so every call on one instance
        // yields the same rows in the same order.
        return m_contents;
    }

}
