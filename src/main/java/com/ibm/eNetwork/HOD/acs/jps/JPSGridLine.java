package com.ibm.eNetwork.HOD.acs.jps;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * A grid line of a printed page; its style bits: 0x01 dotted, 0x02 bold, 0x04 pair (double).
 */
public abstract class JPSGridLine implements JPSCommand
{
    private final int style;

    protected JPSGridLine(int style)
    {
        this.style = style;
    }

    public boolean isDotted()
    {
        return (style & 0x01) != 0;
    }

    public boolean isBold()
    {
        return (style & 0x02) != 0;
    }

    public boolean isPair()
    {
        return (style & 0x04) != 0;
    }

    public Stroke getStroke()
    {
        float width = isBold() ? 2f : 1f;
        return isDotted() ? new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] { 2f, 2f }, 0f)
                : new BasicStroke(width);
    }
}
