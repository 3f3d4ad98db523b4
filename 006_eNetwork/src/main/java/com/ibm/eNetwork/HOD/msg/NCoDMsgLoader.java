package com.ibm.eNetwork.HOD.msg;

public class NCoDMsgLoader
{
}
