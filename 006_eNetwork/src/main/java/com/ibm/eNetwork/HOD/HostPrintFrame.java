package com.ibm.eNetwork.HOD;

public class HostPrintFrame extends RunnableSession
{
}
