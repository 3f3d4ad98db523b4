package com.ibm.iaccess.mri.reused.bundles;

import com.ibm.iaccess.Copyright_ja;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ca400cpl;

import java.util.ListResourceBundle;

/**
 * The annotation carries a block of legal text, built by joining string literals that each end in
 * a newline, and ListResourceBundle never reads it, so it has no effect on lookups. The class
 * itself adds only the table of pairs; to add a message, put a new two-element row in m_contents
 * whose first element is a key constant and whose second is the text. Each row must hold exactly a
 * key and a value, in that order, because ListResourceBundle reads element 0 as the key and
 * element 1 as the value. When the table is loaded, ListResourceBundle casts each key to String,
 * so a constant of any other type gives ClassCastException, and a null key or null value gives
 * NullPointerException. If two rows share a key, the later row wins, because each pair is stored
 * in turn into a hash map and a later store replaces the earlier value.
 */
@Copyright_ja(
		 "Licensed Materials - Property of IBM\n"
		+"5733-XJ1\n"
		+"(C) Copyright IBM Corp. 2012, 2016.\n"
		+"All Rights Reserved.\n"
		+"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")

public class CwbmResource_ca400cpl_ja extends ListResourceBundle
{
	// --------------------------------------------------------------------------------
	// Nonstatic variables
	// --------------------------------------------------------------------------------
	private final Object[][] m_contents = {
	  
	   { CwbMriKeys_ca400cpl.IDS_SRVTAB, "\u30b5\u30fc\u30d3\u30b9" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_GENERAL, "\u4e00\u822c" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_HISTLOG, "\u30d2\u30b9\u30c8\u30ea\u30fc\u30fb\u30ed\u30b0" }
	  ,{ CwbMriKeys_ca400cpl.IDS_DATATRACE, "\u8a73\u7d30\u30c8\u30ec\u30fc\u30b9" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_TRACEFILE, "\u8a73\u7d30\u30c8\u30ec\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_BROWSE, "\u53c2\u7167..." }
  	  ,{ CwbMriKeys_ca400cpl.IDS_SETHIST, "\u30d2\u30b9\u30c8\u30ea\u30fc\u30fb\u30ed\u30b0\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc" }
	  ,{ CwbMriKeys_ca400cpl.IDS_SETTRACE, "\u8a73\u7d30\u30c8\u30ec\u30fc\u30b9\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc" }
	  ,{ CwbMriKeys_ca400cpl.IDS_CPCAPTION, "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d1\u30cd\u30eb" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CA400NAME, "IBM i Access for Windows \u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CA400DESC, "IBM i Access for Windows" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_VERSION, "\u30d0\u30fc\u30b8\u30e7\u30f3" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_RELEASE, "\u30ea\u30ea\u30fc\u30b9" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_MODLEVEL, "\u30e2\u30c7\u30a3\u30d5\u30a3\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30ec\u30d9\u30eb" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_ENTRACE, "\u30a8\u30f3\u30c8\u30ea\u30fc\u30fb\u30dd\u30a4\u30f3\u30c8\u30fb\u30c8\u30ec\u30fc\u30b9" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_SETENTRACE, "\u30a8\u30f3\u30c8\u30ea\u30fc\u30fb\u30dd\u30a4\u30f3\u30c8\u30fb\u30c8\u30ec\u30fc\u30b9\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_NLS, "\u8a00\u8a9e" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CHGLANG, "\u8a00\u8a9e\u306e\u5909\u66f4" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_ENTFILE, "\u30a8\u30f3\u30c8\u30ea\u30fc\u30fb\u30dd\u30a4\u30f3\u30c8\u30fb\u30c8\u30ec\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_RMTCMD, "\u7740\u4fe1\u30ea\u30e2\u30fc\u30c8\u30fb\u30b3\u30de\u30f3\u30c9" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_ADDUSRTITLE, "\u8a31\u53ef\u30e6\u30fc\u30b6\u30fc\u306e\u8ffd\u52a0" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CHGPWTITLE, "\u30d1\u30b9\u30ef\u30fc\u30c9\u306e\u5909\u66f4" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_SERVICELEVEL, "\u30b5\u30fc\u30d3\u30b9\u30fb\u30ec\u30d9\u30eb" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CADEV, "IBM i Access \u958b\u767a\u8005" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CAWRITE, "IBM i Access \u4f5c\u6210\u8005" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CAART, "IBM i Access \u30a2\u30fc\u30c6\u30a3\u30b9\u30c8" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CATEST, "IBM i Access \u30c6\u30b9\u30bf\u30fc" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CAADM, "IBM i Access \u7ba1\u7406\u8005" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_LOG, "\u30bf\u30a4\u30d7" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_SYSTEM, "\u30b7\u30b9\u30c6\u30e0" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_UID, "\u30e6\u30fc\u30b6\u30fc ID" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_AUTOSTART, "\u81ea\u52d5\u958b\u59cb" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_CACHEERR, "\u30d1\u30b9\u30ef\u30fc\u30c9\u30fb\u30ad\u30e3\u30c3\u30b7\u30e5\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_ENTRYDEF, "\u9805\u76ee\u304c\u65e2\u306b\u5b9a\u7fa9\u6e08\u307f\u3067\u3059\u3002" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_PWMATCH, "\u5165\u529b\u3057\u305f\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_OTHERTAB, "\u305d\u306e\u4ed6" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_SRVFILE, "\u30bf\u30a4\u30d7" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_PASSWORDSTAB, "\u30d1\u30b9\u30ef\u30fc\u30c9" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_AS400CONN, "IBM i \u63a5\u7d9a" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_DFTUSER, "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30e6\u30fc\u30b6\u30fc" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_NONE, "\u306a\u3057" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_LOGTRCTAB, "\u8a3a\u65ad\u30c4\u30fc\u30eb" }
	  ,{ CwbMriKeys_ca400cpl.IDS_SELECT_DIR, "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u306e\u9078\u629e" }
      ,{ CwbMriKeys_ca400cpl.IDS_DEFAULT, "\u30c7\u30d5\u30a9\u30eb\u30c8" }
      ,{ CwbMriKeys_ca400cpl.IDS_CP_ERROR_TEXT, "\u6587\u5b57\u5909\u63db\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u5024\u306b\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002  \u6709\u52b9\u306a\u5024\\n\\n-  \u30d6\u30e9\u30f3\u30af\u306b\u8a2d\u5b9a\u3067\u304d\u307e\u3059\\n\\n-  \u9577\u3055\u306f 6 \u6841 (\u6570\u5b57) \u672a\u6e80\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\\n\\n-  \u6b21\u306e\u3082\u306e\u306b\u8a2d\u5b9a\u3067\u304d\u307e\u3059" }
      ,{ CwbMriKeys_ca400cpl.IDS_MSG_NO_FILTER, "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067\u30d5\u30a3\u30eb\u30bf\u30fc\u306b\u639b\u3051\u308b\u3053\u3068\u3092\u9078\u629e\u3057\u307e\u3057\u305f\u304c\u3001\u30d5\u30a3\u30eb\u30bf\u30fc\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u3053\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u7d42\u4e86\u3059\u308b\u524d\u306b\u300c\u30d5\u30a3\u30eb\u30bf\u30fc\u8a2d\u5b9a\u300d\u30dc\u30bf\u30f3\u3092\u4f7f\u7528\u3057\u3066\u3001\u30d5\u30a3\u30eb\u30bf\u30fc\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }
      ,{ CwbMriKeys_ca400cpl.IDS_EVERY_TIME, "\u6bce\u56de" }
      ,{ CwbMriKeys_ca400cpl.IDS_NEVER, "\u306a\u3057" }
      ,{ CwbMriKeys_ca400cpl.IDS_YES, "\u306f\u3044" }
      ,{ CwbMriKeys_ca400cpl.IDS_NO, "\u3044\u3044\u3048" }
      ,{ CwbMriKeys_ca400cpl.IDS_PERIODICALLY, "\u5b9a\u671f\u7684" }
      ,{ CwbMriKeys_ca400cpl.IDS_INVALID_DATE, "\u8aa4\u3063\u305f\u65e5\u4ed8\u304c\u5165\u529b\u3055\u308c\u307e\u3057\u305f\u3002" }
      ,{ CwbMriKeys_ca400cpl.IDS_ERROR_UPD_MRI, "\u6307\u5b9a\u306e\u8a00\u8a9e\u306e\u30d7\u30ea\u30f3\u30bf\u30fc\u30fb\u30c9\u30e9\u30a4\u30d0\u30fc MRI \u3092\u66f4\u65b0\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" }
      
	  ,{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_40_BIT, "40 \u30d3\u30c3\u30c8" }
      ,{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_56_BIT, "56 \u30d3\u30c3\u30c8" }
      ,{ CwbMriKeys_ca400cpl.IDS_ENCRYPTION_128_BIT, "128 \u30d3\u30c3\u30c8" }
	  ,{ CwbMriKeys_ca400cpl.IDS_KEYDB_FILE, "\u9375\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb" }
      ,{ CwbMriKeys_ca400cpl.IDS_MSG_NOT_KEYDB, "\u9375\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3067\u306a\u3044\u30d5\u30a1\u30a4\u30eb\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002\u9375\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30d5\u30a1\u30a4\u30eb\u62e1\u5f35\u5b50\u306f .KDB \u3068\u306a\u3063\u3066\u3044\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_SSLTAB, "\u30bb\u30ad\u30e5\u30a2\u30fb\u30bd\u30b1\u30c3\u30c8" }
      ,{ CwbMriKeys_ca400cpl.IDS_MSG_KEYDB_TOO_LONG, "\u9375\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u304c\u9577\u904e\u304e\u307e\u3059\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_CMDMODE_NEW, "\u65b0\u898f\u30b3\u30f3\u30bd\u30fc\u30eb" }
	  ,{ CwbMriKeys_ca400cpl.IDS_CMDMODE_NORMAL, "\u901a\u5e38" }
	  ,{ CwbMriKeys_ca400cpl.IDS_CMDMODE_DETACHED, "\u5207\u308a\u96e2\u3057" }
	  ,{ CwbMriKeys_ca400cpl.IDS_PC5250, "PC5250" }
	  ,{ CwbMriKeys_ca400cpl.IDS_BLANK_PATH, "\u6307\u5b9a\u3057\u305f\u30d1\u30b9\u304c\u30d6\u30e9\u30f3\u30af\u3067\u3059\u3002\u30d1\u30b9\u3092\u5165\u529b\u3059\u308b\u304b\u3001\u300c\u53c2\u7167\u300d\u30dc\u30bf\u30f3\u3092\u4f7f\u7528\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u5225\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_ADMINTAB, "\u7ba1\u7406\u30b7\u30b9\u30c6\u30e0" }
	  ,{ CwbMriKeys_ca400cpl.IDS_ADD_SYSTEM_AND_USER, "\u30b7\u30b9\u30c6\u30e0\u304a\u3088\u3073\u30e6\u30fc\u30b6\u30fc\u306e\u8ffd\u52a0" }
	  ,{ CwbMriKeys_ca400cpl.IDS_USERID_SYSTEM_REQUIRED, "\u30b7\u30b9\u30c6\u30e0\u304a\u3088\u3073\u30e6\u30fc\u30b6\u30fc\u3092\u6307\u5b9a\u3057\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_UNABLE_TO_CONTACT_SYSTEM, "\u6307\u5b9a\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u306b\u63a5\u89e6\u3067\u304d\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_CONNECT_WAS_INVALID, "\u6307\u5b9a\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u304a\u3088\u3073\u30e6\u30fc\u30b6\u30fc\u3092\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_NOT_ADMIN_SERVER, "\u6307\u5b9a\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u304c\u7ba1\u7406\u30b7\u30b9\u30c6\u30e0\u3067\u3042\u308a\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_USER, "\u30e6\u30fc\u30b6\u30fc" }
	  ,{ CwbMriKeys_ca400cpl.IDS_NO_ADMIN_SPECIFIED, "\u73fe\u884c\u7ba1\u7406\u30b7\u30b9\u30c6\u30e0\u306a\u3057" }
	  ,{ CwbMriKeys_ca400cpl.IDS_EVERY_CLIENT_SESSION, "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30bb\u30c3\u30b7\u30e7\u30f3\u3054\u3068" }
	  ,{ CwbMriKeys_ca400cpl.IDS_CANT_REMOVE_ADMIN, "\u73fe\u884c\u7ba1\u7406\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u9664\u53bb\u3067\u304d\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_CHANGED, "\u3054\u4f7f\u7528\u306e PC \u3067\u7ba1\u7406\u30b7\u30b9\u30c6\u30e0\u306e\u8a2d\u5b9a\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002\u5909\u66f4\u3055\u308c\u305f\u8a2d\u5b9a\u3092\u4f7f\u7528\u3059\u308b\u306b\u306f\u3001\u73fe\u5728\u5b9f\u884c\u4e2d\u306e\u3059\u3079\u3066\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u3044\u3063\u305f\u3093\u9589\u3058\u3066\u304b\u3089\u518d\u958b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_NO_CHANGE, "\u5909\u66f4\u3055\u308c\u305f\u8a2d\u5b9a\u304c\u691c\u51fa\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" }
  	  ,{ CwbMriKeys_ca400cpl.IDS_ADMIN_SCAN_COMPLETE, "\u7ba1\u7406\u30b7\u30b9\u30c6\u30e0\u304c\u3054\u4f7f\u7528\u306e PC \u3067\u30b9\u30ad\u30e3\u30f3\u3055\u308c\u307e\u3057\u305f\u3002\u5909\u66f4\u3055\u308c\u305f\u8a2d\u5b9a\u3092\u4f7f\u7528\u3059\u308b\u306b\u306f\u3001\u73fe\u5728\u5b9f\u884c\u4e2d\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u3059\u3079\u3066\u3092\u9589\u3058\u3066\u304b\u3089\u518d\u958b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_SYSTEM, "\u30b7\u30b9\u30c6\u30e0\u304c\u7ba1\u7406\u30b7\u30b9\u30c6\u30e0\u3067\u3042\u308a\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_NO_LONGER_ADMIN_USER, "\u30e6\u30fc\u30b6\u30fc\u306f\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u3088\u308a\u7ba1\u7406\u3055\u308c\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDS_USER_PROFILE_DOES_NOT_EXIST, "\u30e6\u30fc\u30b6\u30fc\u306f\u3001\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u305b\u3093\u3002" }
	  ,{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_PROMPT, "\u30de\u30a4\u30b0\u30ec\u30fc\u30b7\u30e7\u30f3\u306e\u30d7\u30ed\u30f3\u30d7\u30c8\u3092\u51fa\u3059" }
	  ,{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_AUTO, "\u81ea\u52d5\u30de\u30a4\u30b0\u30ec\u30fc\u30b7\u30e7\u30f3" }
	  ,{ CwbMriKeys_ca400cpl.IDC_PC5250_MIGRATION_DONOT, "\u30de\u30a4\u30b0\u30ec\u30fc\u30b7\u30e7\u30f3\u3092\u5b9f\u884c\u3057\u306a\u3044" }
      ,{ CwbMriKeys_ca400cpl.IDS_FIPS_CHG_REQ_REBOOT, "FIPS \u6e96\u62e0\u8a2d\u5b9a\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002\u3053\u306e\u8a2d\u5b9a\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u3001Windows \u3092\u30b7\u30e3\u30c3\u30c8\u30c0\u30a6\u30f3\u3057\u3066\u518d\u59cb\u52d5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" }
    };


	/**
	 * ListResourceBundle calls this method when the table is first needed, that is on the first
	 * lookup or the first request for the key set, rather than when the bundle is built. It copies
	 * the pairs into its own map once and keeps that map, so this method is normally called only
	 * once for each bundle instance. ResourceBundle.getBundle caches loaded bundles by default, so
	 * within a running program one instance usually serves every caller that asks for the same
	 * base name and locale. For example, a lookup with the IDS_YES constant makes
	 * ListResourceBundle load the table on that first call and return the text from the IDS_YES
	 * row; a second lookup with IDS_NO then reads the map that is already built and does not call
	 * getContents again.
	 */
	@Override
	public Object[][] getContents()
	{
		// The same array instance is returned on every call, and no copy is made. Since
		// ListResourceBundle copies the rows into its own map on first use, changing m_contents
		// after that point would not change what lookups return for that bundle. Changing it
		// before the first lookup would change the loaded text, because the map is built from
		// whatever the array holds at the moment of loading. The field is final, so the reference
		// itself cannot be swapped, but its rows and their contents can still be changed in place.
		// An empty array would be accepted as a valid table, and every lookup would then fall
		// through to the parent bundle or raise MissingResourceException.
		return m_contents;
	}

}
