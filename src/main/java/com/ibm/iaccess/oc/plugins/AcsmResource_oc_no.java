/*
 * Supplies Norwegian display texts for the operations console and virtual control panel screens as
 * a ListResourceBundle keyed by the AcsMriKeys_oc constants. The standard ResourceBundle lookup
 * selects this class for a Norwegian locale and falls back to parent bundles for any key not
 * listed here. All data sits in one static table, which getContents hands to ListResourceBundle;
 * that class turns it into a key lookup on first use. Entries mix three placeholder forms:
 * Formatter-style %n$ conversions, MessageFormat-style {0}, and a $SYSNAME$ token that this class
 * keeps verbatim. Callers must apply the matching substitution for each form.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_no;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix to the base name, so
 * renaming it breaks lookup for that locale. getBundle creates it through the implicit public
 * no-argument constructor, so adding only constructors that take parameters would make loading
 * fail. Every instance shares the same static table.
 */
@Copyright_no("Licensed Materials - Property of Acme Systems\n5733-XJ1\n"
			+ "(C) Copyright Acme Systems 2012, 2014.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n")
public class AcsmResource_oc_no extends ListResourceBundle {

	/**
	 * Returns the static table itself rather than a copy. ListResourceBundle reads it on the first
	 * getObject or getKeys call and builds its own map, so a change to the array after that point
	 * is not seen by that bundle. A null key or null value in any row makes that first load throw
	 * NullPointerException, and a key that is not a String fails the cast there with
	 * ClassCastException.
	 */
	@Override
	protected Object[][] getContents() { return m_contents; }
	/**
	 * Each row pairs a key with its text, and row order does not affect lookup. Formatter patterns
	 * use explicit indexes, so one argument list can fit several patterns: for
	 * ("a","b","h",23,"up"), DETAILS_NAME_FMT gives "a (b) h:23 up", while DETAILS_ADDR_FMT, which
	 * skips %2$s, gives "a h:23 up". A d conversion needs an integral argument, or format throws
	 * IllegalFormatConversionException. DISCOVERYSTATUS_TEXT with (3, 120, "Lytter") gives
	 * "Systemer funnet: 3", a tab, then "Pakker mottatt: 120 (Lytter)". SRC_DATELIST_FMT takes a
	 * date-time first plus nine strings. Quotes print literally under Formatter, but they would
	 * start quoted text in the MessageFormat {0} entries.
	 */
	static private final Object[][] m_contents =
	{	
		{ AcsMriKeys_oc.DSTUID_LABEL, "Serviceverkt\u00f8y-bruker:" },
		{ AcsMriKeys_oc.DSTPWD_LABEL, "Passord:" },
		{ AcsMriKeys_oc.DSTCURPWD_LABEL, "Gjeldende passord:" },
		{ AcsMriKeys_oc.DSTNEWPWD_LABEL, "Nytt passord:" },
		{ AcsMriKeys_oc.DSTCONFPWD_LABEL, "Bekreft passord:" },
		{ AcsMriKeys_oc.SIGNON_DLG_TITLE, "P\u00e5logging for %1$s" },
		{ AcsMriKeys_oc.CHGPWD_DLG_TITLE, "Endre brukerpassord for serviceverkt\u00f8y %1$s" },
		
		{ AcsMriKeys_oc.VCP_TITLE, "Virtuelt kontrollpanel for %1$s" },
		{ AcsMriKeys_oc.VCP_CONNSTAT_TRYING, "Pr\u00f8ver..." },
		{ AcsMriKeys_oc.VCP_SRC_TITLE, "Systemreferansekoder" },
		{ AcsMriKeys_oc.VCP_IPL_MODE_LABEL, "IPL-modus:" },
		{ AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN, "ukjent" },
		{ AcsMriKeys_oc.VCP_IPL_MODE_SECURE, "Sikker" },
		{ AcsMriKeys_oc.VCP_IPL_MODE_MANUAL, "Manuell" },
		{ AcsMriKeys_oc.VCP_IPL_MODE_NORMAL, "Normal" },
		{ AcsMriKeys_oc.VCP_IPL_MODE_AUTO, "Auto" },
		{ AcsMriKeys_oc.VCP_IPL_TYPE_LABEL, "IPL-type:" },
		{ AcsMriKeys_oc.VCP_CONNECTED_LABEL, "Tilkoblet:" },
		{ AcsMriKeys_oc.VCP_GO_BUTTON, "Start" },
		{ AcsMriKeys_oc.VCP_CHANGE_BUTTON, "&Endre" },
		{ AcsMriKeys_oc.VCP_ATTENTION, "Advarsel!!" },
		{ AcsMriKeys_oc.VCP_MACH_TYPE_LABEL, "Maskintype:" },
		{ AcsMriKeys_oc.VCP_MACH_MODEL_LABEL, "Modell:" },
		{ AcsMriKeys_oc.SERIALNUM_LABEL, "Serienummer:" },
		{ AcsMriKeys_oc.PARTITIONID_LABEL, "Partisjons-ID:" },
		
		{ AcsMriKeys_oc.POWEROFF, "Sl\u00e5 av" },
		{ AcsMriKeys_oc.IPLMODEA, "Sett IPL-side til 'A'" },
		{ AcsMriKeys_oc.IPLMODEB, "Sett IPL-side til 'B'" },
		{ AcsMriKeys_oc.IPLMODEC, "Sett IPL-side til 'C'" },
		{ AcsMriKeys_oc.IPLMODED, "Sett IPL-side til 'D'" },
		{ AcsMriKeys_oc.SETIPLKEYNORMAL, "Sett IPL-modus til Normal" },
		{ AcsMriKeys_oc.SETIPLKEYMANUAL, "Sett IPL-modus til Manuell" },
		
		{ AcsMriKeys_oc.IPLRESTART, "Umiddelbar omstart (funksjon 3)" },
		{ AcsMriKeys_oc.POWERDOWNIMMED, "Umiddelbar avslutning (funksjon 8)" },
		{ AcsMriKeys_oc.FORCEDST, "Aktiver DST (funksjon 21)" },
		{ AcsMriKeys_oc.FORCEMSD, "Omstart etter initiering av en dump (funksjon 22)" },
		{ AcsMriKeys_oc.RETRYMSDIPL, "Pr\u00F8v en partisjonsdump p\u00E5 nytt (funksjon 34)" },
		{ AcsMriKeys_oc.DISABLEREMSUPT, "Deaktiver st\u00F8tte for fjerntilkobling (funksjon 65)" },
		{ AcsMriKeys_oc.ENABLEREMSUPT, "Aktiver st\u00F8tte for fjerntilkobling (funksjon 66)" },
		{ AcsMriKeys_oc.IOPRESTART, "IOP-tilbakestilling/-reinnlasting for plateenhet (funksjon 67)" },
		{ AcsMriKeys_oc.POWEROFFDOMAIN, "Sl\u00e5 av domene (funksjon 68)" },
		{ AcsMriKeys_oc.POWERONDOMAIN, "Sl\u00e5 p\u00e5 domene (funksjon 69)" },
		
		{ AcsMriKeys_oc.POWEROFF_CONFIRM, "Dette sl\u00e5r av maskinen." },
		{ AcsMriKeys_oc.IPLRESTART_CONFIRM, "Dette starter maskinen p\u00e5 nytt." },
		{ AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM, "Dette sl\u00e5r av maskinen umiddelbart." },
		{ AcsMriKeys_oc.FORCEMSD_CONFIRM, "Dette fremtvinger en MSD (Main Store Dump)." },
		{ AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM, "Dette sl\u00e5r av domenet for samtidig vedlikehold." },
		{ AcsMriKeys_oc.POWERONDOMAIN_CONFIRM, "Dette sl\u00e5r p\u00e5 domenet for samtidig vedlikehold." },
		
		{ AcsMriKeys_oc.CONSOLESERVICEFUNCTION, "Utf\u00f8r konsollservicefunksjon (65+21)" },
		
		{ AcsMriKeys_oc.CONFIGURECONSOLE_TITLE, "Konfigurer $SYSNAME$-konsoll" },
		{ AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN, "N\u00e5r du skal konfigurere en konsolltilkobling, m\u00e5 du oppgi servicevertsnavnet for $SYSNAME$. Hvis tilkoblingen ikke har blitt tildelt eller konfigurert f\u00f8r, tildeler du navnet og nettverksdataene i denne veiviseren.\n\n" +
														"For en eksisterende konfigurasjon bruker du samme servicevertsnavn som er definert i (DST) Dedicated Service Tools.  Du finner servicevertsnavnet i DST i vinduet Configuration Service Tools Adapter.\n\n" +
														"Merk: Servicevertsnavnet er det navnet som identifiserer kortet som brukes for konsollen.  Det er ikke sikkert at det er TCP/IP-adressen til eksisterende konfigurasjoner i $SYSNAME$ eller navnet p\u00e5 klienten.\n\n" +
														"Oppgi servicevertsnavnet eller IP-adressen for systemet." },
		{ AcsMriKeys_oc.SERVICENAME_LABEL, "Servicevertsnavn:" },

		{ AcsMriKeys_oc.SERVICEADDR_LABEL, "TCP/IP-adresse for service:" },
		
		{ AcsMriKeys_oc.PANELDETAILS_EXPLAIN, "Oppgi eller kontroller TCP/IP-informasjonen for service." },
		{ AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "Delnettmaske for service:" },
		{ AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Serviceportneradresse:" },

		{ AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN, "TCP/IP-informasjonen for service for $SYSNAME$ er konfigurert.\n\n" +
																					"N\u00e5r du klikker p\u00e5 \"Fullf\u00f8r\", blir du spurt om du vil lagre denne konfigurasjonen." },
		{ AcsMriKeys_oc.PANELWAITING_EXPLAIN, "Pr\u00f8ver \u00e5 kommunisere med systemet og kontrollere konfigurasjonen. Vent litt..." },

		{ AcsMriKeys_oc.DISCOVERY_MENU, "Oppdagingsfunksjon" },
		{ AcsMriKeys_oc.DISCOVERNOW_ITEM, "S\u00f8k n\u00e5" },
		{ AcsMriKeys_oc.SYSTEM_MENU, "System" },
		{ AcsMriKeys_oc.CONFIGURE_ITEM, "Konfigurer..." },
		{ AcsMriKeys_oc.PROBEINFO_ITEM, "S\u00f8k etter informasjon..." },
		{ AcsMriKeys_oc.SAVE_ITEM, "Lagre..." },

		{ AcsMriKeys_oc.CONSOLELOCATOR_TITLE, "Konsollposisjonsviser" },
		{ AcsMriKeys_oc.SEARCH_BUTTON, "S\u00f8k" },
		{ AcsMriKeys_oc.CONFIGURE_BUTTON, "Konfigurer" },
		{ AcsMriKeys_oc.CLOSE_BUTTON, "Lukk" },
		{ AcsMriKeys_oc.DISCOVERYSTATUS_TEXT, "Systemer funnet: %1$d \t Pakker mottatt: %2$d (%3$s)" },
		{ AcsMriKeys_oc.STATUSLISTENING, "Lytter" },
		{ AcsMriKeys_oc.STATUSNOTLISTENING, "Lytter ikke" },
		{ AcsMriKeys_oc.DISCOVERSAVESYS_TITLE, "Lagre system %1$s" },
		{ AcsMriKeys_oc.OPTIONS_GROUPTITLE, "Alternativer" },
		{ AcsMriKeys_oc.NEWCONFIG_RADIO, "Lagre i ny konfigurasjon 'STS=%1$s'" },
		{ AcsMriKeys_oc.EXISTINGCONFIG_RADIO, "Lagre i eksisterende konfigurasjon:" },
		{ AcsMriKeys_oc.FROM_BROADCAST, "Konfigurasjonskringkasting" },
		{ AcsMriKeys_oc.FROM_DISCOVERY, "Fremtvungent s\u00f8k" },
		{ AcsMriKeys_oc.FROM_TCP_SCAN, "TCP-omr\u00e5deskanning" },
		{ AcsMriKeys_oc.FROM_EXISTING, "Eksisterende konfigurasjon" },
		{ AcsMriKeys_oc.FROM_MANUAL, "Manuell konfigurasjon" },

		{ AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED, "MSGOC0003 - Partisjons-ID er ikke oppgitt." },
		{ AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED, "MSGOC0002 - Standard portner er ikke oppgitt." },
		{ AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED, "MSGOC0001 - Delnettmaske er ikke oppgitt." },
		{ AcsMriKeys_oc.MSG_INVALID_USER, "MSGOC0004 - Brukeren {0} er ikke gyldig." },
		{ AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED, "MSGOC0005 - Brukeren {0} er ikke autorisert." },
		{ AcsMriKeys_oc.OPCON_NAME, "Operasjonskonsoll" },
		{ AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING, "Ingen systemer er konfigurert. Er du sikker p\u00e5 at du vil lukke dette vinduet?" },
		{ AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID, "MSGOC0006 - Den oppgitte portneradressen er ikke gyldig." },
		{ AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID, "MSGOC0007 - Den oppgitte delnettmasken er ikke gyldig." },
		{ AcsMriKeys_oc.MSG_PW_LONGERTHAN_8, "MSGOC0007 - Passord kan ikke v\u00e6re lengre enn 8 tegn." },
		{ AcsMriKeys_oc.CONNECTING_ELLIPSIS, "Kobler til..." },
		{ AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT, "Vent mens systemet blir kontaktet." },
		{ AcsMriKeys_oc.EMMA_INACTIVE, "Inaktiv" },
		{ AcsMriKeys_oc.AWAITING_EMMA, "Venter p\u00e5 emulator" },
		{ AcsMriKeys_oc.EMMA_CONNECTED, "Emulator tilkoblet" },
		{ AcsMriKeys_oc.EMMA_CONNECT_ENDED, "Tilkobling avsluttet" },
		{ AcsMriKeys_oc.EMMA_CONNECT_INACTIVE, "Frakoblet og inaktiv" },
		{ AcsMriKeys_oc.EMMA_CONNECT_FAILED, "Tilkoblingsfeil" },
		{ AcsMriKeys_oc.EMMA_CONNECT_SUCCESS, "Tilkoblet" },
		{ AcsMriKeys_oc.EMMA_RECONNECTING, "Kobler til p\u00e5 nytt" },
		{ AcsMriKeys_oc.EMMA_CONNECT_ACTIVE, "Tilkobling aktiv" },
		{ AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE, "Utf\u00f8rer Telnet-forhandling" },

		{ AcsMriKeys_oc.SYSTEMID_COLUMN, "System-ID" },
		{ AcsMriKeys_oc.SERVICENAME_COLUMN, "Servicevertsnavn" },
		{ AcsMriKeys_oc.SERIALNO_COLUMN, "Serienummer" },
		{ AcsMriKeys_oc.PARTITIONNO_COLUMN, "Partisjon" },
		{ AcsMriKeys_oc.CONFIG_COLUMN, "Tilknyttet system" },
		{ AcsMriKeys_oc.ORIGIN_COLUMN, "Kilde" },

		// virtual control panel

		{ AcsMriKeys_oc.VCP_FUNCTIONS, "Funksjoner for virtuelt kontrollpanel" },
		{ AcsMriKeys_oc.SRC_DATE_FMT, "%1$tc" },
		{ AcsMriKeys_oc.SRC_DATELIST_FMT, "%1$ta %1$te. %1$tb %1$tY %1$tT %1$tZ %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s" },	
		{ AcsMriKeys_oc.DISCOVERY_MANAGER_NAME, "Oppdagingsstyrer" },
		{ AcsMriKeys_oc.DISCOVERY_MANAGER_DESC, "Oppdager tilgrensende systemer" },

		{ AcsMriKeys_oc.TCP_DISCOVERY_NAME, "TCP-konsolloppdaging" },
		{ AcsMriKeys_oc.TCP_DISCOVERY_DESC, "Finner $SYSNAME$-tjenesteadresser" },
		{ AcsMriKeys_oc.IBMI_LOCATOR, "$SYSNAME$-posisjonsviser" },
		{ AcsMriKeys_oc.CONSOLE_BUTTON, "Konsoll" },
		{ AcsMriKeys_oc.CPANEL_BUTTON, "Kontrollpanel" },
		{ AcsMriKeys_oc.FILTER_LABEL, "Filter:" },
		{ AcsMriKeys_oc.NEAR_LABEL, "N\u00e6r:" },

		{ AcsMriKeys_oc.DETAILS_NAME_FMT, "%1$s (%2$s) %3$s:%4$d %5$s" },
		{ AcsMriKeys_oc.DETAILS_ADDR_FMT, "%1$s %3$s:%4$d %5$s" },
		{ AcsMriKeys_oc.NO_DATA_STR, "--------" },

		{ AcsMriKeys_oc.CONTOOLBAR_FMT, "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s" },
	};
}
