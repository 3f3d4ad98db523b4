/*
 * Builds the Help menu of the Run SQL Scripts window with two items, help contents and about, each
 * tagged with an action command from Actions. The menu is its own listener for those items, so a
 * selection comes back to actionPerformed, which matches the command string and opens the overview
 * help topic or the about box, passing the owning window along.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.DBHelp;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class HelpMenu extends JMenu implements ActionListener, Constants
{
    /**
     * Owning window, handed to every help and about call this menu makes.
     */
    private final RunSqlScripts rss;

    /**
     * Command strings set on the menu items and compared in actionPerformed; the two sides must
     * use the same constant, or the item does nothing.
     */
    @Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2020.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
    public static final class Actions
    {
        public static final String HELP_TOPICS  = "HELP_TOPICS"; //$NON-NLS-1$
        public static final String ABOUT        = "ABOUT";       //$NON-NLS-1$

        private Actions() {}
    }

    public HelpMenu(RunSqlScripts rss)
    {
        super(Utils.mri(AcsMriKeys_commonswing.MENU_HELP));
        this.rss = rss;
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS), Actions.HELP_TOPICS);
        addSeparator();
        Utils.addMenuItem(this, Utils.mri(AcsMriKeys_commonswing.MENUITEM_ABOUT), Actions.ABOUT);

        Utils.setActionListenerForMenu(this, this);
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
        // Every command is logged first; a command that matches neither branch is then ignored.
        String actionCommand = actionEvent.getActionCommand();
        AcsLogUtil.logFine("Run SQL Scripts selected action: " + actionCommand);

        if (Actions.HELP_TOPICS.equals(actionCommand))
        {
            DBHelp.displayHelpTopic("RunSqlOverview.html", rss); //$NON-NLS-1$
        }
        else if (Actions.ABOUT.equals(actionCommand))
        {
            DBHelp.displayAbout(Utils.mri(AcsMriKeys_db.RUN_SQL_SCRIPTS), rss);
        }
    }

}
