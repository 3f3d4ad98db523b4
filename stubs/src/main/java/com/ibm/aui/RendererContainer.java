// Stand-in for the panel framework's com.ibm.aui.RendererContainer: what holds a rendered panel.
package com.ibm.aui;

public interface RendererContainer
{
}
