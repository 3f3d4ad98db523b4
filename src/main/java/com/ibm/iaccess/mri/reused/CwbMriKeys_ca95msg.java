/*
 * Supplies the string keys for one message bundle: loading the class assigns each static field the
 * result of its own AcsMriHelper.generateKey call, in declaration order, and the trailing static
 * block then passes the bundle's name to AcsMriHelper.registerBundle. Callers only read the
 * fields. The first such read triggers the whole sequence, so no setup call is needed before a key
 * is used.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;

/**
 * The CwbMriKeys_ca95msg represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_ca95msg
{
    /**
     * Registers the CwbmResource_ca95msg bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The bundle is named by a string literal, so the compiler does not check that a class of
        // that name exists; moving or renaming the bundle class means changing this text by hand.
        AcsMriHelper.registerBundle("com.ibm.iaccess.mri.reused.bundles.CwbmResource_ca95msg");
    }

    public CwbMriKeys_ca95msg()
    {
    }

    public static final String STR_OK = AcsMriHelper.generateKey();
    public static final String STR_CANCEL = AcsMriHelper.generateKey();
    public static final String STR_DEFAULT_TITLE = AcsMriHelper.generateKey();
    public static final String STR_MSGBOX_ERROR = AcsMriHelper.generateKey();
    public static final String STR_DEF_ABOUT_TITLE = AcsMriHelper.generateKey();
    public static final String STR_VERSION = AcsMriHelper.generateKey();
    public static final String STR_RELEASE = AcsMriHelper.generateKey();
    public static final String STR_LEVEL = AcsMriHelper.generateKey();
    public static final String STR_CA = AcsMriHelper.generateKey();
    public static final String STR_TASKBAR_EXIT_WARNING = AcsMriHelper.generateKey();
    public static final String STR_TASKBAR_EXIT_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_DFTUSER_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_WINDOWS_USERID_MSG = AcsMriHelper.generateKey();
    public static final String IDS_DEFAULT_USERID_MSG = AcsMriHelper.generateKey();
    public static final String IDS_SIGNON_WAIT_MSG = AcsMriHelper.generateKey();
    public static final String IDS_CHGPWD_WAIT_MSG = AcsMriHelper.generateKey();
    public static final String IDS_SSLPWD_TELNET = AcsMriHelper.generateKey();
    public static final String IDS_SSLPWD_CA = AcsMriHelper.generateKey();
    public static final String IDS_SSLPWD_UPDATE_JAVA = AcsMriHelper.generateKey();
    public static final String IDS_SSLPWD_NOPWD = AcsMriHelper.generateKey();
    public static final String IDS_SSLPWD_TITLE = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // If this call, or any generateKey call above it, throws, class initialization fails with
        // ExceptionInInitializerError, and every later use of the class gets NoClassDefFoundError.
        registerBundle();
    }
}
