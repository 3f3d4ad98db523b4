/*
 * Supplies the default-language texts for command-line data transfer tools that move data between
 * a PC and a host system in both directions, as a ListResourceBundle keyed by CwbMriKeys_cwbtfbr
 * constants. The texts cover window titles, success and failure results, file and parameter
 * errors, usage help, transfer statistics and per-row data warning and error reports. Usage help
 * is split so that each key holds one line, and a full help screen is built by fetching several
 * keys. Several texts, such as the elapsed-time and completion-time lines with up to seven
 * markers, rely on positional %n$s markers that the caller fills. The literal $PRODUCTNAME$ token
 * is stored here unchanged.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the CwbMriKeys_cwbtfbr keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbmResource_cwbtfbr extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { CwbMriKeys_cwbtfbr.IDS_PGMTITLE, "Data Transfer from a Host System" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RECVSUCCESS, "The receive completed successfully." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RECVFAIL, "The receive failed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_PCFDFMATCH, "The PC file name and the field description file name are the same.\\nThe receive failed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_STARTSRVFAIL, "Unable to connect to %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_DISPNOTSUPP, "Display of the transfer is not supported in batch processing." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_NOTRECVFILE, "The specified file is not a receive file - %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_KEYNOTFOUND, "The file may be damaged, key not found - %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_INVFILE, "The file is not correct or is damaged - %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RTONOTRECV, "%1$s is not a receive file." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_INTERNALERROR, "Internal error." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_INVFILETYPE, "Transfer file type not correct - %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_NOTVALIDREQ, "%1$s is not a valid transfer-to-PC request file." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_1, "RTOPCB [/S] [[/I] [filename [/C] [...]] | [[/I] /F listfile]] [/P filename]" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_2, "  /S         Show transfer statistics" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_3, "  filename   Host-to-PC transfer request (.DTF, .TTO)," }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_4, "             Rumba file transfer request (.RTO) or                                Windows 3.1 (.DT)" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_5, "  /C         Process the next file" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_6, "             independently of the previous file." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_7, "  /F         Process the files in a list file (one per line)." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_8, "  listfile   File that contains the list of files to transfer." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_9, "Examples:" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_10, "  RTOPCB c:\\\\temp\\\\test.tto" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_11, "  RTOPCB /S c:\\\\temp\\\\test.tto /C c:\\\\temp\\\\trans.tto" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_USAGE_LINE_12, "  RTOPCB /S /F c:\\\\temp\\\\transfer" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_INVSYSNAME, "The host system name is not correct or has not been configured. The transfer failed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_SNDSUCCESS, "The send completed successfully." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_SNDFAIL, "The send failed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_TOOMANYFILES, "Too many files specified. The transfer to the host system can process only one file at a time." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_1, "RFROMPCB [/S] [[/I] [filename [/C] [...]] | [[/I] /F listfile]]" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_2, "  filename   PC-to-host transfer request file (.DTT, .TFR)," }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_TABLE, "Table" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RFROM_TITLE, "Data Transfer to a Host System" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_NOTVALIDSND_REQ, "%1$s is not a valid transfer-to-host request file." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_IGNORE_WARNINGS, "  /I         Ignore warnings" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_INIT_ERROR, "The components required for RXFERPCB could not be initialized." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_FAILED, "Transfer request %1$s failed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_REQUEST_SUCCESS, "Transfer request %1$s completed successfully." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN_ERROR, "The cause of the problem could not be determined." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_UID, "Setting the user ID for the transfer request failed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_CANNOT_SET_PWD, "Setting the password for the transfer request failed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_TITLE, "$PRODUCTNAME$ Data Transfer RXFERPCB" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ELAPSED_TIME, "   Elapsed transfer time: %1$s hours %2$s minutes %3$s.%4$s seconds (%5$s ms)" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_TRUNCATION, "Truncation" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROUNDING, "Rounding" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_MISSING_DATA, "Missing data" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNTRANS_FIELD, "Field that cannot be converted" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_4, "  RFROMPCB c:\\\\temp\\\\test.tfr" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_NUMFILES, "Files created: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_TOTTABLES, "Total number of tables: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_TRANSFILE, "Transfer file: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_UNXLFIELDS, "Fields that cannot be converted: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_ROWSTRANS, "Rows transferred: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_DEP_FAIL, "Transfer failed - exiting." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_NO_LIST_FILE, "List file not found." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_5, "             Rumba file transfer request (.RTO) or                                Windows 3.1 (.DT)" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_6, "  RFROMPCB /S c:\\\\temp\\\\test.tfr /C c:\\\\temp\\\\trans.tfr" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_SNDHELP_7, "  RFROMPCB /S /F c:\\\\temp\\\\transfer" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_TITLE, "$PRODUCTNAME$ Data Transfer" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_PREVIOUS, "Previous" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_NEXT, "Next" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_OUTOFMEM, "Out of memory." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_UNKNOWN, "Unknown error" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ERROR_TYPE, "      Error type:    %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_WARNING_TYPE, "      Warning type:  %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROW, "      Row:     %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_COLUMN, "      Column:  %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERR_MSGS, "Data warning/error messages:" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ISERIES_ACCESS_MESSAGES, "$PRODUCTNAME$ error messages:" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_USAGE, "RXFERPCB [request userID password [/P filename]] | \\n         [/F [/T] listfile userID password]\\n\\n  request    Fully qualified file name of any upload\\n             or download request of type .DTF, .DTT, .TTO or .TFR.\\n  /P         File that contains the values for parameter markers (one\\n             value per line); only download requests are supported.\\n  /F         Process the files in a list file (one per line).\\n  /T         End processing if a request fails.\\n  listfile   File that contains a list of transfer files to process.\\n  userID     Valid host user profile for the system specified\\n             in the request.\\n  password   Valid password for the specified user profile." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_COMPLETION_TIME, "   Completion time         = %1$s-%2$s-%3$s %4$s.%5$s.%6$s.%7$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_ROWS_TRANSFERRED, "   Rows transferred        = %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_ERRORS, "   Data errors         = No" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_ERRORS_OCC, "   Data errors         = Yes" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_NO_DATA_WARN, "   Warnings            = No" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RXPCB_DATA_WARN_OCC, "   Warnings            = Yes" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_EMPTY_LISTFILE, "There are no requests to process. The list file is empty." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM1, "  /P         File that contains the values for parameter markers (one \n             value per line)." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM2, "  RTOPCB /S c:\\\\temp\\\\test.dtf /P parfile.txt" }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_MISSING, "The data transfer request expects a parameter value that is not in the parameter marker values file." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTSUPPORTED, "A parameter marker values file must not be specified for this type of transfer request." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PARVAL_NOTEXIST, "The parameter marker values file does not exist." }, //$NON-NLS-1$
        { CwbMriKeys_cwbtfbr.IDS_RTOPCB_PM_WHERE_ERROR, "The 'where' clause specified in the transfer request file is not correct. Check the syntax and make the needed corrections." }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Hands the same array instance to ListResourceBundle, which builds its lookup map from it
        // on first use, so every value fetched later comes from that map. Every value in the array
        // is a String, so getString can return any of these keys without a ClassCastException. The
        // Java escapes decide the stored characters: \\n in the source stores a backslash followed
        // by n, \n stores a line feed, and \\\\ stores two backslashes. Both the \\n and \n forms
        // appear in the rows above, so each text keeps exactly the characters its literal spells.
        return m_contents;
    }
}
