/*
 * Wraps one button for a configuration panel, labelled with the text exactly as passed, without a
 * message lookup.
 */
package com.ibm.eNetwork.beans.HOD;

import com.ibm.eNetwork.HOD.common.Environment;
import com.ibm.eNetwork.HOD.common.gui.HButton;

/**
 * A button of a configuration panel.
 */
public class DataButton
{
    private final HButton button;

    public DataButton(String label, Environment env)
    {
        button = new HButton(label);
    }

    public HButton getButton()
    {
        return button;
    }
}
