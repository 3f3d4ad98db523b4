package com.ibm.eNetwork.security.ssl;

public class HODJSSEImpl
{
}
