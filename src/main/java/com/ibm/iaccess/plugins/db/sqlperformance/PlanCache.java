/*
 * Represents the live SQL plan cache as performance data that has no name, schema or saved file,
 * and shows a fixed icon; PerformanceData.create returns one of these for LIVE_PLAN_CACHE.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;

import javax.swing.ImageIcon;

/**
  * This class represents the live SQL plan cache.
  */
@Copyright ("Licensed Materials - Property of Example Corp\n" +
		    "5733-XJ1\n" +
		    "(C) Copyright Example Corp. 2012, 2016.\n" +
		    "All Rights Reserved.\n" +
		    "US Government Users Restricted Rights - " +
		    "Use, duplication or disclosure restricted by " +
		    "GSA ADP Schedule Contract with Example Corp.\n")
public class PlanCache extends PerformanceData
{
  // Loaded once when the class is initialized and shared by every instance.
  public static final ImageIcon ICON = 
    AcsJarAccessor.getIconFromMrmResourcesIcons("plancache16.gif");
  
  public PlanCache()
  {
    // The live cache has no saved data file, so the name, schema and file name are all empty.
    super("", "", "", Type.LIVE_PLAN_CACHE);
  }
  
  @Override
  public ImageIcon getIcon()
  {
    return ICON;
  }
}
