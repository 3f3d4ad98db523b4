package com.ibm.eNetwork.beans.HOD;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Properties;

/**
 * The keyboard map of a session: property names are a modifier letter (B none, S shift, C ctrl,
 * A alt, D ctrl+shift) and the key code, values the function: a key name in brackets such as
 * [enter] or [pf3], or the number of an emulator function (53 cut, 54 copy, 55 paste, 57 select
 * all). apply() fills in the default map of the session type for the keys not mapped yet.
 */
public class KeyRemap extends HODPanelBean
{
    private static final String[] DEFAULTS_5250 = {
        "B10", "[enter]", "B9", "[tab]", "S9", "[backtab]", "B8", "[backspace]", "S8", "[backspace]",
        "B127", "[delete]", "B155", "[insert]", "B36", "[home]", "B35", "[eof]", "B33", "[pageup]", "B34", "[pagedn]",
        "B37", "[left]", "B38", "[up]", "B39", "[right]", "B40", "[down]", "B27", "[attn]", "S27", "[sysreq]",
        "C17", "[reset]", "B19", "[clear]", "C10", "[fldext]", "S10", "[newline]", "B107", "[field+]", "B109", "[field-]",
        "S155", "[dup]", "S36", "[fieldmark]", "A112", "[help]", "C19", "[printhost]", "A19", "[test]",
        "B33554467", "[eraseeof]", "A35", "[erinp]",
        "B112", "[pf1]", "B113", "[pf2]", "B114", "[pf3]", "B115", "[pf4]", "B116", "[pf5]", "B117", "[pf6]",
        "B118", "[pf7]", "B119", "[pf8]", "B120", "[pf9]", "B121", "[pf10]", "B122", "[pf11]", "B123", "[pf12]",
        "S112", "[pf13]", "S113", "[pf14]", "S114", "[pf15]", "S115", "[pf16]", "S116", "[pf17]", "S117", "[pf18]",
        "S118", "[pf19]", "S119", "[pf20]", "S120", "[pf21]", "S121", "[pf22]", "S122", "[pf23]", "S123", "[pf24]",
        "C88", "53", "C67", "54", "C86", "55", "C65", "57", "S127", "53", "C155", "54", "S34", "55",
        "sessionType", "2", "keyVersion", "2", "autoApply", "false" };

    /** The message keys of the emulator functions that map values name by number (as the Edit menu names them). */
    private static final String[] FUNCTION_KEYS = { "53", "KEY_CUT", "54", "KEY_COPY", "55", "KEY_PASTE", "57", "KEY_SELECT_ALL" };

    public KeyRemap(Properties props)
    {
        super(props);
    }

    /**
     * Adds the default map of the session type (5250) for every key not mapped yet.
     */
    public void apply()
    {
        for (int i = 0; i < DEFAULTS_5250.length; i += 2)
        {
            if (properties.getProperty(DEFAULTS_5250[i]) == null)
                properties.setProperty(DEFAULTS_5250[i], DEFAULTS_5250[i + 1]);
        }
    }

    /**
     * The message key of the text of a map value: the emulator function's for a function number,
     * else the value itself (a host key in brackets, as the map names it).
     */
    public static String functionKey(String function)
    {
        for (int i = 0; i < FUNCTION_KEYS.length; i += 2)
        {
            if (FUNCTION_KEYS[i].equals(function))
                return FUNCTION_KEYS[i + 1];
        }
        return function;
    }

    /** Added to the key code of a key on the numeric keypad (as the converted keyboard files write it). */
    public static final int NUMPAD = 0x2000000;

    /**
     * The name of a key event in the map: modifier letter and key code (with NUMPAD added for a
     * key of the numeric keypad).
     */
    public static String keyName(KeyEvent e)
    {
        int code = e.getKeyCode();
        if (e.getKeyLocation() == KeyEvent.KEY_LOCATION_NUMPAD)
            code += NUMPAD;
        return modifierLetter(e) + code;
    }

    private static String modifierLetter(KeyEvent e)
    {
        int m = e.getModifiersEx();
        boolean shift = (m & InputEvent.SHIFT_DOWN_MASK) != 0, ctrl = (m & InputEvent.CTRL_DOWN_MASK) != 0;
        boolean alt = (m & InputEvent.ALT_DOWN_MASK) != 0;
        return (ctrl && shift) ? "D" : ctrl ? "C" : alt ? "A" : shift ? "S" : "B";
    }

    /**
     * The readable name of a map key, for example "Alt+F1" for A112 or "Keypad Enter" for
     * B33554442; the map key itself when it is not of that form.
     */
    public static String displayName(String mapKey)
    {
        if (mapKey == null || mapKey.length() < 2 || "BSCAD".indexOf(mapKey.charAt(0)) < 0)
            return mapKey;
        int code;
        try
        {
            code = Integer.parseInt(mapKey.substring(1));
        }
        catch (NumberFormatException e)
        {
            return mapKey;
        }
        String[] mods = { "", "Shift+", "Ctrl+", "Alt+", "Ctrl+Shift+" };
        String key = ((code & NUMPAD) != 0 ? "Keypad " : "") + KeyEvent.getKeyText(code & ~NUMPAD);
        return mods["BSCAD".indexOf(mapKey.charAt(0))] + key;
    }

    /**
     * The function mapped to the key event, or null. A key of the numeric keypad that has no
     * mapping of its own takes the mapping of the same key elsewhere on the keyboard.
     */
    public String getFunction(KeyEvent e)
    {
        String f = properties.getProperty(keyName(e));
        if (f == null && e.getKeyLocation() == KeyEvent.KEY_LOCATION_NUMPAD)
            f = properties.getProperty(modifierLetter(e) + e.getKeyCode());
        return f;
    }
}
