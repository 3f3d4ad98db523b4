/*
 * Holds the Dutch text for the ACS message keys as a ListResourceBundle, so
 * java.util.ResourceBundle.getBundle can find this class by the locale suffix "_nl" on the base
 * name AcsmResource_acsmsg. Each row pairs a key constant from AcsMriKeys_acsmsg with its
 * translated string. Lookup starts with the first call such as getString or getObject.
 * ListResourceBundle then calls getContents once and copies the rows into a hash map, and later
 * calls answer from that map. Keys absent here fall back to the parent bundle in the locale chain,
 * if one exists. The values are handed back raw, so any formatting is left to the caller.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_nl;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.ListResourceBundle;

/**
 * The annotation only carries a notice string. Neither getContents nor the ListResourceBundle
 * lookup reads it, so it has no effect on which text a key returns.
 */
@Copyright_nl("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsmsg_nl extends ListResourceBundle {

	private final Object[][] m_contents =

	{

	{ AcsMriKeys_acsmsg.INQMSG_DOWNLOAD_CERT,
			"Wilt u nu een nieuwe certificaatgever downloaden?" },
	{ AcsMriKeys_acsmsg.INQMSG_TRUST_CERT,
			"Weet u zeker dat u alle certificaten van deze host wilt vertrouwen?" },
	{ AcsMriKeys_acsmsg.MSG_CL_BAD_SYNTAX,
			"MSGCLS004 - De syntaxis van de opdracht is onjuist." },
	{ AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE,
			"MSGCLS005 - De opgegeven waarde voor de optie %1$s is ongeldig ('%2$s')." },
	{ AcsMriKeys_acsmsg.MSG_CL_INVALID_ARG,
			"MSGCLS002 - Er is een ongeldige optie opgegeven ('%1$s')." },
	{ AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG,
			"MSGCLS003 - Een verplichte optie is niet opgegeven ('%1$s')." },
	{ AcsMriKeys_acsmsg.MSG_CL_MUTUALLY_EXCLUSIVE_ARGS,
			"MSGCLS001 - Twee elkaar uitsluitende opties zijn opgegeven ('%1$s' en '%2$s')." },
	{ AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR,
			"MSGSOCK002 - Kan geen bind uitvoeren voor poort." },
	{ AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR_WITH_PORT,
			"MSGSOCK003 - Kan geen bind uitvoeren voor poort %1$s." },
	{ AcsMriKeys_acsmsg.MSG_CO_NOROUTE2HOST,
			"MSGSOCK006 - Er is een fout opgetreden bij een poging om een socket te verbinden met een adres en poort op afstand." },
	{ AcsMriKeys_acsmsg.MSG_CO_COULDNT_CONNECT,
			"MSGSOCK007 - Kan geen verbinding to stand brengen." },
	{ AcsMriKeys_acsmsg.MSG_CO_PORT_UNREACHABLE,
			"MSGSOCK004 - De poort op afstand kan niet worden bereikt." },
	{ AcsMriKeys_acsmsg.MSG_CO_SOCKET_ERROR,
			"MSGSOCK001 - Er is een socketfout opgetreden." },
	{
			AcsMriKeys_acsmsg.MSG_CO_UNKNOWN_HOST,
			"MSGSOCK005 - Het adres van de host op afstand kan niet worden vastgesteld." },
	{
			AcsMriKeys_acsmsg.MSG_EOF_ERROR,
			"MSGGEN004 - Er is een onverwacht einde van het bestand of de stream opgetreden." },
	{ AcsMriKeys_acsmsg.MSG_FILE_EXT_UNRECOGNIZED,
			"MSGFI003 - De bestandsextensie is niet herkend." },
	{ AcsMriKeys_acsmsg.MSG_FILE_NOTFOUND,
			"MSGFI002 - Het bestand is niet gevonden." },
	{
			AcsMriKeys_acsmsg.MSG_FILE_ZIPEXCEPTION,
			"MSGFI001 - Er is een fout opgetreden tijdens het comprimeren of decomprimeren van een bestand." },
	{ AcsMriKeys_acsmsg.MSG_FILE_NONEOPEN,
			"MSGFI004 - Er is geen bestand open." },
	{ AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED,
			"MSGGEN001 - De functie is niet goed be\u00ebindigd." },
	{ AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED,
			"MSGGEN002 - De functie is voltooid." },
	{ AcsMriKeys_acsmsg.MSG_GENERIC_IOEXCEPTION,
			"MSGGEN003 - Er is een I/O-fout opgetreden." },
	{ AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC,
			"MSGGEN006 - Er is een beveiligingsfout opgetreden." },
	{ AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED,
			"MSGGEN007 - De gebruiker heeft de opdracht geannuleerd." },
	{ AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR, "MSGGEN005 - Interne fout." },
	{
			AcsMriKeys_acsmsg.MSG_NLS_ENCODING_UNSUPPORTED,
			"MSGNL002 - De tekencodering wordt niet ondersteund." },
	{
			AcsMriKeys_acsmsg.MSG_NLS_ERR_CHAR_CONV,
			"MSGNL001 - Er is een fout opgetreden tijden tekenconversie." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM,
			"MSGSSL007 - Er is een fout opgetreden met een SSL-certificaat." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_ERROR,
			"MSGSSL001 - Er is een fout opgetreden tijdens een bewerking met een secure socket." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_HANDSHAKE_ERROR,
			"MSGSSL004 - Er is een fout opgetreden tijdens de handshakefase van het tot stand brengen van een beveiligde verbinding." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_KEY_ERROR,
			"MSGSSL005 - Er is een ongeldige SSL-sleutel aangetroffen." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_PEER_UNVERIFIED,
			"MSGSSL006 - De identiteit van de peer is niet gecontroleerd." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_PROTOCOL_ERROR,
			"MSGSSL003 - Er is een ernstige fout opgetreden in het SSL-protocol." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_SERVER_NOT_TRUSTED,
			"MSGSSL002 - De IBM i-servertoepassing is niet betrouwbaar voor verbindingen met secure sockets" },
	{
			AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID,
			"MSGSSL008 - De server heeft geen geldig certificaat voor het verlenen van vertrouwen." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_KEYLEN_DISALLOWED,
			"MSGSSL009 - Er is een SSL-certificaat aangetroffen met een niet-toegestane sleutellengte %1$s. De maximaal toegestane lengte is %2$s." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_EXPIRED,
			"MSGSSL010 - Het certificaat van de SSL is verstreken." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_NOT_YET_VALID,
			"MSGSSL011 - Het certificaat van de SSL is nog niet geldig." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE,
			"MSGSSL012 - Mogelijk bent u niet compatibel met FIPS. De verbinding is uitgeschakeld." },
	{
			AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE2,
			"MSGSSL013 - Mogelijk is uw Java Runtime Environment niet voor FIPS geconfigureerd." },
	{ AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS,
			"De sleutelruimte bevat al een item met label '%1$s'" },
	{
			AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_DOWNLOAD_NOW,
			"De IBM i-servertoepassing is niet betrouwbaar voor verbindingen met secure sockets. \nWilt u een niet-SSL-verbinding tot stand brengen om de certificaatgever nu te downloaden?" },
	{
			AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA,
			"De volgende certificaatgever is ontdekt tijdens SSL-afstemmingen:\n\nVerstrekkende instantie: %1$s\nOnderwerp: %2$s\nHandtekening algoritme: %3$s\nOID: %4$s\nBegindatum geldigheid: %5$s\nEinddatum geldigheid: %6$s\nSerienummer: %7$s\nType openbare sleutel: %8$s\n\nWilt u deze certificaatgever toevoegen aan uw vertrouwde set?" },
	{
			AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART,
			"MSGGEN008 - De functie is voltooid. U moet de toepassing opnieuw starten om de wijziging door te voeren." },
	{ AcsMriKeys_acsmsg.REPLTEXT, "%1$s" },
	{ AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE,
			"MSGGEN009 - Voor de productlicentie is de vervaldatum bereikt." },
	{ AcsMriKeys_acsmsg.MORE_DETAILS, "Meer informatie..." },
	{ AcsMriKeys_acsmsg.OPEN_FILE, "Bestand openen..." },
	{ AcsMriKeys_acsmsg.MSG_CANNOT_COMPUTE_VALUE,
			"MSGGEN010 - Kan waarde niet berekenen." },
	{
			AcsMriKeys_acsmsg.MSG_INVALID_ARG,
			"MSGGEN011 - Een argument dat is doorgegeven aan een API-aanroep of programma was ongeldig." },
	{ AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION,
			"MSGGEN012 - Er is een fout opgetreden vanuit een ge\u00efnstalleerde plugin." },
	{ AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET,
			"MSGGEN013 - Er is niet voldaan aan een vereiste bepaling." },
	{ AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_NAME,
			"Informatieprovider basissysteem" },
	{ AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_DESC,
			"Beeldt basisgegevens van een systeem af." },
	{ AcsMriKeys_acsmsg.MSG_PW_CHANGE_REQ_INVALID,
			"MSGGEN014 - Opdracht wachtwoordwijziging niet geldig." },
	{ AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID,
			"MSGGEN015 - Het nieuwe wachtwoord dat is opgegeven, is niet toegestaan." },
	{
			AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_SAME_POS,
			"MSGGEN016 - Het nieuwe wachtwoord bevat hetzelfde teken in dezelfde positie als het vorige wachtwoord." },
	{
			AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_NO_ALPHABETIC,
			"MSGGEN017 - Het wachtwoord moet ten minste \u00e9\u00e9n alfabetisch teken bevatten." },
	{ AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR,
			"MSGGEN018 - Er is een fout opgetreden met het bewerken van het afsluitpunt." },
	{
			AcsMriKeys_acsmsg.MSG_SY_SYSLEVEL_INCORRECT,
			"MSGGEN019 - De gevraagde actie kan niet worden uitgevoerd vanwege het systeemniveau dat niet goed is." },
	{
			AcsMriKeys_acsmsg.MSG_SY_SPCAUT_INSUFFICIENT,
			"MSGGEN020 - De gebruiker van dit programma heeft onvoldoende speciale machtiging om de aangevraagde actie uit te voeren." },
	{
			AcsMriKeys_acsmsg.MSG_SY_LIBAUT_INSUFFICIENT,
			"MSGGEN021 - De gebruiker van dit programma heeft onvoldoende machtiging om de aangevraagde actie uit te voeren." },
	{
			AcsMriKeys_acsmsg.MSG_SY_OBJAUT_INSUFFICIENT,
			"MSGGEN022 - De gebruiker heeft onvoldoende machtiging voor de resource om de aangevraagde actie uit te voeren." },
	{ AcsMriKeys_acsmsg.MSG_LM_GENERIC,
			"MSGGEN023 - Er is een fout opgetreden bij het verkrijgen van de licentie." },
	{ AcsMriKeys_acsmsg.NOT_STARTED, "Niet gestart" },
	{ AcsMriKeys_acsmsg.TRYING, "Poging" },
	{ AcsMriKeys_acsmsg.CANCELED, "Geannuleerd" },
	{ AcsMriKeys_acsmsg.FAILED, "Mislukt" },
	{ AcsMriKeys_acsmsg.SUCCESS, "Succes" },
	{ AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL, "centrale server" },
	{ AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND, "opdracht" },
	{ AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE, "database" },
	{ AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE, "gegevenswachtrijen" },
	{ AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE, "bestand" },
	{ AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT, "afdrukken" },
	{ AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS,
			"toegang op recordniveau" },
	{ AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON, "aanmelding" },
	{ AcsMriKeys_acsmsg.STATUS, "Status" },
	{ AcsMriKeys_acsmsg.DONE, "Gereed" },
	{
			AcsMriKeys_acsmsg.MSG_EMPTY_SYSTEM_NAME,
			"MSGGEN024 - De opgegeven systeemnaam is ongeldig." },
	{
			AcsMriKeys_acsmsg.MSG_COULD_NOT_ALLOCATE_CONSOLE,
			"MSGGEN025 - Kan geen console toewijzen voor het lezen van gebruikersinvoer." },
	{ AcsMriKeys_acsmsg.MSG_SYSTEM_ALREADY_EXISTS,
			"MSGGEN026 - Een systeem met die naam bestaat al." },
	{ AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG, "Informatiebericht" },
	{ AcsMriKeys_acsmsg.DLG_TITLE_INQMSG, "Dialoogbericht" },
	{ AcsMriKeys_acsmsg.DLG_TITLE_WARNMSG, "Waarschuwingsbericht" },
	{ AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG, "Foutbericht" },
	{ AcsMriKeys_acsmsg.YES_TO_ALL, "Ja op alles" },
	{ AcsMriKeys_acsmsg.NO_TO_ALL, "Nee op alles" },
	{ AcsMriKeys_acsmsg.MSG_ERR_COMM_DAEMON_JOB,
			"MSGGEN027 - Fout bij communiceren met daemonproces." },
	{
			AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS,
			"MSGGEN028 - Deze bewerking is niet toegestaan op het opgegeven systeem." },
	{ AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM,
			"MSGGEN029 - Een aangevraagd algoritme is niet beschikbaar." },
	{ AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING,
			"MSGGEN030 - De reeks '%1$s' is niet geldig." },
	{
			AcsMriKeys_acsmsg.MSG_SAVING_SYS_NO_SYSNAME,
			"MSGGEN031 - De systeemnaam wordt vertegenwoordigd als %1$s totdat een systeemnaam wordt opgegeven." },
	{ AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR,
			"MSGGEN032 - Er is een fout opgetreden bij het initialiseren van Help." },
	{
			AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND,
			"MSGGEN033 -  Geschikte webbrowser of bestandsafhandelingsroutine kan niet worden gevonden." },
	{
			AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID,
			"MSGGEN034 - $SYSNAME$ heeft gegevens geretourneerd die niet geldig zijn." },
	{
			AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS,
			"MSGGEN035 - Een opgeslagen met de gegeven naam (%1$s) bestaat al." },
	{
			AcsMriKeys_acsmsg.MSG_USER_DIR_NOT_WRITEABLE,
			"MSGGEN036 - Er is een probleem met het verkrijgen van toegang tot de gebruikersproductdirectory." },
	{
			AcsMriKeys_acsmsg.MSG_PLUGIN_INVALID_NAME,
			"MSGGEN037 - De opgegeven plugin kan niet worden gevonden." },
	{ AcsMriKeys_acsmsg.CONSOLE_USER_W_DEFT, "Gebruiker (%s): " },
	{ AcsMriKeys_acsmsg.CONSOLE_USER_NODEFT, "Gebruiker: " },
	{ AcsMriKeys_acsmsg.CONSOLE_OLD_PW, "Oud wachtwoord: " },
	{ AcsMriKeys_acsmsg.CONSOLE_PW, "Wachtwoord: " },
	{ AcsMriKeys_acsmsg.CONSOLE_ENTER_NEW_PW, "Geef nieuw wachtwoord op:" },
	{ AcsMriKeys_acsmsg.CONSOLE_REPEAT_NEW_PW, "Herhaal het nieuwe wachtwoord:" },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_SYSTEM, "Systeem: " },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_USER, "Gebruiker:" },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_OLDPW, "Oud wachtwoord:" },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_PW, "Wachtwoord:" },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_NEWPW, "Nieuw wachtwoord:" },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_REPEAT_NEWPW, "Nieuw wachtwoord bevestigen:" },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_INFO_TITLE, "Aanmeldingsgegevens" },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_CHGPW_TITLE, "Wachtwoord wijzigen" },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT, "Even geduld a.u.b." },
	{ AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS, "Bezig met aanmelden" },
	{ AcsMriKeys_acsmsg.SUBSVAR_SYSNAME, "IBM i" },
	{ AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME, "IBM" },
	{ AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME,
			"IBM i Access Client Solutions" },
	{ AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME,
			"IBM i Access for Windows" },

	{ AcsMriKeys_acsmsg.EULA_DOYOUACCEPT,
			"Accepteert u alle voorwaarden van deze overeenkomst ?" },
	{ AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR,
			"MSGGEN038 - Kan licentieovereenkomstniet laden." },
	{ AcsMriKeys_acsmsg.MSG_EULA_NOT_ACCEPTED,
			"MSGGEN039 - Acceptatie van licentieovereenkomst voor de eindgebruiker is verplicht." },
	{
			AcsMriKeys_acsmsg.MSG_LM_REJECTED_BY_EXIT_PGM,
			"MSGGEN040 - Er kan geen licentie worden verkregen omdat het geregistreerde exitprogramma de aanvraag heft afgewezen." },
	{
			AcsMriKeys_acsmsg.MSG_LM_ERROR_CALLING_EXIT_PGM,
			"MSGGEN041 - Er kan geen licentie worden verkregen omdat er een fout is opgetreden bij het aanroepen van het geregistreerde exitprogramma." },
	{ AcsMriKeys_acsmsg.MSG_LM_GRACE_PERIOD_EXPIRED,
			"MSGGEN042 - Er kan geen licentie worden verkregen omdat de proefperiode verstreken is." },
	{ AcsMriKeys_acsmsg.LABEL_BASE64ASCII,
			"ASCII-gegevens met Base64-codering" },
	{ AcsMriKeys_acsmsg.LABEL_BINARYDERDATA, "Binaire DER-gegevens" },
	{
			AcsMriKeys_acsmsg.MSG_APPADMIN_NOT_ALLOWED,
			"MSGGEN043 - De instellingen van Toepassingenbeheer voorkomen dat deze functie wordt uitgevoerd of voltooid.  Neem contact op met de systeembeheerder als u deze instelling wilt wijzigen." },
	{
			AcsMriKeys_acsmsg.MSG_CANNOT_NEWFOLDER,
			"MSGGEN044 - Het maken van een nieuwe map wordt niet ondersteund." },
	{ AcsMriKeys_acsmsg.IDS_CHGIBMIPW, "IBM i-wachtwoorden wijzigen" },
	{ AcsMriKeys_acsmsg.FORMATSTR_CONSOLE_CHANGINGPW,
			"Wachtwoord wordt gewijzigd %s..." },
	{ AcsMriKeys_acsmsg.DLG_TITLE_LICENSE_AGREEMENT, "Licentieovereenkomst" },
	{ AcsMriKeys_acsmsg.IDS_EULA,
			"Licentieovereenkomt voor eindgebruikers" },
	{ AcsMriKeys_acsmsg.IDS_COMBOBOX_SELECT_A_SYSTEM,
			"<Selecteer een systeem>" },
	{ AcsMriKeys_acsmsg.IDS_PROGRESS, "Voortgang" },
	{ AcsMriKeys_acsmsg.IDS_KSENTRY_TRUSTED_CERT, "Betrouwbare certificaten" },
	{ AcsMriKeys_acsmsg.IDS_KSENTRY_PRIVATE_KEY, "Persoonlijke sleutels" },
	{ AcsMriKeys_acsmsg.IDS_KSENTRY_SECRET_KEY, "Geheime sleutels" },
	{ AcsMriKeys_acsmsg.MSG_NATIVE_ENVAEXISTS,
			"MSGNTV001 - Een omgeving met die naam bestaat al." },
	{ AcsMriKeys_acsmsg.MSG_NATIVE_ENVNOEXIST,
			"MSGNTV002 - De opgegeven omgeving bestaat niet." },
	{
			AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ACTIVEENV,
			"MSGNTV003 - De omgeving die momenteel actief is, kan niet worden gewist." },
	{
			AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ONLYENV,
			"MSGNTV004 - De enige omgeving kan niet worden gewist. Als u deze omgeving wilt wissen, moet u eerst een nieuwe omgeving maken en die nieuwe omgeving toewijzen als de actieve omgeving." },
	{ AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED,
			"MSGNTV005 - Er is geen enkel compatibelIBM i Access-product ge\u00efnstalleerd." },
	{
			AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY,
			"MSGNTV006 - Deze functie is alleen beschikbaar onder Windows-besturingssystemen." },
	{
			AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD,
			"MSGNTV007 - De native bibliotheek kan niet worden geladen." },
	{ AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE,
			"MSGGEN045 - Er is geen grafische gebruikersinterface beschikbaar." },
	{
			AcsMriKeys_acsmsg.INQMSG_SAVE_UNSAVED_TRUSTSTORE,
			"Deze sleuteldatabase is nog niet opgeslagen. Wilt u hem nu opslaan?" },
	{
			AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES,
			"MSGGEN046 - Om alle wijzigingen te activeren, is het noodzakelijk om de toepassing opnieuw te starten." },
	{ AcsMriKeys_acsmsg.OPEN_WEB_PAGE, "Website bezoeken..." },
	{
			AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRING,
			"MSGGEN047 - De proefversie van $PRODUCTNAME$ vervalt over %1$s dagen.   Raadpleeg de volgende website voor meer informatie: %2$s " },
	{ AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRED,
			"MSGGEN048 -  De proefversie van $PRODUCTNAME$ is vervallen." },
	{ AcsMriKeys_acsmsg.MSG_UNSUPPORTED_CHAR,
			"MSGGEN049 -  Er is een teken ingevoerd dat niet wordt ondersteund." },
	{ AcsMriKeys_acsmsg.LABEL_GSS_PRINCIPAL,
			"Geef de naam van de principal op:" },
	{
			AcsMriKeys_acsmsg.SIGNON_KINIT_PRINCIPAL,
			"Geef het wachtwoord voor de Kerberos-principal '%1$s' op:" },

	{
			AcsMriKeys_acsmsg.INQMSG_NEW_KERB_CREDS,
			"Wilt u nu nieuwe Kerberos-legitimatiegegevens invoeren?" },

	};

	/**
	 * Implements the one abstract method of ListResourceBundle. The base class calls it lazily,
	 * inside its synchronized first load, not at construction time.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the field itself rather than a copy. ListResourceBundle reads it only during
		// that first load and keeps its own map afterwards. Any change made to the array later is
		// therefore not seen by getString, while getContents still returns the changed array.
		return m_contents;
	}

}
