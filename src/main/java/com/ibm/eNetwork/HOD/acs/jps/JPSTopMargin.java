/*
 * Carries a top margin value as a command; processing leaves the printer state and graphics
 * unchanged, and the value appears only in the toString text.
 */
package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.Graphics2D;

/**
 * Top margin command.
 */
public class JPSTopMargin implements JPSCommand 
{
    private final int m_topMargin;
    
    public JPSTopMargin(int topMargin)
    {
        super();
        m_topMargin = topMargin;
    }    
    
    @Override
    public void process(JPSState s, Graphics2D g)
    {
    }

    @Override
    public String toString()
    {
        return "Top Margin: " + Integer.toString(m_topMargin);
    }
}
