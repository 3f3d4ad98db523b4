package com.ibm.eNetwork.beans.HOD.trace;

public interface TraceListener extends java.util.EventListener
{
}
