package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.application.swing.export.TSEPrintPreviewWindow;
import com.ralrotro.canvas.printer.TSPrinterCanvas;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Prints or previews a graph. 
 *
 */
@Copyright("Licensed Materials - Property of Example Vendor Inc.\n5733-XJ1\n" +
           "(C) Copyright Example Vendor Inc. 2012, 2018.\n" +
           "All Rights Reserved.\n" +
           "US Government Users Restricted Rights - Use, duplication or disclosure " +
           "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n")
public class DbuGraphPrint
{
    public DbuGraphPrint()
    {
        super();
    }
    
    /**
	 * Use this when printing one diagram.
	 * 
	 * @param parentFrame The parent window corresponding to the frame and visual canvas for which printing is to be done.
	 * @param canvas  graph canvas
	 * 
	 */
    public void print(JFrame parentFrame, TSSwingCanvas canvas, String viewName)
    {
        // A new printer canvas is built on each call from the graph manager of the given canvas,
        // so the printout follows that manager.
        TSPrinterCanvas printCanvas = new TSPrinterCanvas(canvas.getGraphManager());
        printCanvas.print();
    }
    
    /**
     * Use this when printing a vector of diagrams.
     * 
     * @param parentFrame The parent window corresponding to the frame and visual canvas for which printing is to be done.
     * @param canvas  graph canvas
     * @param viewNames  vector of view names
     * 
     */
    public void print(JFrame parentFrame, TSSwingCanvas canvas, Vector viewNames)
    {
        TSPrinterCanvas printCanvas = new TSPrinterCanvas(canvas.getGraphManager());
        printCanvas.print();
    }
    /**
	 * Use this when previewing one diagram.
	 * 
	 * @param parentFrame The parent window corresponding to the frame and visual canvas for which printing is to be done.
	 * @param canvas  graph canvas
	 * 
	 */
    public void printPreview(JFrame parentFrame, TSSwingCanvas canvas, String viewName)
    {
        // The preview window is owned by parentFrame and shows the given canvas; viewName serves
        // as both its name argument and its title.
        TSEPrintPreviewWindow preview = new TSEPrintPreviewWindow(
            parentFrame, viewName, canvas);
        preview.setTitle(viewName);
        preview.setVisible(true);
    }
   
    /**
     * Use this when previewing a vector of diagrams.
     * 
     * @param parentFrame The parent window corresponding to the frame and visual canvas for which printing is to be done.
     * @param canvas  graph canvas
	 * @param viewNames  vector of view names 
     * 
     */
   public void printPreview(JFrame parentFrame, TSSwingCanvas canvas, Vector viewNames)
   {   
       // Only the first view name is used. An empty vector makes elementAt throw
       // ArrayIndexOutOfBoundsException, and a first element that is not a String makes the cast
       // throw ClassCastException.
       TSEPrintPreviewWindow preview = new TSEPrintPreviewWindow(
        parentFrame, (String)viewNames.elementAt(0), canvas);
       preview.setTitle((String)viewNames.elementAt(0));
       preview.setVisible(true);
   }
}
