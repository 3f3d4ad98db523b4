package com.ralrotro.graphicaldrawing.util;

import java.util.Locale;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. The locale of the toolkit's own texts. */
public final class TSELocalization
{
    private static Locale locale = Locale.getDefault();

    private TSELocalization() { }
    public static void setLocale(Locale l) { locale = l; }
    public static Locale getLocale() { return locale; }
}
