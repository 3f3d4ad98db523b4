package com.ibm.eNetwork.beans.HOD;

public class DataGroup extends Data
{
}
