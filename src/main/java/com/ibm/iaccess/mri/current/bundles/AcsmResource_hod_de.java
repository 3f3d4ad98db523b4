/*
 * Holds the German translations of the emulator's console label, command-line argument help and
 * task names and help, keyed by AcsMriKeys_hod constants. ListResourceBundle obtains the rows
 * through getContents and answers getString or getObject from the table it builds out of them. The
 * suffix de in the class name is what ResourceBundle.getBundle matches against a German locale. A
 * key missing here falls back to the parent bundle in the chain getBundle sets up, so any key
 * looked up must exist in at least one bundle of that chain.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The + joins of literals form one constant expression, which an annotation element requires. The
 * result is a single string holding the whole notice.
 */
@Copyright_de(value = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n"
		+ "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class AcsmResource_hod_de extends ListResourceBundle {

	private final Object[][] m_contents =
		{
			// text for console
			{ AcsMriKeys_hod.CONSOLE_SESSION, "Konsole: %1$s" },

			// help for command line arguments
			{ AcsMriKeys_hod.CLARG_HEIGHT, "Ursprüngliche Höhe des Emulatorfensters" },
			{ AcsMriKeys_hod.CLARG_KERBEROS, "Kerberos verwenden" },
			{ AcsMriKeys_hod.CLARG_NOSAVE, "Einstellungen beim Beenden nicht speichern" },
			{ AcsMriKeys_hod.CLARG_PORT, "Portnummer" },
			{ AcsMriKeys_hod.CLARG_PROMPT, "Anzeigen des Konfigurationsdialogs erzwingen" },
			{ AcsMriKeys_hod.CLARG_SESSION_ID, "Sitzungs-ID (beliebiger Buchstabe des englischen Alphabets)" },
			{ AcsMriKeys_hod.CLARG_SSL, "Verbindung mit sicheren Sockets herstellen" },
			{ AcsMriKeys_hod.CLARG_SSO, "Anmeldeanzeige umgehen" },
			{ AcsMriKeys_hod.CLARG_SYSTEM, "DNS-Name oder IP-Adresse" },
			{ AcsMriKeys_hod.CLARG_TITLE, "Sitzungsname" },
			{ AcsMriKeys_hod.CLARG_WIDE, "Breite Anzeige verwenden (27x132)" },
			{ AcsMriKeys_hod.CLARG_WIDTH, "Ursprüngliche Breite des Emulatorfensters" },
			{ AcsMriKeys_hod.CLARG_XPOS, "Ursprüngliche X-Koordinatenposition des Emulatorfensters" },
			{ AcsMriKeys_hod.CLARG_YPOS, "Ursprüngliche Y-Koordinatenposition des Emulatorfensters" },

			// Tasks related text
			{ AcsMriKeys_hod.DISPLAY_SESSION, "5250-Anzeigesitzung" },
			{ AcsMriKeys_hod.LAUNCH_EMULATOR, "5250-Emulator" },
			{ AcsMriKeys_hod.LAUNCH_EMULATOR_HELP, "<html>Die Funktion <b>5250-Emulator</b> startet eine 5250-Anzeigesitzung f\u00fcr das ausgew\u00e4hlte System."
					+ " Wenn eine 5250-Anzeigesitzung f\u00fcr das ausgew\u00e4hlte System vorhanden ist, wird das Profil beim Starten der Anzeigesitzung verwendet; andernfalls wird ein Standardprofil f\u00fcr die Anzeigesitzung verwendet."
					+ "<p>Wenn die 5250-Anzeigesitzung beendet wird und kein Profil f\u00fcr das System vorhanden ist, werden Sie aufgefordert, die aktuellen Einstellungen der Anzeigesitzung als 5250-Anzeigesitzungsprofil zu speichern."
					+ " Das gespeicherte Anzeigesitzungsprofil wird verwendet, wenn die n\u00e4chste 5250-Anzeigesitzung f\u00fcr das System gestartet wird. Das gespeicherte 5250-Anzeigesitzungsprofil l\u00e4sst sich mit dem <b>5250-Sitzungsmanager</b> der f\u00fcr die <b>Verwaltung</b> verf\u00fcgbaren Tasks verwalten."
					+ "<p>Diese Task erfordert eine Systemkonfiguration. W\u00e4hlen Sie <b>Systemkonfigurationen</b> aus den f\u00fcr die <b>Verwaltung</b> verf\u00fcgbaren Tasks aus, um eine Systemkonfiguration hinzuzuf\u00fcgen oder zu \u00e4ndern. </html>" },
			{ AcsMriKeys_hod.SESSION_MANAGER, "5250-Sitzungsmanager" },
			{ AcsMriKeys_hod.SESSION_MANAGER_HELP, "<html>Der <b>5250-Sitzungsmanager</b> stellt eine Schnittstelle zum Erstellen und Verwalten von IBM i-Anzeige- und -Druckeremulationssitzungen bereit."
					+ " Der <b>5250-Sitzungsmanager</b> unterst\u00fctzt folgendes:"
					+ "<ul>"
					+ "<li>Erstellen neuer 5250-Anzeigesitzungsprofile</li>"
					+ "<li>Erstellen neuer 5250-Druckersitzungsprofile</li>"
					+ "<li>Erstellen oder Bearbeiten von Stapeldateien f\u00fcr Mehrfachsitzungen</li>"
					+ "<li>Starten einer Anzeige- oder Druckeremulationssitzung mithilfe bestehender Sitzungsprofile</li>"
					+ "<li>Anzeigen aller aktiven 5250-Anzeige- und -Druckeremulationssitzungen</li>"
					+ "<li>Importieren von Sitzungsprofilen aus IBM Personal Communications (*.ws)</li>"
					+ "</ul>"
					+ "<p>Verwenden Sie den <b>5250-Sitzungsmanager</b> zur Verwaltung Ihrer 5250-Anzeige- und -Druckeremulationssitzungen und -sitzungsprofile.</html>" },
			{ AcsMriKeys_hod.PCS_HELP, "Bietet eine M\u00f6glichkeit, die Emulatorumgebung vorab zu initialisieren, sodass mit der PCSAPI-Schnittstelle gestartete Sitzungen gestartet werden k\u00f6nnen, ohne den 5250-Sitzungsmanager zun\u00e4chst starten zu m\u00fcssen." },
			{ AcsMriKeys_hod.PCS_NAME, "5250 PCSAPI-Enabler" },

		};

	/**
	 * Called by the base class when it first loads the bundle's entries, not by code that reads
	 * strings.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the field directly. Whatever rows it holds when the base class loads them are
		// the entries this bundle answers with.
		return m_contents;
	}
}
