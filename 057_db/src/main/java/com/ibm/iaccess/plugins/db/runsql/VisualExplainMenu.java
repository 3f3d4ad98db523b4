/*
 * Builds the Visual Explain menu from shared actions and hides the pending-explain entries while
 * no explain is pending. Visibility is recomputed each time the menu opens by asking the
 * RunSqlScripts instance whether one is pending.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.Component;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Menu to display the Visual Explain menu items.
 */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2022.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VisualExplainMenu extends JMenu
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * @param rss - the RunSqlScripts instance.
	 */
	public VisualExplainMenu(final RunSqlScripts rss) 
	{
		super(Utils.mri(AcsMriKeys_db.MENU_VISUAL_EXPLAIN));
		RssActions rssActions = rss.getActions();
		
		add(new JMenuItem(rssActions.get(RssActions.ActionId.EXPLAIN)));
		add(new JMenuItem(rssActions.get(RssActions.ActionId.RUN_AND_EXPLAIN)));
		add(new JMenuItem(rssActions.get(RssActions.ActionId.EXPLAIN_WHILE_RUNNING)));

		// Kept in final locals, with the separator as its own object, so the listener can show or
		// hide exactly these three components together.
		final JMenuItem miShowPendingVe, miCancelPendingVe;
		final JPopupMenu.Separator pendingVeSeparator;
		
		pendingVeSeparator = new JPopupMenu.Separator();
		add(pendingVeSeparator);
		miShowPendingVe = add(new JMenuItem(rssActions.get(RssActions.ActionId.SHOW_PENDING_EXPLAIN)));
		miCancelPendingVe = add(new JMenuItem(rssActions.get(RssActions.ActionId.CANCEL_PENDING_EXPLAIN)));
		
		// This separator is not tracked, so it stays visible even when the pending group is
		// hidden.
		addSeparator();
		add(new JMenuItem(rssActions.get(RssActions.ActionId.VISUAL_EXPLAIN_PREFERENCES)));
						
		addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent evt) {
				// Checked on every open, so the entries reflect the current state without other
				// code having to update the menu.
				boolean visible = rss.isPendingVe();
				AcsGuiUtils.setVisible(visible,
					new Component[] {pendingVeSeparator, miShowPendingVe, miCancelPendingVe});
			}

			public void menuDeselected(MenuEvent evt) {}

			public void menuCanceled(MenuEvent evt) {}
		});		
	}
}
