package com.ibm.eNetwork.HOD.common;

/**
 * The version of the emulator and of its host access library.
 */
public class HODVersionBase
{
    private static final String VERSION = "1.3";

    public static String getHODVersion()
    {
        return "Emulator " + VERSION + "\nJava " + System.getProperty("java.version");
    }

    public static String getECLVersion()
    {
        return "Host access library " + VERSION;
    }

    public static String getVersionStringWithOutJava()
    {
        return VERSION;
    }
}
