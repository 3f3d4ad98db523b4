/*
 * Supplies Norwegian display texts for shared Swing user-interface elements as a
 * java.util.ListResourceBundle, mapping each key constant from AcsMriKeys_commonswing to one text.
 * The whole table sits in one instance field, and getContents hands it to the ListResourceBundle
 * machinery, which builds its key lookup from it. Callers then read the texts by key through the
 * standard ResourceBundle getters. Under the standard bundle naming rules,
 * ResourceBundle.getBundle picks this class for the "no" language through the _no suffix on its
 * name. A key that is absent here is searched for in any parent bundle further along the lookup
 * chain.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * The {@code AcsmResource_commonswing_no} class provides the Norwegian
 * localization of the common Swing messages of Client Solutions.
 */
@Copyright_no("Licensed Materials - Property of IBM\n"
			  + "5733-XJ1\n"
			  + "(C) Copyright IBM Corp. 2012, 2014.\n"
			  + "All Rights Reserved.\n"
			  + "US Government Users Restricted Rights - Use, duplication or disclosure "
			  + "restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_commonswing_no
	extends ListResourceBundle
{
    /**
     * Each row pairs one key constant with its text, key first. ListResourceBundle casts every key
     * to String and rejects a null key or a null value with a NullPointerException, so every row
     * needs both. Row order does not affect lookup, but a key listed twice leaves only one of its
     * texts reachable. Button and menu rows put an ampersand before one letter, and this class
     * keeps that marker as plain data. Swing labels and buttons render text that opens with <html>
     * as HTML, and embedded newline characters split a message into lines. Non-ASCII letters are
     * written as backslash-u escapes, so the source does not depend on the compiler's encoding.
     */
    private final Object[][] m_contents =
    {
		{ AcsMriKeys_commonswing.BUTTON_APPLY,				"Br&uk" },
		{ AcsMriKeys_commonswing.BUTTON_BROWSE,				"&Bla gjennom" },
		{ AcsMriKeys_commonswing.BUTTON_CANCEL,				"&Avbryt" },
		{ AcsMriKeys_commonswing.BUTTON_HELP,				"&Hjelp" },
		{ AcsMriKeys_commonswing.BUTTON_OK,					"&OK" },
		{ AcsMriKeys_commonswing.BUTTON_SAVE,				"&Lagre" },
		{ AcsMriKeys_commonswing.KEY_ABOUT_TARGET,			"Om %1$s" },
		{ AcsMriKeys_commonswing.KEY_ACTIONS,				"Handlinger" },
		{ AcsMriKeys_commonswing.KEY_BUILD_ID,				"Bygg-ID: %1$s" },
		{ AcsMriKeys_commonswing.KEY_BUILD_VERSION,			"Byggversjon: %1$s" },
		{ AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT,	"Konfigurasjonsrot" },
		{ AcsMriKeys_commonswing.KEY_CONNECTIONS,			"Tilkoblinger" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE,				"Konsoll" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_5250,			"5250-konsoll" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP,		"<html><b>5250-konsoll</b> starter en 5250-skjermsesjon til konsollen "
															+ "for det valgte systemet.  Denne oppgaven krever en systemkonfigurasjon "
															+ "for en <b>LAN</b>-konsoll eller <b>HMC</b>-konsoll.<p>"
															+ "<b>LAN-konsollen</b> brukes til administrasjon av ett enkelt system "
															+ "og omfatter f\u00f8lgende funksjoner:<ul><li>et valgfritt vannmerke som inneholder "
															+ "ordet Console.</li><li>en valgfri konsollverkt\u00f8ylinje som viser systemtype, modell, serienummer, "
															+ "partisjon, gjeldende IPL-modus, og systemreferansekoder (SRC).</li></ul>Hvis du skal tilf\u00f8ye eller endre en systemkonfigurasjon for en "
															+ "<b>LAN</b>-konsoll, velger du <b>Systemkonfigurasjoner</b> fra <b>administrasjonsoppgavene</b>.  P\u00e5 flippen <b>Konsoll</b> velger du <b>LAN-konsoll</b> og "
															+ "oppgir <b>Servicevertsnavn</b>.<p>"
															+ "HMC-konsollen (<b>Hardware Management Console</b>) brukes til administrasjon av flere systemer eller "
															+ "partisjoner.<p>Hvis du skal tilf\u00f8ye eller endre en systemkonfigurasjon for "
															+ "en HMC-konsoll, velger du <b>Systemkonfigurasjoner</b> fra <b>administrasjonsoppgavene</b>.  P\u00e5 flippen <b>Konsoll</b> velger du <b>HMC 5250-konsoll</b> og "
															+ "oppgir <b>Vertsnavn/IP-adresse</b>.</html>" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_HELP,			"<html><b>Konsolloppgavene</b> gir tilgang til konsollen for IBM i-systemene.  Tilleggsinformasjon er tilgjengelig for hver oppgave "
															+ "n\u00e5r du holder pekeren over oppgaven eller navigerer mellom oppgavene med piltastene.<p>Oppgavene "
															+ "i denne gruppen krever en systemkonfigurasjon med en konsollkonfigurasjon.  Hvis du skal tilf\u00f8ye eller endre en systemkonfigurasjon, velger "
															+ "du <b>Systemkonfigurasjoner</b> fra <b>administrasjonsoppgavene</b>.</html>" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_VCP,			"Virtuelt kontrollpanel" },
		{ AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP,		"<html>Med <b>Virtuelt kontrollpanel (VCP)</b> kan du vise informasjon om "
															+ "systemet, som vanligvis bare er tilgjengelig fra kontrollpanelet.  "
															+ "Du kan vise denne informasjonen med VCP:<ul><li>Maskintype, modell, serienummer og "
															+ "partisjonsnummer</li><li>IPL-modus (Initial Program Load): Normal, "
															+ "Manuell</li><li>IPL-type: A, B, C, D</li><li>Systemreferansekoder "
															+ "(SRC) for gjeldende IPL</li><li>Status for VCP-tilkoblingen til systemet"
															+ "</li></ul>Med VCP kan du ogs\u00e5 utf\u00f8re bestemte servicefunksjoner "
															+ "som \u00e5 endre IPL-modus, starte systemet p\u00e5 nytt og aktivere DST "
															+ "(Dedicated Service Tools).<p>Denne oppgaven krever en systemkonfigurasjon der "
															+ "<b>Servicevertsnavn</b> er oppgitt for <b>LAN-konsoll</b>.  Hvis du skal tilf\u00f8ye eller endre en systemkonfigurasjon, velger du <b>Systemkonfigurasjoner</b> fra "
															+ "<b>administrasjonsoppgavene</b>.  Du kan oppgi <b>servicevertsnavnet</b> for <b>LAN-konsoll</b> p\u00e5 flippen <b>Konsoll</b>."
															+ "<p>Merk: VCP er bare tilgjengelig for LAN-konsoller.  Det er ikke tilgjengelig for HMC-konsoller.</html>" },
		{ AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY,		"Katalog for dumper" },
		{ AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE,	"Aktiver tilgjengelighetsmodus" },
		{ AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS,	"Aktiver beskrivelsespanel" },
		{ AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS,	"Aktiver verkt\u00f8ytipsmeldinger" },
		{ AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES,		"Avslutt alle prosesser" },
		{ AcsMriKeys_commonswing.KEY_GENERAL,				"Generelt" },
		{ AcsMriKeys_commonswing.KEY_GENERAL_HELP,			"<html>Oppgavene under <b>Generelt</b> er de mest brukte oppgavene.  Tilleggsinformasjon er tilgjengelig "
															+ "for hver oppgave n\u00e5r du holder pekeren over oppgaven eller navigerer mellom oppgavene med piltastene.<p>"
															+ "Oppgavene i denne gruppen krever en systemkonfigurasjon. Hvis du skal tilf\u00f8ye eller endre en systemkonfigurasjon, velger du <b>Systemkonfigurasjoner</b> fra "
															+ "<b>administrasjonsoppgavene</b>.</html>" },
		{ AcsMriKeys_commonswing.KEY_HMI,					"Grensesnitt for maskinvareadministrasjon" },
		{ AcsMriKeys_commonswing.KEY_HMI_1,					"Grensesnitt for maskinvareadministrasjon 1" },
		{ AcsMriKeys_commonswing.KEY_HMI_2,					"Grensesnitt for maskinvareadministrasjon 2" },
		{ AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP,		"Oppgi vertsnavn eller IP-adresse for grensesnittet for maskinvareadministrasjon. "
															+ "Det blir \u00e5pnet en nettleser som bruker https. En bestemt port kan oppgis hvis det er n\u00f8dvendig." },
		{ AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME,		"Lisensfornyingsintervall (minutter):" },
		{ AcsMriKeys_commonswing.KEY_HOST_NAME,				"Vertsnavn:" },
		{ AcsMriKeys_commonswing.KEY_INFORMATION,			"Informasjon" },
		{ AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG,		"%1$s\nInndataverdien kan ikke v\u00e6re lengre enn "
															+ "%2$s tegn.\nGjeldende lengde er %3$s tegn." },
		{ AcsMriKeys_commonswing.KEY_LAUNCHING,				"Starter %1$s" },
		{ AcsMriKeys_commonswing.KEY_L1C,					"Navigator for i" },
		{ AcsMriKeys_commonswing.KEY_L1C_HELP,				"<html><b>Navigator for i</b> starter standard nettleser for "
															+ "\u00e5 vise <b>Navigator for i</b>-p\u00e5loggingssiden for det valgte systemet.  "
															+ "<b>Navigator for i</b> er en konsoll for systemadministrasjon som er integrert i IBM i-operativsystemet. "
															+ "<b>Navigator for i</b> har et webbasert grafisk grensesnitt for tilgang til og administrasjon "
															+ "av ressurser og jobber gjennom en nettleser.<p>Systemadministrasjonsoppgavene i <b>Navigator for i</b> "
															+ "omfatter blant annet Systemoppgaver, Grunnfunksjoner, Jobbstyring, Konfigurasjon og service, Nettverk, Integrert tjeneradministrasjon, "
															+ "Sikkerhet, Brukere og grupper, Databaser, Journaladministrasjon, Ytelse, Filsystemer og Internett-konfigurasjoner.<p>Denne oppgaven krever en systemkonfigurasjon.  "
															+ "Hvis du skal tilf\u00f8ye eller endre en systemkonfigurasjon, velger du "
															+ "<b>Systemkonfigurasjoner</b> fra <b>administrasjonsoppgavene</b>.</html>" },
		{ AcsMriKeys_commonswing.KEY_LAN_CONSOLE,			"LAN-konsoll / Virtuelt kontrollpanel" },
		{ AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS,		"Lokale innstillinger" },
		{ AcsMriKeys_commonswing.KEY_LOCALE,				"Spr\u00e5kmilj\u00f8:" },
		{ AcsMriKeys_commonswing.KEY_LOGGING_LEVEL,			"Loggeniv\u00e5:" },
		{ AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY,		"Katalog for logger" },
		{ AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE,		"HMC 5250-konsoll" },
		{ AcsMriKeys_commonswing.KEY_MANAGEMENT,			"Administrasjon" },
		{ AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP,		"<html><b>Administrasjonsoppgavene</b> definerer og konsoliderer konfigurasjonene for IBM i-systemene.  "
															+ "Tilleggsinformasjon er tilgjengelig for hver oppgave n\u00e5r du holder pekeren over oppgaven eller navigerer mellom "
															+ "oppgavene med piltastene.</html>" },
		{ AcsMriKeys_commonswing.KEY_MB_SIZE,				"%1$s MB" },
		{ AcsMriKeys_commonswing.KEY_NOTES,					"Merknader" },
		{ AcsMriKeys_commonswing.KEY_PATH_COLON,			"Bane:" },
		{ AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED,	"Kan ikke starte %1$s for systemet %2$s fordi gjeldende systemkonfigurasjon "
															+ "ikke kan brukes for denne oppgaven." },
		{ AcsMriKeys_commonswing.KEY_PRODUCT_NAME,			"IBM i Access Client Solutions" },
		{ AcsMriKeys_commonswing.KEY_PROVIDED_BY,			"Levert av" },
		{ AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM,	"Du m\u00e5 velge eller opprette en systemkonfigurasjon for \u00e5 kunne bruke %1$s." },
		{ AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY,		"Servicekatalog" },
		{ AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME,	"Serviceverkt\u00f8ynavn:" },
		{ AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE,		"Hjemmeside for st\u00f8tte" },
		{ AcsMriKeys_commonswing.KEY_SYSTEM,				"System:" },
		{ AcsMriKeys_commonswing.KEY_TOOLS,					"Verkt\u00f8y" },
		{ AcsMriKeys_commonswing.KEY_USE_SSL,				"Bruk SSL" },
		{ AcsMriKeys_commonswing.KEY_UTILITIES,				"Hjelpefunksjoner" },
		{ AcsMriKeys_commonswing.KEY_UTILITIES_HELP,		"Hjelp til hjelpefunksjonene" },
		{ AcsMriKeys_commonswing.KEY_VALUE,					"Verdi" },
		{ AcsMriKeys_commonswing.KEY_VERSION,				"Versjon: %1$s" },
		{ AcsMriKeys_commonswing.KEY_VRM_FULL,				"Versjon %1$s, utgave %2$s, endringsniv\u00e5 %3$s" },
		{ AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION,	"<html><h3><b>Velkommen til IBM i Access Client Solutions</b></h3>"
															+ "IBM i Access Client Solutions har et plattformuavhengig grensesnitt "
															+ "som konsoliderer de vanligste oppgavene i forbindelse med \u00e5 bruke "
															+ "og administrere IBM i-systemet.  Tilleggsinformasjon er tilgjengelig for "
															+ "hver oppgave n\u00e5r du holder pekeren over oppgaven eller navigerer "
															+ "mellom grupper og oppgaver med tabulatortasten og piltastene.  "
															+ "N\u00e5r du skal velge en oppgave, klikker du p\u00e5 oppgaven eller navigerer "
															+ "til oppgaven med piltastene og trykker p\u00e5 Enter.<p>"
															+ "Du starter med \u00e5 tilf\u00f8ye en systemkonfigurasjon for hvert IBM i-system du skal bruke eller administrere.  "
															+ "N\u00e5r du skal tilf\u00f8ye en systemkonfigurasjon, velger du <b>Systemkonfigurasjoner</b> fra <b>administrasjonsoppgavene</b>.</p></html>" },
		{ AcsMriKeys_commonswing.MENU_ADVANCED,				"Avansert" },
		{ AcsMriKeys_commonswing.MENU_EDIT,					"&Rediger" },
		{ AcsMriKeys_commonswing.MENU_ACTIONS,				"H&andlinger" },
		{ AcsMriKeys_commonswing.MENU_FILE,					"&Fil" },
		{ AcsMriKeys_commonswing.MENU_HELP,					"&Hjelp" },
		{ AcsMriKeys_commonswing.MENU_VIEW,					"&Vis" },
		{ AcsMriKeys_commonswing.MENU_TOOLS,				"&Verkt\u00f8y" },
		{ AcsMriKeys_commonswing.MENUITEM_ABOUT,			"Om" },
		{ AcsMriKeys_commonswing.MENUITEM_COPY,				"Kopier" },
		{ AcsMriKeys_commonswing.MENUITEM_CUT,				"Klipp ut" },
		{ AcsMriKeys_commonswing.MENUITEM_EXIT,				"Avslutt" },
		{ AcsMriKeys_commonswing.MENUITEM_EXPORTSYS,		"Eksporter systemer..." },
		{ AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS,	"Innhold i Hjelp" },
		{ AcsMriKeys_commonswing.MENUITEM_IMPORTSYS,		"Importer systemer..." },
		{ AcsMriKeys_commonswing.MENUITEM_NEW,				"Ny(tt)" },
		{ AcsMriKeys_commonswing.MENUITEM_OPEN,				"\u00c5pne..." },
		{ AcsMriKeys_commonswing.MENUITEM_PASTE,			"Lim inn" },
		{ AcsMriKeys_commonswing.MENUITEM_PREFERENCES,		"Preferanser..." },
		{ AcsMriKeys_commonswing.MENUITEM_REFRESH,			"Forny" },
		{ AcsMriKeys_commonswing.MENUITEM_SAVE,				"Lagre" },
		{ AcsMriKeys_commonswing.MENUITEM_SAVEAS,			"Lagre som..." },
		{ AcsMriKeys_commonswing.MENUITEM_SELECTALL,		"Velg alle" },
		{ AcsMriKeys_commonswing.MENUITEM_UNSELECTALL,		"Opphev valg av alle" },
		{ AcsMriKeys_commonswing.MENUITEM_STATUSBAR,		"Statuslinje" },
		{ AcsMriKeys_commonswing.MENUITEM_UNDO,				"Opphev" },
		{ AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP,		"&Generer servicelogger" },
		{ AcsMriKeys_commonswing.PLEASE_WAIT,				"Vent litt..." },
		{ AcsMriKeys_commonswing.SELECT_A_FILE,				"Oppgi en fil" },
		{ AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL,	"Er du sikker p\u00e5 at du \u00f8nsker \u00e5 fortsette?" },
		{ AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR,	"&\u00c5pne m\u00e5lkatalog" },
		{ AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK,	"Lukker vinduet og lagrer alle endringene du har gjort" },
		{ AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY,	"Lagrer endringene du har gjort uten \u00e5 lukke vinduet" },
		{ AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL,	"Lukker vinduet uten \u00e5 lagre endringene du har gjort" },
		{ AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP,	"Viser hjelp til dette vinduet" },
		{ AcsMriKeys_commonswing.BUTTON_WIZARD_BACK,			"< &Tilbake" },
		{ AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT,			"&Neste >" },
		{ AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH,			"&Fullf\u00f8r" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN,		"&\u00c5pne" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE,		"&Lagre" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL,	"Avbryt" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP,	"\u00c5pne valgt fil" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP,	"Lagre valgt fil" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP,	"Avbryt vinduet uten \u00e5 lagre endringene" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN,		"S\u00f8k i:" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE,	"Filtype:" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME,	"Filnavn:" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME,	"Mappenavn:" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL,	"Opp ett niv\u00e5" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER,	"Opprett ny mappe" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST,	"Liste" },
		{ AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS,	"Opplysninger" },
		{ AcsMriKeys_commonswing.BUTTON_DELETE,					"Slett" },
		{ AcsMriKeys_commonswing.BUTTON_OPEN,					"\u00c5pne" },
		{ AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL,		"Standardkommunikasjon til SSL" },
		{ AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE,		"Klient-SSL m\u00e5 v\u00e6re i samsvar med FIPS" },
		{ AcsMriKeys_commonswing.KEY_SYNTAX,					"Syntaks: %1$s" },
		{ AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS,			"Syntaks: %1$s [Alternativer]" },
		{ AcsMriKeys_commonswing.KEY_VALID_OPTIONS,				"Gyldige alternativer omfatter:" },
		{ AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS,		"\t  /%1$s" },
    };

    /**
     * Implements the only abstract method of ListResourceBundle. That class builds its key table
     * from the array returned here, then answers handleGetObject, getObject, getString and getKeys
     * from the table rather than from the array. A new key therefore becomes visible only by
     * adding a row to the field above. Changing this method is not needed for that, and the row
     * also needs a matching constant in the key class.
     */
    @Override
	public Object[][] getContents()
    {
		// Returns the field itself rather than a copy, so texts reach callers unformatted.
		// Placeholders such as %1$s are positional arguments in java.util.Formatter syntax and are
		// filled in only where a caller formats the text. For example, formatting KEY_MB_SIZE with
		// 512 gives "512 MB", and formatting KEY_COMMANDLINE_OPTIONS with "help" gives a tab, two
		// spaces and "/help". KEY_PLUGIN_NOT_ALLOWED needs two arguments and KEY_INPUT_TOO_LONG
		// needs three. Formatting with fewer arguments than a text references throws a
		// MissingFormatArgumentException.
		return m_contents;
	}
}
