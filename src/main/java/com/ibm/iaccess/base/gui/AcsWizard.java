package com.ibm.iaccess.base.gui;

import static com.ibm.iaccess.baselite.AcsResourceUtil.getString;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.reused.CwbMriKeys_cwbtfbr;
import com.ibm.iaccess.mri.reused.CwbMriKeys_ehnsomri;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal wizard dialog that shows a sequence of {@link AcsWizardElement}s with Back, Next/Finish and Cancel buttons.
 **/
@Copyright(
{ "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" })
public class AcsWizard extends AcsJDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	private JPanel m_panelBottom;

	private JPanel m_panelLeft;

	private JButton m_buttonBack;

	private JButton m_buttonNext;

	private JPanel m_panelWiz;

	private JButton m_buttonCancel;

	private CardLayout m_cardLayout;

	private final AcsWizardElement[] m_wizPanels;

	private int m_currentPanel;

	private Collection<Component> m_compsToTreatLikeNext;

	private boolean m_isFinishClicked = false;
	
	private String mriNext;
	private String mriFinish;
	private final AcsHelpIcon m_helpIcon;

	/**
	 * @param title The dialog's (and thus wizard's) title.
	 * @param parentComponent The component whose window is the parent of this application-modal dialog.
	 * @param helpUri The help location shown by the help icon, or null for no help icon.
	 * @param m_wizPanels The individual <tt>AcsWizardElement</tt>s that will be displayed by this wizard in the order they
	 *        should be displayed.
	 **/
	public AcsWizard(String title, Component parentComponent, URI helpUri, AcsWizardElement... m_wizPanels)
	{
		super(AcsGuiUtils.getParentWindow(parentComponent), Dialog.ModalityType.APPLICATION_MODAL);
		m_helpIcon = (null == helpUri ? null : new AcsHelpIcon(helpUri));
		initGUI();
		setTitle(title);
		// The caller's array is kept as given and must hold at least one element. With none,
		// showPanel(0) treats index 0 as past the end and reads element 0.
		this.m_wizPanels = m_wizPanels;
		for (int i = 0; i < this.m_wizPanels.length; i++)
		{
			this.m_wizPanels[i].setWizardController(new WizardController());
			Component comp = this.m_wizPanels[i].getDisplayableComponent();
			if (comp instanceof Container)
			{
				recursive((Container) comp);
			}
			else
			{
				AcsCommon.setBackground(comp);
			}
			// The card name is the element's index, which the cardLayout.show call in showPanel
			// matches.
			m_panelWiz.add(comp, "" + i); // $NON-NLS-1$
		}

		// button is false so that no element is asked for approval before the first panel appears.
		showPanel(0, false);
		pack();
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		AcsCommon.center(this, AcsGuiUtils.getParentWindow(parentComponent));
	}

	private void recursive(Container comp)
	{
		AcsCommon.setBackground(comp);
		Component[] m_comps = comp.getComponents();
		if (m_comps != null)
		{
			for (Component component : m_comps)
			{
				if (component != null)
				{
					if (component instanceof Container)
					{
						recursive((Container) component);
					}
					else
					{
						AcsCommon.setBackground(component);
					}
				}
			}
		}
	}

	private boolean isLastPanel()
	{
		return m_wizPanels.length == 1 + m_currentPanel;
	}

	private boolean isNext(int panel)
	{
		return -1 + panel == m_currentPanel;
	}

	private boolean isBack(int panel)
	{
		return 1 + panel == m_currentPanel;
	}

	/**
	 * Shows the given panel, or finishes the wizard if <tt>panel</tt> is past the last one.
	 * 
	 * @param panel index of the panel to show.
	 * @param button true if a button caused the change, so the current panel is asked first.
	 */
	private void showPanel(int panel, boolean button)
	{
		// On a button move, both nextClicked and backClicked of the current element are called,
		// and only the one matching the direction decides. Example with 3 elements: Finish on
		// index 2 calls showPanel(3), which needs nextClicked and then finishClicked to return
		// true.
		boolean approve = (button) ? m_wizPanels[this.m_currentPanel].nextClicked() : false;
		if (isNext(panel) && !approve) return;
		approve = (button) ? m_wizPanels[this.m_currentPanel].backClicked() : false;
		if (isBack(panel) && !approve) return;
		if (panel == m_wizPanels.length)
		{
			approve = m_wizPanels[m_currentPanel].finishClicked();
			if (!approve) return;
			// The dialog is hidden now and disposed on a later event, so the current action
			// handling finishes first.
			setVisible(false); 
			m_isFinishClicked = true;
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					dispose();
				}
			});
			return;
		}
		m_currentPanel = panel;
		// Both buttons start disabled, so aboutToDisplay must re-enable them through the
		// WizardController. Back stays disabled on the first panel whatever the element does.
		m_buttonNext.setEnabled(false);
		m_buttonBack.setEnabled(false);
		m_wizPanels[m_currentPanel].aboutToDisplay();
		// This replaces the label the Next button was created with in initGUI.
		m_buttonNext.setText(isLastPanel() ? mriFinish : mriNext);
		m_buttonBack.setEnabled(0 != m_currentPanel && m_buttonBack.isEnabled());
		m_cardLayout.show(m_panelWiz, "" + panel); // $NON-NLS-1$

		// Only the current element's components act like Next. Each is hooked through a public
		// addActionListener(ActionListener), and a component without one is logged and skipped.
		m_compsToTreatLikeNext = m_wizPanels[m_currentPanel].getComponentsToTreatLikeNextButton();
		if (null != m_compsToTreatLikeNext)
		{
			for (Component comp : m_compsToTreatLikeNext)
			{
				addThisAsActionListener(comp);
			}
		}
	}

	private void addThisAsActionListener(Component c)
	{
		try
		{
			if (Arrays.asList(c.getListeners(ActionListener.class)).contains(this)) return;
			Method addActionListener = c.getClass().getMethod("addActionListener", ActionListener.class);
			addActionListener.invoke(c, this);
		}
		catch (Exception e)
		{
			AcsLogUtil.logWarning(e);
		}
	}

	/** @see AcsJDialog#dispose() */
	public void dispose()
	{
		AcsLogUtil.logFine("Disposing");
		super.dispose();
	}

	/** Creates a button for the resource key, listens to it and adds it to the panel. */
	private JButton getButton(JPanel bottomPanel, String resourceKey)
	{
		JButton button = new JButton(AcsResourceUtil.getString(resourceKey));
		button.addActionListener(this);
		AcsCommon.setBackground(button);
		bottomPanel.add(button);
		return button;
	}

	/** Initializes the swing components */
	private void initGUI()
	{
		getContentPane().setLayout(new BorderLayout());
		m_panelBottom = new AcsInsetPanel(0, 5, 10, 5);
		m_panelBottom.setLayout(new BorderLayout(10, 10));
		AcsInsetPanel buttonPan = new AcsInsetPanel();
		buttonPan.setLayout(new FlowLayout(FlowLayout.LEADING, 5, 0));
		m_buttonBack = getButton(buttonPan, AcsMriKeys_commonswing.BUTTON_WIZARD_BACK);

		mriNext = getString(AcsMriKeys_commonswing.BUTTON_WIZARD_NEXT);
		mriFinish = getString(AcsMriKeys_commonswing.BUTTON_WIZARD_FINISH);
		
		m_buttonNext = getButton(buttonPan, CwbMriKeys_cwbtfbr.IDS_NEXT);
		// The zero-size label adds one more 5-pixel FlowLayout gap before Cancel.
		JLabel sep = new JLabel();
		sep.setPreferredSize(new Dimension(0, 0));
		buttonPan.add(sep);
		m_buttonCancel = getButton(buttonPan, CwbMriKeys_ehnsomri.ID_CANCEL);
		m_panelBottom.add(buttonPan, BorderLayout.CENTER);

		m_panelLeft = new JPanel(new GridLayout(1, 1));
		getContentPane().add(m_panelLeft, BorderLayout.LINE_START);

		AcsInsetPanel helpPan = new AcsInsetPanel();
		helpPan.setLayout(new FlowLayout(FlowLayout.LEADING, 5, 0));
		if (null != m_helpIcon)
			helpPan.add(m_helpIcon);
		m_panelBottom.add(helpPan, BorderLayout.LINE_END);

		m_panelWiz = new AcsInsetPanel(10, 10, 10, 10);
		m_panelWiz.setLayout(m_cardLayout = new CardLayout());

		JPanel centerPanel = new JPanel(new BorderLayout(10, 10));
		centerPanel.add(m_panelWiz, BorderLayout.CENTER);
		centerPanel.add(m_panelBottom, BorderLayout.SOUTH);
		getContentPane().add(centerPanel, BorderLayout.CENTER);

		AcsGuiUtils.emphasizeBottomButtons(m_buttonBack, m_buttonCancel, m_buttonNext);
		pack();
	}

	/** @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent) */
	public void actionPerformed(ActionEvent arg0)
	{
		Object ob = arg0.getSource();
		if (ob == m_buttonNext || (null != m_compsToTreatLikeNext && m_compsToTreatLikeNext.contains(ob)))
		{
			doNextPanel();
		}
		else if (ob == m_buttonBack)
		{
			doPrevPanel();
		}
		else if (ob == m_buttonCancel)
		{
			// The element's answer cannot stop Cancel, and isFinishClicked stays false.
			m_wizPanels[m_currentPanel].cancelClicked();
			setVisible(false);
			dispose();
		}
	}

	private void doNextPanel()
	{
		showPanel(1 + m_currentPanel, true);
	}

	private void doPrevPanel()
	{
		showPanel(-1 + m_currentPanel, true);
	}

	/**
	 * @return True if Finish was clicked to get out of the wizard, otherwise false.
	 */
	public boolean isFinishClicked()
	{
		return this.m_isFinishClicked;
	}

	/**
	 * Sets the icon on the left hand side of the wizard.
	 * 
	 * @param icon the icon to show.
	 * @return this object for chaining.
	 */
	public AcsWizard setLeftIcon(ImageIcon icon)
	{
		m_panelLeft.removeAll();
		m_panelLeft.add(new AcsIconPanel(icon));
		m_panelLeft.setBackground(Color.RED);
		return this;
	}

	// Each element receives its own instance. nextPanel and prevPanel go through the same approval
	// as the Next and Back buttons.
	@Copyright(
	{ "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2014.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" })
	public class WizardController
	{
		public void setNextEnabled(boolean enabled)
		{
			m_buttonNext.setEnabled(enabled);
		}

		public void setBackEnabled(boolean enabled)
		{
			m_buttonBack.setEnabled(enabled);
		}

		public void nextPanel()
		{
			doNextPanel();
		}

		public void prevPanel()
		{
			doPrevPanel();
		}
	}

	/**
	 * The wizard's left-hand picture: the icon at the top of an opaque panel.
	 */
	@Copyright(Copyright.COPYRIGHT)
	private static class AcsIconPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;

		AcsIconPanel(ImageIcon icon)
		{
			super(new BorderLayout());
			add(new JLabel(icon), BorderLayout.PAGE_START);
		}
	}
}
