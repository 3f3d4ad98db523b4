/*
 * Keeps a rolling history of a terminal session's screens as a strip of up to 15 thumbnails and
 * shows a chosen one in a separate frame. runScreenCollection sets a flag and wakes a background
 * thread. That thread stores the presentation space in the screens map under keys "1" to "n" (text
 * in simple mode, screen planes plus remap properties in traditional mode) and then fills the
 * matching thumbnail label. Once the strip is full, the oldest entry and label are dropped and
 * every key, label name and the number of the screen on view shift down by one. Thumbnail clicks
 * and the previous and next buttons show a key as read-only text or as a second Terminal. init
 * must run before any capture, and dispose stops the collector.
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
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The panel registers itself for several kinds of events. As mouse listener it serves the
 * thumbnail labels and the history terminal. As action listener it serves the title buttons, the
 * previous and next buttons and the popup items. As component and window listener it serves the
 * history frame, and as key listener it serves the history terminal.
 */
public class ScreenHistory extends HPanel implements MouseListener, ActionListener,
		ComponentListener, KeyListener, WindowListener {

	private static final long serialVersionUID = 1L;

	// Parent Parameter
	private SessionPanel sessionPanel;
	private Frame parentFrame;
	// Param
	private Terminal terminal;
	/**
	 * Source of the "ColorRemap" property set that traditional mode stores with each captured
	 * screen.
	 */
	private Config config;
	private Environment env;
	/**
	 * Keys are the strings "1" to "n" in capture order, and each key equals the name of the
	 * thumbnail label showing that screen. In simple mode a value is a String array holding the
	 * text, the row count and the column count; in traditional mode it is an ECLPSUpdate.
	 */
	private LinkedHashMap screens;
	/**
	 * Parallel to screens in traditional mode: the entry at index k belongs to key k+1. It stays
	 * empty in simple mode.
	 */
	private ArrayList colorRemapProperties;
	/**
	 * The constructor sets exactly one of these two flags, and every mode-dependent branch tests
	 * them.
	 */
	private boolean simple = false;
	private boolean traditional = false;

	// GUI
	private HPanel titlePanel;
	private HPanel histPanel;
	private HScrollPane hscp;
	private ImageButton maxButton;
	private ImageButton minButton;
	/**
	 * Capacity of the strip and of the screens map; createHistPanel sets it to 15 in both modes.
	 */
	private int noOfScreens = 0;
	/**
	 * Set once the map first reaches capacity and never cleared. From then on, each capture
	 * rotates the labels instead of filling the next empty one.
	 */
	private boolean isCrossedMax = false;
	/**
	 * Counts auto-scroll steps; each capture that overflows the viewport scrolls one more slot
	 * width to the right.
	 */
	private int index = 1;
	private Image minImg;
	private Image maxImg;
	private HelpListener helpListener;
	private int helpContext;
	private ImageButton help_button;
	private Image helpImg;

	// ScreenHistoryFrame UI
	private HFrame historyScreenFrame;
	private ImageButton previous_button;
	private ImageButton next_button;
	private Image previousImg;
	private Image nextImg;
	private HLabel screenNoLabel;
	/**
	 * Key of the screen shown in the history frame. It drops to 0 when that screen is rotated out
	 * of the history, and the frame then shows a blank panel.
	 */
	private int screenNo;

	// Terminal
	private Terminal historyTerminal;

	// HistoryScreenFrame Location
	private int frameX = 0;
	private int frameY = 0;
	private int frameWidth = 0;
	private int frameHeight = 0;

	// HistoryTextArea
	private HPanel historyTextAreaPanel;
	private HTextArea historyTextArea;

	// BlankScreen
	private HPanel blankScreen;

	// Popup Menu
	private HPopupMenu popup;
	private HMenuItem copy;
	private HMenuItem copyAsTable;
	private HMenuItem copyAsField;
	private HMenuItem printScreen;

	// GUI Variable
	private static final short THUMBNAIL_WIDTH = 135;
	private static final short THUMBNAIL_HEIGHT = 100;
	private static final short HISTPANEL_HEIGHT = 125;
	private static final short SCREENHISTORY_HEIGHT = 155;
	private static final short THUMBNAIL_SPACER = 10;

	// Default Terminal Size
	private static final short TERMINAL_WIDTH = 560;
	private static final short TERMINAL_HEIGHT = 256;

	// Thread to collect screens
	private ScreenCollectionThread screenCollection;
	/**
	 * Capture request flag, read and written under historyLock. It stays true while a capture runs
	 * and is cleared only after it finishes.
	 */
	private boolean collectScreen = false;
	/**
	 * Monitor the collector thread waits on. The collector takes it before the component tree
	 * lock.
	 */
	private Object historyLock = new Object();

	// Constructor
	public ScreenHistory(boolean simple, Config config) {
		// Environment supplies the localized strings and images used throughout.
		this.config = config;
		this.env = Environment.createEnvironment();

		// Check if enabled History Screen need to be in Simple or Traditional
		// mode
		if (simple)
			this.simple = true;
		else
			this.traditional = true;
	}

	/**
	 * Method to Initialize History Screen UI and offload screen collection
	 * thread
	 * 
	 * @param sessionPanel
	 *            session Panel
	 */
	public void init(SessionPanel sessionPanel) {

		// The collector is started before the SessionFrame check, so it exists even when no UI is
		// built.
		screenCollection = new ScreenCollectionThread();
		screenCollection.start();

		// The panel and its history frame are built only when the session's frame is a
		// SessionFrame; otherwise init returns without building them.
		this.parentFrame = sessionPanel.getFrame();

		// Check if parentFrame supports Screen History
		// If not Screen History is disabled
		if (parentFrame instanceof SessionFrame) {

			this.sessionPanel = sessionPanel;

			// GUI
			setBackground(HSystemColor.control);
			setLayout(new BorderLayout());
			titlePanel = new HPanel(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.fill = GridBagConstraints.HORIZONTAL;
			HLabel historyLabel = new HLabel(env.nls("KEY_HISTORY_SCREEN_BOARD"));
			c.weightx = 0.75;
			c.ipady = 15;
			titlePanel.add(historyLabel, c);

			minImg = env.getImage("statushistory_min.gif");
			minButton = new ImageButton(minImg, env
					.nls("KEY_MINIMIZE_SCREEN_HISTORY_BOARD"), null,
					null, null, 0);

			minButton
					.setToolTipText(env.nls("KEY_MINIMIZE_SCREEN_HISTORY_BOARD"));
			minButton.setSize(20, 20);
			minButton.addActionListener(this);
			titlePanel.add(minButton);

			helpImg = env.getImage("helpicon.gif");
			help_button = new ImageButton(helpImg, env
					.nls("KEY_SCREEN_HISTORY_HELP"), null, null, null,
					0);
			help_button.setToolTipText(env.nls("KEY_SCREEN_HISTORY_HELP"));
			help_button.setPreferredSize(new Dimension(30, 30));
			help_button.addActionListener(this);
			titlePanel.add(help_button);
			titlePanel.setBorder(BorderFactory.createLoweredBevelBorder());
			addHelpListener(env);
			add(BorderLayout.NORTH, titlePanel);
			// 155 pixels covers the title bar plus the thumbnail strip.
			this.setPreferredSize(new Dimension(parentFrame.getWidth(),
					SCREENHISTORY_HEIGHT));

			// A frame that is not maximized is made 155 pixels taller so the terminal area keeps
			// its size after the history panel is added below it. A maximized frame keeps its size
			// and only records its state.
			if (parentFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
				parentFrame.setSize(new Dimension(parentFrame.getWidth(),
						parentFrame.getHeight() + SCREENHISTORY_HEIGHT));

				// Terminal Session is in Minimize state
				((SessionFrame) parentFrame).setMaxWithScreenHistory(false);

				// Screen History is in Maximize State
				((SessionFrame) parentFrame).setMinWithScreenHistory(true);
			} else {

				// Terminal Session is in Maximize State
				((SessionFrame) parentFrame).setMaxWithScreenHistory(true);
				((SessionFrame) parentFrame)
						.setMinWithScreenHistory(((SessionFrame) parentFrame)
								.getMinWithScreenHistory());
			}

			// Create History Panel
			createHistPanel();

			// Get Terminal reference
			Component[] sessionPanelComponent = sessionPanel.getComponents();
			// If several Terminal children exist, the last one wins. It must be found before
			// createHistoryScreenFrame, which reads its session name and ID for the frame title.
			for (int i = 0; i < sessionPanelComponent.length; i++) {
				if (sessionPanelComponent[i] instanceof Terminal)
					terminal = (Terminal) sessionPanelComponent[i];
			}

			// Create ScreenHistoryFrame UI
			createHistoryScreenFrame();

		} // end if SessionFrame check
	}

	/**
	 * Method to create History Panel Consists Label(Screen Thumbnails) and
	 * HashMap to store screen information
	 */
	private void createHistPanel() {

		// check if simple or traditional mode
		if (simple) {
			noOfScreens = 15;
		} else if (traditional) {
			noOfScreens = 15;
		}

		// Create Panel to hold screen thumbnails
		histPanel = new HPanel();
		// With one row fixed, GridLayout derives the column count from the number of components,
		// so all labels sit side by side with 10-pixel gaps.
		histPanel.setLayout(new GridLayout(1, 20, THUMBNAIL_SPACER, 10));
		histPanel.setPreferredSize(new Dimension((THUMBNAIL_WIDTH + THUMBNAIL_SPACER)
				* noOfScreens, THUMBNAIL_HEIGHT));

		for (int i = 0; i < noOfScreens; i++) {
			HLabel labels = new HLabel();
			labels.setBorder(BorderFactory
					.createLineBorder(Color.white, 2));
			// Slots are named "1", "2", … by position; a click passes this name to getTheScreen as
			// the map key.
			String labelName = Integer.toString(histPanel.getComponentCount() + 1);
			labels.setName(labelName);
			labels.setAlignment(0);
			labels.setText(env.nls("KEY_SCREEN") + " " + labelName);
			labels.setToolTipText(env.nls("KEY_SCREEN") + " " + labelName);
			histPanel.add(labels);
		}

		// Create HScrollPane to hold HPanel
		hscp = new HScrollPane(histPanel);
		hscp.setPreferredSize(new Dimension(
				sessionPanel.getFrame().getWidth(), HISTPANEL_HEIGHT));
		hscp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		hscp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		// One scroll-arrow click or one block click moves the strip by one thumbnail width.
		hscp.getHorizontalScrollBar().setUnitIncrement(THUMBNAIL_WIDTH);
		hscp.getHorizontalScrollBar().setBlockIncrement(THUMBNAIL_WIDTH);
		hscp.setEnabled(true);
		add(BorderLayout.CENTER, hscp);

		// Create LinkedHashMap to store screens
		screens = new LinkedHashMap();
		colorRemapProperties = new ArrayList();
	}

	/**
	 * Method to return HPanel stored in HScrollPane
	 * 
	 * @param scp
	 * @return HPanel
	 */
	public HPanel getHistPanel(HScrollPane scp) {
		// Returns the last HPanel found in the viewport, or null if there is none.
		HPanel hpanel = null;
		Component[] com = scp.getViewport().getComponents();
		for (int i = 0; i < com.length; i++) {
			if (com[i] instanceof HPanel)
				hpanel = (HPanel) com[i];
		}
		return hpanel;
	}

	public Terminal getTerminal() {
		return terminal;
	}

	public Environment getEnv() {
		return env;
	}

	public Frame getParentFrame() {
		return parentFrame;
	}

	/**
	 * Method to return HScrollPane
	 * 
	 * @param none
	 * @return HScrollPane
	 */
	public HScrollPane getHSCP() {
		// Looks in the session panel's south-of-south panel for ScreenHistory children and returns
		// the last HScrollPane among their direct children. The result is null while a history
		// panel is minimized, because its scroll pane is then detached.
		HScrollPane hscp = null;
		ScreenHistory screenHist = null;
		Component[] northFrameComponents = sessionPanel.getSouthOfSouthPanel()
				.getComponents();
		for (int i = 0; i < northFrameComponents.length; i++) {
			if (northFrameComponents[i] instanceof ScreenHistory) {
				screenHist = (ScreenHistory) northFrameComponents[i];
				Component[] hsp = screenHist.getComponents();
				for (int k = 0; k < hsp.length; k++) {
					if (hsp[k] instanceof HScrollPane) {
						hscp = (HScrollPane) hsp[k];
					}
				}
			}
		}
		return hscp;
	}

	/**
	 * Method to Create HistoryScreen UI
	 * 
	 * @return none
	 */
	private void createHistoryScreenFrame() {
		// GUI
		int style = 4;
		// The previous and next buttons stay disabled or enabled according to screenNo; see
		// runScreenProcess, mouseReleased and actionPerformed.
		previousImg = env.getImage("heleft.gif");
		nextImg = env.getImage("heright.gif");
		previous_button = new ImageButton(previousImg, env
				.nls("KEY_PREVIOUS_SCREEN"), null, null, null, style);
		previous_button.setToolTipText(env.nls("KEY_PREVIOUS_SCREEN"));
		previous_button.setPreferredSize(new Dimension(30, 30));
		previous_button.addActionListener(this);
		// Focus traversal is turned off for both arrow buttons.
		previous_button.setFocusTraversable(false);
		next_button = new ImageButton(nextImg,
				env.nls("KEY_NEXT_HISTORY_SCREEN"), null, null, null,
				style);
		next_button.setToolTipText(env.nls("KEY_NEXT_HISTORY_SCREEN"));
		next_button.setSize(25, 25);
		next_button.addActionListener(this);
		next_button.setFocusTraversable(false);
		HLabel label = new HLabel();
		label.setText(env.nls("KEY_HISTORY_SCREEN"));
		label.setFont(new Font("Default", Font.PLAIN, 14));
		screenNoLabel = new HLabel();
		screenNoLabel.setFont(new Font("Default", Font.PLAIN, 14));

		HPanel buttonPanel = new HPanel();
		buttonPanel.add(previous_button);
		buttonPanel.add(label);
		buttonPanel.add(screenNoLabel);
		buttonPanel.add(next_button);

		historyScreenFrame = new HFrame();
		historyScreenFrame.setLayout(new BorderLayout());
		historyScreenFrame.getContentPane().add(BorderLayout.NORTH,
				buttonPanel);
		historyScreenFrame.setTitle(env.nls("KEY_SCREEN_HISTORY") + "-"
				+ terminal.getSessionName() + "- " + terminal.getSessionID());

		// Frame moves are tracked so that the next screen shown reopens at the same place.
		historyScreenFrame.addComponentListener(this);
		historyScreenFrame.setResizable(false);
		// Closing disposes the frame. windowClosing first detaches the text area or terminal on
		// view.
		historyScreenFrame
				.setDefaultCloseOperation(HFrame.DISPOSE_ON_CLOSE);
		historyScreenFrame.addWindowListener(this);
	}

	/**
	 * Method to Store text from Host Screen
	 * 
	 * @param ps
	 * @param ecl
	 * @return StringBuffer
	 */
	private StringBuffer constructSimpleText(ECLPS ps, ECLPSUpdate ecl) {
		// Returns null if an exception is thrown before the buffer is built, and the caller then
		// stores nothing for this capture.
		StringBuffer txt = null;
		try {
			// blank out hidden input fields
			// first, determine all of the unprotected non-display fields on the
			// screen and their locations
			int startIndexes[] = new int[50];
			int endIndexes[] = new int[50];
			int numUnprotectedFields = 0;
			ECLFieldList fieldList = ps.GetFieldList();
			if (fieldList != null) {
				ECLField ef = fieldList.GetFirstField();
				while (ef != null) {
					// Unprotected, non-display fields are hidden input fields, and their
					// characters are blanked below.
					if (ef.IsProtected() == false && ef.IsDisplay() == false) {
						startIndexes[numUnprotectedFields] = ef.GetStart();
						endIndexes[numUnprotectedFields] = Math.min(ef.GetEnd(), ps.GetSize()); // a field may wrap to the screen start
						numUnprotectedFields = numUnprotectedFields + 1;
					}
					ef = fieldList.GetNextField(ef);
				}
			}
			// The presentation space arrives as one unbroken string of rows times columns
			// characters.
			txt = new StringBuffer(ps.getString());

			// Insert a line break after each screen row
			for (int rowLoop = 1; rowLoop < ecl.getScreenRows(); rowLoop++)
				txt.insert(rowLoop * ecl.getScreenCols() + (rowLoop - 1),
						'\n');

			// Replace unprotected chars with spaces
			for (int fieldLoop = 0; fieldLoop < numUnprotectedFields; fieldLoop++) {
				// the position in the buffer needs to add
				// the number of preceding rows
				int row = (startIndexes[fieldLoop] - 1) / ecl.getScreenCols();

				// Field positions are 1-based, so the buffer index is start-1 plus one per
				// preceding newline. With 80 columns and a field starting at 161, row = 160/80 = 2
				// and blanking starts at index 162.
				for (int loop = startIndexes[fieldLoop] - 1 + row; loop < endIndexes[fieldLoop]
						+ row; loop++) {
					// Newlines inserted above are kept even when a field spans rows.
					if (txt.charAt(loop) != '\n')
						txt.replace(loop, loop + 1, " ");
				}
			}

			// DBCS sessions need the redundant DBCS characters removed before display.
			if (ps.codepage.IsDBCSsession()) {
				// Remove any redundant DBCS characters before display
				CodePage.RemoveDuplicatedDBCS(txt, true);
			}

			// When BIDI services exist, the visual-order text is converted to logical order, with
			// the direction taken from the screen's RTL setting.
			ECLPSBIDIServices bidi = ps.GetPSBIDIServices();
			if (bidi != null) {
				txt = new StringBuffer(bidi.ConvertVisualToLogical(txt
						.toString(), !ps.isRTLScreen(), true));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return txt;
	}

	/**
	 * Method to Check if Screen History has maximum allowed screen
	 * 
	 * @return none
	 */
	private void checkForMaxScreen() {
		// Runs before the new screen is put, so with 15 stored it drops key "1" and renumbers
		// "2".."15" as "1".."14"; the caller then adds "15". Traditional mode also drops the first
		// remap entry, which keeps list index k matched to key k+1.
		if (screens.size() == noOfScreens) {
			isCrossedMax = true;
			LinkedHashMap shiftScreenNo = new LinkedHashMap();
			Iterator it = screens.entrySet().iterator();
			it.next();
			String tmp = null;

			while (it.hasNext()) {
				Map.Entry tmpEntry = (Map.Entry) it.next();
				tmp = Integer.toString(shiftScreenNo.size() + 1);
				shiftScreenNo.put(tmp, tmpEntry.getValue());
			}
			screens.clear();
			screens.putAll(shiftScreenNo);
			shiftScreenNo.clear();
			shiftScreenNo = null;
			if (traditional) {
				colorRemapProperties.remove(0);
				colorRemapProperties.trimToSize();
			}
		}
	}

	/**
	 * Method to wake up ScreenCollectionThread
	 * 
	 * @return none
	 */
	public void runScreenCollection() {

		// The unsynchronized check lets callers skip the lock when a capture is already pending or
		// running. Because collectScreen stays true during a capture, a burst of requests
		// collapses into one capture.
		if (!collectScreen) {
			synchronized (historyLock) {
				collectScreen = true;
				// Wakes the collector if it is waiting in run.
				historyLock.notify();
			}
		}
	}

	/**
	 * Method to get Screen
	 * 
	 * @return none
	 */
	public void runScreenCollection_work() {
		// Called only by the collector thread, which holds historyLock and the component tree lock
		// for the whole call.
		Image screenImage = null;
		ImageIcon screenIcon = null;

		ECLPSUpdate ps = null;
		String[] txtScreen = null;
		Properties properties = null;

		// Get Static PS replica
		ECLPS eclps = terminal.getECLSession().GetPS();
		// The presentation space's monitor is held while the screen is copied and the thumbnail is
		// rendered.
		synchronized (eclps) {
			try {
				// Copies the full presentation space, positions 1 to GetSize, into a detached
				// update object.
				ps = eclps.GetScreen(1, eclps.GetSize(), 703);
				// Must come before the put, so that at capacity the new key becomes "15" rather
				// than "16".
				checkForMaxScreen();
				if (simple) {
					properties = null;
					StringBuffer simpleText = constructSimpleText(eclps, ps);
					if (simpleText != null) {
						String textScreen = simpleText.toString();
						txtScreen = new String[] { textScreen,
								Integer.toString(eclps.GetRows()),
								Integer.toString(eclps.GetCols()) };
						// The key is size+1, so keys stay contiguous from "1".
						screens.put(Integer.toString(screens.size() + 1), txtScreen);
					}
				} else if (traditional) {
					// A null result is still added, so the list index keeps matching the screen
					// key.
					properties = config.clone("ColorRemap");
					if (properties != null)
						properties.put("sessionType", terminal
								.getSessionType());
					colorRemapProperties.add(colorRemapProperties.size(),
							properties);
					screens.put(Integer.toString(screens.size() + 1), ps);
				}

			} catch (ECLErr err) {
				err.printStackTrace();
			} catch (Exception e) {
				System.out.println("runScreenCollection ");
				e.printStackTrace();
			}

			// The live terminal image is copied into an offscreen image and scaled to the 135 by
			// 100 thumbnail size.
			screenImage = terminal.createImage(terminal
					.getScreenWidth(), terminal.getScreenHeight());
			screenImage.getGraphics().drawImage(terminal.getScreenImage(),
					0, 0, null);
			screenIcon = new ImageIcon(screenImage.getScaledInstance(
					THUMBNAIL_WIDTH, THUMBNAIL_HEIGHT, Image.SCALE_SMOOTH));
		}
		// Runs even if the capture above threw. In that case a thumbnail is placed without a newly
		// stored map entry, unless no screen is stored yet.
		runScreenProcess(screenIcon);
	}

	/**
	 * Method to do the actual storing of screen thumbnails onto the History
	 * Screen bar
	 * 
	 * 
	 * @param screenIcon
	 * @return none
	 */
	private void runScreenProcess(Icon screenIcon) {
		// Before capacity, the icon goes into slot size-1; for example, the third capture fills
		// the label named "3". Returns early if nothing has been stored.
		HLabel label = null;
		if (!isCrossedMax) {
			if (screens.size() == 0)
				return;
			Component[] c = histPanel.getComponents();
			if (c[screens.size() - 1] instanceof HLabel) {
				label = (HLabel) c[screens.size() - 1];
			}
		} else {
			// Remove Current Screen
			if (historyTerminal != null || historyTextArea != null
					|| blankScreen != null) {
				// Every key shifted down by one, so the screen on view is renumbered to match; for
				// example, viewing "5" becomes "4".
				int serialNo = screenNo;
				if (screens.size() >= serialNo) {
					serialNo = serialNo - 1;
					screenNo = serialNo;
					// The screen on view was the oldest one and is gone, so the text area or
					// terminal is replaced by a blank panel labelled as removed. The next button
					// can then step to screen 1.
					if (serialNo < 1) {
						if (simple)
							disposeHistoryTextArea();
						else
							disposeHistoryTerminal();
						if (blankScreen != null) {
							historyScreenFrame.remove(blankScreen);
							blankScreen = null;
						}
						blankScreen = new HPanel();
						blankScreen.setPreferredSize(new Dimension(
								TERMINAL_WIDTH, TERMINAL_HEIGHT));
						blankScreen.setBorder(BorderFactory
								.createLineBorder(Color.black, 1));
						historyScreenFrame.getContentPane().add(
								BorderLayout.CENTER, blankScreen);
						screenNoLabel.setText(env.nls("KEY_REMOVED"));
					} else {
						screenNoLabel.setText(Integer.toString(screenNo));
					}
				}
			}

			// Rotation: the oldest label leaves the front and a fresh label is appended, so the
			// strip keeps exactly noOfScreens labels.
			histPanel.remove(0);
			label = new HLabel();
			label.setBorder(BorderFactory.createLineBorder(Color.white, 1));
			histPanel.add(label);

			Component[] c = histPanel.getComponents();
			// Renames every label except the new last one down by one, so that label names keep
			// matching the shifted map keys.
			for (int i = 0; i < c.length - 1; i++) {
				((HLabel) c[i])
						.setToolTipText(env.nls("KEY_SCREEN")
								+ " "
								+ Integer.toString(Integer.parseInt(c[i]
										.getName()) - 1));
				c[i].setName(Integer
						.toString(Integer.parseInt(c[i].getName()) - 1));
			}
			// The appended label takes the newest key, which equals the map size (15) after the
			// shift and put.
			label.setName(Integer.toString(screens.size()));
			label.setToolTipText(env.nls("KEY_SCREEN") + " "
					+ Integer.toString(screens.size()));
		}
		label.setAlignment(2);
		label.setIcon(screenIcon);
		label.addMouseListener(this);
		histPanel.validate();

		// If a history screen is on view and newer screens exist after it, the next button is
		// re-enabled.
		if (historyTerminal != null || historyTextArea != null
				|| blankScreen != null) {
			if (screens.size() >= screenNo) {
				next_button.setEnabled(true);
			}

			if (screenNo == 1
					|| screenNoLabel.getText() == env.nls("KEY_REMOVED"))
				previous_button.setEnabled(false);
		}
		// Once the stored thumbnails are wider than the viewport, each capture scrolls one slot
		// width (145) further. With a 700-pixel viewport, the sixth capture (810 > 700) scrolls to
		// 145 and the seventh to 290.
		if ((screens.size() * THUMBNAIL_WIDTH) > hscp.getViewportSize().width) {
			hscp.setScrollPosition(index++
					* (THUMBNAIL_WIDTH + THUMBNAIL_SPACER), 0);
		}
		hscp.setVisible(true);
	}

	/**
	 * Method to show History Screen in simple mode in JTextArea
	 * 
	 * @param simpleScreen
	 *            screen text, row count and column count
	 * @return none
	 */
	private void updateTextArea(String[] simpleScreen) {

		// Remove current text area
		disposeHistoryTextArea();
		try {
			// The array holds the text, then the row count, then the column count, as stored by
			// runScreenCollection_work. A null array, as passed when no key matched, throws here
			// and only a stack trace is printed.
			int rows = Integer.parseInt(simpleScreen[1]);
			int cols = Integer.parseInt(simpleScreen[2]);

			historyTextAreaPanel = new HPanel();
			// One extra row is allowed beyond the screen's row count.
			historyTextArea = new HTextArea(" ", rows + 1, cols,
					HTextArea.SCROLLBARS_BOTH);
			historyTextArea.setLineWrap(true);
			historyTextArea.setWrapStyleWord(true);
			historyTextArea.setEditable(false);
			historyTextArea.setTextFont(new Font("Monospaced",
					Font.PLAIN, 12));
			historyTextArea.setBackground(Color.black);
			historyTextArea.setForeground(Color.white);
			historyTextArea.setText(simpleScreen[0]);
			historyTextAreaPanel.add(historyTextArea);
			historyTextAreaPanel.validate();

			historyScreenFrame.add(BorderLayout.CENTER,
					historyTextAreaPanel);
			screenNoLabel.setText(Integer.toString(screenNo));
			// pack below resets the size to the preferred size, so only the stored position takes
			// effect.
			historyScreenFrame.setBounds(frameX, frameY, frameWidth,
					frameHeight);
			historyScreenFrame.pack();
			historyScreenFrame.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to create new Terminal for VT sessions
	 * 
	 * @param ps
	 *            screen data planes
	 * @param properties
	 *            color remap properties
	 * @return none
	 */
	private void createTerminal(ECLPSUpdate ps, Properties properties) {

		// Remove Current TerminalSession
		disposeHistoryTerminal();
		try {
			screenNoLabel.setText(Integer.toString(screenNo));
			// create a new session only if necessary
			if (!(BaseEnvironment.isAcsPackage() && historyTerminal != null)) {
				// The live terminal's properties serve as defaults, overridden so that the copy
				// neither auto-connects nor shares the session name. In ACS mode the host is
				// blanked as well.
				Properties termProperties = new Properties(terminal.getProperties());
				termProperties.setProperty("autoConnect", "false");
				// just to set something different
				termProperties.setProperty("sessionName", terminal.getSessionName() + ":ScreenHistory");
				// overwrite the host info
				if (BaseEnvironment.isAcsPackage()) {
					termProperties.setProperty("host", "");
				}
				historyTerminal = new Terminal(termProperties);
				historyTerminal.setPreferredSize(new Dimension(
						TERMINAL_WIDTH, TERMINAL_HEIGHT));
				if (BaseEnvironment.isAcsPackage()) {
					// because we set autoconnect false, we need to connect
					// manually
					historyTerminal.getECLSession().StartCommunication();
				} else {
					historyTerminal.getECLSession()
							.StartCommunicationWithBlocking(20L);
				}
				// stop the communication again
				historyTerminal.getSession().getECLSession().syncStopCommunication();
			}
			// Overwrites each plane of the history terminal's presentation space with the captured
			// planes, so that it draws the saved screen.
			historyTerminal.getSession().getECLSession().GetPS()
					.TextPlane = ps.GetText();
			historyTerminal.getSession().getECLSession().GetPS()
					.ColorPlane = ps.GetColor();
			historyTerminal.getSession().getECLSession().GetPS()
					.HostPlane = ps.GetHost();
			historyTerminal.getSession().getECLSession().GetPS()
					.FieldPlane = ps.GetField();
			historyTerminal.getSession().getECLSession().GetPS()
					.ExfieldPlane = ps.GetExfield();
			historyTerminal.getSession().getECLSession().GetPS()
					.ColorAttributesPlane = ps.GetColorAttributes();
			historyTerminal.getSession().getECLSession().GetPS()
					.DBCSPlane = ps.GetDBCS();

			// ColorRemap historyTerminal
			applyHistoryTerminalColorRemap(properties);
			historyTerminal.setCursorVisible(false);
			historyTerminal.setOIAVisible(false);
			// Removing before adding keeps this panel registered only once when the same terminal
			// is reused in ACS mode.
			historyTerminal.removeMouseListener(this);
			historyTerminal.addMouseListener(this);
			historyTerminal.removeKeyListener(this);
			historyTerminal.addKeyListener(this);
			historyTerminal.validate();
			historyScreenFrame.getContentPane().add(BorderLayout.CENTER,
					historyTerminal);
			historyScreenFrame.setBounds(frameX, frameY, frameWidth,
					frameHeight);
			historyScreenFrame.pack();
			historyScreenFrame.show();
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to remap host colors to history screen
	 * 
	 * @param Properties
	 * @return none
	 */
	private void applyHistoryTerminalColorRemap(Properties properties) {
		try {
			// Builds a remap from the properties stored with the screen and makes the history
			// terminal listen to it. Only the "sBG" background entry is remapped, using that
			// entry's own value.
			ColorRemap colorRemap = new ColorRemap(properties);
			ColorRemapModel crm = colorRemap.getColorRemapModel();
			crm.addColorRemapListener(historyTerminal);
			historyTerminal.addScreenMouseListener(colorRemap);
			int idxAttrBG[] = crm.getCategoryAndAttribute("sBG");
			ColorRemapData crd = new ColorRemapData(crm,
					-1008806316530991104L);
			crd.addMapping(idxAttrBG[0], idxAttrBG[1], colorRemap
					.getElementValue(idxAttrBG[0], (short) idxAttrBG[1]));
			crm.remap(crd);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to get History screen bases
	 * 
	 * @param String
	 * @return none
	 */
	private void getTheScreen(String name) {
		// In ACS mode the work is queued on the event dispatch thread. GetTheScreen is passed only
		// as a Runnable there and is never started as a thread.
		if (BaseEnvironment.isAcsPackage()) {
			try {
				SwingUtilities.invokeLater(new GetTheScreen(name));
			} catch (Throwable e) {
				LogUtility.logSevere(e);
			}
		} else {
			// otherwise do this directly
			getTheScreen_work(name);
		}
	}

	/**
	 * Method to do actual work of getting history screen
	 * 
	 * @param String
	 * @return none
	 */
	private void getTheScreen_work(String name) {
		ECLPSUpdate ps = null;
		String key = null;
		String[] txtScreen = null;
		Properties properties = null;
		// The collector holds the tree lock while it shifts and refills screens.
		synchronized (getTreeLock()) {
		// A linear scan with a case-insensitive key match. If no key matches, null data reaches
		// the display methods and screenNo is left unchanged.
		Iterator it = screens.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry tmpEntry = (Map.Entry) it.next();
			key = (String) tmpEntry.getKey();
			if (key.equalsIgnoreCase(name)) {
				if (simple) {
					txtScreen = (String[]) tmpEntry.getValue();
				} else if (traditional) {
					ps = (ECLPSUpdate) tmpEntry.getValue();
					// Index key-1 is the remap set stored with this screen.
					properties = (Properties) colorRemapProperties
							.get(Integer.parseInt(key) - 1);
				}
				screenNo = Integer.parseInt(key);
				break;
			}
		}
		}
		if (simple)
			updateTextArea(txtScreen);
		else if (traditional)
			createTerminal(ps, properties);

	}

	/**
	 * Method to Generate Popup Menu for History Screen
	 * 
	 * @param none
	 * @return none
	 */
	private void generatePopupMenu() {

		// Popup Menu
		popup = new HPopupMenu();

		// The popup is rebuilt on every press and release, so these fields always refer to the
		// newest menu.
		copy = new HMenuItem(env.nls("KEY_COPY"));
		copy.addActionListener(this);
		popup.add(copy);

		copyAsTable = new HMenuItem(env.nls("KEY_COPY_TABLE"));
		copyAsTable.addActionListener(this);
		popup.add(copyAsTable);

		// This item gets a listener but is never added to the popup.
		copyAsField = new HMenuItem(env
				.nls("KEY_COPY_FIELDS_AS_TABLE"));
		copyAsField.addActionListener(this);

		popup.add(new JPopupMenu.Separator());

		printScreen = new HMenuItem(env
				.nls("KEY_PRINT__HISTORY_SCREEN"));
		printScreen.addActionListener(this);
		popup.add(printScreen);
	}

	/**
	 * Method to Show Popup Menu for History Screen
	 * 
	 * 
	 * @param MouseEvent
	 * @return none
	 */
	private void showPopupMenu(MouseEvent e) {
		generatePopupMenu();
		copy.setEnabled(true);
		copyAsTable.setEnabled(true);
		copyAsField.setEnabled(true);
		printScreen.setEnabled(true);

		// Whether press or release is the popup trigger depends on the platform, which is why both
		// mousePressed and mouseReleased call this method.
		if (e.isPopupTrigger()) {
			popup.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	// Implement interface
	public void mouseClicked(MouseEvent me) {
		// Do nothing
	}

	public void mousePressed(MouseEvent me) {
		// Of the components that register this listener, only the history terminal is a Terminal,
		// so the popup appears only over a screen shown in traditional mode.
		if (me.getSource() instanceof Terminal) {
			showPopupMenu(me);
		}
	}

	public void mouseReleased(MouseEvent me) {
		if (me.getSource() instanceof Terminal) {
			showPopupMenu(me);
		}

		// A left click on a thumbnail loads that screen. In traditional mode it is skipped when
		// the same screen is already on view, which is judged by comparing the label name with the
		// screen-number text.
		if (me.getButton() == MouseEvent.BUTTON1) {
			// No need to redraw same screen
			if (me.getSource() instanceof HLabel
					&& (historyTerminal == null || !historyScreenFrame.isShowing()
							|| !me.getComponent().getName().equalsIgnoreCase(
									screenNoLabel.getText()))) {
				getTheScreen(me.getComponent().getName());

				// The first key has no predecessor and the highest stored key has no successor.
				if (me.getComponent().getName().equalsIgnoreCase(
						Integer.toString(1))) {
					previous_button.setEnabled(false);
				} else
					previous_button.setEnabled(true);

				if (me.getComponent().getName().equalsIgnoreCase(
						Integer.toString(screens.size()))) {
					next_button.setEnabled(false);
				} else
					next_button.setEnabled(true);

			}
		}
	}

	public void mouseEntered(MouseEvent me) {
		// Do nothing
	}

	public void mouseExited(MouseEvent me) {
		// Do nothing
	}

	public void actionPerformed(ActionEvent e) {
		// Minimize: the strip is detached, the panel shrinks to the title height, and a fresh max
		// button takes the min button's place. The help button is re-added so it stays last.
		if (e.getSource() == minButton) {
			remove(hscp);
			setPreferredSize(new Dimension(
					sessionPanel.getFrame().getWidth(), titlePanel
							.getHeight()));
			maxImg = env
					.getImage("statushistory.gif");
			maxButton = new ImageButton(maxImg, env
					.nls("KEY_MAXIMIZE_SCREEN_HISTORY_BOARD"), null,
					null, null, 0);
			maxButton
					.setToolTipText(env.nls("KEY_MAXIMIZE_SCREEN_HISTORY_BOARD"));
			maxButton.setSize(20, 20);
			maxButton.addActionListener(this);

			titlePanel.remove(minButton);
			titlePanel.remove(help_button); // To reposition help_button icon
			titlePanel.add(maxButton);
			titlePanel.add(help_button);

			// A frame that is not maximized shrinks by the strip's height, which is the panel
			// height minus the title height.
			if (parentFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
				parentFrame.setSize(new Dimension(parentFrame.getWidth(),
						parentFrame.getHeight()
								- (this.getHeight() - titlePanel
										.getHeight())));
				((SessionFrame) parentFrame)
						.setMinWithScreenHistory(true);
				((SessionFrame) parentFrame)
						.setMinWithScreenHistoryMiniMode(true);
				((SessionFrame) parentFrame)
						.setMaxWithScreenHistoryMiniMode(false);
			} else {
				((SessionFrame) parentFrame)
						.setMaxWithScreenHistory(true);
				((SessionFrame) parentFrame)
						.setMaxWithScreenHistoryMiniMode(true);
				((SessionFrame) parentFrame)
						.setMinWithScreenHistoryMiniMode(false);
			}
			parentFrame.validate();
		}

		if (e.getSource() == maxButton) {
			// Maximize restores the strip and grows the panel and the non-maximized frame by its
			// height, mirroring the minimize branch.
			add(BorderLayout.CENTER, hscp);
			setPreferredSize(new Dimension(parentFrame.getWidth(),
					this.getHeight() + hscp.getHeight()));
			setSize(new Dimension(parentFrame.getWidth(), this.getHeight()
					+ hscp.getHeight()));

			titlePanel.remove(maxButton);
			titlePanel.remove(help_button); // To reposition help_button icon
			titlePanel.add(minButton);
			titlePanel.add(help_button);

			if (parentFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
				parentFrame.setSize(new Dimension(parentFrame.getWidth(),
						parentFrame.getHeight()
								+ this.getHeight()
								- titlePanel.getHeight()));
				((SessionFrame) parentFrame)
						.setMinWithScreenHistory(true);
				((SessionFrame) parentFrame)
						.setMinWithScreenHistoryMiniMode(true);
				((SessionFrame) parentFrame)
						.setMaxWithScreenHistoryMiniMode(false);
			} else {
				((SessionFrame) parentFrame)
						.setMaxWithScreenHistory(true);
				((SessionFrame) parentFrame)
						.setMaxWithScreenHistoryMiniMode(true);
				((SessionFrame) parentFrame)
						.setMinWithScreenHistoryMiniMode(false);
			}
			parentFrame.validate();
		}

		if (e.getSource() == previous_button) {
			// The previous button is disabled at screen 1, so the result here is at least 1.
			int screenToDisplay = screenNo - 1;
			getTheScreen(Integer.toString(screenToDisplay));
			screenNo = screenToDisplay;
			if (screenNo == 1)
				previous_button.setEnabled(false);
			next_button.setEnabled(true);
		}

		if (e.getSource() == next_button) {
			int screenToDisplay = screenNo + 1;
			// Only true when screenNo is 0, that is, when the blank panel is shown for a
			// rotated-out screen; the blank panel is removed and screen 1 is shown.
			if (screenToDisplay <= 1) {
				historyScreenFrame.remove(blankScreen);
				blankScreen = null;
				screenToDisplay = 1;
			}

			getTheScreen(Integer.toString(screenToDisplay));
			screenNo = screenToDisplay;

			if (screens.size() == screenNo)
				next_button.setEnabled(false);
			if (screenNo != 1)
				previous_button.setEnabled(true);
		}

		if (e.getSource() == copy) {
			// Reached only from the popup, which appears only over the history terminal.
			historyTerminal.copyToClipboard();
		}

		if (e.getSource() == copyAsTable) {
			if (traditional)
				historyTerminal.copyToClipboardAsTable();
		}

		if (e.getSource() == copyAsField) {
			// Not implemented
		}

		if (e.getSource() == printScreen) {
			if (traditional)
				historyTerminal.printScreen();
		}
		// helpContext is never assigned here, so every help event carries 0. init registers the
		// environment as the listener.
		if (e.getSource() == help_button) {
			fireHelpEvent();
			return;
		}
	}

	public void componentHidden(ComponentEvent arg0) {
	}

	public void componentMoved(ComponentEvent ce) {

		// Only the history frame registers this listener, and its latest bounds are saved for the
		// next time a screen is shown.
		if (ce.getSource() instanceof HFrame) {
			frameX = ce.getComponent().getBounds().x;
			frameY = ce.getComponent().getBounds().y;
			frameWidth = ce.getComponent().getBounds().width;
			frameHeight = ce.getComponent().getBounds().height;
		}
	}

	public void componentResized(ComponentEvent arg0) {
	}

	public void componentShown(ComponentEvent arg0) {
	}

	public void keyPressed(KeyEvent arg0) {
	}

	public void keyReleased(KeyEvent e) {
		// Keys typed into the history terminal produce only a beep.
		if (e.getSource() == historyTerminal)
			Toolkit.getDefaultToolkit().beep();
	}

	public void keyTyped(KeyEvent arg0) {
	}

	/**
	 * Method to dispose History Terminal
	 * 
	 * @param none
	 * @return none
	 */
	private void disposeHistoryTerminal() {
		// In ACS mode the terminal is only detached from the frame and kept for reuse by
		// createTerminal. Elsewhere it is disposed and cleared, so the next view builds a new one.
		if (traditional && historyTerminal != null) {
			historyScreenFrame.remove(historyTerminal);
			if (!BaseEnvironment.isAcsPackage()) {
				// need to keep it around in ACS mode, since it's only created once
				historyTerminal.dispose();
				historyTerminal = null;
			}
		}

	}

	/**
	 * Method to dispose JTextArea
	 * 
	 * @param none
	 * @return none
	 */
	private void disposeHistoryTextArea() {

		// Only the simple mode view is torn down here; both references are cleared so
		// updateTextArea builds fresh ones.
		if (simple && historyTextArea != null) {
			historyTextAreaPanel.remove(historyTextArea);
			historyTextArea = null;
			historyScreenFrame.remove(historyTextAreaPanel);
			historyTextAreaPanel = null;
		}
	}

	/**
	 * Method to dispose all history screen objects
	 * 
	 * @param none
	 * @return none
	 */
	public void dispose() {
		// After this, the panel cannot take further captures or navigation, since the map,
		// terminal and strip references are gone.
		screens = null;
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

		// Dispose ScreenCollection Thread
		screenCollection.dispose();
		screenCollection = null;
	}

	public void addHelpListener(HelpListener listener) {
		// Keeps one listener; a later call replaces the earlier one.
		helpListener = listener;
	}

	public void removeHelpListener(HelpListener listener) {
		if (helpListener == listener) {
			helpListener = null;
		}
	}

	public void fireHelpEvent() {
		if (helpListener != null) {
			helpListener.helpRequest(new HelpEvent(this,
					getHelpContext()));
		}
	}

	public int getHelpContext() {
		return helpContext;
	}

	public void helpRequest(HelpEvent he) {
		// NO-OP...this is just the source of the help event
	}

	//implement WindowListener
	public void windowClosing(WindowEvent we) {
		// Detaches whichever view is on screen before the frame is disposed. The next thumbnail
		// click then rebuilds the view, because the terminal or text area reference is null.
		if (traditional)
			disposeHistoryTerminal();
		else if (simple)
			disposeHistoryTextArea();
	}

	/*Window Event no implementation needed*/
	public void windowActivated(WindowEvent arg0) {
	}

	public void windowClosed(WindowEvent arg0) {
	}

	public void windowDeactivated(WindowEvent arg0) {
	}

	public void windowDeiconified(WindowEvent arg0) {
	}

	public void windowIconified(WindowEvent arg0) {
	}

	public void windowOpened(WindowEvent arg0) {
	}

	/**
	 * Stop flag for the collector. It is set under historyLock by ScreenCollectionThread.dispose
	 * and tested at the top of each loop pass.
	 */
	private boolean kill = false;

	//Implement ScreenCollectionThread
	class ScreenCollectionThread extends Thread {
		public void run() {
			// Each pass either waits for a request or does one capture. The flag is rechecked
			// after every wake-up, so a wake without a pending request just waits again.
			while (kill == false) {
				try {
					synchronized (historyLock) {
						if (!collectScreen) {
							historyLock.wait();
						} else {
							// Lock order is historyLock, then the tree lock. getTheScreen_work
							// takes the tree lock alone, so a lookup never sees the map halfway
							// through a shift.
							synchronized (getTreeLock()) {
								runScreenCollection_work();
								// Cleared only after the capture, so runScreenCollection ignores
								// requests that arrive while it runs.
								collectScreen = false;
							}
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		public void dispose() {
			synchronized (historyLock) {
				kill = true;
				// Wakes the collector if it is waiting. It then leaves the synchronized block and
				// stops at the loop test.
				historyLock.notify();
			}
		}
	}

	// Get the Screen on the event dispatch thread in ACS mode
	class GetTheScreen extends Thread {
		String no = null;

		public GetTheScreen(String n) {
			no = n;
		}

		/**
		 * Runs on the event dispatch thread through invokeLater, not as a separate thread.
		 */
		public void run() {
			getTheScreen_work(no);
		}
	}
}
