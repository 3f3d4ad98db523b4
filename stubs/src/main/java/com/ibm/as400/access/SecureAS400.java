// Stand-in for the host client library's secure (TLS) connection object (com.ibm.as400.access.SecureAS400).
// The stand-in host is on this machine; the secure connection signs on like the plain one.
package com.ibm.as400.access;

public class SecureAS400 extends AS400
{
    public SecureAS400()
    {
    }

    public SecureAS400(String systemName)
    {
        super(systemName);
    }

    public SecureAS400(String systemName, String userId)
    {
        super(systemName, userId);
    }

    public SecureAS400(String systemName, String userId, String password)
    {
        super(systemName, userId, password);
    }

    public SecureAS400(String systemName, String userId, char[] password)
    {
        super(systemName, userId, password);
    }

    public SecureAS400(AS400 system)
    {
        super(system);
    }
}
