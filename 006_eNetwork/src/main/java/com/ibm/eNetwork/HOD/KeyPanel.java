package com.ibm.eNetwork.HOD;

public class KeyPanel extends com.ibm.eNetwork.HOD.common.gui.HPanel
{
}
