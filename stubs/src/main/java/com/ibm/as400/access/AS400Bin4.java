// Stand-in for the host client library's 4-byte binary field (com.ibm.as400.access.AS400Bin4).
package com.ibm.as400.access;

public class AS400Bin4
{
    public byte[] toBytes(int value)
    {
        return BinaryConverter.intToByteArray(value);
    }

    public int toInt(byte[] b)
    {
        return BinaryConverter.byteArrayToInt(b, 0);
    }
}
