/*
 * Supplies the Finnish text for the data transfer messages as a ListResourceBundle, pairing each
 * key constant from AcsMriKeys_acsdataxfermsg with one translated string. ResourceBundle.getBundle
 * picks this class for a Finnish locale because of the _fi suffix on the base name. It then calls
 * getContents the first time a lookup needs it. ListResourceBundle copies the returned pairs into
 * its own map and answers getString and getObject from that map. Keys missing here are sought in
 * the parent bundle that getBundle chains, if there is one. No code here fills in placeholders:
 * callers must do that.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.util.ListResourceBundle;

/**
 * The notice is one string argument whose parts are separated by \n. ListResourceBundle does not
 * read annotations, so changing this value has no effect on how messages are found or on their
 * text.
 */
@Copyright_fi("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsdataxfermsg_fi extends ListResourceBundle
{
   private final Object m_contents[][] = { 
   { AcsMriKeys_acsdataxfermsg.IDS_SCAN_MISMATCH, "L\u00e4pik\u00e4yntitoiminto on l\u00f6yt\u00e4nyt ristiriitaisia saraketietoja (rivi %1$s, sarake %2$s).  Sarakkeiden tietojen lajien on oltava kesken\u00e4\u00e4n samat.  Korjaa ongelma ja k\u00e4y tiedot l\u00e4pi uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_SCAN_BAD_COL_HEADER, "L\u00e4pik\u00e4yntitoiminto on l\u00f6yt\u00e4nyt ensimm\u00e4iselt\u00e4 rivilt\u00e4 kent\u00e4n, jossa oleva tieto ei ole kelvollinen kent\u00e4n nimi.  Poista valinta Ensimm\u00e4inen rivi sis\u00e4lt\u00e4\u00e4 kenttien nimet -valintaruudusta ja k\u00e4y tiedot uudelleen l\u00e4pi." },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS, "$SYSNAME$ -tietokantatiedoston luonti ei onnistunut, koska kentti\u00e4 ei m\u00e4\u00e4ritetty.  Luo kentt\u00e4luettelo toteuttamalla tietojen l\u00e4pik\u00e4ynti uudelleen ja yrit\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD, "$SYSNAME$ -tietokantatiedoston luonti ei onnistunut, koska jokin kentt\u00e4m\u00e4\u00e4rityksist\u00e4 sis\u00e4lt\u00e4\u00e4 kent\u00e4n lajin, joka ei ole tuettu.  Korjaa kentt\u00e4m\u00e4\u00e4ritys ja yrit\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR, "$SYSNAME$ -tietokantatiedoston luonti ei onnistunut, koska on ilmennyt odottamaton sis\u00e4inen virhe.  K\u00e4y tiedot uudelleen l\u00e4pi ja yrit\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH, "$SYSNAME$ -tietokantatiedoston luonti ei onnistunut.  Tyhj\u00e4arvoa ei voi k\u00e4ytt\u00e4\u00e4 oletusarvona kent\u00e4ss\u00e4, jossa ei voi olla tyhj\u00e4arvoa.  Muokkaa kentt\u00e4\u00e4 ja yrit\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH, "$SYSNAME$ -tietokantatiedoston luonti ei onnistunut, koska kentt\u00e4m\u00e4\u00e4rityksen pituus- tai skaalausarvo on arvoalueen ulkopuolella.  Muokkaa virheellist\u00e4 kentt\u00e4m\u00e4\u00e4rityst\u00e4 ja yrit\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CANCEL, "L\u00e4pik\u00e4yntitoiminto on keskeytynyt.  Jos tietojen l\u00e4pik\u00e4ynti on ep\u00e4t\u00e4ydellinen $SYSNAME$ -tiedostoa luotaessa, tuloksena syntyv\u00e4 tietokantatiedosto ei ehk\u00e4 vastaa tietoja.  Haluatko toteuttaa tietojen l\u00e4pik\u00e4ynnin loppuun?" },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CHANGE, "Olet tehnyt muutoksia, jotka edellytt\u00e4v\u00e4t tiedoston tietojen l\u00e4pik\u00e4ynti\u00e4 uudelleen.  Haluatko k\u00e4yd\u00e4 tiedoston l\u00e4pi uudelleen?" },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN, "Ty\u00f6aseman tiedoston tietoja ei ole k\u00e4yty l\u00e4pi.  Haluatko k\u00e4yd\u00e4 tiedoston l\u00e4pi?" },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET, "Aktiivista taulukkoa ei ole k\u00e4yty l\u00e4pi.  Haluatko k\u00e4yd\u00e4 tiedoston l\u00e4pi?" },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_TYPE, "Ty\u00f6aseman tiedoston laji on muuttunut.  Haluatko k\u00e4yd\u00e4 tiedot l\u00e4pi uudelleen?" },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_NAME, "Ty\u00f6aseman tiedoston nimi on muuttunut.  Haluatko k\u00e4yd\u00e4 tiedot l\u00e4pi uudelleen?" },
   { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE, "Siirtopyynt\u00f6 on valmis.\nSiirron tilastotiedot: %1$s\nRivej\u00e4 siirretty: %2$s" },
   { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBRARY_MISSING, "$SYSNAME$ -kirjaston nimi puuttuu. Kirjaston nimi on m\u00e4\u00e4ritett\u00e4v\u00e4 kent\u00e4ss\u00e4 $SYSNAME$ Kirjasto/tiedosto(j\u00e4sen)." },
   { AcsMriKeys_acsdataxfermsg.IDS_HOST_FILE_MISSING, "$SYSNAME$ -tiedoston nimi puuttuu. Tiedoston nimi on m\u00e4\u00e4ritett\u00e4v\u00e4 kent\u00e4ss\u00e4 $SYSNAME$ Kirjasto/tiedosto(j\u00e4sen)." },
   { AcsMriKeys_acsdataxfermsg.IDS_HOST_MEMBER_MISSING, "$SYSNAME$ -j\u00e4senen nimi puuttuu. J\u00e4senen nimi on m\u00e4\u00e4ritett\u00e4v\u00e4 kent\u00e4ss\u00e4 $SYSNAME$ Kirjasto/tiedosto(j\u00e4sen)." },
   { AcsMriKeys_acsdataxfermsg.IDS_DATA_TYPE_NOT_SUPPORTED, "J\u00e4rjestelm\u00e4 ei tue tietolajia %1$s noudossa." },
   { AcsMriKeys_acsdataxfermsg.IDS_VALUE_TOO_LARGE, "Arvo on liian suuri (%1$s)" },
   { AcsMriKeys_acsdataxfermsg.IDS_INFINITY_VALUE_FOUND, "Infinity-arvo l\u00f6ytyi" },
   { AcsMriKeys_acsdataxfermsg.IDS_NAN_VALUE_FOUND, "NaN-arvo l\u00f6ytyi" },
   { AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_DIRECTORY, "M\u00e4\u00e4ritetty tiedoston nimi %1$s on hakemisto." },
   
   { AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS , "J\u00e4rjestelm\u00e4 on havainnut v\u00e4hint\u00e4\u00e4n yhden parametrimerkin, johon ei liity nimi\u00f6t\u00e4.  Haluatko m\u00e4\u00e4ritt\u00e4\u00e4 puuttuvat nimi\u00f6t?" },
   
   { AcsMriKeys_acsdataxfermsg.IDS_METADATA_MISSING, "Tiedoston metatietojen sis\u00e4ll\u00f6n m\u00e4\u00e4ritys ei onnistu." },
   { AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS, "M\u00e4\u00e4ritetty tiedonsiirtopyynt\u00f6tiedosto on jo j\u00e4rjestelm\u00e4ss\u00e4.  Haluatko korvata sen?" },
   { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_INVALID_TAB, "Kelvollisen tiedonsiirtopyynn\u00f6n sis\u00e4lt\u00e4v\u00e4\u00e4 v\u00e4lilehte\u00e4 ei ole valittu." },
   { AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_NOT_CREATED, "Tiedonsiirtopyynt\u00f6\u00e4 ei ole luotu." },
   { AcsMriKeys_acsdataxfermsg.IDS_PARSING_ERROR, "Tiedoston j\u00e4sent\u00e4misess\u00e4 ilmeni virhe." },
   
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FILE_TYPE, "Pyynn\u00f6n tiedostolaji ei ole tuettu tai kelvollinen." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_DEVICE_TYPE, "Pyynn\u00f6n laitetyyppi ei ole tuettu tai kelvollinen." },
   
   { AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING, "Muunnon laji %1$s muutettiin muunnon lajiksi %2$s." },
   { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE, "Siirto on p\u00e4\u00e4ttynyt." },
   { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_OUTPUT_DIR_MISSING, "Siirron tulostushakemistoa ei ole m\u00e4\u00e4ritetty." },
   
   { AcsMriKeys_acsdataxfermsg.IDS_DT_FILE_ALREADY_EXISTS, "Tietueet vastaanottava ty\u00f6aseman tiedosto on jo j\u00e4rjestelm\u00e4ss\u00e4." },
   
   { AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE,"M\u00e4\u00e4ritetty tiedoston nimi %1$s on jo j\u00e4rjestelm\u00e4ss\u00e4.Haluatko korvata sen?" },
   
   { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED, "Siirrett\u00e4vi\u00e4 tiedostoja ei ole valittu. Valitse v\u00e4hint\u00e4\u00e4n yksi tiedosto luettelosta." },
   { AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_INVALID_OUTPUT_DIR, "Tulostuksen kohde ei ole hakemisto. M\u00e4\u00e4rit\u00e4 siirrolle kelvollinen tulostushakemisto." },
   { AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB, "Tiedonsiirtopyynt\u00f6 on meneill\u00e4\u00e4n. Tiedonsiirtopyynt\u00f6 on saatettava loppuun tai lopetettava, ennen kuin v\u00e4lilehti voidaan sulkea." },
   { AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB, "Tiedonsiirtopyynt\u00f6 on meneill\u00e4\u00e4n. Tiedonsiirtopyynt\u00f6 on saatettava loppuun tai lopetettava, ennen kuin voidaan avata uusi pyynt\u00f6." },
   { AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST, "Tietojen l\u00e4hetys p\u00e4\u00e4koneen tiedostoon ei onnistu. P\u00e4\u00e4konekent\u00e4n laji: %1$s, ty\u00f6asemakent\u00e4n laji: %2$s, FDFX-kent\u00e4n nimi: %3$s." },
   { AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED, "T\u00e4m\u00e4n kent\u00e4n merkkijono on liian pitk\u00e4 $SYSNAME$ -kentt\u00e4\u00e4n (%1$s).  Tiedot katkaistaan." },
   { AcsMriKeys_acsdataxfermsg.IDS_SQL_ERROR, "Palvelin palautti SQL-virheen." },
   { AcsMriKeys_acsdataxfermsg.IDS_ATTRIBUTES_FAILURE, "J\u00e4rjestelm\u00e4ss\u00e4 on ilmennyt virhe asetettaessa palvelinm\u00e4\u00e4ritteit\u00e4 (j\u00e4rjestelm\u00e4 %1$s)." },
   { AcsMriKeys_acsdataxfermsg.IDS_OUT_OF_MEMORY, "Muisti ei riit\u00e4 sovelluksen ajoon." },
   { AcsMriKeys_acsdataxfermsg.IDS_DBCONNECTION_ERROR, "J\u00e4rjestelm\u00e4ss\u00e4 on ilmennyt virhe yritett\u00e4ess\u00e4 muodostaa yhteys $SYSNAME$ -kohteeseen." },
   { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBORFILE_NOT_FOUND, "$SYSNAME$ -kirjastoa tai -tiedostoa ei l\u00f6ydy." },
   { AcsMriKeys_acsdataxfermsg.IDS_FILE_CREATE_FAILED, "Ty\u00f6aseman tiedoston luonti ei onnistu (%1$s)." },
   { AcsMriKeys_acsdataxfermsg.IDS_FILE_REPLACE_FAILED, "Ty\u00f6aseman tiedoston korvaaminen ei onnistu (%1$s)." },
   { AcsMriKeys_acsdataxfermsg.IDS_FILE_OPEN_FAILED, "Ty\u00f6aseman tiedoston avaaminen ei onnistu (%1$s)." },
   { AcsMriKeys_acsdataxfermsg.IDS_FILE_NOT_FOUND, "Ty\u00f6aseman tiedostoa ei l\u00f6ydy (%1$s)." },
   { AcsMriKeys_acsdataxfermsg.IDS_FDFX_FILE_NOT_FOUND, "Tiedoston kuvaustiedostoa ei l\u00f6ydy (%1$s)." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_MEMBER, "$SYSNAME$ -tiedoston j\u00e4sen on virheellinen." },
   { AcsMriKeys_acsdataxfermsg.IDS_INTERNAL_ERROR, "T\u00e4m\u00e4n siirtopyynn\u00f6n k\u00e4sittelyn aikana on ilmennyt odottamaton virhe." },
   { AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_FOUND, "M\u00e4\u00e4ritetty\u00e4 siirtopyynt\u00f6\u00e4 ei ole." },
   { AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_VALID, "Siirtopyynt\u00f6tiedosto ei kelpaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_NO_HOST_FILE, "Siirtopyynt\u00f6\u00e4 varten on m\u00e4\u00e4ritett\u00e4v\u00e4 $SYSNAME$ -tiedosto." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_HOST_FILE, "$SYSNAME$ -tiedoston nimi on virheellinen." },
   { AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_NAME, "M\u00e4\u00e4ritetty $SYSNAME$ -tiedosto ei kelpaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE, "$SYSNAME$ -kirjasto tai -tiedosto on virheellinen." },
   { AcsMriKeys_acsdataxfermsg.IDS_NO_SRC_AND_DB, "L\u00e4hdetiedostoja ja tietokantatiedostoja ei voi siirt\u00e4\u00e4 samalla siirtopyynn\u00f6ll\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_MEMBER_MISSING, "Kun tiedostoa varten luodaan uusi j\u00e4sen, sen nimi on m\u00e4\u00e4ritett\u00e4v\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_ENCODING, "M\u00e4\u00e4ritetty koodaus ei ole tuettu" },
   { AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_EMPTY, "Ty\u00f6aseman tiedostossa ei ole siirrett\u00e4vi\u00e4 tietoja." },
   { AcsMriKeys_acsdataxfermsg.IDS_FDF_REQUIRED, "Tietojen siirtoon tarvitaan ty\u00f6aseman tiedoston kuvaustiedosto (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF, "M\u00e4\u00e4ritetty ty\u00f6aseman tiedoston kuvaustiedosto ei kelpaa.  M\u00e4\u00e4rit\u00e4 kelvollinen .fdfx-tiedosto." },
   { AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS, "Taulukon rivien enimm\u00e4ism\u00e4\u00e4r\u00e4 on saavutettu." },
   { AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS, "Taulukon sarakkeiden enimm\u00e4ism\u00e4\u00e4r\u00e4 on saavutettu." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_HOST_DATA_TYPE, "$SYSNAME$ -tiedostossa on tietolaji (%1$s), joka ei ole tuettu." },
   { AcsMriKeys_acsdataxfermsg.IDS_FDF_MISMATCH, "Ty\u00f6aseman l\u00e4hdetiedosto ja $SYSNAME$ -tiedostom\u00e4\u00e4ritys eiv\u00e4t vastaa toisiaan." },
   { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_MARKERS_NOT_ALLOWED, "T\u00e4lle SQL-k\u00e4skylle ei voi m\u00e4\u00e4ritt\u00e4\u00e4 parametrimerkki\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_REQUIRED, "SQL-k\u00e4skyss\u00e4 m\u00e4\u00e4ritetyille parametrimerkeille on m\u00e4\u00e4ritett\u00e4v\u00e4 toimituksen arvot." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE, "J\u00e4rjestelm\u00e4 ei tunnista tiedostoa kelvolliseksi tiedonsiirtopyynt\u00f6tiedostoksi." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_CCSID, "M\u00e4\u00e4ritetty CCSID-tunnus ei kelpaa. M\u00e4\u00e4rit\u00e4 arvo 0 - 65 535." },
   { AcsMriKeys_acsdataxfermsg.IDS_SYSNAME_MISSING, "M\u00e4\u00e4rit\u00e4 j\u00e4rjestelm\u00e4n nimi t\u00e4lle tiedonsiirtopyynn\u00f6lle." },
   { AcsMriKeys_acsdataxfermsg.IDS_LIBRARY_NOT_FOUND, "M\u00e4\u00e4ritetty\u00e4 kirjaston tai skeeman nime\u00e4 ei l\u00f6ydy." },
   { AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING, "Palvelin palautti SQL-varoituksen." },
   { AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS, "Taulukkotiedostossa on useita taulukoita.  Haluatko l\u00e4hett\u00e4\u00e4 ensimm\u00e4isen taulukon lis\u00e4ksi my\u00f6s muiden taulukoiden tiedot?" },
   { AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA, "Tiedot eiv\u00e4t vastaa m\u00e4\u00e4ritettyj\u00e4 vaihtoehtoja." },
   { AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE, "Ty\u00f6asematiedostoa, johon tiedot liitet\u00e4\u00e4n, ei ole.  Haluatko luoda tiedoston?" },
   { AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER, "J\u00e4rjestelm\u00e4 on havainnut parametrimerkkej\u00e4 siirtopyynn\u00f6ss\u00e4.  Ilman arvoja ei voi jatkaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN, "Kent\u00e4n pituus on virheellinen tai sit\u00e4 ei ole ty\u00f6asematiedoston kuvaustiedostossa (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE, "Kent\u00e4n laji on virheellinen tai sit\u00e4 ei ole ty\u00f6asematiedoston kuvaustiedostossa (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT, "Haluatko tallentaa t\u00e4m\u00e4n siirtopyynn\u00f6n?" },
   { AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME, "Anna tiedoston kuvaustiedoston (.fdfx) nimi." },
   { AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST, "M\u00e4\u00e4ritetty\u00e4 tiedostoa ei ole." },
   { AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME, "Anna ty\u00f6asematiedoston nimi." },
   { AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR, "J\u00e4rjestelm\u00e4ss\u00e4 on ilmennyt virhe rivill\u00e4 %1$s, sarakkeessa %2$s muunnettaessa tietoja." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_ENCODING, "M\u00e4\u00e4ritetty koodaus ei kelpaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_WRITING_FILE, "On ilmennyt odottamaton virhe kirjoitettaessa ty\u00f6aseman tiedostoon." },
   { AcsMriKeys_acsdataxfermsg.IDS_DATA_ROUNDED, "T\u00e4m\u00e4n kent\u00e4n tiedoissa on liian monta desimaalia. Luku py\u00f6ristet\u00e4\u00e4n." },
   { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS, "Rivin %1$s ja sarakkeen %2$s numerotiedoissa on liian monta numeroa $SYSNAME$ -kentt\u00e4\u00e4 %3$s) varten.  J\u00e4rjestelm\u00e4 k\u00e4ytt\u00e4\u00e4 enimm\u00e4isarvoa." },
   { AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG, "T\u00e4m\u00e4n kent\u00e4n merkkijono on liian pitk\u00e4 $SYSNAME$ -kentt\u00e4\u00e4n.  Tiedot katkaistaan." },
   { AcsMriKeys_acsdataxfermsg.IDS_FIELD_TOO_LONG, "T\u00e4m\u00e4n kent\u00e4n merkkijonon pituus ylitt\u00e4\u00e4 ty\u00f6asemakent\u00e4n pituuden.  Tietoja h\u00e4vi\u00e4\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_RECORD_LENGTH, "Tietuepituus on virheellinen." },
   { AcsMriKeys_acsdataxfermsg.IDS_DATA_MISSING, "T\u00e4m\u00e4n kent\u00e4n tiedot puuttuvat.  J\u00e4rjestelm\u00e4 k\u00e4ytt\u00e4\u00e4 oletusarvoja." },
   { AcsMriKeys_acsdataxfermsg.IDS_EXTRA_DATA, "Tietueen lopusta on l\u00f6ytynyt ylim\u00e4\u00e4r\u00e4isi\u00e4 tietoja. J\u00e4rjestelm\u00e4 ei siirr\u00e4 ylim\u00e4\u00e4r\u00e4isi\u00e4 tietoja." },
   { AcsMriKeys_acsdataxfermsg.IDS_MISSING_FILE_TYPE, "Tiedoston laji on virheellinen tai sit\u00e4 ei ole ty\u00f6asematiedoston kuvaustiedostossa (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG, "Kent\u00e4n nimess\u00e4 on yli 128 merkki\u00e4 ty\u00f6asematiedoston kuvaustiedostossa (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION, "Desimaalien m\u00e4\u00e4r\u00e4 on virheellinen ty\u00f6asematiedoston kuvaustiedostossa (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_FRF_INCORRECT, "$SYSNAME$ -kentt\u00e4viitetiedosto on virheellinen." },
   { AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_EXIST, "Joitakin luettelossa olevia $SYSNAME$ -kirjastoja ei ole nykyisess\u00e4 j\u00e4rjestelm\u00e4ss\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE, "Liitt\u00e4minen l\u00e4hdetiedostoon saattaa tuottaa tietueita, joissa ei ole yksil\u00f6llist\u00e4 SRCSEQ-kentt\u00e4\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_CORRUPTED_REQUEST, "Siirtopyynt\u00f6 on viallinen.  J\u00e4rjestelm\u00e4 voi k\u00e4ytt\u00e4\u00e4 oletusarvoja." },
   { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_FILES, "$SYSNAME$ -tiedostoja on m\u00e4\u00e4ritetty liikaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_NO_SSL, "SSL-suojaus ei ole k\u00e4ytett\u00e4viss\u00e4 t\u00e4ss\u00e4 siirtopyynn\u00f6ss\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CHANGE_SECURITY, "T\u00e4m\u00e4n siirtopyynn\u00f6n yhteyden suojausta ei voi muuttaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG_FOR_FIELD, "Rivin %1$s ja sarakkeen %2$s tieto on liian pitk\u00e4 $SYSNAME$ -kentt\u00e4\u00e4 (%3$s) varten." },
   { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_MEMBER_NAME, "T\u00e4ss\u00e4 toiminnossa ei saa m\u00e4\u00e4ritt\u00e4\u00e4 j\u00e4senen nime\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_STATEMENT_TOO_LONG, "$SYSNAME$ -tietokantatiedoston luonnissa k\u00e4ytett\u00e4v\u00e4 SQL-k\u00e4sky on pidempi kuin k\u00e4skyn sallittu enimm\u00e4ispituus." },
   { AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_IN_LIBLIST, "Kirjastoa %1$s ei l\u00f6ydy kirjastoluettelosta." },
   { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS, "Pyynn\u00f6n peruutus on meneill\u00e4\u00e4n." },
   { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE, "Siirtopyynn\u00f6n peruutus on onnistunut." },
   { AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE, "Siirtopyynt\u00f6 ei ole meneill\u00e4\u00e4n, eik\u00e4 sit\u00e4 voi peruuttaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_LIB_ALREADY_IN_LIBLIST, "Kirjasto %1$s on jo kirjastoluettelossa." },
   { AcsMriKeys_acsdataxfermsg.IDS_FILE_SAME_NAME, "M\u00e4\u00e4ritetty ty\u00f6asematiedoston nimi on sama kuin FDFX-tiedoston nimi." },
   { AcsMriKeys_acsdataxfermsg.IDS_NOT_SOURCE_FILE, "M\u00e4\u00e4ritetty kentt\u00e4viitetiedosto ei ole l\u00e4hdetiedosto." },
   { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SQL, "SQL-k\u00e4skyn syntaksi on virheellinen.  Korjaa syntaksi ja yrit\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_NOT_FOUND, "Tiedonsiirtopyynt\u00f6tiedosto odottaa parametriarvoa, jota ei l\u00f6ydy parametritiedostosta." },
   { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_PARAMETER, "Parametrimerkki\u00e4 ei saa m\u00e4\u00e4ritt\u00e4\u00e4 t\u00e4m\u00e4nlajisessa siirtopyynn\u00f6ss\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER_VALUES, "J\u00e4rjestelm\u00e4 on havainnut parametrimerkkej\u00e4 siirtopyynn\u00f6ss\u00e4.  Ilman arvoja ei voi jatkaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_NO_PARAMETERS_IN_NESTED_QUERIES, "Sis\u00e4kk\u00e4iset kyselyt eiv\u00e4t tue parametrimerkkej\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_FILE, "HTML-mallitiedostoa ei ole olemassa." },
   { AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_TAG, "HTML-mallitiedostossa ei ole m\u00e4\u00e4ritetty\u00e4 upotettua mallitunnistetta." },
   { AcsMriKeys_acsdataxfermsg.IDS_TEMPLATE_TAG_INCORRECT, "HTML-tiedoston upotettu mallitunniste on virheellinen." },
   { AcsMriKeys_acsdataxfermsg.IDS_PARMAR_INVALID_LABEL, "V\u00e4hint\u00e4\u00e4n yhdess\u00e4 parametrimerkiss\u00e4 on virheellinen nimi\u00f6." },
   { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_MIX_SRCPF_PF, "L\u00e4hde- ja tietokantatiedostoja ei voi siirt\u00e4\u00e4 saman pyynn\u00f6n avulla." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNABLE_TO_CLOSE_FILE, "On ilmennyt virhe yritett\u00e4ess\u00e4 sulkea tiedostoa.  Tiedosto saattaa pysy\u00e4 lukittuna." },
   { AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT, "Tiedoston tunniste ei vastaa Tiedot-painikkeella m\u00e4\u00e4ritetty\u00e4 tiedoston lajia.  Haluatko jatkaa?" },
   { AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT, "Kun toteutat SELECT-k\u00e4skyn aitona SQL-k\u00e4skyn\u00e4, m\u00e4\u00e4rit\u00e4 SQL-k\u00e4sky.  Anna SQL-k\u00e4skyn teksti Tietojen asetukset -vaihtoehdon avulla." },
   { AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT, "Pituuden on oltava joko 16 tai 34." }, 
   { AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC, "Pituuden on oltava 1 - 63." },
   { AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR, "Skaalauksen on oltava pienempi tai yht\u00e4 suuri kuin pituus." }, 
   { AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY, "Kent\u00e4n nimi on m\u00e4\u00e4ritett\u00e4v\u00e4." }, 
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID, "Sis\u00e4inen virhe: Ohjattu tiedoston luontitoiminto on havainnut n\u00e4yt\u00f6n tunnuksen, joka ei kelpaa." }, 
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED, "Sis\u00e4inen virhe: J\u00e4rjestelm\u00e4 on havainnut kent\u00e4n kokoonpanon, joka ei kelpaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE, "Sis\u00e4inen virhe: Ikkunan tila on tuntematon." },
   { AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE, "M\u00e4\u00e4rit\u00e4 tulostiedoston nimi." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_REQUEST_FILE, "J\u00e4rjestelm\u00e4 ei tunnista tiedostoa kelvolliseksi $IAWIN_PRODUCTNAME$-pyynt\u00f6tiedostoksi." },
   { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST, "M\u00e4\u00e4ritetty\u00e4 $SYSNAME$ -kirjastoa tai -tiedostoa ei ole." },
   { AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL, "M\u00e4\u00e4ritetty\u00e4 $SYSNAME$-kirjastoa tai -tiedostoa ei ole.\n\nVoit selata kirjaston sis\u00e4lt\u00f6\u00e4 kirjoittamalla merkin / kirjaston nimen j\u00e4lkeen. Esimerkki: QIWS/" },
   { AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME, "Yhteyden muodostus m\u00e4\u00e4ritettyyn j\u00e4rjestelm\u00e4\u00e4n koneen huoltonimen avulla ei onnistu.  K\u00e4yt\u00e4 j\u00e4rjestelm\u00e4\u00e4, jossa on m\u00e4\u00e4ritetty j\u00e4rjestelm\u00e4n nimi." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_SHEET, "M\u00e4\u00e4ritetty aloitustaulukko ei ole oikea taulukon lajin mukaan." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_ROW, "M\u00e4\u00e4ritetty taulukon aloitusrivi ei ole oikea taulukon lajin mukaan." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_COL, "M\u00e4\u00e4ritetty taulukon aloitussarake ei ole oikea taulukon lajin mukaan." },
   { AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET, "Lis\u00e4asetukset ovat vain taulukkotiedostolajien k\u00e4ytett\u00e4viss\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_END_POSITION, "M\u00e4\u00e4ritetty loppukohta ei ole oikea alkukohdan tai kenttien m\u00e4\u00e4r\u00e4n mukaan." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_ROW, "M\u00e4\u00e4ritetty taulukon lopetusrivi ei ole oikea taulukon lajin mukaan." },
   { AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_COL, "M\u00e4\u00e4ritetty taulukon lopetussarake ei ole oikea taulukon lajin mukaan." },

   { AcsMriKeys_acsdataxfermsg.IDS_FDF_NOT_FOUND, "Tiedoston kuvaustiedostoa (.fdfx) ei l\u00f6ytynyt.  Kun napsautat ohjatun toiminnon Valmis-painiketta, j\u00e4rjestelm\u00e4 luo tiedoston ja k\u00e4ytt\u00e4\u00e4 sit\u00e4 tietojen siirtoon.  Voit sitten k\u00e4ytt\u00e4\u00e4 uutta fdfx-tiedostoa muiden siirtopyynt\u00f6jen toteutukseen.  Huomaa, ett\u00e4 uuden fdfx-tiedoston luonti edellytt\u00e4\u00e4 lis\u00e4toimia, mik\u00e4 puolestaan lis\u00e4\u00e4 tietojen siirtoon k\u00e4ytett\u00e4v\u00e4\u00e4 kokonaisaikaa." },
   { AcsMriKeys_acsdataxfermsg.IDS_CREATING_FDF_PLEASE_WAIT, "Tiedoston kuvaustiedoston (.fdfx) luonti on meneill\u00e4\u00e4n.  Odota..." },
   { AcsMriKeys_acsdataxfermsg.IDS_COLUMNTYPE_MISMATCH, "Taulukon valitulla alueella olevan sarakkeen laji ei vastaa tietokantatiedostossa olevan vastaavan sarakkeen lajia." },
   { AcsMriKeys_acsdataxfermsg.IDS_FDF_INVALID_FIELD_TYPE, "Kuvaustiedosto (.fdfx) sis\u00e4lt\u00e4\u00e4 kent\u00e4n lajin, jota ei voi k\u00e4ytt\u00e4\u00e4 t\u00e4m\u00e4n taulukon kanssa." },
   { AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING,"Luo uusi tiedoston kuvaustiedosto (.fdfx), jotta voit k\u00e4ytt\u00e4\u00e4 t\u00e4t\u00e4 siirtopyynt\u00f6\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_READING_FILE, "On ilmennyt odottamaton virhe luettaessa ty\u00f6aseman tiedostosta." },
   { AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED, "J\u00e4rjestelm\u00e4 ei tue IBM i Access for Windows -ohjelmiston luomia tiedoston kuvaustiedostoja.  Luo uusi tiedoston kuvaustiedosto (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED, "J\u00e4rjestelm\u00e4 ei en\u00e4\u00e4 tue IBM i Access Client Solutions -ohjelmiston beetaversion luomia tiedoston kuvaustiedostoja.  Luo uusi tiedoston kuvaustiedosto (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_PROTECTED_CELL, "Solu, johon yrit\u00e4t tehd\u00e4 muutosta, on suojattu ja siksi vain luku -muotoinen." },
   { AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE, "SELECT- tai WHERE-lause on virheellinen.  Tarkista syntaksi ja tee tarvittavat korjaukset." },
   { AcsMriKeys_acsdataxfermsg.IDS_RANGE_CONTAINS_MERGED_CELLS, "Valituissa soluissa on yhdistettyj\u00e4 soluja." },
   { AcsMriKeys_acsdataxfermsg.IDS_COLNAME_TOO_LONG, "Sarakkeen nimi (%1$s) on sallittua enimm\u00e4ispituutta (%2$s) pitempi." },
   { AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_SOURCE_FILE, "$SYSNAME$ -tiedosto on l\u00e4hdetiedosto." },
   { AcsMriKeys_acsdataxfermsg.IDS_FDF_COLUMNCOUNT_MISMATCH, "Valittujen sarakkeiden m\u00e4\u00e4r\u00e4 ei vastaa ty\u00f6aseman tiedoston kuvaustiedostossa (.fdfx) m\u00e4\u00e4ritetty\u00e4 kenttien m\u00e4\u00e4r\u00e4\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_COLUMNS_SELECTED, "Sarakkeiden m\u00e4\u00e4r\u00e4 taulukon valitulla alueella on suurempi kuin $SYSNAME$ -tiedoston sarakkeiden m\u00e4\u00e4r\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_COL_NOT_FOUND, "Taulukon valitulla alueella olevaa saraketta ei ole $SYSNAME$ -tiedostossa." },
   { AcsMriKeys_acsdataxfermsg.IDS_COLNAME_NOT_IN_FDF, "Taulukon valitulla alueella m\u00e4\u00e4ritetty\u00e4 sarakkeen nime\u00e4 ei ole ty\u00f6aseman tiedoston kuvaustiedostossa (.fdfx)." },
   { AcsMriKeys_acsdataxfermsg.IDS_NUMCOLS_DOES_NOT_MATCH, "Sarakkeiden nimi\u00e4 ei ole sis\u00e4llytetty, eik\u00e4 valitun alueen sarakkeiden m\u00e4\u00e4r\u00e4 vastaa $SYSNAME-tiedoston sarakkeiden m\u00e4\u00e4r\u00e4\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED, "Aktiivisesta taulukkosovelluksesta per\u00e4isin olevaa tallennettua pyynt\u00f6\u00e4 ei voi avata." },
   { AcsMriKeys_acsdataxfermsg.IDS_TRANSLATE_FROM_NOT_VALID, "Olet siirt\u00e4m\u00e4ss\u00e4 tietoja ilman ty\u00f6asematiedoston kuvaustiedostoa ja olet m\u00e4\u00e4ritt\u00e4nyt koodauksen, joka ei kelpaa.  Napsauta Tiedot-painiketta ja m\u00e4\u00e4rit\u00e4 Muunna muodosta -kentt\u00e4\u00e4n kelvollinen koodaus.  Yrit\u00e4 sitten siirtopyynt\u00f6\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN, "Sis\u00e4inen virhe: Tiedonsiirto ei tunnista pyynn\u00f6n l\u00e4hett\u00e4j\u00e4\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT, "Sis\u00e4inen virhe: Tiedonsiirto ei tunnista pyynn\u00f6n Luo $SYSNAME$ -objekti -asetusta." },
   { AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME, "Anna sen $SYSNAME$ -j\u00e4rjestelm\u00e4n nimi, johon haluat luoda tietokantatiedoston. Voit kirjoittaa j\u00e4rjestelm\u00e4n nimen tai valita j\u00e4rjestelm\u00e4n valikosta." },
   { AcsMriKeys_acsdataxfermsg.IDS_NATIVE_METHOD_FAILED, "Oman metodin (%1$s) kutsu ep\u00e4onnistui. Paluukoodi: %2$s." },
   { AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_DEVICE, "Laite ei ole tuettu (%1$s)" },
   { AcsMriKeys_acsdataxfermsg.IDS_DEVICE_NEED_ACTIVATION, "Nykyist\u00e4 laitetta ei ole aktivoitu.  Haluatko aktivoida sen?" },
   { AcsMriKeys_acsdataxfermsg.IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET, "Laitteeseen ei ole liitetty aktiivista taulukkoa." },
   { AcsMriKeys_acsdataxfermsg.IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION, "Valittu aktiivinen taulukko on tyhj\u00e4." },
   { AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA, "Valittu aktiivinen taulukko sis\u00e4lt\u00e4\u00e4 suojattua tietoa." },
   { AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW, "Aktiivista taulukkoa ei voi sulkea tai nimet\u00e4 uudelleen, kun siirtopyynt\u00f6 on k\u00e4ynniss\u00e4. Tee siirtopyynt\u00f6 loppuun tai peruuta se ja yrit\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_EXCEL_APPLICATION_BUSY, "Tiedonsiirtopyynt\u00f6\u00e4 ei voi suorittaa loppuun, koska Excel-sovellus on keskeytetty. N\u00e4in voi k\u00e4yd\u00e4, kun Excel tekee taulukolle automaattisen tallennuksen tai kun k\u00e4ytt\u00e4j\u00e4 k\u00e4ytt\u00e4\u00e4 Excelin toimintoja tiedonsiirron ollessa k\u00e4ynniss\u00e4. Ota taulukon automaattinen palautustoiminto pois k\u00e4yt\u00f6st\u00e4 ja yrit\u00e4 pyynt\u00f6\u00e4 uudelleen." },
   { AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_NOT_FOUND, "Aktiivista taulukkoa ei l\u00f6ydy" } };


   /**
    * Implements the abstract method that ListResourceBundle uses to get the key and text pairs.
    * ResourceBundle calls it when it first builds its lookup table, not on every message request.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the field itself rather than a copy, so any caller can change rows in the shared
      // array. ListResourceBundle reads the array once when it builds its map, so changes made
      // after the first lookup do not alter the messages that lookups return.
      return m_contents;
   }

}
