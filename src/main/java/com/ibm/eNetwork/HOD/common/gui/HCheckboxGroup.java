package com.ibm.eNetwork.HOD.common.gui;

import javax.swing.ButtonGroup;

/**
 * Group of radio buttons, one selected at a time.
 */
public class HCheckboxGroup extends ButtonGroup
{
}
