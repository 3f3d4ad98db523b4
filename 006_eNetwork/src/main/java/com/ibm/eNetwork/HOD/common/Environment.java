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
     * An image of the emulator's image resources; an empty (transparent 16x16) image when the
     * resources hold none of that name.
     */
    public Image getImage(String name)
    {
        URL url = Environment.class.getResource("/com/ibm/eNetwork/HOD/images/" + name);
        if (url == null)
            url = Environment.class.getResource("/" + name);
        return (url == null) ? new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB)
                : Toolkit.getDefaultToolkit().getImage(url);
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
