package com.ralrotro.graphicaldrawing;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.drawing.geometry.TSConstSize;
import com.ralrotro.graph.TSNode;
import com.ralrotro.graphicaldrawing.ui.TSEChildGraphUI;
import com.ralrotro.graphicaldrawing.ui.TSENodeUI;
import com.ralrotro.graphicaldrawing.ui.TSERectangularUI;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. A drawable node: a center, a size, a UI that draws it, and its selection and expansion state. */
public class TSENode extends TSNode implements TSEObject
{
    private double centerX, centerY, width = 60, height = 40;
    private TSENodeUI ui, originalUI;
    private TSConstSize originalSize;
    private boolean selected;

    public TSENode()
    {
        setUI(new TSERectangularUI());
    }

    public TSENodeUI getUI() { return ui; }

    public void setUI(TSENodeUI ui)
    {
        this.ui = ui;
        ui.setOwner(this);
    }

    /** The UI the node had before it was expanded, or its UI when it is not expanded. */
    public TSENodeUI getOriginalUI() { return originalUI != null ? originalUI : ui; }

    public boolean isExpanded() { return originalUI != null; }

    /** Expanding shows the node framed as a child graph; collapsing gives it back its own UI. */
    public void setExpanded(boolean expanded)
    {
        if (expanded && originalUI == null)
        {
            originalUI = ui;
            setUI(new TSEChildGraphUI(ui));
        }
        else if (!expanded && originalUI != null)
        {
            setUI(originalUI);
            originalUI = null;
        }
    }

    public TSConstSize getSize() { return new TSConstSize(width, height); }
    public void setSize(TSConstSize size) { setSize(size.getWidth(), size.getHeight()); }
    public void setSize(double width, double height) { this.width = width; this.height = height; }
    public TSConstSize getOriginalSize() { return originalSize != null ? originalSize : getSize(); }
    public void setOriginalSize(TSConstSize size) { originalSize = size; }
    public double getWidth() { return width; }
    public double getHeight() { return height; }

    public void setCenter(double x, double y) { centerX = x; centerY = y; }
    public double getCenterX() { return centerX; }
    public double getCenterY() { return centerY; }
    public TSConstRect getBounds() { return new TSConstRect(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2); }

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public TSEGraph getOwnerGraph() { return (TSEGraph) getOwner(); }
}
