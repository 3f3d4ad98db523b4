/*
 * Output handler that reads each process stream to its end and discards the bytes, so a child
 * writing more than its pipe holds does not stall.
 */
package com.ibm.iaccess.base.launcher;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;

import java.io.IOException;
import java.io.InputStream;

/**
 * Handler that reads and discards all output of the process, so it never blocks on a full pipe.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class AcsDevNullOutputHandler implements AcsProcessOutputHandler
{
    private static void drain(InputStream in)
    {
        byte[] buf = new byte[4096];
        try
        {
            // read returns -1 only at end of stream.
            while (-1 != in.read(buf))
            {
                // discard
            }
        }
        catch (IOException e)
        {
            // A read failure is logged at fine level and ends the draining.
            AcsLogUtil.logFine(e);
        }
    }

    /**
     * The command line is not needed to discard output.
     */
    public void setArgs(String[] params)
    {
    }

    public void handleStdout(InputStream returnData)
    {
        drain(returnData);
    }

    public void handleStderr(InputStream returnData)
    {
        drain(returnData);
    }
}
