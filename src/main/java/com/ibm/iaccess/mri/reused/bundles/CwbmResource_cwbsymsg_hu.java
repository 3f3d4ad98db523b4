/*
 * Supplies the Hungarian message texts for the sign-on and password messages, one text per key
 * from CwbMriKeys_cwbsymsg, through Java's ListResourceBundle mechanism. The standard
 * ResourceBundle lookup picks this class for a Hungarian locale by its _hu name suffix. It then
 * calls getContents to build its key-to-text table, and callers fetch entries by key. Many texts
 * carry positional placeholders such as %1$s and %2$s for a user and a system name, which this
 * class leaves unfilled. Keys missing here fall through to any parent bundle in the usual
 * ResourceBundle chain.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbsymsg;

import java.util.ListResourceBundle;

@Copyright_hu(
  "Licensed Materials - Property of IBM\n"
    + "5733-XJ1\n"
    + "(C) Copyright IBM Corp. 2012, 2016.\n"
    + "All Rights Reserved.\n"
    + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbsymsg_hu extends ListResourceBundle {
  /**
   * The contents.
   */
  private final Object[][] m_contents = {
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_UNKNOWN_USERID, 
      "CWBSY0001 - A(z) %1$s felhaszn\u00E1l\u00F3 nem l\u00E9tezik a(z) %2$s rendszeren."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_WRONG_PASSWORD, 
      "CWBSY0002 - A(z) %1$s felhaszn\u00E1l\u00F3 jelszava a(z) %2$s rendszeren hib\u00E1s."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_EXPIRED, 
      "CWBSY0003 - A(z) %1$s felhaszn\u00E1l\u00F3 jelszava a(z) %2$s rendszeren lej\u00E1rt."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_USER_PROFILE_DISABLED, 
      "CWBSY0011 - A(z) %1$s felhaszn\u00E1l\u00F3 le van tiltva a(z) %2$s rendszeren."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_EQUAL, 
      "CWBSY0255 - Az \u00FAj jelsz\u00F3 \u00E9s a meger\u0151s\u00EDt\u00E9se nem egyezik meg."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_LONG, 
      "CWBSY0257 - Az \u00FAj jelsz\u00F3 hosszabb, mint a megengedett legnagyobb hossz."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_TOO_SHORT, 
      "CWBSY0258 - Az \u00FAj jelsz\u00F3 r\u00F6videbb, mint a megengedett legkisebb hossz."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_REPEAT_CHARACTER, 
      "CWBSY0259 - Az \u00FAj jelsz\u00F3 t\u00F6bbsz\u00F6r tartalmaz egy karaktert."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_ADJACENT_DIGITS, 
      "CWBSY0260 - Az \u00FAj jelsz\u00F3 egym\u00E1s ut\u00E1n k\u00E9t sz\u00E1mjegyet tartalmaz."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONSECUTIVE_CHARS, 
      "CWBSY0261 - Az \u00FAj jelsz\u00F3 egym\u00E1s ut\u00E1n megism\u00E9telt karaktereket tartalmaz."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_PREVIOUSLY_USED, 
      "CWBSY0262 - Az \u00FAj jelsz\u00F3 megegyezik egy kor\u00E1bbi jelsz\u00F3val."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_DISALLOWED_CHAR, 
      "CWBSY0263 - Az \u00FAj jelsz\u00F3 nem megengedhet\u0151 karaktert tartalmaz."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NEED_NUMERIC, 
      "CWBSY0264 - Az \u00FAj jelsz\u00F3nak tartalmaznia kell legal\u00E1bb egy sz\u00E1mot is."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_MATCHES_OLD, 
      "CWBSY0266 - Az \u00FAj jelsz\u00F3 legal\u00E1bb egy helyen megegyezik a r\u00E9gi jelsz\u00F3val."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_NOT_ALLOWED, 
      "CWBSY0267 - Az \u00FAj jelsz\u00F3 nem haszn\u00E1lhat\u00F3."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CONTAINS_USERID, 
      "CWBSY0268 - Az \u00FAj jelsz\u00F3 tartalmazza a felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3t."},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_LAST_INVALID_PWD, "CWBSY0270 - A felhaszn\u00E1l\u00F3i profilt a rendszer a k\u00F6vetkez\u0151 \u00E9rv\u00E9nytelen jelsz\u00F3 ut\u00E1n " + "letiltja."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_STAR_NONE, "CWBSY0271 - A felhaszn\u00E1l\u00F3i profilhoz nincs jelsz\u00F3 (*NONE)."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_QPWDVLDPGM, "CWBSY0272 - Az \u00FAj jelsz\u00F3t a jelsz\u00F3 j\u00F3v\u00E1hagy\u00E1si program (QPWDVLDPGM) nem fogadta el."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_CHG_NOT_ALLOWED, "CWBSY0273 - A jelsz\u00F3 m\u00F3dos\u00EDt\u00E1sa jelenleg nem enged\u00E9lyezett."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PW_VALUE_NOT_VALID, "CWBSY0274 - A jelsz\u00F3 \u00E9rt\u00E9k \u00E9rv\u00E9nytelen."},


    {CwbMriKeys_cwbsymsg.CWBSY_MSG_COMM_FAILED, "CWBSY1000 - Kommunik\u00E1ci\u00F3s hiba a(z) %1$s rendszeren a biztons\u00E1gi inform\u00E1ci\u00F3k \u00E9rv\u00E9nyes\u00EDt\u00E9se k\u00F6zben."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_DENIED_REQUEST, "CWBSY1002 - A szerver v\u00E9gprogram visszautas\u00EDtotta a(z) %1$s felhaszn\u00E1l\u00F3t a(z) %2$s rendszeren."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_SYSNAME, "CWBSY1003 - \u00C9rv\u00E9nytelen rendszern\u00E9v - %1$s"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_INTERNAL_ERROR, "CWBSY1004 - Bels\u0151 hiba t\u00F6rt\u00E9nt"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_UID_EMPTY, "CWBSY1005 - A felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3 mez\u0151 nem lehet \u00FCres."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_USERID, "CWBSY1006 - A felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3 \u00E9rv\u00E9nytelen."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_INVALID_PASSWORD, "CWBSY1007 - A jelsz\u00F3 \u00E9rv\u00E9nytelen."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_GENERAL_SECURITY_ERROR, "CWBSY1008 - \u00C1ltal\u00E1nos biztons\u00E1gi hiba t\u00F6rt\u00E9nt; ok k\u00F3dja=%1$s"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_EXIT_PGM_ERROR, "CWBSY1009 - Szerver v\u00E9gprogram hiba t\u00F6rt\u00E9nt; ok k\u00F3dja=%1$s"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PASSWORD_TO_EXPIRE, "CWBSY1010 -  A(z) %1$s felhaszn\u00E1l\u00F3 jelszava a(z) %2$s rendszeren %3$s nap m\u00FAlva lej\u00E1r."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_WINDOWS_LOGON_FAIL, "CWBSY1040 - A Windows bejelentkez\u00E9si adatok nem \u00E9rhet\u0151k el."},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CLIENT_CREDENTIALS_NOT_FOUND, "CWBSY1011 - Kerberos kliens meghatalmaz\u00E1s nem tal\u00E1lhat\u00F3."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVICE_TICKET_NOT_FOUND, "CWBSY1012 - Kerberos szolg\u00E1ltat\u00E1sazonos\u00EDt\u00F3 nem tal\u00E1lhat\u00F3 a(z) %1$s rendszerhez."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_CANNOT_BE_CONTACTED, "CWBSY1013 - Kerberos szerver nem \u00E9rhet\u0151 el."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_UNSUPPORTED_BY_HOST, "CWBSY1014 - Kerberos hiteles\u00EDt\u00E9s nem t\u00E1mogatott a(z) %1$s rendszeren."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_NOT_AVAILABLE, "CWBSY1015 - Kerberos nem \u00E1ll rendelkez\u00E9sre az oper\u00E1ci\u00F3s rendszer jelenlegi kiad\u00E1s\u00E1ban."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_SERVER_NOT_CONFIGURED, "CWBSY1016 - Kerberos szerver nincs be\u00E1ll\u00EDtva, vagy nem \u00E9rhet\u0151 el a(z) %1$s rendszerr\u0151l."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_CREDENTIALS_NOT_VALID, "CWBSY1017 - Kerberos meghatalmaz\u00E1sok \u00E9rv\u00E9nytelenek a(z) %1$s rendszeren; ok k\u00F3dja= %2$s"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_FAILURE, "CWBSY1018 - Kerberos meghatalmaz\u00E1sok nem k\u00E9pezhet\u0151k le felhaszn\u00E1l\u00F3ra a(z) %1$s rendszeren; ok k\u00F3dja=%2$s"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_KERB_MAPPED_USERID_SUCCESS, "CWBSY1019 - Kerberos meghatalmaz\u00E1sok sikeresen lek\u00E9pezve a(z) %1$s felhaszn\u00E1l\u00F3ra a(z) %2$s rendszeren."},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_INVALID, "CWBSY1030 - Profil jelsor \u00E9rv\u00E9nytelen a(z) %1$s rendszeren."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_MAXIMUM, "CWBSY1031 - A maxim\u00E1lis sz\u00E1m\u00FA profil jelsor m\u00E1r el\u0151\u00E1ll\u00EDt\u00E1sra ker\u00FClt a(z) %1$s rendszer sz\u00E1m\u00E1ra."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PROFILE_TOKEN_NOT_REGENERABLE, "CWBSY1032 - A profil jelsor nem \u00E1ll\u00EDthat\u00F3 el\u0151 ism\u00E9t a(z) %1$s rendszeren."},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS, "A(z) %1$s felhaszn\u00E1l\u00F3 jelszava a(z) %2$s rendszeren sikeresen m\u00F3dos\u00EDt\u00E1sra ker\u00FClt"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_SUCCESS_NETPR, "%1$s IBM i jelszava sikeresen megv\u00E1ltozott."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_FAILURE, "A(z) %1$s felhaszn\u00E1l\u00F3 jelszav\u00E1nak cser\u00E9je a(z) %2$s rendszeren a k\u00F6vetkez\u0151 hiba miatt meghi\u00FAsult:"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_QUESTION, "Most k\u00EDv\u00E1nja lecser\u00E9lni a jelszav\u00E1t?"},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_SIGNON_TITLE, "Bejelentkez\u00E9s az IBM i szerverre"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_CHGPWD_TITLE, "IBM i jelsz\u00F3 m\u00F3dos\u00EDt\u00E1sa"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_TITLE, "Bejelentkez\u00E9si seg\u00E9dprogram"},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_SUCCESS, "A felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3 \u00E9s a jelsz\u00F3 sikeresen beker\u00FClt az IBM i Access t\u00E1rol\u00F3ba."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_USERID, "CWBSY2007 - Nincs megadva a felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3 param\u00E9ter."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_NO_PWD, "CWBSY2008 - Nincs megadva a jelsz\u00F3 param\u00E9ter."},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP1, "Bejegyz\u00E9sek hozz\u00E1ad\u00E1sa az IBM i Access t\u00E1rol\u00F3hoz:"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP2, "CWBLOGON rendszern\u00E9v /u felhaszn\u00E1l\u00F3 /p jelsz\u00F3"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP3, "  rendszern\u00E9v    - megadja, melyik IBM i rendszer felhaszn\u00E1l\u00F3i"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP4, "                azonos\u00EDt\u00F3ja/jelszava ker\u00FCl t\u00E1rol\u00E1sra."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP5, "  /u felhaszn\u00E1l\u00F3 - megadja az IBM i Access for Windows t\u00E1rol\u00F3ba menteni k\u00EDv\u00E1nt"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP6, "                   IBM i felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3t."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP7, "  /p jelsz\u00F3      - a megadott felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3hoz tartoz\u00F3 IBM i"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP8, "                szolg\u00E1ltat\u00E1sokat is. Ha a jelsz\u00F3 tartalmaz \u00FCres helyeket,"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP9, "                akkor foglalja id\u00E9z\u0151jelek k\u00F6z\u00E9."},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP10, "Bejegyz\u00E9sek elt\u00E1vol\u00EDt\u00E1sa az IBM i Access t\u00E1rol\u00F3b\u00F3l:"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP11, "CWBLOGON rendszern\u00E9v /u felhaszn\u00E1l\u00F3 /c"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP12, "CWBLOGON rendszern\u00E9v /c"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP13, "CWBLOGON /c"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP14, "  /c - az IBM i Access jelsz\u00F3t\u00E1rol\u00F3 bejegyz\u00E9seinek t\u00F6rl\u00E9s\u00E9t jelzi."},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP15, "       Ha nincs megadott felhaszn\u00E1l\u00F3, akkor a rendszer valamennyi azonos\u00EDt\u00F3j\u00E1t"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_LOGON_HELP16, "       t\u00F6rli. Ha nincs rendszern\u00E9v megadva, akkor az \u00F6sszes bejegyz\u00E9s elt\u00E1vol\u00EDt\u00E1sra ker\u00FCl. "},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_NETPR_INFO, "H\u00E1l\u00F3zati szolg\u00E1ltat\u00F3 bejegyz\u00E9sek megjelen\u00EDt\u00E9se"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_CLEAR_CACHE_INFO, "A felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3 \u00E9s a jelsz\u00F3 inform\u00E1ci\u00F3k t\u00F6rl\u0151dtek az IBM i Access t\u00E1rol\u00F3b\u00F3l."},

    {CwbMriKeys_cwbsymsg.CWBSY_MSG_USERID_QUESTION, "Meg k\u00EDv\u00E1n adni egy m\u00E1sik felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3t?"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_QUESTION, "Meg k\u00EDv\u00E1n adni egy m\u00E1sik jelsz\u00F3t?"},
    {CwbMriKeys_cwbsymsg.CWBSY_MSG_PWD_CASE_WARNING, "A jelsz\u00F3 bet\u0171iben helyesen kell megadni a kis- \u00E9s nagybet\u0171ket."},


  };

  /**
   * The ListResourceBundle base class calls this when it first needs its lookup table, loads every
   * row into a map, and answers later getString or getObject calls from that map rather than
   * calling here again. Because the rows go into a map, their order has no effect on lookups, and
   * a key listed twice would keep only one of its texts. A null key or null text in any row makes
   * that loading fail with a NullPointerException, so every row needs both elements set. The key
   * constants must be the same ones callers pass, or a lookup misses this table.
   */
  @Override
  public Object[][] getContents() {
    // The same array instance is handed back on every call, with no copy made. Loading happens
    // once per bundle instance, so this call has no repeated cost. A text such as the CWBSY0001
    // entry keeps its %1$s and %2$s markers when it is looked up, and the caller must pass the
    // values in that order when formatting it, for example a user name first and a system name
    // second. The CWBSY0270 entry is two literals joined with +, which the compiler folds into one
    // constant string.
    return m_contents;
  }
}
