/*
 * Builds the Help menu for the Visual Explain window: the constructor adds one item whose action
 * command is the WINDOW_HELP string and registers this menu as the listener for its items. Each
 * selection then reaches actionPerformed, which compares the command string with that constant to
 * choose a handler.
 */
package com.ibm.iaccess.plugins.db.ve;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.Constants;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * Defines the Help Menu.
 *
 */
@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class VeHelpMenu extends JMenu
	implements ActionListener, Constants
{
	/**
	 * Holds the action command strings given to menu items; actionPerformed matches on these exact
	 * values.
	 */
	@Copyright("Licensed Materials - Property of IBM\n" + "5733-XJ1\n" + "(C) Copyright IBM Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	public static final class Actions {
		/** Display help. */
		public static final String WINDOW_HELP = "WINDOW_HELP";
	}

	
	private final VisualExplain m_ve;

	/** Constructor. */
	public VeHelpMenu(VisualExplain ve)
	{
		// The menu title comes from a localized resource and must be passed to the superclass
		// constructor before anything else runs.
		super(Utils.mri(AcsMriKeys_commonswing.MENU_HELP));
		m_ve = ve;

		// Create the menu items
		Utils.addMenuItem(this, Utils.mri(AcsMriKeys_db.WINDOW_HELP), Actions.WINDOW_HELP); //$NON-NLS-1$

		// Allow actions to be handled by this instance
		Utils.setActionListenerForMenu(this, this);
	}

	/**
	 * Handles selection of menu options.
	 * 
	 * @param actionEvent - The ActionEvent object
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
		String actionCommand = actionEvent.getActionCommand();
		// Calling equals on the constant keeps a null action command out of an exception and sends
		// it to the logging branch.
		if (Actions.WINDOW_HELP.equals(actionCommand)) {
			showWindowHelp();
		} else {
			// Any other command is only logged at fine level and otherwise ignored.
			AcsLogUtil.logFine("Unhandled action in " + getClass().getName() + ":"+" "+actionCommand);
		}
	}

	/** Display help. */
	private void showWindowHelp()
	{
	}
}
