package com.ibm.ibmi.sql.formatter;

/**
 * Changes the case of keywords, built-in functions and identifiers as the formatter settings say.
 */
public interface ISqlUpperCaseSettings {

    String uppercaseKeywordOrBif(String text);

    String uppercaseIdentifier(String text);
}
