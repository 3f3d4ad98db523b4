// Stand-in for the host client library's transformed spooled file data stream
// (com.ibm.as400.access.PrintObjectTransformedInputStream): the spooled file as the workstation
// customizing object named in the parameters makes it (plain text, or PDF for QCTXPDF).
package com.ibm.as400.access;

import java.io.ByteArrayInputStream;

public class PrintObjectTransformedInputStream extends ByteArrayInputStream
{
    PrintObjectTransformedInputStream(byte[] data)
    {
        super(data);
    }
}
