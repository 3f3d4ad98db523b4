package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ar;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * UI strings for the grid component, Arabic.
 */
 @Copyright_ar ("Licensed Materials - Property of IBM\n"+
                "5733-XJ1\n"+
                "(C) Copyright IBM Corp. 2012, 2018.\n"+
                "All Rights Reserved.\n"+
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_grid_ar extends ListResourceBundle
 { 

 // first Object is key type, 2nd is translated value
    private final Object[][] m_contents = {{ CwbMriKeys_grid.IDS_GW_ALPHABET,"ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
                                {CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR,"\u0644\u0627 \u064A\u0645\u0643\u0646 \u0641\u062A\u062D \u0627\u0644\u0645\u0633\u0648\u062F\u0629"},
                                { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR,"\u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u062E\u0644\u0627\u0621 \u0627\u0644\u0645\u0633\u0648\u062F\u0629"},
                                { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR,"\u0644\u0627 \u064A\u0645\u0643\u0646 \u0627\u063A\u0644\u0627\u0642 \u0627\u0644\u0645\u0633\u0648\u062F\u0629"},
                                { CwbMriKeys_grid.IDS_GW_TRUE,"\u0635\u062D\u064A\u062D"},
                                { CwbMriKeys_grid.IDS_GW_FALSE,"\u062E\u0637\u0623"},
                                { CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR,"\u062E\u0637\u0623 \u0641\u064A \u062A\u062D\u0648\u064A\u0644 \u0646\u0648\u0639 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A."},
                                { CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE,"\u062A\u0643\u0628\u064A\u0631 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631\u060C \u0627\u0642\u062A\u0637\u0627\u0639"},
                                { CwbMriKeys_grid.IDS_GW_DEFAULT_STRING,"\u0628\u0639\u0636 \u0645\u062C\u0645\u0648\u0639\u0627\u062A \u0627\u0644\u062D\u0631\u0648\u0641"},
                                {CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE, "\u0623\u0628\u0639\u0627\u062F \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A \u0627\u0644\u0645\u0648\u062C\u0648\u062F\u0629 \u0628\u0627\u0644\u0645\u0633\u0648\u062F\u0629 \u0623\u0643\u0628\u0631 \u0645\u0646 \u0627\u0644\u0642\u0637\u0627\u0639 \u0627\u0644\u0645\u062D\u062F\u062F. \u0647\u0644 \u062A\u0631\u064A\u062F \u0627\u0642\u062A\u0637\u0627\u0639 \u0628\u064A\u0627\u0646\u0627\u062A \u0627\u0644\u0645\u0633\u0648\u062F\u0629\u061F"},
                                { CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE,"\u0627\u0644\u0642\u064A\u0645\u0629 \u0627\u0644\u0631\u0642\u0645\u064A\u0629 \u0644\u064A\u0633\u062A \u0628\u0627\u0644\u0645\u062F\u0649 \u0627\u0644\u0635\u062D\u064A\u062D \u0644\u0647\u0630\u0647 \u0627\u0644\u062E\u0627\u0646\u0629."},
                                { CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow"},
                                {CwbMriKeys_grid.IDS_GW_INSERT_TAB,"\u0627\u062F\u0631\u0627\u062C ..."},
                                { CwbMriKeys_grid.IDS_GW_DELETE_TAB,"\u062D\u0630\u0641"},
                                { CwbMriKeys_grid.IDS_GW_RENAME_TAB,"\u0627\u0639\u0627\u062F\u0629 \u062A\u0633\u0645\u064A\u0629..."},
                                { CwbMriKeys_grid.IDS_GW_COPY,"\u0646\u0633\u062E"},
                                {CwbMriKeys_grid.IDS_GW_CUT, "\u0642\u0635\u009F"},
                                { CwbMriKeys_grid.IDS_GW_PASTE,"\u0644\u0635\u0642"},
                                {CwbMriKeys_grid.IDS_GW_CLEAR,"\u0627\u062E\u0644\u0627\u0621"},
                                { CwbMriKeys_grid.IDS_GW_SORT,"\u0641\u0631\u0632 ..."},
                                { CwbMriKeys_grid.IDS_GW_HIDE_COLUMN,"\u0627\u062E\u0641\u0627\u0621 \u0639\u0645\u0648\u062F"},
                                { CwbMriKeys_grid.IDS_GW_HIDE_ROW,"\u0627\u062E\u0641\u0627\u0621 \u0635\u0641"},
                                { CwbMriKeys_grid.IDS_GW_FIND,"\u0627\u064A\u062C\u0627\u062F ..."},
                                { CwbMriKeys_grid.IDS_GW_FIND_NEXT,"\u0627\u064A\u062C\u0627\u062F \u062A\u0627\u0644\u064A"},
                                {CwbMriKeys_grid.IDS_GW_INVALID_DATE, "\u062A\u0627\u0631\u064A\u062E \u063A\u064A\u0631 \u0635\u062D\u064A\u062D."},
                                { CwbMriKeys_grid.IDS_APPEARANCE_0,"\u0645\u0633\u062A\u0648"},
                                {CwbMriKeys_grid.IDS_APPEARANCE_1, "\u062B\u0644\u0627\u062B\u064A \u0627\u0644\u0623\u0628\u0639\u0627\u062F"},
                                { CwbMriKeys_grid.ID_GW_INSERT_TAB,"\u0627\u062F\u0631\u0627\u062C \u0639\u0644\u0627\u0645\u0629 \u062A\u0628\u0648\u064A\u0628 \u0646\u0627\u0641\u0630\u0629 \u062C\u062F\u064A\u062F\u0629."},
                                {CwbMriKeys_grid.ID_GW_DELETE_TAB, "\u062D\u0630\u0641 \u0639\u0644\u0627\u0645\u0629 \u062A\u0628\u0648\u064A\u0628 \u0627\u0644\u0646\u0627\u0641\u0630\u0629 \u0627\u0644\u0645\u062D\u062F\u062F\u0629."},
                                { CwbMriKeys_grid.ID_GW_RENAME_TAB,"\u0627\u0639\u0627\u062F\u0629 \u062A\u0633\u0645\u064A\u0629 \u0639\u0644\u0627\u0645\u0629 \u062A\u0628\u0648\u064A\u0628 \u0627\u0644\u0646\u0627\u0641\u0630\u0629 \u0627\u0644\u0645\u062D\u062F\u062F\u0629."},
                                {CwbMriKeys_grid.ID_GW_ARRANGE_TABS,"\u062A\u0631\u062A\u064A\u0628 \u0639\u0644\u0627\u0645\u0627\u062A \u0627\u0644\u062A\u0628\u0648\u064A\u0628 \u0639\u0644\u0649 \u0647\u0630\u0647 \u0627\u0644\u0646\u0627\u0641\u0630\u0629."},
                                {CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "\u062A\u0631\u062A\u064A\u0628 \u0639\u0644\u0627\u0645\u0627\u062A \u0627\u0644\u062A\u0628\u0648\u064A\u0628 ..."},
                                { CwbMriKeys_grid.IDS_SELECTION_SINGLE,"1 - \u0645\u0641\u0631\u062F"},
                                { CwbMriKeys_grid.IDS_SELECTION_MULTIPLE,"2 - \u0645\u062A\u0639\u062F\u062F"},
                                {CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - \u0645\u0645\u062A\u062F"},
                                {CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - \u0644\u0627\u0634\u064A\u0621"},
                                { CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL,"1 - \u0623\u0641\u0642\u064A"},
                                { CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL,"2 - \u0631\u0623\u0633\u064A"},
                                {CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - \u0643\u0644 \u0645\u0646"},
                                { CwbMriKeys_grid.IDS_UNITS_PIXELS,"0 - \u0628\u0643\u0633\u0644"},
                                {CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - \u062D\u0631\u0648\u0641"},
                                {CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "\u062E\u0637\u0623 \u0641\u064A \u0642\u0646\u0627\u0639 \u0627\u0644\u0645\u062F\u062E\u0644\u0627\u062A"},
                                {CwbMriKeys_grid.IDS_REMOVE_VSO, "\u0647\u0644 \u0623\u0646\u062A \u0645\u062A\u0623\u0643\u062F \u0645\u0646 \u0623\u0646\u0643 \u062A\u0631\u064A\u062F \u0627\u0632\u0627\u0644\u0629 \u0639\u0646\u0635\u0631 Valid Strings Object \u0647\u0630\u0627\u061F" },
                                { CwbMriKeys_grid.IDS_GW_AUTO_NUMBER,"(\u062A\u0631\u0642\u064A\u0645_\u0622\u0644\u064A)"}
                                                                                                                         };
   // ListResourceBundle fills its lookup map from these rows once. Each key is cast to String, a
   // null key or value throws NullPointerException, and a repeated key keeps its last value.
   // Because getBundle chains this bundle to the default one as its parent, a key present here
   // shadows the default text for Arabic locales even when both strings are identical, as with
   // IDS_GW_ALPHABET. Changing that default row alone would not change what Arabic users see. The
   // IDS_REMOVE_VSO text embeds the Latin phrase Valid Strings Object among the escaped
   // characters, so that name appears untranslated.
   @Override
   public Object[][] getContents()                  
      { 
    // Returns the array without copying. Lookups use the map built from it on first access, so
    // changing the array afterwards has no effect on getString results. The leading digits in
    // entries such as "1 - " and "0 - " are plain ASCII and match the default bundle, so the
    // numbering of the choices lines up across languages while the words after it are translated.
    return m_contents;
   }
 }
