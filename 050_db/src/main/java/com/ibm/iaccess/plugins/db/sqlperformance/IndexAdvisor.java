/*
 * Models the index advisor as a PerformanceData entry with empty name, schema and memo strings and
 * the ADVISED_INDEXES type, and gives it its own icon.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;

import javax.swing.ImageIcon;

/**
 * Represents the Index Advisor.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class IndexAdvisor extends PerformanceData 
	{
	/**
	 * Loaded once when the class is initialized and shared by every instance through getIcon.
	 */
	public static final ImageIcon ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("recommendindex.gif"); //$NON-NLS-1$
	
	public IndexAdvisor()
		{
		super("", "", "", Type.ADVISED_INDEXES); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

	@Override
	public ImageIcon getIcon()
		{
		return ICON;
		}
	}
