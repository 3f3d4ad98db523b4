/*
 * Supplies Traditional Chinese display text for a grid control's messages, menu items, tab
 * commands and property choices, keyed by constants from CwbMriKeys_grid. As a ListResourceBundle,
 * it is found by ResourceBundle.getBundle through its locale suffix and falls back to parent
 * bundles for keys it lacks. The only state is one fixed key/value table, which the base class
 * reads through getContents and turns into a lookup map on first use, so the order of rows does
 * not affect lookups unless two rows share a key.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_zh_TW;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

@Copyright_zh_TW("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_grid_zh_TW extends ListResourceBundle {

	/**
	 * Each row is a pair of key and text. ListResourceBundle needs every key to be a non-null
	 * String and every text to be non-null, or the first lookup fails. If two key constants share
	 * a value, the later row replaces the earlier one in the map. Some texts stay in Latin
	 * letters, such as the alphabet, the boolean words and "3-D". The selection, scroll bar and
	 * unit choices start with a digit and a dash, such as "0 - " through "3 - " for scroll bars,
	 * so they list in numeric order.
	 */
	private final Object[][] m_contents= { 
		{ CwbMriKeys_grid.IDS_GW_ALPHABET
		, "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
		{ CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR
		, "\u7121\u6CD5\u958B\u555F\u526A\u8CBC\u7C3F" },
		{ CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR
		, "\u7121\u6CD5\u6E05\u9664\u526A\u8CBC\u7C3F" },
		{ CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR
		, "\u7121\u6CD5\u95DC\u9589\u526A\u8CBC\u7C3F" },
		{ CwbMriKeys_grid.IDS_GW_TRUE
		, "True" },
		{ CwbMriKeys_grid.IDS_GW_FALSE
		, "False" },
		{ CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR
		, "\u8CC7\u6599\u985E\u578B\u8F49\u63DB\u932F\u8AA4\u3002" },
		{ CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE
		, "\u9078\u9805\u592A\u5927\uFF0C\u6B63\u5728\u622A\u65B7" },
		{ CwbMriKeys_grid.IDS_GW_DEFAULT_STRING
		, "\u67D0\u4E00\u5B57\u4E32" }, 
		{ CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE
		, "\u526A\u8CBC\u7C3F\u4E0A\u7684\u8CC7\u6599\u7DAD\u5EA6\u5927\u65BC\u9078\u53D6\u7684\u5340\u57DF\u3002\u622A\u65B7\u526A\u8CBC\u7C3F\u8CC7\u6599\u55CE\uFF1F" },	 
		{ CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE
		, "\u6578\u503C\u8D85\u51FA\u6B64\u8CC7\u6599\u683C\u7684\u6709\u6548\u7BC4\u570D\u3002" }, 
		{ CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW
		, "GCOLostFocusToAnotherWIndow" }, 
		{ CwbMriKeys_grid.IDS_GW_INSERT_TAB
		, "\u63D2\u5165..." },
		{ CwbMriKeys_grid.IDS_GW_DELETE_TAB
		, "\u522A\u9664" }, 
		{ CwbMriKeys_grid.IDS_GW_RENAME_TAB
		, "\u91CD\u65B0\u547D\u540D..."  },
		{ CwbMriKeys_grid.IDS_GW_COPY
		, "\u8907\u88FD" },
		{ CwbMriKeys_grid.IDS_GW_CUT
		, "\u526A\u4E0B" },
		{ CwbMriKeys_grid.IDS_GW_PASTE
		, "\u8CBC\u4E0A" },
		{ CwbMriKeys_grid.IDS_GW_CLEAR
		, "\u6E05\u9664" },
		{ CwbMriKeys_grid.IDS_GW_SORT
		, "\u6392\u5E8F..." },	 
		{ CwbMriKeys_grid.IDS_GW_HIDE_COLUMN
		, "\u96B1\u85CF\u76F4\u6B04" },
		{ CwbMriKeys_grid.IDS_GW_HIDE_ROW
		, "\u96B1\u85CF\u5217" },
		{ CwbMriKeys_grid.IDS_GW_FIND
		, "\u5C0B\u627E..." },
		{ CwbMriKeys_grid.IDS_GW_FIND_NEXT
		, "\u5C0B\u627E\u4E0B\u4E00\u500B" },	
		{ CwbMriKeys_grid.IDS_GW_INVALID_DATE
		, "\u65E5\u671F\u7121\u6548\u3002" },
		{ CwbMriKeys_grid.IDS_APPEARANCE_0,
			"\u5E73\u9762" },
		{ CwbMriKeys_grid.IDS_APPEARANCE_1,
			"3-D" },
// Tab strip stuff
		{ CwbMriKeys_grid.ID_GW_INSERT_TAB, 
				"\u63D2\u5165\u65B0\u7684\u8996\u7A97\u6A19\u7C64\u3002" }, 
		{ CwbMriKeys_grid.ID_GW_DELETE_TAB, 
				"\u522A\u9664\u9078\u53D6\u7684\u8996\u7A97\u6A19\u7C64\u3002" },
		{ CwbMriKeys_grid.ID_GW_RENAME_TAB, 
				"\u91CD\u65B0\u547D\u540D\u9078\u53D6\u7684\u8996\u7A97\u6A19\u7C64\u3002" },
		{ CwbMriKeys_grid.ID_GW_ARRANGE_TABS,
				"\u6392\u5217\u6B64\u8996\u7A97\u4E0A\u7684\u6A19\u7C64\u3002" },
		{ CwbMriKeys_grid.IDS_GW_ARRANGE_TABS,
				"\u6392\u5217\u6A19\u7C64..." },	
		{ CwbMriKeys_grid.IDS_SELECTION_SINGLE,
				"1 - \u55AE\u4E00" }, 
		{ CwbMriKeys_grid.IDS_SELECTION_MULTIPLE,
				"2 - \u591A\u500B" },
		{ CwbMriKeys_grid.IDS_SELECTION_EXTENDED,
				"3 - \u5EF6\u4F38" },
		{ CwbMriKeys_grid.IDS_SCROLLBAR_NONE,
				"0 - \u7121" },
		{ CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL,
				"1 - \u6C34\u5E73" },
		{ CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL,
				"2 - \u5782\u76F4" },
		{ CwbMriKeys_grid.IDS_SCROLLBAR_BOTH,
				"3 - \u5169\u8005" },
		{ CwbMriKeys_grid.IDS_UNITS_PIXELS,
				"0 - \u50CF\u7D20" },
		{ CwbMriKeys_grid.IDS_UNITS_CHARS,
				"1 - \u5B57\u5143" },
		{CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, 
			"\u8F38\u5165\u906E\u7F69\u932F\u8AA4"},
		{CwbMriKeys_grid.IDS_REMOVE_VSO, 
				"\u60A8\u78BA\u5B9A\u8981\u79FB\u9664\u9019\u500B\u300C\u6709\u6548\u5B57\u4E32\u7269\u4EF6\u300D\u55CE\uFF1F"},
		{CwbMriKeys_grid.IDS_GW_AUTO_NUMBER, 
			"\uFF08\u81EA\u52D5\u7DE8\u865F\uFF09"},
	};


	/**
	 * Called by the base class the first time any key is looked up. The result is kept in its map,
	 * so this table is read only once per bundle instance.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the field array itself, not a copy.
		return m_contents;
	}

}
