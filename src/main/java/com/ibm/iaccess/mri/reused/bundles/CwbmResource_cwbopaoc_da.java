/*
 * Supplies the Danish text for the Operations Console user interface as a
 * java.util.ListResourceBundle: window titles, menu hints, connection states, column headings and
 * validation and error messages. Each row of the contents table pairs a key constant from
 * CwbMriKeys_cwbopaoc with its translated string. Under ResourceBundle's naming convention, the
 * _da suffix makes ResourceBundle.getBundle pick this class for a Danish locale when the base name
 * is CwbmResource_cwbopaoc. getContents hands the table to ListResourceBundle, which builds its
 * key lookup from it the first time a string is requested.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * Attaches the legal notice to the class as an annotation value; nothing in this class reads it,
 * and it has no effect on lookups.
 */
@Copyright_da("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class CwbmResource_cwbopaoc_da extends ListResourceBundle
{
/**
 * Each row is a {key, value} pair, and ListResourceBundle reads the rows into a map, so their
 * order does not matter; if a key appears twice, the later row wins, and a null key or value makes
 * the first lookup throw NullPointerException. Placeholders such as %1$s and %2$s name their
 * argument by position, so a translation can reorder the arguments without breaking callers. In
 * Java source "\\n" yields two characters, a backslash and an n, not a line break, so any line
 * splitting is left to the code that shows the text. getContents returns this same array rather
 * than a copy, and the bundle builds its lookup once, so changing the array afterwards does not
 * change strings already being looked up.
 */
private final Object[][] m_contents      =
{
{CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE,                                       "Angiv adgangskodeord"},
{CwbMriKeys_cwbopaoc.IDS_ANY_MSG,                                                "%1$s"},
{CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR,                                  "Kommunikationsfejl under forsøg på validering af DST-bruger-id og -kodeord. Vil du prøve igen? "},
{CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE    ,                                "Ugyldig DST-bruger-id eller -kodeord. Vil du prøve igen? "},
{CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING,                                  "Kommunikationsfejl under validering af forbindelsen til %1$s\\Fejlkode: %2$s "},
{CwbMriKeys_cwbopaoc.IDS_COMPLETE,                                               "Udført"},
{CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL,                                      "Konfiguration" },
{CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED,                                    "Initialisering af Windows-sockets er ikke udført."},
{CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME,                                      "Navnet på %1$s er allerede anvendt."},
{CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR,                                           "Service-gatewayadressen indeholder ét eller flere ugyldige tegn."},
{CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT,                                         "Service-gatewayadressen er ugyldig.  Den skal bestå af en talsekvens på fire tal, som hver især kan indeholde op til 3 cifre, og som skal være i intervallet 0 til 255, adskilt af punktummer."},
{CwbMriKeys_cwbopaoc.IDS_GATE1NULL,                                              "Angiv en service-gatewayadresse."},
{CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET,                                     "Systemet %1$s har pludselig afbrudt forbindelsen."},
{CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR,                                   "Fejl i emuleringsenhedens profil %1$s. Emuleringssessionen starter ikke."},
{CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE,                                         "Egenskaber for Operations Console"},
{CwbMriKeys_cwbopaoc.IDS_PW_INVALID,                                             "Det angivne kodeord er ugyldigt.\\nAngiv et gyldigt kodeord."},
{CwbMriKeys_cwbopaoc.IDS_RCP,                                                    "Kontrolpanel"},
{CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER,                                         "Pc-brugernavnet (%1$s) er ikke autoriseret til at ændre, slette eller oprette Operations Console-konfigurationer. Kontakt administratoren for at få tildelt autorisationen."},
{CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL,                                         "Forbindelse" },
{CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE,                                "Konfigurér IBM i Operations Console"},
{CwbMriKeys_cwbopaoc.IDS_CONSOLE,                                                "Konsol"},
{CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED,                                 "Konsolsession er ikke tilgængelig %1$s.\\n%2$s"},
{CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED,                                        "Forbindelse oprettet"},
{CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING,                                       "Opretter forbindelse"},
{CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING,                                     "Opret forbindelse igen"},
{CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED,                                     "Forbindelse er afbrudt"},
{CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING,                                    "Afbryder forbindelsen"},
{CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR,                                             "Serviceenhedskodeordet på pc'en og systemet er ikke ens.\\nEnten bruges serviceenheds-id %1$s i forvejen, eller også skal der udføres reset af kodeordet på systemet.\\n\\n"},
{CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL,                                        "Inaktiv"},
{CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE,                                         "Angiv serviceenheds-id"},
{CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION,                                      "Angiv partitionsnummeret."},
{CwbMriKeys_cwbopaoc.IDS_STATUS_COL,                                             "Status"},
{CwbMriKeys_cwbopaoc.ID_MENU_CONNECT,                                            "Opretter forbindelse til den valgte Operations Console.\\nOpret forbindelse"},
{CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT,                                         "Afbryder forbindelsen til den valgte Operations Console.\\nAfbryd forbindelse"},
{CwbMriKeys_cwbopaoc.ID_MENU_DELETE,                                             "Sletter den valgte forbindelse.\\nSlet"},
{CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE,                                            "Viser systemkonsollen for den valgte forbindelse.\\nKonsol"},
{CwbMriKeys_cwbopaoc.ID_MENU_CPANEL,                                             "Viser det eksterne kontrolpanel for den valgte forbindelse.\\nEksternt kontrolpanel"},
{CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES,                                           "Viser meddelelser."},
{CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW,                                      "Konfigurér en ny Operations Console-forbindelse.\\nNy"},
{CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER,                                           "Find systemer i nærheden.\\nFind"},
{CwbMriKeys_cwbopaoc.ID_APP_EXIT,                                                "Afslut IBM i Operations Console"},
{CwbMriKeys_cwbopaoc.ID_HELP,                                                    "Vis Hjælp"},
{CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE,                                            "Eksternt kontrolpanel - %1$s Partition %2$s"},
{CwbMriKeys_cwbopaoc.IDS_PARTITION_COL,                                          "Partition" },
{CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG,                                         "Kodeordet er længere end den maksimalt tilladte længde.\\nAngiv et kortere kodeord.\\nKodeordet skal være mellem 6 og 128 tegn lang."},
{CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT,                                        "Kodeordet er kortere end den mindst tilladte længde.\\nAngiv et længere kodeord.\\nKodeordet skal være mellem 6 og 128 tegn lang."},
{CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED,                                       "Kodeord for %1$s er udløbet.\\nVil du ændre dit kodeord nu?"},
{CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE,                               "Det angivne kodeord er ugyldigt.\\nDin bruger-id bliver deaktiveret, næste gang der angives et ugyldigt kodeord.\\nAngiv et gyldigt kodeord."},
{CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED,                                        "Det nye kodeord har været anvendt før.\\nAngiv et nyt kodeord."},
{CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION,                                  "Venter på autorisation"},
{CwbMriKeys_cwbopaoc.IDS_POWEROFF,                                               "Det eksterne kontrolpanel kan ikke bruges til genstart af systemet. Vil du slukke systemet?"},
{CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID,                                  "Inputfeltet %1$s indeholder ugyldige data.\\nAngiv nogle gyldige data i feltet."},
{CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO,                                         "Angiv oplysninger om grænseflade"},
{CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID,                                      "Angiv en serviceenheds-id."},
{CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME,                                        "Angiv et gyldigt systemnavn."},
{CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN,                                      "Angiv et gyldigt systemserienummer."},
{CwbMriKeys_cwbopaoc.IDS_IPINVCHAR,                                              "TCP/IP-adressen indeholder ét eller flere ugyldige tegn."},
{CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT,                                            "Den angivne TCP/IP-adresse er ugyldig.  Den skal bestå af en talsekvens på fire tal, som hver især kan indeholde op til 3 cifre, og som skal være i intervallet 0 til 255, adskilt af punktummer."},
{CwbMriKeys_cwbopaoc.IDS_IPNULL,                                                 "Angiv en TCP/IP-adresse."},
{CwbMriKeys_cwbopaoc.IDS_LAN_TEXT,                                               "Én eller flere pc'er i et netværk kan én ad gangen fungere som konsol for systemet eller for en partition."},
{CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW,                                        "Bekræftelse af kodeord ikke udført.  Kodeord og bekræftelseskodeord er ikke ens.\\n\\nAngiv kodeordene igen."},
{CwbMriKeys_cwbopaoc.IDS_NO,                                                     "Nej"},
{CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW,                                            "Adgangskodeord blev ikke angivet.\\nAngiv et adgangskodeord for at beskytte Operations Console serviceværktøjets enheds-id og kodeord."},
{CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE,                                          "Kolonnen Forbindelse kan hverken flyttes eller skjules."},
{CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE,                                          "Ikke tilgængelig"},
{CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR,                                          "Subnetmasken indeholder ét eller flere ugyldige tegn."},
{CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT,                                        "Subnetmaske-adresse er uyldig.  Den skal bestå af en talsekvens på fire tal, som hver især kan indeholde op til 3 cifre, og som skal være i intervallet 0 til 255, adskilt af punktummer."},
{CwbMriKeys_cwbopaoc.IDS_SUBNETNULL,                                             "Angiv en subnetmaske."},
{CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME,                                            "Angiv serviceværtsnavn"},
{CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT,                                      "De værdier, der angives i dialogboksen Egenskaber, får først virkning, når en ny forbindelse oprettes."},
{CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION,                                         "Forbindelsen til systemet er ikke en sikker forbindelse."},
{CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED,                                       "Bruger-id %1$s er deaktiveret.\\nKontakt systemadministratoren."},
{CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID,                                        "Den angivne bruger-id er ugyldig.\\nAngiv en gyldig bruger-id."},
{CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID,                                    "Længden på den angivne bruger-id er ugyldig.\\nAngiv en gyldig bruger-id."},
{CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING,                                     "Bruger-id eller kodeord mangler. Angiv en gyldig bruger-id og et gyldigt kodeord. "},
{CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN,                                        "Den angivne bruger-id er ukendt.\\nAngiv en gyldig bruger-id."},
{CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED,                                    "Bruger %1$s har ikke autorisation til at udføre denne funktion."},
{CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD,                            "Det aktuelt angivne adgangskodeord er ugyldigt.\\nAngiv det gyldige adgangskodeord."},
{CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG,                                          "Vil du slette konfigurationen for %1$s?"},
{CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE,                                        "Vil du slette SRC-historik for konfiguration %1$s?"},
{CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE,                                      "SRC-historikfilen %1$s er ikke fundet eller kan ikke slettes."},
{CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR,                                    "Serviceenheds-id'en %1$s er deaktiveret."},
{CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR,                                   "Serviceenheds-id %1$s er ikke fundet på systemet %2$s."},
{CwbMriKeys_cwbopaoc.IDR_MAINFRAME,                                              "IBM i Operations Console" },
{CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES,                                         "Revidér konfigurationen af en Operations Console-forbindelse.\\nEgenskaber"},
{CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON,                                           "Forsøger at bruge adgangskodeord og DST-kodeordet (Dedicated Service Tools) til alle valgte forbindelser."},
{CwbMriKeys_cwbopaoc.ID_SRC_HISTORY,                                             "Viser SRC-historikken (systemreferencekoder)"},
{CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT,                                         "Viser advarsler og bekræftende meddelelser"},
{CwbMriKeys_cwbopaoc.ID_SRC_DELETE,                                              "Ryd SRC-historikfilen til denne konfiguration" },
{CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY,                                         "Vis den samlede SRC-historik fra første systemstart (IPL)." },
{CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK,                                           "Dobbeltklik på en konfiguration for at udvide fremvisningen." },
{CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK,                                          "Dobbeltklik på en konfiguration for at prøve at oprette forbindelse." },
{CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS,                                          "Skjulte konfigurationer bliver vist." },
{CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON,                                      "Brug enkeltstående logon"},
{CwbMriKeys_cwbopaoc.IDS_WELCOME,                                                "Velkommen"},
{CwbMriKeys_cwbopaoc.IDS_YES,                                                    "Ja"},
{CwbMriKeys_cwbopaoc.IDR_HIDECOL_H,                                              "Skjul denne kolonne" },
};
/**
 * Returns the key/value pairs of this resource bundle.
 *
 * @return  The contents of m_contents[][].
**/
@Override
public Object[][] getContents()
{ return m_contents; }
} // end of class
