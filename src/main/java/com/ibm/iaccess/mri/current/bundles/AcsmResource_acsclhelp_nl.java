/*
 * Supplies Dutch display text for the command-line help, tool names, descriptions and dialog
 * strings of a set of client utilities, as a ListResourceBundle. Each row pairs a key constant
 * from AcsMriKeys_acsclhelp with a translated string. ResourceBundle.getBundle picks this class
 * for a Dutch locale through the _nl suffix of the class name. Callers then read values with
 * getString using the same key constants. Some values are java.util.Formatter patterns, so callers
 * must pass arguments whose count and types match the placeholders. The Unicode escapes produce
 * characters such as ï and ë while the source stays ASCII.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle calls getContents the first time a lookup or key listing needs it, and copies
 * the rows into a hash map. Each key must be a non-null String, or the cast fails with
 * ClassCastException; a null key or value throws NullPointerException. If a key appears twice, the
 * later row replaces the earlier one. A key that is missing here is looked up in the parent
 * bundle, and getString throws MissingResourceException if no bundle has it. The positional
 * patterns expect matching argument types. For example, the ping "trying" text takes a service
 * string, a host string, then two integers for ssl and timeout. Passing a String where %3$d
 * expects an integer throws IllegalFormatConversionException. The "using port" text has a single
 * unnumbered %d and takes one integer port. The connection-check description starts with <html>
 * and has embedded list tags, so it only reads correctly where the text is rendered as HTML.
 */
