// Stand-in for the host client library's JDBC trace (com.ibm.as400.access.JDTrace): lines go to the stand-in Trace.
package com.ibm.as400.access;

final class JDTrace
{
    private JDTrace()
    {
    }

    static boolean isTraceOn()
    {
        return Trace.isTraceOn();
    }

    static void logInformation(String text)
    {
        Trace.log('I', text);
    }

    static void logInformation(Object o, String text)
    {
        Trace.log('I', o + ": " + text);
    }

    static void logOpen(Object o, Object parent)
    {
        Trace.log('I', o + ": opened from " + parent);
    }

    static void logProperty(Object o, String name, int value)
    {
        Trace.log('I', o + ": " + name + " = " + value);
    }
}
