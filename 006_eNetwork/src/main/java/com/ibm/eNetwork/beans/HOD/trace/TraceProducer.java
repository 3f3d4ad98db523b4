package com.ibm.eNetwork.beans.HOD.trace;

public interface TraceProducer
{
}
