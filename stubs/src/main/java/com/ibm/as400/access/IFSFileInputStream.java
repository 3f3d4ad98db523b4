// Stand-in for the host client library's integrated-file-system input stream (com.ibm.as400.access.IFSFileInputStream).
package com.ibm.as400.access;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public class IFSFileInputStream extends FilterInputStream
{
    public IFSFileInputStream(IFSFile file) throws AS400SecurityException, IOException
    {
        super(open(file));
    }

    private static FileInputStream open(IFSFile file) throws AS400SecurityException, IOException
    {
        file.getSystem().connectService(AS400.FILE);
        // Opens the mapped local file, not a file-server stream.
        return new FileInputStream(file.local());
    }
}
