/*
 * Defines the key fields for one message bundle and registers that bundle. On class
 * initialization, each field takes the value of a separate AcsMriHelper.generateKey call, in
 * declaration order. The static block at the end then registers the bundle named by the imported
 * CwbmResource_cwblmmsg class.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwblmmsg;

/**
 * The CwbMriKeys_cwblmmsg represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwblmmsg
{
    /**
     * Registers the CwbmResource_cwblmmsg bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Deriving the name from the class literal keeps it in step with the imported class, and
        // loads that class without initializing it. An external call repeats the registration
        // already done by the static block.
        AcsMriHelper.registerBundle(CwbmResource_cwblmmsg.class.getName());
    }

    public CwbMriKeys_cwblmmsg()
    {
    }

    public static final String CWBLM_MSG_CANNOT_RELEASE_USE = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_CANNOT_RELEASE_NOEXIST = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_LIMIT_EXCEEDED_CONTINUE = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_LIMIT_EXCEEDED_GRACE = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_INTERNAL_LICENSE_ERROR = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_SERVER_NOEXIST = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_COMMUNICATIONS_ERROR = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_COMMUNICATIONS_ERROR2 = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_PRE_V3R1 = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_INVALID_LICENSE_HANDLE = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_NO_LICENSE = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_BAD_REQUEST = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_HOST_FAIL = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_ALL_LICENSES_IN_USE = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_INVALID_REQUEST = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_DATA_CONVERSION = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_HOST_INTERNAL = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_UNKNOWN = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_LICENSE_ERROR = AcsMriHelper.generateKey();
    public static final String CWBLM_MSG_LICENSE_WARNING = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Placed after every field, so that all keys are assigned before registration. An
        // exception here fails class initialization, and the class cannot be used afterwards.
        registerBundle();
    }
}
