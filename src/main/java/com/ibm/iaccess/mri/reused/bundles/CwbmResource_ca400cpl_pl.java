/*
 * Supplies the Polish display text for the control-panel message keys as a ListResourceBundle, so
 * the standard ResourceBundle lookup picks this class when the base name CwbmResource_ca400cpl is
 * requested for a Polish locale. The class holds one two-column table of key/text pairs, and
 * getContents returns that same table. ListResourceBundle reads the table the first time a key is
 * looked up and builds its own key-to-text map from it. Callers then get text through getString or
 * getObject with a constant from CwbMriKeys_ca400cpl. A key missing from this table falls through
 * to the parent bundle, if one was loaded.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_pl;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/** 
	This class holds the Polish strings for use at runtime.
*/
@Copyright_pl("Licensed Materials - Property of IBM\n" +
		                        "5733-XJ1\n" +
		                        "(C) Copyright IBM Corp. 2012, 2016.\n" + 
		                        "All Rights Reserved.\n" +
		                        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_ca400cpl_pl extends  ListResourceBundle
{
	/**
	 * Each row pairs a CwbMriKeys_ca400cpl constant with its Polish text. ListResourceBundle casts
	 * the first element of each row to String, so every key constant has to be a String, and a
	 * null key or text makes the first lookup fail with NullPointerException. Different keys may
	 * share the same text, as IDS_LOG and IDS_SRVFILE both map to "Typ". If a key appeared twice,
	 * the later row would replace the earlier one in the map. In IDS_CP_ERROR_TEXT the doubled
	 * backslash before each n stores a backslash followed by the letter n rather than a line
	 * break. Whatever shows the text has to turn those two characters into a line break itself.
	 * The text ends after "na" with nothing following it, so the remaining text has to come from
	 * wherever the message is displayed.
	 */
	final private Object[][] m_contents =
	{
    // LOCALIZE THIS		
	{CwbMriKeys_ca400cpl.IDS_SRVTAB, 					"Us\u0142uga"},
	{CwbMriKeys_ca400cpl.IDS_GENERAL, 					"Og\u00f3lne"},
	{CwbMriKeys_ca400cpl.IDS_HISTLOG, 					"Protok\u00f3\u0142 historii"},
	{CwbMriKeys_ca400cpl.IDS_DATATRACE, 				"\u015aledzenie szczeg\u00f3\u0142owe"},
	{CwbMriKeys_ca400cpl.IDS_TRACEFILE, 				"Plik szczeg\u00f3\u0142owego \u015bledzenia"},
	{CwbMriKeys_ca400cpl.IDS_BROWSE, 					"Przegl\u0105daj..."},
	{CwbMriKeys_ca400cpl.IDS_SETHIST, 					"W\u0142a\u015bciwo\u015bci protoko\u0142u historii"},
	{CwbMriKeys_ca400cpl.IDS_SETTRACE, 					"W\u0142a\u015bciwo\u015bci szczeg\u00f3\u0142owego \u015bledzenia"},
	{CwbMriKeys_ca400cpl.IDS_CPCAPTION, 				"Panel sterowania"},
	{CwbMriKeys_ca400cpl.IDS_CA400NAME, 				"W\u0142a\u015bciwo\u015bci produktu IBM i Access for Windows"},
	{CwbMriKeys_ca400cpl.IDS_CA400DESC, 				"IBM i Access for Windows"},
	{CwbMriKeys_ca400cpl.IDS_VERSION, 					"Wersja"},
	{CwbMriKeys_ca400cpl.IDS_RELEASE, 					"Wydanie"},
	{CwbMriKeys_ca400cpl.IDS_MODLEVEL, 					"Poziom modyfikacji"},
	{CwbMriKeys_ca400cpl.IDS_ENTRACE, 					"\u015aledzenie punktu wej\u015bcia"},
	{CwbMriKeys_ca400cpl.IDS_SETENTRACE, 				"W\u0142a\u015bciwo\u015bci \u015bledzenia punktu wej\u015bcia"},
	{CwbMriKeys_ca400cpl.IDS_NLS, 						"J\u0119zyk"},
	{CwbMriKeys_ca400cpl.IDS_CHGLANG, 					"Zmie\u0144 j\u0119zyk"},
	{CwbMriKeys_ca400cpl.IDS_ENTFILE, 					"Plik \u015bledzenia punktu wej\u015bcia"},
	{CwbMriKeys_ca400cpl.IDS_RMTCMD, 					"Przychodz\u0105ca komenda zdalna"},
	{CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, 				"Dodanie autoryzowanych u\u017cytkownik\u00f3w"},
	{CwbMriKeys_ca400cpl.IDS_CHGPWTITLE,				"Zmie\u0144 has\u0142o"},
 	{CwbMriKeys_ca400cpl.IDS_SERVICELEVEL,				"Poziom pakietu serwisowego"},
 	{CwbMriKeys_ca400cpl.IDS_CADEV,						"Programi\u015bci produktu IBM i Access"},
 	{CwbMriKeys_ca400cpl.IDS_CAWRITE,					"Tw\u00f3rcy produktu IBM i Access"},
 	{CwbMriKeys_ca400cpl.IDS_CAART,						"Arty\u015bci produktu IBM i Access"},
 	{CwbMriKeys_ca400cpl.IDS_CATEST,					"Testerzy produktu IBM i Access"},
 	{CwbMriKeys_ca400cpl.IDS_CAADM,						"Administratorzy produktu IBM i Access"},
	{CwbMriKeys_ca400cpl.IDS_LOG,						"Typ"},
	{CwbMriKeys_ca400cpl.IDS_SYSTEM,	    			"System"},
 	{CwbMriKeys_ca400cpl.IDS_UID, 						"Identyfikator u\u017cytkownika"},
	{CwbMriKeys_ca400cpl.IDS_AUTOSTART, 				"Autostart"},
	{CwbMriKeys_ca400cpl.IDS_CACHEERR,		 			"B\u0142\u0105d przy pr\u00f3bie dost\u0119pu do pami\u0119ci podr\u0119cznej has\u0142a."},
	{CwbMriKeys_ca400cpl.IDS_ENTRYDEF,		 			"Pozycja jest ju\u017c zdefiniowana."},
	{CwbMriKeys_ca400cpl.IDS_PWMATCH, 					"Wpisane has\u0142a nie zgadzaj\u0105 si\u0119."},
	{CwbMriKeys_ca400cpl.IDS_OTHERTAB, 					"Inny"},
	{CwbMriKeys_ca400cpl.IDS_SRVFILE, 					"Typ"},
	{CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, 				"Has\u0142a"},
 	{CwbMriKeys_ca400cpl.IDS_AS400CONN,					"Po\u0142\u0105czenie z systemem IBM i"},
 	{CwbMriKeys_ca400cpl.IDS_DFTUSER, 					"U\u017cytkownik domy\u015blny"},
 	{CwbMriKeys_ca400cpl.IDS_NONE, 						"Brak"},
 	{CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, 				"Narz\u0119dzia diagnostyczne"},
 	{CwbMriKeys_ca400cpl.IDS_SELECT_DIR, 				"Nale\u017cy wybra\u0107 katalog"},
	{CwbMriKeys_ca400cpl.IDS_DEFAULT, 				    "Domy\u015blne"},
	{CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT, 			"Warto\u015b\u0107 nadpisywania konwersji znak\u00f3w jest b\u0142\u0119dna.  Poprawne warto\u015bci\\n\\n-  Mog\u0105 zosta\u0107 ustawione jako puste\\n\\n-  Ich d\u0142ugo\u015b\u0107 nie mo\u017ce przekracza\u0107 6 znak\u00f3w numerycznych\\n\\n-  Mog\u0105 by\u0107 ustawione na"},
	{CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER, 			"Wybrano filtrowanie komponent\u00f3w, ale nie zdefiniowano filtru. Kliknij przycisk Ustaw filtr, aby go zdefiniowa\u0107."},
	{CwbMriKeys_ca400cpl.IDS_EVERY_TIME, 				"Zawsze"},
	{CwbMriKeys_ca400cpl.IDS_NEVER, 					"Nigdy"},
	{CwbMriKeys_ca400cpl.IDS_YES, 					    "Tak"},
	{CwbMriKeys_ca400cpl.IDS_NO, 					    "Nie"},
	{CwbMriKeys_ca400cpl.IDS_PERIODICALLY,              "Okresowo"},   
	{CwbMriKeys_ca400cpl.IDS_INVALID_DATE,              "Wpisano niepoprawne dane."}, 
	{CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI,             "B\u0142\u0105d w czasie aktualizacji danych sterownika drukarki dla wybranego j\u0119zyka."},
	{CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT,         "40-bitowy"},
	{CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT,         "56-bitowy"},
	{CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT,        "128-bitowy"},
	{CwbMriKeys_ca400cpl.IDS_KEYDB_FILE,                "Plik bazy danych klucza"},
	{CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB,             "Podany plik nie jest baz\u0105 danych kluczy. Plik ten musi mie\u0107 rozszerzenie .KDB"},
	{CwbMriKeys_ca400cpl.IDS_SSLTAB,                    "Zabezpieczone gniazda"},
	{CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG,        "Podana nazwa zbioru bazy danych kluczy jest za d\u0142uga."}, 
	{CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW,               "Nowa konsola"},
	{CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL,            "Normalny"},
	{CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED,          "Od\u0142\u0105czony"},
	{CwbMriKeys_ca400cpl.IDS_PC5250,                    "PC5250"},
	{CwbMriKeys_ca400cpl.IDS_BLANK_PATH,                "Podana \u015bcie\u017cka jest pusta. Podaj \u015bcie\u017ck\u0119, u\u017cyj przycisku Przegl\u0105daj lub wybierz inn\u0105 opcj\u0119."},
	{CwbMriKeys_ca400cpl.IDS_ADMINTAB,                  "System administracyjny"},
	{CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER,       "Dodanie systemu i u\u017cytkownika"},
	{CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED,    "Nale\u017cy poda\u0107 system i u\u017cytkownika."},
	{CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM,  "Brak po\u0142\u0105czenia z podanym systemem."},
	{CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID,       "Nie mo\u017cna u\u017cy\u0107 podanego systemu i u\u017cytkownika."},
	{CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER,          "Podany system nie jest systemem administracyjnym."},
	{CwbMriKeys_ca400cpl.IDS_USER,                      "U\u017cytkownik"},
	{CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED,        "Brak bie\u017c\u0105cego systemu administracyjnego"},
	{CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION,      "Ka\u017cda sesja klienta"},
	{CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN,         "Bie\u017c\u0105cy profil administracyjny nie mo\u017ce zosta\u0107 usuni\u0119ty."},
	{CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED,        "Ustawienia systemu administracyjnego w komputerze PC zosta\u0142y zmienione.  Wszystkie aktualnie dzia\u0142aj\u0105ce aplikacje musz\u0105 zosta\u0107 zamkni\u0119te i uruchomione ponownie, aby nowe ustawienia zosta\u0142y wykorzystane."},
	{CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE,      "Nie wykryto zmian w ustawieniach."},
	{CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE,       "Ustawienia systemu administracyjnego w komputerze PC zosta\u0142y przeskanowane. Wszystkie aktualnie dzia\u0142aj\u0105ce aplikacje musz\u0105 zosta\u0107 zamkni\u0119te i uruchomione ponownie, aby nowe ustawienia zosta\u0142y wykorzystane."},
	{CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM,    "System nie jest systemem administracyjnym."},
	{CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER,      "U\u017cytkownik nie jest administrowany przez ten system."},
	{CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "U\u017cytkownik nie istnieje w tym systemie."},
	{CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT,          "Zapytaj o migrowanie"},
	{CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO,            "Migrowanie automatyczne"},
	{CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT,           "Nie wykonuj migrowania"},
	{CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT,              "Ustawienia zgodno\u015bci standardu FIPS zosta\u0142y zmienione. Aby ustawienia odnios\u0142y skutek, nale\u017cy zamkn\u0105\u0107 okna i uruchomi\u0107 je ponownie."}   
	};

	/**
	 * Method which gets the strings
	 */
	@Override
    public Object[][] getContents() {return m_contents;}

}
