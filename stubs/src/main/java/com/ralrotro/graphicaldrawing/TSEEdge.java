package com.ralrotro.graphicaldrawing;

import com.ralrotro.graph.TSEdge;
import com.ralrotro.graphicaldrawing.awt.TSEColor;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A drawable edge: a line from its source to its target node, with an optional arrow head, dash and label. */
public class TSEEdge extends TSEdge implements TSEObject
{
    private boolean dashed, arrowHead = true;
    private String label;
    private TSEColor color = TSEColor.black;

    public boolean isDashed() { return dashed; }
    public void setDashed(boolean dashed) { this.dashed = dashed; }
    public boolean hasArrowHead() { return arrowHead; }
    public void setArrowHead(boolean arrowHead) { this.arrowHead = arrowHead; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public TSEColor getColor() { return color; }
    public void setColor(TSEColor color) { this.color = color; }

    /** Copies the look of another edge; its end nodes stay. */
    public void copy(Object o)
    {
        super.copy(o);
        TSEEdge e = (TSEEdge) o;
        dashed = e.dashed; arrowHead = e.arrowHead; label = e.label; color = e.color;
    }
}
