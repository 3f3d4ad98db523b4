package com.ibm.eNetwork.HOD;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * A session configuration: named sections ("Icon", "Terminal", "HostPrintTerminal", ...), each a
 * set of string properties.
 */
public class Config implements Cloneable
{
    private Hashtable<String, Properties> sections = new Hashtable<String, Properties>();

    public Config()
    {
    }

    /**
     * The section, created empty when missing.
     */
    public Properties get(String section)
    {
        Properties p = sections.get(section);
        if (p == null)
        {
            p = new Properties();
            sections.put(section, p);
        }
        return p;
    }

    /**
     * The section, or null when missing.
     */
    public Properties getNoCreate(String section)
    {
        return sections.get(section);
    }

    public void put(String section, Properties props)
    {
        sections.put(section, props);
    }

    public Properties remove(String section)
    {
        return sections.remove(section);
    }

    public Enumeration<String> keys()
    {
        return sections.keys();
    }

    public int length()
    {
        return sections.size();
    }

    public String getProperty(String section, String key)
    {
        Properties p = sections.get(section);
        return (p == null) ? null : p.getProperty(key);
    }

    public String getProperty(String section, String key, String def)
    {
        String v = getProperty(section, key);
        return (v == null) ? def : v;
    }

    public String getNoCreateProperty(String section, String key)
    {
        return getProperty(section, key);
    }

    public void putProperty(String section, String key, String value)
    {
        if (value == null)
            removeProperty(section, key);
        else
            get(section).put(key, value);
    }

    /**
     * Sets the property; the source that made the change is not recorded.
     */
    public void putProperty(Object source, String section, String key, String value)
    {
        putProperty(section, key, value);
    }

    public void removeProperty(String section, String key)
    {
        Properties p = sections.get(section);
        if (p != null)
            p.remove(key);
    }

    /**
     * Copies the other configuration's properties into this one; existing values are replaced
     * only when overwrite is set.
     */
    public void merge(Config other, boolean overwrite)
    {
        for (Enumeration<String> e = other.keys(); e.hasMoreElements();)
        {
            String section = e.nextElement();
            Properties from = other.getNoCreate(section);
            Properties to = get(section);
            for (String key : from.stringPropertyNames())
            {
                if (overwrite || !to.containsKey(key))
                    to.put(key, from.getProperty(key));
            }
        }
    }

    /**
     * A deep copy: the sections are copied too.
     */
    public Object clone()
    {
        try
        {
            Config c = (Config) super.clone();
            c.sections = new Hashtable<String, Properties>();
            for (String s : sections.keySet())
                c.sections.put(s, (Properties) sections.get(s).clone());
            return c;
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e);
        }
    }

    /**
     * A copy of one section (empty when missing).
     */
    public Properties clone(String section)
    {
        Properties p = sections.get(section);
        return p == null ? new Properties() : (Properties) p.clone();
    }

    public String toString()
    {
        return sections.toString();
    }
}
