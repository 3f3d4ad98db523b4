/*
 * Dialog with a name field, a list of saved view names and Save, Delete, Close and Help buttons.
 * Save and Delete call SessionManagerConfig and then refresh the list from it. Selecting a list
 * entry copies its name into the field, so a later Save uses that name. showDialog shows the
 * dialog and disposes of it once setVisible returns.
 */
package com.ibm.eNetwork.HOD.acs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JList;
import javax.swing.JScrollPane;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HTextField;

/**
 * Saves the layout of the running sessions as a named view, or deletes a saved view.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class SaveDeleteViewUI extends HDialog
{
    private final SessionManagerConfig config;
    private final HTextField name = new HTextField(30);
    private final JList<String> views = new JList<String>();

    protected SaveDeleteViewUI(Frame parent, SessionManagerConfig config)
    {
        super(parent, AcsHod.getMessage("KEY_SAVE_DELETE_VIEW"), true);
        this.config = config;
        HPanel north = new HPanel(new FlowLayout(FlowLayout.LEFT));
        north.add(name);
        HPanel buttons = new HPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(button("KEY_SAVE_VIEW", () -> {
            // A blank or whitespace-only name does nothing. The trimmed text is what gets saved,
            // so "  Morning " is saved as "Morning".
            if (name.getText().trim().length() > 0)
            {
                config.saveView(name.getText().trim());
                refresh();
            }
        }));
        buttons.add(button("KEY_DELETE_VIEW", () -> {
            // Delete does nothing when no entry is selected.
            if (views.getSelectedValue() != null)
            {
                config.deleteSavedView(views.getSelectedValue());
                refresh();
            }
        }));
        buttons.add(button("KEY_CLOSE", () -> setVisible(false)));
        buttons.add(button("KEY_HELP", () -> AcsHelp.displayHelp(AcsHelp.HELP_SAVE_DELETE_VIEW)));
        views.addListSelectionListener(e -> {
            // Selection can become null, for example when refresh replaces the list data, so the
            // field is left unchanged in that case.
            if (views.getSelectedValue() != null)
                name.setText(views.getSelectedValue());
        });
        getContentPane().add(north, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(views), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // refresh runs before pack so the list's preferred size includes the loaded names.
        refresh();
        pack();
        // The dialog is centred after pack, when its final size is known.
        AWTUtil.center(this, parent);
    }

    private HButton button(String key, Runnable r)
    {
        HButton b = new HButton(AcsHod.getMessage(key));
        // Wraps each Runnable in an ActionListener so the buttons can be defined inline as
        // lambdas.
        b.addActionListener(e -> r.run());
        return b;
    }

    private void refresh()
    {
        String[] all = config.getSavedViewNames();
        // The first saved name is never listed. For example, {A, B, C} shows {B, C}. The array
        // must hold at least one name, and a single name gives an empty list.
        String[] user = new String[all.length - 1];
        System.arraycopy(all, 1, user, 0, user.length);
        views.setListData(user);
    }

    protected void showDialog()
    {
        setVisible(true);
        // Resources are released after setVisible returns.
        dispose();
    }
}
