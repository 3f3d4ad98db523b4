package com.ibm.eNetwork.beans.HOD.intf;

/**
 * A keyboard map editor.
 */
public interface KeyRemapIntf
{
    public void dispose();

    public void requestFocus();
}
