/*
 * Builds a display session's content from the window's configuration. The Terminal is created from
 * the Terminal section and given the window's session ID and the configured keyboard map. The
 * theme, toolbar, status bar, text OIA, macro bar, keypad and search bar are then built around it
 * and wired to it. The window listener added last requests focus and, for an auto-connect session
 * with a non-blank host, starts communication when the window opens. The screen history bar is
 * created on the first toggle. dispose detaches the status bar and disposes the terminal, the
 * status bar and any history.
 */
package com.ibm.eNetwork.HOD;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.event.ECLPSEvent;
import com.ibm.eNetwork.ECL.event.ECLPSListener;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.awt.textOIA.TextOIA;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HTextField;
import com.ibm.eNetwork.beans.HOD.BlinkRemap;
import com.ibm.eNetwork.beans.HOD.HODTheme;
import com.ibm.eNetwork.beans.HOD.HostTerminal;
import com.ibm.eNetwork.beans.HOD.MacroManager;
import com.ibm.eNetwork.beans.HOD.Terminal;
import com.ibm.eNetwork.beans.HOD.ZipPrint.ZipPrint;

/**
 * The content of a display session window: the terminal in the centre (component 0); above it
 * (component 1) the quick connect area and the toolbar; below it the macro bar, search bar,
 * keypad, text OIA and status bar. The terminal connects when the window first opens if the
 * session connects automatically.
 */
public class SessionPanel extends RunnablePanel
{
    private final SessionFrame frame;
    private final Config config;
    private final Environment env;
    private final Terminal terminal;
    private final HODTheme theme;
    private final ButtonBarMgr buttonBarMgr;
    private final FunctionMgr functionMgr;
    private final HODStatusBar statusBar;
    private final TextOIA textOIA = new TextOIA();
    private final HPanel northInner = new HPanel(new BorderLayout());
    private final HPanel southOfSouth = new HPanel(new BorderLayout());
    private final HPanel keyPad;
    private final HPanel searchPanel;
    private final MacroManager macroManager;
    private final BlinkRemap blinkRemap;
    private final ZipPrint zipPrint;
    private HDialog blinkRemapDialog;
    private Component quickConnect;
    public ScreenHistory screenHistory;
    /** The menu-side bars above the terminal: the inner bars, the toolbar and the screen history bar. */
    private final HPanel north;

