/*
 * Supplies Norwegian message texts for the cwbcomsg keys as a java.util.ListResourceBundle, so a
 * ResourceBundle lookup whose locale resolves to the _no suffix returns these strings. The
 * two-column table m_contents pairs each key constant from CwbMriKeys_cwbcomsg with its text.
 * getContents hands that table to the base class, which builds its key-to-text lookup from it when
 * a lookup first needs it. The texts include numbered status and error messages and short labels
 * for services, columns, lookup modes and severity prefixes. Placeholders such as %1$s use
 * java.util.Formatter's positional syntax, so each one picks its argument by index, not by where
 * it appears in the text.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/**
* Localization resource.
**/
@Copyright_no("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted by GSA ADP Schedule " +
"Contract with IBM Corp.\n")
public class CwbmResource_cwbcomsg_no extends ListResourceBundle
{
  /**
   * Each row is a two-element array with the key first and the text second. ListResourceBundle
   * requires the key to be a String and neither element to be null, or loading the bundle fails.
   * Row order does not affect lookup. For example, String.format on the CWBCO1003 pattern with the
   * arguments "connect", "10061", ":" and "reset" yields "CWBCO1003 - Socketfeil, funksjonen
   * connect returnerte 10061: reset". A doubled backslash before n or t in a literal leaves a
   * backslash character followed by that letter in the string, not a line break or tab. Literals
   * joined with + are constants, so each joined row is one string at compile time.
   */
  private final Object[][] m_contents =
  {
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND,                     "CWBCO1001 - Kommunikasjonsverktøy '%1$s' ble ikke funnet, returkode %2$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT,                    "CWBCO1002 - Kommunikasjonsverktøy '%1$s' er ikke kompatibelt med IBM i Access, returkode %2$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR,                       "CWBCO1003 - Socketfeil, funksjonen %1$s returnerte %2$s%3$s %4$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR,                 "CWBCO1006 - Kan ikke tilkoble til tjenertilordneren"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR,                 "CWBCO1007 - Kan ikke behandle port for tjenerapplikasjon %1$s på system %2$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR,                 "CWBCO1008 - Kan ikke opprette forbindelse til tjenerapplikasjonen %1$s, returkode %2$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC,                          "CWBCO1009 - Kommunikasjonsverktøy: %1$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR,                             "CWBCO1004 - Fjernadresse kunne ikke behandles"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT,                             "CWBCO1011 - Fjerntliggende port kunne ikke behandles"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN,                "CWBCO1014 - Advarsel: Tjenerapplikasjon %1$s på system %2$s er ikke tilgjengelig"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS,                   "CWBCO1015 - Tilkoblingen til system %1$s ble kontrollert, men med advarsler"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED,                       "CWBCO1016 - Kontroll av tilkoblingen til system %1$s mislyktes"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED,                    "CWBCO1017 - Kontroll av tilkoblingen til system %1$s ble avbrutt"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM,                        "CWBCO1018 - Det IBM i du forsøker å koble deg til, er versjon 2 eller en tidligere versjon"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY,                     "CWBCO1019 - Kommunikasjonsverktøyet '%1$s' er ikke klart"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR,                    "CWBCO1020 - Ugyldig svar mottatt fra tjenerapplikasjonen for pålogging"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR,                       "CWBCO1021 - Systemet som er oppgitt, %1$s, er kanskje ikke riktig konfigurert"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT,                             "CWBCO1022 - Fjerntliggende port %1$s blir brukt"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT,                           "CWBCO1023 - Lokal port %1$s blir brukt"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL,                       "CWBCO1024 - Forsøk på kontroll av tilkobling kan ikke avbrytes"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK,                           "Tilkoblet til %1$s (%2$s:%3$s)"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM,                         "DDM"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI,                        "MAPI"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF,                         "USF"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN,                   "Web-administrasjon"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET,                      "Telnet"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL,                "Sentral administrasjon"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS,                    "Serviceverktøy"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE,                   "Operasjonskonsoll"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE,                "Linux-konsoll"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA,                         "XDA"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD,                "Alltid bruke den definerte standardporten"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE,                          "CWBCO1029 - SSL er aktivert for denne tilkoblingen"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE,                     "Det ble sendt en forespørsel om tilkobling til tjenerapplikasjonen: %1$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME,                     "CWBCO1033 - Det er ikke oppgitt noe tjenerapplikasjonsnavn, standardporten blir brukt"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE,              "CWBCO1030 - SSL versjon %1$s ble brukt og chiffersamling %2$s ble valgt"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB,                             "CWBCO1031 - Bruke SSL-database: %1$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR,                    "CWBCO1032 - SSL-tilkoblingshåndtrykket returnerte %1$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR,                           "CWBCO1034 - SSL-feil, funksjonen %1$s returnerte %2$s%3$s %4$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID,                       "Meldings-ID"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT,                     "Meldingstekst"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST,                      "Forespørsel om å avbryte"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX,                         "I - "},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX,                         "A - "},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX,                          "F - "},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR,                         "CWBCO1035 - Inngangspunkt fra %1$s kunne ikke lastes inn, returkode = %2$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR,                        "CWBCO1036 - SSL-komponenten (Secure Sockets Layer) kunne ikke lastes inn, returkode = %1$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL,                       "CWBCO1037 - SSL-komponenten er ikke tilgjengelig"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP,                       "CWBCO1038 - SSL for IBM i Access er ikke konfigurert"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN,                  "CWBCO1041 - Dynamisk oppslag av adresse for system %1$s pågår..."},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE,                 "Gjeldende innhold i adressehurtigbuffer: [%1$s]"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM,                     "CWBCO1042 - Systemparameteren %1$s er ikke riktig, returkode = %2$s\\n"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE,                   "CWBCO1043 - Systemforekomsten kunne ikke opprettes, returkode = %1$s"},
		{CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS,                        "CWBCO1045 - Lokal adresse %1$s:%2$s"},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY,            "Sikkerhetskontroll pågår..."},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS,                    "Kontroll av tjenerapplikasjon pågår..."},

		{CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR,                      "CWBCO1099 - Det oppstod en intern kommunikasjonsfeil i IBM i Access"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS,                     "Systemnavnet er en gyldig adresse"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP,                       "CWBCO1039 - Bruke modus for oppslag av fjernadresse: %1$s"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS,                "Alltid bruke dynamisk oppslag"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR,                 "Forny adresse etter 1 time"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS,                 "Hvis du vil avbryte CWBPING-forespørselen, trykker du på CTRL-C eller CTRL-BREAK"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING,                   "Kontrollerer tilkobling til system %1$s..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS,                  "CWBCO1044 - Fjernadresse %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED,                    "Tilkoblingen til system %1$s er kontrollert"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK,          "Vellykket tilkobling til tjenerapplikasjon: %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK,          "Tilkoblingen til IBM i-tjenertilordner var vellykket"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX,                 "CWBPING systemnavn \\n\\t[ /v ]\\t\\tVerbose\\n\\t" +
                                                                    "[ /ssl:# ]\\tAktiver SSL (1 eller 0)\\n\\t" +
                                                                    "[ /fips:# ]\\tFremtving FIPS-modus (1 eller 0)\\n\\t" +
                                                                    "[ /pl:# ]\\tPortmodus ( 0 - 2 )\\n\\t" +
                                                                    "[ /al:# ]\\tAdressemodus ( 0 - 5 )\\n"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2,                "\\t[ /serv:name ]\\tTjenestenavn\\n\\t[ /port:# ]\\tPortnummer\\n\\t" +
                                                                    "[ /user:bruker-ID ]\\n\\t[ /password:passord ]\\n\\t" +
                                                                    "[ /timeout:#]\\tTilkoblingstidsavbrudd ( 0 - 3600 )\\n\\t" +
                                                                    "[ /all ]\\tAlle tjenester\\n\\t[ /j ]\\t\\tJava-kontroll\\n\\t" +
                                                                    "[ /tune:<?> ]\\tKjør i justeringsmodus"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO,                "Det oppstod en feil -- henter flere opplysninger om feilen, vent litt..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE,               "Program for kontroll av tilkobling"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING,                  "Forsøker å opprette en tilkobling..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP,           "Vellykket tilkobling til tjenerapplikasjonen for pålogging"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY,          "Forny adresse etter 1 dag"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK,         "Forny adresse etter 1 uke"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER,         "Alltid bruke konfigurert adresse"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP, "Alltid forny etter oppstarting av PC"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP,                 "CWBCO1040 - Bruke modus for oppslag av fjerntliggende port: %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL,           "Alltid bruke forhåndsdefinerte verdier"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER,          "Alltid bruke fjerntliggende tjenertilordner"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER,               "Brukerdefinert"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL,             "Sentral klient"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE,             "Nettverksfil"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT,            "Nettverksutskrift"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE,            "Datatilgang"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC,                "ODBC"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES,          "Datakøer"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD,           "Fjernkommando"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY,            "Sikkerhet"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET,                       "CWBCO1047 - IBM i-tjenerapplikasjonen %1$s frakoblet tilkoblingen"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT,                     "CWBCO1048 - Det oppstod en brannmurblokkering eller et tidsavbrudd ved forsøk på tilkobling til IBM i"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED,                     "CWBCO1049 - IBM i-tjenerapplikasjonen %1$s er ikke startet, eller tilkoblingen ble blokkert av en brannmur"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED,   "CWBCO1050 - Sertifikatet til IBM i-tjenerapplikasjonen "
                                                                    + "%1$s er ikke klarert"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT,                "CWBCO1051 - Det oppstod et brukerdefinert tidsavbrudd ved forsøk på tilkobling til IBM i"},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR,      "CWBCO1052 - Passordet for nøkkeldatabase er feil. Passord skiller mellom små og store bokstaver."},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR,     "CWBCO1053 - Det oppstod en feil under behandling av Java-nøkkeldatabase."},

        {CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV,         "CWBCO1054 - Det oppstod et brukerdefinert tidsavbrudd under sending eller mottak av data"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED,"CWBCO1055 - SSL-klientautentisering støttes for tjenerapplikasjonen: %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE,                  "CWBCO1056 - FIPS-modus er aktiv for denne tilkoblingen"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED,             "CWBCO1057 - SSL blir ikke brukt, så parameteren /FIPS blir oversett"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED,                 "CWBCO1058 - FIPS-modus er nettopp aktivert"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED,                "CWBCO1059 - FIPS-modus er nettopp deaktivert"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE,             "CWBCO1060 - Kan ikke aktivere FIPS-modus, så SSL kan ikke brukes"},
        {CwbMriKeys_cwbcomsg.IDD_ALL,               "Alle"},
        {CwbMriKeys_cwbcomsg.IDD_PROGRAMS,               "Programmer"},
        {CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE,               "PC5250-emulering"},
        //--------------------------------------------------------------------
        // NO messages end here.
        //--------------------------------------------------------------------
  };

  /**
   * Implements the one abstract method of ListResourceBundle. The base class calls it to get the
   * key and text pairs, so this class keeps no map of its own. Because m_contents is an instance
   * field set when the object is constructed, the table is complete before the base class can ask
   * for it. Each bundle instance carries its own array.
   */
  @Override
public Object[][] getContents()
  {
    // Returns the field's own array rather than a copy, so every call yields the same object. Any
    // element a caller writes is written into this bundle's table. To add a message, add a row to
    // m_contents with a key constant that exists in CwbMriKeys_cwbcomsg; this method does not need
    // to change.
    return m_contents;
  }

} //CwbmResource_cwbcomsg_no
