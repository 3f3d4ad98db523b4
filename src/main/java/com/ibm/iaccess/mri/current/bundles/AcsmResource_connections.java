/*
 * Supplies the English display text for the system-configuration screens as a ListResourceBundle
 * keyed by constants from AcsMriKeys_connections: labels, tooltips, prompts, validation messages
 * and HTML help. Callers never read the table directly. They ask the ResourceBundle machinery for
 * a key, which calls getContents, builds its own key-to-value map from the pairs, and answers
 * later lookups from that map. A key absent here is sought in any parent bundle, and getObject or
 * getString throws MissingResourceException if no bundle has it. Some values are templates with
 * %1$s placeholders, and some start with <html>, so whatever uses them must format or render them
 * to match.
 */
package com.ibm.iaccess.mri.current.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.util.ListResourceBundle;

/**
 * Each row of the table is a two-element pair, key first and value second, as the
 * ListResourceBundle contract requires. That contract also expects the key to be a String and
 * neither element to be null. Row order has no effect on lookup, because the pairs are copied into
 * a map. Several texts share wording under different keys, such as "IP Address" for both
 * KEY_IP_ADDRESS and KEY_SYSTEM_IP, so editing one leaves the other unchanged. In the %1$s
 * messages the token is java.util.Formatter syntax for the first argument. Formatting
 * KEY_TRY_NEW_SYSTEM with "SYS1" gives "The system SYS1 already exists. Enter a different name to
 * add a new system."
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2016.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsmResource_connections extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] { 
        { AcsMriKeys_connections.KEY_ADD_SYSTEM, "Add New System" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_ADD_TOOLTIP, "Add a new system definition" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_ASK_DELETE_SYSTEM, "Are you sure you want to delete these system connections?" }, //$NON-NLS-1$ 
        { AcsMriKeys_connections.KEY_CA_DOWNLOAD_DESCRIPTION, "In order to trust server certificates signed or created by the IBM i certificate authority, the IBM i certificate authority must be downloaded to this workstation." }, //$NON-NLS-1$ 
        { AcsMriKeys_connections.KEY_CA_DOWNLOAD_TOOLTIP, "Download a certificate authority from the selected system to the local trust store of the current user" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_CERTIFICATE_AUTHORITY, "Certificate Authority" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_CONNECTION, "Connection" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DEFAULT_USER, "Default user name:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DELETE, "Delete" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DELETE_SYSTEMS, "Delete Selected Systems" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DELETE_TOOLTIP, "Delete the selected system configuration(s)" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DESCRIPTION, "Description" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DESCRIPTION_COLON, "Description:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DESCRIPTION_TOOLTIP, "Enter a description for this system" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DISCOVER, "Locate Console..." }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_DISCOVER_TOOLTIP, "Search the local network for console configurations" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_EDIT_SYSTEM, "Edit Selected System" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_EDIT_TOOLTIP, "Edit the selected system configuration" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_FORMAT, "Format:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_GENERAL, "General" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_HMI_1_TOOLTIP, "Enter the primary name or IP address of the hardware management interface" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_HMI_2_TOOLTIP, "Enter the secondary name or IP address of the hardware management interface" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_HMI_HELP, "<html><b>Hardware Management Interface</b> launches the default web browser using an https protocol to display a " +
                                                       "hardware management interface for the selected system.  Examples of hardware management interfaces are:" +
                                                       "<ul><li>Advanced System Management Interface (ASMI)</li>" +
                                                       "<li>Integrated Virtualization Manager (IVM)</li>" +
                                                       "<li>Hardware Management Console (HMC)</li></ul>" +
                                                       "This task requires a system configuration with the <b>Hardware Management Interface</b> specified." +
                                                       "<p>" +
                                                       "To add or change a system configuration, select <b>System Configurations</b> from the <b>Management</b> tasks.  " +
                                                       "The <b>Hardware Management Interface</b> is specified on the <b>Console</b> tab.</html>" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_HOSTNAME_IP_ADDRESS, "Host name / IP address:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_IP_ADDRESS, "IP Address" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_IP_ADDRESS_COLON, "IP address:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID, "%1$s is not a valid entry. Please specify a value in IPv4 or IPv6 format." }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_IP_ADDRESS_INVALID_TITLE, "Incorrect IP Address Format" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_IP_ADDRESS_IPV4_FORMAT, "IPv4: X.X.X.X where X is a decimal value (0 to 255)" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_IP_ADDRESS_IPV6_FORMAT, "IPv6: X:X:X:X:X:X:X:X where X is a hexadecimal value (0 to ffff)" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_IP_ADDRESS_LOOKUP, "IP address lookup frequency:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_MANAGE_CONSOLE_TOOLTIP, "Enter the name or IP address of the HMC used to manage this system" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_MANAGE_SYSTEMS, "System Configurations" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_MANAGE_SYSTEMS_HELP, "<html><b>System Configurations</b> provides an interface to create and manage system configurations for your IBM i systems.  " +
                                                                   "Use this task to create the system configuration for each IBM i system you plan to use or manage.  " +
                                                                   "<b>System Configurations</b> supports:" +
                                                                   "<ul><li>creating new system configurations</li>" +
                                                                   "<li>changing preferences (such as SSL or password prompting) for existing system configurations</li>" +
                                                                   "<li>adding a console configuration to an existing system configuration or locating a console for a new system</li></ul>" +
                                                                   "Use this task to create system configurations prior to using some other tasks.</html>" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_NAME_REQUIRED, "Either system name or service host name must be specified." }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_NEW, "New" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_NEW_TOOLTIP, "Create a new system configuration" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_NO_SYS_SELECTED, "You must first select a system from the list in order to delete it." }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_ONE_MONTH, "One month" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_ALWAYS, "Always" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_ONE_HOUR, "One hour" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_ONE_DAY, "One day" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_ONE_WEEK, "One week" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_NEVER_SPECIFY_IP, "Never (use the specified IP address)" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_AFTER_STARTUP, "Once after each startup" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_VALUE_REQUIRED, "A value is required." }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_OPERATING_SYSTEM, "i5/OS Version:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_PASSWORD_PROMPT, "Password Prompting" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_PENDING_CHANGES_EXIST, "There are pending configuration changes which have not been saved. Do you wish to save these changes?" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_PERFORMANCE, "Performance" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_PROMPT_ALWAYS, "Prompt for user name and password every time" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_PROMPT_NONE, "Use kerberos authentication; do not prompt" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_PROMPT_ONCE, "Use default user name to prompt once and never again" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_PROMPT_SESSION, "Use default user name to prompt once for each system" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_PROMPT_SHARED, "Use shared credentials" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SAVE, "Save" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SAVE_SLASH_NEW, "Save/New" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SAVE_SLASH_NEW_TOOLTIP, "Saves the new system without closing the dialog then clears all fields for the next system entry" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SAVE_TOOLTIP, "Save the changes for this system" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SECURE_SOCKETS_LAYER, "Secure Sockets Layer (SSL)" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SECURITY, "Security" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SERIAL_NUMBER, "Serial Number:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SERVICE_NAME_COLON, "Service host name:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SERVICE_NAME_TOOLTIP, "Enter the name or IP address of the service interface for this system" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SERVICE_TOOLS_SERVER, "Service Host Name" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SIGNON_TIMEOUT, "Time-out for signon" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SYSTEM_CONSOLE, "IBM i System 5250 Console" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SYSTEM_EXISTS, "System Already Exists" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SYSTEM_NAME, "System Name" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SYSTEM_NAME_COLON, "System name:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SYSTEM_NAME_THE_SAME, "System name (General tab) cannot be the same value as IBM i System 5250 Console name (Console tab)" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SYSTEM_NAME_TOOLTIP, "Enter the host name, IP address, or unique name of this system" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_SYSTEM_IP, "IP Address" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_TRY_NEW_SYSTEM, "The system %1$s already exists. Enter a different name to add a new system." }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_TYPE_MODEL, "Type - Model:" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_USE_SSL_CONNECTION, "Use SSL for connection" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_VERIFY_CONNECT, "Verify Connection" }, //$NON-NLS-1$    
        { AcsMriKeys_connections.KEY_VERIFY_CONNECT_TOOLTIP, "Verify that a connection to the system name can be established" }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_VERIFY_CONNECT_PRETEXT, "The following button will verify that a connection to the system name can be established. If using SSL, you may be asked to trust certificates." }, //$NON-NLS-1$
        { AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION, "Verify SSL Connection" }, //$NON-NLS-1$    
        { AcsMriKeys_connections.KEY_VERIFY_SSL_CONNECTION_TT, "Verify that a SSL connection to the system name can be established" }, //$NON-NLS-1$
        
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the same array object on every call rather than a copy. The field is filled when
        // the bundle is constructed, so the full table is ready before ListResourceBundle first
        // reads it to build its lookup map. A Swing component given text that begins with <html>,
        // such as the two help entries, renders it as HTML. This is why those values use tags like
        // <b>, <ul> and <p> for bold names, bullet lists and paragraph breaks instead of plain
        // newline characters.
        return m_contents;
    }
}
