/*
 * Shows a one-line status message between two side panels of status items, and keeps each stored
 * message in a history list that a drop-down dialog displays. Text goes through showText, which
 * masks the host, port and LU name when hiding is switched on, records the text with any help
 * string, starts or stops a timer and updates the centre item. When the timer fires it calls run,
 * which clears the message unless a 3270 "connected" message is meant to persist. The inner
 * ListDisplayer, built on the first addNotify, owns the history dialog and turns mouse, key, focus
 * and window events into showing or hiding it, while a separate history window reads a shared text
 * area. dispose releases the timer, that window and the dialog.
 */
package com.ibm.eNetwork.HOD.awt.statusbar;

import com.ibm.eNetwork.HOD.HODJVMProperties;
import com.ibm.eNetwork.HOD.awt.AWTUtil;
import com.ibm.eNetwork.HOD.awt.ArrowButton;
import com.ibm.eNetwork.HOD.awt.BorderPanel;
import com.ibm.eNetwork.HOD.awt.HODList;
import com.ibm.eNetwork.HOD.awt.ImageButton;
import com.ibm.eNetwork.HOD.awt.Timer;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HFrame;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.HOD.common.gui.HTextArea;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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

/**
 * Implements Runnable so that the message timer, which is built with this object as its target,
 * can call run when a display timeout expires.
 */
public class StatusBar extends HPanel implements Runnable {
    /**
     * Position codes accepted by addStatusBarItem; any other value attaches the item to this bar
     * but places it in neither panel.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    /**
     * Passed unchanged to AWTUtil.validateComponent whenever items are added or removed; set only
     * through setValidationParameters.
     */
    private boolean validationFlag;
    private String validationType;
    /**
     * Most recent stored text, after masking; resetText shows it again and run matches it against
     * the connected-message templates. Text shown with storetext false does not change it.
     */
    private String lastMessage;
    /**
     * Started by showText for a positive timeout and stopped for any other; when it fires it calls
     * run.
     */
    private Timer messageTimer;
    private HPanel rightPanel;
    private HPanel leftPanel;
    /**
     * Null until the first addNotify, and reset to null by dispose so that a later addNotify
     * builds a new one.
     */
    private ListDisplayer listDisplayer;
    private StatusBarItem messageItem;
    private ArrowButton arrowButton;
    /**
     * Maps stored message text to its help string, so repeated identical messages share one entry
     * and the latest put wins.
     */
    protected Properties helpTable;
    /**
     * AWTEventMulticaster chain of help listeners; null while none are registered.
     */
    protected ActionListener actionListener;
    /**
     * History of stored messages in arrival order, capped through setMaxHistorySize; the dialog
     * shows this same object.
     */
    protected HODList list;
    protected String title;
    private boolean unix = false;
    private Environment environment;
    /**
     * Switched on only from the environment in the constructor; showText reads both hide flags.
     */
    private boolean hideHost = false;
    private String host;
    private String port;
    private String luName;
    private boolean hideLu = false;
    /**
     * Read only by run, to decide whether a 3270 connected message survives its timeout.
     */
    private boolean persistStatus = false;
    public boolean is3270 = false;
    /**
     * Separate history window, created the first time the show-history button is used; it gets new
     * lines only while visible.
     */
    private StatusHistoryDialog changeFrame;
    /**
     * Collects every stored message, one per line. Clearing the history replaces it with a new
     * empty area, so the history window receives the new area only through setTextArea.
     */
    private HTextArea clearText;

    /**
     * Read only when ListDisplayer builds its buttons during the first addNotify, so images
     * assigned later do not reach those buttons.
     */
    protected Image showHistoryImage;
    protected Image clearImage;
    protected Image helpImage;
    protected Image closeImage;

