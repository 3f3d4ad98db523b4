/*
 * Supplies German display text for the console plugin's user interface as a ListResourceBundle:
 * field labels, button and menu captions, confirmation prompts, connection states, numbered
 * messages and format patterns. All data sits in one static key/value table. The only behavior is
 * getContents handing that table to the ListResourceBundle base class, which builds its own lookup
 * from it when it first needs its entries. Callers read values through the inherited getString or
 * getObject. Many values are patterns whose placeholders the caller must fill in afterwards,
 * because nothing here formats or substitutes text.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_de;

import java.util.ListResourceBundle;

/**
 * The annotation only carries the notice text as its value. Nothing in this class reads it, and it
 * plays no part in how the bundle is found or loaded.
 */
@Copyright_de(
        "Licensed Materials - Property of Examplecorp\n" +
        "5733-XJ1\n" +
        "(C) Copyright Examplecorp Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp.\n")

public class AcsmResource_oc_de extends ListResourceBundle
{
	private static final Object[][] m_contents =
		{
         	{AcsMriKeys_oc.DSTUID_LABEL,				"Benutzer der Servicetools:"},
        	{AcsMriKeys_oc.DSTPWD_LABEL,			 	"Kennwort:"},
        	{AcsMriKeys_oc.DSTCURPWD_LABEL,				"Aktuelles Kennwort:"},
        	{AcsMriKeys_oc.DSTNEWPWD_LABEL,				"Neues Kennwort:"},
        	{AcsMriKeys_oc.DSTCONFPWD_LABEL,			"Kennwort best\u00e4tigen:"},
			{AcsMriKeys_oc.SIGNON_DLG_TITLE,			"Anmeldung f\u00fcr %1$s"},
        	{AcsMriKeys_oc.CHGPWD_DLG_TITLE,			"Benutzerkennwort f\u00fcr Servicetools von %1$s \u00e4ndern "},
        	{AcsMriKeys_oc.VCP_TITLE,			 		"Virtuelle Steuerkonsole f\u00fcr %1$s"},
			{AcsMriKeys_oc.VCP_CONNSTAT_TRYING,			"Versuch l\u00e4uft..."},
			{AcsMriKeys_oc.VCP_SRC_TITLE,			 	"Systemreferenzcodes"},
			{AcsMriKeys_oc.VCP_IPL_MODE_LABEL,			"IPL-Modus:"},
			{AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN,		"Unbekannt"},
			{AcsMriKeys_oc.VCP_IPL_MODE_SECURE,			"Gesichert"},
			{AcsMriKeys_oc.VCP_IPL_MODE_MANUAL,			"Manuell"},
			{AcsMriKeys_oc.VCP_IPL_MODE_NORMAL,			"Normal"},
			{AcsMriKeys_oc.VCP_IPL_MODE_AUTO,			"Automatisch"},
			{AcsMriKeys_oc.VCP_IPL_TYPE_LABEL,			"IPL-Typ:"},
			{AcsMriKeys_oc.VCP_CONNECTED_LABEL,			"Verbunden:"},
        	{AcsMriKeys_oc.VCP_GO_BUTTON,				"Starten"},
        	{AcsMriKeys_oc.VCP_CHANGE_BUTTON,			"\u00c4&ndern"},
       		{AcsMriKeys_oc.VCP_ATTENTION,				"Achtung!!"},
        	{AcsMriKeys_oc.VCP_MACH_TYPE_LABEL,			"Maschinentyp:"},
        	{AcsMriKeys_oc.VCP_MACH_MODEL_LABEL,		"Modell:"},

			{AcsMriKeys_oc.SERIALNUM_LABEL,			 	"Seriennummer:"},
			{AcsMriKeys_oc.PARTITIONID_LABEL,		 	"Partitions-ID"},

			{AcsMriKeys_oc.POWEROFF, 					"Ausschalten"},
			{AcsMriKeys_oc.IPLMODEA, 					"IPL-Seite mit 'A' festlegen"},
			{AcsMriKeys_oc.IPLMODEB, 					"IPL-Seite mit 'B' festlegen"},
			{AcsMriKeys_oc.IPLMODEC, 					"IPL-Seite mit 'C' festlegen"},
			{AcsMriKeys_oc.IPLMODED, 					"IPL-Seite mit 'D' festlegen"},
			{AcsMriKeys_oc.SETIPLKEYNORMAL, 			"IPL-Modus mit 'Normal' festlegen"},
			{AcsMriKeys_oc.SETIPLKEYMANUAL, 			"IPL-Modus mit 'Manuell' festlegen"},

			{AcsMriKeys_oc.IPLRESTART, 					"Sofort erneut starten (Funktion 3)"},
			{AcsMriKeys_oc.POWERDOWNIMMED, 				"Sofort beenden (Funktion 8)"},
			{AcsMriKeys_oc.FORCEDST, 					"DST aktivieren (Funktion 21)"},
			{AcsMriKeys_oc.FORCEMSD, 					"Nach Einleitung eines Speicherauszugs erneut starten (Funktion 22)"},
			{AcsMriKeys_oc.RETRYMSDIPL, 				"Partitionsspeicherauszug wiederholen (Funktion 34)"},
			{AcsMriKeys_oc.DISABLEREMSUPT, 				"Fernunterst\u00fctzung inaktivieren (Funktion 65)"},
			{AcsMriKeys_oc.ENABLEREMSUPT, 				"Fernunterst\u00fctzung aktivieren (Funktion 66)"},
			{AcsMriKeys_oc.IOPRESTART, 					"E/A-Prozessor der Platteneinheit zur\u00fccksetzen/erneut laden (Funktion 67)"},
			{AcsMriKeys_oc.POWEROFFDOMAIN, 				"Dom\u00e4ne ausschalten (Funktion 68)"},
			{AcsMriKeys_oc.POWERONDOMAIN, 				"Dom\u00e4ne einschalten (Funktion 69)"},

			{AcsMriKeys_oc.POWEROFF_CONFIRM, 			"Hiermit wird das System ausgeschaltet. "},
			{AcsMriKeys_oc.IPLRESTART_CONFIRM, 			"Hiermit wird das System erneut gestartet. "},
			{AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM, 		"Hiermit wird das System sofort ausgeschaltet. "},
			{AcsMriKeys_oc.FORCEMSD_CONFIRM, 			"Hiermit wird ein Speicherauszug des Hauptspeichers erzwungen. "},
			{AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM, 		"Hiermit wird die Dom\u00e4ne zur Parallelwartung ausgeschaltet. "},
			{AcsMriKeys_oc.POWERONDOMAIN_CONFIRM, 		"Hiermit wird die Dom\u00e4ne zur Parallelwartung eingeschaltet. "},

			{AcsMriKeys_oc.CONSOLESERVICEFUNCTION,		"Konsolenservicefunktion ausf\u00fchren (65+21)"},

			{AcsMriKeys_oc.CONFIGURECONSOLE_TITLE,		"Konsole $SYSNAME$ konfigurieren"},
			{AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN,		
														"Um eine Konsolenverbindung zu konfigurieren, m\u00fcssen Sie den Service-Hostnamen f\u00fcr $SYSNAME$ angeben. "+
														"Wenn die Verbindung noch nie zugeordnet oder konfiguriert wurde, ordnen Sie Namen und Netzwerkdaten in diesem Assistenten zu.\n\n "+
														"Bei einer vorhandenen Konfiguration muss der vorhandene Service-Hostname mit dem in Dedicated Service Tools (DST) definierten Wert \u00fcbereinstimmen. "+
														"Den Service-Hostnamen k\u00f6nnen Sie in DST in der Anzeige 'Configure Service Tools Adapter' ermitteln.\n\n"+
														"Anm.: Der Service-Hostname ist der Name, der die f\u00fcr die Konsole verwendete Karte kennzeichnet. "+
														"Dieser muss nicht zwangsl\u00e4ufig die TCP/IP-Adresse einer vorhandenen Konfiguration in $SYSNAME$ "+
														"oder der Name des  Clients sein.\n\nGeben Sie den Service-Hostnamen "+
														"oder die IP-Adresse des Systems ein. "},
			{AcsMriKeys_oc.SERVICENAME_LABEL,			"Service-Hostname:"},
			{AcsMriKeys_oc.SERVICEADDR_LABEL,			"TCP/IP-Adresse f\u00fcr Service:"},
			{AcsMriKeys_oc.PANELDETAILS_EXPLAIN,		"Geben Sie die TCP/IP-Informationen zum Service oder \u00fcberpr\u00fcfen Sie diese. "},
			{AcsMriKeys_oc.SERVICE_NETMASK_LABEL,		"Teilnetzmaske f\u00fcr Service:"},
			{AcsMriKeys_oc.SERVICE_GATEWAY_LABEL,		"Service-Gateway-Adresse:"},

			{AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN,	"Die TCP/IP-Informationen zum Service f\u00fcr $SYSNAME$ wurden erfolgreich konfiguriert. \n\n" +
														"Wenn Sie auf 'Fertigstellen' klicken, werden Sie aufgefordert, diese Konfiguration zu speichern. "},
			{AcsMriKeys_oc.PANELWAITING_EXPLAIN,		"Es wird versucht, Daten mit dem System auszutauschen und seine Konfiguration zu pr\u00fcfen. Bitte warten..."},

			{AcsMriKeys_oc.DISCOVERY_MENU,				"Erkennung"},
			{AcsMriKeys_oc.DISCOVERNOW_ITEM,			"Jetzt erkennen"},
			{AcsMriKeys_oc.SYSTEM_MENU,					"System"},
			{AcsMriKeys_oc.CONFIGURE_ITEM,				"Konfigurieren..."},
			{AcsMriKeys_oc.PROBEINFO_ITEM,				"Stichprobe f\u00fcr Informationen..."},
			{AcsMriKeys_oc.SAVE_ITEM,					"Speichern..."},

			{AcsMriKeys_oc.CONSOLELOCATOR_TITLE,		"Konsolensuche"},
			{AcsMriKeys_oc.SEARCH_BUTTON,				"Suchen"},
			{AcsMriKeys_oc.CONFIGURE_BUTTON,			"Konfigurieren"},
			{AcsMriKeys_oc.CLOSE_BUTTON,				"Schlie\u00dfen"},

			{AcsMriKeys_oc.DISCOVERYSTATUS_TEXT,		"Gefundene Systeme: %1$d \t Empfangene Pakete: %2$d (%3$s)"},
			{AcsMriKeys_oc.STATUSLISTENING,				"Gegenw\u00e4rtig empfangsbereit"},
			{AcsMriKeys_oc.STATUSNOTLISTENING,			"Nicht empfangsbereit"},

			{AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,		"System %1$s speichern"},
			{AcsMriKeys_oc.OPTIONS_GROUPTITLE,			"Optionen"},
			{AcsMriKeys_oc.NEWCONFIG_RADIO,				"In neuer Konfiguration 'STS=%1$s' speichern"},
			{AcsMriKeys_oc.EXISTINGCONFIG_RADIO,		"In vorhandener Konfiguration speichern: "},

			{AcsMriKeys_oc.FROM_BROADCAST,				"Broadcast f\u00fcr Konfiguration"},
			{AcsMriKeys_oc.FROM_DISCOVERY,				"Provozierte Erkennung"},
			{AcsMriKeys_oc.FROM_TCP_SCAN,				"TCP-Bereichssuche"},
			{AcsMriKeys_oc.FROM_EXISTING,				"Vorhandene Konfiguration"},
			{AcsMriKeys_oc.FROM_MANUAL,					"Manuelle Konfiguration"},

			{AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED,		"MSGOC0003 - Die Partitions-ID ist nicht angegeben."},
			{AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED,		"MSGOC0002 - Der Standardgateway ist nicht angegeben. "},
			{AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,		"MSGOC0001 - Die Teilnetzmaske ist nicht angegeben. "},
			{AcsMriKeys_oc.MSG_INVALID_USER,				"MSGOC0004 - Der Benutzer {0} ist nicht g\u00fcltig. "},
			{AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,			"MSGOC0005 - Der Benutzer {0} ist nicht berechtigt. "},
                                               
			{AcsMriKeys_oc.OPCON_NAME,					"Operations Console"},

			{AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING,	"Es wurden keine Systeme konfiguriert. M\u00f6chten Sie dieses Fenster wirklich schlie\u00dfen?"},
			{AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID,	"MSGOC0006 - Die angegebene Gateway-Adresse ist ung\u00fcltig. "},
			{AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,	"MSGOC0007 - Die angegebene Teilnetzmaske ist ung\u00fcltig. "},
			{AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,				"MSGOC0007 - Das Kennwort darf nicht l\u00e4nger als 8 Zeichen sein. "},

			{AcsMriKeys_oc.CONNECTING_ELLIPSIS,				"Verbindung wird hergestellt..."},
			{AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT,		"Bitte warten Sie, w\u00e4hrend die Verbindung zum System hergestellt wird. "},

			{AcsMriKeys_oc.EMMA_INACTIVE,					"Inaktiv"},
			{AcsMriKeys_oc.AWAITING_EMMA,					"Warten auf Emulator"},
			{AcsMriKeys_oc.EMMA_CONNECTED,					"Emulator verbunden"},
			
			{AcsMriKeys_oc.EMMA_CONNECT_ENDED,				"Verbindung beendet"}, 
			{AcsMriKeys_oc.EMMA_CONNECT_INACTIVE,			"Verbindung getrennt und inaktiv"}, 
			{AcsMriKeys_oc.EMMA_CONNECT_FAILED,				"Verbindungsfehler"}, 
			{AcsMriKeys_oc.EMMA_CONNECT_SUCCESS,			"Verbunden"}, 
			{AcsMriKeys_oc.EMMA_RECONNECTING,				"Verbindung wird erneut hergestellt"}, 
			{AcsMriKeys_oc.EMMA_CONNECT_ACTIVE,				"Verbindung aktiv"},
			{AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE,			"Telnet-Vereinbarung wird ausgef\u00fchrt"},

			{AcsMriKeys_oc.SYSTEMID_COLUMN,					"System-ID"},
			{AcsMriKeys_oc.SERVICENAME_COLUMN,				"Service-Hostname"},
			{AcsMriKeys_oc.SERIALNO_COLUMN,					"Seriennummer"},
			{AcsMriKeys_oc.PARTITIONNO_COLUMN,				"Partition"},
			{AcsMriKeys_oc.CONFIG_COLUMN,					"Zugeordnetes System"},
			{AcsMriKeys_oc.ORIGIN_COLUMN,					"Ursprung"},
			{AcsMriKeys_oc.VCP_FUNCTIONS,					"Funktionen der virtuellen Steuerkonsole"},
			{AcsMriKeys_oc.SRC_DATE_FMT,					"%1$tc"},
			{AcsMriKeys_oc.SRC_DATELIST_FMT,				"%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"},
			{AcsMriKeys_oc.DISCOVERY_MANAGER_NAME,			"Erkennungsmanager"},
			{AcsMriKeys_oc.DISCOVERY_MANAGER_DESC,			"Erkennt benachbarte Systeme"},
			{AcsMriKeys_oc.TCP_DISCOVERY_NAME,				"TCP-Erkennung f\u00fcr Konsole"},
			{AcsMriKeys_oc.TCP_DISCOVERY_DESC,				"Sucht $SYSNAME$-Serviceadressen"},
			{AcsMriKeys_oc.IBMI_LOCATOR,					"$SYSNAME$-Suche"},
			{AcsMriKeys_oc.CONSOLE_BUTTON,					"Konsole"},
			{AcsMriKeys_oc.CPANEL_BUTTON,					"Steuerkonsole"},
			{AcsMriKeys_oc.FILTER_LABEL,					"Filter:"},
			{AcsMriKeys_oc.NEAR_LABEL,						"Nahe:"},
			{AcsMriKeys_oc.DETAILS_NAME_FMT,				"%1$s (%2$s) %3$s:%4$d %5$s"},
			{AcsMriKeys_oc.DETAILS_ADDR_FMT,				"%1$s %3$s:%4$d %5$s"},
			{AcsMriKeys_oc.NO_DATA_STR,						"--------"},
			{AcsMriKeys_oc.CONTOOLBAR_FMT,					"%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"},
		}; // m_contents[][]

	/**
	 * ListResourceBundle calls this when it first needs its entries and copies the pairs into its
	 * own map. Later lookups go to that map, not to the array. A key missing here is looked up in
	 * the parent bundle, and if no bundle has it, getString throws MissingResourceException. The
	 * _de suffix is what lets ResourceBundle.getBundle pick this class for German locales when the
	 * base name AcsmResource_oc in this package is requested.
	 */
	@Override
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
