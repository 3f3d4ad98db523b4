package com.ibm.eNetwork.HOD;

public class WarningDialog extends com.ibm.eNetwork.HOD.common.gui.HDialog
{
}
