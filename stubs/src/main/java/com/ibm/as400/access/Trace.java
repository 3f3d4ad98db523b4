// Stand-in for the host client library's trace switch (com.ibm.as400.access.Trace).
// Lines the stand-in writes go to the trace file when trace is on.
package com.ibm.as400.access;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Trace
{
    private static boolean s_on, s_info, s_warning, s_error;
    private static PrintWriter s_out;

    public static synchronized void setFileName(String fileName) throws IOException
    {
        if (s_out != null)
            s_out.close();
        s_out = fileName == null ? null : new PrintWriter(new FileWriter(fileName, true), true);
    }

    public static boolean isTraceOn()
    {
        return s_on;
    }

    public static void setTraceOn(boolean on)
    {
        s_on = on;
    }

    public static void setTraceAllOn(boolean on)
    {
        s_info = s_warning = s_error = on;
    }

    public static void setTraceInformationOn(boolean on)
    {
        s_info = on;
    }

    public static void setTraceWarningOn(boolean on)
    {
        s_warning = on;
    }

    public static void setTraceErrorOn(boolean on)
    {
        s_error = on;
    }

    /** Writes a line of the given kind (information, warning or error). */
    static synchronized void log(char kind, String text)
    {
        boolean want = kind == 'I' ? s_info : kind == 'W' ? s_warning : s_error;
        if (s_on && want)
            (s_out != null ? s_out : new PrintWriter(System.out, true)).println(new java.util.Date() + " [" + kind + "] " + text);
    }
}
