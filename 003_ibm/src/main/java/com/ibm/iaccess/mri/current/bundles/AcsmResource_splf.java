package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

@Copyright(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_splf
extends ListResourceBundle {
  /**
   * Base bundle with no locale suffix, used for any locale lacking a more specific
   * AcsmResource_splf bundle. Translations must keep every format placeholder, its type and its
   * order. FOMATSTR_RETRIEVING_SPLF_STATUS takes two integers, count so far then selected; 120 and
   * 5 give "Retrieving spooled files. 120 so far. (5 selected)". FORMATSTR_MAIN_FRAME_TITLE takes
   * one string. The message identifier at the start of MSG_SELECT_FILE_NOT_LIB is part of the
   * text.
   */
  private final Object[][] m_contents = new Object[][]{{AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Active Tasks Pane"}, {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Download Pane"}, {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Download Directory..."}, {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Resize Columns to Fit"}, {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Download Only"}, {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Download and View"}, {AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "View Only"}, {AcsMriKeys_splf.MENUITEM_SET_FILTER, "Set Filter..."}, {AcsMriKeys_splf.TASKLIST_COL_SPLF, "Spooled File"}, {AcsMriKeys_splf.TASKLIST_COL_ACTION, "Action"}, {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Downloaded Files"}, {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Active tasks"}, {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Printer output on %s"}, {AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>Printer Output</b> provides an interface that allows you to view files in the IBM i output queues and also provides the capability to download these files to your client system.</p><p>You can filter the files to view or download based on:<li>Current user<li>Selected user<li>All users<li>Output queue</ul>This task requires a system configuration. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management tasks</b>."}, {AcsMriKeys_splf.PLUGIN_GUITEXT, "Printer Output"}, {AcsMriKeys_splf.PLUGIN_NAME, "Output Queue Management"}, {AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Download to desktop"}, {AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Download to a temporary location"}, {AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Download to the product's configuration root:"}, {AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Specify a location:"}, {AcsMriKeys_splf.GROUPBOX_OTHER, "Other"}, {AcsMriKeys_splf.CHECKBOX_USE_PDF, "Use PDF format if available"}, {AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Download Location"}, {AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Printer Output"}, {AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Set Filter"}, {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Current user (*CURRENT)"}, {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "All users (*ALL)"}, {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Select user:"}, {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "All output queues (*ALL)"}, {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Select a specific output queue:"}, {AcsMriKeys_splf.GROUPBOX_FILTER_USER, "User"}, {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Output Queue"}, {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Retrieving spooled files. %d so far. (%d selected)"}, {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Retrieved %d spooled files (%d selected)"}, {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Browse for Output Queue"}, {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "System output queues"}, {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - Please select an output queue."}, {AcsMriKeys_splf.TASK_GUITEXT_VIEW, "View"}, {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Download"}, {AcsMriKeys_splf.TASK_GUITEXT_DND, "Mouse Drag"}};

  /**
   * Public here, unlike the protected getContents of the msgacsbase bundles. ListResourceBundle
   * still calls it only once, on first lookup, and caches the result.
   */
  public Object[][] getContents() {
    return this.m_contents;
  }
}
