package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Toolkit;
import java.net.URL;

import javax.accessibility.AccessibleContext;
import javax.swing.UIManager;

/**
 * This class holds many common methods throughout various Gryphon files.
 *
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class GrUtil
{
    /**
     * A blank status text.
     */
    public static final String NO_STATUS = " ";

    /**
     * The color of the plug-in names in the tree.
     */
    public static final Color COLOR_DARK_BLUE = new Color(0x31, 0x65, 0xce);

    /**
     * The color of the tree below its header.
     */
    public static final Color COLOR_LIGHT_BLUE = new Color(0xf7, 0xf7, 0xf7);

    /**
     * A medium blue accent color.
     */
    public static final Color COLOR_MEDIUM_BLUE = new Color(0x52, 0x96, 0xd6);

    /**
     * The color of the background of the header in the tree.
     * 
     * @see #getTreeBackground(Color)
     */
    public static final Color COLOR_SKY_BLUE = new Color(0xde, 0xdf, 0xef);

    /**
     * The color of the line the tree is trimmed with.
     */
    public static final Color COLOR_GRAYISH_BLUE = new Color(0xce, 0xcf, 0xce);

    /**
     * The desktop property holding the GNOME theme name.
     */
    protected static final String LINUX_THEME_NAME = "gnome.Net/ThemeName";
    
    /**
     * When this is null, both OS checks below read os.name again.
     */
    private static             String  osName                         = null;

    /** Whether the OS is Win */
    private static boolean isWindows = false;

    private static boolean isLinux = false;
    
    /**
     * Whether the high contrast lookup has failed already, so the failure is logged only once.
     */
    private static boolean isHighContrastModeThrewException = false;

    /**
     * Loads a string for NLS support.
     * 
     * @param key Message Key.
     * @return The associated message for the key.
     */
    protected static String nls(String key)
    {
        return AcsResourceUtil.getString(key);
    }

    /**
     * Loads a string for NLS support.
     * 
     * @param key Message Key.
     * @param replacements The format arguments for the message.
     * @return The associated message for the key with applied arguments.
     */
    protected static String nls(String key, Object... replacements)
    {
        // When there are no arguments, nls(String) is chosen over this overload, so the text is
        // not run through String.format.
        String result = nls(key);

        try
        {
            // If the arguments do not fit the format, the error is logged and the unformatted
            // message is returned.
            result = String.format(result, replacements);
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
        return result;
    }

    /**
     * Displays only a simple message to the user with an OK button and an information icon.
     * 
     * @param component The parent.
     * @param message The message contents.
     * @see AcsMsgUtil#msg(Component, AcsMessage...)
     */
    protected static void showInfoMessage(Component component, String message)
    {
        AcsMsgUtil.msg(component, new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, message));
    }

    /**
     * Opens a URL within an internet browser safely throwing no exceptions if the system is not supported.
     * 
     * @param url The URL address whether it should be opened. 
     */
    protected static void launchUrlInBrowser(String url)
    {
        try
        {
            // Any failure is logged at config level and never reaches the caller. That covers a
            // malformed URL, a bad URI, or a desktop without browse support.
            AcsDesktop.getDesktop().browse(new URL(url).toURI());
        }
        catch (Exception e1)
        {
            AcsLogUtil.logConfig(e1);
        }
}
    
    /**
     * Tells whether the desktop is in high contrast mode. On Windows this is the desktop property
     * <i>win.highContrast.on</i>; on Linux the theme name from <i>"gnome.Net/ThemeName"</i> must
     * contain both "high" and "contrast".
     * 
     * @return true if high contrast is being used, false otherwise or if it cannot be determined.
     */
    protected static boolean isHighContrastMode()
    {
        try
        {
            // Windows is checked first. Other systems, such as ones matching neither check, return
            // false.
            if (isWindows())
            {
                // Returns true for high contrast mode
                return Boolean.parseBoolean(Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on").toString());
            }
            else if (isLinuxOrUnix())
            {
                // The theme name is the only hint, so look for "high" and "contrast" in it.
                String linuxTheme = Toolkit.getDefaultToolkit().getDesktopProperty(LINUX_THEME_NAME).toString().toLowerCase();
                return linuxTheme.indexOf("high") >= 0 && linuxTheme.indexOf("contrast") >= 0 ? true : false;
            }
        }
        catch (Exception e)
        {
            // This stops the log from filling on every paint, since this is called for each color
            // lookup.
            if (!isHighContrastModeThrewException)
            {
                isHighContrastModeThrewException = true;
                AcsLogUtil.logConfig(e);
            }
        }
        return false;
    }

    /**
     * Gets the color to use for a UI element, taking high contrast mode into account.
     * 
     * @param uiKey The UIManager Key.
     * @param originalColor The preferred color, or null to use the UIManager color.
     * @return <ilnk>originalColor</ilnk> if not in high contrast mode and it is not null, otherwise
     *         the color of the <ilnk>UIManager</ilnk> key if there is one, else
     *         <ilnk>originalColor</ilnk>.
     */
    private static Color getCorrectColor(String uiKey, Color originalColor)
    {
        // In normal mode a non-null color is returned without a UIManager lookup. The look and
        // feel is consulted only in high contrast mode or when no color was given.
        if (GrUtil.isHighContrastMode() || originalColor == null)
        {
            try
            {
                Object value = UIManager.get(uiKey);
                // A missing or non-Color entry falls back to originalColor. For the two getters
                // that pass null, that means the result can be null.
                if (value == null || !(value instanceof Color))
                {
                    return originalColor;
                }
                else
                {
                    return (Color)value;
                }       
            }
            catch (Exception e)
            {
                AcsLogUtil.logSevere(e);
                return originalColor; 
            }
        }
        else
        {
            return originalColor;
        }
    }

    /**
     * Gets the correct background color menus for Swing natively.
     * 
     * @return the <ilnk>Menu.background</ilnk> color if in high contrast mode.
     */
    protected static Color getMenuBackground(Color originalColor)
    {
        return getCorrectColor("Menu.background", originalColor);
    }

    /**
     * Gets the correct background color for panels for Swing natively.
     * 
     * @return the <ilnk>Panel.background</ilnk> color if in high contrast mode.
     */
    protected static Color getPanelBackground(Color originalColor)
    {
        return getCorrectColor("Panel.background", originalColor);
    }

    /**
     * Gets the correct tree background color for Swing natively.
     * 
     * @return the <ilnk>Tree.background</ilnk> color if in high contrast mode.
     */
    protected static Color getTreeBackground(Color originalColor)
    {
        return getCorrectColor("Tree.background", originalColor);
    }

    /**
     * Get the correct tree foreground color for Swing natively.
     * 
     * @return the <ilnk>Tree.foreground</ilnk> color if in high contrast mode.
     */
    protected static Color getTreeForeground(Color originalColor)
    {
        return getCorrectColor("Tree.foreground", originalColor);
    }

    /**
     * Gets the correct default background color for selecting tree leafs for Swing natively.
     * 
     * @return the <ilnk>Tree.selectionBackground</ilnk> color.
     */
    protected static Color getDefaultTreeSelectionBackground()
    {
        return getCorrectColor("Tree.selectionBackground", null);
    }

    /**
     * Get the correct color for foreground color of text boxes for Swing natively.
     * 
     * @return the <ilnk>TextPane.foreground</ilnk> color.
     */
    protected static Color getDefaultTextPaneForeground()
    {
        return getCorrectColor("TextPane.foreground", null);
    }

    /**
     * Returns true if the OS is Windows, similar to SWT.isPlatform() calls.
     * 
     * @return True if the OS is Win.
     */
    protected static synchronized boolean isWindows()
    {
        if (osName == null)
        {
            // The check is true for any os.name starting with "W" in any case.
            isWindows = System.getProperty("os.name", "").toUpperCase().startsWith("W");
        }
        return isWindows;
    }

    /**
     * Returns true if the OS is *nix or Linux, similar to SWT.isPlatform() calls.
     * 
     * @return True if the OS is *nix or Linux.
     */
    protected static synchronized boolean isLinuxOrUnix()
    {
        if (osName == null)
        {
            String name = System.getProperty("os.name", "").toLowerCase();
            // This matches "Linux" and names containing "nix". For example, "Mac OS X" matches
            // neither check.
            isLinux = name.indexOf("nix") >= 0 || name.indexOf("nux") >= 0;
        }
        return isLinux;
    }

    
    /**
     * Directly speak a statement with Jaws using the provided context. This is needed when Accessibility Mode occurs.
     */
    static protected void makeJawsSpeakRightNow(AccessibleContext access, String toSpeak) 
    {
        // Requires a non-null context only when accessible mode is on and the text is non-empty.
        if (AcsGlobalConfig.getGlobalConfig().isAccessibleModeOn() && toSpeak != null && toSpeak.length() > 0) 
        {
            // The change from NO_STATUS triggers the speech. If the text is exactly " ", old and
            // new are equal and no event fires.
            access.firePropertyChange(AccessibleContext.ACCESSIBLE_DESCRIPTION_PROPERTY, GrUtil.NO_STATUS, toSpeak); 
        }
    }
}
