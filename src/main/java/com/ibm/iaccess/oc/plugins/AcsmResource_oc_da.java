package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_da;

import java.util.ListResourceBundle;

/**
 * The _da suffix on the class name follows the ResourceBundle naming rule for Danish-locale
 * variants, so a bundle lookup for a Danish locale can resolve to this class. The annotation above
 * it attaches a fixed notice string and adds no runtime behaviour shown here.
 */
@Copyright_da(
				  "Licensed Materials - Property of Example Corp\n"
				+ "5733-XJ1\n"
				+ "(C) Copyright Example Corp. 2012, 2014.\n"
				+ "All Rights Reserved.\n"
				+ "US Government Users Restricted Rights - "
				+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
				+ "Contract with Example Corp.\n")
public class AcsmResource_oc_da extends ListResourceBundle {
    static private final Object[][] m_contents = {
        { AcsMriKeys_oc.DSTUID_LABEL , "Servicebruger:" },
        { AcsMriKeys_oc.DSTPWD_LABEL , "Kodeord:" },
        { AcsMriKeys_oc.DSTCURPWD_LABEL , "Nuv\u00e6rende kodeord:" },
        { AcsMriKeys_oc.DSTNEWPWD_LABEL , "Nyt kodeord:" },
        { AcsMriKeys_oc.DSTCONFPWD_LABEL , "Bekr\u00e6ft kodeord:" },
        { AcsMriKeys_oc.SIGNON_DLG_TITLE ,  "Logon for %1$s"},
        { AcsMriKeys_oc.CHGPWD_DLG_TITLE ,  "Skift service tools bruger kodeord %1$s"},
        { AcsMriKeys_oc.VCP_TITLE ,  "VCP (Virtual Control Panel) for %1$s"},
        { AcsMriKeys_oc.VCP_CONNSTAT_TRYING , "Fors\u00f8ger..." },
        { AcsMriKeys_oc.VCP_SRC_TITLE , "Systemreferencekoder" },
        { AcsMriKeys_oc.VCP_IPL_MODE_LABEL , "IPL-tilstand:" },
        { AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN , "ukendt" },
        { AcsMriKeys_oc.VCP_IPL_MODE_SECURE , "Sikret" },
        { AcsMriKeys_oc.VCP_IPL_MODE_MANUAL , "Manuel" },
        { AcsMriKeys_oc.VCP_IPL_MODE_NORMAL , "Normal" },
        { AcsMriKeys_oc.VCP_IPL_MODE_AUTO , "Auto" },
        { AcsMriKeys_oc.VCP_IPL_TYPE_LABEL , "IPL-type:" },
        { AcsMriKeys_oc.VCP_CONNECTED_LABEL , "Forbindelse oprettet:" },
        { AcsMriKeys_oc.VCP_GO_BUTTON , "Start" },
        { AcsMriKeys_oc.VCP_CHANGE_BUTTON , "&Revid\u00e9r" },
        { AcsMriKeys_oc.VCP_ATTENTION , "Vigtigt!" },
        { AcsMriKeys_oc.VCP_MACH_TYPE_LABEL , "Maskintype:" },
        { AcsMriKeys_oc.VCP_MACH_MODEL_LABEL , "Model:" },
        { AcsMriKeys_oc.SERIALNUM_LABEL , "Serienummer:" },
        { AcsMriKeys_oc.PARTITIONID_LABEL , "Partitions-id:" },
        { AcsMriKeys_oc.POWEROFF, "Power down" },
        { AcsMriKeys_oc.IPLMODEA , "S\u00e6t IPL side til A" },
        { AcsMriKeys_oc.IPLMODEB , "S\u00e6t IPL side til B" },
        { AcsMriKeys_oc.IPLMODEC , "S\u00e6t IPL side til C" },
        { AcsMriKeys_oc.IPLMODED , "S\u00e6t IPL side til D" },
        { AcsMriKeys_oc.SETIPLKEYNORMAL , "S\u00e6t IPL-tilstand til Normal" },
        { AcsMriKeys_oc.SETIPLKEYMANUAL , "S\u00e6t IPL-tilstand til Manuel" },
        { AcsMriKeys_oc.IPLRESTART , "Genstart IPL \u00f8jeblikkeligt (Funktion 3)" },
        { AcsMriKeys_oc.POWERDOWNIMMED , "Luk ned \u00f8jeblikkeligt (Funktion 8)" },
        { AcsMriKeys_oc.FORCEDST , "Aktiv\u00e9r DST (Funktion 21)" },
        { AcsMriKeys_oc.FORCEMSD , "Genstart efter dump er initieret (Funktion 22)" },
        { AcsMriKeys_oc.RETRYMSDIPL , "Pr\u00f8v partitionsdump igen (Funktion 34)" },
        { AcsMriKeys_oc.DISABLEREMSUPT, "Deaktiv\u00e9r ekstern support (Funktion 65)" },
        { AcsMriKeys_oc.ENABLEREMSUPT , "Aktiv\u00e9r ekstern support (Funktion 66)" },
        { AcsMriKeys_oc.IOPRESTART , "Reset/genindl\u00e6s diskenhed IOP (Funktion 67)" },
        { AcsMriKeys_oc.POWEROFFDOMAIN , "Slukker dom\u00e6ne (Funktion 68)" },
        { AcsMriKeys_oc.POWERONDOMAIN , "T\u00e6nder dom\u00e6ne (Funktion 69)" },
        { AcsMriKeys_oc.POWEROFF_CONFIRM , "Det vil slukke maskinen." },
        { AcsMriKeys_oc.IPLRESTART_CONFIRM , "Det vil genstarte maskinen." },
        { AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM , "Det vil slukke maskinen \u00f8jeblikkeligt." },
        { AcsMriKeys_oc.FORCEMSD_CONFIRM , "Det vil gennemtvinge Main Store-dump." },
        { AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM , "Det vil udf\u00f8re en samtidig vedligeholdelse og slukning af dom\u00e6net." },
        { AcsMriKeys_oc.POWERONDOMAIN_CONFIRM , "Det vil udf\u00f8re en samtidig vedligeholdelse og start af dom\u00e6net." },
        { AcsMriKeys_oc.CONSOLESERVICEFUNCTION , "Udf\u00f8r konsolservice funktion (65+21)" },
        { AcsMriKeys_oc.CONFIGURECONSOLE_TITLE , "Konfigur\u00e9r $SYSNAME$ konsol" },
        { AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN , "For at konfigurere en konsolforbindelse, skal du angive $SYSNAME$ servicev\u00e6rtsnavnet. Hvis forbindelsen ikke tidligere er blevet tilknyttet eller konfigureret, skal du angive navn og netv\u00e6rksdata i denne guide.\n\nFor en eksisterende konfiguration skal du anvende det eksisterende servicev\u00e6rtsnavn, som er defineret i DST (Dedicated Service Tools).  Du finder servicev\u00e6rtsnavnet ved at \u00e5bne DST og bruge sk\u00e6rmbilledet Configuration Service Tools Adapter.\n\nBem\u00e6rk: Servicev\u00e6rtsnavnet er det navn, der identificerer det kort, der bruges til console Console.  Det er ikke n\u00f8dvendigvis samme TCP/IP-adresse som en eksisterende konfiguration p\u00e5 $SYSNAME$eller navnet p\u00e5 klienten.\n\nAngiv v\u00e6rtsnavnet eller IP-adressen p\u00e5 systemet." },
        { AcsMriKeys_oc.SERVICENAME_LABEL, "V\u00e6rtsnavn p\u00e5 service:" },
        { AcsMriKeys_oc.SERVICEADDR_LABEL, "TCP/IP-adresse for service:" },
        { AcsMriKeys_oc.PANELDETAILS_EXPLAIN , "Angiv eller verificer Service TCP/IP oplysningerne." },
        { AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "Subnetmaske for service:" },
        { AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Gateway-adresse for service:" },
        { AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN , "$SYSNAME$ Service TCP/IP oplysningerne er blevet konfigureret.\n\nN\u00e5r du klikker \"Udf\u00f8r\", vil du blive bedt om at gemme denne konfiguration." },
        { AcsMriKeys_oc.PANELWAITING_EXPLAIN , "Fors\u00f8ger at kommunikere med systemet og kontrollere konfigurationen. Vent..." },
        { AcsMriKeys_oc.DISCOVERY_MENU , "Opsporing" },
        { AcsMriKeys_oc.DISCOVERNOW_ITEM , "Opspor nu" },
        { AcsMriKeys_oc.SYSTEM_MENU , "System" },
        { AcsMriKeys_oc.CONFIGURE_ITEM , "Konfigur\u00e9r..." },
        { AcsMriKeys_oc.PROBEINFO_ITEM , "Henter listeoplysninger..." },
        { AcsMriKeys_oc.SAVE_ITEM , "Gem..." },
        { AcsMriKeys_oc.CONSOLELOCATOR_TITLE , "Konsollokalisator" },
        { AcsMriKeys_oc.SEARCH_BUTTON , "S\u00f8g" },
        { AcsMriKeys_oc.CONFIGURE_BUTTON , "Konfigur\u00e9r" },
        { AcsMriKeys_oc.CLOSE_BUTTON , "Luk" },
        { AcsMriKeys_oc.DISCOVERYSTATUS_TEXT , "Systems fundet %1$d \t Pakker modtaget: %2$d (%3$s)" },
        { AcsMriKeys_oc.STATUSLISTENING , "Lytter" },
        { AcsMriKeys_oc.STATUSNOTLISTENING , "Lytter ikke" },
        { AcsMriKeys_oc.DISCOVERSAVESYS_TITLE , "Gem system %1$s" },
        { AcsMriKeys_oc.OPTIONS_GROUPTITLE , "Indstillinger" },
        { AcsMriKeys_oc.NEWCONFIG_RADIO , "Gem i ny konfiguration 'STS=%1$s'" },
        { AcsMriKeys_oc.EXISTINGCONFIG_RADIO , "Gem i eksisterende konfiguration:" },
        { AcsMriKeys_oc.FROM_BROADCAST , "Konfiguration rundsendelse" },
        { AcsMriKeys_oc.FROM_DISCOVERY , "Fremkaldt opsporing" },
        { AcsMriKeys_oc.FROM_TCP_SCAN , "TCP-interval scanning" },
        { AcsMriKeys_oc.FROM_EXISTING , "Eksisterende konfiguration" },
        { AcsMriKeys_oc.FROM_MANUAL , "Manuel konfiguration" },
         { AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED , "MSGOC0003 - Partitions-id er ikke angivet." },
         { AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED , "MSGOC0002 - Standard gateway er ikke angivet." },
         { AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED , "MSGOC0001 - Subnetmaske er ikke angivet." },
         { AcsMriKeys_oc.MSG_INVALID_USER , "MSGOC0004 - Bruger {0} er ikke gyldig." },
         { AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED , "MSGOC0005 - Bruger {0} er ikke autoriseret." },
         { AcsMriKeys_oc.OPCON_NAME , "Operations Console" },
         { AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING , "Der er ikke konfigureret noget system. Er du sikker p\u00e5, du vil lukke vinduet?" },
         { AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID , "MSGOC0006 - Den angivne gateway-adresse er ikke gyldig." },
         { AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID , "MSGOC0007 - Den angivne subnetmaske er ikke gyldig." },
         { AcsMriKeys_oc.MSG_PW_LONGERTHAN_8 , "MSGOC0007 - Kodeord kan ikke v\u00e6re l\u00e6ngere end 8 tegn langt." },
         { AcsMriKeys_oc.CONNECTING_ELLIPSIS , "Opretter forbindelse..." },
         { AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT , "Vent, mens systemet bliver kontaktet." },
         { AcsMriKeys_oc.EMMA_INACTIVE , "Inaktiv" },
         { AcsMriKeys_oc.AWAITING_EMMA , "Venter p\u00e5 emulering" },
         { AcsMriKeys_oc.EMMA_CONNECTED , "Emulering forbundet" },
         { AcsMriKeys_oc.EMMA_CONNECT_ENDED , "Forbindelse afsluttet" },
         { AcsMriKeys_oc.EMMA_CONNECT_INACTIVE , "Forbindelse afbrudt og inaktiv" },
         { AcsMriKeys_oc.EMMA_CONNECT_FAILED , "Forbindelse er ikke udf\u00f8rt" },
         { AcsMriKeys_oc.EMMA_CONNECT_SUCCESS , "Forbindelse oprettet" },
         { AcsMriKeys_oc.EMMA_RECONNECTING , "Opret forbindelse igen" },
         { AcsMriKeys_oc.EMMA_CONNECT_ACTIVE , "Forbindelse aktiv" },
         { AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE , "Udf\u00f8rer telnet-forhandling" },
         { AcsMriKeys_oc.SYSTEMID_COLUMN , "System-id" },
         { AcsMriKeys_oc.SERVICENAME_COLUMN , "Servicev\u00e6rtsnavn" },
         { AcsMriKeys_oc.SERIALNO_COLUMN , "Serielt" },
         { AcsMriKeys_oc.PARTITIONNO_COLUMN , "Partition" },
         { AcsMriKeys_oc.CONFIG_COLUMN , "Tilknyttet System" },
         { AcsMriKeys_oc.ORIGIN_COLUMN , "Oprindelse" },
         { AcsMriKeys_oc.VCP_FUNCTIONS , "VCP (Virtual Control Panel) funktioner" },
         { AcsMriKeys_oc.SRC_DATE_FMT , "%1$tc" },
         { AcsMriKeys_oc.SRC_DATELIST_FMT , "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s" },
         { AcsMriKeys_oc.DISCOVERY_MANAGER_NAME , "Discovery Manager" },
         { AcsMriKeys_oc.DISCOVERY_MANAGER_DESC , "Opsporer tilst\u00f8dende systemer" },
         { AcsMriKeys_oc.TCP_DISCOVERY_NAME , "Konsol TCP Discovery" },
         { AcsMriKeys_oc.TCP_DISCOVERY_DESC , "Finder $SYSNAME$ serviceadresser" },
         { AcsMriKeys_oc.IBMI_LOCATOR , "$SYSNAME$ locator" },
         { AcsMriKeys_oc.CONSOLE_BUTTON, "Konsol" },
         { AcsMriKeys_oc.CPANEL_BUTTON , "Kontrolpanel" },
         { AcsMriKeys_oc.FILTER_LABEL, "Filter:" },
         { AcsMriKeys_oc.NEAR_LABEL, "I n\u00e6rheden:" },
         { AcsMriKeys_oc.DETAILS_NAME_FMT, "%1$s (%2$s) %3$s:%4$d %5$s" },
         { AcsMriKeys_oc.DETAILS_ADDR_FMT, "%1$s %3$s:%4$d %5$s" },
         { AcsMriKeys_oc.NO_DATA_STR, "--------" },
         { AcsMriKeys_oc.CONTOOLBAR_FMT, "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s" }
    };

    /**
     * ListResourceBundle calls this method lazily on the first key lookup or key enumeration. It
     * then builds its own map from the pairs and keeps it, so later lookups do not call here
     * again.
     */
    @Override
	protected Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. The bundle reads it once into
        // its cache, so any later change to the array's elements would not show up in lookups
        // already cached.
        return m_contents;
    }

}
