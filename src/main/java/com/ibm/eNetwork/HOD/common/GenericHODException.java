package com.ibm.eNetwork.HOD.common;

/**
 * An error of the emulator with its severity and message key, and an optional detail (such as
 * the line number of a file).
 */
public class GenericHODException extends Exception
{
    private final int type;
    private final String detail;

    public GenericHODException(int type, String messageKey)
    {
        this(type, messageKey, null);
    }

    public GenericHODException(int type, String messageKey, String detail)
    {
        super(detail == null ? messageKey : messageKey + " " + detail);
        this.type = type;
        this.detail = detail;
    }

    public int getExceptionType()
    {
        return type;
    }

    public String getDetail()
    {
        return detail;
    }
}
