/*
 * Supplies Korean text for a data transfer tool's messages, window titles, command usage lines and
 * transfer statistics labels, as a java.util.ListResourceBundle. ResourceBundle.getBundle picks
 * this class for a Korean locale by the _ko suffix on the class name, then reads the key/value
 * table in m_contents through getContents. Callers look text up by the constants of
 * CwbMriKeys_cwbtfbr, and a key absent here falls through to the parent bundle in the locale
 * chain. The table is built once per instance, and ListResourceBundle reads it lazily on the first
 * lookup rather than in its constructor.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;

import java.util.ListResourceBundle;

/**
 * The only override is getContents; handleGetObject, getKeys and the parent fallback all come from
 * ListResourceBundle, which turns the rows into a lookup map on first use. A new key therefore
 * needs only a new row in m_contents, not a new method.
 */
@Copyright_ko("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") public class CwbmResource_cwbtfbr_ko
    extends ListResourceBundle {

  /**
   * Retrieves the localized content object.
   * @return  The localized content object.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the field itself, not a copy. ListResourceBundle calls this once, when it first
    // needs its map, and copies every pair into a HashMap, so edits made to the array after that
    // first lookup are never seen. Because m_contents is an instance field set during
    // construction, and the base class only calls this method later, the result is never null
    // here.
    return m_contents;
  }
  /**
   * Each row is a two-element pair of key and value. ListResourceBundle casts each key to String
   * and throws NullPointerException for a null key or value, so every row must keep that shape. If
   * two rows share a key, the later one silently replaces the earlier one in the map, and row
   * order has no other effect on lookup. Each %1$s and %2$s style marker is a positional specifier
   * in java.util.Formatter syntax: the digit picks the argument, so a translation can move markers
   * around while the caller's argument order stays the same.
   */
  private final Object[][] m_contents = {
    {CwbMriKeys_cwbtfbr.IDS_PGMTITLE, "IBM i\uB85C\uBD80\uD130 \uB370\uC774\uD130 \uC804\uC1A1"},
    {CwbMriKeys_cwbtfbr.IDS_RECVSUCCESS, "\uC131\uACF5\uC801\uC73C\uB85C \uC218\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RECVFAIL, "\uC218\uC2E0\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_PCFDFMATCH, "PC \uD30C\uC77C \uC774\uB984\uACFC \uD544\uB4DC \uC124\uBA85 \uD30C\uC77C \uC774\uB984\uC774 \uB3D9\uC77C\uD569\uB2C8\uB2E4.\\\uC218\uC2E0\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_STARTSRVFAIL, "%1$s\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_DISPNOTSUPP, "\uC77C\uAD04\uCC98\uB9AC \uBAA8\uB4DC\uC5D0\uC11C\uB294 \uD45C\uC2DC\uB97C \uC704\uD55C \uB2E4\uC6B4\uB85C\uB4DC\uAC00 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_NOTRECVFILE, "\uC9C0\uC815\uB41C \uD30C\uC77C\uC774 \uC218\uC2E0 \uD30C\uC77C\uC774 \uC544\uB2D9\uB2C8\uB2E4 - %1$s."},
    {CwbMriKeys_cwbtfbr.IDS_KEYNOTFOUND, "\uD30C\uC77C\uC774 \uC190\uC0C1\uB418\uC5C8\uAC70\uB098 \uD0A4\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4 - %1$s."},
    {CwbMriKeys_cwbtfbr.IDS_INVFILE, "\uD30C\uC77C\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uAC70\uB098 \uC190\uC0C1\uB418\uC5C8\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4 - %1$s."},
    {CwbMriKeys_cwbtfbr.IDS_RTONOTRECV, "%1$s\uC774(\uAC00) \uC218\uC2E0 \uD30C\uC77C\uC774 \uC544\uB2D9\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_INTERNALERROR, "\uB0B4\uBD80 \uC624\uB958"},
    {CwbMriKeys_cwbtfbr.IDS_INVFILETYPE, "\uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uC804\uC1A1 \uD30C\uC77C \uC720\uD615 - %1$s."},
    {CwbMriKeys_cwbtfbr.IDS_NOTVALIDREQ, "%1$s\uC740(\uB294) PC \uC694\uCCAD \uD30C\uC77C\uC5D0 \uC720\uD6A8\uD55C \uC804\uC1A1\uC774 \uC544\uB2D9\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_1, "RTOPCB [/S] [[/I] [filename [/C] [...]] | [[/I] /F list file]] [/P filename]"},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_2, "  /S         \uC804\uC1A1 \uD1B5\uACC4 \uD45C\uC2DC"},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_3, "  filename   IBM i\uAC00 PC \uC804\uC1A1 \uC694\uCCAD(.DTF, .TTO),"},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_4, "             Rumba(.RTO) \uB610\uB294 Windows 3.1(.DT) \uD30C\uC77C \uC804\uC1A1 \uC694\uCCAD."},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_5, "  /C         \uC774\uC804 \uD30C\uC77C\uACFC\uB294 \uBCC4\uB3C4\uB85C \uB2E4\uC74C \uD30C\uC77C"},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_6, "             \uC635\uC158\uC774 \uC788\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_7, "  /F         \uB9AC\uC2A4\uD2B8 \uD30C\uC77C \uB0B4\uC5D0\uC11C \uD30C\uC77C \uCC98\uB9AC(\uD55C \uD589\uC5D0 \uD30C\uC77C \uC774\uB984 \uD558\uB098)."},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_8, "  list file  \uCC98\uB9AC\uD560 \uC804\uC1A1 \uD30C\uC77C\uC758 \uB9AC\uC2A4\uD2B8\uB97C \uAC00\uC9C0\uACE0 \uC788\uB294 \uD30C\uC77C."},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_9, "\uC608:"},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_10, "  RTOPCB c:\\\\temp\\\\test.tto"},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_11, "  RTOPCB /S c:\\\\temp\\\\test.tto /C c:\\\\temp\\\\trans.tto"},
    {CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_12, "  RTOPCB /S /F c:\\\\temp\\\\transfer"},
    {CwbMriKeys_cwbtfbr.IDS_INVSYSNAME, "IBM i \uC774\uB984\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uAC70\uB098 \uAD6C\uC131\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4. \uC804\uC1A1\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_SNDSUCCESS, "\uC131\uACF5\uC801\uC73C\uB85C \uC1A1\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_SNDFAIL, "\uC1A1\uC2E0\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_TOOMANYFILES, "\uB108\uBB34 \uB9CE\uC740 \uD30C\uC77C\uC774 \uC9C0\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4. IBM i\uB85C \uC804\uC1A1\uD558\uB294 \uACBD\uC6B0 \uD55C \uBC88\uC5D0 \uD55C \uAC1C\uC758 \uD30C\uC77C\uB9CC \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_1, "RFROMPCB [/S] [[/I] [filename [/C] [...]] | [[/I] /F list file]]"},
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_2, "  filename   PC\uC5D0\uC11C IBM i \uD30C\uC77C\uB85C \uC804\uC1A1 \uC694\uCCAD(.DTT, .TFR),"},
    {CwbMriKeys_cwbtfbr.IDS_TABLE, "\uD14C\uC774\uBE14"},
    {CwbMriKeys_cwbtfbr.IDS_RFROM_TITLE, "IBM i\uB85C \uB370\uC774\uD130 \uC804\uC1A1"},
    {CwbMriKeys_cwbtfbr.IDS_NOTVALIDSND_REQ, "%1$s\uC740(\uB294) IBM i \uC694\uCCAD \uD30C\uC77C\uC5D0 \uC720\uD6A8\uD55C \uC804\uC1A1\uC774 \uC544\uB2D9\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_IGNORE_WARNINGS, "  /I         \uACBD\uACE0\uB97C \uBB34\uC2DC\uD558\uC2ED\uC2DC\uC624."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_INIT_ERROR, "RXFERPCB\uC5D0 \uB300\uD55C \uD544\uC218 \uAD6C\uC131\uC694\uC18C\uB97C \uCD08\uAE30\uD654\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_FAILED, "\uC804\uC1A1 \uC694\uCCAD %1$s\uC774(\uAC00) \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_SUCCESS, "\uC804\uC1A1 \uC694\uCCAD %1$s\uC774(\uAC00) \uC131\uACF5\uD588\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN_ERROR, "\uC2E4\uD328 \uC774\uC720\uB97C \uD310\uBCC4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_UID, "\uC804\uC1A1 \uC694\uCCAD\uC744 \uC704\uD55C \uC0AC\uC6A9\uC790 ID \uC124\uC815\uC774 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_PWD, "\uC804\uC1A1 \uC694\uCCAD\uC744 \uC704\uD55C \uC554\uD638 \uC124\uC815\uC774 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_TITLE, "IBM i Access \uB370\uC774\uD130 \uC804\uC1A1 RXFERPCB"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ELAPSED_TIME, "\uACBD\uACFC\uB41C \uC804\uC1A1 \uC2DC\uAC04: %1$s\uC2DC\uAC04 %2$s\uBD84 %3$s.%4$s\uCD08(%5$s\uBC00\uB9AC\uCD08)"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_TRUNCATION, "\uC808\uB2E8"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ROUNDING, "\uB77C\uC6B4\uB529"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_MISSING_DATA, "\uB370\uC774\uD130 \uB204\uB77D"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_UNTRANS_FIELD, "\uBCC0\uD658\uB418\uC9C0 \uC54A\uB294 \uD544\uB4DC"},
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_4, "  RFROMPCB c:\\\\temp\\\\test.tfr"},
    {CwbMriKeys_cwbtfbr.IDS_NUMFILES, "\uC791\uC131\uB41C \uD30C\uC77C: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_TOTTABLES, "\uCD1D \uD14C\uC774\uBE14: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_TRANSFILE, "\uC804\uC1A1 \uD30C\uC77C: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_UNXLFIELDS, "\uBCC0\uD658\uB418\uC9C0 \uC54A\uB294 \uD544\uB4DC: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_ROWSTRANS, "\uC804\uC1A1\uB41C \uD589: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_DEP_FAIL, "\uC804\uC1A1 \uC2E4\uD328 - \uC874\uC7AC\uD569\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_NO_LIST_FILE, "\uB9AC\uC2A4\uD2B8 \uD30C\uC77C\uC774 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_5, "             Rumba(.RTO) \uB610\uB294 Windows 3.1(.DT) \uD30C\uC77C \uC804\uC1A1 \uC694\uCCAD."},
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_6, "  RFROMPCB /S c:\\\\temp\\\\test.tfr /C c:\\\\temp\\\\trans.tfr"},
    {CwbMriKeys_cwbtfbr.IDS_SNDHELP_7, "  RFROMPCB /S /F c:\\\\temp\\\\transfer"},
    {CwbMriKeys_cwbtfbr.IDS_TITLE, "IBM i Access \uB370\uC774\uD130 \uC804\uC1A1"},
    {CwbMriKeys_cwbtfbr.IDS_PREVIOUS, "\uC774\uC804"},
    {CwbMriKeys_cwbtfbr.IDS_NEXT, "\uB2E4\uC74C"},
    {CwbMriKeys_cwbtfbr.IDS_OUTOFMEM, "\uBA54\uBAA8\uB9AC\uAC00 \uBD80\uC871\uD569\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN, "\uC54C \uC218 \uC5C6\uB294 \uC624\uB958"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ERROR_TYPE, "\uC624\uB958 \uC720\uD615: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_WARNING_TYPE, "\uACBD\uACE0 \uC720\uD615: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ROW, "\uD589: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_COLUMN, "\uC5F4: %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERR_MSGS, "\uB370\uC774\uD130 \uC624\uB958/\uACBD\uACE0 \uBA54\uC138\uC9C0:"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ISERIES_ACCESS_MESSAGES, "IBM i Access \uC624\uB958 \uBA54\uC138\uC9C0:"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_USAGE, "RXFERPCB [request userID password [/P filename]] | \\n         [/F [/T] listfile userID password]\\n\\n  request    .DTF, .DTT, .TTO \uB610\uB294 .TFR \uC720\uD615\uC758 \uBAA8\uB4E0 IBM i Access\\n             \uC5C5\uB85C\uB4DC \uB610\uB294 \uB2E4\uC6B4\uB85C\uB4DC \uC694\uCCAD\uC5D0 \uB300\uD55C \uC644\uC804\uD55C \uD30C\uC77C \uC774\uB984\\n  /P         \uB9E4\uAC1C\uBCC0\uC218 \uB9C8\uCee4 \uAC12(\uD589\uB2F9 \uD558\uB098\uC758 \uAC12)\uC774 \uB4E4\uC5B4 \uC788\uB294\\n             \uD30C\uC77C, \uB2E4\uC6B4\uB85C\uB4DC \uC694\uCCAD\uB9CC \uC9C0\uC6D0\uB429\uB2C8\uB2E4.\\n  /F         \uB9AC\uC2A4\uD2B8 \uD30C\uC77C \uB0B4\uC5D0\uC11C \uD30C\uC77C\uC744 \uCC98\uB9AC\uD569\uB2C8\uB2E4(\uD589\uB2F9 \uD558\uB098\uC758 \uD30C\uC77C \uC774\uB984).\\n  /T         \uC694\uCCAD\uC774 \uC2E4\uD328\uD558\uBA74 \uD504\uB85C\uC138\uC2A4\uAC00 \uC885\uB8CC\uB429\uB2C8\uB2E4.\\n  listfile   \uCC98\uB9AC\uD560 \uC804\uC1A1 \uD30C\uC77C\uC758 \uB9AC\uC2A4\uD2B8\uB97C \uD3EC\uD568\uD55C \uD30C\uC77C\uC785\uB2C8\uB2E4.\\n  userID     \uC694\uCCAD\uC5D0 \uC9C0\uC815\uB41C \uC2DC\uC2A4\uD15C\uC5D0 \uB300\uD574 \uC720\uD6A8\uD55C IBM i \uC0AC\uC6A9\uC790\\n             \uD504\uB85C\uD30C\uC77C\uC785\uB2C8\uB2E4.\\n  password   \uC9C0\uC815\uD55C \uC0AC\uC6A9\uC790 \uD504\uB85C\uD30C\uC77C\uC758 \uC720\uD6A8\uD55C \uC554\uD638\uC785\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_COMPLETION_TIME, "\uC644\uB8CC \uC2DC\uAC04        = %1$s-%2$s-%3$s %4$s.%5$s.%6$s.%7$s"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_ROWS_TRANSFERRED, "\uC804\uC1A1\uB41C \uD589        = %1$s"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_ERRORS, "   \uBC1C\uC0DD\uD55C \uB370\uC774\uD130 \uC624\uB958        = \uC544\uB2C8\uC624"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERRORS_OCC, "   \uBC1C\uC0DD\uD55C \uB370\uC774\uD130 \uC624\uB958        = \uC608"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_WARN, "   \uBC1C\uC0DD\uD55C \uB370\uC774\uD130 \uACBD\uACE0        = \uC544\uB2C8\uC624"},
    {CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_WARN_OCC, "   \uBC1C\uC0DD\uD55C \uB370\uC774\uD130 \uACBD\uACE0        = \uC608"},
    {CwbMriKeys_cwbtfbr.IDS_EMPTY_LISTFILE, "\uD504\uB85C\uC138\uC2A4 \uC694\uCCAD\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. \uB9AC\uC2A4\uD2B8 \uD30C\uC77C\uC774 \uBE44\uC5B4\uC788\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM1, "  /P         \uB9E4\uAC1C\uBCC0\uC218 \uB9C8\uCee4 \uAC12\uC774 \uB4E4\uC5B4 \uC788\uB294 \uD30C\uC77C(\uD589 \uB2F9 \uAC12 \uD558\uB098)."},
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM2, "  RTOPCB /S c:\\\\temp\\\\test.dtf /P parfile.txt"},
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_MISSING, "\uB370\uC774\uD130 \uC804\uC1A1 \uC694\uCCAD \uD30C\uC77C\uC774 \uB9E4\uAC1C\uBCC0\uC218 \uB9C8\uCee4 \uAC12 \uD30C\uC77C\uC5D0\uC11C \uCC3E\uC744 \uC218 \uC5C6\uB294 \uB9E4\uAC1C\uBCC0\uC218 \uAC12\uC744 \uC694\uAD6C\uD569\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTSUPPORTED, "\uC774\uB7F0 \uC720\uD615\uC758 \uC804\uC1A1 \uC694\uCCAD\uC5D0\uB294 \uB9E4\uAC1C\uBCC0\uC218 \uB9C8\uCee4 \uAC12 \uD30C\uC77C\uC744 \uC9C0\uC815\uD574\uC11C\uB294 \uC548\uB429\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTEXIST, "\uB9E4\uAC1C\uBCC0\uC218 \uB9C8\uCee4 \uAC12 \uD30C\uC77C\uC774 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    {CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM_WHERE_ERROR, "\uC804\uC1A1 \uC694\uCCAD \uD30C\uC77C\uC5D0 \uC9C0\uC815\uB41C 'where' \uC808\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uAD6C\uBB38\uC744 \uD655\uC778\uD558\uACE0 \uC62C\uBC14\uB974\uAC8C \uC815\uC815\uD558\uC2ED\uC2DC\uC624."}
  };
}
