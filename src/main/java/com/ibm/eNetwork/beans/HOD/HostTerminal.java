package com.ibm.eNetwork.beans.HOD;

import java.awt.LayoutManager;
import java.beans.PropertyVetoException;
import java.util.Properties;

import com.ibm.eNetwork.HOD.RunnableSession2;
import com.ibm.eNetwork.HOD.ScratchPad;

/**
 * A display terminal: a session bean with a screen, a scratch pad, and the settings of its
 * hotspots (host commands shown on the screen that a click sends: Fnn / PFnn function keys,
 * plain numbers, URLs and macro names).
 */
public abstract class HostTerminal extends SessionPanelBean
{
    protected ScratchPad scratchPad;

    protected HostTerminal(LayoutManager layout, Properties props)
    {
        super(layout, props);
    }

    public abstract Screen getScreen();

    private void setFlag(String name, String value)
    {
        properties.setProperty(name, value);
        getScreen().getScreenText().refreshScreen();
    }

    public void setShowURLsMode(String mode) throws PropertyVetoException
    {
        setFlag("showURLsMode", mode);
    }

    public void setHideUnprotectedURLsMode(boolean b) throws PropertyVetoException
    {
        setFlag("hideUnprotectedURLsMode", Boolean.toString(b));
    }

    public void setShowPFnn(String s) throws PropertyVetoException
    {
        setFlag("showPFnn", s);
    }

    public void setShowFPnn(String s) throws PropertyVetoException
    {
        setFlag("showFPnn", s);
    }

    public void setShowFnn(String s) throws PropertyVetoException
    {
        setFlag("showFnn", s);
    }

    public void setShownn(String s) throws PropertyVetoException
    {
        setFlag("shownn", s);
    }

    public void setShowMacro(String s) throws PropertyVetoException
    {
        setFlag("showMacro", s);
    }

    public void setEnterString(boolean b) throws PropertyVetoException
    {
        setFlag("enterString", Boolean.toString(b));
    }

    public void setEnterAtCursor(boolean b) throws PropertyVetoException
    {
        setFlag("enterAtCursor", Boolean.toString(b));
    }

    /**
     * A hotspot setting is on unless it is "false" or a "disable..." value.
     */
    protected boolean isFlagOn(String name)
    {
        String v = properties.getProperty(name, "true").toLowerCase();
        return !v.equals("false") && !v.startsWith("disable");
    }

    /**
     * Opens the scratch pad of the session window, docked beside it (or over it when the
     * window is maximized); mini opens a small pad.
     */
    public ScratchPad showScratchPad(RunnableSession2 frame, boolean maximized, boolean mini)
    {
        scratchPad = new ScratchPad(frame, this, mini);
        setScratchPosition(frame);
        if (maximized && frame.isShowing())
        {
            java.awt.Point p = frame.getLocationOnScreen();
            scratchPad.setLocation(p.x + frame.getWidth() - scratchPad.getWidth(), p.y);
        }
        scratchPad.setVisible(true);
        return scratchPad;
    }

    public void removeScratchPad(RunnableSession2 frame, boolean maximized)
    {
        if (scratchPad != null)
            scratchPad.setVisible(false);
        scratchPad = null;
    }

    /**
     * Places the scratch pad at the right of the session window.
     */
    public void setScratchPosition(RunnableSession2 frame)
    {
        if (scratchPad != null && frame.isShowing())
        {
            java.awt.Point p = frame.getLocationOnScreen();
            scratchPad.setLocation(p.x + frame.getWidth(), p.y);
            scratchPad.setSize(scratchPad.getWidth(), frame.getHeight());
        }
    }
}
