/*
 * Supplies the Arabic display strings for SQL-related column headings, packaged as a Java resource
 * bundle. The class holds one static two-column table: each row pairs a key constant from
 * AcsMriKeys_sql with the text to show for that key. ResourceBundle.getBundle finds the class
 * through the "_ar" suffix on its name when the requested locale's language is Arabic.
 * ListResourceBundle then calls getContents once per bundle instance and turns the rows into a map
 * that getString and getObject search. No other state, and no order of calls, is required from
 * callers.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_sql;

import java.util.ListResourceBundle;

/**
 * The annotation attaches a fixed notice string to the class and does not affect lookups. The
 * class adds no behaviour of its own beyond ListResourceBundle. For example,
 * ResourceBundle.getBundle(baseName, new Locale("ar")) tries baseName_ar_<country> first, then
 * baseName_ar, which loads this class, and then the base name as parent. A getString call for a
 * key found in this table returns its value here. A key missing from this table is passed to
 * whatever parent bundle getBundle linked. If no bundle in the chain has the key, ResourceBundle
 * throws MissingResourceException.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "" +
        "(C) Copyright IBM Corp. 2012, 2018.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.\n")
public class AcsmResource_sql_ar extends ListResourceBundle {

    /**
     * Each inner array must have exactly two elements, key first and value second.
     * ListResourceBundle casts element 0 to String, so every AcsMriKeys_sql constant used here
     * must hold a String at runtime, or loading fails with ClassCastException. A null key or null
     * value makes loading throw NullPointerException. If two rows share the same key string, the
     * later row silently replaces the earlier one in the lookup map. Rows can be added, removed or
     * reordered freely, because lookup is by key and not by position. The trailing comma after the
     * last row is legal in a Java array initializer.
     */
    private static final Object[][] m_contents = {
            { AcsMriKeys_sql.COLUMN_NAME, "\u0627\u0633\u0645" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SYSTEM_NAME, "\u0627\u0633\u0645 \u0627\u0644\u0646\u0638\u0627\u0645" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_STATUS, "\u0627\u0644\u062d\u0627\u0644\u0629" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SCHEMA, "\u0627\u0644\u0647\u064a\u0643\u0644" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TABLE, "\u062c\u062f\u0648\u0644" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_CREATED_BY, "\u062a\u0645 \u0627\u0644\u062a\u0643\u0648\u064a\u0646 \u0628\u0648\u0627\u0633\u0637\u0629" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DATE_CREATED, "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u062a\u0643\u0648\u064a\u0646" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_METRIC, "\u0627\u0644\u0642\u064a\u0627\u0633" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_VALUE, "\u0627\u0644\u0642\u064a\u0645\u0629" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_REPORTS, "\u0627\u0644\u062a\u0642\u0627\u0631\u064a\u0631" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SPECIAL_REGISTERS, "\u0633\u062c\u0644\u0627\u062a \u062e\u0627\u0635\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DIFFERENCE, "\u0627\u0644\u0627\u062e\u062a\u0644\u0627\u0641 (%)" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OWNER, "\u0627\u0644\u0645\u0627\u0644\u0643" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TEXT, "\u0646\u0635" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LAST_ALTERED, "\u062a\u0627\u0631\u064a\u062e \u0622\u062e\u0631 \u062a\u063a\u064a\u064a\u0631" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DEFINER, "\u0645\u0639\u0631\u0641" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TYPE, "\u0627\u0644\u0646\u0648\u0639" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_HISTORY_VERSION, "\u0646\u0633\u062e\u0629 \u0627\u0644\u0633\u062c\u0644 \u0627\u0644\u062a\u0627\u0631\u064a\u062e\u064a" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LAST_QUERY_STATS_USE, "\u0623\u062e\u0631 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0644\u0627\u062d\u0635\u0627\u0626\u064a\u0627\u062a \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LAST_QUERY_USE, "\u0623\u062e\u0631 \u0627\u0633\u062a\u062e\u062f\u0645 \u0644\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_QUERY_STATS_USE_COUNT, "Query Statistics Use Count" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_QUERY_USE_COUNT, "Query Use Count" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LAST_USED, "\u0622\u062e\u0631 \u0627\u0633\u062a\u062e\u062f\u0627\u0645" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DAYS_USED_COUNT, "\u0639\u062f\u062f \u0623\u064a\u0627\u0645 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DAYS_USED_COUNT_RESET_DATE, "\u062a\u0627\u0631\u064a\u062e \u0627\u0631\u062c\u0627\u0639 \u0639\u062f\u062f \u0623\u064a\u0627\u0645 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_PARTITIONS, "\u0627\u0644\u0623\u062c\u0632\u0627\u0621" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LAST_CHANGED, "\u0623\u062e\u0631 \u062a\u063a\u064a\u064a\u0631" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SIZE, "\u062d\u062c\u0645" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_ROW_COUNT, "\u0639\u062f\u062f \u0627\u0644\u0635\u0641\u0648\u0641" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DELETED_ROW_COUNT, "\u0639\u062f\u062f \u0627\u0644\u0635\u0641\u0648\u0641 \u0627\u0644\u062a\u064a \u062a\u0645 \u062d\u0630\u0641\u0647\u0627" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_KEY_COLUMNS, "\u0623\u0639\u0645\u062f\u0629 \u0631\u0626\u064a\u0633\u064a\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_KEY_COLUMN_COUNT, "\u0639\u062f\u062f \u0627\u0644\u0623\u0639\u0645\u062f\u0629 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OWNING_INDEX, "Owning Index" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OWNING_INDEX_OWNER, "Owning Index Owner" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OWNING_INDEX_PARTITION, "Owning Index Partition" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OWNING_INDEX_SYSTEM_NAME, "Owning Index System Name" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OWNING_INDEX_TEXT, "Owning Index Text" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OWNING_INDEX_TYPE, "Owning Index Type" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_MAXIMUM_SIZE, "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 \u0645\u0646 \u0627\u0644\u062d\u062c\u0645" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SPECIFIC_NAME, "\u0627\u0633\u0645 \u0645\u062d\u062f\u062f" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TOTAL_PARAMETERS, "\u0627\u062c\u0645\u0627\u0644\u0649 \u0627\u0644\u0645\u0639\u0627\u0645\u0644\u0627\u062a" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_INPUT_PARAMETERS, "\u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u0644\u0645\u062f\u062e\u0644\u0627\u062a" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OUTPUT_PARAMETERS, "\u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u0644\u0645\u062e\u0631\u062c\u0627\u062a" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_INPUT_OUTPUT_PARAMETERS, "\u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u0644\u0645\u062f\u062e\u0644\u0627\u062a/\u0627\u0644\u0645\u062e\u0631\u062c\u0627\u062a" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_FENCED, "Fenced" }, //$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_RETURNS, "\u0627\u0639\u0627\u062f\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SECURE, "\u0645\u062d\u0645\u064a" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_PROGRAM_LANGUAGE, "\u0644\u063a\u0629 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_STATE, "\u0627\u0644\u062d\u0627\u0644\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_CHECK_PENDING, "\u062a\u0623\u062c\u064a\u0644 \u0627\u0644\u062a\u062d\u0642\u0642" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_REFERENCED_OBJECT, "\u0639\u0646\u0635\u0631 \u0645\u0634\u0627\u0631 \u0627\u0644\u064a\u0647" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_PARTITION, "\u0627\u0644\u0642\u0633\u0645" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_COLUMN_NAME, "\u0627\u0633\u0645 \u0627\u0644\u0639\u0645\u0648\u062f" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_MAXIMUM_ASSIGNED_VALUE, "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 \u0645\u0646 \u0627\u0644\u0642\u064a\u0645 \u0627\u0644\u0645\u062e\u0635\u0635\u0629" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DATA_TYPE, "\u0646\u0648\u0639 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_PROGRAM_LOCATION, "\u0645\u0643\u0627\u0646 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DEFAULT_SQL_SCHEMA, "\u0648\u0635\u0641 SQL \u0627\u0644\u0645\u0646\u0637\u0642\u064a \u0627\u0644\u0645\u0641\u062a\u0631\u0636" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SOURCE_DATA_TYPE, "\u0646\u0648\u0639 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0645\u0635\u062f\u0631" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TABLE_OR_VIEW, "\u0627\u0644\u062c\u062f\u0648\u0644 \u0623\u0648 \u0627\u0644\u0645\u0634\u0627\u0647\u062f\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_FIRING_ORDER, "\u0623\u0645\u0631 Firing" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_EVENT, "\u062d\u062f\u062b" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_WHEN, "\u0645\u062a\u0649" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_OPERATIVE, "\u0641\u0639\u0651\u0627\u0644" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_INDEX_ID, "\u0643\u0648\u062f \u0627\u0644\u0641\u0647\u0631\u0633" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LANGUAGE, "\u0627\u0644\u0644\u063a\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_ATTRIBUTE, "\u0627\u0644\u062e\u0627\u0635\u064a\u0629 \u0627\u0644\u0645\u0645\u064a\u0632\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DETAIL, "\u0627\u0644\u062a\u0641\u0627\u0635\u064a\u0644" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_FORMAT, "\u0627\u0644\u0646\u0633\u0642" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SERVER_ID, "\u0643\u0648\u062f \u0648\u062d\u062f\u0629 \u0627\u0644\u062e\u062f\u0645\u0629" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_UPDATE_MINIMUM, "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u062f\u0646\u0649 \u0644\u0644\u062a\u0639\u062f\u064a\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_UPDATE_MODE, "\u0646\u0645\u0637 \u0627\u0644\u062a\u0639\u062f\u064a\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LAST_UPDATED, "\u0622\u062e\u0631 \u062a\u0639\u062f\u064a\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LAST_UPDATE_STATUS, "\u0622\u062e\u0631 \u062d\u0627\u0644\u0629 \u062a\u0639\u062f\u064a\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_COLLECTION_NAME, "\u0627\u0633\u0645 \u0645\u062c\u0645\u0648\u0639\u0629" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_STAGING_TABLE_NAME, "\u0627\u0633\u0645 \u062c\u062f\u0648\u0644 \u0627\u0644\u062a\u0631\u062d\u064a\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_PARTITION_KEY_CLAUSE, "\u0627\u0644\u0641\u0642\u0631\u0629 Partition Key" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SYSTEM_SCHEMA, "\u0627\u0644\u0648\u0635\u0641 \u0627\u0644\u0645\u0646\u0637\u0642\u064a \u0644\u0644\u0646\u0638\u0627\u0645" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LAST_REFRESHED, "\u0622\u062e\u0631 \u062a\u062c\u062f\u064a\u062f" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_MAINTENANCE, "\u0635\u064a\u0627\u0646\u0629" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_INITIAL_DATA, "\u0628\u064a\u0627\u0646\u0627\u062a \u0645\u0628\u062f\u0626\u064a\u0629" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_REFRESH_MODE, "\u0646\u0645\u0637 \u0627\u0644\u062a\u062c\u062f\u064a\u062f" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_ISOLATION_LEVEL, "\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u0639\u0632\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_LANGUAGE_ID, "\u0643\u0648\u062f \u062a\u0639\u0631\u064a\u0641 \u0627\u0644\u0644\u063a\u0629" },	//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_SQL_STATEMENT, "\u0639\u0628\u0627\u0631\u0629 SQL" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TABLE_SYSTEM_NAME, "\u0627\u0633\u0645 \u0646\u0638\u0627\u0645 \u0627\u0644\u062c\u062f\u0648\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TABLE_SCHEMA, "\u0627\u0644\u0648\u0635\u0641 \u0627\u0644\u0645\u0646\u0637\u0642\u064a \u0644\u0644\u062c\u062f\u0648\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TABLE_NAME, "\u0627\u0633\u0645 \u0627\u0644\u062c\u062f\u0648\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TABLE_SYSTEM_SCHEMA, "\u0627\u0644\u0648\u0635\u0641 \u0627\u0644\u0645\u0646\u0637\u0642\u064a \u0644\u0646\u0638\u0627\u0645 \u0627\u0644\u062c\u062f\u0648\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_TABLE_PARTITION, "\u062a\u0642\u0633\u064a\u0645 \u062c\u062f\u0648\u0644" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_CONSTRAINED_TABLE, "\u062c\u062f\u0648\u0644 \u0645\u062d\u062f\u062f" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_JOURNAL_SCHEMA, "\u0627\u0644\u0648\u0635\u0641 \u0627\u0644\u0645\u0646\u0637\u0642\u064a \u0644\u0633\u062c\u0644 \u0627\u0644\u0623\u062d\u062f\u0627\u062b" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_JOURNAL_SYSTEM_SCHEMA, "\u0647\u064a\u0643\u0644 \u0646\u0638\u0627\u0645 \u0633\u062c\u0644 \u0627\u0644\u062a\u0639\u0627\u0645\u0644\u0627\u062a" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_JOURNAL_NAME, "\u0627\u0633\u0645 \u0633\u062c\u0644 \u0627\u0644\u0623\u062d\u062f\u0627\u062b" },		//$NON-NLS-1$
            { AcsMriKeys_sql.COLUMN_DATABASE, "\u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a" },
            { AcsMriKeys_sql.COLUMN_CREATE, "\u062a\u0643\u0648\u064a\u0646" },
            { AcsMriKeys_sql.COLUMN_MESSAGE_ID, "\u0647\u0648\u064a\u0629 \u0627\u0644\u0631\u0633\u0627\u0644\u0629" },
            { AcsMriKeys_sql.COLUMN_MESSAGE, "\u0627\u0644\u0631\u0633\u0627\u0644\u0629" },
            { AcsMriKeys_sql.COLUMN_SENT, "\u0627\u0631\u0633\u0627\u0644" },
            { AcsMriKeys_sql.COLUMN_SEVERITY, "\u0627\u0644\u0623\u0647\u0645\u064a\u0629" },
            { AcsMriKeys_sql.COLUMN_SECOND_LEVEL_TEXT, "\u0646\u0635 \u0645\u0646 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u062b\u0627\u0646\u064a" },
            { AcsMriKeys_sql.COLUMN_FROM_USER, "\u0645\u0646 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645" },
            { AcsMriKeys_sql.COLUMN_FROM_LIBRARY, "\u0645\u0646 \u0645\u0643\u062a\u0628\u0629" },
            { AcsMriKeys_sql.COLUMN_FROM_PROGRAM, "\u0645\u0646 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c" },
            { AcsMriKeys_sql.COLUMN_FROM_MODULE, "\u0645\u0646 \u0648\u062d\u062f\u0629 \u0627\u0644\u0628\u0631\u0627\u0645\u062c" },
            { AcsMriKeys_sql.COLUMN_FROM_PROCEDURE, "\u0645\u0646 \u0627\u0644\u0627\u062c\u0631\u0627\u0621" },
            { AcsMriKeys_sql.COLUMN_FROM_INSTRUCTION, "\u0645\u0646 \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u0627\u062a" },
            { AcsMriKeys_sql.COLUMN_TO_LIBRARY, "\u0627\u0644\u0649 \u0645\u0643\u062a\u0628\u0629" },
            { AcsMriKeys_sql.COLUMN_TO_PROGRAM, "\u0627\u0644\u0649 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c" },
            { AcsMriKeys_sql.COLUMN_TO_MODULE, "\u0627\u0644\u0649 \u0648\u062d\u062f\u0629 \u0627\u0644\u0628\u0631\u0627\u0645\u062c" },
            { AcsMriKeys_sql.COLUMN_TO_PROCEDURE, "\u0627\u0644\u0649 \u0627\u0644\u0627\u062c\u0631\u0627\u0621" },
            { AcsMriKeys_sql.COLUMN_TO_INSTRUCTION, "\u0627\u0644\u0649 \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u0627\u062a" },
            { AcsMriKeys_sql.COLUMN_ROW_NUMBER, "\u0639\u062f\u062f \u0627\u0644\u0635\u0641\u0648\u0641" },
            { AcsMriKeys_sql.COLUMN_SQL_CODE, "\u0643\u0648\u062f SQL" },
            { AcsMriKeys_sql.COLUMN_SUBTYPE, "\u0627\u0644\u0646\u0648\u0639 \u0627\u0644\u0641\u0631\u0639\u064a" },
            { AcsMriKeys_sql.COLUMN_TABLE_FOR_ADVISED_INDEX, "\u0627\u0644\u062c\u062f\u0648\u0644 \u0627\u0644\u0630\u064a \u062a\u0645 \u062a\u0639\u062f\u064a\u0644 \u0641\u0647\u0631\u0633 \u0644\u0647" },
            { AcsMriKeys_sql.COLUMN_KEYS_ADVISED, "\u0645\u0641\u0627\u062a\u064a\u062d \u0645\u0637\u0644\u0648\u0628 \u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647\u0627" },
            { AcsMriKeys_sql.COLUMN_LEADING_KEYS_ORDER_INDEPENDENT, "\u062a\u0631\u062a\u064a\u0628 \u0627\u0644\u0645\u0641\u0627\u062a\u064a\u062d \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 \u0627\u0644\u0645\u0633\u062a\u0642\u0644\u0629" },
            { AcsMriKeys_sql.COLUMN_ADVISED_INDEX_TYPE, "\u0646\u0648\u0639 \u0627\u0644\u0641\u0647\u0631\u0633 \u0627\u0644\u0645\u0641\u0636\u0644" },
            { AcsMriKeys_sql.COLUMN_FIRST_ADVISED_FOR_QUERY_USE, "\u0627\u0644\u0646\u0635\u064a\u062d\u0629 \u0627\u0644\u0623\u0648\u0644\u0649 \u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },
            { AcsMriKeys_sql.COLUMN_LAST_ADVISED_FOR_QUERY_USE, "\u0622\u062e\u0631 \u0645\u0631\u0629 \u062a\u0645 \u0641\u064a\u0647\u0627 \u0627\u0644\u062a\u0639\u062f\u064a\u0644 \u0644\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },
            { AcsMriKeys_sql.COLUMN_TIMES_ADVISED_FOR_QUERY_USE, "\u0627\u0644\u0623\u0648\u0642\u0627\u062a \u0627\u0644\u0645\u062d\u062f\u062f\u0629 \u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645" },
            { AcsMriKeys_sql.COLUMN_ESTIMATED_INDEX_CREATION_TIME, "\u0627\u0644\u0648\u0642\u062a \u0627\u0644\u0645\u062a\u0648\u0642\u0639 \u0644\u062a\u0643\u0648\u064a\u0646 \u0627\u0644\u0641\u0647\u0631\u0633" },
            { AcsMriKeys_sql.COLUMN_REASON_ADVISED, "\u0627\u0644\u0633\u0628\u0628 \u0627\u0644\u0645\u062d\u062f\u062f" },
            { AcsMriKeys_sql.COLUMN_LOGICAL_PAGE_SIZE_ADVISED, "\u062d\u062c\u0645 \u0627\u0644\u0635\u0641\u062d\u0629 \u0627\u0644\u0645\u0646\u0637\u0642\u064a \u0627\u0644\u0645\u0648\u0635\u0649 \u0628\u0647 " },
            { AcsMriKeys_sql.COLUMN_MOST_EXPENSIVE_QUERY_ESTIMATE, "\u0623\u0643\u062b\u0631 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645\u0627\u062a \u0623\u0647\u0645\u064a\u0629" },
            { AcsMriKeys_sql.COLUMN_AVERAGE_OF_QUERY_ESTIMATES, "\u0645\u062a\u0648\u0633\u0637 Query Estimates" },
            { AcsMriKeys_sql.COLUMN_ROWS_IN_TABLE_WHEN_ADVISED, "\u0627\u0644\u0635\u0641\u0648\u0641 \u0627\u0644\u0645\u0648\u062c\u0648\u062f\u0629 \u0641\u064a \u062c\u062f\u0648\u0644" },
            { AcsMriKeys_sql.COLUMN_NLSS_TABLE_ADVISED, "\u062c\u062f\u0648\u0644 NLSS \u0627\u0644\u0645\u0648\u0635\u0649 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647" },
            { AcsMriKeys_sql.COLUMN_NLSS_SCHEMA_ADVISED, "\u0647\u064a\u0643\u0644 NLSS \u0627\u0644\u0645\u0648\u0635\u0649 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647" },
            { AcsMriKeys_sql.COLUMN_MTI_USED, "MTI \u0627\u0644\u0630\u064a \u062a\u0645 \u0627\u0633\u062a\u062e\u062f\u0627\u0645\u0647" },
            { AcsMriKeys_sql.COLUMN_MTI_CREATED, "MTI \u0627\u0644\u0630\u064a \u062a\u0645 \u062a\u0643\u0648\u064a\u0646\u0647" },
            { AcsMriKeys_sql.COLUMN_MTI_LAST_USED, "\u0623\u062e\u0631 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0644\u0640MTI" },
            { AcsMriKeys_sql.COLUMN_MTI_USED_FOR_STATISTICS, "MTI \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0644\u0644\u0627\u062d\u0635\u0627\u0626\u064a\u0627\u062a" },
            { AcsMriKeys_sql.COLUMN_MTI_LAST_USED_FOR_STATISTICS, "\u0623\u062e\u0631 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0644\u0627\u062d\u0635\u0627\u0626\u064a\u0627\u062a MTI" },
            { AcsMriKeys_sql.COLUMN_EVI_DISTINCT_VALUES, "\u0642\u064a\u0645 EVI \u0627\u0644\u0645\u0645\u064a\u0632\u0629" },
            { AcsMriKeys_sql.COLUMN_TIMES_ADVISED_DEPENDENT_ON_OTHER_ADVICE, "\u062a\u0639\u062a\u0645\u062f \u0627\u0644\u0623\u0648\u0642\u0627\u062a \u0627\u0644\u062a\u064a \u062a\u0645 \u0627\u0644\u0646\u0635\u062d \u0628\u0647\u0627 \u0639\u0644\u0649 \u0646\u0635\u064a\u062d\u0629 \u0623\u062e\u0631\u0649" },
            { AcsMriKeys_sql.COLUMN_OBJECT_DATABASE, "\u0642\u0627\u0639\u062f\u0629 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0639\u0646\u0635\u0631 " },
            { AcsMriKeys_sql.COLUMN_OBJECT_SCHEMA, "\u0627\u0644\u0648\u0635\u0641 \u0627\u0644\u0645\u0646\u0637\u0642\u064a \u0644\u0644\u0639\u0646\u0635\u0631" },
            { AcsMriKeys_sql.COLUMN_OBJECT_NAME, "\u0627\u0633\u0645 \u0627\u0644\u0639\u0646\u0635\u0631" },
            { AcsMriKeys_sql.COLUMN_OBJECT_TYPE, "\u0646\u0648\u0639 \u0627\u0644\u0639\u0646\u0635\u0631" },
            { AcsMriKeys_sql.COLUMN_ENABLED, "\u0627\u062a\u0627\u062d\u0629" },
            { AcsMriKeys_sql.COLUMN_ASP_GROUP, "\u0645\u062c\u0645\u0648\u0639\u0629 \u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0627\u0644\u0627\u0636\u0627\u0641\u064a" },
            { AcsMriKeys_sql.COLUMN_ASP_NUMBER, "\u0631\u0642\u0645 ASP" },
            { AcsMriKeys_sql.COLUMN_PROGRAM, "\u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c" },
            { AcsMriKeys_sql.COLUMN_PARTITIONED, "\u0645\u0642\u0633\u0645" },
            { AcsMriKeys_sql.COLUMN_OWNING_INDEX_SCHEMA, "Owning Index Schema" },
            { AcsMriKeys_sql.COLUMN_NUMBER, "\u0639\u062f\u062f" },
            { AcsMriKeys_sql.COLUMN_FUNCTION, "\u0627\u0644\u0648\u0638\u064a\u0641\u0629" },
            { AcsMriKeys_sql.COLUMN_UPDATE_FREQUENCY, "\u0645\u0639\u062f\u0644 \u062a\u0643\u0631\u0627\u0631 \u0627\u0644\u062a\u062d\u062f\u064a\u062b" },
            { AcsMriKeys_sql.COLUMN_ORIENTATION, "\u0627\u0644\u0627\u062a\u062c\u0627\u0647" },
            { AcsMriKeys_sql.COLUMN_SORT_SEQUENCE, "\u062a\u0633\u0644\u0633\u0644 \u0627\u0644\u0641\u0631\u0632" },
            { AcsMriKeys_sql.COLUMN_SORT_SEQUENCE_NAME, "\u0627\u0633\u0645 \u062a\u0633\u0644\u0633\u0644 \u0627\u0644\u0641\u0631\u0632" },
            { AcsMriKeys_sql.COLUMN_SORT_SEQUENCE_SCHEMA, "\u0627\u0644\u0648\u0635\u0641 \u0627\u0644\u0645\u0646\u0637\u0642\u064a \u0644\u062a\u0633\u0644\u0633\u0644 \u0627\u0644\u0641\u0631\u0632" },
            { AcsMriKeys_sql.COLUMN_LAST_BUILD, "\u0622\u062e\u0631 \u062a\u0643\u0648\u064a\u0646" },
            { AcsMriKeys_sql.COLUMN_DUPLICATE_KEY_ORDER, "Duplicate Key Order" },
            { AcsMriKeys_sql.COLUMN_LOGICAL_PAGE_SIZE, "\u062d\u062c\u0645 \u0627\u0644\u0635\u0641\u062d\u0629 \u0627\u0644\u0645\u0646\u0637\u0642\u064a\u0629" },
            { AcsMriKeys_sql.COLUMN_SPANNING, "\u0627\u0645\u062a\u062f\u0627\u062f" },
            { AcsMriKeys_sql.COLUMN_KEEP_IN_MEMORY, "\u0627\u062d\u062a\u0641\u0627\u0638 \u0641\u064a \u0627\u0644\u0630\u0627\u0643\u0631\u0629" },
            { AcsMriKeys_sql.COLUMN_VALID, "\u0635\u062d\u064a\u062d" },
            { AcsMriKeys_sql.COLUMN_MEDIA_PREFERENCE, "\u0627\u062a\u0641\u0636\u064a\u0644\u0627\u062a \u0627\u0644\u0648\u0633\u0637" },
            { AcsMriKeys_sql.COLUMN_RANDOM_READS, "\u0642\u0631\u0627\u0621\u0627\u062a \u0639\u0634\u0648\u0627\u0626\u064a\u0629" },
            { AcsMriKeys_sql.COLUMN_SEQUENTIAL_READS, "\u0642\u0631\u0627\u0621\u0627\u062a \u0645\u062a\u062a\u0627\u0628\u0639\u0629" },
            { AcsMriKeys_sql.COLUMN_ESTIMATED_REBUILD_TIME, "\u0648\u0642\u062a \u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u0643\u0648\u064a\u0646 \u0627\u0644\u0645\u062a\u0648\u0642\u0639" },
            { AcsMriKeys_sql.COLUMN_LAST_REBUILD_TIME, "\u0623\u062e\u0631 \u0648\u0642\u062a \u0644\u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u0643\u0648\u064a\u0646" },
            { AcsMriKeys_sql.COLUMN_CURRENT_KEY_VALUES, "\u0642\u064a\u0645 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0627\u0644\u062d\u0627\u0644\u064a\u0629" },
            { AcsMriKeys_sql.COLUMN_LAST_REBUILD_KEY_COUNT, "\u0622\u062e\u0631 \u0639\u062f\u062f \u0645\u0641\u0627\u062a\u064a\u062d \u0644\u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u0628\u0646\u0627\u0621 " },
            { AcsMriKeys_sql.COLUMN_LAST_REBUILD_PARALLEL_DEGREE, "\u0623\u062e\u0631 \u062f\u0631\u062c\u0629 \u0645\u062a\u0648\u0627\u0632\u064a\u0629 \u0644\u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u0628\u0646\u0627\u0621" },
            { AcsMriKeys_sql.COLUMN_CURRENT_ALLOCATED_PAGES, "\u0627\u0644\u0635\u0641\u062d\u0627\u062a \u0627\u0644\u0645\u062e\u0635\u0635\u0629 \u062d\u0627\u0644\u064a\u0627" },
            { AcsMriKeys_sql.COLUMN_DELAYED_MAINTENANCE_KEYS, "\u0645\u0641\u0627\u062a\u064a\u062d \u0627\u0644\u0635\u064a\u0627\u0646\u0629 \u0627\u0644\u0645\u0624\u062c\u0644\u0629" },
            { AcsMriKeys_sql.COLUMN_DERIVED_KEY, "Derived Key" },
            { AcsMriKeys_sql.COLUMN_HELD, "\u0645\u0648\u0642\u0648\u0641 \u0645\u0624\u0642\u062a\u0627" },
            { AcsMriKeys_sql.COLUMN_INCLUDE_EXPRESSION, "\u0627\u0644\u0635\u064a\u063a\u0629 INCLUDE" },
            { AcsMriKeys_sql.COLUMN_INDEX_LOGICAL_READS, "\u0627\u0644\u0642\u0631\u0627\u0621\u0627\u062a \u0627\u0644\u0645\u0646\u0637\u0642\u064a\u0629 \u0644\u0644\u0641\u0647\u0631\u0633" },
            { AcsMriKeys_sql.COLUMN_MAXIMUM_KEY_LENGTH, "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 \u0645\u0646 \u0637\u0648\u0644 \u0627\u0644\u0645\u0641\u062a\u0627\u062d" },
            { AcsMriKeys_sql.COLUMN_OVERFLOW_VALUES, "\u0642\u064a\u0645 \u0627\u0644\u062a\u062f\u0641\u0642" },
            { AcsMriKeys_sql.COLUMN_RECOVERY, "\u0627\u0633\u062a\u0639\u0627\u062f\u0629" },
            { AcsMriKeys_sql.COLUMN_SPARSE, "\u0645\u062a\u0641\u0631\u0642" },
            { AcsMriKeys_sql.COLUMN_UNIQUE_PARTIAL_KEY_VALUES, "Unique Partial Key Values" },
            { AcsMriKeys_sql.COLUMN_WHERE_CLAUSE, "\u0627\u0644\u0641\u0642\u0631\u0629 WHERE" },
            { AcsMriKeys_sql.COLUMN_WHERE_CLAUSE_HAS_UDF, "WHERE Clause Has UDF" },
            { AcsMriKeys_sql.COLUMN_DECOMPOSITION, "\u0641\u0643 Decomposition" },
            { AcsMriKeys_sql.COLUMN_TARGET_NAMESPACE, "\u0645\u0633\u0627\u062d\u0629 \u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u0647\u062f\u0641\u0629" },
            { AcsMriKeys_sql.COLUMN_SCHEMA_LOCATION, "\u0645\u0643\u0627\u0646 \u0627\u0644\u0648\u0635\u0641 \u0627\u0644\u0645\u0646\u0637\u0642\u064a" },
            { AcsMriKeys_sql.COLUMN_UNIQUE, "\u0645\u062a\u0641\u0631\u062f" },
            { AcsMriKeys_sql.COLUMN_LAST_INVALIDATION, "\u0622\u062e\u0631 \u0639\u0645\u0644\u064a\u0629 \u0627\u0628\u0637\u0627\u0644" },
            { AcsMriKeys_sql.COLUMN_REBUILD_START_TIME, "\u0648\u0642\u062a \u0627\u0644\u0628\u062f\u0621 \u0641\u064a \u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u0643\u0648\u064a\u0646" },
            { AcsMriKeys_sql.COLUMN_REBUILD_PRIORITY, "\u0623\u0648\u0644\u0648\u064a\u0629 \u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u0643\u0648\u064a\u0646" },
            { AcsMriKeys_sql.COLUMN_REBUILD_REASON, "\u0633\u0628\u0628 \u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u0643\u0648\u064a\u0646" },
            { AcsMriKeys_sql.COLUMN_REBUILD_REASON_SUBTYPE, "\u0627\u0644\u0646\u0648\u0639 \u0627\u0644\u0641\u0631\u0639\u064a \u0644\u0633\u0628\u0628 \u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u0643\u0648\u064a\u0646" },
            { AcsMriKeys_sql.COLUMN_INVALIDATION_REASON, "\u0633\u0628\u0628 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d" },
            { AcsMriKeys_sql.COLUMN_INVALIDATION_REASON_TYPE, "\u0646\u0648\u0639 \u0627\u0644\u0633\u0628\u0628 \u063a\u064a\u0631 \u0627\u0644\u0635\u062d\u064a\u062d" },
            { AcsMriKeys_sql.COLUMN_PARALLEL_DEGREE, "Parallel Degree" },
            { AcsMriKeys_sql.COLUMN_ELAPSED_REBUILD_TIME, "\u0648\u0642\u062a \u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u0643\u0648\u064a\u0646 \u0627\u0644\u0645\u0646\u0642\u0636\u064a" },
            { AcsMriKeys_sql.COLUMN_PRIMARY_ASP_NUMBER, "\u0631\u0642\u0645 ASP \u0627\u0644\u0623\u0648\u0644\u064a" },
            { AcsMriKeys_sql.COLUMN_LAST_REBUILD_NUMBER_KEYS, "\u0623\u062e\u0631 \u0645\u0641\u0627\u062a\u064a\u062d \u0644\u0631\u0642\u0645 \u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u0628\u0646\u0627\u0621" },
            { AcsMriKeys_sql.COLUMN_LAST_REBUILD_NUMBER_TASKS, "\u0623\u062e\u0631 \u0645\u0647\u0627\u0645 \u0644\u0631\u0642\u0645 \u0627\u0639\u0627\u062f\u0629 \u0627\u0644\u0628\u0646\u0627\u0621" },
            { AcsMriKeys_sql.COLUMN_ROW, "\u0627\u0644\u0635\u0641" },
            { AcsMriKeys_sql.COLUMN_LOCK_STATUS, "\u062d\u0627\u0644\u0629 \u0627\u0644\u0627\u0642\u0641\u0627\u0644" },
            { AcsMriKeys_sql.COLUMN_LOCK_REQUEST_TYPE, "\u0646\u0648\u0639 \u0637\u0644\u0628 \u0627\u0644\u0627\u0642\u0641\u0627\u0644" },
            { AcsMriKeys_sql.COLUMN_JOB_NAME, "\u0627\u0633\u0645 \u0627\u0644\u0639\u0645\u0644" },
            { AcsMriKeys_sql.COLUMN_JOB_USER, "\u0645\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u0639\u0645\u0644\u064a\u0629" },
            { AcsMriKeys_sql.COLUMN_JOB_NUMBER, "\u0631\u0642\u0645 \u0627\u0644\u0639\u0645\u0644" },
            { AcsMriKeys_sql.COLUMN_THREAD, "Thread" },
            { AcsMriKeys_sql.COLUMN_LOCK_SPACE, "\u0645\u0633\u0627\u062d\u0629 \u0627\u0644\u0627\u0642\u0641\u0627\u0644" },
            { AcsMriKeys_sql.COLUMN_SCOPE, "\u0627\u0644\u0645\u062c\u0627\u0644" },
            { AcsMriKeys_sql.COLUMN_MEMBER, "\u0627\u0644\u0639\u0646\u0635\u0631 Mbr" },
            { AcsMriKeys_sql.COLUMN_MEMBER_LOCK_TYPE, "\u0646\u0648\u0639 \u0627\u0642\u0641\u0627\u0644 \u0627\u0644\u0639\u0646\u0635\u0631" },
            { AcsMriKeys_sql.COLUMN_LOCK_STATE, "\u062d\u0627\u0644\u0629 \u0627\u0644\u0627\u0642\u0641\u0627\u0644 " },
            { AcsMriKeys_sql.COLUMN_LOCK_COUNT, "\u0639\u062f\u062f \u0627\u0644\u0627\u0642\u0641\u0627\u0644\u0627\u062a " },
            { AcsMriKeys_sql.COLUMN_PROGRAM_LIBRARY, "\u0645\u0643\u062a\u0628\u0629 \u0628\u0631\u0627\u0645\u062c" },
            { AcsMriKeys_sql.COLUMN_PROGRAM_NAME, "\u0627\u0633\u0645 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c" },
            { AcsMriKeys_sql.COLUMN_MODULE_LIBRARY, "\u0645\u0643\u062a\u0628\u0629 \u0627\u0644\u0646\u0645\u0648\u0630\u062c" },
            { AcsMriKeys_sql.COLUMN_MODULE_NAME, "\u0627\u0633\u0645 \u0648\u062d\u062f\u0629 \u0627\u0644\u0628\u0631\u0627\u0645\u062c" },
            { AcsMriKeys_sql.COLUMN_PROCEDURE_NAME, "\u0627\u0633\u0645 \u0627\u0644\u0627\u062c\u0631\u0627\u0621" },
            { AcsMriKeys_sql.COLUMN_STATEMENT_ID, "\u0643\u0648\u062f \u0627\u0644\u0639\u0628\u0627\u0631\u0629 " },
            { AcsMriKeys_sql.COLUMN_INSTRUCTION, "\u062a\u0639\u0644\u064a\u0645\u0627\u062a" },
            { AcsMriKeys_sql.COLUMN_USAGE, "\u0627\u0633\u062a\u062e\u062f\u0627\u0645" },
        };

    /**
     * ListResourceBundle calls this lazily, on the first lookup against this bundle instance, and
     * builds its internal key-to-value map from the rows. It does not consult the array again
     * after that, so lookups use whatever the rows held at load time. Because the table is static
     * and final, every instance of this class returns the same rows.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Because every instance gets
        // the same array, anything that changes its elements also changes what later-loaded bundle
        // instances see. Bundles that have already built their map are not affected by such a
        // change.
        return m_contents;
    }
}
