/*
 * Supplies the Japanese texts for one message catalog as a standard ListResourceBundle, so that a
 * lookup for the Japanese locale can resolve the keys defined in CwbMriKeys_cwbmsg. The class
 * holds no logic beyond one key/value table. The ResourceBundle machinery calls getContents and
 * builds its own key-to-string map from the pairs it returns; lookups then go through that map
 * rather than scanning the array. Most values are message templates with a code prefix and
 * Formatter-style placeholders. A few are plain labels or notices with no placeholders. Keys not
 * listed here fall through to any parent bundle in the normal ResourceBundle chain.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ja;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.ListResourceBundle;

/**
 * resource bundle for CWBMRI
 **/

@Copyright_ja("Licensed Materials - Property of IBM\n" +
"5733-XJ1\n" +
"(C) Copyright IBM Corp. 2012, 2014.\n" +
"All Rights Reserved.\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbmsg_ja extends ListResourceBundle {

  private final Object[][] m_contents =
    {
    {CwbMriKeys_cwbmsg.CWB_MSG_COMMUNICATIONS_ERROR, "CWB4019 - 通信エラー"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_BUSY_DRIVE, "CWB0142 - 指定したドライブが使用中です"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_LEVEL, "CWB0124 - レベルが正しくありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_PROTECTION_VIOLATION, "CWB0115 - データ・バッファーが使用可能なセグメント中にありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NET_WRITE_FAULT, "CWB0088 - システムへのデータの送信中に通信障害が発生しました。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_ASSIGNED, "CWB0085 - ドライブは既に割り当て済みです。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_END_OF_FILE, "CWB0038 - ファイルの終わりに達しました。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_SECURITY_ERROR, "CWB4004 - システム %1$s のセキュリティー・エラーが発生しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_LICENSE_ERROR, "CWB4002 - システム %1$s のライセンスを取得できませんでした"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_PROD_OR_COMP_NOT_SET, "CWB4003 - 製品またはコンポーネントが定義されていません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_CONFIG_ERROR, "CWB4001 - 構成ファイル %1$s にアクセスできませんでした"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GLOBAL_CFG_FAILED, "CWB4005 - グローバル構成ファイルにアクセスできませんでした"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_PROD_RETRIEVE_FAILED, "CWB4006 - 製品 %1$s の取得が失敗しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_COMP_RETRIEVE_FAILED, "CWB4007 - コンポーネント %1$s の取得が失敗しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_COMP_CFG_FAILED, "CWB4008 - %1$s のコンポーネント構成ファイルの取得が失敗しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED, "CWB4009 - コンポーネント %1$s フィックス・レベルを更新中にエラーが発生しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_LIMITED_CAPABILITIES_USERID, "CWB4028 - 機能を実行できませんでした。ユーザーの機能は制限付きです。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_API_ERROR, "CWB4016 - %1$s がエラー・コード %2$s を返しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FUNCTION, "CWB0001 - 機能 %1$s が正しくありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PARAMETER, "CWB0087 - パラメーター %1$s が正しくありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_PARAMETER, "CWB4011 - 機能 %2$s のパラメーター %1$s が正しくありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_HOST_NOT_FOUND, "CWB4012 - システム %1$s が正しくないか、またはアクティブでありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NOT_COMPATIBLE, "CWB4013 - %1$s はバージョン %2$s リリース %3$s レベル %4$s でなければなりません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_PATH_NOT_FOUND, "CWB0003 - パス が見つかりません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_HANDLE, "CWB0006 - ハンドル %1$s が正しくありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_HANDLE, "CWB4010 - 機能 %2$s のハンドル %1$s が正しくありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_BUFFER_OVERFLOW, "CWB0111 - システム呼び出しで渡されたバッファーが小さ過ぎて戻りデータを入れられません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NOT_ENOUGH_MEMORY, "CWB0008 - パーソナル・コンピューターのリソースが不十分です"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_CA_NOT_STARTED, "CWB4017 - 継続不能: IBM i Access が開始されていません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_SERVER_PROGRAM_NOT_FOUND, "CWB4015 - IBM i プログラム %1$s が見つかりません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED, "CWB4020 - 機能 %1$s を実行するのに十分なリソースがありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_USER_CANCELLED_COMMAND, "CWB4000 - ユーザーの要求でコマンドがキャンセルされました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_UNICODE, "CWB0089 - UNICODE 文字は変換できません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_CPIC_VERSION_ERROR, "CWB4022 - 全二重会話モードはサポートされていません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NO_VIEWER, "CWB4023 - AFP Workbench Viewer は使用できません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_MODULE_NOT_LOADABLE, "CWB4024 - モジュール %1$s がロードされませんでした。rc = %2$s"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_CACC_OS2, "Client Access/400 for OS/2"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NOT_PKG, "CWB0823 - 指定のファイルはパッケージ・ファイルでありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_HLP_NFOUND, "CWB0857 - ヘルプ・ファイルが見つかりません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_REQUIRE_OS2, "CWB0858 - このプログラムは OS/2 を必要とします。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED, "CWB0005 - アクセスが拒否されました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_YES, "はい" }
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NO, "いいえ" }
    ,{CwbMriKeys_cwbmsg.CWB_MSG_SHR_VIOLAT, "CWB0905 - 共用違反"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INV_DRIVE, "CWB0015 - 指定したドライブが正しくない"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_CHANGE_DRIVE, "CWB0913 - ドライブ %1$s にディスケットを挿入し、Enter を押して続行してください"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_FILE_NOT_FOUND, "CWB0002 - ファイル %1$s が見つかりませんでした"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_DRIVE_NOT_READY, "CWB0021 - ドライブが作動可能でありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_DIRENT_NAVAIL, "CWB0916 - ディレクトリー項目が使用可能でありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_WRITE_PROT, "CWB0917 - PC ファイル に書き込みできません。ディスクが書き込み保護されています。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_READ_ONLY, "CWB0920 - 読み取り専用のため、PC ファイル に書き込みできません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_WRITE_FAULT, "CWB0924 - 書き込み障害が発生しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_READ_FAULT, "CWB0925 - 読み取り障害が発生しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GENERAL_FAILURE, "CWB0031 - 一般ディスク障害が発生しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GEN_OS_ERR, "CWB0930 - オペレーティング・システムがエラー・コード %1$s を返しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_TBL_INVENT, "CWB0932 - %1$s: 構成ファイル内の正しくない項目"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_SELECT_LIST, "リストから項目を選択してください"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_OR, "または"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_PRESESC, "Esc を押してください。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INV_COM, "CWB0944 - プログラム・オプションの間違った組み合わせ"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_CNFGNF, "CWB0948 - %1$s が見つかりませんでした"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_ABORT, "%1$s を続行するには Enter を、取り消すには Esc を押してください"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_COPYRITE, "(C) Copyright IBM Corporation and Others 1984, 2010.  All rights reserved."}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS1, "U.S. Government Users Restricted Rights - Use, duplication or disclosure"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS2, "  restricted by GSA ADP Schedule Contract with IBM Corp."}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_LICENSED, "Licensed Materials - Property of IBM"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_VERREL, "バージョン %1$s  リリース %2$s  レベル %3$s"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_PCSUPP, "IBM i Access"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_ENTESC, "続行するには Enter を、キャンセルするには Esc を押してください。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_OS2, "オペレーティング・システム/2"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_OPT_OS2, "Windows 用に最適化"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, "CWB0080 - ファイル %1$s は既に存在しています"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NO_ROUTER, "CWB0980 - ルーターが開始されていません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVSYNTAX, "CWB0982 - システム名の構文が正しくありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_PRGM_END, "CWB0986 - システム %1$s %2$s プログラムが予期せずに終了しました"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FSD_NAME, "CWB0252 - 存在しないファイル・システム・ドライバーにアクセスしようとした。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_UERETCODE, "CWB0999 - 予期しないエラー: 予期しない戻りコード %1$s"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_NAME, "Client Access ネットワーク"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_64BIT, "(64 ビット)"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_32BIT, "(32 ビット)"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_FILE_IO_ERROR, "CWB4018 - ファイル %1$s を開けません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_POINTER, "CWB4014 - ポインターが正しくありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_DIAGNOSTIC, "CWB4021 - 予期しないエラーが %1$s コンポーネントによってファイル %3$s の %2$s 行目で %4$s に検出されました。戻りコード = %5$s"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_BAD_NETWORK_PATH, "CWB0053 - ネットワーク・パスが見つかりません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_BUSY, "CWB0054 - ネットワークが使用中かまたは利用するリソースがありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_DEVICE_NOT_EXIST, "CWB0055 - ネットワーク・リソースがもはや利用可能でありません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_UNEXPECTED_NETWORK_ERROR, "CWB0059 - 予期しないネットワーク・エラーが起こりました。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_SETUP, "CWB4025 - セットアップ操作は既に実行済みです。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_START_PROCESS, "CWB4026 - %1$s を開始できませんでした。システム戻りコード %2$s"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_METHOD_PARM, "CWB8600 - メソッド %2$s のパラメーター %1$s が正しくありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_PARM, "CWB8601 - プロパティー %2$s のパラメーター %1$s が正しくありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_VALUE, "CWB8602 - プロパティー %1$s の値が正しくありません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_NOT_INITIALIZED, "CWB8603 - オブジェクト %1$s は初期化されていません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_ALREADY_INITIALIZED, "CWB8604 - オブジェクト %1$s は既に初期化されています"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_INVALID_DQ_ORDER, "CWB8605 - オブジェクトは %1$s データ待ち行列にアクセスできません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_DATA_TRANSFER_REQUIRED, "CWB8606 - この機能を実行するには、データ転送がインストールされていなければなりません"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_UNSUPPORTED_XFER_REQUEST, "CWB8607 - 指定したデータ転送要求ファイルは ActiveX オートメーション・オブジェクトによってサポートされていません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_ASYNC_REQUEST_ACTIVE, "CWB8608 - このオブジェクトのための非同期操作がアクティブになっている間は、要求を完了できません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_REQUEST_TIMED_OUT, "CWB8609 - 要求が完了前にタイムアウトになりました。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_SET_PROP_NOW, "CWB8610 - %1$s プロパティーはこの時点では設定できません。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_OBJ_STATE_NO_LONGER_VALID, "CWB8611 - オブジェクト状態はもはや無効です。"}
    ,{CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_PROBLEM, "%1$s で問題がありました (エラー %2$s)。%3$s"}
    };

  /**
   * Returns an array of the contents of this ResourceBundle.<P>
   *
   * @return Object[][] The contents
   * @see java.util.ListResourceBundle#getContents
   **/

  @Override
  public Object[][] getContents()
  {
      // Returns the field itself rather than a copy, so every call hands out the same array.
      // ListResourceBundle reads it lazily, on the first lookup or key listing, and copies the
      // pairs into its own map at that point. A change made to the array afterwards therefore has
      // no effect on lookups through this bundle instance, while a change made before the first
      // lookup would be picked up.
      return m_contents;
  }
}
