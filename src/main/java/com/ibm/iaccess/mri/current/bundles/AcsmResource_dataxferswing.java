/*
 * Supplies the base-locale display texts for the data transfer interface as a Java
 * ListResourceBundle: each row of the two-column table pairs a key constant with its text. Lookups
 * by key come from the standard ResourceBundle machinery, which reads the table through
 * getContents. Some texts carry java.util.Formatter positional markers; for example, passing "Rows
 * transferred: %1$s of %2$s" to String.format with 40 and 100 gives "Rows transferred: 40 of 100".
 * Tokens such as $SYSNAME$ and $PRODUCTNAME$, ampersands inside labels, and HTML markup are stored
 * as literal characters. Java escapes like "[\\]" hold a single backslash.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_dataxferswing keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_dataxferswing extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_CSV, "Comma Separated Values (.csv)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_TSV, "Tab Delimited Text (.txt)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_BIFF8, "Microsoft Excel 97-2003 (.xls)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_TEXT, "Text (.txt)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_UNICODE, "Unicode" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_XLSX, "Microsoft Excel 2007-2010 (.xlsx)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_XLSX_GENERIC, " Microsoft Excel %1$s %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_ODS, "OpenOffice (.ods)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_ODS_GENERIC, "OpenOffice %1$s %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_HTML, "HyperText Markup Language (HTML)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_NO_CONVERT, "No conversion" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_EXCEL_GENERIC_VERSION, "Microsoft Excel %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE_OPEN_OFFICE_GENERIC_VERSION, "OpenOffice %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_DETAILS, "File Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_DETAILS_BIFF8, "MS Excel 97-2003 File Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_DETAILS_TEXT, "Text File Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_DETAILS_UNICODE, "Unicode File Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_DETAILS_XLSX, "MS Excel 2007-2010 File Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_DETAILS_ODS, "OpenOffice File Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_DETAILS_HTML, "HTML Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DISPLAY, "Display" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE, "File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ACTIVE_SPREADSHEET, "Active spreadsheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ACTIVE_DEVICE, "Active device" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_CREATE_NEW_FILE, "Create new file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_APPEND_EXISTING_FILE, "Append to existing file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_OVERWRITE_EXISTING_FILE, "Overwrite existing file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_OVERWRITE_EVEN_IF_EMPTY, "Create or overwrite file even with an empty result set" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_UPDATE_EXISTING_FILE, "Update existing file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_INSERT_INTO_EXISTING_FILE, "Insert into existing file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_NAME, "File name:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_DETAILS, "D&etails" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_BROWSE, "B&rowse" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_ADVANCED, "&Advanced" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SAVE_FDF, "&Save client file description" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TRANSLATE_DATA_TO, "Convert system data to:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILE_TYPE, "File type:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_GROUP_BY, "Group by:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_GROUP_BY_CLAUSE, "GROUP BY clause:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HAVING, "HAVING:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_JOIN_BY, "JOIN BY clause:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_ORDER_BY, "ORDER BY:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SELECT, "SELECT" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_WHERE, "WHERE:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_RETURN_REC_MISSING_FIELDS, "&Return records with missing fields" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_RECEIVE_REQUEST_DETAILS, "Download Request Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FUNCTION, "Function:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SELECT_CLAUSE, "SELECT clause:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_WHERE_CLAUSE, "WHERE clause:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_ORDER_BY_CLAUSE, "ORDER BY clause:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HAVING_CLAUSE, "HAVING clause:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_NOT, "NOT:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_OTHERS, "Others:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TEST, "Test:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_FIELD, "Field" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DESCRIPTION, "Description" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_TYPE, "Type" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_LENGTH, "Length" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DIGIT, "Digits" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_DECIMAL, "Decimal" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_METADATA_NULL_CAPABLE, "Allow nulls" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_COMPARE, "Compare" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_SELECT, "SELECT" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_WHERE, "WHERE" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_ORDER_BY, "ORDER BY" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_ORDER_BY_GROUP_BOX_HEADING, "ORDER BY" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_HAVING, "HAVING" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_GROUP_BY, "GROUP BY" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_GROUP_BY_GROUP_BOX_HEADING, "GROUP BY" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_JOIN_BY, "JOIN BY" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TAB_JOIN_BY_GROUP_BOX_HEADING, "JOIN BY" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT_DMY, "[DMY] Day Month Year" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT_JUL, "[JUL] Julian" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT_MDY, "[MDY] Month Day Year" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT_YMD, "[YMD] Year Month Day" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_EUR, "[EUR] European standard" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_JIS, "[JIS] Japanese Industrial Standard Christian era" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_ISO, "[ISO] International Organization for Standardization" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_USA, "[USA] USA standard" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_SEP_DASH, "[-] Dash" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_SEP_SLASH, "[/] Slash" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_BLANK, "[] Blank" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_COMMA, "[,] Comma" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_PERIOD, "[.] Period" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_SEMICOLON, "[;] Semicolon" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_FORWARD_SLASH, "[/] Forward slash" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_BACKWARD_SLASH, "[\\] Backslash" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_DOUBLE_QUOTE, "[\"] Double quote" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_SINGLE_QUOTE, "['] Single quote" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_FORMAT_HMS, "[HMS] Hours Minutes Seconds" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_SEP_COLON, "[:] Colon" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_JOB_DEFAULT, "$SYSNAME$ job default" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_LANG_SPECIFIED, "User-specified language" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_DEFAULT, "$SYSNAME$ default" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_HEX, "Hexadecimal" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_SHARED, "Shared-weight table" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_SPECIFIED, "Single specified table" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQ_UNIQUE, "Unique-weight table" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_FORMAT, "Date format:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE_SEPARATOR, "Date separator:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_IGNORE_ERRORS, "Ignore errors" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DECIMAL_SEPARATOR, "Decimal separator:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_LANGUAGE_ID, "Language ID:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_LANGUAGE, "Language:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT_SEQUENCE, "Sort sequence:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TABLE, "Table:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_FORMAT, "Time format:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME_SEPARATOR, "Time separator:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SORT, "Sort" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_LANG, "Language" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DECIMAL, "Decimal" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TIME, "Time" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATE, "Date" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DATE_TIME, "Date/Time" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DECIMALS, "Decimals" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_OTHER, "Other" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BEGINNING, "Be&ginning" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_END, "&End" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ADD, "A&dd" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_IBM_LIBRARY, "$SYSNAME$ library:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_REMOVE, "&Remove" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DATABASE, "Database:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CONNECTION, "Connection" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CONVERT_65535, "Co&nvert CCSID 65535" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CCSID_FOR_65535, "CCSID for 65535 data:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_JOB_CCSID, "Job CCSID" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DATA_COMPRESSION, "Enable data &compression" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DISPLAY_TRANSFER_COMPLETE, "Display &transfer complete message" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DISPLAY_LONG_COLUMN_NAMES, "Display long c&olumn names" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DISPLAY_LONG_SCHEMA_NAMES, "Display long sc&hema names" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DISPLAY_LONG_TABLE_NAMES, "Display long t&able names" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DISPLAY, "Display" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DISPLAY_WARNINGS, "Display &warnings during transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_LIBRARY_LIST_LABEL, "<HTML> <table><td width=\"400\"> These libraries are temporarily added to the $SYSNAME$ job library list while this transfer request is processed. </td> </table></HTML>" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_LIBRARY_LIST, "Library List" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CHECK_FOR_UNTRANSLATED, "Lo&g the location of fields that cannot be converted" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DATA_TRANSFER_FORMAT, "SELECT processed in data transfer &format" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DATA_TRANSFER_SELECT, "SELECT processed in &native SQL format" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_NO_SECURE_SOCKETS, "Do not use &Secure Sockets Layer (SSL)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_USE_SECURE_SOCKETS, "Us&e Secure Sockets Layer (SSL)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_USE_ACS_SETTING, "&Use $PRODUCTNAME$ setting" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_USE_ACS_SETTING_TEXT, "Use $PRODUCTNAME$ setting" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_USE_SSL_CURRENTLY, "(currently configured: Use SSL)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_NOT_USE_SSL_CURRENTLY, "(currently configured: Do not use SSL)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLOSE_TRANSFER_AUTO, "&Close when done" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_RUN_TRANSFER_AUTO, "Run transfer request a&utomatically" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_STARTUP, "Startup" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_STORE_DECF_AS_CHAR, "&Store DECFLOAT values as character data" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_USER_ID, "User ID:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SQL, "SQL" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CONVERSIONS, "Conversions" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SQL_OPTIONS, "SQL Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DISPLAY_OPTIONS, "Display Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_IBM_SIGNON_INFO, "$SYSNAME$ Signon Information" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SECURITY, "Security" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_REQUEST_OPTIONS, "Transfer Request Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_GENERAL_OPTIONS, "General Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_LIBRARY_NAME, "Library name" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TYPE, "Type" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_EXTRA_SHEET_HEADINGS, "I&nclude column names on extra sheets" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_CREATE_EXTRA_SHEETS, "C&reate extra sheets when the first sheet is full" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SHEET_HEADINGS, "&Include column names" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TRUNCATE_END_SPACES, "&Truncate trailing spaces of character fields" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_TRUNCATE_END_OF_FIELD, "Truncate trailing spaces of records" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_NUMERIC_PADDING, "Numeric Padding" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_PAD_NUMERIC_FIELDS, "&Pad numeric fields" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_PAD_NUM_LEAD_SPACES, "Pad with leading &spaces" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_PAD_NUM_LEAD_ZEROS, "Pad with leading &zeros" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY, "Authority:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_CREATE_OBJECT, "Create $SYSNAME$ object:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_DATA, "D&ata" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_SOURCE, "S&ource" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_FDF, ".FDFX" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_FIELD_REF_FILE, "Field reference file name:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_DESC, "&Use client file description" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_TEXT, "File text:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_TRANSLATE_FROM, "Convert from:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION, "Use file description" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_TYPE, "$SYSNAME$ file type:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_MEMBER_TEXT, "Member text:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_RECORD_LENGTH, "Record length:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_TO_IBM_I_DATA, "to $SYSNAME$ data" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_IBM_I_FILE, "$SYSNAME$ File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_APPEND_MEMBER, "No, append to existing member" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_CREATE_FILE, "Yes, create file and member" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_REPLACE_MEMBER, "No, replace member only" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_CREATE_MEMBER, "Yes, create member" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY_ALL, "All" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY_NONE, "None" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY_READ_ONLY, "Read only" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_AUTHORITY_READ_WRITE, "Read/Write" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CONNECT_PROMPT_ALWAYS, "Always prompt" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CONNECT_USER_SPECIFIED, "Specify a user ID" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CONNECT_SHARED_CREDENTIALS, "Use shared credentials" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CONNECT_KERBEROS, "Use Kerberos principal name (no prompt)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_PRESERVE_TABS, "&Preserve tabs" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CONVERT_SPREADSHEET_DATE_TIME, "Con&vert spreadsheet date and time cells to $SYSNAME$ date or time" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_NUMERIC_DATA_AS_CHARACTER, "Allow numeric data in character columns to be converted to character data" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_APPLICATION_TITLE, "Data Transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENU_FILE, "&File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENU_VIEW, "&View" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENU_ACTIONS, "Ac&tions" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENU_HELP, "&Help" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_OPEN, "&Open..." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_CREATE_DB_FILE, "&Create $SYSNAME$ Database File..." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_HELP_TOPICS, "&Help Topics" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_PROPERTIES, "P&roperties" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_SAVE, "&Save" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_SAVE_ALL, "Save A&ll" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_SAVE_AS, "Save &As" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_STATUS_BAR, "Status Bar" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_TOOLBAR, "&Toolbar" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_DATA_TRANSFER_FROM, "Data Transfer &from $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_DATA_TRANSFER_TO, "Data Transfer &to $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DISPLAY_DATA, "Display Data" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FORMAT_OPTIONS, "For&mat Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_OUTPUT_DEVICE, "Output device:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATA_OPTIONS, "Data &Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_IBM_I_LABEL, "System:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATA_TRANSFER_FROM, "Data Transfer from $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FROM_IBM_I, "From $SYSNAME$ - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ABOUT_DATA_TRANSFER, "About Data Transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_NEW_UPLOAD, "New Upload" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_NEW_DOWNLOAD, "New Download" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_HOST_FILE, "Library/file (member):" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_DATA_TRANSFER_TO, "Data Transfer to $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_TO_IBM_I, "To $SYSNAME$ - %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_START_TRANSFER, "&Start Transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_STOP_TRANSFER, "S&top Transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_CLOSE, "&Close" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_EXIT, "E&xit" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_OPEN_NEW_TAB, "Open in &New Tab..." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_MIGRATE, "&Migrate Data Transfer..." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MENUITEM_ABOUT_DT, "&About..." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_CHANGE_DATA_OPTIONS, "Change Data Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_CHANGE_FORMAT_OPTIONS, "Change Format Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_PROPERTIES, "Download Properties" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_PROPERTIES, "Upload Properties" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_NEXT, "&Next Page" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_SELECT, "S&elect" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_REMOVE, "&Remove" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_AVAILABLE_FILES_MEMBERS, "Available files and members:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SELECTED_FILES_MEMBERS, "Selected files and members:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BROWSE_FILES_MEMBERS, "Browse Files and Members" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_AVAILABLE_FILES, "Available files:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SELECTED_FILE, "Selected file:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BROWSE_FILES, "Browse Files" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_IBM_I, "$SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_NULL, "Null" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_OPEN, "Open" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_OPEN_TEXT, "Open" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SAVE, "Save" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SAVE_TEXT, "Save" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_HOME, "Home" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_FINISH, "Finish" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_BACK, "&Back" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CHAR_DATA_OPTIONS, "Character Data Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_NUMERIC_DATA_OPTIONS, "Numeric Data Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DFT_CHAR_DATA_TYPE, "Default character data type:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DFT_NUM_DATA_TYPE, "Default numeric data type:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_SAVE, "Save" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_ADD, "A&dd" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BUTTON_DEFAULT, "&Default" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SYSTEM_CCSID, "S&ystem determines CCSID" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CCSID, "CCSID:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_DATA_OPTIONS_LABEL1, "For a $SYSNAME$ database file to be created correctly, you must supply the appropriate options for your data. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_DATA_OPTIONS_LABEL2, "The date format and the decimal separator, for example, are options that must be set correctly. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_DATA_OPTIONS_LABEL3, "If the data format options are not set correctly, data corruption or an error can occur when the data is transferred to the system. The options must match the actual content of your data." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_DATA_OPTIONS_LABEL4, "To set the appropriate options for your data, select Data Options." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_NAME, "Name:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_ALLOCATE, "Allocate:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_DEFAULT, "Default value:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_DESCRIPTION, "Description:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_INCLUDE_IN_FDF, "&Include in file description file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_LENGTH, "Length:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_NULL_CAPABLE, "&Allow nulls" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_PADDING, "Padding:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCALE, "Scale:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_TYPE, "Type:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SYS_DETERMINE_TYPE, "System determines type" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_REQ_HANDLER, "Download Request Handler" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_REQ_DESC, "Runs download requests from the command line." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_REQ_HANDLER, "Upload Request Handler" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_REQ_DESC, "Runs upload requests from the command line." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DESCRIPTION, "<html><b>Data Transfer</b> provides an interface to help you transfer data between your client system and your $SYSNAME$.<p>Data Transfer supports many common file formats, such as:<ul><li>OpenDocument Spreadsheet (*.ods)</li><li>Excel Workbook (*.xlsx)</li><li>Excel 97-2003 Workbook (*.xls)</li><li>Comma Delimited Values (*.csv)</li></ul></p><p>To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks.</p></html>" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_WHERE_DB_FILE_CREATED, "Specify the system on which your database file is to be created." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CONFIRM_CREATE_OPTIONS, "Confirm Create Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_LIBRARY_FILE, "Library/File:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_OUTPUT_FILE, "Client Output File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLIENT_FDF, "Client File Description" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLIENT_FDF_LABEL, "Client file description file:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_INPUT_DEVICE, "Input device:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_CLIENT_FILE, "Client File Description" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_TEXT_OPTIONS, "Text File Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_SPREADSHEET_OPTIONS, "Spreadsheet Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_DB_FILE_AND_FDF, "Select Next to create the $SYSNAME$ database file and the client file description file." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_FILE_DESC_TEXT, "File Description Text" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_FILE_DESC_TEXT_LABEL, "You can associate a line of text with the file to describe its contents. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_IBM_I_FILE_LIBRARY, "$SYSNAME$ File and Library" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_IBM_I_FILE_LIBRARY_LABEL1, "Specify the name of the file to create. (For example, TESTLIB/TESTFILE.)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_IBM_I_FILE_LIBRARY_LABEL2, "The file you specify must not already exist in the specified library, and you must have write authority to the library. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL1, "Congratulations!" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL2, "You have created a $SYSNAME$ database file." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL3, "Use the Data Transfer to $SYSNAME$ application to transfer data from your client file to the new database file. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL3_ACTIVE_SPREADSHEET, "Use the Data Transfer to $SYSNAME$ application to transfer data from your active spreadsheet to the new database file. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SUCCESS_LABEL4, "Click Finish to return to the Data Transfer application." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_FIELD_DETAILS, "Field Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CONTENTS_CLIENT_FILE, "Contents of the Client File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CONTENTS_ACTIVE_SPREADSHEET, "Contents of the Active Spreadsheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CONTENTS_CLIENT_FILE_LABEL, "This is the list of fields found when the client file was scanned. These field definitions will be used to create the $SYSNAME$ file. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CONTENTS_CLIENT_FILE_LABEL_ACTIVE_SPREADSHEET, "This is the list of fields found when the active spreadsheet was scanned. These field definitions will be used to create the $SYSNAME$ file. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_FIELD_COLUMN, "Field" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_TYPE_COLUMN, "Type" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_LENGTH_COLUMN, "Length" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCALE_COLUMN, "Scale" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_DESC_COLUMN, "Description" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_INSERT_FIELD_BEFORE, "Insert Field &Before" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_INSERT_FIELD_AFTER, "Insert Field &After" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_REMOVE_FIELD, "&Remove" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_FDF, "Create File Description File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_FDF_LABEL1, "Specify the name of the file description file to create." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_FDF_LABEL2, "Note: If the file already exists, it is replaced. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CLIENT_FILE_NAME, "Client File Name" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CLIENT_FILE_NAME_LABEL, "Specify the name of the client file that contains the data." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FILE, "Scan the Client File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_ACTIVE_SPREADSHEET, "Scan the Active Spreadsheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_DATA_OPTIONS, "Data Scan Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FILE_LABEL1, "The client file used to create a $SYSNAME$ database file must be scanned to determine the layout of its data." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FILE_ACTIVE_SPREADSHEET_LABEL1, "The active spreadsheet used to create a $SYSNAME$ database file must be scanned to determine the layout of its data. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FILE_LABEL2, "Click Start Scan to begin." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_START_SCAN, "&Start Scan" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_FIRST_ROW_FIELD_NAMES, "&First row of data contains field names" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SCAN_PROGRESS, "Progress:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CLIENT_FILE_TYPE, "File Type" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CLIENT_FILE_TYPE_LABEL, "Type of your client file:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME, "Welcome" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME_LABEL1, "This wizard helps you create a $SYSNAME$ database file from an existing client file." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME_LABEL2, "You must specify the name of the client file that is the basis for the $SYSNAME$ file, the name of the $SYSNAME$ file to create, and other needed information. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME_SPREADSHEET_EXTENSION_LABEL1, "This wizard helps you create a $SYSNAME$ database file from an active spreadsheet." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_WELCOME_SPREADSHEET_EXTENSION_LABEL2, "You must specify the name of the $SYSNAME$ file to create, and other needed information. " }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_FILE_ENCODING, "File encoding:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED, "Rows transferred: %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ROWS_TRANSFERRED_PROGRESS, "Rows transferred: %1$s of %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_DB_FILE, "Create $SYSNAME$ Database File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_SPREADSHEET_RANGE, "Spreadsheet Range" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATE_SELECTED_FILES, "Migrate Selected Files" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FILES_TO_MIGRATE, "Files to migrate" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATE_OUTPUT_DIRECTORY, "Output directory" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATED_FILES, "Migrated files" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATION_TEXT, "Data Transfer Migration" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATION, "Migration" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATION_SAME_AS_SOURCE_DIR, "Same as source &directory" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATION_SELECT_DIR, "Se&lect a directory" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATION_IAWIN_FILES, "$IAWIN_PRODUCTNAME$ request files (*.dtf;*.dtt)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SYSTEM, "System" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_USER, "User" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATION_RESULTS, "Migration Results" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SQL_SELECT_STMT, "SQL SELECT Statement" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_CHANGE_SQL_STMT, "Change SQL Statement" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_PARAMETER_MARKER_VALUE, "Input Values for Parameter Markers" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_PARAMETER_MARKER_LABEL, "Input Labels for Parameter Markers" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TAB_TITLE, "%1$s - %2$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_SYNTAX_FILE, "Name of a single upload request file (.dttx) to run, or a comma-separated list of .dttx files to run" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SYNTAX_USERID, "User ID to use for this request" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SYNTAX_PASSWORD, "Password to use for this request" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SYNTAX_FILE, "Name of a single download request file (.dtfx) to run, or a comma-separated list of .dtfx files to run" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FILE_CHOOSER_FILES, "Data transfer download request files (*.dtfx)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_CHOOSER_FILES, "Data transfer upload request files (*.dttx)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_UPLOAD_AND_DOWNLOAD_FILE_CHOOSER_FILES, "Data transfer request files (*.dtfx;*.dttx)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_CREATE_DB_FILE, "Create a $SYSNAME$ database file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_NEW_TRANSFER_TO, "Create a data transfer to $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_NEW_TRANSFER_FROM, "Create a data transfer from $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_OPEN_TRANSFER, "Open a data transfer request" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_SAVE_TRANSFER, "Save the current data transfer request" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_CLOSE_TAB, "Close the tab" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_BROWSE_SYSTEM_FILE, "Browse for a file on $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_DATA_OPTIONS, "Specify options that determine how data from $SYSNAME$ is returned" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_CLIENT_FILE_DETAILS, "Specify details about the output device" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_BROWSE_CLIENT_FILE, "Browse for a file on your client workstation" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_FORMAT_OPTIONS, "Specify options for formatting the output" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_START_TRANSFER, "Start the data transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_STOP_TRANSFER, "Stop the data transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES, "Specify properties for this transfer request" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_UPLOAD_FILE_DETAILS, "Specify details about the client file and the $SYSNAME$ file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_DISPLAY_NEXT, "Download and display the next rows of data" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_HOST_FILE_DETAILS, "Connect to the system and view details of the file being transferred" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_DETAILS_ADVANCED, "Specify advanced options for the client file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_UPLOAD_DETAILS_ADVANCED, "Specify advanced options for spreadsheets" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_DOWNLOAD_DETAILS_BROWSEFDF, "Browse your client workstation for the FDFX file to save the transfer description to" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES_REMOVELIB, "Remove the selected library from the library list" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_PROPERTIES_ADDLIB, "Add the specified library to the library list" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_ADDFILE, "Open a selection dialog to add to the list of files to migrate" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_REMOVEFILE, "Remove the selected items from the list of files to migrate" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_BROWSE, "Browse your client workstation for the location to store the migrated files" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_SYSTEMFILES_AND_MEMBERS_BROWSE_SELECT, "Add the selected file to the Selected files and members area" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_SYSTEMFILES_AND_MEMBERS_BROWSE_REMOVE, "Remove the selected file from the Selected files and members area" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_SYSTEMFILES_BROWSE_SELECT, "Add the selected file to the Selected files area" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_SYSTEMFILES_BROWSE_REMOVE, "Remove the selected file from the Selected files area" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_UPLOAD_DETAILS_BROWSEFDF, "Browse your client workstation for the location of the file description file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_UPLOAD_DETAILS_BROWSE_FIELDREF, "Browse your $SYSNAME$ for the file that contains the field descriptions for the file you are creating" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_BUTTON_NEXT, "Go to the next panel" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_BUTTON_FINISH, "Exit the wizard and return to the Data Transfer application" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_BUTTON_PREVIOUS, "Return to the previous panel" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_SCANOPTIONS_SAVE, "Save the current settings" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_SCANOPTIONS_DEFAULT, "Restore the default values for the settings" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_DATAOPTIONS, "Specify options that describe how your data is formatted" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_FIELDDETAILS, "Specify how the client data fields map to the fields on your $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_BROWSEFDF, "Browse your client workstation for the location of the file description file to create or overwrite" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_STARTSCAN, "Scan your client file to determine the format of the data" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_WIZARD_ACTIVE_SPREADSHEET_STARTSCAN, "Scan your active spreadsheet to determine the format of the data" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_IDLE, "The request is idle" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_FAILED, "The request failed" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_RUNNING, "The request is running" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_SUCCESS, "The request completed successfully" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_REQUEST_WARNING, "The request completed with warnings" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_FAILED, "The migration failed" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_SUCCESS, "The migration completed successfully" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATION_WARNINGS, "The migration completed with warnings" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATE_ERROR, "Migration error" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLTIP_MIGRATE_WARNING, "Migration warning" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_SHEET, "Sheet:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_STARTING_POSITION, "Starting Position" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ENDING_POSITION, "Ending Position" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_COLUMN, "Column:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ROW, "Row:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_SPECIFY_START_POSITION, "Specify a &starting position" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_SPECIFY_END_POSITION, "Specify an &ending position" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_FILE_ACTION, "File action:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_TO_SEND_EXTRA_SHEETS, "Multiple sheets" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_PROMPT_EXTRA_SHEETS, "Prompt to send multiple sheets" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_SEND_EXTRA_SHEETS, "Yes, send multiple sheets" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_SEND_FIRST_SHEET_ONLY, "No, send only the specified sheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_FDF_FILES, "File description files (*.fdfx)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLBAR_CHECKED, "Toolbar checked" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_TOOLBAR_UNCHECKED, "Toolbar unchecked" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SIGNON_OPTIONS, "User Signon Information" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_HOST_FILE_TYPE_DATA, "$SYSNAME$ file type data" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_HOST_FILE_TYPE_SOURCE, "$SYSNAME$ file type source" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MULTISHEET_OPTIONS, "Multiple Sheet Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_WIZARD_FIELD_OPTIONS_MENU, "Field options menu" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DATA_TRANSFER_PRODUCT_NAME, "Data Transfer for $PRODUCTNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ATTRIBUTES, "Attributes" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ACTIVE_EXCEL_SPREADSHEET, "Active Excel spreadsheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ACTIVE_CALC_SPREADSHEET, "Active Calc spreadsheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_1, "Transfer Request from $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_2, "Create" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_3, "Create from a file (*.dtfx)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_4, "Transfer Request" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_5, "Include column names" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_6, "Data location:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_7, "Library and file(s) that contain the data (for example, QIWS/QCUSTCDT or QIWS/QCUSTCDT,TESTLIB/TESTFILE)." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_8, "You can look for available libraries and files by clicking the Browse button.  If you type the library name and click Browse, all available files in that library are shown." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_9, "Customize the Data Transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_10, "You can customize how the data is transferred.  By default, all data is transferred." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_11, "Select Data Options to specify the data to transfer." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_12, "Select Format Options to change the formatting of your data." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_13, "Select Properties to specify more information about how your data is to be transferred." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_14, "Save a Request to a File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_15, "You can specify the name of a file to store the information about your request." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_16, "If you save the request to a file, you can run it again later without having to set up the options again." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_17, "If you choose not to save this information to a file, it is used only while your request is processed." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_18, "Transfer Request to $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_19, "Data to Transfer" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_20, "Create from a file (*.dttx)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_21, "This wizard helps you upload data from the spreadsheet to your $SYSNAME$." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_22, "You will be asked for the system name, the $SYSNAME$ library and file name, and other information." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_23, "You can save the configuration collected by this wizard in a transfer request file that you can use again later to quickly upload the data from the spreadsheet with the same configuration values." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_24, "Store the Data on Your $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_25, "Specify how the spreadsheet data is to be stored on the system" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_26, "Create a file and member based on a $SYSNAME$ file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_27, "Create a file and member based on the spreadsheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_28, "Create a member" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_29, "Replace a member" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_30, "Append to an existing file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_31, "Specify the system the spreadsheet data is to be transferred to." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_32, "File Description File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_33, "File description file to use:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_34, "If the file does not already exist, the system creates it." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_35, "$SYSNAME$ Library and File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_36, "Library and file to receive the data (for example, QIWS/QCUSTCDT):" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_37, "$SYSNAME$ File Details" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_38, "The following information is used to create the file on the system." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_39, "Member Text" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_40, "You can enter descriptive text for the member" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_41, "Scan the Spreadsheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_42, "The cells of the spreadsheet used to create a $SYSNAME$ database file must be scanned to determine the format of their data." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_43, "Contents of the Spreadsheet" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_ADDIN_44, "This is the list of fields found when the spreadsheet was scanned.  These field definitions will be used to create the $SYSNAME$ file." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPECIFY_LINE_ENDINGS, "Line endings:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_LINEENDING_DEFAULT, "Default" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_LINEENDING_CRLF, "Carriage return and line feed" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_LINEENDING_CR, "Carriage return only" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_LINEENDING_LF, "Line feed only" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_LINEENDING_NONE, "None" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_PERFORMANCE, "Performance" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BLOCK_SIZE, "Block size (KB):" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_TAB, "Document" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_TAB, "Table" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CAPTION_TAB, "Caption" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_HEADER_TAB, "Header" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CELL_TAB, "Cell" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_ALIGNMENT_DEFAULT, "Default" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_ALIGNMENT_TOP, "Top" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_ALIGNMENT_MIDDLE, "Middle" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_ALIGNMENT_BOTTOM, "Bottom" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_ALIGNMENT_LEFT, "Left" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_ALIGNMENT_RIGHT, "Right" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_ALIGNMENT_CENTER, "Center" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXT_SIZE, "Text size:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSIZE_SMALL, "&Small" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSIZE_NORMAL, "&Normal" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSIZE_LARGE, "&Large" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXT_STYLE, "Text Style" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSTYLE_DEFAULT, "&Default" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSTYLE_SPECIFY_STYLE, "S&pecify style" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSTYLE_BOLD, "&Bold" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSTYLE_ITALIC, "&Italic" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSTYLE_UNDERLINE, "&Underline" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TEXTSTYLE_FIXED_WIDTH, "&Fixed width" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_HORIZONTAL_TEXT_ALIGNMENT, "&Horizontal alignment:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_VERTICAL_TEXT_ALIGNMENT, "&Vertical alignment:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_WRAP_TEXT, "&Wrap text" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_USE_TEMPLATE_FILE, "U&se an HTML template file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_SPECIFY_HEADER_INFORMATION, "Specify header information" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_TITLE, "&Title:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_INCLUDE_DATE_TIME, "&Include date and time" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_DATETIME_LOCATION, "Date/time location:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_UPPER_LEFT, "Upper &left" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_UPPER_RIGHT, "Upper &right" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_LOWER_LEFT, "Lower l&eft" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_LOWER_RIGHT, "Lower ri&ght" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_TEMPLATE, "Template" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_TEMPLATE_FILENAME, "Template file:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_BROWSE_FILETYPES, "Template files (*.htm, *.html)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_BROWSE_BUTTON_HOVERTEXT, "Browse for an HTML template file" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_BROWSE_DIALOG_TITLE, "Browse Template Files" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_EMBEDDED_TAG, "Embedded tag in the template file:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_DOCUMENT_EMBEDDED_TAG_DEFAULT_VALUE, "<!-- TABLE1 -->" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_ALIGNMENT, "Alignment" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_LEFT, "&Left" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_CENTER, "&Center" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_RIGHT, "&Right" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_INCLUDE_COLUMN_NAMES, "&Include column names" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_NUMROWS, "&Number of rows:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_NUMCOLS, "Nu&mber of columns:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_BORDER_WIDTH, "&Border width (pixels):" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_CELL_SPACING, "Ce&ll spacing (pixels):" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_CELL_PADDING, "Cell &padding (pixels):" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_TABLE_WIDTH, "&Table width:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_OPTIONS_BUTTON, "&Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_OPTIONS_BUTTON_HOVERTEXT, "Specify how you want extra and missing rows handled" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_TITLE, "Number of Rows" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_ROWS_MORE_THAN_ROWS_PER_TABLE, "If the number of rows returned by the transfer is greater than the specified number of rows per table:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_ROWS_LESS_THAN_ROWS_PER_TABLE, "If the number of rows returned by the transfer is less than the specified number of rows per table:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_TRUNCATE_REMAINING_ROWS, "&Truncate the remaining rows" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_GENERATE_MULTIPLE_DOCUMENTS, "&Generate multiple documents" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_IGNORE_EXTRA_ROWS, "&Ignore the extra rows" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_GENERATE_BLANK_ROWS, "Generate &blank rows" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_TABLEWIDTH_PERCENT_OF_WINDOW, "% of window" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_TABLE_TABLEWIDTH_PIXELS, "pixels" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CAPTION_CAPTION, "Caption" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CAPTION_TEXT, "Te&xt:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CAPTION_INCLUDE_TABLE_NUMBER, "In&clude table number" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CAPTION_ALIGNMENT, "&Alignment" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_HEADER_ROW_ATTRIBUTES, "Header Row Attributes" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CELL_ROW_ATTRIBUTES, "General Row Attributes" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CELL_DATA_TYPE_ALIGNMENT, "Data Type Alignment" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CELL_TEXT_DATA, "&Text data:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CELL_NUMERIC_DATA, "Nu&meric data:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_HTML_CELL_TEXTDATA_ROWDEFAULT, "Row default" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BROWSE_FDF_FILES, "Browse File Description Files" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_BROWSE_CLIENT_FILES, "Browse Client Files" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_OPEN_REQUEST_FILE, "Open Request File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SAVE_DOWNLOAD_REQUEST_FILE, "Save Download Request File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SAVE_UPLOAD_REQUEST_FILE, "Save Upload Request File" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATION_BROWSE_MIGRATION_DIRECTORY, "Browse Migration Directory" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_MIGRATION_ADD_IAWIN_REQUEST_FILE, "Add Files to Migrate" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_CSV_SEPARATOR_OPTIONS, "Format Options" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_CSV_TEXT_DELIMITER, "Text delimiter:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_COLUMN_TITLES, "Column Titles" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_SHEET_TITLES, "&Include column titles" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_EXTRA_SHEET_TITLES, "I&nclude column titles on extra sheets" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_CREATE_COLUMN_TITLES_FROM, "Create column titles from:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_USE_COLUMN_NAMES, "Column names" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_DOWNLOAD_USE_COLUMN_HEADINGS, "Column headings" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_SHEETHEADING, "Sheets" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_LABEL, "Base sheet name:" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_FILENAME, "File name>" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_NONE, "No prefix" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_SPECIFY, "Specify a prefix" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_IN_SPREADSHEET, "%1$s>Sheet%2$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME_DEFAULT_SHEET_NAME, "Sheet%1$s" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_DESC, "Run a simple download from the command line" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_NAME, "Simple Command-Line Download" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_HELP_HOSTFILE, "Name of the file on the $SYSNAME$ that you are transferring data from.  It can be specified in the form FILE, LIBRARY/FILE or LIBRARY/FILE(MEMBER)." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_HELP_CLIENTFILE, "Name of the client file to hold the data retrieved from your $SYSNAME$. The format of this file is determined by the specified extension (for example, .csv .txt .ods .xls .xlsx). If the file extension is not specified or is a file type that is not supported, the data is formatted as a .csv file." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_HELP_DISPLAY, "Specify whether the data is shown on the display instead of being written to a client file (1=yes, 0=no)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_CLDOWNLOAD_PLUGIN_HELP_SQL, "SQL SELECT statement that selects the data to transfer, instead of a host file name" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_OPEN_TAB_VIEW, "Open Tab View..." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_ROUND_DECIMALS_OPTION, "&Round decimal values that do not fit the field" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SAVED_TABS_FILETYPE, "Data transfer tab view files (*.dtbx)" }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SAVE_TAB_VIEW, "Save Tab View..." }, //$NON-NLS-1$
        { AcsMriKeys_dataxferswing.DT_SPREADSHEET_BASE_SHEET_NAME, "%1$s>Sheet%2$s" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the field's array itself rather than a copy, so every call hands out the same
        // key/value rows. ListResourceBundle reads this table when it builds its key lookup, and
        // each key must be a non-null String there. An array edited after that lookup has been
        // built is not seen by later getString calls on the same bundle instance.
        return m_contents;
    }
}
