package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.ComponentOrientation;

import javax.swing.JTextField;

/**
 * A text field that always lays out left to right, even in a right-to-left window, for text such
 * as paths that reads left to right in every locale.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class AcsLTRTextField extends JTextField
{
    private static final long serialVersionUID = 1L;

    public AcsLTRTextField()
    {
        super();
        setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
    }

    @Override
    public void setComponentOrientation(ComponentOrientation o)
    {
        super.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
    }
}
