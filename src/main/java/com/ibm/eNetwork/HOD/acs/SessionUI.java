/*
 * Ties one emulator session window to the session manager and keeps its frame, menus, toolbars and
 * connection state in step. The constructor registers the session icon and config, builds a print
 * or a display session with its matching menu bar, then init reapplies the stored view settings,
 * sizes and places the frame, may switch to simulated full-screen, and subscribes to comm events.
 * Most accessors branch on whether the config says display or print session. Closing goes through
 * shutdown, which runs veto checks and releases licenses, then queues ShutdownThread on the event
 * thread so endSession can tear down the frame, icon and config and, unless restarting, shut down
 * the manager.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.ECL.ECLConnection;
import com.ibm.eNetwork.ECL.ECLSession;
import com.ibm.eNetwork.HOD.HODMainGUI;
import com.ibm.eNetwork.HOD.Icon;
import com.ibm.eNetwork.HOD.RunnableSession;
import com.ibm.eNetwork.HOD.ScratchPad;
import com.ibm.eNetwork.HOD.SessionFrame;
import com.ibm.eNetwork.HOD.SessionLabel;
import com.ibm.eNetwork.HOD.SessionPanel;
import com.ibm.eNetwork.HOD.awt.textOIA.TextOIA;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HList;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;
import com.ibm.eNetwork.HOD.customizable.CustomDesktop;
import com.ibm.eNetwork.HOD.customizable.HODDisplaySessionImpl;
import com.ibm.eNetwork.HOD.customizable.HODPrintSessionImpl;
import com.ibm.eNetwork.HOD.customizable.HODSession;
import com.ibm.eNetwork.beans.HOD.HostPrintSession;
import com.ibm.eNetwork.beans.HOD.HostPrintTerminal;
import com.ibm.eNetwork.beans.HOD.SessionInterface;
import com.ibm.eNetwork.beans.HOD.Terminal;
import com.ibm.eNetwork.beans.HOD.event.CommEvent;
import com.ibm.eNetwork.beans.HOD.event.CommListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class SessionUI extends WindowAdapter implements KeyListener, CommListener
{
	private SessionManager sm;
	private Environment env;
	private HODMainGUI hodmaingui;
	private SessionLabel sessionLabel;
	private HODSession session;
	/**
	 * The regular session window; endSession disposes it and sets it to null, so the object must
	 * not be used after teardown.
	 */
	private RunnableSession frame;
	private SessionConfig sessionConfig;
	private QuickConnectBar quickConnectBar;
	private Container OpConBar;
	private File savedProfile;
	/**
	 * Non-null only while in simulated full-screen mode; setVisible, isVisible and getParent route
	 * to it instead of frame during that time.
	 */
	private JFrame fullScreenFrame;
	private JPopupMenu fullScreenPopupMenu;
	private SessionMenuBar sessionMenuBar;
	private SessionAutoResize autoResize;
	private HPopupMenu popupMenu;
	private int lastConnectSoundPlayed = -1; // -1 = no sound played yet, otherwise the comm status the last sound was played for
	private Boolean isMacroSaveProfile = null; // "true" = Yes, "false" = No, "null" = question not asked/unanswered

	/**
	 * Any Throwable during setup is logged and swallowed, so the object can end up partly built,
	 * with later fields such as session or sessionMenuBar still null.
	 */
	protected SessionUI(SessionManager sm, Environment env, CustomDesktop desktop,
			SessionLabel sessionLabel, File profile)
	{
		this.sm = sm;
		this.env = env;
		this.sessionLabel = sessionLabel;
		hodmaingui = desktop.getHODMainGUI();
		savedProfile = profile;

		try
		{
			// The label's runnable interface must be a RunnableSession; a failed cast lands in the
			// catch below.
			frame = (RunnableSession)sessionLabel.getRunnableInterface();
			hodmaingui.getIconPanel().add(getIcon());
			// The config added to env here is removed again in endSession, paired with the icon
			// panel removal.
			env.addConfig(getIcon().getConfig());

			sessionConfig = new SessionConfig(this, sm, getIcon().getConfig());

			// The session kind picks the session implementation, the menu bar subclass and the
			// frame icon; only display sessions load the default toolbar.
			if (sessionConfig.isPrintSession())
			{
				session = new HODPrintSessionImpl(hodmaingui, sessionLabel.getIcon(), desktop, sessionLabel);
				sessionMenuBar = new PrintSessionMenuBar(sm, env, session, this);
				frame.setJMenuBar(sessionMenuBar.getMenuBar());
				frame.setIconImage(AcsOnly.getPrinterIcon16());
			}
			else
			{
				session = new HODDisplaySessionImpl(hodmaingui, sessionLabel.getIcon(), desktop, sessionLabel);
				sessionMenuBar = new DisplaySessionMenuBar(sm, env, session, this);
				frame.setJMenuBar(sessionMenuBar.getMenuBar());
				loadDefaultDisplayToolbar(false);
				frame.setIconImage(AcsOnly.getDisplayIcon16());
			}
			// The popup mirrors the menu bar and is kept in popupMenu for getPopupMenu.
			sessionLabel.setMenuACS(popupMenu = MimicMenuElement.createPopupMimic(sessionMenuBar.getMenuBar()), sessionMenuBar.undoMenuItem);
			// Runs last because it needs sessionMenuBar, sessionConfig and frame to be set.
			init();
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}

	// entirely wrapped methods
	public void setVisible(boolean z)
	{
		// Routes to whichever frame currently holds the terminal, so the hidden regular frame is
		// not shown during full-screen.
		if (fullScreenFrame != null)
			fullScreenFrame.setVisible(z);
		else
			frame.setVisible(z);
	}

	public boolean isVisible()
	{
		if (fullScreenFrame != null)
			return fullScreenFrame.isVisible();
		else
			return frame.isVisible();
	}

	public void disconnect()
	{
		session.disconnect();
	}

	public void connect()
	{
		session.connect();
	}

	protected File getSavedProfileFile()
	{
		return savedProfile;
	}

	protected void setSavedProfileFile(File savedProfile)
	{
		this.savedProfile = savedProfile;
	}

	private void init()
	{
		addQuickConnectOrOpConBar();

		// re-apply the stored visibility settings
		sessionConfig.setMenuBarVisible(sessionConfig.isMenuBarVisible());
		sessionConfig.setStatusBarVisible(sessionConfig.isStatusBarVisible());
		sessionConfig.setQuickConnectVisible(sessionConfig.isQuickConnectVisible());
		sessionConfig.setTextOIAVisible(sessionConfig.isTextOIAVisible());

		if (sessionConfig.isDisplaySession())
		{
			sessionConfig.setTrimLineWrapStyle(sessionConfig.isTrimLineWrapStyle());
			sessionConfig.setOpConBarVisible(sessionConfig.isOpConBarVisible());
			sessionConfig.setToolBarVisible(sessionConfig.isToolBarVisible());
			sessionConfig.setToolBarTextVisible(sessionConfig.isToolBarTextVisible());
			sessionConfig.setMacroBarVisible(sessionConfig.isMacroBarVisible());
			sessionConfig.setSearchTextVisible(sessionConfig.isSearchTextVisible());
			sessionConfig.setKeyPadVisible(sessionConfig.isKeyPadVisible());
			sessionConfig.setScreenHistoryVisible(sessionConfig.isScreenHistoryVisible());
			sessionConfig.setScratchPadVisible(sessionConfig.isScratchPadVisible());
			sessionConfig.setRuleLineStyle(sessionConfig.isRuleLineVisible(), sessionConfig.isRuleLineFollows(), sessionConfig.getRuleLineStyle());
			sessionConfig.setAutoResize(sessionConfig.isAutoResize());
			sessionConfig.setColumnSeparator(sessionConfig.getColumnSeparator());
		}

		// autoResize stays null for print sessions or when auto-resize is off, which makes
		// checkAutoResize do nothing.
		if (sessionConfig.isDisplaySession() && sessionConfig.isAutoResize())
			autoResize = SessionAutoResize.addResizeListener(this);

		frame.setSize(sessionConfig.getFrameWidth(), sessionConfig.getFrameHeight());

		// simulated full-screen session
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension framesize = frame.getSize();
		// Both stored dimensions must cover the screen: on a 1920x1080 screen a stored 1920x1080
		// frame qualifies, a 1919x1080 one does not. enterFullScreenMode still returns early
		// unless its flag is set.
		if (framesize.width >= dim.width && framesize.height >= dim.height)
		{
			enterFullScreenMode();
		}

		// Runs after setSize because it grows or shrinks the frame relative to its current height.
		setTextualOIAVisibleRowCount(sessionConfig.getNumberLinesOIA());

		// Set a minimum frame size for Print sessions.
		if (sessionConfig.isPrintSession())
			frame.setMinimumSize(new Dimension(430, 390));

		frame.setLocation(sessionConfig.getFrameLocation());

		frame.addWindowListener(this);
		frame.addWindowStateListener(this);
		// The frame is left hidden here; callers show it later through setVisible.
		frame.setVisible(false);

		// store "original" settings
		sessionConfig.makeClone();

		// Each terminal getter returns non-null only for its own session kind, so only the
		// matching terminal gets the comm listener.
		if (getTerminal() != null)
			getTerminal().addCommListener(this);

		if (getHostPrintTerminal() != null)
			getHostPrintTerminal().addCommListener(this);
	}

	/**
	 * Console display sessions get OpConBar from AcsHod for the terminal config, others a new
	 * QuickConnectBar; after this exactly one of the two fields is non-null.
	 */
	protected void addQuickConnectOrOpConBar()
	{
		if (sessionMenuBar.isConsole && sessionConfig.isDisplaySession())
		{
			OpConBar = AcsHod.getConsoleToolbar(sessionConfig.config.get("Terminal"));
			quickConnectBar = null;
		}
		else
		{
			OpConBar = null;
			quickConnectBar = new QuickConnectBar(this, env);
		}

		if (sessionConfig.isDisplaySession())  // switch out the Quick Connect (stock HOD) with the console bar
		{
			// switch the correct bar in
			Component nc = null;
			// Expects the session panel's second child to be an HPanel whose first child is also
			// an HPanel; the chosen bar replaces the quick connect in the center of that inner
			// panel. Any other layout is logged and no bar is placed.
			Component c = getSessionPanel().getComponent(1);
			if (c != null && c instanceof HPanel)
			{
				nc = ((Container)c).getComponent(0);
				// only use the first child if it is a panel
				if (nc != null &&  ! (nc instanceof HPanel))
				{
					nc = null;
				}
			}
			if (nc != null)
			{
				Container cToAdd = ((sessionMenuBar.isConsole) ? OpConBar : quickConnectBar);
				if (getSessionPanel().getQuickConnect() != null)
					((Container)nc).remove(getSessionPanel().getQuickConnect());
				((Container)nc).add("Center", cToAdd);
			}
			else
			{
				LogUtility.logSevere("Unable to find advanced northern panel.");
			}
		}
		else
		{
			// Print sessions have no such nested panel, so the quick connect bar goes at the north
			// edge of the runnable panel.
			frame.getRunnablePanel().add(quickConnectBar, "North");
		}
	}

	protected Icon getIcon()
	{
		return sessionLabel.getIcon();
	}

	protected HODSession getHODSession()
	{
		return session;
	}

	protected SessionConfig getSessionConfig()
	{
		return sessionConfig;
	}

	public Terminal getTerminal()
	{
		// Returns null for print sessions; callers such as init, endSession and
		// checkPrintScreenCollection check for null first.
		if (sessionConfig.isDisplaySession())
			return (Terminal)sessionLabel.getSessionInterface();
		else
			return null;
	}

	protected HostPrintTerminal getHostPrintTerminal()
	{
		if (sessionConfig.isPrintSession())
			return (HostPrintTerminal)sessionLabel.getSessionInterface();
		else
			return null;
	}

	protected SessionInterface getSessionInterface()
	{
		return sessionLabel.getSessionInterface();
	}

	protected ECLSession getECLSession()
	{
		return sessionLabel.getSessionInterface().getECLSession();
	}

	protected HostPrintSession getHostPrintSession()
	{
		// Only valid for print sessions, since getHostPrintTerminal returns null otherwise.
		return (HostPrintSession)getHostPrintTerminal().getSession();
	}

	protected String getSessionID()
	{
		if (sessionConfig.isDisplaySession())
			return getTerminal().getSessionID();
		else
			return getHostPrintTerminal().getSessionID();
	}

	protected void setSessionID(String sid)
	{
		try
		{
			if (sessionConfig.isDisplaySession())
				getTerminal().setSessionID(sid);
			else
				getHostPrintTerminal().setSessionID(sid);
		}
		catch (PropertyVetoException e)
		{
			LogUtility.logConfig(e);
		}
	}

	protected String getScreenSize()
	{
		String s = "";
		if (sessionConfig.isDisplaySession())
			s = getTerminal().getScreenSize();
		else
			s = getHostPrintTerminal().getScreenSize();
		return getTranslatedScreenSize(s);
	}

	protected static String getTranslatedScreenSize(String sz)
	{
		// Maps the two known codes to localized labels, for example "5" to the KEY_27x132 text and
		// "2" to the KEY_24x80 text; null and any other value come back unchanged.
		if (sz != null)
		{
			if (sz.equals("5"))
				return SessionManager.getEnv().nls("KEY_27x132");
			else if (sz.equals("2"))
				return SessionManager.getEnv().nls("KEY_24x80");
		}
		return sz;
	}

	protected String getWorkstationID()
	{
		if (sessionConfig.isDisplaySession())
			return getTerminal().getWorkstationID();
		else
			return getHostPrintTerminal().getWorkstationID();
	}

	protected Properties getHodSessionProperties()
	{
		return frame.getSessionInterface().getECLSession().getProperties();
	}

	protected void loadDefaultDisplayToolbar(boolean forceDefault)
	{
		// Loads the default toolbar only when forced or when the Toolbar section has no themeList;
		// the call is made on the event dispatch thread, directly or through invokeLater.
		if (forceDefault || getIcon().getConfig().getProperty("Toolbar", "themeList") == null)
		{
			if (SwingUtilities.isEventDispatchThread())
			{
				AcsTheme.setDefaultToolbar(getSessionPanel().getButtonBarMgr());
			}
			else
			{
				SwingUtilities.invokeLater(new Runnable()
				{
					private static final String COPYRIGHT = "Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

					public void run()
					{
						AcsTheme.setDefaultToolbar(getSessionPanel().getButtonBarMgr());
					}
				});
			}
		}
	}

	protected void toFront()
	{
		// Queued on the event thread rather than run in the caller's thread.
		EventQueue.invokeLater(new Runnable()
		{
			public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n";

			public void run()
			{
				frame.toFront();
			}
		});
	}

	protected JFrame getParent()
	{
		// Returns whichever frame currently shows the session.
		if (fullScreenFrame != null)
			return fullScreenFrame;
		else
			return frame;
	}

	//*********************************************************************************************
	// shutdown / exit
	//***********************
	private void endSession(boolean forSessionRestart) throws InterruptedException
	{

		// The comm listener is removed first so CommEvent cannot start new work during teardown,
		// then any print collection thread is joined so it finishes before the session stops.
		if (getTerminal() != null)
		{
			getTerminal().removeCommListener(this); // quiesce comm status event handler

			Thread t = checkPrintScreenCollection();
			if (t != null)
				t.join(); // allow collection to finish before actually closing
		}

		String type = sessionConfig.isDisplaySession() ? "display" : "printer";
		LogUtility.logConfig("Ending " + type + " session '" + getWindowTitle() + "'");

		// Unregisters from the manager before the icon, config and frames are released.
		sm.removeActiveSession(this);

		hodmaingui.getIconPanel().remove(getIcon());
		env.removeConfig(getIcon().getConfig());

		if (fullScreenFrame != null)
			fullScreenFrame.dispose();
		sessionLabel.stopSession(false);
		// sessionLabel, session and frame are cleared here, so later calls that use them fail.
		sessionLabel = null;
		session = null;
		frame.dispose();
		frame = null;
		// A restart keeps the manager alive so a new session can take this one's place.
		if (!forSessionRestart)
			sm.shutdown();
	}

	protected SessionPanel getSessionPanel()
	{
		// Print sessions have no SessionPanel and get null.
		if (sessionConfig.isDisplaySession())
			return (SessionPanel)frame.getRunnablePanel();
		else
			return null;
	}

	protected ScratchPad getScratchPad()
	{
		if (!sessionConfig.isDisplaySession())
			return null;

		// A scratch pad exists only when the runnable interface is a SessionFrame; otherwise null.
		if (sessionLabel.getRunnableInterface() instanceof SessionFrame)
			return ((SessionFrame)sessionLabel.getRunnableInterface()).getScratchPad();
		else
			return null;
	}

	protected QuickConnectBar getQuickConnectBar()
	{
		return quickConnectBar;
	}

	protected Container getOpConBar()
	{
		return OpConBar;
	}

	protected String getWindowTitle()
	{
		return frame.getTitle();
	}

	protected void setWindowTitle(String sTitle)
	{
		frame.setTitle(sTitle);
	}

	protected void checkAutoResize()
	{
		// validate runs first so the layout sizes are current before the resize is computed.
		if (autoResize != null)
		{
			frame.validate();
			autoResize.doAutoResize();
		}
	}

	protected HPopupMenu getPopupMenu()
	{
		return popupMenu;
	}

	/**
	 * Example: going from 3 to 5 visible rows with a row height of 16 grows the frame by (5-3)*16
	 * = 32 pixels and sets the viewport to 5*16 = 80 pixels high. When the OIA is hidden the frame
	 * height is left alone. If the list has no first entry, getCellBounds returns null and the
	 * resulting exception is logged.
	 */
	protected void setTextualOIAVisibleRowCount(int numrows)
	{
		try
		{
			TextOIA textOIA = getTextOIA();
			HList hlist = (HList)textOIA.getComponent(0);
			int oldcount = hlist.getListObject().getVisibleRowCount();
			LogUtility.logConfig("Changing OIA visible row count from " + oldcount + " to " + numrows);
			int rowhgt = hlist.getListObject().getCellBounds(0, 0).height;
			LogUtility.logConfig("Current OIA row height: " + rowhgt);
			hlist.getListObject().setVisibleRowCount(numrows);
			textOIA.setVisible(sessionConfig.isTextOIAVisible());
			if (sessionConfig.isTextOIAVisible())
				changeFrameHeight((numrows - oldcount) * rowhgt, true);
			hlist.getViewport().reshape(0, 0, hlist.getViewport().getSize().width, numrows * rowhgt);
		}
		catch (Throwable e) {LogUtility.logSevere(e);}
	}

	/**
	 * The sign comes from isIncrease: dy 32 with isIncrease false gives -32. A negative dy with
	 * isIncrease true also shrinks the frame.
	 */
	protected void changeFrameHeight(int dy, boolean isIncrease)
	{
		Dimension size = frame.getSize();
		int dampen = dy * ((isIncrease) ? 1 : -1);
		LogUtility.logConfig("Changing frame height by "+dampen);
		frame.setSize(size.width, size.height + dampen);
	}

	protected TextOIA getTextOIA()
	{
		// Any failure, such as a session of the other kind failing the cast, is logged and null
		// returned.
		try
		{
			if (getSessionConfig().isDisplaySession())
				return ((HODDisplaySessionImpl)getHODSession()).getTextOIA();
			else
				return ((HODPrintSessionImpl)getHODSession()).getTextOIA();
		}
		catch (Throwable t)
		{
			LogUtility.logSevere(t);
			return null;
		}
	}

	protected SessionMenuBar getSessionMenuBar()
	{
		return sessionMenuBar;
	}

	public void setUndoMenuItemText(String undolabel)
	{
		// Null, empty and case-insensitively equal labels leave the menu item unchanged.
		if (undolabel != null && undolabel.length() > 0 && ! sessionMenuBar.undoMenuItem.getText().equalsIgnoreCase(undolabel))
		{
			LogUtility.logConfig("Old Undo text: >"+sessionMenuBar.undoMenuItem.getText()+"<");
			LogUtility.logConfig("New Undo text: >"+undolabel+"<");
			sessionMenuBar.undoMenuItem.setText(undolabel);
		}
	}

	protected void enableMenuItem(short menuItem, boolean enable)
	{
		try
		{
			JMenuItem jmi = null;
			// Numeric IDs not listed here leave jmi null and nothing happens; setEnabled is called
			// only when the state actually changes.
			if (menuItem == 8)
				jmi = sessionMenuBar.unmarkMenuItem;
			else if (menuItem == 6)
				jmi = sessionMenuBar.copyMenuItem;
			else if (menuItem == 5)
				jmi = sessionMenuBar.cutMenuItem;
			else if (menuItem == 79)
				jmi = sessionMenuBar.copyAppendMenuItem;
			else if (menuItem == 80)
				jmi = sessionMenuBar.pasteNextMenuItem;
			else if (menuItem == 155)
				jmi = sessionMenuBar.copyAsTableMenuItem;
			else if (menuItem == 222)
				jmi = sessionMenuBar.copyAsFieldsMenuItem;
			if (jmi != null && jmi.isEnabled() != enable)
				jmi.setEnabled(enable);
		}
		catch (Throwable t)
		{
			LogUtility.logSevere(t);
		}
	}

	/**
	 * Builds one space-separated line "id=state x y width height options codepage size style
	 * fontname", in the same order as the restoreView parameters. For a print session the font
	 * fields are fixed, giving for example "id=0 10 20 800 600 options cp 44 0 IBM3270", since
	 * Font.PLAIN is 0.
	 */
	protected String getViewConfigurationSnapshot()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(sessionLabel.getID() + "=");
		sb.append(frame.getExtendedState());
		sb.append(" ");
		Point ploc = frame.getLocation();
		sb.append(Integer.toString(ploc.x));
		sb.append(" ");
		sb.append(Integer.toString(ploc.y));
		sb.append(" ");
		Dimension dim = frame.getSize();
		sb.append(Integer.toString(dim.width));
		sb.append(" ");
		sb.append(Integer.toString(dim.height));
		sb.append(" ");
		sb.append(sessionConfig.getVisibleViewOptions());
		sb.append(" ");

		String cp;
		if (sessionConfig.isPrintSession())
			cp = getHostPrintTerminal().getCodePage();
		else
			cp = getTerminal().getScreen().getCodePage();
		sb.append(cp);
		sb.append(" ");

		int x;
		if (sessionConfig.isPrintSession())
			x = 44;  // fake it
		else
			x = getTerminal().getScreen().getFontSize();
		sb.append(x);
		sb.append(" ");

		if (sessionConfig.isPrintSession())
			x = Font.PLAIN;  // fake it
		else
			x = getTerminal().getScreen().getFontStyle();
		sb.append(x);
		sb.append(" ");

		String fn;
		if (sessionConfig.isPrintSession())
			fn = "IBM3270";   // fake it
		else
			fn = getTerminal().getScreen().getFontName();
		sb.append(fn);

		return sb.toString();
	}

	/**
	 * Takes the fields of a getViewConfigurationSnapshot line; any failure is logged and the rest
	 * of the restore is skipped.
	 */
	protected void restoreView(int xtendedState, int xpos, int ypos, int wid, int hgt, int options, String cp, int siz, int style, String fontname)
	{
		try
		{
			if (sessionConfig.isPrintSession())
			{
				getHostPrintTerminal().setCodePage(cp);
			}
			else
			{
				getTerminal().setCodePage(cp);
				// Only display sessions get the font; print sessions restore just the code page.
				Font screenFont = new Font(fontname, style, siz);
				getTerminal().setFont(screenFont);
			}

			frame.setExtendedState(xtendedState);

			sessionConfig.setVisibilityViewOptions(options);
			// Location and size apply only when the frame is maximized in neither direction, so
			// MAXIMIZED_BOTH or MAXIMIZED_HORIZ keeps the maximized bounds.
			if ((xtendedState & (JFrame.MAXIMIZED_HORIZ|JFrame.MAXIMIZED_VERT)) == 0) // not maximized?
			{
				frame.setLocation(xpos, ypos);
				frame.setSize(wid, hgt);
			}
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}

	/**
	 * Check for print collection
	 *
	 * Called on separate thread by endSession
	 */
	@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class PrintCollectionOnExit extends Thread
	{
		/**
		 * Marks the printing as on-exit before running the collection, then logs whether it
		 * succeeded.
		 */
		public void run()
		{
			LogUtility.logConfig("Invoking Print Collection on Exit");
			getTerminal().setThisPrintingIsOnExit(true);
			boolean result = getSessionPanel().getZipPrint().checkPrintScreenCollection();
			LogUtility.logConfig("Print Collection on Exit result: " + result);
		}
	}

	private Thread checkPrintScreenCollection()
	{
		// Starts collection only for a display session with print collection on exit enabled and a
		// session panel; the thread is returned so endSession can join it.
		if (getTerminal() != null && getTerminal().isPrintCollectionOnExit() && getSessionPanel() != null)
		{
			Thread t = new PrintCollectionOnExit();
			t.start();
			return t;
		}
		return null;
	}

	private boolean isOkToCloseAssociatedPrinter()
	{
		// Display sessions close without a check. For a print session, it gathers the workstation
		// IDs of display sessions on the same host (compared case-insensitively) whose associated
		// device name matches this printer's workstation ID, and asks the user only if any are
		// found.
		try
		{
			if (getSessionConfig().isDisplaySession())
				return true;
			String myName = frame.getSessionInterface().getECLSession().GetWorkstationID();
			String myHost = frame.getSessionInterface().getHost();
			String assoc = "";
			for (Iterator<SessionUI> it = sm.getActiveSessions().iterator(); it.hasNext(); )
			{
				SessionUI sui = it.next();
				if ((sui.getSessionConfig().isDisplaySession()) && (sui.getSessionConfig().getHost().equalsIgnoreCase(myHost)) && (sui.frame.getSessionInterface().getECLSession().getAssociatedDeviceName() != null) && (sui.frame.getSessionInterface().getECLSession().getAssociatedDeviceName().equalsIgnoreCase(myName)))
				{
					assoc += " " + sui.frame.getSessionInterface().getECLSession().GetWorkstationID();
				}
			}

			// Example: two linked displays A and B build " A B", trimmed to "A B" for the warning
			// text.
			assoc = assoc.trim();
			if (assoc.length() <= 0) // any linked session?
				return true;

			String message = AcsHod.getMessage("KEY_5250_ASSOC_CLOSING_WARNING", assoc);
			return CommonDialogs.isDialogAnswerYes(frame, "KEY_ASSOCIATED_PRINTER", message);
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
			// Errors do not block closing.
			return true;  // pass-through
		}
	}

	/**
	 * Each check in order can veto with false: the close warning, the restart warning, the linked
	 * display warning, then stopping the associated printer session. Only after all pass are
	 * licenses released and teardown queued.
	 */
	protected boolean shutdown(boolean isSessionEnd, boolean isSessionRestart, boolean warnSessionClose, boolean skipPrinterAssociationWarning)
	{
		try
		{
			if (warnSessionClose && ! CommonDialogs.isOkToCloseSession(this))
				return false;

			if (isSessionRestart && ! CommonDialogs.isOkToCloseConnection(this))
				return false;

			if ( ! isSessionRestart && ! skipPrinterAssociationWarning && ! isOkToCloseAssociatedPrinter()) // shutting down and linked PS?
				return false;

			// save the last exit view when the last remaining session ends
			if (isSessionEnd && sm.getActiveSessions().size() == 1)
				sm.getSessionManagerConfig().saveView("[LastExitView]");

			// The manager may refuse to stop the linked printer session, which also cancels the
			// close.
			if ( ! sm.stopAssociatedPrinterSession(this))
				return false;

			if (OpConBar != null)
				AcsHod.stopConsoleToolbar(sessionConfig.config.get("Terminal"));

			Terminal t = getTerminal();
			if (null != t)
				t.releaseAcsLicense();

			HostPrintTerminal hpt = getHostPrintTerminal();
			if (null != hpt)
				hpt.releaseAcsLicense();

			// Teardown is deferred to the event thread, so shutdown returns true before endSession
			// has run.
			SwingUtilities.invokeLater(new ShutdownThread(isSessionRestart));

			return true;
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
			return false;
		}
	}

	protected void exit()
	{
		// The end-session dialog runs first; shutdown then also warns about closing and checks for
		// linked displays.
		if (CommonDialogs.isOkToEndSession(sm, this))
			shutdown(true, false, true, false);
	}

	@Copyright("Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
	private class ShutdownThread implements Runnable
	{
		/**
		 * Passed to endSession so a restart does not shut down the manager.
		 */
		boolean isSessionRestart;

		public ShutdownThread(boolean isSessionRestart)
		{
			this.isSessionRestart = isSessionRestart;
		}

		public void run()
		{
			try
			{
				endSession(isSessionRestart);
			}
			catch (Throwable e)
			{
				LogUtility.logSevere(e);
			}
		}
	}

	/**
	 * Moves the terminal component into a new undecorated, screen-sized frame; a component has
	 * only one parent, so this takes it out of the session panel. Also reached from
	 * windowStateChanged when the frame is maximized.
	 */
	private void enterFullScreenMode()
	{
		try
		{
			if ((sessionConfig.getWindowSetupFlags() & 0x40) == 0)  // full-screen flag not set?
				return;

			frame.setVisible(false);
			Thread.sleep(100); // brief pause before switching frames
			fullScreenFrame = new JFrame();
			AcsOnly.setTitleIcon(fullScreenFrame);
			fullScreenFrame.setUndecorated(true);
			fullScreenFrame.setResizable(false);
			// exitFullScreenMode puts the terminal back at index 0 of the session panel.
			fullScreenFrame.add(getTerminal());
			LogUtility.logConfig("Entering simulated full-screen mode.");
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			fullScreenFrame.setBounds(0, 0, dim.width, dim.height);
			// The key listener is only attached while in full-screen, so keyPressed acts only
			// then.
			getTerminal().addKeyListener(this);
			fullScreenPopupMenu = new FullScreenPopupMenu(sessionMenuBar).getPopupMenu();
			fullScreenFrame.setVisible(true);
		}
		catch(Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}

	/**
	 * Reverses enterFullScreenMode: detaches the terminal and key listener, discards the
	 * full-screen frame and popup, and shows the regular frame in normal state.
	 */
	protected void exitFullScreenMode()
	{
		try
		{
			LogUtility.logConfig("Leaving simulated full-screen mode.");
			fullScreenFrame.remove(getTerminal());
			getTerminal( ).removeKeyListener(this);
			fullScreenFrame.setVisible(false);
			fullScreenFrame.dispose();
			fullScreenFrame = null;
			fullScreenPopupMenu = null;
			getSessionPanel().add(getTerminal(), 0);
			frame.setExtendedState(JFrame.NORMAL);
			frame.setVisible(true);
		}
		catch(Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}

	protected void setMacroSaveProfile(boolean answer)
	{
		// Before any answer is recorded, both isMacroSaveProfileYes and isMacroSaveProfileNo
		// return false.
		isMacroSaveProfile = new Boolean(answer);
	}

	protected boolean isMacroSaveProfileYes()
	{
		if (isMacroSaveProfile != null)
			return isMacroSaveProfile.booleanValue();
		else
			return false;
	}

	protected boolean isMacroSaveProfileNo()
	{
		if (isMacroSaveProfile != null)
			return ! isMacroSaveProfile.booleanValue();
		else
			return false;
	}

	public String getHostID()
	{
		// Example: session ID "A" and session name "Prod" give "A:Prod".
		return getSessionID() + ":" + sessionConfig.getSessionName();
	}

	public String toString()
	{
		return getWindowTitle();
	}

	//**********************************************
	// Event handlers
	//*******************

	public void windowClosing(WindowEvent e)
	{
		exit();
	}

	public void windowActivated(WindowEvent e)
	{
		sm.updateZOrder(this);
	}

	public void windowStateChanged(WindowEvent e)
	{
		// Only a full maximize triggers the switch, and enterFullScreenMode still requires its
		// setup flag.
		if (e.getNewState() == JFrame.MAXIMIZED_BOTH)
			enterFullScreenMode();
	}

	public void keyPressed(KeyEvent e)
	{
		// Alt+R leaves full-screen, Alt+Space is ignored, and any other Alt key shows the
		// full-screen popup at (10,10) on the terminal.
		if (e.isAltDown())
		{
			if (e.getKeyCode() == KeyEvent.VK_R)
				exitFullScreenMode();
			else if (e.getKeyCode() != KeyEvent.VK_SPACE)
				fullScreenPopupMenu.show(getTerminal(), 10, 10);
		}
	}

	public void keyTyped(KeyEvent e) { }

	public void keyReleased(KeyEvent e) { }

	/**
	 * Plays a sound only on a change of status, so repeated events with the same status stay
	 * silent: INACTIVE, INACTIVE, ACTIVE plays sound 4 once, then sound 3. Going inactive also
	 * starts print collection if it is enabled. The quick connect bar's field states are refreshed
	 * on every event.
	 */
	public void CommEvent(CommEvent x)
	{
		try
		{
			if (x.getCommStatus() == ECLConnection.CONNECTION_INACTIVE && lastConnectSoundPlayed != ECLConnection.CONNECTION_INACTIVE)
			{
				checkPrintScreenCollection();
				lastConnectSoundPlayed = ECLConnection.CONNECTION_INACTIVE;
				Sounds.play(sessionConfig, 4);
			}
			else if (x.getCommStatus() == ECLConnection.CONNECTION_ACTIVE && lastConnectSoundPlayed != ECLConnection.CONNECTION_ACTIVE)
			{
				lastConnectSoundPlayed = ECLConnection.CONNECTION_ACTIVE;
				Sounds.play(sessionConfig, 3);
			}
			if (quickConnectBar != null)
				quickConnectBar.checkFieldEnablement();
		}
		catch (Throwable e)
		{
			LogUtility.logSevere(e);
		}
	}

}  // end class
