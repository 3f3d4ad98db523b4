/*
 * Supplies the Polish text for the message keys defined in CwbMriKeys_cwbmsg, as a
 * ListResourceBundle whose only data is one fixed two-column table of key and message pairs. The
 * standard ResourceBundle lookup can select this class for a Polish locale because its name is the
 * base name plus the _pl suffix. ListResourceBundle calls getContents to build its key lookup, and
 * later getString or getObject calls are answered from that lookup. Most messages begin with a CWB
 * message number, and their placeholders are filled in by whatever formats the looked-up string.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.ListResourceBundle;

/**
This class contains the Polish MRI (multilingual resource information)
for the IBM i Access messages.
**/

@Copyright_pl("Licensed Materials - Property of IBM\n"
            + "5733-XJ1\n"
            + "(C) Copyright IBM Corp. 2012, 2014.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbmsg_pl extends ListResourceBundle
{
	private final Object[][] m_contents=

	{
        {CwbMriKeys_cwbmsg.CWB_MSG_COMMUNICATIONS_ERROR,         "CWB4019 - B\u0142\u0105d komunikacji"},
        {CwbMriKeys_cwbmsg.CWB_MSG_BUSY_DRIVE,                   "CWB0142 - Podany nap\u0119d jest zaj\u0119ty"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_LEVEL,                "CWB0124 - Niepoprawny poziom"},
        {CwbMriKeys_cwbmsg.CWB_MSG_PROTECTION_VIOLATION,         "CWB0115 - Bufor danych nie znajduje si\u0119 w dost\u0119pnym segmencie"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NET_WRITE_FAULT,              "CWB0088 - Wysy\u0142anie danych do systemu podczas komunikacji nie powiod\u0142o si\u0119"},
        {CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_ASSIGNED,             "CWB0085 - Nap\u0119d jest ju\u017c przypisany"},
        {CwbMriKeys_cwbmsg.CWB_MSG_END_OF_FILE,                  "CWB0038 - Osi\u0105gni\u0119to koniec pliku"},
        {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_SECURITY_ERROR,       "CWB4004 - Wyst\u0105pi\u0142 b\u0142\u0105d zabezpiecze\u0144 dla systemu %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_LICENSE_ERROR,        "CWB4002 - Nie mo\u017cna otrzyma\u0107 licencji dla systemu %1$s "},
        {CwbMriKeys_cwbmsg.CWB_MSG_PROD_OR_COMP_NOT_SET,         "CWB4003 - Nie zdefiniowano produktu lub komponentu"},
        {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_CONFIG_ERROR,         "CWB4001 - Brak dost\u0119pu do pliku konfiguracyjnego %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_GLOBAL_CFG_FAILED,            "CWB4005 - Nie ma dost\u0119pu do og\u00f3lnego pliku konfiguracyjnego"},
        {CwbMriKeys_cwbmsg.CWB_MSG_PROD_RETRIEVE_FAILED,         "CWB4006 - Niepowodzenie odtworzenia produktu %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_COMP_RETRIEVE_FAILED,         "CWB4007 - Niepowodzenie odtworzenia komponentu %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_COMP_CFG_FAILED,              "CWB4008 - Niepowodzenie odtworzenia pliku konfiguracyjnego komponentu %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED, "CWB4009 - B\u0142\u0105d podczas aktualizowania poprawki komponentu %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_LIMITED_CAPABILITIES_USERID,  "CWB4028 - Nie mo\u017cna wykona\u0107 funkcji z powodu niewystarczaj\u0105cych uprawnie\u0144 u\u017cytkownika"},
        {CwbMriKeys_cwbmsg.CWB_MSG_API_ERROR,                    "CWB4016 - Funkcja %1$s zwr\u00f3ci\u0142a kod b\u0142\u0119du %2$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FUNCTION,             "CWB0001 - Funkcja %1$s jest niepoprawna"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PARAMETER,            "CWB0087 - Parametr %1$s jest niepoprawny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_PARAMETER,        "CWB4011 - Parametr %1$s funkcji %2$s jest niepoprawny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_HOST_NOT_FOUND,               "CWB4012 - System %1$s jest niew\u0142a\u015bciwy lub nieaktywny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NOT_COMPATIBLE,               "CWB4013 - %1$s musi mie\u0107 wersj\u0119 %2$s, wydanie %3$s i poziom %4$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_PATH_NOT_FOUND,               "CWB0003 - Nie znaleziono \u015bcie\u017cki"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_HANDLE,               "CWB0006 - Uchwyt %1$s jest niepoprawny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_HANDLE,           "CWB4010 - Uchwyt %1$s funkcji %2$s jest niepoprawny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_BUFFER_OVERFLOW,              "CWB0111 - Bufor przekazany do wywo\u0142ania systemu jest zbyt ma\u0142y dla zwracanych danych"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NOT_ENOUGH_MEMORY,            "CWB0008 - Niewystarczaj\u0105ca ilo\u015b\u0107 zasob\u00f3w komputer\u00f3w"},
        {CwbMriKeys_cwbmsg.CWB_MSG_CA_NOT_STARTED,               "CWB4017 - Nie mo\u017cna kontynuowa\u0107. Produkt IBM i Access nie zosta\u0142 uruchomiony"},
        {CwbMriKeys_cwbmsg.CWB_MSG_SERVER_PROGRAM_NOT_FOUND,     "CWB4015 - Nie znaleziono programu %1$s produktu IBM i"},
        {CwbMriKeys_cwbmsg.CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED,   "CWB4020 - Za ma\u0142o dost\u0119pnych zasob\u00f3w, aby wywo\u0142a\u0107 funkcj\u0119 %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_USER_CANCELLED_COMMAND,       "CWB4000 - Komend\u0119 anulowano na \u017c\u0105danie u\u017cytkownika"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_UNICODE,              "CWB0089 - Nie mo\u017cna przekonwertowa\u0107 znaku UNICODE"},
        {CwbMriKeys_cwbmsg.CWB_MSG_CPIC_VERSION_ERROR,           "CWB4022 - Pe\u0142ny dupleks nie jest obs\u0142ugiwany"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NO_VIEWER,                    "CWB4023 - Aplikacja AFP Workbench Viewer jest niedost\u0119pna"},
        {CwbMriKeys_cwbmsg.CWB_MSG_MODULE_NOT_LOADABLE,          "CWB4024 - Nie za\u0142adowano modu\u0142u %1$s, rc = %2$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_CACC_OS2,                     "Client Access/400 for OS/2"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NOT_PKG,                      "CWB0823 - Okre\u015blony plik nie jest pakietem"},
        {CwbMriKeys_cwbmsg.CWB_MSG_HLP_NFOUND,                   "CWB0857 - Nie znaleziono pliku pomocy"},
        {CwbMriKeys_cwbmsg.CWB_MSG_REQUIRE_OS2,                  "CWB0858 - Ten program wymaga systemu OS/2"},
        {CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED,                "CWB0005 - Brak dost\u0119pu"},
        {CwbMriKeys_cwbmsg.CWB_MSG_YES,                          "Tak"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NO,                           "Nie"},
        {CwbMriKeys_cwbmsg.CWB_MSG_SHR_VIOLAT,                   "CWB0905 - Naruszenie zasad wsp\u00f3\u0142u\u017cytkowania"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INV_DRIVE,                    "CWB0015 - Podany nap\u0119d jest niepoprawny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_CHANGE_DRIVE,                 "CWB0913 - W\u0142\u00f3\u017c dyskietk\u0119 do nap\u0119du %1$s: i naci\u015bnij klawisz Enter, aby kontynuowa\u0107"},
        {CwbMriKeys_cwbmsg.CWB_MSG_FILE_NOT_FOUND,               "CWB0002 - Nie znaleziono pliku %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_DRIVE_NOT_READY,              "CWB0021 - Nap\u0119d nie jest gotowy"},
        {CwbMriKeys_cwbmsg.CWB_MSG_DIRENT_NAVAIL,                "CWB0916 - Zawarto\u015b\u0107 katalogu jest niedost\u0119pna"},
        {CwbMriKeys_cwbmsg.CWB_MSG_WRITE_PROT,                   "CWB0917 - Nie mo\u017cna zapisa\u0107 pliku PC. Dyskietka jest zabezpieczona przed zapisem"},
        {CwbMriKeys_cwbmsg.CWB_MSG_READ_ONLY,                    "CWB0920 - Nie mo\u017cna zapisa\u0107 pliku PC, poniewa\u017c posiada on atrybut tylko do odczytu"},
        {CwbMriKeys_cwbmsg.CWB_MSG_WRITE_FAULT,                  "CWB0924 - Wyst\u0105pi\u0142 b\u0142\u0105d zapisu"},
        {CwbMriKeys_cwbmsg.CWB_MSG_READ_FAULT,                   "CWB0925 - Wyst\u0105pi\u0142 b\u0142\u0105d odczytu"},
        {CwbMriKeys_cwbmsg.CWB_MSG_GENERAL_FAILURE,              "CWB0031 - Og\u00f3lny b\u0142\u0105d dysku"},
        {CwbMriKeys_cwbmsg.CWB_MSG_GEN_OS_ERR,                   "CWB0930 - System operacyjny zwr\u00f3ci\u0142 kod b\u0142\u0119du %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_TBL_INVENT,                   "CWB0932 - %1$s: Niepoprawna zawarto\u015b\u0107 pliku konfiguracyjnego"},
        {CwbMriKeys_cwbmsg.CWB_MSG_SELECT_LIST,                  "Wybierz element z listy"},
        {CwbMriKeys_cwbmsg.CWB_MSG_OR,                           "lub"},
        {CwbMriKeys_cwbmsg.CWB_MSG_PRESESC,                      "Naci\u015bnij Esc, aby anulowa\u0107"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INV_COM,                      "CWB0944 - Niepoprawna kombinacja opcji programu"},
        {CwbMriKeys_cwbmsg.CWB_MSG_CNFGNF,                       "CWB0948 - Nie odnaleziono %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_ABORT,                        "Nale\u017cy nacisn\u0105\u0107 klawisz Enter, aby kontynuowa\u0107 %1$s, lub klawisz Esc, aby anulowa\u0107"},
        {CwbMriKeys_cwbmsg.CWB_MSG_COPYRITE,                     "(C) Copyright IBM Corporation and Others 1984, 2010.  All rights reserved."},
        {CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS1,                   "U.S. Government Users Restricted Rights - Use, duplication or disclosure"},
        {CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS2,                   "  restricted by GSA ADP Schedule Contract with IBM Corp."},
        {CwbMriKeys_cwbmsg.CWB_MSG_LICENSED,                     "Materia\u0142y licencjonowane - w\u0142asno\u015b\u0107 IBM"},
        {CwbMriKeys_cwbmsg.CWB_MSG_VERREL,                       "Wersja %1$s Wydanie %2$s Poziom %3$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_PCSUPP,                       "IBM i Access"},
        {CwbMriKeys_cwbmsg.CWB_MSG_ENTESC,                       "Nale\u017cy nacisn\u0105\u0107 klawisz Enter, aby kontynuowa\u0107 lub klawisz Esc, aby anulowa\u0107"},
        {CwbMriKeys_cwbmsg.CWB_MSG_OS2,                          "Operating System/2"},
        {CwbMriKeys_cwbmsg.CWB_MSG_OPT_OS2,                      "Optimized for Windows"},
        {CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS,                  "CWB0080 - Plik %1$s ju\u017c istnieje"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NO_ROUTER,                    "CWB0980 - Nie uruchomiono routera"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVSYNTAX,                    "CWB0982 - Nieprawid\u0142owa sk\u0142adnia nazwy systemu"},
        {CwbMriKeys_cwbmsg.CWB_MSG_PRGM_END,                     "CWB0986 - Program %2$s systemu %1$s nieoczekiwanie zako\u0144czy\u0142 prac\u0119"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FSD_NAME,             "CWB0252 - Pr\u00f3ba dost\u0119pu do nie istniej\u0105cego sterownika systemu plik\u00f3w"},
        {CwbMriKeys_cwbmsg.CWB_MSG_UERETCODE,                    "CWB0999 - Nieoczekiwany b\u0142\u0105d: nieoczekiwany kod powrotu %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_NAME,                 "Sie\u0107 Client Access"},
        {CwbMriKeys_cwbmsg.CWB_MSG_64BIT,                        "(64-bit)"},
        {CwbMriKeys_cwbmsg.CWB_MSG_32BIT,                        "(32-bit)"},
        {CwbMriKeys_cwbmsg.CWB_MSG_FILE_IO_ERROR,                "CWB4018 - Nie mo\u017cna otworzy\u0107 pliku %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_POINTER,              "CWB4014 - Wska\u017anik jest niepoprawny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_DIAGNOSTIC,                   "CWB4021 - Komponent %1$s wykry\u0142 nieoczekiwany b\u0142\u0105d w wierszu %2$s, w pliku %3$s %4$s. Kod powrotu = %5$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_BAD_NETWORK_PATH,             "CWB0053 - Sieciowa \u015bcie\u017cka dost\u0119pu nie zosta\u0142a znaleziona"},
        {CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_BUSY,                 "CWB0054 - Sie\u0107 jest zaj\u0119ta lub nie ma wystarczaj\u0105cych zasob\u00f3w"},
        {CwbMriKeys_cwbmsg.CWB_MSG_DEVICE_NOT_EXIST,             "CWB0055 - Zasoby sieci nie s\u0105 dost\u0119pne"},
        {CwbMriKeys_cwbmsg.CWB_MSG_UNEXPECTED_NETWORK_ERROR,     "CWB0059 - Wyst\u0105pi\u0142 nieoczekiwany b\u0142\u0105d sieci"},
        {CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_SETUP,                "CWB4025 - Operacja ustawiania parametr\u00f3w zosta\u0142a ju\u017c wykonana"},
        {CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_START_PROCESS,         "CWB4026 - Nie mo\u017cna uruchomi\u0107 %1$s. Systemowy kod powrotu: %2$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_METHOD_PARM,          "CWB8600 - Parametr %1$s metody %2$s jest niepoprawny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_PARM,        "CWB8601 - Parametr %1$s w\u0142a\u015bciwo\u015bci %2$s jest niepoprawny"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_VALUE,       "CWB8602 - Niepoprawna warto\u015b\u0107 w\u0142a\u015bciwo\u015bci %1$s "},
        {CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_NOT_INITIALIZED,       "CWB8603 - Obiekt %1$s nie zosta\u0142 zainicjowany"},
        {CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_ALREADY_INITIALIZED,   "CWB8604 - Obiekt %1$s zosta\u0142 ju\u017c zainicjowany"},
        {CwbMriKeys_cwbmsg.CWB_MSG_INVALID_DQ_ORDER,             "CWB8605 - Obiekt nie mo\u017ce uzyska\u0107 dost\u0119pu do kolejki danych %1$s"},
        {CwbMriKeys_cwbmsg.CWB_MSG_DATA_TRANSFER_REQUIRED,       "CWB8606 - Aby uruchomi\u0107 funkcj\u0119 nale\u017cy zainstalowa\u0107 Przekazywanie Danych"},
        {CwbMriKeys_cwbmsg.CWB_MSG_UNSUPPORTED_XFER_REQUEST,     "CWB8607 - Okre\u015blony plik \u017c\u0105dania przesy\u0142ania danych nie jest obs\u0142ugiwany przez obiekty automatyzacji ActiveX."},
        {CwbMriKeys_cwbmsg.CWB_MSG_ASYNC_REQUEST_ACTIVE,         "CWB8608 - Nie mo\u017cna zrealizowa\u0107 zg\u0142oszenia kiedy dla obiektu jest aktywna operacja asynchroniczna."},
        {CwbMriKeys_cwbmsg.CWB_MSG_REQUEST_TIMED_OUT,            "CWB8609 - Czas oczekiwania zosta\u0142 przekroczony przed wykonaniem zg\u0142oszenia."},
        {CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_SET_PROP_NOW,          "CWB8610 - W\u0142a\u015bciwo\u015b\u0107 %1$s nie mo\u017ce zosta\u0107 teraz ustawiona."},
        {CwbMriKeys_cwbmsg.CWB_MSG_OBJ_STATE_NO_LONGER_VALID,    "CWB8611 - Stan obiektu nie jest ju\u017c poprawny."},
        {CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_PROBLEM,              "Wyst\u0105pi\u0142 problem z %1$s (b\u0142\u0105d %2$s). %3$s"}
		};

	/**
	 * getContents
	 *
	 * @return Object[][] - Returns the list of key-value pairs.
	**/
	@Override
    public Object[][] getContents()
	{
		// Hands back the field itself rather than a copy, so the lookup that ListResourceBundle
		// builds from it is only as fixed as this array. Changing a row here changes the bundle's
		// answer for that key the next time the bundle is loaded.
		return m_contents;
	}

}
