/*
 * Supplies the traditional Chinese text for the key management window, its menus, buttons,
 * certificate labels and command-line description. ResourceBundle.getBundle picks it for the zh_TW
 * locale under the AcsmResource_keyman base name. A key missing here is looked up first in the zh
 * bundle and then in the base bundle, so removing a row here can make simplified Chinese text
 * appear.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh_TW;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 KeyMan

 The Chinese(traditional) language resources
 **/
@Copyright_zh_TW ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsmResource_keyman_zh_TW extends ListResourceBundle
{
    // Each key constant must hold a String. The validity format takes its six unindexed %t
    // arguments as year, month name and two-digit day, twice, so the first three arguments must be
    // the start date and the last three the end date for each field to land in its place. The
    // title puts the single %s argument inside the brackets.
    private final Object[][] m_contents =
    {
        { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "金鑰管理" },
        { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "金鑰資料庫內容" },
        { AcsMriKeys_keyman.IDS_GROUP_DBINFO, "金鑰資料庫資訊" },
        { AcsMriKeys_keyman.IDS_BTN_DBTYPE, "DB 類型：" },
        { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "記號標籤：" },
        { AcsMriKeys_keyman.IDS_BTN_ADD, "新增..." },
        { AcsMriKeys_keyman.IDS_BTN_DELETE, "刪除" },
        { AcsMriKeys_keyman.IDS_BTN_VIEW, "檢視..." },
        { AcsMriKeys_keyman.IDS_BTN_EXTRACT, "擷取..." },
        { AcsMriKeys_keyman.IDS_BTN_RENAME, "重新命名" },
        { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "憑證檔" },
        { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "輸入新標籤：" },
        { AcsMriKeys_keyman.IDS_MENU_KDBFILE, "金鑰資料庫檔(&K)" },
        { AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "建立..." },
        { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "關閉" },
        { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "變更密碼..." },
        { AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "資料類型：" },
        { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "金鑰大小：" },
        { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "憑證內容" },
        { AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "序號：" },
        { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "受證者：" },
        { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "發證者：" },
        { AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "有效性：" },
        { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "指紋：" },
        { AcsMriKeys_keyman.IDS_LABEL_SIGALG, "簽章演算法：" },
        { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "主體替代名稱" },
        { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "電子郵件位址：" },
        { AcsMriKeys_keyman.IDS_LABEL_IPADDR, "IP 位址：" },
        { AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "DNS 名稱：" },
        { AcsMriKeys_keyman.IDS_LABEL_VERSION, "版本：" },
        { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "[%s] 的金鑰資訊" },
        { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR, "有效期間從 %tY 年的%tB %td 日到 %tY 年的%tB %td 日" },
        { AcsMriKeys_keyman.CL_DESC, "容許使用者管理 SSL 金鑰及憑證" },
        { AcsMriKeys_keyman.CL_GUITEXT, "金鑰管理" },
        { AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "合併..." },
    };

    // This is public rather than protected, so callers outside the bundle machinery can reach this
    // array directly.
    @Override
    public Object[][] getContents()
    {
        // The same array comes back on every call and is not copied.
        return m_contents;
    }
}
