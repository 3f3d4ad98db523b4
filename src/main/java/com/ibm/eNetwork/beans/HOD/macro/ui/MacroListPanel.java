/*
 * Shows an AWT panel where the user picks a macro location and then a macro in that location. The
 * locations are the current session, a local library, a server library and up to three
 * user-defined folders. The constructor reads settings and I/O providers from MacroManager, builds
 * the lists in initPanel and caches the macro names of each location in Vectors. Selecting a
 * location sets macroLocation to a code (0 session, 1 local, 2 server, 3 user folder), and
 * populateNpreselect refills the macro list from getCurMacroNamesVec. Popup commands (copy, cut,
 * paste, delete, properties) run on worker threads and ask questions through modal dialogs, whose
 * buttons report back through deleteAnswer and pasteAnswer. Registered ItemListeners are told of
 * location changes.
 */
package com.ibm.eNetwork.beans.HOD.macro.ui;

import com.ibm.eNetwork.HOD.HODJVMProperties;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HFileDialog;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HList;
import com.ibm.eNetwork.HOD.common.gui.HMenuItem;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.HOD.common.gui.HTextField;
import com.ibm.eNetwork.HOD.common.gui.HUtilities;
import com.ibm.eNetwork.HOD.help.HelpEvent;
import com.ibm.eNetwork.HOD.help.HelpListener;
import com.ibm.eNetwork.HOD.help.HelpSource;
import com.ibm.eNetwork.HOD.msg.NCoDMsgLoader;
import com.ibm.eNetwork.beans.HOD.MacroClipboard;
import com.ibm.eNetwork.beans.HOD.MacroIOProvider;
import com.ibm.eNetwork.beans.HOD.MacroLibraryIOProvider;
import com.ibm.eNetwork.beans.HOD.MacroManager;
import com.ibm.eNetwork.beans.HOD.macro.parser.MacroPropertyParser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.Vector;

/** 
 * A panel for selecting a macro to run, create, or for making a 
 * folder selection for recording.
 */
