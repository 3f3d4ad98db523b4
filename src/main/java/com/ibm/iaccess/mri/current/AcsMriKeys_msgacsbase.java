package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_msgacsbase;

/**
 * The AcsMriKeys_msgacsbase represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_msgacsbase
{
    /**
     * Registers the AcsmResource_msgacsbase bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        AcsMriHelper.registerBundle(AcsmResource_msgacsbase.class.getName());
    }

    public AcsMriKeys_msgacsbase()
    {
    }

    public static final String INQ_MSG_TITLE = AcsMriHelper.generateKey();
    public static final String INFO_MSG_TITLE = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        registerBundle();
    }
}
