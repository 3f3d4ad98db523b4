// Stand-in for the host client library's integrated-file-system file (com.ibm.as400.access.IFSFile).
// Works on the stand-in host's root folder on this machine (setting standin.host.root).
package com.ibm.as400.access;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.UserDefinedFileAttributeView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class IFSFile
{
    private final AS400 m_sys;
    private final String m_path;

    public IFSFile(AS400 system, String path)
    {
        m_sys = system;
        String p = path.replace('\\', '/').replaceAll("/+", "/");
        m_path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public AS400 getSystem()
    {
        return m_sys;
    }

    public String getPath()
    {
        return m_path;
    }

    public String getName()
    {
        return m_path.substring(m_path.lastIndexOf('/') + 1);
    }

    /** The local file that holds this host path; signs on to the file server first. */
    File local() throws IOException
    {
        try
        {
            m_sys.connectService(AS400.FILE);
        }
        catch (AS400SecurityException e)
        {
            throw new IOException(e.getMessage(), e);
        }
        return StandInHost.local(m_path);
    }

    public boolean exists() throws IOException
    {
        return local().exists();
    }

    public boolean isDirectory() throws IOException
    {
        return local().isDirectory();
    }

    public boolean isFile() throws IOException
    {
        return local().isFile();
    }

    public boolean isSymbolicLink() throws IOException
    {
        return Files.isSymbolicLink(local().toPath());
    }

    /** The stand-in keeps no attribute cache. */
    public void clearCachedAttributes()
    {
    }

    public long length() throws IOException
    {
        return local().length();
    }

    public long lastModified() throws IOException
    {
        return local().lastModified();
    }

    public String getCanonicalPath()
    {
        try
        {
            String root = StandInHost.ifsRoot().getCanonicalPath();
            String p = local().getCanonicalPath();
            return p.startsWith(root) ? ("/" + p.substring(root.length()).replace(File.separatorChar, '/')).replaceAll("/+", "/") : m_path;
        }
        catch (IOException e)
        {
            return m_path;
        }
    }

    /** The auxiliary storage pool: the stand-in host has only the system pool. */
    public int getASP() throws IOException
    {
        local();
        return 1;
    }

    public IFSFile getParentFile()
    {
        int i = m_path.lastIndexOf('/');
        return i < 0 ? null : new IFSFile(m_sys, i == 0 ? "/" : m_path.substring(0, i));
    }

    public boolean mkdirs() throws IOException
    {
        return local().mkdirs();
    }

    public boolean mkdir() throws IOException
    {
        return local().mkdir();
    }

    /** Deletes a file or an empty directory. */
    public boolean delete() throws IOException
    {
        return local().delete();
    }

    /** Renames or moves the object to the path of another IFSFile of the same system. */
    public boolean renameTo(IFSFile file) throws IOException
    {
        File target = file.local();
        return !target.exists() && local().renameTo(target);
    }

    public boolean createNewFile() throws IOException
    {
        return local().createNewFile();
    }

    public String[] list() throws IOException
    {
        return local().list();
    }

    public IFSFile[] listFiles() throws IOException
    {
        String[] names = list();
        if (names == null)
            return null;
        IFSFile[] files = new IFSFile[names.length];
        for (int i = 0; i < names.length; i++)
            files[i] = new IFSFile(m_sys, m_path + "/" + names[i]);
        return files;
    }

    /** Pattern matching is the same in every mode on the stand-in host. */
    public void setPatternMatching(int mode)
    {
    }

    public Enumeration<IFSFile> enumerateFiles() throws IOException
    {
        return enumerateFiles("*");
    }

    /** Files whose names match a pattern of * and ? wild cards. */
    public Enumeration<IFSFile> enumerateFiles(String pattern) throws IOException
    {
        String regex = ("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q");
        List<IFSFile> files = new ArrayList<>();
        IFSFile[] all = listFiles();
        if (all == null)
            throw new IOException("Not a directory: " + m_path);
        for (IFSFile f : all)
            if (f.getName().matches("(?s)" + regex))
                files.add(f);
        return Collections.enumeration(files);
    }

    /** The file's CCSID is kept as a user attribute of the local file where the file system allows it. */
    public boolean setCCSID(int ccsid) throws IOException
    {
        try
        {
            Files.getFileAttributeView(local().toPath(), UserDefinedFileAttributeView.class).write("ccsid",
                    StandardCharsets.US_ASCII.encode(Integer.toString(ccsid)));
            return true;
        }
        catch (UnsupportedOperationException | NullPointerException | IOException e)
        {
            return false;
        }
    }

    /** The file's CCSID, 1208 (UTF-8) where none was set. */
    int getCCSIDOrDefault() throws IOException
    {
        try
        {
            UserDefinedFileAttributeView v = Files.getFileAttributeView(local().toPath(), UserDefinedFileAttributeView.class);
            ByteBuffer b = ByteBuffer.allocate(v.size("ccsid"));
            v.read("ccsid", b);
            b.flip();
            return Integer.parseInt(StandardCharsets.US_ASCII.decode(b).toString());
        }
        catch (RuntimeException | IOException e)
        {
            return 1208;
        }
    }

    /** The Java charset of the file's CCSID. */
    java.nio.charset.Charset charset() throws IOException
    {
        return StandInHost.charset(getCCSIDOrDefault());
    }
}
