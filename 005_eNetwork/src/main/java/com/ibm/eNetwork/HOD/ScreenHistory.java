/*
 * Keeps a rolling history of one terminal session's screens as a strip of thumbnail labels under
 * the session, and shows a chosen screen in a separate viewer frame. A background thread waits on
 * historyLock. runScreenCollection sets collectScreen and wakes it, and the thread then captures
 * the presentation space into lhm under keys "1".."n". In simple mode it stores blanked text with
 * rows and cols; in traditional mode it stores an ECLPSUpdate plus ColorRemap properties. It also
 * puts a scaled screen image into the matching label, and when the history is full it drops the
 * oldest entry and renumbers keys and label names. Clicking a thumbnail or the previous/next
 * buttons looks a key up and rebuilds the viewer as a read-only text area or a disconnected
 * Terminal loaded with the saved planes. init must run before captures or clicks; dispose stops
 * the thread.
 */
package com.ibm.eNetwork.HOD;

import com.ibm.eNetwork.ECL.ECLErr;
import com.ibm.eNetwork.ECL.ECLField;
import com.ibm.eNetwork.ECL.ECLFieldList;
import com.ibm.eNetwork.ECL.ECLPS;
import com.ibm.eNetwork.ECL.ECLPSBIDIServices;
import com.ibm.eNetwork.ECL.ECLPSUpdate;
import com.ibm.eNetwork.HOD.acs.LogUtility;
import com.ibm.eNetwork.HOD.awt.ImageButton;
import com.ibm.eNetwork.HOD.common.BaseEnvironment;
import com.ibm.eNetwork.HOD.common.CodePage;
import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HFrame;
import com.ibm.eNetwork.HOD.common.gui.HLabel;
import com.ibm.eNetwork.HOD.common.gui.HMenuItem;
import com.ibm.eNetwork.HOD.common.gui.HPanel;
import com.ibm.eNetwork.HOD.common.gui.HPopupMenu;
import com.ibm.eNetwork.HOD.common.gui.HScrollPane;
import com.ibm.eNetwork.HOD.common.gui.HSystemColor;
import com.ibm.eNetwork.HOD.common.gui.HTextArea;
import com.ibm.eNetwork.HOD.help.HelpEvent;
import com.ibm.eNetwork.HOD.help.HelpListener;
import com.ibm.eNetwork.beans.HOD.ColorRemap;
import com.ibm.eNetwork.beans.HOD.ColorRemapData;
import com.ibm.eNetwork.beans.HOD.ColorRemapModel;
import com.ibm.eNetwork.beans.HOD.Terminal;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Acts as its own listener for thumbnail clicks, the title and viewer buttons, popup items, moves
 * and resizes of the viewer frame, key releases on the history terminal and the viewer window
 * closing.
 */
