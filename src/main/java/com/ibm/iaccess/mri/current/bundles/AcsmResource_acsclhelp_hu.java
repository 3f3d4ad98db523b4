/*
 * Supplies the Hungarian texts for the command-line utilities' names, descriptions, option help,
 * dialog texts and console messages as a ListResourceBundle. The keys come from the constants in
 * AcsMriKeys_acsclhelp, and the class-name suffix _hu lets ResourceBundle.getBundle pick this
 * class for a Hungarian locale. A key missing here is looked up in the parent bundle. All strings
 * sit in one key/value table that getContents hands to the ListResourceBundle machinery, which
 * builds its lookup map from it on first access. Accented letters are written as Unicode escapes,
 * which the compiler turns into the real characters, so the source stays plain ASCII.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * ACSM message resource bundle for hu.
 */
@Copyright_hu(
	  value="Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" + 
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_hu extends ListResourceBundle
{
	/* contents used by the ListResourceBundle that serves strings for the application,
	 * keyed by the members of AcsMriKeys_acsclhelp.
     */
	private final Object[][] m_contents = new Object[][]{
        		// commands and their lengthy descriptions
				{ AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "L\u00E9trehozand\u00F3 vagy m\u00F3dos\u00EDtand\u00F3 rendszerkonfigur\u00E1ci\u00F3 neve" },
				{ AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "Rendszer alap\u00E9rtelmezett felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3j\u00E1nak be\u00E1ll\u00EDt\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Aktu\u00E1lis be\u00E1ll\u00EDt\u00E1sok cser\u00E9je" },
				{ AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "5250 szekci\u00F3profilok alap\u00E9rtelmezett el\u00E9r\u00E9si \u00FAtj\u00E1nak be\u00E1ll\u00EDt\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "SSL enged\u00E9lyez\u00E9se/tilt\u00E1sa (1=be, 0=ki)" },
				{ AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Rendszerkonfigur\u00E1ci\u00F3 t\u00F6rl\u00E9se" },
				{ AcsMriKeys_acsclhelp.ACSCFG_NAME, "Be\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram" },
				{ AcsMriKeys_acsclhelp.ACSCFG_DESC, "Az aktu\u00E1lis felhaszn\u00E1l\u00F3 rendszerkonfigur\u00E1ci\u00F3inak be\u00E1ll\u00EDt\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "A l\u00E9trehozand\u00F3 f\u00E1jl" },
				{ AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "\u00D6sszes felhaszn\u00E1l\u00F3i be\u00E1ll\u00EDt\u00E1s ment\u00E9se" },
				{ AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Ment\u00E9si seg\u00E9dprogram" },
				{ AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Konfigur\u00E1ci\u00F3 export\u00E1l\u00E1sa" },	
				{ AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "\u00D6sszes felhaszn\u00E1l\u00F3i be\u00E1ll\u00EDt\u00E1s vissza\u00E1ll\u00EDt\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Vissza\u00E1ll\u00EDt\u00E1si seg\u00E9dprogram" },
				{ AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "Vissza\u00E1ll\u00EDt\u00E1shoz haszn\u00E1land\u00F3 f\u00E1jl" },
				{ AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Konfigur\u00E1ci\u00F3 import\u00E1l\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSPROPS_DESC, "Glob\u00E1lis be\u00E1ll\u00EDt\u00E1sok meghat\u00E1roz\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSPROPS_NAME, "Felhaszn\u00E1l\u00F3i be\u00E1ll\u00EDt\u00E1sok" },
				{ AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Hibakeres\u00E9si adatok \u00F6sszegy\u0171jt\u00E9se a szerviz sz\u00E1m\u00E1ra" },
				{ AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medikus (hibakeres\u00E9si adatgy\u0171jt\u0151)" },
				{ AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Szerviznapl\u00F3k csomagol\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSLOGON_NAME, "Bejelentkez\u00E9si seg\u00E9dprogram" },
				{ AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Bejelentkez\u00E9st hajt v\u00E9gre egy adott rendszeren, vagy t\u00F6rli a jelsz\u00F3t a gyors\u00EDt\u00F3t\u00E1rb\u00F3l" },
				{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "T\u00F6rli a jelszavak gyors\u00EDt\u00F3t\u00E1r\u00E1t (bejelentkez\u00E9s helyett)" },
				{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "Megad egy felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3t" },
				{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "Megad egy jelsz\u00F3t" },
				{ AcsMriKeys_acsclhelp.ACSLOG_DESC, "Be\u00E1ll\u00EDtja a szerviz sz\u00E1m\u00E1ra v\u00E9gzett \u00FCzenetnapl\u00F3z\u00E1s k\u00FCsz\u00F6b\u00E9rt\u00E9k\u00E9t" },
				{ AcsMriKeys_acsclhelp.ACSLOG_NAME, "Napl\u00F3 seg\u00E9dprogram" },
				{ AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "Az OFF,INFO,SEVERE,WARNING,FINEST \u00E9rt\u00E9kek valamelyik\u00E9nek kiv\u00E1laszt\u00E1s\u00E1val adja meg a napl\u00F3z\u00E1si szintet" },
				{ AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Szerviznapl\u00F3k el\u0151\u00E1ll\u00EDt\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Pillanatk\u00E9pet k\u00E9sz\u00EDt a jelenleg akt\u00EDv sz\u00E1lakr\u00F3l az IBM t\u00E1mogat\u00E1s sz\u00E1m\u00E1ra" },
				{ AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Kupac ki\u00EDrat\u00E1s\u00E1nak k\u00E9r\u00E9se is" },
				{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "SSL tan\u00FAs\u00EDtv\u00E1ny let\u00F6lt\u00E9se seg\u00E9dprogram" },
				{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "Let\u00F6lti az IBM i rendszerr\u0151l a biztons\u00E1gos kapcsolat l\u00E9tes\u00EDt\u00E9s\u00E9hez haszn\u00E1land\u00F3 tan\u00FAs\u00EDtv\u00E1ny tan\u00FAs\u00EDtv\u00E1nyhat\u00F3s\u00E1g\u00E1t." },
				{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "SSL tan\u00FAs\u00EDtv\u00E1ny let\u00F6lt\u00E9se" },
				{ AcsMriKeys_acsclhelp.ACSPING_NAME, "Kapcsolat ellen\u0151rz\u00E9se" },
				{ AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>Ellen\u0151rzi az IBM i rendszer kapcsolat\u00E1t az al\u00E1bbi szolg\u00E1ltat\u00E1sokhoz csatlakoz\u00E1ssal: \n"
								+ "<ul> \n <li>K\u00F6zponti szerver\n <li>Parancs\n <li>Adatb\u00E1zis\n <li>Adatsorok\n <li>F\u00E1jl\n <li>Nyomtat\u00E1s\n" 
								+ " <li>Rekordszint\u0171 hozz\u00E1f\u00E9r\u00E9s\n <li>Bejelentkez\u00E9s\n</ul>\n</html>" },
				{ AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Kapcsolat ellen\u0151rz\u00E9se" },
				{ AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "%1$s szolg\u00E1ltat\u00E1s kapcsolat\u00E1nak ellen\u0151rz\u00E9se..." }, 
				{ AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- K\u00E9sz! --------------" }, 
				{ AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Kapcsol\u00F3d\u00E1s megk\u00EDs\u00E9rl\u00E9se '%1$s' szolg\u00E1ltat\u00E1shoz '%2$s' hoszton, ssl=%3$d, timeout=%4$d" }, 
				{ AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tfelhaszn\u00E1lt port: %d" }, 
				// This key is for the config GUI
				{ AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "Hardveres konzol t\u00EDpusa \u00E9s hosztja" },
				{ AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "Hardveres konzol" },
				{ AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "%s port" },
				{ AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Karbantart\u00E1si seg\u00E9dprogram" },
				{ AcsMriKeys_acsclhelp.ACSMAINT_DESC, "Egy sor karbantart\u00E1si feladatot hajt v\u00E9gre" },
				{ AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Alaphelyzetbe \u00E1ll\u00EDt\u00E1s karbantart\u00E1s c\u00E9lj\u00E1b\u00F3l" },
				
				{ AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Konfigur\u00E1ci\u00F3 import\u00E1l\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "Ez a funkci\u00F3 import\u00E1lja az aktu\u00E1lis felhaszn\u00E1l\u00F3 konfigur\u00E1ci\u00F3j\u00E1t a megadott f\u00E1jlb\u00F3l." },
				{ AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Konfigur\u00E1ci\u00F3 export\u00E1l\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Ez a funkci\u00F3 export\u00E1lja az aktu\u00E1lis felhaszn\u00E1l\u00F3 konfigur\u00E1ci\u00F3j\u00E1t a megadott f\u00E1jlba." },
				{ AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "Rendszer neve" },
				{ AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "Legyen-e grafikus felhaszn\u00E1l\u00F3i fel\u00FClet megjelen\u00EDtve vagy nem" },
				{ AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "Portok adott list\u00E1j\u00E1nak megad\u00E1sa" },
				{ AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "Id\u0151korl\u00E1t meghat\u00E1roz\u00E1sa, m\u00E1sodpercben" },
				{ AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "Csatlakoz\u00E1s SSL haszn\u00E1lat\u00E1val vagy an\u00E9lk\u00FCl val\u00F3suljon-e meg" },
				{ AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "SSL haszn\u00E1lata eset\u00E9n legyen-e v\u00E9grehajtva alapszint\u0171 kiszolg\u00E1l\u00F3hiteles\u00EDt\u00E9s" },

				{ AcsMriKeys_acsclhelp.RMTCMD_NAME, "T\u00E1voli parancs" },
				{ AcsMriKeys_acsclhelp.RMTCMD_DESC, "T\u00E1voli parancs futtat\u00E1sa" }, 
				{ AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "T\u00E1voli parancs" }, 
				{ AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s: %2$s (type=%3$s, severity=%4$d)" }, 
				{ AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "Egy futtatand\u00F3 parancs" },
				{ AcsMriKeys_acsclhelp.MIGRATE_DELETE, "Rendszer(ek) konfigur\u00E1ci\u00F3j\u00E1nak a t\u00F6rl\u00E9se" },
				{ AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM, "Egy Windows k\u00F6rnyezet t\u00F6rl\u00E9sekor annak \u00F6sszes meghat\u00E1rozott rendszerkonfigur\u00E1ci\u00F3ja szint\u00E9n t\u00F6rl\u00E9sre ker\u00FCl.\n\nBiztosan t\u00F6rli ezt a k\u00F6rnyezetet?" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_DESC, "Rendszerkonfigur\u00E1ci\u00F3k kezel\u00E9se az IBM i Access Client Solutions \u00E9s egy \u00F6r\u00F6k\u00F6lt Windows k\u00F6rnyezet k\u00F6z\u00F6tt" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "Adja meg a l\u00E9trehozand\u00F3 Windows k\u00F6rnyezet nev\u00E9t" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "A kijel\u00F6lt Windows k\u00F6rnyezet \u00E9s az \u00F6sszes rendszer\u00E9nek t\u00F6rl\u00E9se" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "K\u00F6rnyezet" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "Rendszerkonfigur\u00E1ci\u00F3(k) export\u00E1l\u00E1sa az \u00F6r\u00F6k\u00F6lt Windows k\u00F6rnyezetbe" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "Kapcsolatok m\u00E1sol\u00E1sa" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "Rendszerkonfigur\u00E1ci\u00F3(k) import\u00E1l\u00E1sa az \u00F6r\u00F6k\u00F6lt Windows k\u00F6rnyezetb\u0151l" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_JAVA, "IBM i Access Client Solutions" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_NAME, "Konfigur\u00E1ci\u00F3k \u00E1t\u00E1ll\u00EDt\u00E1sa" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "A(z) '%1$s' rendszerkonfigur\u00E1ci\u00F3 nem tal\u00E1lhat\u00F3." }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "Egy rendszerkonfigur\u00E1ci\u00F3 neve az import\u00E1l\u00E1shoz, export\u00E1l\u00E1shoz vagy t\u00F6rl\u00E9shez" }, 
				{ AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "IBM i Access (Windows)" }, 
				{ AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "Rendszernevek vessz\u0151vel elv\u00E1lasztott list\u00E1ja" },
				{ AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, "Jelsz\u00F3m\u00F3dos\u00EDt\u00E1si seg\u00E9dprogram" },
				{ AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC, "Lehet\u0151v\u00E9 teszi a felhaszn\u00E1l\u00F3 sz\u00E1m\u00E1ra a rendszerjelszavak m\u00F3dos\u00EDt\u00E1s\u00E1t." },
	
	};

	/**
	 * Returns the same m_contents array on every call rather than a copy, and ListResourceBundle
	 * reads it when it first builds its lookup map. Each inner array must hold exactly a String
	 * key first and a non-null value second. ListResourceBundle casts the key to String and
	 * rejects a null key or value, so adding an entry with a null translation or a non-String key
	 * makes the first string lookup on this bundle fail. New keys in AcsMriKeys_acsclhelp need a
	 * pair here, or the lookup falls back to the parent bundle.
	 */
	@Override
	protected Object[][] getContents() {
		// Values that contain Formatter placeholders are returned as raw patterns, and callers
		// fill them in. The indexed forms let a translation reorder arguments without changing
		// callers. For example, the ping detail text expects a service and a host as %1$s and
		// %2$s, then ssl and timeout as %3$d and %4$d. Passing a String where %d stands makes
		// String.format throw IllegalFormatConversionException. The ping description is returned
		// verbatim, including its html tags, list items and newline characters. Other values keep
		// their tab or blank-line breaks the same way.
		return m_contents;
	}
}
