package com.ibm.iaccess.base.ini;

import com.ibm.iaccess.Copyright;

/**
 * Converts between a typed value and its ini text. Each implementation here returns defaultValue
 * for text it cannot parse instead of throwing.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP " +
"Schedule Contract with IBM Corp.\n")
public interface AcsIniFileValueConverter<T>
{
  /**
   * Parse a value from a String.
   * @param text String containing text to parse into the required value.
   * @param defaultValue The default value to return if the text was not valid.  Don't pass null here.
   * @return Value parsed from value String.
   */
  T parse(String text, T defaultValue);

  /**
   * Returns what to write to the ini file, given the value and a default value.
   * @param value Value to convert to the String to write.
   * @param defaultValue The default value.
   * @return String to be written to the ini file.
   */
  String getFileString(T value, T defaultValue);
}
