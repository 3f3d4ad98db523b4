package com.ibm.iaccess.base.restrict;

import com.ibm.iaccess.Copyright;

import java.util.Locale;
import java.util.prefs.Preferences;

/**
 * Workstation restrictions on functions (plugins), set by an administrator in the machine-wide
 * preferences: a plugin whose command line name is stored there as true is restricted. A name
 * that is not stored is not managed, and is allowed.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsClientRestrictions
{
    private static final String NODE = "com/ibm/iaccess/base/restrict";

    private AcsClientRestrictions()
    {
    }

    public static boolean isPluginRestricted(String pluginCLName)
    {
        if (null == pluginCLName)
            return false;
        return Preferences.systemRoot().node(NODE).getBoolean(pluginCLName.toLowerCase(Locale.ENGLISH), false);
    }
}
