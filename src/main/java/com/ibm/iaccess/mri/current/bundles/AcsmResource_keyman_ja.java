/*
 * Returns the Japanese wording for the key management user interface as a ListResourceBundle,
 * which ResourceBundle.getBundle loads for a Japanese locale through the _ja suffix. The rows link
 * each AcsMriKeys_keyman constant to its text. The inherited lookup builds its map from
 * getContents and defers to the parent bundle for missing keys.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ja;
import com.ibm.iaccess.mri.current.AcsMriKeys_keyman;

import java.util.ListResourceBundle;

/**
 * The annotation only tags the class with a notice string; bundle lookups ignore it.
 */
@Copyright_ja("Licensed Materials - Property of ExampleVendor\n5733-XJ1\n(C) Copyright ExampleVendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor.\n")
public class AcsmResource_keyman_ja extends ListResourceBundle
{

  /**
   * The menu mnemonic is given as a trailing (&K) marker instead of an inline ampersand. The
   * validity pattern puts %tY, %tB and %td in year-month-day order, but unindexed conversions
   * still take arguments one after another. The text therefore matches the other locales only if
   * the caller's first three arguments share one date and the last three share another.
   */
  private final Object[][] m_contents =
  {
    { AcsMriKeys_keyman.IDS_WINDOW_TITLE                  , "鍵管理"},
    { AcsMriKeys_keyman.IDS_GROUP_DBCONTENT               , "鍵データベースの内容"},
    { AcsMriKeys_keyman.IDS_GROUP_DBINFO                  , "鍵データベース情報"},
    { AcsMriKeys_keyman.IDS_BTN_DBTYPE                    , "DB タイプ:"},
    { AcsMriKeys_keyman.IDS_LABEL_TOKEN_LABEL             , "トークン・ラベル:"},
    { AcsMriKeys_keyman.IDS_BTN_ADD                       , "追加..."},
    { AcsMriKeys_keyman.IDS_BTN_DELETE                    , "削除"},
    { AcsMriKeys_keyman.IDS_BTN_VIEW                      , "ビュー..."},
    { AcsMriKeys_keyman.IDS_BTN_EXTRACT                   , "抽出..."},
    { AcsMriKeys_keyman.IDS_BTN_RENAME                    , "名前変更"},
    { AcsMriKeys_keyman.IDS_FILECHOOSE_CERTFILES          , "証明書ファイル"},
    { AcsMriKeys_keyman.IDS_LABEL_ENTER_NEW_LABEL         , "新規ラベルの入力:"},
    { AcsMriKeys_keyman.IDS_MENU_KDBFILE                  , "鍵データベース・ファイル(&K)"},
    { AcsMriKeys_keyman.IDS_MENUITEM_CREATE               , "作成..."},
    { AcsMriKeys_keyman.IDS_MENUITEM_CLOSE                , "閉じる"},
    { AcsMriKeys_keyman.IDS_MENUITEM_CHGPW                , "パスワードの変更..."},
    { AcsMriKeys_keyman.IDS_LABEL_DATATYPE                , "データ・タイプ:"},
    { AcsMriKeys_keyman.IDS_LABEL_KEYSIZE                 , "鍵サイズ:"},
    { AcsMriKeys_keyman.IDS_LABEL_CERTPROPS               , "証明書のプロパティー"},
    { AcsMriKeys_keyman.IDS_LABEL_SERIALNO                , "シリアル番号:"},
    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDTO                , "発行先:"},
    { AcsMriKeys_keyman.IDS_LABEL_ISSUEDBY                , "発行者:"},
    { AcsMriKeys_keyman.IDS_LABEL_VALIDITY                , "有効期間:"},
    { AcsMriKeys_keyman.IDS_LABEL_FINGERPRINT             , "フィンガープリント:"},
    { AcsMriKeys_keyman.IDS_LABEL_SIGALG                  , "署名アルゴリズム:"},
    { AcsMriKeys_keyman.IDS_LABEL_SUBJECT_ALTNAMES        , "サブジェクトの代替名"},
    { AcsMriKeys_keyman.IDS_LABEL_EMAILADDR               , "E メール・アドレス:"},
    { AcsMriKeys_keyman.IDS_LABEL_IPADDR                  , "IP アドレス:"},
    { AcsMriKeys_keyman.IDS_LABEL_DNSNAME                 , "DNS 名:"},
    { AcsMriKeys_keyman.IDS_LABEL_VERSION                 , "バージョン"},
    { AcsMriKeys_keyman.FORMATSTR_CERT_VIEW_TITLE         , "[%s] の鍵情報"},
    { AcsMriKeys_keyman.FORMATSTR_VALIDITY_STR            , "%tY 年 %tB %td 日から %tY 年 %tB %td 日まで有効"},
    { AcsMriKeys_keyman.CL_DESC                             , "ユーザーが SSL 鍵および証明書を管理できるようにします"},
    { AcsMriKeys_keyman.CL_GUITEXT                          , "鍵管理"},
    { AcsMriKeys_keyman.IDS_MENUITEM_MERGE                , "マージ..."},
  };

  /**
   * Supplies the array to the inherited loader, which reads it once on the first lookup.
   */
  @Override
  public Object[][] getContents() { return m_contents; }
}
