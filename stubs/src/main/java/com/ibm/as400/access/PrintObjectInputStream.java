// Stand-in for the host client library's spooled file data stream (com.ibm.as400.access.PrintObjectInputStream).
package com.ibm.as400.access;

import java.io.ByteArrayInputStream;

public class PrintObjectInputStream extends ByteArrayInputStream
{
    PrintObjectInputStream(byte[] data)
    {
        super(data);
    }
}
