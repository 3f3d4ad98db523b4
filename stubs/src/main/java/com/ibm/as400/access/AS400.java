// Stand-in for the host client library's connection object (com.ibm.as400.access.AS400).
// Signs on to the stand-in host: only the user and password of the settings (StandInHost) are accepted.
package com.ibm.as400.access;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Set;

public class AS400
{
    public static final int FILE = 0, PRINT = 1, COMMAND = 2, DATAQUEUE = 3, DATABASE = 4, RECORDACCESS = 5, CENTRAL = 6, SIGNON = 7;
    private static org.ietf.jgss.GSSManager s_gssManager;
    private String m_system = "", m_user = "";
    private boolean m_guiAvailable = true;
    private char[] m_password = new char[0];
    private final Set<Integer> m_connected = new HashSet<>();

    public AS400()
    {
    }

    public AS400(String systemName)
    {
        setSystemName(systemName);
    }

    public AS400(String systemName, String userId)
    {
        this(systemName);
        setUserId(userId);
    }

    public AS400(String systemName, String userId, String password)
    {
        this(systemName, userId);
        setPassword(password);
    }

    public AS400(String systemName, String userId, char[] password)
    {
        this(systemName, userId);
        setPassword(password);
    }

    public AS400(AS400 system)
    {
        this(system.m_system, system.m_user, system.m_password);
    }

    public static int generateVRM(int version, int release, int modification)
    {
        return (version << 16) | (release << 8) | modification;
    }

    public static void setGSSManager(org.ietf.jgss.GSSManager manager)
    {
        s_gssManager = manager;
    }

    public String getSystemName()
    {
        return m_system;
    }

    public void setSystemName(String systemName)
    {
        // A null name becomes the empty name in this stub, unlike the library, which throws
        // NullPointerException for a null system name.
        m_system = systemName == null ? "" : systemName.trim();
    }

    public String getUserId()
    {
        return m_user;
    }

    public void setUserId(String userId)
    {
        // A null user ID likewise becomes the empty ID here, where the library throws
        // NullPointerException.
        m_user = userId == null ? "" : userId.trim().toUpperCase();
    }

    public void setPassword(String password)
    {
        m_password = password == null ? new char[0] : password.toCharArray();
    }

    public void setPassword(char[] password)
    {
        m_password = password == null ? new char[0] : password.clone();
    }

    /** Signs on to the stand-in host; refuses any user and password but those of the settings. */
    public boolean validateSignon() throws AS400SecurityException, IOException
    {
        InetAddress.getByName(m_system);
        if (m_user.isEmpty() || !m_user.equalsIgnoreCase(StandInHost.get(StandInHost.USER)))
            throw new AS400SecurityException(AS400SecurityException.USERID_UNKNOWN, "User ID " + m_user + " is not known on " + m_system + ".");
        if (!new String(m_password).equals(StandInHost.get(StandInHost.PASSWORD)))
            throw new AS400SecurityException(AS400SecurityException.PASSWORD_INCORRECT, "Password not correct for user " + m_user + ".");
        return true;
    }

    /** Changes the user's password on the stand-in host, for the running program, after checking the old one. */
    public void changePassword(String oldPassword, String newPassword) throws AS400SecurityException, IOException
    {
        setPassword(oldPassword);
        validateSignon();
        System.setProperty(StandInHost.PASSWORD, newPassword);
        setPassword(newPassword);
    }

    public void connectService(int service) throws AS400SecurityException, IOException
    {
        synchronized (m_connected)
        {
            if (!m_connected.contains(service))
                validateSignon();
            m_connected.add(service);
        }
    }

    public boolean isConnected()
    {
        synchronized (m_connected)
        {
            return !m_connected.isEmpty();
        }
    }

    public boolean isConnected(int service)
    {
        synchronized (m_connected)
        {
            return m_connected.contains(service);
        }
    }

    public void disconnectService(int service)
    {
        synchronized (m_connected)
        {
            m_connected.remove(service);
        }
    }

    public void disconnectAllServices()
    {
        synchronized (m_connected)
        {
            m_connected.clear();
        }
    }

    public void setGuiAvailable(boolean available) throws java.beans.PropertyVetoException
    {
        m_guiAvailable = available;
    }

    public boolean isConnectionAlive()
    {
        // Only tells whether any service is marked connected in this stub, unlike the library,
        // which tests the live connection to the host.
        return isConnected();
    }

    /** The stand-in host's job CCSID. */
    public int getCcsid()
    {
        // A fixed 37 in this stub, with no sign-on, unlike the library, which gets the CCSID from
        // the host.
        return 37;
    }

    private int[] vrm() throws AS400SecurityException, IOException
    {
        connectService(SIGNON);
        String[] p = StandInHost.get(StandInHost.VRM).toUpperCase().split("[VRM]");
        return new int[] { Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]) };
    }

    public int getVRM() throws AS400SecurityException, IOException
    {
        int[] v = vrm();
        return generateVRM(v[0], v[1], v[2]);
    }

    public int getVersion() throws AS400SecurityException, IOException
    {
        return vrm()[0];
    }

    public int getRelease() throws AS400SecurityException, IOException
    {
        return vrm()[1];
    }

    public int getModification() throws AS400SecurityException, IOException
    {
        return vrm()[2];
    }
}
