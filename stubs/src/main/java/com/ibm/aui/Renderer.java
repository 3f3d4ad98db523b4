// Stand-in for the panel framework's com.ibm.aui.Renderer: what draws a panel.
package com.ibm.aui;

public interface Renderer
{
}
