package com.ibm.eNetwork.HOD.awt.textOIA;

public class TextOIA extends com.ibm.eNetwork.HOD.common.gui.HPanel
{
}
