/*
 * Builds the script window's fixed toolbar. Most buttons wrap the window's shared actions with
 * their text hidden. Open and Save As are icon buttons that pop up a file-type menu instead. At
 * click time, that popup's three items are bound to the matching actions of the RunSqlScripts
 * window that contains the button. The two drop-down buttons are kept in fields because the popups
 * anchor to them and the Save As button is exposed to callers. Disposing clears both fields and
 * removes all buttons.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.plugins.db.Utils;
import com.ibm.iaccess.plugins.db.runsql.RssActions.ActionId;
import com.ibm.iaccess.plugins.db.runsql.RssActions.RssAction;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JToolBar;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class RssToolBar extends JToolBar
{
  private static final long serialVersionUID = 1L;

  private JButton openBtn, saveAsBtn;
  
  public RssToolBar(RunSqlScripts scripts)
  {
    // Not floatable, so the bar cannot be dragged out of the window. Rollover draws button borders
    // only under the pointer.
    setFloatable(false);
    setRollover(true);

    RssActions actions = scripts.getActions();
    add(newButton(actions.get(ActionId.NEW)));
    // add(Component) returns the component it was given, so the cast recovers the JButton that is
    // kept as the popup anchor.
    openBtn = (JButton) add(newDropDownButton("16open.gif", Utils.mri(AcsMriKeys_commonswing.MENUITEM_OPEN), e -> showOpenMenu()));
    add(newButton(actions.get(ActionId.SAVE)));
    // Kept for the same reason as openBtn, and also returned by getSaveAsButton.
    saveAsBtn = (JButton) add(newDropDownButton("saveasbtn.gif", Utils.mri(AcsMriKeys_commonswing.MENUITEM_SAVEAS), e -> showSaveAsMenu()));

    addSeparator();

    add(newButton(actions.get(ActionId.CUT)));
    add(newButton(actions.get(ActionId.COPY)));
    add(newButton(actions.get(ActionId.PASTE)));

    addSeparator();

    add(newButton(actions.get(ActionId.FORMAT_SQL)));
    add(newButton(actions.get(ActionId.INSERT_EXAMPLE)));
    add(newButton(actions.get(ActionId.SAVE_AS_EXAMPLE)));
    add(newButton(actions.get(ActionId.INSERT_GENERATED_SQL)));
    
    addSeparator();
    
    add(newButton(actions.get(ActionId.JOB_LOG)));
    
    addSeparator();
    
    add(newButton(actions.get(ActionId.RUN_ALL)));
    add(newButton(actions.get(ActionId.RUN_FROM_SELECTED)));
    add(newButton(actions.get(ActionId.RUN_SELECTED)));

    addSeparator();

    add(newButton(actions.get(ActionId.ROLLBACK)));
    add(newButton(actions.get(ActionId.COMMIT)));

    addSeparator();

    add(newButton(actions.get(ActionId.STOP_AFTER_CURRENT)));
    add(newButton(actions.get(ActionId.CANCEL_REQUEST)));

    addSeparator();

    add(newButton(actions.get(ActionId.EXPLAIN)));
    add(newButton(actions.get(ActionId.RUN_AND_EXPLAIN)));
    add(newButton(actions.get(ActionId.EXPLAIN_WHILE_RUNNING)));

    addSeparator();

    add(newButton(actions.get(ActionId.PRINT)));
  }

  protected void dispose()
  {
    openBtn = saveAsBtn = null;
    removeAll();
  }

  /**
   * Hides the action's name so only its icon shows. The tooltip and enabled state still come from
   * the action.
   */
  private static JButton newButton(RssAction action)
  {
    JButton btn = Utils.decorateToolbarButton(new JButton(action));
    btn.setHideActionText(true);
    return btn;
  }

  /**
   * Drop-down buttons have no action. The icon is the named resource icon with a drop-down marker
   * added by Utils, so the tooltip is set explicitly, and the listener opens the file-type popup.
   */
  private static JButton newDropDownButton(String iconName, String tooltip, ActionListener listener)
  {
    JButton btn = Utils.decorateToolbarButton(new JButton(Utils.createDropDownIcon(AcsJarAccessor.getIconFromMrmResourcesIcons(iconName))));
    btn.setHideActionText(true);
    btn.setToolTipText(tooltip);
    btn.addActionListener(listener);
    return btn;
  }

  private void showOpenMenu()
  {
    // FileTypePopupMenu supplies the popup for this button. Whether it builds a new one or returns
    // an existing one is decided there.
    FileTypePopupMenu menu = FileTypePopupMenu.getOpenMenu(openBtn);
    // If the button has no owning RunSqlScripts window, the items keep whatever actions they
    // already had and the menu is still displayed.
    RunSqlScripts.getRunSqlScripts(openBtn).ifPresent(scripts ->
    {
      // The PC, IFS stream file and source physical file items each get the matching open action.
      menu.getPcMenuItem().setAction(scripts.getActions().get(ActionId.OPEN_PC_FILE));
      menu.getIfsMenuItem().setAction(scripts.getActions().get(ActionId.OPEN_IFS_STREAM_FILE));
      menu.getSpfMenuItem().setAction(scripts.getActions().get(ActionId.OPEN_SOURCE_PHYSICAL_FILE));
    });
    menu.display();
  }

  private void showSaveAsMenu()
  {
    FileTypePopupMenu menu = FileTypePopupMenu.getSaveAsMenu(saveAsBtn);
    RunSqlScripts.getRunSqlScripts(saveAsBtn).ifPresent(scripts ->
    {
      // These are the same three items as in the open menu, bound to the save-as actions instead.
      menu.getPcMenuItem().setAction(scripts.getActions().get(ActionId.SAVE_AS_PC_FILE));
      menu.getIfsMenuItem().setAction(scripts.getActions().get(ActionId.SAVE_AS_IFS_STREAM_FILE));
      menu.getSpfMenuItem().setAction(scripts.getActions().get(ActionId.SAVE_AS_SOURCE_PHYSICAL_FILE));
    });
    menu.display();
  }
  
  protected JButton getSaveAsButton()
  {
    // Returns null once dispose has run.
    return saveAsBtn;
  }
}
