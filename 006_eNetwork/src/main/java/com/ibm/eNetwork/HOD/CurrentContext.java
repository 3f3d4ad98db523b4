package com.ibm.eNetwork.HOD;

public class CurrentContext
{
}
