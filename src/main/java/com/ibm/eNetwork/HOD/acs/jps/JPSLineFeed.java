package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.Graphics2D;

/**
 * Line feed: moves the print position down one line, keeping the column.
 */
public class JPSLineFeed implements JPSCommand
{
    public void process(JPSState s, Graphics2D g)
    {
        s.setY(g, s.getY() + s.getLineAdvance());
    }

    public String toString()
    {
        return "Line Feed";
    }
}
