/*
 * Registers a "CFG" command that creates, updates, deletes and lists saved system connections from
 * command-line keys, or opens the main connections dialog when started from the GUI or given a GUI
 * key. startFromCL checks the arguments against the ValidKeys strings and applies an optional 5250
 * emulator directory first. It then loads or creates the named AcsSystemConfig, marks it
 * persistent, and copies the ssl, userid, ipaddr and svcaddr values onto it before an optional
 * delete. The list key prints every persistent system followed by the emulator directory, which is
 * read and written only through reflection on emulator classes. A non-GUI run that passed 5250path
 * ends with System.exit: status 0 normally and -1 when it stops early.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.connections.AcsMainUI;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsInetAddress;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.baselite.exception.AcsSavableAlreadyExistsException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_connections;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Plugin for launching the AcsCfg UI.
 */
@Copyright("Licensed Materials - Property of Example Software\n5733-XJ1\n(C) Copyright Example Software 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.\n")
public class AcsCfg implements AcsGlobalScopedPlugin
{
	/**
	 * Looks up the translated text for a resource key through AcsResourceUtil.
	 */
	private static String localize(String msg)
	{
		return AcsResourceUtil.getString(msg);
	}

    /* valid keys for this command line' AcsCommandLineArgs */
    @Copyright("Licensed Materials - Property of Example Software\n5733-XJ1\n(C) Copyright Example Software 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.\n")
    private enum ValidKeys
    {
        /* *** Command-line args for manipulating saved systems **** */
        SYSTEM("system"),           // system connection name
        USERID("userid"),           // user id for prompt mode == session, or a special prompt mode value
        SSL("ssl"),                 // Y/Yes/On/1 - use ssl; anything else - don't
        
        EMULATOR_PATH("5250path"), // 5250 emulator path
                
        /* ** command line args that require passing a system ** */
        DEL("del"),                 // delete system
        R("r"),                     // Replace - don't complain if the system already exists
        
        IPADDR("ipaddr"),           // Either the <frequency> or IP address
        SVCADDR("svcaddr"),         // service host name of the LAN console
                
        /* ** standalone command-line args (no system) ** */
        LIST("list"),              // list all saved systems and settings
                
        ;
        /**
         * Holds the lowercase key text matched on the command line; toString returns it, so the
         * help entries and the argument lookups use the same spelling.
         */
        private final String m_str;
        private ValidKeys(String s)
        {
            m_str = s;
        }
        
        @Override
        public String toString()
        {
            return m_str;
        }
        
        /**
         * Collects each constant's key text in declaration order, e.g. "system", "userid", "ssl",
         * "5250path", "del", "r", "ipaddr", "svcaddr", "list"; startFromCL passes this array as
         * the full set of allowed keys.
         */
        public static String[] getAllStrings()
        {
            List<String> l = new ArrayList<String>();
            for (ValidKeys key : values())
            {
                l.add(key.m_str);
            }
            return l.toArray(new String[] {} );
        }
    }
	
	/**
	 * Returns an empty array because this plugin adds no global options pages.
	 */
	public AcsGlobalOptionsUI[] getGlobalOptionUI()
	{
		return new AcsGlobalOptionsUI[0];
	}

	/**
	 * The name and the GUI text both come from the same manage-systems resource key.
	 */
	public String getName()
	{
		return localize(AcsMriKeys_connections.KEY_MANAGE_SYSTEMS);
	}

	public String getDescription()
	{
		return localize(AcsMriKeys_connections.KEY_MANAGE_SYSTEMS_HELP);
	}

	public String getGUIText()
	{
		return getName();
	}

	public GlobalPluginCategory getGuiCategory()
	{
		return GlobalPluginCategory.CONFIG;
	}

	/**
	 * This version string is also the last part of the identifying string that AcsCmdLineUtils
	 * builds for the plugin.
	 */
	public AcsVersion getVersion()
	{
		return new AcsVersion("1.0");
	}

	/**
	 * No keyboard shortcut is offered, and getImage likewise returns no icon.
	 */
	public KeyStroke getKeyStroke()
	{
		return null;
	}

	/**
	 * "CFG" is the command-line name, and it also opens the plugin's identifying string in
	 * AcsCmdLineUtils.
	 */
	public String getCLName()
	{
		return "CFG";
	}

