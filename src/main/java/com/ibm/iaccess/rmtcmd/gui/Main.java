/*
 * Standalone entry point that opens the remote-command window; the frame makes itself visible in
 * its own constructor, so creating it is all main does.
 */
package com.ibm.iaccess.rmtcmd.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDeadCode;

@AcsDeadCode
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") public class Main {
    public static void main(String[] args) {
        @SuppressWarnings("unused")
        RmtCmdFrame m = new RmtCmdFrame();
    }
}
