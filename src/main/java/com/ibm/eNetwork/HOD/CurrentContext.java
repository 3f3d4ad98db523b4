package com.ibm.eNetwork.HOD;

import java.util.Properties;

/**
 * The settings being edited and the file they come from (null when they belong to the session
 * configuration itself).
 */
public class CurrentContext
{
    private final Properties properties;
    private String fileName;
    private CurrentContextKeys contextKeys;

    public CurrentContext(Properties properties, String fileName)
    {
        this.properties = properties;
        this.fileName = fileName;
    }

    public CurrentContext(Properties properties, String fileName, CurrentContextKeys contextKeys)
    {
        this(properties, fileName);
        this.contextKeys = contextKeys;
    }

    /**
     * The key names and messages of this kind of settings file, as the file options dialog shows them.
     */
    public CurrentContextKeys getCurrentContextKeys()
    {
        return contextKeys;
    }

    public Properties getProperties()
    {
        return properties;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }
}
