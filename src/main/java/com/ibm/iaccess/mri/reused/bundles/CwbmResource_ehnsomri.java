/*
 * Supplies the English base texts for a user interface that browses host system objects such as
 * printers, jobs, output queues, messages and libraries. Each entry pairs a key constant from
 * CwbMriKeys_ehnsomri with its display text, and getContents hands the whole table to
 * ListResourceBundle, which builds its key lookup from it. Locale-specific bundles of the same
 * family fall back to this one for any key they lack. Texts with %1$s, %2$s or %3$s hold numbered
 * arguments in java.util.Formatter syntax, and $PRODUCTNAME$ and $IAWIN_PRODUCTNAME$ are literal
 * tokens in the text. Because the source writes \\n, the texts hold a backslash followed by n, not
 * a line break.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomri;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the CwbMriKeys_ehnsomri keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbmResource_ehnsomri extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { CwbMriKeys_ehnsomri.DISPLAYMESSAGES_CAPTION, "Display Messages" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGDSPMSG_LISTTEXT, "Messages returned from the function:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PRTDLGHEAD_JOBNAME, "Printer name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PRTDLGHEAD_DESCRIPTION, "Description" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.FINDDLG_CAPTION, "Browse for Objects" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDDLG_SEARCH, "Search" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDDLG_SEARCHFOR, "Search for" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDDLG_RESULTS, "Search results" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDDLG_OBJECT, "Object" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDDLG_LIBRARY, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDDLG_LISTTEXT, "Select one of the following." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDOBJECT_LIBRARY, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDOBJECT_OBJNAME, "Object name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_PD, "Browse for Page Definitions" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_PD, "Page definition" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_FD, "Browse for Form Definitions" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_FD, "Form definition" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_OBJECT, "Browse for Objects" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_OBJECT, "Object" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_WORKSTATION, "Browse for Workstations" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_WORKSTATION, "Workstation" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_OUTQ, "Browse for Output Queues" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_OUTQ, "Output queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_JOBQ, "Browse for Job Queues" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_JOBQ, "Job queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_OVL, "Browse for Page Overlays" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_OVL, "Page overlay" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_TBL, "Browse for Tables " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_TBL, "Table" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_MSGQ, "Browse for Message Queues" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_MSGQ, "Message queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_TITLE_USRPRF, "Browse for Users" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDDLG_OBJTYPE_USRPRF, "User profile" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_NO_OBJECTS_FOUND, "No objects found" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_LIBRARYLIST, "Use library list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ALLLIBRARIES, "Use all libraries" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_CURRENTLIBRARY, "Use current library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ALLUSERLIBS, "Use all user libraries" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ALLLIBL, "User portion of the library list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ALL, "All objects" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGFIND_INVALIDLIBNAME, "The specified library name is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_PD, "Select one of the following page definitions." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_PDS, "Select one or more of the following page definitions." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_FD, "Select one of the following form definitions." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_FDS, "Select one or more of the following form definitions." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_OBJECT, "Select one of the following objects." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_OBJECTS, "Select one or more of the following objects." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_USRPRF, "Select one of the following user profiles." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_USRPRFS, "Select one or more of the following users." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_OUTQ, "Select one of the following output queues." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_OUTQS, "Select one or more of the following output queues." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_MSGQ, "Select one of the following message queues." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_MSGQS, "Select one or more of the following message queues." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_JOBQ, "Select one of the following job queues." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_JOBQS, "Select one or more of the following job queues." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_OVL, "Select one of the following page overlays." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_OVLS, "Select one or more of the following page overlays." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_TBL, "Select one of the following tables." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_TBLS, "Select one or more of the following tables." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_PRT, "Select one of the following printers." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_PRTS, "Select one or more of the following printers." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_WRKSTN, "Select one of the following workstations." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FIND_WRKSTNS, "Select one or more of the following workstations." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.MSGDETAILS_CAPTION, "Detailed Message Information" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMSGDTL_MSGID_STATIC, "Message ID" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMSGDTL_DATETIME_STATIC, "Date and time sent" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMSGDTL_MSGDTL, "Message:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMSGDTL2_MSGDTL, "Message help:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.MSGDETAILS2_CAPTION, "Extended Message Details" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_UNABLETOCREATEDIALOG, "Unable to create the dialog." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_UNKNOWNERROR, "An unknown error occurred." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGMSG_NOSECONDLEVELTEXT, "-- None --" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGMSG_NOTAVAILABLE, "Not available" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.MSGDLT_CAPTION, "Confirm Delete" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGDLTMSG_LISTTEXT, "Messages to delete:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGCOMMSG_USER, "From" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGCOMMSG_DATETIME, "Date/Time" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGCOMMSG_TEXT, "Text" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.STDRPYMSG_CAPTION, "Reply" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRPYMSG_STATIC_FROM, "From" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRPYMSG_STATIC_MSGID, "Message ID" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRPYMSG_STATIC_DATE, "Date sent" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRPYMSG_STATIC_TIME, "Time sent" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRPYMSG_STATIC_MSGTEXT, "Message:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRPYMSG_STATIC_REPLY, "Reply:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLG_LIBL, "Library list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLG_ALL, "All" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLG_ALLLIB, "All libraries" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLG_CURLIB, "Current library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLG_USERLIBL, "User portion of the library list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLG_ALLUSER, "All user libraries" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_ALLPRT, "All printers" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_SYSVAL, "System printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_OUTQNAME, "Printer default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_MSGQDEVD, "Printer default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_MSGQREQS, "User default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_ALLFORMS, "All" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_ALLFORMSG, "All, grouped by type" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_STANDARD, "Standard" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INQMSG, "Inquiry message" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INFOMSG, "Informational message" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_NOMSG, "No message" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_MSG, "Informational and inquiry messages" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_SEPS, "File default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_DRAWERFILE, "File default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_DRAWERDEVD, "Device default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_YES, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_NO, "No" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_NORDYF, "After all files print" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_FILEEND, "After current file prints" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_FILE, "File default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_WTR, "Writer default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_FIRST, "On first file only" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_NONE, "First available file" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_LAST, "Last file" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_ONLY, "Only" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_BEGIN, "Default starting page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_UNAVAILABLE, "Unavailable" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_POWEREDOFFNA, "Powered off or not yet available" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_STOPPED, "Stopped" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_MSGWAITING, "Message waiting" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_HELD, "Held" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_STOPPENDING, "Stop (pending)" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_HOLDPENDING, "Hold (pending)" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_WAITFORPRINTER, "Waiting for printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_WAITTOSTART, "Waiting to start" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_PRINTING, "Printing" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_WAITFORPO, "Waiting for printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_CONNECTPENDING, "Connect pending" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_POWEREDOFF, "Powered off" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_UNUSABLE, "Unusable" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_BEINGSERVICED, "Being serviced" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FINDPRTDLG_UNKNOWN, "Unknown" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_ONESPLF, "You must select at least one printer output." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_INVALIDOUTQNAME, "The output queue name entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_INVALIDOUTQLIB, "The output queue library name entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_ONEUSER, "You must enter at least one user." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_INVALIDUSERNAME, "The user name you entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_INVALIDSYSNAME, "The system name you entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_INVALIDPRTNAME, "The printer name you entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_ONEPRINTER, "You must select a printer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGSPLF_INVALIDVMCLASS, "The VM class is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ERROR_RETRIEVING_MSG, "An error occurred while retrieving message information from the system." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ERROR_SENDING_REPLYMSG, "An error occurred while sending the reply message." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ERROR_INVALID_REPLY, "The reply you entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGFIND_ATLEASTONE, "You must select at least one item." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGMSG_ONEMSG, "You must select at least one message." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGFIND_TOOMANY, "Too many items are selected. \\n\\nThe maximum number of selections allowed is %1$s." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDOBJECT_TOOLONG_LIBRARY, "The library name is too long. You can enter at most 10 characters." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDOBJECT_TOOLONG_OBJNAME, "The object name is too long. You can enter at most 10 characters." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBLOG, "Job Log" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DETAILS, "Details" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DELETE, "Delete" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_RESTART, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_RELEASE, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_START, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STOP, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PRTFIND_CAPTION, "Browse for Printers" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGFINDSPLF_PRINTER, "Printer " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGFINDSPLF_STATUS, "Status" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SPLFDLGDLT_CAPTION, "Confirm Delete" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGDLTSPLF_LISTTEXT, "Printer output to delete:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SPLFDLGSEND_CAPTION, "Send" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_LISTTEXT, "Printer output to send:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_SENDTO, "Send to:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_USERNAME, "User name " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_SYSTEMNAME, "System name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_RCDONLY, "Record data only" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_ALLDATA, "All data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_RCDFORMAT, "Record format:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_LISTSYSTEM, "System" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLF_LISTUSER, "User" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_OK, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_CANCEL, "Cancel" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_HELP, "Help" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_ADD, "Add" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_SEND, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_REMOVE, "Remove" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_ADVANCED, "Advanced..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FIND, "Browse..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FINDSIMPLE, "Browse..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_HOLD, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_MOVE, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_REPLY, "Reply" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DISCONNECT, "Disconnect " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SPLFDLGHOLD_CAPTION, "Hold" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDSPLF_IMMED, "Immediately" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDSPLF_PAGEEND, "At the end of the page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDSPLF_LISTTEXT, "Printer output to hold:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDSPLF_WHENTOHOLD, "Hold output:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGCOMSPLF_USERDATA, "User-specified data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGCOMSPLF_USER, "User" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGCOMSPLF_FILENAME, "Output name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SPLFDLGMOVE_CAPTION, "Move" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMOVESPLF_PRINTER, "Printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMOVESPLF_OUTPUTQUEUE, "Output queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMOVESPLF_LISTTEXT, "Printer output to move:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMOVESPLF_LIBRARY, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMOVESPLF_MOVETO, "Move printer output to:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SPLFSENDADVANCED_CAPTION, "Advanced Send Options" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLFADV_SENDPRIORITY, "Send priority:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLFADV_SP_NORMAL, "Normal send priority" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLFADV_SP_HIGH, "High send priority" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSENDSPLFADV_VMCLASS, "VM/MVS class" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_CNTRLD, "Controlled" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_IMMED, "Immediately" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_YES, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_NO, "No" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_SAME, "Make a copy" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_NOMAX, "No maximum" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_NONE, "None" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_GROUPJOB, "Group jobs" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_ALL, "All" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBDLGHEAD_JOBNAME, "Job name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBDLGHEAD_USER, "User" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBDLGHEAD_TYPE, "Type" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.JOBDLGDISC_CAPTION, "Disconnect " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGDISCJOB_KJL_YES, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGDISCJOB_KJL_NO, "No" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGDISCJOB_DCL_DEFAULT, "Workstation default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGDISCJOB_DCL_YES, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGDISCJOB_DCL_NO, "No" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGJOBDISC_LISTTEXT, "Jobs to disconnect:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOGDLGDISC_KEEPGROUP, "Keep job log" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBDLGDISC_DROPGROUP, "Drop communications line" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.JOBDLGHOLD_CAPTION, "Hold" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDJOB_HPO_YES, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDJOB_HPO_NO, "No" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGJOBHOLD_LISTTEXT, "Jobs to hold:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBDLGHOLD_HOLDGROUP, "Hold printer output for the selected jobs" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.JOBDLGEND_CAPTION, "Confirm Delete/End" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGJOBEND_LISTTEXT, "Jobs to end:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGENDJOB_HOW, "How to end" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGENDJOB_DELAY, "Delay time (seconds)" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGENDJOB_DELETE, "Delete printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGENDJOB_MAX, "Maximum job log entries" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGENDJOB_ADDITIONAL, "Additional interactive jobs" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.JOBDLGMOVE_CAPTION, "Move" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGJOBMOVE_LISTTEXT, "Jobs to move:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBDLGMOVE_JOBGROUP, "Job queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMOVEJOB_NAME, "Name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGMOVEJOB_LIBRARY, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_ONEJOB, "You must select at least one job." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_INVALIDDELAYTIME, "The delay time you entered is not valid. Valid values range from 1 to 999999 seconds." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_INVALIDMAXLOGCOMBO, "The value entered for the maximum number of log entries is not valid. Valid values are 0-2147483647." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_INVALIDJOBQNAME, "The job queue name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGJOB_INVALIDJOBQLIB, "The job queue library name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_ONEPRT, "You must select at least one printer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDPAGENUMBER, "The page number you entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDPRINTER, "The printer name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDMSGQNAME, "The message queue name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDMSGQLIB, "The message queue library name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDFORMTYPE, "The form type you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDWRITERNAME, "The writer name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDSPLF, "The file name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDJOBNAME, "The job name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDUSERNAME, "The user name you entered is not a valid host system name." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDJOBNUMBER, "The job number you entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_DLGPRT_INVALIDSPLFNUM, "The file number you entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.TXT_COLUMN2, "Columns to display:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.TXT_COLSORT1, "Sortable fields:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.TXT_COLSORT2, "Sort by the following:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.DLGCOLUMNS_CAPTION, "Columns" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.DLGSORT_CAPTION, "Sort" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.ID_OK, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.ID_SORT, "Sort" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.ID_CANCEL, "Cancel" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.ID_HELP, "Help" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.ID_ADDBEFORE, "Add Before -->" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.ID_ADDAFTER, "Add After -->" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.ID_REMOVE, "<-- Remove" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.TXT_COLUMN1, "Columns available to display:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PRTDLGSTOP_CAPTION, "Stop" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSTOPPRT_WTE_CTRLD, "After current copy" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSTOPPRT_WTE_IMMED, "Immediately" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSTOPPRT_WTE_PAGEEND, "At end of page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGSTOPPRT_LISTTEXT, "Printers to stop:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PRTDLGSTOP_STOPGROUP, "Stop printing:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PRTDLGHEAD_PRTNAME, "Printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_MSGOPT, "Form type notification:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_FILESEPS, "Number of separator pages:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_DRAWERSEPS, "Separator drawer:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STRPRT_PRTFIND, "Browse..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PRTSTART_CAPTION, "Start" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_PRINTER, "Printer name:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_OUTQNAME, "Output queue:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_OUTQLIB, "Library:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_MSGQNAME, "Message queue:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_MSGQLIB, "Library:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STRPRT_MSGQFIND, "Browse..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STRPRT_OUTQFIND, "Browse..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_FORMTYPEOPTS, "Form type options:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRT_FORMTYPE, "Form type:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_JOBNUMBER, "Number:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_SPLFNUMBER, "File number:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_STARTINGPAGE, "Starting page:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PRTSTARTADV_CAPTION, "Advanced Start Options" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_WTRNAME, "Writer name:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_AUTOEND, "Automatically end writer:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_AUTOENDOPTS, "Automatic end options:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_AUTOENDWHEN, "When to end:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_ALLOWDIRECTPRT, "Allow direct print:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_ALIGNPAGE, "Align page:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_SPLFNAME, "First file to print:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_JOBNAME, "Job name:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_STRPRTADV_USERNAME, "User:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PRTDLGRESTART_CAPTION, "Restart" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PRTDLGRESTART_RESTARTGROUP, "Restart at:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRESTARTPRT_WTR_STRPAGE, "Starting page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRESTARTPRT_WTR_PAGEEND, "Ending page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRESTARTPRT_WTR_NEXT, "Next page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRESTARTPRT_WTR_PAGENUM, "Page number" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_DLGRLSPRT_FILENAME, "File name:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_DLGRLSPRT_USERNAME, "User name:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_DLGRLSPRT_NUMPAGES, "Number of pages:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_DLGRLSPRT_NUMCOPIES, "Copies:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_STATIC_DLGRLSPRT_FORMTYPE, "Form type:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PRTDLGHOLD_CAPTION, "Hold" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDPRT_WTH_IMMED, "Immediately" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDPRT_WTH_ACC, "After current copy" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDPRT_WTH_PAGEEND, "At the end of the page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDPRT_LISTTEXT, "Printers to hold:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDPRT_HOLDGROUP, "Hold printer:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGHOLDPRT_PRTNAME, "Printer name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PRTDLGRELEASE_CAPTION, "Release" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGPRTRELEASE_LISTTEXT, "Printers to release:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PRTDLGRELEASE_RLSGROUP, "Start printing:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRLSPRT_WPTSP_CURPAGE, "At the current page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRLSPRT_WPTSP_BEGPAGE, "At the beginning of the current file" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRLSPRT_WPTSP_BYPASS, "At the beginning of the next file" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_DLGRLSPRT_WPTSP_PAGENUM, "Page number:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Exit2, "Closes the window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Refresh2, "Refreshes the contents of the window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_SortBy2, "Lets you sort by one or more columns." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Filters2, "Shows the selection criteria for the contents of the window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Columns2, "Lets you select and order the columns." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Font2, "Lets you select a different font." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Status2, "Shows or hides the information area." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Toolbar2, "Shows or hides the toolbar." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Info2, "Shows or hides the status bar." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_File2, "Contains the actions you can perform." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_View2, "Contains commands to change the contents of the window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Options2, "Contains commands to customize this window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Help2, "Contains commands to display help." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_LargeIcons2, "Shows the items as large icons." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_SmallIcons2, "Shows the items as small icons." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_List2, "Shows the items in a list." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Details2, "Shows information about each item in the window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_TBRefresh2, "Refreshes the contents of the window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Contents2, "Shows the help contents." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_SearchHelp2, "Shows general help for this window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_Use2, "Shows how to use help." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_About2, "Shows program information and copyright." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_LargeIconsTT, "Large icons" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_TemporaryDisc, "Disconnect temporarily..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Delete2, "Deletes the selected items." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Open2, "Shows the contents of the item." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Release2, "Releases the selected items." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Properties2, "Shows the properties of the selected item." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_MessageWaiting2, "Replies to the message waiting on the item." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Help2, "Shows general help for this window." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Move2, "Moves the selected items." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Restart2, "Restarts the printer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_PrinterOutput2, "Shows the printer output for the item." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_JobLog2, "Shows the job log for the item." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Start2, "Starts the printer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Stop2, "Stops the printer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_MakeAvailable2, "Makes the printer available." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_MakeUnavailable2, "Makes the printer unavailable." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Publish2, "Changes the published information for the printer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_PrintNext2, "Prints the selected items next." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_Send2, "Sends the items to another user." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_HoldMenu2, "Holds the selected items." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Open, "Open printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Properties, "Show printer output properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Hold, "Hold printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Release, "Release printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Send, "Send printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Delete, "Delete printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Open_TT, "Open" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Properties_TT, "Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Hold_TT, "Hold" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Release_TT, "Release" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Send_TT, "Send" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Delete_TT, "Delete" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Reply, "Reply to message" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTB_Reply_TT, "Reply" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Properties, "Show job properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Hold, "Hold job" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Release, "Release job" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_PrinterOutput, "Show printer output for the selected job" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Delete, "Delete (cancel) job" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Properties_TT, "Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Hold_TT, "Hold" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Release_TT, "Release" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_PrinterOutput_TT, "Printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Delete_TT, "Delete" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Reply, "Reply to message" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTB_Reply_TT, "Reply" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTB_Properties, "Show printer properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTB_Hold, "Hold printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTB_Release, "Release printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTB_PrinterOutput, "Show printer output for the selected printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTB_Properties_TT, "Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTB_Hold_TT, "Hold" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTB_Release_TT, "Release" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTB_PrinterOutput_TT, "Printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JBLTB_Open, "Show job log message details" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JBLTB_Open_TT, "Open" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTB_Open, "Show message details" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTB_Properties, "Show message properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTB_Delete, "Delete message" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTB_Open_TT, "Open" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTB_Properties_TT, "Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTB_Delete_TT, "Delete" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTB_Reply, "Reply to message" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTB_Reply_TT, "Reply" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_NOPCSPATH, "Unable to find the $PRODUCTNAME$ path." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_NORMTOBJ, "Unable to retrieve records from the system list." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_CONNECTING, "Connecting to the system..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_REFRESHLIST, "Refreshing the list from the system..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_RETRIEVE, "Retrieving list information..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_UPDATEHOST, "Updating host system data..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_NOHELP, "Unable to load help." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_TITLE, "System Object List" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_LISTTOOBIG, "The maximum list size of 32,767 records has been reached." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_NOLISTITEMS, "** No items match the include criteria. **" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ITEMDELETED, "*Deleted*" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_RANGEUNKNOWN, "The range of values cannot be determined at this time." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_RANGEERROR, "The value is not correct.\\n\\nThe value must be between %1$s and %2$s." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_TIMER, "%1$s minutes elapsed" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_LISTSIZE, "Items %1$s - %2$s of %3$s" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_OUTOFMEMORY, "Memory allocation error" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ERRORTITLE, "System Object View Error" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SORTLIST, "Refreshing and sorting the list from the system..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_VIEWSAVED, "The view was saved." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_NOCOLUMNS, "You must select at least one column." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_NOSELECT, "Select at least one item to add from the left list box." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_TOOMANYSELECTED, "Select one item or no item in the right list box." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_NOSELECTRMV, "Select at least one item to remove from the right list box." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ABOUT_CA, "About $PRODUCTNAME$" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_CA, "$PRODUCTNAME$" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_LISTSIZE2, "%1$s of %2$s objects" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_STATICCOLADD, "Columns may not be added before the first column of the list." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_STATICCOLREM, "The first column may not be removed from the list." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRIMARYENV, "Primary environment" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_AS400NETWORK, "Server network" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_ENVNOSYSTEMS, "No host servers are configured in the active environment." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FILTERSYSTEM, "System:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_LISTSIZE0, "%1$s objects" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_CONVERTDBCSERROR, "An error occurred while converting %1$s to EBCDIC. The value is too long." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PROPERTY_HDG, "Property" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_VALUE_HDG, "Value" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_OK_BUT, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_ADVANCED_BUT, "Advanced" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_BASIC_BUT, "Basic" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_CANCEL_BUT, "Cancel" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_HELP_BUT, "Help" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_FIND_BUT, "Browse..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_LIBRARY_GROUP, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_OBJECT_TYPE, "Object type" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_PROP_RETRIEVE, "Retrieving properties from the system..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_LEVEL_BASIC, "Basic properties are shown." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_LEVEL_ADVANCED, "All properties are shown." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_RANGE_ERROR, "The value is not correct. The value must be...\\n\\nbetween %1$s and %2$s." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_INTEGER_ERROR, "The value is not correct. The value must be...\\n\\nbetween %1$s and %2$s." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_RANGE_NOT_AVAIL, "The range of values cannot be determined at this time." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_LIST_SELECTIONS, "Current values:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_PROP_UPDATING, "Updating properties on the system..." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_NAME_TOOLONG, "The name (%1$s) is too long. The name must be %2$s characters or fewer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_LIST_MULTSELECT, "Select 'All' or one or more of the following." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_VALUE_REQ, "A value is required." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_OBJECT_CHANGED, "The selected item was updated." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_SELECTION_REQ, "Nothing is selected. \\n\\nSelect one or more items from the list or select 'All'." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_NAME_NOT_VALID, "The name you entered is not valid." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.PUI_LIST_SINGSELECT, "Select 'All' or one of the following." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MESSAGEBOXTITLE, "$IAWIN_PRODUCTNAME$" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_HOSTRETRIEVALERROR, "Unable to retrieve host system data." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_HOSTUPDATEERROR, "Unable to update host system data." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_RETRIEVALERROR, "A program error occurred while retrieving host system data." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_FILTERDATAERROR, "A program error occurred while updating filter data." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_INTERNALERROR, "A $PRODUCTNAME$ program error occurred." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_OPERATIONSNAVIGATOR, "System Navigator" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_APPADM_ACTIVE_RTV, "An error occurred while retrieving usage information for %1$s from %2$s." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_OUTOFMEMORY, "Out of memory - unable to continue." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_SYSTEMNOTCONNECTED, "The system is not connected." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_COMMNOTAVAILABLE, "A communications error occurred while starting a conversation with the system." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_TOOMANYINSTANCES, "Too many windows are active. Close some windows and try again." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_ENVIRONMENTNOTSUPPORTED, "This program requires Windows** 3.1 or later." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_PROGRAMNOTAVAILABLE, "The program is not available on the system. Ask your system administrator for help." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_SECURITYNOTVALID, "You are not authorized to system objects on the system. Ask your system administrator for the appropriate authority." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_COMMFAILURE, "Communications failure. Ask your system administrator for help." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_SECURITY_ERROR, "A security error occurred." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_CONFIG_ERROR, "A configuration error occurred." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_LICENSE_ERROR, "A license error occurred." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_HOST_NOT_FOUND, "The host system is not active or does not exist." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_SYSTEM_NAME_ERROR, "The system name is too long." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SOF_RMTPGM_CALL_ERROR, "An error occurred while calling a program on the system." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_CurrentUserFilter, "Current user" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLLISTTITLE, "Printer Output " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLTITLE, "Printer Output Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLFILTERTITLE, "Printer Output - Include" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBLISTTITLE, "Jobs " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBTITLE, "Job Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JOBFILTERTITLE, "Jobs - Include" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTLISTTITLE, "Printers" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTTITLE, "Printer Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_PRTFILTERTITLE, "Printers - Include" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JBLLISTTITLE, "Job Log" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JBLTITLE, "Job Log Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_JBLFILTERTITLE, "Job Log - Include" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGLISTTITLE, "Messages" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGTITLE, "Message Properties" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_MSGFILTERTITLE, "Messages - Include" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SFLVIEWERTITLE, "Printer Output - " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SERVERJOBFILTERTITLE, "Server Jobs - Include" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SERVERJOBLISTTITLE, "Server Jobs" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_INTERNAL_ERROR, "Internal processing error in an SOF subclass." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_HOLD_RESULT, "%1$s/%2$s held" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_RELEASE_RESULT, "%1$s/%2$s released" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_SEND_RESULT, "%1$s/%2$s sent" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_DELETE_RESULT, "%1$s/%2$s deleted" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_PRINTNEXT_RESULT, "%1$s/%2$s printed next" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_MOVE_RESULT, "%1$s/%2$s moved" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_DISCONNECT_RESULT, "%1$s/%2$s disconnected" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_START_RESULT, "%1$s/%2$s started" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_RESTART_RESULT, "%1$s/%2$s restarted" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_STOP_RESULT, "%1$s/%2$s stopped" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_MAKEAVAILABLE_RESULT, "%1$s/%2$s made available" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_MAKEUNAVAILABLE_RESULT, "%1$s/%2$s made unavailable" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_REPLYTOMESSAGE_RESULT, "%1$s/%2$s reply sent" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_ACTIONINELIGIBLE, "The selected action is not valid for %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_INVALIDAS400NAME, "The name %1$s is not a valid host system name.\\n\\nA host system name must begin with A - Z, $, # or @. The characters that follow can be A - Z, 0 - 9, _, $, # or @." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_INVALIDJOBNAME, "The job name value is not correct. \\n\\nA host job name consists of the job number, the user ID and the job name (for example, 025347/TSMITH/PAYROLL)." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_PUBLISH_RESULT, "%1$s/%2$s printer received the publishing change" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_JOB_SS_INCORRECT, "The switch setting value is not correct. \\n\\nThe value must be 8 characters, and each character must be 0 (off), 1 (on) or X (no change)." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_JOB_NUMBER_INCORRECT, "The job number value is not correct.  \\n\\nThe value must be 6 characters. The valid range is 000000 - 999999." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_JOB_DATE_INCORRECT, "The date value is not correct. \\n\\nThe value must be entered in the current date format. If you enter separators, you must use the current date separator." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_JOB_TIME_INCORRECT, "The time value is not correct. \\n\\nThe value must be entered in the current time format. If you enter separators, you must use the current time separator." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SUB_JOB_LSTJBL_PARM_ERR, "The parameters of LSTJBL.EXE are not correct. The /system and /job parameters must be specified. \\n\\nExample:  LSTJBL /system SYSNAME /job 012349/QUSER/QPADEV07" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.NPS_VIEWEROPENFAILED, "Error opening the server access file." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.NPS_VIEWERREADFAILED, "Error reading the server access file." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.NPS_VIEWERSEEKFAILED, "Error seeking in the server access file." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.NPS_VIEWERCLOSEFAILED, "Error closing the server access file." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.NPS_VIEWERSTARTFAILED, "Unable to start the viewer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.NPS_VIEWERLOADFAILED, "Unable to preload the viewer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.NPS_VIEWERENDFAILED, "Unable to unload the viewer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.NPS_PRESTARTJOBNOTFOUND, "The network print server prestart job was not found on the server. \\n\\nEnter the following command on the system:\\n\\nSTRPJ SBS(QCMN) PGM(QNPSERVR)" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.ACCOBJECTS_CAPTION, "Access System Objects" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SS_NOHELP, "Unable to load help." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SS_NOTCONNECTED, "System %1$s is not connected.\\n\\nSpecify a system that is already connected, or go to the connection dialog to connect to the system." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDS_SS_SYSTEMCONNREQ, "Unable to start a conversation with %1$s.\\n\\nMake sure the system is connected. If it is connected, check the history log or problem log for errors." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_SYSNAME, "System:" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_POSTAT, "Printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBSTAT, "Jobs " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PRTSTAT, "Printers" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_MSGSTAT, "Messages" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_POSTAT2, "Work with the printer output list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_JOBSTAT2, "Work with the job list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_PRTSTAT2, "Work with the printer list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_MSGSTAT2, "Work with the message list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.SELECTSYSTEM_CAPTION, "Select System" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_SS_TEXT1, "Specify the system to use to access objects." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_SS_TEXT2, "System name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_SS_ESTCONN, "Connect" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_SS_OK, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_SS_CANCEL, "Cancel" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDC_SS_HELP, "Help" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_SmallIconsTT, "Small icons" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_ListTT, "List" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_DetailsTT, "Details" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSM_RefreshTT, "Refresh" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomri.IDSS_NO_SHARE, "Unable to load the NetServer print shares. The printers do not show share information." }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // The array is returned as is, without a copy, so every call gets the same instance.
        // ListResourceBundle reads it the first time a key is looked up and stores the pairs in
        // its own map. Each row must hold a String key first and a non-null value second: a key of
        // another type causes a ClassCastException, and a null key or value causes a
        // NullPointerException. If a key appeared in two rows, the later row's text would replace
        // the earlier one.
        return m_contents;
    }
}
