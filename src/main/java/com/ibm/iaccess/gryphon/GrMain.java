package com.ibm.iaccess.gryphon;

import com.ibm.iaccess.Copyright;
import com.ibm.iaccess.base.AcsDesktop;
import com.ibm.iaccess.base.AcsEnvironment;
import com.ibm.iaccess.base.AcsGlobalConfig;
import com.ibm.iaccess.base.AcsJarAccessor;
import com.ibm.iaccess.base.AcsLogUtil;
import com.ibm.iaccess.base.AcsSystemConfig;
import com.ibm.iaccess.base.gui.AcsBusy;
import com.ibm.iaccess.base.gui.AcsCheckForUpdates;
import com.ibm.iaccess.base.gui.AcsCommon;
import com.ibm.iaccess.base.gui.AcsHelpAboutDialog;
import com.ibm.iaccess.base.gui.AcsInsetPanel;
import com.ibm.iaccess.base.gui.AcsJFrame;
import com.ibm.iaccess.base.gui.AcsTraversalPolicy;
import com.ibm.iaccess.base.plugins.AcsPlugin;
import com.ibm.iaccess.baselite.AcsFile;
import com.ibm.iaccess.baselite.AcsResourceUtil;
import com.ibm.iaccess.launch.AcsBridge;
import com.ibm.iaccess.launch.AcsDirectoryNames;
import com.ibm.iaccess.mri.current.AcsMriKeys_commonswing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Locale;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Instance of Gryphon's GUI application
 */
