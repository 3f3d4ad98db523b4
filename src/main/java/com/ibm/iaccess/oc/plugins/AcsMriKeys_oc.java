/*
 * Declares the message keys of the console code as string constants. Each constant is filled by a
 * generateKey call while the class initializes, in declaration order. The static block at the end
 * then registers the resource bundle, so the first use of any key also registers its texts. The
 * partition-state constants are fixed literals, not generated keys.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;

/**
 * The AcsMriKeys_oc represents a set of keys for text messages.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsMriKeys_oc
{
    /**
     * Registers the AcsmResource_oc bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        // Passes the bundle class's name to the helper for registration.
        AcsMriHelper.registerBundle(AcsmResource_oc.class.getName());
    }

    /**
     * Has no state; every member is static.
     */
    public AcsMriKeys_oc()
    {
    }

    /**
     * Each constant's value comes from one generateKey call at class initialization, made in the
     * order the lines are written.
     */
    public static final String DSTUID_LABEL = AcsMriHelper.generateKey();
    public static final String DSTPWD_LABEL = AcsMriHelper.generateKey();
    public static final String DSTCURPWD_LABEL = AcsMriHelper.generateKey();
    public static final String DSTNEWPWD_LABEL = AcsMriHelper.generateKey();
    public static final String DSTCONFPWD_LABEL = AcsMriHelper.generateKey();
    public static final String SIGNON_DLG_TITLE = AcsMriHelper.generateKey();
    public static final String CHGPWD_DLG_TITLE = AcsMriHelper.generateKey();
    public static final String VCP_TITLE = AcsMriHelper.generateKey();
    public static final String VCP_CONNSTAT_TRYING = AcsMriHelper.generateKey();
    public static final String VCP_SRC_TITLE = AcsMriHelper.generateKey();
    public static final String VCP_IPL_MODE_LABEL = AcsMriHelper.generateKey();
    public static final String VCP_IPL_MODE_UNKNOWN = AcsMriHelper.generateKey();
    public static final String VCP_IPL_MODE_SECURE = AcsMriHelper.generateKey();
    public static final String VCP_IPL_MODE_MANUAL = AcsMriHelper.generateKey();
    public static final String VCP_IPL_MODE_NORMAL = AcsMriHelper.generateKey();
    public static final String VCP_IPL_MODE_AUTO = AcsMriHelper.generateKey();
    public static final String VCP_IPL_TYPE_LABEL = AcsMriHelper.generateKey();
    public static final String VCP_CONNECTED_LABEL = AcsMriHelper.generateKey();
    public static final String VCP_GO_BUTTON = AcsMriHelper.generateKey();
    public static final String VCP_CHANGE_BUTTON = AcsMriHelper.generateKey();
    public static final String VCP_ATTENTION = AcsMriHelper.generateKey();
    public static final String VCP_MACH_TYPE_LABEL = AcsMriHelper.generateKey();
    public static final String VCP_MACH_MODEL_LABEL = AcsMriHelper.generateKey();
    public static final String SERIALNUM_LABEL = AcsMriHelper.generateKey();
    public static final String PARTITIONID_LABEL = AcsMriHelper.generateKey();
    public static final String PARTSTATE_LABEL = AcsMriHelper.generateKey();
    public static final String POWEROFF = AcsMriHelper.generateKey();
    public static final String IPLMODEA = AcsMriHelper.generateKey();
    public static final String IPLMODEB = AcsMriHelper.generateKey();
    public static final String IPLMODEC = AcsMriHelper.generateKey();
    public static final String IPLMODED = AcsMriHelper.generateKey();
    public static final String SETIPLKEYNORMAL = AcsMriHelper.generateKey();
    public static final String SETIPLKEYMANUAL = AcsMriHelper.generateKey();
    public static final String IPLRESTART = AcsMriHelper.generateKey();
    public static final String POWERDOWNIMMED = AcsMriHelper.generateKey();
    public static final String FORCEDST = AcsMriHelper.generateKey();
    public static final String FORCEMSD = AcsMriHelper.generateKey();
    public static final String RETRYMSDIPL = AcsMriHelper.generateKey();
    public static final String DISABLEREMSUPT = AcsMriHelper.generateKey();
    public static final String ENABLEREMSUPT = AcsMriHelper.generateKey();
    public static final String IOPRESTART = AcsMriHelper.generateKey();
    public static final String POWEROFFDOMAIN = AcsMriHelper.generateKey();
    public static final String POWERONDOMAIN = AcsMriHelper.generateKey();
    public static final String VIEW_OS_VER = AcsMriHelper.generateKey();
    public static final String POWERONACTIVATE = AcsMriHelper.generateKey();
    public static final String POWEROFF_CONFIRM = AcsMriHelper.generateKey();
    public static final String IPLRESTART_CONFIRM = AcsMriHelper.generateKey();
    public static final String POWERDOWNIMMED_CONFIRM = AcsMriHelper.generateKey();
    public static final String FORCEMSD_CONFIRM = AcsMriHelper.generateKey();
    public static final String POWEROFFDOMAIN_CONFIRM = AcsMriHelper.generateKey();
    public static final String POWERONDOMAIN_CONFIRM = AcsMriHelper.generateKey();
    public static final String CONSOLESERVICEFUNCTION = AcsMriHelper.generateKey();
    /**
     * Title, page explanations and field labels of the service address wizard; SERVICENAME_LABEL
     * labels its host name field.
     */
    public static final String CONFIGURECONSOLE_TITLE = AcsMriHelper.generateKey();
    public static final String PANELHOSTNAME_EXPLAIN = AcsMriHelper.generateKey();
    public static final String SERVICENAME_LABEL = AcsMriHelper.generateKey();
    public static final String SERVICEADDR_LABEL = AcsMriHelper.generateKey();
    public static final String PANELDETAILS_EXPLAIN = AcsMriHelper.generateKey();
    public static final String SERVICE_NETMASK_LABEL = AcsMriHelper.generateKey();
    public static final String SERVICE_GATEWAY_LABEL = AcsMriHelper.generateKey();
    /**
     * PANELSUCCESSFULOLD_EXPLAIN is shown on the wizard's last page and PANELWAITING_EXPLAIN on
     * the page that sends the configuration.
     */
    public static final String PANELSUCCESSFULOLD_EXPLAIN = AcsMriHelper.generateKey();
    public static final String PANELWAITING_EXPLAIN = AcsMriHelper.generateKey();
    public static final String DISCOVERY_MENU = AcsMriHelper.generateKey();
    public static final String DISCOVERNOW_ITEM = AcsMriHelper.generateKey();
    public static final String SYSTEM_MENU = AcsMriHelper.generateKey();
    public static final String CONFIGURE_ITEM = AcsMriHelper.generateKey();
    public static final String PROBEINFO_ITEM = AcsMriHelper.generateKey();
    public static final String SAVE_ITEM = AcsMriHelper.generateKey();
    public static final String CONSOLELOCATOR_TITLE = AcsMriHelper.generateKey();
    public static final String SEARCH_BUTTON = AcsMriHelper.generateKey();
    public static final String CONFIGURE_BUTTON = AcsMriHelper.generateKey();
    public static final String CLOSE_BUTTON = AcsMriHelper.generateKey();
    public static final String DISCOVERYSTATUS_TEXT = AcsMriHelper.generateKey();
    public static final String STATUSLISTENING = AcsMriHelper.generateKey();
    public static final String STATUSNOTLISTENING = AcsMriHelper.generateKey();
    /**
     * The save dialog formats DISCOVERSAVESYS_TITLE with the system's text and NEWCONFIG_RADIO
     * with its address, so each of these texts takes one format argument.
     */
    public static final String DISCOVERSAVESYS_TITLE = AcsMriHelper.generateKey();
    /**
     * Title of the save dialog's option group; EXISTINGCONFIG_RADIO labels its second radio
     * button.
     */
    public static final String OPTIONS_GROUPTITLE = AcsMriHelper.generateKey();
    public static final String NEWCONFIG_RADIO = AcsMriHelper.generateKey();
    public static final String EXISTINGCONFIG_RADIO = AcsMriHelper.generateKey();
    /**
     * Origin texts shown through DISCOVERY_SOURCE.toString, one per enum constant and in the same
     * order.
     */
    public static final String FROM_BROADCAST = AcsMriHelper.generateKey();
    public static final String FROM_DISCOVERY = AcsMriHelper.generateKey();
    public static final String FROM_TCP_SCAN = AcsMriHelper.generateKey();
    public static final String FROM_EXISTING = AcsMriHelper.generateKey();
    public static final String FROM_MANUAL = AcsMriHelper.generateKey();
    public static final String MSG_PARTITION_ID_NOT_SPECIFIED = AcsMriHelper.generateKey();
    /**
     * Together with MSG_SUBNET_NOT_SPECIFIED and the two invalid-value keys below, shown as errors
     * by the wizard's detail check, which wraps each in an error AcsMessage.
     */
    public static final String MSG_GATEWAY_NOT_SPECIFIED = AcsMriHelper.generateKey();
    public static final String MSG_SUBNET_NOT_SPECIFIED = AcsMriHelper.generateKey();
    public static final String MSG_INVALID_USER = AcsMriHelper.generateKey();
    public static final String MSG_USER_NOT_AUTHORIZED = AcsMriHelper.generateKey();
    public static final String OPCON_NAME = AcsMriHelper.generateKey();
    public static final String INQMSG_NO_SYS_SAVED_WINCLOSING = AcsMriHelper.generateKey();
    public static final String MSG_GATEWAY_SPECIFIED_INVALID = AcsMriHelper.generateKey();
    public static final String MSG_SUBNET_SPECIFIED_INVALID = AcsMriHelper.generateKey();
    public static final String MSG_PW_LONGERTHAN_8 = AcsMriHelper.generateKey();
    public static final String CONNECTING_ELLIPSIS = AcsMriHelper.generateKey();
    public static final String MSG_CONNECTING_PLEASEWAIT = AcsMriHelper.generateKey();
    public static final String EMMA_INACTIVE = AcsMriHelper.generateKey();
    public static final String AWAITING_EMMA = AcsMriHelper.generateKey();
    public static final String EMMA_CONNECTED = AcsMriHelper.generateKey();
    public static final String EMMA_CONNECT_ENDED = AcsMriHelper.generateKey();
    public static final String EMMA_CONNECT_INACTIVE = AcsMriHelper.generateKey();
    public static final String EMMA_CONNECT_FAILED = AcsMriHelper.generateKey();
    public static final String EMMA_CONNECT_SUCCESS = AcsMriHelper.generateKey();
    public static final String EMMA_RECONNECTING = AcsMriHelper.generateKey();
    public static final String EMMA_CONNECT_ACTIVE = AcsMriHelper.generateKey();
    public static final String EMMA_TN5250_NEGOTIATE = AcsMriHelper.generateKey();
    /**
     * Column headers, read in this order by AcsOpconSystem.getColumnNames to match the row's
     * column indexes.
     */
    public static final String SYSTEMID_COLUMN = AcsMriHelper.generateKey();
    public static final String SERVICENAME_COLUMN = AcsMriHelper.generateKey();
    public static final String SERIALNO_COLUMN = AcsMriHelper.generateKey();
    public static final String PARTITIONNO_COLUMN = AcsMriHelper.generateKey();
    public static final String CONFIG_COLUMN = AcsMriHelper.generateKey();
    public static final String ORIGIN_COLUMN = AcsMriHelper.generateKey();
    public static final String VCP_FUNCTIONS = AcsMriHelper.generateKey();
    public static final String SRC_DATE_FMT = AcsMriHelper.generateKey();
    public static final String SRC_DATELIST_FMT = AcsMriHelper.generateKey();
    public static final String DISCOVERY_MANAGER_NAME = AcsMriHelper.generateKey();
    public static final String DISCOVERY_MANAGER_DESC = AcsMriHelper.generateKey();
    public static final String TCP_DISCOVERY_NAME = AcsMriHelper.generateKey();
    public static final String TCP_DISCOVERY_DESC = AcsMriHelper.generateKey();
    public static final String IBMI_LOCATOR = AcsMriHelper.generateKey();
    public static final String CONSOLE_BUTTON = AcsMriHelper.generateKey();
    public static final String CPANEL_BUTTON = AcsMriHelper.generateKey();
    public static final String FILTER_LABEL = AcsMriHelper.generateKey();
    public static final String NEAR_LABEL = AcsMriHelper.generateKey();
    public static final String DETAILS_NAME_FMT = AcsMriHelper.generateKey();
    public static final String DETAILS_ADDR_FMT = AcsMriHelper.generateKey();
    public static final String NO_DATA_STR = AcsMriHelper.generateKey();
    public static final String CONTOOLBAR_FMT = AcsMriHelper.generateKey();
    public static final String SHOWING_N_OF_M = AcsMriHelper.generateKey();
    public static final String MATCHING_LITERALS = AcsMriHelper.generateKey();
    // The partition state keys are the state texts the HMC returns; AcsHMCOperative compares them.
    public static final String PART_STATE_OFF = "Not Activated"; //$NON-NLS-1$
    public static final String PART_STATE_PWR_ON = "Starting"; //$NON-NLS-1$
    public static final String PART_STATE_ON = "Running"; //$NON-NLS-1$
    public static final String PART_STATE_PWR_OFF = "Shutting Down"; //$NON-NLS-1$
    public static final String PART_STATE_FAILED = "Error"; //$NON-NLS-1$
    public static final String PART_STATE_FW_PROMPT = "Open Firmware"; //$NON-NLS-1$
    public static final String PART_STATE_NOT_AVAIL = "Not Available"; //$NON-NLS-1$
    public static final String PART_STATE_ACTIVE_MIG = "Migrating - Running"; //$NON-NLS-1$
    public static final String PART_STATE_INACTIVE_MIG = "Migrating - Not Activated"; //$NON-NLS-1$
    public static final String PART_STATE_HIBERNATED_MIG = "Migrating - Suspended"; //$NON-NLS-1$
    public static final String PART_STATE_HW_DISC = "Hardware Discovery"; //$NON-NLS-1$
    public static final String PART_STATE_SUSPENDED = "Suspended"; //$NON-NLS-1$
    public static final String PART_STATE_HIBERNATING = "Suspending"; //$NON-NLS-1$
    public static final String PART_STATE_RESUMING = "Resuming"; //$NON-NLS-1$

    // Registration runs after every key above has been generated.
    static
    {
        // The first use of any key initializes the class and so registers the bundle;
        // registerBundle can also be called directly.
        registerBundle();
    }
}
