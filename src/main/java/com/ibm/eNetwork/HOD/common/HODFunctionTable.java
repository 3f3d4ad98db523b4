package com.ibm.eNetwork.HOD.common;

/**
 * Names of the emulator functions, as the administrator's policies name them.
 */
public class HODFunctionTable
{
    private static final String[][] NAMES = { { "53", "Cut" }, { "54", "Copy" }, { "55", "Paste" },
        { "56", "Macro" }, { "57", "SelectAll" }, { "219", "ScratchPad" }, { "224", "ScreenHistory" } };

    public static String IDtoString(int id)
    {
        for (String[] n : NAMES)
        {
            if (n[0].equals(Integer.toString(id)))
                return n[1];
        }
        return "Function" + id;
    }
}
