/*
 * Builds a Swing menu bar for an emulator session window and turns menu selections into session
 * actions. Subclasses supply the File, Edit, View, Communication and Actions menus, while the base
 * class builds the Window and Help menus and the add helpers. Helpers such as addHMenuItem pass a
 * numeric visibility key to isMenuItemVisibilityAllowed so a MenuBarConfig can hide items. A live
 * bar (one with a SessionUI) registers itself on its items, and actionPerformed dispatches on each
 * item's untranslated action command, either to the SessionManager and dialogs or as numbered
 * functions through invokeHODFunction. A bar without a SessionUI attaches no item listeners and
 * instead records each allowed item under its key in menuBarConfigMap. The Window and Select View
 * submenus are rebuilt from SessionManager state in stateChanged, and CommEvent toggles the
 * connect and disconnect items.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.FunctionEvent;
import com.ibm.eNetwork.HOD.HostPrintFrame;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.awt.statusbar.StatusBar;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HCheckboxMenuItem;
import com.ibm.eNetwork.HOD.common.gui.HMenu;
import com.ibm.eNetwork.HOD.common.gui.HMenuItem;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;
import com.ibm.eNetwork.HOD.customizable.HODSession;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public abstract class SessionMenuBar implements ActionListener, ChangeListener,
		CommListener {

	// Action names...
	protected static final String ACTION_NEW = "NEW";

	protected static final String ACTION_OPEN = "KEY_OPEN_OPTION";

	protected static final String ACTION_SAVE = "KEY_SAVE";

	protected static final String ACTION_SAVE_AS = "KEY_SAVE_AS_OPTION";

	protected static final String ACTION_RUN_SAME = "KEY_RUN_THE_SAME";

	protected static final String ACTION_RUN_OTHER = "KEY_RUN_OTHER";

	protected static final String ACTION_EXIT_ALL = "KEY_EXIT_ALL";

	protected static final String ACTION_EXIT = "KEY_MENU_EXIT";

	protected static final String ACTION_FONT = "KEY_FONT";

	protected static final String ACTION_WINDOW = "KEY_WINDOW_SETUP";

	protected static final String ACTION_JUMP_NEXT = "KEY_JUMP_NEXT";

	protected static final String ACTION_JUMP_PREVIOUS = "KEY_JUMP_PREVIOUS";

	/**
	 * Prefixes for the dynamic Window items ("Jump to ", "Show ", "Hide "); the rest of each
	 * command is a session window title, which actionPerformed strips back off with substring
	 * before calling the SessionManager.
	 */
	protected static final String ACTION_WINDOW_JUMP = "Jump to ";

	protected static final String ACTION_WINDOW_SHOW = "Show ";

	protected static final String ACTION_WINDOW_HIDE = "Hide ";

	protected static final String ACTION_SESSION_MGR = "KEY_SESSION_MANAGER";

	protected static final String ACTION_VIEW_SETUP = "KEY_SAVE_DELETE_VIEW";

	protected static final String ACTION_EXIT_SETUP = "KEY_EXIT_BEHAVIOR";

	/**
	 * Prefix for Select View items: a saved view named "Reports" gets the command "View Reports",
	 * and actionPerformed passes "Reports" to restoreView.
	 */
	protected static final String ACTION_VIEW_SELECT_VIEW = "View ";

	protected static final String ACTION_CONFIGURE = "KEY_CONFIGURE";

	protected static final String ACTION_DFT_PROFILE = "KEY_SET_DEFAULT_PROFILE";

	protected static final String ACTION_DATA_TRANSFER_FROM = "KEY_DATA_TRANSFER_FROM";

	protected static final String ACTION_DATA_TRANSFER_TO = "KEY_DATA_TRANSFER_TO";

	// Menu index constants...
	protected static int MENU_FILE = 0;

	protected static int MENU_EDIT = 1;

	protected static int MENU_VIEW = 2;

	protected static int MENU_COM = 3;

	protected static int MENU_ACTIONS = 4;

	protected static int MENU_HELP = 5;

	protected static int MENU_TOTAL = 6;

	protected static int MENU_PRINT_FILE = 0;

	protected static int MENU_PRINT_VIEW = 1;

	protected static int MENU_PRINT_COM = 2;

	protected static int MENU_PRINT_HELP = 3;

	protected static int MENU_PRINT_TOTAL = 4;

	private JMenuBar jmb = null;

	/**
	 * Slots indexed by visibility key, 0 to 120, so getMenuBarConfigKey can map an item back to
	 * its key; filled only for bars without a SessionUI.
	 */
	private JMenuItem[] menuBarConfigMap = null;

	/**
	 * Decides for each visibility key whether its item appears; when null, every item is allowed.
	 */
	private MenuBarConfig menuBarConfig = null;

	protected Environment env = null;

	protected SessionManager sm = null;

	private StatusBar statusBar = null;

	protected SessionUI sessionUI = null;

	/**
	 * Set only for live bars; otherwise it keeps its false default.
	 */
	protected boolean isConsole = false;

	/**
	 * CommEvent flips the enabled state of connect and disconnect; if either is still unassigned
	 * when an event arrives, the resulting failure is only logged.
	 */
	protected JMenuItem connect;

	protected JMenuItem disconnect;

	// Edit menu...
	protected JMenuItem undoMenuItem;

	protected JMenuItem unmarkMenuItem;

	protected JMenuItem pasteNextMenuItem;

	protected JMenuItem cutMenuItem;

	protected JMenuItem copyMenuItem;

	protected JMenuItem copyAppendMenuItem;

	protected JMenuItem copyAsTableMenuItem;

	protected JMenuItem copyAsFieldsMenuItem;

	private MenuSelectionManager msm = null;

	private JMenu window_menu;

	private JMenuItem window_jump_next;

	private JMenuItem window_jump_previous;

	private JMenu window_jump_menu;

	private JMenu window_show_menu;

	private JMenu window_hide_menu;

	// View menu...
	private JMenu view_menu;

	private JMenu view_select_view_menu;

	private JMenuItem view_last_exit;

	// View menu: show screen scratch pad...
	protected HCheckboxMenuItem showScratchPad;

	// View menu show multi print after exit...
	protected HCheckboxMenuItem multiPrintExit;

	// View menu: popup keypad sticky...
	protected HCheckboxMenuItem stickyPopupKeypad;

	// View menu: focus back to terminal...
	protected HCheckboxMenuItem focusBackToTerminal;

	// View menu: keypad scroll bar...
	protected HCheckboxMenuItem keypadScrollBar;

	/**
	 * Created on the first updatePopupWindowMenu call where getInstanceFromMenu returns non-null,
	 * then reused for later refreshes.
	 */
	private MimicMenuElement mimicMenu = null;

	protected SessionMenuBar(SessionManager sm, Environment env,
			HODSession session, SessionUI sessionUI, MenuBarConfig menuBarConfig) {
		this.sm = sm;
		this.env = env;
		jmb = new JMenuBar();
		this.sessionUI = sessionUI;
		// A non-null SessionUI marks a live bar, which reads the console flag and status bar and
		// builds its own MenuBarConfig from the session config; otherwise the caller's
		// menuBarConfig is used, and it may be null.
		if (isLiveMenuBar()) {
			isConsole = sessionUI.getSessionConfig().isConsole();
			statusBar = session.getStatusBar();
			this.menuBarConfig = new MenuBarConfig(sessionUI.getSessionConfig().config);
		} else
			this.menuBarConfig = menuBarConfig;
		// 121 slots cover keys 0 through 120, the same range addToMenuBarConfigMap accepts.
		menuBarConfigMap = new JMenuItem[121];
		msm = MenuSelectionManager.defaultManager();
		// init runs last because the menu builders read isLiveMenuBar and menuBarConfig; since it
		// runs inside this constructor, subclass overrides of the get...Menu methods execute
		// before the subclass's own constructor body.
		init();
	}

	protected SessionMenuBar(SessionManager sm, Environment env,
			HODSession session, SessionUI sessionUI) {
		this(sm, env, session, sessionUI, null);
	}

	/**
	 * Shares the source's JMenuBar, SessionUI and status bar and rebuilds the menus into that bar
	 * with init; menuBarConfig is not copied, so the visibility check allows every item.
	 */
	protected SessionMenuBar(SessionMenuBar copyMe) {
		this.sm = copyMe.sm;
		this.env = copyMe.env;
		jmb = copyMe.jmb;
		sessionUI = copyMe.sessionUI;
		statusBar = copyMe.statusBar;
		msm = copyMe.msm;
		init();
	}

	protected boolean isLiveMenuBar() {
		return (sessionUI != null);
	}

	/**
	 * Linear search by equals over the key slots; returns the slot index, or -1 when the item was
	 * never recorded, which is always the case for a live bar because only non-live bars fill the
	 * map.
	 */
	protected int getMenuBarConfigKey(JMenuItem menuItem) {
		for (int i = 0; i < menuBarConfigMap.length; i++) {
			if (menuBarConfigMap[i] != null) {
				if (menuBarConfigMap[i].equals(menuItem))
					return i;
			}
		}
		return -1;
	}

	protected void init() {
		try {
			// The third argument is each top-level menu's own visibility key; a menu builder
			// returning null, or a key the config rejects, leaves that menu off the bar.
			addToMenuBar(jmb, getFileMenu(), 0);
			addToMenuBar(jmb, getEditMenu(), 23);
			addToMenuBar(jmb, getViewMenu(), 65);
			addToMenuBar(jmb, getCommunicationMenu(), 83);
			addToMenuBar(jmb, getActionsMenu(), 91);
			addToMenuBar(jmb, getWindowMenu(), 102);
			addToMenuBar(jmb, getHelpMenu(), 112);
		} catch (Throwable e) {
			// Catching Throwable means one failing builder stops the remaining menus from being
			// added, but construction still completes.
			LogUtility.logSevere(e);
		}
	}

	protected JMenuBar getMenuBar() {
		return jmb;
	}

	protected void setMenuBarVisible(boolean visible) {
		jmb.setVisible(visible);
	}

	protected void setViewScratchPadSelected(boolean isSelected) {
		showScratchPad.setSelected(isSelected);
	}

	/**
	 * Copies the menu's current entries into an array of the same length, in menu order.
	 */
	private JMenuItem[] getMenuItems(HMenu menu) {
		JMenuItem[] items = new JMenuItem[menu.getItemCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = menu.getItem(i);
		}
		return items;
	}

	private JMenuItem[] getSubMenuItems(JMenuItem[] menuItems, String subMenuKey) {
		JMenuItem subMenu = null;
		for (int outer_i = 0; outer_i < menuItems.length; outer_i++) {
			// Matches on the localized label, so the comparison depends on AcsHod.getMessage
			// returning the same text the submenu was created with.
			String subMenuLabel = AcsHod.getMessage(subMenuKey);
			if (menuItems[outer_i] != null
					&& menuItems[outer_i] instanceof HMenu
					&& menuItems[outer_i].getLabel().equals(subMenuLabel)) {
				subMenu = menuItems[outer_i];
				// Returns the entries of the first HMenu whose label matches; non-HMenu entries
				// and null entries are skipped.
				return getMenuItems((HMenu) subMenu);
			}
		}
		LogUtility.logSevere("No JMenu match was found for " + subMenuKey
				+ " (" + AcsHod.getMessage(subMenuKey) + ").");
		// No matching submenu gives null after a severe log entry, so callers must check for null.
		return null;
	}

	private void addToMenuBarConfigMap(JMenuItem menuItem, int menuVisKey) {
		// Only non-live bars keep the key map; for a live bar this is a no-op.
		if (!isLiveMenuBar()) {
			// Keys outside 0..120 are logged and not stored rather than throwing.
			if (menuVisKey >= 0 && menuVisKey < 121)
				menuBarConfigMap[menuVisKey] = menuItem;
			else
				LogUtility.logSevere("Invalid index = " + menuVisKey);
		}
	}

	protected JMenuItem addHMenuItem(JMenu menu, String key, String helpKey,
			int mnemonic, int menuVisKey) {
		// The visible label is the localized text of key, and the help key's text becomes the
		// accessible description that stateChanged shows in the status bar.
		HMenuItem menuItem = new HMenuItem(AcsHod.getMessage(key), mnemonic);
		String helpText = AcsHod.getMessage(helpKey);
		menuItem.setAccessDesc(helpText);
		if (isLiveMenuBar()) {
			menuItem.addChangeListener(this);
			menuItem.addActionListener(this);
		}
		// The command is the untranslated key, so actionPerformed dispatches the same way whatever
		// language the label is in.
		menuItem.setActionCommand(key);
		// A null menu still yields a configured item, but the visibility check is skipped, so such
		// an item is never recorded in the key map.
		if (menu != null && isMenuItemVisibilityAllowed(menuItem, menuVisKey))
			menu.add(menuItem);
		return menuItem;
	}

	protected void addSeparator(JMenu menu, int menuVisKey) {
		// The placeholder item exists so the visibility check, and for non-live bars the key map,
		// have an item to record; a live bar adds a real separator instead.
		JMenuItem menuItem = new JMenuItem("MENU_SEPARATOR");
		if (isMenuItemVisibilityAllowed(menuItem, menuVisKey)) {
			if (isLiveMenuBar())
				// live menu bar: use a real separator...
				menu.addSeparator();
			else
				// simulated menu bar, use a placeholder menuItem...
				menu.add(menuItem);
		}
	}

	/**
	 * Top-level menus go through the same visibility check as items, so a config can hide a whole
	 * menu by its key.
	 */
	private void addToMenuBar(JMenuBar menuBar, JMenu menu, int menuVisKey) {
		if (menu != null && isMenuItemVisibilityAllowed(menu, menuVisKey))
			menuBar.add(menu);
	}

	protected JMenu addJMenu(JMenu parent_menu, String key, int mnemonic,
			int menuVisKey) {
		JMenu menu = new JMenu(AcsHod.getMessage(key));
		// Mnemonics are skipped on Mac; addJMenu and createJMenu do the same.
		if (!Environment.isMac())
			menu.setMnemonic(mnemonic);
		if (isMenuItemVisibilityAllowed(menu, menuVisKey))
			parent_menu.add(menu);
		// The menu is returned even when the config hides it, so callers can fill and later
		// rebuild it without null checks.
		return menu;
	}

	/**
	 * No visibility check happens here; for top-level menus addToMenuBar applies it when the menu
	 * is placed on the bar.
	 */
	protected JMenu createJMenu(String key, int mnemonic) {
		JMenu menu = new JMenu(AcsHod.getMessage(key));
		if (!Environment.isMac())
			menu.setMnemonic(mnemonic);
		return menu;
	}

	protected HCheckboxMenuItem addHCheckboxMenuItem(JMenu menu, String key,
			String helpKey, int mnemonic, boolean isSelected, int menuVisKey) {
		HCheckboxMenuItem menuItem = new HCheckboxMenuItem(AcsHod
				.getMessage(key), mnemonic);
		String helpText = AcsHod.getMessage(helpKey);
		menuItem.setAccessDesc(helpText);
		menuItem.setActionCommand(key);
		if (isLiveMenuBar()) {
			menuItem.addActionListener(this);
			menuItem.addChangeListener(this);
		}
		// The initial check state is set after the listeners are attached.
		menuItem.setSelected(isSelected);
		if (isMenuItemVisibilityAllowed(menuItem, menuVisKey))
			menu.add(menuItem);
		return menuItem;
	}

	/**
	 * Add menu items to the File Menu.
	 */
	protected JMenu getFileMenu() {
		// The base class returns null, which addToMenuBar treats as no menu; the same holds for
		// the Edit, View, Communication and Actions builders below.
		return null;
	}

	/**
	 * Add menu items to the Edit Menu.
	 */
	protected JMenu getEditMenu() {
		return null;
	}

	/**
	 * Add menu items to the View Menu.
	 */
	protected JMenu getViewMenu() {
		return null;
	}

	/**
	 * Add menu items to the Connection Menu.
	 */
	protected JMenu getCommunicationMenu() {
		return null;
	}

	/**
	 * Add menu items to the Actions Menu.
	 */
	protected JMenu getActionsMenu() {
		return null;
	}

	protected JMenu getWindowMenu() {
		// Fields keep the Window menu and its submenus because updateWindowMenu empties and
		// refills them each time.
		window_menu = new JMenu(AcsHod.getMessage("KEY_WINDOW"));
		if (!Environment.isMac())
			window_menu.setMnemonic(java.awt.event.KeyEvent.VK_W);

		// Window items use visibility keys 103 to 111, inside the Window menu's own key of 102.
		window_jump_next = addHMenuItem(window_menu, SessionMenuBar.ACTION_JUMP_NEXT,
				"KEY_JUMP_HELP", java.awt.event.KeyEvent.VK_N,
				103);
		window_jump_previous = addHMenuItem(window_menu, SessionMenuBar.ACTION_JUMP_PREVIOUS,
				"KEY_JUMP_PREVIOUS_HELP", java.awt.event.KeyEvent.VK_P,
				104);
		addSeparator(window_menu, 105);
		window_jump_menu = addJMenu(window_menu, "KEY_JUMP",
				java.awt.event.KeyEvent.VK_J,
				106);
		addSeparator(window_menu, 107);
		window_show_menu = addJMenu(window_menu, "KEY_SHOW_SESSION",
				java.awt.event.KeyEvent.VK_S,
				108);
		window_hide_menu = addJMenu(window_menu, "KEY_HIDE_SESSION",
				java.awt.event.KeyEvent.VK_H,
				109);
		addSeparator(window_menu, 110);
		addHMenuItem(window_menu, ACTION_SESSION_MGR,
				"KEY_SESSION_MANAGER_HELP", java.awt.event.KeyEvent.VK_M,
				111);
		// Registered even on non-live bars, so any selection change on this menu triggers
		// updateWindowMenu through stateChanged.
		window_menu.addChangeListener(this);
		return window_menu;
	}

	/**
	 * Add menu items to the Help Menu.
	 */
	protected JMenu getHelpMenu() {
		// Help items use keys 113 to 116 below the Help menu's key of 112; the About item reuses
		// its message key as its help text.
		JMenu help_menu = createJMenu("KEY_HELP",
				java.awt.event.KeyEvent.VK_H);
		addHMenuItem(help_menu, "KEY_CONTENTS", "KEY_CONTENTS_HELP",
				java.awt.event.KeyEvent.VK_I,
				113);
		addHMenuItem(help_menu, "KEY_HOD_SUPPORT", "KEY_HOD_SUPPORT_HELP",
				java.awt.event.KeyEvent.VK_S,
				114);
		addSeparator(help_menu, 115);
		addHMenuItem(help_menu, "KEY_ABOUT", "KEY_ABOUT",
				java.awt.event.KeyEvent.VK_A,
				116);

		return help_menu;
	}

	protected void addSelectViewMenu(JMenu view_menu,
			JMenu view_select_view_menu) {
		// Subclasses must call this before updateSelectViewMenu, doClickViewMenuItem or
		// setViewMenuItemSelected run, since those read view_menu or view_select_view_menu.
		this.view_menu = view_menu;
		this.view_menu.addChangeListener(this);
		this.view_select_view_menu = view_select_view_menu;
		// The last-exit item is kept in a field so updateSelectViewMenu can put the same instance
		// back after removeAll.
		view_last_exit = addHMenuItem(view_select_view_menu,
				"KEY_LAST_EXIT_VIEW", "KEY_LAST_EXIT_VIEW",
				java.awt.event.KeyEvent.VK_L,
				80);
		addSeparator(view_select_view_menu, 81);
	}

	protected void doClickFocusBackToTerminal() {
		// doClick fires the item's listeners just as a user click does, so on a live bar the
		// toggle reaches the checkbox branch of actionPerformed.
		focusBackToTerminal.doClick();
	}

	protected void doClickKeyPadScrollBar() {
		keypadScrollBar.doClick();
	}

	protected void doClickPrintCollectionOnExit() {
		multiPrintExit.doClick();
	}

	protected void doClickStickyPopupKeypad() {
		stickyPopupKeypad.doClick();
	}

	protected void doClickViewMenuItem(String actionCommand) {
		// Searches only the View menu's direct entries and clicks the first checkbox whose command
		// matches; submenu entries are not searched, and with no match nothing happens.
		for (int i = 0; i < view_menu.getItemCount(); i++) {
			if (view_menu.getItem(i) != null
					&& view_menu.getItem(i).getActionCommand()
							.equals(actionCommand)
					&& view_menu.getItem(i) instanceof HCheckboxMenuItem) {
				view_menu.getItem(i).doClick();
				return;
			}
		}
	}

	protected void setViewMenuItemSelected(String actionCommand, boolean state) {
		// Same lookup as doClickViewMenuItem, but it only sets the check state and fires no
		// action, so the session config is not changed.
		for (int i = 0; i < view_menu.getItemCount(); i++) {
			if (view_menu.getItem(i) != null
					&& view_menu.getItem(i).getActionCommand()
							.equals(actionCommand)
					&& view_menu.getItem(i) instanceof HCheckboxMenuItem) {
				((HCheckboxMenuItem) view_menu.getItem(i)).setSelected(state);
				return;
			}
		}
	}

	/**
	 * Dynamic items skip the visibility check and the key map and carry an empty description, so
	 * arming them clears the status bar.
	 */
	private void addDynamicHMenuItem(JMenu menu, String text, String key) {
		HMenuItem menuItem = new HMenuItem(text);
		menuItem.setAccessDesc("");
		if (isLiveMenuBar())
			menuItem.addActionListener(this);
		menuItem.setActionCommand(key);
		menu.add(menuItem);
	}

	protected void updateSelectViewMenu() {
		String[] views = sm.getSessionManagerConfig().getSavedViewNames();
		// Everything is removed first, so the fixed entries are re-added on every rebuild and the
		// list never duplicates.
		view_select_view_menu.removeAll();
		if (isMenuItemVisibilityAllowed(view_last_exit, 80))
			view_select_view_menu.add(view_last_exit);
		addSeparator(view_select_view_menu, 81);
		// the first saved view is skipped
		for (int i = 1; i < views.length; i++) {
			String viewName = views[i];
			// With saved names {"A","B","C"}, items for "B" and "C" are added with commands "View
			// B" and "View C".
			addDynamicHMenuItem(view_select_view_menu, viewName, ACTION_VIEW_SELECT_VIEW
					+ viewName);
		}
	}

	protected void invokeLastExitView() {
		// Builds a synthetic event whose source is an HMenuItem so it takes the first branch of
		// actionPerformed, where the "View " prefix routes the localized last-exit label to
		// restoreView.
		actionPerformed(new ActionEvent(new HMenuItem(ACTION_VIEW_SELECT_VIEW), 0,
				ACTION_VIEW_SELECT_VIEW + AcsHod.getMessage("KEY_LAST_EXIT_VIEW")));
	}

	protected void updatePopupWindowMenu(HPopupMenu windowMenu) {
		// If getInstanceFromMenu returns null, the popup is left as is and the lookup is retried
		// on the next call.
		if (mimicMenu == null)
			mimicMenu = MimicMenuElement.getInstanceFromMenu(windowMenu);
		if (mimicMenu != null) {
			// The Window submenus are rebuilt first so the popup is refreshed from current session
			// data.
			updateWindowMenu();
			mimicMenu.refreshMenu(window_jump_menu);
			mimicMenu.refreshMenu(window_show_menu);
			mimicMenu.refreshMenu(window_hide_menu);
		}
	}

	protected void updateWindowMenu() {
		Vector sessions = sm.getActiveSessions();
		// All three submenus are emptied before refilling, so sessions that have gone since the
		// last rebuild disappear.
		window_jump_menu.removeAll();
		window_show_menu.removeAll();
		window_hide_menu.removeAll();

		// With exactly one session there is nothing to jump to, show or hide, so every Window
		// navigation entry is disabled; with zero sessions the else branch adds nothing and
		// disables them through the item counts.
		if (sessions.size() == 1) {
			window_jump_next.setEnabled(false);
			window_jump_previous.setEnabled(false);
			window_jump_menu.setEnabled(false);
			window_show_menu.setEnabled(false);
			window_hide_menu.setEnabled(false);
		} else {
			// Visible sessions are counted first because the hide rule below needs the total
			// before any item is added.
			int visible_sessions = 0;
			for (int i = 0; i < sessions.size(); i++) {
				SessionUI session = (SessionUI) sessions.elementAt(i);
				if (session.isVisible())
					visible_sessions++;
			}

			for (int i = 0; i < sessions.size(); i++) {
				SessionUI session = (SessionUI) sessions.elementAt(i);
				String sessionId = session.getWindowTitle();
				// The jump list holds only other visible sessions: with the own session and B
				// visible and C hidden, Jump lists B, Show lists C, and Hide lists both visible
				// sessions since two are visible.
				if (!session.equals(sessionUI) && session.isVisible()) {
					addDynamicHMenuItem(window_jump_menu, sessionId, ACTION_WINDOW_JUMP
						+ sessionId);
				}
				if (!session.isVisible()) {
					addDynamicHMenuItem(window_show_menu, sessionId, ACTION_WINDOW_SHOW
						+ sessionId);
				} else {
					/*
					 * a visible session can only be hidden while another one
					 * stays visible
					 */
					if (visible_sessions > 1) {
						addDynamicHMenuItem(window_hide_menu, sessionId,
								ACTION_WINDOW_HIDE + sessionId);
					}
				}
			}

			// Next and Previous are enabled only when there is at least one other visible session
			// to jump to.
			window_jump_next.setEnabled(window_jump_menu.getItemCount() > 0);
			window_jump_previous
				.setEnabled(window_jump_menu.getItemCount() > 0);
			window_jump_menu.setEnabled(window_jump_menu.getItemCount() > 0);
			window_show_menu.setEnabled(window_show_menu.getItemCount() > 0);
			window_hide_menu.setEnabled(window_hide_menu.getItemCount() > 0);
		}
	}

	/*
	 * determines if the menu item is eligible to be displayed in the menu;
	 * without a menuBarConfig every item is allowed
	 */
	protected boolean isMenuItemVisibilityAllowed(JMenuItem menuItem,
			int menuVisKey) {
		if (this.menuBarConfig != null) {
			boolean allowed = this.menuBarConfig
					.isMenuItemVisibilityAllowed(menuVisKey);
			if (allowed)
				addToMenuBarConfigMap(menuItem, menuVisKey);
			return allowed;
		}

		return true;
	}

	protected void invokeHODFunction(short function) {
		try {
			// Display sessions send the function to the session panel's function manager;
			// otherwise the parent window is cast to HostPrintFrame and receives it directly.
			if (sessionUI.getSessionConfig().isDisplaySession())
				sessionUI.getSessionPanel().getFunctionMgr().HODFunction(
						new FunctionEvent(this, FunctionEvent.INTERNAL, null,
								function, false));
			else
				((HostPrintFrame) sessionUI.getParent()).HODFunction(
						new FunctionEvent(this, FunctionEvent.INTERNAL, null,
								function, false));
		}
		catch (Throwable t) {
			// Any failure, including a failed cast or a missing panel, is logged rather than
			// passed back to the Swing event thread.
			LogUtility.logSevere(t);
		}
	}

	public void actionPerformed(ActionEvent evt) {
		String action = evt.getActionCommand();
		Object obj = evt.getSource();

		// Plain menu items, including the dynamic Window and View entries, go through this chain,
		// which is tried in order, so an exact key listed earlier wins over a later prefix test.
		if (obj instanceof HMenuItem) {
			if (action.equals(ACTION_NEW))
				sm.sessionFileMenuNew(sessionUI);
			else if (action.equals(ACTION_OPEN))
				sm.sessionFileMenuOpen(sessionUI);
			else if (action.equals(ACTION_SAVE))
				sessionUI.getSessionConfig().save(false);
			else if (action.equals(ACTION_SAVE_AS))
				sessionUI.getSessionConfig().save(true);
			else if (action.equals("KEY_SCREEN_PRINT"))
				invokeHODFunction((short) 35);
			else if (action.equals("KEY_MULTI_COLLECT"))
				invokeHODFunction((short) 189);
			else if (action.equals("KEY_MULTI_PRINT"))
				invokeHODFunction((short) 218);
			else if (action.equals("KEY_MULTI_PRINT_WITH_KEEP"))
				invokeHODFunction((short) 192);
			else if (action.equals("KEY_MULTI_VIEWEDIT"))
				invokeHODFunction((short) 190);
			else if (action.equals("KEY_MULTI_PURGE"))
				invokeHODFunction((short) 191);
			else if (action.equals("KEY_UNI_PAGE")) {
				// Page setup applies only to non-display sessions; for a display session this
				// command does nothing.
				if (!sessionUI.getSessionConfig().isDisplaySession())
					sessionUI.getHostPrintTerminal().tSetPageProperties();
			} else if (action.equals("KEY_PRINT_SCREEN_SETUP"))
				invokeHODFunction((short) 142);
			else if (action.equals(ACTION_RUN_SAME))
				sm.runTheSame(sessionUI);
			else if (action.equals(ACTION_RUN_OTHER))
				sm.sessionFileMenuRunOther(sessionUI);
			else if (action.equals(ACTION_EXIT_ALL)) {
				// All sessions close only after the confirmation dialog approves.
				if (CommonDialogs.isOkToEndAllSessions(sm, sessionUI))
					sm.closeAllActiveSessions();
			} else if (action.equals(ACTION_EXIT))
				sessionUI.exit();
			else if (action.equals("KEY_MENU_UNDO"))
				invokeHODFunction((short) 206);
			else if (action.equals("KEY_CUT"))
				invokeHODFunction((short) 5);
			else if (action.equals("KEY_COPY"))
				invokeHODFunction((short) 6);
			else if (action.equals("KEY_COPY_APPEND"))
				invokeHODFunction((short) 79);
			else if (action.equals("KEY_COPY_TABLE"))
				invokeHODFunction((short) 155);
			else if (action.equals("KEY_FIELDBASEDCOPY"))
				invokeHODFunction((short) 222);
			else if (action.equals("KEY_PASTE"))
				invokeHODFunction((short) 7);
			else if (action.equals("KEY_PASTE_NEXT"))
				invokeHODFunction((short) 80);
			else if (action.equals("KEY_CLEAR_FIELDS"))
				invokeHODFunction((short) 81);
			else if (action.equals("KEY_SEND_TO_SCRATCH_PAD"))
				invokeHODFunction((short) 220);
			else if (action.equals("KEY_UNMARK"))
				invokeHODFunction((short) 8);
			else if (action.equals("KEY_SELECT_ALL"))
				invokeHODFunction((short) 9);
			else if (action.equals(ACTION_FONT))
				SelectDisplayFontUI.update(sessionUI, env);
			else if (action.equals(ACTION_WINDOW))
				WindowSetupUI.update(sessionUI);
			else if (action.equals("KEY_SEND_TO_SCRATCH_PAD"))
				showScratchPad.setSelected(true);
			else if (action.equals("KEY_TOOLBAR_DEFAULT")) {
				sessionUI.loadDefaultDisplayToolbar(true);
			} else if (action.equals("KEY_DISPLAY"))
				DisplayUI.update(sessionUI);
			else if (action.equals("KEY_COLOR_REM"))
				invokeHODFunction((short) 22);
			else if (action.equals("KEY_CUTCOPYPASTE"))
				invokeHODFunction((short) 78);
			else if (action.equals("KEY_SHOW_URLS"))
				invokeHODFunction((short) 134);
			else if (action.equals("KEY_KEYBOARD_REMAP"))
				invokeHODFunction((short) 21);
			else if (action.equals("KEY_MOUSE_WHEEL_CUSTOMIZE"))
				invokeHODFunction((short) 214);
			else if (action.equals("KEY_BUTTON_ADD"))
				invokeHODFunction((short) 122);
			else if (action.equals("toolbarOpen"))
				invokeHODFunction((short) 178);
			else if (action.equals("toolbarSaveAs"))
				invokeHODFunction((short) 179);
			else if (action.equals("KEY_CUSTOMIZE_OPTION"))
				invokeHODFunction((short) 211);
			else if (action.startsWith(ACTION_VIEW_SELECT_VIEW))
				sm.getSessionManagerConfig().restoreView(
						action.substring(ACTION_VIEW_SELECT_VIEW.length()));
			else if (action.equals(ACTION_VIEW_SETUP))
				sm.showSaveDeleteViewDialog(sessionUI.getParent());
			else if (action.equals(ACTION_EXIT_SETUP))
				ExitOptionsUI.update(sessionUI.getParent(), sm
						.getSessionManagerConfig(), sessionUI.getSessionConfig());
			else if (action.equals(ACTION_CONFIGURE)) {
				// The dialog works on a clone of the configuration snapshot, so edits do not touch
				// the running session's configuration.
				Config currentConfig = (Config) sessionUI.getSessionConfig()
						.getConfigurationSnapshot().clone();
				Icon configuredIcon = sessionUI.getSessionConfig()
						.isDisplaySession() ? ConfigurationDialog
						.getConfiguredDisplayIcon(sm, sessionUI.getParent(),
								currentConfig)
						: ConfigurationDialog.getConfiguredPrinterIcon(sm,
								sessionUI.getParent(), currentConfig);
				// A null icon leaves the current session running; otherwise the session is shut
				// down first and a new one is started only if the shutdown reports success.
				if (configuredIcon != null) {
					if (sessionUI.shutdown(false, true, false, false))
						sm.start5250Session(configuredIcon, sessionUI.getSavedProfileFile());
				}
			} else if (action.equals(ACTION_DFT_PROFILE)) {
				AcsOnly.setDefaultProfile(sessionUI.getParent(),
					sessionUI.getSessionConfig().getConfigurationSnapshot(),
					sessionUI.getSessionConfig().isDisplaySession());
			} else if (action.equals("KEY_CONNECT"))
				invokeHODFunction((short) 18);
			else if (action.equals("KEY_DISCONNECT"))
				invokeHODFunction((short) 19);
			else if (action.equals("KEY_SECURITY_ELLIPSES"))
				SecurityInformationUI.showWindow(sessionUI);
			else if (action.equals(ACTION_DATA_TRANSFER_FROM))
				AcsHod.invokeDataTransferACSFrom(sessionUI.getSessionConfig()
						.getHost(), sessionUI.getParent());
			else if (action.equals(ACTION_DATA_TRANSFER_TO))
				AcsHod.invokeDataTransferACSTo(sessionUI.getSessionConfig()
						.getHost(), sessionUI.getParent());
			else if (action.equals("KEY_POPUP_KEYPAD"))
				invokeHODFunction((short) 213);
			else if (action.equals("KEY_MACRO_PLAY_ELLIPSES"))
				invokeHODFunction((short) 26);
			else if (action.equals("KEY_MACRO_STOP"))
				invokeHODFunction((short) 27);
			else if (action.equals("KEY_MACRO_PAUSE"))
				invokeHODFunction((short) 28);
			else if (action.equals("KEY_MACRO_RECORD_ELLIPSES"))
				invokeHODFunction((short) 29);
			else if (action.equals("KEY_TRACE_FACILITY"))
				TraceFacilityUI.showWindow(sessionUI.getParent());
			else if (action.equals(ACTION_JUMP_NEXT))
				sm.bringNextSessionToFront(sessionUI);
			else if (action.equals(ACTION_JUMP_PREVIOUS))
				sm.bringPreviousSessionToFront(sessionUI);
			else if (action.startsWith(ACTION_WINDOW_JUMP))
				sm.bringSessionToFront(action.substring(ACTION_WINDOW_JUMP.length()));
			else if (action.startsWith(ACTION_WINDOW_SHOW))
				sm.setSessionVisible(action.substring(ACTION_WINDOW_SHOW.length()),
						true);
			else if (action.startsWith(ACTION_WINDOW_HIDE))
				sm.setSessionVisible(action.substring(ACTION_WINDOW_HIDE.length()),
						false);
			else if (action.equals(ACTION_SESSION_MGR))
				sm.showWindow();
			else if (action.equals("KEY_CONTENTS"))
				invokeHODFunction((short) 39);
			else if (action.equals("KEY_HOD_SUPPORT"))
				invokeHODFunction((short) 41);
			else if (action.equals("KEY_ABOUT"))
				if (AcsHod.isACS())
					AcsHod.showAcsHodAboutDialog(sessionUI.getParent(), AcsHod
							.getMessage("KEY_EMULATOR"));
				else
					invokeHODFunction((short) 42);
		} else if (obj instanceof HCheckboxMenuItem) {
			// The new check state is read after the click, so press is the state the user just
			// chose.
			boolean press = ((HCheckboxMenuItem) obj).isSelected();
			if (action.equals("KEY_MULTI_PRINT_EXIT"))
				invokeHODFunction((short) 193);
			else if (action.equals("KEY_STICKY_POPUP_KEYPAD"))
				invokeHODFunction((short) 212);
			else if (action.equals("KEY_BACK_TO_TERMINAL"))
				invokeHODFunction((short) 215);
			else if (action.equals("KEY_SCROLL_BAR"))
				invokeHODFunction((short) 216);
			else if (action.equals("KEY_MENU"))
				sessionUI.getSessionConfig().setMenuBarVisible(press);
			else if (action.equals("KEY_SHOW_TOOLBAR"))
				sessionUI.getSessionConfig().setToolBarVisible(press);
			else if (action.equals("KEY_SHOW_TOOLBAR_TEXT"))
				sessionUI.getSessionConfig().setToolBarTextVisible(press);
			else if (action.equals("KEY_CONSOLE_BAR"))
				sessionUI.getSessionConfig().setOpConBarVisible(press);
			else if (action.equals("KEY_QUICK_CONNECT"))
				sessionUI.getSessionConfig().setQuickConnectVisible(press);
			else if (action.equals("KEY_SHOW_MACROPAD"))
				sessionUI.getSessionConfig().setMacroBarVisible(press);
			else if (action.equals("KEY_SEARCH_TEXT"))
				sessionUI.getSessionConfig().setSearchTextVisible(press);
			else if (action.equals("KEY_SHOW_STATUSBAR"))
				sessionUI.getSessionConfig().setStatusBarVisible(press);
			else if (action.equals("KEY_TEXT_OIA_VISIBLE"))
				sessionUI.getSessionConfig().setTextOIAVisible(press);
			else if (action.equals("KEY_HPRINT_GRAPHICS_VISIBLE"))
				sessionUI.getSessionConfig().setGraphicsVisible(press);
			else if (action.equals("KEY_OIA_VISIBLE"))
				sessionUI.getSessionConfig().setGraphicalOiaVisible(press);
			else if (action.equals("KEY_KEYPAD"))
				sessionUI.getSessionConfig().setKeyPadVisible(press);
			else if (action.equals("KEY_SCREEN_HISTORY")) {
				// The config is updated before the check below runs.
				sessionUI.getSessionConfig().setScreenHistoryVisible(press);
				// Turning screen history off while its component exists and is enabled logs the
				// cancellation and puts the check mark back.
				if (!press) {
					Component screenHistory = sessionUI.getSessionPanel().screenHistory;
					if (screenHistory != null && screenHistory.isEnabled()) {
						LogUtility
								.logConfig("Screen History toggle off canceled");
						((HCheckboxMenuItem) obj).setSelected(true);
					}
				}
			} else if (action.equals("KEY_SCRATCH_PAD"))
				sessionUI.getSessionConfig().setScratchPadVisible(press);
			// Runs after every checkbox command, including ones matching none of the branches
			// above.
			sessionUI.checkAutoResize();
		}
	}

	public void stateChanged(ChangeEvent evt) {
		if (evt.getSource() instanceof JMenu) {
			// A selection change on the Window or View menu rebuilds its dynamic entries, so their
			// contents match the sessions and saved views current at that moment.
			if (evt.getSource().equals(window_menu)) {
				updateWindowMenu();
			} else if (evt.getSource().equals(view_menu)) {
				updateSelectViewMenu();
			}
		} else if (evt.getSource() instanceof JMenuItem) {
			JMenuItem mi = (JMenuItem) evt.getSource();

			/*
			 * an armed item shows its description in the status line,
			 * otherwise the status line is cleared
			 */
			String message = "";
			if (mi.getModel().isArmed())
				message = mi.getAccessibleContext().getAccessibleDescription();
			// Uses the status bar taken from the session in the constructor; that field is set
			// only for live bars.
			statusBar.displayText(message, false);
		}
	}

	public void CommEvent(CommEvent commEvt) {
		try {
			// statuses 0 and 2 count as not connected
			boolean jConnected = (commEvt.getCommStatus() != 0)
					&& (commEvt.getCommStatus() != 2);
			// Connect and disconnect are always enabled opposite to each other, so exactly one of
			// them is usable at a time.
			connect.setEnabled(!jConnected);
			disconnect.setEnabled(jConnected);
		} catch (Throwable t) {
			LogUtility.logSevere(t);
		}
	}
}
