package com.ibm.eNetwork.hllbridge;

public class SessionInfo
{
}
