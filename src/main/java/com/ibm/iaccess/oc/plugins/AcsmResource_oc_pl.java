/*
 * Supplies Polish text for the console plugin's dialogs, menus, status lines and messages as a
 * ListResourceBundle keyed by constants from AcsMriKeys_oc. ResourceBundle lookup calls
 * getContents once, builds its key map from the returned pairs, and getString then returns the
 * matching value. Several values are templates for the caller to fill in: java.util.Formatter
 * specifiers such as %1$s, %14$d or %1$tc, MessageFormat placeholders such as {0}, and a $SYSNAME$
 * token that neither library substitutes, so calling code must replace it itself.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_pl;

import java.util.ListResourceBundle;

/**
 * The annotation value is one compile-time constant string joined from several literals, with
 * embedded newlines separating the notice lines.
 */
@Copyright_pl("" +
		"Licensed Materials - Property of Example Vendor\n" +
		"5733-XJ1\n" +
		"(C) Copyright Example Vendor 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with Example " +
		"Vendor.\n" +
		"")
public class AcsmResource_oc_pl extends ListResourceBundle {

	private static final Object[][] m_contents = {
		{AcsMriKeys_oc.DSTUID_LABEL,								"Użytkownik narzędzi serwisowych:" },
		{AcsMriKeys_oc.DSTPWD_LABEL,				"Hasło:" },
		{AcsMriKeys_oc.DSTCURPWD_LABEL,			"Bieżące hasło:" },
		{AcsMriKeys_oc.DSTNEWPWD_LABEL,			"Nowe hasło:" },
		{AcsMriKeys_oc.DSTCONFPWD_LABEL,		"Potwierdź hasło:" },
		{AcsMriKeys_oc.SIGNON_DLG_TITLE,				"Logowanie do: %1$s" },
		{AcsMriKeys_oc.CHGPWD_DLG_TITLE,				"Zmiana hasła użytkownika do narzędzi serwisowych %1$s" },
		{AcsMriKeys_oc.VCP_TITLE,			"Wirtualny panel sterowania: %1$s" },
		{AcsMriKeys_oc.VCP_CONNSTAT_TRYING,	"Trwa próba..." },
		{AcsMriKeys_oc.VCP_SRC_TITLE,			"Kody SRC" },
		{AcsMriKeys_oc.VCP_IPL_MODE_LABEL,	"Tryb IPL:" },
		{AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN,	"nieznany" },
		{AcsMriKeys_oc.VCP_IPL_MODE_SECURE,	"Secure" },
		{AcsMriKeys_oc.VCP_IPL_MODE_MANUAL,	"Ręczny" },
		{AcsMriKeys_oc.VCP_IPL_MODE_NORMAL,	"Normalny" },
		{AcsMriKeys_oc.VCP_IPL_MODE_AUTO,	"Automatyczny" },
		{AcsMriKeys_oc.VCP_IPL_TYPE_LABEL, "Typ IPL" },
		{AcsMriKeys_oc.VCP_CONNECTED_LABEL,		"Połączono:" },
		{AcsMriKeys_oc.VCP_GO_BUTTON,			"Przejdź" },
		{AcsMriKeys_oc.VCP_CHANGE_BUTTON,		"Z&mień" },
		{AcsMriKeys_oc.VCP_ATTENTION,			"Uwaga!" },
		{AcsMriKeys_oc.VCP_MACH_TYPE_LABEL,		"Typ maszyny:" },
		{AcsMriKeys_oc.VCP_MACH_MODEL_LABEL,		"Model:" },
		{AcsMriKeys_oc.SERIALNUM_LABEL,		"Numer seryjny:" },
		{AcsMriKeys_oc.PARTITIONID_LABEL,		"Identyfikator partycji" },
		{AcsMriKeys_oc.POWEROFF,			"Wyłącz" },
		{AcsMriKeys_oc.IPLMODEA,			"Ustaw program IPL na stronę A" },
		{AcsMriKeys_oc.IPLMODEB,			"Ustaw program IPL na stronę B" },
		{AcsMriKeys_oc.IPLMODEC,			"Ustaw program IPL na stronę C" },
		{AcsMriKeys_oc.IPLMODED,			"Ustaw program IPL na stronę D" },
		{AcsMriKeys_oc.SETIPLKEYNORMAL,	"Dla programu IPL ustaw tryb Normalny" },
		{AcsMriKeys_oc.SETIPLKEYMANUAL,	"Dla programu IPL ustaw tryb Ręczny" },
		{AcsMriKeys_oc.IPLRESTART,			"Natychmiastowy restart (funkcja 3)" },
		{AcsMriKeys_oc.POWERDOWNIMMED,		"Natychmiastowe zamknięcie systemu (funkcja 8)" },
		{AcsMriKeys_oc.FORCEDST,			"Aktywuj narzędzia DST (funkcja 21)" },
		{AcsMriKeys_oc.FORCEMSD,			"Zrestartuj po zainicjowaniu zrzutu (funkcja 22)" },
		{AcsMriKeys_oc.RETRYMSDIPL,		"Ponów próbę zrzutu partycji (funkcja 34)" },
		{AcsMriKeys_oc.DISABLEREMSUPT,		"Wyłącz obsługę zdalną (funkcja 65)" },
		{AcsMriKeys_oc.ENABLEREMSUPT,		"Włącz obsługę zdalną (funkcja 66)" },
		{AcsMriKeys_oc.IOPRESTART,			"Reset/przeładowanie procesora IOP jednostki dyskowej (funkcja 67)" },
		{AcsMriKeys_oc.POWEROFFDOMAIN,		"Wyłącz zasilanie domeny (funkcja 68)" },
		{AcsMriKeys_oc.POWERONDOMAIN,		"Włącz zasilanie domeny (funkcja 69)" },
		{AcsMriKeys_oc.POWEROFF_CONFIRM,	"Spowoduje to wyłączenie maszyny." },
		{AcsMriKeys_oc.IPLRESTART_CONFIRM,	"Spowoduje to zrestartowanie maszyny." },
		{AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM,"Spowoduje to natychmiastowe wyłączenie maszyny." },
		{AcsMriKeys_oc.FORCEMSD_CONFIRM,	"Wymusi to zrzut pamięci głównej." },
		{AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM,	"Spowoduje to wyłączenie zasilania domeny na potrzeby obsługi technicznej w trakcie pracy systemu." },
		{AcsMriKeys_oc.POWERONDOMAIN_CONFIRM,"Spowoduje to włączenie zasilania domeny na potrzeby obsługi technicznej w trakcie pracy systemu." },
		{AcsMriKeys_oc.CONSOLESERVICEFUNCTION,"Wykonaj funkcję serwisową konsoli (65+21)" },
		{AcsMriKeys_oc.CONFIGURECONSOLE_TITLE,"Skonfiguruj konsolę $SYSNAME$" },
		{AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN,"Aby skonfigurować połączenie konsoli, należy określić nazwę hosta usługi $SYSNAME$. Jeśli połączenie nigdy wcześniej nie było przypisywane ani konfigurowane, ten kreator pozwoli przypisać do niego nazwę i dane sieciowe.\n\nDla istniejącej konfiguracji należy dopasować istniejącą nazwę hosta usługi zdefiniowaną w narzędziach Dedicated Service Tools (DST).  Aby znaleźć nazwę hosta usługi, przejdź do narzędzi DST i użyj ekranu Konfiguracja adaptera narzędzi serwisowych. \n\nUwaga: Nazwa hosta usługi jest nazwą identyfikującą kartę używaną dla konsoli.  Nie może to być adres TCP/IP istniejących konfiguracji w systemie $SYSNAME$ ani nazwa klienta.\n\nWprowadź nazwę hosta usługi lub adres IP systemu." },
		{AcsMriKeys_oc.SERVICENAME_LABEL,		"Nazwa hosta usług:" },
		{AcsMriKeys_oc.SERVICEADDR_LABEL, "Adres TCP/IP usługi:" },
		{AcsMriKeys_oc.PANELDETAILS_EXPLAIN,"Wprowadź lub zweryfikuj informacje o protokole TCP/IP usługi." },
		{AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "Maska podsieci usługi:" },
		{AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Adres bramy usługi:" },
		{AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN,"Informacje o protokole TCP/IP usługi $SYSNAME$ zostały pomyślnie skonfigurowane.\n\nPo kliknięciu przycisku \"Zakończ\" zostanie wyświetlone zapytanie o zapisanie tej konfiguracji." },
		{AcsMriKeys_oc.PANELWAITING_EXPLAIN, "Próba nawiązania komunikacji z systemem i zweryfikowania jego konfiguracji. Proszę czekać..." },
		{AcsMriKeys_oc.DISCOVERY_MENU,			"Wykrywanie" },
		{AcsMriKeys_oc.DISCOVERNOW_ITEM,		"Wykryj teraz" },
		{AcsMriKeys_oc.SYSTEM_MENU,				"System" },
		{AcsMriKeys_oc.CONFIGURE_ITEM,			"Konfiguruj..." },
		{AcsMriKeys_oc.PROBEINFO_ITEM,			"Wyszukaj informacje..." },
		{AcsMriKeys_oc.SAVE_ITEM,				"Zapisz..." },
		{AcsMriKeys_oc.CONSOLELOCATOR_TITLE,	"Wskaźnik konsoli" },
		{AcsMriKeys_oc.SEARCH_BUTTON,			"Szukaj" },
		{AcsMriKeys_oc.CONFIGURE_BUTTON,		"Konfiguruj" },
		{AcsMriKeys_oc.CLOSE_BUTTON,			"Zamknij" },
		{AcsMriKeys_oc.DISCOVERYSTATUS_TEXT,	"Znalezione systemy: %1$d \t odebrane pakiety: %2$d (%3$s)" },
		{AcsMriKeys_oc.STATUSLISTENING,			"Trwa nasłuchiwanie" },
		{AcsMriKeys_oc.STATUSNOTLISTENING,		"Bez nasłuchiwania" },
		{AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,	"Składowanie systemu %1$s" },
		{AcsMriKeys_oc.OPTIONS_GROUPTITLE,		"Opcje" },
		{AcsMriKeys_oc.NEWCONFIG_RADIO,			"Składuj w nowej konfiguracji 'STS=%1$s'" },
		{AcsMriKeys_oc.EXISTINGCONFIG_RADIO,	"Składuj w istniejącej konfiguracji:" },
		{AcsMriKeys_oc.FROM_BROADCAST,			"Rozgłaszanie konfiguracji" },
		{AcsMriKeys_oc.FROM_DISCOVERY,			"Wykrywanie wywoływane" },
		{AcsMriKeys_oc.FROM_TCP_SCAN,			"Skanowanie zakresu protokołu TCP" },
		{AcsMriKeys_oc.FROM_EXISTING,			"Istniejąca konfiguracja" },
		{AcsMriKeys_oc.FROM_MANUAL,				"Konfiguracja ręczna" },
		{AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED,"MSGOC0003 - Nie określono identyfikatora partycji." },
		{AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED,"MSGOC0002 - Nie określono bramy domyślnej." },
		{AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,"MSGOC0001 - Nie określono maski podsieci." },
		{AcsMriKeys_oc.MSG_INVALID_USER,	"MSGOC0004 - Niepoprawny użytkownik {0}." },
		{AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,"MSGOC0005 - Nieuprawniony użytkownik {0}." },
		{AcsMriKeys_oc.OPCON_NAME,"Operations Console" },
		{AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING, "Nie skonfigurowano żadnych systemów. Czy na pewno zamknąć to okno?" },
		{AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID, "MSGOC0006 - Określony adres bramy jest niepoprawny." },
		{AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,"MSGOC0007 - Określona maska podsieci jest niepoprawna." },
		{AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,"MSGOC0007 - Hasło nie może być dłuższe niż 8 znaków." },
		{AcsMriKeys_oc.CONNECTING_ELLIPSIS,"Łączenie..." },
		{AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT, "Proszę czekać na nawiązanie kontaktu z systemem." },
		{AcsMriKeys_oc.EMMA_INACTIVE, "Nieaktywne" },
		{AcsMriKeys_oc.AWAITING_EMMA, "Oczekiwanie na emulator" },
		{AcsMriKeys_oc.EMMA_CONNECTED, "Połączono z emulatorem" },
		{AcsMriKeys_oc.EMMA_CONNECT_ENDED, "Zakończono połączenie" },
		{AcsMriKeys_oc.EMMA_CONNECT_INACTIVE, "Rozłączony i nieaktywny" },
		{AcsMriKeys_oc.EMMA_CONNECT_FAILED, "Niepowodzenie połączenia" },
		{AcsMriKeys_oc.EMMA_CONNECT_SUCCESS, "Połączony" },
		{AcsMriKeys_oc.EMMA_RECONNECTING, "Ponowne łączenie" },
		{AcsMriKeys_oc.EMMA_CONNECT_ACTIVE, "Połączenie aktywne" },
		{AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE, "Negocjacja protokołu telnet" },
		{AcsMriKeys_oc.SYSTEMID_COLUMN, "Identyfikator systemu" },
		{AcsMriKeys_oc.SERVICENAME_COLUMN, "Nazwa hosta usługi" },
		{AcsMriKeys_oc.SERIALNO_COLUMN, "Numer seryjny" },
		{AcsMriKeys_oc.PARTITIONNO_COLUMN, "Partycja" },
		{AcsMriKeys_oc.CONFIG_COLUMN, "Powiązany system" },
		{AcsMriKeys_oc.ORIGIN_COLUMN, "Punkt początkowy" },
		{AcsMriKeys_oc.VCP_FUNCTIONS,"Funkcje wirtualnego panelu sterowania" },
		{AcsMriKeys_oc.SRC_DATE_FMT, "%1$tc" },	// Locale-specific date/time string
		{AcsMriKeys_oc.SRC_DATELIST_FMT,			"%1$ta, %1$te %1$tb %1$tY o %1$tT %1$tZ %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s" },
		{AcsMriKeys_oc.DISCOVERY_MANAGER_NAME,	"Menedżer wykrywania " },
		{AcsMriKeys_oc.DISCOVERY_MANAGER_DESC,	"Wykrywa systemy przylegające " },
		{AcsMriKeys_oc.TCP_DISCOVERY_NAME,		"Wykrywanie protokołu TCP konsoli" },
		{AcsMriKeys_oc.TCP_DISCOVERY_DESC,		"Znajduje adresy usług systemu $SYSNAME$" },
		{AcsMriKeys_oc.IBMI_LOCATOR,			"Wskaźnik systemu $SYSNAME$" },
		{AcsMriKeys_oc.CONSOLE_BUTTON,			"Konsola" },
		{AcsMriKeys_oc.CPANEL_BUTTON,			"Panel sterowania" },
		{AcsMriKeys_oc.FILTER_LABEL,			"Filtr:" },
		{AcsMriKeys_oc.NEAR_LABEL,			"W pobliżu: " },
		{AcsMriKeys_oc.DETAILS_NAME_FMT,			"%1$s (%2$s) %3$s:%4$d %5$s" },
		{AcsMriKeys_oc.DETAILS_ADDR_FMT,			"%1$s %3$s:%4$d %5$s" },
		{AcsMriKeys_oc.NO_DATA_STR,			"--------" },
		{AcsMriKeys_oc.CONTOOLBAR_FMT,
				"%1$s %2$s %3$s %4$s "
				+ "%5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s "
				+ "%14$d %15$s" },
		 };


	/* Get contents - from ListResourceBundle */
	@Override
	protected Object[][] getContents() {
	    // Returns the shared static array itself rather than a copy. ListResourceBundle reads it
	    // on the first lookup and keeps its own map, so lookups made after that first load do not
	    // see later changes to the array's elements.
	    return m_contents;
	}
}
