package com.ibm.eNetwork.beans.HOD;

public class HostPrintTerminal extends HODPanelBean implements SessionInterface
{
}
