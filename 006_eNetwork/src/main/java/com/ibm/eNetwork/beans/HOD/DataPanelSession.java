package com.ibm.eNetwork.beans.HOD;

public class DataPanelSession extends DataPanel
{
}
