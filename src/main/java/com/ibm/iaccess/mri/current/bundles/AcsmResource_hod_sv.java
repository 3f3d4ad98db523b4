/*
 * Supplies the sv-locale strings for the keys defined in AcsMriKeys_hod as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale's language matches the _sv
 * suffix. It then calls getContents once to build its lookup map and answers getString by key. A
 * key absent here is looked up in the parent bundle, and MissingResourceException is thrown only
 * if no bundle in the chain has it.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.current.AcsMriKeys_hod;

import java.util.ListResourceBundle;

/**
 * The licence text is a compile-time constant inside the annotation, and ListResourceBundle never
 * reads annotations, so it plays no part in key lookup.
 */
@Copyright_sv(value = "Licensed Materials - Property of IBM\n"
        + "5733-XJ1\n"
        + "(C) Copyright IBM Corp. 2012, 2014.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_hod_sv extends ListResourceBundle 
{
	/**
	 * Each row is a {key, value} pair. ListResourceBundle needs every key to be a non-null String
	 * and every value non-null, or loading throws NullPointerException. If a key repeats, only the
	 * later row survives. Non-ASCII letters are written as Unicode escapes, which the compiler
	 * turns into characters, so the file stays plain ASCII. Values starting with html tags are
	 * markup whose tags must stay balanced when edited. The Konsol entry has a %1$s slot, so
	 * String.format with the argument SYS1 yields Konsol: SYS1.
	 */
	private final Object[][] m_contents = 
    { 
		{ AcsMriKeys_hod.CONSOLE_SESSION,"Konsol: %1$s" },
		{ AcsMriKeys_hod.CLARG_HEIGHT,"Starth\u00f6jd f\u00f6r emuleringsf\u00f6nstret" },
		{ AcsMriKeys_hod.CLARG_KERBEROS,"Anv\u00e4nde Kerberos" },
		{ AcsMriKeys_hod.CLARG_NOSAVE,"spara inte inst\u00e4llningar vid avslut" },
		{ AcsMriKeys_hod.CLARG_PORT,"portnummer" },
		{ AcsMriKeys_hod.CLARG_PROMPT,"tvinga visning av konfigurationsdialogrutan" },
		{ AcsMriKeys_hod.CLARG_SESSION_ID,"sessions-DI (valfri bokstav ur det engelska alfabetet)" },
		{ AcsMriKeys_hod.CLARG_SSL,"anslut med SSL" },
		{ AcsMriKeys_hod.CLARG_SSO,"g\u00e5 f\u00f6rbi inloggningssk\u00e4rmen" },
		{ AcsMriKeys_hod.CLARG_SYSTEM,"DNS-namn eller IP-adress" },
		{ AcsMriKeys_hod.CLARG_TITLE,"sessionsnamn" },
		{ AcsMriKeys_hod.CLARG_WIDE,"anv\u00e4nd widescreen (27x132)" },
		{ AcsMriKeys_hod.CLARG_WIDTH,"startbredd f\u00f6r emuleringsf\u00f6nstret" },
		{ AcsMriKeys_hod.CLARG_XPOS,"inledande x-koordinatposition f\u00f6r emuleringsf\u00f6nstret" },
		{ AcsMriKeys_hod.CLARG_YPOS,"inledande y-koordinatposition f\u00f6r emuleringsf\u00f6nstret" },
		{ AcsMriKeys_hod.DISPLAY_SESSION,"5250-sk\u00e4rmsession" },
		{ AcsMriKeys_hod.LAUNCH_EMULATOR,"5250-emulering" },
		{ AcsMriKeys_hod.LAUNCH_EMULATOR_HELP,
			"<html><b>5250-emulering</b> startar en 5250-sk\u00e4rmsession f\u00f6r valda system. Om det finns en 5250-sk\u00e4rmsessionsprofil f\u00f6r valt system, anv\u00e4nds profilen till att starta sk\u00e4rmsessionen. I annat fall anv\u00e4nds en standardsessionsprofil.<p>N\u00e4r 5250-sk\u00e4rmsessionen avslutas och det inte finns n\u00e5gon profil f\u00f6r systemet, f\u00e5r du en fr\u00e5ga om att spara aktuella inst\u00e4llningar f\u00f6r sk\u00e4rmsessionen till en 5250-sk\u00e4rmsessionsprofil. Den sparade sk\u00e4rmsessionsprofilen anv\u00e4nds n\u00e4sta g\u00e5ng en 5250-sk\u00e4rmsession startas f\u00f6r systemet. Du kan arbeta med den sparade 5250-sk\u00e4rmsessionsprofilen med <b>5250-sessionshantering</b> med rutinerna under <b>Hantering</b>. <p>Rutinen kr\u00e4ver en systemkonfiguration. Om du vill l\u00e4gga till eller \u00e4ndra en konfiguration v\u00e4ljer du <b>Systemkonfigurationer</b> fr\u00e5n rutinerna i <b>Hantering</b>. </html>"
		},
		{ AcsMriKeys_hod.SESSION_MANAGER,"5250-sessionshantering" },
		{ AcsMriKeys_hod.SESSION_MANAGER_HELP,
			"<html>I <b>5250-sessionshantering</b> kan du skapa och hantera sk\u00e4rm- och skrivaremuleringssessioner i IBM i. <b>5250-sessionshantering</b> kan anv\u00e4ndas till f\u00f6ljande: <ul><li>skapa nya 5250-sk\u00e4rmsessionsprofiler</li><li>skapa nya 5250-skrivarsessionsprofiler</li><li>skapa och redigera flersessionsbatchfiler</li><li>starta sk\u00e4rm- eller skrivaremuleringssession med befintliga sessionsprofiler</li><li>visa alla aktiva 5250-sk\u00e4rm- och skrivaremuleringssessioner</li><li>importera sessionsprofiler fr\u00e5n IBM Personal Communications (*.ws)</li></ul><p>Anv\u00e4nd <b>5250-sessionshantering</b> n\u00e4r du vill arbeta med 5250-sk\u00e4rm- och skrivaremulatorsessioner samt sessionsprofiler. </html>"
		},
		{ AcsMriKeys_hod.PCS_HELP,"F\u00f6rinitiera emuleringsmilj\u00f6n s\u00e5 att sessioner som startades med PCSAPI kan startas utan att f\u00f6rst starta 5250-sessionshantering. " },
		{ AcsMriKeys_hod.PCS_NAME, "5250 PCSAPI-aktiverare " }
    };

    /**
     * Called by ListResourceBundle on first lookup, which copies the rows into its own map.
     */
    @Override
    protected Object[][] getContents() {
	// Returns the field itself, not a copy, so any change made to it after loading does not reach
	// the bundle.
	return m_contents;
    }
}
