package com.ibm.iaccess.base.launcher;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Basic handler for system output from processes - stdout goes to
 * System.out and stderr goes to System.err
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsSystemOutputHandler implements AcsProcessOutputHandler
{
    /**
     * Null until setArgs is called. Lines handled before that are prefixed with "null".
     */
    private String m_argStr;
    
    /**
     * Handles all streams (common code) for stdout/stderr - just dump to
     * the passed in destination stream.
     *
     * @param prodOut - InputStream that contains output from process
     * @param destination - Stream to dump line-oriented process output to
     */
    private void handleStream(InputStream prodOut, PrintStream destination)
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(prodOut));
        String curLine;

        try
        {
            // Reads until end of stream, blocking the calling thread while the process keeps the
            // stream open. An IOException stops reading and is logged as a warning. The stream is
            // not closed here.
            while(null != (curLine = reader.readLine()))
            {
                destination.println("child process " + m_argStr + " :" + curLine);
            }
        }
        catch(IOException io_e)
        {
            AcsLogUtil.logWarning(io_e);
        }
    }

    /**
     * Read process stderr block/line-oriented input/output
     * @param err raw data from process's stderr stream
     */
    public void handleStderr(InputStream err)
    {
        handleStream(err, System.err);
    }
    
    /**
     * Read process stdout block/line-oriented input/output
     * @param out raw data from process's stdout stream
     */
    public void handleStdout(InputStream out)
    {
        handleStream(out, System.out);
    }

    /**
     * Save the args, joined by spaces, to prefix each line of process output
     *
     * @param argsArray args passed to the launcher
     */
    public void setArgs(String[] argsArray)
    {
        StringBuilder b = new StringBuilder();
        // Each arg is followed by one space, so {"java","-cp"} yields "java -cp ". A null array
        // throws NullPointerException.
        for (String arg : argsArray) {
            b.append(arg + " ");
        }
        m_argStr = b.toString();
    }
}
