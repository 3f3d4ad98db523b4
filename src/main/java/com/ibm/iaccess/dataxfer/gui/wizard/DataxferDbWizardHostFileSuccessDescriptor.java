package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;

@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n"
           + "(C) Copyright IBM Corp. 2012, 2014.\n"
           + "All Rights Reserved.\n"
           + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
/**
 * This class holds the information about the panel and its panel descriptor.
 */
public class DataxferDbWizardHostFileSuccessDescriptor extends DataxferDbWizardPanelDescriptor
{
    /**
     * The identifier for the host file success panel in a wizard dialog.
     */
    public static final String DB_WIZARD_HOST_FILE_SUCCESS_PANEL = "DB_WIZARD_HOST_FILE_SUCCESS_PANEL";

    /**
     * Class constructor.
     * 
     * @param wizard
     *            The wizard dialog that this panel descriptor is associated
     *            with.
     */
    public DataxferDbWizardHostFileSuccessDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs attrs)
    {
        // The panel is built before the descriptor registers it, so the panel reads the attributes
        // at construction.
        DataxferDbWizardHostFileSuccessPanel panel = new DataxferDbWizardHostFileSuccessPanel(wizard, attrs);
        setWizard(wizard);
        setPanelDescriptorIdentifier(DB_WIZARD_HOST_FILE_SUCCESS_PANEL);
        setPanelComponent(panel);
    }

    /**
     * Override the default method from the Wizard Panel descriptor class.
     * This is the last panel of the wizard, so the wizard finishes next.
     * 
     * @return the next panel identifier.
     */
    @Override
    public Object getNextPanelDescriptor()
    {
        // Always finishes; no page follows this one.
        return "FINISH";
    }

    /**
     * Override the default method from the Wizard Panel descriptor class.
     * 
     * @return the back panel identifier.
     */
    @Override
    public Object getBackPanelDescriptor()
    {
        // Must match the identifier the confirm panel is registered under, or Back cannot find its
        // page.
        return "DB_WIZARD_HOST_FILE_CONFIRM_PANEL";
    }
}
