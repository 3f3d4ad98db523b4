package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;

import javax.swing.JToolTip;

/**
 * tool tip that uses a <code>DbuMultiLineToolTipUI</code> so that its
 * text can be shown line by line.
 *
 */
@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbuMultiLineToolTip extends JToolTip
{
    static final long serialVersionUID = 4382359164090453245L;

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------

    public DbuMultiLineToolTip ()
    {
        // The UI is set in this public no-argument constructor, which DbuGraphWindow.createToolTip
        // needs when this class is set as the custom tool tip class.
        setUI(new DbuMultiLineToolTipUI());
    } // End Method - Constructor

}  // End Class
