/*
 * Shows the licence text loaded from a URL in an application-modal dialog with yes and no buttons.
 * The yes button records acceptance in a flag before closing. The no button only closes. A caller
 * shows the dialog and, once it has closed, reads wasYesButtonPressed to learn the answer.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.AcsInquiryMessage.InquiryChoice;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows the licence agreement and asks whether the user accepts it. Closing the dialog any way
 * other than the yes button declines it.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsEulaDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;
    /**
     * Starts false and only the yes button sets it, so closing by no, the window frame or any
     * other route reads as a decline; volatile because it is written on the event thread and may
     * be read from another.
     */
    private volatile boolean m_wasYesButtonPressed = false;

    public AcsEulaDialog(Component parent, URL eulafile)
    {
        super(parent, AcsResourceUtil.getString(AcsMriKeys_acsmsg.DLG_TITLE_LICENSE_AGREEMENT));
        setModalityType(ModalityType.APPLICATION_MODAL);
        JEditorPane text = new JEditorPane();
        text.setEditable(false);
        try
        {
            // If the licence can't be loaded, the failure is logged and the URL itself is shown,
            // so the dialog still opens rather than failing.
            text.setPage(eulafile);
        }
        catch (IOException e)
        {
            AcsLogUtil.logSevere(e);
            text.setText(eulafile.toString());
        }
        JScrollPane scroll = new JScrollPane(text);
        // The size is set on the scroll pane, so pack gives the text area 640x480 whatever the
        // document's length.
        scroll.setPreferredSize(new Dimension(640, 480));
        add(scroll, BorderLayout.CENTER);

        JButton yes = new JButton(InquiryChoice.YES.getUiText());
        JButton no = new JButton(InquiryChoice.NO.getUiText());
        AcsGuiUtils.emphasizeBottomButtons(yes, no);
        yes.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The flag is set before close so it already holds true when a caller blocked on
                // the modal dialog resumes.
                m_wasYesButtonPressed = true;
                close();
            }
        });
        no.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                close();
            }
        });
        JPanel south = new JPanel(new BorderLayout());
        south.setBorder(AcsGuiUtils.getEmptyBorder());
        south.add(new JLabel(AcsResourceUtil.getString(AcsMriKeys_acsmsg.EULA_DOYOUACCEPT)), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        buttons.add(yes);
        buttons.add(no);
        south.add(buttons, BorderLayout.SOUTH);
        add(south, BorderLayout.SOUTH);
        // Must come after all components are added, since it sizes the dialog from their preferred
        // sizes.
        pack();
    }

    public boolean wasYesButtonPressed()
    {
        return m_wasYesButtonPressed;
    }
}
