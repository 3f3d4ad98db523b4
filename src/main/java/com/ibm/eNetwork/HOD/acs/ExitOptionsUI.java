/*
 * A dialog for exit options. Two check boxes edit the Session Manager's confirm-on-exit settings,
 * and three grouped radio buttons pick the session's save-settings-on-exit mode. The controls
 * start from the current values, and only OK writes them back; Cancel and Help leave both
 * configurations unchanged. update builds the dialog, shows it and then disposes it.
 */
package com.ibm.eNetwork.HOD.acs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * The exit options: confirm before ending a session or all sessions (Session Manager settings)
 * and whether the session's settings are saved on exit (always, never, ask).
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class ExitOptionsUI extends HDialog
{
    private ExitOptionsUI(Frame parent, SessionManagerConfig smc, SessionConfig sc)
    {
        super(parent, AcsHod.getMessage("KEY_EXIT_OPTIONS"), true);
        final JCheckBox confirm = new JCheckBox(AcsHod.getMessage("KEY_CONFIRM_ON_EXIT_SESSION"), smc.isConfirmOnExitSession());
        final JCheckBox confirmAll = new JCheckBox(AcsHod.getMessage("KEY_CONFIRM_ON_EXIT_ALL"), smc.isConfirmOnExitAll());
        final JRadioButton always = new JRadioButton(AcsHod.getMessage("KEY_ALWAYS"), sc.isSaveSettingsOnExitAlways());
        final JRadioButton never = new JRadioButton(AcsHod.getMessage("KEY_NEVER"), sc.isSaveSettingsOnExitNever());
        final JRadioButton prompt = new JRadioButton(AcsHod.getMessage("KEY_QUESTION"), sc.isSaveSettingsOnExitPrompt());
        // The group lets only one save mode be selected at a time; which one starts selected
        // follows the session configuration.
        ButtonGroup g = new ButtonGroup();
        g.add(always);
        g.add(never);
        g.add(prompt);
        LabelPanel save = new LabelPanel(AcsHod.getMessage("KEY_SAVE_SETTINGS_ON_EXIT"));
        save.add(always);
        save.add(never);
        save.add(prompt);
        HPanel center = new HPanel(new GridLayout(0, 1));
        center.add(confirm);
        center.add(confirmAll);
        center.add(save);
        HPanel buttons = new HPanel(new FlowLayout(FlowLayout.CENTER));
        HButton ok = new HButton(AcsHod.getMessage("KEY_OK"));
        // Both check boxes are stored as "true" or "false" strings in the Session Manager
        // configuration. The radio choice maps to a SessionConfig constant, falling back to prompt
        // when neither always nor never is selected.
        ok.addActionListener(e -> {
            smc.getConfig().setProperty(SessionManagerConfig.CONFIG_CONFIRM_ON_EXIT, Boolean.toString(confirm.isSelected()));
            smc.getConfig().setProperty(SessionManagerConfig.CONFIG_CONFIRM_ON_EXIT_ALL, Boolean.toString(confirmAll.isSelected()));
            sc.setSaveSettingsOnExit(always.isSelected() ? SessionConfig.SAVE_ON_EXIT_ALWAYS
                    : never.isSelected() ? SessionConfig.SAVE_ON_EXIT_NEVER : SessionConfig.SAVE_ON_EXIT_PROMPT);
            setVisible(false);
        });
        HButton cancel = new HButton(AcsHod.getMessage("KEY_CANCEL"));
        // Cancel only hides the dialog, so no change to a control is stored.
        cancel.addActionListener(e -> setVisible(false));
        HButton help = new HButton(AcsHod.getMessage("KEY_HELP"));
        // Help opens the exit options help and leaves the dialog open.
        help.addActionListener(e -> AcsHelp.displayHelp(AcsHelp.HELP_EXIT_OPTIONS));
        buttons.add(ok);
        buttons.add(cancel);
        buttons.add(help);
        getContentPane().add(center, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        AWTUtil.center(this, parent);
    }

    protected static void update(Frame parent, SessionManagerConfig smc, SessionConfig sc)
    {
        ExitOptionsUI d = new ExitOptionsUI(parent, smc, sc);
        // The dialog is disposed as soon as setVisible returns.
        d.setVisible(true);
        d.dispose();
    }
}
