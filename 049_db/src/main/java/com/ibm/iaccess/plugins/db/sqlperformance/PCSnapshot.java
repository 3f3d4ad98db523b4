/*
 * Represents a plan cache snapshot entry as PerformanceData of type PC_SNAPSHOT, shown with a
 * fixed snapshot icon.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;

import javax.swing.ImageIcon;

/**
*<p>Data class for plan cache snapshots.
*/
@Copyright(  "Licensed Materials - Property of IBM\n"+
             "5733-XJ1\n"+
             "(C) Copyright IBM Corp. 2012, 2018.\n"+
             "All Rights Reserved.\n"+
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "+
             "Schedule Contract with IBM Corp.\n")
public class PCSnapshot extends PerformanceData
{
  /**
   * Loaded once when the class initializes and shared by every snapshot.
   */
  public static final ImageIcon ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("snapshot16.gif");

  public PCSnapshot(String iconPath, String displayName, String library)
  {
    // The icon path passed here is ignored by getIconPath below, which returns a fixed path.
    super(iconPath, displayName, library, Type.PC_SNAPSHOT);
  }

  @Override
  public String getIconPath()
  {
    // Names the same image file that ICON loads.
    return "mrm_resources/icons/snapshot16.gif";
  }

  @Override
  public ImageIcon getIcon()
  {
    return ICON;
  }
}
