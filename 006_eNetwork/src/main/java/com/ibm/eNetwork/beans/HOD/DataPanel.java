package com.ibm.eNetwork.beans.HOD;

public class DataPanel extends com.ibm.eNetwork.HOD.common.gui.HPanel
{
}
