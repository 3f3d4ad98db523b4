package com.ibm.eNetwork.beans.HOD.trace;

public class TraceEvent extends java.util.EventObject
{
}
