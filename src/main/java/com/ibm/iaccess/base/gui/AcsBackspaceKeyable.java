package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

/**
 * AcsBackspaceKeyable interface allows any implementing element handle backspace key functions, if necessary
 * 
 * 
 *
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public interface AcsBackspaceKeyable {
	/**
	 * Executes some function when the BackspaceKey is pressed, if necessary
	 * @param evt a KeyEvent or AHKeyEvent or something of that persuasion
	 */
	public void executeBackspaceKeyEvent( final Object evt );
	
}
