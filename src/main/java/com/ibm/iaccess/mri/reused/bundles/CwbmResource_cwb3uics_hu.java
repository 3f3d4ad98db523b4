/*
 * Supplies the Hungarian display texts for the information center messages and language names,
 * keyed by the constants in CwbMriKeys_cwb3uics. ResourceBundle.getBundle picks this class by its
 * _hu suffix when asked for this base name with a Hungarian locale. It then reads the pairs
 * through getContents. Lookups go through the inherited getString or getObject, which match the
 * key against the first element of each row and return the second. A key absent here falls through
 * to any parent bundle that getBundle chained in, and MissingResourceException is thrown if none
 * has it. Nothing here is changed after construction.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_hu;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwb3uics;

import java.util.ListResourceBundle;

@Copyright_hu("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwb3uics_hu extends ListResourceBundle {
    /*
     * Keys are defined in CwbMriKeys_cwb3uics.
     */
    private final Object[][] m_contents = {
        /* #Translators: This is the short name of the product, IBM System i Information Center. */
        {CwbMriKeys_cwb3uics.IC_SHORT_NAME,                "IBM System i inform\u00e1ci\u00f3s k\u00f6zpont"},
        /* #Translators: This is the short description of the product, IBM System i Information Center. */
        {CwbMriKeys_cwb3uics.IC_SHORT_DESCRIPTION,         "System i technikai inform\u00e1ci\u00f3k"},
        {CwbMriKeys_cwb3uics.ICM_CWB_LANGUAGE_NOT_FOUND,   "Nyelv nem tal\u00e1lhat\u00f3.  "},
        {CwbMriKeys_cwb3uics.ICM_CWB_DEFAULT_LANGUAGE_USED,"Az alap\u00e9rtelmezett nyelv ker\u00fcl felhaszn\u00e1l\u00e1sra."},
        {CwbMriKeys_cwb3uics.ICM_CWB_DLL_NOT_LOADED,       "A DLL nem t\u00f6lthet\u0151 be."},
        {CwbMriKeys_cwb3uics.ICM_CWB_FUNCTION_NOT_SET,     "A f\u00fcggv\u00e9ny nincs be\u00e1ll\u00edtva."},
        {CwbMriKeys_cwb3uics.ICM_CWB_INVALID_PARAMETERS,   "\u00c9rv\u00e9nytelen bemeneti param\u00e9terek."},
        {CwbMriKeys_cwb3uics.ICM_CWB_VERSION_INVALID,      "\u00c9rv\u00e9nytelen verzi\u00f3sz\u00e1m."},
        {CwbMriKeys_cwb3uics.ICM_CWB_CONFIG_ERROR,         "Konfigur\u00e1ci\u00f3s hiba."},
        {CwbMriKeys_cwb3uics.ICM_CWB_IC_NOT_FOUND,         "Az Inform\u00e1ci\u00f3s k\u00f6zpont nem tal\u00e1lhat\u00f3 ezen a helyen. "},
        {CwbMriKeys_cwb3uics.ICM_CWB_CHANGE_LOCATION,      "M\u00f3dos\u00edtsa a helyet, vagy telep\u00edtse az Inform\u00e1ci\u00f3s k\u00f6zpontot erre a helyre."},
        {CwbMriKeys_cwb3uics.ICM_CWB_CRITICAL_ERROR,       "Kritikus hiba t\u00f6rt\u00e9nt. Az inform\u00e1ci\u00f3s k\u00f6zpont m\u0171k\u00f6d\u00e9se nem folytat\u00f3dhat. "},
        {CwbMriKeys_cwb3uics.ICM_CWB_GENERAL_ERROR,        "Hiba t\u00f6rt\u00e9nt a feldolgoz\u00e1s sor\u00e1n. Tov\u00e1bbi r\u00e9szleteket a napl\u00f3ban tal\u00e1l. "},
        {CwbMriKeys_cwb3uics.ICI_CWB_STARTING,             "Inform\u00e1ci\u00f3s k\u00f6zpont ind\u00edt\u00e1sa."},
        {CwbMriKeys_cwb3uics.ICI_CWB_SEARCHING,            "Keres\u00e9s  "},
        {CwbMriKeys_cwb3uics.ICM_CWB_FUNCTION_NOT_FOUND,   "A f\u00fcggv\u00e9ny nem tal\u00e1lhat\u00f3."},
        {CwbMriKeys_cwb3uics.IC_FULL_NAME,                 "System i inform\u00e1ci\u00f3s k\u00f6zpont"},
        {CwbMriKeys_cwb3uics.IC_LONG_NAME,                 "Inform\u00e1ci\u00f3s k\u00f6zpont"},
        {CwbMriKeys_cwb3uics.IC_HT_INTERNET,               "Internetes v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_HT_LOCAL,                  "Helyi v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_BELGIAN_DUTCH,             "Holland (belga)"},
        {CwbMriKeys_cwb3uics.IC_BELGIAN_FRENCH,            "Francia (belga)"},
        {CwbMriKeys_cwb3uics.IC_SIMPLIFIED_CHINESE,        "K\u00ednai (egyszer\u0171s\u00edtett)"},
        {CwbMriKeys_cwb3uics.IC_TRADITIONAL_CHINESE,       "K\u00ednai (hagyom\u00e1nyos)"},
        {CwbMriKeys_cwb3uics.IC_DANISH,                    "D\u00e1n"},
        {CwbMriKeys_cwb3uics.IC_Dutch,                     "Holland"},
        {CwbMriKeys_cwb3uics.IC_FRENCH,                    "Francia"},
        {CwbMriKeys_cwb3uics.IC_JAPANESE,                  "Jap\u00e1n"},
        {CwbMriKeys_cwb3uics.IC_NORWEGIAN,                 "Norv\u00e9g"},
        {CwbMriKeys_cwb3uics.IC_ENGLISH,                   "Angol"},
        {CwbMriKeys_cwb3uics.IC_Spanish,                   "Spanyol"},
        {CwbMriKeys_cwb3uics.IC_SWEDISH,                   "Sv\u00e9d"},
        {CwbMriKeys_cwb3uics.IC_ME_006_FILE_NOT_LOADED,    "A f\u00e1jl nem t\u00f6lthet\u0151 be"},
        {CwbMriKeys_cwb3uics.IC_ME_007_INVALID_DIRECTORY,  "\u00c9rv\u00e9nytelen k\u00f6nyvt\u00e1r"},
        {CwbMriKeys_cwb3uics.IC_ME_008_FILE_NOT_FOUND,     "F\u00e1jl nem tal\u00e1lhat\u00f3"},
        {CwbMriKeys_cwb3uics.IC_ME_009_SETUP_NOT_STARTED,  "Telep\u00edt\u0151 nem ind\u00edthat\u00f3 el"},
        {CwbMriKeys_cwb3uics.IC_JAVA_VERSION,              "Java v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_JAVASCRIPT_VERSION,        "JavaScript v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_JAVA_JAVASCRIPT_VERSION,   "Java/JavaScript v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_LOCAL_JAVA_VERSION,        "Helyi Java v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_LOCAL_NONJAVA_VERSION2,    "Helyi nem Java v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_NONJAVA_VERSION,           "Nem Java v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_NON_JAVASCRIPT_VERSION,    "Nem Java/JavaScript v\u00e1ltozat"},
        {CwbMriKeys_cwb3uics.IC_SLOVENE,                   "Szlov\u00e9n"},
        {CwbMriKeys_cwb3uics.IC_PORTUGUESE,                "Portug\u00e1l"},
        {CwbMriKeys_cwb3uics.IC_FINNISH,                   "Finn"},
        {CwbMriKeys_cwb3uics.IC_DUTCHMNCS,                 "Holland (MNCS)"},
        {CwbMriKeys_cwb3uics.IC_CZECH,                     "Cseh"},
        {CwbMriKeys_cwb3uics.IC_POLISH,                    "Lengyel"},
        {CwbMriKeys_cwb3uics.IC_KOREAN,                    "Korea"},
        {CwbMriKeys_cwb3uics.IC_ROMANIAN,                  "Rom\u00e1n"},
        {CwbMriKeys_cwb3uics.IC_SLOVAKIAN,                 "Szlov\u00e1k"},
        {CwbMriKeys_cwb3uics.IC_HEBREW,                    "H\u00e9ber"},
        {CwbMriKeys_cwb3uics.IC_ARABIC,                    "Arab"},
        {CwbMriKeys_cwb3uics.IC_URDU,                      "Urdu"},
        {CwbMriKeys_cwb3uics.IC_ALBANIAN,                  "Alb\u00e1n"},
        /* #Translators: French (Canadian) */
        {CwbMriKeys_cwb3uics.IC_FRENCHMNCS,                "Francia (kanadai)"},
        /* #Translators: English (uppercase) */
        {CwbMriKeys_cwb3uics.IC_ENGLISH_UPPER,             "Angol (nagybet\u0171s)"},
        {CwbMriKeys_cwb3uics.IC_ESTONIAN,                  "\u00c9szt"},
        {CwbMriKeys_cwb3uics.IC_RUSSIAN,                   "Orosz"},
        {CwbMriKeys_cwb3uics.IC_GREEK,                     "G\u00f6r\u00f6g"},
        {CwbMriKeys_cwb3uics.IC_HUNGARIAN,                 "Magyar"},
        {CwbMriKeys_cwb3uics.IC_ICELANDIC,                 "Izlandi"},
        {CwbMriKeys_cwb3uics.IC_LOATIAN,                   "Laoszi"},
        {CwbMriKeys_cwb3uics.IC_LATVIAN,                   "Lett"},
        {CwbMriKeys_cwb3uics.IC_LITHUANIAN,                "Litv\u00e1n"},
        {CwbMriKeys_cwb3uics.IC_MACEDONIAN,                "Maced\u00f3n"},
        {CwbMriKeys_cwb3uics.IC_PORTUGUESEMNCS,            "Portug\u00e1l (MNCS)"},
        {CwbMriKeys_cwb3uics.IC_THAI,                      "Thai"},
        {CwbMriKeys_cwb3uics.IC_TURKISH,                   "T\u00f6r\u00f6k"},
        {CwbMriKeys_cwb3uics.IC_VIETNAMESE,                "Vietn\u00e1mi"},
        {CwbMriKeys_cwb3uics.IC_UKRANIAN,                  "Ukr\u00e1n"},
        {CwbMriKeys_cwb3uics.ICM_CWB_BROWSER_NOT_LAUNCHED, "B\u00f6ng\u00e9sz\u0151 nem ind\u00edthat\u00f3 el."},
        {CwbMriKeys_cwb3uics.ICM_CWB_JRE_NOT_STARTED,      "A Java fut\u00e1si k\u00f6rnyezet nem \u00e1ll\u00edthat\u00f3 be."},
        {CwbMriKeys_cwb3uics.ICM_CWB_DEFAULT_BROWSER_NOT_FOUND,     "Nem tal\u00e1lhat\u00f3 alap\u00e9rtelmezett b\u00f6ng\u00e9sz\u0151."},
        {CwbMriKeys_cwb3uics.ICM_CWB_JHELP_NOT_STARTED,    "A jHelp nem ind\u00edthat\u00f3 el."},
        {CwbMriKeys_cwb3uics.ICM_CWB_FILE_NOT_FOUND,       "F\u00e1jl nem tal\u00e1lhat\u00f3."},
        {CwbMriKeys_cwb3uics.ICM_CWB_PATH_NOT_FOUND,       "El\u00e9r\u00e9si \u00fat nem tal\u00e1lhat\u00f3."},
        {CwbMriKeys_cwb3uics.IC_ADD_REMOVE,                "Hozz\u00e1ad\u00e1s/Elt\u00e1vol\u00edt\u00e1s"},
        {CwbMriKeys_cwb3uics.IC_ADD_REMOVE_COL,            "Gy\u0171jtem\u00e9nyek hozz\u00e1ad\u00e1sa/elt\u00e1vol\u00edt\u00e1sa"},
        {CwbMriKeys_cwb3uics.IC_TASKS,                     "Inform\u00e1ci\u00f3s k\u00f6zpont feladatok"},
        {CwbMriKeys_cwb3uics.IC_UPDATE,                    "Friss\u00edt\u00e9s"},
        {CwbMriKeys_cwb3uics.IC_UPDATE_COL,                "Gy\u0171jtem\u00e9nyek friss\u00edt\u00e9se"},
        {CwbMriKeys_cwb3uics.IC_HELP_RELATED,              "Kapcsol\u00f3d\u00f3 feladatok s\u00fag\u00f3"},
        {CwbMriKeys_cwb3uics.IC_NOT_INSTALLED_400,         "Az Inform\u00e1ci\u00f3s k\u00f6zpont nincs telep\u00edtve a rendszeren."},
        {CwbMriKeys_cwb3uics.IC_NOT_INSTALLED_PC,          "Az Inform\u00e1ci\u00f3s k\u00f6zpont nincs telep\u00edtve ezen a sz\u00e1m\u00edt\u00f3g\u00e9pen."},
        {CwbMriKeys_cwb3uics.IC_INSERT_CD,                 "Helyezze be az Inform\u00e1ci\u00f3s k\u00f6zpont CD-t a CD-ROM meghajt\u00f3ba."},
        {CwbMriKeys_cwb3uics.IC_NOT_INSTALLED,             "Az Inform\u00e1ci\u00f3s k\u00f6zpont nincs telep\u00edtve."},
        {CwbMriKeys_cwb3uics.IC_PLEASE_INSTALL,            "Telep\u00edtse az Inform\u00e1ci\u00f3s k\u00f6zpontot, majd pr\u00f3b\u00e1lkozzon \u00fajra a paranccsal."},
        {CwbMriKeys_cwb3uics.IC_CONFIG_SEARCH,             "Keres\u00e9s be\u00e1ll\u00edt\u00e1sa"},
        {CwbMriKeys_cwb3uics.IC_BUILD_SEARCH,              "Keres\u00e9si indexek fel\u00e9p\u00edt\u00e9se"},
        /* #Translators: Italian */
        {CwbMriKeys_cwb3uics.IC_ITALIAN,                   "Olasz"},
        {CwbMriKeys_cwb3uics.IC_ITALIANMNCS,               "Olasz (MNCS)"},
        {CwbMriKeys_cwb3uics.IC_ISERIES_SELECTED,          "Nincs kijel\u00f6lt rendszer."},
        {CwbMriKeys_cwb3uics.IC_PLEASE_SELECT,             "V\u00e1lassza ki a rendszert, amelyen a funkci\u00f3t v\u00e9gre k\u00edv\u00e1nja hajtani."},
        };
    
    /**
     * ListResourceBundle calls this when a lookup first needs the table, or when keys are listed.
     * It copies each pair into its own key-to-value map, and later lookups use that map rather
     * than the array. The array must therefore be complete by the time the first lookup happens. A
     * row whose key or value is null makes that copy step throw NullPointerException. If two rows
     * share a key, the later row overwrites the earlier one in the map, so only the last value is
     * ever returned for that key.
     */
    @Override
    public Object[][] getContents() {
        // Returns the field itself rather than a copy, so every call sees the same array instance.
        // A caller that changes it after the lookup map has been built will not see the change in
        // getString results. The lookup keeps using the map built on the first read. For example,
        // getString(CwbMriKeys_cwb3uics.IC_HUNGARIAN) returns Magyar once this table is loaded. A
        // value that is not a String is still returned by getObject, but getString would fail with
        // ClassCastException, because getString casts the stored value to String.
        return m_contents;
    }
}
