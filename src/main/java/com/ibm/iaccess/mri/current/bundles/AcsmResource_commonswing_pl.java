/*
 * Supplies Polish display texts for shared Swing user-interface elements (buttons, menus, dialog
 * tooltips, file-chooser labels, help panels and messages) through the standard ListResourceBundle
 * mechanism. The only state is one fixed two-column table: column 0 is a key constant from
 * AcsMriKeys_commonswing and column 1 is the translated text. getContents hands that table to
 * ListResourceBundle, which turns it into a lookup map and answers getString and getObject calls
 * from it. A key that is absent here is looked up in the parent bundle, following ResourceBundle's
 * normal fallback chain.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * The _pl suffix follows ResourceBundle naming, so ResourceBundle.getBundle picks this class when
 * the requested locale is Polish and the base name matches. Lookups never read the array directly.
 * On the first lookup, ListResourceBundle calls getContents once and copies each row into a hash
 * map, and later queries use that map. Because of this, the order of rows has no effect on
 * results. Editing m_contents after that first lookup would not change the answers already built
 * into the map.
 */
@Copyright_pl("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_commonswing_pl extends ListResourceBundle
{
  private final Object[][] m_contents = new Object[][]
  {
    {AcsMriKeys_commonswing.BUTTON_APPLY, "Z&astosuj"},
    {AcsMriKeys_commonswing.BUTTON_BROWSE, "&Przegl\u0105daj"},
    {AcsMriKeys_commonswing.BUTTON_CANCEL, "&Anuluj"},
    {AcsMriKeys_commonswing.BUTTON_HELP, "Pomo&c"},
    {AcsMriKeys_commonswing.BUTTON_OK, "&OK"},
    {AcsMriKeys_commonswing.BUTTON_SAVE, "&Zapisz"},
    {AcsMriKeys_commonswing.KEY_ABOUT_TARGET, "Informacje o %1$s"},
    {AcsMriKeys_commonswing.KEY_ACTIONS, "Dzia\u0142ania"},
    {AcsMriKeys_commonswing.KEY_BUILD_ID, "Identyfikator kompilacji: %1$s"},
    {AcsMriKeys_commonswing.KEY_BUILD_VERSION, "Wersja kompilacji: %1$s"},
    {AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT, "Katalog g\u0142\u00f3wny konfiguracji"},
    {AcsMriKeys_commonswing.KEY_CONNECTIONS, "Po\u0142\u0105czenia"},
    {AcsMriKeys_commonswing.KEY_CONSOLE, "Konsola"},
    {AcsMriKeys_commonswing.KEY_CONSOLE_5250, "Konsola 5250"},
    {AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP, ("<html><b>Konsola 5250</b> uruchamia sesj\u0119 terminala " +
                                                    "5250 w konsoli wybranego systemu.  To zadanie wymaga konfiguracji " +
                                                    "systemu dla konsoli sieci <b>LAN</b> lub konsoli <b>HMC</b>."+
                                                    "<p>"+
                                                    "<b>Konsola sieci LAN</b> s\u0142u\u017cy do zarz\u0105dzania pojedynczym systemem i obejmuje nast\u0119puj\u0105ce funkcje:" +
                                                    " <ul>"+
                                                    "<li>Opcjonalny znak wodny zawieraj\u0105cy s\u0142owo Konsola.</li>"  +
                                                    "<li>Opcjonalny pasek konsoli, na kt\u00f3rym wy\u015bwietlany jest typ"  +
                                                    " systemu, model, numer seryjny, partycja, bie\u017c\u0105cy tryb IPL i kody SRC.</li>"+
                                                    "</ul>"+
                                                    "Aby doda\u0107 lub zmieni\u0107 konfiguracj\u0119 systemu dla konsoli" +
                                                    " sieci <b>LAN</b>, wybierz zadanie <b>Konfiguracje systemu</b> dost\u0119pne w" +
                                                    " ramach w\u0119z\u0142a zada\u0144 <b>Zarz\u0105dzanie</b>." +
                                                    "  Na karcie <b>Konsola</b> wybierz opcj\u0119" +
                                                    " <b>Konsola sieci LAN</b> i wprowad\u017a nazw\u0119" +
                                                    " w polu <b>Nazwa hosta us\u0142ugi</b>."+
                                                    "<p>"+
                                                    "Konsola <b>HMC</b> (Hardware Management Console) s\u0142u\u017cy do zarz\u0105dzania wieloma systemami lub partycjami."+
                                                    "<p>"+
                                                    "Aby doda\u0107 lub zmieni\u0107 konfiguracj\u0119 systemu dla konsoli HMC, wybierz zadanie <b>Konfiguracje systemu</b>"+
                                                    " dost\u0119pne w ramach w\u0119z\u0142a zada\u0144 <b>Zarz\u0105dzanie</b>.  Na karcie <b>Konsola</b> wybierz opcj\u0119 " +
                                                    "<b>Konsola HMC 5250</b> i wprowad\u017a warto\u015b\u0107 w polu <b>Nazwa hosta\u00a0/ adres IP</b>." +
                                                    "</html>")},
    {AcsMriKeys_commonswing.KEY_CONSOLE_HELP, "<html>Zadania <b>Konsola</b> zapewniaj\u0105 dost\u0119p do konsoli " +
                                              "system\u00f3w IBM i.  Dodatkowe informacje dotycz\u0105ce ka\u017cdego zadania mo\u017cna uzyska\u0107, umieszczaj\u0105c kursor " +
                                              "nad zadaniem lub u\u017cywaj\u0105c klawiszy strza\u0142ek do przemieszczania si\u0119 mi\u0119dzy zadaniami."+
                                              "<p>"+
                                              "Zadania z tej grupy wymagaj\u0105 konfiguracji systemu" +
                                              " z konfiguracj\u0105 konsoli.  Aby doda\u0107 lub zmieni\u0107 konfiguracj\u0119 systemu, nale\u017cy wybra\u0107 zadanie" +
                                              " <b>Konfiguracje systemu</b> dost\u0119pne w ramach w\u0119z\u0142a zada\u0144 <b>Zarz\u0105dzanie</b>." +
                                              "</html>"},
    {AcsMriKeys_commonswing.KEY_CONSOLE_VCP, "Wirtualny panel sterowania"},
    {AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP, "<html><b>Wirtualny panel sterowania (Virtual Control Panel - VCP)</b> umo\u017cliwia wy\u015bwietlanie" +
                                                  " informacji o systemie, kt\u00f3re normalnie s\u0105 dost\u0119pne tylko z poziomu panelu sterowania." +
                                                  "  Przy u\u017cyciu panelu VCP mo\u017cna wy\u015bwietli\u0107 nast\u0119puj\u0105ce informacje:" +
                                                  " <ul>" +
                                                  "<li>typ maszyny, model, numer seryjny i numer partycji</li>" +
                                                  "<li>Tryb IPL: normalny, r\u0119czny</li>" +
                                                  "<li>Typ IPL: A, B, C, D</li>" +
                                                  "<li>Kody SRC dla bie\u017c\u0105cego programu IPL</li>" +
                                                  "<li>Stan po\u0142\u0105czenia panelu VCP z systemem</li></ul>" +
                                                  "Panel VCP umo\u017cliwia tak\u017ce wykonywanie pewnych funkcji serwisowych," +
                                                  " takich jak modyfikowanie trybu IPL, restartowanie systemu i aktywowanie narz\u0119dzi Dedicated Service Tools." +
                                                  "<p>" +
                                                  "To zadanie wymaga konfiguracji systemu z okre\u015blon\u0105 <b>nazw\u0105 hosta us\u0142ugi</b>" +
                                                  " dla <b>konsoli sieci LAN</b>.  Aby doda\u0107 lub zmieni\u0107 konfiguracj\u0119" +
                                                  " systemu, nale\u017cy wybra\u0107 zadanie <b>Konfiguracje systemu</b> dost\u0119pne w ramach w\u0119z\u0142a zada\u0144" +
                                                  " <b>Zarz\u0105dzanie</b>.  <b>Nazw\u0119 hosta us\u0142ugi</b> dla" +
                                                  " <b>konsoli sieci LAN</b> mo\u017cna okre\u015bli\u0107 na karcie <b>Konsola</b>."+
                                                  "<p>"+
                                                  "Uwaga: Panel VCP jest dost\u0119pny tylko w przypadku konsol sieci LAN."+
                                                  "  Nie jest on dost\u0119pny w przypadku konsoli HMC." +
                                                  "</html>"},
    {AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY, "Katalog zrzut\u00f3w"},
    {AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE, "W\u0142\u0105cz tryb u\u0142atwie\u0144 dost\u0119pu"},
    {AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS, "W\u0142\u0105cz panel opisu"},
    {AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS, "W\u0142\u0105cz komunikaty z podpowiedziami"},
    {AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES, "Zako\u0144cz wszystkie procesy"},
    {AcsMriKeys_commonswing.KEY_GENERAL, "Og\u00f3lne"},
    {AcsMriKeys_commonswing.KEY_GENERAL_HELP, "<html>Zadania <b>Og\u00f3lne</b> s\u0105 najcz\u0119\u015bciej u\u017cywanymi zadaniami."+
                                              "  Dodatkowe informacje dotycz\u0105ce ka\u017cdego zadania mo\u017cna uzyska\u0107, umieszczaj\u0105c kursor"+
                                              " nad zadaniem lub u\u017cywaj\u0105c klawiszy strza\u0142ek do przemieszczania" +
                                              " si\u0119 mi\u0119dzy zadaniami." +
                                              "<p>" +
                                              "Zadania z tej grupy wymagaj\u0105 konfiguracji systemu." +
                                              " Aby doda\u0107 lub zmieni\u0107 konfiguracj\u0119 systemu, nale\u017cy wybra\u0107 zadanie"+
                                              " <b>Konfiguracje systemu</b> dost\u0119pne w ramach w\u0119z\u0142a zada\u0144 <b>Zarz\u0105dzanie</b>." +
                                              "</html>"},
    {AcsMriKeys_commonswing.KEY_HMI, "Interfejs zarz\u0105dzania sprz\u0119tem"},
    {AcsMriKeys_commonswing.KEY_HMI_1, "Interfejs zarz\u0105dzania sprz\u0119tem 1"},
    {AcsMriKeys_commonswing.KEY_HMI_2, "Interfejs zarz\u0105dzania sprz\u0119tem 2"},
    {AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP, "Podaj nazw\u0119 hosta lub adres IP dla interfejsu "+
                                                   "zarz\u0105dzania sprz\u0119tem. "+
                                                   "Przegl\u0105darka WWW jest uruchamiana przy u\u017cyciu protoko\u0142u HTTPS. "+
                                                   "Je\u015bli to konieczne, mo\u017cna do\u0142\u0105czy\u0107 okre\u015blony port."},
    {AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME, "Interwa\u0142 od\u015bwie\u017cania licencji (min):"},
    {AcsMriKeys_commonswing.KEY_HOST_NAME, "Nazwa hosta:"},
    {AcsMriKeys_commonswing.KEY_INFORMATION, "Informacje"},
    {AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG, "%1$s\nWarto\u015b\u0107 wej\u015bciowa nie mo\u017ce by\u0107 d\u0142u\u017csza ni\u017c nast\u0119puj\u0105ca liczba" +
                                                " znak\u00f3w: %2$s.\nBie\u017c\u0105ca d\u0142ugo\u015b\u0107 w znakach to %3$s."},
    {AcsMriKeys_commonswing.KEY_LAUNCHING, "Uruchamianie %1$s"},
    {AcsMriKeys_commonswing.KEY_L1C, "Navigator for i"},
    {AcsMriKeys_commonswing.KEY_L1C_HELP, ("<html>Produkt <b>Navigator for i</b> uruchamia domy\u015bln\u0105" +
                                           " przegl\u0105dark\u0119 WWW w celu wy\u015bwietlenia strony logowania do tego produktu dla " +
                                           "wybranego systemu.  <b>Navigator for i</b> to konsola zarz\u0105dzania systemem "+
                                           "zawieraj\u0105ca pe\u0142n\u0105 gam\u0119 opcji, kt\u00f3ra jest zintegrowana z systemem " +
                                           "operacyjnym IBM i. Produkt <b>Navigator for i</b> udost\u0119pnia graficzny interfejs WWW umo\u017cliwiaj\u0105cy " +
                                           "dost\u0119p do zasob\u00f3w i zada\u0144 oraz zarz\u0105dzanie nimi przy u\u017cyciu przegl\u0105darki WWW.<p>" +
                                           "Zadania zarz\u0105dzania systemem w produkcie <b>Navigator for i</b> to m.in.: Zadania systemowe, Operacje podstawowe, Zarz\u0105dzanie pr" +
                                           "ac\u0105, Konfiguracja i obs\u0142uga, Sie\u0107, Administrowanie serwerem zintegrowanym, Zabezpieczenia, U\u017cytkownicy i grupy, " +
							   "Bazy danych, Zarz\u0105dzanie kronikami, Wydajno\u015b\u0107, Systemy plik\u00f3w, Konfiguracje internetowe."+
                                           "<p>" +
                                           "To zadanie wymaga konfiguracji systemu." +
                                           "  Aby doda\u0107 lub zmieni\u0107 konfiguracj\u0119 systemu, nale\u017cy wybra\u0107 zadanie <b>Konfiguracje systemu</b> "+
                                           "dost\u0119pne w ramach w\u0119z\u0142a zada\u0144 <b>Zarz\u0105dzanie</b>." +
                                           "</html>")},
    {AcsMriKeys_commonswing.KEY_LAN_CONSOLE, "Konsola sieci LAN\u00a0/ Wirtualny panel sterowania"},
    {AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS, "Ustawienia lokalne"},
    {AcsMriKeys_commonswing.KEY_LOCALE, "Ustawienia narodowe:"},
    {AcsMriKeys_commonswing.KEY_LOGGING_LEVEL, "Poziom rejestrowania"},
    {AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY, "Katalog dziennik\u00f3w"},
    {AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE, "Konsola HMC 5250"},
    {AcsMriKeys_commonswing.KEY_MANAGEMENT, "Zarz\u0105dzanie"},
    {AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP, "<html>Zadania <b>Zarz\u0105dzanie</b> definiuj\u0105 i konsoliduj\u0105" +
                                                 " konfiguracje system\u00f3w IBM i.  Dodatkowe informacje dotycz\u0105ce ka\u017cdego zadania " +
                                                 "mo\u017cna uzyska\u0107, umieszczaj\u0105c kursor nad zadaniem lub u\u017cywaj\u0105c klawiszy strza\u0142ek do przemieszczania" +
                                                 " si\u0119 mi\u0119dzy zadaniami.</html>"},
    {AcsMriKeys_commonswing.KEY_MB_SIZE, "%1$s MB"},
    {AcsMriKeys_commonswing.KEY_NOTES, "Uwagi"},
    {AcsMriKeys_commonswing.KEY_PATH_COLON, "\u015acie\u017cka:"},
    {AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED, ("Nie mo\u017cna uruchomi\u0107 zadania %1$s w przypadku systemu %2$s, poniewa\u017c bie\u017c\u0105ca konfiguracja systemu " +
                                                     "nie umo\u017cliwia wykonania tego zadania.")},
    {AcsMriKeys_commonswing.KEY_PRODUCT_NAME, "IBM i Access Client Solutions"},
    {AcsMriKeys_commonswing.KEY_PROVIDED_BY, "Udost\u0119pniony przez"},
    {AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM, "Aby mo\u017cna by\u0142o u\u017cywa\u0107 zadania %1$s, nale\u017cy najpierw wybra\u0107 lub " +
                                                       "utworzy\u0107 konfiguracj\u0119 systemu."},
    {AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, "Katalog us\u0142ug"},
    {AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME, "Nazwa narz\u0119dzi serwisowych:"},
    {AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, "Strona g\u0142\u00f3wna dzia\u0142u wsparcia"},
    {AcsMriKeys_commonswing.KEY_SYSTEM, "System:"},
    {AcsMriKeys_commonswing.KEY_TOOLS, "Narz\u0119dzia"},
    {AcsMriKeys_commonswing.KEY_USE_SSL, "U\u017cyj gniazd chronionych"},
    {AcsMriKeys_commonswing.KEY_UTILITIES, "Narz\u0119dzia"},
    {AcsMriKeys_commonswing.KEY_UTILITIES_HELP, "Narz\u0119dzia - pomoc"},
    {AcsMriKeys_commonswing.KEY_VALUE, "Warto\u015b\u0107"},
    // Format VRM_FULL
    // %1$s - Version ID,
    // %2$s - Release Number,
    // %3$s - Modification Level
    {AcsMriKeys_commonswing.KEY_VERSION, "Wersja: %1$s"},
    {AcsMriKeys_commonswing.KEY_VRM_FULL, "Wersja %1$s Wydanie %2$s Modyfikacja %3$s"},
    {AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION, "<html><h3><b>Witamy w produkcie IBM i Access Client Solutions</b></h3>"+
                                                       "Produkt IBM i Access Client Solutions udost\u0119pnia interfejs niezale\u017cny od "+
                                                       "platformy, kt\u00f3ry konsoliduje najcz\u0119\u015bciej wykonywane zadania zwi\u0105zane z u\u017cywaniem systemu IBM i oraz zarz\u0105dzaniem nim.  " +
                                                       "Dodatkowe informacje dotycz\u0105ce ka\u017cdego zadania mo\u017cna " +
                                                       "uzyska\u0107, umieszczaj\u0105c kursor nad zadaniem lub u\u017cywaj\u0105c klawisza Tab i" +
                                                       " klawiszy strza\u0142ek do przemieszczania si\u0119 mi\u0119dzy grupami i zadaniami.  " +
                                                       "W celu wybrania zadania kliknij je lub u\u017cyj klawisza Tab i klawiszy strza\u0142ek, aby przej\u015b\u0107 do" +
                                                       " odpowiedniego zadania, a nast\u0119pnie naci\u015bnij klawisz Enter." +
                                                       "<p>"+
                                                       "Aby rozpocz\u0105\u0107, dodaj konfiguracj\u0119 systemu dla ka\u017cdego systemu IBM i," +
                                                       " kt\u00f3ry ma by\u0107 u\u017cywany lub zarz\u0105dzany.  Aby doda\u0107 "+
                                                       "konfiguracj\u0119 systemu, wybierz zadanie <b>Konfiguracje systemu</b> dost\u0119pne w ramach w\u0119z\u0142a " +
                                                       "zada\u0144 <b>Zarz\u0105dzanie</b>.</p></html>"},

    //Menu - Advanced
    {AcsMriKeys_commonswing.MENU_ADVANCED, "Zaawansowane"},
    //Menu - Edit
    {AcsMriKeys_commonswing.MENU_EDIT, "&Edycja"},
    //Menu - Actions
    {AcsMriKeys_commonswing.MENU_ACTIONS, "&Dzia\u0142ania"},
    //Menu - File
    {AcsMriKeys_commonswing.MENU_FILE, "&Plik"},
    //Menu - Help
    {AcsMriKeys_commonswing.MENU_HELP, "Pomo&c"},
    //Menu - View
    {AcsMriKeys_commonswing.MENU_VIEW, "&Widok"},
    //Menu - Tools
    {AcsMriKeys_commonswing.MENU_TOOLS, "&Narz\u0119dzia"},
    //Menu - Item - About
    {AcsMriKeys_commonswing.MENUITEM_ABOUT, "Informacje"},
    //Menu - Item - Copy
    {AcsMriKeys_commonswing.MENUITEM_COPY, "Kopiuj"},
    //Menu - Item - Cut
    {AcsMriKeys_commonswing.MENUITEM_CUT, "Wytnij"},
    //Menu - Item - Exit
    {AcsMriKeys_commonswing.MENUITEM_EXIT, "Wyj\u015bcie"},
    //Menu - Item - Export System Configuration...
    {AcsMriKeys_commonswing.MENUITEM_EXPORTSYS, "Eksportuj systemy..."},
    //Menu - Item - Contents
    {AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS, "Tre\u015b\u0107 pomocy"},
    //Menu - Item - Import System Configuration...
    {AcsMriKeys_commonswing.MENUITEM_IMPORTSYS, "Importuj systemy..."},
    //Menu - Item - New
    {AcsMriKeys_commonswing.MENUITEM_NEW, "Nowy"},
    //Menu - Item - Open...
    {AcsMriKeys_commonswing.MENUITEM_OPEN, "Otw\u00f3rz..."},
    //Menu - Item - Paste
    {AcsMriKeys_commonswing.MENUITEM_PASTE, "Wklej"},
    //Menu - Item - Preferences...
    {AcsMriKeys_commonswing.MENUITEM_PREFERENCES, "Preferencje..."},
    //Menu - Item - Refresh
    {AcsMriKeys_commonswing.MENUITEM_REFRESH, "Od\u015bwie\u017c"},
    //Menu - Item - Save
    {AcsMriKeys_commonswing.MENUITEM_SAVE, "Zapisz"},
    //Menu - Item - Save As
    {AcsMriKeys_commonswing.MENUITEM_SAVEAS, "Zapisz jako..."},
    //Menu - Item - Select All
    {AcsMriKeys_commonswing.MENUITEM_SELECTALL, "Wybierz wszystko"},
    //Menu - Item - UnSelect All
    {AcsMriKeys_commonswing.MENUITEM_UNSELECTALL, "Anuluj zaznaczenie wszystkich"},
    //Menu - Item - Status Bar
    {AcsMriKeys_commonswing.MENUITEM_STATUSBAR, "Pasek statusu"},
    //Menu - Item - Undo
    {AcsMriKeys_commonswing.MENUITEM_UNDO, "Cofnij"},

    {AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP, "&Generuj dzienniki serwisowe"},
    {AcsMriKeys_commonswing.PLEASE_WAIT, "Prosz\u0119 czeka\u0107..."},
    {AcsMriKeys_commonswing.SELECT_A_FILE, "Okre\u015bl plik"},
    //Generic prompt for asking confirmation before performing an action
    {AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL, "Czy na pewno wykona\u0107 t\u0119 czynno\u015b\u0107?"},
    {AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR, "&Otw\u00f3rz katalog docelowy"},

    //Dialog buttons tooltips.
    {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK, "Zamyka okno dialogowe i zapisuje wszystkie wprowadzone zmiany"},
    {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY, "Zapisuje wszystkie wprowadzone zmiany bez zamykania okna dialogowego"},
    {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL, "Zamyka okno dialogowe bez zapisywania wprowadzonych zmian"},
    {AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP, "Wy\u015bwietla informacje pomocnicze dla tego okna dialogowego"},

    // Wizard buttons
    {AcsMriKeys_commonswing.BUTTON_WIZARD_BACK, "< &Wstecz"},
    {AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT, "&Dalej >"},
    {AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH, "&Zako\u0144cz"},

    //JFileChooser general
    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN, "&Otw\u00f3rz"},
    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE, "&Zapisz"},
    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL, "Anuluj"},

    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP, "Otw\u00f3rz wybrany plik"},
    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP, "Zapisz wybrany plik"},
    {AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP, "Zamknij okno dialogowe bez zapisywania zmian"},

    {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN, "Szukaj w:"},
    {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE, "Pliki typu:"},
    {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME, "Nazwa pliku:"},
    {AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME, "Nazwa folderu:"},

    //JFileChooser buttons icons
    {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL, "W g\u00f3r\u0119 o jeden poziom"},
    {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER, "Utw\u00f3rz nowy folder"},
    {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST, "Lista"},
    {AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS, "Szczeg\u00f3\u0142y"},

    //Buttons text
    {AcsMriKeys_commonswing.BUTTON_DELETE, "Usu\u0144"},
    {AcsMriKeys_commonswing.BUTTON_OPEN, "Otw\u00f3rz"},

    {AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL, "Domy\u015blna komunikacja z warstw\u0105 SSL"},
    {AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE, "Warstwa SSL klienta musi by\u0107 zgodna ze standardami FIPS "},
    {AcsMriKeys_commonswing.KEY_SYNTAX, " Sk\u0142adnia: %1$s"},
    {AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS, " Sk\u0142adnia: %1$s [Opcje]"},
    {AcsMriKeys_commonswing.KEY_VALID_OPTIONS, "Poprawne opcje:"},
    {AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS, "\t  /%1$s"},
  };



  /**
   * Overrides the single abstract method of ListResourceBundle, which is the bundle's only source
   * of key and value pairs. ListResourceBundle calls it when it first builds its lookup map, not
   * on every getString call.
   */
  @Override
public Object[][] getContents()
  {
    // Returns the field itself, not a copy, so any caller that calls getContents directly and
    // writes into the returned rows changes this instance's table. Lookups that have already been
    // loaded are unaffected, since ListResourceBundle keeps its own map built from the earlier
    // call.
    return m_contents;
  }
}
