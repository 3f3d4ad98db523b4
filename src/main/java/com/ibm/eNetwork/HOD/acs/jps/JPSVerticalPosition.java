/*
 * Moves the print position vertically by whole lines, measured with the state's current line
 * advance, either to an absolute line or by a relative count.
 */
package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.Graphics2D;

/**
 * Vertical position moves the position on the y-axis of the page. 
 */
public class JPSVerticalPosition implements JPSCommand
{
    private final int m_position;
    private final boolean m_isAbsolute;

    public JPSVerticalPosition(int position, boolean isAbsolute)
    {
        m_position = position;
        m_isAbsolute = isAbsolute;
    }

    @Override
    public void process(JPSState s, Graphics2D g)
    {
        double lineAdvance = s.getLineAdvance();
        if (m_isAbsolute)
        {
            s.setY(g, ((m_position - 1) * lineAdvance));
        }
        else
        {
            // A negative count moves the position up the page.
            s.setY(g, s.getY() + (m_position * lineAdvance));
        }
    }
    
    @Override
    public String toString()
    {
        return "Vertical Position (" + ((m_isAbsolute) ? "Absolute" : "Relative") + "): " + Integer.toString(m_position);
    }
    
}
