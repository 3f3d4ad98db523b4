/*
 * 5250 printer icon that installs its own configuration helper and adds 5250 printer settings on
 * top of the parent's defaults.
 */
package com.ibm.eNetwork.HOD.icons;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.icons.config.HostPrintIcon5250Config;

/**
 * The 5250 printer session icon.
 */
public class HostPrintIcon5250 extends HostPrintIcon
{
    public HostPrintIcon5250()
    {
        // Replaces the HostPrintIconConfig set by the parent constructor.
        iconConfig = new HostPrintIcon5250Config();
    }

    /**
     * The printer defaults for a 5250 printer: session type 2 on port 23.
     */
    public void initializeConfig(Config config)
    {
        // The parent defaults are written first, so the four values below override them.
        super.initializeConfig(config);
        config.putProperty("HostPrintTerminal", "sessionType", "2");
        config.putProperty("HostPrintTerminal", "port", "23");
        // Code page and key are chosen by locale for session type 2.
        config.putProperty("HostPrintTerminal", "codePage", CodePage.getLocaleBasedCodePage("2"));
        config.putProperty("HostPrintTerminal", "codePageKey", CodePage.getLocaleBasedCodePageKey("2"));
    }
}
