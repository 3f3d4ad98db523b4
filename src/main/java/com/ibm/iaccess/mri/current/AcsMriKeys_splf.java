/*
 * Generates 62 message keys through AcsMriHelper.generateKey, one for each public static final
 * field in declaration order. It then registers the AcsmResource_splf bundle with AcsMriHelper in
 * the static block that closes the class. Everything is static. The first read of any key, the
 * first registerBundle call or the first construction triggers class initialization. That
 * initialization completes every key before the single static registration runs.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_splf;

/**
 * The AcsMriKeys_splf represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_splf
{
    /**
     * Registers the AcsmResource_splf bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // The class literal makes the compiler verify that AcsmResource_splf exists and supplies
        // its fully qualified name. An explicit call made before initialization first registers
        // through the static block, then again through this body.
        AcsMriHelper.registerBundle(AcsmResource_splf.class.getName());
    }

    /**
     * No instance state exists; construction only forces class initialization if it has not
     * already happened.
     */
    public AcsMriKeys_splf()
    {
    }

    /**
     * Declaration order fixes call order: this field's generateKey call runs first and
     * TRANSFORMATION_ERROR's runs 62nd. Every initializer is the same expression, so the only
     * thing that distinguishes one field's call from another is when it runs.
     */
    public static final String MENUITEM_ACTIVE_TASKS_PANE = AcsMriHelper.generateKey();
    public static final String MENUITEM_DOWNLOAD_PANE = AcsMriHelper.generateKey();
    public static final String MENUITEM_DOWNLOAD_DIR = AcsMriHelper.generateKey();
    public static final String MENUITEM_RESIZE_COLS_TO_FIT = AcsMriHelper.generateKey();
    public static final String MENUITEM_DOWNLOAD_ONLY = AcsMriHelper.generateKey();
    public static final String MENUITEM_DOWNLOAD_AND_VIEW = AcsMriHelper.generateKey();
    public static final String MENUITEM_VIEW_ONLY = AcsMriHelper.generateKey();
    public static final String MENUITEM_SET_FILTER = AcsMriHelper.generateKey();
    public static final String TASKLIST_COL_SPLF = AcsMriHelper.generateKey();
    public static final String TASKLIST_COL_ACTION = AcsMriHelper.generateKey();
    public static final String DOWNLOAD_PANE_TITLE = AcsMriHelper.generateKey();
    public static final String ACTIVE_TASKS_PANE_TITLE = AcsMriHelper.generateKey();
    public static final String FORMATSTR_MAIN_FRAME_TITLE = AcsMriHelper.generateKey();
    public static final String PLUGIN_HOVERTEXT = AcsMriHelper.generateKey();
    public static final String PLUGIN_GUITEXT = AcsMriHelper.generateKey();
    public static final String PLUGIN_NAME = AcsMriHelper.generateKey();
    public static final String RADIO_DL_TO_DESKTOP = AcsMriHelper.generateKey();
    public static final String RADIO_DL_TO_TEMP = AcsMriHelper.generateKey();
    public static final String RADIO_DL_TO_CONFIG_ROOT = AcsMriHelper.generateKey();
    public static final String RADIO_DL_TO_SPECIFY_LOCATION = AcsMriHelper.generateKey();
    public static final String GROUPBOX_OTHER = AcsMriHelper.generateKey();
    public static final String CHECKBOX_USE_PDF = AcsMriHelper.generateKey();
    public static final String GROUPBOX_DL_LOCATION = AcsMriHelper.generateKey();
    public static final String SPLF_OPTIONS_TAB_NAME = AcsMriHelper.generateKey();
    /**
     * An initializer here cannot use a later field by its simple name, because that is an illegal
     * forward reference. A qualified reference would read null, since later fields are still
     * unassigned at that point.
     */
    public static final String FILTER_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String RADIO_FILTER_CURRENT_USER = AcsMriHelper.generateKey();
    public static final String RADIO_FILTER_ALL_USERS = AcsMriHelper.generateKey();
    public static final String RADIO_FILTER_SELECT_USER = AcsMriHelper.generateKey();
    public static final String RADIO_FILTER_ALL_OUTQ = AcsMriHelper.generateKey();
    public static final String RADIO_FILTER_SELECT_OUTQ = AcsMriHelper.generateKey();
    public static final String GROUPBOX_FILTER_USER = AcsMriHelper.generateKey();
    public static final String GROUPBOX_FILTER_OUTQ = AcsMriHelper.generateKey();
    public static final String FOMATSTR_RETRIEVING_SPLF_STATUS = AcsMriHelper.generateKey();
    public static final String FOMATSTR_RETRIEVED_SPLF_STATUS = AcsMriHelper.generateKey();
    public static final String OUTQBROWSE_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String GROUPBOX_SYSTEM_OUTQ_BROWSE_TITLE = AcsMriHelper.generateKey();
    public static final String MSG_SELECT_FILE_NOT_LIB = AcsMriHelper.generateKey();
    public static final String TASK_GUITEXT_VIEW = AcsMriHelper.generateKey();
    public static final String TASK_GUITEXT_DOWNLOAD = AcsMriHelper.generateKey();
    public static final String TASK_GUITEXT_DND = AcsMriHelper.generateKey();
    public static final String MENUITEM_HOLD = AcsMriHelper.generateKey();
    public static final String MENUITEM_RELEASE = AcsMriHelper.generateKey();
    public static final String MENUITEM_MOVE = AcsMriHelper.generateKey();
    public static final String MENUITEM_DELETE = AcsMriHelper.generateKey();
    public static final String GROUPBOX_SELECT_OUTQ = AcsMriHelper.generateKey();
    /**
     * The field is final and set exactly once during class initialization; changing its value
     * means changing AcsMriHelper or this initializer, not assigning elsewhere.
     */
    public static final String SPL_DELETE_PROMPT = AcsMriHelper.generateKey();
    public static final String SPL_DELETES_PROMPT = AcsMriHelper.generateKey();
    public static final String MENUITEM_FILTER = AcsMriHelper.generateKey();
    public static final String ACTIONS_NOT_ALLOWED_FINISHED_STATUS = AcsMriHelper.generateKey();
    public static final String FILTER_JOB_INFO_NAME = AcsMriHelper.generateKey();
    public static final String FILTER_JOB_INFO_NUMBER = AcsMriHelper.generateKey();
    public static final String FILTER_JOB_INFO_USER = AcsMriHelper.generateKey();
    public static final String FILTER_USER_DATA_ANY = AcsMriHelper.generateKey();
    public static final String FILTER_USER_DATA_NONE = AcsMriHelper.generateKey();
    public static final String FILTER_USER_DATA_SPECIFY = AcsMriHelper.generateKey();
    public static final String GROUPBOX_FILTER_JOB_INFO = AcsMriHelper.generateKey();
    public static final String GROUPBOX_FILTER_USER_DATA = AcsMriHelper.generateKey();
    public static final String LIST_DIALOG_LABEL_OUTQ = AcsMriHelper.generateKey();
    public static final String LIST_DIALOG_LABEL_USERS = AcsMriHelper.generateKey();
    public static final String LIST_DIALOG_TITLE_OUTQ = AcsMriHelper.generateKey();
    public static final String LIST_DIALOG_TITLE_USERS = AcsMriHelper.generateKey();
    /**
     * Removing a key breaks classes compiled against it with NoSuchFieldError when they link,
     * because the value is read at runtime rather than inlined. New keys go above the static block
     * so they exist before registration.
     */
    public static final String TRANSFORMATION_ERROR = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // An exception thrown here or by any generateKey call above leaves the class unusable: the
        // first failure raises ExceptionInInitializerError and later accesses raise
        // NoClassDefFoundError.
        registerBundle();
    }
}
