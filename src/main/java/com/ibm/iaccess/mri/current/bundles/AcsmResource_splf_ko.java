/*
 * Supplies the Korean display text for the spooled-file screens as a ListResourceBundle. Each row
 * of m_contents pairs a key constant from AcsMriKeys_splf with its string, and getContents hands
 * the whole table to the ResourceBundle machinery. ResourceBundle.getBundle selects this class
 * when the requested locale's language is Korean, because the class name carries the _ko suffix
 * after the base name. It then answers getString lookups from the table. The rows cover menu
 * items, task-list columns, plugin text, the options and filter dialogs, and status messages.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The annotation value must be a constant expression, which these joined literals are; each piece
 * ends in a newline, so the notice keeps one line per piece.
 */
@Copyright_ko(
  "Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class AcsmResource_splf_ko extends ListResourceBundle
{
  private final Object[][] m_contents = {
    { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "\uD65C\uC131 \uD0DC\uC2A4\uD06C \uBD84\uD560\uC601\uC5ED" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "\uB2E4\uC6B4\uB85C\uB4DC \uBD84\uD560\uC601\uC5ED" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "\uB2E4\uC6B4\uB85C\uB4DC \uB514\uB809\uD1A0\uB9AC..." },
    { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "\uD654\uBA74 \uD06C\uAE30\uC5D0 \uB9DE\uCD94\uC5B4 \uC5F4 \uD06C\uAE30 \uC870\uC815" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "\uB2E4\uC6B4\uB85C\uB4DC\uB9CC" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "\uB2E4\uC6B4\uB85C\uB4DC \uBC0F \uBCF4\uAE30" },
    { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "\uBCF4\uAE30\uB9CC" },
    { AcsMriKeys_splf.MENUITEM_SET_FILTER, "\uD544\uD130 \uC124\uC815..." },

    // Task List
    { AcsMriKeys_splf.TASKLIST_COL_SPLF, "\uC2A4\uD480 \uD30C\uC77C" },
    { AcsMriKeys_splf.TASKLIST_COL_ACTION, "\uC870\uCE58" },
    { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "\uB2E4\uC6B4\uB85C\uB4DC\uD55C \uD30C\uC77C" },
    { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "\uD65C\uC131 \uD0DC\uC2A4\uD06C" },
    { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "%s\uC758 \uD504\uB9B0\uD130 \uCD9C\uB825" },

    // Plugin
    { AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>\uD504\uB9B0\uD130 \uCD9C\uB825</b>\uC740 IBM i \uCD9C\uB825 \uD050\uC758 \uD30C\uC77C\uC744 \uBCFC \uC218 \uC788\uB294 \uC778\uD130\uD398\uC774\uC2A4\uB97C \uC81C\uACF5\uD558\uACE0 \uC774\uB7EC\uD55C \uD30C\uC77C\uC744 \uD074\uB77C\uC774\uC5B8\uD2B8 \uC2DC\uC2A4\uD15C\uC5D0 \uB2E4\uC6B4\uB85C\uB4DC\uD560 \uC218 \uC788\uB294 \uAE30\uB2A5\uC744 \uC81C\uACF5\uD569\uB2C8\uB2E4. </p>"
    + "<p>\uB2E4\uC74C\uC744 \uAE30\uC900\uC73C\uB85C \uBCF4\uAC70\uB098 \uB2E4\uC6B4\uB85C\uB4DC\uD560 \uD30C\uC77C\uC744 \uD544\uD130\uB9C1\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. "
    + "<li>\uD604\uC7AC \uC0AC\uC6A9\uC790<li>\uC120\uD0DD\uD55C \uC0AC\uC6A9\uC790<li>\uBAA8\uB4E0 \uC0AC\uC6A9\uC790<li>\uCD9C\uB825 \uD050</ul>"
    + "\uC774 \uD0DC\uC2A4\uD06C\uC5D0\uB294 \uC2DC\uC2A4\uD15C \uAD6C\uC131\uC774 \uD544\uC694\uD569\uB2C8\uB2E4. \uC2DC\uC2A4\uD15C \uAD6C\uC131\uC744 \uCD94\uAC00\uD558\uAC70\uB098 \uBCC0\uACBD\uD558\uB824\uBA74 "
    + "<b>\uAD00\uB9AC \uD0DC\uC2A4\uD06C</b>\uC5D0\uC11C <b>\uC2DC\uC2A4\uD15C \uAD6C\uC131</b>\uC744 \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
    { AcsMriKeys_splf.PLUGIN_GUITEXT, "\uD504\uB9B0\uD130 \uCD9C\uB825" },
    { AcsMriKeys_splf.PLUGIN_NAME, "\uCD9C\uB825 \uD050 \uAD00\uB9AC" },

    // Options dialog
    { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "\uB370\uC2A4\uD06C\uD0D1\uC5D0 \uB2E4\uC6B4\uB85C\uB4DC" },
    { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "\uC784\uC2DC \uC704\uCE58\uC5D0 \uB2E4\uC6B4\uB85C\uB4DC" },
    { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "\uC81C\uD488\uC758 \uAD6C\uC131 \uB8E8\uD2B8\uC5D0 \uB2E4\uC6B4\uB85C\uB4DC:" },
    { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "\uC704\uCE58 \uC9C0\uC815:" },
    { AcsMriKeys_splf.GROUPBOX_OTHER, "\uAE30\uD0C0" },
    { AcsMriKeys_splf.CHECKBOX_USE_PDF, "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACBD\uC6B0 PDF \uD615\uC2DD \uC0AC\uC6A9" },
    { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "\uB2E4\uC6B4\uB85C\uB4DC \uC704\uCE58" },
    { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "\uD504\uB9B0\uD130 \uCD9C\uB825" },

    // Filter dialog
    { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "\uD544\uD130 \uC124\uC815" },
    { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "\uD604\uC7AC \uC0AC\uC6A9\uC790(*CURRENT)" },
    { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "\uBAA8\uB4E0 \uC0AC\uC6A9\uC790(*ALL)" },
    { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "\uC0AC\uC6A9\uC790 \uC120\uD0DD:" },
    { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "\uBAA8\uB4E0 \uCD9C\uB825 \uD050(*ALL)" },
    { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "\uD2B9\uC815 \uCD9C\uB825 \uD050 \uC120\uD0DD:" },
    { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "\uC0AC\uC6A9\uC790" },
    { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "\uCD9C\uB825 \uD050" },

    // Status messages
    { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "\uC2A4\uD480 \uD30C\uC77C\uC744 \uAC80\uC0C9 \uC911\uC785\uB2C8\uB2E4. "
    + "\uD604\uC7AC %d\uAC1C \uD30C\uC77C\uC744 \uAC80\uC0C9\uD588\uC2B5\uB2C8\uB2E4(%d\uAC1C \uC120\uD0DD\uD568)." },
    { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "%d\uAC1C\uC758 \uC2A4\uD480 \uD30C\uC77C\uC744 \uAC80\uC0C9\uD588\uC2B5\uB2C8\uB2E4(%d\uAC1C \uC120\uD0DD\uD568)." },
    { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "\uCD9C\uB825 \uD050 \uCC3E\uC544\uBCF4\uAE30" },
    { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "\uC2DC\uC2A4\uD15C \uCD9C\uB825 \uD050" },
    { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - \uCD9C\uB825 \uD050\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624." },
    { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "\uBCF4\uAE30" },
    { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "\uB2E4\uC6B4\uB85C\uB4DC" },
    { AcsMriKeys_splf.TASK_GUITEXT_DND, "\uB9C8\uC6B0\uC2A4 \uB04C\uC5B4 \uB193\uAE30" },
  };

  /**
   * ListResourceBundle calls this lazily, the first time a lookup needs the table, and copies the
   * pairs into its own map. Later lookups read that map, so this runs at most once per bundle
   * instance, and keys absent here resolve through the parent bundle. Values for the FORMATSTR and
   * FOMATSTR keys carry %s or %d placeholders. If such a value is passed to String.format, each
   * placeholder needs its argument, otherwise MissingFormatArgumentException is thrown.
   */
  @Override
  public Object[][] getContents()
  {
    return m_contents;
  }
}
