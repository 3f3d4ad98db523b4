package com.ralrotro.interactive.swing.viewing.tool;

import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSENode;
import com.ralrotro.interactive.swing.TSEHitTesting;
import com.ralrotro.interactive.swing.TSSwingCanvas;
import com.ralrotro.interactive.swing.tool.TSEWindowTool;

import java.awt.event.MouseEvent;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Selects the node pressed on (only that one); pressing on empty space clears the selection. */
public class TSESelectTool extends TSEWindowTool
{
    public void mousePressed(MouseEvent e)
    {
        TSSwingCanvas canvas = getSwingCanvas();
        TSEGraph graph = canvas.getGraph();
        if (graph == null) return;
        TSENode node = new TSEHitTesting(canvas).getNodeAt(canvas.getNonalignedWorldPoint(e.getPoint()), graph, true);
        if (node == null || !node.isSelected())
        {
            graph.deselectAll();
            if (node != null) node.setSelected(true);
        }
        canvas.repaint();
    }
}
