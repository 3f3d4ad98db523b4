package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.InsetPanel;
import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HTextField;
import com.ibm.eNetwork.beans.HOD.Session;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 *
 * The WindowSetupUI class defines the ACS Window Setup Configuration dialog.
 *
 */
@Copyright("Licensed Materials - Property of IBM\n"
+ "(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n"
+ "US Government Users Restricted Rights - Use, duplication or disclosure "
+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class WindowSetupUI
    extends HDialog
    implements ActionListener, KeyListener {

    private SessionUI session;
    private boolean applyUpdates;

    private JCheckBox longSessionID;
    private JCheckBox shortSessionID;
    private JCheckBox sessionName;
    private JCheckBox sessionDimensions;
    private JCheckBox workstationID;
    private JCheckBox separator;
    private HTextField vSep ;
    private HTextField vName ;

    private JCheckBox showTitleBar;
    private JComboBox numberLines;

    private int bits;
    private String oldTitle;

    private InsetPanel northPanel;
    private InsetPanel centerPanel;
    private InsetPanel southPanel;

    private boolean displaySession;

    /**
     * Builds and shows the modal dialog.
     * @param session Current instance of the class SessionUI.
     */
    private WindowSetupUI(SessionUI session) {
        super(session.getParent(), AcsHod.getMessage("KEY_WINDOW_SETUP_TITLE")); //$NON-NLS-1$
        this.session = session;
        applyUpdates = false;
        // Check boxes and typing change the window title live as a preview. The original title is
        // kept so cancel or close can restore it; OK keeps the preview.
        oldTitle = session.getWindowTitle();
        displaySession = session.getSessionConfig().isDisplaySession();

        setLayout(new BorderLayout());

        //
        // The fields on this panel have a horizontal distribution
        // using a GridLayout with 2 columns (6 rows for display sessions, else 5).
        // At position row n / col 0 -- Check box; either 'Session ID', etc.
        // At position row n / col 1 -- Selected value for check box option.
        //
        northPanel = new InsetPanel(10, 10, 10, 10);
        northPanel.setLayout(new BorderLayout());

        String title = null;
        String displayValue;
        HPanel helper;

        // Window Title Panel ...
        title = AcsHod.getMessage("KEY_WINDOW_TITLE"); //$NON-NLS-1$
        LabelPanel panel1 = new LabelPanel(title);
        // Each row must add exactly two cells, a check box and a value or text-field panel.
        // Otherwise every later cell shifts into the wrong column.
        panel1.setLayout(new GridLayout(displaySession ? 6 : 5, 2, 0, 0)); // display session adds the dimensions row
        panel1.getAccessibleContext().setAccessibleName(title);

        bits = session.getSessionConfig().getWindowSetupFlags();

        displayValue = AcsHod.getMessage("KEY_SESSION") + " " + session.getSessionID(); //$NON-NLS-1$ //$NON-NLS-2$
        longSessionID = addCheckBox(panel1, "KEY_LONG_SESSION_ID", displayValue, isFlagSet(1)); //$NON-NLS-1$

        displayValue = session.getSessionID();
        shortSessionID = addCheckBox(panel1, "KEY_SHORT_SESSION_ID", displayValue, isFlagSet(2)); //$NON-NLS-1$

        displayValue = null;  // the check box label has everything
        // With a null value addCheckBox adds only the check box, so the name text field added
        // below fills the second cell of this row.
        sessionName = addCheckBox(panel1, "KEY_SESSION_NAME", displayValue, isFlagSet(4)); //$NON-NLS-1$

        helper = new HPanel(new FlowLayout(FlowLayout.LEADING));
        helper.getAccessibleContext().setAccessibleName(sessionName.getText());

        vName = new HTextField();
        vName.setText(session.getSessionConfig().getSessionName());

        vName.setColumns(15);
        vName.addKeyListener(this);
        helper.add(vName);
        panel1.add(helper);

        if (displaySession) {
            displayValue = "[" + session.getScreenSize() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
            sessionDimensions = addCheckBox(panel1, "KEY_SESSION_DIMENSIONS", displayValue, isFlagSet(8)); //$NON-NLS-1$
        }

        displayValue = session.getWorkstationID();
        workstationID = addCheckBox(panel1, "KEY_WORKSTATION_ID", displayValue, isFlagSet(16)); //$NON-NLS-1$

        // Title field separator
        displayValue = null;  // the check box label has everything
        // Same pairing as the session name row: the separator text field below supplies the second
        // cell.
        separator = addCheckBox(panel1, "KEY_HOTSPOTS_SEPARATOR", displayValue, isFlagSet(32)); //$NON-NLS-1$

        helper = new HPanel(new FlowLayout(FlowLayout.LEADING));
        helper.getAccessibleContext().setAccessibleName(separator.getText());

        vSep = new HTextField();
        // The document is installed before setText, so the configured separator is also limited. A
        // stored value longer than one character leaves the field empty.
        vSep.setDocument(new LimitedTextField(1));
        vSep.setText(session.getSessionConfig().getTitleSeparator());

        vSep.setColumns(2); // the separator is a single character
        vSep.addKeyListener(this);
        helper.add(vSep);
        panel1.add(helper);

        // General Options Panel ...
        title = AcsHod.getMessage("KEY_MACGUI_GENERAL_TAB"); //$NON-NLS-1$
        LabelPanel panel2 = new LabelPanel(title);
        // Display sessions add the full-screen row above the line-count row.
        panel2.setLayout(new GridLayout(displaySession ? 2 : 1, 1, 0, 0)); // display session
        panel2.getAccessibleContext().setAccessibleName(title);

        if (displaySession) {
            showTitleBar = addCheckBox(panel2, "KEY_FULL_SCREEN_MODE", null, isFlagSet(64)); //$NON-NLS-1$
        }

        helper = new HPanel(new FlowLayout(FlowLayout.LEADING));
        helper.getAccessibleContext().setAccessibleName(title);

        HLabel label = new HLabel(AcsHod.getMessage("KEY_NUMBER_OF_LINES_TO_DISPLAY")); //$NON-NLS-1$
        label.getAccessibleContext().setAccessibleDescription(title.concat(label.getText()));

        helper.add(label);

        String[] values = new String[16];
        for (int i = 1; i <= values.length; i++) {
            values[i - 1] = AcsOnly.getIntegerNumeric(i, false);
        }
        numberLines = new JComboBox(values);
        numberLines.setSelectedIndex(session.getSessionConfig().getNumberLinesOIA() - 1);
        helper.add(numberLines);
        label.setLabelFor(numberLines);
        panel2.add(helper);

        northPanel.add(BorderLayout.NORTH, panel1);

        centerPanel = new InsetPanel(0,10, 10, 10);
        centerPanel.setLayout(new BorderLayout());
        centerPanel.add(BorderLayout.CENTER, panel2);

        // Build button panel
        southPanel = new InsetPanel(0, 0, 10, 0);
        southPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        // add buttons to button panel
        addButton(southPanel,"KEY_OK", "KEY_OK"); //$NON-NLS-1$ //$NON-NLS-2$
        addButton(southPanel,"KEY_CANCEL", "KEY_CANCEL"); //$NON-NLS-1$ //$NON-NLS-2$
        addButton(southPanel,"KEY_HELP", "KEY_HELP"); //$NON-NLS-1$ //$NON-NLS-2$

        add(BorderLayout.NORTH, northPanel);
        add(BorderLayout.CENTER, centerPanel);
        add(BorderLayout.SOUTH, southPanel);

        // Handle window closing
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window behaves like Cancel: the title is restored and nothing is
                // saved.
                escapeCancel(); // hide and forget it!
            }
        });

        setSize(getPreferredSize());
        validate();
        setResizable(false);
        this.pack();
        // Modality must be set before setVisible so that the call below blocks.
        this.setModal(true);

        // center dialog on session's frame
        AWTUtil.center(this, session.getParent());

        setVisible(true);
    }

    /**
     * Converts checkbox selections to a bit mask of all values.
     */
    private void setFlagsFromSelections() {
        // Starting from zero lets cleared check boxes drop their bits.
        this.bits = 0;
        this.bits |= longSessionID.isSelected() ? 1 : 0;
        this.bits |= shortSessionID.isSelected() ? 2 : 0;
        this.bits |= sessionName.isSelected() ? 4 : 0;
        this.bits |= workstationID.isSelected() ? 16 : 0;
        this.bits |= separator.isSelected() ? 32 : 0;
        // The dimensions and full-screen check boxes exist only for display sessions and are null
        // otherwise. For other sessions, bits 8 and 64 are always cleared.
        if (displaySession) {
            this.bits |= sessionDimensions.isSelected() ? 8 : 0;
            this.bits |= showTitleBar.isSelected() ? 64 : 0;
        }
    }

    /**
     * Display window and process changes as reported by setting of check boxes.
     */
    protected static void update(SessionUI session) {

    	try {
    		// The dialog is modal and shown from the constructor, so this call blocks until the
    		// dialog is hidden. applyUpdates is true only when OK was pressed.
    		WindowSetupUI instance = new WindowSetupUI(session);
        	if (instance.applyUpdates) {

        		instance.setFlagsFromSelections();
        		session.getSessionConfig().setWindowSetupFlags(instance.bits);

				// set the Session Name field from the text field
				String name = instance.vName.getText();
				// An empty name keeps the previous session name.
				if (name.length() > 0){
					session.getSessionConfig().setSessionName(name);
				}
				// set the separator field from the text field
				String sep = instance.vSep.getText();
				// Only a one-character separator is stored. An empty field keeps the previous
				// separator.
				if (sep.length() == 1) {
					session.getSessionConfig().setTitleSeparator(sep);
				}

				// set the number lines field from the drop-down field
				session.getSessionConfig().setNumberLinesOIA(Integer.toString(instance.numberLines.getSelectedIndex()+1));

				// Update the session properties.
		        Properties properties = session.getHodSessionProperties();

		        // Only the flags and a one-character separator are written to the session
		        // properties here. The name and line count go only to the session configuration.
		        properties.setProperty("windowSetupFlags", Integer.toString(instance.bits));	//$NON-NLS-1$

		        if (sep.length() == 1) {
		            properties.setProperty("titleSeparator", sep); //$NON-NLS-1$
		        }
			}
	    } catch (Throwable t) {
			LogUtility.logSevere(t);
 		}
    }

    /**
     * Helper method -- checks if particular flag bit is set
     */
    private boolean isFlagSet(int flag) {
        return ((this.bits & flag) != 0);
    }

    /**
     * Helper method to add button specified via Message key and ActionCommand
     */
    private HButton addButton(Container container, String key, String msgKey) {
        HButton button = new HButton(AcsHod.getMessage(key));
        button.setAccessDesc(AcsHod.getMessage(msgKey));
        button.setActionCommand(key);
        button.addActionListener(this);
        container.add(button);

        return button;
    }

    /**
     * Helper method to add checkbox specified via Message key and ActionCommand with
     * Default value.  The field value, if any, is shown in a label next to the checkbox.
     */
    private JCheckBox addCheckBox(Container container, String key, String fieldValue, boolean isDefaultChoice) {

        JCheckBox checkBox = new JCheckBox(AcsHod.getMessage(key), isDefaultChoice);
        String displayValue;
        if (fieldValue != null) {
        	// The accessible name combines the label and its value, e.g. the label followed by the
        	// session ID.
        	displayValue = checkBox.getText().concat(" " + fieldValue); //$NON-NLS-1$
        } else {
        	displayValue = checkBox.getText();
        }
        // We name the checkbox with the associated field value of the check box.
        checkBox.getAccessibleContext().setAccessibleName(displayValue);
        // Check box action commands must differ from KEY_OK, KEY_CANCEL and KEY_HELP, or
        // actionPerformed would treat them as buttons instead of refreshing the preview.
        checkBox.setActionCommand(key);
        checkBox.addActionListener(this);
        container.add(checkBox);

        if (fieldValue != null) {
        	HPanel helper = new HPanel(new FlowLayout(FlowLayout.LEADING));
        	helper.getAccessibleContext().setAccessibleName(displayValue);

        	HLabel label = new HLabel(fieldValue);
        	helper.add(label);
        	container.add(helper);
        }

        return checkBox;
    }

    /**
     * Helper method to add text to display string -- handles the separator
     */
    private static boolean addToTitleString(StringBuffer sb, int bits, int flag, String text, boolean doSep, String sep) {
        if ((bits & flag) != 0) { // need to add this field
            // Bit 32 adds no text of its own. It only decides how fields are joined: " - " between
            // fields when set, a single space when clear. With bits 38, separator "-", ID "A" and
            // name "X", the result is "A - X".
            boolean hotspots = (bits & 32) != 0;
            if (doSep) { // then prefix with separator
                if (hotspots) {
                    sb.append(" " + sep + " "); //$NON-NLS-1$ //$NON-NLS-2$
                } else {
                    sb.append(" "); //$NON-NLS-1$
                }
            }
            sb.append(text);
            return true; // separator will be needed for next field
        }
        // An unselected field leaves the pending-separator state unchanged, so no separator ever
        // appears before the first written field.
        return doSep; // last write same value
    }

    /** Get title string for a session from its window setup properties.
     */
    public static String getTitleString(Session session, Properties props) {
		try {
	        // Default when windowSetupFlags is absent or not an integer: 38 = 32 + 4 + 2, so the
	        // short session ID and session name are shown, joined by the separator with spaces
	        // around it.
	        int bits = 38;
	        // We consider the use of a default value
	        try {
	        	// A missing property makes parseInt(null) throw NumberFormatException; it is
	        	// caught and the default 38 is kept.
	        	bits = Integer.parseInt(props.getProperty("windowSetupFlags")); //$NON-NLS-1$
	        } catch(Throwable t) {
	        	// ignore
	        }

	        String separator = "-"; //$NON-NLS-1$
	        // We consider the use of user defined fields.
	        String sep;
	        sep = props.getProperty("titleSeparator"); //$NON-NLS-1$
	        if (sep != null && sep.length() == 1) {
	        	separator = sep;
	        }

	        String title = getTitleString(bits, separator,
	                                      session.getSessionID(),
	                                      session.getSessionName(),
	                                      session.getScreenSize(),
	                                      session.getWorkstationID());
	        return title;
		} catch (Throwable t) {
			LogUtility.logSevere(t);
		}

    	// Reached only after a logged failure, so callers receive null.
    	return null;
    }

    /**
     * Method to render title string given selected flag settings (bits) and
     * values passed in.
     */
    private static String getTitleString(int bits, String separator,
                                         String sessID, String sessName, String sessDims, String netName) {
        StringBuffer sb = new StringBuffer(100);
        boolean doSep = false;

        doSep = addToTitleString(sb, bits, 1,
                                 AcsHod.getMessage("KEY_SESSION") + " " + sessID, doSep, separator);  //$NON-NLS-1$ //$NON-NLS-2$
        doSep = addToTitleString(sb, bits, 2, sessID, doSep, separator);
        doSep = addToTitleString(sb, bits, 4, sessName, doSep, separator);
        // Bit 8 is normally set only for display sessions, since only they have the dimensions
        // check box. Bit 64 never affects the title.
        doSep = addToTitleString(sb, bits, 8, "[" + SessionUI.getTranslatedScreenSize(sessDims) + "]", doSep, separator);
        doSep = addToTitleString(sb, bits, 16, netName, doSep, separator);
        return sb.toString();
    }

    /**
     * This method is called in response to the escape key and represents
     * a shut down in the UNDO sense.  This is equivalent to cancel.
     */
    public void escapeCancel() {

    	session.setWindowTitle(oldTitle);
    	this.dispose();

		return;
    }

    public Dimension getPreferredSize() {
        // Widest panel (at least 360) by the sum of the panel heights and insets.
        Dimension d1 = northPanel.getPreferredSize();
        Dimension d2 = centerPanel.getPreferredSize();
        Dimension d3 = southPanel.getPreferredSize();

        // 360 is the minimum dialog width. Height is the sum of the three panels plus their top
        // and bottom insets.
        int iWidth = 360;

        if (d1.width > iWidth) {
            iWidth = d1.width;
        }
        if (d2.width > iWidth) {
            iWidth = d2.width;
        }
        if (d3.width > iWidth) {
            iWidth = d3.width;
        }

        int iHeight = d1.height + d2.height + d3.height
                + (northPanel.getInsets().top + northPanel.getInsets().bottom)
                + (centerPanel.getInsets().top + centerPanel.getInsets().bottom)
                + (southPanel.getInsets().top + southPanel.getInsets().bottom);

        return new Dimension(iWidth, iHeight);
    }

    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();
        String cmd = ae.getActionCommand();

        if (cmd.equals("KEY_OK")) { //$NON-NLS-1$
            this.applyUpdates = true; // we came in via 'OK'
            // Hiding the modal dialog returns control to update, which applies the changes.
            this.setVisible(false);

        } else if (cmd.equals("KEY_CANCEL")) { //$NON-NLS-1$
           	escapeCancel();

        } else if (cmd.equals("KEY_HELP")) { //$NON-NLS-1$
            // activate generic help for this panel
            AcsHelp.displayHelp(AcsHelp.HELP_WINDOW_SETUP);

        } else if (source instanceof JCheckBox) {
        	// recompute the flags and preview the new title
        	setFlagsFromSelections();
            // The preview uses the raw field contents. An empty separator field yields two spaces
            // between fields when bit 32 is set.
            String title = getTitleString(bits, vSep.getText(),
                                          session.getSessionID(),
                                          vName.getText(),
                                          session.getScreenSize(),
                                          session.getWorkstationID());
            session.setWindowTitle(title);

        }
    }

    public void keyTyped(KeyEvent e) {
        // No-op
    }

    public void keyPressed(KeyEvent e) {
        // No-op
    }

    /**
     * Any key released in either text field refreshes the preview. It uses bits as last set from
     * the check boxes, or from the configuration before any check box changes.
     */
    public void keyReleased(KeyEvent e) {
        // only the text fields are supported at present time
        String title = getTitleString(bits, vSep.getText(),
                session.getSessionID(),
                vName.getText(),
                session.getScreenSize(),
                session.getWorkstationID());
        session.setWindowTitle(title);
    }

    /** Limits text field to certain number of chars.
     */
    @Copyright("Licensed Materials - Property of IBM\n"
            + "(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
    private class LimitedTextField extends PlainDocument {
        // Maximum number of characters accepted by the document.
        private int limit;

        LimitedTextField(int limit) {
            this.limit = limit;
        }

        public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {
            if (str == null) {
                return;
            }
            // An insert that would exceed the limit is dropped whole, not truncated, so pasting
            // several characters into the separator field inserts nothing.
            if ((getLength() + str.length()) <= limit) {
                super.insertString(offs, str, attr);
            }
        }
    }

}
