package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardDataOptionsDescriptor extends DataxferDbWizardPanelDescriptor
{   
	public static final String DB_WIZARD_DATA_OPTIONS_PANEL = "DB_WIZARD_DATA_OPTIONS_PANEL";
	
	private final DataxferDbWizardDataOptionsPanel dataOptPanel;
	private final DataxferUploadAttrs m_attrs;
	
	
	/**
	 * DataxferDbWizardDataOptionsDescriptor constructor.
	 */
	public DataxferDbWizardDataOptionsDescriptor(DataxferDbFileWizardDialog dialog, DataxferUploadAttrs attrs)
	{
		dataOptPanel = new DataxferDbWizardDataOptionsPanel(dialog, attrs);
		super.setWizard(dialog);
		m_attrs = attrs;
		setPanelDescriptorIdentifier(DB_WIZARD_DATA_OPTIONS_PANEL);
		setPanelComponent(dataOptPanel);
	}
	
	/**
	 * Return the next panel in the wizard flow.  This panel depends on whether the
	 * client file is a spreadsheet.
	 */
	public Object getNextPanelDescriptor()
	{
		// The route is decided on every call from the current attrs. Spreadsheet client files go
		// through the spreadsheet details panel, and all other file types go straight to the PC
		// file scan panel.
		return (m_attrs.getClientInfoClientFileType().isFileTypeSpreadsheet()) ? "DB_WIZARD_SPREADSHEET_DETAILS_PANEL" : "DB_WIZARD_PC_FILE_SCAN_PANEL";
	}
	
	/**
	 * Return the name of the panel that the Back button is to invoke.
	 * @return Back panel name
	 */
	public Object getBackPanelDescriptor()
	{
		// Back always returns to the FDF panel, whatever the client file type is.
		return "DB_WIZARD_PC_FDF_PANEL";
	}
}
