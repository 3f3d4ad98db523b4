/*
 * Makes the file description panel a wizard step. Back goes to the host file step and Next goes to
 * the confirm step. Hide and focus events go to the panel: hiding saves the typed description into
 * the shared upload attributes, and gaining focus moves focus to the Next button.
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
public class DataxferDbWizardHostFileDescDescriptor extends DataxferDbWizardPanelDescriptor 
{

	public static final String DB_WIZARD_HOST_FILE_DESC_PANEL = "DB_WIZARD_HOST_FILE_DESC_PANEL"; //$NON-NLS-1$
	private final DataxferDbWizardHostFileDescriptionPanel hostFileDescPanel;

	public DataxferDbWizardHostFileDescDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
	{
		hostFileDescPanel = new DataxferDbWizardHostFileDescriptionPanel(wizard, attrs);
		super.setWizard(wizard);
		setPanelDescriptorIdentifier(DB_WIZARD_HOST_FILE_DESC_PANEL);
		setPanelComponent(hostFileDescPanel);
	}

	public Object getNextPanelDescriptor()
	{
		return DataxferDbWizardHostFileConfirmDescriptor.DB_WIZARD_HOST_FILE_CONFIRM_PANEL;
	}

	public Object getBackPanelDescriptor()
	{
		return DataxferDbWizardHostFileDescriptor.DB_WIZARD_HOST_FILE_PANEL;
	}

	/**
	 * This method declares no exception because the panel's hide only copies text. The description
	 * is saved when leaving in either direction, so going Back keeps it too.
	 */
	public void aboutToHidePanel(ActionEvent evt) {
		hostFileDescPanel.aboutToHidePanel(evt); 
	}

	public void focusGained(ActionEvent evt) throws DataxferException
	{
		hostFileDescPanel.focusGained(evt); 
	}

}
