/*
 * Declares an empty public class marked with the AcsDeadCode annotation; it declares no fields or
 * methods of its own.
 */
package com.ibm.as400.access;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsDeadCode;

@AcsDeadCode
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor\n")
public class AS400DbExample {
}
