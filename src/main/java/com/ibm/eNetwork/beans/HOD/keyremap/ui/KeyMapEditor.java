package com.ibm.eNetwork.beans.HOD.keyremap.ui;

import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.HODDialog;
import com.ibm.eNetwork.HOD.awt.LabelPanel;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.PkgCapability;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.beans.HOD.KeyRemap;
import com.ibm.eNetwork.beans.HOD.keyremap.Data;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

/**
 * Panel for changing key mappings. It observes Data, listens to its own buttons, the key label and
 * the confirmation dialogs, and routes every action through actionPerformed.
 */
public class KeyMapEditor
		extends HPanel
		implements ActionListener, FocusListener, ItemListener,	Observer, WindowListener {
	private BaseEnvironment environment;
	private Data data;
	private KeyboardRemapEditor editor;
	private FunctionSelector functionSelector;
	private InputLabel keyLabel;
	private HButton keyRemapButton, unassignButton, customFunctionsButton, defaultButton, searchButton, resetButton, reassignYesButton, reassignNoButton, resetYesButton, resetNoButton;
	private HODDialog reassignDialog, resetDialog;
	private boolean unassignFocused;
	
	// Function/key pair whose assign, unassign and default buttons are disabled for session type "1"
	private String  functionName = "[aplkbd]";
	private String  keyName = "C119";
	
/**
 * Creates the panel that allows key mappings to be changed.
 * @param env						The environment in which the Keymap editor will operate.
 * @param d							The current keymapping data.
 * @param editor					The keyboard remap editor for which the data retains the
 *									state information.
 */
	public KeyMapEditor(BaseEnvironment env, Data d, KeyboardRemapEditor editor) {
		environment = env;
		data        = d;
		this.editor = editor;
		// Changes reported with the editor as argument do not refresh the selector (see update),
		// because this panel updates the lists itself before notifying.
		d.addObserver(this);

		// create components
		functionSelector = new FunctionSelector(env, d);
		functionSelector.addItemListener(this);
		keyLabel = new InputLabel(env, d);
		keyLabel.addFocusListener(this);
		keyLabel.addActionListener(this);
		keyRemapButton = new HButton(env.getMessage("keyremap", "KEY_ASSIGN"));
		keyRemapButton.setAccessDesc(env.getMessage("keyremap", "KEY_ASSIGN"));
		keyRemapButton.addActionListener(this);
		// Assign and unassign start disabled until itemStateChanged sees a selection.
		keyRemapButton.setEnabled(false);
		unassignButton = new HButton(env.getMessage("keyremap", "KEY_UNASSIGN"));
		unassignButton.setAccessDesc(env.getMessage("keyremap", "KEY_UNASSIGN"));
		unassignButton.addActionListener(this);
		unassignButton.addFocusListener(this);
		unassignButton.setEnabled(false);
		customFunctionsButton = new HButton(env.getMessage("keyremap", "KEY_CUSTOM_FUNCTIONS_BUTTON"));
		customFunctionsButton.setAccessDesc(env.getMessage("keyremap", "KEY_CUSTOM_FUNCTIONS_BUTTON"));
		customFunctionsButton.addActionListener(this);
		defaultButton = new HButton(env.getMessage("keyremap", "KEY_DEFAULT"));
		defaultButton.setAccessDesc(env.getMessage("keyremap", "KEY_DEFAULT"));
		defaultButton.addActionListener(this);
		resetButton = new HButton(env.getMessage("keyremap", "KEY_RESET"));
		resetButton.setAccessDesc(env.getMessage("keyremap", "KEY_RESET"));
		resetButton.addActionListener(this);
		searchButton = new HButton(env.getMessage("keyremap", "KEY_SEARCH"));
		searchButton.setAccessDesc(env.getMessage("keyremap", "KEY_SEARCH"));
		searchButton.addActionListener(this);

		// build key assignment component
		// - buttons
		HPanel keyMapButtonsPanel = new HPanel(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.insets.right = 3;
		constraints.insets.left = 3;
		constraints.insets.top = 3;
		constraints.insets.bottom = 3;
		constraints.weightx = 1;
		constraints.gridwidth = 1;
		// Assign, unassign, custom, default and reset are placed only when capability 9 is
		// supported; search is always placed. Buttons not placed still exist and keep their
		// listeners.
		if (PkgCapability.hasSupport(9)) {
  			keyMapButtonsPanel.add(keyRemapButton, constraints);
    		keyMapButtonsPanel.add(unassignButton, constraints);
    		// REMAINDER ends a row: assign, unassign and custom on the first row; default, reset
    		// and search on the second. Without the capability, search sits alone.
    		constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    		keyMapButtonsPanel.add(customFunctionsButton, constraints);
    		constraints.gridwidth = 1;
    		keyMapButtonsPanel.add(defaultButton, constraints);
    		keyMapButtonsPanel.add(resetButton, constraints);
		}
		constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		keyMapButtonsPanel.add(searchButton, constraints);
		// - structure
		HPanel keyAssignPanel = new HPanel(new java.awt.BorderLayout(0, 5));
		keyAssignPanel.add(keyLabel, java.awt.BorderLayout.NORTH);
		keyAssignPanel.add(keyMapButtonsPanel, java.awt.BorderLayout.SOUTH);

		LabelPanel editorTopPanel = new LabelPanel();
		editorTopPanel.setLayout(new java.awt.BorderLayout(0, 10));
		editorTopPanel.add(functionSelector, java.awt.BorderLayout.CENTER);
		editorTopPanel.add(keyAssignPanel, java.awt.BorderLayout.SOUTH);

		setLayout(new java.awt.BorderLayout(0, 10));
		add(editorTopPanel, java.awt.BorderLayout.CENTER);

	}
/**
 * Gets the preferred insets for the panel.
 * @return Insets for a 5 point border on every side.
 */
	public Insets getInsets() {
		return(new Insets(5, 5, 5, 5));
	}
/**
 * Gets the function currently selected by the user.
 * @return The string representing the selected function.
 */
	public String getSelectedFunction() {
		return(functionSelector.getSelectedFunction());
	}
/**
 * Gets the category of the current session type.
 * @return The string representing the current category.
 */
	public String getCategory() {
		return(functionSelector.getCategory());
	}
/**
 * Enables or disables all buttons except for KEY REMAP and KEY_UNASSIGN
 * @param value						True to enable the buttons; false to disable them.
 */
	private void setButtonsEnabled(boolean value) {
		searchButton.setEnabled(value);
		defaultButton.setEnabled(value);
		resetButton.setEnabled(value);
		customFunctionsButton.setEnabled(value);
	}
/**
 * Start capturing the key that the user presses.
 * @param b							The button which should be process the event when
 *									the key is fully captured.
 */
	private void startKeyCapture(HButton b) {
		// The key label remembers the requesting button; getObject() later routes the captured key
		// to the matching branch.
		keyLabel.setFocusComponent(b);
		keyLabel.setText(environment.getMessage("keyremap", "KEY_PRESS_KEY"));
		keyLabel.repaint();
		keyLabel.requestFocus();
	}
/**
 * Cancels the Press key message
 */
	public void clearMessageText() {
		keyLabel.eraseMessage();
	}
/**
 * Show the dialog that warns the user before resetting all keys to their default
 * mapping.
 */
	private void showResetDialog() {
		// The reset dialog is built once with the modal flag set and reused on later calls.
		if (resetDialog == null) {
			resetDialog = new HODDialog(environment.getMessage("keyremap", "KEY_RESET_QUESTION"), AWTUtil.findParentFrame(this), true);
			resetDialog.setTitle(environment.getMessage("keyremap", "KEY_WARNING"));
			resetDialog.addWindowListener(this);
			resetDialog.setResizable(false);
			resetYesButton = new HButton(environment.getMessage("keyremap", "KEY_YES"));
			resetYesButton.addActionListener(this);
			resetDialog.addButton(resetYesButton);
			resetNoButton = new HButton(environment.getMessage("keyremap", "KEY_NO"));
			resetNoButton.addActionListener(this);
			resetDialog.addButton(resetNoButton);
			resetDialog.pack();
		}

		AWTUtil.center(resetDialog);
		resetDialog.show();

		resetYesButton.requestFocus();

	}
/**
 * Shows the dialog for warning the user that a key will be reassigned from one function
 * to another.
 * @param key						The key that will be reassigned.
 * @param oldFunction				The function that formerly owned the key.
 * @param newFunction				The new owner of the key.
 */
	private void showReassignDialog(String key, String oldFunction, String newFunction) {
		String message = environment.getMessage("keyremap", "KEY_REASSIGN_QUESTION", key, oldFunction, newFunction);

		// The dialog is rebuilt on every call because its message embeds the key and both function
		// names. The mapping is not changed here; it is applied only when reassignYesButton fires.
		reassignDialog = new HODDialog(message, AWTUtil.findParentFrame(this));
		reassignDialog.setTitle(environment.getMessage("keyremap", "KEY_WARNING"));
		reassignDialog.addWindowListener(this);
		reassignDialog.setResizable(false);
		reassignYesButton = new HButton(environment.getMessage("keyremap", "KEY_YES"));
		reassignYesButton.addActionListener(this);
		reassignDialog.addButton(reassignYesButton);
		reassignNoButton = new HButton(environment.getMessage("keyremap", "KEY_NO"));
		reassignNoButton.addActionListener(this);
		reassignDialog.addButton(reassignNoButton);
		reassignDialog.pack();

		AWTUtil.center(reassignDialog);
		reassignDialog.show();

		reassignYesButton.requestFocus();
	}

/**
 * Processes an event fired by a button or text field.
 * @param evt						The event that has occurred.
 */
	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();

		// Every action except the capture result clears the prompt text first.
		if (source != keyLabel)
			keyLabel.eraseMessage(); // erases focus text

		// handle button press
		if (source == keyRemapButton) {
			// The other buttons stay disabled while a key is captured, so no second capture or
			// reset can start. They are re-enabled after the capture result, a reassign answer, a
			// reassign dialog close, or a permanent focus loss.
			setButtonsEnabled(false);
			startKeyCapture(keyRemapButton);
			return;
		}
		if (source == defaultButton) {
			setButtonsEnabled(false);
			startKeyCapture(defaultButton);
			return;
		}
		if (source == searchButton) {
			setButtonsEnabled(false);
			startKeyCapture(searchButton);
			return;
		}

		// handle key capture response
		if (source == keyLabel) {
			// An empty string leaves no message once focus leaves the label; only a failed search
			// sets one.
			String newLabelText = "";
			// determine which button to process the event
			Object button = keyLabel.getObject();
			if (button == keyRemapButton) {
				String functionArg = functionSelector.getSelectedFunction();
				KeyEvent ke = keyLabel.getKeyEvent();
				// If the key already has an owner, the user must confirm first. The method returns
				// with the buttons still disabled; they are re-enabled when the reassign dialog is
				// answered or closed.
				String oldFunctionArg = data.getMapping(Data.hashKey(ke));
				if (oldFunctionArg != null) {
					// key currently assigned
					String oldFunction = data.getFunctionText(oldFunctionArg, environment);
					String newFunction = data.getFunctionText(functionArg, environment);
					showReassignDialog(keyLabel.getText(), oldFunction, newFunction);
					keyLabel.eraseMessage();
					return;
				} else {
					// new key for current function (no previous assignment)
					data.addMapping(Data.hashKey(ke), functionArg, 0);
					functionSelector.getSelectedFunctionKeys().addElement(Data.hashKey(ke));
					functionSelector.updateCurrentList();
					data.notifyChanged(editor);
				}
			}

			if (button == defaultButton) {
				KeyEvent ke = keyLabel.getKeyEvent();
				restoreDefaultMapping(ke);
				functionSelector.rebuildInformation();
				functionSelector.updateAllLists();
				data.notifyChanged(editor);
			}

			if (button == searchButton) {
				KeyEvent ke = keyLabel.getKeyEvent();
				String key = data.getMapping(Data.hashKey(ke));
				if (key != null) {
					functionSelector.selectFunction(Data.hashKey(ke));
				} else {
					newLabelText = environment.getMessage("keyremap", "KEY_NOT_ASSIGNED");
					keyLabel.setFocusComponent(null);
				}
			}
			setButtonsEnabled(true);
			keyLabel.setLostFocusText(newLabelText);
			keyLabel.transferFocus();
			return;
		}

		// handle remove mapping
		if (source == unassignButton) {
			// Removes the key selected in the function selector; the button is enabled only while
			// a key is selected (see itemStateChanged).
			String key = functionSelector.getSelectedKey();
			data.removeMapping(key, 0);
			functionSelector.getSelectedFunctionKeys().removeElement(key);
			functionSelector.updateCurrentList();
			data.notifyChanged(editor);
			return;
		}

		// handle custom edit
		if (source == customFunctionsButton) {
			Frame f = AWTUtil.findParentFrame(this);
			// isExitOK is read right after construction. The lists are rebuilt and the custom
			// category selected only when it reports OK.
			CustomFunctionDialog custom = new CustomFunctionDialog(f, environment, data, editor, editor.getParentWindow(), false);
			if (custom.isExitOK()) {
				functionSelector.rebuildInformation();
				functionSelector.updateCustomList();
				functionSelector.selectCategory("custom");
				data.notifyChanged(editor);
			}
			customFunctionsButton.requestFocus();
			return;
		}

		// handle reset button warning dialog
		if (source == resetButton) {
			showResetDialog();
			return;
		}
		if (source == resetYesButton) {
			resetToDefaults();
			resetDialog.dispose();
			resetButton.requestFocus();
			return;
		}
		if (source == resetNoButton) {
			resetDialog.dispose();
			resetButton.requestFocus();
			return;
		}

		// Only the two reassign answers get past this point; any other source is ignored.
		if ((source != reassignYesButton) && (source != reassignNoButton))
			return;

		if (source == reassignYesButton) {
			reassignDialog.setVisible(false);
			String functionArg = functionSelector.getSelectedFunction();
			KeyEvent ke = keyLabel.getKeyEvent();
			// Unlike the unassigned-key case, this uses a full refresh rather than
			// updateCurrentList, because the key also leaves its old function.
			data.addMapping(Data.hashKey(ke), functionArg, 0);
			functionSelector.refresh();
			data.notifyChanged(editor);
		}
		setButtonsEnabled(true);
		keyLabel.transferFocus();
	}

/**
 * Restores the default mapping for the specified key.
 * @param evt						The event containing the key the user pressed.
 */
	private void restoreDefaultMapping(KeyEvent evt) {
		KeyRemap remap = null;
		Data defaultData = null;
		String defaultMapping = null;
	  String hashedKeyArg = null;

  	// If there is no remap, no admin default data, or no default for this key, the key's mapping
  	// is reset; otherwise the admin default mapping is written back.
  	hashedKeyArg = Data.hashKey(evt);
		remap = editor.getKeyRemap();
		if (remap != null)
			defaultData = remap.getAdminDefaultData();
		if (defaultData != null)
			defaultMapping = defaultData.getMapping(hashedKeyArg);
			
		if (defaultMapping == null)
			data.resetMapping(hashedKeyArg);
		else {
			data.addMapping(hashedKeyArg, defaultMapping, 0);
		}
	}
/**
 * Restore the current settings to the defaults supplied by the administrator.
 */
	private void resetToDefaults() {
		KeyRemap remap = null;
		Data defaultData = null;
		Enumeration enumeration = null;
		String temp = null;
		String mapping = null;

		remap = editor.getKeyRemap();
		if (remap != null) {
			defaultData = remap.getAdminDefaultData();
			// The save location is reset only when a remap object exists.
			remap.resetSaveLocation();
		}

		// Current mappings are cleared first. Admin non-typematic keys and then admin mappings are
		// copied in. With no admin defaults, the mappings stay cleared.
		data.resetKeyMappings();

		if (defaultData != null) {
			enumeration = defaultData.saveNonTypematicKeys();
			while (enumeration.hasMoreElements()) {
				temp = (String)(enumeration.nextElement());
				data.addNonTypematicKey(temp, 0);
			}
			enumeration = defaultData.saveKeys();
			while (enumeration.hasMoreElements()) {
				temp = (String)(enumeration.nextElement());
				mapping = defaultData.getMapping(temp);
				data.addMapping(temp, mapping, 0);
			}
		}

		// This notifies with this panel rather than the editor, so update() does refresh the
		// function selector after a full reset.
		data.notifyChanged(this);
	}

/**
 * Updates the state of the assignment buttons when the selection changes.
 * @param evt						The event that occurred.
 */
	public void itemStateChanged(ItemEvent evt) {

		String k = functionSelector.getSelectedKey();
		String f = functionSelector.getSelectedFunction();
		
		// For session type "1" and the fixed functionName/keyName pair, compared ignoring case,
		// assign, unassign and default stay disabled.
		if( (data.getSessionType().equalsIgnoreCase("1")) &&
			(f != null) && (f.equalsIgnoreCase(functionName) ) &&
		    (k != null) && (k.equalsIgnoreCase(keyName) )    ) {
			keyRemapButton.setEnabled(false);
			unassignButton.setEnabled(false);
			defaultButton.setEnabled(false);			
			} else {
				// Assign is enabled only when the item became SELECTED; a deselect disables it.
				keyRemapButton.setEnabled(evt.getStateChange() == ItemEvent.SELECTED);
				if (functionSelector.getSelectedKey() != null)
					unassignButton.setEnabled(true);
				else {
					// move focus away from the unassign button before it is disabled
					if (unassignFocused)
						keyRemapButton.requestFocus();
					unassignButton.setEnabled(false);
				}
			}
			
	}
/**
 * Invoked when a component gains the keyboard focus.
 * @param e						The event that occurred.
 */
	public void focusGained(FocusEvent e) {
		Object source = e.getSource();
		if (source == unassignButton) {
			unassignFocused = true;
			return;
		}
	}
/**
 * Invoked when a component loses the keyboard focus.
 *	@param e						The event that occurred.
 */
	public void focusLost(FocusEvent e) {
		Object source = e.getSource();
		if (source == unassignButton) {
			unassignFocused = false;
			return;
		}
		// Only the key label and unassign button report focus here, so a permanent focus loss of
		// the label ends a capture by re-enabling the buttons. A temporary loss, such as a window
		// switch, leaves them as they are.
		if (!e.isTemporary()) {
			setButtonsEnabled(true);
		if( (data.getSessionType().equalsIgnoreCase("1")) &&
			(functionSelector != null) && (functionSelector.getSelectedFunction() != null) &&
			(functionSelector.getSelectedKey() != null) && (functionName != null) &&
			(keyName != null) && (functionSelector.getSelectedFunction().equalsIgnoreCase(functionName)) &&
			(functionSelector.getSelectedKey().equalsIgnoreCase(keyName) )    ) {
			// The default button is disabled again for the fixed function/key pair, because
			// setButtonsEnabled just enabled it.
			defaultButton.setEnabled(false);
			} 
		}
	}
/**
 * Receives notification that some part of the key mapping data has changed.
 * @param o							The sub-object that caused the update.
 * @param arg1						The object that reported the change; no refresh is done for the editor.
 */
	public void update(Observable o, Object arg1) {
		if (arg1 != editor)
			functionSelector.refresh();
	}
/**
 * Receives notification that a window has been activated.
 * @param evt						The event that occurred.
 */
	public void windowActivated(WindowEvent evt) {
	}
/**
 * Receives notification that a window has been closed.
 * @param evt						The event that occurred.
 */
	public void windowClosed(WindowEvent evt) {
	}
/**
 * Receives notification that the system wishes a window to be closed.
 * @param evt						The event that occurred.
 */
	public void windowClosing(WindowEvent evt) {
		// hide the dialog; closing the re-assignment dialog also restores the buttons
		evt.getWindow().setVisible(false);
		// Closing the reassign dialog acts like answering No: no mapping is added.
		if (evt.getWindow() == reassignDialog) {
			setButtonsEnabled(true);
			keyLabel.transferFocus();
		}
	}
/**
 * Receives notification that a window has been deactivated.
 * @param evt						The event that occurred.
 */
	public void windowDeactivated(WindowEvent evt) {
	}
/**
 * Receives notification that a window has been restored to its prior size and position.
 * @param evt						The event that occurred.
 */
	public void windowDeiconified(WindowEvent evt) {
	}
/**
 * Receives notification that a window has been minimized.
 * @param evt						The event that occurred.
 */
	public void windowIconified(WindowEvent evt) {
	}
/**
 * Receives notification that a window has been opened.
 * @param evt						The event that occurred.
 */
	public void windowOpened(WindowEvent evt) {
	}
}
