/*
 * Supplies the Japanese display strings for the spooled-file plugin as a ListResourceBundle keyed
 * by the same AcsMriKeys_splf constants as the other locale bundles. ResourceBundle.getBundle
 * selects it by the _ja suffix for a Japanese locale and then calls getContents to build the table
 * that getString looks keys up in.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright_ja;
import com.ibm.iaccess.mri.current.AcsMriKeys_splf;

import java.util.ListResourceBundle;

@Copyright_ja("""
Licensed Materials - Property of Sample Vendor
5733-XJ1
(C) Copyright Sample Vendor 2012, 2014.
All Rights Reserved.
US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.
""")

public class AcsmResource_splf_ja extends ListResourceBundle 
{
	/**
	 * Rows are {key, value} pairs, and ListResourceBundle rejects a null in either slot when it
	 * loads them. The format patterns keep the argument order of the other locales even where
	 * Japanese word order moves them. The frame title places its %s before the phrase, and the
	 * status texts take the file count first and the selected count second. Formatting the
	 * retrieved pattern with 12 and 3 yields "12 個のスプール・ファイルが検索されました (3 個が選択)".
	 */
	private final Object[][] m_contents = {
		{ AcsMriKeys_splf.MENUITEM_ACTIVE_TASKS_PANE, "アクティブ・タスク・ペイン" },
		{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_PANE, "ダウンロード・ペイン" },
		{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_DIR, "ダウンロード・ディレクトリー..." },
		{ AcsMriKeys_splf.MENUITEM_RESIZE_COLS_TO_FIT, "収まるように列のサイズを変更" },
		{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_ONLY, "ダウンロードのみ" },
		{ AcsMriKeys_splf.MENUITEM_DOWNLOAD_AND_VIEW, "ダウンロードして表示" },
		{ AcsMriKeys_splf.MENUITEM_VIEW_ONLY, "表示のみ" },
		{ AcsMriKeys_splf.MENUITEM_SET_FILTER, "フィルターの設定..." },
		{ AcsMriKeys_splf.TASKLIST_COL_SPLF, "スプール・ファイル" },
		{ AcsMriKeys_splf.TASKLIST_COL_ACTION, "アクション" },
		{ AcsMriKeys_splf.DOWNLOAD_PANE_TITLE, "ダウンロードされたファイル" },
		{ AcsMriKeys_splf.ACTIVE_TASKS_PANE_TITLE, "アクティブ・タスク" },
		{ AcsMriKeys_splf.FORMATSTR_MAIN_FRAME_TITLE, "%s でのプリンター出力" },
		{ AcsMriKeys_splf.PLUGIN_HOVERTEXT,
				"<p><b>「プリンター出力」</b>には、IBM i の出力待ち行列に入っているファイルを表示できるインターフェースがあるほか、これらのファイルをご使用のクライアント・システムにダウンロードする機能もあります。</p>" +
				"<p>次に基づいて表示またはダウンロードするファイルをフィルターに掛けることができます。" +
				"<li>現行ユーザー" +
				"<li>選択されたユーザー" +
				"<li>すべてのユーザー" +
				"<li>出力待ち行列" +
				"</ul>" +
				"このタスクにはシステム構成が必要です。 システム構成を追加または変更するには、<b>「管理」</b>タスクから<b>「システム構成」</b>を選択します。"
				},
		{ AcsMriKeys_splf.PLUGIN_GUITEXT, "プリンター出力" },
		{ AcsMriKeys_splf.PLUGIN_NAME, "出力待ち行列管理" },	
		{ AcsMriKeys_splf.RADIO_DL_TO_DESKTOP, "デスクトップにダウンロード" },
  		{ AcsMriKeys_splf.RADIO_DL_TO_TEMP, "一時的な場所にダウンロード" },
  		{ AcsMriKeys_splf.RADIO_DL_TO_CONFIG_ROOT, "製品の構成ルートにダウンロード:" },
  		{ AcsMriKeys_splf.RADIO_DL_TO_SPECIFY_LOCATION, "場所の指定:" },
		{ AcsMriKeys_splf.GROUPBOX_OTHER, "その他" },
		{ AcsMriKeys_splf.CHECKBOX_USE_PDF, "使用可能な場合は PDF 形式を使用" },
		{ AcsMriKeys_splf.GROUPBOX_DL_LOCATION, "ダウンロード場所" },
		{ AcsMriKeys_splf.SPLF_OPTIONS_TAB_NAME, "プリンター出力" },
  		{ AcsMriKeys_splf.FILTER_DIALOG_TITLE, "フィルターの設定" },
  		{ AcsMriKeys_splf.RADIO_FILTER_CURRENT_USER, "現行ユーザー (*CURRENT)" },
  		{ AcsMriKeys_splf.RADIO_FILTER_ALL_USERS, "すべてのユーザー (*ALL)" },
  		{ AcsMriKeys_splf.RADIO_FILTER_SELECT_USER, "ユーザーの選択:" },
  		{ AcsMriKeys_splf.RADIO_FILTER_ALL_OUTQ, "すべての出力待ち行列 (*ALL)" },
  		{ AcsMriKeys_splf.RADIO_FILTER_SELECT_OUTQ, "特定の出力待ち行列の選択:" },
  		{ AcsMriKeys_splf.GROUPBOX_FILTER_USER, "ユーザー" },
  		{ AcsMriKeys_splf.GROUPBOX_FILTER_OUTQ, "出力待ち行列" },
  		{ AcsMriKeys_splf.FOMATSTR_RETRIEVING_SPLF_STATUS, "スプール・ファイルを検索しています。 これまで %d 個。 (%d 個が選択)" },
  		{ AcsMriKeys_splf.FOMATSTR_RETRIEVED_SPLF_STATUS, "%d 個のスプール・ファイルが検索されました (%d 個が選択)" },
  		{ AcsMriKeys_splf.OUTQBROWSE_DIALOG_TITLE, "出力待ち行列の参照" },
  		{ AcsMriKeys_splf.GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE, "システム出力待ち行列" },
  		{ AcsMriKeys_splf.MSG_SELECT_FILE_NOT_LIB, "MSGSPLF001 - 出力待ち行列を選択してください。" },
  		
  		{ AcsMriKeys_splf.TASK_GUITEXT_VIEW,  "表示"},
  		{ AcsMriKeys_splf.TASK_GUITEXT_DOWNLOAD, "Download"},
  		{ AcsMriKeys_splf.TASK_GUITEXT_DND,"マウス・ドラッグ"},

  		
	};

	/**
	 * Supplies the array above to ListResourceBundle, which builds its lookup table from these
	 * rows.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the stored array directly, so each call sees the same instance.
		return m_contents;
	}
}