@Copyright_nl("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_nl
    extends ListResourceBundle
{
  // @formatter:off
  private final Object[][] m_contents = new Object[][] {

      {AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM,                     "Naam van een systeemconfiguratie die moet worden gemaakt of gewijzigd"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_UID,                        "Standaardgebruikers-ID voor dit systeem instellen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_R,                          "Huidige instellingen vervangen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH,                   "Standaardpad voor 5250-sessieprofielen instellen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL,                        "SSL inschakelen/uitschakelen (1=aan, 0=uit)"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL,                        "Een systeemconfiguratie wissen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCFG_NAME,                            "Configuratieprogramma"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCFG_DESC,                            "Configureert systeemconfiguraties voor de huidige gebruiker"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE,                    "Het bestand dat moet worden gemaakt"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSBACKUP_DESC,                         "Backup maken van alle gebruikersinstellingen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSBACKUP_NAME,                         "Hulpprogramma voor backup"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT,                      "Configuratie exporteren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSRESTORE_DESC,                        "Herstelt alle gebruikersinstellingen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSRESTORE_NAME,                        "Hulpprogramma voor herstellen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE,                   "Het bestand van waaruit wordt hersteld"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT,                     "Configuratie importeren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPROPS_DESC,                          "Algemene voorkeuren configureren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPROPS_NAME,                          "Voorkeuren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSMEDIC_DESC,                          "Foutopsporingsgegevens voor service verzamelen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSMEDIC_NAME,                          "Medic (verzamelaar foutopsporingsgegevens)"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT,                       "Servicelogboeken inpakken"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSLOGON_NAME,                          "Hulpprogramma voor aanmelden"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSLOGON_DESC,                          "Voert een aanmelding voor het bepaalde systeem uit of wist het wachtwoord uit de cache"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSLOGON_HELP_C,                        "Wist de wachtwoordcache (in plaats van het uitvoeren van een aanmeldinglogon)"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID,                   "Gebruikers-ID opgeven"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD,                 "Een wachtwoord opgeven"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSLOG_DESC,                            "Past de drempel voor de logboekregistratie van berichten voor service aan service"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSLOG_NAME,                            "Logboekfunctie"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL,                      "Geef het logboekniveau op, wat een van de volgende is: OFF,INFO,SEVERE,WARNING,FINEST"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSDUMP_NAME,                           "Servicelogboeken genereren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSDUMP_DESC,                           "Neemt een momentopname van de huidige actieve threads voor IBM support"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP,                  "Ook een heapdump aanvragen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME,                 "Hulpprogramma voor downloaden van SSL-certificaat"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC,                 "Downloadt een certificaatgever van de IBM i die moet worden gebruikt voor het tot stand brengen van een beveiligde verbinding."}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT,              "SSL-certificaat downloaden"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_NAME,                           "Verbindingscontrole"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_DESC,                           "<html>Controleert de verbinding met de IBM i door te proberen een verbinding tot stand te brengen met de volgende services: \n<ul> \n <li>Centrale server\n <li>Opdracht\n <li>Database\n <li>Gegevenswachtrijen \n <li>Bestand\n <li>Afdrukken\n <li>Toegang op recordniveau\n <li>Aanmelden\n</ul>\n</html>"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_GUITEXT,                        "Verbinding controleren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR,                   "Bezig met het controleren van de verbinding met service %1$s ..."}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE,                   "-------------- Klaar! --------------"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Er wordt geprobeerd verbinding te maken met service '%1$s' op host '%2$s', ssl=%3$d, timeout=%4$d"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "	via poortnummer %d"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE,            "Type hardwareconsole en host"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME,              "Hardwareconsole"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_PORT_STR,                       "poort %s"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSMAINT_NAME,                          "Hulpprogramma voor onderhoud"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSMAINT_DESC,                          "Voert een aantal onderhoudstaken uit"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT,                       "Reset voor onderhoud"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE,         "Configuratie importeren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT,          "Met deze functie wordt de configuratie van de huidige gebruiker uit het opgegeven bestand ge\u00EFmporteerd."}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE,          "Configuratie exporteren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT,           "Met deze functie wordt de configuratie van de huidige gebruiker naar het opgegeven bestand opgeslagen."}, // NLS (translated)
      {AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM,                  "Naam van een systeem"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_HELP_GUI,                       "Of er al dan niet een grafische gebruikersinterface wordt afgebeeld"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS,                     "Een lijst van poorten opgeven"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT,                   "Een timeout in seconden opgeven"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_HELP_SSL,                       "Of er al dan niet verbinding wordt gemaakt met behulp van SSL"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH,                "Of er al dan niet een basisverificatie met de server wordt uitgevoerd, als SSL gebruikt wordt"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.RMTCMD_NAME,                            "Opdracht op afstand"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.RMTCMD_DESC,                            "Hiermee voert u een opdracht op afstand uit"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.RMTCMD_GUITEXT,                         "Opdracht op afstand"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG,                   "%1$s: %2$s (type=%3$s, severity=%4$d)"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD,                        "Een opdracht om uit te voeren"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_DELETE,                         "De configuratie voor een of meer systemen wissen"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,                 "Als er een Windows-omgeving wordt gewist, worden alle bijbehorende gedefinieerde systeemconfiguraties eveneens gewist.\n\nWeet u zeker dat u deze omgeving wilt wissen?"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_DESC,                           "Beheerde systeemconfiguraties tussen IBM i Access Client Solutions en een legacy Windows-omgeving"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE,                     "Geef de naam op van de Windows-omgeving die moet worden gemaakt"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE,                     "De geselecteerde Windows-omgeving en alle bijbehorende systemen wissen"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT,                    "Omgeving"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_EXPORT,                         "Een of meer systeemconfiguraties exporteren naar de legacy Windows-omgeving"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_GUITEXT,                        "Verbindingen kopi\u00EBren"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_IMPORT,                         "Een of meer systeemconfiguraties importeren vanuit de legacy Windows-omgeving"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_JAVA,                           "IBM i Access Client Solutions"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_NAME,                           "Configuraties migreren"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_NOSYS,                          "De systeemconfiguratie '%1$s' is niet gevonden."},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_SYSTEM,                         "De naam van een systeemconfiguratie die moet worden ge\u00EFmporteerd, ge\u00EBxporteerd of gewist"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.MIGRATE_WINDOWS,                        "IBM i Access (Windows)"},   // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS,               "Een door komma's gescheiden lijst van systeemnamen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME,                       "Hulpprogramma Wachtwoord wijzigen"}, // NLS (translated)
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC,                       "Hiermee kan de gebruiker systeemwachtwoorden wijzigen."}, // NLS (translated)
};
  // @formatter:on

  @Override
  protected Object[][] getContents()
  {
    // Returns the field itself, not a copy, so any change to the rows made through this method
    // would show up in every later read from this instance. ListResourceBundle reads the array
    // only once, when it builds its lookup map, so changes made after the first lookup do not
    // affect values that are returned.
    return m_contents;
  }
}
