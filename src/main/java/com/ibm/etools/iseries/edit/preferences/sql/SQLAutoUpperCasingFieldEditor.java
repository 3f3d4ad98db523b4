/*
 * Holds fixed preference key suffixes and combo box positions for SQL auto upper casing, all
 * compile-time constants with no state or methods.
 */
package com.ibm.etools.iseries.edit.preferences.sql;

import com.ibm.iaccess.Copyright;

/**
 * Preference name suffixes and combo box indexes for the SQL auto upper casing
 * preferences.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SQLAutoUpperCasingFieldEditor {
	
	/* =========================================================================
	 * preference name constants
	 * =========================================================================*/
	public static final String AUTO_UPPERCASE_PREF_BASE_BOOLEAN_SUFFIX			= ".base"; //$NON-NLS-1$
	/**
	 * This suffix begins with the base boolean suffix, so a key ending in .base.value also
	 * contains .base; the two keys differ only as whole strings.
	 */
	public static final String AUTO_UPPERCASE_PREF_BASE_VALUE_SUFFIX			= ".base.value"; //$NON-NLS-1$
	public static final String AUTO_UPPERCASE_PREF_KEYWORDS_SUFFIX				= ".keywords"; //$NON-NLS-1$
	public static final String AUTO_UPPERCASE_PREF_INDENTIFIERS_SUFFIX			= ".identifiers"; //$NON-NLS-1$

	
	/********************************************
	 * Combo box items indexes
 	 ********************************************/
	public static final int ALL_UPPER_IDX = 0;
	public static final int ALL_LOWER_IDX = 1;
	public static final int CUSTOM_IDX = 2;
	
	/**
	 * These zero-based indexes do not match SQLUpperCaseSettings, where IGNORE is 0, UPPER 1,
	 * LOWER 2 and INITIAL 3, so an index needs mapping before use there.
	 */
	public static final int UPPER_IDX = 0;
	public static final int LOWER_IDX = 1;
	public static final int INITIAL_IDX = 2;
	public static final int IGNORE_IDX = 3;
	
}
