/*
 * Declares a set of message keys as public static final Strings, each filled by its own
 * AcsMriHelper.generateKey() call in declaration order. A static block after the last key
 * registers the CwbmResource_grid bundle class by name. All of this happens once, on the first use
 * of the class.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_grid;

/**
 * The CwbMriKeys_grid represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_grid
{
    /**
     * Registers the CwbmResource_grid bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Gives AcsMriHelper the bundle's fully qualified name as a String. The static block calls
        // this once, but the public method can also be invoked again directly.
        AcsMriHelper.registerBundle(CwbmResource_grid.class.getName());
    }

    /**
     * Holds no state; every member that matters is static.
     */
    public CwbMriKeys_grid()
    {
    }

    /**
     * A runtime method call, not a constant expression, so readers in other classes fetch it at
     * run time. Their first read runs the whole static initialization, keys in declaration order
     * and then registration.
     */
    public static final String IDS_GW_ALPHABET = AcsMriHelper.generateKey();
    public static final String IDS_GW_CLIPBOARD_OPEN_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_GW_CLIPBOARD_CLEAR_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_GW_CLIPBOARD_CLOSE_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_GW_TRUE = AcsMriHelper.generateKey();
    public static final String IDS_GW_FALSE = AcsMriHelper.generateKey();
    public static final String IDS_GW_DATA_TYPE_CONVERSION_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_GW_SELECTION_TOO_LARGE = AcsMriHelper.generateKey();
    public static final String IDS_GW_DEFAULT_STRING = AcsMriHelper.generateKey();
    public static final String IDS_GW_PASTE_TRUNCATE = AcsMriHelper.generateKey();
    public static final String IDS_GW_CELL_VALUE_OUT_OF_RANGE = AcsMriHelper.generateKey();
    public static final String IDS_GW_GCOLOSTFOCUSTOANOTHERWINDOW = AcsMriHelper.generateKey();
    public static final String IDS_GW_INSERT_TAB = AcsMriHelper.generateKey();
    public static final String IDS_GW_DELETE_TAB = AcsMriHelper.generateKey();
    public static final String IDS_GW_RENAME_TAB = AcsMriHelper.generateKey();
    public static final String IDS_GW_COPY = AcsMriHelper.generateKey();
    public static final String IDS_GW_CUT = AcsMriHelper.generateKey();
    public static final String IDS_GW_PASTE = AcsMriHelper.generateKey();
    public static final String IDS_GW_CLEAR = AcsMriHelper.generateKey();
    public static final String IDS_GW_SORT = AcsMriHelper.generateKey();
    public static final String IDS_GW_HIDE_COLUMN = AcsMriHelper.generateKey();
    public static final String IDS_GW_HIDE_ROW = AcsMriHelper.generateKey();
    public static final String IDS_GW_FIND = AcsMriHelper.generateKey();
    public static final String IDS_GW_FIND_NEXT = AcsMriHelper.generateKey();
    public static final String IDS_GW_INVALID_DATE = AcsMriHelper.generateKey();
    public static final String IDS_APPEARANCE_0 = AcsMriHelper.generateKey();
    public static final String IDS_APPEARANCE_1 = AcsMriHelper.generateKey();
    /**
     * The ID_GW_ tab keys differ from the IDS_GW_ tab keys above only by prefix, but they are
     * separate fields set by separate generateKey calls. As plain Strings, one can be used in
     * place of the other without a compile error.
     */
    public static final String ID_GW_INSERT_TAB = AcsMriHelper.generateKey();
    public static final String ID_GW_DELETE_TAB = AcsMriHelper.generateKey();
    public static final String ID_GW_RENAME_TAB = AcsMriHelper.generateKey();
    public static final String ID_GW_ARRANGE_TABS = AcsMriHelper.generateKey();
    public static final String IDS_GW_ARRANGE_TABS = AcsMriHelper.generateKey();
    public static final String IDS_SELECTION_SINGLE = AcsMriHelper.generateKey();
    public static final String IDS_SELECTION_MULTIPLE = AcsMriHelper.generateKey();
    public static final String IDS_SELECTION_EXTENDED = AcsMriHelper.generateKey();
    public static final String IDS_SCROLLBAR_NONE = AcsMriHelper.generateKey();
    public static final String IDS_SCROLLBAR_HORIZONTAL = AcsMriHelper.generateKey();
    public static final String IDS_SCROLLBAR_VERTICAL = AcsMriHelper.generateKey();
    public static final String IDS_SCROLLBAR_BOTH = AcsMriHelper.generateKey();
    public static final String IDS_UNITS_PIXELS = AcsMriHelper.generateKey();
    public static final String IDS_UNITS_CHARS = AcsMriHelper.generateKey();
    public static final String IDS_GW_INPUTMASK_ERROR = AcsMriHelper.generateKey();
    public static final String IDS_REMOVE_VSO = AcsMriHelper.generateKey();
    public static final String IDS_GW_AUTO_NUMBER = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Runs once, during class initialization, after every key above it. An exception here
        // fails the initialization with ExceptionInInitializerError.
        registerBundle();
    }
}
