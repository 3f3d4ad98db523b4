/*
 * Models a database monitor as a Monitor of type DB_MONITOR with a class-wide icon.
 * ControlFileManager ends it through the general stored-procedure path, which needs the creation
 * date and time and looks the monitor up by name when either is missing.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.plugins.db.Constants;

import javax.swing.ImageIcon;

/**
 * Represents a database monitor.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class DBMonitor extends Monitor implements Constants
    {
    public static final ImageIcon ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("performancemonitor16.gif"); //$NON-NLS-1$
    
    public DBMonitor(String name, String schema, String memo)
    	{
    	// The started flag inherited from Monitor stays false until setStarted(true) is called.
    	super(name, schema, memo, Type.DB_MONITOR);
    	}
    
    @Override
    public ImageIcon getIcon()
    	{
    	return ICON;
    	}
    }
