package com.ibm.eNetwork.security.ssl;

public class HODSSLImpl
{
}
