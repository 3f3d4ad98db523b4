/*
 * Supplies the Norwegian display strings for the same AcsMriKeys_splf keys and order as the other
 * tables, selected by ResourceBundle.getBundle when the requested locale's language is no.
 * m_contents holds the key-value pairs, and getContents passes them to ListResourceBundle, which
 * builds its lookup map from them the first time a string is requested. Any key not listed here is
 * looked up in the parent bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

@Copyright_no(
  "Licensed Materials - Property of IBM\n" +
  "5733-XJ1\n" +
  "(C) Copyright IBM Corp. 2012, 2014.\n" +
  "All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class AcsmResource_splf_no extends ListResourceBundle
{
  private final Object[][] m_contents = {
    { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Aktive oppgaver" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Nedlastingsrute" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Nedlastingskatalog..." },
    { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Endre st\u00F8rrelse p\u00E5 kolonner for \u00E5 tilpasse" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Bare last ned" },
    { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Last ned og vis" },
    { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Bare vis" },
    { AcsMriKeys_splf.MENUITEM_SET_FILTER, "Definer filter..." },

    // Task List
    { AcsMriKeys_splf.TASKLIST_COL_SPLF, "Fil i k\u00F8" },
    { AcsMriKeys_splf.TASKLIST_COL_ACTION, "Handling" },
    { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Nedlastede filer" },
    { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Aktive oppgaver" },
    { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Utskrifter i %s" },

    // Plugin
    { AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>Utskrift</b> har et grensesnitt der du kan vise filer i IBM i-utk\u00F8ene og laste ned disse filene til klientsystemet.</p>"
    + "<p>Du kan filtrere filene for \u00E5 vise eller laste ned basert p\u00E5:"
    + "<li>Gjeldende bruker<li>Valgt bruker<li>Alle brukere<li>Utk\u00F8</ul>"
    + "Denne oppgaven krever en systemkonfigurasjon. Hvis du skal tilf\u00F8ye eller endre en systemkonfigurasjon, velger du "
    + "<b>Systemkonfigurasjoner</b> fra <b>administrasjonsoppgavene</b>." },
    { AcsMriKeys_splf.PLUGIN_GUITEXT, "Utskrift" },
    { AcsMriKeys_splf.PLUGIN_NAME, "Utk\u00F8administrasjon" },

    // Options dialog
    { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Last ned til skrivebord" },
    { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Last ned til midlertidig plassering" },
    { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Last ned til produktets konfigurasjonsrot:" },
    { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Oppgi en plassering:" },
    { AcsMriKeys_splf.GROUPBOX_OTHER, "Annet" },
    { AcsMriKeys_splf.CHECKBOX_USE_PDF, "Bruk PDF-format hvis tilgjengelig" },
    { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Nedlastingsplassering" },
    { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Utskrift" },

    // Filter dialog
    { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Definer filter" },
    { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Gjeldende bruker (*CURRENT)" },
    { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Alle brukere (*ALL)" },
    { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Velg bruker:" },
    { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Alle utk\u00F8er (*ALL)" },
    { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Velg en bestemt utk\u00F8:" },
    { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Bruker" },
    { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Utk\u00F8" },

    // Status messages
    { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Henter filer i k\u00F8. %d hittil. (%d valgt)" },
    { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Hentet %d filer i k\u00F8 (%d valgt)" },
    { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Bla gjennom etter utk\u00F8" },
    { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Utk\u00F8er p\u00E5 systemet" },
    { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - Velg en utk\u00F8." },
    { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Vis" },
    { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Last ned" },
    { AcsMriKeys_splf.TASK_GUITEXT_DND, "Musedraging" },
  };

  /**
   * Called lazily by ListResourceBundle when the first lookup needs the table; the copied map
   * serves every later getString, so this runs at most once per instance.
   */
  @Override
  public Object[][] getContents()
  {
    return m_contents;
  }
}
