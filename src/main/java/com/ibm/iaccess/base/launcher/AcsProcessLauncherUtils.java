package com.ibm.iaccess.base.launcher;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsUtilities;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsPair;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Utility class for AcsProcessLauncher that runs commands and returns their
 * output as a list of strings. This class is final and cannot be subclassed.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
final public class AcsProcessLauncherUtils implements AcsConstants
{
    // do not subclass this class
    private AcsProcessLauncherUtils()
    {};

    /**
     * Execute a command (with args if applicable) and return the results as a
     * {@link List<String>}.
     * @param cmd command to be executed
     * @param cmdOptions args to be given to cmd
     * @return {@link List<String>} of output produced by command
     * @throws IOException if there is a problem execute the command
     * @throws InterruptedException see {@link Process#waitFor()}
     */
    public static List<String> runCommandWithArgs(String cmd, String ... cmdOptions) throws IOException, InterruptedException
    {
        // Stdout and stderr go to the same handler, so the returned list mixes both streams in the
        // order the handler records them.
        AcsListOutputHandler handler = new AcsListOutputHandler();
        AcsProcessLauncher procLaunch = new AcsProcessLauncher(handler, cmd, cmdOptions);
        // Blocks with no time limit until the process ends. An interrupt surfaces as
        // InterruptedException, and then nothing is logged or returned.
        procLaunch.launchAndWait();
        List<String> returnList = handler.getStdoutAndStderrSnapshot();
        // The full output is logged at fine level, so a command with a large output makes a large
        // log record.
        AcsLogUtil.logFine("Execution of command '" + cmd + "' with args '" + Arrays.asList(cmdOptions) +
            "' resulted in the following output: " + returnList.toString() );
        return returnList;
    }
    
    /**
     * Execute a command (with args starting at argv0 if applicable) and
     * return the results as a {@link List<String>}.
     * @param cmd the command to be executed
     * @return {@link List<String>} of the output produced by the command
     * @throws IOException if there is a problem execute the command
     * @throws InterruptedException see {@link Process#waitFor()}
     */
    public static List<String> runCommandArgsInclusive(String cmd) throws IOException, InterruptedException
    {
        AcsListOutputHandler handler = new AcsListOutputHandler();
        AcsProcessLauncher procLaunch = new AcsProcessLauncher(handler, cmd);
        // No separate args are passed here. setCmdHasAllArgs(true) is set on the launcher before
        // launch, so cmd is the whole command handed to it.
        procLaunch.setCmdHasAllArgs(true).launchAndWait();
        List<String> returnList = handler.getStdoutAndStderrSnapshot();
        AcsLogUtil.logFine("Execution of command '" + cmd + "' " +
            "resulted in the following output: " + returnList.toString() );
        return returnList;
    }

    /**
     * Execute a command (with args) and return the results as a
     * {@link List<String>}, and wait for a specified number of milliseconds.
     * @param timeoutMillis milliseconds to wait for command to complete
     * @param cmd command to be executed
     * @param completionMsg message appended to the output as the last element
     *      when {@link AcsProcessLauncher#launchAndWait(long)} returns true
     * @return {@link List<String>} of output produced by command
     * @throws IOException if there is a problem execute the command
     * @throws InterruptedException see {@link Process#waitFor()}
     */
    public static List<String> runCommandArgsInclusive(long timeoutMillis, String cmd, String completionMsg) throws IOException, InterruptedException
    {
        AcsListOutputHandler handler = new AcsListOutputHandler();
        AcsProcessLauncher procLaunch = new AcsProcessLauncher(handler, cmd);
        // isFinished is the result of the timed wait. The list is returned either way, holding
        // whatever the handler collected by the time the wait ended.
        boolean isFinished = procLaunch.setCmdHasAllArgs(true).launchAndWait(timeoutMillis);
        List<String> returnList = handler.getStdoutAndStderrSnapshot();
        // completionMsg is appended only when it is non-null and the wait reported completion, so
        // callers can check the last element to see whether the run finished. For example, "DONE"
        // gives [..., "DONE"]. On a timeout or a null message the list is left as captured.
        if(null != completionMsg)
            if(isFinished)
                returnList.add(completionMsg);
        AcsLogUtil.logFine("Execution of command '" + cmd + "' with timeout " + timeoutMillis +
            " resulted in the following output: " + returnList.toString() );
        return returnList;
    }

    /**
     * Execute a shell command (prefixed with the platform shell executor and
     * its argument) and return the results as a {@link List<String>}.
     * @param cmd command to be executed, under shell
     * @return {@link List<String>} of output produced by command
     * @throws IOException if there is a problem execute the command
     * @throws InterruptedException see {@link Process#waitFor()}
     */
    public static List<String> shellCommand(String cmd) throws IOException, InterruptedException
    {
        // The pair gives the shell executable as key and its leading args as value. cmd becomes
        // one trailing argument, so the shell splits and interprets it, not Java. If the pair were
        // ("/bin/sh", ["-c"]), the launch would be /bin/sh -c cmd.
        AcsPair<String, List<String>> shellExecutorAndArgs = AcsUtilities.getPlatformShellExecutorAndArg();
        // copy the shell args into a modifiable list so the command can be
        // appended at the end
        List<String> execAndArgs = new LinkedList<String>(shellExecutorAndArgs.getValue());
        execAndArgs.add(cmd);
        String[] execAndArgArray = execAndArgs.toArray(new String[0]);
        // Goes through the untimed path, so this blocks until the shell exits.
        return runCommandWithArgs(shellExecutorAndArgs.getKey(), execAndArgArray);
    }

