/*
 * Gives the German strings for the same grid keys as the Danish and Spanish tables, in the same
 * row order. ResourceBundle.getBundle matches the _de suffix on the class name to a German locale
 * and reads getContents lazily on the first lookup. The rows then serve as a plain key-to-text
 * map, and any key left out falls back to the parent bundle if one exists. Like the other language
 * classes, it has no state beyond this one table.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_de;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * Holds only notice text; bundle lookup never reads class annotations, so changing it does not
 * affect which strings are found.
 */
@Copyright_de("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_grid_de extends ListResourceBundle
{
   /**
    * ListResourceBundle declares this method abstract, so every subclass must supply it; the base
    * class calls it once, when it first builds its lookup map.
    */
   @Override
   public Object[][] getContents()
   {
      // The array is handed over directly. It is an instance field, so it is already filled by
      // construction time, before any lookup can call this method.
      return m_contents;
   }

   private final Object[][] m_contents =
   {
      { CwbMriKeys_grid.IDS_GW_ALPHABET, "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR, "Zwischenablage kann nicht ge\u00F6ffnet werden" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR, "Zwischenablage kann nicht gel\u00F6scht werden" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR, "Zwischenablage kann nicht geschlossen werden" },
      { CwbMriKeys_grid.IDS_GW_TRUE, "True" },
      { CwbMriKeys_grid.IDS_GW_FALSE, "False" },
      { CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR, "Fehler bei Datentypumwandlung." },
      { CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE, "Auswahl zu gro\u00DF, Daten werden abgeschnitten" },
      { CwbMriKeys_grid.IDS_GW_DEFAULT_STRING, "Zeichenfolge" },
      { CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE, "Die Daten in der Zwischenablage sind gr\u00F6\u00DFer als der ausgew\u00E4hlte Bereich. Daten der Zwischenablage abschneiden?" },
      { CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE, "Numerischer Wert ist au\u00DFerhalb des zul\u00E4ssigen Bereichs f\u00FCr diese Zelle." },
      { CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow" },
      { CwbMriKeys_grid.IDS_GW_INSERT_TAB, "Einf\u00FCgen..." },
      { CwbMriKeys_grid.IDS_GW_DELETE_TAB, "L\u00F6schen" },
      { CwbMriKeys_grid.IDS_GW_RENAME_TAB, "Umbenennen..." },
      { CwbMriKeys_grid.IDS_GW_COPY, "Kopieren" },
      { CwbMriKeys_grid.IDS_GW_CUT, "Ausschneiden" },
      { CwbMriKeys_grid.IDS_GW_PASTE, "Einf\u00FCgen" },
      { CwbMriKeys_grid.IDS_GW_CLEAR, "Inhalt l\u00F6schen" },
      { CwbMriKeys_grid.IDS_GW_SORT, "Sortieren..." },
      { CwbMriKeys_grid.IDS_GW_HIDE_COLUMN, "Spalte ausblenden" },
      { CwbMriKeys_grid.IDS_GW_HIDE_ROW, "Zeile ausblenden" },
      { CwbMriKeys_grid.IDS_GW_FIND, "Suchen..." },
      { CwbMriKeys_grid.IDS_GW_FIND_NEXT, "Weitersuchen" },
      { CwbMriKeys_grid.IDS_GW_INVALID_DATE, "Ung\u00FCltiges Datum." },
      { CwbMriKeys_grid.IDS_APPEARANCE_0, "Plan" },
      { CwbMriKeys_grid.IDS_APPEARANCE_1, "3D" },
      { CwbMriKeys_grid.ID_GW_INSERT_TAB, "Neuen Fensterreiter einf\u00FCgen." },
      { CwbMriKeys_grid.ID_GW_DELETE_TAB, "Ausgew\u00E4hlten Fensterreiter l\u00F6schen." },
      { CwbMriKeys_grid.ID_GW_RENAME_TAB, "Ausgew\u00E4hlten Fensterreiter umbenennen." },
      { CwbMriKeys_grid.ID_GW_ARRANGE_TABS, "Registerkarten in diesem Fenster anordnen." },
      { CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "Registerkarten anordnen..." },
      { CwbMriKeys_grid.IDS_SELECTION_SINGLE, "1 - Einzeln" },
      { CwbMriKeys_grid.IDS_SELECTION_MULTIPLE, "2 - Mehrere" },
      { CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - Erweitert" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - Kein" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL, "1 - Horizontal" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL, "2 - Vertikal" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - Beide" },
      { CwbMriKeys_grid.IDS_UNITS_PIXELS, "0 - Pixel" },
      { CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - Zeichen" },
      { CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "Eingabemaskenfehler" },
      { CwbMriKeys_grid.IDS_REMOVE_VSO, "M\u00f6chten Sie dieses g\u00fcltige Zeichenfolgeobjekt wirklich entfernen?"},
      { CwbMriKeys_grid.IDS_GW_AUTO_NUMBER, "(Automatische Nummerierung)" }
   };

}
