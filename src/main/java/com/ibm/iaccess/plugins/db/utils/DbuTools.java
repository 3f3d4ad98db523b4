package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.plugins.db.Utils;

/** Tracing and small helpers for the db utility classes. */
public class DbuTools
{
    private DbuTools()
    {
    }

    /** Whether trace text is written (the program's fine log level). */
    public static boolean isTraceOn()
    {
        return AcsLogUtil.isFineLoggable();
    }

    public static void trace(String text)
    {
        AcsLogUtil.logFine(text);
    }

    public static void trace(String text, Throwable t)
    {
        AcsLogUtil.logFine(text);
        AcsLogUtil.logFine(t);
    }

    public static String sanitizeDescriptorName(String name)
    {
        return Utils.sanitizeDescriptorName(name);
    }
}
