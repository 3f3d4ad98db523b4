/*
 * A JScrollPane that, in right-to-left mode only, resets the horizontal scroll bar to 0 whenever
 * the viewed component grows wider. The mode is read once at construction, so a pane created in
 * left-to-right mode never gets the listener.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class AcsJScrollPane extends JScrollPane
{
	private static final long serialVersionUID = 1L;

	public AcsJScrollPane()
	{
		init();
	}
	
	//==============================================================================

	private volatile int m_lastKnownContentsWidth = -1;
	
	//==============================================================================

	private void init()
	{
		if (!AcsGuiUtils.isLeftToRight())
		{
			getViewport().addChangeListener(new ChangeListener() {
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
				public void stateChanged(ChangeEvent e) {
					int newWidth = getViewport().getView().getSize().width;
					if (newWidth == m_lastKnownContentsWidth)
						return;
					// m_lastKnownContentsWidth starts at -1, so the first event with any width
					// counts as growth. The reset is deferred with invokeLater so it runs after
					// the current viewport notification finishes. For example, a change from 300
					// to 500 schedules a reset, while 500 to 400 only records 400.
					if (newWidth > m_lastKnownContentsWidth)
						SwingUtilities.invokeLater(new Runnable() {
							public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n";
							public void run() {
								getHorizontalScrollBar().setValue(0);
							}});
					m_lastKnownContentsWidth = newWidth;
				}});
		}
	}
}
