package com.ibm.eNetwork.beans.HOD;

import java.awt.GraphicsEnvironment;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Properties;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;

/**
 * The screen font settings of a display session: font name, style, fixed size and its size,
 * scaling, and the code page the font is chosen for.
 */
public class DataPanelScreenFont extends DataPanel implements PropertyChangeListener
{
    public DataPanelScreenFont(Environment env, Config config)
    {
        super(env, true);
        Properties fonts = new Properties();
        for (String f : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames())
            fonts.setProperty(f, f);
        fonts.setProperty("Monospaced", "Monospaced");
        addData(new DataChoice("KEY_FONT", "fontName", fonts, false, true, env));
        Properties styles = new Properties();
        styles.setProperty("KEY_PLAIN", "0");
        styles.setProperty("KEY_BOLD", "1");
        addData(new DataChoice("KEY_FONT_STYLE", "fontStyle", styles, false, false, env));
        addData(new DataBoolean("KEY_FIXED_FONT", "fixedFontSize", "KEY_NO", "KEY_YES", env));
        Properties sizes = new Properties();
        for (int s = 6; s <= 36; s++)
            sizes.setProperty(Integer.toString(s), Integer.toString(s));
        addData(new DataChoice("KEY_FONT_SIZE", "fontSize", sizes, false, false, env));
        addData(new DataBoolean("KEY_FONT_SCALING", "fontScaling", "KEY_NO", "KEY_YES", env));
        Properties pages = CodePage.codePagesMap(config.getProperty("Terminal", "sessionType", "2"));
        Properties shown = new Properties();
        for (String k : pages.stringPropertyNames())
            shown.setProperty(k, pages.getProperty(k));
        addData(new DataChoice("KEY_HOST_CODEPAGE", "fontCodepage", shown, false, true, env));
    }

    /**
     * The font size can be chosen only with a fixed font size.
     */
    public void setSlaves()
    {
        Properties p = new Properties();
        p.setProperty("true", "enable");
        getDataObject("fixedFontSize").addSlave(getDataObject("fontSize"), p, "disable");
    }

    /**
     * A code page chosen (or given) becomes the code page of the font.
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        if ("codePage".equals(e.getPropertyName()) && e.getNewValue() != null)
            getDataObject("fontCodepage").setValue(e.getNewValue().toString());
    }
}
