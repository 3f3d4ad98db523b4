package com.ibm.iaccess.base.launcher;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsDaemonThread;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

/**
 * Launches a command in a new process. Its stdout and stderr are each given, on their own thread,
 * to an {@link AcsProcessOutputHandler}.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsProcessLauncher implements AcsConstants
{
    private final AcsProcessOutputHandler m_handler;
    private final String m_cmd;
    private final String[] m_args;
    private boolean m_cmdHasAllArgs = false;
    private String m_runtimeInput = null;
    private File m_startingDir = null;
    private Process m_process = null;
    private Thread m_stdoutThread;
    private Thread m_stderrThread;

    public AcsProcessLauncher(AcsProcessOutputHandler handler, String cmd, String... args)
    {
        m_handler = handler;
        m_cmd = cmd;
        m_args = (null == args) ? new String[0] : args;
    }

    /** When set, cmd holds the whole command line, split on white space like Runtime.exec(String). */
    public AcsProcessLauncher setCmdHasAllArgs(boolean cmdHasAllArgs)
    {
        m_cmdHasAllArgs = cmdHasAllArgs;
        return this;
    }

    /** Text written to the process's stdin once it has started; stdin is then closed. */
    public AcsProcessLauncher setRuntimeInput(String runtimeInput)
    {
        m_runtimeInput = runtimeInput;
        return this;
    }

    public AcsProcessLauncher setStartingDirectory(File dir)
    {
        m_startingDir = dir;
        return this;
    }

    private String[] getCommandArray()
    {
        List<String> cmd = new ArrayList<String>();
        if (m_cmdHasAllArgs)
        {
            for (StringTokenizer st = new StringTokenizer(m_cmd); st.hasMoreTokens();)
                cmd.add(st.nextToken());
        }
        else
        {
            cmd.add(m_cmd);
        }
        cmd.addAll(Arrays.asList(m_args));
        return cmd.toArray(new String[0]);
    }

    /**
     * Starts the process and the threads that feed its output to the handler, and returns without
     * waiting for it.
     */
    public synchronized Process launch() throws IOException
    {
        final String[] cmd = getCommandArray();
        AcsLogUtil.logFine("Launching process: " + Arrays.asList(cmd));
        m_handler.setArgs(cmd);
        ProcessBuilder pb = new ProcessBuilder(cmd);
        if (null != m_startingDir)
            pb.directory(m_startingDir);
        final Process process = pb.start();
        m_process = process;
        m_stdoutThread = new AcsDaemonThread(new Runnable()
        {
            public void run()
            {
                m_handler.handleStdout(process.getInputStream());
            }
        }, "stdout " + cmd[0]);
        m_stderrThread = new AcsDaemonThread(new Runnable()
        {
            public void run()
            {
                m_handler.handleStderr(process.getErrorStream());
            }
        }, "stderr " + cmd[0]);
        m_stdoutThread.start();
        m_stderrThread.start();
        OutputStream stdin = process.getOutputStream();
        try
        {
            if (null != m_runtimeInput)
            {
                stdin.write(m_runtimeInput.getBytes());
                stdin.flush();
            }
        }
        finally
        {
            stdin.close();
        }
        return process;
    }

    /**
     * Launches the process and waits for it and its output to end.
     * @return the exit value of the process
     */
    public int launchAndWait() throws IOException, InterruptedException
    {
        Process process = launch();
        int rc = process.waitFor();
        m_stdoutThread.join();
        m_stderrThread.join();
        return rc;
    }

    /**
     * Launches the process and waits up to timeoutMillis for it to end.
     * @return true if the process ended within the time
     */
    public boolean launchAndWait(long timeoutMillis) throws IOException, InterruptedException
    {
        long start = System.currentTimeMillis();
        Process process = launch();
        if (!process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS))
            return false;
        long left = Math.max(1, timeoutMillis - (System.currentTimeMillis() - start));
        m_stdoutThread.join(left);
        m_stderrThread.join(left);
        return true;
    }
}
