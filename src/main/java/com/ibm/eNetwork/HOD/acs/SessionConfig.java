/*
 * Reads and writes one session's settings in a Config, where each value sits under a section
 * ("Icon", "Terminal" or "HostPrintTerminal") and a property name, and every getter supplies a
 * string default. Many setters also push the new value into live widgets reached through
 * sessionUI, so the stored flag and the screen stay in step. Display and printer sessions are told
 * apart by the "interface" property, and getKey picks the matching section. Change tracking needs
 * a fixed order: makeClone stores a baseline, isChangePending compares a fresh snapshot against
 * it, and save writes the snapshot to a profile file.
 */
package com.ibm.eNetwork.HOD.acs;

import com.ibm.eNetwork.HOD.Config;
import com.ibm.eNetwork.HOD.FunctionEvent;
import com.ibm.eNetwork.HOD.FunctionMgr;
import com.ibm.eNetwork.HOD.awt.textOIA.TextOIA;
import com.ibm.eNetwork.HOD.common.gui.HList;
import com.ibm.eNetwork.HOD.customizable.HODDisplaySessionImpl;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

@Copyright("Licensed Materials - Property of Example Vendor\n" + "(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\n"
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
/**
 * 
 * Holds the methods to set/get configuration properties.
 * 
 */
public class SessionConfig {

    /**
     * Bit flags for getVisibleViewOptions and setVisibilityViewOptions, one bit per view element,
     * so one int holds the whole View-menu state; the values must stay distinct powers of two.
     */
    protected static final int VIEW_BITWISE_KEYPAD = 0x1;
    protected static final int VIEW_BITWISE_MACROBAR = 0x2;
    protected static final int VIEW_BITWISE_MENUBAR = 0x4;
    protected static final int VIEW_BITWISE_QUICKCONNECT = 0x8;
    protected static final int VIEW_BITWISE_SCRATCHPAD = 0x10;
    protected static final int VIEW_BITWISE_SCREENHISTORY = 0x20;
    protected static final int VIEW_BITWISE_SEARCHTEXT = 0x40;
    protected static final int VIEW_BITWISE_STATUSBAR = 0x80;
    protected static final int VIEW_BITWISE_TEXTOIA = 0x100;
    protected static final int VIEW_BITWISE_TOOLBAR = 0x200;
    protected static final int VIEW_BITWISE_TOOLBARTEXT = 0x400;
    protected static final int VIEW_BITWISE_GRAPHICS = 0x800;
    protected static final int VIEW_BITWISE_GRAPHICAL_OIA = 0x1000;
    protected static final int VIEW_BITWISE_OPCONBAR = 0x2000;

    /**
     * Bit flags packed into the WINDOW_SETUP_FLAGS property by setWindowSetupFlags and read back
     * by getWindowSetupFlags.
     */
    protected static final int WINDOW_BITWISE_LONG_ID = 0x1;
    protected static final int WINDOW_BITWISE_SHORT_ID = 0x2;
    protected static final int WINDOW_BITWISE_NAME = 0x4;
    protected static final int WINDOW_BITWISE_DIMENSIONS = 0x8;
    protected static final int WINDOW_BITWISE_WORKSTATION = 0x10;
    protected static final int WINDOW_BITWISE_SEPARATOR = 0x20;
    protected static final int WINDOW_BITWISE_FULL_SCREEN = 0x40;

    protected static final String RULE_LINE_STYLE_HORIZONTAL = "horizontal";
    protected static final String RULE_LINE_STYLE_VERTICAL = "vertical";
    protected static final String RULE_LINE_STYLE_CROSSHAIR = "crosshair";
    protected static final String SOUND_CLICKER_ERROR = "error";
    protected static final String SOUND_CLICKER_NORMAL = "normal";
    protected static final String SOUND_CLICKER_OFF = "off";
    protected static final String COLUMN_SEPARATOR_DOT = "dot";
    protected static final String COLUMN_SEPARATOR_LINE = "line";
    protected static final String COLUMN_SEPARATOR_OFF = "off";
    public static final String ACS_SYSTEM_NAME = "acsSystemName";
    public static final String AUTO_RESIZE = "autoResize";
    protected static final String COLUMN_SEPARATOR = "columnSeparator";
    public static final String CONSOLE_REMOTE_ADDR = "acsConsoleRemoteAddr";
    public static final String HMC_FASTPATH = "hmc_fastpath";
    protected static final String IS_ACS_CONSOLE = "isAcsConsole";
    public static final String IS_ACS_PROTOCOL = "isAcsProtocol";
    protected static final String IS_HMC_CONSOLE = "isHmcConsole";
    public static final String FONT_SCALING = "fontScaling";
    protected static final String MENU_BAR_VISIBLE = "menuBarVisible";
    public static final String MOUSE_CLICK_SELECT = "mouseClickSelect";
    protected static final String NUMBER_LINES_OIA = "numberLinesOIA";
    public static final String OIA_INDICATOR = "rowColumnIndicator";
    protected static final String OPCON_BAR_VISIBLE = "OpConBarVisible";
    public static final String PASTE_WRAP_FULLY = "pasteWrapFully";
    public static final String PROMPT = "acsPasswordPrompt";
    public static final String PROMPT_ALWAYS = "4_always";
    public static final String PROMPT_KERBEROS = "5_kerberos";
    public static final String PROMPT_SESSION = "3_session";
    public static final String PROMPT_SHARED = "2_shared";
    public static final String PROMPT_USE_ACS = "1_useAcsSetting";
    public static final String PROMPT_USERNAME = "acsPasswordPromptUsername";
    protected static final String RULE_LINE_FOLLOWS = "ruleLineFollows";
    protected static final String RULE_LINE_POSITION = "ruleLinePosition";
    protected static final String RULE_LINE_STYLE = "ruleLineStyle";
    protected static final String RULE_LINE_VISIBLE = "ruleLine";
    protected static final String SAVE_ON_EXIT = "SaveOnExit";
    protected static final String SAVE_ON_EXIT_ALWAYS = "Always";
    protected static final String SAVE_ON_EXIT_NEVER = "Never";
    protected static final String SAVE_ON_EXIT_PROMPT = "Prompt";
    protected static final String SOUND_ALARM = "soundAlarm";
    protected static final String SOUND_CLICKER = "soundClicker";
    protected static final String SOUND_MUTE = "soundMute";
    protected static final String SOUND_UPDATE_ALARM = "soundUpdateAlarm";
    protected static final String TITLE_SEPARATOR = "titleSeparator";
    public static final String TRIM_BOX_EXPAND_DRAG = "trimBoxExpandDrag";
    public static final String TRIM_BOX_SOLID = "trimBoxSolid";
    public static final String TRIM_LINE_WRAP_STYLE = "trimLineWrapStyle";
    protected static final String WINDOW_SETUP_FLAGS = "windowSetupFlags";

    /**
     * Fallback frame sizes in pixels: width and height for display sessions, and separate, smaller
     * ones for printer sessions, used when the stored value is missing or not a number.
     */
    protected static final int DEFAULT_DISPLAY_WIDTH = 976;
    protected static final int DEFAULT_DISPLAY_HEIGHT = 615;
    protected static final int DEFAULT_NUMBER_LINES_OIA = 4;
    protected static final int DEFAULT_PRINTER_WIDTH = 430;
    protected static final int DEFAULT_PRINTER_HEIGHT = 390;
    /**
     * 0x2 | 0x4 | 0x20 = 0x26, so the default stored flags are 38.
     */
    protected static final int DEFAULT_WINDOW_BITS = WINDOW_BITWISE_SHORT_ID | WINDOW_BITWISE_NAME | WINDOW_BITWISE_SEPARATOR;
    protected static final String DEFAULT_TITLE_SEPARATOR = "-";

    /**
     * Used only by save, to refresh the configured-sessions list.
     */
    private SessionManager sm;
    private SessionUI sessionUI;
    /**
     * The live settings object; getters and setters read and write it directly.
     */
    protected Config config;
    /**
     * Baseline for isChangePending; it stays null until makeClone runs.
     */
    private Config initialConfig;

    /**
     * The given Config is kept as it is, so changes made here show up for every other holder of
     * that object.
     */
    protected SessionConfig(SessionUI sessionUI, SessionManager sm, Config configuration) {
        this.sessionUI = sessionUI;
        this.sm = sm;
        this.config = configuration;
    }

    /**
     * For comparing if the config has changed.
     */
    protected void makeClone() {
        // getConfigurationSnapshot first writes the current frame size and position, so the
        // baseline already holds them and a later move or resize counts as a change.
        initialConfig = (Config) getConfigurationSnapshot().clone();
    }

    /*
     * Returns true only if every property of expected has the same value in clone.
     */
    private boolean configsEqual(Config expected, Config clone) {
        // Only the sections and keys of expected are walked, so a key that exists only in clone
        // does not count as a difference.
        Enumeration enumeration = expected.keys();
        while (enumeration.hasMoreElements()) {
            String section = (String) enumeration.nextElement();
            Properties properties = expected.get(section);
            Enumeration propsEnum = properties.keys();
            while (propsEnum.hasMoreElements()) {
                String key = (String) propsEnum.nextElement();
                String expectedValue = properties.getProperty(key);
                String cloneValue = clone.getProperty(section, key);

                // Exactly one side is null: the key was added or lost between the two configs; the
                // mismatch is logged and the walk stops at the first one.
                if ((expectedValue == null && cloneValue != null) || (expectedValue != null && cloneValue == null)) {
                    StringBuffer sb = new StringBuffer("Configuration changed; expected ");
                    sb.append("(" + section + ", " + key + ")=" + expectedValue);
                    sb.append(" but received '" + cloneValue + "'");
                    LogUtility.logConfig(sb.toString());
                    return false;
                } else if (expectedValue != null && cloneValue != null && !expectedValue.equals(cloneValue)) {
                    StringBuffer sb = new StringBuffer("Configuration changed; expected ");
                    sb.append("(" + section + ", " + key + ")=" + expectedValue);
                    sb.append(" but received '" + cloneValue + "'");
                    LogUtility.logConfig(sb.toString());
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns true if there are changes to the config that need to be saved.
     */
    protected boolean isChangePending() {
        // A session that was never saved to a file always counts as changed, and the comparison is
        // skipped.
        if (sessionUI.getSavedProfileFile() == null) {
            return true;
        }

        // The current snapshot is the expected side, so any key added since makeClone is caught;
        // makeClone must have run before this point, or initialConfig is null.
        return !configsEqual(getConfigurationSnapshot(), initialConfig);
    }

    /**
     * Saves config changes to the profile.
     * 
     * @param forceShowFileBox
     *            boolean flag to override whether the file dialog is shown: true means yes, show the file dialog; false means just save to
     *            existing.
     * @return true if the profile was saved
     */
    protected boolean save(boolean forceShowFileBox) {
        // The dialog is skipped only when no dialog is forced and the saved file's name ends in
        // ".hod" in any case; for example "Sess.HOD" saves in place, while a file with another
        // extension or no saved file at all brings up the dialog.
        boolean showFileBox = true;
        if (!forceShowFileBox) {
            File saved = sessionUI.getSavedProfileFile();
            if (saved != null && saved.getAbsolutePath().toLowerCase().endsWith(".hod")) {
                showFileBox = false;
            }
        }

        File result = null;
        if (showFileBox) {
            result = CommonDialogs.getWorkstationSaveFile(sessionUI.getParent(), sessionUI.getSavedProfileFile());
        } else {
            // The dialog can return null when the user cancels, which ends in false below.
            result = sessionUI.getSavedProfileFile(); // Just save to the existing file.
        }

        if (result != null) {
            // The snapshot is taken at save time, so the file holds the current frame size and
            // position.
            SessionFileUserInterfaceImpl saver = new SessionFileUserInterfaceImpl(getConfigurationSnapshot(), result);
            saver.saveSession();
            // Remembering the chosen file lets later saves of a ".hod" file skip the dialog and
            // lets isChangePending compare instead of reporting true.
            sessionUI.setSavedProfileFile(result);
            // The session list is refreshed only when the file lands in the SessionManager's
            // current directory.
            if (result.getAbsoluteFile().getParentFile().equals(SessionManager.getCurrentDirectory())) {
                sm.refreshConfiguredSessionsList(false);
            }
            return true;
        } else {
            // No file chosen.
            return false;
        }
    }

    /**
     * Updates the frame's width, height and location in the Config object and returns it.
     */

    protected Config getConfigurationSnapshot() {
        // Writing the frame geometry here has side effects: every caller, including
        // isChangePending, changes config.
        try {
            setFrameWidth(sessionUI.getParent().getWidth());
            setFrameHeight(sessionUI.getParent().getHeight());
            Point l = sessionUI.getParent().getLocation();
            setFrameLocation(l.x, l.y);
        } catch (Throwable t) {
            // Keep the stored frame values if the frame is not available.
        }
        return config;
    }

    protected int getVisibleViewOptions() {
        // Display sessions contribute their panel and toolbar bits, printer sessions the graphics
        // and graphical OIA bits, and both share the menu, quick connect, status bar, text OIA and
        // console-bar bits. With default settings a non-console display session yields 0x200 | 0x4
        // | 0x80 = 644, and a printer session yields 0x800 | 0x1000 | 0x4 | 0x80 = 6276.
        int visibilityViewOptions = 0;
        if (isDisplaySession()) {
            visibilityViewOptions |= (isKeyPadVisible() ? VIEW_BITWISE_KEYPAD : 0);
            visibilityViewOptions |= (isMacroBarVisible() ? VIEW_BITWISE_MACROBAR : 0);
            visibilityViewOptions |= (isScratchPadVisible() ? VIEW_BITWISE_SCRATCHPAD : 0);
            visibilityViewOptions |= (isScreenHistoryVisible() ? VIEW_BITWISE_SCREENHISTORY : 0);
            visibilityViewOptions |= (isSearchTextVisible() ? VIEW_BITWISE_SEARCHTEXT : 0);
            visibilityViewOptions |= (isToolBarVisible() ? VIEW_BITWISE_TOOLBAR : 0);
            visibilityViewOptions |= (isToolBarTextVisible() ? VIEW_BITWISE_TOOLBARTEXT : 0);
        } else {
            visibilityViewOptions |= (isGraphicsVisible() ? VIEW_BITWISE_GRAPHICS : 0);
            visibilityViewOptions |= (isGraphicalOiaVisible() ? VIEW_BITWISE_GRAPHICAL_OIA : 0);
        }

        visibilityViewOptions |= (isMenuBarVisible() ? VIEW_BITWISE_MENUBAR : 0);
        visibilityViewOptions |= (isQuickConnectVisible() ? VIEW_BITWISE_QUICKCONNECT : 0);
        visibilityViewOptions |= (isStatusBarVisible() ? VIEW_BITWISE_STATUSBAR : 0);
        visibilityViewOptions |= (isTextOIAVisible() ? VIEW_BITWISE_TEXTOIA : 0);
        visibilityViewOptions |= (isOpConBarVisible() ? VIEW_BITWISE_OPCONBAR : 0);

        return visibilityViewOptions;
    }

    /**
     * Bits for the other session type are ignored; for example the graphics bit has no effect on a
     * display session.
     */
    protected void setVisibilityViewOptions(int visibilityViewOptions) {
        if (isDisplaySession()) {
            setKeyPadVisible((visibilityViewOptions & VIEW_BITWISE_KEYPAD) != 0);
            setMacroBarVisible((visibilityViewOptions & VIEW_BITWISE_MACROBAR) != 0);
            setScratchPadVisible((visibilityViewOptions & VIEW_BITWISE_SCRATCHPAD) != 0);
            setScreenHistoryVisible((visibilityViewOptions & VIEW_BITWISE_SCREENHISTORY) != 0);
            setSearchTextVisible((visibilityViewOptions & VIEW_BITWISE_SEARCHTEXT) != 0);
            setToolBarVisible((visibilityViewOptions & VIEW_BITWISE_TOOLBAR) != 0);
            setToolBarTextVisible((visibilityViewOptions & VIEW_BITWISE_TOOLBARTEXT) != 0);
        } else {
            setGraphicsVisible((visibilityViewOptions & VIEW_BITWISE_GRAPHICS) != 0);
            setGraphicalOiaVisible((visibilityViewOptions & VIEW_BITWISE_GRAPHICAL_OIA) != 0);
        }

        // For a non-console session the console-bar setter does nothing, and for a console session
        // the quick-connect setter does nothing, whatever the bits say.
        setMenuBarVisible((visibilityViewOptions & VIEW_BITWISE_MENUBAR) != 0);
        setQuickConnectVisible((visibilityViewOptions & VIEW_BITWISE_QUICKCONNECT) != 0);
        setStatusBarVisible((visibilityViewOptions & VIEW_BITWISE_STATUSBAR) != 0);
        setTextOIAVisible((visibilityViewOptions & VIEW_BITWISE_TEXTOIA) != 0);
        setOpConBarVisible((visibilityViewOptions & VIEW_BITWISE_OPCONBAR) != 0);
        
        // After the components change, the View menu check marks are set from the same bits, so
        // the menu matches even where a setter made no change.
        if (isDisplaySession()) {
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_KEYPAD", (visibilityViewOptions & VIEW_BITWISE_KEYPAD) != 0);
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_SHOW_MACROPAD", (visibilityViewOptions & VIEW_BITWISE_MACROBAR) != 0);
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_SCRATCH_PAD", (visibilityViewOptions & VIEW_BITWISE_SCRATCHPAD) != 0);
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_SCREEN_HISTORY", (visibilityViewOptions & VIEW_BITWISE_SCREENHISTORY) != 0);
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_SEARCH_TEXT", (visibilityViewOptions & VIEW_BITWISE_SEARCHTEXT) != 0);
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_SHOW_TOOLBAR", (visibilityViewOptions & VIEW_BITWISE_TOOLBAR) != 0);
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_SHOW_TOOLBAR_TEXT", (visibilityViewOptions & VIEW_BITWISE_TOOLBARTEXT) != 0);
        } else {
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_HPRINT_GRAPHICS_VISIBLE", (visibilityViewOptions & VIEW_BITWISE_GRAPHICS) != 0);
            sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_OIA_VISIBLE", (visibilityViewOptions & VIEW_BITWISE_GRAPHICAL_OIA) != 0);
        }
        sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_MENU", (visibilityViewOptions & VIEW_BITWISE_MENUBAR) != 0);
        sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_QUICK_CONNECT", (visibilityViewOptions & VIEW_BITWISE_QUICKCONNECT) != 0);
        sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_SHOW_STATUSBAR", (visibilityViewOptions & VIEW_BITWISE_STATUSBAR) != 0);
        sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_TEXT_OIA_VISIBLE", (visibilityViewOptions & VIEW_BITWISE_TEXTOIA) != 0);
        sessionUI.getSessionMenuBar().setViewMenuItemSelected("KEY_CONSOLE_BAR", (visibilityViewOptions & VIEW_BITWISE_OPCONBAR) != 0);
    }

    private int getInt(String s, int defaultValue) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so a missing value also returns defaultValue.
            return Integer.parseInt(s);
        } catch (NumberFormatException nfe) {
            return defaultValue;
        }
    }

    private void setVisible(final Component c, String property, final boolean visible) {
        // The component is changed before the property is written, so c must not be null;
        // afterwards focus goes back to the session frame.
        c.setVisible(visible);
        config.putProperty("Icon", property, Boolean.toString(visible));
        sessionUI.getParent().requestFocus();
    }

    private FunctionMgr getFM() {
        return sessionUI.getSessionPanel().getFunctionMgr();
    }

    protected String getClickerSound() {
        // Stored values are returned as they are; setClickerSound accepts only error, normal or
        // off.
        return config.getProperty("Terminal", SOUND_CLICKER, SOUND_CLICKER_ERROR);
    }

    protected String getColumnSeparator() {
        return config.getProperty("Terminal", COLUMN_SEPARATOR, COLUMN_SEPARATOR_DOT);
    }

    /**
     * Returns the "remote address" (IP) of a console session.
     */
    protected String getConsoleRemoteAddress() {
        // The default is worked out on every call, so when no address is stored the host from
        // getHost is returned, including any system-name override.
        return config.getProperty("Terminal", CONSOLE_REMOTE_ADDR, getHost());
    }

    protected int getFrameHeight() {
        // A value such as "abc" falls back to 615 for display sessions or 390 for printer
        // sessions.
        int defaultHeight = isDisplaySession() ? DEFAULT_DISPLAY_HEIGHT : DEFAULT_PRINTER_HEIGHT;
        return getInt(config.getProperty("Icon", "frameHeight", Integer.toString(defaultHeight)), defaultHeight);
    }

    protected Point getFrameLocation() {
        // The default centers the frame's current size on the screen; a 1920x1080 screen with a
        // 976x615 frame gives (472, 232).
        Dimension screenSizeInCenterFrame = sessionUI.getParent().getToolkit().getScreenSize();
        Dimension size = sessionUI.getParent().getSize();
        int defaultX = (screenSizeInCenterFrame.width - size.width) / 2;
        int defaultY = (screenSizeInCenterFrame.height - size.height) / 2;

        Point point = new Point(defaultX, defaultY);
        int x = getInt(config.getProperty("Icon", "frameXpos", Integer.toString(defaultX)), defaultX);
        int y = getInt(config.getProperty("Icon", "frameYpos", Integer.toString(defaultY)), defaultY);
        // The stored position is used only if a frame of the stored width and height placed there
        // overlaps the screen; otherwise the centered default stands.
        if (isFrameLocationVerified(x, y, screenSizeInCenterFrame)) {
            point.setLocation(x, y);
        }
        return point;
    }

    private boolean isFrameLocationVerified(int frameX, int frameY, Dimension screenSize) {
        // Any overlap of at least one pixel passes; a 976-wide frame at x = -975 still overlaps,
        // while one at x = 2000 on a 1920-wide screen does not, because only the Toolkit's screen
        // size is checked.
        Rectangle frame = new Rectangle(frameX, frameY, getFrameWidth(), getFrameHeight());
        Rectangle screen = new Rectangle(0, 0, screenSize.width, screenSize.height);
        if (!screen.intersects(frame)) {
            LogUtility.logConfig("Frame is not visible on the screen. Reverting to default center.");
            return false;
        }

        return true;
    }

    protected int getFrameWidth() {
        int defaultWidth = isDisplaySession() ? DEFAULT_DISPLAY_WIDTH : DEFAULT_PRINTER_WIDTH;
        return getInt(config.getProperty("Icon", "frameWidth", Integer.toString(defaultWidth)), defaultWidth);
    }

    protected String getHost() {
        return getHost(config);
    }

    protected static String getHost(Config config) {
        // The same test as isDisplaySession picks the section: the display icon class selects
        // "Terminal", and any other interface selects "HostPrintTerminal".
        String key = config.getProperty("Icon", "interface", "").equals("com.ibm.eNetwork.HOD.icons.Icon5250") ? "Terminal" : "HostPrintTerminal";
        String host = config.getProperty(key, "host");
        // Under ACS, a non-empty acsSystemName in the same section replaces the host and is
        // logged; an empty one leaves the host as it is.
        if (AcsHod.isACS()) {
            String alternate = config.getProperty(key, ACS_SYSTEM_NAME, "");
            if (alternate.length() > 0) {
                LogUtility.logConfig(ACS_SYSTEM_NAME + " is set. Returning " + alternate + " instead of " + host);
                return alternate;
            }
        }
        return host;
    }

    protected String getKey() { // The session type specific key to the profile
        // Any session whose interface is not the display icon class, including one with no
        // interface set, uses the printer section.
        return isDisplaySession() ? "Terminal" : "HostPrintTerminal";
    }

    protected int getNumberLinesOIA() {
        try {
            // Any failure, including a non-numeric stored value, is logged and gives the default
            // of 4 lines.
            return Integer.parseInt(config.getProperty("Icon", NUMBER_LINES_OIA, Integer.toString(DEFAULT_NUMBER_LINES_OIA)));
        } catch (Throwable t) {
            LogUtility.logConfig(t);
            return DEFAULT_NUMBER_LINES_OIA;
        }
    }

    protected String getPasswordPrompt() {
        return config.getProperty(getKey(), PROMPT, PROMPT_USE_ACS);
    }

    protected Point getRuleLinePosition() {
        try {
            // The stored form is "column row" separated by a space, as written by
            // setRuleLinePosition; "12 5" gives Point(12, 5), with x as column and y as row.
            String syntax = config.getProperty("Terminal", RULE_LINE_POSITION, "0 0");
            StringTokenizer t = new StringTokenizer(syntax, " ");
            if (t.countTokens() == 2) {
                int col = Integer.parseInt(t.nextToken());
                int row = Integer.parseInt(t.nextToken());
                return new Point(col, row);
            } else {
                // Any other number of tokens, such as "12" or "1 2 3", is logged and falls through
                // to (0, 0).
                LogUtility.logConfig("Invalid syntax: " + syntax);
            }
        } catch (Throwable t) {
            // Non-numeric tokens such as "a b" land here and also give (0, 0).
            LogUtility.logSevere(t);
        }

        return new Point(0, 0);
    }

    protected String getRuleLineStyle() {
        return config.getProperty("Terminal", RULE_LINE_STYLE, RULE_LINE_STYLE_CROSSHAIR);
    }

    protected String getSessionName() {
        return config.getProperty(getKey(), "sessionName", "");
    }

    protected String getTitleSeparator() {
        return config.getProperty(getKey(), TITLE_SEPARATOR, DEFAULT_TITLE_SEPARATOR);
    }

    protected int getWindowSetupFlags() {
        return getInt(config.getProperty(getKey(), WINDOW_SETUP_FLAGS, Integer.toString(DEFAULT_WINDOW_BITS)), DEFAULT_WINDOW_BITS);
    }

    protected boolean isAlarmSoundOn() {
        // Like the other boolean getters, only the exact string "true" counts; "TRUE" or "yes"
        // read as false, and an absent key takes the given default.
        return config.getProperty("Terminal", SOUND_ALARM, "true").equals("true");
    }

    protected boolean isAutoResize() {
        return config.getProperty("Icon", AUTO_RESIZE, "false").equals("true");
    }

    protected boolean isConsole() {
        return isConsole(config);
    }

    public static boolean isConsole(Config config) {
        // Either the ACS or the HMC console flag is enough to make the session a console session.
        return config.getProperty("Terminal", IS_ACS_CONSOLE, "false").equals("true") || config.getProperty("Terminal", IS_HMC_CONSOLE, "false").equals("true");
    }
    
    protected boolean isDisplaySession() {
    		return config.getProperty("Icon", "interface", "").equals("com.ibm.eNetwork.HOD.icons.Icon5250");
    }
    

    
    protected boolean isFocusBackToTerminal() {
        return config.getProperty("Icon", "poppadFocusBackToTerminal", "true").equals("true");
    }
    
    protected boolean isGraphicalOiaVisible() {
    		return config.getProperty("HostPrintTerminal", "OIAVisible", "true").equals("true");
    }
    
    protected boolean isGraphicsVisible() {
    		return config.getProperty("HostPrintTerminal", "graphicsVisible", "true").equals("true");
    }
    
    protected boolean isKeyPadScrollBar() {
        return config.getProperty("Icon", "poppadScrollBar", "true").equals("true");
    }
    
    protected boolean isKeyPadVisible() {
    		return config.getProperty("Icon", "keypadVisible", "false").equals("true");
    }
    
    protected boolean isLanConsole() {
        // Needs the ACS flag set and the HMC flag exactly "false"; an absent HMC flag defaults to
        // "false" and so passes.
        return config.getProperty("Terminal", IS_ACS_CONSOLE, "false").equals("true") && config.getProperty("Terminal", IS_HMC_CONSOLE, "false").equals("false");
    }
    
    protected boolean isMacroBarVisible() {
    		return config.getProperty("Icon", "macroManagerVisible", "false").equals("true");
    }
    
    protected boolean isMenuBarVisible() {
    		return config.getProperty("Icon", MENU_BAR_VISIBLE, "true").equals("true");
    }
    
    protected boolean isOpConBarVisible() {
        // Console sessions never report a quick connect bar, and only they can report this bar, so
        // the two bars never both show as visible.
        if (!isConsole()) {
            return false; // Only console sessions have the bar
        }

        return config.getProperty("Icon", OPCON_BAR_VISIBLE, "true").equals("true");
    }

    protected boolean isPrintScreenCollectionOnExit() {
        return config.getProperty("Terminal", "PrintScreenCollectionOnExit", "false").equals("true");
    }

    protected boolean isPrintSession() {
        // A session whose interface matches neither icon class is neither a print session nor a
        // display session.
        return config.getProperty("Icon", "interface", "").equals("com.ibm.eNetwork.HOD.icons.HostPrintIcon5250");
    }

    protected boolean isQuickConnectVisible() {
        if (isConsole()) {
            return false; // Console sessions have no quick connect bar
        }

        return config.getProperty("Icon", "quickConnectVisible", "false").equals("true");
    }

    protected boolean isRowColumnIndicatorVisible() {
        return config.getProperty("Terminal", OIA_INDICATOR, "true").equals("true");
    }

    protected boolean isRuleLineFollows() {
        return config.getProperty("Terminal", RULE_LINE_FOLLOWS, "true").equals("true");
    }

    protected boolean isRuleLineVisible() {
        return config.getProperty("Terminal", RULE_LINE_VISIBLE, "false").equals("true");
    }

    protected boolean isSaveSettingsOnExitAlways() {
        // The three SaveOnExit checks share the default "Always"; a stored value other than
        // Always, Never or Prompt, which setSaveSettingsOnExit does not block, makes all three
        // return false.
        return config.getProperty("Icon", SAVE_ON_EXIT, SAVE_ON_EXIT_ALWAYS).equals(SAVE_ON_EXIT_ALWAYS);
    }

    protected boolean isSaveSettingsOnExitNever() {
        return config.getProperty("Icon", SAVE_ON_EXIT, SAVE_ON_EXIT_ALWAYS).equals(SAVE_ON_EXIT_NEVER);
    }

    protected boolean isSaveSettingsOnExitPrompt() {
        return config.getProperty("Icon", SAVE_ON_EXIT, SAVE_ON_EXIT_ALWAYS).equals(SAVE_ON_EXIT_PROMPT);
    }

    protected boolean isScratchPadVisible() {
        return config.getProperty("Icon", "scratchPadVisible", "false").equals("true");
    }

    protected boolean isScreenHistoryVisible() {
        return config.getProperty("Icon", "screenHistory", "false").equals("true");
    }

    protected boolean isSearchTextVisible() {
        return config.getProperty("Icon", "searchTextVisible", "false").equals("true");
    }

    protected boolean isSoundMuted() {
        return config.getProperty("Terminal", SOUND_MUTE, "false").equals("true");
    }

    protected boolean isStatusBarVisible() {
        return config.getProperty("Icon", "statusBarVisible", "true").equals("true");
    }

    protected boolean isStickyPopupKeypad() {
        return config.getProperty("Icon", "stickyPoppad", "false").equals("true");
    }

    protected boolean isSSL() {
        // Passes the whole property set of the session's own section, chosen by getKey.
        return AcsOnly.isSSL(config.get(getKey()));
    }

    protected boolean isTextOIAVisible() {
        return config.getProperty("Icon", "textOIAVisible", "false").equals("true");
    }

    protected boolean isToolBarVisible() {
        return config.getProperty("Icon", "buttonBarVisible", "true").equals("true");
    }

    protected boolean isToolBarTextVisible() {
        return config.getProperty("Icon", "buttonTextVisible", "false").equals("true");
    }

    protected boolean isTrimLineWrapStyle() {
        return config.getProperty("Terminal", TRIM_LINE_WRAP_STYLE, "false").equals("true");
    }

    protected boolean isUpdateAlarmOn() {
        return config.getProperty("Terminal", SOUND_UPDATE_ALARM, "false").equals("true");
    }
    
    protected void setAutoResize(boolean autoResize) {
        config.putProperty("Icon", AUTO_RESIZE, Boolean.toString(autoResize));
    }

    protected void setAlarmSoundOn(boolean on) {
        config.putProperty("Terminal", SOUND_ALARM, Boolean.toString(on));
    }

    protected void setClickerSound(String clicker) {
        // Values other than the three clicker modes are ignored without logging; the match is
        // case-sensitive.
        if (clicker.equals(SOUND_CLICKER_ERROR) || clicker.equals(SOUND_CLICKER_NORMAL) || clicker.equals(SOUND_CLICKER_OFF)) {
            config.putProperty("Terminal", SOUND_CLICKER, clicker);
        }
    }

    protected void setColumnSeparator(String separator) {
        // Only dot, line or off are stored; dot shows a dotted separator, line a visible
        // non-dotted one, and off hides it.
        if (separator.equals(COLUMN_SEPARATOR_DOT) || separator.equals(COLUMN_SEPARATOR_LINE) || separator.equals(COLUMN_SEPARATOR_OFF)) {
            config.putProperty("Terminal", COLUMN_SEPARATOR, separator);
            boolean visible = !separator.equals(COLUMN_SEPARATOR_OFF);
            boolean dot = separator.equals(COLUMN_SEPARATOR_DOT);
            sessionUI.getTerminal().getScreen().getScreenText().setColumnSeparatorStyle(visible, dot);
        }
    }

    protected void setFrameHeight(int height) {
        config.putProperty("Icon", "frameHeight", Integer.toString(height));
    }

    protected void setFrameLocation(int x, int y) {
        config.putProperty("Icon", "frameXpos", Integer.toString(x));
        config.putProperty("Icon", "frameYpos", Integer.toString(y));
    }

    protected void setFrameWidth(int width) {
        config.putProperty("Icon", "frameWidth", Integer.toString(width));
    }
    protected void setGraphicalOiaVisible(boolean visible) {
		// The setting is stored even when the live update below fails, for example when no host
		// print terminal exists.
		config.putProperty("HostPrintTerminal", "OIAVisible", Boolean.toString(visible));
    	try {
    		sessionUI.getHostPrintTerminal().setOIAVisible(visible);
    	} catch (Throwable t) {}
    	// Focus returns to the frame whether or not the live update worked.
    	sessionUI.getParent().requestFocus();
    }
    
    
    protected void setGraphicsVisible(boolean visible) {
    	config.putProperty("HostPrintTerminal", "graphicsVisible", Boolean.toString(visible));
    	try {
    		sessionUI.getHostPrintTerminal().setGraphicsVisible(visible);
    	} catch (Throwable t) {}
    	sessionUI.getParent().requestFocus();
    }
  
    protected void setKeyPadVisible(final boolean visible) {
        // The keypad and the other panel setters below go through setVisible, which stores the
        // flag under "Icon".
        setVisible(sessionUI.getSessionPanel().getKeyPad(), "keypadVisible", visible);
    }

    protected void setMacroBarVisible(final boolean visible) {
        setVisible((Component) (sessionUI.getSessionPanel().getMacroManagerIntf()), "macroManagerVisible", visible);
    }

    protected void setMenuBarVisible(final boolean visible) {
        setVisible(sessionUI.getParent().getJMenuBar(), MENU_BAR_VISIBLE, visible);
    }

    protected void setNumberLinesOIA(String numberLinesOIA) {
        config.putProperty("Icon", NUMBER_LINES_OIA, numberLinesOIA);
        // The string is stored first and then parsed, so it must be a decimal integer for the row
        // count to change.
        sessionUI.setTextualOIAVisibleRowCount(Integer.parseInt(numberLinesOIA));
    }

    protected void setOpConBarVisible(final boolean visible) {
        if (isConsole()) {
            // Showing the bar first asks sessionUI to add it; hiding it first stops the console
            // toolbar using the "Terminal" section, and only then is visibility changed.
            if (visible) {
                sessionUI.addQuickConnectOrOpConBar();
            } else {
                AcsHod.stopConsoleToolbar(config.get("Terminal"));
            }
            setVisible(sessionUI.getOpConBar(), OPCON_BAR_VISIBLE, visible);
        }
    }

    protected void setQuickConnectVisible(final boolean visible) {
        // For console sessions this does nothing and the stored flag is not touched.
        if (!isConsole()) {
            setVisible(sessionUI.getQuickConnectBar(), "quickConnectVisible", visible);
        }
    }

    protected void setRowColumnIndicatorVisible(boolean visible) {
		config.putProperty("Terminal", OIA_INDICATOR, Boolean.toString(visible));
    	sessionUI.getTerminal().getScreen().getScreenOIA().setRowColumnIndicatorVisible(visible);
    }

    private void setRuleLinePosition(Point p) {
        // Written in the same "column row" form that getRuleLinePosition parses.
        config.putProperty("Terminal", RULE_LINE_POSITION, p.x + " " + p.y);
    }

    protected void setRuleLineStyle(boolean visible, boolean followCursor, String style) {
        // Only crosshair, horizontal or vertical are accepted; any other style leaves config and
        // screen unchanged.
        if (style.equals(RULE_LINE_STYLE_CROSSHAIR) || style.equals(RULE_LINE_STYLE_HORIZONTAL) || style.equals(RULE_LINE_STYLE_VERTICAL)) {
            config.putProperty("Terminal", RULE_LINE_STYLE, style);
            config.putProperty("Terminal", RULE_LINE_VISIBLE, Boolean.toString(visible));
            config.putProperty("Terminal", RULE_LINE_FOLLOWS, Boolean.toString(followCursor));
            // Crosshair shows both lines, horizontal only the horizontal one, and vertical only
            // the vertical one.
            boolean showHorizontal = style.equals(RULE_LINE_STYLE_CROSSHAIR) || style.equals(RULE_LINE_STYLE_HORIZONTAL);
            boolean showVertical = style.equals(RULE_LINE_STYLE_CROSSHAIR) || style.equals(RULE_LINE_STYLE_VERTICAL);
            Point p = getRuleLinePosition();
            LogUtility.logConfig("visible=" + visible + ", followCursor=" + followCursor + ", pCol=" + p.x + ", pRow=" + p.y + ", style=" + style);
            // The screen may return a different position than it was given, and that returned
            // point is what gets stored.
            p = sessionUI.getTerminal().getScreen().getScreenText().setRuleLineStyle(visible, followCursor, p, showHorizontal, showVertical);
            setRuleLinePosition(p);
            LogUtility.logConfig("Value after update: pCol=" + p.x + " and pRow=" + p.y);
        }
    }

    protected void setSaveSettingsOnExit(String saveOnExit) {
        // Stored without checking; see the SaveOnExit getters for how unknown values read.
        config.putProperty("Icon", SAVE_ON_EXIT, saveOnExit);
    }

    protected void setScratchPadVisible(boolean isEnabled) {
        // The function toggles, so fire it only when the state has to change.
        boolean toToggle = sessionUI.getScratchPad() == null ? isEnabled : sessionUI.getScratchPad().isEnabled() != isEnabled;
        if (toToggle) {
            // This setter leaves the scratchPadVisible property that isScratchPadVisible reads
            // untouched.
            getFM().HODFunction(new FunctionEvent(this, FunctionEvent.INTERNAL, null, 219, false));
        }
    }

    protected void setScreenHistoryVisible(boolean isEnabled) {
        // The function toggles, so fire it only when the state has to change.
        boolean toToggle = sessionUI.getSessionPanel().screenHistory == null ? isEnabled : sessionUI.getSessionPanel().screenHistory.isEnabled() != isEnabled;
        if (toToggle) {
            getFM().HODFunction(new FunctionEvent(this, FunctionEvent.INTERNAL, null, 224, false));
        }
    }

    protected void setSearchTextVisible(final boolean visible) {
        setVisible(sessionUI.getSessionPanel().getSearchTextPanel(), "searchTextVisible", visible);
    }

    protected void setSessionName(String sessionName) {
        // The name is written both in the session's own section and as the "Icon" name property.
        config.putProperty(getKey(), "sessionName", sessionName);
        config.putProperty("Icon", "name", sessionName);
    }

    protected void setSoundMuted(boolean soundMute) {
        config.putProperty("Terminal", SOUND_MUTE, Boolean.toString(soundMute));
    }

    protected void setStatusBarVisible(final boolean visible) {
        setVisible(sessionUI.getHODSession().getStatusBar(), "statusBarVisible", visible);
    }

    protected void setTextOIAVisible(final boolean visible) {
        TextOIA oia = sessionUI.getTextOIA();
        setVisible(oia, "textOIAVisible", visible);
        // The frame height is adjusted by the text OIA's preferred height, with the visible flag
        // telling sessionUI which way to adjust it.
        sessionUI.changeFrameHeight(oia.getPreferredSize().height, visible);
    }

    protected void setTitleSeparator(String sep) {
        config.putProperty(getKey(), TITLE_SEPARATOR, sep);
    }

    protected void setToolBarVisible(final boolean visible) {
        // The cast needs a display session; setVisibilityViewOptions calls this only for display
        // sessions.
        setVisible(((HODDisplaySessionImpl) (sessionUI.getHODSession())).getToolbar(), "buttonBarVisible", visible);
    }

    protected void setToolBarTextVisible(boolean isToolBarTextVisible) {
        // Stores the reverse value, then fires the toggle function.
		config.putProperty("Icon", "buttonTextVisible", Boolean.toString(!isToolBarTextVisible));
        // Until the function runs, isToolBarTextVisible reads the stored opposite of the argument.
        getFM().HODFunction(new FunctionEvent(this, FunctionEvent.INTERNAL, null, 14, false));
    }

    protected void setTrimLineWrapStyle(boolean trim) {
        config.putProperty("Terminal", TRIM_LINE_WRAP_STYLE, Boolean.toString(trim));
        // The function with this id is enabled only while trimming is off and disabled while it is
        // on.
        getFM().enableFunction((short) 155, !trim);
    }

    protected void setUpdateAlarmOn(boolean on) {
        config.putProperty("Terminal", SOUND_UPDATE_ALARM, Boolean.toString(on));
    }

    protected void setWindowSetupFlags(int windowSetupFlags) {
        // The flags are stored as a decimal string; 38 stands for the default short id, name and
        // separator bits.
        config.putProperty(getKey(), WINDOW_SETUP_FLAGS, Integer.toString(windowSetupFlags));
    }

    protected void toggleClickerSound() {
        // The comparison here ignores case, so a stored "Normal" becomes "error"; any stored value
        // other than normal or off becomes "normal", and off stays off.
        if (!getClickerSound().equalsIgnoreCase(SOUND_CLICKER_OFF)) {
            String mode = getClickerSound().equalsIgnoreCase(SOUND_CLICKER_NORMAL) ? SOUND_CLICKER_ERROR : SOUND_CLICKER_NORMAL;
            config.putProperty("Terminal", SOUND_CLICKER, mode);
        } else {
            LogUtility.logFinest("Clicker sound is turned off");
        }
    }
    
    protected void toggleOIAFocus() {
        // Nothing happens while the text OIA is hidden.
        if (isTextOIAVisible()) {
            // The text OIA's first child must be an HList, or the cast fails.
            HList list = (HList) sessionUI.getTextOIA().getComponent(0);
            if (sessionUI.getTerminal().getScreen().getScreenText().hasFocus()) {
                // When nothing is selected, the first row is selected so the list has a current
                // item once it takes focus.
                if (list.getSelectedIndex() < 0) {
                    list.select(0);
                }
                list.requestFocus();
                LogUtility.logConfig("Requested OIA focus");
            } else {
                // When the screen text does not have focus, focus goes back to it, and the logged
                // boolean shows whether the request was accepted.
                LogUtility.logConfig("Requesting Terminal focus: " + sessionUI.getTerminal().getScreen().getScreenText().requestFocusInWindow());
            }
        }
    }
}
