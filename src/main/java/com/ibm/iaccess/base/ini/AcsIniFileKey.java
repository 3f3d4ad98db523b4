package com.ibm.iaccess.base.ini;

import com.ibm.iaccess.Copyright;

/**
 * Names a key within a section and supplies the value that resetToDefaults stores for it.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP " +
"Schedule Contract with IBM Corp.\n")
public interface AcsIniFileKey
{
  /**
   * Get the name of this property.
   * @return String containing property name.
   */
  String getKeyName();
  /**
   * Get the default value for this property.
   * @return String containing default value.
   */
  String getDefaultValue();
}
