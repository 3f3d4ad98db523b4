package com.ibm.eNetwork.beans.HOD;

public class HostPrintSession extends Session
{
}
