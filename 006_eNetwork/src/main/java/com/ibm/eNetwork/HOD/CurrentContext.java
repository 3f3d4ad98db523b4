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

    public CurrentContext(Properties properties, String fileName)
    {
        this.properties = properties;
        this.fileName = fileName;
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
