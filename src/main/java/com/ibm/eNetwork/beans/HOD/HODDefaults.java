package com.ibm.eNetwork.beans.HOD;

import java.util.Properties;

import com.ibm.eNetwork.HOD.common.CodePage;

/**
 * Default settings of the terminal beans.
 */
public class HODDefaults
{
    /**
     * The terminal section defaults: the session defaults plus the screen's look.
     */
    public static Properties getTerminalDefaults()
    {
        Properties p = Session.defaults();
        p.setProperty("fontName", getDefaultFontName(p.getProperty("codePage")));
        p.setProperty("fontStyle", "0");
        p.setProperty("fontSize", "14");
        p.setProperty("fixedFontSize", "false");
        p.setProperty("fontScaling", "true");
        p.setProperty("blockCursor", "false");
        p.setProperty("mouseWheelEnabled", "true");
        return p;
    }

    /**
     * A fixed pitch font that has the characters of the code page.
     */
    public static String getDefaultFontName(String codePage)
    {
        return (codePage != null && new CodePage(codePage, 2).IsDBCSsession()) ? "Dialog" : "Monospaced";
    }
}
