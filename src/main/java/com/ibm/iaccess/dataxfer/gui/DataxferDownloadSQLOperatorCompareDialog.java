/*
 * Builds a small document-modal dialog that lets the user pick the right-hand value for a
 * comparison operator, then appends " operator value)" to the SQL WHERE text held in the shared
 * download attributes. One constructor takes a plain frame owner and puts "?" in front of the
 * column names. The other takes the request-detail dialog as owner, uses the column names
 * unchanged, and keeps a reference to that dialog so OK and Cancel can reset its WHERE-tab
 * controls. OK writes the WHERE text and disposes the dialog; Cancel only resets the controls and
 * disposes it. Enter and Escape are routed to these two buttons.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJComboBox;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDownloadSQLOperatorCompareDialog extends AcsJDialog
{
    private static final long serialVersionUID = 1L;
    private JPanel dtComparePanel;
    private AcsJComboBox dtCompareCombo;
    private JButton dtCompareOK;
    private JButton dtCompareCancel;
    /**
     * Shows the operator text and is set as the label for the combo box, so it must exist before
     * initGUI wires it up.
     */
    private final JLabel dtCompareLabel;

    /**
     * Items for the combo model, read lazily by getDtCompareCombo, so this must be assigned before
     * initGUI runs.
     */
    private final String[] columnNames;
    private final String operatorText;
    private final DataxferDownloadAttrs m_attrs;

    /**
     * Stays null when the JFrame constructor is used, so every use below checks it first.
     */
    private DataxferDownloadRequestDetailDialog reqDetails;
    private JPanel dtCompareButtonPanel;

    public DataxferDownloadSQLOperatorCompareDialog(JFrame owner, String title, DataxferDownloadAttrs attributes, String operator, String[] tableColumnNames)
    {
    	// DOCUMENT_MODAL means the caller's setVisible(true) blocks until OK or Cancel disposes
    	// the dialog.
    	super(owner, title, Dialog.ModalityType.DOCUMENT_MODAL);
    	if (! isLocationByPlatform())
    	{
    		setLocationRelativeTo(owner);
    	}
        m_attrs = attributes;
        operatorText = operator;
        // Adds a leading "?" entry, so {"A","B"} becomes {"?","A","B"}, and a null or empty array
        // becomes {"?"}.
        columnNames = updateCompareComboStrings(tableColumnNames);

        dtCompareLabel = new JLabel();
        dtCompareLabel.setText(operatorText);

        // Runs last because it reads columnNames and dtCompareLabel.
        initGUI();
    }

    public DataxferDownloadSQLOperatorCompareDialog(DataxferDownloadRequestDetailDialog frame, String title, DataxferDownloadAttrs attributes, String operator, String[] tableColumnNames)
    {
    	super(frame, title, Dialog.ModalityType.DOCUMENT_MODAL);
    	if (! isLocationByPlatform())
    	{
    		setLocationRelativeTo(frame);
    	}
        reqDetails = frame;
        m_attrs = attributes;
        operatorText = operator;
        // Unlike the JFrame constructor, there is no "?" entry here, so the combo lists exactly
        // the columns passed in.
        columnNames = tableColumnNames;

        dtCompareLabel = new JLabel();
        dtCompareLabel.setText(operatorText);

        initGUI();
    }

    public void executeEnterKeyEvent(Object source)
    {
        // Enter submits when OK has focus, or when the event came from something that is neither a
        // button nor a combo box. So Enter on Cancel, or inside the open combo, does not submit;
        // Enter from a text field does.
        if (dtCompareOK.hasFocus() || !((source instanceof AbstractButton) || (source instanceof JComboBox)))
            dtCompareOK.doClick();
    }

    public void executeEscapeKeyEvent(Object source)
    {
        // Escape cancels whatever component the event came from.
        dtCompareCancel.doClick();
    }

    private void initGUI()
    {
        try
        {
            dtComparePanel = new JPanel();
            // Seven columns and five rows, where the odd-numbered ones are spacers. The label sits
            // in column 2, the combo spans columns 4 to 6, and the button panel sits in row 4.
            DataxferFormLayout layout = new DataxferFormLayout(
                    "max(p;10px), max(p;5dlu), max(p;5px), max(p;65dlu), max(p;65dlu), max(p;1dlu):grow, max(p;10px)",
                    "max(p;10px), max(p;15dlu), max(p;10px), max(p;15dlu), max(p;10px)");
            getContentPane().add(dtComparePanel, BorderLayout.CENTER);
            dtComparePanel.setLayout(layout);
            dtCompareLabel.setLabelFor(getDtCompareCombo());
            dtComparePanel.add(dtCompareLabel, new CellConstraints(2, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            dtComparePanel.add(getDtCompareCombo(), new CellConstraints(4, 2, 3, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
            {
                dtCompareButtonPanel = new JPanel();
                DataxferFormLayout layout1 = new DataxferFormLayout(
                        "max(p;20dlu), max(p;5px), max(p;20dlu)",
                        "max(p;15dlu)");
                dtCompareButtonPanel.setLayout(layout1);
                dtComparePanel.add(dtCompareButtonPanel, new CellConstraints(2, 4, 4, 1, CellConstraints.LEFT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
                {
                    dtCompareOK = new JButton();
                    dtCompareButtonPanel.add(dtCompareOK, new CellConstraints(1, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
                    dtCompareOK.setName("dtCompareOK");
                    dtCompareOK.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_OK));
                    dtCompareOK.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK));
                    // Makes the button 7 pixels taller than its natural height and keeps its
                    // natural width.
                    dtCompareOK.setPreferredSize(new Dimension(dtCompareOK.getPreferredSize().width, dtCompareOK.getPreferredSize().height
                            + 7));
                    dtCompareOK.addActionListener(new ActionListener()
                    {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                        @Override
                        public void actionPerformed(ActionEvent evt)
                        {
                            dtCompareOKActionPerformed(evt);
                        }
                    });
                }
                {
                    dtCompareCancel = new JButton();
                    dtCompareButtonPanel.add(dtCompareCancel, new CellConstraints(3, 1, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT, new Insets(0, 0, 0, 0)));
                    dtCompareCancel.setName("dtCompareCancel");
                    dtCompareCancel.setText(DataxferClientEnv.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
                    dtCompareCancel.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL));
                    dtCompareCancel.setPreferredSize(new Dimension(dtCompareCancel.getPreferredSize().width, dtCompareCancel.getPreferredSize().height
                            + 7));
                    dtCompareCancel.addActionListener(new ActionListener()
                    {
                        public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

                        @Override
                        public void actionPerformed(ActionEvent evt)
                        {
                            dtCompareCancelActionPerformed(evt);
                        }
                    });
                }
            }
            pack();
        }
        catch (Exception e)
        {
            // Any failure while building is converted and reported through the client environment
            // rather than thrown to the constructor's caller, which can leave the dialog partly
            // built.
            DataxferClientEnv.getEnvironmentInstance().handleAcsException(this, DataxferException.createException(e));
        }
    }

    private AcsJComboBox getDtCompareCombo()
    {
        // Creates the combo only once. initGUI calls this twice, for the label and for the panel,
        // and both calls must get the same instance.
        if (null == dtCompareCombo)
        {
            DefaultComboBoxModel model = new DefaultComboBoxModel<String>(columnNames);
            dtCompareCombo = new AcsJComboBox();
            dtCompareCombo.setModel(model);
            dtCompareCombo.setName("dtCompareCombo");
        }
        return dtCompareCombo;
    }

    private void dtCompareOKActionPerformed(ActionEvent evt)
    {
        // After a completed comparison on the WHERE tab, this disables the NOT, function, table
        // and operator lists and enables the other-condition list.
        if (reqDetails != null && reqDetails.isCurrentTabWhereClause())
        {
            reqDetails.setDtDownloadWhereConditionNotListDisabled();
            reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
            reqDetails.setDtDownloadWhereTableDisabled();
            reqDetails.setDtDownloadWhereConditionOtherListEnabled(true);
            reqDetails.setDtDownloadWhereConditionOperatorListDisabled();
        }

        //Append the operator selection here. 
        String where = m_attrs.getSQLWhere() + " " + operatorText + " " + dtCompareCombo.getSelectedItem() + ")";

        // When the condition was negated, a second ")" is added and the flag is cleared so the
        // next condition is not closed twice. For example, operator "=" with selection "B" appends
        // " = B)", or " = B))" when negated.
        if (reqDetails != null && reqDetails.isNegatedWhereCondition())
        {
            where += ")";
            reqDetails.setNegatedWhereCondition(false);
        }

        // Writes the text into the shared attributes; the listener that opened this dialog
        // refreshes the WHERE display afterwards.
        m_attrs.setSQLWhere(where);
        setVisible(false);
        dispose();
    }

    private void dtCompareCancelActionPerformed(ActionEvent evt)
    {
        // Cancel leaves the SQL text unchanged, re-enables the operator list and disables the
        // other-condition list, so the user can pick another operator.
        if (reqDetails != null && reqDetails.isCurrentTabWhereClause())
        {
            reqDetails.setDtDownloadWhereConditionNotListDisabled();
            reqDetails.setDtDownloadRequestDetailWhereFuncListDisabled();
            reqDetails.setDtDownloadWhereTableDisabled();
            reqDetails.setDtDownloadWhereConditionOperatorListEnabled(true);
            reqDetails.setDtDownloadWhereConditionOtherListEnabled(false);
        }

        setVisible(false);
        dispose();
    }

    private String[] updateCompareComboStrings(String[] oldStrings)
    {
        String[] newStrings;
        if (oldStrings != null && oldStrings.length > 0)
        {
            // One slot larger than the input, with "?" at index 0. For input length 3, the result
            // has length 4 and holds "?" followed by indexes 0 to 2 of the input.
            newStrings = new String[oldStrings.length + 1];
            newStrings[0] = "?";
            for (int i = 0; i < oldStrings.length; i++)
                // create a new string array items starting at index 1
                newStrings[i + 1] = oldStrings[i];
        }
        else
        {
            newStrings = new String[1];
            newStrings[0] = "?";
        }
        return newStrings;
    }
}
