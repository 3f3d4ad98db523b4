/*
 * Shows a document-modal dialog that asks for one parameter marker value and returns it through a
 * StringBuilder owned by the caller. The constructor stores the label and the builder, then
 * initGUI builds the form and wires the buttons. OK appends the typed text to the builder, and
 * Cancel replaces the builder's contents with the text "null". Both buttons then hide and dispose
 * the dialog. executeEnterKeyEvent and executeEscapeKeyEvent click these buttons, so keyboard and
 * mouse take the same path.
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
*    Data Transfer Download parameter marker value input dialog
 */

@Copyright(
    "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDownloadParameterInputDialog extends AcsJDialog
{
private static final long  serialVersionUID  = 1L;
private JPanel             dtDownloadParameterInputPanel;
private JLabel             dtDownloadParameterLabel;
private JTextField         dtDownloadParameterInputText;
private JButton            dtDownloadParameterCancelButton;
private JButton            dtDownloadParameterOkButton;
/**
 * Text shown above the entry field. The empty default is always replaced by the constructor before
 * initGUI reads it.
 */
private String             m_inputParmLabel = "";
/**
 * The caller's builder is the only channel for the result. The dialog writes to it and never
 * replaces the reference.
 */
private final StringBuilder m_inputParmValue;

/**
 * Constructor.
 * 
 * @param aParent
 *            the main frame associated with this panel.
 * @param download
 *            the download attributes.
 * @param label
 *            the parameter label.
 * @param value
 *            the parameter value.
 */
public DataxferDownloadParameterInputDialog(JFrame aParent,
                                            DataxferDownloadAttrs download,
                                            String label,
                                            StringBuilder value)
{
    // DOCUMENT_MODAL blocks input to the other windows of the owner's document while the dialog is
    // visible. Because of this, the caller's setVisible(true) does not return until one of the
    // buttons hides the dialog.
    super(aParent,
          DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_PARAMETER_MARKER_VALUE),
          Dialog.ModalityType.DOCUMENT_MODAL);

    // The dialog is centred on the parent only when the platform is not choosing the window
    // position.
    if (!isLocationByPlatform())
    {
        setLocationRelativeTo(aParent);
    }

    // Both fields must be set before initGUI runs, because it reads the label and its listeners
    // capture the builder.
    m_inputParmLabel = label;
    m_inputParmValue = value;

    initGUI();
}

/**
 * Confirm dialog operation.
 */
public void executeEnterKeyEvent(Object arg)
{
    // doClick runs the OK listener, so confirming by key appends the text and closes the dialog
    // exactly as a mouse click does.
    dtDownloadParameterOkButton.doClick();
}

/**
 * Cancel dialog operation.
 */
public void executeEscapeKeyEvent(Object arg)
{
    dtDownloadParameterCancelButton.doClick();
}

/**
 * Initialize the dialog components for display.
 */
private void initGUI()
{
    try
    {
        // Define content panel and associated layout instance
        dtDownloadParameterInputPanel = new JPanel();
        // The layout has seven columns and seven rows. The first and last of each are 10 px
        // margins, and rows 3 and 5 are spacers between the label row (2), the field row (4) and
        // the button row (6). Column 6 takes any extra width.
        DataxferFormLayout dtDownloadParameterInputDialogLayout =
            new DataxferFormLayout("max(p;10px), max(p;20dlu), max(p;5px), max(p;20dlu), max(p;20dlu), max(p;135dlu):grow, max(p;10px)",
                                           "max(p;10px), max(p;15dlu), max(p;10px),  max(p;15dlu), max(p;10px), max(p;20dlu), max(p;10px)");

        getContentPane().add(dtDownloadParameterInputPanel, BorderLayout.CENTER);
        dtDownloadParameterInputPanel.setLayout(dtDownloadParameterInputDialogLayout);

        // Parameter marker label
        dtDownloadParameterLabel = new JLabel();
        // The label spans six columns starting at column 2, so it runs through column 7.
        dtDownloadParameterInputPanel.add(dtDownloadParameterLabel, new CellConstraints(2, 2, 6, 1, CellConstraints.DEFAULT,
                                                                                        CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        // A zero preferred width keeps long label text from driving the width of the columns it
        // spans. The height is fixed at 25 px.
        dtDownloadParameterLabel.setPreferredSize(new java.awt.Dimension(0, 25));

        dtDownloadParameterLabel.setText(m_inputParmLabel);

        // Data entry text
        dtDownloadParameterInputText = new JTextField();
        // The entry field spans columns 2 to 6, which includes the growing column, so it widens
        // with the dialog.
        dtDownloadParameterInputPanel.add(dtDownloadParameterInputText, new CellConstraints(2, 4, 5, 1, CellConstraints.DEFAULT,
                                                                                            CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));

        // Ok button
        dtDownloadParameterOkButton = new JButton();
        // OK sits in column 2 and Cancel in column 4, with the 5 px column 3 between them.
        dtDownloadParameterInputPanel.add(dtDownloadParameterOkButton, new CellConstraints(2, 6, 1, 1, CellConstraints.DEFAULT,
                                                                                           CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtDownloadParameterOkButton.setName("dtDownloadParameterOkButton");
        dtDownloadParameterOkButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
        dtDownloadParameterOkButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
        // The button keeps its natural width but is 7 px taller. For example, a natural height of
        // 26 becomes 33.
        dtDownloadParameterOkButton.setPreferredSize(new java.awt.Dimension(dtDownloadParameterOkButton.getPreferredSize().width,
                                                                            dtDownloadParameterOkButton.getPreferredSize().height + 7));
        dtDownloadParameterOkButton.addActionListener(new ActionListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                + "GSA ADP Schedule Contract with IBM Corp.\n";

            public void actionPerformed(ActionEvent event)
            {
                // The text is appended, not assigned, so anything already in the builder stays in
                // front of it. An empty field leaves the builder unchanged.
                m_inputParmValue.append(dtDownloadParameterInputText.getText());

                // Hiding the dialog releases the caller blocked in setVisible(true), and dispose
                // then frees the window's native resources.
                setVisible(false);
                dispose();
            }
        });

        // Cancel button
        dtDownloadParameterCancelButton = new JButton();
        dtDownloadParameterInputPanel.add(dtDownloadParameterCancelButton, new CellConstraints(4, 6, 1, 1, CellConstraints.DEFAULT,
                                                                                               CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
        dtDownloadParameterCancelButton.setName("dtDownloadParameterCancelButton");
        dtDownloadParameterCancelButton.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
        dtDownloadParameterCancelButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
        dtDownloadParameterCancelButton.setPreferredSize(new java.awt.Dimension(dtDownloadParameterCancelButton.getPreferredSize().width,
                                                                                dtDownloadParameterCancelButton.getPreferredSize().height + 7));
        dtDownloadParameterCancelButton.addActionListener(new ActionListener()
        {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
                + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
                + "GSA ADP Schedule Contract with IBM Corp.\n";

            public void actionPerformed(ActionEvent event)
            {
                // Cancel first clears whatever the builder held, then writes the four characters
                // "null". This result differs from OK with an empty field, which leaves the
                // builder as it was.
                m_inputParmValue.delete(0, m_inputParmValue.length());
                m_inputParmValue.append("null");

                setVisible(false);
                dispose();
            }
        });

        // pack sizes the dialog to the preferred sizes computed by the layout, including the
        // enlarged buttons.
        pack();
    }
    catch (Exception e)
    {
        // Any failure while building is wrapped and reported through the environment with this
        // dialog as the parent. It is not rethrown, so the constructor still returns normally.
        DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
    }
}
}
