/*
 * Holds the text keys for the CwbmResource_cwbscsr bundle as 135 public static final String
 * fields, each produced by a separate AcsMriHelper.generateKey() call, and registers that bundle's
 * class name with AcsMriHelper from a trailing static block. All of this happens during class
 * initialization, which the first read of any field from other code triggers because none of the
 * initializers is a compile-time constant. The calls therefore run strictly top to bottom,
 * registration comes last, and the whole sequence runs once per class loader. Instances hold no
 * state.
 */
package com.ibm.iaccess.mri.reused;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.reused.bundles.CwbmResource_cwbscsr;

/**
 * The CwbMriKeys_cwbscsr represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbMriKeys_cwbscsr
{
    /**
     * Registers the CwbmResource_cwbscsr bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Only the bundle's fully qualified binary name, from getName on the class literal, is
        // passed, and taking the class literal does not initialize the bundle class. When invoked
        // from outside before this class is initialized, the call first triggers that
        // initialization. The static block then registers the name before this call's own pass
        // does.
        AcsMriHelper.registerBundle(CwbmResource_cwbscsr.class.getName());
    }

    /**
     * Nothing is stored per instance. The first new initializes the class, with the key generation
     * and registration that brings; later constructions have no effect beyond creating an empty
     * object.
     */
    public CwbMriKeys_cwbscsr()
    {
    }

    /**
     * Every generateKey call here takes no argument, so no field name reaches it; each field's key
     * is whatever its own call returns at its position in this sequence. Adding, removing or
     * reordering lines changes which call fills the fields after the change. If any call throws an
     * unchecked exception, class initialization fails with ExceptionInInitializerError, and later
     * uses of the class get NoClassDefFoundError.
     */
    public static final String IDS_Tumplex = AcsMriHelper.generateKey();
    public static final String IDS_NA = AcsMriHelper.generateKey();
    public static final String IDS_Draft = AcsMriHelper.generateKey();
    public static final String IDS_NLQ = AcsMriHelper.generateKey();
    public static final String IDS_CurProp = AcsMriHelper.generateKey();
    public static final String IDS_DocProp = AcsMriHelper.generateKey();
    public static final String IDS_Portrait = AcsMriHelper.generateKey();
    public static final String IDS_Landscape = AcsMriHelper.generateKey();
    public static final String IDS_Portrait180 = AcsMriHelper.generateKey();
    public static final String IDS_Landscape270 = AcsMriHelper.generateKey();
    /**
     * IDS_DRVSTRSTART, the ten IDS_Dr fields and the entries down to IDS_DRVSTREND are filled by
     * consecutive calls in this order. The keys are strings, so nothing here derives IDS_Dr5 from
     * IDS_Dr1 by an offset, and each one has to be read through its own field.
     */
    public static final String IDS_DRVSTRSTART = AcsMriHelper.generateKey();
    public static final String IDS_Dr1 = AcsMriHelper.generateKey();
    public static final String IDS_Dr2 = AcsMriHelper.generateKey();
    public static final String IDS_Dr3 = AcsMriHelper.generateKey();
    public static final String IDS_Dr4 = AcsMriHelper.generateKey();
    public static final String IDS_Dr5 = AcsMriHelper.generateKey();
    public static final String IDS_Dr6 = AcsMriHelper.generateKey();
    public static final String IDS_Dr7 = AcsMriHelper.generateKey();
    public static final String IDS_Dr8 = AcsMriHelper.generateKey();
    public static final String IDS_Dr9 = AcsMriHelper.generateKey();
    public static final String IDS_Dr10 = AcsMriHelper.generateKey();
    public static final String IDS_ManFeed = AcsMriHelper.generateKey();
    public static final String IDS_EnvFeed = AcsMriHelper.generateKey();
    public static final String IDS_ContFeed = AcsMriHelper.generateKey();
    public static final String IDS_NoTxtFound = AcsMriHelper.generateKey();
    public static final String IDP_NameRequired = AcsMriHelper.generateKey();
    public static final String IDP_UnexpectedErr = AcsMriHelper.generateKey();
    public static final String IDS_A2EProblem = AcsMriHelper.generateKey();
    public static final String IDP_DQPInfoErr = AcsMriHelper.generateKey();
    public static final String IDP_NoHostCP = AcsMriHelper.generateKey();
    public static final String IDS_DRVSTREND = AcsMriHelper.generateKey();
    /**
     * IDS_NumDrawers and the IDS_NumDrawer field further down differ by one letter but are two
     * distinct fields with separate calls, so swapping one for the other selects a different key.
     */
    public static final String IDS_NumDrawers = AcsMriHelper.generateKey();
    public static final String IDS_DefA2EPath = AcsMriHelper.generateKey();
    public static final String IDS_ABOUT_SCS_DRVR = AcsMriHelper.generateKey();
    public static final String IDS_ABOUT_DLG_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_RIGHTS_RESERVED = AcsMriHelper.generateKey();
    public static final String IDS_TITLE = AcsMriHelper.generateKey();
    public static final String IDS_VERSION = AcsMriHelper.generateKey();
    public static final String IDS_COPYRIGHT = AcsMriHelper.generateKey();
    public static final String IDS_LICENSE = AcsMriHelper.generateKey();
    public static final String IDS_TRADEMARK = AcsMriHelper.generateKey();
    public static final String IDS_COMPANY = AcsMriHelper.generateKey();
    public static final String IDS_Properties = AcsMriHelper.generateKey();
    public static final String IDS_PrintProperties = AcsMriHelper.generateKey();
    public static final String IDS_DefDocProperties = AcsMriHelper.generateKey();
    public static final String IDS_PaperSrc = AcsMriHelper.generateKey();
    public static final String IDS_DefPaperSrc = AcsMriHelper.generateKey();
    public static final String IDS_Copies = AcsMriHelper.generateKey();
    public static final String IDS_Orientation = AcsMriHelper.generateKey();
    public static final String IDS_DuplexMode = AcsMriHelper.generateKey();
    public static final String IDS_PrtQuality = AcsMriHelper.generateKey();
    public static final String IDS_A2EPath = AcsMriHelper.generateKey();
    public static final String IDS_DefFont = AcsMriHelper.generateKey();
    public static final String IDS_Simplex = AcsMriHelper.generateKey();
    public static final String IDS_Duplex = AcsMriHelper.generateKey();
    public static final String IDS_UserTable = AcsMriHelper.generateKey();
    /**
     * The numbers in IDS_English500 and IDS_English37 are part of the names only; they are not
     * passed to generateKey and carry no value the code reads.
     */
    public static final String IDS_English500 = AcsMriHelper.generateKey();
    public static final String IDS_English37 = AcsMriHelper.generateKey();
    public static final String IDS_Value = AcsMriHelper.generateKey();
    public static final String IDP_DltStdFormMsg = AcsMriHelper.generateKey();
    public static final String IDP_DltStdForm = AcsMriHelper.generateKey();
    public static final String IDP_NewFormNameMsg = AcsMriHelper.generateKey();
    public static final String IDP_NewFormName = AcsMriHelper.generateKey();
    public static final String IDP_BadXTblMsg = AcsMriHelper.generateKey();
    public static final String IDP_BadXTbl = AcsMriHelper.generateKey();
    public static final String IDP_BadXTblPathMsg = AcsMriHelper.generateKey();
    public static final String IDP_BadXTblPath = AcsMriHelper.generateKey();
    public static final String IDP_DuplicateNames = AcsMriHelper.generateKey();
    public static final String IDS_DP = AcsMriHelper.generateKey();
    public static final String IDS_DPText = AcsMriHelper.generateKey();
    public static final String IDS_WP = AcsMriHelper.generateKey();
    public static final String IDS_TblFilter = AcsMriHelper.generateKey();
    public static final String IDS_Open = AcsMriHelper.generateKey();
    public static final String IDS_PropFor = AcsMriHelper.generateKey();
    public static final String IDP_DQPMemErr = AcsMriHelper.generateKey();
    public static final String IDP_DQPDevmErr = AcsMriHelper.generateKey();
    public static final String IDP_DQPFormErr = AcsMriHelper.generateKey();
    public static final String IDP_DQPDuplexErr = AcsMriHelper.generateKey();
    public static final String IDP_DQPOrientErr = AcsMriHelper.generateKey();
    public static final String IDP_DQPDevNameErr = AcsMriHelper.generateKey();
    public static final String IDP_DQPDefSrcErr = AcsMriHelper.generateKey();
    public static final String IDP_DQPCopyErr = AcsMriHelper.generateKey();
    public static final String IDP_DQPCollateErr = AcsMriHelper.generateKey();
    public static final String IDP_DimenError = AcsMriHelper.generateKey();
    public static final String IDP_Incorrect = AcsMriHelper.generateKey();
    public static final String IDS_Collate = AcsMriHelper.generateKey();
    /**
     * IDS_Yes, IDS_No, IDS_On and IDS_Off each come from their own call; nothing in this class
     * makes them equal to the yes and no fields declared in the other key classes of this package.
     */
    public static final String IDS_Yes = AcsMriHelper.generateKey();
    public static final String IDS_No = AcsMriHelper.generateKey();
    public static final String IDS_On = AcsMriHelper.generateKey();
    public static final String IDS_Off = AcsMriHelper.generateKey();
    public static final String IDS_STConvPath = AcsMriHelper.generateKey();
    public static final String IDS_OK = AcsMriHelper.generateKey();
    public static final String IDS_ContCheck = AcsMriHelper.generateKey();
    public static final String IDS_CutCheck = AcsMriHelper.generateKey();
    public static final String IDS_ManCheck = AcsMriHelper.generateKey();
    public static final String IDS_EnvCheck = AcsMriHelper.generateKey();
    public static final String IDS_NumDrawer = AcsMriHelper.generateKey();
    public static final String IDS_MngForms = AcsMriHelper.generateKey();
    public static final String IDS_Undo = AcsMriHelper.generateKey();
    public static final String IDS_About = AcsMriHelper.generateKey();
    public static final String IDS_AddForm = AcsMriHelper.generateKey();
    public static final String IDS_DelForm = AcsMriHelper.generateKey();
    public static final String IDS_TopClip = AcsMriHelper.generateKey();
    public static final String IDS_LeftClip = AcsMriHelper.generateKey();
    public static final String IDS_RightClip = AcsMriHelper.generateKey();
    public static final String IDS_BottomClip = AcsMriHelper.generateKey();
    public static final String IDS_Height = AcsMriHelper.generateKey();
    public static final String IDS_Width = AcsMriHelper.generateKey();
    public static final String IDS_Units = AcsMriHelper.generateKey();
    public static final String IDS_Dimen = AcsMriHelper.generateKey();
    public static final String IDS_Millim = AcsMriHelper.generateKey();
    public static final String IDS_Inches = AcsMriHelper.generateKey();
    public static final String IDS_Cancel = AcsMriHelper.generateKey();
    public static final String IDS_FormName = AcsMriHelper.generateKey();
    public static final String IDS_FormList = AcsMriHelper.generateKey();
    public static final String IDS_Help = AcsMriHelper.generateKey();
    public static final String IDS_NumCopies = AcsMriHelper.generateKey();
    public static final String IDS_FontInfo = AcsMriHelper.generateKey();
    public static final String IDS_PaperSize = AcsMriHelper.generateKey();
    public static final String IDS_PaperSource = AcsMriHelper.generateKey();
    public static final String IDS_WhatsThis = AcsMriHelper.generateKey();
    public static final String IDS_ChangeStr = AcsMriHelper.generateKey();
    public static final String IDS_NetPTitle = AcsMriHelper.generateKey();
    public static final String IDS_NetDTitle = AcsMriHelper.generateKey();
    public static final String IDS_NoAssignment = AcsMriHelper.generateKey();
    public static final String IDS_InstallableOptions = AcsMriHelper.generateKey();
    public static final String IDS_InternalCodePage = AcsMriHelper.generateKey();
    public static final String IDS_Installed = AcsMriHelper.generateKey();
    public static final String IDS_NotInstalled = AcsMriHelper.generateKey();
    public static final String IDS_AutoSelected = AcsMriHelper.generateKey();
    public static final String IDP_PaperSourceInstalled = AcsMriHelper.generateKey();
    public static final String IDS_DrawFormTray = AcsMriHelper.generateKey();
    public static final String IDS_Font = AcsMriHelper.generateKey();
    public static final String IDS_FormToTray = AcsMriHelper.generateKey();
    /**
     * The static block is the last initializer in the source, so every field down to this one is
     * assigned before registration runs. A static field declared below the block would be assigned
     * only after registerBundle had returned.
     */
    public static final String IDS_Collated = AcsMriHelper.generateKey();

    // Registration runs after every key above has been generated.
    static
    {
        // The JVM executes this block once per class loader, under its class initialization lock.
        // A thread that touches the class while another is initializing it waits, so no reader
        // sees the bundle registered before all 135 keys are set, or a key still unassigned.
        registerBundle();
    }
}
