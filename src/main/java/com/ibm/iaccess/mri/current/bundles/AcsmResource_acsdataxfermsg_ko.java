/*
 * Supplies the Korean-locale text for the data-transfer messages, as a fixed two-column table that
 * maps each key constant from AcsMriKeys_acsdataxfermsg to a message string. Under the
 * java.util.ResourceBundle naming rules, a getBundle call for this class's base name with a Korean
 * locale resolves to this class through its "_ko" suffix. The only code path is getContents: the
 * ListResourceBundle base class calls it on the first lookup, builds its key-to-value map from the
 * returned rows, and answers every later getString or getObject from that map. The class formats
 * nothing itself: positional specifiers such as %1$s and tokens such as $SYSNAME$ or
 * $IAWIN_PRODUCTNAME$ stay in the strings as literal text for the caller to fill in.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.util.ListResourceBundle;

@Copyright_ko("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsdataxfermsg_ko extends ListResourceBundle
{
  /**
   * Each row is a {key, message} pair. ListResourceBundle casts element 0 of every row to String,
   * so each key constant must be a String or the first lookup fails with ClassCastException. A
   * null key or null message in any row makes that first lookup throw NullPointerException. If two
   * rows share a key, the later row replaces the earlier one in the map. The "+" chains are
   * constant expressions, so each message becomes a single string at compile time. Specifiers like
   * %1$s and %2$s are numbered, so String.format(template, 5, 3) puts 5 wherever %1$s appears and
   * 3 wherever %2$s appears, whatever order they take in the sentence.
   */
  private final Object m_contents[][] = {
    {AcsMriKeys_acsdataxfermsg.IDS_SCAN_MISMATCH, "\uC2a4\uCE94 \uC870\uC791\uC744 \uD1B5\uD574 (\uD589 %1$s, \uC5F4 %2$s)\uC5D0\uC11C "
      + "\uC5F4 \uB370\uC774\uD130\uAC00 \uC77C\uCE58\uD558\uC9C0 \uC54A\uC74C\uC744 "
      +
      "\uBC1C\uACAC\uD588\uC2B5\uB2C8\uB2E4. \uAC01 \uC5F4\uC758 \uB370\uC774\uD130 \uC720\uD615\uC774 \uBAA8\uB450 \uB3D9\uC77C\uD574\uC57C \uD569\uB2C8\uB2E4. \uBB38\uC81C\uC810\uC744 \uC815\uC815\uD558\uACE0 "
      + "\uB370\uC774\uD130\uB97C \uC7AC\uC2A4\uCE94\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_SCAN_BAD_COL_HEADER, "\uC2a4\uCE94 \uC870\uC791\uC744 \uD1B5\uD574 \uCCAB \uBC88\uC9F8 \uD589\uC5D0 "
      + "\uC720\uD6A8\uD55C \uD544\uB4DC\uBA85\uC774 \uC544\uB2CC "
      +
      "\uB370\uC774\uD130\uB97C \uD3EC\uD568\uD558\uB294 \uD544\uB4DC\uAC00 \uC788\uC74C\uC744 \uD310\uBCC4\uD588\uC2B5\uB2C8\uB2E4. \u2018"
      +
      "\uB370\uC774\uD130\uC758 \uCCAB \uD589\uC5D0 \uD544\uB4DC\uBA85 \uD3EC\uD568\u2019\uC744 "
      +
      "\uC120\uD0DD \uCDE8\uC18C\uD558\uACE0 \uB370\uC774\uD130\uB97C \uC7AC\uC2A4\uCE94\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS, "\uD544\uB4DC\uAC00 \uC815\uC758\uB418\uC9C0 \uC54A\uC558\uC73C\uBBC0\uB85C "
      + "$SYSNAME$ \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C\uC744 "
      +
      "\uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB370\uC774\uD130\uB97C \uC7AC\uC2A4\uCE94\uD558\uC5EC "
      + "\uD544\uB4DC \uB9AC\uC2A4\uD2B8\uB97C \uC0DD\uC131\uD558\uACE0 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD, "\uD544\uB4DC \uC815\uC758 \uC911 \uD558\uB098\uC5D0 \uC9C0\uC6D0\uB418\uC9C0 "
      +
      "\uC54A\uB294 \uD544\uB4DC \uC720\uD615\uC774 \uD3EC\uD568\uB418\uC5B4 "
      +
      "\uC788\uC73C\uBBC0\uB85C $SYSNAME$ \uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
      + "\uD30C\uC77C\uC744 \uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
      +
      "\uD544\uB4DC \uC815\uC758\uB97C \uC815\uC815\uD55C \uD6C4 \uB2E4\uC2DC "
      + "\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR, "\uC608\uC0C1\uCE58 \uBABB\uD55C \uB0B4\uBD80 \uC624\uB958\uB85C \uC778\uD574 "
      + "$SYSNAME$ \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C\uC744 "
      + "\uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
      +
      "\uB370\uC774\uD130\uB97C \uC7AC\uC2A4\uCE94\uD55C \uD6C4 \uB2E4\uC2DC "
      + "\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH, "$SYSNAME$ \uB370\uC774\uD130\uBCA0\uC774\uC2a4 \uD30C\uC77C\uC744 "
      + "\uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB110 \uD5C8\uC6A9\uC774 \uC544\uB2CC \uD544\uB4DC\uC5D0\uB294 "
      + "\uB514\uD3F4\uD2B8 \uAC12\uC73C\uB85C \uB110\uC744 \uC0AC\uC6A9\uD560 \uC218 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4. \uD544\uB4DC\uB97C \uC218\uC815\uD55C \uD6C4 "
      +
      "\uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH, "\uD544\uB4DC \uC815\uC758\uC5D0 \uBC94\uC704\uB97C \uBC97\uC5B4\uB09C \uAE38\uC774 \uB610\uB294 "
      + "\uC2a4\uCF00\uC77C \uAC12\uC774 \uC788\uC73C\uBBC0\uB85C "
      + "$SYSNAME$ \uB370\uC774\uD130\uBCA0\uC774\uC2a4 \uD30C\uC77C\uC744 "
      + "\uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
      +
      "\uC62C\uBC14\uB974\uC9C0 \uC54A\uC740 \uD544\uB4DC \uC815\uC758\uB97C "
      + "\uC218\uC815\uD55C \uD6C4 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CANCEL, "\uC2a4\uCE94 \uC870\uC791\uC774 \uC815\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      + "\uC2a4\uCE94\uC774 \uC644\uC804\uD788 \uB05D\uB098\uC9C0 \uC54A\uC740 "
      + "\uC0C1\uD0DC\uC5D0\uC11C $SYSNAME$ \uD30C\uC77C\uC744 "
      + "\uC791\uC131\uD558\uBA74 \uC0AC\uC6A9\uC790 "
      +
      "\uB370\uC774\uD130\uC640 \uC77C\uCE58\uD558\uC9C0 \uC54A\uB294 "
      +
      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C\uC774 "
      + "\uC0DD\uC131\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4. "
      +
      "\uC2a4\uCE94\uC744 \uC644\uB8CC\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CHANGE, "\uBCC0\uACBD\uC774 "
      +
      "\uBC1C\uC0DD\uD558\uC5EC \uD30C\uC77C\uC744 "
      +
      "\uC7AC\uC2a4\uCE94\uD574\uC57C \uD569\uB2C8\uB2E4. "
      + "\uD30C\uC77C\uC744 \uC7AC\uC2a4\uCE94\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uC774 "
      + "\uC2a4\uCE94\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. "
      + "\uD30C\uC77C\uC744 \uC2a4\uCE94\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET, "\uD65C\uC131 "
      + "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8\uAC00 "
      + "\uC2a4\uCE94\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. "
      + "\uD30C\uC77C\uC744 \uC2a4\uCE94\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_TYPE, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C \uC720\uD615\uC774 "
      + "\uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      + "\uB370\uC774\uD130\uB97C \uC7AC\uC2a4\uCE94\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_NAME, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uBA85\uC774 "
      + "\uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      + "\uB370\uC774\uD130\uB97C \uC7AC\uC2a4\uCE94\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE, "\uC804\uC1A1 \uC694\uCCAD\uC774 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4.\n\uC804\uC1A1 \uD1B5\uACC4: %1$s\n\uC804\uC1A1\uB41C \uD589: %2$s"},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBRARY_MISSING, "$SYSNAME$ \uB77C\uC774\uBE0C\uB7EC\uB9AC\uBA85\uC774 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      +
      "$SYSNAME$ \uB77C\uC774\uBE0C\uB7EC\uB9AC/\uD30C\uC77C(\uBA64\uBC84) "
      + "\uD544\uB4DC\uC5D0 \uB77C\uC774\uBE0C\uB7EC\uB9AC\uBA85\uC744 "
      + "\uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_FILE_MISSING, "$SYSNAME$ \uD30C\uC77C\uBA85\uC774 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      +
      "$SYSNAME$ \uB77C\uC774\uBE0C\uB7EC\uB9AC/\uD30C\uC77C(\uBA64\uBC84) "
      + "\uD544\uB4DC\uC5D0 \uD30C\uC77C\uBA85\uC744 \uC9C0\uC815\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_MEMBER_MISSING, "$SYSNAME$ \uBA64\uBC84\uBA85\uC774 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      +
      "$SYSNAME$ \uB77C\uC774\uBE0C\uB7EC\uB9AC/\uD30C\uC77C(\uBA64\uBC84) "
      + "\uD544\uB4DC\uC5D0 \uBA64\uBC84\uBA85\uC744 \uC9C0\uC815\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_TYPE_NOT_SUPPORTED, "\uB370\uC774\uD130 \uC720\uD615 %1$s\uC774(\uAC00) "
      + "\uB2E4\uC6B4\uB85C\uB4DC\uC5D0 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_VALUE_TOO_LARGE, "\uAC12\uC774 \uB108\uBB34 \uD07C(%1$s)"},
    {AcsMriKeys_acsdataxfermsg.IDS_INFINITY_VALUE_FOUND, "\uBB34\uD55C\uB300 \uAC12 \uBC1C\uACAC"},
    {AcsMriKeys_acsdataxfermsg.IDS_NAN_VALUE_FOUND, "NaN \uAC12 \uBC1C\uACAC"},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_DIRECTORY, "\uC9C0\uC815\uD55C \uD30C\uC77C\uBA85 %1$s\uC740(\uB294) "
      + "\uB514\uB809\uD1A0\uB9AC\uC785\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS, "\uC5F0\uAD00\uB41C \uB808\uC774\uBE14\uC774 \uC5C6\uB294 \uD558\uB098 \uC774\uC0C1\uC758 "
      + "\uB9E4\uAC1C\uBCC0\uC218 \uB9C8\uCee4\uAC00 \uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      + "\uB204\uB77D\uB41C \uB808\uC774\uBE14\uC744 \uC9C0\uC815\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_METADATA_MISSING, "\uD30C\uC77C \uBA54\uD0C0\uB370\uC774\uD130\uC758 \uCEE8\uD150\uCE20\uB97C "
      + "\uD310\uBCC4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS, "\uC9C0\uC815\uD55C \uB370\uC774\uD130 "
      +
      "\uC804\uC1A1 \uC694\uCCAD \uD30C\uC77C\uC774 \uC774\uBBF8 "
      + "\uC788\uC2B5\uB2C8\uB2E4. \uACB9\uCCD0\uC4F0\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_INVALID_TAB, "\uC720\uD6A8\uD55C \uB370\uC774\uD130 "
      +
      "\uC804\uC1A1 \uC694\uCCAD\uC774 \uC788\uB294 "
      + "\uD0ED\uC744 \uC120\uD0DD\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_NOT_CREATED, "\uB370\uC774\uD130 "
      +
      "\uC804\uC1A1 \uC694\uCCAD\uC744 \uC791\uC131\uD558\uC9C0 "
      + "\uC54A\uC558\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARSING_ERROR, "\uD30C\uC77C\uC744 \uBD84\uC11D\uD558\uB294 "
      +
      "\uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FILE_TYPE, "\uC694\uCCAD\uC758 \uD30C\uC77C \uC720\uD615\uC774 "
      +
      "\uC9C0\uC6D0\uB418\uC9C0 \uC54A\uAC70\uB098 \uC720\uD6A8\uD558\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_DEVICE_TYPE, "\uC694\uCCAD\uC758 \uC7A5\uCE58 \uC720\uD615\uC774 "
      +
      "\uC9C0\uC6D0\uB418\uC9C0 \uC54A\uAC70\uB098 \uC720\uD6A8\uD558\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING, "\uBCC0\uD658 \uC720\uD615\uC774 %1$s\uC5D0\uC11C %2$s(\uC73c)\uB85C "
      + "\uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE, "\uB9C8\uC774\uADF8\uB808\uC774\uC158 "
      + "\uC644\uB8CC"},
    {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_OUTPUT_DIR_MISSING, "\uB9C8\uC774\uADF8\uB808\uC774\uC158 "
      +
      "\uCD9C\uB825 \uB514\uB809\uD1A0\uB9AC\uAC00 "
      + "\uC9C0\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DT_FILE_ALREADY_EXISTS, "\uB370\uC774\uD130\uB97C "
      +
      "\uC218\uC2E0\uD560 \uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uC774 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4. "},
    {AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE, "\uC9C0\uC815\uD55C \uD30C\uC77C\uBA85 %1$s\uC740(\uB294) "
      + "\uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4. \uACB9\uCCD0\uC4F0\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED, "\uB9C8\uC774\uADF8\uB808\uC774\uD2B8\uD558\uAE30 "
      +
      "\uC704\uD574 \uC120\uD0DD\uD55C "
      +
      "\uD30C\uC77C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. "
      + "\uB9AC\uC2A4\uD2B8\uC5D0\uC11C \uD558\uB098 "
      + "\uC774\uC0C1\uC758 \uD30C\uC77C\uC744 "
      + "\uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_INVALID_OUTPUT_DIR, "\uCD9C\uB825 "
      + "\uB300\uC0C1\uC774 "
      +
      "\uB514\uB809\uD1A0\uB9AC\uAC00 "
      + "\uC544\uB2D9\uB2C8\uB2E4. "
      +
      "\uB9C8\uC774\uADF8\uB808\uC774\uC158\uC744 "
      + "\uC704\uD574 \uC720\uD6A8\uD55C \uCD9C\uB825 "
      + "\uB514\uB809\uD1A0\uB9AC\uB97C "
      +
      "\uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB, "\uB370\uC774\uD130 "
      + "\uC804\uC1A1 \uC694\uCCAD\uC774 "
      + "\uC9C4\uD589 \uC911\uC785\uB2C8\uB2E4. "
      +
      "\uD0ED\uC744 \uB2EB\uC73C\uB824\uBA74 "
      + "\uB370\uC774\uD130 \uC804\uC1A1 \uC694\uCCAD\uC744 "
      + "\uC644\uB8CC\uD558\uAC70\uB098 \uC911\uB2E8\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB, "\uB370\uC774\uD130 "
      + "\uC804\uC1A1 \uC694\uCCAD\uC774 "
      + "\uC9C4\uD589 \uC911\uC785\uB2C8\uB2E4. "
      +
      "\uC0C8 \uC694\uCCAD\uC744 \uC5F4\uB824\uBA74 "
      + "\uB370\uC774\uD130 \uC804\uC1A1 \uC694\uCCAD\uC744 "
      + "\uC644\uB8CC\uD558\uAC70\uB098 \uC911\uB2E8\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST, "\uB370\uC774\uD130\uB97C "
      + "\uD638\uC2a4\uD2B8 \uD30C\uC77C\uC5D0 \uC1A1\uC2E0\uD560 \uC218 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4. \uD638\uC2a4\uD2B8 "
      + "\uD544\uB4DC \uC720\uD615: %1$s, "
      + "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      +
      "\uD544\uB4DC \uC720\uD615: %2$s, FDFX "
      + "\uD544\uB4DC\uBA85: %3$s."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED, "\uC774 "
      + "\uD544\uB4DC\uC758 "
      + "\uB370\uC774\uD130\uAC00 "
      + "$SYSNAME$ \uD544\uB4DC\uC5D0 "
      +
      "\uBE44\uD574 \uB108\uBB34 "
      +
      "\uAE41\uB2C8\uB2E4(%1$s). "
      + "\uB370\uC774\uD130\uAC00 \uC798\uB9BD\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_SQL_ERROR, "\uC11C\uBC84\uAC00 SQL "
      + "\uC624\uB958\uB97C \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_ATTRIBUTES_FAILURE, "\uC11C\uBC84 "
      + "\uC18D\uC131\uC744 \uC124\uC815\uD558\uB294 "
      +
      "\uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4(\uC2dc\uC2a4\uD15C %1$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_OUT_OF_MEMORY, "\uBA54\uBAA8\uB9AC\uAC00 \uBD80\uC871\uD558\uC5EC "
      + "\uC560\uD50C\uB9AC\uCF00\uC774\uC158\uC744 \uC2e4\uD589\uD560 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DBCONNECTION_ERROR, "$SYSNAME$\uC5D0 "
      + "\uC5F0\uACB0\uD558\uB294 "
      +
      "\uC911\uC5D0 \uC624\uB958\uAC00 "
      + "\uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBORFILE_NOT_FOUND, "$SYSNAME$ "
      + "\uB77C\uC774\uBE0C\uB7EC\uB9AC "
      +
      "\uB610\uB294 \uD30C\uC77C\uC744 \uCC3E\uC744 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_CREATE_FAILED, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uC744 \uC791\uC131\uD560 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4(%1$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_REPLACE_FAILED, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uC744 \uB300\uCCB4\uD560 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4(%1$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_OPEN_FAILED, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uC744 \uC5F4 \uC218 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4(%1$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_NOT_FOUND, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uC744 \uCC3E\uC744 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4(%1$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDFX_FILE_NOT_FOUND, "\uD30C\uC77C "
      +
      "\uC124\uBA85 \uD30C\uC77C\uC744 \uCC3E\uC744 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4(%1$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_MEMBER, "$SYSNAME$ \uD30C\uC77C "
      + "\uBA64\uBC84\uAC00 \uC62C\uBC14\uB974\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INTERNAL_ERROR, "\uC774 "
      + "\uC804\uC1A1 \uC694\uCCAD\uC744 \uCC98\uB9AC\uD558\uB294 "
      + "\uC911\uC5D0 \uC608\uAE30\uCE58 "
      + "\uC54A\uC740 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_FOUND, "\uC9C0\uC815\uD55C "
      + "\uC804\uC1A1 \uC694\uCCAD\uC774 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_VALID, "\uC804\uC1A1 "
      + "\uC694\uCCAD \uD30C\uC77C\uC774 "
      + "\uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_HOST_FILE, "\uC804\uC1A1 "
      + "\uC694\uCCAD\uC5D0 $SYSNAME$ "
      + "\uD30C\uC77C\uC744 \uC9C0\uC815\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_HOST_FILE, "$SYSNAME$ "
      + "\uD30C\uC77C\uBA85\uC774 "
      + "\uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_NAME, "\uC9C0\uC815\uD55C "
      + "$SYSNAME$ \uD30C\uC77C\uC774 "
      + "\uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE, "$SYSNAME$ "
      + "\uB77C\uC774\uBE0C\uB7EC\uB9AC/\uD30C\uC77C\uC774 "
      + "\uC62C\uBC14\uB974\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_SRC_AND_DB, "\uC18C\uC2a4 \uBC0F "
      + "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C\uC774 "
      + "\uB3D9\uC77C\uD55C \uC694\uCCAD\uC73C\uB85C "
      + "\uC804\uC1A1\uB420 \uC218\uB294 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_MEMBER_MISSING, "\uD30C\uC77C\uC5D0 "
      +
      "\uB300\uD574 \uC0C8 \uBA64\uBC84\uB97C "
      + "\uC791\uC131\uD560 \uACBD\uC6B0, "
      + "\uBA64\uBC84\uBA85\uC744 \uC9C0\uC815\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_ENCODING,
    "\uC9C0\uC815\uD55C \uC778\uCF54\uB529\uC774 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC74C"},
    {AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_EMPTY, "\uD074\uB77C\uC774\uC5B8\uD2B8 \uD30C\uC77C\uC5D0 \uC804\uC1A1\uD560 "
      + "\uB370\uC774\uD130\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_REQUIRED, "\uB370\uC774\uD130\uB97C \uC804\uC1A1\uD558\uB824\uBA74 "
      + "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C \uC124\uBA85 "
      + "\uD30C\uC77C(.fdfx)\uC774 "
      + "\uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF, "\uC9C0\uC815\uD55C \uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C\uC774 \uC720\uD6A8\uD558\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4. \uC720\uD6A8\uD55C "
      +
      ".fdfx "
      +
      "\uD30C\uC77C\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8\uAC00 "
      + "\uCD5C\uB300 \uD589 "
      +
      "\uC218\uC5D0 \uB3C4\uB2EC\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8\uAC00 "
      + "\uCD5C\uB300 \uC5F4 "
      +
      "\uC218\uC5D0 \uB3C4\uB2EC\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_HOST_DATA_TYPE, "$SYSNAME$ \uD30C\uC77C\uC5D0 "
      + "\uC9C0\uC6D0\uB418\uC9C0 \uC54A\uB294 "
      + "\uB370\uC774\uD130 \uC720\uD615\uC774 "
      +
      "\uB4E4\uC5B4 \uC788\uC2B5\uB2C8\uB2E4(%1$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_MISMATCH, "\uD074\uB77C\uC774\uC5B8\uD2B8 \uC18C\uC2a4 "
      +
      "\uD30C\uC77C\uACFC $SYSNAME$ \uD30C\uC77C "
      + "\uC815\uC758\uAC00 "
      + "\uC77C\uCE58\uD558\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_MARKERS_NOT_ALLOWED, "\uC774 "
      +
      "SQL\uBB38\uC5D0 \uB9E4\uAC1C\uBCC0\uC218 "
      +
      "\uB9C8\uCee4\uB97C \uC9C0\uC815\uD560 "
      +
      "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_REQUIRED, "SQL\uBB38\uC5D0 "
      + "\uC9C0\uC815\uB41C \uB9E4\uAC1C\uBCC0\uC218 "
      + "\uB9C8\uCee4 \uAC12\uC744 "
      +
      "\uC81C\uACF5\uD574\uC57C \uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE, "\uD30C\uC77C\uC774 "
      + "\uC720\uD6A8\uD55C \uB370\uC774\uD130 "
      +
      "\uC804\uC1A1 \uC694\uCCAD \uD30C\uC77C\uB85C "
      + "\uC778\uC2dd\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_CCSID, "\uC9C0\uC815\uB41C CCSID\uAC00 "
      + "\uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. 0 - 65535\uC758 "
      + "\uAC12\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_SYSNAME_MISSING, "\uC774 "
      +
      "\uB370\uC774\uD130 \uC804\uC1A1 \uC694\uCCAD\uC5D0 "
      + "\uC2dc\uC2a4\uD15C\uBA85\uC744 "
      + "\uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_LIBRARY_NOT_FOUND, "\uC9C0\uC815\uD55C "
      + "\uB77C\uC774\uBE0C\uB7EC\uB9AC \uB610\uB294 "
      + "\uC2a4\uD0A4\uB9C8\uBA85\uC744 "
      + "\uCC3E\uC744 \uC218 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING, "\uC11C\uBC84\uAC00 SQL "
      +
      "\uACBD\uACE0\uB97C \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS, "\uBCF5\uC218 "
      + "\uC2DC\uD2B8\uAC00 "
      + "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uD30C\uC77C\uC5D0 "
      + "\uC788\uC2B5\uB2C8\uB2E4. "
      +
      "\uCCAB \uBC88\uC9F8 \uC2DC\uD2B8\uAC00 "
      + "\uC544\uB2CC \uB2E4\uB978 \uC2DC\uD2B8\uC5D0\uC11C "
      +
      "\uB370\uC774\uD130\uB97C \uC1A1\uC2E0\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA, "\uC9C0\uC815\uB41C "
      + "\uC635\uC158\uACFC \uC77C\uCE58\uD558\uB294 "
      + "\uB370\uC774\uD130\uAC00 "
      +
      "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE, "\uCD94\uAC00\uD560 "
      +
      "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      +
      "\uD30C\uC77C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. "
      +
      "\uD30C\uC77C\uC744 \uC791\uC131\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER, "\uC804\uC1A1 "
      +
      "\uC694\uCCAD\uC5D0\uC11C \uB9E4\uAC1C\uBCC0\uC218 "
      +
      "\uB9C8\uCee4\uAC00 \uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      +
      "\uAC12 \uC5C6\uC774 \uC9C4\uD589\uD560 \uC218 "
      +
      "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      + "\uD30C\uC77C(.fdfx)\uC758 \uD544\uB4DC "
      + "\uAE38\uC774\uAC00 \uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uAC70\uB098 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C(.fdfx)\uC758 \uD544\uB4DC "
      +
      "\uC720\uD615\uC774 \uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uAC70\uB098 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT, "\uC804\uC1A1 "
      + "\uC694\uCCAD\uC744 \uC800\uC7A5\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME, "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C\uBA85(.fdfx)\uC744 \uC785\uB825\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST, "\uC9C0\uC815\uB41C "
      + "\uD30C\uC77C\uC774 "
      + "\uC874\uC7AC\uD558\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uBA85\uC744 "
      + "\uC785\uB825\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR, "\uB370\uC774\uD130 "
      + "\uC720\uD615\uC744 \uBCC0\uD658\uD558\uB294 "
      + "\uC911\uC5D0 \uD589 %1$s, "
      + "\uC5F4 "
      + "%2$s\uC5D0\uC11C \uC624\uB958\uAC00 "
      + "\uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_ENCODING, "\uC9C0\uC815\uD55C "
      + "\uC778\uCF54\uB529\uC774 "
      + "\uC720\uD6A8\uD558\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_WRITING_FILE, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uC5D0 "
      + "\uAE30\uB85D\uD558\uB294 "
      + "\uC911\uC5D0 "
      + "\uC608\uAE30\uCE58 "
      + "\uC54A\uC740 "
      + "\uC624\uB958\uAC00 "
      + "\uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_ROUNDED, "\uC774 "
      + "\uD544\uB4DC "
      + "\uB0B4 "
      + "\uB370\uC774\uD130\uC5D0 "
      + "\uB108\uBB34 "
      + "\uB9CE\uC740 "
      + "\uC18C\uC218\uC810\uC774 "
      + "\uC788\uC2B5\uB2C8\uB2E4.  "
      + "\uC22B\uC790\uB294 "
      + "\uBC18\uC62C\uB9BC\uB429\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS, "\uD589 %1$s, "
      + "\uC5F4 "
      + "%2$s\uC758 "
      +
      "\uC22B\uC790 "
      +
      "\uB370\uC774\uD130\uC758 \uC790\uB9BF\uC218\uAC00 "
      + "$SYSNAME$ \uD544\uB4DC\uC5D0 "
      + "\uBE44\uD574 \uB108\uBB34 "
      +
      "\uB9CE\uC2B5\uB2C8\uB2E4(%3$s).  \uCD5C\uB300\uAC12\uC774 \uC0AC\uC6A9\uB429\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG, "\uC774 "
      + "\uD544\uB4DC\uC758 "
      + "\uB370\uC774\uD130\uAC00 "
      + "$SYSNAME$ \uD544\uB4DC\uC5D0 "
      +
      "\uBE44\uD574 \uB108\uBB34 "
      +
      "\uAE41\uB2C8\uB2E4. \uB370\uC774\uD130\uAC00 "
      + "\uC798\uB9BD\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FIELD_TOO_LONG, "\uC774 "
      + "\uD544\uB4DC\uC758 "
      + "\uB370\uC774\uD130\uAC00 "
      +
      "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD544\uB4DC "
      + "\uD06C\uAE30\uB97C "
      + "\uCD08\uACFC\uD569\uB2C8\uB2E4. "
      + "\uB370\uC774\uD130\uB294 "
      + "\uC720\uC2E4\uB429\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_RECORD_LENGTH, "\uB808\uCf54\uB4DC "
      + "\uAE38\uC774\uAC00 "
      + "\uC62C\uBC14\uB974\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_MISSING, "\uC774 "
      + "\uD544\uB4DC\uC5D0 "
      + "\uB300\uD55C "
      + "\uB370\uC774\uD130\uAC00 "
      + "\uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      + "\uB514\uD3F4\uD2B8 "
      + "\uAC12\uC774 "
      + "\uC0AC\uC6A9\uB429\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_EXTRA_DATA, "\uB808\uCf54\uB4DC\uC758 "
      + "\uB05D\uC5D0\uC11C "
      + "\uCD94\uAC00 "
      + "\uB370\uC774\uD130\uB97C "
      + "\uCC3E\uC558\uC2B5\uB2C8\uB2E4. "
      + "\uCD94\uAC00 "
      + "\uB370\uC774\uD130\uB294 "
      + "\uC804\uC1A1\uB418\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_FILE_TYPE, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      + "\uD30C\uC77C(.fdfx)\uC758 \uD30C\uC77C "
      + "\uC720\uD615\uC774 \uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uAC70\uB098 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C(.fdfx)\uC758 \uD544\uB4DC\uBA85\uC774 "
      +
      "128\uC790\uBCF4\uB2E4 \uAE41\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C(.fdfx)\uC758 \uC18C\uC218 "
      + "\uC790\uB9BF\uC218\uAC00 \uC62C\uBC14\uB974\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FRF_INCORRECT,
      "$SYSNAME$ \uD544\uB4DC \uCC38\uC870 "
      + "\uD30C\uC77C\uBA85\uC774 "
      + "\uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
       {AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_EXIST, "\uB9AC\uC2A4\uD2B8\uC5D0 "
      + "\uC788\uB294 \uD558\uB098 \uC774\uC0C1\uC758 "
      + "$SYSNAME$ "
      + "\uB77C\uC774\uBE0C\uB7EC\uB9AC\uAC00 "
      + "\uD604\uC7AC \uC2dc\uC2a4\uD15C\uC5D0 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE, "\uC18C\uC2a4 "
      +
      "\uD30C\uC77C\uC5D0 \uCD94\uAC00\uD558\uBA74 "
      + "\uACE0\uC720\uD558\uC9C0 \uC54A\uC740 "
      + "SRCSEQ \uD544\uB4DC\uAC00 "
      + "\uC788\uB294 \uB808\uCF54\uB4DC\uAC00 "
      +
      "\uC0DD\uC131\uB429\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CORRUPTED_REQUEST, "\uC804\uC1A1 "
      +
      "\uC694\uCCAD\uC774 \uC190\uC0C1\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      + "\uB514\uD3F4\uD2B8 "
      + "\uAC12\uC744 \uC0AC\uC6A9\uD560 \uC218 "
      + "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_FILES, "\uB108\uBB34 \uB9CE\uC740 "
      + "$SYSNAME$ \uD30C\uC77C\uC774 "
      + "\uC9C0\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_SSL, "\uC774 "
      +
      "\uC804\uC1A1 \uC694\uCCAD\uC5D0 \uB300\uD574 "
      +
      "\uBCF4\uC548 \uC18C\uCF13\uC744 \uC0AC\uC6A9\uD560 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CHANGE_SECURITY, "\uC774 "
      + "\uC804\uC1A1 \uC694\uCCAD\uC5D0 \uB9DE\uAC8C "
      + "\uC5F0\uACB0 \uBCF4\uC548\uC744 "
      +
      "\uBCC0\uACBD\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG_FOR_FIELD, "\uD589 %1$s, \uC5F4 %2$s\uC758 \uB370\uC774\uD130\uAC00 "
      + "$SYSNAME$ \uD544\uB4DC\uC5D0 \uBE44\uD574 \uB108\uBB34 \uAE41\uB2C8\uB2E4(%3$s)."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_MEMBER_NAME, "\uC774\uB7EC\uD55C "
      +
      "\uC720\uD615\uC758 \uC870\uC791\uC5D0 \uB300\uD574\uC11C\uB294 "
      +
      "\uBA64\uBC84\uBA85\uC774 \uC9C0\uC815\uB418\uC5B4 "
      + "\uC788\uC5B4\uC11C\uB294 \uC548\uB429\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_STATEMENT_TOO_LONG, "$SYSNAME$ "
      + "\uB370\uC774\uD130\uBCA0\uC774\uC2a4 "
      +
      "\uD30C\uC77C\uC744 \uC791\uC131\uD558\uB294 "
      + "\uB370 \uD544\uC694\uD55C SQL\uBB38\uC774 "
      + "\uCD5C\uB300 \uBA85\uB839\uBB38 "
      + "\uAE38\uC774\uBCF4\uB2E4 \uAE41\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_IN_LIBLIST, "\uB77C\uC774\uBE0C\uB7EC\uB9AC "
      +
      "\uB9AC\uC2a4\uD2B8\uC5D0\uC11C %1$s "
      + "\uB77C\uC774\uBE0C\uB7EC\uB9AC\uB97C "
      +
      "\uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS, "\uC774 "
      +
      "\uC694\uCCAD\uC5D0 \uB300\uD55C \uCDE8\uC18C\uAC00 "
      +
      "\uC9C4\uD589 \uC911\uC785\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE, "\uC804\uC1A1 "
      +
      "\uC694\uCCAD\uC774 \uC131\uACF5\uC801\uC73C\uB85C "
      +
      "\uCDE8\uC18C\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE, "\uC804\uC1A1 "
      +
      "\uC694\uCCAD\uC774 \uC9C4\uD589 \uC911\uC774 "
      + "\uC544\uB2C8\uBA70 \uCDE8\uC18C\uB420 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_LIB_ALREADY_IN_LIBLIST, "%1$s "
      + "\uB77C\uC774\uBE0C\uB7EC\uB9AC\uAC00 "
      +
      "\uC774\uBBF8 \uB77C\uC774\uBE0C\uB7EC\uB9AC "
      + "\uB9AC\uC2a4\uD2B8\uC5D0 "
      + "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_SAME_NAME, "\uC9C0\uC815\uB41C "
      + "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uBA85\uC774 FDFX "
      + "\uD30C\uC77C\uBA85\uACFC \uB3D9\uC77C\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NOT_SOURCE_FILE, "\uC9C0\uC815\uB41C "
      + "\uD544\uB4DC \uCC38\uC870 "
      + "\uD30C\uC77C\uC740 "
      + "\uC18C\uC2a4 "
      + "\uD30C\uC77C\uC774 "
      + "\uC544\uB2D9\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SQL,
      "SQL\uBB38 "
      +
      "\uAD6C\uBB38\uC774 \uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4. "
      +
      "\uAD6C\uBB38\uC744 \uC815\uC815\uD55C \uD6C4 "
      + "\uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. "},
    {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_NOT_FOUND, "\uC694\uCCAD "
      +
      "\uD30C\uC77C\uC774 \uB9E4\uAC1C\uBCC0\uC218 "
      +
      "\uD30C\uC77C\uC5D0 \uC5C6\uB294 \uB9E4\uAC1C\uBCC0\uC218 "
      + "\uAC12\uC744 \uC608\uC0C1\uD558\uACE0 "
      + "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_PARAMETER, "\uC774\uB7F0 "
      +
      "\uC720\uD615\uC758 \uC804\uC1A1 \uC694\uCCAD\uC5D0\uB294 "
      +
      "\uB9E4\uAC1C\uBCC0\uC218 "
      +
      "\uB9C8\uCee4\uB97C \uC9C0\uC815\uD574\uC11C\uB294 \uC548\uB429\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER_VALUES, "\uC804\uC1A1 "
      + "\uC694\uCCAD\uC5D0\uC11C \uB9E4\uAC1C\uBCC0\uC218 "
      +
      "\uB9C8\uCee4\uAC00 \uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
      +
      "\uAC12 \uC5C6\uC774 \uC9C4\uD589\uD560 \uC218 "
      +
      "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_PARAMETERS_IN_NESTED_QUERIES, "\uB0B4\uD3EC\uB41C "
      + "\uCFFC\uB9AC\uC5D0 "
      + "\uB9E4\uAC1C\uBCC0\uC218 "
      +
      "\uB9C8\uCee4\uAC00 \uC9C0\uC6D0\uB418\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_FILE, "HTML "
      +
      "\uD15C\uD50C\uB9AC\uD2B8 \uD30C\uC77C\uC774 "
      +
      "\uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_TAG, "HTML "
      +
      "\uD15C\uD50C\uB9AC\uD2B8 \uD30C\uC77C\uC5D0 "
      +
      "\uC9C0\uC815\uB41C \uC0BD\uC785\uB41C "
      +
      "\uD15C\uD50C\uB9AC\uD2B8 \uD0DC\uADF8\uAC00 "
      +
      "\uB4E4\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_TEMPLATE_TAG_INCORRECT, "HTML "
      +
      "\uC0BD\uC785 "
      +
      "\uD15C\uD50C\uB9AC\uD2B8\uAC00 \uC62C\uBC14\uB974\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_PARMAR_INVALID_LABEL, "\uD558\uB098 "
      +
      "\uC774\uC0C1\uC758 \uB9E4\uAC1C\uBCC0\uC218 "
      +
      "\uB9C8\uCee4\uC5D0 \uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uC740 \uB808\uC774\uBE14\uC774 "
      + "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_MIX_SRCPF_PF, "\uB3D9\uC77C\uD55C"
      +
      " \uC694\uCCAD\uC5D0 \uC18C\uC2a4 \uBC0F "
      +
      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C\uC744 "
      + "\uC804\uC1A1\uD560 \uC218 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNABLE_TO_CLOSE_FILE, "\uD30C\uC77C\uC744 "
      + "\uB2EB\uB294 \uC911\uC5D0 \uC624\uB958\uAC00 "
      +
      "\uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uD30C\uC77C\uC774 "
      +
      "\uC7A0\uACA8 \uC788\uC744 \uC218 "
      + "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT, "\uD30C\uC77C "
      + "\uD655\uC7A5\uC790\uAC00 "
      + "\uC138\uBD80\uC0AC\uD56D "
      + "\uBC84\uD2BC\uC5D0 "
      + "\uC9C0\uC815\uB41C "
      + "\uD30C\uC77C "
      +
      "\uC720\uD615\uACFC \uC77C\uCE58\uD558\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4. "
      +
      "\uACC4\uC18D\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT, "SELECT\uB97C "
      + "\uAE30\uBCF8 SQL\uB85C "
      +
      "\uCC98\uB9AC\uD560 \uB54C, SQL\uBB38\uC744 "
      + "\uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4. "
      +
      "\uB370\uC774\uD130 \uC635\uC158\uC744 "
      + "\uC0AC\uC6A9\uD558\uC5EC SQL\uBB38 "
      +
      "\uD14D\uC2a4\uD2B8\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT, "\uAE38\uC774\uB294 16 "
      + "\uB610\uB294 34\uC5EC\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC, "\uAE38\uC774\uB294 1\uACFC 63 "
      + "\uC0AC\uC774\uC5EC\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR, "\uC2a4\uCF00\uC77C\uC740 \uAE38\uC774\uBCF4\uB2E4 "
      + "\uC791\uAC70\uB098 \uAC19\uC544\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY, "\uD544\uB4DC\uBA85\uC744 "
      + "\uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID, "\uB0B4\uBD80 \uC624\uB958: "
      +
      "\uD30C\uC77C \uC791\uC131 \uB9C8\uBC95\uC0AC\uAC00 "
      +
      "\uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 "
      + "\uD328\uB110 ID\uB97C "
      + "\uAC10\uC9C0\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED, "\uB0B4\uBD80 \uC624\uB958: "
      +
      "\uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 "
      + "\uD544\uB4DC "
      + "\uAD6C\uC131\uC774 \uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE, "\uB0B4\uBD80 \uC624\uB958: "
      + "\uC54C \uC218 "
      + "\uC5C6\uB294 \uCC3D "
      + "\uC0C1\uD0DC\uC785\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE, "\uCD9C\uB825 "
      + "\uD30C\uC77C\uBA85\uC744 "
      + "\uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_REQUEST_FILE, "\uD30C\uC77C\uC774 "
      + "\uC720\uD6A8\uD55C $IAWIN_PRODUCTNAME$ "
      +
      "\uC694\uCCAD \uD30C\uC77C\uB85C "
      +
      "\uC778\uC2dd\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST, "\uC9C0\uC815\uD55C "
      + "$SYSNAME$ "
      + "\uB77C\uC774\uBE0C\uB7EC\uB9AC/\uD30C\uC77C\uC774 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL, "\uC9C0\uC815\uB41C "
      + "$SYSNAME$ "
      +
      "\uB77C\uC774\uBE0C\uB7EC\uB9AC/\uD30C\uC77C\uC774 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4.\n"
      + "\n"
      + "\uB77C\uC774\uBE0C\uB7EC\uB9AC\uC758 "
      + "\uCEE8\uD150\uCE20\uB97C "
      + "\uCC3E\uC73C\uB824\uBA74 "
      +
      "\uB77C\uC774\uBE0C\uB7EC\uB9AC\uBA85 "
      + "\uB4A4\uC5D0 QIWS/\uC640 "
      + "\uAC19\uC774 \u2018/\u2019\uB97C "
      + "\uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME, "\uC11C\uBE44\uC2a4 "
      + "\uD638\uC2a4\uD2B8\uBA85\uC744 "
      + "\uC0AC\uC6A9\uD558\uC5EC, "
      + "\uC9C0\uC815\uB41C "
      + "\uC2dc\uC2a4\uD15C\uC5D0 "
      + "\uC5F0\uACB0\uD560 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
      +
      "\uC2dc\uC2a4\uD15C\uBA85\uC774 "
      + "\uAD6C\uC131\uB41C "
      + "\uC2dc\uC2a4\uD15C\uC744 "
      + "\uC0AC\uC6A9\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_SHEET, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uC720\uD615\uC5D0 "
      + "\uB530\uB77C, "
      + "\uC9C0\uC815\uB41C "
      +
      "\uC2dc\uC791 "
      + "\uC2dc\uD2B8\uAC00 "
      + "\uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_ROW, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uC720\uD615\uC5D0 "
      +
      "\uB530\uB77C, "
      +
      "\uC9C0\uC815\uB41C "
      +
      "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uC2dc\uC791 "
      +
      "\uD589\uC774 "
      +
      "\uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_COL, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uC720\uD615\uC5D0 "
      +
      "\uB530\uB77C, "
      +
      "\uC9C0\uC815\uB41C "
      +
      "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uC2dc\uC791 "
      +
      "\uC5F4\uC774 "
      +
      "\uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET, "\uACE0\uAE09 "
      +
      "\uC635\uC158\uC740 "
      +
      "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uD30C\uC77C "
      +
      "\uC720\uD615\uC5D0\uB9CC "
      + "\uC0AC\uC6A9\uD560 "
      + "\uC218 \uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_END_POSITION, "\uD544\uB4DC "
      +
      "\uC218 "
      +
      "\uB610\uB294 "
      +
      "\uC2dc\uC791 "
      +
      "\uC704\uCE58\uC5D0 "
      +
      "\uB530\uB77C, "
      +
      "\uC9C0\uC815\uB41C "
      +
      "\uB05D "
      +
      "\uC704\uCE58\uAC00 "
      +
      "\uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_ROW, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uC720\uD615\uC5D0 "
      +
      "\uB530\uB77C, "
      +
      "\uC9C0\uC815\uB41C "
      +
      "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uB05D "
      +
      "\uD589\uC774 "
      +
      "\uC62C\uBC14\uB974\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_COL, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uC720\uD615\uC5D0 "
      +
      "\uB530\uB77C, "
      +
      "\uC9C0\uC815\uB41C "
      +
      "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uB05D "
      +
      "\uC5F4\uC774 "
      +
      "\uC62C\uBC14\uB974\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_NOT_FOUND, "\uD30C\uC77C "
      + "\uC124\uBA85 "
      + "\uD30C\uC77C(.fdfx)\uC744 "
      +
      "\uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
      + "\uB9C8\uBC95\uC0AC\uC5D0\uC11C "
      +
      "\uC644\uB8CC "
      + "\uBC84\uD2BC\uC744 \uB204\uB974\uBA74 "
      + "\uD30C\uC77C\uC774 "
      + "\uC791\uC131\uB418\uC5B4 "
      +
      "\uB370\uC774\uD130\uB97C "
      +
      "\uC5C5\uB85C\uB4DC\uD558\uB294 "
      + "\uB370 \uC0AC\uC6A9\uB429\uB2C8\uB2E4. "
      +
      "\uADF8\uB7F0 \uB2E4\uC74C \uB2E4\uB978 "
      +
      "\uC5C5\uB85C\uB4DC \uC694\uCCAD \uC2DC "
      +
      "\uC0C8 fdfx "
      + "\uD30C\uC77C\uC744 "
      +
      "\uC0AC\uC6A9\uD560 \uC218 "
      +
      "\uC788\uC2B5\uB2C8\uB2E4. "
      +
      "\uC0C8 fdfx "
      + "\uD30C\uC77C\uC744 "
      + "\uC791\uC131\uD558\uB294 \uB370 "
      +
      "\uCD94\uAC00 \uCC98\uB9AC\uAC00 "
      +
      "\uD544\uC694\uD558\uBA70 "
      +
      "\uB370\uC774\uD130 "
      +
      "\uC5C5\uB85C\uB4DC\uC5D0 "
      +
      "\uD544\uC694\uD55C \uCD1D "
      +
      "\uC2dc\uAC04\uC5D0 "
      +
      "\uCD94\uAC00\uB429\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CREATING_FDF_PLEASE_WAIT, "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C(.fdfx)\uC744 "
      + "\uC791\uC131\uD558\uB294 "
      + "\uC911\uC785\uB2C8\uB2E4. "
      + "\uC7A0\uC2DC \uAE30\uB2E4\uB9AC\uC2ED\uC2DC\uC624..."},
    {AcsMriKeys_acsdataxfermsg.IDS_COLUMNTYPE_MISMATCH, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uC120\uD0DD\uC758 "
      + "\uC5F4 "
      + "\uC720\uD615\uC774 "
      +
      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
      + "\uD30C\uC77C\uC758 "
      +
      "\uB300\uC751 \uC5F4 "
      +
      "\uC720\uD615\uACFC "
      +
      "\uC77C\uCE58\uD558\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4. "},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_INVALID_FIELD_TYPE, "\uD30C\uC77C "
      + "\uC124\uBA85 "
      + "\uD30C\uC77C(.fdfx)\uC5D0 "
      +
      "\uC774 \uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8\uC5D0\uC11C "
      + "\uC0AC\uC6A9\uD560 "
      + "\uC218 \uC5C6\uB294 "
      + "\uD544\uB4DC "
      + "\uC720\uD615\uC774 "
      + "\uB4E4\uC5B4 "
      + "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING, "\uC774 "
      +
      "\uC5C5\uB85C\uB4DC "
      +
      "\uC694\uCCAD\uC744 "
      +
      "\uC0AC\uC6A9\uD558\uB3C4\uB85D "
      +
      "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C(.fdfx)\uC744 "
      + "\uC0C8\uB85C "
      + "\uC0DD\uC131\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_READING_FILE, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C\uC744 "
      + "\uC77D\uB294 "
      + "\uC911\uC5D0 "
      +
      "\uC608\uAE30\uCE58 "
      + "\uC54A\uC740 "
      + "\uC624\uB958\uAC00 "
      + "\uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED, "Windows\uC6A9 "
      + "IBM i Access\uC5D0\uC11C "
      + "\uC0DD\uC131\uB41C "
      + "\uD30C\uC77C "
      + "\uC124\uBA85 "
      + "\uD30C\uC77C\uC774 "
      +
      "\uC9C0\uC6D0\uB418\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4. "
      + "\uD30C\uC77C "
      + "\uC124\uBA85 "
      + "\uD30C\uC77C(.fdfx)\uC744 "
      + "\uC0C8\uB85C "
      + "\uC0DD\uC131\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED, "IBM i Access "
      +
      "Client "
      +
      "Solutions\uC758 "
      +
      "\uBCA0\uD0C0 "
      +
      "\uBC84\uC804\uC5D0\uC11C "
      + "\uC0DD\uC131\uB41C "
      + "\uD30C\uC77C "
      + "\uC124\uBA85 "
      +
      "\uD30C\uC77C\uC774 \uB354 "
      +
      "\uC774\uC0C1 \uC9C0\uC6D0\uB418\uC9C0 "
      +
      "\uC54A\uC2B5\uB2C8\uB2E4. "
      + "\uD30C\uC77C "
      + "\uC124\uBA85 "
      +
      "\uD30C\uC77C(.fdfx)\uC744 "
      + "\uC0C8\uB85C "
      + "\uC0DD\uC131\uD574\uC57C "
      + "\uD569\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_PROTECTED_CELL, "\uBCC0\uACBD\uD558\uB824\uB294 "
      + "\uC140\uC740 "
      +
      "\uBCF4\uD638 "
      +
      "\uC0C1\uD0DC\uC774\uBBC0\uB85C "
      +
      "\uC77D\uAE30 "
      + "\uC804\uC6A9\uC785\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE, "SELECT "
      + "\uB610\uB294 "
      + "WHERE\uC808\uC774 "
      + "\uC62C\uBC14\uB974\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4. "
      + "\uAD6C\uBB38\uC744 "
      + "\uD655\uC778\uD558\uACE0 "
      + "\uC62C\uBC14\uB974\uAC8C "
      + "\uC815\uC815\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_RANGE_CONTAINS_MERGED_CELLS, "\uC120\uD0DD\uD55C "
      + "\uC140\uC758 "
      + "\uBC94\uC704\uC5D0 "
      +
      "\uBCD1\uD569\uB41C "
      +
      "\uC140\uC774 "
      +
      "\uD3EC\uD568\uB418\uC5B4 "
      +
      "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_COLNAME_TOO_LONG, "\uC5F4 "
      + "\uC774\uB984(%1$s)\uC774 "
      +
      "\uD5C8\uC6A9\uB41C "
      +
      "\uCD5C\uB300 "
      + "\uAE38\uC774(%2$s)\uBCF4\uB2E4 "
      + "\uAE41\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_SOURCE_FILE, "$SYSNAME$ "
      + "\uD30C\uC77C\uC740 "
      + "\uC18C\uC2a4 "
      + "\uD30C\uC77C\uC785\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_FDF_COLUMNCOUNT_MISMATCH, "\uC120\uD0DD\uD55C "
      + "\uC5F4 "
      + "\uC218\uAC00 "
      +
      "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C(.fdfx)\uC758 "
      + "\uD544\uB4DC "
      + "\uC218\uC640 "
      + "\uB2E4\uB985\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_COLUMNS_SELECTED, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uC120\uD0DD\uC0AC\uD56D\uC758 "
      + "\uC5F4 "
      + "\uC218\uAC00 "
      + "$SYSNAME$ "
      +
      "\uD30C\uC77C\uC758 "
      + "\uC5F4 "
      + "\uC218\uBCF4\uB2E4 "
      + "\uB9CE\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_COL_NOT_FOUND, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uC120\uD0DD\uC0AC\uD56D\uC758 "
      + "\uC5F4\uC774 "
      + "$SYSNAME$ "
      + "\uD30C\uC77C\uC5D0 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_COLNAME_NOT_IN_FDF, "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uC120\uD0DD\uC0AC\uD56D\uC5D0 "
      + "\uC9C0\uC815\uB41C "
      + "\uC5F4 "
      + "\uC774\uB984\uC774 "
      +
      "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      + "\uD30C\uC77C(.fdfx)\uC5D0 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NUMCOLS_DOES_NOT_MATCH, "\uC5F4 "
      + "\uC774\uB984\uC774 "
      + "\uD3EC\uD568\uB418\uC9C0 "
      + "\uC54A\uC558\uACE0 "
      +
      "\uC120\uD0DD\uC0AC\uD56D\uC758 "
      +
      "\uC5F4 "
      + "\uC218\uAC00 "
      + "$SYSNAME "
      +
      "\uD30C\uC77C\uC758 "
      + "\uC5F4 "
      + "\uC218\uC640 "
      +
      "\uC77C\uCE58\uD558\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED, "\uD65C\uC131 "
      + "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      +
      "\uC560\uD50C\uB9AC\uCF00\uC774\uC158\uC5D0\uC11C "
      + "\uC800\uC7A5\uB41C "
      + "\uC694\uCCAD\uC744 "
      + "\uC5F4 "
      + "\uC218 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_TRANSLATE_FROM_NOT_VALID, "\uD074\uB77C\uC774\uC5B8\uD2B8 "
      + "\uD30C\uC77C "
      +
      "\uC124\uBA85 "
      +
      "\uD30C\uC77C\uC744 "
      +
      "\uC0AC\uC6A9\uD558\uC9C0 "
      +
      "\uC54A\uACE0 "
      +
      "\uB370\uC774\uD130\uB97C "
      + "\uC804\uC1A1 "
      + "\uC911\uC774\uACE0 "
      +
      "\uC720\uD6A8\uD558\uC9C0 "
      +
      "\uC54A\uC740 "
      +
      "\uC778\uCF54\uB529\uC744 "
      +
      "\uC9C0\uC815\uD588\uC2B5\uB2C8\uB2E4. "
      +
      "\uC138\uBD80\uC0AC\uD56D "
      + "\uBC84\uD2BC\uC744 "
      + "\uB204\uB974\uACE0 "
      + "\u2018\uBCC0\uD658 "
      + "\uC18C\uC2a4\u2019 "
      +
      "\uD544\uB4DC\uC5D0 "
      + "\uC720\uD6A8\uD55C "
      +
      "\uC778\uCF54\uB529\uC744 "
      +
      "\uC9C0\uC815\uD558\uC2ED\uC2DC\uC624. "
      +
      "\uADF8\uB7F0 "
      + "\uB2E4\uC74C \uC804\uC1A1 "
      + "\uC694\uCCAD\uC744 "
      + "\uC7AC\uC2dc\uB3C4\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN,
      "\uB0B4\uBD80 \uC624\uB958:"
      + " "
      + "\uB370\uC774\uD130 "
      + "\uC804\uC1A1\uC774 "
      + "\uC694\uCCAD\uC758 "
      +
      "\uBC1C\uC2E0\uC790\uB97C "
      + "\uC778\uC2dd\uD558\uC9C0 "
      + "\uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT,
      "\uB0B4\uBD80 \uC624\uB958: \uB370\uC774\uD130 \uC804\uC1A1\uC774 \uC694\uCCAD\uC758 \u2018$SYSNAME$ \uC624\uBE0C\uC81D\uD2B8 \uC791\uC131\u2019 \uC124\uC815\uC744 \uC778\uC2DD\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME,
      "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uD30C\uC77C\uC744 \uC791\uC131\uD560 $SYSNAME$\uC758 "
      + "\uC774\uB984\uC744 "
      + "\uC785\uB825\uD558\uC2ED\uC2DC\uC624."
      + " "
      + "\uC2DC\uC2A4\uD15C\uBA85\uC744 \uC785\uB825\uD558\uAC70\uB098 "
      + "\uD480\uB2E4\uC6B4 "
      + "\uBA54\uB274\uC5D0\uC11C "
      + "\uC2DC\uC2A4\uD15C\uC744 "
      + "\uC120\uD0DD\uD560 "
      + "\uC218 \uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_NATIVE_METHOD_FAILED, "\uC6D0\uC2DC "
      + "\uBA54\uC18C\uB4DC(%1$s) "
      + "\uD638\uCD9C\uC774 "
      + "\uC2e4\uD328\uD588\uC2B5\uB2C8\uB2E4. "
      +
      "\uB9AC\uD134 "
      + "\uCF54\uB4DC: %2$s."},
    {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_DEVICE, "\uC9C0\uC6D0\uB418\uC9C0 \uC54A\uB294 \uC7A5\uCE58(%1$s)"},
    {AcsMriKeys_acsdataxfermsg.IDS_DEVICE_NEED_ACTIVATION,
      "\uD604\uC7AC "
      + "\uC7A5\uCE58\uAC00 "
      + "\uD65C\uC131\uD654\uB418\uC9C0 "
      +
      "\uC54A\uC558\uC2B5\uB2C8\uB2E4. "
      + "\uD65C\uC131\uD654\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    {AcsMriKeys_acsdataxfermsg.IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET,
      "\uC7A5\uCE58\uC640 \uC5F0\uAD00\uB41C "
      + "\uD65C\uC131 "
      + "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8\uAC00 "
      + "\uC5C6\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION,
      "\uD65C\uC131 "
      + "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uC120\uD0DD\uC774 "
      + "\uBE44\uC5B4 "
      + "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA,
      "\uD65C\uC131 "
      +
      "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uC120\uD0DD\uC5D0 "
      +
      "\uBCF4\uD638\uB41C "
      +
      "\uB370\uC774\uD130\uAC00 "
      + "\uC788\uC2B5\uB2C8\uB2E4."},
    {AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW,
      "\uC804\uC1A1 "
      + "\uC694\uCCAD\uC774 "
      + "\uC9C4\uD589 "
      + "\uC911\uC778 "
      + "\uB3D9\uC548\uC5D0\uB294 "
      + "\uD65C\uC131 "
      + "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8\uB97C "
      + "\uB2EB\uAC70\uB098 "
      + "\uC774\uB984\uC744 "
      + "\uBCC0\uACBD\uD560 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
      +
      "\uC804\uC1A1 "
      + "\uC694\uCCAD\uC744 "
      + "\uC644\uB8CC\uD558\uAC70\uB098 "
      +
      "\uCDE8\uC18C\uD55C \uD6C4 "
      + "\uB2E4\uC2DC "
      + "\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_EXCEL_APPLICATION_BUSY,
      "Excel "
      + "\uC560\uD50C\uB9AC\uCF00\uC774\uC158\uC774 "
      + "\uC778\uD130\uB7FD\uD2B8\uB418\uC5C8\uC73C\uBBC0\uB85C "
      + "\uB370\uC774\uD130 "
      + "\uC804\uC1A1 "
      + "\uC694\uCCAD\uC744 "
      + "\uC644\uB8CC\uD560 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "
      +
      "Excel\uC774 "
      +
      "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8 "
      + "\uC790\uB3D9 "
      + "\uC800\uC7A5\uC744 "
      + "\uC218\uD589\uD558\uAC70\uB098, "
      +
      "\uB370\uC774\uD130 "
      +
      "\uC804\uC1A1\uC774 "
      + "\uC9C4\uD589 "
      + "\uC911\uC778 "
      + "\uB3D9\uC548 "
      + "\uC0AC\uC6A9\uC790\uAC00 "
      + "Excel\uACFC "
      + "\uC0C1\uD638\uC791\uC6A9\uD558\uB294 "
      + "\uACBD\uC6B0 "
      +
      "\uC774 "
      +
      "\uD604\uC0C1\uC774 "
      +
      "\uBC1C\uC0DD\uD569\uB2C8\uB2E4. "
      +
      "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8\uC758 "
      + "\uC790\uB3D9 "
      + "\uBCF5\uAD6C "
      + "\uD53C\uCC98\uB97C "
      +
      "\uC791\uB3D9 "
      +
      "\uBD88\uAC00\uB2A5\uD558\uAC8C "
      +
      "\uD55C \uD6C4 "
      + "\uC694\uCCAD\uC744 "
      + "\uB2E4\uC2DC "
      + "\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},
    {AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_NOT_FOUND, "\uD65C\uC131 "
      + "\uC2a4\uD504\uB808\uB4DC\uC2DC\uD2B8\uB97C "
      +
      "\uCC3E\uC744 "
      + "\uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
  };

  /**
   * ListResourceBundle calls this method once, the first time handleGetObject or getKeys needs its
   * map, and caches the map it builds from the rows. Lookups after that never call this method
   * again. A key with no row here is searched for in the parent bundle chain, and getString throws
   * MissingResourceException only if no bundle in that chain has the key.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the instance's own array each time rather than building a new one. Because the base
    // class reads the rows only while building its cached map, the order and content of m_contents
    // at that first lookup decide what every later lookup returns.
    return m_contents;
  }
}