	public Map<String, String> getCLArgsAndDescriptions()
    {
        // A LinkedHashMap keeps insertion order, so help lists system, userid, ssl, svcaddr, list,
        // del, r and then 5250path; the text after "=" shows the value form, e.g. "ssl=<1/0>".
        Map<String, String> m = new LinkedHashMap<String, String>();                                                 
        m.put(ValidKeys.SYSTEM.toString() + "=<system_name>",   localize(AcsMriKeys_acsclhelp.ACSCFG_HELP_SYSTEM));
        m.put(ValidKeys.USERID.toString() + "=<user_name>",     localize(AcsMriKeys_acsclhelp.ACSCFG_HELP_UID));
        m.put(ValidKeys.SSL.toString() + "=<1/0>",              localize(AcsMriKeys_acsclhelp.ACSCFG_HELP_SSL));
        m.put("svcaddr=",                                       localize(AcsMriKeys_acsclhelp.ACSCFG_HELP_SVCADDR));
                                                                                                                     
        m.put(ValidKeys.LIST.toString(), 				        localize(AcsMriKeys_acsclhelp.ACSCFG_HELP_LIST));
        m.put(ValidKeys.DEL.toString(), 				        localize(AcsMriKeys_acsclhelp.ACSCFG_HELP_DEL));
        m.put(ValidKeys.R.toString(),    				        localize(AcsMriKeys_acsclhelp.ACSCFG_HELP_R));
                                                                                                                     
        m.put(ValidKeys.EMULATOR_PATH.toString() + "=", 	    localize(AcsMriKeys_acsclhelp.ACSCFG_HELP_5250PATH));
                                                                                                                     
        return m;
    }

	public ImageIcon getImage()
	{
		return null;
	}

	/**
	 * Returning true lets the plugin be started through startFromGUI.
	 */
	public boolean isAvailableGui()
	{
		return true;
	}

	/**
	 * No prerequisites are checked, so this never throws.
	 */
	public void checkPrerequisites() throws AcsPrerequisiteException
	{
		//no-op
	}

	/**
	 * No dump data for this package since it is more of a cmd line utility to launch a ui
	 */
	public void gatherDebugData(File dumpDir)
	{
		//no-op
	}

	/**
	 * Nothing is saved or restored during migration, in either direction.
	 */
	public void createMigrationPackage(final File saveTo) throws AcsException
	{
		//no-op
	}

	public void restoreFromMigrationPackage(final File restoreFrom) throws AcsException
	{
		//no-op
	}
	
	public void writeDumpData(final Writer wtr) throws IOException
	{
		//no-op, nothing to dump for CFG
	}

	/**
     * Whether this plugin should be launched in its own process if possible.
     */
    public boolean isNewProcessPreferred()
    {
        // The plugin runs in the current process.
        return false;
    }
    
    /**
     * user has requested to run this plugin from the main ui.
     */
    public void startFromGUI(Component parentComponent)
    {
    	// A GUI launch and the command-line GUI key both open the main connections dialog; the
    	// parent component is not passed on.
    	AcsMainUI.showDialog();
    }

