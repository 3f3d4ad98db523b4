// Stand-in for the panel framework's com.ibm.aui.swing.SrSwingRenderer: draws a panel into a Swing container.
package com.ibm.aui.swing;

import com.ibm.aui.Renderer;

import java.awt.Container;
import java.awt.Cursor;

public class SrSwingRenderer implements Renderer
{
    private final Container m_container;

    public SrSwingRenderer(Container container)
    {
        m_container = container;
    }

    public Container getContainer()
    {
        return m_container;
    }

    public void setWaitCursor(boolean wait)
    {
        if (m_container != null)
            m_container.setCursor(Cursor.getPredefinedCursor(wait ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
    }
}
