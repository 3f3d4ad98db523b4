package com.ibm.eNetwork.HOD;

public class HODPopupMenu extends com.ibm.eNetwork.HOD.common.gui.HPopupMenu
{
}
