package com.ralrotro.canvas.printer;

import com.ralrotro.drawing.geometry.TSConstRect;
import com.ralrotro.graphicaldrawing.TSEGraph;
import com.ralrotro.graphicaldrawing.TSEGraphManager;
import com.ralrotro.graphicaldrawing.TSTransform;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/** Stand-in for the graph drawing toolkit that no registry serves (stubs/): only the members the program calls. Prints the main graph of a graph manager on one page, scaled to fit, after the print dialog. */
public class TSPrinterCanvas implements Printable
{
    private final TSEGraphManager graphManager;

    public TSPrinterCanvas(TSEGraphManager graphManager) { this.graphManager = graphManager; }

    public int print(Graphics g, PageFormat pf, int page)
    {
        if (page > 0) return NO_SUCH_PAGE;
        TSEGraph graph = graphManager.getMainDisplayGraph();
        TSConstRect b = graph == null ? null : graph.getBounds();
        if (b != null)
        {
            TSTransform t = TSTransform.fit(b, (int) pf.getImageableX(), (int) pf.getImageableY(), (int) pf.getImageableWidth(), (int) pf.getImageableHeight());
            TSSwingCanvas.drawGraph(graph, g, t, null);
        }
        return PAGE_EXISTS;
    }

    /** Asks for a printer and prints; a printing failure is thrown as an unchecked exception. */
    public void print()
    {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(this);
        try
        {
            if (job.printDialog()) job.print();
        }
        catch (PrinterException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
