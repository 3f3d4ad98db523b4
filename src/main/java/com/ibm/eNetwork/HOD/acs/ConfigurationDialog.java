/*
 * Builds icons for 5250 display and printer sessions and can run the session configuration dialog
 * on them. createIcon starts from the icon kind's defaults, merges the given settings over them,
 * records the kind's class name and fills in a blank icon name or session name. configure shows
 * the dialog, and only an OK result yields an icon. The default-icon methods send a default
 * profile, or an empty Config when there is none, through the same path, with or without the
 * dialog.
 */
package com.ibm.eNetwork.HOD.acs;

import java.awt.Frame;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.ConfigDialog;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.IconInterface;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.icons.HostPrintIcon5250;
import com.ibm.eNetwork.HOD.icons.Icon5250;

/**
 * Makes the icons of new and configured 5250 display and printer sessions: the defaults of the
 * icon kind, the given settings over them, and (for the configured ones) the session
 * configuration dialog.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class ConfigurationDialog
{
    private static Icon createIcon(Config config, IconInterface kind)
    {
        // The kind's defaults go into a fresh Config first so the given settings are merged over
        // them; a null config leaves just the defaults.
        Config full = new Config();
        kind.initializeConfig(full);
        if (config != null)
            full.merge(config, true);
        // Records which icon kind built this configuration, by its class name.
        full.putProperty("Icon", "interface", kind.getClass().getName());
        // Display icons read the Terminal section, printer icons the HostPrintTerminal section.
        String section = (kind instanceof Icon5250) ? "Terminal" : "HostPrintTerminal";
        // An existing icon name is kept. Otherwise the session name is used, then the host, then
        // the untitled text. For example, a blank name and session name with a host set gives the
        // host as the icon name.
        if (full.getProperty("Icon", "name", "").length() == 0)
        {
            String name = full.getProperty(section, "sessionName", "");
            if (name.length() == 0)
                name = full.getProperty(section, "host", "");
            full.putProperty("Icon", "name", name.length() == 0 ? AcsHod.getMessage("KEY_UNTITLED") : name);
        }
        // A blank session name is filled from the icon name just settled.
        if (full.getProperty(section, "sessionName", "").length() == 0)
            full.putProperty(section, "sessionName", full.getProperty("Icon", "name"));
        return new Icon(full, null, SessionManager.getEnv());
    }

    protected static Icon createDisplayIcon(SessionManager sm, Config config)
    {
        return createIcon(config, new Icon5250());
    }

    protected static Icon createPrinterIcon(SessionManager sm, Config config)
    {
        return createIcon(config, new HostPrintIcon5250());
    }

    /**
     * Shows the configuration dialog of the icon; returns it when the user pressed OK.
     */
    private static Icon configure(Frame parent, Icon icon)
    {
        ConfigDialog d = new ConfigDialog(parent, icon.getName(), icon, SessionManager.getEnv());
        // pack sizes the dialog to its content so the cap below works on the real size.
        d.pack();
        // never larger than the screen it is shown on
        java.awt.Rectangle screen = d.getGraphicsConfiguration().getBounds();
        // The size is capped at 90% of the screen's bounds in each direction; for example, a
        // 1400-pixel-high dialog on a 1080-pixel-high screen becomes 972 pixels high.
        d.setSize(Math.min(d.getWidth(), screen.width * 9 / 10), Math.min(d.getHeight(), screen.height * 9 / 10));
        AWTUtil.center(d, parent);
        d.setVisible(true);
        // The OK result is read before dispose.
        boolean ok = d.ok();
        d.dispose();
        // On cancel, null is returned with no cleanUp or rename.
        if (!ok)
            return null;
        d.cleanUp();
        // A changeName property left in the configuration becomes the icon's name and is removed,
        // so it does not stay in the configuration.
        String newName = icon.getConfig().getProperty("Icon", "changeName");
        if (newName != null)
        {
            icon.getConfig().removeProperty("Icon", "changeName");
            icon.setName(newName);
        }
        return icon;
    }

    protected static Icon getConfiguredDisplayIcon(SessionManager sm, Frame parent, Config config)
    {
        return configure(parent, createDisplayIcon(sm, config));
    }

    protected static Icon getConfiguredPrinterIcon(SessionManager sm, Frame parent, Config config)
    {
        return configure(parent, createPrinterIcon(sm, config));
    }

    private static Config defaults(boolean display)
    {
        // Uses the stored default display or printer profile, or an empty Config when there is
        // none, then forces the default properties onto it.
        Config c = display ? AcsOnly.getDefaultDisplayProfile() : AcsOnly.getDefaultPrinterProfile();
        if (c == null)
            c = new Config();
        AcsOnly.forceDefaultProperties(c, true, display);
        return c;
    }

    protected static Icon getDefaultDisplayIcon(SessionManager sm, Frame parent)
    {
        return getConfiguredDisplayIcon(sm, parent, defaults(true));
    }

    protected static Icon getDefaultPrinterIcon(SessionManager sm, Frame parent)
    {
        return getConfiguredPrinterIcon(sm, parent, defaults(false));
    }

    protected static Icon getDefaultIconNoUI(SessionManager sm, boolean display)
    {
        // The same defaults as the two methods above, but no dialog is shown and the new icon is
        // returned directly.
        return display ? createDisplayIcon(sm, defaults(true)) : createPrinterIcon(sm, defaults(false));
    }
}
