/*
 * Fills a dialog with read-only label and value rows describing one keystore certificate.
 * setCertificate empties the properties panel on each call, rebuilds it and then packs, so one
 * dialog can show several certificates in turn. Every row goes through row, which shares the
 * constraints object m_c with the alternative-names heading, and byte values are shown through
 * hex. X.509 certificates get their fields, fingerprint, key size and supported alternative names;
 * any other kind shows only its type.
 */
package com.ibm.iaccess.keyman;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSSLUtils;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

/** Shows the properties of one certificate of a keystore. */
@Copyright("Licensed Materials - Property of Example Co\n5733-XJ1\n(C) Copyright Example Co. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.\n")
public class AcsKeymanCertViewDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;
    private final JPanel m_props = new JPanel(new GridBagLayout());
    /**
     * Shared by every add into m_props; GridBagLayout copies it on each add. gridwidth, fill and
     * weightx keep whatever value was set last, so each add sets the ones it relies on.
     */
    private final GridBagConstraints m_c = new GridBagConstraints();

    public AcsKeymanCertViewDialog(Component parent)
    {
        super(parent);
        m_props.setBorder(AcsGuiUtils.getPaddedTitledBorder(getString(AcsMriKeys_keyman.IDS_LABEL_CERTPROPS)));
        m_c.insets = new Insets(2, 3, 2, 3);
        m_c.anchor = GridBagConstraints.LINE_START;
        AcsButtonPane buttons = new AcsButtonPane(true, false, false, (AcsHelpIcon) null);
        buttons.setBorder(AcsGuiUtils.getEmptyBorder());
        getContentPane().add(m_props, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    public void setCertificate(String alias, Certificate cert)
    {
        setTitle(String.format(getString(AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE), alias));
        m_props.removeAll();
        if (cert instanceof X509Certificate)
        {
            X509Certificate x = (X509Certificate) cert;
            row(AcsMriKeys_keyman.IDS_LABEL_VERSION, String.valueOf(x.getVersion()));
            // toByteArray is two's complement, so a serial whose top bit is set gains a leading
            // zero byte: serial 128 shows as 00:80.
            row(AcsMriKeys_keyman.IDS_LABEL_SERIALNO, hex(x.getSerialNumber().toByteArray()));
            row(AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, x.getSubjectX500Principal().getName());
            row(AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, x.getIssuerX500Principal().getName());
            // notBefore fills arguments 1 to 3 and notAfter fills 4 to 6. This lets the localized
            // pattern use indexed conversions to format different parts of each date.
            row(AcsMriKeys_keyman.IDS_LABEL_VALIDITY, String.format(getString(AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR), x.getNotBefore(),
                                                                   x.getNotBefore(), x.getNotBefore(), x.getNotAfter(), x.getNotAfter(), x.getNotAfter()));
            // If the digest or the encoding fails, the error is logged at fine level and only the
            // fingerprint row is left out; later rows still appear.
            try
            {
                row(AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, hex(MessageDigest.getInstance("SHA-1").digest(x.getEncoded())));
            }
            catch (Exception e)
            {
                AcsLogUtil.logFine(e);
            }
            row(AcsMriKeys_keyman.IDS_LABEL_SIGALG, x.getSigAlgName());
            row(AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, String.valueOf(AcsSSLUtils.getKeyLength(x)));
            try
            {
                // Returns null when the certificate has no alternative-names extension. Each entry
                // is a list holding the Integer name type, then its value.
                Collection<List<?>> names = x.getSubjectAlternativeNames();
                if (null != names && !names.isEmpty())
                {
                    m_c.gridwidth = GridBagConstraints.REMAINDER;
                    m_props.add(new JLabel(getString(AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES)), m_c);
                    for (List<?> n : names)
                    {
                        int type = (Integer) n.get(0);
                        // The tags follow X.509 GeneralName: 1 is an email name, 2 a DNS name and
                        // 7 an IP address. Other kinds, such as a URI (6), get no key and are
                        // skipped, though the heading has already been added.
                        String key = 1 == type ? AcsMriKeys_keyman.IDS_LABEL_EMAILADDR : 2 == type ? AcsMriKeys_keyman.IDS_LABEL_DNSNAME
                                : 7 == type ? AcsMriKeys_keyman.IDS_LABEL_IPADDR : null;
                        if (null != key)
                            row(key, String.valueOf(n.get(1)));
                    }
                }
            }
            catch (Exception e)
            {
                AcsLogUtil.logFine(e);
            }
        }
        else
        {
            // Any certificate class other than X509Certificate lands here and shows only its type
            // string.
            row(AcsMriKeys_keyman.IDS_LABEL_DATATYPE, cert.getType());
        }
        pack();
    }

    private void row(String labelKey, String value)
    {
        JTextField text = new JTextField(value, 40);
        text.setEditable(false);
        // The label takes one cell with no stretch. The value then ends the row and takes all the
        // extra width.
        m_c.gridwidth = 1;
        m_c.fill = GridBagConstraints.NONE;
        m_c.weightx = 0;
        m_props.add(new JLabel(getString(labelKey)), m_c);
        m_c.gridwidth = GridBagConstraints.REMAINDER;
        m_c.fill = GridBagConstraints.HORIZONTAL;
        m_c.weightx = 1;
        m_props.add(text, m_c);
    }

    private static String hex(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder();
        // Each byte becomes two uppercase hex digits, with a colon before every byte but the
        // first, so {0x0A, (byte) 0xFF} gives 0A:FF. %X prints a negative byte as its unsigned
        // value, and an empty array gives an empty string.
        for (byte b : bytes)
            sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
        return sb.toString();
    }
}
