/*
 * Supplies the Polish text for communication, connection-check, SSL, FIPS and address/port lookup
 * messages, each tied to a key constant from CwbMriKeys_cwbcomsg. As a ListResourceBundle, the
 * class hands its key/value table to the base class through getContents, and the base class serves
 * later key lookups from that table. Many values carry java.util.Formatter positional specifiers
 * such as %1$s and %2$s. Whoever formats them must pass the arguments in that positional order.
 * For example, CWBCO_MSG_SYSPORT with the argument "123" yields "CWBCO1022 - Zostanie użyty port
 * zdalny 123". Some values, such as the CWBPING syntax text, contain a backslash followed by n or
 * t in the resulting string rather than a real newline or tab character.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/***
* Arrays of locale specific values.
* NLS_ENCODING=UNICODE
***/
@Copyright_pl(            "Licensed Materials - Property of IBM\n"
                                   + "5733-XJ1\n"
                                   + "(C) Copyright IBM Corp. 2012, 2014.\n"
                                   + "All Rights Reserved.\n"
                                   + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
                                   + "by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbcomsg_pl extends ListResourceBundle
{

  /**
   * An array of objects. Each object is a pair of key,value.
   */
  private final Object[][] m_contents = 
  {
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND,       "CWBCO1001 - Nie odnaleziono interfejsu komunikacyjnego %1$s. Kod powrotu: %2$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT,      "CWBCO1002 - Interfejs komunikacyjny %1$s nie jest zgodny z produktem IBM i Access; kod powrotu: %2$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR,         "CWBCO1003 - B\u0142\u0105d gniazd, funkcja %1$s zwr\u00f3ci\u0142a warto\u015b\u0107 %2$s%3$s %4$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR,   "CWBCO1006 - Nie mo\u017cna po\u0142\u0105czy\u0107 si\u0119 z programem odwzorowuj\u0105cym serwera."},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR,   "CWBCO1007 - Nie mo\u017cna rozpozna\u0107 portu dla aplikacji serwera %1$s w systemie %2$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR,   "CWBCO1008 - Nie mo\u017cna nawi\u0105za\u0107 po\u0142\u0105czenia z aplikacj\u0105 serwera %1$s. Kod powrotu: %2$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC,            "CWBCO1009 - Interfejs komunikacyjny: %1$s "}, 
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR,               "CWBCO1004 - Nie mo\u017cna zinterpretowa\u0107 adresu zdalnego."},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT,               "CWBCO1011 - Nie mo\u017cna zinterpretowa\u0107 zdalnego portu."},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN,  "CWBCO1014 - Ostrze\u017cenie: Aplikacja serwera %1$s w systemie %2$s jest niedost\u0119pna"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS,     "CWBCO1015 - Po\u0142\u0105czenie z systemem %1$s zosta\u0142o sprawdzone, wyst\u0105pi\u0142y ostrze\u017cenia" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED,         "CWBCO1016 - Sprawdzanie po\u0142\u0105czenia z systemem %1$s nie powiod\u0142o si\u0119" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED,      "CWBCO1017 - Sprawdzanie po\u0142\u0105czenia z systemem %1$s zosta\u0142o anulowane" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM,          "CWBCO1018 - System IBM i, z kt\u00f3rym pr\u00f3bowano nawi\u0105za\u0107 po\u0142\u0105czenie, jest w wersji 2 lub starszej" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY,       "CWBCO1019 - Interfejs komunikacyjny %1$s nie jest gotowy"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR,      "CWBCO1020 - Aplikacja serwera logowania do systemu poda\u0142a niepoprawn\u0105 odpowied\u017a"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR,         "CWBCO1021 - Wybrany system %1$s mo\u017ce by\u0107 niepoprawnie skonfigurowany"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT,               "CWBCO1022 - Zostanie u\u017cyty port zdalny %1$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT,             "CWBCO1023 - Zostanie u\u017cyty port lokalny %1$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL,         "CWBCO1024 - Nie mo\u017cna anulowa\u0107 pr\u00f3by sprawdzania po\u0142\u0105czenia"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK,             "Nawi\u0105zano po\u0142\u0105czenie z %1$s (%2$s:%3$s)"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM,           "DDM"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI,          "MAPI"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF,           "USF"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN,     "Administracja WWW"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET,        "Telnet"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL,  "Centrum zarz\u0105dzania"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS,      "Narz\u0119dzia serwisowe"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE,     "Operations Console"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE,  "Konsola Linux"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA,           "XDA"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD,  "Zawsze u\u017cywaj standardowego zdefiniowanego portu"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE,            "CWBCO1029 - Po\u0142\u0105czenie z wykorzystaniem protoko\u0142u Secure Sockets Layer"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE,       "Zg\u0142oszenie po\u0142\u0105czenia dla aplikacji serwera: %1$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME,       "CWBCO1033 - Nie okre\u015blono nazwy aplikacji serwera, zostanie u\u017cyty standardowy port" },    
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE, "CWBCO1030 - U\u017cyto wersji %1$s protoko\u0142u SSL i wybrano zestaw algorytm\u00f3w szyfrowania %2$s" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB,               "CWBCO1031 - U\u017cyto bazy danych SSL: %1$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR,      "CWBCO1032 - Funkcja potwierdzaj\u0105ca po\u0142\u0105czenie SSL zwr\u00f3ci\u0142a %1$s" }, 
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR,             "CWBCO1034 - B\u0142\u0105d warstwy SSL, funkcja %1$s zwr\u00f3ci\u0142a warto\u015b\u0107 %2$s%3$s %4$s"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID,         "Identyfikator komunikatu"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT,       "Tekst komunikatu"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST,        "Operacja anulowana"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX,           "I - "},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX,           "W - "},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX,            "E - "},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR,           "CWBCO1035 - Nie mo\u017cna za\u0142adowa\u0107 punkt\u00f3w wej\u015bcia z biblioteki %1$s, rc = %2$s " },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR,          "CWBCO1036 - Nie mo\u017cna za\u0142adowa\u0107 komponentu Secure Sockets, rc = %1$s "},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL,         "CWBCO1037 - Komponent Secure Sockets jest niedost\u0119pny"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP,         "CWBCO1038 - Nie skonfigurowano opcji SSL produktu IBM i Access" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN,    "CWBCO1041 - Trwa dynamiczne wyszukiwanie adresu systemu %1$s..." },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE,   "Aktualna zawarto\u015b\u0107 buforu adres\u00f3w: [%1$s]" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM,       "CWBCO1042 - Parametr systemowy %1$s jest niepoprawny, rc = %2$s\\n" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE,     "CWBCO1043 - Nie mo\u017cna utworzy\u0107 instancji systemu, rc = %1$s " },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS,          "CWBCO1045 - Adres lokalny %1$s:%2$s " },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY, "Trwa sprawdzanie poprawno\u015bci zabezpiecze\u0144..." },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS,         "Trwa sprawdzanie aplikacji serwera..." },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR,           "CWBCO1099 - Wyst\u0105pi\u0142 wewn\u0119trzny b\u0142\u0105d podczas komunikacji z produktem IBM i Access"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS,          "Nazwa systemu jest poprawnym adresem" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP,            "CWBCO1039 - U\u017cyto trybu wyszukiwania zdalnego adresu: %1$s " },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS,      "Zawsze u\u017cywaj wyszukiwania dynamicznego" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR,       "Od\u015bwie\u017c adres po 1 godzinie" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS,       "Aby anulowa\u0107 \u017c\u0105danie CWBPING, nale\u017cy nacisn\u0105\u0107 klawisze CTRL-C lub CTRL-BREAK" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING,                 "Sprawdzanie po\u0142\u0105czenia z systemem %1$s..." },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS,                "CWBCO1044 - Adres zdalny %1$s" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED,                  "Po\u0142\u0105czenie z systemem %1$s zosta\u0142o sprawdzone" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK,        "Pomy\u015blnie nawi\u0105zano po\u0142\u0105czenie z aplikacj\u0105 serwera: %1$s" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK,        "Pomy\u015blnie nawi\u0105zano po\u0142\u0105czenie z programem odwzorowuj\u0105cym serwera IBM i" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX,               "CWBPING nazwa_komputera \\n\\t" +
                                                               "[ /v ]\\t\\tSzczeg\u00f3\u0142y\\n\\t" +
                                                               "[ /ssl:# ]\\tW\u0142\u0105cz SSL (1 lub 0)\\n\\t" +
                                                               "[ /fips:# ]\\tWymuszenie trybu FIPS (1 lub 0)\\n\\t" +
                                                               "[ /pl:# ]\\tTryb portu ( 0 - 2 )\\n\\t" +
                                                               "[ /al:# ]\\tTryb adresu ( 0 - 5 )\\n" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2,              "\\t[ /serv:name ]\\tNazwa us\u0142ugi\\n\\t" +
                                                               "[ /port:# ]\\tNumer portu\\n\\t" +
                                                               "[ /user:userid ]\\n\\t" +
                                                               "[ /password:password ]\\n\\t" +
                                                               "[ /timeout:#]\\tLimit czasu po\u0142\u0105czenia ( 0 - 3600 )\\n\\t" +
                                                               "[ /all ]\\tWszystkie us\u0142ugi\\n\\t" +
                                                               "[ /j ]\\t\\tWeryfikacja Java\\n\\t" +
                                                               "[ /tune:<?> ]\\tUruchom w trybie dostrajania" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO,              "Wyst\u0105pi\u0142 b\u0142\u0105d -- pobieranie zewn\u0119trznych informacji o b\u0142\u0119dzie, prosz\u0119 czeka\u0107..." },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE,             "Program sprawdzaj\u0105cy po\u0142\u0105czenie" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING,                "Pr\u00f3ba nawi\u0105zania po\u0142\u0105czenia..." },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP,         "Po\u0142\u0105czenie z aplikacj\u0105 serwera logowania do systemu zosta\u0142o nawi\u0105zane pomy\u015blnie" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY,         "Od\u015bwie\u017c adres po 1 dniu" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK,        "Od\u015bwie\u017c adres po 1 tygodniu" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER,        "U\u017cywaj zawsze skonfigurowanego adresu" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP,"Od\u015bwie\u017caj zawsze po uruchomieniu PC" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP,                "CWBCO1040 - U\u017cyto trybu wyszukiwania zdalnego portu: %1$s" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL,          "U\u017cywaj zawsze warto\u015bci predefiniowanych" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER,         "U\u017cywaj zawsze zdalnego programu odwzorowuj\u0105cego serwera" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER,              "U\u017cytkownika" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL,            "Klient centralny" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE,            "Pliki sieciowe" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT,           "Drukowanie sieciowe" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE,           "Dost\u0119p do danych" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC,               "ODBC" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES,         "Kolejki danych" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD,          "Komenda zdalna" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY,           "Zabezpieczenia" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET,                      "CWBCO1047 - Aplikacja serwera IBM i %1$s spowodowa\u0142a przerwanie po\u0142\u0105czenia" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT,                    "CWBCO1048 - Przy pr\u00f3bie nawi\u0105zania po\u0142\u0105czenia z systemem IBM i nast\u0105pi\u0142a blokada spowodowana przez firewall lub przekroczono limit czasu" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED,                    "CWBCO1049 - Aplikacja serwera IBM i %1$s nie zosta\u0142a uruchomiona lub po\u0142\u0105czenie zosta\u0142o zablokowane przez firewall" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED,             "CWBCO1050 - Certyfikat aplikacji %1$s serwera IBM i nie jest zaufany" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT,               "CWBCO1051 - Przekroczono limit czasu okre\u015blony przez u\u017cytkownika przy pr\u00f3bie nawi\u0105zania po\u0142\u0105czenia z systemem IBM i" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR,                "CWBCO1052 - Has\u0142o bazy danych kluczy jest niepoprawne. Przy podawaniu has\u0142a rozr\u00f3\u017cniana jest wielko\u015b\u0107 liter." },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR,               "CWBCO1053 - Podczas przetwarzania bazy danych kluczy Java wyst\u0105pi\u0142 b\u0142\u0105d." },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV,       "CWBCO1054 - Przekroczono limit czasu podczas wysy\u0142ania lub odbierania danych" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED, "CWBCO1055 - Uwierzytelnianie SSL klienta jest obs\u0142ugiwane przez aplikacj\u0119 serwera: %1$s " },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE,                "CWBCO1056 - Po\u0142\u0105czenie w trybie FIPS" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED,           "CWBCO1057 - Warstwa SSL nie jest u\u017cywana, wi\u0119c opcja /FIPS jest ignorowana" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED,               "CWBCO1058 - W\u0142\u0105czono tryb FIPS" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED,              "CWBCO1059 - Wy\u0142\u0105czono tryb FIPS" },
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE,           "CWBCO1060 - W\u0142\u0105czenie trybu FIPS nie powiod\u0142o si\u0119, u\u017cycie SSL jest niemo\u017cliwe" },

    
    // IDD common resources
    {CwbMriKeys_cwbcomsg.IDD_ALL,                             "Wszystkie" }, 
    {CwbMriKeys_cwbcomsg.IDD_PROGRAMS,                        "Programy" }, 
    {CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE,                    "Emulator PC5250" }, 
  };

  /**
   * Returns (key,value) pairs.
   * 
   * @return pairs.
   */
  @Override
  public Object[][] getContents() 
  {
     // Returns the field itself rather than a copy, so every call yields the same array instance.
     // ListResourceBundle reads this array once, on the first lookup, and loads each pair into its
     // own map. Because of that, a later pair with the same key replaces an earlier one, and a
     // null key or value causes a NullPointerException. Changes made to the array after that first
     // load do not reach lookups.
     return m_contents;
  }
  
}
