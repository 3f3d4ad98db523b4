package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSshConnection;
import com.ibm.iaccess.baselite.AcsInputStream;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Installs the open source environment (yum and the packages it needs) on a system that lacks it:
 * the bootstrap archive (from the URL of the property com.ibm.iaccess.oss.bootstrap) is sent to the
 * system and unpacked there in a command window, and yum is then looked for.
 */
public class AcsYumInstaller
{
    private static final String BOOTSTRAP_PROPERTY = "com.ibm.iaccess.oss.bootstrap";
    private static final String DEFAULT_BOOTSTRAP = "ftp://public.dhe.ibm.com/software/ibmi/products/pase/rpms/bootstrap.tar.xz";
    private static final String REMOTE_ARCHIVE = "/tmp/bootstrap.tar.xz";
    private static final String YUM = "/QOpenSys/pkgs/bin/yum";

    /** Throws when the environment could not be installed. */
    public void runGUI(Component parent, AcsSshConnection conn) throws IOException
    {
        URL source = new URL(System.getProperty(BOOTSTRAP_PROPERTY, DEFAULT_BOOTSTRAP));
        AcsLogUtil.logInfo("Sending the open source environment from " + source);
        try (InputStream in = new AcsInputStream(source.openStream()))
        {
            conn.sendFile(parent, in, REMOTE_ARCHIVE);
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(e.getLocalizedMessage(), e);
        }
        conn.runCommandInDialog(parent, false, "Installing open source environment",
                                "cd / && /QOpenSys/usr/bin/tar -xJf " + REMOTE_ARCHIVE + " && /QOpenSys/usr/bin/rm -f " + REMOTE_ARCHIVE,
                                800, 600, false);
        AcsSshConnection.CommandResults verify = conn.runNewCommand(parent, "test -x " + YUM, "UTF-8");
        if (0 != verify.getExitStatus())
            throw new IOException("The open source environment was not installed: " + YUM + " was not found.");
    }
}
