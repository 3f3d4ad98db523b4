/*
 * Supplies Turkish text for the standard file, document, parsing and mail messages, keyed by
 * constants from CwbMriKeys_afxres, as a java.util.ListResourceBundle. The base class calls
 * getContents once, the first time a lookup needs it, and copies the pairs into its own map. Later
 * lookups by key read that map. They no longer read the array. If a key is missing here and the
 * bundle was loaded through ResourceBundle.getBundle, the lookup goes on to the parent bundle in
 * the chain.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;

import java.util.ListResourceBundle;

/**
 * The annotation only carries a legal notice string, and lookups ignore it. The class needs a
 * public no-argument constructor for ResourceBundle.getBundle to build it by reflection, and the
 * implicit default constructor meets that need.
 */
@Copyright_tr(
   "Licensed Materials - Property of Example Corp\n"+
   "5733-XJ1\n"+
   "(C) Copyright Example Corp. 2012, 2014.\n"+
   "All Rights Reserved.\n"+
   "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n"
)
public class CwbmResource_afxres_tr extends ListResourceBundle
{

    /**
     * Each row is a key and its text. ListResourceBundle casts each key to String and throws
     * NullPointerException for a null key or value. If two rows share a key, the later row
     * overwrites the earlier one when the map is built, so keys must stay unique. Values may
     * repeat, as the NONE, GENERIC and end-of-file messages do. Placeholders use
     * java.util.Formatter positional syntax. For example, formatting the integer range message
     * with String.format and the arguments 1 and 10 gives "Lütfen 1 - 10 arasında bir tamsayı
     * girin.". In Java source, "\\n" is a backslash followed by n, so these values store that
     * two-character sequence and no real line break. Any splitting into lines is left to whoever
     * displays the text. Trailing spaces in some values are kept exactly as written.
     */
    private final Object[][] m_contents = {
      { CwbMriKeys_afxres.AFX_IDS_OPENFILE, "Aç" },
      { CwbMriKeys_afxres.AFX_IDS_SAVEFILE, "Farklı Sakla" },
      { CwbMriKeys_afxres.AFX_IDS_ALLFILTER, "Tüm Dosyalar (*.*)" },
      { CwbMriKeys_afxres.AFX_IDS_UNTITLED, "Başlıksız" },
      { CwbMriKeys_afxres.AFX_IDS_ABOUT, "%1$s Hakkında\\205" },
      { CwbMriKeys_afxres.AFX_IDS_MEMORY_EXCEPTION, "Bellek yetersiz." },
      { CwbMriKeys_afxres.AFX_IDS_NOT_SUPPORTED_EXCEPTION, "Desteklenmeyen bir işlem yapılmak istendi." },
      { CwbMriKeys_afxres.AFX_IDS_RESOURCE_EXCEPTION, "Gereken bir kaynak kullanılabilir değildi." },
      { CwbMriKeys_afxres.AFX_IDS_USER_EXCEPTION, "Bilinmeyen bir hata ortaya çıktı." },
      { CwbMriKeys_afxres.AFX_IDP_INVALID_FILENAME, "Geçersiz dosya adı." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_OPEN_DOC, "Belge açılamadı." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_SAVE_DOC, "Belge saklanamadı." },
      { CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE, "%1$s için yapılan değişiklikler saklansın mı?" },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_CREATE_DOC, "Boş belge yaratılamadı." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_TOO_LARGE, "Dosya açılamayacak kadar büyük." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_START_PRINT, "Yazdırma işi başlatılamadı." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_LAUNCH_HELP, "Yardım başlatılamadı." },
      { CwbMriKeys_afxres.AFX_IDP_INTERNAL_FAILURE, "İç uygulama hatası." },
      { CwbMriKeys_afxres.AFX_IDP_COMMAND_FAILURE, "Komut başarısız oldu." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_MEMORY_ALLOC, "İşlem gerçekleştirmek için yeterli bellek yok." },
      { CwbMriKeys_afxres.AFX_IDP_GET_NOT_SUPPORTED, "Salt yazılır özellik okunamıyor." },
      { CwbMriKeys_afxres.AFX_IDP_SET_NOT_SUPPORTED, "Salt okunur özellik yazılamadı." },
      { CwbMriKeys_afxres.AFX_IDP_UNREG_DONE, "Sistem kayıt dosyası girişleri kaldırıldı ve (varsa) INI dosyası silindi." },
      { CwbMriKeys_afxres.AFX_IDP_UNREG_FAILURE, "Sistem kayıt dosyası girişlerinin (ya da INI dosyasının) tümü kaldırılmadı." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_FORMAT, "Beklenmeyen dosya biçimi." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_PATH, "%1$s\\nBu dosya bulunamıyor.\\nDoğru yol ve dosya adının verildiğini doğrulayın." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_DISK_FULL, "Hedef disk sürücüsü dolu." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_READ, "%1$s dosyasından okunamıyor, başka bir kullanıcı tarafından açılmış." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_WRITE, "%1$s dosyasına yazılamıyor, yalnızca okunur ya da başka bir kullanıcı tarafından açılmış." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_READ, "%1$s okunurken beklenmeyen bir hata ortaya çıktı." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_WRITE, "%1$s öğesine yazılırken beklenmeyen bir hata ortaya çıktı." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_INT, "Lütfen bir tamsayı girin." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_REAL, "Lütfen bir sayı girin." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_INT_RANGE, "Lütfen %1$s - %2$s arasında bir tamsayı girin." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_REAL_RANGE, "Lütfen %1$s - %2$s arasında bir sayı girin." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_STRING_SIZE, "Lütfen en fazla %1$s karakter girin. " },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_RADIO_BUTTON, "Lütfen bir düğme seçin." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_BYTE, "Lütfen 0 - 255 arasında bir tamsayı girin." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_UINT, "Lütfen pozitif bir tamsayı girin." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_DATETIME, "Lütfen bir tarih ve/veya saat girin." },
      { CwbMriKeys_afxres.AFX_IDP_PARSE_CURRENCY, "Lütfen bir para birimi girin." },
      { CwbMriKeys_afxres.AFX_IDS_UNKNOWNTYPE, "Bilinmeyen Tip" },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_NOTIFY, "%1$s\\nBelge kaydedilemiyor.\\nBelge zaten açık olabilir." },
      { CwbMriKeys_afxres.AFX_IDP_NO_ERROR_AVAILABLE, "Hata iletisi yok." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_NONE, "Hata ortaya çıkmadı." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_GENERIC, "%1$s öğesine erişilirken bilinmeyen bir hata oluştu. " },
      { CwbMriKeys_afxres.AFX_IDP_FILE_NOT_FOUND, "%1$s bulunamadı. " },
      { CwbMriKeys_afxres.AFX_IDP_FILE_BAD_PATH, "%1$s geçersiz bir yol içeriyor." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_TOO_MANY_OPEN, "%1$s açılamadı; çok fazla açık dosya var." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_ACCESS_DENIED, "%1$s öğesine erişim reddedildi." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_INVALID_FILE, "%1$s ile geçersiz bir dosya işleyicisi ilişkilendirildi." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_REMOVE_CURRENT, "%1$s, yürürlükteki dizin olduğundan kaldırılamadı." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_DIR_FULL, "Dizin dolu olduğu için %1$s yaratılamadı. " },
      { CwbMriKeys_afxres.AFX_IDP_FILE_BAD_SEEK, "%1$s üzerinde arama başarısız oldu." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_HARD_IO, "%1$s dosyasına erişilirken bir donanım G/Ç hatası bildirildi." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_SHARING, "%1$s dosyasına erişilirken bir paylaşım ihlali ortaya çıktı." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_LOCKING, "%1$s dosyasına erişilirken bir kilitleme ihlali ortaya çıktı." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_DISKFULL, "%1$s dosyasına erişilirken disk doluydu." },
      { CwbMriKeys_afxres.AFX_IDP_FILE_EOF, "Dosya sonu geçildikten sonra %1$s dosyasına erişim girişiminde bulunuldu." },
      { CwbMriKeys_afxres.AFX_IDS_UNNAMED_FILE, "adlandırılmamış dosya" },
      { CwbMriKeys_afxres.AFX_IDP_ARCH_NONE, "Hata ortaya çıkmadı." },
      { CwbMriKeys_afxres.AFX_IDP_ARCH_GENERIC, "%1$s öğesine erişilirken bilinmeyen bir hata oluştu. " },
      { CwbMriKeys_afxres.AFX_IDP_ARCH_READONLY, "%1$s okumasına yazma girişiminde bulunuldu." },
      { CwbMriKeys_afxres.AFX_IDP_ARCH_ENDOFFILE, "Dosya sonu geçildikten sonra %1$s dosyasına erişim girişiminde bulunuldu." },
      { CwbMriKeys_afxres.AFX_IDP_ARCH_WRITEONLY, "%1$s yazmasından okuma girişiminde bulunuldu." },
      { CwbMriKeys_afxres.AFX_IDP_ARCH_BADINDEX, "%1$s bozuk biçimli. " },
      { CwbMriKeys_afxres.AFX_IDP_ARCH_BADCLASS, "%1$s beklenmeyen bir nesne içeriyor." },
      { CwbMriKeys_afxres.AFX_IDP_ARCH_BADSCHEMA, "%1$s yanlış bir şema içeriyor." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_LOAD, "Posta sistemi desteği yüklenemiyor." },
      { CwbMriKeys_afxres.AFX_IDP_INVALID_MAPI_DLL, "Posta sistemi DLL dosyası geçersiz." },
      { CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_SEND, "Posta gönderme işlevi ileti gönderemedi." },
      { CwbMriKeys_afxres.AFX_IDS_OCC_SCALEUNITS_PIXELS, "piksel" },
      };

    /**
     * ListResourceBundle calls this method to fill its lookup table, and after that it does not
     * need the array again. Rows added or edited in the array only show up in bundles loaded
     * afterwards, because ResourceBundle caches a loaded instance.
     */
    @Override
    public Object[][] getContents()
    {
        // The method returns the field itself and makes no copy. Every call therefore gives back
        // the same array instance.
        return m_contents;
    }

}
