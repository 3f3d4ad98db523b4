package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.awt.event.ActionEvent;

/**
 * DataxferWizardPanelDescriptor for spreadsheet details panel part of the Database File Transfer.
 * <p>
 * This class handles the creation and initialization of DataxferDbWizardSpreadsheetDetailsPanel.
 * It extends {@link DataxferDbWizardPanelDescriptor}, which represents a single step, i.e. a JPanel in the wizard dialog.
 */
@Copyright ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardSpreadsheetDetailsDescriptor extends DataxferDbWizardPanelDescriptor {
    public static final String DB_WIZARD_SPREADSHEET_DETAILS_PANEL = "DB_WIZARD_SPREADSHEET_DETAILS_PANEL"; //$NON-NLS-1$

	private final DataxferDbWizardSpreadsheetDetailsPanel spreadsheetDetailsPanel;

	public DataxferDbWizardSpreadsheetDetailsDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs) {
		// The panel gets the wizard directly, so it does not depend on setWizard having run first.
		spreadsheetDetailsPanel = new DataxferDbWizardSpreadsheetDetailsPanel(wizard, attrs);
		super.setWizard(wizard);
		setPanelDescriptorIdentifier(DB_WIZARD_SPREADSHEET_DETAILS_PANEL);
		setPanelComponent(spreadsheetDetailsPanel);
	}

	@Override
	public Object getNextPanelDescriptor() {
		// Literal identifier strings rather than constants, so they must be kept in step with the
		// identifiers of the scan and data options panels.
		return "DB_WIZARD_PC_FILE_SCAN_PANEL";
	}
	
	@Override
	public Object getBackPanelDescriptor() {
		return "DB_WIZARD_DATA_OPTIONS_PANEL";
	}

	@Override
	public void aboutToHidePanel(ActionEvent e) throws DataxferException {
		// The hide and display hooks are forwarded to the panel. focusGained is not overridden, so
		// it keeps the base no-op.
		spreadsheetDetailsPanel.aboutToHidePanel(e);
	}
	
	@Override
	public void aboutToDisplayPanel(ActionEvent e) throws DataxferException {
		spreadsheetDetailsPanel.aboutToDisplayPanel(e);
	}
}
