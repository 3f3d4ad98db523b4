package com.ibm.eNetwork.HOD.common.gui;

import java.awt.Color;
import java.awt.SystemColor;

import javax.swing.UIManager;

/**
 * System colours of the current look and feel.
 */
public class HSystemColor
{
    public static Color control = SystemColor.control;
    public static Color window = SystemColor.window;
    public static Color textText = SystemColor.textText;

    /**
     * Takes the panel, window and text colours from the look and feel defaults where set.
     */
    public static void retrieveColorsFromUIDefaults()
    {
        Color c = UIManager.getColor("Panel.background");
        if (c != null)
            control = c;
        c = UIManager.getColor("window");
        if (c != null)
            window = c;
        c = UIManager.getColor("textText");
        if (c != null)
            textText = c;
    }
}
