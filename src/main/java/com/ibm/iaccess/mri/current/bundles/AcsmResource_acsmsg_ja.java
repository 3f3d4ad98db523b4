/*
 * Supplies Japanese display text for one set of message keys through the standard ResourceBundle
 * lookup, so code that asks for these keys under a Japanese locale gets the strings in the table
 * below. The class name ends in "_ja", which is how ResourceBundle.getBundle matches a bundle to a
 * locale. getContents hands back one static key/value table, and the ListResourceBundle base class
 * turns it into a map when a key is first looked up. Every key comes from a constant in
 * AcsMriKeys_acsmsg, so this table and the bundles for other locales share one key set.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ja;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.util.ListResourceBundle;

/**
 * The annotation carries only a notice string, and nothing in this class reads it. Lookups here
 * follow the usual ResourceBundle rules. A key that is absent from this table is passed on to the
 * parent bundle in the locale chain. Because of that, a key with no Japanese entry falls back to a
 * more general bundle instead of failing at once, as long as some bundle in the chain defines it.
 */
@Copyright_ja ("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsmsg_ja extends ListResourceBundle
{

  ///////////////////////////////////////////////////////////////////////////////
  //
  // Override of abstract ListResourceBundle method
  //
  ///////////////////////////////////////////////////////////////////////////////

  @Override
  protected Object[][] getContents ()
  {
    // Returns the same static array on every call and builds nothing new. ListResourceBundle calls
    // this method when it needs its lookup map and reads each row as a String key followed by its
    // value. After that, getString and getObject answer from the base class's own map, not by
    // scanning this array again. Since the lookup goes through that map, the order of rows in the
    // table has no effect on which text a caller gets.
    return s_contents;
  }

  // Each row is a two-element pair: the key constant first, then its text. Many values hold
  // java.util.Formatter specifiers that callers fill in. Positional forms such as %1$s and %2$s
  // let a translation reorder arguments without any change to callers. For example, the
  // multiple-partitions inquiry puts %2$s before %1$s, so arguments ("Restart", "3") place "3"
  // ahead of "Restart" in the sentence. Other values use plain %s or %d, which take arguments in
  // order; RSTABLE_DONE with 42 gives a count of 42 rows. Tokens written as $NAME$ are not
  // Formatter syntax, so String.format leaves them as they are.
  private final static Object [][] s_contents =
  {
    { AcsMriKeys_acsmsg.INQMSG_DOWNLOAD_CERT,                               "今すぐ新しい認証局をダウンロードしますか?"                                                  },
    { AcsMriKeys_acsmsg.INQMSG_TRUST_CERT,                                  "このホストからのすべての証明書を信頼しますか?"                                                 },

    { AcsMriKeys_acsmsg.MSG_CL_BAD_SYNTAX,                                  "MSGCLS004 - コマンドの構文が正しくありません。"                                                   },
    { AcsMriKeys_acsmsg.MSG_CL_BAD_VALUE,                                   "MSGCLS005 - %1$s オプションに指定された値は無効です ('%2$s')。"                               },
    { AcsMriKeys_acsmsg.MSG_CL_INVALID_ARG,                                 "MSGCLS002 - 無効なオプションが指定されました ('%1$s')。"                                          },
    { AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG,                                 "MSGCLS003 - 必須指定のオプションが指定されませんでした ('%1$s')。"                                },
    { AcsMriKeys_acsmsg.MSG_CL_MUTUALLY_EXCLUSIVE_ARGS,                     "MSGCLS001 - 互いに排他的な 2 つのオプションが指定されました ('%1$s' と '%2$s')。"                },
    { AcsMriKeys_acsmsg.MSG_CL_MISSING_ARG_ONE_OF_THESE,                    "MSGCLS006 - 必要なオプションがどれも選択されていません。"                                               },

    { AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR,                                  "MSGSOCK002 - ポートにバインドできません。"                                                            },
    { AcsMriKeys_acsmsg.MSG_CO_BIND_ERROR_WITH_PORT,                        "MSGSOCK003 - ポート %1$s にバインドできません。"                                                     },
    { AcsMriKeys_acsmsg.MSG_CO_NOROUTE2HOST,                                "MSGSOCK006 - ソケットをリモート・アドレスおよびポートに接続しようとしてエラーが発生しました。"                      },
    { AcsMriKeys_acsmsg.MSG_CO_COULDNT_CONNECT,                             "MSGSOCK007 - 接続できませんでした。"                                                                },
    { AcsMriKeys_acsmsg.MSG_CO_PORT_UNREACHABLE,                            "MSGSOCK004 - リモート・ポートは到達不能です。"                                                        },
    { AcsMriKeys_acsmsg.MSG_CO_SOCKET_ERROR,                                "MSGSOCK001 - ソケット・エラーが発生しました。"                                                          },
    { AcsMriKeys_acsmsg.MSG_CO_UNKNOWN_HOST,                                "MSGSOCK005 - リモート・ホストのアドレスを判別できませんでした。"                                     },

    { AcsMriKeys_acsmsg.MSG_EOF_ERROR,                                      "MSGGEN004 - ファイルまたはストリームの予期しない終わりが検出されました。"                              },
    
    { AcsMriKeys_acsmsg.MSG_FILE_EXT_UNRECOGNIZED,                          "MSGFI003 - 認識されないファイル拡張子です。"                                                          },
    { AcsMriKeys_acsmsg.MSG_FILE_NOTFOUND,                                  "MSGFI002 - ファイルが見つかりませんでした。"                                                            },
    { AcsMriKeys_acsmsg.MSG_FILE_ZIPEXCEPTION,                              "MSGFI001 - ファイルを圧縮または圧縮解除中にエラーが発生しました。"                                    },
    { AcsMriKeys_acsmsg.MSG_FILE_NONEOPEN,                                  "MSGFI004 - ファイルが開いていません。"                                                              },
    { AcsMriKeys_acsmsg.MSG_FILE_NOT_VALID,                                 "MSGFI005 - 指定されたファイル (%1$s) は無効である可能性があります。"                                 },

    { AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED,                                "MSGGEN001 - 機能は正常に完了しませんでした。"                                                           },
    { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED,                             "MSGGEN002 - 機能は正常に完了しました。"                                                               },
    { AcsMriKeys_acsmsg.MSG_GENERIC_IOEXCEPTION,                            "MSGGEN003 - 入出力エラーが発生しました。"                                                               },
    { AcsMriKeys_acsmsg.MSG_GENERIC_SECURITYEXC,                            "MSGGEN006 - セキュリティー・エラーが発生しました。"                                                      },
    { AcsMriKeys_acsmsg.MSG_GENERIC_USERCANCELED,                           "MSGGEN007 - ユーザーが要求を取り消しました。"                                                            },
    { AcsMriKeys_acsmsg.MSG_INTERNAL_ERROR,                                 "MSGGEN005 - 内部エラー。"                                                                           },

    { AcsMriKeys_acsmsg.MSG_NLS_ENCODING_UNSUPPORTED,                       "MSGNL002 - 文字エンコードはサポートされていません。"                                                  },
    { AcsMriKeys_acsmsg.MSG_NLS_ERR_CHAR_CONV,                              "MSGNL001 - 文字変換中にエラーが発生しました。"                                                          },

    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_PROBLEM,                        "MSGSSL007 - SSL 証明書でエラーが発生しました。"                                                        },

    { AcsMriKeys_acsmsg.MSG_SSL_ERROR,                                      "MSGSSL001 - セキュア・ソケット操作中にエラーが検出されました。"                                        },
    { AcsMriKeys_acsmsg.MSG_SSL_HANDSHAKE_ERROR,                            "MSGSSL004 - セキュア接続確立のハンドシェーク・フェーズ中にエラーが検出されました。"                      },
    { AcsMriKeys_acsmsg.MSG_SSL_KEY_ERROR,                                  "MSGSSL005 - 誤った SSL 鍵が検出されました。"                                                          },
    { AcsMriKeys_acsmsg.MSG_SSL_PEER_UNVERIFIED,                            "MSGSSL006 - ピアの ID は検証されていません。"                                                         },
    { AcsMriKeys_acsmsg.MSG_SSL_PROTOCOL_ERROR,                             "MSGSSL003 - SSL プロトコルにおいて重大エラーが検出されました。"                                       },
    { AcsMriKeys_acsmsg.MSG_SSL_SERVER_NOT_TRUSTED,                         "MSGSSL002 - IBM i サーバー・アプリケーションはセキュア・ソケット接続用に信頼されていません"          },
    { AcsMriKeys_acsmsg.MSG_SSL_CA_MISSING_OR_INVALID,                      "MSGSSL008 - 信頼を認可するための有効な証明書がサーバーにはありません。"                                },
    { AcsMriKeys_acsmsg.MSG_SSL_KEYLEN_DISALLOWED,                          "MSGSSL009 - 許可されない長さ %1$s の鍵を持つ SSL 証明書が検出されました。 ご使用の Java ランタイム環境で許容される最大長は %2$s です。 これを訂正するためには、ご使用の Java ランタイム環境のポリシー・ファイルを更新する必要があるかもしれません。" },
    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_EXPIRED,                        "MSGSSL010 - SSL 証明書が期限切れです。"                                                               },
    { AcsMriKeys_acsmsg.MSG_SSL_CERTIFICATE_NOT_YET_VALID,                  "MSGSSL011 - SSL 証明書がまだ無効です。"                                                               },
    { AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE,                         "MSGSSL012 - FIPS に準拠していない可能性があります。  接続は使用不可にされました。"                        },
    { AcsMriKeys_acsmsg.MSG_SSL_FIPS_NOT_AVAILABLE2,                        "MSGSSL013 - Java ランタイム環境が FIPS 用に構成されていない可能性があります。"                                  },
    { AcsMriKeys_acsmsg.MSG_KEYSTORE_ALREADY_HAS_ALIAS,                     "鍵ストアにラベル '%1$s' の項目が既に含まれています。"                                                      },
    { AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_DOWNLOAD_NOW,         "IBM i サーバー・アプリケーションはセキュア・ソケット接続用に信頼されていません。\n認証局をダウンロードするために今すぐ非 SSL 接続を確立しますか?" },
    { AcsMriKeys_acsmsg.INQMSG_SSL_SERVER_NOT_TRUSTED_TRUST_HANDSHAKECA,    "SSL 折衝中に次の認証局が見つかりました。\n\n発行者: %1$s\nサブジェクト: %2$s\n署名アルゴリズム: %3$s\nOID: %4$s\n有効期間開始日付: %5$s\n有効期間終了日付: %6$s\nシリアル番号: %7$s\n公開鍵タイプ: %8$s\n\n信頼できるセットにこの認証局を追加しますか?" },
    { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART,                 "MSGGEN008 - 機能は正常に完了しました。 変更を有効にするには、アプリケーションを再始動する必要があります。"    },
    { AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED_NEEDRESTART_WORKSTATION,     "MSGGEN009 - 機能は正常に完了しました。 変更を有効にするために、ワークステーションを再始動する必要があるかもしれません。" },
    
    { AcsMriKeys_acsmsg.REPLTEXT,                                           "%1$s"                                                                                                },

    { AcsMriKeys_acsmsg.MSG_LM_NO_LICENSE,                                  "MSGGEN009 - 製品ライセンスの満了日に達しました。"                                                       },

    { AcsMriKeys_acsmsg.MORE_DETAILS,                                       "詳細..."                                                                                              },
    { AcsMriKeys_acsmsg.OPEN_FILE,                                          "ファイルを開く..."                                                                                         },

    { AcsMriKeys_acsmsg.MSG_CANNOT_COMPUTE_VALUE,                           "MSGGEN010 - 値を計算できません。"                                                                      },
    { AcsMriKeys_acsmsg.MSG_INVALID_ARG,                                    "MSGGEN011 - API 呼び出しまたはプログラムに渡された引数が無効です。"                                   },
    { AcsMriKeys_acsmsg.MSG_PLUGIN_EXCEPTION,                               "MSGGEN012 - インストールされたプラグイン内部からエラーが発生しました。"                                 },
    { AcsMriKeys_acsmsg.MSG_PREREQ_NOT_MET,                                 "MSGGEN013 - 前提条件が満たされていません。"                                                           },

    { AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_NAME,                       "基本システム情報プロバイダー"                                                                          },
    { AcsMriKeys_acsmsg.INFOAGENT_BASIC_SYSINFO_DESC,                       "システムの基本情報を表示します。"                                                                        },

    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_REQ_INVALID,                          "MSGGEN014 - パスワード変更要求は無効です。"                                                              },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_INVALID,                        "MSGGEN015 - 指定された新規パスワードは許可されません。"                                                   },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_SAME_POS,                       "MSGGEN016 - 新規パスワードには、前のパスワードと同じ位置に同じ文字が含まれています。"                       },
    { AcsMriKeys_acsmsg.MSG_PW_CHANGE_NEWPW_NO_ALPHABETIC,                  "MSGGEN017 - 新規パスワードには少なくとも 1 つの英字が含まれていなければなりません。"                          },

    { AcsMriKeys_acsmsg.MSG_SIGNON_EXITPOINT_PROCESSING_ERR,                "MSGGEN018 - 出口点を処理中にエラーが発生しました。"                                                      },

    { AcsMriKeys_acsmsg.MSG_SY_SYSLEVEL_INCORRECT,                          "MSGGEN019 - 要求されたアクションは、システム・レベルが正しくないため実行できません。"                     },
    { AcsMriKeys_acsmsg.MSG_SY_SPCAUT_INSUFFICIENT,                         "MSGGEN020 - このプログラムのユーザーには十分な特殊権限がないため、要求されたアクションを実行できません。"         },
    { AcsMriKeys_acsmsg.MSG_SY_LIBAUT_INSUFFICIENT,                         "MSGGEN021 - ユーザーにはライブラリーに対する十分な権限がないため、要求されたアクションを実行できません。"        },
    { AcsMriKeys_acsmsg.MSG_SY_OBJAUT_INSUFFICIENT,                         "MSGGEN022 - ユーザーにはリソースに対する十分な権限がないため、要求されたアクションを実行できません。"            },

    { AcsMriKeys_acsmsg.MSG_LM_GENERIC,                                     "MSGGEN023 - ライセンスを入手しようとしてエラーが発生しました。"                                           },

    { AcsMriKeys_acsmsg.NOT_STARTED,                                        "開始していない"                                                                                       },
    { AcsMriKeys_acsmsg.TRYING,                                             "試行中"                                                                                              },
    { AcsMriKeys_acsmsg.CANCELED,                                           "取り消された"                                                                                        },
    { AcsMriKeys_acsmsg.FAILED,                                             "失敗"                                                                                               },
    { AcsMriKeys_acsmsg.SUCCESS,                                            "成功"                                                                                               },

    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_CENTRAL,                            "セントラル・サーバー"                                                                                     }, 
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_COMMAND,                            "コマンド"                                                                                           }, 
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATABASE,                           "データベース"                                                                                        }, 
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_DATAQUEUE,                          "データ待ち行列"                                                                                       }, 
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_FILE,                               "ファイル"                                                                                           }, 
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_PRINT,                              "印刷"                                                                                              }, 
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_RECORDACCESS,                       "レコード・レベル・アクセス"                                                                                }, 
    { AcsMriKeys_acsmsg.TOOLBOX_SERVICE_SIGNON,                             "サインオン"                                                                                         },

    { AcsMriKeys_acsmsg.STATUS,                                             "状況"                                                                                               },
    { AcsMriKeys_acsmsg.DONE,                                               "完了"                                                                                               },

    { AcsMriKeys_acsmsg.MSG_EMPTY_SYSTEM_NAME,                              "MSGGEN024 - 指定されたシステム名は無効です。"                                                           },

    { AcsMriKeys_acsmsg.MSG_COULD_NOT_ALLOCATE_CONSOLE,                     "MSGGEN025 - ユーザー入力を読み取るためのコンソールを割り振ることができませんでした。"                      },

    { AcsMriKeys_acsmsg.MSG_SYSTEM_ALREADY_EXISTS,                          "MSGGEN026 - この名前のシステムは既に存在します。"                                                       },

    { AcsMriKeys_acsmsg.DLG_TITLE_INFOMSG,                                  "通知メッセージ"                                                                                         },
    { AcsMriKeys_acsmsg.DLG_TITLE_INQMSG,                                   "照会メッセージ"                                                                                         },
    { AcsMriKeys_acsmsg.DLG_TITLE_WARNMSG,                                  "警告メッセージ"                                                                                         },
    { AcsMriKeys_acsmsg.DLG_TITLE_ERRMSG,                                   "エラー・メッセージ"                                                                                     },

    { AcsMriKeys_acsmsg.YES_TO_ALL,                                         "すべてはい"                                                                                             },
    { AcsMriKeys_acsmsg.NO_TO_ALL,                                          "すべていいえ"                                                                                           },

    { AcsMriKeys_acsmsg.MSG_ERR_COMM_DAEMON_JOB,                            "MSGGEN027 - デーモン・プロセスとの通信でエラーが発生しました。"                                          },
    { AcsMriKeys_acsmsg.MSG_NOT_ALLOWED_FOR_SYS,                            "MSGGEN028 - 指定されたシステムではこの操作は許可されません。"                                            },

    { AcsMriKeys_acsmsg.MSG_NO_SUCH_ALGORITHM,                              "MSGGEN029 - 要求されたアルゴリズムが使用不能です。"                                                        },

    { AcsMriKeys_acsmsg.MSG_GENERIC_INVALIDSTRING,                          "MSGGEN030 - ストリング '%1$s' は無効です。"                                                             },

    { AcsMriKeys_acsmsg.MSG_SAVING_SYS_NO_SYSNAME,                          "MSGGEN031 - システム名が指定されるまで、システム名は %1$s で表されます。"                                       },

    { AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR,                                  "MSGGEN032 - ヘルプを初期化中にエラーが発生しました。"                                                     },
    { AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND,                              "MSGGEN033 - 適切な Web ブラウザーまたはファイル・ハンドラーを見つけることができませんでした。"                     },
    { AcsMriKeys_acsmsg.MSG_CO_ERR_SERVER_RPY_INVALID,                      "MSGGEN034 - $SYSNAME$ は無効なデータを戻しました。"                                                  },

    { AcsMriKeys_acsmsg.MSG_SAVABLE_ALREADY_EXISTS,                         "MSGGEN035 - 指定された名前 (%1$s) の保存されたオブジェクトが既に存在します。"                           },

    { AcsMriKeys_acsmsg.MSG_USER_DIR_NOT_WRITEABLE,                         "MSGGEN036 - ユーザー・プロダクト・ディレクトリーへのアクセス中に問題が発生しました。"                       },

    { AcsMriKeys_acsmsg.MSG_PLUGIN_INVALID_NAME,                            "MSGGEN037 - 指定されたプラグインが見つかりません。"                                                       },

    { AcsMriKeys_acsmsg.CONSOLE_USER_W_DEFT,                                "ユーザー (%s): "                                                                                     },
    { AcsMriKeys_acsmsg.CONSOLE_USER_NODEFT,                                "ユーザー: "                                                                                          },
    { AcsMriKeys_acsmsg.CONSOLE_OLD_PW,                                     "古いパスワード: "                                                                                      },
    { AcsMriKeys_acsmsg.CONSOLE_PW,                                         "パスワード: "                                                                                         },
    { AcsMriKeys_acsmsg.CONSOLE_ENTER_NEW_PW,                               "新規パスワードを入力してください:"                                                                        },
    { AcsMriKeys_acsmsg.CONSOLE_REPEAT_NEW_PW,                              "新規パスワードを再入力してください:"                                                                      },

    { AcsMriKeys_acsmsg.SIGNON_GUI_SYSTEM,                                  "システム: "                                                                                          },
    { AcsMriKeys_acsmsg.SIGNON_GUI_USER,                                    "ユーザー:"                                                                                           },
    { AcsMriKeys_acsmsg.SIGNON_GUI_OLDPW,                                   "古いパスワード:"                                                                                        },
    { AcsMriKeys_acsmsg.SIGNON_GUI_PW,                                      "パスワード:"                                                                                          },
    { AcsMriKeys_acsmsg.SIGNON_GUI_PW_SSH,                                  "%1$s@%2$s のパスワード:"                                                                              },
    { AcsMriKeys_acsmsg.SIGNON_GUI_NEWPW,                                   "新規パスワード:"                                                                                        },
    { AcsMriKeys_acsmsg.SIGNON_GUI_REPEAT_NEWPW,                            "新規パスワードの確認:"                                                                                    },
    { AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_INFO_TITLE,                       "サインオン情報"                                                                                         },
    { AcsMriKeys_acsmsg.SIGNON_GUI_CHGPW_TITLE,                             "パスワードの変更"                                                                                       },
    { AcsMriKeys_acsmsg.SIGNON_GUI_PLEASE_WAIT,                             "お待ちください"                                                                                         },
    { AcsMriKeys_acsmsg.SIGNON_GUI_SIGNON_IN_PROGRESS,                      "サインオン進行中"                                                                                        },

    { AcsMriKeys_acsmsg.SUBSVAR_SYSNAME,                                    "IBM i"                                                                                             },
    { AcsMriKeys_acsmsg.SUBSVAR_COMPANYNAME,                                "IBM"                                                                                               },
    { AcsMriKeys_acsmsg.SUBSVAR_PRODUCTNAME,                                "IBM i Access Client Solutions"                                                                     },
    { AcsMriKeys_acsmsg.SUBSVAR_IAWIN_PRODUCTNAME,                          "IBM i Access for Windows"                                                                          },

    { AcsMriKeys_acsmsg.EULA_DOYOUACCEPT,                                   "ご使用条件に同意しますか?"                                                                             },

    { AcsMriKeys_acsmsg.MSG_EULA_LOAD_ERR,                                  "MSGGEN038 - ご使用条件をロードできませんでした。"                                                        },
    { AcsMriKeys_acsmsg.MSG_EULA_NOT_ACCEPTED,                              "MSGGEN039 - エンド・ユーザーご使用条件への同意が必要です。"                                             },

    { AcsMriKeys_acsmsg.MSG_LM_REJECTED_BY_EXIT_PGM,                        "MSGGEN040 - 登録された出口プログラムが要求を拒否したため、ライセンスを獲得できませんでした。"               },
    { AcsMriKeys_acsmsg.MSG_LM_ERROR_CALLING_EXIT_PGM,                      "MSGGEN041 - 要求された出口プログラムの呼び出し中にエラーがあったため、ライセンスを獲得できませんでした。"       },
    { AcsMriKeys_acsmsg.MSG_LM_GRACE_PERIOD_EXPIRED,                        "MSGGEN042 - 猶予期間が切れたため、ライセンスを獲得できませんでした。"                                    },

    { AcsMriKeys_acsmsg.LABEL_BASE64ASCII,                                  "Base64 エンコード ASCII データ"                                                                       },
    { AcsMriKeys_acsmsg.LABEL_BINARYDERDATA,                                "バイナリー DER データ"                                                                                  },
    { AcsMriKeys_acsmsg.MSG_APPADMIN_NOT_ALLOWED,                           "MSGGEN043 - アプリケーション管理の設定によって、この機能の実行または完了が妨げられています。  この制約を変更するには、システム管理者に連絡してください。" },
    { AcsMriKeys_acsmsg.MSG_CANNOT_NEWFOLDER,                               "MSGGEN044 - 新しいフォルダーの作成はサポートされていません。"                                           },
    { AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC,                                "MSGGEN045 - この機能は現在制限されています。 この制約を変更するには、システム管理者に連絡してください。"             },

    { AcsMriKeys_acsmsg.IDS_CHGIBMIPW,                                      "IBM i パスワードの変更"                                                                                },

    { AcsMriKeys_acsmsg.FORMATSTR_CONSOLE_CHANGINGPW,                       "%s のパスワードを変更中..."                                                                            },
    
    { AcsMriKeys_acsmsg.DLG_TITLE_LICENSE_AGREEMENT,                        "ご使用条件"                                                                                            },
    { AcsMriKeys_acsmsg.IDS_EULA,                                           "エンド・ユーザーのご使用条件"                                                                             },

    { AcsMriKeys_acsmsg.IDS_COMBOBOX_SELECT_A_SYSTEM,                       "<システムの選択>"                                                                                       },

    { AcsMriKeys_acsmsg.IDS_PROGRESS,                                       "進行"                                                                                                },

    { AcsMriKeys_acsmsg.IDS_KSENTRY_TRUSTED_CERT,                           "信頼された証明書"                                                                                      },
    { AcsMriKeys_acsmsg.IDS_KSENTRY_PRIVATE_KEY,                            "秘密鍵"                                                                                             },
    { AcsMriKeys_acsmsg.IDS_KSENTRY_SECRET_KEY,                             "共通鍵"                                                                                               },
    
    { AcsMriKeys_acsmsg.MSG_NATIVE_ENVAEXISTS,                              "MSGNTV001 - 同じ名前の環境は既に存在しています。"                                                        },
    { AcsMriKeys_acsmsg.MSG_NATIVE_ENVNOEXIST,                              "MSGNTV002 - 指定された環境はもう存在しません。"                                                        },
    { AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ACTIVEENV,                           "MSGNTV003 - 現在アクティブの環境は削除できません。"                                                        },
    { AcsMriKeys_acsmsg.MSG_NATIVE_DEL_ONLYENV,                             "MSGNTV004 - 唯一の環境は削除できません。 この環境を削除するには、まず新しい環境を作成してから、その環境をアクティブ環境として割り当てる必要があります。" },
    { AcsMriKeys_acsmsg.MSG_NATIVE_CA_NOT_INSTALLED,                        "MSGNTV005 - 互換性のある IBM i Access 製品がインストールされていません。"                                },
    { AcsMriKeys_acsmsg.MSG_NATIVE_WINDOWSONLY,                             "MSGNTV006 - この機能は、Windows ベースのオペレーティング・システムでのみ使用可能です。"                       },
    { AcsMriKeys_acsmsg.MSG_NATIVE_UNABLE_TO_LOAD,                          "MSGNTV007 - ネイティブ・ライブラリーをロードできません。"                                                 },
    { AcsMriKeys_acsmsg.MSG_NATIVE_COMPNOTTHERE,                            "MSGNTV008 - 必要なコンポーネント (%s) がインストールされていません。"                                   },
    { AcsMriKeys_acsmsg.MSG_NATIVE_INSTALL_UHOH,                            "MSGNTV009 - ご使用の Windows 製品インストール済み環境に関する必要な情報を収集できませんでした。"               },
    
    { AcsMriKeys_acsmsg.MSG_HMC_ADV_CONFIG_REQUIRED,                        "MSGHMC001 - この機能を使用するには HMC 拡張プロパティーを構成する必要があります。"                        },
    { AcsMriKeys_acsmsg.MSG_HMC_OPTIONS_NOT_SET,                            "MSGHMC002 - 必要な HMC オプションが構成されていません。"                                              },
    { AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_NOT_ENABLED,                       "MSGHMC003 - このシステムではファスト・パス・サポートが使用可能になっていません。"                           },
    { AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_LPAR_NOEXIST,                      "MSGHMC004 - 構成された論理区画は存在していません。"                                                    },
    { AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_FSP_NOEXIST,                       "MSGHMC005 - 構成された管理対象システムは存在していません。"                                            },
    { AcsMriKeys_acsmsg.MSG_HMC_FASTPATH_NOT_AN_HMC,                        "MSGHMC006 - 指定されたシステムは HMC システムでない可能性があります。"                                    },
    { AcsMriKeys_acsmsg.MSG_HMC_UNABLE_TO_VALIDATE,                         "MSGHMC007 - このシステムが HMC であるかどうかを検証できません。"                                         },
    { AcsMriKeys_acsmsg.MSG_GUI_UNAVAILABLE,                                "MSGGEN045 - グラフィカル・ユーザー・インターフェースは使用できません。"                                   },
    
    { AcsMriKeys_acsmsg.INQMSG_SAVE_UNSAVED_TRUSTSTORE,                     "この鍵データベースは保管されていません。 今すぐ保管しますか?"                                             },
    { AcsMriKeys_acsmsg.MSG_RESTART_NEEDED_FOR_CHANGES,                     "MSGGEN046 - すべての変更を適用するには、アプリケーションの再開が必要になります。"                            }, 
    { AcsMriKeys_acsmsg.OPEN_WEB_PAGE,                                      "Web サイトへのアクセス..."                                                                              },
    { AcsMriKeys_acsmsg.VIEW_JOB_LOG,                                       "ジョブ・ログの表示..."                                                                                  },

    { AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRING,                         "MSGGEN047 - 体験版の $PRODUCTNAME$ は %1$s 日で有効期限が切れます。   詳しくは、次の Web サイトを参照してください: %2$s" },
    { AcsMriKeys_acsmsg.MSG_PRODUCT_TRIAL_EXPIRED,                          "MSGGEN048 -  体験版の $PRODUCTNAME$ が期限切れです。"                                                },

    { AcsMriKeys_acsmsg.MSG_UNSUPPORTED_CHAR,                               "MSGGEN049 -  サポートされない文字が入力されました。"                                                          },
    { AcsMriKeys_acsmsg.LABEL_GSS_PRINCIPAL,                                "プリンシパル名を入力してください:"                                                                            },
    { AcsMriKeys_acsmsg.SIGNON_KINIT_PRINCIPAL,                             "Kerberos プリンシパル '%1$s' のパスワードを入力してください:"                                               },
    { AcsMriKeys_acsmsg.INQMSG_NEW_KERB_CREDS,                              "今すぐ新しい Kerberos 資格情報を入力しますか?"                                                                 },
    { AcsMriKeys_acsmsg.DLG_TITLE_HMC_ADV,                                  "HMC オプション"                                                                                         },
    { AcsMriKeys_acsmsg.HMC_UI_GROUPBOX1,                                   "ファスト・パス / 制御パネル"                                                                                 },
    { AcsMriKeys_acsmsg.HMC_UI_PARTITION,                                   "区画:"                                                                                            },
    { AcsMriKeys_acsmsg.HMC_UI_MGSYS,                                       "管理対象システム:"                                                                                      },
    { AcsMriKeys_acsmsg.HMC_UI_UID,                                         "HMC ユーザー ID:"                                                                                   },
    { AcsMriKeys_acsmsg.HMC_UI_CONNECTBROWSE,                               "接続と参照..."                                                                                            },
    { AcsMriKeys_acsmsg.HMC_UI_ENABLE_FASTPATH,                             "ファスト・パスを使用可能にする"                                                                                },
    { AcsMriKeys_acsmsg.HMC_MALFORMED_RESPONSE,                             "HMC が誤った形式の応答を返しました。"                                                                            },
    { AcsMriKeys_acsmsg.FILEFILTER_BASE64ASCII,                             "Base64 エンコード ASCII データ (*.cer;*.crt;*.arm)"                                                        },
    { AcsMriKeys_acsmsg.FILEFILTER_BINARYDERDATA,                           "バイナリー DER データ (*.cer;*.crt;*.der)"                                                                   },
    { AcsMriKeys_acsmsg.IDS_JRE,                                            "Java ランタイム環境"                                                                                         },
    { AcsMriKeys_acsmsg.MSG_JGSS_ERROR,                                     "MSGKRB001 - システム %1$s の Kerberos エラー。"                                                            },
    { AcsMriKeys_acsmsg.INQMSG_ACTION_MULTIPLE_PARTITIONS,                  "%2$s 区画に対してアクション '%1$s' を実行しようとしています。 実行してもよろしいですか?"                             },
    { AcsMriKeys_acsmsg.MSG_MAY_NEED_L1CSTART,                              "コマンド「STRTCPSVR *HTTP HTTPSVR(*ADMIN)」を実行してサーバーを開始する必要がある場合があります"               },

    { AcsMriKeys_acsmsg.MSG_HOST_DOESNT_SUPPORT_BYPASS,                     "ホストではサインオンのバイパスはサポートされません"                                                                },
    { AcsMriKeys_acsmsg.MSG_COULDNT_GET_AUTH_COOKIE,                        "認証用のセッション Cookie を取得できませんでした"                                                               },
    { AcsMriKeys_acsmsg.MSG_USERCIPHERS_UNSUPP,                             "MSGSSL014 - ユーザー指定の暗号リストにはサポートされる暗号が含まれていません"                                       },
    { AcsMriKeys_acsmsg.MSG_USERPROTOS_UNSUPP,                              "MSGSSL015 - ユーザー指定のプロトコル・リストにはサポートされるプロトコルが含まれていません"                            },
    { AcsMriKeys_acsmsg.MSG_PROTOS_NOTLS,                                   "MSGSSL016 - サポートされるプロトコル・リストに非 SSL* プロトコルが含まれていません"                                  },

    { AcsMriKeys_acsmsg.MSG_SCROLLABLE_RS_NEEDED,                           "この操作にはスクロール可能な結果セットが必要です"                                                                 },
    { AcsMriKeys_acsmsg.MSG_INVALID_COLUMN_NAME,                            "列名が無効です。"                                                                                          },
    { AcsMriKeys_acsmsg.OPEN_IN_NEW_WINDOW,                                 "新規ウィンドウで開く"                                                                                        },
    { AcsMriKeys_acsmsg.SAVE_RESULTS,                                       "結果の保存..."                                                                                         },
    { AcsMriKeys_acsmsg.PRINT,                                              "印刷..."                                                                                            },
    { AcsMriKeys_acsmsg.RENAME_TAB,                                         "タブの名前変更"                                                                                          },
    { AcsMriKeys_acsmsg.CLOSE_OTHERS,                                       "他を閉じる"                                                                                             },
    { AcsMriKeys_acsmsg.CLOSE_ALL,                                          "すべて閉じる"                                                                                            },
    { AcsMriKeys_acsmsg.CLOSETAB_TOOLTIP,                                   "タブを閉じる"                                                                                           },
    { AcsMriKeys_acsmsg.ENTER_NEW_NAME,                                     "新規名の入力:"                                                                                         },
    { AcsMriKeys_acsmsg.COLUMNS,                                            "列..."                                                                                              },
    { AcsMriKeys_acsmsg.CUSTOMIZE_COLUMNS,                                  "列のカスタマイズ"                                                                                         },
    { AcsMriKeys_acsmsg.MOVE_UP,                                            "上へ移動"                                                                                              },
    { AcsMriKeys_acsmsg.MOVE_DOWN,                                          "下へ移動"                                                                                             },
    { AcsMriKeys_acsmsg.HIDE,                                               "非表示"                                                                                              },
    { AcsMriKeys_acsmsg.SHOW,                                               "表示"                                                                                               },
    { AcsMriKeys_acsmsg.WIDTH_IN_PIXELS,                                    "幅 (ピクセル):"                                                                                       },
    { AcsMriKeys_acsmsg.TOP,                                                "上部"                                                                                               },
    { AcsMriKeys_acsmsg.BOTTOM,                                             "下部"                                                                                               },
    { AcsMriKeys_acsmsg.DEFAULT_ORDER,                                      "デフォルト順序"                                                                                         },
    { AcsMriKeys_acsmsg.COLUMN,                                             "列"                                                                                                },
    { AcsMriKeys_acsmsg.WIDTH,                                              "幅"                                                                                                },
    { AcsMriKeys_acsmsg.VISIBLE,                                            "可視"                                                                                              },
    { AcsMriKeys_acsmsg.CUSTOMIZE_FONT,                                     "フォントのカスタマイズ"                                                                                    },
    { AcsMriKeys_acsmsg.FONT_COLON,                                         "フォント:"                                                                                          },
    { AcsMriKeys_acsmsg.SIZE_COLON,                                         "サイズ:"                                                                                           },
    { AcsMriKeys_acsmsg.BOLD,                                               "太字"                                                                                               },
    { AcsMriKeys_acsmsg.ITALIC,                                             "イタリック体"                                                                                          },
    { AcsMriKeys_acsmsg.FONT_CUSTOMIZATION,                                 "フォント・カスタマイズ"                                                                                   },
    { AcsMriKeys_acsmsg.SAMPLE,                                             "サンプル"                                                                                            },
    { AcsMriKeys_acsmsg.ERROR_COLON,                                        "エラー: "                                                                                         },
    { AcsMriKeys_acsmsg.WORKING_DOTDOTDOT,                                  "処理中..."                                                                                          },
    { AcsMriKeys_acsmsg.ROWS_RETRIEVED,                                     "検索された行"                                                                                          },
    { AcsMriKeys_acsmsg.RSTABLE_DONE,                                       "完了: %d 行を検索しました。"                                                                              },
    { AcsMriKeys_acsmsg.RSTABLE_XCEL,                                       "%d 行を表示 (ロードが取り消されました)。"                                                                   },
    { AcsMriKeys_acsmsg.RSTABLE_MOREDATAAVL,                                "%d 行を表示 (追加データが使用可能です)。"                                                                   },
    { AcsMriKeys_acsmsg.SAVE_RESULTS_TITLE,                                 "結果の保存"                                                                                            },
    { AcsMriKeys_acsmsg.FILE_TYPE_COLON,                                    "ファイル・タイプ:"                                                                                       },
    { AcsMriKeys_acsmsg.DETAILS_DOTDOTDOT,                                  "詳細..."                                                                                             },
    { AcsMriKeys_acsmsg.RSTABLE_INCL_COLUMN_HEADINGS,                       "列見出しを出力の先頭行として組み込み"                                                                        },
    { AcsMriKeys_acsmsg.FILE_NAME_COLON,                                    "ファイル名:"                                                                                          },                  
    { AcsMriKeys_acsmsg.FILENAME_MUST_BE_SPECIFIED,                         "ファイル名を指定する必要があります。"                                                                          },
    { AcsMriKeys_acsmsg.DO_YOU_WANT_TO_REPLACE_EXISTING_FILE,               "既存のファイルを置き換えますか?"                                                                             },
    { AcsMriKeys_acsmsg.RSTABLE_SAVING_DATA,                                "ファイルにデータを保管中.."                                                                                  },
    { AcsMriKeys_acsmsg.INQMSG_WANNA_OPEN_IT,                               "開きますか?"                                                                                           },
    { AcsMriKeys_acsmsg.FILE_SAVED_SUCCESSFULLY,                            "ファイルは正常に保管されました"                                                                              },  
    { AcsMriKeys_acsmsg.SF99368_37_NEEDED,                                  "グループ PTF SF99368 レベル 37 以上をインストールする必要があります。"                                            },
    { AcsMriKeys_acsmsg.SF99713_12_NEEDED,                                  "グループ PTF SF99713 レベル 12 以上をインストールする必要があります。"                                            },
    { AcsMriKeys_acsmsg.NEED_71,                                            "IBM i 7.1 以降を実行している必要があります。"                                                                 },
    { AcsMriKeys_acsmsg.SERVER_DOESNT_SUPPORT_THIS,                         "サーバーはこの操作をサポートしていません。"                                                                     },
    { AcsMriKeys_acsmsg.CONNECTING_DOTDOTDOT,                               "接続中..."                                                                                         },
    { AcsMriKeys_acsmsg.ERROR_EXCL_POINT,                                   "エラー"                                                                                             },
    { AcsMriKeys_acsmsg.LISTENING_4_REQS,                                   "要求を listen しています"                                                                                },
    { AcsMriKeys_acsmsg.STOPPED,                                            "停止"                                                                                               },
    { AcsMriKeys_acsmsg.STOPPINGDOTDOTDOT,                                  "停止中..."                                                                                          },
    { AcsMriKeys_acsmsg.L1C_PLG_NOT_FOUND,                                  "プラグイン %1$s は見つからないか、使用が制限されています"                                                                              },
    { AcsMriKeys_acsmsg.L1C_PRB_LAUNCHING,                                  "Web から要求を起動中に問題が発生しました。製品の更新が必要になる場合があります"                                                              },
    { AcsMriKeys_acsmsg.NAVIGATOR_REQS_TITLE,                               "ナビゲーター要求"                                                                                              },
    { AcsMriKeys_acsmsg.START,                                              "開始"                                                                                                },  
    { AcsMriKeys_acsmsg.STOP,                                               "停止"                                                                                                },  
    { AcsMriKeys_acsmsg.CONNECTION_INFO,                                    "接続情報"                                                                                            },                
    { AcsMriKeys_acsmsg.SYSTEM,                                             "システム"                                                                                             },
    { AcsMriKeys_acsmsg.RUNSQLSCRIPTS_TITLE,                                "SQL スクリプトの実行"                                                                                      }, 
    { AcsMriKeys_acsmsg.SPC_TITLE,                                          "SQL Performance Center"                                                                            }, 
    { AcsMriKeys_acsmsg.SYSDEBUGGER_TITLE,                                  "システム・デバッガー"                                                                                        }, 
    { AcsMriKeys_acsmsg.FIND,                                               "検索"                                                                                               }, 
    { AcsMriKeys_acsmsg.JSP_SEARCHSTRING_NOTFOUND,                          "検索ストリング %s が見つかりません"                                                                               }, 
    { AcsMriKeys_acsmsg.JSP_QUICK_FIND,                                     "クイック検索"                                                                                             }, 
    { AcsMriKeys_acsmsg.JSP_IGNORE_CASE,                                    "大/小文字の無視"                                                                                           }, 
    { AcsMriKeys_acsmsg.JSP_REG_EXP,                                        "正規表現"                                                                                               }, 
    { AcsMriKeys_acsmsg.JSP_WRAP,                                           "折り返し"                                                                                               }, 
    { AcsMriKeys_acsmsg.JSP_NOTFOUND,                                       "見つかりません"                                                                                           }, 
    { AcsMriKeys_acsmsg.JSP_FINDNREPLACE_TITLE,                             "検索および置換"                                                                                            }, 
    { AcsMriKeys_acsmsg.NEXT,                                               "次へ"                                                                                               }, 
    { AcsMriKeys_acsmsg.PREVIOUS,                                           "前へ"                                                                                               }, 
    { AcsMriKeys_acsmsg.REPLACE_ALL,                                        "すべて置換"                                                                                             }, 
    { AcsMriKeys_acsmsg.JSP_WRAP_AROUND,                                    "折り返し"                                                                                              }, 
    { AcsMriKeys_acsmsg.JSP_WRAP_TOOLTIP,                                   "終わりに達したら先頭に折り返す"                                                                                }, 
    { AcsMriKeys_acsmsg.REGULAR_EXPRESSION,                                 "正規表現"                                                                                              }, 
    { AcsMriKeys_acsmsg.IGNORE_CASE,                                        "大/小文字の無視"                                                                                           }, 
    { AcsMriKeys_acsmsg.REPLACE,                                            "置換"                                                                                               }, 
    { AcsMriKeys_acsmsg.JSP_NUM_REPLS_MADE,                                 "%s 個の置換が行われました"                                                                                }, 
    { AcsMriKeys_acsmsg.HIGHLIGHT,                                          "強調表示"                                                                                             },
    { AcsMriKeys_acsmsg.REQUIRES_NEWER_NAV,                                 "これには Navigator for i インターフェースが必要ですが、この機能はまだサポートされていません。"                        }
  };
}
