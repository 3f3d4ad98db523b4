package com.ibm.iaccess.base.launcher;

import com.ibm.iaccess.Copyright;

import java.io.InputStream;

/**
 * Interface for handling the output from a process invoked by an
 * {@link AcsProcessLauncher}
 */
@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public interface AcsProcessOutputHandler
{
    /**
     * Passes the arguments given to the launcher to the handler
     * @param params arguments passed to the launcher
     */
    void setArgs(String[] params);
    /**
     * Provides stdout from the process being launched to the handler
     * @param returnData input stream containing process stdout
     */
    void handleStdout(InputStream returnData);
    /**
     * Provides stderr from the process being launched to the handler
     * @param returnData input stream containing process stderr
     */
    void handleStderr(InputStream returnData);
}
