package com.ibm.eNetwork.ECL;

/**
 * The macro tracer: while on, macro playback and (at level 2) the data stream are written to the
 * error stream, one line per message.
 */
public class MacroTracer {
    public static boolean macroTracerOn = Boolean.getBoolean("com.ibm.eNetwork.macroTracer");
    public static int macroTracerLevel = Integer.getInteger("com.ibm.eNetwork.macroTracerLevel", 1).intValue();

    public boolean isMacroTracerOn() {
        return macroTracerOn;
    }

    public void macroTracerMessage(int level, Object macroId, String date, String where, String msg) {
        if (macroTracerOn && level <= macroTracerLevel)
            System.err.println(date + " [" + macroId + "]" + where + ": " + msg);
    }

    public void macroTracerMessage(int level, Object macroId, String date, String where, String key, Object[] args) {
        String text = key;
        if (ECLConnection.msgLoader != null) {
            String t = ECLConnection.msgLoader.get(key);
            if (t != null)
                text = t;
        }
        for (int i = 0; i < args.length; i++)
            text = text.replace("%" + (i + 1), String.valueOf(args[i]));
        macroTracerMessage(level, macroId, date, where, text);
    }
}
