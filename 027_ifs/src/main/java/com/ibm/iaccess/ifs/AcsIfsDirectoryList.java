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
import com.ibm.iaccess.base.gui.AcsTable;
import com.ibm.iaccess.baselite.AcsDaemonThread;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsmsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_ifs;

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
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//---------------------------------------------------------------------
// Class name: AcsIfsDirectoryList
//---------------------------------------------------------------------
// Purpose: AcsIfsDirectoryList is the panel in which the directory
//          listing of a system is shown.
//
// Variables:
//   m_as400:               AS400 where the files are located.
//   m_currentDirectory:    Current working directory.
//   m_fileTable:           Table with the directory listing.
//   view-specific stuff
//---------------------------------------------------------------------

@Copyright
(
	"Licensed Materials - Property of IBM\n" +
    "5733-XJ1\n" +
    "(C) Copyright IBM Corp. 2012, 2015.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
)
public class AcsIfsDirectoryList extends AcsJPanel implements ActionListener, ListSelectionListener
{
    private static final long serialVersionUID = 1L;
    			private final  	AcsIfsFrame 						m_frame;
    			private    		AcsTable<AcsIfsFile> 				m_fileTable;
    			private final	AcsIfsSystemPanel.IfsStatusBar  	m_statusBar;
    			private final   AcsIfsFilterPanel 					m_filterPanel;

    			private         String 								m_currentDirectory      =       "/";

    private 	volatile        IFSPullerThread                     m_IFSPuller             =       null;
    			private volatile Timer                              m_liveSearchTimer       =      null;
		
				private         AS400 								m_as400;
     	
				private  final  JMenu 								m_popupMenu;
				private  final  JMenu 								m_popupMenuUnselected;
				private  final  JMenu								m_popupMenuIASP;
				private  final	JMenu								m_popupMenuUnselectedIASP;
	
				private  final  JCheckBoxMenuItem 					m_viewAllFilesMenu;
				private  final  JMenuItem 							m_itemCopy;
				private  final  JMenuItem 							m_itemPaste;
				private  final  JMenuItem 							m_itemSend;
				private  final  JMenuItem 							m_itemDelete;
				private  final  JMenuItem 							m_itemRename;
				private  final  JMenuItem 							m_itemDownload;
				private  final  JMenuItem 							m_itemUpload;
				private  final  JMenuItem 							m_itemNew;
				private  final  JMenuItem 							m_itemProp;

									 		/* These Objects handle the directory showing on the panel at the top */
				private  final  AcsLTRTextField         			m_directory;
				private  final  JScrollBar              			m_dirBar;
				private  final  BoundedRangeModel					m_dirBRM;
				private  final	JPanel                  			m_dirPanel;
				private  final  JButton                 			m_parentDirButton;
				private  final  JButton                 			m_refreshDirButton;
				private  final  GridBagLayout       				m_layout                =       new GridBagLayout();
				private  final  GridBagConstraints  				m_textC                 =       new GridBagConstraints();
				private  final  GridBagConstraints  				m_listC                 =       new GridBagConstraints();
				private  final  GridBagConstraints  				m_parentC               =       new GridBagConstraints();
				private  final  GridBagConstraints  				m_refreshC              =       new GridBagConstraints();
	
				private			String								keySearch;
				
				/* These Strings are to be avoided for certain operations */
		private final  	String[]							    notAllowedLocations     =      new String[]
		                                                            {
																		"/QOPT",
																		"/QNTC",
																		"/QFileSvr.400"
		                                                            };

		private boolean 											m_curDirASPAbove32 		= false;
		private boolean 											m_curDirExists      	= false;

		// Read once when the class is loaded.
		private final static int[]									m_colWidths				= AcsIfsProperties.getInstance().getColumnWidths();

