package com.ibm.eNetwork.HOD.common;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import com.ibm.eNetwork.HOD.help.HelpEvent;
import com.ibm.eNetwork.HOD.help.HelpListener;

/**
 * Messages and platform facts shared by the emulator's windows. Messages come from the bundles
 * com.ibm.eNetwork.msgs.&lt;family&gt;, then hod, then acshod; a key that no bundle holds is
 * returned as it is. Texts
 * may carry %1, %2 ... markers for arguments.
 */
public class BaseEnvironment implements HelpListener
{
    private final Vector<HelpListener> helpListeners = new Vector<HelpListener>();
    private static boolean acsPackage = false;
    private static final String OS = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

    protected String disableHODMenuBar = null;
    protected boolean associateEmbeddedMenuBar = false;
    private final String id = Integer.toHexString(System.identityHashCode(this));

    public static void setAcsPackage(boolean b)
    {
        acsPackage = b;
    }

    public static boolean isAcsPackage()
    {
        return acsPackage;
    }

    public static boolean isWindows()
    {
        return OS.startsWith("windows");
    }

    public static boolean isMac()
    {
        return OS.startsWith("mac");
    }

    public static boolean isLinux()
    {
        return OS.startsWith("linux");
    }

    public static boolean isUnix()
    {
        return !isWindows() && !isMac() && !isLinux() && !isOS2();
    }

    public static boolean isOS2()
    {
        return OS.startsWith("os/2");
    }

    public String getID()
    {
        return id;
    }

    public String getDisableHODMenuBar()
    {
        return disableHODMenuBar;
    }

    public boolean isAssociateEmbeddedMenuBar()
    {
        return associateEmbeddedMenuBar;
    }

    /**
     * The text of the key in the family's bundle; else in the emulator's general bundle (hod),
     * else in the ACS emulator bundle (acshod); else the key itself.
     */
    public String getMessage(String family, String key)
    {
        if (key == null)
            return null;
        for (String f : new String[] { family, "hod", "acshod" })
        {
            try
            {
                return ResourceBundle.getBundle("com.ibm.eNetwork.msgs." + f, Locale.getDefault()).getString(key);
            }
            catch (MissingResourceException e)
            {
                // next bundle
            }
        }
        return key;
    }

    public String getMessage(String family, String key, String arg1)
    {
        return substitute(getMessage(family, key), arg1);
    }

    public String getMessage(String family, String key, String arg1, String arg2)
    {
        return substitute(getMessage(family, key), arg1, arg2);
    }

    public String getMessage(String family, String key, String arg1, String arg2, String arg3)
    {
        return substitute(getMessage(family, key), arg1, arg2, arg3);
    }

    public String nls(String key)
    {
        return getMessage("hod", key);
    }

    public String nls(String key, String arg1)
    {
        return getMessage("hod", key, arg1);
    }

    public String nls(String key, String arg1, String arg2)
    {
        return getMessage("hod", key, arg1, arg2);
    }

    /**
     * Replaces %1, %2 ... with the arguments.
     */
    public static String substitute(String text, String... args)
    {
        if (text == null)
            return null;
        for (int i = 0; i < args.length; i++)
            text = text.replace("%" + (i + 1), String.valueOf(args[i]));
        return text;
    }

    public void addHelpListener(HelpListener l)
    {
        helpListeners.addElement(l);
    }

    public void removeHelpListener(HelpListener l)
    {
        helpListeners.removeElement(l);
    }

    /**
     * Passes the help request to the registered help listeners.
     */
    public void helpRequest(HelpEvent e)
    {
        for (HelpListener l : new Vector<HelpListener>(helpListeners))
            l.helpRequest(e);
    }
}
