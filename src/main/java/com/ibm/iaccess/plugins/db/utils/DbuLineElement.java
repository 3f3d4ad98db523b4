/*
 * Declares how a text line is styled: its justification, which is one of the constants here, plus
 * its colour and font. DbuLine implements it.
 */
package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public interface DbuLineElement
{
    
    /**
     * These three values are contiguous from 0 to 2. DbuLine.setJustification accepts only values
     * between LEFT and RIGHT.
     */
    public static final  int LEFT = 0;
    public static final  int CENTER = 1;
    public static final  int RIGHT = 2;
    
    public void setJustification (int justification);

    public int getJustification ();
    
    public void setColor (Color c);
    
    public Color getColor ();
    
    /**
     * Metrics are passed with the font so that text measured later matches the font it is drawn
     * in.
     */
    public void setFont (Font fontInfo, FontMetrics fontMetricsInfo);
   

}
