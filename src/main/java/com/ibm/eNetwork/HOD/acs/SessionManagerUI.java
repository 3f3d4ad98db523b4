/*
 * Builds the Swing window that lists session profile files from the current directory, lets the
 * user start, reconfigure or delete them, and shows a second list of running sessions. init() must
 * run once after construction: it builds the menu bar, the button row and a split pane, applies
 * settings from the session manager's configuration Properties, and fills the profile list through
 * refresh. View and panel changes write back into that same Properties object, and
 * getConfigurationSnapshot copies it with the directory and window size added. The session manager
 * calls the active-session methods to keep the newest or most recently raised session at the top
 * of the right-hand list.
 */
package com.ibm.eNetwork.HOD.acs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;
import com.ibm.eNetwork.HOD.common.gui.HPanel;

/**
 * The Session Manager window: the session profiles (.hod, .bchx, .bch, .ws) of the current
 * directory, which it starts, configures and deletes, the new display and printer session
 * commands, and the list of the running sessions.
 */
@Copyright("Licensed Materials - Property of Example Vendor\n(C) Copyright Example Vendor 2011, 2014. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n")
public class SessionManagerUI
{
    /**
     * Lower-case suffixes matched against the lower-cased file name in refresh; a file without one
     * is skipped unless the show-all setting is on.
     */
    private static final String[] EXTENSIONS = { ".hod", ".bchx", ".bch", ".ws" };

    private final SessionManager sm;
    private final Environment env;
    private final JFrame frame = new JFrame();
    /**
     * Model of the profile list; refresh clears and refills it, and getValidProfiles and
     * getSessionIcon read it.
     */
    private final DefaultListModel<SessionIcon> profiles = new DefaultListModel<SessionIcon>();
    private final JList<SessionIcon> profileList = new JList<SessionIcon>(profiles);
    /**
     * Running sessions, with index 0 being the newest or most recently raised one.
     */
    private final DefaultListModel<SessionUI> active = new DefaultListModel<SessionUI>();
    private final JList<SessionUI> activeList = new JList<SessionUI>(active);
    /**
     * Set only by init; setView and setActiveVisible dereference these, so neither may be called
     * before init.
     */
    private JSplitPane split;
    private CellRenderer profileRenderer;

    protected SessionManagerUI(SessionManager sm, Environment env)
    {
        this.sm = sm;
        this.env = env;
    }

    protected JFrame getParent()
    {
        return frame;
    }

