// Stand-in for the host client library's "request not supported by this host release" exception (com.ibm.as400.access.RequestNotSupportedException).
package com.ibm.as400.access;

public class RequestNotSupportedException extends Exception
{
    private static final long serialVersionUID = 1L;

    RequestNotSupportedException(String text)
    {
        super(text);
    }
}
