package com.ibm.eNetwork.ECL.print;

/**
 * The page layout that a print host data converter gives the graphics device printer.
 */
public interface PHD3270GDI {
    int getLeftMargin();

    int getRightMargin();

    int getTopMargin();

    int getBottomMargin();

    int getPrintDensity();

    int getLineDensity();

    int getMPL();

    int getMPP();

    int getNewLineDepth();

    int getLogPixelsY();
}
