/*
 * Opens a file or browses a URI by trying, in order, a command set in AcsProperties, then
 * java.awt.Desktop when the properties allow it and the action is supported, then the platform
 * command ("open" on Mac, "xdg-open" on non-Windows systems). On Windows with no command and no
 * usable Desktop, an UnsupportedOperationException is raised. Every failure, that one included,
 * reaches callers as CouldntFindBrowserException. browseCrippledIfNecessary builds on browse and
 * falls back to a built-in HTML viewer. The single shared instance keeps no state.
 */
package com.ibm.iaccess.base;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.base.launcher.AcsDevNullOutputHandler;
import com.ibm.iaccess.base.launcher.AcsProcessLauncher;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.exception.AcsException;
import com.ibm.iaccess.launch.AcsProperties;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Opens files and browses URIs with the desktop's handlers. A browser or file-open command set in
 * the product properties is used first, then java.awt.Desktop (when allowed), then the
 * platform's open command.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class AcsDesktop
{
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static class CouldntFindBrowserException extends AcsException
    {
        private static final long serialVersionUID = 1L;

        /**
         * Both open and browse use this exception, so it signals any failure to hand the target to
         * an outside handler, not only a missing browser.
         */
        CouldntFindBrowserException(Throwable cause)
        {
            super(cause, new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_BROWSER_NOT_FOUND));
        }
    }

    /**
     * Created eagerly and returned by getDesktop; the private constructor keeps it the only
     * instance.
     */
    private static final AcsDesktop s_desktop = new AcsDesktop();

    private AcsDesktop()
    {
    }

    public static AcsDesktop getDesktop()
    {
        return s_desktop;
    }

    /**
     * Returns null when the properties forbid AWT Desktop, the platform lacks it, or it can't do
     * this action; callers treat null as "try the next way".
     */
    private static Desktop getAwtDesktop(Desktop.Action action)
    {
        if (AcsProperties.getProperties().isJavaAwtDesktopAllowed() && Desktop.isDesktopSupported())
        {
            Desktop d = Desktop.getDesktop();
            if (d.isSupported(action))
                return d;
        }
        return null;
    }

    private static String getPlatformOpenCommand()
    {
        // Null on Windows means no platform command exists, so open and browse end in their
        // UnsupportedOperationException branch.
        return AcsUtilities.isMac() ? "open" : (AcsUtilities.isWindows() ? null : "xdg-open");
    }

    private static void runCommand(String cmd, String target) throws IOException
    {
        new AcsProcessLauncher(new AcsDevNullOutputHandler(), cmd, target).setCmdHasAllArgs(true).launch();
    }

    /**
     * The parent is ignored; this behaves exactly like open(file).
     */
    public void open(Component parent, File file) throws CouldntFindBrowserException
    {
        open(file);
    }

    public void open(File file) throws CouldntFindBrowserException
    {
        AcsLogUtil.logConfig("Opening " + file);
        try
        {
            // A configured command wins even when AWT Desktop could do the job; the target is
            // passed as the absolute path.
            String cmd = AcsProperties.getProperties().getFileOpenCommand();
            Desktop d;
            if (null != cmd)
                runCommand(cmd, file.getAbsolutePath());
            else if (null != (d = getAwtDesktop(Desktop.Action.OPEN)))
                d.open(file);
            else if (null != (cmd = getPlatformOpenCommand()))
                runCommand(cmd, file.getAbsolutePath());
            else
                throw new UnsupportedOperationException(Desktop.Action.OPEN.toString());
        }
        catch (Exception e)
        {
            // Catching Exception folds launcher IOExceptions, Desktop errors and the unsupported
            // case into one checked type for callers.
            throw new CouldntFindBrowserException(e);
        }
    }

    public void browse(URI uri) throws CouldntFindBrowserException
    {
        AcsLogUtil.logConfig("Browsing " + uri);
        try
        {
            // Same order as open, but the configured browser is given uri.toString().
            String cmd = AcsProperties.getProperties().getBrowser();
            Desktop d;
            if (null != cmd)
                runCommand(cmd, uri.toString());
            else if (null != (d = getAwtDesktop(Desktop.Action.BROWSE)))
                d.browse(uri);
            else if (null != (cmd = getPlatformOpenCommand()))
                runCommand(cmd, uri.toString());
            else
                throw new UnsupportedOperationException(Desktop.Action.BROWSE.toString());
        }
        catch (Exception e)
        {
            throw new CouldntFindBrowserException(e);
        }
    }

    /**
     * Browses the URI; when no browser can be found, shows the page in a simple built-in viewer.
     */
    public void browseCrippledIfNecessary(Component parent, URI uri) throws MalformedURLException, IOException
    {
        try
        {
            browse(uri);
            return;
        }
        catch (CouldntFindBrowserException e)
        {
            // Only a missing handler leads to the viewer; exceptions from building it below reach
            // the caller.
            AcsLogUtil.logWarning(e);
        }
        // The constructor loads the page at once, so an unreachable URL throws IOException here
        // before any dialog appears.
        final JEditorPane pane = new JEditorPane(uri.toURL());
        pane.setEditable(false);
        pane.addHyperlinkListener(new HyperlinkListener()
        {
            public void hyperlinkUpdate(HyperlinkEvent e)
            {
                // Only clicked links (ACTIVATED) navigate, replacing the page in the same pane; a
                // load failure is logged and the current page stays.
                if (HyperlinkEvent.EventType.ACTIVATED == e.getEventType())
                {
                    try
                    {
                        pane.setPage(e.getURL());
                    }
                    catch (IOException ex)
                    {
                        AcsLogUtil.logWarning(ex);
                    }
                }
            }
        });
        AcsJDialog dlg = new AcsJDialog(parent, uri.toString());
        // Modeless, so this method returns while the viewer stays open.
        dlg.setModalityType(java.awt.Dialog.ModalityType.MODELESS);
        dlg.add(new JScrollPane(pane), BorderLayout.CENTER);
        dlg.setSize(new Dimension(800, 600));
        dlg.setVisible(true);
    }
}
