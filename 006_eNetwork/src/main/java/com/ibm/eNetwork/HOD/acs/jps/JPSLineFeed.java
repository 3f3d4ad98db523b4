package com.ibm.eNetwork.HOD.acs.jps;

public class JPSLineFeed extends JPSCommand
{
}
