/*
 * Builds text with a StringBuilder and shows it in an information dialog. showWindow reports
 * whether the session is configured for SSL and, if so, the encryption level from the ECL session.
 * showCertificate lists the X.509 fields when the certificate is of that type and always adds the
 * public key.
 */
package com.ibm.eNetwork.HOD.acs;

import java.awt.BorderLayout;
import java.awt.Window;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import com.ibm.eNetwork.ECL.ECLSession;

/**
 * The security information of a session (whether its connection is encrypted, and with what
 * strength) and the details of a certificate.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class SecurityInformationUI
{
    protected static void showWindow(SessionUI session)
    {
        StringBuilder sb = new StringBuilder();
        ECLSession ecl = session.getECLSession();
        // The secure or plain message depends on the session configuration, not on the state of
        // the live connection.
        boolean ssl = session.getSessionConfig().isSSL();
        sb.append(AcsHod.getMessage(ssl ? "KEY_CONNECTION_IS_SECURE" : "KEY_PROTOCOL_ACS_TELNET")).append('\n');
        // The encryption level line appears only when SSL is set and an ECL session exists.
        // Otherwise only the first line is shown.
        if (ssl && ecl != null)
            sb.append(AcsHod.getMessage("KEY_SECURITY_ENCRYPTION_LEVEL")).append(": ").append(ecl.GetEncryptionLevel()).append('\n');
        JOptionPane.showMessageDialog(session.getParent(), sb.toString(), session.getWindowTitle(), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Shows the subject, issuer, validity and key of the certificate.
     */
    protected static void showCertificate(Window parent, Certificate cert)
    {
        StringBuilder sb = new StringBuilder();
        // Other certificate types skip this block and show only the public key line.
        if (cert instanceof X509Certificate)
        {
            X509Certificate x = (X509Certificate) cert;
            // The subject comes first, then the validity dates and the algorithm, with the issuer
            // last.
            sb.append(x.getSubjectX500Principal()).append('\n');
            sb.append(AcsHod.getMessage("KEY_VALID_FROM")).append(": ").append(x.getNotBefore()).append('\n');
            sb.append(AcsHod.getMessage("KEY_VALID_TO")).append(": ").append(x.getNotAfter()).append('\n');
            sb.append(AcsHod.getMessage("KEY_SIGNATURE_ALGORITHM")).append(": ").append(x.getSigAlgName()).append('\n');
            sb.append(x.getIssuerX500Principal()).append('\n');
        }
        sb.append(AcsHod.getMessage("KEY_PUBLIC_KEY")).append(": ").append(cert.getPublicKey());
        // A 12-row by 60-column read-only text area in a scroll pane lets long key text scroll.
        // The text can still be selected.
        JTextArea t = new JTextArea(sb.toString(), 12, 60);
        t.setEditable(false);
        JOptionPane.showMessageDialog(parent, new JScrollPane(t), AcsHod.getMessage("KEY_SECURITY_ELLIPSES"), JOptionPane.INFORMATION_MESSAGE);
    }
}
