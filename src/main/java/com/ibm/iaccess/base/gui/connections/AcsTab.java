package com.ibm.iaccess.base.gui.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsInsetPanel;

/**
 * Super class for the Add/Edit System dialog's tabbed panels.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2016.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class AcsTab extends AcsInsetPanel
{
  private static final long serialVersionUID = 1L;
  
  public AcsTab()
  {
    // nothing
  }
  
  public AcsTab(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }

  /**
   * The default ignores the config, including the null used when resetting for a new system.
   */
  protected void setTabInformation(AcsSystemConfig sysConfig)
  {
    // nothing
  }

  /** return validated status */
  protected boolean saveTabChanges(AcsSystemConfig aSystem)
  {
    // The default reports success, so a tab with nothing to save does not block the dialog's save.
    return true;
  }
  
  protected void requestTabFocus()
  {
    // nothing
  }

  /** return validated status */
  protected boolean validateTabFields()
  {
    // The default always lets the user leave the tab.
    return true;
  }
}
