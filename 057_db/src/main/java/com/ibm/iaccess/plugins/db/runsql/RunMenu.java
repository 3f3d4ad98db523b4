/*
 * Builds the Run menu from the action objects held by the owning script window, so each item
 * shares its label, icon and enabled state with any other control built on the same action.
 * Separators group the items into running, transaction, stopping and inspection commands. The
 * constructor ends by setting the initial state of the run actions.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RssActions.ActionId;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class RunMenu
extends JMenu
{
  private static final long serialVersionUID = 1L;

  public RunMenu(RunSqlScripts scripts)
  {
    super(Utils.mri(AcsMriKeys_db.MENU_RUN));
    RssActions actions = scripts.getActions();
    // Each JMenuItem wraps the shared action itself, so enabling or disabling that action through
    // RssActions changes this item as well.
    add(new JMenuItem(actions.get(ActionId.RUN_ALL)));
    add(new JMenuItem(actions.get(ActionId.RUN_FROM_SELECTED)));
    add(new JMenuItem(actions.get(ActionId.RUN_SELECTED)));

    addSeparator();
    
    add(new JMenuItem(actions.get(ActionId.ROLLBACK)));
    add(new JMenuItem(actions.get(ActionId.COMMIT)));

    addSeparator();
    
    add(new JMenuItem(actions.get(ActionId.STOP_AFTER_CURRENT)));
    add(new JMenuItem(actions.get(ActionId.CANCEL_REQUEST)));

    addSeparator();
    
    add(new JMenuItem(actions.get(ActionId.CHECK_SYNTAX)));
    
    add(new JMenuItem(actions.get(ActionId.SHOW_OBJECT_REFERENCES)));
    add(new JMenuItem(actions.get(ActionId.SYSTEM_DEBUGGER)));
    
    // Called last, after every item is attached, so the items reflect the initial run-action
    // state. RssActions.toggleRunActions defines what the true and false flags select.
    actions.toggleRunActions(true, false);
  }

}
