package com.ibm.eNetwork.beans.HOD.intf;

public interface KeyRemapIntf
{
}
