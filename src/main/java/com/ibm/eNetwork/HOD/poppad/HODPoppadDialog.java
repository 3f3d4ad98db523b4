package com.ibm.eNetwork.HOD.poppad;

import com.ibm.eNetwork.HOD.awt.HODGridBagPanel;
import com.ibm.eNetwork.HOD.common.gui.HDialog;
import com.ibm.eNetwork.HOD.common.gui.HScrollPane;
import com.ibm.eNetwork.HODUtil.services.ras.DebugFlag;
import com.ibm.eNetwork.beans.HOD.keyremap.Data;

import java.awt.Color;
import java.awt.Insets;
import java.util.Properties;

/**
 * Poppad implementation for Swing and AWT dialog
 */
public class HODPoppadDialog extends HDialog implements HODPoppadSelectionIntf {
    /**
     * Sentinel for padShowing. Passed to showPad, it means "keep the current pad".
     */
    static final int PAD_NOT_SHOWN = -1;

    private HODPoppadConfig config;

    // array of created pad panels
    HODPoppadPanel[] padPanelsArray;

    // number of pads to display
    private int pads = 0;

    // currently showing pad
    private int padShowing = PAD_NOT_SHOWN;

    // panel containing the pad
    private HODGridBagPanel poppadPanel;

    // poppad class
    private HODPoppad popPad;

    // selection panel
    private HODPoppadSelectionPanel padSelectionPanel;

    // scroll pane
    private HScrollPane pane;

    // Key Remap data
    private Data data;

    private boolean scrollBar;

    HODPoppadDialog(HODPoppad popPad, HODPoppadConfig config, String title, Data data, boolean scrollBar) {
        super(popPad.getParentFrame());

        if (DebugFlag.DEBUG && (popPad.getTraceLevel() >= 2)) {
            popPad.traceMessage("HODPoppadDialog.<init>: title=" + title);
        }

        setTitle(title);
        this.popPad = popPad;
        this.config = config;
        this.data = data;
        this.scrollBar = scrollBar;

        init();
    }

    private void init() {
        // create the menu
        setJMenuBar(new HODPoppadMenuBar(popPad));

        pane = new HScrollPane();
        pane.setBorder(null);
        // The scroll pane goes into the dialog only in scroll mode. Otherwise showPad adds
        // poppadPanel directly.
        if (isScrollBar()) {
            add(pane);
        }
        // pre-allocate the pad panels
        padPanelsArray = new HODPoppadPanel[HODPoppad.getSupportedNumberOfPads()];
        for (int i = 0; i < padPanelsArray.length; i++) {
            padPanelsArray[i] = new HODPoppadPanel();
        }

        // initialize poppadPanel
        poppadPanel = new HODGridBagPanel(new Insets(4, 4, 4, 4));
    }

    // sets the properties of this poppad
    void setProperties(Properties prop) {
        setProperties(prop, true);
    }

    void setProperties(Properties prop, boolean show) {
        // Set the key word in the config.
        config.setProperties(prop);

        // remove the pad selection panel
        if (padSelectionPanel != null) {
            padSelectionPanel.removeAll();
            remove(padSelectionPanel);
        }

        // set new number of pads
        pads = config.getNumberOfPads();

        // remember the pad that was currently shown
        int padToShow = config.getPadShowing();
        // remove the currently showing pad
        removePad();

        // build new pads
        HODPoppadPanel.buildPoppads(popPad, prop, padPanelsArray, pads, data, popPad);

        // build pad selection panel
        padSelectionPanel = new HODPoppadSelectionPanel(this, pads, config.getNumberOfCols(padToShow));
        // removePad leaves padSelectionPanel null, so it is rebuilt here before showPad uses it.
        if (show) {
            // show the new pad
            showPad(padToShow);
        }

    }

    // removes from the frame the pad currently showing
    void removePad() {
        // if there is a pad dispalying, remove it
        if (padShowing != PAD_NOT_SHOWN) {
            HODPoppadPanel p = padPanelsArray[padShowing];
            poppadPanel.remove(p);
            poppadPanel.remove(padSelectionPanel);
            remove(poppadPanel);
            padShowing = PAD_NOT_SHOWN;
            // The selection panel is dropped together with the pad, and setProperties builds a new
            // one.
            padSelectionPanel = null;
        }
    }

    @Override
    public HODPoppadConfig getConfig() {
        return config;
    }

    @Override
    public int getPadSelected() {
        return padShowing;
    }

    // brings up the specified pad
    @Override
    public void showPad(int padNum) {
        showPad(padNum, config.getPoppadLeft(), config.getPoppadTop());
    }

