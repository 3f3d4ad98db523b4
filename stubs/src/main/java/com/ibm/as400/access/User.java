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

    /** A user profile of the system by name. */
    public User(AS400 system, String name)
    {
        this(name.toUpperCase(), "");
    }

    /** Whether the profile exists: the stand-in host has the one its settings name. */
    public boolean exists()
    {
        return m_name.equalsIgnoreCase(StandInHost.get(StandInHost.USER));
    }

    public String getName() { return m_name; }
    public String getDescription() { return m_description; }
}
