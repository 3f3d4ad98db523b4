/*
 * Builds the wizard page where the user names an existing PC file to upload, and checks that name
 * when the wizard moves forward. The constructor stores the shared upload attributes and the
 * wizard, then lays out a graphic, a title, a description and a nested panel holding the file name
 * field and a Browse button. The field is filled from the client file name already held in the
 * attributes. Browse opens a file chooser that starts near whatever path is typed, and an approved
 * choice replaces the field text with its absolute path. When the panel is about to hide on a NEXT
 * command, the name must resolve to an existing file that is not a directory, and only then are
 * the name and the resolved file written back to the attributes.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.base.gui.AcsJLabel;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.gui.DataxferFormLayout;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The PC file panel for the database file wizard.
 * 
 * This is the panel where the user enters the name of an existing PC file.
 */

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardPCFilePanel extends AcsJPanel {
	private static final long serialVersionUID = 1L;
    
	public DataxferDbWizardPCFilePanel(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs) {
		super(wizard);
		// m_attrs must be assigned before initGUI runs, because getDtDbWizardPCFileTextBox reads
		// the saved client file name from it to fill the field.
		m_attrs = attrs;
		m_wizard = wizard;
		
		initGUI();
	}
	
	
	private void initGUI() {
		
		try {
			
			// Three columns hold the graphic, a gap and the content. The rows alternate between
			// small spacers and content rows, so the title, description and file panel sit in rows
			// 2, 4 and 6 of column 3.
			DataxferFormLayout sThisLayout = new DataxferFormLayout(
					"max(p;80dlu), max(p;5px), max(p;160dlu):grow",
					"max(p;10px), top:max(p;15dlu), max(p;10px), top:max(p;22dlu), max(p;11px), top:max(p;116dlu)");

			this.setLayout(sThisLayout);
			{
				dtDbWizardPCFileGraphicLabel = new JLabel();
				// "1, 2, 1, 5" places the graphic at column 1, row 2, spanning one column and five
				// rows, so it runs beside all three content rows.
				this.add(dtDbWizardPCFileGraphicLabel, new CellConstraints(
						"1, 2, 1, 5, left, top"));
				dtDbWizardPCFileGraphicLabel
						.setName("dtDbWizardPCFileGraphicLabel");
				dtDbWizardPCFileGraphicLabel.setPreferredSize(new java.awt.Dimension(160, 252));
				dtDbWizardPCFileGraphicLabel.setBackground(new java.awt.Color(0,128,128));
				dtDbWizardPCFileGraphicLabel.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_graphic_crtfile.png"));
				dtDbWizardPCFileGraphicLabel.setOpaque(true);
			}
			{
				dtDbWizardPCFile1Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CLIENT_FILE_NAME));
				this.add(dtDbWizardPCFile1Label, new CellConstraints(
						"3, 2, 1, 1, default, default"));
				dtDbWizardPCFile1Label.setName("dtDbWizardPCFile1Label");
			}
			{
				dtDbPCFile2Label = new AcsJLabel(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CLIENT_FILE_NAME_LABEL));
				dtDbPCFile2Label.setWrap(true);
				this.add(dtDbPCFile2Label, new CellConstraints(
						"3, 4, 1, 1, default, default"));
				dtDbPCFile2Label.setName("dtDbPCFile2Label");
			}
			{
				dtDbWizardPCFilePanel = new JPanel();
				DataxferFormLayout dtDbWizardPCFilePanelLayout = new DataxferFormLayout(
						"max(p;20dlu), max(p;100dlu):grow, max(p;5px), max(p;20dlu)",
						"bottom:max(p;15dlu), max(p;10px), max(p;15dlu)");
				this.add(dtDbWizardPCFilePanel, new CellConstraints(
						"3, 6, 1, 1, default, default"));
				dtDbWizardPCFilePanel.setLayout(dtDbWizardPCFilePanelLayout);
				{
					dtDbWizardPCFileNameLabel = new AcsJLabel(
							DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_FILE_NAME));
					dtDbWizardPCFilePanel.add(dtDbWizardPCFileNameLabel,
							new CellConstraints("1, 1, 4, 1, default, default"));
					dtDbWizardPCFileNameLabel
							.setName("dtDbWizardPCFileNameLabel");
					// The getter creates the text field lazily on this first call. The add call
					// below receives the same instance, so the label and the placed field match.
					dtDbWizardPCFileNameLabel.setLabelFor(getDtDbWizardPCFileTextBox());
				}
				{
					dtDbWizardPCFilePanel.add(getDtDbWizardPCFileTextBox(),
							new CellConstraints("1, 3, 2, 1, default, default"));
				}
				{
					dtDbWizardPCFileBrowseButton = new JButton();
					dtDbWizardPCFilePanel.add(dtDbWizardPCFileBrowseButton,
							new CellConstraints("4, 3, 1, 1, default, default"));
					dtDbWizardPCFileBrowseButton
							.setName("dtDbWizardPCFileBrowseButton");
					dtDbWizardPCFileBrowseButton.setText(DataxferClientEnv.getString(
									AcsMriKeys_commonswing.BUTTON_BROWSE));
					dtDbWizardPCFileBrowseButton.setToolTipText(DataxferClientEnv.getString(
									AcsMriKeys_dataxferswing.DT_TOOLTIP_BROWSE_CLIENT_FILE));
					dtDbWizardPCFileBrowseButton.addActionListener(new ActionListener() {
								public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" 
									+ "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\n" 
									+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
								@Override
                                public void actionPerformed(ActionEvent evt) {
									dtDbWizardPCFileBrowseButtonActionPerformed(evt);
								}
							});
				}
			}
		} catch (Exception e) {
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(
					this, DataxferException.createException(e));
		}
	}
	
	
	/*
	 * Called before the panel is hidden.
	 */
	public void aboutToHidePanel(ActionEvent evt)
		throws DataxferException
	{

		//
		// Save off the client PC filename if the user pressed NEXT
		//
		String command = evt.getActionCommand();
		// Only the NEXT command is checked and saved. Any other command leaves the attributes
		// untouched, so an invalid name does not stop the user from leaving the panel that way.
		if (command.equals("NEXT_BUTTON_COMMAND")) {
			
			String clientFilename = dtDbWizardPCFileTextBox.getText();
			// An empty name throws a warning before anything is stored, so m_attrs keeps its
			// earlier values.
			if (clientFilename.isEmpty()) {
				AcsMessage message = new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE, AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME);
				throw DataxferException.createExceptionWithMessage(message);
			}
				
			// The typed text is resolved through the data-file helper together with the
			// attributes. The resulting file must exist and must not be a directory.
			AcsFile fileName = DataxferClientEnv.getDataxferDataFile(clientFilename, m_attrs);
			if (!fileName.exists() || fileName.isDirectory()) {
				AcsMessage message = new AcsMessage(AcsMessage.MESSAGETYPE.WARNING_MESSAGE,
								AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST);
					throw DataxferException.createExceptionWithMessage(message);
			}			
			// The raw text and the resolved file are stored together, and only after both checks
			// have passed.
			m_attrs.setClientInfoClientFile(clientFilename);
			m_attrs.setRequestFile(fileName);
		}
	}
	
	
	/*
	 * Sets the focus to the PC file name field when it is still empty.
	 */
	public void focusGained(ActionEvent evt) throws DataxferException {
		
		String clientFilename = dtDbWizardPCFileTextBox.getText();
		// Focus is requested only while the field is empty. The request is deferred with
		// runLaterOnEDT, so it runs after the event now being handled.
		if (clientFilename.isEmpty()) {			
			AcsGuiUtils.runLaterOnEDT(new Runnable() {
				public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" 
					+ "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\n" 
					+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
				@Override
                public void run() {
					dtDbWizardPCFileTextBox.requestFocusInWindow();
				}});
		}
	}
	
	
	private void dtDbWizardPCFileBrowseButtonActionPerformed(ActionEvent evt) {
		
		//
		// Display the file selector panel if the user pressed BROWSE
		//
		if (evt.getSource() == dtDbWizardPCFileBrowseButton) {
			
			AcsFile fileName = DataxferClientEnv.getDataxferDataFile(dtDbWizardPCFileTextBox.getText(), m_attrs);
			// The chooser starts in the typed path if that path is a directory, and otherwise in
			// its parent. For example, "C:\data\sales.csv" opens in "C:\data".
			String directoryStartName = fileName.isDirectory() ? fileName.getPath() : fileName.getParent();
			// The chooser is built once and then reused. Later openings only move its current
			// directory to the resolved file.
			if (fileSelect == null) {
				fileSelect = new AcsJFileChooser(this, directoryStartName, JFileChooser.FILES_ONLY, false, 
								AcsJFileChooser.AcsJFileChooserType.Open );
				fileSelect.setDialogTitle(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_BROWSE_CLIENT_FILES));
			} else {
				fileSelect.setCurrentDirectory(fileName);
			}
			
			// The dialog is parented to the wizard window and uses the chooser's own approve
			// button text.
			int returnVal = fileSelect.showDialog(m_wizard, fileSelect.getApproveButtonText());
			
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				File file = fileSelect.getSelectedFile();
				// If reading the absolute path throws a SecurityException, the field is cleared
				// and the error is reported.
				try {	
					dtDbWizardPCFileTextBox.setText(file.getAbsolutePath());
				} catch (SecurityException e) {
					dtDbWizardPCFileTextBox.setText("");
					DataxferClientEnv.getEnvironmentInstance().handleAcsException(
	    					DataxferException.createException(e));
				}
			}
		}
	}
	
	
	//
	// Attrs that are needed for this object.
	private final DataxferUploadAttrs m_attrs;
	
	//
	// GUI components for this panel.
	private JLabel dtDbWizardPCFileGraphicLabel;
	private JButton dtDbWizardPCFileBrowseButton;
	/**
	 * This field is null until getDtDbWizardPCFileTextBox first runs inside initGUI. The other
	 * methods read the field directly, so they depend on initGUI having created it.
	 */
	private JTextField dtDbWizardPCFileTextBox;
	private AcsJLabel dtDbWizardPCFileNameLabel;
	private JPanel dtDbWizardPCFilePanel;
	private AcsJLabel dtDbPCFile2Label;
	private AcsJLabel dtDbWizardPCFile1Label;

	//
	// The "wizard object"
	private final DataxferDbFileWizardDialog m_wizard;
	
	//
	// Our file chooser object
	private AcsJFileChooser fileSelect;
	
	private JTextField getDtDbWizardPCFileTextBox() {
		if (null == dtDbWizardPCFileTextBox) {
			dtDbWizardPCFileTextBox = new JTextField();
			// Fixes the preferred size at the value computed for the initial empty field. Without
			// this, a long path would make the field ask the layout for more width.
			dtDbWizardPCFileTextBox.setPreferredSize(new Dimension(dtDbWizardPCFileTextBox.getPreferredSize().width, dtDbWizardPCFileTextBox.getPreferredSize().height));
			dtDbWizardPCFileTextBox.setText(m_attrs.getClientInfoClientFile());
			// The action command is the same string that aboutToHidePanel tests for. An Enter
			// event that reaches that method is therefore checked just like a NEXT press.
			dtDbWizardPCFileTextBox.setActionCommand("NEXT_BUTTON_COMMAND");
			//
			// Pressing ENTER in the text box is passed on to the wizard controller as a NEXT action.
			dtDbWizardPCFileTextBox.addActionListener(new ActionListener(){
				public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" 
					+ "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\n" 
					+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";
				@Override
                public void actionPerformed(ActionEvent evt) {
					// The event is forwarded unchanged to the wizard's controller.
					m_wizard.getController().actionPerformed(evt); }} );
		}
		return dtDbWizardPCFileTextBox;    	
	}
	

}
