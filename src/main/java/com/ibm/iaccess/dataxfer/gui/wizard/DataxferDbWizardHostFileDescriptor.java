/*
 * Makes the host file panel a wizard step. Back goes to the host step and Next goes to the file
 * description step. Hide and focus events go unchanged to the panel. The panel works on the shared
 * upload attributes, so this class keeps no state apart from its panel.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.awt.event.ActionEvent;

@Copyright(
        "Licensed Materials - Property of IBM\n" 
                + "5733-XJ1\n" 
                + "(C) Copyright IBM Corp. 2012, 2014.\n" 
                + "All Rights Reserved.\n"
                + "US Government Users Restricted Rights - Use, duplication or "
                + "disclosure restricted by GSA ADP " + "Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardHostFileDescriptor extends DataxferDbWizardPanelDescriptor 
{

	public static final String DB_WIZARD_HOST_FILE_PANEL = "DB_WIZARD_HOST_FILE_PANEL"; //$NON-NLS-1$
	private final DataxferDbWizardHostFilePanel hostFilePanel;

	public DataxferDbWizardHostFileDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
	{
		hostFilePanel = new DataxferDbWizardHostFilePanel(wizard, attrs);
		super.setWizard(wizard);
		setPanelDescriptorIdentifier(DB_WIZARD_HOST_FILE_PANEL);
		// The panel passed here is the component the wizard shows for the
		// DB_WIZARD_HOST_FILE_PANEL identifier.
		setPanelComponent(hostFilePanel);
	}

	public Object getNextPanelDescriptor()
	{
		return DataxferDbWizardHostFileDescDescriptor.DB_WIZARD_HOST_FILE_DESC_PANEL;
	}

	public Object getBackPanelDescriptor()
	{
		return DataxferDbWizardHostDescriptor.DB_WIZARD_HOST_PANEL;
	}

	/**
	 * Any DataxferException the panel throws while hiding goes up to the wizard unchanged. The
	 * wizard decides whether leaving this step goes ahead.
	 */
	public void aboutToHidePanel(ActionEvent evt) throws DataxferException {
		hostFilePanel.aboutToHidePanel(evt); 
	}

	public void focusGained(ActionEvent evt) throws DataxferException
	{
		hostFilePanel.focusGained(evt); 
	}
}
