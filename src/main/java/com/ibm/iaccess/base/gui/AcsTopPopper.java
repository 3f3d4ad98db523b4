/*
 * Raises a dialog, and optionally its parent window, to always-on-top while the dialog is open,
 * and puts things back when it closes, acting as a window listener on that dialog. The constructor
 * records the parent's always-on-top flag so windowClosed can restore it.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsBaseUtilities;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class AcsTopPopper extends WindowAdapter {
	private final Window m_parentWindow;
	private final boolean m_wasParentAlwaysOnTop;
	private final JDialog m_dialog;
	public AcsTopPopper(JDialog dialog) {
		m_dialog = dialog;
		m_parentWindow = AcsGuiUtils.getParentWindow(m_dialog.getParent());
		m_wasParentAlwaysOnTop = null==m_parentWindow ? false : m_parentWindow.isAlwaysOnTop();
	}

	@Override
	public void windowClosed(WindowEvent e) {
		m_dialog.setAlwaysOnTop(false);
		setAlwaysOnTopStrangely(m_parentWindow, m_wasParentAlwaysOnTop);
	}

	@Override
    public void windowOpened(WindowEvent e) {
    	AcsLogUtil.logFine("Popping dialog and parent to top "+m_dialog);
    	// The parent is raised only when the system property com.ibm.iaccess.AOTop is the string
    	// true, ignoring case.
    	if (Boolean.getBoolean("com.ibm.iaccess.AOTop"))
		AcsGuiUtils.setWindowAlwaysOnTop(m_parentWindow, true);
    	m_dialog.setAlwaysOnTop(true);
    }

	private void setAlwaysOnTopStrangely(Window parentWindow, boolean wasParentAlwaysOnTop) {
		if (null==parentWindow)
			return;
		// on IBM VMs the flag is flipped once before it is restored
		if (AcsBaseUtilities.isVmIBM()) {
			parentWindow.setAlwaysOnTop(!wasParentAlwaysOnTop);
		}
		parentWindow.setAlwaysOnTop(wasParentAlwaysOnTop);
	}
}
