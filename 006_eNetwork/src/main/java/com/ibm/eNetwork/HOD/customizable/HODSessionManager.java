package com.ibm.eNetwork.HOD.customizable;

public class HODSessionManager
{
}
