package com.ibm.eNetwork.HOD.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.SwingUtilities;

import com.ibm.eNetwork.HOD.common.gui.HFileDialog;
import com.ibm.eNetwork.HOD.common.gui.HFrame;

/**
 * Window helpers: centring, finding the owning frame, busy cursor and re-layout.
 */
public class AWTUtil
{
    /**
     * Centres the window on the screen.
     */
    public static void center(Component c)
    {
        center(c, null);
    }

    /**
     * Centres the component over the parent, or on the screen when the parent is null or hidden.
     */
    public static void center(Component c, Component parent)
    {
        Dimension size = c.getSize();
        Point p;
        Dimension area;
        if (parent != null && parent.isShowing())
        {
            p = parent.getLocationOnScreen();
            area = parent.getSize();
        }
        else
        {
            p = new Point(0, 0);
            area = Toolkit.getDefaultToolkit().getScreenSize();
        }
        int x = p.x + (area.width - size.width) / 2;
        int y = p.y + (area.height - size.height) / 2;
        c.setLocation(Math.max(x, 0), Math.max(y, 0));
    }

    /**
     * A file dialog is shown centred over the frame it was made for; nothing to do here.
     */
    public static void center(HFileDialog d, Component parent)
    {
    }

    /**
     * Returns the frame that holds the component (or the component itself), else null.
     */
    public static Frame findParentFrame(Component c)
    {
        while (c != null)
        {
            if (c instanceof Frame)
                return (Frame) c;
            c = (c instanceof Window) ? ((Window) c).getOwner() : c.getParent();
        }
        return null;
    }

    public static HFrame findParentHFrame(Component c)
    {
        while (c != null)
        {
            if (c instanceof HFrame)
                return (HFrame) c;
            c = (c instanceof Window) ? ((Window) c).getOwner() : c.getParent();
        }
        return null;
    }

    public static void setWaitCursor(Component c)
    {
        c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public static void setReadyCursor(Component c)
    {
        c.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Lays out the component again.
     */
    public static void validateComponent(Component c)
    {
        validateComponent(c, false, null);
    }

    /**
     * Lays out the component again; with the flag set its whole window is laid out. The layout is done on the
     * event thread: directly when called there, else posted to it.
     */
    public static void validateComponent(Component c, boolean wholeWindow, String type)
    {
        if (c == null)
            return;
        if (!SwingUtilities.isEventDispatchThread())
        {
            SwingUtilities.invokeLater(() -> validateComponent(c, wholeWindow, type));
            return;
        }
        c.invalidate();
        Component top = c;
        if (wholeWindow)
        {
            while (top.getParent() != null && !(top instanceof Window))
                top = top.getParent();
        }
        else if (c.getParent() != null)
            top = c.getParent();
        top.validate();
        if (top instanceof Container)
            top.repaint();
    }
}
