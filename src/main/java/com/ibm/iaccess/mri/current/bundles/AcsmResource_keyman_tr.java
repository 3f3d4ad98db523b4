/*
 * Supplies the Turkish text for the key management window: its menus, buttons, certificate
 * property labels, two format strings and a command-line description. ResourceBundle.getBundle
 * picks this class for a Turkish locale under the AcsmResource_keyman base name and returns key
 * and value pairs from the table below. Any key with no row here is looked up in the parent bundle
 * instead.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 KeyMan

 The Turkish language resources
 **/
@Copyright_tr ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsmResource_keyman_tr extends ListResourceBundle
{
    // Each row pairs a key constant, which must hold a String as ListResourceBundle requires, with
    // its text. The validity format has six %t specifiers with no index, so they take six
    // arguments in turn: month name, two-digit day and four-digit year, twice. For example, the
    // fifth of March 2014 prints as the month name, 05, 2014. The title format takes one argument
    // through %s, giving [name] before the Turkish words. The & inside the menu text stays part of
    // the stored string.
    private final Object[][] m_contents =
    {
        { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "Anahtar Yönetimi" },
        { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "Anahtar veri tabanı içeriği" },
        { AcsMriKeys_keyman.IDS_GROUP_DBINFO, "Anahtar veri tabanı bilgileri" },
        { AcsMriKeys_keyman.IDS_BTN_DBTYPE, "Veri tabanı tipi:" },
        { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "Simge etiketi:" },
        { AcsMriKeys_keyman.IDS_BTN_ADD, "Ekle..." },
        { AcsMriKeys_keyman.IDS_BTN_DELETE, "Sil" },
        { AcsMriKeys_keyman.IDS_BTN_VIEW, "Görüntüle..." },
        { AcsMriKeys_keyman.IDS_BTN_EXTRACT, "Veri Al..." },
        { AcsMriKeys_keyman.IDS_BTN_RENAME, "Yeniden Adlandır" },
        { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "Sertifika dosyaları" },
        { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "Yeni bir etiket girin:" },
        { AcsMriKeys_keyman.IDS_MENU_KDBFILE, "&Anahtar Veri Tabanı Dosyası" },
        { AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "Yarat..." },
        { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "Kapat" },
        { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "Parolayı değiştir..." },
        { AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "Veri tipi:" },
        { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "Anahtar boyutu:" },
        { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "Sertifika özellikleri" },
        { AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "Seri numarası:" },
        { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "Verildiği hedef:" },
        { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "Veren:" },
        { AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "Geçerlilik:" },
        { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "Parmak izi:" },
        { AcsMriKeys_keyman.IDS_LABEL_SIGALG, "İmza algoritması:" },
        { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "Konu alternatif adları" },
        { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "E-posta adresi:" },
        { AcsMriKeys_keyman.IDS_LABEL_IPADDR, "IP adresi:" },
        { AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "DNS adı:" },
        { AcsMriKeys_keyman.IDS_LABEL_VERSION, "Sürüm:" },
        { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "[%s] için anahtar bilgileri" },
        { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR, "%tB %td, %tY - %tB %td, %tY arasında geçerlidir" },
        { AcsMriKeys_keyman.CL_DESC, "Kullanıcının SSL anahtarlarını ve sertifikalarını yönetmesine olanak sağlar" },
        { AcsMriKeys_keyman.CL_GUITEXT, "Anahtar Yönetimi" },
        { AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "Birleştir..." },
    };

    // This is public rather than protected, so code outside the bundle machinery can reach the
    // same array the bundle builds its lookup table from.
    @Override
    public Object[][] getContents()
    {
        // Hands back the field itself, not a copy, so a caller that changes a row changes what
        // every later call sees.
        return m_contents;
    }
}
