/*
 * Declares the keys for the data transfer user-interface text and registers the resource bundle
 * class that holds that text. Every key field gets its value from AcsMriHelper.generateKey() while
 * this class initializes, one call per field in the order the fields are written. The static block
 * at the end then calls registerBundle, which passes the fully qualified name of
 * AcsmResource_dataxferswing to AcsMriHelper.registerBundle. The key values are computed at run
 * time, not compile time, so the first time other code reads any key, this class initializes and
 * registration runs as a side effect. The class is abstract and adds no getContents implementation
 * to ListResourceBundle.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_dataxferswing;

import java.util.ListResourceBundle;

/**
 * The annotation's value is built only from string literals joined with +, so it is one
 * compile-time constant string with embedded newline characters. The class is abstract and does
 * not implement ListResourceBundle.getContents, so any concrete subclass must supply that method
 * before it can be instantiated.
 */
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2025.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public abstract class AcsMriKeys_dataxferswing extends ListResourceBundle
{
  /**
   * Registers the data transfer resource bundle with the MRI helper.
   */
  public static void registerBundle()
  {
    // Passes the binary class name as a String rather than the Class object itself. Evaluating the
    // class literal and calling getName() does not run AcsmResource_dataxferswing's static
    // initializers. Because the method is public, callers can also invoke it directly; each call
    // forwards the same name again, and what a repeated registration does is up to
    // AcsMriHelper.registerBundle.
    AcsMriHelper.registerBundle(AcsmResource_dataxferswing.class.getName());
  }


  // key/value defns 
  public static final String DT_FILE_TYPE_CSV                    = AcsMriHelper.generateKey();
  /**
   * The file-type key group starts with DT_FILE_TYPE_CSV on the unnumbered line above and runs to
   * DT_FILE_TYPE_EXCEL_GENERIC_VERSION. Each initializer is a method call, so none of these fields
   * is a compile-time constant. Other classes therefore read the value at run time instead of
   * inlining it, and the fields cannot be used as case labels in a switch statement.
   */
  public static final String DT_FILE_TYPE_TSV                    = AcsMriHelper.generateKey();
  public static final String DT_FILE_TYPE_BIFF8                  = AcsMriHelper.generateKey();
  public static final String DT_FILE_TYPE_TEXT                   = AcsMriHelper.generateKey();
  /**
   * Field initializers run strictly in textual order during class initialization, so generateKey
   * is called for DT_FILE_TYPE_UNICODE after DT_FILE_TYPE_TEXT and before DT_FILE_TYPE_XLSX.
   * Inserting, deleting or moving a field changes the order of the calls that follow it.
   */
  public static final String DT_FILE_TYPE_UNICODE                = AcsMriHelper.generateKey();
  public static final String DT_FILE_TYPE_XLSX                   = AcsMriHelper.generateKey();
  /**
   * Plain and generic variants come in pairs here: XLSX with XLSX_GENERIC, and ODS with
   * ODS_GENERIC just below. Each variant is its own field with its own generateKey call, so a new
   * variant needs a new field and does not reuse its partner's key.
   */
  public static final String DT_FILE_TYPE_XLSX_GENERIC           = AcsMriHelper.generateKey();
  public static final String DT_FILE_TYPE_ODS                    = AcsMriHelper.generateKey();
  public static final String DT_FILE_TYPE_ODS_GENERIC            = AcsMriHelper.generateKey();
  public static final String DT_FILE_TYPE_HTML                   = AcsMriHelper.generateKey();  
  /**
   * DT_FILE_TYPE_NO_CONVERT is declared in the same run as the format keys, but its name does not
   * refer to a file format.
   */
  public static final String DT_FILE_TYPE_NO_CONVERT             = AcsMriHelper.generateKey();
  /**
   * DT_FILE_TYPE_DOSRANDOM also carries the DT_FILE_TYPE_ prefix, but it is declared at the end of
   * the class, just before the static block. Code that gathers every file-type key must include
   * that field as well as this run.
   */
  public static final String DT_FILE_TYPE_EXCEL_GENERIC_VERSION  = AcsMriHelper.generateKey();

  /**
   * Unlike its spreadsheet counterpart on the line above, this generic-version key is separated
   * from the run by a blank line. Spacing has no effect on the code; only textual order matters
   * for initialization.
   */
  public static final String DT_FILE_TYPE_OPEN_OFFICE_GENERIC_VERSION  = AcsMriHelper.generateKey();
  /**
   * The details keys cover BIFF8, TEXT, UNICODE, XLSX, ODS and HTML, plus the unqualified
   * DT_FILE_DETAILS. No DT_FILE_DETAILS_ field exists for CSV, TSV, NO_CONVERT or DOSRANDOM, so a
   * lookup for those types cannot be built by appending the type suffix to DT_FILE_DETAILS_.
   */
  public static final String DT_FILE_DETAILS                     = AcsMriHelper.generateKey();
  public static final String DT_FILE_DETAILS_BIFF8               = AcsMriHelper.generateKey();
  public static final String DT_FILE_DETAILS_TEXT                = AcsMriHelper.generateKey();
  public static final String DT_FILE_DETAILS_UNICODE             = AcsMriHelper.generateKey();
  public static final String DT_FILE_DETAILS_XLSX                = AcsMriHelper.generateKey();
  public static final String DT_FILE_DETAILS_ODS                 = AcsMriHelper.generateKey();
  /**
   * DT_FILE_DETAILS_HTML closes the details group. Its neighbour DT_FILE_TYPE_HTML is declared
   * earlier, with the other type keys, and not next to it.
   */
  public static final String DT_FILE_DETAILS_HTML                = AcsMriHelper.generateKey();
  
  /**
   * The download panel keys begin here. DT_DOWNLOAD_DISPLAY here and DT_DOWNLOAD_DISPLAY_DATA
   * further down are separate fields with separate generateKey calls, even though one name is a
   * prefix of the other.
   */
  public static final String DT_DOWNLOAD_DISPLAY                 = AcsMriHelper.generateKey();
  public static final String DT_FILE                             = AcsMriHelper.generateKey();
  public static final String DT_ACTIVE_SPREADSHEET               = AcsMriHelper.generateKey();
  public static final String DT_ACTIVE_DEVICE                    = AcsMriHelper.generateKey();
  /**
   * Five file-action keys follow one another: create new, append, overwrite, overwrite even if
   * empty, and update. The insert key comes next. Nothing in this class ties them together as a
   * set, so code that offers these choices must list each field itself.
   */
  public static final String DT_DOWNLOAD_CREATE_NEW_FILE         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_APPEND_EXISTING_FILE    = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_OVERWRITE_EXISTING_FILE = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_OVERWRITE_EVEN_IF_EMPTY = AcsMriHelper.generateKey();
  /**
   * The extra spaces before the equals sign in these two declarations are only alignment and have
   * no effect.
   */
  public static final String DT_DOWNLOAD_UPDATE_EXISTING_FILE     = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_INSERT_INTO_EXISTING_FILE   = AcsMriHelper.generateKey();
  public static final String DT_FILE_NAME                        = AcsMriHelper.generateKey();
  /**
   * The three button keys sit between the file-name and save-definition keys. More button keys
   * appear later with the DT_BUTTON_ prefix, such as NEXT, SELECT, FINISH and BACK, so the prefix
   * is spread over several places in the class.
   */
  public static final String DT_BUTTON_DETAILS                   = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_BROWSE                    = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_ADVANCED                  = AcsMriHelper.generateKey();
  public static final String DT_SAVE_FDF                         = AcsMriHelper.generateKey();
  /**
   * DT_TRANSLATE_DATA_TO and DT_UPLOAD_TRANSLATE_FROM further down are separate keys. Neither is
   * derived from the other.
   */
  public static final String DT_TRANSLATE_DATA_TO                = AcsMriHelper.generateKey();
  public static final String DT_FILE_TYPE                        = AcsMriHelper.generateKey();


  /**
   * Each SQL clause appears in up to three forms: a plain key such as DT_DOWNLOAD_WHERE, a _CLAUSE
   * key, and a DT_DOWNLOAD_TAB_ key. SELECT, WHERE, ORDER_BY, HAVING and GROUP_BY have all three
   * forms. JOIN_BY has only the plain and tab forms, with no JOIN_BY_CLAUSE field.
   */
  public static final String DT_DOWNLOAD_GROUP_BY                        = AcsMriHelper.generateKey();
  /**
   * DT_DOWNLOAD_GROUP_BY_CLAUSE is declared here, apart from the other _CLAUSE keys, which start
   * at DT_DOWNLOAD_SELECT_CLAUSE. Because initialization follows textual order, its generateKey
   * call runs before the call for DT_DOWNLOAD_HAVING.
   */
  public static final String DT_DOWNLOAD_GROUP_BY_CLAUSE = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_HAVING                          = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_JOIN_BY                         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_ORDER_BY                        = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_SELECT                          = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_WHERE                           = AcsMriHelper.generateKey();
  /**
   * The extra space before the equals sign is only alignment.
   */
  public static final String DT_DOWNLOAD_RETURN_REC_MISSING_FIELDS        = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_RECEIVE_REQUEST_DETAILS         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FUNCTION                        = AcsMriHelper.generateKey();
  /**
   * The four _CLAUSE keys here follow the order select, where, order by, having. That is not the
   * order of the plain clause keys above, which run group by, having, join by, order by, select,
   * where.
   */
  public static final String DT_DOWNLOAD_SELECT_CLAUSE                   = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_WHERE_CLAUSE                    = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_ORDER_BY_CLAUSE                 = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_HAVING_CLAUSE                   = AcsMriHelper.generateKey();
  /**
   * DT_DOWNLOAD_NOT, DT_DOWNLOAD_OTHERS and DT_DOWNLOAD_TEST are separate keys. DT_DOWNLOAD_OTHER,
   * without the trailing S, is a different field declared further down.
   */
  public static final String DT_DOWNLOAD_NOT                             = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_OTHERS                          = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TEST                            = AcsMriHelper.generateKey();
  /**
   * The six metadata keys form one run: field, description, type, length, digit and decimal.
   * DT_DOWNLOAD_METADATA_NULL_CAPABLE follows them directly.
   */
  public static final String DT_DOWNLOAD_METADATA_FIELD                  = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_METADATA_DESCRIPTION            = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_METADATA_TYPE                   = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_METADATA_LENGTH                 = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_METADATA_DIGIT                  = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_METADATA_DECIMAL                = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_METADATA_NULL_CAPABLE           = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_COMPARE                         = AcsMriHelper.generateKey();
  /**
   * The tab keys pair with the clause keys above. ORDER_BY, GROUP_BY and JOIN_BY each also have a
   * _GROUP_BOX_HEADING key, while SELECT, WHERE and HAVING have none.
   */
  public static final String DT_DOWNLOAD_TAB_SELECT                      = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TAB_WHERE                       = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TAB_ORDER_BY                    = AcsMriHelper.generateKey();
  /**
   * The heading variant is declared straight after its base tab key, so the two keys are
   * initialized one after the other.
   */
  public static final String DT_DOWNLOAD_TAB_ORDER_BY_GROUP_BOX_HEADING  = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TAB_HAVING                      = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TAB_GROUP_BY                    = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TAB_GROUP_BY_GROUP_BOX_HEADING  = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TAB_JOIN_BY                     = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TAB_JOIN_BY_GROUP_BOX_HEADING   = AcsMriHelper.generateKey();
  

  /**
   * The date-format keys DMY, JUL, MDY and YMD use the DT_DOWNLOAD_DATE_FORMAT_ prefix. The EUR,
   * JIS, ISO and USA keys that follow use the shorter DT_DOWNLOAD_FORMAT_ prefix, so the date
   * formats cannot all be found by the DATE_FORMAT_ prefix alone.
   */
  public static final String DT_DOWNLOAD_DATE_FORMAT_DMY         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DATE_FORMAT_JUL         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DATE_FORMAT_MDY         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DATE_FORMAT_YMD         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_EUR              = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_JIS              = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_ISO              = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_USA              = AcsMriHelper.generateKey();
  /**
   * Only dash and slash have DATE_SEP_ keys. The blank, comma and period keys that follow use the
   * general FORMAT_ prefix, so they can serve more than one kind of separator setting.
   */
  public static final String DT_DOWNLOAD_DATE_SEP_DASH           = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DATE_SEP_SLASH          = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_BLANK            = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_COMMA            = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_PERIOD           = AcsMriHelper.generateKey();
  /**
   * The semicolon, forward-slash, backward-slash, double-quote and single-quote keys continue the
   * FORMAT_ run. Each is its own field and gets its own generateKey call.
   */
  public static final String DT_DOWNLOAD_FORMAT_SEMICOLON        = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_FORWARD_SLASH    = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_BACKWARD_SLASH   = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_DOUBLE_QUOTE     = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_SINGLE_QUOTE     = AcsMriHelper.generateKey();
  /**
   * Time settings have one format key, HMS, and one separator key, COLON. Unlike the date
   * settings, they have no sibling alternatives here.
   */
  public static final String DT_DOWNLOAD_TIME_FORMAT_HMS         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TIME_SEP_COLON          = AcsMriHelper.generateKey();
  /**
   * DT_JOB_DEFAULT has no DT_DOWNLOAD_ prefix, even though it sits among the download format keys.
   * DT_JOB_CCSID, declared further down, is a separate key.
   */
  public static final String DT_JOB_DEFAULT                      = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_LANG_SPECIFIED   = AcsMriHelper.generateKey();
  /**
   * The five sort-sequence keys run default, hex, shared, specified and unique.
   * DT_DOWNLOAD_SORT_SEQUENCE, a few lines below, is a separate field.
   */
  public static final String DT_DOWNLOAD_SORT_SEQ_DEFAULT        = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_SORT_SEQ_HEX            = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_SORT_SEQ_SHARED         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_SORT_SEQ_SPECIFIED      = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_SORT_SEQ_UNIQUE         = AcsMriHelper.generateKey();
  /**
   * A long-named setting key group begins here: date format, date separator, ignore errors,
   * decimal separator, language id, language, sort sequence, table, time format and time
   * separator.
   */
  public static final String DT_DOWNLOAD_DATE_FORMAT             = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DATE_SEPARATOR          = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_IGNORE_ERRORS           = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DECIMAL_SEPARATOR       = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_LANGUAGE_ID             = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_LANGUAGE                = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_SORT_SEQUENCE           = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TABLE                   = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TIME_FORMAT             = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TIME_SEPARATOR          = AcsMriHelper.generateKey();
  /**
   * Short-named keys such as DT_DOWNLOAD_SORT, DT_DOWNLOAD_LANG, DT_DOWNLOAD_DECIMAL,
   * DT_DOWNLOAD_TIME and DT_DOWNLOAD_DATE are distinct from the long-named keys above. Swapping
   * DT_DOWNLOAD_DATE for DT_DOWNLOAD_DATE_FORMAT would select a different generated key.
   */
  public static final String DT_DOWNLOAD_SORT                    = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_LANG                    = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DECIMAL                 = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TIME                    = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DATE                    = AcsMriHelper.generateKey();

  /**
   * DT_DATE_TIME lacks the DT_DOWNLOAD_ prefix and stands alone between blank lines.
   */
  public static final String DT_DATE_TIME                        = AcsMriHelper.generateKey();

  /**
   * DT_DECIMALS is separate from DT_DOWNLOAD_DECIMAL and DT_DOWNLOAD_DECIMAL_SEPARATOR above.
   */
  public static final String DT_DECIMALS                         = AcsMriHelper.generateKey();

  public static final String DT_DOWNLOAD_OTHER                   = AcsMriHelper.generateKey();
  /**
   * DT_BEGINNING and DT_END are declared as a pair but are unrelated in code. Each is an
   * independent field.
   */
  public static final String DT_BEGINNING                        = AcsMriHelper.generateKey();
  public static final String DT_END                              = AcsMriHelper.generateKey();
  public static final String DT_ADD                              = AcsMriHelper.generateKey();
  /**
   * The DT_ADD and DT_REMOVE keys here are separate from DT_BUTTON_ADD and DT_BUTTON_REMOVE, which
   * are declared later.
   */
  public static final String DT_IBM_LIBRARY                      = AcsMriHelper.generateKey();
  public static final String DT_REMOVE                           = AcsMriHelper.generateKey();
  public static final String DT_DATABASE                         = AcsMriHelper.generateKey();
  public static final String DT_CONNECTION                       = AcsMriHelper.generateKey();
  
  /**
   * The two 65535 keys, DT_CONVERT_65535 and DT_CCSID_FOR_65535, take the number only as part of
   * their names. Their values come from generateKey like every other field.
   */
  public static final String DT_CONVERT_65535                    = AcsMriHelper.generateKey();
  public static final String DT_ROUND_DECIMALS_OPTION            = AcsMriHelper.generateKey();
  public static final String DT_CCSID_FOR_65535                  = AcsMriHelper.generateKey();
  public static final String DT_JOB_CCSID                        = AcsMriHelper.generateKey();
  public static final String DT_DATA_COMPRESSION                 = AcsMriHelper.generateKey();
  /**
   * The DT_DISPLAY_ keys run from DT_DISPLAY_TRANSFER_COMPLETE to DT_DISPLAY_WARNINGS, with the
   * bare DT_DISPLAY key between LONG_TABLE_NAMES and WARNINGS. DT_DISPLAY_OPTIONS, declared later,
   * is another key in the same family.
   */
  public static final String DT_DISPLAY_TRANSFER_COMPLETE        = AcsMriHelper.generateKey();
  public static final String DT_DISPLAY_LONG_COLUMN_NAMES        = AcsMriHelper.generateKey();
  public static final String DT_DISPLAY_LONG_SCHEMA_NAMES        = AcsMriHelper.generateKey();
  public static final String DT_DISPLAY_LONG_TABLE_NAMES         = AcsMriHelper.generateKey();
  public static final String DT_DISPLAY                          = AcsMriHelper.generateKey();
  public static final String DT_DISPLAY_WARNINGS                 = AcsMriHelper.generateKey();
  /**
   * DT_LIBRARY_LIST_LABEL is declared before DT_LIBRARY_LIST, so it receives the earlier
   * generateKey call.
   */
  public static final String DT_LIBRARY_LIST_LABEL               = AcsMriHelper.generateKey();
  public static final String DT_LIBRARY_LIST                     = AcsMriHelper.generateKey();
  public static final String DT_CHECK_FOR_UNTRANSLATED           = AcsMriHelper.generateKey();
  public static final String DT_DATA_TRANSFER_FORMAT             = AcsMriHelper.generateKey();
  public static final String DT_DATA_TRANSFER_SELECT             = AcsMriHelper.generateKey();
  /**
   * The secure-socket keys come in matched pairs: no/use, and currently using/not using.
   * DT_USE_ACS_SETTING and DT_USE_ACS_SETTING_TEXT are two separate keys.
   */
  public static final String DT_NO_SECURE_SOCKETS                = AcsMriHelper.generateKey();
  public static final String DT_USE_SECURE_SOCKETS               = AcsMriHelper.generateKey();
  public static final String DT_USE_ACS_SETTING                  = AcsMriHelper.generateKey();
  public static final String DT_USE_ACS_SETTING_TEXT             = AcsMriHelper.generateKey();
  public static final String DT_USE_SSL_CURRENTLY                = AcsMriHelper.generateKey();
  public static final String DT_NOT_USE_SSL_CURRENTLY            = AcsMriHelper.generateKey();
  /**
   * DT_CLOSE_TRANSFER_AUTO, DT_RUN_TRANSFER_AUTO and DT_STARTUP are adjacent keys with no link in
   * code.
   */
  public static final String DT_CLOSE_TRANSFER_AUTO              = AcsMriHelper.generateKey();
  public static final String DT_RUN_TRANSFER_AUTO                = AcsMriHelper.generateKey();
  public static final String DT_STARTUP                          = AcsMriHelper.generateKey();
  public static final String DT_STORE_DECF_AS_CHAR               = AcsMriHelper.generateKey();
  public static final String DT_USER_ID                          = AcsMriHelper.generateKey();
  /**
   * The category keys from DT_SQL to DT_GENERAL_OPTIONS sit together. DT_SIGNON_OPTIONS and
   * DT_PERFORMANCE, declared much later, follow the same naming style but are initialized much
   * later.
   */
  public static final String DT_SQL                              = AcsMriHelper.generateKey();
  public static final String DT_CONVERSIONS                      = AcsMriHelper.generateKey();
  public static final String DT_SQL_OPTIONS                      = AcsMriHelper.generateKey();
  public static final String DT_DISPLAY_OPTIONS                  = AcsMriHelper.generateKey();
  public static final String DT_IBM_SIGNON_INFO                  = AcsMriHelper.generateKey();
  public static final String DT_SECURITY                         = AcsMriHelper.generateKey();
  public static final String DT_REQUEST_OPTIONS                  = AcsMriHelper.generateKey();
  public static final String DT_GENERAL_OPTIONS                  = AcsMriHelper.generateKey();
  public static final String DT_LIBRARY_NAME                     = AcsMriHelper.generateKey();
  public static final String DT_TYPE                             = AcsMriHelper.generateKey();

  /**
   * The sheet-heading keys here are distinct from DT_DOWNLOAD_SHEET_TITLES and
   * DT_DOWNLOAD_EXTRA_SHEET_TITLES in the later HTML options section.
   */
  public static final String DT_DOWNLOAD_EXTRA_SHEET_HEADINGS                = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_CREATE_EXTRA_SHEETS                 = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_SHEET_HEADINGS                      = AcsMriHelper.generateKey();

  /**
   * These padding and truncation keys keep their extra alignment spacing.
   * DT_DOWNLOAD_NUMERIC_PADDING and DT_DOWNLOAD_PAD_NUMERIC_FIELDS are two keys, not one.
   */
  public static final String DT_DOWNLOAD_TRUNCATE_END_SPACES                 = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_TRUNCATE_END_OF_FIELD               = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_NUMERIC_PADDING                     = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_PAD_NUMERIC_FIELDS                  = AcsMriHelper.generateKey();
  /**
   * Lead-spaces and lead-zeros padding are a pair of separate keys, declared in that order.
   */
  public static final String DT_DOWNLOAD_PAD_NUM_LEAD_SPACES                 = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_PAD_NUM_LEAD_ZEROS                  = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_ADJUST_COLUMN_WIDTH                 = AcsMriHelper.generateKey();
  /**
   * The upload keys begin here. DT_UPLOAD_AUTHORITY is separate from the four DT_UPLOAD_AUTHORITY_
   * choice keys declared a little below.
   */
  public static final String DT_UPLOAD_AUTHORITY                 = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_CREATE_OBJECT             = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_DATA                      = AcsMriHelper.generateKey();
  
  /**
   * The upload description keys run from DT_UPLOAD_SOURCE to DT_UPLOAD_RECORD_LENGTH.
   * DT_UPLOAD_FDF here and DT_SAVE_FDF above are different keys.
   */
  public static final String DT_UPLOAD_SOURCE                    = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_FDF                       = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_FIELD_REF_FILE            = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_FILE_DESC                 = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_FILE_TEXT                 = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_TRANSLATE_FROM            = AcsMriHelper.generateKey();
  /**
   * DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION is a longer key name aligned with less padding.
   * Spacing has no effect on the code.
   */
  public static final String DT_UPLOAD_ENCODING_USE_FILE_DESCRIPTION = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_FILE_TYPE                 = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_MEMBER_TEXT               = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_RECORD_LENGTH             = AcsMriHelper.generateKey();

  /**
   * The upload target and member-action keys are append member, create file, replace member and
   * create member. Each is a separate field initialized in this order.
   */
  public static final String DT_UPLOAD_TO_IBM_I_DATA             = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_IBM_I_FILE                = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_APPEND_MEMBER             = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_CREATE_FILE               = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_REPLACE_MEMBER            = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_CREATE_MEMBER             = AcsMriHelper.generateKey();
              
  /**
   * Four authority choice keys: all, none, read only, read write.
   */
  public static final String DT_UPLOAD_AUTHORITY_ALL             = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_AUTHORITY_NONE            = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_AUTHORITY_READ_ONLY       = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_AUTHORITY_READ_WRITE      = AcsMriHelper.generateKey();

  /**
   * The four connect keys are prompt always, user specified, shared credentials and the fourth on
   * the next lines. Each is a separate field.
   */
  public static final String DT_CONNECT_PROMPT_ALWAYS            = AcsMriHelper.generateKey();
  public static final String DT_CONNECT_USER_SPECIFIED           = AcsMriHelper.generateKey();
  public static final String DT_CONNECT_SHARED_CREDENTIALS       = AcsMriHelper.generateKey();
  public static final String DT_CONNECT_KERBEROS                 = AcsMriHelper.generateKey();
  /**
   * DT_PRESERVE_TABS, DT_CONVERT_SPREADSHEET_DATE_TIME and DT_NUMERIC_DATA_AS_CHARACTER sit
   * between the connect keys and DT_APPLICATION_TITLE. Trailing whitespace on these lines has no
   * effect.
   */
  public static final String DT_PRESERVE_TABS                    = AcsMriHelper.generateKey(); 
  public static final String DT_CONVERT_SPREADSHEET_DATE_TIME    = AcsMriHelper.generateKey();
  public static final String DT_NUMERIC_DATA_AS_CHARACTER        = AcsMriHelper.generateKey();
  public static final String DT_APPLICATION_TITLE                = AcsMriHelper.generateKey(); 


  /**
   * The four top-level menu keys are file, view, actions and help. The DT_MENUITEM_ keys that
   * follow are separate and are spread over this block and the next.
   */
  public static final String DT_MENU_FILE                        = AcsMriHelper.generateKey();
  public static final String DT_MENU_VIEW                        = AcsMriHelper.generateKey();
  public static final String DT_MENU_ACTIONS                     = AcsMriHelper.generateKey();
  public static final String DT_MENU_HELP                        = AcsMriHelper.generateKey();

  /**
   * The DT_PROPERTIES key sits in this run even though it lacks the DT_MENUITEM_ prefix.
   */
  public static final String DT_MENUITEM_OPEN                     = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_CREATE_DB_FILE           = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_HELP_TOPICS              = AcsMriHelper.generateKey();
  public static final String DT_PROPERTIES                        = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_SAVE                     = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_SAVE_ALL                 = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_SAVE_AS                  = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_STATUS_BAR               = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_TOOLBAR                  = AcsMriHelper.generateKey();
  /**
   * The data-transfer from/to menu items are distinct from DT_DOWNLOAD_DATA_TRANSFER_FROM and
   * DT_UPLOAD_DATA_TRANSFER_TO declared below.
   */
  public static final String DT_MENUITEM_DATA_TRANSFER_FROM       = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_DATA_TRANSFER_TO         = AcsMriHelper.generateKey();

  /**
   * The download panel section keys are display data, format options, output device and data
   * options. Matching DT_DOWNLOAD_CHANGE_ keys for data and format options appear at the end of
   * this block.
   */
  public static final String DT_DOWNLOAD_DISPLAY_DATA            = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FORMAT_OPTIONS          = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_OUTPUT_DEVICE           = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DATA_OPTIONS            = AcsMriHelper.generateKey();
  /**
   * DT_IBM_I_LABEL and the later DT_IBM_I key are separate fields.
   */
  public static final String DT_IBM_I_LABEL                      = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_DATA_TRANSFER_FROM      = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_FROM_IBM_I              = AcsMriHelper.generateKey();
  public static final String DT_ABOUT_DATA_TRANSFER              = AcsMriHelper.generateKey();
  /**
   * The new upload and new download buttons, and the start and stop transfer buttons a few lines
   * down, each have their own keys. Matching DT_TOOLTIP_ keys live in the tooltip block.
   */
  public static final String DT_BUTTON_NEW_UPLOAD                = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_NEW_DOWNLOAD              = AcsMriHelper.generateKey();
  public static final String DT_HOST_FILE                        = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_DATA_TRANSFER_TO          = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_TO_IBM_I                  = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_START_TRANSFER            = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_STOP_TRANSFER             = AcsMriHelper.generateKey();
  /**
   * More DT_MENUITEM_ keys continue here: close, exit, open new tab, migrate and about. Together
   * with the earlier run, the menu-item keys are split over two places in the class.
   */
  public static final String DT_MENUITEM_CLOSE                   = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_EXIT                    = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_OPEN_NEW_TAB            = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_MIGRATE                 = AcsMriHelper.generateKey();
  public static final String DT_MENUITEM_ABOUT_DT                = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_CHANGE_DATA_OPTIONS     = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_CHANGE_FORMAT_OPTIONS   = AcsMriHelper.generateKey();

  /**
   * The download and upload properties keys form a pair and are separate from DT_PROPERTIES.
   */
  public static final String DT_DOWNLOAD_PROPERTIES              = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_PROPERTIES                = AcsMriHelper.generateKey();
  
  /**
   * The wizard-navigation and browse keys begin here. DT_BUTTON_REMOVE is distinct from DT_REMOVE
   * declared earlier.
   */
  public static final String DT_BUTTON_NEXT                      = AcsMriHelper.generateKey(); 
  public static final String DT_BUTTON_SELECT                    = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_REMOVE                    = AcsMriHelper.generateKey();
  /**
   * Files-and-members browsing has AVAILABLE_ and SELECTED_ keys, and files-only browsing repeats
   * the pattern. The files-only selected key is singular, DT_SELECTED_FILE, not plural.
   */
  public static final String DT_AVAILABLE_FILES_MEMBERS          = AcsMriHelper.generateKey(); 
  public static final String DT_SELECTED_FILES_MEMBERS           = AcsMriHelper.generateKey(); 
  public static final String DT_BROWSE_FILES                     = AcsMriHelper.generateKey();
  public static final String DT_AVAILABLE_FILES                  = AcsMriHelper.generateKey();
  public static final String DT_SELECTED_FILE                    = AcsMriHelper.generateKey();
  public static final String DT_BROWSE_FILES_MEMBERS             = AcsMriHelper.generateKey();
  public static final String DT_IBM_I                            = AcsMriHelper.generateKey();
  /**
   * DT_NULL is an ordinary field whose value comes from generateKey, like the rest. The field
   * itself is not assigned null.
   */
  public static final String DT_NULL                             = AcsMriHelper.generateKey();
  /**
   * DT_OPEN and DT_SAVE each have a _TEXT companion key declared straight after them.
   */
  public static final String DT_OPEN                             = AcsMriHelper.generateKey();
  public static final String DT_OPEN_TEXT                        = AcsMriHelper.generateKey();
  public static final String DT_SAVE                             = AcsMriHelper.generateKey();
  public static final String DT_SAVE_TEXT                        = AcsMriHelper.generateKey();
  public static final String DT_HOME                             = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_FINISH                    = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_BACK                      = AcsMriHelper.generateKey();
  /**
   * The character and numeric data-options keys pair with the default-type keys
   * DT_DFT_CHAR_DATA_TYPE and DT_DFT_NUM_DATA_TYPE that follow.
   */
  public static final String DT_CHAR_DATA_OPTIONS                = AcsMriHelper.generateKey();
  public static final String DT_NUMERIC_DATA_OPTIONS             = AcsMriHelper.generateKey();
  public static final String DT_DFT_CHAR_DATA_TYPE               = AcsMriHelper.generateKey();
  public static final String DT_DFT_NUM_DATA_TYPE                = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_SAVE                      = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_ADD                       = AcsMriHelper.generateKey();
  public static final String DT_BUTTON_DEFAULT                   = AcsMriHelper.generateKey();
  /**
   * DT_SYSTEM_CCSID, DT_CCSID, DT_JOB_CCSID and DT_CCSID_FOR_65535 are four distinct keys.
   */
  public static final String DT_SYSTEM_CCSID                     = AcsMriHelper.generateKey(); 
  public static final String DT_CCSID                            = AcsMriHelper.generateKey();
  /**
   * The numbered wizard data-option labels run from 1 to 4. Adding a fifth label means declaring a
   * new field, since no array or loop produces them.
   */
  public static final String DT_WIZARD_DATA_OPTIONS_LABEL1       = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_DATA_OPTIONS_LABEL2       = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_DATA_OPTIONS_LABEL3       = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_DATA_OPTIONS_LABEL4       = AcsMriHelper.generateKey();
  /**
   * The wizard field-attribute keys run from DT_NAME to DT_WIZARD_SYS_DETERMINE_TYPE. The later
   * _COLUMN keys, such as DT_WIZARD_TYPE_COLUMN, are separate from their plain counterparts here.
   */
  public static final String DT_NAME                             = AcsMriHelper.generateKey();           
  public static final String DT_WIZARD_ALLOCATE                  = AcsMriHelper.generateKey();           
  public static final String DT_WIZARD_DEFAULT                   = AcsMriHelper.generateKey();           
  public static final String DT_WIZARD_DESCRIPTION               = AcsMriHelper.generateKey();           
  public static final String DT_WIZARD_INCLUDE_IN_FDF            = AcsMriHelper.generateKey();           
  public static final String DT_WIZARD_LENGTH                    = AcsMriHelper.generateKey();           
  /**
   * The extra space before the equals sign is only alignment.
   */
  public static final String DT_WIZARD_NULL_CAPABLE               = AcsMriHelper.generateKey();           
  public static final String DT_WIZARD_PADDING                   = AcsMriHelper.generateKey();           
  public static final String DT_WIZARD_SCALE                     = AcsMriHelper.generateKey();           
  public static final String DT_WIZARD_TYPE                      = AcsMriHelper.generateKey();             
  public static final String DT_WIZARD_SYS_DETERMINE_TYPE        = AcsMriHelper.generateKey();    


  /**
   * The request handler and description keys come as download/upload pairs, each with a _HANDLER
   * and a _DESC field.
   */
  public static final String DT_DOWNLOAD_REQ_HANDLER             = AcsMriHelper.generateKey();  
  public static final String DT_DOWNLOAD_REQ_DESC                = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_REQ_HANDLER               = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_REQ_DESC                  = AcsMriHelper.generateKey();
  
  /**
   * DT_DESCRIPTION is separate from DT_WIZARD_DESCRIPTION and DT_WIZARD_DESC_COLUMN.
   */
  public static final String DT_DESCRIPTION                      = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_WHERE_DB_FILE_CREATED     = AcsMriHelper.generateKey();

  /**
   * The confirm-options and library-file wizard keys are followed by the output-file and
   * client-definition keys. DT_CLIENT_FDF and DT_CLIENT_FDF_LABEL are a pair.
   */
  public static final String DT_WIZARD_CONFIRM_CREATE_OPTIONS    = AcsMriHelper.generateKey(); 
  public static final String DT_WIZARD_LIBRARY_FILE              = AcsMriHelper.generateKey();         
  public static final String DT_DOWNLOAD_OUTPUT_FILE             = AcsMriHelper.generateKey(); 
  public static final String DT_CLIENT_FDF                       = AcsMriHelper.generateKey(); 
  public static final String DT_CLIENT_FDF_LABEL                 = AcsMriHelper.generateKey(); 

  /**
   * The upload input and options keys include text options and spreadsheet options as separate
   * keys.
   */
  public static final String DT_UPLOAD_INPUT_DEVICE              = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_CLIENT_FILE               = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_TEXT_OPTIONS              = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_SPREADSHEET_OPTIONS       = AcsMriHelper.generateKey();
  
  /**
   * The wizard page keys with numbered labels use LABEL1, LABEL2 and so on. Some also have an
   * _ACTIVE_SPREADSHEET variant, such as DT_WIZARD_SUCCESS_LABEL3_ACTIVE_SPREADSHEET, which is a
   * separate field from the plain label.
   */
  public static final String DT_WIZARD_CREATE_DB_FILE_AND_FDF    = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_FILE_DESC_TEXT            = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_FILE_DESC_TEXT_LABEL      = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_IBM_I_FILE_LIBRARY         = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_IBM_I_FILE_LIBRARY_LABEL1  = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_IBM_I_FILE_LIBRARY_LABEL2  = AcsMriHelper.generateKey();
  /**
   * The success labels run 1 to 4, with the extra active-spreadsheet variant of label 3 inserted
   * before label 4, so five keys are declared in all.
   */
  public static final String DT_WIZARD_SUCCESS_LABEL1            = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SUCCESS_LABEL2            = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SUCCESS_LABEL3            = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SUCCESS_LABEL3_ACTIVE_SPREADSHEET = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SUCCESS_LABEL4            = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_FIELD_DETAILS             = AcsMriHelper.generateKey();
  /**
   * The contents and scan pages both declare client-file and active-spreadsheet variants of their
   * keys. Each variant is a separate field, and code that switches between the modes must name
   * both fields.
   */
  public static final String DT_WIZARD_CONTENTS_CLIENT_FILE        = AcsMriHelper.generateKey(); 
  public static final String DT_WIZARD_CONTENTS_ACTIVE_SPREADSHEET = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_CONTENTS_CLIENT_FILE_LABEL              = AcsMriHelper.generateKey();   
  public static final String DT_WIZARD_CONTENTS_CLIENT_FILE_LABEL_ACTIVE_SPREADSHEET = AcsMriHelper.generateKey();
  /**
   * The five _COLUMN keys are field, type, length, scale and description.
   */
  public static final String DT_WIZARD_FIELD_COLUMN                      = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_TYPE_COLUMN                       = AcsMriHelper.generateKey();  
  public static final String DT_WIZARD_LENGTH_COLUMN                     = AcsMriHelper.generateKey(); 
  public static final String DT_WIZARD_SCALE_COLUMN                      = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_DESC_COLUMN                       = AcsMriHelper.generateKey();
 
  /**
   * The field-editing keys are insert before, insert after and remove. The FDF-creation keys
   * follow with two numbered labels; DT_WIZARD_CREATE_FDF_LABEL without a number is declared near
   * the end of the class.
   */
  public static final String DT_WIZARD_INSERT_FIELD_BEFORE               = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_INSERT_FIELD_AFTER                = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_REMOVE_FIELD                      = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_CREATE_FDF                        = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_CREATE_FDF_LABEL1                 = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_CREATE_FDF_LABEL2                 = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_CLIENT_FILE_NAME                       = AcsMriHelper.generateKey(); 
  public static final String DT_WIZARD_CLIENT_FILE_NAME_LABEL                 = AcsMriHelper.generateKey();
  /**
   * The scan keys include separate file and active-spreadsheet forms of the page title, the first
   * label and the start tooltip. DT_WIZARD_SCAN_FILE_LABEL2 has no active-spreadsheet variant.
   */
  public static final String DT_WIZARD_SCAN_FILE                         = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SCAN_ACTIVE_SPREADSHEET           = AcsMriHelper.generateKey();  
  public static final String DT_WIZARD_SCAN_DATA_OPTIONS                 = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SCAN_FILE_LABEL1                  = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SCAN_FILE_ACTIVE_SPREADSHEET_LABEL1 = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SCAN_FILE_LABEL2                  = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_START_SCAN                        = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SCAN_FIRST_ROW_FIELD_NAMES        = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_SCAN_PROGRESS                     = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_CLIENT_FILE_TYPE                    = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_CLIENT_FILE_TYPE_LABEL              = AcsMriHelper.generateKey();
  /**
   * The welcome page has two plain labels and two spreadsheet-extension labels, declared in that
   * order.
   */
  public static final String DT_WIZARD_WELCOME                           = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_WELCOME_LABEL1                    = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_WELCOME_LABEL2                    = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_WELCOME_SPREADSHEET_EXTENSION_LABEL1 = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_WELCOME_SPREADSHEET_EXTENSION_LABEL2 = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_FILE_ENCODING                     = AcsMriHelper.generateKey();

  /**
   * DT_ROWS_TRANSFERRED and DT_ROWS_TRANSFERRED_PROGRESS are separate keys.
   * DT_TRANSFER_IN_PROGRESS follows them.
   */
  public static final String DT_ROWS_TRANSFERRED                 = AcsMriHelper.generateKey();
  public static final String DT_ROWS_TRANSFERRED_PROGRESS        = AcsMriHelper.generateKey();
  public static final String DT_TRANSFER_IN_PROGRESS             = AcsMriHelper.generateKey();
  /**
   * DT_WIZARD_CREATE_DB_FILE is separate from DT_MENUITEM_CREATE_DB_FILE and
   * DT_TOOLTIP_CREATE_DB_FILE.
   */
  public static final String DT_WIZARD_CREATE_DB_FILE            = AcsMriHelper.generateKey();  
  public static final String DT_WIZARD_SPREADSHEET_RANGE         = AcsMriHelper.generateKey();  
  /**
   * The migration keys run from DT_MIGRATE_SELECTED_FILES to DT_MIGRATION_RESULTS, with DT_SYSTEM
   * and DT_USER in between. Further migration keys, including the browse-directory and
   * add-request-file ones, appear in the later HTML section.
   */
  public static final String DT_MIGRATE_SELECTED_FILES           = AcsMriHelper.generateKey(); 
  public static final String DT_FILES_TO_MIGRATE                 = AcsMriHelper.generateKey(); 
  public static final String DT_MIGRATE_OUTPUT_DIRECTORY         = AcsMriHelper.generateKey(); 
  public static final String DT_MIGRATED_FILES                   = AcsMriHelper.generateKey(); 
  public static final String DT_MIGRATION_TEXT                   = AcsMriHelper.generateKey(); 
  public static final String DT_MIGRATION                        = AcsMriHelper.generateKey();    
  public static final String DT_MIGRATION_SAME_AS_SOURCE_DIR     = AcsMriHelper.generateKey();
  public static final String DT_MIGRATION_SELECT_DIR             = AcsMriHelper.generateKey();
  public static final String DT_MIGRATION_IAWIN_FILES            = AcsMriHelper.generateKey();
  public static final String DT_SYSTEM                           = AcsMriHelper.generateKey();
  public static final String DT_USER                             = AcsMriHelper.generateKey();
  public static final String DT_MIGRATION_RESULTS                = AcsMriHelper.generateKey();
  /**
   * The SQL statement and parameter-marker keys form one run: statement, change statement, marker
   * value and marker label.
   */
  public static final String DT_DOWNLOAD_SQL_SELECT_STMT         = AcsMriHelper.generateKey();
  public static final String DT_DOWNLOAD_CHANGE_SQL_STMT         = AcsMriHelper.generateKey();  
  public static final String DT_DOWNLOAD_PARAMETER_MARKER_VALUE  = AcsMriHelper.generateKey();  
  public static final String DT_DOWNLOAD_PARAMETER_MARKER_LABEL  = AcsMriHelper.generateKey();
  
  /**
   * The syntax-file keys are declared as upload, user id, password, download. The file-chooser
   * keys cover download, upload and a combined upload-and-download filter.
   */
  public static final String DT_TAB_TITLE                        = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_SYNTAX_FILE      = AcsMriHelper.generateKey();  
  public static final String DT_SYNTAX_USERID            = AcsMriHelper.generateKey();  
  public static final String DT_SYNTAX_PASSWORD          = AcsMriHelper.generateKey();  
  public static final String DT_DOWNLOAD_SYNTAX_FILE    = AcsMriHelper.generateKey();  
  public static final String DT_DOWNLOAD_FILE_CHOOSER_FILES                = AcsMriHelper.generateKey();  
  public static final String DT_UPLOAD_FILE_CHOOSER_FILES                = AcsMriHelper.generateKey();
  public static final String DT_UPLOAD_AND_DOWNLOAD_FILE_CHOOSER_FILES                = AcsMriHelper.generateKey();
  
  /* tool tip keys*/
  public static final String DT_TOOLTIP_CREATE_DB_FILE                   = AcsMriHelper.generateKey();         
  /**
   * Tooltip keys cover toolbar actions, browse buttons, wizard steps, request states and migration
   * states. The five request-state keys (idle, failed, running, success, warning) come later in
   * this block, as a consecutive run.
   */
  public static final String DT_TOOLTIP_NEW_TRANSFER_TO                  = AcsMriHelper.generateKey();           
  public static final String DT_TOOLTIP_NEW_TRANSFER_FROM                = AcsMriHelper.generateKey();           
  public static final String DT_TOOLTIP_OPEN_TRANSFER                    = AcsMriHelper.generateKey();           
  public static final String DT_TOOLTIP_SAVE_TRANSFER                    = AcsMriHelper.generateKey();           
  public static final String DT_TOOLTIP_CLOSE_TAB                        = AcsMriHelper.generateKey();           
  public static final String DT_TOOLTIP_BROWSE_SYSTEM_FILE               = AcsMriHelper.generateKey();          
  public static final String DT_TOOLTIP_DATA_OPTIONS                     = AcsMriHelper.generateKey();  
  public static final String DT_TOOLTIP_DOWNLOAD_CLIENT_FILE_DETAILS     = AcsMriHelper.generateKey();  
  public static final String DT_TOOLTIP_BROWSE_CLIENT_FILE               = AcsMriHelper.generateKey();  
  public static final String DT_TOOLTIP_FORMAT_OPTIONS                   = AcsMriHelper.generateKey();       
  public static final String DT_TOOLTIP_START_TRANSFER                   = AcsMriHelper.generateKey();       
  /**
   * The stop, properties and upload-details tooltip keys are separate from the matching button and
   * menu keys declared earlier.
   */
  public static final String DT_TOOLTIP_STOP_TRANSFER                    = AcsMriHelper.generateKey();   
  public static final String DT_TOOLTIP_PROPERTIES                       = AcsMriHelper.generateKey();   
  public static final String DT_TOOLTIP_UPLOAD_FILE_DETAILS              = AcsMriHelper.generateKey();   
  public static final String DT_TOOLTIP_DOWNLOAD_DISPLAY_NEXT            = AcsMriHelper.generateKey();   
  public static final String DT_TOOLTIP_HOST_FILE_DETAILS                = AcsMriHelper.generateKey();   
  public static final String DT_TOOLTIP_DOWNLOAD_DETAILS_ADVANCED        = AcsMriHelper.generateKey();   
  public static final String DT_TOOLTIP_UPLOAD_DETAILS_ADVANCED          = AcsMriHelper.generateKey();
  /**
   * The FDF browse tooltip has download, upload and wizard forms, each declared as its own field
   * in different parts of this block.
   */
  public static final String DT_TOOLTIP_DOWNLOAD_DETAILS_BROWSEFDF       = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_PROPERTIES_REMOVELIB             = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_PROPERTIES_ADDLIB                = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_MIGRATION_ADDFILE                = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_MIGRATION_REMOVEFILE             = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_MIGRATION_BROWSE                 = AcsMriHelper.generateKey();  
  /**
   * Browse select/remove tooltips come in two sets, one for files and members and one for files
   * only, four keys in all.
   */
  public static final String DT_TOOLTIP_SYSTEMFILES_AND_MEMBERS_BROWSE_SELECT   = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_SYSTEMFILES_AND_MEMBERS_BROWSE_REMOVE   = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_SYSTEMFILES_BROWSE_SELECT        = AcsMriHelper.generateKey();  
  public static final String DT_TOOLTIP_SYSTEMFILES_BROWSE_REMOVE        = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_UPLOAD_DETAILS_BROWSEFDF         = AcsMriHelper.generateKey();   
  public static final String DT_TOOLTIP_UPLOAD_DETAILS_BROWSE_FIELDREF   = AcsMriHelper.generateKey();   
  public static final String DT_TOOLTIP_BUTTON_NEXT                      = AcsMriHelper.generateKey();  
  public static final String DT_TOOLTIP_BUTTON_FINISH                    = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_BUTTON_PREVIOUS                  = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_SCANOPTIONS_SAVE                 = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_SCANOPTIONS_CONVERT_DATE_TIME    = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_SCANOPTIONS_DEFAULT              = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_WIZARD_DATAOPTIONS               = AcsMriHelper.generateKey();  
  public static final String DT_TOOLTIP_WIZARD_FIELDDETAILS              = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_WIZARD_BROWSEFDF                 = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_WIZARD_STARTSCAN                 = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_WIZARD_ACTIVE_SPREADSHEET_STARTSCAN = AcsMriHelper.generateKey();
  /**
   * The request-state tooltip keys are idle, failed, running, success and warning.
   */
  public static final String DT_TOOLTIP_REQUEST_IDLE                     = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_REQUEST_FAILED                   = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_REQUEST_RUNNING                  = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_REQUEST_SUCCESS                  = AcsMriHelper.generateKey();
  public static final String DT_TOOLTIP_REQUEST_WARNING                  = AcsMriHelper.generateKey();
  /**
   * The migration result tooltips use the MIGRATION_ prefix (failed, success, warnings). The two
   * per-item keys after them use the MIGRATE_ prefix with singular ERROR and WARNING.
   */
  public static final String DT_TOOLTIP_MIGRATION_FAILED                 = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_MIGRATION_SUCCESS                = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_MIGRATION_WARNINGS               = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_MIGRATE_ERROR                    = AcsMriHelper.generateKey(); 
  public static final String DT_TOOLTIP_MIGRATE_WARNING                  = AcsMriHelper.generateKey(); 
  /**
   * The spreadsheet range keys are sheet, starting and ending position, column, row, and specify
   * start and end position.
   */
  public static final String DT_SPREADSHEET_SHEET                        = AcsMriHelper.generateKey();   
  public static final String DT_SPREADSHEET_STARTING_POSITION            = AcsMriHelper.generateKey();   
  public static final String DT_SPREADSHEET_ENDING_POSITION              = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_COLUMN                       = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ROW                          = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_SPECIFY_START_POSITION       = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_SPECIFY_END_POSITION         = AcsMriHelper.generateKey();
  /**
   * DT_DOWNLOAD_FILE_ACTION is declared among the spreadsheet keys, apart from the file-action
   * choice keys near the top of the class.
   */
  public static final String DT_DOWNLOAD_FILE_ACTION                     = AcsMriHelper.generateKey();  
  /**
   * The extra-sheet keys are a heading key followed by three choices: prompt, send extra sheets,
   * and send first sheet only.
   */
  public static final String DT_SPREADSHEET_TO_SEND_EXTRA_SHEETS         = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_PROMPT_EXTRA_SHEETS          = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_SEND_EXTRA_SHEETS            = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_SEND_FIRST_SHEET_ONLY        = AcsMriHelper.generateKey();
  
  /**
   * DT_TOOLBAR_CHECKED and DT_TOOLBAR_UNCHECKED are a pair of keys. They are not linked to
   * DT_MENUITEM_TOOLBAR in code.
   */
  public static final String DT_FDF_FILES                                = AcsMriHelper.generateKey();
  public static final String DT_TOOLBAR_CHECKED                          = AcsMriHelper.generateKey();
  public static final String DT_TOOLBAR_UNCHECKED                        = AcsMriHelper.generateKey();
  public static final String DT_SIGNON_OPTIONS                          = AcsMriHelper.generateKey();
  /**
   * The host file type keys are data and source, a pair of separate fields.
   */
  public static final String DT_HOST_FILE_TYPE_DATA                      = AcsMriHelper.generateKey();
  public static final String DT_HOST_FILE_TYPE_SOURCE                    = AcsMriHelper.generateKey();
  public static final String DT_MULTISHEET_OPTIONS                       = AcsMriHelper.generateKey();
  public static final String DT_WIZARD_FIELD_OPTIONS_MENU                    = AcsMriHelper.generateKey();  
  public static final String DT_DATA_TRANSFER_PRODUCT_NAME                    = AcsMriHelper.generateKey();
  public static final String DT_ATTRIBUTES                    = AcsMriHelper.generateKey(); 

  /**
   * Two active-spreadsheet keys are declared here; the general DT_ACTIVE_SPREADSHEET key was
   * declared near the top.
   */
  public static final String DT_ACTIVE_EXCEL_SPREADSHEET                    = AcsMriHelper.generateKey();
  public static final String DT_ACTIVE_CALC_SPREADSHEET                    = AcsMriHelper.generateKey();
  /**
   * Forty-four numbered keys follow, DT_SPREADSHEET_ADDIN_1 through DT_SPREADSHEET_ADDIN_44. They
   * are individual fields, not an array, so code cannot index them by number without naming each
   * field, and adding a forty-fifth means declaring a new field after the current last one.
   */
  public static final String DT_SPREADSHEET_ADDIN_1                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_2                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_3                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_4                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_5                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_6                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_7                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_8                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_9                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_10                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_11                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_12                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_13                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_14                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_15                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_16                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_17                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_18                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_19                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_20                   = AcsMriHelper.generateKey();
  /**
   * The uneven padding on some numbered lines, such as 21, 22, 29, 31, 32 and 33, is only
   * alignment.
   */
  public static final String DT_SPREADSHEET_ADDIN_21                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_22                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_23                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_24                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_25                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_26                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_27                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_28                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_29                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_30                   = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_31                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_32                    = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_33                    = AcsMriHelper.generateKey();
  /**
   * From 34 on, the padding before the equals sign is shorter. This has no effect on the code.
   */
  public static final String DT_SPREADSHEET_ADDIN_34                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_35                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_36                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_37                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_38                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_39                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_40                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_41                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_42                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_43                  = AcsMriHelper.generateKey();
  public static final String DT_SPREADSHEET_ADDIN_44                  = AcsMriHelper.generateKey();
  
  /**
   * The line-ending keys are a heading key and choices for default, CRLF, CR, LF and none. A
   * further choice, DT_LINEENDING_CRFF, is declared much later, so code that lists every
   * line-ending key must include that field too.
   */
  public static final String DT_SPECIFY_LINE_ENDINGS                  = AcsMriHelper.generateKey();
  public static final String DT_LINEENDING_DEFAULT                    = AcsMriHelper.generateKey();
  public static final String DT_LINEENDING_CRLF                       = AcsMriHelper.generateKey();
  public static final String DT_LINEENDING_CR                         = AcsMriHelper.generateKey();
  public static final String DT_LINEENDING_LF                         = AcsMriHelper.generateKey();
  public static final String DT_LINEENDING_NONE                       = AcsMriHelper.generateKey();
  /**
   * DT_PERFORMANCE and DT_BLOCK_SIZE close this block and come before the HTML options section.
   */
  public static final String DT_PERFORMANCE                           = AcsMriHelper.generateKey();
  public static final String DT_BLOCK_SIZE                            = AcsMriHelper.generateKey();
  
  //  HTML Options, Document tab
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_TAB                            = AcsMriHelper.generateKey();  
  //  HTML Options, Table tab
  public static final String DT_DOWNLOAD_HTML_TABLE_TAB    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab
  public static final String DT_DOWNLOAD_HTML_CAPTION_TAB    = AcsMriHelper.generateKey();
  // HTML Options, Header tab
  public static final String DT_DOWNLOAD_HTML_HEADER_TAB    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab
  public static final String DT_DOWNLOAD_HTML_CELL_TAB    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Alignment - Default 
  public static final String DT_DOWNLOAD_HTML_ALIGNMENT_DEFAULT    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Vertical Alignment - Top
  public static final String DT_DOWNLOAD_HTML_ALIGNMENT_TOP    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Vertical Alignment - Middle
  public static final String DT_DOWNLOAD_HTML_ALIGNMENT_MIDDLE    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Vertical Alignment - Bottom
  public static final String DT_DOWNLOAD_HTML_ALIGNMENT_BOTTOM    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Horizontal Alignment - Left
  public static final String DT_DOWNLOAD_HTML_ALIGNMENT_LEFT    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Horizontal Alignment - Right
  public static final String DT_DOWNLOAD_HTML_ALIGNMENT_RIGHT    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Horizontal Alignment - Center
  public static final String DT_DOWNLOAD_HTML_ALIGNMENT_CENTER    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Size
  public static final String DT_DOWNLOAD_HTML_TEXT_SIZE    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Size - Small
  public static final String DT_DOWNLOAD_HTML_TEXTSIZE_SMALL    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Size - Normal
  public static final String DT_DOWNLOAD_HTML_TEXTSIZE_NORMAL    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Size - Large
  public static final String DT_DOWNLOAD_HTML_TEXTSIZE_LARGE    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Style
  public static final String DT_DOWNLOAD_HTML_TEXT_STYLE    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Style - Default Style
  public static final String DT_DOWNLOAD_HTML_TEXTSTYLE_DEFAULT    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Style - Specify fonts
  public static final String DT_DOWNLOAD_HTML_TEXTSTYLE_SPECIFY_STYLE    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Style - Bold
  public static final String DT_DOWNLOAD_HTML_TEXTSTYLE_BOLD    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Style - Italic
  public static final String DT_DOWNLOAD_HTML_TEXTSTYLE_ITALIC    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Style - Underline
  public static final String DT_DOWNLOAD_HTML_TEXTSTYLE_UNDERLINE    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Text Style - Fixed Width
  public static final String DT_DOWNLOAD_HTML_TEXTSTYLE_FIXED_WIDTH    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Horizontal text alignment 
  public static final String DT_DOWNLOAD_HTML_HORIZONTAL_TEXT_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Vertical text alignment 
  public static final String DT_DOWNLOAD_VERTICAL_TEXT_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, General - Cell Attributes - Wrap Text
  public static final String DT_DOWNLOAD_HTML_WRAP_TEXT    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Use template file
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_USE_TEMPLATE_FILE    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Template file specify header information manually
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_SPECIFY_HEADER_INFORMATION    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Document title
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_TITLE    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Include Date/Time in the document
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_INCLUDE_DATE_TIME    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Include Date/Time in the document - location of date/time stamp - header information 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_DATETIME_LOCATION    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Include Date/Time in the document - location of date/time stamp - upper left corner 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_UPPER_LEFT    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Include Date/Time in the document - location of date/time stamp - upper right corner 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_UPPER_RIGHT    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Include Date/Time in the document - location of date/time stamp - lower left corner 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_LOWER_LEFT    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Include Date/Time in the document - location of date/time stamp - lower right corner 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_LOWER_RIGHT    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Template File Name
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_TEMPLATE    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Template File Name
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_TEMPLATE_FILENAME    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Browse for Template File Dialog, List of File Types to be Displayed 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_BROWSE_FILETYPES    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Browse for Template File Dialog, 'Add' button hover text 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_BROWSE_BUTTON_HOVERTEXT    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Browse for Template File Dialog, Title of dialog 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_BROWSE_DIALOG_TITLE    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Document Title row - Header information tag filename 
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_EMBEDDED_TAG    = AcsMriHelper.generateKey();
  // HTML Options, Document tab, Document Title row - Header information tag default  
  public static final String DT_DOWNLOAD_HTML_DOCUMENT_EMBEDDED_TAG_DEFAULT_VALUE    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Table Options Panel - Table Alignment 
  public static final String DT_DOWNLOAD_HTML_TABLE_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Table Options Panel - Table Alignment - left 
  public static final String DT_DOWNLOAD_HTML_TABLE_LEFT    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Table Options Panel - Table Alignment - center 
  public static final String DT_DOWNLOAD_HTML_TABLE_CENTER    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Table Options Panel - Table Alignment - right 
  public static final String DT_DOWNLOAD_HTML_TABLE_RIGHT    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Include Column Names
  public static final String DT_DOWNLOAD_HTML_TABLE_INCLUDE_COLUMN_NAMES    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Number Of Rows 
  public static final String DT_DOWNLOAD_HTML_TABLE_NUMROWS    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Number Of Columns
  public static final String DT_DOWNLOAD_HTML_TABLE_NUMCOLS    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Border width 
  public static final String DT_DOWNLOAD_HTML_TABLE_BORDER_WIDTH    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Cell spacing
  public static final String DT_DOWNLOAD_HTML_TABLE_CELL_SPACING    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Cell padding
  public static final String DT_DOWNLOAD_HTML_TABLE_CELL_PADDING    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Table width
  public static final String DT_DOWNLOAD_HTML_TABLE_TABLE_WIDTH    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, Options button 
  public static final String DT_DOWNLOAD_HTML_TABLE_OPTIONS_BUTTON    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, <Options> button hover text 
  public static final String DT_DOWNLOAD_HTML_TABLE_OPTIONS_BUTTON_HOVERTEXT    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, <rows options> dialog title 
  public static final String DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_TITLE    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, Rows options dialog - Rows in the file contain more rows than the number of rows per table 
  public static final String DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_ROWS_MORE_THAN_ROWS_PER_TABLE    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, Rows options dialog - Rows in the file contain fewer rows than the number of rows per table
  public static final String DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_ROWS_LESS_THAN_ROWS_PER_TABLE    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, Rows options dialog - Truncate remaining rows on the page
  public static final String DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_TRUNCATE_REMAINING_ROWS    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, Rows options dialog - Generate Multiple HTML Table Tags
  public static final String DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_GENERATE_MULTIPLE_DOCUMENTS    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, Rows options dialog - 'Ignore extra rows'
  public static final String DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_IGNORE_EXTRA_ROWS    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel, Rows options dialog - 'Generate Blank Rows in table'
  public static final String DT_DOWNLOAD_HTML_TABLE_ROWOPTIONS_GENERATE_BLANK_ROWS    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Percentage of the view window
  public static final String DT_DOWNLOAD_HTML_TABLE_TABLEWIDTH_PERCENT_OF_WINDOW    = AcsMriHelper.generateKey();
  // HTML Options, Table tab, Options Panel - Pixels
  public static final String DT_DOWNLOAD_HTML_TABLE_TABLEWIDTH_PIXELS    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel
  public static final String DT_DOWNLOAD_HTML_CAPTION_CAPTION    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Caption Text
  public static final String DT_DOWNLOAD_HTML_CAPTION_TEXT    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Include Table Numbers in captions
  public static final String DT_DOWNLOAD_HTML_CAPTION_INCLUDE_TABLE_NUMBER    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Location of the Table Caption
  public static final String DT_DOWNLOAD_HTML_CAPTION_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, Header tab, Header Row Attributes
  public static final String DT_DOWNLOAD_HTML_HEADER_ROW_ATTRIBUTES    = AcsMriHelper.generateKey();
  // HTML Options, Cell Tab, Cell Attributes - Row Attributes Panel 
  public static final String DT_DOWNLOAD_HTML_CELL_ROW_ATTRIBUTES    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab, Cell Attributes Panel, Data type sub panels - Horizontal Text Alignment
  public static final String DT_DOWNLOAD_HTML_CELL_DATA_TYPE_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab, Text Data
  public static final String DT_DOWNLOAD_HTML_CELL_TEXT_DATA    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab, Numeric Data 
  public static final String DT_DOWNLOAD_HTML_CELL_NUMERIC_DATA    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab, Text Data - Compute the Default Attributes from the table row
  public static final String DT_DOWNLOAD_HTML_CELL_TEXTDATA_ROWDEFAULT    = AcsMriHelper.generateKey();
  // Browse for FDF file dialog title
  public static final String DT_BROWSE_FDF_FILES    = AcsMriHelper.generateKey();
  // Browse for client file dialog title
  public static final String DT_BROWSE_CLIENT_FILES    = AcsMriHelper.generateKey();
  // Open request file dialog title
  public static final String DT_OPEN_REQUEST_FILE    = AcsMriHelper.generateKey();
  
  // Save download request file dialog title
  public static final String DT_SAVE_DOWNLOAD_REQUEST_FILE    = AcsMriHelper.generateKey();
  // Save upload request file dialog title
  public static final String DT_SAVE_UPLOAD_REQUEST_FILE    = AcsMriHelper.generateKey();
  // Migration, browse for migration directory
  public static final String DT_MIGRATION_BROWSE_MIGRATION_DIRECTORY    = AcsMriHelper.generateKey();
  // Migrate Applet, Add button hovertext
  public static final String DT_MIGRATION_ADD_IAWIN_REQUEST_FILE    = AcsMriHelper.generateKey();
  // HTML Options, General tab, separator options panel label
  public static final String DT_DOWNLOAD_CSV_SEPARATOR_OPTIONS    = AcsMriHelper.generateKey();
  // HTML Options, General tab, field separator panel label
  public static final String DT_DOWNLOAD_CSV_FIELD_SEPARATOR    = AcsMriHelper.generateKey();
  // HTML Options, General tab, text delimiters panel label
  public static final String DT_DOWNLOAD_CSV_TEXT_DELIMITER    = AcsMriHelper.generateKey();
  //HTML Options, General tab, column labeling panel label
  public static final String DT_DOWNLOAD_COLUMN_TITLES   = AcsMriHelper.generateKey();
  //HTML Options, General tab, column labeling radiobutton
  public static final String DT_DOWNLOAD_SHEET_TITLES   = AcsMriHelper.generateKey();
  //HTML Options, General tab, column labeling radiobutton
  public static final String DT_DOWNLOAD_EXTRA_SHEET_TITLES    = AcsMriHelper.generateKey();
  //HTML Options, General tab, column labeling groupbox label
  public static final String DT_DOWNLOAD_CREATE_COLUMN_TITLES_FROM = AcsMriHelper.generateKey();
  //HTML Options, General tab, column labeling radiobutton
  public static final String DT_DOWNLOAD_USE_COLUMN_NAMES     = AcsMriHelper.generateKey();
  //HTML Options, General tab, column labeling radiobutton
  public static final String DT_DOWNLOAD_USE_COLUMN_HEADINGS     = AcsMriHelper.generateKey();
  // HTML Options, General tab, sheet heading
  public static final String DT_SPREADSHEET_SHEETHEADING    = AcsMriHelper.generateKey();
  // HTML Options, General tab, base sheet name panel label
  public static final String  DT_SPREADSHEET_BASE_SHEET_NAME_LABEL   = AcsMriHelper.generateKey();
  // HTML Options, General tab, base sheet name panel label
  public static final String  DT_SPREADSHEET_BASE_SHEET_NAME_FILENAME   = AcsMriHelper.generateKey();
  // HTML Options, General tab, base sheet name radiobutton
  public static final String  DT_SPREADSHEET_BASE_SHEET_NAME_NONE   = AcsMriHelper.generateKey();
  // HTML Options, General tab, base sheet name radiobutton
  public static final String  DT_SPREADSHEET_BASE_SHEET_NAME_SPECIFY   = AcsMriHelper.generateKey();
  // HTML Options, General tab, base sheet name radiobutton
  public static final String  DT_SPREADSHEET_BASE_SHEET_NAME_IN_SPREADSHEET   = AcsMriHelper.generateKey();
  // HTML Options, General tab, base sheet name radiobutton
  public static final String  DT_SPREADSHEET_BASE_SHEET_NAME_DEFAULT_SHEET_NAME   = AcsMriHelper.generateKey();

  
  // CL download plugin keys
  public static final String DT_CLDOWNLOAD_PLUGIN_DESC                            = AcsMriHelper.generateKey();    
  /**
   * The command-line download plugin keys are a description, a name and eleven help keys.
   * DT_CLDOWNLOAD_PLUGIN_HELP_UPDATE is the last one.
   */
  public static final String DT_CLDOWNLOAD_PLUGIN_NAME                            = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_HOSTFILE                   = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_CLIENTFILE                 = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_SQL                        = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_DISPLAY                    = AcsMriHelper.generateKey();    
  /**
   * The column-headings, column-labels and adjust-columns help keys come before the sheet, row and
   * column help keys, following the order written here.
   */
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_COLHEADINGS                = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_USECOLLABELS               = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_ADJUSTCOLUMNS              = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_SHEET                      = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_ROW                        = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_COLUMN                     = AcsMriHelper.generateKey();    
  public static final String DT_CLDOWNLOAD_PLUGIN_HELP_UPDATE                     = AcsMriHelper.generateKey();


  //sheet naming keys
  public static final String DT_SPREADSHEET_BASE_SHEET_NAME              = AcsMriHelper.generateKey();
  
  /**
   * The declaration spans two lines, with the initializer on the following line, but it is still
   * one field initialized in textual order after DT_SPREADSHEET_BASE_SHEET_NAME. It belongs by
   * name to the line-ending choices declared earlier.
   */
  public static final String DT_LINEENDING_CRFF
  = AcsMriHelper.generateKey();
  
  //  HTML Options, rows tab
  public static final String DT_DOWNLOAD_HTML_ROW_TAB    = AcsMriHelper.generateKey();
  // HTML Options, Template tab
  public static final String DT_DOWNLOAD_HTML_TEMPLATE_TAB    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Text Size
  public static final String DT_DOWNLOAD_HTML_CAPTION_TEXTSIZE_SMALL    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Text Size
  public static final String DT_DOWNLOAD_HTML_CAPTION_TEXTSIZE_NORMAL    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Text Size
  public static final String DT_DOWNLOAD_HTML_CAPTION_TEXTSIZE_LARGE    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Style 
  public static final String DT_DOWNLOAD_HTML_CAPTION_STYLE    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Style - Default 
  public static final String DT_DOWNLOAD_HTML_CAPTION_STYLE_DEFAULT    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Style - Bold
  public static final String DT_DOWNLOAD_HTML_CAPTION_STYLE_BOLD    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Style - Italic 
  public static final String DT_DOWNLOAD_HTML_CAPTION_STYLE_ITALIC    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Style - Underline 
  public static final String DT_DOWNLOAD_HTML_CAPTION_STYLE_UNDERLINE    = AcsMriHelper.generateKey();
  // HTML Options, Caption tab, Table Caption Panel - Style - Fixed width 
  public static final String DT_DOWNLOAD_HTML_CAPTION_STYLE_FIXED_WIDTH    = AcsMriHelper.generateKey();
  
  // HTML Options, Rows tab, Row attributes panel, header row attributes panel 
  public static final String DT_DOWNLOAD_HTML_ROW_HEADER_ROW_ATTRIBUTES    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, general row attributes panel  
  public static final String DT_DOWNLOAD_HTML_ROW_GENERAL_ROW_ATTRIBUTES    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, header row attributes panel - Horizontal text alignment 
  public static final String DT_DOWNLOAD_HTML_ROW_HEADERROWATTRS_HORIZONTAL_TEXT_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, header row attributes panel - Vertical text alignment  
  public static final String DT_DOWNLOAD_HTML_ROW_HEADERROWATTRS_VERTICAL_TEXT_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, general row attributes panel - Horizontal text alignment 
  public static final String DT_DOWNLOAD_HTML_ROW_GENERALROWATTRS_HORIZONTAL_TEXT_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, general row attributes panel - Vertical text alignment    
  public static final String DT_DOWNLOAD_HTML_ROW_GENERALROWATTRS_VERTICAL_TEXT_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, All text style panel 
  public static final String DT_DOWNLOAD_HTML_ROW_TEXT_STYLE    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, header row attributes panel - text style - Default style
  public static final String DT_DOWNLOAD_HTML_ROW_HEADERROWATTRS_TEXTSTYLE_DEFAULT    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, header row attributes panel - text style - Bold
  public static final String DT_DOWNLOAD_HTML_ROW_HEADERROWATTRS_TEXTSTYLE_BOLD    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, header row attributes panel - text style - Italics 
  public static final String DT_DOWNLOAD_HTML_ROW_HEADERROWATTRS_TEXTSTYLE_ITALIC    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, header row attributes panel - text style - Underline  
  public static final String DT_DOWNLOAD_HTML_ROW_HEADERROWATTRS_TEXTSTYLE_UNDERLINE    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, header row attributes panel - text style - Fixed width    
  public static final String DT_DOWNLOAD_HTML_ROW_HEADERROWATTRS_TEXTSTYLE_FIXED_WIDTH    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, general row attributes panel - text style - Default style 
  public static final String DT_DOWNLOAD_HTML_ROW_GENERALROWATTRS_TEXTSTYLE_DEFAULT    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, general row attributes panel - text style - Bold
  public static final String DT_DOWNLOAD_HTML_ROW_GENERALROWATTRS_TEXTSTYLE_BOLD    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, general row attributes panel - text style - Italics 
  public static final String DT_DOWNLOAD_HTML_ROW_GENERALROWATTRS_TEXTSTYLE_ITALIC    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, general row attributes panel - text style - Underline  
  public static final String DT_DOWNLOAD_HTML_ROW_GENERALROWATTRS_TEXTSTYLE_UNDERLINE    = AcsMriHelper.generateKey();
  // HTML Options, Rows tab, Row attributes panel, general row attributes panel - text style - Fixed width    
  public static final String DT_DOWNLOAD_HTML_ROW_GENERALROWATTRS_TEXTSTYLE_FIXED_WIDTH    = AcsMriHelper.generateKey();
  
  // HTML Options, Cell tab, Cell Attributes - Data alignment 
  public static final String DT_DOWNLOAD_HTML_CELL_DATA_ALIGNMENT    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab, Cell Attributes - wrap text
  public static final String DT_DOWNLOAD_HTML_CELL_WRAP_TEXT    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab, Cell Attributes - text size - small
  public static final String DT_DOWNLOAD_HTML_CELL_TEXTSIZE_SMALL    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab, Cell Attributes - text size - normal
  public static final String DT_DOWNLOAD_HTML_CELL_TEXTSIZE_NORMAL    = AcsMriHelper.generateKey();
  // HTML Options, Cell tab, Cell Attributes - text size - large
  public static final String DT_DOWNLOAD_HTML_CELL_TEXTSIZE_LARGE    = AcsMriHelper.generateKey();
  
  // HTML Options, Template tab, "Use template file" checkbox
  public static final String DT_DOWNLOAD_HTML_TEMPLATE_USE_TEMPLATE_FILE    = AcsMriHelper.generateKey();
  // HTML Options, Template tab, Template file name text box
  public static final String DT_DOWNLOAD_HTML_TEMPLATE_FILENAME    = AcsMriHelper.generateKey();
  // HTML Options, Template tab, Browse for HTML Template File dialog, List of file types to be displayed 
  public static final String DT_DOWNLOAD_HTML_TEMPLATE_LIST_FILETYPES    = AcsMriHelper.generateKey();
  // HTML Options, Template tab, Browse for HTML Template File dialog, Top label 
  public static final String DT_DOWNLOAD_HTML_TEMPLATE_BROWSE_DIALOG_TITLE    = AcsMriHelper.generateKey();
  // HTML Options, Template tab, Browse for HTML Template File dialog, Embedded tag textbox 
  public static final String DT_DOWNLOAD_HTML_TEMPLATE_EMBEDDED_TAG   = AcsMriHelper.generateKey();
  // HTML Options, Template tab, Browse for HTML Template File dialog, Embedded tag textbox default value 
  public static final String DT_DOWNLOAD_HTML_TEMPLATE_EMBEDDED_TAG_DEFAULT_VALUE    = AcsMriHelper.generateKey();
  // HTML Options, General tab, HTML Attributes panel, Apply attributes to all sheets 
  public static final String DT_DOWNLOAD_HTML_ATTRIBUTES   = AcsMriHelper.generateKey();
  /**
   * DT_WIZARD_CREATE_FDF_LABEL has no number suffix and is separate from
   * DT_WIZARD_CREATE_FDF_LABEL1 and LABEL2.
   */
  public static final String DT_WIZARD_CREATE_FDF_LABEL    = AcsMriHelper.generateKey();
  
  /**
   * DT_WIZARD_NAME is separate from the plain DT_NAME key used among the wizard field-attribute
   * keys.
   */
  public static final String DT_WIZARD_NAME    = AcsMriHelper.generateKey(); 
    
  
  /**
   * The saved-tabs keys are the file type, save view and, after the comment, open view. Each is a
   * separate field.
   */
  public static final String DT_SAVED_TABS_FILETYPE    = AcsMriHelper.generateKey();
  /**
   * DT_SAVE_TAB_VIEW and DT_OPEN_TAB_VIEW are separate from DT_SAVE, DT_OPEN and the
   * DT_MENUITEM_SAVE keys.
   */
  public static final String DT_SAVE_TAB_VIEW    = AcsMriHelper.generateKey();
  //View menu item "Open"
  public static final String DT_OPEN_TAB_VIEW    = AcsMriHelper.generateKey();
  /**
   * This is the last field initializer in the class, so its generateKey call runs after every
   * other key's and just before the static block. DT_FILE_TYPE_DOSRANDOM belongs by name to the
   * file-type keys at the top.
   */
  public static final String DT_FILE_TYPE_DOSRANDOM = AcsMriHelper.generateKey();

  /**
   * The static block comes after every field declaration, so it runs only once all keys above are
   * assigned. Moving it above a field would make registerBundle run before that field had its
   * value.
   */
  static
  {
    // This runs once per initialization of the class, triggered by the first read of any key from
    // other code. Reads through a subclass name also initialize this class, because the fields are
    // declared here.
    registerBundle();
  }
}
