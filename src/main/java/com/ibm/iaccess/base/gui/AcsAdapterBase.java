package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Base class for the various component classes.
 * 
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
abstract class AcsAdapterBase {

	/**
	 * Set the source for this EventObject to enabled or disabled.
	 * In order not to cause lockup issues (other code elements running
	 * in the EDT), this method will spawn the setEnabled() call in a 
	 * thread using invokeLater()
	 * 
	 * @param object
	 * @param _b
	 */
	protected static void setJComponentEnabled(EventObject object, boolean _b) {
		// Only JComponent sources are changed; any other source is silently ignored.
		final Object src = object.getSource();
		if (src instanceof JComponent){
			// On the EDT the change applies immediately. From any other thread it is queued and
			// takes effect after events already pending on the EDT.
			if (SwingUtilities.isEventDispatchThread()){
				((JComponent)src).setEnabled(_b);				
			} else {
				SwingUtilities.invokeLater(new Runnable(){
					@Override
					public void run() {
						((JComponent)src).setEnabled(_b);
					}
				});
			}
		}
	}
}
