package com.ibm.iaccess.mri;

import com.ibm.iaccess.Copyright;

/**
 * Provider of MRI resources: registers resource bundles by name and
 * generates the keys used to look up their messages.
 */
@Copyright(Copyright.COPYRIGHT)
public interface AcsResourceManagerIntf {
    /**
     * AcsMriHelper.registerBundle discards this returned flag.
     */
    public boolean registerBundle(String bundleName);
    public String generateKey();
}
