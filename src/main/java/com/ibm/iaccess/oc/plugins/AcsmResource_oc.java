/*
 * Supplies the base English display texts for the AcsMriKeys_oc keys through Java's
 * ListResourceBundle mechanism. The m_contents table pairs each key with its text, and getContents
 * hands that table to ListResourceBundle, which builds its key lookup from it. Values use three
 * placeholder styles: positional Formatter specifiers such as %1$s, %1$d or %1$tc, MessageFormat
 * slots such as {0}, and $SYSNAME$ tokens. A translated bundle must keep the same style and
 * argument positions for each key. For example, DETAILS_ADDR_FMT uses %1$s, %3$s, %4$d and %5$s
 * but skips %2$s, so it takes the same five arguments as DETAILS_NAME_FMT.
 */
package com.ibm.iaccess.oc.plugins;

import com.ibm.iaccess.Copyright;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_oc keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_oc extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_oc.DSTUID_LABEL, "Service tools user:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DSTPWD_LABEL, "Password:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DSTCURPWD_LABEL, "Current password:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DSTNEWPWD_LABEL, "New password:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DSTCONFPWD_LABEL, "Confirm password:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SIGNON_DLG_TITLE, "Signon to %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CHGPWD_DLG_TITLE, "Change Service Tools User Password for %1$s " }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_TITLE, "Virtual Control Panel for %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_CONNSTAT_TRYING, "Trying..." }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_SRC_TITLE, "System Reference Codes" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_IPL_MODE_LABEL, "IPL mode:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_IPL_MODE_UNKNOWN, "Unknown" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_IPL_MODE_SECURE, "Secure" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_IPL_MODE_MANUAL, "Manual" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_IPL_MODE_NORMAL, "Normal" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_IPL_MODE_AUTO, "Automatic" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_IPL_TYPE_LABEL, "IPL type:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_CONNECTED_LABEL, "Connected:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_GO_BUTTON, "Go" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_CHANGE_BUTTON, "Cha&nge" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_ATTENTION, "Attention!!" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_MACH_TYPE_LABEL, "Machine type:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_MACH_MODEL_LABEL, "Model:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SERIALNUM_LABEL, "Serial number:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PARTITIONID_LABEL, "Partition ID" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PARTSTATE_LABEL, "Partition state:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWEROFF, "Power Off" }, //$NON-NLS-1$
        { AcsMriKeys_oc.IPLMODEA, "Set IPL Side to 'A'" }, //$NON-NLS-1$
        { AcsMriKeys_oc.IPLMODEB, "Set IPL Side to 'B'" }, //$NON-NLS-1$
        { AcsMriKeys_oc.IPLMODEC, "Set IPL Side to 'C'" }, //$NON-NLS-1$
        { AcsMriKeys_oc.IPLMODED, "Set IPL Side to 'D'" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SETIPLKEYNORMAL, "Set IPL Mode to 'Normal'" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SETIPLKEYMANUAL, "Set IPL Mode to 'Manual'" }, //$NON-NLS-1$
        { AcsMriKeys_oc.IPLRESTART, "Restart Immediately (function 3)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWERDOWNIMMED, "Power Down Immediately (function 8)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.FORCEDST, "Activate DST (function 21)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.FORCEMSD, "Restart After Starting a Dump (function 22)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.RETRYMSDIPL, "Retry Partition Dump (function 34)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DISABLEREMSUPT, "Disable Remote Support (function 65)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.ENABLEREMSUPT, "Enable Remote Support (function 66)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.IOPRESTART, "Reset/Reload Disk Unit I/O Processor (function 67)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWEROFFDOMAIN, "Power Off Domain (function 68)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWERONDOMAIN, "Power On Domain (function 69)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VIEW_OS_VER, "View Operating System Version" }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWERONACTIVATE, "Power On (Activate)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWEROFF_CONFIRM, "This powers off the system. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.IPLRESTART_CONFIRM, "This restarts the system. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWERDOWNIMMED_CONFIRM, "This powers off the system immediately. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.FORCEMSD_CONFIRM, "This forces a dump of main storage. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWEROFFDOMAIN_CONFIRM, "This powers off the domain for concurrent maintenance. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.POWERONDOMAIN_CONFIRM, "This powers on the domain for concurrent maintenance. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONSOLESERVICEFUNCTION, "Run Console Service Function (65+21)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONFIGURECONSOLE_TITLE, "Configure $SYSNAME$ Console" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PANELHOSTNAME_EXPLAIN, "To configure a console connection, you must specify the service host name for $SYSNAME$. If the connection has never been assigned or configured, assign the name and network data in this wizard.\n\n For an existing configuration, the existing service host name must match the value defined in Dedicated Service Tools (DST). You can find the service host name in DST on the 'Configure Service Tools Adapter' display.\n\nNote: The service host name is the name that identifies the card used for the console. It is not necessarily the TCP/IP address of an existing configuration on $SYSNAME$ or the name of the client.\n\nEnter the service host name or the IP address of the system. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.SERVICENAME_LABEL, "Service host name:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SERVICEADDR_LABEL, "Service TCP/IP address:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PANELDETAILS_EXPLAIN, "Enter or verify the service TCP/IP information. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.SERVICE_NETMASK_LABEL, "Service subnet mask:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SERVICE_GATEWAY_LABEL, "Service gateway address:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PANELSUCCESSFULOLD_EXPLAIN, "The service TCP/IP information for $SYSNAME$ was configured successfully. \n\nWhen you click 'Finish', you are asked to save this configuration. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.PANELWAITING_EXPLAIN, "Trying to exchange data with the system and check its configuration. Please wait..." }, //$NON-NLS-1$
        { AcsMriKeys_oc.DISCOVERY_MENU, "Discovery" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DISCOVERNOW_ITEM, "Discover Now" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SYSTEM_MENU, "System" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONFIGURE_ITEM, "Configure..." }, //$NON-NLS-1$
        { AcsMriKeys_oc.PROBEINFO_ITEM, "Probe for Information..." }, //$NON-NLS-1$
        { AcsMriKeys_oc.SAVE_ITEM, "Save..." }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONSOLELOCATOR_TITLE, "Console Locator" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SEARCH_BUTTON, "Search" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONFIGURE_BUTTON, "Configure" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CLOSE_BUTTON, "Close" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DISCOVERYSTATUS_TEXT, "Systems found: %1$d \t Packets received: %2$d (%3$s)" }, //$NON-NLS-1$
        { AcsMriKeys_oc.STATUSLISTENING, "Currently listening" }, //$NON-NLS-1$
        { AcsMriKeys_oc.STATUSNOTLISTENING, "Not listening" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DISCOVERSAVESYS_TITLE, "Save System %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_oc.OPTIONS_GROUPTITLE, "Options" }, //$NON-NLS-1$
        { AcsMriKeys_oc.NEWCONFIG_RADIO, "Save in new configuration 'STS=%1$s'" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EXISTINGCONFIG_RADIO, "Save in existing configuration: " }, //$NON-NLS-1$
        { AcsMriKeys_oc.FROM_BROADCAST, "Configuration broadcast" }, //$NON-NLS-1$
        { AcsMriKeys_oc.FROM_DISCOVERY, "Solicited discovery" }, //$NON-NLS-1$
        { AcsMriKeys_oc.FROM_TCP_SCAN, "TCP range search" }, //$NON-NLS-1$
        { AcsMriKeys_oc.FROM_EXISTING, "Existing configuration" }, //$NON-NLS-1$
        { AcsMriKeys_oc.FROM_MANUAL, "Manual configuration" }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_PARTITION_ID_NOT_SPECIFIED, "MSGOC0003 - The partition ID is not specified." }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_GATEWAY_NOT_SPECIFIED, "MSGOC0002 - The default gateway is not specified. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_SUBNET_NOT_SPECIFIED, "MSGOC0001 - The subnet mask is not specified. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_INVALID_USER, "MSGOC0004 - User {0} is not valid. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_USER_NOT_AUTHORIZED, "MSGOC0005 - User {0} is not authorized. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.OPCON_NAME, "Operations Console" }, //$NON-NLS-1$
        { AcsMriKeys_oc.INQMSG_NO_SYS_SAVED_WINCLOSING, "No systems have been configured. Are you sure you want to close this window?" }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_GATEWAY_SPECIFIED_INVALID, "MSGOC0006 - The specified gateway address is not valid. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_SUBNET_SPECIFIED_INVALID, "MSGOC0007 - The specified subnet mask is not valid. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_PW_LONGERTHAN_8, "MSGOC0007 - The password cannot be longer than 8 characters. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONNECTING_ELLIPSIS, "Connecting..." }, //$NON-NLS-1$
        { AcsMriKeys_oc.MSG_CONNECTING_PLEASEWAIT, "Please wait while the connection to the system is established. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_INACTIVE, "Inactive" }, //$NON-NLS-1$
        { AcsMriKeys_oc.AWAITING_EMMA, "Waiting for emulator" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_CONNECTED, "Emulator connected" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_CONNECT_ENDED, "Connection ended" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_CONNECT_INACTIVE, "Disconnected and inactive" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_CONNECT_FAILED, "Connection failed" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_CONNECT_SUCCESS, "Connected" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_RECONNECTING, "Reconnecting" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_CONNECT_ACTIVE, "Connection active" }, //$NON-NLS-1$
        { AcsMriKeys_oc.EMMA_TN5250_NEGOTIATE, "Telnet negotiation in progress" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SYSTEMID_COLUMN, "System ID" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SERVICENAME_COLUMN, "Service Host Name" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SERIALNO_COLUMN, "Serial Number" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PARTITIONNO_COLUMN, "Partition" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONFIG_COLUMN, "Associated System" }, //$NON-NLS-1$
        { AcsMriKeys_oc.ORIGIN_COLUMN, "Origin" }, //$NON-NLS-1$
        { AcsMriKeys_oc.VCP_FUNCTIONS, "Virtual Control Panel Functions" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SRC_DATE_FMT, "%1$tc" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SRC_DATELIST_FMT, "%1$tc %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DISCOVERY_MANAGER_NAME, "Discovery Manager" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DISCOVERY_MANAGER_DESC, "Discovers nearby systems" }, //$NON-NLS-1$
        { AcsMriKeys_oc.TCP_DISCOVERY_NAME, "Console TCP Discovery" }, //$NON-NLS-1$
        { AcsMriKeys_oc.TCP_DISCOVERY_DESC, "Searches for $SYSNAME$ service addresses" }, //$NON-NLS-1$
        { AcsMriKeys_oc.IBMI_LOCATOR, "$SYSNAME$ Locator" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONSOLE_BUTTON, "Console" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CPANEL_BUTTON, "Control Panel" }, //$NON-NLS-1$
        { AcsMriKeys_oc.FILTER_LABEL, "Filter:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.NEAR_LABEL, "Near:" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DETAILS_NAME_FMT, "%1$s (%2$s) %3$s:%4$d %5$s" }, //$NON-NLS-1$
        { AcsMriKeys_oc.DETAILS_ADDR_FMT, "%1$s %3$s:%4$d %5$s" }, //$NON-NLS-1$
        { AcsMriKeys_oc.NO_DATA_STR, "--------" }, //$NON-NLS-1$
        { AcsMriKeys_oc.CONTOOLBAR_FMT, "%1$s %2$s %3$s %4$s %5$s %6$s %7$s %8$s %9$s %10$s %11$s %12$s %13$s %14$d %15$s" }, //$NON-NLS-1$
        { AcsMriKeys_oc.SHOWING_N_OF_M, "Showing %1$d of %2$d" }, //$NON-NLS-1$
        { AcsMriKeys_oc.MATCHING_LITERALS, ", matching literals. " }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_OFF, "Not Activated" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_PWR_ON, "Starting" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_ON, "Running" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_PWR_OFF, "Shutting Down" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_FAILED, "Error" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_FW_PROMPT, "Open Firmware" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_NOT_AVAIL, "Not Available" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_ACTIVE_MIG, "Migrating - Running" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_INACTIVE_MIG, "Migrating - Not Activated" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_HIBERNATED_MIG, "Migrating - Suspended" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_HW_DISC, "Hardware Discovery" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_SUSPENDED, "Suspended" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_HIBERNATING, "Suspending" }, //$NON-NLS-1$
        { AcsMriKeys_oc.PART_STATE_RESUMING, "Resuming" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // The array itself is returned, not a copy. ListResourceBundle reads it into its own key
        // map on the first lookup, so later changes to m_contents are not seen by that bundle
        // instance. A null key or value in any row makes that loading step throw a
        // NullPointerException.
        return m_contents;
    }
}
