package com.ibm.eNetwork.beans.HOD;

public class DataChoice extends Data
{
}
