package com.ibm.eNetwork.HOD.impExp;

public class Mapper
{
}
