/*
 * Lets the user turn terminal mouse-wheel scrolling on or off and choose which host key each wheel
 * direction sends. The constructor builds a checkbox and two key choices whose entries depend on
 * the session type, then loadSettings copies the terminal's current values into them. The OK,
 * Cancel and optional Help buttons only forward action commands to the supplied listener, which is
 * expected to call accept to write the choices to the Config and the terminal, or cancel to
 * restore them. keyMap, filled while the choices are built, translates displayed key names back to
 * key tokens in accept.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.InsetPanel;
import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HCheckbox;
import com.ibm.eNetwork.HOD.common.gui.HChoice;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.beans.HOD.HostTerminal;
import com.ibm.eNetwork.beans.HOD.Terminal;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.beans.PropertyVetoException;
import java.util.Hashtable;

public class MouseWheelDialog extends HDialog {

    /**
     * Null when the host terminal passed in is not a Terminal; loadSettings and accept then return
     * without doing anything.
     */
    private Terminal terminal;
    private Environment environment;
    private ActionListener listener;
    private HCheckbox mouseWheelCheckbox;
    private HChoice pageUpChoice;
    private HChoice pageDownChoice;
    /**
     * Maps each localized key name shown in a choice back to its bracketed key token, for example
     * the text shown for "[pf7]" back to "[pf7]", so accept stores tokens rather than display
     * text.
     */
    private Hashtable keyMap;
    /**
     * Hold the default up and down keys for the session type, first as tokens and, once
     * createChoice finishes, as localized display text.
     */
    String keyPageUpDefault;
    String keyPageDownDefault;

    /**
     * Keys offered for any session type other than "2" and "3", with PF7 and PF8 as the up and
     * down defaults.
     */
    private final static String[] controlKeys = {
      "[pf1]", "[pf2]", "[pf3]","[pf4]", "[pf5]", "[pf6]","[pf7]", "[pf8]",
      "[pf9]", "[pf10]", "[pf11]","[pf12]", "[pf13]", "[pf14]","[pf15]",
      "[pf16]", "[pf17]","[pf18]", "[pf19]", "[pf20]", "[pf21]","[pf22]", 
      "[pf23]", "[pf24]", "[pa1]","[pa2]", "[pa3]", "[attn]","[enter]"};

    /**
     * Keys offered when the session type is "2", with the page keys as defaults.
     */
    private final static String[] environmentKeys = {
      "[pagedn]", "[pageup]", "[pf1]", "[pf2]", "[pf3]","[pf4]",
      "[pf5]", "[pf6]","[pf7]", "[pf8]", "[pf9]", "[pf10]", "[pf11]",
      "[pf12]", "[pf13]", "[pf14]","[pf15]", "[pf16]", "[pf17]",
      "[pf18]", "[pf19]", "[pf20]", "[pf21]","[pf22]", "[pf23]", 
      "[pf24]", "[pa1]","[pa2]", "[pa3]", "[enter]"};


    /**
     * The only two keys offered when the session type is "3".
     */
    private final static String[] pageKeys = {
      "[pagedn]", "[pageup]"};


   /**
    * Build the Choice list containing the key names.
    * These are the keys that can be mapped to mouse wheel events.
    */
    private HChoice createChoice(String sessionType, boolean up)
	{
        String msg;
		HChoice choice = new HChoice();
        String[] keys = null;

        // keyMap is rebuilt on every call, so after the constructor's second call it holds only
        // that call's entries; both calls pass the same session type, so both choices share them.
        keyMap = new Hashtable();

        if ("3".equals(sessionType)) {
            keys = pageKeys;
            keyPageUpDefault = "[pageup]";
            keyPageDownDefault = "[pagedn]";

        } else if ("2".equals(sessionType)) {
            keys = environmentKeys;
            keyPageUpDefault = "[pageup]";
            keyPageDownDefault = "[pagedn]";

        } else {
            keys = controlKeys;
            keyPageUpDefault = "[pf7]";
            keyPageDownDefault = "[pf8]";

        }

        // Each token is shown as its "keyremap" message, and that message is recorded as the key
        // leading back to the token.
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            msg = environment.getMessage("keyremap", key);
            choice.addItem(msg);
            keyMap.put(msg, key);
        }

        // The defaults are converted to display text so they can be matched against the labels
        // just added to the choice.
        keyPageUpDefault = environment.getMessage("keyremap",
            keyPageUpDefault);
        keyPageDownDefault = environment.getMessage("keyremap",
            keyPageDownDefault);

        choice.select(
            up ? keyPageUpDefault : keyPageDownDefault);

        return(choice);
    }

	public MouseWheelDialog(HostTerminal newTerminal, Frame frame,
	                        String title, WindowAdapter winAdapter,
	                        ActionListener actionAdapter)
    {
		super(frame, title);
		// Only a Terminal is used for the mouse-wheel getters and setters; any other HostTerminal
		// leaves terminal null, so the dialog shows defaults and accept stores nothing.
		if (newTerminal instanceof Terminal) {
            terminal = (Terminal)newTerminal;
        }
		// listener must be set before addButton runs, since each button registers this field as
		// its action listener.
		listener = actionAdapter;
        String sessionType = newTerminal.getSessionType();

        environment = Environment.createEnvironment();

		InsetPanel buttonPanel = new InsetPanel();
		buttonPanel.setLayout(new GridLayout(1,5,5,5));

		// The buttons report "wheelOK", "wheelCancel" and "wheelHelp" as action commands; the
		// dialog itself handles none of them.
		addButton(buttonPanel, "KEY_OK", "KEY_OK_DESC", "wheelOK");

		addButton(buttonPanel, "KEY_CANCEL", "KEY_CANCEL_DESC", 
                  "wheelCancel");

        if (PkgCapability.hasSupport(105))
            addButton(buttonPanel, "KEY_HELP", "KEY_HOD_HELP_DESC",
                      "wheelHelp");

		addWindowListener(winAdapter);
		setBackground(HSystemColor.control);

        // create the main (upper portion of the dialog) panel.
        HPanel panel = new HPanel();
		panel.setLayout(new GridBagLayout());
		// One constraints object is reused for every cell, so each later placement must reset any
		// field an earlier one changed, such as weightx.
		GridBagConstraints itemConstraints = new GridBagConstraints();
		itemConstraints.fill = GridBagConstraints.BOTH;
		itemConstraints.insets = new Insets(5, 5, 5, 5);
		itemConstraints.weighty = 1.0;
		itemConstraints.weightx = 1.0;
		itemConstraints.gridheight = 1;
		itemConstraints.gridwidth = 1;

        itemConstraints.gridx = 0;
        itemConstraints.gridy = 0;
		mouseWheelCheckbox = new
            HCheckbox(environment.nls("KEY_ENABLE_MOUSE_WHEEL"));
		panel.add(mouseWheelCheckbox, itemConstraints);

        // create the panel that contains the two choices.
		LabelPanel choicePanel = 
            new LabelPanel(environment.nls("SETTINGS"));
        choicePanel.setLayout(new GridBagLayout());

        itemConstraints.gridx = 0;
        itemConstraints.gridy = 0;
        // Label columns get no extra width; the choice column, at weightx 1, takes it.
        itemConstraints.weightx = 0;
        choicePanel.add(new HLabel(environment.nls("KEY_PG_UP")),
                        itemConstraints);

        itemConstraints.gridx = 1;
        itemConstraints.gridy = 0;
        itemConstraints.weightx = 1;
        pageUpChoice = createChoice(sessionType, true);
        // Choices start disabled to match the unchecked checkbox until loadSettings applies the
        // stored state.
        pageUpChoice.setEnabled(false);
        choicePanel.add(pageUpChoice, itemConstraints);

        itemConstraints.gridx = 0;
        itemConstraints.gridy = 1;
        itemConstraints.weightx = 0;
        choicePanel.add(new HLabel(environment.nls("KEY_PG_DOWN")),
                        itemConstraints);

        itemConstraints.gridx = 1;
        itemConstraints.gridy = 1;
        itemConstraints.weightx = 1;
        pageDownChoice = createChoice(sessionType, false);
        pageDownChoice.setEnabled(false);
        choicePanel.add(pageDownChoice, itemConstraints);

        // add the choice panel to the main panel.
        itemConstraints.gridx = 0;
        itemConstraints.gridy = 1;
        // The settings panel sits below the checkbox and spans two rows of the main panel.
        itemConstraints.gridheight = 2;
        panel.add(choicePanel, itemConstraints);

        // make it so that as soon as the checkbox state changes,
        // we enable/disable the choices 
        mouseWheelCheckbox.addItemListener(new ItemListener() {
            // Keeps both choices enabled exactly while the box is checked; events from any other
            // source are ignored.
            public void itemStateChanged(ItemEvent event) {
                if (event.getSource() == mouseWheelCheckbox) {
                    int state = event.getStateChange();
                    if (state == ItemEvent.DESELECTED) {
                        pageUpChoice.setEnabled(false);
                        pageDownChoice.setEnabled(false);
                    } else if (state == ItemEvent.SELECTED) {
                        pageUpChoice.setEnabled(true);
                        pageDownChoice.setEnabled(true);
                    }
                }

            }

        });

                              
        // now load in our current settings.
        loadSettings();

		add("Center", panel);
		add("South", buttonPanel); 
           
		setSize(getPreferredSize());
		validate();
		setResizable(false);
		pack();
		AWTUtil.center(this);
	}

    private void addButton(InsetPanel buttonPanel, String resource, 
                           String resourceDesc, String command)
	{
		HButton b = new HButton(environment.nls( resource) );
		b.setAccessDesc(environment.nls(resourceDesc) );
		b.setActionCommand(command);
		b.addActionListener(listener);
		buttonPanel.add(b);
    }

    /**
     * Copies the terminal's stored keys and enabled flag into the controls; with no Terminal it
     * leaves the defaults chosen by createChoice.
     */
    private void loadSettings() {

        if (terminal == null) {
            return;
        }

        String value;

        value = terminal.getMouseWheelUp();
        if (value != null) {
            // Stored values are tokens such as "[pf7]", so they pass through the same "keyremap"
            // lookup used for the labels before being selected; a null value keeps the default
            // selection.
            pageUpChoice.select(environment.getMessage("keyremap", value));
        }

        value = terminal.getMouseWheelDown();
        if (value != null) {
            pageDownChoice.select(environment.getMessage("keyremap", value));
        }

        boolean enabled = terminal.isMouseWheelEnabled();
        // The choices are enabled here directly rather than left to the item listener, so they
        // match the stored flag even when setState produces no item event.
        mouseWheelCheckbox.setState(enabled);
        pageUpChoice.setEnabled(enabled);
        pageDownChoice.setEnabled(enabled);

    }


    /**
     * Writes each chosen key, translated back to its token through keyMap, to the Terminal section
     * of config and to the terminal, then the enabled flag as "true" or "false". A label missing
     * from keyMap leaves that direction unchanged.
     */
    public void accept(Config config) {

        if (terminal == null) 
            return;

        String keyString;

        // A veto from any terminal setter skips the remaining steps; values already written stay
        // in place.
        try {
            keyString = pageUpChoice.getHSelectedItem();
            if (keyString != null) {
                keyString = (String)keyMap.get(keyString);
                if (keyString != null) {
                    config.putProperty("Terminal", "mouseWheelUp", keyString);
                    terminal.setMouseWheelUp(keyString);
                }
            }

            keyString = pageDownChoice.getHSelectedItem();
            if (keyString != null) {
                keyString = (String)keyMap.get(keyString);
                if (keyString != null) {
                    config.putProperty("Terminal", "mouseWheelDown", 
                                       keyString);
                    terminal.setMouseWheelDown(keyString);
                }
            }

            boolean state = mouseWheelCheckbox.getState();
            terminal.setMouseWheelEnabled(state);
            config.putProperty("Terminal", "mouseWheelEnabled", 
                               Boolean.valueOf(state).toString());
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Discards unsaved edits by reloading the controls from the terminal.
     */
    public void cancel() {
        loadSettings();
    }
}
