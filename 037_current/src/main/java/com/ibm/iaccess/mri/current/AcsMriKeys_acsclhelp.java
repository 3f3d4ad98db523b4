/*
 * Defines a set of string keys, each produced by AcsMriHelper.generateKey when the class is
 * initialized, and ties them to the AcsmResource_acsclhelp class by passing that class's name to
 * AcsMriHelper.registerBundle. Java runs static field initializers and static blocks in textual
 * order, so every key field is assigned before the static block at the end performs the
 * registration. No initializer is a compile-time constant, so a read of any key from another class
 * triggers this whole initialization first. The class holds no instance state.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_acsclhelp;

@Copyright("Licensed Materials - Property of Sample Vendor\n5733-XJ1\n(C) Copyright Sample Vendor 2012, 2017.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n")
public class AcsMriKeys_acsclhelp
{
	/**
	 * Each field gets its value from a call to generateKey rather than from a literal, so no key
	 * text appears in this source. Initializers run top to bottom, so the order of declarations
	 * fixes the order of those calls; inserting, removing or moving a declaration changes which
	 * call supplies each later field. Because the values are not compile-time constants, the
	 * compiler does not inline them into other classes, and every outside access goes through this
	 * class at run time.
	 */
	public static final String ACSCFG_HELP_SYSTEM = AcsMriHelper.generateKey();
	public static final String ACSCFG_HELP_UID = AcsMriHelper.generateKey();
	public static final String ACSCFG_HELP_R = AcsMriHelper.generateKey();
	public static final String ACSCFG_HELP_5250PATH = AcsMriHelper.generateKey();
	public static final String ACSCFG_HELP_SSL = AcsMriHelper.generateKey();
	public static final String ACSCFG_HELP_DEL = AcsMriHelper.generateKey();
	public static final String ACSCFG_HELP_SVCADDR = AcsMriHelper.generateKey();
	public static final String ACSCFG_HELP_LIST = AcsMriHelper.generateKey();
	public static final String ACSCFG_NAME = AcsMriHelper.generateKey();
	public static final String ACSCFG_DESC = AcsMriHelper.generateKey();
	public static final String ACSBACKUP_HELP_FILE = AcsMriHelper.generateKey();
	public static final String ACSBACKUP_DESC = AcsMriHelper.generateKey();
	public static final String ACSBACKUP_NAME = AcsMriHelper.generateKey();
	public static final String ACSRESTORE_DESC = AcsMriHelper.generateKey();
	public static final String ACSRESTORE_NAME = AcsMriHelper.generateKey();
	public static final String ACSRESTORE_HELP_FILE = AcsMriHelper.generateKey();
	public static final String ACSRESTORE_GUITEXT = AcsMriHelper.generateKey();
	public static final String ACSPROPS_DESC = AcsMriHelper.generateKey();
	public static final String ACSPROPS_NAME = AcsMriHelper.generateKey();
	public static final String ACSMEDIC_DESC = AcsMriHelper.generateKey();
	public static final String ACSMEDIC_NAME = AcsMriHelper.generateKey();
	public static final String ACSMEDIC_GUITEXT = AcsMriHelper.generateKey();
	public static final String ACSLOGON_NAME = AcsMriHelper.generateKey();
	public static final String ACSLOGON_DESC = AcsMriHelper.generateKey();
	public static final String ACSLOGON_HELP_C = AcsMriHelper.generateKey();
	public static final String ACSLOGON_HELP_USERID = AcsMriHelper.generateKey();
	public static final String ACSLOGON_HELP_PASSWORD = AcsMriHelper.generateKey();
	public static final String ACSLOGON_HELP_AUTH = AcsMriHelper.generateKey();
	public static final String ACSLOG_DESC = AcsMriHelper.generateKey();
	public static final String ACSLOG_NAME = AcsMriHelper.generateKey();
	public static final String ACSLOG_HELP_LEVEL = AcsMriHelper.generateKey();
	public static final String ACSDUMP_NAME = AcsMriHelper.generateKey();
	public static final String ACSDUMP_DESC = AcsMriHelper.generateKey();
	public static final String ACSDUMP_HELP_HEAPDUMP = AcsMriHelper.generateKey();
	public static final String ACSCERTDOWNLOADER_NAME = AcsMriHelper.generateKey();
	public static final String ACSCERTDOWNLOADER_DESC = AcsMriHelper.generateKey();
	public static final String ACSCERTDOWNLOADER_GUITEXT = AcsMriHelper.generateKey();
	public static final String ACSBACKUP_GUITEXT = AcsMriHelper.generateKey();
	public static final String ACSPING_NAME = AcsMriHelper.generateKey();
	public static final String ACSPING_DESC = AcsMriHelper.generateKey();
	public static final String ACSPING_GUITEXT = AcsMriHelper.generateKey();
	public static final String ACSPING_VERIFYINGSTR = AcsMriHelper.generateKey();
	/**
	 * Declarations are not strictly grouped by prefix: these HWCONSOLE_ fields sit between
	 * ACSPING_ fields, and ACSBACKUP_GUITEXT follows the ACSCERTDOWNLOADER_ group. Because of the
	 * call-order rule above, regrouping or sorting the fields is not a neutral change.
	 */
	public static final String HWCONSOLE_CONFIG_PANEL_TILE = AcsMriHelper.generateKey();
	public static final String HWCONSOLE_CONFIG_TAB_NAME = AcsMriHelper.generateKey();
	public static final String ACSPING_PORT_STR = AcsMriHelper.generateKey();
	public static final String ACSMAINT_NAME = AcsMriHelper.generateKey();
	public static final String ACSMAINT_CLHELP_KILLDAEMON = AcsMriHelper.generateKey();
	public static final String ACSMAINT_CLHELP_CLEARDUMPS = AcsMriHelper.generateKey();
	public static final String ACSMAINT_CLHELP_CLEARJARCACHE = AcsMriHelper.generateKey();
	public static final String ACSMAINT_CLHELP_CLEARLOGS = AcsMriHelper.generateKey();
	public static final String ACSMAINT_CLHELP_CLEARPWCACHES = AcsMriHelper.generateKey();
	public static final String ACSMAINT_CLHELP_CLEARSETTINGS = AcsMriHelper.generateKey();
	public static final String ACSMAINT_CLHELP_CLEARSVCDIR = AcsMriHelper.generateKey();
	public static final String ACSMAINT_DESC = AcsMriHelper.generateKey();
	public static final String ACSMAINT_GUITEXT = AcsMriHelper.generateKey();
	public static final String ACSRESTORE_IMPORT_DIALOG_TITLE = AcsMriHelper.generateKey();
	public static final String ACSRESTORE_IMPORT_DIALOG_TEXT = AcsMriHelper.generateKey();
	public static final String ACSBACKUP_EXPORT_DIALOG_TITLE = AcsMriHelper.generateKey();
	public static final String ACSBACKUP_EXPORT_DIALOG_TEXT = AcsMriHelper.generateKey();
	public static final String GENERAL_CLHELP_SYSTEM = AcsMriHelper.generateKey();
	public static final String ACSPING_HELP_GUI = AcsMriHelper.generateKey();
	public static final String ACSPING_HELP_PORTS = AcsMriHelper.generateKey();
	public static final String ACSPING_HELP_TIMEOUT = AcsMriHelper.generateKey();
	public static final String ACSPING_HELP_SSL = AcsMriHelper.generateKey();
	public static final String ACSPING_HELP_SERVERAUTH = AcsMriHelper.generateKey();
	public static final String ACSPING_HELP_ACCEPTALLCERTS = AcsMriHelper.generateKey();
	public static final String ACSPING_CONSOLE_DONE = AcsMriHelper.generateKey();
	public static final String ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING = AcsMriHelper.generateKey();
	public static final String ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT = AcsMriHelper.generateKey();
	public static final String RMTCMD_NAME = AcsMriHelper.generateKey();
	public static final String RMTCMD_DESC = AcsMriHelper.generateKey();
	public static final String RMTCMD_GUITEXT = AcsMriHelper.generateKey();
	public static final String RMTCMD_FORMATSTR_MSG = AcsMriHelper.generateKey();
	public static final String RMTCMD_HELP_CMD = AcsMriHelper.generateKey();

	/**
	 * This blank-line-separated MIGRATE_ group is in alphabetical order of name, unlike most of
	 * the file. Its position in the file still decides where its generateKey calls fall in the
	 * overall sequence.
	 */
	public static final String MIGRATE_DELETE = AcsMriHelper.generateKey();
	public static final String MIGRATE_DELETE_CONFIRM = AcsMriHelper.generateKey();
	public static final String MIGRATE_DESC = AcsMriHelper.generateKey();
	public static final String MIGRATE_ENV_CREATE = AcsMriHelper.generateKey();
	public static final String MIGRATE_ENV_DELETE = AcsMriHelper.generateKey();
	public static final String MIGRATE_ENVIRONMENT = AcsMriHelper.generateKey();
	public static final String MIGRATE_EXPORT = AcsMriHelper.generateKey();
	public static final String MIGRATE_GUITEXT = AcsMriHelper.generateKey();
	public static final String MIGRATE_IMPORT = AcsMriHelper.generateKey();
	public static final String MIGRATE_JAVA = AcsMriHelper.generateKey();
	public static final String MIGRATE_NAME = AcsMriHelper.generateKey();
	public static final String MIGRATE_NOSYS = AcsMriHelper.generateKey();
	public static final String MIGRATE_SYSTEM = AcsMriHelper.generateKey();
	public static final String MIGRATE_WINDOWS = AcsMriHelper.generateKey();

	/**
	 * From here to the end, several prefixes follow one another without separators, including
	 * ACSPWCHANGE_, RESTRICT_, FILEASSOC_, LABEL_ and CHECKUPDATES_. They are initialized in the
	 * same single pass as every field above.
	 */
	public static final String ACSPWCHANGE_HELP_SYSTEMS = AcsMriHelper.generateKey();
	public static final String ACSPWCHANGE_NAME = AcsMriHelper.generateKey();
	public static final String ACSPWCHANGE_DESC = AcsMriHelper.generateKey();
	public static final String MSG_RESTRICT_PLG_NOTMANAGED = AcsMriHelper.generateKey();
	public static final String MSG_RESTRICT_PLG_STATE_RESTRICTED = AcsMriHelper.generateKey();
	public static final String MSG_RESTRICT_PLG_STATE_UNRESTRICTED = AcsMriHelper.generateKey();
	public static final String RESTRICT_DT_GUI_DESC = AcsMriHelper.generateKey();
	public static final String RESTRICT_DT_UPLOAD_REQ_DESC = AcsMriHelper.generateKey();
	public static final String RESTRUCT_DT_DOWNLOAD_REQ_DESC = AcsMriHelper.generateKey();
	public static final String RESTRICT_DT_CLDOWNLOAD_PLUGIN_DESC = AcsMriHelper.generateKey();
	public static final String RESTRICT_GUI_EXPORT_REGFILE = AcsMriHelper.generateKey();
	public static final String RESTRICT_GUI_FUNCTIONS_INSET = AcsMriHelper.generateKey();
	public static final String RESTRICT_GUI_TAB_LABEL = AcsMriHelper.generateKey();
	public static final String RESTRICT_NAME = AcsMriHelper.generateKey();
	public static final String RESTRICT_DESC = AcsMriHelper.generateKey();
	public static final String RESTRICT_HELP_RESTRICT = AcsMriHelper.generateKey();
	public static final String RESTRICT_HELP_UNRESTRICT = AcsMriHelper.generateKey();
	public static final String RESTRICT_HELP_LIST = AcsMriHelper.generateKey();
	public static final String RESTRICT_HELP_EXPORTREG = AcsMriHelper.generateKey();
	public static final String RESTRICT_HELP_IMPORT = AcsMriHelper.generateKey();
	public static final String RESTRICT_HELP_EXPORT = AcsMriHelper.generateKey();
	public static final String RESTRICT_DOTREG_FILE_DESC = AcsMriHelper.generateKey();
	public static final String RESTRICTVIEWER_GUITEXT = AcsMriHelper.generateKey();
	public static final String MSG_RESTRICTED_FUNCS = AcsMriHelper.generateKey();
	public static final String RESTRICTVIEWER_NAME = AcsMriHelper.generateKey();
	public static final String RESTRICTVIEWER_DESC = AcsMriHelper.generateKey();
	public static final String FILEASSOC_NAME = AcsMriHelper.generateKey();
	public static final String FILEASSOC_DESC = AcsMriHelper.generateKey();
	public static final String FILEASSOC_GUITEXT = AcsMriHelper.generateKey();
	public static final String FILEASSOC_NO_SELECTED_EXT = AcsMriHelper.generateKey();
	public static final String FILEASSOC_SELECT_EXT = AcsMriHelper.generateKey();
	public static final String FILEASSOC_STRAYARGS = AcsMriHelper.generateKey();
	public static final String FILEASSOC_CLEAREXPLAIN = AcsMriHelper.generateKey();
	public static final String GETSMART_NAME = AcsMriHelper.generateKey();
	public static final String GETSMART_DESC = AcsMriHelper.generateKey();
	public static final String DTBATCH_NAME = AcsMriHelper.generateKey();
	public static final String DTBATCH_STRAYARGS = AcsMriHelper.generateKey();
	public static final String UPLOAD_STRAYARGS = AcsMriHelper.generateKey();
	public static final String DOWNLOAD_STRAYARGS = AcsMriHelper.generateKey();
	public static final String KINIT_NAME = AcsMriHelper.generateKey();
	public static final String KINIT_DESC = AcsMriHelper.generateKey();
	public static final String KINIT_GUITEXT = AcsMriHelper.generateKey();
	public static final String LABEL_DONE = AcsMriHelper.generateKey();
	public static final String HMCPROBE_NAME = AcsMriHelper.generateKey();
	public static final String HMCPROBE_DESC = AcsMriHelper.generateKey();
	public static final String LABEL_RETRIEVING = AcsMriHelper.generateKey();
	public static final String LABEL_HMC_INFO = AcsMriHelper.generateKey();
	public static final String LABEL_HMC = AcsMriHelper.generateKey();
	public static final String LABEL_PROBE = AcsMriHelper.generateKey();
	public static final String LABEL_RESULTS = AcsMriHelper.generateKey();
	public static final String LABEL_5250CONSOLE = AcsMriHelper.generateKey();
	public static final String LABEL_VCP = AcsMriHelper.generateKey();
	public static final String TEXT_SYSTEM_EXISTS = AcsMriHelper.generateKey();
	public static final String TEXT_OVERWRITE = AcsMriHelper.generateKey();
	public static final String CHECKUPDATES_DESC = AcsMriHelper.generateKey();
	public static final String CHECKUPDATES_GUITEXT = AcsMriHelper.generateKey();
	public static final String CHECKUPDATES_NAME = AcsMriHelper.generateKey();

	/**
	 * Public so that other code can request the registration by name. An outside call first
	 * initializes this class if that has not happened yet, and the static block below already
	 * calls this method during that initialization. A first outside call therefore reaches
	 * AcsMriHelper.registerBundle twice in a row with the same name: once from the static block,
	 * then once directly.
	 */
	public static void registerBundle()
	{
		// The class literal means a missing or renamed AcsmResource_acsclhelp fails at compile
		// time instead of at run time. Class.getName yields the fully qualified binary name,
		// package included, so the registered string stays in step with that class's package and
		// name.
		AcsMriHelper.registerBundle(AcsmResource_acsclhelp.class.getName());
	}
	
	/**
	 * Placed after every field declaration so that, by textual order of static initialization, all
	 * keys already hold their generateKey results when registration runs. Moved above the fields,
	 * this block would run the registration while every key field was still null.
	 */
	static
	{
		// Calling through the class name resolves to the same static method as a bare
		// registerBundle() call. This block runs once per class loader: on the first read of a key
		// field, the first call to registerBundle, or a Class.forName that initializes the class.
		AcsMriKeys_acsclhelp.registerBundle();
	}
}
