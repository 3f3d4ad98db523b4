package com.ibm.eNetwork.HOD.common;

public class Tools
{
}
