/*
 * Supplies Turkish text for the titles, status messages, error messages and command-line help of
 * data transfer tools by mapping each CwbMriKeys_cwbtfbr key to one string. Because it extends
 * ListResourceBundle and its name ends in _tr, ResourceBundle.getBundle loads it for a Turkish
 * locale under the base name CwbmResource_cwbtfbr in this package, and every lookup is answered
 * from the pairs that getContents hands back. The m_contents table is the only state; it is built
 * when an instance is constructed, before any lookup can reach getContents. Many values hold
 * java.util.Formatter positional specifiers such as %1$s, so a caller formatting them with
 * String.format supplies the arguments by position, the first argument filling %1$s.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;

import java.util.ListResourceBundle;

/**
 * The annotation carries the notice text as its one argument. Nothing in this class reads it, so
 * editing it leaves the strings this bundle returns unchanged.
 */
@Copyright_tr("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbtfbr_tr extends ListResourceBundle {
    /**
     * ListResourceBundle calls this the first time it needs a lookup and copies the pairs into its
     * own map. Each inner array must therefore be a pair whose key is a non-null String and whose
     * value is non-null, or loading fails with an exception. It returns the field itself, not a
     * copy, so any change a caller makes to the returned array alters the table for later readers
     * of this instance. A key with no entry here is not an error in this class: ResourceBundle
     * then searches the parent bundle and throws MissingResourceException only if no bundle in the
     * chain has the key.
     */
    @Override
    public Object[][] getContents() { return m_contents; }

    /**
     * Java escapes are resolved at compile time, so the value text differs from the source text.
     * "\\\\" in the source stores two backslash characters, and "\\n" stores a backslash followed
     * by the letter n rather than a line break. For example, formatting the elapsed-time entry
     * with "1", "5", "7", "250" and "3907250" gives "Geçen aktarma süresi: 1 saat 5 dakika 7.250
     * saniye (3907250 ms)", because 3600 + 300 + 7.25 seconds is 3907250 ms. The seconds fraction
     * is inserted exactly as passed, so padding it, for example 250 rather than 25, is up to the
     * caller. The completion-time entry takes seven arguments, joined by two hyphens, a space and
     * three periods.
     */
    private final Object[][] m_contents =
    {
        { CwbMriKeys_cwbtfbr.IDS_PGMTITLE, "IBM i'den Veri Aktarma" },
        { CwbMriKeys_cwbtfbr.IDS_RECVSUCCESS, "Alma işlemi tamamlandı." },
        { CwbMriKeys_cwbtfbr.IDS_RECVFAIL, "Alma işlemi başarısız oldu." },
        { CwbMriKeys_cwbtfbr.IDS_PCFDFMATCH, "Kişisel bilgisayar dosya adı ile alan tanımlama dosyası adları aynı.\\nAlma işlemi başarısız oldu." },
        { CwbMriKeys_cwbtfbr.IDS_STARTSRVFAIL, "%1$s ile bağlantı kurulamıyor." },
        { CwbMriKeys_cwbtfbr.IDS_DISPNOTSUPP, "Toplu kipte görünüme yükleme işlemi desteklenmez." },
        { CwbMriKeys_cwbtfbr.IDS_NOTRECVFILE, "Belirlenen dosya bir alma dosyası değil - %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_KEYNOTFOUND, "Dosya bozulmuş olabilir; anahtar bulunamadı - %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_INVFILE, "Dosya geçersiz; bozulmuş olabilir - %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_RTONOTRECV, "%1$s, bir alma dosyası değil. " },
        { CwbMriKeys_cwbtfbr.IDS_INTERNALERROR, "İç hata." },
        { CwbMriKeys_cwbtfbr.IDS_INVFILETYPE, "Geçersiz dosya aktarma tipi - %1$s." },
        { CwbMriKeys_cwbtfbr.IDS_NOTVALIDREQ, "%1$s, kişisel bilgisayar istek dosyasına aktarma için geçerli bir değer değil." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_1, "RTOPCB [/S] [[/I] [dosya adı [/C] [...]] | [[/I] /F liste dosyası]] [/P dosya adı]" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_2, "  /S         Aktarma bilgilerini görüntüler." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_3, "  dosya adı  IBM i'den kişisel bilgisayara aktarma isteği (.DTF, .TTO)," },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_4, "             Rumba (.RTO) ya da  Windows 3.1 (.DT) dosya aktarma isteği." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_5, "  /C         Sonraki dosyayı, öncekinden bağımsız olarak" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_6, "             işler." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_7, "  /F         Liste dosyasındaki dosyaları işler (her satıra bir dosya adı/satır)." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_8, "  liste dosyası  Aktarılacak dosyaların listesini içeren dosya." },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_9, "Örnekler:" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_10, "  RTOPCB c:\\\\geçici\\\\sınama.tto" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_11, "  RTOPCB /S c:\\\\temp\\\\test.tto /C c:\\\\temp\\\\trans.tto" },
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_12, "  RTOPCB /S /F c:\\\\temp\\\\transfer" },
        { CwbMriKeys_cwbtfbr.IDS_INVSYSNAME, "IBM i adı geçersiz ya da konfigürasyonu tanımlanmamış. Aktarma işlemi başarısız oldu." },
        { CwbMriKeys_cwbtfbr.IDS_SNDSUCCESS, "Gönderme işlemi tamamlandı." },
        { CwbMriKeys_cwbtfbr.IDS_SNDFAIL, "Gönderme işlemi başarısız oldu." },
        { CwbMriKeys_cwbtfbr.IDS_TOOMANYFILES, "Çok fazla dosya belirlendi. IBM i'ye aktarma işlemi aynı anda yalnızca bir dosya için gerçekleştirilebilir." },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_1, "RFROMPCB [/S] [[/I] [dosya adı [/C] [...]] | [[/I] /F liste dosyası]]" },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_2, "  dosya adı   Kişisel bilgisayardan IBM i'ye aktarma isteği (.DTT, .TFR)," },
        { CwbMriKeys_cwbtfbr.IDS_TABLE, "Çizelge" },
        { CwbMriKeys_cwbtfbr.IDS_RFROM_TITLE, "IBM i'ye Veri Aktarma" },
        { CwbMriKeys_cwbtfbr.IDS_NOTVALIDSND_REQ,"%1$s, IBM i istek dosyasına aktarma için geçerli bir değer değil." },
        { CwbMriKeys_cwbtfbr.IDS_IGNORE_WARNINGS,"  /I         Uyarıların dikkate alınmamasını sağlar." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_INIT_ERROR,"RXFERPCB için gereken bileşenler başlatılamadı." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_FAILED,"%1$s aktarma isteği BAŞARISIZ OLDU. " },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_SUCCESS,"%1$s aktarma isteği BAŞARILI OLDU. " },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN_ERROR,"Hata nedeni saptanamadı." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_UID,"Aktarma isteğine ilişkin Kullanıcı Kimliği belirlenemedi." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_PWD,"Aktarma isteğine ilişkin Parola belirlenemedi." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_TITLE, "IBM i Veri Aktarma RXFERPCB" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ELAPSED_TIME,"Geçen aktarma süresi: %1$s saat %2$s dakika %3$s.%4$s saniye (%5$s ms)" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_TRUNCATION,"Kesme" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROUNDING,"Yuvarlama" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_MISSING_DATA,"Eksik Veri" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNTRANS_FIELD,"Çevrilemez Alan" },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_4, "  RFROMPCB c:\\\\temp\\\\test.tfr" },
        { CwbMriKeys_cwbtfbr.IDS_NUMFILES, "Yaratılan dosya sayısı: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_TOTTABLES, "Toplam çizelge sayısı: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_TRANSFILE, "Aktarma dosyası: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_UNXLFIELDS, "Çevrilemeyen alanlar: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_ROWSTRANS, "Aktarılan satır sayısı: %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_DEP_FAIL, "Aktarma hatası - aktarma işlevinden çıkılıyor." },
        { CwbMriKeys_cwbtfbr.IDS_NO_LIST_FILE, "Liste dosyası yok." },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_5, "             Rumba (.RTO) ya da  Windows 3.1 (.DT) dosya aktarma isteği." },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_6, "  RFROMPCB /S c:\\\\geçici\\\\sınama.tfr /C c:\\\\geçici\\\\aktarma.tfr" },
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_7, "  RFROMPCB /S /F c:\\\\geçici\\\\aktarma" },
        { CwbMriKeys_cwbtfbr.IDS_TITLE, "IBM i Access Veri Aktarma" },
        { CwbMriKeys_cwbtfbr.IDS_PREVIOUS,  "Önceki" },
        { CwbMriKeys_cwbtfbr.IDS_NEXT,  "Sonraki" },
        { CwbMriKeys_cwbtfbr.IDS_OUTOFMEM, "Bellek yetersiz." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN, "Bilinmeyen Hata" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ERROR_TYPE, "      Hata Tipi:    %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_WARNING_TYPE, "      Uyarı Tipi:  %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROW, "      Satır:     %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_COLUMN, "      Kolon:  %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERR_MSGS, "Veri Hata/Uyarı İletileri:" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ISERIES_ACCESS_MESSAGES, "IBM i Access Hata İletileri:" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_USAGE, "RXFERPCB [istek kullanıcı kimliği parola [/P dosya adı]]\\n          [/F [/T] liste dosyası kullanıcı kimliği parola]\\n\\n  istek    .DTF, .DTT, .TTO ya da .TFR tipindeki IBM i Access yukarı\\n             ya da aşağı yükleme isteğinin nitelenmiş açık dosya adı.\\n  /P         Parametre imleyicilerinin değerlerini (satır başına bir\\n             değer) içeren bir dosya, yalnızca aşağı yükleme istekleri desteklenir.\\n  /F         Liste dosyasındaki dosyaları işler (her satıra bir dosya adı/satır).\\n  /T         İstek başarısız olursa, işlemi sona erdirir.\\n  liste dosyası   İşlenecek aktarma dosyalarının listesini içeren dosya.\\n  kullanıcı kimliği     İstekte belirlenen sisteme ilişkin geçerli bir IBM i\\n             kullanıcı tanıtımı.\\n  parola   Belirlenen kullanıcı tanıtımının geçerli parolası." },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_COMPLETION_TIME, "   Tamamlanma Süresi          = %1$s-%2$s-%3$s %4$s.%5$s.%6$s.%7$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROWS_TRANSFERRED, "   Aktarılan Satır Sayısı        = %1$s" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_ERRORS, "   Veri Hataları Ortaya Çıktı  = Hayır" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERRORS_OCC, "   Veri Hataları Ortaya Çıktı  = Evet" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_WARN, "   Veri Uyarıları Ortaya Çıktı = Hayır" },
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_WARN_OCC, "   Veri Uyarıları Ortaya Çıktı = Evet" },
        { CwbMriKeys_cwbtfbr.IDS_EMPTY_LISTFILE, "İşlenecek istek yok. Liste dosyası boş." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM1, "  /P         Parametre imleyicilerinin değerlerini (satır başına bir değer) içeren bir dosya." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM2, "  RTOPCB /S c:\\\\temp\\\\test.dtf /P parfile.txt" },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_MISSING, "Veri Aktarma isteği, parametre imleyici değerleri dosyasında bulunmayan bir parametre değerini bekliyor." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTSUPPORTED, "Bu aktarma isteği tipi için bir parametre imleyici değerleri dosyası belirlenmemesi gerekir." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTEXIST, "Parametre imleyici değerleri dosyası yok." },
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM_WHERE_ERROR, "Aktarma isteği dosyasında belirlenen 'where' deyimi yanlış. Sözdizimini doğrulayın ve uygun düzeltmeleri yapın." }
    };
}
