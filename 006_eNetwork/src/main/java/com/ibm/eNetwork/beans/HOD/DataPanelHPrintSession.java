package com.ibm.eNetwork.beans.HOD;

public class DataPanelHPrintSession extends DataPanel
{
}
