package com.ibm.eNetwork.HOD.acs.jps;

import java.io.IOException;

/**
 * Abstract class to process SCS command
 */
public abstract class SCSCommandProcess
{
    /**
     * To check the command length and move command data stream position
     * @return true if command is complete
     */
    public abstract boolean checkLength();
    
    /**
     * To process the command
     * @throws IOException if processing fails
     */
    public abstract void process() throws IOException;
}
