package com.ibm.eNetwork.beans.HOD;

public class DataPanelScreenFont extends DataPanel
{
}
