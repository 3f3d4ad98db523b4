/*
 * A Turkish message bundle for the operations console, built on ListResourceBundle: it maps each
 * AcsMriKeys_oc constant to the text shown for that key. The work happens in the inherited lookup.
 * On the first getString or getObject call, ListResourceBundle calls getContents once and copies
 * the key/value pairs into its own hash map. Later lookups read that map. A key missing here is
 * looked up in the parent bundle, if one is set. Many values are format patterns, so the arguments
 * the caller passes must match the conversions written into each string.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright_tr;

import java.util.ListResourceBundle;

/**
 *  This class defines the text that is externalized to the locale-specific
 *  message ResourceBundle for the operations console in Turkish.
 *  See the {@link #getContents getContents} method.
 */

@Copyright_tr("Copyright notice placeholder\n")

public class AcsmResource_oc_tr extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this method when it builds its lookup table. Each row must be a
     * two-element array holding a String key and a non-null value. A null key or value throws
     * NullPointerException when the table is loaded. If two rows share a key, the later row wins,
     * because rows are put into a map in order.
     */
    @Override
    protected Object[][] getContents()
    {
        // The same static array is returned on every call, not a copy, so every instance of this
        // bundle shares the one table.
        return m_contents;
    }

    private static final Object[][] m_contents =
    {
        {AcsMriKeys_oc.DSTUID_LABEL,            "Hizmet ara\u00e7lar\u0131 kullan\u0131c\u0131s\u0131:"}, 
        {AcsMriKeys_oc.DSTPWD_LABEL,            "Parola:"}, 
        {AcsMriKeys_oc.DSTCURPWD_LABEL,         "Y\u00fcr\u00fcrl\u00fckteki parola:"},
        {AcsMriKeys_oc.DSTNEWPWD_LABEL,         "Yeni parola:"},
        {AcsMriKeys_oc.DSTCONFPWD_LABEL,        "Parolay\u0131 do\u011frula:"},
        {AcsMriKeys_oc.SIGNON_DLG_TITLE,        "%1$s i\u00e7in oturum a\u00e7"},
        {AcsMriKeys_oc.CHGPWD_DLG_TITLE,        "Hizmet ara\u00e7lar\u0131 kullan\u0131c\u0131 parolas\u0131n\u0131 (%1$s) de\u011fi\u015ftir"},
        {AcsMriKeys_oc.VCP_TITLE,               "%1$s i\u00e7in Sanal Denetim Panosu"},
        {AcsMriKeys_oc.VCP_CONNSTAT_TRYING,     "Deneniyor..."},
        {AcsMriKeys_oc.VCP_SRC_TITLE,           "Sistem Ba\u015fvuru Kodlar\u0131"},
        {AcsMriKeys_oc.VCP_IPL_MODE_LABEL,      "IPL Kipi:"},
        {AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN,    "bilinmiyor"},
        {AcsMriKeys_oc.VCP_IPL_MODE_SECURE,     "Secure (G\u00fcvenli)"},
        {AcsMriKeys_oc.VCP_IPL_MODE_MANUAL,     "El ile"},
        {AcsMriKeys_oc.VCP_IPL_MODE_NORMAL,     "Normal"},
        {AcsMriKeys_oc.VCP_IPL_MODE_AUTO,       "Otomatik"},
        {AcsMriKeys_oc.VCP_IPL_TYPE_LABEL,      "IPL Tipi:"},
        {AcsMriKeys_oc.VCP_CONNECTED_LABEL,     "Ba\u011fland\u0131:"},
        {AcsMriKeys_oc.VCP_GO_BUTTON,           "Git"},
        {AcsMriKeys_oc.VCP_CHANGE_BUTTON,       "D&e\u011fi\u015ftir"},
        {AcsMriKeys_oc.VCP_ATTENTION,           "Dikkat!!"},
        {AcsMriKeys_oc.VCP_MACH_TYPE_LABEL,     "Makine Tipi:"},
        {AcsMriKeys_oc.VCP_MACH_MODEL_LABEL,    "Model:"},
        {AcsMriKeys_oc.SERIALNUM_LABEL,         "Seri numaras\u0131:"},
        {AcsMriKeys_oc.PARTITIONID_LABEL,       "B\u00f6l\u00fcm tan\u0131t\u0131c\u0131s\u0131:"},
        {AcsMriKeys_oc.POWEROFF,                "G\u00fcc\u00fc kapat"},
        {AcsMriKeys_oc.IPLMODEA,                "IPL taraf\u0131n\u0131 'A' olarak ayarla"},
        {AcsMriKeys_oc.IPLMODEB,                "IPL taraf\u0131n\u0131 'B' olarak ayarla"},
        {AcsMriKeys_oc.IPLMODEC,                "IPL taraf\u0131n\u0131 'C' olarak ayarla"},
        {AcsMriKeys_oc.IPLMODED,                "IPL taraf\u0131n\u0131 'D' olarak ayarla"},
        {AcsMriKeys_oc.SETIPLKEYNORMAL,         "IPL kipini Normal olarak ayarla"},
        {AcsMriKeys_oc.SETIPLKEYMANUAL,         "IPL kipini El ile olarak ayarla"},
        {AcsMriKeys_oc.IPLRESTART,              "An\u0131nda yeniden ba\u015flat (\u0130\u015flev 3)"},
        {AcsMriKeys_oc.POWERDOWNIMMED,          "An\u0131nda kapat (\u0130\u015flev 8)"},
        {AcsMriKeys_oc.FORCEDST,                "DST etkinle\u015ftir (\u0130\u015flev 21)"},
        {AcsMriKeys_oc.FORCEMSD,                "Bir d\u00f6k\u00fcm ba\u015flatt\u0131ktan sonra yeniden ba\u015flat (\u0130\u015flev 22)"},
        {AcsMriKeys_oc.RETRYMSDIPL,             "Bir b\u00f6l\u00fcm d\u00f6k\u00fcm\u00fcn\u00fc yeniden dene (\u0130\u015flev 34)"},
        {AcsMriKeys_oc.DISABLEREMSUPT,          "Uzaktan deste\u011fi ge\u00e7ersiz k\u0131l (\u0130\u015flev 65)"},
        {AcsMriKeys_oc.ENABLEREMSUPT,           "Uzaktan deste\u011fi etkinle\u015ftir (\u0130\u015flev 66)"},
        {AcsMriKeys_oc.IOPRESTART,              "Disk birimi IOP'nin ilk duruma getirilmesi / yeniden y\u00fcklenmesi (\u0130\u015flev 67)"},
        {AcsMriKeys_oc.POWEROFFDOMAIN,          "Etki alan\u0131 g\u00fcc\u00fcn\u00fc kapat (\u0130\u015flev 68)"},
        {AcsMriKeys_oc.POWERONDOMAIN,           "Etki alan\u0131 g\u00fcc\u00fcn\u00fc a\u00e7 (\u0130\u015flev 69)"},
        {AcsMriKeys_oc.POWEROFF_CONFIRM,        "Bu i\u015flem makineyi kapatacak."},
        {AcsMriKeys_oc.IPLRESTART_CONFIRM,      "Bu i\u015flem makineyi yeniden ba\u015flatacak."},
        {AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM,  "Bu i\u015flem makineyi hemen kapatacak."},
        {AcsMriKeys_oc.FORCEMSD_CONFIRM,        "Bu i\u015flem bir Ana Depo D\u00f6k\u00fcm\u00fcn\u00fc zorlayacak."},
        {AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM,  "Bu i\u015flem bir ko\u015fut zamanl\u0131 bak\u0131m etki alan\u0131 g\u00fcc\u00fcn\u00fc kapatma i\u015flemini ger\u00e7ekle\u015ftirecek."},
        {AcsMriKeys_oc.POWERONDOMAIN_CONFIRM,   "Bu i\u015flem bir ko\u015fut zamanl\u0131 bak\u0131m etki alan\u0131 g\u00fcc\u00fcn\u00fc a\u00e7ma i\u015flemini ger\u00e7ekle\u015ftirecek."},
        {AcsMriKeys_oc.CONSOLESERVICEFUNCTION,  "Konsol hizmet i\u015flevi ger\u00e7ekle\u015ftir (65+21)"},
        {AcsMriKeys_oc.CONFIGURECONSOLE_TITLE, 
            "$SYSNAME$ Konsolu'nun Konfig\u00fcrasyonunu Tan\u0131mla"},
        {AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN, 
            "Bir konsol ba\u011flant\u0131s\u0131n\u0131n konfig\u00fcrasyonunu tan\u0131mlamak i\u00e7in, $SYSNAME$ hizmet " +
            "anasistem ad\u0131n\u0131 belirtmeniz gerekir. Ba\u011flant\u0131 daha \u00f6nce hi\u00e7 atanmad\u0131ysa ya da " +
            "konfig\u00fcrasyon hi\u00e7 tan\u0131mlanmad\u0131ysa, ad ve a\u011f verilerini bu sihirbazda " +
            "atars\u0131n\u0131z.\n" +
            "\n" +
            "Varolan bir konfig\u00fcrasyon i\u00e7in, Adanm\u0131\u015f Hizmet Ara\u00e7lar\u0131'nda (DST) " +
            "tan\u0131mlanan hizmet anasistem ad\u0131n\u0131 e\u015fleyin.  Hizmet anasistem ad\u0131n\u0131 bulmak " +
            "i\u00e7in DST'ye ge\u00e7in ve Hizmet Ara\u00e7lar\u0131 Ba\u011fda\u015ft\u0131r\u0131c\u0131s\u0131 " +
            "Konfig\u00fcrasyonunun Tan\u0131mlanmas\u0131 g\u00f6r\u00fcnt\u00fcs\u00fcn\u00fc kullan\u0131n.\n" +
            "\n" +
            "Not: Hizmet anasistem ad\u0131, konsol i\u00e7in kullan\u0131lan kart\u0131 belirten add\u0131r.  Bu, " +
            "$SYSNAME$ i\u00e7inde varolan herhangi bir konfig\u00fcrasyonun TCP/IP adresi ya da " +
            "istemcinin ad\u0131 olamaz.\n" +
            "\n" +
            "Sistemin IP adresini veya hizmet anasistem ad\u0131n\u0131 girin."
        }, 
        {AcsMriKeys_oc.SERVICENAME_LABEL,       "Hizmet anasistem ad\u0131:"},
        {AcsMriKeys_oc.SERVICEADDR_LABEL,       "Hizmet TCP/IP adresi:"},
        {AcsMriKeys_oc.PANELDETAILS_EXPLAIN, 
            "Hizmet TCP/IP bilgilerini girin veya do\u011frulay\u0131n."
        },
        {AcsMriKeys_oc.SERVICE_NETMASK_LABEL,   "Hizmet alt a\u011f maskesi:"},
        {AcsMriKeys_oc.SERVICE_GATEWAY_LABEL,   "Hizmet a\u011f ge\u00e7idi adresi:"},
        {AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN, 
            "$SYSNAME$ Hizmet TCP/IP bilgilerinin konfig\u00fcrasyonu ba\u015far\u0131yla tan\u0131mland\u0131.\n" +
            "\n" +
            "\"Son\" d\u00fc\u011fmesini t\u0131klatt\u0131\u011f\u0131n\u0131zda, bu konfig\u00fcrasyonu saklaman\u0131z istenecek." 
        },
        {AcsMriKeys_oc.PANELWAITING_EXPLAIN, 
            "Sistemle ileti\u015fim kurulmaya ve sistemin konfig\u00fcrasyonu do\u011frulanmaya \u00e7al\u0131\u015f\u0131l\u0131yor. " +
            "L\u00fctfen bekleyin..."
        },
        {AcsMriKeys_oc.DISCOVERY_MENU,          "Saptama"},
        {AcsMriKeys_oc.DISCOVERNOW_ITEM,        "\u015eimdi sapta"},
        {AcsMriKeys_oc.SYSTEM_MENU,             "Sistem"},
        {AcsMriKeys_oc.CONFIGURE_ITEM,          "Konfig\u00fcrasyon tan\u0131mla..."},
        {AcsMriKeys_oc.PROBEINFO_ITEM,          "Bilgi i\u00e7in ba\u011flant\u0131 denetimi..."},
        {AcsMriKeys_oc.SAVE_ITEM,               "Sakla..."},
        {AcsMriKeys_oc.CONSOLELOCATOR_TITLE,    "Konsol Belirleyici"},
        {AcsMriKeys_oc.SEARCH_BUTTON,           "Ara"},
        {AcsMriKeys_oc.CONFIGURE_BUTTON,        "Konfig\u00fcrasyonunu Tan\u0131mla"},
        {AcsMriKeys_oc.CLOSE_BUTTON,            "Kapat"},
        {AcsMriKeys_oc.DISCOVERYSTATUS_TEXT,    
            "Bulunan sistemler: %1$d \t Al\u0131nan paketler: %2$d (%3$s)" }, 
        {AcsMriKeys_oc.STATUSLISTENING,         "\u015eu anda dinliyor"},
        {AcsMriKeys_oc.STATUSNOTLISTENING,      "Dinlemiyor"},
        {AcsMriKeys_oc.DISCOVERSAVESYS_TITLE,   "Sistemi (%1$s) Sakla"},
        {AcsMriKeys_oc.OPTIONS_GROUPTITLE,      "Se\u00e7enekler"},
        {AcsMriKeys_oc.NEWCONFIG_RADIO,         "Yeni konfig\u00fcrasyona 'STS=%1$s' sakla"},
        {AcsMriKeys_oc.EXISTINGCONFIG_RADIO,    "Varolan konfig\u00fcrasyona sakla:"},
        {AcsMriKeys_oc.FROM_BROADCAST,          "Konfig\u00fcrasyon yay\u0131n\u0131"},
        {AcsMriKeys_oc.FROM_DISCOVERY,          "Tetiklenen saptama"},
        {AcsMriKeys_oc.FROM_TCP_SCAN,           "TCP aral\u0131\u011f\u0131 taramas\u0131"},
        {AcsMriKeys_oc.FROM_EXISTING,           "Varolan konfig\u00fcrasyon"},
        {AcsMriKeys_oc.FROM_MANUAL,             "El ile konfig\u00fcrasyon"},
        {AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED, "MSGOC0003 - B\u00f6l\u00fcm tan\u0131t\u0131c\u0131s\u0131 belirtilmedi."},
        {AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED,      "MSGOC0002 - Varsay\u0131lan a\u011f ge\u00e7idi belirtilmedi."},
        {AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED,       "MSGOC0001 - Alt a\u011f maskesi belirtilmedi."},
        {AcsMriKeys_oc.MSG_INVALID_USER,               "MSGOC0004 - {0} adl\u0131 kullan\u0131c\u0131 ge\u00e7erli de\u011fil."},
        {AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED,        "MSGOC0005 - {0} adl\u0131 kullan\u0131c\u0131n\u0131n yetkisi yok."},
        {AcsMriKeys_oc.OPCON_NAME,              "Operations Console"},
        {AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING, "Konfig\u00fcrasyonu tan\u0131mlanm\u0131\u015f bir sistem yok. Bu pencereyi kapatmak istedi\u011finizden emin misiniz?"},
        {AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID,  "MSGOC0006 - Belirtilen a\u011f ge\u00e7idi adresi ge\u00e7erli de\u011fil."},
        {AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID,   "MSGOC0007 - Belirtilen alt a\u011f maskesi ge\u00e7erli de\u011fil."},
        {AcsMriKeys_oc.MSG_PW_LONGERTHAN_8,            "MSGOC0007 - Parola 8 karakterden uzun olamaz."},
        {AcsMriKeys_oc.CONNECTING_ELLIPSIS,            "Ba\u011flan\u0131l\u0131yor..."},
        {AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT,      "L\u00fctfen sistemle ileti\u015fim kurulurken bekleyin."},
        {AcsMriKeys_oc.EMMA_INACTIVE,                  "Etkinlik d\u0131\u015f\u0131"},
        {AcsMriKeys_oc.AWAITING_EMMA,                 "\u00d6yk\u00fcnme program\u0131 bekleniyor"},
        {AcsMriKeys_oc.EMMA_CONNECTED,                 "\u00d6yk\u00fcnme program\u0131na ba\u011flan\u0131ld\u0131"},
        {AcsMriKeys_oc.EMMA_CONNECT_ENDED,             "Ba\u011flant\u0131 sona erdi"},
        {AcsMriKeys_oc.EMMA_CONNECT_INACTIVE,          "Ba\u011flant\u0131 kesildi ve etkinlik d\u0131\u015f\u0131"},
        {AcsMriKeys_oc.EMMA_CONNECT_FAILED,            "Ba\u011flant\u0131 hatas\u0131"},
        {AcsMriKeys_oc.EMMA_CONNECT_SUCCESS,           "Ba\u011fl\u0131"},
        {AcsMriKeys_oc.EMMA_RECONNECTING,              "Yeniden ba\u011flan\u0131yor"},
        {AcsMriKeys_oc.EMMA_CONNECT_ACTIVE,            "Ba\u011flant\u0131 etkin"},
        {AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE,          "Telnet anla\u015fmas\u0131 ger\u00e7ekle\u015ftiriliyor"},
        {AcsMriKeys_oc.SYSTEMID_COLUMN,                "Sistem Tan\u0131t\u0131c\u0131s\u0131"}, 
        {AcsMriKeys_oc.SERVICENAME_COLUMN,             "Hizmet Anasistem Ad\u0131"}, 
        {AcsMriKeys_oc.SERIALNO_COLUMN,                "Dizisel"}, 
        {AcsMriKeys_oc.PARTITIONNO_COLUMN,             "B\u00f6l\u00fcm"}, 
        {AcsMriKeys_oc.CONFIG_COLUMN,                  "\u0130li\u015fkili Sistem"}, 
        {AcsMriKeys_oc.ORIGIN_COLUMN,                  "K\u00f6ken"}, 
        {AcsMriKeys_oc.VCP_FUNCTIONS,        "Sanal Denetim Panosu i\u015flevleri"}, 
        {AcsMriKeys_oc.SRC_DATE_FMT, /*format of date in SRC*/
                                       "%1$tc" },
        {AcsMriKeys_oc.SRC_DATELIST_FMT,   /*format of complete SRC date list*/
                                       "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s" }, 
        {AcsMriKeys_oc.DISCOVERY_MANAGER_NAME,         "Discovery Manager"},
        {AcsMriKeys_oc.DISCOVERY_MANAGER_DESC,         "Yak\u0131n sistemleri bulur"},
        {AcsMriKeys_oc.TCP_DISCOVERY_NAME,             "Console TCP Discovery"},
        {AcsMriKeys_oc.TCP_DISCOVERY_DESC,             "$SYSNAME$ hizmet adreslerini bulur"},
        {AcsMriKeys_oc.IBMI_LOCATOR,                   "$SYSNAME$ Locator"},
        {AcsMriKeys_oc.CONSOLE_BUTTON,                 "Konsol"}, 
        {AcsMriKeys_oc.CPANEL_BUTTON,                  "Denetim Panosu"}, 
        {AcsMriKeys_oc.FILTER_LABEL,                   "S\u00fczge\u00e7:"}, 
        {AcsMriKeys_oc.NEAR_LABEL,                     "Yak\u0131n:"},
        {AcsMriKeys_oc.DETAILS_NAME_FMT, 
                           /* format of fully described systemID item */
                                       "%1$s (%2$s) %3$s:%4$d %5$s" },
        {AcsMriKeys_oc.DETAILS_ADDR_FMT, 
                           /* format of addr-only systemID item */
                                       "%1$s %3$s:%4$d %5$s" },
        {AcsMriKeys_oc.NO_DATA_STR,                    "--------"},

        {AcsMriKeys_oc.CONTOOLBAR_FMT,
                                       "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s"},
    };
}
