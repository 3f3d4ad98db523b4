/*
 * Supplies the base-locale English text for the general client message keys as a
 * java.util.ListResourceBundle. Each row pairs a key constant with its text, and the inherited
 * getString and getObject build their key-to-text table from getContents when the first key is
 * requested. Most texts begin with a message number followed by " - ", while labels such as Yes,
 * No, or, the bit-width tags and the notice lines carry none. Positional placeholders from %1$s up
 * to %5$s are left for a java.util.Formatter call made outside this class, and the $PRODUCTNAME$
 * token remains literal text.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbmsg;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the CwbMriKeys_cwbmsg keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbmResource_cwbmsg extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { CwbMriKeys_cwbmsg.CWB_MSG_COMMUNICATIONS_ERROR, "CWB4019 - Communications error" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_BUSY_DRIVE, "CWB0142 - The specified drive is busy" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_LEVEL, "CWB0124 - Level is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_PROTECTION_VIOLATION, "CWB0115 - The data buffer is not in a usable segment" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NET_WRITE_FAULT, "CWB0088 - Communications failed to send data to the system" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_ASSIGNED, "CWB0085 - Drive already assigned" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_END_OF_FILE, "CWB0038 - End of file reached" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_SECURITY_ERROR, "CWB4004 - A security error occurred for system %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_LICENSE_ERROR, "CWB4002 - Unable to obtain a license for system %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_PROD_OR_COMP_NOT_SET, "CWB4003 - No product or component is defined" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_CONFIG_ERROR, "CWB4001 - Unable to access configuration file %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GLOBAL_CFG_FAILED, "CWB4005 - Unable to access the global configuration file" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_PROD_RETRIEVE_FAILED, "CWB4006 - Error retrieving product %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_COMP_RETRIEVE_FAILED, "CWB4007 - Error retrieving component %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_COMP_CFG_FAILED, "CWB4008 - Error retrieving the component configuration file for %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_COMP_FIX_LEVEL_UPDATE_FAILED, "CWB4009 - An error occurred updating the fix level of component %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_LIMITED_CAPABILITIES_USERID, "CWB4028 - Unable to perform the function, the user has limited capabilities" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_API_ERROR, "CWB4016 - %1$s returned error code %2$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FUNCTION, "CWB0001 - Function %1$s is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PARAMETER, "CWB0087 - Parameter %1$s is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_PARAMETER, "CWB4011 - Parameter %1$s in function %2$s is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_HOST_NOT_FOUND, "CWB4012 - System %1$s is not correct or is not active" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NOT_COMPATIBLE, "CWB4013 - %1$s must be Version %2$s Release %3$s Level %4$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_PATH_NOT_FOUND, "CWB0003 - Path not found" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_HANDLE, "CWB0006 - Handle %1$s is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_API_HANDLE, "CWB4010 - Handle %1$s in function %2$s is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_BUFFER_OVERFLOW, "CWB0111 - A buffer passed to a system call is too small to hold the returned data" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NOT_ENOUGH_MEMORY, "CWB0008 - Not enough PC resources" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_CA_NOT_STARTED, "CWB4017 - Unable to continue: $PRODUCTNAME$ is not started" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_SERVER_PROGRAM_NOT_FOUND, "CWB4015 - Host program %1$s not found" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_RUNTIME_CONSTRUCTOR_FAILED, "CWB4020 - Not enough resources are available to run function %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_USER_CANCELLED_COMMAND, "CWB4000 - The command was canceled at the user's request" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_UNICODE, "CWB0089 - The UNICODE character cannot be converted" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_CPIC_VERSION_ERROR, "CWB4022 - Full duplex conversation is not supported" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NO_VIEWER, "CWB4023 - The AFP viewer is not available" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_MODULE_NOT_LOADABLE, "CWB4024 - Module %1$s was not loaded, rc = %2$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_CACC_OS2, "Client for OS/2" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NOT_PKG, "CWB0823 - The specified file is not a package file" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_HLP_NFOUND, "CWB0857 - The help file was not found" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_REQUIRE_OS2, "CWB0858 - This program requires OS/2" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_ACCESS_DENIED, "CWB0005 - Access denied" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_YES, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NO, "No" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_SHR_VIOLAT, "CWB0905 - Sharing violation" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INV_DRIVE, "CWB0015 - The specified drive is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_CHANGE_DRIVE, "CWB0913 - Insert the diskette for drive %1$s and press Enter to continue" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_FILE_NOT_FOUND, "CWB0002 - File %1$s not found" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_DRIVE_NOT_READY, "CWB0021 - The drive is not ready" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_DIRENT_NAVAIL, "CWB0916 - The directory entry is not available" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_WRITE_PROT, "CWB0917 - Cannot write to the PC file. The disk is write protected" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_READ_ONLY, "CWB0920 - Cannot write to the PC file because it is read-only" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_WRITE_FAULT, "CWB0924 - A write error occurred" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_READ_FAULT, "CWB0925 - A read error occurred" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERAL_FAILURE, "CWB0031 - General disk error" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GEN_OS_ERR, "CWB0930 - The operating system returned error code %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_TBL_INVENT, "CWB0932 - %1$s: Entry in the configuration file is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_SELECT_LIST, "Select an item from the list" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_OR, "or" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_PRESESC, "Press Esc to cancel" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INV_COM, "CWB0944 - Program option combination is not valid" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_CNFGNF, "CWB0948 - Unable to find %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_ABORT, "Press Enter to continue %1$s or Esc to cancel" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_COPYRITE, "(C) Copyright Example Vendor and Others 1984, 2010.  All rights reserved." }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS1, "US Government Users Restricted Rights - Use, duplication or disclosure" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GOVTUSERS2, "  restricted by GSA ADP Schedule Contract with Example Vendor." }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_LICENSED, "Licensed Materials - Property of Example Vendor" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_VERREL, "Version %1$s  Release %2$s  Level %3$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_PCSUPP, "$PRODUCTNAME$" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_ENTESC, "Press Enter to continue or Esc to cancel" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_OS2, "Operating System/2" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_OPT_OS2, "Optimized for Windows" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_FILE_EXISTS, "CWB0080 - File %1$s already exists" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NO_ROUTER, "CWB0980 - The router has not been started" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVSYNTAX, "CWB0982 - Syntax for the system name is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_PRGM_END, "CWB0986 - System program %1$s %2$s ended unexpectedly" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_FSD_NAME, "CWB0252 - Attempting to access a file system driver that does not exist" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_UERETCODE, "CWB0999 - Unexpected error: unexpected return code %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_NAME, "Client Network" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_64BIT, "(64-bit)" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_32BIT, "(32-bit)" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_FILE_IO_ERROR, "CWB4018 - Unable to open file %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_POINTER, "CWB4014 - The pointer is not valid" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_DIAGNOSTIC, "CWB4021 - Unexpected error detected by component %1$s at line %2$s, file %3$s %4$s. Return code = %5$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_BAD_NETWORK_PATH, "CWB0053 - The network path was not found" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_NETWORK_BUSY, "CWB0054 - The network is busy or out of resources" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_DEVICE_NOT_EXIST, "CWB0055 - The network resource is no longer available" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_UNEXPECTED_NETWORK_ERROR, "CWB0059 - An unexpected network error occurred" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_ALREADY_SETUP, "CWB4025 - The setup operation has already been performed" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_START_PROCESS, "CWB4026 - Unable to start %1$s. System return code %2$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_METHOD_PARM, "CWB8600 - Parameter %1$s in method %2$s is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_PARM, "CWB8601 - Parameter %1$s of property %2$s is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_PROPERTY_VALUE, "CWB8602 - The value of property %1$s is not correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_NOT_INITIALIZED, "CWB8603 - Object %1$s is not initialized" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_OBJECT_ALREADY_INITIALIZED, "CWB8604 - Object %1$s is already initialized" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_INVALID_DQ_ORDER, "CWB8605 - The object cannot access a %1$s data queue" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_DATA_TRANSFER_REQUIRED, "CWB8606 - Data Transfer must be installed to run this function" }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_UNSUPPORTED_XFER_REQUEST, "CWB8607 - The specified data transfer request file is not supported by the ActiveX automation objects." }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_ASYNC_REQUEST_ACTIVE, "CWB8608 - The request cannot be completed while an asynchronous operation is active for this object." }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_REQUEST_TIMED_OUT, "CWB8609 - The request timed out before it completed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_CANNOT_SET_PROP_NOW, "CWB8610 - Property %1$s cannot be set at this time." }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_OBJ_STATE_NO_LONGER_VALID, "CWB8611 - The state of the object is no longer valid." }, //$NON-NLS-1$
        { CwbMriKeys_cwbmsg.CWB_MSG_GENERIC_PROBLEM, "A problem occurred with %1$s (error %2$s). %3$s" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // The array handed back is the field itself, and the base class reads it once to build its
        // table, after which a key absent from every row and from any parent bundle makes
        // getString throw MissingResourceException. Several texts end with a space after the last
        // placeholder, and a formatted result keeps that space. Worked example:
        // CWB_MSG_NOT_COMPATIBLE formatted with "Host", "7", "1" and "0" fills its four positions
        // in order, giving "CWB4013 - Host must be Version 7 Release 1 Level 0".
        // CWB_MSG_DIAGNOSTIC needs five arguments, and supplying fewer makes String.format throw.
        return m_contents;
    }
}
