/*
 * Shows one category of yum results (installed, updates or available) in a table, with the action
 * buttons that fit that category. All five buttons share one listener. They start disabled and are
 * enabled only while a row is selected. An action collects the package names of the selected rows
 * and passes them to the shared AcsYum, then asks the main window to refresh unless the action was
 * Information. refresh runs the query for this panel's category with the current filter and
 * discards the result if the connection changed while the query ran.
 */
package com.ibm.iaccess.plugins.oss;

import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsStringUtil;
import com.ibm.iaccess.base.gui.AcsActionAdapter;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.va.AcsResultSetTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AcsYumResultsPanel extends AcsJPanel
{
	/**
	 * Each constant's description becomes the panel name and so the tab title.
	 */
	public static enum WhatInfo
	{
		INSTALLED("Installed packages"),
		UPDATES("Updates available"),
		AVAILABLE("Available packages");
		private final String m_mriDesc;
		WhatInfo(String mriDesc) {m_mriDesc = mriDesc;}
		public String getMriDesc() {return m_mriDesc;}
	}
	
	private final WhatInfo m_whatInfo;
	private final AcsResultSetTable m_rsTable;
	private final AcsYum m_yum;
	private String m_filter = "*";		// * -> any filter
	private final JPanel m_actionPanel;
	private final AcsYumManagerUI m_mainWindow;
	
	@SuppressWarnings("serial")
	public AcsYumResultsPanel(WhatInfo whatInfo,AcsYum yum,AcsYumManagerUI mainWindow)
	{
		super();
		m_whatInfo = whatInfo;
		m_yum = yum;
		m_mainWindow = mainWindow;
		setLayout(new BorderLayout(5,0));
		add(m_rsTable=new AcsResultSetTable(), BorderLayout.CENTER);
		m_rsTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		setName(whatInfo.getMriDesc());
		m_actionPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING, 5, 0));
		m_actionPanel.setBorder(new EmptyBorder(0,0,5,0));
		add(m_actionPanel, BorderLayout.SOUTH);
		// All five buttons are created for every panel so that one listener and the enable loops
		// can cover them, but only those fitting the category are added to the panel.
		final JButton buttonInfo = new JButton("Information");
		final JButton buttonInstall = new JButton("Install");
		final JButton buttonUpgrade = new JButton("Upgrade");
		final JButton buttonRemove = new JButton("Remove");
		final JButton buttonReinstall = new JButton("Reinstall");
		AcsActionAdapter buttonListener = new AcsActionAdapter(new AcsActionAdapter.AcsActionListener()
			{
				@Override
				public void acsPreActionPerformed(ActionEvent e)
				{AcsGuiUtils.enableComponents(false, new Component[]{buttonInfo,buttonInstall,buttonUpgrade,buttonRemove,buttonReinstall});}
				
				@Override
				public void acsActionPerformed(ActionEvent e)
				{
					Object source = e.getSource();
					List<String> list = new LinkedList<String>();
					// Column 0 holds the package name, the "Package" column set in refresh.
					for(int row : m_rsTable.getTable().getSelectedRows())  list.add(m_rsTable.getTable().getValueAt(row, 0).toString());
					try
					{
						if (source==buttonInfo) m_yum.info(list);
						else if (source==buttonInstall) m_yum.install(list);
						else if (source==buttonUpgrade) m_yum.upgrade(list);
						else if (source==buttonRemove) m_yum.remove(list);
						else if (source==buttonReinstall) m_yum.reinstall(list);
					}
					catch(Exception ee) {AcsMsgUtil.msg(AcsYumResultsPanel.this, ee); m_rsTable.goAwayAnErrorHappened(ee.getLocalizedMessage());}
					finally
					{
						// Information changes nothing on the system, so only the other actions
						// trigger a reload.
						if (source!=buttonInfo)  m_mainWindow.refreshView();
						AcsGuiUtils.enableComponents(true, new Component[]{buttonInfo,buttonInstall,buttonUpgrade,buttonRemove,buttonReinstall});
					}
				}
			}, true);
		for(JButton button: new JButton[]{buttonInfo,buttonInstall,buttonUpgrade,buttonRemove,buttonReinstall})
		{button.addActionListener(buttonListener);   button.setEnabled(false);}
		m_actionPanel.add(buttonInfo);
		// Information is always shown. AVAILABLE adds Install, UPDATES adds Upgrade, and INSTALLED
		// adds Reinstall and Remove.
		if (WhatInfo.AVAILABLE==m_whatInfo ) m_actionPanel.add(buttonInstall);
		else if (WhatInfo.UPDATES==m_whatInfo) m_actionPanel.add(buttonUpgrade);
		else if (WhatInfo.INSTALLED==m_whatInfo) {m_actionPanel.add(buttonReinstall); m_actionPanel.add(buttonRemove);}
		m_rsTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener()
			{
				@Override //ListSelectionListener
				public void valueChanged(ListSelectionEvent e)
				{
					// getSelectedRow returns -1 when no row is selected, which disables all
					// buttons.
					boolean enable = m_rsTable.getTable().getSelectedRow()!=-1;
					for (JButton button: new JButton[]{buttonInfo,buttonInstall,buttonUpgrade,buttonRemove,buttonReinstall})  button.setEnabled(enable);
				}
			});
	}
	
	public AcsYumResultsPanel setFilter(String filter)
	{m_filter = AcsStringUtil.isNullOrEmptyString(filter) ? "*": filter;  return this;}
	
	public AcsYumResultsPanel refresh()
	{
		AcsYumSSHContext context = m_yum.getContext();	//remember the context to detect a change during the query
		// The busy icon stays in the table until results or an error replace it.
		m_rsTable.resetToBusyIcon();
		try 
		{
			AcsYum.QueryResults rs;
			switch(m_whatInfo)
			{
			case AVAILABLE:
				rs = m_yum.searchForAvailablePackage(m_filter);
				break;
			// Any other value is queried the same way as INSTALLED.
			default:
			case INSTALLED:
				rs = m_yum.searchForInstalledPackage(m_filter);
				break;
			case UPDATES:
				rs = m_yum.searchForUpdatePackage(m_filter);
				break;	
			}
			// The comparison is by reference: setSshContext stores a new object, or null, and
			// starts its own refresh, so this older result must not overwrite that one.
			if (m_yum.getContext()!=context) return this;    //connection changed
			// The three headers name the result columns; the action listener reads package names
			// from the first one.
			m_rsTable.setResultSet(new AcsTableDisplayableRS(rs,"Package", "Version", "Repository"), true);
			m_rsTable.loadAllResultsSynchronously();
		}
		catch(Exception e){m_rsTable.goAwayAnErrorHappened(e.getLocalizedMessage());}
		return this;
	}
}
