/*
 * Builds the File, Edit, View and Communication menus of a print emulator session by overriding
 * the menu factory methods of SessionMenuBar. Each menu is filled through inherited helpers such
 * as createJMenu, addHMenuItem, addHCheckboxMenuItem and addSeparator. Every item gets a message
 * key for its label, a help key, a mnemonic and a number that is passed unchanged to the helper.
 * Check-box states and communication wiring read the session UI only when isLiveMenuBar() is true,
 * so the same class can also build menus from a MenuBarConfig without a live session.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.customizable.HODSession;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;

/**
 * Creates menu bar for a print emulator session.
 */
@Copyright("Licensed Materials - Property of Northwind Software\n"
        + "(C) Copyright Northwind Software 2011, 2014. All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\n")
public class PrintSessionMenuBar extends SessionMenuBar {

  /**
   * Access to the PrintSessionMenuBar constructor is restricted. This method call is only available
   * in this package or in subclasses.
   * 
   * @param Session
   *          the session manager
   * @param Env
   *          the environment
   * @param sess
   *          the HOD session
   * @param ui
   *          the session UI
   */
  protected PrintSessionMenuBar(SessionManager Session, Environment Env,
          HODSession sess, SessionUI ui) {
    // Live form: passes the session objects up so the built menus can read the session
    // configuration and register for communication events.
    super(Session, Env, sess, ui);
  }

  protected PrintSessionMenuBar(MenuBarConfig mbc) {
    // Configuration-only form: passes null for the session manager, environment, HOD session and
    // UI and supplies only the MenuBarConfig; in the methods below, sessionUI is read only behind
    // isLiveMenuBar().
    super(null, null, null, null, mbc);
  }

  /**
   * Files menu bar for print session.
   * 
   * @return the File Menu
   */
  protected JMenu getFileMenu() {

    // Items appear in the order they are added: the four file items, a separator, the two run
    // items, another separator, then the two exit items.
    JMenu fileMenu = createJMenu("KEY_FILE", KeyEvent.VK_F);

    addHMenuItem(fileMenu, "NEW", "KEY_NEW_HELP", KeyEvent.VK_N, 1);

    addHMenuItem(fileMenu, "KEY_OPEN_OPTION", "KEY_OPEN_OPTION_HELP", KeyEvent.VK_O,
            2);

    addHMenuItem(fileMenu, "KEY_SAVE", "KEY_SAVE_HELP", KeyEvent.VK_S, 3);

    addHMenuItem(fileMenu, "KEY_SAVE_AS_OPTION", "KEY_SAVE_AS_OPTION_HELP", KeyEvent.VK_A,
            4);

    addSeparator(fileMenu, 5);

    addHMenuItem(fileMenu, "KEY_RUN_THE_SAME", "KEY_RUN_THE_SAME_HELP", KeyEvent.VK_U,
            18);

    addHMenuItem(fileMenu, "KEY_RUN_OTHER", "KEY_RUN_OTHER_HELP", KeyEvent.VK_T,
            19);

    addSeparator(fileMenu, 20);
    addHMenuItem(fileMenu, "KEY_EXIT_ALL","KEY_EXIT_ALL_HELP", KeyEvent.VK_L, 21);
    addHMenuItem(fileMenu, "KEY_MENU_EXIT", "KEY_EXIT_HELP", KeyEvent.VK_X,
            22);

    return fileMenu;
  }

  /**
   * Edit Menu for Print session.
   * 
   * @return the Edit menu
   */
  protected JMenu getEditMenu() {
    // Built with new JMenu and the localized KEY_EDIT text rather than createJMenu, so the
    // mnemonic is applied by hand.
    JMenu edit1 = new JMenu(AcsHod.getMessage("KEY_EDIT"));
    // The E mnemonic is left off on Mac.
    if (!Environment.isMac())
      edit1.setMnemonic(KeyEvent.VK_E);

    addEditPreferencesMenu(edit1);
    return edit1;

  }

  /**
   * Preferences menu under Edit .
   * 
   * @param edit
   *          the main Edit menu
   * @return the preferences menu
   */
  private JMenu addEditPreferencesMenu(JMenu edit) {
    // The Appearance submenu, when allowed, is added to Preferences before the exit behavior item.
    JMenu preferencesMenu = createJMenu("KEY_PREFERENCES", KeyEvent.VK_S);
    addEditPreferencesAppearanceMenu(preferencesMenu);

    addHMenuItem(preferencesMenu, "KEY_EXIT_BEHAVIOR", "KEY_EXIT_BEHAVIOR_HELP", KeyEvent.VK_E,
            61);

    edit.add(preferencesMenu);
    return preferencesMenu;
  }

