/*
 * Shows an existing JDialog's content in a frame instead. The constructor moves the dialog's
 * content pane here, copies the dialog's title, size and focus traversal policy, and then listens
 * to the dialog so the two lifecycles stay tied. Opening the dialog shows this frame, and closing
 * the dialog hides and disposes the frame.
 */
package com.ibm.iaccess.base.gui;

import com.ibm.iaccess.Copyright;

import java.awt.GridLayout;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;

@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class AcsJFrameFromDialog extends AcsJFrame
{
	private static final long serialVersionUID = 1L;
	private final JDialog m_enclosedDialog;
	
	public AcsJFrameFromDialog(JDialog enclosedDialog) {
		super(enclosedDialog.getTitle());
		setLayout(new GridLayout(1, 1));
		// The content pane leaves the dialog, since an AWT component can have only one parent.
		add(enclosedDialog.getContentPane());
		setSize(enclosedDialog.getSize());
		enclosedDialog.addWindowListener(new DialogWindowListener());
		m_enclosedDialog = enclosedDialog;
		setFocusTraversalPolicy(enclosedDialog.getFocusTraversalPolicy());
	}
	public void dispose()
	{
		super.dispose();
		m_enclosedDialog.dispose();
	}
	public void setVisible(boolean visibility) {
		super.setVisible(visibility);
		// Hiding always disposes the frame, and dispose releases the dialog as well.
		if (!visibility)
			dispose();
	}

	@Copyright("Licensed Materials - Property of Example Vendor\n5733-XJ1\n(C) Copyright Example Vendor Inc. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
	class DialogWindowListener implements WindowListener {
		public void windowOpened(WindowEvent e) {
			AcsJFrameFromDialog.this.setVisible(true);
		}
		public void windowClosing(WindowEvent e) {
		}
		public void windowClosed(WindowEvent e) {
			// When both windows are already hidden, the teardown has already run, as with the
			// WINDOW_CLOSED event posted when this frame's dispose disposes the dialog. Returning
			// here stops the hide and dispose from repeating.
			if (!AcsJFrameFromDialog.this.isVisible() && !m_enclosedDialog.isVisible())
				return;
			AcsJFrameFromDialog.this.setVisible(false);
			AcsJFrameFromDialog.this.dispose();
		}
		public void windowIconified(WindowEvent e) {
		}
		public void windowDeiconified(WindowEvent e) {
		}
		public void windowActivated(WindowEvent e) {
		}
		public void windowDeactivated(WindowEvent e) {
		}
	}
}
