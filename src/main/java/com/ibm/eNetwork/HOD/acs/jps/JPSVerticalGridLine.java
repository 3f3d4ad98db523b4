package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.Graphics2D;

/**
 * Class to hold grid line information.
 */
public class JPSVerticalGridLine extends JPSGridLine
{
    // The column where the line should be placed.
    private final int m_column;

    // The x offset for the column.
    private final double m_x;

    /**
     *  Construct a grid line.
     */
    public JPSVerticalGridLine(int style, int column)
    {
        super(style);
        m_column = column;
        // Columns are held in twentieths, so column 240 gives an x offset of 12; JPSState scales
        // it by advance over width before drawing.
        m_x = ((double)column) / 20d;
    }

    public double getX()
    {
        return m_x;
    }

    @Override
    public void process(JPSState s, Graphics2D g)
    {
        // Add this vertical grid line to the list.
        s.addVerticalGridLine(g, this);
    }

    /**
     * Style is ignored, so any two lines at the same column count as equal.
     */
    @Override
    public boolean equals(Object o)
    {
        boolean eq = false;
        if (o instanceof JPSVerticalGridLine)
        {
            eq = ((JPSVerticalGridLine)o).m_column == m_column;
        }
        return eq;
    }
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("Vertical Grid Line: ");
        sb.append(isDotted() ? "Dotted" : "Solid" );
        sb.append(", ");
        sb.append(isPair() ? "Pair" : isBold() ? "Bold" : "Thin");
        sb.append(" ");
        sb.append(Integer.toString(m_column));
        sb.append(" / ");
        sb.append(Double.toString(m_x));
        return sb.toString();

    }
}
