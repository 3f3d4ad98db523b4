/*
 * Represents a plan cache snapshot entry: a PerformanceData created with the PC_SNAPSHOT type,
 * whose getIcon returns its own shared icon.
 */
package com.ibm.iaccess.plugins.db.sqlperformance;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;

import javax.swing.ImageIcon;

/**
 *  Small subclass to provide a special icon for plan cache snapshots.
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class PCSnapshot extends PerformanceData
{
    /**
     * Loaded once when the class initializes and shared by every snapshot instance.
     */
    public static final ImageIcon ICON = AcsJarAccessor.getIconFromMrmResourcesIcons("snapshot16.gif"); //$NON-NLS-1$
    public PCSnapshot(String _label, String _name, String _ccsid)
    {
        super(_label, _name, _ccsid, Type.PC_SNAPSHOT);
    }    
    
    public ImageIcon getIcon()
    {
        return ICON;
    }
}
