package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.common.gui.HMenuItem;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * HOD Full Screen mode menu.
 */
@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class FullScreenPopupMenu extends SessionMenuBar implements ActionListener
{
    private JPopupMenu popup;
    private Component menuBarItems[];

    /**
     * FullScreenPopupMenu constructor 
     * @param pr SessionMenuBar
     */
    protected FullScreenPopupMenu(SessionMenuBar pr)
    {
        super(pr);
    }

    /**
     * @return the popup menu
     */
    protected JPopupMenu getPopupMenu()
    {
        return popup;
    }

    /**
     * Initialization
     */
    protected void init()
    {
        try
        {
            // Snapshot of the menu bar taken once; every copy and every forwarded click searches
            // this array, so it must be filled before any copyMenuItem call below.
            menuBarItems = getMenuBar().getComponents();
    
            popup = new JPopupMenu();
            // The restore item is built new rather than copied, so it is the one entry that does
            // not depend on an existing menu bar item.
            JMenuItem mi = addHMenuItem(null, "KEY_RESTORE",
                                        "KEY_RESTORE",
                                        KeyEvent.VK_R, 7373);
            mi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R,
                              InputEvent.ALT_MASK));
            popup.add(mi);
            popup.addSeparator();
    
            // The Edit and Window submenus and the Save and Exit items are copies of menu bar
            // entries, looked up by their translated text.
            popup.add(getEditMenu());
            popup.add(getWindowMenu());
            popup.addSeparator();
    
            popup.add(copyMenuItem(null, "KEY_SAVE"));
            popup.add(copyMenuItem(null, "KEY_EXIT"));
        }
        catch (Throwable t)
        {
	        LogUtility.logSevere(t);
        }
    }

    /**
     * Creates the Edit menu from copies of the menu bar items
     * @return the Edit menu
     */
    protected JMenu getEditMenu()
    {
        JMenu m = createJMenu("KEY_EDIT", KeyEvent.VK_E);
        copyMenuItem(m, "KEY_UNDO");
        m.addSeparator();
        copyMenuItem(m, "KEY_CUT");
        copyMenuItem(m, "KEY_COPY");
        m.addSeparator();
        copyMenuItem(m, "KEY_PASTE");
        copyMenuItem(m, "KEY_PASTE_NEXT");
        copyMenuItem(m, "KEY_CLEAR_FIELDS");
        m.addSeparator();
        copyMenuItem(m, "KEY_UNMARK");
        copyMenuItem(m, "KEY_SELECT_ALL");
        return m;
    }

    /**
     * Finds the menu bar item whose text matches the given message key
     * @param command message key, or item text when searching a submenu
     * @param mi components to search, or null to search the whole menu bar
     * @return the matching item, or null
     */
    private JMenuItem getExistingMenuItem(String command, Component mi[])
    {
        String text = command;
        Component items[] = mi;
        try
        {
            // Top-level call: translate the key and start at the menu bar
            if (mi == null)
            {
                text = AcsHod.getMessage(command);
                items = menuBarItems;
            }

            for (int i = 0; i < items.length; i++)
            {
                if (items[i] instanceof JMenu)
                {
                    // Nested calls pass the already translated text and a non-null array, so they
                    // compare text directly and do not translate or log again.
                    JMenuItem item = getExistingMenuItem(text, ((JMenu) items[i]).getMenuComponents());
                    if (item != null) {
						return item;
					}
                }
                else
                if (items[i] instanceof JMenuItem)
                {
                    JMenuItem item = (JMenuItem)items[i];
                    // Matching is by displayed text, so when two items share a text the first one
                    // found in menu order wins.
                    if (item.getText().equals(text)) {
						return item;
					}
                }
            }
        }
        catch (Throwable t)
        {
	        LogUtility.logSevere(t);
        }

        // Only the top-level call reports a miss; a miss inside one submenu is normal while the
        // search goes on.
        if (mi == null)
        {
            LogUtility.logSevere("No JMenuItem match was found for " +
                                    command + " (" + text + ").");
        }

        return null;
    }

    /**
     * Copies a menu bar item 
     * @param addTo menu to add the copy to, or null
     * @param command message key of the item
     * @return the copy, or null if no item was found
     */
    private JMenuItem copyMenuItem(JMenu addTo, String command)
    {
        JMenuItem mi = getExistingMenuItem(command, null);
        if (mi != null)
        {
            HMenuItem mii = new HMenuItem(mi.getText(), mi.getMnemonic());
            mii.setAccessDesc(mi.getAccessibleContext().getAccessibleDescription());
            // The copy gets this object as its only listener, so every click goes through
            // actionPerformed rather than straight to the original's listeners.
            mii.addActionListener(this);
            // The original's action command is kept on the copy so that actionPerformed can test
            // it.
            mii.setActionCommand(mi.getActionCommand());
            if (addTo != null) {
				addTo.add(mii);
			}
            return mii;
        }
        return null;
    }

    /**
     * Restores the window, or forwards the click to the original menu bar item
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getActionCommand().equals("KEY_RESTORE"))
        {
            // Clicks whose action command is KEY_RESTORE are handled here and never looked up in
            // the menu bar.
            sessionUI.exitFullScreenMode();
        }
        else
        {
            JMenuItem mi = (JMenuItem)evt.getSource();
            mi = getExistingMenuItem(mi.getText(), null);
            if (mi != null) {
				// Clicking the original runs its own listeners, so the full screen copy behaves
				// exactly like the menu bar entry.
				mi.doClick();
			}
        }
    }
}
