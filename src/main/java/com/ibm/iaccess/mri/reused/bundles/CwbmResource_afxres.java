/*
 * Supplies the English texts for the CwbMriKeys_afxres keys as a ListResourceBundle. Each row of
 * m_contents pairs a key constant with its message, and getContents exposes the table, from which
 * the ResourceBundle machinery builds its key-to-text map on first use. Placeholders such as %1$s
 * and %2$s are positional arguments in java.util.Formatter syntax: String.format on the
 * integer-range text with 1 and 10 gives "Please enter an integer between 1 and 10." Doubled
 * backslashes in the source, as in \\n, store a backslash and the characters after it in the text,
 * not a control character.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_afxres;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the CwbMriKeys_afxres keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbmResource_afxres extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { CwbMriKeys_afxres.AFX_IDS_OPENFILE, "Open" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_SAVEFILE, "Save As" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_ALLFILTER, "All Files (*.*)" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_UNTITLED, "Untitled" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_ABOUT, "About %1$s\\205" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_MEMORY_EXCEPTION, "Out of memory." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_NOT_SUPPORTED_EXCEPTION, "An unsupported operation was attempted." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_RESOURCE_EXCEPTION, "A required resource was unavailable." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_USER_EXCEPTION, "An unknown error has occurred." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_INVALID_FILENAME, "Invalid filename." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_OPEN_DOC, "Failed to open document." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_SAVE_DOC, "Failed to save document." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ASK_TO_SAVE, "Save changes to %1$s?" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_CREATE_DOC, "Failed to create empty document." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_TOO_LARGE, "The file is too large to open." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_START_PRINT, "Could not start print job." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_LAUNCH_HELP, "Failed to launch help." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_INTERNAL_FAILURE, "Internal application error." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_COMMAND_FAILURE, "Command failed." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_MEMORY_ALLOC, "Insufficient memory to perform operation." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_GET_NOT_SUPPORTED, "Unable to read write-only property." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_SET_NOT_SUPPORTED, "Unable to write read-only property." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_UNREG_DONE, "System registry entries have been removed and the INI file (if any) was deleted." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_UNREG_FAILURE, "Not all of the system registry entries (or INI file) were removed." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_FORMAT, "Unexpected file format." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_INVALID_PATH, "%1$s\\nCannot find this file.\\nPlease verify that the correct path and file name are given." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_DISK_FULL, "Destination disk drive is full." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_READ, "Unable to read from %1$s, it is opened by someone else." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_ACCESS_WRITE, "Unable to write to %1$s, it is read-only or opened by someone else." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_READ, "An unexpected error occurred while reading %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_IO_ERROR_WRITE, "An unexpected error occurred while writing %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_INT, "Please enter an integer." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_REAL, "Please enter a number." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_INT_RANGE, "Please enter an integer between %1$s and %2$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_REAL_RANGE, "Please enter a number between %1$s and %2$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_STRING_SIZE, "Please enter no more than %1$s characters." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_RADIO_BUTTON, "Please select a button." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_BYTE, "Please enter an integer between 0 and 255." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_UINT, "Please enter a positive integer." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_DATETIME, "Please enter a date and/or time." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_PARSE_CURRENCY, "Please enter a currency." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_UNKNOWNTYPE, "Unknown Type" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_TO_NOTIFY, "%1$s\\nUnable to register document.\\nThe document may already be open." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_NO_ERROR_AVAILABLE, "No error message is available." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_NONE, "No error occurred." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_GENERIC, "An unknown error occurred while accessing %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_NOT_FOUND, "%1$s was not found." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_BAD_PATH, "%1$s contains an invalid path." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_TOO_MANY_OPEN, "%1$s could not be opened because there are too many open files." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_ACCESS_DENIED, "Access to %1$s was denied." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_INVALID_FILE, "An invalid file handle was associated with %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_REMOVE_CURRENT, "%1$s could not be removed because it is the current directory." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_DIR_FULL, "%1$s could not be created because the directory is full." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_BAD_SEEK, "Seek failed on %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_HARD_IO, "A hardware I/O error was reported while accessing %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_SHARING, "A sharing violation occurred while accessing %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_LOCKING, "A locking violation occurred while accessing %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_DISKFULL, "Disk full while accessing %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FILE_EOF, "An attempt was made to access %1$s past its end. " }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_UNNAMED_FILE, "an unnamed file" }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ARCH_NONE, "No error occurred." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ARCH_GENERIC, "An unknown error occurred while accessing %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ARCH_READONLY, "An attempt was made to write to the reading %1$s. " }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ARCH_ENDOFFILE, "An attempt was made to access %1$s past its end. " }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ARCH_WRITEONLY, "An attempt was made to read from the writing %1$s. " }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ARCH_BADINDEX, "%1$s has a bad format. " }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ARCH_BADCLASS, "%1$s contained an unexpected object. " }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_ARCH_BADSCHEMA, "%1$s contains an incorrect schema." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_LOAD, "Unable to load mail system support." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_INVALID_MAPI_DLL, "Mail system DLL is invalid." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDP_FAILED_MAPI_SEND, "Send Mail failed to send message." }, //$NON-NLS-1$
        { CwbMriKeys_afxres.AFX_IDS_OCC_SCALEUNITS_PIXELS, "pixels" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the same array on every call, not a copy. ListResourceBundle reads it once when
        // it first builds its lookup map and puts the pairs in array order, so a repeated key
        // would leave the later text in place. A null key or text makes that load throw
        // NullPointerException, so a key constant still null when this bundle is constructed
        // breaks the whole bundle. A key missing from the table sends getString or getObject to
        // the parent bundle, and with none they throw MissingResourceException.
        return m_contents;
    }
}
