/*
 * Supplies Polish text for a fixed set of message keys through the standard ResourceBundle
 * mechanism. One two-column table pairs each key constant with its text and is handed to
 * ListResourceBundle through getContents. The base class reads that table the first time any key
 * is requested and answers every later getString or getObject call from the map it builds. Entries
 * include numbered messages with an identifier prefix such as MSGSSL004, inquiry prompts, dialog
 * titles and field labels. Many entries hold java.util.Formatter placeholders like %1$s, which the
 * caller fills in. Keys missing here resolve through any parent bundle that
 * ResourceBundle.getBundle attaches.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.ListResourceBundle;

@Copyright_pl(
    "Licensed Materials - Property of IBM\n"+
    "5733-XJ1\n"+
    "(C) Copyright IBM Corp. 2012, 2014.\n"+
    "All Rights Reserved.\n"+
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class AcsmResource_acsmsg_pl extends ListResourceBundle
{
  private final Object[][] m_contents = new Object[][]{
    // TRANSLATED:  
    {AcsMriKeys_acsmsg.INQMSG_DOWNLOAD_CERT,                     "Czy pobra\u0107 teraz nowy o\u015brodek certyfikacji?"},
    {AcsMriKeys_acsmsg.INQMSG_TRUST_CERT,                        "Czy na pewno ufa\u0107 wszystkim certyfikatom pochodz\u0105cym z tego hosta?"},
    {AcsMriKeys_acsmsg.MSG_CL_BAD_SYNTAX,                        "MSGCLS004 - Sk\u0142adnia komendy jest niepoprawna."},
    {AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE,                         "MSGCLS005 - Warto\u015b\u0107 okre\u015blona dla opcji %1$s jest niepoprawna (%2$s)."},
    {AcsMriKeys_acsmsg.MSG_CL_INVALID_ARG,                       "MSGCLS002 - Okre\u015blono niepoprawn\u0105 opcj\u0119 (%1$s)."},
    {AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG,                       "MSGCLS003 - Nie okre\u015blono wymaganej opcji (%1$s)."},
    {AcsMriKeys_acsmsg.MSG_CL_MUTUALLY_EXCLUSIVE_ARGS,           "MSGCLS001 - Okre\u015blono dwie wzajemnie si\u0119 wykluczaj\u0105ce opcje (%1$s i %2$s)."},
    {AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR,                        "MSGSOCK002 - Nie mo\u017cna powi\u0105za\u0107 z portem."},
    {AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR_WITH_PORT,              "MSGSOCK003 - Nie mo\u017cna powi\u0105za\u0107 z portem %1$s."},
    {AcsMriKeys_acsmsg.MSG_CO_NOROUTE2HOST,                                 "MSGSOCK006 - Wyst\u0105pi\u0142 b\u0142\u0105d podczas pr\u00f3by po\u0142\u0105czenia gniazda z adresem zdalnym i portem."},
    {AcsMriKeys_acsmsg.MSG_CO_COULDNT_CONNECT,                   "MSGSOCK007 - Nie mo\u017cna po\u0142\u0105czy\u0107."},
    {AcsMriKeys_acsmsg.MSG_CO_PORT_UNREACHABLE,                  "MSGSOCK004 - Port zdalny jest nieosi\u0105galny."},
    {AcsMriKeys_acsmsg.MSG_CO_SOCKET_ERROR,                      "MSGSOCK001 - Wyst\u0105pi\u0142 b\u0142\u0105d gniazda."},
    {AcsMriKeys_acsmsg.MSG_CO_UNKNOWN_HOST,                      "MSGSOCK005 - Nie mo\u017cna okre\u015bli\u0107 adresu zdalnego hosta."},
    {AcsMriKeys_acsmsg.MSG_EOF_ERROR,                            "MSGGEN004 - Napotkano nieoczekiwany koniec pliku lub strumienia."},
    {AcsMriKeys_acsmsg.MSG_FILE_EXT_UNRECOGNIZED,                "MSGFI003 - Rozszerzenie nazwy pliku nie zosta\u0142o rozpoznane."},
    {AcsMriKeys_acsmsg.MSG_FILE_NOTFOUND,                        "MSGFI002 - Nie znaleziono pliku."},
    {AcsMriKeys_acsmsg.MSG_FILE_ZIPEXCEPTION,                    "MSGFI001 - Wyst\u0105pi\u0142 b\u0142\u0105d podczas kompresowania lub dekompresowania pliku."},
    {AcsMriKeys_acsmsg.MSG_FILE_NONEOPEN,                        "MSGFI004 - Nie otwarto \u017cadnego pliku."},
    {AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED,                      "MSGGEN001 - Dzia\u0142anie funkcji nie zosta\u0142o pomy\u015blnie zako\u0144czone."},
    {AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED,                   "MSGGEN002 - Dzia\u0142anie funkcji zosta\u0142o pomy\u015blnie zako\u0144czone."},
    {AcsMriKeys_acsmsg.MSG_GENERIC_IOEXCEPTION,                  "MSGGEN003 - Wyst\u0105pi\u0142 b\u0142\u0105d wej\u015bcia/wyj\u015bcia."},
    {AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC,                  "MSGGEN006 - Wyst\u0105pi\u0142 b\u0142\u0105d zabezpiecze\u0144."},
    {AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED,                 "MSGGEN007 - U\u017cytkownik anulowa\u0142 \u017c\u0105danie."},
    {AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR,                       "MSGGEN005 - B\u0142\u0105d wewn\u0119trzny."},
    {AcsMriKeys_acsmsg.MSG_NLS_ENCODING_UNSUPPORTED,             "MSGNL002 - Kodowanie znak\u00f3w nie jest obs\u0142ugiwane."},
    {AcsMriKeys_acsmsg.MSG_NLS_ERR_CHAR_CONV,                    "MSGNL001 - Wyst\u0105pi\u0142 b\u0142\u0105d podczas konwersji znak\u00f3w."},
    {AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM,              "MSGSSL007 - Wyst\u0105pi\u0142 b\u0142\u0105d zwi\u0105zany z certyfikatem SSL."},
    {AcsMriKeys_acsmsg.MSG_SSL_ERROR,                            "MSGSSL001 - Napotkano b\u0142\u0105d podczas dzia\u0142ania gniazda chronionego."},
    {AcsMriKeys_acsmsg.MSG_SSL_HANDSHAKE_ERROR,                  "MSGSSL004 - Napotkano b\u0142\u0105d podczas fazy uzgadniania nawi\u0105zywania po\u0142\u0105czenia chronionego."},
    {AcsMriKeys_acsmsg.MSG_SSL_KEY_ERROR,                        "MSGSSL005 - Napotkano niepoprawny klucz SSL."},
    {AcsMriKeys_acsmsg.MSG_SSL_PEER_UNVERIFIED,                  "MSGSSL006 - Nie zweryfikowano to\u017csamo\u015bci w\u0119z\u0142a sieci."},
    {AcsMriKeys_acsmsg.MSG_SSL_PROTOCOL_ERROR,                   "MSGSSL003 - W protokole SSL napotkano powa\u017cny b\u0142\u0105d."},
    {AcsMriKeys_acsmsg.MSG_SSL_SERVER_NOT_TRUSTED,               "MSGSSL002 - Serwer IBM i nie jest zaufany w przypadku po\u0142\u0105cze\u0144 przez"+
                                                                          " gniazda chronione."},
    {AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID,            "MSGSSL008 - Serwer nie ma wa\u017cnego certyfikatu do nadania zaufania."},
    {AcsMriKeys_acsmsg.MSG_SSL_KEYLEN_DISALLOWED,                "MSGSSL009 - Napotkano certyfikat SSL o niedozwolonej d\u0142ugo\u015bci klucza "+ 
                                                                          "wynosz\u0105cej %1$s. Maksymalna dozwolona d\u0142ugo\u015b\u0107 wynosi %2$s."},
    {AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_EXPIRED,              "MSGSSL010 - Certyfikat SSL utraci\u0142 wa\u017cno\u015b\u0107."},
    {AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_NOT_YET_VALID,        "MSGSSL011 - Certyfikat SSL nie jest jeszcze wa\u017cny."},
    {AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE,               "MSGSSL012 - Brak zgodno\u015bci z FIPS. Po\u0142\u0105czone wy\u0142\u0105czone."},
    {AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE2,              "MSGSSL013 - \u015arodowisko Java Runtime Environment mo\u017ce nie by\u0107 skonfigurowane dla trybu FIPS."},
    
    {AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS,           "Magazyn kluczy zawiera ju\u017c pozycj\u0119 o etykiecie %1$s"},

    // inquiry messages
    {AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_DOWNLOAD_NOW,  
                          "Serwer IBM i nie jest zaufany w przypadku po\u0142\u0105cze\u0144 przez gniazda chronione. \n"+
                          "Czy nawi\u0105za\u0107 teraz po\u0142\u0105czenie bez u\u017cywania protoko\u0142u SSL w celu pobrania o\u015brodka certyfikacji?"},
    {AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA,
                          "Podczas negocjacji po\u0142\u0105czenia SSL wykryto nast\u0119puj\u0105cy o\u015brodek certyfikacji:\n"+
                          "\n"+
                          "Wystawca: %1$s\n"+
                          "Podmiot: %2$s\n"+
                          "Algorytm podpisu: %3$s\n"+
                          "Identyfikator OID: %4$s\n"+
                          "Data rozpocz\u0119cia wa\u017cno\u015bci: %5$s\n"+
                          "Data zako\u0144czenia wa\u017cno\u015bci: %6$s\n"+
                          "Numer seryjny: %7$s\n"+
                          "Typ klucza publicznego: %8$s\n"+
                          "\n"+
                          "Czy chcesz doda\u0107 ten o\u015brodek certyfikacji do zbioru zaufanych o\u015brodk\u00f3w?"},
    {AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART,       "MSGGEN008 - Dzia\u0142anie funkcji zosta\u0142o pomy\u015blnie zako\u0144czone. "+
                                                                          "Aby zmiana zosta\u0142a zastosowana, konieczne b\u0119dzie zrestartowanie aplikacji."},
                            
    {AcsMriKeys_acsmsg.REPLTEXT,                                 "%1$s"}, // single message output as replaceable text
    {AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE,                        "MSGGEN009 - Up\u0142yn\u0119\u0142a data wa\u017cno\u015bci licencji produktu."},
    {AcsMriKeys_acsmsg.MORE_DETAILS,                             "Wi\u0119cej szczeg\u00f3\u0142\u00f3w..."},
    {AcsMriKeys_acsmsg.OPEN_FILE,                                "Otw\u00f3rz plik..."},
    {AcsMriKeys_acsmsg.MSG_CANNOT_COMPUTE_VALUE,                 "MSGGEN010 - Nie mo\u017cna obliczy\u0107 warto\u015bci."},
    {AcsMriKeys_acsmsg.MSG_INVALID_ARG,                          "MSGGEN011 - Argument przekazany do programu lub wywo\u0142ania interfejsu API by\u0142 niepoprawny."},
    {AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION,                     "MSGGEN012 - W zainstalowanej wtyczce wyst\u0105pi\u0142 b\u0142\u0105d."},
    {AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET,                       "MSGGEN013 - Wymaganie wst\u0119pne nie zosta\u0142o spe\u0142nione."},
    {AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_NAME,             "Dostawca podstawowych informacji o systemie"},
    {AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_DESC,             "Wy\u015bwietla podstawowe informacje dotycz\u0105ce systemu"},
    {AcsMriKeys_acsmsg.MSG_PW_CHANGE_REQ_INVALID,                "MSGGEN014 - Niepoprawne \u017c\u0105danie zmiany has\u0142a."},
    {AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID,              "MSGGEN015 - Podane nowe has\u0142o jest niedozwolone."},
    {AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_SAME_POS,             "MSGGEN016 - Nowe has\u0142o zawiera taki sam znak w tym samym miejscu, co poprzednie has\u0142o."},
    {AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_NO_ALPHABETIC,        "MSGGEN017 - Nowe has\u0142o musi zawiera\u0107 co najmniej jedn\u0105 liter\u0119."},
    {AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR,      "MSGGEN018 - Wyst\u0105pi\u0142 b\u0142\u0105d podczas przetwarzania punktu wyj\u015bcia."},
    {AcsMriKeys_acsmsg.MSG_SY_SYSLEVEL_INCORRECT,                "MSGGEN019 - Nie mo\u017cna wykona\u0107 \u017c\u0105danego dzia\u0142ania, poniewa\u017c poziom systemu jest niepoprawny."},
    {AcsMriKeys_acsmsg.MSG_SY_SPCAUT_INSUFFICIENT,               "MSGGEN020 - U\u017cytkownik tego programu nie ma wystarczaj\u0105cych uprawnie\u0144 specjalnych, aby wykona\u0107 \u017c\u0105dane dzia\u0142anie."},
    {AcsMriKeys_acsmsg.MSG_SY_LIBAUT_INSUFFICIENT,               "MSGGEN021 - U\u017cytkownik nie ma wystarczaj\u0105cych uprawnie\u0144 do biblioteki, aby wykona\u0107 \u017c\u0105dane dzia\u0142anie."},
    {AcsMriKeys_acsmsg.MSG_SY_OBJAUT_INSUFFICIENT,               "MSGGEN022 - U\u017cytkownik nie ma wystarczaj\u0105cych uprawnie\u0144 do zasobu, aby wykona\u0107 \u017c\u0105dane dzia\u0142anie."},
    {AcsMriKeys_acsmsg.MSG_LM_GENERIC,                           "MSGGEN023 - Wyst\u0105pi\u0142 b\u0142\u0105d przy pr\u00f3bie pozyskania licencji."},
    {AcsMriKeys_acsmsg.NOT_STARTED,                              "Nie uruchomiono"},
    {AcsMriKeys_acsmsg.TRYING,                                   "Pr\u00f3ba"},
    {AcsMriKeys_acsmsg.CANCELED,                                 "Anulowano"},
    {AcsMriKeys_acsmsg.FAILED,                                   "Niepowodzenie"},
    {AcsMriKeys_acsmsg.SUCCESS,                                  "Zako\u0144czono pomy\u015blnie"},
    {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL,                  "Serwer centralny"},
    {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND,                  "Komenda"},
    {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE,                 "Baza danych"},
    {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE,                "Kolejki danych"},
    {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE,                     "Zbi\u00f3r"},
    {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT,                    "Drukowanie"},
    {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS,             "Dost\u0119p na poziomie rekordu"},
    {AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON,                   "Logowanie"},
    {AcsMriKeys_acsmsg.STATUS,                                   "Status"},
    {AcsMriKeys_acsmsg.DONE,                                     "Gotowe"},
    {AcsMriKeys_acsmsg.MSG_EMPTY_SYSTEM_NAME,                    "MSGGEN024 - Okre\u015blona nazwa systemu jest niepoprawna."},
    {AcsMriKeys_acsmsg.MSG_COULD_NOT_ALLOCATE_CONSOLE,           "MSGGEN025 - Nie mo\u017cna przydzieli\u0107 konsoli na potrzeby odczytu danych wprowadzanych przez u\u017cytkownika."},
    {AcsMriKeys_acsmsg.MSG_SYSTEM_ALREADY_EXISTS,                "MSGGEN026 - System o tej nazwie ju\u017c istnieje."},
    {AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG,                        "Komunikat informacyjny"},
    {AcsMriKeys_acsmsg.DLG_TITLE_INQMSG,                         "Komunikat z zapytaniem"},
    {AcsMriKeys_acsmsg.DLG_TITLE_WARNMSG,                        "Komunikat ostrzegawczy"},
    {AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG,                         "Komunikat o b\u0142\u0119dzie"},
    {AcsMriKeys_acsmsg.YES_TO_ALL,                               "Tak dla wszystkich"},
    {AcsMriKeys_acsmsg.NO_TO_ALL,                                "Nie dla wszystkich"},
    {AcsMriKeys_acsmsg.MSG_ERR_COMM_DAEMON_JOB,                  "MSGGEN027 - B\u0142\u0105d podczas komunikacji z procesem demona."},
    {AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS,                  "MSGGEN028 - To dzia\u0142anie jest niedozwolone w okre\u015blonym systemie."},
    {AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM,                    "MSGGEN029 - \u017b\u0105dany algorytm jest niedost\u0119pny."},
    {AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING,                "MSGGEN030 - \u0141a\u0144cuch %1$s jest niepoprawny."},
    {AcsMriKeys_acsmsg.MSG_SAVING_SYS_NO_SYSNAME,                "MSGGEN031 - Nazwa systemu b\u0119dzie reprezentowana przez \u0142a\u0144cuch %1$s, dop\u00f3ki nie zostanie ona okre\u015blona."},
    {AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR,                        "MSGGEN032 - Wyst\u0105pi\u0142 b\u0142\u0105d podczas inicjowania pomocy."},
    {AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND,                    "MSGGEN033 - Nie znaleziono odpowiedniej przegl\u0105darki WWW lub procedury obs\u0142ugi plik\u00f3w."},
    {AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID,            "MSGGEN034 - System $SYSNAME$ zwr\u00f3ci\u0142 niepoprawne dane."},
    {AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS,               "MSGGEN035 - Zesk\u0142adowany obiekt o danej nazwie (%1$s) ju\u017c istnieje."},
    {AcsMriKeys_acsmsg.MSG_USER_DIR_NOT_WRITEABLE,               "MSGGEN036 - Wyst\u0105pi\u0142 problem podczas uzyskiwania dost\u0119pu do katalogu produktu u\u017cytkownika."},
    {AcsMriKeys_acsmsg.MSG_PLUGIN_INVALID_NAME,                  "MSGGEN037 - Nie znaleziono okre\u015blonej wtyczki."},
    {AcsMriKeys_acsmsg.CONSOLE_USER_W_DEFT,                      "U\u017cytkownik (%s): "},
    {AcsMriKeys_acsmsg.CONSOLE_USER_NODEFT,                      "U\u017cytkownik: "},
    {AcsMriKeys_acsmsg.CONSOLE_OLD_PW,                           "Stare has\u0142o: "},
    {AcsMriKeys_acsmsg.CONSOLE_PW,                               "Has\u0142o: "},
    {AcsMriKeys_acsmsg.CONSOLE_ENTER_NEW_PW,                     "Wprowad\u017a nowe has\u0142o:"},
    {AcsMriKeys_acsmsg.CONSOLE_REPEAT_NEW_PW,                    "Powt\u00f3rz nowe has\u0142o:"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_SYSTEM,                        "System: "},
    {AcsMriKeys_acsmsg.SIGNON_GUI_USER,                          "U\u017cytkownik:"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_OLDPW,                         "Stare has\u0142o:"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_PW,                            "Has\u0142o:"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_NEWPW,                         "Nowe has\u0142o:"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_REPEAT_NEWPW,                  "Potwierd\u017a nowe has\u0142o:"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_INFO_TITLE,             "Informacje dotycz\u0105ce logowania"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_CHGPW_TITLE,                   "Zmiana has\u0142a"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT,                   "Prosz\u0119 czeka\u0107"},
    {AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS,            "Logowanie w toku"},
    {AcsMriKeys_acsmsg.SUBSVAR_SYSNAME,                          "IBM i"},
    {AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME,                      "IBM"},
    {AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME,                      "IBM i Access Client Solutions"},
    {AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME,                "IBM i Access for Windows"},
    {AcsMriKeys_acsmsg.EULA_DOYOUACCEPT,                         "Czy akceptujesz warunki tej umowy?"},
    {AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR,                        "MSGGEN038 - Nie mo\u017cna za\u0142adowa\u0107 umowy licencyjnej."},
    {AcsMriKeys_acsmsg.MSG_EULA_NOT_ACCEPTED,                    "MSGGEN039 - Akceptacja umowy licencyjnej z u\u017cytkownikiem ko\u0144cowym jest wymagana."},
    {AcsMriKeys_acsmsg.MSG_LM_REJECTED_BY_EXIT_PGM,              "MSGGEN040 - Nie mo\u017cna uzyska\u0107 licencji, poniewa\u017c zarejestrowany program obs\u0142ugi wyj\u015bcia odrzuci\u0142 \u017c\u0105danie."},
    {AcsMriKeys_acsmsg.MSG_LM_ERROR_CALLING_EXIT_PGM,            "MSGGEN041 - Nie mo\u017cna uzyska\u0107 licencji, poniewa\u017c wyst\u0105pi\u0142 b\u0142\u0105d podczas wywo\u0142ywania zarejestrowanego programu obs\u0142ugi wyj\u015bcia."},
    {AcsMriKeys_acsmsg.MSG_LM_GRACE_PERIOD_EXPIRED,              "MSGGEN042 - Nie mo\u017cna uzyska\u0107 licencji, poniewa\u017c up\u0142yn\u0105\u0142 okres prolongaty."},
    {AcsMriKeys_acsmsg.LABEL_BASE64ASCII,                        "Dane ASCII z kodowaniem Base64"},
    {AcsMriKeys_acsmsg.LABEL_BINARYDERDATA,                      "Dane binarne DER"},
    {AcsMriKeys_acsmsg.MSG_APPADMIN_NOT_ALLOWED,         "MSGGEN043 - Ustawienia us\u0142ugi administrowania aplikacjami uniemo\u017cliwiaj\u0105 uruchomienie lub zako\u0144czenie dzia\u0142ania tej funkcji.  Aby zmieni\u0107 to ograniczenie, skontaktuj si\u0119 z administratorem systemu."},
    {AcsMriKeys_acsmsg.MSG_CANNOT_NEWFOLDER,             "MSGGEN044 - Tworzenie nowego folderu nie jest obs\u0142ugiwane."},
    {AcsMriKeys_acsmsg.IDS_CHGIBMIPW,                    "Zmie\u0144 has\u0142a systemu IBM i"},
    
    {AcsMriKeys_acsmsg.FORMATSTR_CONSOLE_CHANGINGPW,     "Zmiana has\u0142a dla %s..."},
    {AcsMriKeys_acsmsg.DLG_TITLE_LICENSE_AGREEMENT,       "Umowa licencyjna"},
    {AcsMriKeys_acsmsg.IDS_EULA,                          "Umowa licencyjna z u\u017cytkownikiem ko\u0144cowym"},
    {AcsMriKeys_acsmsg.IDS_COMBOBOX_SELECT_A_SYSTEM,      "<Wybierz system>"},
    
    {AcsMriKeys_acsmsg.IDS_PROGRESS,                      "Post\u0119p"},
    
    {AcsMriKeys_acsmsg.IDS_KSENTRY_TRUSTED_CERT,          "Zaufane certyfikaty"},
    {AcsMriKeys_acsmsg.IDS_KSENTRY_PRIVATE_KEY,           "Klucze prywatne"},
    {AcsMriKeys_acsmsg.IDS_KSENTRY_SECRET_KEY,            "Klucze tajne"},
    {AcsMriKeys_acsmsg.MSG_NATIVE_ENVAEXISTS,             "MSGNTV001 - \u015arodowisko o takiej nazwie ju\u017c istnieje."},
    {AcsMriKeys_acsmsg.MSG_NATIVE_ENVNOEXIST,             "MSGNTV002 - Okre\u015blone \u015brodowisko ju\u017c nie istnieje."},
    {AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ACTIVEENV,          "MSGNTV003 - Nie mo\u017cna usun\u0105\u0107 aktualnie aktywnego \u015brodowiska."},
    {AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ONLYENV,            "MSGNTV004 - Nie mo\u017cna usun\u0105\u0107 jedynego \u015brodowiska. Aby usun\u0105\u0107 to \u015brodowisko, "+
                                                                 "nale\u017cy najpierw utworzy\u0107 nowe \u015brodowisko i przypisa\u0107 je jako aktywne."},
    {AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED,       "MSGNTV005 - Brak zainstalowanego kompatybilnego produktu IBM i Access."},
    {AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY,            "MSGNTV006 - Opcja jest dost\u0119pna tylko w systemach operacyjnych Windows."},
    {AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD,         "MSGNTV007 - Nie mo\u017cna za\u0142adowa\u0107 biblioteki rodzimej."},
    {AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE,               "MSGGEN045 - Graficzny interfejs u\u017cytkownika jest niedost\u0119pny."},
    
    {AcsMriKeys_acsmsg.INQMSG_SAVE_UNSAVED_TRUSTSTORE,            "Nie zapisano bazy danych kluczy. Czy zapisa\u0107 j\u0105 teraz?"},
    {AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES,            "MSGGEN046 - Aby zastosowa\u0107 wszystkie zmiany, b\u0119dzie konieczny restart aplikacji."},    
    {AcsMriKeys_acsmsg.OPEN_WEB_PAGE,                             "Odwied\u017a serwis WWW..."},
    {AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRING,                "MSGGEN047 - Wersja pr\u00f3bna produktu $PRODUCTNAME$ utraci wa\u017cno\u015b\u0107 "+
                                                                          "za %1$s dni. Aby uzyska\u0107 dodatkowe informacje, odwied\u017a nast\u0119puj\u0105cy serwis WWW: %2$s "},
    {AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRED,                 "MSGGEN048 - Wersja pr\u00f3bna produktu $PRODUCTNAME$ utraci\u0142a wa\u017cno\u015b\u0107."},    
    
    {AcsMriKeys_acsmsg.MSG_UNSUPPORTED_CHAR,                     "MSGGEN049 - Wprowadzono nieobs\u0142ugiwany znak."},

    {AcsMriKeys_acsmsg.LABEL_GSS_PRINCIPAL, "Wprowad\u017a nazw\u0119 u\u017cytkownika:"},
    {AcsMriKeys_acsmsg.SIGNON_KINIT_PRINCIPAL, "Wprowad\u017a has\u0142o dla nazwy u\u017cytkownika Kerberos '%1$s':"},
    {AcsMriKeys_acsmsg.INQMSG_NEW_KERB_CREDS, "Czy chcesz teraz wprowadzi\u0107 nowe referencje Kerberos?"},
    
    }; // eof m_contents

  /**
   * Serves as the only source of data for the base class. ListResourceBundle calls this method
   * under its own lock when the first key is looked up and caches the resulting map for the life
   * of the instance, so later changes to the returned array would not be seen. Placeholders are
   * kept exactly as written: numbered ones such as %1$s through %8$s in the trusted-CA prompt,
   * unnumbered %s in the console prompts, and $SYSNAME$ or $PRODUCTNAME$ tokens are all returned
   * as literal text. Substituting them is left to whoever formats the message after lookup.
   */
  @Override
protected Object[][] getContents()
  {
     // Returns the field itself rather than a copy, so every call hands back the same array built
     // when the instance was constructed.
     return m_contents;
  }
} // end class
