package com.ibm.aui.swing;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Helpers of the renderer's components; only what the built ones call.
 */
public class SrUtility
{
    /**
     * The window that holds the component, or defaultWindow where it is in none.
     */
    public static Window getParentWindow(Component c, Window defaultWindow)
    {
        Window w = SwingUtilities.getWindowAncestor(c);
        return (w != null) ? w : defaultWindow;
    }
}
