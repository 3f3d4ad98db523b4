/*
 * Supplies Hungarian display text for the cwbopaoc message keys as a ListResourceBundle, pairing
 * each key constant from CwbMriKeys_cwbopaoc with its translated string. When a Hungarian locale
 * is requested for the base name CwbmResource_cwbopaoc, Java's resource-bundle lookup finds this
 * class by its "_hu" suffix. It then calls getContents and answers getString or getObject requests
 * from the pairs returned. The texts cover dialog titles, connection states, menu hints and error
 * messages, several with positional placeholders for values such as system names or error codes.
 * No state is held here beyond the fixed table.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

/**
 * The annotation receives the notice as one string joined at compile time from constant pieces,
 * each piece ending in a newline.
 */
@Copyright_hu
  ("Licensed Materials - Property of IBM\n" +
   "5733-XJ1\n" +
   "(C) Copyright IBM Corp. 2012, 2014.\n" +
   "All Rights Reserved.\n" + 
   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbopaoc_hu extends ListResourceBundle
{

  // Each row pairs a key with its Hungarian text; ListResourceBundle casts the key to String,
  // rejects a null key or value with NullPointerException on first lookup, and keeps the later row
  // when a key repeats. Placeholders such as %1$s and %2$s follow java.util.Formatter positional
  // syntax, so a translation may reorder them; String.format of the duplicate-name text with
  // "SYS1" yields "A(z) SYS1 rendszernév már használatban van." The source sequence \\n stores a
  // backslash and n, not a line break; menu rows use it to split a hint from a short label, as in
  // "Kijelölt kapcsolat törlése." and "Törlés".
  private final Object[][] m_contents = {
      {CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE, "Hozzáférési jelszó meghatározása"},
      {CwbMriKeys_cwbopaoc.IDS_ANY_MSG, "%1$s"},
      {CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR, "Kommunikációs hiba a DST felhasználói azonosító és jelszó ellenőrzése közben. Próbálkozik újra?"},
      {CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE, "A DST felhasználói azonosító vagy jelszó érvénytelen. Próbálkozik újra?"},
      {CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING, "Kommunikációs hiba a(z) %1$s kapcsolatának ellenőrzésekor\\nHibakód: %2$s"},
      {CwbMriKeys_cwbopaoc.IDS_COMPLETE, "Befejeződött"},
      {CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL, "Konfiguráció"},
      {CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED, "Windows socket inicializálás sikertelen."},
      {CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME, "A(z) %1$s rendszernév már használatban van."},
      {CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR, "A szerviz átjáró címe legalább egy érvénytelen karaktert tartalmaz."},
      {CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT, "A szerviz átjáró címe érvénytelen. A címnek négy, ponttal elválasztott, 0 és 255 közötti számból kell állnia."},
      {CwbMriKeys_cwbopaoc.IDS_GATE1NULL, "Adjon meg egy szerviz átjáró címet."},
      {CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET, "A(z) %1$s rendszer váratlanul lezárta a kapcsolatot."},
      {CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR, "Hiba a(z) %1$s emulációs munkaállomás profilban. Az emulációs szekció nem indul el."},
      {CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE, "Műveleti konzol tulajdonságai"},
      {CwbMriKeys_cwbopaoc.IDS_PW_INVALID, "A megadott jelszó érvénytelen.\\nAdjon meg egy érvényes jelszót."},
      {CwbMriKeys_cwbopaoc.IDS_RCP, "Vezérlőpanel"},
      {CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER, "A PC felhasználónév (%1$s) nem rendelkezik jogosultsággal a Műveleti konzol konfigurációk létrehozásához, módosításához és törléséhez. A jogosultsággal kapcsolatban keresse meg a PC adminisztrátorát."},
      {CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL, "Kapcsolat"},
      {CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE, "IBM i Műveleti konzol beállítása"},
      {CwbMriKeys_cwbopaoc.IDS_CONSOLE, "Konzol"},
      {CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED, "A konzol szekció nem érhető el: %1$s.\\n%2$s"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED, "Kapcsolt"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING, "Kapcsolódás"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING, "Újracsatlakozás"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED, "Szétkapcsolt"},
      {CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING, "Kapcsolatbontás"},
      {CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR, "A PC szervizeszköz eszközjelszó és a rendszer szervizeszköz eszközjelszó nem egyezik.\\nA(z) %1$s szervizeszköz eszközazonosító már használatban van, vagy a jelszót alaphelyzetbe kell állítani a rendszeren.\\n\\n"},
      {CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL, "Inaktív"},
      {CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE, "Szervizeszköz eszközazonosító meghatározása"},
      {CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION, "Adja meg a particionál számát."},
      {CwbMriKeys_cwbopaoc.IDS_STATUS_COL, "Állapot"},
      {CwbMriKeys_cwbopaoc.ID_MENU_CONNECT, "Kijelölt Műveleti konzol kapcsolat felépítése.\\nKapcsolódás"},
      {CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT, "Kijelölt Műveleti konzol kapcsolat bontása.\\nKapcsolatbontás"},
      {CwbMriKeys_cwbopaoc.ID_MENU_DELETE, "Kijelölt kapcsolat törlése.\\nTörlés"},
      {CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE, "Kijelölt kapcsolat rendszerkonzoljának megjelenítése.\\nKonzol"},
      {CwbMriKeys_cwbopaoc.ID_MENU_CPANEL, "Kijelölt kapcsolat távoli vezérlőpanelének megjelenítése.\\nTávoli vezérlőpanel"},
      {CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES, "Üzenetek megjelenítése."},
      {CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW, "Új Műveleti konzol kapcsolat beállítása\\nÚj"},
      {CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER, "Közeli rendszerek keresése.\\nFeltérképezés"},
      {CwbMriKeys_cwbopaoc.ID_APP_EXIT, "Kilépés az IBM i Műveleti konzolból"},
      {CwbMriKeys_cwbopaoc.ID_HELP, "Súgó megjelenítése"},
      {CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE, "Távoli vezérlőpanel - %1$s rendszer %2$s partíciója"},
      {CwbMriKeys_cwbopaoc.IDS_PARTITION_COL, "Partíció"},
      {CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG, "A jelszó hosszabb volt a megengedett maximális hossznál.\\nAdjon meg egy rövidebb jelszót.\\A jelszó hossza általában 6 és 128 karakter között van."},
      {CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT, "A jelszó rövidebb a megengedett minimális hossznál.\\nAdjon meg egy hosszabb jelszót.\\A jelszó hossza általában 6 és 128 karakter között van."},
      {CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED, "%1$s jelszava lejárt.\\nMost kívánja lecserélni a jelszavát?"},
      {CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE, "A megadott jelszó érvénytelen.\\nA rendszer letiltja a felhasználói azonosítót a következő sikertelen kísérlet után.\\nAdjon meg egy érvényes jelszót."},
      {CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED, "A megadott jelszó korábban már használatban volt. \\nAdjon meg egy új jelszót."},
      {CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION, "Hitelesítés folyamatban"},
      {CwbMriKeys_cwbopaoc.IDS_POWEROFF, "Ez a távoli vezérlőpanel nem használható a rendszer újraindítására.  Valóban le kívánja kapcsolni a rendszert?"},
      {CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID, "A(z) %1$s bemeneti mező érvénytelen adatokkal rendelkezik.\\nAdjon meg érvényes adatokat a mező számára."},
      {CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO, "Csatoló információk meghatározása"},
      {CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID, "Adjon meg egy szervizeszköz eszközazonosítót."},
      {CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME, "Adjon meg egy érvényes rendszernevet."},
      {CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN, "Adjon meg egy érvényes rendszer gyári számot."},
      {CwbMriKeys_cwbopaoc.IDS_IPINVCHAR, "A TCP/IP cím legalább egy érvénytelen karaktert tartalmaz."},
      {CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT, "A TCP/IP cím érvénytelen. A címnek négy, ponttal elválasztott, 0 és 255 közötti számból kell állnia."},
      {CwbMriKeys_cwbopaoc.IDS_IPNULL, "Adjon meg egy TCP/IP címet."},
      {CwbMriKeys_cwbopaoc.IDS_LAN_TEXT, "A hálózat bizonyos számítógépei a rendszer vagy partíció konzoljaként működhetnek (egyszerre csak egy)."},
      {CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW, "A hozzáférési jelszó megerősítése meghiúsult. A hozzáférési jelszó és a megerősítésként megadott jelszó nem egyezik.\\n\\nAdja meg ismét a jelszavakat."},
      {CwbMriKeys_cwbopaoc.IDS_NO, "Nem"},
      {CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW, "A hozzáférési jelszó nincs megadva.\\nAdja meg a Műveleti konzol szervizeszköz eszközazonosító és jelszó védelmére szolgáló hozzáférési jelszót."},
      {CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE, "A Kapcsolat oszlop nem helyezhető át és nem rejthető el."},
      {CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE, "Nem érhető el"},
      {CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR, "Az alhálózati maszk legalább egy érvénytelen karaktert tartalmaz."},
      {CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT, "Az alhálózati maszk érvénytelen. A címnek négy, ponttal elválasztott, 0 és 255 közötti számból kell állnia."},
      {CwbMriKeys_cwbopaoc.IDS_SUBNETNULL, "Adjon meg egy alhálózati maszkot."},
      {CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME, "Szerviz hosztnév meghatározása"},
      {CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT, "A Tulajdonságok párbeszédablakban beállított értékek a következő csatlakozáskor lépnek érvénybe."},
      {CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION, "A rendszer kapcsolata nem biztosított kapcsolat."},
      {CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED, "A(z) %1$s felhasználói azonosító tiltott.\\nKeresse fel a rendszergazdát."},
      {CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID, "A megadott felhasználói azonosító érvénytelen.\\nAdjon meg érvényes felhasználói azonosítót."},
      {CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID, "A megadott felhasználói azonosító hossza érvénytelen.\\nAdjon meg érvényes felhasználói azonosítót."},
      {CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING, "A felhasználói azonosító vagy a jelszó hiányzik. Adjon meg egy érvényes felhasználói azonosítót és jelszót."},
      {CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN, "A megadott felhasználói azonosító ismeretlen.\\nAdjon meg érvényes felhasználói azonosítót."},
      {CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED, "A(z)%1$s felhasználó nem jogosult a művelet végrehajtására."},
      {CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD, "Az aktuálisan megadott jelszó érvénytelen.\\nAdja meg az érvényes hozzáférési jelszót."},
      {CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG, "Valóban törölni kívánja a(z) %1$s beállításait?"},
      {CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE, "Valóban törölni kívánja a(z) %1$s konfiguráció SRC történetfájlját?"},
      {CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE, "A(z) %1$s SRC történetfájl nem található vagy nem törölhető."},
      {CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR, "A(z) %1$s szervizeszköz eszközazonosító tiltott."},
      {CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR, "A(z) %1$s szervizeszköz eszközazonosító nem található a(z) %2$s rendszeren."},
      {CwbMriKeys_cwbopaoc.IDR_MAINFRAME, "IBM i Műveleti konzol"},
      {CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES, "Műveleti konzol kapcsolati beállítások módosítása.\\nTulajdonságok"},
      {CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON, "Hozzáférési jelszó és Kijelölt szervizeszközök jelszó használatának megkísérlése minden kijelölt kapcsolatban."},
      {CwbMriKeys_cwbopaoc.ID_SRC_HISTORY, "A rendszer referenciakód (SRC) történet megjelenítése."},
      {CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT, "Figyelmeztető és megerősítés üzenetek megjelenítése."},
      {CwbMriKeys_cwbopaoc.ID_SRC_DELETE, "Konfiguráció SRC történetfájljának kiürítése"},
      {CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY, "Kezdeti IPL teljes SRC történetének megjelenítése"},
      {CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK, "A konfiguráción történt dupla kattintás kibontja a nézetet."},
      {CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK, "A konfiguráción történt dupla kattintás kapcsolatot kezdeményez."},
      {CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS, "A rejtett konfigurációk is megjelennek. "},
      {CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON, "Egyszeri bejelentkezés használata"},
      {CwbMriKeys_cwbopaoc.IDS_WELCOME, "Üdvözlet"},
      {CwbMriKeys_cwbopaoc.IDS_YES, "Igen"},
      {CwbMriKeys_cwbopaoc.IDR_HIDECOL_H, "Oszlop elrejtése"},
  };

  // The bundle machinery calls this on the first lookup and copies the pairs into its own key map.
  // A key absent from the table falls through to the parent bundle if the lookup chain has one;
  // otherwise getString throws MissingResourceException.
  @Override
  public Object[][] getContents()
  {
      // The same array instance is returned on every call rather than a copy, so any caller that
      // writes into it changes the table held by this bundle object.
      return m_contents;
  }


 }
