/*
 * Supplies the base-locale English text for the connection and communications message keys as a
 * java.util.ListResourceBundle. Each row pairs a key constant with its text, and the inherited
 * lookup methods build a key-to-text table from getContents on first use. Row order does not
 * affect lookup, so the message numbers in the texts need not be sorted. Placeholders such as %1$s
 * and %2$s are positional java.util.Formatter arguments that this class never fills in, and the
 * $PRODUCTNAME$ token likewise stays in the text as written. Rows for service names, lookup modes
 * and the I/W/E prefixes hold plain labels with no placeholders.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/**
 * The English (base) texts for the CwbMriKeys_cwbcomsg keys.
 */
@Copyright(Copyright.COPYRIGHT)
public class CwbmResource_cwbcomsg extends ListResourceBundle {

    /** This field defines the resources available in this locale */
    private final Object[][] m_contents = new Object[][] {
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND, "CWBCO1001 - Communications provider '%1$s' not found, return code %2$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT, "CWBCO1002 - Communications provider '%1$s' not compatible with $PRODUCTNAME$, return code %2$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR, "CWBCO1003 - Sockets error, function %1$s returned %2$s%3$s %4$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR, "CWBCO1006 - Unable to connect to the server mapper" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR, "CWBCO1007 - Unable to resolve the port for server application %1$s on system %2$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR, "CWBCO1008 - Unable to connect to server application %1$s, returned %2$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC, "CWBCO1009 - Communications provider: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR, "CWBCO1004 - The remote address could not be resolved" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT, "CWBCO1011 - The remote port could not be resolved" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN, "CWBCO1014 - Warning: server application %1$s on system %2$s is not available" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS, "CWBCO1015 - Connection to system %1$s verified, but there were warnings" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED, "CWBCO1016 - Connection verification to system %1$s failed" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED, "CWBCO1017 - Connection verification to system %1$s was canceled" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM, "CWBCO1018 - The host system you are trying to connect to is at Version 2 or earlier" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY, "CWBCO1019 - Communications provider '%1$s' is not ready" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR, "CWBCO1020 - Invalid reply received from the signon server application" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR, "CWBCO1021 - The specified system, %1$s, may not be configured correctly" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT, "CWBCO1022 - Remote port %1$s will be used" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT, "CWBCO1023 - Local port %1$s will be used" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL, "CWBCO1024 - The connection verification attempt cannot be canceled" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK, "Connected to %1$s (%2$s:%3$s)" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM, "DDM" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI, "MAPI" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF, "USF" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN, "Web Administration" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET, "Telnet" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL, "Management Central" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS, "Service Tools" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE, "Operations Console" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE, "Linux Console" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA, "XDA" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD, "Always use the defined standard port" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE, "CWBCO1029 - Secure Sockets Layer is enabled for this connection" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE, "Connection requested for server application: %1$s " }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME, "CWBCO1033 - No server application name was specified, the standard port is used" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE, "CWBCO1030 - SSL version %1$s was used and cipher suite %2$s was selected" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB, "CWBCO1031 - Using SSL database: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR, "CWBCO1032 - The SSL handshake returned %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR, "CWBCO1034 - SSL error, function %1$s returned %2$s%3$s %4$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID, "Message ID" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT, "Message Text" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST, "Cancel requested" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX, "I - " }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX, "W - " }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX, "E - " }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR, "CWBCO1035 - Unable to load entry points from %1$s, rc = %2$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR, "CWBCO1036 - The Secure Sockets component could not be loaded, rc = %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL, "CWBCO1037 - The Secure Sockets component is not available" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP, "CWBCO1038 - The $PRODUCTNAME$ SSL option is not configured" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN, "CWBCO1041 - Dynamic address lookup for system %1$s in progress..." }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE, "Current contents of the address cache: [%1$s]" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM, "CWBCO1042 - System parameter %1$s is not correct, rc = %2$s\\n" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE, "CWBCO1043 - The system instance could not be created, rc = %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS, "CWBCO1045 - Local address %1$s:%2$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY, "Security validation in progress..." }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS, "Server application verification in progress..." }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR, "CWBCO1099 - An internal error occurred in $PRODUCTNAME$ communications" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS, "The system name is a valid address" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP, "CWBCO1039 - Using remote address lookup mode: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS, "Always use dynamic lookup" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR, "Refresh address after 1 hour" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS, "To cancel the CWBPING request, press Ctrl-C or Ctrl-Break" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING, "Verifying connection to system %1$s..." }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS, "CWBCO1044 - Remote address %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED, "Connection to system %1$s verified" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK, "Successfully connected to server application: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK, "Successfully connected to the host server mapper" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX, "CWBPING system_name \\n\\t[ /v ]\\t\\tVerbose\\n\\t[ /ssl:# ]\\tEnable SSL (1 or 0)\\n\\t[ /fips:# ]\\tForce FIPS mode (1 or 0)\\n\\t[ /pl:# ]\\tPort mode ( 0 - 2 )\\n\\t[ /al:# ]\\tAddress mode ( 0 - 5 )\\n" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2, "\\t[ /serv:name ]\\tService name\\n\\t[ /port:# ]\\tPort number\\n\\t[ /user:userID ]\\n\\t[ /password:password ]\\n\\t[ /timeout:#]\\tConnection timeout ( 0 - 3600 )\\n\\t[ /all ]\\tAll services\\n\\t[ /j ]\\t\\tJava verification\\n\\t[ /tune:<?> ]\\tRun in tuning mode" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO, "An error occurred -- retrieving extended error information, please wait..." }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE, "Connection Verification Program" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING, "Attempting to establish a connection..." }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP, "Successfully connected to the signon server application" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY, "Refresh address after 1 day" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK, "Refresh address after 1 week" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER, "Always use the configured address" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP, "Always refresh after each PC startup" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP, "CWBCO1040 - Using remote port lookup mode: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL, "Always use predefined values" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER, "Always use the remote server mapper" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER, "User defined" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL, "Central Client" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE, "Network File" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT, "Network Print" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE, "Data Access" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC, "ODBC" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES, "Data Queues" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD, "Remote Command" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY, "Security" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET, "CWBCO1047 - The host server application %1$s disconnected the connection" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT, "CWBCO1048 - A firewall blockage or timeout occurred trying to connect to the host system" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED, "CWBCO1049 - The host server application %1$s is not started, or the connection was blocked by a firewall" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED, "CWBCO1050 - The certificate of the host server application %1$s is not trusted" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT, "CWBCO1051 - A user-specified timeout occurred while trying to connect to the host system" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR, "CWBCO1052 - The key database password is not correct. Passwords are case sensitive." }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR, "CWBCO1053 - An error occurred while processing the Java key database." }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV, "CWBCO1054 - A user-specified timeout occurred while sending or receiving data" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED, "CWBCO1055 - SSL client authentication is supported for server application: %1$s" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE, "CWBCO1056 - FIPS mode is active for this connection" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED, "CWBCO1057 - SSL will not be used, so the /FIPS option is ignored" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED, "CWBCO1058 - FIPS mode was just enabled" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED, "CWBCO1059 - FIPS mode was just disabled" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE, "CWBCO1060 - FIPS mode could not be enabled, so SSL cannot be used" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.IDD_ALL, "All" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.IDD_PROGRAMS, "Programs" }, //$NON-NLS-1$
        { CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE, "PC5250 Emulator" }, //$NON-NLS-1$
    };

    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the same array instance on every call, and ListResourceBundle reads it once,
        // when the first key is looked up, so edits to the array after that point are not seen by
        // getString. That load requires every key to be a String and every text to be non-null, or
        // it throws, and a key listed twice keeps the later row. Worked example: the
        // CWBCO_MSG_HOSTSERVER_PORT_ERR text passed to String.format with "Security" and "SYS1"
        // yields "CWBCO1007 - Unable to resolve the port for server application Security on system
        // SYS1". The CWBCO1042 and syntax texts hold a backslash followed by n, not a line break.
        return m_contents;
    }
}