  /**
   * Appearance menu.
   * 
   * @param preferencesMenu
   *          the preferences menu
   * @return the Appearence Menu
   */
  private JMenu addEditPreferencesAppearanceMenu(JMenu preferencesMenu) {
    JMenu appearanceMenu = createJMenu("KEY_APPEARANCE", KeyEvent.VK_A);

    addHMenuItem(appearanceMenu, "KEY_WINDOW_SETUP", "KEY_WINDOW_SETUP_HELP", KeyEvent.VK_W,
            47);

    // The Appearance submenu is attached only when this visibility check with 43 passes; its
    // window setup item is built either way, and the menu is returned even when it is not
    // attached.
    if (isMenuItemVisibilityAllowed(appearanceMenu, 43)) {
      preferencesMenu.add(appearanceMenu);
    }
    return appearanceMenu;
  }

  /**
   * View Menu for a print session.
   * 
   * @return the view menu
   */
  protected JMenu getViewMenu() {
    JMenu viewMenu = createJMenu("KEY_VIEW", KeyEvent.VK_V);

    // Each check box starts checked from the matching session configuration flag on a live bar and
    // unchecked otherwise; for example, a live bar whose configuration reports the menu bar
    // visible shows this first item checked.
    addHCheckboxMenuItem(
            viewMenu,
            "KEY_MENU",
            "KEY_MENU_HELP",
            KeyEvent.VK_U,
            isLiveMenuBar() ? sessionUI.getSessionConfig().isMenuBarVisible() : false,
            66);

    addHCheckboxMenuItem(
            viewMenu,
            "KEY_HPRINT_GRAPHICS_VISIBLE",
            "KEY_GR_VIS_Y_DESC",
            KeyEvent.VK_D,
            isLiveMenuBar() ? sessionUI.getSessionConfig().isGraphicsVisible() : false,
            117);

    addHCheckboxMenuItem(
            viewMenu,
            "KEY_OIA_VISIBLE",
            "KEY_OIA_Y_DESC",
            KeyEvent.VK_G,
            isLiveMenuBar() ? sessionUI.getSessionConfig().isGraphicalOiaVisible() : false,
            118);

    addHCheckboxMenuItem(viewMenu, "KEY_TEXT_OIA_VISIBLE", "KEY_TEXTOIA_HELP", KeyEvent.VK_T,
            isLiveMenuBar() ? sessionUI.getSessionConfig().isTextOIAVisible() : false,
            74);

    addHCheckboxMenuItem(viewMenu, "KEY_SHOW_STATUSBAR", "KEY_SHOW_STATUSBAR_HELP", KeyEvent.VK_S,
            isLiveMenuBar() ? sessionUI.getSessionConfig().isStatusBarVisible() : false,
            73);

    addHCheckboxMenuItem(viewMenu, "KEY_QUICK_CONNECT",
                         "KEY_QUICK_CONNECT_HELP", 
                         KeyEvent.VK_Q,
                         isLiveMenuBar() ? sessionUI.getSessionConfig().isQuickConnectVisible() : false, 
                         69);

    addSeparator(viewMenu, 78);

    // The Select View submenu is added to the View menu here, then handed with the View menu to
    // addSelectViewMenu to be filled.
    JMenu invisibleMenu = addJMenu(viewMenu, "KEY_SELECT_VIEW", KeyEvent.VK_V,
            79);
    addSelectViewMenu(viewMenu, invisibleMenu);

    addHMenuItem(viewMenu, "KEY_SAVE_DELETE_VIEW", "KEY_SAVE_DELETE_VIEW_HELP", KeyEvent.VK_I,
            82);

    return viewMenu;
  }

  /**
   * Makes the Connection menu.
   */
  protected JMenu getCommunicationMenu() {

    JMenu mnuCom = createJMenu("KEY_COMMUNICATION", KeyEvent.VK_C);

    // The Connect and Disconnect items are kept in the inherited connect and disconnect fields, so
    // they can still be reached after the menu is built.
    connect = addHMenuItem(mnuCom, "KEY_CONNECT", "KEY_CONNECT_HELP", KeyEvent.VK_C,
            84);

    disconnect = addHMenuItem(mnuCom, "KEY_DISCONNECT", "KEY_DISCONNECT_HELP", KeyEvent.VK_D,
            85);

    addSeparator(mnuCom, 86);

    addHMenuItem(mnuCom, "KEY_CONFIGURE", "KEY_CONFIGURE_COMMUNICATION_OPTIONS", KeyEvent.VK_C,
            87);

    addHMenuItem(mnuCom, "KEY_SET_DEFAULT_PROFILE", "KEY_SET_DEFAULT_PROFILE_HELP", KeyEvent.VK_P,
            88);

    addSeparator(mnuCom, 89);

    addHMenuItem(mnuCom, "KEY_SECURITY_ELLIPSES", "KEY_SECURITY_HELP", KeyEvent.VK_S,
            90);

    // On a live bar, both items start disabled and this menu bar is registered as a communication
    // listener on the session interface; registration is skipped when the UI or its interface is
    // null.
    if (isLiveMenuBar()) {
      connect.setEnabled(false);
      disconnect.setEnabled(false);
      if ((sessionUI != null) && (sessionUI.getSessionInterface() != null)) {
        sessionUI.getSessionInterface().addCommListener(this);
      }
    }

    return mnuCom;
  }

}
