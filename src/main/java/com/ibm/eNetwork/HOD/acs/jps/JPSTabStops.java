/*
 * Collects horizontal tab stop positions as a command; processing leaves the printer state and
 * graphics unchanged, and the stored stops are read only by toString, which lists them one per
 * indented line.
 */
package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.Graphics2D;
import java.util.Iterator;
import java.util.Vector;

/**
 * Class to hold tab stop information.
 */
public class JPSTabStops implements JPSCommand
{
    private final Vector<Integer> m_tabStops;
    
    public JPSTabStops()
    {
        super();
        m_tabStops = new Vector<>();
    }    

    public void add(int tabStop)
    {
        // Stops are appended in the order given, with duplicates kept and no sorting or range
        // check.
        m_tabStops.add(new Integer(tabStop));
    }
    
    @Override
    public void process(JPSState s, Graphics2D g)
    {
    }
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("Tab Stops:");
        for (Iterator<Integer> i = m_tabStops.iterator(); i.hasNext(); )
        {
            sb.append("\n\tTab Stop: " + i.next().toString());
        }
        return sb.toString();
    }
}
