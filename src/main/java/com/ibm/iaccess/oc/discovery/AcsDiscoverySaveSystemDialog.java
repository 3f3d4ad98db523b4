/*
 * Modal dialog that stores a discovered system's service address as a LAN console address, either
 * in a new system configuration or in one picked from the existing ones. The constructor wires two
 * radio buttons that turn the picker on and off. The OK or apply action runs save, which persists
 * the configuration and then notifies the system's saved listeners.
 */
package com.ibm.iaccess.oc.discovery;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.oc.AcsOpconHelpIcon;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 * Saves a discovered system's service address in a new system configuration or in an existing one.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsDiscoverySaveSystemDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;
    private final AcsOpconSystem m_sys;
    private final String m_addr;
    private final JRadioButton m_radioNew;
    private final JRadioButton m_radioExisting;
    private final AcsSystemComboBox m_existing = new AcsSystemComboBox(false, false, false);

    public AcsDiscoverySaveSystemDialog(JDialog owner, AcsOpconSystem sys)
    {
        // The title text takes one format argument, filled with the system's text of ID, serial
        // and partition.
        super(owner, String.format(AcsResourceUtil.getString(AcsMriKeys_oc.DISCOVERSAVESYS_TITLE), sys), DEFAULT_MODALITY_TYPE);
        m_sys = sys;
        // The system must already have an address: getIp is dereferenced here, so a system without
        // one fails at construction.
        m_addr = sys.getIp().getMostAccurateAddress();
        m_radioNew = new JRadioButton(String.format(AcsResourceUtil.getString(AcsMriKeys_oc.NEWCONFIG_RADIO), m_addr), true);
        m_radioExisting = new JRadioButton(AcsResourceUtil.getString(AcsMriKeys_oc.EXISTINGCONFIG_RADIO));
        ButtonGroup group = new ButtonGroup();
        group.add(m_radioNew);
        group.add(m_radioExisting);
        // The picker starts disabled because the new-configuration radio starts selected.
        m_existing.setEnabled(false);
        // With no stored configurations the existing option can't be chosen, which leaves a new
        // configuration as the only choice.
        m_radioExisting.setEnabled(0 < m_existing.getItemCount());
        // One listener on both radios keeps the picker enabled exactly while the existing option
        // is selected.
        ActionListener choice = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_existing.setEnabled(m_radioExisting.isSelected());
            }
        };
        m_radioNew.addActionListener(choice);
        m_radioExisting.addActionListener(choice);

        // Three rows, one for each radio and one for the picker, 5 pixels apart.
        JPanel options = new JPanel(new GridLayout(3, 1, 0, 5));
        options.setBorder(AcsGuiUtils.getPaddedTitledBorder(AcsResourceUtil.getString(AcsMriKeys_oc.OPTIONS_GROUPTITLE)));
        options.add(m_radioNew);
        options.add(m_radioExisting);
        options.add(m_existing);

        AcsButtonPane buttons = new AcsButtonPane(true, true, false, AcsOpconHelpIcon.getIcon("ConsoleLocator.html"));
        buttons.setOkApplyAction(new Runnable()
        {
            public void run()
            {
                save();
            }
        });
        setLayout(new BorderLayout(10, 10));
        ((JPanel) getContentPane()).setBorder(new EmptyBorder(10, 10, 10, 10));
        add(options, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        // The packed size becomes the minimum, so shrinking the window can't hide controls.
        setMinimumSize(getSize());
    }

    /** Stores the address in the chosen configuration; a failure is shown to the user. */
    private void save()
    {
        try
        {
            // The existing option uses the picker's selection; otherwise a fresh configuration is
            // created for the address.
            AcsSystemConfig cfg = m_radioExisting.isSelected() ? m_existing.getSelectedSystem()
                                                               : AcsSystemConfig.createNewSystemConfig("", m_addr);
            cfg.setSystemConsoleAddress(m_addr).setSystemConsoleType(AcsSystemConfig.SystemConsoleType.LAN_CONSOLE).setPersistent(true);
            cfg.save();
            // Runs only when save did not throw, so listeners hear only of configurations that
            // were actually stored.
            m_sys.notifySaved();
        }
        catch (AcsException e)
        {
            // Any settings failure is shown with this dialog as its parent, and nobody is
            // notified.
            AcsMsgUtil.msg(this, e);
        }
    }
}
