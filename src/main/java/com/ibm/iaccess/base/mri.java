package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;

/**
 * Interface for message resource internationalization.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class mri
{
    /** Prohibit instantiation. */
    private mri()
    {
        // Never instantiated; only the static helpers are used.
        return;
    }

    /**
     * Get an internationalized message value for the given key.
     * 
     * See AcsResourceUtil#nls(String) for comments on usage.
     */
    static public String nls(String key)
    {
        // Both helpers pass the key to AcsResourceUtil unchanged, so lookup rules are those of
        // that class.
        return AcsResourceUtil.nls(key);
    }

    /**
     * Convenience method delegating to AcsResourceUtil#_m(String).
     */
    static public String _m(String key)
    {
        return AcsResourceUtil._m(key);
    }
}
