// Stand-in for the host client library's integrated-file-system text reader (com.ibm.as400.access.IFSFileReader):
// reads the file in the charset of its CCSID.
package com.ibm.as400.access;

import java.io.IOException;
import java.io.InputStreamReader;

public class IFSFileReader extends InputStreamReader
{
    public IFSFileReader(IFSFile file) throws AS400SecurityException, IOException
    {
        super(new IFSFileInputStream(file), file.charset());
    }
}
