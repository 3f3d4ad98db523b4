/*
 * Handles a vertical tab by delegating wholly to the line feed processing it extends; only its
 * toString text differs.
 */
package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.Graphics2D;

/**
 * Class to hold vertical tab data.
 */
public class JPSVerticalTab extends JPSLineFeed
{
    @Override
    public void process(JPSState s, Graphics2D g)
    {
        super.process(s, g);
    }

    @Override
    public String toString()
    {
        return "Vertical Tab";
    }
}
