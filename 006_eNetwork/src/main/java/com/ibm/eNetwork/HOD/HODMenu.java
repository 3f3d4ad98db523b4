package com.ibm.eNetwork.HOD;

public class HODMenu extends com.ibm.eNetwork.HOD.common.gui.HMenuBar
{
}
