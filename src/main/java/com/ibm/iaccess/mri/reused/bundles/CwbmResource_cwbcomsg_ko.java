/*
 * Supplies the Korean text for the connection and verification messages, keyed by the constants in
 * CwbMriKeys_cwbcomsg. The entries cover numbered CWBCO diagnostics, service display names,
 * lookup-mode descriptions, message-severity prefixes, table column labels and the CWBPING usage
 * lines. ResourceBundle.getBundle selects this class by its _ko suffix when a Korean locale is
 * asked for, and looks up any key missing here in the parent bundle. ListResourceBundle obtains
 * the pairs through getContents and answers getString or getObject from them. Callers fill the
 * placeholders in the returned text with their own arguments. The one fixed table is the only
 * state.
 */
package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ko;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbcomsg;

import java.util.ListResourceBundle;

/**
 * The annotation takes a single string built from adjacent literals joined by "+". Because every
 * operand is a constant, the compiler folds them into one value. Its "\n" escapes are real newline
 * characters, unlike the doubled "\\n" sequences in the table below. ListResourceBundle builds its
 * key lookup from getContents alone, so editing or removing this annotation cannot change which
 * messages are found.
 */
@Copyright_ko("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\n" + 
"All Rights Reserved.\n" + 
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_cwbcomsg_ko extends ListResourceBundle { 

	/**
	 * Each row is a two-element pair: index 0 is the lookup key and index 1 is the localized
	 * value. ListResourceBundle treats the key as a String and stores the pairs in a map, so row
	 * order has no effect on lookup. For example, the CWBCO1004 entry sits after CWBCO1009 and is
	 * still found directly. A null key or value fails when the bundle loads its table. A repeated
	 * key keeps only one of its values. Placeholders use the positional java.util.Formatter form
	 * %n$s, so the Korean wording may place arguments in a different order from the argument list.
	 */
	private final Object m_contents[][] = {
	
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_FOUND,
      "CWBCO1001 - \uD1B5\uC2E0 \uC81C\uACF5\uC790 '%1$s'\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB9AC\uD134 \uCF54\uB4DC: %2$s"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_COMPAT,
      "CWBCO1002 - \uD1B5\uC2E0 \uC81C\uACF5\uC790 '%1$s'\uC774(\uAC00) IBM i Access\uC640 \uD638\uD658\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uB9AC\uD134 \uCF54\uB4DC: %2$s"
   },


   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SOCKETS_ERROR,
      "CWBCO1003 - \uC18C\uCF13 \uC624\uB958. %1$s \uD568\uC218\uAC00 %2$s%3$s %4$s\uC744(\uB97C) \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_ERR,
      "CWBCO1006 - \uC11C\uBC84 \uB9F5\uD37C\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is a server application name, %2 is a system name
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_PORT_ERR,
      "CWBCO1007 - %2$s \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158 %1$s\uC5D0 \uB300\uD55C \uD3EC\uD2B8\uB97C \uD574\uC81C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is a server application name, %2 is a return code
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_ERR,
      "CWBCO1008 - \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158 %1$s\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC5B4 %2$s\uC744(\uB97C) \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_DESC,
      "CWBCO1009 - \uD1B5\uC2E0 \uC81C\uACF5\uC790: %1$s"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_ADDR,
      "CWBCO1004 - \uB9AC\uBAA8\uD2B8 \uC8FC\uC18C\uB97C \uD574\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_PORT,
      "CWBCO1011 - \uB9AC\uBAA8\uD2B8 \uD3EC\uD2B8\uB97C \uD574\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is a server application name, %2 is a system name
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_WARN,
      "CWBCO1014 - \uACBD\uACE0: %2$s \uC2DC\uC2A4\uD15C\uC758 \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158 %1$s\uC744(\uB97C) \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED_WARNINGS,
      "CWBCO1015 - %1$s \uC2DC\uC2A4\uD15C\uC5D0 \uB300\uD55C \uC5F0\uACB0\uC774 \uD655\uC778\uB418\uC5C8\uC73C\uB098 \uACBD\uACE0\uAC00 \uBC1C\uD589\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_FAILED,
      "CWBCO1016 - %1$s \uC2DC\uC2A4\uD15C\uC5D0 \uB300\uD55C \uC5F0\uACB0 \uD655\uC778\uC774 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFY_CANCELLED,
      "CWBCO1017 - %1$s \uC2DC\uC2A4\uD15C\uC5D0 \uB300\uD55C \uC5F0\uACB0 \uD655\uC778\uC774 \uCDE8\uC18C\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PREV3_SYSTEM,
      "CWBCO1018 - \uC5F0\uACB0\uD558\uB824\uB294 IBM i\uAC00 \uBC84\uC804 2 \uC774\uD558\uC784"
   },
   
   //
   // Note to translators: %1 is a stack name (protocol provider name), like "TCP/IP"
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_STACK_NOT_READY,
      "CWBCO1019 - \uC5F0\uACB0 \uC81C\uACF5\uC790 '%1$s'\uC774(\uAC00) \uC900\uBE44\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SIGNON_REPLY_ERR,
      "CWBCO1020 - \uC0AC\uC778 \uC628 \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158\uC73C\uB85C\uBD80\uD130 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uC751\uB2F5\uC774 \uC218\uC2E0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is a system name
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSCONFIG_ERR,
      "CWBCO1021 - \uC9C0\uC815\uB41C \uC2DC\uC2A4\uD15C %1$s\uC774(\uAC00) \uC62C\uBC14\uB85C \uAD6C\uC131\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is a port number
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSPORT,
      "CWBCO1022 - \uB9AC\uBAA8\uD2B8 \uD3EC\uD2B8 %1$s\uC774(\uAC00) \uC0AC\uC6A9\uB429\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is a port number
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALPORT,
      "CWBCO1023 - \uB85C\uCEEC \uD3EC\uD2B8 %1$s\uC774(\uAC00) \uC0AC\uC6A9\uB429\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_CANNOT_CANCEL,
      "CWBCO1024 - \uC5F0\uACB0 \uD655\uC778 \uC2DC\uB3C4\uB97C \uCDE8\uC18C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is a system name, %2 is a protocol provider name, and %3 is a port
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECTOK,
      "%1$s\uC5D0 \uC5F0\uACB0\uB428(%2$s:%3$s)"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DDM,
      "DDM"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MAPI,
      "MAPI"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_USF,
      "USF"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_WEB_ADMIN,
      "\uC6F9 \uAD00\uB9AC"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_TELNET,
      "Telnet"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_MGMT_CENTRAL,
      "\uC911\uC559 \uAD00\uB9AC"
   },

   // This is the description used for the service tools 'service'
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SVCTOOLS,
      "\uC11C\uBE44\uC2A4 \uD234"
   },

   // This is the description used for the Operations Console 'service'
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OPCONSOLE,
      "Operations Console"
   },

   // This is the description used for the Linux console 'service'
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_LINUXCONSOLE,
      "Linux Console"
   },

   // This is the description used for the XDA 'service'
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_XDA,
      "XDA"
   },

   // port lookup description
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_STANDARD,
      "\uC815\uC758\uB41C \uD45C\uC900 \uD3EC\uD2B8\uB97C \uD56D\uC0C1 \uC0AC\uC6A9"
   },

   // This message tells that secure sockets layer is enabled for the connection.
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_IN_USE,
      "CWBCO1029 - \uC774 \uC5F0\uACB0\uC744 \uC704\uD574 \uBCF4\uC548 \uC18C\uCF13 \uCE35\uC774 \uC791\uB3D9 \uAC00\uB2A5\uD569\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is a service name, like "Network file"
   // Keep the trailing blank after %1!
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_CONNECT_SERVICE,
      "\uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158\uC5D0 \uB300\uD574 \uC5F0\uACB0\uC774 \uC694\uCCAD\uB418\uC5C8\uC2B5\uB2C8\uB2E4: %1$s "
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_NO_SERVICE_NAME,
      "CWBCO1033 - \uD45C\uC900 \uD3EC\uD2B8\uB97C \uC0AC\uC6A9\uD558\uC5EC \uC9C0\uC815\uB41C \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158\uBA85\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators - %1 is the SSL version.
   // Note to translators - %2 is the name of the selected cipher suite.
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_HANDSHAKE_COMPLETE,
      "CWBCO1030 - SSL \uBC84\uC804 %1$s\uC774(\uAC00) \uC0AC\uC6A9\uB418\uACE0 Cipher suite %2$s\uC774(\uAC00) \uC120\uD0DD\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators: %1 is the name of keyring database file
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_KDB,
      "CWBCO1031 - SSL \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC0AC\uC6A9: %1$s"
   },

   //
   // Note to translators: %1 is the error code.
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_SOC_INIT_ERR,
      "CWBCO1032 - SSL \uC5F0\uACB0 \uD578\uB4DC\uC250\uC774\uD06C\uAC00 %1$s\uC744(\uB97C) \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4."
   },


   //
   // Note to translators: %1 is a function name, like recv(), send()
   // %2 is a message prefix: "Warning - "
   // %3 is the message: a text description of the error code
   // %4 is the error number
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_ERROR,
      "CWBCO1034 - SSL \uC624\uB958, %1$s \uD568\uC218\uAC00 %2$s%3$s %4$s\uC744(\uB97C) \uB9AC\uD134\uD588\uC2B5\uB2C8\uB2E4."
   },

   // These two strings are the labels for the two columns of the messages table.
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGEID,
      "\uBA54\uC138\uC9C0 ID"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_COL_MESSAGETEXT,
      "\uBA54\uC138\uC9C0 \uD14D\uC2A4\uD2B8"
   },

   // This string is used when a verify dialog is canceled.
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_REQUEST,
      "\uCDE8\uC18C\uAC00 \uC694\uCCAD\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
   },

   // These are message prefixes for information, warning and error messages.
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_INFO_PREFIX,
      "I - "
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_WARN_PREFIX,
      "W - "
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_PREFIX,
      "E - "
   },

   //
   // Note to translators: %1 is a DLL or other physical file name, %2 is a return code.
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_GETPROC_ERR,
      "CWBCO1035 - %1$s(\uC73C)\uB85C\uBD80\uD130 \uC785\uB825\uC810\uC744 \uB85C\uB4DC\uD560 \uC218 \uC5C6\uC74C. \uB9AC\uD134 \uCF54\uB4DC = %2$s"
   },

   //
   // Note to translators: %1 is a return code.
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_LOAD_ERR,
      "CWBCO1036 - \uBCF4\uC548 \uC18C\uCF13 \uAD6C\uC131\uC694\uC18C\uB97C \uB85C\uB4DC\uD560 \uC218 \uC5C6\uC74C. \uB9AC\uD134 \uCF54\uB4DC = %1$s"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_AVAIL,
      "CWBCO1037 - \uBCF4\uC548 \uC18C\uCF13 \uAD6C\uC131\uC694\uC18C\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOT_SETUP,
      "CWBCO1038 - IBM i Access SSL \uC635\uC158\uC774 \uAD6C\uC131\uB418\uC9C0 \uC54A\uC74C"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_GHBN,
      "CWBCO1041 - %1$s \uC2DC\uC2A4\uD15C\uC758 \uB3D9\uC801 \uC8FC\uC18C \uCC3E\uAE30\uAC00 \uC9C4\uD589 \uC911\uC785\uB2C8\uB2E4..."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_CACHE,
      "\uC8FC\uC18C \uCE90\uC2DC\uC758 \uD604\uC7AC \uCEE8\uD150\uCE20: [%1$s]"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_PARM,
      "CWBCO1042 - \uC2DC\uC2A4\uD15C \uB9E4\uAC1C\uBCC0\uC218 %1$s\uC774(\uAC00) \uC62C\uBC14\uB974\uC9C0 \uC54A\uC74C. \uB9AC\uD134 \uCF54\uB4DC = %2$s\\n"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_ERR_SYSOBJ_CREATE,
      "CWBCO1043 - \uC2DC\uC2A4\uD15C \uC778\uC2A4\uD134\uC2A4\uB97C \uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB9AC\uD134 \uCF54\uB4DC = %1$s"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_LOCALADDRESS,
      "CWBCO1045 - \uB85C\uCEEC \uC8FC\uC18C %1$s:%2$s"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_PROCESS_SECURITY,
      "\uBCF4\uC548 \uC720\uD6A8\uC131 \uC9C4\uD589 \uC911..."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYINPROGRESS,
      "\uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158 \uD655\uC778\uC774 \uC9C4\uD589 \uC911..."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_INTERNAL_ERROR,
      "CWBCO1099 - IBM i Access \uD1B5\uC2E0\uC5D0\uC11C \uB0B4\uBD80 \uC624\uB958 \uBC1C\uC0DD"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_NAME_IS_ADDRESS,
      "\uC2DC\uC2A4\uD15C\uBA85\uC774 \uC720\uD6A8\uD55C \uC8FC\uC18C\uC785\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP,
      "CWBCO1039 - \uB9AC\uBAA8\uD2B8 \uC8FC\uC18C \uCC3E\uAE30 \uBAA8\uB4DC \uC0AC\uC6A9: %1$s"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_ALWAYS,
      "\uD56D\uC0C1 \uB3D9\uC801 \uCC3E\uAE30 \uC0AC\uC6A9"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1HOUR,
      "1\uC2DC\uAC04 \uD6C4\uC5D0 \uC8FC\uC18C \uD654\uBA74\uC815\uB9AC"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_CANCEL_INSTRUCTIONS,
      "CWBPING \uC694\uCCAD\uC744 \uCDE8\uC18C\uD558\uB824\uBA74 CTRL-C \uB610\uB294 CTRL-BREAK\uB97C \uB204\uB974\uC2ED\uC2DC\uC624. "
   },

   //
   // Note to translators: %1 is a system name or IP address
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFYING,
      "%1$s \uC2DC\uC2A4\uD15C\uC5D0 \uB300\uD55C \uC5F0\uACB0 \uD655\uC778 \uC911..."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SYSADDRESS,
      "CWBCO1044 - \uB9AC\uBAA8\uD2B8 \uC8FC\uC18C %1$s"
   },

   //
   // Note to translators: '%1' is a host name or a system name or an IP address.
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_VERIFIED,
      "\uC2DC\uC2A4\uD15C %1$s\uC5D0 \uB300\uD55C \uC5F0\uACB0\uC774 \uD655\uC778\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
   },

   //
   // Note to translators: '%1' is a service name like "Remote Command"
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_HOSTSERVER_CONN_OK,
      "\uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158\uC5D0 \uC5F0\uACB0\uB418\uC5C8\uC2B5\uB2C8\uB2E4: %1$s"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PORTMAPPER_CONN_OK,
      "IBM i \uC11C\uBC84 \uB9F5\uD37C\uC5D0 \uC5F0\uACB0\uB428"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX,
      "CWBPING system_name \\n" +
      "\\t[ /v ]\\t\\t\uC0C1\uC138\uC815\uBCF4\\n" +
      "\\t[ /ssl:# ]\\tSSL \uC791\uB3D9(1 \uB610\uB294 0)\\n" +
      "\\t[ /fips:# ]\\tFIPS \uBAA8\uB4DC \uAC15\uC81C\uC2E4\uD589(1 \uB610\uB294 0)\\n" +
      "\\t[ /pl:# ]\\t\uD3EC\uD2B8 \uBAA8\uB4DC(0 - 2)\\n" +
      "\\t[ /al:# ]\\t\uC8FC\uC18C \uBAA8\uB4DC(0 - 5)\\n"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PING_SYNTAX2,
      "\\t[ /serv:name ]\\t\uC11C\uBE44\uC2A4\uBA85\\n" +
      "\\t[ /port:# ]\\t\uD3EC\uD2B8 \uBC88\uD638\\n" +
      "\\t[ /user:userid ]\\n" +
      "\\t[ /password:password ]\\n" +
      "\\t[ /timeout:#]\\t\uC5F0\uACB0 \uC2DC\uAC04\uC885\uB8CC(0 - 3600)\\n" +
      "\\t[ /all ]\\t\uBAA8\uB4E0 \uC11C\uBE44\uC2A4\\n" +
      "\\t[ /j ]\\t\\tJava \uD655\uC778\\n" +
      "\\t[ /tune:<?> ]\\t\uC870\uC815 \uBAA8\uB4DC\uC5D0\uC11C \uC2E4\uD589"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_RTV_ERR_INFO,
      "\uC624\uB958 \uBC1C\uC0DD -- \uD655\uC7A5 \uC624\uB958 \uC815\uBCF4 \uAC80\uC0C9 \uC911, \uAE30\uB2E4\uB9AC\uC2ED\uC2DC\uC624..."
   },

   //
   // Note to translators: This is the title of CWBPING
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_CWBPING_TITLE,
      "\uC5F0\uACB0 \uD655\uC778 \uD504\uB85C\uADF8\uB7A8"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_ALLOCATING,
      "\uC5F0\uACB0 \uC124\uC815 \uC2DC\uB3C4 \uC911..."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_REACHED_SIGNON_TP,
      "\uC0AC\uC778 \uC628 \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158\uC5D0 \uC131\uACF5\uC801\uC73C\uB85C \uC5F0\uACB0\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
   },


   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1DAY,
      "\uD558\uB8E8 \uD6C4\uC5D0 \uC8FC\uC18C \uD654\uBA74\uC815\uB9AC"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_1WEEK,
      "1\uC8FC\uC77C \uD6C4\uC5D0 \uC8FC\uC18C \uD654\uBA74\uC815\uB9AC"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_NEVER,
      "\uD56D\uC0C1 \uAD6C\uC131\uB41C \uC8FC\uC18C \uC0AC\uC6A9"
   },

   //
   // Note to translators: 'PC' refers to a personal computer.
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_IPADDR_LOOKUP_AFTER_STARTUP,
      "PC \uC2DC\uB3D9 \uD6C4 \uD56D\uC0C1 \uD654\uBA74\uC815\uB9AC"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP,
      "CWBCO1040 - \uB9AC\uBAA8\uD2B8 \uD3EC\uD2B8 \uCC3E\uAE30 \uBAA8\uB4DC \uC0AC\uC6A9: %1$s"
   },

   // port lookup mode descriptions
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_LOCAL,
      "\uD56D\uC0C1 \uC0AC\uC804\uC815\uC758\uB41C \uAC12 \uC0AC\uC6A9"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_PORT_LOOKUP_SERVER,
      "\uD56D\uC0C1 \uB9AC\uBAA8\uD2B8 \uC11C\uBC84 \uB9F5\uD37C \uC0AC\uC6A9"
   },

   // This is the description used for a custom service
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_OTHER,
      "\uC0AC\uC6A9\uC790 \uC815\uC758"
   },

   // This is the description used for the central client service
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_CENTRAL,
      "\uC911\uC559 \uD074\uB77C\uC774\uC5B8\uD2B8"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETFILE,
      "\uB124\uD2B8\uC6CC\uD06C \uD30C\uC77C"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_NETPRINT,
      "\uB124\uD2B8\uC6CC\uD06C \uC778\uC1C4"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATABASE,
      "\uB370\uC774\uD130 \uC561\uC138\uC2A4"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_ODBC,
      "ODBC"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_DATAQUEUES,
      "\uB370\uC774\uD130 \uD050"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_REMOTECMD,
      "\uB9AC\uBAA8\uD2B8 \uBA85\uB839"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SERVICE_SECURITY,
      "\uBCF4\uC548"
   },

   //
   // Note to translators - %1 is the name of an IBM i Access host server
   //
   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_RESET,
      "CWBCO1047 - IBM i \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158 %1$s\uC774(\uAC00) \uC5F0\uACB0\uC744 \uB2E8\uC808\uD588\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_TIMEOUT,
      "CWBCO1048 - IBM i\uC5D0 \uC5F0\uACB0\uD558\uB824\uACE0 \uC2DC\uB3C4\uD558\uB294 \uC911\uC5D0 \uBC29\uD654\uBCBD \uCC28\uB2E8 \uB610\uB294 \uC2DC\uAC04\uC885\uB8CC \uBC1C\uC0DD"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_REFUSED,
      "CWBCO1049 - IBM i \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158 %1$s\uC774(\uAC00) \uC2DC\uC791\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uBC29\uD654\uBCBD\uC5D0 \uC758\uD574 \uC5F0\uACB0\uC774 \uCC28\uB2E8\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_NOTTRUSTED,
      "CWBCO1050 - IBM i \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158 %1$s \uC778\uC99D\uC744 \uC2E0\uB8B0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT,
      "CWBCO1051 - IBM i\uC5D0 \uC5F0\uACB0\uD558\uB824\uACE0 \uC2DC\uB3C4\uD558\uB294 \uC911\uC5D0 \uC0AC\uC6A9\uC790\uAC00 \uC9C0\uC815\uD55C \uC2DC\uAC04\uC885\uB8CC\uAC00 \uBC1C\uC0DD\uD568"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_PWD_ERR,
      "CWBCO1052 - \uD0A4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC554\uD638\uAC00 \uD2C0\uB838\uC2B5\uB2C8\uB2E4. \uC554\uD638\uB294 \uB300\uC18C\uBB38\uC790\uB97C \uAD6C\uBD84\uD569\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_JAVA_ERR,
      "CWBCO1053 - Java \uD0A4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uCC98\uB9AC\uD558\uB294 \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_USER_TIMEOUT_SENDRCV,
      "CWBCO1054 - \uB370\uC774\uD130\uB97C \uC804\uC1A1\uD558\uAC70\uB098 \uC218\uC2E0\uD558\uB294 \uB3C4\uC911\uC5D0 \uC0AC\uC6A9\uC790\uAC00 \uC9C0\uC815\uD55C \uC2DC\uAC04\uC885\uB8CC\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_SSL_CLIENT_AUTH_NOT_SUPPORTED, 
      "CWBCO1055 - \uC11C\uBC84 \uC560\uD50C\uB9AC\uCF00\uC774\uC158\uC5D0 \uB300\uD574 SSL \uD074\uB77C\uC774\uC5B8\uD2B8 \uC778\uC99D\uC774 \uC9C0\uC6D0\uB429\uB2C8\uB2E4: %1$s"
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ACTIVE,
      "CWBCO1056 - \uC774 \uC5F0\uACB0\uC744 \uC704\uD574 FIPS \uBAA8\uB4DC\uAC00 \uD65C\uC131\uD654\uB418\uC5C8\uC2B5\uB2C8\uB2E4. "
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_OPT_IGNORED,
      "CWBCO1057 - SSL\uC774 \uC0AC\uC6A9\uB418\uC9C0 \uC54A\uC73C\uBBC0\uB85C /FIPS \uC635\uC158\uC774 \uBB34\uC2DC\uB429\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_ENABLED, 
      "CWBCO1058 - FIPS \uBAA8\uB4DC\uAC00 \uC791\uB3D9 \uAC00\uB2A5\uD574\uC84C\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_DISABLED, 
      "CWBCO1059 - FIPS \uBAA8\uB4DC\uAC00 \uC791\uB3D9 \uBD88\uAC00\uB2A5\uD574\uC84C\uC2B5\uB2C8\uB2E4."
   },

   {  CwbMriKeys_cwbcomsg.CWBCO_MSG_FIPS_UNAVAILABLE,
      "CWBCO1060 - FIPS \uBAA8\uB4DC\uB97C \uC791\uB3D9 \uAC00\uB2A5\uD558\uAC8C \uD560 \uC218 \uC5C6\uC73C\uBBC0\uB85C SSL\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
   },
   
   {  CwbMriKeys_cwbcomsg.IDD_ALL, 
      "\uBAA8\uB450" 
   },
	      
   {  CwbMriKeys_cwbcomsg.IDD_PROGRAMS, 
      "\uD504\uB85C\uADF8\uB7A8" 
   },

   {  CwbMriKeys_cwbcomsg.IDD_PC5250_TITLE,
      "PC5250 \uC5D0\uBBAC\uB808\uC774\uD130"
   }

	};
	/**
	 * Implements the single abstract hook of ListResourceBundle, which calls it when the bundle
	 * first needs its key table instead of at construction. Every lookup through this bundle,
	 * including keySet and the parent fallback check, depends on the pairs returned here. A new
	 * message therefore needs only a new row in m_contents, with a key from CwbMriKeys_cwbcomsg.
	 * The translator notes above several rows say what each numbered placeholder holds. When
	 * adding or editing a row, keep the %n$s indices consistent with the arguments the caller
	 * passes. Otherwise the formatted text shows the wrong value or fails for a missing argument.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the field itself rather than a fresh array, so every call hands back the same
		// rows. Any change a caller makes through this reference shows in later calls. Values that
		// contain "\\n" or "\\t", such as the CWBPING syntax entries, hold a backslash followed by
		// a letter, because the doubled backslash escapes itself in Java source. The returned text
		// therefore contains no newline or tab characters at those points, and its final layout
		// depends on whatever code prints it. Values such as the "I - ", "W - " and "E - "
		// prefixes end in a space that belongs to the text.
		return m_contents;
	}
}
