package com.ibm.iaccess.plugins.connections;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsInsetPanel;

/**
 * Base for pages in AcsSystemUI. The dialog calls these hooks to load, save, focus and validate
 * each page.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2014.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class AcsTab extends AcsInsetPanel
{
  private static final long serialVersionUID = 1L;
  
  public AcsTab()
  {
    super();
  }

  public AcsTab(int top, int bottom, int left, int right)
  {
    super(top, bottom, left, right);
  }
  
  protected void setTabInformation(AcsSystemConfig sysConfig)
  {
    // sub classes which override this will load data into the tabs as needed.
  }

  protected boolean saveTabChanges(AcsSystemConfig sysConfig)
  {
    // The default succeeds, so a tab that does not override this does not block saving in AcsSystemUI.
    return true;
    // sub classes which override this will save tab data from the tab.
  }
  
  protected void requestTabFocus()
  {
    // sub classes which override this will set focus to specified tab.
  }
  
  protected boolean validateTabFields()
  {
    // sub classes which override this will do validation upon tab exit
    return true;  // default to tab being validated
  }  
}
