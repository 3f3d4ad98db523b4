package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.awt.event.ActionEvent;

/**
 * The Data Transfer DbFile Wizard panel descriptor for the PC file content panel.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardPCFileContentDescriptor extends DataxferDbWizardPanelDescriptor
{

    /**
     * The PC file content panel.
     */
    private final DataxferDbWizardPCFileContentPanel contentPanel;
    
    /**
     * Panel identifier for the PC file content panel.
     */
    public static final String DB_WIZARD_PC_FILE_CONTENT_PANEL = "DB_WIZARD_PC_FILE_CONTENT_PANEL"; //$NON-NLS-1$

    /**
     * Constructor
     * @param wizard 
     * @param attrs 
     */
    public DataxferDbWizardPCFileContentDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
    {
        // The panel is created first so it can be handed to setPanelComponent below.
        contentPanel = new DataxferDbWizardPCFileContentPanel(wizard, attrs);
        super.setWizard(wizard);
        setPanelDescriptorIdentifier(DB_WIZARD_PC_FILE_CONTENT_PANEL);
        setPanelComponent(contentPanel);
    }

    /**
     * Returns the identifier for the next panel in the wizard sequence.
     * 
     * @return The identifier for the next panel in the wizard sequence.
     */
    @Override
    public Object getNextPanelDescriptor()
    {
        // This literal must equal the identifier the host panel is registered under. The model's
        // setCurrentPanel ignores identifiers with no registered panel and keeps the current one.
        return "DB_WIZARD_HOST_PANEL"; //$NON-NLS-1$
    }

    /**
     * Returns the identifier for the previous panel in the wizard sequence.
     * 
     * @return The identifier for the previous panel in the wizard sequence.
     */
    @Override
    public Object getBackPanelDescriptor()
    {
        return "DB_WIZARD_PC_FILE_SCAN_PANEL"; //$NON-NLS-1$
    }

    /**
     * This event occurs just before this panel is displayed.
     * 
     * @param actionEvent
     * 
     * @throws DataxferException
     */
    @Override
    public void aboutToDisplayPanel(ActionEvent actionEvent) throws DataxferException
    {
        contentPanel.aboutToDisplay(actionEvent);
    }

    /**
     * This event occurs just before this panel is hidden.
     * 
     * @param actionEvent
     * 
     * @throws DataxferException
     */
    @Override
    public void aboutToHidePanel(ActionEvent actionEvent) throws DataxferException
    {
        // If this throws, the exception propagates and the focus listener below stays registered.
        contentPanel.aboutToHidePanel(actionEvent);
        // Runs after the panel's own hide handling, so the listener is removed only once that has
        // succeeded.
        getWizard().removeWindowFocusListener(contentPanel);
    }

}
