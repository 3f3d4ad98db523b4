/*
 * Supplies the Swedish user-interface texts for the console plugin as a ListResourceBundle. The
 * texts cover sign-on and password labels, control-panel task names and confirmations,
 * console-configuration wizard pages, discovery sources and states, connection states, column
 * headings and numbered messages. Java's ResourceBundle lookup picks this class by the _sv suffix
 * when the Swedish locale is requested. It then calls getContents and builds its key-to-text table
 * from the rows of m_contents. The bundle returns each text unchanged, so placeholders stay as
 * written: Formatter positions such as %1$s, MessageFormat-style {0} in two messages, and a
 * literal $SYSNAME$ token in several texts.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_sv;

import java.util.ListResourceBundle;

@Copyright_sv
  ("Licensed Materials - Property of Northwind Software\n"
 + "5733-XJ1\n"
 + "(C) Copyright Northwind Software 2012, 2014.\n"
 + "All Rights Reserved.\n"
 + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software\n")
public class AcsmResource_oc_sv extends ListResourceBundle
{
  // Rows are {key, text} pairs. Placeholders must line up with the arguments the formatting call
  // passes. DETAILS_ADDR_FMT skips position 2, so String.format with ("a", "b", "host", 23, "x")
  // gives "a host:23 x", and a non-integer fourth argument makes %4$d throw
  // IllegalFormatConversionException. DISCOVERYSTATUS_TEXT needs integers for its first two
  // positions, and SRC_DATE_FMT's %1$tc needs a date or time value. SRC_DATELIST_FMT needs ten
  // arguments and CONTOOLBAR_FMT fifteen, otherwise Formatter throws
  // MissingFormatArgumentException. The two user messages use {0}, which String.format leaves as
  // literal text, so they fit MessageFormat instead.
  private static final Object[][] m_contents = new Object[][]
  {
    // KEY                                         Value
    {AcsMriKeys_oc.DSTUID_LABEL,                   "Serviceverktygsanv\u00e4ndare:"},
    {AcsMriKeys_oc.DSTPWD_LABEL,                   "L\u00f6senord:"},
    {AcsMriKeys_oc.DSTCURPWD_LABEL,                "Nuvarande l\u00f6senord:"},
    {AcsMriKeys_oc.DSTNEWPWD_LABEL,                "Nytt l\u00f6senord:"},
    {AcsMriKeys_oc.DSTCONFPWD_LABEL,               "Bekr\u00e4fta l\u00f6senord:"},
    {AcsMriKeys_oc.SIGNON_DLG_TITLE,               "P\u00e5loggning p\u00e5 %1$s"},
    {AcsMriKeys_oc.CHGPWD_DLG_TITLE,               "\u00c4ndra anv\u00e4ndarl\u00f6senord %1$s f\u00f6r serviceverktyg"},

    //vcp
    {AcsMriKeys_oc.VCP_TITLE,                      "Virtuell kontrollpanel f\u00f6r %1$s"},
    {AcsMriKeys_oc.VCP_CONNSTAT_TRYING,            "F\u00f6rs\u00f6ker..."},
    {AcsMriKeys_oc.VCP_SRC_TITLE,                  "Systemreferenskoder"},
    {AcsMriKeys_oc.VCP_IPL_MODE_LABEL,             "IPL-l\u00e4ge:"},
    {AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN,           "ok\u00e4nt"},
    {AcsMriKeys_oc.VCP_IPL_MODE_SECURE,            "S\u00e4kert"},
    {AcsMriKeys_oc.VCP_IPL_MODE_MANUAL,            "Manuell"},
    {AcsMriKeys_oc.VCP_IPL_MODE_NORMAL,            "Normal"},
    {AcsMriKeys_oc.VCP_IPL_MODE_AUTO,              "Auto"},
    {AcsMriKeys_oc.VCP_IPL_TYPE_LABEL,             "IPL-typ:"},
    {AcsMriKeys_oc.VCP_CONNECTED_LABEL,            "Ansluten:"},
    {AcsMriKeys_oc.VCP_GO_BUTTON,               "Starta"},  //$NON-NLS-1$
    {AcsMriKeys_oc.VCP_CHANGE_BUTTON,           "\u00c4&ndra"},  //$NON-NLS-1$
    {AcsMriKeys_oc.VCP_ATTENTION,               "Varning!!"},  //$NON-NLS-1$
    {AcsMriKeys_oc.VCP_MACH_TYPE_LABEL,         "Maskintyp:"},  //$NON-NLS-1$
    {AcsMriKeys_oc.VCP_MACH_MODEL_LABEL,        "Modell:"},  //$NON-NLS-1$
    {AcsMriKeys_oc.SERIALNUM_LABEL,             "Serienummer:"},  //$NON-NLS-1$
    {AcsMriKeys_oc.PARTITIONID_LABEL,           "Partitionsidentifierare:"},  //$NON-NLS-1$

    // Control Panel Tasks
    {AcsMriKeys_oc.POWEROFF,                   "St\u00e4ng av"},
    {AcsMriKeys_oc.IPLMODEA,                   "S\u00e4tt IPL-sida till 'A'"},
    {AcsMriKeys_oc.IPLMODEB,                   "S\u00e4tt IPL-sida till 'B'"},
    {AcsMriKeys_oc.IPLMODEC,                   "S\u00e4tt IPL-sida till 'C'"},
    {AcsMriKeys_oc.IPLMODED,                   "S\u00e4tt IPL-sida till 'D'"},
    {AcsMriKeys_oc.SETIPLKEYNORMAL,"S\u00e4tt IPL-l\u00e4ge till Normal"},
    {AcsMriKeys_oc.SETIPLKEYMANUAL,"S\u00e4tt IPL-l\u00e4ge till Manuell"},
    {AcsMriKeys_oc.IPLRESTART,                 "Omedelbar omstart (funktion 3)"},
    {AcsMriKeys_oc.POWERDOWNIMMED,             "Omedelbar avst\u00e4ngning (funktion 8)"},
    {AcsMriKeys_oc.FORCEDST,                   "Aktivera DST (funktion 21)"},
    {AcsMriKeys_oc.FORCEMSD,                   "Omstart efter dumpinitiering (funktion 22)"},
    {AcsMriKeys_oc.RETRYMSDIPL,                "Omf\u00f6rs\u00f6k med partitionsdump (funktion 34)"},
    {AcsMriKeys_oc.DISABLEREMSUPT,             "Avaktivera fj\u00e4rrsupport (funktion 65)"},
    {AcsMriKeys_oc.ENABLEREMSUPT,              "Aktivera fj\u00e4rrsupport (funktion 66)"},
    {AcsMriKeys_oc.IOPRESTART,                 "Diskenhets-IOP, nollst\u00e4llning/omladdning (funktion 67)"},
    {AcsMriKeys_oc.POWEROFFDOMAIN,             "St\u00e4ng av dom\u00e4n (funktion 68)"},
    {AcsMriKeys_oc.POWERONDOMAIN,              "Starta dom\u00e4n (funktion 69)"},
    // Confirmations
    {AcsMriKeys_oc.POWEROFF_CONFIRM,                   "Maskinen st\u00e4ngs av."},
    {AcsMriKeys_oc.IPLRESTART_CONFIRM,                 "Maskinen startas om."},
    {AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM,             "Maskinen st\u00e4ngs av omedelbart."},
    {AcsMriKeys_oc.FORCEMSD_CONFIRM,                   "Tvingar en MSD (Main Store Dump)."},
    // Partition related
    {AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM,             "Samtidig dom\u00e4navst\u00e4ngning f\u00f6r underh\u00e5ll. "},
    {AcsMriKeys_oc.POWERONDOMAIN_CONFIRM,              "Samtidig dom\u00e4nstart f\u00f6r underh\u00e5ll. "},
    // High-level actions
    {AcsMriKeys_oc.CONSOLESERVICEFUNCTION,     "Utf\u00f6r konsolservicefunktion (65+21)"},

    // Console configuration
    {AcsMriKeys_oc.CONFIGURECONSOLE_TITLE,        "Konfigurera $SYSNAME$-konsol"},
    {AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN,
       "Konfigurera en konsoluppkoppling genom att ange servicev\u00e4rdnamnet $SYSNAME$. "
      +"Om uppkopplingen inte redan har tilldelats eller konfigurerats, anger du information om namn och n\u00e4tverk i den h\u00e4r guiden. \n\n"
      +"F\u00f6r en befintlig konfiguration anger du servicev\u00e4rdnamnet som har definierats i DST (Dedicated Service Tools). "
      +"Du hittar servicev\u00e4rdnamnet p\u00e5 sidan Configure Service Tools Adapter i DST (Dedicated Service Tool). \n\n"
      +"Anm. Servicev\u00e4rdnamnet \u00e4r det namn som identifierar kortet som anv\u00e4nds f\u00f6r konsolen. "
      +"Det beh\u00f6ver inte vara TCP/IP-adressen f\u00f6r en befintlig konfiguration i $SYSNAME$ eller datornamnet.\n\n"
      +"Ange servicev\u00e4rdnamnet eller IP-adressen f\u00f6r systemet. "},
    {AcsMriKeys_oc.SERVICENAME_LABEL,             "Servicev\u00e4rdnamn:"},
    {AcsMriKeys_oc.SERVICEADDR_LABEL,             "TCP/IP-adress f\u00f6r service:"},
    {AcsMriKeys_oc.PANELDETAILS_EXPLAIN,          "Ange eller verifiera TCP/IP-informationen. "},
    {AcsMriKeys_oc.SERVICE_NETMASK_LABEL,         "Subn\u00e4tmask f\u00f6r service:"},
    {AcsMriKeys_oc.SERVICE_GATEWAY_LABEL,         "Gatewayadress f\u00f6r service:"},
    {AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN,
       "TCP/IP-informationen f\u00f6r $SYSNAME$-service har konfigurerats. \n\n"
      +"N\u00e4r du klickar p\u00e5 Slutf\u00f6r f\u00e5r du bekr\u00e4fta att du vill spara konfigurationen. "},
    {AcsMriKeys_oc.PANELWAITING_EXPLAIN,               "F\u00f6rs\u00f6ker kommunicera med systemet och verifiera konfigurationen. V\u00e4nta..."},
    //menu strings
    {AcsMriKeys_oc.DISCOVERY_MENU,                     "Kartl\u00e4ggning"},
    {AcsMriKeys_oc.DISCOVERNOW_ITEM,                   "Kartl\u00e4gg nu"},
    {AcsMriKeys_oc.SYSTEM_MENU,                        "System"},
    {AcsMriKeys_oc.CONFIGURE_ITEM,                     "Konfigurera..."},
    {AcsMriKeys_oc.PROBEINFO_ITEM,                     "S\u00f6ker efter information..."},
    {AcsMriKeys_oc.SAVE_ITEM,                          "Spara..."},
    {AcsMriKeys_oc.CONSOLELOCATOR_TITLE,               "Konsols\u00f6kning"},
    {AcsMriKeys_oc.SEARCH_BUTTON,                      "S\u00f6k"},
    {AcsMriKeys_oc.CONFIGURE_BUTTON,                   "Konfigurera"},
    {AcsMriKeys_oc.CLOSE_BUTTON,                       "St\u00e4ng"},
    {AcsMriKeys_oc.DISCOVERYSTATUS_TEXT,               "System: %1$d \t Mottagna paket: %2$d (%3$s)"},
    {AcsMriKeys_oc.STATUSLISTENING,                    "Lyssnar"},
    {AcsMriKeys_oc.STATUSNOTLISTENING,                 "Lyssnar inte"},
    {AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,              "Spara system %1$s"},
    {AcsMriKeys_oc.OPTIONS_GROUPTITLE,                 "Alternativ"},
    {AcsMriKeys_oc.NEWCONFIG_RADIO,                    "Spara till ny konfiguration 'STS=%1$s'"},
    {AcsMriKeys_oc.EXISTINGCONFIG_RADIO,               "Spara till befintlig konfiguration: "},
    //sources
    {AcsMriKeys_oc.FROM_BROADCAST,                     "Konfigurationsbroadcast"},
    {AcsMriKeys_oc.FROM_DISCOVERY,                     "Framkallad kartl\u00e4ggning"},
    {AcsMriKeys_oc.FROM_TCP_SCAN,                      "TCP-intervalls\u00f6kning"},
    {AcsMriKeys_oc.FROM_EXISTING,                      "Befintlig konfiguration"},
    {AcsMriKeys_oc.FROM_MANUAL,                        "Manuell konfiguration"},
    //messages
    {AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED,     "MSGOC0003 - Partitions-ID har inte angetts. "},
    {AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED,          "MSGOC0002 - Standardgateway har inte angetts. "},
    {AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,           "MSGOC0001 - Subn\u00e4tmask har inte angetts. "},
    {AcsMriKeys_oc.MSG_INVALID_USER,                   "MSGOC0004 - Anv\u00e4ndaren {0} \u00e4r inte giltig. "},
    {AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,            "MSGOC0005 - Anv\u00e4ndaren {0} har inte beh\u00f6righet. "},
    {AcsMriKeys_oc.OPCON_NAME,                          "Operations Console"},
    {AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING,
                    "Inga system har konfigurerats. Vill du st\u00e4nga f\u00f6nstret? "},
    {AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID,      "MSGOC0006 - Angiven gatewayadress \u00e4r ogiltig. "},
    {AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,       "MSGOC0007 - Angiven subn\u00e4tmask \u00e4r ogiltig. "},
    {AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,                "MSGOC0007 - L\u00f6senordet f\u00e5r inte inneh\u00e5lla fler \u00e4n \u00e5tta tecken. "},
    //mri
    {AcsMriKeys_oc.CONNECTING_ELLIPSIS,                "Ansluter..."},
    {AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT,          "V\u00e4nta med systemet kontaktas. "},
    {AcsMriKeys_oc.EMMA_INACTIVE,                      "Inaktiv"},
    {AcsMriKeys_oc.AWAITING_EMMA,                      "V\u00e4ntar p\u00e5 emulator"},
    {AcsMriKeys_oc.EMMA_CONNECTED,                     "Emulator ansluten"},
    {AcsMriKeys_oc.EMMA_CONNECT_ENDED,                 "Anslutningen br\u00f6ts"},
    {AcsMriKeys_oc.EMMA_CONNECT_INACTIVE,              "Inte ansluten och inaktiv"},
    {AcsMriKeys_oc.EMMA_CONNECT_FAILED,                "Anslutningsfel"},
    {AcsMriKeys_oc.EMMA_CONNECT_SUCCESS,                "Ansluten"},
    {AcsMriKeys_oc.EMMA_RECONNECTING,                  "\u00c5teransluter"},
    {AcsMriKeys_oc.EMMA_CONNECT_ACTIVE,                "Aktiv anslutning"},
    {AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE,           "Telnetf\u00f6rhandling"},
    {AcsMriKeys_oc.SYSTEMID_COLUMN,     "System-ID"},
    {AcsMriKeys_oc.SERVICENAME_COLUMN,  "Servicev\u00e4rdnamn"},
    {AcsMriKeys_oc.SERIALNO_COLUMN,     "Serienummer"},
    {AcsMriKeys_oc.PARTITIONNO_COLUMN,  "Partition"},
    {AcsMriKeys_oc.CONFIG_COLUMN,       "Associerat system"},
    {AcsMriKeys_oc.ORIGIN_COLUMN,       "Ursprung"},
    //vcp
    {AcsMriKeys_oc.VCP_FUNCTIONS,       "Funktioner f\u00f6r virtuell kontrollpanel"},
    {AcsMriKeys_oc.SRC_DATE_FMT,        "%1$tc"},
    {AcsMriKeys_oc.SRC_DATELIST_FMT,    "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s"},
    //plugins
    {AcsMriKeys_oc.DISCOVERY_MANAGER_NAME,      "Kartl\u00e4ggningshanterare"},
    {AcsMriKeys_oc.DISCOVERY_MANAGER_DESC,      "Uppt\u00e4cker n\u00e4rliggande system"},
    {AcsMriKeys_oc.TCP_DISCOVERY_NAME,          "TCP-konsolkartl\u00e4ggning"},
    {AcsMriKeys_oc.TCP_DISCOVERY_DESC,          "Hittar $SYSNAME$-tj\u00e4nsteadresser"},
    {AcsMriKeys_oc.IBMI_LOCATOR,                "$SYSNAME$-s\u00f6kning"},
    //topbar buttons
    {AcsMriKeys_oc.CONSOLE_BUTTON,              "Konsol"},
    {AcsMriKeys_oc.CPANEL_BUTTON,               "Kontrollpanel"},
    //cpanel
    {AcsMriKeys_oc.FILTER_LABEL,                "Filter:"},
    {AcsMriKeys_oc.NEAR_LABEL,                  "N\u00e4ra: "},
    {AcsMriKeys_oc.DETAILS_NAME_FMT,            "%1$s (%2$s) %3$s:%4$d %5$s"},
    {AcsMriKeys_oc.DETAILS_ADDR_FMT,            "%1$s %3$s:%4$d %5$s"},
    {AcsMriKeys_oc.NO_DATA_STR,                 "--------"},
    {AcsMriKeys_oc.CONTOOLBAR_FMT,
                                                "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"},
  };

  // ListResourceBundle calls this when the bundle is first asked for a key or its key set, and
  // copies the pairs into its own lookup table. Later getObject and getString calls read that
  // table, so this method is not called again for the same bundle instance. A key absent here
  // falls back to the parent bundle. If no bundle in the chain has the key, getString throws
  // MissingResourceException.
  @Override
protected Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so every instance builds its
    // table from the same rows. Changes made to the array after an instance has built its table
    // are not seen by that instance.
    return m_contents; }
}
