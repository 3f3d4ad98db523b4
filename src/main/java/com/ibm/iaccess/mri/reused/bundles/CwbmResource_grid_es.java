/*
 * Provides the Spanish strings for the grid, one row per key, in the same key order as the Danish
 * and German tables. ResourceBundle.getBundle selects this class for a Spanish locale through the
 * _es suffix. It then reads the rows through getContents the first time a key is requested, and
 * after that it answers every lookup from its own map. A key that is not found here is searched
 * for in the parent bundle, if there is one.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_es;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * Passes notice text to the annotation; it plays no part in how ListResourceBundle loads or looks
 * up the strings.
 */
@Copyright_es("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n"
        + "All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_grid_es extends ListResourceBundle
{
   /**
    * Required by ListResourceBundle, whose lookup loading calls this method and then walks the
    * rows it returns.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared field rather than a copy; the base class has already copied the rows
      // once it has loaded them, so later changes to the array have no effect on lookups.
      return m_contents;
   }

   private final Object[][] m_contents =
   {
      { CwbMriKeys_grid.IDS_GW_ALPHABET, "ABCDEFGHIJKLMN\u00D1OPQRSTUVWXYZ" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR, "No se puede abrir el Portapapeles" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR, "No se puede borrar el Portapapeles" },
      { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR, "No se puede cerrar el Portapapeles" },
      { CwbMriKeys_grid.IDS_GW_TRUE, "True" },
      { CwbMriKeys_grid.IDS_GW_FALSE, "False" },
      { CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR, "Error de conversi\u00F3n de tipo de datos." },
      { CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE, "Selecci\u00F3n demasiado extensa, truncando" },
      { CwbMriKeys_grid.IDS_GW_DEFAULT_STRING, "Serie cualquiera" },      
      { CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE, "Las dimensiones de los datos del portapapeles son mayores que la regi\u00F3n seleccionada. \u00BFDesea truncar los datos del portapapeles?" },
      { CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE, "El valor num\u00E9rico est\u00E1 fuera del rango v\u00E1lido para esta celda. " },
      { CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow" },
      { CwbMriKeys_grid.IDS_GW_INSERT_TAB, "Insertar..." },
      { CwbMriKeys_grid.IDS_GW_DELETE_TAB, "Suprimir" },
      { CwbMriKeys_grid.IDS_GW_RENAME_TAB, "Renombrar..." },
      { CwbMriKeys_grid.IDS_GW_COPY, "Copiar" },
      { CwbMriKeys_grid.IDS_GW_CUT, "Cortar" },
      { CwbMriKeys_grid.IDS_GW_PASTE, "Pegar" },
      { CwbMriKeys_grid.IDS_GW_CLEAR, "Borrar" },
      { CwbMriKeys_grid.IDS_GW_SORT, "Ordenar..." },
      { CwbMriKeys_grid.IDS_GW_HIDE_COLUMN, "Ocultar columna" },
      { CwbMriKeys_grid.IDS_GW_HIDE_ROW, "Ocultar fila" },
      { CwbMriKeys_grid.IDS_GW_FIND, "Buscar..." },
      { CwbMriKeys_grid.IDS_GW_FIND_NEXT, "Buscar siguiente" },
      { CwbMriKeys_grid.IDS_GW_INVALID_DATE, "Fecha no v\u00E1lida." },
      { CwbMriKeys_grid.IDS_APPEARANCE_0, "Plana" },
      { CwbMriKeys_grid.IDS_APPEARANCE_1, "3-D" },
      { CwbMriKeys_grid.ID_GW_INSERT_TAB, "Insertar una nueva pesta\u00F1a de ventana." },
      { CwbMriKeys_grid.ID_GW_DELETE_TAB, "Suprimir la pesta\u00F1a de ventana seleccionada." },
      { CwbMriKeys_grid.ID_GW_RENAME_TAB, "Renombrar la pesta\u00F1a de ventana seleccionada." },
      { CwbMriKeys_grid.ID_GW_ARRANGE_TABS, "Organizar las pesta\u00F1as en esta ventana." },
      { CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "Organizar pesta\u00F1as..." },
      { CwbMriKeys_grid.IDS_SELECTION_SINGLE, "1 - \u00DAnica" },
      { CwbMriKeys_grid.IDS_SELECTION_MULTIPLE, "2 - M\u00FAltiple" },
      { CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - Ampliada" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - Ninguno" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL, "1 - Horizontal" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL, "2 - Vertical" },
      { CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - Ambos" },
      { CwbMriKeys_grid.IDS_UNITS_PIXELS, "0 - P\u00EDxeles" },
      { CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - Caracteres" },
      { CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "Error de m\u00E1scara de entrada" },
      { CwbMriKeys_grid.IDS_REMOVE_VSO, "\u00BFEst\u00E1 seguro de que desea eliminar este objeto de series v\u00E1lido (Valid Strings Object)?"},
      { CwbMriKeys_grid.IDS_GW_AUTO_NUMBER, "(Numeración autom\u00E1tica)" }
   };

}
