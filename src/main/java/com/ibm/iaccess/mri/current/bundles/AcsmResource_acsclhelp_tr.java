/*
 * Supplies Turkish text for command-line help, tool names and dialog labels through the standard
 * ListResourceBundle lookup. ResourceBundle.getBundle picks this class by its _tr suffix for a
 * Turkish locale, calls getContents once to load the key/value rows, and then answers getString by
 * key, falling back to a parent bundle for any key absent here. Each row pairs a constant from
 * AcsMriKeys_acsclhelp with its translated value, so a new message needs both a key constant and a
 * row. Several values are java.util.Formatter patterns whose argument indexes and conversions must
 * match what callers pass.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/*
 ***************
 Resource Bundle
 ***************
*/

@Copyright_tr
(
 "Licensed Materials - Property of IBM\n" +
 "5733-XJ1\n" +
 "(C) Copyright IBM Corp. 2012, 2014.\n" +
 "All Rights Reserved.\n" +
 "US Government Users Restricted Rights - " +
 "Use, duplication or disclosure restricted by " +
 "GSA ADP Schedule Contract with IBM Corp.\n"
)

public class AcsmResource_acsclhelp_tr extends ListResourceBundle
{
  // ListResourceBundle calls this lazily, the first time a key is looked up, and copies the
  // returned rows into its own key-to-value map. It reads element 0 of each row as a String key
  // and element 1 as the value, and throws NullPointerException if either is null. A row with any
  // other shape therefore fails at load time, not when the single bad key is requested.
  @Override
  protected
	Object[][] getContents()
  {
	// The array is an instance field assigned during construction, so it is already populated
	// whenever the superclass asks for it.
	return m_contents;
  }

