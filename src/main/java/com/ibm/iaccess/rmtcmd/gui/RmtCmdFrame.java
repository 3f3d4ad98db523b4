/*
 * Swing window for choosing a system, typing a command and running it there, with the host's
 * replies printed in a text area. Pressing the run button records the command in a five-entry
 * most-recently-used list and saves that list through the settings manager. It then starts a
 * background thread that calls RmtCmdObject and appends each returned message to the output. The
 * list is loaded once in the constructor and feeds both the command box and storage.
 */
package com.ibm.iaccess.rmtcmd.gui;

import com.ibm.as400.access.AS400Message;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMruList;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsSystemComboBox;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDeadCode;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.rmtcmd.RmtCmdObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

@AcsDeadCode
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") public class RmtCmdFrame extends JFrame implements ActionListener, AcsConstants {
    private static final long serialVersionUID = 8215598747195103478L;

    private final AcsSystemComboBox m_systemsBox;
    private final AcsMruList m_mru;
    /**
     * Editable, so typed commands are accepted; its items come from m_mru and the model is
     * replaced after every run.
     */
    private final JComboBox m_commandBox;

    /**
     * Runs one command off the event thread so the window does not wait for the host; failures are
     * only logged, so the output area shows nothing for them.
     */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n") private static class CommandRunnerThread extends Thread {
        private final RmtCmdFrame m_parent;
        private final AcsSystemConfig m_sys;
        private final String m_cmd;

        public CommandRunnerThread(RmtCmdFrame parent, AcsSystemConfig sys, String cmd) {
            m_parent = parent;
            m_sys = sys;
            m_cmd = cmd;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Thread#run()
         */
        @Override public void run() {
            RmtCmdObject o = new RmtCmdObject(m_sys, m_cmd);
            try {
                // Only the message list is used; the success flag in the pair's value is not shown
                // in this window.
                AS400Message[] msgs = o.execute().getKey();
                for (int i = 0; i < msgs.length; i++) {
                    m_parent.appendMessage(msgs[i]);
                }

            } catch (AcsException e) {
                AcsLogUtil.logWarning(e);
            }
        }

    }

    private final JButton m_run = new JButton("Run!");

    private final JTextArea m_tableOut = new JTextArea(10, 25);

    /**
     * Builds the panels top to bottom in a vertical BoxLayout, then shows the window; pack runs
     * after setSize, so the final size comes from the components' preferred sizes.
     */
    public RmtCmdFrame() {
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));

        JPanel systemsPanel = new JPanel();
        systemsPanel.setBorder(AcsGuiUtils.getTitledBorder("System"));
        m_systemsBox = new AcsSystemComboBox(false, true, false);
        m_systemsBox.setEditable(true);

        systemsPanel.add(m_systemsBox);
        add(systemsPanel);

        JPanel jp1 = new JPanel();
        jp1.setBorder(AcsGuiUtils.getTitledBorder("Command"));
        m_mru = getStoredMRU();
        m_commandBox = new JComboBox(m_mru.getValues());
        m_commandBox.setEditable(true);
        jp1.add(m_commandBox);
        add(jp1);

        m_run.addActionListener(this);
        add(m_run);

        JPanel outPanel = new JPanel();
        outPanel.setBorder(AcsGuiUtils.getTitledBorder("Output"));
        outPanel.add(new JScrollPane(m_tableOut));
        add(outPanel);

        setSize(500, 500);
        pack();
        setVisible(true);
    }

    /**
     * Fixes the window to one system by selecting its unique key and disabling the box so no other
     * can be picked.
     */
    public void setSystem(AcsSystemConfig sys) {
        m_systemsBox.setSelectedItem(sys.getUniqueKey());
        m_systemsBox.setEditable(false);
        m_systemsBox.setEnabled(false);
    }

    /**
     * Does nothing when no command is selected. Otherwise the command is added to the list and
     * saved first. The box then gets a fresh model so the new order shows while the same command
     * stays selected, and only then does the runner thread start.
     */
    public void actionPerformed(ActionEvent e) {
        if (null != m_commandBox.getSelectedItem()) {
            m_mru.add(m_commandBox.getSelectedItem().toString());
            storeMRU();
            // Update display
            DefaultComboBoxModel dcbm = new DefaultComboBoxModel(m_mru.getValues());
            dcbm.setSelectedItem(m_commandBox.getSelectedItem());
            m_commandBox.setModel(dcbm);

            try {
                // The selected system text is looked up or created as a configuration; any failure
                // here is logged and no thread starts.
                new CommandRunnerThread(this, AcsSystemConfig.getExistingOrNew(m_systemsBox.getSelectedItem().toString()), m_commandBox.getSelectedItem()
                        .toString()).start();
            } catch (Exception e1) {
                AcsLogUtil.logSevere(e1);
            }
        }
    }

    /**
     * Each message goes on its own line as its ID, a colon and its text.
     */
    public void appendMessage(AS400Message msg) {
        m_tableOut.append("\n");
        m_tableOut.append(msg.getID() + " : " + msg.getText());

    }

    /**
     * Reads the saved list under the key RmtCmdGui; if the settings manager fails, the empty
     * five-entry list built first is returned instead.
     */
    private AcsMruList getStoredMRU() {
        AcsMruList m = new AcsMruList("RmtCmdGui", 5);
        try {
            return (AcsMruList) AcsEnvironment.getEnvironment().getSettingsManager().getSavable(m.getClass(), "RmtCmdGui");
        } catch (AcsSettingsManagerException e) {
            e.printStackTrace();
            AcsLogUtil.logFine(e);
        }
        return m;
    }

    private void storeMRU() {
        try {
            AcsEnvironment.getEnvironment().getSettingsManager().save(m_mru, true);
        } catch (AcsSettingsManagerException e) {
            AcsLogUtil.logWarning(e);
        }
    }
}
