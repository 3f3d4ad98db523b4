/*
 * Builds a Help menu with two items, separated by a separator. Help contents opens the Run SQL
 * overview help page, and About shows the about box for the Run SQL Scripts tool, both with this
 * menu as the parent component.
 */
package com.ibm.iaccess.plugins.db.runsql;

import static com.ibm.iaccess.mri.current.AcsMriKeys_commonswing.MENUITEM_ABOUT;
import static com.ibm.iaccess.mri.current.AcsMriKeys_commonswing.MENUITEM_HELP_CONTENTS;
import static com.ibm.iaccess.mri.current.AcsMriKeys_commonswing.MENU_HELP;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.RUN_SQL_SCRIPTS;
import static com.ibm.iaccess.plugins.db.Utils.mri;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.plugins.db.DBHelp;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class HelpMenu extends JMenu
{
  private static final long serialVersionUID = 1L;

  public HelpMenu() {
    super(mri(MENU_HELP));
    // add returns the item, so the listener is chained onto it directly.
    add(new JMenuItem(mri(MENUITEM_HELP_CONTENTS)))
      .addActionListener((e) ->
      {
        DBHelp.displayHelpTopic("RunSqlOverview.html", this);
      });
    addSeparator();
    add(new JMenuItem(mri(MENUITEM_ABOUT)))
      .addActionListener((e) ->
      {
        // Passes the localized tool name as the about box title.
        DBHelp.displayAbout(mri(RUN_SQL_SCRIPTS), this);
      });
  }
}
