package com.ibm.eNetwork.ECL;

/**
 * A field of the 5250 format table, as ECL sees it.
 */
public interface Field5250Intf {
    int getStartPos();

    int getLength();

    boolean isByPassField();

    boolean isMDTField();
}
