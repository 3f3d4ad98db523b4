/*
 * Keeps a trace level per known component and hands out logs that print to the error stream.
 * SetTraceLevel accepts only the names in COMPONENTS, matched without regard to case, and stores
 * them upper-cased. GetTraceLevel upper-cases its argument the same way, so both methods meet on
 * one key. A Log writes every call it gets and never reads the levels.
 */
package com.ibm.eNetwork.ECL.trace;

import java.util.Hashtable;

/**
 * Trace levels per component (SESSION_TRACE "component=level") and the logs that write them to
 * the error stream.
 */
public class ECLTrace {
    private static final String[] COMPONENTS = {"ECLSession", "ECLPS", "ECLOIA", "Transport", "DataStream",
            "Printer", "ECLFieldList", "ECLScreenReco", "Macro"};
    private static final Hashtable levels = new Hashtable();

    public static boolean SetTraceLevel(String component, int level) {
        for (String c : COMPONENTS) {
            if (c.equalsIgnoreCase(component)) {
                // Stored upper-cased: "ecLps" matches "ECLPS" and is stored under "ECLPS", which
                // GetTraceLevel then finds for any casing.
                levels.put(c.toUpperCase(), Integer.valueOf(level));
                return true;
            }
        }
        // An unknown component stores nothing, and the caller learns that from false.
        return false;
    }

    public static int GetTraceLevel(String component) {
        Integer i = (Integer) levels.get(component.toUpperCase());
        // A component that was never set reads as level 0.
        return i == null ? 0 : i.intValue();
    }

    public static ECLLogInterface CreateLog(String product, String component, String sessionName) {
        // CreateLog("Emu", "ECLPS", "S1") prefixes every line with "Emu ECLPS [S1]: ".
        return new Log(product + " " + component + " [" + sessionName + "]");
    }

    static class Log implements ECLLogInterface {
        private final String prefix;

        Log(String prefix) {
            this.prefix = prefix;
        }

        private void out(String s) {
            System.err.println(prefix + ": " + s);
        }

        public void traceEntry(String c, String m, String p) {
            out("> " + c + "." + m + "(" + p + ")");
        }

        public void traceEntry(String c, String m, String p1, String p2) {
            out("> " + c + "." + m + "(" + p1 + ", " + p2 + ")");
        }

        public void traceExit(String c, String m, String r) {
            out("< " + c + "." + m + " " + r);
        }

        public void traceMessage(String msg) {
            out(msg);
        }

        public void traceMessage(String c, String msg) {
            out(c + ": " + msg);
        }

        public void logMessage(String c, int level, String msg) {
            out(c + " [" + level + "] " + msg);
        }

        public void logException(String c, Throwable e) {
            out(c + ": " + e);
        }
    }
}
