/*
 * Makes the confirm panel a wizard step and controls when its hide action runs, which is the step
 * that starts creating the host file. Two flags decide this. m_performHideFunction records which
 * direction was asked for last: getNextPanelDescriptor sets it and getBackPanelDescriptor clears
 * it. m_isAboutToHideTwice lets the panel's hide action run at most once between two displays. So
 * going Back only returns to the description step, and repeated hide calls after Next start no
 * second file creation.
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
public class DataxferDbWizardHostFileConfirmDescriptor extends DataxferDbWizardPanelDescriptor 
{
    public static final String DB_WIZARD_HOST_FILE_CONFIRM_PANEL = "DB_WIZARD_HOST_FILE_CONFIRM_PANEL"; //$NON-NLS-1$
    private final DataxferDbWizardHostFileConfirmPanel confirmPanel;
    /**
     * This stays true until getBackPanelDescriptor runs, and only getNextPanelDescriptor sets it
     * back to true. So before any navigation call, a hide is treated as forward.
     */
    private boolean m_performHideFunction = true;
    /**
     * Only aboutToDisplayPanel clears this flag. Each time the panel is shown again, the hide
     * action becomes possible once more.
     */
    private boolean m_isAboutToHideTwice = false;

    public DataxferDbWizardHostFileConfirmDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
    {
        confirmPanel = new DataxferDbWizardHostFileConfirmPanel(wizard, attrs);
        super.setWizard(wizard);
        setPanelDescriptorIdentifier(DB_WIZARD_HOST_FILE_CONFIRM_PANEL);
        setPanelComponent(confirmPanel);
    }

    public Object getNextPanelDescriptor() 
    {
        m_performHideFunction = true;
        // The Next target names no specific panel. When file creation succeeds, the background
        // task in the panel moves the wizard to the success panel itself.
        return "DATAXFER_WIZARD_CURRENT_PANEL"; //$NON-NLS-1$
    }

    public Object getBackPanelDescriptor() 
    {
        m_performHideFunction = false;
        return DataxferDbWizardHostFileDescDescriptor.DB_WIZARD_HOST_FILE_DESC_PANEL;
    }

    public void aboutToDisplayPanel(ActionEvent evt) 
    {
        m_isAboutToHideTwice = false;
        // The panel copies the latest host name, host file and FDF file from the attributes into
        // its read-only fields.
        confirmPanel.aboutToDisplayPanel(evt);
    }

    public void aboutToHidePanel(ActionEvent evt) throws DataxferException 
    {
        // Run the hide action only when moving forward, and only once per display
        if(m_performHideFunction)
        {
            if(false == m_isAboutToHideTwice)
            {
                confirmPanel.aboutToHidePanel(evt);
                // The flag is set after the call returns. If the panel's hide action throws, the
                // flag stays false and a later hide tries again.
                m_isAboutToHideTwice = true;
            }
        }
    }

}
