/*
 * Supplies the Simplified Chinese text for the grid component as a ListResourceBundle that
 * ResourceBundle.getBundle picks for a Chinese locale by the _zh suffix. The pair table returned
 * from getContents becomes the bundle's lookup map on first access, and keys not in it fall back
 * to the parent bundle.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_zh;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * The annotation only holds the notice string and does not feed the lookup.
 */
@Copyright_zh("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")

public class CwbmResource_grid_zh extends ListResourceBundle {
	/**
	 * Each row maps a key constant to Chinese display text. Values keep their full-width
	 * punctuation exactly as stored. The true and false labels stay in English here, unlike the
	 * Swedish and Turkish bundles. The digit prefixes on option labels such as "1 - 单个" and "0 -
	 * 无" match those in the other locales. A repeated key would let the later row overwrite the
	 * earlier one when the map is built.
	 */
	private final Object m_contents[][] = {
		{CwbMriKeys_grid.IDS_GW_ALPHABET, "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR, "无法打开剪贴板"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR, "无法清除剪贴板"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR, "无法关闭剪贴板"},
		{CwbMriKeys_grid.IDS_GW_TRUE, "True"},
		{CwbMriKeys_grid.IDS_GW_FALSE, "False"},
		{CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR, "数据类型转换错误。"},
		{CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE, "所选项太大，正在截断"},
		{CwbMriKeys_grid.IDS_GW_DEFAULT_STRING, "某些字符串"},
		{CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE,"剪贴板上数据的尺寸大于所选择的区域。要截断剪贴板数据吗？"},
		{CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE, "数字值超出此单元格的有效范围。"},
		{CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow"},
						// Tab Folder Menu
		{CwbMriKeys_grid.IDS_GW_INSERT_TAB, "插入..."},
		{CwbMriKeys_grid.IDS_GW_DELETE_TAB, "删除"},
		{CwbMriKeys_grid.IDS_GW_RENAME_TAB, "重命名..."},
		{CwbMriKeys_grid.IDS_GW_COPY, "复制"},
		{CwbMriKeys_grid.IDS_GW_CUT, "剪切"},
		{CwbMriKeys_grid.IDS_GW_PASTE, "粘贴"},
		{CwbMriKeys_grid.IDS_GW_CLEAR, "清除"},
		{CwbMriKeys_grid.IDS_GW_SORT, "排序..."},
		{CwbMriKeys_grid.IDS_GW_HIDE_COLUMN, "隐藏列"},
		{CwbMriKeys_grid.IDS_GW_HIDE_ROW, "隐藏行"},
		{CwbMriKeys_grid.IDS_GW_FIND, "查找..."},
		{CwbMriKeys_grid.IDS_GW_FIND_NEXT, "查找下一个"},
		{CwbMriKeys_grid.IDS_GW_INVALID_DATE, "无效日期。"},
		{CwbMriKeys_grid.IDS_APPEARANCE_0, "平面"},
		{CwbMriKeys_grid.IDS_APPEARANCE_1, "三维"},
						// Tab Folder button tool tips
		{CwbMriKeys_grid.ID_GW_INSERT_TAB, "插入新的窗口选项卡。"},
		{CwbMriKeys_grid.ID_GW_DELETE_TAB, "删除所选择的窗口选项卡。"},
		{CwbMriKeys_grid.ID_GW_RENAME_TAB, "将所选择的窗口选项卡重命名。"},
		{CwbMriKeys_grid.ID_GW_ARRANGE_TABS, "排列此窗口上的选项卡。"},
		{CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "排列选项卡..."},
						// Single/Multiple/Extended Selection (Selection Mode)
		{CwbMriKeys_grid.IDS_SELECTION_SINGLE, "1 - 单个"},
		{CwbMriKeys_grid.IDS_SELECTION_MULTIPLE, "2 - 多个"},
		{CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - 扩展"},
						// Horizontal/Vertical Scrollbars (Scrollbars)
		{CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - 无"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL, "1 - 水平"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL, "2 - 垂直"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - 两者"},
						// Pixels/Chars (Units)
		{CwbMriKeys_grid.IDS_UNITS_PIXELS, "0 - 像素"},
		{CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - 字符"},
		{CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "输入掩码错误"},
		{CwbMriKeys_grid.IDS_REMOVE_VSO, "确定要除去此有效字符串对象？"},
		{CwbMriKeys_grid.IDS_GW_AUTO_NUMBER, "（自动编号）"},
	};

	/**
	 * Returns the field directly, not a copy. A null key or value in any row makes the first
	 * lookup throw NullPointerException.
	 */
	@Override
	public Object[][] getContents(){ return m_contents; }
}