				public 				AcsIfsDirectoryList
					(				AS400 					as400
					,				AcsIfsFrame.MenuBar		bar
					, 		final 	AcsIfsFrame 			frame
					,				AcsIfsSystemPanel.IfsStatusBar	statusBar
					, 		final 	AcsIfsFilterPanel 		filterPanel )
					{
						setBackground(Color.WHITE);
			
						this.keySearch = ""; //$NON-NLS-1$
						this.m_as400							=		as400;
						this.m_frame                            =		frame;
						this.m_statusBar						=		statusBar;
						this.m_filterPanel						=		filterPanel;
						
						// Enter in the filter field reloads the current path with the new filter.
						this.m_filterPanel.getFilter().addKeyListener(new DirectoryKeyListener());

						m_viewAllFilesMenu =                    bar.m_filesViewAll;
						m_itemCopy =                            bar.m_itemCopy;
						m_itemPaste =                           bar.m_itemPaste;
						m_itemSend =                            bar.m_itemSend;
						m_itemDelete =                          bar.m_itemDelete;
						m_itemRename =                          bar.m_itemRename;
						m_itemDownload =                        bar.m_itemDownload;
						m_itemUpload =                          bar.m_itemUpload;
						m_itemNew =                             bar.m_itemNew;
						m_itemProp =                            bar.m_itemProp;
						
						// The path field spans columns 0 and 1, the parent button sits in 2 and
						// refresh in 4, ending the row; the table takes the remaining rows and all
						// extra space.
						m_textC.gridwidth =                                 2;
						m_textC.fill =                                      m_textC.BOTH;
						m_textC.weightx =                                   1.0;
						m_textC.gridx =                                     0;
						m_textC.gridy =                                     0;

						m_parentC.gridwidth =                               m_parentC.RELATIVE;
						m_parentC.fill =                                    m_parentC.BOTH;
						m_parentC.gridx =                                   2;
						m_parentC.gridy =                                   0;

						m_refreshC.gridwidth =                              m_refreshC.REMAINDER;
						m_refreshC.fill =                                   m_refreshC.BOTH;
						m_refreshC.gridx =                                  4;
						m_refreshC.gridy =                                  0;

						m_listC.gridwidth =                                 m_listC.REMAINDER;
						m_listC.gridheight =                                m_listC.REMAINDER;
						m_listC.weightx =                                   1;
						m_listC.weighty =                                   1.0;
						m_listC.fill =                                      m_listC.BOTH;

						// This table is replaced on every setFileList.
						m_fileTable = new AcsTable<AcsIfsFile>(AcsIfsFile.getColumnNames());
						m_fileTable.setAutoResizeMode(AcsTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

						m_directory =                                       new AcsLTRTextField();
						m_directory.addKeyListener(new DirectoryKeyListener());
						m_dirBar =                                          new JScrollBar(JScrollBar.HORIZONTAL);
						// The scroll bar shares the field's visibility model, so it scrolls paths
						// too long to show.
						m_dirBRM =                                          m_directory.getHorizontalVisibility();
						m_dirBar.setModel(m_dirBRM);
						
						m_dirPanel = new JPanel();
						m_dirPanel.setLayout(new BoxLayout(m_dirPanel, BoxLayout.Y_AXIS));
						m_dirPanel.add(m_directory);
						m_dirPanel.add(m_dirBar);
						m_dirPanel.addMouseWheelListener(new ScrollListener());
		
						m_dirPanel.setBorder(BorderFactory.createTitledBorder(getString(AcsMriKeys_ifs.DIRLIST_PANEL_DIRECTORY)));
						m_dirPanel.setBackground(Color.white);
		
						m_parentDirButton = new JButton();
						m_parentDirButton.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("parentDirectory.png"));
						m_parentDirButton.setToolTipText(getString(AcsMriKeys_ifs.BUTTON_TOOLTIP_PARENTDIRECTORY));
						m_parentDirButton.setBackground(Color.white);
						m_parentDirButton.addActionListener(this);
		
						m_refreshDirButton = new JButton();
						m_refreshDirButton.setIcon(AcsJarAccessor.getIconFromMrmResourcesIcons("refresh.png"));
						m_refreshDirButton.setToolTipText(getString(AcsMriKeys_ifs.BUTTON_TOOLTIP_REFRESH));
						m_refreshDirButton.setBackground(Color.white);
						m_refreshDirButton.addActionListener(this);
		
						// Popup menu
						m_popupMenu = bar.m_menuActions;
						m_popupMenuUnselected = bar.m_menuActions2;
						m_popupMenuIASP = bar.m_menuActions3;
						m_popupMenuUnselectedIASP = bar.m_menuActions4;
		
						initMainPanel(m_fileTable);
					} // AcsIfsDirectoryList

