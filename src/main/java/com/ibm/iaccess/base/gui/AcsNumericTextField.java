package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

////////////////////////////////////////////////////////////////////////////////
/**
 A Numeric only text field with a max value
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
@SuppressWarnings("serial")
public class AcsNumericTextField extends AcsValidatingTextField<Long>
{
    private static final long serialVersionUID = 1L;

    /**
     Create a limited positive numeric text field
     @param _max is the maximum number allowed
     */
    public AcsNumericTextField(long _max)
    {
        // _max is handed to the validator unchanged; the field itself does no bounds checks.
        super(new LimitedPositiveNumericValidator(_max));
    }
}
////////////////////////////////////////////////////////////////////////////////
