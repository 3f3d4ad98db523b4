/*
 * Holds fixed preference key suffixes and combo box positions for SQL auto formatting; it has no
 * state or methods, so every member is a compile-time constant read elsewhere.
 */
package com.ibm.etools.iseries.edit.preferences.sql;

import com.ibm.iaccess.Copyright;

/**
 * Preference name suffixes and combo box indexes for the SQL auto formatting
 * preferences.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SQLAutoFormattingFieldEditor {
	
	/* =========================================================================
	 * Preference name constants
	 * =========================================================================
	 */	
	public static final String AUTO_FORMATTING_PREF_BASE_SUFFIX			= ".base"; //$NON-NLS-1$
	public static final String AUTO_FORMATTING_PREF_ONCOMMA_SUFFIX		= ".onComma"; //$NON-NLS-1$
	public static final String AUTO_FORMATTING_PREF_ONANDOR_SUFFIX		= ".onAndOr"; //$NON-NLS-1$
	public static final String AUTO_FORMATTING_PREF_ONCASE_SUFFIX		= ".onCase"; //$NON-NLS-1$
	public static final String AUTO_FORMATTING_PREF_COMMENTS_SUFFIX		= ".comments"; //$NON-NLS-1$
	public static final String AUTO_FORMATTING_PREF_COLUMN80_SUFFIX		= ".column80"; //$NON-NLS-1$
	

	/********************************************
	 * Combo box items indexes
 	 ********************************************/
	public static final int AFTER_IDX = 0;
	/**
	 * These zero-based combo positions differ from SQLFormattingSettings, where AFTER is 1, BEFORE
	 * 2 and EOL 3, so an index cannot be passed there unchanged.
	 */
	public static final int BEFORE_IDX = 1;
	public static final int EOL_IDX = 2;

	/**
	 * A separate index group for another combo box: 0 to 2 here, while TOP, BOTTOM and IGNORE are
	 * 4 to 6 in SQLFormattingSettings.
	 */
	public static final int MOVE_TO_TOP_IDX = 0;
	public static final int MOVE_TO_BOTTOM_IDX = 1;
	public static final int IGNORE_IDX = 2;
	
	
}
