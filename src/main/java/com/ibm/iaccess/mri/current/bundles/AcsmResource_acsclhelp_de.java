/*
 * Supplies the German texts for the client's utilities: command-line help, names, descriptions and
 * dialog captions for configuration, backup and restore, logon, logging, connection checking,
 * remote command, password change and configuration migration. Each text is paired with a key
 * constant from AcsMriKeys_acsclhelp, so callers look texts up by key and never by position. As a
 * ListResourceBundle subclass, ResourceBundle.getBundle finds it through the _de suffix of its
 * name when German is requested. The base class pulls all pairs from getContents once and answers
 * later lookups from its own table. Any key not listed here is resolved in the parent bundle when
 * one is set.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
*  This class contains message properties of the "acs" feature.
*  These messages are used for when an acs class needs to load a locale-specific resource.
*/
@Copyright_de("Licensed Materials - Property of IBM\n" +
        "5733-XJ1\n" +
        "(C) Copyright IBM Corp. 2012, 2014.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_de extends ListResourceBundle
{

/**
 * Each row is a two-element array of key then text. When the base class loads the rows, every key
 * must be a non-null String and every value must be non-null, or loading throws. Row order does
 * not affect lookups, but if two rows shared a key the later row would win. Several values are
 * java.util.Formatter patterns, and callers must match their argument types. The
 * connection-attempt text takes a string service, a string host and integers for ssl and timeout.
 * The remote-command message takes three strings and an integer severity. Passing a string where
 * %d stands throws IllegalFormatConversionException.
 */
private final Object[][] m_contents =  {
		{AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "Name einer Systemkonfiguration, die erstellt oder geändert werden soll" },
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "Standardbenutzer-ID für dieses System festlegen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Aktuelle Einstellungen ersetzen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "Standardpfad für 5250-Sitzungsprofile festlegen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "SSL aktivieren/inaktivieren (1=ein, 0=aus)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Systemkonfiguration löschen" }, 
        { AcsMriKeys_acsclhelp.ACSCFG_NAME, "Konfigurationsdienstprogramm" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_DESC, "Konfiguriert Systemkonfigurationen für den aktuellen Benutzer" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "Die zu erstellende Datei" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "Alle Benutzereinstellungen sichern" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Backup-Dienstprogramm" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Konfiguration exportieren" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "Alle Benutzereinstellungen wiederherstellen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Restoredienstprogramm" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "Die Datei, aus der wiederhergestellt wird" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Konfiguration importieren" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPROPS_DESC, "Globale Vorgaben konfigurieren" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPROPS_NAME, "Vorgaben" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Stellt Debugdaten für den Service zusammen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medic (Erfassung von Debugdaten)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Serviceprotokolle packen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_NAME, "Anmeldungsdienstprogramm" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Führt eine Anmeldung für das angegebene System durch oder löscht das Kennwort aus dem Cache" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "Löscht den Kennwortcache (anstatt eine Anmeldung auszuführen)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "Gibt eine Benutzer-ID an" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "Gibt ein Kennwort an" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOG_DESC, "Passt den Schwellenwert zum Protokollieren von Nachrichten für den Service an" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOG_NAME, "Protokolldienstprogramm" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "Geben Sie eine der folgenden Protokollstufen an: OFF, INFO, SEVERE, WARNING, FINEST" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Serviceprotokolle generieren" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Erstellt einen Snapshot der aktuellen, aktiven Threads für IBM Support" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Heapspeicherauszug ebenfalls anfordern" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "Dienstprogramm zum Herunterladen von SSL-Zertifikaten" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "Lädt eine Zertifizierungsinstanz von IBM i herunter, die zum Aufbau einer sicheren Verbindung verwendet werden soll." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "SSL-Zertifikat herunterladen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_NAME, "Verbindungsprüfung" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>Überprüft die Verbindung zur IBM i, indem versucht wird, eine Verbindung zu den folgenden Services herzustellen: \n" //$NON-NLS-1$
                + "<ul> \n" //$NON-NLS-1$
                + " <li>Zentraler Server\n" //$NON-NLS-1$
                + " <li>Befehl\n" //$NON-NLS-1$
                + " <li>Datenbank\n" //$NON-NLS-1$
                + " <li>Datenwarteschlangen\n" //$NON-NLS-1$
                + " <li>Datei\n" //$NON-NLS-1$
                + " <li>Drucken\n" //$NON-NLS-1$
                + " <li>Zugriff auf Satzebene\n" //$NON-NLS-1$
                + " <li>Anmeldung\n" //$NON-NLS-1$
                + "</ul>\n" //$NON-NLS-1$
                + "</html>" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Verbindung prüfen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "Verbindung zu %1$s-Service wird überprüft..." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- Fertig! --------------" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Es wird versucht, eine Verbindung zum Service '%1$s' auf Host '%2$s', ssl=%3$d, timeout=%4$d herzustellen." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tEs wird Portnummer %d verwendet." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "Hardwarekonsolentyp und Host" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "Hardwarekonsole" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "Port %s" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Wartungsdienstprogramm" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMAINT_DESC, "Führt eine Vielzahl von Verwaltungstasks aus" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Für Wartung zurücksetzen" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Konfiguration importieren" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "Diese Funktion importiert die Konfiguration des aktuellen Benutzers aus der angegebenen Datei." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Konfiguration exportieren" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Diese Funktion speichert die Konfiguration des aktuellen Benutzers in der angegebenen Datei." }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "Name eines Systems" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "Angeben, ob eine grafische Benutzerschnittstelle angezeigt werden soll" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "Bestimmte Portliste angeben" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "Zeitlimit in Sekundeen angeben" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "Angeben, ob eine Verbindung über SSL hergestellt werden soll" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "Angeben, ob bei Verwendung von SSL eine grundlegende Serverauthentifizierung ausgeführt werden soll" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_NAME, "Ferner Befehl" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_DESC, "Führt einen fernen Befehl aus" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "Ferner Befehl" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s: %2$s (type=%3$s, severity=%4$d)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "Auszuführender Befehl" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_DELETE, "Konfiguration für ein oder mehrere Systeme löschen" },   //$NON-NLS-1$   
        { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM, "Wenn Sie eine Windows-Umgebung löschen, werden alle ihre definierten Systemkonfigurationen ebenfalls gelöscht.\n\nSoll diese Umgebung wirklich gelöscht werden?" },   //$NON-NLS-1$   
        { AcsMriKeys_acsclhelp.MIGRATE_DESC, "Systemkonfigurationen zwischen IBM i Access Client Solutions und einer traditionellen Windows-Umgebung verwalten" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "Geben Sie den Namen der Windows-Umgebung ein, die erstellt werden soll" },   //$NON-NLS-1$   
        { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "Ausgewählte Windows-Umgebung und alle ihre Systeme löschen" },   //$NON-NLS-1$   
        { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "Umgebung" },   //$NON-NLS-1$         
        { AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "Eine oder mehrere Systemkonfigurationen in die traditionelle Windows-Umgebung exportieren" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "Verbindungen kopieren" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "Eine oder mehrere Systemkonfigurationen aus der traditionellen Windows-Umgebung importieren" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_JAVA, "IBM i Access Client Solutions" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_NAME, "Konfigurationen migrieren" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "Systemkonfiguration '%1$s' wurde nicht gefunden." },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "Name einer Systemkonfiguration, die importiert, exportiert oder gelöscht werden soll" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "IBM i Access (Windows)" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "Durch Kommas getrennte Liste mit Systemnamen" },   //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, "Dienstprogramm zum Ändern von Kennwörtern" },   //$NON-NLS-1$   
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC, "Ermöglicht dem Benutzer die Änderung von Systemkennwörtern." },   //$NON-NLS-1$         

};

  /**
   * ListResourceBundle calls this when it first needs its lookup table, not on every getString
   * call. The returned rows become the bundle's key-to-text map, and handleGetObject then answers
   * from that map. For an unknown key it returns null, so ResourceBundle falls back to the parent
   * bundle or, failing that, throws MissingResourceException. The text with the <html> prefix is
   * shown as HTML when placed in a Swing label or similar text component, so its list markup and
   * line breaks must stay paired and well formed. The //$NON-NLS-1$ markers only tell Eclipse
   * tooling that these literals are intentionally not externalized.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the field array itself, not a copy, so the base class reads exactly the rows this
    // instance holds. The field is an instance field rather than static, so each bundle instance
    // builds its own array when it is constructed. Editing a row here changes what every caller
    // sees for that key in the German locale, while other locales keep their own bundles.
    return m_contents;
  }
}
