package com.ibm.eNetwork.HOD.customizable;

public abstract class HODSession
{
}
