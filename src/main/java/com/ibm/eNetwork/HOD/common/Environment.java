package com.ibm.eNetwork.HOD.common;

import java.applet.Applet;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

import com.ibm.eNetwork.HOD.Config;

/**
 * The emulator's run-time environment: its parameters (read from the user's params.txt), its
 * data directory, the configurations of the running sessions, images and help requests.
 */
public class Environment extends BaseEnvironment
{
    public static boolean minJVMChecked = false;
    public static boolean isMinJVMLevelMet = true;
    public static String minJVMLevel = "1.8";

    private final Properties params = new Properties();
    private final Vector<Config> configs = new Vector<Config>();
    private boolean local, localSave, readFromDirectory, syncChanges;
    private File dataRoot = new File(System.getProperty("user.home"), "HODData");
    private String user = "localuser";

    public static Environment createEnvironment()
    {
        return new Environment();
    }

    /**
     * True when running as the stand-alone emulator rather than inside the ACS package.
     */
    public static boolean isHOD()
    {
        return !isAcsPackage();
    }

    public static boolean inWCT()
    {
        return false;
    }

    /**
     * Name of the browser security manager in use: none here, so empty.
     */
    public static String getUseSecurityManager()
    {
        return "";
    }

    public static boolean isSkipAvailable()
    {
        return false;
    }

    public static URL UrlForOfflineSupport(URL url)
    {
        return url;
    }

    public Applet getApplet()
    {
        return null;
    }

    public void setLocal(boolean b)
    {
        local = b;
    }

    public void setLocalSave(boolean b)
    {
        localSave = b;
    }

    public void setReadFromDirectory(boolean b)
    {
        readFromDirectory = b;
    }

    public void setSyncChanges(boolean b)
    {
        syncChanges = b;
    }

    /**
     * Sets the data root (the directory holding HODData) and the user name.
     */
    public void setUserDirectory(File root, String userName)
    {
        dataRoot = new File(root, "HODData");
        user = userName;
    }

    /**
     * Reads the user's parameters from HODData/&lt;user&gt;/params.txt when it exists.
     */
    public void initializeUser()
    {
        File f = new File(new File(dataRoot, user), "params.txt");
        if (f.isFile())
        {
            try (InputStream in = new FileInputStream(f))
            {
                params.load(in);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            if (params.getProperty("User") != null)
                user = params.getProperty("User");
        }
    }

    public String getParameter(String name)
    {
        return params.getProperty(name);
    }

    public String getLocalFileRootDirForHODData()
    {
        return dataRoot.getAbsolutePath();
    }

    public String getConfigObjectDir()
    {
        return new File(dataRoot, user).getAbsolutePath();
    }

    public String getHideDestAddress()
    {
        return getParameter("HideDestAddress");
    }

    public String getHideLU()
    {
        return getParameter("HideLU");
    }

    public boolean getShowDateTime()
    {
        return "true".equalsIgnoreCase(getParameter("ShowDateTime"));
    }

    /**
     * The administrator's function policies ("Enable"/"Disable" by function name), the
     * parameters named policy.&lt;function&gt;.
     */
    public Properties getPolicy()
    {
        Properties p = new Properties();
        for (String k : params.stringPropertyNames())
        {
            if (k.startsWith("policy."))
                p.setProperty(k.substring(7), params.getProperty(k));
        }
        return p;
    }

    /**
     * Whether the parameter UseCSSIDMinValue asks for the minimum coded character set ID in
     * the 5250 query reply.
     */
    public boolean isUseCSSIDMinValue()
    {
        return "true".equalsIgnoreCase(getParameter("UseCSSIDMinValue"));
    }

    public boolean isHODAdmin()
    {
        return "true".equalsIgnoreCase(getParameter("Admin"));
    }

    public boolean isMinJVMLevelMet()
    {
        isMinJVMLevelMet = Runtime.version().feature() >= 8;
        return isMinJVMLevelMet;
    }

    public void addConfig(Config c)
    {
        configs.addElement(c);
    }

    public void removeConfig(Config c)
    {
        configs.removeElement(c);
    }

    /**
     * An image of the emulator's image resources; when the resources hold none of that name, a
     * drawn stand-in: a screen for display images, a printer for printer images (sized by the 16,
     * 32 or 50 in the name), else an empty (transparent) 16x16 image.
     */
    public Image getImage(String name)
    {
        URL url = Environment.class.getResource("/com/ibm/eNetwork/HOD/images/" + name);
        if (url == null)
            url = Environment.class.getResource("/" + name);
        return (url == null) ? drawnImage(name) : Toolkit.getDefaultToolkit().getImage(url);
    }

    private static Image drawnImage(String name)
    {
        String n = name.toLowerCase();
        boolean display = n.contains("display") || n.contains("workstation");
        boolean printer = n.contains("print");
        int size = n.contains("50") ? 50 : n.contains("32") ? 32 : 16;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        if (!display && !printer)
            return img;
        java.awt.Graphics2D g = img.createGraphics();
        g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
        int u = Math.max(1, size / 16);
        if (display)
        {
            // a screen with a green line of text on a stand
            g.setColor(new java.awt.Color(0x40, 0x40, 0x48));
            g.fillRoundRect(u, u, size - 2 * u, size * 11 / 16, 2 * u, 2 * u);
            g.setColor(java.awt.Color.black);
            g.fillRect(2 * u, 2 * u, size - 4 * u, size * 11 / 16 - 2 * u);
            g.setColor(new java.awt.Color(0x30, 0xd0, 0x30));
            g.fillRect(3 * u, 4 * u, size / 2, u);
            g.setColor(new java.awt.Color(0x80, 0x80, 0x88));
            g.fillRect(size * 3 / 8, size * 12 / 16, size / 4, size / 8);
            g.fillRect(size / 4, size * 14 / 16, size / 2, u);
        }
        else
        {
            // a printer with a sheet of paper
            g.setColor(java.awt.Color.white);
            g.fillRect(size / 4, u, size / 2, size / 2);
            g.setColor(java.awt.Color.gray);
            g.drawRect(size / 4, u, size / 2, size / 2);
            g.setColor(new java.awt.Color(0x50, 0x50, 0x58));
            g.fillRoundRect(u, size * 6 / 16, size - 2 * u, size * 7 / 16, 2 * u, 2 * u);
            g.setColor(java.awt.Color.white);
            g.fillRect(size / 4, size * 11 / 16, size / 2, size / 4);
        }
        g.dispose();
        return img;
    }

    public static boolean isAbsolute(String path)
    {
        return new File(path).isAbsolute();
    }

    /**
     * The directory for temporary files, ending in the file separator.
     */
    public String getIOTmpDir()
    {
        String d = System.getProperty("java.io.tmpdir");
        return d.endsWith(File.separator) ? d : d + File.separator;
    }

    /**
     * Shows the document in the browser; the target window name is not used outside a browser.
     */
    public void showDocument(URL url, String target)
    {
        showDocument(url);
    }

    public void showDocument(URL url)
    {
        try
        {
            java.awt.Desktop.getDesktop().browse(url.toURI());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
