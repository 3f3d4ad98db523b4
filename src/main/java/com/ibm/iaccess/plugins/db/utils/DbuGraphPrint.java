package com.ibm.iaccess.plugins.db.utils;

import com.ibm.iaccess.Copyright;
import com.ralrotro.application.swing.export.TSEPrintPreviewWindow;
import com.ralrotro.canvas.printer.TSPrinterCanvas;
import com.ralrotro.interactive.swing.TSSwingCanvas;

import java.util.Vector;

import javax.swing.JFrame;

/**  * This object provides the ability to print a graph and to do a   * print preview.   *   */
@Copyright("Licensed Materials - Property of IBM\n5733-XJ1\n(C) Copyright IBM Corp. 2012, 2015.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n")
public class DbuGraphPrint {                                       
                             
  /**   * Print a graph using the Tom Sawyer printer canvas.   *   * @param parentFrame   * @param canvas canvas to be printed   * @param title   * @see DbuGraphWindow   */
  public void print(final JFrame parentFrame, 
                    final TSSwingCanvas canvas,
                    final String title) 
  {
    //parentFrame and title are unused.
    TSPrinterCanvas printable = new TSPrinterCanvas(canvas.getGraphManager());
    // Prints the whole graph manager behind the canvas, not just the visible area.
    printable.print();
  }

  /**   * Print a graph using the Tom Sawyer printer canvas.   *   * @param parentFrame   * @param canvas canvas to be printed   * @param titles   * @see DbuGraphWindow   */
  public void print(final JFrame parentFrame,
                    final TSSwingCanvas canvas,
                    final Vector titles) {
      //parentFrame and titles are unused.
      //
      // Print out a graph.
      //
      TSPrinterCanvas printable = new TSPrinterCanvas(canvas.getGraphManager());
      printable.print();
  }

  /**   * Print preview.   *   * @param parentFrame   * @param canvas   * @param title   */
  public void printPreview(final JFrame parentFrame,
                           final TSSwingCanvas canvas, 
                           final String title) {
      // The title is passed to the constructor and set again on the window.
      TSEPrintPreviewWindow printPreviewWindow = 
	      new TSEPrintPreviewWindow(parentFrame, title, canvas);
      printPreviewWindow.setTitle(title);
      printPreviewWindow.setVisible(true);  
  }

  /**   *   * Print preview.   *   * @param parentFrame   * @param canvas   * @param titles the first element is used as the title   */
  public void printPreview(final JFrame parentFrame, 
                           final TSSwingCanvas canvas, 
                           final Vector titles) 
  {
      // Only the first element is used. An empty vector throws ArrayIndexOutOfBoundsException, and
      // a non-String element throws ClassCastException.
      TSEPrintPreviewWindow printPreviewWindow = 
	      new TSEPrintPreviewWindow(parentFrame, 
                                        (String) titles.elementAt(0), 
                                        canvas);
      printPreviewWindow.setTitle((String) titles.elementAt(0));  
      printPreviewWindow.setVisible(true);
  }

}
