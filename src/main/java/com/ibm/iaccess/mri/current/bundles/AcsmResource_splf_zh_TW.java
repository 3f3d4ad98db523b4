/*
 * Supplies the traditional-Chinese text for the spooled-file feature, keyed by the same
 * AcsMriKeys_splf constants as the zh bundle. ResourceBundle.getBundle prefers this class for a
 * zh_TW locale because its suffix matches more closely, and the zh bundle becomes its parent. Any
 * key left out here would therefore show the simplified-Chinese text rather than fail. getContents
 * returns the m_contents table, from which the bundle builds its lookup map on first use.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh_TW;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * Same notice as the other locale bundles, given through the locale-specific annotation type; the
 * string is a compile-time constant.
 */
@Copyright_zh_TW("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2016.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_splf_zh_TW extends ListResourceBundle
{

    /**
     * Rows follow the {String key, value} shape that ListResourceBundle requires, and a null key
     * or value throws NullPointerException when the table is loaded. Keep the HTML tags in the
     * hover text and the placeholders in the format strings. The main-frame title has one %s, and
     * the retrieving-status text takes two counts in order, so formatting it with 45 and 0 reports
     * 45 found so far and 0 selected.
     */
    private final Object[][] m_contents = 
    {
        {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "作用中作業窗格"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "下載窗格"},

        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "下載目錄..."},

        {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "調整直欄大小以填滿空間"},

        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "僅下載"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "下載並檢視"},
        {AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "僅檢視"},
        {AcsMriKeys_splf.MENUITEM_SET_FILTER, "設定過濾器..."},

        {AcsMriKeys_splf.TASKLIST_COL_SPLF, "排存檔"},
        {AcsMriKeys_splf.TASKLIST_COL_ACTION, "動作"},

        {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "下載的檔案"},
        {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "作用中作業"},

        {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "%s 上的印表機輸出"},

        {AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>印表機輸出</b>提供一個介面，容許您檢視 IBM i 輸出佇列中的檔案，同時也提供將這些檔案下載到您用戶端系統的功能。</p><p>您可根據下列條件來過濾要檢視或下載的檔案：<li>現行使用者<li>選取的使用者<li>所有使用者<li>輸出佇列</ul>此作業需要系統配置。若要新增或變更系統配置，請從<b>管理作業</b>選取<b>系統配置</b>。"},
        {AcsMriKeys_splf.PLUGIN_GUITEXT, "印表機輸出"},
        {AcsMriKeys_splf.PLUGIN_NAME, "輸出佇列管理"},

        {AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "下載到桌面"},
        {AcsMriKeys_splf.RADIO_DL_TO_TEMP, "下載到暫存位置"},
        {AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "下載到產品的配置根目錄："},
        {AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "指定位置："},
        {AcsMriKeys_splf.GROUPBOX_OTHER, "其他"},
        {AcsMriKeys_splf.CHECKBOX_USE_PDF, "使用 PDF 格式（可用時）"},

        {AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "下載位置"},

        {AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "印表機輸出"},

        {AcsMriKeys_splf.FILTER_DIALOG_TITLE, "設定過濾"},

        {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "現行使用者 (*CURRENT)"},
        {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "所有使用者 (*ALL)"},
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "選取使用者："},
        {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "所有輸出佇列 (*ALL)"},
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "選取特定的輸出佇列："},
        {AcsMriKeys_splf.GROUPBOX_FILTER_USER, "使用者"},
        {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "輸出佇列"},
        {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "正在擷取排存檔。到目前為止有 %d 個。（已選取 %d 個）"},
        {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "已擷取 %d 個排存檔（已選取 %d 個）"},

        {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "瀏覽輸出佇列"},
        {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "系統輸出佇列"},

        {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - 請選取輸出佇列。"},

        {AcsMriKeys_splf.TASK_GUITEXT_VIEW, "檢視"},
        {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "下載"},
        {AcsMriKeys_splf.TASK_GUITEXT_DND, "滑鼠拖曳"},

        {AcsMriKeys_splf.MENUITEM_HOLD, "保留"},
        {AcsMriKeys_splf.MENUITEM_RELEASE, "版次"},
        {AcsMriKeys_splf.MENUITEM_MOVE, "移動"},
        {AcsMriKeys_splf.MENUITEM_DELETE, "刪除"},

        {AcsMriKeys_splf.GROUPBOX_SELECT_OUTQ, "選取輸出佇列"},
        {AcsMriKeys_splf.SPL_DELETE_PROMPT, "您確定要刪除選取的檔案嗎？"},
        {AcsMriKeys_splf.SPL_DELETES_PROMPT, "您確定要刪除選取的檔案嗎？"},
        {AcsMriKeys_splf.MENUITEM_FILTER, "過濾器..."},

     };

    @Override
    public Object[][] getContents()
    {
        // Hands back the field itself; ListResourceBundle calls this only once per bundle
        // instance, on the first lookup.
        return m_contents;
    }

}
