/*
 * Supplies the Dutch text for the console sign-on, virtual control panel, configuration wizard and
 * discovery screens as a ListResourceBundle. Each row pairs a key constant from AcsMriKeys_oc with
 * its translated string. ResourceBundle.getBundle picks this class by its "_nl" suffix when a
 * Dutch locale is asked for under the base name AcsmResource_oc. It calls getContents to build its
 * key-to-string map, and keys absent here fall back to the parent bundle. Many values are
 * templates that callers fill before display, using java.util.Formatter positional placeholders,
 * MessageFormat indices or a literal $SYSNAME$ token.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_nl;

import java.util.ListResourceBundle;

/**
 * The annotation only holds a notice string as its value, and getContents does not read it.
 */
@Copyright_nl( "Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_oc_nl extends ListResourceBundle
{
    /**
     * Each row is {key, value}. ListResourceBundle copies the rows into a hash map in array order,
     * so a key listed twice keeps its last value, and a null key or value makes the load throw
     * NullPointerException. Values with %n$ placeholders need String.format or Formatter with
     * arguments of matching type. For example, DISCOVERYSTATUS_TEXT formatted with 3, 120 and "x"
     * gives "Systemen gevonden: 3 \t pakketten ontvangen: 120 (x)". A String passed where %1$d
     * stands throws IllegalFormatConversionException instead. MSG_INVALID_USER and
     * MSG_USER_NOT_AUTHORIZED use {0}, which Formatter leaves as literal text, so they must go
     * through MessageFormat.
     */
    private static final Object[][] m_contents =
	{
		{AcsMriKeys_oc.DSTUID_LABEL, "Gebruiker servicetools:"},
		{AcsMriKeys_oc.DSTPWD_LABEL, "Wachtwoord:"},
		{AcsMriKeys_oc.DSTCURPWD_LABEL, "Huidig wachtwoord:"},
		{AcsMriKeys_oc.DSTNEWPWD_LABEL, "Nieuw wachtwoord:"},
		{AcsMriKeys_oc.DSTCONFPWD_LABEL, "Wachtwoord bevestigen:"},
		{AcsMriKeys_oc.SIGNON_DLG_TITLE, "Aanmelden voor %1$s"},
		{AcsMriKeys_oc.CHGPWD_DLG_TITLE, "Gebruikerswachtwoord voor servicetools %1$s wijzigen"},
		{AcsMriKeys_oc.VCP_TITLE, "Virtueel bedieningspaneel voor %1$s"},
		{AcsMriKeys_oc.VCP_CONNSTAT_TRYING, "Proberen..."},
		{AcsMriKeys_oc.VCP_SRC_TITLE, "Systeemverwijzingscodes (SRC's)"},
		{AcsMriKeys_oc.VCP_IPL_MODE_LABEL, "IPL-modus:"},
		{AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN, "onbekend"},
		{AcsMriKeys_oc.VCP_IPL_MODE_SECURE, "Beveiligd"},
		{AcsMriKeys_oc.VCP_IPL_MODE_MANUAL, "Handmatig"},
		{AcsMriKeys_oc.VCP_IPL_MODE_NORMAL, "Normaal"},
		{AcsMriKeys_oc.VCP_IPL_MODE_AUTO, "Autom"},
		{AcsMriKeys_oc.VCP_IPL_TYPE_LABEL, "IPL-type:"},
		{AcsMriKeys_oc.VCP_CONNECTED_LABEL, "Verbonden:"},
		{AcsMriKeys_oc.VCP_GO_BUTTON, "Go"},
		{AcsMriKeys_oc.VCP_CHANGE_BUTTON, "W&ijzigen"},
		{AcsMriKeys_oc.VCP_ATTENTION,    "Attentie!!"},
		{AcsMriKeys_oc.VCP_MACH_TYPE_LABEL, "Machinetype:"},
		{AcsMriKeys_oc.VCP_MACH_MODEL_LABEL, "Model:"},
		{AcsMriKeys_oc.SERIALNUM_LABEL, "Serienummer:"},
		{AcsMriKeys_oc.PARTITIONID_LABEL, "ID partitie:"},
		{AcsMriKeys_oc.POWEROFF, "Afsluiten"},
		{AcsMriKeys_oc.IPLMODEA, "IPL-zijde instellen op 'A'"},
		{AcsMriKeys_oc.IPLMODEB, "IPL-zijde instellen op 'B'"},
		{AcsMriKeys_oc.IPLMODEC, "IPL-zijde instellen op 'C'"},
		{AcsMriKeys_oc.IPLMODED, "IPL-zijde instellen op 'D'"},
		{AcsMriKeys_oc.SETIPLKEYNORMAL, "IPL-modus instellen op Normaal"},
		{AcsMriKeys_oc.SETIPLKEYMANUAL, "IPL-modus instellen op Handmatig"},
		{AcsMriKeys_oc.IPLRESTART, "Onmiddellijk opnieuw starten (Functie 3)"},
		{AcsMriKeys_oc.POWERDOWNIMMED, "Onmiddellijk afsluiten (Functie 8)"},
		{AcsMriKeys_oc.FORCEDST, "DST activeren (Functie 21)"},
		{AcsMriKeys_oc.FORCEMSD, "Opnieuw starten na initi\u00ebren van dump (Functie 22)"},
		{AcsMriKeys_oc.RETRYMSDIPL, "Dump van partitie opnieuw proberen (Functie 34)"},
		{AcsMriKeys_oc.DISABLEREMSUPT, "Ondersteuning op afstand uitschakelen (Functie 65)"},
		{AcsMriKeys_oc.ENABLEREMSUPT, "Ondersteuning op afstand inschakelen (Functie 66)"},
		{AcsMriKeys_oc.IOPRESTART, "IOP reset/reload van schijfstation (Functie 67)"},
		{AcsMriKeys_oc.POWEROFFDOMAIN, "Domein uitschakelen (Functie 68)"},
		{AcsMriKeys_oc.POWERONDOMAIN, "Domein aanzetten (Functie 69)"},
		{AcsMriKeys_oc.POWEROFF_CONFIRM, "Hiermee zet u de machine uit."},
		{AcsMriKeys_oc.IPLRESTART_CONFIRM, "Hierdoor wordt de machine opnieuw gestart."},
		{AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM, "Hiermee zet u de machine onmiddellijk uit."},
		{AcsMriKeys_oc.FORCEMSD_CONFIRM, "Hiermee forceert u een dump van de Main Store."},
		{AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM, "Hiermee voert u het uitzetten van het domein uit voor onderhoud zonder interruptie."},
		{AcsMriKeys_oc.POWERONDOMAIN_CONFIRM, "Hiermee voert u het aanzetten van het domein uit voor onderhoud zonder interruptie."},
        {AcsMriKeys_oc.CONSOLESERVICEFUNCTION,  "Servicefunctie voor console uitvoeren (65+21)"},
		{AcsMriKeys_oc.CONFIGURECONSOLE_TITLE,  "$SYSNAME$ Console configureren"},
		{AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN,   "Om een consoleverbinding te configureren, dient u de hostnaam van de $SYSNAME$-service op te geven. Als de verbinding niet eerder is toegewezen of geconfigureerd, kunt u in deze wizard de naam- en netwerkgegevens toewijzen.\n\nVoor een bestaande configuratie zorgt u dat de servicehostnaam overeenkomt met de naam die is opgegeven in DST (Dedicated Service Tools). Voor deze servicehostnaam gaat u naar DST en opent u het venster voor de configuratie van de servicetoolsadapter.\n\nOpmerking: De servicehostnaam is de naam waarmee de kaart wordt aangeduid die wordt gebruikt voor console.  Dit mag niet het TCP/IP-adres zijn van bestaande configuraties in $SYSNAME$ of de naam van de client.\n\nGeef de hostnaam van de service of het IP-adres van het systeem op."},
		{AcsMriKeys_oc.SERVICENAME_LABEL,       "Servicehostnaam:"},
		{AcsMriKeys_oc.SERVICEADDR_LABEL,       "TCP/IP-adres van service:"},
		{AcsMriKeys_oc.PANELDETAILS_EXPLAIN,    "Geef de TCP/IP-gegevens van de service op of verifieer deze."},
		{AcsMriKeys_oc.SERVICE_NETMASK_LABEL,   "Subnetmasker van service:"},
		{AcsMriKeys_oc.SERVICE_GATEWAY_LABEL,   "Gatewayadres van service:"},
		{AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN,  "De TCP/IP-gegevens van de $SYSNAME$ Service zijn geconfigureerd.\n\nAls u op \"Voltooien\" klikt, wordt u gevraagd of u deze configuratie wilt opslaan."},
		{AcsMriKeys_oc.PANELWAITING_EXPLAIN, 	"Er wordt geprobeerd met het systeem te communiceren en de configuratie te controleren. Even geduld aub..."},
		{AcsMriKeys_oc.DISCOVERY_MENU,          "Onderzoek"},
		{AcsMriKeys_oc.DISCOVERNOW_ITEM,        "Nu onderzoeken"},
		{AcsMriKeys_oc.SYSTEM_MENU,             "Systeem"},
		{AcsMriKeys_oc.CONFIGURE_ITEM,          "Configureren..."},
		{AcsMriKeys_oc.PROBEINFO_ITEM,          "Testen op gegevens..."},
		{AcsMriKeys_oc.SAVE_ITEM,               "Opslaan..."},
		{AcsMriKeys_oc.CONSOLELOCATOR_TITLE,    "Console-locatiefunctie"},
		{AcsMriKeys_oc.SEARCH_BUTTON,           "Zoeken"},
		{AcsMriKeys_oc.CONFIGURE_BUTTON,        "Configureren"},
		{AcsMriKeys_oc.CLOSE_BUTTON,            "Sluiten"},
		{AcsMriKeys_oc.DISCOVERYSTATUS_TEXT,    "Systemen gevonden: %1$d \t pakketten ontvangen: %2$d (%3$s)"},
		{AcsMriKeys_oc.STATUSLISTENING,         "Momenteel wordt geluisterd"},
		{AcsMriKeys_oc.STATUSNOTLISTENING,      "Er wordt niet geluisterd"},
		{AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,   "Systeem %1$s opslaan"},
		{AcsMriKeys_oc.OPTIONS_GROUPTITLE,      "Opties"},
		{AcsMriKeys_oc.NEWCONFIG_RADIO,         "Opslaan in nieuwe configuratie 'STS=%1$s'"},
		{AcsMriKeys_oc.EXISTINGCONFIG_RADIO,    "Opslaan naar bestaande configuratie:"},
		{AcsMriKeys_oc.FROM_BROADCAST,          "Broadcast van configuratie"},
        {AcsMriKeys_oc.FROM_DISCOVERY,          "Gedwongen opzoeken"},
        {AcsMriKeys_oc.FROM_TCP_SCAN,           "TCP-bereik scannen"},
        {AcsMriKeys_oc.FROM_EXISTING,           "Bestaande configuratie"},
		{AcsMriKeys_oc.FROM_MANUAL,     		"Handmatige configuratie"},

		{AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED,   "MSGOC0003 - Partitie-ID niet opgegeven."},
		{AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED,   "MSGOC0002 - Standaardgateway niet opgegeven."},
		{AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,   "MSGOC0001 - Subnetmasker niet opgegeven."},
		{AcsMriKeys_oc.MSG_INVALID_USER,   "MSGOC0004 - Gebruiker {0} niet geldig."},
		{AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,   "MSGOC0005 - Gebruiker {0} is niet gemachtigd."},
		{AcsMriKeys_oc.OPCON_NAME,  "Operations Console"},

		{AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING,   "Er zijn geen systemen geconfigureerd. Weet u zeker dat u dit venster wilt sluiten?"},
		{AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID,   "MSGOC0006 - Het opgegeven gatewayadres is ongeldig."},
		{AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,   "MSGOC0007 - Het opgegeven subnetmasker is ongeldig."},
		{AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,   "MSGOC0007 - Wachtwoord mag niet langer zijn dan 8 tekens."},
		{AcsMriKeys_oc.CONNECTING_ELLIPSIS,   "Verbinding wordt tot stand gebracht..."},
		{AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT,   "Even geduld a.u.b. - er wordt contact gemaakt met het systeem."},
		{AcsMriKeys_oc.EMMA_INACTIVE, "Niet-actief"},
		{AcsMriKeys_oc.AWAITING_EMMA, "Wacht op emulator"},
		{AcsMriKeys_oc.EMMA_CONNECTED,               "Emulator verbonden"},
		{AcsMriKeys_oc.EMMA_CONNECT_ENDED,           "Verbinding be\u00ebindigd"},
		{AcsMriKeys_oc.EMMA_CONNECT_INACTIVE,        "Verbinding verbroken en inactief"},
		{AcsMriKeys_oc.EMMA_CONNECT_FAILED,          "Fout in verbinding"},
		{AcsMriKeys_oc.EMMA_CONNECT_SUCCESS,         "Verbonden"},
		{AcsMriKeys_oc.EMMA_RECONNECTING,            "Verbinding wordt opnieuw tot stand gebracht"},
		{AcsMriKeys_oc.EMMA_CONNECT_ACTIVE,          "Verbinding actief"},
		{AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE, 		 "Afstemming met telnet wordt uitgevoerd"},
		{AcsMriKeys_oc.SYSTEMID_COLUMN,         		"Systeem-ID" },
		{AcsMriKeys_oc.SERVICENAME_COLUMN,       	"Servicehostnaam" },
		{AcsMriKeys_oc.SERIALNO_COLUMN,       		"Serieel" },
		{AcsMriKeys_oc.PARTITIONNO_COLUMN,        	"Partitie" },
		{AcsMriKeys_oc.CONFIG_COLUMN,     			"Bijbehorend systeem" },
		{AcsMriKeys_oc.ORIGIN_COLUMN,          		"Herkomst" },

		{AcsMriKeys_oc.VCP_FUNCTIONS, "Functies virtueel bedieningspaneel"},
		
		{AcsMriKeys_oc.SRC_DATE_FMT, "%1$tc"},
		{AcsMriKeys_oc.SRC_DATELIST_FMT, "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"},
		
        {AcsMriKeys_oc.DISCOVERY_MANAGER_NAME, "Discovery Manager"},
        {AcsMriKeys_oc.DISCOVERY_MANAGER_DESC, "Spoort aangrenzende systemen op"},
        {AcsMriKeys_oc.TCP_DISCOVERY_NAME, "Console TCP Discovery"},
        {AcsMriKeys_oc.TCP_DISCOVERY_DESC, "Zoekt adressen van $SYSNAME$-services op"},

		{AcsMriKeys_oc.IBMI_LOCATOR, "$SYSNAME$ Locator"},
		{AcsMriKeys_oc.CONSOLE_BUTTON, "Console"},
		{AcsMriKeys_oc.CPANEL_BUTTON, "Configuratiescherm"},
		{AcsMriKeys_oc.FILTER_LABEL, "Filter:"},
		{AcsMriKeys_oc.NEAR_LABEL, "Nabij:"},
		{AcsMriKeys_oc.DETAILS_NAME_FMT, "%1$s (%2$s) %3$s:%4$d %5$s"},
		{AcsMriKeys_oc.DETAILS_ADDR_FMT, "%1$s %3$s:%4$d %5$s"},
		{AcsMriKeys_oc.NO_DATA_STR, "--------"},
		{AcsMriKeys_oc.CONTOOLBAR_FMT, "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"}
	};
    
	/**
	 * ListResourceBundle calls this when it first needs its lookup table and keeps the resulting
	 * map, so getString calls after that do not reach this method. Some templates here rely on how
	 * Formatter treats unused and indexed arguments. DETAILS_ADDR_FMT skips index 2, so a caller
	 * can pass it the same five arguments as DETAILS_NAME_FMT and the second is ignored. Arguments
	 * four in both need an integer type for %4$d. CONTOOLBAR_FMT takes fifteen arguments and only
	 * the fourteenth must be numeric. SRC_DATELIST_FMT takes ten, with the first a date or time
	 * value for %1$tc.
	 */
	@Override
	protected Object[][] getContents()
    {
        // The static array itself is returned, not a copy. Every instance of this bundle class
        // therefore reads the same rows, and a write into the returned array would show up in any
        // lookup table built from it later.
        return m_contents;
    }
}
