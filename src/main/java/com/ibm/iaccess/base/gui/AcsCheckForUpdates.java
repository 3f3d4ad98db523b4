/*
 * Shows a modal dialog that compares the installed version with the version named in a text file
 * fetched from a fixed FTP address. userRequest runs one check on a new thread and always shows
 * the dialog, which reports either the newer version or that none exists. autoRequestThread
 * repeats the check on a daemon thread once a day and shows the dialog only when an update is
 * found. Both read the installed version from AcsEnvironment, fetch the remote one with
 * getAvailableVersion, and compare them as plain strings after removing "TESTFIX_". Any failure
 * that escapes is logged and shown to the user through AcsMsgUtil.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.launch.AcsClassloader;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class AcsCheckForUpdates extends AcsJDialog implements ActionListener
{
    /**
     * Created inside getContent, so the constructor can only give it focus after the content has
     * been built.
     */
    private JButton ok;

    public static void userRequest(final Window parent)
    {
        // The network read runs on its own thread rather than on the caller's thread.
        new AcsThread("UserRequestedCheckForUpdates") { @SuppressWarnings("synthetic-access")
        public void run()
        {
            try
            {
                String currentVersion = AcsEnvironment.getEnvironment().getSavedVRM();
                String availVersion = getAvailableVersion();
                AcsLogUtil.logInfo("AcsCheckForUpdates::userRequest "+currentVersion+"   "+availVersion);
                AcsCheckForUpdates dialog = new AcsCheckForUpdates(parent, currentVersion, availVersion);
                // The dialog is shown whatever the comparison gives, because getInformation
                // chooses which message it contains.
                AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dialog,  true, true);
            }
            catch (Throwable e)
            {
                AcsLogUtil.logSevere(e);
                AcsMsgUtil.msg(parent, e);
            }
        }}.start();
    }
    
    public static void autoRequestThread(final Window parent)
    {
        new AcsDaemonThread("AutoRequestCheckForUpdatesThread") {
            @SuppressWarnings("synthetic-access")
            public void run()
            {
                try
                {
                    String currentVersion = AcsEnvironment.getEnvironment().getSavedVRM();
                    // Loops until an exception escapes to the catch below and ends the thread,
                    // including an InterruptedException thrown by the sleep.
                    while (true)
                    {
                        String availVersion = getAvailableVersion();
                        AcsLogUtil.logInfo("AcsCheckForUpdates::autoRequestThread "+currentVersion+"   "+availVersion);
                        if (isUpdateAvailable(currentVersion, availVersion).booleanValue())
                        {
                            AcsCheckForUpdates dialog = new AcsCheckForUpdates(parent, currentVersion, availVersion);
                            AcsGuiUtils.setDialogVisibleOnEDTAndEatExceptions(dialog,  true, true);
                        }
                        // 86400000 ms is 24 hours between checks.
                        Thread.sleep(86400000);
                    }
                }
                catch (Throwable e)
                {
                    AcsLogUtil.logSevere(e);
                    AcsMsgUtil.msg(parent, e);
                }
            }
        }.start();
    }
    
    /**
     * Looks up a localized string and passes it through String.format; every call in this class
     * passes no format arguments.
     */
    private static String nls(String key, Object... objects)
    {
        return String.format(AcsResourceUtil.getString(key), objects);
    }

    private AcsCheckForUpdates(Window window, String currentVersion, String availVersion)
    {
        super(window, Dialog.ModalityType.APPLICATION_MODAL);
        setTitle(nls(AcsMriKeys_commonswing.MENUITEM_CHECK_FOR_UPDATES));
        getContentPane().add(getContent(nls(AcsMriKeys_commonswing.KEY_PRODUCT_NAME), currentVersion, availVersion));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        pack();
        ok.requestFocusInWindow();
        // Setting the minimum after pack enlarges the packed dialog to at least 350 by 150 if it
        // came out smaller.
        setMinimumSize(new Dimension(350, 150));
        setResizable(false);
        AcsCommon.center(this, window);

    }

    private AcsInsetPanel getContent(final String categoryName, String installedVersion, String version2)
    {
        AcsInsetPanel contentPane = new AcsInsetPanel();
        contentPane.setLayout(new BorderLayout(10, 10));
        JLabel label = new JLabel(AcsJarAccessor.getImageIcon("mrm_resources/icons/logo82x82.png"));
        contentPane.add(label, BorderLayout.LINE_START);

        JTextArea textArea = new JTextArea(getInformation(categoryName, installedVersion, version2));
        textArea.setEditable(false);
        textArea.setLineWrap(false);
        textArea.setFont(getFont());
        textArea.setOpaque(false);
        contentPane.add(textArea, BorderLayout.CENTER);

        try
        {
            // Tries the 32-pixel Java cup icon from the Windows look-and-feel first, then the
            // 16-pixel basic one. If neither resource exists, the right side stays empty, and any
            // error is ignored.
            URL java32Icon = AcsClassloader.getClassLoader().getResource("com/sun/java/swing/plaf/windows/icons/JavaCup32.png");
            if (java32Icon == null)java32Icon = AcsClassloader.getClassLoader().getResource("javax/swing/plaf/basic/icons/JavaCup16.png");
            if (java32Icon != null) contentPane.add(new JLabel(new ImageIcon(java32Icon)), BorderLayout.LINE_END);
        }
        catch (Throwable t)
        {
            // Log msg not required. It just means the image is not available.
        }

        ok = new JButton(nls(AcsMriKeys_commonswing.BUTTON_OK));
        ok.addActionListener(this);
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        panel.setOpaque(false);
        panel.add(ok);

        contentPane.add(panel, BorderLayout.SOUTH);

        return contentPane;
    }

    private String getInformation(String categoryName, String currentVersion, String availableVersion)
    {
        StringBuilder info = new StringBuilder(categoryName);

        info.append("\n").append("\n");
        if (currentVersion.replaceAll("TESTFIX_","").compareTo(availableVersion) < 0)
        {
            info.append(nls(AcsMriKeys_commonswing.UPDATE_IS_AVAILABLE)).append("\n").append("\n");
            info.append(nls(AcsMriKeys_commonswing.CURRENT_VERSION) + currentVersion).append("\n");
            info.append(nls(AcsMriKeys_commonswing.AVAILABLE_VERSION) + availableVersion);
        }
        else
        {
            info.append(nls(AcsMriKeys_commonswing.NO_UPDATES_AVAILABLE));
        }

        return info.toString();
    }

    private static String getAvailableVersion()
    {
        String availableVersion = "0.0.0.0";
        try
        {
            URL url = new URL("ftp://downloads.example/as400/products/clientaccess/solutions/updates/CurrentVersion.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
            // Only the first line is used, exactly as read, with no trimming.
            String line = br.readLine();
            if (line != null)
            {
                availableVersion = line;
            }
            br.close();
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning(e.toString());
        }
        return availableVersion;
    }

    /**
     * Applies the same rule as getInformation and returns a boxed Boolean that autoRequestThread
     * unboxes.
     */
    private static Boolean isUpdateAvailable(String currentVersion, String availableVersion)
    {
        return currentVersion.replaceAll("TESTFIX_","").compareTo(availableVersion) < 0;
    }



    @Override
    public void actionPerformed(ActionEvent e)
    {
        // OK only hides the dialog; DISPOSE_ON_CLOSE applies when the window is closed from its
        // frame.
        if (e.getSource().equals(ok))
        {
            setVisible(false);
        }
    }
    private static final long serialVersionUID = 1L;
}
