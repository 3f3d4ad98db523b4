/*
 * Supplies the Hungarian text for a console and virtual control panel plugin as a
 * ListResourceBundle. Each row of one static two-column table pairs a key constant, statically
 * imported from AcsMriKeys_oc, with its translated string. The JDK resource bundle machinery calls
 * getContents to build its key lookup, so the table is the only state and nothing is computed.
 * Values keep placeholders for callers to fill: Formatter specifiers such as %1$s and %14$d,
 * MessageFormat-style {0} in the user messages, and a literal $SYSNAME$ token. The bundle returns
 * that token unchanged; replacing it is up to whoever reads the text.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_hu;

import java.util.ListResourceBundle;

import static com.ibm.iaccess.oc.plugins.AcsMriKeys_oc.*;

/**
 * The _hu suffix on the class name is what ResourceBundle.getBundle matches when it is asked for a
 * Hungarian locale. A key that is not in this table is then looked up in the parent bundle chain.
 * Keep the class public and give it no constructor that takes arguments, because getBundle creates
 * it through the implicit no-argument constructor. The annotation only holds legal notice text,
 * and the bundle lookup does not read it.
 */
@Copyright_hu(
               "Licensed Materials - Property of Example Corp\n" +
               "5733-XJ1\n" +
               "(C) Copyright Example Corp. 2012, 2014.\n" +
               "All Rights Reserved.\n" +
               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n"
)

public class AcsmResource_oc_hu extends ListResourceBundle
{


    // Messages to be translated

