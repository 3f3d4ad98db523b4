package com.ibm.iaccess.base.gui.font;

import com.ibm.iaccess.Copyright;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

/** The font a window's user chose, kept per window name in the user's preferences. */
@Copyright
public class AcsSavedFontSettings
{
    private static final Map<String, AcsSavedFontSettings> s_settings = new HashMap<String, AcsSavedFontSettings>();

    private final Preferences m_node;

    private AcsSavedFontSettings(String name)
    {
        m_node = Preferences.userNodeForPackage(AcsSavedFontSettings.class).node(name);
    }

    /** The settings kept under a name (one object per name). */
    public static synchronized AcsSavedFontSettings get(String name)
    {
        AcsSavedFontSettings s = s_settings.get(name);
        if (s == null)
            s_settings.put(name, s = new AcsSavedFontSettings(name));
        return s;
    }

    /** The saved font, or the given one when none was saved. */
    public Font getFont(Font dflt)
    {
        String family = m_node.get("family", null);
        if (family == null)
            return dflt;
        return new Font(family, m_node.getInt("style", Font.PLAIN), m_node.getInt("size", dflt == null ? 12 : dflt.getSize()));
    }

    public void save(Font font)
    {
        m_node.put("family", font.getFamily());
        m_node.putInt("style", font.getStyle());
        m_node.putInt("size", font.getSize());
    }
}
