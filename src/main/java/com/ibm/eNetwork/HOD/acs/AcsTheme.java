/*
 * Fills a display session's button bar with a default toolbar. One static method hands the button
 * bar manager five theme items, each pairing a number with a message key and an image file name.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.ButtonBarMgr;
import com.ibm.eNetwork.beans.HOD.ThemeItem;

/**
 * The default toolbar of a display session: disconnect, connect, copy, paste, print screen.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsTheme
{
    protected static void setDefaultToolbar(ButtonBarMgr mgr)
    {
        // The items go in array order, disconnect first and print screen last.
        mgr.setItems(new ThemeItem[] {
            new ThemeItem(19, "KEY_DISCONNECT", "Disconnect.gif"),
            new ThemeItem(18, "KEY_CONNECT", "Connect.gif"),
            new ThemeItem(6, "KEY_COPY", "copy.gif"),
            new ThemeItem(7, "KEY_PASTE", "paste.gif"),
            new ThemeItem(35, "KEY_SCREEN_PRINT", "print.gif") });
    }
}
