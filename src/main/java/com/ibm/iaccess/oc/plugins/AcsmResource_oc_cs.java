/*
 * Supplies Czech display text for the operations console plug-in as a ListResourceBundle whose one
 * static table pairs AcsMriKeys_oc constants with strings. The text covers sign-on, the virtual
 * control panel, console setup, discovery, messages, connection states and partition states.
 * ResourceBundle calls getContents, builds its key lookup from the returned rows and answers
 * getString and getObject from that lookup. The _cs suffix lets ResourceBundle.getBundle pick this
 * class for a Czech locale under the base name AcsmResource_oc. Callers fill many values through
 * java.util.Formatter positional arguments, while others hold a $SYSNAME$ token that Formatter
 * does not touch.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_cs;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, and ListResourceBundle supplies key lookup, the key set and the
 * parent chain. It copies the rows into a map the first time a key is requested and keeps that map
 * for the life of the instance. Every key must be a String and no key or value may be null, or
 * that first load fails with ClassCastException or NullPointerException. A key listed twice does
 * not fail: the later row replaces the earlier one. ListResourceBundle does not read the
 * annotation, so its notice string plays no part in lookup.
 */
@Copyright_cs("Licensed Materials - Property of Example Corp.\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsmResource_oc_cs extends ListResourceBundle
{
	/**
	 * Returns the static array itself rather than a copy, so every instance of this bundle reads
	 * one shared table. ListResourceBundle reads the array once per instance when it builds its
	 * lookup. An edit to a row made after that build does not reach an instance that has already
	 * loaded. Because the array is built in a static initializer, all rows are in place once the
	 * class is initialized, before any instance can call this method.
	 */
	@Override
	protected Object[][] getContents()
	{
		// A key missing from these rows is looked up in the parent bundles that
		// ResourceBundle.getBundle links to this one. getString throws MissingResourceException
		// when no bundle in that chain has the key. getString would throw ClassCastException for a
		// value that is not a String, and every value here is a String literal. A new key added to
		// AcsMriKeys_oc gives no compile error if its row is left out here; it only fails at
		// lookup.
		return m_contents;
	}
	
/**
 * Each row is {key, value}, and row order does not affect lookup. Values with %n$ conversions are
 * Formatter patterns whose argument types must match. For example, DISCOVERYSTATUS_TEXT with 3,
 * 120 and "Nenaslouchá" gives "Nalezené systémy: 3 \t Přijaté pakety: 120 (Nenaslouchá)", but a
 * String passed for %1$d throws IllegalFormatConversionException. DETAILS_ADDR_FMT leaves out
 * %2$s, so the five arguments given to DETAILS_NAME_FMT also fit it, and Formatter ignores the
 * unused one. CONTOOLBAR_FMT takes fifteen arguments, and its fourteenth must be integral.
 * SRC_DATELIST_FMT needs a date-time first, for %1$tc. In the values, \t and \n become a real tab
 * and a real newline.
 */
private static final Object m_contents[][] =
{
    {AcsMriKeys_oc.DSTUID_LABEL, "Uživatel servisních nástrojů:"},
    {AcsMriKeys_oc.DSTPWD_LABEL, "Heslo:"},
    {AcsMriKeys_oc.DSTCURPWD_LABEL, "Aktuální heslo:"},
    {AcsMriKeys_oc.DSTNEWPWD_LABEL, "Nové heslo:"},
    {AcsMriKeys_oc.DSTCONFPWD_LABEL, "Potvrzení hesla:"},

	{AcsMriKeys_oc.SIGNON_DLG_TITLE, "Přihlášení k %1$s"},
	{AcsMriKeys_oc.CHGPWD_DLG_TITLE, "Změnit heslo uživatele servisních nástrojů %1$s"},
	{AcsMriKeys_oc.VCP_TITLE, "Virtuální ovládací panel pro %1$s"},		// %1$s is the server name

	{AcsMriKeys_oc.VCP_CONNSTAT_TRYING, "Zkoušení..."},

    {AcsMriKeys_oc.VCP_SRC_TITLE, "Referenční kódy systému"},
     {AcsMriKeys_oc.VCP_IPL_MODE_LABEL, "Režim IPL:"},
	{AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN, "neznámý"},
	{AcsMriKeys_oc.VCP_IPL_MODE_SECURE, "Zabezpečený"},
	{AcsMriKeys_oc.VCP_IPL_MODE_MANUAL, "Ruční"},
	{AcsMriKeys_oc.VCP_IPL_MODE_NORMAL, "Normální"},
	{AcsMriKeys_oc.VCP_IPL_MODE_AUTO, "Automatický"},
     {AcsMriKeys_oc.VCP_IPL_TYPE_LABEL, "Typ IPL:"},
     {AcsMriKeys_oc.VCP_CONNECTED_LABEL, "Připojeno:"},
    {AcsMriKeys_oc.VCP_GO_BUTTON, "Provést"},
    {AcsMriKeys_oc.VCP_CHANGE_BUTTON, "Zm&ěnit"},

    {AcsMriKeys_oc.VCP_ATTENTION, "Upozornění!!"},

    {AcsMriKeys_oc.VCP_MACH_TYPE_LABEL, "Typ počítače:"},
    {AcsMriKeys_oc.VCP_MACH_MODEL_LABEL, "Model:"},
    {AcsMriKeys_oc.SERIALNUM_LABEL, "Sériové číslo:"},
    {AcsMriKeys_oc.PARTITIONID_LABEL, "Identifikátor oblasti:"},
    {AcsMriKeys_oc.PARTSTATE_LABEL, "Stav oblasti:"},

    // Virtual Control Panel actions---------

    {AcsMriKeys_oc.POWEROFF,"Vypnutí"},
    {AcsMriKeys_oc.IPLMODEA,"Nastavit stranu IPL na 'A'"},
    {AcsMriKeys_oc.IPLMODEB, "Nastavit stranu IPL na 'B'"},
    {AcsMriKeys_oc.IPLMODEC, "Nastavit stranu IPL na 'C'"},
    {AcsMriKeys_oc.IPLMODED, "Nastavit stranu IPL na 'D'"},
    {AcsMriKeys_oc.SETIPLKEYNORMAL, "Nastavit režim IPL na Normální"},
    {AcsMriKeys_oc.SETIPLKEYMANUAL, "Nastavit režim IPL na Ruční"},
    {AcsMriKeys_oc.IPLRESTART, "Okamžitý restart (funkce 3)"},
    {AcsMriKeys_oc.POWERDOWNIMMED, "Okamžité ukončení práce systému (funkce 8)"},
    {AcsMriKeys_oc.FORCEDST, "Aktivovat DST (funkce 21)"},
    {AcsMriKeys_oc.FORCEMSD, "Restartovat po zahájení výpisu paměti (funkce 22)"},
    {AcsMriKeys_oc.RETRYMSDIPL, "Opakovat výpis paměti oblasti (funkce 34)"},
    {AcsMriKeys_oc.DISABLEREMSUPT, "Zakázat vzdálenou podporu (funkce 65)"},
    {AcsMriKeys_oc.ENABLEREMSUPT, "Povolit vzdálenou podporu (funkce 66)"},
    {AcsMriKeys_oc.IOPRESTART, "Resetovat / znovu načíst IOP diskové jednotky (funkce 67)"},
    {AcsMriKeys_oc.POWEROFFDOMAIN, "Vypnout doménu (funkce 68)"},
    {AcsMriKeys_oc.POWERONDOMAIN, "Zapnout doménu (funkce 69)"},
    {AcsMriKeys_oc.VIEW_OS_VER, "Zobrazit verzi operačního systému"},
    {AcsMriKeys_oc.POWERONACTIVATE, "Zapnout (aktivovat)"},


    // ----- For confirmations ------------
    {AcsMriKeys_oc.POWEROFF_CONFIRM, "Dojde k vypnutí počítače."},
    {AcsMriKeys_oc.IPLRESTART_CONFIRM, "Dojde k restartování počítače."},
    {AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM, "Dojde k okamžitému vypnutí počítače."},
    {AcsMriKeys_oc.FORCEMSD_CONFIRM, "Dojde k vyvolání výpisu paměti hlavního úložiště."},
    {AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM, "Dojde k provedení vypnutí domény souběžné údržby."},
    {AcsMriKeys_oc.POWERONDOMAIN_CONFIRM, "Dojde k provedení zapnutí domény souběžné údržby."},

    {AcsMriKeys_oc.CONSOLESERVICEFUNCTION, "Provést funkci služby konzoly (65+21)"},

    {AcsMriKeys_oc.CONFIGURECONSOLE_TITLE, "Nakonfigurovat konzolu $SYSNAME$"},
    {AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN, "Chcete-li nakonfigurovat připojení ke konzole, musíte uvést název hostitele služby $SYSNAME$. Jestliže připojení nebylo nikdy předtím přiřazeno nebo konfigurováno, data o názvu a síti přiřadíte v tomto průvodci.\n\nPro existující konfiguraci vyberte odpovídající název hostitele služby definovaný v DST (Dedicated Service Tools). Chcete-li vyhledat název hostitele služby, přejděte do DST a použijte zobrazení Adaptér konfiguračních servisních nástrojů.\n\nPoznámka: Název hostitele služby je název, který označuje kartu použitou pro konzolu. Poznámka: Nemůže to být adresa TCP/IP existující konfigurace v $SYSNAME$ nebo název klienta.\n\nZadejte název hostitele služby nebo adresu IP systému."},
    {AcsMriKeys_oc.SERVICENAME_LABEL, "Název hostitele služby:"},
    {AcsMriKeys_oc.SERVICEADDR_LABEL, "Adresa TCP/IP služby:"},

    {AcsMriKeys_oc.PANELDETAILS_EXPLAIN, "Zadejte nebo ověřte informace TCP/IP služby."},
    {AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "Servisní maska podsítě:"},
    {AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Adresa servisní komunikační brány:"},

    {AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN, "Informace o službě TCP/IP $SYSNAME$ byly úspěšně nakonfigurovány.\n\nKdyž klepnete na tlačítko \"Dokončit\", jste vyzvání k uložení konfigurace."},

    {AcsMriKeys_oc.PANELWAITING_EXPLAIN, "Pokus o komunikaci se systémem a ověření jeho konfigurace. Čekejte, prosím..."},


    {AcsMriKeys_oc.DISCOVERY_MENU, "Objev"},
    {AcsMriKeys_oc.DISCOVERNOW_ITEM, "Zjisti nyní"},
    {AcsMriKeys_oc.SYSTEM_MENU, "Systém"},
    {AcsMriKeys_oc.CONFIGURE_ITEM, "Konfigurovat..."},
    {AcsMriKeys_oc.PROBEINFO_ITEM, "Zkouška informací..."},
    {AcsMriKeys_oc.SAVE_ITEM, "Uložit..."},

    {AcsMriKeys_oc.CONSOLELOCATOR_TITLE, "Lokátor konzoly"},
    {AcsMriKeys_oc.SEARCH_BUTTON, "Prohledat"},
    {AcsMriKeys_oc.CONFIGURE_BUTTON, "Konfigurovat"},
    {AcsMriKeys_oc.CLOSE_BUTTON, "Zavřít"},
    {AcsMriKeys_oc.DISCOVERYSTATUS_TEXT, "Nalezené systémy: %1$d \t Přijaté pakety: %2$d (%3$s)"},
    {AcsMriKeys_oc.STATUSLISTENING, "Momentálně naslouchá"},
    {AcsMriKeys_oc.STATUSNOTLISTENING, "Nenaslouchá"},

    {AcsMriKeys_oc.DISCOVERSAVESYS_TITLE, "Uložit systém %1$s"},// the %1$s here is the name of the discovered system.
    {AcsMriKeys_oc.OPTIONS_GROUPTITLE, "Volby"},
    {AcsMriKeys_oc.NEWCONFIG_RADIO, "Uložit do nové konfigurace 'STS=%1$s'"}, // the %1 here will be the system name.
    {AcsMriKeys_oc.EXISTINGCONFIG_RADIO, "Uložit do existující konfigurace:"},

	{AcsMriKeys_oc.FROM_BROADCAST, "Všesměrové vysílání konfigurace"},
	{AcsMriKeys_oc.FROM_DISCOVERY, "Vyvolané zjišťování"},
	{AcsMriKeys_oc.FROM_TCP_SCAN, "Skenování rozsahu TCP"},
	{AcsMriKeys_oc.FROM_EXISTING, "Existující konfigurace"},
	{AcsMriKeys_oc.FROM_MANUAL, "Ruční konfigurace"},


    // For the messages
    {AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED, "MSGOC0003 - Není uveden identifikátor oblasti."},
    {AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED, "MSGOC0002 - Není uvedena výchozí komunikační brána."},
    {AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED, "MSGOC0001 - Není uvedena maska podsítě."},
    {AcsMriKeys_oc.MSG_INVALID_USER, "MSGOC0004 - Uživatel %1$s je neplatný."},
    {AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED, "MSGOC0005 - Uživatel %1$s není autorizován."},
    {AcsMriKeys_oc.OPCON_NAME, "Operations Console"},
    {AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING, "Nebyly nakonfigurovány žádné systémy. Jste si jisti, že chcete zavřít toto okno?" },
    {AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID, "MSGOC0006 - Uvedená adresa brány je neplatná."},
    {AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID, "MSGOC0007 - Uvedená maska podsítě je neplatná."},
    {AcsMriKeys_oc.MSG_PW_LONGERTHAN_8, "MSGOC0007 - Heslo nemůže být delší než 8 znaků."},
    {AcsMriKeys_oc.CONNECTING_ELLIPSIS, "Připojování..."},
    {AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT, "Počkejte prosím, až bude systém kontaktován."},
    // Emulator assisted connection states
    {AcsMriKeys_oc.EMMA_INACTIVE, "Nečinný"},
    {AcsMriKeys_oc.AWAITING_EMMA, "Čekání na emulátor"},
    {AcsMriKeys_oc.EMMA_CONNECTED, "Emulátor připojen"},
    {AcsMriKeys_oc.EMMA_CONNECT_ENDED, "Připojení ukončeno"},
    {AcsMriKeys_oc.EMMA_CONNECT_INACTIVE, "Odpojený a neaktivní"},
    {AcsMriKeys_oc.EMMA_CONNECT_FAILED, "Selhání připojení"},
    {AcsMriKeys_oc.EMMA_CONNECT_SUCCESS, "Připojeno"},
    {AcsMriKeys_oc.EMMA_RECONNECTING, "Opětovné připojování"},
    {AcsMriKeys_oc.EMMA_CONNECT_ACTIVE, "Připojení aktivní"},
    {AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE, "Provedení jednání Telnet"},


	// Columns in the system list
	{AcsMriKeys_oc.SYSTEMID_COLUMN, 	"ID systému"},
	{AcsMriKeys_oc.SERVICENAME_COLUMN, 	"Název hostitele služby"},
	{AcsMriKeys_oc.SERIALNO_COLUMN, 	"Sériové"},
	{AcsMriKeys_oc.PARTITIONNO_COLUMN, 	"Oblast"},
	{AcsMriKeys_oc.CONFIG_COLUMN, 	    "Přidružený systém"},
	{AcsMriKeys_oc.ORIGIN_COLUMN, 	    "Místo vytvoření"},

	{AcsMriKeys_oc.VCP_FUNCTIONS, 	"Funkce virtuálního ovládacího panelu"},

	// Used for 'Source' tab date.
	{AcsMriKeys_oc.SRC_DATE_FMT, 	"%1$tc"},  // day-of-week, day, time, year: Wed Dec 18 16:25:20 CST 2002

	{AcsMriKeys_oc.SRC_DATELIST_FMT, "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"},
	// Formatting for the date, then the next 9 % fields are the date fields.

	{AcsMriKeys_oc.DISCOVERY_MANAGER_NAME, "Správce zjišťování"},
	{AcsMriKeys_oc.DISCOVERY_MANAGER_DESC, "Zjišťuje sousední systémy"},

	{AcsMriKeys_oc.TCP_DISCOVERY_NAME, "Zjišťování TCP konzoly"},
	{AcsMriKeys_oc.TCP_DISCOVERY_DESC, "Vyhledává adresy služby $SYSNAME$"},



    {AcsMriKeys_oc.IBMI_LOCATOR, "Lokátor $SYSNAME$"},


    {AcsMriKeys_oc.CONSOLE_BUTTON, "Konzola"},
    {AcsMriKeys_oc.CPANEL_BUTTON, "Ovládací panel"},
    {AcsMriKeys_oc.FILTER_LABEL, "Filtr:"},
    {AcsMriKeys_oc.NEAR_LABEL,	"Najít blízké konzoly:"},

    // <serial> (<partitionNbr>) <ID>:<port> <remote>
    {AcsMriKeys_oc.DETAILS_NAME_FMT, "%1$s (%2$s) %3$s:%4$d %5$s"},
    {AcsMriKeys_oc.DETAILS_ADDR_FMT, "%1$s %3$s:%4$d %5$s"},

    {AcsMriKeys_oc.NO_DATA_STR, "--------"},

    {AcsMriKeys_oc.CONTOOLBAR_FMT,
        "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"},

    {AcsMriKeys_oc.SHOWING_N_OF_M, "Zobrazení %1$d z %2$d"},
    {AcsMriKeys_oc.MATCHING_LITERALS, ", vyhovujících literálů. "},

    {AcsMriKeys_oc.PART_STATE_OFF, 	"Neaktivováno"},
    {AcsMriKeys_oc.PART_STATE_PWR_ON, 	"Probíhá spuštění"},
    {AcsMriKeys_oc.PART_STATE_ON, 	"Spuštění"},
    {AcsMriKeys_oc.PART_STATE_PWR_OFF, 	"Probíhá vypínání"},
    {AcsMriKeys_oc.PART_STATE_FAILED, 	"Chyba"},
    {AcsMriKeys_oc.PART_STATE_FW_PROMPT, 	"Standard Open Firmware"},
    {AcsMriKeys_oc.PART_STATE_NOT_AVAIL, 	"Nedostupná"},

    {AcsMriKeys_oc.PART_STATE_ACTIVE_MIG, 	"Migrace - Probíhající"},
    {AcsMriKeys_oc.PART_STATE_INACTIVE_MIG, 	"Migrace - Neaktivovaná"},
    {AcsMriKeys_oc.PART_STATE_HIBERNATED_MIG, 	"Migrace - Pozastavená"},
    {AcsMriKeys_oc.PART_STATE_HW_DISC, 	"Zjišťování hardwaru"},
    {AcsMriKeys_oc.PART_STATE_SUSPENDED, 	"Pozastaveno"},
    {AcsMriKeys_oc.PART_STATE_HIBERNATING, 	"Pozastavováno"},
    {AcsMriKeys_oc.PART_STATE_RESUMING, 	"Obnovování činnosti"},

};
}
