package com.ibm.eNetwork.HOD.impExp;

public interface SessionFileUserInterface
{
}