  // Every value here is a String, and lookups go through the key constants, so row order has no
  // effect on results. Format patterns must keep their specifiers when edited.
  // ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING takes two strings and two integers: with arguments
  // ("Database", "sys1", 1, 30), %1$s is the service, %2$s the host, and the text ends "ssl=1,
  // timeout=30". A non-integer for %3$d or %4$d throws IllegalFormatConversionException. USINGPORT
  // has one %d, PORT_STR one %s, and RMTCMD_FORMATSTR_MSG mixes three %s with a %4$d. ACSPING_DESC
  // carries HTML list markup with embedded newlines, not plain text. ACSLOG_HELP_LEVEL keeps the
  // level names OFF, INFO, SEVERE, WARNING and FINEST untranslated.
  private final
  //INS: turkish strings
  Object[][] m_contents = {
	  { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM,            "Yarat\u0131lacak ya da de\u011fi\u015ftirilecek sistem konfig\u00fcrasyonunun ad\u0131" },
	  { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID,               "Bu sistem i\u00e7in varsay\u0131lan kullan\u0131c\u0131 kimli\u011fini ayarla" },
	  { AcsMriKeys_acsclhelp.ACSCFG_HELP_R,                 "Y\u00fcr\u00fcrl\u00fckteki ayarlar\u0131 de\u011fi\u015ftir" },
	  { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH,          "5250 oturum tan\u0131t\u0131m\u0131 i\u00e7in varsay\u0131lan yolu ayarla" },
	  { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL,               "SSL\'yi Ge\u00e7erli/Ge\u00e7ersiz K\u0131l (1=a\u00e7\u0131k, 0=kapal\u0131)" },
	  { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL,               "Sistem konfig\u00fcrasyonunu sil" },
	  { AcsMriKeys_acsclhelp.ACSCFG_NAME,                   "Konfig\u00fcrasyon Hizmet Program\u0131" },
	  { AcsMriKeys_acsclhelp.ACSCFG_DESC,                   "Y\u00fcr\u00fcrl\u00fckteki kullan\u0131c\u0131 i\u00e7in sistem konfig\u00fcrasyonlar\u0131n\u0131 tan\u0131mlar" },
	  { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE,           "Yarat\u0131lacak dosya" },
	  { AcsMriKeys_acsclhelp.ACSBACKUP_DESC,                "T\u00fcm kullan\u0131c\u0131 ayarlar\u0131n\u0131 yedekle" },
	  { AcsMriKeys_acsclhelp.ACSBACKUP_NAME,                "Yedekleme Hizmet Program\u0131" },
	  { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT,             "Konfig\u00fcrasyonu D\u0131\u015fa Aktar" },
	  { AcsMriKeys_acsclhelp.ACSRESTORE_DESC,               "T\u00fcm kullan\u0131c\u0131 ayarlar\u0131n\u0131 geri y\u00fckler" },
	  { AcsMriKeys_acsclhelp.ACSRESTORE_NAME,               "Geri Y\u00fckleme Hizmet Program\u0131" },
	  { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE,          "Ger y\u00fckleme yap\u0131lacak dosya" },
	  { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT,            "Konfig\u00fcrasyonu \u0130\u00e7e Aktar" },
	  { AcsMriKeys_acsclhelp.ACSPROPS_DESC,                 "Genel tercihlerin konfig\u00fcrasyonunu tan\u0131mla" },
	  { AcsMriKeys_acsclhelp.ACSPROPS_NAME,                 "Tercihler" },
	  { AcsMriKeys_acsclhelp.ACSMEDIC_DESC,                 "Hizmet i\u00e7in hata ay\u0131klama verilerini toplar" },
	  { AcsMriKeys_acsclhelp.ACSMEDIC_NAME,                 "Medic (hata ay\u0131klama verileri toplay\u0131c\u0131s\u0131)" },
	  { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT,              "Paket Hizmet G\u00fcnl\u00fckleri" },
	  { AcsMriKeys_acsclhelp.ACSLOGON_NAME,                 "Oturum A\u00e7ma Yard\u0131mc\u0131 Program\u0131" },
	  { AcsMriKeys_acsclhelp.ACSLOGON_DESC,                 "Verilen sistemde oturum a\u00e7ma i\u015flemini ger\u00e7ekle\u015ftirir ya da parolay\u0131 \u00f6nbellekten temizler" },
	  { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C,               "Parola \u00f6nbelle\u011fini temizler (oturum a\u00e7ma i\u015flemi ger\u00e7ekle\u015ftirmek yerine)" },
	  { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID,          "Bir kullan\u0131c\u0131 kimli\u011fi belirler" },
	  { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD,        "Bir parola belirler" },
	  { AcsMriKeys_acsclhelp.ACSLOG_DESC,                   "Hizmete ili\u015fkin iletileri g\u00fcnl\u00fc\u011fe kaydetmek i\u00e7in e\u015fi\u011fi ayarlar" },
	  { AcsMriKeys_acsclhelp.ACSLOG_NAME,                   "G\u00fcnl\u00fck Hizmet Program\u0131" },
	  { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL,             "Oturum a\u00e7ma d\u00fczeyini belirleyin: OFF,INFO,SEVERE,WARNING,FINEST" },
	  { AcsMriKeys_acsclhelp.ACSDUMP_NAME,                  "Hizmet G\u00fcnl\u00fckleri Olu\u015ftur" },
	  { AcsMriKeys_acsclhelp.ACSDUMP_DESC,                  "IBM destek i\u00e7in y\u00fcr\u00fcrl\u00fckteki etkin i\u015f par\u00e7ac\u0131klar\u0131n\u0131n anl\u0131k g\u00f6r\u00fcn\u00fcm\u00fcn\u00fc al\u0131r" },
	  { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP,         "Ayr\u0131ca, bir y\u0131\u011f\u0131n d\u00f6k\u00fcm\u00fc ister" },
	  { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME,        "SSL Sertifikas\u0131 A\u015fa\u011f\u0131 Y\u00fckleme Hizmet Program\u0131" },
	  { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC,        "G\u00fcvenli bir ba\u011flant\u0131 kurmak i\u00e7in kullanmak \u00fczere IBM i'den bir sertifika yetkisini a\u015fa\u011f\u0131 y\u00fckler." },
	  { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT,     "SSL Sertifikas\u0131n\u0131 A\u015fa\u011f\u0131 Y\u00fckle" },
	  { AcsMriKeys_acsclhelp.ACSPING_NAME,                  "Ba\u011flant\u0131 do\u011frulama" },
	  { AcsMriKeys_acsclhelp.ACSPING_DESC,                  "<html>A\u015fa\u011f\u0131daki hizmetlere ba\u011flanmay\u0131 deneyerek IBM i ba\u011flant\u0131s\u0131n\u0131 do\u011frular: \n<ul> \n <li>Merkezi Sunucu\n <li>Komut\n <li>Veri Taban\u0131\n <li>Veri Kuyruklar\u0131\n <li>Dosya\n <li>Yazd\u0131r\n <li>Kay\u0131t d\u00fczeyinde eri\u015fim\n <li>Oturum A\u00e7ma\n</ul>\n</html>" },
	  { AcsMriKeys_acsclhelp.ACSPING_GUITEXT,               "Ba\u011flant\u0131y\u0131 Do\u011frula" },
	  { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR,          "%1$s hizmeti ba\u011flant\u0131s\u0131 do\u011frulan\u0131yor..." },
	  { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE,          "-------------- Bitti! --------------" },
	  { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "'%2$s' anasisteminde '%1$s' hizmetine ba\u011flan\u0131lmaya \u00e7al\u0131\u015f\u0131l\u0131yor, ssl=%3$d, timeout=%4$d" },
	  { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT,  "\tkap\u0131 numaras\u0131 %d kullan\u0131l\u0131yor"  },
	  { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE,              "Donan\u0131m konsolu tipi ve anasistem" },
	  { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME,              "Donan\u0131m konsolu" },
	  { AcsMriKeys_acsclhelp.ACSPING_PORT_STR,              "kap\u0131 %s" },
	  { AcsMriKeys_acsclhelp.ACSMAINT_NAME,                 "Bak\u0131m hizmet program\u0131" },
	  { AcsMriKeys_acsclhelp.ACSMAINT_DESC,                 "\u00c7e\u015fitli bak\u0131m g\u00f6revlerini ger\u00e7ekle\u015ftirir" },
	  { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT,              "Bak\u0131m \u0130\u00e7in S\u0131f\u0131rla" },
	  { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "Konfig\u00fcrasyonu \u0130\u00e7e Aktar"},
	  { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, 	"Bu i\u015flev, y\u00fcr\u00fcrl\u00fckteki kullan\u0131c\u0131n\u0131n konfig\u00fcrasyonunu belirtilen dosyadan i\u00e7e aktar\u0131r."},
	  { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE,"Konfig\u00fcrasyonu D\u0131\u015fa Aktar"},
	  { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "Bu i\u015flev, y\u00fcr\u00fcrl\u00fckteki kullan\u0131c\u0131n\u0131n konfig\u00fcrasyonunu belirtilen dosyada saklar."},
	  { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM,                        "Sistemin ad\u0131" },
	  { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI,           					"Grafik kullan\u0131c\u0131 arabiriminin g\u00f6r\u00fcnt\u00fclenip g\u00f6r\u00fcnt\u00fclenmeyece\u011fini belirtir" }, 
	  { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS,							"Belirli bir kap\u0131 listesini belirtir" },
	  { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT,								"Bir ba\u011flant\u0131 zamana\u015f\u0131m\u0131n\u0131 (saniye cinsinden) belirtir" },
	  { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL,              					"SSL kullan\u0131larak ba\u011flan\u0131l\u0131p ba\u011flan\u0131lmayaca\u011f\u0131n\u0131 belirtir" },
	  { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH,            				"SSL kullan\u0131l\u0131yorsa, temel sunucu kimlik belirleme i\u015flemlerinin ger\u00e7ekle\u015ftirilip ger\u00e7ekle\u015ftirilmeyece\u011fini belirtir" },
	  //INS: Remote command keys.
	  { AcsMriKeys_acsclhelp.RMTCMD_NAME,                                 "Uzak Komut" },
	  { AcsMriKeys_acsclhelp.RMTCMD_DESC,                                 "Bir uzak komutu \u00e7al\u0131\u015ft\u0131r\u0131r" },
	  { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT,                              "Uzak Komut" },
	  { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG,                        "%1$s: %2$s (tip=%3$s, \u00f6nem d\u00fczeyi=%4$d)" },
	  { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD,                         	  "\u00c7al\u0131\u015ft\u0131r\u0131lacak bir komut" },
	  //INS: Start of Migrate stuff.
	  { AcsMriKeys_acsclhelp.MIGRATE_DELETE,                              "Bir veya daha fazla sistem i\u00e7in konfig\u00fcrasyonu sil"},
	  { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,                      "Bir Windows ortam\u0131 silindi\u011finde, tan\u0131ml\u0131 t\u00fcm sistem konfig\u00fcrasyonlar\u0131 da silinir.\n\nBu ortam\u0131 silmek istedi\u011finizden emin misiniz?"},
	  { AcsMriKeys_acsclhelp.MIGRATE_DESC,                                "IBM i Access Client Solutions ve eski Windows ortam\u0131 aras\u0131ndaki sistem konfig\u00fcrasyonlar\u0131n\u0131 y\u00f6net"},
	  { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE,                          "Yarat\u0131lacak Windows ortam\u0131n\u0131n ad\u0131n\u0131 gir"},
	  { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE,                          "Se\u00e7ili Windows ortam\u0131n\u0131 ve t\u00fcm sistemlerini sil"},
	  { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT,                         "Ortam"},
	  { AcsMriKeys_acsclhelp.MIGRATE_EXPORT,                              "Bir veya daha fazla sistem konfig\u00fcrasyonunu eski Windows ortam\u0131na aktar"},
	  { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT,                             "Ba\u011flant\u0131lar\u0131 Kopyala"},
	  { AcsMriKeys_acsclhelp.MIGRATE_IMPORT,                              "Bir veya daha fazla sistem konfig\u00fcrasyonunu eski Windows ortam\u0131ndan i\u00e7e aktar"},
	  { AcsMriKeys_acsclhelp.MIGRATE_JAVA,                                "IBM i Access Client Solutions"},
	  { AcsMriKeys_acsclhelp.MIGRATE_NAME,                                "Konfig\u00fcrasyonlar\u0131 Ge\u00e7ir"},
	  { AcsMriKeys_acsclhelp.MIGRATE_NOSYS,                               "Sistem konfig\u00fcrasyonu \'%1$s\' bulunam\u0131yor. "},
	  { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM,                              "\u0130\u00e7e aktar\u0131lacak, d\u0131\u015fa aktar\u0131lacak veya silinecek bir sistem konfig\u00fcrasyonunun ad\u0131"},
	  { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS,                             "IBM i Access (Windows)"},
	 //DOC: End of Migrate stuff.
	  { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS,           				"Sistem adlar\u0131n\u0131n virg\u00fclle ayr\u0131lm\u0131\u015f bir listesi"}, 
	  { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, 									"Parola de\u011fi\u015fikli\u011fi hizmet program\u0131"}, 
	  { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC,										"Kullan\u0131c\u0131n\u0131n sistem parolalar\u0131n\u0131 de\u011fi\u015ftirmesine olanak sa\u011flar."}
  };
}
