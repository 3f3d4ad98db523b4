/*
 * Parses an FTP server spec into host, port and credentials once, then opens a new logged-in,
 * passive, binary connection for each operation. listFilesRecursively walks the tree over one
 * connection and returns FtpFile entries that hold the path relative to the base path and the
 * listed size. Each FtpFile.getData later opens its own connection, which the returned stream owns
 * until it is closed. No connection is shared between calls.
 */
package com.ibm.iaccess.plugins.oss;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileFilter;
import org.apache.commons.net.ftp.FTPReply;

/**
 * Reads a directory tree of an FTP server ([user[:password]@]host[:port], anonymous when no user is
 * given). Each file's data is read over its own connection, so files can be read at the same time.
 */
public class AcsFtpClient
{
    /**
     * Set once in the constructor; m_basePath never ends in a slash, so path() can join a name
     * with exactly one.
     */
    private final String m_host, m_user, m_password, m_basePath;
    private final int m_port;

    /** A file below the base path. */
    public class FtpFile
    {
        private final String m_relativePath;
        private final long m_size;

        private FtpFile(String relativePath, long size)
        {
            m_relativePath = relativePath;
            m_size = size;
        }

        public String getName()
        {
            // For "a/b/c.rpm", lastIndexOf gives 3 and the name is "c.rpm"; with no slash the
            // index is -1 and the whole path is returned.
            return m_relativePath.substring(m_relativePath.lastIndexOf('/') + 1);
        }

        public String getRelativePath()
        {
            return m_relativePath;
        }

        public long getSize()
        {
            return m_size;
        }

        /** The file's data; closing the stream ends the transfer and its connection. */
        public InputStream getData() throws IOException
        {
            final FTPClient client = connect();
            // A null stream means the server refused the transfer, so the reply text becomes the
            // message and the connection is dropped here, because no stream exists to close it.
            InputStream in = client.retrieveFileStream(path(m_relativePath));
            if (null == in)
            {
                String reply = client.getReplyString();
                client.disconnect();
                throw new IOException(reply);
            }
            return new FilterInputStream(in)
            {
                @Override
                public void close() throws IOException
                {
                    try
                    {
                        super.close();
                        // The server's end-of-transfer reply only comes after the data stream is
                        // closed, so completePendingCommand must follow super.close(); the finally
                        // disconnects even if either step throws.
                        client.completePendingCommand();
                        client.logout();
                    }
                    finally
                    {
                        client.disconnect();
                    }
                }
            };
        }

        @Override
        public String toString()
        {
            return m_relativePath;
        }
    }

    public AcsFtpClient(String server, String path)
    {
        String hostPort = server;
        String user = "anonymous", password = "anonymous@"; //$NON-NLS-1$ //$NON-NLS-2$
        // The last '@' separates credentials from host, so a password may contain '@';
        // "bob:pw@host:2121" gives user bob, password pw, host "host" and port 2121, while
        // "bob@host" gives an empty password.
        int at = server.lastIndexOf('@');
        if (at >= 0)
        {
            String[] userInfo = server.substring(0, at).split(":", 2); //$NON-NLS-1$
            user = userInfo[0];
            password = userInfo.length > 1 ? userInfo[1] : "";
            hostPort = server.substring(at + 1);
        }
        int colon = hostPort.lastIndexOf(':');
        m_host = colon > 0 ? hostPort.substring(0, colon) : hostPort;
        // The test is colon > 0, so a leading colon stays part of the host; a non-numeric port
        // throws NumberFormatException.
        m_port = colon > 0 ? Integer.parseInt(hostPort.substring(colon + 1)) : FTP.DEFAULT_PORT;
        m_user = user;
        m_password = password;
        m_basePath = path.endsWith("/") ? path.substring(0, path.length() - 1) : path; //$NON-NLS-1$
    }

    private String path(String relativePath)
    {
        // With a base given as "/pub/", "" maps to "/pub" and "a/b" maps to "/pub/a/b".
        return relativePath.isEmpty() ? m_basePath : m_basePath + "/" + relativePath; //$NON-NLS-1$
    }

    private FTPClient connect() throws IOException
    {
        FTPClient client = new FTPClient();
        client.connect(m_host, m_port);
        // The reply to connect is checked before login; on either failure the reply text is read
        // before disconnecting.
        if (!FTPReply.isPositiveCompletion(client.getReplyCode()) || !client.login(m_user, m_password))
        {
            String reply = client.getReplyString();
            client.disconnect();
            throw new IOException(reply);
        }
        client.enterLocalPassiveMode();
        // Binary type keeps the file bytes free of line-ending conversion.
        client.setFileType(FTP.BINARY_FILE_TYPE);
        return client;
    }

    /** The files below a directory (relative to the base path) that the filter accepts, in all subdirectories. */
    public List<FtpFile> listFilesRecursively(String relativePath, FTPFileFilter filter) throws IOException
    {
        FTPClient client = connect();
        try
        {
            List<FtpFile> files = new ArrayList<FtpFile>();
            list(client, relativePath, filter, files);
            return files;
        }
        finally
        {
            client.disconnect();
        }
    }

    private void list(FTPClient client, String relativePath, FTPFileFilter filter, List<FtpFile> files) throws IOException
    {
        FTPFile[] entries = client.listFiles(path(relativePath));
        // A negative reply to any listing ends the whole walk with an IOException carrying the
        // reply text.
        if (!FTPReply.isPositiveCompletion(client.getReplyCode()))
            throw new IOException(client.getReplyString());
        for (FTPFile f : entries)
        {
            if (null == f || ".".equals(f.getName()) || "..".equals(f.getName())) //$NON-NLS-1$ //$NON-NLS-2$
                continue;
            String rel = relativePath.isEmpty() ? f.getName() : relativePath + "/" + f.getName(); //$NON-NLS-1$
            // Directories are always descended into, whatever the filter; a non-null filter only
            // decides which plain files are kept.
            if (f.isDirectory())
                list(client, rel, filter, files);
            else if (f.isFile() && (null == filter || filter.accept(f)))
                files.add(new FtpFile(rel, f.getSize()));
        }
    }
}
