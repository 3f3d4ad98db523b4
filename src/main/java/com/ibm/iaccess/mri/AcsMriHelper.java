package com.ibm.iaccess.mri;

import com.ibm.iaccess.Copyright;

/**
 * Static access to the MRI resource manager, which is looked up
 * reflectively when this class is initialized.
 */
@Copyright(Copyright.COPYRIGHT)
public enum AcsMriHelper {
    INSTANCE;

    private final static AcsResourceManagerIntf m_mriProvider;
    static {
        try {
            // Looked up by name at runtime; the static getResourceManager method is invoked with a
            // null receiver.
            m_mriProvider = (AcsResourceManagerIntf)Class.forName("com.ibm.iaccess.baselite.AcsResourceManager").getMethod("getResourceManager").invoke(null);
        }
        catch (Exception ex) {
            // After a failure here this class stays unusable, and any later use throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(ex);
        }
    }


    public static void registerBundle(String bundleName) {
        m_mriProvider.registerBundle(bundleName);
    }


    public static String generateKey() {
        return m_mriProvider.generateKey();
    }

}
