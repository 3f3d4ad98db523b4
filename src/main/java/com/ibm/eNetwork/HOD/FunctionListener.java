package com.ibm.eNetwork.HOD;

import java.util.EventListener;

/**
 * Runs (or hears of) emulator functions.
 */
public interface FunctionListener extends EventListener
{
    public void HODFunction(FunctionEvent e);
}
