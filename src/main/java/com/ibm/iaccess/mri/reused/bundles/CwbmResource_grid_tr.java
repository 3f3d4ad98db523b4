/*
 * Supplies the Turkish text for the grid component as a ListResourceBundle that
 * ResourceBundle.getBundle selects through the _tr suffix on the base name CwbmResource_grid. The
 * only behaviour is getContents handing the pair table to the inherited lookup, which turns it
 * into a map on first use. Strings missing from this table are looked up in the parent bundle that
 * getBundle chains in.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_tr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * The annotation holds the notice text as a plain string and has no part in key lookup.
 */
@Copyright_tr("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")

public class CwbmResource_grid_tr extends ListResourceBundle {
	/**
	 * Rows are key constant and Turkish display text. The keys must match the ones the other
	 * locale bundles use, or getString falls through to the parent bundle for the unmatched key.
	 * Order does not affect lookup, but if a key were duplicated the later row would replace the
	 * earlier one. Numbered option labels such as "1 - Tekli" and "0 - Yok" keep their digit
	 * prefix in the displayed text. The "3-D" appearance label, the alphabet and
	 * GCOLostFocusToAnotherWIndow are left untranslated, matching the Swedish bundle.
	 */
	private final Object m_contents[][] = {
		{CwbMriKeys_grid.IDS_GW_ALPHABET, "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR, "Pano açılamıyor"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR, "Pano temizlenemiyor"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR, "Pano kapatılamıyor"},
		{CwbMriKeys_grid.IDS_GW_TRUE, "Doğru"},
		{CwbMriKeys_grid.IDS_GW_FALSE, "Yanlış"},
		{CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR, "Veri tipi dönüştürme hatası."},
		{CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE, "Seçim çok büyük, kesiliyor"},
		{CwbMriKeys_grid.IDS_GW_DEFAULT_STRING, "Dizilim"},
		{CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE,"Panodaki verilerin boyutları seçilen bölgeden büyüktür. Pano verileri kesilsin mi?"},
		{CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE, "Sayısal değer, bu hücreye ilişkin geçerli aralığın dışında."},
		{CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow"},
						// Tab Folder Menu
		{CwbMriKeys_grid.IDS_GW_INSERT_TAB, "Ekle ..."},
		{CwbMriKeys_grid.IDS_GW_DELETE_TAB, "Sil"},
		{CwbMriKeys_grid.IDS_GW_RENAME_TAB, "Yeniden Adlandır..."},
		{CwbMriKeys_grid.IDS_GW_COPY, "Kopyala"},
		{CwbMriKeys_grid.IDS_GW_CUT, "Kes"},
		{CwbMriKeys_grid.IDS_GW_PASTE, "Yapıştır"},
		{CwbMriKeys_grid.IDS_GW_CLEAR, "Temizle"},
		{CwbMriKeys_grid.IDS_GW_SORT, "Sırala ..."},
		{CwbMriKeys_grid.IDS_GW_HIDE_COLUMN, "Kolonu Gizle"},
		{CwbMriKeys_grid.IDS_GW_HIDE_ROW, "Satırı Gizle"},
		{CwbMriKeys_grid.IDS_GW_FIND, "Bul ..."},
		{CwbMriKeys_grid.IDS_GW_FIND_NEXT, "Sonrakini Bul"},
		{CwbMriKeys_grid.IDS_GW_INVALID_DATE, "Geçersiz Tarih."},
		{CwbMriKeys_grid.IDS_APPEARANCE_0, "Düz"},
		{CwbMriKeys_grid.IDS_APPEARANCE_1, "3-D"},
						// Tab Folder button tool tips
		{CwbMriKeys_grid.ID_GW_INSERT_TAB, "Yeni bir pencere sekmesi ekleyin."},
		{CwbMriKeys_grid.ID_GW_DELETE_TAB, "Seçilen pencere sekmesini silin."},
		{CwbMriKeys_grid.ID_GW_RENAME_TAB, "Seçilen pencere sekmesini yeniden adlandırın."},
		{CwbMriKeys_grid.ID_GW_ARRANGE_TABS, "Bu penceredeki sekmeleri ayarlayın."},
		{CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "Sekmeleri Ayarla ..."},
						// Single/Multiple/Extended Selection (Selection Mode)
		{CwbMriKeys_grid.IDS_SELECTION_SINGLE, "1 - Tekli"},
		{CwbMriKeys_grid.IDS_SELECTION_MULTIPLE, "2 - Çoklu"},
		{CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - Genişletilmiş"},
						// Horizontal/Vertical Scrollbars (Scrollbars)
		{CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - Yok"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL, "1 - Yatay"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL, "2 - Düşey"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - İkisi de"},
						// Pixels/Chars (Units)
		{CwbMriKeys_grid.IDS_UNITS_PIXELS, "0 - Piksel"},
		{CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - Karakter"},
		{CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "Giriş Maskesi Hatası"},
		{CwbMriKeys_grid.IDS_REMOVE_VSO, "Geçerli Dizilimler Nesnesi'ni kaldırmak istediğinizden emin misiniz?"},
		{CwbMriKeys_grid.IDS_GW_AUTO_NUMBER, "(Otomatik Sayı)"},
	};

	/**
	 * Hands back the same array on every call. Any null cell in it makes the first lookup throw
	 * NullPointerException.
	 */
	@Override
	public Object[][] getContents(){ return m_contents; }
}
