package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileReader;
import com.ibm.as400.access.IFSFileWriter;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Objects;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Script container for IFS stream file.
 */
public class StreamFile implements ScriptSource
{
    // Stream file size limitations
    protected static final int ONE_MEGABYTE = 1024 * 1024;
    /**
     * These sizes are used for the buffers in read(); read() does not cap file size.
     */
    protected static final int FOUR_MEGABYTES = ONE_MEGABYTE * 4;

    private final IFSJavaFile file;

    // CCSID assigned when saving stream files
    private int ccsid;

    /**
     * Constructor
     * @param file of script
     */
    public StreamFile(IFSJavaFile file)
    {
        this.file = file;
    }

    /**
     * Constructor used for a File URI
     * @param filePath to convert
     * @param system holding it
     */
    public StreamFile(String filePath, AS400 system)
    {
        file = new IFSJavaFile(new IFSFile(system, filePath));
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        // Identity is the file alone; the CCSID plays no part in equals or hashCode.
        return this == obj
            || (obj instanceof StreamFile
                && Objects.equals(file, ((StreamFile)obj).file));
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(file);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String getTitle()
    {
        return file.getName();
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String getPath()
    {
        // For system "SYS1" and path "/home/a.sql" this gives "/SYS1/home/a.sql", after
        // fixSlashesInIfsPath.
        return "/" + file.getSystem().getSystemName() + Utils.fixSlashesInIfsPath(file.getAbsolutePath()); //$NON-NLS-1$
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean fileExists()
    {
        return file.exists();
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String getFileUri()
    {
        return "file://" + file.getSystem().getSystemName() //$NON-NLS-1$
            + Utils.fixSlashesInIfsPath(file.getAbsolutePath());
    }

    public IFSJavaFile getFile()
    {
        return file;
    }

    public void setCcsid(int ccsid)
    {
        this.ccsid = ccsid;
    }

    public int getCcsid()
    {
        return this.ccsid;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String read() throws IOException, AS400SecurityException
    {
        // Opens a fresh IFSFile on the same system and fixed path rather than reading through the
        // wrapped IFSJavaFile.
        try (BufferedReader bReader = new BufferedReader(
                new IFSFileReader(
                    new IFSFile(file.getSystem(), Utils.fixSlashesInIfsPath(file.getAbsolutePath()))),
                FOUR_MEGABYTES))
        {
            int charsRead = 0;
            StringBuilder buffer = new StringBuilder(FOUR_MEGABYTES);
            char[] bytes = new char[ONE_MEGABYTE];
            // Reads in chunks of up to one megabyte of chars until end of stream. An empty file
            // yields "".
            while ((charsRead = bReader.read(bytes)) != -1)
            {
                buffer.append(bytes, 0, charsRead);
            }
            // Converts CRLF pairs to LF; a lone CR is left as it is.
            return buffer.toString().replace("\r\n", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public boolean write(Document sqlDoc, Component parentComp)
        throws IOException, AS400SecurityException, BadLocationException
    {
        String sqlText = sqlDoc.getText(0, sqlDoc.getLength());
        return write(sqlText);
    }

    /**
     * Write a script to external file
     * @param sqlText - the entire text to write to the given file.
     * @return true on success, false otherwise
     * @throws IOException - if an attempt to write the write file fails.
     * @throws AS400SecurityException 
     */
    public boolean write(String sqlText) throws IOException, AS400SecurityException
    {
        IFSFile ifsFile = new IFSFile(file.getSystem(), Utils.fixSlashesInIfsPath(file.getAbsolutePath()));
        IFSFile parentFile = ifsFile.getParentFile();
        if (!parentFile.exists())
        {
            parentFile.mkdirs();
        }
        // The CCSID is set only on a file created here. An existing file keeps its current CCSID.
        if (!ifsFile.exists())
        {
            ifsFile.createNewFile();
            ifsFile.setCCSID(ccsid);
        }
        try (BufferedWriter bWriter = new BufferedWriter(new IFSFileWriter(ifsFile)))
        {
            bWriter.write(sqlText);
            bWriter.flush();
            // Returns true whenever no exception is thrown; this method never returns false.
            return true;
        }
    }

}
