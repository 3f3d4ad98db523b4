/*
 * Supplies the Hungarian text for the connection-checking messages, keyed by constants from
 * CwbMriKeys_cwbcomsg, through the standard ListResourceBundle mechanism. The table in m_contents
 * is handed to the base class by getContents, and the base class turns its pairs into a lookup map
 * on first use, so getString, getObject and getKeys all answer from that one table. Because the
 * class name ends in _hu, ResourceBundle.getBundle can choose it for a Hungarian locale when asked
 * for the base name CwbmResource_cwbcomsg in this package. Values are plain strings, and many
 * carry Formatter-style positional placeholders that the caller fills in.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/**
 * Annotation elements must be compile-time constants, so the notice is built by joining string
 * literals with +, which the compiler folds into one constant. The \n escapes inside it are real
 * newline characters, unlike the doubled backslashes found in some of the table values below.
 */
@Copyright_hu("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. "
      +"2012, 2014.\nAll Rights Reserved.\nUS Government "
      +"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
      +"Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbcomsg_hu extends ListResourceBundle
{
  /**
   * Each row is a key and value pair, and ListResourceBundle casts the key to String. When the
   * base class loads the table, a null key or value makes it throw NullPointerException, and for a
   * duplicate key the later row replaces the earlier one. Row order matters only in that duplicate
   * case, which is why the message numbers can appear out of sequence. Placeholders such as %1$s
   * name their argument index explicitly, so a translation may reorder them. For example,
   * CWBCO_MSG_CONNECTOK given "A", "B", "23" yields "Csatlakozás a következőhöz: A (B:23)", while
   * CWBCO1003 and CWBCO1034 expect four arguments.
   */
  private final Object[][] m_contents =
  {

	{CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND,      "CWBCO1001 - A(z) '%1$s' Kommunikációs szolgáltató nem található; visszatérési kód: %2$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT,     "CWBCO1002 - A(z) '%1$s' Kommunikációs szolgáltató nem kompatibilis az IBM i Access termékkel; visszatérési kód: %2$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR,        "CWBCO1003 - Socket hiba; a(z) %1$s függvény visszatérési értéke %2$s%3$s %4$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR,  "CWBCO1006 - Nem lehet csatlakozni a szerver leképezőhöz"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR,  "CWBCO1007 - Nem lehet feloldani a(z) %1$s szerver alkalmazás portját a(z) %2$s rendszeren"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR,  "CWBCO1008 - Nem lehet csatlakozni a(z) %1$s szerver alkalmazáshoz; visszatérési kód: %2$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC,           "CWBCO1009 - Kommunikációs szolgáltató: %1$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR,               "CWBCO1004 - A távoli cím nem oldható fel"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT,               "CWBCO1011 - A távoli port nem oldható fel"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN, "CWBCO1014 - Figyelmeztetés: a(z) %1$s szerver alkalmazás nem érhető el a(z) %2$s rendszeren"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS,    "CWBCO1015 - A kapcsolat ellenőrizve a(z) %1$s rendszerrel, de figyelmeztetések érkeztek"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED,        "CWBCO1016 - A kapcsolat ellenőrzése a(z) %1$s rendszerrel sikertelen"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED,     "CWBCO1017 - A kapcsolat ellenőrzése a(z) %1$s rendszerrel visszavonásra került"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM,         "CWBCO1018 - Az IBM i, amelyhez csatlakozni kíván, V2 vagy régebbi"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY,      "CWBCO1019 - A(z) '%1$s' kommunikációs szolgáltató nem üzemkész"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR,     "CWBCO1020 - Helytelen válasz érkezett a Bejelentkezési szerver alkalmazástól"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR,        "CWBCO1021 - Lehet, hogy a megadott %1$s rendszer nincs megfelelően konfigurálva"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT,              "CWBCO1022 - A(z) %1$s távoli port használata"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT,            "CWBCO1023 - A(z) %1$s helyi port használata"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL,        "CWBCO1024 - A kapcsolat ellenőrzési kísérlet nem szakítható meg"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK,            "Csatlakozás a következőhöz: %1$s (%2$s:%3$s)"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM,         "DDM"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI,        "MAPI"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF,         "USF"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN,   "Web felügyelet"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET,      "Telnet"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL,"Kezelőközpont"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS,    "Szervizeszközök"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE,   "Műveleti konzol"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE,"Linux konzol"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA,         "XDA"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD,"Megadott szabványos portok használata minden alkalommal"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE,"CWBCO1029 - A kapcsolatban engedélyezett a védett socket réteg (SSL) használata"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE,      "Kapcsolat szükséges a(z) %1$s szerver alkalmazással "},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME,      "CWBCO1033 - A szerver alkalmazás neve nincs megadva; az alapértelmezett port kerül felhasználásra"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE,      "CWBCO1030 - SSL %1$s verzió használata a(z) %2$s rejtjelkészlettel"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB,              "CWBCO1031 - %1$s SSL adatbázis használata"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR,     "CWBCO1032 - Az SSL kapcsolati egyeztetés visszatérési értéke %1$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR,            "CWBCO1034 - SSL hiba; a(z) %1$s függvény visszatérési értéke %2$s%3$s %4$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID,        "Üzenet azonosítója"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT,      "Üzenet szövege"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST,       "Megszakítási kérés"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX,          "I - "},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX,          "F - "},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX,           "H - "},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR,          "CWBCO1035 - %1$s belépési pontjai nem tölthetők be; ok kódja = %2$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR,         "CWBCO1036 - A Védett socket összetevő nem tölthető be; ok kódja = %1$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL,        "CWBCO1037 - A Védett socket összetevő nem áll rendelkezésre"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP,        "CWBCO1038 - Az IBM i Access SSL szolgáltatás nincs beállítva"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN,   "CWBCO1041 - A(z) %1$s rendszer címének dinamikus keresése folyamatban..."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE,  "A cím gyorsítótár jelenlegi tartalma: [%1$s]"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM,      "CWBCO1042 - A(z) %1$s rendszerparaméter helytelen; ok kódja = %2$s\\n"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE,    "CWBCO1043 - Nem lehet létrehozni a rendszerpéldányt; ok kódja = %1$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS,         "CWBCO1045 - Helyi cím %1$s:%2$s"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY,"Biztonsági ellenőrzés folyamatban..."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS,     "Szerver alkalmazás ellenőrzése folyamatban..."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR,       "CWBCO1099 - Belső hiba történt az IBM i Access kommunikációban."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS,      "A rendszernév egy helyes cím"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP,        "CWBCO1039 - %1$s távoli cím keresés mód használata"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS, "Dinamikus keresés használata minden alkalommal"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR,  "Cím frissítése 1 óra után"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS,  "A CWBPING kérés megszakításához nyomja meg a Ctrl+C vagy a Ctrl+Break billentyűkombinációkat"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING,            "%1$s rendszer kapcsolatának ellenőrzése..."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS,           "CWBCO1044 - %1$s távoli cím"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED,             "A kapcsolat ellenőrizve a(z) %1$s rendszerrel"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK,   "Sikeres kapcsolódás a(z) %1$s szerveralkalmazáshoz"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK,   "A kapcsolódás sikeres az IBM i szerver leképezőhöz"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX,          "CWBPING rendszernév \\n\\t[ /v ]\\t\\tRészletes\\n\\t[ /ssl:# ]\\tSSL engedélyezése (1 vagy 0)\\n\\t[ /fips:# ]\\tFIPS mód kényszerítése (1 vagy 0)\\n\\t[ /pl:# ]\\tPort mód ( 0 - 2 )\\n\\t[ /al:# ]\\tCím mód ( 0 - 5 )\\n"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2,         "\\t[ /serv:name ]\\tSzolgáltatás neve\\n\\t[ /port:# ]\\tPort száma\\n\\t[ /user:userid ]\\n\\t[ /password:password ]\\n\\t[ /timeout:#]\\tKapcsolati időkorlát ( 0 - 3600 )\\n\\t[ /all ]\\tMinden szolgáltatás\\n\\t[ /j ]\\t\\tJava ellenőrzés\\n\\t[ /tune:<?> ]\\tFuttatás hangolás módban"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO,         "Hiba történt -- további hibainformációk lekérdezése. Kérem várjon..."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE,        "Kapcsolat ellenőrzési program"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING,           "Kapcsolatfelvétel megkísérlése..."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP,    "A kapcsolódás sikeres a Bejelentkezési szerver alkalmazáshoz"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY,   "Cím frissítése 1 nap után"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK,  "Cím frissítése 1 hét után"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER,  "Beállított címek használata minden alkalommal"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP,"Frissítés a számítógép újraindítása után"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP,          "CWBCO1040 - %1$s távoli portkeresés mód használata"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL,    "Előre megadott értékek használata minden alkalommal"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER,   "Távoli szerver leképező használata minden alkalommal"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER,        "Egyéni"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL,      "Központi kliens"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE,      "Hálózati fájl"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT,     "Hálózati nyomtatás"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE,     "Adathozzáférés"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC,         "ODBC"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES,   "Adatsor"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD,    "Távoli parancs"},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY,     "Biztonság"},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET,                "CWBCO1047 - A(z) %1$s IBM i szerver alkalmazás bontotta a kapcsolatot."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT,              "CWBCO1048 - Tűzfal blokkolja a kapcsolatot, vagy időtúllépés történt az IBM i rendszerhez kapcsolódás közben."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED,              "CWBCO1049 - A(z) %1$s IBM i szerver alkalmazás nincs elindítva, vagy a kapcsolatot tűzfal blokkolja. "},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED,       "CWBCO1050 - A(z) %1$s IBM i szerver alkalmazás igazolása nem megbízható."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT,         "CWBCO1051 - Felhasználó által megadott időtúllépés az IBM i rendszerhez kapcsolódás közben."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR,          "CWBCO1052 - A kulcsadatbázis jelszó helytelen. A jelszavakban a kis-és nagybetűk eltérőnek számítanak."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR,         "CWBCO1053 - Hiba történt a Java kulcsadatbázis feldolgozás során."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV, "CWBCO1054 - Felhasználó által megadott időtúllépés az adatok küldése vagy fogadása közben."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED,  "CWBCO1055 - Az SSL ügyfél hitelesítés támogatott a(z) %1$s  szerveralkalmazásnál."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE,          "CWBCO1056 - A kapcsolatban aktív a FIPS mód."},
	{CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED,     "CWBCO1057 - Az SSL nem lesz használatban, ezért a /FIPS paraméter figyelmen kívül marad."},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED,         "CWBCO1058 - A FIPS mód engedélyezve lett."},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED,        "CWBCO1059 - A FIPS mód le lett tiltva."},
    {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE,     "CWBCO1060 - A FIPS mód nem engedélyezhető, ezért az SSL nem lesz használva."},
	{CwbMriKeys_cwbcomsg.IDD_ALL,                        "Mind"},
	{CwbMriKeys_cwbcomsg.IDD_PROGRAMS,                   "Programok"},
	{CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE,               "PC5250 emulátor " }
};
  /**
   * ListResourceBundle calls this when it builds its lookup map. It does that once per instance,
   * on the first lookup or key enumeration, and keeps the resulting map. After that point, changes
   * made to the returned array are not reflected in getString results from the same instance. Any
   * added row therefore has to be part of the array initializer before the bundle is first used.
   */
  @Override
  public Object[][] getContents()
  {
  	// The field itself is returned, not a copy, and every string is delivered exactly as written.
  	// That includes trailing spaces, as in the "I - ", "F - " and "H - " prefixes and the "PC5250
  	// emulátor " title. Where the source writes a doubled backslash before n or t, as in the
  	// CWBPING syntax texts and CWBCO1042, the value holds a literal backslash followed by the
  	// letter, not a newline or tab character. Whatever displays those values receives that
  	// two-character sequence.
  	return m_contents;
  }
}
