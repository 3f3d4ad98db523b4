/*
 * Supplies the base English display texts for the commonswing key set as a ListResourceBundle,
 * pairing each key constant with one string in a two-column table. The Java resource bundle
 * machinery calls getContents, builds its key lookup from these rows, and then answers lookups by
 * key; a locale-specific bundle loaded by getBundle falls back to this one for any key it lacks.
 * Placeholders such as %1$s follow java.util.Formatter positional syntax, so formatting the
 * version, release and modification text with 7, 5 and 0 gives "Version 7 Release 5 Modification
 * 0". Texts that start with <html> are complete HTML fragments, which Swing components render as
 * markup.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the AcsMriKeys_commonswing keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class AcsmResource_commonswing extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { AcsMriKeys_commonswing.BUTTON_APPLY, "&Apply" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_BROWSE, "&Browse" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_CANCEL, "&Cancel" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_HELP, "&Help" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_OK, "&OK" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_SAVE, "&Save" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_ABOUT_TARGET, "About %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_ACTIONS, "Actions" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_BUILD_ID, "Build ID: %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_BUILD_VERSION, "Build version: %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CONFIGURATION_ROOT, "Configuration root" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CONNECTIONS, "Connections" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CONSOLE, "Console" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CONSOLE_5250, "5250 Console" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CONSOLE_5250_HELP, "<html><b>5250 Console</b> starts a 5250 display session to the console of the selected system. This task requires a system configuration for a <b>LAN</b> console or an <b>HMC</b> console.<p>The <b>LAN Console</b> manages a single system and includes the following features:<ul><li>An optional watermark with the word 'Console'.</li><li>An optional console bar that shows the system type, model, serial number, partition, current IPL mode and system reference codes (SRC).</li></ul>To add or change a system configuration for a <b>LAN</b> console, select <b>System Configurations</b> from the <b>Management</b> tasks. On the <b>Console</b> tab, select <b>LAN Console</b> and enter a <b>Service host name</b>.<p>The Hardware Management Console (<b>HMC</b>) manages several systems or partitions.<p>To add or change a system configuration for an HMC console, select <b>System Configurations</b> from the <b>Management</b> tasks. On the <b>Console</b> tab, select <b>HMC 5250 Console</b> and enter a <b>Host name / IP address</b>.</html>" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CONSOLE_HELP, "<html><b>Console</b> tasks provide access to the consoles of your host systems. More information about each task is shown when you move the cursor over the task or move between tasks with the arrow keys. <p>The tasks in this group require a system configuration with a console configuration. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks. </html>" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CONSOLE_VCP, "Virtual Control Panel" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CONSOLE_VCP_HELP, "<html>The <b>Virtual Control Panel</b> lets you see information about your system that is usually only available at the control panel. The virtual control panel shows, among other things:<ul><li>Machine type, model, serial number and partition number</li><li>Initial program load (IPL) mode: Normal, Manual</li><li>IPL type: A, B, C, D</li><li>System reference codes (SRCs) for the current IPL</li><li>Status of the VCP (virtual control panel) connection to the system</li></ul>With the virtual control panel you can also perform some service functions, such as changing the IPL mode, restarting the system and activating dedicated service tools.<p>This task requires a system configuration with a <b>Service host name</b> for the <b>LAN Console</b>. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks. The <b>Service host name</b> for the <b>LAN Console</b> is specified on the <b>Console</b> tab.<p>Note: The virtual control panel is only available for LAN consoles. It is not available for HMC consoles.</html>" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_DUMPS_DIRECTORY, "Dumps directory" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_ENABLE_ACCESS_MODE, "Enable accessibility mode" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_ENABLE_DESCRIPTIONS, "Enable description display" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_ENABLE_TOOLTIP_MSGS, "Enable tooltip messages" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_END_ALL_PROCESSES, "End All Processes" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_GENERAL, "General" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_GENERAL_HELP, "<html><b>General</b> tasks are frequently used tasks. More information about each task is shown when you move the cursor over the task or move between tasks with the arrow keys. <p>The tasks in this group require a system configuration. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks. </html>" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_HMI, "Hardware Management Interface (HMI)" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_HMI_1, "Hardware Management Interface 1" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_HMI_2, "Hardware Management Interface 2" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_HMI_ONSCREEN_HELP, "Specify the host name or IP address of the hardware management interface. A web browser is started using HTTPS. If needed, a specific port can be specified." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_HOLD_LICENSE_TIME, "License refresh interval (minutes):" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_HOST_NAME, "Host name:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_INFORMATION, "Information" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_INPUT_TOO_LONG, "%1$s\nThe input value cannot be longer than %2$s characters.\nThe current length is %3$s characters." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_LAUNCHING, "Launching %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_L1C, "Web Navigator" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_L1C_HELP, "<html><b>Web Navigator</b> starts the default web browser and shows the <b>Web Navigator</b> sign-on page for the selected system. <b>Web Navigator</b> is a full-featured system management console that is built into the host operating system. It is a web-based graphical interface for accessing and managing resources and jobs with a web browser.<p>The system management tasks in <b>Web Navigator</b> include system tasks, basic operations, work management, configuration and service, network, integrated server administration, security, users and groups, databases, journal management, performance, file systems, Internet configurations and much more.<p>This task requires a system configuration. To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks. </html>" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_LAN_CONSOLE, "LAN Console / Virtual Control Panel" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_LOCAL_SETTINGS, "Local Settings" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_LOCALE, "Locale:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_LOGGING_LEVEL, "Logging level:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_LOGS_DIRECTORY, "Logs directory" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_MANAGE_CONSOLE, "HMC 5250 Console" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_MANAGEMENT, "Management" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_MANAGEMENT_HELP, "<html><b>Management</b> tasks define and consolidate configurations for your host systems. More information about each task is shown when you move the cursor over the task or move between tasks with the arrow keys. </html>" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_MB_SIZE, "%1$s MB" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_NOTES, "Notes" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_PATH_COLON, "Path:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_PLUGIN_NOT_ALLOWED, "%1$s cannot be started for system %2$s because the current system configuration does not apply to this task. " }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_PRODUCT_NAME, "Example Client Solutions" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_PROVIDED_BY, "Provided by" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SELECT_CREATE_SYSTEM, "You must select or create a system configuration to use %1$s." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, "Service directory" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SERVICE_TOOLS_NAME, "Service tools name:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, "Support Home Page" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SYSTEM, "System:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_TOOLS, "Tools" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_USE_SSL, "Use secure sockets" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_UTILITIES, "Utilities" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_UTILITIES_HELP, "Utilities help" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_VALUE, "Value" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_VERSION, "Version: %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_VRM_FULL, "Version %1$s Release %2$s Modification %3$s" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION, "<html><h3><b>Welcome to Example Client Solutions</b></h3>Example Client Solutions provides a platform-independent interface that consolidates the tasks used most often to use and manage your host system. More information about each task is shown when you move the cursor over the task or move between groups and tasks with the Tab and arrow keys. To select a task, click it, or move to it with the Tab and arrow keys and press Enter. <p>Begin by adding a system configuration for each host system that you want to use or manage. Select <b>System Configurations</b> from the <b>Management</b> tasks.</p></html>" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENU_ADVANCED, "Advanced" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENU_EDIT, "&Edit" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENU_ACTIONS, "&Actions" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENU_FILE, "&File" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENU_HELP, "&Help" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENU_VIEW, "&View" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENU_TOOLS, "&Tools" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_ABOUT, "About" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_COPY, "Copy" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_CUT, "Cut" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_EXIT, "Exit" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_EXPORTSYS, "Export Systems..." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS, "Help Contents" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_IMPORTSYS, "Import Systems..." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_NEW, "New" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_OPEN, "Open..." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_PASTE, "Paste" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_PREFERENCES, "Preferences..." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_REFRESH, "Refresh" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_SAVE, "Save" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_SAVEAS, "Save As..." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_SELECTALL, "Select All" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_UNSELECTALL, "Deselect All" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_STATUSBAR, "Status Bar" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_UNDO, "Undo" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_REQUEST_DUMP, "&Generate Service Logs" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.PLEASE_WAIT, "Please wait..." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.SELECT_A_FILE, "Specify a file" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_ASK_CONFIRM_GENERAL, "Are you sure you want to continue? " }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_OPEN_TARGET_DIR, "&Open Target Directory" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_OK, "Closes the dialog and saves any changes made." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_APPLY, "Saves the changes made without closing the dialog." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_CANCEL, "Closes the dialog without saving the changes made" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP, "Shows the help text for the dialog" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_WIZARD_BACK, "< &Back" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT, "&Next >" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH, "&Finish" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN, "&Open" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE, "&Save" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL, "Cancel" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_OPEN_TOOLTIP, "Open the selected file" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_SAVE_TOOLTIP, "Save the selected file" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL_TOOLTIP, "Closes the dialog without saving the changes" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_LOOKIN, "Look in:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILESOFTYPE, "Files of type:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FILENAME, "File name:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_LABEL_FOLDERNAME, "Folder name:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_UPONELEVEL, "Up One Level" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_CREATENEWFOLDER, "Create New Folder" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_LIST, "List" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.JFILECHOOSER_ICONTEXT_DETAILS, "Details" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_DELETE, "Delete" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.BUTTON_OPEN, "Open" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SSL_DEFAULT_FOR_ALL, "Use SSL by default for communications" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_ENABLE_SSL_FIPS_MODE, "Client SSL must be FIPS compliant" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SYNTAX, " Syntax: %1$s" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SYNTAX_WITH_ARGS, " Syntax: %1$s [options]" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_VALID_OPTIONS, " Valid options:" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_COMMANDLINE_OPTIONS, "\t  /%1$s" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.AVAILABLE_VERSION, "Available version: " }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.CURRENT_VERSION, "Current version: " }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.INQMSG_WANNA_CONTINUE, "Do you want to continue?" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_CLEAR, "Clear" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_ENABLE_NETRC_READING, "Read user names and passwords from the .netrc file" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_HTTPADMIN, "Web Administration" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_IVM, "Virtualization Manager (IVM)" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_OBJECT_COUNT, "%1$s objects" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_SPECCTRL, "Special Control Interface" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_TAPEMGMT1, "Tape Management Interface 1" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.KEY_TAPEMGMT2, "Tape Management Interface 2" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_CHECK_FOR_UPDATES, "Check for Updates" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_DELETE_LINES, "Delete Lines" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_FIND_NEXT, "Find Next" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_FIND_PREVIOUS, "Find Previous" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_GO_TO_LINE, "Go to Line..." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_JUMP_TO_PAIR, "Jump to Matching Bracket" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_REDO, "Redo" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.MENUITEM_TOGGLE_COMMENTS, "Toggle Comments" }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.NO_UPDATES_AVAILABLE, "No updates are available." }, //$NON-NLS-1$
        { AcsMriKeys_commonswing.UPDATE_IS_AVAILABLE, "An update is available." }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the table itself, not a copy. ListResourceBundle reads it once, on the first
        // lookup, into its own map. That read throws a NullPointerException on a null key or value
        // and treats each first column as a String key. Edits made to the returned array
        // afterwards therefore do not change lookups, and a key listed twice keeps only one of its
        // texts.
        return m_contents;
    }
}
