/*
 * Browses one directory of a remote integrated file system through an AS400 connection, showing a
 * path field with its own scroll bar, parent and refresh buttons, and a sortable, filterable table
 * of AcsIfsFile rows. setFileList is the hub: it stops any running IFSPullerThread, swaps in a
 * fresh table that keeps the old sort keys, checks that the path exists, records it, decides
 * drag-and-drop and menu enablement, rebuilds the layout and starts a new daemon puller. The
 * puller enumerates the directory and posts growing batches to the table on the event thread.
 * Mouse, key and filter listeners lead into setFileList or updateFilteredObjects. The shared flags
 * m_curDirExists and m_curDirASPAbove32, together with the current path, feed actionsAllowed,
 * curDirCheck and isIASP, which gate the popup menus and menu items.
 */
package com.ibm.iaccess.ifs;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Exception;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.ExtendedIOException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.base.gui.AcsJPanel;
import com.ibm.iaccess.base.gui.AcsLTRTextField;
import com.ibm.iaccess.base.gui.AcsPopupMenuFromMenu;
import com.ibm.iaccess.base.gui.AcsStickyColumnModel;
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.BoxLayout;
import javax.swing.DefaultRowSorter;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

@Copyright("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n"
		+ "(C) Copyright Example Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class AcsIfsDirectoryList extends AcsJPanel implements ActionListener,
		ListSelectionListener
{
	private static final long serialVersionUID = 1L;

	private final AcsIfsFrame m_frame;
	private final AcsIfsSystemPanel m_sysPanel;
	private AcsTable<AcsIfsFile> m_fileTable;
	private final AcsIfsSystemPanel.IfsStatusBar m_statusBar;
	private final AcsIfsFilterPanel m_filterPanel;

	/**
	 * Path last passed to setFileList, kept even when that path does not exist; it starts at the
	 * root.
	 */
	private String m_currentDirectory = "/";
	/**
	 * Most recent lister thread. updateStatusText reads it to tell loading from loaded, and
	 * setFileList cancels it before replacing it.
	 */
	private volatile IFSPullerThread m_IFSPuller = null;
	/**
	 * Clears keySearch 500 ms after the last matching keystroke. Each typed key cancels and
	 * replaces it.
	 */
	private volatile Timer m_liveSearchTimer = null;

	private AS400 m_as400;

	/**
	 * Four action menus borrowed from the menu bar, for a selection or no selection, each in a
	 * plain and an IASP variant; MouseClickListener picks one per right click.
	 */
	private final JMenu m_popupMenu;
	private final JMenu m_popupMenuUnselected;
	private final JMenu m_popupMenuIASP;
	private final JMenu m_popupMenuUnselectedIASP;
	private final JCheckBoxMenuItem m_viewAllFilesMenu;

	private final JMenuItem m_itemCopy, m_itemPaste, m_itemSend, m_itemDelete,
			m_itemRename, m_itemDownload, m_itemUpload, m_itemNew, m_itemProp;

	private final AcsLTRTextField m_directory;
	private final JScrollBar m_dirBar;
	private final BoundedRangeModel m_dirBRM;
	private final JPanel m_dirPanel;
	private final JButton m_parentDirButton, m_refreshDirButton;

	/**
	 * Prefixes refused by pathCheck, compared ignoring case as plain string prefixes, so
	 * /qntc/share is refused as well.
	 */
	private final String notAllowedLocations[] = { "/QOPT", "/QNTC",
			"/QFileSvr.400" };

	private final GridBagLayout m_layout = new GridBagLayout();
	private final GridBagConstraints m_textC = new GridBagConstraints(), m_listC = new GridBagConstraints(),
			m_parentC = new GridBagConstraints(), m_refreshC = new GridBagConstraints();

	/**
	 * Name prefix typed so far for type-ahead in the table; reset by the timer or when a key finds
	 * no match.
	 */
	private String keySearch = "";

	/**
	 * True when the current directory's ASP number is above 32 or could not be found (0); set by
	 * setCurDirASP and used to block drops and to pick the IASP menus.
	 */
	private boolean m_curDirASPAbove32 = false;
	/**
	 * Result of the existence check in setFileList. While false, actionsAllowed, curDirCheck and
	 * isIASP all return false.
	 */
	private boolean m_curDirExists = false;

	/**
	 * Column widths read once when the class loads; the puller applies them only when the table
	 * has no stored sticky column layout.
	 */
	private static final int[] m_colWidths = AcsIfsProperties.getInstance()
		.getColumnWidths();

	/**
	 * Wires the filter field and clear button to this panel, takes the shared menu items from the
	 * menu bar, builds the first table sorted ascending by name, and assembles the path field with
	 * the two buttons. No directory is listed here; setFileList must be called to load one.
	 */
	public AcsIfsDirectoryList(AS400 system, AcsIfsFrame.MenuBar bar, AcsIfsFrame frame, AcsIfsSystemPanel.IfsStatusBar stBar, AcsIfsFilterPanel filterPanel,
			AcsIfsSystemPanel accessPanel)

	{
		setBackground(Color.WHITE);

		m_as400 = system;
		m_frame = frame;
		m_statusBar = stBar;
		m_sysPanel = accessPanel;
		m_filterPanel = filterPanel;

		m_filterPanel.getFilter().addKeyListener(new TableFilterListener());
		m_filterPanel.getClearButton().addActionListener(this);

		m_viewAllFilesMenu = bar.m_filesViewAll;
		m_itemCopy = bar.m_itemCopy;
		m_itemPaste = bar.m_itemPaste;
		m_itemSend = bar.m_itemSend;
		m_itemDelete = bar.m_itemDelete;
		m_itemRename = bar.m_itemRename;
		m_itemDownload = bar.m_itemDownload;
		m_itemUpload = bar.m_itemUpload;
		m_itemNew = bar.m_itemNew;
		m_itemProp = bar.m_itemProp;

		// weightx is for a textfield.
		m_textC.gridwidth = 2;
		m_textC.fill = GridBagConstraints.BOTH;
		m_textC.weightx = 1;
		m_textC.gridx = 0;
		m_textC.gridy = 0;

		// The parent button sits next to last in row 0 and the refresh button ends the row; the
		// path field in columns 0-1 takes all spare width.
		m_parentC.gridwidth = GridBagConstraints.RELATIVE;
		m_parentC.fill = GridBagConstraints.BOTH;
		m_parentC.gridx = 2;
		m_parentC.gridy = 0;


		m_refreshC.gridwidth = GridBagConstraints.REMAINDER;
		m_refreshC.fill = GridBagConstraints.BOTH;
		m_refreshC.gridx = 4;
		m_refreshC.gridy = 0;

		// weightx and weighty are for a table.
		m_listC.gridwidth = GridBagConstraints.REMAINDER;
		// The table fills every remaining row and column, and its weights of 1 give it all extra
		// space in both directions.
		m_listC.gridheight = GridBagConstraints.REMAINDER;
		m_listC.weightx = 1;
		m_listC.weighty = 1;
		m_listC.fill = GridBagConstraints.BOTH;

		m_fileTable = new AcsTable<AcsIfsFile>(AcsIfsFile.getColumnNames());
		m_fileTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		m_fileTable.setSortable(true);
		DefaultRowSorter rowSorter = (DefaultRowSorter) m_fileTable
				.getRowSorter();
		ArrayList<RowSorter.SortKey> sortList = new ArrayList<RowSorter.SortKey>();

		String columnName = getString(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME);
		// The name column is found by its localized header text, and the view index is then turned
		// into a model index because sort keys refer to model columns.
		int column = getColumnIndex(m_fileTable, columnName);

		column = m_fileTable.convertColumnIndexToModel(column);
		sortList.add(new RowSorter.SortKey(column, SortOrder.ASCENDING)); // First one in
																// ASCENDING
		rowSorter.setSortKeys(sortList);

		m_directory = new AcsLTRTextField();
		m_directory.addKeyListener(new DirectoryKeyListener());
		m_dirBar = new JScrollBar(Adjustable.HORIZONTAL);
		// The scroll bar shares the text field's horizontal visibility model, so dragging the bar
		// scrolls a long path in the field and typing moves the bar.
		m_dirBRM = m_directory.getHorizontalVisibility();
		m_dirBar.setModel(m_dirBRM);
		m_dirPanel = new JPanel();
		m_dirPanel.setLayout(new BoxLayout(m_dirPanel, BoxLayout.Y_AXIS));
		m_dirPanel.add(m_directory);
		m_dirPanel.add(m_dirBar);
		m_dirPanel.addMouseWheelListener(new ScrollListener());
		m_dirPanel.setBorder(BorderFactory.createTitledBorder(getString(AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY)));
		m_dirPanel.setBackground(Color.white);

		m_parentDirButton = new JButton();
		m_parentDirButton.setIcon(AcsJarAccessor
		                .getIconFromMrmResourcesIcons("parentDirectory.png"));
		m_parentDirButton.setToolTipText(getString(AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY));
		m_parentDirButton.setBackground(Color.white);
		m_parentDirButton.addActionListener(this);


		m_refreshDirButton = new JButton();
		m_refreshDirButton
				.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("refresh.png"));
		m_refreshDirButton.setToolTipText(getString(AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH));
		m_refreshDirButton.setBackground(Color.white);
		m_refreshDirButton.addActionListener(this);

		// These are the same JMenu objects shown in the frame's menu bar; AcsPopupMenuFromMenu
		// wraps one of them at each right click.
		m_popupMenu = bar.m_menuActions;
		m_popupMenuUnselected = bar.m_menuActions2;
		m_popupMenuIASP = bar.m_menuActions3;
		m_popupMenuUnselectedIASP = bar.m_menuActions4;

		// setFileList calls initMainPanel again with each new table, so the listeners always sit
		// on the table being shown.
		initMainPanel(m_fileTable);
	}

	/**
	 * Handles three sources: the parent button, the refresh button and the filter panel's clear
	 * button.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == m_parentDirButton)
		{
			String dirBackUpOne;
			String oldPath = getCurrentDirectory();
			String newPath = oldPath;
			// Cuts the path at its last slash, for example /home/user becomes /home, and /home
			// gives index 0 and so becomes /.
			int index = newPath.lastIndexOf("/");
			if (index != 0)
				dirBackUpOne = newPath.substring(0, index);
			else
				dirBackUpOne = "/";   // Back to the root of the IFS file system

			// At the root the computed parent equals the current path, so nothing is reloaded; the
			// comparison ignores case.
			if (!dirBackUpOne.equalsIgnoreCase(oldPath))
				setFileList(dirBackUpOne);
		}
		else if (source == m_refreshDirButton) {
			// The path is unchanged here, so setFileList keeps the current filter text.
			String oldPath = getCurrentDirectory();
			setFileList(oldPath);
		}
		else if (source == m_filterPanel.getClearButton()) {
			m_filterPanel.clearFilter();
			updateFilteredObjects();
		}
	}


	/**
	 * Treats ASP numbers above 32, or 0, as IASP. With a non-empty list, one such file is enough.
	 * With a null or empty list it returns the current directory's flag. A missing current
	 * directory always gives false.
	 */
	public boolean isIASP(List<AcsIfsFile> files)
	{
		if (m_curDirExists == false)
			return false;

		// We can trust the ASP of the current directory if the supplied list is empty. This
		// means that the background of the file list was right clicked.
		if (files == null || files.size() == 0)
			return m_curDirASPAbove32;
		else
		{
			// We are dealing with a selected file or directory as the opposed to the file
			// list background.  Files and folders within an IASP will have a value of 0.
			for (AcsIfsFile file : files) {
				int asp = file.getASP();
				if (asp > 32 || asp == 0)
					return true;
			}

			return false;
		}
	}

	// IFS actions are not allowed if the current directory doesn't exist or a selected
	// file is below /QOPT, /QNTC or /QFileSvr.400
	private boolean actionsAllowed()
	{
		if (m_curDirExists == false)
			return false;

		// An empty selection passes; otherwise a single selected file under a refused prefix
		// blocks all actions.
		boolean actionsAllowed = true;
		List<AcsIfsFile> selectedFiles = m_fileTable.getSelectedItems();
		for (AcsIfsFile file : selectedFiles) {
			if (!pathCheck(file.getCanonicalPath())) {
				actionsAllowed = false;
				break;
			}
		}
		return actionsAllowed;
	}

	/**
	 * Returns false when the path starts, ignoring case, with any entry of notAllowedLocations;
	 * for example /QOPT/VOL gives false and /home gives true.
	 */
	private boolean pathCheck(String path)
	{
		for (String notAllowedPath : notAllowedLocations) {
			if (path.toUpperCase().startsWith(notAllowedPath.toUpperCase()))
			{
				return false;
			}
		}
		return true;
	}

	// Don't want to allow things like pasting or creating a new file or directory
	// in a forbidden location.
	private boolean curDirCheck() {
		// Applies the same prefix rule as pathCheck to the current directory instead of to the
		// selection.
		if (m_curDirExists == false)
			return false;

		if (pathCheck(getCurrentDirectory()) == false)
			return false;

		return true;
	}

	@Copyright("Licensed Materials - Property of Example Corp\n" + "5733-XJ1\n"
			+ "(C) Copyright Example Corp. 2012, 2016.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class ScrollListener implements MouseWheelListener
	{
		/**
		 * Only unit-scroll wheel events move the path text. getUnitsToScroll is signed, so the
		 * wheel direction picks left or right; block scrolling is ignored.
		 */
		public void mouseWheelMoved(MouseWheelEvent e)
		{
			int currentScrollOffset = m_directory.getScrollOffset();
			if (e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL)
			{
				m_directory.setScrollOffset(e.getUnitsToScroll()+currentScrollOffset);
			}
		}
	}

	@Copyright("Licensed Materials - Property of Example Corp\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright Example Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class MouseClickListener extends MouseAdapter
	{
		public void mouseClicked(MouseEvent event)
		{
			// Right click: when both gates pass, one of four menus is shown, chosen by whether
			// rows are selected and by the IASP test; otherwise an information message appears.
			// Each branch consumes the event and returns, so the double-click handling below never
			// sees a right click.
			if (event.getButton() == MouseEvent.BUTTON3)
			{
				if (actionsAllowed() && curDirCheck())
				{

					// It is safe and appropriate to pop-up the menu.
					// The current directory and all selected files and directories are outside of /QOPT, /QNTC and /QFileSvr.400
					if (m_fileTable.getSelectedRowCount() > 0)
					{
						if (isIASP(getSelectedFiles()))
						{
							new AcsPopupMenuFromMenu(m_popupMenuIASP).show(event.getComponent(), event.getX(), event.getY());
							event.consume();
							return;
						}

						new AcsPopupMenuFromMenu(m_popupMenu).show(event.getComponent(), event.getX(), event.getY());
						event.consume();
						return;
					}
					else if (isIASP(null))
					{
						new AcsPopupMenuFromMenu(m_popupMenuUnselectedIASP).show(event.getComponent(), event.getX(), event.getY());
						event.consume();
						return;
					}

					new AcsPopupMenuFromMenu(m_popupMenuUnselected).show(event.getComponent(), event.getX(), event.getY());
					event.consume();
					return;
				}
				else
				{
					AcsMsgUtil.msg(m_frame, new AcsMessage[] { new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsIfsDirectoryList.getString(AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED)) });
					event.consume();
					return;
				}
			}

			else if (event.getClickCount() != 2)
			{
				return;
			}

			// A double click on a directory opens it. On a plain file nothing opens, but the event
			// is still consumed.
			if (-1 != m_fileTable.getSelectedRow())
			{
				AcsIfsFile file = m_fileTable.getSelectedItem();
				if (file.isDirectory())
				{
					String directory = file.getCanonicalPath();
					setFileList(directory);
				}
				event.consume();
			}
		}
	}

	@Copyright("Licensed Materials - Property of Example Corp\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright Example Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class DirectoryKeyListener extends KeyAdapter
	{
		public void keyPressed(KeyEvent event)
		{
			// Normalises the typed path before loading it. An empty entry becomes /, an entry with
			// no slash such as QSYS.LIB becomes /QSYS.LIB, and a trailing slash is dropped, so
			// /home/ becomes /home while / stays /.
			if (event.getKeyCode() == KeyEvent.VK_ENTER)
			{
				event.consume();
				String dir = m_directory.getText().trim();
				if(dir.length() == 0){
					dir = "/";
					m_directory.setText(dir);
				}
				int endSCount = dir.lastIndexOf("/") + 1; // + 1 for 0 index
				if(endSCount == 0){
					dir = "/"+dir;
					m_directory.setText(dir);
				}
				// The length check keeps the root from being stripped to an empty string; //
				// becomes / here.
				if(endSCount == dir.length() && dir.length()!= 1) // "/"
					dir = dir.substring(0, dir.length()-1);
				setFileList(dir);
			}
		}
	}

	@Copyright("Licensed Materials - Property of Example Corp\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright Example Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class TableFilterListener extends KeyAdapter
	{
		/**
		 * Re-applies the filter after every key release, so the table narrows while the user
		 * types.
		 */
		@Override
		public void keyReleased(KeyEvent arg0) {
			updateFilteredObjects();
		}
	}

	/**
	 * Chooses one of four status texts: filtered or not, and still loading or done. The model row
	 * count is the number of entries loaded so far, and the table row count is the number left
	 * visible after the filter. Nothing is written while the directory is missing, so the
	 * path-not-found text set by setFileList stays.
	 */
	private void updateStatusText() {
		if (m_curDirExists)
		{
			String filterText = m_filterPanel.getFilter().getText();
			if (filterText.length() == 0)
			{
				// Not Filtering items.
				if (m_IFSPuller != null && !m_IFSPuller.isListCompleted())
					m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START), Long.toString(m_fileTable.getModel().getRowCount()), false);
				else
					m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END), Long.toString(m_fileTable.getModel().getRowCount()), false);
			}
			else
			{
				// Filtering items.
				if (m_IFSPuller != null && !m_IFSPuller.isListCompleted())
					m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOADING_FILTER), Integer.toString(m_fileTable.getRowCount()),  Long.toString(m_fileTable.getModel().getRowCount()),  filterText, false);
				else
					m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOADED_FILTER), Integer.toString(m_fileTable.getRowCount()),  Long.toString(m_fileTable.getModel().getRowCount()),  filterText, false);
			}
		}
	}

	/**
	 * Uses the filter text as a case-insensitive regular expression on model column 1, matched
	 * anywhere in the value. An invalid pattern such as [ throws, is logged, and leaves the
	 * previous filter in place.
	 */
	private void updateFilteredObjects() {
		String filterText = m_filterPanel.getFilter().getText();
		try {
			if (filterText.length() == 0) {
				((DefaultRowSorter<?, ?>) m_fileTable.getRowSorter()).setRowFilter(null);
			}
			else {
				((DefaultRowSorter<?, ?>) m_fileTable.getRowSorter()).setRowFilter(RowFilter.regexFilter("(?i)" + filterText, 1));
			}
			updateStatusText();
		} catch (Exception e) {
			AcsLogUtil.logFine(e);
		}
	}

	@Copyright("Licensed Materials - Property of Example Corp\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright Example Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private class TableKeyListener extends KeyAdapter
	{
		public void keyPressed(KeyEvent event)
		{
			if (event.getKeyCode() == KeyEvent.VK_ENTER)
			{
				event.consume();
				// Enter opens a directory only when exactly one row is selected.
				if (1 == m_fileTable.getSelectedRowCount())
				{
					AcsIfsFile file = m_fileTable.getSelectedItem();
					if (file.isDirectory())
					{
						String directory = file.getCanonicalPath();
						setFileList(directory);
					}
				}
			}
		}

		/**
		 * Type-ahead search. Each typed character is appended to keySearch, and the visible rows
		 * are scanned from the top for the first name starting with that prefix, ignoring case.
		 * For example, d then o within 500 ms selects the first name beginning with do. On a miss
		 * the prefix resets and the row that was already selected is scrolled to and reselected.
		 */
		public void keyTyped(KeyEvent event) {
			if (m_liveSearchTimer != null) {
				m_liveSearchTimer.cancel();
				m_liveSearchTimer = null;
			}

			keySearch = keySearch.concat(String.valueOf(event.getKeyChar()));
			// Row and column are view indices, so the search follows the current sort order and
			// the active filter.
			int column = getColumnIndex(m_fileTable, getString(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME));
			int rows = m_fileTable.getRowCount();
			int j = m_fileTable.getSelectedRow();
			boolean found = false;

			for (int i = 0; i < rows; i++) {
				String val = (String) m_fileTable.getValueAt(i, column);
				if (val.toUpperCase().startsWith(keySearch.toUpperCase())) {
					j = i;
					found = true;
					break;
				}
			}

			// Nothing selected and nothing matched: leave the selection alone.
			if (j != -1) {
				// A column of -1 gives a rectangle that covers only the row's height, so only
				// vertical scrolling happens.
				m_fileTable.scrollRectToVisible(new Rectangle(m_fileTable.getCellRect(j, -1, true)));
				m_fileTable.setRowSelectionInterval(j, j);
			}


			// After a match the timer clears the prefix, so keys typed more than 500 ms apart
			// start a new search.
			if (found)
			{
				m_liveSearchTimer = new Timer();
				m_liveSearchTimer.schedule(new TimerTask()
				{
					public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
							+ "5733-XJ1\n"
							+ "(C) Copyright Example Corp. 2012, 2016.\n"
							+ "All Rights Reserved.\n"
							+ "US Government Users Restricted Rights - "
							+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

					@Override
					public void run()
					{
						keySearch = "";
					}
				}, 500);
			}
			else {
				keySearch = "";
			}
		}
	}

	/**
	 * Every selection change recomputes which menu items are enabled.
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		adjustMenuActions();
	}

	/**
	 * Applied in layers that only disable. First all nine items follow actionsAllowed, then a
	 * failing curDirCheck disables them all, then the IASP test disables copy, paste and send,
	 * then an empty selection disables delete, copy, send, rename, download and properties. For
	 * example, with nothing selected in an existing non-IASP directory, only paste, upload and new
	 * stay enabled.
	 */
	private void adjustMenuActions()
	{
		List<AcsIfsFile> files = getSelectedFiles();
		boolean actionsAllowed = actionsAllowed();
		m_itemCopy.setEnabled(actionsAllowed);
		m_itemPaste.setEnabled(actionsAllowed);
		m_itemSend.setEnabled(actionsAllowed);
		m_itemDelete.setEnabled(actionsAllowed);
		m_itemRename.setEnabled(actionsAllowed);
		m_itemDownload.setEnabled(actionsAllowed);
		m_itemUpload.setEnabled(actionsAllowed);
		m_itemNew.setEnabled(actionsAllowed);
		m_itemProp.setEnabled(actionsAllowed);

		if (curDirCheck() == false)
		{
			m_itemCopy.setEnabled(false);
			m_itemPaste.setEnabled(false);
			m_itemSend.setEnabled(false);
			m_itemDelete.setEnabled(false);
			m_itemRename.setEnabled(false);
			m_itemDownload.setEnabled(false);
			m_itemUpload.setEnabled(false);
			m_itemNew.setEnabled(false);
			m_itemProp.setEnabled(false);
		}

		if (isIASP(files)) {
			m_itemCopy.setEnabled(false);
			m_itemPaste.setEnabled(false);
			m_itemSend.setEnabled(false);
		}


		if (files.size() == 0) {
			m_itemDelete.setEnabled(false);
			m_itemCopy.setEnabled(false);
			m_itemSend.setEnabled(false);
			m_itemRename.setEnabled(false);
			m_itemDownload.setEnabled(false);
			m_itemProp.setEnabled(false);
		}
	}

	/**
	 * Clears and re-adds every component so a replaced table takes the old table's place, then
	 * attaches the mouse, key, selection and model listeners to the given table.
	 */
	private void initMainPanel(AcsTable<AcsIfsFile> table)
	{
		setLayout(m_layout);
		removeAll();
		add(m_dirPanel, m_textC);
		add(m_parentDirButton, m_parentC);
		add(m_refreshDirButton, m_refreshC);
		JScrollPane pane = new JScrollPane(table);
		add(pane, m_listC);
		validate();

		table.addMouseListener(new MouseClickListener());
		table.addKeyListener(new TableKeyListener());
		table.getSelectionModel().addListSelectionListener(this);
		// Every model change, including each batch posted by the puller, refreshes the status bar
		// counts.
		table.getModel().addTableModelListener(new TableModelListener() {
			public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
					+ "5733-XJ1\n"
					+ "(C) Copyright Example Corp. 2012, 2016.\n"
					+ "All Rights Reserved.\n"
					+ "US Government Users Restricted Rights - "
					+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

			@Override
			public void tableChanged(TableModelEvent e) {
				updateStatusText();
			}
		});
		// Ties the stored column layout to the system name.
		table.setStickyColumnsId(getStickyID());
	}

	public void changeAS400(AS400 as400)
	{
		// Only swaps the reference. The next setFileList uses the new system, while a running
		// puller keeps the one it was given.
		m_as400 = as400;
	}

	public AS400 getAS400()
	{
		return m_as400;
	}

	public List<AcsIfsFile> getSelectedFiles()
	{
		// Builds a new list, so callers can change it without touching the table's selection.
		List<AcsIfsFile> files = new LinkedList<AcsIfsFile>();
		for (AcsIfsFile file : m_fileTable.getSelectedItems()) {
			files.add(file);
		}
		return files;
	}

	public String getCurrentDirectory()
	{
		return m_currentDirectory;
	}

	public AcsIfsFrame getFrame()
	{
		return m_frame;
	}

	/*
	 * Get the corresponding Index of a passed in NLV String and AcsTable
	 * @param table: the table to search
	 * @param columnName: the column name to search against
	 */
	private int getColumnIndex(AcsTable<AcsIfsFile> table, String columnName) {
		// Matches the view header text exactly and case-sensitively; returns -1 when no column has
		// that name.
		for (int i = 0; i < table.getColumnCount(); ++i) {
			if (table.getColumnName(i).equals(columnName)) {
				return i;
			}
		}
		return -1;
	}

	private String getStickyID() {
		// For example, a system named SYS1 gives IFS SYS1.
		return "IFS" + " " + getAS400().getSystemName();
	}

	public String getDropDirectory(int row)
	{
	  //If row == -1, the file being dragged has been dropped in the table but not on a row.
	  //If the current directory is writable, return the current directory. Otherwise, return null
	  if (row == -1)
	  {
  		if (m_curDirASPAbove32)
  		  return null;

		return getCurrentDirectory();
	  }

		// Without a name column the drop target cannot be found, so null is returned.
		int column = getColumnIndex(m_fileTable, getString(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME));
		if (column == -1)
			return null;

		// Get the item dropped on the directory list
        String name = (String)m_fileTable.getValueAt(row, column);

		// The row's name is looked up among all items, ignoring case, and the first match decides.
		// Because the lookup uses the name, the view's sort order and filter do not affect it.
		for (AcsIfsFile file : m_fileTable.getAllItems()) {
			if (file.getFileName().equalsIgnoreCase(name))
	        {
	          //The directory is the canonical path
	          if (file.isDirectory())
	            return file.getCanonicalPath();
	          else
	          {
	            //The value dropped was a file over the table.
	            //If the current directory is writable, return the current directory. Otherwise, return null
	            if (!(m_curDirASPAbove32))
	              return getCurrentDirectory();

	            return null;
	          }
	        }
		}

		return null;
	}

	/**
	 * Daemon worker that enumerates one directory and feeds the table in batches. It is a static
	 * nested class, so it works only from the values passed in. The panel talks to it through
	 * volatile flags: cancelPullerThread sets m_isCancelled, and the panel reads m_listCompleted
	 * and m_PullerThreadEnded.
	 */
	@Copyright("Licensed Materials - Property of Example Corp\n"
		+ "5733-XJ1\n"
		+ "(C) Copyright Example Corp. 2012, 2016.\n"
		+ "All Rights Reserved.\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
	private static class IFSPullerThread extends AcsDaemonThread
	{
		private final AcsTable<AcsIfsFile> m_table;
		private final AS400 m_as400;
		private final String m_dir;
		private final boolean m_showAllFiles;

		private final boolean m_isPasswordAuth;

		// Files collected for the next table update.
		private volatile List<AcsIfsFile> m_ifsFiles;

		// How many items to list before setting in JTable.
		private int m_curUpdateFreq = 1;

		// Upper limit for the update frequency.
		private final static int MAX_UPDATE_FREQUENCY = 256;

		// Status of the thread.
		private volatile boolean m_isCancelled = false;
		private volatile boolean m_listCompleted = false;
		private volatile boolean m_PullerThreadEnded = false;

		public IFSPullerThread(AcsTable<AcsIfsFile> table, AS400 as400,
				String directory, boolean showAllFiles, AcsIfsSystemPanel.IfsStatusBar statBar, AcsIfsFilterPanel filterPanel, boolean isPasswordAuth)
		{
			m_as400 = as400;
			m_table = table;
			m_dir = directory;
			m_showAllFiles = showAllFiles;
			m_isPasswordAuth = isPasswordAuth;
		}

		public void run()
		{
			m_table.getParent().setCursor(
					Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Stop early if the thread was cancelled before it started.
			if (m_isCancelled){
				return;
			}

			if (!m_table.isStickyColumnInfoPresent()) {
				m_table.setColumnWidths(m_colWidths);
			}


			try {


				m_ifsFiles = new ArrayList<AcsIfsFile>(MAX_UPDATE_FREQUENCY);
				IFSFile file = new IFSFile(m_as400, m_dir);
				if (m_showAllFiles)
					file.setPatternMatching(1);

				// The enumeration is consumed batch by batch, and cancellation is checked between
				// batches. Clearing m_ifsFiles afterwards does not affect rows already queued,
				// because addToTable copied them.
				Enumeration<?> em = file.enumerateFiles();
				while (em.hasMoreElements() && !m_isCancelled)
				{
					performUpdate(em);
					m_ifsFiles.clear(); // Clear list and reduce heap usage.
				}

				m_listCompleted = true;
				((AcsStickyColumnModel)m_table.getColumnModel()).setMonitoringColumnMargin(true);
			}
			catch (Exception ioe)
			{
				// Interruptions and NoSuchElementException end quietly. An AS400Exception is shown
				// as a function-failed message with its text, return code 5 is shown as permission
				// denied, and anything else gets a generic message. In each case m_isCancelled is
				// set to true.
				AcsLogUtil.logFine(ioe);
				m_isCancelled = true;
				if (ioe instanceof InterruptedException)
					return;
				if (null != ioe.getCause() && ioe.getCause() instanceof InterruptedException)
					return;
				else if (ioe instanceof AS400Exception){
					AcsMsgUtil.msg(m_table, new AcsMessage[] { new AcsMessage( AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED).setExtraInfo(new String[]{ioe.getLocalizedMessage()} ) });
					return;
				}
				else if (ioe instanceof NoSuchElementException)
					return;
				// Return code 5: access denied
				else if (ioe instanceof ExtendedIOException && ((ExtendedIOException) ioe).getReturnCode() == 5) {
					String msg = String.format(AcsIfsDirectoryList.getString(AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED), ioe.getMessage());
					AcsLogUtil.logSevere(msg);
					AcsMsgUtil.errorMsg(m_table, msg);
					return;
				}
				else {
					AcsMsgUtil.msg(m_table, ioe);
					return;
				}
			}
			finally
			{
				AcsLogUtil.logFine("IFSPullerThread " + getName()
						+ " ended. Cancelled: " + m_isCancelled + ". Completed: "
						+ m_listCompleted);
				// Sets the ended flag and restores the cursor whether the listing finished or
				// failed; cancelPullerThread polls this flag.
				m_PullerThreadEnded = true;
				m_table.getParent().setCursor(
						Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}

		/**
		 * Fills m_ifsFiles until it holds m_curUpdateFreq entries or the enumeration ends, then
		 * grows the batch size and posts the batch. With five entries, the batches are [a], then
		 * [b,c], then [d,e], which is posted short when the enumeration ends. A full batch found
		 * after cancellation is dropped without being posted.
		 */
		private void performUpdate(Enumeration<?> em) throws IOException,
				AS400SecurityException, ErrorCompletingRequestException, InterruptedException, ObjectDoesNotExistException
		{
			while (em.hasMoreElements())
			{
				if (m_ifsFiles.size() != m_curUpdateFreq)
				{
					m_ifsFiles.add(new AcsIfsFile((IFSFile) em.nextElement(), m_isPasswordAuth));
					continue;
				}

				if (m_isCancelled){
					return;
				}
				break;
			}

			increaseFreq();
			addToTable(m_ifsFiles);

		}

		private void addToTable(final List<AcsIfsFile> addList)
		{
			if (addList.isEmpty())
			{
				return;
			}

			// A copy is needed because the caller clears m_ifsFiles right after this returns,
			// while the table update runs later on the event thread.
			List<AcsIfsFile> list = new LinkedList<AcsIfsFile>();
			for (AcsIfsFile file : addList) {
				list.add(file);
			}

			SwingUtilities.invokeLater(new Runnable()
			{
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright Example Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - "
						+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";

				public void run()
				{
					try
					{
						// Table changes happen only on the event thread. Failures from a table
						// emptied during a pull are logged at info level and ignored.
						m_table.add(list);
					}
					catch (NullPointerException npe) {
						AcsLogUtil.logInfo("AcsIfsDirectoryList.addToTable.invokeLater.run detect NullPointerException.  This is normal if someone cancels IFS (IFSPullerThread) in the middle of a pull.");
					}
					catch (IndexOutOfBoundsException ioob) {
						AcsLogUtil.logInfo("AcsIfsDirectoryList.addToTable.invokeLater.run detect IndexOutOfBoundsException.  This is normal if someone cancels IFS (IFSPullerThread) in the middle of a pull.");
					}
				}
			});

		}

		private void increaseFreq()
		{
			// 128 doubles to 256; at 256 the check fails and the size stays.
			if (m_curUpdateFreq < MAX_UPDATE_FREQUENCY)
				m_curUpdateFreq *= 2;
		}

		public boolean isListCompleted()
		{
			return m_listCompleted;
		}

		public boolean isPullerThreadEnded()
		{
			return m_PullerThreadEnded;
		}

		public void cancelPullerThread()
		{
			// Only raises the flag; the worker notices it between batches.
			m_isCancelled = true;
		}
	}

	/**
	 * Finds the ASP of the current directory. Under password authentication IFSFile.getASP is
	 * tried first; a failure or 0 falls back to AcsIfsFileAttributes, and a null or failing lookup
	 * leaves 0. ASP 1 clears the flag, while 33, or 0 when no source answered, sets it.
	 */
	private void setCurDirASP()
	{
		try
		{
			int asp = 0;
			if (isPasswordAuth()) {
				try {
					asp = new IFSFile(m_as400, m_currentDirectory).getASP();
				} catch (Exception e) {
					AcsLogUtil.logFine(e);
					asp = 0;
				}
			}

			if (asp == 0) {
				try {
					Short aspShort = new AcsIfsFileAttributes(m_as400,
							m_currentDirectory).getAsp();
					if (aspShort != null) {
						asp = aspShort.intValue();
					}
				} catch (Exception e) {
					AcsLogUtil.logFine(e);
					asp = 0;
				}
			}

			if (asp > 32 || asp == 0)
			  m_curDirASPAbove32 = true;
			else
			  m_curDirASPAbove32 = false;
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
			AcsMsgUtil.msg(m_frame, e);
		}
	}

	/*
	 * Pull all the files in a specific directory from the IFS file system and display them in the AcsTable
	 *
	 * @param path: The path to of the directory you want to pull files from
	 */
	public synchronized void setFileList(String path)
	{
		// Order matters: the old puller is stopped before the table it fills is cleared and
		// replaced, and the new puller starts only after the new table is in the layout with its
		// listeners attached.
		try
		{
			cancelPullerThread();

			// Sort keys are taken from the old table and applied to the new one, so the chosen
			// order survives navigation.
			List<? extends RowSorter.SortKey> sortKeys = ((DefaultRowSorter<?, ?>) m_fileTable.getRowSorter()).getSortKeys();

			m_fileTable.clear();
			System.gc(); // Force collection to
			// get rid of resources

			m_fileTable = new AcsTable<AcsIfsFile>(AcsIfsFile.getColumnNames()){
				public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n"
						+ "5733-XJ1\n"
						+ "(C) Copyright Example Corp. 2012, 2016.\n"
						+ "All Rights Reserved.\n"
						+ "US Government Users Restricted Rights - "
						+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n";
				private static final long serialVersionUID = 1L;

				@Override
				public String getToolTipText(MouseEvent e) {
					// Shows the hovered cell's text as the tooltip and an empty tip on the icon
					// column. Over empty space below the rows, rowAtPoint gives -1, the lookup
					// throws, and null means no tooltip.
					String tip = null;
					Point p = e.getPoint();
					int rowIndex = rowAtPoint(p);
					int colIndex = columnAtPoint(p);
					String colName = getColumnName(colIndex);

					if(colName == getString(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON))
						return "";

					try {
						tip = getValueAt(rowIndex, colIndex).toString();
					} catch (RuntimeException e1) {
						//catch null pointer exception if mouse is over an empty line
					}

					return tip;
				}
			};
			m_fileTable.setColumnAlignment(1, 2);
			m_fileTable.setColumnAlignment(2, 4);
			m_fileTable.setFillsViewportHeight(true);
			m_fileTable.setSortable(true);
			DefaultRowSorter<?,?> rowSorter = (DefaultRowSorter<?, ?>) m_fileTable.getRowSorter();
			rowSorter.setSortKeys(sortKeys);
			rowSorter.sort();

			// set a field for whether or not directory exists
			IFSFile curIFSFile = new IFSFile(this.getAS400(), path);
			if (!curIFSFile.exists()) {
				m_curDirExists = false;
			} else {
				m_curDirExists = true;
			}

			// Clear the filter because the directory is changing.
			if (!path.equals(getCurrentDirectory()))  {
				m_filterPanel.clearFilter();
			}

			// Recorded even for a missing path, so the field and title show what was asked for and
			// the parent button can step up from it.
			m_currentDirectory = path;
			m_directory.setText(m_currentDirectory);
			m_frame.updateTitle(String.format(getString(AcsMriKeys_ifs.MAIN_FRAME_TITLE), m_currentDirectory, getAS400().getSystemName()));
			if (m_curDirExists)
			{
				boolean offLimits = false;
				boolean cannotDragDrop = false;
				setCurDirASP(); // will set field that checks for IASP
				offLimits = pathCheck(m_currentDirectory); // see if we should allow drag and drop
				cannotDragDrop = isIASP(null); // see if we should allow drag and drop
				// Drag is turned on only when pathCheck passes for the current directory and the
				// IASP test is false; each new table gets its own transfer handler.
				if (offLimits == true && cannotDragDrop == false)
				{
					m_fileTable.setDragEnabled(true);
					IFSTransferHandler newHandler = new IFSTransferHandler(this);
					m_fileTable.setTransferHandler(newHandler);
				}
				else
				{
					m_fileTable.setDragEnabled(false);
				}
				// Re-applies the current filter text to the new table's sorter.
				updateFilteredObjects();
			}

			// IFS path does not exist.
			else {
				m_statusBar.setLabelText(getString(AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST), true);
				m_fileTable.setDragEnabled(false);
			}

			// Menus are recomputed for the new, still empty table, and initMainPanel then puts
			// that table in view.
			adjustMenuActions();
			initMainPanel(m_fileTable);

			// Start thread to populate the file system.
			if (m_curDirExists)
			{
				// The view-all setting is read when the listing starts; changing it later takes
				// effect only on the next load.
				boolean showAllFiles = m_viewAllFilesMenu.isSelected();
				m_IFSPuller = new AcsIfsDirectoryList.IFSPullerThread(
						m_fileTable, m_as400, m_currentDirectory, showAllFiles, m_statusBar, m_filterPanel, isPasswordAuth());
				m_IFSPuller.start();
			}
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
			AcsMsgUtil.msg(m_frame, e);
			// On failure the panel is still rebuilt around whatever table m_fileTable now holds.
			initMainPanel(m_fileTable);
		}
	}

	/**
	 * Acts only while a puller exists and has not completed. It raises the cancel flag, then polls
	 * the ended flag every 200 ms up to 9 times and sleeps one more 200 ms, blocking the caller
	 * for about two seconds at most. The thread is never interrupted.
	 */
	public synchronized void cancelPullerThread()
	{
		if (null != m_IFSPuller && !m_IFSPuller.isListCompleted())
		{
			m_IFSPuller.cancelPullerThread();
			AcsLogUtil.logFine("Cancelling an active OutputQueuePullerThread.");

			int numWaits = 0;
			boolean ended = m_IFSPuller.isPullerThreadEnded();
			while (!ended && numWaits < 9)
			{
				try
				{
					Thread.sleep(200);
				}
				catch (InterruptedException ie)
				{
					// expected, ignore
				}
				ended = m_IFSPuller.isPullerThreadEnded();
				numWaits++;
			}

			try
			{
				Thread.sleep(200);
			}
			catch (InterruptedException ie)
			{
				// expected, ignore
			}
			AcsLogUtil.logFine(
					"Number of times we waited for the OutputQueuePullerThread to end: " + numWaits);
		}
	}

	public void clearAcsIfsFiles() {
		// Removes the rows of the table currently shown.
		if(null != m_fileTable)
			m_fileTable.clear();
	}

	private boolean isPasswordAuth() {
		// Decides how setCurDirASP looks up the ASP and is passed to each AcsIfsFile the puller
		// creates.
		return m_sysPanel.isPasswordAuth();
	}
}
