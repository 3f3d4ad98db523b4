package com.ibm.eNetwork.ECL.print;

/**
 * Holder of a resource locked through ResourceCtrl; told when someone else asks for it.
 */
public interface ResourceListener {
    /** type 1: another holder asks for the resource. Returns true when the holder gives it up. */
    boolean resourceEvent(String name, int type);
}
