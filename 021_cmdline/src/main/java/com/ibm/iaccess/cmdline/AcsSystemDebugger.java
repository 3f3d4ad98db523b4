/*
 * Starts the IBM i graphical System Debugger, either with no values from the GUI hook or with
 * SYSTEM, USER and JOB values from the command line. Both paths go through launchDebugger. It
 * refuses to start when client restrictions block this plugin's command-line name. Otherwise it
 * builds a debugger argument list and calls IleDebugContext.createIleDebugger on a thread from the
 * global non-daemon pool. The plugin reports no GUI category, has no global options, does nothing
 * for migration, debug data or dumps, and prefers to run in a new process.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMessage;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsReflectionTarget;
import com.ibm.iaccess.base.AcsStringUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.base.exception.AcsException;
import com.ibm.iaccess.base.exception.AcsPrerequisiteException;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iseries.debug.IleDebugContext;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSystemDebugger implements AcsGlobalScopedPlugin
{

    @Override
    public AcsGlobalOptionsUI[] getGlobalOptionUI()
    {
        return null;
    }

    @Override
    public String getName()
    {
        // The display name reuses the GUI text.
        return getGUIText();
    }

    @Override
    public String getDescription()
    {
        return "Launches the IBM i System Debugger";
    }

    @Override
    public String getGUIText()
    {
        return "System Debugger";
    }

    @Override
    public AcsVersion getVersion()
    {
        return new AcsVersion("1.0");
    }

    @Override
    public KeyStroke getKeyStroke()
    {
        return null;
    }

    @Override
    @AcsReflectionTarget("com.ibm.iaccess.base.AcsEnvironment.getCommandLinePlugin(AcsCommandLineArgs, String[])")
    public String getCLName()
    {
        // This name, from the SYSDBG entry, is also the key checked against client restrictions in
        // launchDebugger.
        return AcsPlugin.Plugin.SYSDBG.getName();
    }

    @Override
    public Map<String, String> getCLArgsAndDescriptions()
    {
        // Insertion order is kept for the help output; the job value is expected in
        // number/user/name form.
        LinkedHashMap<String, String> R = new LinkedHashMap<String, String>();
        R.put("system=<system_name>", "Specify a system");
        R.put("user=<user>", "User ID to use for debug");
        R.put("job=<job_name>", "Job to debug, in 'number/user/name' format");
        return R;
    }

    @Override
    public ImageIcon getImage()
    {
        return null;
    }

    @Override
    public boolean isAvailableGui()
    {
        return false;
    }

    @Override
    public void checkPrerequisites() throws AcsPrerequisiteException
    {
        // no prerequisites
    }

    @Override
    public void gatherDebugData(File folder)
    {
        // no debug data
    }

    @Override
    public void createMigrationPackage(File folder) throws AcsException
    {
        // no migration
    }

    @Override
    public void restoreFromMigrationPackage(File folder) throws AcsException
    {
        // no migration
    }

    @Override
    public void writeDumpData(Writer writer) throws IOException
    {
        // no dump data
    }

    @Override
    public void startFromGUI(Component parent)
    {
        // With no values, the debugger receives only the -exit no option.
        launchDebugger(parent, null, null, null);
    }

    @Override
    public void startFromCL(AcsCommandLineArgs cl) throws AcsCommandLineException
    {
        // Only SYSTEM, USER and JOB are accepted, and stray arguments are rejected. Each value may
        // be absent, giving null, which launchDebugger skips.
        cl.validateNoUnexpectedArgs("SYSTEM", "USER", "JOB");
        cl.validateNoStrayArgs();
        String system = cl.get("SYSTEM");
        String user = cl.get("USER");
        String jobname = cl.get("JOB");
        launchDebugger(null, system, user, jobname);
    }

    @Override
    public GlobalPluginCategory getGuiCategory()
    {
        return GlobalPluginCategory.NONE;
    }

    @Override
    public boolean isNewProcessPreferred()
    {
        return true;
    }

    /** Starts the graphical debugger on a pool thread, passing along whichever of
      * system, user and job are given. */
    public void launchDebugger(final Component _parent,
                               final String _system,
                               final String _user,
                               final String _jobName)
    {
        // The restriction check runs on the caller's thread, so a restricted launch fails at once
        // with an unchecked exception wrapping an AcsException, before any pool thread is used.
        if (AcsClientRestrictions.isPluginRestricted(getCLName()))
        {
            throw new RuntimeException(new AcsException(new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP,
                                                                       AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC)));
        }

        // The debugger is created on a pool thread, so launchDebugger returns without waiting for
        // it.
        AcsThreadPool.runInGlobalNonDaemonPool
        (
            new Runnable()
            {
                public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2018.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                @Override
                public void run()
                {
                    try
                    {
                        List<String> args = new ArrayList<String>();
                        // Options are added only for non-empty values. For example, system SYS1,
                        // no user and job 123456/USR/JOBNAME produce [-s, SYS1, -j,
                        // 123456/USR/JOBNAME, -exit, no].
                        if (AcsStringUtil.isValidNonEmptyString(_system)) { args.add("-s"); args.add(_system); }
                        if (AcsStringUtil.isValidNonEmptyString(_user)) { args.add("-u"); args.add(_user); }
                        if (AcsStringUtil.isValidNonEmptyString(_jobName)) { args.add("-j"); args.add(_jobName); }
                        // -exit no is always passed last, whatever else was given.
                        args.add("-exit"); args.add("no");
                        AcsLogUtil.logFine("Starting graphical debugger... args=" + args);
                        IleDebugContext.createIleDebugger(args.toArray(new String[0]));
                    }
                    catch (Exception ex)
                    {
                        // Failures while starting are shown to the user; on the command-line path
                        // the parent is null.
                        AcsMsgUtil.msg(_parent, ex);
                    }
                }
            }
        );
    }

}
