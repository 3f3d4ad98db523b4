/*
 * Registers the welcome step of the database wizard. The constructor builds the welcome panel from
 * the wizard and the upload attributes, binds the panel to the wizard, and stores it under its
 * identifier. Navigation is fixed here. There is no back step, and the forward step is chosen
 * once, from whether the input device is an active spreadsheet.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;

/**
 **
 ** Descriptor for the welcome panel of the database wizard
 **
 **/
@Copyright("Licensed Materials - Property of IBM\n" +
            "5733-XJ1\n" +
            "(C) Copyright IBM Corp. 2012, 2014.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" )

public class DataxferDbWizardWelcomeDescriptor extends DataxferDbWizardPanelDescriptor  {
	public static final String    DB_WIZARD_WELCOME_PANEL 				= "DB_WIZARD_WELCOME_PANEL"; 						//$NON-NLS-1$
    private final boolean m_isActiveSpreadsheet;

    public DataxferDbWizardWelcomeDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs) {
        DataxferDbWizardWelcomePanel dtDbWizardWelcomePanel = new DataxferDbWizardWelcomePanel(wizard,attrs);
        super.setWizard(wizard);
        // This is read once at construction, so later changes to attrs do not alter which panel
        // follows.
        m_isActiveSpreadsheet = attrs.getClientInfoInputDevice().isActiveSpreadsheet();
        setPanelDescriptorIdentifier(DB_WIZARD_WELCOME_PANEL);
        setPanelComponent(dtDbWizardWelcomePanel);
    }

    /**
     * Returns the identifier of the next panel: the FDF panel for an active spreadsheet, otherwise
     * the PC file panel.
     */
    public Object getNextPanelDescriptor() {
        return m_isActiveSpreadsheet
            ? "DB_WIZARD_PC_FDF_PANEL"     //$NON-NLS-1$
            : "DB_WIZARD_PC_FILE_PANEL";   //$NON-NLS-1$
    }

    /**
     * Returns null because the welcome step has no panel before it.
     */
    public Object getBackPanelDescriptor() {
        return null;
    }
}
