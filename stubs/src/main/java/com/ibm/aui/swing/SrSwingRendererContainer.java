// Stand-in for the panel framework's com.ibm.aui.swing.SrSwingRendererContainer: a Swing container panels render into.
package com.ibm.aui.swing;

import com.ibm.aui.RendererContainer;

import java.awt.Container;

public class SrSwingRendererContainer implements RendererContainer
{
    private final Container m_container;

    public SrSwingRendererContainer(Container container)
    {
        m_container = container;
    }

    public Container getContainer()
    {
        return m_container;
    }
}
