package com.ibm.eNetwork.HOD.acs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Set;

import com.ibm.eNetwork.HOD.Config;

/**
 * Which items of a session's menu bar are hidden: the menu keys listed (comma separated) in the
 * "MenuBar" section's "hiddenItems" property of the session configuration.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class MenuBarConfig
{
    private final Set<Integer> hidden = new HashSet<Integer>();

    public MenuBarConfig(Config config)
    {
        String s = config.getProperty("MenuBar", "hiddenItems", "");
        for (String k : s.split(","))
        {
            try
            {
                if (k.trim().length() > 0)
                    hidden.add(Integer.valueOf(k.trim()));
            }
            catch (NumberFormatException e)
            {
                LogUtility.logWarning("Bad menu item key: " + k);
            }
        }
    }

    public boolean isMenuItemVisibilityAllowed(int key)
    {
        return !hidden.contains(key);
    }

    /**
     * Keeps the menu deletions (DeleteID.n lines) of a migrated workstation profile in the
     * configuration ("MenuBar" section, "pcommDeleteIDs").
     */
    public static void updateMenuBarDeletions(Config config, File wsFile)
    {
        StringBuilder ids = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new FileReader(wsFile)))
        {
            String line;
            while ((line = r.readLine()) != null)
            {
                if (line.toUpperCase().startsWith("DELETEID.") && line.indexOf('=') > 0)
                    ids.append(ids.length() > 0 ? "," : "").append(line.substring(line.indexOf('=') + 1).trim());
            }
        }
        catch (Exception e)
        {
            LogUtility.logSevere(e);
        }
        config.putProperty("MenuBar", "pcommDeleteIDs", ids.toString());
    }
}
