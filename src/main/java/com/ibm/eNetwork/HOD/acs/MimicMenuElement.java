package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.common.gui.HCheckboxMenuItem;
import com.ibm.eNetwork.HOD.common.gui.HMenu;
import com.ibm.eNetwork.HOD.common.gui.HMenuItem;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonModel;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Builds a popup menu that mimics another menu. Action and change listeners
 * installed on both the mimic and the original keep them in step: events on
 * the mimic are delegated to the original, and changes of the original are
 * copied to the mimic.
 * 
 * @see javax.swing.event.ChangeListener
 */
@Copyright("Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class MimicMenuElement implements ActionListener, ChangeListener {

  /**
   * Creates a new popup menu that mimics the given element
   * 
   * @param element
   *          the source for mimic
   * @return the mimic popup menu, or an empty popup menu on failure
   */
  protected static HPopupMenu createPopupMimic(MenuElement element) {
    try {
      // The constructor fills the popup passed in and keeps it as parent, which is then returned.
      HPopupMenu result = (HPopupMenu) (new MimicMenuElement(new HPopupMenu(),
          element)).parent;
      return result;
    } catch (Throwable e) {
      // Any failure while building is logged, and an empty popup is returned so callers always get
      // a menu.
      LogUtility.logSevere(e);
    }
    return new HPopupMenu();
  }
  
  /**
   * Recursive method looking for subelements
   * 
   * @param parent
   * 
   * @param source
   * @param prefixTab
   */
  private void recursive(MenuElement parent, MenuElement source,
      String prefixTab) {
    JMenu menu = null;
    JMenuItem menuItem = null;

    // a null source stands for a separator
    if (source == null) {
      // JMenu.getItem returns null for a separator, which arrives here as a null source; a
      // separator directly under the popup is logged, not added.
      if (parent instanceof JMenu) {
        JMenu m = (JMenu) parent;
        m.addSeparator();
        LogUtility.logFinest(prefixTab + "---------------");
      } else {
        LogUtility.logSevere("Logic error!");
      }
      return;
    }

    
    // Process the subelements of MenuBar
    if (source instanceof JMenuBar) {
      MenuElement[] mi = source.getSubElements();
      for (int i = 0; i < mi.length; i++) {
        // The menus of a menu bar are flattened into top-level entries of the popup.
        recursive(parent, mi[i], "");
      }
      return;
    }
    // Menu mimic creation
    if (source instanceof JMenu) {
      menu = (JMenu) source;
      JMenu newMenu = new MimicJMenu(menu);
      debugPrint(prefixTab, newMenu);
      // iteration to subelements
      for (int i = 0; i < menu.getItemCount(); i++) {
        recursive(newMenu, menu.getItem(i), prefixTab + "    ");
      }
      menuItem = newMenu;
      // if you add a Menu too you need add ChangeListener
      menu.addChangeListener(this);
    }
    // MenuItem mimic creation without subelements
    else if (source instanceof JCheckBoxMenuItem) {
      JCheckBoxMenuItem mi = (JCheckBoxMenuItem) source;
      JCheckBoxMenuItem newMenu = new MimicCheckBoxMenuItem(mi);
      debugPrint(prefixTab, newMenu);
      // add ActionListener to delegate actions
      mi.addActionListener(this);
      mi.addChangeListener(this);
      newMenu.setEnabled(mi.isEnabled());
      menuItem = newMenu;
    } else if (source instanceof JMenuItem) {
      JMenuItem mi = (JMenuItem) source;
      JMenuItem newMenu = new MimicJMenuItem(mi);
      debugPrint(prefixTab, newMenu);
      mi.addChangeListener(this);
      menuItem = newMenu;
    } else {
      LogUtility.logSevere("Logic error!");
      return;
    }

    // copy the accessible description
    String description = ((JMenuItem) source).getAccessibleContext().getAccessibleDescription();
    menuItem.getAccessibleContext().setAccessibleDescription(description);
    
    // add listeners to delegate the mimic's events to the source
    menuItem.addActionListener(this);
    menuItem.addChangeListener(this);
    if (parent instanceof HPopupMenu) {
      HPopupMenu pm = (HPopupMenu) parent;
      // add separator if it is top menu
      if (prefixTab.length() == 0) {
        if (pm.getItemCount() > 0) {
          pm.addSeparator();
        }
      }
      pm.add(menuItem);
    } else {
      ((JMenu) parent).add(menuItem);
    }
  }
  
  /**
   * Private Constructor
   */
  private MimicMenuElement(MenuElement parent, MenuElement source) {
    // parent is the popup menu that receives the mimic and is returned later
    this.parent = parent;
    recursive(parent, source, "");
  }
  
  /**
   * Print the MenuItem
   * 
   * @param prefix
   */
  private void debugPrint(String prefix, JMenuItem m) {
    if (!LogUtility.isLoggingEnabled(5)) {
      return;
    }
    StringBuffer buf = new StringBuffer(prefix);
    buf.append(m.getText());
    // Pads the line to 40 columns before the class name; for example, a 4-space prefix plus the
    // text "Copy" is 8 characters and gets 32 spaces.
    for (int i = buf.length(); i < 40; i++) {
      buf.append(" ");
    }
    buf.append( getOriginal(m).getClass().getName());
    LogUtility.logFinest(buf.toString());
  }
  
  /**
   * Rebuild the mimic after modifications using the source JMenu
   * 
   * @param source
   *          menu with new children
   */
  protected void refreshMenu(JMenu source) {
    // Nothing is rebuilt when the source has no mimic or its mimic is not a menu.
    JMenuItem n = findMimic(source, null);
    if (n == null) {
      return;
    }
    if (!(n instanceof MimicJMenu)) {
      return;
    }
    MimicJMenu dest = (MimicJMenu) n;
    // The old children are dropped and rebuilt from the source's current items, so the mimic
    // matches the source's new children.
    dest.removeAll();
    for (int i = 0; i < source.getItemCount(); i++) {
      recursive(dest, source.getItem(i), "");
    }
  }
  
  /**
   * Get the original of a mimic
   * 
   * @param source
   * @return the original of the mimic, null if source is no mimic
   */
  private JMenuItem getOriginal(Object source) {
    if (source instanceof MimicJMenu) {
      return ((MimicJMenu) source).original;
    } else if (source instanceof MimicJMenuItem) {
      return ((MimicJMenuItem) source).original;
    } else if (source instanceof MimicCheckBoxMenuItem) {
      return ((MimicCheckBoxMenuItem) source).original;
    }
    return null;
  }
  
  /**
   * Get the MimicMenuElement added on the creation of the mimic
   * 
   * @param source
   *          the menu mimic
   * @return the MimicMenuElement instance if exist null otherwise
   */
  protected static MimicMenuElement getInstanceFromMenu(MenuElement source) {
    MimicMenuElement menuElement = null;
    if (source instanceof Container) {
      Container cont = (Container) source;
      if (cont.getComponentCount() > 0) {
        // The first component must be a menu item; separators are only added before a top-level
        // item, so an item always comes first. An empty popup gives null.
        JMenuItem c = (JMenuItem) cont.getComponent(0);
        ChangeListener[] listeners = c.getChangeListeners();
        for (int i = 0; i < listeners.length; i++) {
          ChangeListener listener = listeners[i];
          // Every mimic item has this instance as a change listener, which is how the instance is
          // found again from the popup alone.
          if (listener instanceof MimicMenuElement) {
            menuElement = (MimicMenuElement) listener;
            break;
          }
        }
      }
    }
    return menuElement;
  }
  
  /**
   * Copy the armed state of the mimic to the given menu item
   * 
   * @param change
   *          the menu item to update
   * @param source
   *          the menu mimic
   */
  private void syncArmedState(JMenuItem change, Object source) {
    if (source instanceof MimicJMenu) {
      ButtonModel src = ((MimicJMenu) source).getModel();
      change.getModel().setArmed(src.isArmed());
    } else if (source instanceof MimicJMenuItem) {
      ButtonModel src = ((MimicJMenuItem) source).getModel();
      change.getModel().setArmed(src.isArmed());
    } else if (source instanceof MimicCheckBoxMenuItem) {
      ButtonModel src = ((MimicCheckBoxMenuItem) source).getModel();
      change.getModel().setArmed(src.isArmed());
    }
  }
  
  /**
   * Synchronize the checkbox state
   * 
   * @param change
   * @param source
   */
  private void syncCheckBoxState(JMenuItem change, Object source) {
    if (change instanceof JCheckBoxMenuItem
        && source instanceof JCheckBoxMenuItem) {
      JCheckBoxMenuItem crtl = (JCheckBoxMenuItem) change;
      JCheckBoxMenuItem src = (JCheckBoxMenuItem) source;
      crtl.setSelected(src.isSelected());
    }
  }
  /**
   * Synchronize the enabled state
   * 
   * @param change
   * @param source
   */
  private void syncEnabledState(JMenuItem change, Object source) {
    if (change instanceof JMenuItem && source instanceof JMenuItem) {
      JMenuItem crtl = change;
      JMenuItem src = (JMenuItem) source;
      crtl.setEnabled(src.isEnabled());
    }
  }
  /**
   * Synchronize the text of the menu item
   * 
   * @param change
   *          the menu mimic
   * @param source
   *          origin menu for copy the text
   */
  private void syncText(JMenuItem change, Object source) {
    if (change instanceof JMenuItem && source instanceof JMenuItem) {
      JMenuItem crtl = change;
      JMenuItem src = (JMenuItem) source;
      if (!crtl.getText().equals(src.getText())) {
        crtl.setText(src.getText());
      }
    }
  }
  /**
   * Find the mimic whose original is the given source, searching below top,
   * or through the whole popup menu when top is null.
   */
  private JMenuItem findMimic(Object source, MenuElement top) {
    // A null top means the search starts at every top-level element of the popup.
    if (top == null && parent instanceof HPopupMenu) {
      MenuElement[] elements = parent.getSubElements();
      for (int i = 0; i < elements.length; i++) {
        JMenuItem n = findMimic(source, elements[i]);
        if (n != null) {
          return n;
        }
      }
      return null;
    }
    JMenuItem o = getOriginal(top);

    if (o != null && source.equals(o)) {
      return (JMenuItem) top;
    }
    if (top instanceof JMenu) {
      JMenu menu = (JMenu) top;
      for (int i = 0; i < menu.getItemCount(); i++) {
        // Separators show up as null items and are skipped.
        if (menu.getItem(i) == null) {
          continue;
        }
        JMenuItem n = findMimic(source, menu.getItem(i));
        if (n != null) {
          return n;
        }
      }
    }
    return null;
  }
  /**
   * Delegate actions on the mimic to the original object, or copy the
   * checkbox state of the original to its mimic.
   * 
   * @param e
   *          the event that you want do delegate
   */
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    JMenuItem dest = getOriginal(source);
    if (dest != null) {
      // The clicked mimic checkbox has already toggled, so its selection is copied to the original
      // before the original's listeners run and read it.
      syncCheckBoxState(dest, source);
      // Detach from the original while its listeners run, so the events fired below are not
      // delivered back to this instance and copied to the mimic again; it is re-attached after the
      // loop.
      dest.removeActionListener(this);
      ActionListener[] listeners = dest.getActionListeners();
      for (int i = 0; i < listeners.length; i++) {
        // Each listener of the original gets a new event whose source and action command are the
        // original's, so it cannot tell the click came from the mimic.
        listeners[i].actionPerformed(new ActionEvent(dest, e.getID(), dest.getActionCommand()));
      }
      dest.addActionListener(this);
    } else {
      // The source is an original item watched by this instance, so the change flows the other
      // way, from the original to its mimic.
      JMenuItem mimic = findMimic(source, null);
      if (mimic != null) {
        syncCheckBoxState(mimic, source);
      }
    }
  }
  /**
   * Listen any modifications to the menus, is one way to sync one from the
   * another.
   * 
   * @param e
   *          the event that you want do delegate
   */
  public void stateChanged(ChangeEvent e) {
    Object source = e.getSource();
    JMenuItem dest = getOriginal(source);
    if (dest != null) {
      // The armed state of the mimic is pushed to the original, then the original's change
      // listeners are told under the same detach and re-attach rule as for actions.
      syncArmedState(dest, source);
      dest.removeChangeListener(this);
      ChangeListener[] listeners = dest.getChangeListeners();
      for (int i = 0; i < listeners.length; i++) {
        listeners[i].stateChanged(new ChangeEvent(dest));
      }
      dest.addChangeListener(this);
    } else {
      // An original changed, so its enabled state and text are copied to the mimic; the armed
      // state is never copied in this direction.
      JMenuItem mimic = findMimic(source, null);
      if (mimic != null) {
        syncEnabledState(mimic, source);
        syncText(mimic, source);
      }
    }
  }
  /**
   * Root popup of the mimic tree; findMimic searches from here when no top element is given.
   */
  private MenuElement parent; 
  /**
   * Mimic of a JMenu.
   * 
   * @see com.ibm.eNetwork.HOD.acs.MimicMenuElement
   */
  @Copyright("Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  protected class MimicJMenu extends  HMenu {
    /** the original menu to observe the changes and delegate the actions */
    private JMenu original = null;
    /**
     * Set text and original menu
     */
    public MimicJMenu(JMenu original) {
      super(original.getText());
      this.original = original;
    }
  }
  /**
   * Mimic of a JMenuItem.
   * 
   * @see com.ibm.eNetwork.HOD.acs.MimicMenuElement
   */
  @Copyright("Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  protected class MimicJMenuItem extends HMenuItem {
    /** the original menu item */
    private JMenuItem original = null;
    /**
     * Set the original JMenuitem to recall the actions
     * 
     * @param original
     */
    public MimicJMenuItem(JMenuItem original) {
      super(original.getText());
      this.original = original;
      // The mimic item starts with the original's enabled state; later changes arrive through
      // stateChanged.
      this.setEnabled(original.isEnabled());
    }
  }
  /**
   * Mimic of a JCheckBoxMenuItem.
   * 
   * @see com.ibm.eNetwork.HOD.acs.MimicMenuElement
   */
  @Copyright("Licensed Materials - Property of Example Corp\n(C) Copyright Example Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
  protected class MimicCheckBoxMenuItem  extends HCheckboxMenuItem  {
    /** the original menu item checkbox */
    private JCheckBoxMenuItem original = null;
    /**
     * Set the original JCheckBoxMenuitem to recall the actions
     * 
     * @param original
     */
    public MimicCheckBoxMenuItem(JCheckBoxMenuItem original) {
      super(original.getText());
      this.original = original;
      // The mimic checkbox starts with the original's selection; later clicks on either side are
      // copied through actionPerformed.
      this.setSelected(original.isSelected());
    }
  }
}
