package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;

/**
 * Provides access to the acs resource bundle.
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class __
{

    // This class should not be instantiated.
    private __()
    {
    }

    /**
     * Provides access to the acs resource bundle.
     * 
     * @param key
     * @return
     */
    public static String getString(String key)
    {
        // Passes the key unchanged to AcsResourceUtil.getString and returns its result, with no caching
        // or fallback added here.
        return AcsResourceUtil.getString(key);
    }

    /**
     * Provides access to the acs message bundle.
     * 
     * @param key
     * @return
     */
    public static String _m(String key)
    {
        // Same unchanged pass-through, to AcsResourceUtil._m.
        return AcsResourceUtil._m(key);
    }
}
