/*
 * Supplies the Swedish texts for the command-line help, names, descriptions and dialog labels of
 * the client's utility commands, as a standard Java resource bundle. ResourceBundle.getBundle
 * selects this class by its _sv suffix when the requested locale is Swedish. It then reads the
 * key/value table from getContents to answer lookups. Keys this table lacks fall back to the
 * parent bundle of the same base name. Some values are plain labels, one is HTML, and several are
 * format patterns that callers fill in with arguments.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * The annotation only attaches notice text to the class; getContents never reads it, so it has no
 * effect on lookups.
 */
@Copyright_sv(value="Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
/**
 * 
 * The localized resources for the 'acsclhelp' component command classes.
 * 
 */
public class AcsmResource_acsclhelp_sv extends ListResourceBundle {

   private final Object[][] m_contents={
         { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "Namnet på en systemkonfiguration som ska skapas eller ändras"},
         { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "Ange standardanvändar-ID för systemet"},
         { AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Ersätt aktuella inställningar"},
         { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "Standardsökväg för 5250-sessionsprofiler"},
         { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "Aktivera/avaktivera SSL (1=på, 0=av)"},
         { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Ta bort en systemkonfiguration"},



         { AcsMriKeys_acsclhelp.ACSCFG_NAME, "Konfigurationsverktyg"},
         { AcsMriKeys_acsclhelp.ACSCFG_DESC, "Konfigurerar systemkonfigurationer för aktuell användare"},

         { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "Filen som ska skapas"},
         { AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "Säkerhetskopiera alla användarinställningar"},
         { AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Säkerhetskopiering"},
         { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Exportera konfiguration"},

         { AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "Återställ alla användarinställningar"},
         { AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Återställning"},
         { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "Filen som data ska återställas från"},
         { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Importera konfiguration"},

         { AcsMriKeys_acsclhelp.ACSPROPS_DESC, "Konfigurera allmänna inställningar"},
         { AcsMriKeys_acsclhelp.ACSPROPS_NAME, "Inställningar"},

         { AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Samlar felsökningsdata för service"},
         { AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medic (felsökningsdatainsamlare)"},
         { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Paketera serviceloggar"},

         { AcsMriKeys_acsclhelp.ACSLOGON_NAME, "Påloggning"},
         { AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Loggar på ett givet system eller rensar lösenordet från cacheminnet"},
         { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "Rensar lösenordscache (i stället för att logga på)"},
         { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "Anger ett användar-ID"},
         { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "Anger ett lösenord"},

         { AcsMriKeys_acsclhelp.ACSLOG_DESC, "Justerar tröskelvärdet för loggning av meddelanden för service"},
         { AcsMriKeys_acsclhelp.ACSLOG_NAME, "Loggning"},
         { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "Ange någon av följande loggningsnivå: OFF, INFO, SEVERE, WARNING eller FINEST"},

         { AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Generera serviceloggar"},
         { AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Tar en statusbild på aktuella aktiva trådar för IBM-support"},
         { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Begär också en högdump "},

         { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "Hämtning av SSL-certifikat"},
         { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "Hämtar en certifikatutfärdare från IBM i som ska användas för säker anslutning. "},
         { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "Hämta SSL-certifikat"},


         { AcsMriKeys_acsclhelp.ACSPING_NAME, "Uppkopplingsverifiering"},
         { AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>Verifierar anslutningen till IBM i genom att försöka ansluta till följande tjänster: \n<ul> \n <li>Central server\n <li>Kommando\n <li>Databas\n <li>Dataköer\n <li>Fil\n <li>Utskrift\n <li>Access på postnivå\n <li>Inloggning\n</ul>\n</html>"},
         { AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Verifiera uppkoppling"},

         { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR,        "Verifierar anslutningen till tjänsten %1$s..."},
         { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE,        "-------------- Klart! --------------"},

         { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING,                          "Försöker ansluta till tjänsten %1$s på värd %2$s, ssl=%3$d, timeout=%4$d"},
         { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT,   "\tanvänder portnummer %d"},

         // hw console config panel 
         { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE,                     "Maskinkonsol, typ och värd" },
         { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME,                       "Maskinkonsol"},

         { AcsMriKeys_acsclhelp.ACSPING_PORT_STR,             "port %s"},

  
         { AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Underhåll"},
         { AcsMriKeys_acsclhelp.ACSMAINT_DESC, "En mängd rutiner för underhåll"},
         { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Återställ för underhåll"},

         { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Importera konfiguration"},
         { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "Importerar användarkonfigurationen från angiven fil. "},

         { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Exportera konfiguration"},
         { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Exporterar användarkonfigurationen till angiven fil. "},

         { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "Systemnamn"},

         { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "Visa eller dölja det grafiska användargränssnittet "},
         { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "Ange en lista över portar"},
         { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "Ange en tidsgräns i sekunder"},
         { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "Ansluta med eller utan SSL"},
         { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "Utföra grundläggande serverautentisering om SSL används"},


         // Remote command
         { AcsMriKeys_acsclhelp.RMTCMD_NAME,        "Fjärrkommando"},
         { AcsMriKeys_acsclhelp.RMTCMD_DESC,        "Kör ett fjärrkommando"},
         { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT,     "Fjärrkommando"},

         { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG,        "%1$s: %2$s (typ=%3$s, allvarlighetsgrad=%4$d)"},

         { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD,    "Ett kommando att köra"},


         // Environment migration
         { AcsMriKeys_acsclhelp.MIGRATE_DELETE ,          "Ta bort konfigurationen för ett eller flera system"},
         { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,   "När en Windows-miljö tas bort tas även dess definierade systemkonfigurationer bort. \n\nVill du ta bort miljön? "},
         { AcsMriKeys_acsclhelp.MIGRATE_DESC ,            "Hantera systemkonfigurationen mellan IBM i Access Client Solutions och en äldre Windows-miljö "},
         { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE ,      "Ange namnet på den Windows-miljö som ska skapas "},
         { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE ,      "Ta bort vald Windows-miljö och alla tillhörande system"},
         { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT ,     "Miljö"},
         { AcsMriKeys_acsclhelp.MIGRATE_EXPORT,           "Exportera en eller fler systemkonfigurationer till Windows-miljön"},
         { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT,          "Kopiera uppkopplingar"},
         { AcsMriKeys_acsclhelp.MIGRATE_IMPORT,           "Importera en eller fler systemkonfigurationer från Windows-miljön"},
         { AcsMriKeys_acsclhelp.MIGRATE_JAVA,             "IBM i Access Client Solutions"},
         { AcsMriKeys_acsclhelp.MIGRATE_NAME,             "Migrera konfigurationer"},
         { AcsMriKeys_acsclhelp.MIGRATE_NOSYS,            "Det går inte att hitta systemkonfigurationen '%1$s'."},
         { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM ,          "Namnet på en systemkonfiguration som ska importeras, exporteras eller tas bort "},
         { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS,          "IBM i Access (Windows)"},


         { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "En kommaseparerad lista över systemnamn "},
         { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME,         "Funktion för byte av lösenord"},
         { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC,         "Användaren kan byta systemlösenord. "},


   };


   /**
    * ListResourceBundle calls this to obtain the key/value pairs it indexes for handleGetObject
    * and getKeys, so every lookup through this bundle is answered from the array returned here.
    */
   @Override
protected Object[][] getContents() {
      // The field itself is returned rather than a copy, so any change to m_contents made before
      // the bundle first loads its table would show up in lookups.
      return m_contents;
   }
}
