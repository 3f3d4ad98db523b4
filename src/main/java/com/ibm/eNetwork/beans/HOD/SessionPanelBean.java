package com.ibm.eNetwork.beans.HOD;

import java.awt.LayoutManager;
import java.beans.PropertyVetoException;
import java.util.Properties;

import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.HOD.acs.AcsHod;
import com.ibm.eNetwork.HOD.acs.AcsOnly;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.beans.HOD.event.CommListener;

/**
 * A visual session bean: its properties configure a host Session. Starting the communication
 * first asks for the product licence of the system, on a thread of its own: without a licence
 * the session does not connect.
 */
public abstract class SessionPanelBean extends HODPanelBean implements SessionInterface
{
    protected final Session session;
    private Object license = null;
    private Thread starter;

    protected SessionPanelBean(LayoutManager layout, Properties props)
    {
        super(layout, props);
        session = createSession(properties);
        session.setOwner(this);
    }

    /**
     * Makes the host session of the bean's properties.
     */
    protected Session createSession(Properties props)
    {
        return new Session(props);
    }

    public Session getSession()
    {
        return session;
    }

    public ECLSession getECLSession()
    {
        return session.getECLSession();
    }

    public String getHost()
    {
        return session.getHost();
    }

    public void setHost(String host)
    {
        properties.setProperty("host", host);
        session.setHost(host);
    }

    public int getPort()
    {
        return session.getPort();
    }

    public void setPort(int port)
    {
        properties.setProperty("port", Integer.toString(port));
        session.setPort(port);
    }

    public boolean isSSL()
    {
        return session.isSSL();
    }

    public String getDeviceName()
    {
        return session.getDeviceName();
    }

    public boolean isDeviceNameReady()
    {
        return session.isDeviceNameReady();
    }

    public boolean isCommStarted()
    {
        return session.isCommStarted();
    }

    public String getCodePage()
    {
        return session.getCodePage();
    }

    public void setCodePage(String cp)
    {
        properties.setProperty("codePage", cp);
        session.setCodePage(cp);
    }

    public String getSessionType()
    {
        return session.getSessionType();
    }

    public String getScreenSize()
    {
        return session.getScreenSize();
    }

    public String getSessionID()
    {
        return session.getSessionID();
    }

    public void setSessionID(String id) throws PropertyVetoException
    {
        properties.setProperty("sessionID", id);
        session.setSessionID(id);
    }

    public String getSessionName()
    {
        return session.getSessionName();
    }

    public String getWorkstationID()
    {
        return session.getWorkstationID();
    }

    public void addCommListener(CommListener l)
    {
        session.addCommListener(l);
    }

    public void removeCommListener(CommListener l)
    {
        session.removeCommListener(l);
    }

    /**
     * Hooks the bean to the events of the ECL session; called by the session when it makes it.
     */
    protected abstract void sessionCreated();

    /**
     * Connects to the host on a thread of its own, after the licence of the system is granted.
     */
    public synchronized void startCommunication()
    {
        if (starter != null && starter.isAlive())
            return;
        starter = new Thread(this::licensedStart, "Session start " + getHost());
        starter.setDaemon(true);
        starter.start();
    }

    private void licensedStart()
    {
        try
        {
            if (AcsHod.isACS() && license == null)
            {
                license = AcsOnly.getAcsLicense(this);
                if (license == null)
                {
                    LogUtility.logConfig("No licence for " + getHost() + "; the session is not connected.");
                    return;
                }
            }
            session.startCommunication();
        }
        catch (Throwable t)
        {
            LogUtility.logSevere(t);
        }
    }

    public void stopCommunication()
    {
        session.stopCommunication();
    }

    /**
     * Gives the licence of the session back.
     */
    public synchronized void releaseAcsLicense()
    {
        if (license != null)
        {
            AcsHod.releaseLicense(license);
            license = null;
        }
    }

    /**
     * Disconnects and gives the licence back.
     */
    public void disconnect()
    {
        stopCommunication();
        releaseAcsLicense();
    }
}