	@Override
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		if (source == m_parentDirButton)
		{
			// Works from the field's text, not m_currentDirectory, so a path typed without Enter
			// is the one whose parent is taken. Example: "/home/user" gives "/home", "/QSYS.LIB"
			// gives "/"; on "/" the parent equals the text and nothing reloads.
			String s = m_directory.getText();
			String parentDir = s;
			
			String parentDirCali = "/"; //$NON-NLS-1$
			
			int index = parentDir.lastIndexOf("/"); //$NON-NLS-1$

			if (index != 0)
			{
				parentDirCali = parentDir.substring(0, index);
			}
			
			if (! parentDirCali.equalsIgnoreCase(s)) 
				setFileList(parentDirCali);
		}
		else if (source == m_refreshDirButton) // Refresh List
		{
			setFileList(getCurrentDirectory());  
		} // if
	} 
	
	// True when any one file has an ASP above 32 or 0, so one such file marks the whole selection.
	// A null or empty list falls back to the flag kept by setCurDirASP, and a missing directory is
	// never IASP.
	public boolean isIASP(List<AcsIfsFile> files)
	{

		// If the current directory doesn't exist, nothing is treated as IASP

		if (! m_curDirExists)
		{
   			return false;
		}

		// If we have no files to evaluate, assume it could be IASP if it starts
		// above 32

		if (files == null || files.size() == 0)
		{
			return m_curDirASPAbove32;
		}

		// Otherwise we have a list of files 

		for (AcsIfsFile temp : files)
		{
			int asp = temp.getASP();

			if ( (asp > 32) || (asp == 0) )
			{
				return true;
			}
		}

		return false;
		
	}

	/* This method is used to evaluate whether our MenuActions should be enabled or disabled */
	private boolean actionsAllowed()
	{ 
		// An empty selection passes when the directory exists; otherwise every selected path must
		// pass pathCheck.
		if (! m_curDirExists)
		{
   			return false;
		}

		boolean toReturn = true;
		
		List<AcsIfsFile> selectedFiles = m_fileTable.getSelectedItems();
		
		for (AcsIfsFile e : selectedFiles)
		{
			if (!pathCheck(e.getCanonicalPath()))
			{	
				toReturn = false;
				break;
			} 
		}
			
		return toReturn;
	}
	
	// Case-insensitive prefix test against notAllowedLocations, so "/qntc/server/share" fails.
	private boolean pathCheck(String path)
	{
		for (String t : notAllowedLocations)
		{
			if (path.toUpperCase().startsWith(t.toUpperCase()))
			{
				return false;
			}
		}
		return true;
	}
	
	private boolean curDirCheck()
	{
		// True only when the current directory exists and lies outside notAllowedLocations.
		if (! m_curDirExists)
		{
   			return false;
		}

		if (! pathCheck(getCurrentDirectory()))
		{
			return false;
		}
	
		return true;
	}
	
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
	    "5733-XJ1\n" +
	    "(C) Copyright IBM Corp. 2012, 2015.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	private class ScrollListener
		implements MouseWheelListener

	{
		@Override
		public void mouseWheelMoved(MouseWheelEvent e)
		{
		    int offset = m_directory.getScrollOffset();
		    // Only unit scrolling moves the path text; block-type wheel events are ignored.
		    if (e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL) 
		    {
		    	offset += e.getUnitsToScroll();
		    	m_directory.setScrollOffset(offset);
		    }
		}
	}
	
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
	    "5733-XJ1\n" +
	    "(C) Copyright IBM Corp. 2012, 2015.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	private class MouseClickListener
		extends MouseAdapter 
	{
		// A right click shows one of four popups chosen by selection and IASP, or an information
		// message when the directory or a selected path is missing or restricted. A left double
		// click opens a directory; on a file the event is only consumed.
		public void mouseClicked(MouseEvent e)
		{
			// Check that it was a right mouse button
			if (e.getButton() == MouseEvent.BUTTON3)
			{
				// Check that the current Dir isn't a restricted file path
				if (actionsAllowed() && curDirCheck())
				{
		
					if (m_fileTable.getSelectedRowCount() > 0) // If we selected an item
					{ 
						
						if (isIASP(getSelectedFiles())) // Check for IASP
						{
							// Selected IASP Menu
							new AcsPopupMenuFromMenu(m_popupMenuIASP).show(e.getComponent(), e.getX(), e.getY());
							e.consume();
							return;
						}

						// Selected standard Menu
						new AcsPopupMenuFromMenu(m_popupMenu).show(e.getComponent(), e.getX(), e.getY());
						e.consume();
						return;
					}
					else
					{

						// With nothing selected, the current directory's own ASP flag decides.
						if (isIASP(null)) // Check for IASP
						{
							// Unselected IASP Menu
							new AcsPopupMenuFromMenu(m_popupMenuUnselectedIASP).show(e.getComponent(), e.getX(), e.getY());
							e.consume();
							return;
						}

						// Unselected standard Menu
						new AcsPopupMenuFromMenu(m_popupMenuUnselected).show(e.getComponent(), e.getX(), e.getY());
						e.consume();
						return;
					}
				}
				AcsMsgUtil.msg(m_frame, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsIfsDirectoryList.getString(AcsMriKeys_ifs.INFOMSG_ACTIONS_NOT_ALLOWED))});
 				e.consume();
				return;
			}
	
			// Otherwise, left mouse button
	
			if (e.getClickCount() != 2) // If it wasn't a double click
			{
				return;
			}

			if (-1 != m_fileTable.getSelectedRow()) 
			{
				AcsIfsFile file = m_fileTable.getSelectedItem();

				// If it is a directory, list the files
				
				if (file.isDirectory())
				{
					String path = file.getCanonicalPath();
					setFileList(path);
				}
					
				// Consume the event so selecting a file does nothing
					
				e.consume();
			}
		}
	}
	
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
	    "5733-XJ1\n" +
	    "(C) Copyright IBM Corp. 2012, 2015.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	private class DirectoryKeyListener
		extends KeyAdapter 
	{
		// Attached to both the path field and the filter field; Enter in either reloads from the
		// path field's text. Input is normalized: empty becomes "/", a name with no slash gets one
		// in front, and a trailing slash is dropped except for root. Example: "/home/user/" lists
		// "/home/user", "QSYS.LIB" lists "/QSYS.LIB".
		@Override
		public void keyPressed(KeyEvent event)
		{

			// if it wasn't the enter key, DO NOTHING
			
			if (event.getKeyCode() != KeyEvent.VK_ENTER)
				return;

			// Consume this event, so it doesn't propagate up to the parent
 
			event.consume();
 
			// Get the text in the directory field, and trim it

			String dir = m_directory.getText().trim();

			// If nothing was entered, use the root directory
			
			if (dir.length() == 0)
			{
				dir = "/"; //$NON-NLS-1$
	    		m_directory.setText(dir);
   			}						
   			
			// Is there any slash in the directory?
			
   			int ind = dir.lastIndexOf("/") + 1; //$NON-NLS-1$
			if (ind == 0)
			{
				// put a slash at the beginning
				
   				dir = "/" + dir; //$NON-NLS-1$
	    		m_directory.setText(dir);
			}						

			// if we don't have a root directory, and the last character is a slash, remove
			// that last slash
			
			if (ind == dir.length()  &&  dir.length() != 1)
				dir = dir.substring(0, dir.length()-1);
			
			// Reset the directory list
			
			setFileList(dir);
		}//eventKeyPressed
	}//DirectoryKeyListener
	
	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
	    "5733-XJ1\n" +
	    "(C) Copyright IBM Corp. 2012, 2015.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	private class TableKeyListener 
		extends KeyAdapter
	{
		@Override
		public void keyPressed(KeyEvent event)
		{
			//if it wasn't the enter key, DO NOTHING
			if (event.getKeyCode() != KeyEvent.VK_ENTER) return;

			//consume this event, so it doesn't propagate up to the parent
			event.consume();

			//is one (and only one) row selected?
			int rowsSelected = m_fileTable.getSelectedRowCount();
			// Enter opens a directory only with exactly one row selected; files are ignored.
			if (rowsSelected != 1)
				return;//no, do nothing

			AcsIfsFile file = m_fileTable.getSelectedItem();
			if (file.isDirectory())
			{
				// Reset the directory list
				setFileList(file.getCanonicalPath());
			}
	    } // method keyPressed

	    // Type-ahead search: typed characters build keySearch and select the first row, in view
	    // order, whose name starts with it, ignoring case. A match keeps the prefix for 500 ms
	    // after the last key; a miss clears it at once. Example: "q" then "s" within 500 ms
	    // selects the first name starting with "QS".
	    public void keyTyped(KeyEvent event)
	    {
	    	// Each key cancels the pending reset, so the 500 ms count from the latest key.
	    	if (m_liveSearchTimer != null)
	    	{
	 	    	m_liveSearchTimer.cancel();
	 			m_liveSearchTimer = null;
	    	}
	    	
            keySearch = keySearch.concat(String.valueOf(event.getKeyChar()));
            int t, r;
            int columnIndex = getColumnIndex(m_fileTable, getString(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME));
            t = m_fileTable.getRowCount();
            // Starting from the current selection means a miss re-scrolls to and keeps the
            // selected row.
            r = m_fileTable.getSelectedRow();
            boolean found = false;
            
            for(int x = 0; x < t; x++){
                    if(((String) m_fileTable.getValueAt(x, columnIndex)).toUpperCase().startsWith(keySearch.toUpperCase())){
                            r = x;
                            found = true;
                            break;
                    }
            }
            
            // Nothing matched and nothing selected: there is no row to show
            if (r != -1)
            {
                m_fileTable.scrollRectToVisible(new Rectangle(m_fileTable.getCellRect(r, -1, true)));
                m_fileTable.setRowSelectionInterval(r,r);
            }
            
            if (found) 
            {
            	m_liveSearchTimer = new Timer();
            	m_liveSearchTimer.schedule(new TimerTask()
            	{
            		public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

                	@Override
                	public void run() 
                	{
                		// Runs on the java.util.Timer thread, not the Event Dispatch Thread.
                		keySearch ="";
                	}
            	}, 
            	500); 
            } // if
            else
            {
            	keySearch = "";
            } // else
        }// keyTyped
	}//TableKeyListener

	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		adjustMenuActions();
		
	} // valueChanged
	
	// The first pass sets every item from actionsAllowed; the blocks after it only disable, so an
	// item ends enabled only if every rule allows it.
	private void adjustMenuActions() {
		
		List<AcsIfsFile> selectedFiles = this.getSelectedFiles();
		
		boolean allowed = actionsAllowed();
		
		m_itemCopy.setEnabled(allowed);
		m_itemPaste.setEnabled(allowed);
		m_itemSend.setEnabled(allowed);
		m_itemDelete.setEnabled(allowed);
		m_itemRename.setEnabled(allowed);
		m_itemDownload.setEnabled(allowed);
		m_itemUpload.setEnabled(allowed);
		m_itemNew.setEnabled(allowed);
		m_itemProp.setEnabled(allowed);
		
		if (!curDirCheck())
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
		
		// For IASP only Copy, Paste and Send are turned off; the rest keep the state set above.
		if (isIASP(selectedFiles))
		{
			m_itemCopy.setEnabled(false);
			m_itemPaste.setEnabled(false);
			m_itemSend.setEnabled(false);
		}
		
		// Paste, Upload and New keep their state here; only the items that need a selection are
		// turned off.
		if (selectedFiles.size() == 0)
		{
			m_itemDelete.setEnabled(false);
			m_itemCopy.setEnabled(false);
			m_itemSend.setEnabled(false);
			m_itemRename.setEnabled(false);
			m_itemDownload.setEnabled(false);
			m_itemProp.setEnabled(false);
		}
			
	}
	
	private void initMainPanel(AcsTable<AcsIfsFile> fileTable)
	{
		setLayout(m_layout);
        removeAll();
        add(m_dirPanel, m_textC);
        add(m_parentDirButton, m_parentC);
        add(m_refreshDirButton, m_refreshC);
        // removeAll and re-add put a replaced table into a fresh scroll pane. Listeners go on the
        // table passed in, which is new after each setFileList, so they do not pile up on one
        // table.
        add(new JScrollPane(fileTable), m_listC);

		validate();
		fileTable.addMouseListener(new MouseClickListener());
		fileTable.addKeyListener(new TableKeyListener());
		
		fileTable.getSelectionModel().addListSelectionListener(this);
		
		fileTable.setStickyColumnsId(getStickyID());
	}

	public void changeAS400( AS400 as400)
	{
		m_as400 = as400;
	}
	
    public AS400 getAS400()
    {
		return m_as400;
	}
	
	/**
	* @return a List with the IFS files that are selected
	*         (files or directories) in the file table.
	**/
	public List<AcsIfsFile> getSelectedFiles()
	{
		//copy the selected items into a new list
		LinkedList<AcsIfsFile> ret = new LinkedList<AcsIfsFile>();
	    // Returns a new list, so callers can change it without touching the table's selection.
	    List<AcsIfsFile> selected = m_fileTable.getSelectedItems();
		for(AcsIfsFile e : selected)
			ret.add(e);
		return ret;
	}
	
	/**
	* @return The current directory being viewed in the Acs IFS Client
	**/
	public String getCurrentDirectory()
	{
		return m_currentDirectory;
	}
	
	/**
	* @return The parent frame (in this case, the AcsIfsFrame in which this is located)
	**/
	public AcsIfsFrame getFrame()
	{
		return m_frame;
	}

	/**
	* Determines the index of the column with a given column name
	*
	* @param table : The table in question that is searched through
	* @param name : The name of the column we are trying to find in table
	*
	* @return int : the index at which the column exists, or -1 if it does not exist
	**/
	private int getColumnIndex(AcsTable<AcsIfsFile> table, String name)
	{
		// Attempt to find the columnIndex
		for (int i = 0; i < table.getColumnCount(); i++)
		{
			String temp = table.getColumnName(i);

			if (temp.equals(name))
				return i;
		}

		return -1;
	}

	// Remembered column widths are keyed by system name, so each system keeps its own.
	private String getStickyID()
	{
		return "IFS " + getAS400().getSystemName(); //$NON-NLS-1$
	}
	
	/**
	* @return Path of directory where drop happened, or null if the current
	* directory is not writeable (IASP) or no matching file was found.
	*
	* The file name at the dropped row is matched against the listed files
	* without regard to case.
	*
	* @param row Row where the drop happened. If -1 is passed in then the
	* current directory is used.
	*
	**/
	public String getDropDirectory(int row)
	{


		// A drop outside any row targets the current directory
		if (row == -1)
		{
			if (m_curDirASPAbove32)
				return null;

			return getCurrentDirectory();
		} 

		// Find name column so we can lookup the name of the dropped file
		int nameIndex = getColumnIndex(m_fileTable, getString(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME));

		if (nameIndex == -1)
			return null;

		// Get string value at the dropped row location
		String dropLoc = (String) m_fileTable.getValueAt(row, nameIndex);	

		// Lookup the name in our list of files to find the actual match
		List<AcsIfsFile> allFiles = m_fileTable.getAllItems();

		for (AcsIfsFile file : allFiles)
		{
			// The first case-insensitive name match wins. A directory row returns its own path
			// even when the current directory is IASP; a file row falls back to the current
			// directory.
			if (file.getFileName().equalsIgnoreCase(dropLoc))
			{
				if (file.isDirectory())
					return file.getCanonicalPath();

				if (m_curDirASPAbove32)
					return null;

				return getCurrentDirectory();
			}
		}

		return null;
	}

	@Copyright
	(
		"Licensed Materials - Property of IBM\n" +
	    "5733-XJ1\n" +
	    "(C) Copyright IBM Corp. 2012, 2015.\n" +
	    "All Rights Reserved.\n" +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n"
	)
	//IFSPullerThread
	private static class IFSPullerThread extends AcsDaemonThread 
	{
		private final AcsTable<AcsIfsFile> 					m_table;
		private final AS400           						m_as400;
		private final String          						m_dir;
		private final boolean         						m_showAllFiles;
		private final AcsIfsSystemPanel.IfsStatusBar  		m_statusBar;
		private final AcsIfsFilterPanel						m_filterPanel;
		private volatile List<AcsIfsFile> 					m_ifsFiles;
		
		private int m_curUpdateFreq = 1;   //how many files to collect before the next table update
		private static final int MAX_UPDATE_FREQUENCY = 256;

		private volatile boolean 					m_isCancelled          = false;  // Thread is stopped forcefully by the app.  Don't show any more files on the table.
		private volatile boolean 					m_listCompleted        = false;  // All file list have been returned successfully.
		// Polled by cancelPullerThread to know when the thread has finished.
		private volatile boolean 					m_PullerThreadEnded    = false;  // Thread has recognized that it needs to stop and has freed all resources.
		
		public IFSPullerThread(AcsTable<AcsIfsFile> table, AS400 as400, String dir, boolean showAllFiles,
			AcsIfsSystemPanel.IfsStatusBar statusBar, AcsIfsFilterPanel filterPanel)
		{//IFSPullerThread(...)
			m_as400 = as400;
			m_table = table;
			m_dir = dir;
			m_showAllFiles = showAllFiles;
			m_statusBar = statusBar;
			m_filterPanel = filterPanel;
		}//IFSPullerThread(...)

		public void run()
		{//run
			long nSpoolFileCount = 0; 

			String filter = m_filterPanel.getFilter().getText();
			if ( !(filter.isEmpty()) )
			{
				m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER), Long.toString(nSpoolFileCount), filter, false);
			} // if
			else
			{
				m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START), Long.toString(nSpoolFileCount), false);
			} // else

			m_table.getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// if we've been cancelled at this point (switched to a new location,
			// get out now.  This shouldn't really happen, but..
			
			if (m_isCancelled)
				return;
				
			// set the initial column widths from previous usage of this client
		
			if (!m_table.isStickyColumnInfoPresent())
			{
				// Stored widths apply only when the table has no remembered widths for this
				// system; see getStickyID.
				m_table.setColumnWidths(m_colWidths);
			} // if
			
			// pull the IFSFiles asynchronously
			try
			{
				// Sized for the largest batch, MAX_UPDATE_FREQUENCY.
				m_ifsFiles = new ArrayList<AcsIfsFile>(MAX_UPDATE_FREQUENCY);
				
				IFSFile dir = new IFSFile(m_as400, m_dir);
				
				Enumeration<?> iter;
				
				if (m_showAllFiles)
					dir.setPatternMatching(1); 
				
				if ( !(filter.isEmpty()) )
				{
					// The filter may match anywhere in the name: "abc" becomes "*abc*".
					iter = dir.enumerateFiles("*" + filter + "*"); 
				} // if
				else
				{
					iter = dir.enumerateFiles();
				} // else

				while (iter.hasMoreElements() && !m_isCancelled)
				{
					performUpdate(iter);
											
					// The count must be taken before the clear below; performUpdate leaves the
					// batch it just posted in m_ifsFiles.
					nSpoolFileCount = nSpoolFileCount + m_ifsFiles.size();
					if (!(filter.isEmpty()))
					{
						m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START_FILTER), Long.toString(nSpoolFileCount), filter, false);
					} // if
					else
					{
						m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_START), Long.toString(nSpoolFileCount), false);
					} // else

					m_ifsFiles.clear();

				} // while
				
				m_listCompleted = true;
				
				if (!(filter.isEmpty()))
				{
					m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END_FILTER), Long.toString(nSpoolFileCount), filter, false);
				} // if
				else
				{
					m_statusBar.setLabelTextReplacement(getString(AcsMriKeys_ifs.STATUS_BAR_FILE_LOAD_END), Long.toString(nSpoolFileCount), false);
				} // else
				
			}
			catch(Exception e)
			{
				// Any failure marks the thread cancelled before it is reported, so the loop adds
				// no more rows.
				AcsLogUtil.logFine(e);
				// our thread was cancelled, so get the heck out of here.
				
        		m_isCancelled = true;

				// An interrupt, direct or as the cause, ends the thread without a message.
				if ((e instanceof InterruptedException) || ((null != e.getCause()) && (e.getCause() instanceof InterruptedException)))
					return;

				else if (e instanceof AS400Exception)
	    			AcsMsgUtil.msg(m_table, new AcsMessage[] {new AcsMessage(AcsMessage.MESSAGETYPE.ERROR_MESSAGE, AcsMriKeys_acsmsg.MSG_FUNCTION_FAILED ).setExtraInfo(new String[] {((AS400Exception)e).getLocalizedMessage() })} );
					
				else if (e instanceof NoSuchElementException)
					return;
					
				else if (e instanceof ExtendedIOException)
				{
					// return code 5: access denied
					if (((ExtendedIOException)e).getReturnCode() == 5)
					{
						String errMsg = String.format(AcsIfsDirectoryList.getString(AcsMriKeys_ifs.MESSAGE_PANEL_ERROR_PERMISSION_DENIED), e.getMessage());
						AcsLogUtil.logSevere(errMsg);
						AcsMsgUtil.errorMsg(m_table, errMsg);
						return;
					}

	    			AcsMsgUtil.msg(m_table, e);
				}
				
				else
	    			AcsMsgUtil.msg(m_table, e);
				
    			return;
			}
			finally
			{
				// Runs on every exit from the try: sets the flag cancelPullerThread polls and
				// restores the cursor.
				AcsLogUtil.logFine("IFSPullerThread "+getName()+" ended. Cancelled: "+m_isCancelled+". Completed: "+m_listCompleted);
				m_PullerThreadEnded = true;
				m_table.getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}//run

		// Fills m_ifsFiles up to m_curUpdateFreq entries, then doubles that size and posts the
		// batch to the table. Batches grow 1, 2, 4, ... 256 and then stay at 256, so the first row
		// shows at once and 511 files are listed after nine batches. A partial batch left when the
		// enumeration runs out is still posted; a full batch found after a cancel is dropped.
		private void performUpdate(Enumeration<?> iter) throws IOException, AS400SecurityException, ErrorCompletingRequestException, InterruptedException,
         													   ObjectDoesNotExistException
		{
			// Add names from say the first 1 IFS files immediately so the
			// user can see something and not wait say 5 seconds for the
			// first 256 IFS

			while (iter.hasMoreElements())
			{
				if (m_ifsFiles.size() != m_curUpdateFreq)
				{
					m_ifsFiles.add(new AcsIfsFile((IFSFile) iter.nextElement()));
				}
				else
				{
					// Time to update the previous batch of files

					if (m_isCancelled)
						return;
					else
						break;
				}
			} // while

			increaseFreq();
			addToTable(m_ifsFiles);
		} // performUpdate

		//adds the files in acsFiles to the FileTable. It does it asynchronously
		private void addToTable(List<AcsIfsFile> acsFiles)
		{
			if (acsFiles.isEmpty())
				return;
				
			// The batch is copied because the puller thread clears m_ifsFiles right after this
			// returns, usually before the Event Dispatch Thread runs the task below.
			List dirs = new LinkedList();
			for (AcsIfsFile e: acsFiles) dirs.add(e);

			// The table is changed only on the Event Dispatch Thread.
			SwingUtilities.invokeLater(new Runnable()
			{
				public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

				public void run()
				{
			        // Now get those possibly big files into the table
					try {
			        m_table.add(dirs);
					} catch (NullPointerException e) {
						AcsLogUtil.logInfo("AcsIfsDirectoryList.addToTable.invokeLater.run detect NullPointerException.  This is normal if someone cancels IFS (IFSPullerThread) in the middle of a pull.");
					} catch (IndexOutOfBoundsException ie) {
						AcsLogUtil.logInfo("AcsIfsDirectoryList.addToTable.invokeLater.run detect IndexOutOfBoundsException.  This is normal if someone cancels IFS (IFSPullerThread) in the middle of a pull.");
					}
				} // run
			});
		}//addToTable(...)

		// Doubles up to 256; starting from 1, the value lands on 256 exactly and stops there.
		private void increaseFreq()
		{
			if (m_curUpdateFreq < MAX_UPDATE_FREQUENCY)
			{
        		m_curUpdateFreq *= 2;
        	}
		} // increaseFreq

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
   	        m_isCancelled = true;
        }
      
	}//IFSPullerThread
	
	// ASP numbers above 32, and 0, set m_curDirASPAbove32; a null ASP counts as 0 and so also sets
	// it. On failure the flag keeps its previous value and the error is shown.
	private void setCurDirASP()
	{
		try {
		
			AcsIfsFileAttributes attr =  new AcsIfsFileAttributes(m_as400, getCurrentDirectory());
			
			Short sCode = attr.getAsp();
	
			int code = 0;
			if (sCode != null) code = sCode.intValue();
			
			if ((code > 32) || (code == 0))
			{
				m_curDirASPAbove32 = true;
			}
			else
			{
				m_curDirASPAbove32 = false;
			}
		} catch (Exception e) {

			AcsLogUtil.logSevere(e);
			AcsMsgUtil.msg(m_frame, e);
		}
	}
	
	public synchronized void setFileList(String dir)
	{
		// Order matters: the old puller is stopped before the table is cleared and replaced, so it
		// does not keep adding rows while the new listing is built.
		try
		{
	
			// Stop any running puller thread, re-create the table and then
			// start a new puller thread for the directory
	
			// Tell our puller thread to stop
	
			cancelPullerThread();
	
			// Clear the table
	
			m_fileTable.clear();
			System.gc();
	
			// Replace the IFS list
			
			m_fileTable = new AcsTable<AcsIfsFile>(AcsIfsFile.getColumnNames()) 
			{
					public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

					private static final long serialVersionUID = 1L;

				    @Override
				    public String getToolTipText(MouseEvent event)
				    {
				        String tip = null;
				        Point p = event.getPoint();

				        // Off the rows rowAtPoint gives -1, getValueAt then throws, and the
				        // tooltip stays null so none is shown.
				        int rowIndex = rowAtPoint(p);
				        int colIndex = columnAtPoint(p);

				        String column = getColumnName(colIndex);

				        // The icon column gets an empty tooltip instead of its cell value.
				        if (getString(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_ICON).equals(column))  //then it is the icon column
				        {
				        	return ""; //$NON-NLS-1$
				        }

				        try
				        {
				           tip = getValueAt(rowIndex, colIndex).toString();
				        } catch (RuntimeException e1)
				        {
				           //catch null pointer exception if mouse is over an empty line
				        } // catch

				        return tip;
				    } // getToolTipText
				}; // m_fileTable

			m_fileTable.setColumnAlignment(1, 2);
	        m_fileTable.setColumnAlignment(2, 4);

			m_fileTable.setFillsViewportHeight(true);
			
			m_fileTable.setSortable(true);
			List<RowSorter.SortKey> sortKeys = new ArrayList<>();
			DefaultRowSorter<?, ?> sorter = (DefaultRowSorter<?, ?>) m_fileTable.getRowSorter();

			// The initial sort is ascending on the Name column, found by its localized header.
			int modelIndex = m_fileTable.convertColumnIndexToModel(getColumnIndex(m_fileTable, getString(AcsMriKeys_ifs.ACSIFSFILE_COLUMNHEADER_NAME)));

		    sortKeys.add(new RowSorter.SortKey(modelIndex, SortOrder.ASCENDING));
		    sorter.setSortKeys(sortKeys);
		    sorter.sort();

			IFSFile dirFile = new IFSFile(getAS400(), dir);
			if (!dirFile.exists())
			{
				m_curDirExists = false;
   			} // if
			else
			{
				m_curDirExists = true;
			} // else
					
			// The filter survives a reload of the same directory (Refresh) and is cleared only on
			// a move to another one.
			if (!dir.equals(getCurrentDirectory()))
			{
				// Clear the filter information

				m_filterPanel.clearFilter();
			} // if
			// The path is stored and shown even when it does not exist, so Refresh and the parent
			// button still work from it.
			m_currentDirectory = dir;
			m_directory.setText(m_currentDirectory);
			m_frame.updateTitle(String.format(getString(AcsMriKeys_ifs.MAIN_FRAME_TITLE), m_currentDirectory, getAS400().getSystemName()));

			// Enable drag and drop only for allowed, non-IASP directories
				
			if (m_curDirExists)
			{
				// Must run before isIASP(null) below, which returns the flag this sets.
				setCurDirASP();

				boolean pathValid = pathCheck(m_currentDirectory);
				boolean iasp = isIASP(null);
			
				if (pathValid && !iasp)
				{
					m_fileTable.setDragEnabled(true);
					
					IFSTransferHandler transferHandler = new IFSTransferHandler(this);
					m_fileTable.setTransferHandler(transferHandler);
				}
				else
				{
					m_fileTable.setDragEnabled(false);
				} // else
			} // if
			else
			{
				// A missing path leaves the table empty and starts no puller.
				m_statusBar.setLabelText(getString(AcsMriKeys_ifs.STATUS_BAR_PATH_NOT_EXIST), true);
				m_fileTable.setDragEnabled(false);
			} // else

			// Reset the menu items (IASP / not)
			
			adjustMenuActions();

			// Reset the directory list
				
			initMainPanel(m_fileTable);

			// Start a new puller thread if the path exists
			
			if (m_curDirExists)
			{
				// The view-all-files choice is read once per listing; changing it takes effect on
				// the next setFileList.
				boolean showAllFiles = m_viewAllFilesMenu.isSelected();
				
   				m_IFSPuller = new IFSPullerThread(m_fileTable, m_as400, m_currentDirectory, showAllFiles, m_statusBar, m_filterPanel);
    			m_IFSPuller.start();
			} // if
		}
		catch (Exception e)
		{
			AcsLogUtil.logSevere(e);
			AcsMsgUtil.msg(m_frame, e);
		    // Puts the current table back so the panel is not left empty after a failure partway
		    // through.
		    initMainPanel(m_fileTable);
		}
	}//setFileList
	
	// Flags an unfinished puller to stop and waits for it: up to nine polls 200 ms apart plus one
	// last 200 ms sleep, about 2 seconds at most. It returns after that even if the thread has not
	// ended. A completed list needs no wait, and interrupted sleeps are ignored.
	public synchronized void cancelPullerThread() 
	{
	 	if (null != m_IFSPuller)
		{
			if (!m_IFSPuller.isListCompleted())
			{
				m_IFSPuller.cancelPullerThread();
				int waitCnt = 0;
				AcsLogUtil.logFine("Cancelling an active OutputQueuePullerThread.");
				
			    boolean isEnded = m_IFSPuller.isPullerThreadEnded();
			    while (!isEnded && waitCnt < 9)
			    {
			    	try
			    	{
			    		Thread.sleep(200);
			    	}
			    	catch (InterruptedException ie){}
			    	
			    	isEnded = m_IFSPuller.isPullerThreadEnded();
			    	waitCnt++;
			    }
		    	try { Thread.sleep(200); } catch (InterruptedException ie){}
			    
			    AcsLogUtil.logFine("Number of times we waited for the OutputQueuePullerThread to end: "+waitCnt);
				
				
			}
		}
	}
	
	public void clearAcsIfsFiles() {
		if ( null != m_fileTable ) m_fileTable.clear();
	}
}