    /** user has requested to run this plugin from the command line interface.
     */
    public void startFromCL(AcsCommandLineArgs commandLineArgs)
    {
    	//if the GUI option is passed in, start it as if it was launched from the GUI
    	if (commandLineArgs.containsKey("GUI"))
    	{
    		// The GUI key skips all other argument handling, and it is checked before the switch
    		// to headless mode below.
    		startFromGUI(null);
    		return;
    	}
    	
        // Once 5250path is seen, each early stop calls System.exit(-1) and the normal end calls
        // System.exit(0) instead of returning.
        boolean hasEmulatorArg = false;
        
    	// Set the headless mode.
        AcsEnvironment.getEnvironment().switchToHeadlessEnvironment();
    	
        try
        {
            commandLineArgs.validateNoUnexpectedArgs(ValidKeys.getAllStrings());
        }
        catch(AcsCommandLineException ex)
        {
            // An unexpected key is only reported as a message; processing still goes on with the
            // keys that are present.
            AcsMsgUtil.msg(null, ex);
        }
        
        
        // The emulator directory is applied before any system handling, so it takes effect even
        // when the system steps stop early.
        if (null != commandLineArgs.get( ValidKeys.EMULATOR_PATH.toString() ))
        {
        	// We'll process this arg here and early on
        	hasEmulatorArg = true;
            setEmulatorPath( commandLineArgs.get( ValidKeys.EMULATOR_PATH.toString() ) );
        }
        
        // Flags such as del and r count as set whenever a value is found for them, whatever that
        // value is.
        boolean del = null != commandLineArgs.get(ValidKeys.DEL.toString());
        String strSystem = commandLineArgs.get(ValidKeys.SYSTEM.toString());
        // Every setting below needs a system name; without one, only 5250path and list have any
        // effect.
        if(null != strSystem)
        {
            boolean replace = null != commandLineArgs.get(ValidKeys.R.toString());
            
            AcsSystemConfig system = null;
            // With r or del, an existing entry is allowed, so the already-exists check is skipped.
            if(replace || del)
            {
                // no complaining if doesn't exist
            }
            else
            {
                // complain if already exists
                try
                {
                    // If getExisting returns, the name is already saved: the already-exists
                    // message is shown and nothing is changed. An AcsSettingsManagerException from
                    // the lookup is treated as "not saved yet" and only logged at fine level.
                    system = AcsSystemConfig.getExisting(strSystem);
                    AcsMsgUtil.msg(null, new AcsSavableAlreadyExistsException(strSystem));
                    if ( hasEmulatorArg == false ) 
                    	return;
                    else
                    	System.exit(-1);
                }
                catch (AcsSettingsManagerException ex)
                {
                    AcsLogUtil.logFine(ex);
                }
            }
            
            try
            {
                // Loads the saved entry or creates a new one; an empty name raises
                // EmptySystemNameException, which is logged and ends the run.
                system = AcsSystemConfig.getExistingOrNew(strSystem);
            }
            catch (AcsSystemConfig.EmptySystemNameException ex)
            {
                AcsLogUtil.logInfo(ex);
                if ( hasEmulatorArg == false )
                	return;
                else
                	System.exit(-1);
            }
            system.setPersistent(true);

            String val = commandLineArgs.get(ValidKeys.SSL.toString());
            if(null != val)
            {
                // Trims the value and matches it ignoring case, so " yes " or "ON" turn SSL on,
                // while "true", "0" or any other text turn it off.
                val = val.trim();
                system.setUseSSL( val.equalsIgnoreCase("Y") || //$NON-NLS-1$ 
                    val.equalsIgnoreCase("Yes") ||             //$NON-NLS-1$ 
                    val.equalsIgnoreCase("On") ||              //$NON-NLS-1$ 
                    val.equalsIgnoreCase("1") );               //$NON-NLS-1$ 
            }
            
            val = commandLineArgs.get(ValidKeys.USERID.toString());
            if(null != val)
            {
                val = val.trim();
                // A blank or whitespace-only userid leaves the prompt mode unchanged.
                if(0 < val.length()) 
                {
                    // Special values start with "*" and are matched ignoring case, e.g.
                    // "*promptalways" selects PROMPT_EVERY_TIME; each of them replaces the prompt
                    // mode without touching the default user.
                    if(val.equalsIgnoreCase("*KERBEROS")) //$NON-NLS-1$ 
                    {
                        system.setPromptMode(AcsSystemConfig.PromptMode.KERBEROS);
                    }
                    else if(val.equalsIgnoreCase("*PROMPTALWAYS")) //$NON-NLS-1$ 
                    {
                        system.setPromptMode(AcsSystemConfig.PromptMode.PROMPT_EVERY_TIME);
                    }
                    else if (val.equalsIgnoreCase("*SHARED")) //$NON-NLS-1$ 
                    {
                        system.setPromptMode(AcsSystemConfig.PromptMode.SHARED_CREDS);
                    }
                    else
                    {
                        // Any other text is a user name, e.g. "USER1" sets session-duration
                        // prompting with USER1 as the default user.
                        system.setPromptMode(AcsSystemConfig.PromptMode.SESSION_DURATION);
                        system.setDefaultCAUser(val);
                    }
                }
            }
            
            val = commandLineArgs.get(ValidKeys.IPADDR.toString());
            if(null != val)
            {
                // This flag stays true until one of the frequency names matches.
                boolean invalidInput = true;
                /* first, assume it's a frequency */
                for(AcsSystemConfig.IPAddressLookupFrequency ipAddrLookupFreq : new AcsSystemConfig.IPAddressLookupFrequency[] {
                        AcsSystemConfig.IPAddressLookupFrequency.ALWAYS,
                        AcsSystemConfig.IPAddressLookupFrequency.DAILY,
                        AcsSystemConfig.IPAddressLookupFrequency.HOURLY,
                        AcsSystemConfig.IPAddressLookupFrequency.WEEKLY,
                        AcsSystemConfig.IPAddressLookupFrequency.MONTHLY })
                {
                    // Compares the value against enum names ignoring case, e.g. "weekly" selects
                    // WEEKLY; only these five frequencies can be chosen this way, and
                    // NEVER_MANUALLY_ENTERED is set only by the address branch.
                    if(val.equalsIgnoreCase(ipAddrLookupFreq.name()))
                    {
                        system.setIPAddrLookupFrequency(ipAddrLookupFreq);
                        invalidInput = false;
                        break;
                    }
                }
                if(invalidInput)
                {
                    /* if not any of the previous, assume it's a specified ip address */
                    try
                    {
                       // Any other value is parsed as an address; its normalized IP string is
                       // stored, and the lookup frequency is set to NEVER_MANUALLY_ENTERED.
                       AcsInetAddress acsInetAddress = AcsInetAddress.getFromIPAddr(val);
                       system.setManualIPAddr( acsInetAddress.normalizeIPAddr().getIPString() );
                       system.setIPAddrLookupFrequency(AcsSystemConfig.IPAddressLookupFrequency.NEVER_MANUALLY_ENTERED);
                    }
                    catch (AcsInetAddress.BadIPAddressException ex)
                    {
                        // An unparsable value is logged and reported as a bad IPADDR value; the
                        // frequency is left as it was, and svcaddr and del are still processed.
                        AcsLogUtil.logWarning(ex);
                        AcsMsgUtil.msg(null, AcsCommandLineException.getBadValueException("IPADDR", val)); //$NON-NLS-1$ 
                    }
                }
            }

            val = commandLineArgs.get(ValidKeys.SVCADDR.toString());
            if(null != val)
            {
                // The service address is stored exactly as given, without trimming.
                system.setSystemConsoleAddress(val);
            }
                        
            // Deletion comes after the settings above are applied to the same object, so a del run
            // still goes through the SSL, userid, ipaddr and svcaddr handling first.
            if(del)
            {
                system.delete();
            }
        }
        
        // List runs after any system change, so the printout already shows that change;
        // containsKey is used, so the key needs no value.
        if(commandLineArgs.containsKey(ValidKeys.LIST.toString()))
        {
           listStuff();
        }
        // The success exit status of 0 is reached only when 5250path was passed.
        if (hasEmulatorArg)
        	System.exit( 0 );
    }

