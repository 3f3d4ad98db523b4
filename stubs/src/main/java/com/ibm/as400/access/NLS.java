// Stand-in for the host client library's CCSID table (com.ibm.as400.access.NLS): the Java encoding of a CCSID.
package com.ibm.as400.access;

import java.nio.charset.Charset;

final class NLS
{
    private NLS()
    {
    }

    /** The Java encoding of a CCSID, or null where Java has none. */
    static String ccsidToEncoding(int ccsid)
    {
        try
        {
            return ccsid == 1208 ? "UTF-8" : ccsid == 1200 || ccsid == 13488 ? "UTF-16BE" : ccsid == 1202 ? "UTF-16LE"
                    : ccsid == 819 ? "ISO-8859-1" : Charset.forName(String.format("Cp%03d", ccsid)).name();
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }
}