public class MacroListPanel
	extends HPanel
	implements ActionListener, ItemListener, MouseListener, WindowListener, KeyListener, HelpSource, ItemSelectable
    {
    	
    	/**
         * Name of this class.
         */
    	private String className = this.getClass().getName();
    	
    	/**
    	* Private variable used to access macros within the macro manager.
    
    	*/
    private MacroManager macroManager;
    
    	/**
    	* NCoDMsgLoader object used to access internationalized UI text.
    
    	*/
    private NCoDMsgLoader msgLoader;
    
    
    	/**
    	* MacroIOProvider object used to access session macros.  The I/O provider
    	* objects should be used by MacroListPanel to perform all macro I/O to and
    	* from a given location.
    
    	*/
    private MacroIOProvider sessionIO;
    
    /**
     * A local library provider.
    
     */
    private MacroLibraryIOProvider localLibIO;
    
    
    /**
     * A server library provider.
    
     */
    private MacroLibraryIOProvider serverLibIO;
    
    /**
     * A user library provider.
    
     */
    private MacroLibraryIOProvider userLibIO;
    
   
    /**
     * Holds the location list, the location buttons, the macro list, the parameter field and the
     * option labels, stacked with GridBagLayout.
     */
    private HPanel listPanel;
    private HPanel buttonPanel;
    private HLabel locLabel, macroLabel, paramLabel;
    /**
     * Public so callers can reach the lists directly. lstLoc shows the fixed locations first and
     * the user folders after them; lstMacros is built in multi-select mode.
     */
    public HList lstLoc, lstMacros;
    private HTextField paramField;
    private HLabel optionLabel1, optionLabel2;
    public HButton btnOk, btnCancel;
    private HPopupMenu popupMenu;
	/**
	 * Built by showProperties on each request and disposed either by its OK button in
	 * actionPerformed or by windowClosing.
	 */
	private HDialog propertiesDialog;
    /**
     * Each call to showMessageDialog replaces this dialog, so only the most recent message dialog
     * can be closed through this field.
     */
    private HDialog messageDialog;
    /**
     * Used as the owner of the message dialogs and the properties dialog, so they stay modal to
     * the dialog that hosts this panel.
     */
    private HDialog parentDialog;
	/**
	 * Gives the screen bounds for centering dialogs and owns the new-location dialog and the
	 * directory browser.
	 */
	private Frame parentFrame=null;
    private MacroPropertiesPanel propertiesPanel;
    /**
     * previousIndex is the anchor row for shift-click range selection in lstMacros, and
     * selectedIndex is the row of the latest item event.
     */
    private int selectedIndex=-1, previousIndex=-1;
    /**
     * mousePressed sets these flags from the event's modifiers, and itemStateChanged reads them
     * afterwards to decide between single, control and shift selection.
     */
    private boolean modifierDown=false, shiftDown=false, ctrlDown=false;
    private String pendingName = null;
    
    /**
     * Location code of the current selection: 0 session, 1 local library, 2 server library, 3 user
     * folder, and -1 before any location is chosen, in which case populateNpreselect does nothing.
     */
    private int macroLocation=-1;
    private boolean locationChanging=true;
    
   /**
    * Indicates the mode MacroListPanel should run in.
    
    */
    private int mode = -1;
 	/**
 	 * POPPAD_MODE never stays stored in mode, because the constructor turns it into PLAY_MODE and
 	 * sets paramStringMode instead.
 	 */
 	static public int SELECT_MODE=0, PLAY_MODE=1, POPPAD_MODE=2, SAVE_AS_MODE=3, RECORD_MODE=4, TOOLBAR_MODE=5;
	/**
	 * altHelpMode is the help context reported while the new-location dialog's help button fires.
	 * pressedLocation is the value pressedArea takes when the mouse was pressed on lstLoc.
	 */
	static private int altHelpMode = 8, pressedLocation=1;
    
    // indicates if local and server macro features should be made available
    private boolean localSupport = false;
    /**
     * serverSupport can be switched off by initPanel for modes that do not list a web server
     * library, so isServerSupport may differ from the manager's setting.
     */
    private boolean serverSupport = false;
    private String localPath = null;
    private String serverPath = null;
    
    private Vector pendingVector=null;
    
    /**
     * A names list used to keep track of user changes to session macros.
    
     */
    private Vector sessionMacroNames = null;
    /**
     * A names list used to keep track of user changes to local macro library objects.
    
     */
    private Vector localMacroNames = null;
    /**
     * A names list used to keep track of user changes to server macro library objects.
    
     */
    private Vector serverMacroNames = null;
    /**
     * A names list used to keep track of user changes to user defined location objects.
    
     */
    private Vector userMacroNames = null;

	/**
	 * Message types for showMessageDialog: Simple and Newloc get one OK button, DelConfirm gets
	 * Yes/No, PasteConfirm gets Yes/No/Yes to all/No to all. Newloc also makes newLocDialog the
	 * owner of the message.
	 */
	protected final int msgTypeSimple = 0;
	protected final int msgTypeDelConfirm = 1;
	protected final int msgTypePasteConfirm = 2;
	protected final int msgTypeNewloc = 3;
	
	/**
	 * deleteAnswer is 1 for Yes and -1 for No or a closed dialog. pasteAnswer is 1 Yes, -1 No, 2
	 * Yes to all, -2 No to all, and 0 when the dialog was closed without an answer.
	 */
	private int deleteAnswer = 0;	// variable used to track user's yes/no answers (for delete confirmations)
	private int pasteAnswer = 0;	// variable used to track user's yes/no answers (for paste confirmations)
    
    /**
     * HelpListeners that fireHelpEvent notifies; while the Vector is empty the help button is
     * disabled.
     */
    private Vector helpListeners;

	/**
	 * Starts as the mode after the POPPAD rewrite, and is switched to altHelpMode only for a
	 * moment while the new-location help fires.
	 */
	private int helpContext = -1;
	private boolean helpEnabled = false;
	private HButton helpButton = null;
	
	/**
	 * Up to three rows of {path, description} for user folders. The first row whose path is null
	 * ends the list, and row r appears in lstLoc at index fixedLocCount + r.
	 */
	private String[][] userLocs = new String[3][2];
	/**
	 * Number of fixed rows at the top of lstLoc (session, local, server, as enabled). User folder
	 * rows start at this index, and many index conversions subtract it.
	 */
	private int fixedLocCount = 2;
    private HButton deleteButton, newLocButton;
	private HButton browseButton, newLocOkButton, newLocCancelButton, newLocHelpButton;
	private MacroIOProvider localIOProvider = null;

	private Vector macroLocations = null;
    private HTextField newLocNameField, newLocPathField;
    private HDialog newLocDialog;
    /**
     * Listeners registered through the ItemSelectable interface; notifyItemListeners sends them an
     * event carrying the location code.
     */
    private Vector itemListeners = new Vector();
    private Environment environment = null;
    /**
     * Time in milliseconds of the last dialog close or popup command, or -1. A list action event
     * less than 500 ms after this time is ignored.
     */
    private long lastActionTime=-1;
    /**
     * True when the panel was created in POPPAD_MODE; the macro list is then five rows high
     * instead of seven.
     */
    private boolean paramStringMode=false;
    /**
     * Reset on each mouse press and set to pressedLocation when the press was on lstLoc. A popup
     * Delete then removes a user folder instead of macros.
     */
    private int pressedArea = -1;
    /**
     * Raw lstLoc index of the last user folder chosen by the user, not offset by fixedLocCount; it
     * stays -1 until one is chosen.
     */
    private int userLocIndex=-1;
    
    /*************************************************************************************************/
    /* Class constructor.                                                                            */
    /* @param parentDialog Dialog that owns the dialogs opened by this panel.                        */
    /* @param parentFrame Frame containing the MacroListPanel UI.                                   */
    /* @param msgLoader NCoDMsgLoader object used to access internationalized UI text.               */
    /* @param mode An integer value indicating the mode the UI will run in (i.e., SELECT_MODE,       */
    /*             RECORD_MODE, etc.)                                                                */
    /* @param macroManager Manager object used to access macros and supporting values (i.e.,         */
    /*                     macro names, available locations, etc.)                                   */
    /*************************************************************************************************/
    
    public MacroListPanel(HDialog parentDialog, Frame parentFrame, NCoDMsgLoader msgLoader, int mode, MacroManager macroManager)
    {
    	this.parentDialog = parentDialog;
		this.parentFrame=parentFrame;
        this.msgLoader = msgLoader;
        
        // A missing loader falls back to the "hod" message set, so every later msgLoader.get call
        // has a loader to use.
        if (this.msgLoader == null) { // default to english
        	this.msgLoader = new NCoDMsgLoader("hod");
        }
        
        // POPPAD_MODE is stored as PLAY_MODE with paramStringMode set, so the rest of the class
        // only has to test PLAY_MODE.
        if(mode==POPPAD_MODE) {
        	paramStringMode=true;
        	mode = PLAY_MODE;
        }
        else
        	paramStringMode=false;
        
        this.mode = mode;
        this.macroManager = macroManager;
        
        // These flags and paths must be read before initPanel, which uses them to count the fixed
        // rows and to label the location entries.
        this.localSupport = macroManager.getMacroLocalSupport();
        this.localPath = macroManager.getMacroLocalPath();
        this.serverSupport = macroManager.getMacroServerSupport();
        this.serverPath = macroManager.getMacroServerPath();
        
        // The provider indexes 0, 1 and 2 match the location codes for session, local and server.
        // The user folder provider (3) is only created once a folder is chosen.
        sessionIO = macroManager.getMacroIOProvider(0);
        localLibIO = macroManager.getMacroLibraryIOProvider(1);
        serverLibIO = macroManager.getMacroLibraryIOProvider(2);
        
    	helpListeners = new Vector(0);
    	helpEnabled = macroManager.isHelpEnabled();
    	// Uses mode after the POPPAD rewrite, so the poppad variant reports the PLAY_MODE help
    	// context.
    	helpContext = mode;
    	environment = Environment.createEnvironment();
    	
    	// initPanel must run first because it creates lstLoc, lstMacros and btnOk, which the name
    	// loading and preselection below use.
    	initPanel();
    	initPopup();
    	// Passing null makes initSessionMacroInfo ask sessionIO for the list itself.
    	initSessionMacroInfo(null);  // implicitly calls the session IO provider for macro information
        if (localSupport) initLocalMacroInfo();
        
        // set initial location and macro selections
		if(environment.isRemovecurrentSessionOption()) {
           	// When the current-session row is removed, the initial selection happens here. It
           	// comes after the local names are loaded, because populateNpreselect reads the cached
           	// Vector for the chosen location.
           	setSelectedMacroLocation(macroManager.getMacroLocation());
           	populateNpreselect(macroManager.getCurrentMacroName());
		}
        
        if (serverSupport) initServerMacroInfo();
        
    	// if invalid or non-existent user path detected, inform user
    	if (macroManager.printIfError()) {
    		// Shows one error listing every macro location the manager could not find. The message
    		// is modal, so the constructor returns only after it is dismissed.
    		showMessageDialog(
    		    this.msgLoader.get("KEY_ERROR"),
    		    this.msgLoader.get("KEY_PATH_NOTFOUND",
    		    macroManager.listOfNonExistantMacroLocations),
    		    msgTypeSimple);
    	}
    	
    }   // end of macro list panel constructor
    
    
    /**
     * An alternative constructor for poppad integration.
    
     * @param dialog Dialog that owns the dialogs opened by this panel.
     * @param parentFrame Frame containing the MacroListPanel UI.
     * @param msgLoader NCoDMsgLoader object used to access internationalized UI text.
     * @param macroManager Manager object used to access macros and supporting values (i.e.,
     *                     macro names, available locations, etc.)
     */
    
    public MacroListPanel(HDialog dialog, Frame parentFrame, NCoDMsgLoader msgLoader,
    		MacroManager macroManager)
    {
		// Runs the full constructor in POPPAD_MODE, then reloads the names. The session list here
		// comes from the manager's default provider instead of provider index 0.
		this(dialog, parentFrame, msgLoader, POPPAD_MODE, macroManager);
		
        initSessionMacroInfo(macroManager.getMacroIOProvider().listMacros());   // implicitly calls the session IO provider for macro information
        if (macroManager.getMacroLocalSupport()) initLocalMacroInfo();
        if (macroManager.getMacroServerSupport()) initServerMacroInfo();
        
        // Restores the manager's location, current macro and parameter string, so the embedded
        // panel opens showing the same state.
        setSelectedMacroLocation(macroManager.getMacroLocation());
        populateNpreselect(macroManager.getCurrentMacroName());
        setParamField(macroManager.getParamString());
        
		// Clearing the preferred sizes lets the layout use the lists' natural sizes instead of the
		// width initPanel derived from getPossibleWidth.
		lstLoc.setPreferredSize(null);
		lstMacros.setPreferredSize(null);
		
		// Buttons not visible in this case.
		btnOk.setVisible(false);
		btnCancel.setVisible(false);
		helpButton.setVisible(false);
		
    }
    
    public void init() {
    }
    
    /**
     * Builds every child component and lays them out according to mode and the local and server
     * flags. It also sets fixedLocCount, which the index math elsewhere depends on.
     */
    public void initPanel() {
    	
    	locLabel = new HLabel(msgLoader.get("KEY_MACRO_LOCATION_W_COLON"));
    	locLabel.setAccessDesc(msgLoader.get("KEY_MACRO_LOCATION_DESC"));
    	// Counts the session row, drops it when the environment removes the current-session
    	// option, then adds one for local and one for server if they are listed.
    	fixedLocCount=1;
    	if(environment.isRemovecurrentSessionOption()) {
        	--fixedLocCount;
		}
		
        if (localSupport) fixedLocCount++;
        // The server row is shown in SELECT, PLAY and TOOLBAR modes, or when the server library is
        // not a web library. Otherwise serverSupport is turned off for the whole panel; for
        // example, RECORD_MODE with a web server library gets no server row.
        if (serverSupport) {
        	if (mode == SELECT_MODE || mode == PLAY_MODE || mode == TOOLBAR_MODE ||
        		(serverLibIO != null && !serverLibIO.isWebLib()))
        		fixedLocCount++;
        	else
        		serverSupport = false;
    	}
        int totalcount = fixedLocCount;
        // Row count for the location list: fixed rows plus the loaded user folders, one spare row
        // when fewer than three exist, plus one more. For example, 2 fixed rows and 1 folder give
        // 2 + 1 + 1 + 1 = 5.
        if (localSupport) {
        	macroManager.loadUserLocs();
			userLocs = macroManager.getUserLocs();
			int i=0;    	
			while (i < 3 && userLocs[i][0] != null) {
			i++;
			}
			if (i < 3) {
				totalcount = totalcount + i + 1; 
			} else {
				totalcount = totalcount + i;
			}
			totalcount++;
        }
		
        if(paramStringMode)	lstLoc = new HList(totalcount, false);
        else	lstLoc = new HList(totalcount, false);
    		
    	locLabel.createAssociation(lstLoc.getListObject());
		
		// add the fixed location list items, then the user defined locations
		if(!environment.isRemovecurrentSessionOption()) lstLoc.add(msgLoader.get("KEY_CURRENT_SESSION"));
		if (localSupport) lstLoc.add(msgLoader.get("KEY_MACRO_LOCAL") + " ( " + localPath + " )");
		if (serverSupport) lstLoc.add(msgLoader.get("KEY_MACRO_SERVER") + " ( " + serverPath + " )");
		
		if (localSupport) addUserLocs(userLocs);
		
        // Both lists feed this panel's item, mouse, action and key handlers; removeListeners
        // detaches the same four.
        lstLoc.addItemListener(this);
		lstLoc.addMouseListener(this);
		lstLoc.addActionListener(this);
		lstLoc.addKeyListener(this);
		
    	macroLabel = new HLabel(msgLoader.get("KEY_MACRO_CHOICE"));
    	
    	macroLabel.setAccessDesc(msgLoader.get("KEY_MACRO_CHOICE_TEXT"));
    	
    	if(paramStringMode) lstMacros = new HList(5, true);
        else	lstMacros = new HList(7, true);
    		
        macroLabel.createAssociation(lstMacros.getListObject());
        
        lstMacros.addItemListener(this);
		lstMacros.addMouseListener(this);
		lstMacros.addActionListener(this);
		lstMacros.addKeyListener(this);
		
		// make the list scrollbars not focusable
		
		if (HODJVMProperties.getMajorVersion() >= 14) {
			try {
				Class[] param = {boolean.class};
				Method method = this.getClass().getMethod("setFocusable", param);
				if (method != null) {
					Object[] args = {Boolean.valueOf(false)};
					method.invoke(lstLoc.getVerticalScrollBar(), args);
					method.invoke(lstLoc.getHorizontalScrollBar(), args);
					method.invoke(lstMacros.getVerticalScrollBar(), args);
					method.invoke(lstMacros.getHorizontalScrollBar(), args);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        
    	paramLabel = new HLabel(msgLoader.get("KEY_PARAMS_OPTIONAL"));
    	paramLabel.setAccessDesc(msgLoader.get("KEY_PARAMS_OPTIONAL"));
    	paramField = new HTextField("", 10);
    	paramField.setAccessDesc(msgLoader.get("KEY_PARAMS_OPTIONAL"));
    	
    	// Only PLAY and SELECT modes create the two option labels; their widths drive
    	// getPossibleWidth, and in other modes both stay null.
    	if (mode
    	 == PLAY_MODE) {
			optionLabel1 =
				new HLabel(msgLoader.get("KEY_MACRO_OPTION1_LN1"));
			optionLabel2 =
				new HLabel(msgLoader.get("KEY_MACRO_OPTION1_LN2"));
			optionLabel1.setAccessDesc(msgLoader.get("KEY_MACRO_OPTION1_LN1"));
			optionLabel2.setAccessDesc(msgLoader.get("KEY_MACRO_OPTION1_LN2"));
			// Both labels use the manager's font one point larger; the second line is always bold.
			optionLabel1.setFont(
				new Font(
					(macroManager.getFont()).getName(),
					(macroManager.getFont()).getStyle(),
					(macroManager.getFont()).getSize() + 1));
			optionLabel2.setFont(
				new Font(
					(macroManager.getFont()).getName(),
					Font.BOLD,
					(macroManager.getFont()).getSize() + 1));
		} else if (mode == SELECT_MODE) {
			optionLabel1 =
				new HLabel(msgLoader.get("KEY_MACRO_OPTION2_LN1"));
			optionLabel2 =
				new HLabel(msgLoader.get("KEY_MACRO_OPTION2_LN2"));
			optionLabel1.setAccessDesc(msgLoader.get("KEY_MACRO_OPTION2_LN1_DESC"));
			optionLabel2.setAccessDesc(msgLoader.get("KEY_MACRO_OPTION2_LN2_DESC"));
			optionLabel1.setFont(
				new Font(
					(macroManager.getFont()).getName(),
					(macroManager.getFont()).getStyle(),
					(macroManager.getFont()).getSize() + 1));
			optionLabel2.setFont(
				new Font(
					(macroManager.getFont()).getName(),
					Font.BOLD,
					(macroManager.getFont()).getSize() + 1));
		}

		// Gives the location list the width of the wider option label less 20 pixels; when the
		// labels are absent this is 300 - 20 = 280.
		lstLoc.setPreferredSize(
			new Dimension(
				getPossibleWidth() - 20,
				lstLoc.getPreferredSize().height));

		btnOk = new HButton(msgLoader.get("KEY_OK"));
		btnCancel = new HButton(msgLoader.get("KEY_CANCEL"));
		helpButton = new HButton(msgLoader.get("KEY_HELP"));
		helpButton.addActionListener(this);
		
	    // add the button for new location creation
    	newLocButton = new HButton(msgLoader.get("KEY_NEW_LOCATION"));
    	newLocButton.setAccessDesc(msgLoader.get("KEY_NEW_LOCATION_DESC"));        
        newLocButton.addActionListener(this);
        // A non-null lock on macro save locations disables creating new user folders.
        if(environment.getLockMacroSaveLocations() != null) {
        	newLocButton.setEnabled(false);
        }
        
        // add a button for deleting locations
        deleteButton = new HButton(msgLoader.get("KEY_LOC_DELETE"));
        deleteButton.setAccessDesc(msgLoader.get("KEY_LOC_DELETE_DESC"));        
        deleteButton.addActionListener(this);
        // Starts disabled; it is enabled only when a user folder row is selected and save
        // locations are not locked.
        deleteButton.setEnabled(false);
        
        // build sub-panel for the location buttons
        HPanel locPanel = new HPanel(new BorderLayout());
        HPanel locButtons = new HPanel();
        locButtons.setLayout(new FlowLayout());
        locButtons.add(deleteButton);
        locButtons.add(newLocButton);
        locPanel.add(locButtons, BorderLayout.EAST);

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		listPanel = new HPanel();
        listPanel.setLayout(gridbag);
        
        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(4, 4, 4, 4);
        
        gridbag.setConstraints(locLabel, constraints);
        listPanel.add(locLabel);
        
        gridbag.setConstraints(lstLoc, constraints);
        listPanel.add(lstLoc);
        
        // The new-location and delete buttons only appear when local support is on, since user
        // folders are loaded only in that case.
        if (localSupport) {
        	gridbag.setConstraints(locPanel, constraints);
        	listPanel.add(locPanel);
        }
        
        // The macro list and parameter field are shown only in modes that pick an existing macro;
        // SAVE_AS and RECORD modes choose only a location.
        if (mode == PLAY_MODE || mode == SELECT_MODE || mode == TOOLBAR_MODE) {
        	gridbag.setConstraints(macroLabel, constraints);
        	listPanel.add(macroLabel);        
        	gridbag.setConstraints(lstMacros, constraints);
        	listPanel.add(lstMacros);
        	gridbag.setConstraints(paramLabel, constraints);
        	listPanel.add(paramLabel);
        	gridbag.setConstraints(paramField, constraints);
        	listPanel.add(paramField);
	
		}
		
		if (mode == PLAY_MODE || mode == SELECT_MODE) {
		    gridbag.setConstraints(optionLabel1, constraints);
        	listPanel.add(optionLabel1);
        	gridbag.setConstraints(optionLabel2, constraints);
        	listPanel.add(optionLabel2);
        }
        
		buttonPanel = new HPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(btnOk);
		buttonPanel.add(btnCancel);
		// The help button is put in the row only if help was enabled at construction;
		// addHelpListener enables it but does not add it later.
		if (helpEnabled) buttonPanel.add(helpButton);
		
		// Copies the manager's help listeners; each addHelpListener call also sets helpEnabled and
		// enables the help button.
		Vector managerListeners = macroManager.getHelpListeners();
		if (managerListeners != null && !managerListeners.isEmpty()) {
			for (int idx = 0; idx < managerListeners.size(); idx++) {
				addHelpListener((HelpListener)managerListeners.elementAt(idx));
			}
		}
		
		this.setLayout(new BorderLayout());
		add(listPanel, BorderLayout.CENTER);
		// RECORD and TOOLBAR modes get no OK/Cancel row from this panel.
		if (mode != RECORD_MODE && mode!=TOOLBAR_MODE) {
			add(buttonPanel, BorderLayout.SOUTH);
		}
    	
    }
    
	public void initPopup() {
		// Creates the shared macro clipboard before any popup command can copy, cut or paste.
		MacroClipboard.create();
    	popupMenu  = new HPopupMenu( "Popup Menu" );
    	popupMenu.addActionListener(this);
    	// The popup is added to this panel so it can later be shown over either child list.
    	add(popupMenu);
    	
    }
    
    /**
     * Rebuilds the menu on every call, so the enabled state of each item reflects the current
     * selection, the clipboard and the location. The items shown depend on which list is the event
     * source.
     */
    public void showPopup(MouseEvent e) {
    	popupMenu.removeAll();
    	
    	// Clears the flag that itemStateChanged sets when a location is picked.
    	locationChanging=false;
    			
    	boolean macroWriteable = false;
    	// Editing items (paste, cut, delete) are disabled when the current location is a web
    	// server library.
    	if (!macroManager.isWebServLib(macroLocation)) macroWriteable = true;
    	if (lstMacros != null && e.getSource() == lstMacros) {
    		// Clipboard items appear only in SELECT_MODE; every mode offers Properties, which
    		// needs at least one selected macro.
    		if (mode == SELECT_MODE) {
    			HMenuItem menuItem = new HMenuItem(msgLoader.get("KEY_COPY"));
    			if (lstMacros.getSelectedIndexes().length == 0) menuItem.setEnabled(false);
    			popupMenu.add(menuItem);
    			menuItem = new HMenuItem(msgLoader.get("KEY_PASTE"));
    			if (!macroWriteable || MacroClipboard.isEmpty()) menuItem.setEnabled(false);
    			popupMenu.add(menuItem);
    			menuItem = new HMenuItem(msgLoader.get("KEY_CUT"));
    			if (!macroWriteable || lstMacros.getSelectedIndexes().length == 0) menuItem.setEnabled(false);
    			popupMenu.add(menuItem);
    			menuItem = new HMenuItem(msgLoader.get("KEY_DELETE"));
    			if (!macroWriteable || lstMacros.getSelectedIndexes().length == 0) menuItem.setEnabled(false);
    			popupMenu.add(menuItem);
    		}
    		HMenuItem menuItem = new HMenuItem(msgLoader.get("KEY_PROPS_DESC"));
    		if (lstMacros.getSelectedIndexes().length == 0) menuItem.setEnabled(false);
    		popupMenu.add(menuItem);
    		// The y position is shifted by the list's last paint position so the menu opens at the
    		// pointer inside the list's content.
    		popupMenu.show(lstMacros, e.getX(), e.getY() - lstMacros.getLastPaintPosition().y);
    	} else if (lstLoc != null && e.getSource() == lstLoc) {
    		if (mode == SELECT_MODE) {
			    HMenuItem menuItem = new HMenuItem(msgLoader.get("KEY_PASTE"));
    			if (!macroWriteable || MacroClipboard.isEmpty()) menuItem.setEnabled(false);
    			popupMenu.add(menuItem); 
        	}
        	HMenuItem menuItem = new HMenuItem(msgLoader.get("KEY_DELETE"));
        	// Fixed rows (index below fixedLocCount) cannot be deleted, so Delete is only enabled
        	// on a user folder row.
        	if (lstLoc.getSelectedIndex() < (fixedLocCount)) menuItem.setEnabled(false);
        	popupMenu.add(menuItem);
    		popupMenu.show(lstLoc, e.getX(), e.getY() - lstLoc.getLastPaintPosition().y);
    	}
    }
    
   
    /**
     * Utility getMode() method.

     */
    public int getMode() {
    	
    	return mode;
    	
    } // end of getMode()

  
    /**************************************************************************************************/
    /* Builds (or clears and rebuilds) a list of the macro names in the given macro properties list.  */
    /**************************************************************************************************/
    private Vector macroNames(Vector macroVect, Vector list) {
    	// Reuses the given Vector when there is one, clearing it in place, so other holders of the
    	// reference see the refreshed names. Each name is the "macroName" property. Null or empty
    	// input gives an empty Vector, never null.
    	if ((macroVect != null) && macroVect.size() > 0) {  // sanity check
			if (list == null) { // if null, then need to create
	    		list = new Vector(macroVect.size());
			} else {	// otherwise list already created, so clear it
				list.removeAllElements();
			}
			for (int index=0; index < macroVect.size(); index++) {	// finish building vector
				list.addElement(((Properties) macroVect.elementAt(index)).getProperty("macroName"));
			}

		} else {
			if (list == null) { // if null, then need to create empty list
				list = new Vector();
			} else {		// list has been created before, so just clear it
				list.removeAllElements();
			}
		}
		return list;

    } // end macroNames
    
    
    /**************************************************************************************************/
    /* Initializes the session macro names.                                                           */
    /**************************************************************************************************/
    public void initSessionMacroInfo(Vector macroVect) {

    	// A null argument means "ask the session provider"; the poppad constructor passes a list
    	// taken from the manager instead.
    	if (macroVect == null)
    	{
    	macroVect = sessionIO.listMacros();
    	}

    	sessionMacroNames = macroNames(macroVect, sessionMacroNames);
    	
    } // end of initSessionMacroInfo()
    
    /**************************************************************************************************/
    /* Initializes the local library macro names.                                                     */
    /**************************************************************************************************/
    public void initLocalMacroInfo() {

    	localMacroNames = macroNames(localLibIO.listMacros(), localMacroNames);

    } // end of initLocalMacroInfo()
    
    
    /**************************************************************************************************/
    /* Initializes the server library macro names.                                                    */
    /**************************************************************************************************/
    public void initServerMacroInfo() {

    	serverMacroNames = macroNames(serverLibIO.listMacros(), serverMacroNames);
    	
    } // end of initServerMacroInfo()
    
    /**
     * Initializes the user defined location macro names from the user library I/O 
     * object. The user library I/O object must be set before calling this.
    
     */
    public void initUserMacroInfo() {
    	
    	// Needs userLibIO to be non-null; getCurMacroNamesVec builds a fresh provider just before
    	// calling this.
    	userMacroNames = macroNames(userLibIO.listMacros(), userMacroNames);
    	    	
    } // end of initUserMacroInfo()
    
    
	/**
	 * Maps a location code to its row in lstLoc, taking into account whether the session and local
	 * rows exist. For example, with the session row removed and local supported, code 2 selects
	 * row 1; code 0 is turned into 1 when the session row is removed.
	 */
	public void setSelectedMacroLocation(int loc) {
    	macroLocation = loc;
    	
    	if(environment.isRemovecurrentSessionOption() && loc == 0) macroLocation=1;
    	
    	if (macroLocation == 0) lstLoc.select(0);
    	else if (macroLocation == 1)
    	{
    		if(!environment.isRemovecurrentSessionOption())	lstLoc.select(1);
    		else lstLoc.select(0);
    	}
    	else if (macroLocation == 2) {
    		// The server row follows the local row only when local is supported; without it,
    		// server takes the local row's place.
    		if (localSupport)
	        lstLoc.select(environment.isRemovecurrentSessionOption() ? 1 : 2);
	        else lstLoc.select(environment.isRemovecurrentSessionOption() ? 0 : 1);
    	} else if (macroLocation == 3) {
			// Code 3 selects the first user folder row. The delete button is enabled unless save
			// locations are locked.
			lstLoc.select(fixedLocCount);
			if(environment.getLockMacroSaveLocations() == null) deleteButton.setEnabled(true);			
    	}			
	}
	
	
    /***********************************************************************************************/
    /* Populates the list of macros residing in the selected macro location, and preselects the    */
    /* given macro, or the first macro if no name is given.                                        */
    /*                                                                                             */
    /* @param selectedName The name of the macro to preselect.                                     */
    /***********************************************************************************************/
    public void populateNpreselect(String selectedName) {
		// Refills lstMacros from the cached names of macroLocation and selects selectedName, or
		// the first macro when no name is given. It also keeps btnOk enabled only while the list
		// has entries.
		int macroCount, idx;
		
		if(macroLocation==-1) return;

		// SAVE_AS_MODE has no macro list to fill, so only OK is enabled; RECORD_MODE changes
		// nothing.
		if (mode == SAVE_AS_MODE) { // only buttons need to be enabled if SAVE_AS_MODE
			btnOk.setEnabled(true);
			return;
		} else if (mode == RECORD_MODE) { // do nothing if in record mode
			return;
		}
		
    	// Entries are inserted with addAlpha, so their display order can differ from the cached
    	// Vector. The selection search below therefore compares item text, not cache positions.
    	lstMacros.removeAll();
		// For location 3 this call also rebuilds the user folder provider and rereads its names
		// from disk.
		Vector vect = getCurMacroNamesVec();
		if (vect == null) return;

		macroCount = vect.size();
		for (idx = 0; idx < macroCount; idx++) {
			lstMacros.addAlpha((String) vect.elementAt(idx));
        }
        
        // With no name and an empty list there is nothing to select, so OK is disabled and the
        // method returns.
        if ((selectedName == null || selectedName.equals("")) &&
        	(lstMacros.getItemCount() == 0)) {
        	btnOk.setEnabled(false);
        	return;
        } else if ((selectedName == null || selectedName.equals("")) &&
        		   (lstMacros.getItemCount() > 0)) {
        	lstMacros.select(0);
        } else {
			// An exact, case-sensitive match is needed. An unmatched name leaves nothing selected,
			// but OK stays enabled while the list has entries.
			int selectedIdx = -1;
			for (idx = 0, macroCount = lstMacros.getItemCount(); idx < macroCount; idx++) {
				if (selectedName.equals(lstMacros.getItem(idx))) {
        			selectedIdx = idx;
        			break;
        		}
        	}
        	if (selectedIdx >= 0) lstMacros.select(selectedIdx);
        }
        
        // disable buttons if the selected macro list is empty
        if (lstMacros.getItemCount() > 0)
        	btnOk.setEnabled(true);
        else btnOk.setEnabled(false);
        
    } // end of populateNpreselect()
	
	
	/**
	 * Deselects the macro list items not being seeked on subsequent CTRL or SHIFT click events.
	 
	 * @param idx the index to keep selected.
	 */
	private void deselectOthers(int idx)
	{
		// Used to emulate single and range selection on a list built in multi-select mode:
		// everything except idx is cleared before the handler selects what it wants.
		int[] indexArray;
		
		indexArray = lstMacros.getSelectedIndexes();
		for(int i=0; i<indexArray.length; i++) {
			if(indexArray[i] != idx) lstMacros.deselect(indexArray[i]);
		}
	}


	public void setParamField(String paramString) {
		// A null parameter string shows as an empty field.
		paramField.setText(paramString==null ? "" : paramString);
	}
    

	/**
	 * Used only for the location list width. Returns the wider of the two option labels' preferred
	 * widths, or 300 when either label was not created.
	 */
	public int getPossibleWidth() {
		int retInt = 300;	// a good default
		
		if (optionLabel1 != null && optionLabel2 != null) {	// get the size of the panel
			if (optionLabel1.getPreferredSize().width > optionLabel2.getPreferredSize().width)
				retInt = optionLabel1.getPreferredSize().width;
			else
				retInt = optionLabel2.getPreferredSize().width;
		}
		
		return retInt;	// return the calculated value
		
	}


	private void centerOnScreen(HDialog aDialog) {

		// Centers on the screen area returned for parentFrame. For example, bounds at x=0 with
		// width 1280 and a 400-pixel dialog give x = 0 + 640 - 200 = 440; y is derived the same
		// way.
		Rectangle aRect = 
			HUtilities.getScreenBounds(parentFrame);
		
		Dimension aDim = aRect.getSize();
		Dimension panelDim = aDialog.getPreferredSize();
		
		aDialog.setLocation(
			new Point((aRect.x + (aDim.width / 2) - (panelDim.width / 2)),
			(aRect.y + (aDim.height / 2) - (panelDim.height / 2))));
			
	}

	
	/**
	 * displays a message box with "OK" and perhaps other buttons
	 
	 * @param title The title of the dialog.
	 * @param messageText The message to display.
	 * @param msgType Dialog will have "OK" button if 0 or 3. Dialog will have "Yes" and "No" buttons if 1,
	 *                and also "Yes to all" and "No to all" buttons if 2.
	 */
	private void showMessageDialog(String title, String messageText, int msgType) {
		// Builds and shows a modal dialog whose buttons send action commands handled in
		// actionPerformed. Callers such as deleteMacros read deleteAnswer or pasteAnswer as soon
		// as this method returns.
		HLabel label;
		HButton okButton;
		HButton yesButton;
		HButton noButton;
		HButton yesAllButton;
		HButton noAllButton;
		GridBagConstraints constraints;
		HPanel messagePanel,btnPanel;
		
		try {
			// The answers are reset first, so closing the window without pressing a button counts
			// as No for deletes and as unanswered (0) for pastes.
			deleteAnswer = -1;		// initialize answer as being treated as a "No" in case user just closes the dialog
			pasteAnswer = 0;
			
			messagePanel = new HPanel();
			messagePanel.setLayout(new BorderLayout());
			
			messagePanel.add(new HLabel(messageText), BorderLayout.CENTER);
			
			btnPanel = new HPanel();
			btnPanel.setLayout(new FlowLayout());
			// Each button carries an action command string instead of being kept in a field, and
			// actionPerformed tells the buttons apart by that string.
			if(msgType == msgTypeSimple || msgType == msgTypeNewloc) {
    			// add default OK button
    			okButton = new HButton(msgLoader.get("KEY_OK"));
    			okButton.setActionCommand("msgOK");
    			okButton.addActionListener(this);
    			btnPanel.add(okButton);
			}
			else if(msgType == msgTypeDelConfirm) {
				yesButton = new HButton(msgLoader.get("KEY_YES"));
    			yesButton.setActionCommand("msgYesDelConfirm");
    			yesButton.addActionListener(this);
    			btnPanel.add(yesButton);
    			noButton = new HButton(msgLoader.get("KEY_NO"));
    			noButton.setActionCommand("msgNoDelConfirm");
    			noButton.addActionListener(this);
    			btnPanel.add(noButton);
			}
			else if(msgType == msgTypePasteConfirm) {
				yesButton = new HButton(msgLoader.get("KEY_YES"));
    			yesButton.setActionCommand("msgYesPasteConfirm");
    			yesButton.addActionListener(this);
    			btnPanel.add(yesButton);
    			noButton = new HButton(msgLoader.get("KEY_NO"));
    			noButton.setActionCommand("msgNoPasteConfirm");
    			noButton.addActionListener(this);
    			btnPanel.add(noButton);
    			yesAllButton = new HButton(msgLoader.get("KEY_YES_ALL"));
    			yesAllButton.setActionCommand("msgYesAllPasteConfirm");
    			yesAllButton.addActionListener(this);
    			btnPanel.add(yesAllButton);
    			noAllButton = new HButton(msgLoader.get("KEY_NO_ALL"));
    			noAllButton.setActionCommand("msgNoAllPasteConfirm");
    			noAllButton.addActionListener(this);
    			btnPanel.add(noAllButton);
			}
    		messagePanel.add(BorderLayout.SOUTH, btnPanel);
    		
			//message dialog anchored to newLocDialog so that modality is maintained
			if(msgType == msgTypeNewloc) 	messageDialog = new HDialog(newLocDialog, title, true);
			else	messageDialog = new HDialog(parentDialog, title, true);
			// The window listener lets windowClosing dispose the dialog when it is closed from the
			// title bar.
			messageDialog.addWindowListener(this);
			messageDialog.setLayout(new GridBagLayout());
			
			constraints = new GridBagConstraints();
	    	constraints.gridx = 0;
	    	constraints.gridy = 0;
	    	constraints.gridwidth = 1;
	    	constraints.gridheight = 1;
	    	constraints.fill = GridBagConstraints.BOTH;
	    	constraints.weightx = 100;
	    	constraints.weighty = 100;
	    	constraints.anchor = GridBagConstraints.WEST;
	    	constraints.insets = new Insets(5, 8, 5, 8);
    		
    		messageDialog.add(messagePanel, constraints);

    		messageDialog.pack();
    		AWTUtil.adjustSizeToTitle(messageDialog);
    		messageDialog.setResizable(false);
    		centerOnScreen(messageDialog);
    		// Any exception while building or showing the dialog is printed and swallowed, leaving
    		// the reset answers in place.
    		messageDialog.show();
			
		} catch (Exception e) {
			System.out.println("Error in showMessageDialog: " + e);
			e.printStackTrace();
		}
	}	 // end of showMessageDialog
	
	
	/**
	 * Either stamps the current time or, when reset is true, sets -1 so the 500 ms guard in
	 * actionPerformed no longer applies.
	 */
	protected synchronized void setLastActionTime(boolean reset) {
		if(reset) lastActionTime=-1;
		else {
			lastActionTime = System.currentTimeMillis();
		}
	}
	
	/**
	 * Event listener method for HList, popup menu and button events.
	 
	 * @param evt The ActionEvent.
	 */
    public void actionPerformed(ActionEvent evt) {
    	
    	// Sends each action to its handler by comparing the source with the popup, the properties
    	// OK button, the macro list, the location buttons and the new-location dialog buttons.
    	// Anything else is treated as a message dialog or help button and matched by action
    	// command.
    	Object source = evt.getSource();
    	String menuItem, cmd;
    	
    	// The popup's command is its localized label. Paste runs even when no macro is selected,
    	// Delete removes a user folder if the menu came from lstLoc, and every other command needs
    	// a selected macro.
    	if (popupMenu != null && source == popupMenu) {  // popup menu made a selection
    		menuItem = evt.getActionCommand();
			if(menuItem != null) {
				if(menuItem.equalsIgnoreCase(msgLoader.get("KEY_PASTE")))
					new Thread(new MLPExecutePopupCommand(menuItem, macroLocation, lstMacros.getSelectedItems())).start();
				else
				if(menuItem.equalsIgnoreCase(msgLoader.get("KEY_DELETE")) && pressedArea==pressedLocation){
					deleteUserLocation();
				}
				else
				if (lstMacros.getSelectedIndexes().length != 0)
					new Thread(new MLPExecutePopupCommand(menuItem, macroLocation, lstMacros.getSelectedItems())).start();
				// Stamps the time after any popup command, so an action event on the list within
				// the next 500 ms is ignored.
				setLastActionTime(false);	
			}
    	} else if (propertiesPanel != null && source == propertiesPanel.btnOk) {
    		propertiesPanel.btnOk.removeActionListener(this);
    		propertiesDialog.removeWindowListener(this);
    		propertiesDialog.dispose();
			setLastActionTime(false);
    	} else if (lstMacros != null && source == lstMacros) {
    		// A list action (a double-click) less than 500 ms after a dialog closed is dropped.
    		// Otherwise it opens Properties for the selection and resets the guard.
    		if(lastActionTime > 0 && (System.currentTimeMillis()-lastActionTime) < 500) return;
    		if (lstMacros.getSelectedIndexes().length == 1)
	    		btnOk.setEnabled(true);
    		if (lstMacros.getSelectedIndexes().length != 0)	// pop up properties
					new Thread(new MLPExecutePopupCommand(msgLoader.get("KEY_PROPS_DESC"), macroLocation, lstMacros.getSelectedItems())).start();
			setLastActionTime(true);
    	} else if (source == newLocButton) {
			buildNewLocationDialog().show();
			newLocOkButton.removeActionListener(this);
			newLocCancelButton.removeActionListener(this);
			newLocHelpButton.removeActionListener(this);
			browseButton.removeActionListener(this);
			newLocDialog.removeWindowListener(this);
			newLocPathField.removeKeyListener(this);
	        newLocNameField.removeKeyListener(this);
			newLocDialog = null;
			String nameStr = newLocPathField.getText().trim();
			String descStr = newLocNameField.getText().trim();
			if(!nameStr.equals("")) {
				// The manager returns the updated folder table. The list is rebuilt, the location
				// becomes the user folder, and the provider for code 3 is taken from the manager
				// before the macros are listed.
				userLocs = macroManager.newUserLoc(nameStr, descStr);
				addUserLocs(userLocs);
				macroLocation = 3;
				userLibIO = macroManager.getMacroLibraryIOProvider(3);
				populateNpreselect(null);
				notifyItemListeners();
				if(environment.getLockMacroSaveLocations() == null)	deleteButton.setEnabled(true);
			}
			
		} else if (source == deleteButton) {
			deleteUserLocation();
		} else if (source == newLocOkButton) {
			String path = newLocPathField.getText();
			// OK closes the dialog only for a path the manager reports as existing. Otherwise the
			// error is owned by newLocDialog and that dialog stays open.
			if (!macroManager.isExistingPath(path)) {
				showMessageDialog(
					msgLoader.get("KEY_ERROR"),
					msgLoader.get("KEY_PATH_NOTFOUND", path),
					msgTypeNewloc);
			} else {
				newLocDialog.dispose();
			}
			
		} else if (source == newLocCancelButton) {
			newLocPathField.setText("");
			newLocDialog.dispose();
			
		} else if (source == browseButton) {
        	String dirStr; 
	    	HFileDialog hfd = new HFileDialog(parentFrame, msgLoader.get("KEY_MACRO_LOCATION"));
    		
    		// Restricts the browser to directories. If the returned file part equals the directory
    		// it is not appended again; otherwise the two are joined.
    		hfd.setDirectoriesOnly();
			hfd.show();
    		
			dirStr = hfd.getDirectory();
			String fileStr = hfd.getFile();
    		
    		if (dirStr != null) {
    			if(!dirStr.equalsIgnoreCase(fileStr))	newLocPathField.setText(dirStr + fileStr);
                else	newLocPathField.setText(dirStr);
				// Enabled here because setting the text does not trigger keyReleased, which is the
				// other place that enables OK.
				newLocOkButton.setEnabled(true);
            }
    	} else {
			HButton button;
			button = null;
			
			// Message dialog buttons are not stored in fields, so they are recognised by their
			// action command.
			if (source instanceof HButton) {
				button = (HButton) evt.getSource();
			}
			
			if (button != null) {
				cmd = button.getActionCommand();
				
				// Each answer button records its value, closes the dialog and stamps the time; the
				// code that opened the dialog then reads the answer.
				if (cmd.equals("msgOK")) {
					messageDialog.removeWindowListener(this);
					messageDialog.dispose();
					setLastActionTime(false);
				} else if (cmd.equals("msgYesDelConfirm")) {
					deleteAnswer = 1;
					messageDialog.removeWindowListener(this);
					messageDialog.dispose();
					setLastActionTime(false);
				} else if (cmd.equals("msgNoDelConfirm")) {
					deleteAnswer = -1;
					messageDialog.removeWindowListener(this);
					messageDialog.dispose();
					setLastActionTime(false);
				} else if (cmd.equals("msgYesPasteConfirm")) {
					pasteAnswer = 1;
					messageDialog.removeWindowListener(this);
					messageDialog.dispose();
					setLastActionTime(false);
				} else if (cmd.equals("msgNoPasteConfirm")) {
					pasteAnswer = -1;
					messageDialog.removeWindowListener(this);
					messageDialog.dispose();
					setLastActionTime(false);
				} else if (cmd.equals("msgYesAllPasteConfirm")) {
					pasteAnswer = 2;
					messageDialog.removeWindowListener(this);
					messageDialog.dispose();
					setLastActionTime(false);
				} else if (cmd.equals("msgNoAllPasteConfirm")) {
					pasteAnswer = -2;
					messageDialog.removeWindowListener(this);
					messageDialog.dispose();
					setLastActionTime(false);
				} else if (helpButton != null && button == helpButton) {
					fireHelpEvent();
				} else if (newLocHelpButton != null && button == newLocHelpButton) {
					// getHelpContext reads helpContext, so it is switched to altHelpMode only for
					// the new-location help request and then restored.
					int origContext = helpContext;
					
					helpContext = altHelpMode;
					fireHelpEvent();
					helpContext = origContext;
					
				}
			}
    	}
    } // endof actionPerformed()
	
	
	/**
	 * In multi-select mode, the single-item getter may give nothing when several macros are
	 * selected.
	 */
	public String getSelectedMacroName() {
		return lstMacros.getSelectedItem();
	}
	

	/**
	 * Returns the location code (0 to 3, or -1), not a list index.
	 */
	public int getSelectedMacroLocation() {
		return macroLocation;
	}
	

	public String getParam() {
		return paramField.getText();
	}
	
	/**
	 * Removes listeners from UI item objects.
	 */
	public void removeListeners() {
		// Detaches this panel from the lists, the popup and the help button. The same listener
		// types are attached in initPanel and initPopup.
		if (lstLoc != null) {
			lstLoc.removeItemListener(this);
			lstLoc.removeMouseListener(this);
			lstLoc.removeActionListener(this);
			lstLoc.removeKeyListener(this);
		}
		if (lstMacros != null) {
			lstMacros.removeItemListener(this);
			lstMacros.removeMouseListener(this);
			lstMacros.removeActionListener(this);
			lstMacros.removeKeyListener(this);
		}
		if (popupMenu != null) {
			popupMenu.removeActionListener(this);
		}
		if (helpButton != null) {
			helpButton.removeActionListener(this);
		}
		
		// Walks the help listeners backwards because each removal shrinks the Vector. The last
		// removal disables the help button.
		if (helpListeners != null && !helpListeners.isEmpty()) {
			for (int idx = helpListeners.size() - 1; idx >= 0; idx--) {
				removeHelpListener((HelpListener)helpListeners.elementAt(idx));
			}
		}
	}
	
	/**
     * ItemListener method implementation.
    
     * @param ie ItemEvent parameter containing the event to be processed
     */
    public void itemStateChanged(ItemEvent ie) {
    	// For lstMacros it applies the selection rules using the modifier flags from mousePressed.
    	// For lstLoc it maps the chosen row's text to a location code, reloads the macro list and
    	// notifies listeners.
    	String selLocation;
		Object source = ie.getSource();
    	
    	if(source == lstMacros) {
			// For list item events the item is the row index as an Integer.
			selectedIndex = ((Integer)(ie.getItem())).intValue();
			if (modifierDown) { // if any modifiers were down, check/make multiple selections
				// Shift-click keeps previousIndex as the anchor and selects the whole range, both
				// ends included. For example, anchor 2 and a click on 5 clear the other rows and
				// select 2, 3, 4 and the already selected 5.
				if (shiftDown && previousIndex != selectedIndex) { // make global selection if shift is down
					if (previousIndex < selectedIndex) {
						deselectOthers(selectedIndex);
                    	for (int i = previousIndex; i < selectedIndex; i++) {
                    		lstMacros.select(i);
                    	}
                    } else {
                    	deselectOthers(selectedIndex);
						for (int i = previousIndex; i > selectedIndex; i--) {
							lstMacros.select(i);
						}
					}
				} else if (ctrlDown) {
					previousIndex = selectedIndex;
				}
			} else { // single select; make previous selections un-selected
				// A plain click keeps only the clicked row selected and makes it the new anchor.
				deselectOthers(selectedIndex);
				previousIndex = selectedIndex;
			}
			
        	// OK needs exactly one selected macro; multiple selections are only useful for the
        	// popup commands.
        	if (lstMacros.getSelectedIndexes().length == 1)
	    		btnOk.setEnabled(true);
	    	else btnOk.setEnabled(false);
			
	    } else if(source == lstLoc) {
    		selLocation = lstLoc.getSelectedItem();
   			locationChanging = true;
			// Turned off on every location change and enabled again only when a user folder row is
			// picked.
			deleteButton.setEnabled(false);
			if(selLocation != null) {
				// Rows are recognised by the start of their localized label, since the labels
				// carry a path suffix. Any other text is taken as a user folder row.
				if(selLocation.startsWith(msgLoader.get("KEY_CURRENT_SESSION"))) {
					macroLocation = 0;
					populateNpreselect(null);
					
				} else if(selLocation.startsWith(msgLoader.get("KEY_MACRO_LOCAL"))) {
					macroLocation = 1;
					populateNpreselect(null);
					
				} else if(selLocation.startsWith(msgLoader.get("KEY_MACRO_SERVER"))) {
					macroLocation = 2;
					populateNpreselect(null);
					
				} else {	// user defined location
					if(environment.getLockMacroSaveLocations() == null)	deleteButton.setEnabled(true);
					macroLocation = 3;
					// Stores the raw list index; getUserLocationIndex hands it out unchanged.
					userLocIndex = lstLoc.getSelectedIndex();
					populateNpreselect(null);    				
				}  
	    	}
			notifyItemListeners();
		}
    	// Clears the parameter field after any item change in either list.
    	setParamField("");
    } // end of itemStateChanged()
    
	/**
	 * Returns the index for a selected user defined path
	 * @return (int) -1 if no user defined path selected, (int) an index >= 0 if valid user index selected
	 */
	public int getUserLocationIndex() {
		// Raw lstLoc index, so a caller subtracts getUserLocationTrackingIndex to get a row of the
		// folder table.
		return userLocIndex;
	}
    
	/**
	 * Returns the index at which user defined areas are tracked.
	 * @return (int) user defined areas are tracked referenced from this index
	 */
   public int getUserLocationTrackingIndex() {
		// Equals fixedLocCount: the lstLoc index where user folder rows begin.
		return fixedLocCount;
	}

	
	/**
	 * Method implementation for the MouseListener interface.
	 
	 * @param evt The MouseEvent to process.
	 */
    public void mouseClicked(MouseEvent evt) {}
    
    
	/**
	 * Method implementation for the MouseListener interface.
	 
	 * @param evt The MouseEvent to process.
	 */
    public void mousePressed(MouseEvent evt) {
    	// Runs before the list's item event, so the modifier flags and pressedArea are set before
    	// itemStateChanged and the popup read them.
    	pressedArea=-1;
		if (lstMacros != null && evt.getSource() == lstMacros) {	// mouse clicked on lstMacros
			if (evt.isControlDown() || evt.isShiftDown()) {
				modifierDown = true;
				if (evt.isControlDown()) ctrlDown = true;
				else ctrlDown = false;
				if (evt.isShiftDown()) shiftDown = true;
				else shiftDown = false;
			} else {
				modifierDown = false;
				ctrlDown = false;
				shiftDown = false;
			}
		}
		 else if(lstLoc != null && evt.getSource() == lstLoc) {
    		pressedArea=pressedLocation;
   		}
    } // end of mousePressed()
    
    
	/**
	 * Method implementation for the MouseListener interface.
	 
	 * @param evt The MouseEvent to process.
	 */
    public void mouseReleased(MouseEvent evt) {
    	// Opens the popup on the platform's popup trigger, or when the modifiers are exactly the
    	// right button with no other keys held.
    	if (evt.isPopupTrigger() || evt.getModifiers() == MouseEvent.BUTTON3_MASK) {
    		showPopup(evt);
    	}
    } // end of mouseReleased()
    

	/**
	 * Method implementation for the MouseListener interface.
	 */
    public void mouseEntered(MouseEvent evt) {}
    
    
	/**
	 * Method implementation for the MouseListener interface.
	 */
    public void mouseExited(MouseEvent evt) {}
    
    
	/**
	 * WindowListener interface implementation.
	 
	 * @param wevt WindowEvent parameter containing the event to process
	 */
    public void windowOpened(WindowEvent wevt) {}
    
    
	/**
	 * WindowListener interface implementation.
	 
	 * @param wevt WindowEvent parameter containing the event to process
	 */
    public void windowClosing(WindowEvent wevt) {
    	// Closing a dialog from its title bar follows the same cleanup as its buttons. For message
    	// dialogs the answers keep the defaults set in showMessageDialog.
    	Object source = wevt.getSource();
    	
    	if (propertiesDialog != null && source == propertiesDialog) {
    		propertiesDialog.removeWindowListener(this);
    		propertiesPanel.btnOk.removeActionListener(this);
    		propertiesDialog.dispose();
    	} else if (messageDialog != null && source == messageDialog) {
			messageDialog.removeWindowListener(this);
			messageDialog.dispose();
		} else if(newLocDialog != null && source == newLocDialog) {
			// Clearing the path makes the new-location handler treat a closed window as a cancel.
			newLocPathField.setText("");
			newLocDialog.dispose();
		} 
    	
    } // end of windowClosing()
    
    
	/**
	 * WindowListener interface implementation.
	 
	 * @param wevt WindowEvent parameter containing the event to process
	 */
    public void windowClosed(WindowEvent wevt) {}
    
    
	/**
	 * WindowListener interface implementation.
	 
	 * @param wevt WindowEvent parameter containing the event to process
	 */
    public void windowIconified(WindowEvent wevt) {}
    
    
	/**
	 * WindowListener interface implementation.
	 
	 * @param wevt WindowEvent parameter containing the event to process
	 */
    public void windowDeiconified(WindowEvent wevt) {}
    
    
	/**
	 * WindowListener interface implementation.
	 
	 * @param wevt WindowEvent parameter containing the event to process
	 */
    public void windowActivated(WindowEvent wevt) {}
    
    
	/**
	 * WindowListener interface implementation.
	 
	 * @param wevt WindowEvent parameter containing the event to process
	 */
    public void windowDeactivated(WindowEvent wevt) {}
    
    
	/**
	 * KeyListener interface implementation.
	 
	 * @param kevt KeyEvent parameter containing the event to process
	 */
    public void keyTyped(KeyEvent kevt) {} // placeholder for method
    
    
	/**
	 * KeyListener interface implementation.
	 
	 * @param kevt KeyEvent parameter containing the event to process
	 */
    public void keyReleased(KeyEvent kevt) {
		// Keeps the new-location OK button enabled only while the path field holds non-blank text.
		if (kevt.getSource() == newLocPathField) {
			if (newLocPathField.getText().trim().length() > 0) 
	    		newLocOkButton.setEnabled(true);
	        else
	            newLocOkButton.setEnabled(false);
        }
    } // end of keyReleased()
    
    
	/**
	 * KeyListener interface implementation.

	 
	 * @param kevt KeyEvent parameter containing the event to process
	 */
    public void keyPressed(KeyEvent kevt) {
   		// The Delete key removes selected macros (on a worker thread) or, on an unlocked user
   		// folder row, the folder. Shift+F10 opens the popup from the keyboard. Enter in the
   		// new-location fields presses OK.
   		Object source = kevt.getSource();
	    int keyCode = kevt.getKeyCode();
	    
    	if (keyCode == KeyEvent.VK_DELETE) {
    		// Key events come from the inner list objects, so the source is compared with
    		// getListObject instead of the HList wrappers.
    		if (lstMacros != null && source == lstMacros.getListObject()) {
    			new Thread(new MLPExecutePopupCommand(msgLoader.get("KEY_DELETE"), macroLocation, lstMacros.getSelectedItems())).start();
    		} else	if (lstLoc != null && source == lstLoc.getListObject()
    				&& lstLoc.getSelectedIndex() >= fixedLocCount
    				&& environment.getLockMacroSaveLocations() == null) {
    			deleteUserLocation();
    		}
    	} else if (keyCode == KeyEvent.VK_F10 && kevt.isShiftDown()) {
    		if (lstLoc != null && source == lstLoc.getListObject()) {
    			kevt.consume();									// keeps the default key handling from running
    			// The synthetic MouseEvent uses the list's alignment values, which are fractions,
    			// so after the int cast the menu opens at or near the list's origin.
    			showPopup(new MouseEvent(lstLoc, 0, 0L, 0, (int) lstLoc.getAlignmentX(), (int) lstLoc.getAlignmentY(), 1, true));
    		} else if (lstMacros != null && source == lstMacros.getListObject()) {
    			kevt.consume();									// keeps the default key handling from running
    			showPopup(new MouseEvent(lstMacros, 0, 0L, 0, (int) lstMacros.getAlignmentX(), (int) lstMacros.getAlignmentY(), 1, true));
    		}
    	} else if (keyCode == KeyEvent.VK_ENTER && (source == newLocPathField || source == newLocNameField)) {
    		// Enter acts as OK only when OK is enabled, so a blank path cannot be submitted from
    		// the keyboard.
    		if (newLocOkButton != null && newLocOkButton.isEnabled()) {
    			ActionEvent aevt = new ActionEvent(newLocOkButton, ActionEvent.ACTION_PERFORMED, "");
    			newLocOkButton.sendActionPerformed(aevt);
    		}
		}
    } // end of keyPressed()
	
	
	/**
     * HelpSource interface implementation.
    
     * @param hl HelpListener object to be added.
     */
	public void addHelpListener(HelpListener hl) {
		
		// Null listeners are ignored. Adding any listener turns help on and enables the button.
		if (hl == null) return;
		helpListeners.addElement(hl);
		
		if (!helpEnabled) {
			helpEnabled = true;
			helpButton.setEnabled(helpEnabled);
		}
		
	} // end of addHelpListener()


	/**
     * HelpSource interface implementation.
    
     * @param hl HelpListener object to be removed.
     */
	public void removeHelpListener(HelpListener hl) {
		
		// When the last listener is removed, help is turned off and the button disabled.
		helpListeners.removeElement(hl);
		
		if (helpListeners.size() == 0) {
			helpEnabled = false;
			helpButton.setEnabled(helpEnabled);
		}
		
	} // end of removeHelpListener()


	/**
     * HelpSource interface implementation.
     */
	public void fireHelpEvent() {
		
		try {
			// Works on a copy so listeners can add or remove themselves during dispatch. Listeners
			// are called from last to first, and any exception is printed.
			Vector vect = (Vector) helpListeners.clone();
			HelpEvent evt = new HelpEvent(this, getHelpContext());
			
			for (int idx = vect.size() - 1; idx >= 0; idx--) {
				((HelpListener)vect.elementAt(idx)).helpRequest(evt);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	} // end of fireHelpEvent()


	/**
     * HelpSource interface implementation.
     */
	public int getHelpContext() {
		return helpContext;
	}	// end getHelpContext()


    /***********************************************************************************************/
    /* Private class created to handle popup menu selections.                                      */
    /***********************************************************************************************/
    private class MLPExecutePopupCommand implements Runnable {

    	/**
    	 * Keeps the command label, location code and selected names from when the popup was used,
    	 * so later changes to the lists do not change what the worker acts on.
    	 */
    	private String command;
    	private int location = -1;
    	private String[] macroNames=null;             

		MLPExecutePopupCommand(String command, int location, String[] name) {
			this.command = command;
			this.location = location;
			this.macroNames = name;
		} // end of constructor


		/**
		 * Runs on its own thread. The command is matched against the localized labels, ignoring
		 * case, and an unmatched command does nothing.
		 */
		public void run() {

			if (command.equalsIgnoreCase(msgLoader.get("KEY_PROPS_DESC"))) {
				showProperties();
				
			} else if (command.equalsIgnoreCase(msgLoader.get("KEY_COPY"))) {
				copyMacros();
				
			} else if (command.equalsIgnoreCase(msgLoader.get("KEY_PASTE"))) {
				pasteMacros();
				
			} else if (command.equalsIgnoreCase(msgLoader.get("KEY_CUT"))) {
				cutMacros();
				
			} else if (command.equalsIgnoreCase(msgLoader.get("KEY_DELETE"))) {
				deleteMacros();
			}

		} // end of run()


    	/********************************************************************************************/
    	/* Pops up a modal dialog containing properties for the currently selected macro.           */
    	/********************************************************************************************/
    	private void showProperties() {

			propertiesDialog = new HDialog(parentDialog, msgLoader.get("KEY_MACRO_PROPERTIES"), true);
			
			Properties prop = null;
			// Session macros hold only their source code under "code", so the displayed properties
			// are parsed from it. Library providers return a Properties directly.
			if (location == 0) {
		    	String macro = (String) sessionIO.getMacro(macroNames[0]).get("code");
		    	if (macro == null) prop = new Properties();
		    		
		    	MacroPropertyParser pParser = new MacroPropertyParser(macro);
		    	prop = pParser.getMacroProperties();
				
			} else if (location == 1) {
				prop = localLibIO.getMacro(macroNames[0]);
				
			} else if (location == 2) {
				prop = serverLibIO.getMacro(macroNames[0]);
			}else if (location == 3) {
				prop = userLibIO.getMacro(macroNames[0]);
			}
			// A missing entry shows an empty properties panel. The location text always comes from
			// the currently selected lstLoc row.
			if(prop == null) {
				propertiesPanel = new MacroPropertiesPanel(msgLoader, "", "", "", "", lstLoc.getSelectedItem());
			} 
			else propertiesPanel = new MacroPropertiesPanel(msgLoader, (String)prop.get("macroName"),
						(String)prop.get("macroDescription"), (String)prop.get("macroAuthor"),
						(String)prop.get("macroDate"), lstLoc.getSelectedItem());		
			propertiesDialog.add("Center", propertiesPanel);
			propertiesDialog.pack();
			AWTUtil.adjustSizeToTitle(propertiesDialog);
			propertiesDialog.setResizable(false);						
			centerOnScreen(propertiesDialog);
			// The listeners added here are removed by actionPerformed or windowClosing when the
			// dialog closes.
			propertiesDialog.addWindowListener(MacroListPanel.this);
			propertiesPanel.btnOk.addActionListener(MacroListPanel.this);
			propertiesDialog.show();
			
		} // end of showProperties()


    	/********************************************************************************************/
    	/* Copies the selected macros into MacroClipboard for subsequent paste operations.          */
    	/********************************************************************************************/
    	private void copyMacros() {
			
			// Clears the clipboard first, so it holds only this copy. Each entry is a clone, so
			// changes made during paste do not reach the provider's objects.
			MacroClipboard.clear();
			MacroLibraryIOProvider macroLibIoP = null;
			
			if (location == 0) {
                 for(int idx=0; idx<macroNames.length; idx++){
			Properties propCopy = (Properties) sessionIO.getMacro(macroNames[idx]).clone();
			// Session entries have no file name, so one is made from the macro name: "Logon"
			// becomes "Logon.mac". Library entries use the listed name as their file name.
			propCopy.put("macroFilename", (String) propCopy.get("macroName") + ".mac");
			MacroClipboard.copy(propCopy);
		}
			} 
			else {
			if (location == 1) {
				macroLibIoP = localLibIO;
			} else if (location == 2) {
				macroLibIoP = serverLibIO;
			} else if (location == 3) {
				macroLibIoP = userLibIO;
			}
			for(int idx=0; idx<macroNames.length; idx++)
			{
			Properties propCopy = (Properties) macroLibIoP.getMacro(macroNames[idx]).clone();
			propCopy.put("macroFilename", macroNames[idx]);
			MacroClipboard.copy(propCopy);
			}
			}
			
		} // end of copyMacros()


    	/********************************************************************************************/
    	/* Pastes previously copied or cut macros into the selected location.                       */
    	/********************************************************************************************/
    	private void pasteMacros() {
    		// Puts every clipboard entry into the target location. A name clash asks for
    		// confirmation unless "all" was answered earlier. Entries from a cut are removed from
    		// their source.
    		String name;
    		Properties prop=null;
    		int source;
    		
    		// Reset per paste, so an earlier Yes to all or No to all never carries over.
    		pasteAnswer = 0;
    		
    		// no pasting into web server libraries
    		if (macroManager.isWebServLib(location))
    			return;
    		
    		if (location == 0) { // macro is going into current session
					// The cut location tells removeFromLocation where to delete the original; a
					// value of -1 makes it do nothing.
					source = MacroClipboard.getCutLocation();
					Vector clip = MacroClipboard.paste();
					if(clip==null||clip.isEmpty()) return;
		             for(int idx=0; idx<clip.size(); idx++){
    		    	prop = ((Properties)clip.elementAt(idx));
                    if(isValidMacro(prop)){
                        name = (String) prop.get("macroName");
                        if (sessionMacroNames.contains(name)) {
								// Once pasteAnswer is 2 or -2 no more prompts appear. Only
								// positive answers (1 or 2) go on to replace the existing session
								// macro.
								if(pasteAnswer != 2 && pasteAnswer != -2) {
                                 showMessageDialog(
                                    msgLoader.get("KEY_WARNING")+" - "+name,
                                    msgLoader.get("KEY_MACRO_CONFIRM_RENAME"),
                                    msgTypePasteConfirm);
								}
		    					if (pasteAnswer<=0) {
		    						continue;
		    					}
		    					// The cut original is removed from its source before the old
		    					// session entry with the same name is deleted and the pasted one
		    					// added.
		    					removeFromLocation(prop, source); 
		    					sessionIO.removeMacro(name);
								sessionMacroNames.removeElement(name);
		    					macroManager.removeFromMacroInfo(name);
                            }
                            else {
		    			        removeFromLocation(prop, source); //cut & paste to same location
		    			        sessionIO.removeMacro(name);
								sessionMacroNames.removeElement(name);
		    			        macroManager.removeFromMacroInfo(name);
                            } 
                            // Adds the entry to the session provider, the cached names and the
                            // manager's macro info, keeping the three consistent.
                            sessionIO.putMacro(prop);
							sessionMacroNames.addElement(name);
                            macroManager.addToMacroInfo(prop);
                        }
                        else {
                            // Entries without a name, file name or code are reported and not
                            // pasted.
                            showMessageDialog(
                                msgLoader.get("KEY_WARNING"),
                                msgLoader.get("KEY_MACRO_PASTE_ERROR"),
                                msgTypeSimple);
                        }
                    }
                    // Preselects the last clipboard entry's name, whether or not that entry was
                    // pasted.
                    if(prop!=null) populateNpreselect((String) prop.get("macroName"));
				} else { // macro is going into a library location
					source = MacroClipboard.getCutLocation();
					Vector clip = MacroClipboard.paste();
					if(clip==null||clip.isEmpty()) return;
                    
                    Vector list=null; 
                    MacroLibraryIOProvider macroLibIoP = null;
					if (location == 1) {
						list = localMacroNames;
						macroLibIoP = localLibIO;
					} else if (location == 3) {
						list = userMacroNames;
						macroLibIoP = userLibIO;
					} else if (location == 2) {
						list = serverMacroNames;
						macroLibIoP = serverLibIO;
					}
                    
                    // Library clashes are checked by file name, ignoring case, because the library
                    // lists hold file names.
                    for(int idx=0; idx<clip.size(); idx++){
    					prop = ((Properties)clip.elementAt(idx));
                        if(isValidMacro(prop)){
                            name = (String) prop.get("macroFilename");
	    					if (containsName(name, list)) {
	    						if(pasteAnswer != 2 && pasteAnswer != -2) {
		    		                showMessageDialog(
		    		                    msgLoader.get("KEY_WARNING")+" - "+name,
		    		                    msgLoader.get("KEY_MACRO_CONFIRM_RENAME"),
		    		                    msgTypePasteConfirm);
		    					}
		    					if (pasteAnswer<=0) {
		    						continue;
		    					}	    					    					
								// The cut original is removed first, then the existing file is
								// replaced with the clipboard entry's code.
								removeFromLocation(prop, source);	
	    				    	replaceMacro(name, (String) prop.get("code"), list, macroLibIoP);	
	    				    } else {		// macro name isn't duplicated
		    					removeFromLocation(prop, source);

							    // A false result from saveToFileWithRC shows a cannot-write
							    // message but the loop continues. A provider error flag, checked
							    // next, stops the whole paste.
							    if (!macroLibIoP.saveToFileWithRC(name, (String) prop.get("code"))) {
									String pathNotFoundMessage =
										environment.getMessage(
											"hod",
											"KEY_CANNOT_WRITE_FILE_ALERT_MESSAGE",
											prop.getProperty("macroName"));
									showMessageDialog(
										msgLoader.get("KEY_ERROR"),
										pathNotFoundMessage,
										msgTypeSimple);
		                        }
								if (macroLibIoP.getErrorNReset()) {
								    showMessageDialog(
								        msgLoader.get("KEY_ERROR"),
								        msgLoader.get("ECL0147"),
								        msgTypeSimple);
								    return;
							    }
								// Records the new file name in the cached list so the refreshed
								// macro list shows it.
								list.addElement(name);
		    				}

                    }
                    else {
                        showMessageDialog(
                            msgLoader.get("KEY_WARNING"),
                            msgLoader.get("KEY_MACRO_PASTE_ERROR"),
                            msgTypeSimple);
                    }
                }
                // Preselects the last entry only if that entry is valid.
                if(isValidMacro(prop)){
                     populateNpreselect((String) prop.get("macroFilename"));
                }
            }
			
		} // end of pasteMacros()


    	/********************************************************************************************/
    	/* Cuts the selected macros into MacroClipboard for subsequent paste operations.            */
    	/* The original macro remains unaltered until the cut macro is pasted.                      */
    	/********************************************************************************************/
    	private void cutMacros() {
    		
    		// no cut allowed in web server libraries
    		if (macroManager.isWebServLib(location)) {
    			// Web server libraries refuse cut and show an information message.
    			showMessageDialog(
    				msgLoader.get("KEY_INFORMATION"),
    				msgLoader.get("KEY_MACRO_SERV_NO_CUT_MSG"),
    				msgTypeSimple);
    			return;
    		}
			
			// Cut clears the clipboard and records the source location with each entry; the
			// originals stay in place until pasteMacros removes them.
			MacroClipboard.clear();
			MacroLibraryIOProvider macroLibIoP = null;
			
			if (location == 0) {
                for(int idx=0; idx<macroNames.length; idx++){
				    // The macro the manager reports as current at its location is never cut; it is
				    // reported and skipped while the loop goes on.
				    if (location == macroManager.getMacroLocation() && macroNames[idx].equals(macroManager.getCurrentMacroName())) {
				    	showMessageDialog(
				    		msgLoader.get("KEY_INFORMATION"),
						    msgLoader.get("KEY_MACRO_CURR_NO_CUT_MSG"),
				    		msgTypeSimple);
				    	
				    } else {
				    	Properties propCopy = (Properties) sessionIO.getMacro(macroNames[idx]).clone();
				    	propCopy.put("macroFilename", (String) propCopy.get("macroName") + ".mac");
				    	MacroClipboard.cut(propCopy, location);
				    }
                }
			} else { // macro was not copied from current session, use library copy mechanisms
				if (location == 1) {
			        macroLibIoP = localLibIO;
				} else if (location == 3) {
					macroLibIoP = userLibIO;
				} else if (location == 2) {
			        macroLibIoP = serverLibIO;
				}
                for(int idx=0; idx<macroNames.length; idx++){
				    if (location == macroManager.getMacroLocation() && macroNames[idx].equals(macroManager.getCurrentMacroName())) {
				    	showMessageDialog(
				    		msgLoader.get("KEY_INFORMATION"),
						    msgLoader.get("KEY_MACRO_CURR_NO_CUT_MSG"),
				    		msgTypeSimple);
				    } else if(!macroManager.isWritable(macroLibIoP.getLibraryPath())) {
				    	showMessageDialog(
				    		msgLoader.get("KEY_ERROR"),
					    	msgLoader.get("KEY_MACRO_CURR_NO_CUT_MSG"),
				    		msgTypeSimple);
				    	
				    } else {	
				    	Properties propCopy = (Properties) macroLibIoP.getMacro(macroNames[idx]).clone();
				    	propCopy.put("macroFilename", macroNames[idx]);
				    	MacroClipboard.cut(propCopy, location);
                    }
                }
            }
			
		} // end of cutMacros()


    	/********************************************************************************************/
    	/* Deletes the selected macro from the selected location, if able.                          */
    	/********************************************************************************************/
    	private void deleteMacros() {
    		// Deletes the selected macros after one confirmation for the whole selection. The
    		// macro the manager reports as current is always skipped, and the macro list is
    		// refreshed afterwards.
    		boolean refresh=true;
    		
    		// no delete allowed in web server libraries
    		if (macroManager.isWebServLib(location)) {
    			return;
    		}
    		
    		// When the only selected macro is the current one, the method stops before asking for
    		// confirmation.
    		if (location == macroManager.getMacroLocation() && macroNames.length==1 && macroNames[0].equals(macroManager.getCurrentMacroName())) {
			    showMessageDialog(
    				msgLoader.get("KEY_INFORMATION"),
				    msgLoader.get("KEY_MACRO_CURR_NO_DELETE_MSG"),
    				msgTypeSimple);
    			return;
    		} else if (location == 0 && macroNames.length>0) {
    			showMessageDialog(
    				msgLoader.get("KEY_WARNING"),
				    msgLoader.get("KEY_MACRO_CONFIRM_DELETE"),
    				msgTypeDelConfirm);
				// Only -1 (No or a closed window) cancels; the confirmation is modal, so the
				// answer is set by the time this runs.
				if (deleteAnswer == -1) return;
				
                for(int idx=0; idx<macroNames.length; idx++){
    				if (location == macroManager.getMacroLocation() && macroNames[idx].equals(macroManager.getCurrentMacroName())) {
					    showMessageDialog(
				    		msgLoader.get("KEY_INFORMATION"),
						    msgLoader.get("KEY_MACRO_CURR_NO_DELETE_MSG"),
				    		msgTypeSimple);
    					if(macroNames.length==1) refresh = false;
    				} else {
	    				// Removes each session macro from the provider, the cached names and the
	    				// manager's macro info.
	    				sessionIO.removeMacro(macroNames[idx]);
						sessionMacroNames.removeElement(macroNames[idx]);
	    				macroManager.removeFromMacroInfo(macroNames[idx]);
	    			}
                }
    			
    		} else if(macroNames.length>0) {
                showMessageDialog(
                    msgLoader.get("KEY_WARNING"),
                    msgLoader.get("KEY_MACRO_CONFIRM_DELETE"),
                    msgTypeDelConfirm);
				if (deleteAnswer == -1) return;
				
    			Vector list=null; 
    			MacroLibraryIOProvider macroLibIoP = null;
    			if (location == 1) {
    				list = localMacroNames;
    				macroLibIoP = localLibIO;
    			} else if (location == 3) {
    				list = userMacroNames;
    				macroLibIoP = userLibIO;
    			} else if (location == 2) {
    				list = serverMacroNames;
    				macroLibIoP = serverLibIO;
    			}
                for(int idx=0; idx<macroNames.length; idx++){
    				if (location == macroManager.getMacroLocation() && macroNames[idx].equals(macroManager.getCurrentMacroName())) {
					    showMessageDialog(
				    		msgLoader.get("KEY_INFORMATION"),
						    msgLoader.get("KEY_MACRO_CURR_NO_DELETE_MSG"),
				    		msgTypeSimple);
    					if(macroNames.length==1) refresh = false;
    				} else {
	    				// For libraries, removal failure shows an error naming the macro, and the
	    				// loop goes on with the next name.
	    				if (!macroLibIoP.removeMacroWithRC(macroNames[idx])) {
	    					String cannotDeleteMessage =
	    						environment.getMessage(
	    							"hod",
	    							"KEY_MACRO_CURR_NO_DELETE_MSG",
									macroNames[idx]);
	    					
	    					showMessageDialog(
	    						msgLoader.get("KEY_ERROR"),
	    						cannotDeleteMessage,
	    						msgTypeSimple);
	    				}
					
		    			list.removeElement(macroNames[idx]);
					
	    			}
                }
			}
			// Refreshes the list with the first macro selected once any names were processed,
			// unless refresh was cleared.
			if(macroNames.length>0 && refresh) {
			    populateNpreselect(null);
			}
    	} // end of deleteMacros()


		/********************************************************************************************/
		/* Removes a cut macro from the location it was cut from.                                   */
		/********************************************************************************************/
		private void removeFromLocation(Properties prop, int source) {
		    
		    String name = null;
		    // A source of -1 means the clipboard came from a copy, so nothing is removed.
		    if (source == -1) return; 
		    
			// Session entries are found by macro name and library entries by file name, matching
			// the keys each location uses.
			if (source == 0) name = (String) prop.get("macroName");
			else name = (String) prop.get("macroFilename");
			
			// The manager's current macro is never removed from its location, even after being
			// pasted elsewhere.
			if (source == macroManager.getMacroLocation() && name.equals(macroManager.getCurrentMacroName())) {
			    showMessageDialog(
		    		msgLoader.get("KEY_INFORMATION"),
				    msgLoader.get("KEY_MACRO_CURR_NO_DELETE_MSG"),
		    		msgTypeSimple);
		        
		    } else {
		    	MacroLibraryIOProvider libIoP = null;
				Vector macroNames = null;
				
				if (source == 0){
					sessionIO.removeMacro(name);
					sessionMacroNames.removeElement(name);
					macroManager.removeFromMacroInfo(name);
				}else {
					if (source == 1) {
						macroNames = localMacroNames;
			        	libIoP = localLibIO;
					} else if (source == 3) {
						macroNames = userMacroNames;
						libIoP = userLibIO;
					} else if (source == 2) {
						macroNames = serverMacroNames;
						libIoP = serverLibIO;
					}
					
					libIoP.removeMacro(name);
					macroNames.removeElement(name);
				}
            }
		
		} // end of removeFromLocation()
		
	
		/********************************************************************************************/
		/* Checks that a macro has a name, a file name and code.                                    */
		/********************************************************************************************/
		private boolean isValidMacro(Properties prop) {
		    
		    // A null entry or an empty name, code or file name makes the macro invalid.
		    if (prop == null) return false;
		    
		    String name = (String) prop.get("macroName");
		    String file = (String) prop.get("macroFilename");
		    String code = (String) prop.get("code");
		    
		    if  (name == null || name.equals("")) { return false;
		    } else if (code == null || code.equals("")) { return false;
		    } else if (file == null || file.equals("")) { return false;
		    } else { return true;
		    }

		} // end of isValidMacro()
		
	
		/********************************************************************************************/
		/* Checks, ignoring case, whether Vector list contains macroName.                           */
		/********************************************************************************************/
		private boolean containsName(String macroName, Vector list) {
			String name="";
			
			// Null or empty input gives false; otherwise the names are compared ignoring case, so
			// "Logon.mac" matches "LOGON.MAC".
			if((macroName == null || macroName.equals("")) || (list == null || list.isEmpty())) { 
				return false;
			}
			
			for (int idx=0; idx<list.size(); idx++) {
				name = (String) list.elementAt(idx);
				if (name.equalsIgnoreCase(macroName)) {
					return true; 
				}
			}
			
			return false;
			
		} // end of containsName()


		/********************************************************************************************/
		/* Replaces the macro stored in Vector list and specified by macroName with the given       */
		/* macro code.                                                                              */
		/********************************************************************************************/
		private void replaceMacro(String macroName, String code, Vector list, MacroLibraryIOProvider libIOP) { 
			String name="";
			
			// Removes the first entry that matches ignoring case from both the provider and the
			// cache. It then saves the code under the new spelling and appends that name. For
			// example, "logon.mac" replaces "LOGON.MAC".
			if((macroName == null || macroName.equals("")) || list == null) { return; }
			for (int idx=0; idx<list.size(); idx++) {
				name = (String) list.elementAt(idx);
				if (name.equalsIgnoreCase(macroName)) {
					libIOP.removeMacro(name);
					list.removeElementAt(idx);
					break;
				}
			}

			// A failed save shows a cannot-write message naming the macro.
			if (!libIOP.saveToFileWithRC(macroName, code)) {
				String pathNotFoundMessage =
					environment.getMessage(
						"hod",
						"KEY_CANNOT_WRITE_FILE_ALERT_MESSAGE",
						macroName);
				showMessageDialog(
					msgLoader.get("KEY_ERROR"),
					pathNotFoundMessage,
					msgTypeSimple);
		    }
			list.addElement(macroName);
			
		} // end of replaceMacro()


    } // end of inner MLPExecutePopupCommand class
    
        
    /**
     * Builds a new modal dialog with fresh fields on every call and stores it in newLocDialog.
     * actionPerformed removes the listeners added here after show returns.
     */
    private HDialog buildNewLocationDialog() {
    	
        HPanel newLocPanel;
        HLabel locLabel, nameLabel, emptyLabel;
        GridBagConstraints constraints;
        GridBagLayout gb;
        
        locLabel = new HLabel(msgLoader.get("KEY_USER_LOCATION"));
        
        nameLabel = new HLabel(msgLoader.get("KEY_USER_LOCATION_NAME"));
        // Both fields get this panel's key listener, for the OK enabling in keyReleased and the
        // Enter handling in keyPressed.
        newLocPathField = new HTextField(25);
        newLocPathField.addKeyListener(MacroListPanel.this);
        newLocNameField = new HTextField(25);
        newLocNameField.addKeyListener(MacroListPanel.this);
        emptyLabel = new HLabel("");
		browseButton = new HButton(msgLoader.get("KEY_BROWSE"));
		browseButton.setAccessDesc(msgLoader.get("KEY_BROWSE_DESC"));
		browseButton.addActionListener(this);
        
    	gb = new GridBagLayout();
    	constraints = new GridBagConstraints();
    	
    	newLocPanel = new HPanel();
    	newLocPanel.setLayout(gb);
    	
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.insets = new Insets(4, 4, 4, 4);
    	
    	constraints.weightx = 1;

        gb.setConstraints(locLabel, constraints);
		newLocPanel.add(locLabel);
    	// The path field spans two grid columns and the browse button ends the row. The empty
    	// label then takes a whole row as a spacer before the name row.
    	constraints.gridwidth = 2;
		gb.setConstraints(newLocPathField, constraints);
		newLocPanel.add(newLocPathField);
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(browseButton, constraints);
		newLocPanel.add(browseButton);
		
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		gb.setConstraints(emptyLabel, constraints);
		newLocPanel.add(emptyLabel);

        gb.setConstraints(nameLabel, constraints);
		newLocPanel.add(nameLabel);
    	constraints.gridwidth = 2;
		gb.setConstraints(newLocNameField, constraints);
		newLocPanel.add(newLocNameField);

		newLocDialog = new HDialog(parentFrame, msgLoader.get("KEY_NEW_LOC"), true);
		newLocDialog.addWindowListener(MacroListPanel.this);
        newLocDialog.setLayout(new BorderLayout(0, 0));
		newLocDialog.setBackground(HSystemColor.control);
        newLocDialog.add(newLocPanel, BorderLayout.NORTH);

        newLocOkButton = new HButton(msgLoader.get("KEY_OK"));
        newLocOkButton.addActionListener(this);
        // OK starts disabled and is enabled by typing a path or by choosing one in the browser.
        newLocOkButton.setEnabled(false);
        
		newLocCancelButton = new HButton(msgLoader.get("KEY_CANCEL"));
        newLocCancelButton.addActionListener(this);
        
		newLocHelpButton = new HButton(msgLoader.get("KEY_HELP"));
        newLocHelpButton.addActionListener(this);
        
		HPanel panel = new HPanel();
        panel.setLayout(new FlowLayout());
        panel.add(newLocOkButton);
		panel.add(newLocCancelButton);
		panel.add(newLocHelpButton);
        
        newLocDialog.add(panel, BorderLayout.SOUTH);
        newLocDialog.pack();
		AWTUtil.center(newLocDialog);
        newLocPathField.requestFocus();
        return newLocDialog;
		
    }


	/**
	 * Returns the cached names for macroLocation, or null for -1. For code 3 it builds a new
	 * provider for the selected user row and rereads its names first.
	 */
	public Vector getCurMacroNamesVec() {
		
		if (macroLocation == 0) {
			return sessionMacroNames;
			
		} else if (macroLocation == 1) {
			return localMacroNames;
			
		} else if (macroLocation == 2) {
			return serverMacroNames;
		}
		else if (macroLocation == 3) {
			// Expects lstLoc to be on a user folder row; the row index less fixedLocCount picks
			// the path from userLocs.
			int userIdx = lstLoc.getSelectedIndex() - fixedLocCount;
			
			userLibIO = new MacroLibraryIOProvider(
				environment,
				3,
				userLocs[userIdx][0],
				true);


			if (userLibIO != null)  {
				initUserMacroInfo();	// build cache locally
			}
			return userMacroNames;
			
		} else {
			return null;
		}
		
	} // end of getCurMacroNamesVec()


	public boolean fileExists(String fileName) {
		
		// Uses an exact, case-sensitive match against the current location's names; for a user
		// folder the names are reread from disk first.
		if(getCurMacroNamesVec().contains(fileName)) return true;
		return false;
		
	} // end of fileExists()
	
	
	private void notifyItemListeners() {
		
		// The event's item is the location code, so listeners learn the new code rather than a
		// list row.
		ItemEvent ie = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
									new Integer(macroLocation), ItemEvent.SELECTED);
		
		for (int index = 0; index < itemListeners.size(); index++) {
			((ItemListener)itemListeners.elementAt(index)).itemStateChanged(ie);
		}
		
	} // end of notifyItemListeners()


    public void addItemListener(ItemListener lsnr) {
    	itemListeners.addElement(lsnr);
    }


    public void removeItemListener(ItemListener lsnr) {
    	itemListeners.removeElement(lsnr);
    }
	

    /**
     * The ItemSelectable selection query always returns null.
     */
    public Object[] getSelectedObjects() {
    	return null;
    }

/**
	* Saves the current selection to the top of the user location list contained within MacroManager.
	*/
	public void saveUserLocs() {
		// A selected user row other than the first is passed to mruShift. For example, with
		// fixedLocCount 2 and row 4 selected, folder index 2 is passed as 1. The table is written
		// out in every case.
		int selectedIndex = lstLoc.getSelectedIndex();
		if (selectedIndex > fixedLocCount) {
			selectedIndex -= fixedLocCount;	// convert to index into user loc map
			
			String macroLib = userLocs[selectedIndex][0];
			String macroDesc = userLocs[selectedIndex][1];

			userLocs = macroManager.mruShift(macroLib, macroDesc, selectedIndex - 1);
		}
		macroManager.writeUserLocs();
		
	} // end of saveUserLocs()
	
	
	/**
	* Gets an I/O provider for the current user library location.
	
	* @return MacroLibraryIOProvider The library provider object, or null.
	*         If the current list selection is not a library location, this will return null.
	*/
	public MacroLibraryIOProvider getCurUserIOP() {

		MacroLibraryIOProvider macroLibIOProvider = null;
		int selectedIndex = lstLoc.getSelectedIndex();
		// Each call returns a new provider for the selected user row, or null when a fixed row is
		// selected.
		if (selectedIndex >= fixedLocCount) {
			selectedIndex -= fixedLocCount;	// convert to index into user loc map
			
			macroLibIOProvider = new MacroLibraryIOProvider(
				environment,
				3,
				userLocs[selectedIndex][0],
				true);
		}

	 	return macroLibIOProvider;		

	}


	private void deleteUserLocation() {
		
		// Confirms first, since deleting removes the folder entry from the saved table. The
		// confirmation is modal, so deleteAnswer is set by the next line.
		showMessageDialog(
		msgLoader.get("KEY_WARNING"),
		msgLoader.get("KEY_LOC_CONFIRM_DELETE"),
		msgTypeDelConfirm);
		if (deleteAnswer == -1) return;
		
		// Converts the list row to a folder table index before the manager deletes it and returns
		// the new table.
		int locIndex = lstLoc.getSelectedIndex() - fixedLocCount;	// convert to index into user loc map
		userLocs = macroManager.delUserLoc(locIndex);
		saveUserLocs();
		macroManager.clearViewbar();
		addUserLocs(userLocs);
		// If any folder remains, the first user row is selected. Otherwise the location goes back
		// to code 0 and the first row, with the delete button disabled.
		if(userLocs[0][0] != null) lstLoc.select(fixedLocCount);
		else {
			macroLocation = 0;
			lstLoc.select(0);
			deleteButton.setEnabled(false);
		}
		populateNpreselect(null);
		notifyItemListeners();
		
	}
	
	
	public void addUserLocs(String[][] userLocs) {
		
		// Removes every row from fixedLocCount onward by always removing at that same index, since
		// the rows below move up after each removal.
		int locCount = lstLoc.getItemCount();
		for (int index=fixedLocCount; index<locCount; index++) {
    		lstLoc.remove(fixedLocCount);
    	}

		String itemDesc = null;
    	// Adds up to three rows, stopping at the first null path. An empty description shows
    	// "(path)"; otherwise the row reads "description  (path)".
    	for (int index=0; index < 3 && userLocs[index][0]!= null; index++) {
    		if (userLocs[index][1].length() == 0) 
    			itemDesc = "(" + userLocs[index][0] + ")";
    		else 
    			itemDesc = userLocs[index][1] + 
    		                 "  (" + userLocs[index][0] + ")";
    		lstLoc.add(itemDesc);
    	}
		// Selects the first user row, except in RECORD_MODE when the manager's location is the
		// server and server support is off.
		if (!(mode == RECORD_MODE && macroManager.getMacroLocation()==2) || serverSupport)
			lstLoc.select(fixedLocCount);

	}
	
	/**
	 * Reflects any change initPanel made, so it can be false even when the manager enables server
	 * macros.
	 */
	public boolean isServerSupport() {
		return serverSupport;
	}
	
}   // end of class MacroListPanel