    protected void init()
    {
        frame.setTitle(AcsHod.getNlsProductName());
        AcsOnly.setTitleIcon(frame);
        // Closing the window only asks the session manager to hide it; the frame is not disposed.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                sm.hideWindow();
            }
        });
        Properties cfg = sm.getSessionManagerConfig().getConfig();
        profileRenderer = new CellRenderer(sm, CellRenderer.CONFIGURED_SESSIONS);
        profileRenderer.setView(cfg.getProperty(SessionManagerConfig.CONFIG_SM_VIEW, SessionManagerConfig.CONFIG_SM_VIEW_LARGE));
        profileList.setCellRenderer(profileRenderer);
        profileList.setLayoutOrientation(JList.HORIZONTAL_WRAP);
        // With HORIZONTAL_WRAP, a row count of -1 lets the list fit as many icons per row as the
        // viewport width allows.
        profileList.setVisibleRowCount(-1);
        profileList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        profileList.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // A double click starts every selected profile, not only the one under the
                // pointer.
                if (e.getClickCount() == 2)
                    startSelected();
            }
        });
        activeList.setCellRenderer(new CellRenderer(sm, CellRenderer.ACTIVE_SESSIONS));
        activeList.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // Raises the running session by its window title; a double click with nothing
                // selected does nothing.
                SessionUI s = activeList.getSelectedValue();
                if (e.getClickCount() == 2 && s != null)
                    sm.bringSessionToFront(s.getWindowTitle());
            }
        });

        frame.setJMenuBar(createMenuBar());
        HPanel buttons = new HPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(button("KEY_NEW_DISPLAY_SESSION", sm::start5250DisplaySession));
        buttons.add(button("KEY_NEW_PRINTER_SESSION", sm::start5250PrintSession));
        buttons.add(button("KEY_START", this::startSelected));
        buttons.add(button("KEY_REFRESH", () -> refresh(true)));
        // A missing property shows the buttons; parseBoolean reads any value other than "true"
        // (ignoring case) as false.
        buttons.setVisible(Boolean.parseBoolean(cfg.getProperty(SessionManagerConfig.CONFIG_SHOW_COMMANDS, "true")));
        // split must exist before setActiveVisible runs below, since that method hides or shows
        // its right side.
        split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(profileList), new JScrollPane(activeList));
        // Gives 80% of any extra width to the profile list and 20% to the active list.
        split.setResizeWeight(0.8);
        frame.getContentPane().add(buttons, BorderLayout.NORTH);
        frame.getContentPane().add(split, BorderLayout.CENTER);
        setActiveVisible(Boolean.parseBoolean(cfg.getProperty(SessionManagerConfig.CONFIG_SHOW_ACTIVE, "false")));
        frame.setSize(parseSize(cfg.getProperty(SessionManagerConfig.CONFIG_SIZE, "")));
        frame.setLocationRelativeTo(null);
        refresh(true);
    }

    /**
     * Parses "width,height", e.g. " 800, 600" gives 800x600. An empty string or one without a
     * comma (ArrayIndexOutOfBoundsException) and a non-number (NumberFormatException) are both
     * RuntimeExceptions, so both fall back to the default size.
     */
    private static Dimension parseSize(String s)
    {
        try
        {
            String[] p = s.split(",");
            return new Dimension(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()));
        }
        catch (RuntimeException e)
        {
            return new Dimension(SessionManagerConfig.CONFIG_SIZE_DEFAULT_WIDTH, SessionManagerConfig.CONFIG_SIZE_DEFAULT_HEIGHT);
        }
    }

    /**
     * Lets buttons and menu items share the same no-argument actions.
     */
    private HButton button(String key, Runnable r)
    {
        HButton b = new HButton(AcsHod.getMessage(key));
        b.addActionListener(e -> r.run());
        return b;
    }

    private JMenuItem item(JMenu menu, String key, Runnable r)
    {
        JMenuItem i = new JMenuItem(AcsHod.getMessage(key));
        i.addActionListener(e -> r.run());
        menu.add(i);
        return i;
    }

    private JMenuBar createMenuBar()
    {
        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu(AcsHod.getMessage("KEY_MENU"));
        item(file, "KEY_NEW_DISPLAY_SESSION", sm::start5250DisplaySession);
        item(file, "KEY_NEW_PRINTER_SESSION", sm::start5250PrintSession);
        file.addSeparator();
        item(file, "KEY_POPUP_START", this::startSelected);
        item(file, "KEY_POPUP_MODIFY", this::configureSelected);
        item(file, "KEY_DELETE", this::deleteSelected);
        file.addSeparator();
        item(file, "KEY_CHANGE_DIRECTORY", this::changeDirectory);
        item(file, "KEY_REFRESH", () -> refresh(true));
        file.addSeparator();
        item(file, "KEY_MENU_EXIT", sm::hideWindow);
        JMenu view = new JMenu(AcsHod.getMessage("KEY_VIEWING"));
        item(view, "KEY_LARGE_ICONS", () -> setView(SessionManagerConfig.CONFIG_SM_VIEW_LARGE));
        item(view, "KEY_SMALL_ICONS", () -> setView(SessionManagerConfig.CONFIG_SM_VIEW_SMALL));
        // Toggles the active list according to whether it is currently on screen.
        item(view, "KEY_ACTIVE_SESSIONS_HELP", () -> setActiveVisible(!activeList.isShowing()));
        bar.add(file);
        bar.add(view);
        return bar;
    }

    /**
     * The large view wraps icons across rows; any other value lays them out in one column. Storing
     * the value in the configuration lets getConfigurationSnapshot carry it.
     */
    private void setView(String view)
    {
        profileRenderer.setView(view);
        sm.getSessionManagerConfig().getConfig().setProperty(SessionManagerConfig.CONFIG_SM_VIEW, view);
        profileList.setLayoutOrientation(SessionManagerConfig.CONFIG_SM_VIEW_LARGE.equals(view) ? JList.HORIZONTAL_WRAP : JList.VERTICAL);
        profileList.revalidate();
        profileList.repaint();
    }

    private void setActiveVisible(boolean b)
    {
        // The right scroll pane is hidden, not removed, so it can be shown again;
        // resetToPreferredSizes then places the divider for the new layout.
        split.getRightComponent().setVisible(b);
        sm.getSessionManagerConfig().getConfig().setProperty(SessionManagerConfig.CONFIG_SHOW_ACTIVE, Boolean.toString(b));
        split.resetToPreferredSizes();
        frame.validate();
    }

    /**
     * All selected profiles go to the session manager in one call; the exit-on-start flag is only
     * set here, never cleared, and only when something was started.
     */
    private void startSelected()
    {
        SessionIcon[] sel = getSelectedValues();
        if (sel.length > 0)
        {
            sm.launchConfiguredSessions(sel);
            if (Boolean.parseBoolean(sm.getSessionManagerConfig().getConfig().getProperty(SessionManagerConfig.CONFIG_EXIT_ON_START, "false")))
                sm.setExitOnStart(true);
        }
    }

    /**
     * Opens the configuration of the selected profile and saves it when changed.
     */
    private void configureSelected()
    {
        SessionIcon s = profileList.getSelectedValue();
        // With several profiles selected, getSelectedValue returns the one with the lowest index;
        // batch profiles have no configuration dialog and are ignored.
        if (s == null || s.isBatchIcon())
            return;
        com.ibm.eNetwork.HOD.Icon icon = s.isDisplayIcon()
                ? ConfigurationDialog.getConfiguredDisplayIcon(sm, frame, s.getIcon().getConfig())
                : ConfigurationDialog.getConfiguredPrinterIcon(sm, frame, s.getIcon().getConfig());
        // A null result from the dialog leaves the profile file untouched.
        if (icon != null)
        {
            // Writes the new configuration back to the same file, then refresh re-reads the
            // directory so the list shows the changed profile.
            new SessionFileUserInterfaceImpl(icon.getConfig(), s.getFile()).saveSession();
            refresh(true);
        }
    }

    private void deleteSelected()
    {
        SessionIcon[] sel = getSelectedValues();
        if (sel.length == 0)
            return;
        // One file is named in the prompt; for several, only their count is shown.
        String msg = sel.length == 1 ? AcsHod.getMessage("KEY_CONFIRM_FILE_DELETE", sel[0].getFile().getName())
                : AcsHod.getMessage("ACS0100", Integer.toString(sel.length));
        if (CommonDialogs.isDialogAnswerYes(frame, "KEY_DELETE", msg))
        {
            for (SessionIcon s : sel)
            {
                // A failed deletion is logged and the loop carries on with the rest; the refresh
                // afterwards shows which files remain.
                if (!s.getFile().delete())
                    LogUtility.logWarning("Could not delete " + s.getAbsolutePath());
            }
            refresh(true);
        }
    }

    private void changeDirectory()
    {
        JFileChooser fc = new JFileChooser(SessionManager.getCurrentDirectory());
        fc.setDialogTitle(AcsHod.getMessage("KEY_CHANGE_DIRECTORY_TITLE"));
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // The && short-circuits, so the directory is changed only after the user approves, and the
        // list is re-read only if the change succeeded.
        if (fc.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION && AcsHod.setCurrentDirectory(fc.getSelectedFile()))
            refresh(true);
    }

    /**
     * Lists the valid session profiles of the current directory again.
     */
    protected void refresh(boolean forceRead)
    {
        Properties cfg = sm.getSessionManagerConfig().getConfig();
        boolean all = Boolean.parseBoolean(cfg.getProperty(SessionManagerConfig.CONFIG_SHOW_ALL_FILES, "false"));
        boolean hidden = Boolean.parseBoolean(cfg.getProperty(SessionManagerConfig.CONFIG_SHOW_HIDDEN, "false"));
        boolean display = Boolean.parseBoolean(cfg.getProperty(SessionManagerConfig.CONFIG_SHOW_DISPLAY, "true"));
        boolean printer = Boolean.parseBoolean(cfg.getProperty(SessionManagerConfig.CONFIG_SHOW_PRINTER, "true"));
        boolean multiple = Boolean.parseBoolean(cfg.getProperty(SessionManagerConfig.CONFIG_SHOW_MULTIPLE, "true"));
        File[] files = SessionManager.getCurrentDirectory().listFiles();
        // Clearing comes before the null check, so a missing or unreadable directory (listFiles
        // returns null) leaves an empty list rather than stale entries.
        profiles.clear();
        if (files == null)
            return;
        // Sorts by abstract pathname, which gives the icons a stable order; getSessionIcon returns
        // the first match in this order.
        Arrays.sort(files);
        for (File f : files)
        {
            // Directories are never listed; hidden files only when the show-hidden setting is on.
            if (!f.isFile() || (f.isHidden() && !hidden))
                continue;
            String n = f.getName().toLowerCase();
            boolean known = false;
            for (String ext : EXTENSIONS)
                known |= n.endsWith(ext);
            if (!known && !all)
                continue;
            // Any Throwable while reading a file only drops that file and is logged, so one bad
            // file does not stop the listing.
            try
            {
                SessionIcon s = new SessionIcon(sm, f);
                // A profile is shown only if valid and its type is enabled, e.g. a printer profile
                // is dropped while the show-printer setting is false.
                if (s.isValid() && ((s.isDisplayIcon() && display) || (s.isPrinterIcon() && printer) || (s.isBatchIcon() && multiple)))
                    profiles.addElement(s);
            }
            catch (Throwable t)
            {
                LogUtility.logConfig("Not a session profile: " + f + ": " + t);
            }
        }
    }

    /**
     * Copies into a new Vector so callers can change the result without touching the list model.
     */
    protected Vector<SessionIcon> getValidProfiles()
    {
        Vector<SessionIcon> v = new Vector<SessionIcon>();
        for (int i = 0; i < profiles.size(); i++)
            v.addElement(profiles.get(i));
        return v;
    }

    /**
     * The profile of the session name (or file name without extension), or null.
     */
    protected SessionIcon getSessionIcon(String name)
    {
        for (SessionIcon s : getValidProfiles())
        {
            // name must not be null. Batch profiles never match; otherwise the file name without
            // extension or the session name is compared ignoring case.
            if (!s.isBatchIcon() && (name.equalsIgnoreCase(s.getNameWithoutExtension()) || name.equalsIgnoreCase(s.getSessionName())))
                return s;
        }
        return null;
    }

    protected SessionIcon[] getSelectedValues()
    {
        // Returned in ascending list index order.
        return profileList.getSelectedValuesList().toArray(new SessionIcon[0]);
    }

    /**
     * The Session Manager settings to save: the configuration with the current directory and
     * window size.
     */
    protected Properties getConfigurationSnapshot()
    {
        // Cloning keeps the added directory and size out of the live configuration.
        Properties p = (Properties) sm.getSessionManagerConfig().getConfig().clone();
        p.setProperty(SessionManagerConfig.CONFIG_DIRECTORY, SessionManager.getCurrentDirectory().getAbsolutePath());
        // A width of 0 means the frame has no size yet, so the stored size is kept.
        if (frame.getWidth() > 0)
            p.setProperty(SessionManagerConfig.CONFIG_SIZE, frame.getWidth() + "," + frame.getHeight());
        return p;
    }

    protected void addActiveSessionToUI(SessionUI s)
    {
        active.add(0, s);
    }

    protected void removeActiveSessionToUI(SessionUI s)
    {
        active.removeElement(s);
    }

    protected void updateActiveSessionZOrder(SessionUI s)
    {
        // Moves only a session already in the list to the top; an unknown session is not added.
        if (active.removeElement(s))
            active.add(0, s);
    }
}
