/*
 * Supplies Japanese-locale text for help lines, tool names, descriptions, dialog titles and
 * message patterns, each keyed by an AcsMriKeys_acsclhelp constant. Under the ResourceBundle
 * naming rule, the _ja suffix makes this class the ja variant of the base name
 * AcsmResource_acsclhelp. All the data sits in m_contents, which getContents hands to
 * ListResourceBundle, and the superclass builds its key lookup from it on first use. A key missing
 * here is looked up in the parent bundle, if the loader linked one; otherwise getString throws
 * MissingResourceException. Several values are java.util.Formatter patterns, so a translation can
 * reorder the arguments by position.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ja;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * The annotation holds a notice string, joined at compile time from four literals with embedded
 * newlines. ListResourceBundle ignores annotations when it loads or looks up entries, so editing
 * this text changes no lookup result.
 */
@Copyright_ja("Licensed Materials - Property of IBM\n5733-XJ1\n" +
               "(C) Copyright IBM Corp. 2012, 2014.\n" +
               "All Rights Reserved.\n" + 
               "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_ja extends ListResourceBundle
{

  private final Object[][] m_contents =
  {
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM,                   "\u4f5c\u6210\u307e\u305f\u306f\u5909\u66f4\u3059\u308b\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u306e\u540d\u524d"  },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID,                      "\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u7528\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30e6\u30fc\u30b6\u30fc ID \u3092\u8a2d\u5b9a\u3057\u307e\u3059"  },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_R,                        "\u73fe\u884c\u306e\u8a2d\u5b9a\u3092\u7f6e\u304d\u63db\u3048\u307e\u3059"  },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH,                 "5250 \u30bb\u30c3\u30b7\u30e7\u30f3\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d1\u30b9\u3092\u8a2d\u5b9a\u3057\u307e\u3059"  },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL,                      "SSL \u3092\u4f7f\u7528\u53ef\u80fd/\u4f7f\u7528\u4e0d\u53ef\u306b\u3057\u307e\u3059 SSL (1 = \u30aa\u30f3\u30010 = \u30aa\u30d5)"  },
    { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL,                      "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u524a\u9664\u3057\u307e\u3059"          },
    { AcsMriKeys_acsclhelp.ACSCFG_NAME,                          "\u69cb\u6210\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc"                            },
    { AcsMriKeys_acsclhelp.ACSCFG_DESC,                          "\u73fe\u884c\u30e6\u30fc\u30b6\u30fc\u306e\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u69cb\u6210\u3057\u307e\u3059"         },
    { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE,                  "\u4f5c\u6210\u3055\u308c\u308b\u30d5\u30a1\u30a4\u30eb"                                            },
    { AcsMriKeys_acsclhelp.ACSBACKUP_DESC,                       "\u3059\u3079\u3066\u306e\u30e6\u30fc\u30b6\u30fc\u8a2d\u5b9a\u3092\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u3057\u307e\u3059"             },
    { AcsMriKeys_acsclhelp.ACSBACKUP_NAME,                       "\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u30fb\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc"                },
    { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT,                    "\u69cb\u6210\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8"                            },
    { AcsMriKeys_acsclhelp.ACSRESTORE_DESC,                      "\u3059\u3079\u3066\u306e\u30e6\u30fc\u30b6\u30fc\u8a2d\u5b9a\u3092\u30ea\u30b9\u30c8\u30a2\u3057\u307e\u3059"            },
    { AcsMriKeys_acsclhelp.ACSRESTORE_NAME,                      "\u30ea\u30b9\u30c8\u30a2\u30fb\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc"                  },
    { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE,                 "\u30ea\u30b9\u30c8\u30a2\u5143\u306e\u30d5\u30a1\u30a4\u30eb"                                       },
    { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT,                   "\u69cb\u6210\u306e\u30a4\u30f3\u30dd\u30fc\u30c8"                                },
    { AcsMriKeys_acsclhelp.ACSPROPS_DESC,                        "\u30b0\u30ed\u30fc\u30d0\u30eb\u8a2d\u5b9a\u3092\u69cb\u6210\u3057\u307e\u3059"                      },
    { AcsMriKeys_acsclhelp.ACSPROPS_NAME,                        "\u8a2d\u5b9a"                                                  },
    { AcsMriKeys_acsclhelp.ACSMEDIC_DESC,                        "\u4fdd\u5b88\u7528\u306b\u30c7\u30d0\u30c3\u30b0\u30fb\u30c7\u30fc\u30bf\u3092\u53ce\u96c6\u3057\u307e\u3059"                },
    { AcsMriKeys_acsclhelp.ACSMEDIC_NAME,                        "Medic (\u30c7\u30d0\u30c3\u30b0\u30fb\u30c7\u30fc\u30bf\u53ce\u96c6\u30d7\u30ed\u30b0\u30e9\u30e0)"       },
    { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT,                     "\u4fdd\u5b88\u30ed\u30b0\u306e\u30d1\u30c3\u30b1\u30fc\u30b8"                                 },
    { AcsMriKeys_acsclhelp.ACSLOGON_NAME,                        "\u30ed\u30b0\u30aa\u30f3\u30fb\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc"                 },
    { AcsMriKeys_acsclhelp.ACSLOGON_DESC,                        "\u7279\u5b9a\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u30ed\u30b0\u30aa\u30f3\u3092\u5b9f\u884c\u3059\u308b\u304b\u3001\u30ad\u30e3\u30c3\u30b7\u30e5\u304b\u3089\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u6d88\u53bb\u3057\u307e\u3059"                   },
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C,                      "\u30d1\u30b9\u30ef\u30fc\u30c9\u30fb\u30ad\u30e3\u30c3\u30b7\u30e5\u3092\u6d88\u53bb\u3057\u307e\u3059 (\u30ed\u30b0\u30aa\u30f3\u3092\u5b9f\u884c\u3059\u308b\u4ee3\u308f\u308a\u306b)"                       },
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID,                 "\u30e6\u30fc\u30b6\u30fc ID \u3092\u6307\u5b9a\u3057\u307e\u3059"                                          },
    { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD,               "\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u6307\u5b9a\u3057\u307e\u3059"                                          },
    { AcsMriKeys_acsclhelp.ACSLOG_DESC,                          "\u4fdd\u5b88\u7528\u306b\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u30ed\u30b0\u306b\u8a18\u9332\u3059\u308b\u305f\u3081\u306e\u3057\u304d\u3044\u5024\u3092\u8abf\u6574\u3057\u307e\u3059"                  },
    { AcsMriKeys_acsclhelp.ACSLOG_NAME,                          "\u30ed\u30b0\u30fb\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc"                           },
    { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL,                    "\u30ed\u30ae\u30f3\u30b0\u30fb\u30ec\u30d9\u30eb (OFF\u3001INFO\u3001SEVERE\u3001WARNING\u3001FINEST \u306e\u3044\u305a\u308c\u304b) \u3092\u6307\u5b9a\u3057\u307e\u3059" },
    { AcsMriKeys_acsclhelp.ACSDUMP_NAME,                         "\u4fdd\u5b88\u30ed\u30b0\u306e\u751f\u6210"                                          },
    { AcsMriKeys_acsclhelp.ACSDUMP_DESC,                         "IBM \u30b5\u30dd\u30fc\u30c8\u7528\u306b\u73fe\u884c\u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30b9\u30ec\u30c3\u30c9\u306e\u30b9\u30ca\u30c3\u30d7\u30b7\u30e7\u30c3\u30c8\u3092\u53d6\u5f97\u3057\u307e\u3059" },
    { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP,                "\u30d2\u30fc\u30d7\u30fb\u30c0\u30f3\u30d7\u3082\u8981\u6c42\u3057\u307e\u3059"                            },
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME,               "SSL \u8a3c\u660e\u66f8\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u30fb\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc"  },
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC,               "\u30bb\u30ad\u30e5\u30a2\u63a5\u7d9a\u3092\u78ba\u7acb\u3059\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u308b\u8a8d\u8a3c\u5c40\u3092 IBM i \u304b\u3089\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u307e\u3059\u3002" },
    { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT,            "SSL \u8a3c\u660e\u66f8\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9"                            },

    { AcsMriKeys_acsclhelp.ACSPING_NAME,                         "\u63a5\u7d9a\u691c\u67fb"},
    { AcsMriKeys_acsclhelp.ACSPING_DESC,                          "<html>" +
                                                                  "\u6b21\u306e\u30b5\u30fc\u30d3\u30b9\u3078\u306e\u63a5\u7d9a\u3092\u8a66\u884c\u3059\u308b\u3053\u3068\u306b\u3088\u3063\u3066\u3001IBM i \u3078\u306e\u63a5\u7d9a\u3092\u691c\u67fb\u3057\u307e\u3059: " +
                                                                  "\n<ul>" +
                                                                  " \n <li>\u30bb\u30f3\u30c8\u30e9\u30eb\u30fb\u30b5\u30fc\u30d0\u30fc" +
                                                                  "\n <li>\u30b3\u30de\u30f3\u30c9" +
                                                                  "\n <li>\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9" +
                                                                  "\n <li>\u30c7\u30fc\u30bf\u5f85\u3061\u884c\u5217" +
                                                                  "\n <li>\u30d5\u30a1\u30a4\u30eb" +
                                                                  "\n <li>\u30d7\u30ea\u30f3\u30c8" +
                                                                  "\n <li>\u30ec\u30b3\u30fc\u30c9\u30fb\u30ec\u30d9\u30eb\u30fb\u30a2\u30af\u30bb\u30b9" +
                                                                  "\n <li>\u30b5\u30a4\u30f3\u30aa\u30f3" +
                                                                  "\n</ul>" +
                                                                  "\n</html>"},
    { AcsMriKeys_acsclhelp.ACSPING_GUITEXT,                       "\u63a5\u7d9a\u306e\u78ba\u8a8d"},
    { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR,                  "%1$s \u30b5\u30fc\u30d3\u30b9\u3078\u306e\u63a5\u7d9a\u3092\u691c\u67fb\u3057\u3066\u3044\u307e\u3059..." },
    { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE,                   "-------------- \u5b8c\u4e86! --------------" },
    { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "\u30db\u30b9\u30c8 '%2$s' \u306e\u30b5\u30fc\u30d3\u30b9 '%1$s' \u306b\u63a5\u7d9a\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059 (ssl=%3$d\u3001timeout=%4$d)" },
    { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\t\u30dd\u30fc\u30c8\u756a\u53f7 %d \u3092\u4f7f\u7528\u3057\u3066\u3044\u307e\u3059" },
    { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE,           "\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u30fb\u30b3\u30f3\u30bd\u30fc\u30eb\u30fb\u30bf\u30a4\u30d7\u304a\u3088\u3073\u30db\u30b9\u30c8"},
    { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME,             "\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u30fb\u30b3\u30f3\u30bd\u30fc\u30eb"},
    { AcsMriKeys_acsclhelp.ACSPING_PORT_STR,                      "\u30dd\u30fc\u30c8 %s"},
    { AcsMriKeys_acsclhelp.ACSMAINT_NAME,                         "\u4fdd\u5b88\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc"},
    { AcsMriKeys_acsclhelp.ACSMAINT_DESC,                         "\u3055\u307e\u3056\u307e\u306a\u4fdd\u5b88\u30bf\u30b9\u30af\u3092\u5b9f\u884c\u3057\u307e\u3059"},
    { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT,                      "\u4fdd\u5b88\u306e\u305f\u3081\u306b\u30ea\u30bb\u30c3\u30c8"},
    { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE,        "\u69cb\u6210\u306e\u30a4\u30f3\u30dd\u30fc\u30c8"},
    { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT,         "\u3053\u306e\u6a5f\u80fd\u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u304b\u3089\u73fe\u884c\u30e6\u30fc\u30b6\u30fc\u306e\u69cb\u6210\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002" },
    { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE,         "\u69cb\u6210\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8"},
    { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT,          "\u3053\u306e\u6a5f\u80fd\u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u306b\u73fe\u884c\u30e6\u30fc\u30b6\u30fc\u306e\u69cb\u6210\u3092\u4fdd\u7ba1\u3057\u307e\u3059\u3002" },

    { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM,                 "\u30b7\u30b9\u30c6\u30e0\u306e\u540d\u524d"}, 
    { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI,                      "\u30b0\u30e9\u30d5\u30a3\u30ab\u30eb\u30fb\u30e6\u30fc\u30b6\u30fc\u30fb\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3092\u8868\u793a\u3059\u308b\u304b\u3069\u3046\u304b"},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS,                    "\u7279\u5b9a\u306e\u30dd\u30fc\u30c8\u306e\u30ea\u30b9\u30c8\u3092\u6307\u5b9a"},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT,                  "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306e\u6307\u5b9a (\u79d2\u6570)"},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL,                      "SSL \u3092\u4f7f\u7528\u3057\u3066\u63a5\u7d9a\u3059\u308b\u304b\u3069\u3046\u304b"},
    { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH,               "\u57fa\u672c\u30b5\u30fc\u30d0\u30fc\u8a8d\u8a3c\u3092\u5b9f\u884c\u3059\u308b\u304b\u3069\u3046\u304b (SSL \u3092\u4f7f\u7528\u3057\u3066\u3044\u308b\u5834\u5408)"},

    { AcsMriKeys_acsclhelp.RMTCMD_NAME,                           "\u30ea\u30e2\u30fc\u30c8\u30fb\u30b3\u30de\u30f3\u30c9"},
    { AcsMriKeys_acsclhelp.RMTCMD_DESC,                           "\u30ea\u30e2\u30fc\u30c8\u30fb\u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u307e\u3059"},
    { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT,                        "\u30ea\u30e2\u30fc\u30c8\u30fb\u30b3\u30de\u30f3\u30c9"},
    { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG,                  "%1$s: %2$s (type=%3$s\u3001severity=%4$d)"},
    { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD,                       "\u5b9f\u884c\u3059\u308b\u30b3\u30de\u30f3\u30c9"},

    { AcsMriKeys_acsclhelp.MIGRATE_DELETE,                        "1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u69cb\u6210\u3092\u524a\u9664\u3057\u307e\u3059"},
    { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,                "Windows \u74b0\u5883\u3092\u524a\u9664\u3059\u308b\u3068\u3001\u305d\u306e\u5b9a\u7fa9\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3082\u3059\u3079\u3066\u524a\u9664\u3055\u308c\u307e\u3059\u3002\n\n\u3053\u306e\u74b0\u5883\u3092\u524a\u9664\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b?"},
    { AcsMriKeys_acsclhelp.MIGRATE_DESC,                          "IBM i Access Client Solutions \u3068\u65e2\u5b58\u306e Windows \u74b0\u5883\u306e\u9593\u3067\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u7ba1\u7406\u3057\u307e\u3059"},
    { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE,                    "\u4f5c\u6210\u3059\u308b Windows \u74b0\u5883\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u307e\u3059"},
    { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE,                    "\u9078\u629e\u3057\u305f Windows \u74b0\u5883\u304a\u3088\u3073\u305d\u306e\u3059\u3079\u3066\u306e\u30b7\u30b9\u30c6\u30e0\u3092\u524a\u9664\u3057\u307e\u3059"},
    { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT,                   "\u74b0\u5883"},
    { AcsMriKeys_acsclhelp.MIGRATE_EXPORT,                        "1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u65e2\u5b58\u306e Windows \u74b0\u5883\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u307e\u3059"},
    { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT,                       "\u63a5\u7d9a\u306e\u30b3\u30d4\u30fc"},
    { AcsMriKeys_acsclhelp.MIGRATE_IMPORT,                        "1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u65e2\u5b58\u306e Windows \u74b0\u5883\u304b\u3089\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u307e\u3059"},
    { AcsMriKeys_acsclhelp.MIGRATE_JAVA,                          "IBM i Access Client Solutions"},
    { AcsMriKeys_acsclhelp.MIGRATE_NAME,                          "\u69cb\u6210\u306e\u30de\u30a4\u30b0\u30ec\u30fc\u30b7\u30e7\u30f3"},
    { AcsMriKeys_acsclhelp.MIGRATE_NOSYS,                         "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210 '%1$s' \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
    { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM,                        "\u30a4\u30f3\u30dd\u30fc\u30c8\u3001\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3001\u307e\u305f\u306f\u524a\u9664\u3059\u308b\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u306e\u540d\u524d"},
    { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS,                       "IBM i Access (Windows)"},
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS,              "\u30b7\u30b9\u30c6\u30e0\u540d\u306e\u30b3\u30f3\u30de\u3067\u533a\u5207\u3089\u308c\u305f\u30ea\u30b9\u30c8"},
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME,                      "\u30d1\u30b9\u30ef\u30fc\u30c9\u5909\u66f4\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc"},    
    { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC,                      "\u30e6\u30fc\u30b6\u30fc\u304c\u30b7\u30b9\u30c6\u30e0\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u5909\u66f4\u3067\u304d\u308b\u3088\u3046\u306b\u3057\u307e\u3059\u3002"},    
  };

  /**
   * This is the one abstract method that ListResourceBundle requires. The superclass calls it the
   * first time it needs its lookup table, builds its own key-to-value map from the pairs, and
   * keeps that map for this bundle instance. Row order in the array therefore has no effect on
   * lookups.
   */
  @Override
  protected Object[][] getContents()
  {
     // The method returns the field itself rather than a copy. The superclass builds its map from
     // the pairs before any lookup is answered, so changing an array element after the first
     // lookup does not change what getString or getObject return.
     return m_contents;
  }
}
