/*
 * Prompts for a user, opens an SSH connection to the configured system, and streams a bootstrap
 * archive from a remote FTP location to /tmp/bootstrap.tar.xz on that system. Everything happens
 * in start(), which throws on any connection or transfer failure.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.baselite.AcsBoolean;
import com.ibm.iaccess.baselite.AcsInputStream;
import com.ibm.iaccess.base.AcsSshConnection;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import java.awt.Component;
import java.io.IOException;
import java.net.URL;

/**
 * Downloads the OSS bootstrap archive and sends it to the system over SSH.
 */
public class OSSSetupWorker {

    public interface ResultsCallback {
        public String result(String messageToDisplay, AcsBoolean shouldCloseDialog);
    }

    private final Component m_parent;
    private final AcsSystemConfig m_sys;

    private final ResultsCallback m_callback;

    public OSSSetupWorker(Component parent, AcsSystemConfig sys, ResultsCallback callback) {

        m_parent = parent;
        m_sys = sys;
        m_callback = callback;
    }

    public void start() throws IOException, AcsException, JSchException, SftpException {

        // Determine the user and open the SSH connection
        String user = AcsSshConnection.getUser(m_parent, m_sys);
        final AcsSshConnection conn = new AcsSshConnection(m_parent, m_sys.getConnectionString(), user, null,
                false, true);

        // Send the file
        URL url = new URL("ftp://public.dhe.ibm.com/software/ibmi/products/pase/rpms/bootstrap.tar.xz");

        // The remote stream is passed straight to the upload; nothing is written to local disk.
        AcsInputStream tmpFile = new AcsInputStream(url.openStream());

        // The destination is a fixed path, so each run sends the archive to the same file.
        conn.sendFile(m_parent, tmpFile, "/tmp/bootstrap.tar.xz");

    }
}
