// Stand-in for the host client library's program call markup exception (com.ibm.as400.data.PcmlException).
package com.ibm.as400.data;

public class PcmlException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PcmlException(String message)
    {
        super(message);
    }
}
