package com.ibm.eNetwork.HOD;

public class FunctionEvent extends java.util.EventObject
{
}
