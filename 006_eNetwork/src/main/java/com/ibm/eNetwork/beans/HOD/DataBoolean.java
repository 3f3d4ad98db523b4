package com.ibm.eNetwork.beans.HOD;

public class DataBoolean extends Data
{
}
