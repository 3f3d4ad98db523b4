/*
 * Exposes a fixed set of maintenance actions as a global-scoped command-line plug-in: killing
 * daemon jobs and clearing password caches, the jar cache, logs, dumps, the service directory and
 * settings. The nested ValidKeys enum is the single list of accepted argument names, and it also
 * maps each name to the AcsMaintenanceTasks call that name runs. startFromCL checks the arguments
 * against that list and runs each requested task, while startFromGUI runs only the daemon kill.
 * Extending AcsResourceUtil lets the name, description and GUI text be looked up with the
 * inherited getString.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsMaintenanceTasks;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsclhelp;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Maintenance tasks
 **/
@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2014.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public final class AcsMaint extends AcsResourceUtil implements AcsGlobalScopedPlugin
{

	@Copyright("Licensed Materials - Property of IBM\n" +
		       "5733-XJ1\n" +
		       "(C) Copyright IBM Corp. 2012, 2014.\n" +
		       "All Rights Reserved.\n" +
		       "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public enum ValidKeys
	{
		/**
		 * Each constant's name doubles as a command-line argument key. Adding a constant both
		 * permits that argument and needs a matching case in execute.
		 */
		KILLDAEMON, CLEARPWCACHES, CLEARJARCACHE, CLEARLOGS, CLEARDUMPS, CLEARSVCDIR, CLEARSETTINGS;
		
		@Override
		public String toString()
		{
			// getAllStrings and startFromCL compare against this text, so it must stay exactly the
			// constant name.
			return name();
		}
		
		/**
		 * Execute the selected task
		 */
		public void execute()
		{
			// Dispatches on the constant. Every current constant has a case, so default is reached
			// only by a constant added without one, and that constant then does nothing.
			switch (this)
			{
			case KILLDAEMON:
				AcsMaintenanceTasks.killDaemonJobs();
				return;
			case CLEARDUMPS:
				AcsMaintenanceTasks.clearDumps();
				return;
			case CLEARJARCACHE:
				AcsMaintenanceTasks.clearJarCache();
				return;
			case CLEARLOGS:
				AcsMaintenanceTasks.clearLogs();
				return;
			case CLEARPWCACHES:
				AcsMaintenanceTasks.clearPwCaches();
				return;
			case CLEARSETTINGS:
				AcsMaintenanceTasks.clearSettings();
				return;
			case CLEARSVCDIR:
				AcsMaintenanceTasks.clearSvcDir();
				return;
			default:
				return;
			}
		}
		
		/**
		 * @return all enum values as Strings
		 */
		public static String[] getAllStrings()
		{
			// The list is sized to the constant count and filled in declaration order, giving
			// seven names starting with KILLDAEMON. This array is what validateNoUnexpectedArgs
			// accepts.
			List<String> ret = new ArrayList<String>(values().length);
			for (ValidKeys k : values())
				ret.add(k.toString());
			return ret.toArray(new String[0]);
		}
	}
    
	public AcsGlobalOptionsUI[] getGlobalOptionUI() {
    	return new AcsGlobalOptionsUI[0];
	}
	
    public String getName()
    {
        // getString is inherited, because this class extends AcsResourceUtil.
        return getString(AcsMriKeys_acsclhelp.ACSMAINT_NAME);
    }

    public String getDescription()
    {
        return getString(AcsMriKeys_acsclhelp.ACSMAINT_DESC);
    }

    public String getGUIText()
    {
        return getString(AcsMriKeys_acsclhelp.ACSMAINT_GUITEXT);
    }

    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.MENU_TOOLS;
    }

    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }
	
    @Override
    public void startFromGUI(Component parent)
    {
        // The GUI entry point runs only the daemon kill and none of the clear tasks.
        ValidKeys.KILLDAEMON.execute();
    }
  
    public boolean isAvailableGui()
    {
        return false;
    }

    /**
     * Validation throws AcsCommandLineException to the caller before any task runs, so a single
     * unknown argument cancels the whole command.
     */
    public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException
    {

    	  // reject unexpected args:
    	  args.validateNoUnexpectedArgs(ValidKeys.getAllStrings());
    	    
    	  // Tasks run in enum declaration order, not argument order: if CLEARLOGS and KILLDAEMON
    	  // are given in that order, KILLDAEMON still runs first. Each constant is checked once,
    	  // so each task runs at most once per call, and with no arguments nothing runs.
    	  for (ValidKeys key : ValidKeys.values()) //perform maint tasks for-each-arg
    	  {
    		  if (args.containsKey(key.toString()))
    			  key.execute();
    	  }
    }

    public String getCLName()
    {
        // Command-line name for this plug-in, separate from the localized display name returned by
        // getName.
        return "MAINT";
    }

	public Map<String, String> getCLArgsAndDescriptions() {
    	return null;
	}
    
    public ImageIcon getImage()
    {
        return null;
    }

    public KeyStroke getKeyStroke()
    {
        return null;
    }

    public void checkPrerequisites() throws AcsPrerequisiteException
    {
    }

    public void gatherDebugData(File file)
    {
    }

    public void createMigrationPackage(File rootDirectoryToBackup) throws AcsException
    {
    }

    public void restoreFromMigrationPackage(File rootDirectoryToRestore) throws AcsException
    {
    }

    public void writeDumpData(Writer writer) throws IOException
    {
    }

	@Override
	public boolean isNewProcessPreferred() {
		return false;
	}
}
