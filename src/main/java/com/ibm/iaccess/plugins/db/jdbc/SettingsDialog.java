/*
 * A modal dialog lets the user edit a copy of JDBC connection properties across seven tabbed
 * panels. The constructor copies every property from the caller's Properties into one
 * JdbcProperties object, and every panel shares it. It then builds the tabs and a row of Restore
 * Defaults, Save and Cancel buttons. One inner listener sends each click to a handler by its
 * action command. After the dialog closes, callers check wasSaveSuccessful and read
 * getJDBCSettings. A static helper builds the same panels without showing them, to produce a set
 * of default properties.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsInvalidArgumentException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

@Copyright("Licensed Materials - Property of Acme Software\n5733-XJ1\n(C) Copyright Acme Software 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n")
public class SettingsDialog extends AcsJDialog {

	/**
	 * Becomes true only when every panel saves without throwing; Cancel or a rejected save leaves
	 * it false.
	 */
	private boolean saveStatus = false;
	private JTabbedPane jTabbedPane1;
	protected SettingsSystemPanel systemPanel;
	private SettingsFormatPanel formatPanel;
	private SettingsPackagePanel packagePanel;
	private SettingsPerformancePanel performancePanel;
	private SettingsLanguagePanel languagePanel;
	private SettingsTranslationPanel translationPanel;
	private SettingsOtherPanel otherPanel;
	
	/**
	 * Created in the constructor before initGUI, because getButtonPanel registers it on each
	 * button; creating it later would leave the buttons without a listener.
	 */
	private final JDBCSettingsButtonListener buttonListener;
	private JPanel buttonPanel;
	private JButton restoreDefaultsButton;
	private JButton saveButton;
	private JButton cancelButton;
	/**
	 * One shared instance: each panel gets this reference when built, and saveSettings writes back
	 * into it.
	 */
	protected JdbcProperties jdbcProperties;
		
	/**
	 * Constructor
	 * 
	 * @param jdbcwizardProps Properties object with the jdbcwizard properties
	 * @param parent, The parent component of this Dialog
	 * 
	 */

	public SettingsDialog(Properties jdbcwizardProps, Component parent) {
		super(parent, Utils.mri(AcsMriKeys_db.TITLE_JDBC_CONFIGURATION));
		jdbcProperties = new JdbcProperties();
		// Filled before initGUI so the object already holds the caller's values when it is handed
		// to the panels. Only this copy is written to, never the caller's Properties.
		copyPropertiesFile(jdbcwizardProps, jdbcProperties);
		buttonListener = new JDBCSettingsButtonListener();		
		initGUI();
		initGUICustom();
	}
	
	private void initGUICustom()
	{
		// pack replaces the 400x300 size set in initGUI with the preferred size of the tabs and
		// buttons. That size then becomes the minimum, so the user cannot shrink the dialog below
		// it.
		pack();
		setMinimumSize(getSize());
	}
	
	private void initGUI() {
		// Any exception here is only printed. Construction goes on, and panel fields not reached
		// stay null.
		try {

			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setLayout(thisLayout);
			
			{
				buttonPanel = getButtonPanel();
				getContentPane().add(buttonPanel, BorderLayout.SOUTH);				
			}
			
			{
				// Tabs appear in the order they are added below, and each tab's index follows that
				// order.
				jTabbedPane1 = new JTabbedPane();
				getContentPane().add(jTabbedPane1, BorderLayout.CENTER);
				{
					systemPanel = new SettingsSystemPanel(jdbcProperties);
					jTabbedPane1.addTab(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_SYSTEM_TAB), null, systemPanel, null);
				}
				{
					formatPanel =  new SettingsFormatPanel(jdbcProperties);
					jTabbedPane1.addTab(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_FORMAT_TAB), null, formatPanel, null);
				}
				{
					packagePanel = new SettingsPackagePanel(jdbcProperties);
					jTabbedPane1.addTab(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_PACKAGE_TAB), null, packagePanel, null);
				}
				{
					performancePanel = new SettingsPerformancePanel(jdbcProperties);
					jTabbedPane1.addTab(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_PERFORMANCE_TAB), null, performancePanel, null);
				}

				{
					languagePanel = new SettingsLanguagePanel(jdbcProperties);
					jTabbedPane1.addTab(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_LANGUAGE_TAB), null, languagePanel, null);
				}
				{
					translationPanel = new SettingsTranslationPanel(jdbcProperties);
					jTabbedPane1.addTab(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_TRANSLATION_TAB), null, translationPanel, null);
				}
				{
					otherPanel = new SettingsOtherPanel(jdbcProperties);
					jTabbedPane1.addTab(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_OTHER_TAB), null, otherPanel, null);
				}
			}
			
			this.setSize(400, 300);
		    // Makes the dialog modal, so showing it blocks its owner until it is closed.
		    setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}
	
	private JPanel getButtonPanel()
	{
		buttonPanel = new JPanel();
		// One row of three equal-width cells, filled left to right in the order added.
		buttonPanel.setLayout(new GridLayout(1,3));		

		restoreDefaultsButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_db.JDBC_RESTORE_DEFAULTS));
		restoreDefaultsButton.addActionListener(buttonListener);
		// Each command string must match a literal in JDBCSettingsButtonListener, or the click
		// does nothing.
		restoreDefaultsButton.setActionCommand("RESTORE_DEFAULTS_BUTTON");
		buttonPanel.add(restoreDefaultsButton);
		
		saveButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.MENUITEM_SAVE));
		saveButton.addActionListener(buttonListener);
		saveButton.setActionCommand("SAVE_BUTTON");
		buttonPanel.add(saveButton);
		
		cancelButton = new JButton(AcsResourceUtil.getString(AcsMriKeys_commonswing.BUTTON_CANCEL));
		cancelButton.addActionListener(buttonListener);
		cancelButton.setActionCommand("CANCEL_BUTTON");
		buttonPanel.add(cancelButton);

		return buttonPanel;
	}

	/**
	 * saveJDBCSettings
	 * 
	 * Save the settings of all panels into the JDBC properties and close the dialog
	 */
	
	private void saveJDBCSettings() {
		
		// Panels write in this fixed order. If one throws, the panels before it have already
		// written their values, so jdbcProperties may hold a partial update.
		try {
			systemPanel.saveSettings(jdbcProperties);
			formatPanel.saveSettings(jdbcProperties);
			packagePanel.saveSettings(jdbcProperties);
			performancePanel.saveSettings(jdbcProperties);
			languagePanel.saveSettings(jdbcProperties);
			translationPanel.saveSettings(jdbcProperties);
			otherPanel.saveSettings(jdbcProperties);
		} catch (AcsInvalidArgumentException e) {
			// The dialog stays open and saveStatus stays false, so the user can correct the input
			// and save again.
			return;
		}
		
		// Set before closing so that code reading the result after the modal call returns sees
		// true.
		saveStatus = true;
		super.close();
	}
	
	public boolean wasSaveSuccessful()
	{
		return saveStatus;
	}
	
	/**
	 * Returns Properties that have been updated by this Dialog
	 * 
	 * @return Properties
	 */
	public Properties getJDBCSettings() {
		
		// Returns the shared object the panels wrote into, not a copy. After Cancel it still holds
		// the copied values, plus any writes from an earlier rejected save.
		return jdbcProperties;
	}

	
	/**
	 * restoreDefaultJDBCSettings
	 * 
	 * 
	 * After confirmation, restore the settings of all panels to their defaults
	 */	
	private void restoreDefaultJDBCSettings() {

		// Asks a Yes/No question and waits for the answer. Any answer other than YES leaves every
		// panel unchanged.
		AcsInquiryMessage.InquiryChoice choice = AcsMsgUtil.inqmsg
				(
					this, 
					new AcsInquiryMessage(AcsMriKeys_db.JDBC_MSG_CONFIRM_RESTORE2DEFT,
						new AcsInquiryMessage.InquiryChoice[] {
							AcsInquiryMessage.InquiryChoice.YES,  
							AcsInquiryMessage.InquiryChoice.NO,
						})
				);

		if (AcsInquiryMessage.InquiryChoice.YES.equals(choice)) 
		{
			systemPanel.restoreDefaultSettings();
			formatPanel.restoreDefaultSettings();
			packagePanel.restoreDefaultSettings();
			performancePanel.restoreDefaultSettings();
			languagePanel.restoreDefaultSettings();
			translationPanel.restoreDefaultSettings();
			otherPanel.restoreDefaultSettings();

		}
	}

	/**
	 * getNewDefaultJDBCSettings
	 * 
	 * 
	 * @return Properties with the default settings, or null if they could not be saved
	 */	
	public static Properties getNewDefaultJDBCSettings() {

		// A new JdbcProperties of its own, so no open dialog's settings are read or changed.
		JdbcProperties new_defaults= new JdbcProperties();		
		
		// These panels are never shown; they only supply their default values.
		SettingsSystemPanel sys=new SettingsSystemPanel(new_defaults);
		SettingsFormatPanel format=new SettingsFormatPanel(new_defaults);
		SettingsPackagePanel pack=new SettingsPackagePanel(new_defaults);
		SettingsPerformancePanel perf=new SettingsPerformancePanel(new_defaults);
		SettingsLanguagePanel lang=new SettingsLanguagePanel(new_defaults);
		SettingsTranslationPanel trans=new SettingsTranslationPanel(new_defaults);
		SettingsOtherPanel other=new SettingsOtherPanel(new_defaults);
		
		sys.restoreDefaultSettings();
		format.restoreDefaultSettings();
		pack.restoreDefaultSettings();
		perf.restoreDefaultSettings();
		lang.restoreDefaultSettings();
		trans.restoreDefaultSettings();
		other.restoreDefaultSettings();

		// Panels write in turn as in saveJDBCSettings. The method returns null if any panel
		// rejects its values, even though earlier panels have already written into new_defaults.
		try {
			sys.saveSettings(new_defaults);
			format.saveSettings(new_defaults);
			pack.saveSettings(new_defaults);
			perf.saveSettings(new_defaults);
			lang.saveSettings(new_defaults);
			trans.saveSettings(new_defaults);
			other.saveSettings(new_defaults);
		} catch (AcsInvalidArgumentException e) {
			return null;
		}

		return new_defaults;
	}
	
	/**
	 * propertyNames also yields keys from the source's defaults chain, so inherited defaults
	 * become explicit entries in the target. Keys the target already has but the source lacks are
	 * kept.
	 */
	private void copyPropertiesFile(Properties srcFile, Properties tarFile) {

		String key;
		Enumeration propKeys = srcFile.propertyNames();
		
		while (propKeys.hasMoreElements()) {
			// propertyNames throws ClassCastException if any key in the source is not a String.
			key = (String) propKeys.nextElement();
			tarFile.setProperty(key, srcFile.getProperty(key));
		}

	}

	/**
	 * Writes nothing from the panels and leaves saveStatus as it was.
	 */
	private void cancelJDBCSettings() {
		super.close();
	}

	/**
	 * A tab of JDBC settings, titled, that loads, saves and restores its settings.
	 */
	protected abstract static class SettingsTab extends AcsJPanel {

		protected final String title;

		protected SettingsTab(String title) {
			// Fixed at construction; subclasses read it through the protected field.
			this.title = title;
		}

		protected abstract void load(JdbcProperties jdbc);

		/**
		 * Unlike load and restoreDefaults, save may throw AcsException.
		 */
		protected abstract void save(JdbcProperties jdbc) throws AcsException;

		protected abstract void restoreDefaults();
	}

	
	@Copyright("Licensed Materials - Property of Acme Software\n5733-XJ1\n(C) Copyright Acme Software 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.\n")
	class JDBCSettingsButtonListener implements ActionListener 
	{
		
		@Override
		public void actionPerformed(ActionEvent actionEvent) {

			// Compared with the literals set in getButtonPanel; any other command is ignored.
			String actionCommand = actionEvent.getActionCommand();
			
			if (actionCommand.equals("SAVE_BUTTON")) {
				saveJDBCSettings();
			}
			
			else if (actionCommand.equals("CANCEL_BUTTON")) {
				cancelJDBCSettings();
			}
			
			else if (actionCommand.equals("RESTORE_DEFAULTS_BUTTON")) {
				restoreDefaultJDBCSettings();
			}
		}
	}

}
