/*
 * A button that shows a help icon, or "?" if the image is missing, and opens its help URI in the
 * desktop browser when clicked. A null URI, as in the fallback icon, makes the click report a
 * help-setup error instead; setHelpURI can replace the URI at any time.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.help.AcsHelpEngine;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A clickable icon that shows its help page in the browser. With no help page (the fallback
 * icon, used when help could not be set up) a click reports that help is not available.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsHelpIcon extends JButton
{
    private static final long serialVersionUID = 1L;
    /**
     * Volatile, so a URI set on another thread is seen by the click handler.
     */
    private volatile URI m_helpUri;

    public AcsHelpIcon(URI helpUri)
    {
        m_helpUri = helpUri;
        ImageIcon icon = AcsJarAccessor.getImageIcon(AcsJarAccessor.IMAGE_HELP_16x16);
        if (null == icon)
            setText("?");
        else
            setIcon(icon);
        // Without border or fill only the icon or text is drawn.
        setBorderPainted(false);
        setContentAreaFilled(false);
        addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                showHelp();
            }
        });
    }

    public static AcsHelpIcon getFallbackHelpIcon()
    {
        return new AcsHelpIcon(null);
    }

    public void setHelpURI(URI helpUri)
    {
        m_helpUri = helpUri;
    }

    private void showHelp()
    {
        // Read once, so a concurrent setHelpURI cannot change it between check and browse.
        URI uri = m_helpUri;
        try
        {
            // A missing URI raises the same exception as failed help setup, so the catch reports
            // both alike.
            if (null == uri)
                throw new AcsHelpEngine.AcsHelpInitException();
            AcsDesktop.getDesktop().browseCrippledIfNecessary(this, uri);
        }
        catch (Exception e)
        {
            // Any failure is passed to AcsMsgUtil.msg rather than thrown from the listener.
            AcsMsgUtil.msg(this, e);
        }
    }
}
