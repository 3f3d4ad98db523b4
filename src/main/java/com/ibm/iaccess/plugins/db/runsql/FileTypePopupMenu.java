/*
 * Provides a small popup with PC, IFS stream file and source physical file items, titled either
 * Open or Save As by its border. Instances come only from the two static factories, because the
 * constructor is private. Callers attach listeners to the items through the protected getters and
 * then call display. display packs the popup, shows it under the target component, selects the
 * first item and takes focus. Pressing Escape or losing focus hides it again.
 */
package com.ibm.iaccess.plugins.db.runsql;

import static com.ibm.iaccess.base.gui.AcsGuiUtils.runSynchronouslyOnEDTAndEatExceptions;
import static com.ibm.iaccess.mri.current.AcsMriKeys_commonswing.MENUITEM_OPEN;
import static com.ibm.iaccess.mri.current.AcsMriKeys_commonswing.MENUITEM_SAVEAS;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.MENUITEM_IFS_STREAM_FILE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.MENUITEM_PC_FILE;
import static com.ibm.iaccess.mri.current.AcsMriKeys_db.MENUITEM_SOURCE_PHYSICAL_FILE;
import static com.ibm.iaccess.plugins.db.Utils.mri;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsJPopupMenu;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

/** A popup menu shown below a component, offering PC, IFS Stream, and Source Physical File menu items.
 * Created by {@link #getOpenMenu(Component)} and {@link #getSaveAsMenu(Component)}. */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class FileTypePopupMenu extends AcsJPopupMenu
{
  /**
   * Field initializers run before the constructor body, so the three items are added in this
   * order. That makes miPc the first item, which display selects.
   */
  private final JMenuItem miPc  = add(new JMenuItem(mri(MENUITEM_PC_FILE)));
  private final JMenuItem miIfs = add(new JMenuItem(mri(MENUITEM_IFS_STREAM_FILE)));
  private final JMenuItem miSpf = add(new JMenuItem(mri(MENUITEM_SOURCE_PHYSICAL_FILE)));

  /**
   * The component the popup is positioned against when display shows it.
   */
  private final Component component;

  private FileTypePopupMenu(Component component) {
    this.component = component;
  }

  protected JMenuItem getPcMenuItem() { return miPc; }
  protected JMenuItem getIfsMenuItem() { return miIfs; }
  protected JMenuItem getSpfMenuItem() { return miSpf; }

  /**
   * All of this runs synchronously on the event dispatch thread, and any exception thrown inside
   * is swallowed by the helper.
   */
  protected void display() {
    runSynchronouslyOnEDTAndEatExceptions(() -> {
      pack();
      addKeyListener(new KeyListener() { // Escape closes the popup.
        @Override public void keyTyped   (KeyEvent e) { }
        @Override public void keyReleased(KeyEvent e) { }
        @Override public void keyPressed (KeyEvent e) {
          if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            setVisible(false);
            e.consume();
          }
        }
      });
      addFocusListener(new FocusListener() { // Losing focus closes the popup.
        @Override public void focusGained(FocusEvent e) { }
        @Override public void focusLost  (FocusEvent e) {
          setVisible(false);
        }
      });
      // Coordinates are relative to the component: x is 0 and y is its bounds' y plus height. For
      // bounds y=10 and height=20, the popup opens at y=30.
      show(component, 0, component.getBounds().y + component.getBounds().height);
      // Select the first item of the popup.
      MenuSelectionManager.defaultManager().setSelectedPath(new MenuElement[] { FileTypePopupMenu.this, miPc });
      // Focus must move to the popup so the Escape key listener and the focus-lost listener
      // receive their events.
      requestFocusInWindow();
    }, false);
  }

  /** Creates the Open popup menu for the given component. */
  public static FileTypePopupMenu getOpenMenu(Component component) {
    return newMenu(component, mri(MENUITEM_OPEN));
  }

  /** Creates the Save As popup menu for the given component. */
  public static FileTypePopupMenu getSaveAsMenu(Component component) {
    return newMenu(component, mri(MENUITEM_SAVEAS));
  }

  /**
   * The title label is the only thing that differs between the Open and Save As menus.
   */
  private static FileTypePopupMenu newMenu(Component component, String menuLabel) {
    FileTypePopupMenu menu = new FileTypePopupMenu(component);
    menu.setBorder(BorderFactory.createTitledBorder(menuLabel));
    return menu;
  }
}
