/*
 * Supplies the Japanese text for the commonswing message keys as a Java ListResourceBundle, which
 * ResourceBundle.getBundle picks by the "_ja" suffix when a Japanese locale is requested. The
 * class holds one fixed table that pairs each key constant from AcsMriKeys_commonswing with its
 * translated string, and hands that table to the ListResourceBundle machinery through getContents.
 * Lookups go through the inherited getString or getObject, which build a map from the table on
 * first use. Keys absent here fall through to any parent bundle and otherwise raise
 * MissingResourceException. No state other than the table is kept, and there is no call order to
 * follow.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ja;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle.
 **/
@Copyright_ja(value = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_commonswing_ja extends ListResourceBundle
{
    /**
     * Each row must hold exactly two elements: a String key taken from AcsMriKeys_commonswing,
     * then its value. ListResourceBundle casts the key to String and rejects a null key or value
     * with NullPointerException. When two rows share a key, the later row replaces the earlier one
     * in the lookup map. Row order has no other effect. Values starting with "<html>" are rendered
     * as HTML when placed in a Swing text component. Escapes such as "\n" and "\t" stay in the
     * string as literal newline and tab characters. Non-ASCII text is written as Unicode escapes,
     * so the source file stays plain ASCII.
     */
    private final Object[][] m_contents =
    {
        { AcsMriKeys_commonswing.BUTTON_APPLY,                                          "\u9069\u7528(&A)" },
        { AcsMriKeys_commonswing.BUTTON_BROWSE,                                         "\u53c2\u7167(&B)" },
        { AcsMriKeys_commonswing.BUTTON_CANCEL,                                         "\u30ad\u30e3\u30f3\u30bb\u30eb(&C)" },
        { AcsMriKeys_commonswing.BUTTON_HELP,                                           "\u30d8\u30eb\u30d7(&H)" },
        { AcsMriKeys_commonswing.BUTTON_OK,                                             "OK(&O)" },
        { AcsMriKeys_commonswing.BUTTON_SAVE,                                           "\u4fdd\u7ba1(&S)" },
        { AcsMriKeys_commonswing.KEY_ABOUT_TARGET,                                      "%1$s \u306b\u3064\u3044\u3066" },
        { AcsMriKeys_commonswing.KEY_ACTIONS,                                           "\u30a2\u30af\u30b7\u30e7\u30f3" },
        { AcsMriKeys_commonswing.KEY_BUILD_ID,                                          "\u30d3\u30eb\u30c9 ID: %1$s" },
        { AcsMriKeys_commonswing.KEY_BUILD_VERSION,                                     "\u30d3\u30eb\u30c9\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3: %1$s" },
        { AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT,                                "\u69cb\u6210\u30eb\u30fc\u30c8" },
        { AcsMriKeys_commonswing.KEY_CONNECTIONS,                                       "\u63a5\u7d9a" },
        { AcsMriKeys_commonswing.KEY_CONSOLE,                                           "\u30b3\u30f3\u30bd\u30fc\u30eb" },
        { AcsMriKeys_commonswing.KEY_CONSOLE_5250,                                      "5250 \u30b3\u30f3\u30bd\u30fc\u30eb" },
        { AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP,                                 "<html><b>\u300c5250 \u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u306f\u3001\u9078\u629e\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30bd\u30fc\u30eb\u3068\u3057\u3066 5250 \u30c7\u30a3\u30b9\u30d7\u30ec\u30a4\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u3092\u958b\u59cb\u3057\u307e\u3059\u3002  \u3053\u306e\u30bf\u30b9\u30af\u306b\u306f\u3001<b>LAN</b> \u30b3\u30f3\u30bd\u30fc\u30eb\u307e\u305f\u306f <b>HMC</b> \u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u3044\u305a\u308c\u304b\u306e\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u304c\u5fc5\u8981\u3067\u3059\u3002<p><b>LAN \u30b3\u30f3\u30bd\u30fc\u30eb</b>\u306f\u3001\u5358\u4e00\u30b7\u30b9\u30c6\u30e0\u3092\u7ba1\u7406\u3059\u308b\u305f\u3081\u306e\u3082\u306e\u3067\u3001\u6b21\u306e\u6a5f\u80fd\u3092\u542b\u307f\u307e\u3059\u3002<ul><li>\u300c\u30b3\u30f3\u30bd\u30fc\u30eb\u300d\u3068\u3044\u3046\u8a9e\u3092\u542b\u3080\u30a6\u30a9\u30fc\u30bf\u30fc\u30de\u30fc\u30af (\u30aa\u30d7\u30b7\u30e7\u30f3)\u3002</li><li>\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30a4\u30d7\u3001\u578b\u5f0f\u3001\u30b7\u30ea\u30a2\u30eb\u756a\u53f7\u3001\u533a\u753b\u3001\u73fe\u884c IPL \u30e2\u30fc\u30c9\u3001\u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0\u53c2\u7167\u30b3\u30fc\u30c9 (SRC) \u3092\u8868\u793a\u3059\u308b\u3001\u30b3\u30f3\u30bd\u30fc\u30eb\u30fb\u30d0\u30fc (\u30aa\u30d7\u30b7\u30e7\u30f3)\u3002</li></ul><b>LAN</b> \u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u307e\u305f\u306f\u5909\u66f4\u3059\u308b\u306b\u306f\u3001<b>\u300c\u7ba1\u7406\u300d</b>\u30bf\u30b9\u30af\u304b\u3089<b>\u300c\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u300d</b>\u3092\u9078\u629e\u3057\u307e\u3059\u3002  <b>\u300c\u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u30bf\u30d6\u3067<b>\u300cLAN \u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u3092\u9078\u629e\u3057\u3066<b>\u300c\u30b5\u30fc\u30d3\u30b9\u30fb\u30db\u30b9\u30c8\u540d\u300d</b>\u3092\u5165\u529b\u3057\u307e\u3059\u3002<p>\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb (<b>HMC</b>) \u306f\u3001\u8907\u6570\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u533a\u753b\u3092\u7ba1\u7406\u3059\u308b\u305f\u3081\u306e\u3082\u306e\u3067\u3059\u3002<p>HMC \u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u307e\u305f\u306f\u5909\u66f4\u3059\u308b\u306b\u306f\u3001<b>\u300c\u7ba1\u7406\u300d</b>\u30bf\u30b9\u30af\u304b\u3089<b>\u300c\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u300d</b>\u3092\u9078\u629e\u3057\u307e\u3059\u3002  <b>\u300c\u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u30bf\u30d6\u3067\u3001<b>\u300cHMC 5250 \u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u3092\u9078\u629e\u3057\u3001<b>\u300c\u30db\u30b9\u30c8\u540d/IP \u30a2\u30c9\u30ec\u30b9\u300d</b>\u3092\u5165\u529b\u3057\u307e\u3059\u3002</html>" },
        { AcsMriKeys_commonswing.KEY_CONSOLE_HELP,                                      "<html><b>\u300c\u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u30bf\u30b9\u30af\u306f\u3001IBM i \u30b7\u30b9\u30c6\u30e0\u306e\u30b3\u30f3\u30bd\u30fc\u30eb\u3078\u306e\u30a2\u30af\u30bb\u30b9\u3092\u63d0\u4f9b\u3057\u307e\u3059\u3002  \u5404\u30bf\u30b9\u30af\u306b\u3064\u3044\u3066\u306e\u8ffd\u52a0\u60c5\u5831\u306f\u3001\u30ab\u30fc\u30bd\u30eb\u3092\u30bf\u30b9\u30af\u306b\u5408\u308f\u305b\u308b\u304b\u3001\u307e\u305f\u306f\u3001\u77e2\u5370\u30ad\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30bf\u30b9\u30af\u9593\u3092\u30ca\u30d3\u30b2\u30fc\u30c8\u3059\u308b\u3053\u3068\u306b\u3088\u3063\u3066\u898b\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002<p>\u3053\u306e\u30b0\u30eb\u30fc\u30d7\u306e\u30bf\u30b9\u30af\u306f\u3001\u30b3\u30f3\u30bd\u30fc\u30eb\u69cb\u6210\u304c\u542b\u307e\u308c\u3066\u3044\u308b\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u5fc5\u8981\u3068\u3057\u307e\u3059\u3002  \u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u307e\u305f\u306f\u5909\u66f4\u3059\u308b\u306b\u306f\u3001<b>\u300c\u7ba1\u7406\u300d</b>\u30bf\u30b9\u30af\u304b\u3089<b>\u300c\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u300d</b>\u3092\u9078\u629e\u3057\u307e\u3059\u3002</html>" },
        { AcsMriKeys_commonswing.KEY_CONSOLE_VCP,                                       "\u4eee\u60f3\u5236\u5fa1\u30d1\u30cd\u30eb" },
        { AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP,                                  "<html><b>\u4eee\u60f3\u5236\u5fa1\u30d1\u30cd\u30eb (VCP)</b> \u3067\u306f\u3001\u901a\u5e38\u306f\u5236\u5fa1\u30d1\u30cd\u30eb\u3067\u306e\u307f\u5165\u624b\u3067\u304d\u308b\u3001\u30b7\u30b9\u30c6\u30e0\u306b\u95a2\u3059\u308b\u60c5\u5831\u3092\u8868\u793a\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002  VCP \u3092\u4f7f\u7528\u3057\u3066\u8868\u793a\u3067\u304d\u308b\u60c5\u5831\u306b\u306f\u3001\u6b21\u306e\u3082\u306e\u304c\u3042\u308a\u307e\u3059\u3002<ul><li>\u30de\u30b7\u30f3\u306e\u30bf\u30a4\u30d7\u3001\u578b\u5f0f\u3001\u30b7\u30ea\u30a2\u30eb\u756a\u53f7\u3001\u304a\u3088\u3073\u533a\u753b\u756a\u53f7</li><li>\u521d\u671f\u30d7\u30ed\u30b0\u30e9\u30e0\u30fb\u30ed\u30fc\u30c9 (IPL) \u30e2\u30fc\u30c9: \u901a\u5e38\u3001\u624b\u52d5</li><li>IPL \u30bf\u30a4\u30d7: A\u3001B\u3001C\u3001D</li><li>\u73fe\u884c IPL \u306e\u30b7\u30b9\u30c6\u30e0\u53c2\u7167\u30b3\u30fc\u30c9 (SRC)</li><li>\u30b7\u30b9\u30c6\u30e0\u3078\u306e VCP \u63a5\u7d9a\u306e\u72b6\u614b</li></ul>\u307e\u305f\u3001VCP \u3092\u4f7f\u7528\u3057\u3066\u3001\u4e00\u5b9a\u306e\u4fdd\u5b88\u6a5f\u80fd (IPL \u30e2\u30fc\u30c9\u306e\u5909\u66f4\u3001\u30b7\u30b9\u30c6\u30e0\u306e\u518d\u59cb\u52d5\u3001\u5c02\u7528\u4fdd\u5b88\u30c4\u30fc\u30eb\u306e\u6d3b\u52d5\u5316\u306a\u3069) \u3092\u5b9f\u884c\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002<p>\u3053\u306e\u30bf\u30b9\u30af\u306b\u306f\u3001<b>\u300cLAN \u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u306e<b>\u300c\u30b5\u30fc\u30d3\u30b9\u30fb\u30db\u30b9\u30c8\u540d\u300d</b>\u304c\u6307\u5b9a\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u304c\u5fc5\u8981\u3067\u3059\u3002  \u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u307e\u305f\u306f\u5909\u66f4\u3059\u308b\u306b\u306f\u3001<b>\u300c\u7ba1\u7406\u300d</b>\u30bf\u30b9\u30af\u304b\u3089<b>\u300c\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u300d</b>\u3092\u9078\u629e\u3057\u307e\u3059\u3002  <b>\u300cLAN \u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u306e<b>\u300c\u30b5\u30fc\u30d3\u30b9\u30fb\u30db\u30b9\u30c8\u540d\u300d</b>\u306f<b>\u300c\u30b3\u30f3\u30bd\u30fc\u30eb\u300d</b>\u30bf\u30d6\u3067\u6307\u5b9a\u3067\u304d\u307e\u3059\u3002<p>\u6ce8: VCP \u306f LAN \u30b3\u30f3\u30bd\u30fc\u30eb\u306e\u307f\u3067\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002  HMC \u30b3\u30f3\u30bd\u30fc\u30eb\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002</html>" },
        { AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY,                                   "\u30c0\u30f3\u30d7\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc" },
        { AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE,                                "\u30a2\u30af\u30bb\u30b9\u652f\u63f4\u30e2\u30fc\u30c9\u3092\u6709\u52b9\u306b\u3059\u308b" },
        { AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS,                               "\u8aac\u660e\u30d1\u30cd\u30eb\u3092\u6709\u52b9\u306b\u3059\u308b" },
        { AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS,                               "\u30c4\u30fc\u30eb\u30c1\u30c3\u30d7\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u6709\u52b9\u306b\u3059\u308b" },
        { AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES,                                 "\u3059\u3079\u3066\u306e\u30d7\u30ed\u30bb\u30b9\u3092\u7d42\u4e86\u3059\u308b" },
        { AcsMriKeys_commonswing.KEY_GENERAL,                                           "\u4e00\u822c" },
        { AcsMriKeys_commonswing.KEY_GENERAL_HELP,                                      "<html><b>\u300c\u4e00\u822c\u300d</b>\u30bf\u30b9\u30af\u306f\u3001\u6700\u3082\u4e00\u822c\u7684\u306b\u4f7f\u7528\u3055\u308c\u308b\u30bf\u30b9\u30af\u3067\u3059\u3002  \u5404\u30bf\u30b9\u30af\u306b\u3064\u3044\u3066\u306e\u8ffd\u52a0\u60c5\u5831\u306f\u3001\u30ab\u30fc\u30bd\u30eb\u3092\u30bf\u30b9\u30af\u306b\u5408\u308f\u305b\u308b\u304b\u3001\u307e\u305f\u306f\u3001\u77e2\u5370\u30ad\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30bf\u30b9\u30af\u9593\u3092\u30ca\u30d3\u30b2\u30fc\u30c8\u3059\u308b\u3053\u3068\u306b\u3088\u3063\u3066\u898b\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002<p>\u3053\u306e\u30b0\u30eb\u30fc\u30d7\u306e\u30bf\u30b9\u30af\u306b\u306f\u3001\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u304c\u5fc5\u8981\u3067\u3059\u3002 \u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u307e\u305f\u306f\u5909\u66f4\u3059\u308b\u306b\u306f\u3001<b>\u300c\u7ba1\u7406\u300d</b>\u30bf\u30b9\u30af\u304b\u3089<b>\u300c\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u300d</b>\u3092\u9078\u629e\u3057\u307e\u3059\u3002</html>" },
        { AcsMriKeys_commonswing.KEY_HMI,                                               "\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9" },
        { AcsMriKeys_commonswing.KEY_HMI_1,                                             "\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9 1" },
        { AcsMriKeys_commonswing.KEY_HMI_2,                                             "\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9 2" },
        { AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP,                                 "\u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u306e\u30db\u30b9\u30c8\u540d\u307e\u305f\u306f IP \u30a2\u30c9\u30ec\u30b9\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002 Web \u30d6\u30e9\u30a6\u30b6\u30fc\u306f https \u3092\u4f7f\u7528\u3057\u3066\u8d77\u52d5\u3055\u308c\u307e\u3059\u3002 \u5fc5\u8981\u3067\u3042\u308c\u3070\u3001\u7279\u5b9a\u306e\u30dd\u30fc\u30c8\u3092\u7d44\u307f\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002" },
        { AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME,                                 "\u30e9\u30a4\u30bb\u30f3\u30b9\u306e\u6700\u65b0\u8868\u793a\u9593\u9694 (\u5206):" },
        { AcsMriKeys_commonswing.KEY_HOST_NAME,                                         "\u30db\u30b9\u30c8\u540d:" },
        { AcsMriKeys_commonswing.KEY_INFORMATION,                                       "\u60c5\u5831" },
        { AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG,                                    "%1$s\n\u5165\u529b\u5024\u306f %2$s \u6587\u5b57\u3088\u308a\u9577\u304f\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\n\u73fe\u5728\u306e\u9577\u3055\u306f %3$s \u6587\u5b57\u3067\u3059\u3002" },
        { AcsMriKeys_commonswing.KEY_LAUNCHING,                                         "%1$s \u3092\u8d77\u52d5\u3057\u3066\u3044\u307e\u3059" },
        { AcsMriKeys_commonswing.KEY_L1C,                                               "Navigator for i" },
        { AcsMriKeys_commonswing.KEY_L1C_HELP,                                          "<html><b>\u300cNavigator for i\u300d</b>\u306f\u3001\u9078\u629e\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u7528\u306e <b>Navigator for i</b> \u30b5\u30a4\u30f3\u30aa\u30f3\u30fb\u30da\u30fc\u30b8\u3092\u8868\u793a\u3059\u308b\u30c7\u30d5\u30a9\u30eb\u30c8 Web \u30d6\u30e9\u30a6\u30b6\u30fc\u3092\u8d77\u52d5\u3057\u307e\u3059\u3002  <b>Navigator for i</b> \u306f\u3001IBM i \u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u306b\u7d44\u307f\u8fbc\u307e\u308c\u305f\u3001\u5168\u6a5f\u80fd\u3092\u5099\u3048\u305f\u30b7\u30b9\u30c6\u30e0\u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u3067\u3059\u3002 <b>Navigator for i</b> \u306f\u3001Web \u30d6\u30e9\u30a6\u30b6\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30ea\u30bd\u30fc\u30b9\u304a\u3088\u3073\u30b8\u30e7\u30d6\u3078\u306e\u30a2\u30af\u30bb\u30b9\u3068\u7ba1\u7406\u3092\u884c\u3046\u305f\u3081\u306e\u3001Web \u30d9\u30fc\u30b9\u306e\u30b0\u30e9\u30d5\u30a3\u30ab\u30eb\u30fb\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3067\u3059\u3002<p><b>Navigator for i</b> \u306e\u30b7\u30b9\u30c6\u30e0\u7ba1\u7406\u30bf\u30b9\u30af\u306b\u306f\u3001\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30b9\u30af\u3001\u57fa\u672c\u64cd\u4f5c\u3001\u5b9f\u884c\u7ba1\u7406\u6a5f\u80fd\u3001\u69cb\u6210\u304a\u3088\u3073\u30b5\u30fc\u30d3\u30b9\u3001\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u3001\u7d71\u5408\u30b5\u30fc\u30d0\u30fc\u7ba1\u7406\u3001\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fc\u3001\u30e6\u30fc\u30b6\u30fc\u304a\u3088\u3073\u30b0\u30eb\u30fc\u30d7\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3001\u30b8\u30e3\u30fc\u30ca\u30eb\u7ba1\u7406\u3001\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u3001\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3001\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u69cb\u6210\u306a\u3069\u304c\u3042\u308a\u307e\u3059\u3002<p>\u3053\u306e\u30bf\u30b9\u30af\u306b\u306f\u3001\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u304c\u5fc5\u8981\u3067\u3059\u3002  \u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u307e\u305f\u306f\u5909\u66f4\u3059\u308b\u306b\u306f\u3001<b>\u300c\u7ba1\u7406\u300d</b>\u30bf\u30b9\u30af\u304b\u3089<b>\u300c\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u300d</b>\u3092\u9078\u629e\u3057\u307e\u3059\u3002</html>" },
        { AcsMriKeys_commonswing.KEY_LAN_CONSOLE,                                       "LAN \u30b3\u30f3\u30bd\u30fc\u30eb/\u4eee\u60f3\u5236\u5fa1\u30d1\u30cd\u30eb" },
        { AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS,                                    "\u30ed\u30fc\u30ab\u30eb\u8a2d\u5b9a" },
        { AcsMriKeys_commonswing.KEY_LOCALE,                                            "\u30ed\u30b1\u30fc\u30eb:" },
        { AcsMriKeys_commonswing.KEY_LOGGING_LEVEL,                                     "\u30ed\u30ae\u30f3\u30b0\u30fb\u30ec\u30d9\u30eb:" },
        { AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY,                                    "\u30ed\u30b0\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc" },
        { AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE,                                    "HMC 5250 \u30b3\u30f3\u30bd\u30fc\u30eb" },
        { AcsMriKeys_commonswing.KEY_MANAGEMENT,                                        "\u7ba1\u7406" },
        { AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP,                                   "<html><b>\u300c\u7ba1\u7406\u300d</b>\u30bf\u30b9\u30af\u306f\u3001IBM i \u30b7\u30b9\u30c6\u30e0\u306e\u69cb\u6210\u3092\u5b9a\u7fa9\u304a\u3088\u3073\u7d71\u5408\u3057\u307e\u3059\u3002  \u5404\u30bf\u30b9\u30af\u306b\u3064\u3044\u3066\u306e\u8ffd\u52a0\u60c5\u5831\u306f\u3001\u30ab\u30fc\u30bd\u30eb\u3092\u30bf\u30b9\u30af\u306b\u5408\u308f\u305b\u308b\u304b\u3001\u307e\u305f\u306f\u3001\u77e2\u5370\u30ad\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30bf\u30b9\u30af\u9593\u3092\u30ca\u30d3\u30b2\u30fc\u30c8\u3059\u308b\u3053\u3068\u306b\u3088\u3063\u3066\u898b\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002</html>" },
        { AcsMriKeys_commonswing.KEY_MB_SIZE,                                           "%1$s MB" },
        { AcsMriKeys_commonswing.KEY_NOTES,                                             "\u6ce8" },
        { AcsMriKeys_commonswing.KEY_PATH_COLON,                                        "\u30d1\u30b9:" },
        { AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED,                                "%1$s \u3092\u30b7\u30b9\u30c6\u30e0 %2$s \u306b\u5bfe\u3057\u3066\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u30bf\u30b9\u30af\u306b\u306f\u73fe\u884c\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u304c\u9069\u7528\u3067\u304d\u306a\u3044\u305f\u3081\u3067\u3059\u3002" },
        { AcsMriKeys_commonswing.KEY_PRODUCT_NAME,                                      "IBM i Access Client Solutions" },
        { AcsMriKeys_commonswing.KEY_PROVIDED_BY,                                       "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc" },
        { AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM,                              "%1$s \u3092\u4f7f\u7528\u3059\u308b\u306b\u306f\u3001\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u9078\u629e\u307e\u305f\u306f\u4f5c\u6210\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
        { AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY,                                 "\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc" },
        { AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME,                                "\u4fdd\u5b88\u30c4\u30fc\u30eb\u540d:" },
        { AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE,                                 "\u30b5\u30dd\u30fc\u30c8\u30fb\u30db\u30fc\u30e0\u30fb\u30da\u30fc\u30b8" },
        { AcsMriKeys_commonswing.KEY_SYSTEM,                                            "\u30b7\u30b9\u30c6\u30e0:" },
        { AcsMriKeys_commonswing.KEY_TOOLS,                                             "\u30c4\u30fc\u30eb" },
        { AcsMriKeys_commonswing.KEY_USE_SSL,                                           "\u30bb\u30ad\u30e5\u30a2\u30fb\u30bd\u30b1\u30c3\u30c8\u3092\u4f7f\u7528" },
        { AcsMriKeys_commonswing.KEY_UTILITIES,                                         "\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc" },
        { AcsMriKeys_commonswing.KEY_UTILITIES_HELP,                                    "\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u30fc\u306e\u30d8\u30eb\u30d7" },
        { AcsMriKeys_commonswing.KEY_VALUE,                                             "\u5024" },
        { AcsMriKeys_commonswing.KEY_VERSION,                                           "\u30d0\u30fc\u30b8\u30e7\u30f3: %1$s" },
        { AcsMriKeys_commonswing.KEY_VRM_FULL,                                          "\u30d0\u30fc\u30b8\u30e7\u30f3 %1$s \u30ea\u30ea\u30fc\u30b9 %2$s \u30e2\u30c7\u30a3\u30d5\u30a3\u30b1\u30fc\u30b7\u30e7\u30f3 %3$s" },
        { AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION,                               "<html><h3><b>IBM i Access Client Solutions \u3078\u3088\u3046\u3053\u305d</b></h3>IBM i Access Client Solutions \u306f\u3001IBM i \u30b7\u30b9\u30c6\u30e0\u3092\u4f7f\u7528\u304a\u3088\u3073\u7ba1\u7406\u3059\u308b\u305f\u3081\u306e\u6700\u3082\u4e00\u822c\u7684\u306a\u30bf\u30b9\u30af\u3092\u7d71\u5408\u3059\u308b\u3001\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u306b\u4f9d\u5b58\u3057\u306a\u3044\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3092\u63d0\u4f9b\u3057\u307e\u3059\u3002  \u5404\u30bf\u30b9\u30af\u306b\u3064\u3044\u3066\u306e\u8ffd\u52a0\u60c5\u5831\u306f\u3001\u30ab\u30fc\u30bd\u30eb\u3092\u30bf\u30b9\u30af\u306b\u5408\u308f\u305b\u308b\u304b\u3001\u307e\u305f\u306f\u3001\u30bf\u30d6\u30fb\u30ad\u30fc\u3068\u77e2\u5370\u30ad\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30b0\u30eb\u30fc\u30d7\u304a\u3088\u3073\u30bf\u30b9\u30af\u9593\u3092\u30ca\u30d3\u30b2\u30fc\u30c8\u3059\u308b\u3053\u3068\u306b\u3088\u3063\u3066\u898b\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002  \u30bf\u30b9\u30af\u3092\u9078\u629e\u3059\u308b\u306b\u306f\u3001\u30bf\u30b9\u30af\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u304b\u3001\u30bf\u30d6\u30fb\u30ad\u30fc\u3068\u77e2\u5370\u30ad\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30bf\u30b9\u30af\u307e\u3067\u30ca\u30d3\u30b2\u30fc\u30c8\u3057\u3066\u304b\u3089 Enter \u30ad\u30fc\u3092\u62bc\u3057\u307e\u3059\u3002<p>\u958b\u59cb\u3059\u308b\u306b\u306f\u3001\u4f7f\u7528\u307e\u305f\u306f\u7ba1\u7406\u3057\u305f\u3044\u5404 IBM i \u30b7\u30b9\u30c6\u30e0\u3054\u3068\u306b 1 \u3064\u306e\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u3057\u307e\u3059\u3002  \u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001<b>\u300c\u7ba1\u7406\u300d</b>\u30bf\u30b9\u30af\u304b\u3089<b>\u300c\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u300d</b>\u3092\u9078\u629e\u3057\u307e\u3059\u3002</p></html>" },
        { AcsMriKeys_commonswing.MENU_ADVANCED,                                         "\u62e1\u5f35" },
        { AcsMriKeys_commonswing.MENU_EDIT,                                             "\u7de8\u96c6(&E)" },
        { AcsMriKeys_commonswing.MENU_ACTIONS,                                          "\u30a2\u30af\u30b7\u30e7\u30f3(&A)" },
        { AcsMriKeys_commonswing.MENU_FILE,                                             "\u30d5\u30a1\u30a4\u30eb(&F)" },
        { AcsMriKeys_commonswing.MENU_HELP,                                             "\u30d8\u30eb\u30d7(&H)" },
        { AcsMriKeys_commonswing.MENU_VIEW,                                             "\u8868\u793a(&V)" },
        { AcsMriKeys_commonswing.MENU_TOOLS,                                            "\u30c4\u30fc\u30eb(&T)" },
        { AcsMriKeys_commonswing.MENUITEM_ABOUT,                                        "\u88fd\u54c1\u60c5\u5831" },
        { AcsMriKeys_commonswing.MENUITEM_COPY,                                         "\u30b3\u30d4\u30fc" },
        { AcsMriKeys_commonswing.MENUITEM_CUT,                                          "\u5207\u308a\u53d6\u308a" },
        { AcsMriKeys_commonswing.MENUITEM_EXIT,                                         "\u7d42\u4e86" },
        { AcsMriKeys_commonswing.MENUITEM_EXPORTSYS,                                    "\u30b7\u30b9\u30c6\u30e0\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8..." },
        { AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS,                                "\u30d8\u30eb\u30d7\u76ee\u6b21" },
        { AcsMriKeys_commonswing.MENUITEM_IMPORTSYS,                                    "\u30b7\u30b9\u30c6\u30e0\u306e\u30a4\u30f3\u30dd\u30fc\u30c8..." },
        { AcsMriKeys_commonswing.MENUITEM_NEW,                                          "\u65b0\u898f" },
        { AcsMriKeys_commonswing.MENUITEM_OPEN,                                         "\u958b\u304f..." },
        { AcsMriKeys_commonswing.MENUITEM_PASTE,                                        "\u8cbc\u308a\u4ed8\u3051" },
        { AcsMriKeys_commonswing.MENUITEM_PREFERENCES,                                  "\u8a2d\u5b9a..." },
        { AcsMriKeys_commonswing.MENUITEM_REFRESH,                                      "\u6700\u65b0\u8868\u793a" },
        { AcsMriKeys_commonswing.MENUITEM_SAVE,                                         "\u4fdd\u7ba1" },
        { AcsMriKeys_commonswing.MENUITEM_SAVEAS,                                       "\u5225\u540d\u4fdd\u7ba1..." },
        { AcsMriKeys_commonswing.MENUITEM_SELECTALL,                                    "\u3059\u3079\u3066\u9078\u629e" },
        { AcsMriKeys_commonswing.MENUITEM_UNSELECTALL,                                  "\u3059\u3079\u3066\u9078\u629e\u89e3\u9664" },
        { AcsMriKeys_commonswing.MENUITEM_STATUSBAR,                                    "\u30b9\u30c6\u30fc\u30bf\u30b9\u30fb\u30d0\u30fc" },
        { AcsMriKeys_commonswing.MENUITEM_UNDO,                                         "\u53d6\u6d88" },
        { AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP,                                   "\u4fdd\u5b88\u30ed\u30b0\u306e\u751f\u6210(&G)" },
        { AcsMriKeys_commonswing.PLEASE_WAIT,                                           "\u304a\u5f85\u3061\u304f\u3060\u3055\u3044..." },
        { AcsMriKeys_commonswing.SELECT_A_FILE,                                         "\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044" },
        { AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL,                               "\u5b9f\u884c\u3057\u3066\u3082\u3088\u308d\u3057\u3044\u3067\u3059\u304b?" },
        { AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR,                                "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u3092\u958b\u304f(&O)" },
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK,                              "\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u9589\u3058\u3066\u3001\u884c\u3063\u305f\u5909\u66f4\u3092\u4fdd\u7ba1\u3057\u307e\u3059" },
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY,                           "\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u9589\u3058\u305a\u306b\u3001\u884c\u3063\u305f\u5909\u66f4\u3092\u4fdd\u7ba1\u3057\u307e\u3059" },
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL,                          "\u884c\u3063\u305f\u5909\u66f4\u3092\u4fdd\u7ba1\u305b\u305a\u306b\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u9589\u3058\u307e\u3059" },
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP,                            "\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u30d8\u30eb\u30d7\u60c5\u5831\u3092\u8868\u793a\u3057\u307e\u3059" },
        { AcsMriKeys_commonswing.BUTTON_WIZARD_BACK,                                    "< \u623b\u308b(&B)" },
        { AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT,                                    "\u6b21\u3078 >(&N)" },
        { AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH,                                  "\u7d42\u4e86(&F)" },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN,                              "\u958b\u304f(&O)" },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE,                              "\u4fdd\u7ba1(&S)" },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL,                            "\u30ad\u30e3\u30f3\u30bb\u30eb" },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP,                      "\u9078\u629e\u3057\u305f\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304d\u307e\u3059" },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP,                      "\u9078\u629e\u3057\u305f\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u7ba1\u3057\u307e\u3059" },
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP,                    "\u5909\u66f4\u3092\u4fdd\u7ba1\u305b\u305a\u306b\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u53d6\u308a\u6d88\u3057\u307e\u3059" },
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN,                             "\u691c\u7d22:" },
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE,                        "\u30d5\u30a1\u30a4\u30eb\u306e\u30bf\u30a4\u30d7:" },
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME,                           "\u30d5\u30a1\u30a4\u30eb\u540d:" },
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME,                         "\u30d5\u30a9\u30eb\u30c0\u30fc\u540d:" },
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL,                      "1 \u30ec\u30d9\u30eb\u4e0a\u3078" },
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER,                 "\u65b0\u898f\u30d5\u30a9\u30eb\u30c0\u30fc\u306e\u4f5c\u6210" },
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST,                            "\u30ea\u30b9\u30c8" },
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS,                         "\u8a73\u7d30" },
        { AcsMriKeys_commonswing.BUTTON_DELETE,                                         "\u524a\u9664" },
        { AcsMriKeys_commonswing.BUTTON_OPEN,                                           "\u958b\u304f" },
        { AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL,                               "SSL \u3078\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u901a\u4fe1" },
        { AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE,                              "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8 SSL \u306f FIPS \u6e96\u62e0\u3067\u306a\u3051\u308c\u3070\u306a\u3089\u306a\u3044" },
        { AcsMriKeys_commonswing.KEY_SYNTAX,                                            " \u69cb\u6587: %1$s" },
        { AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS,                                  " \u69cb\u6587: %1$s [Options]" },
        { AcsMriKeys_commonswing.KEY_VALID_OPTIONS,                                     " \u6709\u52b9\u306a\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059\u3002" },
        { AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS,                               "\t  /%1$s" }
    };

    /**
     * ListResourceBundle calls this abstract hook, normally once per bundle instance, the first
     * time a key is looked up. It walks the returned rows into its internal key map, so the table
     * must be complete when the field initializer has run. Values such as KEY_INPUT_TOO_LONG and
     * KEY_VRM_FULL use the positional specifiers %1$s, %2$s and %3$s that String.format
     * understands. The index, not the position in the text, picks the argument. For example,
     * format(value, "a", "b", "c") puts "a" wherever %1$s appears, so a translation may reorder
     * the slots without changing any caller.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the field itself rather than a new array, so each call on this instance
        // returns the same rows. Because m_contents is an instance field, each bundle instance
        // that ResourceBundle creates builds its own copy of the table when it is constructed.
        return m_contents;
    }
}
