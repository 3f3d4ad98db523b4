package com.ibm.eNetwork.beans.HOD.event;

import com.ibm.eNetwork.beans.HOD.colormap.ColorBar;

import java.util.EventListener;

/**
 * Told when the color of a color bar has been changed.
 */
public interface ColorBarListener extends EventListener
{
    public void update(ColorBar colorBar);
}
