/*
 * Shows one result-set table in its own frame, with File, Edit and View menus whose commands all
 * go to actionPerformed, and keeps the frame's geometry in per-class DisplaySettings. When the
 * frame is disposed it saves its geometry, unregisters from RunSqlScripts and, unless it is being
 * docked, cleans up the table off the event thread. Docking sets a flag, detaches the table,
 * closes the frame and hands the same table to RunSqlScripts to show as a tab.
 */
package com.ibm.iaccess.plugins.db.runsql;

import com.ibm.iaccess.base.gui.va.AcsResultSetTable;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_db;
import com.ibm.iaccess.plugins.db.DisplaySettings;
import com.ibm.iaccess.plugins.db.Utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * ResultsWindow allows the user to see the result of a submitted query as an external window.
 *
 */
public class ResultsWindow extends AcsJFrame implements ActionListener
{
	public static final class MenuActions
	{
		public static final String SAVE = "SAVE"; //$NON-NLS-1$
		public static final String PRINT = "PRINT"; //$NON-NLS-1$
		public static final String EXIT = "EXIT"; //$NON-NLS-1$
		public static final String COPY = "COPY"; //$NON-NLS-1$
		public static final String SELECT_ALL = "SELECT_ALL"; //$NON-NLS-1$
		public static final String DOCK = "DOCK"; //$NON-NLS-1$
		public static final String SAVE_TO_TABLE = "SAVE_TO_TABLE"; //$NON-NLS-1$
	}

	private final RunSqlScripts m_rss;
	private final AcsResultSetTable m_rsTable;
	private final String m_title;
	private final String m_sql;
	/**
	 * Set only by the DOCK action; dispose reads it to skip cleaning up the table, because that
	 * table lives on in the tab.
	 */
	private boolean m_bDockOnExit = false;
	/**
	 * Geometry store for this window class: applied in initGUICustom after pack, reapplied for
	 * location in setVisible, and saved in dispose.
	 */
	private final DisplaySettings m_displaySettings = new DisplaySettings(getClass(), 800, 600, 300, 100);

	public ResultsWindow(AcsResultSetTable rsTable, String title, String sql, RunSqlScripts rss)
	{
		// The frame title is built from a message key, the result title and the owning window's
		// title.
		super( Utils.mri(AcsMriKeys_db.TITLE_GENERIC, title, rss.getTitle()), rss); 
		m_rsTable = rsTable;
		m_title = title;
		m_sql = sql;
		m_rss = rss;
		// The table is added before initGUICustom, so pack sizes the frame around it.
		initGUI();
		initGUICustom();
	}

	private void initGUI()
	{
		getContentPane().add(m_rsTable);
	}
	
	private void initGUICustom()
	{
		setIconImage(AcsJarAccessor.getIconFromMrmResourcesIcons("undbs16.gif").getImage()); //$NON-NLS-1$
		
		JMenuBar mb = new JMenuBar();
		setJMenuBar(mb);

		JMenu mnuFile = mb.add(new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_FILE)));
		JMenuItem mi;
		mi = Utils.addMenuItem(mnuFile, Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS), MenuActions.SAVE);
		AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_S, 0);
		// Save is enabled only when the table allows saving to a file, and Print only when it has
		// rows; both are checked once, when the menu is built.
		mi.setEnabled(m_rsTable.isSaveToFileAllowed());
		mi = Utils.addMenuItem(mnuFile, Utils.mri(AcsMriKeys_db.MENUITEM_SAVE_RESULTS_TO_TABLE), MenuActions.SAVE_TO_TABLE);
		AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_T, 0);
		mnuFile.addSeparator();
		mi = Utils.addMenuItem(mnuFile, Utils.mri(AcsMriKeys_db.MENUITEM_PRINT), MenuActions.PRINT);
		AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_P, 0);
		mi.setEnabled( m_rsTable.getRowCount()>0 );
		mnuFile.addSeparator();
		mi = Utils.addMenuItem(mnuFile, Utils.mri(AcsMriKeys_commonswing.MENUITEM_EXIT), MenuActions.EXIT);
		// Escape fires EXIT, which closes the window.
		mi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
		Utils.setActionListenerForMenu( mnuFile, this);

		JMenu mnuEdit = mb.add(new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_EDIT)));

		mi = Utils.addMenuItem(mnuEdit, Utils.mri(AcsMriKeys_commonswing.MENUITEM_COPY), MenuActions.COPY);
		AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_C, 0);
		mnuEdit.addSeparator();
		mi = Utils.addMenuItem(mnuEdit, Utils.mri(AcsMriKeys_db.MENUITEM_SELECT_ALL), MenuActions.SELECT_ALL);
		AcsGuiUtils.setMenuShortcut(mi, KeyEvent.VK_A, 0);
		Utils.setActionListenerForMenu( mnuEdit, this);

		JMenu mnuView = mb.add(new JMenu(Utils.mri(AcsMriKeys_commonswing.MENU_VIEW)));
		mi = Utils.addMenuItem(mnuView, Utils.mri(AcsMriKeys_db.MENUITEM_DOCK_AS_TAB), MenuActions.DOCK);
		Utils.setActionListenerForMenu( mnuView, this);
		
		pack();
		m_displaySettings.applyTo(this);
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if ( visible )
		{
			// Location is set again after the frame is shown, using the saved position.
			setLocation( m_displaySettings.getLocation() );
			requestFocusInWindow();
		}
	}

	@Override
	public void dispose()
	{
		m_displaySettings.save(this);
		
		// Cleanup runs off the event thread; it is skipped when docking because the same table
		// object is reused in the tab.
		if ( !m_bDockOnExit )
		{
			AcsGuiUtils.runOffEDT(new Runnable()
			{
				public void run()
				{
					m_rsTable.cleanup();
				}
			});
		}
		
		m_rss.unregisterResultsWindow(this);

		super.dispose();
	}

	@Override
	public void actionPerformed( ActionEvent evt ) 
	{
		String actionCommand = evt.getActionCommand();

		if ( actionCommand.equals(MenuActions.SAVE) )
		{
			m_rsTable.saveToFile();
		}
		else if ( actionCommand.equals(MenuActions.SAVE_TO_TABLE) )
		{
			m_rsTable.saveToServerSideTable();
		}
		else if ( actionCommand.equals(MenuActions.PRINT) ) 
		{
			m_rss.printResults(m_rsTable.getTable());
		}
		else if ( actionCommand.equals(MenuActions.EXIT) ) 
		{
			close();
		}
		else if ( actionCommand.equals(MenuActions.COPY) )
		{
			// Uses the table's own "copy" action from its ActionMap, so Copy behaves like the
			// table's built-in copy; nothing happens if no such action is bound.
			Action action = m_rsTable.getTable().getActionMap().get("copy"); //$NON-NLS-1$
			if ( action != null )
			{
				action.actionPerformed( new ActionEvent(m_rsTable.getTable(), ActionEvent.ACTION_PERFORMED, null) );
			}
		}
		else if ( actionCommand.equals(MenuActions.SELECT_ALL) )
		{
			m_rsTable.getTable().selectAll();
			// Focus is moved to the table after selecting all rows, so keyboard actions such as
			// copy act on it.
			m_rsTable.requestFocusInWindow();
		}
		else if ( actionCommand.equals(MenuActions.DOCK) )
		{
			// Order matters: the flag is set first so dispose skips cleanup, and the table is
			// removed from this frame before close so it can be placed in the tab.
			m_bDockOnExit = true;
			remove(m_rsTable);
			close();
			m_rss.showResultsAsTab(m_rsTable, m_title, m_sql);
		}
	}
}
