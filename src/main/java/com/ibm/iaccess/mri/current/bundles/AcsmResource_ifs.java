/*
 * Supplies the English base texts for the Integrated File System plugin as a ListResourceBundle.
 * Each row of a two-column table pairs an AcsMriKeys_ifs key with its string, and getContents
 * hands that table to the JDK bundle machinery, which builds a key lookup from it the first time a
 * text is requested. Many values hold %s or %d placeholders, so the arguments a caller passes must
 * match each pattern in order and type. For example, "Successfully pasted %d of %d objects" with 3
 * and 5 gives "Successfully pasted 3 of 5 objects". Tokens such as $SYSNAME$ are returned
 * unchanged by this class.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_ifs keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_ifs extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_ifs.PLUGIN_GUITEXT, "Integrated File System" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PLUGIN_HOVERTEXT, "<html><p style='margin-top: 0;'><b>Integrated File System</b> provides an interface to browse the integrated file system of the $SYSNAME$ and to work with its objects in the following ways:</p><ul><li>Create new folders (directories, libraries and folders)</li><li>Delete objects</li><li>Rename objects</li><li>Copy objects between the client system and the $SYSNAME$</li><li>Copy objects within the integrated file system on one system or to the integrated file system of another system</li><li>Send objects to another system (or to several)</li><li>View the properties of objects</li></ul><p><b>Note</b>: Copying or sending objects from one system to another uses the QFileSvr.400 file system.</p><p>This task requires a system configuration. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks.</p><html>" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PLUGIN_NAME, "Integrated File System Management" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MAIN_FRAME_TITLE, "%s on %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.VIEW_ALL_FILES, "Show all directories and files" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.VIEW_LOAD_BOX, "Show download and upload status" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.VIEW_CLEAR_MESSAGES, "Clear messages" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.VIEW_COLUMNS, "Columns..." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_SEND, "Send..." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_DELETE, "Delete" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_RENAME, "Rename..." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_DOWNLOAD, "Download" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENUITEM_DOWNLOAD_AND_VIEW, "Download and View" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENUITEM_DOWNLOAD_PROMPT, "Download..." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENUITEM_VIEW, "View" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_PERMISSIONS, "Permissions" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_UPLOAD, "Upload..." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_PROPERTIES, "Properties" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_NEW_FOLDER, "New Folder..." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_OPEN_IN_RSS, "Open in Run SQL Scripts" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MENU_ITEM_EXPLAIN_SQL, "Explain SQL" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED, "Actions are not allowed for objects whose paths begin with /QFileSvr.400, /QNTC or /QOPT." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.INFOMSG_UNSUPPORTED_FILE_TYPE_FOR_VIEW_AND_FILE_TOO_LARGE, "The file type is not supported by View and the file is too large for the default viewer." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.INFOMSG_UNSUPPORTED_FILE_TYPE_FOR_VIEW, "The file type is not supported by View." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_CANCEL, "Cancel" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH, "Refresh" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY, "Parent directory" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.BUTTON_TOOLTIP_CLEAR, "Clear" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.CRTDIR_DIALOG_TITLE, "New Folder" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.CRTDIR_PANEL_NAME, "Name:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DOUBLECHECK_PANEL_DELETE_PROMPT, "Delete the objects shown below:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DOUBLECHECK_PANEL_DOWNLOAD_PROMPT, "Download the objects shown below:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DOUBLECHECK_PANEL_UPLOAD_PROMPT, "Upload the objects shown below:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.SELECT_FILES_FOR_UPLOAD, "Select the files to upload to the $SYSNAME$" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.OBJECTEXISTS_DIALOG_TITLE, "Object Already Exists" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_KEEPEXISTING, "Keep Existing" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_STOP, "Stop" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_SKIP, "Skip" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_BUTTON_REPLACE, "Replace" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.OBJECTEXISTS_PANEL_PROMPT, "The target object already exists. Do you want to replace it?" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.FILTER_PANEL_FILTER, "Filter" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.FILTER_PANEL_INCLUDE, "Include" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PASTE_DIALOG_TITLE, "Paste" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PASTE_PANEL_PROMPT, "Do you want to paste the source objects shown below into the target?" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.LOAD_DIALOG_TITLE, "Download and Upload Status" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.LOAD_DIALOG_UPLOAD, "Uploads" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.LOAD_DIALOG_DOWNLOAD, "Downloads" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.LOAD_DIALOG_NO_CURRENT, "No current %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DIALOG_LABEL_SOURCE, "Source:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DIALOG_LABEL_DESTINATION, "Destination:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DIALOG_TITLE_SOURCE, "Source" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DIALOG_TITLE_DESTINATION, "Destination" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DIALOG_LABEL_OBJECT, "Objects:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DIALOG_LABEL_SYSTEM, "System:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DIALOG_LABEL_DIRECTORY, "Directory:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.RENAME_DIALOG_TITLE, "Rename" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.SEND_DIALOG_TITLE, "Send" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.SEND_PANEL_SYSTEMSELECTION, "Systems:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.SEND_PANEL_SENDOPTIONS, "Options" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.SEND_PANEL_SEND_ALL, "*ALL - All objects are copied and replaced" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.SEND_PANEL_SEND_NEW, "*NEW - Only new objects are copied" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.SEND_PANEL_SEND_OLD, "*OLD - Only existing objects are copied and replaced" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.UPLOAD_DIALOG_TITLE, "Upload" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.UPLOAD_PANEL_SELECTAFILE, "Select a file:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.UPLOAD_PANEL_REPLACEEXISTING, "Replace existing file" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_DIALOG_TITLE, "Permissions" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_PANEL_LOCATION, "Where:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_PANEL_OWNER, "Owner:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_PANEL_PRIMARYGROUP, "Primary group:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_PANEL_AUTH_LIST, "Authorization list:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_NAME, "Name" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_AUTHORITY, "Authority" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_ADD, "Add" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_ALTER, "Alter" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_DELETE, "Delete" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_EXECUTE, "Execute" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_EXISTENCE, "Existence" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_MANAGEMENT, "Management" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_OPERATIONAL, "Operational" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_READ, "Read" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_REFERENCE, "Reference" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_HEADING_UPDATE, "Update" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_AUTHORITY_YES, "Yes" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PERMISSIONS_AUTHORITY_NO, "No" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_TITLE, "IFS" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DOWNLOAD, "Download Location" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_DIRECTORY, "Initial Directory" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_VIEW, "View" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_GROUPTITLE_OPTIONS, "Options" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DOWNLOAD, "Downloads folder" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_DESKTOP, "Desktop" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_HOMEDIR, "Home directory" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_RADIO_USERSPEC, "Specify a location:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_MESSAGE_DETAIL, "Show detailed messages" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PREFERENCES_PANEL_SAVE_UTF8_TEXT_FILE, "Save text files in UTF-8" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_DIALOG_TITLE, "Properties" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_TITLE_GENERAL, "General" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_SIZE, "Size:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LOCATION, "Where:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_OWNER, "Owner:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_CCSID, "CCSID:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_ASP, "ASP:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_CREATED, "Created:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LASTMODIFIED, "Modified:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.PROPERTIES_PANEL_LASTACCESSED, "Accessed:" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY, "Directory" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START, "Listing objects: %s objects listed" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END, "%s objects listed" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER, "Listing objects: %s objects listed. Filter: \"%s\"" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END_FILTER, "%s objects listed. Filter: \"%s\"" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOADING_FILTER, "Listing objects: Showing %s of %s objects. Filter: \"%s\"" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.STATUS_BAR_FILE_LOADED_FILTER, "Showing %s of %s objects. Filter: \"%s\"" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST, "The specified path does not exist" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON, "Icon" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME, "Name" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SIZE, "Size (KB)" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTMODIFIED, "Last Modified" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_LASTACCESSED, "Last Accessed" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_CREATED, "Created" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_CCSID, "CCSID" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_OWNER, "Owner" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_SYMBOLICLINK, "Symbolic Link" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSSYSTEM_COLUMNHEADER_HOSTNAME, "Host name" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_TITLE, "Messages" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR, "An error occurred. See the previous detailed messages for more information. Cleanup processing follows" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_CLEANUP, "An error occurred while removing the temporary objects. See the previous detailed messages for more information" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_ASP, "Unable to retrieve the ASP information for %s on %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED, "Permission denied: %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE, "Saving %s to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_CUR, "Saving %s to %s for the current release" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_OTHER, "Saving %s to %s for release %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE, "Combining save files into %s for transfer" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_CUR, "Combining current release save files into %s for transfer" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_COMBINE_OTHER, "Combining release %s save files into %s for transfer" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER, "Transferring %s on %s to %s on %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE_COMBINED, "Restoring combined save file %s to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RESTORE, "Restoring %s from %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_LIB_DELETE, "Removing library %s from %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMF_COPY, "Copying %s to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_STMFDIR_DELETE, "Removing directory %s from %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_TRANSFER_SUCCESS, "Object copied." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_CREATE_TEMP_OBJ, "Creating temporary objects" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_SAV, "Saving the selected objects" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_MOVE, "Transferring from %s to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SAVF_RST, "Restoring the saved objects" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_START, "Preparing to copy" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_END, "Copy successful" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_COPY_EMPTY, "No objects were copied because none were selected" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_START, "Preparing to paste" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_EXISTS, "%s already exists" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_NOTREPLACED, "%s was not replaced" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_STOP, "%s was not replaced. The remaining objects are not copied" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_OBJECT_REPLACED, "%s was replaced" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_EMPTY, "There are no objects in the copy buffer" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_SUCCESS, "Successfully pasted %d of %d objects" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_PASTE_FAILURE, "Failed to paste the objects" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_START, "Preparing to send" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM, "Sending objects to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_SUCCESS, "Objects successfully sent to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_PARTIAL, "Successfully sent %d of %d objects to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_SYSTEM_FAILED, "Failed to send objects to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_END, "Successfully sent to %d of %d systems" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SEND_FAILURE, "Failed to send the objects" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_START, "Downloading %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_DIR_NOT_EXIST, "The download directory does not exist" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FILE_EXISTS, "%s already exists in %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_NOREAD, "Unable to read %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_SUCCESS, "Successfully downloaded %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_FAILURE, "Failed to download %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DOWNLOAD_CANCEL, "Download of %s canceled" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_START, "Deleting %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_SUCCESS, "Successfully deleted %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_DELETE_FAILURE, "%s was not deleted" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOTEXIST, "%s does not exist" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_START, "Uploading %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTEXIST, "%s is not a valid directory" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOREPLACE, "%s already exists. Select the option to replace the object to complete the upload" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOCREATE, "Unable to create %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_NOWRITE, "Unable to write to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_SUCCESS, "Successfully uploaded %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_FAILURE, "Failed to upload %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_CANCEL, "Upload of %s canceled" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIREXISTS, "Directory %s already exists" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRCREATED, "Directory %s was created" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_UPLOAD_DIRNOTCREATED, "Unable to create directory %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_START, "Renaming %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_SUCCESS, "Successfully renamed %s to %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_FAILURE, "Failed to rename %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_RENAME_CANCEL, "Rename of %s canceled" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_SUCCESS, "Folder %s created successfully" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_CRTDIR_FAILURE, "Failed to create folder %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DOWNLOAD_STATUS_PREPARING, "Preparing download" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.DOWNLOAD_STATUS_STARTING, "Starting download" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.UPLOAD_STATUS_PREPARING, "Preparing upload" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.UPLOAD_STATUS_STARTING, "Starting upload" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.LOAD_STATUS_PROGRESS, "%s of %s" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSICON_FILE, "File" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSICON_DIRECTORY, "Directory" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSICON_SYMBOLICLINK, "Symbolic link" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSICON_SYMBOLICLINK_FILE, "Symbolic link to file" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.ACSIFSICON_SYMBOLICLINK_DIRECTORY, "Symbolic link to directory" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_SRC_NOT_QDLS, "Cannot copy %s to the QDLS file system" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_TGT_NOT_QDLS, "You can only copy %s to the QDLS file system" }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_CANNOT_COPY_IASP, "Cannot copy files from an independent ASP." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_CANNOT_PASTE_IASP, "Cannot paste files from an independent ASP." }, //$NON-NLS-1$
        { AcsMriKeys_ifs.MESSAGE_PANEL_CANNOT_SEND_IASP, "Cannot send files from an independent ASP." }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // The same array is returned on every call, not a copy. ListResourceBundle reads it
        // lazily, after construction, so the instance field is already initialized when it is
        // read. It copies the rows into a hash map once. During that load every key must be a
        // String and no key or value may be null, or a ClassCastException or NullPointerException
        // is thrown. If a key appeared twice, the later row would overwrite the earlier one. A key
        // absent from the table goes to the parent bundle, if any, or ends in a
        // MissingResourceException.
        return m_contents;
    }
}