    // Default constructor
    public StatusBar() {
        // Only the value "true", in any letter case, switches hiding on; null or any other value
        // leaves it off.
        environment = Environment.createEnvironment();
        String hideDestAddress = environment.getHideDestAddress();
        if (hideDestAddress != null) {
            if (hideDestAddress.equalsIgnoreCase("true"))
                hideHost = true;
        }

        String hideLU = environment.getHideLU();
        if (hideLU != null) {
            if (hideLU.equalsIgnoreCase("true"))
                hideLu = true;
        }

        helpTable = new Properties();
        clearText = new HTextArea("", 0, 0, HTextArea.SCROLLBARS_BOTH);
        // Passing this object makes the timer call run on timeout.
        messageTimer = new Timer(this);
        messageTimer.setThreadName("StatusBar Message Timer");
        list = new HODList();
        messageItem = new StatusBarItem();
        messageItem.setStatusBar(this);
        // Keyboard and mouse events on this item open the history once ListDisplayer registers
        // itself in addNotify.
        messageItem.setAccessibleName(environment.getMessage("hod", "KEY_SHOW_STATUSBAR"));
        messageItem.setAccessDesc(environment.getMessage("hod", "KEY_STATUSBAR_DESC"));

        // Create the Arrow button and turn off focus Traversability
        arrowButton = new ArrowButton(0);
        arrowButton.setFocusTraversable(false);

        // Create a panel to hold the arrowButton
        HPanel panel = new HPanel(new GridLayout(1, 2));
        panel.add(arrowButton);
        // Placing the arrow panel in the East of the message item keeps the arrow at the right end
        // of the centre message area.
        messageItem.add("East", panel);
        // Both side panels use StatusBarLayout so their items are stretched to the full bar
        // height.
        rightPanel = new HPanel(new StatusBarLayout());
        leftPanel = new HPanel(new StatusBarLayout());
        setBackground(HSystemColor.control);
        // With BorderLayout the side panels take their preferred widths and the message item fills
        // whatever width remains.
        setLayout(new BorderLayout(0, 0));
        add("West", leftPanel);
        add("Center", messageItem);
        add("East", rightPanel);

        // setFocusable is only available from JVM 1.4 on, so it is called reflectively
        int jvmversion = HODJVMProperties.getMajorVersion();
        if (jvmversion >= 14) {
            // Any failure to look up or invoke the method is printed and ignored, leaving
            // focusability at its default.
            try {
                Class cArr4[] = { Boolean.TYPE };
                Method m = this.getClass().getMethod("setFocusable", cArr4);
                if (m != null) {
                    Boolean bargs[] = { new Boolean(true) };
                    m.invoke(this.messageItem, bargs);
                }
            }

            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setUnix(boolean flag) {
        unix = flag;
    }

    // The arrow button defaults to being visible. You can set it NOT
    // visible if desired.
    public void setArrowButtonVisible(boolean flag) {
        arrowButton.setVisible(flag);
    }

    // Set the title of the history dialog
    public void setTitle(String title) {
        this.title = title;
    }

    // Set the maximum number of items that the history dialog should maintain
    public void setMaxHistorySize(int maxSize) {
        // The list itself enforces the cap as items are added.
        list.setMaxCount(maxSize);
    }

    public void setPersistConnectedStatusMessage(boolean persistStatus) {
        this.persistStatus = persistStatus;
    }

    public boolean isPersistConnectedStatusMessage() {
        return (persistStatus);
    }

    /**
     * addNotify can run more than once, for example when the bar is re-parented. The first call
     * creates ListDisplayer and registers its listeners; later calls only move the dialog to the
     * current frame, so listeners are never registered twice.
     */
    public void addNotify() {
        super.addNotify();
        if (listDisplayer == null) {
            listDisplayer = new ListDisplayer(AWTUtil.findParentHFrame(this));
            arrowButton.addActionListener(listDisplayer);
            messageItem.addMouseListener(listDisplayer);
            messageItem.addKeyListener(listDisplayer);
        } else {
            listDisplayer.changeFrame(AWTUtil.findParentHFrame(this));
        }
    }

    /**
     * Each resource is nulled after release so a second dispose skips what is already gone; the
     * timer is disposed on every call.
     */
    public void dispose() {
        if (changeFrame != null) {
            changeFrame.dispose();
            changeFrame = null;
        }
        messageTimer.dispose();
        if (listDisplayer != null) {
            listDisplayer.dispose();
            listDisplayer = null;
        }
    }

    public void setValidationParameters(boolean validate, String validationType) {
        validationFlag = validate;
        this.validationType = validationType;
    }

    // Note: Do NOT access this method unless you know exactly what you are
    // doing.
    protected void componentChanged(Component component) {
        // Runs after every item change so the bar's layout is revalidated with the stored
        // validation settings.
        AWTUtil.validateComponent(component, validationFlag, validationType);
    }

    // position 0 = left
    // position 1 = right
    public void addStatusBarItem(StatusBarItem item, int position) {
        // The item receives its back-reference before placement, and it keeps that reference even
        // when the position matches neither constant.
        item.setStatusBar(this);
        switch (position) {
        case LEFT:
            leftPanel.add(item);
            break;
        case RIGHT:
            rightPanel.add(item);
            break;
        }
        componentChanged(this);
    }

    public void removeStatusBarItem(StatusBarItem item) {
        // Removing from both panels works without knowing the item's side, because AWT ignores
        // removal of a component that is not a child.
        item.setStatusBar(null);
        leftPanel.remove(item);
        rightPanel.remove(item);
        componentChanged(this);
    }

    public void setIs3270connection(boolean isConnected) {
        is3270 = isConnected;
    }

    public boolean is3270Connection() {
        return (is3270);
    }

    // No help is associated with this text
    public void displayText(String text) {
        // A timeout of -1 stops any pending timer, so this text stays until replaced or cleared.
        showText(text, null, (long) -1, true);
    }

    // No help is associated with this text, timeout after a certain length
    // of time
    public void displayText(String text, long timeout) {
        showText(text, null, timeout, true);
    }

    // Display the text, and associate help with it
    public void displayText(String text, String help) {
        showText(text, help, (long) -1, true);
    }

    // Display the text, associate help with it, and timeout after a certain
    // length of time
    public void displayText(String text, long timeout, String help) {
        showText(text, help, timeout, true);
    }

    // Display the text in status bar and choose whether to store the text in
    // history or not
    public void displayText(String text, boolean storetext) {
        showText(text, null, (long) -1, storetext);
    }

    /**
     * Synchronized with clearText and resetText so masking, history updates and display happen as
     * one step. The text must be non-null whenever host or LU masking applies.
     */
    private synchronized void showText(String text, String help, long timeout, boolean storetext) {
        try {
            // Any exception here, including a null security-manager setting, is swallowed so the
            // text is still shown.
            if (Environment.getUseSecurityManager().equals("NS")) {
                Class pm = Class.forName("netscape.security.PrivilegeManager");
                Class cArr1[] = new Class[1];
                cArr1[0] = "".getClass();
                Method m = pm.getMethod("enablePrivilege", cArr1);
                Object[] targs = new Object[1];
                targs[0] = "UniversalThreadAccess";
                m.invoke(pm, targs);
            }

        }

        catch (Exception e) {
        }
        // Only the first occurrence of the host is masked, one asterisk per character: with host
        // "abc", the text "Connected to abc port 23" becomes "Connected to *** port 23".
        if ((hideHost == true) && (host != null)) {
            int startjIndex;
            boolean hostFound = false;
            String maskedText = new String("");

            if ((startjIndex = text.indexOf(host)) != -1) {
                hostFound = true;
                // Masked text replaces server name with asterisks.
                maskedText = maskedText.concat(text.substring(0, startjIndex));
                for (int k = 0; k < host.length(); k++)
                    maskedText = maskedText + "*";
                text = maskedText.concat(text.substring(startjIndex + host.length()));
            }
            // end if startjIndex
            int startkIndex;
            // The port is masked only when the host was found, and the search again starts at the
            // beginning of the text, so its first match anywhere is replaced: with port "23" the
            // example above ends as "Connected to *** port **".
            if ((hostFound == true) && (port != null))
                if ((startkIndex = text.indexOf(port)) != -1) {
                    // Masked text replaces port with asterisks.
                    maskedText = new String("");
                    maskedText = maskedText.concat(text.substring(0, startkIndex));
                    for (int k = 0; k < port.length(); k++)
                        maskedText = maskedText + "*";
                    text = maskedText.concat(text.substring(startkIndex + port.length()));
                }
        } // end if hideHost

        // LU masking does not depend on the host: the first occurrence of the LU name becomes
        // asterisks of equal length.
        if ((hideLu == true) && (luName != null)) {
            String maskedText = new String("");
            int startlIndex;
            if ((startlIndex = text.indexOf(luName)) != -1) {
                maskedText = maskedText.concat(text.substring(0, startlIndex));
                for (int k = 0; k < luName.length(); k++)
                    maskedText = maskedText + "*";
                text = maskedText.concat(text.substring(startlIndex + luName.length()));
            }
        }

        // With storetext false only the display changes: the timer, lastMessage and history are
        // untouched, so a timer from an earlier message can still clear this text.
        if (storetext) {
            // A positive timeout restarts the timer; zero or a negative value stops any pending
            // clear.
            if (timeout > 0)
                messageTimer.start(timeout);
            else
                messageTimer.stop();
            lastMessage = text;
            // The help is keyed by the masked text, which is also what the list shows, so help()
            // finds it for the selected item.
            if (help != null)
                helpTable.put(text, help);
            list.add(text, list.getItemCount());

            clearText.append(text + "\n");

            // Lines reach the history window only while it is visible; a hidden window is handed
            // the whole text area when reopened.
            if ((changeFrame != null) && (changeFrame.isVisible())) {
                changeFrame.addText(text + "\n");
            }
        }
        messageItem.setText(text);
    }

    // Clears the text displayed in the status bar, but does not clear the
    // history.
    public synchronized void clearText() {
        // Clearing lastMessage as well makes a following resetText show an empty bar.
        lastMessage = null;
        messageItem.setText("");
    }

    // Resets text displayed in the status bar.
    public synchronized void resetText() {
        // Restores the last stored message after something else was shown with storetext false.
        if (lastMessage != null)
            messageItem.setText(lastMessage);
        else
            messageItem.setText("");
    }

    // Add an item listener that is notified if there was a selection change in
    // the
    // history list. (The displayed text does not automatically change when the
    // user makes a selection.)
    public void addItemListener(ItemListener listener) {
        // The listener is attached to the history list itself, so events come from that list.
        list.addItemListener(listener);
    }

    // Sets host name for client security purposes.
    public void setHost(String host) {
        this.host = host;
    }

    // Sets port number for client security purposes.
    public void setPort(String port) {
        this.port = port;
    }

    // Sets LU name for client security purposes.
    public void setLuName(String luName) {
        this.luName = luName;
    }

    // Remove a previously added ItemListener.
    public void removeItemListener(ItemListener listener) {
        list.removeItemListener(listener);
    }

    // An ActionEvent is fired when the extended help is invoked for the
    // selected item in the list.
    public void addActionListener(ActionListener listener) {
        actionListener = AWTEventMulticaster.add(actionListener, listener);
    }

    // Remove a previously added ActionListener.
    public void removeActionListener(ActionListener listener) {
        actionListener = AWTEventMulticaster.remove(actionListener, listener);
    }

    // Return the help is associated with the currently selected item in the
    // list.
    // If no item is selected or if there is no associated help, null will be
    // returned.
    protected String help() {
        // The lookup uses the exact text of the selected entry; no selection or no entry in
        // helpTable gives null.
        String key = list.getSelectedItem();
        if (key == null)
            return null;
        return helpTable.getProperty(key);
    }

    // Is help available for the currently selected item in the list?
    protected boolean helpIsAvailable() {
        return help() != null;
    }

    /**
     * Called by the message timer when a timeout expires. It splits a connected-message template
     * at each % placeholder and requires every literal fragment to appear in lastMessage; only a
     * 3270 connection whose last message matches, with persistence on, keeps its text. For
     * "Connected to server/host %1 using lu/pool %2 and port %3" the fragments are "Connected to
     * server/host ", " using lu/pool " and " and port ", so "Connected to server/host h1 using
     * lu/pool L1 and port 23" matches.
     */
    public void run() {
        boolean l_IsConnected = true;

        int startIndex = 0, endIndex = 0;
        String message = "";

        /* Message Connected to server %1 using %2 and port %3 */
        if ((environment.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU") != null)
                && (!environment.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU").equalsIgnoreCase(""))
                && (!environment.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU").equalsIgnoreCase(
                        "KEY_CONNECTED_TO_SERVER_LU")))
            message = environment.getMessage("hod", "KEY_CONNECTED_TO_SERVER_LU");
            /* Default "Connected to server/host %1 using lu/pool %2 and port %3" */
        else
            message = "Connected to server/host %1 using lu/pool %2 and port %3";

        if (is3270Connection()) {
            // Check if status message is a persistent status message.
            if (lastMessage != null) {

                while (startIndex != -1) {
                    String currentString = "";
                    boolean end = false;

                    // The fragment runs from the current position up to the next %, or, when no %
                    // remains, is the non-empty tail, after which the loop ends.
                    if (message.indexOf("%", startIndex) != -1) {
                        endIndex = message.indexOf("%", startIndex);
                        currentString = message.substring(startIndex, endIndex);
                    } else if ((startIndex <= message.length())
                            && (!message.substring(startIndex).equalsIgnoreCase(""))) {
                        currentString = message.substring(startIndex);
                        end = true;
                    }

                    if (lastMessage.indexOf(currentString) == -1) {
                        l_IsConnected = false;
                        break;
                    }

                    if (end)
                        break;
                    else
                        startIndex = endIndex = message.indexOf(" ", endIndex);
                }

                /* Message Connected to server %1 */
                if (l_IsConnected == false) {
                    startIndex = 0;
                    endIndex = 0;
                    message = environment.getMessage("hod", "KEY_CONNECTED_TO_SERVER");
                    l_IsConnected = true;

                    if (lastMessage != null) {

                        while (startIndex != -1) {
                            String currentString = "";
                            boolean end = false;

                            if (message.indexOf("%", startIndex) != -1) {
                                endIndex = message.indexOf("%", startIndex);
                                currentString = message.substring(startIndex, endIndex);
                            } else if ((startIndex <= message.length())
                                    && (!message.substring(startIndex).equalsIgnoreCase(""))) {
                                currentString = message.substring(startIndex);
                                end = true;
                            }

                            if (lastMessage.indexOf(currentString) == -1) {
                                l_IsConnected = false;
                                break;
                            }

                            if (end)
                                break;
                            else
                                startIndex = endIndex = message.indexOf(" ", endIndex);
                        } // end while
                    } // end if lastMessage
                } // end if l_IsConnected
            } // end if lastMessage != null
            else
                l_IsConnected = false;
        } // end if is3270Connection()
        else
            l_IsConnected = false;

        // Clears unless all three hold: a template matched, the connection is 3270, and
        // persistence is on; with persistence off every timeout clears the text.
        if (!l_IsConnected || !is3270Connection() || !isPersistConnectedStatusMessage())
            clearText();
    }

    // process the focus events for the status bar.
    protected void processFocusEvent(FocusEvent focus) {
        // Focus arriving at the bar is handed to the message item so its key listener can open the
        // history.
        if (focus.getID() == FocusEvent.FOCUS_GAINED) {
            // need to pass the focus to the button message item below
            messageItem.requestFocus();
        } else
            super.processFocusEvent(focus);
    }

    /**
     * Flows items left to right with no gaps, then gives each the panel's full inner height. For a
     * panel 24 high with top and bottom insets of 2, every item becomes 20 high at y = 2.
     */
    private class StatusBarLayout extends FlowLayout {
        public StatusBarLayout() {
            super(FlowLayout.LEFT, 0, 0);
        }

        public void layoutContainer(Container parent) {
            // The superclass pass sets x positions and widths first; only y and height are
            // overwritten here.
            super.layoutContainer(parent);
            Component components[] = parent.getComponents();
            Insets insets = parent.getInsets();
            Dimension size = parent.getSize();
            int componentHeight = size.height - insets.top - insets.bottom;
            for (int i = 0; i < components.length; i++) {
                Rectangle bounds = components[i].getBounds();
                bounds.height = componentHeight;
                bounds.y = insets.top;
                components[i].setBounds(bounds);
            }
        }
    }

    // History dialog that passes the focus it gains on to the history list.
    private class SBWindow extends HDialog implements FocusListener {

        HODList list = null;

        SBWindow(Frame parent, HODList hodlist, String title) {
            super(parent, title);
            list = hodlist;
            // add the focus listener when the window is created
            addFocusListener(this);
        }

        public void focusGained(FocusEvent focus) {
            // when the window gains focus, we need the list to get the
            // focus requested to so we can use the arrow keys.
            list.requestFocus();
        }

        public void focusLost(FocusEvent focus) {
            // no action needs to be taken when the window loses focus.
        }
    }

    /**
     * One object serves as listener for the arrow button, message item, list, dialog buttons and
     * dialog window, and dispatches on event type and source.
     */
    private class ListDisplayer implements MouseListener, KeyListener, ActionListener, ItemListener, FocusListener,
            WindowListener {

        private HDialog dialog;
        private BorderPanel borderPanel;
        private HPanel toolbarPanel;
        private ImageButton helpButton, clearButton, closeButton, showHistoryButton;
        private Frame parentFrame;

        public ListDisplayer(HFrame hframe) {
            // Without an HFrame ancestor, the nearest Frame above the status bar becomes the
            // dialog's owner.
            parentFrame = (hframe != null) ? (Frame) hframe : AWTUtil.findParentFrame(StatusBar.this);
            // The dialog shows the outer list object, so entries added by showText appear in it
            // directly.
            dialog = new SBWindow(parentFrame, list, title);
            // Creating the peer here lets the later pack in showHistory size the dialog.
            dialog.addNotify();
            list.setAccessName(environment.getMessage("hod", "KEY_MESSAGE_HISTORY"));
            list.setAccessDesc(environment.getMessage("hod", "KEY_MESSAGE_HISTORY"));
            list.addFocusListener(this);
            list.addItemListener(this);
            list.addKeyListener(this);
            list.addActionListener(this);

            // make sure the horizontal and vertical scrollbars are not focus
            // traversable
            int jvmversion = HODJVMProperties.getMajorVersion();
            if (jvmversion >= 14) {
                try {
                    Class cArr4[] = { Boolean.TYPE };
                    Method m = list.getClass().getMethod("setFocusable", cArr4);
                    if (m != null) {
                        Boolean bargs[] = { new Boolean(false) };
                        m.invoke(list.getHorizontalScrollBar(), bargs);
                        m.invoke(list.getVerticalScrollBar(), bargs);
                    }
                }

                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Each button shows only its image, with the localized label used for accessibility.
            clearButton = new ImageButton(clearImage, "", "", "", null, 0);
            clearButton.setLabel(environment.getMessage("hod", "KEY_CLEAR"));
            clearButton.showText(false);
            clearButton.setAccessDesc(environment.getMessage("hod", "KEY_CLEAR"));
            clearButton.setFocusTraversable(true);
            clearButton.addActionListener(this);

            clearButton.addFocusListener(this);
            clearButton.addKeyListener(this);

            showHistoryButton = new ImageButton(showHistoryImage, "", "", "", null, 0);
            showHistoryButton.setLabel(environment.getMessage("hod", "KEY_SHOW_HISTORY"));
            showHistoryButton.showText(false);
            showHistoryButton.setAccessDesc(environment.getMessage("hod", "KEY_SHOW_HISTORY"));
            showHistoryButton.setFocusTraversable(true);
            showHistoryButton.addActionListener(this);
            showHistoryButton.addFocusListener(this);
            showHistoryButton.addKeyListener(this);

            helpButton = new ImageButton(helpImage, "", "", "", null, 0);
            helpButton.setLabel(environment.getMessage("hod", "KEY_HELP"));
            helpButton.showText(false);
            helpButton.setAccessDesc(environment.getMessage("hod", "KEY_HELP"));
            helpButton.setFocusTraversable(true);
            helpButton.addActionListener(this);
            helpButton.addFocusListener(this);
            helpButton.addKeyListener(this);

            // The help button starts disabled; showHistory and itemStateChanged enable it only
            // when the selected entry has help.
            helpButton.setEnabled(false);
            closeButton = new ImageButton(closeImage, "", "", "", null, 0);
            closeButton.setLabel(environment.getMessage("hod", "KEY_CLOSE"));
            closeButton.showText(false);
            closeButton.setAccessDesc(environment.getMessage("hod", "KEY_CLOSE"));
            closeButton.setFocusTraversable(true);
            closeButton.addActionListener(this);
            closeButton.addFocusListener(this);
            closeButton.addKeyListener(this);

            // The three buttons share one row, pushed to the right edge by the toolbar's East
            // slot.
            HPanel thePanel = new HPanel(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();
            c.insets = new Insets(2, 0, 2, 0);
            thePanel.add(clearButton, c);
            thePanel.add(showHistoryButton, c);
            thePanel.add(helpButton, c);
            toolbarPanel = new HPanel(new BorderLayout(0, 0));
            toolbarPanel.add("East", thePanel);
            // The border panel is built once and moved into each new dialog by layoutDialog.
            borderPanel = new BorderPanel(0);
            borderPanel.setLayout(new BorderLayout(0, 2));
            borderPanel.add("North", toolbarPanel);
            borderPanel.add("Center", list);
            layoutDialog();
        }

        /**
         * Does nothing when the owner frame is unchanged. Otherwise it stops listening to the old
         * dialog and builds a new one; adding the border panel there removes it from the old
         * dialog, as AWT allows one parent per component.
         */
        public void changeFrame(HFrame hframe) {
            Frame frame = (hframe != null) ? (Frame) hframe : AWTUtil.findParentFrame(StatusBar.this);
            if (frame == parentFrame)
                return;
            parentFrame = frame;
            if (dialog != null) {
                dialog.removeWindowListener(this);
            }
            dialog = new SBWindow(parentFrame, list, title);
            dialog.addNotify();
            layoutDialog();
        }

        private void layoutDialog() {
            dialog.setBackground(HSystemColor.control);
            dialog.setLayout(new BorderLayout());
            dialog.add("Center", borderPanel);
            Font nf = toolbarPanel.getFont();
            // The bold font is rebuilt from the current font's name and size, so repeated calls
            // keep it bold.
            toolbarPanel.setFont(new Font(nf.getName(), Font.BOLD, nf.getSize()));
            // Added per dialog, so each replacement dialog reports its own window events.
            dialog.addWindowListener(this);
        }

        // Display the history dialog
        public void showHistory() {
            Point location = messageItem.getLocationOnScreen();
            dialog.pack();
            Dimension dialogSize = dialog.getSize();
            Dimension messageItemSize = messageItem.getSize();
            dialog.setSize(messageItemSize.width, dialogSize.height);
            dialog.setLocation(location.x, location.y - dialogSize.height + messageItemSize.height);
            // Selecting the newest entry opens the list at the latest message, and the help button
            // then reflects that entry.
            if (list.getItemCount() > 0) {
                list.setSelectedValue(list.getItemCount() - 1);
            }
            helpButton.setEnabled(helpIsAvailable());
            dialog.setVisible(true);

            dialog.requestFocus();
        }

        public void setVisible(boolean flag) {
            dialog.setVisible(flag);
        }

        /**
         * Opens on press rather than click, so a single press on the message item shows the
         * history.
         */
        public void mousePressed(MouseEvent event) {
            showHistory();
        }

        public void mouseClicked(MouseEvent event) {
        }

        public void mouseReleased(MouseEvent event) {
        }

        public void mouseEntered(MouseEvent event) {
        }

        public void mouseExited(MouseEvent event) {
        }

        /**
         * Sources without a branch of their own, namely the help button and action events from the
         * list, fall to the final branch, which hides the dialog and sends the selected entry's
         * help as the action command.
         */
        public void actionPerformed(ActionEvent event) {
            // Displays the history dialog when the arrowButton is pressed
            if (event.getSource() == arrowButton) {
                showHistory();
                // Closes (hides) the history dialog
            } else if (event.getSource() == closeButton) {
                setVisible(false);
            } else if (event.getSource() == clearButton) {
                // Clearing empties the help table, the list and the shared text area, then clears
                // the current message as well.
                helpTable = new Properties();
                list.removeAll();
                clearText = null;
                clearText = new HTextArea("", 0, 0, HTextArea.SCROLLBARS_BOTH);
                clearText();
            }
            else if (event.getSource() == showHistoryButton) {
                // The first use creates and centres the history window; later uses reopen it with
                // the current text area, or just focus it if already open.
                if (changeFrame == null) {
                    changeFrame = new StatusHistoryDialog();
                    changeFrame.setTextArea(clearText);
                    AWTUtil.center(changeFrame);
                    changeFrame.show();
                } else if (!changeFrame.isVisible()) {
                    changeFrame.setTextArea(clearText);
                    AWTUtil.center(changeFrame);
                    changeFrame.setVisible(true);
                } else
                    changeFrame.requestFocus();
            }
            else {
                setVisible(false);
                if (actionListener != null) {
                    String help = StatusBar.this.help();
                    // No event is sent when the selected entry has no help.
                    if (help != null)
                        actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, help));
                }
            }
        }

        public void itemStateChanged(ItemEvent event) {
            helpButton.setEnabled(helpIsAvailable());
        }

        public void focusGained(FocusEvent focus) {
            // no change in focus needs to be reported while the history window
            // is visible
        }

        /**
         * Hides the dialog on a temporary focus loss, except when the component losing focus is
         * one of the image buttons.
         */
        public void focusLost(FocusEvent focus) {
            // Hide the history window on a temporary focus loss, unless the
            // focus loss comes from one of the image buttons.
            if ((focus.isTemporary()) && (!(focus.getComponent() instanceof ImageButton)))
                setVisible(false);
        }

        public void keyPressed(KeyEvent key) {
            // Escape pressed in the list or on any dialog button hides the history.
            if (key.getKeyCode() == KeyEvent.VK_ESCAPE)
                setVisible(false);
        }

        public void keyReleased(KeyEvent key) {
            // Enter or Space open the history only when released on the message item, not from
            // inside the dialog.
            if ((key.getKeyCode() == KeyEvent.VK_ENTER || key.getKeyCode() == KeyEvent.VK_SPACE)
                    && key.getSource() == messageItem)
                showHistory();
        }

        public void keyTyped(KeyEvent event) {
        }

        public void windowActivated(WindowEvent event) {
            // Requesting focus on the dialog sends it on to the list through SBWindow.
            dialog.requestFocus();
        }

        public void windowClosed(WindowEvent event) {
        }

        public void windowClosing(WindowEvent event) {
            setVisible(false);
        }

        public void windowDeactivated(WindowEvent event) {
            // The dialog hides as soon as another window becomes active, so a click elsewhere
            // closes it.
            setVisible(false);
        }

        public void windowDeiconified(WindowEvent event) {
        }

        public void windowIconified(WindowEvent event) {
            setVisible(false);
        }

        public void windowOpened(WindowEvent event) {
        }

        /**
         * Any failure during disposal is ignored, and the reference is dropped in every case.
         */
        public void dispose() {
            if (dialog != null) {
                try {
                    dialog.dispose();
                } catch (Exception e) {
                } finally {
                    dialog = null;
                }
            }
        }
    }
}
