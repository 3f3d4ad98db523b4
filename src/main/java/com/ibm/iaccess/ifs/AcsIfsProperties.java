/*
 * Holds the browser's preferences as one global savable fetched from the environment's settings
 * manager, with defaults for any value that is absent or malformed. getInstance loads it on first
 * use and caches it; if loading throws, a new default instance is used instead. Getters read
 * stored strings through getStringValue and parse them: column widths from the digit runs in a
 * string, and the starting directory from an enum name. The home directory is not stored. It is
 * resolved per connection by setHomeDirectory, and getHomeDirectory returns the root until that
 * call has run.
 */
package com.ibm.iaccess.ifs;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.IFSFile;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsAbstractSavable;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.launch.AcsDirectoryNames;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The file system browser's stored preferences: column widths, first directory and download folder. */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsIfsProperties extends AcsAbstractSavable
{
    private static volatile AcsIfsProperties m_instance = null;
    private static final String PROP_COL_WIDTHS = "column widths"; //$NON-NLS-1$
    private static final String PROP_STARTING_DIR = "starting directory"; //$NON-NLS-1$
    private static final String PROP_USER_DIR = "starting directory user specified"; //$NON-NLS-1$
    private static final String PROP_DOWNLOAD_DIR = "download directory"; //$NON-NLS-1$

    /** The host directory that the browser shows first. */
    public enum StartingDirectory
    {
        ROOT_DIR, HOME_DIR, USER_SPECIFIED
    }

    /**
     * Starts at the root so callers get a usable path before setHomeDirectory runs; volatile so a
     * value set on one thread is seen by readers on others.
     */
    private volatile String m_homeDir = "/";

    public static synchronized AcsIfsProperties getInstance()
    {
        if (null != m_instance)
            return m_instance;
        try
        {
            // The assignment both caches and returns the result; a failed cast throws
            // ClassCastException, which the catch below also handles.
            return m_instance = (AcsIfsProperties) AcsEnvironment.getEnvironment().getSettingsManager().getGlobalSavable(AcsIfsProperties.class);
        }
        catch (Exception ex)
        {
            AcsLogUtil.logFine(ex);
            return m_instance = new AcsIfsProperties();
        }
    }

    public int[] getColumnWidths()
    {
        // Default width per column, kept for any position the stored string does not supply.
        int[] widths = { 40, 260, 80, 160 };
        // Any non-digit text separates the numbers, so a stored "50, 300" yields {50, 300, 80,
        // 160}; numbers after the fourth are ignored, and a minus sign is dropped, so "-5" reads
        // as 5.
        Matcher m = Pattern.compile("[0-9]+").matcher(getStringValue(PROP_COL_WIDTHS, "")); //$NON-NLS-1$
        for (int i = 0; i < widths.length && m.find(); i++)
            widths[i] = Integer.parseInt(m.group());
        return widths;
    }

    public StartingDirectory getStartingDirectory()
    {
        try
        {
            // valueOf is case-sensitive and throws IllegalArgumentException for an unknown name,
            // so a mistyped stored value falls back to HOME_DIR below.
            return StartingDirectory.valueOf(getStringValue(PROP_STARTING_DIR, StartingDirectory.HOME_DIR.name()));
        }
        catch (IllegalArgumentException e)
        {
            AcsLogUtil.logFine(e);
            return StartingDirectory.HOME_DIR;
        }
    }

    public String getUserSetDirectory()
    {
        return getStringValue(PROP_USER_DIR, "/"); //$NON-NLS-1$
    }

    /** The signed-on user's home directory, /home/USER, or the root where the host has none. */
    public void setHomeDirectory(AS400 system)
    {
        // The path is built from the user ID as the AS400 object reports it.
        String home = "/home/" + system.getUserId(); //$NON-NLS-1$
        try
        {
            // Asks the host whether the path is a directory; if it is missing or not a directory,
            // or the check throws, the root is used instead.
            m_homeDir = new IFSFile(system, home).isDirectory() ? home : "/"; //$NON-NLS-1$
        }
        catch (Exception e)
        {
            AcsLogUtil.logFine(e);
            m_homeDir = "/"; //$NON-NLS-1$
        }
    }

    public String getHomeDirectory()
    {
        return m_homeDir;
    }

    /** The local folder downloads go to: the user's Downloads folder, else the desktop. */
    public String getDownloadDirectory()
    {
        File downloads = new File(System.getProperty("user.home"), "Downloads"); //$NON-NLS-1$ //$NON-NLS-2$
        // A stored value wins. The Downloads check runs on every call, so the default changes if
        // that folder is created or removed.
        return getStringValue(PROP_DOWNLOAD_DIR, downloads.isDirectory() ? downloads.getPath() : AcsDirectoryNames.DESKTOP);
    }

    public void prepareForSave()
    {
    }

    public String getUniqueKey()
    {
        return null;
    }

    public void restoreBegin()
    {
    }

    public void restoreDone(String copiedInfo) throws AcsCorruptedSavableException
    {
    }
}
