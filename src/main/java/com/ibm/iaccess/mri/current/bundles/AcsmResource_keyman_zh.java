/*
 * Supplies the simplified Chinese text for the key management window, its menus, buttons,
 * certificate labels and command-line description. ResourceBundle.getBundle chooses this class for
 * a Chinese locale under the AcsmResource_keyman base name, and it is also the parent that the
 * zh_TW bundle falls back to. Keys absent here fall back to the base bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 KeyMan

 The Chinese (simplified) language resources
 **/
@Copyright_zh ("Licensed Materials - Property of Example\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsmResource_keyman_zh extends ListResourceBundle
{
    // The validity format reads its six unindexed %t arguments in the order year, month name,
    // two-digit day, twice, which is the reverse of the Turkish order. The output stays right only
    // when the first three arguments are one date and the last three are another. Here the & sits
    // inside parentheses before K rather than before the first word.
    private final Object[][] m_contents =
    {
        { AcsMriKeys_keyman.IDS_WINDOW_TITLE, "密钥管理" },
        { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT, "密钥数据库内容" },
        { AcsMriKeys_keyman.IDS_GROUP_DBINFO, "密钥数据库信息" },
        { AcsMriKeys_keyman.IDS_BTN_DBTYPE, "DB 类型：" },
        { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL, "令牌标签：" },
        { AcsMriKeys_keyman.IDS_BTN_ADD, "添加..." },
        { AcsMriKeys_keyman.IDS_BTN_DELETE, "删除" },
        { AcsMriKeys_keyman.IDS_BTN_VIEW, "查看..." },
        { AcsMriKeys_keyman.IDS_BTN_EXTRACT, "抽取..." },
        { AcsMriKeys_keyman.IDS_BTN_RENAME, "重命名" },
        { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES, "证书文件" },
        { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL, "输入新标签：" },
        { AcsMriKeys_keyman.IDS_MENU_KDBFILE, "密钥数据库文件(&K)" },
        { AcsMriKeys_keyman.IDS_MENUITEM_CREATE, "创建..." },
        { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE, "关闭" },
        { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW, "更改密码..." },
        { AcsMriKeys_keyman.IDS_LABEL_DATATYPE, "数据类型：" },
        { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE, "密钥大小：" },
        { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS, "证书属性" },
        { AcsMriKeys_keyman.IDS_LABEL_SERIALNO, "序列号：" },
        { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO, "颁发给：" },
        { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY, "颁发者：" },
        { AcsMriKeys_keyman.IDS_LABEL_VALIDITY, "有效性：" },
        { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT, "指纹：" },
        { AcsMriKeys_keyman.IDS_LABEL_SIGALG, "签名算法：" },
        { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES, "主题备用名称" },
        { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR, "电子邮件地址：" },
        { AcsMriKeys_keyman.IDS_LABEL_IPADDR, "IP 地址：" },
        { AcsMriKeys_keyman.IDS_LABEL_DNSNAME, "DNS 名称：" },
        { AcsMriKeys_keyman.IDS_LABEL_VERSION, "版本：" },
        { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE, "[%s] 的密钥信息" },
        { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR, "从 %tY 年 %tB 月 %td 日至 %tY 年 %tB 月 %td 日" },
        { AcsMriKeys_keyman.CL_DESC, "允许用户管理 SSL 密钥和证书" },
        { AcsMriKeys_keyman.CL_GUITEXT, "密钥管理" },
        { AcsMriKeys_keyman.IDS_MENUITEM_MERGE, "合并..." },
    };

    // This is widened to public, so outside code can fetch the same array the bundle reads from.
    @Override
    public Object[][] getContents()
    {
        // Returns the field itself, so edits to its rows by a caller are seen by every later call.
        return m_contents;
    }
}
