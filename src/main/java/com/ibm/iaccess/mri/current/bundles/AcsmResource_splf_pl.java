/*
 * Supplies the Polish text for the spooled-file output plugin, keyed by constants from
 * AcsMriKeys_splf. The text covers menus, pane titles, the download-location and filter dialogs,
 * status messages and task labels. ResourceBundle.getBundle picks this class for a Polish locale
 * by its _pl name suffix. It then reads getContents through the ListResourceBundle machinery and
 * hashes the pairs into a lookup table. A getString call with one of these keys returns the
 * translation here, and a key absent from this table is looked up in the parent bundle instead.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The annotation only carries a license notice string; ListResourceBundle does not read it, so it
 * has no effect on which text a key resolves to.
 */
@Copyright_pl(value = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsmResource_splf_pl extends ListResourceBundle {
    /**
     * Each row is one key and its value. ListResourceBundle requires the key to be a String and
     * neither part to be null, and throws when it first builds its table otherwise. If a key
     * appears twice, the later row replaces the earlier one, and row order does not affect lookup.
     * The placeholders follow the sibling locales: the frame title takes one %s and each status
     * string takes two %d in order. Formatting the retrieving status with 12 and 30 gives
     * "...Pobrano do tej pory: 12. Wybrano: 30.".
     */
    private final Object[][] m_contents = {
            { AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "Panel aktywnych zadań" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "Panel pobierania" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "Katalog pobierania..." },
            { AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "Dopasuj kolumny do strony" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "Tylko pobierz" },
            { AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "Pobierz i wyświetl" },
            { AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "Tylko wyświetl" },
            { AcsMriKeys_splf.MENUITEM_SET_FILTER, "Ustaw filtr..." },
            { AcsMriKeys_splf.TASKLIST_COL_SPLF, "Plik buforowy" },
            { AcsMriKeys_splf.TASKLIST_COL_ACTION, "Działanie" },
            { AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "Pobrane pliki" },
            { AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "Aktywne zadania" },
            { AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "Wydruk - %s" },

            { AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p>Obszar <b>Wydruk</b> udostępnia interfejs umożliwiający " +
                                                "wyświetlanie plików znajdujących się w kolejkach wyjściowych systemu " +
                                                "IBM i oraz pobieranie tych plików do systemu klienta.</p>" +
                                                "<p>Pliki można filtrować do wyświetlania lub pobierania na podstawie:<li>bieżącego użytkownika<li>wybranego użytkownika<li>wszystkich użytkowników<li>kolejki wyjściowej</ul>To zadanie wymaga konfiguracji systemu. Aby dodać lub zmienić konfigurację systemu, wybierz zadanie <b>Konfiguracje systemu</b> dostępne w ramach węzła zadań <b>Zarządzanie</b>." },
            { AcsMriKeys_splf.PLUGIN_GUITEXT, "Wydruk" }, { AcsMriKeys_splf.PLUGIN_NAME, "Zarządzanie kolejką wyjściową" },

            { AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "Pobierz na pulpit" },
            { AcsMriKeys_splf.RADIO_DL_TO_TEMP, "Pobierz do położenia tymczasowego" },
            { AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "Pobierz do katalogu głównego konfiguracji produktu:" },
            { AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "Określ położenie:" }, { AcsMriKeys_splf.GROUPBOX_OTHER, "Inne" },
            { AcsMriKeys_splf.CHECKBOX_USE_PDF, "Użyj formatu PDF, jeśli jest dostępny" },
            { AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "Położenie pobierania" },
            { AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "Wydruk" }, { AcsMriKeys_splf.FILTER_DIALOG_TITLE, "Ustawianie filtru" },

            { AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "Bieżący użytkownik (*CURRENT)" },
            { AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "Wszyscy użytkownicy (*ALL)" },
            { AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "Wybierz użytkownika:" },
            { AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "Wszystkie kolejki wyjściowe (*ALL)" },
            { AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "Wybierz konkretną kolejkę wyjściową:" },

            { AcsMriKeys_splf.GROUPBOX_FILTER_USER, "Użytkownik" }, { AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "Kolejka wyjściowa" },

            { AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "Pobieranie plików buforowych. Pobrano do tej pory: %d. Wybrano: %d." },
            { AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "Liczba pobranych plików buforowych: %d (liczba wybranych plików: %d)" },

            { AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "Przeglądanie w poszukiwaniu kolejki wyjściowej" },
            { AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "Kolejki wyjściowe systemu" }, { AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - Wybierz kolejkę wyjściową." },

            { AcsMriKeys_splf.TASK_GUITEXT_VIEW, "Widok" }, { AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Pobierz" },
            { AcsMriKeys_splf.TASK_GUITEXT_DND, "Przeciąganie myszą" },

    };

    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on every getString,
     * so the returned pairs are read once per bundle instance.
     */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a copy. The lookup table is built from it a single
        // time, so edits to the array after that first build would not reach lookups.
        return m_contents;
    }
}
