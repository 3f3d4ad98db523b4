// Stand-in for the host client library's user profile (com.ibm.as400.access.User).
package com.ibm.as400.access;

public class User
{
    private final String m_name;
    private final String m_description;

    User(String name, String description)
    {
        m_name = name;
        m_description = description;
    }

    public String getName() { return m_name; }
    public String getDescription() { return m_description; }
}
