/*
 * Supplies the default-language display texts for a printer driver's settings dialogs, form
 * management, paper sources, about box and error messages, as a key-to-text table served through
 * java.util.ResourceBundle. All of the data sits in one two-column array field, where each row
 * pairs a CwbMriKeys_cwbscsr constant with its text, and the single method hands that array to the
 * ListResourceBundle machinery. The class name has no locale suffix, so ResourceBundle.getBundle
 * treats it as the base bundle of its family. Locale-specific bundles of the same family fall back
 * to it for any key they lack. Some texts carry positional %1$s and %2$s markers, for example the
 * unexpected-error and dimension-range messages, and the caller must fill these in.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbscsr;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the CwbMriKeys_cwbscsr keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbmResource_cwbscsr extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { CwbMriKeys_cwbscsr.IDS_Tumplex, "Horizontal Duplex" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NA, "Not available" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Draft, "Draft" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NLQ, "NLQ (Near Letter Quality)" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_CurProp, "Current Properties" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DocProp, "Document Properties" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Portrait, "Portrait" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Landscape, "Landscape" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Portrait180, "Portrait 180" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Landscape270, "Landscape 270" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DRVSTRSTART, "Start of a string table" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr1, "Paper drawer 1" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr2, "Paper drawer 2" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr3, "Paper drawer 3" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr4, "Paper drawer 4" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr5, "Paper drawer 5" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr6, "Paper drawer 6" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr7, "Paper drawer 7" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr8, "Paper drawer 8" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr9, "Paper drawer 9" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dr10, "Paper drawer 10" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_ManFeed, "Manual feed" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_EnvFeed, "Envelope feed" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_ContFeed, "Continuous forms" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NoTxtFound, "No text was found in this document. See the help for the SCS driver for more information." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_NameRequired, "A name must be specified for the new form." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_UnexpectedErr, "An unexpected error occurred in the SCS printer driver in module %1$s at line %2$s. Report this error to your service provider." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_A2EProblem, "The correct table to convert PC text to EBCDIC text is not available.  This problem can occur if the Windows client product is not installed on this PC, which uses a language other than English.  You can solve this problem by installing the Windows client product or by obtaining the appropriate conversion table from your service provider.\\n\\nA default conversion table will be used for this document, but the results will probably not be what you expect." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPInfoErr, "The printer information supplied by the operating system is not correct." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_NoHostCP, "The driver cannot determine the code page used on the target system.  A default code page was selected. This problem can occur when the PC is not connected to the system.\\n\\nTo solve the problem, complete the connection to the system and start this print job again." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DRVSTREND, "End of the driver string table" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NumDrawers, "Number of drawers" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DefA2EPath, "*.tbl" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_ABOUT_SCS_DRVR, "About the SCS Printer Driver" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_ABOUT_DLG_TITLE, "SCS Printer Driver" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_RIGHTS_RESERVED, "ALL RIGHTS RESERVED." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_TITLE, "SCS Printer Driver for Windows NT" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_VERSION, "Version" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_COPYRIGHT, "(C) COPYRIGHT EXAMPLE VENDOR." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_LICENSE, "LICENSED MATERIALS - PROPERTY OF EXAMPLE VENDOR." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_TRADEMARK, "The product name is a registered trademark of" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_COMPANY, "Example Vendor" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Properties, "Properties" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_PrintProperties, "Device Settings" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DefDocProperties, "Document Settings" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_PaperSrc, "Paper Sources" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DefPaperSrc, "Default Paper Source" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Copies, "Copies" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Orientation, "Paper Orientation" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DuplexMode, "Duplex Mode" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_PrtQuality, "Print Quality" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_A2EPath, "EBCDIC Code Page" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DefFont, "Default Font" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Simplex, "Simplex" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Duplex, "Vertical Duplex" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_UserTable, "User Defined" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_English500, "English - 500" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_English37, "English - 37" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Value, "Value" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DltStdFormMsg, "You can delete only new forms that you created." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DltStdForm, "Delete Standard Form" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_NewFormNameMsg, "Specify a new form name." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_NewFormName, "A Form Name Is Required" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_BadXTblMsg, "The specified file does not contain a correct conversion table." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_BadXTbl, "Conversion Table Not Correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_BadXTblPathMsg, "The specified file or path does not exist." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_BadXTblPath, "Conversion Table Path Not Correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DuplicateNames, "A form with the same name is already defined. Specify a new name." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DP, "Data Processing" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DPText, "Data Processing and Text" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_WP, "Word Processing" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_TblFilter, "EBCDIC Conversion Tables" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Open, "Open" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_PropFor, "Properties for" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPMemErr, "The driver could not allocate memory for this print job." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPDevmErr, "The print parameters for this device are not correct." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPFormErr, "The specified form cannot be printed on this printer." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPDuplexErr, "The duplex mode parameter is not correct." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPOrientErr, "The form orientation parameter is not correct." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPDevNameErr, "The printer name supplied by the operating system is not correct." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPDefSrcErr, "The specified paper source is not supported by this printer." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPCopyErr, "The number of copies specified is not correct for this device." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DQPCollateErr, "The collate copies parameter must be set to Yes or No." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_DimenError, "The dimension entered is not correct. The value must be between %1$s and %2$s." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_Incorrect, "Not Correct" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Collate, "Collate copies" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Yes, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_No, "No" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_On, "On" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Off, "Off" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_STConvPath, "Conversion table path" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_OK, "OK" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_ContCheck, "Continuous" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_CutCheck, "Cut sheet" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_ManCheck, "Manual feed" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_EnvCheck, "Envelope" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NumDrawer, "Number of drawers" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_MngForms, "Manage Forms" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Undo, "Undo Changes" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_About, "About the SCS Driver" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_AddForm, "Add Form" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DelForm, "Delete Form" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_TopClip, "Top clip limit" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_LeftClip, "Left clip limit" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_RightClip, "Right clip limit" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_BottomClip, "Bottom clip limit" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Height, " Height" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Width, " Width" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Units, "Units" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Dimen, "Dimensions" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Millim, "Millimeters" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Inches, "Inches" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Cancel, "Cancel" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_FormName, "New form name" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_FormList, "Form List" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Help, "?" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NumCopies, "Number of copies" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_FontInfo, "Font Information" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_PaperSize, "Paper Size" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_PaperSource, "Paper Source" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_WhatsThis, "What's This?" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_ChangeStr, "Change '%1$s' Setting" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NetPTitle, "%1$s on %2$s Properties" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NetDTitle, "%1$s on %2$s Default Document Properties" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NoAssignment, "No Assignment" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_InstallableOptions, "Installable Options" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_InternalCodePage, "Internal Code Page" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Installed, "Installed" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_NotInstalled, "Not Installed" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_AutoSelected, "Automatically Selected" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDP_PaperSourceInstalled, "At least one paper source must be installed." }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_DrawFormTray, "Drawer selected by this tray" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Font, "Font" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_FormToTray, "Form to Tray Assignment" }, //$NON-NLS-1$
        { CwbMriKeys_cwbscsr.IDS_Collated, "Collated" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the field itself, not a copy. ListResourceBundle reads this array once, when the
        // bundle first needs a lookup, and copies every row into its own map, so writing into the
        // returned array after that first lookup changes nothing the bundle serves. Each row must
        // hold exactly a key and a non-null value, because the superclass rejects a null key or
        // value with a NullPointerException. If two rows share a key, the later row is the one
        // kept. A key found in no row makes getString try the parent bundle and then throw
        // MissingResourceException.
        return m_contents;
    }
}
