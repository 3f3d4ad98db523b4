/*
 * Supplies Polish display text as a Java resource bundle: each row of a two-column table pairs a
 * key constant from CwbMriKeys_cwbopaoc with a message string. The java.util.ResourceBundle
 * machinery calls getContents, copies the rows into its own key-to-value map on first use, and
 * answers later getString or getObject requests from that map. Many values carry positional
 * specifiers such as %1$s and %2$s, which java.util.Formatter fills by argument position, so %2$s
 * in IDS_DEVICE_NOT_FOUND_ERR takes the second argument wherever it sits in the Polish sentence.
 * The remaining values are plain labels for columns, connection states, menus and dialogs.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * The _pl suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle with base
 * name com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbopaoc and a locale whose language is
 * Polish can load this class, with any key missing here resolved through whatever parent bundles
 * getBundle finds. ListResourceBundle casts every key to String and rejects null keys or values
 * with NullPointerException on the first lookup. If one key appears in two rows, the later row
 * overwrites the earlier one in the lookup map. In source, "\\n" yields two characters, a
 * backslash and the letter n, not a line break. In IDS_PW_INVALID, for example, the first sentence
 * is followed by those two characters and then the second sentence.
 */
@Copyright_pl("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class CwbmResource_cwbopaoc_pl extends ListResourceBundle {

  /**
   * Static table which maps all resource ids to associated text strings.
   */
  private final Object[][] m_contents = new Object[][]
    {
        { CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "Określanie hasła dostępu" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR, "Błąd komunikacji przy próbie sprawdzenia poprawności ID i hasła użytkownika DST. Czy chcesz spróbować ponownie?" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE, "Albo identyfikator, albo hasło użytkownika DST nie były poprawne. Czy chcesz spróbować ponownie?" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING, "Błąd komunikacji podczas sprawdzania poprawności połączenia z %1$s\\nKod błędu: %2$s" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_COMPLETE, "Zakończone" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "Konfiguracja" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED, "Inicjowanie gniazd w systemie Windows nie powiodło się." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME, "Nazwa systemu %1$s jest już używana." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR, "Adres bramy usługi zawiera jeden lub więcej znaków niepoprawnych." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT, "Adres bramy usługi jest niepoprawny. Adres powinien być sekwencją czterech liczb, najwyżej 3-cyfrowych, z zakresu od 0 do 255, rozdzielonych kropką." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_GATE1NULL, "Wprowadź adres bramy usługi." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET, "Połączenie zostało nagle zamknięte przez system %1$s." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR, "Błąd w profilu stacji roboczej emulatora %1$s. Sesja emulatora nie zostanie uruchomiona. " //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE, "Właściwości Operations Console" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PW_INVALID, "Wprowadzone hasło jest niepoprawne.\\nWprowadź poprawne hasło." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_RCP, "Panel sterowania" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER, "Nazwa użytkownika komputera PC (%1$s) nie jest nazwą użytkownika, który ma uprawnienia do modyfikowania, usuwania lub tworzenia konfiguracji konsoli Operations Console. Skontaktuj się z administratorem komputera PC, aby uzyskać niezbędne uprawnienia." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "Połączenie" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE, "Konfigurowanie konsoli IBM i Operations Console" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_CONSOLE, "Konsola" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED, "Sesja konsoli jest niedostępna (%1$s).\\n%2$s" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED, "Połączono" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING, "Łączenie" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING, "Ponowne łączenie" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED, "Rozłączone" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING, "Rozłączanie" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR, "Hasło urządzenia narzędzi serwisowych komputera PC i hasło urządzenia systemowych narzędzi serwisowych nie są zgodne.\\nIdentyfikator urządzenia narzędzi serwisowych %1$s jest już używany lub w systemie musi zostać zresetowane hasło.\\n\\n" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "Nieaktywne" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE, "Podaj identyfikator urządzenia narzędzi serwisowych" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION, "Podaj numer partycji." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "Status" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_CONNECT, "Łączy z wybranym połączeniem konsoli Operations Console.\\nPołącz" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT, "Rozłącza wybrane połączenie konsoli Operations Console.\\nRozłącz" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_DELETE, "Usuwa wybrane połączenie.\\nUsuń" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE, "Wyświetla konsolę systemową dla wybranego połączenia.\\nKonsola" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_CPANEL, "Wyświetla zdalny panel sterujący dla wybranego połączenia.\\nZdalny panel sterujący" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "Wyświetlenie komunikatów." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW, "Konfiguruj nowe połączenie konsoli Operations Console.\\nNowe" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER, "Znajdź systemy znajdujące się w pobliżu.\\nWykryj" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_APP_EXIT, "Wyjście z konsoli IBM i Operations Console" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_HELP, "Wyświetl pomoc" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE, "Zdalny panel sterujący - %1$s, partycja %2$s" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "Partycja" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG, "Długość hasła przekroczyła maksymalną dopuszczalną długość.\\nWprowadź krótsze hasło.\\nZazwyczaj hasło powinno zawierać od 6 do 128 znaków." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT, "Długość hasła nie osiągnęła wymaganej minimalnej długości.\\nWprowadź dłuższe hasło.\\nZazwyczaj hasło powinno zawierać od 6 do 128 znaków." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED, "Hasło dla %1$s utraciło ważność.\\nCzy chcesz teraz zmienić swoje hasło?" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE, "Wprowadzono niepoprawne hasło.\\nIdentyfikator użytkownika zostanie dezaktywowany po wprowadzeniu następnego niepoprawnego hasła.\\nWprowadź poprawne hasło." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED, "Wprowadzone hasło było wcześniej używane.\\nWprowadź nowe hasło." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION, "Autoryzacja w toku" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_POWEROFF, "Zdalnego panelu sterowania nie można używać do restartowania systemu.  Czy na pewno chcesz wyłączyć zasilanie?" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID, "Pole wejściowe %1$s zawiera niepoprawne dane.\\nWprowadź poprawne dane w tym polu." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO, "Określanie informacji o interfejsie" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID, "Podaj identyfikator urządzenia narzędzi serwisowych." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME, "Należy podać poprawną nazwę systemu." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN, "Wprowadź poprawny numer seryjny systemu." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_IPINVCHAR, "Adres TCP/IP zawiera jeden lub więcej niepoprawnych znaków." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT, "Adres TCP/IP jest niepoprawny. Adres powinien być sekwencją czterech liczb, najwyżej 3-cyfrowych, z zakresu od 0 do 255, rozdzielonych kropką." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_IPNULL, "Wprowadź adres TCP/IP." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_LAN_TEXT, "Co najmniej jeden komputer PC w sieci (jeden jednocześnie) może pełnić rolę konsoli dla systemu lub partycji." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW, "Próba potwierdzenia hasła dostępu nie powiodła się.  Hasło dostępu i potwierdzenie hasła nie są zgodne.\\n\\nWprowadź hasła ponownie." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_NO, "Nie" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW, "Nie wprowadzono hasła dostępu.\\nWprowadź hasło dostępu w celu zabezpieczenia identyfikatora i hasła urządzenia narzędzi serwisowych konsoli Operations Console." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE, "Kolumna połączenia nie może zostać przeniesiona ani ukryta." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "Niedostępny" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR, "Maska podsieci zawiera jeden lub więcej znaków niepoprawnych." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT, "Maska podsieci jest niepoprawna. Musi ona być sekwencją czterech liczb, najwyżej 3-cyfrowych, z zakresu od 0 do 255, rozdzielonych kropką." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_SUBNETNULL, "Wprowadź maskę podsieci." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "Określenie nazwy hosta usługi" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT, "Wartości ustawiane w oknie dialogowym Właściwości nie zostaną ustawione do następnego połączenia." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION, "Połączenie z systemem nie jest połączeniem chronionym." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED, "Identyfikator użytkownika %1$s jest wyłączony.\\nSkontaktuj się z administratorem systemu." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID, "Wprowadzono niepoprawny identyfikator użytkownika.\\nWprowadź poprawny identyfikator użytkownika." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID, "Wprowadzono identyfikator użytkownika o niepoprawnej długości.\\nWprowadź poprawny identyfikator użytkownika." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING, "Brak identyfikatora użytkownika lub hasła. Wprowadź poprawny identyfikator użytkownika i hasło." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN, "Wprowadzono nieznany identyfikator użytkownika.\\nWprowadź poprawny identyfikator użytkownika." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED, "Użytkownik %1$s nie jest uprawniony do wykonania tego działania." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD, "Wprowadzone bieżące hasło dostępu jest niepoprawne.\\nWprowadź poprawne hasło dostępu." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG, "Czy na pewno usunąć konfigurację dla %1$s?" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE, "Czy na pewno usunąć plik historii SRC dla konfiguracji %1$s?" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE, "Nie można znaleźć lub usunąć pliku historii SRC %1$s." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR, "Identyfikator urządzenia narzędzi serwisowych %1$s jest wyłączony." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR, "Identyfikator urządzenia narzędzi serwisowych %1$s nie został znaleziony w systemie %2$s." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "IBM i Operations Console" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES, "Zmień konfigurację połączenia konsoli Operations Console.\\nWłaściwości" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON, "Użycie hasła dostępu i hasła narzędzi DST dla wszystkich wybranych połączeń." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_SRC_HISTORY, "Wyświetlenie historii kodów odniesienia systemu" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT, "Wyświetlanie komunikatów ostrzegawczych i potwierdzających" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_SRC_DELETE, "Usuwanie zawartości pliku historii SRC dla konfiguracji" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY, "Wyświetlenie całej historii SRC od początkowego IPL." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK, "Dwukrotne kliknięcie konfiguracji rozwija widok." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK, "Dwukrotne kliknięcie konfiguracji rozpoczyna nawiązywanie połączenia." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS, "Zostaną wyświetlone ukryte konfiguracje." //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON, "Użyj funkcji pojedynczego logowania" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_WELCOME, "Powitanie" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDS_YES, "Tak" //$NON-NLS-1$
        },
        { CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "Ukryj tę kolumnę" //$NON-NLS-1$
        },
    };

  /**
   * ListResourceBundle calls this the first time a key or the key set is requested. It reads every
   * row once into a HashMap and serves all later lookups on this bundle instance from that map.
   * The table is therefore not consulted again, and changes made to the array after that first
   * load have no effect on lookups. The ID_MENU_* values put a long description before the escaped
   * line break and a short label after it, as in ID_MENU_DELETE ending in "Usuń". Splitting or
   * showing those parts is left to whatever reads the string.
   */
  @Override
  public Object[][] getContents() {
    // Returns the field itself rather than a copy, and ListResourceBundle only reads from it. The
    // array is built by an instance field initializer, so each bundle object creates its own table
    // and no two instances share it. An empty array here would simply give a bundle with no keys
    // of its own, leaving every lookup to parent bundles.
    return m_contents;
  }
}
