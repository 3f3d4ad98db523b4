/*
 * Makes the host panel a wizard step by giving it the identifier DB_WIZARD_HOST_PANEL and setting
 * it as the step's component. The step sits between the PC file content step (Back) and the host
 * file step (Next). Hide and focus events go straight to the panel. The panel holds the shared
 * upload attributes, so this class keeps no state of its own.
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
public class DataxferDbWizardHostDescriptor extends DataxferDbWizardPanelDescriptor 
{

	public static final String DB_WIZARD_HOST_PANEL = "DB_WIZARD_HOST_PANEL"; //$NON-NLS-1$
	private final DataxferDbWizardHostPanel hostPanel;

	public DataxferDbWizardHostDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
	{
		hostPanel = new DataxferDbWizardHostPanel(wizard, attrs);
		super.setWizard(wizard);
		setPanelDescriptorIdentifier(DB_WIZARD_HOST_PANEL);
		setPanelComponent(hostPanel);
	}

	public Object getNextPanelDescriptor()
	{
		return DataxferDbWizardHostFileDescriptor.DB_WIZARD_HOST_FILE_PANEL;
	}

	public Object getBackPanelDescriptor()
	{
		// The Back target is a literal here, not a constant. It must match the identifier the PC
		// file content step registers under, or Back will not find its panel.
		return "DB_WIZARD_PC_FILE_CONTENT_PANEL"; //$NON-NLS-1$
	}

	/**
	 * Any DataxferException the panel throws goes up to the wizard unchanged, so the wizard
	 * decides whether the step change goes ahead.
	 */
	public void aboutToHidePanel(ActionEvent evt) throws DataxferException {
		hostPanel.aboutToHidePanel(evt); 
	}

	public void focusGained(ActionEvent evt) throws DataxferException
	{
		hostPanel.focusGained(evt); 
	}


}
