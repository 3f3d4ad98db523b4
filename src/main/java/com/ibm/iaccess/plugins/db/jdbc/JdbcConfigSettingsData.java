package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;

/** A JDBC configuration as the configuration list shows it: its name, description and the file that holds it. */
@Copyright
public class JdbcConfigSettingsData
{
    private final String m_name;
    private final String m_description;
    private final String m_path;

    public JdbcConfigSettingsData(String name, String description, String path)
    {
        m_name = name;
        m_description = description;
        m_path = path;
    }

    public String getName()
    {
        return m_name;
    }

    public String getDescription()
    {
        return m_description;
    }

    public String getPath()
    {
        return m_path;
    }
}
