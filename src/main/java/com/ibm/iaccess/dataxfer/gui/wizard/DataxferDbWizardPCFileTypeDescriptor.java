package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.awt.event.ActionEvent;

/**
 * The DT wizard descriptor
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardPCFileTypeDescriptor extends DataxferDbWizardPanelDescriptor
{
    /** Panel descriptor name */
    public static final String DB_WIZARD_PC_FILE_TYPE_PANEL = "DB_WIZARD_PC_FILE_TYPE_PANEL"; //$NON-NLS-1$

    private final DataxferDbWizardPCFileTypePanel fileTypePanel;

    /**
     * Constructor
     * 
     * @param wizard
     * @param attrs
     */
    public DataxferDbWizardPCFileTypeDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
    {
        // The panel is built first so the component passed to the superclass is never null.
        fileTypePanel = new DataxferDbWizardPCFileTypePanel(wizard, attrs);
        super.setWizard(wizard);
        super.setPanelDescriptorIdentifier(DB_WIZARD_PC_FILE_TYPE_PANEL);
        super.setPanelComponent(fileTypePanel);
    }

    /** Get next panel descriptor of FDF */
    public Object getNextPanelDescriptor()
    {
        // Must equal the identifier the FDF panel descriptor registers; because it is a plain
        // string, a mismatch is not caught at compile time.
        return "DB_WIZARD_PC_FDF_PANEL"; //$NON-NLS-1$
    }

    /** Get Back panel descriptor */
    public Object getBackPanelDescriptor()
    {
        // Must equal the identifier registered for the PC file panel.
        return "DB_WIZARD_PC_FILE_PANEL"; //$NON-NLS-1$
    }

    /**
     * Get called before the GUI panel is displayed and sets up the initial data for the panel.
     * 
     * @param event
     */
    public void aboutToDisplayPanel(ActionEvent event)
    {
        // Display, hide and focus events are forwarded unchanged to the panel.
        fileTypePanel.aboutToDisplayPanel(event);
    }

    /**
     * Get called upon exit of the current GUI panel right before the panel is discarded.
     * 
     * @param event
     */
    public void aboutToHidePanel(ActionEvent event)
    {
        fileTypePanel.aboutToHidePanel(event);
    }

    /**
     * @see com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardPanelDescriptor#focusGained(java.awt.event.ActionEvent)
     */
    public void focusGained(ActionEvent event) throws DataxferException
    {
        fileTypePanel.focusGained(event);
    }
}
