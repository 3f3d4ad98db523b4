/*
 * Supplies the zh_TW (Traditional Chinese) localized texts for the keys defined in
 * AcsMriKeys_connections, through the java.util ListResourceBundle mechanism. Each row of the
 * single table pairs a key constant with its text. getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it on the first getObject, getString or
 * getKeys call rather than at construction. ResourceBundle.getBundle chooses this class by the
 * _zh_TW suffix on its class name when that locale is requested. Each instance holds only its own
 * table and shares no other state, and callers read texts by key without ever writing to the
 * bundle.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh_TW;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.util.ListResourceBundle;

/**
 * The annotation carries the notice text as its one value. ListResourceBundle resolves keys only
 * through getContents, so this annotation plays no part in any lookup.
 */
@Copyright_zh_TW("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_connections_zh_TW extends ListResourceBundle
{
  /**
   * Returns the array held in m_contents, not a copy. ListResourceBundle calls this once, on the
   * first lookup or key listing, and copies every pair into a hash map keyed by column 0, so
   * changes made to the array after that are not seen. While that map is built, a row whose key or
   * value is null raises NullPointerException, and a key that is not a String at run time raises
   * ClassCastException. The method is public here although the base method is protected, so code
   * outside the bundle machinery can also read the raw table.
   */
  @Override
  public Object[][] getContents()
  {
    // The field is assigned by its initializer when the instance is created, before any caller can
    // reach this method, so the value returned here is never null.
    return m_contents;
  }
  private final Object m_contents[][] =
  {
    { AcsMriKeys_connections.KEY_ADD_SYSTEM, "\u65B0\u589E\u7CFB\u7D71" },
    { AcsMriKeys_connections.KEY_ADD_TOOLTIP, "\u65B0\u589E\u7CFB\u7D71\u5B9A\u7FA9" },
    { AcsMriKeys_connections.KEY_ASK_DELETE_SYSTEM, "\u60A8\u78BA\u5B9A\u8981\u522A\u9664\u9019\u4E9B\u7CFB\u7D71\u9023\u7DDA\u55CE\uFF1F" },
    { AcsMriKeys_connections.KEY_CA_DOWNLOAD_DESCRIPTION, "\u70BA\u4E86\u4FE1\u4EFB IBM i \u6191\u8B49\u7BA1\u7406\u4E2D\u5FC3\u6240\u7C3D\u7F72\u6216\u5EFA\u7ACB\u7684\u4F3A\u670D\u5668\u6191\u8B49\uFF0C\u5FC5\u9808\u5C07 IBM i \u6191\u8B49\u7BA1\u7406\u4E2D\u5FC3\u4E0B\u8F09\u81F3\u9019\u500B\u5DE5\u4F5C\u7AD9\u3002" },
    { AcsMriKeys_connections.KEY_CA_DOWNLOAD_TOOLTIP, "\u5C07\u6191\u8B49\u7BA1\u7406\u4E2D\u5FC3\u5F9E\u9078\u53D6\u7684\u7CFB\u7D71\u4E0B\u8F09\u81F3\u73FE\u884C\u4F7F\u7528\u8005\u7684\u672C\u7AEF\u4FE1\u4EFB\u5132\u5B58\u5EAB" },
    { AcsMriKeys_connections.KEY_CERTIFICATE_AUTHORITY, "\u6191\u8B49\u7BA1\u7406\u4E2D\u5FC3" },
    { AcsMriKeys_connections.KEY_CONNECTION, "\u9023\u7DDA" },
    { AcsMriKeys_connections.KEY_DEFAULT_USER, "\u9810\u8A2D\u4F7F\u7528\u8005\u540D\u7A31\uFF1A" },
    { AcsMriKeys_connections.KEY_DELETE, "\u522A\u9664" },
    { AcsMriKeys_connections.KEY_DELETE_SYSTEMS, "\u522A\u9664\u9078\u53D6\u7684\u7CFB\u7D71" },
    { AcsMriKeys_connections.KEY_DELETE_TOOLTIP, "\u522A\u9664\u9078\u53D6\u7684\u7CFB\u7D71\u914D\u7F6E" },
    { AcsMriKeys_connections.KEY_DESCRIPTION, "\u8AAA\u660E" },
    { AcsMriKeys_connections.KEY_DESCRIPTION_COLON, "\u8AAA\u660E\uFF1A" },
    { AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP, "\u8F38\u5165\u6B64\u7CFB\u7D71\u7684\u8AAA\u660E" },
    { AcsMriKeys_connections.KEY_DISCOVER, "\u5C0B\u627E\u4E3B\u63A7\u53F0..." },
    { AcsMriKeys_connections.KEY_DISCOVER_TOOLTIP, "\u5728\u672C\u7AEF\u7DB2\u8DEF\u4E2D\u641C\u5C0B\u4E3B\u63A7\u53F0\u914D\u7F6E" },
    { AcsMriKeys_connections.KEY_EDIT_SYSTEM, "\u7DE8\u8F2F\u9078\u53D6\u7684\u7CFB\u7D71" },
    { AcsMriKeys_connections.KEY_EDIT_TOOLTIP, "\u7DE8\u8F2F\u9078\u53D6\u7684\u7CFB\u7D71\u914D\u7F6E" },
    { AcsMriKeys_connections.KEY_FORMAT, "\u683C\u5F0F\uFF1A" },
    { AcsMriKeys_connections.KEY_GENERAL, "\u4E00\u822C" },
    { AcsMriKeys_connections.KEY_HMI_1_TOOLTIP, "\u8F38\u5165\u786C\u9AD4\u7BA1\u7406\u4ECB\u9762\u7684\u4E3B\u8981\u540D\u7A31\u6216 IP \u4F4D\u5740" },
    { AcsMriKeys_connections.KEY_HMI_2_TOOLTIP, "\u8F38\u5165\u786C\u9AD4\u7BA1\u7406\u4ECB\u9762\u7684\u6B21\u8981\u540D\u7A31\u6216 IP \u4F4D\u5740" },
    { AcsMriKeys_connections.KEY_HMI_HELP, "<html><b>\u786C\u9AD4\u7BA1\u7406\u4ECB\u9762</b>\u6703\u5229\u7528 HTTPS \u901A\u8A0A\u5354\u5B9A\u555F\u52D5\u9810\u8A2D\u7684 Web \u700F\u89BD\u5668\uFF0C\u4EE5\u986F\u793A\u6240\u9078\u53D6\u7CFB\u7D71\u7684\u786C\u9AD4\u7BA1\u7406\u4ECB\u9762\u3002\u786C\u9AD4\u7BA1\u7406\u4ECB\u9762\u7684\u7BC4\u4F8B\u5982\u4E0B\uFF1A<ul><li>\u9032\u968E\u7CFB\u7D71\u7BA1\u7406\u4ECB\u9762 (ASMI)</li><li>\u6574\u5408\u865B\u64EC\u5316\u7BA1\u7406\u7A0B\u5F0F (IVM)</li><li>\u786C\u9AD4\u7BA1\u7406\u4E3B\u63A7\u53F0 (HMC)</li></ul>\u6B64\u4F5C\u696D\u9700\u8981\u6307\u5B9A\u4E86<b>\u786C\u9AD4\u7BA1\u7406\u4ECB\u9762</b>\u7684\u7CFB\u7D71\u914D\u7F6E\u3002<p>\u82E5\u8981\u65B0\u589E\u6216\u8B8A\u66F4\u7CFB\u7D71\u914D\u7F6E\uFF0C\u8ACB\u5F9E<b>\u7BA1\u7406</b>\u4F5C\u696D\u9078\u53D6<b>\u7CFB\u7D71\u914D\u7F6E</b>\u3002<b>\u786C\u9AD4\u7BA1\u7406\u4ECB\u9762</b>\u662F\u5728<b>\u4E3B\u63A7\u53F0</b>\u6A19\u7C64\u4E0A\u6307\u5B9A\u3002</html>" },
    { AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS, "\u4E3B\u6A5F\u540D\u7A31/IP \u4F4D\u5740\uFF1A" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS, "IP \u4F4D\u5740" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_COLON, "IP \u4F4D\u5740\uFF1A" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID, "%1$s \u4E0D\u662F\u6709\u6548\u9805\u76EE\u3002\u8ACB\u6307\u5B9A IPv4 \u6216 IPv6 \u683C\u5F0F\u7684\u503C\u3002" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID_TITLE, "IP \u4F4D\u5740\u683C\u5F0F\u4E0D\u6B63\u78BA" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_IPV4_FORMAT, "IPv4\uFF1AX.X.X.X\uFF0C\u5176\u4E2D X \u662F\u5341\u9032\u4F4D\u503C\uFF080 \u5230 255\uFF09" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_IPV6_FORMAT, "IPv6\uFF1AX:X:X:X:X:X:X:X\uFF0C\u5176\u4E2D X \u662F\u5341\u516D\u9032\u4F4D\u503C\uFF080 \u5230 ffff\uFF09" },
    { AcsMriKeys_connections.KEY_IP_ADDRESS_LOOKUP, "IP \u4F4D\u5740\u67E5\u95B1\u983B\u7387\uFF1A" },
    { AcsMriKeys_connections.KEY_MANAGE_CONSOLE_TOOLTIP, "\u8F38\u5165\u7528\u4F86\u7BA1\u7406\u6B64\u7CFB\u7D71\u7684 HMC \u540D\u7A31\u6216 IP \u4F4D\u5740" },
    { AcsMriKeys_connections.KEY_MANAGE_SYSTEMS, "\u7CFB\u7D71\u914D\u7F6E" },
    { AcsMriKeys_connections.KEY_MANAGE_SYSTEMS_HELP, "<html><b>\u7CFB\u7D71\u914D\u7F6E</b>\u6703\u63D0\u4F9B\u4ECB\u9762\uFF0C\u53EF\u7528\u4F86\u5EFA\u7ACB\u53CA\u7BA1\u7406 IBM i \u7CFB\u7D71\u7684\u7CFB\u7D71\u914D\u7F6E\u3002\u8ACB\u4F7F\u7528\u6B64\u4F5C\u696D\uFF0C\u91DD\u5C0D\u60A8\u6253\u7B97\u8981\u4F7F\u7528\u6216\u7BA1\u7406\u7684\u6BCF\u4E00\u500B IBM i \u7CFB\u7D71\uFF0C\u5EFA\u7ACB\u7CFB\u7D71\u914D\u7F6E\u3002<b>\u7CFB\u7D71\u914D\u7F6E</b>\u652F\u63F4\uFF1A<ul><li>\u5EFA\u7ACB\u65B0\u7CFB\u7D71\u914D\u7F6E</li><li>\u8B8A\u66F4\u73FE\u6709\u7CFB\u7D71\u914D\u7F6E\u7684\u559C\u597D\u8A2D\u5B9A\uFF08\u5982 SSL \u6216\u5BC6\u78BC\u63D0\u793A\uFF09</li><li>\u65B0\u589E\u4E3B\u63A7\u53F0\u914D\u7F6E\u81F3\u73FE\u6709\u7684\u7CFB\u7D71\u914D\u7F6E\uFF0C\u6216\u5C0B\u627E\u65B0\u7CFB\u7D71\u7684\u4E3B\u63A7\u53F0</li></ul>\u4F7F\u7528\u4E00\u4E9B\u5176\u4ED6\u4F5C\u696D\u4E4B\u524D\uFF0C\u8ACB\u5148\u4F7F\u7528\u6B64\u4F5C\u696D\u4F86\u5EFA\u7ACB\u7CFB\u7D71\u914D\u7F6E\u3002</html>" },
    { AcsMriKeys_connections.KEY_NAME_REQUIRED, "\u5FC5\u9808\u6307\u5B9A\u7CFB\u7D71\u540D\u7A31\u6216\u670D\u52D9\u4E3B\u6A5F\u540D\u7A31\u3002" },
    { AcsMriKeys_connections.KEY_NEW, "\u65B0\u5EFA" },
    { AcsMriKeys_connections.KEY_NEW_TOOLTIP, "\u5EFA\u7ACB\u65B0\u7684\u7CFB\u7D71\u914D\u7F6E" },
    { AcsMriKeys_connections.KEY_NO_SYS_SELECTED, "\u60A8\u5FC5\u9808\u5148\u5F9E\u6E05\u55AE\u4E2D\u9078\u53D6\u7CFB\u7D71\uFF0C\u7136\u5F8C\u624D\u80FD\u52A0\u4EE5\u522A\u9664\u3002" },
    { AcsMriKeys_connections.KEY_ONE_MONTH, "\u4E00\u500B\u6708" },
    { AcsMriKeys_connections.KEY_OPERATING_SYSTEM, "i5/OS \u7248\u672C\uFF1A" },
    { AcsMriKeys_connections.KEY_PASSWORD_PROMPT, "\u5BC6\u78BC\u63D0\u793A" },
    { AcsMriKeys_connections.KEY_PENDING_CHANGES_EXIST, "\u6709\u5C1A\u672A\u5132\u5B58\u7684\u64F1\u7F6E\u914D\u7F6E\u8B8A\u66F4\u3002\u60A8\u8981\u5132\u5B58\u9019\u4E9B\u8B8A\u66F4\u55CE\uFF1F" },
    { AcsMriKeys_connections.KEY_PERFORMANCE, "\u6548\u80FD" },
    { AcsMriKeys_connections.KEY_PROMPT_ALWAYS, "\u6BCF\u6B21\u63D0\u793A\u4F7F\u7528\u8005\u540D\u7A31\u53CA\u5BC6\u78BC" },
    { AcsMriKeys_connections.KEY_PROMPT_NONE, "\u4F7F\u7528 Kerberos \u9451\u5225\uFF1B\u4E0D\u63D0\u793A" },
    { AcsMriKeys_connections.KEY_PROMPT_ONCE, "\u4F7F\u7528\u9810\u8A2D\u4F7F\u7528\u8005\u540D\u7A31\u63D0\u793A\u4E00\u6B21\uFF0C\u6C38\u4E0D\u518D\u63D0\u793A" },
    { AcsMriKeys_connections.KEY_PROMPT_SESSION, "\u6BCF\u4E00\u500B\u7CFB\u7D71\u4F7F\u7528\u9810\u8A2D\u4F7F\u7528\u8005\u540D\u7A31\u63D0\u793A\u4E00\u6B21" },
    { AcsMriKeys_connections.KEY_PROMPT_SHARED, "\u4F7F\u7528\u5171\u7528\u8A8D\u8B49" },
    { AcsMriKeys_connections.KEY_SAVE, "\u5132\u5B58" },
    { AcsMriKeys_connections.KEY_SAVE_SLASH_NEW, "\u5132\u5B58/\u65B0\u5EFA" },
    { AcsMriKeys_connections.KEY_SAVE_SLASH_NEW_TOOLTIP, "\u5132\u5B58\u65B0\u7CFB\u7D71\uFF0C\u4F46\u4E0D\u95DC\u9589\u5C0D\u8A71\u6846\uFF0C\u7136\u5F8C\u6E05\u9664\u6240\u6709\u6B04\u4F4D\u4F9B\u4E0B\u4E00\u500B\u7CFB\u7D71\u9805\u76EE\u4F7F\u7528" },
    { AcsMriKeys_connections.KEY_SAVE_TOOLTIP, "\u5132\u5B58\u6B64\u7CFB\u7D71\u7684\u8B8A\u66F4" },
    { AcsMriKeys_connections.KEY_SECURE_SOCKETS_LAYER, "Secure Sockets Layer (SSL)" },
    { AcsMriKeys_connections.KEY_SECURITY, "\u5B89\u5168" },
    { AcsMriKeys_connections.KEY_SERIAL_NUMBER, "\u5E8F\u865F\uFF1A" },
    { AcsMriKeys_connections.KEY_SERVICE_NAME_COLON, "\u670D\u52D9\u4E3B\u6A5F\u540D\u7A31\uFF1A" },
    { AcsMriKeys_connections.KEY_SERVICE_NAME_TOOLTIP, "\u8F38\u5165\u6B64\u7CFB\u7D71\u7684\u670D\u52D9\u4ECB\u9762\u540D\u7A31\u6216 IP \u4F4D\u5740" },
    { AcsMriKeys_connections.KEY_SERVICE_TOOLS_SERVER, "\u670D\u52D9\u4E3B\u6A5F\u540D\u7A31" },
    { AcsMriKeys_connections.KEY_SIGNON_TIMEOUT, "\u767B\u5165\u903E\u6642" },
    { AcsMriKeys_connections.KEY_SYSTEM_CONSOLE, "IBM i \u7CFB\u7D71 5250 \u4E3B\u63A7\u53F0" },
    { AcsMriKeys_connections.KEY_SYSTEM_EXISTS, "\u7CFB\u7D71\u5DF2\u5B58\u5728" },
    { AcsMriKeys_connections.KEY_SYSTEM_NAME, "\u7CFB\u7D71\u540D\u7A31" },
    { AcsMriKeys_connections.KEY_SYSTEM_NAME_COLON, "\u7CFB\u7D71\u540D\u7A31\uFF1A" },
    { AcsMriKeys_connections.KEY_SYSTEM_NAME_THE_SAME, "\u7CFB\u7D71\u540D\u7A31\uFF08\u300C\u4E00\u822C\u300D\u6A19\u7C64\uFF09\u4E0D\u80FD\u662F\u8207 IBM i System 5250 \u4E3B\u63A7\u53F0\u540D\u7A31\uFF08\u300C\u4E3B\u63A7\u53F0\u300D\u6A19\u7C64\uFF09\u76F8\u540C\u7684\u503C" },
    { AcsMriKeys_connections.KEY_SYSTEM_NAME_TOOLTIP, "\u8F38\u5165\u6B64\u7CFB\u7D71\u7684\u4E3B\u6A5F\u540D\u7A31\u3001IP \u4F4D\u5740\u6216\u552F\u4E00\u540D\u7A31" },
    { AcsMriKeys_connections.KEY_SYSTEM_IP, "IP \u4F4D\u5740" },
    { AcsMriKeys_connections.KEY_TRY_NEW_SYSTEM, "\u7CFB\u7D71 %1$s \u5DF2\u7D93\u5B58\u5728\u3002\u8ACB\u8F38\u5165\u4E0D\u540C\u540D\u7A31\u4EE5\u65B0\u589E\u7CFB\u7D71\u3002" },
    { AcsMriKeys_connections.KEY_TYPE_MODEL, "\u985E\u578B - \u6A5F\u578B\uFF1A" },
    { AcsMriKeys_connections.KEY_USE_SSL_CONNECTION, "\u4F7F\u7528 SSL \u9032\u884C\u9023\u7DDA" },
    { AcsMriKeys_connections.KEY_VERIFY_CONNECT, "\u9A57\u8B49\u9023\u7DDA" },
    { AcsMriKeys_connections.KEY_VERIFY_CONNECT_TOOLTIP, "\u9A57\u8B49\u53EF\u4EE5\u5EFA\u7ACB\u8207\u7CFB\u7D71\u540D\u7A31\u7684\u9023\u7DDA" },
    { AcsMriKeys_connections.KEY_VERIFY_CONNECT_PRETEXT, "\u4E0B\u5217\u6309\u9215\u5C07\u78BA\u8A8D\u53EF\u4EE5\u5EFA\u7ACB\u8207\u7CFB\u7D71\u540D\u7A31\u7684\u9023\u7DDA\u3002\u5982\u679C\u4F7F\u7528 SSL\uFF0C\u53EF\u80FD\u6703\u8981\u6C42\u60A8\u4FE1\u4EFB\u6191\u8B49\u3002" },
    { AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION, "\u9A57\u8B49 SSL \u9023\u7DDA" },
    { AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION_TT, "\u9A57\u8B49\u53EF\u4EE5\u5EFA\u7ACB\u8207\u7CFB\u7D71\u540D\u7A31\u7684 SSL \u9023\u7DDA" },
  };
}
