/*
 * Shows a document-modal dialog that asks for a parameter marker label and returns the entry
 * through a StringBuilder owned by the caller. Its two constructors differ only in the owner
 * window, either a frame or the host data options dialog, which serves as the modal parent and the
 * centring reference. Each constructor stores the label and the builder, then calls initGUI. OK
 * appends the typed text to the builder, while Cancel only closes the dialog and leaves the
 * builder as it was. executeEnterKeyEvent and executeEscapeKeyEvent click the OK and Cancel
 * buttons.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
*    Data Transfer Download parameter marker label input dialog
 */

@Copyright(
    "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadParameterLabelInputDialog extends AcsJDialog
{
private static final long  serialVersionUID                      = 1L;
private JPanel             dtDownloadParameterLabelInputPanel;
private JLabel             dtDownloadParameterLabel;
private JTextField         dtDownloadParameterLabelText;
private JButton            dtDownloadParameterLabelCancelButton;
private JButton            dtDownloadParameterLabelOkButton;
/**
 * This is the prompt text shown in the label. It is final and assigned once by whichever
 * constructor runs.
 */
private final String       m_parmInputLabel;
/**
 * The caller's builder, which receives the entered label. OK appends to it, and nothing in this
 * class clears it.
 */
private final StringBuilder m_parmLabelValue;

/**
 * Constructor.
 * 
 * @param frame
 *            the main frame associated with this panel.
 * @param download
 *            the download attributes.
 * @param label
 *            the parameter label.
 * @param value
 *            the parameter value.
 */
public DataxferDownloadParameterLabelInputDialog(JFrame frame,
                                                 DataxferDownloadAttrs download,
                                                 String label,
                                                 StringBuilder value)
{
    // This constructor makes the frame the owner. Being DOCUMENT_MODAL, the dialog blocks that
    // frame's document until it is hidden.
    super(frame,
          DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_PARAMETER_MARKER_LABEL),
          Dialog.ModalityType.DOCUMENT_MODAL);

    // The dialog is centred on the frame only when the platform does not place windows itself.
    if (!isLocationByPlatform())
    {
        setLocationRelativeTo(frame);
    }

    // The fields are assigned before initGUI, because the label text and the OK listener depend on
    // them.
    m_parmInputLabel = label;
    m_parmLabelValue = value;

    initGUI();
}

/**
 * Constructor.
 * 
 * @param download
 *            the host data options dialog associated with this panel.
 * @param attrs
 *            the download attributes.
 * @param label
 *            the parameter label.
 * @param value
 *            the parameter value.
 */
public DataxferDownloadParameterLabelInputDialog(DataxferDownloadHostDataOptionsDialog download,
                                                 DataxferDownloadAttrs attrs,
                                                 String label,
                                                 StringBuilder value)
{
    // This constructor makes the host data options dialog the owner instead of a frame. It places
    // the window and builds it the same way as the other constructor.
    super(download,
          DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_PARAMETER_MARKER_LABEL),
          Dialog.ModalityType.DOCUMENT_MODAL);

    // The dialog is centred on the owning options dialog unless the platform positions it.
    if (!isLocationByPlatform())
    {
        setLocationRelativeTo(download);
    }

    m_parmInputLabel = label;
    m_parmLabelValue = value;

    // This is the same build step as in the frame constructor, so both owners get an identical
    // form.
    initGUI();
}

/**
 * Confirm dialog operation.
 */
public void executeEnterKeyEvent(Object arg)
{
    // The enter-key hook clicks OK, so the same listener appends the text and closes the dialog.
    dtDownloadParameterLabelOkButton.doClick();
}

/**
 * Cancel dialog operation.
 */
public void executeEscapeKeyEvent(Object arg)
{
    // The escape-key hook clicks Cancel, which closes the dialog without touching the builder.
    dtDownloadParameterLabelCancelButton.doClick();
}

/**
 * Initialize the dialog components for display.
 */
