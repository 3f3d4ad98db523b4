/*
 * Supplies Danish text for the grid's messages, menu labels and property choices as key/value rows
 * for the standard ResourceBundle machinery. ResourceBundle.getBundle selects this class for a
 * Danish locale by the _da suffix on the class name. On the first key lookup the base class calls
 * getContents and copies the rows into its own map. A key that is missing here is then looked up
 * in the parent bundle, if there is one.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_da;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * The annotation only carries the notice text; ListResourceBundle builds its lookup from
 * getContents and does not read class annotations.
 */
@Copyright_da("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_grid_da extends ListResourceBundle
{
   @Override
   public Object[][] getContents()
   {
      // Returns the field itself, not a copy. The base class copies the rows into its map on the
      // first lookup, so changes made to the array after that are never seen by lookups.
      return m_contents;
   }

   private final Object[][] m_contents =
   {
      { CwbMriKeys_grid.IDS_GW_ALPHABET, "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR, "Kan ikke åbne udklipsholderen" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR, "Kan ikke rydde udklipsholderen" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR, "Kan ikke lukke udklipsholderen" },
      { CwbMriKeys_grid.IDS_GW_TRUE, "Sand" },
      { CwbMriKeys_grid.IDS_GW_FALSE, "Falsk" },
      { CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR, "Datatype konverteringsfejl." },
      { CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE, "Valget er for stort, afkorter" },
      { CwbMriKeys_grid.IDS_GW_DEFAULT_STRING, "Nogen Streng" },
      { CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE, "Størrelsen af data i udklipsholderen er større end det valgte omr\u00E5de. Afkort data i udklipsholder?" },
      { CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE, "Den numeriske værdi ligger uden for værdiomr\u00E5det." },
      { CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow" },
      { CwbMriKeys_grid.IDS_GW_INSERT_TAB, "Indsæt ..." },
      { CwbMriKeys_grid.IDS_GW_DELETE_TAB, "Slet" },
      { CwbMriKeys_grid.IDS_GW_RENAME_TAB, "Nyt navn..." },
      { CwbMriKeys_grid.IDS_GW_COPY, "Kopiér" },
      { CwbMriKeys_grid.IDS_GW_CUT, "Klip" },
      { CwbMriKeys_grid.IDS_GW_PASTE, "Indsæt" },
      { CwbMriKeys_grid.IDS_GW_CLEAR, "Ryd" },
      { CwbMriKeys_grid.IDS_GW_SORT, "Sortér ..." },
      { CwbMriKeys_grid.IDS_GW_HIDE_COLUMN, "Skjul kolonne" },
      { CwbMriKeys_grid.IDS_GW_HIDE_ROW, "Skjul r\u00E6kke" },
      { CwbMriKeys_grid.IDS_GW_FIND, "Find ..." },
      { CwbMriKeys_grid.IDS_GW_FIND_NEXT, "Find næste" },
      { CwbMriKeys_grid.IDS_GW_INVALID_DATE, "Ugyldig dato." },
      { CwbMriKeys_grid.IDS_APPEARANCE_0, "Flad" },
      { CwbMriKeys_grid.IDS_APPEARANCE_1, "3-D" },
      { CwbMriKeys_grid.ID_GW_INSERT_TAB, "Indsæt et nyt fanevindue." },
      { CwbMriKeys_grid.ID_GW_DELETE_TAB, "Slet det valgte fanevindue." },
      { CwbMriKeys_grid.ID_GW_RENAME_TAB, "Omd\u00F8b valgte fanevindue." },
      { CwbMriKeys_grid.ID_GW_ARRANGE_TABS, "Arrang\u00E9r fanerne i dette vindue." },
      { CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "Arrang\u00E9r faner ..." },
      { CwbMriKeys_grid.IDS_SELECTION_SINGLE, "1 - Enkelt" },
      { CwbMriKeys_grid.IDS_SELECTION_MULTIPLE, "2 - Flere" },
      { CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - Udvidet" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - Ingen" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL, "1 - Vandret" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL, "2 - Lodret" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - Begge" },
      { CwbMriKeys_grid.IDS_UNITS_PIXELS, "0 - Pixels" },
      { CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - Chars" },
      { CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "Input maskefejl" },
  	 { CwbMriKeys_grid.IDS_REMOVE_VSO, "Er du sikker p\u00e5, at du vil fjerne dette Gyldige Strengobjekt?"},
      { CwbMriKeys_grid.IDS_GW_AUTO_NUMBER, "(AutoNumber)" } 
   };

}
