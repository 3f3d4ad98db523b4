/*
 * Provides Danish strings, keyed by the AcsMriKeys_hod constants, for the console label, argument
 * help and the emulator tasks' names and HTML help. The class-name suffix da is how
 * ResourceBundle.getBundle selects it for a Danish locale. The base bundle is chained as parent
 * for any key not listed here. The only code path is ListResourceBundle calling getContents and
 * indexing the returned rows into its own map, so the array is the single source of this bundle's
 * content.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * Annotation values must be compile-time constants. The concatenated literals qualify, so the
 * whole notice becomes one string attached to the class.
 */
@Copyright_da(value = "Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_hod_da extends ListResourceBundle {

	/**
	 * Rows are read as pair[0] = key and pair[1] = value. The base class casts the key to String,
	 * so each AcsMriKeys_hod constant used here has to be a String. A null in either slot makes
	 * loading fail with NullPointerException. Row order does not affect lookup because the rows go
	 * into a hash map, but a repeated key keeps only its last value. In "Konsol: %1$s" the token
	 * %1$s is replaced by the first argument when the text is passed to String.format.
	 */
	private final Object[][] m_contents =
		{
			// text for console
			{ AcsMriKeys_hod.CONSOLE_SESSION, "Konsol: %1$s" },

			// help for command line arguments
			{ AcsMriKeys_hod.CLARG_HEIGHT, "Indledende h\u00f8jde p\u00e5 emuleringsvindue" },
			{ AcsMriKeys_hod.CLARG_KERBEROS, "Brug kerberos" },
			{ AcsMriKeys_hod.CLARG_NOSAVE, "Gem ikke indstillinger ved afslutning" },
			{ AcsMriKeys_hod.CLARG_PORT, "portnummer" },
			{ AcsMriKeys_hod.CLARG_PROMPT, "tvinge konfigurationsdialogen til at blive vist" },
			{ AcsMriKeys_hod.CLARG_SESSION_ID, "sessions-id (et bogstav i det engelske alfabet" },
			{ AcsMriKeys_hod.CLARG_SSL, "opret forbindelse vha. secure sockets" },
			{ AcsMriKeys_hod.CLARG_SSO, "tilsides\u00e6t logon sk\u00e6rmbillede" },
			{ AcsMriKeys_hod.CLARG_SYSTEM, "et DNS-navn eller IP-adresse" },
			{ AcsMriKeys_hod.CLARG_TITLE, "Sessionsnavn" },
			{ AcsMriKeys_hod.CLARG_WIDE, "brug en bred sk\u00e6rmst\u00f8rrelse (27x132)" },
			{ AcsMriKeys_hod.CLARG_WIDTH, "indledende bredde p\u00e5 emuleringsvindue" },
			{ AcsMriKeys_hod.CLARG_XPOS, "indledende x-koordinat position p\u00e5 emuleringsvinduet" },
			{ AcsMriKeys_hod.CLARG_YPOS, "indledende y-koordinat position p\u00e5 emuleringsvinduet" },

			// Tasks related text
			{ AcsMriKeys_hod.DISPLAY_SESSION, "5250 Sk\u00e6rmsession" },
			{ AcsMriKeys_hod.LAUNCH_EMULATOR, "5250 Emulering" },
			{ AcsMriKeys_hod.LAUNCH_EMULATOR_HELP, "<html><b>5250 Emulering</b> starter en 5250-sk\u00e6rmsession for det valgte system.  "
					+ "Hvis 5250-sk\u00e6rmsessionsprofilen  eksisterer for det valgte system, vil profilen blive anvendt, n\u00e5r sk\u00e6rmsession starter. "
					+ "Ellers vil en standard sk\u00e6rmsessionsprofil blive anvendt."
					+ "<p>N\u00e5r  5250-sk\u00e6rmsessionen afsluttes og der ikke eksisterer en profil for systemet, vil du blive spurgt, om de aktuelle indstillinger for sk\u00e6rmsessionen skal gemmes til en 5250-sk\u00e6rmsessionsprofil. "
					+ "Den gemte sk\u00e6rmsessionsprofil bliver anvendt n\u00e6ste gang, en 5250-sk\u00e6rmsession startes p\u00e5 systemet.  Den gemte 5250-sk\u00e6rmsessionsprofil kan administreres vha. <b>5250 Sessionsstyring</b> fra <b>Styrings</b>opgaverne."
					+ "<p>Denne opgave kr\u00e6ver en systemkonfiguration.  For at tilf\u00f8je eller \u00e6ndre en systemkonfiguration, v\u00e6lg  <b>Systemkonfigurationer</b> fra <b>Styrings</b>opgaverne."
					+ "</html>" },
			{ AcsMriKeys_hod.SESSION_MANAGER, "5250-Sessionsstyring" },
			{ AcsMriKeys_hod.SESSION_MANAGER_HELP, "<html><b>5250-Sessionsstyring</b> viser en gr\u00e6nsefladede, hvor IBM i sk\u00e6rm- og printersessioner kan oprettes og administreres."
					+ "  <b>5250-Sessionsstyring</b> underst\u00f8tter:"
					+ "<ul>"
					+ "<li>oprettelse af nye 5250-sk\u00e6rmsessionsprofiler</li>"
					+ "<li>oprettelse af nye 5250-printersessionsprofiler</li>"
					+ "<li>oprettelse eller redigering af batchfiler for flere sessioner</li>"
					+ "<li>start af sk\u00e6rm- og printeremuleringssessioner vha. eksisterende sessionsprofiler</li>"
					+ "<li>visning af alle aktive 5250 sk\u00e6rm- og printeremuleringssessioner</li>"
					+ "<li>import af sessionsprofiler fra IBM Personal Communications (*.ws)</li>"
					+ "</ul>"
					+ "<p>Brug <b>5250-Sessionsstyring</b> til at administrere dine 5250 sk\u00e6rm- og printeremuleringssessioner og sessionsprofiler.</html>" },
			{ AcsMriKeys_hod.PCS_HELP, "Giver mulighed for at pre-initialisere emulator-milj\u00f8et, s\u00e5ledes at sessioner, der er startet vha. PCSAPI-gr\u00e6nsefladen, kan startes, uden at 5250 Session Manager f\u00f8rst skal startes." },
			{ AcsMriKeys_hod.PCS_NAME, "5250 PCSAPI aktivator" },
		};

	/**
	 * Implements the single abstract method of ListResourceBundle. The base class calls it to load
	 * entries, so callers never use it directly.
	 */
	@Override
	protected Object[][] getContents() {
		// Hands back the same array on every call. Its rows are the bundle's entries exactly as
		// declared, with no filtering or copying.
		return m_contents;
	}
}
