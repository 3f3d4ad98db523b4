package com.ibm.eNetwork.HOD.acs.jps;

public interface JPSCommand
{
}
