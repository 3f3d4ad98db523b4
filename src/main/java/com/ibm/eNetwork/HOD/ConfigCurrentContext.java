package com.ibm.eNetwork.HOD;

import java.util.Properties;

/**
 * Settings that belong to the session configuration itself rather than to a file of their own; the
 * file options dialog offers the current session first for them.
 */
public class ConfigCurrentContext extends CurrentContext
{
    public ConfigCurrentContext(Properties properties, CurrentContextKeys contextKeys)
    {
        super(properties, null, contextKeys);
    }
}
