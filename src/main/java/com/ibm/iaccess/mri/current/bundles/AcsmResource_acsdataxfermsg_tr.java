/*
 * Supplies Turkish texts for data transfer messages as a ListResourceBundle, keyed by the
 * constants of AcsMriKeys_acsdataxfermsg. ListResourceBundle calls getContents the first time a
 * key or the key set is asked for. It then copies the key/value pairs into its own lookup map and
 * answers every later getString or getObject call from that map. No state is shared apart from the
 * one contents array, and callers need no call order other than going through ResourceBundle.
 * Texts hold positional Formatter specifiers such as %1$s and literal $SYSNAME$ tokens, which this
 * class stores as they are and never replaces.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;

import java.util.ListResourceBundle;

/**
 * Because of the _tr suffix, ResourceBundle.getBundle loads this class for a Turkish locale when
 * asked for the base name ending in AcsmResource_acsdataxfermsg. Any key missing from this table
 * goes on to the parent bundle in the normal lookup chain, if one exists.
 */
@Copyright_tr("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsdataxfermsg_tr extends ListResourceBundle
{
    /**
     * Each row is a pair {key, text}, and ListResourceBundle casts the first element to String. A
     * key constant that is not a String at run time therefore fails with ClassCastException on
     * first lookup, and a null key or null text fails with NullPointerException. If a key appears
     * twice, the later row wins because the rows go into a map in order. Several keys deliberately
     * share identical Turkish text, which is allowed. Specifiers are positional: formatting the
     * IDS_SCAN_MISMATCH text with String.format(text, 12, 3) fills %1$s with 12 and %2$s with 3,
     * giving "satır 12, kolon 3". A literal percent sign added to any text would have to be
     * written as %% if the text is passed to Formatter.
     */
    private final Object[][] m_contents = {{AcsMriKeys_acsdataxfermsg.IDS_SCAN_MISMATCH, "Tarama işlemi kolon verilerinde uyumsuzluk saptadı (satır %1$s, kolon %2$s). Her bir kolondaki verilerin tümü aynı tipte olmalıdır.  Sorunu düzeltip verileri yeniden tarayın."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SCAN_BAD_COL_HEADER, "Tarama işleminde ilk satırda geçerli olmayan bir alan adı saptandı.  ‘Verilerin ilk satırında alan adları var’ seçeneğinin işaretini kaldırın ve verileri yeniden tarayın."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NO_FIELDS, "Hiçbir alan tanımlanmadığından, $SYSNAME$ veri tabanı dosyası yaratılamadı.  Alan listesi oluşturmak için verileri yeniden tarayın ve işlemi yineleyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_BAD_FIELD, "Alan tanımlarından birinde desteklenmeyen bir alan tipi bulunduğundan, $SYSNAME$ veri tabanı dosyası yaratılamadı.  Alan tanımını düzeltip işlemi yeniden deneyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INTERNAL_ERR, "Beklenmedik bir iç hata yüzünden $SYSNAME$ veri tabanı dosyası yaratılamadı.  Verileri yeniden tarayın ve yeniden deneyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_NULL_MISMATCH, "$SYSNAME$ veri tabanı dosyası yaratılamadı.  Boş kalamayacak bir alanda varsayılan değer olarak boş (NULL) değeri belirlenemez.  Alanı değiştirip yeniden deneyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SQL_INVALID_LENGTH, "Alan tanımlarından birinin uzunluk ya da ölçek değeri aralık dışında olduğundan, $SYSNAME$ veri tabanı dosyası yaratılamadı.  Hatalı alan tanımını değiştirip yeniden deneyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CANCEL, "Tarama işlemi durduruldu.  $SYSNAME$ dosyasının tamamlanamamış bir tarama işlemi sonucunda yaratılması, verilerinize uymayan bir veri tabanı dosyası oluşturulmasına neden olabilir.  Tarama işlemini tamamlamak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_SCAN_CHANGE, "Dosyanın yeniden taranmasını gerektirecek değişiklikler yapıldı.  Dosyanızı yeniden taramak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN, "İstemci dosyası taranmadı.  Dosyayı taramak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_NONSCAN_ACTIVE_SPREADSHEET, "Etkin hesap çizelgesi taranmadı.  Dosyayı taramak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_TYPE, "İstemci dosyasının tipi değişti.  Verilerinizi yeniden taramak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATE_RESCAN_NAME, "İstemci dosyasının adı değişti.  Verilerinizi yeniden taramak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_FILE_COMPLETE, "Aktarma isteği tamamlandı.\nAktarma istatistikleri: %1$s\n Aktarılan satır sayısı: %2$s"}
    , {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBRARY_MISSING, "$SYSNAME$ kitaplık adı eksik. Kitaplık adının $SYSNAME$ Kitaplık/Dosya(Üye) alanında belirtilmesi gerekiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_HOST_FILE_MISSING, "$SYSNAME$ dosya adı eksik. Dosya adının $SYSNAME$ Kitaplık/Dosya(Üye) alanında belirtilmesi gerekiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_HOST_MEMBER_MISSING, "$SYSNAME$ üye adı eksik. Üye adının $SYSNAME$ Kitaplık/Dosya(Üye) alanında belirtilmesi gerekiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DATA_TYPE_NOT_SUPPORTED, "Veri tipi %1$s aşağı yükleme için desteklenmiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_VALUE_TOO_LARGE, "Değer çok büyük (%1$s)"}
    , {AcsMriKeys_acsdataxfermsg.IDS_INFINITY_VALUE_FOUND, "Sonsuz değer bulundu"}
    , {AcsMriKeys_acsdataxfermsg.IDS_NAN_VALUE_FOUND, "NaN değeri bulundu"}
    , {AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_DIRECTORY, "Belirtilen dosya adı %1$s, bir dizin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_ASK_FOR_PARM_LABELS, "İlişkilendirilmiş etiketi olmayan en az bir parametre imleyicisi belirlendi.  Eksik etiketleri belirlemek istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_METADATA_MISSING, "Dosya üst verilerinin içeriği belirlenemiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS, "Belirlenen Veri Aktarma isteği dosyası önceden var.  Üzerine yazmak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_INVALID_TAB, "Geçerli Veri Aktarma isteğine sahip sekme seçilmedi."}
    , {AcsMriKeys_acsdataxfermsg.IDS_TRANSFER_NOT_CREATED, "Veri Aktarma isteği yaratılmadı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_PARSING_ERROR, "Dosya ayrıştırılırken bir hata ortaya çıktı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FILE_TYPE, "İsteğin dosya tipi desteklenmiyor ya da geçersiz."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_DEVICE_TYPE, "İsteğin aygıt tipi desteklenmiyor ya da geçersiz."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CONVERT_TO_ENCODING, "Dönüştürme tipi %1$s kodlamasından %2$s kodlamasına değiştirildi"}
    , {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_COMPLETE, "Geçiş tamamlandı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_OUTPUT_DIR_MISSING, "Geçiş çıktı dizini belirtilmedi."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DT_FILE_ALREADY_EXISTS, "Verileri alacak olan istemci dosyası önceden var."}
    , {AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE, "Belirtilen dosya adı %1$s önceden var. Üzerine yazmak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_NO_FILES_SELECTED, "Taşınacak seçili dosya yok. Listeden bir ya da daha fazla dosya seçin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_MIGRATION_INVALID_OUTPUT_DIR, "Çıktı hedefi bir dizin değil. Geçiş için geçerli bir çıktı dizini belirleyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB, "Veri aktarma işlemi devam ediyor. Veri aktarma isteği, sekme kapatılmadan önce tamamlanmalı ya da durdurulmalıdır."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB, "Veri aktarma işlemi devam ediyor. Veri aktarma isteği, yeni bir istek açılmadan önce tamamlanmalı ya da durdurulmalıdır."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DATA_CANNOT_BE_SENT_TO_HOST, "Veriler anasistem dosyasına gönderilemiyor. Anasistem alanı tipi: %1$s, istemci alanı tipi: %2$s, FDFX alanı adı: %3$s."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DATA_TRUNCATED, "Bu alandaki veriler, $SYSNAME$ alanı (%1$s) için çok uzun.  Veriler kesilecek."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SQL_ERROR, "Sunucu SQL hatası döndürdü."}
    , {AcsMriKeys_acsdataxfermsg.IDS_ATTRIBUTES_FAILURE, "Sunucu öznitelikleri ayarlanırken hata oluştu (Sistem %1$s)."}
    , {AcsMriKeys_acsdataxfermsg.IDS_OUT_OF_MEMORY, "Uygulamayı yürütmek için yeterli bellek yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DBCONNECTION_ERROR, "$SYSNAME$ sistemine bağlanmaya çalışılırken bir hata ortaya çıktı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIBORFILE_NOT_FOUND, "$SYSNAME$ kitaplığı ya da dosyası bulunamıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FILE_CREATE_FAILED, "İstemci dosyası yaratılamıyor (%1$s)."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FILE_REPLACE_FAILED, "İstemci dosyası başkasıyla değiştirilemiyor (%1$s)."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FILE_OPEN_FAILED, "İstemci dosyası açılamıyor (%1$s)."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FILE_NOT_FOUND, "İstemci dosyası bulunamıyor (%1$s)."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FDFX_FILE_NOT_FOUND, "Dosya açıklama dosyası bulunamıyor (%1$s)."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_MEMBER, "$SYSNAME$ dosya üyesi yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INTERNAL_ERROR, "Bu aktarma isteği işlenirken beklenmedik bir hata oluştu."}
    , {AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_FOUND, "Belirlenen aktarma isteği yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_REQUEST_NOT_VALID, "Aktarma isteği dosyası geçerli değil."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NO_HOST_FILE, "Aktarma isteği için bir $SYSNAME$ dosyası belirlenmeli."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_HOST_FILE, "$SYSNAME$ dosya adı yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_NAME, "Belirlenen $SYSNAME$ dosyası geçerli değil."}
    , {AcsMriKeys_acsdataxfermsg.IDS_BAD_HOST_LIB_OR_FILE, "$SYSNAME$ kitaplık/dosyası yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NO_SRC_AND_DB, "Aynı istekte, hem kaynak dosya hem de veri tabanı dosyası aktarılamaz."}
    , {AcsMriKeys_acsdataxfermsg.IDS_MEMBER_MISSING, "Dosya için yeni üye yaratılırken, üye adı belirlenmeli."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_ENCODING, "Belirlenen kodlama desteklenmiyor"}
    , {AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_EMPTY, "İstemci dosyasında aktarılacak veri yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FDF_REQUIRED, "Verileri aktarmak için, bir istemci dosya tanımlama dosyası (.fdfx) gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF, "Belirlenen istemci dosya tanımlama dosyası geçerli değil.  Lütfen geçerli bir .fdfx dosyası belirleyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_ROWS, "Hesap çizelgesi, satır sayısı üst sınırına ulaştı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SPREADSHEET_MAX_COLS, "Hesap çizelgesi, kolon sayısı üst sınırına ulaştı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_HOST_DATA_TYPE, "$SYSNAME$ dosyasında desteklenmeyen veri tipi (%1$s) var. "}
    , {AcsMriKeys_acsdataxfermsg.IDS_FDF_MISMATCH, "İstemci kaynak dosyasıyla $SYSNAME$ dosya tanımlaması eşleşmiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_MARKERS_NOT_ALLOWED, "Bu SQL deyimi için bir parametre imleyicisi belirlenmiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_REQUIRED, "SQL deyiminde belirlenen parametre imleyicilerine ilişkin değerleri sağlamanız gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_REQUEST_FILE, "Dosya, geçerli bir Veri Aktarma isteği dosyası olarak tanınmıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_CCSID, "Belirlenen CCSID geçerli değil. 0 ile 65535 arasında bir sayı belirleyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SYSNAME_MISSING, "Bu Veri Aktarma isteği için bir sistem adı belirlemeniz gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_LIBRARY_NOT_FOUND, "Belirlenen kitaplık ya da şema adı bulunamıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SQL_WARNING, "Sunucu SQL uyarısını döndürdü."}
    , {AcsMriKeys_acsdataxfermsg.IDS_MULTIPLE_SHEETS, "Hesap çizelgesi dosyasında birden çok sayfa var.  İlk sayfa dışındaki sayfalardan da veri aktarmak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_NO_MATCH_DATA, "Belirtilen seçeneklerle eşleşen veri yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NO_APPEND_FILE, "Eklenecek istemci dosyası yok.  Dosyayı yaratmak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER, "Aktarma isteğinde parametre imleyicileri belirlendi.  Değerler olmadan ilerlenemez."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDLEN, "İstemci dosya tanımlama dosyasında (.fdfx) alan uzunluğu değeri yok ya da belirlenen değer geçersiz."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FDF_FIELDTYPE, "İstemci dosya tanımlama dosyasında (.fdfx) alan tipi değeri yok ya da belirlenen değer geçersiz."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT, "Bu aktarma isteğini saklamak istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_ENTER_FDF_NAME, "Lütfen dosya tanımlama dosyası adını girin (.fdfx)."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CLIENT_FILE_DOES_NOT_EXIST, "Belirlenen dosya yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_ENTER_CLIENT_FILE_NAME, "Lütfen istemci dosyasının adını girin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DATA_CONVERSION_ERROR, "Veri dönüştürmesi gerçekleştirilirken bir hata saptandı (Satır %1$s, Kolon %2$s)."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_ENCODING, "Belirtilen kodlama geçerli değil."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_WRITING_FILE, "İstemci dosyasına yazılırken beklenmedik bir hata ortaya çıktı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DATA_ROUNDED, "Bu alandaki veride çok fazla ondalık basamak var. Sayı yuvarlanacak."}
    , {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_DIGITS, "Satır %1$s, Kolon %2$s içindeki sayısal verilerin $SYSNAME$ alanı (%3$s) için çok fazla basamağı var.  En büyük değer kullanılacak."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG, "Bu alandaki veriler, $SYSNAME$ alanı için çok uzun.  Veriler kesilecek."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FIELD_TOO_LONG, "Bu alandaki veriler istemci alanı boyutunu aşıyor.  Veriler kaybolacak."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_RECORD_LENGTH, "Kayıt uzunluğu yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DATA_MISSING, "Yürürlükteki alanda veri yok.  Varsayılan değerler kullanılacak."}
    , {AcsMriKeys_acsdataxfermsg.IDS_EXTRA_DATA, "Kaydın sonunda fazladan veriler bulundu. Fazla olan veriler aktarılmayacak."}
    , {AcsMriKeys_acsdataxfermsg.IDS_MISSING_FILE_TYPE, "İstemci dosya tanımlama dosyasında (.fdfx) dosya tipi değeri yok ya da belirlenen değer geçersiz."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_TOO_LONG, "İstemci dosya tanımlama dosyasında (.fdfx) alan adı 128 karakterden uzun."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_DECIMAL_POSITION, "İstemci dosya tanımlama dosyasında (.fdfx) yanlış ondalık konum."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FRF_INCORRECT, "$SYSNAME$ alan başvuru dosyası adı yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_EXIST, "Listedeki bir ya da birden çok $SYSNAME$ kitaplığı yürürlükteki sistemde yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SRCSEQ_NOT_UNIQIE, "Verilerin kaynak tipindeki bir dosyaya eklenmesi, benzersiz olmayan SRCSEQ alanları içeren kayıtlar oluşmasına neden olabilir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CORRUPTED_REQUEST, "Aktarma isteği bozuk.  Varsayılan değerler kullanılabilir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_FILES, "Fazla $SYSNAME$ dosyası belirlendi."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NO_SSL, "Bu aktarma isteği için güvenli yuva kullanılamıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CHANGE_SECURITY, "Bu aktarma isteğine ilişkin bağlantı güvenliği değeri değiştirilemez."}
    , {AcsMriKeys_acsdataxfermsg.IDS_DATA_TOO_LONG_FOR_FIELD, "Satır %1$s, Kolon %2$s içindeki veriler $SYSNAME$ alanı (%3$s) için çok uzun.  "}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_MEMBER_NAME, "Bu işlem için üye adı belirlenmemesi gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_STATEMENT_TOO_LONG, "$SYSNAME$ veri tabanı dosyasını yaratmak için gereken SQL deyimi, deyim uzunluğu üst sınırını aşıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_LIB_NOT_IN_LIBLIST, "%1$s kitaplığı, kitaplık listesinde bulunamadı. "}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_IN_PROGRESS, "Bu istek için iptal işlemi devam ediyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_COMPLETE, "Aktarma isteği başarıyla iptal edildi."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANCEL_INCOMPLETE, "Aktarma isteği devam etmiyor ve iptal edilemiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_LIB_ALREADY_IN_LIBLIST, "%1$s kitaplığı, kitaplık listesinde önceden var."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FILE_SAME_NAME, "Belirlenen istemci dosyası adı, FDFX dosyası adıyla aynı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NOT_SOURCE_FILE, "Belirlenen alan başvuru dosyası bir kaynak dosyası değil."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SQL, "SQL deyimi sözdizimi yanlış.  Sözdizimini düzeltip işlemi yeniden deneyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_PARAMETER_NOT_FOUND, "İstek dosyası, parametreler dosyasında bulunmayan bir parametre değeri bekliyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_SPECIFY_PARAMETER, "Bu aktarma isteği tipi için bir parametre imleyicisinin belirlenmemesi gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_MISSING_PARAMETER_VALUES, "Aktarma isteğinde parametre imleyicileri belirlendi.  Değerler olmadan ilerlenemez."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NO_PARAMETERS_IN_NESTED_QUERIES, "Parametre imleyicileri iç içe geçmiş sorgularda desteklenmez."}
    , {AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_FILE, "HTML şablon dosyası yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_MISSING_TEMPLATE_TAG, "HTML şablon dosyası, belirlenen gömülü şablon imini içermiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_TEMPLATE_TAG_INCORRECT, "HTML gömülü şablon imi hatalı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_PARMAR_INVALID_LABEL, "En az bir parametre imleyicisi yanlış bir etikete sahip."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_MIX_SRCPF_PF, "Aynı istekte, hem kaynak dosya hem de veri tabanı dosyası aktarılamaz."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNABLE_TO_CLOSE_FILE, "Dosya kapatılmaya çalışılırken bir hata ortaya çıktı.  Dosya kilitli kalabilir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_AMBIGUOUS_FILE_EXT, "Dosya uzantısı, Ayrıntılar düğmesinde belirlenen dosya tipiyle eşleşmiyor.  Devam etmek istiyor musunuz?"}
    , {AcsMriKeys_acsdataxfermsg.IDS_MISSING_SQL_TEXT, "SELECT deyimini Yerel SQL olarak işlerken bir SQL deyimi belirlemeniz gerekir.  SQL deyimi metninizi girmek için Veri Seçeneklerini kullanın."}
    , {AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECFLOAT, "Uzunluğun 16 ya da 34 olması gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_LENGTH_ERR_DECNUMERIC, "Uzunluğun 1 ile 63 arasında olması gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_SCALE_ERR, "Ölçek uzunluğa eşit ya da ondan küçük olmalıdır."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FIELD_NAME_EMPTY, "Alan adı belirlenmelidir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_PANEL_ID, "İç hata: Dosya Yarat sihirbazı geçerli olmayan bir pano tanıtıcısı algıladı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_FIELD_DETECTED, "İç hata: Geçerli olmayan bir alan konfigürasyonu algılandı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_GUI_STATE, "İç hata: Bilinmeyen pencere durumu."}
    , {AcsMriKeys_acsdataxfermsg.IDS_EMPTY_CLIENT_FILE, "Bir çıkış dosyası adı belirlemeniz gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_REQUEST_FILE, "Dosya, geçerli bir $IAWIN_PRODUCTNAME$ istek dosyası olarak tanınmıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST, "Belirlenen $SYSNAME$ kitaplığı/dosyası yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_HOST_LIB_FILE_DOES_NOT_EXIST_WITH_MORE_DETAIL, "Belirlenen $SYSNAME$ kitaplığı/dosyası yok.\n\nBir kitaplığın içeriklerine göz atmak için, kitaplık adından sonra ‘/’ belirtin, örneğin: QIWS/"}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANNOT_CONNECT_TO_SERVICE_HOST_NAME, "Hizmet Anasistem Adı kullanılarak belirlenen sisteme bağlanılamıyor.  Konfigürasyonu tanımlanmış bir sistem adına sahip bir sistem kullanmanız gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_SHEET, "Belirlenen başlangıç hesap çizelgesi, hesap çizelgesi tipine göre yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_ROW, "Belirlenen hesap çizelgesi başlangıç satırı, hesap çizelgesi tipine göre yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_STARTING_COL, "Belirlenen hesap çizelgesi başlangıç kolonu, hesap çizelgesi tipine göre yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FILE_TYPE_NOT_SPREADSHEET, "Gelişmiş seçenekler, yalnızca hesap çizelgesi dosya tipleri için kullanılabilir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_END_POSITION, "Belirlenen bitiş konumu, alan sayısı ya da başlangıç konumuna göre yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_ROW, "Belirlenen hesap çizelgesi bitiş satırı, hesap çizelgesi tipine göre yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INVALID_SPREADSHEET_ENDING_COL, "Belirlenen hesap çizelgesi bitiş kolonu, hesap çizelgesi tipine göre yanlış."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FDF_NOT_FOUND, "Dosya tanımlama dosyası (.fdfx) bulunamadı.  Sihirbazda Son düğmesini tıklattığınızda dosya yaratılır ve verilerinizi yukarı yüklemek için kullanılır.  Dosya yaratıldıktan sonra, diğer yukarı yükleme istekleri için yeni fdfx dosyasını kullanabilirsiniz.  Yeni bir fdfx yaratmak için ek bir işlem gerekeceğini unutmayın. Bu işlem, verilerinizi yukarı yüklemek için gereken toplam süreyi uzatacaktır."}
    , {AcsMriKeys_acsdataxfermsg.IDS_CREATING_FDF_PLEASE_WAIT, "Dosya Tanımlama Dosyası (.fdfx) yaratılıyor.  Lütfen bekleyin..."}
    , {AcsMriKeys_acsdataxfermsg.IDS_COLUMNTYPE_MISMATCH, "Hesap çizelgesi seçimindeki bir kolon tipi, veri tabanı dosyasındaki kolon tipiyle eşleşmiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FDF_INVALID_FIELD_TYPE, "Dosya tanımlama dosyası (.fdfx), bu hesap çizelgesiyle birlikte kullanılamayacak bir alan tipi içeriyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NEW_FDFX_WARNING, "Bu yükleme isteğini kullanmak için yeni bir dosya tanımlama dosyası (.fdfx) oluşturmanız gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNEXPECTED_ERROR_READING_FILE, "İstemci dosyasını okurken beklenmedik bir hata ortaya çıktı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_IAWIN_FDF_NO_LONGER_SUPPORTED, "IBM i Access for Windows tarafından oluşturulan dosya tanımlama dosyaları desteklenmiyor.  Yeni bir dosya tanımlama dosyası (.fdfx) oluşturmanız gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_ACS_BETA_FDF_NO_LONGER_SUPPORTED, "IBM i Access Client Solutions beta sürümü tarafından oluşturulan dosya tanımlama dosyaları artık desteklenmiyor.  Yeni bir dosya tanımlama dosyası (.fdfx) oluşturmanız gerekir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_PROTECTED_CELL, "Değiştirmeye çalıştığınız hücre korunmuş, bu nedenle de yalnızca okunur bir hücredir."}
    , {AcsMriKeys_acsdataxfermsg.IDS_INCORRECT_SELECT_OR_WHERE_CLAUSE, "SELECT ya da WHERE deyimi yanlış.  Sözdizimini doğrulayın ve uygun düzeltmeleri yapın."}
    , {AcsMriKeys_acsdataxfermsg.IDS_RANGE_CONTAINS_MERGED_CELLS, "Seçilen göz aralığı birleştirilmiş gözler içeriyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_COLNAME_TOO_LONG, "(%1$s) kolon adı, izin verilen uzunluk üst sınırından (%2$s) uzun."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FILE_IS_SOURCE_FILE, "$SYSNAME$ dosyası bir kaynak dosya."}
    , {AcsMriKeys_acsdataxfermsg.IDS_FDF_COLUMNCOUNT_MISMATCH, "Seçilen kolon sayısı, istemci dosya tanımlama dosyasındaki (.fdfx) alan sayısına eşit değil."}
    , {AcsMriKeys_acsdataxfermsg.IDS_TOO_MANY_COLUMNS_SELECTED, "Hesap çizelgesi seçimindeki kolon sayısı, $SYSNAME$ dosyasındaki kolon sayısından fazla."}
    , {AcsMriKeys_acsdataxfermsg.IDS_COL_NOT_FOUND, "Hesap çizelgesi seçimindeki bir kolon, $SYSNAME$ dosyasında bulunamadı."}
    , {AcsMriKeys_acsdataxfermsg.IDS_COLNAME_NOT_IN_FDF, "Hesap çizelgesi seçiminde belirlenen bir kolon adı, dosya tanımlama dosyasında (.fdfx) yok."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NUMCOLS_DOES_NOT_MATCH, "Kolon adları eklenmemiş ve seçimdeki kolon sayısı $SYSNAME dosyasındaki kolon sayısıyla eşleşmiyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_OPEN_ACTIVE_SPREADSHEET_REQUEST_NOT_ALLOWED, "Etkin hesap çizelgesi uygulamasındaki saklanan istek açılamıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_TRANSLATE_FROM_NOT_VALID, "Verileri, istemci dosya tanımlama dosyası kullanmadan aktarıyorsunuz ve geçerli olmayan bir şifreleme belirlediniz.  Ayrıntılar düğmesini tıklatın ve ‘Çeviri’ alanında geçerli bir kodlama belirtin.  Daha sonra aktarım isteğinizi yeniden deneyin."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_ORIGIN, "İç hata: Veri Aktarma, isteği başlatanı tanımıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNRECOGNIZED_CRTOPT, "İç hata: Veri Aktarma, istekteki ‘$SYSNAME$ nesnesi yarat’ ayarını tanımıyor."}
    , {AcsMriKeys_acsdataxfermsg.IDS_ENTER_HOST_NAME, "Veri tabanı dosyasının yaratılmasını istediğiniz $SYSNAME$ nesnesinin adını girin. Sistem adını girebilir ya da menüden bir sistem adı seçebilirsiniz."}
    , {AcsMriKeys_acsdataxfermsg.IDS_NATIVE_METHOD_FAILED, "Yerel yöntem (%1$s) çağırma, şu dönüş kodu ile başarısız oldu: %2$s."}
    , {AcsMriKeys_acsdataxfermsg.IDS_UNSUPPORTED_DEVICE, "Desteklenmeyen aygıt (%1$s)"}
    , {AcsMriKeys_acsdataxfermsg.IDS_DEVICE_NEED_ACTIVATION, "Yürürlükteki aygıt etkinleştirilmedi. Şimdi etkinleştirmek istiyor musunuz? "}
    , {AcsMriKeys_acsdataxfermsg.IDS_NO_ASSOCIATED_ACTIVE_SPREADSHEET, "Aygıtla ilişkilendirilmiş etkin hesap çizelgesi yok. "}
    , {AcsMriKeys_acsdataxfermsg.IDS_EMPTY_ACTIVE_SPREADSHEET_SELECTION, "Etkin hesap çizelgesi seçimi boş. "}
    , {AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_WITH_PROTECTED_DATA, "Etkin hesap çizelgesi seçimi korunan veriler içeriyor. "}
    , {AcsMriKeys_acsdataxfermsg.IDS_CANT_CHANGE_SPREADSHEET_NOW, "Bir aktarma isteği devam ederken etkin hesap çizelgesi kapatılamaz ya da yeniden adlandırılamaz. Aktarma isteğini tamamlayın ya da iptal edin ve yeniden deneyin. "}
    , {AcsMriKeys_acsdataxfermsg.IDS_EXCEL_APPLICATION_BUSY, "Excel uygulaması kesintiye uğratıldığı için Veri Aktarma isteği tamamlanamıyor. Bu durum, Excel hesap çizelgesini otomatik olarak kaydettiğinde ya da kullanıcı, Veri Aktarma işlemi devam ederken Excel uygulamasıyla etkileşimde bulunduğunda ortaya çıkabilir. Hesap çizelgesi için Otomatik Kurtarma özelliğini geçersiz kılın ve isteği yeniden deneyin. "}
    , {AcsMriKeys_acsdataxfermsg.IDS_ACTIVE_SPREADSHEET_NOT_FOUND, "Etkin hesap çizelgesi bulunamadı"}
};

    /**
     * This is called by ListResourceBundle, normally once per bundle instance, when it builds its
     * lookup table. Callers read messages through getString or getObject with a key constant
     * rather than calling this directly.
     */
    @Override public Object[][] getContents()
    {
        // The field array is returned itself, not a copy, so the rows ListResourceBundle loads are
        // exactly the ones initialised in m_contents.
        return m_contents;
    }
}
