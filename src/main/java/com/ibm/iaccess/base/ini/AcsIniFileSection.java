/*
 * Names an ini section and the keys that AcsIniFile.resetToDefaults fills with their default
 * values.
 */
package com.ibm.iaccess.base.ini;

import com.ibm.iaccess.Copyright;

@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP " +
"Schedule Contract with IBM Corp.\n")
public interface AcsIniFileSection
{
  String getSectionName();
  /**
   * An empty array makes resetToDefaults add nothing to the section.
   */
  AcsIniFileKey[] getDefaultKeysToInitialize();
}
