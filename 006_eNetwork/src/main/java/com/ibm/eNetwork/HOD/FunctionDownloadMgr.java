package com.ibm.eNetwork.HOD;

public class FunctionDownloadMgr
{
}
