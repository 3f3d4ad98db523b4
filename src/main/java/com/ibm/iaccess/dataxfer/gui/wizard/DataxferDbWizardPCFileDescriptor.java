/*
 * Wizard descriptor for the page identified as DB_WIZARD_PC_FILE_PANEL, backed by a
 * DataxferDbWizardPCFilePanel. It fixes navigation to the PC file type page going forward and the
 * welcome page going back. Its hide and focus events are forwarded to that panel.
 */
package com.ibm.iaccess.dataxfer.gui.wizard;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferException;

import java.awt.event.ActionEvent;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DataxferDbWizardPCFileDescriptor extends DataxferDbWizardPanelDescriptor
{
  public static final String DB_WIZARD_PC_FILE_PANEL = "DB_WIZARD_PC_FILE_PANEL"; //$NON-NLS-1$

  private final DataxferDbWizardPCFilePanel filePanel;

  public DataxferDbWizardPCFileDescriptor(DataxferDbFileWizardDialog wizard, DataxferUploadAttrs dataxferAttrs)
  {
    filePanel = new DataxferDbWizardPCFilePanel(wizard, dataxferAttrs);
    super.setWizard(wizard);
    setPanelDescriptorIdentifier(DB_WIZARD_PC_FILE_PANEL);
    setPanelComponent(filePanel);
  }

  /**
   * The next page is fixed and does not depend on what was entered on this page.
   */
  @Override
  public Object getNextPanelDescriptor()
  {
    return "DB_WIZARD_PC_FILE_TYPE_PANEL"; //$NON-NLS-1$
  }

  @Override
  public Object getBackPanelDescriptor()
  {
    return "DB_WIZARD_WELCOME_PANEL"; //$NON-NLS-1$
  }

  @Override
  public void aboutToHidePanel(ActionEvent ae) throws DataxferException
  {
    // Any DataxferException thrown by the panel's validation passes through unchanged to the
    // wizard.
    filePanel.aboutToHidePanel(ae);
  }

  @Override
  public void focusGained(ActionEvent ae) throws DataxferException
  {
    filePanel.focusGained(ae);
  }

}
