/*
 * Provides the Spanish strings that the printer output plugin shows in its menus, task and
 * download panes, filter and output queue dialogs, options tab and status bar. Like the sibling
 * locale bundles, it extends ListResourceBundle. ResourceBundle.getBundle selects it for locales
 * resolving to _es and reads its pairs through getContents. Any key not present here resolves
 * through the parent bundle in the lookup chain.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The trailing backslash on each text block line joins it to the next, so line ends come only from
 * the \n escapes. The value is exactly five newline-terminated lines.
 */
@Copyright_es(
value =
"""
Licensed Materials - Property of IBM\n\
5733-XJ1\n\
(C) Copyright IBM Corp. 2012, 2014.\n\
All Rights Reserved.\n\
US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\
""")
public class AcsmResource_splf_es extends ListResourceBundle {

  /**
   * Each inner array holds one key constant and its Spanish value. ListResourceBundle requires
   * String keys and rejects null keys or values with NullPointerException. A duplicated key keeps
   * only its last value. Characters beyond ASCII are Unicode escapes, decoded by the compiler
   * before parsing. The status strings are Formatter patterns whose %d arguments fill left to
   * right. For example, 7 and 2 turn the retrieving text into "Se están recuperando archivos en
   * spool. 7 hasta el momento. (2 seleccionado)". Keeping the placeholder count and order
   * identical across languages lets one format call work for every locale.
   */
  private final Object[][] m_contents = {
      { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Panel de tareas activas"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Panel de descarga "},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Directorio de descarga..."},
      { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Redimensionar columnas para ajustar"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Descargar s\u00F3lo"},
      { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Descargar y ver"},
      { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Ver s\u00F3lo"},
      { AcsMriKeys_splf.MENUITEM_SET_FILTER, "Establecer filtro..."},
      { AcsMriKeys_splf.TASKLIST_COL_SPLF, "Archivo en spool"},
      { AcsMriKeys_splf.TASKLIST_COL_ACTION, "Acci\u00F3n"},
      { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Archivos descargados"},
      { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Tareas activas"},
      { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Salida de impresora en %s"},
      { AcsMriKeys_splf.PLUGIN_HOVERTEXT,
          "<p><b>Salida de impresora</b> proporciona una interfaz que le permite ver "+
          "archivos de las colas de salida de IBM i y descargar estos archivos en el "+
          "sistema cliente. "+
          "</p>"+
          "<p>Puede filtrar los archivos para ver o descargar de acuerdo con: "+
          "<li>Usuario actual" +
          "<li>Usuario seleccionado" +
          "<li>Todos los usuarios" +
          "<li>Cola de salida" +
          "</ul>" +
          "Esta tarea requiere una configuraci\u00F3n del sistema. Para a\u00F1adir o "+
          "modificar una configuraci\u00F3n del sistema, seleccione <b>Configuraciones del "+
          "sistema</b> en <b>Tareas de gesti\u00F3n</b>."},
      { AcsMriKeys_splf.PLUGIN_GUITEXT, "Salida de impresora"},
      { AcsMriKeys_splf.PLUGIN_NAME, "Gesti\u00F3n de colas de salida"},
      { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Descargar en escritorio"},
      { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Descargar en ubicaci\u00F3n temporal"},
      { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Descargar en ra\u00EDz de configuraci\u00F3n del producto:"},
      { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Especificar una ubicaci\u00F3n:"},
      { AcsMriKeys_splf.GROUPBOX_OTHER, "Otro"},
      { AcsMriKeys_splf.CHECKBOX_USE_PDF, "Utilizar formato PDF si est\u00E1 disponible"},
      { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Ubicaci\u00F3n de descarga"},
      { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Salida de impresora"},
      { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Establecer filtro"},
      { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Usuario actual (*CURRENT)"},
      { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Todos los usuarios (*ALL)"},
      { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Seleccionar usuario:"},
      { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Todas las colas de salida (*ALL)"},
      { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Seleccionar una cola de salida espec\u00EDfica:"},
      { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Usuario"},
      { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Cola de salida"},
      { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Se est\u00E1n recuperando archivos en spool. %d hasta el momento. (%d seleccionado)"},
      { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Se han recuperado %d archivos en spool (%d seleccionados)"},
      { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Buscar cola de salida"},
      { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Colas de salida del sistema"},
      { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001- Seleccione una cola de salida."},
      { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Ver"},
      { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Descargar"},
      { AcsMriKeys_splf.TASK_GUITEXT_DND, "Arrastre con rat\u00F3n"}
  };

  /**
   * ListResourceBundle calls this lazily on the first lookup or key enumeration. It turns the rows
   * into a map, so the array order does not affect lookups.
   */
  public Object[][] getContents() {
    // The same array instance is returned on each call. The base class copies its entries and does
    // not keep the array as its lookup table.
    return m_contents;
  }

}
