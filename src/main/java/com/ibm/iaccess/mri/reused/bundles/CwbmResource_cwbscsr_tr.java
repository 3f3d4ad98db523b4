/*
 * Supplies the Turkish text for the SCS printer driver's user-interface keys as a standard Java
 * list resource bundle. Each key constant from CwbMriKeys_cwbscsr is paired with a translated
 * string in one fixed table, and the JDK's ListResourceBundle machinery reads that table through
 * getContents to answer lookups. The _tr suffix follows the locale naming convention that
 * ResourceBundle.getBundle uses, so this class is picked for Turkish locales when its base name is
 * requested. The class holds no behaviour beyond returning the table.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;

import java.util.ListResourceBundle;

/**
 *
 * Resource bundle for CwbMri keys.
 * 
**/

@Copyright_tr(value="Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2014.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" )
public class CwbmResource_cwbscsr_tr extends ListResourceBundle {

    /**
     * Each row is a two-element pair: the key first, then the localized value. ListResourceBundle
     * copies the pairs into a map, so a key that appears twice keeps only the value of its later
     * row, and a null key or value makes that loading step throw NullPointerException. Values such
     * as "%1$s" and "%2$s" are positional Formatter specifiers, so a translation may reorder
     * arguments without callers changing. IDS_NetPTitle, for example, places argument 2 before
     * argument 1, so a caller still passes arguments in the key's own order. The two-character
     * sequence written as "\\n" in source becomes a backslash followed by n in the stored string,
     * not a line break.
     */
    private final Object[][] m_contents = {      
            { CwbMriKeys_cwbscsr.IDS_Tumplex, "Yatay Çift Yönlü" },
            { CwbMriKeys_cwbscsr.IDS_NA, "Kullanılamaz" },
            { CwbMriKeys_cwbscsr.IDS_Draft, "Taslak" },
            { CwbMriKeys_cwbscsr.IDS_NLQ, "Mektuba Yakın Kalite" },
            { CwbMriKeys_cwbscsr.IDS_CurProp, "Yürürlükteki Özellikler" },
            { CwbMriKeys_cwbscsr.IDS_DocProp, "Belge Özellikleri" },
            { CwbMriKeys_cwbscsr.IDS_Portrait, "Düşey" },
            { CwbMriKeys_cwbscsr.IDS_Landscape, "Yatay" },  
            { CwbMriKeys_cwbscsr.IDS_Portrait180, "Düşey 180" },
            { CwbMriKeys_cwbscsr.IDS_Landscape270, "Yatay 270" },
            { CwbMriKeys_cwbscsr.IDS_DRVSTRSTART, "Dizilim çizelgesinin başı" },
            { CwbMriKeys_cwbscsr.IDS_Dr1, "Çekmece 1" },
            { CwbMriKeys_cwbscsr.IDS_Dr2, "Çekmece 2" },
            { CwbMriKeys_cwbscsr.IDS_Dr3, "Çekmece 3" },
            { CwbMriKeys_cwbscsr.IDS_Dr4, "Çekmece 4" },
            { CwbMriKeys_cwbscsr.IDS_Dr5, "Çekmece 5" },
            { CwbMriKeys_cwbscsr.IDS_Dr6, "Çekmece 6" },
            { CwbMriKeys_cwbscsr.IDS_Dr7, "Çekmece 7" },
            { CwbMriKeys_cwbscsr.IDS_Dr8, "Çekmece 8" },
            { CwbMriKeys_cwbscsr.IDS_Dr9, "Çekmece 9" },
            { CwbMriKeys_cwbscsr.IDS_Dr10, "Çekmece 10" },
            { CwbMriKeys_cwbscsr.IDS_ManFeed, "Elle besleme" },
            { CwbMriKeys_cwbscsr.IDS_EnvFeed, "Zarf besleme" },
            { CwbMriKeys_cwbscsr.IDS_ContFeed, "Sürekli Formlar" },
            { CwbMriKeys_cwbscsr.IDS_NoTxtFound, "Bu belgede Metin bulunamadı. Ek bilgi için SCS Sürücüsü - Yardım konusuna bakın." },
            { CwbMriKeys_cwbscsr.IDP_NameRequired, "Yeni form için bir ad belirlemeniz gerekir." },
            { CwbMriKeys_cwbscsr.IDP_UnexpectedErr, "SCS yazıcı sürücüsünde %1$s modülünde %2$s satırında bir hata ortaya çıktı. Sorunu IBM teknik uzmanına bildirin." },
            { CwbMriKeys_cwbscsr.IDS_A2EProblem, "Kişisel bilgisayar metnini EBCDIC metnine dönüştürmeye ilişkin doğru çizelge kullanılamıyor.  İngilizce dışında bir dil kullanan bu kişisel bilgisayarda IBM(R) System i(R) Access for Windows(R) 95/NT kurulu değilse, bu sorun ortaya çıkabilir. IBM System Access (System i Access) ürününü kurarak ya da IBM Hizmet bölümünden uygun dönüştürme çizelgesini edinerek bu sorunu düzeltebilirsiniz.\\n\\nBu belge için bir varsayılan dönüştürme çizelgesi kullanılacaktır, ancak sonuçlar beklendiği gibi olmayabilir." },
            { CwbMriKeys_cwbscsr.IDP_DQPInfoErr, "İşletim sistemi tarafından sağlanan yazıcı bilgileri yanlış." },
            { CwbMriKeys_cwbscsr.IDP_NoHostCP, "Sürücü, hedef sistemde kullanılmakta olan kod sayfasını belirleyemiyor.  Varsayılan bir kod sayfası seçildi. Bu sorun, kişisel bilgisayar sisteme bağlı olmadığında ortaya çıkabilir.\\n\\nSorunu düzeltmek için, sistemle bağlantıyı tamamlayın ve bu yazdırma işini yeniden başlatın." },
            { CwbMriKeys_cwbscsr.IDS_DRVSTREND, "Sürücü dizilim çizelgesinin sonu" },
            { CwbMriKeys_cwbscsr.IDS_NumDrawers, "Çekmece Sayısı" },
            { CwbMriKeys_cwbscsr.IDS_DefA2EPath, "*.tbl" },
            { CwbMriKeys_cwbscsr.IDS_ABOUT_SCS_DRVR, "IBM SCS Yazıcı Sürücüsü Ürün Bilgisi" },
            { CwbMriKeys_cwbscsr.IDS_ABOUT_DLG_TITLE, "IBM SCS Yazıcı Sürücüsü" },
            { CwbMriKeys_cwbscsr.IDS_RIGHTS_RESERVED, "HER HAKKI SAKLIDIR." },
            { CwbMriKeys_cwbscsr.IDS_TITLE, "Windows NT için IBM SCS Yazıcı Sürücüsü" },
            { CwbMriKeys_cwbscsr.IDS_VERSION, "Sürüm" },
            { CwbMriKeys_cwbscsr.IDS_COPYRIGHT, "(C) COPYRIGHT IBM CORP." },
            { CwbMriKeys_cwbscsr.IDS_LICENSE, "LİSANSLI MALZEME - IBM'İN MALIDIR." },
            { CwbMriKeys_cwbscsr.IDS_TRADEMARK, "IBM, International Business Machines Corp. şirketinin" },
            { CwbMriKeys_cwbscsr.IDS_COMPANY, "tescilli ticari markasıdır." },
            { CwbMriKeys_cwbscsr.IDS_Properties, "Özellikler" },
            { CwbMriKeys_cwbscsr.IDS_PrintProperties, "Aygıt Ayarları" },
            { CwbMriKeys_cwbscsr.IDS_DefDocProperties, "Belge Ayarları" },
            { CwbMriKeys_cwbscsr.IDS_PaperSrc, "Kağıt Kaynakları" },
            { CwbMriKeys_cwbscsr.IDS_DefPaperSrc, "Varsayılan Kağıt Kaynağı" },
            { CwbMriKeys_cwbscsr.IDS_Copies, "Kopya Sayısı" },
            { CwbMriKeys_cwbscsr.IDS_Orientation, "Kağıt Yönü" },
            { CwbMriKeys_cwbscsr.IDS_DuplexMode, "Çift Yönlü Yazdırma Kipi" },
            { CwbMriKeys_cwbscsr.IDS_PrtQuality, "Yazdırma Kalitesi" },
            { CwbMriKeys_cwbscsr.IDS_A2EPath, "EBCDIC Kod Sayfası" },
            { CwbMriKeys_cwbscsr.IDS_DefFont, "Varsayılan Yazı Tipi" },
            { CwbMriKeys_cwbscsr.IDS_Simplex, "Çift Yönlü Yazdırma Yok" },
            { CwbMriKeys_cwbscsr.IDS_Duplex, "Düşey Çift Yönlü" },
            { CwbMriKeys_cwbscsr.IDS_UserTable, "Kullanıcı Tanımlı" },
            { CwbMriKeys_cwbscsr.IDS_English500, "İngilizce - 500" },
            { CwbMriKeys_cwbscsr.IDS_English37, "İngilizce - 37" },
            { CwbMriKeys_cwbscsr.IDS_Value, "Değer" },
            { CwbMriKeys_cwbscsr.IDP_DltStdFormMsg, "Yalnızca yarattığınız Yeni Formları silebilirsiniz." },
            { CwbMriKeys_cwbscsr.IDP_DltStdForm, "Standart Formu sil" },
            { CwbMriKeys_cwbscsr.IDP_NewFormNameMsg, "Lütfen yeni bir Form adı belirleyin." },
            { CwbMriKeys_cwbscsr.IDP_NewFormName, "Form Adı Gerekli" },
            { CwbMriKeys_cwbscsr.IDP_BadXTblMsg, "Belirlediğiniz dosya, doğru bir dönüştürme çizelgesi içermiyor." },
            { CwbMriKeys_cwbscsr.IDP_BadXTbl, "Yanlış Dönüştürme Çizelgesi" },
            { CwbMriKeys_cwbscsr.IDP_BadXTblPathMsg, "Belirlediğiniz dosya ya da yol yok." },
            { CwbMriKeys_cwbscsr.IDP_BadXTblPath, "Yanlış Dönüştürme Çizelgesi Yolu" },
            { CwbMriKeys_cwbscsr.IDP_DuplicateNames, "Aynı adlı bir form önceden tanımlandı. Lütfen yeni bir ad belirleyin." },
            { CwbMriKeys_cwbscsr.IDS_DP, "Veri İşleme" },
            { CwbMriKeys_cwbscsr.IDS_DPText, "Veri ve Metin İşleme" },
            { CwbMriKeys_cwbscsr.IDS_WP, "Sözcük İşlem" },
            { CwbMriKeys_cwbscsr.IDS_TblFilter, "EBCDIC Dönüştürme Çizelgeleri" },
            { CwbMriKeys_cwbscsr.IDS_Open, "Aç" },
            { CwbMriKeys_cwbscsr.IDS_PropFor, "Özellikler -" },
            { CwbMriKeys_cwbscsr.IDP_DQPMemErr, "Sürücü, bu yazdırma işi için bellek ayıramadı." },
            { CwbMriKeys_cwbscsr.IDP_DQPDevmErr, "Bu aygıta ilişkin yazdırma parametreleri yanlış." },
            { CwbMriKeys_cwbscsr.IDP_DQPFormErr, "Belirlenen form bu yazıcıda yazdırılamıyor." },
            { CwbMriKeys_cwbscsr.IDP_DQPDuplexErr, "Çift Yönlü Yazdırma Kipi parametresi yanlış." },
            { CwbMriKeys_cwbscsr.IDP_DQPOrientErr, "Kağıt yönü parametresi yanlış." },
            { CwbMriKeys_cwbscsr.IDP_DQPDevNameErr, "İşletim sistemi tarafından sağlanan yazıcı adı yanlış." },
            { CwbMriKeys_cwbscsr.IDP_DQPDefSrcErr, "Belirlenen kağıt kaynağı bu yazıcı tarafından desteklenmiyor." },
            { CwbMriKeys_cwbscsr.IDP_DQPCopyErr, "Belirlenen kopya sayısı bu aygıt için yanlış." },
            { CwbMriKeys_cwbscsr.IDP_DQPCollateErr, "Harmanla parametresinde Evet ya da Hayır değeri belirlenmeli." },
            { CwbMriKeys_cwbscsr.IDP_DimenError, "Girdiğiniz boyut yanlış. Değer %1$s ile %2$s aralığında olmalı. " },
            { CwbMriKeys_cwbscsr.IDP_Incorrect, "Yanlış" },
            { CwbMriKeys_cwbscsr.IDS_Collate, "Kopyaları Harmanla" },
            { CwbMriKeys_cwbscsr.IDS_Yes, "Evet" },
            { CwbMriKeys_cwbscsr.IDS_No, "Hayır" },
            { CwbMriKeys_cwbscsr.IDS_On, "Açık" },
            { CwbMriKeys_cwbscsr.IDS_Off, "Kapalı" },
            { CwbMriKeys_cwbscsr.IDS_STConvPath, "Dönüştürme Çizelgesi Yolu" },
            { CwbMriKeys_cwbscsr.IDS_OK, "Tamam" },
            { CwbMriKeys_cwbscsr.IDS_ContCheck, "Sürekli form" },
            { CwbMriKeys_cwbscsr.IDS_CutCheck, "Sayfayı Kes" },
            { CwbMriKeys_cwbscsr.IDS_ManCheck, "Elle besleme" },
            { CwbMriKeys_cwbscsr.IDS_EnvCheck, "Zarf" },
            { CwbMriKeys_cwbscsr.IDS_NumDrawer, "Çekmece Sayısı" },
            { CwbMriKeys_cwbscsr.IDS_MngForms, "Formları Yönet" },
            { CwbMriKeys_cwbscsr.IDS_Undo, "Değişiklikleri Geri Al" },
            { CwbMriKeys_cwbscsr.IDS_About, "IBM SCS Sürücüsü Ürün Bilgisi" },
            { CwbMriKeys_cwbscsr.IDS_AddForm, "Form Ekle" },
            { CwbMriKeys_cwbscsr.IDS_DelForm, "Formu Sil" },
            { CwbMriKeys_cwbscsr.IDS_TopClip, "Üst Kesme Sınırı" },
            { CwbMriKeys_cwbscsr.IDS_LeftClip, "Sol Kesme Sınırı" },
            { CwbMriKeys_cwbscsr.IDS_RightClip, "Sağ Kesme Sınırı" },
            { CwbMriKeys_cwbscsr.IDS_BottomClip, "Alt Kesme Sınırı" },
            { CwbMriKeys_cwbscsr.IDS_Height, " Yükseklik" },
            { CwbMriKeys_cwbscsr.IDS_Width, " Genişlik" },
            { CwbMriKeys_cwbscsr.IDS_Units, "Birimler" },
            { CwbMriKeys_cwbscsr.IDS_Dimen, "Boyutlar" },
            { CwbMriKeys_cwbscsr.IDS_Millim, "Milimetre" },
            { CwbMriKeys_cwbscsr.IDS_Inches, "İnç" },
            { CwbMriKeys_cwbscsr.IDS_Cancel, "İptal" },
            { CwbMriKeys_cwbscsr.IDS_FormName, "Yeni Form Adı" },
            { CwbMriKeys_cwbscsr.IDS_FormList, "Form Listesi" },
            { CwbMriKeys_cwbscsr.IDS_Help, "Yardım" },
            { CwbMriKeys_cwbscsr.IDS_NumCopies, "Kopya sayısı" },
            { CwbMriKeys_cwbscsr.IDS_FontInfo, "Yazı Tipi Bilgileri" },
            { CwbMriKeys_cwbscsr.IDS_PaperSize, "Kağıt Boyutu" },
            { CwbMriKeys_cwbscsr.IDS_PaperSource, "Kağıt Kaynağı" },
            { CwbMriKeys_cwbscsr.IDS_WhatsThis, "Bu nedir?" },
            { CwbMriKeys_cwbscsr.IDS_ChangeStr, "'%1$s' Ayarını Değiştir" },
            { CwbMriKeys_cwbscsr.IDS_NetPTitle, "%2$s Özelliklerinde %1$s " },
            { CwbMriKeys_cwbscsr.IDS_NetDTitle, "%2$s Varsayılan Belge Özelliklerinde %1$s " },
            { CwbMriKeys_cwbscsr.IDS_NoAssignment, "Atama Yok" },
            { CwbMriKeys_cwbscsr.IDS_InstallableOptions, "Kurulabilir Seçenekler" },
            { CwbMriKeys_cwbscsr.IDS_InternalCodePage, "İç Kod Sayfası" },
            { CwbMriKeys_cwbscsr.IDS_Installed, "Kurulu" },
            { CwbMriKeys_cwbscsr.IDS_NotInstalled, "Kurulu Değil" },
            { CwbMriKeys_cwbscsr.IDS_AutoSelected, "Otomatik Seçim" },
            { CwbMriKeys_cwbscsr.IDP_PaperSourceInstalled, "En az bir kağıt kaynağı kurulu olmalı." },
            { CwbMriKeys_cwbscsr.IDS_DrawFormTray, "Seçilen formu bu tepsiden al" },
            { CwbMriKeys_cwbscsr.IDS_Font, "Yazı tipi" },
            { CwbMriKeys_cwbscsr.IDS_FormToTray, "Form-Çekmece Ataması" },
            { CwbMriKeys_cwbscsr.IDS_Collated, "Harmanlanmış" }
    };

    /**
     * ListResourceBundle calls this lazily, on the first lookup through the bundle, and builds its
     * key-to-value map from the result. It does not consult the array again afterwards, so edits
     * made to the array after that first lookup are not seen by lookups.
     */
    @Override
    public Object[][] getContents() {
        // The same array instance is returned on every call rather than a copy. Anything that
        // modifies the returned rows alters the table held by this bundle.
        return m_contents;
    }
}
