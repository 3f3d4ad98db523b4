/*
 * Supplies Finnish texts for a message resource bundle as key/value rows that
 * java.util.ListResourceBundle serves through getString and getObject. Keys are constants of
 * AcsMriKeys_acsmsg, and values are user-visible strings: numbered error messages, inquiry
 * prompts, dialog titles, sign-on and console labels, status words and service names. The class's
 * only code is getContents, which passes the one contents table to the superclass. The superclass
 * indexes that table on the first lookup, so callers only need to get the bundle and ask for keys.
 * Many values contain java.util.Formatter specifiers that the caller fills in, so each caller must
 * pass arguments in the order the specifiers number them.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_fi;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.ListResourceBundle;

/**
 * This class is the Finnish translation for the message resource bundle for IBM i Access Client Solutions
 *
 */

@Copyright_fi("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsmsg_fi extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when a key is first looked up and builds its own lookup map from
   * the returned rows. Each row must hold exactly a key and a value. The key must be a String,
   * because the superclass casts it. Neither element may be null, or building the map fails and no
   * key in this bundle can be resolved.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the field itself, not a copy. This is enough because the superclass reads the rows
    // into its own map once and does not call this again for later lookups.
    return contents;
  }
  
  /**
   * Holds one two-element row per key, grouped by the comment lines. Lookup goes by key, so the
   * order of rows does not matter. If a key appears twice, the superclass's map keeps the later
   * row. Under ResourceBundle's parent chain, a key missing here is looked up in any parent
   * bundle. Indexed specifiers let a translation place arguments in any order. For example,
   * MSG_CL_BAD_VALUE formatted with "-port" and "x" yields "...Asetukselle -port määritetty arvo
   * ei kelpaa ('x')." REPLTEXT is "%1$s", so it returns its first argument unchanged: "Disk full"
   * gives "Disk full". Formatter treats $SYSNAME$ and $PRODUCTNAME$ as plain text.
   */
  private final Object[][] contents = {

    // inquiry messages
    { AcsMriKeys_acsmsg.INQMSG_DOWNLOAD_CERT,                  "Haluatko ladata uuden varmenteen myöntäjän nyt?" },
    { AcsMriKeys_acsmsg.INQMSG_TRUST_CERT,                     "Haluatko varmasti määrittää tämän pääkoneen kaikki varmenteet luotettaviksi?" },

    // command line messages
    { AcsMriKeys_acsmsg.MSG_CL_BAD_SYNTAX,                     "MSGCLS004 - Komennon muoto on virheellinen." },
    { AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE,                      "MSGCLS005 - Asetukselle %1$s määritetty arvo ei kelpaa ('%2$s')." },
    { AcsMriKeys_acsmsg.MSG_CL_INVALID_ARG,                    "MSGCLS002 - On määritetty virheellinen asetus ('%1$s')." },
    { AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG,                    "MSGCLS003 - Pakollista asetusta ei ole määritetty ('%1$s')." },
    { AcsMriKeys_acsmsg.MSG_CL_MUTUALLY_EXCLUSIVE_ARGS,        "MSGCLS001 - On määritetty kaksi toisensa pois sulkevaa asetusta: ('%1$s' ja '%2$s')." },

    // Comm messages
    { AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR,                     "MSGSOCK002 - Sidonnan muodostus porttiin ei onnistu." },
    { AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR_WITH_PORT,           "MSGSOCK003 - Sidonnan muodostus porttiin %1$s ei onnistu." },
    { AcsMriKeys_acsmsg.MSG_CO_NOROUTE2HOST,                   "MSGSOCK006 - Järjestelmässä on ilmennyt virhe yritettäessä yhdistää vastaketta etäosoitteeseen ja porttiin." },
    { AcsMriKeys_acsmsg.MSG_CO_COULDNT_CONNECT,                "MSGSOCK007 - Yhteyden muodostus ei onnistunut." },
    { AcsMriKeys_acsmsg.MSG_CO_PORT_UNREACHABLE,               "MSGSOCK004 - Etäportti ei ole tavoitettavissa." },
    { AcsMriKeys_acsmsg.MSG_CO_SOCKET_ERROR,                   "MSGSOCK001 - On ilmennyt vastakkeen virhe." },
    { AcsMriKeys_acsmsg.MSG_CO_UNKNOWN_HOST,                   "MSGSOCK005 - Etäpääkoneen osoitteen määritys ei onnistunut." },

    // Generic messages
    { AcsMriKeys_acsmsg.MSG_EOF_ERROR,                         "MSGGEN004 - Järjestelmä on havainnut tiedoston tai tietovirran odottamattoman lopetuksen." },
    { AcsMriKeys_acsmsg.MSG_FILE_EXT_UNRECOGNIZED,             "MSGFI003 - Järjestelmä ei tunnista tiedoston tunnistetta." },
    { AcsMriKeys_acsmsg.MSG_FILE_NOTFOUND,                     "MSGFI002 - Tiedostoa ei löytynyt." },
    { AcsMriKeys_acsmsg.MSG_FILE_ZIPEXCEPTION,                 "MSGFI001 - Tiedoston tiivistyksen tai tiivistyksen purkamisen aikana ilmeni virhe." },
    { AcsMriKeys_acsmsg.MSG_FILE_NONEOPEN,                     "MSGFI004 - Avattuja tiedostoja ei ole." },
    { AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED,                   "MSGGEN001 - Toiminto ei päättynyt virheittä." },
    { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED,                "MSGGEN002 - Toiminto päättyi virheittä." },
    { AcsMriKeys_acsmsg.MSG_GENERIC_IOEXCEPTION,               "MSGGEN003 - Järjestelmässä on ilmennyt siirräntävirhe." },
    { AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC,               "MSGGEN006 - On ilmennyt suojausvirhe." },
    { AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED,              "MSGGEN007 - Käyttäjä on peruuttanut pyynnön." },
    { AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR,                    "MSGGEN005 - Sisäinen virhe." },

    // NLS (Encoding) messages
    { AcsMriKeys_acsmsg.MSG_NLS_ENCODING_UNSUPPORTED,          "MSGNL002 - Järjestelmä ei tue merkkikoodausta." },
    { AcsMriKeys_acsmsg.MSG_NLS_ERR_CHAR_CONV,                 "MSGNL001 - Merkkien muunnon aikana ilmeni virhe." },

    // SSL Error Messages
    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM,           "MSGSSL007 - Ilmeni SSL-varmenteeseen liittyvä virhe." },
    { AcsMriKeys_acsmsg.MSG_SSL_ERROR,                         "MSGSSL001 - SSL-suojaustoiminnon aikana ilmeni virhe." },
    { AcsMriKeys_acsmsg.MSG_SSL_HANDSHAKE_ERROR,               "MSGSSL004 - Suojatun yhteyden muodostuksen kättelyvaiheessa ilmeni virhe." },
    { AcsMriKeys_acsmsg.MSG_SSL_KEY_ERROR,                     "MSGSSL005 - Järjestelmässä ilmeni viallinen SSL-avain." },
    { AcsMriKeys_acsmsg.MSG_SSL_PEER_UNVERIFIED,               "MSGSSL006 - Yhteyskumppanin henkilöllisyyttä ei ole vahvistettu." },
    { AcsMriKeys_acsmsg.MSG_SSL_PROTOCOL_ERROR,                "MSGSSL003 -SSL-yhteyskäytännössä ilmeni vakava virhe." },
    { AcsMriKeys_acsmsg.MSG_SSL_SERVER_NOT_TRUSTED,            "MSGSSL002 - IBM i -palvelinsovellusta ei ole määritetty luotettavaksi SSL-suojatuissa yhteyksissä" },
    { AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID,         "MSGSSL008 - Palvelimella ei ole kelvollista varmennetta, jotta se voitaisiin määrittää luotettavaksi." },

    { AcsMriKeys_acsmsg.MSG_SSL_KEYLEN_DISALLOWED,             "MSGSSL009 - Järjestelmä on havainnut SSL-varmenteen, jonka sisältämä avaimen pituus %1$s ei ole sallittu. Suurin sallittu pituus on %2$s." },
    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_EXPIRED,           "MSGSSL010 – SSL-varmenne on vanhentunut." },
    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_NOT_YET_VALID,     "MSGSSL011 – SSL-varmenne ei ole vielä kelvollinen." },

    { AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE,            "MSGSSL012 - Ympäristösi ei ehkä ole FIPS-yhteensopiva.  Yhteys poistettu käytöstä." },
    { AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE2,           "MSGSSL013 - Java Runtime Environment ei ole ehkä määritetty FIPS-toiminnallisuudelle." },

    // keystore
    { AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS,        "Avainvarsto sisältää jo merkinnän, jonka nimiö on '%1$s'" },

    // inquiry messages
    { AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_DOWNLOAD_NOW, "IBM i -palvelinsovellusta ei ole määritetty luotettavaksi SSL-suojatuissa yhteyksissä. \nHaluatko muodostaa SSL-suojaamattoman yhteyden, jotta voit ladata varmenteen myöntäjän nyt?" },
    { AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA,"Järjestelmä on löytänyt seuraavan varmenteen myöntäjän SSL-neuvottelun yhteydessä:\n\nMyöntäjä: %1$s\nAihe: %2$s\nAllekirjoituksen algoritmi: %3$s\nObjektin tunnus: %4$s\nKelpoisuuden alkamispäivämäärä: %5$s\nKelpoisuuden päättymispäivämäärä: %6$s\nSarjanumero: %7$s\nJulkisen avaimen laji: %8$s\n\nHaluatko lisätä tämän varmenteen myöntäjän luotettavien varmenteen myöntäjien joukkoon?" },

    // error messages
    { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART,      "MSGGEN008 - Toiminto päättyi virheittä. Sovellus on aloitettava uudelleen, jotta muutokset tulevat voimaan." },
    { AcsMriKeys_acsmsg.REPLTEXT,                             "%1$s" },
    { AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE,                       "MSGGEN009 - Tuotteen lisenssin umpeutumispäivä on saavutettu." },

    // Other
    /** more details command name */
    { AcsMriKeys_acsmsg.MORE_DETAILS,      "Lisätietoja..." },

    /** open file command name */
    { AcsMriKeys_acsmsg.OPEN_FILE,      "Avaa tiedosto..." },

    { AcsMriKeys_acsmsg.MSG_CANNOT_COMPUTE_VALUE,              "MSGGEN010 - Arvon laskenta ei onnistu." },
    { AcsMriKeys_acsmsg.MSG_INVALID_ARG,                       "MSGGEN011 - Sovellusohjelmaliittymän kutsuun tai ohjelmaan välitetty argumentti oli virheellinen." },
    { AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION,                  "MSGGEN012 - On ilmennyt virhe, joka on peräisin asennetusta lisäosasta." },
    { AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET,                    "MSGGEN013 - Edellytyksenä olevaa ehtoa ei ole täytetty." },

    { AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_NAME,           "Järjestelmän perustietojen tuottaja" },
    { AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_DESC,           "Näyttää järjestelmän perustiedot." },

    // error messages (Password change)
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_REQ_INVALID,             "MSGGEN014 - Salasanan muutospyyntö ei kelpaa." },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID,           "MSGGEN015 - Määritetty uusi salasana ei ole sallittu." },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_SAME_POS,          "MSGGEN016 - Uudessa salasanassa on sama merkki samassa kohtaa kuin edellisessä salasanassa." },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_NO_ALPHABETIC,     "MSGGEN017 - Uudessa salasanassa tulee olla ainakin yksi kirjain." },
    { AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR,   "MSGGEN018 - Järjestelmässä on ilmennyt virhe siirtymisen käsittelyssä." },

    { AcsMriKeys_acsmsg.MSG_SY_SYSLEVEL_INCORRECT,             "MSGGEN019 - Pyydettyä toimintoa ei voi toteuttaa, koska järjestelmän taso ei ole oikea." },
    { AcsMriKeys_acsmsg.MSG_SY_SPCAUT_INSUFFICIENT,            "MSGGEN020 - Tämän ohjelman käyttäjän erityisvaltuudet eivät riitä pyydetyn toiminnon toteutukseen." },
    { AcsMriKeys_acsmsg.MSG_SY_LIBAUT_INSUFFICIENT,            "MSGGEN021 - Käyttäjän kirjastovaltuudet eivät riitä pyydetyn toiminnon toteutukseen." },
    { AcsMriKeys_acsmsg.MSG_SY_OBJAUT_INSUFFICIENT,            "MSGGEN022 - Käyttäjän resurssivaltuudet eivät riitä pyydetyn toiminnon toteutukseen." },
    { AcsMriKeys_acsmsg.MSG_LM_GENERIC,                        "MSGGEN023 - Järjestelmässä on ilmennyt virhe noudettaessa lisenssiä." },

    // status texts
    { AcsMriKeys_acsmsg.NOT_STARTED,      "Ei aloitettu" },
    { AcsMriKeys_acsmsg.TRYING,           "Yritys meneillään" },
    { AcsMriKeys_acsmsg.CANCELED,         "Peruutettu" },
    { AcsMriKeys_acsmsg.FAILED,           "Epäonnistunut" },
    { AcsMriKeys_acsmsg.SUCCESS,          "Onnistunut" },

    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL,                "keskuspalvelin" },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND,                "komento" },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE,               "tietokanta" },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE,              "tietojonot" },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE,                   "tiedosto" },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT,                  "tulostus" },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS,           "tietuetason käyttöoikeus" },
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON,                 "sisäänkirjaus" },

    { AcsMriKeys_acsmsg.STATUS,   "Tila" },
    { AcsMriKeys_acsmsg.DONE,     "Valmis" },

    { AcsMriKeys_acsmsg.MSG_EMPTY_SYSTEM_NAME,                 "MSGGEN024 - Määritetty järjestelmän nimi ei kelpaa." },
    { AcsMriKeys_acsmsg.MSG_COULD_NOT_ALLOCATE_CONSOLE,        "MSGGEN025 - Ohjauspäätteen varaus käyttäjän syötteen lukemista varten ei onnistunut." },

    // error messages
    { AcsMriKeys_acsmsg.MSG_SYSTEM_ALREADY_EXISTS,                "MSGGEN026 - Tämänniminen järjestelmä on jo määritetty." },

    // Dialog title bar text
    { AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG,                     "Ilmoitussanoma" },
    { AcsMriKeys_acsmsg.DLG_TITLE_INQMSG,                      "Kysymyssanoma" },
    { AcsMriKeys_acsmsg.DLG_TITLE_WARNMSG,                     "Varoitussanoma" },
    { AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG,                      "Virhesanoma" },

    { AcsMriKeys_acsmsg.YES_TO_ALL,                            "Kyllä kaikkiin" },
    { AcsMriKeys_acsmsg.NO_TO_ALL,                             "Ei kaikkiin" },

    // error messages
    { AcsMriKeys_acsmsg.MSG_ERR_COMM_DAEMON_JOB,               "MSGGEN027 - On ilmennyt demoniohjelman viestintään liittyvä virhe." },
    { AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS,               "MSGGEN028 - Tämä toiminto ei ole sallitu määritetyssä järjestelmässä." },

    { AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM,                 "MSGGEN029 - Pyydetty algoritmi ei ole käytettävissä." },
    { AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING,             "eMSGGEN030 - Merkkijono '%1$s' ei kelpaa." },

    { AcsMriKeys_acsmsg.MSG_SAVING_SYS_NO_SYSNAME,             "MSGGEN031 - Järjestelmän nimi on muodossa %1$s, kunnes järjestelmän nimi määritetään." },

    { AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR,                     "MSGGEN032 - Ohjeen alustuksessa ilmeni virhe." },
    { AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND,                 "MSGGEN033 - Sopivan Web-selaimen tai tiedostokäsittelyohjelman paikannus ei onnistunut." },
    { AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID,         "MSGGEN034 - Järjestelmä $SYSNAME$ palautti tiedot, jotka eivät kelpaa." },
    { AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS,            "MSGGEN035 - Annetulla nimellä (%1$s) on jo tallennettu objekti." },

    { AcsMriKeys_acsmsg.MSG_USER_DIR_NOT_WRITEABLE,            "MSGGEN036 - Käyttäjän tuotehakemiston käytössä ilmeni häiriö." },
    { AcsMriKeys_acsmsg.MSG_PLUGIN_INVALID_NAME,               "MSGGEN037 - Määritettyä lisäosaa ei löydy." },

    //	  SignonGUI and SignonConsole messages
    { AcsMriKeys_acsmsg.CONSOLE_USER_W_DEFT,                   "Käyttäjä (%s): " },
    { AcsMriKeys_acsmsg.CONSOLE_USER_NODEFT,                   "Käyttäjä: " },
    { AcsMriKeys_acsmsg.CONSOLE_OLD_PW,                        "Vanha salasana: " },
    { AcsMriKeys_acsmsg.CONSOLE_PW,                            "Salasana: " },
    { AcsMriKeys_acsmsg.CONSOLE_ENTER_NEW_PW,                  "Anna uusi salasana:" },
    { AcsMriKeys_acsmsg.CONSOLE_REPEAT_NEW_PW,                 "Toista uusi salasana:" },
    { AcsMriKeys_acsmsg.SIGNON_GUI_SYSTEM,                     "Järjestelmä: " },
    { AcsMriKeys_acsmsg.SIGNON_GUI_USER,                       "Käyttäjä:" },
    { AcsMriKeys_acsmsg.SIGNON_GUI_OLDPW,                      "Vanha salasana:" },
    { AcsMriKeys_acsmsg.SIGNON_GUI_PW,                         "Salasana:" },
    { AcsMriKeys_acsmsg.SIGNON_GUI_NEWPW,                      "Uusi salasana:" },
    { AcsMriKeys_acsmsg.SIGNON_GUI_REPEAT_NEWPW,               "Vahvista uusi salasana:" },
    { AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_INFO_TITLE,          "Sisäänkirjaustiedot" },
    { AcsMriKeys_acsmsg.SIGNON_GUI_CHGPW_TITLE,                "Salasanan muutto" },
    { AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT,                "Odota hetki." },
    { AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS,         "Sisäänkirjaus meneillään" },

    { AcsMriKeys_acsmsg.SUBSVAR_SYSNAME,                       "IBM i" },
    { AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME,                   "IBM" },
    { AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME,                   "IBM i Access Client Solutions -ohjelmisto" },
    { AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME,             "IBM i Access for Windows -ohjelmisto" },

    // license acceptance dlg
    { AcsMriKeys_acsmsg.EULA_DOYOUACCEPT,                      "Hyväksytkö tämän sopimuksen ehdot?" },
    { AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR,                     "MSGGEN038 - Käyttöoikeussopimuksen lataus ei onnistunut." },

    { AcsMriKeys_acsmsg.MSG_EULA_NOT_ACCEPTED,                 "MSGGEN039 - Peruskäyttäjän käyttöoikeussopimus on hyväksyttävä." },
    { AcsMriKeys_acsmsg.MSG_LM_REJECTED_BY_EXIT_PGM,           "MSGGEN040 - Lisenssin nouto ei onnistunut, koska rekisteröity siirtymisohjelma on hylännyt pyynnön." },

    { AcsMriKeys_acsmsg.MSG_LM_ERROR_CALLING_EXIT_PGM,         "MSGGEN041 - Lisenssin nouto ei onnistunut, koska rekisteröityä siirtymisohjelmaa kutsuttaessa on ilmennyt virhe." },
    { AcsMriKeys_acsmsg.MSG_LM_GRACE_PERIOD_EXPIRED,           "MSGGEN042 - Lisenssin nouto ei onnistunut, koska armonaika on umpeutunut." },

    { AcsMriKeys_acsmsg.LABEL_BASE64ASCII,                     "Base64-koodatut ASCII-tiedot" },
    { AcsMriKeys_acsmsg.LABEL_BINARYDERDATA,                   "Binaariset DER-tiedot" },

    { AcsMriKeys_acsmsg.MSG_APPADMIN_NOT_ALLOWED,              "MSGGEN043 - Sovelluksen hallinta-asetukset estävät tämän toiminnon ajon tai loppuun saattamisen.  Jos haluat muuttaa tätä rajoitusta, ota yhteys järjestelmän pääkäyttäjään." },
    { AcsMriKeys_acsmsg.MSG_CANNOT_NEWFOLDER,                  "MSGGEN044 - Uuden kansion luonti ei ole tuettua." },
    { AcsMriKeys_acsmsg.IDS_CHGIBMIPW,                         "IBM i -salasanojen muutto" },

    { AcsMriKeys_acsmsg.FORMATSTR_CONSOLE_CHANGINGPW,          "Käyttäjän %s salasanan muutto on meneillään..." },

    // license acceptance dlg
    { AcsMriKeys_acsmsg.DLG_TITLE_LICENSE_AGREEMENT,           "Käyttöoikeussopimus" },
    { AcsMriKeys_acsmsg.IDS_EULA,                              "Peruskäyttäjän käyttöoikeussopimus" },
    { AcsMriKeys_acsmsg.IDS_COMBOBOX_SELECT_A_SYSTEM,          "<Valitse järjestelmä>" },

    // progress dialog
    { AcsMriKeys_acsmsg.IDS_PROGRESS,                          "Edistyminen" },

    { AcsMriKeys_acsmsg.IDS_KSENTRY_TRUSTED_CERT,              "Luotettavat varmenteet" },
    { AcsMriKeys_acsmsg.IDS_KSENTRY_PRIVATE_KEY,               "Yksityiset avaimet" },
    { AcsMriKeys_acsmsg.IDS_KSENTRY_SECRET_KEY,                "Salaiset avaimet" },

    // MSGNTVnnn - Native GUI
    { AcsMriKeys_acsmsg.MSG_NATIVE_ENVAEXISTS,                 "MSGNTV001 – Tämänniminen ympäristö on jo järjestelmässä." },
    { AcsMriKeys_acsmsg.MSG_NATIVE_ENVNOEXIST,                 "MSGNTV002 – Määritettyä ympäristöä ei ole enää." },
    { AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ACTIVEENV,              "MSGNTV003 – Tällä hetkellä aktiivisen ympäristön poisto ei onnistu." },
    { AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ONLYENV,                "MSGNTV004 – Ainoan ympäristön poisto ei onnistu. Voit poistaa tämän ympäristön vasta, kun olet luonut uuden ympäristön ja määrittänyt sen aktiiviseksi ympäristöksi." },
    { AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED,           "MSGNTV005 – Yhteensopivaa IBM i Access -tuotetta ei ole asennettuna." },
    { AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY,                "MSGNTV006 – Tämä tuoteominaisuus on käytettävissä vain Windows-perusteisissa käyttöjärjestelmissä." },
    { AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD,             "MSGNTV007 – Oman kirjaston lataus ei onnistu." },
    { AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE,                   "MSGGEN045 – Graafista käyttöliittymää ei ole käytettävissä." },

    { AcsMriKeys_acsmsg.INQMSG_SAVE_UNSAVED_TRUSTSTORE,        "Tätä avaintietokantaa ei ole tallennettu. Haluatko tallentaa sen nyt?" },
    { AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES,        "MSGGEN046 – Kaikkien muutosten käyttöönotto edellyttää sovelluksen uudelleenaloitusta." },

    /** open web page command name */
    { AcsMriKeys_acsmsg.OPEN_WEB_PAGE,      "Avaa Web-sivusto..." },

    // trial license messages
    { AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRING,            "MSGGEN047 - Tuotteen $PRODUCTNAME$ kokeilujakso umpeutuu %1$s päivän kuluttua.   Lisätietoja on seuraavassa Web-sivustossa: %2$s" },
    { AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRED,             "MSGGEN048 – Tuotteen $PRODUCTNAME$ kokeilujakso on umpeutunut." },

    { AcsMriKeys_acsmsg.MSG_UNSUPPORTED_CHAR,        "MSGGEN049 – On kirjoitettu merkki, joka ei ole tuettu." },

    { AcsMriKeys_acsmsg.LABEL_GSS_PRINCIPAL,         "Anna käyttöoikeustunnus:" },

    { AcsMriKeys_acsmsg.SIGNON_KINIT_PRINCIPAL,      "Anna salasanasi Kerberos-käyttöoikeustunnukselle '%1$s':"  },
    { AcsMriKeys_acsmsg.INQMSG_NEW_KERB_CREDS,     "Haluatko antaa nyt uudet Kerberos-valtuustiedot?" },
  };
}
