/*
 * Builds the Swing menus for a display session: File, Edit, View, Communication and Actions, each
 * overriding a factory in SessionMenuBar. Every item or submenu is created with a numeric id
 * passed to the inherited add helpers, and each submenu is attached to its parent only if
 * isMenuItemVisibilityAllowed accepts the submenu's id. When isLiveMenuBar() is true, checkbox
 * states are read from sessionUI.getSessionConfig(), and this object registers as ZipPrint,
 * communication and macro runtime listener so later events can enable or disable the item fields
 * stored during building. Console sessions (isConsole) get a reduced File menu and a console bar
 * toggle instead of quick connect.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.customizable.HODSession;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.ZipPrint.ZipPrintEvent;
import com.ibm.eNetwork.beans.HOD.ZipPrint.ZipPrintListener;
import com.ibm.eNetwork.beans.HOD.event.MacroErrorEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroExtractEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroMessageEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroPromptEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroRuntimeListener;
import com.ibm.eNetwork.beans.HOD.event.MacroStateEvent;
import com.ibm.eNetwork.beans.HOD.event.MacroTraceEvent;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

@Copyright("Licensed Materials - Property of Example Company\n(C) Copyright Example Company 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Company.\n")
public class DisplaySessionMenuBar extends SessionMenuBar implements ZipPrintListener, MacroRuntimeListener
{
	/**
	 * Hands the session manager, environment, session and session UI to SessionMenuBar, which
	 * holds the state the live branches below read through sessionUI.
	 */
	protected DisplaySessionMenuBar(SessionManager sessionMgr, Environment env, HODSession s, SessionUI sui)
	{
		super(sessionMgr, env, s, sui);
	}
	/**
	 * Passes null for all four references, so any branch here that reaches sessionUI must first
	 * pass its isLiveMenuBar() or null guard.
	 */
	protected DisplaySessionMenuBar()
	{
		super(null, null, null, null);
	}
	/**
	 * Same null references as the no-argument form, plus a default MenuBarConfig forwarded to the
	 * five-argument superclass constructor.
	 */
	protected DisplaySessionMenuBar(MenuBarConfig defaultMBC)
	{
		super(null, null, null, null, defaultMBC);
	}

	@Override
	protected JMenu getFileMenu()
	{
		// The last argument of each add call is the item id; ids 7 to 14 go to the print screen
		// collection submenu, which is why it is inserted between Print Screen (6) and its setup
		// item (15).
		JMenu fileMenu = createJMenu("KEY_FILE", KeyEvent.VK_F);
		// Console sessions omit both New and Open, and Save As below, but keep Save.
		if (!isConsole)			// no new
		{
		    addHMenuItem(fileMenu, "NEW", "KEY_NEW_HELP", KeyEvent.VK_N, 1); 
                    addHMenuItem(fileMenu, "KEY_OPEN_OPTION", "KEY_OPEN_OPTION_HELP", KeyEvent.VK_O, 2);
		    
		}
		addHMenuItem(fileMenu, "KEY_SAVE", "KEY_SAVE_HELP", KeyEvent.VK_S, 3); 
		if (!isConsole) 		// no saveas
		{
                    addHMenuItem(fileMenu, "KEY_SAVE_AS_OPTION", "KEY_SAVE_AS_OPTION_HELP", KeyEvent.VK_A, 4);
		}
		addSeparator(fileMenu, 5);
                addHMenuItem(fileMenu, "KEY_SCREEN_PRINT", "KEY_PRINTSCR_HELP", KeyEvent.VK_P, 6); 
		
		addFilePrintScreenCollectionMenu(fileMenu);
		
                addHMenuItem(fileMenu, "KEY_PRINT_SCREEN_SETUP", "KEY_PRINT_SCREEN_SETUP_HELP", KeyEvent.VK_I, 15);	

                addSeparator(fileMenu, 17);
		
		// Console sessions also drop the two Run items together with their separator (ids 18 to
		// 20), so Exit All follows the id 17 separator directly.
		if (!isConsole)
		{
			addHMenuItem(fileMenu, "KEY_RUN_THE_SAME", "KEY_RUN_THE_SAME_HELP", KeyEvent.VK_U, 18);
			addHMenuItem(fileMenu, "KEY_RUN_OTHER", "KEY_RUN_OTHER_HELP", KeyEvent.VK_T, 19);
			addSeparator(fileMenu, 20);
		}
                addHMenuItem(fileMenu, "KEY_EXIT_ALL", "KEY_EXIT_ALL_HELP", KeyEvent.VK_L, 21); 
	
                addHMenuItem(fileMenu, "KEY_MENU_EXIT", "KEY_EXIT_HELP", KeyEvent.VK_X, 22); 
		
		return fileMenu;
	}

	/**
	 * The four action items are kept in fields because ZipPrintNotification toggles them later;
	 * the returned menu is ignored by getFileMenu.
	 */
	private JMenu addFilePrintScreenCollectionMenu(JMenu fileMenu)
	{
		JMenu printCollMenu = createJMenu("KEY_MULTIPRINTSCREEN", KeyEvent.VK_C);
		
		addHMenuItem(printCollMenu, "KEY_MULTI_COLLECT", "KEY_MULTI_COLLECT_HELP", KeyEvent.VK_C, 8); 
		multiPrintDelete = addHMenuItem(printCollMenu, "KEY_MULTI_PRINT", "KEY_MULTI_PRINT_HELP", KeyEvent.VK_P, 9); 
		multiPrintKeep = addHMenuItem(printCollMenu, "KEY_MULTI_PRINT_WITH_KEEP", "KEY_MULTI_PRINT_WITH_KEEP_HELP", KeyEvent.VK_K, 10); 
		multiProcess = addHMenuItem(printCollMenu, "KEY_MULTI_VIEWEDIT", "KEY_MULTI_VIEWEDIT_HELP", KeyEvent.VK_R, 11); 
		multiDelete = addHMenuItem(printCollMenu, "KEY_MULTI_PURGE", "KEY_MULTI_PURGE_HELP", KeyEvent.VK_D, 12); 
		addSeparator(printCollMenu, 13);
		
		// On a non-live bar there is no session config to read, so the checkbox simply starts
		// unchecked.
		multiPrintExit = addHCheckboxMenuItem(printCollMenu, "KEY_MULTI_PRINT_EXIT", "KEY_MULTI_PRINT_EXIT_HELP", KeyEvent.VK_E, 
			isLiveMenuBar()? sessionUI.getSessionConfig().isPrintScreenCollectionOnExit(): false, 14); 
		
		// In a live bar the four collection actions start disabled and stay so until a ZipPrint
		// event with code 4 arrives.
		if (isLiveMenuBar())
		{
			multiPrintDelete.setEnabled(false);
			multiPrintKeep.setEnabled(false);
			multiProcess.setEnabled(false);
			multiDelete.setEnabled(false);

			// If the session panel has no ZipPrint, no listener is registered and the four items
			// remain disabled for the life of this menu.
			if (sessionUI != null && sessionUI.getSessionPanel().getZipPrint() != null)
				sessionUI.getSessionPanel().getZipPrint().addZipPrintListener(this);
		}

		// The submenu, its fields and its listener are all set up even when visibility is refused;
		// only the attachment to the File menu is skipped.
		if (isMenuItemVisibilityAllowed(printCollMenu, 7))
			fileMenu.add(printCollMenu);		
		
		return printCollMenu;
	}

	@Override
	protected JMenu getEditMenu()
	{
		JMenu mi = createJMenu("KEY_EDIT", KeyEvent.VK_E);

                // Undo, cut, copy, paste next and unmark are stored in fields inherited from
                // SessionMenuBar, so code there can change their state later.
                undoMenuItem = addHMenuItem(mi, "KEY_MENU_UNDO", "KEY_UNDO_HELP", KeyEvent.VK_U, 24); 
		addSeparator(mi,25);
           
                cutMenuItem = addHMenuItem(mi, "KEY_CUT", "KEY_CUT_HELP", KeyEvent.VK_T, 26); 
                copyMenuItem = addHMenuItem(mi, "KEY_COPY", "KEY_COPY_HELP", KeyEvent.VK_C, 27);
		
                addEditCopySpecialMenu(mi);
                addSeparator(mi, 32);
                addHMenuItem(mi, "KEY_PASTE", "KEY_PASTE_HELP", KeyEvent.VK_P, 33);
                pasteNextMenuItem = addHMenuItem(mi, "KEY_PASTE_NEXT", "KEY_PASTE_NEXT_HELP", KeyEvent.VK_N, 34);
                // Paste Next starts disabled; this class never enables it, so that is left to the
                // superclass.
                pasteNextMenuItem.setEnabled(false);
                addHMenuItem(mi, "KEY_CLEAR_FIELDS", "KEY_CLEAR_HELP", KeyEvent.VK_E, 35);		   
                addSeparator(mi,36);

                addHMenuItem(mi, "KEY_SEND_TO_SCRATCH_PAD", "KEY_SEND_TO_SCRATCH_HELP", KeyEvent.VK_O, 37);
                addSeparator(mi, 38);
                unmarkMenuItem = addHMenuItem(mi, "KEY_UNMARK", "KEY_UNMARK_HELP", KeyEvent.VK_M, 39);
                unmarkMenuItem.setEnabled(false);
                addHMenuItem(mi, "KEY_SELECT_ALL", "KEY_SELECT_ALL_HELP", KeyEvent.VK_A, 40);
                addSeparator(mi, 41);
                addEditPreferencesMenu(mi);
		
		return mi;
	}

	/**
	 * The parent passed as copyMenu is the Edit menu itself, and the submenu (id 28, items 29 to
	 * 31) lands after Copy because getEditMenu calls this right after adding Copy.
	 */
	private JMenu addEditCopySpecialMenu(JMenu copyMenu)
	{
                JMenu sm = createJMenu("KEY_COPY_SPECIAL", KeyEvent.VK_Y);
    
                copyAppendMenuItem = addHMenuItem(sm, "KEY_COPY_APPEND", "KEY_COPY_APPEND_HELP", KeyEvent.VK_A, 29);  
    
                copyAsTableMenuItem = addHMenuItem(sm, "KEY_COPY_TABLE", "KEY_COPY_TABLE_HELP", KeyEvent.VK_T, 30);
		 
        	    copyAsFieldsMenuItem = addHMenuItem(sm, "KEY_FIELDBASEDCOPY", "KEY_COPY_FIELDS_AS_TABLE_HELP", KeyEvent.VK_F, 31);
      
		if (isMenuItemVisibilityAllowed(sm, 28))
		    copyMenu.add(sm);
			
		return sm;
	}

	/**
	 * Three nested submenus are built first, each with its own visibility check, so hiding one of
	 * them leaves Preferences in place, while refusing id 42 here hides all of them along with
	 * items 60 to 64.
	 */
	private JMenu addEditPreferencesMenu(JMenu mi)
	{
                JMenu prefsMenu=createJMenu("KEY_PREFERENCES", KeyEvent.VK_S);

		addEditPreferencesAppearanceMenu(prefsMenu);
		addEditPreferencesPopupKeypadMenu(prefsMenu);
		addEditPreferencesToolbarMenu(prefsMenu);
		addHMenuItem(prefsMenu, "KEY_CUTCOPYPASTE", "KEY_CUTCOPYPASTE_HELP", KeyEvent.VK_D, 60);	   		
		addHMenuItem(prefsMenu, "KEY_EXIT_BEHAVIOR", "KEY_EXIT_BEHAVIOR_HELP", KeyEvent.VK_E, 61);	   		
		addHMenuItem(prefsMenu, "KEY_SHOW_URLS", "KEY_SHOW_URLS_HELP", KeyEvent.VK_H, 62);	   		
		addHMenuItem(prefsMenu, "KEY_KEYBOARD_REMAP", "KEY_REMAP_HELP", KeyEvent.VK_K, 63);	   		
                addHMenuItem(prefsMenu, "KEY_MOUSE_WHEEL_CUSTOMIZE", "KEY_MOUSE_WHEEL_CUSTOMIZE_HELP", KeyEvent.VK_M, 64);		
		
		if (isMenuItemVisibilityAllowed(prefsMenu, 42))
			mi.add(prefsMenu);
		
		return prefsMenu;		
	}

	private JMenu addEditPreferencesAppearanceMenu(JMenu prefsMenu)
	{		
        JMenu pref = createJMenu("KEY_APPEARANCE", KeyEvent.VK_A);

		addHMenuItem(pref, "KEY_COLOR_REM", "KEY_COLOR_HELP", KeyEvent.VK_C, 44);	   		
                addHMenuItem(pref, "KEY_DISPLAY", "KEY_DISPLAY_HELP", KeyEvent.VK_D, 45);	   		
                addHMenuItem(pref, "KEY_FONT", "KEY_FONT_HELP", KeyEvent.VK_F, 46);	   		
                addHMenuItem(pref, "KEY_WINDOW_SETUP", "KEY_WINDOW_SETUP_HELP", KeyEvent.VK_W, 47);		
			
		if (isMenuItemVisibilityAllowed(pref, 43))
			prefsMenu.add(pref);		
		
		return pref;		
	}
	
	private JMenu addEditPreferencesPopupKeypadMenu(JMenu prefsMenu)	
	{
                JMenu popup = createJMenu("KEY_SHOW_POPUP_KEYPAD", KeyEvent.VK_P);
		
                addHMenuItem(popup, "KEY_CUSTOMIZE_OPTION", "KEY_CUSTOMIZE_POPUP_KEYPAD_HELP", KeyEvent.VK_C, 49);  
		addSeparator(popup,50);		
		// The three checkbox items go into inherited fields; on a live bar each initial state
		// comes from the matching session config flag.
		stickyPopupKeypad = addHCheckboxMenuItem(popup, "KEY_STICKY_POPUP_KEYPAD", "KEY_STICKY_POPUP_KEYPAD_HELP", KeyEvent.VK_S,
			isLiveMenuBar()? sessionUI.getSessionConfig().isStickyPopupKeypad(): false, 51);	

		focusBackToTerminal = addHCheckboxMenuItem(popup, "KEY_BACK_TO_TERMINAL", "KEY_BACK_TO_TERMINAL_HELP", KeyEvent.VK_F,
			isLiveMenuBar()? sessionUI.getSessionConfig().isFocusBackToTerminal(): false, 52);	
		
		keypadScrollBar = addHCheckboxMenuItem(popup, "KEY_SCROLL_BAR", "KEY_SCROLL_BAR_HELP", KeyEvent.VK_B,
			isLiveMenuBar()? sessionUI.getSessionConfig().isKeyPadScrollBar(): false, 53);
		
		if (isMenuItemVisibilityAllowed(popup, 48))		
			prefsMenu.add(popup);	
			
		return popup;		
	}
	
	private JMenu addEditPreferencesToolbarMenu(JMenu prefsMenu)	
	{
                JMenu tb = createJMenu("KEY_TOOLBAR_SETTING", KeyEvent.VK_B);
		addHMenuItem(tb, "KEY_BUTTON_ADD", "KEY_BUTTON_ADD_HELP", KeyEvent.VK_B, 55);
		// Open and Save As reuse the File menu labels, but get the action commands toolbarOpen and
		// toolbarSaveAs, so a listener that compares commands can tell them from the File items,
		// whose command would otherwise be the same label.
		addHMenuItem(tb, "KEY_OPEN_OPTION", "KEY_OPEN_DESC", KeyEvent.VK_O, 56).setActionCommand("toolbarOpen");
		addHMenuItem(tb, "KEY_SAVE_AS_OPTION", "KEY_SAVE_AS_DESC", KeyEvent.VK_S, 57).setActionCommand("toolbarSaveAs");
		addSeparator(tb,58);
                addHMenuItem(tb, "KEY_TOOLBAR_DEFAULT", "KEY_TOOLBAR_DEFAULT_DESC", KeyEvent.VK_D, 59);
		
		if (isMenuItemVisibilityAllowed(tb, 54))
			prefsMenu.add(tb);
		
		return tb;		
	}
	
	// view menu items
	@Override
	protected JMenu getViewMenu()
	{
		JMenu mi = createJMenu("KEY_VIEW", KeyEvent.VK_V);
    
    	
        // Only the scratch pad checkbox is kept in a field; the others are discarded after
        // creation.
        addHCheckboxMenuItem(mi, "KEY_MENU", "KEY_MENU_HELP", KeyEvent.VK_U, 
                isLiveMenuBar()? sessionUI.getSessionConfig().isMenuBarVisible(): false, 66);
    
        addHCheckboxMenuItem(mi, "KEY_SHOW_TOOLBAR", "KEY_HIDE_TOOLS_HELP", KeyEvent.VK_T, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isToolBarVisible(): false, 67);

        addHCheckboxMenuItem(mi, "KEY_SHOW_TOOLBAR_TEXT", "KEY_SHOW_TOOLBAR_TEXT_HELP", KeyEvent.VK_X, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isToolBarTextVisible(): false, 68);   

	// Console and quick connect toggles share id 69, so one visibility setting governs whichever
	// of the two is built.
	if (isConsole)
		addHCheckboxMenuItem(mi, "KEY_CONSOLE_BAR", "KEY_CONSOLE_BAR_HELP", KeyEvent.VK_C, 
			isLiveMenuBar()? sessionUI.getSessionConfig().isOpConBarVisible(): false, 69);   	
	else
		addHCheckboxMenuItem(mi, "KEY_QUICK_CONNECT", "KEY_QUICK_CONNECT_HELP", KeyEvent.VK_Q, 
			isLiveMenuBar()? sessionUI.getSessionConfig().isQuickConnectVisible(): false, 69);   				
	
        addHCheckboxMenuItem(mi, "KEY_SHOW_MACROPAD", "KEY_MACROMGR_HELP", KeyEvent.VK_M, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isMacroBarVisible(): false, 70);

        addHCheckboxMenuItem(mi, "KEY_SEARCH_TEXT", "KEY_SEARCH_TEXT_HELP", KeyEvent.VK_E, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isSearchTextVisible(): false, 71);   		
    	addSeparator(mi, 72);

        addHCheckboxMenuItem(mi, "KEY_SHOW_STATUSBAR", "KEY_SHOW_STATUSBAR_HELP", KeyEvent.VK_S, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isStatusBarVisible(): false, 73);    	
        addHCheckboxMenuItem(mi, "KEY_TEXT_OIA_VISIBLE", "KEY_TEXTOIA_HELP", KeyEvent.VK_O, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isTextOIAVisible(): false, 74);   	
        addHCheckboxMenuItem(mi, "KEY_KEYPAD", "KEY_KEYPAD_HELP", KeyEvent.VK_K, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isKeyPadVisible(): false, 75);   	
    	addHCheckboxMenuItem(mi, "KEY_SCREEN_HISTORY", "KEY_SCREEN_HISTORY_DESC", KeyEvent.VK_H, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isScreenHistoryVisible(): false, 76);   

    	// show scratch pad

    	showScratchPad = addHCheckboxMenuItem(mi, "KEY_SCRATCH_PAD", "KEY_SCRATCH_PAD_HELP", KeyEvent.VK_P, 
            isLiveMenuBar()? sessionUI.getSessionConfig().isScratchPadVisible(): false, 77);   	
    		

    	addSeparator(mi, 78);		
    		
        // addJMenu attaches Select View at id 79 at once, and addSelectViewMenu then fills it;
        // both the View menu and the new submenu are passed in.
        JMenu newMi= addJMenu(mi, "KEY_SELECT_VIEW", KeyEvent.VK_V, 79);


		addSelectViewMenu(mi, newMi);

        addHMenuItem(mi, "KEY_SAVE_DELETE_VIEW", "KEY_SAVE_DELETE_VIEW_HELP", KeyEvent.VK_I, 82);
    		
		return mi;
	}

	// communication menu items
	@Override
	protected JMenu getCommunicationMenu()
	{	    
    		// Connect and disconnect go into inherited fields so that communication events
    		// delivered to this object can switch them.
    		JMenu mi = createJMenu("KEY_COMMUNICATION", KeyEvent.VK_C);

                connect = addHMenuItem(mi, "KEY_CONNECT", "KEY_CONNECT_HELP", KeyEvent.VK_C, 84);  
                disconnect = addHMenuItem(mi, "KEY_DISCONNECT", "KEY_DISCONNECT_HELP", KeyEvent.VK_D, 85);	   
    		addSeparator(mi, 86);
                addHMenuItem(mi, "KEY_CONFIGURE", "KEY_CONFIGURE_COMMUNICATION_OPTIONS", KeyEvent.VK_F, 87); 
                addHMenuItem(mi, "KEY_SET_DEFAULT_PROFILE", "KEY_SET_DEFAULT_PROFILE_HELP", KeyEvent.VK_P, 88); 
		
      // no security item for LAN consoles
    		if (!isLiveMenuBar() || !sessionUI.getSessionConfig().isLanConsole()) 
    		{
                addSeparator(mi, 89);
                addHMenuItem(mi, "KEY_SECURITY_ELLIPSES", "KEY_SECURITY_HELP", KeyEvent.VK_S, 90);   				
    		}
        // Both connection items start disabled in a live bar; enabling them depends on
        // communication events after addCommListener(this).
        if (isLiveMenuBar())
        {
            connect.setEnabled(false);
            disconnect.setEnabled(false);

            if (sessionUI != null && sessionUI.getSessionInterface() != null)
                sessionUI.getSessionInterface().addCommListener(this);
        }
        
        return mi;
	}

	@Override
	protected JMenu getActionsMenu()
	{
		JMenu mi = createJMenu("KEY_ACTION", KeyEvent.VK_A);
			
		// The data transfer pair and its separator (ids 92 to 94) appear only when AcsHod.isACS()
		// is true.
		if (AcsHod.isACS())
		{
                        addHMenuItem(mi, "KEY_DATA_TRANSFER_TO", "KEY_DATA_TRANSFER_TO", KeyEvent.VK_T, 92);
                        addHMenuItem(mi, "KEY_DATA_TRANSFER_FROM", "KEY_DATA_TRANSFER_FROM", KeyEvent.VK_F, 93);
        		addSeparator(mi,94);
		}
                addHMenuItem(mi, "KEY_POPUP_KEYPAD", "KEY_DISPLAY_POPUP_KEYPAD_HELP", KeyEvent.VK_K, 95);

		addSeparator(mi,96);

		addActionsMacroMenu(mi);

		// if debug mode, add trace facility menu
		if (DebugFlag.DEBUG)				
		{		
			addSeparator(mi,119);
	      	addHMenuItem(mi, "KEY_TRACE_FACILITY", "KEY_TRACE_HELP", KeyEvent.VK_C, 120);	
		}
			
		return mi;
	}

	/**
	 * The listener is added only after the four fields are assigned, so macroStateEvent never sees
	 * them null for events this registration brings in.
	 */
	private JMenu addActionsMacroMenu(JMenu actionsMenu) 
	{
                JMenu macro = createJMenu("KEY_MACRO", KeyEvent.VK_M);
                
                play = addHMenuItem(macro, "KEY_MACRO_PLAY_ELLIPSES","KEY_MACRO_PLAY_TEXT",KeyEvent.VK_P, 98);
                stop = addHMenuItem(macro, "KEY_MACRO_STOP", "KEY_MACRO_STOP_TEXT",KeyEvent.VK_S, 99);
                pause = addHMenuItem(macro, "KEY_MACRO_PAUSE","KEY_MACRO_PAUSE_TEXT",KeyEvent.VK_U, 100);
                record = addHMenuItem(macro, "KEY_MACRO_RECORD_ELLIPSES","KEY_MACRO_REC_TEXT",KeyEvent.VK_R, 101);
                    
				
				  // These defaults match the default branch of macroStateEvent: play and record
				  // on, stop and pause off.
				  if (isLiveMenuBar())
				    { 
                			// default
					play.setEnabled(true);
					stop.setEnabled(false);
					pause.setEnabled(false);
					record.setEnabled(true);
					
					// A missing macro manager leaves these defaults fixed, since no state events
					// will arrive.
					if (sessionUI != null && sessionUI.getSessionPanel().getMacroManager() != null)
                        sessionUI.getSessionPanel().getMacroManager().addMacroRuntimeListener(this);
					    }
				
		if (isMenuItemVisibilityAllowed(macro, 97))
			actionsMenu.add(macro);
			
		return macro;
	}

	// multi print screen
	private JMenuItem multiPrintDelete;
	/**
	 * multiPrintDelete above and these three are assigned only by addFilePrintScreenCollectionMenu
	 * and are toggled as a group by ZipPrintNotification.
	 */
	private JMenuItem multiPrintKeep;
	private JMenuItem multiProcess;
	private JMenuItem multiDelete;
	
	// macro
	private JMenuItem play;
	/**
	 * play above and these three are assigned only by addActionsMacroMenu; macroStateEvent sets
	 * all four on every handled state.
	 */
	private JMenuItem stop;
	private JMenuItem pause;
        private JMenuItem record;

	/**
	 * handles ZipPrint state change
	 * 
	 * @param zpe (ZipPrintEvent)
	 * @see com.ibm.eNetwork.beans.HOD.ZipPrint.ZipPrintListener
	 */		
	@Override
	public boolean ZipPrintNotification(ZipPrintEvent zpe)
	{
		// Event code 3 disables the four collection items and code 4 enables them; any other code
		// returns early and leaves them unchanged.
		boolean enablePrint = false;
		
		try {
			switch (zpe.getEvent())
			{
				case 3:
				    enablePrint = false;
					break;
				case 4:  
				    enablePrint = true;
					break;
				default:
					return true;
			}		
			multiPrintDelete.setEnabled(enablePrint);
			multiPrintKeep.setEnabled(enablePrint);
			multiProcess.setEnabled(enablePrint);
			multiDelete.setEnabled(enablePrint);
		} catch (Throwable e) {
		    LogUtility.logSevere(e);
		}
		
		return true;
	}

	/////////////////:  
	// MacroRuntimeListener begin
	/////////////////	
	@Override
	public void macroTraceEvent(MacroTraceEvent te)
	{	
	}
	
	/**
	 * The trace, error, message, prompt and extract callbacks do nothing; only macroStateEvent
	 * changes the menu.
	 */
	@Override
	public void macroErrorEvent(MacroErrorEvent te)
	{
	}
	
	@Override
	public void macroMessageEvent(MacroMessageEvent te)
	{	
	}	
		
	@Override
	public void macroPromptEvent(MacroPromptEvent pe)
	{		
	}

	@Override
	public void macroStateEvent(MacroStateEvent ev)
	{
		try {
			// All four flags start false, so each case lists only the items it enables and the
			// rest are disabled.
			boolean bplay = false;
			boolean bstop = false;
			boolean bpause = false;
			boolean brecord = false;

			// For example state 4 enables play, stop and pause but disables record; states 2, 3, 5
			// and 14 enable only stop and pause.
			switch (ev.getState())
			{
				case 2:
				case 3:
				case 5:
				case 14:
					bstop = true;
					bpause = true;
					break;
				case 4:
					bplay = true;
					bstop = true;
					bpause = true;
					break;
				// State 7 leaves every flag false, disabling all four macro items.
				case 7:
					break;
				// States 12 and 15 enable only pause, and 13 and 16 enable only stop.
				case 12:
				case 15:
					bpause = true;
					break;
				case 13:
				case 16:
					bstop = true;
					break;
				// Every state not listed falls here, returning to the initial live layout with
				// play and record enabled.
				default:									
					bplay = true;
                    brecord = true;
					break;
			}

			play.setEnabled(bplay);
			stop.setEnabled(bstop);
			pause.setEnabled(bpause);
                      record.setEnabled(brecord);
			// Logs the resulting four flags at config level after they are applied, such as
			// play=true, stop=true, pause=true, record=false for state 4.
			LogUtility.logConfig("play=" + bplay + ", stop=" + bstop + ", pause=" + bpause + ", record=" + brecord);
		} catch (Throwable e) {
		    LogUtility.logSevere(e);
		}
	}	
	
	@Override
	public void macroExtractEvent(MacroExtractEvent me)
	{
	}
	
	/////////////////:  
	// MacroRuntimeListener end
	/////////////////	     
}
