/*
 * Supplies Hungarian-language display text for a set of message keys through the standard Java
 * resource bundle mechanism. A single two-dimensional array pairs each key constant from
 * CwbMriKeys_cwbumas4 with its translated string. getContents hands that array to the inherited
 * ListResourceBundle code, which builds its own key lookup from it the first time a string is
 * requested. Lookups then go through the inherited getString or getObject methods. Some values are
 * Formatter patterns, and some contain escaped line-break markers that the displaying code has to
 * handle itself.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

/**
 * The _hu ending is the suffix ResourceBundle.getBundle adds to a base name when it searches for a
 * bundle for a locale whose language code is hu. The lookup uses the full class name, so renaming
 * the class or moving it to another package keeps getBundle from finding it for that locale.
 * Nothing in the shown code reads the annotation during key lookup.
 */
@Copyright_hu("Licensed Materials - Property of IBM\n" +
		"5733-XJ1\n" +
		"(C) Copyright IBM Corp. 2012, 2014.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbumas4_hu extends ListResourceBundle {

  /**
   * Each row is a two-element pair: the key first, which ListResourceBundle requires to be a
   * non-null String, then a non-null value. A null on either side makes loading the bundle fail. A
   * key absent from this table is looked up in the parent bundle that getBundle chains behind this
   * one. Text written as \\n in this source is stored as a backslash followed by n, not as a
   * newline, so the code that shows these messages has to turn it into a line break. Likewise,
   * \"\" yields two quote characters.
   */
  private final Object m_contents[][] = new Object[][] {

      {CwbMriKeys_cwbumas4.IDC_GEN_TITLE, "\u00C1ltal\u00E1nos"},

      {CwbMriKeys_cwbumas4.IDC_GEN_OPSYS,"Oper\u00E1ci\u00F3s rendszer (i5/OS)"},

      {CwbMriKeys_cwbumas4.IDC_IPL_TITLE,"\u00DAjraind\u00EDt\u00E1s"},

      {CwbMriKeys_cwbumas4.IDS_AS4_STANDARD, "Szabv\u00E1nyos"},
      {CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES,"Rendszerv\u00E1ltoz\u00F3k"},
      {CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1,"Az \u00FAjraind\u00EDt\u00E1si be\u00E1ll\u00EDt\u00E1sokat vez\u00E9rl\u0151 rendszerv\u00E1ltoz\u00F3k m\u00F3dos\u00EDt\u00E1s\u00E1hoz nyissa meg a Konfigur\u00E1ci\u00F3 \u00E9s Szerviz kateg\u00F3ria Rendszerv\u00E1ltoz\u00F3k elem\u00E9t, vagy kattintson a Rendszerv\u00E1ltoz\u00F3k gombra. "},
      {CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT,"Ha az \u00FAjraind\u00EDt\u00E1si be\u00E1ll\u00EDt\u00E1sokat csak a k\u00F6vetkez\u0151 \u00FAjraind\u00EDt\u00E1sra vonatkoz\u00F3an k\u00EDv\u00E1nja m\u00F3dos\u00EDtani, akkor kattintson a Speci\u00E1lis gombra."},
      {CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED,"Halad\u00F3"},
      {CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE,"\u00DAjraind\u00EDt\u00E1s speci\u00E1lis tulajdons\u00E1gai"},
      {CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS, "Mindig"},
      {CwbMriKeys_cwbumas4.IDS_AS4_1HOUR,"Egy \u00F3ra"},
      {CwbMriKeys_cwbumas4.IDS_AS4_1DAY,"Egy nap"},
      {CwbMriKeys_cwbumas4.IDS_AS4_1WEEK,"Egy h\u00E9t"},
      {CwbMriKeys_cwbumas4.IDS_AS4_NEVER, "Soha - IP c\u00EDm megad\u00E1sa"},
      {CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP, "Rendszerind\u00EDt\u00E1s ut\u00E1n"}, 
      {CwbMriKeys_cwbumas4.IDS_AS4_SERVER, "Rendszer"},
      {CwbMriKeys_cwbumas4.IDS_AS4_LOCAL,"Helyi"},
      {CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE,"Kapcsolat"},

      {CwbMriKeys_cwbumas4.IDS_LIC_INUSE, "Sz\u00E1m\u00EDt\u00F3g\u00E9p alkalmaz\u00E1sai haszn\u00E1lj\u00E1k"},
      {CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE, "Nincs haszn\u00E1latban - Felszabad\u00EDthat\u00F3"},
      {CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE, "Nincs haszn\u00E1latban"},

      {CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID, "A Windows felhaszn\u00E1l\u00F3i n\u00E9v nem haszn\u00E1lhat\u00F3 i5/OS felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3k\u00E9nt, mivel hosszabb 10 karaktern\u00E9l. A be\u00E1ll\u00EDt\u00E1s haszn\u00E1lat\u00E1hoz hozzon l\u00E9tre egy \u00FAj Windows felhaszn\u00E1l\u00F3i nevet az i5/OS felhaszn\u00E1l\u00F3i profil elnevez\u00E9si gyakorlatnak megfelel\u0151en."},
      {CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS, "Meg kell adni egy IP c\u00EDmet."},
      {CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE, "%1$s verzi\u00F3  %2$s kiad\u00E1s  %3$s m\u00F3dos\u00EDt\u00E1s"}, 
      {CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED, "Nem jogosult a rendszer \u00FAjraind\u00EDt\u00E1si tulajdons\u00E1gainak m\u00F3dos\u00EDt\u00E1s\u00E1ra.\\n\\nAz \u00E9rt\u00E9kek m\u00F3dos\u00EDt\u00E1s\u00E1hoz rendelkeznie kell a *SECADM \u00E9s *ALLOBJ speci\u00E1lis jogosults\u00E1gokkal."},
      {CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES, "\u00DAjraind\u00EDt\u00E1s jellemz\u0151i"},
      {CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ, "\u00DCtemezett \u00FAjraind\u00EDt\u00E1s megad\u00E1sakor a d\u00E1tumot \u00E9s az id\u0151pontot is meg kell adni."},
      {CwbMriKeys_cwbumas4.IDS_DATE_INVALID, "A megadott d\u00E1tum \u00E9rv\u00E9nytelen."},
      {CwbMriKeys_cwbumas4.IDS_DATE_ERROR1, "A megadott d\u00E1tum nem lehet a jelenlegi d\u00E1tum ut\u00E1n 11 h\u00F3napn\u00E1l k\u00E9s\u0151bb."},
      {CwbMriKeys_cwbumas4.IDS_DATE_ERROR2, "A megadott d\u00E1tum nem lehet a jelenlegi d\u00E1tum el\u0151tt."},
      {CwbMriKeys_cwbumas4.IDS_TIME_INVALID, "A megadott id\u0151 nem \u00E9rv\u00E9nyes.\\n\\nAdjon meg egy 00:01 \u00E9s 23:59 k\u00F6z\u00E9 es\u0151 id\u0151pontot."},
      {CwbMriKeys_cwbumas4.IDS_TIME_ERROR1, "A megadott id\u0151pontnak az aktu\u00E1lis id\u0151 ut\u00E1n legal\u00E1bb 5 perccel kell lennie, ha a mai d\u00E1tumot adta meg."},
      {CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1, "M\u00F3dos\u00EDtotta az \u00FAjraind\u00EDt\u00E1s t\u00EDpus\u00E1t. Ezt az \u00E9rt\u00E9ket az i5/OS csak a kulcs Normal \u00E1ll\u00E1s\u00E1ban haszn\u00E1lja. Nem haszn\u00E1lhat\u00F3, ha a kulcs \u00E1llapota Auto, Secure vagy Manual. \\n\\n"},
      {CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2, "M\u00F3dos\u00EDtotta az \"\"Automatikus \u00FAjraind\u00EDt\u00E1s \u00E1ramkimarad\u00E1s ut\u00E1n\"\", a \"\"T\u00E1voli bekapcsol\u00E1s \u00E9s \u00FAjraind\u00EDt\u00E1s\"\", vagy az \"\"\u00DCtemezett \u00FAjraind\u00EDt\u00E1s\"\" \u00E9rt\u00E9k\u00E9t."},
      {CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING, "A kulcs poz\u00EDci\u00F3ja biztons\u00E1gi okokb\u00F3l nem \u00E1ll\u00EDthat\u00F3 be Manual \u00E1ll\u00E1sra."},
      {CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING, "M\u00F3dos\u00EDtotta a jelenlegi kapcsolat tulajdons\u00E1gait.  Az \u00FAj be\u00E1ll\u00EDt\u00E1sok haszn\u00E1lat\u00E1hoz minden fut\u00F3 alkalmaz\u00E1st be kell z\u00E1rni \u00E9s \u00FAjra kell ind\u00EDtani."},
      {CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING, "A \"\"V\u00E9dett socket r\u00E9teg (SSL) haszn\u00E1lata\"\" biztons\u00E1gi be\u00E1ll\u00EDt\u00E1st v\u00E1lasztotta.  A megadott biztons\u00E1got nem t\u00E1mogat\u00F3 funkci\u00F3k tiltottak lesznek."},
      {CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL, "A folytat\u00E1shoz kattintson az OK gombra.\\n\\nKattintson a M\u00E9gse gombra a m\u00F3dos\u00EDt\u00E1s visszavon\u00E1s\u00E1hoz."},
      {CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B, "Ezt az \u00E9rt\u00E9ket az i5/OS csak a kulcs Normal vagy Auto \u00E1ll\u00E1s\u00E1ban haszn\u00E1lja. Nem haszn\u00E1lhat\u00F3, ha a kulcs \u00E1llapota Secure vagy Manual. \\n\\n"},
      {CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR, "Hiba t\u00F6rt\u00E9nt a licencadatok lek\u00E9rdez\u00E9sekor.  Ellen\u0151rizze a kapcsolatot."},

      {CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY, "Az i5/OS igazol\u00E1si hat\u00F3s\u00E1g \u00E1ltal l\u00E9trehozott vagy al\u00E1\u00EDrt szerver igazol\u00E1sainak megb\u00EDzhat\u00F3v\u00E1 t\u00E9tel\u00E9hez az i5/OS Igazol\u00E1si hat\u00F3s\u00E1got le kell t\u00F6lteni a sz\u00E1m\u00EDt\u00F3g\u00E9pre.  Megjegyz\u00E9s: A System i Access tartalmaz n\u00E9h\u00E1ny igazol\u00E1si hat\u00F3s\u00E1got, ezeket nem kell let\u00F6lteni." },
      {CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT,"Nincs"}, 
      {CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS, "Igazol\u00E1si hat\u00F3s\u00E1g let\u00F6lt\u00E9se..."},
      {CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE, "Igazol\u00E1si hat\u00F3s\u00E1g let\u00F6lt\u00E9se - %1$s"},
      {CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS, "Az i5/OS Igazol\u00E1si hat\u00F3s\u00E1g let\u00F6lt\u00E9se befejez\u0151d\u00F6tt."},
      {CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED, "A V\u00E9dett socket r\u00E9teg (SSL) kapcsolat nem ellen\u0151rizhet\u0151, mivel a System i Access SSL \u00F6sszetev\u0151je nincs telep\u00EDtve." } , 
      { CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED, "Az i5/OS Igazol\u00E1si hat\u00F3s\u00E1g nem t\u00F6lthet\u0151 le, mivel a Digit\u00E1lis igazol\u00E1s kezel\u0151 (DCM) nincs telep\u00EDtve a rendszerre." },	  
      {CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA, "Az i5/OS Igazol\u00E1si hat\u00F3s\u00E1g nem t\u00F6lthet\u0151 le, mivel a Digit\u00E1lis igazol\u00E1s kezel\u0151 (DCM) nem tartalmaz i5/OS Igazol\u00E1si hat\u00F3s\u00E1got." },	  
	  {CwbMriKeys_cwbumas4.IDS_SSL_DETAILS, "R\u00E9szletek"},
      {CwbMriKeys_cwbumas4.IDS_DCMNOCA, "Az Igazol\u00E1si hat\u00F3s\u00E1g nem t\u00F6lthet\u0151 le, mivel a Digit\u00E1lis igazol\u00E1s kezel\u0151 (DCM) nem tartalmaz Igazol\u00E1si hat\u00F3s\u00E1got."},
	  {CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED, "Az Igazol\u00E1si hat\u00F3s\u00E1g nem t\u00F6lthet\u0151 le, mivel a Digit\u00E1lis igazol\u00E1skezel\u0151 (DCM) nincs telep\u00EDtve a rendszerre."},
	  {CwbMriKeys_cwbumas4.IDS_SECURESOCKETS, "V\u00E9dett socketek"},
      {CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED, "A h\u00E1zirendek k\u00F6telez\u0151 felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3t \u00EDrnak el\u0151, ez azonban nem l\u00E9tezik.  K\u00E9rje meg a rendszergazd\u00E1t a be\u00E1ll\u00EDt\u00E1s kijav\u00EDt\u00E1s\u00E1ra."},

      {CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6, "Meg kell adni egy IPv6 c\u00EDmet."},
      {CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS, "A megadott IP c\u00EDm \u00E9rv\u00E9nytelen. \\n\\nAz IPv4 c\u00EDmeket \\nnnn.nnn.nnn.nnn form\u00E1ban kell megadni, ahol az nnn egy 0 \u00E9s 255\\nk\u00F6z\u00F6tti sz\u00E1m. A h\u00E1l\u00F3zatazonos\u00EDt\u00F3k\u00E9nt bin\u00E1ris \\nnull\u00E1kat tartalmaz\u00F3 IPv4 c\u00EDmek \\\u00E9rv\u00E9nytelenek. \\n\\nPv6 c\u00EDmek hossz\u00FA form\u00E1ban adhat\u00F3k meg:\\nxxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx, amelyben \\nminden egyes x egy 4 bitet \u00E1br\u00E1zol\u00F3 hexadecim\u00E1lis sz\u00E1mjegy.\\nA bevezet\u0151 null\u00E1k elhagyhat\u00F3k. A speci\u00E1lis '::' jel\u00F6l\u00E9s haszn\u00E1lhat\u00F3 \\negyszer tetsz\u0151leges sz\u00E1m\u00FA 0 bit \u00E1br\u00E1zol\u00E1s\u00E1ra."},
      {CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6, "Soha - IPv6 c\u00EDm megad\u00E1sa"},

  };

  /**
   * Called by the inherited ListResourceBundle code rather than by application code. That code
   * reads the pairs lazily, on the first key lookup or key enumeration, and keeps a map built from
   * them. A key listed twice in the array therefore resolves to just one of its values.
   */
  @Override
  public Object[][] getContents() {
    // Returns the field itself, not a copy, so a caller that writes into the returned array alters
    // this instance's table. The field is initialised per instance, so each new bundle object
    // starts with a fresh array holding the entries listed above.
    return m_contents;
  }

}
