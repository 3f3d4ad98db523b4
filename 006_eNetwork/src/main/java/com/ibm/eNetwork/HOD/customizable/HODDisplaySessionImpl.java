package com.ibm.eNetwork.HOD.customizable;

public class HODDisplaySessionImpl extends HODSession
{
}