    /**
     * Prints each persistent system's key indented by two spaces, with its SSL, password-prompt,
     * IP-lookup and service-address lines indented by four, and ends with the emulator directory
     * between two separator lines.
     */
    private void listStuff()
    {       
        System.out.println(localize(AcsMriKeys_connections.KEY_MANAGE_SYSTEMS) + ":"); //$NON-NLS-1$ 
        for(AcsSystemConfig system : AcsSystemConfig.getPersistentSystemList())
        {
            System.out.println("  " + system.getUniqueKey()); //$NON-NLS-1$ 
            System.out.println("    " + localize(AcsMriKeys_connections.KEY_USE_SSL_CONNECTION) + ":" + " " + system.getUseSSL()); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$ 
            String val = ""; //$NON-NLS-1$ 
            // Maps the prompt mode to display text; a mode with no case here prints empty text
            // after the label.
            switch (system.getPromptMode())
            {
            case KERBEROS:
                val = localize(AcsMriKeys_connections.KEY_PROMPT_NONE);
                break;
            case ONCE_EVER:
                val = localize(AcsMriKeys_connections.KEY_PROMPT_ONCE);
                break;
            case PROMPT_EVERY_TIME:
                val = localize(AcsMriKeys_connections.KEY_PROMPT_ALWAYS);
                break;
            case SESSION_DURATION:
                val = localize(AcsMriKeys_connections.KEY_PROMPT_SESSION) + ":" + " " + localize(AcsMriKeys_connections.KEY_DEFAULT_USER) + " " + system.getDefaultCAUser(); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$   
                break;
            case SHARED_CREDS:
                val = localize(AcsMriKeys_connections.KEY_PROMPT_SHARED);
                break;
            default:
                break;
            }
            System.out.println("    " + localize(AcsMriKeys_connections.KEY_PASSWORD_PROMPT) + ":" + " " + val); //$NON-NLS-1$  //$NON-NLS-2$ 
            
            // Resets val so that text from the prompt mode cannot carry over into the IP-lookup
            // line.
            val = ""; //$NON-NLS-1$ 
            switch (system.getIPAddrLookupFrequency())
            {
            case ALWAYS:
                val = localize(AcsMriKeys_connections.KEY_ALWAYS);
                break;
            case HOURLY:
                val = localize(AcsMriKeys_connections.KEY_ONE_HOUR);
                break;
            case DAILY:
                val = localize(AcsMriKeys_connections.KEY_ONE_DAY);
                break;
            case WEEKLY:
                val = localize(AcsMriKeys_connections.KEY_ONE_WEEK);
                break;
            case MONTHLY:
                val = localize(AcsMriKeys_connections.KEY_ONE_MONTH);
                break;
            case NEVER_MANUALLY_ENTERED:
                val = localize(AcsMriKeys_connections.KEY_NEVER_SPECIFY_IP) + ":" + " " + system.getManualIPAddr(); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
                break;
            // ONCE_PER_PROCESS is printed with the same "always" text as ALWAYS.
            case ONCE_PER_PROCESS:
                val = localize(AcsMriKeys_connections.KEY_ALWAYS);
                break;
            default:
                break;
            }
            System.out.println("    " + localize(AcsMriKeys_connections.KEY_IP_ADDRESS_LOOKUP) +" "+ val); //$NON-NLS-1$ 
            
            // The service-address line is printed only when the system has one.
            if ( system.hasServiceAddress() )
            {  
               System.out.println("    "+localize(AcsMriKeys_connections.KEY_SERVICE_NAME_COLON)+" "+system.getSystemServiceAddress()); //$NON-NLS-1$  //$NON-NLS-2$ 

            }

        }
        System.out.println("-----------------------"); //$NON-NLS-1$
        // The path comes from getEmulatorPath and is empty when the reflective lookup fails.
        System.out.println("Emulator path: " + getEmulatorPath() ); //$NON-NLS-1$
        System.out.println("-----------------------"); //$NON-NLS-1$
    }

