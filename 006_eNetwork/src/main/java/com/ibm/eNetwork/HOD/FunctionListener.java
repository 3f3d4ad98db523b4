package com.ibm.eNetwork.HOD;

public interface FunctionListener extends java.util.EventListener
{
}
