package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

/**
 * A popup menu made from ripoffs of the menu items from a menu.
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsPopupMenuFromMenu extends JPopupMenu
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * A menu item that ripoffs the action listeners of another menu item.
	 */
	@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private static class MenuItemRipoff extends JMenuItem implements ActionListener
	{
		private static final long serialVersionUID = 1L;
		
		//The menu item we rip more off of.
		private final JMenuItem m_menuItem;
		
		/**
		 * Create a ripoff entirely from another menu item.
		 * @param menuItem The menu item we're ripping more stuff off of.
		 */
		public MenuItemRipoff(JMenuItem menuItem)
		{
			// Text and mnemonic are copied once, at construction. Later changes to the source item
			// are not reflected here.
			super(menuItem.getText());
			m_menuItem = menuItem;
			setMnemonic(menuItem.getMnemonic());
			// Listens to its own clicks so they can be forwarded to the source item's listeners.
			addActionListener(this);
		}

		/**
		 * Call through to all of the menu item's action listeners, as if they're doing extra work on our behalf.
		 * @param e The action that prompted the call.  It's source is replaced with m_menuItem.
		 */
		@Override
		public void actionPerformed(ActionEvent e)
		{
			for(ActionListener listener : m_menuItem.getActionListeners())
			{
				// The same event object goes to every listener, with its source set to the
				// original item. Listeners that check getSource() then react as they would for the
				// menu's own item.
				e.setSource(m_menuItem);
				listener.actionPerformed(e);
			}
		}
	}

	/**
	 * Create a new pop up menu from ripoffs of another menu.
	 * @param menu The actual menu that we're making a skin suit of. 
	 */
	public AcsPopupMenuFromMenu(JMenu menu)
	{
		// Only direct children are copied. A JMenu child is itself a JMenuItem, so it becomes a
		// single forwarding item without its submenu. Any other component type is dropped.
		for(Component component : menu.getMenuComponents())
		{
			if(component instanceof JMenuItem)
			{
				add(new MenuItemRipoff((JMenuItem)component));
			}
			else if(component instanceof JSeparator)
			{
				add(new JSeparator());
			}
		}
	}
	
}
