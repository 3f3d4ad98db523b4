/*
 * Supplies the Swedish text for the grid component as a ListResourceBundle. getContents returns
 * the table of key and value pairs, and the inherited ResourceBundle lookup builds a map from that
 * table the first time any key is requested. Callers get this class through
 * ResourceBundle.getBundle, which picks it for a Swedish locale because of the _sv suffix on the
 * shared base name CwbmResource_grid.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_sv;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * The annotation only carries the notice text as a string; nothing in the table below reads it.
 */
@Copyright_sv("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n")

public class CwbmResource_grid_sv extends ListResourceBundle {
	/**
	 * Each row pairs a key constant with its display text. The inherited lookup fills its map in
	 * row order, so if two rows ever shared a key, the later row would win. The // lines only
	 * group entries by the UI area they serve. Values are shown exactly as stored, so trailing
	 * spaces such as the one after "Datatypkonverteringsfel." and number prefixes such as "1 - En"
	 * appear in the displayed text. The alphabet and GCOLostFocusToAnotherWIndow entries keep the
	 * same text as in the other locales.
	 */
	private final Object m_contents[][] = {
		{CwbMriKeys_grid.IDS_GW_ALPHABET, "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR, "Det går inte att öppna urklipp"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR, "Det går inte att tömma urklipp"},
		{CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR, "Det går inte att stänga urklipp"},
		{CwbMriKeys_grid.IDS_GW_TRUE, "Sant"},
		{CwbMriKeys_grid.IDS_GW_FALSE, "Falskt"},
		{CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR, "Datatypkonverteringsfel. "},
		{CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE, "Markeringen är för stor och trunkeras "},
		{CwbMriKeys_grid.IDS_GW_DEFAULT_STRING, "Någon sträng"},
		{CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE,"Dimensionen för data i Urklipp är större än markerat område. Ska data från Urklipp trunkeras?"},
		{CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE, "Det numeriska värdet för cellen ligger utanför tillåtet intervall. "},
		{CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow"},
						// Tab Folder Menu
		{CwbMriKeys_grid.IDS_GW_INSERT_TAB, "Infoga ..."},
		{CwbMriKeys_grid.IDS_GW_DELETE_TAB, "Ta bort"},
		{CwbMriKeys_grid.IDS_GW_RENAME_TAB, "Byt namn..."},
		{CwbMriKeys_grid.IDS_GW_COPY, "Kopiera"},
		{CwbMriKeys_grid.IDS_GW_CUT, "Klipp ut"},
		{CwbMriKeys_grid.IDS_GW_PASTE, "Klistra in"},
		{CwbMriKeys_grid.IDS_GW_CLEAR, "Rensa"},
		{CwbMriKeys_grid.IDS_GW_SORT, "Sortera ..."},
		{CwbMriKeys_grid.IDS_GW_HIDE_COLUMN, "Dölj kolumn"},
		{CwbMriKeys_grid.IDS_GW_HIDE_ROW, "Dölj rad"},
		{CwbMriKeys_grid.IDS_GW_FIND, "Söker ..."},
		{CwbMriKeys_grid.IDS_GW_FIND_NEXT, "Sök nästa"},
		{CwbMriKeys_grid.IDS_GW_INVALID_DATE, "Ogiltigt datum."},
		{CwbMriKeys_grid.IDS_APPEARANCE_0, "Oformaterat"},
		{CwbMriKeys_grid.IDS_APPEARANCE_1, "3-D"},
						// Tab Folder button tool tips
		{CwbMriKeys_grid.ID_GW_INSERT_TAB, "Infoga ny fönsterflik."},
		{CwbMriKeys_grid.ID_GW_DELETE_TAB, "Ta bort markerad fönsterflik."},
		{CwbMriKeys_grid.ID_GW_RENAME_TAB, "Byt namn på markerad fönsterflik."},
		{CwbMriKeys_grid.ID_GW_ARRANGE_TABS, "Ordna flikarna i fönstret. "},
		{CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "Ordna flikar..."},
						// Single/Multiple/Extended Selection (Selection Mode)
		{CwbMriKeys_grid.IDS_SELECTION_SINGLE, "1 - En"},
		{CwbMriKeys_grid.IDS_SELECTION_MULTIPLE, "2 - Flera"},
		{CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - Utökad"},
						// Horizontal/Vertical Scrollbars (Scrollbars)
		{CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - Ingen"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL, "1 - Horisontell"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL, "2 - Vertikal"},
		{CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - Båda"},
						// Pixels/Chars (Units)
		{CwbMriKeys_grid.IDS_UNITS_PIXELS, "0 - Pixel"},
		{CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - Tecken"},
		{CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "Maskfel"},
		{CwbMriKeys_grid.IDS_REMOVE_VSO, "Vill du ta bort det objektet med giltiga strängar?"},
		{CwbMriKeys_grid.IDS_GW_AUTO_NUMBER, "(Autonumrera)"},
	};

	/**
	 * Returns the field itself, not a copy. A null key or value in any row makes the first lookup
	 * throw NullPointerException.
	 */
	@Override
	public Object[][] getContents(){ return m_contents; }
}
