/*
 * Supplies the Danish display texts, keyed by the AcsMriKeys_splf constants, for the printer
 * output menus, panes, filter and download dialogs, status line and hover help.
 * ResourceBundle.getBundle loads this class for a locale that resolves to the _da suffix. It then
 * reads getContents once to build its lookup table. A key missing here is looked up in the parent
 * bundle instead.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The text block ends each line with a backslash, which suppresses the block's own line break.
 * Only the explicit \n escapes end lines, so the value is five lines, each ending in exactly one
 * newline.
 */
@Copyright_da(
value =
"""
Licensed Materials - Property of IBM\n\
5733-XJ1\n\
(C) Copyright IBM Corp. 2012, 2014.\n\
All Rights Reserved.\n\
US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\
""")
public class AcsmResource_splf_da extends ListResourceBundle {

  private final Object[][] m_contents = {
      { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Aktive opgavevindue"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Download-vindue"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Download-bibliotek..."},
      { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Tilpas st\u00F8rrelser"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Kun download"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Download og vis"},
      { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Kun oversigt"},
      { AcsMriKeys_splf.MENUITEM_SET_FILTER, "Angiv filter..."},
      { AcsMriKeys_splf.TASKLIST_COL_SPLF, "Outputfil"},
      { AcsMriKeys_splf.TASKLIST_COL_ACTION, "Funktion"},
      { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Downloadede filer"},
      { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Aktive opgaver"},
      { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Printeroutput p\u00E5 %s"},
      { AcsMriKeys_splf.PLUGIN_HOVERTEXT,
          "<p><b>Printeroutput</b> viser en gr\u00E6nsefladede med mulighed for at vise filer i IBM i-outputk\u00F8er samt downloade disse filer til dit klientsystem.</p>"+
          "<p>Du kan filtrere filerne for visning eller download baseret p\u00E5:"+
          "<li>Aktuel bruger"+
          "<li>Valgt bruger"+
          "<li>Alle brugere"+
          "<li>Outputk\u00F8"+
          "</ul>"+
          "Denne opgave kr\u00E6ver en systemkonfiguration. For at tilf\u00F8je eller \u00E6ndre en systemkonfiguration, v\u00E6lg  <b>Systemkonfigurationer</b> "+
          " fra <b>Administrationsopgaver</b>."},
      { AcsMriKeys_splf.PLUGIN_GUITEXT, "Printeroutput"},
      { AcsMriKeys_splf.PLUGIN_NAME, "Administration af outputk\u00F8"},
      { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Download til skrivebord"},
      { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Download til en midlertidig placering"},
      { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Download til produktets konfigurationsrod:"},
      { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Angiv en placering:"},
      { AcsMriKeys_splf.GROUPBOX_OTHER, "Anden"},
      { AcsMriKeys_splf.CHECKBOX_USE_PDF, "Brug PDF-format hvis tilg\u00E6ngelig"},
      { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Download-placering"},
      { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Printeroutput"},
      { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Angiv filter"},
      { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Aktuel bruger (*CURRENT)"},
      { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Alle brugere (*ALL)"},
      { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "V\u00E6lg bruger:"},
      { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Alle outputk\u00F8er (*ALL)"},
      { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "V\u00E6lg en specifik outputk\u00F8:"},
      { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Bruger"},
      { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Outputk\u00F8"},
      { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Henter outputfiler. %d hentet. (%d valgt)"},
      { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Hentede %d outputfiler (%d valgt)"},
      { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Gennemse efter outputk\u00F8"},
      { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Systemets outputk\u00F8"},
      { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - V\u00E6lg en outputk\u00F8."},
      { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Vis"},
      { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Download"},
      { AcsMriKeys_splf.TASK_GUITEXT_DND, "Tr\u00E6k mus"}
  };

  /**
   * Called by ListResourceBundle when it first needs a lookup, not by each getString call. The
   * result is copied into an internal map, so later edits to the array are not seen by that bundle
   * instance.
   */
  public Object[][] getContents() {
    return m_contents;
  }

}
