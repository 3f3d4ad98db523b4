// Stand-in for the host client library's binary number converter (com.ibm.as400.access.BinaryConverter): big-endian, as on the host.
package com.ibm.as400.access;

/**
 * Packs and unpacks big-endian ints and shorts at a byte offset, most significant byte first.
 */
public class BinaryConverter
{
    public static int byteArrayToInt(byte[] b, int offset)
    {
        return ((b[offset] & 0xFF) << 24) | ((b[offset + 1] & 0xFF) << 16) | ((b[offset + 2] & 0xFF) << 8) | (b[offset + 3] & 0xFF);
    }

    public static short byteArrayToShort(byte[] b, int offset)
    {
        return (short) (((b[offset] & 0xFF) << 8) | (b[offset + 1] & 0xFF));
    }

    public static byte[] intToByteArray(int value)
    {
        return new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value };
    }

    public static void intToByteArray(int value, byte[] b, int offset)
    {
        System.arraycopy(intToByteArray(value), 0, b, offset, 4);
    }
}
