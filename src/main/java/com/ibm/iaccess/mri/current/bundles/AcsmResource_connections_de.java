/*
 * Supplies the German text for the connection and system-configuration screens as a
 * ListResourceBundle. Callers look up strings by the keys defined in AcsMriKeys_connections.
 * ResourceBundle.getBundle picks this class for German locales because of the _de suffix on its
 * name. Any key missing from this table is resolved through the bundle's parent chain. The table
 * holds only strings; nothing here chooses among them or formats them, so callers must fill in
 * placeholders and show the HTML entries in components that can render markup.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.util.ListResourceBundle;

/**
 * The annotation's single value is a license notice string. The class adds only the table and the
 * one override that hands that table to the ListResourceBundle base class, which does the loading,
 * key lookup and parent fallback.
 */
@Copyright_de(value = "Licensed Materials - Property of IBM\n5733-XJ1\n"
		+ "(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS "
		+ "Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_connections_de extends ListResourceBundle {
	/**
	 * Each row is a pair of key and localized value. Lookup goes by key, so row order has no
	 * effect. The base class copies the rows into a map with String keys. A null key or value
	 * throws a NullPointerException when that map is built. A key that is not a String fails with
	 * a ClassCastException at the same point. If a key appears twice, the later row's value is the
	 * one found. Two entries carry the Formatter placeholder %1$s and need one argument. For
	 * example, formatting the KEY_TRY_NEW_SYSTEM text with "SYS1" gives "Das System SYS1 ist
	 * bereits vorhanden. Geben Sie einen anderen Namen ein, um ein neues System hinzuzufügen." The
	 * KEY_HMI_HELP and KEY_MANAGE_SYSTEMS_HELP values are whole HTML documents wrapped in html
	 * tags, so edits to them must keep the tags balanced. Label values such as "Systemname:" and
	 * "Seriennummer: " keep their colon and trailing space because the screens show them as
	 * written. The trailing comma after the last row is legal Java and adds no empty entry.
	 */
	private final Object[][] m_contents = {
		{AcsMriKeys_connections.KEY_ADD_SYSTEM, "Neues System hinzufügen" },
		{AcsMriKeys_connections.KEY_ADD_TOOLTIP, "Neue Systemdefinition hinzufügen" },
		{AcsMriKeys_connections.KEY_ASK_DELETE_SYSTEM, "Möchten Sie diese Systemverbindungen wirklich löschen?" },
		{AcsMriKeys_connections.KEY_CA_DOWNLOAD_DESCRIPTION, "Damit von der IBM i-Zertifizierungsinstanz signierte oder erstellte Serverzertifikate vertrauenswürdig sind, muss die IBM i-Zertifizierungsinstanz auf diese Workstation heruntergeladen werden." },
		{AcsMriKeys_connections.KEY_CA_DOWNLOAD_TOOLTIP, "Zertifizierungsinstanz vom ausgewählten System auf den lokalen Truststore des aktuellen Benutzers herunterladen" },
		{AcsMriKeys_connections.KEY_CERTIFICATE_AUTHORITY, "Zertifizierungsinstanz" },
		{AcsMriKeys_connections.KEY_CONNECTION, "Verbindung" },
		{AcsMriKeys_connections.KEY_DEFAULT_USER, "Standardbenutzername:" },
		{AcsMriKeys_connections.KEY_DELETE, "Löschen" },
		{AcsMriKeys_connections.KEY_DELETE_SYSTEMS, "Ausgewählte Systeme löschen" },
		{AcsMriKeys_connections.KEY_DELETE_TOOLTIP, "Ausgewählte Systemkonfiguration(en) löschen" },
		{AcsMriKeys_connections.KEY_DESCRIPTION, "Beschreibung" },
		{AcsMriKeys_connections.KEY_DESCRIPTION_COLON, "Beschreibung:" },
		{AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP, "Geben Sie eine Beschreibung für dieses System ein" },
		{AcsMriKeys_connections.KEY_DISCOVER, "Konsole suchen..." },
		{AcsMriKeys_connections.KEY_DISCOVER_TOOLTIP, "Lokales Netzwerk nach Konsolenkonfigurationen durchsuchen" },
		{AcsMriKeys_connections.KEY_EDIT_SYSTEM, "Ausgewähltes System bearbeiten" },
		{AcsMriKeys_connections.KEY_EDIT_TOOLTIP, "Ausgewählte Systemkonfiguration bearbeiten" },
		{AcsMriKeys_connections.KEY_FORMAT, "Format:" },
		{AcsMriKeys_connections.KEY_GENERAL, "Allgemein" },
		{AcsMriKeys_connections.KEY_HMI_1_TOOLTIP, "Geben Sie den primären Namen oder die IP-Adresse der Hardwareverwaltungsschnittstelle ein" },
		{AcsMriKeys_connections.KEY_HMI_2_TOOLTIP, "Geben Sie den sekundären Namen oder die IP-Adresse der Hardwareverwaltungsschnittstelle ein" },
		{AcsMriKeys_connections.KEY_HMI_HELP, "<html>Die Funktion <b>Hardwareverwaltungsschnittstelle (HMI = Hardware Management Interface)</b> startet den Standard-Web-Browser mit einem HTTPS-Protokoll, um eine Hardwareverwaltungsschnittstelle für das ausgewählte System anzuzeigen. Beispiele für Hardwareverwaltungsschnittstellen:<ul><li>Advanced System Management Interface (ASMI)</li><li>Integrated Virtualization Manager (IVM)</li><li>Hardware Management Console (HMC)</li></ul>Für diese Task ist eine Systemkonfiguration mit einer angegebenen <b>Hardwareverwaltungsschnittstelle</b> erforderlich.<p>Wählen Sie <b>Systemkonfigurationen</b> aus den für die <b>Verwaltung</b> verfügbaren Tasks aus, um eine Systemkonfiguration hinzuzufügen oder zu ändern. Die <b>Hardwareverwaltungsschnittstelle</b> wird auf der Registerkarte <b>Konsole</b> angegeben.</html>" },
		{AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS, "Hostname / IP-Adresse:" },
		{AcsMriKeys_connections.KEY_IP_ADDRESS, "IP-Adresse" },
		{AcsMriKeys_connections.KEY_IP_ADDRESS_COLON, "IP-Adresse:" },
		{AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID, "%1$s ist kein gültiger Eintrag. Geben Sie einen Wert im IPv4- oder IPv6-Format an." },
		{AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID_TITLE, "Falsches IP-Adressenformat" },
		{AcsMriKeys_connections.KEY_IP_ADDRESS_IPV4_FORMAT, "IPv4: X.X.X.X, wobei X ein Dezimalwert (0 bis 255) ist" },
		{AcsMriKeys_connections.KEY_IP_ADDRESS_IPV6_FORMAT, "IPv6: X:X:X:X:X:X:X:X, wobei X ein Hexadezimalwert (0 bis ffff) ist" },
		{AcsMriKeys_connections.KEY_IP_ADDRESS_LOOKUP, "Häufigkeit für IP-Adressensuche:" },
		{AcsMriKeys_connections.KEY_MANAGE_CONSOLE_TOOLTIP, "Geben Sie den Namen oder die IP-Adresse der HMC ein, die zum Verwalten dieses Systems verwendet werden soll" },
		{AcsMriKeys_connections.KEY_MANAGE_SYSTEMS, "Systemkonfigurationen" },
		{AcsMriKeys_connections.KEY_MANAGE_SYSTEMS_HELP, "<html>Die Task <b>Systemkonfigurationen</b> stellt eine Schnittstelle zum Erstellen und Verwalten von Systemkonfigurationen für Ihre IBM i-Systeme bereit. Verwenden Sie diese Task, um die Systemkonfiguration für jedes IBM i-System zu erstellen, das verwendet oder verwaltet werden soll. Die Task <b>Systemkonfigurationen</b> unterstützt folgendes:<ul><li>Erstellung neuer Systemkonfigurationen</li><li>Ändern von Einstellungen (z. B. SSL oder Kennwortanforderung) für vorhandene Systemkonfigurationen</li><li>Hinzufügen einer Konsolenkonfiguration zu einer vorhandenen Systemkonfiguration oder Suchen einer Konsole für ein neues System</li></ul>Verwenden Sie diese Task zum Erstellen von Systemkonfigurationen, bevor Sie andere Tasks verwenden.</html>" },
		{AcsMriKeys_connections.KEY_NAME_REQUIRED, "Ein Systemname oder ein Service-Hostname muss angegeben werden." },
		{AcsMriKeys_connections.KEY_NEW, "Neu" },
		{AcsMriKeys_connections.KEY_NEW_TOOLTIP, "Neue Systemkonfiguration erstellen" },
		{AcsMriKeys_connections.KEY_NO_SYS_SELECTED, "Um ein System zu löschen, müssen Sie es zunächst aus der Liste auswählen." },
		{AcsMriKeys_connections.KEY_ONE_MONTH, "Ein Monat" },
		{AcsMriKeys_connections.KEY_OPERATING_SYSTEM, "i5/OS-Version:" },
		{AcsMriKeys_connections.KEY_PASSWORD_PROMPT, "Kennwortanforderung" },
		{AcsMriKeys_connections.KEY_PENDING_CHANGES_EXIST, "Es sind anstehende Konfigurationsänderungen vorhanden, die nicht gespeichert wurden. Sollen diese Änderungen gespeichert werden?" },
		{AcsMriKeys_connections.KEY_PERFORMANCE, "Leistung" },
		{AcsMriKeys_connections.KEY_PROMPT_ALWAYS, "Benutzername und Kennwort immer anfordern" },
		{AcsMriKeys_connections.KEY_PROMPT_NONE, "Kerberos-Authentifizierung verwenden, keine Anforderung" },
		{AcsMriKeys_connections.KEY_PROMPT_ONCE, "Standardbenutzername verwenden, einmal und dann nicht mehr anfordern" },
		{AcsMriKeys_connections.KEY_PROMPT_SESSION, "Standardbenutzername verwenden, einmal für jedes System anfordern" },
		{AcsMriKeys_connections.KEY_PROMPT_SHARED, "Gemeinsame Berechtigungsnachweise verwenden" },
		{AcsMriKeys_connections.KEY_SAVE, "Speichern" },
		{AcsMriKeys_connections.KEY_SAVE_SLASH_NEW, "Speichern/Neu" },
		{AcsMriKeys_connections.KEY_SAVE_SLASH_NEW_TOOLTIP, "Speichert das neue System, ohne den Dialog zu schließen, und löscht alle Felder für den nächsten Systemeintrag" },
		{AcsMriKeys_connections.KEY_SAVE_TOOLTIP, "Änderungen für dieses System speichern" },
		{AcsMriKeys_connections.KEY_SECURE_SOCKETS_LAYER, "Secure Sockets Layer (SSL)" },
		{AcsMriKeys_connections.KEY_SECURITY, "Sicherheit" },
		{AcsMriKeys_connections.KEY_SERIAL_NUMBER, "Seriennummer: " },
		{AcsMriKeys_connections.KEY_SERVICE_NAME_COLON, "Service-Hostname:" },
		{AcsMriKeys_connections.KEY_SERVICE_NAME_TOOLTIP, "Geben Sie den Namen oder die IP-Adresse der Serviceschnittstelle für dieses System ein" },
		{AcsMriKeys_connections.KEY_SERVICE_TOOLS_SERVER, "Service-Hostname" },
		{AcsMriKeys_connections.KEY_SIGNON_TIMEOUT, "Zeitlimit für Anmeldung" },
		{AcsMriKeys_connections.KEY_SYSTEM_CONSOLE, "IBM i System 5250-Konsole" },
		{AcsMriKeys_connections.KEY_SYSTEM_EXISTS, "System ist bereits vorhanden" },
		{AcsMriKeys_connections.KEY_SYSTEM_NAME, "Systemname" },
		{AcsMriKeys_connections.KEY_SYSTEM_NAME_COLON, "Systemname:" },
		{AcsMriKeys_connections.KEY_SYSTEM_NAME_THE_SAME, "Systemname (Registerkarte 'Allgemein') kann nicht den gleichen Wert haben wie der Name der IBM i System 5250-Konsole (Registerkarte 'Konsole')" },
		{AcsMriKeys_connections.KEY_SYSTEM_NAME_TOOLTIP, "Geben Sie den Hostnamen, die IP-Adresse oder den eindeutigen Namen des Systems ein" },
		{AcsMriKeys_connections.KEY_SYSTEM_IP, "IP-Adresse" },
		{AcsMriKeys_connections.KEY_TRY_NEW_SYSTEM, "Das System %1$s ist bereits vorhanden. Geben Sie einen anderen Namen ein, um ein neues System hinzuzufügen." },
		{AcsMriKeys_connections.KEY_TYPE_MODEL, "Typ - Modell:" },
		{AcsMriKeys_connections.KEY_USE_SSL_CONNECTION, "SSL für Verbindung verwenden" },
		{AcsMriKeys_connections.KEY_VERIFY_CONNECT, "Verbindung prüfen" },
		{AcsMriKeys_connections.KEY_VERIFY_CONNECT_TOOLTIP, "Prüfen, ob eine Verbindung zum Systemnamen hergestellt werden kann" },
		{AcsMriKeys_connections.KEY_VERIFY_CONNECT_PRETEXT, "Die folgende Schaltfläche kann prüfen, ob eine Verbindung zum Systemnamen hergestellt werden kann. Bei Verwendung von SSL werden Sie möglicherweise aufgefordert, Zertifikaten zu vertrauen." },
		{AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION, "SSL-Verbindung prüfen" },
		{AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION_TT, "Prüfen, ob eine SSL-Verbindung zum Systemnamen hergestellt werden kann" },
	};

	/**
	 * Called by the base class when it first needs the key map. The base class then answers every
	 * later getString or getObject call from that map, not from this array.
	 */
	@Override
	public Object[][] getContents() {
		// The field itself is returned, not a copy. The table is therefore built once per bundle
		// instance when the object is constructed.
		return m_contents;
	}

}
