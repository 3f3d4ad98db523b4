// Stand-in for the host client library's integrated-file-system output stream (com.ibm.as400.access.IFSFileOutputStream):
// replaces the file's data, or appends to it.
package com.ibm.as400.access;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public class IFSFileOutputStream extends FilterOutputStream
{
    public IFSFileOutputStream(IFSFile file) throws AS400SecurityException, IOException
    {
        this(file, false);
    }

    public IFSFileOutputStream(IFSFile file, boolean append) throws AS400SecurityException, IOException
    {
        super(open(file, append));
    }

    private static FileOutputStream open(IFSFile file, boolean append) throws AS400SecurityException, IOException
    {
        file.getSystem().connectService(AS400.FILE);
        return new FileOutputStream(file.local(), append);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException
    {
        out.write(b, off, len);
    }
}