@Copyright("Licensed Materials - Property of Example Corp\n5733-XJ1\n(C) Copyright Example Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n")
public class GrMain extends AcsJFrame implements
        ActionListener,
        AcsBridge,
        FocusListener,
        PropertyChangeListener
{

    private final static long serialVersionUID = -6398719579303797695L;

    private static final String PRODUCT_NAME = GrUtil.nls(AcsMriKeys_commonswing.KEY_PRODUCT_NAME);
    private static final String WEB_SUPPORT = "http://support.example/systems/i/software/access/"; //$NON-NLS-1$

    private JSplitPane splitPane;
    private JLabel status;
    private GrTaskTree leftPanel;
    private GrHeader header;
    private JPanel rightPanel;
    private JPanel infoPanel;
    private JPanel statusPanel;
    private GrConfig config;
    private JTextPane info;

    private JMenu fileMenu;
    private JMenu editMenu;
    private JMenu actionsMenu;
    private JMenu toolsMenu;
    private JMenu helpMenu;

    private JMenuItem exit;
    private JMenuItem serviceDir;
    private JMenuItem support;
    private JMenuItem about;
    private JMenuItem updates;

    private AcsBusy busy;
    private JButton busyStopButton;
    private int defaultDividerSize;
    private JMenuBar menuBar;
    private StyleSheet styleSheet;
    private AcsFile blueBulletIcon;
    private String cancelMriText;
    private int fixLinuxUnwantedResize;

    /**
     * Constructs a main application frame.
     */
    public GrMain()
    {
        super(PRODUCT_NAME);
        try
        {
            config = GrConfig.getInstance();
            // Any exception below is logged as severe and ends construction early; fields assigned
            // after the failing step stay null.
            setLayout(new BorderLayout(15, 0));

            cancelMriText = GrUtil.nls(AcsMriKeys_commonswing.JFILECHOOSER_BUTTON_CANCEL);

            // Save settings and exit when the window is closed
            addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent e)
                {
                    shutdown();
                }
            });

            // When the GNOME theme changes, the divider location is saved
            // so that paint() can restore it.
            fixLinuxUnwantedResize = -1;
            // The listener is only registered on Linux or Unix. paint() acts only on a value above
            // zero, so -1 means no restore is pending.
            if (GrUtil.isLinuxOrUnix())
            {
                // This property name must match the one propertyChange() compares against.
                Toolkit.getDefaultToolkit().addPropertyChangeListener("gnome.Net/ThemeName", this);  //$NON-NLS-1$ 
            }

            JPanel panelNorth = new JPanel(new BorderLayout());
            panelNorth.add(header = new GrHeader(), BorderLayout.NORTH);
            panelNorth.add(menuBar = initMenuBar(), BorderLayout.CENTER);

            add(panelNorth, BorderLayout.NORTH);
            add(statusPanel = createStatusPanel(), BorderLayout.SOUTH);

            rightPanel = new JPanel(new BorderLayout());
            rightPanel.add(infoPanel = createInfoPanel(), BorderLayout.CENTER);
            rightPanel.setMinimumSize(new Dimension(0, 0));

            // leftPanel, splitPane and defaultDividerSize must all be set before
            // refreshDescriptionPanelVisibility(), which reads each of them.
            leftPanel = new GrTaskTree(this, config.getSelectedSystem());
            splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
            // Captured before refreshDescriptionPanelVisibility() can set the divider size to 0,
            // so the real size can be restored when the panel is shown again.
            defaultDividerSize = splitPane.getDividerSize();
            splitPane.setLeftComponent(leftPanel.getScrollPane());
            refreshDescriptionPanelVisibility();
            add(splitPane, BorderLayout.CENTER);

            // pack() comes first so insets and preferred sizes are valid for the divider and size
            // calculations below.
            pack();

            int dividerLocation = config.getDividerLocation();
            // -1 means no saved location. The divider then sits just past the tree's preferred
            // width, e.g. left inset 8 + width 220 = 228.
            if (dividerLocation == -1)
            {
                splitPane.setDividerLocation(this.getInsets().left + leftPanel.getPreferredSize().width);
            }
            else
            {
                splitPane.setDividerLocation(dividerLocation);
            }

            // The maximized state is applied after the size, so the saved normal size still holds
            // when the user restores the window.
            setSize(config.getScreenSize(this.getPreferredSize()));
            if (config.isMaximized())
                this.setExtendedState(MAXIMIZED_BOTH);

            //Set the minimum size of this window wide enough to fit the product
            //header picture.
            int minWidth = this.getInsets().left + this.getInsets().right + header.getMinimumSize().width;//get minimum width of header since it's the largest.
            // Example: insets 8 + 8 and header minimum 290 give 306, which is raised to 325.
            if (minWidth < 325)
            {//Set some absolute minimum.
                minWidth = 325;
            }
            // The minimum height equals the minimum width, so the smallest window is square.
            int minHeight = minWidth;
            if (AcsLogUtil.isConfigLoggable())
            {
                AcsLogUtil.logConfig("getInsets() = " + getInsets()); //$NON-NLS-1$
                AcsLogUtil.logConfig("minWidth=" + minWidth + ", minHeight=" + minHeight); //$NON-NLS-1$ //$NON-NLS-2$
            }
            setMinimumSize(new Dimension(minWidth, minHeight));

            if (config.isScreenLocationSet())
            {
                Point point = config.getScreenLocation();
                this.setLocation(point.x, point.y);
            }
            else
            {
                AcsCommon.center(this);
            }

        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
    } // ctor


    /**
     * @return Returns the URL containing the blue bullet, or null.
     */
    private URL getBlueBullet()
    {
        // Right-to-left layouts get the transparent image. Otherwise the bullet comes from the
        // jar. If that resource is missing, url.toString() throws, the exception is caught, and
        // null is returned.
        try
        {
            URL nullBullet = getTransparentBlankBullet();
            if (nullBullet != null)
            {
                AcsLogUtil.logConfig("revised url for RTL = " + nullBullet.toString()); //$NON-NLS-1$ 
                return nullBullet;
            }
            URL url = AcsJarAccessor.getResource("mrm_resources/icons/brkp_obj.gif"); //$NON-NLS-1$
            AcsLogUtil.logConfig("url=" + url.toString()); //$NON-NLS-1$ 
            return url;
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning(e);
            AcsLogUtil.logConfig("Logic error: URL was not found"); //$NON-NLS-1$ 
        }
        return null;
    }

    /* In a right-to-left orientation a transparent image written to a
     * temporary file is used instead of the blue bullet. */

    private URL getTransparentBlankBullet()
    {
        try
        {
            if (getComponentOrientation().isLeftToRight())
            {
                return null;
            }
            AcsLogUtil.logConfig("Attempting transparent image"); //$NON-NLS-1$ 

            // A new ARGB image starts with every pixel zero, alpha included, so the 8x8 bullet is
            // fully transparent.
            BufferedImage bmp = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
            // Each call creates another temporary file, and the last one is kept in
            // blueBulletIcon.
            blueBulletIcon = AcsFile.createTempFile("transparent", ".png"); //$NON-NLS-1$  //$NON-NLS-2$
            ImageIO.write(bmp, "PNG", blueBulletIcon); //$NON-NLS-1$

            return blueBulletIcon.toURI().toURL();
        }
        catch (Exception e)
        {
            AcsLogUtil.logWarning(e);
        }
        return null;
    }

    /** Initializes the description panel */
    private JPanel createInfoPanel()
    {
        AcsInsetPanel panel = new AcsInsetPanel();
        panel.setLayout(new BorderLayout());

        info = new JTextPane();

        info.setContentType("text/html"); //$NON-NLS-1$
        info.setText(GrUtil.nls(AcsMriKeys_commonswing.KEY_WELCOME_DESCRIPTION));
        info.setEditable(false);
        // On focus, focusGained() selects all of the description text.
        info.addFocusListener(this);

        // Kept in a field so paint() can add the text color rule later.
        styleSheet = ((HTMLDocument)info.getDocument()).getStyleSheet();
        Font font = UIManager.getFont("Label.font"); //$NON-NLS-1$

        // Example: a 12 point Dialog label font gives "body { font-family: Dialog; font-size:
        // 12pt; }".
        String rule = "body { font-family: " + font.getFamily() + "; font-size: " + font.getSize() + "pt; }"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

        styleSheet.addRule(rule);

        URL image = getBlueBullet();

        //if the image is null then let the defaults fix it
        if (image != null)
        {
            rule = "ul {list-style-image: " + image.toString() + "; }"; //$NON-NLS-1$ //$NON-NLS-2$
            AcsLogUtil.logConfig(rule);
            styleSheet.addRule(rule);
        }

        JScrollPane scroll = new JScrollPane(info);

        panel.add(scroll, BorderLayout.CENTER);
        return panel;
    }


    /** Initializes the status panel */
    private JPanel createStatusPanel()
    {
        AcsInsetPanel panel = new AcsInsetPanel(0, 0, 0, 0);
        panel.setLayout(new BorderLayout());

        busy = new AcsBusy(this, this);
        busy.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        busy.setStopButtonActive(true);
        // Stays null until the busy component reports ACTION_EVENT_START. Its presence decides
        // whether it joins the focus order.
        this.busyStopButton = null;
        // A single space rather than empty text keeps the label at its normal height.
        status = new JLabel(" "); //$NON-NLS-1$
        status.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        // The busy animation sits before the status text.
        panel.add(busy, BorderLayout.LINE_START);
        panel.add(status, BorderLayout.CENTER);

        return panel;
    }

    /**
     * Saves the configuration settings and exits the JVM
     * if none of the remaining windows are visible.
     */
    private void shutdown()
    {
        try
        {
            AcsLogUtil.logConfig("Saving Gryphon configuration settings."); //$NON-NLS-1$

            // Settings are read before dispose(), while the components still hold their current
            // layout.
            config.setDividerLocation(splitPane.getDividerLocation());

            // Only MAXIMIZED_BOTH counts as maximized. A window maximized in one direction saves
            // its size and location.
            config.setMaximized(getExtendedState() == MAXIMIZED_BOTH);
            if (!config.isMaximized())
            {
                // Size and location are only saved when the window is not maximized.
                config.setScreenSize(this.getSize());
                config.setScreenLocation(this.getLocation());
            }

            AcsSystemConfig selectedSystem = getSelectedSystem();
            // With no selected system, an empty host name is stored.
            String selectedSystemName = (selectedSystem != null) ? selectedSystem.getHostName() : ""; //$NON-NLS-1$
            config.setSelectedSystem(selectedSystemName);

            config.save();
        }
        catch (Exception e)
        {
            // A failed save is only logged, and the window still closes.
            AcsLogUtil.logConfig(e);
        }
        // The frame is hidden before the scan below, so it does not count as a visible window.
        setVisible(false);
        this.dispose();
        
        /* exit the JVM if the the remaining windows are not visible */
        Window[] windows = Window.getWindows();
        // Any other visible window keeps the JVM running, and exit happens only when none remain.
        for (int i = 0; i < windows.length; i++)
        {
            if (windows[i].isVisible())
            {
                return;
            }
        }
        AcsLogUtil.logConfig("Closing down Gryphon via System.exit(0)"); //$NON-NLS-1$
        System.exit(0);

        return;
    }


    /**
     * Adds a highest level menu item to the menu so that it can contain sub menu items
     *
     * @param name The name of the menu item
     * @param mnemonic A character to use as the mnemonic
     * @return The newly constructed menu item complete with listeners
     */
    private JMenu addJMenu(String name, int mnemonic)
    {
        JMenu menu;
        menu = new JMenu(GrUtil.nls(name));

        return menu;
    }


    /**
     * Adds a standard menu item to the menu
     *
     * @param name The name of the menu item
     * @param text The text to use as the accessible description
     * @param mnemonic A character to use as the mnemonic
     * @param accelerator A keystroke to trigger this action
     * @return The newly constructed menu item complete with listeners
     */
    private JMenuItem addJMenuItem(JMenu menu, String name, String text,
            int mnemonic, KeyStroke accelerator)
    {
        JMenuItem menuItem;
        // VK_UNDEFINED (0) means no mnemonic. initDynamicActionMenu passes 0 for plugins without
        // one.
        if (mnemonic != java.awt.event.KeyEvent.VK_UNDEFINED)
            menuItem = new JMenuItem(GrUtil.nls(name), mnemonic);
        else
            menuItem = new JMenuItem(GrUtil.nls(name));

        AccessibleContext ac = menuItem.getAccessibleContext(); // Assign description for
        ac.setAccessibleDescription(GrUtil.nls(text));          // accessibility.
        menuItem.addActionListener(this);
        // The action command is the untranslated key, while the visible text is the translated
        // string.
        menuItem.setActionCommand(name);
        if (accelerator != null)
        {
            menuItem.setAccelerator(accelerator);
        }
        menu.add(menuItem);

        return menuItem;
    }

    /**
     * Set up the menu bar
     */
    private JMenuBar initMenuBar()
    {
        JMenuBar bar = new JMenuBar();

        fileMenu = addJMenu(AcsMriKeys_commonswing.MENU_FILE,
                java.awt.event.KeyEvent.VK_F);

        // Plugins are inserted from position 0, so they land above this separator and Exit.
        fileMenu.addSeparator();
        exit = addJMenuItem(fileMenu, AcsMriKeys_commonswing.MENUITEM_EXIT, AcsMriKeys_commonswing.MENUITEM_EXIT,
                KeyEvent.VK_X, null);
        bar.add(fileMenu);

        editMenu = addJMenu(AcsMriKeys_commonswing.MENU_EDIT, KeyEvent.VK_E);

        bar.add(editMenu);

        actionsMenu = addJMenu(AcsMriKeys_commonswing.MENU_ACTIONS, KeyEvent.VK_A);

        bar.add(actionsMenu);

        toolsMenu = addJMenu(AcsMriKeys_commonswing.MENU_TOOLS, KeyEvent.VK_T);

        // As with the File menu, tool plugins are inserted above this separator and the Service
        // Directory item.
        toolsMenu.addSeparator();
        serviceDir = addJMenuItem(toolsMenu, AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY, AcsMriKeys_commonswing.KEY_SERVICE_DIRECTORY,
                KeyEvent.VK_D, null);
        bar.add(toolsMenu);

        helpMenu = addJMenu(AcsMriKeys_commonswing.MENU_HELP, KeyEvent.VK_H);

        support = addJMenuItem(helpMenu, AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, AcsMriKeys_commonswing.KEY_SUPPORT_HOME_PAGE, KeyEvent.VK_S, null);
        // Help plugins are inserted from position 0, above the support item.
        helpMenu.addSeparator();
        about = addJMenuItem(helpMenu, AcsMriKeys_commonswing.MENUITEM_ABOUT, AcsMriKeys_commonswing.MENUITEM_ABOUT,
                KeyEvent.VK_A, null);
        updates = addJMenuItem(helpMenu, AcsMriKeys_commonswing.MENUITEM_CHECK_FOR_UPDATES, AcsMriKeys_commonswing.MENUITEM_CHECK_FOR_UPDATES, KeyEvent.VK_U, null);

        bar.add(helpMenu);

        return bar;
    }


    private void addPluginsToMenu(JMenu gryphonMenu, Vector<AcsPlugin> pluginsForThisMenu)
    {
        /**
         * Gets the plugins that are to be inserted on a regular menu and
         * plugs them in.
         *  <UL class="aCLASS">
         *   <li>Get plugins
         *   <li>construct gryphon menu items
         *   <li>add plugins-menu-items to the Gryphon menu (eg File menu).
         *  </UL>
         */
        int menuPosition = 0; // add at the TOP.
        // The position increases with each item, so plugins keep their vector order at the top of
        // the menu. An empty vector adds nothing.
        for (int i = 0; i < pluginsForThisMenu.size(); i++)
        {
            GrMenuItem gryphonMenuItem = new GrMenuItem(pluginsForThisMenu.elementAt(i), this);
            gryphonMenuItem.addActionListener(this);
            gryphonMenu.add(gryphonMenuItem, menuPosition++);
        }

    }


    /**
     * Gets the plugins that are to be inserted on the file menu and
     * plugs them in.
     */
    protected void addPluginsToFileMenu(Vector<AcsPlugin> pluginsForFileMenu)
    {
        addPluginsToMenu(fileMenu, pluginsForFileMenu);
    }

    /**
     * Gets the plugins that are to be inserted on the edit menu and
     * plugs them in.
     */
    protected void addPluginsToEditMenu(Vector<AcsPlugin> pluginsForEditMenu)
    {
        addPluginsToMenu(editMenu, pluginsForEditMenu);
    }

    /**
     * Gets the plugins that are to be inserted on the tools menu and
     * plugs them in.
     */
    protected void addPluginsToToolsMenu(Vector<AcsPlugin> pluginsForToolsMenu)
    {
        addPluginsToMenu(toolsMenu, pluginsForToolsMenu);
    }


    /**
     * Gets the plugins that are to be inserted on the help menu and
     * plugs them in.
     */
    protected void addPluginsToHelpMenu(Vector<AcsPlugin> pluginsForHelpMenu)
    {
        addPluginsToMenu(helpMenu, pluginsForHelpMenu);
    }


    /** Builds the dynamic Actions menu from the current state of the left panel */
    protected void initDynamicActionMenu(GrTree[] treeArray)
    {
        //trees[0] is not included in the menus.
        for (int j = 1; j < treeArray.length; j++)
            if (treeArray[j] != null)
            {
                JMenu parent = null;
                // Row 0 is the tree's root and becomes the submenu. Every later row must be a
                // GrPluginTreeNode and becomes an item in it.
                for (int i = 0; i < treeArray[j].getRowCount(); i++)
                {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode)treeArray[j].getPathForRow(i).getLastPathComponent();
                    String treeText = node.getUserObject().toString();
                    if (i == 0)
                    {
                        // Drops the first two characters of the root text, e.g. "  Printers"
                        // becomes "Printers".
                        parent = addJMenu(treeText.substring("  ".length()), GrTaskTree.getRootTreeMnemonic(j)); //$NON-NLS-1$
                    }
                    else
                    {
                        KeyStroke keyStroke = ((GrPluginTreeNode)node).getPlugin().getKeyStroke();
                        int mnemonic = 0;

                        // plugin-menu-item gets an English mnemonic if the language is English.
                        if (keyStroke == null && AcsEnvironment.getEnvironment().getLocale().getLanguage().equalsIgnoreCase(Locale.ENGLISH.getLanguage()))
                        {
                            // The first character of the text serves as mnemonic only for English
                            // with no plugin keystroke. Other languages with no keystroke get
                            // none.
                            mnemonic = treeText.charAt(0);
                        }
                        else if (keyStroke == null)
                        {
                            mnemonic = 0;
                        }
                        else
                        {
                            // A plugin keystroke supplies both the mnemonic (its key code) and the
                            // accelerator.
                            mnemonic = keyStroke.getKeyCode();
                        }
                        addJMenuItem(parent, treeText, treeText, mnemonic, keyStroke);
                    }
                }
                // One submenu per non-null tree from index 1 on, in array order.
                actionsMenu.add(parent);
            }
    }

    /** @return the Actions menu, which System Configurations shows as its popup menu */
    public JMenu getActionsMenu()
    {
        return actionsMenu;
    }

    /** Shows a busy message at the bottom */
    public void setBusyMessage(boolean busyMode, String statusMessage)
    {
        if (statusMessage!=null)
        {
            // Null becomes empty text. When busyMode is false the status shows a blank regardless
            // of the message.
            statusMessage = AcsResourceUtil.getString(statusMessage);
        }
        else
        {
            statusMessage="";
        }
        
        
        setStatus((busyMode) ? statusMessage : " ");
        if (busyMode)
        {
            busy.startAnimation();
        }
        else
        {
            busy.stopAnimation();
        }
    }

    /** @return Returns true is Gryphon is busy or false if it is idle.*/
    public boolean isBusy()
    {
        return busy.isActive();
    }

    /** Displays a message in the status bar */
    protected void setStatus(String msg)
    {
        // The two leading spaces are display padding only. The screen reader gets the message
        // without them.
        status.setText("  " + msg); //$NON-NLS-1$
        GrUtil.makeJawsSpeakRightNow(this.getAccessibleContext(), msg);
    }

    /** Displays text in the description panel */
    protected void setDescription(String msg)
    {
        //Only set it if the panel is wide enough to be displayed
        if (rightPanel.getSize().width > 50)
        {
            info.setText(msg);
            info.setCaretPosition(0);
        }
    }

    /** @return The system that Gryphon is managing */
    public AcsSystemConfig getSelectedSystem()
    {
        if (leftPanel != null)
        {
            return leftPanel.getSelectedSystemInComboBox();
        }
        // Before leftPanel exists, as during construction, callers get an empty config rather than
        // null.
        return new AcsSystemConfig();
    }

    /** Makes the Description panel visible or invisible */
    public void refreshDescriptionPanelVisibility()
    {
        if (AcsGlobalConfig.getGlobalConfig().isDescriptionPanelEnabled())
        {
            // The frame grows and the panel attaches only when it is detached, so repeated calls
            // do not widen the window again.
            if (splitPane.getRightComponent() == null)
            {
                splitPane.setRightComponent(rightPanel);
                splitPane.setDividerSize(defaultDividerSize);
                // Showing adds a fixed 340 pixels. Hiding subtracts the panel's current width,
                // which need not be 340.
                this.setSize(this.getSize().width + 340, this.getSize().height);
                splitPane.setDividerLocation(leftPanel.getBounds().x + leftPanel.getBounds().width);
            }
            leftPanel.trees[0].setVisible(true);
            leftPanel.trees[0].requestFocusInWindow();
        }
        else
        {
            if (splitPane.getRightComponent() != null)
            {
                this.setSize(getSize().width - rightPanel.getSize().width, getSize().height);
                splitPane.setRightComponent(null);
            }
            // A zero divider size hides the divider while there is no right component.
            splitPane.setDividerSize(0);
            leftPanel.trees[0].setVisible(false);
        }
        // Rebuild the focus order and focus its first component.
        updateFocusTraversalPolicy().requestFocusInWindow();
    }

    /**
     * Rebuilds the focus traversal policy from the task tree, the busy stop button and the header.
     * @return The first component in the focus order
     */
    private JComponent updateFocusTraversalPolicy()
    {
        // Order: task tree components, then the stop button while busy, then the header
        // components.
        Vector focusOrder = leftPanel.getFocusTraversalOrder();
        if (busyStopButton != null)
        {
            if (AcsGlobalConfig.getGlobalConfig().isAccessibleModeOn())
            {
                // The button's accessible name combines the cancel text with the current status.
                busyStopButton.getAccessibleContext().setAccessibleName(cancelMriText + " " + status.getText()); //$NON-NLS-1$
            }
            focusOrder.add(busyStopButton);
        }

        Vector headerTraversalOrder = header.getFocusTraversalOrder();
        for (int i = 0; i < headerTraversalOrder.size(); i++)
        {
            focusOrder.add(headerTraversalOrder.elementAt(i));
        }
        setFocusTraversalPolicy(new AcsTraversalPolicy(focusOrder));
        AcsLogUtil.logInfo("Focus traversal policy updated"); //$NON-NLS-1$
        // The combined order must not be empty, and its first element must be a JComponent.
        return (JComponent)focusOrder.firstElement();
    }

    /** Handles Service Directory menu selection */
    private void openServiceDirectory()
    {
        try
        {
            String path = AcsDirectoryNames.SERVICE_DIR;
            AcsLogUtil.logConfig("path = >" + path + "<"); //$NON-NLS-1$ //$NON-NLS-2$
            AcsDesktop.getDesktop().open(this, new AcsFile(path));
        }
        catch (Exception e)
        {
            AcsLogUtil.logSevere(e);
        }
    }

    /**
     * Toggles the system selection logic of the left panel
     * when called from the connections main UI.
     */
    public void selectedSystemUpdatedBySystemConfig()
    {
        // The caller's class is read from the current stack. The toggle runs once for every
        // matching frame.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();

        // Only react when the caller is com.ibm.iaccess.base.gui.connections.AcsMainUI
        for (StackTraceElement stackTraceElement : stack)
        {
            if (stackTraceElement.getClassName().equals("com.ibm.iaccess.base.gui.connections.AcsMainUI")) //$NON-NLS-1$
            {
                leftPanel.toggleSystemSelectLogic();
            }
        }
    }


    protected void selectAllDescriptionText()
    {
        if (AcsGlobalConfig.getGlobalConfig().isDescriptionPanelEnabled())
        {
            // Gaining focus triggers focusGained(), which selects all of the text.
            AcsLogUtil.logConfig("Requesting description focus = " + info.requestFocusInWindow()); //$NON-NLS-1$
        }
        return;
    }


    @Override
    public void paint(Graphics g) {
        // A saved location is applied only once, and only when above 0. It is then cleared to -1.
        if (fixLinuxUnwantedResize > 0) {
            AcsLogUtil.logConfig("Reset divider from " + splitPane.getDividerLocation() +  //$NON-NLS-1$ 
                    " to " + fixLinuxUnwantedResize); //$NON-NLS-1$ 
            splitPane.setDividerLocation(fixLinuxUnwantedResize);
            fixLinuxUnwantedResize = -1;
        }
        // Colors are applied again on every paint so they follow the current look and feel.
        Color backgroundColor = GrUtil.getMenuBackground(Color.white);
        menuBar.setBackground(backgroundColor);
        fileMenu.setBackground(backgroundColor);
        editMenu.setBackground(backgroundColor);
        actionsMenu.setBackground(backgroundColor);
        toolsMenu.setBackground(backgroundColor);
        helpMenu.setBackground(backgroundColor);
        backgroundColor = GrUtil.getPanelBackground(Color.white);
        infoPanel.setBackground(backgroundColor);
        statusPanel.setBackground(backgroundColor);
        busy.setBackground(backgroundColor);
        String rule;
        // The description text uses the default text pane foreground color.
        Color defaultTextPaneForeground = GrUtil.getDefaultTextPaneForeground();
            // A body color rule is added to the style sheet on every paint.
            rule = "body { color:rgb(" + defaultTextPaneForeground.getRed() + "," + //$NON-NLS-1$  //$NON-NLS-2$
                            defaultTextPaneForeground.getGreen() + "," + defaultTextPaneForeground.getBlue() + "); }"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
            styleSheet.addRule(rule);
        // The superclass paints last, so the colors set above are already in place.
        super.paint(g);
    }

    /**Shows or hides the frame*/
    @Override
    public void setVisible(boolean visible)
    {
        // shutdown() also hides the frame through this method.
        show(visible);
    }

    /**Handles the menu item and busy button events.*/
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        String action = e.getActionCommand();

        // GrMenuItem is tested before JMenuItem because it is a subclass and would otherwise be
        // matched below.
        if (src instanceof GrMenuItem)
        {
            ((GrMenuItem)src).goForthAndDo();
        }
        else if (src instanceof JMenuItem)
        {
            if (src.equals(exit)) shutdown();
            if (src.equals(serviceDir)) openServiceDirectory();
            else if (src.equals(support)) GrUtil.launchUrlInBrowser(WEB_SUPPORT);
            else if (src.equals(about)) AcsHelpAboutDialog.view(this);
            else if (src.equals(updates)) AcsCheckForUpdates.userRequest(this);
            else
            {
                // Items from the dynamic Actions menu are dispatched to the task tree by their
                // displayed text.
                leftPanel.invokeNodeByName(((JMenuItem)src).getText());
            }
        }
        else if (src instanceof JButton)
        {
            // These commands come from the busy component's stop button as it starts and stops.
            if (action.equals("ACTION_EVENT_START")) //$NON-NLS-1$
            {
                this.busyStopButton = busy.getButton();
                updateFocusTraversalPolicy();
            }
            else if (action.equals("ACTION_EVENT_STOP")) //$NON-NLS-1$
            {
                this.busyStopButton = null;
                status.setText(" "); //$NON-NLS-1$
                updateFocusTraversalPolicy();
            }
        }
        return;
    }


    public int run(Object[] args, boolean visible)
    {
        AcsLogUtil.logInfo("Starting Gryphon..."); //$NON-NLS-1$
        // Called through AcsBridge, this logs startup and shows the frame.
        setVisible(true);
        return 0;
    }


    public void focusGained(FocusEvent e)
    {
        // Only the description pane registers this listener.
        if (e.getSource().equals(info))
        {
            AcsLogUtil.logConfig("Selecting all description text");
            info.selectAll();
        }
    }


    public void focusLost(FocusEvent e)
    {
    }


    // Only for Linux: save the divider location when the theme changes.
    public void propertyChange(PropertyChangeEvent e) 
    {
        if (GrUtil.isLinuxOrUnix()) {
            // The name is compared ignoring case. The next paint() restores the location saved
            // here.
            if (e.getPropertyName().equalsIgnoreCase("gnome.Net/ThemeName")) //$NON-NLS-1$
            {
                fixLinuxUnwantedResize = splitPane.getDividerLocation();
                AcsLogUtil.logConfig("Linux theme has changed. Saving divider location = " + //$NON-NLS-1$ 
                        fixLinuxUnwantedResize);
            }
        }
    }

}  // end GrMain
