/*
 * Supplies German text for the shared Swing user interface as a ListResourceBundle that maps key
 * constants from AcsMriKeys_commonswing to display strings. The entries cover button and menu
 * labels, tooltips, file chooser captions, task-group help pages, formatted messages and
 * command-line usage text. Some values start with <html>, which Swing components render as HTML.
 * Others hold java.util.Formatter positional placeholders such as %1$s that callers fill in. The
 * table is held in one array field, and getContents hands that array to the ListResourceBundle
 * machinery, which builds its own key map from it on first lookup.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for German locales through the _de suffix on the
 * base name, and a key missing here is looked up in any parent bundle it links in. Many button and
 * menu labels put an ampersand before one letter, as in "&Abbrechen". The bundle returns these
 * strings unchanged, so the caller handles the ampersand. To add a message, add a key constant and
 * a row in the table. If the value has placeholders, keep the same %n$s indexes the caller passes.
 * For example, formatting KEY_INPUT_TOO_LONG with "Name", 10 and 12 gives three lines, and the
 * last two report a limit of 10 characters and a current length of 12.
 */
@Copyright_de("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_commonswing_de extends ListResourceBundle 
{	
    /**
     * The contents 
     */
	private final Object[][] m_contents = 
	{

		{AcsMriKeys_commonswing.BUTTON_APPLY, "Ü&bernehmen"},
		{AcsMriKeys_commonswing.BUTTON_BROWSE, "&Durchsuchen"},
		{AcsMriKeys_commonswing.BUTTON_CANCEL, "&Abbrechen"},
		{AcsMriKeys_commonswing.BUTTON_HELP, "&Hilfe"}, 
		{AcsMriKeys_commonswing.BUTTON_OK, "&OK"}, 
		{AcsMriKeys_commonswing.BUTTON_SAVE, "&Speichern"},
		{AcsMriKeys_commonswing.KEY_ABOUT_TARGET, "Info über %1$s"},
		{AcsMriKeys_commonswing.KEY_ACTIONS, "Aktionen"},
		{AcsMriKeys_commonswing.KEY_BUILD_ID, "Build-ID: %1$s"},
		{AcsMriKeys_commonswing.KEY_BUILD_VERSION, "Buildversion: %1$s"}, 
		{AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT, "Konfigurationsroot"},
		{AcsMriKeys_commonswing.KEY_CONNECTIONS, "Verbindungen"},
		{AcsMriKeys_commonswing.KEY_CONSOLE, "Konsole"},
		{AcsMriKeys_commonswing.KEY_CONSOLE_5250, "5250-Konsole"},
		{AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP, 
			"<html><b>5250-Konsole</b> startet eine 5250-Anzeigesitzung für die Konsole des ausgewählten Systems. " +
			"Für diese Task ist eine Systemkonfiguration für eine <b>LAN</b>-Konsole oder eine <b>HMC</b>-Konsole erforderlich." + 
			"<p>Die <b>LAN-Konsole</b> verwaltet ein einzelnes System und umfasst die folgenden Funktionen:" + 
			"<ul><li>Ein optionales Wasserzeichen mit dem Wort 'Console'.</li><li>Eine optionale Konsolenleiste, die den Systemtyp, das " + 
			"Modell, die Seriennummer, die Partition, den aktuellen IPL-Modus und die Systemreferenzcodes (SRC) anzeigt.</li></ul>" + 
			"Wählen Sie <b>Systemkonfigurationen</b> aus den für die <b>Verwaltung</b> verfügbaren Tasks aus, um eine Systemkonfiguration für " +
			"eine <b>LAN</b>-Konsole hinzuzufügen oder zu ändern. Wählen Sie auf der Registerkarte <b>Konsole</b> die Option " +
			"<b>LAN-Konsole</b> aus, und geben Sie einen Namen für <b>Service-Hostname</b> ein." + 
			"<p>Die Hardware Management Console (<b>HMC</b>) verwaltet mehrere Systeme oder Partitionen." +
			"<p>Wählen Sie <b>Systemkonfigurationen</b> aus den für die <b>Verwaltung</b> verfügbaren Tasks aus, um eine " + 
			"Systemkonfiguration für eine HMC-Konsole hinzuzufügen oder zu ändern. Wählen Sie auf der Registerkarte <b>Konsole</b> " + 
			"die Option <b>HMC-5250-Konsole</b> aus, und geben Sie für <b>Hostname / IP-Adresse</b> einen Hostnamen bzw. eine IP-Adresse " + 
			"ein.</html>"},
		{AcsMriKeys_commonswing.KEY_CONSOLE_HELP, 
		 "<html>Für die <b>Konsole</b> verfügbare Tasks bieten Zugriff auf Konsolen für Ihre IBM i-Systeme. Sie erhalten weitere " + 
			"Informationen zu jeder Task, wenn Sie den Cursor über die Task bewegen oder mit den Pfeiltasten zwischen den " + 
			"Tasks navigieren. <p>Die Tasks in dieser Gruppe erfordern eine Systemkonfiguration mit einer " + 
			"Konsolenkonfiguration. Wählen Sie <b>Systemkonfigurationen</b> aus den für die <b>Verwaltung</b> verfügbaren " + 
			"Tasks aus, um eine Systemkonfiguration hinzuzufügen oder zu ändern. </html>"},
		{AcsMriKeys_commonswing.KEY_CONSOLE_VCP, "Virtuelle Steuerkonsole"},
		{AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP, 
			"<html>Die <b>virtuelle Steuerkonsole</b> bietet Ihnen die Möglichkeit, Informationen zu Ihrem System anzuzeigen, die in der Regel " + 
			"nur über die Steuerkonsole verfügbar sind. Mit der virtuellen Steuerkonsole können unter anderem folgende " + 
			"Informationen angezeigt werden:<ul><li>Maschinentyp, Modell, Seriennummer und Partitionsnummer</li><li>" + 
			"Modus für einleitendes Programmladen (IPL): Normal, Manuell</li><li>IPL-Typ: A, B, C, D</li><li>Systemreferenzcodes (SRCs) für das aktuelle IPL" + 
			"</li><li>Status der VCP-Verbindung (VCP = Virtual Control Panel, virtuelle Steuerkonsole) zum System</li></ul>Mit der virtuellen " + 
			"Steuerkonsole können Sie zudem bestimmte Servicefunktionen ausführen, z. B. den IPL-Modus ändern, das System neu " + 
			"starten und Dedicated Service Tools aktivieren.<p>Diese Task erfordert eine Systemkonfiguration mit einem <b>Service-Hostnamen</b> für die <b>LAN-Konsole</b>. " + 
			"Wählen Sie <b>Systemkonfigurationen</b> aus den für die <b>Verwaltung</b> verfügbaren Tasks aus, um eine Systemkonfiguration hinzuzufügen oder zu ändern. " + 
			"Der <b>Service-Hostname</b> für die <b>LAN-Konsole</b> kann auf der Registerkarte <b>Konsole</b> angegeben werden.<p>Anmerkung: Die virtuelle Steuerkonsole ist nur für LAN-Konsolen verfügbar. " + 
			"Sie ist nicht für HMC-Konsolen verfügen.</html>"},
		{AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY, "Speicherauszugsverzeichnis"},
		{AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE, "Modus für Eingabehilfen aktivieren"},
		{AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS, "Beschreibungsanzeige aktivieren"},
		{AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS, "QuickInfo-Nachrichten aktivieren"},
		{AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES, "Alle Prozesse beenden"},
		{AcsMriKeys_commonswing.KEY_GENERAL, "Allgemein"},
		{AcsMriKeys_commonswing.KEY_GENERAL_HELP, "<html><b>Allgemeine</b> Tasks sind häufig verwendete Tasks. Sie erhalten weitere " + 
			"Informationen zu jeder Task, wenn Sie den Cursor über die Task bewegen oder mit den Pfeiltasten " + 
			"zwischen den Tasks navigieren. <p>Die Tasks in dieser Gruppe erfordern eine Systemkonfiguration. Wählen Sie " + 
			"<b>Systemkonfigurationen</b> aus den für die <b>Verwaltung</b> verfügbaren Tasks aus, um eine " + 
			"Systemkonfiguration hinzuzufügen oder zu ändern. </html>"},
		{AcsMriKeys_commonswing.KEY_HMI, "Hardwareverwaltungsschnittstelle (HMI = Hardware Management Interface)"},
		{AcsMriKeys_commonswing.KEY_HMI_1, "Hardwareverwaltungsschnittstelle (HMI) 1"},
		{AcsMriKeys_commonswing.KEY_HMI_2, "Hardwareverwaltungsschnittstelle (HMI) 2"},	
		{AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP, 
			"Geben Sie den Hostnamen oder die IP-Adresse für die Hardwareverwaltungsschnittselle an. Ein Web-Browser wird gestartet, " + 
			"wobei HTTPS verwendet wird. Falls erforderlich, kann ein bestimmter Port angegeben werden."},
		{AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME, "Aktualisierungsintervall für Lizenz (Minuten):"},		
		{AcsMriKeys_commonswing.KEY_HOST_NAME, "Hostname:"},
		{AcsMriKeys_commonswing.KEY_INFORMATION, "Informationen"},
		{AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG, 
			"%1$s\nDer Eingabewert darf nicht länger als %2$s Zeichen sein.\nDie aktuelle Länge ist %3$s Zeichen."},
		{AcsMriKeys_commonswing.KEY_LAUNCHING, "%1$s wird gestartet"},
		{AcsMriKeys_commonswing.KEY_L1C, "Navigator for i"},			
		{AcsMriKeys_commonswing.KEY_L1C_HELP, 
			"<html><b>Navigator for i</b> startet den Standard-Web-Browser und zeigt die <b>Navigator for i</b>-Anmeldeseite für das ausgewählte " + 
			"System an. <b>Navigator for i</b> ist eine mit vielen Funktionen ausgestattete Systemverwaltungskonsole, die in das " + 
			"Betriebssystem IBM i integriert ist. <b>Navigator for i</b> ist eine webbasierte grafische Oberfläche für den Zugriff und " + 
			"die Verwaltung von Ressourcen und Jobs mithilfe eines Web-Browsers.<p>" + 
			"Zu den Systemverwaltungstasks in <b>Navigator for i</b> gehören Systemtasks, Basisoperationen, Ablaufsteuerung, " + 
			"Konfiguration und Service, Netzwerk, Verwaltung für integrierte Server, Sicherheit, Benutzer und Gruppen, Datenbanken, " + 
			"Journalverwaltung, Leistung, Dateisysteme, Internetkonfigurationen und vieles mehr.<p>Diese Task erfordert eine " + 
			"Systemkonfiguration. Wählen Sie <b>Systemkonfigurationen</b> aus den für die <b>Verwaltung</b> verfügbaren Tasks aus, " + 
			"um eine Systemkonfiguration hinzuzufügen oder zu ändern. </html>"},		
		{AcsMriKeys_commonswing.KEY_LAN_CONSOLE, "LAN-Konsole / Virtuelle Steuerkonsole"},
		{AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS, "Lokale Einstellungen"},
		{AcsMriKeys_commonswing.KEY_LOCALE, "Länderspezifische Angaben:"},
		{AcsMriKeys_commonswing.KEY_LOGGING_LEVEL, "Protokollstufe:"},
		{AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY, "Protokollverzeichnis"},
		{AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE, "HMC-5250-Konsole"},
		{AcsMriKeys_commonswing.KEY_MANAGEMENT, "Verwaltung"},
		{AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP,
			"<html>Taks für die <b>Verwaltung</b> definieren und konsolidieren Konfigurationen für Ihre IBM i-Systeme. Sie erhalten weitere " + 
			"Informationen zu jeder Task, wenn Sie den Cursor über die Task bewegen oder mit den Pfeiltasten zwischen den " + 
			"Tasks navigieren. </html>"},
		{AcsMriKeys_commonswing.KEY_MB_SIZE, "%1$s MB"},
		{AcsMriKeys_commonswing.KEY_NOTES, "Anmerkungen"},
		{AcsMriKeys_commonswing.KEY_PATH_COLON, "Pfad:"},
		{AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED, 
			"%1$s für System %2$s kann nicht gestartet werden, weil die aktuelle Systemkonfiguration für diese Task nicht anwendbar ist. "},
		{AcsMriKeys_commonswing.KEY_PRODUCT_NAME, "IBM i Access Client Solutions"},		
		{AcsMriKeys_commonswing.KEY_PROVIDED_BY, "Bereitgestellt von"},
		{AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM, 
			"Sie müssen eine Systemkonfiguration auswählen oder erstellen, um %1$s verwenden zu können."},
		{AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, "Serviceverzeichnis"},
		{AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME, "Name für Servicetools:"},
		{AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, "Unterstützungs-Homepage"},
		{AcsMriKeys_commonswing.KEY_SYSTEM, "System:"},
		{AcsMriKeys_commonswing.KEY_TOOLS, "Tools"},
		{AcsMriKeys_commonswing.KEY_USE_SSL, "Sichere Sockets verwenden"},
		{AcsMriKeys_commonswing.KEY_UTILITIES, "Dienstprogramme"},
		{AcsMriKeys_commonswing.KEY_UTILITIES_HELP, "Hilfe zu Dienstprogrammen"},
		{AcsMriKeys_commonswing.KEY_VALUE, "Wert"},
		{AcsMriKeys_commonswing.KEY_VERSION, "Version: %1$s"},
		{AcsMriKeys_commonswing.KEY_VRM_FULL, "Version %1$s Release %2$s Modifikationsstufe %3$s"},
		{AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION, 
				"<html><h3><b>Willkommen bei IBM i Access Client Solutions</b></h3>" + 
				"IBM i Access Client Solutions bietet eine plattformunabhängige Schnittstelle, die die am häufigsten " + 
				"verwendeten Tasks zur Verwendung und Verwaltung Ihres IBM i-Systems konsolidiert. Sie erhalten weitere " + 
				"Informationen zu jeder Task, wenn Sie den Cursor über die Task bewegen oder mithilfe der " + 
				"Registerkarte und den Pfeiltasten zwischen den Gruppen und Tasks navigieren. Zur Auswahl einer Task " + 
				"klicken Sie auf die gewünschte Task, oder navigieren Sie mithilfe der Registerkarte und der Pfeiltasten zu einer " + 
				"Task, und drücken Sie anschließend die Eingabetaste. <p>Fügen Sie zunächst eine Systemkonfiguration für jedes IBM i-System " + 
				"hinzu, das verwendet oder verwaltet werden soll. Wählen Sie <b>Systemkonfigurationen</b> aus " + 
				"den für die <b>Verwaltung</b> verfügbaren Tasks aus.</p></html>"},
		
		// Menu options
		{AcsMriKeys_commonswing.MENU_ADVANCED, "Erweitert"},		
		{AcsMriKeys_commonswing.MENU_EDIT, "&Bearbeiten"},
		{AcsMriKeys_commonswing.MENU_ACTIONS, "A&ktionen"},
		{AcsMriKeys_commonswing.MENU_FILE, "&Datei"},
		{AcsMriKeys_commonswing.MENU_HELP, "&Hilfe"},		
		{AcsMriKeys_commonswing.MENU_VIEW, "&Ansicht"},
		{AcsMriKeys_commonswing.MENU_TOOLS, "E&xtras"},
		
		// Menu Item options
		{AcsMriKeys_commonswing.MENUITEM_ABOUT, "Info"},
		{AcsMriKeys_commonswing.MENUITEM_COPY, "Kopieren"},
		{AcsMriKeys_commonswing.MENUITEM_CUT, "Ausschneiden"},
		{AcsMriKeys_commonswing.MENUITEM_EXIT, "Beenden"},
		{AcsMriKeys_commonswing.MENUITEM_EXPORTSYS, "Systeme exportieren..."},
		{AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS, "Inhaltsverzeichnis der Hilfetexte"}, 
		{AcsMriKeys_commonswing.MENUITEM_IMPORTSYS, "Systeme importieren..."},
		{AcsMriKeys_commonswing.MENUITEM_NEW, "Neu"},
		{AcsMriKeys_commonswing.MENUITEM_OPEN, "Öffnen..."},
		{AcsMriKeys_commonswing.MENUITEM_PASTE, "Einfügen"},
		{AcsMriKeys_commonswing.MENUITEM_PREFERENCES, "Vorgaben..."},
		{AcsMriKeys_commonswing.MENUITEM_REFRESH, "Aktualisieren"},
		{AcsMriKeys_commonswing.MENUITEM_SAVE, "Speichern"},
		{AcsMriKeys_commonswing.MENUITEM_SAVEAS, "Speichern unter..."},
		{AcsMriKeys_commonswing.MENUITEM_SELECTALL, "Alles auswählen"},
		{AcsMriKeys_commonswing.MENUITEM_UNSELECTALL, "Alles abwählen"},
		{AcsMriKeys_commonswing.MENUITEM_STATUSBAR, "Statusleiste"},
		{AcsMriKeys_commonswing.MENUITEM_UNDO, "Widerrufen"},
		
		{AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP, "Serviceprotokolle &generieren"},
		{AcsMriKeys_commonswing.PLEASE_WAIT, "Bitte warten..."},
		{AcsMriKeys_commonswing.SELECT_A_FILE, "Geben Sie eine Datei an"},
		{AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL, "Wollen Sie wirklich fortfahren? "},
		{AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR, "Zielverzeichnis &öffnen"},
		
		// dialog buttons 
		{AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK, "Schließt den Dialog und speichert alle vorgenommenen Änderungen."},
		{AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY, "Speichert die vorgenommenen Änderungen, ohne den Dialog zu schließen."},
		{AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL, "Schließt den Dialog, ohne die vorgenommenen Änderungen zu speichern"},
		{AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP, "Zeigt den Hilfetext für den Dialog an"},
         
		// wizard buttons 
		{AcsMriKeys_commonswing.BUTTON_WIZARD_BACK, "< &Zurück"},
		{AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT, "&Weiter >"},
		{AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH, "&Fertigstellen"},  
		
		// JFileChooser file chooser
		{AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN, "Ö&ffnen"},
		{AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE, "&Speichern"},
		{AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL, "Abbrechen"},		
		{AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP, "Ausgewählte Datei öffnen"},
		{AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP, "Ausgewählte Datei speichern"},
		{AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP, "Schließt den Dialog, ohne die Änderungen zu speichern"},
		{AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN, "Suchen in:"},
		{AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE, "Dateien vom Typ:"},
		{AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME, "Dateiname:"},
		{AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME, "Ordnername:"},
		{AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL, "Eine Ebene nach oben"},
		{AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER, "Neuen Ordner erstellen"},
		{AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST, "Liste"},
		{AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS, "Details"},
		
		{AcsMriKeys_commonswing.BUTTON_DELETE, "Löschen"},		
		{AcsMriKeys_commonswing.BUTTON_OPEN, "Öffnen"},
		
		{AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL, "SSL standardmäßig bei Kommunikation verwenden"},
		{AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE, "Client-SSL muss FIPS-konform sein"},
		
		// commands
		{AcsMriKeys_commonswing.KEY_SYNTAX, " Syntax: %1$s"},
		{AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS, " Syntax: %1$s [Optionen]"},		
		{AcsMriKeys_commonswing.KEY_VALID_OPTIONS, " Gültige Optionen:"},		
		{AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS, "\t  /%1$s"},
	};
	
	/**
	 * Returns the contents of this ListResourceBundle
	 * @see java.util.ListResourceBundle#getContents()
	 * @return the contents of this ListResourceBundle
	 */
	@Override
	public Object[][] getContents() {
		// Returns the field itself, not a copy. ListResourceBundle reads this array on the first
		// lookup and copies each pair into its own map, so changes made to the array's rows after
		// that point are not seen through getString or getObject. Every row must be a two-element
		// pair with a String key and a non-null value, or that first lookup fails with an
		// exception.
		return m_contents;
	}
}