    /**
     * Execute a shell command (prefixed with the platform shell executor and
     * its argument) and return the results as a {@link List<String>},
     * additionally specifying a timeout in milliseconds.
     * @param timeoutMillis timeout for process in milliseconds
     * @param cmd command to be executed, under shell
     * @param timeoutOutput string appended to the output as the last element
     *      when {@link AcsProcessLauncher#launchAndWait(long)} returns false
     * @return {@link List<String>} of output produced by command
     * @throws IOException if there is a problem execute the command
     * @throws InterruptedException see {@link Process#waitFor()}
     */
    public static List<String> shellCommand(long timeoutMillis, String cmd, String timeoutOutput) throws IOException, InterruptedException
    {
        AcsPair<String, List<String>> shellExecutorAndArgs = AcsUtilities.getPlatformShellExecutorAndArg();
        // copy the shell args into a modifiable list so the command can be
        // appended at the end
        List<String> execAndArgs = new LinkedList<String>(shellExecutorAndArgs.getValue());
        execAndArgs.add(cmd);
        String[] execAndArgArray = execAndArgs.toArray(new String[0]);
        // Same launch as shellCommand(String), but the wait is timed and its result is kept so
        // timeoutOutput can be appended.
        AcsListOutputHandler handler = new AcsListOutputHandler();
        AcsProcessLauncher procLaunch = new AcsProcessLauncher(handler, shellExecutorAndArgs.getKey(), execAndArgArray);
        boolean isFinished = procLaunch.launchAndWait(timeoutMillis);
        List<String> returnList = handler.getStdoutAndStderrSnapshot();
        // timeoutOutput is added only when it is non-null and the wait timed out, unlike
        // completionMsg above.
        if(null != timeoutOutput)
            if(!isFinished)
                returnList.add(timeoutOutput);
        AcsLogUtil.logFine("Execution of command '" + cmd + "' with timeout " + timeoutMillis +
            " resulted in the following output: " + returnList.toString() );
        return returnList;
    }

    /**
     * Execute a command (with args) and return the results as a
     * {@link List<String>}.
     * @param cmd command to be executed
     * @param runtimeInput input to be given to process at runtime
     * @param cmdOptions args to be given to cmd
     * @return {@link List<String>} of system command's stdout and stderr
     *      combined
     * @throws IOException if there is a problem execute the command
     * @throws InterruptedException see {@link Process#waitFor()}
     */
    public static List<String> runCommandWithArgsAndRuntimeInput(String cmd, String runtimeInput, String ... cmdOptions) throws IOException, InterruptedException
    {
        AcsListOutputHandler handler = new AcsListOutputHandler();
        AcsProcessLauncher procLaunch = new AcsProcessLauncher(handler, cmd, cmdOptions);
        // runtimeInput is set on the launcher before launch, so it is in place when the process
        // starts.
        procLaunch.setRuntimeInput(runtimeInput).launchAndWait();
        List<String> returnList = handler.getStdoutAndStderrSnapshot();
        AcsLogUtil.logFine("Execution of command '" + cmd + "' with args '" +
            Arrays.asList(cmdOptions) + "' resulted in the following output: " +
            returnList.toString() );
        return returnList;
    }

    /**
     * Execute a command (with args) and return the results as a
     * {@link List<String>}, and wait for a specified number of milliseconds.
     * @param timeoutMillis milliseconds to wait for command to complete
     * @param cmd command to be executed
     * @param cmdOptions args to be given to cmd
     * @return {@link List<String>} of output produced by command
     * @throws IOException if there is a problem execute the command
     * @throws InterruptedException see {@link Process#waitFor()}
     */
    public static List<String> runCommandWithArgs(long timeoutMillis, String cmd, String ... cmdOptions) throws IOException, InterruptedException
    {
        AcsListOutputHandler handler = new AcsListOutputHandler();
        AcsProcessLauncher procLaunch = new AcsProcessLauncher(handler, cmd, cmdOptions);
        // The result of the timed wait is not kept, so the returned list does not show whether the
        // command finished within timeoutMillis.
        procLaunch.launchAndWait(timeoutMillis);
        List<String> returnList = handler.getStdoutAndStderrSnapshot();
        AcsLogUtil.logFine("Execution of command '" + cmd + "' with args '" + Arrays.asList(cmdOptions) +
            "' and timeout " + timeoutMillis +
            " resulted in the following output: " + returnList.toString() );
        return returnList;
    }

    /**
     * Runs an IBM i Control Language (CL) command (with args if applicable) via  the
     * system command and return the results as a {@link List<String>}.
     * @param command cmd to run, with args if applicable
     * @return {@link List<String>} of the command's stdout and stderr combined
     * @throws IOException if not running on IBM i or if there is a problem
     *      executing the command
     * @throws InterruptedException see {@link Process#waitFor()}
     */
    public static List<String> runIBMiCLCommand(String command) throws IOException, InterruptedException
    {
        // Checked before anything is launched. The IOException carries no message, so its message
        // cannot tell this case apart from a launch failure.
        if (!AcsUtilities.isIBMi()) {
            throw new IOException();        // IBM i only
        }
        // The whole CL command, with its args, is passed as a single argument to the system
        // utility, so it is not split on spaces on the Java side.
        return runCommandWithArgs("/QOpenSys/usr/bin/system", "-iv", command);
    }
}
