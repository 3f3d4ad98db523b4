/*
 * Hosts the spooled-file options panel above a button row built with OK, Apply and Help enabled,
 * with the help link taken from the panel class without needing an instance. The OK/apply action
 * asks the panel to save its values and sets m_wasOKPressed only if that save succeeds. Callers
 * read the flag through wasOkPressed. The constructor must build the components before it wires
 * the action, because the action setup dereferences them.
 */
package com.ibm.iaccess.splf;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsButtonPane;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJDialog;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.Window;

import javax.swing.BoxLayout;
import javax.swing.JFrame;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;

@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class AcsOutQOptionsDialog extends AcsJDialog
{
	private static final long serialVersionUID = 1L;
	private AcsOutQOptionsPanel m_panelOptions;
	private AcsButtonPane m_buttonPane;
	
	public AcsOutQOptionsDialog(JFrame parent)
	{
		super(parent);
		
		// initGUI creates m_panelOptions and m_buttonPane, and initGUICustom dereferences both, so
		// this order cannot be swapped.
		initGUI();
		initGUICustom();
	}
	
	private void initGUICustom()
	{
		setTitle(getString(AcsMriKeys_commonswing.MENUITEM_PREFERENCES));
		m_buttonPane.setOkApplyAction(new Runnable()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				try
				{
					m_panelOptions.saveValues();
					// The flag is reached only when saveValues returns normally, so a failed save
					// leaves it at its previous value, which starts as false.
					m_wasOKPressed = true;
				}
				catch (AcsSettingsManagerException e)
				{
					AcsLogUtil.logWarning(e);
					// m_winRef is used because inside this anonymous Runnable "this" is the
					// Runnable, not the dialog that should parent the message.
					AcsMsgUtil.msg(m_winRef, e);
				}
			}
		});
		pack();
		// Fixing the minimum size at the packed size stops the user from shrinking the dialog
		// below its laid-out preferred size.
		setMinimumSize(getSize());
	}
	
	private final Window m_winRef = this;
	/**
	 * This is volatile so that a read on another thread sees the write made by the OK/apply
	 * action.
	 */
	private volatile boolean m_wasOKPressed;

	private void initGUI()
	{
		try
		{
			BoxLayout thisLayout = new BoxLayout(getContentPane(), javax.swing.BoxLayout.Y_AXIS);
			getContentPane().setLayout(thisLayout);
			m_panelOptions = new AcsOutQOptionsPanel();
			getContentPane().add(m_panelOptions);
			m_buttonPane = new AcsButtonPane(true, true, false, AcsOutQOptionsPanel.getHelpURIStatic());
			m_buttonPane.setBorder(AcsGuiUtils.getEmptyBorder());
			getContentPane().add(m_buttonPane);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public boolean wasOkPressed()
	{
		return m_wasOKPressed;
	}
}
