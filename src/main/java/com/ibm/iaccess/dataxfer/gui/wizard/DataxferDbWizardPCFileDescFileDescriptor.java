package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.awt.event.ActionEvent;

/**
 * The guide for the Client File Descriptor selection panel.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DataxferDbWizardPCFileDescFileDescriptor extends DataxferDbWizardPanelDescriptor {
    // This descriptor panel
    public static final String DB_WIZARD_PC_FDF_PANEL = "DB_WIZARD_PC_FDF_PANEL"; //$NON-NLS-1$

    // Our primary panel used to display descriptor information
    private final DataxferDbWizardPCFileDescFilePanel fdfPanel;

    // Report whether this descriptor is for an active spreadsheet file
    private final boolean m_isActiveSpreadsheet;

    /**
     * Create the descriptor and the file descriptor file panel it displays.
     * 
     * @param fileWizardDialog
     *            The referencing wizard.
     * @param newAttrs
     *            The setup options for upload configuration.
     */
    public DataxferDbWizardPCFileDescFileDescriptor(
            DataxferDbFileWizardDialog fileWizardDialog, DataxferUploadAttrs newAttrs) {
        // The panel is built before the wizard is set on this descriptor and before it is
        // registered as the panel component.
        this.fdfPanel = new DataxferDbWizardPCFileDescFilePanel(fileWizardDialog, newAttrs);
        super.setWizard(fileWizardDialog);

        // Read once at construction; Back navigation does not follow a later change of input
        // device.
        m_isActiveSpreadsheet = newAttrs.getClientInfoInputDevice().isActiveSpreadsheet();

        // Configure this panel
        setPanelDescriptorIdentifier(DB_WIZARD_PC_FDF_PANEL);
        setPanelComponent(fdfPanel);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardPanelDescriptor#getNextPanelDescriptor()
     */
    public Object getNextPanelDescriptor() {
        // Next always leads to the data options panel, whatever the input device. These identifier
        // strings must equal the ones the other descriptors register.
        return "DB_WIZARD_DATA_OPTIONS_PANEL"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardPanelDescriptor#getBackPanelDescriptor()
     */
    public Object getBackPanelDescriptor() {
        // Active spreadsheets go back to the welcome panel instead of the file type panel
        return m_isActiveSpreadsheet ? "DB_WIZARD_WELCOME_PANEL" //$NON-NLS-1$
                : "DB_WIZARD_PC_FILE_TYPE_PANEL"; //$NON-NLS-1$
    }

    /**
     * Request notification that this panel is about to be displayed.
     * 
     * @see com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardPanelDescriptor#aboutToDisplayPanel(java.awt.event.ActionEvent)
     */
    public void aboutToDisplayPanel(ActionEvent event) {
        // Display, hide and focus notifications are all forwarded unchanged to the file descriptor
        // file panel.
        fdfPanel.aboutToDisplayPanel(event);
    }

    /**
     * Request notification that the panel is about to be hidden from view.
     * 
     * @see com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardPanelDescriptor#aboutToHidePanel(java.awt.event.ActionEvent)
     */
    public void aboutToHidePanel(ActionEvent event) throws DataxferException {
        // A DataxferException thrown by the panel propagates to the caller unchanged.
        fdfPanel.aboutToHidePanel(event);
    }

    /**
     * Handle panel focus gained notification.
     * 
     * @see com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbWizardPanelDescriptor#focusGained(java.awt.event.ActionEvent)
     */
    public void focusGained(ActionEvent event) throws DataxferException {
        fdfPanel.focusGained(event);
    }
}
