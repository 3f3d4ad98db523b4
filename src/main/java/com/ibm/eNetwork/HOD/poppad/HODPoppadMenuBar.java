/*
 * Builds the popup keypad's menu bar: File holds Close, and Edit holds Customize, a separator and
 * three check boxes for sticky keypad, focus back to terminal and scroll bar. Labels come from
 * Environment.nls. Every item sends its events to the given poppad, and each item carries one of
 * the bracketed constants as its action command so that one listener can tell them apart. The
 * check boxes start from the poppad's current state and are kept as fields, so the setters can
 * resynchronize them later.
 */
package com.ibm.eNetwork.HOD.poppad;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HCheckboxMenuItem;
import com.ibm.eNetwork.HOD.common.gui.HMenu;
import com.ibm.eNetwork.HOD.common.gui.HMenuBar;
import com.ibm.eNetwork.HOD.common.gui.HMenuItem;

import java.awt.event.ActionListener;

public class HODPoppadMenuBar extends HMenuBar {
    final static String MENU_CUSTOMIZE_ACTION = "[customize]";
    final static String MENU_CLOSE_ACTION = "[close]";
    final static String MENU_STICKY_POPUP_KEYPAD = "[sticky popup keypad]";
    final static String MENU_FOCUS_BACK_TO_TERMINAL = "[focus back to terminal]";
    final static String MENU_SCROLL_BAR = "[scroll bar]";

    /**
     * Held so that the setters below can change the checked state after construction.
     */
    private HCheckboxMenuItem stickyItem;
    private HCheckboxMenuItem backToTerminalItem;
    private HCheckboxMenuItem scrollBarItem;

    public HODPoppadMenuBar(HODPoppad poppad) {
        Environment env = Environment.createEnvironment();

        // Create the File menu for Close
        HMenu menu = new HMenu(env.nls("KEY_FILE"));
        add(menu);

        addMenuItem(menu, poppad, env.nls("KEY_CLOSE"), MENU_CLOSE_ACTION);

        // Create the Edit menu for Customize and the check box options
        HMenu menu2 = new HMenu(env.nls("KEY_EDIT"));
        add(menu2);

        addMenuItem(menu2, poppad, env.nls("KEY_CUSTOMIZE_OPTION"), MENU_CUSTOMIZE_ACTION);

        menu2.addSeparator();
        stickyItem = new HCheckboxMenuItem(env.nls("KEY_STICKY_POPUP_KEYPAD"));
        stickyItem.addActionListener(poppad);
        stickyItem.setActionCommand(MENU_STICKY_POPUP_KEYPAD);
        // The initial check state mirrors the poppad; the two boxes below do the same.
        stickyItem.setState(poppad.isSticky());
        menu2.add(stickyItem);

        backToTerminalItem = new HCheckboxMenuItem(env.nls("KEY_BACK_TO_TERMINAL"));
        backToTerminalItem.addActionListener(poppad);
        backToTerminalItem.setActionCommand(MENU_FOCUS_BACK_TO_TERMINAL);
        backToTerminalItem.setState(poppad.isFocusBackToTerminal());
        menu2.add(backToTerminalItem);

        scrollBarItem = new HCheckboxMenuItem(env.nls("KEY_SCROLL_BAR"));
        scrollBarItem.addActionListener(poppad);
        scrollBarItem.setActionCommand(MENU_SCROLL_BAR);
        scrollBarItem.setState(poppad.isScrollBar());
        menu2.add(scrollBarItem);
    }

    // helper method to add a menu item
    private void addMenuItem(HMenu menu, ActionListener listener, String menuTitle, String command) {
        HMenuItem menuItem = new HMenuItem(menuTitle);
        menuItem.addActionListener(listener);
        menuItem.setActionCommand(command);
        menu.add(menuItem);
    }

    // sets sticky item state
    void setSticky(boolean state) {
        // Only the visible state changes here; as the shown code has it, setState produces no new
        // action event that would call back into the poppad.
        if (stickyItem != null) {
            stickyItem.setState(state);
        }
    }

    // sets back to terminal item state
    void setFocusBackToTerminal(boolean state) {
        if (backToTerminalItem != null) {
            backToTerminalItem.setState(state);
        }
    }

    void setScrollBar(boolean state) {
        if (scrollBarItem != null) {
            scrollBarItem.setState(state);
        }
    }
}