    private static final Object m_contents[][] =
    {


        { DSTUID_LABEL,           "Szervizeszk\u00f6z felhaszn\u00e1l\u00f3:" },
        { DSTPWD_LABEL,           "Jelsz\u00f3:" },
        { DSTCURPWD_LABEL,        "Jelenlegi jelsz\u00f3:" },
        { DSTNEWPWD_LABEL,        "\u00daj jelsz\u00f3:" },
        { DSTCONFPWD_LABEL,       "Jelsz\u00f3 meger\u0151s\u00edt\u00e9se:" },

        { SIGNON_DLG_TITLE,       "Bejelentkez\u00e9s - %1$s" },
        { CHGPWD_DLG_TITLE,       "Szervizeszk\u00f6z felhaszn\u00e1l\u00f3i jelsz\u00f3 cser\u00e9je - %1$s" },
        { VCP_TITLE,              "Virtu\u00e1lis vez\u00e9rl\u0151panel - %1$s" },
        { VCP_CONNSTAT_TRYING,    "Pr\u00f3b\u00e1lkoz\u00e1s..." },

        { VCP_SRC_TITLE,          "Rendszer referenciak\u00f3dok" },
        { VCP_IPL_MODE_LABEL,     "IPL m\u00f3d:" },
        { VCP_IPL_MODE_UNKNOWN,   "ismeretlen" },
        { VCP_IPL_MODE_SECURE,    "Biztons\u00e1gos" },
        { VCP_IPL_MODE_MANUAL,    "K\u00e9zi" },
        { VCP_IPL_MODE_NORMAL,    "Norm\u00e1l" },
        { VCP_IPL_MODE_AUTO,      "Automatikus" },

        { VCP_IPL_TYPE_LABEL,     "IPL t\u00edpus:" },
        { VCP_CONNECTED_LABEL,    "Csatlakoztatva:" },
        { VCP_GO_BUTTON,          "Tov\u00e1bb" },
        { VCP_CHANGE_BUTTON,      "&M\u00f3dos\u00edt\u00e1s" },

        { VCP_ATTENTION,          "Figyelem!!" },
        { VCP_MACH_TYPE_LABEL,        "G\u00e9p t\u00edpusa:" },
        { VCP_MACH_MODEL_LABEL,       "Modell:" },
        { SERIALNUM_LABEL,        "Sorozatsz\u00e1m:" },
        { PARTITIONID_LABEL,      "Part\u00edci\u00f3 azonos\u00edt\u00f3ja:" },

        { POWEROFF,               "Kikapcsol\u00e1s" },
        { IPLMODEA,               "IPL be\u00e1ll\u00edt\u00e1sa az 'A' oldalra" },
        { IPLMODEB,               "IPL be\u00e1ll\u00edt\u00e1sa a 'B' oldalra" },
        { IPLMODEC,               "IPL be\u00e1ll\u00edt\u00e1sa a 'C' oldalra" },
        { IPLMODED,               "IPL be\u00e1ll\u00edt\u00e1sa a 'D' oldalra" },
        { SETIPLKEYNORMAL,        "IPL m\u00f3d norm\u00e1lra \u00e1ll\u00edt\u00e1sa" },
        { SETIPLKEYMANUAL,        "IPL m\u00f3d k\u00e9zire \u00e1ll\u00edt\u00e1sa" },
        { IPLRESTART,             "Azonnali \u00fajraind\u00edt\u00e1s (3-as funkci\u00f3)" },
        { POWERDOWNIMMED,         "Azonnali le\u00e1ll\u00edt\u00e1s (8-as funkci\u00f3)" },
        { FORCEDST,               "DST aktiv\u00e1l\u00e1sa (21-es funkci\u00f3)" },
        { FORCEMSD,               "Ki\u00edrat\u00e1s kezdem\u00e9nyez\u00e9se \u00e9s \u00fajraind\u00edt\u00e1s (22-es funkci\u00f3)" },
        { RETRYMSDIPL,            "Part\u00edci\u00f3ki\u00edrat\u00e1s megism\u00e9tl\u00e9se (34-es funkci\u00f3)" },
        { DISABLEREMSUPT,         "T\u00e1voli t\u00e1mogat\u00e1s letilt\u00e1sa (65-\u00f6s funkci\u00f3)" },
        { ENABLEREMSUPT,          "T\u00e1voli t\u00e1mogat\u00e1s enged\u00e9lyez\u00e9se (66-os funkci\u00f3)" },
        { IOPRESTART,             "Lemezegys\u00e9g IOP alaphelyzetbe \u00e1ll\u00edt\u00e1s / \u00fajrat\u00f6lt\u00e9s (67-es funkci\u00f3)" },
        { POWEROFFDOMAIN,         "Tartom\u00e1ny kikapcsol\u00e1sa (68-as funkci\u00f3)" },
        { POWERONDOMAIN,          "Tartom\u00e1ny bekapcsol\u00e1sa (69-es funkci\u00f3)" },

        { POWEROFF_CONFIRM,         "Ez a g\u00e9p kikapcsol\u00e1s\u00e1t eredm\u00e9nyezi." },
        { IPLRESTART_CONFIRM,       "Ez a g\u00e9p \u00fajraind\u00edt\u00e1s\u00e1t eredmnyezi." },
        { POWERDOWNIMMED_CONFIRM,   "Ez a g\u00e9p azonnali kikapcsol\u00e1s\u00e1t eredm\u00e9nyezi." },
        { FORCEMSD_CONFIRM,         "Ez a funkci\u00f3 k\u00e9nyszer\u00edti a f\u0151t\u00e1r ki\u00edrat\u00e1s\u00e1t." },
        { POWEROFFDOMAIN_CONFIRM,   "Ez a funkci\u00f3 kikapcsolja a p\u00e1rhuzamos karbantart\u00e1s\u00fa tartom\u00e1nyt." },
        { POWERONDOMAIN_CONFIRM,    "Ez a funkci\u00f3 bekapcsolja a p\u00e1rhuzamos karbantart\u00e1s\u00fa tartom\u00e1nyt." },

        { CONSOLESERVICEFUNCTION, "Konzol szervizfunkci\u00f3 v\u00e9grehajt\u00e1sa (65+21)" },

        { CONFIGURECONSOLE_TITLE, "$SYSNAME$ konzol be\u00e1ll\u00edt\u00e1sa" },
        { PANELHOSTNAME_EXPLAIN, "" +
          "Konzolkapcsolat be\u00e1ll\u00edt\u00e1s\u00e1hoz meg kell adni a(z) $SYSNAME$ szerviz hosztnev\u00e9t. Ha a kapcsolat m\u00e9g " +
          "sohasem ker\u00fclt hozz\u00e1rendel\u00e9sre vagy be\u00e1ll\u00edt\u00e1sra, akkor a n\u00e9v \u00e9s a h\u00e1l\u00f3zati adatok megad\u00e1s\u00e1ra a var\u00e1zsl\u00f3 k\u00e9s\u0151bbi r\u00e9sz\u00e9ben sor fog ker\u00fclni. \n\n" +
          "Megl\u00e9v\u0151 konfigur\u00e1ci\u00f3 eset\u00e9n a Kijel\u00f6lt szervizeszk\u00f6z\u00f6kben (DST) megadott szerviz hosztnevet kell megadni.  " +
          "A szerviz hosztn\u00e9v megkeres\u00e9s\u00e9hez ind\u00edtsa el a DST-t, majd haszn\u00e1lja a Szervizeszk\u00f6z csatol\u00f3 be\u00e1ll\u00edt\u00e1sa k\u00e9perny\u0151t. \n\n" +
          "Megjegyz\u00e9s: A szerviz hosztn\u00e9v a konzolhoz haszn\u00e1lt h\u00e1l\u00f3zati csatol\u00f3 azonos\u00edt\u00e1s\u00e1ra szolg\u00e1l.  " +
          "Ez nem lehet sem a(z) $SYSNAME$ megl\u00e9v\u0151 konfigur\u00e1ci\u00f3inak TCP/IP c\u00edme, sem a kliens neve. \n\n" +
          "Adja meg a rendszer szerviz hosztnev\u00e9t vagy IP c\u00edm\u00e9t."
        },

        { SERVICENAME_LABEL,      "Szerviz hosztn\u00e9v:" },
        { SERVICEADDR_LABEL,      "Szerviz TCP/IP-c\u00edm:" },

        { PANELDETAILS_EXPLAIN,  "Adja meg vagy ellen\u0151rizze a szerviz TCP/IP inform\u00e1ci\u00f3kat." },
        { SERVICE_NETMASK_LABEL,  "Szerviz alh\u00e1l\u00f3zati maszk:" },
        { SERVICE_GATEWAY_LABEL,  "Szerviz \u00e1tj\u00e1r\u00f3c\u00edm:" },

        { PANELSUCCESSFULOLD_EXPLAIN, 
          "A(z) $SYSNAME$ szerviz TCP/IP inform\u00e1ci\u00f3k sikeresen be lettek \u00e1ll\u00edtva. \n\n" +
          "A \"Befejez\u00e9s\" gombra kattint\u00e1skor lehet\u0151s\u00e9ge lesz a konfigur\u00e1ci\u00f3 ment\u00e9s\u00e9re." },

        { PANELWAITING_EXPLAIN, "K\u00eds\u00e9rlet a rendszerrel folytatott kommunik\u00e1ci\u00f3ra \u00e9s a konfigur\u00e1ci\u00f3 ellen\u0151rz\u00e9s\u00e9re. K\u00e9rem, v\u00e1rjon..." },


        //////////
        //
        //  Console locator
        //
        //////////


        { DISCOVERY_MENU,       "Felt\u00e9rk\u00e9pez\u00e9s" },
        { DISCOVERNOW_ITEM,     "Azonnali felt\u00e9rk\u00e9pez\u00e9s" },

        { SYSTEM_MENU,          "Rendszer" },
        { CONFIGURE_ITEM,       "Be\u00e1ll\u00edt\u00e1s..." },
        { PROBEINFO_ITEM,       "Inform\u00e1ci\u00f3k vizsg\u00e1lata..." },
        { SAVE_ITEM,            "Ment\u00e9s..." },

        { CONSOLELOCATOR_TITLE, "Konzolkeres\u0151" },
        { SEARCH_BUTTON,        "Keres\u00e9s" },
        { CONFIGURE_BUTTON,     "Be\u00e1ll\u00edt\u00e1s" },
        { CLOSE_BUTTON,         "Bez\u00e1r\u00e1s" },

        { DISCOVERYSTATUS_TEXT, "Megtal\u00e1lt rendszerek: %1$d \t Fogadott csomagok: %2$d (%3$s)" },
        { STATUSLISTENING,      "Jelenleg figyel" },
        { STATUSNOTLISTENING,   "Nem figyel" },

        //
        //  Discover-Save Dialog
        //

        { DISCOVERSAVESYS_TITLE,    "%1$s rendszer ment\u00e9se" },
        { OPTIONS_GROUPTITLE,       "Be\u00e1ll\u00edt\u00e1sok" },
        { NEWCONFIG_RADIO,          "Ment\u00e9s \u00faj konfigur\u00e1ci\u00f3ba 'STS=%1\u0024s'" },
        { EXISTINGCONFIG_RADIO,     "Ment\u00e9s megl\u00e9v\u0151 konfigur\u00e1ci\u00f3ba:" },

        { FROM_BROADCAST,       "Konfigur\u00e1ci\u00f3s \u00fczenetsz\u00f3r\u00e1s" },
        { FROM_DISCOVERY,       "Provok\u00e1lt felt\u00e9rk\u00e9pez\u00e9s" },
        { FROM_TCP_SCAN,        "TCP tartom\u00e1ny keres\u00e9se" },
        { FROM_EXISTING,        "Megl\u00e9v\u0151 konfigur\u00e1ci\u00f3" },
        { FROM_MANUAL,          "K\u00e9zi konfigur\u00e1ci\u00f3" },


        //////////
        //
        //  Messages
        //
        //////////


        { MSG_PARTITION_ID_NOT_SPECIFIED, "MSGOC0003 - Part\u00edci\u00f3azonos\u00edt\u00f3 nincs megadva." },
        { MSG_GATEWAY_NOT_SPECIFIED, "MSGOC0002 - Alap\u00e9rtelmezett \u00e1tj\u00e1r\u00f3 nincs megadva." },
        { MSG_SUBNET_NOT_SPECIFIED, "MSGOC0001 - Alh\u00e1l\u00f3zati maszk nincs megadva." },
        { MSG_INVALID_USER, "MSGOC0004 - A(z) {0} felhaszn\u00e1l\u00f3 \u00e9rv\u00e9nytelen." },
        { MSG_USER_NOT_AUTHORIZED, "MSGOC0005 - A(z) {0} felhaszn\u00e1l\u00f3 nem jogosult." },

        //////////
        //
        //  Miscellaneous
        //
        //////////

        { OPCON_NAME, "M\u0171veleti konzol" }, 

        { INQMSG_NO_SYS_SAVED_WINCLOSING, "Nincsenek be\u00e1ll\u00edtott rendszerek. Val\u00f3ban be k\u00edv\u00e1nja z\u00e1rni az ablakot?" },

        { MSG_GATEWAY_SPECIFIED_INVALID, "MSGOC0006 - A megadott \u00e1tj\u00e1r\u00f3c\u00edm \u00e9rv\u00e9nytelen." },
        { MSG_SUBNET_SPECIFIED_INVALID, "MSGOC0007 - A megadott alh\u00e1l\u00f3zati maszk \u00e9rv\u00e9nytelen." },
        { MSG_PW_LONGERTHAN_8, "MSGOC0007 - A jelsz\u00f3 nem lehet hosszabb 8 karaktern\u00e9l." },

        //////////
        //
        //  Emulator connection
        //
        //////////

        { CONNECTING_ELLIPSIS,       "Csatlakoz\u00e1s..." },
        { MSG_CONNECTING_PLEASEWAIT, "K\u00e9rem, v\u00e1rjon a kapcsolat felv\u00e9tel\u00e9re." },


        //////////
        //
        //  Emulator connection status
        //
        //////////

        { EMMA_INACTIVE,             "Inakt\u00edv" },
        { AWAITING_EMMA,             "Emul\u00e1torra v\u00e1r" },
        { EMMA_CONNECTED,            "Emul\u00e1tor csatlakoztatva" },
        { EMMA_CONNECT_ENDED,        "Kapcsolat befejez\u0151d\u00f6tt" },
        { EMMA_CONNECT_INACTIVE,     "Sz\u00e9tkapcsolva \u00e9s inakt\u00edv" },
        { EMMA_CONNECT_FAILED,       "Csatlakoz\u00e1si hiba" },
        { EMMA_CONNECT_SUCCESS,      "Csatlakoztatva" },
        { EMMA_RECONNECTING,         "\u00dajracsatlakoz\u00e1s" },
        { EMMA_CONNECT_ACTIVE,       "Kapcsolat akt\u00edv" },
        { EMMA_TN5250_NEGOTIATE,     "Telnet egyeztet\u00e9s v\u00e9grehajt\u00e1sa" },


        //////////
        //
        //  Tables
        //
        //////////


        { SYSTEMID_COLUMN,       "Rendszerazonos\u00edt\u00f3" },
        { SERVICENAME_COLUMN,    "Szerviz hosztn\u00e9v" },
        { SERIALNO_COLUMN,       "Sorozatsz\u00e1m" },
        { PARTITIONNO_COLUMN,    "Part\u00edci\u00f3" },
        { CONFIG_COLUMN,         "Kapcsol\u00f3d\u00f3 rendszer" },
        { ORIGIN_COLUMN,         "Eredet" },

        { VCP_FUNCTIONS,         "Virtu\u00e1lis vez\u00e9rl\u0151panel funkci\u00f3k" },

        { SRC_DATE_FMT,          "%1\u0024tc" },
        { SRC_DATELIST_FMT,      "%1\u0024tc %2\u0024s %3\u0024s %4\u0024s %5\u0024s %6\u0024s %7\u0024s %8\u0024s %9\u0024s %10\u0024s" },

        { DISCOVERY_MANAGER_NAME, "Discovery Manager" },
        { DISCOVERY_MANAGER_DESC, "Felt\u00e9rk\u00e9pezi a szomsz\u00e9dos rendszereket" },
        { TCP_DISCOVERY_NAME, "Konzol TCP felt\u00e9rk\u00e9pez\u00e9s" },
        { TCP_DISCOVERY_DESC, "$SYSNAME$ szolg\u00e1ltat\u00e1s c\u00edmeket keres" },
        { IBMI_LOCATOR, "$SYSNAME$ Locator" },
        { CONSOLE_BUTTON, "Konzol" },
        { CPANEL_BUTTON, "Vez\u00e9rl\u0151pult" },
        { FILTER_LABEL, "Sz\u0171r\u0151:" },
        { NEAR_LABEL, "K\u00f6zeli:" },
        { DETAILS_NAME_FMT, "%1$s (%2$s) %3$s:%4$d %5$s" },
        { DETAILS_ADDR_FMT, "%1$s %3$s:%4$d %5$s" },

        { NO_DATA_STR,           "--------" },
        { CONTOOLBAR_FMT, "" +
          "%1\u0024s " +
          "%2\u0024s " +
          "%3\u0024s " +
          "%4\u0024s " +
          "%5\u0024s " +
          "%6\u0024s " +
          "%7\u0024s " +
          "%8\u0024s " +
          "%9\u0024s " +
          "%10\u0024s " +
          "%11\u0024s " +
          "%12\u0024s " +
          "%13\u0024s " +
          "%14\u0024d " +
          "%15\u0024s"
        },

    };

    @Override
    protected Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so a change to a row is seen by any
        // later reader of the array. Changes made after the bundle has built its map are not seen
        // by getString. DETAILS_ADDR_FMT skips argument 2, so it can take the same argument list
        // as DETAILS_NAME_FMT and leave that value out. CONTOOLBAR_FMT expects thirteen string
        // arguments, then an integer at position 14, then a string at position 15. A non-integer
        // at position 14 makes Formatter throw IllegalFormatConversionException. SRC_DATE_FMT
        // prints its first argument as a full date and time through %tc.
        return m_contents;
    }

}
