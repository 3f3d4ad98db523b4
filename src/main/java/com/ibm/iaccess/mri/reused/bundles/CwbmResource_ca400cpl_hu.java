/*
 * Supplies Hungarian user-interface text (tab names, dialog titles, choice labels and error
 * messages) as a Java resource bundle, with each row pairing a key constant from
 * CwbMriKeys_ca400cpl with its translated string. ResourceBundle.getBundle picks this class when
 * the requested locale is Hungarian and the base name equals the class name without its _hu
 * suffix. ListResourceBundle then calls getContents to build its key lookup, and getString or
 * getObject resolve keys against that lookup. A key not listed here falls through to the parent
 * bundle, if one exists.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The annotation carries the notice text only as metadata, and nothing in this class reads it.
 * Extending ListResourceBundle means this class supplies only the key-value table, while lookup,
 * caching of the built map and parent fallback all come from the superclass.
 */
@Copyright_hu("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
  public class CwbmResource_ca400cpl_hu extends ListResourceBundle
  {
  private final Object[][] m_contents =
  {
  {CwbMriKeys_ca400cpl.IDS_SRVTAB , "Szolg\u00E1ltat\u00E1s"},
  {CwbMriKeys_ca400cpl.IDS_GENERAL , "\u00C1ltal\u00E1nos"},
  {CwbMriKeys_ca400cpl.IDS_HISTLOG , "T\u00F6rt\u00E9netnapl\u00F3"},
  {CwbMriKeys_ca400cpl.IDS_DATATRACE , "R\u00E9szletes nyomk\u00F6vet\u00E9s"},
  {CwbMriKeys_ca400cpl.IDS_TRACEFILE , "R\u00E9szletes nyomk\u00F6vet\u00E9s f\u00E1jl"},
  {CwbMriKeys_ca400cpl.IDS_BROWSE , "Tall\u00F3z\u00E1s..."},
  {CwbMriKeys_ca400cpl.IDS_SETHIST , "T\u00F6rt\u00E9netnapl\u00F3 tulajdons\u00E1gai"},
  {CwbMriKeys_ca400cpl.IDS_SETTRACE , "R\u00E9szletes nyomk\u00F6vet\u00E9s tulajdons\u00E1gai"},
  {CwbMriKeys_ca400cpl.IDS_CPCAPTION , "Vez\u00E9rl\u0151pult"},
  {CwbMriKeys_ca400cpl.IDS_CA400NAME , "IBM i Access for Windows tulajdons\u00E1gai"},
  {CwbMriKeys_ca400cpl.IDS_CA400DESC , "IBM i Access for Windows"},
  {CwbMriKeys_ca400cpl.IDS_VERSION , "Verzi\u00F3"},
  {CwbMriKeys_ca400cpl.IDS_RELEASE , "Kiad\u00E1s"},
  {CwbMriKeys_ca400cpl.IDS_MODLEVEL , "M\u00F3dos\u00EDt\u00E1si szint"},
  {CwbMriKeys_ca400cpl.IDS_ENTRACE , "Bel\u00E9p\u00E9si pont nyomk\u00F6vet\u00E9s"},
  {CwbMriKeys_ca400cpl.IDS_SETENTRACE , "Bel\u00E9p\u00E9si pont nyomk\u00F6vet\u00E9s tulajdons\u00E1gai"},
  {CwbMriKeys_ca400cpl.IDS_NLS , "Nyelv"},
  {CwbMriKeys_ca400cpl.IDS_CHGLANG , "Nyelvcsere"},
  {CwbMriKeys_ca400cpl.IDS_ENTFILE , "Bel\u00E9p\u00E9si pont nyomk\u00F6vet\u00E9si f\u00E1jl"},
  {CwbMriKeys_ca400cpl.IDS_RMTCMD , "Bej\u00F6v\u0151 t\u00E1voli parancs"},
  {CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE , "Jogosult felhaszn\u00E1l\u00F3 hozz\u00E1ad\u00E1sa"},
  {CwbMriKeys_ca400cpl.IDS_CHGPWTITLE , "Jelsz\u00F3 m\u00F3dos\u00EDt\u00E1sa"},
  {CwbMriKeys_ca400cpl.IDS_SERVICELEVEL , "Jav\u00EDt\u00E1si szint"},
  {CwbMriKeys_ca400cpl.IDS_CADEV , "IBM i Access fejleszt\u0151k"},
  {CwbMriKeys_ca400cpl.IDS_CAWRITE , "IBM i Access \u00EDr\u00F3k"},
  {CwbMriKeys_ca400cpl.IDS_CAART , "IBM i Access m\u0171v\u00E9szek"},
  {CwbMriKeys_ca400cpl.IDS_CATEST , "IBM i Access tesztel\u0151k"},
  {CwbMriKeys_ca400cpl.IDS_CAADM , "IBM i Access adminisztr\u00E1torok"},
  {CwbMriKeys_ca400cpl.IDS_LOG , "T\u00EDpus"},
  {CwbMriKeys_ca400cpl.IDS_SYSTEM , "Rendszer"},
  {CwbMriKeys_ca400cpl.IDS_UID , "Felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3"},
  {CwbMriKeys_ca400cpl.IDS_AUTOSTART , "Automatikus ind\u00EDt\u00E1s"},
  {CwbMriKeys_ca400cpl.IDS_CACHEERR , "A jelsz\u00F3 gyors\u00EDt\u00F3t\u00E1r nem \u00E9rhet\u0151 el."},
  {CwbMriKeys_ca400cpl.IDS_ENTRYDEF , "A bejegyz\u00E9s m\u00E1r defini\u00E1lva van."},
  {CwbMriKeys_ca400cpl.IDS_PWMATCH , "A megadott jelszavak nem egyeznek meg."},
  {CwbMriKeys_ca400cpl.IDS_OTHERTAB , "Egy\u00E9b"},
  {CwbMriKeys_ca400cpl.IDS_SRVFILE , "T\u00EDpus"},
  {CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB , "Jelszavak"},
  {CwbMriKeys_ca400cpl.IDS_AS400CONN , "IBM i kapcsolat"},
  {CwbMriKeys_ca400cpl.IDS_DFTUSER , "Alap\u00E9rtelmezett felhaszn\u00E1l\u00F3"},
  {CwbMriKeys_ca400cpl.IDS_NONE , "Nincs"},
  {CwbMriKeys_ca400cpl.IDS_LOGTRCTAB , "Diagnosztikai eszk\u00F6z\u00F6k"},
  {CwbMriKeys_ca400cpl.IDS_SELECT_DIR , "K\u00F6nyvt\u00E1r kiv\u00E1laszt\u00E1sa"},
  {CwbMriKeys_ca400cpl.IDS_DEFAULT , "Alap\u00E9rtelmezett"},
  {CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT , "Hib\u00E1s a Karakterkonverzi\u00F3 hat\u00E1lytalan\u00EDt\u00E1s \u00E9rt\u00E9ke.  A helyes \u00E9rt\u00E9kek\\n\\n-  Be\u00E1ll\u00EDthat\u00F3k \u00FCresre\\n\\n-  6 karaktern\u00E9l r\u00F6videbbek\\n\\n-  Lehetnek:"},
  {CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER , "\u00D6sszetev\u0151k szerint adta meg a sz\u0171r\u00E9st, de nem hat\u00E1rozta meg a sz\u0171r\u0151t.  Miel\u0151tt bez\u00E1rn\u00E1 a p\u00E1rbesz\u00E9dablakot, a Sz\u0171r\u0151 be\u00E1ll\u00EDt\u00E1sa gomb seg\u00EDts\u00E9g\u00E9vel adja meg a sz\u0171r\u0151t."},
  {CwbMriKeys_ca400cpl.IDS_EVERY_TIME , "Mindig"},
  {CwbMriKeys_ca400cpl.IDS_NEVER , "Soha"},
  {CwbMriKeys_ca400cpl.IDS_YES , "Igen"},
  {CwbMriKeys_ca400cpl.IDS_NO , "Nem"},
  {CwbMriKeys_ca400cpl.IDS_PERIODICALLY , "Rendszeresen"},
  {CwbMriKeys_ca400cpl.IDS_INVALID_DATE , "A megadott d\u00E1tum helytelen."},
  {CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI , "Hiba t\u00F6rt\u00E9nt a nyomtat\u00F3 illeszt\u0151program MRI megadott nyelvre friss\u00EDt\u00E9sekor."},
  {CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT , "40 bites"},
  {CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT , "56 bites"},
  {CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT , "128 bites"},
  {CwbMriKeys_ca400cpl.IDS_KEYDB_FILE , "Kulcsadatb\u00E1zis f\u00E1jl"},
  {CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB , "A megadott f\u00E1jl nem kulcsadatb\u00E1zis f\u00E1jlt. A kulcsadatb\u00E1zis f\u00E1jloknak .KDB kiterjeszt\u00E9ssel kell rendelkezni\u00FCk."},
  {CwbMriKeys_ca400cpl.IDS_SSLTAB , "V\u00E9dett socketek"},
  {CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG , "A kulcsadatb\u00E1zisnak megadott n\u00E9v t\u00FAl hossz\u00FA."},
  {CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW , "\u00DAj konzol"},
  {CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL , "Norm\u00E1l"},
  {CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED , "Lev\u00E1lasztott"},
  {CwbMriKeys_ca400cpl.IDS_PC5250 , "PC5250"},
  {CwbMriKeys_ca400cpl.IDS_BLANK_PATH , "A megadott el\u00E9r\u00E9si \u00FAt \u00FCres.  \u00CDrjon be egy el\u00E9r\u00E9si utat, kattintson a Tall\u00F3z\u00E1s gombra, vagy v\u00E1lasszon egy m\u00E1sik be\u00E1ll\u00EDt\u00E1st."},
  {CwbMriKeys_ca400cpl.IDS_ADMINTAB , "Adminisztr\u00E1ci\u00F3s rendszer"},
  {CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER , "Rendszer \u00E9s felhaszn\u00E1l\u00F3 hozz\u00E1ad\u00E1sa"},
  {CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED , "A rendszert \u00E9s a felhaszn\u00E1l\u00F3t meg kell adni."},
  {CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM , "A megadott rendszer nem \u00E9rhet\u0151 el."},
  {CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID , "A megadott rendszer \u00E9s felhaszn\u00E1l\u00F3 nem haszn\u00E1lhat\u00F3."},
  {CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER , "A megadott rendszer nem adminisztr\u00E1ci\u00F3s rendszer."},
  {CwbMriKeys_ca400cpl.IDS_USER , "Felhaszn\u00E1l\u00F3"},
  {CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED , "Nincs aktu\u00E1lis adminisztr\u00E1ci\u00F3s rendszer"},
  {CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION , "Minden kliens munkamenet"},
  {CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN , "Az aktu\u00E1lis adminisztr\u00E1ci\u00F3s profil nem t\u00E1vol\u00EDthat\u00F3 el."},
  {CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED , "A sz\u00E1m\u00EDt\u00F3g\u00E9p adminisztr\u00E1ci\u00F3s rendszer be\u00E1ll\u00EDt\u00E1sai megv\u00E1ltoztak.  Az \u00FAj be\u00E1ll\u00EDt\u00E1sok haszn\u00E1lat\u00E1hoz valamennyi fut\u00F3 alkalmaz\u00E1st be kell z\u00E1rni \u00E9s \u00FAjra kell ind\u00EDtani."},
  {CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE , "Nincsenek megv\u00E1ltozott be\u00E1ll\u00EDt\u00E1sok."},
  {CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE , "A sz\u00E1m\u00EDt\u00F3g\u00E9p adminisztr\u00E1ci\u00F3s rendszer be\u00E1ll\u00EDt\u00E1sainak keres\u00E9se befejez\u0151d\u00F6tt. Az \u00FAj be\u00E1ll\u00EDt\u00E1sok haszn\u00E1lat\u00E1hoz valamennyi fut\u00F3 alkalmaz\u00E1st be kell z\u00E1rni \u00E9s \u00FAjra kell ind\u00EDtani."},
  {CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM , "A rendszer nem adminisztr\u00E1ci\u00F3s rendszer."},
  {CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER , "A felhaszn\u00E1l\u00F3 nincs adminisztr\u00E1lva ezen a rendszeren."},
  {CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST , "A felhaszn\u00E1l\u00F3 nem l\u00E9tezik ezen a rendszeren."},
  {CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT , "R\u00E1k\u00E9rdez\u00E9s az \u00E1tt\u00E9r\u00E9sre"},
  {CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO , "Automatikus \u00E1tt\u00E9r\u00E9s"},
  {CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT , "Nincs \u00E1tt\u00E9r\u00E9s"},
  {CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT , "Megv\u00E1ltozott a FIPS megfelel\u00E9si be\u00E1ll\u00EDt\u00E1s.  A v\u00E1ltoz\u00E1s hat\u00E1lyba l\u00E9p\u00E9s\u00E9hez a Windowst le kell \u00E1ll\u00EDtani \u00E9s \u00FAjra kell ind\u00EDtani."},
  };

  /**
   * ListResourceBundle calls this when it first needs the lookup table, for example on the first
   * getString or getKeys on this instance, and the result is then kept in the superclass's map.
   * Application code normally reaches these strings through ResourceBundle methods rather than by
   * calling this directly.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the field itself rather than a copy, so every call yields the same array. Any change
    // a caller makes to its rows would be seen by later callers, though a lookup map the
    // superclass has already built is not updated.
    return m_contents;
  }
}
