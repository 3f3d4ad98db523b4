package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.JMenuBar;

/**
 * Menu bar of a frame.
 */
public class HMenuBar extends JMenuBar
{
}
