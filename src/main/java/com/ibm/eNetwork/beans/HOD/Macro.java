package com.ibm.eNetwork.beans.HOD;

import java.util.Properties;

/**
 * A host macro bean: its default run settings (timeout and pause in milliseconds, whether the
 * terminal input is blocked while it runs).
 */
public class Macro
{
    public static Properties defaults()
    {
        Properties p = new Properties();
        p.setProperty("standardTimeout", "60000");
        p.setProperty("pauseTime", "300");
        p.setProperty("blockTerminalInput", "true");
        return p;
    }
}
