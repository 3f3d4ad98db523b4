/*
 * Reports whether a macro conversion window is showing. The flag starts false and nothing here
 * sets it, so the answer is always false.
 */
package com.ibm.eNetwork.HOD.acs;

/**
 * The macro conversion window; this emulator has none open.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class ConvertMacroUI
{
    private static boolean showing = false;

    protected static boolean isWindowShowing()
    {
        return showing;
    }
}
