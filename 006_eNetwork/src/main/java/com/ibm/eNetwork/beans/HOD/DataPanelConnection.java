package com.ibm.eNetwork.beans.HOD;

public class DataPanelConnection extends DataPanel
{
}
