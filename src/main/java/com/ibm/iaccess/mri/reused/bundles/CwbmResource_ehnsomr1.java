/*
 * Supplies the default-language texts for working with spooled printer output, as a
 * ListResourceBundle keyed by CwbMriKeys_ehnsomr1 constants. Key prefixes group the rows. SPLC_
 * keys hold property page captions and CWBSO_SFL_ keys hold labels for individual output
 * attributes. SFLF_ keys hold list filter captions and status prefixes, IDS_ keys hold the display
 * names of attribute values such as status, device type, rotation, units and quality, and SUB_SFL_
 * keys hold action titles and error messages. Many different keys share one text: every
 * library-name attribute reads "Library", and both margin offset pairs read "Offset down" and
 * "Offset across". A shown label therefore does not identify its attribute, and only the key does.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomr1;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the CwbMriKeys_ehnsomr1 keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbmResource_ehnsomr1 extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { CwbMriKeys_ehnsomr1.SPLC_General, "General" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_PrinterQueue, "Printer/Queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Copies, "Copies" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Pages, "Pages" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_PageRange, "Page Range to Print" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Forms, "Forms" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Origin, "Origin" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Layout, "Layout" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_PageSize, "Page Size" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_FrontMargin, "Front Margin" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_BackMargin, "Back Margin" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Overlay, "Overlay" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_FrontOverlayOffset, "Front Overlay Offset" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_BackOverlayOffset, "Back Overlay Offset" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Font, "Font" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_CharacterIdentifier, "Character Identifier" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_IGC, "IGC" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_Other, "Other" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_DeviceRequirements, "Device Requirements" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_EdgeStitching, "Edge Stitching" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_UserDefined, "User Defined" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SPLC_SaddleStitching, "Saddle Stitching" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SpooledFileName, "Output name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_JobName, "Job" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserName, "User" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_JobNumber, "Job number" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SpooledFileNumber, "Number" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputQueueName, "Output queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputQueueLibraryName, "Output queue library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceNames, "Printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserSpecifiedData, "User-specified data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Status, "Status" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_TotalPages, "Pages per copy" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CurrentPage, "Current page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CopiesLeftToProduce, "Copies left to produce" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FormType, "Form type" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputPriority, "Output priority" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DateFileOpened, "Date created" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_TimeFileOpened, "Time created" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceType, "Device type" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FileAvailable, "Output becomes available" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_HoldFileBeforeWritten, "Hold output before written" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SaveFileAfterWritten, "Save after printing" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_StartingPage, "Starting page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_EndingPage, "Ending page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_LastPagePrinted, "Last page printed" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_RestartPrinting, "Restart printing" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_TotalCopies, "Total copies" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_LinesPerInch, "Lines per inch" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharactersPerInch, "Characters per inch" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceFileName, "Device file" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DeviceFileLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ProgramThatOpenedFileName, "Program" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ProgramThatOpenedFileLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AccountingCode, "Accounting code" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_RecordLength, "Record length" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_MaximumRecords, "Maximum records" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrinterDeviceType, "Printer device type" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrintFidelity, "Print fidelity" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReplaceUnprintableCharacters, "Replace unprintable characters" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReplacementCharacter, "Replacement character" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageLength, "Page length" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageWidth, "Page width" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_NumberOfSeparators, "Number of separator pages" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OverflowLineNumber, "Overflow line number" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsData, "DBCS data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsExtensionCharacters, "DBCS extension characters" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsShiftOutShiftIn, "DBCS shift-out shift-in as spaces" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCharacterRotation, "DBCS character rotation" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCharactersPerInch, "DBCS characters per inch" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_GraphicCharacterSet, "Graphic character set" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodePage, "Code page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FormDefinitionName, "Form definition" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FormDefinitionLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SourceDrawer, "Source drawer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrinterFont, "Font identifier" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageRotation, "Page rotation" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Justification, "Justification" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrintOnBothSides, "Print on both sides" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FoldRecords, "Fold records" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ControlCharacter, "Control character" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AlignForms, "Align page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PrintQuality, "Print quality" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FormFeed, "Form feed" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PagesPerSide, "Pages per side" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontOverlayName, "Front overlay" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontOverlayLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontOverlayOffsetDown, "Down" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontOverlayOffsetAcross, "Across" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackOverlayName, "Back overlay" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackOverlayLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackOverlayOffsetDown, "Down" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackOverlayOffsetAcross, "Across" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UnitOfMeasure, "Unit of measure" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageDefinitionName, "Page definition" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageDefinitionLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_LineSpacing, "Line spacing" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PointSize, "Point size" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontMarginOffsetDown, "Offset down" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FrontMarginOffsetAcross, "Offset across" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackMarginOffsetDown, "Offset down" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BackMarginOffsetAcross, "Offset across" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_MeasurementMethod, "Measurement method" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharacterSetName, "Font character set" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharacterSetLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodePageName, "Code page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodePageLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodedFontName, "Coded font" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodedFontLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCodedFontName, "DBCS coded font" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCodedFontLibraryName, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedFile, "User-defined file" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReduceOutput, "Reduce output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_OutputBin, "Output bin" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodedCharacterSetId, "CCSID" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserSpecifiedText, "User-specified text to print" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SystemWhereCreated, "System where the data was created" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_NetworkIdWhereCreated, "Network where the output was created" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserWhoCreated, "User who created the output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AdvancedFunctionPrintingResource, "AFP resource" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DefineCharacters, "Defined characters" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharacterPerInchChanges, "Variable characters per inch" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Transparency, "Transparency" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DoubleWideCharacters, "Double-wide characters" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCharacterRotationCommands, "DBCS rotated characters" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Extended3812Font, "Extended 3812 font" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FieldOutlining, "Field outlining" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FinalFormText, "Final form text" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_BarCode, "Bar codes" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DrawerChange, "Variable drawer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CharacterId, "Variable character ID" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_LinesPerInchChanges, "Variable lines per inch" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_VariableFont, "Variable font" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Highlight, "Highlight" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageRotate, "Rotation" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Subscript, "Subscript" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Superscript, "Superscript" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_Graphics, "Graphics" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ASCIITransparency, "PC printer emulation" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_IPDSTransparentData, "IPDS transparent data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DateLastAccessed, "Date last accessed" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_PageCountEstimated, "Page count estimated" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FileSize, "File size in bytes" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AuxilliaryStoragePool, "Auxiliary storage pool" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CornerStapling, "Corner stapling" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReferenceEdge, "Reference edge" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReferenceEdgeOffset, "Reference edge offset" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_NumberOfStaples, "Number of staples" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ReplacementFontResolution, "Replacement font resolution" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_CodedFontPointSize, "Coded font point size" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_FontCharacterSetPointSize, "Font character set point size" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DbcsCodedFontPointSize, "DBCS coded font point size" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_ConstantBack, "Constant back overlay" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SaddleReferenceEdge, "Reference edge" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_SaddleNumberOfStaples, "Number of staples" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_JobSystemName, "System where the job that created the output ran" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Title, "Include in List" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_User, "User" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_OutputQueue, "Output queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_FormType, "Form type" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_UserData, "User data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_Status, "Status" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_Device, "Printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Inc_JobName, "Job name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_User, "User: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_OutputQueue, "Output queue: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_FormType, "Form type: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_UserData, "User data: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_Status, "Status: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_Device, "Printer: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SFLF_Sts_JobName, "Job: " }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Yes, "Yes" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_No, "No" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NotScheduledToPrintYet, "Not scheduled to print yet" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Held, "Held" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_MessageWaiting, "Message waiting" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_StillBeingCreated, "Still being created" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ConvertingForAFPPrinter, "Converting for AFP printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SentToPrinter, "Sent to printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_WaitingToPrint, "Ready" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PrintedAndKept, "Printed and kept" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Printing, "Printing" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_EndingPage, "Ending page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PageNumber, "Page number" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_LibraryList, "Library list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CurrentLibrary, "Current library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Library, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_StartingPage, "Starting page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NextPage, "Next page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_LastPage, "Last page" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Standard, "Standard" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SystemValue, "System value" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Name, "Name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NotAssigned, "Not assigned" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PageLimitExceeded, "Page limit exceeded" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_BeingSent, "Being sent" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DeviceTypePrinter, "Printer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DeviceTypeDiskette, "Diskette" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DeviceTypeTape, "Tape" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_AFPDS, "AFPDS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_AFPDSLineData, "AFPDS and line data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_IPDS, "IPDS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_LineData, "Line data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SCS, "SCS" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ASCIIData, "ASCII data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ContinuousForms, "Continuous" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CutForms, "Cut sheet (manual)" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_AutoCutForms, "Cut sheet (automatic)" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DeviceDefault, "Device default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_EnvelopeDrawer, "Envelope drawer" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FormDefinition, "Form definition" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Tumble, "Tumble" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Text, "Text" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_None, "None" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Centimeters, "Centimeters" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Inches, "Inches" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_RowsAndColumns, "Rows and columns" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_UnitOfMeasurement, "Unit of measure value" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SingleSpaced, "Single spaced" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DoubleSpaced, "Double spaced" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_TripleSpaced, "Triple spaced" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ControlCharacter, "Control character value" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_RecordFormat, "Record format" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Automatic, "Automatic" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_ComputerOutputReduction, "Computer output reduction" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_QualifiedJob, "Job name" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_SameAsFront, "Same as front" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CharactersPerInch, "Characters per inch value" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FirstCharacterFormsControl, "First character forms control" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FontCharacterSet, "Font character set value" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_OneHalfOfCharacterPerInch, "1/2 of characters per inch" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PrinterGroup, "Group" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FinishedPrinting, "Finished printing" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_OneSpace, "1 space" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NoSpace, "No space" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_90Degrees, "90 degrees" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_180Degrees, "180 degrees" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_270Degrees, "270 degrees" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_One, "1" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Two, "2" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Four, "4" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Continuous2Forms, "Continuous 2" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_TopRight, "Top right" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_TopLeft, "Top left" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_BottomRight, "Bottom right" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_BottomLeft, "Bottom left" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_TopEdge, "Top" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Condensed, "20 by 3 inches" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Right, "No space before, 2 spaces after" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Absolute, "Absolute" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Content, "Content" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Draft, "Draft" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NearLetterQuality, "Near letter quality" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FastDraft, "Fast draft" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Immediate, "Immediately" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FileEnd, "After the file is processed" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_JobEnd, "After the job ends" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PrinterDefault, "Printer default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Font, "Font identifier" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Job, "Value specified in the job" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Priority, "Priority" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_NoMaximum, "No maximum" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CurrentUser, "Current user" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Names, "Names" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_All, "All" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_CurrentJob, "Current job" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Printers, "Printers" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_MSGWTG_INELIGIBLE, "The Reply to Message action cannot be selected when the status of the printer output is not Message waiting." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_NO_VIEWER, "The AFP Viewer was not found.  Make sure that this component is installed on the system." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_VIEWER_MEMORY, "There is not enough memory to start the AFP Viewer." }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_OPEN_TITLE, "Open Printer Output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.SUB_SFL_MENU_DESC, "Work with printer output" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedObject, "Object" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedObjectLib, "Library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedObjectType, "Object type" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedData, "Data" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_AFPCharacters, "AFP characters" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_DecimalFormat, "Decimal format" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_TableReferenceCharacter, "Table reference character" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_IPDSPassThrough, "IPDS pass-through" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserDefinedOptions, "Option" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_UserResourceLibrary, "User resource library" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.CWBSO_SFL_StapleOffsets, "Staple offsets" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_BottomEdge, "Bottom" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_RightEdge, "Right" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_LeftEdge, "Left" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Inline, "File data stream" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_InlineD, "Data stream / Device default" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_JobLibraryList, "Job library list" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_Search, "Search" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_File, "File value" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DataArea, "Data area" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_DataQueue, "Data queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_FileObject, "File" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_PSFConfiguration, "PSF configuration object" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_UserIndex, "User index" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_UserQueue, "User queue" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_UserSpace, "User space" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_240, "240" }, //$NON-NLS-1$
        { CwbMriKeys_ehnsomr1.IDS_300, "300" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the field directly, and ListResourceBundle turns its rows into the map that
        // getObject, getString and keySet use. That map is built lazily on the first lookup, after
        // which the array is not read again. Texts that look numeric, such as "1", "2", "4", "240"
        // and "300", are Strings like every other value here, so a caller that needs a number must
        // parse them. The SFLF_Sts_ texts end in a colon and a space, so a value appended directly
        // after one of them reads as a separate word. A key absent from every row falls through to
        // any parent bundle before getString throws MissingResourceException.
        return m_contents;
    }
}
