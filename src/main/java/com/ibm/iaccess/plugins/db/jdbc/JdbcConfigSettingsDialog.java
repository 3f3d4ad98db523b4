/*
 * A modal Swing dialog that collects a trimmed name and description for a JDBC configuration entry
 * and returns them as a JdbcConfigSettingsData whose path comes from
 * JdbcConfigManager.getConfigPath. Callers open it through showAddPrompt or showPrompt. Because
 * the dialog is modal, setVisible blocks until the nested button listener disposes it, and the
 * nextClicked flag then decides whether data or null is returned. The listener and validateFields
 * share the text fields and m_lastNameBeforeChanges, which showPrompt sets so that keeping the
 * original name is not reported as a duplicate.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class prompts the user to input Name and Description fields when
 * creating/adding a new JdbcConfigSettings instance, as well as
 * when copying an existing one under a different name. The Name and Description
 * fields will be set accordingly before the dialog shows itself.
 * 
 */
@Copyright("Licensed Materials - Property of Acme\n" + //$NON-NLS-1$
"5733-XJ1\n" + //$NON-NLS-1$
"(C) Copyright Acme Corp. 2012, 2015.\n" + //$NON-NLS-1$
"All Rights Reserved.\n" + //$NON-NLS-1$
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n" + //$NON-NLS-1$
"")
public class JdbcConfigSettingsDialog extends AcsJDialog implements JdbcConstants {

	/**
	 * Result of validateFields, which checks in the order DUPLICATE, INVALID_NAME,
	 * INVALID_DESCRIPTION and returns the first failure found.
	 */
	private enum ErrorType {NONE, DUPLICATE, INVALID_NAME, INVALID_DESCRIPTION}
	
	private JTextField nameField;
	private JTextField descriptionField;
	private JLabel nameLabel;
	private JLabel descriptionLabel;
	/**
	 * Set true only by the listener just before dispose. Each show method resets it first, so an
	 * earlier acceptance cannot leak into a later prompt.
	 */
	private boolean nextClicked;
	private JPanel buttonPanel;
	private JButton nextButton;
	private JButton cancelButton;
	private final JdbcConfigSettingsDialogButtonListener buttonListener;
	/**
	 * The trimmed name last passed to showPrompt. While the name field still equals it,
	 * validateFields skips the duplicate check. It starts empty.
	 */
	private String m_lastNameBeforeChanges = ""; //$NON-NLS-1$
	
	public JdbcConfigSettingsDialog(Component owner) {
		super(owner);
		buttonListener = new JdbcConfigSettingsDialogButtonListener();
		initGUI();
		initGUICustom();
	}
	
	private void initGUICustom()
	{
		// Packing first makes getSize the preferred layout size, so the minimum size stops the
		// user shrinking the dialog below its contents.
		this.pack();
		this.setMinimumSize(this.getSize());
	}
	
