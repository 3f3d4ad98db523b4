package com.ibm.eNetwork.HOD.acs.jps;

public class JPSGridLine extends JPSCommand
{
}
