/*
 * Supplies the Polish texts for a set of message and interface keys through Java's
 * ListResourceBundle, so ResourceBundle lookups under a Polish locale can find them by key. The
 * texts start as one flat array in which each key is followed by its text. A static initializer
 * then copies them into the two-column table that getContents hands to the base class. Because
 * that setup runs when the class is initialized, the table is already filled before any instance
 * can call getContents. Several texts contain numbered markers such as %1 to %4 and embedded \n
 * line breaks, which this class leaves in the strings as they are.
 */
package com.ibm.eNetwork.msgs;

import java.util.ListResourceBundle;

/**
 * Polish resource bundle for ACS HOD messages
 */
public class acshod_pl extends ListResourceBundle
{
  // Flat array of alternating keys and values, paired up into resources below.
  private static final Object[] resourcesTemp =
  {
    "ACS0010",    "%1\nTa nazwa pliku nie okre\u015Bla poprawnego profilu. " +
                  "Czy chcesz wybra\u0107 inny profil?",

    "ACS0020",    "Zg\u0142oszono \u017c\u0105danie zamkni\u0119cia sesji. " +
                  "By\u0107 mo\u017ce jest to nowa sesja albo nast\u0105pi\u0142a " +
                  "zmiana jednego lub kilku ustawie\u0144.  Czy zapisa\u0107 bie\u017c\u0105c\u0105 " +
                  "konfiguracj\u0119?",

    "ACS0021",    "W przypadku kontynuowania profil ulegnie zmianie i komunikacja " +
                  "w bie\u017c\u0105cej sesji zostanie zako\u0144czona.  Czy na pewno chcesz kontynuowa\u0107?",

    "ACS0022",    "To zako\u0144czy sesj\u0119.",
    "ACS0023",    "To zako\u0144czy wszystkie sesje.",

    "ACS0100",    "Czy na pewno usun\u0105\u0107 nast\u0119puj\u0105c\u0105 liczb\u0119 skonfigurowanych sesji: %1?",
    "ACS0101",    "Ten plik zosta\u0142 zmieniony.  Czy zapisa\u0107 zmiany?",

    "ACS0161",    "Co najmniej jedna aktywna sesja nie ma powi\u0105zanego pliku profilu.  " +
                  "W przypadku utworzenia nowej sesji przejd\u017a do tej sesji i wybierz " +
                  "opcj\u0119 Plik->Zapisz.",


    "KEY_ACTIVE_SESSIONS_HELP",         "Wy\u015Bwietl aktywne sesje",
    "KEY_ADD_SELECTED_FILE_AS_ENTRY",   "Dodaj wybrany plik jako pozycj\u0119",
    "KEY_ALARM",                        "Alarm",
    "KEY_ALARM_OFF_HELP",               "D\u017Awi\u0119k dzwonka nie jest generowany",
    "KEY_ALARM_ON_HELP",                "D\u017Awi\u0119k dzwonka jest generowany",
    "KEY_ALL_FILE_EXTENSIONS",          "Wszystkie rozszerzenia plik\u00F3w",
    "KEY_ALL_FILE_EXTENSIONS_HELP",     "Przeszukuje wszystkie rozszerzenia nazw plik\u00F3w " +
                                        "pod k\u0105tem poprawnych profili sesji",
    "KEY_ALWAYS",                       "Zawsze",
    "KEY_APPEARANCE",                   "Wygl\u0105d",
    "KEY_ARRANGE_BY_DATE",              "Wed\u0142ug daty",
    "KEY_AUTO_CONNECT_HELP",            "W\u0142\u0105cz lub wy\u0142\u0105cz automatyczne po\u0142\u0105czenia",
    "KEY_AUTO_SIZE",                    "Wielko\u015B\u0107 automatyczna",
    "KEY_AUTOMATIC_RESIZE",             "Automatyczna zmiana wielko\u015Bci",
    "KEY_AUTOMATIC_RESIZE_NO",          "Nie zmieniaj wielko\u015Bci okna w celu dopasowania do zmian wielko\u015Bci obszaru ekranu",
    "KEY_AUTOMATIC_RESIZE_YES",         "Automatycznie zmieniaj wielko\u015B\u0107 okna w celu dopasowania do zmian wielko\u015Bci obszaru ekranu",
    "KEY_BATCH",                        "Plik wsadowy",
    "KEY_BATCH_SUPPORT_HELP",           "Do\u0142\u0105cz wiele sesji do listy skonfigurowanych sesji",
    "KEY_BCHWS_CONVERT_ERROR1",         "Nie mo\u017Cna przekszta\u0142ci\u0107 profilu WS w profil HOD - plik nie istnieje",
    "KEY_BCHWS_CONVERT_ERROR2",         "Nie mo\u017Cna przekszta\u0142ci\u0107 profilu WS w profil HOD - b\u0142\u0105d sk\u0142adniowy w pliku WS",
    "KEY_BCHWS_CONVERT_MSG",            "Trwa przekszta\u0142canie co najmniej jednego pliku BCH.\nWska\u017C preferencj\u0119 dotycz\u0105c\u0105 obs\u0142ugi profili WS w plikach BCH.",
    "KEY_BCHWS_CONVERT_NONE",           "Nie przekszta\u0142caj",
    "KEY_BCHWS_CONVERT_ORIGINAL",       "Przekszta\u0142\u0107 w profil HOD i zapisz w pierwotnym katalogu",
    "KEY_BCHWS_CONVERT_SM",             "Przekszta\u0142\u0107 w profil HOD i zapisz w katalogu mened\u017Cera sesji",
    "KEY_BINARY_FILES",                 "Pliki binarne (*.der)",
    "KEY_BOX_STYLE",                    "Styl prostok\u0105ta",
    "KEY_BOX_STYLE_HELP",               "Rysuj normalny prostok\u0105t jak prostok\u0105t obcinania",
    "KEY_BROWSE_FOR_NEW_SOUND",         "Przegl\u0105daj w poszukiwaniu nowego d\u017awi\u0119ku",
    "KEY_CAPTURE_VIEW",                 "Przechwy\u0107 widok",
    "KEY_CHANGE_DIRECTORY",             "Zmie\u0144 katalog...",
    "KEY_CHANGE_DIRECTORY_HELP",        "Zmie\u0144 katalog u\u017cywany przez list\u0119 skonfigurowanych sesji",
    "KEY_CHANGE_DIRECTORY_TITLE",       "Zmie\u0144 katalog",
    "KEY_CLICKER",                      "Klikni\u0119cie",
    "KEY_CLICKER_HELP",                 "D\u017Awi\u0119k generowany przy wprowadzaniu znak\u00F3w",
    "KEY_CLIENT_AUTHENTICATION",        "Uwierzytelnianie klienta",
    "KEY_COLUMN_SEPARATOR_HELP",        "Okre\u015Bla, czy separatory kolumn s\u0105 przedstawiane jako linie pionowe, kropki lub wcale nie s\u0105 widoczne",
    "KEY_COMMAND_BUTTONS",              "Przyciski komend",
    "KEY_COMMAND_BUTTONS_HELP",         "Poka\u017C przyciski komend",
    "KEY_CONFIGURE",                    "Konfiguruj...",
    "KEY_CONFIGURE_COMMUNICATION_OPTIONS","Skonfiguruj opcje komunikacji",
    "KEY_CONFIRM_FILE_DELETE",          "Potwierdzenie usuni\u0119cia pliku",
    "KEY_CONFIRM_FILE_REPLACE",         "Potwierdzenie zast\u0105pienia pliku",
    "KEY_CONFIRM_FILE_REPLACE_MSG1",    "Ten folder ju\u017c zawiera plik o nazwie %1.",
    "KEY_CONFIRM_FILE_REPLACE_MSG2",    "Czy chcesz zast\u0105pi\u0107 istniej\u0105cy plik\n\n"+
                                        " %1 B\n zmodyfikowany: %2\n\n"+
                                        "nast\u0119puj\u0105cym?\n\n"+
                                        "        %3 B\n zmodyfikowany: %4",
    "KEY_CONFIRM_FILE_REPLACE_MSG3",    "Wykonywana jest konwersja pliku %1. Czy chcesz ponownie utworzy\u0107 istniej\u0105cy " +
                                        "plik %2 w formacie HOD\n\n%3\n\n" +
                                        "na podstawie tego importowanego pliku?\n\n%4",
    "KEY_CONFIRM_MULTIPLE_FILE_DELETE", "Potwierd\u017A usuwanie wielu plik\u00F3w",
    "KEY_CONFIRM_ON_EXIT_ALL",          "Potwierd\u017A przy zamykaniu wszystkich",
    "KEY_CONFIRM_ON_EXIT_SESSION",      "Potwierd\u017A przy zamykaniu sesji",
    "KEY_CONNECTION_IS_SECURE",         "Po\u0142\u0105czenie jest bezpieczne.",
    "KEY_CONSOLE_BAR",                  "Pasek konsoli",
    "KEY_CONSOLE_BAR_HELP",             "Poka\u017C lub ukryj pasek konsoli",
    "KEY_CONSOLE_BAR_UNAVAILABLE",      "Pasek narz\u0119dzi konsoli jest niedost\u0119pny",
    "KEY_CONVERT",                      "Przekszta\u0142\u0107",
    "KEY_CONVERT_INPUT_DIRECTORY",      "Katalog wej\u015Bciowy: ",
    "KEY_CONVERT_MACRO",                "Przekszta\u0142\u0107 makro...",
    "KEY_CONVERT_MACRO_HELP",           "Przekszta\u0142\u0107 pliki makr Personal Communications do formatu XML",
    "KEY_CONVERT_MACRO_TITLE",          "Przekszta\u0142canie makra",
    "KEY_CONVERT_OUTPUT_DIRECTORY",     "Katalog wyj\u015Bciowy: ",
    "KEY_CONVERT_RESULTS",              "Liczba pomy\u015Blnie przekszta\u0142conych plik\u00F3w makr: %1 z %2",
    "KEY_CROSSHAIR",                    "Krzy\u017Cyk",
    "KEY_CURSOR_BLINK",                 "Miganie kursora",
    "KEY_CUSTOMIZE_MENUBAR",            "Dostosuj pasek menu...",
    "KEY_CUSTOMIZE_MENUBAR_HELP",       "Program narz\u0119dziowy do usuwania element\u00F3w z paska menu okre\u015Blonej sesji",
    "KEY_DATA_TRANSFER_DIRECTORY",      "Katalog przesy\u0142ania danych",
    "KEY_DATA_TRANSFER_FROM",           "Przesy\u0142anie danych z systemu IBM i...",
    "KEY_DATA_TRANSFER_TO",             "Przesy\u0142anie danych do systemu IBM i...",
    "KEY_DATA_TRANSFER_USER_DIRECTORY", "Okre\u015Bl katalog do przesy\u0142ania danych",
    "KEY_DATA_TRANSFER_TO_HOST",        "Do systemu IBM i",
    "KEY_DATA_TRANSFER_FROM_HOST",      "Z systemu IBM i",
    "KEY_DATE_MODIFIED",                "Data modyfikacji",
    "KEY_DEFAULT_DIRECTORY",            "Katalog domy\u015Blny",
    "KEY_DEFAULT_DIRECTORY_HELP",       "Zmie\u0144 na katalog domy\u015Blny u\u017cywany przez list\u0119 skonfigurowanych sesji",
    "KEY_DELETE_VIEW",                  "Usu\u0144 widok",
    "KEY_DISPLAY_NAME",                 "Terminal",
    "KEY_DISPLAY_SESSIONS",             "Sesje terminala",
    "KEY_DISPLAY_SESSIONS_HELP",        "Do\u0142\u0105cz sesje terminala do listy skonfigurowanych sesji",
    "KEY_DO_NOT_SPLIT_WORDS",           "Nie dziel s\u0142\u00F3w podczas zawijania",
    "KEY_DO_NOT_SPLIT_WORDS_DESC",      "Zaznacz t\u0119 opcj\u0119, aby s\u0142owa nie by\u0142y dzielone przy wklejaniu pola lub zawijaniu wiersza",
    "KEY_DOT",                          "Kropka",
    "KEY_EMAIL_FILES",                  "Pliki poczty elektronicznej (*.arm)",
    "KEY_EMULATOR",                     "Emulator",
    "KEY_EXIT_ALL",                     "Zamknij wszystkie",
    "KEY_EXIT_ALL_HELP",                "Zamknij wszystkie sesje",
    "KEY_EXIT_BEHAVIOR",                "Wyj\u015Bcie...",
    "KEY_EXIT_BEHAVIOR_HELP",           "Ustal zachowanie przy wychodzeniu z sesji",
    "KEY_EXIT_HELP",                    "Zamknij bie\u017c\u0105c\u0105 sesj\u0119",
    "KEY_EXIT_ON_START",                "Wyjd\u017a po uruchomieniu",
    "KEY_EXIT_ON_START_HELP",           "Wyjd\u017a z mened\u017Cera sesji po uruchomieniu sesji",
    "KEY_EXIT_OPTIONS",                 "Opcje zamykania",
    "KEY_EXPAND_TRIM_DURING_DRAG",      "Rozwi\u0144 prostok\u0105t obcinania podczas przeci\u0105gania",
    "KEY_EXPAND_TRIM_DURING_DRAG_HELP", "Zaznacz t\u0119 opcj\u0119, aby przysun\u0105\u0107 prostok\u0105t obcinania do granic znak\u00F3w podczas przeci\u0105gania",
    "KEY_FILE_FILTER_ALL_PROFILE_FILES","Profile WS (*.ws, *.hod), pliki wsadowe (*.bch, *.bchx)",
    "KEY_FILE_FILTER_BATCH_FILES",      "Pliki wsadowe (*.bch)",
    "KEY_FILE_FILTER_BATCHX_FILES",     "Pliki wsadowe (*.bchx)",
    "KEY_FILE_FILTER_BOTH_BATCH_FILES", "Pliki wsadowe (*.bch, *.bchx)",
    "KEY_FILE_FILTER_BOTH_HOD_FILES",   "Profile WS (*.hod), pliki wsadowe (*.bchx)",
    "KEY_FILE_FILTER_BOTH_PCOM_FILES",  "Profile WS (*.ws), pliki wsadowe (*.bch)",
    "KEY_FILE_FILTER_BOTH_WS_FILES",    "Profile WS (*.ws, *.hod)",
    "KEY_FILE_FILTER_EXE_FILES",        "Programy (*.exe)",
    "KEY_FILE_FILTER_HOD_FILES",        "Profile WS (*.hod)",
    "KEY_FILE_FILTER_MACRO_FILES",      "Pliki makr (*.mac)",
    "KEY_FILE_FILTER_SOUND_FILES",      "Pliki d\u017Awi\u0119kowe (*.wav)",
    "KEY_FILE_FILTER_WS_FILES",         "Profile WS (*.ws)",
    "KEY_FILENAME_NOT_VALID",           "%1\nTa nazwa pliku nie jest poprawna.",
    "KEY_FOLLOW_CURSOR",                "Pod\u0105\u017Caj za kursorem",
    "KEY_FOLLOW_CURSOR_OFF_HELP",       "Linia wiod\u0105ca nie pod\u0105\u017Ca za kursorem tekstowym i pozostaje w po\u0142o\u017Ceniu, w kt\u00F3rym zosta\u0142a utworzona.",
    "KEY_FOLLOW_CURSOR_ON_HELP",        "Linia wiod\u0105ca pod\u0105\u017Ca za kursorem tekstowym, przecinaj\u0105c go.",
    "KEY_FONT",                         "Czcionka...",
    "KEY_FONT_HELP",                    "Wybierz czcionki i opcje czcionek",
    "KEY_FONT_SCALING",                 "Skalowanie czcionek",
    "KEY_FONT_SCALING_N_DESC",          "Nie u\u017cywaj skalowania czcionek na terminalu hosta",
    "KEY_FONT_SCALING_Y_DESC",          "U\u017cyj skalowania czcionek na terminalu hosta",
    "KEY_FULL_SCREEN_MODE",             "Nie pokazuj paska tytu\u0142u, gdy ekran jest zmaksymalizowany",
    "KEY_GENERATE",                     "Generuj...",
    "KEY_GENERATE_WORKSTATION_ID",      "Generowanie identyfikatora stacji roboczej",
    "KEY_GENERATE_ADD_PREFIX",          "Dodaj przedrostek wskazuj\u0105cy terminal lub drukark\u0119",
    "KEY_GENERATE_AVOID_DUP_MULTIPLE",  "Unikaj duplikowania nazw z innymi stacjami roboczymi",
    "KEY_GENERATE_AVOID_DUP_SINGLE",    "Unikaj duplikowania nazw na tej stacji roboczej",
    "KEY_GENERATE_SPECIFY_ID",          "Okre\u015Bl ID stacji roboczej",
    "KEY_GENERATE_USE_COMPUTER_NAME",   "U\u017cyj nazwy komputera",
    "KEY_GENERATE_USE_USER_NAME",       "U\u017cyj nazwy u\u017Cytkownika",
    "KEY_GLOBAL_SOUND_SETTINGS",        "Globalne ustawienia d\u017Awi\u0119ku",
    "KEY_HELP_CONTENTS",                "Tre\u015B\u0107 pomocy",
    "KEY_HEX_MODE",                     "Tryb szesnastkowy (Hex)",
    "KEY_HEX_MODE_HELP",                "W\u0142\u0105cz wprowadzanie kod\u00F3w szesnastkowych w trybie szesnastkowym przez dwukrotne naci\u015Bni\u0119cia klawiszy",
    "KEY_HIDDEN",                       "Ukryte",
    "KEY_HIDDEN_HELP",                  "Do\u0142\u0105cz profile ukrytych sesji do listy skonfigurowanych sesji",
    "KEY_HIDE_SESSION",                 "Ukryj sesj\u0119",
    "KEY_HORIZONTAL",                   "Pozioma",
    "KEY_HOST_COLON",                   "Host:",
    "KEY_HOST_NAME_COLON",              "Nazwa hosta:",
    "KEY_HOST_RESOLVE",                 "%1 przet\u0142umaczono na %2/%3 (%4)",
    "KEY_IMPEXP_IMPORT_BUTTON_HELP",    "Importuj profile do listy skonfigurowanych sesji",
    "KEY_IMPORT_PROFILE",               "Importowanie profilu",
    "KEY_INVALID_SESSION_PROFILE",      "Niepoprawny profil sesji",
    "KEY_INVALID_SESSION_PROFILE_MSG",  "Nie mo\u017Cna uruchomi\u0107 \u017cadnej sesji, poniewa\u017C nie jest to poprawny profil sesji:\n%1",
    "KEY_ISSUER_NOT_FOUND",             "Nie mo\u017Cna znale\u017A\u0107 wystawcy tego certyfikatu.",
    "KEY_JUMP_NEXT",                    "Przejd\u017A do nast\u0119pnej",
    "KEY_JUMP_PREVIOUS",                "Przejd\u017A do poprzedniej",
    "KEY_JUMP_PREVIOUS_HELP",           "Przejd\u017A do poprzedniej sesji",
    "KEY_JUMP_TO_SESSION",              "Przejd\u017A do sesji %1",
    "KEY_KEYBOARD_FILES",               "Pliki klawiatury (*.kmp)",
    "KEY_KEYBOARD_MAP_INVALID",         "%1\nPlik odwzorowania klawiatury ma niepoprawn\u0105 sk\u0142adni\u0119. " +
                                        "Przywracanie warto\u015Bci domy\u015Blnych.",
    "KEY_LARGE_ICONS",                  "Du\u017Ce ikony",
    "KEY_LAST_EXIT_VIEW",               "Poprzednio u\u017cywany widok",
    "KEY_LINE",                         "Wiersz",
    "KEY_LINE_WRAP_STYLE",              "Styl zawijania wierszy",
    "KEY_LINE_WRAP_STYLE_HELP",         "Zaznacz tekst przy u\u017cyciu pe\u0142nego prostok\u0105ta obcinania, kt\u00F3ry zawija granice wiersza",
    "KEY_LIST_FOR_MULTIPLE_SESSIONS",   "Wybierz profile stacji roboczych lub komendy",
    "KEY_LONG_SESSION_ID",              "D\u0142ugi identyfikator sesji",
    "KEY_MENU",                         "Menu",
    "KEY_MENU_EXIT",                    "Wyj\u015Bcie",
    "KEY_MENU_HELP",                    "Poka\u017C lub ukryj pasek menu",
    "KEY_MENU_LEVEL",                   "Poziom menu %1:",
    "KEY_MENUBAR_CUSTOMIZATION_UTILITY","Narz\u0119dzie dostosowywania paska menu",
    "KEY_MENUBAR_HAS_BEEN_CHANGED",     "Menu zosta\u0142o zmienione.  Czy zapisa\u0107 zmiany?",
    "KEY_MENUBAR_OPEN_HELP",            "Wybierz profil sesji do dostosowania",
    "KEY_MENUBAR_SAVE_HELP",            "Zapisz dostosowania paska menu do bie\u017c\u0105cego profilu sesji",
    "KEY_MENUBAR_SAVEAS_HELP",          "Zapisz dostosowania paska menu do nowego profilu sesji",
    "KEY_MULTIPLE_SESSIONS_FILE_NAME",  "Nazwa pliku wielu sesji:",
    "KEY_MULTIPLE_SESSIONS_FILE_ENTRIES","Pozycje pliku wielu sesji",
    "KEY_MUTE",                         "Wycisz",
    "KEY_MUTE_OFF_HELP",                "W\u0142\u0105cza d\u017awi\u0119ki",
    "KEY_MUTE_ON_HELP",                 "Wycisza wszystkie d\u017Awi\u0119ki",
    "KEY_NEW_DISPLAY_SESSION",          "Nowa sesja terminala",
    "KEY_NEVER",                        "Nigdy",
    "KEY_NEW_HELP",                     "Utw\u00f3rz nowy profil przy u\u017cyciu warto\u015Bci domy\u015Blnych",
    "KEY_NEW_MULTIPLE_SESSION",         "Nowy plik wsadowy wielu sesji",
    "KEY_NEW_MULTIPLE_SESSIONS_TITLE",  "Tworzenie lub modyfikowanie pliku wielu sesji",
    "KEY_NEW_PRINTER_SESSION",          "Nowa sesja drukarki",
    "KEY_NO_ACTION",                    "Brak dzia\u0142ania",
    "KEY_NO_ACTIVE_SESSIONS_TO_CAPTURE","Brak aktywnych sesji do przechwycenia.",
    "KEY_NO_PRIVATE_KEY_ALIAS_FOUND",   "Podczas pr\u00f3by odczytu aliasu klucza prywatnego napotkano b\u0142\u0105d." +
                                        "  Spr\u00f3buj ponownie po sprawdzeniu \u015Bcie\u017cki do pliku kluczy i aliasu klucza prywatnego.",
    "KEY_NUMBER_OF_LINES_TO_DISPLAY",   "Liczba wierszy wy\u015Bwietlanych w obszarze OIA:",
    "KEY_OIA_FOCUS",                    "Tekstowy obszar OIA: prze\u0142\u0105cz obiekt aktywny",
    "KEY_OPEN_MULTIPLE_SESSIONS_FILE",  "Otw\u00f3rz plik wielu sesji",
    "KEY_OPEN_OPTION_HELP",             "Wybierz profil i otw\u00f3rz sesj\u0119",
    "KEY_OPEN_WORKSTATION_PROFILE",     "Otw\u00f3rz profil stacji roboczej",
    "KEY_OPEN_TOOLBAR",                 "Otw\u00f3rz pasek narz\u0119dzi...",
    "KEY_POPPAD_FILES",                 "Pliki podr\u0119cznej planszy klawiszy (*.pmp)",
    "KEY_POPUP_DELETE_HELP",            "Usu\u0144 wybrane profile",
    "KEY_POPUP_HIDE",                   "Ukryj",
    "KEY_POPUP_HIDE_HELP",              "Przypisz atrybut pliku ukrytego do wybranych profili",
    "KEY_POPUP_MODIFY",                 "Modyfikuj",
    "KEY_POPUP_MODIFY_HELP",            "Modyfikuj wybrany profil",
    "KEY_POPUP_START",                  "Uruchom",
    "KEY_POPUP_START_HELP",             "Uruchom wybrane profile w nowych sesjach",
    "KEY_POPUP_UNHIDE",                 "Odkryj",
    "KEY_POPUP_UNHIDE_HELP",            "Usu\u0144 atrybut pliku ukrytego z wybranych profili",
    "KEY_PRINTER_SESSIONS",             "Sesje drukarki",
    "KEY_PRINTER_SESSIONS_HELP",        "Do\u0142\u0105cz sesje drukarki do listy skonfigurowanych sesji",
    "KEY_PROFILE_IS_NOT_VALID",         "Profil jest niepoprawny",
    "KEY_PROFILE_IS_NOT_VALID_MSG",     "Nast\u0119puj\u0105cy plik nie jest poprawnym profilem WS, profilem HOD ani profilem wsadowym. Czy mimo to chcesz skopiowa\u0107 ten plik?",
    "KEY_PROTOCOL_ACS",                 "U\u017cyj ustawienia %1",
    "KEY_PROTOCOL_ACS_TELNET",          "Telnet - brak zabezpiecze\u0144",
    "KEY_PROTOCOL_ACS_TELNET_SSL",      "Telnet - TLS/SSL",
    "KEY_PUBLIC_KEY",                   "Klucz publiczny",
    "KEY_QUESTION",                     "Pytanie",
    "KEY_QUICK_CONNECT_HELP",           "Poka\u017C lub ukryj pasek szybkiego po\u0142\u0105czenia",
    "KEY_RECONNECT",                    "Zaloguj",
    "KEY_RECONNECT_HELP",               "Roz\u0142\u0105cz i po\u0142\u0105cz ponownie z serwerem",
    "KEY_REFRESH",                      "Od\u015Bwie\u017C",
    "KEY_REFRESH_HELP",                 "Od\u015Bwie\u017C listy skonfigurowanych i aktywnych sesji",
    "KEY_RESPONSE_CODE",                "Kod odpowiedzi: %1",
    "KEY_RESTORE",                      "Odtw\u00f3rz",
    "KEY_ROW_COLUMN_INDICATOR",         "Indykator wiersza/kolumny w obszarze OIA",
    "KEY_ROW_COLUMN_INDICATOR_OFF_HELP","Indykator wiersza/kolumny jest usuwany z graficznego obszaru OIA",
    "KEY_ROW_COLUMN_INDICATOR_ON_HELP", "Indykator wiersza/kolumny jest wy\u015Bwietlany w graficznym obszarze OIA",
    "KEY_RULE_LINE",                    "Linia wiod\u0105ca",
    "KEY_RULE_LINE_OFF_HELP",           "Linia wiod\u0105ca zosta\u0142a usuni\u0119ta z ekranu emulatora",
    "KEY_RULE_LINE_ON_HELP",            "Linia wiod\u0105ca jest wy\u015Bwietlana na ekranie emulatora",
    "KEY_RULE_LINE_STYLE",              "Styl",
    "KEY_RULE_LINE_STYLE_HELP",         "Okre\u015Bla, czy linia wiod\u0105ca jest lini\u0105 poziom\u0105, pionow\u0105, czy poziom\u0105 i pionow\u0105.",
    "KEY_RUN_OTHER",                    "Uruchom inne...",
    "KEY_RUN_OTHER_HELP",               "Otw\u00f3rz inn\u0105 sesj\u0119 przy u\u017cyciu innego profilu",
    "KEY_RUN_THE_SAME_HELP",            "Otw\u00f3rz inn\u0105 sesj\u0119 przy u\u017cyciu bie\u017c\u0105cego profilu",
    "KEY_SAVE_AS_OPTION_HELP",          "Zapisz profil pod now\u0105 nazw\u0105",
    "KEY_SAVE_DELETE_VIEW",             "Zapisz/usu\u0144 widok...",
    "KEY_SAVE_DELETE_VIEW_HELP",        "Skonfiguruj widoki okien",
    "KEY_SAVE_HELP",                    "Zapisz profil dla aktualnej sesji",
    "KEY_SAVE_MULTIPLE_SESSIONS_FILE",  "Zapisz plik wielu sesji",
    "KEY_SAVE_OVERWRITE" ,              "Plik o tej nazwie ju\u017c istnieje.  Czy go zast\u0105pi\u0107?",
    "KEY_SAVE_SETTINGS_ON_EXIT",        "Zapisz ustawienia przy wyj\u015Bciu",
    "KEY_SAVE_TOOLBAR_AS",              "Zapisz pasek narz\u0119dzi jako...",
    "KEY_SAVE_VIEW",                    "Zapisz widok",
    "KEY_SAVE_WORKSTATION_PROFILE",     "Zapisz profil stacji roboczej",
    "KEY_SEARCH_TEXT_HELP",             "Poka\u017C lub ukryj pasek wyszukiwania tekstowego",
    "KEY_SECURITY_ENCRYPTION_LEVEL",    "Poziom szyfrowania zabezpiecze\u0144",
    "KEY_SELECT_DISPLAY_FONT",          "Wybierz czcionk\u0119 ekranow\u0105",
    "KEY_SELECT_KEYSTORE_TITLE",        "Wybierz plik kluczy",
    "KEY_SELECT_VIEW",                  "Wybierz widok",
    "KEY_SELECT_VIEW_TITLE",            "Wybierz widok",
    "KEY_SESSION_DIMENSIONS",           "Wymiary sesji",
    "KEY_SESSION_MANAGER",              "Mened\u017Cer sesji 5250",
    "KEY_SESSION_MANAGER_HELP",         "Aktywuj mened\u017Cer sesji",
    "KEY_SESSION_START_SUCCESS",        "%1 - sesja zosta\u0142a pomy\u015Blnie uruchomiona",
    "KEY_SESSION_TOTALS",               "Sesje \u0142\u0105cznie - liczba sesji terminali: %1, liczba sesji " +
                                        "drukarek: %2, liczba sesji plik\u00F3w wsadowych: %3",
    "KEY_SESSION_TYPE",                 "Typ sesji",
    "KEY_SET_COLUMN_WIDTH",             "Ustaw szeroko\u015B\u0107 kolumny",
    "KEY_SET_DEFAULT_PROFILE",          "Ustaw jako profil domy\u015Blny",
    "KEY_SET_DEFAULT_PROFILE_HELP",     "Ustaw bie\u017c\u0105cy profil jako domy\u015Bln\u0105 konfiguracj\u0119 dla nowych profili",
    "KEY_SET_DEFAULT_PROFILE_QUESTION", "Profil domy\u015Blny jest zawsze u\u017cywany podczas konfigurowania nowych profili sesji.\n" +
                                        "Czy na pewno nadpisa\u0107 profil domy\u015Blny, aby by\u0142 zgodny z bie\u017c\u0105cymi w\u0142a\u015Bciwo\u015Bciami sesji emulatora?",
    "KEY_SETUP_PRINTERS",               "Skonfiguruj drukarki",
    "KEY_SHAPE",                        "Kszta\u0142t",
    "KEY_SHORT_SESSION_ID",             "Skr\u00F3cony identyfikator sesji",
    "KEY_SIGNATURE_ALGORITHM",          "Algorytm podpisu",
    "KEY_SHOW_VIEW",                    "Poka\u017C widok %1",
    "KEY_SLP_SERVER_NAME",              "Nazwa serwera (SLP)",
    "KEY_SMALL_ICONS",                  "Ma\u0142e ikony",
    "KEY_SOUND",                        "D\u017Awi\u0119k",
    "KEY_SOUND_ALARM",                  "Alarm",
    "KEY_SOUND_CLICKER_ERROR",          "B\u0142\u0119dne klikni\u0119cie",
    "KEY_SOUND_CLICKER_NORMAL",         "Normalne klikni\u0119cie",
    "KEY_SOUND_CONNECT",                "Po\u0142\u0105czono",
    "KEY_SOUND_DISCONNECT",             "Roz\u0142\u0105czono",
    "KEY_SOUNDS_DOT",                   "D\u017Awi\u0119ki:",
    "KEY_START",                        "Uruchom",
    "KEY_TEST",                         "Test",
    "KEY_TOOLBAR_FILES",                "Pliki paska narz\u0119dzi (*.bar)",
    "KEY_TRANSFER_DEFAULTS",            "Prze\u015Blij...",
    "KEY_TRANSFER_DEFAULTS_HELP",       "Prze\u015Blij pliki lub konfiguracj\u0119 danych",
    "KEY_TRANSFER_FILES",               "Przesy\u0142anie hosta...",
    "KEY_TRANSFER_FILES_HELP",          "Prze\u015Blij pliki lub dane z lub do hosta",
    "KEY_UNTITLED",                     "[Bez tytu\u0142u]",
    "KEY_UPDATE_ALARM",                 "Aktualizuj alarm",
    "KEY_UPDATE_ALARM_OFF_HELP",        "Nie generuje d\u017awi\u0119ku w przypadku aktualizacji ekranu okna nieaktywnej stacji roboczej",
    "KEY_UPDATE_ALARM_ON_HELP",         "Generuje d\u017awi\u0119k w przypadku aktualizacji ekranu okna nieaktywnej stacji roboczej",
    "KEY_USE_SOLID_TRIM_RECTANGLE",     "U\u017cyj pe\u0142nego prostok\u0105ta obcinania",
    "KEY_USE_SOLID_TRIM_RECTANGLE_HELP","Zaznacz t\u0119 opcj\u0119, aby obszar obcinania by\u0142 wy\u015Bwietlany jako pe\u0142ny prostok\u0105t",
    "KEY_VALID_FROM",                   "Wa\u017cne od",
    "KEY_VALID_TO",                     "Wa\u017cne do",
    "KEY_VERSION",                      "Wersja",
    "KEY_VERTICAL",                     "Pionowa",
    "KEY_VIEW_FILE",                    "Wy\u015Bwietl plik",
    "KEY_VIEW_SELECTED_FILE",           "Wy\u015Bwietl tre\u015B\u0107 wybranego pliku",
    "KEY_VIEW_SETUP",                   "Ustawienia widoku",
    "KEY_VIEWING",                      "Wy\u015Bwietlanie",
    "KEY_WINDOW",                       "Okno",
    "KEY_WINDOW_SETUP",                 "Konfiguracja okna...",
    "KEY_WINDOW_SETUP_HELP",            "Konfiguruj opcje wygl\u0105du okna",
    "KEY_WINDOW_SETUP_TITLE",           "Ustawienia okna",
    "KEY_WINDOW_TITLE",                 "Tytu\u0142 okna",
  };

