/*
 * Supplies Finnish display text for the control-panel message keys defined in CwbMriKeys_ca400cpl,
 * using Java's ListResourceBundle mechanism. The _fi suffix on the class name is what lets
 * ResourceBundle.getBundle select this class for a Finnish locale. The only data is the key/value
 * table held in m_contents. ListResourceBundle reads that table through getContents and turns it
 * into its own lookup map, so callers never touch the array directly. A key missing from this
 * table is looked up next in the parent bundle in the usual ResourceBundle fallback chain.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * Annotation element values must be constant expressions, and concatenated string literals
 * qualify, so the compiler folds the notice into one string; any value placed here has to stay a
 * compile-time constant.
 */
@Copyright_fi("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_ca400cpl_fi extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first needs a lookup and builds its key-to-value map
    * from the returned rows. After that, lookups go through that map rather than scanning the
    * array.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the field itself, not a copy, so every call hands out the same array object. Field
      // initializers run during construction even though m_contents is declared below this method,
      // so the field is already filled in by the time the bundle asks for its contents.
      return m_contents;
   }

   private final Object[][] m_contents =
   {
      { CwbMriKeys_ca400cpl.IDS_SRVTAB, "Huolto" },
      { CwbMriKeys_ca400cpl.IDS_GENERAL, "Yleiset" },
      { CwbMriKeys_ca400cpl.IDS_HISTLOG, "Historialoki" },
      { CwbMriKeys_ca400cpl.IDS_DATATRACE, "Tarkka jäljitys" },
      { CwbMriKeys_ca400cpl.IDS_TRACEFILE, "Tarkan jäljityksen tiedosto" },
      { CwbMriKeys_ca400cpl.IDS_BROWSE, "Selaa..." },
      { CwbMriKeys_ca400cpl.IDS_SETHIST, "Historialokin ominaisuudet" },
      { CwbMriKeys_ca400cpl.IDS_SETTRACE, "Tarkan jäljityksen ominaisuudet" },
      { CwbMriKeys_ca400cpl.IDS_CPCAPTION, "Ohjauspaneeli" },
      { CwbMriKeys_ca400cpl.IDS_CA400NAME, "IBM i Access for Windows -ohjelmiston ominaisuudet" },
      { CwbMriKeys_ca400cpl.IDS_CA400DESC, "IBM i Access for Windows -ohjelmisto" },
      { CwbMriKeys_ca400cpl.IDS_VERSION, "Versio" },
      { CwbMriKeys_ca400cpl.IDS_RELEASE, "Laitos" },
      { CwbMriKeys_ca400cpl.IDS_MODLEVEL, "Muutostaso" },
      { CwbMriKeys_ca400cpl.IDS_ENTRACE, "Tulokohtajäljitys" },
      { CwbMriKeys_ca400cpl.IDS_SETENTRACE, "Tulokohtajäljityksen ominaisuudet" },
      { CwbMriKeys_ca400cpl.IDS_NLS, "Kieli" },
      { CwbMriKeys_ca400cpl.IDS_CHGLANG, "Vaihda kieli" },
      { CwbMriKeys_ca400cpl.IDS_ENTFILE, "Tulokohtajäljitystiedosto" },
      { CwbMriKeys_ca400cpl.IDS_RMTCMD, "Saapuva etäkomento" },
      { CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, "Lisää valtuutettu käyttäjä" },
      { CwbMriKeys_ca400cpl.IDS_CHGPWTITLE, "Salasanan muutto" },
      { CwbMriKeys_ca400cpl.IDS_SERVICELEVEL, "Huoltopaketin taso" },
      { CwbMriKeys_ca400cpl.IDS_CADEV, "IBM i Access -ohjelmiston kehittäjät" },
      { CwbMriKeys_ca400cpl.IDS_CAWRITE, "IBM i Access -ohjelmiston kirjoittajat" },
      { CwbMriKeys_ca400cpl.IDS_CAART, "IBM i Access -ohjelmiston kuvittajat" },
      { CwbMriKeys_ca400cpl.IDS_CATEST, "IBM i Access -ohjelmiston testaajat" },
      { CwbMriKeys_ca400cpl.IDS_CAADM, "IBM i Access -ohjelmiston pääkäyttäjät" },
      { CwbMriKeys_ca400cpl.IDS_LOG, "Laji" },
      { CwbMriKeys_ca400cpl.IDS_SYSTEM, "Järjestelmä" },
      { CwbMriKeys_ca400cpl.IDS_UID, "Käyttäjätunnus" },
      { CwbMriKeys_ca400cpl.IDS_AUTOSTART, "Automaattinen aloitus" },
      { CwbMriKeys_ca400cpl.IDS_CACHEERR, "Salasanamuistin saanti ei onnistu." },
      { CwbMriKeys_ca400cpl.IDS_ENTRYDEF, "Kohta on jo määritetty." },
      { CwbMriKeys_ca400cpl.IDS_PWMATCH, "Annetut salasanat eivät ole samat." },
      { CwbMriKeys_ca400cpl.IDS_OTHERTAB, "Muu" },
      { CwbMriKeys_ca400cpl.IDS_SRVFILE, "Laji" },
      { CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, "Salasanat" },
      { CwbMriKeys_ca400cpl.IDS_AS400CONN, "IBM i -yhteys" },
      { CwbMriKeys_ca400cpl.IDS_DFTUSER, "Oletuskäyttäjä" },
      { CwbMriKeys_ca400cpl.IDS_NONE, "Ei mitään" },
      { CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, "Vianmääritystyökalut" },
      { CwbMriKeys_ca400cpl.IDS_SELECT_DIR, "Valitse hakemisto" },
      { CwbMriKeys_ca400cpl.IDS_DEFAULT, "Oletusarvo" },
      { CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT, "Merkkien muunnon korvausarvo on virheellinen.  Kelvollisten arvojen ehdot ovat seuraavat:\\n\\n" + "- Arvot voivat olla tyhjiä.\\n\\n- Arvojen enimmäispituus on kuusi numeroa.\\n\\n" + "- Arvoksi voi määrittää" },
      { CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER, "Olet valinnut suodatuksen osien mukaan, mutta et ole määrittänyt suodatinta. Napsauta Aseta suodatin -painiketta ja määritä suodatin, ennen kuin poistut tästä valintaikkunasta." },
      { CwbMriKeys_ca400cpl.IDS_EVERY_TIME, "Aina" },
      { CwbMriKeys_ca400cpl.IDS_NEVER, "Ei koskaan" },
      { CwbMriKeys_ca400cpl.IDS_YES, "Kyllä" },
      { CwbMriKeys_ca400cpl.IDS_NO, "Ei" },
      { CwbMriKeys_ca400cpl.IDS_PERIODICALLY, "Jaksoittain" },
      { CwbMriKeys_ca400cpl.IDS_INVALID_DATE, "Annettu päivämäärä on virheellinen." },
      { CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI, "Järjestelmässä on ilmennyt virhe määritetyn kielen kirjoitinohjaimen MRI-tietojen päivityksen yhteydessä." },
      { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40-bittinen" },
      { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56-bittinen" },
      { CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128-bittinen" },
      { CwbMriKeys_ca400cpl.IDS_KEYDB_FILE, "Avaintietokantatiedosto" },
      { CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB, "Olet määrittänyt tiedoston, joka ei ole avaintietokantatiedosto. Avaintietokantatiedoston tunniste on .KDB." },
      { CwbMriKeys_ca400cpl.IDS_SSLTAB, "SSL-suojaus" },
      { CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG, "Avaintietokantatiedostolle määritetty nimi on liian pitkä." },
      { CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW, "Uusi ohjausp\u00e4\u00e4te" },
      { CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL, "Normaali" },
      { CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "Irrotettu" },
      { CwbMriKeys_ca400cpl.IDS_PC5250, "PC5250" },
      { CwbMriKeys_ca400cpl.IDS_BLANK_PATH, "Annettu polku on tyhjä. Kirjoita uusi polku, hae se Selaa-painikkeen avulla tai valitse jokin toinen vaihtoehto." },
      { CwbMriKeys_ca400cpl.IDS_ADMINTAB, "Hallintajärjestelmä" },
      { CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "Järjestelmän ja käyttäjän lisäys" },
      { CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "Järjestelmä ja käyttäjä on määritettävä." },
      { CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "Yhteyden muodostus määritettyyn järjestelmään ei onnistu." },
      { CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "Määritettyä järjestelmää ja käyttäjätunnusta ei voi käyttää." },
      { CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER, "Määritetty järjestelmä ei ole hallintajärjestelmä." },
      { CwbMriKeys_ca400cpl.IDS_USER, "Käyttäjä" },
      { CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED, "Ei nykyistä hallintajärjestelmää" },
      { CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION, "Jokainen työasemaistunto" },
      { CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN, "Nykyistä hallintaprofiilia ei voi poistaa." },
      { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED, "PC:n hallintajärjestelmän asetuksia on muutettu. Muutetut asetukset tulevat voimaan vasta, kun kaikki toiminnassa olevat sovellukset on lopetettu ja aloitettu uudelleen." },
      { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE, "Muutettuja asetuksia ei ole." },
      { CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE, "PC:n hallintajärjestelmän asetukset on läpikäyty. Muutetut asetukset tulevat voimaan vasta, kun kaikki toiminnassa olevat sovellukset on lopetettu ja aloitettu uudelleen." },
      { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "Järjestelmä ei ole hallintajärjestelmä." },
      { CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "Tämä järjestelmä ei hallitse käyttäjää." },
      { CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "Käyttäjäprofiilia ei ole tässä järjestelmässä." },
      { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT, "Siirron kehote" },
      { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "Automaattinen siirto" },
      { CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "Älä toteuta siirtoa" },
      { CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT, "FIPS-yhteensopivuuden asetusta on muutettu. Windows-käyttöjärjestelmä on lopetettava ja aloitettava uudelleen, jotta uusi asetus tulee voimaan." } };
}
