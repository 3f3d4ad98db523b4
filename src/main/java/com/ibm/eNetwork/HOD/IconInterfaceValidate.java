package com.ibm.eNetwork.HOD;

/**
 * Result of checking a configuration panel: status 0 valid, 1 warn and go on, 2 invalid,
 * 3 ask whether to go on; with its message.
 */
public class IconInterfaceValidate
{
    private final int status;
    private final String message;

    public IconInterfaceValidate()
    {
        this(0, "");
    }

    public IconInterfaceValidate(String message)
    {
        this(2, message);
    }

    public IconInterfaceValidate(int status, String message)
    {
        this.status = status;
        this.message = message;
    }

    public int getStatus()
    {
        return status;
    }

    public String getMessage()
    {
        return message;
    }
}
