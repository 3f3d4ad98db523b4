/*
 * Builds and drives the main Swing window of a data transfer application: a menu bar, a toolbar
 * and a tabbed pane in which each tab is an upload or a download panel. Each tab's attributes live
 * in the shared context returned by getContext(), looked up by tab position. New tabs fetch their
 * attributes at the index the tab is about to take, and closes remove the attributes before the
 * tab, so the two stay in step. Menus, toolbar buttons, Enter keys and tab close buttons all lead
 * to a small set of handlers that open request files (.dtfx download, .dttx upload, .dtbx tab
 * view), save them, close tabs or exit. Opened and saved paths go into the persisted MruRequests
 * list, and the File menu is rebuilt after each such change. startup must run before any handler,
 * because it creates dtTabPane.
 */
package com.ibm.iaccess.dataxfer.gui;

import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsMruList;
import com.ibm.iaccess.base.AcsMsgUtil;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.base.gui.AcsEnterKeyable;
import com.ibm.iaccess.base.gui.AcsGuiUtils;
import com.ibm.iaccess.base.gui.AcsHelpAboutDialog;
import com.ibm.iaccess.base.gui.AcsHelpIcon;
import com.ibm.iaccess.base.gui.AcsJFileChooser;
import com.ibm.iaccess.baselite.AcsConstants;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsFileUtils;
import com.ibm.iaccess.baselite.AcsInquiryMessage;
import com.ibm.iaccess.baselite.AcsMessage;
import com.ibm.iaccess.baselite.AcsThread;
import com.ibm.iaccess.base.exception.AcsCorruptedSavableException;
import com.ibm.iaccess.baselite.exception.AcsSavableNotFoundException;
import com.ibm.iaccess.baselite.exception.AcsSettingsManagerException;
import com.ibm.iaccess.dataxfer.DataxferAttrs;
import com.ibm.iaccess.dataxfer.DataxferConst;
import com.ibm.iaccess.dataxfer.DataxferDownloadAttrs;
import com.ibm.iaccess.dataxfer.DataxferSavedTabs;
import com.ibm.iaccess.dataxfer.DataxferUploadAttrs;
import com.ibm.iaccess.dataxfer.app.DataxferClientEnv;
import com.ibm.iaccess.dataxfer.app.DataxferDataListener;
import com.ibm.iaccess.dataxfer.app.DataxferEvent;
import com.ibm.iaccess.dataxfer.app.DataxferException;
import com.ibm.iaccess.dataxfer.device.DataxferDevice;
import com.ibm.iaccess.dataxfer.device.DataxferDeviceExternal;
import com.ibm.iaccess.dataxfer.gui.wizard.DataxferDbFileWizardDialog;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.launch.AcsLaunchPad;
import com.ibm.iaccess.mri.current.AcsMriKeys_acsdataxfermsg;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;
import com.ibm.iaccess.mri.current.AcsMriKeys_dataxferswing;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Also listens to its own frame, so that closing the window goes through the same exit path as
 * File > Exit.
 */
public class DataxferAppGUI extends DataxferApplication implements WindowListener, AcsConstants
{
    private JPanel topPanel;
    private JMenuBar dtMenuBar;
    private JMenuItem dtFileCloseMenuItem;
    private JMenuItem dtFileNewDownloadMenuItem;
    private JMenuItem dtFileNewUploadMenuItem;
    private JButton dtToolbarCreateDBButton;
    private JMenu dtActionsMenu;
    private JTabbedPane dtTabPane;
    private JMenuItem dtToolsCreateDBMenuItem;
    private JMenu dtMenuFile = null;
    private JButton dtToolbarFileSaveButton;
    private JButton dtToolbarFileOpenButton;
    private JToolBar dtToolbar;
    private JPanel dtToolbarPanel;
    private JMenuItem dtHelpAboutMenuItem;
    private JMenuItem dtHelpTopicMenuItem;
    private JMenuItem dtViewToolbarMenuItem;
    private JMenuItem dtFileExitMenuItem;
    private JSeparator dtFileMenuSeparator2;
    private JSeparator dtFileMenuSeparator1;
    private JMenuItem dtFileSaveAsMenuItem;
    private JMenuItem dtFileSaveTabViewMenuItem;
    private JMenuItem dtFileOpenTabViewMenuItem;
    private JMenuItem dtFileSaveAllMenuItem;
    private JMenuItem dtFileOpenMenuItem;
    private JMenu dtMenuHelp;
    private JMenu dtMenuView;
    private JButton dtToolbarFileUploadButton;
    private JButton dtToolbarFileDownloadButton;
    private JMenuItem dtFileSaveMenuItem;
    private JMenuItem dtFileOpenNewTabMenuItem;
	private JMenuItem dtMigrationMenuItem;
    private JSeparator dtFileMenuSeparator3;
	/**
	 * Numbers the headings of blank tabs. It is only ever incremented, so numbers keep rising
	 * after tabs close: if tab 1 is closed, the next blank tab is still headed 2.
	 */
	private int tabCnt = 0;
    private JPanel dtBorderPanelEast;
    private JPanel dtBorderPanelWest;
    private JPanel dtBorderPanelSouth;
    private AcsHelpIcon dtHelpButton;
    private JSeparator dtFileMenuSeparator4;
    /**
     * Holds the most-recently-used menu items from the latest File menu build. It stays null until
     * a build finds a non-empty list.
     */
    private List<JMenuItem> dtMruItemList = null;
    /**
     * While true, save failures are stored in dtSaveError instead of being shown.
     * prepareForOpenOrClose can then rethrow them and stop the open or close that asked for the
     * save.
     */
    private boolean dtSaveDeferError = false;
    private DataxferException dtSaveError = null;
    
