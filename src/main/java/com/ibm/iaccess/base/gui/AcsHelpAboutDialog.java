package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.launch.AcsClassloader;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.jar.Attributes;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsHelpAboutDialog extends AcsJDialog implements ActionListener
{
    /**
     * Created in getContent and compared in actionPerformed so only this button closes the dialog.
     */
    private JButton ok;

    private static final long serialVersionUID = 1L;

    public static void view(Window parent)
    {
        view(parent, null, null);
    }

    public static void view(Window parent, String product, String buildPackage)
    {
        view(parent, product, null, buildPackage);
    }

    public static void view(Window parent, String product, String customName, String buildPackage)
    {
        try
        {
            AcsHelpAboutDialog helpAboutDialog = new AcsHelpAboutDialog(parent, product, customName, buildPackage);
            // The dialog is application-modal, so this call blocks until the dialog is hidden.
            helpAboutDialog.setVisible(true);
        }
        catch (Throwable t)
        {
            AcsLogUtil.logSevere(t);
            // Any Throwable, including an Error, is logged and then shown in a message over the
            // parent instead of reaching the caller.
            AcsMsgUtil.msg(parent, t);
        }
    }

    // Looks up the localized text for the given key and formats it with the given parameters.
    private static String nls(String messageId, Object... params)
    {
        // A call without params still passes an empty array, not null, so the text goes through
        // String.format and a literal percent sign must be written as %%.
        if (params != null)
        {
            return String.format(AcsResourceUtil.getString(messageId), params);
        }
        return AcsResourceUtil.getString(messageId);
    }

    private AcsHelpAboutDialog(Window parent, String product, String customName, String buildPackage)
    {
        super(parent, Dialog.ModalityType.APPLICATION_MODAL);

        String productString;
        if (product == null)
        {
            productString = nls(AcsMriKeys_commonswing.KEY_PRODUCT_NAME);
        }
        else
        {
            // A given product is used as a message key and looked up, not shown as is.
            productString = nls(product);
        }

        setTitle(nls(AcsMriKeys_commonswing.MENUITEM_ABOUT, productString));

        getContentPane().add(getContent(productString, customName, buildPackage));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // pack runs before the minimum size and centering so that both work from the real laid-out
        // size.
        pack();

        ok.requestFocus();
        setMinimumSize(new Dimension(350, 150));
        setResizable(false);

        AcsCommon.center(this, parent);
    }

    private AcsInsetPanel getContent(String product, String customName, String buildPackage)
    {
        AcsInsetPanel content = new AcsInsetPanel();
        content.setLayout(new BorderLayout(10, 10));

        JLabel logo = new JLabel(AcsJarAccessor.getImageIcon("mrm_resources/icons/logo82x82.png"));
        // BEFORE_LINE_BEGINS and AFTER_LINE_ENDS follow component orientation, so the two logos
        // swap sides in a right-to-left layout.
        content.add(logo, BorderLayout.BEFORE_LINE_BEGINS);

        JTextArea textArea = new JTextArea(getInformation(product, customName, buildPackage));
        textArea.setEditable(false);
        textArea.setLineWrap(false);
        textArea.setFont(getFont());
        textArea.setOpaque(false);
        content.add(textArea, BorderLayout.CENTER);

        try
        {
            URL u;
            u = AcsClassloader.getClassLoader().getResource("com/sun/java/swing/plaf/windows/icons/JavaCup32.png"); //$NON-NLS-1$
            if (u == null)
                u = AcsClassloader.getClassLoader().getResource("javax/swing/plaf/basic/icons/JavaCup16.png"); //$NON-NLS-1$
            if (u != null)
            {
                Icon jcLogo = new ImageIcon(u);
                JLabel logo2 = new JLabel(jcLogo);
                content.add(logo2, BorderLayout.AFTER_LINE_ENDS);
            }
        }
        // The Java logo is optional; if it cannot be loaded, it is simply not shown.
        catch (Throwable t)
        {
        }

        ok = new JButton(nls(AcsMriKeys_commonswing.BUTTON_OK));
        ok.addActionListener(this);

        JPanel buttonArea = new JPanel();
        buttonArea.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        buttonArea.setOpaque(false);
        buttonArea.add(ok);
        content.add(buttonArea, BorderLayout.SOUTH);

        return content;
    }

    private String getInformation(String product, String customName, String buildPackage)
    {
        // Newlines are appended even when a field cannot be read, so the version, build id and
        // date lines keep their places.
        StringBuilder information = new StringBuilder(product);
        information.append("\n");
        if (customName != null)
        {
            information.append(customName);
            information.append("\n");
        }

        try
        {
            // If the attributes cannot be read, all three build lines are skipped and only the
            // warning is logged.
            Attributes attributes = AcsJarAccessor.getBuildAttributes(buildPackage);

            String version = attributes.getValue("Specification-Version");
            if (version != null)
            {
                information.append("Version: " + version);
            }
            information.append("\n");

            String workerString = attributes.getValue("Driver-Build-Date");

            try
            {
                // The build id is the second space-separated token: from "w1 w2 w3 …" this gives
                // "w2"; with fewer than three tokens the second substring fails and the line stays
                // empty.
                String buildId = workerString.substring(workerString.indexOf(' ') + 1).trim();
                buildId = buildId.substring(0, buildId.indexOf(' '));

                information.append("Build id: " + buildId);
            }
            catch (Throwable t)
            {
                AcsLogUtil.logConfig("Driver-Build-Date=" + workerString);
                AcsLogUtil.logWarning(t);
            }
            information.append("\n");

            try
            {
                // Four cuts drop the first four tokens, leaving the date and time text parsed
                // below; a null attribute fails here and in the build id step, and each failure is
                // logged on its own.
                workerString = workerString.substring(workerString.indexOf(' ') + 1).trim();
                workerString = workerString.substring(workerString.indexOf(' ') + 1).trim();
                workerString = workerString.substring(workerString.indexOf(' ') + 1).trim();
                workerString = workerString.substring(workerString.indexOf(' ') + 1).trim();

                DateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                Date date = format.parse(workerString);
                // The date is shown with a long date and full time style in US English, whatever
                // the user's locale.
                information.append(DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.FULL, Locale.US).format(date));
            }
            catch (Throwable t)
            {
                AcsLogUtil.logConfig("Driver-Build-Date=" + attributes.getValue("Driver-Build-Date"));
                AcsLogUtil.logConfig("worker=" + workerString);
                AcsLogUtil.logWarning(t);
            }
            information.append("\n");
        }
        catch (Throwable t)
        {
            AcsLogUtil.logWarning(t);
        }

        information.append("\n");
        information.append(
            "java.version: " + System.getProperty("java.version") + "\n"
                          +
            "java.vendor: " + System.getProperty("java.vendor") + "\n"
                          +
            "java.home: " + System.getProperty("java.home") + "\n");

        information.append("\n");
        information.append("Copyright(c) Example Corporation 2012, 2014\nAll Rights Reserved");

        return information.toString();
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource().equals(ok))
        {
            // Only hides the dialog, which returns control from setVisible(true) in view.
            setVisible(false);
        }
    }
}
