/*
 * Supplies Polish strings for the help text, names, descriptions, dialog titles and message
 * templates of a group of command-line and GUI tools, as a ListResourceBundle keyed by constants
 * from AcsMriKeys_acsclhelp. The class holds one fixed two-column table, and the only behavior it
 * defines is handing that table to the ResourceBundle machinery through getContents. The standard
 * getBundle lookup picks this class for a Polish locale because of the _pl suffix on the base
 * name. Any key missing here is looked up in the parent bundle chain instead. Callers get plain
 * strings back, and some of them are templates that the caller must fill with matching arguments.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * The annotation carries one fixed notice string, built by joining literals with \n separators.
 * ListResourceBundle ignores annotations, so the notice has no effect on which bundle is chosen or
 * on what a key lookup returns.
 */
@Copyright_pl("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_pl extends ListResourceBundle
{
    private final Object[][] m_contents = 
    { 
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM,            "Nazwa konfiguracji systemu do utworzenia lub zmodyfikowania" }, 
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID,               "Ustaw domy\u015blny identyfikator u\u017cytkownika dla tego systemu" }, 
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_R,                 "Zast\u0105p bie\u017c\u0105ce ustawienia" }, 
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH,          "Ustaw \u015bcie\u017ck\u0119 domy\u015bln\u0105 dla profili sesji 5250" }, 
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL,               "W\u0142\u0105cz/wy\u0142\u0105cz szyfrowanie SSL (1 = w\u0142., 0 = wy\u0142.)" }, 
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL,               "Usu\u0144 konfiguracj\u0119 systemu" }, 
    { AcsMriKeys_acsclhelp.ACSCFG_NAME,                   "Program narz\u0119dziowy konfigurowania" }, 
    { AcsMriKeys_acsclhelp.ACSCFG_DESC,                   "Tworzy konfiguracje systemu dla bie\u017c\u0105cego u\u017cytkownika" }, 
    { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE,           "Plik do utworzenia" }, 
    { AcsMriKeys_acsclhelp.ACSBACKUP_DESC,                "Utw\u00f3rz kopi\u0119 zapasow\u0105 wszystkich ustawie\u0144 u\u017cytkownika" }, 
    { AcsMriKeys_acsclhelp.ACSBACKUP_NAME,                "Program narz\u0119dziowy do tworzenia kopii zapasowych" }, 
    { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT,             "Eksportuj konfiguracj\u0119" }, 
    { AcsMriKeys_acsclhelp.ACSRESTORE_DESC,               "Odtwarza wszystkie ustawienia u\u017cytkownika" }, 
    { AcsMriKeys_acsclhelp.ACSRESTORE_NAME,               "Program narz\u0119dziowy do odtwarzania" }, 
    { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE,          "Plik, na podstawie kt\u00f3rego ma zosta\u0107 przeprowadzone odtwarzanie" }, 
    { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT,            "Importuj konfiguracj\u0119" }, 
    { AcsMriKeys_acsclhelp.ACSPROPS_DESC,                 "Konfiguruj preferencje globalne" }, 
    { AcsMriKeys_acsclhelp.ACSPROPS_NAME,                 "Preferencje" }, 
    { AcsMriKeys_acsclhelp.ACSMEDIC_DESC,                 "Zbiera dane debugowania dla us\u0142ugi" }, 
    { AcsMriKeys_acsclhelp.ACSMEDIC_NAME,                 "Medic (modu\u0142 zbierania danych debugowania)" }, 
    { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT,              "Utw\u00f3rz pakiet dziennik\u00f3w serwisowych" }, 
    { AcsMriKeys_acsclhelp.ACSLOGON_NAME,                 "Program logowania" }, 
    { AcsMriKeys_acsclhelp.ACSLOGON_DESC,                 "Wykonuje logowanie dla danego systemu lub usuwa has\u0142o z pami\u0119ci podr\u0119cznej" }, 
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C,               "Kasuje pami\u0119\u0107 podr\u0119czn\u0105 hase\u0142 (zamiast wykonywa\u0107 logowanie)" }, 
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID,          "Okre\u015bla identyfikator u\u017cytkownika" }, 
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD,        "Okre\u015bla has\u0142o" }, 
    { AcsMriKeys_acsclhelp.ACSLOG_DESC,                   "Dopasowuje pr\u00f3g rejestrowania komunikat\u00f3w dla us\u0142ugi" }, 
    { AcsMriKeys_acsclhelp.ACSLOG_NAME,                   "Program narz\u0119dziowy dziennika" }, 
    { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL,             "Podaj poziom rejestrowania, okre\u015blaj\u0105c jedn\u0105 z nast\u0119puj\u0105cych warto\u015bci: OFF, INFO, SEVERE, WARNING, FINEST" }, 
    { AcsMriKeys_acsclhelp.ACSDUMP_NAME,                  "Generuj dzienniki serwisowe" }, 
    { AcsMriKeys_acsclhelp.ACSDUMP_DESC,                  "Tworzy obraz stanu obecnie aktywnych w\u0105tk\u00f3w dla dzia\u0142u wsparcia IBM" }, 
    { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP,         "Oraz \u017c\u0105danie zrzutu sterty" }, 
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME,        "Program narz\u0119dziowy do pobierania certyfikat\u00f3w SSL" }, 
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC,        "Pobiera o\u015brodek certyfikacji z systemu IBM i w celu u\u017cycia go do nawi\u0105zania po\u0142\u0105czenia chronionego." }, 
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT,     "Pobierz certyfikat SSL" }, 
    { AcsMriKeys_acsclhelp.ACSPING_NAME,                  "Sprawdzanie po\u0142\u0105czenia" }, 
    { AcsMriKeys_acsclhelp.ACSPING_DESC,                  "<html>Sprawdza po\u0142\u0105czenie z systemem IBM i, pr\u00f3buj\u0105c nawi\u0105za\u0107 po\u0142\u0105czenie z nast\u0119puj\u0105cymi us\u0142ugami: \n<ul>\n <li>Serwer centralny\n <li>Komenda\n <li>Baza Danych\n <li>Kolejki danych\n <li>Zbi\u00f3r\n <li>Drukowanie\n <li>Dost\u0119p na poziomie rekordu\n <li>Logowanie\n</ul>\n</html>" }, 
    { AcsMriKeys_acsclhelp.ACSPING_GUITEXT,               "Sprawd\u017a po\u0142\u0105czenie" }, 
    { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR,          "Sprawdzanie po\u0142\u0105czenia z us\u0142ug\u0105 %1$s..." }, 
    { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE,          "-------------- Gotowe! --------------" }, 
    { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING,  "Pr\u00f3ba po\u0142\u0105czenia z us\u0142ug\u0105 '%1$s' na ho\u015bcie '%2$s', ssl=%3$d, limit czasu=%4$d" }, 
    { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT,  "\tprzy u\u017cyciu numeru portu %d" }, 
    { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE,   "Host i typ konsoli sprz\u0119towej" }, 
    { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME,     "Konsola sprz\u0119towa" }, 
    { AcsMriKeys_acsclhelp.ACSPING_PORT_STR,              "Port %s" }, 
    { AcsMriKeys_acsclhelp.ACSMAINT_NAME,                 "Program narz\u0119dziowy do obs\u0142ugi" }, 
    { AcsMriKeys_acsclhelp.ACSMAINT_DESC,                 "Wykonuje wiele zada\u0144 obs\u0142ugi" }, 
    { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT,              "Resetuj na potrzeby obs\u0142ugi" }, 
    { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE,  "Import konfiguracji" }, 
    { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT,  "Ta funkcja s\u0142u\u017cy do importowania bie\u017c\u0105cej konfiguracji u\u017cytkownika z podanego pliku." }, 
    { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE,  "Eksport konfiguracji" }, 
    { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT,  "Ta funkcja s\u0142u\u017cy do zapisywania bie\u017c\u0105cej konfiguracji u\u017cytkownika do podanego pliku." }, 
    { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM,         "Nazwa systemu" }, 
    { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI,              "Okre\u015bl, czy ma by\u0107 wy\u015bwietlany graficzny interfejs u\u017cytkownika" }, 
    { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS,            "Okre\u015bl konkretn\u0105 list\u0119 port\u00f3w" }, 
    { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT,          "Okre\u015bl limit czasu w sekundach" }, 
    { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL,              "Okre\u015bl, czy po\u0142\u0105czenia maj\u0105 by\u0107 nawi\u0105zywane za po\u015brednictwem protoko\u0142u SSL" }, 
    { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH,       "Okre\u015bl, czy ma by\u0107 przeprowadzane podstawowe uwierzytelnianie serwera w przypadku korzystania z protoko\u0142u SSL" }, 
    { AcsMriKeys_acsclhelp.RMTCMD_NAME,                   "Komenda zdalna" }, 
    { AcsMriKeys_acsclhelp.RMTCMD_DESC,                   "Wykonuje komend\u0119 zdaln\u0105" }, 
    { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT,                "Komenda zdalna" }, 
    { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG,          "%1$s: %2$s (typ=%3$s, wa\u017cno\u015b\u0107=%4$d)" }, 
    { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD,               "Komenda do wykonania" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_DELETE,                "Usu\u0144 konfiguracj\u0119 co najmniej jednego systemu" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,        "Po usuni\u0119ciu \u015brodowiska Windows jego wszystkie zdefiniowane konfiguracje systemu s\u0105 r\u00f3wnie\u017c usuwane.\n\nCzy na pewno usun\u0105\u0107 to \u015brodowisko?" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_DESC,                  "Zarz\u0105dzaj konfiguracjami systemu mi\u0119dzy produktem IBM i Access Client Solutions i wcze\u015bniejszym \u015brodowiskiem systemu Windows" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE,            "Wpisz nazw\u0119 \u015brodowiska Windows do utworzenia" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE,            "Usu\u0144 wybrane \u015brodowisko Windows i jego wszystkie systemy" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT,           "\u015arodowisko" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_EXPORT,                "Wyeksportuj co najmniej jedn\u0105 konfiguracj\u0119 systemu do wcze\u015bniejszego \u015brodowiska systemu Windows" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT,               "Kopiowanie po\u0142\u0105cze\u0144" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_IMPORT,                "Zaimportuj co najmniej jedn\u0105 konfiguracj\u0119 systemu z wcze\u015bniejszego \u015brodowiska systemu Windows" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_JAVA,                  "IBM i Access Client Solutions" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_NAME,                  "Migruj konfiguracje" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_NOSYS,                 "Nie mo\u017cna znale\u017a\u0107 konfiguracji systemu %1$s." }, 
    { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM,                "Nazwa konfiguracji systemu do importowania, eksportowania lub usuni\u0119cia" }, 
    { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS,               "IBM i Access (Windows)" },
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS,      "Rozdzielana przecinkami lista nazw system\u00f3w" },
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME,              "Program narz\u0119dziowy do zmiany hase\u0142" },
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC,              "Umo\u017cliwia u\u017cytkownikowi zmian\u0119 hase\u0142 systemu." }
    };
    
   /**
    * Getter method for the contents of the resource bundle.
    * 
    * @return An array of arrays. Each element of the array defines an association
    *         in this ResourceBundle (key to value), and is of form, 
    *
    *     {key, value}
    */
    @Override
    protected Object[][] getContents()
    {
        // Returns the field itself, not a copy, so every call hands back the same array.
        // ListResourceBundle reads the array once, on the first key lookup, and caches the pairs
        // in its own map. Several values use java.util.Formatter syntax. In
        // ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, %1$s and %2$s take text while %3$d and %4$d
        // take integers. If that template is filled with String.format and a String such as "5" is
        // passed where %3$d expects a number, IllegalFormatConversionException is thrown.
        // Positional indexes such as %2$s let a translation reorder words without changing the
        // caller's argument order. The unindexed %d in ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT
        // takes the first argument, so 449 yields a tab and then text ending in 449.
        return m_contents;
    }
}
