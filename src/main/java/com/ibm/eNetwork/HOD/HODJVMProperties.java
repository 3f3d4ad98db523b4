package com.ibm.eNetwork.HOD;

/**
 * Facts of the running Java: the major version as the emulator counts it, 1.x as 1x (1.4 = 14,
 * 1.8 = 18) and the later versions n following on as 10 + n (9 = 19, 17 = 27).
 */
public class HODJVMProperties
{
    public static int getMajorVersion()
    {
        String v = System.getProperty("java.specification.version", "1.8");
        if (v.startsWith("1."))
            return 10 + Integer.parseInt(v.substring(2));
        return 10 + Runtime.version().feature();
    }
}
