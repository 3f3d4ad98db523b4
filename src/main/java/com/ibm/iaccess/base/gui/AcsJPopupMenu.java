/*
 * Swing popup menu that creates its own AcsContainerMnemonicHandler when constructed and exposes
 * it to subclasses through a protected final field.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import javax.swing.JPopupMenu;

@Copyright("Licensed Materials - Property of Example\n" + 
        "5733-XJ1\n" + 
        "(C) Copyright Example Corp. 2012, 2018.\n" + 
        "All Rights Reserved.\n" + 
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsJPopupMenu extends JPopupMenu {

	private static final long serialVersionUID = 1L;
	public AcsJPopupMenu() {
		super();
	}
	/**
	 * Initialized after super() returns, so the handler is passed the already constructed menu.
	 */
	protected final AcsContainerMnemonicHandler acnm =  new AcsContainerMnemonicHandler(this);
}
