package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.help.AcsHelpEngine;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;

import java.io.File;
import java.net.URI;
import java.util.Locale;

/**
 * Component that interfaces the help system to an icon that the user clicks on to get help.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public final class DataxferHelpIcon {

    // cannot instantiate
    private DataxferHelpIcon() {
    }

    /**
     * This stays null until a help unpack succeeds. After a failed unpack it is still null, so
     * every later call tries again.
     */
    private static File m_helpBaseDir = null; // will be set once we load help once

    /**
     * Gets an icon whose help is the desired topic in the help. Unpacks the help jar if necessary.
     * 
     * @param helpTopic
     *            page of helpbook to show help for
     * @return AcsHelpicon to show
     */
    public static AcsHelpIcon getIcon(String helpTopic) {
        try {
            // A failure here yields the fallback icon rather than an exception, so callers such as
            // dialog construction carry on.
            unpackHelp();
            // File.toURI ends with a slash for an existing directory, so the topic is appended as
            // a file name inside it.
            return new AcsHelpIcon(new URI(m_helpBaseDir.toURI().toString() + helpTopic));
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
            return AcsHelpIcon.getFallbackHelpIcon();
        }
    }

    /**
     * Shows the dialog with all of the help topics for this book.
     */
    public static void displayHelpTopics() {
        URI contents = null;

        try {
            unpackHelp();
            // show it as an external window
            try {
                contents = new URI(m_helpBaseDir.toURI().toString() + "DataxferTableOfContents.html");  //$NON-NLS-1$
                // A failure to open the browser is logged only as a warning. It is kept apart from
                // a help-unpack failure, which is logged as severe.
                AcsDesktop.getDesktop().browseCrippledIfNecessary(null, contents);
            } catch (Exception e) {
                AcsLogUtil.logWarning(e);
            }
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Sets the help topic for an icon.
     * 
     * @param topic
     *            The page in the helpbook to show help for
     * @param icon
     *            The icon to set the help topic
     */
    public static void setIconHelp(AcsHelpIcon icon, String topic) {
        URI uri = null;

        try {
            unpackHelp();
            uri = new URI(m_helpBaseDir.toURI().toString() + topic);
        } catch (Exception e) {
            AcsLogUtil.logSevere(e);
        }
        // If unpacking failed, uri is still null here, and the icon receives a null help URI.
        icon.setHelpURI(uri);
    }

    // if we have unpacked the help jar file, do nothing,
    // otherwise unpack the help jar
    private static synchronized void unpackHelp() throws AcsHelpEngine.AcsHelpInitException {
        if (null == m_helpBaseDir) {
            try {
                // The plugin path is tried first and the bare jar name second. If both fail, the
                // exception from the first attempt is the one thrown.
                m_helpBaseDir = AcsHelpEngine.initializeHelp("/plugins/dataxfer/acsdataxferhelp.jar", "DataTransfer", Locale.getDefault());//$NON-NLS-1$//$NON-NLS-2$
            } catch (AcsHelpEngine.AcsHelpInitException e) {
                try {
                    m_helpBaseDir = AcsHelpEngine.initializeHelp("acsdataxferhelp.jar", "DataTransfer", Locale.getDefault());//$NON-NLS-1$//$NON-NLS-2$
                } catch (AcsHelpEngine.AcsHelpInitException e1) {
                    AcsLogUtil.logWarning(AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR);
                    AcsLogUtil.logWarning(AcsMriKeys_acsmsg.MSG_HELP_INIT_ERR);
                    throw e;
                }
            }
        }
    }
}
