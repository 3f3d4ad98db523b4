/*
 * Declares a set of message keys as public static final Strings, each filled by its own
 * AcsMriHelper.generateKey() call in declaration order while the class initializes. The static
 * block placed after them then registers the CwbmResource_cwbumas4 bundle class by name. Any read
 * of a key from another class triggers that initialization first, so the registration has run by
 * the time a caller holds a key.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbumas4;

/**
 * The CwbMriKeys_cwbumas4 represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwbumas4
{
    /**
     * Registers the CwbmResource_cwbumas4 bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Passes only the class name from getName(), not the Class object. The static block makes
        // this call once, and being public it can also be called again explicitly without
        // re-running class initialization.
        AcsMriHelper.registerBundle(CwbmResource_cwbumas4.class.getName());
    }

    /**
     * Has no fields to set. The keys and the registration are all static, so an instance adds
     * nothing beyond triggering class initialization if it has not yet happened.
     */
    public CwbMriKeys_cwbumas4()
    {
    }

    /**
     * Because this initializer is a method call rather than a compile-time constant, other classes
     * read the value at run time instead of copying it at build time. Their first read initializes
     * this class, generating every key below in order.
     */
    public static final String IDC_GEN_TITLE = AcsMriHelper.generateKey();
    public static final String IDC_GEN_OPSYS = AcsMriHelper.generateKey();
    public static final String IDC_IPL_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_AS4_STANDARD = AcsMriHelper.generateKey();
    public static final String IDC_IPL_SYSTEMVALUES = AcsMriHelper.generateKey();
    public static final String IDS_IPL_SYSTEMVALUES_TEXT1 = AcsMriHelper.generateKey();
    public static final String IDS_IPL_ADVANCED_TEXT = AcsMriHelper.generateKey();
    public static final String IDC_IPL_ADVANCED = AcsMriHelper.generateKey();
    public static final String IDC_IPL_ADVANCED_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_AS4_ALWAYS = AcsMriHelper.generateKey();
    public static final String IDS_AS4_1HOUR = AcsMriHelper.generateKey();
    public static final String IDS_AS4_1DAY = AcsMriHelper.generateKey();
    public static final String IDS_AS4_1WEEK = AcsMriHelper.generateKey();
    public static final String IDS_AS4_NEVER = AcsMriHelper.generateKey();
    public static final String IDS_AS4_AFTER_STARTUP = AcsMriHelper.generateKey();
    public static final String IDS_AS4_SERVER = AcsMriHelper.generateKey();
    public static final String IDS_AS4_LOCAL = AcsMriHelper.generateKey();
    public static final String IDS_AS4_CONNECTION_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_LIC_INUSE = AcsMriHelper.generateKey();
    public static final String IDS_LIC_AVAILABLE = AcsMriHelper.generateKey();
    public static final String IDS_LIC_NOTINUSE = AcsMriHelper.generateKey();
    public static final String IDS_AS4_BAD_WINDOWS_USERID = AcsMriHelper.generateKey();
    public static final String IDS_AS4_MISSING_IP_ADDRESS = AcsMriHelper.generateKey();
    public static final String IDS_GEN_VRM_VALUE = AcsMriHelper.generateKey();
    public static final String IDS_IPL_NOT_AUTHORIZED = AcsMriHelper.generateKey();
    public static final String IDS_IPL_ATTRIBUTES = AcsMriHelper.generateKey();
    public static final String IDS_DATE_TIME_REQ = AcsMriHelper.generateKey();
    public static final String IDS_DATE_INVALID = AcsMriHelper.generateKey();
    public static final String IDS_DATE_ERROR1 = AcsMriHelper.generateKey();
    public static final String IDS_DATE_ERROR2 = AcsMriHelper.generateKey();
    public static final String IDS_TIME_INVALID = AcsMriHelper.generateKey();
    public static final String IDS_TIME_ERROR1 = AcsMriHelper.generateKey();
    public static final String IDS_CHG_IPL_WARNING1 = AcsMriHelper.generateKey();
    public static final String IDS_CHG_IPL_WARNING2 = AcsMriHelper.generateKey();
    public static final String IDS_KEYLOCK_WARNING = AcsMriHelper.generateKey();
    public static final String IDS_AS4_CONNECT_WARNING = AcsMriHelper.generateKey();
    public static final String IDS_AS4_SSL_WARNING = AcsMriHelper.generateKey();
    public static final String IDS_CHG_IPL_WARN_OKCANCEL = AcsMriHelper.generateKey();
    public static final String IDS_CHG_IPL_WARNING2B = AcsMriHelper.generateKey();
    public static final String IDS_AS4_LICENSE_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_CERTIFICATE_AUTHORITY = AcsMriHelper.generateKey();
    public static final String IDS_AS4_DEFAULT_TIMEOUT = AcsMriHelper.generateKey();
    public static final String IDS_SSL_DOWNLOADING_PROGRESS = AcsMriHelper.generateKey();
    public static final String IDS_SSL_DOWNLOAD_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_SSL_DOWNLOAD_CA_SUCCESS = AcsMriHelper.generateKey();
    public static final String IDS_SSL_NOT_INSTALLED = AcsMriHelper.generateKey();
    public static final String IDS_SSL_DCM_NOT_INSTALLED = AcsMriHelper.generateKey();
    public static final String IDS_SSL_DCM_NO_CA = AcsMriHelper.generateKey();
    public static final String IDS_SSL_DETAILS = AcsMriHelper.generateKey();
    public static final String IDS_DCMNOCA = AcsMriHelper.generateKey();
    public static final String IDS_DCMNOTINSTALLED = AcsMriHelper.generateKey();
    public static final String IDS_SECURESOCKETS = AcsMriHelper.generateKey();
    public static final String IDS_USERIDREQUIRED = AcsMriHelper.generateKey();
    public static final String IDS_AS4_MISSING_IP_ADDRESS6 = AcsMriHelper.generateKey();
    public static final String IDS_AS4_FORMAT_IPADDRESS = AcsMriHelper.generateKey();
    /**
     * IDS_AS4_NEVER_IPV6 and IDS_AS4_MISSING_IP_ADDRESS6 are separate fields from IDS_AS4_NEVER
     * and IDS_AS4_MISSING_IP_ADDRESS, each with its own generateKey call. Since all are plain
     * Strings, using one in place of the other compiles without complaint.
     */
    public static final String IDS_AS4_NEVER_IPV6 = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Sits after every field, so it sees all keys already generated. A failure inside it
        // aborts class initialization with ExceptionInInitializerError and leaves the class
        // unusable for later callers.
        registerBundle();
    }
}