    public SessionPanel(SessionFrame frame)
    {
        super();
        this.frame = frame;
        this.config = frame.config;
        this.env = (Environment) frame.env;
        // The same Terminal section properties also configure BlinkRemap below.
        Properties tprops = config.get("Terminal");
        Terminal t = null;
        try
        {
            t = new Terminal(tprops);
            // Uses the ID the window title shows, taken from the shared ID set.
            t.setSessionID(frame.getIDToUse());
        }
        catch (java.beans.PropertyVetoException e)
        {
            LogUtility.logSevere(e);
        }
        terminal = t;
        // Runs after terminal is assigned, because it sets the map on the terminal.
        loadKeyboardMap();
        // The theme follows the terminal's session type, and the toolbar manager is built from
        // that theme.
        theme = new HODTheme(terminal.getSessionType());
        buttonBarMgr = new ButtonBarMgr(theme, env);
        functionMgr = new FunctionMgr(this);
        // Toolbar actions go to the FunctionMgr, which is given this panel.
        buttonBarMgr.addFunctionListener(functionMgr);
        statusBar = new HODStatusBar(env);
        // The status bar hears both communication and OIA changes; the text OIA hears only OIA
        // changes.
        terminal.addCommListener(statusBar);
        terminal.addOIAListener(statusBar);
        terminal.addOIAListener(textOIA);
        macroManager = new MacroManager();
        blinkRemap = new BlinkRemap(tprops, env);
        zipPrint = new ZipPrint(terminal);
        keyPad = createKeyPad();
        searchPanel = createSearchPanel();

        // Added first, so the terminal is component 0; north, added next, is component 1.
        add(terminal, BorderLayout.CENTER);
        north = new HPanel(new BorderLayout());
        // northInner sits above the toolbar and holds the quick connect component that
        // getQuickConnect reads.
        north.add(northInner, BorderLayout.NORTH);
        north.add(buttonBarMgr.getButtonBar(), BorderLayout.CENTER);
        add(north, BorderLayout.NORTH);
        HPanel south = new HPanel();
        // The optional bars stack vertically: macro, then search, then keypad.
        south.setLayout(new javax.swing.BoxLayout(south, javax.swing.BoxLayout.Y_AXIS));
        south.add(macroManager);
        south.add(searchPanel);
        south.add(keyPad);
        southOfSouth.add(textOIA, BorderLayout.NORTH);
        southOfSouth.add(statusBar, BorderLayout.SOUTH);
        HPanel bottom = new HPanel(new BorderLayout());
        // The bottom area has the stacked bars on top and then the text OIA over the status bar.
        bottom.add(south, BorderLayout.NORTH);
        bottom.add(southOfSouth, BorderLayout.SOUTH);
        add(bottom, BorderLayout.SOUTH);

        // Runs on the frame's windowOpened event, which comes when the window is first shown.
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowOpened(WindowEvent e)
            {
                terminal.requestFocus();
                // With auto-connect on and a host of "  ", the trimmed host is empty, so no
                // connection is tried.
                if (terminal.getSession().isAutoConnect() && terminal.getHost().trim().length() > 0)
                {
                    // The status shows connecting before the start call.
                    statusBar.setConnecting();
                    terminal.startCommunication();
                }
            }
        });
    }

    /**
     * Loads the keyboard map named by the configuration (KeyRemapFile Filename) into the terminal.
     */
    private void loadKeyboardMap()
    {
        String file = config.getProperty("KeyRemapFile", "Filename");
        // With no file configured, no map is set on the terminal.
        if (file == null || file.length() == 0)
            return;
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file))
        {
            // Read with the Properties format rather than KeyRemapCurrentFile's parser. Keys split
            // at the first '=', ':' or space and escapes apply, and the header line becomes an
            // entry of its own, which the next line removes.
            p.load(in);
            p.remove("[KeyRemap]");
            terminal.setKeyRemap(p);
        }
        catch (Exception e)
        {
            // A missing or unreadable file is only logged, and the session runs without the map.
            LogUtility.logConfig("Keyboard map not loaded: " + file + ": " + e);
        }
    }

    private HPanel createKeyPad()
    {
        // Twenty-four buttons in two rows of 12: F1-F12 on top, F13-F24 below.
        HPanel p = new HPanel(new GridLayout(2, 12, 2, 2));
        for (int i = 1; i <= 24; i++)
        {
            // For i = 5 the button is labelled "F5" and sends "[pf5]".
            final String key = "[pf" + i + "]";
            JButton b = new HButton("F" + i);
            // Not focusable, so a click leaves keyboard focus on the terminal.
            b.setFocusable(false);
            b.addActionListener(e -> terminal.sendKeys(key));
            p.add(b);
        }
        return p;
    }

    /**
     * A search bar: the cursor moves to the next occurrence of the text on the screen.
     */
    private HPanel createSearchPanel()
    {
        HPanel p = new HPanel(new FlowLayout(FlowLayout.LEFT));
        final HTextField text = new HTextField(30);
        HButton find = new HButton(env.nls("KEY_FIND"));
        Runnable search = () -> findText(text.getText());
        find.addActionListener(e -> search.run());
        // Enter in the field searches the same way as the button.
        text.addActionListener(e -> search.run());
        p.add(text);
        p.add(find);
        return p;
    }

    private void findText(String s)
    {
        // Empty text, or no communication started yet, means no search.
        if (s == null || s.length() == 0 || !terminal.isCommStarted())
            return;
        try
        {
            ECLPS ps = terminal.getECLSession().GetPS();
            // The whole screen is read from position 1 for GetSize characters and upper-cased, as
            // is the search text, so matching ignores case.
            String screen = ps.GetString(1, ps.GetSize()).toUpperCase();
            // The cursor position is 1-based, so using it as a 0-based string index starts the
            // search one character after the cursor. A cursor at position 1 starts at index 1,
            // which is position 2, so repeated finds step to the next match.
            int from = ps.GetCursorPos();
            int i = screen.indexOf(s.toUpperCase(), from);
            // With no match after the cursor the search wraps to the first match on the screen,
            // which may be at the cursor itself.
            if (i < 0)
                i = screen.indexOf(s.toUpperCase());
            // The string index is 0-based and screen positions 1-based, hence i + 1. Text not
            // found anywhere leaves the cursor where it is.
            if (i >= 0)
                ps.SetCursorPos(i + 1);
            // The repaint is queued on the event thread so the moved cursor shows.
            SwingUtilities.invokeLater(terminal::repaint);
        }
        catch (ECLErr e)
        {
            // ECL errors are only logged.
            LogUtility.logConfig(e.toString());
        }
    }

    public SessionFrame getFrame()
    {
        return frame;
    }

    public Config getConfig()
    {
        return config;
    }

    public Environment getEnvironment()
    {
        return env;
    }

    public HostTerminal getHostTerminal()
    {
        return terminal;
    }

    public HODTheme getHODTheme()
    {
        return theme;
    }

    public ButtonBarMgr getButtonBarMgr()
    {
        return buttonBarMgr;
    }

    public ButtonBar getButtonBar()
    {
        return buttonBarMgr.getButtonBar();
    }

    public FunctionMgr getFunctionMgr()
    {
        return functionMgr;
    }

    public HODStatusBar getHODStatusBar()
    {
        return statusBar;
    }

    public TextOIA getTextOIA()
    {
        return textOIA;
    }

    public HPanel getKeyPad()
    {
        return keyPad;
    }

    public HPanel getSearchTextPanel()
    {
        return searchPanel;
    }

    public MacroManager getMacroManager()
    {
        return macroManager;
    }

    public Object getMacroManagerIntf()
    {
        return macroManager;
    }

    public HPanel getSouthOfSouthPanel()
    {
        return southOfSouth;
    }

    /**
     * The print screen collection of the session.
     */
    public ZipPrint getZipPrint()
    {
        return zipPrint;
    }

    public BlinkRemap getBlinkRemap()
    {
        return blinkRemap;
    }

    /**
     * The dialog the display settings belong to (its title names them).
     */
    public HDialog getBlinkRemapDialog()
    {
        // Created on first call, non-modal and owned by the frame, then reused by later calls.
        if (blinkRemapDialog == null)
        {
            blinkRemapDialog = new HDialog(frame, false);
            blinkRemapDialog.setTitle(env.nls("KEY_DISPLAY"));
        }
        return blinkRemapDialog;
    }

    /**
     * The quick connect component of the north area, if one is there.
     */
    public Component getQuickConnect()
    {
        // Only northInner's first child counts as the quick connect component; null when
        // northInner is empty.
        return northInner.getComponentCount() > 0 ? northInner.getComponent(0) : null;
    }

    public boolean isEmbedded()
    {
        // A missing Embedded property counts as false, and so does any value other than "true" in
        // any case.
        return Boolean.parseBoolean(config.getProperty("Icon", "Embedded", "false"));
    }

    /**
     * An embedded session shows its scratch pad in the window itself.
     */
    public ScratchPad showScratchPad()
    {
        return terminal.showScratchPad(frame, false, false);
    }

    public void removeScratchPad()
    {
        terminal.removeScratchPad(frame, false);
    }

    public void selectScratchTab()
    {
    }

    public void addMenuBar()
    {
        frame.getRootPane().setJMenuBar(frame.getJMenuBar());
    }

    /**
     * Shows or hides the screen history bar under the toolbar, creating it the first time.
     */
    public void toggleScreenHistory()
    {
        // The first call creates and shows the bar. Later calls flip it between enabled and
        // visible, and disabled and hidden.
        if (screenHistory == null)
        {
            screenHistory = new ScreenHistory(false, config);
            screenHistory.init(this);
            // Placed below the toolbar, in north's south slot.
            north.add(screenHistory, BorderLayout.SOUTH);
            // each screen the host sends is taken into the history while it is shown
            terminal.getECLSession().GetPS().RegisterPSEvent(new ECLPSListener()
            {
                public void PSNotifyEvent(ECLPSEvent event)
                {
                    // Other event types are ignored. The listener stays registered while the bar
                    // is hidden, so enabling it again needs no new registration.
                    if (event.GetType() == ECLPSEvent.HOST_EVENT && screenHistory.isEnabled())
                        screenHistory.runScreenCollection();
                }

                public void PSNotifyError(ECLPS ps, ECLErr error)
                {
                }

                public void PSNotifyStop(ECLPS ps, int reason)
                {
                }
            });
        }
        else
        {
            // Visibility follows the enabled state, so the two change together.
            screenHistory.setEnabled(!screenHistory.isEnabled());
            screenHistory.setVisible(screenHistory.isEnabled());
        }
        // Lays out the panel again after the bar is added, shown or hidden.
        revalidate();
    }

    public void dispose()
    {
        // The status bar stops hearing communication events before the terminal is disposed.
        terminal.removeCommListener(statusBar);
        terminal.dispose();
        statusBar.dispose();
        if (screenHistory != null)
            screenHistory.dispose();
    }
}
