/*
 * Printer session icon. Its HostPrintIconConfig helper fills in and converts the configuration and
 * starts the session, while the icon keeps the session name and destination host in the
 * HostPrintTerminal section.
 */
package com.ibm.eNetwork.HOD.icons;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.icons.config.HostPrintIconConfig;

/**
 * The printer session icon; its configuration helper fills the defaults and starts the session.
 */
public class HostPrintIcon extends BaseIcon
{
    public HostPrintIcon()
    {
        iconConfig = new HostPrintIconConfig();
    }

    public void initializeConfig(Config config)
    {
        ((HostPrintIconConfig) iconConfig).initializeConfig(config);
        // Written after the helper's defaults, so the interface entry names the runtime class,
        // such as HostPrintIcon5250.
        config.putProperty("Icon", "interface", getClass().getName());
    }

    public void convertConfig(Config config)
    {
        ((HostPrintIconConfig) iconConfig).convertConfig(config);
    }

    public void nameChange(Icon icon)
    {
        // Keeps the printer's session name equal to the icon name after a rename.
        icon.getConfig().putProperty("HostPrintTerminal", "sessionName", icon.getName());
    }

    public String getDestination(Config config)
    {
        return config.getProperty("HostPrintTerminal", "host");
    }

    public void setDestination(Config config, String destination)
    {
        config.putProperty("HostPrintTerminal", "host", destination);
    }

    public Object start(Icon icon, HODMainGUI parent) throws Exception
    {
        return iconConfig.start(icon, parent);
    }
}
