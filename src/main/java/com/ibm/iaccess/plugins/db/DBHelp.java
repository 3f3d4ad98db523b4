package com.ibm.iaccess.plugins.db;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsHelpAboutDialog;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.help.AcsHelpEngine;

import java.awt.Component;
import java.awt.Window;
import java.net.URI;

import javax.swing.SwingUtilities;

/**
 * Help for the database tools: their topics are pages of the program's help.
 */
@Copyright
public class DBHelp
{
    /** An icon that shows the help topic when clicked. */
    public static AcsHelpIcon newHelpIcon(String topic)
    {
        return AcsCommon.getHelpIcon(topic);
    }

    /** Shows the help topic in the browser, as its help icon does. */
    public static void displayHelpTopic(String topic, Component parent)
    {
        try
        {
            URI uri = AcsCommon.getHelpURI(topic);
            if (null == uri)
                throw new AcsHelpEngine.AcsHelpInitException();
            AcsDesktop.getDesktop().browseCrippledIfNecessary(parent, uri);
        }
        catch (Exception e)
        {
            AcsMsgUtil.msg(parent, e);
        }
    }

    /** The program's About dialog, titled with the tool's name. */
    public static void displayAbout(String product, Component parent)
    {
        AcsHelpAboutDialog.view(parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent), product, null);
    }
}
