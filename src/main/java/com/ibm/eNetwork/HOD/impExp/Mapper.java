/*
 * Base of session file mappers. Callers set the filename, the section table and a trace provider,
 * call map, then read the result with getConfig.
 */
package com.ibm.eNetwork.HOD.impExp;

import java.util.Hashtable;
import java.util.Properties;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.beans.HOD.trace.TraceProvider;

/**
 * Turns the sections read from a session file (name -> properties) into a session
 * configuration.
 */
public abstract class Mapper
{
    protected String filename;
    protected Hashtable<String, Properties> sections;
    protected TraceProvider traceProvider;
    /**
     * Starts as an empty Config, so getConfig before map returns an empty configuration rather
     * than null.
     */
    protected Config config = new Config();

    public void setFilename(String filename)
    {
        this.filename = filename;
    }

    @SuppressWarnings("unchecked")
    public void setHashTable(Hashtable table)
    {
        sections = table;
    }

    public void setTraceProvider(TraceProvider p)
    {
        traceProvider = p;
    }

    public abstract void map() throws Exception;

    public Config getConfig()
    {
        return config;
    }
}
