/*
 * Builds a four-page wizard that gives a discovered system a service host name, IPv4 address, mask
 * and gateway. The first two pages collect the values into fields that are shared with a
 * background thread. The third page starts that thread, which connects to the system's current
 * address and sends a SetIP request. On success the thread stores the new name and address in the
 * system and moves to the last page, which opens the save dialog on Finish. create is the only way
 * in; it sets m_wizard after the pages are built, because the pages reach the wizard only when
 * they are clicked or shown.
 */
package com.ibm.iaccess.oc.discovery.createwiz;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsValidatingTextField;
import com.ibm.iaccess.base.gui.AcsWizard;
import com.ibm.iaccess.base.gui.AcsWizardElement;
import com.ibm.iaccess.baselite.AcsBaseUtilities;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.oc.discovery.AcsDiscoverySaveSystemDialog;
import com.ibm.iaccess.oc.discovery.AcsOpconSystem;
import com.ibm.iaccess.oc.plugins.AcsMriKeys_oc;
import com.ibm.iaccess.sts.AcsStsOperative;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Wizard that gives a discovered system without a usable service address its service host name,
 * address, subnet mask and gateway through its service tools server, then offers to save it.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public final class AcsOldStyleBootpWizard
{
    /**
     * Connect timeout for the configuration connection, in milliseconds.
     */
    private static final int CONNECT_TIMEOUT = 20000;

    private final AcsOpconSystem m_sys;
    private final JTextField m_host = new JTextField(20);
    /**
     * Validating fields that parse their text into an InetAddress; getDataOrNull gives null when
     * the text does not parse.
     */
    private final AcsValidatingTextField<InetAddress> m_addr = new AcsValidatingTextField<InetAddress>(new AcsValidatingTextField.InetAddrValidator(), 15);
    private final AcsValidatingTextField<InetAddress> m_mask = new AcsValidatingTextField<InetAddress>(new AcsValidatingTextField.InetAddrValidator(), 15);
    private final AcsValidatingTextField<InetAddress> m_gateway = new AcsValidatingTextField<InetAddress>(new AcsValidatingTextField.InetAddrValidator(), 15);
    /**
     * Assigned in create once the wizard exists; used as the parent of error messages and of the
     * save dialog.
     */
    private AcsWizard m_wizard;

    private AcsOldStyleBootpWizard(AcsOpconSystem sys)
    {
        m_sys = sys;
        // Starts with whatever host name the system already has.
        m_host.setText(sys.getHostID());
    }

    public static JDialog create(AcsOpconSystem sys)
    {
        AcsOldStyleBootpWizard w = new AcsOldStyleBootpWizard(sys);
        w.m_wizard = new AcsWizard(AcsResourceUtil.getString(AcsMriKeys_oc.CONFIGURECONSOLE_TITLE), null, null,
            w.new Step(AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN, AcsMriKeys_oc.SERVICENAME_LABEL, w.m_host)
            {
                @Override
                public boolean nextClicked() { return !w.m_host.getText().trim().isEmpty(); }
            },
            w.new Step(AcsMriKeys_oc.PANELDETAILS_EXPLAIN, AcsMriKeys_oc.SERVICEADDR_LABEL, w.m_addr, AcsMriKeys_oc.SERVICE_NETMASK_LABEL, w.m_mask,
                AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, w.m_gateway)
            {
                @Override
                public boolean nextClicked() { return w.checkDetails(); }
            },
            w.new Step(AcsMriKeys_oc.PANELWAITING_EXPLAIN)
            {
                @Override
                public void aboutToDisplay() { w.sendConfiguration(this); }
            },
            w.new Step(AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN)
            {
                @Override
                public void aboutToDisplay() { m_controller.setNextEnabled(true); }

                @Override
                public boolean finishClicked()
                {
                    // The save dialog is modal, so this call blocks until the dialog closes;
                    // Finish then always succeeds.
                    new AcsDiscoverySaveSystemDialog(w.m_wizard, w.m_sys).setVisible(true);
                    return true;
                }
            });
        return w.m_wizard;
    }

    private static void error(Component parent, String key)
    {
        // Shows an error message for the key, with the given parent.
        AcsMsgUtil.msg(parent, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, key));
    }

    private boolean checkDetails()
    {
        // Checks run in this order and stop at the first failure: address, mask present, mask
        // valid, gateway present, gateway valid. A blank, unparsable or IPv6 address fails without
        // this method showing a message.
        if (!(m_addr.getDataOrNull() instanceof Inet4Address)) return false;
        if (m_mask.getText().trim().isEmpty()) { error(m_wizard, AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED); return false; }
        if (!(m_mask.getDataOrNull() instanceof Inet4Address)) { error(m_wizard, AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID); return false; }
        if (m_gateway.getText().trim().isEmpty()) { error(m_wizard, AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED); return false; }
        if (!(m_gateway.getDataOrNull() instanceof Inet4Address)) { error(m_wizard, AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID); return false; }
        return true;
    }

    /** Sends the configuration to the system's current address off the event thread, then moves on. */
    private void sendConfiguration(final Step step)
    {
        new AcsDaemonThread("OpCon service address configuration-")
        {
            @Override
            public void run()
            {
                AcsStsOperative op = null;
                try
                {
                    // Without a current address there is nowhere to connect, so this ends in the
                    // catch below.
                    if (null == m_sys.getIp()) throw new AcsException(new java.net.UnknownHostException(m_sys.toString()));
                    op = new AcsStsOperative(m_sys.getIp().getMostAccurateAddress(), false, CONNECT_TIMEOUT);
                    // The request is built from the trimmed host name, this machine's IPv4 address
                    // and the new address, mask and gateway. The casts of the three field values
                    // hold because checkDetails accepted only Inet4Address values.
                    AcsStsOperative.SetIP set = op.new SetIP(m_host.getText().trim(), (Inet4Address) AcsBaseUtilities.getIPv4LocalHostOrNull(),
                        (Inet4Address) m_addr.getDataOrNull(), (Inet4Address) m_mask.getDataOrNull(), (Inet4Address) m_gateway.getDataOrNull());
                    // A request the system did not accept is turned into an error that names the
                    // host.
                    if (!set.isSetOk()) throw new AcsException(new java.io.IOException(m_host.getText()));
                    // The system takes the new name and address only after success, so the save
                    // dialog later stores the new address.
                    m_sys.setIp(AcsInetAddress.getFromHostnameAndIP(m_host.getText().trim(), m_addr.getDataOrNull().getHostAddress()));
                    m_sys.setHostID(m_host.getText().trim());
                    // The page change goes through the event thread.
                    SwingUtilities.invokeLater(new Runnable() { public void run() { step.m_controller.nextPanel(); } });
                }
                catch (Exception e)
                {
                    // Any failure is shown, and Back is re-enabled on the event thread so the user
                    // can correct the values and retry.
                    AcsMsgUtil.msg(m_wizard, e);
                    SwingUtilities.invokeLater(new Runnable() { public void run() { step.m_controller.setBackEnabled(true); } });
                }
                finally
                {
                    // op stays null when the connection could not be made.
                    if (null != op) op.close();
                }
            }
        }.start();
    }

    /** One page: an explanation and label/field rows. */
    @Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
    private class Step implements AcsWizardElement
    {
        private final JPanel m_panel = new JPanel(new BorderLayout(10, 10));
        /**
         * True whenever rows were given; pages without fields get Next and Back disabled by the
         * default aboutToDisplay.
         */
        private final boolean m_hasFields;
        /**
         * Package-private so the pages built in create can drive the controller.
         */
        AcsWizard.WizardController m_controller;

        /** @param rows label key, field, label key, field, ... */
        Step(String explainKey, Object... rows)
        {
            JTextArea explain = new JTextArea(AcsResourceUtil.getString(explainKey), 6, 40);
            explain.setEditable(false);
            explain.setLineWrap(true);
            explain.setWrapStyleWord(true);
            explain.setOpaque(false);
            m_panel.add(explain, BorderLayout.NORTH);
            JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
            // Reads the rows in pairs of label key and field. Six entries give three rows, and an
            // odd entry at the end is ignored.
            for (int i = 0; i + 1 < rows.length; i += 2)
            {
                AcsJLabel label = new AcsJLabel(AcsResourceUtil.getString((String) rows[i]));
                // Ties the label to its field so the label's mnemonic moves focus to the field.
                label.setLabelFor((Component) rows[i + 1]);
                fields.add(label);
                fields.add((Component) rows[i + 1]);
            }
            // True even when rows holds a single unpaired entry, which adds no field.
            m_hasFields = 0 < rows.length;
            m_panel.add(fields, BorderLayout.CENTER);
        }

        public boolean nextClicked() { return true; }

        public void aboutToDisplay()
        {
            m_controller.setNextEnabled(m_hasFields);
            m_controller.setBackEnabled(m_hasFields);
        }

        public void setWizardController(AcsWizard.WizardController wc) { m_controller = wc; }

        public boolean finishClicked() { return true; }

        public void cancelClicked() { }

        public Component getDisplayableComponent() { return m_panel; }

        /**
         * No component here acts as the Next button.
         */
        public Collection<Component> getComponentsToTreatLikeNextButton() { return Collections.emptyList(); }

        public boolean backClicked() { return true; }
    }
}
