/*
 * Holds the German texts for the same keys, in the same order, as the other language bundles of
 * the printer output plugin. These cover menu items, pane and dialog titles, radio and group box
 * labels, status formats and an HTML hover description. ResourceBundle.getBundle picks this class
 * for locales resolving to the _de suffix. It obtains the pairs through getContents and falls back
 * to the parent bundle for any key not listed.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The annotation value is a text block with explicit \n escapes and trailing backslashes. The
 * result is the five notice lines, each ending in a single newline, with no extra line breaks from
 * the source layout.
 */
@Copyright_de(
value =
"""
Licensed Materials - Property of IBM\n\
5733-XJ1\n\
(C) Copyright IBM Corp. 2012, 2014.\n\
All Rights Reserved.\n\
US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\
""")
public class AcsmResource_splf_de extends ListResourceBundle {

  /**
   * Rows pair a key constant with its German text. Every key must be a non-null String and every
   * value non-null, or ListResourceBundle fails while loading. Repeating a key silently replaces
   * the earlier text. The hover text is built by + concatenation into one HTML string at compile
   * time. The placeholders follow Formatter rules: %s takes one argument, and the two %d in each
   * status text are consumed in order. With 40 and 5, the retrieved text becomes "40 Spooldateien
   * abgerufen (5 ausgewählt)".
   */
  private final Object[][] m_contents = {
      { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Teilfenster 'Aktive Tasks'"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Downloadfensterbereich"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Downloadverzeichnis..."},
      { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Spaltengr\u00F6\u00DFe anpassen"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Nur herunterladen"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Herunterladen und anzeigen"},
      { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Nur anzeigen"},
      { AcsMriKeys_splf.MENUITEM_SET_FILTER, "Filter festlegen..."},
      { AcsMriKeys_splf.TASKLIST_COL_SPLF, "Spooldatei"},
      { AcsMriKeys_splf.TASKLIST_COL_ACTION, "Aktion"},
      { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Heruntergeladene Dateien"},
      { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Aktive Tasks"},
      { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Druckausgabe auf %s"},
      { AcsMriKeys_splf.PLUGIN_HOVERTEXT,
          "<p>Die <b>Druckausgabe</b> stellt eine Schnittstelle bereit, die es Ihnen erm\u00F6glicht, Dateien "+
          "in den Ausgabewarteschlangen der IBM i anzuzeigen. Dar\u00FCber hinaus haben Sie die "+
          "M\u00F6glichkeit, diese Dateien auf Ihr Clientsystem herunterzuladen. "+
          "</p>"+
          "<p>Sie k\u00F6nnen die anzuzeigenden oder herunterzuladenden Dateien auf folgender Basis filtern:"+
          "<li>Aktueller Benutzer" +
          "<li>Ausgew\u00E4hlter Benutzer" +
          "<li>Alle Benutzer" +
          "<li>Ausgabewarteschlange" +
          "</ul>" +
          "Diese Task erfordert eine Systemkonfiguration. " +
          "W\u00E4hlen Sie <b>Systemkonfigurationen</b> aus den <b>Verwaltungstasks</b> aus, um eine Systemkonfiguration hinzuzuf\u00FCgen oder zu \u00E4ndern. "},
      { AcsMriKeys_splf.PLUGIN_GUITEXT, "Druckausgabe"},
      { AcsMriKeys_splf.PLUGIN_NAME, "Verwaltung der Ausgabewarteschlange"},
      { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Auf Desktop herunterladen"},
      { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "In tempor\u00E4res Verzeichnis herunterladen"},
      { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "In Konfigurationsroot des Produkts herunterladen:"},
      { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Position angeben:"},
      { AcsMriKeys_splf.GROUPBOX_OTHER, "Andere"},
      { AcsMriKeys_splf.CHECKBOX_USE_PDF, "PDF-Format verwenden, falls verf\u00FCgbar"},
      { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Speicherposition f\u00FCr den Download"},
      { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Druckausgabe"},
      { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Filter festlegen"},
      { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Aktueller Benutzer (*CURRENT)"},
      { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Alle Benutzer (*ALL)"},
      { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Ausgew\u00E4hlter Benutzer:"},
      { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Alle Ausgabewarteschlangen (*ALL)"},
      { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Bestimmte Ausgabewarteschlange ausw\u00E4hlen:"},
      { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Benutzer"},
      { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Ausgabewarteschlange"},
      { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Spooldateien werden abgerufen. Bis jetzt %d abgerufen. (%d ausgew\u00E4hlt)"},
      { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "%d Spooldateien abgerufen (%d ausgew\u00E4hlt)"},
      { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Nach Ausgabewarteschlange suchen"},
      { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Systemausgabewarteschlangen"},
      { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - W\u00E4hlen Sie eine Ausgabewarteschlange aus."},
      { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Anzeigen"},
      { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Herunterladen"},
      { AcsMriKeys_splf.TASK_GUITEXT_DND, "Ziehen mit Maus"}
  };

  /**
   * Returns the field itself rather than a new array. ResourceBundle caches loaded bundles, so
   * this normally runs once per bundle instance when its first key is requested.
   */
  public Object[][] getContents() {
    // The lookup map is built from this array at load time, so contents must be complete before
    // the first lookup.
    return m_contents;
  }

}
