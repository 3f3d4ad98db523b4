/*
 * Edits a workstation id string through a modal dialog that opens from a ten-character text field.
 * The nested WorkstationField holds the id text, and its action handler builds the dialog. In init
 * the dialog reads that text to set three exclusive source choices, a prefix box and two
 * duplicate-avoidance boxes, and updatePreview rebuilds the id after every choice change or
 * keystroke. OK copies the preview back into the field and disposes the dialog, while Cancel only
 * disposes it. An id is a source part (a computer-name token, a user-name token or typed text)
 * with an optional leading '%' and optional trailing '*' and '=' markers.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.FileInputTextField;
import com.ibm.eNetwork.HOD.awt.InsetPanel;
import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.awt.RestrictedHTextField;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.beans.HOD.DataText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Class to support workstation id string generation.
 *
 */
@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class GenerateWorkstationUI extends HDialog implements ActionListener, KeyListener
{
    // Private instance data 
    private WorkstationField wf;
    /**
     * Filled in order by the add helpers below: northPanel takes the radios, text field and check
     * boxes in its seven-row grid, centerPanel takes the preview and southPanel takes the buttons.
     */
    private InsetPanel northPanel;
    private InsetPanel centerPanel;
    private InsetPanel southPanel;
    /**
     * Once init has run, exactly one of these is selected, because they share one ButtonGroup and
     * init always selects one of them.
     */
    private JRadioButton rbComputer;
    private JRadioButton rbUser;
    private JRadioButton rbSpecify;
    /**
     * Holds the typed id part and is enabled only while rbSpecify is selected; it is capped at 10
     * characters, though updatePreview may keep fewer.
     */
    private RestrictedHTextField specify;
    private JCheckBox addPrefix;
    private JCheckBox avoidDupSingle;
    private JCheckBox avoidDupMany;
    /**
     * Disabled field that shows the exact string OK will store in the workstation field.
     */
    private JTextField preview;

    /**
     * Builds and shows the modal dialog for the given workstation field.
     *
     * @param pr
     * @param wf
     */
    private GenerateWorkstationUI(Frame pr, WorkstationField wf)
    {
        super(pr, AcsHod.getMessage("KEY_GENERATE_WORKSTATION_ID"));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setLayout(new BorderLayout());

        this.wf = wf;

        northPanel = new InsetPanel(10, 10, 10, 10);
        northPanel.setLayout(new GridLayout(7, 1, 5, 5));
        ButtonGroup bg = new ButtonGroup();
        rbComputer = addRadio("KEY_GENERATE_USE_COMPUTER_NAME", bg);
        rbUser = addRadio("KEY_GENERATE_USE_USER_NAME", bg);
        rbSpecify = addRadio("KEY_GENERATE_SPECIFY_ID", bg);

        // The text field lands in the fourth grid row, right under the Specify radio, because
        // GridLayout fills its cells in the order components are added.
        specify = addTextField();
        addPrefix = addCheckBox("KEY_GENERATE_ADD_PREFIX");
        avoidDupSingle = addCheckBox("KEY_GENERATE_AVOID_DUP_SINGLE");
        avoidDupMany = addCheckBox("KEY_GENERATE_AVOID_DUP_MULTIPLE");
        specify.setColumns(20);
        specify.setMaxLength(10);
        // Key releases in this field refresh the preview; see keyReleased.
        specify.addKeyListener(this);

        centerPanel = new InsetPanel(0, 10, 0, 10);
        centerPanel.setLayout(new BorderLayout());
        LabelPanel lp = new LabelPanel(AcsHod.getMessage("ColorChooser.previewText"));
        lp.setLayout(new BorderLayout());
        preview = new JTextField();
        preview.setEnabled(false);
        lp.add(preview, "Center");
        centerPanel.add(lp, "Center");

        southPanel = new InsetPanel(10, 10, 10, 10);
        southPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
        addButton(southPanel, "KEY_OK");
        addButton(southPanel, "KEY_CANCEL");
        addButton(southPanel, "KEY_HELP");

        this.add(northPanel, "North");
        this.add(centerPanel, "Center");
        this.add(southPanel, "South");
        // Must run after every control exists, because it sets their state from wf and fills the
        // preview.
        init();
        setSize(getPreferredSize());
        validate();
        setResizable(false);
        pack();
        // Modality is set before showing, so setVisible blocks the caller until OK or Cancel
        // disposes the dialog.
        setModal(true);
        AWTUtil.center(this, pr);
        this.setVisible(true);
    }

    private JRadioButton addRadio(String name, ButtonGroup group)
    {
        // The message key doubles as the action command, and the label text doubles as the
        // accessible description.
        JRadioButton ret = new JRadioButton(AcsHod.getMessage(name), false);
        ret.getAccessibleContext().setAccessibleDescription(AcsHod.getMessage(name));
        ret.setActionCommand(name);
        ret.addActionListener(this);
        northPanel.add(ret);
        group.add(ret);
        return ret;
    }

    private RestrictedHTextField addTextField()
    {
        RestrictedHTextField tf = new RestrictedHTextField();
        northPanel.add(tf);
        return tf;
    }

    private JCheckBox addCheckBox(String name)
    {
        JCheckBox cb = new JCheckBox(AcsHod.getMessage(name), false);
        cb.getAccessibleContext().setAccessibleDescription(AcsHod.getMessage(name));
        cb.setActionCommand(name);
        cb.addActionListener(this);
        northPanel.add(cb);
        return cb;
    }

    /**
     * The commands KEY_OK, KEY_CANCEL and KEY_HELP set here are the ones actionPerformed matches.
     */
    private HButton addButton(Container pr, String name)
    {
        HButton b = new HButton(AcsHod.getMessage(name));
        b.setAccessDesc(b.getText());
        b.setActionCommand(name);
        b.addActionListener(this);
        pr.add(b);
        return b;
    }

    /**
     * Sets the controls from the current workstation id
     */
    private void init()
    {
        String s = wf.getText();
        // The source is taken from whichever token is checked first in this order, so text that
        // holds both tokens selects the computer name.
        if (s.indexOf("&COMPN") >= 0) {
			rbComputer.setSelected(true);
		}
        else
        if (s.indexOf("&USERN") >= 0) {
			rbUser.setSelected(true);
		}
        else {
			rbSpecify.setSelected(true);
		}

        specify.setEnabled(rbSpecify.isSelected());
        // Each marker is detected anywhere in the string, not only at its usual position.
        addPrefix.setSelected(s.indexOf("%") >= 0);
        avoidDupSingle.setSelected(s.indexOf("*") >= 0);
        avoidDupMany.setSelected(s.indexOf("=") >= 0);

        // Strips the three markers to recover the typed part; for example "%AB12*" leaves "AB12".
        // When a token source is selected, the stripped text is not used.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            if ((ch != '%') && (ch != '*') && (ch != '=')) {
				sb.append(ch);
			}
        }
        if (rbSpecify.isSelected()) {
			specify.setText(sb.toString());
		}
        updatePreview();
    }

    /**
     * Builds the workstation id from the controls, at most 10 characters
     */
    private void updatePreview()
    {
        StringBuffer sb = new StringBuffer();

        // Overall id limit: each selected marker costs one character, but the typed text is
        // shortened for the duplicate markers only when Specify is chosen.
        int maxChars = 10;

        if (addPrefix.isSelected())
        {
            maxChars--;
            sb.append("%");
        }

        if (rbComputer.isSelected())
        {
            sb.append("&COMPN");
        }
        else
        if (rbUser.isSelected())
        {
            sb.append("&USERN");
        }
        else
        {
            if (avoidDupSingle.isSelected()) {
				maxChars--;
			}
            if (avoidDupMany.isSelected()) {
				maxChars--;
			}
            String s = specify.getText();

            // Truncate left-most characters if necessary
            if (s.length() > maxChars)
            {
                int len = s.length();
                sb.append(s.substring(len - maxChars, len));
            }
            else {
				sb.append(s);
			}
        }

        // Markers always follow the source part in this fixed order, which is the form init parses
        // back.
        if (avoidDupSingle.isSelected()) {
			sb.append("*");
		}
        if (avoidDupMany.isSelected()) {
			sb.append("=");
		}

        preview.setText(sb.toString());
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
        // Uses the release event, so the field already includes the keystroke when the preview is
        // rebuilt.
        updatePreview();
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Only the OK, Cancel and Help buttons are HButtons; every radio and check box event falls
        // through to the else branch.
        if (evt.getSource() instanceof HButton)
        {
            if (evt.getActionCommand().equals("KEY_OK"))
            {
                // Stores the built preview, not the raw typed text.
                wf.setText(preview.getText());
                dispose();
            }
            else
            if (evt.getActionCommand().equals("KEY_CANCEL")) {
				dispose();
			}
            else
            {
                // Any other button command, which here can only be KEY_HELP, opens help.
                AcsHelp.displayHelp(AcsHelp.HELP_GENERATE_WSID);
            }
        }
        else
        {
            // Enables or disables typing to follow the Specify radio before the preview is
            // rebuilt.
            specify.setEnabled(rbSpecify.isSelected());
            updatePreview();
        }
    }

    /**
     * Gets parent frame
     * @param c
     * @return the first enclosing Frame, or null
     */
    private static Frame getParentFrame(Container c)
    {
        // Starts at the parent, so c itself is never returned; when no Frame encloses c, the null
        // result is passed on as the dialog's parent.
        Container p = c.getParent();
        while (p != null)
        {
            if (p instanceof Frame)
            {
                LogUtility.logConfig("Parent frame = " + p.getClass().getName());
                return (Frame)p;
            }
            p = p.getParent();
        }
        return null;
    }

    /**
     * Gets data text
     * @param env
     * @return the workstation id data text
     */
    public static DataText getDataText(Environment env)
    {
        return new DataText("KEY_WORKSTATION_ID", "workstationID", env,
                                new WorkstationField());
    }

    public static class WorkstationField extends FileInputTextField
    {
        private RestrictedHTextField textField;

        /**
         * Constructor; replaces the inherited text field with a restricted one
         */
        private WorkstationField()
        {
            super(10, AcsHod.getMessage("KEY_GENERATE"));
            textField = new RestrictedHTextField();
            textField.setMaxLength(10);
            // Finds the first JTextField the superclass added and puts the 10-character restricted
            // field in its place in the Center area; the loop stops after one swap because the
            // removal shifts the indexes.
            for (int i = 0; i < getComponentCount(); i++)
            {
                Component c = getComponent(i);
                if ((c != null) && (c instanceof JTextField))
                {
                    remove(c);
                    add("Center", textField);
                    break;
                }
            }
        }

        public void setText(String s)
        {
            // Reads and writes go to the replacement field, so the value OK stores is the one the
            // user sees.
            textField.setText(s);
        }

        public String getText()
        {
            return textField.getText();
        }

        /**
         * Opens the generate dialog
         */
        public void actionPerformed(ActionEvent evt)
        {
			// The dialog is built, shown and, being modal, finished within this constructor call,
			// and no reference to it is kept.
			new GenerateWorkstationUI(getParentFrame(this), this);
        }
    }
}
