/*
 * Supplies the default-language display text for the grid component as a table of key/value pairs
 * that java.util.ResourceBundle can look up. Each row pairs a constant from CwbMriKeys_grid with
 * its text. getContents hands the whole table to ListResourceBundle, which reads it once and
 * answers later getString calls from its own map. When ResourceBundle.getBundle resolves this base
 * name, this class is the root of the parent chain, so sibling bundles with locale suffixes such
 * as _ar and _cs fall back to it for any key they lack.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_grid;

import java.util.ListResourceBundle;

/**
 * UI strings for the grid component, default language.
 */
 @Copyright ("Licensed Materials - Property of IBM\n"+
             "5733-XJ1\n"+
             "(C) Copyright IBM Corp. 2012, 2018.\n"+
             "All Rights Reserved.\n"+
             "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_grid extends ListResourceBundle
 { 

 // first Object is key type, 2nd is translated value
    private final Object[][] m_contents = {{ CwbMriKeys_grid.IDS_GW_ALPHABET,"ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
                                {CwbMriKeys_grid.IDS_GW_CLIPBOARD_OPEN_ERROR,"Cannot open the Clipboard"},
                                { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLEAR_ERROR,"Cannot clear the Clipboard"},
                                { CwbMriKeys_grid.IDS_GW_CLIPBOARD_CLOSE_ERROR,"Cannot close the Clipboard"},
                                { CwbMriKeys_grid.IDS_GW_TRUE,"True"},
                                { CwbMriKeys_grid.IDS_GW_FALSE,"False"},
                                { CwbMriKeys_grid.IDS_GW_DATA_TYPE_CONVERSION_ERROR,"Data type conversion error."},
                                { CwbMriKeys_grid.IDS_GW_SELECTION_TOO_LARGE,"Selection to large, truncating"},
                                { CwbMriKeys_grid.IDS_GW_DEFAULT_STRING,"Some String"},
                                {CwbMriKeys_grid.IDS_GW_PASTE_TRUNCATE, "The dimensions of the data on the clipboard is larger than the selected region. Truncate clipboard data?"},
                                { CwbMriKeys_grid.IDS_GW_CELL_VALUE_OUT_OF_RANGE,"Numeric value is out of valid range for this cell."},
                                { CwbMriKeys_grid.IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW, "GCOLostFocusToAnotherWIndow"},
                                {CwbMriKeys_grid.IDS_GW_INSERT_TAB,"Insert ..."},
                                { CwbMriKeys_grid.IDS_GW_DELETE_TAB,"Delete"},
                                { CwbMriKeys_grid.IDS_GW_RENAME_TAB,"Rename..."},
                                { CwbMriKeys_grid.IDS_GW_COPY,"Copy"},
                                {CwbMriKeys_grid.IDS_GW_CUT, "Cut"},
                                { CwbMriKeys_grid.IDS_GW_PASTE,"Paste"},
                                {CwbMriKeys_grid.IDS_GW_CLEAR,"Clear"},
                                { CwbMriKeys_grid.IDS_GW_SORT,"Sort ..."},
                                { CwbMriKeys_grid.IDS_GW_HIDE_COLUMN,"Hide Column"},
                                { CwbMriKeys_grid.IDS_GW_HIDE_ROW,"Hide Row"},
                                { CwbMriKeys_grid.IDS_GW_FIND,"Find ..."},
                                { CwbMriKeys_grid.IDS_GW_FIND_NEXT,"Find Next"},
                                {CwbMriKeys_grid.IDS_GW_INVALID_DATE, "Invalid Date."},
                                { CwbMriKeys_grid.IDS_APPEARANCE_0,"Flat"},
                                {CwbMriKeys_grid.IDS_APPEARANCE_1, "3-D"},
                                { CwbMriKeys_grid.ID_GW_INSERT_TAB,"Insert a new window tab."},
                                {CwbMriKeys_grid.ID_GW_DELETE_TAB, "Delete the selected window tab."},
                                { CwbMriKeys_grid.ID_GW_RENAME_TAB,"Rename the selected window tab."},
                                {CwbMriKeys_grid.ID_GW_ARRANGE_TABS,"Arrange the tabs on this window."},
                                {CwbMriKeys_grid.IDS_GW_ARRANGE_TABS, "Arrange Tabs ..."},
                                { CwbMriKeys_grid.IDS_SELECTION_SINGLE,"1 - Single"},
                                { CwbMriKeys_grid.IDS_SELECTION_MULTIPLE,"2 - Multiple"},
                                {CwbMriKeys_grid.IDS_SELECTION_EXTENDED, "3 - Extended"},
                                {CwbMriKeys_grid.IDS_SCROLLBAR_NONE, "0 - None"},
                                { CwbMriKeys_grid.IDS_SCROLLBAR_HORIZONTAL,"1 - Horizontal"},
                                { CwbMriKeys_grid.IDS_SCROLLBAR_VERTICAL,"2 - Vertical"},
                                {CwbMriKeys_grid.IDS_SCROLLBAR_BOTH, "3 - Both"},
                                { CwbMriKeys_grid.IDS_UNITS_PIXELS,"0 - Pixels"},
                                {CwbMriKeys_grid.IDS_UNITS_CHARS, "1 - Chars"},
                                {CwbMriKeys_grid.IDS_GW_INPUTMASK_ERROR, "Input Mask Error"},
                                {CwbMriKeys_grid.IDS_REMOVE_VSO, "Are you sure you want to remove this Valid Strings Object?" },
                                { CwbMriKeys_grid.IDS_GW_AUTO_NUMBER,"(AutoNumber)"}
                                                                                                                         };
   // ListResourceBundle calls getContents the first time a lookup is needed and copies each row
   // into a hash map. The first element of a row is cast to String. A null key or value throws
   // NullPointerException, and a key listed twice keeps the value from its later row. To add a
   // string, add a constant to CwbMriKeys_grid and a row here. Add rows to the locale bundles as
   // well if those locales should not fall back to this text.
   @Override
   public Object[][] getContents()                  
      { 
    // Returns the field array itself, not a copy. The lookup map is built from it only once per
    // bundle instance, so changes made to the array after the first lookup do not alter what
    // getString returns. Numbered labels such as "1 - Single" or "0 - Pixels" carry the digit as
    // part of the text, so the prefix is shown exactly as written.
    return m_contents;
   }
 }
