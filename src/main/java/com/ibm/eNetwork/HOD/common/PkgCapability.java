package com.ibm.eNetwork.HOD.common;

import java.util.BitSet;

/**
 * The optional functions of the emulator package that are present: 9 keyboard remap editing,
 * 12 host connections, 18 extended attribute display; others (105 help, 200 ...) are switched
 * on or off by the program that embeds the emulator. File transfer (5, 7, 21) and service
 * location (23) are not part of this package.
 */
public class PkgCapability
{
    private static final BitSet supported = new BitSet();

    static
    {
        supported.set(9);
        supported.set(12);
        supported.set(18);
    }

    public static synchronized boolean hasSupport(int id)
    {
        return supported.get(id);
    }

    public static synchronized void enableSupport(int id)
    {
        supported.set(id);
    }

    public static synchronized void disableSupport(int id)
    {
        supported.clear(id);
    }
}
