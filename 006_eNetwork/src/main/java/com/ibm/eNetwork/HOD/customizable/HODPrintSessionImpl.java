package com.ibm.eNetwork.HOD.customizable;

public class HODPrintSessionImpl extends HODSession
{
}
