/*
 * Generates 35 message keys by calling AcsMriHelper.generateKey once for each public static final
 * field, in declaration order. It then registers the AcsmResource_keyman bundle with AcsMriHelper
 * from the static block at the end. Key generation and that registration both run during class
 * initialization. The JVM starts that initialization on the first read of any key, the first call
 * to registerBundle or the first construction. The sequence is fixed: all 35 generateKey calls,
 * then one registerBundle call.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_keyman;

/**
 * The AcsMriKeys_keyman represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_keyman
{
    /**
     * Registers the AcsmResource_keyman bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The name comes from the imported class literal, so renaming or moving
        // AcsmResource_keyman is caught at compile time. A call from outside, made before the
        // class is initialized, first runs the static block, which registers once, and then runs
        // this body, which registers a second time.
        AcsMriHelper.registerBundle(AcsmResource_keyman.class.getName());
    }

    /**
     * Every member is static, so an instance carries no state; constructing one only forces class
     * initialization if it has not yet run.
     */
    public AcsMriKeys_keyman()
    {
    }

    /**
     * Field initializers run top to bottom, so this is the class's first generateKey call. The
     * call receives no name or text, so the key value comes wholly from AcsMriHelper.
     */
    public static final String IDS_WINDOW_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_GROUP_DBCONTENT = AcsMriHelper.generateKey();
    public static final String IDS_GROUP_DBINFO = AcsMriHelper.generateKey();
    public static final String IDS_BTN_DBTYPE = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_TOKEN_LABEL = AcsMriHelper.generateKey();
    public static final String IDS_BTN_ADD = AcsMriHelper.generateKey();
    public static final String IDS_BTN_DELETE = AcsMriHelper.generateKey();
    public static final String IDS_BTN_VIEW = AcsMriHelper.generateKey();
    public static final String IDS_BTN_EXTRACT = AcsMriHelper.generateKey();
    public static final String IDS_BTN_RENAME = AcsMriHelper.generateKey();
    public static final String IDS_FILECHOOSE_CERTFILES = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_ENTER_NEW_LABEL = AcsMriHelper.generateKey();
    public static final String IDS_MENU_KDBFILE = AcsMriHelper.generateKey();
    public static final String IDS_MENUITEM_CREATE = AcsMriHelper.generateKey();
    public static final String IDS_MENUITEM_CLOSE = AcsMriHelper.generateKey();
    public static final String IDS_MENUITEM_CHGPW = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_DATATYPE = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_KEYSIZE = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_CERTPROPS = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_SERIALNO = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_ISSUEDTO = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_ISSUEDBY = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_VALIDITY = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_FINGERPRINT = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_SIGALG = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_SUBJECT_ALTNAMES = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_EMAILADDR = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_IPADDR = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_DNSNAME = AcsMriHelper.generateKey();
    public static final String IDS_LABEL_VERSION = AcsMriHelper.generateKey();
    public static final String FORMATSTR_CERT_VIEW_TITLE = AcsMriHelper.generateKey();
    public static final String FORMATSTR_VALIDITY_STR = AcsMriHelper.generateKey();
    public static final String CL_DESC = AcsMriHelper.generateKey();
    public static final String CL_GUITEXT = AcsMriHelper.generateKey();
    /**
     * New keys belong above the static block, as this last one is; a field declared after the
     * block would be generated only after registerBundle had already run.
     */
    public static final String IDS_MENUITEM_MERGE = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // If this call throws, class initialization fails with ExceptionInInitializerError even
        // though every key was already generated, and later uses of the class fail with
        // NoClassDefFoundError.
        registerBundle();
    }
}
