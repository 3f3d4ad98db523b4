package com.ibm.eNetwork.HOD;

public class ButtonBarMgr
{
}
