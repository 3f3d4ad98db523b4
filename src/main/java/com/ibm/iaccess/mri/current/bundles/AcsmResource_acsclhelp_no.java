/*
 * Supplies Norwegian text for the command-line help, names, descriptions and dialog labels of the
 * client's tools, keyed by constants from AcsMriKeys_acsclhelp. The class is a ListResourceBundle:
 * a single two-column array pairs each key with its translated string, and getContents hands that
 * array to the base class. The base class reads the array on the first lookup and serves every
 * later getString or getObject call from its own map. Several values are format patterns or HTML,
 * so the placeholders and markup they contain must match what the callers pass in.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_no;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale matches the "_no" suffix on
 * the base name. Any key not listed here is looked up in the parent bundle, which is usually the
 * one for the base name. The annotation's text is a notice string and plays no part in the lookup.
 */
@Copyright_no("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_no extends ListResourceBundle
{

	private final Object[][] m_contents = 
	{
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "Navn p\u00E5 en systemkonfigurasjon som skal opprettes eller endres" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "Definer standard bruker-ID for dette systemet" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Erstatt gjeldende innstilling" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "Definer standardbane for 5250-sesjonsprofiler" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "Aktiver/deaktiver SSL (1=p\u00E5, 0=av)" },
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Slett en systemkonfigurasjon" },
		{ AcsMriKeys_acsclhelp.ACSCFG_NAME, "Konfigureringsprogram" },
		{ AcsMriKeys_acsclhelp.ACSCFG_DESC, "Konfigurerer systemkonfigurasjoner for gjeldende bruker" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "Filen som skal opprettes" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "Reservekopier alle brukerinnstillinger" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Reservekopieringsfunksjon" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Eksporter konfigurasjon" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "Gjenoppretter alle brukerinnstillinger" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Gjenopprettingsfunksjon" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "Fil det skal gjenopprettes fra" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Importer konfigurasjon" },
		{ AcsMriKeys_acsclhelp.ACSPROPS_DESC, "Konfigurer globale preferanser" },
		{ AcsMriKeys_acsclhelp.ACSPROPS_NAME, "Preferanser" },
		{ AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Samler feils\u00F8kingsdata for service" },
		{ AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medic (feils\u00F8kingsdatainnsamler)" },
		{ AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Pakk servicelogger" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_NAME, "P\u00E5logging" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Utf\u00F8rer en p\u00E5logging til oppgitt system eller fjerner passordet fra bufferen" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "T\u00F8mmer passordbufferen (i stedet for \u00E5 utf\u00F8re en p\u00E5logging)" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "Oppgir en bruker-ID" },
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "Oppgir et passord" },
		{ AcsMriKeys_acsclhelp.ACSLOG_DESC, "Justerer terskelen for loggmeldinger for service" },
		{ AcsMriKeys_acsclhelp.ACSLOG_NAME, "Loggfunksjon" },
		{ AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "Oppgi loggeniv\u00E5et med en av f\u00F8lgende verdier: OFF,INFO,SEVERE,WARNING,FINEST" },
		{ AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Generer servicelogger" },
		{ AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Lager et snapshot av gjeldende aktive tr\u00E5der for IBM Kundeservice" },
		{ AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Be ogs\u00E5 om en dump av minneomr\u00E5det (heap)" },
		{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "Nedlastingsfunksjon for SSL-sertifikat" },
		{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "Laster ned en sertifikatutsteder fra IBM i, som skal brukes til \u00E5 opprette en sikker tilkobling." },
		{ AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "Last ned SSL-sertifikat" },
		{ AcsMriKeys_acsclhelp.ACSPING_NAME, "Kontroll av tilkobling" },
		{ AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>Kontrollerer tilkoblingen til IBM i ved \u00E5 pr\u00F8ve \u00E5 koble til f\u00F8lgende tjenester: \n" +
		"<ul> \n" +
		" <li>Sentral tjener\n" +
		" <li>Kommando\n" +
		" <li>Database\n" +
		" <li>Datak\u00F8er\n" +
		" <li>Fil\n" +
		" <li>Skriv ut\n" +
		" <li>tilgang p\u00E5 postniv\u00E5\n" +
		" <li>P\u00E5logging\n" +
		"</ul>\n" +
		"</html>" },
		{ AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Kontroller tilkobling" },
		{ AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "Kontrollerer tilkobling til %1$s-tjeneste..." },
		{ AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- Utf\u00F8rt! --------------" },
		{ AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "Pr\u00F8ver \u00E5 koble til tjenesten '%1$s' p\u00E5 verten '%2$s', ssl=%3$d, timeout=%4$d" },
		{ AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tved hjelp av portnummer %d" },		
		{ AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "Konsolltype og vert for maskinvare" },
		{ AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "Maskinvarekonsoll" },
		{ AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "port %s" },
		{ AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Vedlikeholdsfunksjon" },
		{ AcsMriKeys_acsclhelp.ACSMAINT_DESC, "Utf\u00F8rer en rekke vedlikeholdsoppgaver" },
		{ AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Tilbakestill for vedlikehold" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Importer konfigurasjon" },
		{ AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "Denne funksjonen importerer gjeldende brukers konfigurasjon fra den oppgitte filen." },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Eksporter konfigurasjon" },
		{ AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Denne funksjonen lagrer gjeldende brukers konfigurasjon i den oppgitte filen." },
		{ AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "Navnet p\u00E5 et system" },
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "Oppgir om det skal vises et grafisk brukergrensesnitt" },
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "Oppgi en bestemt liste over porter" },
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "Oppgi en tidsgrense i sekunder" },
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "Oppgir om det skal tilkobles med SSL" },
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "Oppgir om grunnleggende tjenerautentisering skal utf\u00F8res hvis SSL brukes" },
		{ AcsMriKeys_acsclhelp.RMTCMD_NAME, "Fjernkommando" },
		{ AcsMriKeys_acsclhelp.RMTCMD_DESC, "Kj\u00F8rer en fjernkommando" },
		{ AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "Fjernkommando" },
		{ AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s: %2$s (type=%3$s, severity=%4$d)" },
		{ AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "En kommando som skal kj\u00F8res" },
		{ AcsMriKeys_acsclhelp.MIGRATE_DELETE, "Slett konfigurasjonen for ett eller flere systemer" },
		{ AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM, "N\u00E5r et Windows-milj\u00F8 slettes, slettes ogs\u00E5 alle systemkonfigurasjoner som er definert for milj\u00F8et.\n\nEr du sikker p\u00E5 at du vil slette dette milj\u00F8et?" },
		{ AcsMriKeys_acsclhelp.MIGRATE_DESC, "Administrer systemkonfigurasjoner mellom IBM i Access Client Solutions og et eldre Windows-milj\u00F8" },
		{ AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "Oppgi navnet p\u00E5 Windows-milj\u00F8et som skal opprettes" },
		{ AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "Slett det valgte Windows-milj\u00F8et og alle milj\u00F8ets systemer" },
		{ AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "Milj\u00F8" },
		{ AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "Eksporter en eller flere systemkonfigurasjoner til det gamle Windows-milj\u00F8et" },
		{ AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "Kopier tilkoblinger" },
		{ AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "Importer en eller flere systemkonfigurasjoner fra det gamle Windows-milj\u00F8et" },
		{ AcsMriKeys_acsclhelp.MIGRATE_JAVA, "IBM i Access Client Solutions" },
		{ AcsMriKeys_acsclhelp.MIGRATE_NAME, "Migrer konfigurasjoner" },
		{ AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "Finner ikke systemkonfigurasjonen '%1$s'." },
		{ AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "Navn p\u00E5 en systemkonfigurasjon som skal importeres, eksporteres eller slettes" },
		{ AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "IBM i Access (Windows)" },
		{ AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "En kommadelt liste over systemnavn" },
		{ AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, "Funksjon for endring av passord" },
		{ AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC, "Gir brukeren mulighet til \u00E5 endre systempassord." }
	};

	/**
	 * ListResourceBundle calls this method, normally once, when it builds its lookup map on the
	 * first key request. Callers should look keys up through getString or getObject, not by
	 * calling this method.
	 */
	@Override
	protected Object[][] getContents()
	{
		// This returns the field's own array, not a copy. Because the base class copies the pairs
		// into its map only once, changing this array after the first lookup would not change what
		// the bundle returns.
		return m_contents;
	}
}