  /**
   * Returns the static resources field.
   * @return The resources in this resource bundle
   */
  @Override
  public Object[][] getContents() {
    // The same static array is returned on every call, not a copy, so a change made to it through
    // one caller would be seen by every later call and by the base class. ListResourceBundle
    // builds its own key lookup from this table, and it rejects a row whose key or value is null
    // with a NullPointerException. Each row therefore has to hold exactly a non-null String key at
    // index 0 and its text at index 1, which the static initializer below ensures for every entry
    // of the flat array.
    return resources;
  }

  // Private internal array that is initialized from the static field.
  private static Object[][] resources;

  static { 
    // This count relies on the flat array strictly alternating key, text, key, text, so its length
    // should be even. Integer division rounds down, so an odd length would silently drop the final
    // unpaired element instead of failing. For example, a flat array of 6 elements gives 3 pairs,
    // and one of 7 elements would also give 3, leaving the seventh element out of the table. A
    // missing or extra element in the middle would shift every later pair, so a text would be
    // treated as a key and vice versa.
    int numRscPairs = resourcesTemp.length / 2;
    // The outer table is sized to the pair count, and its rows start as null until the loop fills
    // them. The block can read resourcesTemp here because static initializers run in textual
    // order, and that field's initializer sits above this block. Declaring resources without an
    // initializer also matters: an initializer placed after this block would run later and replace
    // the table built here. getContents returns this table directly.
    resources = new Object[numRscPairs][];
    // Row i is built from the two flat elements at positions 2i and 2i+1. For example, i = 0 reads
    // positions 0 and 1, the "ACS0010" key and its text, and i = 1 reads positions 2 and 3, the
    // "ACS0020" key and its text. With numRscPairs = n, the last pass is i = n - 1, which reads
    // positions 2n - 2 and 2n - 1. That is the final valid index when the length is exactly 2n, so
    // the loop never reads past the end of the flat array.
    for (int i = 0; i < numRscPairs; i++) {
      // A new two-element array is made on every pass so that each row is a separate object.
      // Creating one array outside the loop and reusing it would make every row point to the same
      // array, and every key would then map to the last pair written.
      Object keyAndResource[] = new Object[2];
      // The even index holds the key string that callers pass to getString or getObject. Keys are
      // used exactly as written, case included. The ACS and KEY_ prefixes are part of the key text
      // and have no special meaning to the base class.
      keyAndResource[0] = resourcesTemp[i * 2]; // Key
      keyAndResource[1] = resourcesTemp[i * 2 + 1]; // Resource
      // Writing the finished pair into its slot completes row i. After the last pass every slot
      // from 0 to numRscPairs - 1 holds a non-null row, so getContents never returns a table with
      // empty entries, as long as the flat array has an even length with no null elements.
      resources[i] = keyAndResource;
    }
  }

}
