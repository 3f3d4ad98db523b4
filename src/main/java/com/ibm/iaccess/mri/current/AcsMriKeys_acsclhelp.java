/*
 * Holds public String constants, each filled by a call to AcsMriHelper.generateKey(), that act as
 * keys for text messages, and registers the AcsmResource_acsclhelp bundle class name with
 * AcsMriHelper. The key fields and the static block at the end all run during class initialization
 * in declaration order, so every key is generated before the bundle is registered. The
 * initializers are method calls rather than compile-time constants, so the first read of any field
 * from another class starts that initialization. Instances carry no state, because every member
 * except the empty constructor is static.
 */
package com.ibm.iaccess.mri.current;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.AcsMriHelper;
import com.ibm.iaccess.mri.current.bundles.AcsmResource_acsclhelp;

/**
 * The AcsMriKeys_acsclhelp represents a set of keys for text messages.
 */

@SuppressWarnings("all") @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2025.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsMriKeys_acsclhelp
{
    /**
     * Registers the AcsmResource_acsclhelp bundle with AcsMriHelper.
     */
    public static void registerBundle()
    {
        /* Register the bundle. */
        AcsMriHelper.registerBundle(AcsmResource_acsclhelp.class.getName());
    }

    /**
     * The constructor.
     */
    public AcsMriKeys_acsclhelp()
    {
    }


    //$MRI$
    public static final String ACSCFG_HELP_SYSTEM = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_DESCRIPTION = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_SYSTEMGROUPNAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_ADDSYSTEMGROUP = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_UID = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_R = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_5250PATH = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_HMI = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_SSL = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_GUI = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_DEL = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_SVCADDR = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_IPADDR = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_LIST = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_LANCONSOLE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_HMCCONSOLE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_HELP_HMCCONSOLESSL = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCFG_DESC = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSBACKUP_HELP_FILE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSBACKUP_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSBACKUP_NAME = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSRESTORE_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSRESTORE_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSRESTORE_HELP_FILE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSRESTORE_GUITEXT = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSPROPS_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPROPS_NAME = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSMEDIC_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMEDIC_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMEDIC_GUITEXT = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSLOGON_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSLOGON_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSLOGON_HELP_C = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSLOGON_HELP_USERID = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSLOGON_HELP_PASSWORD = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSLOGON_HELP_ADDITIONALFACTOR = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSLOGON_HELP_AUTH = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSLOG_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSLOG_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSLOG_HELP_LEVEL = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSDUMP_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSDUMP_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSDUMP_HELP_HEAPDUMP = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSCERTDOWNLOADER_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCERTDOWNLOADER_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSCERTDOWNLOADER_GUITEXT = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSBACKUP_GUITEXT = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSPING_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_GUITEXT = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_VERIFYINGSTR = AcsMriHelper.generateKey();
    //$MRI$
    public static final String HWCONSOLE_CONFIG_PANEL_TILE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String HWCONSOLE_CONFIG_TAB_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_PORT_STR = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSMAINT_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_CLHELP_KILLDAEMON = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_CLHELP_CLEARDUMPS = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_CLHELP_CLEARJARCACHE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_CLHELP_CLEARLOGS = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_CLHELP_CLEARPWCACHES = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_CLHELP_CLEARSETTINGS = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_CLHELP_CLEARSVCDIR = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSMAINT_GUITEXT = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSRESTORE_IMPORT_DIALOG_TITLE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSRESTORE_IMPORT_DIALOG_TEXT = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSBACKUP_EXPORT_DIALOG_TITLE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSBACKUP_EXPORT_DIALOG_TEXT = AcsMriHelper.generateKey();


    //$MRI$
    public static final String GENERAL_CLHELP_SYSTEM = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_HELP_GUI = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_HELP_PORTS = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_HELP_TIMEOUT = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_HELP_SSL = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_HELP_SERVERAUTH = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_HELP_ACCEPTALLCERTS = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_CONSOLE_DONE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_GUI_FORMATSTR_DETAILTEXT_TRYING = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPING_GUI_FORMATSTR_DETAILTEXT_USINGPORT = AcsMriHelper.generateKey();


    //$MRI$
    public static final String RMTCMD_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String RMTCMD_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String RMTCMD_GUITEXT = AcsMriHelper.generateKey();
    //$MRI$
    public static final String RMTCMD_FORMATSTR_MSG = AcsMriHelper.generateKey();
    //$MRI$
    public static final String RMTCMD_HELP_CMD = AcsMriHelper.generateKey();


    //$MRI$
    public static final String MIGRATE_DELETE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_DELETE_CONFIRM = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_DESC = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_ENV_CREATE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_ENV_DELETE = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_ENVIRONMENT = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_EXPORT = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_GUITEXT = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_IMPORT = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_JAVA = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_NOSYS = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_SYSTEM = AcsMriHelper.generateKey();
    //$MRI$
    public static final String MIGRATE_WINDOWS = AcsMriHelper.generateKey();


    //$MRI$
    public static final String ACSPWCHANGE_HELP_SYSTEMS = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPWCHANGE_HELP_GUI = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPWCHANGE_NAME = AcsMriHelper.generateKey();
    //$MRI$
    public static final String ACSPWCHANGE_DESC = AcsMriHelper.generateKey();

    /* Strings for restricted functions Command line utilities  */

    
    public static final String MSG_RESTRICT_PLG_NOTMANAGED = AcsMriHelper.generateKey();
    
    /**
     * The value is assigned exactly once, during class initialization, and the final modifier
     * stops any later reassignment. Every reader therefore sees the same String reference for as
     * long as the class stays loaded.
     */
    public static final String MSG_RESTRICT_PLG_STATE_RESTRICTED = AcsMriHelper.generateKey();
    
    /**
     * The generateKey() calls run in the textual order of the field declarations, so this call
     * comes right after the one for the restricted-state key above it.
     */
    public static final String MSG_RESTRICT_PLG_STATE_UNRESTRICTED = AcsMriHelper.generateKey();
   
    /**
     * If generateKey() throws while any key is being set, class initialization fails with
     * ExceptionInInitializerError. Every later use of the class then raises NoClassDefFoundError,
     * so none of the keys can be read.
     */
    public static final String RESTRICT_DT_GUI_DESC = AcsMriHelper.generateKey();

   
    public static final String RESTRICT_DT_UPLOAD_REQ_DESC = AcsMriHelper.generateKey();

    
    public static final String RESTRUCT_DT_DOWNLOAD_REQ_DESC = AcsMriHelper.generateKey();
   
    public static final String RESTRICT_DT_CLDOWNLOAD_PLUGIN_DESC = AcsMriHelper.generateKey();

   
    /**
     * A first read of any field here runs every initializer before the value is returned. For
     * example, reading RESTRICT_GUI_EXPORT_REGFILE from another class, before anything else has
     * touched this one, generates all keys from ACSCFG_HELP_SYSTEM through SYSDBG_HELP_JOB and
     * then runs the registration block.
     */
    public static final String RESTRICT_GUI_EXPORT_REGFILE = AcsMriHelper.generateKey();

    
    public static final String RESTRICT_GUI_FUNCTIONS_INSET = AcsMriHelper.generateKey();

    
    public static final String RESTRICT_GUI_TAB_LABEL = AcsMriHelper.generateKey();

 
    /**
     * Nothing in this class ties a key to a particular text. It only obtains the key from
     * generateKey() and registers the bundle class name.
     */
    public static final String RESTRICT_NAME = AcsMriHelper.generateKey();

    
    public static final String RESTRICT_DESC = AcsMriHelper.generateKey();

    
    /**
     * The field is final, so a changed message cannot reuse it with another value. A new message
     * needs a new field with its own generateKey() call, placed above the static block at the end.
     */
    public static final String RESTRICT_HELP_RESTRICT = AcsMriHelper.generateKey();

   
    public static final String RESTRICT_HELP_UNRESTRICT = AcsMriHelper.generateKey();

    
    public static final String RESTRICT_HELP_LIST = AcsMriHelper.generateKey();

    
    public static final String RESTRICT_HELP_EXPORTREG = AcsMriHelper.generateKey();

  
    public static final String RESTRICT_HELP_IMPORT = AcsMriHelper.generateKey();

   
    public static final String RESTRICT_HELP_EXPORT = AcsMriHelper.generateKey();

    /**
     * Adding a field between existing declarations moves every later generateKey() call one place
     * further along in the sequence of calls that AcsMriHelper receives during initialization.
     */
    public static final String RESTRICT_DOTREG_FILE_DESC = AcsMriHelper.generateKey();

    public static final String RESTRICTVIEWER_GUITEXT = AcsMriHelper.generateKey();
   
    public static final String MSG_RESTRICTED_FUNCS = AcsMriHelper.generateKey();

    public static final String RESTRICTVIEWER_NAME = AcsMriHelper.generateKey();
  
    /**
     * No instance is needed to reach this or any other key, because all fields are static.
     * Creating an instance with the public constructor still starts class initialization if it has
     * not yet run.
     */
    public static final String RESTRICTVIEWER_DESC = AcsMriHelper.generateKey();
   
    //Strings for file type association command line utilities 

    public static final String FILEASSOC_NAME = AcsMriHelper.generateKey();

    public static final String FILEASSOC_DESC = AcsMriHelper.generateKey();
 
    public static final String FILEASSOC_GUITEXT = AcsMriHelper.generateKey();
  
    public static final String FILEASSOC_NO_SELECTED_EXT = AcsMriHelper.generateKey();

    /**
     * Each key is written once by the JVM during initialization. The class-initialization lock
     * makes that write visible to every thread that later reads the field, so this class needs no
     * synchronization of its own.
     */
    public static final String FILEASSOC_SELECT_EXT = AcsMriHelper.generateKey();

    public static final String FILEASSOC_STRAYARGS = AcsMriHelper.generateKey();

    public static final String FILEASSOC_CLEAREXPLAIN = AcsMriHelper.generateKey();
   

    /* this is for the get smart stuff
     * */

    public static final String GETSMART_NAME = AcsMriHelper.generateKey();

    /**
     * Grouping comments and blank lines have no effect on when a key is made. Only the position of
     * the declaration decides when generateKey() runs for this field relative to the others.
     */
    public static final String GETSMART_DESC = AcsMriHelper.generateKey();

    /* Strings for command line transfer utilites */

    public static final String DTBATCH_NAME = AcsMriHelper.generateKey();

    public static final String DTBATCH_STRAYARGS = AcsMriHelper.generateKey();

  /**
   * No check here compares the keys with one another. Whether any two of them differ depends
   * wholly on what generateKey() returns.
   */
  public static final String UPLOAD_STRAYARGS = AcsMriHelper.generateKey();

  public static final String DOWNLOAD_STRAYARGS = AcsMriHelper.generateKey();

    /*  Strings for Command Line KINIT  */
    // ------------------------------------------------------------------------

    public static final String KINIT_NAME = AcsMriHelper.generateKey();

    /**
     * The returned key is stored without any check, so whatever generateKey() gives back, null
     * included, becomes the field's value.
     */
    public static final String KINIT_DESC = AcsMriHelper.generateKey();

    public static final String KINIT_GUITEXT = AcsMriHelper.generateKey();

    /*
		                Strings for Command Line HMCPROBE
		    */

    public static final String LABEL_DONE = AcsMriHelper.generateKey();
    
    /**
     * LABEL_DONE is declared just before this field, so within this group its key is generated
     * first, followed by the one for HMCPROBE_NAME.
     */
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
    

    /**
     * These initializers are method calls, so the fields are not compile-time constants, and the
     * compiler does not copy their values into other classes. Readers fetch the value through this
     * class when they run, so a change in how keys are generated takes effect without recompiling
     * them.
     */
    public static final String CHECKUPDATES_DESC = AcsMriHelper.generateKey();

    public static final String CHECKUPDATES_GUITEXT = AcsMriHelper.generateKey();
    
    public static final String CHECKUPDATES_NAME = AcsMriHelper.generateKey();

    public static final String CHECKVERSION_DESC = AcsMriHelper.generateKey();

    public static final String CHECKVERSION_GUITEXT = AcsMriHelper.generateKey();
    
    public static final String CHECKVERSION_NAME = AcsMriHelper.generateKey();

    /**
     * Class initialization runs once per class loader. Reading this key twice from the same loaded
     * class returns the same String, even if generateKey() would return a different value on a
     * later call.
     */
    public static final String ISOCONVERTER_DESC = AcsMriHelper.generateKey();

    public static final String ISOCONVERTER_GUITEXT = AcsMriHelper.generateKey();
    
    public static final String ISOCONVERTER_NAME = AcsMriHelper.generateKey();

    public static final String SSHTERMINAL_GUITEXT = AcsMriHelper.generateKey();

    public static final String SSHTERMINAL_DESC = AcsMriHelper.generateKey();

    public static final String OSSSETUP_GUITEXT = AcsMriHelper.generateKey();

    public static final String OSSSETUP_DESC = AcsMriHelper.generateKey();
    
  
    public static final String HTTPPROXY_GUITEXT = AcsMriHelper.generateKey();

   
    public static final String HTTPPROXY_DESC = AcsMriHelper.generateKey();
    

    public static final String INSTALLUPDATES_DESC = AcsMriHelper.generateKey();

    /**
     * The keys have no accessors or setters. Readers use the public fields directly, which keeps
     * every lookup a plain static field read.
     */
    public static final String INSTALLUPDATES_NAME = AcsMriHelper.generateKey();

    public static final String CLARG_NOPROMPT = AcsMriHelper.generateKey();
   
    public static final String SYSDBG_DESC = AcsMriHelper.generateKey();
    
    public static final String SYSDBG_NAME = AcsMriHelper.generateKey();

    public static final String SYSDBG_HELP_SYSTEM = AcsMriHelper.generateKey();
    
    public static final String SYSDBG_HELP_USER = AcsMriHelper.generateKey();
    
    /**
     * This is the last key field, and it must stay above the static block. If the block were moved
     * higher, registerBundle() would run while this and any later fields were still null.
     */
    public static final String SYSDBG_HELP_JOB = AcsMriHelper.generateKey();

    // Static initialize with bundle registration, after all keys are generated.
    static
    {
        // Static initializers run in textual order, so this block executes once, after every key
        // above is set. Calling registerBundle() from outside before the class is initialized
        // first starts initialization, which runs this block, and then performs the caller's own
        // call. In that case AcsMriHelper.registerBundle receives the bundle class name twice.
        registerBundle();
    }
}