	private void initGUI() {
		
		GridBagLayout thisLayout = new GridBagLayout();
		// Rows 1, 3 and 5 hold the name, description and buttons, with the even rows as small
		// spacers. The last row's weight of 1.0 takes any extra height so the content stays at the
		// top. Likewise, column 1 holds labels, column 3 holds fields, and column 4 absorbs extra
		// width.
		thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0};
		thisLayout.rowHeights = new int[] {3, 7, 3, 7, 3, 7, 3};
		thisLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 1.0};
		thisLayout.columnWidths = new int[] {3, 7, 3, 50, 3};
		this.setLayout(thisLayout);
		this.setSize(400, 300);
		this.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
		
		
		nameLabel = new JLabel(AcsResourceUtil.getString(AcsMriKeys_db.COLUMN_NAME));
		this.add(nameLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// 20 and 40 are preferred widths in character columns, not input limits.
		nameField = new JTextField(20);
		this.add(nameField, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		descriptionLabel = new JLabel(AcsResourceUtil.getString(AcsMriKeys_db.MENUITEM_DESCRIPTION));
		this.add(descriptionLabel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		descriptionField = new JTextField(40);
		this.add(descriptionField, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		this.add(this.getButtonPanel(), new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}
	
	/**
	 * The action command strings set here are the exact values the listener compares against.
	 */
	private JPanel getButtonPanel() {
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 2));
		
		nextButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_acsmsg.NEXT));
		nextButton.addActionListener(buttonListener);
		nextButton.setActionCommand("NEXT_BUTTON"); //$NON-NLS-1$
		buttonPanel.add(nextButton);
		
		cancelButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
		cancelButton.addActionListener(buttonListener);
		cancelButton.setActionCommand("CANCEL_BUTTON"); //$NON-NLS-1$
		buttonPanel.add(cancelButton);
		
		return buttonPanel;
	}

	
	/**
	 * Blocks until the dialog closes. Cancel or any close without an accepted Next leaves
	 * nextClicked false and returns null.
	 */
	public JdbcConfigSettingsData showAddPrompt()
	{
		nextClicked = false;
	    setTitle(JDBC_ADD_SETTINGS_TITLE);
		setVisible(true);
		if(nextClicked)
		{
			String name = nameField.getText().trim();
			// The path is derived from the same trimmed name stored in the result.
			return new JdbcConfigSettingsData(name, descriptionField.getText().trim(), JdbcConfigManager.getConfigPath(name));
		}
		else return null;
	}
	
	/**
	 * Used to prefill the fields, for example when copying an entry. name and description must be
	 * non-null because both are trimmed.
	 */
	public JdbcConfigSettingsData showPrompt(String name, String description, String title)
	{
		// Trim whitespaces from each side
		name = name.trim();
		m_lastNameBeforeChanges = name;

		description = description.trim();
		nextClicked = false;
		nameField.setText(name);
		descriptionField.setText(description);
		setTitle(title);
		setVisible(true);
		if(nextClicked)
		{
			String newName = nameField.getText().trim();
			return new JdbcConfigSettingsData(newName, descriptionField.getText().trim(), JdbcConfigManager.getConfigPath(newName));
		}
		else return null;
	}

	/**
	 * The duplicate lookup runs only when the name text differs from m_lastNameBeforeChanges, so
	 * reopening an entry with its own name does not fail.
	 */
	public ErrorType validateFields()
	{
		if(!nameField.getText().equals(m_lastNameBeforeChanges))
		{
			if (JdbcConfigManager.doesSavedConfigExist(nameField.getText()))
				return ErrorType.DUPLICATE;
		}
		if(!isNameTextValid())
			return ErrorType.INVALID_NAME;
		if(!isDescriptionTextValid())
			return ErrorType.INVALID_DESCRIPTION;
		return ErrorType.NONE;
	}
	
	/**
	 * Only the ends are trimmed, so inner spaces pass. "My Config-1.v2" is valid; "a/b" fails at
	 * '/'; an empty or all-space name fails.
	 */
	public boolean isNameTextValid()
	{
		String name = nameField.getText().trim();
		
		if (name.equals(""))  //$NON-NLS-1$
			return false;
		
		for(int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			switch(c)
			{
				case '_':
				case '-':
				case '.':
				case ' ':
					continue;
				default:
					if(( 'A' <= c && c <= 'Z') || ( 'a' <= c && c <= 'z') || ( '0' <= c && c <= '9'))
						continue;
					else return false;
			}
		}
		return true;
	}
	
	public boolean isDescriptionTextValid()
	{
		// A description of only whitespace counts as empty and is rejected.
		return !(descriptionField.getText().trim().equals("")); //$NON-NLS-1$
	}
	
	/**
	 * Handles both buttons of the enclosing dialog and reads its fields and nextClicked directly.
	 */
	@Copyright("Licensed Materials - Property of Acme\n" + //$NON-NLS-1$
	"5733-XJ1\n" + //$NON-NLS-1$
	"(C) Copyright Acme Corp. 2012, 2015.\n" + //$NON-NLS-1$
	"All Rights Reserved.\n" + //$NON-NLS-1$
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n" + //$NON-NLS-1$
	"")
	class JdbcConfigSettingsDialogButtonListener implements ActionListener
	{

		@Override
		public void actionPerformed(ActionEvent e) {
			String ac = e.getActionCommand();
			
			if (ac.equals("NEXT_BUTTON")) //$NON-NLS-1$
			{
				// Fast path for a valid, unused name. Otherwise validateFields works out which
				// check failed; it can return NONE when the only problem was that the name matched
				// an existing entry equal to the original name.
				if(isNameTextValid() && isDescriptionTextValid() && !JdbcConfigManager.doesSavedConfigExist(nameField.getText()))
				{
					nextClicked = true;
					dispose();
				}
				else
				{
					switch(validateFields())
					{
						case DUPLICATE:
							// The name is shown with ".jdbc" appended as the file-name argument of
							// the exists message.
							AcsMsgUtil.msg(JdbcConfigSettingsDialog.this, new AcsMessage[] {
									new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, new String[] {nameField.getText() + ".jdbc"}) //$NON-NLS-1$
									}
							);
							nameField.requestFocusInWindow();
							break;
						case INVALID_NAME:
							AcsMsgUtil.msg(JdbcConfigSettingsDialog.this, new AcsMessage[] {
									new AcsMessage (AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.JDBC_MSG_INVALID_NAME)
							});
							nameField.requestFocusInWindow();
							break;
						case INVALID_DESCRIPTION:
							AcsMsgUtil.msg(JdbcConfigSettingsDialog.this, new AcsMessage[] {
									new AcsMessage (AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_db.JDBC_MSG_INVALID_DESC)
							});
							descriptionField.requestFocusInWindow();
							break;
						// This is reached when the entry keeps its original name, which the fast
						// path rejected as an existing config.
						case NONE:
							nextClicked = true;
							dispose();
							break;
					}
				}
			}
			else if (ac.equals("CANCEL_BUTTON")) //$NON-NLS-1$
			{
				// Disposing without setting nextClicked makes the show method return null.
				dispose();
			}
		}
		
	}

}
