/*
 * Supplies Chinese-language message texts for connection verification, SSL and FIPS status,
 * address and port lookup modes, service names and a few screen labels, each keyed by a constant
 * from CwbMriKeys_cwbcomsg. ResourceBundle.getBundle chooses this class for locales whose language
 * is zh because of the _zh suffix on the base bundle name. On the first lookup, ListResourceBundle
 * calls getContents and builds its own key-to-text map from the returned rows. Callers fetch a
 * pattern by key and fill its positional placeholders with their own arguments. The only state
 * held is the one array of key and text pairs, and it is filled when the object is constructed.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_zh;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/**
 * The annotation carries only the notice text. ListResourceBundle lookups read nothing from it, so
 * editing it changes no message that callers receive.
 */
@Copyright_zh("Licensed Materials - Property of IBM\n" +
         "5733-XJ1\n" +
         "(C) Copyright IBM Corp. 2012, 2016.\n" +
         "All Rights Reserved.\n" +
         "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n") 
public class CwbmResource_cwbcomsg_zh
extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, once per bundle object, the first time a key is looked
     * up or the keys are listed. It copies each row into an internal hash map, taking element 0 as
     * the key and element 1 as the value. A null key or value in any row makes that load throw
     * NullPointerException. A key absent from every row is looked up next in the parent bundle. If
     * no bundle in the chain has it, getString throws MissingResourceException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the field itself, not a copy. Because the lookup map is built from it only once,
        // changing array elements after the first lookup does not change what getString returns.
        return m_contents;
    }

    /**
     * Each row pairs a key with a pattern in java.util.Formatter positional syntax, where %2$s
     * picks the second argument wherever it appears, so a translation can reorder arguments. For
     * CWBCO1007 with arguments ("DDM", "SYS1"), the text reads 系统 SYS1 上服务器应用程序 DDM 的端口, with the
     * system before the application. If a key appeared in two rows, the later row would win when
     * the map is built. Trailing spaces, as in "DDM " or "全部  ", are part of the returned value.
     * In the CWBPING syntax rows and in CWBCO1042, the source escapes \\n and \\t store a
     * backslash followed by a letter, not a line break or tab.
     */
    private final Object[][] m_contents = {
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND, "CWBCO1001 - 找不到通信提供程序“%1$s”，返回码为 %2$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT, "CWBCO1002 - 通信提供程序“%1$s”与 IBM i Access 不兼容，返回码为 %2$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR, "CWBCO1003 - 套接字错误，函数 %1$s 返回了 %2$s%3$s %4$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR, "CWBCO1006 - 不能与服务器映射器连接"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR, "CWBCO1007 - 无法解析系统 %2$s 上服务器应用程序 %1$s 的端口"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR, "CWBCO1008 - 无法连接至服务器应用程序 %1$s，返回了 %2$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC, "CWBCO1009 - 通信提供程序：%1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR, "CWBCO1004 - 无法解析远程地址"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT, "CWBCO1011 - 无法解析远程端口"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN, "CWBCO1014 - 警告：系统 %2$s 上的服务器应用程序 %1$s 不可用"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS, "CWBCO1015 - 已验证与系统 %1$s 的连接，但存在警告"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED, "CWBCO1016 - 验证与系统 %1$s 的连接失败"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED, "CWBCO1017 - 已取消验证与系统 %1$s 的连接"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM, "CWBCO1018 - 尝试连接的 IBM i 是版本 2 或更低版本"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY, "CWBCO1019 - 通信提供程序“%1$s”未就绪"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR, "CWBCO1020 - 从“注册”服务器应用程序接收到无效的响应"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR, "CWBCO1021 - 可能未正确配置指定的系统 %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT, "CWBCO1022 - 将使用远程端口 %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT, "CWBCO1023 - 将使用本地端口 %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL, "CWBCO1024 - 不能取消连接验证尝试"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK, "已连接至 %1$s (%2$s:%3$s)"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM, "DDM "},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI, "MAPI"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF, "USF"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN, "Web 管理"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET, "Telnet"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL, "中央管理"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS, "服务工具"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE, "操作控制台"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE, "Linux 控制台"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA, "XDA"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD, "始终使用定义的标准端口"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE, "CWBCO1029 - 对此连接启用了“安全套接字层”"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE, "为服务器应用程序 %1$s 请求了连接"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME, "CWBCO1033 - 未使用标准端口指定服务器应用程序名"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE, "CWBCO1030 - 使用了 SSL V%1$s，并选择了密码套件 %2$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB, "CWBCO1031 - 正在使用 SSL 数据库：%1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR, "CWBCO1032 - SSL 连接握手返回了 %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR, "CWBCO1034 - SSL 错误，函数 %1$s 返回了 %2$s%3$s %4$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID, "消息标识"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT, "消息文本"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST, "请求了取消"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX, "I - "},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX, "W - "},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX, "E - "},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR, "CWBCO1035 - 未能从 %1$s 装入入口点，rc = %2$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR, "CWBCO1036 - 未能装入“安全套接字”组件，rc = %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL, "CWBCO1037 -“安全套接字”组件不可用"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP, "CWBCO1038 - 未配置 IBM i Access SSL 选项"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN, "CWBCO1041 - 正在动态查找系统 %1$s 的地址..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE, "地址高速缓存的当前内容：[%1$s]"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM, "CWBCO1042 - 系统参数 %1$s 不正确，rc = %2$s\\n"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE, "CWBCO1043 - 未能创建系统实例，rc = %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS, "CWBCO1045 - 本地地址 %1$s:%2$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY, "安全性验证正在进行中..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS, "服务器应用程序验证正在进行中..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR, "CWBCO1099 - 在 IBM i Access 通信中发生内部错误"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS, "系统名称是有效的地址"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP, "CWBCO1039 - 正在使用远程地址查找方式：%1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS, "始终使用动态查找"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR, "1 小时后刷新地址"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS, "要取消 CWBPING 请求，按 CTRL-C 或 CTRL-BREAK"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING, "正在验证与系统 %1$s 的连接..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS, "CWBCO1044 - 远程地址 %1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED, "已验证与系统 %1$s 的连接"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK, "已成功连接至服务器应用程序：%1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK, "成功地连接 IBM i 服务器映射器"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX, "CWBPING system_name \\n\\t[ /v ]\\t\\tVerbose\\n\\t[ /ssl:# ]\\tEnable SSL (1 or 0)\\n\\t[ /fips:# ]\\tForce FIPS mode (1 or 0)\\n\\t[ /pl:# ]\\tPort mode ( 0 - 2 )\\n\\t[ /al:# ]\\tAddress mode ( 0 - 5 )\\n"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2, "\\t[ /serv:name ]\\t服务名称\\n\\t[ /port:# ]\\t端口号\\n\\t[ /user:userid ]\\n\\t[ /password:password ]\\n\\t[ /timeout:#]\\t连接超时 ( 0 - 3600 )\\n\\t[ /all ]\\t所有服务\\n\\t[ /j ]\\t\\tJava 验证\\n\\t[ /tune:<?> ]\\t以调整方式运行"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO, "发生错误 - 正在检索扩展错误信息，请稍候..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE, "连接验证程序"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING, "正试图建立连接..."},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP, "成功地连接至“注册”服务器应用程序"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY, "1 天后刷新地址"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK, "1 周后刷新地址"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER, "始终使用配置的地址"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP, "始终在个人计算机启动后进行刷新"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP, "CWBCO1040 - 正在使用远程端口查找方式：%1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL, "始终使用预定义的值"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER, "始终使用远程服务器映射器"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER, "用户定义的"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL, "中央客户机"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE, "网络文件"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT, "网络打印"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE, "数据访问"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC, "ODBC"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES, "数据队列"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD, "远程命令"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY, "安全性 "},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET, "CWBCO1047 - IBM i 服务器应用程序 %1$s 断开了连接"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT, "CWBCO1048 - 尝试连接到 IBM i 时发生防火墙阻塞或超时"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED, "CWBCO1049 - 未启动 IBM i 服务器应用程序 %1$s，或者防火墙阻塞了连接"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED, "CWBCO1050 - IBM i 服务器应用程序 %1$s 证书不可信"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT, "CWBCO1051 - 尝试连接到 IBM i 时发生用户指定的超时"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR, "CWBCO1052 - 密钥数据库密码不正确。密码区分大小写。"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR, "CWBCO1053 - 在 Java 密钥数据库处理期间发生错误。"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV, "CWBCO1054 - 在发送或接收数据时，发生用户指定的超时"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED, "CWBCO1055 - 服务器应用程序支持 SSL 客户机验证：%1$s"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE, "CWBCO1056 - 对于此连接 FIPS 方式是活动的"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED, "CWBCO1057 - 将不使用 SSL，因此忽略了 /FIPS 选项"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED, "CWBCO1058 - 刚刚启用了 FIPS 方式"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED, "CWBCO1059 - 刚刚禁用了 FIPS 方式"},
        {CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE, "CWBCO1060 - 未能启用 FIPS 方式，因此不能使用 SSL"},
        {CwbMriKeys_cwbcomsg.IDD_ALL, "全部  "},
        {CwbMriKeys_cwbcomsg.IDD_PROGRAMS, "程序"},
        {CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE, "PC5250 仿真器"},
    };

}
