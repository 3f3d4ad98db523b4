/*
 * Supplies the Traditional Chinese (Taiwan) text for the command-line and GUI help of the client's
 * utilities, such as the configuration, backup, restore, logon, log, ping, remote command, migrate
 * and password change tools. The class extends ListResourceBundle, and its name ends in _zh_TW, so
 * ResourceBundle.getBundle picks it for that locale and falls back to parent bundles for any key
 * not listed here. Callers look up entries by the constants in AcsMriKeys_acsclhelp; the bundle
 * holds only a fixed key-to-text table and no other state.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh_TW;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.util.ListResourceBundle;

/**
 * The notice is a single annotation value made by joining lines that each end in a newline.
 */
@Copyright_zh_TW("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2014.\n" + "All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_acsclhelp_zh_TW extends ListResourceBundle
{

  /**
   * Each row is a key and its text. ListResourceBundle casts every key to String and rejects a
   * null key or value with NullPointerException; if a key appears twice, the later row replaces
   * the earlier one. Entries with %n$s or %n$d are java.util.Formatter patterns whose numbered
   * positions let the translated word order differ from the argument order. For example,
   * formatting the TRYING entry with the arguments "資料庫", "sys1", 1, 30 places the host before the
   * service: 正在嘗試連接至主機 'sys1' 上的服務 '資料庫'，SSL=1，逾時=30. A %d slot needs an integer argument, or
   * formatting throws IllegalFormatConversionException. The ping description starts with <html>
   * and uses list markup, so it is meant for a component that renders HTML.
   */
  private final Object[][] m_contents =
  {
      { AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM, "要建立或修改的系統配置名稱"},
      { AcsMriKeys_acsclhelp.ACSCFG_HELP_UID, "設定此系統的預設使用者 ID"},
      { AcsMriKeys_acsclhelp.ACSCFG_HELP_R, "取代現行設定"},
      { AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH, "設定 5250 階段作業設定檔的預設路徑"},
      { AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL, "啟用/停用 SSL（1=開啟，0=關閉）"},
      { AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL, "刪除系統配置"},
      { AcsMriKeys_acsclhelp.ACSCFG_NAME, "配置公用程式"},
      { AcsMriKeys_acsclhelp.ACSCFG_DESC, "配置現行使用者的系統配置"},
      { AcsMriKeys_acsclhelp.ACSBACKUP_HELP_FILE, "要建立的檔案"},
      { AcsMriKeys_acsclhelp.ACSBACKUP_DESC, "備份所有使用者設定"},
      { AcsMriKeys_acsclhelp.ACSBACKUP_NAME, "備份公用程式"},
      { AcsMriKeys_acsclhelp.ACSBACKUP_GUITEXT, "匯出配置"},
      { AcsMriKeys_acsclhelp.ACSRESTORE_DESC, "還原所有使用者設定"},
      { AcsMriKeys_acsclhelp.ACSRESTORE_NAME, "還原公用程式"},
      { AcsMriKeys_acsclhelp.ACSRESTORE_HELP_FILE, "還原的來源檔案"},
      { AcsMriKeys_acsclhelp.ACSRESTORE_GUITEXT, "匯入配置"},
      { AcsMriKeys_acsclhelp.ACSPROPS_DESC, "配置廣域喜好設定"},
      { AcsMriKeys_acsclhelp.ACSPROPS_NAME, "喜好設定"},
      { AcsMriKeys_acsclhelp.ACSMEDIC_DESC, "收集服務的除錯資料" },
      { AcsMriKeys_acsclhelp.ACSMEDIC_NAME, "Medic（除錯資料收集器）" },
      { AcsMriKeys_acsclhelp.ACSMEDIC_GUITEXT, "包裝服務日誌" },
      { AcsMriKeys_acsclhelp.ACSLOGON_NAME, "登入公用程式"},
      { AcsMriKeys_acsclhelp.ACSLOGON_DESC, "執行給定系統的登入，或從快取記憶體中清除密碼"},
      { AcsMriKeys_acsclhelp.ACSLOGON_HELP_C, "清除密碼快取（而不是執行登入）"},
      { AcsMriKeys_acsclhelp.ACSLOGON_HELP_USERID, "指定使用者 ID"},
      { AcsMriKeys_acsclhelp.ACSLOGON_HELP_PASSWORD, "指定密碼"},
      { AcsMriKeys_acsclhelp.ACSLOG_DESC, "調整服務的記載訊息臨界值"},
      { AcsMriKeys_acsclhelp.ACSLOG_NAME, "日誌公用程式"},
      { AcsMriKeys_acsclhelp.ACSLOG_HELP_LEVEL, "指定記載層次，其為下列其中一項：OFF、INFO、SEVERE、WARNING、FINEST"},
      { AcsMriKeys_acsclhelp.ACSDUMP_NAME, "產生服務日誌"},
      { AcsMriKeys_acsclhelp.ACSDUMP_DESC, "截取現行作用中執行緒的 Snapshot 供「IBM 支援中心」使用"},
      { AcsMriKeys_acsclhelp.ACSDUMP_HELP_HEAPDUMP, "同時要求資料堆傾出"},
      { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_NAME, "SSL 憑證下載公用程式"},
      { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_DESC, "從 IBM i 下載要用於建立安全連線的憑證管理中心。"},
      { AcsMriKeys_acsclhelp.ACSCERTDOWNLOADER_GUITEXT, "下載 SSL 憑證"},
      { AcsMriKeys_acsclhelp.ACSPING_NAME, "連線驗證"},
      { AcsMriKeys_acsclhelp.ACSPING_DESC, "<html>嘗試連接至下列服務以驗證與 IBM i 的連線：\n"
          + "<ul> \n"
          + " <li>中央伺服器\n"
          + " <li>指令\n"
          + " <li>資料庫\n"
          + " <li>資料佇列\n"
          + " <li>檔案\n"
          + " <li>列印\n"
          + " <li>記錄層次存取\n"
          + " <li>登入\n"
          + "</ul>\n"
          + "</html>"},
      { AcsMriKeys_acsclhelp.ACSPING_GUITEXT, "驗證連線"},
      { AcsMriKeys_acsclhelp.ACSPING_VERIFYINGSTR, "正在驗證與 %1$s 服務的連線..."},
      { AcsMriKeys_acsclhelp.ACSPING_CONSOLE_DONE, "-------------- 已完成！--------------"},
      { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING, "正在嘗試連接至主機 '%2$s' 上的服務 '%1$s'，SSL=%3$d，逾時=%4$d"},
      { AcsMriKeys_acsclhelp.ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT, "\t使用埠號 %d"},
      { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_PANEL_TILE, "硬體主控台類型及主機"},
      { AcsMriKeys_acsclhelp.HWCONSOLE_CONFIG_TAB_NAME, "硬體主控台"},
      { AcsMriKeys_acsclhelp.ACSPING_PORT_STR, "埠 %s"},
      { AcsMriKeys_acsclhelp.ACSMAINT_NAME, "維護公用程式"},
      { AcsMriKeys_acsclhelp.ACSMAINT_DESC, "執行各種維護作業"},
      { AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT, "重設維護"},
      { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TITLE, "匯入配置"},
      { AcsMriKeys_acsclhelp.ACSRESTORE_IMPORT_DIALOG_TEXT, "此功能會從指定的檔案匯入現行使用者的配置。"},
      { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TITLE, "匯出配置"},
      { AcsMriKeys_acsclhelp.ACSBACKUP_EXPORT_DIALOG_TEXT, "此功能會將現行使用者的配置儲存至指定的檔案。"},
      { AcsMriKeys_acsclhelp.GENERAL_CLHELP_SYSTEM, "系統名稱"},
      { AcsMriKeys_acsclhelp.ACSPING_HELP_GUI, "是否顯示圖形使用者介面"},
      { AcsMriKeys_acsclhelp.ACSPING_HELP_PORTS, "指定特定的埠清單"},
      { AcsMriKeys_acsclhelp.ACSPING_HELP_TIMEOUT, "指定逾時（以秒為單位）"},
      { AcsMriKeys_acsclhelp.ACSPING_HELP_SSL, "是否使用 SSL 連接"},
      { AcsMriKeys_acsclhelp.ACSPING_HELP_SERVERAUTH, "是否執行基本伺服器鑑別（如果使用 SSL 的話）"},
      { AcsMriKeys_acsclhelp.RMTCMD_NAME, "遠端指令"},
      { AcsMriKeys_acsclhelp.RMTCMD_DESC, "執行遠端指令"},
      { AcsMriKeys_acsclhelp.RMTCMD_GUITEXT, "遠端指令"},
      { AcsMriKeys_acsclhelp.RMTCMD_FORMATSTR_MSG, "%1$s：%2$s（類型=%3$s，嚴重性=%4$d）"},
      { AcsMriKeys_acsclhelp.RMTCMD_HELP_CMD, "執行的指令"},
      { AcsMriKeys_acsclhelp.MIGRATE_DELETE, "刪除一個以上系統的配置"},
      { AcsMriKeys_acsclhelp.MIGRATE_DELETE_CONFIRM, "刪除 Windows 環境時，同時會刪除其所有已定義的系統配置。\n\n您確定要刪除此環境嗎？"},
      { AcsMriKeys_acsclhelp.MIGRATE_DESC, "在 IBM i Access Client Solutions 與舊式 Windows 環境之間管理系統配置"},
      { AcsMriKeys_acsclhelp.MIGRATE_ENV_CREATE, "輸入要建立的 Windows 環境名稱"},
      { AcsMriKeys_acsclhelp.MIGRATE_ENV_DELETE, "刪除選取的 Windows 環境及其所有系統"},
      { AcsMriKeys_acsclhelp.MIGRATE_ENVIRONMENT, "環境"},
      { AcsMriKeys_acsclhelp.MIGRATE_EXPORT, "將一個以上的系統配置匯出至舊式 Windows 環境"},
      { AcsMriKeys_acsclhelp.MIGRATE_GUITEXT, "複製連線"},
      { AcsMriKeys_acsclhelp.MIGRATE_IMPORT, "從舊式 Windows 環境匯入一個以上的系統配置"},
      { AcsMriKeys_acsclhelp.MIGRATE_JAVA, "IBM i Access Client Solutions"},
      { AcsMriKeys_acsclhelp.MIGRATE_NAME, "移轉配置"},
      { AcsMriKeys_acsclhelp.MIGRATE_NOSYS, "找不到系統配置 '%1$s'。"},
      { AcsMriKeys_acsclhelp.MIGRATE_SYSTEM, "要匯入、匯出或刪除的系統配置名稱"},
      { AcsMriKeys_acsclhelp.MIGRATE_WINDOWS, "IBM i Access (Windows)"},
      
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_HELP_SYSTEMS,  "以逗點區隔的系統名稱清單"},
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_NAME,  "密碼變更公用程式"},
      {AcsMriKeys_acsclhelp.ACSPWCHANGE_DESC,  "容許使用者變更系統密碼。"},
  };


  /**
   * ListResourceBundle calls this on the first lookup, copies the rows into its own cached map and
   * answers later handleGetObject and getKeys calls from that map.
   */
  @Override
  protected Object[][] getContents()
  {
    // The array field is returned as it is, so edits made to it after the first lookup are not
    // seen through the bundle.
    return m_contents;
  }
}