private void initGUI()
{
    try
    {
        // Define content panel and associated layout instance
        dtDownloadParameterLabelInputPanel = new JPanel();
        // The grid has seven columns and seven rows. The outer ones are 10 px margins, rows 2, 4
        // and 6 hold the label, the field and the buttons, and column 6 absorbs extra width.
        DataxferFormLayout dtDownloadParameterLabelInputDialogLayout =
            new DataxferFormLayout("max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;20dlu), max(p;135dlu):grow, max(p;10px)",
                                           "max(p;10px), max(p;15dlu), max(p;10px),  max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)");

        // Here the layout is set before the panel is added to the content pane. The panel is fully
        // configured before its components are added to it.
        dtDownloadParameterLabelInputPanel.setLayout(dtDownloadParameterLabelInputDialogLayout);
        getContentPane().add(dtDownloadParameterLabelInputPanel, BorderLayout.CENTER);

        // Parameter marker label
        dtDownloadParameterLabel = new JLabel();
        // Unlike the value dialog, the label spans five columns (2 to 6), so it lines up with the
        // entry field and stays out of the right margin.
        dtDownloadParameterLabelInputPanel.add(dtDownloadParameterLabel, new CellConstraints(2, 2, 5, 1, CellConstraints.DEFAULT,
                                                                                             CellConstraints.DEFAULT, new Insets(0, 0,
                                                                                                                                 0, 0)));
        // A zero preferred width stops long prompt text from widening the spanned columns. The
        // height is pinned at 25 px.
        dtDownloadParameterLabel.setPreferredSize(new java.awt.Dimension(0, 25));

        dtDownloadParameterLabel.setText(m_parmInputLabel);

        // Data entry text
        dtDownloadParameterLabelText = new JTextField();
        // The entry field covers columns 2 to 6 in row 4 and grows with column 6.
        dtDownloadParameterLabelInputPanel.add(dtDownloadParameterLabelText, new CellConstraints(2, 4, 5, 1,
                                                                                                 CellConstraints.DEFAULT,
                                                                                                 CellConstraints.DEFAULT, new Insets(0, 0,
                                                                                                                                     0, 0)));

        // Ok button
        dtDownloadParameterLabelOkButton = new JButton();
        // OK goes in column 2 of the button row, and Cancel goes in column 4.
        dtDownloadParameterLabelInputPanel.add(dtDownloadParameterLabelOkButton, new CellConstraints(2, 6, 1, 1,
                                                                                                     CellConstraints.DEFAULT,
                                                                                                     CellConstraints.DEFAULT,
                                                                                                     new Insets(0, 0, 0, 0)));
        dtDownloadParameterLabelOkButton.setName("dtDownloadParameterLabelOkButton");
        dtDownloadParameterLabelOkButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
        dtDownloadParameterLabelOkButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
        // The preferred height is the button's natural height plus 7 px, while its width is left
        // unchanged. For example, 26 px becomes 33 px.
        dtDownloadParameterLabelOkButton.setPreferredSize(new java.awt.Dimension(dtDownloadParameterLabelOkButton.getPreferredSize().width,
                                                                                 dtDownloadParameterLabelOkButton.getPreferredSize().height + 7));
        dtDownloadParameterLabelOkButton.addActionListener(new ActionListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                + "GSA ADP Schedule Contract with IBM Corp.\n";

            public void actionPerformed(ActionEvent event)
            {
                // Appends, so any earlier content in the builder is kept ahead of the new text. An
                // empty field appends nothing.
                m_parmLabelValue.append(dtDownloadParameterLabelText.getText());

                // Hiding the modal dialog returns control to the code that showed it. dispose then
                // releases the window.
                setVisible(false);
                dispose();
            }
        });

        // Cancel button
        dtDownloadParameterLabelCancelButton = new JButton();
        dtDownloadParameterLabelInputPanel.add(dtDownloadParameterLabelCancelButton, new CellConstraints(4, 6, 1, 1,
                                                                                                         CellConstraints.DEFAULT,
                                                                                                         CellConstraints.DEFAULT,
                                                                                                         new Insets(0, 0, 0, 0)));
        dtDownloadParameterLabelCancelButton.setName("dtDownloadParameterLabelCancelButton");
        dtDownloadParameterLabelCancelButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
        dtDownloadParameterLabelCancelButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
        dtDownloadParameterLabelCancelButton.setPreferredSize(new java.awt.Dimension(dtDownloadParameterLabelCancelButton.getPreferredSize().width,
                                                                                     dtDownloadParameterLabelCancelButton.getPreferredSize().height + 7));
        dtDownloadParameterLabelCancelButton.addActionListener(new ActionListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                + "GSA ADP Schedule Contract with IBM Corp.\n";

            // Cancel writes nothing, so afterwards the builder holds what it held before the
            // dialog opened. By its contents alone, this looks the same as OK pressed with an
            // empty field.
            public void actionPerformed(ActionEvent event)
            {
                setVisible(false);
                dispose();
            }
        });

        // pack sizes the window from the layout's preferred sizes before it is shown.
        pack();
    }
    catch (Exception e)
    {
        // Build failures are wrapped in a DataxferException and reported against this dialog. The
        // constructor itself completes without throwing.
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
    }
}
}
