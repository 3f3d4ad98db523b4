/*
 * Defines text-message keys as static final String fields, each filled by one
 * AcsMriHelper.generateKey() call when the class is first initialized. After all of them, a static
 * block registers the AcsmResource_ifs bundle name through registerBundle. Java runs these
 * initializers in source order, so generation always finishes before registration. The first use
 * of any key, the constructor or registerBundle triggers that one-time sequence. No instance state
 * exists. A key's value depends only on the generateKey call that produced it, and not on anything
 * declared in this class.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_ifs;

/**
 * The AcsMriKeys_ifs represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_ifs
{
    /**
     * Registers the AcsmResource_ifs bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Hands over AcsmResource_ifs.class.getName(), the fully qualified name
        // "com.ibm.iaccess.mri.current.bundles.AcsmResource_ifs". Taking the class literal does
        // not initialize the bundle class. Because this method is static, calling it from outside
        // first initializes AcsMriKeys_ifs. That initialization already ran this method from the
        // static block, so the outside call registers the same name again.
        AcsMriHelper.registerBundle(AcsmResource_ifs.class.getName());
    }

    /**
     * Instances hold nothing, since every member is static. The constructor only matters as one
     * more way to start class initialization, which generates every key and registers the bundle
     * if that has not happened yet.
     */
    public AcsMriKeys_ifs()
    {
    }

    public static final String PLUGIN_GUITEXT = AcsMriHelper.generateKey();
    public static final String PLUGIN_HOVERTEXT = AcsMriHelper.generateKey();
    public static final String PLUGIN_NAME = AcsMriHelper.generateKey();
    public static final String MAIN_FRAME_TITLE = AcsMriHelper.generateKey();
    public static final String VIEW_ALL_FILES = AcsMriHelper.generateKey();
    public static final String VIEW_LOAD_BOX = AcsMriHelper.generateKey();
    public static final String VIEW_CLEAR_MESSAGES = AcsMriHelper.generateKey();
    public static final String VIEW_COLUMNS = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_SEND = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_DELETE = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_RENAME = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_DOWNLOAD = AcsMriHelper.generateKey();
    public static final String MENUITEM_DOWNLOAD_AND_VIEW = AcsMriHelper.generateKey();
    public static final String MENUITEM_DOWNLOAD_PROMPT = AcsMriHelper.generateKey();
    public static final String MENUITEM_VIEW = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_PERMISSIONS = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_UPLOAD = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_PROPERTIES = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_NEW_FOLDER = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_OPEN_IN_RSS = AcsMriHelper.generateKey();
    public static final String MENU_ITEM_EXPLAIN_SQL = AcsMriHelper.generateKey();
    /**
     * Each initializer is a method call, so none of these fields is a compile-time constant. Code
     * elsewhere cannot use them as switch case labels. It reads the current field value at run
     * time instead of an inlined literal.
     */
    public static final String INFOMSG_ACTIONS_NOT_ALLOWED = AcsMriHelper.generateKey();
    public static final String INFOMSG_UNSUPPORTED_FILE_TYPE_FOR_VIEW_AND_FILE_TOO_LARGE = AcsMriHelper.generateKey();
    public static final String INFOMSG_UNSUPPORTED_FILE_TYPE_FOR_VIEW = AcsMriHelper.generateKey();
    public static final String BUTTON_TOOLTIP_CANCEL = AcsMriHelper.generateKey();
    public static final String BUTTON_TOOLTIP_REFRESH = AcsMriHelper.generateKey();
    public static final String BUTTON_TOOLTIP_PARENTDIRECTORY = AcsMriHelper.generateKey();
    public static final String BUTTON_TOOLTIP_CLEAR = AcsMriHelper.generateKey();
    public static final String CRTDIR_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String CRTDIR_PANEL_NAME = AcsMriHelper.generateKey();
    public static final String DOUBLECHECK_PANEL_DELETE_PROMPT = AcsMriHelper.generateKey();
    public static final String DOUBLECHECK_PANEL_DOWNLOAD_PROMPT = AcsMriHelper.generateKey();
    public static final String DOUBLECHECK_PANEL_UPLOAD_PROMPT = AcsMriHelper.generateKey();
    public static final String SELECT_FILES_FOR_UPLOAD = AcsMriHelper.generateKey();
    public static final String OBJECTEXISTS_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING = AcsMriHelper.generateKey();
    public static final String OBJECTEXISTS_PANEL_BUTTON_STOP = AcsMriHelper.generateKey();
    public static final String OBJECTEXISTS_PANEL_BUTTON_SKIP = AcsMriHelper.generateKey();
    public static final String OBJECTEXISTS_PANEL_BUTTON_REPLACE = AcsMriHelper.generateKey();
    public static final String OBJECTEXISTS_PANEL_PROMPT = AcsMriHelper.generateKey();
    public static final String FILTER_PANEL_FILTER = AcsMriHelper.generateKey();
    public static final String FILTER_PANEL_INCLUDE = AcsMriHelper.generateKey();
    public static final String PASTE_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String PASTE_PANEL_PROMPT = AcsMriHelper.generateKey();
    public static final String LOAD_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String LOAD_DIALOG_UPLOAD = AcsMriHelper.generateKey();
    public static final String LOAD_DIALOG_DOWNLOAD = AcsMriHelper.generateKey();
    public static final String LOAD_DIALOG_NO_CURRENT = AcsMriHelper.generateKey();
    public static final String DIALOG_LABEL_SOURCE = AcsMriHelper.generateKey();
    public static final String DIALOG_LABEL_DESTINATION = AcsMriHelper.generateKey();
    public static final String DIALOG_TITLE_SOURCE = AcsMriHelper.generateKey();
    public static final String DIALOG_TITLE_DESTINATION = AcsMriHelper.generateKey();
    public static final String DIALOG_LABEL_OBJECT = AcsMriHelper.generateKey();
    public static final String DIALOG_LABEL_SYSTEM = AcsMriHelper.generateKey();
    public static final String DIALOG_LABEL_DIRECTORY = AcsMriHelper.generateKey();
    /**
     * Referring to a single key, such as this one, from another class initializes the whole class.
     * Every key above and below is generated and the bundle is registered before that one value is
     * available.
     */
    public static final String RENAME_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String SEND_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String SEND_PANEL_SYSTEMSELECTION = AcsMriHelper.generateKey();
    public static final String SEND_PANEL_SENDOPTIONS = AcsMriHelper.generateKey();
    public static final String SEND_PANEL_SEND_ALL = AcsMriHelper.generateKey();
    public static final String SEND_PANEL_SEND_NEW = AcsMriHelper.generateKey();
    public static final String SEND_PANEL_SEND_OLD = AcsMriHelper.generateKey();
    public static final String UPLOAD_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String UPLOAD_PANEL_SELECTAFILE = AcsMriHelper.generateKey();
    public static final String UPLOAD_PANEL_REPLACEEXISTING = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_PANEL_LOCATION = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_PANEL_OWNER = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_PANEL_PRIMARYGROUP = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_PANEL_AUTH_LIST = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_NAME = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_AUTHORITY = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_ADD = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_ALTER = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_DELETE = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_EXECUTE = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_EXISTENCE = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_MANAGEMENT = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_OPERATIONAL = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_READ = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_REFERENCE = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_HEADING_UPDATE = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_AUTHORITY_YES = AcsMriHelper.generateKey();
    public static final String PERMISSIONS_AUTHORITY_NO = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_TITLE = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_GROUPTITLE_DOWNLOAD = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_GROUPTITLE_DIRECTORY = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_GROUPTITLE_VIEW = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_GROUPTITLE_OPTIONS = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_RADIO_DOWNLOAD = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_RADIO_DESKTOP = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_RADIO_HOMEDIR = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_RADIO_USERSPEC = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_MESSAGE_DETAIL = AcsMriHelper.generateKey();
    public static final String PREFERENCES_PANEL_SAVE_UTF8_TEXT_FILE = AcsMriHelper.generateKey();
    public static final String PROPERTIES_DIALOG_TITLE = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_TITLE_GENERAL = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_SIZE = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_LOCATION = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_OWNER = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_CCSID = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_ASP = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_CREATED = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_LASTMODIFIED = AcsMriHelper.generateKey();
    public static final String PROPERTIES_PANEL_LASTACCESSED = AcsMriHelper.generateKey();
    public static final String DIRLIST_PANEL_DIRECTORY = AcsMriHelper.generateKey();
    /**
     * Each final field is assigned exactly once per loaded copy of the class. If two class loaders
     * each load this class, each copy makes its own generateKey calls and its own registration.
     */
    public static final String STATUS_BAR_FILE_LOAD_START = AcsMriHelper.generateKey();
    public static final String STATUS_BAR_FILE_LOAD_END = AcsMriHelper.generateKey();
    public static final String STATUS_BAR_FILE_LOAD_START_FILTER = AcsMriHelper.generateKey();
    public static final String STATUS_BAR_FILE_LOAD_END_FILTER = AcsMriHelper.generateKey();
    public static final String STATUS_BAR_FILE_LOADING_FILTER = AcsMriHelper.generateKey();
    public static final String STATUS_BAR_FILE_LOADED_FILTER = AcsMriHelper.generateKey();
    public static final String STATUS_BAR_PATH_NOT_EXIST = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_ICON = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_NAME = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_SIZE = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_LASTMODIFIED = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_LASTACCESSED = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_CREATED = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_CCSID = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_OWNER = AcsMriHelper.generateKey();
    public static final String ACSIFSFILE_COLUMNHEADER_SYMBOLICLINK = AcsMriHelper.generateKey();
    public static final String ACSIFSSYSTEM_COLUMNHEADER_HOSTNAME = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_TITLE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_ERROR = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_ERROR_CLEANUP = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_ERROR_ASP = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_ERROR_PERMISSION_DENIED = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_CREATE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_CREATE_CUR = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_CREATE_OTHER = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_COMBINE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_COMBINE_CUR = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_COMBINE_OTHER = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_TRANSFER = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_RESTORE_COMBINED = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_RESTORE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_LIB_DELETE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_STMF_COPY = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_STMFDIR_DELETE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_TRANSFER_SUCCESS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_CREATE_TEMP_OBJ = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_SAV = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_MOVE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SAVF_RST = AcsMriHelper.generateKey();
    /**
     * If a generateKey call throws, here or anywhere in the list, class initialization stops with
     * ExceptionInInitializerError. Fields below it stay unset and registration never runs. Every
     * later use of the class then throws NoClassDefFoundError.
     */
    public static final String MESSAGE_PANEL_COPY_START = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_COPY_END = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_COPY_EMPTY = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_PASTE_START = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_PASTE_OBJECT_EXISTS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_PASTE_STOP = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_PASTE_OBJECT_REPLACED = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_PASTE_EMPTY = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_PASTE_SUCCESS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_PASTE_FAILURE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SEND_START = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SEND_SYSTEM = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SEND_SYSTEM_SUCCESS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SEND_SYSTEM_PARTIAL = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SEND_SYSTEM_FAILED = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SEND_END = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SEND_FAILURE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DOWNLOAD_START = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DOWNLOAD_NOREAD = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DOWNLOAD_SUCCESS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DOWNLOAD_FAILURE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DOWNLOAD_CANCEL = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DELETE_START = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DELETE_SUCCESS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_DELETE_FAILURE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_NOTEXIST = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_START = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_DIRNOTEXIST = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_NOREPLACE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_NOCREATE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_NOWRITE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_SUCCESS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_FAILURE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_CANCEL = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_DIREXISTS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_DIRCREATED = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_UPLOAD_DIRNOTCREATED = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_RENAME_START = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_RENAME_SUCCESS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_RENAME_FAILURE = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_RENAME_CANCEL = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_CRTDIR_SUCCESS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_CRTDIR_FAILURE = AcsMriHelper.generateKey();
    /**
     * The JVM runs class initialization under a lock. A second thread that touches the class while
     * a first thread is initializing it waits until initialization ends. So this class's
     * generateKey calls are made by one thread, in declaration order.
     */
    public static final String DOWNLOAD_STATUS_PREPARING = AcsMriHelper.generateKey();
    public static final String DOWNLOAD_STATUS_STARTING = AcsMriHelper.generateKey();
    public static final String UPLOAD_STATUS_PREPARING = AcsMriHelper.generateKey();
    public static final String UPLOAD_STATUS_STARTING = AcsMriHelper.generateKey();
    public static final String LOAD_STATUS_PROGRESS = AcsMriHelper.generateKey();
    public static final String ACSIFSICON_FILE = AcsMriHelper.generateKey();
    public static final String ACSIFSICON_DIRECTORY = AcsMriHelper.generateKey();
    public static final String ACSIFSICON_SYMBOLICLINK = AcsMriHelper.generateKey();
    public static final String ACSIFSICON_SYMBOLICLINK_FILE = AcsMriHelper.generateKey();
    public static final String ACSIFSICON_SYMBOLICLINK_DIRECTORY = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_SRC_NOT_QDLS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_TGT_NOT_QDLS = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_CANNOT_COPY_IASP = AcsMriHelper.generateKey();
    public static final String MESSAGE_PANEL_CANNOT_PASTE_IASP = AcsMriHelper.generateKey();
    /**
     * The last key generated before the static block. A field declared after that block would
     * receive its value only after registerBundle had returned. New keys therefore go above it.
     */
    public static final String MESSAGE_PANEL_CANNOT_SEND_IASP = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // Runs the public registerBundle above, so the bundle name registered at class
        // initialization is built in the same place as the name used by any outside call.
        registerBundle();
    }
}