    /**
     * Hands a directory to the emulator and reports success or failure as a message; a null path
     * returns with no message at all.
     */
    private void setEmulatorPath( final String path )
    {
    	if ( null == path )
    		return;
    	
    	boolean bRet = false;
    	
		try
		{
			// Hand the directory to the emulator through reflection
			Class<?> itsHodObj = Class.forName("com.ibm.eNetwork.HOD.acs.AcsHod");
			// Looks up a static setCurrentDirectory(File) method by reflection, so invoke gets a
			// null receiver and its Boolean result is unboxed; a missing class or method lands in
			// the catch below.
			final Method setDirMethod = itsHodObj.getMethod("setCurrentDirectory", new Class[] { File.class });
		 
			bRet = (Boolean) setDirMethod.invoke( null, new AcsFile( path ));
		} 
		catch (Exception e)
		{
			// Any failure is shown as a message, and because bRet stays false the failed-function
			// message follows it.
			AcsMsgUtil.msg(null, e);
		}
		
		// Both result messages carry the path as extra info, so the user sees which directory was
		// applied or refused.
		if ( bRet == true )
			AcsMsgUtil.msg(null, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_SUCCEEDED).setExtraInfo(new String[] { path }) });
		else
		{
			AcsMsgUtil.msg( null, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE,  AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED).setExtraInfo(new String[] { path }) });
		}
    }
    
    /**
     * Reads the emulator's current directory through a static getCurrentDirectory method found by
     * reflection and returns its toString; any exception, including one from a null result, is
     * logged as severe and "" is returned.
     */
    private String getEmulatorPath()
    {
    	try
    	{
        	Class<?> itsSessionMgrP = Class.forName("com.ibm.eNetwork.HOD.acs.SessionManager");
        	final Method getDirMethod = itsSessionMgrP.getMethod("getCurrentDirectory");
        	return getDirMethod.invoke( null ).toString();
    	}
        catch (Exception e)
        {
        	AcsLogUtil.logSevere(e);
        }
            	
    	return "";
    }
}
