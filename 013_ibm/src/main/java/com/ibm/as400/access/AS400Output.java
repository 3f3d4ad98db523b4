/*
 * Abstract base for result objects whose attributes are read through integer info constants.
 * Subclasses such as AS400MemberAttributes map each constant to a field value and to an attribute
 * name, and must supply their own toString.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.baselite.AcsConstants;

/**
 * Represents some kind of AS400 related output that contains attributes.
 *
 */
@com.ibm.iaccess.Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2021.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class AS400Output implements AcsConstants
{    
    public abstract Object getFieldValueByBit(int bit);
    
    public abstract Object getAttributeNameByBit(int bit);
    
    @Override
    public abstract String toString();
}
