/*
 * Gathers shared constants as interface fields, so a class that implements the interface, as
 * AcsCircularByteStringBuffer does for UTF8_STR, can use them without a prefix. The groups hold
 * single-character and encoding strings, property keys, file name suffixes, file separator values,
 * IP address byte sizes, byte-order marks and locales, plus one enum of hardware management
 * interfaces.
 */
package com.ibm.iaccess.baselite;

import com.ibm.iaccess.Copyright;

import java.io.File;
import java.util.Locale;

@Copyright("Licensed Materials - Property of Examplesoft\n5733-XJ1\n(C) Copyright Examplesoft Ltd. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n")
public interface AcsConstants {
	/**
	 * CRLF_STR joins CR_STR and LF_STR into the two-character carriage-return line-feed pair;
	 * UTF8_STR is the encoding name passed to getBytes and new String in
	 * AcsCircularByteStringBuffer.
	 */
	public static final String EMPTY_STR = "",
			COLON_STR = ":",
			FSLASH_STR = "/",
			BSLASH_STR = "\\",
			LF_STR = "\n",
			CR_STR = "\r",
			CRLF_STR = CR_STR + LF_STR,
			TAB_STR = "\t",
			DOT_STR = ".",
			AMP_STR = "&",
			EQUAL_STR = "=",
			ONEBLANK_STR = " ",
			USCORE_STR = "_",
			DASH_STR = "-",
			SPLAT_STR = "*",
			COMMA_STR = ",",
			LT_STR = "<",
			GT_STR = ">",
			LPAREN_STR = "(",
			RPAREN_STR = ")",
			LBRACK_STR = "[",
			RBRACK_STR = "]",
			DQUOTE_STR = "\"",
			SQUOTE_STR = "'",
			AT_STR = "@",
			HASH_STR = "#",
			QUES_STR = "?",
			ZERO_STR = "0",
			ONE_STR = "1",
			TILDE_STR = "~",
			SHA1PRNG = "SHA1PRNG",
			AES_STR = "AES",
			JKS_STR = "JKS",
			UTF8_STR = "UTF-8",
			UTF16_STR = "UTF-16";
	/**
	 * Property-name strings; the java.*, javax.*, os.name, user.*, line.separator and
	 * file.encoding entries are standard Java system property keys.
	 */
	public static final String ACS_MNEM_PEDANTIC = "com.ibm.iaccess.mnemonics.pedantic",
			ACS_LAUNCHER = "com.ibm.iaccess.launcher",
			ACS_LM_INPROCESS = "com.ibm.iaccess.lm.inprocess",
			JT_USESSLIGHT = "com.ibm.as400.access.SecureAS400.useSslight",
			FILE_ENCODING = "file.encoding",
			JAVA_HOME = "java.home",
			JAVA_CLASS_PATH = "java.class.path",
			LINE_SEPARATOR = "line.separator",
			OS_NAME = "os.name",
			USER_DIR = "user.dir",
			USER_HOME = "user.home",
			USER_NAME = "user.name",
			IA_WEB = "ia.web",
			JIO_TMPDIR = "java.io.tmpdir",
			JN_PREFERIPV6ADDRS = "java.net.preferIPv6Addresses",
			JSA_LOGIN_CONFIG = "java.security.auth.login.config",
			JXNS_TRUSTSTORE = "javax.net.ssl.trustStore",
			JXSA_USESUBJCREDSONLY = "javax.security.auth.useSubjectCredsOnly";

	/**
	 * DOT_ suffixes are built from DOT_STR, so DOT_TXT is ".txt".
	 */
	public static final String JAVA_UTIL_PREFS_NODE = "com/ibm/iaccess/base",
			DOT_TXT = DOT_STR + "txt",
			DOT_HTML = DOT_STR + "html",
			DOT_REG = DOT_STR + "reg",
			DOT_ZIP = DOT_STR + "zip",
			ACSDUMP_TEMPFILEPREFIX = "acstmpdump-";

	/**
	 * Read from java.io.File when the interface initialises, so they match the running platform,
	 * such as "/" on Unix-like systems.
	 */
	public static final String FILESEP = File.separator;
	public static final char FILESEPCHAR = File.separatorChar;
	/**
	 * Byte lengths of an IPv4 address (4) and an IPv6 address (16).
	 */
	public static final int IPV4_NET_BYTE_SIZE = 4;
	public static final int IPV6_NET_BYTE_SIZE = 16;
	/**
	 * Byte-order marks: UTF-8 starts with EF BB BF, UTF-16 little-endian with FF FE.
	 */
	public static final byte[] UTF8_BOM = {(byte)0xef, (byte)0xbb, (byte)0xbf};
	public static final byte[] UTF16LE_BOM = {(byte)0xff, (byte)0xfe};
	public static final String GSSNAME_PROP_STR = "com.ibm.iaccess.GSSName";
	/**
	 * Fixed locales that do not depend on the JVM default locale.
	 */
	public static final Locale LOC_US = Locale.US;
	public static final Locale LOCROOT = Locale.ROOT;
	/**
	 * The web interfaces of a system's hardware management, each with its own address in the system's configuration.
	 */
	public enum HdwMgmtInterfaces { IVM, SPECCTRL, TAPEMGMT1, TAPEMGMT2, WEBHTTPADMIN }
}
