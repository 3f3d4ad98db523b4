/*
 * Supplies the Chinese text for the help, names, descriptions and messages of the client utilities
 * as a list resource bundle. Each row of the table pairs a key constant from AcsMriKeys_acsclhelp
 * with its translated string, and getContents hands the whole table to ListResourceBundle. The
 * standard ResourceBundle lookup selects this class for a zh locale through the class-name suffix.
 * ListResourceBundle then builds its key map from the table on the first lookup, so the table is
 * read once per bundle instance. Several values are java.util.Formatter patterns, so their
 * placeholders must keep the argument positions and conversions used with them.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * Annotation element values must be compile-time constants, which is why the notice is joined from
 * string literals with plus signs.
 */
@Copyright_zh("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_zh extends ListResourceBundle {

	/**
	 * Rows are {key, value} pairs, and ListResourceBundle throws NullPointerException while
	 * building its map if either is null. Rows are put into the map in order, so a repeated key
	 * keeps its last value. Format patterns use Formatter positions. In DETAILTEXT_TRYING, %2$s
	 * (the host) is placed before %1$s (the service), and %3$d and %4$d need integer arguments.
	 * With the arguments ("Database", "hostA", 1, 30), the text names hostA first, then Database,
	 * SSL 1 and timeout 30. The ACSPING_DESC value is one HTML string joined from literals at
	 * compile time.
	 */
	private final Object[][] m_contents = {
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "要创建或修改的系统配置的名称" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "设置此系统的缺省用户标识" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "替换当前设置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "设置 5250 会话概要文件的缺省路径" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "启用/禁用 SSL（1 表示启用，0 表示禁用）" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "删除系统配置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSCFG_NAME, "配置实用程序" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSCFG_DESC, "配置当前用户的系统配置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "要创建的文件" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "备份所有用户设置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "备份实用程序" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "导出配置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "恢复所有用户设置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "恢复实用程序" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "从其进行恢复的文件" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "导入配置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPROPS_DESC, "配置全局首选项" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPROPS_NAME, "首选项" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "收集用于服务的调试数据" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medic（调试数据收集器）" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "将服务日志打包" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSLOGON_NAME, "登录实用程序" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSLOGON_DESC, "对所给定系统执行登录，或者从高速缓存中清除密码" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "清除密码高速缓存（而不是执行登录）" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "指定用户标识" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "指定密码" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSLOG_DESC, "调整记录服务消息的阈值。" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSLOG_NAME, "日志实用程序" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "指定日志记录级别，为下列其中一项：OFF、INFO、SEVERE、WARNING 或 FINEST" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSDUMP_NAME, "生成服务日志" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSDUMP_DESC, "生成当前活动线程的快照以提交给 IBM 支持机构" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "还请求堆转储" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "SSL 证书下载实用程序" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "从 IBM i 下载用于建立安全连接的认证中心。" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "下载 SSL 证书" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_NAME, "验证连接" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>通过尝试连接到下列服务来验证与 IBM i 的连接：\n<ul>" //$NON-NLS-1$
				+ " \n <li>中央服务器" //$NON-NLS-1$
				+ "\n <li>命令" //$NON-NLS-1$
				+ "\n <li>数据库" //$NON-NLS-1$
				+ "\n <li>数据队列" //$NON-NLS-1$
				+ "\n <li>文件" //$NON-NLS-1$
				+ "\n <li>打印" //$NON-NLS-1$
				+ "\n <li>记录级别访问" //$NON-NLS-1$
				+ "\n <li>注册" //$NON-NLS-1$
				+ "\n</ul>" //$NON-NLS-1$
				+ "\n</html>" //$NON-NLS-1$
		},
		{ AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "验证连接" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "正在验证与 %1$s 服务的连接..." }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- 已完成！--------------" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "正在尝试连接至主机“%2$s”上的服务“%1$s”，ssl 为 %3$d，超时为 %4$d" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\t正在使用端口号 %d" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "硬件控制台类型和主机" }, //$NON-NLS-1$  
		{ AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "硬件控制台" }, //$NON-NLS-1$  
		{ AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "端口 %s" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSMAINT_NAME, "维护实用程序" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSMAINT_DESC, "执行各种维护任务" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "复位以进行维护" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "导入配置" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "此功能会从所指定的文件导入当前用户的配置。" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "导出配置" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "此功能会将当前用户的配置存储到所指定的文件。" }, //$NON-NLS-1$
                { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "系统的名称" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "是否显示图形用户界面" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "指定端口的特定列表" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "指定超时，以秒计" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "是否使用 SSL 进行连接" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "是否执行基本服务器认证（如果使用 SSL）" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.RMTCMD_NAME, "远程命令" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.RMTCMD_DESC, "运行远程命令" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "远程命令" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s：%2$s（类型为 %3$s，严重性为 %4$d）" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "要运行的命令" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_DELETE, "删除一个或多个系统的配置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM,
				"当删除 Windows 环境时，还会删除其所有已定义的系统配置。\n\n确定要删除此环境吗？" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_DESC,
				"管理 IBM i Access Client Solutions 与旧 Windows 环境之间的系统配置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "输入要创建的 Windows 环境的名称" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "删除所选 Windows 环境及其所有系统" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "环境" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "将一个或多个系统配置导出到旧 Windows 环境" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "复制连接" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "从旧 Windows 环境中导入一个或多个系统配置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_JAVA, "IBM i Access Client Solutions" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_NAME, "迁移配置" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "找不到系统配置“%1$s”。" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "要导入、导出或删除的系统配置的名称" }, //$NON-NLS-1$
		{ AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "IBM i Access (Windows)" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS, "系统名称的以逗号分隔列表" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME, "密码更改实用程序" }, //$NON-NLS-1$
        { AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC, "允许用户更改系统密码。" }, //$NON-NLS-1$
		};

	/**
	 * ListResourceBundle calls this when it first needs a value, not application code, and uses
	 * the result for both its lookup map and its key set.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the field itself rather than a copy, so this array is the only source of the
		// instance's lookups.
		return m_contents;
	}
}
