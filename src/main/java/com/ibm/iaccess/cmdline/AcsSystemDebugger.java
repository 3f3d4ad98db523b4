/*
 * Plugin that starts the graphical system debugger under the command-line name SYSDBG. Both entry
 * points lead to launchDebugger: startFromCL validates and passes the SYSTEM, USER and JOB values,
 * while startFromGUI passes only its parent window. launchDebugger checks client restrictions on
 * the calling thread. It then builds an argument list and hands it to
 * IleDebugContext.createIleDebugger on a pool thread, where it reports any failure through the
 * message utility. Most other plugin hooks return null or false, or do nothing.
 */
package com.ibm.iaccess.cmdline;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsCommandLineArgs;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.AcsThreadPool;
import com.ibm.iaccess.base.plugins.AcsGlobalOptionsUI;
import com.ibm.iaccess.base.plugins.AcsGlobalScopedPlugin;
import com.ibm.iaccess.base.restrict.AcsClientRestrictions;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.baselite.AcsVersion;
import com.ibm.iaccess.base.exception.AcsCommandLineException;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.baselite.exception.AcsPrerequisiteException;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iseries.debug.IleDebugContext;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

@Copyright("Licensed Materials - Property of IBM\n" +
           "5733-XJ1\n" +
           "(C) Copyright IBM Corp. 2012, 2015.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsSystemDebugger implements AcsGlobalScopedPlugin {

    @Override
    public AcsGlobalOptionsUI[] getGlobalOptionUI() {
        return null;
    }

    @Override
    public String getName() {
        // Name and GUI text come from the same string, so changing getGUIText changes both.
        return getGUIText();
    }

    @Override
    public String getDescription() {
        return "Launches the IBM i System Debugger";
    }

    @Override
    public String getGUIText() {
        return "System Debugger";
    }

    @Override
    public AcsVersion getVersion() {
        return new AcsVersion("1.0");
    }

    @Override
    public KeyStroke getKeyStroke() {
        return null;
    }

    @Override
    public String getCLName() {
        return "SYSDBG";
    }

    @Override
    public Map<String, String> getCLArgsAndDescriptions() {
        // A LinkedHashMap keeps insertion order, so system, user and job are listed in that order
        // wherever the map is iterated.
        Map<String, String> args = new LinkedHashMap<String, String>();
        args.put("system=<system_name>", "Specify a system");
        args.put("user=<user>", "User ID to use for debug");
        args.put("job=<job_name>", "Job to debug, in 'number/user/name' format");
        return args;
    }

    @Override
    public ImageIcon getImage() {
        return null;
    }

    @Override
    public boolean isAvailableGui() {
        return false;
    }

    @Override
    public void checkPrerequisites() throws AcsPrerequisiteException {
    }

    @Override
    public void gatherDebugData(File dumpDir) {
    }

    @Override
    public void createMigrationPackage(File migrationDir) throws AcsException {
    }

    @Override
    public void restoreFromMigrationPackage(File migrationDir) throws AcsException {
    }

    @Override
    public void writeDumpData(Writer wr) throws IOException {
    }

    @Override
    public void startFromGUI(Component parentWindow) {
        // All three launch values are null, so the debugger receives only "-exit no".
        launchDebugger(parentWindow, null, null, null);
    }

    @Override
    public void startFromCL(AcsCommandLineArgs args) throws AcsCommandLineException {
        // Only the SYSTEM, USER and JOB keys are accepted, matching the keys read below.
        // Unexpected or stray arguments raise AcsCommandLineException before anything is launched.
        args.validateNoUnexpectedArgs(new String[] { "SYSTEM", "USER", "JOB" });
        args.validateNoStrayArgs();

        // Missing values are passed through as they are, because launchDebugger drops any value
        // that AcsStringUtil.isValidNonEmptyString rejects.
        launchDebugger(null, args.get("SYSTEM"), args.get("USER"), args.get("JOB"));
    }

    @Override
    public GlobalPluginCategory getGuiCategory() {
        // not launched from the gui menu
        return GlobalPluginCategory.NONE;
    }

    @Override
    public boolean isNewProcessPreferred() {
        return true;
    }

    /**
     * Launch debugger
     * 
     * @param parentWindow parent window or null
     * @param system       parameter or null
     * @param user         parameter or null
     * @param jobName      parameter or null
     */
    public void launchDebugger(final Component parentWindow, final String system, final String user, final String jobName) {
        // refuse to start if the function is restricted
        if (AcsClientRestrictions.isPluginRestricted(getCLName())) {
            // The check runs on the caller's thread before any work is scheduled. A restricted
            // plugin therefore throws a RuntimeException that wraps AcsException straight to the
            // caller, instead of failing inside the pool.
            AcsMessage msg = new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE_NODUMP, AcsMriKeys_acsmsg.MSG_RESTRICTED_FUNC);
            throw new RuntimeException(new AcsException(msg));
        }

        // The work runs asynchronously, so launchDebugger returns at once. A non-daemon thread
        // keeps the JVM alive while the debugger starts.
        AcsThreadPool.runInGlobalNonDaemonPool(new Runnable() {
            public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n" +
                "5733-XJ1\n" +
                "(C) Copyright IBM Corp. 2012, 2015.\n" +
                "All Rights Reserved.\n" +
                "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

            @SuppressWarnings("restriction")
            @Override
            public void run() {
                try {
                    ArrayList<String> args = new ArrayList<String>();
                    // Each option is added as a flag/value pair only when its value passes the
                    // check. For example, system "SYS1", no user and job "123456/QUSER/JOBA" give
                    // [-s, SYS1, -j, 123456/QUSER/JOBA, -exit, no].
                    if (AcsStringUtil.isValidNonEmptyString(system)) {
                        args.add("-s");
                        args.add(system);
                    }
                    if (AcsStringUtil.isValidNonEmptyString(user)) {
                        args.add("-u");
                        args.add(user);
                    }
                    if (AcsStringUtil.isValidNonEmptyString(jobName)) {
                        args.add("-j");
                        args.add(jobName);
                    }
                    // "-exit no" is always appended last, whatever else is present.
                    args.add("-exit");
                    args.add("no");
                    AcsLogUtil.logFine("Starting graphical debugger... args=" + args);
                    IleDebugContext.createIleDebugger(args.toArray(new String[0]));
                }
                catch (Exception e) {
                    // Any exception from building the arguments or launching is shown against
                    // parentWindow, which is null for a command-line launch. Nothing is rethrown,
                    // so the caller never sees a launch failure.
                    AcsMsgUtil.msg(parentWindow, e);
                }
            }
        });
    }
}
