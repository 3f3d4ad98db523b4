package com.ibm.eNetwork.HOD.icons;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.icons.config.Icon5250Config;

/**
 * The 5250 display session icon.
 */
public class Icon5250 extends TerminalIcon
{
    public Icon5250()
    {
        iconConfig = new Icon5250Config();
    }

    /**
     * The terminal defaults for a 5250 display: session type 2 on port 23.
     */
    public void initializeConfig(Config config)
    {
        super.initializeConfig(config);
        config.putProperty("Terminal", "sessionType", "2");
        config.putProperty("Terminal", "port", "23");
        config.putProperty("Terminal", "screenSize", "2");
        config.putProperty("Icon", "interface", getClass().getName());
    }
}
