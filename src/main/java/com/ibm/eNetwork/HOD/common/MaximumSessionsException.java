package com.ibm.eNetwork.HOD.common;

/**
 * No more sessions can be started.
 */
public class MaximumSessionsException extends Exception
{
    public MaximumSessionsException()
    {
        super();
    }
}