public class ScreenHistory extends HPanel implements MouseListener, ActionListener, ComponentListener, KeyListener,
        WindowListener {

    private static final long serialVersionUID = 1L;

    private SessionPanel sessionPanel;              // Session Panel
    private Frame parentFrame;
    private Terminal terminal;                      // Current terminal window
    private Config config;

    private Environment env;

    /**
     * Captured screens in insertion order, keyed by their 1-based position as a decimal string. In
     * simple mode each value is a String[3] of text, rows and cols; in traditional mode it is an
     * ECLPSUpdate. Keys stay contiguous from "1" because checkForMaxScreen renumbers them after
     * dropping the oldest.
     */
    private LinkedHashMap lhm;
    /**
     * Traditional mode only: element i holds the properties stored with screen key i+1, so this
     * list must stay index-aligned with lhm; an element may be null.
     */
    private ArrayList colorRemapProperties;
    /**
     * The constructor sets exactly one of simple and traditional to true, and neither changes
     * afterwards.
     */
    private boolean simple = false;
    private boolean traditional = false;

    private HPanel titlePanel;
    private HPanel histPanel;
    private HScrollPane hscp;
    private ImageButton maxButton;
    private ImageButton minButton;

    /**
     * Capacity of the history; createHistPanel sets it before any label is built.
     */
    private int noOfScreens = 0;
    /**
     * Becomes true the first time the history fills and is never reset; from then on each capture
     * recycles a label instead of filling the next empty one.
     */
    private boolean isCrossedMax = false;
    private int index = 1;       // Number of scroll steps taken so far

    private Image minImg;
    private Image maxImg;

    private HelpListener helpListener;
    private int helpContext;

    private ImageButton help_button;
    private Image helpImg;

    private HFrame historyScreenFrame;

    private ImageButton previous_button;
    private ImageButton next_button;
    private Image previousImg;
    private Image nextImg;
    private HLabel screenNoLabel;
    /**
     * 1-based key of the screen shown in the viewer. It can drop below 1 when that screen is
     * evicted, and the viewer then shows blankScreen.
     */
    private int screenNo;
    private Terminal historyTerminal;
    /**
     * Last bounds of the viewer frame, recorded by componentMoved and componentResized and
     * reapplied each time the viewer is rebuilt; a zero width or height means not yet measured.
     */
    private int frameX = 0;
    private int frameY = 0;
    private int frameWidth = 0;
    private int frameHeight = 0;

    private HPanel historyTextAreaPanel;
    private HTextArea historyTextArea;
    /**
     * Bordered empty panel shown in the viewer when the displayed screen has been removed from the
     * history.
     */
    private HPanel blankScreen;

    private HPopupMenu popup;
    private HMenuItem copy;
    private HMenuItem copyAsTable;
    private HMenuItem printScreen;

    // Initial thumbnail image size,
    // history panel and screen history heights,
    // Distance between the screen history images
    private static final short THUMBNAIL_WIDTH = 135;
    private static final short THUMBNAIL_HEIGHT = 100;
    private static final short HISTPANEL_HEIGHT = 125;
    private static final short SCREENHISTORY_HEIGHT = 155;
    private static final short THUMBNAIL_SPACER = 10;

    // Terminal window dimensions
    private static final short TERMINAL_WIDTH = 560;
    private static final short TERMINAL_HEIGHT = 256;

    /**
     * Difference between the viewer frame size and the 560x256 terminal area, measured on the
     * first traditional view and used to size the terminal from a remembered frame size.
     */
    private int titleWidth = 0;
    private int titleHeight = 0;

    private ScreenCollectionThread screenCollection;
    /**
     * Pending capture request, written under historyLock; runScreenCollection sets it and the
     * collection thread clears it after a capture.
     */
    private boolean collectScreen = false;


    /**
     * Monitor for the collection thread's wait/notify and for reads of lhm in getTheScreen_work.
     */
    private Object historyLock = new Object();

    /**
     * Picks the mode once: simpleMode true stores screen text, false stores the full presentation
     * planes. The Environment supplies translated strings and images.
     */
    public ScreenHistory(boolean simpleMode, Config cfg)
    {
        config = cfg;

        env = Environment.createEnvironment();

        if (simpleMode) {
            simple = true;
        } else {
            traditional = true;
        }
    }

    /**
     * Setup panel
     * @param sessionPanel of the parent
     */
    public void init(final SessionPanel sessionPanel)
    {
        // Started before the frame check, so the thread exists and dispose can stop it even when
        // init returns early.
        screenCollection = new ScreenCollectionThread();
        screenCollection.start();

        parentFrame = sessionPanel.getFrame();

        // Only a SessionFrame gets the panel; for any other frame histPanel, terminal and the
        // viewer are never built.
        if (!(parentFrame instanceof SessionFrame))
            return;

        this.sessionPanel = sessionPanel;

        setBackground(HSystemColor.control);
        setLayout(new BorderLayout());

        titlePanel = new HPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;

        HLabel boardName = new HLabel(env.nls("KEY_HISTORY_SCREEN_BOARD"));
        // weightx gives the board label most of the spare width, keeping the buttons at the right
        // edge.
        gbc.weightx = 0.75;
        gbc.ipady = 15;
        titlePanel.add(boardName, gbc);

        minImg = env.getImage("statushistory_min.gif");
        minButton = addImageButton(minImg, "KEY_MINIMIZE_SCREEN_HISTORY_BOARD", 0);
        minButton.setSize(20, 20);
        titlePanel.add(minButton);

        helpImg = env.getImage("helpicon.gif");
        help_button = addImageButton(helpImg, "KEY_SCREEN_HISTORY_HELP", 0);
        help_button.setPreferredSize(new Dimension(30, 30));
        titlePanel.add(help_button);

        titlePanel.setBorder(BorderFactory.createLoweredBevelBorder());
        // The environment receives the help requests fired by the help button.
        addHelpListener(env);
        add("North", titlePanel);

        /* Prior to the screen history bar activation, the
         * session's Height at least = the parent's height */
        setPreferredSize(new Dimension(parentFrame.getWidth(), getSavedHistoryHeight()));

        // When the frame isn't maximized it grows by the saved history height so the terminal
        // keeps its size; for example a 600-pixel-high frame with the default 155 becomes 755. A
        // maximized frame can't grow, so only the SessionFrame flags are updated.
        if (parentFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
            parentFrame.setSize(new Dimension(parentFrame.getWidth(), parentFrame.getHeight()
                    + getSavedHistoryHeight()));
            ((SessionFrame) parentFrame).setMaxWithScreenHistory(false);
            ((SessionFrame) parentFrame).setMinWithScreenHistory(true);
        } else {
            ((SessionFrame) parentFrame).setMaxWithScreenHistory(true);
            ((SessionFrame) parentFrame).setMinWithScreenHistory(((SessionFrame) parentFrame).getMinWithScreenHistory());
        }

        // Needs sessionPanel, set above, for the scroll pane width.
        createHistPanel();

        // The last Terminal child of the session panel is used. createHistoryScreenFrame reads it
        // for the frame title, so this search must come first.
        Component comp[] = sessionPanel.getComponents();
        for (int i = 0; i < comp.length; i++) {
            if (comp[i] instanceof Terminal)
                terminal = (Terminal) comp[i];
        }

        createHistoryScreenFrame();

    }

    /* ##################################  ScreenHistory Panel  ######################################## */

    /**
     * Creates a screen history panel
     */
    private void createHistPanel()
    {
        // Capacity is 15 in either mode; the strip width, label count and eviction in
        // checkForMaxScreen all follow noOfScreens.
        if (simple) {
            noOfScreens = 15;
        } else if (traditional) {
            noOfScreens = 15;
        }

        histPanel = new HPanel();
        // With a non-zero row count GridLayout ignores the column count, so every label sits in
        // one row.
        histPanel.setLayout(new GridLayout(1, 20, THUMBNAIL_SPACER, THUMBNAIL_SPACER));
        // Set minimum width for the panel
        histPanel.setPreferredSize(new Dimension((THUMBNAIL_WIDTH + THUMBNAIL_SPACER)
                * noOfScreens, THUMBNAIL_HEIGHT));

        // keep having HLabel ready for the further update
        for (int i = 0; i < noOfScreens; i++) {
            HLabel label = new HLabel();
            label.setBorder(BorderFactory.createLineBorder(Color.white, 2));
            // Labels are named "1".."15" to match the lhm keys; mouseReleased passes the clicked
            // label's name to getTheScreen. Until an image arrives a label only shows "Screen n"
            // text.
            String hlabelName = Integer.toString(histPanel.getComponentCount() + 1);
            label.setName(hlabelName);
            label.setAlignment(SwingConstants.CENTER);
            label.setText(env.nls("KEY_SCREEN") + " " + hlabelName);
            label.setToolTipText(env.nls("KEY_SCREEN") + " " + hlabelName);
            histPanel.add(label);
        }

        // Add the panel with history into the scroll pane
        hscp = new HScrollPane(histPanel);
        hscp.setPreferredSize(new Dimension(sessionPanel.getFrame().getWidth(), HISTPANEL_HEIGHT));
        // Horizontal scroll bar as needed, vertical scroll bar never
        hscp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        hscp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // Unit and block increments equal one thumbnail width, so each scroll step moves by about
        // one thumbnail.
        hscp.getHorizontalScrollBar().setUnitIncrement(THUMBNAIL_WIDTH);
        hscp.getHorizontalScrollBar().setBlockIncrement(THUMBNAIL_WIDTH);
        hscp.setEnabled(true);
        add("Center", hscp);
        // Both collections are created here, so a capture can only store entries after init has
        // reached this point.
        lhm = new LinkedHashMap();
        colorRemapProperties = new ArrayList();
    }

    /**
     * Returns handle to screen history panel
     * @param scp HScrollPane
     */
    public HPanel getHistPanel(HScrollPane scp)
    {
        // Returns the last HPanel in the viewport, or null if there is none.
        HPanel panel = null;
        Component comp[] = scp.getViewport().getComponents();
        for (int i = 0; i < comp.length; i++) {
            if (comp[i] instanceof HPanel) {
                panel = (HPanel) comp[i];
            }
        }
        return panel;
    }

    /**
     * Returns the HScrollPanel
     */
    public HScrollPane getHSCP()
    {
        // Looks through the session's south-of-south panel rather than this object's own hscp
        // field and returns the scroll pane of the last ScreenHistory found there, or null.
        HScrollPane hscPane = null;
        ScreenHistory sh = null;
        Component northOfSouth[] = sessionPanel.getSouthOfSouthPanel().getComponents();
        for (int i = 0; i < northOfSouth.length; i++) {
            if (northOfSouth[i] instanceof ScreenHistory) {
                sh = (ScreenHistory) northOfSouth[i];
                Component hscp[] = sh.getComponents();
                for (int j = 0; j < hscp.length; j++) {
                    if (hscp[j] instanceof HScrollPane) {
                        hscPane = (HScrollPane) hscp[j];
                    }
                }
            }
        }
        return hscPane;
    }

    /* ##################################  History ScreenViewer Frame  ######################################## */
    private void createHistoryScreenFrame()
    {
        // The viewer frame is built once and reused; later code only swaps its Center content.
        previousImg = env.getImage("heleft.gif");
        nextImg = env.getImage("heright.gif");

        previous_button = addImageButton(previousImg, "KEY_PREVIOUS_SCREEN", 4);
        previous_button.setPreferredSize(new Dimension(30, 30));
        previous_button.setFocusTraversable(false);
        next_button = addImageButton(nextImg, "KEY_NEXT_HISTORY_SCREEN", 4);
        next_button.setSize(25, 25);
        next_button.setFocusTraversable(false);

        HLabel title = new HLabel();
        title.setText(env.nls("KEY_HISTORY_SCREEN"));
        title.setFont(new Font("Default", Font.PLAIN, 14));
        screenNoLabel = new HLabel();
        screenNoLabel.setFont(new Font("Default", Font.PLAIN, 14));
        HPanel historyToolPanel = new HPanel();
        historyToolPanel.add(previous_button);
        historyToolPanel.add(title);
        historyToolPanel.add(screenNoLabel);
        historyToolPanel.add(next_button);

        historyScreenFrame = new HFrame();
        historyScreenFrame.setLayout(new BorderLayout());
        historyScreenFrame.getContentPane().add("North", historyToolPanel);
        // Reads terminal, so init must have found the session's Terminal before calling this
        // method.
        historyScreenFrame.setTitle(env.nls("KEY_SCREEN_HISTORY") + "-" + terminal.getSessionName() + "- "
                + terminal.getSessionID());
        historyScreenFrame.addComponentListener(this);
        if (simple) {
            historyScreenFrame.setResizable(false);
        } else {
            historyScreenFrame.setResizable(true);
        }
        // Closing the frame disposes it; windowClosing removes the viewer content first, and a
        // later show() displays the frame again.
        historyScreenFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        historyScreenFrame.addWindowListener(this);
    }

    /* ##################################  History Screen Frame utils  ######################################## */

    /** Returns a StringBuffer containing the text of the simple session, with the
     * unprotected non-display fields blanked out, <br/>
     *
     * @param ps handle to presentation space (text plane, attributes plane, etc).
     * @param screenSize the dimensions of this ECLPSUpdate
     * @return StringBuffer containing text
     */
    private StringBuffer constructSimpleText (ECLPS ps, ECLPSUpdate screenSize)
    {
        // Start and end positions of the collected fields, in field-list order; vIdx counts how
        // many are filled.
        int[] _start = new int[50];               // Start pos of variable
        int[] _end = new int[50];                 // End pos of variable
        int vIdx = 0;                             // Number of variables
        ECLField eclfield;                        // Field of interest
        StringBuffer tempStringBuffer = null;     // Text area without protect fields attr

        try {
            // Collect the unprotected non-display fields.
            ECLFieldList fieldList = ps.GetFieldList();
            if (fieldList != null) {
                eclfield = fieldList.GetFirstField();

                while (eclfield != null) {
                    // Unprotected non-display fields are input fields whose content isn't shown on
                    // the terminal, so their text is blanked in the stored copy as well.
                    if (!eclfield.IsProtected() && !eclfield.IsDisplay()) {
                        _start[vIdx] = eclfield.GetStart();
                        _end[vIdx] = eclfield.GetEnd();
                        vIdx++;
                    }
                    eclfield = fieldList.GetNextField(eclfield);
                }
            }

            // getString returns the whole screen row after row with no separators, so row breaks
            // must be inserted below.
            tempStringBuffer = new StringBuffer(ps.getString());
            // Insert new line character ('\n') in text flow to
            // show the screen lines seperated by one line also.

            int capOfStrBuff = tempStringBuffer.capacity();
            int noOfRows = screenSize.getScreenRows();
            tempStringBuffer.ensureCapacity(capOfStrBuff + noOfRows);
            // Each insert shifts later text by one, hence loop * cols + (loop - 1): on a 24x80
            // screen newlines go at indexes 80, 161, 242 and so on, 23 in all, with none after the
            // last row.
            for (int loop = 1; loop < noOfRows; loop++)
            {
                tempStringBuffer.insert(loop * screenSize.getScreenCols() + (loop - 1), '\n');
            }

            // Blank out the text of the collected
            // fields, skipping the inserted line breaks
            for (int loop = 0; loop < vIdx; loop++)
            {
                // Each row before the field adds one inserted newline, so the 1-based field start
                // is shifted by its row count. Rows use the screen's column count: on an 80-column
                // screen a field starting at 161 gives rowCount 2 and blanking begins at index 162.
                int rowCount = (_start[loop] - 1) / screenSize.getScreenCols();
                for (int pos = _start[loop] - 1 + rowCount; pos < (_end[loop] + rowCount); pos++)
                {
                    // Newlines inside a field's range are skipped so the row breaks stay.
                    if (tempStringBuffer.charAt(pos) != '\n')
                        tempStringBuffer.replace(pos, pos + 1, " ");
                }
            }

            // DBCS sessions hold duplicated entries for double-byte characters, which this call
            // removes from the text.
            if (ps.codepage.IsDBCSsession()) {
                CodePage.RemoveDuplicatedDBCS(tempStringBuffer, true);
            }

            ECLPSBIDIServices psBIDI = ps.GetPSBIDIServices();


            // For BIDI sessions, convert the text from visual to logical order
            if (psBIDI != null) {
                // The second argument is the negation of isRTLScreen, so the conversion direction
                // follows the screen orientation.
                tempStringBuffer = new StringBuffer(psBIDI.ConvertVisualToLogical(tempStringBuffer.toString(), !(ps
                        .isRTLScreen()), true));
            }
        } catch (ECLErr eclErr) {
            eclErr.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tempStringBuffer;
    }

    /**
     * Check if LinkedHashMap has reached noOfScreens entries, and drop the
     * oldest entry in case if it has.
     */
    private void checkForMaxScreen()
    {
        // Called before each new entry is added, so the map never holds more than noOfScreens
        // entries. With keys "1".."15", "1" is dropped, old "2" becomes "1", ..., old "15" becomes
        // "14", and the new capture then gets "15".
        if (lhm.size() == noOfScreens) {
            isCrossedMax = true;
            // Remove the first entry from lhm and renumber the rest
            LinkedHashMap lhm2 = new LinkedHashMap();
            Set s = lhm.entrySet();
            Iterator it = s.iterator();
            // Skip the oldest entry
            it.next();

            String key;
            Object objValue;
            Map.Entry curEntry;

            while (it.hasNext()) {
                curEntry = (Map.Entry) it.next();
                // Keys come from the new map's size, so they run from "1" without gaps.
                key = Integer.toString(lhm2.size() + 1);
                objValue = curEntry.getValue();
                lhm2.put(key, objValue);
            }

            lhm.clear();
            lhm.putAll(lhm2);
            lhm2.clear();
            lhm2 = null;

            // Drops the same oldest index so colorRemapProperties stays aligned with the
            // renumbered keys.
            if (traditional) {
                colorRemapProperties.remove(0);
                colorRemapProperties.trimToSize();
            }
        }
    }

    /**
     * Set to stop the screen collection thread.
     */
    private boolean kill = false;

    /**
     * Takes screen shots of the main terminal screen with a thumb nail image.
     */
    class ScreenCollectionThread extends Thread
    {
        /**
         * Each pass holds historyLock. With no request it waits, releasing the lock, and re-checks
         * after a wake. With a request it captures under the AWT tree lock, since the capture
         * changes histPanel's components. Because collectScreen stays true until the capture ends,
         * calls arriving while a capture is pending or running return without queuing another.
         */
        public void run()
        {
            while (!kill) {
                try {
                    synchronized (historyLock) {
                        if (!collectScreen)
                            historyLock.wait();
                        else {
                            synchronized (getTreeLock()) {
                                runScreenCollection_work();
                                collectScreen = false;
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt is printed and the loop goes on until kill is set.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Sets kill and wakes a waiting thread so it leaves its loop.
         */
        public void dispose()
        {
            synchronized (historyLock) {
                kill = true;
                historyLock.notify();
            }
        }
    }

    public void runScreenCollection()
    {
        if (!collectScreen) {
            synchronized (historyLock) {
                collectScreen = true;
                historyLock.notify();
            }
        }

    }


    public void runScreenCollection_work()
    {
        // Holding the ps monitor lets the capture run apart from any other code that synchronizes
        // on the same presentation space.
        ECLPS ps = terminal.getECLSession().GetPS();
        ImageIcon icImage;

        synchronized (ps) {
            try {
                ECLPSUpdate screenSize = ps.GetScreen(1, ps.GetSize(), 703);
                // Evicts first, so the key used below, size + 1, never exceeds noOfScreens.
                checkForMaxScreen();

                if (simple) {
                    String[] screenInfo;
                    StringBuffer textBuff;

                    screenInfo = null;
                    textBuff = constructSimpleText(ps, screenSize);

                    if (textBuff != null) {
                        String str = textBuff.toString();
                        screenInfo = new String[3];
                        screenInfo[0] = str;
                        screenInfo[1] = Integer.toString(screenSize.getScreenRows());
                        screenInfo[2] = Integer.toString(screenSize.getScreenCols());

                        // Add text and rows/cols to the LinkedHashMap
                        lhm.put(Integer.toString(lhm.size() + 1), screenInfo);
                    } else {
                        // When no text could be built, nothing is stored and no thumbnail is made.
                        return;
                    }
                } else if (traditional) {
                    // Put the current terminal at any stage for a further display
                    Properties remapProp = config.clone("ColorRemap");

                    if (remapProp != null)
                        remapProp.put("sessionType", terminal.getSessionType());

                    // Adding at index size appends, so element i matches key i+1.
                    colorRemapProperties.add(colorRemapProperties.size(), remapProp);
                    lhm.put(Integer.toString(lhm.size() + 1), screenSize);
                }
            } catch (ECLErr eclErr) {
                eclErr.printStackTrace();
            } catch (Exception e) {
                System.out.println("runScreenCollection ");
                e.printStackTrace();
            }
            // Create an image containing the current terminal view
            Image im = terminal.createImage(terminal.getScreenWidth(), terminal.getScreenHeight());
            im.getGraphics().drawImage(terminal.getScreenImage(), 0, 0, null);
            icImage = new ImageIcon(im.getScaledInstance(THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT, Image.SCALE_SMOOTH));
        }
        // Add image to proper position in label
        runScreenProcess(icImage);
    }

    /**
     * Puts the thumbnail image into the label for the newest screen.
     */
    private void runScreenProcess(Icon icImage)
    {
        HLabel label = null;

        // Before the history first fills, the placeholder at index size - 1 belongs to the new
        // key; for example the third capture fills the label at index 2, named "3".
        if (!isCrossedMax) {
            Component[] comp = histPanel.getComponents();
            // Check how many components are newly added in panel.
            if (comp[lhm.size() - 1] instanceof HLabel) {
                label = (HLabel) comp[lhm.size() - 1];
            }
        } else {
            // screenNo is shifted down by one as the oldest screen was dropped
            int tempNo = screenNo;
            // If previous screen goes once more back will timely update View screen
            if (historyTerminal != null || historyTextArea != null || blankScreen != null) {
                if (lhm.size() >= screenNo) {
                    tempNo = screenNo - 1;
                    screenNo = tempNo;
                    if (screenNo < 1) {
                        if (simple) {
                            disposeHistoryTextArea();
                        } else {
                            disposeHistoryTerminal();
                        }
                        if (blankScreen != null) {
                            historyScreenFrame.remove(blankScreen);
                            blankScreen = null;
                        }

                        blankScreen = new HPanel();
                        blankScreen.setPreferredSize(new Dimension(TERMINAL_WIDTH, TERMINAL_HEIGHT));
                        blankScreen.setBorder(BorderFactory.createLineBorder(Color.black, 1));

                        historyScreenFrame.getContentPane().add("Center", blankScreen);
                        screenNoLabel.setText(env.nls("KEY_REMOVED"));
                    } else {
                        screenNoLabel.setText(Integer.toString(screenNo));
                    }
                }
            }
            // The leftmost label is dropped and a new one appended, so the strip keeps noOfScreens
            // labels in key order.
            histPanel.remove(0);
            label = new HLabel();
            label.setBorder(BorderFactory.createLineBorder(Color.white, 1));
            histPanel.add(label);
            // To display the updated names in tooltip text
            Component[] comp = histPanel.getComponents();
            // Every label except the new last one is renamed one lower, matching the renumbered
            // keys: old "2" becomes "1".
            for (int i = 0; i < comp.length - 1; i++) {
                ((HLabel) comp[i]).setToolTipText(env.nls("KEY_SCREEN") + " "
                        + Integer.toString(Integer.parseInt(comp[i].getName()) - 1));
                comp[i].setName(Integer.toString(Integer.parseInt(comp[i].getName()) - 1));
            }
            label.setName(Integer.toString(lhm.size()));
            label.setToolTipText(env.nls("KEY_SCREEN") + " " + Integer.toString(lhm.size()));
        }
        // Set the image into the Label
        label.setAlignment(SwingConstants.LEFT);
        label.setIcon(icImage);
        // Placeholders get the mouse listener only once they hold an image, so clicking an empty
        // slot does nothing.
        label.addMouseListener(this);

        // Reinstate the layout of ScreenHistory Panel
        histPanel.validate();
        // While the viewer is open a newer screen now exists, so next is enabled; previous stays
        // off at the first screen or when the viewed screen was removed.
        if (historyTerminal != null || historyTextArea != null || blankScreen != null) {
            if (lhm.size() >= screenNo) {
                next_button.setEnabled(true);
            }
            if ((screenNo == 1) || env.nls("KEY_REMOVED").equals(screenNoLabel.getText())) {
                previous_button.setEnabled(false);
            }
        }

        // To scroll to new screen added into screenhistory
        if (lhm.size() * THUMBNAIL_WIDTH > hscp.getViewportSize().width) {
            hscp.setScrollPosition((index++) * (THUMBNAIL_WIDTH + THUMBNAIL_SPACER), 0);
        }

        hscp.setVisible(true);
    }

    /**
     * Handles updating or creation of text area viewer
     */
    private void updateTextArea(String[] screenInfo)
    {
        // Removes any previous text area so only one sits in the Center of the frame.
        disposeHistoryTextArea();

        try {
            int rows = Integer.parseInt(screenInfo[1]);
            int cols = Integer.parseInt(screenInfo[2]);
            historyTextAreaPanel = new HPanel();
            // One extra row and column beyond the saved screen size, with both scroll bars.
            historyTextArea = new HTextArea(" ", rows + 1, cols + 1, HTextArea.SCROLLBARS_BOTH);
            historyTextArea.setLineWrap(true);
            historyTextArea.setWrapStyleWord(true);
            historyTextArea.setEditable(false);
            historyTextArea.setTextFont(new Font("Monospaced", java.awt.Font.PLAIN, 12));
            historyTextArea.setBackground(Color.black);
            historyTextArea.setForeground(Color.white);
            historyTextArea.setText(screenInfo[0]);
            historyTextAreaPanel.add(historyTextArea);
            historyTextAreaPanel.validate();
            historyScreenFrame.add("Center", historyTextAreaPanel);
            screenNoLabel.setText(Integer.toString(screenNo));

            // Make sure we reset the frame back to the user
            // prefs.
            historyScreenFrame.setBounds(frameX, frameY, frameWidth, frameHeight);

            historyScreenFrame.pack();
            historyScreenFrame.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles updating / creation of traditional viewer
     */
    private void createTerminal(ECLPSUpdate screenInfo, Properties properties)
    {
        // Removes the previous view; outside the isAcsPackage case this also disposes it and sets
        // historyTerminal to null.
        disposeHistoryTerminal();
        try {
            screenNoLabel.setText(Integer.toString(screenNo));
            // A new Terminal is built unless isAcsPackage is true and one already exists, in which
            // case it is reused. Its properties default to the live terminal's, with autoConnect
            // off and a ScreenHistory session name.
            if (!BaseEnvironment.isAcsPackage() || historyTerminal == null) {
                Properties prop = terminal.getProperties();
                Properties newProp = new Properties(prop);
                newProp.setProperty("autoConnect", "false");
                newProp.setProperty("sessionName", terminal.getSessionName() + ":ScreenHistory");
                if (BaseEnvironment.isAcsPackage()) {
                    newProp.setProperty("host", "");
                }
                historyTerminal = new Terminal(newProp);
                historyTerminal.setPreferredSize(new Dimension(TERMINAL_WIDTH, TERMINAL_HEIGHT));

                if (BaseEnvironment.isAcsPackage()) {
                    // Communication is started and then stopped straight away; the terminal is
                    // afterwards used only to display stored planes.
                    historyTerminal.getECLSession().StartCommunication();
                } else {
                    historyTerminal.getECLSession().StartCommunicationWithBlocking(20L);
                }
                historyTerminal.getSession().getECLSession().syncStopCommunication();
            }
            //Preload the panel size if we
            // know it
            if (0 != frameHeight || 0 != frameWidth) {
                historyTerminal.setPreferredSize(new Dimension(frameWidth - titleWidth, frameHeight - titleHeight));
            }

            // The stored planes replace the presentation space's own, and the size is set to the
            // stored rows and cols, so the terminal paints the captured screen.
            historyTerminal.getSession().getECLSession().GetPS().TextPlane = screenInfo.GetText();
            historyTerminal.getSession().getECLSession().GetPS().ColorPlane = screenInfo.GetColor();
            historyTerminal.getSession().getECLSession().GetPS().HostPlane = screenInfo.GetHost();
            historyTerminal.getSession().getECLSession().GetPS().FieldPlane = screenInfo.GetField();
            historyTerminal.getSession().getECLSession().GetPS().ExfieldPlane = screenInfo.GetExfield();
            historyTerminal.getSession().getECLSession().GetPS().ColorAttributesPlane = screenInfo.GetColorAttributes();
            historyTerminal.getSession().getECLSession().GetPS().DBCSPlane = screenInfo.GetDBCS();
            historyTerminal.getSession().getECLSession().GetPS().setSize(screenInfo.getScreenRows(), screenInfo.getScreenCols());

            getHistoryTerminalColorRemap(properties);

            // Cursor and OIA are invisible.
            historyTerminal.setCursorVisible(false);
            historyTerminal.setOIAVisible(false);
            // Removing before adding keeps listeners from doubling when a reused terminal passes
            // through here again.
            historyTerminal.removeMouseListener(this);
            historyTerminal.addMouseListener(this);
            historyTerminal.removeKeyListener(this);
            historyTerminal.addKeyListener(this);
            historyTerminal.validate();
            historyScreenFrame.getContentPane().add("Center", historyTerminal);

            // Make sure we reset the frame back to the user prefs
            historyScreenFrame.setBounds(frameX, frameY, frameWidth, frameHeight);

            historyScreenFrame.pack();
            historyScreenFrame.show();

            // Catch the participating widths here
            if (0 == frameHeight || 0 == frameWidth) {
                frameHeight = historyScreenFrame.getBounds().height;
                frameWidth = historyScreenFrame.getBounds().width;
                titleHeight = frameHeight - TERMINAL_HEIGHT;
                titleWidth = frameWidth - TERMINAL_WIDTH;
            }

        } catch (PropertyVetoException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a ColorRemap from the stored properties, makes the history terminal a listener of its
     * model, and remaps only the "sBG" category and attribute to the value those properties give.
     */
    private void getHistoryTerminalColorRemap(Properties remapProp)
    {
        try {
            ColorRemap colorRemap = new ColorRemap(remapProp);
            // Give the color remap model
            ColorRemapModel colorRemapModel = colorRemap.getColorRemapModel();
            colorRemapModel.addColorRemapListener(historyTerminal);
            historyTerminal.addScreenMouseListener(colorRemap);

            // Set the screen Background using the color remap data
            int[] indexList = colorRemapModel.getCategoryAndAttribute("sBG");
            // Use a fixed remap data id
            ColorRemapData colorRemapData = new ColorRemapData(colorRemapModel, -1008806316530991104L);

            // indexList holds the category at index 0 and the attribute at index 1.
            colorRemapData.addMapping(indexList[0], indexList[1], colorRemap.getElementValue(indexList[0], (short) indexList[1]));
            colorRemapModel.remap(colorRemapData);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getTheScreen(String no)
    {

        // When isAcsPackage is true the lookup and viewer rebuild run later on the event dispatch
        // thread, which calls GetTheScreen's run directly; otherwise they run on the caller's
        // thread.
        if (BaseEnvironment.isAcsPackage()) {
            try {
                SwingUtilities.invokeLater(new GetTheScreen(no));
            } catch (Throwable ex) {
                LogUtility.logSevere(ex);
            }
        } else {
            getTheScreen_work(no);
        }
    }

    class GetTheScreen extends Thread
    {
        /**
         * Key of the screen to show, as passed to getTheScreen.
         */
        String no;

        public GetTheScreen(String t)
        {
            no = t;
        }

        public void run()
        {
            getTheScreen_work(no);
        }
    }


    private void getTheScreen_work(String no)
    {
        String[] screenInfo = null;
        ECLPSUpdate screenInfo1 = null;
        Properties remapProp = null;

        // The search runs under historyLock, so a capture can't renumber keys in the middle of it.
        synchronized (historyLock) {
            Set s = lhm.entrySet();
            Iterator it = s.iterator();
            Map.Entry curEntry;
            while (it.hasNext()) {
                curEntry = (Map.Entry) it.next();
                String tempNo = (String) curEntry.getKey();
                if (tempNo.equalsIgnoreCase(no)) {
                    if (simple) {
                        screenInfo = (String[]) curEntry.getValue();
                    } else if (traditional) {
                        screenInfo1 = (ECLPSUpdate) curEntry.getValue();
                        // Key minus one is the matching index in colorRemapProperties.
                        remapProp = (Properties) colorRemapProperties.get(Integer.parseInt(tempNo) - 1);
                    }
                    // If no key matches, screenNo is unchanged and the viewer below receives null.
                    screenNo = Integer.parseInt(tempNo);
                    break;
                }
            }
        }
        // The viewer is rebuilt outside the lock.
        if (simple) {
            updateTextArea(screenInfo);
        } else if (traditional) {
            createTerminal(screenInfo1, remapProp);
        }
    }

    /* ##################################  Popup menu and MouseListener Methods  ######################################## */

    /**
     * Generate the popup menu for the history terminal.
     */
    private void generatePopupMenu()
    {
        // A new popup is built on every showPopupMenu call.
        popup = new HPopupMenu();
        copy = addHMenuItemToPopup("KEY_COPY");
        copyAsTable = addHMenuItemToPopup("KEY_COPY_TABLE");
        popup.add(new JPopupMenu.Separator());
        printScreen = addHMenuItemToPopup("KEY_PRINT__HISTORY_SCREEN");
    }

    /**
     * Handles adding HMenuItems to the popup menu and attaching this as action listener
     */
    private HMenuItem addHMenuItemToPopup(String label)
    {
        // The action command is the nls key, not the translated label, so actionPerformed matches
        // the same strings in every language.
        HMenuItem temp = new HMenuItem(env.nls(label));
        temp.addActionListener(this);
        temp.setActionCommand(label);
        popup.add(temp);
        return temp;
    }

    /**
     * Create an ImageButton and attach an actionlistener to it
     */
    private ImageButton addImageButton(Image i, String name, int align)
    {
        // As with menu items, the action command is the nls key and the translated text is only
        // the tooltip.
        String temp = env.nls(name);
        ImageButton button = new ImageButton(i, temp, null, null, null, align);
        button.setToolTipText(temp);
        button.addActionListener(this);
        button.setActionCommand(name);
        return button;
    }

    private void showPopupMenu(java.awt.event.MouseEvent e)
    {
        generatePopupMenu();
        copy.setEnabled(true);
        copyAsTable.setEnabled(true);
        printScreen.setEnabled(true);
        // Called on both press and release because platforms differ on which of the two is the
        // popup trigger; the menu shows only on the trigger.
        if (e.isPopupTrigger())
            popup.show(e.getComponent(), e.getX(), e.getY());
    }

    public void mousePressed(java.awt.event.MouseEvent e)
    {
        if (e.getSource() instanceof Terminal)
            showPopupMenu(e);
    }

    public void mouseReleased(java.awt.event.MouseEvent e)
    {

        // Show the popup menu for the history terminal
        if (e.getSource() instanceof Terminal)
            showPopupMenu(e);

        // If any thumbnail label event fired,
        // get the corresponding screen from screen history
        if (e.getButton() == java.awt.event.MouseEvent.BUTTON1 && e.getSource() instanceof HLabel) {
            // Loads the clicked screen unless that same screen is already shown in a visible
            // traditional viewer; in simple mode historyTerminal stays null, so every click
            // reloads.
            if (historyTerminal == null || !historyScreenFrame.isShowing()
                    || !e.getComponent().getName().equalsIgnoreCase(screenNoLabel.getText())) {
                String nos = e.getComponent().getName();
                getTheScreen(nos);
                // Button states follow the clicked name: "1" disables previous, and the newest
                // key, equal to lhm.size(), disables next.
                if (e.getComponent().getName().equalsIgnoreCase(Integer.toString(1))) {
                    previous_button.setEnabled(false);
                } else {
                    previous_button.setEnabled(true);
                }
                if (e.getComponent().getName().equalsIgnoreCase(Integer.toString(lhm.size()))) {
                    next_button.setEnabled(false);
                } else {
                    next_button.setEnabled(true);
                }
            }

        }
    }

    public void mouseClicked(java.awt.event.MouseEvent e)
    {
    }

    public void mouseEntered(java.awt.event.MouseEvent e)
    {
    }

    public void mouseExited(java.awt.event.MouseEvent e)
    {
    }

    /* ##################################  ActionListener Methods  ######################################## */

    /**
     * Part of the ActionListener implementation.
     */
    public void actionPerformed(ActionEvent e)
    {
        String action = e.getActionCommand();

        if (action.equals("KEY_MINIMIZE_SCREEN_HISTORY_BOARD")) {
            // When isAcsPackage is true, the title bar height is saved, so the next init sizes the
            // board to the title bar only.
            if (BaseEnvironment.isAcsPackage()) {
                // save it in the config for the current session
                setSavedHistoryHeight(titlePanel.getHeight());
            }
            remove(hscp);
            setPreferredSize(new Dimension(sessionPanel.getFrame().getWidth(), titlePanel.getHeight()));
            maxImg = env.getImage("statushistory.gif");
            // A new max button is created on each minimize.
            maxButton = addImageButton(maxImg, "KEY_MAXIMIZE_SCREEN_HISTORY_BOARD", 0);
            maxButton.setSize(20, 20);
            // Help is removed and re-added so the title bar keeps the order min/max button, then
            // help.
            titlePanel.remove(minButton);
            titlePanel.remove(help_button);
            titlePanel.add(maxButton);
            titlePanel.add(help_button);

            //Actually shrink the frame size
            if (parentFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
                parentFrame.setSize(new Dimension(parentFrame.getWidth(), parentFrame.getHeight()
                        - (getHeight() - titlePanel.getHeight())));
                // Set the history screen flag so that the resizing works nice
                ((SessionFrame) parentFrame).setMinWithScreenHistory(true);
                ((SessionFrame) parentFrame).setMinWithScreenHistoryMiniMode(true);
                ((SessionFrame) parentFrame).setMaxWithScreenHistoryMiniMode(false);
            } else {
                ((SessionFrame) parentFrame).setMaxWithScreenHistory(true);
                ((SessionFrame) parentFrame).setMaxWithScreenHistoryMiniMode(true);
                ((SessionFrame) parentFrame).setMinWithScreenHistoryMiniMode(false);
            }

            parentFrame.validate();
        } else if (action.equals("KEY_MAXIMIZE_SCREEN_HISTORY_BOARD")) {
            if (BaseEnvironment.isAcsPackage()) {
                setSavedHistoryHeight(SCREENHISTORY_HEIGHT);
            }
            add("Center", hscp);
            // Uses the scroll pane's height if it has been laid out, otherwise the default 125.
            int extra = (hscp.getHeight() != 0) ? (hscp.getHeight()) : (HISTPANEL_HEIGHT);
            setPreferredSize(new Dimension(parentFrame.getWidth(), getHeight() + extra));
            setSize(new Dimension(parentFrame.getWidth(), getHeight() + extra));
            titlePanel.remove(maxButton);
            titlePanel.remove(help_button);
            titlePanel.add(minButton);
            titlePanel.add(help_button);

            if (parentFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
                parentFrame.setSize(new Dimension(parentFrame.getWidth(), parentFrame.getHeight()
                        + (getHeight() - titlePanel.getHeight())));
                ((SessionFrame) parentFrame).setMinWithScreenHistory(true);
                ((SessionFrame) parentFrame).setMinWithScreenHistoryMiniMode(true);
                ((SessionFrame) parentFrame).setMaxWithScreenHistoryMiniMode(false);
            } else {
                ((SessionFrame) parentFrame).setMaxWithScreenHistory(true);
                ((SessionFrame) parentFrame).setMaxWithScreenHistoryMiniMode(true);
                ((SessionFrame) parentFrame).setMinWithScreenHistoryMiniMode(false);
            }
            parentFrame.validate();
        } else if (action.equals("KEY_PREVIOUS_SCREEN")) {
            // Shows the next older key; the button is disabled at key 1, so the key stays at least
            // 1.
            int no = screenNo - 1;
            getTheScreen(Integer.toString(no));
            screenNo = no;
            if (no == 1)
                previous_button.setEnabled(false);
            next_button.setEnabled(true);
        } else if (action.equals("KEY_NEXT_HISTORY_SCREEN")) {
            int no = screenNo + 1;
            // From the removed state (screenNo 0 or less) the blank panel is taken out and viewing
            // restarts at key 1.
            if (no <= 1) {
                historyScreenFrame.remove(blankScreen);
                blankScreen = null;
                no = 1;
            }
            getTheScreen(Integer.toString(no));
            screenNo = no;
            if (lhm.size() == no)
                next_button.setEnabled(false);
            if (screenNo != 1)
                previous_button.setEnabled(true);
        } else if (action.equals("KEY_COPY")) {
            // The popup appears only on a Terminal source, the traditional viewer, where
            // historyTerminal is set.
            historyTerminal.copyToClipboard();
        } else if (action.equals("KEY_COPY_TABLE")) {
            if (traditional) {
                historyTerminal.copyToClipboardAsTable();
            }
        } else if (action.equals("KEY_COPY_FIELDS_AS_TABLE")) {
            // Ignored in the screen history view
        } else if (action.equals("KEY_PRINT__HISTORY_SCREEN")) {
            if (traditional) {
                historyTerminal.printScreen();
            }
        } else if (action.equals("KEY_SCREEN_HISTORY_HELP")) {
            fireHelpEvent();
        }
    }

    /* ##################################  ComponentListener Methods  ######################################## */
    public void componentHidden(ComponentEvent arg0)
    {
    }

    public void componentMoved(ComponentEvent arg0)
    {
        // Only the viewer frame registers this listener; its bounds are stored so the next rebuild
        // restores them.
        if (arg0.getSource() instanceof HFrame) {
            frameX = arg0.getComponent().getBounds().x;
            frameY = arg0.getComponent().getBounds().y;
            frameWidth = arg0.getComponent().getBounds().width;
            frameHeight = arg0.getComponent().getBounds().height;
        }
    }

    public void componentResized(ComponentEvent arg0)
    {
        if (arg0.getSource() instanceof HFrame) {
            frameWidth = arg0.getComponent().getBounds().width;
            frameHeight = arg0.getComponent().getBounds().height;
        }
    }

    public void componentShown(ComponentEvent arg0)
    {
    }

    /* ##################################  KeyListener Methods  ######################################## */
    public void keyPressed(java.awt.event.KeyEvent e)
    {
    }

    public void keyReleased(java.awt.event.KeyEvent e)
    {
        // Any key released in the read-only history terminal just beeps.
        if (e.getSource() == historyTerminal) {
            java.awt.Toolkit.getDefaultToolkit().beep();
        }
    }

    public void keyTyped(java.awt.event.KeyEvent e)
    {
    }

    private void disposeHistoryTerminal()
    {
        // When isAcsPackage is true the terminal is only detached and kept for reuse by
        // createTerminal; otherwise it is disposed and nulled so a new one is built.
        if (traditional && historyTerminal != null) {
            // In the ACS package, don't destroy the
            // session. Will be reused later!!
            historyScreenFrame.remove(historyTerminal);
            if (!BaseEnvironment.isAcsPackage()) {
                historyTerminal.dispose();
                historyTerminal = null;

            }
        }
    }

    private void disposeHistoryTextArea()
    {
        // Removes the text area and its panel from the frame; a later updateTextArea builds new
        // ones.
        if (simple && historyTextArea != null) {
            historyTextAreaPanel.remove(historyTextArea);
            historyTextArea = null;
            historyScreenFrame.remove(historyTextAreaPanel);
            historyTextAreaPanel = null;
        }
    }

    public void dispose()
    {
        lhm = null;
        colorRemapProperties = null;
        sessionPanel = null;
        terminal = null;
        histPanel = null;
        hscp = null;
        disposeHistoryTextArea();
        disposeHistoryTerminal();
        if (historyScreenFrame != null) {
            historyScreenFrame.dispose();
            historyScreenFrame = null;
        }

        // Stops the collection thread last, by setting kill and waking it.
        screenCollection.dispose();
        screenCollection = null;
    }

    /* ##################################  WindowListener Methods  ######################################## */
    public void windowActivated(WindowEvent arg0)
    {
    }

    public void windowClosed(WindowEvent arg0)
    {
    }

    public void windowClosing(WindowEvent arg0)
    {
        // Removes the viewer content before the frame is disposed, so the next view starts fresh.
        if (traditional) {
            disposeHistoryTerminal();
        } else if (simple) {
            disposeHistoryTextArea();
        }
    }

    public void windowDeactivated(WindowEvent arg0)
    {
    }

    public void windowDeiconified(WindowEvent arg0)
    {
    }

    public void windowIconified(WindowEvent arg0)
    {
    }

    public void windowOpened(WindowEvent arg0)
    {
    }

    // Help support
    public void addHelpListener(HelpListener hlistener)
    {
        // Holds a single listener; a new one replaces the previous.
        helpListener = hlistener;
    }

    public void removeHelpListener(HelpListener hlistener)
    {
        // Clears the listener only when the same object is passed.
        if (helpListener == hlistener)
            helpListener = null;
    }

    public void fireHelpEvent()
    {
        if (helpListener != null)
            helpListener.helpRequest(new HelpEvent(this, getHelpContext()));
    }

    public void helpRequest(HelpEvent e)
    {
    }

    public int getHelpContext()
    {
        // helpContext is not assigned in this class, so it stays 0.
        return helpContext;
    }

    private int getSavedHistoryHeight()
    {
        // Falls back to 155 when the property is missing or not a number, since parseInt then
        // throws and the catch keeps the default.
        int saved = SCREENHISTORY_HEIGHT;
        try {
            saved = Integer.parseInt(config.getProperty("Terminal", "screenHistoryHeight"));
        } catch (Exception ex) {
            //It's not there, return default we got initially.
        }
        return saved;
    }

    private void setSavedHistoryHeight(int height)
    {
        // Stored as a decimal string under the Terminal section; getSavedHistoryHeight reads it
        // back in the next init.
        config.putProperty("Terminal", "screenHistoryHeight", Integer.toString(height));
    }
}
