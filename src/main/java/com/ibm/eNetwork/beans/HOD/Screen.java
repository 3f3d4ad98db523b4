package com.ibm.eNetwork.beans.HOD;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;

/**
 * The screen of a display session: the text area of the presentation space and, below it, the
 * operator information line.
 */
public class Screen extends JPanel
{
    private final ScreenText text;
    private final ScreenOIA oia;
    private final Terminal terminal;
    private String codePage;
    private boolean fixedFontSize = false;
    private boolean fontScaling = true;

    public Screen(Terminal terminal)
    {
        super(new BorderLayout());
        this.terminal = terminal;
        setBackground(Color.black);
        text = new ScreenText(terminal);
        oia = new ScreenOIA(terminal);
        add(text, BorderLayout.CENTER);
        add(oia, BorderLayout.SOUTH);
    }

    public ScreenText getScreenText()
    {
        return text;
    }

    public ScreenOIA getScreenOIA()
    {
        return oia;
    }

    public String getCodePage()
    {
        return codePage;
    }

    public void setCodePage(String cp)
    {
        codePage = cp;
    }

    public String getFontName()
    {
        return text.getScreenFont().getName();
    }

    public int getFontSize()
    {
        return text.getScreenFont().getSize();
    }

    public int getFontStyle()
    {
        return text.getScreenFont().getStyle();
    }

    public void setScreenFont(Font f)
    {
        text.setScreenFont(f);
        oia.repaint();
    }

    /**
     * With a fixed font size the text keeps its font size whatever the window size.
     */
    public void setFixedFontSize(boolean fixed)
    {
        fixedFontSize = fixed;
        text.setAutoFontSize(!fixed);
    }

    public boolean isFixedFontSize()
    {
        return fixedFontSize;
    }

    /**
     * With font scaling the characters are stretched to fill the cells exactly.
     */
    public void setFontScaling(boolean scaling)
    {
        fontScaling = scaling;
        text.repaint();
    }

    public boolean isFontScaling()
    {
        return fontScaling;
    }

    /**
     * Lays the screen out again after a change of the font sizing.
     */
    public void updateScrollBars()
    {
        revalidate();
        repaint();
    }

    public Terminal getTerminal()
    {
        return terminal;
    }

    public boolean requestFocusInWindow()
    {
        return text.requestFocusInWindow();
    }

    public void requestFocus()
    {
        text.requestFocus();
    }
}
