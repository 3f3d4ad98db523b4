package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

/**
 * Annotation target to indicate that a type is accessed via reflection
 */
@Copyright("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public @interface AcsReflectionTarget {
  /** Value is a description of how/why the class is being accessed via reflection */
  String value();
}
