package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;

/**
 * Describes an extended item descriptor. This class is empty.
 */
@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbuExtendedItemDescriptor
{
}