    // brings up the specified pad
    @Override
    public void showPad(int padNum, int left, int top) {
        if (DebugFlag.DEBUG && (popPad.getTraceLevel() >= 3)) {
            System.out.println("padNum:" + padNum + " (padShowing:" + padShowing + ") x:" + left + " y:" + top);
        }
        // if currently showing pad, remove it
        if (padShowing != PAD_NOT_SHOWN) {
            // if we clicked on the same pad or new pad is -1
            if ((padShowing == padNum) || (padNum == PAD_NOT_SHOWN)) {
                if ((left >= 0) && (top >= 0)) {
                    setLocation(left, top);
                }
                return;
            }
            // save all the poppad information
            savePoppadFrameInfo();
            HODPoppadPanel p = padPanelsArray[padShowing];
            poppadPanel.remove(p);
            poppadPanel.remove(padSelectionPanel);
            if (isScrollBar()) {
                pane.remove(poppadPanel);
            } else {
                remove(poppadPanel);
            }
        }
        int numOfPads = config.getNumberOfPads();

        // validate pad number
        if (padNum < 0) {
            padNum = config.getPoppadPad();
        } else if (numOfPads <= padNum) {
            padNum = numOfPads - 1;
        }

        invalidate();

        HODPoppadPanel panel = padPanelsArray[padNum];

        Color c = config.getWindowTextColor(padNum);
        padSelectionPanel.setWindowTextColor(c);
        c = config.getWindowBackgroundColor(padNum);
        poppadPanel.setBackground(c);
        panel.setBackground(c);
        padSelectionPanel.setWindowBackgroundColor(c);

        // The pad fills grid rows 0-3 and takes all extra height. The selection panel sits in row
        // 4 with weighty 0.
        poppadPanel.add(panel, 0, 0, 1, 4, 1D, 1D, 1);
        poppadPanel.add(padSelectionPanel, 0, 4, 1, 1, 1D, 0D, 2);
        if (isScrollBar()) {
            pane.add(poppadPanel);
        } else {
            add(poppadPanel);
        }

        int width = config.getPoppadWidth(padNum);
        int height = config.getPoppadHeight(padNum);

        // A saved size is used only when both sides are positive; otherwise the dialog packs to
        // its contents.
        if ((width > 0) && (height > 0)) {
            setSize(width, height);
        } else {
            pack();
        }
        if ((left >= 0) && (top >= 0)) {
            setLocation(left, top);
            // first time poppad is brought up and it
            // isn't currently visible
        } else if ((padShowing == PAD_NOT_SHOWN) && (left < 0) && (top < 0) && !this.isVisible()) {
            popPad.center(this);
        }

        validate();
        repaint();

        // Set only after layout, so the early return above sees the previous pad during the
        // switch.
        padShowing = padNum;
        padSelectionPanel.select(padShowing);
        panel.requestFocus(0, 0);
    }

    void setScrollBar(boolean enabled) {
        if (enabled == isScrollBar())
            return;
        // isScrollBar still gives the old mode here, because scrollBar changes only below.
        if (isScrollBar()) {
            pane.remove(poppadPanel);
            remove(pane);
        } else {
            remove(poppadPanel);
            add(pane);
        }
        int padToShow = padShowing;
        // Clearing padShowing makes showPad rebuild even when the same pad is requested.
        padShowing = PAD_NOT_SHOWN;
        scrollBar = enabled;
        showPad(padToShow);
    }

    boolean isScrollBar() {
        return scrollBar;
    }

    // saves all position informatino about this poppad
    void savePoppadFrameInfo() {
        // Nothing is saved while no pad is shown.
        if (padShowing != PAD_NOT_SHOWN) {
            config.setPoppadLeft(getX());
            config.setPoppadTop(getY());
            config.setPoppadPad(padShowing);
            config.setPoppadWidth(padShowing, getWidth());
            config.setPoppadHeight(padShowing, getHeight());
        }
    }

    void removePoppadFrameInfo() {
        // A left and top of -1 make showPad center the dialog. A width and height of 0 make it
        // pack.
        config.setPoppadLeft(Integer.parseInt("-1"));
        config.setPoppadTop(Integer.parseInt("-1"));
        config.setPoppadPad(Integer.parseInt("0"));
        int width = Integer.parseInt("0");
        int height = Integer.parseInt("0");
        // Sizes are cleared for four pad indexes, 0-3.
        for (int i = 0; i < 4; i++) {
            config.setPoppadWidth(i, width);
            config.setPoppadHeight(i, height);
        }

    }

}
