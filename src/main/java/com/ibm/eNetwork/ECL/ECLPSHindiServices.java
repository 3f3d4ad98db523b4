package com.ibm.eNetwork.ECL;

/**
 * Services of a presentation space that shows Hindi text, whose cells and display columns
 * differ.
 */
public interface ECLPSHindiServices {
    int GetHindiCursorCol(int col, int row);

    int GetNormalCursorCol(int hicol, int row);

    byte GetHindiCursorLevel(int col, int row);
}
