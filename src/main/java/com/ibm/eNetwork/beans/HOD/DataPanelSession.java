/*
 * Builds the display session panel as a tab pane over three page panels, and passes lookups,
 * filling and collecting to each page in order. Every page is filled and read whether or not its
 * tab is shown, so properties of hidden pages still pass through. The printer flag from the
 * protected constructor goes to the connection page, and console mode, once set, is applied again
 * each time properties are set.
 */
package com.ibm.eNetwork.beans.HOD;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.util.Properties;

import javax.swing.JTabbedPane;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.PkgCapability;

/**
 * The configuration panel of a display session: its pages (connection, service location, file
 * transfer) all filled from and read into one set of properties; service location and file
 * transfer get a tab only where the package has that function (PkgCapability 23 and 7).
 */
public class DataPanelSession extends DataPanel
{
    protected final DataPanel[] pages;
    private final DataPanelConnection connection;
    private final DataPanel slp;
    private final DataPanel fileTransfer;
    private boolean console = false;

    public DataPanelSession(String title, String sessionType, Environment env, Config config, boolean embedded)
    {
        this(title, sessionType, env, config, embedded, false);
    }

    protected DataPanelSession(String title, String sessionType, Environment env, Config config, boolean embedded, boolean printer)
    {
        // This panel's own settings list stays empty; its grid bag layout is replaced by a border
        // layout holding only the tabs.
        super(env, false);
        setLayout(new BorderLayout());
        connection = new DataPanelConnection(env, sessionType, printer);
        slp = new DataPanel(env, true);
        slp.addData(new DataText("KEY_SLP_SCOPE", "SLPScope", env));
        slp.addData(new DataText("KEY_SLP_AS400_NAME", "SLPAS400Name", env));
        fileTransfer = new DataPanel(env, true);
        Properties ft = new Properties();
        ft.setProperty("KEY_HOST_FILE_TRANSFER", "HostFileTransfer");
        fileTransfer.addData(new DataChoice("KEY_FILE_TRANSFER", "FileTransferType", ft, false, false, env));
        // This order is the lookup order of getDataObject and the fill and read order below.
        pages = new DataPanel[] { connection, slp, fileTransfer };
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(env.nls("KEY_CONNECTION"), connection);
        // The pages exist either way; only their tabs depend on the package.
        if (PkgCapability.hasSupport(23))
            tabs.addTab(env.nls("KEY_SLP_SCOPE"), slp);
        if (PkgCapability.hasSupport(7))
            tabs.addTab(env.nls("KEY_FILE_TRANSFER"), fileTransfer);
        add(tabs, BorderLayout.CENTER);
    }

    public DataPanelConnection getDataPanelConnection()
    {
        return connection;
    }

    public DataPanel getDataPanelConSLP()
    {
        return slp;
    }

    public DataPanel getDataPanelRootFileTransfer()
    {
        return fileTransfer;
    }

    public Data getDataObject(String property)
    {
        // The first page holding the property wins, the connection page first.
        for (DataPanel p : pages)
        {
            Data d = p.getDataObject(property);
            if (d != null)
                return d;
        }
        return null;
    }

    public void setProperties(Properties p)
    {
        // This panel and every page keep the same object p, so they all write into one shared set.
        super.setProperties(p);
        for (DataPanel d : pages)
            d.setProperties(p);
        // Filling may update slaves and enable settings again, so console mode is reapplied
        // afterwards to keep host, port and protocol disabled.
        if (console)
            setAcsConsoleMode();
    }

    public Properties getProperties()
    {
        Properties p = super.getProperties();
        // After setProperties all pages share p, so these copies go into the same set; before it,
        // each page has its own set, and later pages override earlier ones on equal keys.
        for (DataPanel d : pages)
            p.putAll(d.getProperties());
        return p;
    }

    /**
     * A console session: its host and port are given by the console connection and cannot be
     * changed here.
     */
    public void setAcsConsoleMode()
    {
        // Remembered so that setProperties applies the mode again.
        console = true;
        for (String n : new String[] { "host", "port", "SecurityProtocol" })
        {
            Data d = getDataObject(n);
            // A name that no page holds is skipped.
            if (d != null)
                d.setEnabled(false);
        }
    }
}
