package com.ibm.eNetwork.HOD;

public interface CurrentContextKeys
{
}
