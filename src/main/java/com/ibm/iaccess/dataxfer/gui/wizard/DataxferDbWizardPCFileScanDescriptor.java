package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferScan;

import java.awt.event.ActionEvent;

/**
 * The SCAN panel descriptor.  This provides the hooks needed by the wizard engine to interact with the GUI and
 * provides the entry and exit points for the panel.
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardPCFileScanDescriptor extends
        DataxferDbWizardPanelDescriptor {
	public static final String DB_WIZARD_PC_FILE_SCAN_PANEL = "DB_WIZARD_PC_FILE_SCAN_PANEL";
	private final DataxferDbWizardPCFileScanPanel scanPanel;
	private final DataxferUploadAttrs m_attrs;

	public DataxferDbWizardPCFileScanDescriptor(
			DataxferDbFileWizardDialog wizard,
			DataxferUploadAttrs attrs) {
		// The panel is built from the wizard's context before the wizard is registered on this
		// descriptor.
		scanPanel = new DataxferDbWizardPCFileScanPanel(wizard.getContext(), wizard, attrs);
		super.setWizard(wizard);
		m_attrs = attrs;
		setPanelDescriptorIdentifier(DB_WIZARD_PC_FILE_SCAN_PANEL);
		setPanelComponent(scanPanel);
	}

	/**
	 * This determines which panel to display next based on
	 * whether the scan panel allows moving on.
	 */
	@Override
	public Object getNextPanelDescriptor() {
		// Moving to the content panel depends on the scan panel. Otherwise the current-panel
		// identifier is returned.
		return scanPanel.showNextPanel() ? "DB_WIZARD_PC_FILE_CONTENT_PANEL" 
				: "DATAXFER_WIZARD_CURRENT_PANEL";
    }

	@Override
	public Object getBackPanelDescriptor() {
		// Back returns to the spreadsheet details panel for spreadsheet file types, and to data
		// options for all others.
		return m_attrs.getClientInfoClientFileType().isFileTypeSpreadsheet()
			? "DB_WIZARD_SPREADSHEET_DETAILS_PANEL" 
			: "DB_WIZARD_DATA_OPTIONS_PANEL";
	}
	
	@Override
	public void aboutToHidePanel(ActionEvent evt) {
		scanPanel.aboutToHidePanel(evt);
	}
	
	@Override
	public void aboutToDisplayPanel(ActionEvent evt) {
		scanPanel.aboutToDisplayPanel(evt);
	}
	
	protected void cancelScanner() {
        final DataxferScan scanner = scanPanel.getScanner();
        // The scanner may not exist yet, and cancel is called only while a scan is running.
        if (null != scanner && scanner.isScanInProgress())
            scanner.cancel();
    }
}
