/*
 * Builds the package-management window: a status label, three result tabs (installed, updates,
 * available) that share one AcsYum, and a menu bar that drives them. The Refresh menu item is the
 * one route for reloading the selected tab, and code clicks it programmatically on a tab switch,
 * on a connection change and after package actions. setSshContext stores the new connection in the
 * shared AcsYum and then refreshes, so the next query runs against that connection. When the
 * window opens it clicks Connect, so the user is asked for a connection before anything is
 * queried.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsTextInquiryMessage;
import com.ibm.iaccess.base.exception.AcsCouldNotAllocateConsoleException;
import com.ibm.iaccess.baselite.exception.AcsUserCanceledException;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.launch.AcsLaunchPad;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AcsYumManagerUI extends AcsJFrame
{
	private static final String NOT_CONNECTED_TEXT = "<NOT CONNECTED>";
	/**
	 * One AcsYum shared by this window, every results panel and the menu actions, so the
	 * connection set here is the one all queries use.
	 */
	private final AcsYum m_yum = new AcsYum(this);
	private final JTabbedPane m_tabbedPane;
	private final MenuBar m_menuBar;
	private ConnectionStatusToolbar m_connectionStatusToolbar;
	
	private class ConnectionStatusToolbar extends JLabel {};

	/**
	 * Menu actions arrive through AcsActionAdapter: the clone dialog is opened in the pre-action
	 * hook, and every other item is handled in acsActionPerformed.
	 */
	private class MenuBar extends JMenuBar implements AcsActionAdapter.AcsActionListener
	{
		private final JMenu m_menuFile, m_menuView, m_menuConnection, m_menuUtils;
		private final JMenuItem m_viewFilter;
		private JMenuItem m_viewRefresh;
		private JMenuItem m_connDisconnect, m_connConnect;
		/**
		 * Keeps the filter exactly as the user typed it, so the dialog can offer it again; only
		 * the wildcard-wrapped form is passed to the panels.
		 */
		private String m_currentFilter = "";
		private JMenuItem m_utilsRepoClone;
		
		public MenuBar()
		{
			add(m_menuFile=new JMenu("File"));
			add(m_menuView=new JMenu("View"));
			add(m_menuConnection=new JMenu("Connection"));
			add(m_menuUtils=new JMenu("Utilities"));
			m_menuView.add(m_viewFilter=new JMenuItem("Filter..."));
			m_viewFilter.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_DOWN_MASK));
			m_viewFilter.addActionListener(new AcsActionAdapter(this, true));
			m_menuView.addSeparator();
			m_menuView.add(m_viewRefresh=new JMenuItem("Refresh"));
			m_viewRefresh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
			m_viewRefresh.addActionListener(new AcsActionAdapter(this, true));
			m_menuConnection.add(m_connConnect=new JMenuItem("Connect to SSH..."));
			m_connConnect.addActionListener(new AcsActionAdapter(this, true));
			m_menuConnection.add(m_connDisconnect=new JMenuItem("Disconnect"));
			m_connDisconnect.addActionListener(new AcsActionAdapter(this, true));
			m_menuUtils.add(m_utilsRepoClone=new JMenuItem("Clone Repo for Offline Use..."));
			m_utilsRepoClone.addActionListener(new AcsActionAdapter(this, true));
		}

		@Override
		public void acsPreActionPerformed(ActionEvent e)
		{
			if (e.getSource()==m_utilsRepoClone)
			{
				AcsYumSSHContext context = m_yum.getContext();
				// The clone writes to the connected system, so without a connection it is refused as a query is.
				if (null==context)  AcsMsgUtil.msg(AcsYumManagerUI.this, new java.io.IOException("Not Connected"));
				else  new AcsFtpClonePanel(AcsYumManagerUI.this, context.getSys(), context.getConnection()).setVisible(true);
			}
		}
		
		@Override
		public void acsActionPerformed(ActionEvent e)
		{
			Object source = e.getSource();
			// The cast holds because the constructor adds only AcsYumResultsPanel tabs.
			AcsYumResultsPanel cmp = (AcsYumResultsPanel)m_tabbedPane.getSelectedComponent();
			try
			{
				if (source==m_viewRefresh)  cmp.refresh();
				else if (source==m_viewFilter)
				{
					AcsTextInquiryMessage msg = new AcsTextInquiryMessage("Package Filter:", false, new String[0]).setDefaultAnswer(m_currentFilter);
					String filter = AcsEnvironment.getEnvironment().handleMessage(AcsYumManagerUI.this, msg).trim();
					String realFilter = filter;
					// A plain term is wrapped so it matches anywhere in a name: "curl" becomes
					// "*curl*", while "py*" is used as given. An empty entry stays empty, and
					// setFilter turns it into "*".
					if (!filter.contains("*") && !filter.isEmpty())  realFilter = "*"+filter+"*";
					m_currentFilter = filter;
					// The filter is set on every tab so that switching tabs keeps it, but only the
					// selected tab is queried now; the others reload when selected, through the
					// tab change listener.
					for(int i=0; i<m_tabbedPane.getComponentCount(); i++)  ((AcsYumResultsPanel)m_tabbedPane.getComponentAt(i)).setFilter(realFilter);
					cmp.refresh();
				}
				else if (source==m_connConnect)
				{
					// The dialog starts from the current context; a null result leaves the
					// existing connection unchanged.
					AcsYumSSHContext context = new AcsYumConnectDialog(AcsYumManagerUI.this, m_yum.getContext()).doConnect();
					if (null!=context) setSshContext(context);
				}
				else if (source==m_connDisconnect)  setSshContext(null);
			}
			catch(AcsUserCanceledException uce) {}
			catch(AcsCouldNotAllocateConsoleException consEe)  {AcsMsgUtil.msg(AcsYumManagerUI.this, consEe);}
		}
	}
	
	@SuppressWarnings("serial")
	public AcsYumManagerUI(Component parent)
	{
		super(parent);
		setSize(600,600);
		setTitle("Open Source Package Management");
		m_tabbedPane = new JTabbedPane();
		// JTabbedPane.add(Component) uses each panel's name as its tab title, and the panel sets
		// that name from its WhatInfo description.
		m_tabbedPane.add(new AcsYumResultsPanel(AcsYumResultsPanel.WhatInfo.INSTALLED, m_yum, this));
		m_tabbedPane.add(new AcsYumResultsPanel(AcsYumResultsPanel.WhatInfo.UPDATES, m_yum, this));
		m_tabbedPane.add(new AcsYumResultsPanel(AcsYumResultsPanel.WhatInfo.AVAILABLE, m_yum, this));
		setLayout(new BorderLayout());
		add(m_connectionStatusToolbar=new ConnectionStatusToolbar(), BorderLayout.NORTH);
		m_connectionStatusToolbar.setText(NOT_CONNECTED_TEXT);
		add(m_tabbedPane, BorderLayout.CENTER);
		// The menu bar must exist before the listeners below run, because they click its items.
		m_menuBar = new MenuBar();
		this.setJMenuBar(m_menuBar);
		m_tabbedPane.addChangeListener(new ChangeListener()
			{
				@Override //ChangeListener
				public void stateChanged(ChangeEvent e) 
				{
					// The refresh click is queued instead of being run inside the change
					// notification.
					AcsGuiUtils.runLaterOnEDT(new Runnable()
						{
							@Override
							public void run() {m_menuBar.m_viewRefresh.doClick();}
						});
				}
			});
		this.addWindowListener(new WindowAdapter()
			{
				@Override
				public void windowOpened(WindowEvent e)
				{m_menuBar.m_connConnect.doClick(0);}
			});
	}

	/**
	 * A null context means disconnected. The context is stored before refreshView, so the refresh
	 * queries the new connection. A query still running on the old context sees the change and
	 * drops its results.
	 */
	public void setSshContext(AcsYumSSHContext context)
	{
		if (null==context)  m_connectionStatusToolbar.setText(NOT_CONNECTED_TEXT);
		else  m_connectionStatusToolbar.setText("Connection: "+context.toString());
		m_yum.setContext(context);
		refreshView();
	}
	
	/**
	 * Called by the results panels after package actions; it reloads the selected tab by clicking
	 * Refresh on the event dispatch thread.
	 */
	void refreshView()
	{AcsGuiUtils.runOnEDT(()->m_menuBar.m_viewRefresh.doClick(0) );}
	
	/**
	 * Standalone entry point: it sets up the environment from the arguments and shows the window
	 * with no parent component.
	 */
	public static void main(String[] args)
	{
		AcsLaunchPad.initAcsEnvironmentForTesting(args);
		try {(new AcsYumManagerUI((Component)null)).setVisible(true);}  catch(Exception e) {e.printStackTrace(); AcsMsgUtil.msg(null, e);}
	}
}
