/*
 * Supplies the Polish text for a file-system browsing plug-in as a ListResourceBundle: each row
 * pairs a key constant from AcsMriKeys_ifs with the text shown for menu items, buttons, dialog
 * titles, status-bar lines, column headers and progress messages. The _pl suffix lets
 * ResourceBundle.getBundle pick this class for a Polish locale under the base name
 * AcsmResource_ifs. Keys absent here fall through to the parent bundle in the lookup chain.
 * Callers look text up by key and, for entries with %s or %d markers, pass arguments in the order
 * the markers appear. The class holds no state beyond its fixed table.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.util.ListResourceBundle;

/**
 * The notice is passed as one string whose lines are separated by \n characters; ResourceBundle
 * lookup does not consider annotations, so it has no bearing on which text is returned.
 */
@Copyright_pl("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_ifs_pl extends ListResourceBundle
{
  /**
   * Each row is {key, value}, and ListResourceBundle requires each key to be a String and each
   * value non-null. A null cell raises NullPointerException and a non-String key raises
   * ClassCastException, both when the bundle first builds its lookup map. If a key appears twice,
   * the later row wins. The %s and %d markers follow java.util.Formatter syntax. For example,
   * formatting MESSAGE_PANEL_PASTE_SUCCESS with 3 and 5 gives "Pomyślnie wklejono następującą
   * liczbę obiektów: 3 z 5", while passing a String for a %d throws
   * IllegalFormatConversionException. The hover text is a single literal joined at compile time
   * and starts with <html>, so a Swing label or tooltip renders it as HTML.
   */
  private final Object m_contents[][] = { 
      //Plug-in
      {AcsMriKeys_ifs.PLUGIN_GUITEXT,        "Zintegrowany system plików"}, 
      {AcsMriKeys_ifs.PLUGIN_HOVERTEXT,      "<html><p style='margin-top: 0;'><b>Zintegrowany system plików</b> udostępnia interfejs do przeglądania zintegrowanego systemu plików systemu IBM i i pracy z obiektami w zintegrowanym systemie plików w następujący sposób:</p>"+ 
                                              "<ul><li>Tworzenie nowych folderów (katalogów, bibliotek i folderów)</li>"+ 
                                              "<li>Usuwanie obiektów</li>"+ 
                                              "<li>Zmiana nazw obiektów</li>"+ 
                                              "<li>Kopiowanie obiektów między systemem klienta a systemem IBM i</li>"+ 
                                              "<li>Kopiowanie obiektów w ramach zintegrowanego systemu plików w systemie IBM i lub do zintegrowanego systemu plików w innym systemie IBM i</li>"+ 
                                              "<li>Wysyłanie obiektów do innego systemu IBM i (lub do kilku)</li>"+ 
                                              "<li>Wyświetlanie właściwości obiektów</li></ul>"+
                                              "<p><b>Uwaga</b>: operacja kopiowania lub wysyłania obiektów między jednym systemem IBM i a innym korzysta z systemu plików typu QFileSvr.400.</p>"+
                                              "<p>To zadanie wymaga konfiguracji systemu.  Aby dodać lub zmienić konfigurację systemu, należy wybrać zadanie <b>Konfiguracje systemu</b> dostępne w ramach węzła zadań <b>Zarządzanie</b>.</p><html>" },
      //Strings
      {AcsMriKeys_ifs.PLUGIN_NAME,                             "Zarządzanie zintegrowanym systemem plików"},
      {AcsMriKeys_ifs.MAIN_FRAME_TITLE,                        "%s na %s"}, 
     
      // Menu 
      {AcsMriKeys_ifs.VIEW_ALL_FILES,                          "Wyświetl wszystkie katalogi i pliki"}, 
      {AcsMriKeys_ifs.VIEW_LOAD_BOX,                           "Wyświetl status pobierania i przesyłania"}, 
      {AcsMriKeys_ifs.VIEW_CLEAR_MESSAGES,                     "Usuń komunikaty"}, 
      {AcsMriKeys_ifs.MENU_ITEM_SEND,                          "Wyślij..."}, 
      {AcsMriKeys_ifs.MENU_ITEM_DELETE,                        "Usuń"}, 
      {AcsMriKeys_ifs.MENU_ITEM_RENAME,                        "Zmień nazwę..."}, 
      {AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD,                      "Pobierz"}, 
      {AcsMriKeys_ifs.MENU_ITEM_UPLOAD,                        "Prześlij..."}, 
      {AcsMriKeys_ifs.MENU_ITEM_PROPERTIES,                    "Właściwości"}, 
      {AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER,                    "Nowy folder..."},
      
     //Messages
      {AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED,             "Działania nie są dozwolone w przypadku obiektów, których ścieżki rozpoczynają się od /QFileSvr.400, /QNTC lub /QOPT."},
 
      // Buttons
      {AcsMriKeys_ifs.BUTTON_TOOLTIP_CANCEL,                   "Anuluj"}, 
      {AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH,                  "Odśwież"}, 
      {AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY,          "Katalog nadrzędny"}, 
      {AcsMriKeys_ifs.BUTTON_TOOLTIP_CLEAR,                    "Wyczyść"}, 
 
      // Create Directory Panel 
      {AcsMriKeys_ifs.CRTDIR_DIALOG_TITLE,                     "Nowy folder"},
      {AcsMriKeys_ifs.CRTDIR_PANEL_NAME,                       "Nazwa:"}, 
      
      // Double Check Panel 
      {AcsMriKeys_ifs.DOUBLECHECK_PANEL_DELETE_PROMPT,         "Usuń obiekty wyświetlone poniżej:"},
      {AcsMriKeys_ifs.DOUBLECHECK_PANEL_DOWNLOAD_PROMPT,       "Pobierz obiekty wyświetlone poniżej:"}, 
 
      // Object Exists Panel 
      {AcsMriKeys_ifs.OBJECTEXISTS_DIALOG_TITLE,               "Obiekt już istnieje"},
      {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING,  "Zachowaj istniejące"}, 
      {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_STOP,          "Zatrzymaj"}, 
      {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_SKIP,          "Pomiń"}, 
      {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_REPLACE,       "Zastąp"}, 
      {AcsMriKeys_ifs.OBJECTEXISTS_PANEL_PROMPT,               "Obiekt docelowy już istnieje. Czy chcesz go zastąpić?"}, 

      // Filter Panel 
      {AcsMriKeys_ifs.FILTER_PANEL_FILTER,                     "Filtruj"},
 
      // Paste Panel 
      {AcsMriKeys_ifs.PASTE_DIALOG_TITLE,                      "Wklej"},
      {AcsMriKeys_ifs.PASTE_PANEL_PROMPT,                      "Czy wkleić pokazane poniżej obiekty źródłowe w miejscu docelowym?"},
 
      // Load Box Dialog 
      {AcsMriKeys_ifs.LOAD_DIALOG_TITLE,                       "Status pobierania i przesyłania"},
      {AcsMriKeys_ifs.LOAD_DIALOG_UPLOAD,                      "Przesyłanie"},
      {AcsMriKeys_ifs.LOAD_DIALOG_DOWNLOAD,                    "Pobieranie"},
      {AcsMriKeys_ifs.LOAD_DIALOG_NO_CURRENT,                  "Brak bieżących operacji: %s"}, 
 
      // Copy Dialog 
      {AcsMriKeys_ifs.DIALOG_LABEL_SOURCE,                     "Miejsce źródłowe:"},
      {AcsMriKeys_ifs.DIALOG_LABEL_DESTINATION,                "Adres przeznaczenia:"},
      {AcsMriKeys_ifs.DIALOG_TITLE_SOURCE,                     "Miejsce źródłowe"},
      {AcsMriKeys_ifs.DIALOG_TITLE_DESTINATION,                "Miejsce przeznaczenia"},
      {AcsMriKeys_ifs.DIALOG_LABEL_OBJECT,                     "Obiekty:"},
      {AcsMriKeys_ifs.DIALOG_LABEL_SYSTEM,                     "System:"},
      {AcsMriKeys_ifs.DIALOG_LABEL_DIRECTORY,                  "Katalog:"},
 
      // Rename Panel 
      {AcsMriKeys_ifs.RENAME_DIALOG_TITLE,                     "Zmień nazwę"},
 
      // Send Panel 
      {AcsMriKeys_ifs.SEND_DIALOG_TITLE,                       "Wysyłanie"},
      {AcsMriKeys_ifs.SEND_PANEL_SYSTEMSELECTION,              "Systemy:"},
      {AcsMriKeys_ifs.SEND_PANEL_SENDOPTIONS,                  "Opcje"},
      {AcsMriKeys_ifs.SEND_PANEL_SEND_ALL,                     "*ALL - Wszystkie obiekty są kopiowane i zastępowane"}, 
      {AcsMriKeys_ifs.SEND_PANEL_SEND_NEW,                     "*NEW - Kopiowane są tylko nowe obiekty"},
      {AcsMriKeys_ifs.SEND_PANEL_SEND_OLD,                     "*OLD - Kopiowane i zastępowane są tylko istniejące obiekty"}, 
 
      // Upload Panel 
      {AcsMriKeys_ifs.UPLOAD_DIALOG_TITLE,                     "Upload"},
      {AcsMriKeys_ifs.UPLOAD_PANEL_SELECTAFILE,                "Wybierz plik:"}, 
      {AcsMriKeys_ifs.UPLOAD_PANEL_REPLACEEXISTING,            "Zastąp istniejący plik"},
 
      // Preferences Panel 
      {AcsMriKeys_ifs.PREFERENCES_PANEL_TITLE,                 "System IFS"},
      {AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DOWNLOAD,   "Położenie pobierania"},
      {AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DIRECTORY,  "Katalog początkowy"},
      {AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_VIEW,       "Widok"},
      {AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DOWNLOAD,        "Folder pobierania"},
      {AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DESKTOP,         "Pulpit"},
      {AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_HOMEDIR,         "Katalog osobisty"},
      {AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_USERSPEC,        "Określ położenie:"},
      {AcsMriKeys_ifs.PREFERENCES_PANEL_MESSAGE_DETAIL,        "Wyświetl szczegółowe komunikaty"},
      
      // Properties Panel 
      {AcsMriKeys_ifs.PROPERTIES_DIALOG_TITLE,                 "Właściwości"}, 
      {AcsMriKeys_ifs.PROPERTIES_PANEL_TITLE_GENERAL,          " Ogólne"},
      {AcsMriKeys_ifs.PROPERTIES_PANEL_SIZE,                   "Wielkość:"}, 
      {AcsMriKeys_ifs.PROPERTIES_PANEL_LOCATION,               "Gdzie:"},
      {AcsMriKeys_ifs.PROPERTIES_PANEL_OWNER,                  "Właściciel:"},
      {AcsMriKeys_ifs.PROPERTIES_PANEL_CCSID,                  "CCSID:"}, 
      {AcsMriKeys_ifs.PROPERTIES_PANEL_ASP,                    "ASP:"}, 
      {AcsMriKeys_ifs.PROPERTIES_PANEL_CREATED,                "Utworzony:"},
      {AcsMriKeys_ifs.PROPERTIES_PANEL_LASTMODIFIED,           "Zmodyfikowany:"},
      {AcsMriKeys_ifs.PROPERTIES_PANEL_LASTACCESSED,           "Otwarty:"},
      
      // Table 
      {AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY,                 "Katalog"},
 
      // Status Bar 
      {AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START,              "Listing obiektów: pokazano obiekty - %s"},
      {AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END,                "Pokazano obiekty: %s"},
      {AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER,       "Wyświetl listę obiektów: pokazano obiekty - %s. Filtr: \"%s\""},
      {AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END_FILTER,         "Pokazano obiekty: %s. Filtr: \"%s\""},
      {AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST,               "Podana ścieżka nie istnieje"},
      
      // Column Headers 
      {AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON,            ""}, 
      {AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME,            "Nazwa"},
      {AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SIZE,            "Wielkość (kB)"},
      {AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTMODIFIED,    "Ostatnia modyfikacja"},
 
      {AcsMriKeys_ifs.ACSIFSSYSTEM_COLUMNHEADER_HOSTNAME,      "Nazwa hosta"},
 
      // Detail Messages 
      {AcsMriKeys_ifs.MESSAGE_PANEL_TITLE,                                      "Komunikaty"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_ERROR,                                      "Wystąpił błąd. Zobacz poprzednie komunikaty szczegółowe, aby uzyskać więcej informacji. Procedura czyszcząca, którą należy wykonać"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_CLEANUP,                              "Wystąpił błąd podczas usuwania obiektów tymczasowych. Zobacz poprzednie komunikaty szczegółowe, aby uzyskać więcej informacji"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_ASP,                                  "Nie można pobrać informacji o puli ASP dla %s na %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED,                    "Brak uprawnień: %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE,                                "Zapisywanie %s w %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_CUR,                            "Zapisywanie %s w %s dla bieżącej wersji"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_OTHER,                          "Zapisywanie %s w %s dla wersji %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE,                               "Łączenie zbiorów składowania w %s w celu przesłania"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_CUR,                           "Łączenie zbiorów składowania bieżącej wersji w %s w celu przesłania"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_OTHER,                         "Łączenie zbiorów składowania wersji %s w %s w celu przesłania"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER,                              "Przesyłanie %s w %s do %s w %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE_COMBINED,                      "Odtwarzanie złożonego zbioru składowania %s w %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE,                               "Odtwarzanie %s z %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_LIB_DELETE,                            "Usuwanie biblioteki %s z %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMF_COPY,                             "Kopiowanie %s do %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMFDIR_DELETE,                        "Usuwanie katalogu %s z %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER_SUCCESS,                      "Skopiowano obiekt."}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_TEMP_OBJ,                       "Tworzenie obiektów tymczasowych"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_SAV,                                   "Składowanie wybranych obiektów"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_MOVE,                                  "Przesyłanie z %s do %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RST,                                   "Odtwarzanie zeskładowanych obiektów"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_COPY_START,                                 "Przygotowanie do kopiowania"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_COPY_END,                                   "Kopiowanie powiodło się"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_COPY_EMPTY,                                 "Nie skopiowano żadnych obiektów, ponieważ żadne nie zostały wybrane"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_START,                                "Przygotowanie do wklejenia"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_EXISTS,                        "Obiekt %s już istnieje"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED,                   "Obiekt %s nie został zastąpiony"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_STOP,                                 "Obiekt %s nie został zastąpiony. Pozostałe obiekty nie zostały skopiowane"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_REPLACED,                      "Obiekt %s został zastąpiony"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_EMPTY,                                "Brak obiektów w buforze kopiowania"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_SUCCESS,                              "Pomyślnie wklejono następującą liczbę obiektów: %d z %d"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_FAILURE,                              "Nie powiodło się wklejenie obiektów"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_START,                                 "Przygotowanie wysyłania"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM,                                "Wysyłanie obiektów do %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_SUCCESS,                        "Pomyślnie wysłano obiekty do %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_PARTIAL,                        "Pomyślnie wysłano następującą liczbę obiektów: %d z %d do %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_FAILED,                         "Nie powiodło się wysłanie obiektów do %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_END,                                   "Pomyślnie wysłano do następującej liczby systemów %d z %d"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_SEND_FAILURE,                               "Nie powiodło się wysłanie obiektów"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_START,                             "Pobieranie obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST,                     "Katalog pobierania nie istnieje"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS,                       "Plik %s już istnieje w %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_NOREAD, "Nie można odczytać obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_SUCCESS,                           "Pomyślnie pobrano obiekt %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FAILURE,                           "Nie powiodło się pobranie obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_CANCEL,                            "Anulowano pobieranie obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_START,                               "Usuwanie obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_SUCCESS,                             "Obiekt %s został pomyślnie usunięty"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_FAILURE,                             "Obiekt %s nie został usunięty"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOTEXIST,                            "Obiekt %s nie istnieje"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_START,                               "Przesyłanie obiektu %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTEXIST,                         "Obiekt %s nie jest poprawnym katalogiem"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOREPLACE,                           "Obiekt %s już istnieje. Wybierz opcję zastąpienia obiektu, aby zakończyć przesyłanie"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOCREATE,                            "Nie można utworzyć obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOWRITE,                             "Nie można zapisać obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_SUCCESS,                             "Pomyślnie przesłano obiekt %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_FAILURE,                             "Nie powiodło się przesłanie obiektu %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_CANCEL,                              "Anulowano przesyłanie obiektu %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_START,                               "Zmiana nazwy obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_SUCCESS,                             "Pomyślnie zmieniono nazwę obiektu %s na %s"}, 
      {AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_FAILURE,                             "Nie powiodła się zmiana nazwy obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_CANCEL,                              "Anulowano zmianę nazwy obiektu %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_SUCCESS,                             "Pomyślnie utworzono folder %s"},
      {AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE,                             "Nie powiodło się utworzenie folderu %s"},
      
      // Loading Messages 
      {AcsMriKeys_ifs.DOWNLOAD_STATUS_PREPARING,                                "Przygotowanie pobierania"},
      {AcsMriKeys_ifs.DOWNLOAD_STATUS_STARTING,                                 "Uruchamianie pobierania"}, 
      {AcsMriKeys_ifs.UPLOAD_STATUS_PREPARING,                                  "Przygotowanie przesyłania"}, 
      {AcsMriKeys_ifs.UPLOAD_STATUS_STARTING,                                   "Uruchamianie przesyłania"}, 
      {AcsMriKeys_ifs.LOAD_STATUS_PROGRESS,                                     "%s z %s"},
      };
  

  /**
   * Returns the table itself, not a copy. ListResourceBundle calls this on the first key lookup
   * and copies the pairs into its own map, so changing the array afterwards would not change what
   * lookups return. m_contents is an instance field set during construction, so it is already
   * filled when this is first called.
   */
  @Override
  public Object[][] getContents() { return m_contents; }
}
