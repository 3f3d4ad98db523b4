// Stand-in for the host client library's java.io.File view of an integrated-file-system path (com.ibm.as400.access.IFSJavaFile).
package com.ibm.as400.access;

import java.io.File;
import java.io.IOException;

/**
 * Other File methods, such as isDirectory or delete, aren't overridden here and act on the local
 * path, unlike the library's.
 */
public class IFSJavaFile extends File
{
    private static final long serialVersionUID = 1L;
    private final transient IFSFile m_file;

    public IFSJavaFile(AS400 system, String path)
    {
        this(new IFSFile(system, path));
    }

    public IFSJavaFile(IFSFile file)
    {
        super(file.getPath());
        m_file = file;
    }

    public AS400 getSystem()
    {
        return m_file.getSystem();
    }

    /** The host path: absolute paths on the host start with "/". */
    public String getAbsolutePath()
    {
        String p = m_file.getPath();
        return p.startsWith("/") ? p : "/" + p;
    }

    public String getPath()
    {
        return m_file.getPath();
    }

    public String getName()
    {
        return m_file.getName();
    }

    public String getParent()
    {
        IFSFile parent = m_file.getParentFile();
        return parent == null ? null : parent.getPath();
    }

    public File getParentFile()
    {
        IFSFile parent = m_file.getParentFile();
        return parent == null ? null : new IFSJavaFile(parent);
    }

    public boolean exists()
    {
        try
        {
            return m_file.exists();
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
