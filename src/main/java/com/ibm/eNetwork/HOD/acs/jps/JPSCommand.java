package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.Graphics2D;

/**
 * One command of a printed page: processed in order against the page state and its graphics.
 */
public interface JPSCommand
{
    public void process(JPSState s, Graphics2D g);
}
