// Stand-in for the host client library's integrated-file-system text writer (com.ibm.as400.access.IFSFileWriter):
// replaces the file's text, written in the charset of its CCSID.
package com.ibm.as400.access;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class IFSFileWriter extends OutputStreamWriter
{
    public IFSFileWriter(IFSFile file) throws AS400SecurityException, IOException
    {
        super(open(file), file.charset());
    }

    private static FileOutputStream open(IFSFile file) throws AS400SecurityException, IOException
    {
        file.getSystem().connectService(AS400.FILE);
        return new FileOutputStream(file.local());
    }
}
