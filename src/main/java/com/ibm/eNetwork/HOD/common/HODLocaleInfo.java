package com.ibm.eNetwork.HOD.common;

import java.util.Locale;

/**
 * The locale the emulator shows its texts in.
 */
public class HODLocaleInfo
{
    public static Locale getCurrentLocale()
    {
        return Locale.getDefault();
    }
}