    /**
     * Builds the menu bar first, then topPanel: empty padding panels east, west and south, the
     * toolbar north and the tab pane in the centre. Blank tabs are opened according to the start
     * constraint. The panel is shown here only when not invoked from a shortcut; otherwise
     * openTransferRequest decides whether to show it.
     */
    @Override
    protected void startup()
    {
	    getDataxferMenuBar();

        topPanel = new JPanel();
        BorderLayout topPanelLayout = new BorderLayout();
        topPanel.setLayout(topPanelLayout);
        
        topPanel.add(getBorderPanelEast(), BorderLayout.EAST);
        topPanel.add(getBorderPanelWest(), BorderLayout.WEST);
        topPanel.add(getBorderPanelSouth(), BorderLayout.SOUTH);
        
        dtToolbarPanel = new JPanel();
        BorderLayout dtToolbarPanelLayout = new BorderLayout();
        topPanel.add(dtToolbarPanel, BorderLayout.NORTH);
        dtToolbarPanel.setLayout(dtToolbarPanelLayout);

        {
            dtToolbar = new JToolBar();
            // Eight columns: 10px padding in columns 1 and 8, the five buttons in columns 2 to 6,
            // and a growing column 7 that holds the help icon pushed to the right.
            DataxferFormLayout dtToolbarLayout = new DataxferFormLayout(
                    "max(p;10px), max(p;16px),max(p;16px),max(p;16px),max(p;16px),max(p;16px),max(p;16px):grow, max(p;10px)", 
                    "max(p;16px)");
            dtToolbar.setLayout(dtToolbarLayout);
            dtToolbar.setFloatable(false);
            dtToolbarPanel.add(dtToolbar, BorderLayout.NORTH);
            {
                dtToolbarFileOpenButton = new JButton();
                dtToolbar.add(dtToolbarFileOpenButton, new CellConstraints("2, 1, 1, 1, default, default"));
                dtToolbarFileOpenButton.setName("dtToolbarFileOpenButton");
                // In right-to-left layouts a mirrored copy of the icon is used, so the arrow
                // points in the reading direction. The upload and download buttons do the same.
                if(getMainFrame().getComponentOrientation().isLeftToRight())
                	dtToolbarFileOpenButton.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/open.gif"));
                else
                	dtToolbarFileOpenButton.setIcon(AcsGuiUtils.getMirrorImage("mrm_resources/open.gif"));
                dtToolbarFileOpenButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_OPEN_TRANSFER));
                // Enter on the focused button runs the same action as a click. Typed and released
                // key events are ignored.
                dtToolbarFileOpenButton.addKeyListener(new KeyListener() {
                    @Override
                	public void keyTyped(KeyEvent e)
                    {
                    }
                    @Override
                	public void keyReleased(KeyEvent e)
                    {
                    }            
                    @Override
                	public void keyPressed(KeyEvent e)
                    {
                    	if (KeyEvent.VK_ENTER == e.getKeyCode()){
                    		 // The KeyEvent's source is this button, so it passes the source check
                    		 // in dtOpenTransferActionPerformed just as a click's ActionEvent
                    		 // does.
                    		 dtOpenAction(e);
                    	}
                    }
                });
                dtToolbarFileOpenButton.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                		dtOpenAction(evt);
                    }
                });
            }
            {
                dtToolbarFileSaveButton = new JButton();
                dtToolbar.add(dtToolbarFileSaveButton, new CellConstraints("3, 1, 1, 1, default, default"));
                dtToolbarFileSaveButton.setName("dtToolbarFileSaveButton");
                dtToolbarFileSaveButton.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/save.gif"));
                dtToolbarFileSaveButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_SAVE_TRANSFER));
                dtToolbarFileSaveButton.addKeyListener(new KeyListener() {
                    @Override
                	public void keyTyped(KeyEvent e)
                    {
                    }
                    @Override
                	public void keyReleased(KeyEvent e)
                    {
                    }            
                    @Override
                	public void keyPressed(KeyEvent e)
                    {
                    	if (KeyEvent.VK_ENTER == e.getKeyCode()){
                    		dtSaveTransferActionPerformed();
                    	}
                    }
                });
                dtToolbarFileSaveButton.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                        dtSaveTransferActionPerformed();
                    }
                });
            }
            {
                dtToolbarCreateDBButton = new JButton();
                dtToolbar.add(dtToolbarCreateDBButton, new CellConstraints("4, 1, 1, 1, default, default"));
                dtToolbarCreateDBButton.setName("dtToolbarCreateDBButton");
                dtToolbarCreateDBButton.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dbCreate.gif"));
                dtToolbarCreateDBButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_CREATE_DB_FILE));
                dtToolbarCreateDBButton.addKeyListener(new KeyListener() {
                    @Override
                	public void keyTyped(KeyEvent e)
                    {
                    }
                    @Override
                	public void keyReleased(KeyEvent e)
                    {
                    }            
                    @Override
                	public void keyPressed(KeyEvent e)
                    {
                    	if (KeyEvent.VK_ENTER == e.getKeyCode()){
	                        dtCreateFileActionPerformed();
                    	}
                    }
                });
                dtToolbarCreateDBButton.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                        dtCreateFileActionPerformed();
                    }
                });
            }
            {
                dtToolbarFileUploadButton = new JButton();
                dtToolbar.add(dtToolbarFileUploadButton, new CellConstraints("5, 1, 1, 1, default, default"));
                dtToolbarFileUploadButton.setName("dtToolbarUploadButton");
                if(getMainFrame().getComponentOrientation().isLeftToRight())
                	dtToolbarFileUploadButton.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dtUpload.png"));
                else
                	dtToolbarFileUploadButton.setIcon(AcsGuiUtils.getMirrorImage("mrm_resources/dtUpload.png"));
                dtToolbarFileUploadButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_NEW_TRANSFER_TO));
                dtToolbarFileUploadButton.addKeyListener(new KeyListener() {
                    @Override
                	public void keyTyped(KeyEvent e)
                    {
                    }
                    @Override
                	public void keyReleased(KeyEvent e)
                    {
                    }            
                    @Override
                	public void keyPressed(KeyEvent e)
                    {
                    	if (KeyEvent.VK_ENTER == e.getKeyCode()){
                    		dtHomeNewUploadButtonActionPerformed();
                    	}
                    }
                });
                dtToolbarFileUploadButton.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                    	dtHomeNewUploadButtonActionPerformed();
                    }
                });
            }
            {
                dtToolbarFileDownloadButton = new JButton();
                dtToolbar.add(dtToolbarFileDownloadButton, new CellConstraints("6, 1, 1, 1, default, default"));
                dtToolbarFileDownloadButton.setName("dtToolbarDownloadButton");
                if(getMainFrame().getComponentOrientation().isLeftToRight())
                	dtToolbarFileDownloadButton.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dtDownload.png"));
                else
                	dtToolbarFileDownloadButton.setIcon(AcsGuiUtils.getMirrorImage("mrm_resources/dtDownload.png"));
                dtToolbarFileDownloadButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLTIP_NEW_TRANSFER_FROM));
                dtToolbarFileDownloadButton.addKeyListener(new KeyListener() {
                    @Override
                	public void keyTyped(KeyEvent e)
                    {
                    }
                    @Override
                	public void keyReleased(KeyEvent e)
                    {
                    }            
                    @Override
                	public void keyPressed(KeyEvent e)
                    {
                    	if (KeyEvent.VK_ENTER == e.getKeyCode()){
                    		dtHomeNewDownloadButtonActionPerformed();
                    	}
                    }
                });
                dtToolbarFileDownloadButton.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                    	dtHomeNewDownloadButtonActionPerformed();
                    }
                });
            }

            // Starts on the upload help page. The tab pane's change listener switches the page
            // whenever the selection changes.
            dtHelpButton = DataxferHelpIcon.getIcon("DataxferUploadMainPanel.html");
            dtHelpButton.setName("dtToIBMiHelpButton");
            dtHelpButton.setToolTipText(DataxferClientEnv.getString(AcsMriKeys_commonswing.TOOLTIP_DIALOG_BUTTON_HELP));
            dtHelpButton.setPreferredSize(new Dimension(24, 24));
            dtToolbar.add(dtHelpButton, new CellConstraints("7, 1, 1, 1, right, default"));
        }
	    dtTabPane = new JTabbedPane();
	    // Picks the help page from the selected tab. An upload tab gets the upload page, any other
	    // tab gets the download page, and no selection (index -1, after the last tab closes) gets
	    // the empty-panel page.
	    dtTabPane.addChangeListener(new ChangeListener()
	    { 	@Override
    		public void stateChanged(ChangeEvent e)
    		{
    			int selectedIndex = dtTabPane.getSelectedIndex();
    			if (selectedIndex >= 0)
    			{
    				String fileName = getContext().isTabUpload(selectedIndex) ? "DataxferUploadMainPanel.html" : "DataxferDownloadMainPanel.html"; 
    				DataxferHelpIcon.setIconHelp(dtHelpButton, fileName);				
    			}
    			else
    				DataxferHelpIcon.setIconHelp(dtHelpButton, "DataxferEmptyMainPanel.html");

	  		}
	  	});
        topPanel.add(dtTabPane, BorderLayout.CENTER);
        
        // if started with parameters, then launch blank upload and/or download tabs
        if (m_appConstraint.isStartWithUpload())
        {
        	dtHomeNewUploadButtonActionPerformed();
        }
        else if (m_appConstraint.isStartWithDownload())
        {
        	dtHomeNewDownloadButtonActionPerformed();
        }
        else if (m_appConstraint.isStartWithDownloadAndUpload())
        {
            dtHomeNewUploadButtonActionPerformed();
            dtHomeNewDownloadButtonActionPerformed();
        }
        
        // Registered after the start tabs exist, so a window close can always reach
        // dtExitTransferActionPerformed with the tab pane built.
        getMainFrame().addWindowListener(this);        
        if (!m_invokedFromShortcut)
        	show(topPanel);
    }

    
	/**
	 * Returns 0 before startup has created the tab pane. After that it returns the selected index,
	 * which is -1 when no tab is open.
	 */
	@Override
	protected int getCurrentTabIndex() 
	{
		int result = 0;
		if (null != dtTabPane)
			result = dtTabPane.getSelectedIndex();
		return result;
	}

	
	/**
	 * Returns 0 before the tab pane exists, otherwise the live tab count.
	 */
	@Override
	protected int getTabCount() 
	{
		int result = 0;
		if (null != dtTabPane)
			result = dtTabPane.getTabCount();
		return result;
	}

	
	/**
	 * Does nothing before startup. An index outside the tab range is passed straight to
	 * JTabbedPane, which rejects it.
	 */
	@Override
	protected void setCurrentTabIndex(int tabIndex) 
	{
		if (null != dtTabPane)
			dtTabPane.setSelectedIndex(tabIndex);
	}

	
	/**
	 * Hook for the base class: opens a blank upload tab through the same path as the toolbar
	 * button.
	 */
	@Override
	protected void openNewUploadTab() 
	{
        dtHomeNewUploadButtonActionPerformed();
	}

	
	/**
	 * Hook for the base class: opens a blank download tab through the same path as the toolbar
	 * button.
	 */
	@Override
	protected void openNewDownloadTab() 
	{
        dtHomeNewDownloadButtonActionPerformed();
	}


	/**
	 * Hook for the base class: uses the normal exit path, which can still be stopped by a tab with
	 * a request in progress.
	 */
	@Override
	protected void exitGUI() 
	{
		dtExitTransferActionPerformed();	}


	/**
	 * Installs the menu bar on the frame, then fills it. buildDtFileMenu inserts File at position
	 * 0, and View, Actions and Help are appended after it in that order.
	 */
	private void getDataxferMenuBar()
    {
    	{
    		// Set up the menu bar...        
            dtMenuBar = new JMenuBar();
            getMainFrame().setJMenuBar(dtMenuBar);


    		// Insert DT_MENU_FILE menu...
            buildDtFileMenu();

    		// Insert DT_MENU_VIEW menu...
            String menuText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENU_VIEW);
    		dtMenuView = new JMenu(menuText);
    		dtMenuBar.add(dtMenuView);
            dtMenuView.setName("dtMenuView");
    		{
    			// DT_MENUITEM_TOOLBAR
                String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_TOOLBAR);
    			// Starts checked because the toolbar starts visible. updateToolbarActionPerformed
    			// keeps the check icon and the accessible name in step with the real visibility.
    			dtViewToolbarMenuItem = new JMenuItem(menuItemText);
            	dtMenuView.add(dtViewToolbarMenuItem);
                dtViewToolbarMenuItem.setName("dtViewToolbarMenuItem");
                dtViewToolbarMenuItem.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_checkmark.gif"));
                dtViewToolbarMenuItem.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLBAR_CHECKED));
    			dtViewToolbarMenuItem.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                        updateToolbarActionPerformed();
                    }
                });
    		}

    		// Insert DT_MENU_ACTIONS menu...
            menuText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENU_ACTIONS);
    		dtActionsMenu = new JMenu(menuText);
    		dtMenuBar.add(dtActionsMenu);
            dtActionsMenu.setName("dtActionsMenu");
    		{
    			// DT_MENUITEM_DATA_TRANSFER_FROM
                String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_DATA_TRANSFER_FROM);
                dtFileNewDownloadMenuItem = new JMenuItem(menuItemText);
            	dtActionsMenu.add(dtFileNewDownloadMenuItem);
                dtFileNewDownloadMenuItem.setName("dtFileNewDownloadMenuItem");
                // The char 'F' widens to the int key code overload, so the stroke is Ctrl+F. The
                // other items use Ctrl+T, Ctrl+D and Ctrl+M the same way.
                dtFileNewDownloadMenuItem.setAccelerator(KeyStroke.getKeyStroke('F', InputEvent.CTRL_DOWN_MASK));
                dtFileNewDownloadMenuItem.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                        dtHomeNewDownloadButtonActionPerformed();
                    }
                });
    		}
    		{
    			// DT_MENUITEM_DATA_TRANSFER_TO
                String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_DATA_TRANSFER_TO);
                dtFileNewUploadMenuItem = new JMenuItem(menuItemText);
                dtActionsMenu.add(dtFileNewUploadMenuItem);
                dtFileNewUploadMenuItem.setName("dtFileNewUploadMenuItem");
                dtFileNewUploadMenuItem.setAccelerator(KeyStroke.getKeyStroke('T', InputEvent.CTRL_DOWN_MASK));
                dtFileNewUploadMenuItem.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                        dtHomeNewUploadButtonActionPerformed();
                    }
                });
    		}
    		{
                // DT_MENUITEM_CREATE_DB_FILE
                String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_CREATE_DB_FILE);
                dtToolsCreateDBMenuItem = new JMenuItem(menuItemText);
                dtActionsMenu.add(dtToolsCreateDBMenuItem);
                dtToolsCreateDBMenuItem.setName("dtToolsCreateDBMenuItem");
                dtToolsCreateDBMenuItem.setAccelerator(KeyStroke.getKeyStroke('D', InputEvent.CTRL_DOWN_MASK));
                dtToolsCreateDBMenuItem.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                        dtCreateFileActionPerformed();
                    }
                });
    		}
    		{
                String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_MIGRATE);
                dtMigrationMenuItem = new JMenuItem(menuItemText);
                dtActionsMenu.add(dtMigrationMenuItem);
                dtMigrationMenuItem.setName("dtMigrationMenuItem");
                dtMigrationMenuItem.setAccelerator(KeyStroke.getKeyStroke('M', InputEvent.CTRL_DOWN_MASK));
                dtMigrationMenuItem.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                    	String migrationText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MIGRATION_TEXT);
                        // Each choice builds a new modal-style dialog owned by the main frame,
                        // passing the localized migration text.
                        new DataxferMigrationDialog(getMainFrame(), migrationText).setVisible(true);
                    }
                });
    		}

    		// Insert DT_MENU_HELP menu...
            menuText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENU_HELP);
    		dtMenuHelp = new JMenu(menuText);
    		dtMenuBar.add(dtMenuHelp);
            dtMenuHelp.setName("dtMenuHelp");
    		{
    			// DT_MENUITEM_HELP_TOPICS
                String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_HELP_TOPICS);
    			dtHelpTopicMenuItem = new JMenuItem(menuItemText);
            	dtMenuHelp.add(dtHelpTopicMenuItem);
                dtHelpTopicMenuItem.setName("dtHelpTopicMenuItem");
    			dtHelpTopicMenuItem.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                        DataxferHelpIcon.displayHelpTopics();
                    }
                });
    		}
			
            // Insert separator between "Help Topics" and "About"...
			dtFileMenuSeparator3 = new JSeparator();
			dtMenuHelp.add(dtFileMenuSeparator3);

    		{
    			// DT_MENUITEM_ABOUT_DT
                String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_ABOUT_DT);
    			dtHelpAboutMenuItem = new JMenuItem(menuItemText);
            	dtMenuHelp.add(dtHelpAboutMenuItem);
                dtHelpAboutMenuItem.setName("dtHelpAboutMenuItem");
    			dtHelpAboutMenuItem.addActionListener(new ActionListener() {
                    @Override
                	public void actionPerformed(ActionEvent evt)
                    {
                        // Shows the about dialog with the application title, reading its build
                        // details from the given plugin jar path.
                        AcsHelpAboutDialog.view(getMainFrame(), DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_APPLICATION_TITLE), "plugins/dataxfer/acsdataxfer.jar");
                    }
                });
    		}

    		// Packs once the whole bar is in place, so the frame's preferred size includes the
    		// menu bar.
    		getMainFrame().pack();
    	}
    }

    
    /**
     * Rebuilds the File menu from scratch, removing any previous one, so its recent-request
     * entries match MruRequests. It is called after every open or save that updates that list. The
     * Open item comes from getOpenMenuItem and is the same object across rebuilds, so the source
     * check in dtOpenTransferActionPerformed keeps matching it.
     */
    private void buildDtFileMenu()
    {
	    if (null != dtMenuFile)
	    	dtMenuBar.remove(dtMenuFile);
	    dtMenuFile = null;

		dtMenuFile = new JMenu();
		dtMenuFile.setName("dtMenuFile");
		dtMenuFile.setText(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENU_FILE));
		
		// Runs when the menu's selection state changes, such as when it is opened. Open is
		// disabled while the selected tab has a request in progress, so the running request cannot
		// be replaced. With no tabs the item keeps its last state.
		dtMenuFile.addItemListener(new ItemListener()
		{	@Override

		public void itemStateChanged(ItemEvent e) 
		{
			if ((null != dtTabPane) && (dtTabPane.getTabCount() > 0))
			{
	            boolean inProgress = false;
	            int selectedIndex = dtTabPane.getSelectedIndex();
	            boolean download = getContext().isTabDownload(selectedIndex);
	            boolean upload 	 = getContext().isTabUpload(selectedIndex);
	            if (download)
	            	inProgress = ((DataxferDownloadTabPanel)dtTabPane.getComponentAt(selectedIndex)).isRequestInProgress();
	            else
	        	if (upload)
	            	inProgress = ((DataxferUploadTabPanel)dtTabPane.getComponentAt(selectedIndex)).isRequestInProgress();
	            
	            getOpenMenuItem().setEnabled(!inProgress);
			}
		}			
		});		
		
			dtMenuFile.add(getOpenMenuItem());
		    {
				// DT_MENUITEM_OPEN_NEW_TAB
		        String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_OPEN_NEW_TAB);
		    	dtFileOpenNewTabMenuItem = new JMenuItem(menuItemText);
		        dtMenuFile.add(dtFileOpenNewTabMenuItem);
		        dtFileOpenNewTabMenuItem.setName("dtFileOpenMenuItem");
				dtFileOpenNewTabMenuItem.setAccelerator(KeyStroke.getKeyStroke('N', InputEvent.CTRL_DOWN_MASK));
				dtFileOpenNewTabMenuItem.addActionListener(new ActionListener() {
		            @Override
					public void actionPerformed(ActionEvent evt)
		            {
		            	// Always opens into a new tab, unlike Open, which may reuse the current
		            	// tab.
		            	dtOpenTransferActionPerformed(evt, true);
		            }
		        });
		    }

			{
				String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_SAVE);
	        	dtFileSaveMenuItem = new JMenuItem(menuItemText);
	            dtMenuFile.add(dtFileSaveMenuItem);
	            dtFileSaveMenuItem.setName("dtFileSaveMenuItem");
	            // Ctrl+S saves only the selected tab. Save All has no accelerator.
	            dtFileSaveMenuItem.setAccelerator(KeyStroke.getKeyStroke('S', InputEvent.CTRL_DOWN_MASK));
	            dtFileSaveMenuItem.addActionListener(new ActionListener() {
	                @Override
	            	public void actionPerformed(ActionEvent evt)
	                {
	                    dtSaveTransferActionPerformed();
	                }
	            });
	            
	            // DT_MENUITEM_SAVE_ALL
	            menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_SAVE_ALL);
	        	dtFileSaveAllMenuItem = new JMenuItem(menuItemText);
	            dtMenuFile.add(dtFileSaveAllMenuItem);
	            dtFileSaveAllMenuItem.setName("dtFileSaveAllMenuItem");
	            dtFileSaveAllMenuItem.addActionListener(new ActionListener() {
	                @Override
	            	public void actionPerformed(ActionEvent evt)
	                {
	                    dtSaveAllTransfersActionPerformed(evt);
	                }
	            });

	            menuItemText = DataxferClientEnv.getString(AcsMriKeys_commonswing.MENUITEM_SAVEAS);
	        	dtFileSaveAsMenuItem = new JMenuItem(menuItemText);
	            dtMenuFile.add(dtFileSaveAsMenuItem);
	            dtFileSaveAsMenuItem.setName("dtFileSaveAsMenuItem");
	            dtFileSaveAsMenuItem.addActionListener(new ActionListener() {
	                @Override
	            	public void actionPerformed(ActionEvent evt)
	                {
	                    dtSaveAsTransferActionPerformed();
	                }
	            });
	            
	            // DT_SAVE_TAB_VIEW (created, but not added to the menu)
	            menuItemText = AcsResourceUtil.getString(AcsMriKeys_dataxferswing.DT_SAVE_TAB_VIEW);
	            dtFileSaveTabViewMenuItem = new JMenuItem(menuItemText);
	            dtFileSaveTabViewMenuItem.setName("dtFileSaveTabViewMenuItem");
	            dtFileSaveTabViewMenuItem.addActionListener(new ActionListener() {
	            	@Override
	            	public void actionPerformed(ActionEvent event)
	            	{
	            		dtSaveTabViewAction();
	            	}
	            });
	            
	            // DT_OPEN_TAB_VIEW (created, but not added to the menu)
	            menuItemText = AcsResourceUtil.getString(AcsMriKeys_dataxferswing.DT_OPEN_TAB_VIEW);
	            dtFileOpenTabViewMenuItem = new JMenuItem(menuItemText);
	            dtFileOpenTabViewMenuItem.setName("dtFileOpenTabViewMenuItem");
	            dtFileOpenTabViewMenuItem.addActionListener(new ActionListener() {
	            	@Override
	            	public void actionPerformed(ActionEvent event)
	            	{
	            		dtOpenTabViewAction();
	            	}
	            });
	            
				// the list of most recently used requests...
				final MruRequests settings = MruRequests.getInstance();
				if (!settings.isEmpty())
				{
					// Sized for MruRequests.MAX_SIZE. The labels come from MRU_INDEXES, which has
					// exactly that many entries, so the loop relies on the list never holding
					// more.
					dtMruItemList = new ArrayList<JMenuItem>(MruRequests.MAX_SIZE);
					dtFileMenuSeparator4 = new JSeparator();
					dtMenuFile.add(dtFileMenuSeparator4);
					for (int ii = 0; ii < settings.size(); ii++)
					{
						final AcsFile file = new AcsFile(settings.getListEntry(ii));
						// Entry 0 for a file named pay.dtfx is labelled "1 pay.dtfx". Only the
						// file name is shown, and the listener keeps the full path.
						final JMenuItem mruMenuItem = new JMenuItem(MruRequests.MRU_INDEXES[ii] + " " + file.getName());
						dtMruItemList.add(ii, mruMenuItem);
						// Each item gets its own listener holding its file, so a click reopens
						// exactly that entry even after the list has changed.
						mruMenuItem.addActionListener(new MruMenuItemListener(file));
						dtMenuFile.add(mruMenuItem);
					}
				}
			}
						
	            dtFileMenuSeparator1 = new JSeparator();
	            dtMenuFile.add(dtFileMenuSeparator1);
	            
	            {
	    			// DT_MENUITEM_CLOSE
	            	String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_CLOSE);
	            	dtFileCloseMenuItem = new JMenuItem(menuItemText);
	                dtMenuFile.add(dtFileCloseMenuItem);
	                dtFileCloseMenuItem.setName("dtFileCloseMenuItem");
	                dtFileCloseMenuItem.addActionListener(new ActionListener() {
	                    @Override
	                	public void actionPerformed(ActionEvent evt)
	                    {
	                        try
							{
								// Passing false means external devices are deactivated but are not
								// sent the Exit event that application exit sends.
								dtCloseTransferActionPerformed(false);
							}
							catch (DataxferException e)
							{
								// An in-progress request or a failed save-before-close arrives
								// here and is reported, and the tab stays open.
								DataxferClientEnv.getEnvironmentInstance().handleAcsException(getMainFrame(), e);
							}
	                    }
	                });
	    		}
	            dtFileMenuSeparator2 = new JSeparator();
	            dtMenuFile.add(dtFileMenuSeparator2);
	            {
	    			// DT_MENUITEM_EXIT
	            	String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_EXIT);
	            	dtFileExitMenuItem = new JMenuItem(menuItemText);
	                dtMenuFile.add(dtFileExitMenuItem);
	                dtFileExitMenuItem.setName("dtFileExitMenuItem");
	                dtFileExitMenuItem.addActionListener(new ActionListener() {
	                    @Override
	                	public void actionPerformed(ActionEvent evt)
	                    {
	                        dtExitTransferActionPerformed();
	                    }
	                });
	    		}
	    		
	        // Inserting at index 0 keeps File leftmost both on the first build and on every
	        // rebuild.
	        dtMenuBar.add(dtMenuFile, 0);
    }

    
    /**
    * Test entry point: launches the application with download and upload tabs
    * unless other arguments are given.
    */
	public static void main(String[] args)
    {
		try
		{
			AcsLaunchPad.initAcsEnvironmentForTesting(new String[]{});
			// With no arguments the test launch opens both a download and an upload tab, through
			// the matching start constraint in startup.
			if (null == args || args.length == 0)
				args = new String[] {DataxferApplication.DataxferAppConstraint.DT_START_WITH_DOWNLOAD_AND_UPLOAD.toString()};
			// The base class launch creates this class and calls startup. Any failure is only
			// printed, since this entry point is for testing.
			launch(DataxferAppGUI.class, null, args, false, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
    }

	
	
//------------------------------------------------------------------------------------------------------
//
//  JFrame-related event handling...
//
//------------------------------------------------------------------------------------------------------

    @Override
	public void windowActivated(WindowEvent event)
    {
	}

    @Override
	public void windowClosed(WindowEvent event)
    {
	}

    @Override
	public void windowClosing(WindowEvent event)
    {
		// Routes the window close button through the full exit sequence, including save prompts
		// and device shutdown.
		dtExitTransferActionPerformed();
	}

    @Override
	public void windowDeactivated(WindowEvent event)
	{
	}

    @Override
	public void windowDeiconified(WindowEvent event)
	{
	}

    @Override
	public void windowIconified(WindowEvent event)
	{
	}

    @Override
	public void windowOpened(WindowEvent event)
	{
		// not implemented...
	}

    	    
    /**
     * Creates the Open item once and returns the same instance afterwards, so each File menu
     * rebuild reuses it. This keeps the item's identity stable for source comparisons.
     */
    private JMenuItem getOpenMenuItem()
    {
	    if (null == dtFileOpenMenuItem)
	    {
			// DT_MENUITEM_OPEN
	        String menuItemText = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_MENUITEM_OPEN);
	        dtFileOpenMenuItem = new JMenuItem(menuItemText);
	        dtFileOpenMenuItem.setName("dtFileOpenMenuItem");
	        dtFileOpenMenuItem.setAccelerator(KeyStroke.getKeyStroke('O', InputEvent.CTRL_DOWN_MASK));
	        dtFileOpenMenuItem.addActionListener(new ActionListener() {
	            @Override
				public void actionPerformed(ActionEvent evt)
	            {
	            	// Passes newTab false: a matching current tab is reused, and otherwise a new
	            	// tab is opened.
	            	dtOpenTransferActionPerformed(evt, false);
	            }
	        });
	    }
	    return dtFileOpenMenuItem;
    }
    
    
    /**
     * Fetches upload attributes at the current tab count, which is the index the new tab is about
     * to take. For example, with two tabs open the attributes at index 2 go with the tab added at
     * index 2. The tab is selected before setTabHeader because that method labels the selected
     * tab.
     */
    private void dtHomeNewUploadButtonActionPerformed()
    {
        DataxferUploadAttrs uploadAttrs = getContext().getDataxferUploadAttrs(dtTabPane.getTabCount());
        DataxferUploadTabPanel uploadTab = new DataxferUploadTabPanel(getContext(), uploadAttrs);
        dtTabPane.addTab(null, null, uploadTab, null);
        dtTabPane.setSelectedComponent(uploadTab);
        
        // Set the new tab heading
        String headingText = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
        		DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_TO_IBM_I),
                new String[]{"" + ++tabCnt}).toString();
        setTabHeader(headingText, false);
        // Repacks the frame so it grows to fit the new tab's preferred size.
        getMainFrame().pack();
    }

    
    private void dtHomeNewDownloadButtonActionPerformed()
    {
        // Same scheme as the upload case: the attributes index equals the new tab's index, and the
        // tab is selected before its heading is set.
        DataxferDownloadAttrs downloadAttrs = getContext().getDataxferDownloadAttrs(dtTabPane.getTabCount());
        DataxferDownloadTabPanel downloadTab = new DataxferDownloadTabPanel(getContext(), downloadAttrs);
        dtTabPane.addTab(null, null, downloadTab, null);
        dtTabPane.setSelectedComponent(downloadTab);

        // Set the new tab heading
        String headingText = new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, 
        		DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FROM_IBM_I),
                new String[]{"" + ++tabCnt}).toString();
        // Passing true gives the heading the download style and the download tooltip.
        setTabHeader(headingText, true);
        getMainFrame().pack();
    }

    
    /**
     * Opens the database-file wizard prefilled from the selected tab. The wizard always receives
     * upload attributes marked with the Cwbtf_Create origin. An upload tab supplies client file,
     * system, server file, user, request file, input device and FDF file. A download tab supplies
     * only the user settings. With no tab selected, index -1 goes down the download branch.
     */
    private void dtCreateFileActionPerformed()
    {
        String title = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_WIZARD_CREATE_DB_FILE);
        int selectedIndex = dtTabPane.getSelectedIndex();
        DataxferDbFileWizardDialog dbWizardDialog;
        boolean isUpload = (selectedIndex == -1) ? false : getContext().isTabUpload(selectedIndex);  
        DataxferAttrs srcAttrs = isUpload ? getContext().getDataxferUploadAttrs(selectedIndex)
        									: getContext().getDataxferDownloadAttrs(selectedIndex);
        if (isUpload)
        {
        	DataxferUploadAttrs srcUploadAttrs = (DataxferUploadAttrs)srcAttrs;
	        DataxferUploadAttrs dbWizUploadAttrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_Create);
	        // Takes the text straight from the panel's fields, not from stored attributes, so
	        // edits not yet stored in the attributes still reach the wizard.
	        dbWizUploadAttrs.setClientInfoClientFile(
	        		((DataxferUploadTabPanel)dtTabPane.getSelectedComponent()).getDtToIBMiPCFileText().getText());
	        Object value = ((DataxferUploadTabPanel)dtTabPane.getSelectedComponent()).getDtToIBMiSystemCombo().getSelectedItem();
	        // A combo with no selection yields null, which becomes an empty host name instead of a
	        // null.
	        dbWizUploadAttrs.setHostInfoHostName(null != value ? value.toString() : ""); 
	        dbWizUploadAttrs.setHostInfoHostFile(((DataxferUploadTabPanel)dtTabPane.getSelectedComponent()).getDtToIBMiSystemFileText().getText());
	        dbWizUploadAttrs.setPropertiesUserOption(srcUploadAttrs.getPropertiesUserOption());
	        if (srcUploadAttrs.getPropertiesUserOption() == DataxferConst.DtUserOption.UseridSpecified)
	        	dbWizUploadAttrs.setPropertiesUserID(srcUploadAttrs.getPropertiesUserID());
	        if (null != srcUploadAttrs.getRequestFile())
	        	dbWizUploadAttrs.setRequestFile(srcUploadAttrs.getRequestFile());
	        dbWizUploadAttrs.setClientInfoInputDevice((DataxferConst.DttInputDevice)((DataxferUploadTabPanel)dtTabPane.getSelectedComponent()).getDtToIBMiInputCombo().getSelectedItem());
	        // Spreadsheet start, column range and row range matter only for external input
	        // devices, so they are copied only when the chosen device is external.
	        if (dbWizUploadAttrs.getClientInfoInputDevice().isExternal())
	        {
		        dbWizUploadAttrs.setClientInfoSpreadsheetStart(srcUploadAttrs.getClientInfoSpreadsheetStart());        
		        dbWizUploadAttrs.setClientInfoSpreadsheetColumnStart(srcUploadAttrs.getClientInfoSpreadsheetColumnStart());
		        dbWizUploadAttrs.setClientInfoSpreadsheetColumnEnd(srcUploadAttrs.getClientInfoSpreadsheetColumnEnd());
		        dbWizUploadAttrs.setClientInfoSpreadsheetRowStart(srcUploadAttrs.getClientInfoSpreadsheetRowStart());
		        dbWizUploadAttrs.setClientInfoSpreadsheetRowEnd(srcUploadAttrs.getClientInfoSpreadsheetRowEnd());
	        }	        
	        String fdfFile = srcUploadAttrs.getClientInfoFdfFile();
	        // An FDF name that is empty or exactly ".fdfx" is replaced by one derived from the
	        // stored client file. For example, C:\data\sales.csv becomes C:\data\sales.fdfx. A
	        // client file with no dot, or only a leading dot such as .profile (extPos 0), is used
	        // unchanged. An empty client file gives an empty FDF name.
	        if (fdfFile.isEmpty() || fdfFile.equalsIgnoreCase(".fdfx"))
	        {
	        	// derive the FDF file name from the client file name
	        	String clientFile = srcUploadAttrs.getClientInfoClientFile();
	        	fdfFile = "";
	        	if (!clientFile.isEmpty()) {
	        		int extPos = clientFile.lastIndexOf('.');
	        		if (extPos > 0)
	        			fdfFile = clientFile.substring(0, extPos) + ".fdfx";
	        		else
	        			fdfFile = clientFile;
	        	}
	        }
	        dbWizUploadAttrs.setClientInfoFdfFile(fdfFile);
	        
	        // Setup the wizard with all of the provided useful information...
	        dbWizardDialog = new DataxferDbFileWizardDialog(getContext(), title, dbWizUploadAttrs);
        }
        else
        {
        	DataxferDownloadAttrs srcDownloadAttrs = (DataxferDownloadAttrs)srcAttrs;
	        // A download tab also starts the wizard in create mode with upload attributes. Only
	        // the user option, and the user ID when one is specified, carry over.
	        DataxferUploadAttrs dbWizUploadAttrs = new DataxferUploadAttrs(DataxferConst.DataxferOrigin.Cwbtf_Create);
	        dbWizUploadAttrs.setPropertiesUserOption(srcDownloadAttrs.getPropertiesUserOption());
	        if (srcDownloadAttrs.getPropertiesUserOption() == DataxferConst.DtUserOption.UseridSpecified)
	        	dbWizUploadAttrs.setPropertiesUserID(srcDownloadAttrs.getPropertiesUserID());
	        
	        // Setup the wizard with all of the provided useful information...
	        dbWizardDialog = new DataxferDbFileWizardDialog(getContext(), title, dbWizUploadAttrs);
        }
        
        // Show the wizard dialog...
        dbWizardDialog.setVisible(true);
    }

    
    /**
     * Acts only when the event comes from the Open item, the Open New Tab item or the toolbar Open
     * button, and ignores any other source. The selected index is read before the modal dialog
     * opens, so openFile sees the tab that was current when the user asked. The chooser shows
     * .dtfx and .dttx files, starting in the data transfer directory unless a directory is
     * remembered.
     */
    private void dtOpenTransferActionPerformed(AWTEvent event, boolean newTab)
    {
    	if (   (event.getSource() == dtFileOpenMenuItem)
    		|| (event.getSource() == dtToolbarFileOpenButton)
    		|| (event.getSource() == dtFileOpenNewTabMenuItem)
           )
        {
	        int currentTabIndex = dtTabPane.getSelectedIndex();
    	    AcsJFileChooser chooser = new AcsJFileChooser(getMainFrame(), JFileChooser.FILES_ONLY, false, AcsJFileChooser.AcsJFileChooserType.Open);
	    	String description = DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_AND_DOWNLOAD_FILE_CHOOSER_FILES);
	        FileNameExtensionFilter dtFilter = new FileNameExtensionFilter(description, "dtfx", "dttx");
	        chooser.setFileFilter(dtFilter);
        	chooser.setDialogTitle(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_OPEN_REQUEST_FILE));
            chooser.setCurrentDirectoryIfNoneRemembered(new AcsFile(AcsDirectoryNames.DATAXFER));
        	int value = chooser.showDialog(getMainFrame(), chooser.getApproveButtonText());
        	if (JFileChooser.APPROVE_OPTION == value)
        	{
        		AcsFile file = chooser.getSelectedFile();
        		openFile(file, currentTabIndex, newTab);
        	}
        }
	}

    /**
     * Dispatches on the text after the last dot of the absolute path. For example, C:\req\pay.dtfx
     * gives type "dtfx" and heading name "pay.dtfx". A path with no dot makes the whole path the
     * type, so it is reported as an invalid request. For each kind, newTab forces a new tab;
     * otherwise a current tab of the same kind is reused, and any other case opens a new tab.
     */
    private void openFile(AcsFile file, int currentTabIndex, boolean newTab)
    {
		DataxferClientEnv clientEnv = DataxferClientEnv.getEnvironmentInstance();
		
		AcsFile file2 = file;
		String filePath = file2.getAbsolutePath();
		if (file2.exists() && file2.isDirectory())
		{
			clientEnv.handleAcsException(getMainFrame(), DataxferException.fileIsADirectory(filePath));
		}
		String type = filePath.substring(filePath.lastIndexOf('.') + 1);
		String name = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
		if (type.equalsIgnoreCase("dtfx"))
		{
			// Download Transfer request...
			try
			{
				boolean requestUpdated = true;	// be optimistic
                if (newTab)
                {
                	requestUpdated = openNewDownloadTab(file2);
                }
                else
				if ((currentTabIndex == -1) ? false : getContext().isTabDownload(currentTabIndex))
				{
		            // Runs before reading the file. It throws if the tab's request is running, or
		            // if the user chose to save first and that save failed, and so stops the load.
		            prepareForOpenOrClose(currentTabIndex, false);
					
					// Open Transfer request in the current Download tab...
	                DataxferDownloadAttrs downloadAttrs = getContext().getDataxferDownloadAttrs(currentTabIndex);
	                // Loads the file into the existing attributes object and refreshes the panel
	                // from it. The update indicator is cleared because the tab now matches the
	                // file on disk.
	                downloadAttrs.readFile(file2.getAbsolutePath());
	                DataxferDownloadTabPanel dnp = (DataxferDownloadTabPanel)dtTabPane.getSelectedComponent();
	                dnp.setAttributes(downloadAttrs);
	                dnp.setUpdateIndicator(false);
	                setTabHeader(name, true);
				}
				else
				{
					requestUpdated = openNewDownloadTab(file2);
				}

				// On success the path is recorded as recent, the File menu is rebuilt to show it,
				// and the request file is attached to the selected tab's attributes so a later
				// Save writes back to the same file.
				if (requestUpdated)
				{
					MruRequests.getInstance().addToList(file2.getAbsolutePath());
			        buildDtFileMenu();				
		            getContext().getDataxferDownloadAttrs(dtTabPane.getSelectedIndex()).setRequestFile(file2);
				}
			}
			catch (DataxferException exc)
			{
                // remove the newly added tab upon open request failure
                getContext().removeDataxferDownloadAttrs(dtTabPane.getTabCount());
				clientEnv.handleAcsException(getMainFrame(), exc);
			}
		}
		else if (type.equalsIgnoreCase("dttx"))
		{
			// Upload Transfer request...
			try
			{
				boolean requestUpdated = true;	// be optimistic
                if (newTab)
                {
                	requestUpdated = openNewUploadTab(file2); 
                }
                else
				if ((currentTabIndex == -1) ? false : getContext().isTabUpload(currentTabIndex))
				{
		            // Same guard as the download case: a running request or a failed
		            // save-before-open stops the upload request from loading.
		            prepareForOpenOrClose(currentTabIndex, false);
					
					// Open Transfer request in the current Upload tab...
	                DataxferUploadAttrs uploadAttrs = getContext().getDataxferUploadAttrs(currentTabIndex);
	                uploadAttrs.readFile(file2.getAbsolutePath());
	                DataxferUploadTabPanel up = (DataxferUploadTabPanel)dtTabPane.getSelectedComponent();
	                up.setAttributes(uploadAttrs);
	                up.setUpdateIndicator(false);
	                setTabHeader(name, false);
				}
				else
				{
					requestUpdated = openNewUploadTab(file2);
				}
				
				if (requestUpdated)
				{
					MruRequests.getInstance().addToList(file2.getAbsolutePath());
			        buildDtFileMenu();				
		            getContext().getDataxferUploadAttrs(dtTabPane.getSelectedIndex()).setRequestFile(file2);
				}
			}
			catch (DataxferException exc)
			{
                // remove the newly added tab upon open request failure
                getContext().removeDataxferUploadAttrs(dtTabPane.getTabCount());
				clientEnv.handleAcsException(getMainFrame(), exc);
			}
		}
		else 
			clientEnv.handleAcsException(getMainFrame(), DataxferException.requestInvalidOrCorrupt());
    }
    
    
	/**
	 * Checks whether the tab at tabIndex may be replaced or closed. A running request raises an
	 * exception whose message depends on closing. Unsaved changes raise a Yes/No save prompt. Yes
	 * saves with errors deferred, and a failed save is rethrown so the caller stops. No continues
	 * and the changes are dropped. A tab that is neither upload nor download passes unchecked.
	 */
	private void prepareForOpenOrClose(int tabIndex, boolean closing) throws DataxferException
    {
        String msgKey = closing ? AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_CLOSE_TAB : AcsMriKeys_acsdataxfermsg.IDS_DT_IN_PROGRESS_DURING_OPEN_TAB;
        boolean download = getContext().isTabDownload(tabIndex);
        boolean upload 	 = getContext().isTabUpload(tabIndex);
        boolean inProgress = false;
        boolean updated = false;
        if (download)
        {
            DataxferDownloadTabPanel dnp = (DataxferDownloadTabPanel)dtTabPane.getComponentAt(tabIndex);
            inProgress = dnp.isRequestInProgress();
            updated = dnp.getUpdateIndicator();
        }
        else if (upload)
        {
            DataxferUploadTabPanel up = (DataxferUploadTabPanel)dtTabPane.getComponentAt(tabIndex);
            inProgress = up.isRequestInProgress();
            updated = up.getUpdateIndicator();
        }
        if (inProgress)
			throw DataxferException.createExceptionWithMessage(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, msgKey));

		if (updated)
        {
            AcsInquiryMessage inquiryMsg = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_SAVEPROMPT, new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
            AcsInquiryMessage.InquiryChoice result = DataxferClientEnv.getEnvironmentInstance().handleAcsInquiryMessage(getMainFrame(), inquiryMsg);
            switch (result)
            {
                case YES:
                    // Raises the defer flag and clears any old error before saving. The finally
                    // block lowers the flag even if the save throws something unchecked, so later
                    // user saves report errors directly again.
                    dtSaveDeferError = true;
                    dtSaveError = null;
                    try
                    {
                        dtSaveTransferActionPerformed(tabIndex);
                    }
                    finally
                    {
                        dtSaveDeferError = false;
                    }
                    // Cancelling the Save As dialog leaves dtSaveError null, so cancelling counts
                    // as success and the open or close goes on without saving.
                    if (null != dtSaveError)
                        throw dtSaveError;
                    break;
                default: // no op
                    break;
            }
        }
	}


	/**
	 * Loads a request file into the tab at currentTabIndex, which must already exist and be
	 * selected with a panel of the matching kind, because the selected component is cast to that
	 * panel type. A .dtbx tab view opens each listed request in its own tab. continueExit turns
	 * true only after a load succeeds, so a failed read, an invalid type or a tab view that cannot
	 * be read ends in the exit sequence.
	 */
	@Override
	protected void openTransferRequest(AcsFile userFile, int currentTabIndex)
	{
		DataxferClientEnv clientEnv = DataxferClientEnv.getEnvironmentInstance();
				
		String filePath = userFile.getAbsolutePath();
		boolean continueExit = false;
		if (userFile.exists())
		{
			if (userFile.isDirectory())
				clientEnv.handleAcsException(getMainFrame(), DataxferException.fileIsADirectory(filePath));
		}
		String name = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
		String type = filePath.substring(filePath.lastIndexOf('.') + 1);

		if (type.equalsIgnoreCase("dtfx"))
		{
			// Download Transfer request...
			try
			{
                boolean autoExecute = true;
		    	DataxferDownloadAttrs downloadAttrs = getContext().getDataxferDownloadAttrs(currentTabIndex);
		    	downloadAttrs.readFile(userFile.getAbsolutePath());
		        // Launched from a shortcut with both auto-run and auto-close, the window is never
		        // shown: the request runs and the application exits without visible UI.
		        if (m_invokedFromShortcut && downloadAttrs.getPropertiesAutoRun() && downloadAttrs.getPropertiesAutoClose())
		        {
		        	autoExecute = false;
		        }
		    	// Set only after readFile returns, so a read failure jumps to the catch with
		    	// continueExit still false and the application then exits.
		    	continueExit = true;
	            DataxferDownloadTabPanel downloadTabPanel = (DataxferDownloadTabPanel)dtTabPane.getSelectedComponent();
				if (autoExecute)
					show(topPanel);
		        downloadTabPanel.setAttributes(downloadAttrs);
		        setTabHeader(name, true);
				// Recorded in the recent list before any auto-run starts, so a run that ends in
				// exit still leaves the request in the File menu.
				MruRequests.getInstance().addToList(userFile.getAbsolutePath());
		        buildDtFileMenu();				
	            getContext().getDataxferDownloadAttrs(dtTabPane.getSelectedIndex()).setRequestFile(userFile);

				// if automatically run, then run the run request - auto-exit if requested
		        if (m_invokedFromShortcut)
		        {
		        	// Clears the unsaved flag so the close that auto-exit performs does not stop
		        	// to ask whether to save.
		        	downloadTabPanel.setUpdateIndicator(false);
		        	if (downloadAttrs.getPropertiesAutoRun())
		        	{
		        		final DataxferDownloadTabPanel downloadTab = downloadTabPanel;
		        		// Runs on a separate thread so the event thread is not blocked by the
		        		// transfer. Inside, auto-run is already true, so the flag passed to
		        		// runDownloadRequest equals auto-close. Exit follows only when auto-close
		        		// is set.
		        		new AcsThread("runDownloadRequest")
		        		{
		        			@Override
							public void run()
		        			{
		        				downloadTab.runDownloadRequest(downloadAttrs.getPropertiesAutoRun() && downloadAttrs.getPropertiesAutoClose());
		        				if (downloadAttrs.getPropertiesAutoClose())
		        					dtExitTransferActionPerformed();
		        			}
		        		}.start();
		        	}
		        }
			}
			catch (DataxferException exc)
			{
                // remove the newly added tab upon open request failure
                getContext().removeDataxferDownloadAttrs(dtTabPane.getTabCount());
				clientEnv.handleAcsException(getMainFrame(), exc);
			}
		}
		else if (type.equalsIgnoreCase("dttx"))
		{
			// Upload Transfer request...
			try
			{
                boolean autoExecute = true;
		    	DataxferUploadAttrs uploadAttrs = getContext().getDataxferUploadAttrs(currentTabIndex);
		        uploadAttrs.readFile(userFile.getAbsolutePath());
		        // Same rule as the download case: shortcut plus auto-run plus auto-close keeps the
		        // window hidden for the whole run.
		        if (m_invokedFromShortcut && uploadAttrs.getPropertiesAutoRun() && uploadAttrs.getPropertiesAutoClose())
		        {
		        	autoExecute = false;
		        }
		        continueExit = true;
		        DataxferUploadTabPanel uploadTabPanel = (DataxferUploadTabPanel)dtTabPane.getSelectedComponent();
				if (autoExecute)
					show(topPanel);
		        uploadTabPanel.setAttributes(uploadAttrs);
		        setTabHeader(name, false);
				MruRequests.getInstance().addToList(userFile.getAbsolutePath());
		        buildDtFileMenu();				
	            getContext().getDataxferUploadAttrs(dtTabPane.getSelectedIndex()).setRequestFile(userFile);

				// if automatically run, then run the run request - auto-exit if requested
		        if (m_invokedFromShortcut)
		        {
		        	// Cleared so an auto-close exit skips the save prompt for this just-loaded
		        	// upload request.
		        	uploadTabPanel.setUpdateIndicator(false);
		        	if (uploadAttrs.getPropertiesAutoRun())
		        	{
		        		final DataxferUploadTabPanel uploadTab = uploadTabPanel;
		        		// Upload counterpart of the background run: the flag passed equals
		        		// auto-close, and exit follows only when auto-close is set.
		        		new AcsThread("runUploadRequest")
		        		{
		        			@Override
							public void run()
		        			{
		        				uploadTab.runUploadRequest(uploadAttrs.getPropertiesAutoRun() && uploadAttrs.getPropertiesAutoClose());
		        				if (uploadAttrs.getPropertiesAutoClose())
		        					dtExitTransferActionPerformed();
		        			}
		        		}.start();
		        	}
		        }
			}
			catch (DataxferException exc)
			{
                // remove the newly added tab upon open request failure
                getContext().removeDataxferUploadAttrs(dtTabPane.getTabCount());
				clientEnv.handleAcsException(getMainFrame(), exc);
			}
		}
		else if (type.equalsIgnoreCase("dtbx")){
			
			// Open Tab View: open all .dtfx and .dttx files in tabs.			
			try {
				// Each listed request goes through openFile with newTab true, so each gets its own
				// tab and its failures are reported one by one there. Only an IOException while
				// reading the view itself lands in the catch.
				DataxferSavedTabs tabs = DataxferSavedTabs.loadFromFile(userFile);
			
				for(AcsFile file : tabs.getFiles()){
					openFile(file, dtTabPane.getSelectedIndex(), true);
				}
				
				// Set once the view file has been read, even if some listed requests failed, so
				// the application stays open with whatever tabs were created.
				continueExit = true;
				show(topPanel);
				
			} catch (IOException e){
				AcsMsgUtil.msg(getMainFrame(), e);
			}
		}
		else 
			clientEnv.handleAcsException(getMainFrame(), DataxferException.requestInvalidOrCorrupt());

		// Reached with continueExit false after any failure above. The application then closes
		// instead of showing an empty window.
		if (!continueExit)
			dtExitTransferActionPerformed();
	}


	/**
	 * Reads the file into the attributes at the next tab index before any tab is added. If
	 * readFile throws, no tab exists yet and the caller removes that attributes entry. On success
	 * it records the request file itself, adds and selects the tab, then labels it with the file
	 * name. It returns true whenever it does not throw.
	 */
	@Override
	protected boolean openNewDownloadTab(AcsFile file) throws DataxferException 
	{
		String filePath = file.getAbsolutePath();
		String name = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
        DataxferDownloadAttrs downloadAttrs = getContext().getDataxferDownloadAttrs(dtTabPane.getTabCount());
        downloadAttrs.readFile(file.getAbsolutePath());
        downloadAttrs.setRequestFile(file); 
        DataxferDownloadTabPanel downloadTab = new DataxferDownloadTabPanel(getContext(), downloadAttrs);
        dtTabPane.addTab(null, null, downloadTab, null);
        dtTabPane.setSelectedComponent(downloadTab);
        setTabHeader(name, true);
        getMainFrame().pack();
        return true;
	}


	@Override
	protected boolean openNewUploadTab(AcsFile file) throws DataxferException 
	{
		String filePath = file.getAbsolutePath();
		String name = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
        // Same ordering as the download case: the attributes fetched at the current tab count must
        // be read successfully before the upload tab is created at that index.
        DataxferUploadAttrs uploadAttrs = getContext().getDataxferUploadAttrs(dtTabPane.getTabCount());
        uploadAttrs.readFile(file.getAbsolutePath());
        uploadAttrs.setRequestFile(file);
        DataxferUploadTabPanel uploadTab = new DataxferUploadTabPanel(getContext(), uploadAttrs);
        dtTabPane.addTab(null, null, uploadTab, null);
        dtTabPane.setSelectedComponent(uploadTab);
        setTabHeader(name, false);
        getMainFrame().pack();
		return true;
	}


	/**
	 * Selects each tab in turn and saves it, because the one-argument save acts on the selected
	 * tab. Tabs without a request file open a Save As dialog, one per tab. The last tab is left
	 * selected, and errors are reported per tab without stopping the loop.
	 */
	private void dtSaveAllTransfersActionPerformed(ActionEvent event)
    {
    	if (event.getSource() == dtFileSaveAllMenuItem)
        {
            int tabCount = dtTabPane.getTabCount();
            for (int ii = 0; ii < tabCount; ii++)
            {
                dtTabPane.setSelectedIndex(ii);
                dtSaveTransferActionPerformed();
            }
        }
	}

	
	private void dtSaveTransferActionPerformed()
    {
	    dtSaveTransferActionPerformed(dtTabPane.getSelectedIndex());
    }
	
	
	/**
	 * Does nothing for index -1. storeTabInfo copies the panel's fields into the tab's attributes
	 * before writing, so the file holds what is on screen. A tab with a request file is written in
	 * place, marked clean and recorded as recent. A tab without one goes to Save As. Errors are
	 * stored while dtSaveDeferError is set, and shown otherwise.
	 */
	private void dtSaveTransferActionPerformed(int tabIndex)
    {
	    if (tabIndex == -1)
	    	return;

	    boolean download = getContext().isTabDownload(tabIndex);
	    boolean upload 	 = getContext().isTabUpload(tabIndex);
		try
		{
			if (download)
			{
			    DataxferDownloadTabPanel downloadTab = (DataxferDownloadTabPanel)dtTabPane.getComponentAt(tabIndex);
			    downloadTab.storeTabInfo();
		        DataxferDownloadAttrs downloadAttrs = getContext().getDataxferDownloadAttrs(tabIndex);
		    	AcsFile file = downloadAttrs.getRequestFile();
		    	if (null != file)
		    	{
		    		downloadAttrs.writeFile(file.getAbsolutePath());
				    downloadTab.setUpdateIndicator(false);
		    		MruRequests.getInstance().addToList(file.getAbsolutePath());
		    		buildDtFileMenu();
		    	}
		    	else
		    	{
					dtSaveAsTransferActionPerformed(tabIndex);
		    	}
		    	// The early return keeps the download branch from falling into the invalid-tab
		    	// report below. The upload branch ends the same way.
		    	return;
			}
			else if (upload)
			{
			    DataxferUploadTabPanel uploadTab = (DataxferUploadTabPanel)dtTabPane.getComponentAt(tabIndex);
			    uploadTab.storeTabInfo();
		        DataxferUploadAttrs uploadAttrs = getContext().getDataxferUploadAttrs(tabIndex);
		    	AcsFile file = uploadAttrs.getRequestFile();
		    	if (null != file)
		    	{
		        	uploadAttrs.writeFile(file.getAbsolutePath());
				    uploadTab.setUpdateIndicator(false);
		    		MruRequests.getInstance().addToList(file.getAbsolutePath());
		    		buildDtFileMenu();
		    	}
		    	else
		    	{
					dtSaveAsTransferActionPerformed(tabIndex);
		    	}
		    	return;
			}
			else
				DataxferClientEnv.getEnvironmentInstance().handleAcsException(getMainFrame(), DataxferException.invalidTabSelection()); 
		}
		catch (DataxferException e)
		{
			if (dtSaveDeferError)
				dtSaveError = e;
			else
				DataxferClientEnv.getEnvironmentInstance().handleAcsException(getMainFrame(), e);
		}
    }
	
	private void dtSaveAsTransferActionPerformed()
    {
	    dtSaveAsTransferActionPerformed(dtTabPane.getSelectedIndex());
    }
	

	/**
	 * Offers a Save dialog filtered to the tab's request type. It starts in the request file's
	 * directory when there is one, and proposes a name built from the client file name. The chosen
	 * path gets the extension if needed, the overwrite of an existing file is confirmed, the
	 * attributes are written and the request file is updated. The tab heading and the recent list
	 * then follow the new name.
	 */
	private void dtSaveAsTransferActionPerformed(int tabIndex)
    {
	    if (tabIndex == -1)
	    	return;

	    boolean download = getContext().isTabDownload(tabIndex);
	    boolean upload   = getContext().isTabUpload(tabIndex);
	    
	    AcsJFileChooser chooser = new AcsJFileChooser(getMainFrame(), JFileChooser.FILES_ONLY, false, AcsJFileChooser.AcsJFileChooserType.Save);
	    chooser.setDialogType(JFileChooser.SAVE_DIALOG);
	    
	    FileNameExtensionFilter toFilter = download ? new FileNameExtensionFilter(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_FILE_CHOOSER_FILES), "dtfx")
	    											: new FileNameExtensionFilter(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_FILE_CHOOSER_FILES), "dttx");
	    chooser.setFileFilter(toFilter);
	    
	    chooser.setDialogTitle(download ? DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SAVE_DOWNLOAD_REQUEST_FILE)
	    								: DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_SAVE_UPLOAD_REQUEST_FILE));
	    chooser.setCurrentDirectoryIfNoneRemembered(new AcsFile(AcsDirectoryNames.DATAXFER));

	    String fromFileDir = ""; 
	    File selectedFile = null;
	    if (download)
	    {
		    DataxferDownloadAttrs downloadAttrs = getContext().getDataxferDownloadAttrs(tabIndex);
	    	AcsFile fromFile = downloadAttrs.getRequestFile();
	    	if (null != fromFile)
	        	chooser.setCurrentDirectory(fromFile);
	    	
	    	String fromFileFull = downloadAttrs.getClientInfoClientFile();
	    	File aFileFull = new File(fromFileFull);
	    	// Despite its name, this holds only the client file's name without a directory,
	    	// because the chooser directory was set separately above.
	    	fromFileDir = aFileFull.getName();
		    
		    // Replaces the last extension, or appends one. For example, sales.csv becomes
		    // sales.dtfx, report becomes report.dtfx, and an empty client file gives ".dtfx".
		    fromFileDir = ((fromFileDir.lastIndexOf('.') >= 0) ?
		    				fromFileDir.substring(0, fromFileDir.lastIndexOf('.')) + "." + "dtfx"
		    			  : (fromFileDir + "." + "dtfx"));
	    }
	    else if (upload)
	    {
		    DataxferUploadAttrs uploadAttrs = getContext().getDataxferUploadAttrs(tabIndex);
	    	AcsFile fromFile = uploadAttrs.getRequestFile();
	    	if (null != fromFile)
	        	chooser.setCurrentDirectory(fromFile);
	    	
	    	String fromFileFull = uploadAttrs.getClientInfoClientFile();
	    	File aFileFull = new File(fromFileFull);
	    	fromFileDir = aFileFull.getName();
		    
		    fromFileDir = ((fromFileDir.lastIndexOf('.') >= 0) ?
		    				fromFileDir.substring(0, fromFileDir.lastIndexOf('.')) + "." + "dttx"
		    			  : (fromFileDir + "." + "dttx"));
	    }
	    selectedFile = new File(fromFileDir);
	    chooser.setSelectedFile(selectedFile);
	    
        int value = chooser.showDialog(getMainFrame(), chooser.getApproveButtonText());
    	if (JFileChooser.APPROVE_OPTION == value)
    	{
    		DataxferClientEnv clientEnv = DataxferClientEnv.getEnvironmentInstance();
    		
    		selectedFile = chooser.getSelectedFile();
    		String filePath = selectedFile.getAbsolutePath();
    		if (selectedFile.exists() && selectedFile.isDirectory())
    		{
    			clientEnv.handleAcsException(getMainFrame(), DataxferException.fileIsADirectory(filePath));
    		}
    		// Appends the extension when there is no dot, or when the text after the last dot
    		// differs. For example, pay becomes pay.dtfx, pay.txt becomes pay.txt.dtfx, pay.DTFX
    		// is kept, and C:\my.dir\pay becomes C:\my.dir\pay.dtfx because "dir\pay" is not dtfx.
    		// A name ending in a dot, such as pay., is left as chosen.
    		int idx = filePath.lastIndexOf('.');
    		DataxferAttrs attrs = null;
    		if (download)
    		{
	    		if (0 > idx)
	    			filePath += ".dtfx";
	    		else
	    			if ((idx < (filePath.length() - 1))
		    			 &&	!filePath.substring(idx + 1).equalsIgnoreCase("dtfx"))
	    			filePath += ".dtfx";
	    		DataxferDownloadTabPanel downloadTab = (DataxferDownloadTabPanel)dtTabPane.getComponentAt(tabIndex);
	    		// Stores the panel's fields into the attributes before writing, just as a plain
	    		// save does.
	    		downloadTab.storeTabInfo();
	    		attrs = getContext().getDataxferDownloadAttrs(tabIndex);
    		}
    		else if (upload)
    		{
	    		if (0 > idx)
	    			filePath += ".dttx";
	    		else
	    			if ((idx < (filePath.length() - 1))
			    		 &&	!filePath.substring(idx + 1).equalsIgnoreCase("dttx"))
		    			filePath += ".dttx";
				DataxferUploadTabPanel uploadTab = (DataxferUploadTabPanel)dtTabPane.getComponentAt(tabIndex);
				uploadTab.storeTabInfo();
				attrs = getContext().getDataxferUploadAttrs(tabIndex);
    		}
    		else
    		{
    			clientEnv.handleAcsException(getMainFrame(), DataxferException.invalidTabSelection());
				return;
    		}
			
    		AcsFile file = new AcsFile(filePath);
    		try
    		{
				AcsInquiryMessage.InquiryChoice status = AcsInquiryMessage.InquiryChoice.YES;
	    		// YES is the default, so a new file is written without a prompt. Only an existing
	    		// file triggers the overwrite question.
	    		if (file.exists())
	    		{
	    			AcsInquiryMessage inquiryMsg = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_DT_REQUEST_ALREADY_EXISTS, new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO });
					status = clientEnv.handleAcsInquiryMessage(getMainFrame(), inquiryMsg);
				}
				
				switch (status)
				{
				case YES:
					{
						if (download)
							{
				    		((DataxferDownloadAttrs)attrs).writeFile(filePath);
				    		((DataxferDownloadAttrs)attrs).setRequestFile(file);
							DataxferDownloadTabPanel downloadTab = (DataxferDownloadTabPanel)dtTabPane.getComponentAt(tabIndex);
							downloadTab.setUpdateIndicator(false);
							}
						else 
							if (upload)
							{
				    		((DataxferUploadAttrs)attrs).writeFile(filePath);
				    		((DataxferUploadAttrs)attrs).setRequestFile(file);
							DataxferUploadTabPanel uploadTab = (DataxferUploadTabPanel)dtTabPane.getComponentAt(tabIndex);
							uploadTab.setUpdateIndicator(false);
							}
					}
					break;
				case NO:
					// Declining the overwrite returns before the heading, the recent list or the
					// update flag change, so the tab stays as it was.
					return;
				default:
					break; // no op
				}

				// The heading shows only the part after the last separator. For example,
				// C:\req\pay.dtfx becomes pay.dtfx.
				String displayPath = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
    		    DataxferTabHeadingPanel heading = (DataxferTabHeadingPanel)dtTabPane.getTabComponentAt(tabIndex);
    		    heading.setLabelText(displayPath);
				MruRequests.getInstance().addToList(selectedFile.getAbsolutePath());
	    		buildDtFileMenu();
	            // Repaints so the new heading label appears at once.
	            getMainFrame().repaint();
    			return;
    		}
    		catch (DataxferException e)
    		{
    			// The same deferral as in the plain save, so Save As reached from a
    			// save-before-close prompt can stop the close.
    			if (dtSaveDeferError)
    				dtSaveError = e;
    			else
    				clientEnv.handleAcsException(getMainFrame(), e);
				return;
    		}
    	}
    }
    
    private void dtCloseTransferActionPerformed(boolean exit) throws DataxferException
    {
        dtCloseTransferActionPerformed(dtTabPane.getSelectedIndex(), exit);
    }
    
    
    /**
     * Does nothing for index -1. prepareForOpenOrClose runs first and may throw, and then nothing
     * is closed. Every activated device of the tab is deactivated. External devices are also sent
     * Exit when the whole application is exiting. The context attributes are removed before the
     * tab, so entries for later tabs shift down together with the tabs.
     */
    private void dtCloseTransferActionPerformed(int currentTabIndex, boolean exit) throws DataxferException
    {
        if (currentTabIndex == -1)
        	return;
        
        boolean download = getContext().isTabDownload(currentTabIndex);
        boolean upload 	 = getContext().isTabUpload(currentTabIndex);
        
        prepareForOpenOrClose(currentTabIndex, true);
        
        if (download)
        {
        	List<DataxferDevice> downloadDevices = ((DataxferDownloadTabPanel)dtTabPane.getComponentAt(currentTabIndex)).getActivatedDevices();
        	for (DataxferDevice phyDevice : downloadDevices)
        	{
        		phyDevice.deactivate();
	        	if (phyDevice.isExternal() && exit)
					((DataxferDeviceExternal)phyDevice).performAction(new DataxferEvent(DataxferEvent.DataxferActionType.Exit));
        	}
            getContext().removeDataxferDownloadAttrs(currentTabIndex);
        }
        else if (upload)
        {
        	List<DataxferDevice> uploadDevices = ((DataxferUploadTabPanel)dtTabPane.getComponentAt(currentTabIndex)).getActivatedDevices();
        	for (DataxferDevice phyDevice : uploadDevices)
        	{
        		phyDevice.deactivate();
	        	if (phyDevice.isExternal() && exit)
					((DataxferDeviceExternal)phyDevice).performAction(new DataxferEvent(DataxferEvent.DataxferActionType.Exit));
        	}
            getContext().removeDataxferUploadAttrs(currentTabIndex);
        }
        dtTabPane.remove(currentTabIndex);
    }
    
    
    /**
     * Notifies context listeners first, then closes tabs from last to first. Closing in that order
     * keeps the remaining indexes valid, and each is selected first because the close acts on the
     * selected tab. Any tab that refuses, through a running request or a failed save, throws: the
     * loop stops, tabs already closed stay closed, and the window stays open. Only when all close
     * does the frame hide, the base exit run and the frame get disposed.
     */
    private void dtExitTransferActionPerformed()
    {
        try
        {
	    	// Notify Listeners to exit devices...
			for (DataxferDataListener listener : getContext().getListenerList())
			{
				listener.actionPerformed(new DataxferEvent(DataxferEvent.DataxferActionType.Exit));
			}

			// Shut down all Download & Upload tab panels in reverse order...
            int tabCount = dtTabPane.getTabCount();
            if (tabCount > 0)
            {
                for (int ii = tabCount - 1; ii >= 0; ii--)
                {
                    dtTabPane.setSelectedIndex(ii);
                    dtCloseTransferActionPerformed(true);
                }
            }
	        getMainFrame().setVisible(false);
	        exit();
	        getMainFrame().dispose();
        }
    	catch (DataxferException e)
    	{
    		DataxferClientEnv.getEnvironmentInstance().handleAcsException(getMainFrame(), e);
    	}
    }
        
    /**
     * Installs a heading component with a close button on the selected tab, so callers must select
     * the tab before calling. The tooltip also depends on whether the tab is a download.
     */
    private void setTabHeader(String text, boolean download)
    {
        DataxferTabHeadingPanel tabHeading = new DataxferTabHeadingPanel(download);
        tabHeading.getTabRemoveButton().addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent evt)
            {
                // The tab's index is found at click time by matching the clicked button against
                // every heading, because closing other tabs shifts indexes after the heading was
                // built.
                int tabCount = dtTabPane.getTabCount();
                int selectedIndex = -1;
                for (int ii = 0; ii < tabCount; ii++)
                {
                	if (evt.getSource() == ((DataxferTabHeadingPanel)dtTabPane.getTabComponentAt(ii)).getTabRemoveButton())
                	{
                    	selectedIndex = ii;
                    	break;
                    }
                }
                // A button not found in any heading leaves -1, and the click is ignored.
                if (0 <= selectedIndex)
                {
	                try
					{
						dtCloseTransferActionPerformed(selectedIndex, false);
					}
					catch (DataxferException e)
					{
						DataxferClientEnv.getEnvironmentInstance().handleAcsException(getMainFrame(), e);
					}
                }
            }
        });
        tabHeading.setLabelText(text);
        dtTabPane.setTabComponentAt(dtTabPane.getSelectedIndex(), tabHeading);
		
	    if (download)
	    	dtTabPane.setToolTipTextAt(dtTabPane.getSelectedIndex(), DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_DOWNLOAD_DATA_TRANSFER_FROM));                
	    else
	    	dtTabPane.setToolTipTextAt(dtTabPane.getSelectedIndex(), DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_UPLOAD_DATA_TRANSFER_TO));
	}

    
    /**
     * Gets a list of all files saved in all currently opened tabs.
     * @return A list of all saved files in all currently opened tabs.
     */
 	private List<AcsFile> getTabsSavedFiles()
 	{
 		// ids and total number of tabs
 		AcsFile file; DataxferAttrs attrs;
 		int tabCount = dtTabPane.getTabCount();
 		
 		// collect files from all tabs
 		List<AcsFile> files = new ArrayList<AcsFile>(tabCount);
 		for (int ii=0; ii<tabCount; ii++){
 			// Only tabs whose attributes exist and that already have a request file are included.
 			// Unsaved tabs are skipped, which is what the warning in dtSaveTabViewAction tells the
 			// user.
 			attrs = getContext().getDataxferAttrs(ii);
 			if (null != attrs){
 				
 				// collect file
 				file = attrs.getRequestFile();
 				if (null != file)
 					files.add(file);
 			}
 		}
 		
 		// return collected files
 		return files;
 	}

    
 	/**
     * The DT_SAVE_TAB_VIEW menu item action.
     */
    private void dtSaveTabViewAction()
    {
        // throw up warning about only saving saved requests
        AcsInquiryMessage message = new AcsInquiryMessage(AcsMriKeys_commonswing.INQMSG_WANNA_CONTINUE, new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
        message.setPrefixMessage(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.MSG_UNSAVED_TABS_NOT_INCLUDED_TABVIEW));
        // Any answer other than YES, including closing the prompt, cancels the whole save.
        if (AcsInquiryMessage.InquiryChoice.YES != AcsMsgUtil.inqmsg(topPanel, message))
            return;
        
        // prompt for a file...
        File result = AcsGuiUtils.promptForSingleFile(topPanel, AcsJFileChooser.AcsJFileChooserType.Save, false, AcsDirectoryNames.DATAXFER, new String[]{".dtbx"}, DataxferSavedTabs.FILE_TYPE_DESCRIPTION);
        // Makes sure the chosen name ends in .dtbx before the existence check below, so the
        // overwrite prompt looks at the file that will actually be written.
        result = AcsFileUtils.getFileWithExtension(result, ".dtbx");
                
        // valid file input?
        if (null == result)
            return;
        
        try {
            
            // verify if user wishes to overwrite an existing file
            if (result.exists()){
                // The existing file's name is passed as the message argument. Declining leaves the
                // file untouched.
                AcsInquiryMessage overwriteMsg = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.IDS_ASK_FILE_OVERWRITE, new String[]{result.getName()}, new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
                if (AcsInquiryMessage.InquiryChoice.YES != AcsMsgUtil.inqmsg(topPanel, overwriteMsg))
                    return;
            }
            // save tab view
            new DataxferSavedTabs(getTabsSavedFiles()).writeToFile(AcsFile.fromFile(result));
        }
        catch(IOException e){
            AcsMsgUtil.msg(topPanel, e);
        }
    }
    
    /**
     * The DT_OPEN_TAB_VIEW menu item action.
     */
    private void dtOpenTabViewAction()
    {
        // prompt for closing of current tabs, if desired
        AcsInquiryMessage message = new AcsInquiryMessage(AcsMriKeys_acsdataxfermsg.INQMSG_CLOSE_EXISTING_TABS_TABVIEW, new AcsInquiryMessage.InquiryChoice[]{AcsInquiryMessage.InquiryChoice.YES, AcsInquiryMessage.InquiryChoice.NO});
        message.setPrefixMessage(new AcsMessage(AcsMessage.MESSAGETYPE.INFORMATION_MESSAGE, AcsMriKeys_acsdataxfermsg.MSG_OPENING_TABVIEW));
        // YES closes the open tabs first. Any other answer keeps them, and the view's requests are
        // added as more tabs.
        if (AcsInquiryMessage.InquiryChoice.YES == AcsMsgUtil.inqmsg(topPanel, message))
            closeAllTabs();
        
        // prompt for tab view file
        File result = AcsGuiUtils.promptForSingleFile(topPanel, AcsJFileChooser.AcsJFileChooserType.Save, false, AcsDirectoryNames.DATAXFER, new String[]{".dtbx"}, DataxferSavedTabs.FILE_TYPE_DESCRIPTION);
                
        // valid file input?
        if (null == result)
            return;
                
        // open tab view
        try {
            // Each listed request opens in a new tab through openFile, which reports failures one
            // by one. Only an unreadable view file reaches the catch.
            for (AcsFile file : DataxferSavedTabs.loadFromFile(result).getFiles()){
                openFile(file, dtTabPane.getSelectedIndex(), true);
            }
        }
        catch(IOException e){
            AcsMsgUtil.msg(topPanel, e);
        }
    }
    
    /**
     * Keeps closing tab 0 until something stops it. A tab that refuses to close throws
     * DataxferException, which is logged and leaves that tab and the ones after it open. Once no
     * tab remains, removing index 0 from the tab pane throws IndexOutOfBoundsException, which the
     * empty handler treats as the end.
     */
    private void closeAllTabs()
    {
        try
        {
            // keeps closing the first tab until closing fails
            while (true) 
                dtCloseTransferActionPerformed(0, false);
        }
        catch (DataxferException e)
        {
        	AcsLogUtil.logFine(e);
        }
        // end of list indicates no more tabs
        catch (IndexOutOfBoundsException e)
        {
        }
    }
    
    private void updateToolbarActionPerformed()
    {
    	// Toggles the toolbar and keeps the check icon and the accessible name matching its
    	// visibility. The frame is repacked so the space the toolbar used is reclaimed or given
    	// back.
    	if (dtToolbar.isVisible())
    	{
    		dtToolbar.setVisible(false);
    		dtViewToolbarMenuItem.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLBAR_UNCHECKED));
    		dtViewToolbarMenuItem.setIcon(null);
    	}
    	else
    	{
    	    dtToolbar.setVisible(true);
    		dtViewToolbarMenuItem.getAccessibleContext().setAccessibleName(DataxferClientEnv.getString(AcsMriKeys_dataxferswing.DT_TOOLBAR_CHECKED));
            dtViewToolbarMenuItem.setIcon(DataxferClientEnv.getImageIcon("mrm_resources/dt_checkmark.gif"));
        }
        getMainFrame().pack();
    }

    /**
     * Created lazily. The single 10px-minimum cell only pads the east edge of topPanel. The west
     * and south panels below work the same way.
     */
    private JPanel getBorderPanelEast()
    {
        if (null == dtBorderPanelEast)
        {
            dtBorderPanelEast = new JPanel();
            FormLayout dtBorderPanelLayoutEast = new FormLayout("max(p;10px)", "max(p;10px)");
            dtBorderPanelEast.setLayout(dtBorderPanelLayoutEast);
        }
        return dtBorderPanelEast;
    }
    
    private JPanel getBorderPanelWest()
    {
        if (null == dtBorderPanelWest)
        {
            dtBorderPanelWest = new JPanel();
            FormLayout dtBorderPanelLayoutWest = new FormLayout("max(p;10px)", "max(p;10px)");
            dtBorderPanelWest.setLayout(dtBorderPanelLayoutWest);
        }
        return dtBorderPanelWest;
    }
    
    private JPanel getBorderPanelSouth()
    {
        if (null == dtBorderPanelSouth)
        {
            dtBorderPanelSouth = new JPanel();
            FormLayout dtBorderPanelLayoutSouth = new FormLayout("max(p;10px)", "max(p;10px)");
            dtBorderPanelSouth.setLayout(dtBorderPanelLayoutSouth);
        }
        return dtBorderPanelSouth;
    }

    
    /**
	 * The method to handle Open Action
	 * @param event the triggering event
	 */
	private void dtOpenAction(AWTEvent event)
	{
		// With tabs open, the current tab is reused unless its request is running, in which case
		// the file opens in a new tab instead. With no tabs at all it always opens a new tab.
		// Reuse only happens if the file is of the same kind as the current tab; openFile opens a
		// new tab otherwise.
		if ((null != dtTabPane) && (dtTabPane.getTabCount() > 0))
		{ 
			boolean openNew = false;
            boolean inProgress = false;
            int selectedIndex = dtTabPane.getSelectedIndex();
            boolean download = getContext().isTabDownload(selectedIndex);
            boolean upload 	 = getContext().isTabUpload(selectedIndex);
            if (download)
            	inProgress = ((DataxferDownloadTabPanel)dtTabPane.getComponentAt(selectedIndex)).isRequestInProgress();
            else if (upload)
            	inProgress = ((DataxferUploadTabPanel)dtTabPane.getComponentAt(selectedIndex)).isRequestInProgress();
            
            if (!inProgress)
            {
        		dtOpenTransferActionPerformed(event, openNew);
            }
            else
            {
        		dtOpenTransferActionPerformed(event, !openNew);
            }
		}
		else
		{
			dtOpenTransferActionPerformed(event, true);		// open in new tab because there is none open - first time thru...
		}
	}

	
    /**
     * Reopens one recent request chosen from the File menu. It follows openFile's rules without a
     * forced new tab: a current tab of the same kind is reused after the in-progress and save
     * checks, and any other case opens a new tab. The file is recorded as recent again and the
     * menu rebuilt.
     */
    private class MruMenuItemListener implements ActionListener
    {
        private final AcsFile m_mruFile;
        

        MruMenuItemListener(AcsFile file)
        {
        	m_mruFile = file;
        }
        
        @Override
		public void actionPerformed(ActionEvent evt)
        {
    		DataxferClientEnv clientEnv = DataxferClientEnv.getEnvironmentInstance();
    		
    		AcsFile file2 = m_mruFile;
    		String filePath = file2.getAbsolutePath();
    		if (file2.exists() && file2.isDirectory())
    		{
    			clientEnv.handleAcsException(getMainFrame(), DataxferException.fileIsADirectory(filePath));
    		}
    		// Same parsing as openFile. For example, C:\req\pay.dttx gives type "dttx" and heading
    		// name "pay.dttx". A file without the expected extension is reported as invalid.
    		String type = filePath.substring(filePath.lastIndexOf('.') + 1);
    		String name = filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
    		int currentTabIndex = dtTabPane.getSelectedIndex();
    		if (type.equalsIgnoreCase("dtfx"))
    		{
    			// Download Transfer request...
    			try
    			{
    				if ((currentTabIndex == -1) ? false : getContext().isTabDownload(currentTabIndex))
    				{
			            prepareForOpenOrClose(currentTabIndex, false);
    					
    					// Open Transfer request in the current Download tab...
    	                DataxferDownloadAttrs downloadAttrs = getContext().getDataxferDownloadAttrs(currentTabIndex);
    	                downloadAttrs.readFile(file2.getAbsolutePath());
    	                DataxferDownloadTabPanel dnp = (DataxferDownloadTabPanel)dtTabPane.getSelectedComponent();
    	                dnp.setAttributes(downloadAttrs);
    	                dnp.setUpdateIndicator(false);
    	                setTabHeader(name, true);

    	                // The request file is set only when the current tab is reused.
    	                // openNewDownloadTab sets it itself on the new-tab path.
    	                getContext().getDataxferDownloadAttrs(dtTabPane.getSelectedIndex()).setRequestFile(file2);
    				}
    				else
    				{
    					openNewDownloadTab(file2);
    				}

				MruRequests.getInstance().addToList(file2.getAbsolutePath());
    		        buildDtFileMenu();				
    			}
    			catch (DataxferException exc)
    			{
                    // remove the newly added tab upon open request failure
                    getContext().removeDataxferDownloadAttrs(dtTabPane.getTabCount());
    				clientEnv.handleAcsException(getMainFrame(), exc);
    			}
    		}
    		else if (type.equalsIgnoreCase("dttx"))
    		{
    			// Upload Transfer request...
    			try
    			{
				if ((currentTabIndex == -1) ? false : getContext().isTabUpload(currentTabIndex))
    				{
			            prepareForOpenOrClose(currentTabIndex, false);
    					
    					// Open Transfer request in the current Upload tab...
    	                DataxferUploadAttrs uploadAttrs = getContext().getDataxferUploadAttrs(currentTabIndex);
    	                uploadAttrs.readFile(file2.getAbsolutePath());
    	                DataxferUploadTabPanel up = (DataxferUploadTabPanel)dtTabPane.getSelectedComponent();
    	                up.setAttributes(uploadAttrs);
    	                up.setUpdateIndicator(false);
    	                setTabHeader(name, false);

    	                getContext().getDataxferUploadAttrs(dtTabPane.getSelectedIndex()).setRequestFile(file2);
    				}
    				else
    				{
    					openNewUploadTab(file2);
    				}
    				
  				MruRequests.getInstance().addToList(file2.getAbsolutePath());
    		        buildDtFileMenu();				
    			}
    			catch (DataxferException exc)
    			{
                    // remove the newly added tab upon open request failure
                    getContext().removeDataxferUploadAttrs(dtTabPane.getTabCount());
    				clientEnv.handleAcsException(getMainFrame(), exc);
    			}
    		}
    		else 
    			clientEnv.handleAcsException(getMainFrame(), DataxferException.requestInvalidOrCorrupt());
     	
        }
    }

	/**
	 * Single instance that holds the persisted recent-request paths, loaded under the
	 * DataxferMruRequests settings name on first use.
	 */
	public enum MruRequests
	{
		INSTANCE;
		
		private static final String[] MRU_INDEXES;
	    private static final String DT_MRU_REQUESTS = "DataxferMruRequests";
	    /**
	     * A compile-time constant, so the constructor can use it even though the enum constant is
	     * created before the static block fills MRU_INDEXES.
	     */
	    private static final int MAX_SIZE = 4;	// max number of most recently used requests...
	    
		static
		{
			// Builds the menu labels "1" to "4" for entries 0 to 3.
			MRU_INDEXES = new String[MruRequests.MAX_SIZE];
			for (int ii = 0; ii < MruRequests.MAX_SIZE; ii++)
				MRU_INDEXES[ii] = Integer.toString(ii + 1);
		}

	    private AcsMruList m_mruList = null;
	    
		/**
		 * A missing saved list is logged as a warning and a corrupt one as severe. Either way an
		 * empty list with room for MAX_SIZE entries replaces it, so m_mruList is never null
		 * afterwards.
		 */
		MruRequests()
		{
			DataxferClientEnv clientEnv = DataxferClientEnv.getEnvironmentInstance();
	    	try
			{
				m_mruList = (AcsMruList)clientEnv.getSettings(AcsMruList.class, DT_MRU_REQUESTS);
			}
			catch (AcsSavableNotFoundException exc)
			{
					DataxferClientEnv.logWarning(exc);
			}
	    	catch (AcsCorruptedSavableException exc)
			{
				DataxferClientEnv.logSevere(exc);
			}
	    	
	    	if (null == m_mruList)	// then make the default
	    		m_mruList = new AcsMruList(DT_MRU_REQUESTS, MAX_SIZE);
		}
		
		static MruRequests getInstance()
		{
			return INSTANCE;
		}

        public boolean isEmpty()
        {
        	// Reads the values from the list on each call. isEmpty, size and getListEntry all go
        	// through getValues.
        	return (m_mruList.getValues().length == 0);
        }
        
        public int size()
        {
        	return m_mruList.getValues().length;
        }

        public String getListEntry(int idx)
        {
        	// An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
        	return (m_mruList.getValues()[idx]);
        }
        
        /**
         * Persists right after every add, so the list survives a crash. A failed save is only
         * logged and the caller carries on with the in-memory list.
         */
        public void addToList(String item)
        {
        	m_mruList.add(item);
        	try
			{
				save();
			}
			catch (AcsSettingsManagerException e)
			{
				DataxferClientEnv.logSevere(e);
			}
        }
        						
		public void save() throws AcsSettingsManagerException
		{
			m_mruList.save();
		}
	}



	/**
	 * Forwards Enter to the selected tab panel, which must implement AcsEnterKeyable for the cast
	 * to succeed.
	 */
	@Override
	protected void executeEnterKey(Object keyEvent) 
	{
		((AcsEnterKeyable)dtTabPane.getSelectedComponent()).executeEnterKeyEvent(keyEvent);
	}



	/**
	 * Closes the selected tab exactly as File > Close does. A running request or a failed save is
	 * reported instead of closing the tab.
	 */
	@Override
	protected void executeCloseTabKey(Object keyEvent) 
	{
		try 
		{
			dtCloseTransferActionPerformed(false);
		}
		catch (DataxferException e)
		{
			DataxferClientEnv.getEnvironmentInstance().handleAcsException(getMainFrame(), e);
		}
	}
}
