/*
 * Supplies the English display text for an Operations Console user interface as a Java resource
 * bundle. A fixed two-column table pairs each key constant from CwbMriKeys_cwbopaoc with its
 * message, label or prompt. ListResourceBundle calls getContents when it first needs its lookup
 * data, copies the pairs into its own table, and then answers getString and getObject for any key
 * from that table. The array is the only state; it is built when the bundle object is created, and
 * this class never changes it afterwards.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbopaoc;

import java.util.ListResourceBundle;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class CwbmResource_cwbopaoc extends ListResourceBundle
{

    /**
     * Each row is one {key, value} pair, and neither part may be null, because ListResourceBundle
     * rejects null keys or values when it loads the table. Row order does not affect lookup, and a
     * key listed twice would keep only the later value. In the source, "\\n" is stored as a
     * backslash followed by the letter n, not as a line break, so strings such as the ID_MENU_
     * entries contain that two-character separator between a sentence and a short label.
     * Placeholders such as %1$s use java.util.Formatter positional syntax; for example,
     * String.format on the IDS_PANEL_TITLE text with "SYS1" and "2" gives "Remote Control Panel -
     * SYS1 Partition 2".
     */
    private final Object m_contents[][] = {

                {CwbMriKeys_cwbopaoc.IDS_COMPLETE,               "Complete"},
                {CwbMriKeys_cwbopaoc.IDS_WELCOME,               "Welcome"},


              {CwbMriKeys_cwbopaoc.IDS_CONFIGURATION_COL,                "Configuration"},
              {CwbMriKeys_cwbopaoc.ID_MENU_CPANEL,        "Displays the remote control panel for the selected connection.\\nRemote Control Panel"},
              {CwbMriKeys_cwbopaoc.ID_MENU_MESSAGES,        "Display messages."},
              {CwbMriKeys_cwbopaoc.IDS_YES,                "Yes"},
              {CwbMriKeys_cwbopaoc.IDS_NO,                 "No"},
              {CwbMriKeys_cwbopaoc.IDS_ANY_MSG,             "%1$s"},
              {CwbMriKeys_cwbopaoc.IDS_INPUT_FIELD_NOT_VALID,  "Input field %1$s has data that is not valid.\\nPlease enter valid data for this field."},
              {CwbMriKeys_cwbopaoc.IDR_MAINFRAME,          "IBM i Operations Console"},
              {CwbMriKeys_cwbopaoc.ID_MENU_CONNECT,        "Connects to the selected Operations Console connection.\\nConnect"},
              {CwbMriKeys_cwbopaoc.ID_MENU_DISCONNECT,        "Disconnects from the selected Operations Console connection.\\nDisconnect"},
              {CwbMriKeys_cwbopaoc.ID_MENU_CONSOLE,                "Displays the system console for the selected connection.\\nConsole"},
              {CwbMriKeys_cwbopaoc.ID_MENU_CONFIGURE_NEW,   "Configure a new Operations Console connection.\\nNew"},
              {CwbMriKeys_cwbopaoc.ID_MENU_DISCOVER,                "Locate nearby systems.\\nDiscover"},
              {CwbMriKeys_cwbopaoc.ID_MENU_PROPERTIES,        "Change the configuration of an Operations Console connection.\\nProperties"},
              {CwbMriKeys_cwbopaoc.ID_MENU_DELETE,                "Deletes the selected connection.\\nDelete"},
              {CwbMriKeys_cwbopaoc.IDR_HIDECOL_H,   "Hide this column"},
              {CwbMriKeys_cwbopaoc.ID_APP_EXIT,                 "Exit IBM i Operations Console"},
              {CwbMriKeys_cwbopaoc.ID_HELP,                     "Display Help"},
              {CwbMriKeys_cwbopaoc.IDP_SOCKETS_INIT_FAILED,               "Windows sockets initialization failed."},
              {CwbMriKeys_cwbopaoc.IDS_COMM_ERROR_CONNECTING,             "Communication error validating the connection to %1$s\\nError code: %2$s"},
              {CwbMriKeys_cwbopaoc.IDS_TERM_NEXT_CONNECT,              "The values set through the Properties dialog will not be set until the next connection."},
              {CwbMriKeys_cwbopaoc.IDS_PW_INVALID,                  "The password entered is not valid.\\nPlease enter a valid password."},
              {CwbMriKeys_cwbopaoc.IDS_RCP,                      "Control panel"},
              {CwbMriKeys_cwbopaoc.IDS_ACCESS_PWD_TITLE,                          "Specify Access Password"},
              {CwbMriKeys_cwbopaoc.IDS_SPECIFY_PARTITION,                           "Please specify the partition number."},
              {CwbMriKeys_cwbopaoc.IDS_PROFILE_CREATE_ERROR,              "Error in emulator workstation profile %1$s.  Emulator session will not start."},
              {CwbMriKeys_cwbopaoc.IDS_INTERFACE_INFO,                            "Specify Interface Information"},
              {CwbMriKeys_cwbopaoc.IDS_LAN_TEXT,                                  "One or more PCs on a network can act, one at a time, as a console for the system or a partition."},
              {CwbMriKeys_cwbopaoc.IDS_SERVICE_DEVICE,                              "Specify Service Tools Device ID"},
              {CwbMriKeys_cwbopaoc.IDS_SYSTEM_NAME,                              "Specify Service Host Name"},
              {CwbMriKeys_cwbopaoc.IDS_MISMATCH_SDI_PW,                           "Access password confirmation failed.  The access password and confirm password do not match.\\n\\nPlease enter the passwords again."},
              {CwbMriKeys_cwbopaoc.IDS_NOACCESS_PW,                                   "The access password was not entered.\\nPlease enter an access password to protect the Operations Console service tools device ID and password."},
              {CwbMriKeys_cwbopaoc.IDS_PASSWORD_REUSED,                               "The password entered was previously used.\\nPlease enter a new password."},
              {CwbMriKeys_cwbopaoc.IDS_RESYNC_ERR,                               "The PC service tools device password and the system service tools device password do not match.\\nEither the service tools device ID %1$s is already in use or the password must be reset on the system.\\n\\n"},
              {CwbMriKeys_cwbopaoc.IDS_USER_ID_PW_MISSING,                          "The user ID or password was missing.  Please enter a valid user ID and password."},
              {CwbMriKeys_cwbopaoc.IDS_PASSWORD_INVALID_DISABLE,                      "The password entered was not valid.\\nYour user ID will be disabled on the next not valid password.\\nPlease enter a valid password."},
              {CwbMriKeys_cwbopaoc.IDS_PASSWORD_EXPIRED,                              "Password for %1$s is expired.\\nDo you want to change your password now?"},
              {CwbMriKeys_cwbopaoc.IDS_INACTIVE_CPANEL,              "Inactive"},
              {CwbMriKeys_cwbopaoc.IDS_CONNECTION_WIZARD_TITLE,          "Configure IBM i Operations Console"},
              {CwbMriKeys_cwbopaoc.IDS_CONNECTION_COL,                         "Connection"},
              {CwbMriKeys_cwbopaoc.IDS_PARTITION_COL,              "Partition"},
              {CwbMriKeys_cwbopaoc.IDS_STATUS_COL,                           "Status"},
              {CwbMriKeys_cwbopaoc.IDS_POWEROFF,                          "This remote control panel can not be used to restart the system.  Are you sure you want to power down?"},
          {CwbMriKeys_cwbopaoc.IDS_PANEL_TITLE,  "Remote Control Panel - %1$s Partition %2$s"},
          {CwbMriKeys_cwbopaoc.IDS_CONSOLE,         "Console"},
          {CwbMriKeys_cwbopaoc.IDS_PROPERTY_TITLE,  "Operations Console Properties"},
          {CwbMriKeys_cwbopaoc.IDS_INVALID_DEVICE_ID, "Specify a service tools device ID."},
          {CwbMriKeys_cwbopaoc.IDS_INVALID_SYSTEM_SN, "Please enter a valid system serial number."},
          {CwbMriKeys_cwbopaoc.IDS_PASSWORD_2LONG,         "The length of the password was longer than the maximum allowed.\\nPlease enter a shorter password.\\nGenerally, the password is between 6 and 128 characters."},
          {CwbMriKeys_cwbopaoc.IDS_PASSWORD_2SHORT,         "The length of the password was shorter than the minimum allowed.\\nPlease enter a longer password.\\nGenerally, the password is between 6 and 128 characters."},
          {CwbMriKeys_cwbopaoc.IDS_USE_SINGLE_SIGNON,          "Use Single Signon"},
          {CwbMriKeys_cwbopaoc.IDS_CURRENT_ACCESS_PASSWORD_BAD, "The current access password entered is not valid.\\nPlease enter the valid access password."},
          {CwbMriKeys_cwbopaoc.IDS_DELETE_CONFIG,         "Are you sure you want to delete the configuration for %1$s?"},
          {CwbMriKeys_cwbopaoc.IDS_DUPLICATE_SYSNAME,          "System name %1$s has already been used."},
          {CwbMriKeys_cwbopaoc.IDS_DEVICE_DISABLED_ERR,          "Your service tools device ID %1$s is disabled."},
          {CwbMriKeys_cwbopaoc.IDS_DEVICE_NOT_FOUND_ERR,          "The service tools device ID %1$s was not found on the system %2$s."},
          {CwbMriKeys_cwbopaoc.ID_SRC_HISTORY,          "Display the history of System Reference Codes"},
          {CwbMriKeys_cwbopaoc.ID_WARNINGS_PROMPT,          "Displays warning and confirmation messages"},
          {CwbMriKeys_cwbopaoc.ID_ALL_SRC_HISTORY,          "Display all SRC history from the initial IPL."},
          {CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_FILE,    "Are you sure you want to delete the SRC history file for configuration %1$s?"},
          {CwbMriKeys_cwbopaoc.IDS_DELETE_SRC_UNABLE,    "Could not find or could not delete SRC history file %1$s."},
          {CwbMriKeys_cwbopaoc.ID_SRC_DELETE,          "Clear the SRC History file for this configuration"},
          {CwbMriKeys_cwbopaoc.ID_EXPAND_DBLCLK,          "Double clicking on a configuration will expand the view."},
          {CwbMriKeys_cwbopaoc.ID_CONNECT_DBLCLK,          "Double clicking on a configuration will attempt connection."},
          {CwbMriKeys_cwbopaoc.ID_SHOWALLCONFIGS,          "Hidden configurations will be shown."},
          {CwbMriKeys_cwbopaoc.IDS_CONSOLE_SESSION_FAILED,                     "Console session is unavailable %1$s.\\n%2$s"},
          {CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTED,          "Connected"},
          {CwbMriKeys_cwbopaoc.IDS_STATE_CONNECTING,          "Connecting"},
          {CwbMriKeys_cwbopaoc.IDS_STATE_RECONNECTING,          "Reconnecting"},
          {CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTING,          "Disconnecting"},
          {CwbMriKeys_cwbopaoc.IDS_STATE_DISCONNECTED,          "Disconnected"},
          {CwbMriKeys_cwbopaoc.IDS_PENDING_AUTHORIZATION, "Pending Authorization"},
          {CwbMriKeys_cwbopaoc.IDS_USER_ID_INVALID,                             "The user ID entered is not valid.\\nPlease enter a valid user ID."},
          {CwbMriKeys_cwbopaoc.IDS_UNAUTH_SESSION,          "The connection to the system is not a secure connection."},
          {CwbMriKeys_cwbopaoc.IDS_NOT_AVAILABLE,          "Not Available"},
          {CwbMriKeys_cwbopaoc.IDS_IPNULL,          "Please enter a TCP/IP address."},
          {CwbMriKeys_cwbopaoc.IDS_SUBNETNULL,          "Please enter a subnet mask."},
          {CwbMriKeys_cwbopaoc.IDS_IPINVCHAR,          "TCP/IP address contains one or more characters that are not valid."},
          {CwbMriKeys_cwbopaoc.IDS_SUBNETINVCHAR,               "Subnet mask contains one or more characters that are not valid."},
          {CwbMriKeys_cwbopaoc.IDS_GATE1INVCHAR,                  "Service gateway address contains one or more characters that are not valid."},
          {CwbMriKeys_cwbopaoc.IDS_SUBNETINVFORMAT,          "The subnet mask address is not valid.  It must be a sequence of four numbers, each up to 3 digits and in the range 0 to 255, separated by periods."},
          {CwbMriKeys_cwbopaoc.IDS_IPINVFORMAT,                  "The TCP/IP address is not valid.  It must be a sequence of four numbers, each up to 3 digits and in the range 0 to 255, separated by periods."},
          {CwbMriKeys_cwbopaoc.IDS_GATE1INVFORMAT,     "The service gateway address is not valid.  It must be a sequence of four numbers, each up to 3 digits and in the range 0 to 255, separated by periods."},
          {CwbMriKeys_cwbopaoc.IDS_GATE1NULL,     "Please enter a service gateway address."},
          {CwbMriKeys_cwbopaoc.IDS_USER_ID_DISABLED,                            "The user ID %1$s is disabled.\\nPlease see your system administrator."},
          {CwbMriKeys_cwbopaoc.IDS_INVALID_SYSNAME,                     "Specify a valid system name."},
          {CwbMriKeys_cwbopaoc.ID_SINGLE_SIGNON,     "Attempts to use the access password and Dedicated Service Tools password for all selected connections."},
          {CwbMriKeys_cwbopaoc.IDS_HOST_CLOSED_SOCKET,     "The system %1$s abruptly closed the connection."},
          {CwbMriKeys_cwbopaoc.IDS_USER_NOT_AUTHORIZED,     "User %1$s is not authorized to perform this operation."},
          {CwbMriKeys_cwbopaoc.IDS_RESTRICTEDUSER,     "The PC user name (%1$s) does not have the authority to modify, delete or create Operations Console configurations.  Contact your PC administrator for authority."},
          {CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_FAILURE,     "Either the DST User ID or Password was not valid.  Do you want to try again?"},
          {CwbMriKeys_cwbopaoc.IDS_ASYNC_AUTH_COMM_ERROR,     "Communication error attempting to validate DST User ID and Password.  Do you want to try again?"},
          {CwbMriKeys_cwbopaoc.IDS_NOCOLUMN_MOVE,          "Connection column cannot be moved or hidden."},
          {CwbMriKeys_cwbopaoc.IDS_USER_ID_UNKNOWN,     "The user ID entered was unknown.\\nPlease enter a valid user ID."},
          {CwbMriKeys_cwbopaoc.IDS_USER_ID_LEN_INVALID,    "The length of the user ID entered was not valid.\\nPlease enter a valid user ID."},
  };

    /**
     * ListResourceBundle calls this when it builds its lookup table, not on every getString call,
     * so lookups after the first one do not reach this method.
     */
    @Override
    public Object [][] getContents() {
       // Returns the field itself, not a copy. A caller that writes into the returned rows changes
       // this bundle's own array, but ListResourceBundle reads the array only while it loads its
       // table, so such changes are not seen by lookups once that table exists.
       return m_contents;
   }



}
