package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_cs;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * UI strings for the grid component, Czech.
 */
 @Copyright_cs ("Licensed Materials - Property of IBM\n"+
                "5733-XJ1\n"+
                "(C) Copyright IBM Corp. 2012, 2018.\n"+
                "All Rights Reserved.\n"+
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_grid_cs extends ListResourceBundle
 { 

 // first Object is key type, 2nd is translated value
    private final Object[][] m_contents = {{ CwbMriKeys_grid.IDS_GW_ALPHABET,"ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
                                {CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR,"Nelze otev\u0159\u00EDt schr\u00E1nku"},
                                { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR,"Nelze vymazat schr\u00E1nku"},
                                { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR,"Nelze zav\u0159\u00EDt schr\u00E1nku"},
                                { CwbMriKeys_grid.IDS_GW_TRUE,"Pravdiv\u00FD v\u00FDrok"},
                                { CwbMriKeys_grid.IDS_GW_FALSE,"Chybn\u00E9"},
                                { CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR,"Chyba p\u0159evodu datov\u00E9ho typu."},
                                { CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE,"V\u00FDb\u011Br je p\u0159\u00EDli\u0161 velk\u00FD, prov\u00E1d\u00ED se o\u0159\u00EDznut\u00ED"},
                                { CwbMriKeys_grid.IDS_GW_DEFAULT_STRING,"\u0158et\u011Bzec"},
                                {CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE, "Dimenze dat ve schr\u00E1nce jsou v\u011Bt\u0161\u00ED ne\u017E vybran\u00E1 oblast. O\u0159\u00EDznout data schr\u00E1nky?"},
                                { CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE,"\u010C\u00EDseln\u00E1 hodnota je mimo platn\u00FD rozsah pro tuto bu\u0148ku."},
                                { CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow"},
                                {CwbMriKeys_grid.IDS_GW_INSERT_TAB,"Vlo\u017Eit..."},
                                { CwbMriKeys_grid.IDS_GW_DELETE_TAB,"Odstranit"},
                                { CwbMriKeys_grid.IDS_GW_RENAME_TAB,"P\u0159ejmenovat..."},
                                { CwbMriKeys_grid.IDS_GW_COPY,"Kop\u00EDrovat"},
                                {CwbMriKeys_grid.IDS_GW_CUT, "Vyjmout"},
                                { CwbMriKeys_grid.IDS_GW_PASTE,"Vlo\u017Eit"},
                                {CwbMriKeys_grid.IDS_GW_CLEAR,"Vymazat"},
                                { CwbMriKeys_grid.IDS_GW_SORT,"\u0158azen\u00ED..."},
                                { CwbMriKeys_grid.IDS_GW_HIDE_COLUMN,"Skr\u00FDt sloupec"},
                                { CwbMriKeys_grid.IDS_GW_HIDE_ROW,"Skr\u00FDt \u0159\u00E1dek"},
                                { CwbMriKeys_grid.IDS_GW_FIND,"Naj\u00EDt..."},
                                { CwbMriKeys_grid.IDS_GW_FIND_NEXT,"Vyhledat dal\u0161\u00ED"},
                                {CwbMriKeys_grid.IDS_GW_INVALID_DATE, "Neplatn\u00E9 datum."},
                                { CwbMriKeys_grid.IDS_APPEARANCE_0,"Ploch\u00E9"},
                                {CwbMriKeys_grid.IDS_APPEARANCE_1, "3-D"},
                                { CwbMriKeys_grid.ID_GW_INSERT_TAB,"Vlo\u017Ete novou kartu v okn\u011B."},
                                {CwbMriKeys_grid.ID_GW_DELETE_TAB, "Odstra\u0148te vybranou kartu v okn\u011B."},
                                { CwbMriKeys_grid.ID_GW_RENAME_TAB,"P\u0159ejmenujte vybranou kartu v okn\u011B."},
                                {CwbMriKeys_grid.ID_GW_ARRANGE_TABS,"Uspo\u0159\u00E1dejte karty v tomto okn\u011B."},
                                {CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "Uspo\u0159\u00E1dat karty..."},
                                { CwbMriKeys_grid.IDS_SELECTION_SINGLE,"1 - Jednotliv\u00FD"},
                                { CwbMriKeys_grid.IDS_SELECTION_MULTIPLE,"2 - V\u00EDcen\u00E1sobn\u00FD"},
                                {CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - P\u0159\u00EDdavn\u00FD"},
                                {CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - \u017D\u00E1dn\u00E9"},
                                { CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL,"1 - Vodorovn\u00FD"},
                                { CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL,"2 - Svisl\u00FD"},
                                {CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - Oboje"},
                                { CwbMriKeys_grid.IDS_UNITS_PIXELS,"0 - Pixely"},
                                {CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - Znaky"},
                                {CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "Chyba vstupn\u00ED masky"},
                                {CwbMriKeys_grid.IDS_REMOVE_VSO, "Jste si jisti, \u017Ee chcete odebrat tento objekt platn\u00FDch \u0159et\u011Bzc\u016F?" },
                                { CwbMriKeys_grid.IDS_GW_AUTO_NUMBER,"(AutoNumber)"}
                                                                                                                         };
   // ListResourceBundle reads these rows into a map once. Each key is cast to String, a null key
   // or value raises NullPointerException, and a key listed twice takes its later value. Entries
   // whose text matches the default bundle still shadow it for Czech locales. For example, editing
   // the default string for IDS_APPEARANCE_1 would not change what Czech users see unless this row
   // changes too.
   @Override
   public Object[][] getContents()                  
      { 
    // Returns the field array itself, not a copy. Once the lookup map exists, later changes to the
    // array do not reach getString. Digit prefixes such as "2 - " are kept from the default
    // bundle, so the numbered selection, scrollbar and unit choices line up across languages.
    return m_contents;
   }
 }
