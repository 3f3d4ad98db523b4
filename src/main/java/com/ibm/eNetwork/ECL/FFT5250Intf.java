package com.ibm.eNetwork.ECL;

/**
 * The 5250 field format table, as ECL sees it.
 */
public interface FFT5250Intf {
    Field5250Intf getFieldIntf(int sba);

    Field5250Intf nextInputFieldIntf(int sba);
}
