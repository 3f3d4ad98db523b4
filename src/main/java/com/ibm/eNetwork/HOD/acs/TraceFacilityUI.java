/*
 * Shows a dialog with one check box for switching the emulator's tracing on or off, and Help and
 * OK buttons. The check box starts from the Session Manager configuration's current setting. Only
 * OK writes the choice back, as the string "true" or "false", and then hides the dialog. Closing
 * the window any other way keeps the stored value.
 */
package com.ibm.eNetwork.HOD.acs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JCheckBox;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * Switches the emulator's tracing (Session Manager setting enableHodTracing; read at start).
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class TraceFacilityUI extends HDialog
{
    /**
     * Private, so the dialog can only be opened through showWindow.
     */
    private TraceFacilityUI(Frame parent)
    {
        super(parent, AcsHod.getMessage("KEY_TRACE_FACILITY_TITLE"), true);
        final SessionManagerConfig smc = SessionManager.getInstance().getSessionManagerConfig();
        final JCheckBox enable = new JCheckBox(AcsHod.getMessage("KEY_TRACE_ENABLE"), smc.isHodTracingEnabled());
        HPanel buttons = new HPanel(new FlowLayout(FlowLayout.CENTER));
        HButton ok = new HButton(AcsHod.getMessage("KEY_OK"));
        ok.addActionListener(e -> {
            // The same configuration object that supplied the initial state receives the new
            // value.
            smc.getConfig().setProperty(SessionManagerConfig.CONFIG_ENABLE_HOD_TRACING, Boolean.toString(enable.isSelected()));
            setVisible(false);
        });
        HButton help = new HButton(AcsHod.getMessage("KEY_HELP"));
        // Help opens the trace help topic and leaves the dialog open.
        help.addActionListener(e -> AcsHelp.displayHelp(AcsHelp.HELP_HOD_TRACE));
        buttons.add(ok);
        buttons.add(help);
        getContentPane().add(enable, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        // The size is computed by pack first, because centring uses the dialog's current size.
        AWTUtil.center(this, parent);
    }

    /**
     * Builds a new dialog on each call, shows it, and disposes it once setVisible(true) returns.
     */
    protected static void showWindow(Frame parent)
    {
        TraceFacilityUI d = new TraceFacilityUI(parent);
        d.setVisible(true);
        d.dispose();
    }
}
