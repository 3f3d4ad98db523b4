/*
 * Supplies Finnish text for the command-line help, names, descriptions and dialog messages of a
 * set of client utilities, as a ListResourceBundle whose single table pairs keys from
 * AcsMriKeys_acsclhelp with translated strings. ResourceBundle.getBundle can pick this class for a
 * Finnish locale by the _fi suffix on the base name
 * com.ibm.iaccess.mri.current.bundles.AcsmResource_acsclhelp. The base class then calls
 * getContents, turns the pairs into a lookup map, and answers getString or getObject from that
 * map. A key missing here is looked up through the parent bundle chain, and if no bundle has it a
 * MissingResourceException is thrown. The table holds only data, so adding a message means adding
 * one row with its key.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * The notice is held only as annotation data; nothing in this class reads it, and it plays no part
 * in key lookup.
 */
@Copyright_fi("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_fi extends ListResourceBundle
{


	private final Object[][] m_contents =
    {{AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "Luotavan tai muutettavan j\u00e4rjestelm\u00e4n kokoonpanon nimi"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "M\u00e4\u00e4rit\u00e4 t\u00e4m\u00e4n j\u00e4rjestelm\u00e4n oletusk\u00e4ytt\u00e4j\u00e4tunnus"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "Korvaa nykyiset asetukset"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "M\u00e4\u00e4rit\u00e4 5250-istuntoprofiilien oletuspolku"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "Ota k\u00e4ytt\u00f6\u00f6n tai poista k\u00e4yt\u00f6st\u00e4 SSL-suojaus (1=k\u00e4yt\u00f6ss\u00e4, 0=ei k\u00e4yt\u00f6ss\u00e4)"},
    {AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "Poista j\u00e4rjestelm\u00e4n kokoonpano"},
    {AcsMriKeys_acsclhelp.ACSCFG_NAME, "Kokoonpanon m\u00e4\u00e4ritysapuohjelma"},
    {AcsMriKeys_acsclhelp.ACSCFG_DESC, "M\u00e4\u00e4ritt\u00e4\u00e4 nykyisen k\u00e4ytt\u00e4j\u00e4n j\u00e4rjestelm\u00e4n kokoonpanot"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "Luotava tiedosto"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "Varmistaa kaikki k\u00e4ytt\u00e4j\u00e4asetukset"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "Varmistusapuohjelma"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "Vie kokoonpano"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "Palauttaa kaikki k\u00e4ytt\u00e4j\u00e4asetukset"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "Palautusapuohjelma"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "Tiedosto, josta tiedot palautetaan"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "Tuo kokoonpano"},
    {AcsMriKeys_acsclhelp.ACSPROPS_DESC, "M\u00e4\u00e4ritt\u00e4\u00e4 yleiset oletusasetukset"},
    {AcsMriKeys_acsclhelp.ACSPROPS_NAME, "Oletusasetukset"},
    {AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "Ker\u00e4\u00e4 vianm\u00e4\u00e4ritystiedot huoltoa varten"},
    {AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medic (vianm\u00e4\u00e4ritystietojen ker\u00e4ysohjelma)"},
    {AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "Paketoi huoltolokit"},
    {AcsMriKeys_acsclhelp.ACSLOGON_NAME, "Sis\u00e4\u00e4nkirjausapuohjelma"},
    {AcsMriKeys_acsclhelp.ACSLOGON_DESC, "Kirjautuu sis\u00e4\u00e4n m\u00e4\u00e4ritettyyn j\u00e4rjestelm\u00e4\u00e4n tai poistaa salasanan v\u00e4limuistista"},
    {AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "Tyhjent\u00e4\u00e4 salasanav\u00e4limuistin (sis\u00e4\u00e4nkirjauksen sijasta)"},
    {AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "M\u00e4\u00e4ritt\u00e4\u00e4 k\u00e4ytt\u00e4j\u00e4tunnuksen"},
    {AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "M\u00e4\u00e4ritt\u00e4\u00e4 salasanan"},
    {AcsMriKeys_acsclhelp.ACSLOG_DESC, "S\u00e4\u00e4t\u00e4\u00e4 huollossa tarvittavien sanomien lokiin kirjauksen raja-arvoa"},
    {AcsMriKeys_acsclhelp.ACSLOG_NAME, "Lokiapuohjelma"},
    {AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "M\u00e4\u00e4rit\u00e4 kirjaustaso, joka on jokin seuraavista: OFF (ei k\u00e4yt\u00f6ss\u00e4), INFO (ilmoitus), SEVERE (vakava), WARNING (varoitus), FINEST (tarkin)"},
    {AcsMriKeys_acsclhelp.ACSDUMP_NAME, "Luo huoltolokit"},
    {AcsMriKeys_acsclhelp.ACSDUMP_DESC, "Ottaa vedoksen parhaillaan aktiivisista s\u00e4ikeist\u00e4 IBM:n ohjelmistotukea varten"},
    {AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "Pyyd\u00e4 my\u00f6s pinon vedos"},
    {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "SSL-varmenteen noutoapuohjelma"},
    {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "Noutaa IBM i -j\u00e4rjestelm\u00e4st\u00e4 varmenteen my\u00f6nt\u00e4j\u00e4n, jonka avulla muodostetaan suojattu yhteys."},
    {AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "Nouda SSL-varmenne"},
    {AcsMriKeys_acsclhelp.ACSPING_NAME, "Yhteyden tarkistus"},
    {AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>Tarkistaa, onko yhteys IBM i -j\u00e4rjestelm\u00e4\u00e4n kunnossa, yritt\u00e4m\u00e4ll\u00e4 muodostaa yhteyden seuraaviin palveluihin: \n<ul> \n <li>Keskuspalvelin\n <li>Komento\n <li>Tietokanta\n <li>Tietojonot\n <li>Tiedosto\n <li>Tulostus\n <li>Tietuetason k\u00e4ytt\u00f6\n <li>Sis\u00e4\u00e4nkirjaus\n</ul>\n</html>"},
    {AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "Tarkista yhteys"},
    {AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "Palvelun %1$s yhteyden tarkistus on meneill\u00e4\u00e4n..."},
    {AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- Valmis. --------------"},
    {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "J\u00e4rjestelm\u00e4 yritt\u00e4\u00e4 muodostaa yhteyden palveluun %1$s p\u00e4\u00e4koneessa %2$s. Ssl=%3$d, aikakatkaisu=%4$d."},
    {AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\tPortin numero: %d"},
    {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "Laitteiston ohjausp\u00e4\u00e4tteen laji ja p\u00e4\u00e4kone"},
    {AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "Laitteiston ohjausp\u00e4\u00e4te"},
    {AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "portti %s"},
    {AcsMriKeys_acsclhelp.ACSMAINT_NAME, "Yll\u00e4pitoapuohjelma"},
    {AcsMriKeys_acsclhelp.ACSMAINT_DESC, "Toteuttaa erilaisia yll\u00e4pitoteht\u00e4vi\u00e4"},
    {AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "Palautus yll\u00e4pitoa varten"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Tuo kokoonpano"},
    {AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "T\u00e4m\u00e4 toiminto tuo nykyisen k\u00e4ytt\u00e4j\u00e4n kokoonpanon m\u00e4\u00e4ritetyst\u00e4 tiedostosta."},
    {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "Vie kokoonpano"},
    {AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "T\u00e4m\u00e4 toiminto tallentaa nykyisen k\u00e4ytt\u00e4j\u00e4n kokoonpanon m\u00e4\u00e4ritettyyn tiedostoon."},
    {AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "J\u00e4rjestelm\u00e4n nimi"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "M\u00e4\u00e4ritt\u00e4\u00e4, onko graafinen k\u00e4ytt\u00f6liittym\u00e4 n\u00e4kyviss\u00e4"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "M\u00e4\u00e4ritt\u00e4\u00e4 m\u00e4\u00e4ritettyjen porttien luettelon"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "M\u00e4\u00e4ritt\u00e4\u00e4 aikakatkaisun sekunteina"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "M\u00e4\u00e4ritt\u00e4\u00e4, onko SSL-yhteys k\u00e4yt\u00f6ss\u00e4"},
    {AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "M\u00e4\u00e4ritt\u00e4\u00e4, toteuttaako j\u00e4rjestelm\u00e4 perustason palvelintodennuksen, jos SSL-yhteys on k\u00e4yt\u00f6ss\u00e4"},
    {AcsMriKeys_acsclhelp.RMTCMD_NAME, "Et\u00e4komento"},
    {AcsMriKeys_acsclhelp.RMTCMD_DESC, "Ajaa et\u00e4komennon."},
    {AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "Et\u00e4komento"},
    {AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s: %2$s (laji=%3$s, vakavuus=%4$d)"},
    {AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "Ajettava komento"},
    {AcsMriKeys_acsclhelp.MIGRATE_DELETE, "Poistaa ainakin yhden j\u00e4rjestelm\u00e4n kokoonpanon."},
    {AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM, "Jos Windows-ymp\u00e4rist\u00f6 poistetaan, j\u00e4rjestelm\u00e4 poistaa my\u00f6s kaikki ymp\u00e4rist\u00f6\u00f6n m\u00e4\u00e4ritetyt j\u00e4rjestelm\u00e4n kokoonpanot."+
"\n"+
"\nHaluatko varmasti poistaa t\u00e4m\u00e4n ymp\u00e4rist\u00f6n?"},
    {AcsMriKeys_acsclhelp.MIGRATE_DESC, "J\u00e4rjestelm\u00e4n kokoonpanojen hallinta IBM i Access Client Solutions -ohjelmiston ja vanhan Windows-ymp\u00e4rist\u00f6n v\u00e4lill\u00e4."},
    {AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "Kirjoita luotavan Windows-ymp\u00e4rist\u00f6n nimi."},
    {AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "Poistaa valitun Windows-ymp\u00e4rist\u00f6n ja kaikki sen j\u00e4rjestelm\u00e4t."},
    {AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "Ymp\u00e4rist\u00f6"},
    {AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "Vie ainakin yhden j\u00e4rjestelm\u00e4n kokoonpanon vanhaan Windows-ymp\u00e4rist\u00f6\u00f6n."},
    {AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "Kopioi yhteydet"},
    {AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "Tuo ainakin yhden j\u00e4rjestelm\u00e4n kokoonpanon vanhasta Windows-ymp\u00e4rist\u00f6st\u00e4."},
    {AcsMriKeys_acsclhelp.MIGRATE_JAVA, "IBM i Access Client Solutions -ohjelmisto"},
    {AcsMriKeys_acsclhelp.MIGRATE_NAME, "Kokoonpanojen siirto"},
    {AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "J\u00e4rjestelm\u00e4n kokoonpanoa '%1$s' ei l\u00f6ydy."},
    {AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "Tuotavan, viet\u00e4v\u00e4n tai poistettavan j\u00e4rjestelm\u00e4n kokoonpanon nimi."},
    {AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "IBM i Access (Windows)"},
    {AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "Pilkuin eroteltu j\u00e4rjestelm\u00e4n nimien luettelo."},
    {AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, "Salasanan vaihtoapuohjelma."},
    {AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC, "T\u00e4m\u00e4n ohjelman avulla k\u00e4ytt\u00e4j\u00e4 voi vaihtaa j\u00e4rjestelm\u00e4n salasanoja."},
    };

	/**
	 * ListResourceBundle calls this when a key is first looked up, casts every key to String and
	 * puts each pair into a map. A null key or null value therefore throws NullPointerException, a
	 * key that is not a String throws ClassCastException, and of two rows with the same key the
	 * later one wins. The built map is cached, so the table is read once per bundle instance, and
	 * getKeys also lists keys from the parent bundles.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the field itself rather than a new array, so each call on one instance yields
		// the same table object.
		return m_contents;
	}
	
}
