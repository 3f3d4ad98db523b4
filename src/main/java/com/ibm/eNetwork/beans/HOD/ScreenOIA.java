package com.ibm.eNetwork.beans.HOD;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

import com.ibm.eNetwork.ECL.ECLOIA;
import com.ibm.eNetwork.ECL.ECLPS;

/**
 * The operator information line under the screen: the session's status text and marks
 * (X SYSTEM while the host holds the keyboard, X and the error code after an operator error,
 * MW for a waiting message, IM in insert mode) and the cursor's row/column.
 */
public class ScreenOIA extends JComponent
{
    private final Terminal terminal;
    private boolean rowColVisible = true;

    public ScreenOIA(Terminal terminal)
    {
        this.terminal = terminal;
        setOpaque(true);
    }

    public void setRowColumnIndicatorVisible(boolean b)
    {
        rowColVisible = b;
        repaint();
    }

    public boolean isRowColumnIndicatorVisible()
    {
        return rowColVisible;
    }

    private Font oiaFont()
    {
        Font f = terminal.getScreen().getScreenText().getScreenFont();
        return f.deriveFont((float) Math.max(10, Math.min(f.getSize(), 16)));
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = getFontMetrics(oiaFont());
        return new Dimension(100, fm.getHeight() + 4);
    }

    /**
     * The status text shown: the OIA line of the session with its marks.
     */
    public String getStatusText()
    {
        if (!terminal.getSession().isCommStarted())
            return "";
        ECLOIA oia = terminal.getECLSession().GetOIA();
        StringBuilder sb = new StringBuilder(oia.GetText().trim());
        int flags = oia.GetStatusFlags();
        if ((flags & ECLOIA.OIA_SYSTEM_LOCK) != 0 && sb.indexOf("X SYSTEM") < 0)
            sb.append("  X SYSTEM");
        if ((flags & ECLOIA.OIA_OPERATOR_ERROR) != 0)
            sb.append("  X ").append(String.format("%04d", oia.GetOperatorError()));
        if ((flags & ECLOIA.OIA_MESSAGE_WAITING) != 0)
            sb.append("  MW");
        if ((flags & ECLOIA.OIA_INSERT_MODE) != 0)
            sb.append("  IM");
        return sb.toString();
    }

    protected void paintComponent(Graphics g)
    {
        g.setColor(Color.black);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(new Color(0x78, 0x8c, 0xff));
        g.drawLine(0, 0, getWidth(), 0);
        g.setFont(oiaFont());
        FontMetrics fm = g.getFontMetrics();
        int y = 2 + fm.getAscent();
        g.setColor(Color.cyan);
        String id = terminal.getSessionID();
        g.drawString(id == null ? "" : id, 4, y);
        try
        {
            g.drawString(getStatusText(), 4 + fm.stringWidth("MM "), y);
            if (rowColVisible && terminal.getSession().isCommStarted())
            {
                ECLPS ps = terminal.getECLSession().GetPS();
                String rc = String.format("%02d/%03d", ps.GetCursorRow(), ps.GetCursorCol());
                g.drawString(rc, getWidth() - fm.stringWidth(rc) - 6, y);
            }
        }
        catch (RuntimeException e)
        {
            // the session is being set up or ended
        }
    }
}
