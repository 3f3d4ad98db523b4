/*
 * An English ListResourceBundle that maps key constants from CwbMriKeys_cwbumas4 to user-facing
 * text about general system info, restart (IPL) settings, connection and SSL options, license use
 * and IP address checks. The two-column array is built once per instance, and getContents hands it
 * to the ListResourceBundle machinery, which reads it on first lookup. Callers then fetch text
 * through the inherited getString or getObject with a key constant. Some texts carry positional
 * placeholders that a caller must fill in.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbumas4;

import java.util.ListResourceBundle;

/**
 * Under ResourceBundle naming, a bundle class without a locale suffix acts as the base bundle, so
 * getBundle falls back to it when no locale-specific class for the same base name supplies a key.
 */
@Copyright ("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbumas4 extends ListResourceBundle
{
	// Each row is {key, value}. ListResourceBundle casts each key to String and rejects a null key
	// or value with a NullPointerException on first lookup. If a key appears twice, the later row
	// wins. In Java source, "\\n" is a backslash followed by the letter n, not a line break, and
	// "\"\"" gives two double-quote characters, so these texts hold those characters as written.
	// Placeholders such as "%1$s" use java.util.Formatter positional syntax. For example,
	// String.format on the IDS_GEN_VRM_VALUE text with "7", "2", "0" gives "Version 7  Release 2
	// Modification 0", keeping the double spaces. The text for IDS_SSL_DOWNLOAD_TITLE takes one
	// argument in the same way. The long IP address message is built from several literals joined
	// with "+". The compiler folds these into one constant string, so the value is a single String
	// like every other row.
	private final Object[][] m_contents = 
	{
 		{CwbMriKeys_cwbumas4.IDC_GEN_TITLE,				"General"},
		{CwbMriKeys_cwbumas4.IDC_GEN_OPSYS,				"Operating System (i5/OS)"},
		{CwbMriKeys_cwbumas4.IDC_IPL_TITLE,				"Restart"},
		{CwbMriKeys_cwbumas4.IDS_AS4_STANDARD, "Standard"},
		{CwbMriKeys_cwbumas4.IDC_IPL_SYSTEMVALUES,		"System Values"},
		{CwbMriKeys_cwbumas4.IDS_IPL_SYSTEMVALUES_TEXT1,	"To change the system values that control the restart options, go to System Values under Configuration and Service, or click on the System Values button. "},
		{CwbMriKeys_cwbumas4.IDS_IPL_ADVANCED_TEXT,		"To change the Restart options for the next restart only, click on the Advanced button."},
		{CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED,			"Advanced"},
		{CwbMriKeys_cwbumas4.IDC_IPL_ADVANCED_TITLE,		"Advanced Restart Properties"},
		{CwbMriKeys_cwbumas4.IDS_AS4_ALWAYS,			"Always"},
		{CwbMriKeys_cwbumas4.IDS_AS4_1HOUR,				"One hour"},
		{CwbMriKeys_cwbumas4.IDS_AS4_1DAY,					"One day"},
		{CwbMriKeys_cwbumas4.IDS_AS4_1WEEK,				"One week"},
		{CwbMriKeys_cwbumas4.IDS_AS4_NEVER,				"Never - Specify IP address"},
		{CwbMriKeys_cwbumas4.IDS_AS4_AFTER_STARTUP,		"After startup"},
		{CwbMriKeys_cwbumas4.IDS_AS4_SERVER,				"System"},
		{CwbMriKeys_cwbumas4.IDS_AS4_LOCAL,				"Local"},
		{CwbMriKeys_cwbumas4.IDS_AS4_CONNECTION_TITLE,		"Connection"},
		{CwbMriKeys_cwbumas4.IDS_LIC_INUSE,				"In use by applications on this PC"},
		{CwbMriKeys_cwbumas4.IDS_LIC_AVAILABLE,			"Not in use - Available to release"},
		{CwbMriKeys_cwbumas4.IDS_LIC_NOTINUSE,				"Not in use"},
		{CwbMriKeys_cwbumas4.IDS_AS4_BAD_WINDOWS_USERID,	"Your Windows user name cannot be used as an i5/OS user ID because it contains more than 10 characters. You will need to define a new Windows user name that follows i5/OS user ID conventions in order to use this option."},
		{CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS,				"You must specify an IP address."},
		{CwbMriKeys_cwbumas4.IDS_GEN_VRM_VALUE,"Version %1$s  Release %2$s  Modification %3$s"},
		{CwbMriKeys_cwbumas4.IDS_IPL_NOT_AUTHORIZED,			"You are not authorized to change this system's restart attributes.\\n\\nYou must have both *SECADM and *ALLOBJ authorities to change these values."},
		{CwbMriKeys_cwbumas4.IDS_IPL_ATTRIBUTES,				"Restart Attributes"},
		{CwbMriKeys_cwbumas4.IDS_DATE_TIME_REQ,				"Both a date and a time are required when Scheduled restart is selected."},
		{CwbMriKeys_cwbumas4.IDS_DATE_INVALID,				"The date specified is not a valid date."},
		{CwbMriKeys_cwbumas4.IDS_DATE_ERROR1,				"The date specified cannot be more than 11 months after the current date."},
		{CwbMriKeys_cwbumas4.IDS_DATE_ERROR2,				"The date specified cannot be before the current date."},
		{CwbMriKeys_cwbumas4.IDS_TIME_INVALID,				"The time specified is not a valid time.\\n\\nEnter a time from 00:01 to 23:59."},
		{CwbMriKeys_cwbumas4.IDS_TIME_ERROR1,				"The time specified must be at least 5 minutes past the current time when the current date is specified."},
		{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING1,				"You requested to change the type of restart.  This value is used by i5/OS only when the keylock is in the Normal position.  It is not used when the keylock is in the Auto, Secure, or Manual position.\\n\\n"},
		{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2,				"You requested to change the \"\"Auto-restart after power failure\"\", \"\"Remote power-on and restart\"\", or \"\"Scheduled restart\"\" value."},
		{CwbMriKeys_cwbumas4.IDS_KEYLOCK_WARNING,				"The keylock position cannot be set to Manual for security reasons."},
		{CwbMriKeys_cwbumas4.IDS_AS4_CONNECT_WARNING,		"You requested to change the current connection properties. All currently running applications must be closed and restarted to use the changed connection settings."},
		{CwbMriKeys_cwbumas4.IDS_AS4_SSL_WARNING,		"You requested to use  \"\"Secured with Secure Sockets Layer (SSL)\"\" security.  Any functions that do not support this security will be disabled."},
		{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARN_OKCANCEL,		"Select OK to continue.\\n\\nSelect Cancel to cancel this change."},
		{CwbMriKeys_cwbumas4.IDS_CHG_IPL_WARNING2B,			"These values are used by i5/OS only when the keylock is in the Normal or Auto position.  They are not used when the keylock is in the Secure or Manual position.\\n\\n"},
		{CwbMriKeys_cwbumas4.IDS_AS4_LICENSE_ERROR,		"An error occurred retrieving the license data.  Please verify your connection." },
		{CwbMriKeys_cwbumas4.IDS_CERTIFICATE_AUTHORITY, "For System i Access to trust server certificates signed or created by the i5/OS Certificate Authority, the i5/OS Certificate Authority must be downloaded to this PC. Note: Some other Certificate Authorities are provided with System i Access and do not need to be downloaded."},
		{CwbMriKeys_cwbumas4.IDS_AS4_DEFAULT_TIMEOUT,					"None"},
		{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOADING_PROGRESS,	"Downloading Certificate Authority..."},
		{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_TITLE,		"Download Certificate Authority - %1$s"},
		{CwbMriKeys_cwbumas4.IDS_SSL_DOWNLOAD_CA_SUCCESS,	"The i5/OS Certificate Authority has been downloaded."},
		{CwbMriKeys_cwbumas4.IDS_SSL_NOT_INSTALLED,		"The Secure Sockets Layer (SSL) connection cannot be verified because the SSL component of System i Access is not installed."},
		{CwbMriKeys_cwbumas4.IDS_SSL_DCM_NOT_INSTALLED,	"The i5/OS Certificate Authority cannot be downloaded because Digital Certificate Manager (DCM) is not installed on this system."},
		{CwbMriKeys_cwbumas4.IDS_SSL_DCM_NO_CA,			"The i5/OS Certificate Authority cannot be downloaded because the Digital Certificate Manager (DCM) does not contain an i5/OS Certificate Authority."},
		{CwbMriKeys_cwbumas4.IDS_SSL_DETAILS,				"Details"},
		{CwbMriKeys_cwbumas4.IDS_DCMNOCA, "The Certificate Authority cannot be downloaded because the Digital Certificate Manager (DCM) does not contain a Certificate Authority."},
		{CwbMriKeys_cwbumas4.IDS_DCMNOTINSTALLED, "The Certificate Authority cannot be downloaded because Digital Certificate Manager (DCM) is not installed on this system."},
		{CwbMriKeys_cwbumas4.IDS_SECURESOCKETS, "Secure Sockets"},

		{CwbMriKeys_cwbumas4.IDS_USERIDREQUIRED, "A default user ID has been mandated by policies but does not exist. Contact your system administrator to correct this setting."},
		
		// IPv6
		{CwbMriKeys_cwbumas4.IDS_AS4_MISSING_IP_ADDRESS6,				"You must specify an IPv6 address."},
		{CwbMriKeys_cwbumas4.IDS_AS4_FORMAT_IPADDRESS,
		    "IP address specified is not valid. \\n\\n"+
		    "If an IPv4 address is specified, it must be in the \\n" +
		    "form nnn.nnn.nnn.nnn, where nnn is a decimal number\\n" +
		    "between 0 and 255. An IPv4 address is not valid if \\n" +
		    "it has a value of all binary zeros for the network \\n" +
		    "identifier (ID) portion. \\n\\n" +
		    "An IPv6 address might be added in the long form\\n" +
		    "xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx:xxxx, where \\n" +
		    "each x is a hexadecimal digit representing 4 bits.\\n" +
		    "Leading 0's may be omitted. The special notation '::'\\n" +
		    "may be used once to designate any number of 0 bits."
		},
		{CwbMriKeys_cwbumas4.IDS_AS4_NEVER_IPV6, "Never - Specify IPv6 address"},

	};

	// ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and builds
	// its internal lookup table from the rows at that point. This is why the array must be fully
	// filled before any lookup happens. Building it in the field initializer meets that need,
	// because the initializer runs during construction.
	@Override
	public Object[][] getContents()
	{
		// Returns the field itself, not a copy, so every call gives the same array instance.
		return m_contents;
	}
}
