/*
 * Shared string constants for the JDBC plugin: the default configuration's key, file name, display
 * tag and description, plus dialog titles. Both classes shown implement this interface to use the
 * names unqualified.
 */
package com.ibm.iaccess.plugins.db.jdbc;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;

/**
 * Constants used by the JDBC plugin
 *
 */
@Copyright("Licensed Materials - Property of Acme\n" + //$NON-NLS-1$
"5733-XJ1\n" + //$NON-NLS-1$
"(C) Copyright Acme Corp. 2012, 2015.\n" + //$NON-NLS-1$
"All Rights Reserved.\n" + //$NON-NLS-1$
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n" + //$NON-NLS-1$
"")
public interface JdbcConstants extends Constants {
	/**
	 * Equals DEFAULT_NAME plus ".jdbc", the same suffix the dialog appends in its duplicate-name
	 * message.
	 */
	public static final String DEFAULT = "Default.jdbc"; //$NON-NLS-1$
	public static final String DEFAULT_NAME = "Default"; //$NON-NLS-1$
	/**
	 * Same text the table model appends to the default entry's name as a literal.
	 */
	public static final String DEFAULT_TAG = " (default)"; //$NON-NLS-1$
	public static final String DEFAULT_DESCRIPTION = "Default Settings"; //$NON-NLS-1$
	/**
	 * Looked up through AcsResourceUtil once, when the interface's fields are initialized.
	 */
	public static final String JDBC_CONFIG_MANAGER_TITLE = AcsResourceUtil.getString(AcsMriKeys_db.JDBC_CONFIG_MGR_TITLE);
	public static final String JDBC_ADD_SETTINGS_TITLE = AcsResourceUtil.getString(AcsMriKeys_db.JDBC_ADD_CONFIG_TITLE);
	public static final String JDBC_COPY_SETTINGS_TITLE = AcsResourceUtil.getString(AcsMriKeys_db.JDBC_COPY_SETTINGS_TITLE);
	public static final String JDBC_RENAME_SETTINGS_TITLE = AcsResourceUtil.getString(AcsMriKeys_db.JDBC_RENAME_SETTINGS_TITLE);

}
