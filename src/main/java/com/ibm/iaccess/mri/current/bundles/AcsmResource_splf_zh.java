/*
 * Supplies the simplified-Chinese text for the spooled-file (printer output) feature as a
 * ListResourceBundle. The m_contents table pairs each AcsMriKeys_splf key with its translated
 * string. getContents hands that table to the ResourceBundle machinery, which builds its lookup
 * map from it the first time a key is requested. ResourceBundle.getBundle picks this class for the
 * zh locale by its _zh name suffix, and any key left out here is looked up in the parent bundle
 * instead.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_zh;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

/**
 * The notice is one string built by joining constant literals at compile time, so it costs nothing
 * at run time; its line breaks are literal \n characters.
 */
@Copyright_zh("Licensed Materials - Property of IBM\n" +
              "5733-XJ1\n" +
              "(C) Copyright IBM Corp. 2012, 2016.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsmResource_splf_zh extends ListResourceBundle
{

    /**
     * Each row must be exactly {key, value} with a non-null String key and a non-null value,
     * because ListResourceBundle casts the first element to String and throws NullPointerException
     * for nulls when it loads the table. A repeated key would replace the earlier row in the
     * lookup map. Values with %s or %d are format patterns, so translations must keep the
     * placeholders' number and order: formatting the retrieved-status text with 120 and 3 reports
     * 120 retrieved and 3 selected.
     */
    private final Object[][] m_contents = 
    {
        {AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "活动任务窗格"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "下载窗格"},

        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "下载目录..."},

        {AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "对列调整大小以便容纳"},

        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "仅下载"},
        {AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "下载和查看"},
        {AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "仅查看"},
        {AcsMriKeys_splf.MENUITEM_SET_FILTER, "设置过滤器..."},

        {AcsMriKeys_splf.TASKLIST_COL_SPLF, "假脱机文件"},
        {AcsMriKeys_splf.TASKLIST_COL_ACTION, "操作"},

        {AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "已下载的文件"},
        {AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "活动任务"},

        {AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "在 %s 上的打印机输出"},

        {AcsMriKeys_splf.PLUGIN_HOVERTEXT, "<p><b>打印机输出</b>提供了一个允许您查看 IBM i 输出队列中的文件的界面，并且还使您能够将这些文件下载到客户机系统中。</p><p>可根据下列因素来过滤要查看或下载的文件：<li>当前用户<li>所选用户<li>所有用户<li>输出队列</ul>此任务需要系统配置。要添加或更改系统配置，请从<b>管理任务</b>中选择<b>系统配置</b>。"},
        {AcsMriKeys_splf.PLUGIN_GUITEXT, "打印机输出"},
        {AcsMriKeys_splf.PLUGIN_NAME, "输出队列管理"},

        {AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "下载到桌面"},
        {AcsMriKeys_splf.RADIO_DL_TO_TEMP, "下载到临时位置"},
        {AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "下载到产品的配置根目录："},
        {AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "指定位置："},
        {AcsMriKeys_splf.GROUPBOX_OTHER, "其他"},
        {AcsMriKeys_splf.CHECKBOX_USE_PDF, "使用 PDF 格式（如果可用）"},

        {AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "下载位置"},

        {AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "打印机输出"},

        {AcsMriKeys_splf.FILTER_DIALOG_TITLE, "设置过滤器"},

        {AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "当前用户 (*CURRENT)"},
        {AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "所有用户 (*ALL)"},
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "选择用户："},
        {AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "所有输出队列 (*ALL)"},
        {AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "选择特定输出队列："},
        {AcsMriKeys_splf.GROUPBOX_FILTER_USER, "用户"},
        {AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "输出队列"},
        {AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "正在检索假脱机文件。到目前为止，检索到 %d 个。（已选择 %d 个）"},
        {AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "已检索到 %d 个假脱机文件（已选择 %d 个）"},

        {AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "浏览以查找输出队列"},
        {AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "系统输出队列"},

        {AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB,"MSGSPLF001 - 请选择输出队列。"},

        {AcsMriKeys_splf.TASK_GUITEXT_VIEW, "查看"},
        {AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "下载"},
        {AcsMriKeys_splf.TASK_GUITEXT_DND, "鼠标拖动"},

        {AcsMriKeys_splf.MENUITEM_HOLD, "挂起"},
        {AcsMriKeys_splf.MENUITEM_RELEASE, "释放"},
        {AcsMriKeys_splf.MENUITEM_MOVE, "移动"},
        {AcsMriKeys_splf.MENUITEM_DELETE, "删除"},

        {AcsMriKeys_splf.GROUPBOX_SELECT_OUTQ, "选择输出队列"},
        {AcsMriKeys_splf.SPL_DELETE_PROMPT, "确定要删除所选文件吗？"},
        {AcsMriKeys_splf.SPL_DELETES_PROMPT, "确定要删除所选文件吗？"},
        {AcsMriKeys_splf.MENUITEM_FILTER, "过滤器..."},

     };

    @Override
    public Object[][] getContents()
    {
        // The field itself is returned, not a copy; ListResourceBundle calls this once per bundle
        // instance and keeps its own map, so later lookups never reach this method.
        return m_contents;
    }

}
